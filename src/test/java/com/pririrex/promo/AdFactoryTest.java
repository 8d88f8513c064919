package com.pririrex.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.android.crosspromote.model.App;
import com.android.crosspromote.view.badge.CrosspromoteBadge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdFactoryTest {

    private Activity activity;
    private final List<String> events = new ArrayList<>();
    private final AdListener2 listener = new AdListener2() {
        @Override
        public void onAdLoaded(AdEvents ad) {
            events.add("loaded");
        }

        @Override
        public void onAdShown(AdEvents ad) {
            events.add("shown");
        }

        @Override
        public void onAdEvent(AdEvents ad) {
            events.add("event");
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AppPreferences(activity).setFeedUrl(TestSupport.FEED);
        TestSupport.install(activity, "com.example.alpha", "com.example.beta");
    }

    private AdEvents loadFrom(AdKinds.AdComponent factory) throws Exception {
        factory.setAdListener(listener);
        AdEvents ad = factory.createAd();
        ad.load();
        TestSupport.await(() -> !events.isEmpty());
        return ad;
    }

    @Test
    public void tileAdLoadsShowsTheIconAndOpensTheStore() throws Exception {
        TileView tile = (TileView) loadFrom(new AdFactory.TileFactory(activity));
        assertEquals("[loaded]", events.toString());
        assertTrue(tile.isLoaded());
        assertNotNull(tile.getDrawable());

        tile.show2(activity);
        tile.performClick();
        assertEquals("[loaded, shown, event]", events.toString());
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("com.example.gamma"));
    }

    @Test
    public void eachFactoryHandsItsListenerOn() throws Exception {
        AdFactory.RecyclerFactory list = new AdFactory.RecyclerFactory(activity);
        AppIconAdapter icons = new AppIconAdapter(activity);
        list.setAdapter(icons);
        assertTrue(loadFrom(list).isLoaded());
        assertEquals(1, icons.getItemCount());
        assertEquals(2, new AppStorage(new AppDatabase(activity), new AppPreferences(activity))
                .loadFromStorage(new App("com.example.gamma")).getBitmaps().size());

        events.clear();
        assertTrue(loadFrom(new AdFactory.BadgeFactory(activity) { }) instanceof CrosspromoteBadge);
        events.clear();
        assertTrue(loadFrom(new AdFactory.BannerFactory(activity)) instanceof InterstitialAd2);
        assertEquals("[loaded]", events.toString());
    }

    @Test
    public void adsReportFailedForAnAppTheFeedDoesNotKnowOrWithNothingToPromote() throws Exception {
        new AppPreferences(activity).setFeedUrl(new File("target").toURI().toString());
        AdEvents tile = loadFrom(new AdFactory.TileFactory(activity));
        assertEquals("[event]", events.toString());
        assertFalse(tile.isLoaded());

        AdFactory.RecyclerFactory list = new AdFactory.RecyclerFactory(activity);
        list.setAdapter(new AppIconAdapter(activity));
        events.clear();
        assertFalse(loadFrom(list).isLoaded());
        TestSupport.install(activity, "com.example.gamma");
        assertFalse(loadFrom(list).isLoaded());
        assertEquals("[event, event]", events.toString());
    }

    @Test
    public void disabledAdNeverLoads() {
        DisabledAd ad = new DisabledAd(activity);
        ad.load();
        assertFalse(ad.isLoaded());
    }

    @Test
    public void adListener2ForwardsClickFailureAndClose() throws Exception {
        listener.onAdClicked(null);
        listener.onAdFailed(null);
        listener.onAdClosed(null);
        listener.onClosed();
        listener.onFinished(1, "coins");
        assertEquals("[event, event, event]", events.toString());
    }
}
