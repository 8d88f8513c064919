package com.pririrex.promo;

import android.content.Context;

/**
 * Never loads: load does nothing and isLoaded always returns false.
 */
public class DisabledAd extends AdKinds.AdDisplayBase {

    public DisabledAd(Context context) {
        super(context);
    }

    @Override
    public void load() {

    }

    @Override
    public boolean isLoaded() {
        return false;
    }

}
