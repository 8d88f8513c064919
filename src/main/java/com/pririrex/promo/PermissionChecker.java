package com.pririrex.promo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Satisfied when the permissions the library uses at run time are granted.
 */
public final class PermissionChecker extends ConditionCheck {

    private static final String[] PERMISSIONS = {Manifest.permission.INTERNET};

    @Override
    public boolean isSatisfied(Context context) {
        for (String permission : PERMISSIONS) {
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
