package com.pririrex.promo;

/**
 * AdConfig implementation that declares no members of its own.
 */
public class DisabledTracker implements AdConfig {

}
