package com.pririrex.promo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Static helpers over the app's default SharedPreferences; every write uses apply, so it is saved
 * asynchronously.
 */
public class PrefsHelper {
    public static void putBoolean(Context context, String key, boolean value) {
        PrefsHelper.getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        PrefsHelper.getPrefs(context).edit().putLong(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        PrefsHelper.getPrefs(context).edit().putInt(key, value).apply();
    }

    /**
     * Reads with a default of 0 and stores the value plus 1, so the first call returns 1; at
     * Integer.MAX_VALUE the count wraps to Integer.MIN_VALUE.
     */
    public static int incrementCounter(Context context, String key) {
        int value = PrefsHelper.getPrefs(context).getInt(key, 0) + 1;
        PrefsHelper.putInt(context, key, value);
        return value;
    }

    protected static void resetCounter(Context context, String key) {
        // Writes 0 rather than removing the key; incrementCounter's default gives the same result.
        getPrefs(context).edit().putInt(key, 0).apply();
    }

    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
