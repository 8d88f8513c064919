/*
 * Stand-in for the Mogli analytics library (see Analytics).
 */
package com.android.mogli.analytics;

import android.content.Context;

public final class MogliAnalytics {

    private static Analytics analytics;

    private MogliAnalytics() {
    }

    public static synchronized Analytics getAnalytics(Context context) {
        if (analytics == null) {
            analytics = new Analytics();
        }
        return analytics;
    }
}
