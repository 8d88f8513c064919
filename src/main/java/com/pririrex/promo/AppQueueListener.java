/*
 * Callbacks through which a loader reports an app added to or removed from a display queue.
 */
package com.pririrex.promo;

import com.android.crosspromote.model.App;

public interface AppQueueListener {
    void onAppAdded(App app);
    void onAppRemoved(App app);
}
