package com.pririrex.zdk;

/**
 * The states the ad presenter reports; hw: the rate dialog is due.
 */
public enum kt {
    hw
}
