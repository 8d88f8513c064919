package com.pririrex.promo;

import android.content.Context;

public final class MemoryCheck extends ConditionCheck {

    /**
     * True only when the memory class is strictly above the threshold; an equal value fails.
     */
    @Override
    public boolean hasEnoughMemory(Context context) {
        return new AppStarter(context).getMemoryClass() > context.getResources().getInteger(R.integer.memoryThreshold);
    }

}
