package com.pririrex.promo;

import android.content.Context;
import android.os.Build;

/**
 * Satisfied on a build that is not an emulator's.
 */
public final class EnvironmentCheck extends ConditionCheck {

    @Override
    public boolean isSatisfied(Context context) {
        return !(Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu") || Build.PRODUCT.contains("sdk"));
    }
}
