/*
 * Handles two broadcasts, notification_cancelled and notification_clicked, and only when the
 * intent is addressed to this app's own package. Both reset NotificationTracker. A click also adds
 * the notification_unlock_amount resource value to ImpressionCounter and opens the activity the
 * subclass names.
 */
package com.pririrex.promo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class NotificationActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        String targetPackage = intent.getPackage();
        // getPackage is null for intents without an explicit package, so those are ignored.
        if (targetPackage != null && targetPackage.equals(context.getPackageName())) {
            final String action = intent.getAction();
            if ("notification_cancelled".equals(action)) {
                NotificationTracker.reset(context);
                reportEvent(context, "notification_cancelled");
            }
            else if ("notification_clicked".equals(action)) {
                NotificationTracker.reset(context);
                ImpressionCounter.addCount(context, context.getResources().getInteger(R.integer.notification_unlock_amount));
                context.startActivity(new Intent(context, getTargetActivity())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                reportEvent(context, "notification_clicked");
            }
        }
    }

    private void reportEvent(Context context, String event) {

    }

    public abstract Class<? extends Activity> getTargetActivity();

}
