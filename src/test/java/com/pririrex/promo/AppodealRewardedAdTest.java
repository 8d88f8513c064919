package com.pririrex.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.UserSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppodealRewardedAdTest {

    private Activity activity;
    private AppodealRewardedAd ad;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ad = new AppodealRewardedAd(activity, new AdListener2() {
            @Override
            public void onAdLoaded(AdEvents o) {
                events.add("loaded");
            }

            @Override
            public void onAdShown(AdEvents o) {
                events.add("shown");
            }

            @Override
            public void onAdEvent(AdEvents o) {
                events.add("closed");
            }

            @Override
            public void onFinished(int amount, String name) {
                events.add("finished " + amount + " " + name);
            }

            @Override
            public void onClosed() {
                events.add("closed()");
            }
        });
    }

    @Test
    public void rewardedVideoLoadsShowsAndRewards() {
        PrefsHelper.getPrefs(activity).edit().putString(AdProvider2.AD_UNIT_ID, "key-1").apply();
        Appodeal.setReward(5, "coins");
        ad.load();
        assertTrue(ad.isLoaded());
        assertEquals("key-1", Appodeal.getAppKey());
        assertFalse(Appodeal.isTesting());

        ad.show(activity);
        assertFalse(ad.isLoaded());
        assertEquals("[loaded, shown, finished 5 coins, closed]", events.toString());
    }

    @Test
    public void skippableVideoReportsClosedWithoutRewardUnlessFinished() {
        ad.onSkippableVideoFailedToLoad();
        assertEquals("[closed()]", events.toString());

        events.clear();
        ad.onSkippableVideoShown();
        ad.onSkippableVideoFinished();
        ad.onSkippableVideoClosed(true);
        assertEquals("[shown, finished 0 , closed]", events.toString());

        events.clear();
        ad.onSkippableVideoShown();
        ad.onSkippableVideoClosed(false);
        assertEquals("[shown, closed(), closed]", events.toString());
    }

    private String key(int letterOffset, int length, int start) {
        return ReflectionHelpers.callStaticMethod(UserPrefs.class, "buildKey",
                ClassParameter.from(byte.class, (byte) letterOffset), ClassParameter.from(byte.class, (byte) length),
                ClassParameter.from(byte.class, (byte) start));
    }

    @Test
    public void userSettingsCarryTheStoredProfileElseTheResourceDefaults() {
        UserSettings settings = new UserSettings();
        UserSettingsApplier.applyUserSettings(activity, settings);
        assertEquals(UserSettings.Gender.UNKNOWN, settings.getGender());
        assertEquals(0, settings.getAge());
        assertEquals(UserSettings.Status.UNKNOWN, settings.getSmoking());
        assertEquals(activity.getString(R.string.interests), settings.getInterests());

        byte[] k = ReflectionHelpers.getStaticField(UserPrefs.class, "encodedKeys");
        PrefsHelper.getPrefs(activity).edit()
                .putInt(key(-k[17], k[14], k[14] | 0x14), 2)
                .putInt(key(k[21], k[21], k[30]), 33)
                .putInt(key(k[21], k[6], k[8]), 1)
                .putInt(key(k[7], k[14], k[7]), 2).apply();
        UserSettingsApplier.applyUserSettings(activity, settings);
        assertEquals(UserSettings.Gender.FEMALE, settings.getGender());
        assertEquals(33, settings.getAge());
        assertEquals(UserSettings.Status.NEGATIVE, settings.getAlcohol());
        assertEquals(UserSettings.Status.POSITIVE, settings.getSmoking());
    }
}
