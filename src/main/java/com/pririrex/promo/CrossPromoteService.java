package com.pririrex.promo;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Handles each intent on the IntentService worker thread and answers with a local broadcast that
 * carries the request's action.
 */
public final class CrossPromoteService extends IntentService implements Broadcaster {
    private String action;
    private static int seed = 0xB1;
    private static final byte[] keyBytes = {90, 103, -79, -103, 38, -19, 3, -4, 43, -42, 27, 5, -5, 10, -18, -1, -8, 5, 26, 3};

    /**
     * The broadcast action depends on success, and the request's action is attached as an extra.
     * Any failure is swallowed, so a caller gets no broadcast rather than an exception.
     */
    @Override
    public void broadcastState(boolean success) {
        try {
            Intent broadcastIntent = new Intent(success ? str((byte) -keyBytes[15], (byte) (-keyBytes[15] - 1), (byte) ((-keyBytes[15] - 1) | 0xe)) : str((byte) (keyBytes[6] - 1), (byte) (keyBytes[6] - 3), (byte) (keyBytes[6] - 3)))
                    .putExtra(str((byte) (-keyBytes[7]), (byte) (-keyBytes[7] - 4), (byte) -keyBytes[16]), action);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadcastIntent);
        } catch (Exception e) {
        }
    }

    public CrossPromoteService() {
        // IntentService needs a worker-thread name passed to super. It is built from the table.
        super(str((byte) (keyBytes[15] + 1), keyBytes[6], keyBytes[6]));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Any exception, including one from a null action or missing extras, is answered with the
        // failure broadcast.
        try {
            handleIntent(intent);
        } catch (Exception e) {
            broadcastState(false);
        }
    }

    private void handleIntent(Intent intent) throws Exception {
        // Kept in a field so broadcastState can attach it. IntentService handles one intent at a
        // time, so the field matches the current request.
        action = intent.getAction();
        Bundle extras = intent.getExtras();
        if (action.equals(str((byte) -keyBytes[15], (byte) (-keyBytes[15] - 1), (byte) ((-keyBytes[15] - 1) | 6))))
            notifyListener(getApplicationContext(), this);
        else if (action.equals(str((byte) -keyBytes[15], (byte) (-keyBytes[15] - 1), (byte) -keyBytes[7])))
            if (extras.containsKey(str((byte) (keyBytes[15] + 1), (byte) ((keyBytes[15] + 1) | 7), (byte) 13))) {
                notifyListenerWithText(this, extras.getString(str((byte) (keyBytes[15] + 1), (byte) ((keyBytes[15] + 1) | 7), (byte) 13)));
            }
    }

    /**
     * The request that carries a text, as handleIntent reads it.
     */
    static Intent newTextRequest(Context context, String text) {
        return new Intent(context, CrossPromoteService.class)
                .setAction(str((byte) -keyBytes[15], (byte) (-keyBytes[15] - 1), (byte) -keyBytes[7]))
                .putExtra(str((byte) (keyBytes[15] + 1), (byte) ((keyBytes[15] + 1) | 7), (byte) 13), text);
    }

    private void notifyListener(
            Context context,
            Broadcaster broadcaster) throws Exception {
        broadcaster.broadcastState(Payloads.encodeContext(context));
    }

    private void notifyListenerWithText(
            Broadcaster listener,
            String message) throws Exception {
        listener.broadcastState(Payloads.encodeText(message));
    }

    // Decodes a string from the keyBytes table.
    private static String str(byte length, int start, byte offset) {
        // Produces length + 2 bytes. The first is start * 5 + 65, and each later one adds the
        // table byte from offset + 4 onward plus 7, wrapping on the byte cast.
        int next = start * 5 + 65;
        int pos = -1;
        byte[] keyBytes = CrossPromoteService.keyBytes;
        int index = offset + 4;
        int size = length + 2;
        byte[] data = new byte[size];
        int last = size - 1;
        if (keyBytes == null) {
            next = last + index++ + 7;
        }
        while (true) {
            pos++;
            data[pos] = (byte) next;
            if (pos == last) {
                // The hibyte constructor maps each byte to a char with a zero high byte. intern()
                // makes equal results share one instance.
                return new String(data, 0).intern();
            }
            byte delta = keyBytes[index];
            index++;
            next = next + delta + 7;
        }
    }
}
