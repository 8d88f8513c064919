package com.pririrex.promo;

/**
 * Resource ids grouped by type. Lookups pass these values directly to Resources, so they must
 * match the packaged resources.
 */
public final class ResourceIds {

    /**
     * devices is assigned in a static block, so it is not a compile-time constant. Callers read it
     * at class initialisation instead of inlining it, and it cannot be a switch case label.
     */
    public static final class DeviceIds {
        public static final int devices;
        static {
            devices = 2131165186;
        }
    }

    /**
     * Fields initialised in their declaration are constant expressions and are inlined into
     * callers at compile time. Changing one means recompiling every user.
     */
    public static final class StringIds {
        public static final int abc_action_bar_home_description = 2131099648;
        public static final int abc_action_bar_home_description_format = 2131099649;
        public static final int abc_action_bar_home_subtitle_description_format = 2131099650;
        public static final int abc_action_bar_up_description = 2131099651;
        public static final int abc_action_menu_overflow_description = 2131099652;
        public static final int abc_action_mode_done = 2131099653;
        public static final int abc_activity_chooser_view_see_all = 2131099654;
        public static final int abc_activitychooserview_choose_application = 2131099655;
        public static final int abc_capital_off = 2131099656;
        public static final int abc_capital_on = 2131099657;
        public static final int abc_search_hint = 2131099658;
        public static final int abc_searchview_description_clear = 2131099659;
        public static final int abc_searchview_description_query = 2131099660;
        public static final int abc_searchview_description_search = 2131099661;
        public static final int abc_searchview_description_submit = 2131099662;
        public static final int abc_searchview_description_voice = 2131099663;
        public static final int abc_shareactionprovider_share_with = 2131099664;
        public static final int abc_shareactionprovider_share_with_application = 2131099665;
        public static final int abc_toolbar_collapse_description = 2131099666;
        public static final int app_name = 2131099727;
        /**
         * placeholderB1 and placeholderI1 are set in the static block below, unlike their
         * neighbours. They are neither inlined nor usable as switch labels.
         */
        public static final int placeholderB1;
        public static final int accept = 2131099667;
        public static final int common_google_play_services_enable_button = 2131099668;
        public static final int common_google_play_services_enable_text = 2131099669;
        public static final int common_google_play_services_enable_title = 2131099670;
        public static final int common_google_play_services_install_button = 2131099671;
        public static final int common_google_play_services_install_text = 2131099672;
        public static final int common_google_play_services_install_title = 2131099673;
        public static final int common_google_play_services_notification_ticker = 2131099674;
        public static final int common_google_play_services_unknown_issue = 2131099675;
        public static final int common_google_play_services_unsupported_text = 2131099676;
        public static final int common_google_play_services_update_button = 2131099677;
        public static final int common_google_play_services_update_text = 2131099678;
        public static final int common_google_play_services_update_title = 2131099679;
        public static final int common_google_play_services_updating_text = 2131099680;
        public static final int common_google_play_services_wear_update_text = 2131099681;
        public static final int common_open_on_phone = 2131099682;
        public static final int common_signin_button_text = 2131099683;
        public static final int common_signin_button_text_long = 2131099684;
        public static final int create_calendar_message = 2131099685;
        public static final int create_calendar_title = 2131099686;
        public static final int debug_menu_ad_information = 2131099687;
        public static final int debug_menu_creative_preview = 2131099688;
        public static final int debug_menu_title = 2131099689;
        public static final int debug_menu_troubleshooting = 2131099690;
        public static final int decline = 2131099691;
        public static final int placeholderE = 2131099748;
        public static final int placeholderI1;
        public static final int interests = 2131099752;
        public static final int status_bar_notification_info_overflow = 2131099692;
        public static final int store_picture_message = 2131099693;
        public static final int store_picture_title = 2131099694;

        static {
            placeholderB1 = 2131099729;
            placeholderI1 = 2131099751;
        }
    }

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
