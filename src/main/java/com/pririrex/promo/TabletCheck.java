package com.pririrex.promo;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Satisfied on a large screen.
 */
public final class TabletCheck extends ConditionCheck {

    @Override
    public boolean isSatisfied(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
