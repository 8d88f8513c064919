package com.pririrex.promo;

import android.app.Activity;
import android.content.Context;

/**
 * Overrides setEnabled and getActivityClass with its own fields. AdProvider's enabled and
 * activityClass therefore stay unset for these ads. Enabled starts false.
 */
public abstract class ActivityAd extends AdKinds.BaseAd {

    private Class<? extends Activity> activityClass;

    private boolean enabled = false;

    public ActivityAd(Context context) {
        super(context);
    }

    public void onActivityDestroyed(Activity activity) {

    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    public void setActivityClass(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }

    public void onStart() {

    }

    /**
     * Shows nothing unless a subclass overrides it.
     */
    @Override
    public void show(Activity activity) {

    }

    public abstract boolean isLoaded();
}
