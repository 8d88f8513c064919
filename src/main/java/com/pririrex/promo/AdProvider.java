package com.pririrex.promo;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Base for ad sources. It holds the context, the event listener, a position index and a target
 * activity class.
 */
public abstract class AdProvider<AdType extends AdKinds.BaseAd> {

    private Class<? extends Activity> activityClass;
    protected Context context;
    protected AdEventHandler adListener;
    protected boolean enabled;
    protected int index;

    public AdProvider(Context context) {
        this.context = context;
    }

    public abstract AdEvents createAd();

    protected abstract String getLabel();


    public void setIndex(int index) {
        this.index = index;
    }

    public void setAdListener(AdEventHandler eventHandler) {
        this.adListener = eventHandler;
    }

    @Deprecated
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The stored value falls back to the resource string, and the result is trimmed.
     */
    private String readPreference(
            String key,
            int valueId) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(key, context.getString(valueId))
                .trim();
    }

    protected String getString(int id) {
        return context.getString(id).trim();
    }

    /**
     * The stored value under the key, else the trimmed resource string.
     */
    protected String getPreference(String key, int valueId) {
        return readPreference(key, valueId);
    }

    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    public void setActivityClass(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }

}
