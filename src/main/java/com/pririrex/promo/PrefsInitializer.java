package com.pririrex.promo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Initialises the shared preferences that the helpers read.
 */
final class PrefsInitializer {

    private PrefsInitializer() {
    }

    /**
     * Stores the default of the "bgen" switch when it is unset.
     *
     * @return whether it is enabled
     */
    static boolean initAndCheck(Context context) {
        SharedPreferences prefs = PrefsHelper.getPrefs(context);
        if (!prefs.contains("bgen")) {
            PrefsHelper.putBoolean(context, "bgen", true);
        }
        return SettingsPrefs.isBgenEnabled(context);
    }
}
