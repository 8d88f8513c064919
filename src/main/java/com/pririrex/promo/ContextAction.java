package com.pririrex.promo;

import android.content.Context;

/**
 * One-method task run against a Context; it may throw any exception to its caller.
 */
public interface ContextAction {

    void run(Context app) throws Exception;
}
