/*
 * loadApp tries AppStorage first and, on any failure there, downloads the app's record, icon and
 * screenshots. It decodes them into the same App and saves the bytes back through AppStorage.
 * Errors during the download are printed, and the App is returned as far as it got.
 */
package com.pririrex.promo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.crosspromote.model.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills an App from storage, or else from the cross-promotion feed, whose record of an app is at
 * the feed URL + its package name. What the feed gives is stored.
 */
public class AppLoader {

    private final AppStorage storage;
    private final JsonHandler jsonHandler;

    public AppLoader(Context context, AppStorage storage, JsonHandler jsonHandler) {
        this.storage = storage;
        this.jsonHandler = jsonHandler;
    }

    /**
     * Returns the same app, online and ready when its data and icon could be had, else unchanged.
     */
    public App loadApp(App app) {
        try {
            return storage.loadFromStorage(app);
        } catch (Exception notStored) {
            // fetched below
        }
        try {
            // This is plain concatenation, so the feed URL must end with its own separator, as a
            // directory's file URI does.
            URL record = new URL(storage.getFeedUrl() + app.getPackageName());
            jsonHandler.parse(new String(read(record), "UTF-8"), app);
            // Icon and screenshot URLs resolve against the record's URL, so relative ones come
            // from beside it and absolute ones stay as given.
            byte[] icon = read(new URL(record, app.getIconUrl()));
            List<byte[]> images = new ArrayList<byte[]>();
            List<Bitmap> bitmaps = new ArrayList<Bitmap>();
            for (String image : app.getImageUrls()) {
                // Stops at the cap: with the default of 5 and eight URLs, five are fetched, and a
                // cap of 0 fetches none.
                if (images.size() >= app.getMaxImages()) {
                    break;
                }
                byte[] data = read(new URL(record, image));
                images.add(data);
                bitmaps.add(BitmapFactory.decodeByteArray(data, 0, data.length));
            }
            app.setBitmap(BitmapFactory.decodeByteArray(icon, 0, icon.length));
            app.setBitmaps(bitmaps);
            // Set only after every download succeeded; an earlier failure leaves online false even
            // though parse may already have filled some fields.
            app.setOnline(true);
            // If saving throws, the app is still online and ready in memory but not cached.
            storage.save(app, icon, images);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return app;
    }

    private static byte[] read(URL url) throws IOException {
        InputStream in = url.openStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
