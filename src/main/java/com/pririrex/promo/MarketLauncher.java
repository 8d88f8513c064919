package com.pririrex.promo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts share and store intents for a package name. Every string is built by str from the table.
 */
public final class MarketLauncher {
    /**
     * openStoreLink and openOwnStore pass seed - 2 to str, so changing seed changes the built URI
     * prefix.
     */
    private static int seed = 0x78;
    private static final byte[] encodedStrings = {96, 25, -80, -128, 8, -15, 9, -8, -11, -10, -59, 54, 0, 1, -20, 4, 1, -75, 46, -3,
            12, -16, 1, -6, -69, 32, -19, 4, -15, 8, -15, 9, -8, -11, -10, -59, 54, 0, 1, -20, 4, 1, -75, 46, -3, 12,
            -16, 1, -6, -69, 35, -18, -9, 13, 8, -15, 9, -8, -11, -10, -59, 54, 0, 1, -20, 4, 1, -75, 50, 14, -9, -7,
            -22, -56, 33, -20, 14, -9, 7, -5, -9, -2, -62, -16, -5, 60, -9, -16, 19, -80, 52, 3, -5, -13, 0, -12, -60,
            48, 7, -7, -67, 63, -4, -10, -2, -18, -59, 45, 10, -5, -2, -73, 48, -4, 10, -24, 3, -2, 2, -57, 37, -10,
            -44, -17, 12, -12, -11, 10, -63, -16, -5, 48, -4, 10, -24, 3, -2, 2, -57, 37, -10, -44, -20, 14, -9, -74,
            60, -9, -16, 3, 0, 16, -12, 12, -18, -74, 81, -18, -13};

    /**
     * Shares a table prefix followed by this app's package name. The chooser result comes back
     * under requestCode. Any exception is swallowed, so on failure nothing is shown.
     */
    public static void shareApp(Activity activity, int requestCode) {
        String packageName = activity.getPackageName();
        try {
            Intent shareIntent = new Intent(
                    str(encodedStrings[69], (short) -encodedStrings[13], (byte) -encodedStrings[123]));
            String shareType = str(encodedStrings[74], (short) 137, encodedStrings[13]);
            shareIntent.setType(shareType);
            // This is the same str call as the fallback URI in openStoreLink, so the shared text
            // matches that fallback link.
            String link = str((short) 21, (short) -encodedStrings[111], encodedStrings[120]);
            shareIntent.putExtra(str(encodedStrings[69], (short) (encodedStrings[68] - 1), encodedStrings[151]), link + packageName);
            byte titleStart = encodedStrings[12];
            String shareTitle = str(titleStart, (short) (titleStart | 0x92), encodedStrings[12]);
            activity.startActivityForResult(Intent.createChooser(shareIntent, shareTitle), requestCode);
        } catch (Exception e) {
        }
    }

    public static void rateApp(Context context) {
        openStoreLink(context, context.getPackageName());
    }

    /**
     * Tries the first URI prefix. If no activity handles it, it retries with the second prefix. An
     * ActivityNotFoundException from the retry propagates to the caller.
     */
    public static void openStoreLink(Context context, String packageName) {
        try {
            context.startActivity(
                    new Intent(str(encodedStrings[69], (short) -encodedStrings[115], (byte) -encodedStrings[123]),
                            Uri.parse(str((byte) (encodedStrings[1] + 1), (short) (seed - 2), (byte) -encodedStrings[8]) + packageName)));
        } catch (ActivityNotFoundException notFoundException) {
            context.startActivity(
                    new Intent(str(encodedStrings[69], (short) -encodedStrings[115], (byte) -encodedStrings[123]),
                            Uri.parse(str((short) 21, (short) -encodedStrings[111], encodedStrings[120]) + packageName)));
        }
    }

    /**
     * Same two-step attempt for this app's own package. FLAG_ACTIVITY_NEW_TASK lets a non-Activity
     * context start it.
     */
    public static void openOwnStore(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(
                    new Intent(str(encodedStrings[69], (short) -encodedStrings[115], (byte) -encodedStrings[123]),
                            Uri.parse(str((byte) (encodedStrings[1] + 1), (short) (seed - 2), (byte) -encodedStrings[8]) + packageName))
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException notFoundException) {
            context.startActivity(
                    new Intent(str(encodedStrings[69], (short) -encodedStrings[115], (byte) -encodedStrings[123]),
                            Uri.parse(str((short) 21, (short) -encodedStrings[111], encodedStrings[120]) + packageName)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    // Decodes a string from the encodedStrings table.
    private static String str(short first, short offset, byte length) {
        // Produces length + 9 bytes. The first is first + 83, and each later one adds the table
        // byte from offset + 5 onward plus 5, wrapping on the byte cast.
        int index = offset + 4;
        byte[] keyBytes = encodedStrings;
        int size = length + 9;
        int pos = -1;
        int next = first + 83;
        byte[] data = new byte[size];
        int last = size - 1;
        if (keyBytes == null) {
            next = next + index + 5;
        }
        while (true) {
            pos++;
            data[pos] = (byte) next;
            if (pos == last) {
                // Each byte becomes a char with a zero high byte. The result is interned.
                return new String(data, 0).intern();
            }
            index++;
            next = next + keyBytes[index] + 5;
        }
    }

}
