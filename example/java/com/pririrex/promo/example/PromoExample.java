/*
 * Runs the promotion library end to end as a JUnit test on Robolectric. main() runs the test class
 * through JUnitCore, prints each failure's trace and exits with the result. run() builds the
 * screen, points the feed setting at a local directory and requests the interstitial of one app.
 * It then polls the main looper until the screen has started an activity, builds that activity
 * from the captured intent and prints what its views hold before pressing back.
 */
package com.pririrex.promo.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.crosspromote.model.App;
import com.pririrex.promo.AdViewController;
import com.pririrex.promo.AppPreferences;
import com.pririrex.promo.BaseActivity;
import com.pririrex.promo.InterstitialAd2;
import com.pririrex.promo.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * A using app under Robolectric as its host: its screen extends BaseActivity, the feed setting
 * points at the stand-in feed in stubs/feed, it opens the interstitial of a stand-in app and prints
 * what it shows, then presses back and prints that the rate dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoExample {

    public static class MainScreen extends BaseActivity {
        @Override
        public void initPresenter(Bundle bundle, AdViewController presenter) {
            // Switches the presenter on; with it off, its AdSlot returns no factory and loadAd and
            // showFrom do nothing.
            presenter.setEnabled(true);
        }
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(PromoExample.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exit status is 0 when every test passed and 1 otherwise, so a calling script can check
        // the run.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // setup() drives the activity through its creation and resume callbacks before the feed is
        // set.
        MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();
        // File.toURI ends a directory's URI with a slash only when the directory exists, and
        // AppLoader appends the package name straight onto this value.
        new AppPreferences(screen).setFeedUrl(new File("stubs/feed").toURI().toString());
        System.out.println("Opened " + screen.getClass().getSimpleName());

        InterstitialAd2.showApp(screen, new App("com.example.alpha"));
        Intent started = null;
        // Up to 1000 rounds of 10 ms, about ten seconds; each round runs what was posted to the
        // main looper and checks whether the screen has started an activity yet.
        for (int i = 0; i < 1000 && started == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(screen).getNextStartedActivity();
        }
        InterstitialAd2.InterstitialActivity promo =
                Robolectric.buildActivity(InterstitialAd2.InterstitialActivity.class, started).setup().get();
        System.out.println("Interstitial title: " + ((TextView) promo.findViewById(R.id.cp_interstitial_title)).getText());
        System.out.println("Description: " + ((TextView) promo.findViewById(R.id.cp_interstitial_description)).getText());
        System.out.println("Rating: " + ((RatingBar) promo.findViewById(R.id.cp_interstitial_rating)).getRating());
        System.out.println("Screenshots: " + ((ViewPager) promo.findViewById(R.id.pager)).getAdapter().getCount());

        screen.onBackPressed();
        System.out.println("Back pressed: rate dialog showing: " + ShadowDialog.getLatestDialog().isShowing());
    }
}
