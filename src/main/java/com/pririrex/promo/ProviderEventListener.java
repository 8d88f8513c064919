package com.pririrex.promo;

/**
 * Events of the ad providers, each keyed by the provider's index.
 */
public interface ProviderEventListener {

    void onProviderLoaded(int index);

    void onProviderFailed(int index);

    void onProviderShown(int index);

    void onProviderClicked(int index);

    void onProviderClosed(int index);

    void onProvidersFinished();

    void onProviderExpired(int index);

    void onProviderSkipped(int index);

}
