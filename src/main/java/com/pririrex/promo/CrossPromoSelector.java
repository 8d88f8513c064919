/*
 * Builds a fresh list of candidate Apps from the cp_apps resource on each call and picks one
 * uniformly at random. Nothing is cached between calls, so newly installed apps drop out at once.
 */
package com.pririrex.promo;

import android.content.Context;
import android.content.pm.PackageManager;

import com.android.crosspromote.model.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Picks the apps to promote from the catalogue that the using app lists in the cp_apps array,
 * leaving out this app and the installed ones.
 */
public class CrossPromoSelector {

    private final Context context;
    private final Random random = new Random();

    public CrossPromoSelector(Context context) {
        this.context = context;
    }

    public List<App> getCandidates() {
        List<App> apps = new ArrayList<App>();
        for (String packageName : context.getResources().getStringArray(R.array.cp_apps)) {
            // With cp_apps listing this app, a and b, and b installed, only a remains; a package
            // listed twice is picked twice as often.
            if (!packageName.equals(context.getPackageName()) && !isInstalled(packageName)) {
                apps.add(new App(packageName));
            }
        }
        return apps;
    }

    /**
     * @return a random candidate, or null when none is left
     */
    public App pickRandomApp() {
        List<App> apps = getCandidates();
        return apps.isEmpty() ? null : apps.get(random.nextInt(apps.size()));
    }

    private boolean isInstalled(String packageName) {
        try {
            // Any lookup that succeeds counts as installed; only a NameNotFoundException counts as
            // absent.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
