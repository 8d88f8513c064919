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

    /**
     * A video finished with its reward amount and name.
     */
    void onFinished(int amount, String name) throws Exception;

    /**
     * A video closed, or a skippable one failed to load, without a reward.
     */
    void onClosed() throws Exception;

}
