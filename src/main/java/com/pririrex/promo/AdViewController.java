/*
 * Contract for an ad view's lifecycle (enable, load, show, pause, resume, destroy), plus intent
 * handling, an AdSlot accessor and an EnumCallback listener.
 */
package com.pririrex.promo;

import android.app.Activity;
import android.content.Intent;

public interface AdViewController {
    void setEnabled(boolean enabled);
    void reset();
    void refresh();
    void loadAd();
    AdSlot getAdSlot();
    void pause();
    void resume();
    void destroy();
    void show();
    void showFrom(Activity activity, int flags);
    void handleIntent(Intent intent);
    void setListener(EnumCallback listener);
}
