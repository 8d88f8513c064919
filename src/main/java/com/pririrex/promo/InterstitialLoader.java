/*
 * Requests an interstitial from the presenter's ad slot for a holder that must also be an
 * Activity. The ad is shown once it loads, unless the activity is finishing. Any exception,
 * including a failed cast, is swallowed, so a failed request makes no sound.
 */
package com.pririrex.promo;

import android.app.Activity;

public class InterstitialLoader {

    static void loadInterstitial(final PresenterHolder presenterHolder) {
        try {
            final Activity activity = (Activity) presenterHolder;
            AdKinds.AdComponent adComponent = presenterHolder.getPresenter().getAdSlot()
                    .createAd(activity, AdSlot.INTERSTITIAL);

            adComponent.setAdListener(new AdListener2() {
                @Override
                public void onAdLoaded(AdEvents event) throws Exception {
                    // A null event, or an activity that is already finishing, gets no ad shown.
                    if (event != null && !activity.isFinishing()) {
                        event.show2(activity);
                    }
                }
            });
            adComponent.createAd().load();

        } catch (Exception e) {
        }
    }
}
