/*
 * ViewPager adapter that makes one ImageView per bitmap, adds it to the pager and uses that view
 * as the page's key.
 */
package com.pririrex.promo;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages of screenshots, one ImageView each.
 */
public class BitmapPagerAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Kept by reference, so a change to the list needs notifyDataSetChanged before the pager sees
     * it.
     */
    private final List<Bitmap> bitmaps;

    public BitmapPagerAdapter(Context context, List<Bitmap> bitmaps) {
        this.context = context;
        this.bitmaps = bitmaps;
    }

    @Override
    public int getCount() {
        return bitmaps.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so a page matches its view by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setImageBitmap(bitmaps.get(position));
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added.
        container.removeView((View) object);
    }
}
