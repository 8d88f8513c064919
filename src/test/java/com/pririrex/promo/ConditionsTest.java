/*
 * Runs the condition checks on Robolectric's default host, then on hosts changed one setting at a
 * time, and compares each check's answers as text. The registry test fixes which checks
 * ModuleRegistry provides and in what order. The other tests change the screen qualifier, SIM
 * state, proxy property, external file, build fields, permission or memory class, and read the
 * check that each change should turn.
 */
package com.pririrex.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConditionsTest {

    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Joins isSatisfied, isBlocking and evaluate in that order, so "false true false" means not
     * satisfied, blocking, and evaluated false.
     */
    private String answers(ConditionCheck check) throws Exception {
        return check.isSatisfied(context) + " " + check.isBlocking(context) + " " + check.evaluate(context);
    }

    @Test
    public void registryGivesTheElevenChecksInOrderForThisHost() throws Exception {
        List<String> answers = new ArrayList<>();
        // INTERNET is granted first so that PermissionChecker's expected row reads satisfied.
        shadowOf(context).grantPermissions(Manifest.permission.INTERNET);
        for (ConditionCheck check : new ModuleRegistry().getProviders()) {
            answers.add(check.getClass().getSimpleName() + " " + answers(check));
        }
        // In every expected row the third answer equals the first, so on this host evaluate
        // follows isSatisfied; only TabletCheck and MemoryCheck block.
        assertEquals(Arrays.asList("TabletCheck false true false", "SimCheck true false true",
                "ExternalFileCondition false false false", "ProxyChecker true false true",
                "DeviceCheck true false true", "CrossPromoCondition false false false",
                "MemoryCheck false true false", "PermissionChecker true false true",
                "EnvironmentCheck true false true", "SystemCheck true false true", "ConfigCheck true false true"),
                answers);
    }

    @Test
    public void checksFollowWhatTheHostIsSetTo() throws Exception {
        RuntimeEnvironment.setQualifiers("+xlarge");
        assertTrue(new TabletCheck().isSatisfied(context));

        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertFalse(new SimCheck().isSatisfied(context));

        // System properties belong to the whole JVM, so the finally clears this one even when the
        // assertion fails, which keeps it out of later tests.
        System.setProperty("http.proxyHost", "localhost");
        try {
            assertFalse(new ProxyChecker().isSatisfied(context));
        } finally {
            System.clearProperty("http.proxyHost");
        }

        // createNewFile returns true only if the file did not exist yet; its presence turns
        // ExternalFileCondition from "false false false" to "true false true".
        assertTrue(new File(Environment.getExternalStorageDirectory(), "appodeal.txt").createNewFile());
        assertEquals("true false true", answers(new ExternalFileCondition()));

        ShadowBuild.setBrand("Google");
        assertFalse(new DeviceCheck().isSatisfied(context));
        ShadowBuild.setFingerprint("generic/sdk/generic");
        assertFalse(new EnvironmentCheck().isSatisfied(context));
        shadowOf(context).denyPermissions(Manifest.permission.INTERNET);
        assertFalse(new PermissionChecker().isSatisfied(context));
    }

    @Test
    public void memoryEqualToTheThresholdFails() {
        // If the threshold were 128, a memory class of 128 must fail and block while 129 passes,
        // so the check needs a value strictly above the threshold.
        int threshold = context.getResources().getInteger(R.integer.memoryThreshold);
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setMemoryClass(threshold);
        assertEquals("false true", new MemoryCheck().isSatisfied(context) + " " + new MemoryCheck().isBlocking(context));
        shadowOf(manager).setMemoryClass(threshold + 1);
        assertTrue(new MemoryCheck().isSatisfied(context));
    }

    @Test
    public void crossPromotionIsDueEveryIntervalthLaunch() {
        int interval = context.getResources().getInteger(R.integer.cp_launch_interval);
        List<Boolean> due = new ArrayList<>();
        for (int i = 0; i < interval; i++) {
            LaunchCounter.incrementLaunchCount(context);
            due.add(new CrossPromoCondition().isSatisfied(context));
        }
        // interval - 1 is an int, so this is the index overload of remove and returns the last
        // answer, which must be true; every earlier launch must then have been false. For an
        // interval of 3 the answers are false, false, true.
        assertEquals(Boolean.TRUE, due.remove(interval - 1));
        assertFalse(due.contains(Boolean.TRUE));
    }
}
