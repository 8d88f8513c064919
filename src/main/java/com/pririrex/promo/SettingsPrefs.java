package com.pririrex.promo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class SettingsPrefs {
	public static boolean isBgenEnabled(Context context) {
		SharedPreferences prefs = getDefaultPrefs(context);
		// An unset "bgen" key counts as enabled.
		return prefs.getBoolean("bgen", true);
	}
	
	private static SharedPreferences getDefaultPrefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}
}
