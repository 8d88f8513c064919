/*
 * Wraps the single preference key that holds the feed URL.
 */
package com.pririrex.promo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the cross-promotion storage: the base URL of the feed, whose default is the
 * cp_feed_url string resource.
 */
public class AppPreferences {

    static final String FEED_URL = "cp_feed_url";

    private final Context context;

    public AppPreferences(Context context) {
        this.context = context;
    }

    public String getFeedUrl() {
        // The resource is read on every call, so it applies until setFeedUrl stores a value.
        return getPrefs().getString(FEED_URL, context.getString(R.string.cp_feed_url));
    }

    public void setFeedUrl(String url) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the next getFeedUrl already sees the new URL.
        getPrefs().edit().putString(FEED_URL, url).apply();
    }

    private SharedPreferences getPrefs() {
        return PrefsHelper.getPrefs(context);
    }
}
