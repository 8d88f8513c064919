/*
 * Ad contract plus a setter for the listener that hears its events.
 */
package com.pririrex.promo;

/**
 * An ad made by a view factory.
 */
public interface AdView extends AdEvents {

    void setAdListener(AdEventHandler listener);

}
