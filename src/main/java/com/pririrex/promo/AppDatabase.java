/*
 * SQLite helper for the app cache, at version 1 in the file crosspromote.db; AppStorage reads and
 * writes it.
 */
package com.pririrex.promo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The stored cross-promoted apps: one row an app and one row an image, the images kept as their
 * downloaded bytes.
 */
public class AppDatabase extends SQLiteOpenHelper {

    private static final String NAME = "crosspromote.db";
    private static final int VERSION = 1;

    public AppDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // package is the key, so the replace in AppStorage.save overwrites an app's earlier row.
        db.execSQL("CREATE TABLE apps (package TEXT PRIMARY KEY, title TEXT, description TEXT,"
                + " rating REAL, icon BLOB)");
        // One row per package and screenshot position, where the positions keep the display order.
        db.execSQL("CREATE TABLE images (package TEXT, position INTEGER, image BLOB,"
                + " PRIMARY KEY (package, position))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops both tables and loses every stored app, which the loader then
        // fetches from the feed again.
        db.execSQL("DROP TABLE IF EXISTS apps");
        db.execSQL("DROP TABLE IF EXISTS images");
        onCreate(db);
    }
}
