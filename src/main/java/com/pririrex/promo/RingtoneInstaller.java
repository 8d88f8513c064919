package com.pririrex.promo;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * Makes a raw sound resource the default ringtone, alarm or notification sound.
 */
public class RingtoneInstaller {

    private final Context context;
    private int resourceId;

    public RingtoneInstaller(Context context) {
        this.context = context;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * @param type RingtoneManager.TYPE_RINGTONE, TYPE_ALARM or TYPE_NOTIFICATION
     */
    public void install(int type, int id) {
        Uri sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + id);
        RingtoneManager.setActualDefaultRingtoneUri(context, type, sound);
    }
}
