package com.pririrex.promo;

import android.content.Context;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the payloads of the requests that CrossPromoteService handles and keeps them, encoded.
 */
final class Payloads {

    private static final List<String> kept = new ArrayList<String>();

    private Payloads() {
    }

    /**
     * The payload of the app: its package name and version code.
     */
    static boolean encodeContext(Context context) throws Exception {
        int version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        return keep(context.getPackageName() + ":" + version);
    }

    /**
     * The payload of a text; none is made of an empty one.
     */
    static boolean encodeText(String text) throws Exception {
        return text != null && !text.isEmpty() && keep(text);
    }

    private static synchronized boolean keep(String payload) throws Exception {
        return kept.add(Base64.encodeToString(payload.getBytes("UTF-8"), Base64.NO_WRAP));
    }
}
