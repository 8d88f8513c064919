/*
 * Holds Android resource ids for integer and boolean values as constants, grouped by resource type
 * in two nested classes. Each value must match an id in the app's compiled resources, or a lookup
 * reaches a different resource or throws Resources.NotFoundException. These are compile-time
 * constants, so Java inlines them into callers, and changing one means recompiling the code that
 * uses it.
 */
package com.pririrex.promo;

public final class CrossPromoResourceIds {

  /**
   * Ids for integer resources, read with Resources.getInteger. They are listed by name, not by id.
   */
  public static final class IntegerRes {

    /**
     * The abc_ entries follow the AppCompat support library's naming and must stay in line with
     * that library's resources.
     */
    public static final int abc_config_activityDefaultDur = 0x7f0b0001;

    public static final int abc_config_activityShortDur = 0x7f0b0002;

    public static final int abc_max_action_buttons = 0x7f0b0000;

    public static final int adi = 0x7f0b0004;

    public static final int age = 0x7f0b0005;

    public static final int age_restrictions = 0x7f0b0006;

    public static final int alcohol = 0x7f0b0007;

    public static final int cancel_button_image_alpha = 0x7f0b0008;

    /**
     * columns and cp_columns are distinct ids, so each can hold a different value.
     */
    public static final int columns = 0x7f0b000a;

    public static final int cp_badge_refresh_interval = 0x7f0b000b;

    public static final int cp_columns = 0x7f0b000c;

    public static final int cp_notification_cycle = 0x7f0b000d;

    public static final int cp_restrict_rows = 0x7f0b000e;

    public static final int cp_spacing = 0x7f0b000f;

    public static final int d = 0x7f0b0010;

    public static final int gender = 0x7f0b0012;

    /**
     * Resource holding the Google Play services version that the Play services library checks at
     * runtime.
     */
    public static final int google_play_services_version = 0x7f0b0013;

    public static final int mc = 0x7f0b0017;

    public static final int na = 0x7f0b0018;

    public static final int nal = 0x7f0b0019;

    /**
     * native_batch_size and native_throttled_batch_size have separate ids, so their values can be
     * set independently.
     */
    public static final int native_batch_size = 0x7f0b001a;

    public static final int native_freq = 0x7f0b001b;

    public static final int native_max_ads = 0x7f0b001c;

    public static final int native_max_life = 0x7f0b001d;

    public static final int native_throttled_batch_size = 0x7f0b001e;

    public static final int of = 0x7f0b0022;

    public static final int orsci = 0x7f0b0023;

    public static final int ot = 0x7f0b0024;

    public static final int r = 0x7f0b0025;

    public static final int re = 0x7f0b0026;

    public static final int sb1 = 0x7f0b0027;

    public static final int sb2 = 0x7f0b0028;

    public static final int si1 = 0x7f0b0029;

    public static final int si2 = 0x7f0b002a;

    public static final int si3 = 0x7f0b002b;

    public static final int smoke = 0x7f0b002c;

    public static final int ss = 0x7f0b002d;

    public static final int status_bar_notification_info_maxnum = 0x7f0b002e;

    public static final int ul = 0x7f0b002f;
  }


  /**
   * Ids for boolean resources, read with Resources.getBoolean. Like the integer ids, they are
   * listed by name rather than by id.
   */
  public static final class BoolRes {

    public static final int abc_action_bar_embed_tabs = 0x7f080003;

    public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f080001;

    public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f080004;

    public static final int abc_allow_stacked_button_bar = 0x7f080000;

    public static final int abc_config_actionMenuItemAllCaps = 0x7f080005;

    public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f080002;

    public static final int abc_config_closeDialogWhenTouchOutside = 0x7f080006;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f080007;

    public static final int cp_badge_enable = 0x7f080009;

    public static final int cp_badge_refresh = 0x7f08000a;

    public static final int cp_cut = 0x7f08000b;

    public static final int cp_enable = 0x7f08000c;

    public static final int cp_shuffle = 0x7f08000d;

    public static final int native_no_video = 0x7f080010;

    public static final int native_refresh = 0x7f080011;

    public static final int testing = 0x7f080014;
  }
}
