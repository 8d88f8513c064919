package com.pririrex.promo;

/**
 * Lifecycle callbacks, each keyed by an integer ad identifier.
 */
public interface AdStatusListener {

    void onClosed(int ad);

    void onLoaded(int ad);

    void onFailed(int ad);

    void onFinished(int ad);

}
