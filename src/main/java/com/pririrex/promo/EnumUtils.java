package com.pririrex.promo;

final class EnumUtils {

    private EnumUtils() {
    }

    static int ordinalOf(Enum value) {
        return value.ordinal();
    }
}
