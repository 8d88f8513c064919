/*
 * Stand-in for the Appodeal ad SDK, an ad service this project cannot reach. It keeps what it is
 * told; a caching asked for reports the video loaded to the registered callbacks, and a show of a
 * loaded video reports shown, finished with the reward, and closed.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.utils.Log;

public final class Appodeal {

    public static final int REWARDED_VIDEO = 128;

    static int autoCacheOff;
    static int confirmed;
    static boolean testing;
    static Log.LogLevel logLevel;
    static String appKey;
    static int initializedTypes;
    static int loadedTypes;
    static int rewardAmount;
    static String rewardName = "";
    private static RewardedVideoCallbacks rewardedCallbacks;
    private static SkippableVideoCallbacks skippableCallbacks;
    private static final UserSettings userSettings = new UserSettings();

    private Appodeal() {
    }

    public static void setAutoCache(int types, boolean autoCache) {
        autoCacheOff = autoCache ? autoCacheOff & ~types : autoCacheOff | types;
    }

    public static void confirm(int types) {
        confirmed |= types;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedCallbacks = callbacks;
    }

    public static void setSkippableVideoCallbacks(SkippableVideoCallbacks callbacks) {
        skippableCallbacks = callbacks;
    }

    public static UserSettings getUserSettings(Context context) {
        return userSettings;
    }

    public static void setTesting(boolean test) {
        testing = test;
    }

    public static boolean isTesting() {
        return testing;
    }

    public static void setLogLevel(Log.LogLevel level) {
        logLevel = level;
    }

    public static void initialize(Activity activity, String key, int types) {
        appKey = key;
        initializedTypes = types;
    }

    public static String getAppKey() {
        return appKey;
    }

    /**
     * The reward that a finished rewarded video reports.
     */
    public static void setReward(int amount, String name) {
        rewardAmount = amount;
        rewardName = name;
    }

    /**
     * This marks the types loaded and calls onRewardedVideoLoaded within the same call, unlike the
     * Appodeal SDK, which fetches ads over the network and reports loading later.
     */
    public static void cache(Activity activity, int types) {
        loadedTypes |= types;
        if ((types & REWARDED_VIDEO) != 0 && rewardedCallbacks != null) {
            rewardedCallbacks.onRewardedVideoLoaded();
        }
    }

    public static boolean isLoaded(int types) {
        return (loadedTypes & types) == types;
    }

    public static boolean show(Activity activity, int types) {
        if (!isLoaded(types)) {
            return false;
        }
        loadedTypes &= ~types;
        // The stub reports shown, finished and closed before show returns, while the SDK opens an
        // ad screen and reports these as the user watches and closes it.
        if ((types & REWARDED_VIDEO) != 0 && rewardedCallbacks != null) {
            rewardedCallbacks.onRewardedVideoShown();
            rewardedCallbacks.onRewardedVideoFinished(rewardAmount, rewardName);
            rewardedCallbacks.onRewardedVideoClosed(true);
        }
        return true;
    }
}
