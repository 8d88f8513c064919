package com.pririrex.promo;

/**
 * Holds two constant string lists, one of platform version names and one of brand names.
 */
final class DeviceNames {
    public static final String [] versionNames = new String [] {"lollipop",
            "froyo", "gingerbread", "jelly bean", "kitkat", "wear", "marshmallow", "nougat"};
    public static final String [] brandNames = new String [] {"rex", "tex", "froyo", "google"};

}
