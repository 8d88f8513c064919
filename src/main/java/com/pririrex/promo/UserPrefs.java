/*
 * Reads a user profile (gender, age, alcohol and smoking status, and two strings) from preferences
 * obtained through PrefsHelper.getPrefs. The keys are not written out: buildKey rebuilds them on
 * every call from the encodedKeys table, with single table entries as its arguments. Integer
 * values fall back to resource defaults and strings to empty. Stored integer codes map to enums
 * through fromCode.
 */
package com.pririrex.promo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads user profile values from the shared preferences.
 */
public class UserPrefs extends PrefsHelper {

  private Context context;

    /**
     * Table that buildKey reads, and the getters also take single entries, some negated, as its
     * arguments. Changing any entry changes the key of every getter that depends on it.
     */
    private static final byte[] encodedKeys = new byte[]{65, 21, 73, 9, -1, -3, 4, 18, 10, 9, -18,
        -2, 18, -2, 3, -5, 15, -6, 13, -1, 9, 0, 8, 12, 4, 10, 12, -7, 8, -3, 16, 5, -7};
    private static int keyOffset = 227;

    public UserPrefs(Context context) {
      this.context = context;
  }

  public String getInterests() {
    // Read from a string resource, not from preferences.
    return context.getString(ResourceIds.StringRes.interests);
  }

  /**
   * @return The user's gender, or the resource default if it has not been set.
   */
  public Gender getGender() {
    SharedPreferences prefs = getPrefs(context);
    // Both arguments come from table entries, and the start argument is the length ORed with 0x14.
    byte letterOffset = (byte) -encodedKeys[17];
    byte length = encodedKeys[14];
      // A missing key yields the gender resource default, which also goes through fromCode, so a
      // default other than 1 or 2 gives UNKNOWN.
      return Gender.fromCode(prefs.getInt(buildKey(letterOffset, length, (byte) (length | 0x14)), context.getResources().getInteger(ResourceIds.IntegerRes.gender)));
  }

  /**
   * @return The user's age.
   */
  public int getAge() {
    SharedPreferences prefs = getPrefs(context);
    byte letterOffset = encodedKeys[21];
    // The same entry serves as both the letter offset and the length.
    return prefs.getInt(buildKey(letterOffset, letterOffset, encodedKeys[30]), context.getResources().getInteger(ResourceIds.IntegerRes.age));
  }

  /**
   * @return The user's {@link AlcoholStatus}
   */
  public AlcoholStatus getAlcoholStatus() {
    SharedPreferences prefs = getPrefs(context);
    return AlcoholStatus.fromCode(prefs.getInt(buildKey(encodedKeys[21], encodedKeys[6], encodedKeys[8]), context.getResources().getInteger(ResourceIds.IntegerRes.alcohol)));
  }

  /**
   * @return The user's {@link SmokingStatus}
   */
  public SmokingStatus getSmokingStatus() {
    SharedPreferences prefs = getPrefs(context);
    return SmokingStatus.fromCode(prefs.getInt(buildKey(encodedKeys[7], encodedKeys[14], encodedKeys[7]), context.getResources().getInteger(ResourceIds.IntegerRes.smoke)));
  }

  /**
   * @return A string stored in the user preferences
   */
  public String getStoredStringA() {
    SharedPreferences prefs = getPrefs(context);
    // An absent key gives the empty string, never null.
    return prefs.getString(buildKey((byte) -encodedKeys[4], encodedKeys[31], encodedKeys[4]), "");
  }

  /**
   * @return A string stored in the user preferences
   */
  public String getStoredStringB() {
    SharedPreferences prefs = getPrefs(context);
    return prefs.getString(buildKey(encodedKeys[6], (byte) -encodedKeys[11], (byte) -encodedKeys[17]), "");
  }

    // Decodes a preference key from the offset table.
    private static String buildKey(byte letterOffset, byte length, byte start) {
        // The first character is letterOffset plus 97, the code of 'a'. Each later character is
        // the previous one minus the next table byte, plus 6.
        int value = letterOffset + 97;
        // Reading starts at table index start + 5, because index is incremented before each read.
        int index = start + 4;
        // Keys are length + 3 characters long, so a length argument of 2 gives five characters.
        int size = length + 3;
        int written = 0;
        byte[] offsets = encodedKeys;
        byte[] a = new byte[size];
        if (offsets == null) {
            value = index + -size + 6;
        }
        while (true) {
            a[written++] = (byte) value;
            if (written == size) {
                // The deprecated String(byte[], int) constructor makes each byte the low half of a
                // char with high byte 0. intern returns the canonical instance, so repeated calls
                // share one string.
                return new String(a, 0).intern();
            }
            index++;
            value = value + -offsets[index] + 6;
        }
    }

  /**
   * The user's relationship to alcohol consumption
   */
  public enum AlcoholStatus {

    UNKNOWN(0), NEGATIVE(1), POSITIVE(2);

    private final int code;

    AlcoholStatus(int code) {
      this.code = code;
    }

    /**
     * Any code other than 1 or 2, including 0 and negative values, maps to UNKNOWN. Gender and
     * SmokingStatus follow the same rule.
     */
    public static AlcoholStatus fromCode(int code) {
      switch(code) {
        case 1: return NEGATIVE;
        case 2: return POSITIVE;
        default: return UNKNOWN;
      }
    }
  }

  /**
   * The gender of the user.
   */
  public enum Gender {
    UNKNOWN(0), MALE(1), FEMALE(2);

    private final int code;

    Gender(int code) {
      this.code = code;
    }

    public static Gender fromCode(int code) {
      switch(code) {
        case 1: return MALE;
        case 2: return FEMALE;
        default: return UNKNOWN;
      }
    }
  }

  /**
   * The user's relationship to tobacco smoking
   */
  public enum SmokingStatus {

    UNKNOWN(0), NEGATIVE(1), POSITIVE(2);

    private final int code;

    SmokingStatus(int code) {
      this.code = code;
    }

    public static SmokingStatus fromCode(int code) {
      switch(code) {
        case 1: return NEGATIVE;
        case 2: return POSITIVE;
        default: return UNKNOWN;
      }
    }
  }

  public abstract static class Binding<A, T> {}
}
