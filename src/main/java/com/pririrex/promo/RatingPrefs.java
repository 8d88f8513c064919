package com.pririrex.promo;

import android.content.Context;

/**
 * Whether the user has answered the rate dialog.
 */
public class RatingPrefs extends PrefsHelper {

    private static final String RATED = "rated";

    public static void setRated(Context context) {
        putBoolean(context, RATED, true);
    }

    public static boolean isRated(Context context) {
        return getPrefs(context).getBoolean(RATED, false);
    }
}
