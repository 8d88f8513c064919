package com.pririrex.promo;

import android.content.Context;

/**
 * The state of the rating notification: how many have been shown since the last reset.
 */
public class NotificationTracker extends PrefsHelper {

    static final String SHOWN = "notification_shown";

    public static void reset(Context context) {
        resetCounter(context, SHOWN);
    }
}
