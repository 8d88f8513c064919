package com.pririrex.promo;

/**
 * Single callback that receives an AdEvents result and may throw.
 */
public interface ResultCallback {

    void onResult(AdEvents result) throws Exception;

}
