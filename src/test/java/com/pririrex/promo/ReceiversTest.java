/*
 * Drives the app's receivers and CrossPromoteService directly and checks what they leave in the
 * shared preferences from PrefsHelper, which activity or service they start, and which local
 * broadcasts they send. The referrer tests get their action, extra and result names through
 * reflection from the classes' own private tables and string methods, so the test follows whatever
 * those classes produce.
 */
package com.pririrex.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    private final Application context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PrefsHelper.getPrefs(context);

    /**
     * Supplies the activity that NotificationActionReceiver opens; a plain Activity is enough to
     * check which component gets started.
     */
    public static class Opener extends NotificationActionReceiver {
        @Override
        public Class<? extends Activity> getTargetActivity() {
            return Activity.class;
        }
    }

    private void notificationAction(String action, String packageName) {
        // Sets SHOWN to 4 and IMPRESSIONS to 1 before every call, with commit so the values are
        // written before onReceive runs; each case therefore starts from the same counts.
        prefs.edit().putInt(NotificationTracker.SHOWN, 4).putInt(ImpressionCounter.IMPRESSIONS, 1).commit();
        new Opener().onReceive(context, new Intent(action).setPackage(packageName));
    }

    @Test
    public void clickedNotificationResetsUnlocksAndOpensTheActivity() {
        notificationAction("notification_clicked", context.getPackageName());
        assertEquals(0, prefs.getInt(NotificationTracker.SHOWN, -1));
        // A click clears SHOWN and adds notification_unlock_amount to the impressions, so an
        // amount of 3 would turn 1 into 4.
        assertEquals(1 + context.getResources().getInteger(R.integer.notification_unlock_amount),
                prefs.getInt(ImpressionCounter.IMPRESSIONS, 0));
        assertEquals(Activity.class.getName(), shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherNotificationActionsAndPackages() {
        notificationAction("notification_cancelled", context.getPackageName());
        // A cancel also clears SHOWN but leaves the impressions at 1 and starts nothing.
        assertEquals(0, prefs.getInt(NotificationTracker.SHOWN, -1));
        assertEquals(1, prefs.getInt(ImpressionCounter.IMPRESSIONS, 0));

        notificationAction("notification_clicked", "com.example.other");
        notificationAction("unknown", context.getPackageName());
        // An intent for another package and an unknown action both leave the seeded 4 in place,
        // and neither starts an activity.
        assertEquals(4, prefs.getInt(NotificationTracker.SHOWN, -1));
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void launchTimeResetsTheCountersAndExpiresADayLater() {
        LaunchCounter.incrementLaunchCount(context);
        ImpressionCounter.addCount(context, 5);
        prefs.edit().putInt(NotificationTracker.SHOWN, 2).commit();
        context.sendBroadcast(new Intent(context, LaunchTimeReceiver.class));
        // The broadcast goes to the receiver only once the main looper runs, so it is idled before
        // the counters are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, prefs.getInt("drvuc", 0));
        assertEquals(0, prefs.getInt(ImpressionCounter.IMPRESSIONS, -1));
        assertEquals(0, prefs.getInt(NotificationTracker.SHOWN, -1));
        // The expiry lies one day after the stored "tset" time: 24 * 60 * 60 * 1000 = 86,400,000
        // ms later.
        assertEquals(prefs.getLong("tset", 0) + 24 * 60 * 60 * 1000L, LaunchTimeReceiver.getExpiryTime(context));
        assertTrue(prefs.getLong("tset", 0) > 0);
    }

    /**
     * Calls CrossPromoteService's private static "str" through reflection; ClassParameter gives
     * the primitive byte and int types, so the method with that exact signature is found.
     */
    private static String serviceString(int length, int start, int offset) {
        return ReflectionHelpers.callStaticMethod(CrossPromoteService.class, "str",
                ClassParameter.from(byte.class, (byte) length), ClassParameter.from(int.class, start),
                ClassParameter.from(byte.class, (byte) offset));
    }

    private static Intent referrerIntent(String data) {
        // The action comes from PromoReceiver2's own encodedStrings table and decodeString, so the
        // intent matches what the receiver expects without the test holding the string itself.
        byte[] table = ReflectionHelpers.getStaticField(PromoReceiver2.class, "encodedStrings");
        String action = ReflectionHelpers.callStaticMethod(PromoReceiver2.class, "decodeString",
                ClassParameter.from(short.class, (short) 71), ClassParameter.from(short.class, (short) table[9]),
                ClassParameter.from(byte.class, table[9]));
        Intent intent = new Intent(action);
        return data == null ? intent : intent.setData(Uri.parse(data));
    }

    /**
     * Hands the referrer intent to PromoReceiver2 and runs the service it starts.
     *
     * @return the service's broadcasts: whether success, and whether they carry the request's action
     */
    private List<String> referrer(String data) {
        byte[] k = ReflectionHelpers.getStaticField(CrossPromoteService.class, "keyBytes");
        // The success action, the extra name and the second action are derived from the service's
        // keyBytes with the same "str" method the service uses.
        final String success = serviceString(-k[15], -k[15] - 1, (-k[15] - 1) | 0xe);
        final String extra = serviceString(-k[7], -k[7] - 4, -k[16]);
        final List<String> broadcasts = new ArrayList<>();
        new PromoReceiver2().handleAction(context, referrerIntent(data));
        // A referrer without data starts no service, so the method returns an empty list.
        final Intent request = shadowOf(context).getNextStartedService();
        if (request != null) {
            IntentFilter filter = new IntentFilter(success);
            filter.addAction(serviceString(k[6] - 1, k[6] - 3, k[6] - 3));
            // Each broadcast is recorded as two flags: whether it is the success action, and
            // whether its extra repeats the request's action. "[false true]" thus means a failure
            // answer to this request.
            LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    broadcasts.add(intent.getAction().equals(success) + " "
                            + request.getAction().equals(intent.getStringExtra(extra)));
                }
            }, filter);
            // onHandleIntent is called directly on the test thread, so the service does its work
            // before the main looper is idled to deliver the local broadcasts.
            Robolectric.buildService(CrossPromoteService.class, request).create().get().onHandleIntent(request);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return broadcasts;
    }

    @Test
    public void installReferrerReachesTheServiceWhichAnswersSuccess() {
        assertEquals("[true true]", referrer("package:com.example.alpha").toString());
    }

    @Test
    public void emptyReferrerAnswersFailureAndNoDataStartsNothing() {
        assertEquals("[false true]", referrer("package:").toString());
        assertTrue(referrer(null).isEmpty());
    }

    @Test
    public void statusForwarderInitialisesTheSharedSwitch() {
        new StatusForwarder().forward(new StatusUpdate(context));
        assertTrue(prefs.getBoolean("bgen", false));
        prefs.edit().putBoolean("bgen", false).commit();
        // After "bgen" was stored as false, a second forward leaves it false; the first forward's
        // true is not written again.
        new StatusForwarder().forward(new StatusUpdate(context));
        assertFalse(SettingsPrefs.isBgenEnabled(context));
    }
}
