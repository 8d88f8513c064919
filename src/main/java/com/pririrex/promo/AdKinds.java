package com.pririrex.promo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * Holds the ad base classes. getKind returns 0 unless a subclass overrides it.
 */
public abstract class AdKinds {

    public int getKind() {
        return 0;
    }

    /**
     * Ads that also implement AdEvents. The description is always the interests string resource.
     */
    public abstract static class BaseAd extends AdProvider2 implements AdEvents {

        public BaseAd(Context context) {
            super(context);
        }

        protected String getDescription() {
            return context.getString(ResourceIds.StringRes.interests);
        }

    }

    public abstract static class AdDisplayBase extends ActivityAd {

        public AdDisplayBase(Context context) {
            super(context);
        }

    }

    /**
     * createAd delegates to createView. adapter stays null until setAdapter is called.
     */
    public static abstract class RecyclerAdBase extends AdComponent {

        protected RecyclerView.Adapter adapter;

        public RecyclerAdBase(Context context) {
            super(context);
        }

        public abstract AdView createView();

        @Override
        public AdEvents createAd() {
            return createView();
        }

        public void setAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
        }


    }

    /**
     * An ad that shows within a context, such as the cross-promotion interstitial.
     */
    public abstract static class ContextAd extends AdDisplayBase {

        public ContextAd(Context context) {
            super(context);
        }

    }

    public abstract static class AdSourceBase extends AdDisplayBase {

        protected AdSourceBase(Context context) {
            super(context);
        }

    }

    public abstract static class OfferAdBase extends AdDisplayBase {

        protected LoadListener offer;

        public OfferAdBase(Context context, LoadListener offer) {
            super(context);
            this.offer = offer;
        }

    }

    public abstract static class BannerAdBase extends AdComponent {

        public BannerAdBase(Context context) {
            super(context);
        }

        public abstract AdDisplayBase createBanner();

        @Override
        public AdEvents createAd() {
            return createBanner();
        }

    }

    /**
     * Overrides both createBanner and createAd to return the loader, so either path yields the
     * same object type.
     */
    public abstract static class LoaderAdBase extends BannerAdBase {
        public LoaderAdBase(Context context) {
            super(context);
        }

        public abstract AdSourceBase createLoader();

        @Override
        public AdDisplayBase createBanner() {
            return createLoader();
        }

        @Override
        public AdEvents createAd() {
            return createLoader();
        }

    }

    public abstract static class NativeAdBase extends AdComponent {

        protected NativeAdBase(Context context) {
            super(context);
        }

        public abstract AdEventListener createBadge();

        @Override
        public AdEvents createAd() {
            return createBadge();
        }

    }


    /**
     * config stays null until setConfig is called. createAd delegates to createView.
     */
    public abstract static class ConfigurableAd extends AdComponent {

        protected AdConfig config;

        @Override
        public AdEvents createAd() {
            return createView();
        }

        public abstract AdView createView();

        public ConfigurableAd(Context context) {
            super(context);
        }

        public void setConfig(AdConfig config) {
            this.config = config;
        }

    }

    public static abstract class FullScreenAdBase extends AdComponent {
        public FullScreenAdBase(Context context) {
            super(context);
        }

        @Override
        public AdEvents createAd() {
            return createFullScreen();
        }

        public abstract OfferAdBase createFullScreen();

        /**
         * Stores the offer as adListener, so createFullScreen implementations receive it through
         * that field.
         */
        public void setOffer(LoadListener offer) {
            this.adListener = offer;
        }

    }

    /**
     * Common base that ties each ad kind to AdProvider's context and listener.
     */
    public abstract static class AdComponent extends AdProvider {

        protected AdComponent(Context context) {
            super(context);
        }

    }

    public abstract static class TileAdBase extends AdComponent {

        public TileAdBase(Context context) {
            super(context);
        }

        public abstract AdViewBase createTile();

        @Override
        public AdEvents createAd() {
            return createTile();
        }

    }

    public abstract static class AdViewBase extends AdCore {

        public AdViewBase(Context context) {
            super(context);
        }

    }

}
