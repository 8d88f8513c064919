package com.pririrex.promo;

import android.content.Context;
import android.os.Build;

/**
 * Satisfied on a supported system version.
 */
public final class SystemCheck extends ConditionCheck {

    static final int MIN_SDK = Build.VERSION_CODES.JELLY_BEAN;

    @Override
    public boolean isSatisfied(Context context) {
        return Build.VERSION.SDK_INT >= MIN_SDK;
    }
}
