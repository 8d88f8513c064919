/*
 * Answers start-up questions from the system's ActivityManager and the stored launch count.
 */
package com.pririrex.promo;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Facts about this app's start: its memory class, and whether cross promotion is due.
 */
public class AppStarter {

    private final Context context;

    public AppStarter(Context context) {
        this.context = context;
    }

    public int getMemoryClass() {
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
    }

    /**
     * Due every cp_launch_interval-th launch counted by LaunchCounter.
     */
    public boolean shouldShowCrossPromo() {
        int launches = PrefsHelper.getPrefs(context).getInt("drvuc", 0);
        // With an interval of 3, launches 3 and 6 are due and 4 is not; a count of 0, before any
        // launch is counted, is never due.
        return launches > 0 && launches % context.getResources().getInteger(R.integer.cp_launch_interval) == 0;
    }
}
