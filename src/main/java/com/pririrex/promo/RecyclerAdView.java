package com.pririrex.promo;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.android.crosspromote.model.App;

import java.util.List;

/**
 * The list ad: loads the cross-promoted apps into the using app's AppIconAdapter; a click on an
 * icon opens that app's store page.
 */
public class RecyclerAdView implements AdView, AppListener, LoadCompletionListener {

    private final RecyclerView.Adapter adapter;
    private final Activity activity;
    private AdEventHandler adListener;

    public RecyclerAdView(RecyclerView.Adapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void setAdListener(AdEventHandler listener) {
        this.adListener = listener;
    }

    @Override
    public void load() {
        AppIconAdapter icons = (AppIconAdapter) adapter;
        List<App> apps = new CrossPromoSelector(activity).getCandidates();
        icons.setApps(apps);
        icons.setLoader(new AppLoader(activity, new AppStorage(new AppDatabase(activity),
                new AppPreferences(activity)), new JsonHandler()));
        icons.setCompletionListener(this);
        icons.setAppListener(this);
        icons.setMaxImages(App.DEFAULT_MAX_IMAGES);
        if (apps.isEmpty()) onLoadComplete();
        else icons.startLoading();
    }

    @Override
    public boolean isLoaded() {
        return adapter.getItemCount() > 0;
    }

    @Override
    public void show2(Activity activity) {
        adapter.notifyDataSetChanged();
        try {
            if (adListener != null) adListener.onAdShown(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadComplete() {
        AdCore.tellLoaded(adListener, this);
    }

    @Override
    public void onAppReady(App app) {
        MarketLauncher.openStoreLink(activity, app.getPackageName());
        try {
            if (adListener != null) adListener.onAdClicked(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
