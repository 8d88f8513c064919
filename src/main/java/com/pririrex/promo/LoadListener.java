package com.pririrex.promo;

/**
 *
 * Ad load callback.
 */
public interface LoadListener extends AdEventHandler {

    /**
     * Receives an error code and a name when loading fails.
     */
    void onLoadFailed(int code, String name) throws Exception;

    void onLoadSucceeded() throws Exception;

}
