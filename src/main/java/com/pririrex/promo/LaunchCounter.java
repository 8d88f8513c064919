/*
 * Keeps a launch count in the default shared preferences under key drvuc. incrementLaunchCount
 * adds one, and run, called as a ContextAction, removes the key so the count starts over.
 */
package com.pririrex.promo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LaunchCounter implements ContextAction {

    @Override
    public void run(final Context context) throws Exception {
        resetLaunchCount(context);
    }

    public static void incrementLaunchCount(final Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as 0, so the first increment stores 1.
        int count = prefs.getInt("drvuc", 0);
        prefs.edit().putInt("drvuc", count + 1).apply();
    }

    private static void resetLaunchCount(final Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().remove("drvuc").apply();
    }

}
