package com.pririrex.promo;

public final class ResourceIds2 {

  public static final class StringRes {

    public static final int abc_action_bar_home_description = 0x7f060000;

    public static final int abc_action_bar_home_description_format = 0x7f060001;

    public static final int abc_action_bar_home_subtitle_description_format = 0x7f060002;

    public static final int abc_action_bar_up_description = 0x7f060003;

    public static final int abc_action_menu_overflow_description = 0x7f060004;

    public static final int abc_action_mode_done = 0x7f060005;

    public static final int abc_activity_chooser_view_see_all = 0x7f060006;

    public static final int abc_activitychooserview_choose_application = 0x7f060007;

    public static final int abc_capital_off = 0x7f060008;

    public static final int abc_capital_on = 0x7f060009;

    public static final int abc_search_hint = 0x7f06000a;

    public static final int abc_searchview_description_clear = 0x7f06000b;

    public static final int abc_searchview_description_query = 0x7f06000c;

    public static final int abc_searchview_description_search = 0x7f06000d;

    public static final int abc_searchview_description_submit = 0x7f06000e;

    public static final int abc_searchview_description_voice = 0x7f06000f;

    public static final int abc_shareactionprovider_share_with = 0x7f060010;

    public static final int abc_shareactionprovider_share_with_application = 0x7f060011;

    public static final int abc_toolbar_collapse_description = 0x7f060012;

    public static final int app_name = 0x7f06004f;

    public static final int interests = 0x7f060068;

    public static final int status_bar_notification_info_overflow = 0x7f06002c;
  }


  public static final class IntegerRes {

    public static final int abc_config_activityDefaultDur = 0x7f0b0001;

    public static final int abc_config_activityShortDur = 0x7f0b0002;

    public static final int abc_max_action_buttons = 0x7f0b0000;

    public static final int age = 0x7f0b0005;

    public static final int alcohol = 0x7f0b0007;

    public static final int cancel_button_image_alpha = 0x7f0b0008;

    public static final int columns = 0x7f0b000a;

    public static final int d = 0x7f0b0010;

    public static final int gender = 0x7f0b0012;

    public static final int mc = 0x7f0b0017;

    public static final int native_batch_size = 0x7f0b001a;

    public static final int native_freq = 0x7f0b001b;

    public static final int native_max_ads = 0x7f0b001c;

    public static final int native_max_life = 0x7f0b001d;

    public static final int native_throttled_batch_size = 0x7f0b001e;

    public static final int r = 0x7f0b0025;

    public static final int smoke = 0x7f0b002c;

    public static final int status_bar_notification_info_maxnum = 0x7f0b002e;
  }


  public static final class BoolRes {

    public static final int abc_action_bar_embed_tabs = 0x7f080003;

    public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f080001;

    public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f080004;

    public static final int abc_allow_stacked_button_bar = 0x7f080000;

    public static final int abc_config_actionMenuItemAllCaps = 0x7f080005;

    public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f080002;

    public static final int abc_config_closeDialogWhenTouchOutside = 0x7f080006;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f080007;

    public static final int native_no_video = 0x7f080010;

    public static final int native_refresh = 0x7f080011;
  }
}
