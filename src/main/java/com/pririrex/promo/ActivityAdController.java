/*
 * Presenter that ties a screen's lifecycle to the ads. pause, resume and destroy keep a visibility
 * flag and the listener, which gate loadAd and report. An enabled flag, read on every call, gates
 * the ad slot, loading and showFrom. Back presses and intents may report kt.hw to the listener,
 * while a back press on a rated app finishes the activity instead.
 */
package com.pririrex.promo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pririrex.zdk.kt;

/**
 * The presenter of a BaseActivity. BaseActivity calls show() from onCreate, pause(), resume() and
 * destroy() from onPause, onResume and onDestroy, refresh() on back and handleIntent() from
 * onNewIntent. It reports state hw when the rate dialog is due: on back while the app is not
 * rated, and for an intent with the rci extra of RatingNotifier.
 */
public class ActivityAdController implements AdViewController {

    /**
     * Intent extra key; handleIntent compares its int value with the ordinal EnumUtils gives for
     * kt.hw.
     */
    static final String EXTRA_RATING = "rci";

    private final Activity activity;
    private final AdSlot adSlot = new AdSlot() {
        /**
         * A disabled presenter has no factory of any kind.
         */
        @Override
        public AdKinds.AdComponent createAd(Activity activity, int kind) {
            // enabled is read at call time, so a setEnabled call made after the slot exists still
            // applies to later calls.
            return enabled ? super.createAd(activity, kind) : null;
        }
    };
    private EnumCallback listener;
    private boolean enabled = true;
    private boolean visible;

    public ActivityAdController(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void reset() {
        // Only re-enables; visibility and the listener are left as they are.
        enabled = true;
    }

    /**
     * Back: the rate dialog is due while the app is not rated, else the activity finishes.
     */
    @Override
    public void refresh() {
        if (RatingPrefs.isRated(activity)) {
            activity.finish();
        } else {
            report(kt.hw);
        }
    }

    /**
     * Loads and shows the interstitial on this screen while it is visible.
     */
    @Override
    public void loadAd() {
        // Needs all three: the presenter enabled, the screen between resume and pause, and an
        // activity that is a PresenterHolder; otherwise nothing is loaded.
        if (enabled && visible && activity instanceof PresenterHolder) {
            InterstitialLoader.loadInterstitial((PresenterHolder) activity);
        }
    }

    @Override
    public AdSlot getAdSlot() {
        return adSlot;
    }

    /**
     * The activity goes to the background.
     */
    @Override
    public void pause() {
        visible = false;
    }

    /**
     * The activity comes to the front.
     */
    @Override
    public void resume() {
        visible = true;
    }

    /**
     * The activity is destroyed: nothing is reported any more.
     */
    @Override
    public void destroy() {
        // With the listener gone, report drops every later state, so an intent or back press after
        // destroy is silent.
        listener = null;
        visible = false;
    }

    /**
     * The activity is created: counts the launch and handles the intent it was started with.
     */
    @Override
    public void show() {
        // The launch is counted before the intent is handled, whatever the intent carries.
        LaunchCounter.incrementLaunchCount(activity);
        handleIntent(activity.getIntent());
    }

    /**
     * Opens a cross-promoted app's interstitial from the given activity.
     */
    @Override
    public void showFrom(Activity from, int flags) {
        if (enabled) {
            InterstitialAd2.showDefault(from);
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        // A missing extra reads as -1, and a null intent is skipped before any lookup.
        if (intent != null && intent.getIntExtra(EXTRA_RATING, -1) == EnumUtils.ordinalOf(kt.hw)) {
            report(kt.hw);
        }
    }

    @Override
    public void setListener(EnumCallback listener) {
        this.listener = listener;
    }

    private void report(kt state) {
        // With no listener set yet, or after destroy, the state is dropped rather than queued.
        if (listener != null) {
            listener.onEnumChanged(state);
        }
    }
}
