package com.pririrex.promo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Records when the user was last present (the screen unlocked).
 */
public class ScreenStateReceiver extends BroadcastReceiver {

    /**
     * How long after the user-present broadcast the user counts as present recently.
     */
    static final long RECENT_MILLIS = 60 * 1000;

    private static long presentAt = -1;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            presentAt = SystemClock.elapsedRealtime();
        }
    }

    /**
     * True once for each user-present broadcast, while it is recent; the mark is then used up.
     */
    public static boolean isUserPresentRecently() {
        boolean recent = presentAt >= 0 && SystemClock.elapsedRealtime() - presentAt < RECENT_MILLIS;
        presentAt = -1;
        return recent;
    }
}
