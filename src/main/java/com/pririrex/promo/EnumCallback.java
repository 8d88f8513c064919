package com.pririrex.promo;

/**
 * Told when the presenter's state changes.
 */
public interface EnumCallback {

    void onEnumChanged(Enum state);

}
