package com.pririrex.promo;

import android.content.Context;

/**
 * Resets the impression counter.
 */
public class LimitResetTask implements ContextAction {

    @Override
    public void run(Context context) throws Exception {
        PrefsHelper.resetCounter(context, ImpressionCounter.IMPRESSIONS);
    }
}
