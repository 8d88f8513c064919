/*
 * Maps an ad kind number to the factory that serves it. Only INTERSTITIAL, 11, gets one, an
 * AdFactory.BannerFactory, and every other kind gets null.
 */
package com.pririrex.promo;

import android.app.Activity;

/**
 * Makes the ad factory of a kind for a screen.
 */
public class AdSlot {

    public static final int INTERSTITIAL = 11;

    /**
     * @return the factory of the kind, or null for a kind that has none
     */
    public AdKinds.AdComponent createAd(Activity activity, int kind) {
        if (kind == INTERSTITIAL) {
            return new AdFactory.BannerFactory(activity);
        }
        return null;
    }
}
