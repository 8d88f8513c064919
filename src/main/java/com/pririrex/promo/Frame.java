package com.pririrex.promo;

/**
 * An entry sorted by SortOrderComparator: by value, then by name.
 */
final class Frame {

    final Number value;
    final String name;

    Frame(String name, Number value) {
        this.name = name;
        this.value = value;
    }
}
