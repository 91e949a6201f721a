package com.module;

public final class R {
    public static final class array {
        public static final int code = 0x7f030000;
        public static final int meaning_words = 0x7f030001;
        public static final int nation = 0x7f030002;
        public static final int play_setting_play_ratio = 0x7f030005;
    }

    public static final class color {
        public static final int color_0b0b0b = 0x7f060004;
        public static final int color_333333 = 0x7f060008;
        public static final int color_5c6066 = 0x7f06000b;
        public static final int color_858d94 = 0x7f06000c;
        public static final int color_FF3737 = 0x7f06000e;
        public static final int color_ffffff = 0x7f060019;
        public static final int color_ffffffff = 0x7f06001a;
        public static final int color_main = 0x7f060022;
        public static final int setting_error_color = 0x7f06002a;
        public static final int text_dropdown_item_color = 0x7f06002b;
        public static final int text_filter_color = 0x7f06002c;
        public static final int text_selection_interval_remember_color = 0x7f06002d;
    }

/**
 * Holds the drawable resource ids as int constants, one field per drawable. Each id packs three
 * parts as 0xPPTTEEEE: package byte, type byte and entry index. In the first field, 0x7f080007
 * splits into package 0x7f, type 0x08 and entry 0x0007. Every field here shares the 0x7f08 prefix,
 * so only the low 16 bits tell two drawables apart.
 */
public static final class drawable {
    /**
     * Ids rise with the field order but skip values, for example 0x7f080055 then 0x7f080057. Never
     * derive one id from another by adding an offset. Always refer to the named field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    /**
     * Frame ids such as _000 and _015 are separate entries that happen to be adjacent. Code that
     * steps through frames must list each field rather than assume a fixed stride.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_voice_search_api_material = 0x7f080028;
    public static final int abc_item_background_holo_dark = 0x7f080029;
    public static final int abc_item_background_holo_light = 0x7f08002a;
    public static final int abc_list_divider_material = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
    public static final int abc_list_focused_holo = 0x7f08002d;
    public static final int abc_list_longpressed_holo = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;
    public static final int abc_list_pressed_holo_light = 0x7f080030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
    public static final int abc_list_selector_holo_dark = 0x7f080035;
    public static final int abc_list_selector_holo_light = 0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;
    public static final int abc_ratingbar_indicator_material = 0x7f080039;
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
    public static final int abc_seekbar_thumb_material = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;
    public static final int abc_seekbar_track_material = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
    public static final int abc_spinner_textfield_background_material = 0x7f080045;
    public static final int abc_star_black_48dp = 0x7f080046;
    public static final int abc_star_half_black_48dp = 0x7f080047;
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    public static final int abc_vector_test = 0x7f080055;
    /**
     * The ids jump from 0x7f080055 to 0x7f080057 here, so 0x7f080056 is not an id of any field in
     * this class.
     */
    public static final int animation_activing = 0x7f080057;
    public static final int animation_loading = 0x7f080058;
    public static final int avd_hide_password = 0x7f080059;
    public static final int avd_show_password = 0x7f08005a;
    public static final int bg_auth_selector = 0x7f08005d;
    public static final int bg_auth_selector_etv = 0x7f08005e;
    public static final int bg_auth_selector_luna = 0x7f08005f;
    public static final int bg_auth_tigre_selector = 0x7f080060;
    public static final int bg_bind_type_focus = 0x7f080061;
    public static final int bg_bind_type_normal = 0x7f080062;
    public static final int bg_btn_dialog_default = 0x7f080064;
    public static final int bg_btn_dialog_defaults = 0x7f080065;
    public static final int bg_btn_dialog_focus = 0x7f080066;
    public static final int bg_btn_dialog_focuss = 0x7f080067;
    public static final int bg_btn_focused = 0x7f080068;
    public static final int bg_btn_focused_etv = 0x7f080069;
    public static final int bg_btn_focused_luna = 0x7f08006a;
    public static final int bg_btn_focused_tigre = 0x7f08006b;
    public static final int bg_btn_focused_unitv = 0x7f08006c;
    public static final int bg_btn_relogin = 0x7f08006f;
    public static final int bg_btn_selector = 0x7f080070;
    public static final int bg_btn_selector_brasiliptv = 0x7f080071;
    public static final int bg_btn_selector_brasiliptv_redmption = 0x7f080072;
    public static final int bg_btn_selector_etv = 0x7f080073;
    public static final int bg_btn_selector_luna = 0x7f080074;
    public static final int bg_btn_selector_unitv = 0x7f080075;
    public static final int bg_btn_tigre_selector = 0x7f080076;
    public static final int bg_btn_unfocused = 0x7f080077;
    public static final int bg_btn_unfocused_etv = 0x7f080078;
    public static final int bg_btn_unfocused_luna = 0x7f080079;
    public static final int bg_btn_unfocused_unitv = 0x7f08007a;
    public static final int bg_button_focused = 0x7f08007b;
    public static final int bg_button_normal = 0x7f08007c;
    public static final int bg_childlock_toast = 0x7f08007d;
    public static final int bg_common_toast = 0x7f08007e;
    public static final int bg_corners_dialog = 0x7f08007f;
    public static final int bg_corners_dialog_center = 0x7f080080;
    public static final int bg_detia_button = 0x7f080083;
    public static final int bg_detia_button_focus = 0x7f080084;
    public static final int bg_device_manager_dialog = 0x7f080085;
    public static final int bg_dialog = 0x7f080086;
    public static final int bg_dialog_brasiliptv = 0x7f080087;
    public static final int bg_dialog_coupon = 0x7f080088;
    public static final int bg_dialog_etv = 0x7f08008a;
    public static final int bg_dialog_free_gift = 0x7f08008b;
    public static final int bg_dialog_guide_down_left = 0x7f08008c;
    public static final int bg_dialog_guide_down_right = 0x7f08008d;
    public static final int bg_dialog_guide_up_left = 0x7f08008e;
    public static final int bg_dialog_guide_up_right = 0x7f08008f;
    public static final int bg_dialog_input = 0x7f080090;
    public static final int bg_dialog_latino = 0x7f080091;
    public static final int bg_dialog_luna = 0x7f080092;
    public static final int bg_dialog_new = 0x7f080094;
    public static final int bg_dialog_rectangle_button = 0x7f080095;
    public static final int bg_dialog_rounded_rectangle_gray = 0x7f080096;
    /**
     * Declared without a value and assigned in the static block, so this is not a compile-time
     * constant. It cannot be used as a switch case label, and other classes read it at run time
     * rather than having the value inlined into them.
     */
    public static final int bg_dialog_rounded_rectangle_red;
    public static final int bg_dialog_tigre = 0x7f080098;
    public static final int bg_dropdown_item = 0x7f08009a;
    /**
     * Another field set only in the static block. Its value, 0x7f08009b, falls between
     * bg_dropdown_item and bg_edit, keeping the ascending order even though the assignment appears
     * further down.
     */
    public static final int bg_dropdown_list;
    public static final int bg_edit = 0x7f08009c;
    public static final int bg_edit_brasiliptv = 0x7f08009d;
    public static final int bg_edit_etv = 0x7f08009e;
    public static final int bg_edit_input_brasiliptv = 0x7f08009f;
    public static final int bg_edit_tigre = 0x7f0800a0;
    public static final int bg_edit_unitv = 0x7f0800a1;
    public static final int bg_focused = 0x7f0800a2;
    public static final int bg_focused_etv = 0x7f0800a3;
    public static final int bg_focused_luna = 0x7f0800a4;
    public static final int bg_focused_tigre = 0x7f0800a5;
    public static final int bg_free_gift_dialog_button = 0x7f0800a7;
    public static final int bg_head_placehoder = 0x7f0800a8;
    public static final int bg_home_navigation_focus = 0x7f0800aa;
    public static final int bg_launch_ad_count_down = 0x7f0800af;
    public static final int bg_launch_ad_version = 0x7f0800b0;
    public static final int bg_login_failed = 0x7f0800b2;
    public static final int bg_nation_popup = 0x7f0800bc;
    public static final int bg_nation_title = 0x7f0800bd;
    /**
     * This field and the bg_notify_* fields below are blank finals. The static block must assign
     * each of them exactly once, or the class fails to compile.
     */
    public static final int bg_net_check_delay;
    public static final int bg_net_check_item = 0x7f0800bf;
    public static final int bg_net_speed = 0x7f0800c0;
    public static final int bg_notify_error;
    public static final int bg_notify_login;
    public static final int bg_notify_success;
    public static final int bg_number_seekbar = 0x7f0800c4;
    public static final int bg_pause_ad_flag = 0x7f0800c6;
    public static final int bg_pause_qr_code = 0x7f0800c7;
    /**
     * bg_placehoder is spelled as it stands. Renaming the field without renaming every use by the
     * same name breaks lookups of this drawable.
     */
    public static final int bg_placehoder;
    public static final int bg_placehoder_vertical;
    public static final int bg_play_continue_pop = 0x7f0800cc;
    public static final int bg_pop_rounded_rectangle_gray;
    public static final int bg_pop_rounded_rectangle_red;
    public static final int bg_progress_thumbnail;
    public static final int bg_retrieve_method = 0x7f0800d4;
    public static final int bg_retrieve_method_normal = 0x7f0800d5;
    public static final int bg_retrieve_method_selected = 0x7f0800d6;
    public static final int bg_seekbar_background = 0x7f0800d8;
    public static final int bg_seekbar_buffering = 0x7f0800d9;
    public static final int bg_seekbar_progress = 0x7f0800da;
    public static final int bg_series_left_title_pop;
    public static final int bg_series_right_title_pop;
    public static final int bg_series_title_pop;
    public static final int bg_time_remain = 0x7f0800e2;
    public static final int bg_time_remain_etv = 0x7f0800e3;
    public static final int bg_time_remain_latino = 0x7f0800e4;
    public static final int bg_time_remain_luna = 0x7f0800e5;
    public static final int bg_time_remain_unitv = 0x7f0800e6;
    public static final int bg_toast = 0x7f0800e7;
    public static final int bg_unfocused = 0x7f0800e8;
    public static final int bg_unfocused_etv = 0x7f0800e9;
    public static final int bg_unfocused_luna = 0x7f0800ea;
    public static final int bg_upgrade_official_url = 0x7f0800eb;
    public static final int bg_vod_search_edit = 0x7f0800ed;
    public static final int bg_vod_search_feedback = 0x7f0800ee;
    public static final int bg_vod_search_key = 0x7f0800ef;
    public static final int bg_vod_search_keyboard = 0x7f0800f0;
    public static final int bg_vod_search_nav = 0x7f0800f1;
    public static final int bg_vod_search_refresh = 0x7f0800f2;
    public static final int bg_vod_search_search = 0x7f0800f3;
    public static final int bg_voice_search = 0x7f0800f4;
    public static final int black_background = 0x7f0800f5;
    public static final int btn_checkbox_checked_mtrl = 0x7f0800f6;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f7;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800f8;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800f9;
    public static final int btn_radio_off_mtrl = 0x7f0800fb;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800fc;
    public static final int btn_radio_on_mtrl = 0x7f0800fd;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800fe;
    public static final int common_full_open_on_phone = 0x7f080101;
    public static final int common_google_signin_btn_icon_dark = 0x7f080102;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f080103;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f080104;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080105;
    public static final int common_google_signin_btn_icon_disabled = 0x7f080106;
    public static final int common_google_signin_btn_icon_light = 0x7f080107;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f080108;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f080109;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08010a;
    public static final int common_google_signin_btn_text_dark = 0x7f08010b;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f08010c;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f08010d;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08010e;
    public static final int common_google_signin_btn_text_disabled = 0x7f08010f;
    public static final int common_google_signin_btn_text_light = 0x7f080110;
    public static final int common_google_signin_btn_text_light_focused = 0x7f080111;
    public static final int common_google_signin_btn_text_light_normal = 0x7f080112;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080113;
    /**
     * connecting is assigned 0x7f080114 in the static block, which fits between the signin ids
     * ending at 0x7f080113 and 0x7f080115.
     */
    public static final int connecting;
    public static final int design_bottom_navigation_item_background = 0x7f080115;
    public static final int design_fab_background = 0x7f080116;
    public static final int design_ic_visibility = 0x7f080117;
    public static final int design_ic_visibility_off = 0x7f080118;
    public static final int design_password_eye = 0x7f080119;
    public static final int design_snackbar_background = 0x7f08011a;
    public static final int dialog_title_bg = 0x7f08011b;
    public static final int feedback_radio_checked = 0x7f08011c;
    public static final int feedback_radio_focused = 0x7f08011d;
    public static final int feedback_radio_normal = 0x7f08011e;
    public static final int focus_home_navigation = 0x7f08011f;
    public static final int focus_navigation = 0x7f080120;
    public static final int googleg_disabled_color_18 = 0x7f080121;
    public static final int googleg_standard_color_18 = 0x7f080122;
    public static final int gray_radius = 0x7f080123;
    /**
     * The ids jump from 0x7f080123 to 0x7f08012e. Entries between these values have no field in
     * this class.
     */
    public static final int ic_ad_key_0 = 0x7f08012e;
    public static final int ic_ad_key_down = 0x7f08012f;
    public static final int ic_buffer_loading = 0x7f080132;
    public static final int ic_calendar_black_24dp = 0x7f080133;
    public static final int ic_clear_black_24dp = 0x7f080136;
    public static final int ic_down_icon = 0x7f080139;
    public static final int ic_edit_black_24dp = 0x7f08013a;
    public static final int ic_guide_thumbnail_arrow = 0x7f08013b;
    public static final int ic_keyboard_arrow_left_black_24dp = 0x7f080140;
    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f080141;
    public static final int ic_match_down = 0x7f080146;
    public static final int ic_match_home_all_event = 0x7f080148;
    public static final int ic_match_home_event_schedule = 0x7f080149;
    public static final int ic_match_home_ranking = 0x7f08014a;
    public static final int ic_menu_arrow_down_black_24dp = 0x7f080153;
    public static final int ic_menu_arrow_up_black_24dp = 0x7f080154;
    public static final int ic_mtrl_checked_circle = 0x7f080155;
    public static final int ic_mtrl_chip_checked_black = 0x7f080156;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080157;
    public static final int ic_mtrl_chip_close_circle = 0x7f080158;
    public static final int ic_privacy_selected_focused = 0x7f08016e;
    public static final int ic_privacy_selected_normal = 0x7f08016f;
    public static final int ic_privacy_unselected_focused = 0x7f080170;
    public static final int ic_privacy_unselected_normal = 0x7f080171;
    public static final int ic_retrieve_method_email = 0x7f080172;
    public static final int ic_retrieve_method_phone = 0x7f080173;
    public static final int ic_setting_play_left_focus = 0x7f080174;
    public static final int ic_setting_play_left_normal = 0x7f080175;
    public static final int ic_setting_play_right_focus = 0x7f080176;
    public static final int ic_setting_play_right_normal = 0x7f080177;
    public static final int ic_up_icon = 0x7f08017e;
    public static final int ic_vod_search_123 = 0x7f08017f;
    public static final int ic_vod_search_123_default = 0x7f080180;
    public static final int ic_vod_search_abc = 0x7f080181;
    public static final int ic_vod_search_abc_default = 0x7f080182;
    public static final int ic_vod_search_clear = 0x7f080183;
    public static final int ic_vod_search_clear_default = 0x7f080184;
    public static final int ic_vod_search_delete = 0x7f080185;
    public static final int ic_vod_search_delete_default = 0x7f080186;
    public static final int ic_vod_search_space = 0x7f080187;
    public static final int ic_vod_search_space_default = 0x7f080188;
    public static final int ic_voice_search_loading = 0x7f080189;
    public static final int ic_web_goback = 0x7f08018a;
    public static final int icon_activing1 = 0x7f08018c;
    public static final int icon_activing2 = 0x7f08018d;
    public static final int icon_activing3 = 0x7f08018e;
    public static final int icon_between_line = 0x7f08018f;
    public static final int icon_coupons_expired = 0x7f080191;
    public static final int icon_coupons_used = 0x7f080192;
    public static final int icon_dropdown_arrow;
    public static final int icon_edit_cursor = 0x7f080194;
    public static final int icon_edit_cursor_tigre = 0x7f080195;
    public static final int icon_edit_cursor_unitv = 0x7f080196;
    public static final int icon_feedback_bg_bnt_normal = 0x7f080197;
    public static final int icon_login_account_focus = 0x7f080198;
    public static final int icon_login_account_normal = 0x7f080199;
    public static final int icon_nation_add;
    public static final int icon_nation_arrow = 0x7f0801a0;
    public static final int icon_nation_selected;
    public static final int icon_nation_selected_focus;
    public static final int icon_notify_error = 0x7f0801a3;
    public static final int icon_notify_success;
    public static final int icon_notify_success_login;
    public static final int icon_tab_line = 0x7f0801ad;
    public static final int icon_text_dot = 0x7f0801ae;
    public static final int kids_item_focused_bg = 0x7f0801c2;
    public static final int kids_item_normal_bg = 0x7f0801c3;
    public static final int lb_card_shadow_focused = 0x7f0801c4;
    public static final int lb_card_shadow_normal = 0x7f0801c5;
    public static final int live_channel_default_icon;
    /**
     * load_1 to load_8 take consecutive ids 0x7f0801fa through 0x7f080201. That run holds only for
     * these eight, so any loop over them should still use the fields.
     */
    public static final int load_1 = 0x7f0801fa;
    public static final int load_2 = 0x7f0801fb;
    public static final int load_3 = 0x7f0801fc;
    public static final int load_4 = 0x7f0801fd;
    public static final int load_5 = 0x7f0801fe;
    public static final int load_6 = 0x7f0801ff;
    public static final int load_7 = 0x7f080200;
    public static final int load_8 = 0x7f080201;
    public static final int loading_thumbnail = 0x7f080207;
    public static final int match_item_focus_grey = 0x7f08020f;
    public static final int match_item_normal_grey = 0x7f080210;
    public static final int mtrl_dialog_background = 0x7f080217;
    public static final int mtrl_dropdown_arrow = 0x7f080218;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080219;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08021a;
    public static final int mtrl_ic_cancel = 0x7f08021b;
    public static final int mtrl_ic_error = 0x7f08021c;
    public static final int mtrl_popupmenu_background = 0x7f08021d;
    public static final int mtrl_popupmenu_background_dark = 0x7f08021e;
    public static final int mtrl_tabs_default_indicator = 0x7f08021f;
    public static final int navigation_empty_icon = 0x7f080220;
    public static final int no_banner = 0x7f080221;
    public static final int notification_action_background = 0x7f080222;
    public static final int notification_bg = 0x7f080223;
    public static final int notification_bg_low = 0x7f080224;
    public static final int notification_bg_low_normal = 0x7f080225;
    public static final int notification_bg_low_pressed = 0x7f080226;
    public static final int notification_bg_normal = 0x7f080227;
    public static final int notification_bg_normal_pressed = 0x7f080228;
    public static final int notification_icon_background = 0x7f080229;
    public static final int notification_template_icon_bg = 0x7f08022a;
    public static final int notification_template_icon_low_bg = 0x7f08022b;
    public static final int notification_tile_bg = 0x7f08022c;
    public static final int notify_panel_notification_icon_bg = 0x7f08022d;
    public static final int player_window_focus = 0x7f080230;
    public static final int poster_focus = 0x7f080231;
    public static final int poster_focus_nohalo;
    public static final int previewseekbar_morph;
    public static final int redeem_code = 0x7f080235;
    public static final int search_keybord_textselector = 0x7f08023d;
    public static final int sel_bg_force_bind_btn = 0x7f080240;
    public static final int sel_bg_force_bind_btn_normal = 0x7f080241;
    public static final int sel_bg_forget_pwd = 0x7f080242;
    public static final int sel_bg_search_type = 0x7f080244;
    public static final int sel_bg_text = 0x7f080245;
    public static final int sel_bg_voice_live_item = 0x7f080246;
    public static final int sel_comon_tips_dialog_button_bg = 0x7f080248;
    public static final int sel_device_bg = 0x7f080249;
    public static final int sel_device_limit_button_bg = 0x7f08024a;
    public static final int sel_dropdown_item;
    public static final int sel_episode_select_status = 0x7f08024d;
    public static final int sel_feedback_radio_btn = 0x7f08024e;
    public static final int sel_frag_account_bind_button_bg = 0x7f08024f;
    public static final int sel_fragment_account_button_bg = 0x7f080250;
    public static final int sel_icon_dropdown_arrow;
    public static final int sel_poster_no_hovered = 0x7f08025c;
    public static final int sel_poster_nohalo = 0x7f08025d;
    public static final int sel_search_icon_del = 0x7f080260;
    public static final int sel_search_icon_feedback = 0x7f080261;
    public static final int sel_vod_category = 0x7f080262;
    public static final int sel_vod_selection = 0x7f080267;
    public static final int selector_account_login_button = 0x7f080268;
    public static final int selector_ad_tag_bg = 0x7f08026b;
    public static final int selector_base_bg_forget_pwd = 0x7f08026f;
    public static final int selector_base_search_key = 0x7f080270;
    public static final int selector_base_text_bg = 0x7f080271;
    public static final int selector_bg_button = 0x7f080272;
    public static final int selector_bg_notification = 0x7f080274;
    public static final int selector_bind_type_bg = 0x7f080275;
    public static final int selector_button_checkbox = 0x7f080277;
    public static final int selector_category_left = 0x7f080278;
    public static final int selector_category_tab = 0x7f08027a;
    public static final int selector_cb_privacy_policy_selected = 0x7f08027b;
    public static final int selector_cb_privacy_policy_unselected = 0x7f08027c;
    public static final int selector_color_text = 0x7f08027f;
    public static final int selector_coupon_focus = 0x7f080280;
    public static final int selector_coupons_bg = 0x7f080282;
    public static final int selector_coupons_left = 0x7f080283;
    public static final int selector_dialog_btn_account = 0x7f080284;
    public static final int selector_dialog_btn_coupon = 0x7f080285;
    public static final int selector_dialog_btn_exit = 0x7f080286;
    public static final int selector_dialog_btn_vod_detailmenu = 0x7f080287;
    public static final int selector_dialog_btn_watch = 0x7f080288;
    public static final int selector_dialog_button = 0x7f080289;
    public static final int selector_dialog_button_login = 0x7f08028a;
    public static final int selector_dialog_rectangle = 0x7f08028c;
    public static final int selector_feedback_bg_bnt = 0x7f08028d;
    public static final int selector_forget_pwd_button = 0x7f08028e;
    public static final int selector_home_navigation = 0x7f080294;
    public static final int selector_home_navigation_btn = 0x7f080295;
    public static final int selector_item_comm_bg = 0x7f0802a0;
    public static final int selector_item_nation = 0x7f0802a1;
    public static final int selector_kid_category_left = 0x7f0802a2;
    public static final int selector_kid_category_left_tow = 0x7f0802a3;
    public static final int selector_lock_btn_pwd = 0x7f0802b2;
    public static final int selector_lock_pwd_set_et = 0x7f0802b3;
    public static final int selector_match_home_all_event = 0x7f0802b6;
    public static final int selector_match_home_event_schedule = 0x7f0802b7;
    public static final int selector_match_home_ranking = 0x7f0802b8;
    public static final int selector_match_item_grey = 0x7f0802b9;
    public static final int selector_menu_item_bg = 0x7f0802bb;
    public static final int selector_navigation = 0x7f0802bc;
    public static final int selector_notification = 0x7f0802bd;
    public static final int selector_personal_info_text = 0x7f0802be;
    public static final int selector_phone_login_button = 0x7f0802bf;
    public static final int selector_screen_ad_bg = 0x7f0802c2;
    public static final int selector_search_icon_space = 0x7f0802c3;
    public static final int selector_setting_play_left = 0x7f0802c5;
    public static final int selector_setting_play_right = 0x7f0802c6;
    public static final int selector_sms_login_button = 0x7f0802c7;
    public static final int selector_to_play = 0x7f0802cb;
    /**
     * selector_vod_search_123 and selector_vod_search_abc take values from the static block,
     * 0x7f0802d3 and 0x7f0802d4. These sit just before selector_vod_search_clear at 0x7f0802d5.
     */
    public static final int selector_vod_search_123;
    public static final int selector_vod_search_abc;
    public static final int selector_vod_search_clear = 0x7f0802d5;
    public static final int selector_vod_search_delete = 0x7f0802d6;
    public static final int selector_vod_search_space = 0x7f0802d7;
    public static final int selelect_base_search_icon_clean = 0x7f0802d8;
    public static final int shape_base_search_edit_bg = 0x7f0802db;
    public static final int shape_bg_mf_infobar = 0x7f0802df;
    public static final int shape_btn_focus = 0x7f0802e5;
    public static final int shape_btn_normal = 0x7f0802e6;
    public static final int shape_btn_pwd_normal = 0x7f0802e7;
    public static final int shape_btn_thumbnail = 0x7f0802e8;
    public static final int shape_btn_vod_detaildialog_focus = 0x7f0802e9;
    public static final int shape_btn_vod_detaildialog_normal = 0x7f0802ea;
    public static final int shape_edit_cursor = 0x7f0802f0;
    public static final int shape_edit_focus = 0x7f0802f1;
    public static final int shape_edit_nornal = 0x7f0802f2;
    public static final int shape_feedback_bg_bnt_focused = 0x7f0802f3;
    public static final int shape_feedback_bg_bnt_normal = 0x7f0802f4;
    public static final int shape_focus_device = 0x7f0802f5;
    public static final int shape_invite_benefit_bg = 0x7f0802fd;
    public static final int shape_invite_scan_participate_bg = 0x7f0802fe;
    public static final int shape_invite_white_dot = 0x7f0802ff;
    public static final int shape_item_comm_focus_bg = 0x7f080300;
    public static final int shape_ont_fb_btn = 0x7f080306;
    public static final int shape_redmption_focused = 0x7f08030b;
    public static final int shape_redmption_normal = 0x7f08030c;
    public static final int shape_scrollbar_thumb = 0x7f080311;
    public static final int shape_scrollbar_track = 0x7f080312;
    public static final int test_custom_background = 0x7f080319;
    public static final int thumb_progress_thumbnail;
    public static final int tooltip_frame_dark = 0x7f08031c;
    public static final int tooltip_frame_light = 0x7f08031d;
    public static final int umeng_btn_blue = 0x7f08031e;
    public static final int umeng_union_close = 0x7f08031f;
    public static final int umeng_union_close2 = 0x7f080320;
    public static final int umeng_union_mark = 0x7f080321;
    public static final int umeng_union_mark2 = 0x7f080322;
    public static final int umeng_union_mark3 = 0x7f080323;
    public static final int umeng_union_sound_off = 0x7f080324;
    public static final int umeng_union_sound_on = 0x7f080325;
    public static final int update_btn_selected_bg = 0x7f080326;
    public static final int update_btn_selector = 0x7f080327;
    public static final int update_btn_unselect_bg = 0x7f080328;
    /**
     * video_frame is the last blank final. Its value 0x7f080329 lies between
     * update_btn_unselect_bg and vod_category_tab_bg.
     */
    public static final int video_frame;
    public static final int vod_category_tab_bg = 0x7f08032c;
    public static final int white_radius = 0x7f080337;

    // These ids are assigned at class initialization, so they are not compile-time constants.
    static {
        // Assignments may run in any order, but each blank final above needs exactly one. A field
        // left out, or assigned twice, stops the class from compiling. Every value here keeps the
        // 0x7f08 prefix shared by the constant fields.
        bg_dialog_rounded_rectangle_red = 0x7f080097;
        bg_dropdown_list = 0x7f08009b;
        bg_net_check_delay = 0x7f0800be;
        bg_notify_error = 0x7f0800c1;
        bg_notify_login = 0x7f0800c2;
        bg_notify_success = 0x7f0800c3;
        bg_placehoder = 0x7f0800ca;
        bg_placehoder_vertical = 0x7f0800cb;
        bg_pop_rounded_rectangle_gray = 0x7f0800cd;
        bg_pop_rounded_rectangle_red = 0x7f0800ce;
        bg_progress_thumbnail = 0x7f0800d1;
        bg_series_left_title_pop = 0x7f0800db;
        bg_series_right_title_pop = 0x7f0800dc;
        bg_series_title_pop = 0x7f0800dd;
        connecting = 0x7f080114;
        icon_dropdown_arrow = 0x7f080193;
        icon_nation_add = 0x7f08019f;
        icon_nation_selected = 0x7f0801a1;
        icon_nation_selected_focus = 0x7f0801a2;
        icon_notify_success = 0x7f0801a4;
        icon_notify_success_login = 0x7f0801a5;
        live_channel_default_icon = 0x7f0801c7;
        poster_focus_nohalo = 0x7f080232;
        previewseekbar_morph = 0x7f080233;
        sel_dropdown_item = 0x7f08024c;
        sel_icon_dropdown_arrow = 0x7f080253;
        selector_vod_search_123 = 0x7f0802d3;
        selector_vod_search_abc = 0x7f0802d4;
        thumb_progress_thumbnail = 0x7f08031b;
        video_frame = 0x7f080329;
    }
}

/**
 * Table of int ids, one per name. Every field is public static final with a literal value, which
 * makes it a compile-time constant. The Java compiler copies the number into each class that reads
 * it, and such reads may appear as switch case labels. A changed value here reaches callers only
 * after they are recompiled, and removing final would make those case labels fail to compile. All
 * values lie between 2131361793 and 2131363607, all are positive, and no two fields share a value.
 * So none equals 0 or View.NO_ID (-1), and equality alone tells any two apart.
 */
public static final class id {
  /**
   * 2131361793 is 0x7F0A0001 in hex. In the Android resource id layout that is a top byte 0x7F, a
   * next byte 0x0A and a 16-bit entry index 0x0001. Every field in this class has the same upper
   * half, 0x7F0A. Only the low 16 bits differ, from 0x0001 here up to 0x0717 at the highest value,
   * 2131363607.
   */
  public static final int BOTTOM_END = 2131361793;
  
  public static final int BOTTOM_LEFT = 2131361794;
  
  public static final int BOTTOM_RIGHT = 2131361795;
  
  public static final int BOTTOM_START = 2131361796;
  
  /**
   * Across the whole class, sorting the names by character code gives ascending values. Upper-case
   * letters sort before lower-case ones, so Live (2131361799) falls between BOTTOM_START
   * (2131361796) and TOP_END (2131361803). Compare these ids only for equality, since their order
   * follows spelling and not any layout or screen order.
   */
  public static final int Live = 2131361799;
  
  public static final int TOP_END = 2131361803;
  
  public static final int TOP_LEFT = 2131361804;
  
  public static final int TOP_RIGHT = 2131361805;
  
  public static final int TOP_START = 2131361806;
  
  public static final int accessibility_action_clickable_span = 2131361811;
  
  public static final int accessibility_custom_action_0 = 2131361812;
  
  public static final int accessibility_custom_action_1 = 2131361813;
  
  /**
   * The numbered series sorts as strings, so _10 comes right after _1 and before _2. As a result
   * accessibility_custom_action_0 + 2 is 2131361814, which is _10, not _2 (2131361824). Refer to
   * each one by name and never compute one from another by adding an index.
   */
  public static final int accessibility_custom_action_10 = 2131361814;
  
  public static final int accessibility_custom_action_11 = 2131361815;
  
  public static final int accessibility_custom_action_12 = 2131361816;
  
  public static final int accessibility_custom_action_13 = 2131361817;
  
  public static final int accessibility_custom_action_14 = 2131361818;
  
  public static final int accessibility_custom_action_15 = 2131361819;
  
  public static final int accessibility_custom_action_16 = 2131361820;
  
  public static final int accessibility_custom_action_17 = 2131361821;
  
  public static final int accessibility_custom_action_18 = 2131361822;
  
  public static final int accessibility_custom_action_19 = 2131361823;
  
  public static final int accessibility_custom_action_2 = 2131361824;
  
  public static final int accessibility_custom_action_20 = 2131361825;
  
  public static final int accessibility_custom_action_21 = 2131361826;
  
  public static final int accessibility_custom_action_22 = 2131361827;
  
  public static final int accessibility_custom_action_23 = 2131361828;
  
  public static final int accessibility_custom_action_24 = 2131361829;
  
  public static final int accessibility_custom_action_25 = 2131361830;
  
  public static final int accessibility_custom_action_26 = 2131361831;
  
  public static final int accessibility_custom_action_27 = 2131361832;
  
  public static final int accessibility_custom_action_28 = 2131361833;
  
  public static final int accessibility_custom_action_29 = 2131361834;
  
  public static final int accessibility_custom_action_3 = 2131361835;
  
  public static final int accessibility_custom_action_30 = 2131361836;
  
  public static final int accessibility_custom_action_31 = 2131361837;
  
  public static final int accessibility_custom_action_4 = 2131361838;
  
  public static final int accessibility_custom_action_5 = 2131361839;
  
  public static final int accessibility_custom_action_6 = 2131361840;
  
  public static final int accessibility_custom_action_7 = 2131361841;
  
  public static final int accessibility_custom_action_8 = 2131361842;
  
  public static final int accessibility_custom_action_9 = 2131361843;
  
  public static final int action0 = 2131361844;
  
  public static final int action_bar = 2131361845;
  
  public static final int action_bar_activity_content = 2131361846;
  
  public static final int action_bar_container = 2131361847;
  
  public static final int action_bar_root = 2131361848;
  
  public static final int action_bar_spinner = 2131361849;
  
  public static final int action_bar_subtitle = 2131361850;
  
  public static final int action_bar_title = 2131361851;
  
  public static final int action_container = 2131361852;
  
  public static final int action_context_bar = 2131361853;
  
  public static final int action_divider = 2131361854;
  
  public static final int action_image = 2131361855;
  
  public static final int action_menu_divider = 2131361856;
  
  public static final int action_menu_presenter = 2131361857;
  
  public static final int action_mode_bar = 2131361858;
  
  public static final int action_mode_bar_stub = 2131361859;
  
  public static final int action_mode_close_button = 2131361860;
  
  public static final int action_text = 2131361861;
  
  public static final int actions = 2131361862;
  
  public static final int activity_chooser_view_content = 2131361863;
  
  public static final int add = 2131361865;
  
  public static final int adjust_height = 2131361866;
  
  public static final int adjust_width = 2131361867;
  
  public static final int alertTitle = 2131361868;
  
  public static final int always = 2131361870;
  
  public static final int async = 2131361871;
  
  public static final int auto = 2131361872;
  
  public static final int back_feedback_info = 2131361874;
  
  public static final int back_feedback_submit = 2131361875;
  
  public static final int bannerContainer = 2131361876;
  
  public static final int bannerDefaultImage = 2131361877;
  
  public static final int bannerTitle = 2131361878;
  
  public static final int bannerViewPager = 2131361879;
  
  public static final int base_dialog_root_view = 2131361881;
  
  public static final int beginning = 2131361882;
  
  public static final int blocking = 2131361884;
  
  public static final int bottom = 2131361885;
  
  public static final int btnConfirm = 2131361889;
  
  public static final int btnReEnter = 2131361891;
  
  public static final int btn_play_continue = 2131361893;
  
  public static final int btn_toPlay = 2131361897;
  
  public static final int buttonPanel = 2131361898;
  
  public static final int cancel_action = 2131361900;
  
  public static final int cancel_button = 2131361901;
  
  public static final int center = 2131361902;
  
  public static final int center_crop = 2131361903;
  
  public static final int center_inside = 2131361905;
  
  public static final int checkbox = 2131361910;
  
  public static final int checked = 2131361911;
  
  public static final int childlock_AttentionText = 2131361912;
  
  public static final int chip = 2131361914;
  
  public static final int chip_group = 2131361915;
  
  public static final int chronometer = 2131361916;
  
  public static final int circleIndicator = 2131361917;
  
  public static final int clear_text = 2131361918;
  
  public static final int collapseActionView = 2131361922;
  
  public static final int confirm_button = 2131361923;
  
  public static final int container = 2131361924;
  
  public static final int content = 2131361925;
  
  public static final int contentPanel = 2131361926;
  
  public static final int coordinator = 2131361927;
  
  public static final int custom = 2131361928;
  
  public static final int customPanel = 2131361929;
  
  public static final int cut = 2131361930;
  
  public static final int dark = 2131361932;
  
  public static final int date_picker_actions = 2131361933;
  
  public static final int decor_content_parent = 2131361935;
  
  public static final int default_activity_button = 2131361936;
  
  public static final int design_bottom_sheet = 2131361937;
  
  public static final int design_menu_item_action_area = 2131361938;
  
  public static final int design_menu_item_action_area_stub = 2131361939;
  
  public static final int design_menu_item_text = 2131361940;
  
  public static final int design_navigation_view = 2131361941;
  
  public static final int dialog_button = 2131361943;
  
  public static final int disableHome = 2131361946;
  
  public static final int dropdown_menu = 2131361947;
  
  public static final int edit_query = 2131361949;
  
  public static final int end = 2131361950;
  
  public static final int end_padder = 2131361951;
  
  public static final int expand_activities_button = 2131361959;
  
  public static final int expanded_menu = 2131361960;
  
  public static final int fade = 2131361962;
  
  public static final int fb_btn_back_abnormal_exit = 2131361963;
  
  public static final int fb_btn_back_audio_and_video_not_sync = 2131361964;
  
  public static final int fb_btn_back_blank_screen_or_video_not_sync = 2131361965;
  
  public static final int fb_btn_back_not_play = 2131361966;
  
  public static final int fb_btn_back_others = 2131361967;
  
  public static final int fb_btn_back_program_content_missing = 2131361968;
  
  public static final int fb_btn_back_program_details_error = 2131361969;
  
  public static final int fb_btn_back_program_epg_missing = 2131361970;
  
  public static final int fb_btn_back_repeat_play = 2131361971;
  
  public static final int fb_btn_back_resolution_too_low = 2131361972;
  
  public static final int fb_btn_live_epg_empty_or_error = 2131361973;
  
  public static final int fb_btn_live_language_error = 2131361974;
  
  public static final int fb_btn_live_no_signal_or_black_screen = 2131361975;
  
  public static final int fb_btn_live_no_sound_or_volume_too_low = 2131361976;
  
  public static final int fb_btn_live_others = 2131361977;
  
  public static final int fb_btn_live_playback_error = 2131361978;
  
  public static final int fb_btn_live_repeat_play = 2131361979;
  
  public static final int fb_btn_live_screen_freezing_or_glitching = 2131361980;
  
  public static final int feedback_back_grp = 2131361991;
  
  public static final int feedback_info = 2131361992;
  
  public static final int feedback_live_grp = 2131361993;
  
  public static final int fill = 2131361995;
  
  public static final int filled = 2131361998;
  
  public static final int filter_chip = 2131361999;
  
  public static final int fit_center = 2131362002;
  
  public static final int fit_end = 2131362003;
  
  public static final int fit_start = 2131362004;
  
  public static final int fit_xy = 2131362005;
  
  public static final int fixed = 2131362006;
  
  public static final int flServer = 2131362028;
  
  public static final int focus_boder_aphla = 2131362035;
  
  public static final int focus_boder_bg = 2131362036;
  
  public static final int focus_boder_decrease_y = 2131362037;
  
  public static final int focus_boder_durtion = 2131362038;
  
  public static final int focus_boder_next_rect = 2131362039;
  
  public static final int focus_boder_no_trans = 2131362040;
  
  public static final int focus_boder_regular = 2131362041;
  
  public static final int focus_boder_scale_x = 2131362042;
  
  public static final int focus_boder_scale_y = 2131362043;
  
  public static final int forever = 2131362044;
  
  public static final int fragment_container_view_tag = 2131362046;
  
  public static final int ghost_view = 2131362048;
  
  public static final int ghost_view_holder = 2131362049;
  
  public static final int glide_custom_view_target_tag = 2131362051;
  
  public static final int gone = 2131362052;
  
  public static final int group_divider = 2131362053;
  
  public static final int height = 2131362056;
  
  public static final int home = 2131362058;
  
  public static final int homeAsUp = 2131362059;
  
  public static final int icon = 2131362065;
  
  public static final int icon_group = 2131362066;
  
  public static final int icon_only = 2131362068;
  
  /**
   * If one of these ids is passed as the key to View.setTag(int, Object), its 0x7F top byte meets
   * that method's rule that a key be an application-specific resource id. A key whose top byte is
   * below 0x02 is rejected there with IllegalArgumentException.
   */
  public static final int id_tag_autolayout_margin = 2131362069;
  
  public static final int id_tag_autolayout_padding = 2131362070;
  
  public static final int id_tag_autolayout_size = 2131362071;
  
  public static final int ifRoom = 2131362072;
  
  public static final int image = 2131362073;
  
  public static final int imageView_loading = 2131362084;
  
  public static final int indicatorInside = 2131362085;
  
  public static final int info = 2131362086;
  
  public static final int invisible = 2131362087;
  
  public static final int italic = 2131362089;
  
  public static final int item1 = 2131362090;
  
  public static final int item2 = 2131362091;
  
  public static final int item3 = 2131362092;
  
  public static final int item4 = 2131362093;
  
  public static final int item_touch_helper_previous_elevation = 2131362094;
  
  public static final int ivBackQrCode = 2131362096;
  
  public static final int ivIcon = 2131362100;
  
  public static final int ivLiveQrCode = 2131362102;
  
  public static final int ivLocation = 2131362103;
  
  public static final int ivTime = 2131362115;
  
  /**
   * key_0 through key_9 are consecutive, 2131362131 to 2131362140. As the values stand, key_0 + n
   * equals key_n for n from 0 to 9. That holds only while no other name sorts between "key_0" and
   * "key_9" (a name such as key_1a would). Code that relies on the offset should check that the
   * result stays within this range.
   */
  public static final int key_0 = 2131362131;
  
  public static final int key_1 = 2131362132;
  
  public static final int key_2 = 2131362133;
  
  public static final int key_3 = 2131362134;
  
  public static final int key_4 = 2131362135;
  
  public static final int key_5 = 2131362136;
  
  public static final int key_6 = 2131362137;
  
  public static final int key_7 = 2131362138;
  
  public static final int key_8 = 2131362139;
  
  public static final int key_9 = 2131362140;
  
  public static final int labeled = 2131362142;
  
  public static final int largeLabel = 2131362143;
  
  public static final int layout_loading_text = 2131362148;
  
  public static final int lb_control_closed_captioning = 2131362149;
  
  public static final int lb_control_fast_forward = 2131362150;
  
  public static final int lb_control_fast_rewind = 2131362151;
  
  public static final int lb_control_high_quality = 2131362152;
  
  public static final int lb_control_more_actions = 2131362153;
  
  public static final int lb_control_play_pause = 2131362154;
  
  public static final int lb_control_repeat = 2131362155;
  
  public static final int lb_control_shuffle = 2131362156;
  
  public static final int lb_control_skip_next = 2131362157;
  
  public static final int lb_control_skip_previous = 2131362158;
  
  public static final int lb_control_thumbs_down = 2131362159;
  
  public static final int lb_control_thumbs_up = 2131362160;
  
  public static final int lb_focus_animator = 2131362161;
  
  public static final int lb_guidedstep_background = 2131362162;
  
  public static final int lb_row_container_header_dock = 2131362163;
  
  public static final int lb_shadow_focused = 2131362164;
  
  public static final int lb_shadow_impl = 2131362165;
  
  public static final int lb_shadow_normal = 2131362166;
  
  public static final int lb_slide_transition_value = 2131362167;
  
  public static final int left = 2131362168;
  
  public static final int light = 2131362170;
  
  public static final int line = 2131362171;
  
  public static final int line1 = 2131362172;
  
  public static final int line3 = 2131362173;
  
  public static final int listMode = 2131362174;
  
  public static final int list_item = 2131362175;
  
  public static final int live_feedback_submit = 2131362177;
  
  public static final int llActiving = 2131362179;
  
  public static final int llExchangeFail = 2131362184;
  
  public static final int llRemeedFail1 = 2131362189;
  
  public static final int llRemeedFail2 = 2131362190;
  
  public static final int llRemeedFail3 = 2131362191;
  
  public static final int llRemeedFail4 = 2131362192;
  
  public static final int ll_error_msg = 2131362198;
  
  public static final int loading = 2131362200;
  
  public static final int loading_msg = 2131362203;
  
  public static final int loading_progress = 2131362204;
  
  public static final int mAllBtnContainer = 2131362215;
  
  public static final int mAllDownloadLink = 2131362216;
  
  public static final int mBtnReLogin = 2131362274;
  
  public static final int mBtnUpdateNow = 2131362285;
  
  public static final int mBtnUpgrade = 2131362286;
  
  public static final int mButton = 2131362288;
  
  public static final int mButtonCancelOrReEnter = 2131362290;
  
  public static final int mButtonExit = 2131362292;
  
  public static final int mButtonExitFail = 2131362293;
  
  public static final int mButtonExitSuc = 2131362294;
  
  public static final int mButtonReEnter = 2131362296;
  
  public static final int mEditPasswordConfirm = 2131362347;
  
  public static final int mEditPasswordNew = 2131362350;
  
  public static final int mImageActiving = 2131362411;
  
  public static final int mImageQRCode = 2131362421;
  
  public static final int mImgWaring = 2131362453;
  
  public static final int mIvArrow = 2131362465;
  
  public static final int mIvContent = 2131362474;
  
  public static final int mIvKey0 = 2131362491;
  
  public static final int mIvPlayType = 2131362506;
  
  public static final int mIvQrCode = 2131362510;
  
  public static final int mIvWaring = 2131362538;
  
  public static final int mLayoutActiving = 2131362551;
  
  public static final int mLayoutButton = 2131362557;
  
  public static final int mLayoutButtons = 2131362558;
  
  public static final int mLayoutConfirm = 2131362565;
  
  public static final int mLayoutEdit = 2131362571;
  
  public static final int mLayoutError = 2131362573;
  
  public static final int mLayoutExit = 2131362574;
  
  public static final int mLayoutInputCode = 2131362583;
  
  public static final int mLayoutNew = 2131362594;
  
  public static final int mLayoutPasswordInput = 2131362604;
  
  public static final int mLayoutPasswordSet = 2131362605;
  
  public static final int mLayoutReConfirm = 2131362616;
  
  public static final int mLlTipInfo = 2131362672;
  
  public static final int mPauseAd = 2131362709;
  
  public static final int mPreviewFrameLayout = 2131362733;
  
  public static final int mServerList = 2131362798;
  
  public static final int mStvReleaseNote = 2131362805;
  
  public static final int mTextAuthTime = 2131362817;
  
  public static final int mTextConfirm = 2131362822;
  
  public static final int mTextContent = 2131362824;
  
  public static final int mTextContinue = 2131362825;
  
  public static final int mTextInputTip = 2131362841;
  
  public static final int mTextNew = 2131362857;
  
  public static final int mTextPressMenu = 2131362877;
  
  public static final int mTextQuestion = 2131362883;
  
  public static final int mTextShowCode = 2131362891;
  
  public static final int mTextTips = 2131362898;
  
  public static final int mTextTipsFail = 2131362899;
  
  public static final int mTextTipsSuc = 2131362900;
  
  public static final int mTextTitleSuc = 2131362902;
  
  public static final int mTextUseCode = 2131362906;
  
  public static final int mTvBackHelpCenter = 2131362919;
  
  public static final int mTvConfirmPwdHint = 2131362939;
  
  public static final int mTvContract = 2131362943;
  
  public static final int mTvDataInfo = 2131362952;
  
  public static final int mTvDontCloseApp = 2131362962;
  
  public static final int mTvDownloadFail = 2131362966;
  
  public static final int mTvDownloadLink = 2131362968;
  
  public static final int mTvDownloadLinkDesc = 2131362969;
  
  public static final int mTvForceTip = 2131362988;
  
  public static final int mTvFunc = 2131362993;
  
  public static final int mTvKeyDesc = 2131363012;
  
  public static final int mTvLiveHelpCenter = 2131363018;
  
  public static final int mTvNav = 2131363037;
  
  public static final int mTvNewFunc = 2131363040;
  
  public static final int mTvNum = 2131363050;
  
  public static final int mTvOfficialDownloadUrl = 2131363052;
  
  public static final int mTvPwdHint = 2131363077;
  
  public static final int mTvQrDesc = 2131363078;
  
  public static final int mTvServiceEmail = 2131363092;
  
  public static final int mTvUpdating = 2131363126;
  
  public static final int mTvUserMessage = 2131363128;
  
  public static final int mTvVersionName = 2131363132;
  
  public static final int mTvVodTips = 2131363136;
  
  public static final int mTvWrongHint = 2131363143;
  
  public static final int mUpvProgress = 2131363145;
  
  public static final int mViewLine = 2131363165;
  
  public static final int margin = 2131363178;
  
  public static final int marginBottom = 2131363179;
  
  public static final int marginLeft = 2131363180;
  
  public static final int marginRight = 2131363181;
  
  public static final int marginTop = 2131363182;
  
  public static final int masked = 2131363183;
  
  public static final int matrix = 2131363185;
  
  public static final int maxHeight = 2131363186;
  
  public static final int maxWidth = 2131363187;
  
  public static final int media_actions = 2131363188;
  
  public static final int media_controller_compat_view_tag = 2131363189;
  
  public static final int message = 2131363190;
  
  public static final int middle = 2131363192;
  
  public static final int minHeight = 2131363193;
  
  public static final int minWidth = 2131363194;
  
  public static final int mini = 2131363195;
  
  public static final int month_grid = 2131363196;
  
  public static final int month_navigation_bar = 2131363197;
  
  public static final int month_navigation_fragment_toggle = 2131363198;
  
  public static final int month_navigation_next = 2131363199;
  
  public static final int month_navigation_previous = 2131363200;
  
  public static final int month_title = 2131363201;
  
  public static final int mtrl_calendar_day_selector_frame = 2131363202;
  
  public static final int mtrl_calendar_days_of_week = 2131363203;
  
  public static final int mtrl_calendar_frame = 2131363204;
  
  public static final int mtrl_calendar_main_pane = 2131363205;
  
  public static final int mtrl_calendar_months = 2131363206;
  
  public static final int mtrl_calendar_selection_frame = 2131363207;
  
  public static final int mtrl_calendar_text_input_frame = 2131363208;
  
  public static final int mtrl_calendar_year_selector_frame = 2131363209;
  
  public static final int mtrl_card_checked_layer_id = 2131363210;
  
  public static final int mtrl_child_content_container = 2131363211;
  
  public static final int mtrl_internal_children_alpha_tag = 2131363212;
  
  public static final int mtrl_picker_fullscreen = 2131363213;
  
  public static final int mtrl_picker_header = 2131363214;
  
  public static final int mtrl_picker_header_selection_text = 2131363215;
  
  public static final int mtrl_picker_header_title_and_selection = 2131363216;
  
  public static final int mtrl_picker_header_toggle = 2131363217;
  
  public static final int mtrl_picker_text_input_date = 2131363218;
  
  public static final int mtrl_picker_text_input_range_end = 2131363219;
  
  public static final int mtrl_picker_text_input_range_start = 2131363220;
  
  public static final int mtrl_picker_title_text = 2131363221;
  
  public static final int multiply = 2131363222;
  
  public static final int navigation_header_container = 2131363224;
  
  public static final int never = 2131363225;
  
  public static final int none = 2131363227;
  
  public static final int normal = 2131363228;
  
  public static final int notification_background = 2131363229;
  
  public static final int notification_bar_image = 2131363230;
  
  public static final int notification_large_icon1 = 2131363231;
  
  public static final int notification_large_icon2 = 2131363232;
  
  public static final int notification_main_column = 2131363233;
  
  public static final int notification_main_column_container = 2131363234;
  
  public static final int notification_text = 2131363235;
  
  public static final int notification_title = 2131363236;
  
  public static final int numIndicator = 2131363237;
  
  public static final int numIndicatorInside = 2131363238;
  
  public static final int off = 2131363240;
  
  public static final int on = 2131363241;
  
  public static final int outline = 2131363242;
  
  public static final int packed = 2131363244;
  
  public static final int padding = 2131363245;
  
  public static final int paddingBottom = 2131363246;
  
  public static final int paddingLeft = 2131363247;
  
  public static final int paddingRight = 2131363248;
  
  public static final int paddingTop = 2131363249;
  
  public static final int parallax = 2131363250;
  
  public static final int parent = 2131363251;
  
  public static final int parentPanel = 2131363252;
  
  public static final int parent_matrix = 2131363253;
  
  public static final int password_toggle = 2131363254;
  
  public static final int percent = 2131363256;
  
  public static final int pin = 2131363257;
  
  public static final int progress_circular = 2131363289;
  
  public static final int progress_horizontal = 2131363290;
  
  public static final int radio = 2131363294;
  
  public static final int right = 2131363296;
  
  public static final int right_icon = 2131363297;
  
  public static final int right_side = 2131363298;
  
  public static final int rlConfirm = 2131363302;
  
  public static final int rootLayout = 2131363313;
  
  public static final int rounded = 2131363314;
  
  public static final int row_content = 2131363315;
  
  public static final int row_header = 2131363316;
  
  public static final int save_non_transition_alpha = 2131363321;
  
  public static final int save_overlay_view = 2131363322;
  
  public static final int scale = 2131363323;
  
  public static final int screen = 2131363324;
  
  public static final int scrollIndicatorDown = 2131363326;
  
  public static final int scrollIndicatorUp = 2131363327;
  
  public static final int scrollView = 2131363328;
  
  public static final int scrollable = 2131363329;
  
  public static final int search_badge = 2131363331;
  
  public static final int search_bar = 2131363332;
  
  public static final int search_button = 2131363333;
  
  public static final int search_close_btn = 2131363334;
  
  public static final int search_edit_frame = 2131363335;
  
  public static final int search_go_btn = 2131363336;
  
  public static final int search_mag_icon = 2131363337;
  
  public static final int search_plate = 2131363338;
  
  public static final int search_src_text = 2131363339;
  
  public static final int search_voice_btn = 2131363340;
  
  public static final int select_dialog_listview = 2131363342;
  
  public static final int selected = 2131363343;
  
  public static final int shortcut = 2131363345;
  
  public static final int showCustom = 2131363346;
  
  public static final int showHome = 2131363347;
  
  public static final int showTitle = 2131363348;
  
  public static final int slide = 2131363350;
  
  public static final int smallLabel = 2131363351;
  
  public static final int snackbar_action = 2131363352;
  
  public static final int snackbar_text = 2131363353;
  
  public static final int spacer = 2131363356;
  
  public static final int special_effects_controller_view_tag = 2131363357;
  
  public static final int split_action_bar = 2131363358;
  
  public static final int spread = 2131363359;
  
  public static final int spread_inside = 2131363360;
  
  public static final int src_atop = 2131363361;
  
  public static final int src_in = 2131363362;
  
  public static final int src_over = 2131363363;
  
  public static final int standard = 2131363364;
  
  public static final int start = 2131363365;
  
  public static final int status_bar_latest_event_content = 2131363367;
  
  public static final int stretch = 2131363368;
  
  public static final int submenuarrow = 2131363369;
  
  public static final int submit_area = 2131363370;
  
  public static final int tabMode = 2131363372;
  
  public static final int tag_accessibility_actions = 2131363373;
  
  public static final int tag_accessibility_clickable_spans = 2131363374;
  
  public static final int tag_accessibility_heading = 2131363375;
  
  public static final int tag_accessibility_pane_title = 2131363376;
  
  public static final int tag_on_apply_window_listener = 2131363377;
  
  public static final int tag_on_receive_content_listener = 2131363378;
  
  public static final int tag_on_receive_content_mime_types = 2131363379;
  
  public static final int tag_screen_reader_focusable = 2131363380;
  
  public static final int tag_state_description = 2131363381;
  
  public static final int tag_transition_group = 2131363382;
  
  public static final int tag_unhandled_key_event_manager = 2131363383;
  
  public static final int tag_unhandled_key_listeners = 2131363384;
  
  public static final int tag_window_insets_animation_callback = 2131363385;
  
  public static final int test_checkbox_android_button_tint = 2131363386;
  
  public static final int test_checkbox_app_button_tint = 2131363387;
  
  public static final int text = 2131363388;
  
  public static final int text2 = 2131363389;
  
  public static final int textSize = 2131363391;
  
  public static final int textSpacerNoButtons = 2131363392;
  
  public static final int textSpacerNoTitle = 2131363393;
  
  public static final int textView_tv = 2131363396;
  
  public static final int text_input_end_icon = 2131363399;
  
  public static final int text_input_start_icon = 2131363400;
  
  public static final int textinput_counter = 2131363402;
  
  public static final int textinput_error = 2131363403;
  
  public static final int textinput_helper_text = 2131363404;
  
  public static final int time = 2131363405;
  
  public static final int title = 2131363407;
  
  public static final int titleDividerNoCustom = 2131363408;
  
  public static final int titleView = 2131363409;
  
  public static final int title_template = 2131363410;
  
  public static final int toast_layout_root = 2131363411;
  
  public static final int top = 2131363412;
  
  public static final int topPanel = 2131363414;
  
  public static final int touch_outside = 2131363417;
  
  public static final int transitionPosition = 2131363418;
  
  public static final int transition_current_scene = 2131363419;
  
  public static final int transition_layout_save = 2131363420;
  
  public static final int transition_position = 2131363421;
  
  public static final int transition_scene_layoutid_cache = 2131363422;
  
  public static final int transition_transform = 2131363423;
  
  public static final int tvName = 2131363469;
  
  public static final int tvRedeemCode = 2131363487;
  
  public static final int tvRedeemCodeStatus = 2131363488;
  
  public static final int tvRedeemOther = 2131363489;
  
  public static final int tvRedeemOtherDes = 2131363490;
  
  public static final int tvRedeemTime = 2131363491;
  
  public static final int tvRedeemTimeDes = 2131363492;
  
  public static final int tvRedeemTips = 2131363493;
  
  public static final int tv_NewPassword = 2131363529;
  
  public static final int tv_Password = 2131363530;
  
  public static final int tv_play_date = 2131363533;
  
  public static final int tv_upgrade_toast = 2131363538;
  
  public static final int um_interstitial_bottom = 2131363546;
  
  public static final int um_interstitial_btn_detail = 2131363547;
  
  public static final int um_interstitial_content = 2131363548;
  
  public static final int um_interstitial_frame = 2131363549;
  
  public static final int um_interstitial_iv_close = 2131363550;
  
  public static final int um_interstitial_iv_logo = 2131363551;
  
  public static final int um_interstitial_mark = 2131363552;
  
  public static final int um_interstitial_tv_content = 2131363553;
  
  public static final int um_interstitial_tv_title = 2131363554;
  
  public static final int umeng_fi_close = 2131363555;
  
  public static final int umeng_fi_img = 2131363556;
  
  public static final int umeng_fi_mark = 2131363557;
  
  public static final int unchecked = 2131363558;
  
  public static final int uniform = 2131363559;
  
  public static final int unlabeled = 2131363560;
  
  public static final int up = 2131363561;
  
  public static final int upush_notification1 = 2131363562;
  
  public static final int upush_notification2 = 2131363563;
  
  public static final int upush_notification_app_name = 2131363564;
  
  public static final int upush_notification_banner = 2131363565;
  
  public static final int upush_notification_content = 2131363566;
  
  public static final int upush_notification_content_layout = 2131363567;
  
  public static final int upush_notification_date = 2131363568;
  
  public static final int upush_notification_large_iv = 2131363569;
  
  public static final int upush_notification_shade_iv = 2131363570;
  
  public static final int upush_notification_small_icon = 2131363571;
  
  public static final int upush_notification_title = 2131363572;
  
  public static final int upush_notification_top_layout = 2131363573;
  
  public static final int useLogo = 2131363574;
  
  public static final int view_offset_helper = 2131363580;
  
  public static final int view_tree_lifecycle_owner = 2131363581;
  
  public static final int view_tree_saved_state_registry_owner = 2131363582;
  
  public static final int view_tree_view_model_store_owner = 2131363583;
  
  public static final int visible = 2131363588;
  
  public static final int visible_removing_fragment_view_tag = 2131363589;
  
  public static final int vod_feedback_info = 2131363590;
  
  public static final int wide = 2131363593;
  
  public static final int width = 2131363594;
  
  public static final int withText = 2131363595;
  
  public static final int wrap = 2131363596;
  
  /**
   * 2131363597 is the highest value in this first run. The only higher values belong to the
   * non-ASCII names further down.
   */
  public static final int wrap_content = 2131363597;

  /**
   * A second run of fields. Its values also rise with the names and fall into the gaps between the
   * values above: X is 2131361807, between TOP_START at 2131361806 and
   * accessibility_action_clickable_span at 2131361811. No value in this run repeats one from the
   * first run. A field's position in the file has no effect, because readers resolve it by name.
   */
  public static final int X = 2131361807;

  public static final int Y = 2131361808;

  public static final int Z = 2131361809;

  public static final int a = 2131361810;

  public static final int b = 2131361873;

  public static final int btnDelete = 2131361890;

  public static final int c = 2131361899;

  public static final int d = 2131361931;

  public static final int e = 2131361948;

  public static final int etSearchInput = 2131361955;

  public static final int f = 2131361961;

  public static final int fb_btn_sync_error = 2131361981;

  public static final int fb_btn_vod_abnormal_exit = 2131361982;

  public static final int fb_btn_vod_audio_and_video_not_sync = 2131361983;

  public static final int fb_btn_vod_blank_screen_or_video_not_sync = 2131361984;

  public static final int fb_btn_vod_image_resolution_not_suitable = 2131361985;

  public static final int fb_btn_vod_not_play = 2131361986;

  public static final int fb_btn_vod_others = 2131361987;

  public static final int fb_btn_vod_program_details_error = 2131361988;

  public static final int fb_btn_vod_repeat_play = 2131361989;

  public static final int fb_btn_vod_resolution_too_low = 2131361990;

  public static final int feedback_vod_grp = 2131361994;

  public static final int flKeyFeedback = 2131362019;

  public static final int g = 2131362047;

  public static final int h = 2131362055;

  public static final int i = 2131362060;

  public static final int ibKeyClear = 2131362061;

  public static final int ibKeyDelete = 2131362062;

  public static final int ibKeySpace = 2131362063;

  public static final int ibKeySpace1 = 2131362064;

  public static final int imageView_img = 2131362083;

  public static final int ivChoose = 2131362097;

  public static final int ivDevice = 2131362098;

  public static final int ivSelected = 2131362107;

  public static final int ivVodQrCode = 2131362123;

  public static final int j = 2131362129;

  public static final int k = 2131362130;

  public static final int l = 2131362141;

  public static final int layout_double_dialog_msg_tv = 2131362145;

  public static final int layout_double_dialog_negative_btn = 2131362146;

  public static final int layout_double_dialog_positive_btn = 2131362147;

  public static final int llHelpCenterNetFailed = 2131362185;

  public static final int loadView = 2131362199;

  public static final int loadingView = 2131362201;

  public static final int loading_image = 2131362202;

  public static final int login_with_account = 2131362205;

  public static final int m = 2131362206;

  public static final int mAflPostWrapper = 2131362211;

  public static final int mAllKeyExit = 2131362221;

  public static final int mAllKeyInfo = 2131362222;

  public static final int mAllKeyLeft = 2131362223;

  public static final int mAllKeyOk = 2131362224;

  public static final int mAllKeyRight = 2131362225;

  public static final int mAllWrapper = 2131362228;

  public static final int mAttentionText = 2131362231;

  public static final int mBottomBar = 2131362233;

  public static final int mBtKeySearch = 2131362241;

  public static final int mBtnBind = 2131362245;

  public static final int mBtnCancel = 2131362247;

  public static final int mBtnClose = 2131362248;

  public static final int mBtnConfirm = 2131362249;

  public static final int mBtnContinue = 2131362250;

  public static final int mBtnExit = 2131362251;

  public static final int mBtnFeedback = 2131362254;

  public static final int mBtnFirst = 2131362255;

  public static final int mBtnGet = 2131362257;

  public static final int mBtnLater = 2131362261;

  public static final int mBtnLogin = 2131362263;

  public static final int mBtnLoginOther = 2131362265;

  public static final int mBtnNetFb = 2131362267;

  public static final int mBtnOk = 2131362270;

  public static final int mBtnReplay = 2131362275;

  public static final int mBtnReverseCancel = 2131362276;

  public static final int mBtnSecond = 2131362277;

  public static final int mBtnSet = 2131362278;

  public static final int mButtonCancel = 2131362289;

  public static final int mButtonConfirm = 2131362291;

  public static final int mButtonTwoConfirm = 2131362299;

  public static final int mConnectingViewExtraNet = 2131362313;

  public static final int mConnectingViewRoute = 2131362314;

  public static final int mConnectingViewServer = 2131362315;

  public static final int mContentText = 2131362317;

  public static final int mContinueUseBtn = 2131362318;

  public static final int mDialogContent = 2131362325;

  public static final int mDialogTipsOne = 2131362327;

  public static final int mDialogTipsTwo = 2131362328;

  public static final int mDialogTitle = 2131362329;

  public static final int mEditFirst = 2131362335;

  public static final int mEditFirstOne = 2131362336;

  public static final int mEditFourth = 2131362337;

  public static final int mEditFourthOne = 2131362338;

  public static final int mEditNewFirstOne = 2131362342;

  public static final int mEditNewFourthOne = 2131362343;

  public static final int mEditNewSecondOne = 2131362344;

  public static final int mEditNewThirdOne = 2131362345;

  /**
   * Ordinal words in names do not follow value order here. First is 2131362348, Fourth 2131362349,
   * Second 2131362352 and Third 2131362354, because the words sort alphabetically. Map each one by
   * name rather than by offset from First.
   */
  public static final int mEditPasswordFirst = 2131362348;

  public static final int mEditPasswordFourth = 2131362349;

  public static final int mEditPasswordSecond = 2131362352;

  public static final int mEditPasswordThird = 2131362354;

  public static final int mEditSecond = 2131362357;

  public static final int mEditSecondOne = 2131362358;

  public static final int mEditThird = 2131362359;

  public static final int mEditThirdOne = 2131362360;

  public static final int mEmailInfo = 2131362362;

  public static final int mEtConfirmPwd = 2131362365;

  public static final int mEtInput = 2131362366;

  public static final int mEtPwd = 2131362367;

  public static final int mGridDevice = 2131362387;

  public static final int mGridView = 2131362393;

  public static final int mIbSwitch = 2131362409;

  public static final int mImageIcon = 2131362416;

  public static final int mImageLine = 2131362417;

  public static final int mImageNotify = 2131362419;

  public static final int mImageSelected = 2131362423;

  public static final int mImgPlaying = 2131362442;

  public static final int mImgTarget = 2131362451;

  public static final int mIvAd = 2131362462;

  public static final int mIvArrowDown = 2131362466;

  public static final int mIvBox = 2131362469;

  public static final int mIvChoose = 2131362472;

  public static final int mIvClose = 2131362473;

  public static final int mIvCr = 2131362476;

  public static final int mIvDownload = 2131362478;

  public static final int mIvExtraNet = 2131362481;

  public static final int mIvLoading = 2131362495;

  public static final int mIvPlayStatus = 2131362505;

  public static final int mIvPost = 2131362508;

  public static final int mIvPoster = 2131362509;

  public static final int mIvRoute = 2131362517;

  public static final int mIvSeekPreview = 2131362519;

  public static final int mIvSelect = 2131362520;

  public static final int mIvServer = 2131362521;

  public static final int mIvTitle = 2131362532;

  /**
   * mKeyboardLine1 to mKeyboardLine6 are consecutive, 2131362540 to 2131362545. As with key_0 to
   * key_9, that offset holds only while no other name sorts between them.
   */
  public static final int mKeyboardLine1 = 2131362540;

  public static final int mKeyboardLine2 = 2131362541;

  public static final int mKeyboardLine3 = 2131362542;

  public static final int mKeyboardLine4 = 2131362543;

  public static final int mKeyboardLine5 = 2131362544;

  public static final int mKeyboardLine6 = 2131362545;

  public static final int mLayoutBind = 2131362553;

  public static final int mLayoutBindOrLogin = 2131362554;

  public static final int mLayoutBottomBar = 2131362555;

  public static final int mLayoutCommon = 2131362564;

  public static final int mLayoutFail = 2131362575;

  public static final int mLayoutFeedback = 2131362578;

  public static final int mLayoutLogin = 2131362588;

  public static final int mLayoutNation = 2131362592;

  public static final int mLayoutNationTitle = 2131362593;

  public static final int mLayoutPassword = 2131362603;

  public static final int mLayoutRoot = 2131362619;

  public static final int mLayoutSetNewPassword = 2131362623;

  public static final int mLayoutSuccess = 2131362631;

  public static final int mLayoutTitle = 2131362635;

  public static final int mLlNetStatus = 2131362662;

  public static final int mLoadingView = 2131362676;

  public static final int mPlaySettingView = 2131362715;

  public static final int mPreviewSeekBar = 2131362734;

  public static final int mPreviewThumbnail = 2131362735;

  public static final int mRecyclerNation = 2131362764;

  public static final int mRlInfoBar = 2131362769;

  public static final int mRlTabItem = 2131362773;

  public static final int mRlTitle = 2131362774;

  public static final int mRvtResult = 2131362789;

  public static final int mSeekBar = 2131362796;

  public static final int mSelectionView = 2131362797;

  public static final int mText = 2131362811;

  public static final int mTextAccount = 2131362812;

  public static final int mTextError = 2131362832;

  public static final int mTextNation = 2131362853;

  public static final int mTextNationCode = 2131362854;

  public static final int mTextNationName = 2131362855;

  public static final int mTextNationTitle = 2131362856;

  public static final int mTextNotify = 2131362864;

  public static final int mTextPassword = 2131362871;

  public static final int mTextSuccess = 2131362895;

  public static final int mTextTitle = 2131362901;

  public static final int mTextVersion = 2131362907;

  public static final int mToastText = 2131362912;

  public static final int mTvAccount = 2131362914;

  public static final int mTvClosedCountDown = 2131362934;

  public static final int mTvClosedTips = 2131362935;

  public static final int mTvContent = 2131362941;

  public static final int mTvCountDown = 2131362944;

  public static final int mTvCurrentTime = 2131362949;

  public static final int mTvCurrentVersion = 2131362950;

  public static final int mTvDesc = 2131362956;

  public static final int mTvDownloadHint = 2131362967;

  public static final int mTvError = 2131362976;

  public static final int mTvErrorMsg = 2131362977;

  public static final int mTvFbSuccess = 2131362982;

  public static final int mTvFlag = 2131362987;

  public static final int mTvForget = 2131362989;

  public static final int mTvGiftTips = 2131362997;

  public static final int mTvLoadingSpeed = 2131363020;

  public static final int mTvMaxTime = 2131363030;

  public static final int mTvName = 2131363036;

  public static final int mTvNetSpeed = 2131363039;

  public static final int mTvNoDevices = 2131363041;

  public static final int mTvOpenLiveAdult = 2131363053;

  public static final int mTvOpenedTips = 2131363054;

  public static final int mTvPage = 2131363056;

  public static final int mTvPlayNotice = 2131363066;

  public static final int mTvPlayPositon = 2131363067;

  public static final int mTvPlayStatus = 2131363068;

  public static final int mTvPlayer = 2131363070;

  public static final int mTvPreviewTime = 2131363071;

  public static final int mTvPwd = 2131363076;

  public static final int mTvRemember = 2131363083;

  public static final int mTvRetrieveSuccess = 2131363084;

  public static final int mTvSubTitle = 2131363100;

  public static final int mTvSwitchPlayerStatus = 2131363104;

  public static final int mTvTotalTime = 2131363123;

  public static final int mTvTipNormal = 2131363111;

  public static final int mTvTips1 = 2131363113;

  public static final int mTvTips2 = 2131363114;

  public static final int mTvTitle = 2131363116;

  public static final int mTvUserId = 2131363127;

  public static final int mTvVersion = 2131363131;

  public static final int mTvVodHelpCenter = 2131363135;

  public static final int mTvWebTitle = 2131363138;

  public static final int mUpdateDownloadUrl = 2131363144;

  public static final int mVbNumberKeyboard = 2131363153;

  public static final int mVgSelectList = 2131363158;

  public static final int mWebView = 2131363175;

  public static final int mWvCommon = 2131363177;

  public static final int n = 2131363223;

  public static final int o = 2131363239;

  public static final int p = 2131363243;

  public static final int q = 2131363292;

  public static final int r = 2131363293;

  public static final int s = 2131363320;

  public static final int start_to_use = 2131363366;

  public static final int t = 2131363371;

  public static final int textView_txt = 2131363397;

  public static final int tvContact = 2131363431;

  public static final int tvContent = 2131363432;

  public static final int tvDevice = 2131363441;

  public static final int tvForget = 2131363458;

  public static final int tvLocation = 2131363463;

  public static final int tvSeanson = 2131363495;

  public static final int tvTime = 2131363500;

  public static final int tvTips = 2131363501;

  public static final int tvUpdate = 2131363511;

  public static final int tv_error_msg = 2131363532;

  public static final int tv_toast = 2131363537;

  public static final int tx_free_trial = 2131363543;

  public static final int u = 2131363545;

  public static final int use_redeem_code = 2131363576;

  public static final int v = 2131363577;

  public static final int vod_feedback_submit = 2131363591;

  public static final int w = 2131363592;

  /**
   * These names contain non-ASCII letters, which Java allows in identifiers. The file must be
   * compiled with the encoding it is saved in (for example javac -encoding UTF-8), or these names
   * will not parse and references to them will fail. Non-ASCII names sort after every ASCII name,
   * so they hold the top values, 2131363601 to 2131363607.
   */
  public static final int Á = 2131363601;

  public static final int É = 2131363602;

  public static final int Í = 2131363603;

  public static final int Ñ = 2131363604;

  public static final int Ó = 2131363605;

  public static final int Ú = 2131363606;

  /**
   * 2131363607 is 0x7F0A0717, the largest value in the class. It still shares the 0x7F0A upper
   * half with every other field.
   */
  public static final int Ü = 2131363607;
}

    public static final class layout {
        public static final int act_common_web = 0x7f0d0000;
        public static final int layout_mf_infobar = 0x7f0d0117;
        public static final int activity_web = 0x7f0d0018;
        public static final int dialog_account_disenable = 0x7f0d001a;
        public static final int dialog_ad_screen = 0x7f0d001d;
        public static final int dialog_attention = 0x7f0d001e;
        public static final int dialog_auto_exit = 0x7f0d001f;
        public static final int dialog_blacklist_tip = 0x7f0d0023;
        public static final int dialog_check_login_pwd = 0x7f0d0027;
        public static final int dialog_common_tip = 0x7f0d0028;
        public static final int dialog_common_tip_new = 0x7f0d0029;
        public static final int dialog_continue_play = 0x7f0d002a;
        public static final int dialog_coupon = 0x7f0d002b;
        public static final int dialog_cr_status_changed_tips = 0x7f0d002c;
        public static final int dialog_device_limit = 0x7f0d002d;
        public static final int dialog_error_msg = 0x7f0d0032;
        public static final int dialog_float_web = 0x7f0d0034;
        public static final int dialog_force_bind = 0x7f0d0035;
        public static final int dialog_force_bind_normal = 0x7f0d0036;
        public static final int dialog_free_gift_no_bind = 0x7f0d0038;
        public static final int dialog_guide_base = 0x7f0d003a;
        public static final int dialog_input_password = 0x7f0d003b;
        public static final int dialog_modify_parent_pwd = 0x7f0d0041;
        public static final int dialog_network_detection = 0x7f0d0045;
        public static final int dialog_new_user_first = 0x7f0d0046;
        public static final int dialog_not_keep_activities = 0x7f0d0048;
        public static final int dialog_not_support_tip = 0x7f0d0049;
        public static final int dialog_palyer_feedback = 0x7f0d004a;
        public static final int dialog_privacy_policy = 0x7f0d004f;
        public static final int dialog_reverse_tool = 0x7f0d0059;
        public static final int dialog_set_password = 0x7f0d0060;
        public static final int dialog_toast_view = 0x7f0d0062;
        public static final int dialog_user_token_invalid = 0x7f0d0064;
        public static final int dialog_voice_assist = 0x7f0d0066;
        public static final int feedback_dialog_common = 0x7f0d0067;
        public static final int item_email = 0x7f0d0093;
        public static final int item_select_season = 0x7f0d00a9;
        public static final int layout_before_ad = 0x7f0d00b2;
        public static final int layout_common_toast = 0x7f0d00b5;
        public static final int layout_dialog_bottom_bar = 0x7f0d00b7;
        public static final int layout_guide_child_lock_input = 0x7f0d00be;
        public static final int layout_guide_vod_play_quality_land = 0x7f0d00c6;
        public static final int layout_guide_vod_play_subtitle = 0x7f0d00c7;
        public static final int layout_image_textview = 0x7f0d00c9;
        public static final int layout_item_selection = 0x7f0d00d6;
        public static final int layout_item_selection_interval = 0x7f0d00d7;
        public static final int layout_item_type_player = 0x7f0d00d8;
        public static final int layout_item_type_quality = 0x7f0d00d9;
        public static final int layout_item_type_selection = 0x7f0d00da;
        public static final int layout_item_type_subtitle = 0x7f0d00db;
        public static final int layout_loading = 0x7f0d00e9;
        public static final int layout_nation_popupwindow = 0x7f0d00f8;
        public static final int layout_nation_selecte_view = 0x7f0d00f9;
        public static final int layout_play_not_vip_toast = 0x7f0d00fc;
        public static final int layout_seach_empty_dialog = 0x7f0d0101;
        public static final int layout_search_keybord_full_uni = 0x7f0d0102;
        public static final int layout_set_password_panel = 0x7f0d0104;
        public static final int layout_thumbnail_seekbar = 0x7f0d0108;
        public static final int layout_toast = 0x7f0d0109;
        public static final int layout_type_adapter_subtitle = 0x7f0d010a;
        public static final int layout_voice_search_result = 0x7f0d0110;
        public static final int pop_select_season = 0x7f0d0111;
        public static final int view_play_setting = 0x7f0d0114;
    }

    public static final class mipmap {
        public static final int bg_dialog_edit = 0x7f0f0003;
        public static final int bg_seekbar_text = 0x7f0f0011;
        public static final int ic_connecting_default = 0x7f0f0021;
        public static final int ic_net_check_error = 0x7f0f0034;
        public static final int icon_coupon_dialog_person = 0x7f0f005e;
        public static final int icon_function_cr_switch_close = 0x7f0f0086;
        public static final int icon_function_cr_switch_open = 0x7f0f0087;
        public static final int icon_notify_error = 0x7f0f00b3;
        public static final int icon_notify_error_login = 0x7f0f00b4;
        public static final int icon_status_backward = 0x7f0f0103;
        public static final int icon_status_forward = 0x7f0f0104;
        public static final int icon_status_pause = 0x7f0f0105;
    }

/**
 * Holds an integer identifier for each string resource. Code passes these to resource lookups
 * rather than holding the text itself. Every field is a static final int initialized with a
 * literal, so javac inlines each value into any class that reads it. If a value here changes, any
 * code compiled against the old value keeps the old number until it is recompiled too. The numbers
 * are not stable across builds, so they should never be persisted, sent over the network, or
 * compared with values stored by an earlier build; persist the field name or the resolved text
 * instead. Entries are sorted by name in case-sensitive order, so capitalized names come before
 * lowercase ones, and the values rise with that order.
 */
public static final class string {
    /**
     * This is the lowest value in the table. In hex, 2131886080 is 0x7F120000, and each later name
     * in sort order gets a larger number. For example, N_A below is 2131886081, or 0x7F120001.
     */
    public static final int Ignore = 2131886080;
    public static final int N_A = 2131886081;
    /**
     * The TrackType_ entries sit next to each other because they share a prefix, and their values
     * run 2131886082 through 2131886087 in name order, not in any playback order. Code that maps a
     * track kind to one of these must pick the field by name. Adding a fixed offset to
     * TrackType_audio is not reliable, because a new name that sorts between them would shift
     * every value after it.
     */
    public static final int TrackType_audio = 2131886082;
    public static final int TrackType_metadata = 2131886083;
    public static final int TrackType_subtitle = 2131886084;
    public static final int TrackType_timedtext = 2131886085;
    public static final int TrackType_unknown = 2131886086;
    public static final int TrackType_video = 2131886087;
    /**
     * The VideoView_ar_, VideoView_player_ and VideoView_render_ groups are also numbered purely
     * by sort order. Where a menu lists choices by index, the index must be mapped to the field
     * explicitly; it cannot be derived from the ID.
     */
    public static final int VideoView_ar_16_9_fit_parent = 2131886088;
    public static final int VideoView_ar_4_3_fit_parent = 2131886089;
    public static final int VideoView_ar_aspect_fill_parent = 2131886090;
    public static final int VideoView_ar_aspect_fit_parent = 2131886091;
    public static final int VideoView_ar_aspect_wrap_content = 2131886092;
    public static final int VideoView_ar_match_parent = 2131886093;
    public static final int VideoView_error_button = 2131886094;
    public static final int VideoView_error_text_invalid_progressive_playback = 2131886095;
    public static final int VideoView_error_text_unknown = 2131886096;
    public static final int VideoView_player_AndroidMediaPlayer = 2131886097;
    public static final int VideoView_player_IjkExoMediaPlayer = 2131886098;
    public static final int VideoView_player_IjkMediaPlayer = 2131886099;
    public static final int VideoView_player_none = 2131886100;
    public static final int VideoView_render_none = 2131886101;
    public static final int VideoView_render_surface_view = 2131886102;
    public static final int VideoView_render_texture_view = 2131886103;
    public static final int a_cache = 2131886104;
    /**
     * The abc_ names run on consecutively from the module's own entries with no separate block of
     * their own. Their values depend on where they sort among every other name in this table, not
     * just on each other.
     */
    public static final int abc_action_bar_home_description = 2131886105;
    public static final int abc_action_bar_up_description = 2131886106;
    public static final int abc_action_menu_overflow_description = 2131886107;
    public static final int abc_action_mode_done = 2131886108;
    public static final int abc_activity_chooser_view_see_all = 2131886109;
    public static final int abc_activitychooserview_choose_application = 2131886110;
    public static final int abc_capital_off = 2131886111;
    public static final int abc_capital_on = 2131886112;
    public static final int abc_menu_alt_shortcut_label = 2131886113;
    public static final int abc_menu_ctrl_shortcut_label = 2131886114;
    public static final int abc_menu_delete_shortcut_label = 2131886115;
    public static final int abc_menu_enter_shortcut_label = 2131886116;
    public static final int abc_menu_function_shortcut_label = 2131886117;
    public static final int abc_menu_meta_shortcut_label = 2131886118;
    public static final int abc_menu_shift_shortcut_label = 2131886119;
    public static final int abc_menu_space_shortcut_label = 2131886120;
    public static final int abc_menu_sym_shortcut_label = 2131886121;
    public static final int abc_prepend_shortcut_label = 2131886122;
    public static final int abc_search_hint = 2131886123;
    public static final int abc_searchview_description_clear = 2131886124;
    public static final int abc_searchview_description_query = 2131886125;
    public static final int abc_searchview_description_search = 2131886126;
    public static final int abc_searchview_description_submit = 2131886127;
    public static final int abc_searchview_description_voice = 2131886128;
    public static final int abc_shareactionprovider_share_with = 2131886129;
    public static final int abc_shareactionprovider_share_with_application = 2131886130;
    public static final int abc_toolbar_collapse_description = 2131886131;
    public static final int about_me = 2131886132;
    public static final int access_failed = 2131886133;
    public static final int account_already_login = 2131886134;
    public static final int account_area_invalid = 2131886135;
    public static final int account_bind_email = 2131886136;
    public static final int account_binding = 2131886137;
    public static final int account_blacklist = 2131886138;
    public static final int account_change_email = 2131886139;
    public static final int account_change_pwd = 2131886140;
    public static final int account_cur_column_invisible = 2131886141;
    public static final int account_device_id = 2131886142;
    public static final int account_device_not_support = 2131886143;
    public static final int account_dialog_new_user = 2131886144;
    public static final int account_dialog_old_user = 2131886145;
    public static final int account_disenable = 2131886146;
    public static final int account_does_not_exist = 2131886147;
    public static final int account_exit_app = 2131886148;
    public static final int account_forbidden = 2131886149;
    public static final int account_frozen = 2131886150;
    public static final int account_go_bind = 2131886151;
    public static final int account_incorrect_account_or_password = 2131886152;
    public static final int account_incorrect_email = 2131886153;
    public static final int account_input_account = 2131886154;
    public static final int account_input_account_tip = 2131886155;
    public static final int account_input_email = 2131886156;
    public static final int account_input_email_hint = 2131886157;
    public static final int account_input_password = 2131886158;
    public static final int account_input_pwd_tip = 2131886159;
    public static final int account_input_text_tips = 2131886160;
    public static final int account_login = 2131886161;
    public static final int account_login_another = 2131886162;
    public static final int account_login_failed = 2131886163;
    public static final int account_login_timeout = 2131886164;
    public static final int account_login_token_invalid = 2131886165;
    public static final int account_logout = 2131886166;
    public static final int account_logout_failed = 2131886167;
    public static final int account_not_activated = 2131886168;
    public static final int account_not_suport_email = 2131886169;
    public static final int account_questions_contact = 2131886170;
    public static final int account_relogin = 2131886171;
    public static final int account_relogin_content = 2131886172;
    public static final int account_remote_confirm_tip = 2131886173;
    public static final int account_remote_ip = 2131886174;
    public static final int account_remote_location = 2131886175;
    public static final int account_remote_login_tip = 2131886176;
    public static final int account_remote_time = 2131886177;
    public static final int account_reset_password_tip = 2131886178;
    public static final int account_retrieve_password = 2131886179;
    public static final int account_same_with_service_email = 2131886180;
    public static final int account_tips = 2131886181;
    public static final int account_unbind_email = 2131886182;
    public static final int account_version_disable = 2131886183;
    public static final int action_settings = 2131886184;
    public static final int activation_code_reuse = 2131886185;
    public static final int activation_code_used = 2131886186;
    public static final int activation_eg1 = 2131886187;
    /**
     * Because sorting is lexical, activation_eg10 (2131886188) comes before activation_eg2
     * (2131886189). Code that loops over the examples numerically has to name each field rather
     * than step through the values.
     */
    public static final int activation_eg10 = 2131886188;
    public static final int activation_eg2 = 2131886189;
    public static final int activation_eg3 = 2131886190;
    public static final int activation_eg4 = 2131886191;
    public static final int activation_eg5 = 2131886192;
    public static final int activation_eg6 = 2131886193;
    public static final int activation_eg7 = 2131886194;
    public static final int activation_eg8 = 2131886195;
    public static final int activation_eg9 = 2131886196;
    public static final int activation_failed = 2131886197;
    public static final int activation_failed_and_code_used = 2131886198;
    public static final int activation_last_date = 2131886199;
    public static final int activation_now_date = 2131886200;
    public static final int activation_period = 2131886201;
    public static final int activation_successful = 2131886202;
    public static final int activing_new = 2131886203;
    public static final int ad_ad_flag = 2131886204;
    public static final int ad_backup = 2131886205;
    public static final int ad_count_down = 2131886206;
    public static final int ad_key_0_for_more = 2131886207;
    public static final int ad_key_down_to_close = 2131886208;
    public static final int ad_main = 2131886209;
    public static final int ad_scan_for_more_details = 2131886210;
    public static final int ad_screen_close_ad = 2131886211;
    public static final int ad_screen_go = 2131886212;
    public static final int add_account_forget = 2131886213;
    public static final int ads_skip = 2131886214;
    public static final int adult_content = 2131886215;
    public static final int adult_control_category_display_tips = 2131886216;
    public static final int adult_disable = 2131886217;
    public static final int adult_forgot_child_pwd = 2131886218;
    public static final int adult_forgot_pwd = 2131886219;
    public static final int adult_live_channels = 2131886220;
    public static final int adult_live_invisible = 2131886221;
    public static final int adult_live_visible = 2131886222;
    public static final int adult_live_want_see_tips = 2131886223;
    public static final int adult_need_pwd = 2131886224;
    public static final int adult_need_pwd_to_show_live = 2131886225;
    public static final int adult_password = 2131886226;
    public static final int adult_pwd_use = 2131886227;
    public static final int adult_reset_child_pwd_without_pwd_tips_other = 2131886228;
    public static final int adult_reset_child_pwd_without_pwd_tips_own = 2131886229;
    public static final int adult_return_channel = 2131886230;
    public static final int adult_set_child_pwd_tips_1 = 2131886231;
    public static final int adult_set_child_pwd_tips_2 = 2131886232;
    public static final int adult_sure_close_tip_1 = 2131886233;
    public static final int adult_sure_close_tip_2 = 2131886234;
    public static final int adult_vod = 2131886235;
    public static final int adult_want_watch_live = 2131886236;
    public static final int adult_zones_tip = 2131886237;
    public static final int app_name = 2131886238;
    public static final int app_out_date_hint = 2131886239;
    public static final int appbar_scrolling_view_behavior = 2131886240;
    public static final int audio_ara = 2131886241;
    public static final int audio_default = 2131886242;
    public static final int audio_dut = 2131886243;
    public static final int audio_ger = 2131886244;
    public static final int audio_heb = 2131886245;
    public static final int audio_ita = 2131886246;
    public static final int audio_jpn = 2131886247;
    public static final int audio_waitting = 2131886248;
    public static final int audio_zh = 2131886249;
    public static final int auth_tip_no_access_play = 2131886250;
    public static final int auth_tip_not_vip = 2131886251;
    public static final int auth_tip_not_vip_local = 2131886252;
    public static final int auth_tip_vip_over_due = 2131886253;
    public static final int auth_tip_vip_over_due_local = 2131886254;
    public static final int authmanager_later = 2131886255;
    public static final int authmanager_purchase = 2131886256;
    public static final int authmanager_tips = 2131886257;
    public static final int available_only_for_android = 2131886258;
    public static final int benefits_valid_until = 2131886259;
    public static final int norvanex_backup = 2131886260;
    public static final int norvanex_main = 2131886261;
    public static final int bind = 2131886262;
    public static final int bind_account = 2131886263;
    public static final int bind_account_first = 2131886264;
    public static final int bind_email = 2131886265;
    public static final int bind_email_success = 2131886266;
    public static final int bind_for_security = 2131886267;
    public static final int bind_go_account_security = 2131886268;
    public static final int bind_now = 2131886269;
    public static final int bind_phone = 2131886270;
    public static final int bing_account = 2131886271;
    public static final int bit_rate = 2131886272;
    public static final int bl_search_content_hint = 2131886273;
    public static final int bl_search_input_hint = 2131886274;
    public static final int bl_search_no_result = 2131886275;
    public static final int block = 2131886276;
    public static final int bottom_sheet_behavior = 2131886278;
    public static final int buffering = 2131886285;
    public static final int button_cancel_new = 2131886286;
    public static final int button_confirm_new = 2131886287;
    public static final int button_next_new = 2131886288;
    public static final int button_re_enter_new = 2131886289;
    public static final int button_reset = 2131886290;
    public static final int buy_by_email = 2131886291;
    public static final int buy_by_email_tip = 2131886292;
    public static final int buy_email = 2131886293;
    public static final int buy_plan = 2131886294;
    public static final int cancel = 2131886295;
    public static final int cdn_ea1 = 2131886296;
    /**
     * The same lexical order applies here: cdn_ea10 through cdn_ea19 fall between cdn_ea1 and
     * cdn_ea2. The suffixed forms cdn_ea7_2 and cdn_ea9_2 take the slot right after their base
     * name.
     */
    public static final int cdn_ea10 = 2131886297;
    public static final int cdn_ea11 = 2131886298;
    public static final int cdn_ea12 = 2131886299;
    public static final int cdn_ea13 = 2131886300;
    public static final int cdn_ea14 = 2131886301;
    public static final int cdn_ea15 = 2131886302;
    public static final int cdn_ea16 = 2131886303;
    public static final int cdn_ea17 = 2131886304;
    public static final int cdn_ea18 = 2131886305;
    public static final int cdn_ea19 = 2131886306;
    public static final int cdn_ea2 = 2131886307;
    public static final int cdn_ea20 = 2131886308;
    public static final int cdn_ea3 = 2131886309;
    public static final int cdn_ea4 = 2131886310;
    public static final int cdn_ea5 = 2131886311;
    public static final int cdn_ea6 = 2131886312;
    public static final int cdn_ea7 = 2131886313;
    /**
     * cdn_ea7_2 is a separate resource from cdn_ea7 with its own ID, one higher. Looking up one
     * never returns the other's text.
     */
    public static final int cdn_ea7_2 = 2131886314;
    public static final int cdn_ea8 = 2131886315;
    public static final int cdn_ea9 = 2131886316;
    public static final int cdn_ea9_2 = 2131886317;
    public static final int cdn_eb1 = 2131886318;
    public static final int cdn_eb2 = 2131886319;
    public static final int cdn_eb3 = 2131886320;
    public static final int cdn_ec1 = 2131886321;
    public static final int cdn_ec10 = 2131886322;
    public static final int cdn_ec11 = 2131886323;
    public static final int cdn_ec12 = 2131886324;
    public static final int cdn_ec13 = 2131886325;
    public static final int cdn_ec14 = 2131886326;
    public static final int cdn_ec15 = 2131886327;
    public static final int cdn_ec2 = 2131886328;
    public static final int cdn_ec20 = 2131886329;
    public static final int cdn_ec21 = 2131886330;
    public static final int cdn_ec22 = 2131886331;
    public static final int cdn_ec23 = 2131886332;
    public static final int cdn_ec3 = 2131886333;
    public static final int cdn_ec4 = 2131886334;
    public static final int cdn_ec5 = 2131886335;
    public static final int cdn_ec6 = 2131886336;
    public static final int cdn_ec7 = 2131886337;
    public static final int cdn_ec8 = 2131886338;
    public static final int cdn_ec9 = 2131886339;
    public static final int cdn_ed1 = 2131886340;
    public static final int cdn_ed2 = 2131886341;
    public static final int cdn_ed3 = 2131886342;
    public static final int cdn_ed4 = 2131886343;
    public static final int cdn_ed5 = 2131886344;
    public static final int cdn_ed6 = 2131886345;
    public static final int cdn_ed7 = 2131886346;
    public static final int cdn_ee1 = 2131886347;
    public static final int cdn_ee2 = 2131886348;
    public static final int cdn_ee3 = 2131886349;
    public static final int cdn_ef1 = 2131886350;
    public static final int cdn_ef10 = 2131886351;
    public static final int cdn_ef2 = 2131886352;
    public static final int cdn_ef3 = 2131886353;
    public static final int cdn_ef4 = 2131886354;
    public static final int cdn_ef5 = 2131886355;
    public static final int cdn_ef6 = 2131886356;
    public static final int cdn_ef7 = 2131886357;
    public static final int cdn_ef8 = 2131886358;
    public static final int cdn_ef9 = 2131886359;
    public static final int cdn_ep1 = 2131886360;
    public static final int cdn_ep12 = 2131886361;
    public static final int change_bind_incorrect_password = 2131886363;
    public static final int change_email_token_null = 2131886364;
    public static final int change_phone_input_phone_hint = 2131886365;
    public static final int character_counter_content_description = 2131886366;
    public static final int character_counter_overflowed_content_description = 2131886367;
    public static final int character_counter_pattern = 2131886368;
    public static final int check_update_fail = 2131886369;
    public static final int child_lock = 2131886370;
    public static final int child_lock_pwd_modify = 2131886371;
    public static final int chip_text = 2131886372;
    public static final int clean_all = 2131886373;
    public static final int clean_image_cache = 2131886374;
    public static final int clean_play_cache = 2131886375;
    public static final int clear = 2131886376;
    public static final int clear_all = 2131886377;
    public static final int clear_memory = 2131886378;
    public static final int clear_text_end_icon_content_description = 2131886379;
    public static final int close = 2131886380;
    public static final int close_ads_close = 2131886381;
    public static final int close_ads_huo = 2131886382;
    public static final int close_ads_string = 2131886383;
    public static final int code_eg1 = 2131886384;
    public static final int code_eg1_result = 2131886385;
    public static final int code_eg2 = 2131886386;
    public static final int code_eg3 = 2131886387;
    public static final int code_eg4 = 2131886388;
    public static final int code_eg5 = 2131886389;
    public static final int code_eg6 = 2131886390;
    public static final int code_eg7 = 2131886391;
    public static final int code_eg8 = 2131886392;
    public static final int code_eg9 = 2131886393;
    public static final int code_invalid_new = 2131886394;
    public static final int commmon_cancel_text = 2131886396;
    public static final int commmon_confirm_text = 2131886397;
    public static final int commmon_exit_text = 2131886398;
    public static final int commmon_refresh_text = 2131886399;
    public static final int common_google_play_services_enable_button = 2131886400;
    public static final int common_google_play_services_enable_text = 2131886401;
    public static final int common_google_play_services_enable_title = 2131886402;
    public static final int common_google_play_services_install_button = 2131886403;
    public static final int common_google_play_services_install_text = 2131886404;
    public static final int common_google_play_services_install_title = 2131886405;
    public static final int common_google_play_services_notification_channel_name = 2131886406;
    public static final int common_google_play_services_notification_ticker = 2131886407;
    public static final int common_google_play_services_unknown_issue = 2131886408;
    public static final int common_google_play_services_unsupported_text = 2131886409;
    public static final int common_google_play_services_update_button = 2131886410;
    public static final int common_google_play_services_update_text = 2131886411;
    public static final int common_google_play_services_update_title = 2131886412;
    public static final int common_google_play_services_updating_text = 2131886413;
    public static final int common_google_play_services_wear_update_text = 2131886414;
    public static final int common_open_on_phone = 2131886415;
    public static final int common_signin_button_text = 2131886416;
    public static final int common_signin_button_text_long = 2131886417;
    public static final int confirm = 2131886418;
    public static final int confirm_again_new = 2131886419;
    public static final int confirm_new_password = 2131886420;
    public static final int confirm_password = 2131886421;
    public static final int confirm_password_wrong = 2131886422;
    public static final int contact_seller = 2131886423;
    public static final int content_msg_str = 2131886424;
    public static final int continue_play_new = 2131886425;
    public static final int continue_watch = 2131886426;
    public static final int coupons_activity_expired = 2131886427;
    public static final int coupons_center = 2131886428;
    public static final int coupons_empty = 2131886429;
    public static final int coupons_go_purchase = 2131886430;
    public static final int coupons_receivable_confirm = 2131886431;
    public static final int coupons_receiveable_title = 2131886432;
    public static final int coupons_received_ok = 2131886433;
    public static final int coupons_received_title = 2131886434;
    public static final int coupons_reduced = 2131886435;
    public static final int coupons_retrieve_failed = 2131886436;
    public static final int coupons_retrieve_failed_again = 2131886437;
    public static final int coupons_retrieve_success = 2131886438;
    public static final int coupons_still_now_claim = 2131886439;
    public static final int coupons_use_on = 2131886440;
    public static final int coupons_view_coupon = 2131886441;
    public static final int cr_switch_change_parent_control_pwd = 2131886442;
    public static final int cr_switch_close_failed = 2131886443;
    public static final int cr_switch_lock_status_no = 2131886444;
    public static final int cr_switch_lock_status_off = 2131886445;
    public static final int cr_switch_modify_parent_control_pwd = 2131886446;
    public static final int cr_switch_open_failed = 2131886447;
    public static final int cr_switch_open_tips = 2131886448;
    public static final int cr_switch_please_open = 2131886449;
    public static final int cr_switch_restriction = 2131886450;
    public static final int cr_switch_state = 2131886451;
    public static final int cr_switch_tip_password_error = 2131886452;
    public static final int cr_switch_tip_turn_off = 2131886453;
    public static final int cr_switch_tip_turn_on = 2131886454;
    public static final int cr_switch_to_set_pwd = 2131886455;
    public static final int cr_switch_to_set_pwd_tips = 2131886456;
    public static final int cr_switch_to_set_pwd_toast_tips = 2131886457;
    public static final int current_price = 2131886458;
    public static final int current_version_str = 2131886459;
    public static final int customer_service = 2131886460;
    public static final int datacollect_backup = 2131886461;
    public static final int datacollect_main = 2131886462;
    public static final int date = 2131886463;
    public static final int date_format = 2131886464;
    public static final int days_remain_dialog_new = 2131886465;
    public static final int dccore_backup = 2131886466;
    public static final int dccore_main = 2131886467;
    public static final int default_notification_channel_id = 2131886468;
    public static final int detail_actor = 2131886470;
    public static final int detail_awards = 2131886471;
    /**
     * detail_awards_ with a trailing underscore is a different name from detail_awards just above
     * it. The two IDs differ by one and resolve independently.
     */
    public static final int detail_awards_ = 2131886472;
    public static final int detail_born = 2131886473;
    public static final int detail_cast_introduction = 2131886474;
    public static final int detail_collect = 2131886475;
    public static final int detail_collect_success_hint = 2131886476;
    public static final int detail_director = 2131886477;
    public static final int detail_filmography = 2131886478;
    public static final int detail_genre = 2131886479;
    public static final int detail_introduction = 2131886480;
    public static final int detail_movies = 2131886481;
    public static final int detail_name = 2131886482;
    public static final int detail_no_collect_success_hint = 2131886483;
    public static final int detail_no_data = 2131886484;
    public static final int detail_no_person = 2131886485;
    public static final int detail_no_related_works = 2131886486;
    public static final int detail_no_season = 2131886487;
    public static final int detail_original_title = 2131886488;
    public static final int detail_pg = 2131886489;
    public static final int detail_season = 2131886490;
    public static final int detail_season_over = 2131886491;
    public static final int detail_season_set = 2131886492;
    public static final int detail_series = 2131886493;
    public static final int detail_temp_set = 2131886494;
    public static final int detail_ts_tip = 2131886495;
    public static final int detail_update_to = 2131886496;
    public static final int details = 2131886497;
    public static final int devces_expired_tips = 2131886498;
    public static final int device_limit_no_devices = 2131886499;
    public static final int device_limit_reached = 2131886500;
    public static final int device_limit_reached_remove = 2131886501;
    public static final int device_limit_reached_tips = 2131886502;
    public static final int dialog_bind_now = 2131886503;
    public static final int dialog_clear_negative = 2131886504;
    public static final int dialog_clear_positive = 2131886505;
    public static final int dialog_close = 2131886507;
    public static final int dialog_code_tip_head = 2131886508;
    public static final int dialog_code_tip_one = 2131886509;
    public static final int dialog_code_tip_three = 2131886510;
    public static final int dialog_code_tip_two = 2131886511;
    public static final int dialog_code_tip_tx = 2131886512;
    public static final int dialog_free_experience = 2131886516;
    public static final int dialog_free_trial_over = 2131886517;
    public static final int dialog_get_it_now = 2131886518;
    public static final int dialog_get_verification_code = 2131886519;
    public static final int dialog_guide_back = 2131886520;
    public static final int dialog_guide_back_infobar_menu = 2131886521;
    public static final int dialog_guide_back_more_function = 2131886522;
    public static final int dialog_guide_child_lock = 2131886523;
    public static final int dialog_guide_digit_0 = 2131886524;
    public static final int dialog_guide_epg_right = 2131886525;
    public static final int dialog_guide_event = 2131886526;
    public static final int dialog_guide_global_search = 2131886527;
    public static final int dialog_guide_live_search = 2131886528;
    public static final int dialog_guide_lock_button = 2131886529;
    public static final int dialog_guide_menu = 2131886530;
    public static final int dialog_guide_menu_pip = 2131886531;
    public static final int dialog_guide_more = 2131886532;
    public static final int dialog_guide_next = 2131886533;
    public static final int dialog_guide_ok = 2131886534;
    public static final int dialog_guide_personal_cr_switch = 2131886535;
    public static final int dialog_guide_personal_subtitle = 2131886536;
    public static final int dialog_guide_qrcode = 2131886537;
    public static final int dialog_guide_redemption = 2131886538;
    public static final int dialog_guide_security = 2131886539;
    public static final int dialog_guide_subscribe = 2131886540;
    public static final int dialog_guide_thumbnail = 2131886541;
    public static final int dialog_guide_vod_details_subtitle = 2131886542;
    public static final int dialog_guide_vod_more_function = 2131886543;
    public static final int dialog_guide_vod_more_function_new = 2131886544;
    public static final int dialog_guide_vod_player_options = 2131886545;
    public static final int dialog_impression_dislike = 2131886546;
    public static final int dialog_impression_like = 2131886547;
    public static final int dialog_login_account = 2131886548;
    public static final int dialog_no_subtitles = 2131886549;
    public static final int dialog_notice_ok = 2131886550;
    public static final int dialog_notify = 2131886551;
    public static final int dialog_ok = 2131886552;
    public static final int dialog_only_account = 2131886553;
    public static final int dialog_other_login = 2131886554;
    public static final int dialog_over_redeem_code = 2131886555;
    public static final int dialog_phone = 2131886556;
    public static final int dialog_phone_hint = 2131886557;
    public static final int dialog_phone_login = 2131886558;
    public static final int dialog_purchase_plan = 2131886559;
    public static final int dialog_show_coupon_cancel = 2131886560;
    public static final int dialog_show_coupon_tips_congratulation = 2131886561;
    public static final int dialog_show_coupon_tips_one = 2131886562;
    public static final int dialog_show_coupon_tips_two = 2131886563;
    public static final int dialog_sms = 2131886564;
    public static final int dialog_sms_already_send = 2131886565;
    public static final int dialog_sms_login = 2131886566;
    public static final int dialog_start_use = 2131886567;
    public static final int dialog_tip = 2131886571;
    public static final int dialog_tips = 2131886572;
    public static final int dialog_title_impression = 2131886573;
    public static final int dialog_use_redeem_code = 2131886574;
    public static final int dialog_verification_code = 2131886575;
    public static final int dialog_verification_send_time = 2131886576;
    public static final int dialog_vip_over = 2131886577;
    public static final int diamond_backup = 2131886578;
    public static final int diamond_main = 2131886579;
    public static final int display_free_trial_over = 2131886580;
    public static final int display_vip_over = 2131886581;
    public static final int dlg_cancel = 2131886582;
    public static final int dlg_ok = 2131886583;
    public static final int domain_is_security = 2131886584;
    public static final int download_added_to_list = 2131886585;
    public static final int download_again = 2131886586;
    public static final int download_audio = 2131886587;
    public static final int download_bnt_failed = 2131886588;
    public static final int download_button_guide = 2131886589;
    public static final int download_completed = 2131886590;
    public static final int download_delete = 2131886591;
    public static final int download_delete_exist_video = 2131886592;
    public static final int download_download = 2131886593;
    public static final int download_downloading = 2131886594;
    public static final int download_empty = 2131886595;
    public static final int download_ensure_delete = 2131886596;
    public static final int download_entrance_tip = 2131886597;
    public static final int download_failed = 2131886598;
    public static final int download_failed_for_storage = 2131886599;
    public static final int download_failed_tips = 2131886600;
    public static final int download_failed_unavailable = 2131886601;
    public static final int download_file_size = 2131886602;
    public static final int download_ing_notify = 2131886603;
    public static final int download_insert_usb = 2131886604;
    public static final int download_no_internet = 2131886605;
    public static final int download_note = 2131886606;
    public static final int download_note_1 = 2131886607;
    public static final int download_note_2 = 2131886608;
    public static final int download_note_3 = 2131886609;
    public static final int download_note_complete = 2131886610;
    public static final int download_over_notify = 2131886611;
    public static final int download_over_notify1 = 2131886612;
    public static final int download_pause = 2131886613;
    public static final int download_play = 2131886614;
    public static final int download_play_failed = 2131886615;
    public static final int download_please_insert_storage = 2131886616;
    public static final int download_queue_fulled = 2131886617;
    public static final int download_repeatedly = 2131886618;
    public static final int download_retry = 2131886619;
    public static final int download_retry_tips = 2131886620;
    public static final int download_select = 2131886621;
    public static final int download_select_audio_first = 2131886622;
    public static final int download_select_episode_first = 2131886623;
    public static final int download_source = 2131886624;
    public static final int download_storage_insufficient = 2131886625;
    public static final int download_storage_name = 2131886626;
    public static final int download_subtitles = 2131886627;
    public static final int email_binded_back = 2131886628;
    public static final int email_binded_forget_password = 2131886629;
    public static final int email_binded_go_to_login = 2131886630;
    public static final int email_binded_tips = 2131886631;
    public static final int email_binded_tips_content = 2131886632;
    public static final int email_binding_account = 2131886633;
    public static final int email_binding_close = 2131886634;
    public static final int email_binding_please_remember = 2131886635;
    public static final int email_binding_success = 2131886636;
    public static final int email_change_bind_success = 2131886637;
    public static final int email_incorrect = 2131886638;
    public static final int email_input_must_not_empty = 2131886639;
    public static final int email_input_not_exist = 2131886640;
    public static final int email_repeat_notice = 2131886641;
    public static final int email_reset_password_success = 2131886642;
    public static final int email_verify_code_failed = 2131886643;
    public static final int email_verifycode_sent = 2131886644;
    public static final int empty = 2131886645;
    public static final int empty_fav = 2131886646;
    public static final int empty_fav_play_recode = 2131886647;
    public static final int empty_sn_new = 2131886648;
    public static final int end_of_video = 2131886649;
    public static final int enter_code_new = 2131886650;
    public static final int enter_code_redemption = 2131886651;
    public static final int enter_cur_password = 2131886652;
    public static final int enter_the_field = 2131886653;
    public static final int epg4b_data_backup = 2131886654;
    public static final int epg4b_data_main = 2131886655;
    public static final int epg4b_sn_backup = 2131886656;
    public static final int epg4b_sn_main = 2131886657;
    public static final int epg_backup = 2131886658;
    public static final int epg_main = 2131886659;
    public static final int error_code_cateory_type = 2131886661;
    public static final int error_code_code_type = 2131886662;
    public static final int error_code_net_type = 2131886663;
    public static final int error_code_neterror = 2131886664;
    public static final int error_code_pcdn_type = 2131886665;
    public static final int error_code_play_type = 2131886666;
    public static final int error_code_product_type = 2131886667;
    public static final int error_code_programe = 2131886668;
    public static final int error_code_sn_string = 2131886669;
    public static final int error_code_sn_string2 = 2131886670;
    public static final int error_code_sn_type = 2131886671;
    public static final int error_code_user_type = 2131886672;
    public static final int error_dialog_account = 2131886673;
    public static final int error_dialog_version = 2131886674;
    public static final int error_hint_no_browser = 2131886675;
    public static final int error_icon_content_description = 2131886676;
    public static final int error_no_channel = 2131886677;
    public static final int error_no_key = 2131886678;
    public static final int event_notification = 2131886679;
    public static final int exit = 2131886680;
    public static final int exit_app_content = 2131886681;
    public static final int exit_continue_use = 2131886682;
    public static final int exit_new = 2131886683;
    public static final int exit_tips = 2131886684;
    public static final int exposed_dropdown_menu_content_description = 2131886685;
    public static final int fab_transformation_scrim_behavior = 2131886686;
    public static final int fab_transformation_sheet_behavior = 2131886687;
    public static final int facebook = 2131886688;
    public static final int fail_hint_new = 2131886689;
    public static final int fail_update = 2131886690;
    public static final int fav = 2131886691;
    public static final int fav_common = 2131886692;
    public static final int favorite_failed = 2131886694;
    public static final int fcm_fallback_notification_channel_label = 2131886695;
    public static final int feedback_abnormal_subtitles = 2131886696;
    public static final int feedback_abnormal_video_ratio = 2131886697;
    public static final int feedback_back_blank_screen_or_video_not_sync = 2131886698;
    public static final int feedback_back_no_selete_tip = 2131886699;
    public static final int feedback_back_not_play = 2131886700;
    public static final int feedback_back_program_content_missing = 2131886701;
    public static final int feedback_back_program_epg_missing = 2131886702;
    public static final int feedback_back_resolution_too_low = 2131886703;
    public static final int feedback_black_screen = 2131886704;
    public static final int feedback_contract_us = 2131886705;
    public static final int feedback_distorted_screen = 2131886706;
    public static final int feedback_ec9 = 2131886707;
    public static final int feedback_email = 2131886708;
    public static final int feedback_live_epg_empty_or_error = 2131886709;
    public static final int feedback_live_language_error = 2131886710;
    public static final int feedback_live_no_signal_or_black_screen = 2131886711;
    public static final int feedback_live_no_sound_or_volume_too_low = 2131886712;
    public static final int feedback_live_playback_error = 2131886713;
    public static final int feedback_live_repeat_play = 2131886714;
    public static final int feedback_live_screen_freezing_or_glitching = 2131886715;
    public static final int feedback_low_resolution = 2131886716;
    public static final int feedback_no_content_loading = 2131886717;
    public static final int feedback_offical_website = 2131886718;
    public static final int feedback_others = 2131886719;
    public static final int feedback_repeated_playback = 2131886720;
    public static final int feedback_screen_freeze = 2131886721;
    public static final int feedback_submit_success = 2131886722;
    public static final int feedback_sync = 2131886723;
    public static final int feedback_tips = 2131886724;
    public static final int feedback_vod_abnormal_exit = 2131886725;
    public static final int feedback_vod_audio_and_video_not_sync = 2131886726;
    public static final int feedback_vod_blank_screen_or_video_not_sync = 2131886727;
    public static final int feedback_vod_image_resolution_not_suitable = 2131886728;
    public static final int feedback_vod_not_play = 2131886729;
    public static final int feedback_vod_program_details_error = 2131886730;
    public static final int feedback_vod_repeat_play = 2131886731;
    public static final int feedback_vod_resolution_too_low = 2131886732;
    public static final int feedback_whatApp = 2131886733;
    public static final int filter_anime = 2131886734;
    public static final int filter_audio = 2131886735;
    public static final int filter_back_key_hint = 2131886736;
    public static final int filter_earlier_year = 2131886737;
    public static final int filter_kids = 2131886738;
    public static final int filter_movies = 2131886739;
    public static final int filter_series = 2131886740;
    public static final int filter_type = 2131886741;
    public static final int filter_vod_reset = 2131886742;
    public static final int filter_vod_title = 2131886743;
    public static final int filter_vodarea = 2131886744;
    public static final int filter_vodfilter = 2131886745;
    public static final int filter_vodtype = 2131886746;
    public static final int filter_vodyear = 2131886747;
    public static final int flow_hint = 2131886748;
    public static final int force_bind_later = 2131886749;
    public static final int force_bind_now = 2131886750;
    public static final int force_to_binding = 2131886751;
    public static final int force_update = 2131886752;
    public static final int force_upgrade_cant_download = 2131886753;
    public static final int force_upgrade_close = 2131886754;
    public static final int force_upgrade_contract_email = 2131886755;
    public static final int force_upgrade_current_version = 2131886756;
    public static final int force_upgrade_dont_close_app = 2131886757;
    public static final int force_upgrade_download_fail = 2131886758;
    public static final int force_upgrade_download_link = 2131886759;
    public static final int force_upgrade_goto_app_store = 2131886760;
    public static final int force_upgrade_install = 2131886761;
    public static final int force_upgrade_updating = 2131886762;
    public static final int fps = 2131886763;
    public static final int free_time_over = 2131886764;
    public static final int frequent_operation_notice = 2131886765;
    public static final int get_active_code_hint = 2131886768;
    public static final int get_bind_gift_days_tips = 2131886769;
    public static final int get_free_gift_days_tips = 2131886770;
    public static final int get_md5_fail = 2131886771;
    public static final int goal = 2131886773;
    public static final int gslb_backup = 2131886780;
    public static final int gslb_main = 2131886781;
    public static final int h5_main = 2131886782;
    public static final int hardware_low = 2131886783;
    public static final int hardware_low_4k = 2131886784;
    public static final int have_activation_code_new = 2131886785;
    public static final int help_center = 2131886786;
    public static final int help_center_net_fail_notice = 2131886787;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886788;
    public static final int history_watched_movies = 2131886789;
    public static final int history_watched_series = 2131886790;
    public static final int home_category_3d = 2131886791;
    public static final int home_category_adult = 2131886792;
    public static final int home_category_air = 2131886793;
    public static final int home_category_all = 2131886794;
    public static final int home_category_anime = 2131886795;
    public static final int home_category_doc = 2131886796;
    public static final int home_category_featured = 2131886797;
    public static final int home_category_free = 2131886798;
    public static final int home_category_genera = 2131886799;
    public static final int home_category_kids = 2131886800;
    public static final int home_category_kids_l = 2131886801;
    public static final int home_category_live = 2131886802;
    public static final int home_category_match = 2131886803;
    public static final int home_category_movies = 2131886804;
    public static final int home_category_music = 2131886805;
    public static final int home_category_national = 2131886806;
    public static final int home_category_new = 2131886807;
    public static final int home_category_personal = 2131886808;
    public static final int home_category_ranking = 2131886809;
    public static final int home_category_series = 2131886810;
    public static final int home_category_show = 2131886811;
    public static final int home_category_showtime = 2131886812;
    public static final int home_category_special = 2131886813;
    public static final int home_category_sports = 2131886814;
    public static final int home_category_top = 2131886815;
    public static final int home_category_uhd = 2131886816;
    public static final int home_coupon_receive = 2131886817;
    public static final int home_live_channel_list = 2131886818;
    public static final int home_live_search_hint = 2131886819;
    public static final int home_plan = 2131886820;
    public static final int home_weekly_rankings = 2131886821;
    public static final int icon_content_description = 2131886822;
    public static final int image_cache = 2131886823;
    public static final int info_back = 2131886824;
    public static final int info_box = 2131886825;
    public static final int info_exit = 2131886826;
    public static final int info_fast = 2131886827;
    public static final int info_infobar = 2131886829;
    public static final int info_menu = 2131886831;
    public static final int info_ok = 2131886832;
    public static final int initial_password = 2131886837;
    public static final int input_error_tip_new = 2131886838;
    public static final int input_more_error_tip = 2131886839;
    public static final int input_num_error_new = 2131886840;
    public static final int input_pwd_hint = 2131886841;
    public static final int input_your_new_personal_email = 2131886842;
    public static final int input_your_personal_email = 2131886843;
    public static final int insufficient_disk_space = 2131886844;
    public static final int insufficient_storage = 2131886845;
    public static final int invite_benefit = 2131886846;
    public static final int invite_benefit_1 = 2131886847;
    public static final int invite_benefit_2 = 2131886848;
    public static final int invite_click_participate = 2131886849;
    public static final int invite_download_tele = 2131886850;
    public static final int invite_get_vip = 2131886851;
    public static final int invite_my_code = 2131886852;
    public static final int invite_participate = 2131886853;
    public static final int invite_scan_participate = 2131886854;
    public static final int invite_take_photo = 2131886855;
    public static final int invite_tips = 2131886856;
    public static final int json_err_new = 2131886857;
    public static final int language_en = 2131886858;
    public static final int language_english = 2131886859;
    public static final int language_es = 2131886860;
    public static final int language_fr = 2131886861;
    public static final int language_hi = 2131886862;
    public static final int language_ms = 2131886863;
    public static final int language_null = 2131886864;
    public static final int language_portugues = 2131886865;
    public static final int language_pt = 2131886866;
    public static final int language_western = 2131886867;
    public static final int language_zh = 2131886868;
    public static final int language_zh_HK = 2131886869;
    public static final int latest_version = 2131886870;
    public static final int latest_version_frg = 2131886871;
    public static final int lb_guidedactions_item_disabled_chevron_alpha = 2131886873;
    public static final int lb_guidedactions_item_disabled_description_text_alpha = 2131886874;
    public static final int lb_guidedactions_item_disabled_text_alpha = 2131886875;
    public static final int lb_guidedactions_item_enabled_chevron_alpha = 2131886876;
    public static final int lb_guidedactions_item_unselected_description_text_alpha = 2131886877;
    public static final int lb_guidedactions_item_unselected_text_alpha = 2131886878;
    public static final int lb_guidedactions_width_weight = 2131886879;
    public static final int lb_guidedactions_width_weight_two_panels = 2131886880;
    public static final int lb_guidedstep_height_weight = 2131886881;
    public static final int lb_guidedstep_height_weight_translucent = 2131886882;
    public static final int leave_the_field = 2131886883;
    public static final int less_than_limit = 2131886884;
    public static final int less_than_one_day = 2131886885;
    public static final int live_cr_tip = 2131886891;
    public static final int live_feedback_notice = 2131886892;
    public static final int load_audio_tip = 2131886900;
    public static final int load_complete = 2131886901;
    public static final int load_cost = 2131886902;
    public static final int loading = 2131886903;
    public static final int loading_bad_error = 2131886904;
    public static final int loading_error = 2131886905;
    public static final int log_key = 2131886906;
    public static final int login_account = 2131886907;
    public static final int login_failed = 2131886908;
    public static final int login_failed_limit = 2131886909;
    public static final int login_invaild_text = 2131886910;
    public static final int login_invaild_tips = 2131886911;
    public static final int login_password = 2131886912;
    public static final int logout_cancel = 2131886913;
    public static final int logout_confirm = 2131886914;
    public static final int logout_dialog_tip = 2131886915;
    public static final int loing_password_hint = 2131886916;
    public static final int macth_back_play_hint = 2131886917;
    public static final int macth_find_error = 2131886918;
    public static final int macth_find_fail = 2131886919;
    public static final int market_backup = 2131886920;
    public static final int market_main = 2131886921;
    public static final int media_information = 2131886980;
    public static final int memory_tips_content = 2131886981;
    public static final int memory_tips_title = 2131886982;
    public static final int menu = 2131886983;
    public static final int menu_des = 2131886984;
    public static final int message_number_hint = 2131886985;
    public static final int message_number_hint_end = 2131886986;
    public static final int message_number_hint_end_complex = 2131886987;
    /**
     * The double underscore in the mi__selected_ names sorts before mi_audio_decoder, which is why
     * these three come first in the mi_ group.
     */
    public static final int mi__selected_audio_track = 2131886988;
    public static final int mi__selected_subtitle_track = 2131886989;
    public static final int mi__selected_video_track = 2131886990;
    public static final int mi_audio_decoder = 2131886991;
    public static final int mi_bit_rate = 2131886992;
    public static final int mi_channels = 2131886993;
    public static final int mi_codec = 2131886994;
    public static final int mi_exo_version = 2131886995;
    public static final int mi_ffmpeg_version = 2131886996;
    public static final int mi_format = 2131886997;
    public static final int mi_frame_rate = 2131886998;
    public static final int mi_hint = 2131886999;
    public static final int mi_ijk_version = 2131887000;
    public static final int mi_language = 2131887001;
    public static final int mi_length = 2131887002;
    public static final int mi_media = 2131887003;
    public static final int mi_pixel_format = 2131887004;
    public static final int mi_player = 2131887005;
    public static final int mi_profile_level = 2131887006;
    public static final int mi_ranger_version = 2131887007;
    public static final int mi_resolution = 2131887008;
    public static final int mi_sample_rate = 2131887009;
    public static final int mi_stream_fmt1 = 2131887010;
    public static final int mi_titan_version = 2131887011;
    public static final int mi_type = 2131887012;
    public static final int mi_version = 2131887013;
    public static final int mi_video_codec = 2131887014;
    public static final int mi_video_decoder = 2131887015;
    public static final int mon_to_fri = 2131887018;
    public static final int more_char = 2131887019;
    public static final int more_info = 2131887020;
    public static final int mtrl_badge_numberless_content_description = 2131887021;
    public static final int mtrl_chip_close_icon_content_description = 2131887022;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131887023;
    public static final int mtrl_picker_a11y_next_month = 2131887024;
    public static final int mtrl_picker_a11y_prev_month = 2131887025;
    public static final int mtrl_picker_announce_current_selection = 2131887026;
    public static final int mtrl_picker_cancel = 2131887027;
    public static final int mtrl_picker_confirm = 2131887028;
    public static final int mtrl_picker_date_header_selected = 2131887029;
    public static final int mtrl_picker_date_header_title = 2131887030;
    public static final int mtrl_picker_date_header_unselected = 2131887031;
    public static final int mtrl_picker_day_of_week_column_header = 2131887032;
    public static final int mtrl_picker_invalid_format = 2131887033;
    public static final int mtrl_picker_invalid_format_example = 2131887034;
    public static final int mtrl_picker_invalid_format_use = 2131887035;
    public static final int mtrl_picker_invalid_range = 2131887036;
    public static final int mtrl_picker_navigate_to_year_description = 2131887037;
    public static final int mtrl_picker_out_of_range = 2131887038;
    public static final int mtrl_picker_range_header_only_end_selected = 2131887039;
    public static final int mtrl_picker_range_header_only_start_selected = 2131887040;
    public static final int mtrl_picker_range_header_selected = 2131887041;
    public static final int mtrl_picker_range_header_title = 2131887042;
    public static final int mtrl_picker_range_header_unselected = 2131887043;
    public static final int mtrl_picker_save = 2131887044;
    public static final int mtrl_picker_text_input_date_hint = 2131887045;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131887046;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131887047;
    public static final int mtrl_picker_text_input_day_abbr = 2131887048;
    public static final int mtrl_picker_text_input_month_abbr = 2131887049;
    public static final int mtrl_picker_text_input_year_abbr = 2131887050;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887051;
    public static final int mtrl_picker_toggle_to_day_selection = 2131887052;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131887053;
    public static final int mtrl_picker_toggle_to_year_selection = 2131887054;
    public static final int my_account_btn_bind_email = 2131887055;
    public static final int my_account_btn_bind_phone = 2131887056;
    public static final int my_account_btn_change_email = 2131887057;
    public static final int my_account_btn_change_phone = 2131887058;
    public static final int my_account_btn_redeem_code = 2131887059;
    public static final int my_account_mail_has_bind = 2131887060;
    public static final int my_account_membership = 2131887061;
    public static final int my_account_mobile_has_bind = 2131887062;
    public static final int my_account_mobile_no_bind = 2131887063;
    public static final int my_account_package_valid_until = 2131887064;
    public static final int my_account_tips_free_day = 2131887065;
    public static final int my_account_vip = 2131887066;
    public static final int my_account_vip_has_expired = 2131887067;
    public static final int my_count_login_other_tips = 2131887068;
    public static final int my_count_mail_no_bind = 2131887069;
    public static final int my_count_pwd_has_set = 2131887070;
    public static final int my_count_pwd_not_set = 2131887071;
    public static final int my_count_pwd_not_set_tips = 2131887072;
    public static final int nd_click_fb = 2131887073;
    public static final int nd_fb_suc = 2131887074;
    public static final int nd_stable_connect = 2131887075;
    public static final int net_state_tip_new = 2131887076;
    public static final int network_detection = 2131887077;
    public static final int network_detection_check_network = 2131887078;
    public static final int network_detection_check_router = 2131887079;
    public static final int network_timed_out = 2131887080;
    public static final int new_function = 2131887081;
    public static final int new_password = 2131887082;
    public static final int new_pwd_error = 2131887083;
    public static final int next_epg = 2131887084;
    public static final int no_ad_for_vips = 2131887086;
    public static final int no_favorite_yet = 2131887092;
    public static final int no_item_data = 2131887094;
    public static final int no_lock = 2131887095;
    public static final int no_subscribe_yet = 2131887096;
    public static final int normal_upgrade_cancel = 2131887097;
    public static final int normal_upgrade_click_download_url = 2131887098;
    public static final int normal_upgrade_download_fail = 2131887099;
    public static final int normal_upgrade_downloading = 2131887100;
    public static final int normal_upgrade_goto_app_store = 2131887101;
    public static final int normal_upgrade_ok = 2131887102;
    public static final int normal_upgrade_version = 2131887103;
    public static final int not_keep_activities_later = 2131887104;
    public static final int not_keep_activities_set = 2131887105;
    public static final int not_keep_activities_title = 2131887106;
    public static final int notice_backup = 2131887107;
    public static final int notice_main = 2131887108;
    public static final int notification_download = 2131887109;
    public static final int notification_message = 2131887110;
    public static final int notification_personal = 2131887111;
    public static final int notification_record = 2131887112;
    public static final int notification_search = 2131887113;
    public static final int notification_setting = 2131887114;
    public static final int number_limit_tips = 2131887116;
    public static final int old_pwd_error = 2131887117;
    public static final int operation_failed_tips = 2131887118;
    public static final int order_history_active_code = 2131887119;
    public static final int order_history_exchange_success = 2131887120;
    public static final int order_history_order_num = 2131887121;
    public static final int order_history_paid = 2131887122;
    public static final int order_history_purchase_time = 2131887123;
    public static final int order_history_refunded = 2131887124;
    public static final int order_history_trading_close = 2131887125;
    public static final int order_history_unpaid = 2131887126;
    public static final int order_history_use_time = 2131887127;
    public static final int original_password = 2131887128;
    public static final int original_password_wrong = 2131887129;
    public static final int out_of_date_new = 2131887130;
    public static final int over_range_hint_new = 2131887131;
    public static final int password_format_wrong = 2131887132;
    public static final int password_not_set = 2131887133;
    public static final int password_set_tip = 2131887134;
    public static final int password_setting_page_tip = 2131887135;
    public static final int password_toggle_content_description = 2131887136;
    public static final int path_password_eye = 2131887137;
    public static final int path_password_eye_mask_strike_through = 2131887138;
    public static final int path_password_eye_mask_visible = 2131887139;
    public static final int path_password_strike_through = 2131887140;
    public static final int personal_Login_now = 2131887142;
    public static final int personal_about = 2131887143;
    public static final int personal_account_local_tip = 2131887144;
    public static final int personal_account_not_available = 2131887145;
    public static final int personal_account_not_vip = 2131887146;
    public static final int personal_account_yes_trial = 2131887147;
    public static final int personal_bind_email = 2131887148;
    public static final int personal_bind_mobile = 2131887149;
    public static final int personal_bind_phone = 2131887150;
    public static final int personal_clean_cache = 2131887151;
    public static final int personal_common_functions = 2131887152;
    public static final int personal_confirm_pwd = 2131887153;
    public static final int personal_conversion_record_get_failed = 2131887154;
    public static final int personal_coupons_coupon_package = 2131887155;
    public static final int personal_cur_upgrade = 2131887156;
    public static final int personal_email_account = 2131887157;
    public static final int personal_email_account_no = 2131887158;
    public static final int personal_email_id = 2131887159;
    public static final int personal_email_not_exits = 2131887160;
    public static final int personal_email_or_verification_code_empty = 2131887161;
    public static final int personal_email_retrieve_tip = 2131887162;
    public static final int personal_email_status = 2131887163;
    public static final int personal_email_status_linked = 2131887164;
    public static final int personal_email_status_not_linked = 2131887165;
    public static final int personal_email_unbind_success = 2131887166;
    public static final int personal_enter_new_password = 2131887167;
    public static final int personal_enter_password = 2131887168;
    public static final int personal_event_center = 2131887169;
    public static final int personal_exchange_record = 2131887170;
    public static final int personal_favorites = 2131887171;
    public static final int personal_feedback = 2131887172;
    public static final int personal_goto_personal_get_vip = 2131887173;
    public static final int personal_help_center = 2131887174;
    public static final int personal_incorrect_password = 2131887175;
    public static final int personal_invite_friends = 2131887176;
    public static final int personal_join_membership = 2131887177;
    public static final int personal_lock = 2131887178;
    public static final int personal_lock_button = 2131887179;
    public static final int personal_login_password = 2131887180;
    public static final int personal_member_center = 2131887181;
    public static final int personal_mobile_account = 2131887182;
    public static final int personal_modify_login_password = 2131887183;
    public static final int personal_my_account = 2131887184;
    public static final int personal_my_collection = 2131887185;
    public static final int personal_my_favorite_adult = 2131887186;
    public static final int personal_my_list = 2131887187;
    public static final int personal_my_subscribe = 2131887188;
    public static final int personal_new_email = 2131887189;
    public static final int personal_new_mobile_account = 2131887190;
    public static final int personal_no_conversion_recordes = 2131887191;
    public static final int personal_no_order_recordes = 2131887192;
    public static final int personal_not_binded = 2131887193;
    public static final int personal_open_qrcode = 2131887194;
    public static final int personal_order_history = 2131887195;
    public static final int personal_order_record_get_failed = 2131887196;
    public static final int personal_package_charge = 2131887197;
    public static final int personal_password = 2131887198;
    public static final int personal_password_comfirm = 2131887199;
    public static final int personal_password_format = 2131887200;
    public static final int personal_password_format_incorrect = 2131887201;
    public static final int personal_password_has_set = 2131887202;
    public static final int personal_password_inconsistent = 2131887203;
    public static final int personal_password_initial = 2131887204;
    public static final int personal_password_modified_successfully = 2131887205;
    public static final int personal_password_modify = 2131887206;
    public static final int personal_password_new = 2131887207;
    public static final int personal_password_not_set = 2131887208;
    public static final int personal_password_original = 2131887209;
    public static final int personal_password_original_hint = 2131887210;
    public static final int personal_password_reset_email_failed = 2131887211;
    public static final int personal_password_set = 2131887212;
    public static final int personal_password_setting = 2131887213;
    public static final int personal_password_status = 2131887214;
    public static final int personal_password_tips = 2131887215;
    public static final int personal_password_tips_visitor = 2131887216;
    public static final int personal_password_tips_visitor_only_email = 2131887217;
    public static final int personal_phone_account = 2131887218;
    public static final int personal_phone_account_no = 2131887219;
    public static final int personal_phone_bind = 2131887220;
    public static final int personal_phone_id = 2131887221;
    public static final int personal_phone_status = 2131887222;
    public static final int personal_phone_status_binded = 2131887223;
    public static final int personal_phone_status_not_binded = 2131887224;
    public static final int personal_playback_settings = 2131887225;
    public static final int personal_please_agree_privacy_policy = 2131887226;
    public static final int personal_please_link_email = 2131887227;
    public static final int personal_primary_password_wrong = 2131887228;
    public static final int personal_read_and_agree = 2131887229;
    public static final int personal_read_and_agree_privacy_policy = 2131887230;
    public static final int personal_recorde = 2131887231;
    public static final int personal_redemption_center = 2131887232;
    public static final int personal_redemption_center_singleline = 2131887233;
    public static final int personal_renewal_now = 2131887234;
    public static final int personal_reset_password = 2131887235;
    public static final int personal_retrieve_login_password = 2131887236;
    public static final int personal_retrieve_method_email = 2131887237;
    public static final int personal_retrieve_method_phone = 2131887238;
    public static final int personal_retrieve_through_email = 2131887239;
    public static final int personal_retrieve_through_phone = 2131887240;
    public static final int personal_rewarding_invitation_singleline = 2131887241;
    public static final int personal_safe = 2131887242;
    public static final int personal_scan_tip = 2131887243;
    public static final int personal_select_retrieve_method = 2131887244;
    public static final int personal_send_email = 2131887245;
    public static final int personal_set_pwd_first = 2131887246;
    public static final int personal_set_pwd_visitor_tips = 2131887247;
    public static final int personal_set_up = 2131887248;
    public static final int personal_setting_login_password = 2131887249;
    public static final int personal_settings_init_parental = 2131887250;
    public static final int personal_settings_parental_controls = 2131887251;
    public static final int personal_share_app = 2131887252;
    public static final int personal_share_app_phone = 2131887253;
    public static final int personal_share_app_tv = 2131887254;
    public static final int personal_tip_bind_email = 2131887255;
    public static final int personal_tip_bind_emal_gift_days = 2131887256;
    public static final int personal_tip_dateout_time = 2131887257;
    public static final int personal_tip_dateout_time_expired = 2131887258;
    public static final int personal_tip_exp_timeout = 2131887259;
    public static final int personal_tip_has_expired = 2131887260;
    public static final int personal_tip_link_email = 2131887261;
    public static final int personal_tip_link_phone = 2131887262;
    public static final int personal_tip_not_vip = 2131887263;
    public static final int personal_tip_password_reset = 2131887264;
    public static final int personal_upgrade = 2131887265;
    public static final int personal_verification_code_empty = 2131887266;
    public static final int personal_visitor = 2131887267;
    public static final int phone_already_bind = 2131887268;
    public static final int phone_bind_failed = 2131887269;
    public static final int phone_binding_account = 2131887270;
    public static final int phone_binding_close = 2131887271;
    public static final int phone_binding_please_remember = 2131887272;
    public static final int phone_binding_success = 2131887273;
    public static final int phone_change_bind_dialog_title = 2131887274;
    public static final int phone_change_bind_success = 2131887275;
    public static final int phone_mumber_invalid = 2131887276;
    public static final int phone_number_not_exitst = 2131887277;
    public static final int phone_please_input_number = 2131887278;
    public static final int phone_please_input_verifitation_code = 2131887279;
    public static final int phone_retrieve_tip = 2131887280;
    public static final int phone_sms_already_send = 2131887281;
    public static final int phone_sms_limited = 2131887282;
    public static final int phone_sms_system_maintenance = 2131887283;
    public static final int phone_verification_code_invalid = 2131887284;
    public static final int phone_verifitation_code_send = 2131887285;
    public static final int play_bind_email_notice = 2131887286;
    public static final int play_continue = 2131887287;
    public static final int play_form_begin = 2131887288;
    public static final int play_last_time = 2131887289;
    public static final int play_not_link_email = 2131887290;
    public static final int play_not_vip = 2131887291;
    public static final int play_not_vip_noflag = 2131887292;
    public static final int play_not_vip_vod = 2131887293;
    public static final int play_service_expired = 2131887294;
    public static final int play_service_expired_vod = 2131887295;
    public static final int play_setting_audio = 2131887296;
    public static final int play_setting_play_ratio = 2131887297;
    public static final int play_setting_playratio = 2131887298;
    public static final int play_suggestion_4k = 2131887299;
    public static final int player_full = 2131887300;
    public static final int please_scan = 2131887301;
    public static final int popular_search = 2131887302;
    public static final int portal_backup = 2131887303;
    public static final int portal_main = 2131887304;
    public static final int press_again_to_exits = 2131887305;
    public static final int press_menu_new = 2131887306;
    public static final int press_menu_to_purchase = 2131887307;
    public static final int prev = 2131887308;
    public static final int program_score = 2131887309;
    public static final int program_title_str = 2131887310;
    public static final int program_update_to = 2131887311;
    public static final int pruchase_bind_select_method_tips = 2131887313;
    public static final int purchase_contact = 2131887314;
    public static final int purchase_coupon_price = 2131887315;
    public static final int purchase_coupon_tips = 2131887316;
    public static final int purchase_day = 2131887317;
    public static final int purchase_dont_use = 2131887318;
    public static final int purchase_email_input_tip = 2131887319;
    public static final int purchase_google_lens = 2131887320;
    public static final int purchase_magis = 2131887321;
    public static final int purchase_method_first = 2131887322;
    public static final int purchase_method_second = 2131887323;
    public static final int purchase_mobile = 2131887324;
    public static final int purchase_package_notice = 2131887325;
    public static final int purchase_qr_scan_tip = 2131887326;
    public static final int purchase_scan_with_the_folling_tools = 2131887327;
    public static final int purchase_tips1 = 2131887328;
    public static final int purchase_tips2 = 2131887329;
    public static final int purchase_tv = 2131887330;
    public static final int purchase_vip_can_login_in = 2131887331;
    public static final int push_dram_title = 2131887332;
    public static final int push_msg_content = 2131887333;
    public static final int push_program_title = 2131887334;
    public static final int push_update_text = 2131887335;
    public static final int push_update_title = 2131887336;
    public static final int pwd_cancel = 2131887337;
    public static final int pwd_confim = 2131887338;
    public static final int pwd_consistent = 2131887339;
    public static final int pwd_input_error = 2131887340;
    public static final int pwd_input_format_error = 2131887341;
    public static final int pwd_modify_fail = 2131887342;
    public static final int pwd_modify_suc = 2131887343;
    public static final int pwd_set_fail = 2131887344;
    public static final int pwd_set_suc = 2131887345;
    public static final int pwd_time_suc = 2131887350;
    public static final int qm = 2131887353;
    public static final int qr_des_one_pref = 2131887354;
    public static final int qr_des_one_suff = 2131887355;
    public static final int qr_des_two_perf = 2131887356;
    public static final int qr_des_two_suff = 2131887357;
    public static final int questions_contact = 2131887358;
    public static final int re_login = 2131887359;
    public static final int recent = 2131887360;
    public static final int red_card = 2131887361;
    public static final int redeem_already_used_tips = 2131887362;
    public static final int redeem_code = 2131887363;
    public static final int redeem_code_status = 2131887364;
    public static final int redeem_disable = 2131887365;
    public static final int redeem_disable_tips = 2131887366;
    public static final int redeem_expired = 2131887367;
    public static final int redeem_failed = 2131887368;
    public static final int redeem_invalid = 2131887369;
    public static final int redeem_invalid_tips = 2131887370;
    public static final int redeem_only_expires_tips = 2131887371;
    public static final int redeem_only_mobile_tips = 2131887372;
    public static final int redeem_page_expired = 2131887373;
    public static final int redeem_relogin = 2131887374;
    public static final int redeem_service_days = 2131887375;
    public static final int redeem_time_use = 2131887376;
    public static final int redeem_unuse = 2131887377;
    public static final int redeem_used = 2131887378;
    public static final int redeem_used_tips = 2131887379;
    public static final int redeem_valid_until = 2131887380;
    public static final int redemption_center = 2131887381;
    public static final int redemption_code_expired = 2131887382;
    public static final int redemption_code_limited = 2131887383;
    public static final int redemption_code_used = 2131887384;
    public static final int redemption_code_used_see_result = 2131887385;
    public static final int redemption_invalid_code = 2131887386;
    public static final int redemption_success = 2131887387;
    public static final int redemption_success_see_result = 2131887388;
    public static final int refresh = 2131887389;
    public static final int reloading = 2131887390;
    public static final int relogin_tips = 2131887391;
    public static final int remove_device_tips = 2131887392;
    public static final int remove_from_favorite = 2131887393;
    public static final int replay = 2131887394;
    public static final int resolution = 2131887395;
    public static final int restrict_18_tip = 2131887396;
    public static final int restrict_lock_deny_tip = 2131887397;
    public static final int retrieve_not_bind_email = 2131887398;
    public static final int retrieve_not_bind_phone = 2131887399;
    public static final int retrieve_pwd_success = 2131887400;
    public static final int reverse_virus_present = 2131887401;
    public static final int rm_favorite_failed = 2131887402;
    public static final int rm_subscribe_failed = 2131887403;
    public static final int rm_subscription = 2131887404;
    public static final int sample = 2131887405;
    public static final int saturday = 2131887407;
    public static final int scan_qr = 2131887408;
    public static final int scan_qr_login = 2131887409;
    public static final int screen_16_9 = 2131887410;
    public static final int screen_4_3 = 2131887411;
    public static final int screen_full = 2131887412;
    public static final int screen_normal = 2131887413;
    public static final int search = 2131887414;
    public static final int search_menu_title = 2131887415;
    public static final int search_result_hint = 2131887416;
    public static final int search_type_all = 2131887417;
    public static final int search_type_cast = 2131887418;
    public static final int seek_cost = 2131887419;
    public static final int seek_load_cost = 2131887420;
    public static final int selete_page_hit = 2131887421;
    public static final int send_buy_url = 2131887422;
    public static final int server_timeout_new = 2131887423;
    public static final int set_new_password = 2131887424;
    public static final int setting_about_email = 2131887425;
    public static final int setting_about_info = 2131887426;
    public static final int setting_about_title = 2131887427;
    public static final int setting_feedback_iv_contact = 2131887428;
    public static final int setting_feedback_iv_notice = 2131887429;
    public static final int setting_update_found_latest = 2131887430;
    public static final int settings = 2131887431;
    public static final int share_app_phone = 2131887432;
    public static final int share_app_phone_method1 = 2131887433;
    public static final int share_app_phone_method2 = 2131887434;
    public static final int share_app_phone_tips = 2131887435;
    public static final int share_app_phone_tips_one = 2131887436;
    public static final int share_app_phone_tips_two = 2131887437;
    public static final int share_app_tv = 2131887438;
    public static final int share_app_tv_method1 = 2131887439;
    public static final int share_app_tv_method2 = 2131887440;
    public static final int share_app_tv_tips = 2131887441;
    public static final int share_app_tv_tips_one = 2131887442;
    public static final int share_app_tv_tips_three = 2131887443;
    public static final int share_app_tv_tips_two = 2131887444;
    public static final int show_info = 2131887445;
    public static final int sort = 2131887446;
    public static final int source = 2131887447;
    public static final int source_hint = 2131887448;
    public static final int space_five = 2131887449;
    public static final int space_two = 2131887450;
    public static final int special = 2131887451;
    public static final int start_from = 2131887452;
    public static final int status_bar_notification_info_overflow = 2131887453;
    public static final int str_bind_email = 2131887457;
    public static final int string_awards = 2131887458;
    public static final int string_introduction = 2131887459;
    public static final int string_less = 2131887460;
    public static final int subscribe_failed = 2131887461;
    public static final int subscribe_success_notice = 2131887462;
    public static final int subscription = 2131887463;
    public static final int success_hint_new = 2131887464;
    public static final int sunday = 2131887466;
    public static final int switching_audio_tip = 2131887467;
    public static final int system_busy = 2131887468;
    public static final int system_exception = 2131887469;
    public static final int tag_back = 2131887470;
    public static final int tag_live = 2131887471;
    public static final int tcp_speed = 2131887472;
    public static final int thumbnail_device_not_support = 2131887474;
    public static final int thumbnail_do_not_remind = 2131887475;
    public static final int thumbnail_identity_not_support = 2131887476;
    public static final int tip_force_bind_force = 2131887477;
    public static final int tip_force_bind_normal = 2131887478;
    public static final int tip_handle_later = 2131887479;
    public static final int tip_invalid_pro_number = 2131887481;
    public static final int tip_jump_page = 2131887482;
    public static final int tip_password_format = 2131887483;
    public static final int title_force_bind = 2131887484;
    public static final int to_set_system_time = 2131887485;
    public static final int toast_enter_cancel_mode = 2131887486;
    public static final int toast_input_invalid_page_number = 2131887487;
    public static final int toggle_player = 2131887489;
    public static final int toggle_ratio = 2131887490;
    public static final int toggle_render = 2131887491;
    public static final int total = 2131887492;
    public static final int total_movelist_number = 2131887493;
    public static final int total_search = 2131887494;
    public static final int tracks = 2131887495;
    public static final int umeng_btn_detail = 2131887497;
    public static final int unknown = 2131887498;
    public static final int unkownInfo = 2131887499;
    public static final int update = 2131887500;
    public static final int update_account = 2131887501;
    public static final int update_auto = 2131887502;
    public static final int update_current_version = 2131887503;
    public static final int update_download_process = 2131887504;
    public static final int update_fragemt_detect_upgrade = 2131887505;
    public static final int update_id = 2131887506;
    public static final int update_later = 2131887507;
    public static final int update_now = 2131887508;
    public static final int update_service_email = 2131887509;
    public static final int update_set = 2131887510;
    public static final int updating = 2131887511;
    public static final int upgrade_backup = 2131887512;
    public static final int upgrade_main = 2131887513;
    public static final int use_a_redeem_code = 2131887514;
    public static final int use_id_notice = 2131887515;
    public static final int use_number = 2131887516;
    public static final int use_redeem_code_homepage = 2131887517;
    public static final int use_sn_notice = 2131887518;
    public static final int used_hint_new = 2131887519;
    public static final int user_ef11 = 2131887520;
    public static final int user_ef12 = 2131887521;
    public static final int user_ef13 = 2131887522;
    public static final int user_ef14 = 2131887523;
    public static final int user_ef15 = 2131887524;
    public static final int user_ef16 = 2131887525;
    public static final int user_ef17 = 2131887526;
    public static final int user_token_invalid = 2131887527;
    public static final int v_cache = 2131887528;
    public static final int vdec = 2131887529;
    public static final int version_format = 2131887530;
    public static final int version_not_support_dialog_updatedownload_link = 2131887531;
    public static final int version_stop_content = 2131887532;
    public static final int version_stop_title = 2131887533;
    public static final int version_upgrade = 2131887534;
    public static final int version_upgrade_str = 2131887535;
    public static final int vip_privilege = 2131887536;
    public static final int visitor_ads_skip_tips = 2131887537;
    public static final int vistorbindtip = 2131887538;
    public static final int vod_audio = 2131887539;
    public static final int vod_delete_all_records = 2131887540;
    public static final int vod_detail_no_quality = 2131887541;
    public static final int vod_detail_no_related_title = 2131887542;
    public static final int vod_detail_related_title = 2131887543;
    public static final int vod_detail_score = 2131887544;
    public static final int vod_detail_un_support_quality = 2131887545;
    public static final int vod_download_subtitle_fail = 2131887546;
    public static final int vod_feedback_close = 2131887547;
    public static final int vod_feedback_submit = 2131887548;
    public static final int vod_feedback_submit_success = 2131887549;
    public static final int vod_feedback_tip = 2131887550;
    public static final int vod_guide_quality = 2131887551;
    public static final int vod_menu_audio = 2131887552;
    public static final int vod_menu_audio_settings = 2131887553;
    public static final int vod_menu_audio_subtitle = 2131887554;
    public static final int vod_menu_feedback = 2131887555;
    public static final int vod_menu_more = 2131887556;
    public static final int vod_menu_player = 2131887557;
    public static final int vod_menu_player_1 = 2131887558;
    public static final int vod_menu_player_2 = 2131887559;
    public static final int vod_menu_player_subtitle = 2131887560;
    public static final int vod_menu_selection = 2131887561;
    public static final int vod_menu_subtitle = 2131887562;
    public static final int vod_menu_switch_player_success = 2131887563;
    public static final int vod_menu_switching_player = 2131887564;
    public static final int vod_menu_videosize = 2131887565;
    public static final int vod_play_av1_hint = 2131887566;
    public static final int vod_play_av1_playing = 2131887567;
    public static final int vod_play_no_source_available = 2131887568;
    public static final int vod_playback_settings = 2131887569;
    public static final int vod_search_no_result = 2131887570;
    public static final int vod_search_no_result_hint1 = 2131887571;
    public static final int vod_search_no_result_hint2 = 2131887572;
    public static final int vod_search_text_hint = 2131887573;
    public static final int vod_setting_subtitle = 2131887574;
    public static final int vod_setting_subtitle_color = 2131887575;
    public static final int vod_setting_subtitle_size = 2131887576;
    public static final int vod_subtitle_color = 2131887577;
    /**
     * vod_subtitle_color_Aa has a capital letter, yet it sorts among its lowercase neighbours.
     * Ordering is compared at the point where names first differ, so "A" (0x41) sorts before "w"
     * (0x77) and "y" (0x79).
     */
    public static final int vod_subtitle_color_Aa = 2131887578;
    public static final int vod_subtitle_color_white = 2131887579;
    public static final int vod_subtitle_color_yellow = 2131887580;
    public static final int vod_subtitle_size = 2131887581;
    public static final int vod_subtitle_size_big = 2131887582;
    public static final int vod_subtitle_size_normal = 2131887583;
    public static final int vod_subtitle_size_small = 2131887584;
    public static final int vod_switch_quality_failed = 2131887585;
    public static final int vod_switch_quality_success = 2131887586;
    public static final int vod_tips_switch_quality = 2131887587;
    public static final int voice_load_search_for_you = 2131887589;
    public static final int voice_no_search_result = 2131887590;
    public static final int voice_relate_search_result = 2131887591;
    public static final int warm = 2131887592;
    public static final int warm_tip = 2131887593;
    public static final int warm_tips = 2131887594;
    public static final int watch_now = 2131887595;
    public static final int weekends = 2131887597;
    public static final int whats_app = 2131887598;
    public static final int yellow_card = 2131887599;
    public static final int you_have_not_granted_app_permissions = 2131887600;
    public static final int your_new_personal_email = 2131887601;
    /**
     * This is the highest value in the table at 2131887602. Since the values start at 2131886080
     * (0x7F120000), every ID here fits within that same 0x7F12 high half. Code should still treat
     * each ID as an opaque value and should not test that range.
     */
    public static final int your_personal_email = 2131887602;
}

    public static final class style {
        public static final int BasePopDialog = 0x7f130000;
        public static final int DialogBottomAnim = 0x7f130001;
        public static final int Dialog_Fullscreen = 0x7f130002;
        public static final int InputPasswordDialog = 0x7f130003;
        public static final int LoadingDialog = 0x7f130004;
        public static final int VoiceAssistDialog = 0x7f130007;
    }

    public static final class styleable {
        public static final int[] CustomImageTextView = {0x7f01000c};
        public static final int CustomImageTextView_src = 0;
        public static final int[] LoadingView = {0x7f010001};
        public static final int LoadingView_anim = 0;
        public static final int[] MaxHeightLinearLayout = {0x7f010004};
        public static final int MaxHeightLinearLayout_forceMaxHeight = 0;
        public static final int[] NationSelectView = {0x7f010008, 0x7f010009};
        public static final int NationSelectView_popHeight = 0;
        public static final int NationSelectView_popWidth = 1;
        public static final int[] NumberSeekBar = {0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010};
        public static final int NumberSeekBar_textBackground = 0;
        public static final int NumberSeekBar_textColor = 1;
        public static final int NumberSeekBar_textOrientation = 2;
        public static final int NumberSeekBar_textSize = 3;
        public static final int[] PlaySettingView = {0x7f010007};
        public static final int PlaySettingView_isVod = 0;
        public static final int[] ad_type_view = {0x7f010000, 0x7f010002};
        public static final int ad_type_view_ad_type = 0;
        public static final int ad_type_view_defaultBgId = 1;
    }
}
