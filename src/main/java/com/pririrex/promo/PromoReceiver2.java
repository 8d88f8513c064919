package com.pririrex.promo;

import android.content.Context;
import android.content.Intent;

/**
 * Sorts a broadcast intent by comparing its action with three strings built by decodeString from
 * the shared byte table. The first action calls onFirstLaunch unless the intent's data names this
 * app's own package. The second strips the data string through StringDecoder and gives it to
 * PromoReceiver to send to its service. The third calls onOtherLaunch. Both launch handlers are
 * empty, so only the second branch has an effect.
 */
public class PromoReceiver2 {
    private static final byte[] encodedStrings = {48, 39, 110, -18, -18, 5, -19, -2, 1, 0, 49, -64, -10, -11, 10, -14, -11, 65, -56, -7, -22, 6, -11, -4, 59, -39, 10, -7, -13, 5, -11, -3, -31, 25, -8, -5, -6, -4, -18, 5, -19, -2, 1, 0, 49, -64, -10, -11, 10, -14, -11, 65, -56, -7, -22, 6, -11, -4, 59, -39, 10, -7, -13, 5, -11, -3, -31, 8, 8, -16, -1, 6, -7, -7, -4, -18, 5, -19, -2, 1, 0, 49, -64, -10, -11, 10, -14, -11, 65, -56, -7, -22, 6, -11, -4, 59, -39, 10, -7, -13, 5, -11, -3, -31, 8, 8, -13, -7, -12, 12, -4};
    private static int delay = 33;

    public void handleAction(Context context, Intent intent) {
        // A null action throws NullPointerException at the first comparison.
        String action = intent.getAction();
        byte v = encodedStrings[9];
        // The decoder's arguments are read from entries of the same table, not written as
        // constants.
        if (action.equals(decodeString(v, v, (byte) -encodedStrings[7]).intern()) && !isOwnPackage(context, intent)) {
            onFirstLaunch(context);
        } else {
            byte v2 = encodedStrings[9];
            if (action.equals(decodeString((short) 71, v2, v2).intern())) {
                String data = intent.getDataString();
                if (data != null) {
                    // Intents without a data string are ignored.
                    trackInstall(context, StringDecoder.stripJunk(data));
                }
            } else if (decodeString((byte) (delay + 4), encodedStrings[9], (byte) -encodedStrings[31]).intern().equals(action)) {
                onOtherLaunch(context);
            }
        }
    }

    private boolean isOwnPackage(Context context, Intent intent) {
        try {
            // Any failure, including missing data, counts as not this package, so the first-launch
            // branch runs.
            String packageName = StringDecoder.stripJunk(intent.getData().toString());
            return context.getPackageName().equals(packageName);
        } catch (Exception e) {
            return false;
        }
    }

    private void trackInstall(Context context, String referrer) {
        try {
            // Exceptions from sending are swallowed, so a lost referrer leaves no trace.
            new PromoReceiver(context).sendToService(referrer);
        } catch (Exception e) {
        }
    }

    private void onFirstLaunch(Context context) {
    }

    private void onOtherLaunch(Context context) {
    }

    /**
     * Builds b+35 bytes. The first byte is 97-2*s2, and each later byte subtracts table[index] and
     * 5, starting at index 75-s.
     */
    private static String decodeString(short s, short s2, byte b) {
        byte[] table = encodedStrings;
        int value = 97 - (s2 * 2);
        int index = 75 - s;
        byte[] out = new byte[(b + 35)];
        int last = out.length - 1;
        int pos = 0;
        if (table == null) {
            value = (last + (-index)) - 5;
            index++;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            int next = index + 1;
            value = (value + (-table[index])) - 5;
            pos++;
            index = next;
        }
    }
}
