package com.pririrex.promo;

import android.content.Context;

/**
 * The tile ad: one cross-promoted app's icon.
 */
public class TileView extends AdKinds.AdViewBase {

    public TileView(Context context) {
        super(context);
    }
}
