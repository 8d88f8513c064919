package com.pririrex.promo;

public final class AdConstants {

    /**
     * The ad types initialised with the Appodeal SDK: rewarded video.
     */
    public static final int APPODEAL_AD_TYPES = 128;

    private AdConstants() {
    }
}
