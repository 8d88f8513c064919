/*
 * Provides shared helpers for the tests. FEED is a file URI for the feed directory, resolved
 * against the working directory, so the tests must run from the project root. install registers
 * bare PackageInfo records with the shadow package manager. await polls a value while it runs the
 * main looper.
 */
package com.pririrex.promo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Points the library at the stand-in feed in stubs/, and waits for work done off the main thread; installs packages.
 */
final class TestSupport {

    static final String FEED = new File("stubs/feed").toURI().toString();

    private TestSupport() {
    }

    /**
     * Makes the packages count as installed.
     */
    static void install(Context context, String... packageNames) {
        for (String name : packageNames) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            // Only packageName is set; that is enough for the package to appear as installed in
            // the shadow package manager.
            shadowOf(context.getPackageManager()).installPackage(info);
        }
    }

    /**
     * Runs the main looper until the value is there, for at most ten seconds.
     */
    static <T> T await(Callable<T> value) throws Exception {
        for (int i = 0; i < 1000; i++) {
            // The main looper is idled first, so callbacks posted by background work run before
            // the value is read.
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.call();
            // Both null and FALSE count as not ready yet, so await works for a nullable result and
            // for a boolean condition alike.
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            // The 10 ms sleeps do not include the time spent idling, so the overall wait can be
            // longer than 1000 × 10 ms.
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}
