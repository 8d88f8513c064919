package com.pririrex.promo;

import android.content.Context;

/**
 * A status change of the component whose context it carries.
 */
public class StatusUpdate {

    private final Context value;

    public StatusUpdate(Context value) {
        this.value = value;
    }

    public Context getValue() {
        return value;
    }
}
