package com.pririrex.promo;

/**
 * Another AdConfig implementation with no members of its own.
 */
public class NoOpTracker implements AdConfig {
}
