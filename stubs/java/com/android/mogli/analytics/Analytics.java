/*
 * Stand-in for the Mogli analytics library, a service this project cannot reach: it records
 * nothing.
 */
package com.android.mogli.analytics;

public class Analytics {
}
