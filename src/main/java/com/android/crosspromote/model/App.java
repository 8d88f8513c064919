/*
 * Holds one promoted app's feed data, its decoded icon and screenshots, and flags for its load
 * state. Only the text, rating, URLs, flags, priority and image cap go through a Parcel. The
 * bitmaps stay null and empty in a copy made from a parcel, so such a copy is not ready until
 * something sets its icon again.
 */
package com.android.crosspromote.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A cross-promoted app. Its data comes from the cross-promotion feed; the icon and screenshots
 * do not travel in the parcel and are reloaded from storage.
 */
public class App implements Parcelable {

    /**
     * Cap on the screenshots AppLoader downloads for an app unless setMaxImages changes it.
     */
    public static final int DEFAULT_MAX_IMAGES = 5;

    private final String packageName;
    private String title;
    private String shortDescription;
    private float rating;
    private String iconUrl;
    /**
     * Starts empty rather than null so the Parcel constructor can read into it and callers can
     * iterate without a check.
     */
    private List<String> imageUrls = new ArrayList<String>();
    private Bitmap bitmap;
    private List<Bitmap> bitmaps = new ArrayList<Bitmap>();
    private boolean online;
    private boolean cached;
    private boolean interstitial;
    private int priority;
    private int maxImages = DEFAULT_MAX_IMAGES;

    public App(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one method without the
     * other shifts every later field.
     */
    protected App(Parcel in) {
        packageName = in.readString();
        title = in.readString();
        shortDescription = in.readString();
        rating = in.readFloat();
        iconUrl = in.readString();
        in.readStringList(imageUrls);
        // Booleans travel as ints, 1 for true and 0 for false, and any non-zero value reads back
        // as true.
        online = in.readInt() != 0;
        cached = in.readInt() != 0;
        interstitial = in.readInt() != 0;
        priority = in.readInt();
        maxImages = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(title);
        dest.writeString(shortDescription);
        dest.writeFloat(rating);
        dest.writeString(iconUrl);
        dest.writeStringList(imageUrls);
        dest.writeInt(online ? 1 : 0);
        dest.writeInt(cached ? 1 : 0);
        dest.writeInt(interstitial ? 1 : 0);
        dest.writeInt(priority);
        dest.writeInt(maxImages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild an App from a parcel through the Parcel constructor.
     */
    public static final Creator<App> CREATOR = new Creator<App>() {
        @Override
        public App createFromParcel(Parcel in) {
            return new App(in);
        }

        @Override
        public App[] newArray(int size) {
            return new App[size];
        }
    };

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public List<String> getImageUrls() {
        // Returns the held list itself, so changes made by the caller change this app.
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public List<Bitmap> getBitmaps() {
        return bitmaps;
    }

    public void setBitmaps(List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
    }

    /**
     * True when the app's data came from the feed.
     */
    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    /**
     * True when the app is kept in storage.
     */
    public boolean isCached() {
        return cached;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    /**
     * True when the data and the icon are loaded.
     */
    public boolean isReady() {
        // Ready needs both: an app marked online whose icon decoded to null, say from undecodable
        // bytes, is not ready, nor is a parcelled copy before its icon is set.
        return online && bitmap != null;
    }

    public void setInterstitial(boolean interstitial) {
        this.interstitial = interstitial;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getMaxImages() {
        return maxImages;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }
}
