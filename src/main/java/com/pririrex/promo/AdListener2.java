/*
 * Gives empty defaults for the callbacks of the six ad listener interfaces, so a subclass
 * overrides only what it needs. Clicked, failed and closed ad events all go to onAdEvent, which is
 * itself empty, so overriding that one method catches all three. Loaded and shown events do not
 * reach it. Provider, load and reward callbacks do nothing, and the provider filter answers false.
 */
package com.pririrex.promo;

import java.util.List;

/**
 * Empty implementation of the ad callback interfaces. Some of the ad events
 * are forwarded to 'onAdEvent(result)'.
 */
public abstract class AdListener2 implements AdEventHandler, AdResultCallback,
        LoadListener, ProviderEventListener, AdStatusListener, ProviderFilter {

    @Override
    public void onAdClicked(AdEvents ad) {
        // Click, failure and close events all go to this one method.
        onAdEvent(ad);
    }

    @Override
    public void onAdFailed(AdEvents ad) throws Exception {
        onAdEvent(ad);
    }

    @Override
    public void onAdClosed(AdEvents ad) throws Exception {
        onAdEvent(ad);
    }

    /**
     * Loaded events are not routed to onAdEvent; the interstitial loader overrides this method to
     * show the ad.
     */
    @Override
    public void onAdLoaded(AdEvents ad) throws Exception {

    }

    @Override
    public void onAdShown(AdEvents ad) throws Exception {

    }

    /**
     * Empty hook for clicked, failed and closed events.
     */
    public void onAdEvent(AdEvents ad) {
    }

    @Override
    public boolean filterProviders(AdSettings settings, List providers) {
        // Returns false without reading the settings or the provider list.
        return false;
    }

    @Override
    public void onProviderLoaded(int index) {
    }

    @Override
    public void onProviderFailed(int index) {
    }

    @Override
    public void onProviderShown(int index) {

    }

    @Override
    public void onProviderClicked(int index) {

    }

    @Override
    public void onProviderClosed(int index) {

    }

    @Override
    public void onProvidersFinished() {

    }

    @Override
    public void onProviderExpired(int index) {

    }

    @Override
    public void onProviderSkipped(int index) {

    }

    @Override
    public void onLoadFailed(int code, String name) throws Exception {

    }

    @Override
    public void onLoadSucceeded() throws Exception {
    }

    @Override
    public void onFinished(int amount, String name) throws Exception {
    }

    @Override
    public void onClosed() throws Exception {
    }

    @Override
    public void onClosed(int ad) {
    }

    @Override
    public void onLoaded(int ad) {
    }

    @Override
    public void onFailed(int ad) {
    }

    @Override
    public void onFinished(int ad) {
    }

}
