package com.pririrex.promo;

import android.content.Context;

/**
 * Condition met when AppStarter says a cross-promo should be shown; it never blocks.
 */
public final class CrossPromoCondition extends ConditionCheck {

    @Override
    public boolean isSatisfied(Context context) {
        return new AppStarter(context).shouldShowCrossPromo();
    }

    @Override
    public boolean isBlocking(Context context) {
        return false;
    }
}
