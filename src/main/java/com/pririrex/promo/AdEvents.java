/*
 * Minimal ad contract: start loading, check readiness, and show on an activity.
 */
package com.pririrex.promo;

import android.app.Activity;

/**
 * What a created ad offers its user.
 */
public interface AdEvents {

    void load();

    boolean isLoaded();

    void show2(Activity activity);

}
