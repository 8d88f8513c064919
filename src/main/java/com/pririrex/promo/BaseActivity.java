/*
 * Base screen that builds an ActivityAdController in onCreate, lets the subclass set it up through
 * initPresenter, shows it, and then passes pause, resume, new intents, back presses and destroy to
 * it. On each resume it requests an interstitial if the screen-state receiver reports that the
 * user was present recently. It also listens to the presenter. The enum state hw opens a rate
 * dialog unless the app is already rated. The dialog's result marks the app rated and, for a GOOD
 * rating, opens its store page.
 */
package com.pririrex.promo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.android.mogli.analytics.Analytics;
import com.android.mogli.analytics.MogliAnalytics;
import com.pririrex.zdk.kt;

/**
 * Activity that drives an ad presenter and offers an interstitial on resume.
 */
public abstract class BaseActivity extends AppCompatActivity implements PresenterHolder, RateDialog.Listener, EnumCallback {
    protected AdViewController presenter;
    private Analytics analytics;
    abstract public void initPresenter(Bundle bundle, AdViewController presenter);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ActivityAdController(this, savedInstanceState);
        // The listener is set before initPresenter, so the subclass gets a presenter already wired
        // to this activity.
        presenter.setListener(this);
        initPresenter(savedInstanceState, presenter);
        // Showing waits until initPresenter has finished configuring the presenter.
        presenter.show();

        try {
            // Analytics is optional: if its library class is absent, NoClassDefFoundError is
            // swallowed and the field stays null.
            this.analytics = MogliAnalytics.getAnalytics(this);
        } catch (NoClassDefFoundError e) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
        // Whether an interstitial is requested depends only on the screen-state receiver's recent
        // user-present flag.
        showInterstitialIfReady(ScreenStateReceiver.isUserPresentRecently());
    }

    protected void showInterstitialIfReady(boolean ready) {
        if (ready) {
            InterstitialLoader.loadInterstitial(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        presenter.handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    /* Back press is handed to the presenter instead of the default handling.
     */
    @Override
    public void onBackPressed() {
        // Back presses refresh the presenter, so super.onBackPressed never runs and the activity
        // does not close by default.
        presenter.refresh();
    }

    @Override
    public void onPresenterResult(FinishCallback finishCallback, RateDialog.Rating rating) {
        // The rated flag is stored for any rating, so the dialog is not offered again even after a
        // bad rating.
        RatingPrefs.setRated(this);
        finishCallback.onFinished();
        if (rating.equals(RateDialog.Rating.GOOD)) {
            MarketLauncher.rateApp(this);
        }
    }

    @Override
    public AdViewController getPresenter() {
        return presenter;
    }

    /**
     * Callback for showing rate dialog
     */
    @Override
    public void onEnumChanged(Enum obj) {
        // The cast assumes the presenter reports only kt values; any other enum type throws
        // ClassCastException.
        kt state = (kt) obj;
        switch (state) {
            case hw:
                if (!RatingPrefs.isRated(this)) {
                    new RateDialog(this, this).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogDismissed() {

    }

}
