/*
 * Overrides isSatisfied outright, so the memory check of ConditionCheck is never consulted here.
 */
package com.pririrex.promo;

import android.content.Context;

/**
 * Satisfied when cross promotion is switched on in the resources (cp_enabled).
 */
public final class ConfigCheck extends ConditionCheck {

    @Override
    public boolean isSatisfied(Context context) {
        return context.getResources().getBoolean(R.bool.cp_enabled);
    }
}
