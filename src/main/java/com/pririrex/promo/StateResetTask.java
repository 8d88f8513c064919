package com.pririrex.promo;

import android.content.Context;

/**
 * Resets the notification state.
 */
public class StateResetTask implements ContextAction {

    @Override
    public void run(Context context) throws Exception {
        NotificationTracker.reset(context);
    }
}
