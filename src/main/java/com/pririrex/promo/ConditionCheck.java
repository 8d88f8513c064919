/*
 * Base for checks whose three queries all derive from isSatisfied, so overriding it changes
 * isBlocking and evaluate too.
 */
package com.pririrex.promo;

import android.content.Context;

/**
 * A condition on the device that the ads depend on. By default it is satisfied when there is
 * enough memory, and blocking when not satisfied.
 */
public abstract class ConditionCheck {

    public boolean isSatisfied(Context context) {
        return hasEnoughMemory(context);
    }

    public boolean isBlocking(Context context) {
        return !isSatisfied(context);
    }

    public boolean evaluate(Context context) throws Exception {
        return isSatisfied(context);
    }

    public boolean hasEnoughMemory(Context context) {
        // Returns true here, so the default isSatisfied holds until a subclass overrides one of
        // them.
        return true;
    }
}
