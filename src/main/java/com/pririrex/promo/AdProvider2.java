/*
 * Ad that is its own product: createAd returns this, and show2 forwards to show, which subclasses
 * override.
 */
package com.pririrex.promo;

import android.app.Activity;
import android.content.Context;

/**
 * Base of the ads themselves: an ad creates itself, loads and shows. Test mode and the ad unit id
 * come from the library's resources.
 */
public abstract class AdProvider2 extends AdProvider<AdKinds.BaseAd> implements AdEvents {

    /**
     * Key under which getAdUnitId looks for a stored ad unit id.
     */
    static final String AD_UNIT_ID = "ad_unit_id";

    protected boolean testMode;

    public AdProvider2(Context context) {
        super(context);
        // Read once, from the library's boolean resource, when the ad is constructed.
        testMode = context.getResources().getBoolean(R.bool.ad_test_mode);
    }

    @Override
    public AdEvents createAd() {
        return this;
    }

    @Override
    protected String getLabel() {
        return null;
    }

    public void show(Activity activity) {
    }

    @Override
    public void show2(Activity activity) {
        show(activity);
    }

    /**
     * The stored ad unit id, else the appodeal_app_key resource.
     */
    protected String getAdUnitId() {
        return getPreference(AD_UNIT_ID, R.string.appodeal_app_key);
    }
}
