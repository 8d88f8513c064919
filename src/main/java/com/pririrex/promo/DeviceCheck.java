package com.pririrex.promo;

import android.content.Context;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Satisfied on a device whose brand and name are in none of DeviceNames' lists.
 */
public final class DeviceCheck extends ConditionCheck {

    @Override
    public boolean isSatisfied(Context context) {
        for (String name : new String[]{Build.BRAND, Build.DEVICE}) {
            String lower = String.valueOf(name).toLowerCase(Locale.US);
            if (listed(DeviceNames.brandNames, lower) || listed(DeviceNames.versionNames, lower)) {
                return false;
            }
        }
        return true;
    }

    private static boolean listed(String[] names, String name) {
        List<String> list = Arrays.asList(names);
        return list.contains(name);
    }
}
