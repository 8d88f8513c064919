/*
 * Caps a batch size at a maximum or at a grid; for example, limit(7, 2, 3) gives 6.
 */
package com.pririrex.promo;

/**
 * How many apps a batch of AppIconAdapter loads.
 */
final class BatchSizes {

    static int limit(int count, int max) {
        return Math.min(count, max);
    }

    /**
     * At most a grid of columns by rows.
     */
    static int limit(int count, int columns, int rows) {
        return Math.min(count, columns * rows);
    }
}
