package com.pririrex.promo;

/**
 * The ad made by the badge factory.
 */
public interface AdEventListener extends AdView {
}
