/*
 * Cross-promotional interstitial. load picks a random promoted app, fetches its data on a new
 * thread through AppLoader, and reports loaded or failed to the ad listener. show2 then starts
 * InterstitialActivity with the app as an intent extra. The static helpers showRandom, showDefault
 * and showApp skip the listener and open the activity as soon as loading ends. The activity
 * reloads the app from storage, fills in the title, rating, image and screenshot pager, and sends
 * clicks to the store page. Each new ad overwrites the static currentAd and currentListener, which
 * the activity notifies when it is destroyed.
 */
package com.pririrex.promo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.crosspromote.model.App;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Interstitial cross promotional page.
 */
public class InterstitialAd2 extends AdKinds.ContextAd {
    /**
     * Serves both as the priority set in load and as the pager's left padding in pixels.
     */
    private static final int PAGER_PADDING = 100;
    private static final int PAGER_MARGIN = 15;
    private static final int PAGER_PADDING_SIDE = 100;
    private static final byte[] encodedStrings = {85, -9, -4, -2, 8, -7};
    private static int seed = 244;
    private static final int LAYOUT_ID = R.layout.app_interstitial_layout;
    /**
     * Static, so when any interstitial screen closes, only the most recently built ad is reported.
     */
    private static InterstitialAd2 currentAd;
    /**
     * Holds adListener as it stands when the constructor runs.
     */
    private static AdEventHandler currentListener;
    private final CrossPromoSelector selector;
    private final AppLoader loader;
    private App app;

    public InterstitialAd2(Context context) {
        super(context);
        currentAd = this;
        currentListener = adListener;
        selector = new CrossPromoSelector(context);
        loader = new AppLoader(context, new AppStorage(new AppDatabase(context), new AppPreferences(context)),
                new JsonHandler());
    }

    @Override
    public boolean isLoaded() {
        // False until the background load has assigned app and that app reports itself ready.
        return app != null && app.isReady();
    }

    /**
     * Picks a promotional app and loads its data on a background thread,
     * then notifies the listener.
     */
    @Override
    public void load() {
        // Tells the listener it failed when no candidate is available.
        final App candidate = selector.pickRandomApp();
        // With no candidate, the failure callback runs at once on the caller's thread and no
        // worker thread starts.
        if (candidate == null) {
            try {
                adListener.onAdFailed(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // The candidate's priority becomes 100, the PAGER_PADDING value.
        candidate.setPriority(PAGER_PADDING);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The interstitial flag is set before loadApp, so the loader sees it.
                candidate.setInterstitial(true);
                // app is assigned on the worker thread, so isLoaded stays false until loadApp
                // returns.
                app = loader.loadApp(candidate);
                // Success is judged from candidate, not from the app that loadApp returned.
                if (candidate.isReady()) {
                    try {
                        // Both the loaded and the failed callbacks run on the worker thread, not
                        // the main thread.
                        adListener.onAdLoaded(InterstitialAd2.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        adListener.onAdFailed(InterstitialAd2.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @Override
    public void show2(Activity activity) {
        Intent intent = new Intent(activity, InterstitialActivity.class);
        // The extra key comes from decodeString; InterstitialActivity must build the same key to
        // read the app back.
        intent.putExtra(decodeString((byte) 0, (byte) 0, 0).intern(), app);
        // The stored context starts the screen; the activity passed in is used only as the
        // intent's source.
        context.startActivity(intent);
    }

    /**
     * Shuffles the given ids and shows the first one. Arrays.asList is backed by the varargs
     * array, so that array is reordered too, and an empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public static void showRandom(Context context, String... bundleIds) {
        List<String> ids = Arrays.asList(bundleIds);
        Collections.shuffle(ids);
        String bundleId = ids.get(0);
        // Only a null first entry is skipped; the other ids are not tried.
        if (bundleId != null) {
            showApp(context, new App(bundleId));
        }
    }

    public static void showDefault(Context context) {
        // If the selector picks nothing, showApp receives null and returns without acting.
        showApp(context, new CrossPromoSelector(context).pickRandomApp());
    }

    public static void showApp(final Context context, final App app) {
        // The loader is built before the null check, so one is created even when nothing is shown.
        final AppLoader loader = new AppLoader(context,
                new AppStorage(new AppDatabase(context), new AppPreferences(context)), new JsonHandler());
        if (app == null) {
            return;
        }
        new Thread(new Runnable() {

            private final byte[] encodedStrings = {39, -83, -39, 18, 8, -7};
            private int delay = 100;

            @Override
            public void run() {
                app.setInterstitial(true);
                // Unlike load, this opens the screen whatever loadApp returns.
                App loadedApp = loader.loadApp(app);
                    /*
                     * After app data is loaded open an Activity with its data
                     */
                Intent intent = new Intent(context, InterstitialActivity.class);
                intent.putExtra(decodeString(0, (byte) 0, 0).intern(), loadedApp);
                context.startActivity(intent);
            }

            // Builds a string of i2*3+3 bytes. The first byte is 97-4*i, and each later byte adds
            // table[index]+7, with index starting one past 3-4*b. For example, i=0, b=0, i2=0
            // gives 3 bytes, read from table entries 4 and 5.
            private String decodeString(int i, byte b, int i2) {
                byte[] table = encodedStrings;
                int value = 97 - (i * 4);
                int index = 3 - (b * 4);
                byte[] out = new byte[((i2 * 3) + 3)];
                int pos = 0;
                if (table == null) {
                    value = out.length + index + 7;
                }
                while (true) {
                    out[pos] = (byte) value;
                    pos++;
                    if (pos == out.length) {
                        // new String(bytes, 0) makes each char its byte masked to 0..255, with a
                        // zero high byte.
                        return new String(out, 0);
                    }
                    index++;
                    value += table[index] + 7;
                }
            }
        }).start();
    }

    /**
     * Builds 3-3*b bytes. The first byte is 97-4*i, and each later byte adds table[index]+7,
     * starting at index 4-4*b2. With all arguments 0 it yields 3 bytes from entries 4 and 5.
     */
    private static String decodeString(byte b, byte b2, int i) {
        byte[] table = encodedStrings;
        int value = 97 - (i * 4);
        int size = 3 - (b * 3);
        int pos = -1;
        int index = 4 - (b2 * 4);
        byte[] out = new byte[size];
        int last = out.length - 1;
        if (table == null) {
            value = last + index + 7;
            index++;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            value += table[index] + 7;
            index++;
        }
    }

    /**
     * Dynamically shown layout limited to loaded app
     */
    public static class InterstitialActivity extends Activity implements View.OnClickListener {
        private static final byte[] encodedStrings = {105, 45, -11, 22, 8, -7};
        private static int pendingDelay = 201;
        private App app;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            Bundle extras = getIntent().getExtras();
            //Just in case
            if (extras == null) {
                // Without extras the screen closes and no layout is set.
                finish();
            } else {
                // The key comes from this class's own decodeString and must match the key the
                // sender used.
                app = extras.getParcelable(decodeString((short) 0, (short) 0, (short) 0)
                        .intern());
                if (app == null) {
                    finish(); //will not proceed further
                    return;
                }
                //load data in this activity's thread
                app.setInterstitial(true);
                try {
                    // Reloads the app from storage on the main thread; any exception closes the
                    // screen before the layout is set.
                    app = new AppStorage(new AppDatabase(this), new AppPreferences(this)).loadFromStorage(app);
                } catch (Exception e) {
                    finish();
                    return;
                }
                // The layout is set only after a successful load, so bindViews can find its views.
                setContentView(LAYOUT_ID);
                bindViews(app);
            }
        }

        @Override
        protected void onResume() {
            super.onResume();
            overridePendingTransition(R.anim.rotate_in,
                    R.anim.rotate_out);
        }

        private void bindViews(App app) {
            TextView title = findViewById(R.id.cp_interstitial_title);
            ImageView preview = findViewById(R.id.cp_interstitial_image);
            RatingBar ratingBar = findViewById(R.id.cp_interstitial_rating);
            TextView description = findViewById(R.id.cp_interstitial_description);
            Button redirect = findViewById(R.id.redirect);
            ViewPager pager = findViewById(R.id.pager);

            title.setText(app.getTitle());
            description.setText(app.getShortDescription());
            preview.setImageBitmap(app.getBitmap());
            ratingBar.setRating(app.getRating());
            redirect.setOnClickListener(this);
            preview.setOnClickListener(this);
            // The pager shows all of the app's bitmaps. With clipToPadding off, the side padding
            // lets neighbouring pages show at the edges.
            pager.setAdapter(new BitmapPagerAdapter(this, app.getBitmaps()));
            pager.setClipToPadding(false);
            pager.setPageMargin(PAGER_MARGIN);
            pager.setPadding(PAGER_PADDING, 0, PAGER_PADDING_SIDE, 0);
        }

        @Override
        public void finish() {
            // Zero animation resources remove the closing transition.
            overridePendingTransition(0, 0);
            super.finish();
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            try {
                // Always reports onAdLoaded for the most recently built ad, whichever ad opened
                // this screen. A NullPointerException from a missing listener is caught and
                // printed.
                currentListener.onAdLoaded(currentAd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClick(View view) {
            // The button and the preview image both open the same store link.
            MarketLauncher.openStoreLink(this, app.getPackageName());
        }

        /**
         * Builds 4*s3+3 bytes. The first byte is 97+4*s, and each later byte adds table[index]+7,
         * starting at index 4+2*s2. With all arguments 0 it yields 3 bytes from entries 4 and 5.
         */
        private static String decodeString(short s, short s2, short s3) {
            byte[] table = encodedStrings;
            int size = (s3 * 4) + 3;
            int value = 97 + (s * 4);
            int index = 4 + (s2 * 2);
            int pos = 0;
            byte[] out = new byte[size];
            int last = out.length - 1;
            if (table == null) {
                value += index + 7;
                index++;
            }
            while (true) {
                out[pos] = (byte) value;
                if (pos == last) {
                    return new String(out, 0);
                }
                value += table[index] + 7;
                pos++;
                index++;
            }
        }
    }
}
