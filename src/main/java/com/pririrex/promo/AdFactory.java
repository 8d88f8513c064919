package com.pririrex.promo;

import android.app.Activity;
import android.content.Context;

import com.android.crosspromote.view.badge.CrosspromoteBadge;

/**
 * Each factory builds its ad and copies in the current adListener. setAdListener must be called
 * before createAd to take effect.
 */
public class AdFactory extends AdKinds {

    public static class TileFactory extends TileAdBase {

        public TileFactory(Context context) {
            super(context);
        }

        @Override
        public AdViewBase createTile() {
            TileView tileView = new TileView(context);
            tileView.setAdListener(adListener);
            return tileView;
        }

        /**
         * Every factory here returns a null label.
         */
        @Override
        protected String getLabel() {
            return null;
        }

        @Override
        public AdEvents createAd() {
            return createTile();
        }

    }

    public static class RecyclerFactory extends RecyclerAdBase {

        public RecyclerFactory(Context context) {
            super(context);
        }

        @Override
        public AdView createView() {
            RecyclerAdView view = new RecyclerAdView(adapter, (Activity) context);
            view.setAdListener(adListener);
            return view;
        }

        @Override
        protected String getLabel() {
            return null;
        }

        @Override
        public AdEvents createAd() {
            return createView();
        }

    }

    public static class BannerFactory extends BannerAdBase {

        public BannerFactory(Context context) {
            super(context);
        }

        /**
         * The banner kind produces an InterstitialAd2 with the current listener.
         */
        @Override
        public AdDisplayBase createBanner() {
            AdDisplayBase banner = new InterstitialAd2(context);
            banner.setAdListener(adListener);
            return banner;
        }

        @Override
        protected String getLabel() {
            return null;
        }

        @Override
        public AdEvents createAd() {
            return createBanner();
        }

    }

    /**
     * The constructor is protected, so outside the package only subclasses can create this
     * factory.
     */
    public static class BadgeFactory extends NativeAdBase {

        protected BadgeFactory(Context context) {
            super(context);
        }

        @Override
        protected String getLabel() {
            return null;
        }

        @Override
        public AdEvents createAd() {
            return createBadge();
        }

        @Override
        public AdEventListener createBadge() {
            CrosspromoteBadge badge = new CrosspromoteBadge(context);
            badge.setAdListener(adListener);
            return badge;
        }

    }

}
