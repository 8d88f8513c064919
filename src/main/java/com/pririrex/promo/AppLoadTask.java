package com.pririrex.promo;

import android.os.AsyncTask;

import com.android.crosspromote.model.App;

import java.lang.ref.WeakReference;

/**
 * Loads one App off the main thread and reports the result to a listener. Both collaborators are
 * held weakly, so a pending task never keeps them alive.
 */
public class AppLoadTask extends AsyncTask<App, Void, App> {

    private final WeakReference<AppLoader> loaderRef;

    private final WeakReference<AppQueueListener> listenerRef;

    public AppLoadTask(AppLoader loader, AppQueueListener listener) {
        loaderRef = new WeakReference<>(loader);
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    protected App doInBackground(App... params) {
        return loadApp(params);
    }

    /**
     * Only params[0] is used, so an empty array throws. If the loader has been collected, the
     * input App is returned unchanged.
     */
    protected App loadApp(App... params) {
        App app = params[0];
        AppLoader loader = loaderRef.get();
        return loader == null ? app : loader.loadApp(app);
    }

    @Override
    protected void onPostExecute(App app) {
        onAppLoaded(app);
    }

    /**
     * Does nothing if the listener has been collected.
     */
    protected void onAppLoaded(App app) {
        AppQueueListener listener = listenerRef.get();
        if (listener != null) listener.onAppAdded(app);
    }

    protected void onAppCancelled(App app) {
        AppQueueListener listener = listenerRef.get();
        if (listener != null) listener.onAppRemoved(app);
    }

    @Override
    protected void onCancelled(App app) {
        onAppCancelled(app);
    }

}
