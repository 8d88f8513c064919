package com.pririrex.promo;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.appodeal.ads.SkippableVideoCallbacks;
import com.appodeal.ads.utils.Log;

/**
 * Rewarded and skippable video callbacks both forward to the same LoadListener. Each call is
 * guarded, so an exception in the listener is only printed.
 */
public class AppodealRewardedAd extends AdKinds.OfferAdBase implements RewardedVideoCallbacks, SkippableVideoCallbacks {

    /**
     * This mask is used for caching, showing and isLoaded.
     */
    private int cacheType = Appodeal.REWARDED_VIDEO;
    private boolean completed = false;

    public AppodealRewardedAd(Context context, LoadListener offer) {
        super(context, offer);
    }

    @Override
    public void load() {
        Appodeal.setAutoCache(cacheType, false);
        Appodeal.confirm(2);
        Appodeal.setRewardedVideoCallbacks(this);
        UserSettingsApplier.applyUserSettings(context, Appodeal.getUserSettings(context));
        Appodeal.setSkippableVideoCallbacks(this);
        Appodeal.cache((Activity) context, cacheType);
        Appodeal.setTesting(testMode);
        Appodeal.setLogLevel(testMode ? Log.LogLevel.verbose : Log.LogLevel.none);
        Appodeal.initialize((Activity) context, getAdUnitId(), AdConstants.APPODEAL_AD_TYPES);
    }

    @Override
    public void show(Activity activity) {
        Appodeal.show(activity, cacheType);
    }

    @Override
    public boolean isLoaded() {
        return Appodeal.isLoaded(cacheType);
    }

    @Override
    public void onRewardedVideoLoaded() {
        try {
            offer.onAdLoaded(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
        try{
            offer.onAdFailed(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoShown() {
        try{
            offer.onAdShown(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoFinished(int amount, String name) {
        try{
            offer.onFinished(amount, name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
        try{
            offer.onAdClosed(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSkippableVideoLoaded() {
        try{
            offer.onAdLoaded(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed skippable load reports the no-argument onClosed, not onFailed.
     */
    @Override
    public void onSkippableVideoFailedToLoad() {
        try {
            offer.onClosed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSkippableVideoShown() {
        completed = false;
        try{
            offer.onAdShown(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A skippable finish has no reward data, so it is reported as 0 and an empty string.
     */
    @Override
    public void onSkippableVideoFinished() {
        completed = true;
        try{
            offer.onFinished(0, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSkippableVideoClosed(boolean finished) {
        try{
            if (!completed) {
                offer.onClosed();
            }
            offer.onAdClosed(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
