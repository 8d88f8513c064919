package com.pririrex.promo;

import android.content.Context;

/**
 * Hands a referrer to CrossPromoteService.
 */
public class PromoReceiver {

    private final Context context;

    public PromoReceiver(Context context) {
        this.context = context;
    }

    public void sendToService(String referrer) {
        context.startService(CrossPromoteService.newTextRequest(context, referrer));
    }
}
