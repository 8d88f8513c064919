/*
 * On each broadcast, runs a fixed list of context actions (the launch-count reset and two other
 * reset tasks) in order, then stores the current time under tset. getExpiryTime reports one day
 * after that stored time.
 */
package com.pririrex.promo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.List;

public final class LaunchTimeReceiver extends BroadcastReceiver {

    private List<ContextAction> tasks = new ArrayList<ContextAction>();
    private static List<ContextAction> extraTasks = new ArrayList<ContextAction>();

    public LaunchTimeReceiver() {
      tasks.add(new LaunchCounter());
      tasks.add(new LimitResetTask());
      tasks.add(new StateResetTask());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The timestamp is written only after every task has been tried, whether or not the tasks
        // succeeded.
        runTasks(context);
        saveLaunchTime(context);
    }

    private synchronized void runTasks(final Context context) {
        for (int i=0; i< tasks.size(); ++i) {
            try {
                // An exception is swallowed for each task on its own, so later tasks and
                // saveLaunchTime still run.
                tasks.get(i).run(context);
            }
            catch (Exception e) {
            }
        }
    }

    private void saveLaunchTime(final Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putLong("tset", System.currentTimeMillis()).apply();
    }

    public static long getExpiryTime(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // With no stored time the base is 0, so the expiry is one day after the epoch and has
        // already passed.
        long base = prefs.getLong("tset", 0);
        return base + DateUtils.DAY_IN_MILLIS;
    }
}
