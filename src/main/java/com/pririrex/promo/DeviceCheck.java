package com.pririrex.promo;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Satisfied on a device whose brand and name are in none of DeviceNames' lists.
 */
public final class DeviceCheck extends ConditionCheck {

    @Override
    public boolean isSatisfied(Context context) {
        List<String> names = new ArrayList<String>(Arrays.asList(DeviceNames.brandNames));
        names.addAll(Arrays.asList(DeviceNames.versionNames));
        return !names.contains(Build.BRAND.toLowerCase(Locale.US))
                && !names.contains(Build.DEVICE.toLowerCase(Locale.US));
    }
}
