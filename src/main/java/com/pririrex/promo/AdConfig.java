package com.pririrex.promo;

/**
 * Configuration handed to a ConfigurableAd.
 */
public interface AdConfig {
}
