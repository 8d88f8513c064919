package com.pririrex.promo;

import android.content.Context;

/**
 * The impression counter; a tapped notification adds notification_unlock_amount to it.
 */
public class ImpressionCounter extends PrefsHelper {

    static final String IMPRESSIONS = "impressions";

    public static void addCount(Context context, int amount) {
        putInt(context, IMPRESSIONS, getPrefs(context).getInt(IMPRESSIONS, 0) + amount);
    }
}
