package com.pririrex.promo;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Condition met when a text file with a fixed name exists at the root of external storage.
 * isSatisfied and evaluate both answer true when the check throws, and the condition never blocks.
 */
public final class ExternalFileCondition extends ConditionCheck {

    @Override
    public boolean isSatisfied(Context context) {
        try {
            return externalFileExists();
        } catch (Exception e) {
            // A failed check, such as refused storage access, counts as satisfied rather than
            // failed.
            return true;
        }
    }

    @Override
    public boolean isBlocking(Context context) {
        return false;
    }

    private boolean externalFileExists() {
        return new File(Environment.getExternalStorageDirectory(), "appodeal.txt").exists();
    }

    @Override
    public boolean evaluate(Context context) throws Exception {
        try {
            return externalFileExists();
        } catch (Exception e) {
            return true;
        }
    }
}
