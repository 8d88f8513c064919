/*
 * View ad built on an ImageView. load() picks a random candidate app and hands it, with the loader
 * and this view as listener, to an AppLoadTask; onAppAdded and onAppRemoved take the outcome. A
 * ready app becomes the held app and its icon the image. isLoaded, clicks and the events the
 * listener hears all depend on that held app.
 */
package com.pririrex.promo;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.crosspromote.model.App;

/**
 * A view ad: loads one cross-promoted app, shows its icon, and opens its store page on a click.
 */
public abstract class AdCore extends ImageView implements AdView, AppQueueListener, View.OnClickListener {

    protected AdEventHandler adListener;
    private final CrossPromoSelector selector;
    private final AppLoader loader;
    private App app;

    public AdCore(Context context) {
        super(context);
        selector = new CrossPromoSelector(context);
        // Each view gets its own loader, storage and database helper, all bound to this context.
        loader = new AppLoader(context, new AppStorage(new AppDatabase(context), new AppPreferences(context)),
                new JsonHandler());
        setOnClickListener(this);
    }

    @Override
    public void setAdListener(AdEventHandler listener) {
        this.adListener = listener;
    }

    /**
     * Loads off the main thread; the listener hears loaded or failed on the main thread.
     */
    @Override
    public void load() {
        App candidate = selector.pickRandomApp();
        if (candidate == null) {
            // When no candidate is left, this is reported as a failure right away, without
            // starting a task.
            onAppRemoved(null);
        } else {
            new AppLoadTask(loader, this).execute(candidate);
        }
    }

    @Override
    public boolean isLoaded() {
        return app != null && app.isReady();
    }

    @Override
    public void show2(Activity activity) {
        setVisibility(VISIBLE);
        try {
            if (adListener != null) adListener.onAdShown(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAppAdded(App loaded) {
        if (loaded.isReady()) {
            app = loaded;
            setImageBitmap(loaded.getBitmap());
        }
        // Reports from isLoaded rather than from the new app: an app that is not ready keeps any
        // app loaded before, so the listener can still hear loaded.
        tellLoaded(adListener, this);
    }

    /**
     * Tells the listener, if any, whether the ad loaded; an exception of the listener is printed.
     */
    static void tellLoaded(AdEventHandler listener, AdEvents ad) {
        try {
            if (listener == null) return;
            if (ad.isLoaded()) listener.onAdLoaded(ad);
            else listener.onAdFailed(ad);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAppRemoved(App cancelled) {
        try {
            if (adListener != null) adListener.onAdFailed(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks before any app is ready do nothing and are not reported.
        if (app == null) return;
        MarketLauncher.openStoreLink(getContext(), app.getPackageName());
        try {
            if (adListener != null) adListener.onAdClicked(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
