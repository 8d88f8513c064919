package com.pririrex.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
        Intent started = TestSupport.await(() -> shadowOf(activity).getNextStartedActivity());

        InterstitialAd2.InterstitialActivity screen =
                Robolectric.buildActivity(InterstitialAd2.InterstitialActivity.class, started).setup().get();
        assertEquals("Alpha Puzzle", ((TextView) screen.findViewById(R.id.cp_interstitial_title)).getText().toString());
        assertEquals("A made-up alpha app of the stand-in feed.",
                ((TextView) screen.findViewById(R.id.cp_interstitial_description)).getText().toString());
        assertEquals(4.5f, ((RatingBar) screen.findViewById(R.id.cp_interstitial_rating)).getRating(), 0);
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.pager)).getAdapter().getCount());

        screen.findViewById(R.id.redirect).performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().endsWith("com.example.alpha"));
    }
}
