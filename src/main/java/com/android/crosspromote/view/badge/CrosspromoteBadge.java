/*
 * Badge ad that inherits all of its loading, icon display and click handling from AdCore and adds
 * only the badge interface.
 */
package com.android.crosspromote.view.badge;

import android.content.Context;

import com.pririrex.promo.AdCore;
import com.pririrex.promo.AdEventListener;

/**
 * The badge ad: one cross-promoted app's icon.
 */
public class CrosspromoteBadge extends AdCore implements AdEventListener {

    public CrosspromoteBadge(Context context) {
        super(context);
    }
}
