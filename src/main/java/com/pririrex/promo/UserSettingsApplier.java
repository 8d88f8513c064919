package com.pririrex.promo;

import android.content.Context;

import com.appodeal.ads.UserSettings;

/**
 * Copies the user's profile from UserPrefs onto the ad SDK's user settings.
 */
public final class UserSettingsApplier {

    private UserSettingsApplier() {
    }

    public static void applyUserSettings(Context context, UserSettings settings) {
        UserPrefs prefs = new UserPrefs(context);
        settings.setGender(UserSettings.Gender.valueOf(prefs.getGender().name()))
                .setAge(prefs.getAge())
                .setAlcohol(UserSettings.Status.valueOf(prefs.getAlcoholStatus().name()))
                .setSmoking(UserSettings.Status.valueOf(prefs.getSmokingStatus().name()))
                .setInterests(prefs.getInterests());
    }
}
