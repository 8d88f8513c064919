/*
 * Cache layer between AppLoader and AppDatabase. loadFromStorage fills an App from its stored row
 * and images or throws when there is none, and save writes an app's row and image bytes in one
 * transaction. Both close the helper when done, and both mark the app cached only on success. The
 * feed URL is passed through from AppPreferences.
 */
package com.pririrex.promo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.crosspromote.model.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the apps loaded from the feed in the database, beside the feed setting.
 */
public class AppStorage {

    private final AppDatabase database;
    private final AppPreferences preferences;

    public AppStorage(AppDatabase database, AppPreferences preferences) {
        this.database = database;
        this.preferences = preferences;
    }

    public String getFeedUrl() {
        return preferences.getFeedUrl();
    }

    /**
     * Fills the app from storage.
     *
     * @throws Exception when the app is not stored
     */
    public App loadFromStorage(App app) throws Exception {
        SQLiteDatabase db = database.getReadableDatabase();
        String[] args = {app.getPackageName()};
        Cursor row = db.rawQuery("SELECT title, description, rating, icon FROM apps WHERE package = ?", args);
        // Both queries run before the try, so the finally block closes both cursors and the helper
        // however the reading ends.
        Cursor images = db.rawQuery("SELECT image FROM images WHERE package = ? ORDER BY position", args);
        try {
            if (!row.moveToFirst()) {
                // The thrown exception is how AppLoader learns to fetch the app from the feed
                // instead.
                throw new Exception("Not stored: " + app.getPackageName());
            }
            app.setTitle(row.getString(0));
            app.setShortDescription(row.getString(1));
            app.setRating(row.getFloat(2));
            // A null icon blob decodes to a null bitmap, which leaves the app online but not
            // ready.
            app.setBitmap(decode(row.getBlob(3)));
            List<Bitmap> bitmaps = new ArrayList<Bitmap>();
            // Images come back ordered by position, matching the order in which save wrote them.
            while (images.moveToNext()) {
                bitmaps.add(decode(images.getBlob(0)));
            }
            app.setBitmaps(bitmaps);
        } finally {
            row.close();
            images.close();
            database.close();
        }
        app.setOnline(true);
        app.setCached(true);
        return app;
    }

    /**
     * Stores the app's data with the bytes of its icon and screenshots.
     */
    public void save(App app, byte[] icon, List<byte[]> images) {
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("package", app.getPackageName());
            values.put("title", app.getTitle());
            values.put("description", app.getShortDescription());
            values.put("rating", app.getRating());
            values.put("icon", icon);
            // Replaces any existing row for the package instead of failing on the key.
            db.insertWithOnConflict("apps", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            // Old screenshots are deleted first so that a shorter new list leaves no stale
            // positions; with three stored and two new, only positions 0 and 1 remain.
            db.delete("images", "package = ?", new String[]{app.getPackageName()});
            for (int i = 0; i < images.size(); i++) {
                ContentValues image = new ContentValues();
                image.put("package", app.getPackageName());
                image.put("position", i);
                image.put("image", images.get(i));
                db.insert("images", null, image);
            }
            // Without this call, endTransaction rolls back every write above.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            database.close();
        }
        // Reached only when no write threw.
        app.setCached(true);
    }

    private static Bitmap decode(byte[] data) {
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
