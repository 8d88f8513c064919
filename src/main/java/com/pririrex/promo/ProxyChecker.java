package com.pririrex.promo;

import android.content.Context;
import android.text.TextUtils;

/**
 * Satisfied when no proxy is set.
 */
public final class ProxyChecker extends ConditionCheck {

    @Override
    public boolean isSatisfied(Context context) {
        return TextUtils.isEmpty(System.getProperty("http.proxyHost"));
    }
}
