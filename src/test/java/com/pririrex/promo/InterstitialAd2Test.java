/*
 * Exercises the cross-promotion interstitial from start to end against the feed directory that
 * setUp points AppPreferences at. It covers showing an app, loading with a listener, picking an
 * app that is not installed, storing an app with its images, and the screen closing when no stored
 * app exists. Work that runs off the main thread is waited for with TestSupport.await, which also
 * idles the main looper.
 */
package com.pririrex.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.crosspromote.model.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAd2Test {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AppPreferences(activity).setFeedUrl(TestSupport.FEED);
    }

    @Test
    public void showAppOpensTheAppAndItsStorePage() throws Exception {
        InterstitialAd2.showApp(activity, new App("com.example.alpha"));
        // showApp starts the screen asynchronously, so the started intent is polled until one is
        // recorded.
        Intent started = TestSupport.await(() -> shadowOf(activity).getNextStartedActivity());

        // The screen is built from that recorded intent, so the app it shows comes from the same
        // extras that showApp set.
        InterstitialAd2.InterstitialActivity screen =
                Robolectric.buildActivity(InterstitialAd2.InterstitialActivity.class, started).setup().get();
        assertEquals("Alpha Puzzle", ((TextView) screen.findViewById(R.id.cp_interstitial_title)).getText().toString());
        assertEquals("A made-up alpha app of the stand-in feed.",
                ((TextView) screen.findViewById(R.id.cp_interstitial_description)).getText().toString());
        assertEquals(4.5f, ((RatingBar) screen.findViewById(R.id.cp_interstitial_rating)).getRating(), 0);
        // The pager holds one page per screenshot that the feed gives for this app; the rating
        // delta of 0 above requires an exact match.
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.pager)).getAdapter().getCount());

        screen.findViewById(R.id.redirect).performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().endsWith("com.example.alpha"));
    }
    /**
     * Loads a fresh InterstitialAd2 and reports its outcome and isLoaded, for example "loaded
     * true". onAdLoaded records "loaded" and onAdEvent records "failed"; the AtomicReference makes
     * a value set on another thread visible to await.
     */
    private String loadOutcome() throws Exception {
        final AtomicReference<String> outcome = new AtomicReference<>();
        InterstitialAd2 ad = new InterstitialAd2(activity);
        ad.setAdListener(new AdListener2() {
            @Override
            public void onAdLoaded(AdEvents event) {
                outcome.set("loaded");
            }

            @Override
            public void onAdEvent(AdEvents event) {
                outcome.set("failed");
            }
        });
        ad.load();
        return TestSupport.await(outcome::get) + " " + ad.isLoaded();
    }

    @Test
    public void loadTellsLoadedForAFeedAppAndFailedForAnUnknownOne() throws Exception {
        // Installing two of the feed's apps still leaves a feed app to load.
        TestSupport.install(activity, "com.example.alpha", "com.example.beta");
        assertEquals("loaded true", loadOutcome());

        // The feed URL is moved to a directory without the feed, and the database is deleted so
        // that what the first load stored cannot be served again; the load must then fail and
        // leave isLoaded false.
        new AppPreferences(activity).setFeedUrl(new File("target").toURI().toString());
        activity.deleteDatabase("crosspromote.db");
        assertEquals("failed false", loadOutcome());
    }

    @Test
    public void pickRandomAppLeavesOutInstalledAppsAndGivesNullWhenNoneIsLeft() {
        TestSupport.install(activity, "com.example.alpha", "com.example.gamma");
        // With alpha and gamma installed, beta is the only candidate left, so the random pick is
        // fixed; once beta is installed too there is none, and pickRandomApp gives null.
        assertEquals("com.example.beta", new CrossPromoSelector(activity).pickRandomApp().getPackageName());
        TestSupport.install(activity, "com.example.beta");
        assertNull(new CrossPromoSelector(activity).pickRandomApp());
    }

    @Test
    public void storageKeepsAnAppWithItsImages() throws Exception {
        AppStorage storage = new AppStorage(new AppDatabase(activity), new AppPreferences(activity));
        App app = new App("com.example.beta");
        app.setTitle("Beta");
        app.setRating(3.5f);
        byte[] png = Files.readAllBytes(new File("stubs/feed/beta-icon.png").toPath());
        // The icon bytes are reused as three screenshots, so the load must give back three
        // bitmaps.
        storage.save(app, png, Arrays.asList(png, png, png));

        App loaded = new App("com.example.beta");
        // loadFromStorage fills the App it is given and returns that same instance rather than a
        // new one.
        assertSame(loaded, storage.loadFromStorage(loaded));
        assertEquals("Beta", loaded.getTitle());
        assertEquals(3.5f, loaded.getRating(), 0);
        assertEquals(64, loaded.getBitmap().getWidth());
        assertEquals(3, loaded.getBitmaps().size());
        assertTrue(loaded.isReady() && loaded.isCached());
        // An app that was never saved must throw, and with a message that is not empty.
        try {
            storage.loadFromStorage(new App("com.example.gamma"));
            fail();
        } catch (Exception expected) {
            assertFalse(expected.getMessage().isEmpty());
        }
    }

    @Test
    public void interstitialFinishesWithoutAStoredApp() throws Exception {
        // Started without an intent the screen finishes at once; an app that is not in storage
        // also finishes it.
        assertTrue(Robolectric.buildActivity(InterstitialAd2.InterstitialActivity.class).setup().get().isFinishing());

        InterstitialAd2.showApp(activity, new App("com.example.unknown"));
        Intent started = TestSupport.await(() -> shadowOf(activity).getNextStartedActivity());
        assertTrue(Robolectric.buildActivity(InterstitialAd2.InterstitialActivity.class, started).setup().get().isFinishing());
    }
}
