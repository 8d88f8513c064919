/*
 * Returns, for an activity class, whatever PrefsHelper.incrementCounter yields under that class's
 * simple name; the one-argument form looks up the class from the instance.
 */
package com.pririrex.promo;

import android.app.Activity;
import android.content.Context;

public class ActivityKeys extends PrefsHelper {

  /**
   * Returns the counter kept for the activity's class.
   */
  public static int getActivityId(Activity activity) {
    // Uses the runtime class, so each subclass gets its own counter rather than its parent's.
    return getActivityId(activity, activity.getClass());
  }

  /**
   * Returns the counter kept under the simple name of {@code clazz}.
   */
  public static int getActivityId(Context context, Class<? extends Activity> clazz) {
      // Classes with the same simple name in different packages share one key.
      return incrementCounter(context, clazz.getSimpleName());
  }

}
