package com.pririrex.promo;

final class StringDecoder {

    private StringDecoder() {
    }

    /**
     * Takes the name out of an intent's data string "scheme:name".
     */
    static String stripJunk(String data) {
        return data.substring(data.indexOf(':') + 1);
    }
}
