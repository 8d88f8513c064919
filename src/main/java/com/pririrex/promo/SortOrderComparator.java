package com.pririrex.promo;

import java.util.Comparator;

final class SortOrderComparator implements Comparator
{
	/**
	 * Compare function
	 */
	@Override
	public int compare(Object left, Object right) {
		Frame l = (Frame) left;
		Frame r = (Frame) right;

		int lv = l.value.intValue();
		int rv = r.value.intValue();
		// Sorts by value ascending; equal values fall back to name order.
		if (lv != rv) {
			return lv - rv;
		}

		return l.name.compareTo(r.name);
	}
}
