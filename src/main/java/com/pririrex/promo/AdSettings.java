package com.pririrex.promo;

/**
 * Settings of an ad request, handed to ProviderFilter.
 */
public class AdSettings {
}
