package com.pririrex.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * A screen of a using app.
     */
    public static class Screen extends BaseActivity {
        @Override
        public void initPresenter(Bundle bundle, AdViewController presenter) {
            presenter.setEnabled(true);
        }
    }

    public static class DisabledScreen extends BaseActivity {
        @Override
        public void initPresenter(Bundle bundle, AdViewController presenter) {
            presenter.setEnabled(false);
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        new AppPreferences(context).setFeedUrl(TestSupport.FEED);
    }

    @After
    public void forgetUserPresent() {
        ReflectionHelpers.setStaticField(ScreenStateReceiver.class, "presentAt", -1L);
    }

    private static void click(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void backOpensTheRateDialogAndGoodRatesInTheStore() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.onBackPressed();
        click(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.confirm_button);

        assertTrue(RatingPrefs.isRated(screen));
        assertTrue(screen.isFinishing());
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().endsWith(context.getPackageName()));
    }

    @Test
    public void otherAnswerRatesAndFinishesWithoutTheStore() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.onBackPressed();
        click(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.cancel_button);

        assertTrue(RatingPrefs.isRated(screen));
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void backFinishesARatedAppWithoutDialog() {
        RatingPrefs.setRated(context);
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.onBackPressed();

        assertTrue(screen.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void ratingNotificationOpensTheScreenWithTheRateDialog() throws Exception {
        new RatingNotifier(context).showNotification(Screen.class, true);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(context.getString(R.string.app_name), shadowOf(notification).getContentTitle());
        assertTrue(Arrays.asList(context.getResources().getStringArray(R.array.unlock_rating_notifications))
                .contains(shadowOf(notification).getContentText().toString()));

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        Robolectric.buildActivity(Screen.class, tap).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void resumeShowsTheInterstitialOnceAfterUserPresentAndOnlyWhenEnabled() throws Exception {
        assertNothingStarted(Robolectric.buildActivity(Screen.class).setup().get());

        context.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        final Screen resumed = controller.get();
        Intent started = TestSupport.await(() -> shadowOf(resumed).getNextStartedActivity());
        assertEquals(InterstitialAd2.InterstitialActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(resumed.isFinishing());
        controller.pause().resume();
        assertNothingStarted(resumed);

        context.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNothingStarted(Robolectric.buildActivity(DisabledScreen.class).setup().get());
    }

    private static void assertNothingStarted(BaseActivity screen) throws Exception {
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
