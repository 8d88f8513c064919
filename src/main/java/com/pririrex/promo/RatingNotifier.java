/*
 * Posts an auto-cancelling notification that shows the app name and a randomly picked message and
 * opens the given activity when tapped. The pending intent's request code and the rating extra
 * both come from the ordinal of an enum value loaded by reflection. Notification id 0 is always
 * used, so each call replaces the previous one.
 */
package com.pririrex.promo;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import java.util.Random;

public final class RatingNotifier {

    private Context context;

    public RatingNotifier(final Context context) {
        this.context = context;
    }

    public void showNotification(final Class<?> activityClass, final boolean unlock) throws Exception {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setSmallIcon(R.drawable.ic_launcher);
        mBuilder.setContentTitle(context.getString(R.string.app_name));
        mBuilder.setContentText(pickMessage(unlock));
        mBuilder.setOngoing(false);
        mBuilder.setAutoCancel(true);
        // The reflective lookup throws if the class or field cannot be found, which is why the
        // method declares Exception. FLAG_UPDATE_CURRENT replaces the extras of an existing
        // pending intent with the same request code.
        mBuilder.setContentIntent(PendingIntent.getActivity(context,
                EnumUtils.ordinalOf((Enum) ReflectiveLoader.findClass("com.pririrex.zdk.kt").getField("hw").get(null)),
                new Intent(context, activityClass).putExtra(ActivityAdController.EXTRA_RATING, EnumUtils.ordinalOf((Enum) ReflectiveLoader.findClass("com.pririrex.zdk.kt").getField("hw").get(null))), PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.notify(0, mBuilder.build());
    }

    private String pickMessage(boolean unlock) {
        // Seeded with the current time. The unlock flag picks the string array, and an empty array
        // would make nextInt throw IllegalArgumentException.
        Random r = new Random(System.currentTimeMillis());
        String [] messages;
        if (unlock) {
            messages = context.getResources().getStringArray(R.array.unlock_rating_notifications);
        }
        else {
            messages = context.getResources().getStringArray(R.array.rating_notifications);
        }
        return messages[r.nextInt(messages.length)];
    }
}
