/*
 * Constants shared by the ad code; the class cannot be instantiated.
 */
package com.pririrex.promo;

import com.appodeal.ads.Appodeal;

public final class AdConstants {

    /**
     * The ad types initialised with the Appodeal SDK: rewarded video.
     */
    public static final int APPODEAL_AD_TYPES = Appodeal.REWARDED_VIDEO;

    private AdConstants() {
    }
}
