package com.pririrex.promo;

/**
 * Marks a receiver of ad results.
 */
public interface AdResultCallback {
}
