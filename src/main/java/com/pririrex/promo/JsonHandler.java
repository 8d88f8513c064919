package com.pririrex.promo;

import com.android.crosspromote.model.App;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads an app's record from the cross-promotion feed.
 */
public class JsonHandler {

    public App parse(String json, App app) throws JSONException {
        JSONObject record = new JSONObject(json);
        app.setTitle(record.getString("title"));
        app.setShortDescription(record.optString("short_description"));
        app.setRating((float) record.optDouble("rating", 0));
        app.setIconUrl(record.getString("icon"));
        List<String> images = new ArrayList<String>();
        JSONArray screenshots = record.optJSONArray("screenshots");
        for (int i = 0; screenshots != null && i < screenshots.length(); i++) {
            images.add(screenshots.getString(i));
        }
        app.setImageUrls(images);
        return app;
    }
}
