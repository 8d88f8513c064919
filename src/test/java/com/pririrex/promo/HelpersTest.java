/*
 * Covers the small helpers. It checks the id and launch counters kept in preferences, and how
 * MarketLauncher builds and starts store and share intents, including its fallback when no
 * activity resolves the first intent. It also checks the order that SortOrderComparator gives to
 * Frame objects.
 */
package com.pririrex.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void countersStartAtOneAndResetAsAContextAction() throws Exception {
        // Both getActivityId overloads draw from one counter: the first call gives 1 and the
        // second gives 2.
        assertEquals(1, ActivityKeys.getActivityId(activity));
        assertEquals(2, ActivityKeys.getActivityId(activity, Activity.class));
        LaunchCounter.incrementLaunchCount(activity);
        LaunchCounter.incrementLaunchCount(activity);
        // Each incrementLaunchCount adds one to the "drvuc" preference, which starts from 0 in a
        // fresh test application.
        assertEquals(2, PrefsHelper.getPrefs(activity).getInt("drvuc", 0));
        // Run as a context action, LaunchCounter puts "drvuc" back to 0; afterwards isBgenEnabled
        // is expected to be true.
        new LaunchCounter().run(activity);
        assertEquals(0, PrefsHelper.getPrefs(activity).getInt("drvuc", 0));
        assertTrue(SettingsPrefs.isBgenEnabled(activity));
    }

    @Test
    public void storeLinksFallBackToTheSharedLinkWhenNoActivityTakesTheFirst() {
        MarketLauncher.shareApp(activity, 3);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent sits inside the chooser as EXTRA_INTENT, and its EXTRA_TEXT holds the
        // link that ends with this app's package name.
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link.endsWith(activity.getPackageName()));

        MarketLauncher.rateApp(activity);
        Intent first = shadowOf(activity).getNextStartedActivity();
        assertTrue(first.getDataString().endsWith(activity.getPackageName()));

        // With checkActivities on, a start that no activity resolves throws instead of being
        // recorded, so from here the launcher's fallback path is the one that runs.
        shadowOf(activity.getApplication()).checkActivities(true);
        IntentFilter browser = new IntentFilter(first.getAction());
        browser.addCategory(Intent.CATEGORY_DEFAULT);
        // The filter takes the rate intent's action but only the share link's scheme, so the
        // started intent must be the share link's prefix followed by the requested package.
        browser.addDataScheme(Uri.parse(link).getScheme());
        ComponentName component = new ComponentName(activity, Activity.class);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, browser);
        MarketLauncher.openStoreLink(activity, "com.example.alpha");
        String prefix = link.substring(0, link.length() - activity.getPackageName().length());
        assertEquals(prefix + "com.example.alpha", shadowOf(activity).getNextStartedActivity().getDataString());

        MarketLauncher.openOwnStore(activity.getApplication());
        Intent own = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(link, own.getDataString());
        // The start comes from an Application rather than an Activity, which is why
        // FLAG_ACTIVITY_NEW_TASK must be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, own.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void framesSortByValueThenName() {
        List<Frame> frames = new ArrayList<>(Arrays.asList(new Frame("b", 2), new Frame("c", 1.0), new Frame("a", 2)));
        Collections.sort(frames, new SortOrderComparator());
        StringBuilder order = new StringBuilder();
        for (Frame frame : frames) {
            order.append(frame.name);
        }
        // "c" comes first on its lower value of 1.0; "a" and "b" tie on 2 and are then ordered by
        // name.
        assertEquals("cab", order.toString());
    }
}
