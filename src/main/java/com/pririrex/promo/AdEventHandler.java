/*
 * Callbacks an ad invokes on its listener; each may throw, and AdCore prints such exceptions
 * instead of passing them on.
 */
package com.pririrex.promo;

/**
 * Receives the events of an ad.
 */
public interface AdEventHandler {

    void onAdLoaded(AdEvents ad) throws Exception;

    void onAdFailed(AdEvents ad) throws Exception;

    void onAdClicked(AdEvents ad) throws Exception;

    void onAdClosed(AdEvents ad) throws Exception;

    void onAdShown(AdEvents ad) throws Exception;

}
