/*
 * Callback that receives an App through onAppReady.
 */
package com.pririrex.promo;

import com.android.crosspromote.model.App;

public interface AppListener {

    void onAppReady(App app);

}
