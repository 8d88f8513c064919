package com.pririrex.promo;

/**
 * Closes the rate dialog and finishes its activity.
 */
public interface FinishCallback {

    void onFinished();

}
