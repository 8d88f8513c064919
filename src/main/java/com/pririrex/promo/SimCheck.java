package com.pririrex.promo;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Satisfied when the SIM is ready.
 */
public final class SimCheck extends ConditionCheck {

    @Override
    public boolean isSatisfied(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
