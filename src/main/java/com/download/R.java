package com.download;

public final class R {
    public static final class color {
        public static final int color_0b0b0b = 0x7f060004;
        public static final int color_0fc4c4c4 = 0x7f060005;
        public static final int color_ffaa00 = 0x7f060018;
        public static final int color_ffffff = 0x7f060019;
        public static final int color_main = 0x7f060022;
    }

/**
 * Holds one int ID per drawable resource, and nothing else. The class is final and every member is
 * a static final int, so it never needs an instance. The fields are compile-time constants, so
 * javac copies each value into every class that reads it. If a value here changes, the classes
 * that use it keep the old number until they are recompiled too. Each ID must match the drawable
 * table shipped with the app. Passing an ID with no matching entry to a Resources lookup throws
 * Resources.NotFoundException instead of returning null.
 */
public static final class drawable {

    /**
     * Worked example of the Android resource ID layout 0xPPTTEEEE: 0x7f080007 has package byte
     * 0x7f, type byte 0x08 and entry 0x0007. In decimal that is 2131230727, which is how the ID
     * appears when logged or printed as a plain int. Every ID in this class starts with the same
     * 0x7f08 prefix, so they all belong to one resource type. Because the top byte 0x7f is below
     * 0x80, the sign bit is clear and every value here is a positive int. None of them equals 0,
     * which the platform treats as "no resource".
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

    public static final int abc_action_bar_item_background_material = 0x7f080008;

    public static final int abc_btn_borderless_material = 0x7f080009;

    public static final int abc_btn_check_material = 0x7f08000a;

    public static final int abc_btn_check_material_anim = 0x7f08000b;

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

    /**
     * The values are not consecutive across the whole class: this entry is 0x7f080055 and the next
     * one is 0x7f080057. Code must not find a neighbouring drawable by adding or subtracting 1
     * from an ID. It should read the named constant.
     */
    public static final int abc_vector_test = 0x7f080055;

    /**
     * From here on the fields stay in ascending name order, and their values rise with that order.
     * For example, animation_ comes after abc_, and black_background sits between the bg_ and btn_
     * groups. A name's position in this ordering says nothing about how the drawable looks or what
     * it is used for.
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

    /**
     * bg_btn_dialog_default (0x7f080064) and bg_btn_dialog_defaults (0x7f080065) are two separate
     * resources, not aliases. Switching a reference from one to the other changes which drawable
     * is loaded.
     */
    public static final int bg_btn_dialog_defaults = 0x7f080065;

    public static final int bg_btn_dialog_focus = 0x7f080066;

    /**
     * bg_btn_dialog_focus (0x7f080066) and bg_btn_dialog_focuss (0x7f080067) are likewise two
     * distinct IDs. They differ by a single trailing letter, so check the exact name before using
     * either.
     */
    public static final int bg_btn_dialog_focuss = 0x7f080067;

    public static final int bg_btn_focused = 0x7f080068;

    public static final int bg_btn_focused_etv = 0x7f080069;

    public static final int bg_btn_focused_luna = 0x7f08006a;

    public static final int bg_btn_focused_tigre = 0x7f08006b;

    public static final int bg_btn_focused_unitv = 0x7f08006c;

    public static final int bg_btn_relogin = 0x7f08006f;

    public static final int bg_btn_selector = 0x7f080070;

    /**
     * Many stems come in several suffixed forms, such as _etv, _luna, _tigre, _unitv and
     * _brasiliptv. Each form is its own resource with its own ID. Code that chooses between them
     * has to name every constant it can pick, because no suffix can be added to an int at run
     * time.
     */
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

    public static final int bg_dialog_rounded_rectangle_red = 0x7f080097;

    public static final int bg_dialog_tigre = 0x7f080098;

    public static final int bg_download_progressbar = 0x7f080099;

    public static final int bg_dropdown_item = 0x7f08009a;

    public static final int bg_dropdown_list = 0x7f08009b;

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

    /**
     * References must use the spelling exactly as declared, placehoder included. A spelling that
     * is not declared here fails at compile time rather than at run time.
     */
    public static final int bg_head_placehoder = 0x7f0800a8;

    public static final int bg_home_navigation_focus = 0x7f0800aa;

    public static final int bg_launch_ad_count_down = 0x7f0800af;

    public static final int bg_launch_ad_version = 0x7f0800b0;

    public static final int bg_login_failed = 0x7f0800b2;

    public static final int bg_nation_popup = 0x7f0800bc;

    public static final int bg_nation_title = 0x7f0800bd;

    public static final int bg_net_check_delay = 0x7f0800be;

    public static final int bg_net_check_item = 0x7f0800bf;

    public static final int bg_net_speed = 0x7f0800c0;

    public static final int bg_notify_error = 0x7f0800c1;

    public static final int bg_notify_login = 0x7f0800c2;

    public static final int bg_notify_success = 0x7f0800c3;

    public static final int bg_number_seekbar = 0x7f0800c4;

    public static final int bg_pause_ad_flag = 0x7f0800c6;

    public static final int bg_pause_qr_code = 0x7f0800c7;

    public static final int bg_placehoder = 0x7f0800ca;

    public static final int bg_placehoder_vertical = 0x7f0800cb;

    public static final int bg_play_continue_pop = 0x7f0800cc;

    public static final int bg_pop_rounded_rectangle_gray = 0x7f0800cd;

    public static final int bg_pop_rounded_rectangle_red = 0x7f0800ce;

    public static final int bg_progress_thumbnail = 0x7f0800d1;

    public static final int bg_retrieve_method = 0x7f0800d4;

    public static final int bg_retrieve_method_normal = 0x7f0800d5;

    public static final int bg_retrieve_method_selected = 0x7f0800d6;

    public static final int bg_seekbar_background = 0x7f0800d8;

    public static final int bg_seekbar_buffering = 0x7f0800d9;

    public static final int bg_seekbar_progress = 0x7f0800da;

    public static final int bg_series_left_title_pop = 0x7f0800db;

    public static final int bg_series_right_title_pop = 0x7f0800dc;

    public static final int bg_series_title_pop = 0x7f0800dd;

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

    /**
     * This group gives each state and theme combination its own ID, for example dark versus light
     * and focused versus normal. Selecting a state means selecting a different constant, not
     * changing a flag on a single ID.
     */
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

    public static final int connecting = 0x7f080114;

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
     * The digit is part of the field name, not a value. ic_ad_key_0 is 0x7f08012e, an ordinary
     * resource ID like the others.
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

    public static final int ic_launcher_foreground = 0x7f080143;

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

    /**
     * icon_activing1 to icon_activing3 happen to be consecutive (0x7f08018c, 0x7f08018d,
     * 0x7f08018e). Elsewhere in the class the IDs skip values, so that run does not make counting
     * from one ID to the next a safe pattern.
     */
    public static final int icon_activing1 = 0x7f08018c;

    public static final int icon_activing2 = 0x7f08018d;

    public static final int icon_activing3 = 0x7f08018e;

    public static final int icon_between_line = 0x7f08018f;

    public static final int icon_coupons_expired = 0x7f080191;

    public static final int icon_coupons_used = 0x7f080192;

    public static final int icon_dropdown_arrow = 0x7f080193;

    public static final int icon_edit_cursor = 0x7f080194;

    public static final int icon_edit_cursor_tigre = 0x7f080195;

    public static final int icon_edit_cursor_unitv = 0x7f080196;

    public static final int icon_feedback_bg_bnt_normal = 0x7f080197;

    public static final int icon_login_account_focus = 0x7f080198;

    public static final int icon_login_account_normal = 0x7f080199;

    public static final int icon_nation_add = 0x7f08019f;

    public static final int icon_nation_arrow = 0x7f0801a0;

    public static final int icon_nation_selected = 0x7f0801a1;

    public static final int icon_nation_selected_focus = 0x7f0801a2;

    public static final int icon_notify_error = 0x7f0801a3;

    public static final int icon_notify_success = 0x7f0801a4;

    public static final int icon_notify_success_login = 0x7f0801a5;

    public static final int icon_tab_line = 0x7f0801ad;

    public static final int icon_text_dot = 0x7f0801ae;

    public static final int kids_item_focused_bg = 0x7f0801c2;

    public static final int kids_item_normal_bg = 0x7f0801c3;

    public static final int lb_card_shadow_focused = 0x7f0801c4;

    public static final int lb_card_shadow_normal = 0x7f0801c5;

    public static final int live_channel_default_icon = 0x7f0801c7;

    /**
     * load_1 to load_8 form a run of eight consecutive values, 0x7f0801fa through 0x7f080201,
     * because the names sort next to each other. Code that walks this set should list the eight
     * constants explicitly rather than compute load_1 + n. A one-off error in such arithmetic
     * would land on loading_thumbnail's neighbours or on an ID with no load_ name.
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

    public static final int poster_focus_nohalo = 0x7f080232;

    public static final int previewseekbar_morph = 0x7f080233;

    public static final int redeem_code = 0x7f080235;

    public static final int search_keybord_textselector = 0x7f08023d;

    public static final int sel_bg_download_button = 0x7f08023e;

    public static final int sel_bg_download_tab = 0x7f08023f;

    public static final int sel_bg_force_bind_btn = 0x7f080240;

    public static final int sel_bg_force_bind_btn_normal = 0x7f080241;

    public static final int sel_bg_forget_pwd = 0x7f080242;

    public static final int sel_bg_search_type = 0x7f080244;

    public static final int sel_bg_text = 0x7f080245;

    public static final int sel_bg_voice_live_item = 0x7f080246;

    public static final int sel_comon_tips_dialog_button_bg = 0x7f080248;

    public static final int sel_device_bg = 0x7f080249;

    public static final int sel_device_limit_button_bg = 0x7f08024a;

    public static final int sel_dialog_btn_download = 0x7f08024b;

    public static final int sel_dropdown_item = 0x7f08024c;

    public static final int sel_episode_select_status = 0x7f08024d;

    public static final int sel_feedback_radio_btn = 0x7f08024e;

    public static final int sel_frag_account_bind_button_bg = 0x7f08024f;

    public static final int sel_fragment_account_button_bg = 0x7f080250;

    public static final int sel_icon_download_audio = 0x7f080252;

    public static final int sel_icon_dropdown_arrow = 0x7f080253;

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

    public static final int selector_select_season_bg = 0x7f0802c4;

    public static final int selector_setting_play_left = 0x7f0802c5;

    public static final int selector_setting_play_right = 0x7f0802c6;

    public static final int selector_sms_login_button = 0x7f0802c7;

    public static final int selector_to_play = 0x7f0802cb;

    public static final int selector_vod_search_123 = 0x7f0802d3;

    public static final int selector_vod_search_abc = 0x7f0802d4;

    public static final int selector_vod_search_clear = 0x7f0802d5;

    public static final int selector_vod_search_delete = 0x7f0802d6;

    public static final int selector_vod_search_space = 0x7f0802d7;

    /**
     * The field name is spelled selelect and must be referenced exactly that way. It sorts after
     * selector_vod_search_space and before shape_base_search_edit_bg, which is consistent with its
     * value 0x7f0802d8.
     */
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

    /**
     * shape_edit_nornal, with that exact spelling, is the ID paired with shape_edit_focus
     * (0x7f0802f1). Its own value is 0x7f0802f2.
     */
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

    /**
     * Like every field here, this ID only names a drawable. Whether any layout or code loads it
     * cannot be determined from this class.
     */
    public static final int test_custom_background = 0x7f080319;

    public static final int thumb_progress_thumbnail = 0x7f08031b;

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

    public static final int video_frame = 0x7f080329;

    public static final int vod_category_tab_bg = 0x7f08032c;

    /**
     * This is the highest value in the class: 0x7f080337, which is 2131231543 in decimal. Its
     * entry part 0x0337 (823) is larger than the number of fields declared here, so the entry part
     * of an ID cannot be used as an index into this list.
     */
    public static final int white_radius = 0x7f080337;
}

/**
 * Holds the integer view ids for this package, one public static final int per id name. Every
 * value is a compile-time constant, so Java copies it into each class that reads it. Changing a
 * value here does nothing for those classes until they are compiled again. Every value lies
 * between 2131361793 and 2131363607. That fits the usual Android resource id layout, 0x7F0A0000
 * plus an entry index: 2131361792 is 0x7F0A0000, so BOTTOM_END at 2131361793 is entry 1. Code that
 * looks up a view with one of these ids must use the same resources these numbers were built
 * against, or it can find the wrong view or none.
 */
public static final class id {
     /**
      * The ids are not contiguous: 2131361797 and 2131361798 are skipped before Live. Code must
      * never assume that the next id is the current one plus 1, or walk a range of them.
      */
     public static final int BOTTOM_END = 2131361793;
     public static final int BOTTOM_LEFT = 2131361794;
     public static final int BOTTOM_RIGHT = 2131361795;
     public static final int BOTTOM_START = 2131361796;
     /**
      * Live is the only capitalized word-like name in this run. Java names are case-sensitive, so
      * it is a different constant from any name spelled live.
      */
     public static final int Live = 2131361799;
     public static final int TOP_END = 2131361803;
     public static final int TOP_LEFT = 2131361804;
     public static final int TOP_RIGHT = 2131361805;
     public static final int TOP_START = 2131361806;
     /**
      * X, Y and Z are plain constants. Nothing in this file says which view or tag each one marks,
      * so look at the layouts that use them before reusing one.
      */
     public static final int X = 2131361807;
     public static final int Y = 2131361808;
     public static final int Z = 2131361809;
     /**
      * This is the first of several one-letter lowercase names, running roughly a to w. Their
      * values follow the same alphabetical order as the other names, so a new name inserted in
      * that order shifts the numbers of every name after it.
      */
     public static final int a = 2131361810;
     public static final int accessibility_action_clickable_span = 2131361811;
     /**
      * The accessibility_custom_action ids sort as text, not as numbers: _0, _1, _10 to _19, then
      * _2, _20 and so on. So accessibility_custom_action_2 is 2131361824, not 2131361813. Code
      * that needs the id for custom action n must map n to the constant explicitly. Adding n to
      * accessibility_custom_action_0 gives the wrong id for every n from 2 upward. For example,
      * 2131361812 plus 2 is 2131361814, which is accessibility_custom_action_10.
      */
     public static final int accessibility_custom_action_0 = 2131361812;
     public static final int accessibility_custom_action_1 = 2131361813;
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
     /**
      * With accessibility_custom_action_9, the run ends at index 31 and covers 32 ids in total, 0
      * through 31. Any index outside 0 to 31 has no constant here.
      */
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
     /**
      * The value 2131361864 is skipped before add, so ids in this file are unique but not dense.
      */
     public static final int add = 2131361865;
     public static final int adjust_height = 2131361866;
     public static final int adjust_width = 2131361867;
     public static final int alertTitle = 2131361868;
     public static final int always = 2131361870;
     public static final int async = 2131361871;
     public static final int auto = 2131361872;
     public static final int b = 2131361873;
     public static final int back_feedback_info = 2131361874;
     public static final int back_feedback_submit = 2131361875;
     public static final int bannerContainer = 2131361876;
     public static final int bannerDefaultImage = 2131361877;
     public static final int bannerTitle = 2131361878;
     public static final int bannerViewPager = 2131361879;

          /**
           * 2131361880 is skipped just before this id.
           */
          public static final int base_dialog_root_view = 2131361881;

          public static final int beginning = 2131361882;
          public static final int blocking = 2131361884;
     public static final int bottom = 2131361885;
          public static final int btnConfirm = 2131361889;
          public static final int btnDelete = 2131361890;
          public static final int btnReEnter = 2131361891;

          /**
           * Ids 2131361894 to 2131361896 are skipped before btn_toPlay. Neighbouring names do not
           * imply neighbouring numbers.
           */
          public static final int btn_play_continue = 2131361893;

     public static final int btn_toPlay = 2131361897;
          public static final int buttonPanel = 2131361898;
          public static final int c = 2131361899;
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
        public static final int d = 2131361931;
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
          public static final int e = 2131361948;
          public static final int edit_query = 2131361949;
          public static final int end = 2131361950;
          public static final int end_padder = 2131361951;
        public static final int etSearchInput = 2131361955;
        public static final int expand_activities_button = 2131361959;
        public static final int expanded_menu = 2131361960;
         public static final int f = 2131361961;
      public static final int fade = 2131361962;
      /**
       * The fb_btn_back, fb_btn_live and fb_btn_vod ids keep alphabetical order within their
       * prefix, so the numbering groups them by prefix. Code that tells a group apart by id must
       * still compare against each constant, because further names inserted between them would
       * renumber the rest.
       */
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
    /**
     * fb_btn_sync_error sorts between the live and vod groups only because of its spelling. Being
     * placed here does not make it a member of either group.
     */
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
    /**
     * feedback_back_grp, feedback_live_grp and feedback_vod_grp name the containers that sit next
     * to the fb_btn_back, fb_btn_live and fb_btn_vod ids by name. Only their numbers are defined
     * here; which buttons sit inside each container is decided elsewhere.
     */
    public static final int feedback_back_grp = 2131361991;
    public static final int feedback_info = 2131361992;
    public static final int feedback_live_grp = 2131361993;
    public static final int feedback_vod_grp = 2131361994;
       public static final int fill = 2131361995;

          public static final int filled = 2131361998;
          public static final int filter_chip = 2131361999;
    public static final int fit_center = 2131362002;
          public static final int fit_end = 2131362003;
        public static final int fit_start = 2131362004;
        public static final int fit_xy = 2131362005;
          public static final int fixed = 2131362006;
           public static final int flKeyFeedback = 2131362019;
    public static final int flServer = 2131362028;

    /**
     * The focus_boder names are spelled as they appear here. Code must use this exact spelling,
     * since a corrected spelling would refer to a constant that does not exist.
     */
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
         public static final int g = 2131362047;


         public static final int ghost_view = 2131362048;
     public static final int ghost_view_holder = 2131362049;
         /**
          * Ids ending in _tag, like this one, serve as keys for values stored on a view with
          * setTag(int, Object). They are not looked up with findViewById.
          */
         public static final int glide_custom_view_target_tag = 2131362051;
         public static final int gone = 2131362052;
        public static final int group_divider = 2131362053;
        public static final int h = 2131362055;
    public static final int height = 2131362056;
    public static final int home = 2131362058;
    public static final int homeAsUp = 2131362059;
       public static final int i = 2131362060;
    public static final int ibKeyClear = 2131362061;
    public static final int ibKeyDelete = 2131362062;
    public static final int ibKeySpace = 2131362063;
    public static final int ibKeySpace1 = 2131362064;
    public static final int icon = 2131362065;
    public static final int icon_group = 2131362066;
    public static final int icon_only = 2131362068;
    /**
     * The three id_tag_autolayout ids are also keys for values stored on a view. A key must be
     * unique, and every value in this file is distinct, so two of these keys never collide.
     */
    public static final int id_tag_autolayout_margin = 2131362069;
    public static final int id_tag_autolayout_padding = 2131362070;
    public static final int id_tag_autolayout_size = 2131362071;
    public static final int ifRoom = 2131362072;
          public static final int image = 2131362073;
         public static final int imageView_img = 2131362083;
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
         public static final int ivChoose = 2131362097;
        public static final int ivDevice = 2131362098;
        public static final int ivIcon = 2131362100;
        public static final int ivLiveQrCode = 2131362102;
        public static final int ivLocation = 2131362103;
        public static final int ivSelected = 2131362107;
        public static final int ivTime = 2131362115;
        public static final int ivVodQrCode = 2131362123;
         public static final int j = 2131362129;
         public static final int k = 2131362130;
         /**
          * key_0 to key_9 are numbered in digit order and happen to be consecutive: key_d equals
          * key_0 plus d for d from 0 to 9. That holds only while no name sorting between them is
          * added, so a switch over the ten constants is the safer way to map a digit.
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
            public static final int l = 2131362141;
          public static final int labeled = 2131362142;
       public static final int largeLabel = 2131362143;

                public static final int layout_double_dialog_msg_tv = 2131362145;
                public static final int layout_double_dialog_negative_btn = 2131362146;
            public static final int layout_double_dialog_positive_btn = 2131362147;

            public static final int layout_loading_text = 2131362148;
                /**
                 * The lb_control ids run in alphabetical order of their suffix, not in the order
                 * the controls might appear on screen.
                 */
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

     public static final int llHelpCenterNetFailed = 2131362185;
    /**
     * llRemeedFail1 to llRemeedFail4 are consecutive numbers today. Treat each as a separate
     * constant.
     */
    public static final int llRemeedFail1 = 2131362189;
    public static final int llRemeedFail2 = 2131362190;
    public static final int llRemeedFail3 = 2131362191;
    public static final int llRemeedFail4 = 2131362192;
    public static final int ll_error_msg = 2131362198;
    public static final int loadView = 2131362199;
                public static final int loading = 2131362200;
        public static final int loadingView = 2131362201;
         public static final int loading_image = 2131362202;
         public static final int loading_msg = 2131362203;
          public static final int loading_progress = 2131362204;
                public static final int login_with_account = 2131362205;
         public static final int m = 2131362206;
        public static final int mAflPostWrapper = 2131362211;
        public static final int mAllBtnContainer = 2131362215;
        public static final int mAllDownloadLink = 2131362216;
        public static final int mAllKeyExit = 2131362221;

          public static final int mAllKeyInfo = 2131362222;
    public static final int mAllKeyLeft = 2131362223;
    public static final int mAllKeyOk = 2131362224;
        public static final int mAllKeyRight = 2131362225;

                  public static final int mAllWrapper = 2131362228;
         public static final int mAttentionText = 2131362231;
        public static final int mBottomBar = 2131362233;
          public static final int mBtCancel = 2131362234;

                public static final int mBtConfirm = 2131362236;
        public static final int mBtDelete = 2131362237;
         public static final int mBtDownload = 2131362238;
         public static final int mBtDownloadList = 2131362239;
         public static final int mBtKeySearch = 2131362241;
         public static final int mBtPlay = 2131362242;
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
        public static final int mBtnReLogin = 2131362274;
         public static final int mBtnReplay = 2131362275;
        public static final int mBtnReverseCancel = 2131362276;
        public static final int mBtnSecond = 2131362277;
         public static final int mBtnSet = 2131362278;
          public static final int mBtnUpdateNow = 2131362285;
       public static final int mBtnUpgrade = 2131362286;
        public static final int mButton = 2131362288;
            public static final int mButtonCancel = 2131362289;
          public static final int mButtonCancelOrReEnter = 2131362290;
          public static final int mButtonConfirm = 2131362291;
          public static final int mButtonExit = 2131362292;
         public static final int mButtonExitFail = 2131362293;

            public static final int mButtonExitSuc = 2131362294;

                 public static final int mButtonReEnter = 2131362296;
                   public static final int mButtonTwoConfirm = 2131362299;
        public static final int mConnectingViewExtraNet = 2131362313;
                  public static final int mConnectingViewRoute = 2131362314;

                  public static final int mConnectingViewServer = 2131362315;
        public static final int mContentText = 2131362317;
                public static final int mContinueUseBtn = 2131362318;
         public static final int mDefaultView = 2131362320;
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
        public static final int mEditPasswordConfirm = 2131362347;

             public static final int mEditPasswordFirst = 2131362348;
    public static final int mEditPasswordFourth = 2131362349;
           public static final int mEditPasswordNew = 2131362350;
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
          public static final int mFlContainer = 2131362374;
        public static final int mFlSeason = 2131362381;
                public static final int mGridDevice = 2131362387;
        public static final int mGridView = 2131362393;
         public static final int mGroupAudio = 2131362395;
         public static final int mGroupContent = 2131362396;
           public static final int mGroupSubtitles = 2131362397;

        public static final int mIbSwitch = 2131362409;

        public static final int mImageActiving = 2131362411;
                public static final int mImageIcon = 2131362416;
                public static final int mImageLine = 2131362417;

                  public static final int mImageNotify = 2131362419;

         public static final int mImageQRCode = 2131362421;
         public static final int mImageSelected = 2131362423;
           public static final int mImgPlaying = 2131362442;
          public static final int mImgTarget = 2131362451;
                public static final int mImgWaring = 2131362453;
                public static final int mInfoBar = 2131362455;

        public static final int mIvAd = 2131362462;
        public static final int mIvArrow = 2131362465;
         public static final int mIvArrowDown = 2131362466;
                  public static final int mIvBox = 2131362469;
         public static final int mIvChoose = 2131362472;

                public static final int mIvClose = 2131362473;
            public static final int mIvContent = 2131362474;
       public static final int mIvCr = 2131362476;
                public static final int mIvDownload = 2131362478;
                  public static final int mIvExtraNet = 2131362481;
                  public static final int mIvIcon = 2131362490;
         public static final int mIvKey0 = 2131362491;

             public static final int mIvLoading = 2131362495;


                public static final int mIvPlayStatus = 2131362505;
          public static final int mIvPlayType = 2131362506;
                public static final int mIvPost = 2131362508;
         public static final int mIvPoster = 2131362509;
         public static final int mIvQrCode = 2131362510;
                public static final int mIvRoute = 2131362517;
           public static final int mIvSeekPreview = 2131362519;
        public static final int mIvSelect = 2131362520;
/**
 * Indentation in this file varies from line to line and has no meaning; every member has the same
 * modifiers.
 */
public static final int mIvServer = 2131362521;

        public static final int mIvTitle = 2131362532;

        public static final int mIvWaring = 2131362538;
        public static final int mIvvPlayer = 2131362539;
        /**
         * mKeyboardLine1 to mKeyboardLine6 are consecutive, 2131362540 to 2131362545. This is a
         * by-product of sorting, as with key_0 to key_9.
         */
        public static final int mKeyboardLine1 = 2131362540;
         public static final int mKeyboardLine2 = 2131362541;
        public static final int mKeyboardLine3 = 2131362542;
        public static final int mKeyboardLine4 = 2131362543;
    public static final int mKeyboardLine5 = 2131362544;
             public static final int mKeyboardLine6 = 2131362545;

                 public static final int mLayoutActiving = 2131362551;

       public static final int mLayoutBind = 2131362553;
        public static final int mLayoutBindOrLogin = 2131362554;
              public static final int mLayoutBottomBar = 2131362555;
                public static final int mLayoutButton = 2131362557;
         public static final int mLayoutButtons = 2131362558;
                  public static final int mLayoutCommon = 2131362564;
         public static final int mLayoutConfirm = 2131362565;
            public static final int mLayoutEdit = 2131362571;
         public static final int mLayoutError = 2131362573;
                public static final int mLayoutExit = 2131362574;
          public static final int mLayoutFail = 2131362575;
               public static final int mLayoutFeedback = 2131362578;

        public static final int mLayoutInputCode = 2131362583;

             public static final int mLayoutLogin = 2131362588;

                 public static final int mLayoutNation = 2131362592;
                 public static final int mLayoutNationTitle = 2131362593;
                   public static final int mLayoutNew = 2131362594;
     public static final int mLayoutPassword = 2131362603;
         public static final int mLayoutPasswordInput = 2131362604;
                public static final int mLayoutPasswordSet = 2131362605;

            public static final int mLayoutReConfirm = 2131362616;

               public static final int mLayoutRoot = 2131362619;

         public static final int mLayoutSetNewPassword = 2131362623;
         public static final int mLayoutSuccess = 2131362631;

                public static final int mLayoutTitle = 2131362635;

                 public static final int mLlNetStatus = 2131362662;

               public static final int mLlTipInfo = 2131362672;
                 public static final int mLoading = 2131362675;
               public static final int mLoadingView = 2131362676;

                public static final int mPauseAd = 2131362709;
               public static final int mPbProgress = 2131362710;



            public static final int mPlaySettingView = 2131362715;

                  public static final int mPreviewFrameLayout = 2131362733;
               public static final int mPreviewSeekBar = 2131362734;
                public static final int mPreviewThumbnail = 2131362735;


        public static final int mRadioGroup = 2131362740;
                  public static final int mRbComplete = 2131362744;

                public static final int mRbDownloading = 2131362746;

                  public static final int mRcAudio = 2131362755;
      public static final int mRecyclerNation = 2131362764;
       public static final int mRlInfoBar = 2131362769;

        public static final int mRlTabItem = 2131362773;
        public static final int mRlTitle = 2131362774;
          public static final int mRootView = 2131362776;
     public static final int mRvtResult = 2131362789;
             public static final int mSeekBar = 2131362796;
          public static final int mSelectionView = 2131362797;
              public static final int mServerList = 2131362798;
                public static final int mStvReleaseNote = 2131362805;
                   public static final int mText = 2131362811;
          public static final int mTextAccount = 2131362812;
          public static final int mTextAuthTime = 2131362817;
                public static final int mTextConfirm = 2131362822;

        public static final int mTextContent = 2131362824;
         public static final int mTextContinue = 2131362825;

       public static final int mTextError = 2131362832;

    public static final int mTextInputTip = 2131362841;

     public static final int mTextNation = 2131362853;

             public static final int mTextNationCode = 2131362854;

        public static final int mTextNationName = 2131362855;
             public static final int mTextNationTitle = 2131362856;
        public static final int mTextNew = 2131362857;

           public static final int mTextNotify = 2131362864;
        public static final int mTextPassword = 2131362871;

                  public static final int mTextPressMenu = 2131362877;

        public static final int mTextQuestion = 2131362883;

                 public static final int mTextShowCode = 2131362891;
         public static final int mTextSuccess = 2131362895;
                 public static final int mTextTips = 2131362898;

        public static final int mTextTipsFail = 2131362899;
                 public static final int mTextTipsSuc = 2131362900;
        public static final int mTextTitle = 2131362901;
         public static final int mTextTitleSuc = 2131362902;

         public static final int mTextUseCode = 2131362906;
          public static final int mTextVersion = 2131362907;

         public static final int mToastText = 2131362912;

                public static final int mTvAccount = 2131362914;
            public static final int mTvAudios = 2131362918;
         public static final int mTvBackHelpCenter = 2131362919;
                public static final int mTvClosedCountDown = 2131362934;
        public static final int mTvClosedTips = 2131362935;

          public static final int mTvConfirmPwdHint = 2131362939;

               public static final int mTvContent = 2131362941;
        public static final int mTvContract = 2131362943;
                       public static final int mTvCountDown = 2131362944;
           public static final int mTvCurrentTime = 2131362949;

           public static final int mTvCurrentVersion = 2131362950;
                 public static final int mTvDataInfo = 2131362952;
                  public static final int mTvDesc = 2131362956;
               public static final int mTvDiskName = 2131362961;
                  public static final int mTvDontCloseApp = 2131362962;
           public static final int mTvDownloadFail = 2131362966;

public static final int mTvDownloadHint = 2131362967;
public static final int mTvDownloadLink = 2131362968;
                 public static final int mTvDownloadLinkDesc = 2131362969;
        public static final int mTvError = 2131362976;
        public static final int mTvErrorMsg = 2131362977;

                  public static final int mTvFbSuccess = 2131362982;

           public static final int mTvFileSize = 2131362983;
        public static final int mTvFlag = 2131362987;

        public static final int mTvForceTip = 2131362988;
           public static final int mTvForget = 2131362989;
         public static final int mTvFunc = 2131362993;
            public static final int mTvGiftTips = 2131362997;
                 public static final int mTvKeyDesc = 2131363012;

     public static final int mTvLiveHelpCenter = 2131363018;
                 public static final int mTvLoadingSpeed = 2131363020;

         public static final int mTvMaxTime = 2131363030;
              public static final int mTvName = 2131363036;
                 public static final int mTvNav = 2131363037;
          public static final int mTvNetSpeed = 2131363039;
                  public static final int mTvNewFunc = 2131363040;
          public static final int mTvNoDevices = 2131363041;
              public static final int mTvNote1 = 2131363045;

              public static final int mTvNote2 = 2131363046;
         public static final int mTvNote3 = 2131363047;

         public static final int mTvNoteTitle = 2131363048;
                public static final int mTvNum = 2131363050;
    public static final int mTvOfficialDownloadUrl = 2131363052;
           public static final int mTvOpenLiveAdult = 2131363053;
          public static final int mTvOpenedTips = 2131363054;
            public static final int mTvPage = 2131363056;
     public static final int mTvPlayNotice = 2131363066;
public static final int mTvPlayPositon = 2131363067;

            public static final int mTvPlayStatus = 2131363068;
          public static final int mTvPlayer = 2131363070;

        public static final int mTvPreviewTime = 2131363071;
                 public static final int mTvPwd = 2131363076;

            public static final int mTvPwdHint = 2131363077;
                  public static final int mTvQrDesc = 2131363078;

            public static final int mTvRemember = 2131363083;

        public static final int mTvRetrieveSuccess = 2131363084;
            public static final int mTvSeason = 2131363090;

      public static final int mTvServiceEmail = 2131363092;
               public static final int mTvSize = 2131363093;

                  public static final int mTvSource = 2131363095;

             public static final int mTvSpeed = 2131363096;
            public static final int mTvStorageName = 2131363098;
                 public static final int mTvSubTitle = 2131363100;
           /**
            * mTvSubTitle and mTvSubtitle differ only in the case of one letter and have different
            * values, 2131363100 and 2131363102. Using the wrong one compiles without error but
            * targets a different view.
            */
           public static final int mTvSubtitle = 2131363102;
              public static final int mTvSubtitlesName = 2131363103;

     public static final int mTvSwitchPlayerStatus = 2131363104;
                      public static final int mTvTipNormal = 2131363111;

     public static final int mTvTips1 = 2131363113;

    public static final int mTvTips2 = 2131363114;

            public static final int mTvTitle = 2131363116;
              public static final int mTvTitleAudioName = 2131363117;
        public static final int mTvTitleFileSize = 2131363118;

            public static final int mTvTitleStorageName = 2131363119;
             public static final int mTvTitleSubtitlesName = 2131363120;
        public static final int mTvUpdating = 2131363126;
              public static final int mTvUserId = 2131363127;
           public static final int mTvUserMessage = 2131363128;

           public static final int mTvVersion = 2131363131;
           public static final int mTvVersionName = 2131363132;
               public static final int mTvVodHelpCenter = 2131363135;
        public static final int mTvVodTips = 2131363136;

                 public static final int mTvWebTitle = 2131363138;

        public static final int mTvWrongHint = 2131363143;
          public static final int mUpdateDownloadUrl = 2131363144;

                  public static final int mUpvProgress = 2131363145;

       public static final int mVbNumberKeyboard = 2131363153;

          public static final int mVgSelectList = 2131363158;

            public static final int mVgView = 2131363159;
             public static final int mViewLine = 2131363165;

                   public static final int mWebView = 2131363175;

          public static final int mWvCommon = 2131363177;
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
               public static final int n = 2131363223;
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
            public static final int o = 2131363239;
             public static final int off = 2131363240;
               public static final int on = 2131363241;
         public static final int outline = 2131363242;
            public static final int p = 2131363243;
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
           public static final int q = 2131363292;
          public static final int r = 2131363293;
               public static final int radio = 2131363294;
                 public static final int right = 2131363296;
         public static final int right_icon = 2131363297;
       public static final int right_side = 2131363298;
       public static final int rlConfirm = 2131363302;
             public static final int rootLayout = 2131363313;

       public static final int rounded = 2131363314;
      public static final int row_content = 2131363315;
          public static final int row_header = 2131363316;
         public static final int s = 2131363320;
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
      public static final int start_to_use = 2131363366;
           public static final int status_bar_latest_event_content = 2131363367;
                public static final int stretch = 2131363368;
         public static final int submenuarrow = 2131363369;
          public static final int submit_area = 2131363370;

         public static final int t = 2131363371;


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

      public static final int textView_txt = 2131363397;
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
              public static final int tvContact = 2131363431;
               public static final int tvContent = 2131363432;

       public static final int tvDevice = 2131363441;
              public static final int tvForget = 2131363458;

         public static final int tvLocation = 2131363463;
               public static final int tvName = 2131363469;
    public static final int tvRedeemCode = 2131363487;
    public static final int tvRedeemCodeStatus = 2131363488;
    public static final int tvRedeemOther = 2131363489;
    public static final int tvRedeemOtherDes = 2131363490;
    public static final int tvRedeemTime = 2131363491;
    public static final int tvRedeemTimeDes = 2131363492;
    public static final int tvRedeemTips = 2131363493;
          /**
           * tvSeanson is spelled as it stands; mTvSeason is a separate constant with a different
           * value.
           */
          public static final int tvSeanson = 2131363495;

               public static final int tvTime = 2131363500;
              public static final int tvTips = 2131363501;
              public static final int tvUpdate = 2131363511;

      /**
       * tv_NewPassword and tv_Password use capitals after the prefix, unlike the other tv_ ids.
       * Java names are case-sensitive, so these exact spellings are required.
       */
      public static final int tv_NewPassword = 2131363529;
         public static final int tv_Password = 2131363530;

     public static final int tv_error_msg = 2131363532;
                public static final int tv_play_date = 2131363533;
                  public static final int tv_toast = 2131363537;
         public static final int tv_upgrade_toast = 2131363538;
        public static final int tx_free_trial = 2131363543;
              public static final int u = 2131363545;
        /**
         * The um_interstitial, umeng_fi and upush_notification ids keep their prefixes together
         * through alphabetical order only. Their numbers are just as arbitrary as the rest.
         */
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
        public static final int use_redeem_code = 2131363576;
              public static final int v = 2131363577;
             public static final int view_offset_helper = 2131363580;
           public static final int view_tree_lifecycle_owner = 2131363581;
         public static final int view_tree_saved_state_registry_owner = 2131363582;
             public static final int view_tree_view_model_store_owner = 2131363583;
            public static final int visible = 2131363588;
          public static final int visible_removing_fragment_view_tag = 2131363589;
                public static final int vod_feedback_info = 2131363590;
         public static final int vod_feedback_submit = 2131363591;
                public static final int w = 2131363592;
                 public static final int wide = 2131363593;
               public static final int width = 2131363594;

                public static final int withText = 2131363595;
                 public static final int wrap = 2131363596;

        public static final int wrap_content = 2131363597;

         /**
          * Names can start with letters outside ASCII, such as Á, É, Í, Ñ, Ó, Ú and Ü, because
          * Java identifiers may use Unicode letters. These names sort after every ASCII name, so
          * they get the highest values, 2131363601 to 2131363607. Source files that refer to them
          * must be compiled with an encoding that keeps these characters intact, or the names will
          * not resolve.
          */
         public static final int Á = 2131363601;
         public static final int É = 2131363602;
         public static final int Í = 2131363603;
        public static final int Ñ = 2131363604;

          public static final int Ó = 2131363605;
          public static final int Ú = 2131363606;
         /**
          * Ü holds 2131363607, the largest id in this class.
          */
         public static final int Ü = 2131363607;
}

    public static final class layout {
        public static final int item_download_source = 0x7f0d0119;
        public static final int activity_download = 0x7f0d0004;
        public static final int activity_local_play = 0x7f0d000e;
        public static final int dialog_download_select = 0x7f0d002e;
        public static final int dialog_download_tip = 0x7f0d002f;
        public static final int frag_download_finish = 0x7f0d0068;
        public static final int frag_downloading = 0x7f0d0069;
        public static final int layout_item_download_finish = 0x7f0d00cc;
        public static final int layout_item_downloading = 0x7f0d00cd;
    }

/**
 * Resource IDs for mipmap images, in the Android 0xPPTTEEEE layout: package byte 0x7f, type byte
 * 0x0f for this class, and a 16-bit entry index. Each value must equal the ID in the packaged
 * resource table, or a lookup loads the wrong image or throws Resources.NotFoundException.
 */
public static final class mipmap {
    public static final int bg_dialog_brasiliptv_feedback = 0x7f0f0002;
    public static final int bg_dialog_edit = 0x7f0f0003;
    public static final int bg_kids_placehoder = 0x7f0f000a;
    public static final int bg_seekbar_text = 0x7f0f0011;
    public static final int bg_voice_live_tag = 0x7f0f0018;
    public static final int focus_circle = 0x7f0f001a;
    /**
     * The connecting frames 0 to 3 and the default share consecutive entries, but name each frame
     * directly instead of adding to an ID.
     */
    public static final int ic_connecting_0 = 0x7f0f001d;
    public static final int ic_connecting_1 = 0x7f0f001e;
    public static final int ic_connecting_2 = 0x7f0f001f;
    public static final int ic_connecting_3 = 0x7f0f0020;
    public static final int ic_connecting_default = 0x7f0f0021;
    public static final int ic_launcher = 0x7f0f0024;
    public static final int ic_launcher_round = 0x7f0f0025;
    /**
     * Entries follow name sort order, not number order: ic_loading_10 to _13 come right after _1,
     * so _2 is 0x002b rather than 0x0027. A frame index added to ic_loading_1 picks the wrong
     * image.
     */
    public static final int ic_loading_1 = 0x7f0f0026;
    public static final int ic_loading_10 = 0x7f0f0027;
    public static final int ic_loading_11 = 0x7f0f0028;
    public static final int ic_loading_12 = 0x7f0f0029;
    public static final int ic_loading_13 = 0x7f0f002a;
    public static final int ic_loading_2 = 0x7f0f002b;
    public static final int ic_loading_3 = 0x7f0f002c;
    public static final int ic_loading_4 = 0x7f0f002d;
    public static final int ic_loading_5 = 0x7f0f002e;
    public static final int ic_loading_6 = 0x7f0f002f;
    public static final int ic_loading_7 = 0x7f0f0030;
    public static final int ic_loading_8 = 0x7f0f0031;
    public static final int ic_loading_9 = 0x7f0f0032;
    public static final int ic_net_check_box = 0x7f0f0033;
    public static final int ic_net_check_error = 0x7f0f0034;
    public static final int ic_net_check_extra_net = 0x7f0f0035;
    public static final int ic_net_check_route = 0x7f0f0036;
    public static final int ic_net_check_server = 0x7f0f0037;
    /**
     * The five Wi-Fi level icons take consecutive IDs 0x40 to 0x44. Still, code that computes an
     * icon as level_0 plus an offset relies on an ordering this class does not guarantee.
     */
    public static final int ic_wifi_level_0 = 0x7f0f0040;
    public static final int ic_wifi_level_1 = 0x7f0f0041;
    public static final int ic_wifi_level_2 = 0x7f0f0042;
    public static final int ic_wifi_level_3 = 0x7f0f0043;
    public static final int ic_wifi_level_4 = 0x7f0f0044;
    public static final int icon_audio_default = 0x7f0f0049;
    public static final int icon_audio_focused = 0x7f0f004a;
    public static final int icon_audio_selected = 0x7f0f004e;
    public static final int icon_back_state = 0x7f0f004f;
    public static final int icon_checkbox_checked = 0x7f0f0059;
    public static final int icon_checkbox_default = 0x7f0f005a;
    public static final int icon_checkbox_focused = 0x7f0f005b;
    public static final int icon_checkbox_focused_checked = 0x7f0f005c;
    public static final int icon_coupon_dialog_person = 0x7f0f005e;
    public static final int icon_coupons_left_nomal = 0x7f0f0060;
    public static final int icon_coupons_left_select = 0x7f0f0061;
    public static final int icon_cover_christmas = 0x7f0f0062;
    public static final int icon_cover_halloween = 0x7f0f0063;
    public static final int icon_cover_newyear = 0x7f0f0064;
    public static final int icon_device_selected = 0x7f0f0071;
    public static final int icon_device_unselected = 0x7f0f0072;
    public static final int icon_download_select = 0x7f0f0073;
    public static final int icon_dropdown_item_choosed = 0x7f0f0074;
    public static final int icon_dropdown_item_choosed_focused = 0x7f0f0075;
    public static final int icon_episode_selected = 0x7f0f0076;
    public static final int icon_episode_selected_focused = 0x7f0f0077;
    public static final int icon_error = 0x7f0f0078;
    public static final int icon_facebook = 0x7f0f0079;
    public static final int icon_failed_cry = 0x7f0f007a;
    public static final int icon_force_logo = 0x7f0f007c;
    public static final int icon_function_cr_switch_close = 0x7f0f0086;
    public static final int icon_function_cr_switch_open = 0x7f0f0087;
    public static final int icon_guide_0 = 0x7f0f008d;
    public static final int icon_guide_down = 0x7f0f008e;
    public static final int icon_guide_menu = 0x7f0f008f;
    public static final int icon_guide_right = 0x7f0f0090;
    public static final int icon_home_app = 0x7f0f0092;
    public static final int icon_home_personal = 0x7f0f0093;
    public static final int icon_home_personal_2 = 0x7f0f0094;
    public static final int icon_info_back = 0x7f0f0097;
    public static final int icon_info_exit = 0x7f0f0098;
    public static final int icon_info_fast = 0x7f0f0099;
    public static final int icon_info_infobar = 0x7f0f009a;
    public static final int icon_info_menu = 0x7f0f009b;
    public static final int icon_info_ok = 0x7f0f009c;
    public static final int icon_infobar_arrow_down = 0x7f0f009d;
    public static final int icon_item_choose = 0x7f0f009e;
    public static final int icon_location = 0x7f0f00a7;
    public static final int icon_login_phone_focus = 0x7f0f00a8;
    public static final int icon_login_phone_normal = 0x7f0f00a9;
    public static final int icon_login_sms_focus = 0x7f0f00aa;
    public static final int icon_login_sms_normal = 0x7f0f00ab;
    public static final int icon_logo_qrcode = 0x7f0f00ac;
    public static final int icon_mob = 0x7f0f00ad;
    public static final int icon_net_work_off = 0x7f0f00b0;
    public static final int icon_net_work_on = 0x7f0f00b1;
    public static final int icon_notify_error = 0x7f0f00b3;
    public static final int icon_notify_error_login = 0x7f0f00b4;
    public static final int icon_pager_audio_f = 0x7f0f00bf;
    public static final int icon_pager_audio_n = 0x7f0f00c0;
    public static final int icon_pager_more_f = 0x7f0f00c1;
    public static final int icon_pager_more_n = 0x7f0f00c2;
    public static final int icon_pager_ratio_f = 0x7f0f00c3;
    public static final int icon_pager_ratio_n = 0x7f0f00c4;
    public static final int icon_pager_selection_f = 0x7f0f00c5;
    public static final int icon_pager_selection_n = 0x7f0f00c6;
    public static final int icon_pager_subtitle_f = 0x7f0f00c7;
    public static final int icon_pager_subtitle_n = 0x7f0f00c8;
    public static final int icon_person_about_us_focus = 0x7f0f00c9;
    public static final int icon_person_about_us_normal = 0x7f0f00ca;
    public static final int icon_person_about_us_second = 0x7f0f00cb;
    public static final int icon_person_feedback_focus = 0x7f0f00cc;
    public static final int icon_person_feedback_normal = 0x7f0f00cd;
    public static final int icon_person_feedback_second = 0x7f0f00ce;
    public static final int icon_person_help_center_focus = 0x7f0f00cf;
    public static final int icon_person_help_center_normal = 0x7f0f00d0;
    public static final int icon_person_help_center_second = 0x7f0f00d1;
    public static final int icon_person_lock_focus = 0x7f0f00d2;
    public static final int icon_person_lock_normal = 0x7f0f00d3;
    public static final int icon_person_lock_second = 0x7f0f00d4;
    public static final int icon_person_member_center_focus = 0x7f0f00d5;
    public static final int icon_person_member_center_normal = 0x7f0f00d6;
    public static final int icon_person_member_center_second = 0x7f0f00d7;
    public static final int icon_person_my_account_focus = 0x7f0f00d8;
    public static final int icon_person_my_account_normal = 0x7f0f00d9;
    public static final int icon_person_my_account_second = 0x7f0f00da;
    public static final int icon_person_my_list_focus = 0x7f0f00db;
    public static final int icon_person_my_list_normal = 0x7f0f00dc;
    public static final int icon_person_my_list_second = 0x7f0f00dd;
    public static final int icon_person_order_history_focus = 0x7f0f00de;
    public static final int icon_person_order_history_normal = 0x7f0f00df;
    public static final int icon_person_order_history_second = 0x7f0f00e0;
    public static final int icon_person_playback_settings_focus = 0x7f0f00e1;
    public static final int icon_person_playback_settings_normal = 0x7f0f00e2;
    public static final int icon_person_playback_settings_second = 0x7f0f00e3;
    public static final int icon_person_set_up_focus = 0x7f0f00e4;
    public static final int icon_person_set_up_normal = 0x7f0f00e5;
    public static final int icon_person_set_up_second = 0x7f0f00e6;
    public static final int icon_person_share_app_focus = 0x7f0f00e7;
    public static final int icon_person_share_app_normal = 0x7f0f00e8;
    public static final int icon_person_share_app_second = 0x7f0f00e9;
    public static final int icon_play_index_selection = 0x7f0f00ee;
    public static final int icon_play_type_accelerate = 0x7f0f00ef;
    public static final int icon_play_type_aws = 0x7f0f00f0;
    public static final int icon_play_type_default = 0x7f0f00f1;
    public static final int icon_remote_login_tip = 0x7f0f00f8;
    public static final int icon_search_clear = 0x7f0f00f9;
    public static final int icon_search_clear_focused = 0x7f0f00fa;
    public static final int icon_search_delete = 0x7f0f00fb;
    public static final int icon_search_delete_focused = 0x7f0f00fc;
    public static final int icon_search_feedback = 0x7f0f00fd;
    public static final int icon_search_space = 0x7f0f00fe;
    public static final int icon_search_space_focused = 0x7f0f00ff;
    public static final int icon_status_backward = 0x7f0f0103;
    public static final int icon_status_forward = 0x7f0f0104;
    public static final int icon_status_pause = 0x7f0f0105;
    public static final int icon_status_pause_not_fullscreen = 0x7f0f0106;
    public static final int icon_success_smile = 0x7f0f0108;
    public static final int icon_support_audio = 0x7f0f0109;
    public static final int icon_support_subtitles = 0x7f0f010a;
    public static final int icon_time = 0x7f0f010c;
    public static final int icon_tv = 0x7f0f010e;
    public static final int icon_unknow = 0x7f0f010f;
    public static final int icon_warn = 0x7f0f0110;
    public static final int icon_web = 0x7f0f0111;
    public static final int icon_whatsapp = 0x7f0f0113;
    /**
     * Not a compile-time constant, because it is assigned in the static block below. Code that
     * reads it gets the value at run time rather than having it inlined, so changing the static
     * block takes effect without recompiling callers.
     */
    public static final int img_no_download_content;
    /**
     * Assigned in the static block below, like img_no_download_content. Being final, it must be
     * assigned exactly once there, and Java rejects a read of it before that point in class
     * initialization.
     */
    public static final int img_no_usb_disk;
    public static final int img_thubnail_default = 0x7f0f0117;
    public static final int live_search_feedback_icon_f = 0x7f0f0120;
    public static final int vod_bg_personal_collect = 0x7f0f0134;
    public static final int vod_category_left_bg = 0x7f0f0139;
    public static final int vod_category_left_item_bg = 0x7f0f013a;
    public static final int vod_help_center_bg = 0x7f0f013c;
    public static final int vod_help_center_navigation_bg = 0x7f0f013d;
    public static final int vod_icon_qr_code_scan = 0x7f0f0156;
    public static final int vod_image_help_center_back = 0x7f0f0167;
    public static final int vod_image_help_center_net_fail = 0x7f0f0168;

    static {
        // Sets entry 0x0115, between img_thubnail_default's 0x0117 and icon_whatsapp's 0x0113.
        // Moving this value into the declaration would make it a constant again, inlined into code
        // that references it.
        img_no_download_content = 0x7f0f0115;
        // Entry 0x0116. Each ID in this class must stay unique, since two names sharing one ID
        // would resolve to the same image.
        img_no_usb_disk = 0x7f0f0116;
    }
}

/**
 * Plurals type, byte 0x10. Use this ID with getQuantityString, which picks the form by count.
 */
public static final class plurals {
    public static final int mtrl_badge_content_description = 0x7f100000;
}

/**
 * Raw type, byte 0x11. The entry is opened as a stream and is not parsed.
 */
public static final class raw {
    public static final int firebase_common_keep = 0x7f110000;
}

/**
 * Integer IDs for the string resources visible to this package. Each value has the packed form
 * 0xPPTTEEEE: PP is the package (0x7f), TT is the resource type (0x12 here for every entry), and
 * EEEE is the entry index. For example, 0x7f12000a is entry 10 of type 0x12 in package 0x7f.
 * Entries are listed in name order, and indices rise with that order. Indices can skip values, as
 * between block and bottom_sheet_behavior, so neither a name's position nor an index can be worked
 * out from its neighbours. Pass these values to the platform's string lookup; they are not string
 * contents.
 */
public static final class string {
  /**
   * Any field initialized here with a literal is a compile-time constant. Other classes compiled
   * against it copy the number into their own code, so changing a value here has no effect on them
   * until they are recompiled.
   */
  public static final int Ignore = 0x7f120000;
  public static final int N_A = 0x7f120001;
  public static final int TrackType_audio = 0x7f120002;
  public static final int TrackType_metadata = 0x7f120003;
  public static final int TrackType_subtitle = 0x7f120004;
  public static final int TrackType_timedtext = 0x7f120005;
  public static final int TrackType_unknown = 0x7f120006;
  public static final int TrackType_video = 0x7f120007;
  public static final int VideoView_ar_16_9_fit_parent = 0x7f120008;
  public static final int VideoView_ar_4_3_fit_parent = 0x7f120009;
  public static final int VideoView_ar_aspect_fill_parent = 0x7f12000a;
  public static final int VideoView_ar_aspect_fit_parent = 0x7f12000b;
  public static final int VideoView_ar_aspect_wrap_content = 0x7f12000c;
  public static final int VideoView_ar_match_parent = 0x7f12000d;
  public static final int VideoView_error_button = 0x7f12000e;
  public static final int VideoView_error_text_invalid_progressive_playback = 0x7f12000f;
  public static final int VideoView_error_text_unknown = 0x7f120010;
  public static final int VideoView_player_AndroidMediaPlayer = 0x7f120011;
  public static final int VideoView_player_IjkExoMediaPlayer = 0x7f120012;
  public static final int VideoView_player_IjkMediaPlayer = 0x7f120013;
  public static final int VideoView_player_none = 0x7f120014;
  public static final int VideoView_render_none = 0x7f120015;
  public static final int VideoView_render_surface_view = 0x7f120016;
  public static final int VideoView_render_texture_view = 0x7f120017;
  public static final int a_cache = 0x7f120018;
  public static final int abc_action_bar_home_description = 0x7f120019;
  public static final int abc_action_bar_up_description = 0x7f12001a;
  public static final int abc_action_menu_overflow_description = 0x7f12001b;
  public static final int abc_action_mode_done = 0x7f12001c;
  public static final int abc_activity_chooser_view_see_all = 0x7f12001d;
  public static final int abc_activitychooserview_choose_application = 0x7f12001e;
  public static final int abc_capital_off = 0x7f12001f;
  public static final int abc_capital_on = 0x7f120020;
  public static final int abc_menu_alt_shortcut_label = 0x7f120021;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f120022;
  public static final int abc_menu_delete_shortcut_label = 0x7f120023;
  public static final int abc_menu_enter_shortcut_label = 0x7f120024;
  public static final int abc_menu_function_shortcut_label = 0x7f120025;
  public static final int abc_menu_meta_shortcut_label = 0x7f120026;
  public static final int abc_menu_shift_shortcut_label = 0x7f120027;
  public static final int abc_menu_space_shortcut_label = 0x7f120028;
  public static final int abc_menu_sym_shortcut_label = 0x7f120029;
  public static final int abc_prepend_shortcut_label = 0x7f12002a;
  public static final int abc_search_hint = 0x7f12002b;
  public static final int abc_searchview_description_clear = 0x7f12002c;
  public static final int abc_searchview_description_query = 0x7f12002d;
  public static final int abc_searchview_description_search = 0x7f12002e;
  public static final int abc_searchview_description_submit = 0x7f12002f;
  public static final int abc_searchview_description_voice = 0x7f120030;
  public static final int abc_shareactionprovider_share_with = 0x7f120031;
  public static final int abc_shareactionprovider_share_with_application = 0x7f120032;
  public static final int abc_toolbar_collapse_description = 0x7f120033;
  public static final int about_me = 0x7f120034;
  public static final int access_failed = 0x7f120035;
  public static final int account_already_login = 0x7f120036;
  public static final int account_area_invalid = 0x7f120037;
  public static final int account_bind_email = 0x7f120038;
  public static final int account_binding = 0x7f120039;
  public static final int account_blacklist = 0x7f12003a;
  public static final int account_change_email = 0x7f12003b;
  public static final int account_change_pwd = 0x7f12003c;
  public static final int account_cur_column_invisible = 0x7f12003d;
  public static final int account_device_id = 0x7f12003e;
  public static final int account_device_not_support = 0x7f12003f;
  public static final int account_dialog_new_user = 0x7f120040;
  public static final int account_dialog_old_user = 0x7f120041;
  public static final int account_disenable = 0x7f120042;
  public static final int account_does_not_exist = 0x7f120043;
  public static final int account_exit_app = 0x7f120044;
  public static final int account_forbidden = 0x7f120045;
  public static final int account_frozen = 0x7f120046;
  public static final int account_go_bind = 0x7f120047;
  public static final int account_incorrect_account_or_password = 0x7f120048;
  public static final int account_incorrect_email = 0x7f120049;
  public static final int account_input_account = 0x7f12004a;
  public static final int account_input_account_tip = 0x7f12004b;
  public static final int account_input_email = 0x7f12004c;
  public static final int account_input_email_hint = 0x7f12004d;
  public static final int account_input_password = 0x7f12004e;
  public static final int account_input_pwd_tip = 0x7f12004f;
  public static final int account_input_text_tips = 0x7f120050;
  public static final int account_login = 0x7f120051;
  public static final int account_login_another = 0x7f120052;
  public static final int account_login_failed = 0x7f120053;
  public static final int account_login_timeout = 0x7f120054;
  public static final int account_login_token_invalid = 0x7f120055;
  public static final int account_logout = 0x7f120056;
  public static final int account_logout_failed = 0x7f120057;
  public static final int account_not_activated = 0x7f120058;
  public static final int account_not_suport_email = 0x7f120059;
  public static final int account_questions_contact = 0x7f12005a;
  public static final int account_relogin = 0x7f12005b;
  public static final int account_relogin_content = 0x7f12005c;
  public static final int account_remote_confirm_tip = 0x7f12005d;
  public static final int account_remote_ip = 0x7f12005e;
  public static final int account_remote_location = 0x7f12005f;
  public static final int account_remote_login_tip = 0x7f120060;
  public static final int account_remote_time = 0x7f120061;
  public static final int account_reset_password_tip = 0x7f120062;
  public static final int account_retrieve_password = 0x7f120063;
  public static final int account_same_with_service_email = 0x7f120064;
  public static final int account_tips = 0x7f120065;
  public static final int account_unbind_email = 0x7f120066;
  public static final int account_version_disable = 0x7f120067;
  public static final int action_settings = 0x7f120068;
  public static final int activation_code_reuse = 0x7f120069;
  public static final int activation_code_used = 0x7f12006a;
  public static final int activation_eg1 = 0x7f12006b;
  public static final int activation_eg10 = 0x7f12006c;
  public static final int activation_eg2 = 0x7f12006d;
  public static final int activation_eg3 = 0x7f12006e;
  public static final int activation_eg4 = 0x7f12006f;
  public static final int activation_eg5 = 0x7f120070;
  public static final int activation_eg6 = 0x7f120071;
  public static final int activation_eg7 = 0x7f120072;
  public static final int activation_eg8 = 0x7f120073;
  public static final int activation_eg9 = 0x7f120074;
  public static final int activation_failed = 0x7f120075;
  public static final int activation_failed_and_code_used = 0x7f120076;
  public static final int activation_last_date = 0x7f120077;
  public static final int activation_now_date = 0x7f120078;
  public static final int activation_period = 0x7f120079;
  public static final int activation_successful = 0x7f12007a;
  public static final int activing_new = 0x7f12007b;
  public static final int ad_ad_flag = 0x7f12007c;
  public static final int ad_backup = 0x7f12007d;
  public static final int ad_count_down = 0x7f12007e;
  public static final int ad_key_0_for_more = 0x7f12007f;
  public static final int ad_key_down_to_close = 0x7f120080;
  public static final int ad_main = 0x7f120081;
  public static final int ad_scan_for_more_details = 0x7f120082;
  public static final int ad_screen_close_ad = 0x7f120083;
  public static final int ad_screen_go = 0x7f120084;
  public static final int add_account_forget = 0x7f120085;
  public static final int ads_skip = 0x7f120086;
  public static final int adult_content = 0x7f120087;
  public static final int adult_control_category_display_tips = 0x7f120088;
  public static final int adult_disable = 0x7f120089;
  public static final int adult_forgot_child_pwd = 0x7f12008a;
  public static final int adult_forgot_pwd = 0x7f12008b;
  public static final int adult_live_channels = 0x7f12008c;
  public static final int adult_live_invisible = 0x7f12008d;
  public static final int adult_live_visible = 0x7f12008e;
  public static final int adult_live_want_see_tips = 0x7f12008f;
  public static final int adult_need_pwd = 0x7f120090;
  public static final int adult_need_pwd_to_show_live = 0x7f120091;
  public static final int adult_password = 0x7f120092;
  public static final int adult_pwd_use = 0x7f120093;
  public static final int adult_reset_child_pwd_without_pwd_tips_other = 0x7f120094;
  public static final int adult_reset_child_pwd_without_pwd_tips_own = 0x7f120095;
  public static final int adult_return_channel = 0x7f120096;
  public static final int adult_set_child_pwd_tips_1 = 0x7f120097;
  public static final int adult_set_child_pwd_tips_2 = 0x7f120098;
  public static final int adult_sure_close_tip_1 = 0x7f120099;
  public static final int adult_sure_close_tip_2 = 0x7f12009a;
  public static final int adult_vod = 0x7f12009b;
  public static final int adult_want_watch_live = 0x7f12009c;
  public static final int adult_zones_tip = 0x7f12009d;
  public static final int app_name = 0x7f12009e;
  public static final int app_out_date_hint = 0x7f12009f;
  public static final int appbar_scrolling_view_behavior = 0x7f1200a0;
  public static final int audio_ara = 0x7f1200a1;
  public static final int audio_default = 0x7f1200a2;
  public static final int audio_dut = 0x7f1200a3;
  public static final int audio_ger = 0x7f1200a4;
  public static final int audio_heb = 0x7f1200a5;
  public static final int audio_ita = 0x7f1200a6;
  public static final int audio_jpn = 0x7f1200a7;
  public static final int audio_waitting = 0x7f1200a8;
  public static final int audio_zh = 0x7f1200a9;
  public static final int auth_tip_no_access_play = 0x7f1200aa;
  /**
   * This field has no initializer, so it is a blank final and is set once in the static block
   * below. It is therefore not a compile-time constant. Callers read it from this class when they
   * run instead of inlining a number. Its value still has to follow the surrounding order: it
   * comes after 0x7f1200aa and before 0x7f1200ac.
   */
  public static final int auth_tip_not_vip;
  public static final int auth_tip_not_vip_local = 0x7f1200ac;
  public static final int auth_tip_vip_over_due = 0x7f1200ad;
  public static final int auth_tip_vip_over_due_local = 0x7f1200ae;
  public static final int authmanager_later = 0x7f1200af;
  public static final int authmanager_purchase = 0x7f1200b0;
  public static final int authmanager_tips = 0x7f1200b1;
  public static final int available_only_for_android = 0x7f1200b2;
  public static final int benefits_valid_until = 0x7f1200b3;
  public static final int norvanex_backup = 0x7f1200b4;
  public static final int norvanex_main = 0x7f1200b5;
  public static final int bind = 0x7f1200b6;
  public static final int bind_account = 0x7f1200b7;
  public static final int bind_account_first = 0x7f1200b8;
  public static final int bind_email = 0x7f1200b9;
  public static final int bind_email_success = 0x7f1200ba;
  public static final int bind_for_security = 0x7f1200bb;
  public static final int bind_go_account_security = 0x7f1200bc;
  public static final int bind_now = 0x7f1200bd;
  public static final int bind_phone = 0x7f1200be;
  public static final int bing_account = 0x7f1200bf;
  public static final int bit_rate = 0x7f1200c0;
  public static final int bl_search_content_hint = 0x7f1200c1;
  public static final int bl_search_input_hint = 0x7f1200c2;
  public static final int bl_search_no_result = 0x7f1200c3;
  public static final int block = 0x7f1200c4;
  public static final int bottom_sheet_behavior = 0x7f1200c6;
  public static final int buffering = 0x7f1200cd;
  public static final int button_cancel_new = 0x7f1200ce;
  public static final int button_confirm_new = 0x7f1200cf;
  public static final int button_next_new = 0x7f1200d0;
  public static final int button_re_enter_new = 0x7f1200d1;
  public static final int button_reset = 0x7f1200d2;
  public static final int buy_by_email = 0x7f1200d3;
  public static final int buy_by_email_tip = 0x7f1200d4;
  public static final int buy_email = 0x7f1200d5;
  public static final int buy_plan = 0x7f1200d6;
  public static final int cancel = 0x7f1200d7;
  public static final int cdn_ea1 = 0x7f1200d8;
  public static final int cdn_ea10 = 0x7f1200d9;
  public static final int cdn_ea11 = 0x7f1200da;
  public static final int cdn_ea12 = 0x7f1200db;
  public static final int cdn_ea13 = 0x7f1200dc;
  public static final int cdn_ea14 = 0x7f1200dd;
  public static final int cdn_ea15 = 0x7f1200de;
  public static final int cdn_ea16 = 0x7f1200df;
  public static final int cdn_ea17 = 0x7f1200e0;
  public static final int cdn_ea18 = 0x7f1200e1;
  public static final int cdn_ea19 = 0x7f1200e2;
  public static final int cdn_ea2 = 0x7f1200e3;
  public static final int cdn_ea20 = 0x7f1200e4;
  public static final int cdn_ea3 = 0x7f1200e5;
  public static final int cdn_ea4 = 0x7f1200e6;
  public static final int cdn_ea5 = 0x7f1200e7;
  public static final int cdn_ea6 = 0x7f1200e8;
  public static final int cdn_ea7 = 0x7f1200e9;
  public static final int cdn_ea7_2 = 0x7f1200ea;
  public static final int cdn_ea8 = 0x7f1200eb;
  public static final int cdn_ea9 = 0x7f1200ec;
  public static final int cdn_ea9_2 = 0x7f1200ed;
  public static final int cdn_eb1 = 0x7f1200ee;
  public static final int cdn_eb2 = 0x7f1200ef;
  public static final int cdn_eb3 = 0x7f1200f0;
  public static final int cdn_ec1 = 0x7f1200f1;
  public static final int cdn_ec10 = 0x7f1200f2;
  public static final int cdn_ec11 = 0x7f1200f3;
  public static final int cdn_ec12 = 0x7f1200f4;
  public static final int cdn_ec13 = 0x7f1200f5;
  public static final int cdn_ec14 = 0x7f1200f6;
  public static final int cdn_ec15 = 0x7f1200f7;
  public static final int cdn_ec2 = 0x7f1200f8;
  public static final int cdn_ec20 = 0x7f1200f9;
  public static final int cdn_ec21 = 0x7f1200fa;
  public static final int cdn_ec22 = 0x7f1200fb;
  public static final int cdn_ec23 = 0x7f1200fc;
  public static final int cdn_ec3 = 0x7f1200fd;
  public static final int cdn_ec4 = 0x7f1200fe;
  public static final int cdn_ec5 = 0x7f1200ff;
  public static final int cdn_ec6 = 0x7f120100;
  public static final int cdn_ec7 = 0x7f120101;
  public static final int cdn_ec8 = 0x7f120102;
  public static final int cdn_ec9 = 0x7f120103;
  public static final int cdn_ed1 = 0x7f120104;
  public static final int cdn_ed2 = 0x7f120105;
  public static final int cdn_ed3 = 0x7f120106;
  public static final int cdn_ed4 = 0x7f120107;
  public static final int cdn_ed5 = 0x7f120108;
  public static final int cdn_ed6 = 0x7f120109;
  public static final int cdn_ed7 = 0x7f12010a;
  public static final int cdn_ee1 = 0x7f12010b;
  public static final int cdn_ee2 = 0x7f12010c;
  public static final int cdn_ee3 = 0x7f12010d;
  public static final int cdn_ef1 = 0x7f12010e;
  public static final int cdn_ef10 = 0x7f12010f;
  public static final int cdn_ef2 = 0x7f120110;
  public static final int cdn_ef3 = 0x7f120111;
  public static final int cdn_ef4 = 0x7f120112;
  public static final int cdn_ef5 = 0x7f120113;
  public static final int cdn_ef6 = 0x7f120114;
  public static final int cdn_ef7 = 0x7f120115;
  public static final int cdn_ef8 = 0x7f120116;
  public static final int cdn_ef9 = 0x7f120117;
  public static final int cdn_ep1 = 0x7f120118;
  public static final int cdn_ep12 = 0x7f120119;
  public static final int change_bind_incorrect_password = 0x7f12011b;
  public static final int change_email_token_null = 0x7f12011c;
  public static final int change_phone_input_phone_hint = 0x7f12011d;
  public static final int character_counter_content_description = 0x7f12011e;
  public static final int character_counter_overflowed_content_description = 0x7f12011f;
  public static final int character_counter_pattern = 0x7f120120;
  public static final int check_update_fail = 0x7f120121;
  public static final int child_lock = 0x7f120122;
  public static final int child_lock_pwd_modify = 0x7f120123;
  public static final int chip_text = 0x7f120124;
  public static final int clean_all = 0x7f120125;
  public static final int clean_image_cache = 0x7f120126;
  public static final int clean_play_cache = 0x7f120127;
  public static final int clear = 0x7f120128;
  public static final int clear_all = 0x7f120129;
  public static final int clear_memory = 0x7f12012a;
  public static final int clear_text_end_icon_content_description = 0x7f12012b;
  public static final int close = 0x7f12012c;
  public static final int close_ads_close = 0x7f12012d;
  public static final int close_ads_huo = 0x7f12012e;
  public static final int close_ads_string = 0x7f12012f;
  public static final int code_eg1 = 0x7f120130;
  public static final int code_eg1_result = 0x7f120131;
  public static final int code_eg2 = 0x7f120132;
  public static final int code_eg3 = 0x7f120133;
  public static final int code_eg4 = 0x7f120134;
  public static final int code_eg5 = 0x7f120135;
  public static final int code_eg6 = 0x7f120136;
  public static final int code_eg7 = 0x7f120137;
  public static final int code_eg8 = 0x7f120138;
  public static final int code_eg9 = 0x7f120139;
  public static final int code_invalid_new = 0x7f12013a;
  public static final int commmon_cancel_text = 0x7f12013c;
  public static final int commmon_confirm_text = 0x7f12013d;
  public static final int commmon_exit_text = 0x7f12013e;
  public static final int commmon_refresh_text = 0x7f12013f;
  public static final int common_google_play_services_enable_button = 0x7f120140;
  public static final int common_google_play_services_enable_text = 0x7f120141;
  public static final int common_google_play_services_enable_title = 0x7f120142;
  public static final int common_google_play_services_install_button = 0x7f120143;
  public static final int common_google_play_services_install_text = 0x7f120144;
  public static final int common_google_play_services_install_title = 0x7f120145;
  public static final int common_google_play_services_notification_channel_name = 0x7f120146;
  public static final int common_google_play_services_notification_ticker = 0x7f120147;
  public static final int common_google_play_services_unknown_issue = 0x7f120148;
  public static final int common_google_play_services_unsupported_text = 0x7f120149;
  public static final int common_google_play_services_update_button = 0x7f12014a;
  public static final int common_google_play_services_update_text = 0x7f12014b;
  public static final int common_google_play_services_update_title = 0x7f12014c;
  public static final int common_google_play_services_updating_text = 0x7f12014d;
  public static final int common_google_play_services_wear_update_text = 0x7f12014e;
  public static final int common_open_on_phone = 0x7f12014f;
  public static final int common_signin_button_text = 0x7f120150;
  public static final int common_signin_button_text_long = 0x7f120151;
  public static final int confirm = 0x7f120152;
  public static final int confirm_again_new = 0x7f120153;
  public static final int confirm_new_password = 0x7f120154;
  public static final int confirm_password = 0x7f120155;
  public static final int confirm_password_wrong = 0x7f120156;
  public static final int contact_seller = 0x7f120157;
  public static final int content_msg_str = 0x7f120158;
  public static final int continue_play_new = 0x7f120159;
  public static final int continue_watch = 0x7f12015a;
  public static final int coupons_activity_expired = 0x7f12015b;
  public static final int coupons_center = 0x7f12015c;
  public static final int coupons_empty = 0x7f12015d;
  public static final int coupons_go_purchase = 0x7f12015e;
  public static final int coupons_receivable_confirm = 0x7f12015f;
  public static final int coupons_receiveable_title = 0x7f120160;
  public static final int coupons_received_ok = 0x7f120161;
  public static final int coupons_received_title = 0x7f120162;
  public static final int coupons_reduced = 0x7f120163;
  public static final int coupons_retrieve_failed = 0x7f120164;
  public static final int coupons_retrieve_failed_again = 0x7f120165;
  public static final int coupons_retrieve_success = 0x7f120166;
  public static final int coupons_still_now_claim = 0x7f120167;
  public static final int coupons_use_on = 0x7f120168;
  public static final int coupons_view_coupon = 0x7f120169;
  public static final int cr_switch_change_parent_control_pwd = 0x7f12016a;
  public static final int cr_switch_close_failed = 0x7f12016b;
  public static final int cr_switch_lock_status_no = 0x7f12016c;
  public static final int cr_switch_lock_status_off = 0x7f12016d;
  public static final int cr_switch_modify_parent_control_pwd = 0x7f12016e;
  public static final int cr_switch_open_failed = 0x7f12016f;
  public static final int cr_switch_open_tips = 0x7f120170;
  public static final int cr_switch_please_open = 0x7f120171;
  public static final int cr_switch_restriction = 0x7f120172;
  public static final int cr_switch_state = 0x7f120173;
  public static final int cr_switch_tip_password_error = 0x7f120174;
  public static final int cr_switch_tip_turn_off = 0x7f120175;
  public static final int cr_switch_tip_turn_on = 0x7f120176;
  public static final int cr_switch_to_set_pwd = 0x7f120177;
  public static final int cr_switch_to_set_pwd_tips = 0x7f120178;
  public static final int cr_switch_to_set_pwd_toast_tips = 0x7f120179;
  public static final int current_price = 0x7f12017a;
  public static final int current_version_str = 0x7f12017b;
  public static final int customer_service = 0x7f12017c;
  public static final int datacollect_backup = 0x7f12017d;
  public static final int datacollect_main = 0x7f12017e;
  public static final int date = 0x7f12017f;
  public static final int date_format = 0x7f120180;
  public static final int days_remain_dialog_new = 0x7f120181;
  public static final int dccore_backup = 0x7f120182;
  public static final int dccore_main = 0x7f120183;
  public static final int default_notification_channel_id = 0x7f120184;
  public static final int detail_actor = 0x7f120186;
  public static final int detail_awards = 0x7f120187;
  public static final int detail_awards_ = 0x7f120188;
  public static final int detail_born = 0x7f120189;
  public static final int detail_cast_introduction = 0x7f12018a;
  public static final int detail_collect = 0x7f12018b;
  public static final int detail_collect_success_hint = 0x7f12018c;
  public static final int detail_director = 0x7f12018d;
  public static final int detail_filmography = 0x7f12018e;
  public static final int detail_genre = 0x7f12018f;
  public static final int detail_introduction = 0x7f120190;
  public static final int detail_movies = 0x7f120191;
  public static final int detail_name = 0x7f120192;
  public static final int detail_no_collect_success_hint = 0x7f120193;
  public static final int detail_no_data = 0x7f120194;
  public static final int detail_no_person = 0x7f120195;
  public static final int detail_no_related_works = 0x7f120196;
  public static final int detail_no_season = 0x7f120197;
  public static final int detail_original_title = 0x7f120198;
  public static final int detail_pg = 0x7f120199;
  /**
   * This is a blank final, like auth_tip_not_vip. It gets 0x7f12019a in the static block, which
   * fills the gap between detail_pg and detail_season_over.
   */
  public static final int detail_season;
  public static final int detail_season_over = 0x7f12019b;
  public static final int detail_season_set = 0x7f12019c;
  public static final int detail_series = 0x7f12019d;
  public static final int detail_temp_set = 0x7f12019e;
  public static final int detail_ts_tip = 0x7f12019f;
  public static final int detail_update_to = 0x7f1201a0;
  public static final int details = 0x7f1201a1;
  public static final int devces_expired_tips = 0x7f1201a2;
  public static final int device_limit_no_devices = 0x7f1201a3;
  public static final int device_limit_reached = 0x7f1201a4;
  public static final int device_limit_reached_remove = 0x7f1201a5;
  public static final int device_limit_reached_tips = 0x7f1201a6;
  public static final int dialog_bind_now = 0x7f1201a7;
  public static final int dialog_clear_negative = 0x7f1201a8;
  public static final int dialog_clear_positive = 0x7f1201a9;
  public static final int dialog_close = 0x7f1201ab;
  public static final int dialog_code_tip_head = 0x7f1201ac;
  public static final int dialog_code_tip_one = 0x7f1201ad;
  public static final int dialog_code_tip_three = 0x7f1201ae;
  public static final int dialog_code_tip_two = 0x7f1201af;
  public static final int dialog_code_tip_tx = 0x7f1201b0;
  public static final int dialog_free_experience = 0x7f1201b4;
  public static final int dialog_free_trial_over = 0x7f1201b5;
  public static final int dialog_get_it_now = 0x7f1201b6;
  public static final int dialog_get_verification_code = 0x7f1201b7;
  public static final int dialog_guide_back = 0x7f1201b8;
  public static final int dialog_guide_back_infobar_menu = 0x7f1201b9;
  public static final int dialog_guide_back_more_function = 0x7f1201ba;
  public static final int dialog_guide_child_lock = 0x7f1201bb;
  public static final int dialog_guide_digit_0 = 0x7f1201bc;
  public static final int dialog_guide_epg_right = 0x7f1201bd;
  public static final int dialog_guide_event = 0x7f1201be;
  public static final int dialog_guide_global_search = 0x7f1201bf;
  public static final int dialog_guide_live_search = 0x7f1201c0;
  public static final int dialog_guide_lock_button = 0x7f1201c1;
  public static final int dialog_guide_menu = 0x7f1201c2;
  public static final int dialog_guide_menu_pip = 0x7f1201c3;
  public static final int dialog_guide_more = 0x7f1201c4;
  public static final int dialog_guide_next = 0x7f1201c5;
  public static final int dialog_guide_ok = 0x7f1201c6;
  public static final int dialog_guide_personal_cr_switch = 0x7f1201c7;
  public static final int dialog_guide_personal_subtitle = 0x7f1201c8;
  public static final int dialog_guide_qrcode = 0x7f1201c9;
  public static final int dialog_guide_redemption = 0x7f1201ca;
  public static final int dialog_guide_security = 0x7f1201cb;
  public static final int dialog_guide_subscribe = 0x7f1201cc;
  public static final int dialog_guide_thumbnail = 0x7f1201cd;
  public static final int dialog_guide_vod_details_subtitle = 0x7f1201ce;
  public static final int dialog_guide_vod_more_function = 0x7f1201cf;
  public static final int dialog_guide_vod_more_function_new = 0x7f1201d0;
  public static final int dialog_guide_vod_player_options = 0x7f1201d1;
  public static final int dialog_impression_dislike = 0x7f1201d2;
  public static final int dialog_impression_like = 0x7f1201d3;
  public static final int dialog_login_account = 0x7f1201d4;
  public static final int dialog_no_subtitles = 0x7f1201d5;
  public static final int dialog_notice_ok = 0x7f1201d6;
  public static final int dialog_notify = 0x7f1201d7;
  public static final int dialog_ok = 0x7f1201d8;
  public static final int dialog_only_account = 0x7f1201d9;
  public static final int dialog_other_login = 0x7f1201da;
  public static final int dialog_over_redeem_code = 0x7f1201db;
  public static final int dialog_phone = 0x7f1201dc;
  public static final int dialog_phone_hint = 0x7f1201dd;
  public static final int dialog_phone_login = 0x7f1201de;
  public static final int dialog_purchase_plan = 0x7f1201df;
  public static final int dialog_show_coupon_cancel = 0x7f1201e0;
  public static final int dialog_show_coupon_tips_congratulation = 0x7f1201e1;
  public static final int dialog_show_coupon_tips_one = 0x7f1201e2;
  public static final int dialog_show_coupon_tips_two = 0x7f1201e3;
  public static final int dialog_sms = 0x7f1201e4;
  public static final int dialog_sms_already_send = 0x7f1201e5;
  public static final int dialog_sms_login = 0x7f1201e6;
  public static final int dialog_start_use = 0x7f1201e7;
  public static final int dialog_tip = 0x7f1201eb;
  public static final int dialog_tips = 0x7f1201ec;
  public static final int dialog_title_impression = 0x7f1201ed;
  public static final int dialog_use_redeem_code = 0x7f1201ee;
  public static final int dialog_verification_code = 0x7f1201ef;
  public static final int dialog_verification_send_time = 0x7f1201f0;
  public static final int dialog_vip_over = 0x7f1201f1;
  public static final int diamond_backup = 0x7f1201f2;
  public static final int diamond_main = 0x7f1201f3;
  public static final int display_free_trial_over = 0x7f1201f4;
  public static final int display_vip_over = 0x7f1201f5;
  public static final int dlg_cancel = 0x7f1201f6;
  public static final int dlg_ok = 0x7f1201f7;
  public static final int domain_is_security = 0x7f1201f8;
  public static final int download_added_to_list = 0x7f1201f9;
  public static final int download_again = 0x7f1201fa;
  public static final int download_audio = 0x7f1201fb;
  /**
   * From here through download_storage_insufficient, many download_* fields are blank finals. Each
   * one's value lives only in the static block at the end of the class. When renaming or removing
   * one of these fields, change its assignment there as well. Otherwise the class will not
   * compile, because every blank final must be assigned exactly once.
   */
  public static final int download_bnt_failed;
  public static final int download_button_guide = 0x7f1201fd;
  public static final int download_completed = 0x7f1201fe;
  public static final int download_delete = 0x7f1201ff;
  /**
   * Both this field and download_download are blank finals. Their values, 0x7f120200 and
   * 0x7f120201, sit between download_delete (0x7f1201ff) and download_downloading (0x7f120202), so
   * the entry order stays the same.
   */
  public static final int download_delete_exist_video;
  public static final int download_download;
  public static final int download_downloading = 0x7f120202;
  /**
   * Both this field and download_ensure_delete are set in the static block, to 0x7f120203 and
   * 0x7f120204. These fill the gap up to download_entrance_tip (0x7f120205).
   */
  public static final int download_empty;
  public static final int download_ensure_delete;
  public static final int download_entrance_tip = 0x7f120205;
  /**
   * This is set in the static block to 0x7f120206, just before download_failed_for_storage
   * (0x7f120207). Similar names do not share IDs; each name has its own entry.
   */
  public static final int download_failed;
  public static final int download_failed_for_storage = 0x7f120207;
  /**
   * Both this field and download_failed_unavailable are blank finals, set to 0x7f120208 and
   * 0x7f120209. The next literal value is download_file_size at 0x7f12020a.
   */
  public static final int download_failed_tips;
  public static final int download_failed_unavailable;
  public static final int download_file_size = 0x7f12020a;
  public static final int download_ing_notify = 0x7f12020b;
  /**
   * Both this field and download_no_internet are assigned 0x7f12020c and 0x7f12020d in the static
   * block. These lie between download_ing_notify and download_note.
   */
  public static final int download_insert_usb;
  public static final int download_no_internet;
  public static final int download_note = 0x7f12020e;
  /**
   * This is a blank final set to 0x7f12020f, between download_note (0x7f12020e) and
   * download_note_2 (0x7f120210).
   */
  public static final int download_note_1;
  public static final int download_note_2 = 0x7f120210;
  public static final int download_note_3 = 0x7f120211;
  public static final int download_note_complete = 0x7f120212;
  public static final int download_over_notify = 0x7f120213;
  public static final int download_over_notify1 = 0x7f120214;
  /**
   * This is a blank final set to 0x7f120215, between download_over_notify1 (0x7f120214) and
   * download_play (0x7f120216).
   */
  public static final int download_pause;
  public static final int download_play = 0x7f120216;
  /**
   * Both this field and download_please_insert_storage are blank finals, set to 0x7f120217 and
   * 0x7f120218. The next literal value is download_queue_fulled at 0x7f120219.
   */
  public static final int download_play_failed;
  public static final int download_please_insert_storage;
  public static final int download_queue_fulled = 0x7f120219;
  /**
   * This field and the two download_retry* fields after it are blank finals. They get 0x7f12021a
   * through 0x7f12021c, just before download_select (0x7f12021d).
   */
  public static final int download_repeatedly;
  public static final int download_retry;
  public static final int download_retry_tips;
  public static final int download_select = 0x7f12021d;
  /**
   * The four fields starting here are blank finals, assigned 0x7f12021e through 0x7f120221. The
   * entries continue with download_storage_name at 0x7f120222.
   */
  public static final int download_select_audio_first;
  public static final int download_select_episode_first;
  public static final int download_source;
  public static final int download_storage_insufficient;
  public static final int download_storage_name = 0x7f120222;
  public static final int download_subtitles = 0x7f120223;
  public static final int email_binded_back = 0x7f120224;
  public static final int email_binded_forget_password = 0x7f120225;
  public static final int email_binded_go_to_login = 0x7f120226;
  public static final int email_binded_tips = 0x7f120227;
  public static final int email_binded_tips_content = 0x7f120228;
  public static final int email_binding_account = 0x7f120229;
  public static final int email_binding_close = 0x7f12022a;
  public static final int email_binding_please_remember = 0x7f12022b;
  public static final int email_binding_success = 0x7f12022c;
  public static final int email_change_bind_success = 0x7f12022d;
  public static final int email_incorrect = 0x7f12022e;
  public static final int email_input_must_not_empty = 0x7f12022f;
  public static final int email_input_not_exist = 0x7f120230;
  public static final int email_repeat_notice = 0x7f120231;
  public static final int email_reset_password_success = 0x7f120232;
  public static final int email_verify_code_failed = 0x7f120233;
  public static final int email_verifycode_sent = 0x7f120234;
  public static final int empty = 0x7f120235;
  public static final int empty_fav = 0x7f120236;
  public static final int empty_fav_play_recode = 0x7f120237;
  public static final int empty_sn_new = 0x7f120238;
  public static final int end_of_video = 0x7f120239;
  public static final int enter_code_new = 0x7f12023a;
  public static final int enter_code_redemption = 0x7f12023b;
  public static final int enter_cur_password = 0x7f12023c;
  public static final int enter_the_field = 0x7f12023d;
  public static final int epg4b_data_backup = 0x7f12023e;
  public static final int epg4b_data_main = 0x7f12023f;
  public static final int epg4b_sn_backup = 0x7f120240;
  public static final int epg4b_sn_main = 0x7f120241;
  public static final int epg_backup = 0x7f120242;
  public static final int epg_main = 0x7f120243;
  public static final int error_code_cateory_type = 0x7f120245;
  public static final int error_code_code_type = 0x7f120246;
  public static final int error_code_net_type = 0x7f120247;
  public static final int error_code_neterror = 0x7f120248;
  public static final int error_code_pcdn_type = 0x7f120249;
  public static final int error_code_play_type = 0x7f12024a;
  public static final int error_code_product_type = 0x7f12024b;
  public static final int error_code_programe = 0x7f12024c;
  public static final int error_code_sn_string = 0x7f12024d;
  public static final int error_code_sn_string2 = 0x7f12024e;
  public static final int error_code_sn_type = 0x7f12024f;
  public static final int error_code_user_type = 0x7f120250;
  public static final int error_dialog_account = 0x7f120251;
  public static final int error_dialog_version = 0x7f120252;
  public static final int error_hint_no_browser = 0x7f120253;
  public static final int error_icon_content_description = 0x7f120254;
  public static final int error_no_channel = 0x7f120255;
  public static final int error_no_key = 0x7f120256;
  public static final int event_notification = 0x7f120257;
  public static final int exit = 0x7f120258;
  public static final int exit_app_content = 0x7f120259;
  public static final int exit_continue_use = 0x7f12025a;
  public static final int exit_new = 0x7f12025b;
  public static final int exit_tips = 0x7f12025c;
  public static final int exposed_dropdown_menu_content_description = 0x7f12025d;
  public static final int fab_transformation_scrim_behavior = 0x7f12025e;
  public static final int fab_transformation_sheet_behavior = 0x7f12025f;
  public static final int facebook = 0x7f120260;
  public static final int fail_hint_new = 0x7f120261;
  public static final int fail_update = 0x7f120262;
  public static final int fav = 0x7f120263;
  public static final int fav_common = 0x7f120264;
  public static final int favorite_failed = 0x7f120266;
  public static final int fcm_fallback_notification_channel_label = 0x7f120267;
  public static final int feedback_abnormal_subtitles = 0x7f120268;
  public static final int feedback_abnormal_video_ratio = 0x7f120269;
  public static final int feedback_back_blank_screen_or_video_not_sync = 0x7f12026a;
  public static final int feedback_back_no_selete_tip = 0x7f12026b;
  public static final int feedback_back_not_play = 0x7f12026c;
  public static final int feedback_back_program_content_missing = 0x7f12026d;
  public static final int feedback_back_program_epg_missing = 0x7f12026e;
  public static final int feedback_back_resolution_too_low = 0x7f12026f;
  public static final int feedback_black_screen = 0x7f120270;
  public static final int feedback_contract_us = 0x7f120271;
  public static final int feedback_distorted_screen = 0x7f120272;
  public static final int feedback_ec9 = 0x7f120273;
  public static final int feedback_email = 0x7f120274;
  public static final int feedback_live_epg_empty_or_error = 0x7f120275;
  public static final int feedback_live_language_error = 0x7f120276;
  public static final int feedback_live_no_signal_or_black_screen = 0x7f120277;
  public static final int feedback_live_no_sound_or_volume_too_low = 0x7f120278;
  public static final int feedback_live_playback_error = 0x7f120279;
  public static final int feedback_live_repeat_play = 0x7f12027a;
  public static final int feedback_live_screen_freezing_or_glitching = 0x7f12027b;
  public static final int feedback_low_resolution = 0x7f12027c;
  public static final int feedback_no_content_loading = 0x7f12027d;
  public static final int feedback_offical_website = 0x7f12027e;
  public static final int feedback_others = 0x7f12027f;
  public static final int feedback_repeated_playback = 0x7f120280;
  public static final int feedback_screen_freeze = 0x7f120281;
  public static final int feedback_submit_success = 0x7f120282;
  public static final int feedback_sync = 0x7f120283;
  public static final int feedback_tips = 0x7f120284;
  public static final int feedback_vod_abnormal_exit = 0x7f120285;
  public static final int feedback_vod_audio_and_video_not_sync = 0x7f120286;
  public static final int feedback_vod_blank_screen_or_video_not_sync = 0x7f120287;
  public static final int feedback_vod_image_resolution_not_suitable = 0x7f120288;
  public static final int feedback_vod_not_play = 0x7f120289;
  public static final int feedback_vod_program_details_error = 0x7f12028a;
  public static final int feedback_vod_repeat_play = 0x7f12028b;
  public static final int feedback_vod_resolution_too_low = 0x7f12028c;
  public static final int feedback_whatApp = 0x7f12028d;
  public static final int filter_anime = 0x7f12028e;
  public static final int filter_audio = 0x7f12028f;
  public static final int filter_back_key_hint = 0x7f120290;
  public static final int filter_earlier_year = 0x7f120291;
  public static final int filter_kids = 0x7f120292;
  public static final int filter_movies = 0x7f120293;
  public static final int filter_series = 0x7f120294;
  public static final int filter_type = 0x7f120295;
  public static final int filter_vod_reset = 0x7f120296;
  public static final int filter_vod_title = 0x7f120297;
  public static final int filter_vodarea = 0x7f120298;
  public static final int filter_vodfilter = 0x7f120299;
  public static final int filter_vodtype = 0x7f12029a;
  public static final int filter_vodyear = 0x7f12029b;
  public static final int flow_hint = 0x7f12029c;
  public static final int force_bind_later = 0x7f12029d;
  public static final int force_bind_now = 0x7f12029e;
  public static final int force_to_binding = 0x7f12029f;
  public static final int force_update = 0x7f1202a0;
  public static final int force_upgrade_cant_download = 0x7f1202a1;
  public static final int force_upgrade_close = 0x7f1202a2;
  public static final int force_upgrade_contract_email = 0x7f1202a3;
  public static final int force_upgrade_current_version = 0x7f1202a4;
  public static final int force_upgrade_dont_close_app = 0x7f1202a5;
  public static final int force_upgrade_download_fail = 0x7f1202a6;
  public static final int force_upgrade_download_link = 0x7f1202a7;
  public static final int force_upgrade_goto_app_store = 0x7f1202a8;
  public static final int force_upgrade_install = 0x7f1202a9;
  public static final int force_upgrade_updating = 0x7f1202aa;
  public static final int fps = 0x7f1202ab;
  public static final int free_time_over = 0x7f1202ac;
  public static final int frequent_operation_notice = 0x7f1202ad;
  public static final int get_active_code_hint = 0x7f1202b0;
  public static final int get_bind_gift_days_tips = 0x7f1202b1;
  public static final int get_free_gift_days_tips = 0x7f1202b2;
  public static final int get_md5_fail = 0x7f1202b3;
  public static final int goal = 0x7f1202b5;
  public static final int gslb_backup = 0x7f1202bc;
  public static final int gslb_main = 0x7f1202bd;
  public static final int h5_main = 0x7f1202be;
  public static final int hardware_low = 0x7f1202bf;
  public static final int hardware_low_4k = 0x7f1202c0;
  public static final int have_activation_code_new = 0x7f1202c1;
  public static final int help_center = 0x7f1202c2;
  public static final int help_center_net_fail_notice = 0x7f1202c3;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1202c4;
  public static final int history_watched_movies = 0x7f1202c5;
  public static final int history_watched_series = 0x7f1202c6;
  public static final int home_category_3d = 0x7f1202c7;
  public static final int home_category_adult = 0x7f1202c8;
  public static final int home_category_air = 0x7f1202c9;
  public static final int home_category_all = 0x7f1202ca;
  public static final int home_category_anime = 0x7f1202cb;
  public static final int home_category_doc = 0x7f1202cc;
  public static final int home_category_featured = 0x7f1202cd;
  public static final int home_category_free = 0x7f1202ce;
  public static final int home_category_genera = 0x7f1202cf;
  public static final int home_category_kids = 0x7f1202d0;
  public static final int home_category_kids_l = 0x7f1202d1;
  public static final int home_category_live = 0x7f1202d2;
  public static final int home_category_match = 0x7f1202d3;
  public static final int home_category_movies = 0x7f1202d4;
  public static final int home_category_music = 0x7f1202d5;
  public static final int home_category_national = 0x7f1202d6;
  public static final int home_category_new = 0x7f1202d7;
  public static final int home_category_personal = 0x7f1202d8;
  public static final int home_category_ranking = 0x7f1202d9;
  public static final int home_category_series = 0x7f1202da;
  public static final int home_category_show = 0x7f1202db;
  public static final int home_category_showtime = 0x7f1202dc;
  public static final int home_category_special = 0x7f1202dd;
  public static final int home_category_sports = 0x7f1202de;
  public static final int home_category_top = 0x7f1202df;
  public static final int home_category_uhd = 0x7f1202e0;
  public static final int home_coupon_receive = 0x7f1202e1;
  public static final int home_live_channel_list = 0x7f1202e2;
  public static final int home_live_search_hint = 0x7f1202e3;
  public static final int home_plan = 0x7f1202e4;
  public static final int home_weekly_rankings = 0x7f1202e5;
  public static final int icon_content_description = 0x7f1202e6;
  public static final int image_cache = 0x7f1202e7;
  public static final int info_back = 0x7f1202e8;
  public static final int info_box = 0x7f1202e9;
  public static final int info_exit = 0x7f1202ea;
  public static final int info_fast = 0x7f1202eb;
  public static final int info_infobar = 0x7f1202ed;
  public static final int info_menu = 0x7f1202ef;
  public static final int info_ok = 0x7f1202f0;
  public static final int initial_password = 0x7f1202f5;
  public static final int input_error_tip_new = 0x7f1202f6;
  public static final int input_more_error_tip = 0x7f1202f7;
  public static final int input_num_error_new = 0x7f1202f8;
  public static final int input_pwd_hint = 0x7f1202f9;
  public static final int input_your_new_personal_email = 0x7f1202fa;
  public static final int input_your_personal_email = 0x7f1202fb;
  public static final int insufficient_disk_space = 0x7f1202fc;
  public static final int insufficient_storage = 0x7f1202fd;
  public static final int invite_benefit = 0x7f1202fe;
  public static final int invite_benefit_1 = 0x7f1202ff;
  public static final int invite_benefit_2 = 0x7f120300;
  public static final int invite_click_participate = 0x7f120301;
  public static final int invite_download_tele = 0x7f120302;
  public static final int invite_get_vip = 0x7f120303;
  public static final int invite_my_code = 0x7f120304;
  public static final int invite_participate = 0x7f120305;
  public static final int invite_scan_participate = 0x7f120306;
  public static final int invite_take_photo = 0x7f120307;
  public static final int invite_tips = 0x7f120308;
  public static final int json_err_new = 0x7f120309;
  public static final int language_en = 0x7f12030a;
  public static final int language_english = 0x7f12030b;
  public static final int language_es = 0x7f12030c;
  public static final int language_fr = 0x7f12030d;
  public static final int language_hi = 0x7f12030e;
  public static final int language_ms = 0x7f12030f;
  public static final int language_null = 0x7f120310;
  public static final int language_portugues = 0x7f120311;
  public static final int language_pt = 0x7f120312;
  public static final int language_western = 0x7f120313;
  public static final int language_zh = 0x7f120314;
  public static final int language_zh_HK = 0x7f120315;
  public static final int latest_version = 0x7f120316;
  public static final int latest_version_frg = 0x7f120317;
  public static final int lb_guidedactions_item_disabled_chevron_alpha = 0x7f120319;
  public static final int lb_guidedactions_item_disabled_description_text_alpha = 0x7f12031a;
  public static final int lb_guidedactions_item_disabled_text_alpha = 0x7f12031b;
  public static final int lb_guidedactions_item_enabled_chevron_alpha = 0x7f12031c;
  public static final int lb_guidedactions_item_unselected_description_text_alpha = 0x7f12031d;
  public static final int lb_guidedactions_item_unselected_text_alpha = 0x7f12031e;
  public static final int lb_guidedactions_width_weight = 0x7f12031f;
  public static final int lb_guidedactions_width_weight_two_panels = 0x7f120320;
  public static final int lb_guidedstep_height_weight = 0x7f120321;
  public static final int lb_guidedstep_height_weight_translucent = 0x7f120322;
  public static final int leave_the_field = 0x7f120323;
  public static final int less_than_limit = 0x7f120324;
  public static final int less_than_one_day = 0x7f120325;
  public static final int live_cr_tip = 0x7f12032b;
  public static final int live_feedback_notice = 0x7f12032c;
  /**
   * This is a blank final set in the static block to 0x7f120334. It sorts before load_complete,
   * which is 0x7f120335.
   */
  public static final int load_audio_tip;
  public static final int load_complete = 0x7f120335;
  public static final int load_cost = 0x7f120336;
  public static final int loading = 0x7f120337;
  public static final int loading_bad_error = 0x7f120338;
  public static final int loading_error = 0x7f120339;
  public static final int log_key = 0x7f12033a;
  public static final int login_account = 0x7f12033b;
  public static final int login_failed = 0x7f12033c;
  public static final int login_failed_limit = 0x7f12033d;
  public static final int login_invaild_text = 0x7f12033e;
  public static final int login_invaild_tips = 0x7f12033f;
  public static final int login_password = 0x7f120340;
  public static final int logout_cancel = 0x7f120341;
  public static final int logout_confirm = 0x7f120342;
  public static final int logout_dialog_tip = 0x7f120343;
  public static final int loing_password_hint = 0x7f120344;
  public static final int macth_back_play_hint = 0x7f120345;
  public static final int macth_find_error = 0x7f120346;
  public static final int macth_find_fail = 0x7f120347;
  public static final int market_backup = 0x7f120348;
  public static final int market_main = 0x7f120349;
  public static final int media_information = 0x7f120384;
  public static final int memory_tips_content = 0x7f120385;
  public static final int memory_tips_title = 0x7f120386;
  public static final int menu = 0x7f120387;
  public static final int menu_des = 0x7f120388;
  public static final int message_number_hint = 0x7f120389;
  public static final int message_number_hint_end = 0x7f12038a;
  public static final int message_number_hint_end_complex = 0x7f12038b;
  public static final int mi__selected_audio_track = 0x7f12038c;
  public static final int mi__selected_subtitle_track = 0x7f12038d;
  public static final int mi__selected_video_track = 0x7f12038e;
  public static final int mi_audio_decoder = 0x7f12038f;
  public static final int mi_bit_rate = 0x7f120390;
  public static final int mi_channels = 0x7f120391;
  public static final int mi_codec = 0x7f120392;
  public static final int mi_exo_version = 0x7f120393;
  public static final int mi_ffmpeg_version = 0x7f120394;
  public static final int mi_format = 0x7f120395;
  public static final int mi_frame_rate = 0x7f120396;
  public static final int mi_hint = 0x7f120397;
  public static final int mi_ijk_version = 0x7f120398;
  public static final int mi_language = 0x7f120399;
  public static final int mi_length = 0x7f12039a;
  public static final int mi_media = 0x7f12039b;
  public static final int mi_pixel_format = 0x7f12039c;
  public static final int mi_player = 0x7f12039d;
  public static final int mi_profile_level = 0x7f12039e;
  public static final int mi_ranger_version = 0x7f12039f;
  public static final int mi_resolution = 0x7f1203a0;
  public static final int mi_sample_rate = 0x7f1203a1;
  public static final int mi_stream_fmt1 = 0x7f1203a2;
  public static final int mi_titan_version = 0x7f1203a3;
  public static final int mi_type = 0x7f1203a4;
  public static final int mi_version = 0x7f1203a5;
  public static final int mi_video_codec = 0x7f1203a6;
  public static final int mi_video_decoder = 0x7f1203a7;
  public static final int mon_to_fri = 0x7f1203aa;
  public static final int more_char = 0x7f1203ab;
  public static final int more_info = 0x7f1203ac;
  public static final int mtrl_badge_numberless_content_description = 0x7f1203ad;
  public static final int mtrl_chip_close_icon_content_description = 0x7f1203ae;
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1203af;
  public static final int mtrl_picker_a11y_next_month = 0x7f1203b0;
  public static final int mtrl_picker_a11y_prev_month = 0x7f1203b1;
  public static final int mtrl_picker_announce_current_selection = 0x7f1203b2;
  public static final int mtrl_picker_cancel = 0x7f1203b3;
  public static final int mtrl_picker_confirm = 0x7f1203b4;
  public static final int mtrl_picker_date_header_selected = 0x7f1203b5;
  public static final int mtrl_picker_date_header_title = 0x7f1203b6;
  public static final int mtrl_picker_date_header_unselected = 0x7f1203b7;
  public static final int mtrl_picker_day_of_week_column_header = 0x7f1203b8;
  public static final int mtrl_picker_invalid_format = 0x7f1203b9;
  public static final int mtrl_picker_invalid_format_example = 0x7f1203ba;
  public static final int mtrl_picker_invalid_format_use = 0x7f1203bb;
  public static final int mtrl_picker_invalid_range = 0x7f1203bc;
  public static final int mtrl_picker_navigate_to_year_description = 0x7f1203bd;
  public static final int mtrl_picker_out_of_range = 0x7f1203be;
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1203bf;
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1203c0;
  public static final int mtrl_picker_range_header_selected = 0x7f1203c1;
  public static final int mtrl_picker_range_header_title = 0x7f1203c2;
  public static final int mtrl_picker_range_header_unselected = 0x7f1203c3;
  public static final int mtrl_picker_save = 0x7f1203c4;
  public static final int mtrl_picker_text_input_date_hint = 0x7f1203c5;
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1203c6;
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1203c7;
  public static final int mtrl_picker_text_input_day_abbr = 0x7f1203c8;
  public static final int mtrl_picker_text_input_month_abbr = 0x7f1203c9;
  public static final int mtrl_picker_text_input_year_abbr = 0x7f1203ca;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1203cb;
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1203cc;
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1203cd;
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1203ce;
  public static final int my_account_btn_bind_email = 0x7f1203cf;
  public static final int my_account_btn_bind_phone = 0x7f1203d0;
  public static final int my_account_btn_change_email = 0x7f1203d1;
  public static final int my_account_btn_change_phone = 0x7f1203d2;
  public static final int my_account_btn_redeem_code = 0x7f1203d3;
  public static final int my_account_mail_has_bind = 0x7f1203d4;
  public static final int my_account_membership = 0x7f1203d5;
  public static final int my_account_mobile_has_bind = 0x7f1203d6;
  public static final int my_account_mobile_no_bind = 0x7f1203d7;
  public static final int my_account_package_valid_until = 0x7f1203d8;
  public static final int my_account_tips_free_day = 0x7f1203d9;
  public static final int my_account_vip = 0x7f1203da;
  public static final int my_account_vip_has_expired = 0x7f1203db;
  public static final int my_count_login_other_tips = 0x7f1203dc;
  public static final int my_count_mail_no_bind = 0x7f1203dd;
  public static final int my_count_pwd_has_set = 0x7f1203de;
  public static final int my_count_pwd_not_set = 0x7f1203df;
  public static final int my_count_pwd_not_set_tips = 0x7f1203e0;
  public static final int nd_click_fb = 0x7f1203e1;
  public static final int nd_fb_suc = 0x7f1203e2;
  public static final int nd_stable_connect = 0x7f1203e3;
  public static final int net_state_tip_new = 0x7f1203e4;
  public static final int network_detection = 0x7f1203e5;
  public static final int network_detection_check_network = 0x7f1203e6;
  public static final int network_detection_check_router = 0x7f1203e7;
  public static final int network_timed_out = 0x7f1203e8;
  public static final int new_function = 0x7f1203e9;
  public static final int new_password = 0x7f1203ea;
  public static final int new_pwd_error = 0x7f1203eb;
  public static final int next_epg = 0x7f1203ec;
  public static final int no_ad_for_vips = 0x7f1203ee;
  public static final int no_favorite_yet = 0x7f1203f4;
  public static final int no_item_data = 0x7f1203f6;
  public static final int no_lock = 0x7f1203f7;
  public static final int no_subscribe_yet = 0x7f1203f8;
  public static final int normal_upgrade_cancel = 0x7f1203f9;
  public static final int normal_upgrade_click_download_url = 0x7f1203fa;
  public static final int normal_upgrade_download_fail = 0x7f1203fb;
  public static final int normal_upgrade_downloading = 0x7f1203fc;
  public static final int normal_upgrade_goto_app_store = 0x7f1203fd;
  public static final int normal_upgrade_ok = 0x7f1203fe;
  public static final int normal_upgrade_version = 0x7f1203ff;
  public static final int not_keep_activities_later = 0x7f120400;
  public static final int not_keep_activities_set = 0x7f120401;
  public static final int not_keep_activities_title = 0x7f120402;
  public static final int notice_backup = 0x7f120403;
  public static final int notice_main = 0x7f120404;
  public static final int notification_download = 0x7f120405;
  public static final int notification_message = 0x7f120406;
  public static final int notification_personal = 0x7f120407;
  public static final int notification_record = 0x7f120408;
  public static final int notification_search = 0x7f120409;
  public static final int notification_setting = 0x7f12040a;
  public static final int number_limit_tips = 0x7f12040c;
  public static final int old_pwd_error = 0x7f12040d;
  public static final int operation_failed_tips = 0x7f12040e;
  public static final int order_history_active_code = 0x7f12040f;
  public static final int order_history_exchange_success = 0x7f120410;
  public static final int order_history_order_num = 0x7f120411;
  public static final int order_history_paid = 0x7f120412;
  public static final int order_history_purchase_time = 0x7f120413;
  public static final int order_history_refunded = 0x7f120414;
  public static final int order_history_trading_close = 0x7f120415;
  public static final int order_history_unpaid = 0x7f120416;
  public static final int order_history_use_time = 0x7f120417;
  public static final int original_password = 0x7f120418;
  public static final int original_password_wrong = 0x7f120419;
  public static final int out_of_date_new = 0x7f12041a;
  public static final int over_range_hint_new = 0x7f12041b;
  public static final int password_format_wrong = 0x7f12041c;
  public static final int password_not_set = 0x7f12041d;
  public static final int password_set_tip = 0x7f12041e;
  public static final int password_setting_page_tip = 0x7f12041f;
  public static final int password_toggle_content_description = 0x7f120420;
  public static final int path_password_eye = 0x7f120421;
  public static final int path_password_eye_mask_strike_through = 0x7f120422;
  public static final int path_password_eye_mask_visible = 0x7f120423;
  public static final int path_password_strike_through = 0x7f120424;
  public static final int personal_Login_now = 0x7f120426;
  public static final int personal_about = 0x7f120427;
  public static final int personal_account_local_tip = 0x7f120428;
  public static final int personal_account_not_available = 0x7f120429;
  public static final int personal_account_not_vip = 0x7f12042a;
  public static final int personal_account_yes_trial = 0x7f12042b;
  public static final int personal_bind_email = 0x7f12042c;
  public static final int personal_bind_mobile = 0x7f12042d;
  public static final int personal_bind_phone = 0x7f12042e;
  public static final int personal_clean_cache = 0x7f12042f;
  public static final int personal_common_functions = 0x7f120430;
  public static final int personal_confirm_pwd = 0x7f120431;
  public static final int personal_conversion_record_get_failed = 0x7f120432;
  public static final int personal_coupons_coupon_package = 0x7f120433;
  public static final int personal_cur_upgrade = 0x7f120434;
  public static final int personal_email_account = 0x7f120435;
  public static final int personal_email_account_no = 0x7f120436;
  public static final int personal_email_id = 0x7f120437;
  public static final int personal_email_not_exits = 0x7f120438;
  public static final int personal_email_or_verification_code_empty = 0x7f120439;
  public static final int personal_email_retrieve_tip = 0x7f12043a;
  public static final int personal_email_status = 0x7f12043b;
  public static final int personal_email_status_linked = 0x7f12043c;
  public static final int personal_email_status_not_linked = 0x7f12043d;
  public static final int personal_email_unbind_success = 0x7f12043e;
  public static final int personal_enter_new_password = 0x7f12043f;
  public static final int personal_enter_password = 0x7f120440;
  public static final int personal_event_center = 0x7f120441;
  public static final int personal_exchange_record = 0x7f120442;
  public static final int personal_favorites = 0x7f120443;
  public static final int personal_feedback = 0x7f120444;
  public static final int personal_goto_personal_get_vip = 0x7f120445;
  public static final int personal_help_center = 0x7f120446;
  public static final int personal_incorrect_password = 0x7f120447;
  public static final int personal_invite_friends = 0x7f120448;
  public static final int personal_join_membership = 0x7f120449;
  public static final int personal_lock = 0x7f12044a;
  public static final int personal_lock_button = 0x7f12044b;
  public static final int personal_login_password = 0x7f12044c;
  public static final int personal_member_center = 0x7f12044d;
  public static final int personal_mobile_account = 0x7f12044e;
  public static final int personal_modify_login_password = 0x7f12044f;
  public static final int personal_my_account = 0x7f120450;
  public static final int personal_my_collection = 0x7f120451;
  public static final int personal_my_favorite_adult = 0x7f120452;
  public static final int personal_my_list = 0x7f120453;
  public static final int personal_my_subscribe = 0x7f120454;
  public static final int personal_new_email = 0x7f120455;
  public static final int personal_new_mobile_account = 0x7f120456;
  public static final int personal_no_conversion_recordes = 0x7f120457;
  public static final int personal_no_order_recordes = 0x7f120458;
  public static final int personal_not_binded = 0x7f120459;
  public static final int personal_open_qrcode = 0x7f12045a;
  public static final int personal_order_history = 0x7f12045b;
  public static final int personal_order_record_get_failed = 0x7f12045c;
  public static final int personal_package_charge = 0x7f12045d;
  public static final int personal_password = 0x7f12045e;
  public static final int personal_password_comfirm = 0x7f12045f;
  public static final int personal_password_format = 0x7f120460;
  public static final int personal_password_format_incorrect = 0x7f120461;
  public static final int personal_password_has_set = 0x7f120462;
  public static final int personal_password_inconsistent = 0x7f120463;
  public static final int personal_password_initial = 0x7f120464;
  public static final int personal_password_modified_successfully = 0x7f120465;
  public static final int personal_password_modify = 0x7f120466;
  public static final int personal_password_new = 0x7f120467;
  public static final int personal_password_not_set = 0x7f120468;
  public static final int personal_password_original = 0x7f120469;
  public static final int personal_password_original_hint = 0x7f12046a;
  public static final int personal_password_reset_email_failed = 0x7f12046b;
  public static final int personal_password_set = 0x7f12046c;
  public static final int personal_password_setting = 0x7f12046d;
  public static final int personal_password_status = 0x7f12046e;
  public static final int personal_password_tips = 0x7f12046f;
  public static final int personal_password_tips_visitor = 0x7f120470;
  public static final int personal_password_tips_visitor_only_email = 0x7f120471;
  public static final int personal_phone_account = 0x7f120472;
  public static final int personal_phone_account_no = 0x7f120473;
  public static final int personal_phone_bind = 0x7f120474;
  public static final int personal_phone_id = 0x7f120475;
  public static final int personal_phone_status = 0x7f120476;
  public static final int personal_phone_status_binded = 0x7f120477;
  public static final int personal_phone_status_not_binded = 0x7f120478;
  public static final int personal_playback_settings = 0x7f120479;
  public static final int personal_please_agree_privacy_policy = 0x7f12047a;
  public static final int personal_please_link_email = 0x7f12047b;
  public static final int personal_primary_password_wrong = 0x7f12047c;
  public static final int personal_read_and_agree = 0x7f12047d;
  public static final int personal_read_and_agree_privacy_policy = 0x7f12047e;
  public static final int personal_recorde = 0x7f12047f;
  public static final int personal_redemption_center = 0x7f120480;
  public static final int personal_redemption_center_singleline = 0x7f120481;
  public static final int personal_renewal_now = 0x7f120482;
  public static final int personal_reset_password = 0x7f120483;
  public static final int personal_retrieve_login_password = 0x7f120484;
  public static final int personal_retrieve_method_email = 0x7f120485;
  public static final int personal_retrieve_method_phone = 0x7f120486;
  public static final int personal_retrieve_through_email = 0x7f120487;
  public static final int personal_retrieve_through_phone = 0x7f120488;
  public static final int personal_rewarding_invitation_singleline = 0x7f120489;
  public static final int personal_safe = 0x7f12048a;
  public static final int personal_scan_tip = 0x7f12048b;
  public static final int personal_select_retrieve_method = 0x7f12048c;
  public static final int personal_send_email = 0x7f12048d;
  public static final int personal_set_pwd_first = 0x7f12048e;
  public static final int personal_set_pwd_visitor_tips = 0x7f12048f;
  public static final int personal_set_up = 0x7f120490;
  public static final int personal_setting_login_password = 0x7f120491;
  public static final int personal_settings_init_parental = 0x7f120492;
  public static final int personal_settings_parental_controls = 0x7f120493;
  public static final int personal_share_app = 0x7f120494;
  public static final int personal_share_app_phone = 0x7f120495;
  public static final int personal_share_app_tv = 0x7f120496;
  public static final int personal_tip_bind_email = 0x7f120497;
  public static final int personal_tip_bind_emal_gift_days = 0x7f120498;
  public static final int personal_tip_dateout_time = 0x7f120499;
  public static final int personal_tip_dateout_time_expired = 0x7f12049a;
  public static final int personal_tip_exp_timeout = 0x7f12049b;
  public static final int personal_tip_has_expired = 0x7f12049c;
  public static final int personal_tip_link_email = 0x7f12049d;
  public static final int personal_tip_link_phone = 0x7f12049e;
  public static final int personal_tip_not_vip = 0x7f12049f;
  public static final int personal_tip_password_reset = 0x7f1204a0;
  public static final int personal_upgrade = 0x7f1204a1;
  public static final int personal_verification_code_empty = 0x7f1204a2;
  public static final int personal_visitor = 0x7f1204a3;
  public static final int phone_already_bind = 0x7f1204a4;
  public static final int phone_bind_failed = 0x7f1204a5;
  public static final int phone_binding_account = 0x7f1204a6;
  public static final int phone_binding_close = 0x7f1204a7;
  public static final int phone_binding_please_remember = 0x7f1204a8;
  public static final int phone_binding_success = 0x7f1204a9;
  public static final int phone_change_bind_dialog_title = 0x7f1204aa;
  public static final int phone_change_bind_success = 0x7f1204ab;
  public static final int phone_mumber_invalid = 0x7f1204ac;
  public static final int phone_number_not_exitst = 0x7f1204ad;
  public static final int phone_please_input_number = 0x7f1204ae;
  public static final int phone_please_input_verifitation_code = 0x7f1204af;
  public static final int phone_retrieve_tip = 0x7f1204b0;
  public static final int phone_sms_already_send = 0x7f1204b1;
  public static final int phone_sms_limited = 0x7f1204b2;
  public static final int phone_sms_system_maintenance = 0x7f1204b3;
  public static final int phone_verification_code_invalid = 0x7f1204b4;
  public static final int phone_verifitation_code_send = 0x7f1204b5;
  public static final int play_bind_email_notice = 0x7f1204b6;
  public static final int play_continue = 0x7f1204b7;
  public static final int play_form_begin = 0x7f1204b8;
  public static final int play_last_time = 0x7f1204b9;
  public static final int play_not_link_email = 0x7f1204ba;
  public static final int play_not_vip = 0x7f1204bb;
  public static final int play_not_vip_noflag = 0x7f1204bc;
  public static final int play_not_vip_vod = 0x7f1204bd;
  public static final int play_service_expired = 0x7f1204be;
  public static final int play_service_expired_vod = 0x7f1204bf;
  public static final int play_setting_audio = 0x7f1204c0;
  public static final int play_setting_play_ratio = 0x7f1204c1;
  public static final int play_setting_playratio = 0x7f1204c2;
  public static final int play_suggestion_4k = 0x7f1204c3;
  public static final int player_full = 0x7f1204c4;
  public static final int please_scan = 0x7f1204c5;
  public static final int popular_search = 0x7f1204c6;
  public static final int portal_backup = 0x7f1204c7;
  public static final int portal_main = 0x7f1204c8;
  public static final int press_again_to_exits = 0x7f1204c9;
  public static final int press_menu_new = 0x7f1204ca;
  public static final int press_menu_to_purchase = 0x7f1204cb;
  public static final int prev = 0x7f1204cc;
  public static final int program_score = 0x7f1204cd;
  public static final int program_title_str = 0x7f1204ce;
  public static final int program_update_to = 0x7f1204cf;
  public static final int pruchase_bind_select_method_tips = 0x7f1204d1;
  public static final int purchase_contact = 0x7f1204d2;
  public static final int purchase_coupon_price = 0x7f1204d3;
  public static final int purchase_coupon_tips = 0x7f1204d4;
  public static final int purchase_day = 0x7f1204d5;
  public static final int purchase_dont_use = 0x7f1204d6;
  public static final int purchase_email_input_tip = 0x7f1204d7;
  public static final int purchase_google_lens = 0x7f1204d8;
  public static final int purchase_magis = 0x7f1204d9;
  public static final int purchase_method_first = 0x7f1204da;
  public static final int purchase_method_second = 0x7f1204db;
  public static final int purchase_mobile = 0x7f1204dc;
  public static final int purchase_package_notice = 0x7f1204dd;
  public static final int purchase_qr_scan_tip = 0x7f1204de;
  public static final int purchase_scan_with_the_folling_tools = 0x7f1204df;
  public static final int purchase_tips1 = 0x7f1204e0;
  public static final int purchase_tips2 = 0x7f1204e1;
  public static final int purchase_tv = 0x7f1204e2;
  public static final int purchase_vip_can_login_in = 0x7f1204e3;
  public static final int push_dram_title = 0x7f1204e4;
  public static final int push_msg_content = 0x7f1204e5;
  public static final int push_program_title = 0x7f1204e6;
  public static final int push_update_text = 0x7f1204e7;
  public static final int push_update_title = 0x7f1204e8;
  public static final int pwd_cancel = 0x7f1204e9;
  public static final int pwd_confim = 0x7f1204ea;
  public static final int pwd_consistent = 0x7f1204eb;
  public static final int pwd_input_error = 0x7f1204ec;
  public static final int pwd_input_format_error = 0x7f1204ed;
  public static final int pwd_modify_fail = 0x7f1204ee;
  public static final int pwd_modify_suc = 0x7f1204ef;
  public static final int pwd_set_fail = 0x7f1204f0;
  public static final int pwd_set_suc = 0x7f1204f1;
  public static final int pwd_time_suc = 0x7f1204f6;
  public static final int qm = 0x7f1204f9;
  public static final int qr_des_one_pref = 0x7f1204fa;
  public static final int qr_des_one_suff = 0x7f1204fb;
  public static final int qr_des_two_perf = 0x7f1204fc;
  public static final int qr_des_two_suff = 0x7f1204fd;
  public static final int questions_contact = 0x7f1204fe;
  public static final int re_login = 0x7f1204ff;
  public static final int recent = 0x7f120500;
  public static final int red_card = 0x7f120501;
  public static final int redeem_already_used_tips = 0x7f120502;
  public static final int redeem_code = 0x7f120503;
  public static final int redeem_code_status = 0x7f120504;
  public static final int redeem_disable = 0x7f120505;
  public static final int redeem_disable_tips = 0x7f120506;
  public static final int redeem_expired = 0x7f120507;
  public static final int redeem_failed = 0x7f120508;
  public static final int redeem_invalid = 0x7f120509;
  public static final int redeem_invalid_tips = 0x7f12050a;
  public static final int redeem_only_expires_tips = 0x7f12050b;
  public static final int redeem_only_mobile_tips = 0x7f12050c;
  public static final int redeem_page_expired = 0x7f12050d;
  public static final int redeem_relogin = 0x7f12050e;
  public static final int redeem_service_days = 0x7f12050f;
  public static final int redeem_time_use = 0x7f120510;
  public static final int redeem_unuse = 0x7f120511;
  public static final int redeem_used = 0x7f120512;
  public static final int redeem_used_tips = 0x7f120513;
  public static final int redeem_valid_until = 0x7f120514;
  public static final int redemption_center = 0x7f120515;
  public static final int redemption_code_expired = 0x7f120516;
  public static final int redemption_code_limited = 0x7f120517;
  public static final int redemption_code_used = 0x7f120518;
  public static final int redemption_code_used_see_result = 0x7f120519;
  public static final int redemption_invalid_code = 0x7f12051a;
  public static final int redemption_success = 0x7f12051b;
  public static final int redemption_success_see_result = 0x7f12051c;
  public static final int refresh = 0x7f12051d;
  public static final int reloading = 0x7f12051e;
  public static final int relogin_tips = 0x7f12051f;
  public static final int remove_device_tips = 0x7f120520;
  public static final int remove_from_favorite = 0x7f120521;
  public static final int replay = 0x7f120522;
  public static final int resolution = 0x7f120523;
  public static final int restrict_18_tip = 0x7f120524;
  public static final int restrict_lock_deny_tip = 0x7f120525;
  public static final int retrieve_not_bind_email = 0x7f120526;
  public static final int retrieve_not_bind_phone = 0x7f120527;
  public static final int retrieve_pwd_success = 0x7f120528;
  public static final int reverse_virus_present = 0x7f120529;
  public static final int rm_favorite_failed = 0x7f12052a;
  public static final int rm_subscribe_failed = 0x7f12052b;
  public static final int rm_subscription = 0x7f12052c;
  public static final int sample = 0x7f12052d;
  public static final int saturday = 0x7f12052f;
  public static final int scan_qr = 0x7f120530;
  public static final int scan_qr_login = 0x7f120531;
  public static final int screen_16_9 = 0x7f120532;
  public static final int screen_4_3 = 0x7f120533;
  public static final int screen_full = 0x7f120534;
  public static final int screen_normal = 0x7f120535;
  public static final int search = 0x7f120536;
  public static final int search_menu_title = 0x7f120537;
  public static final int search_result_hint = 0x7f120538;
  public static final int search_type_all = 0x7f120539;
  public static final int search_type_cast = 0x7f12053a;
  public static final int seek_cost = 0x7f12053b;
  public static final int seek_load_cost = 0x7f12053c;
  public static final int selete_page_hit = 0x7f12053d;
  public static final int send_buy_url = 0x7f12053e;
  public static final int server_timeout_new = 0x7f12053f;
  public static final int set_new_password = 0x7f120540;
  public static final int setting_about_email = 0x7f120541;
  public static final int setting_about_info = 0x7f120542;
  public static final int setting_about_title = 0x7f120543;
  public static final int setting_feedback_iv_contact = 0x7f120544;
  public static final int setting_feedback_iv_notice = 0x7f120545;
  public static final int setting_update_found_latest = 0x7f120546;
  public static final int settings = 0x7f120547;
  public static final int share_app_phone = 0x7f120548;
  public static final int share_app_phone_method1 = 0x7f120549;
  public static final int share_app_phone_method2 = 0x7f12054a;
  public static final int share_app_phone_tips = 0x7f12054b;
  public static final int share_app_phone_tips_one = 0x7f12054c;
  public static final int share_app_phone_tips_two = 0x7f12054d;
  public static final int share_app_tv = 0x7f12054e;
  public static final int share_app_tv_method1 = 0x7f12054f;
  public static final int share_app_tv_method2 = 0x7f120550;
  public static final int share_app_tv_tips = 0x7f120551;
  public static final int share_app_tv_tips_one = 0x7f120552;
  public static final int share_app_tv_tips_three = 0x7f120553;
  public static final int share_app_tv_tips_two = 0x7f120554;
  public static final int show_info = 0x7f120555;
  public static final int sort = 0x7f120556;
  public static final int source = 0x7f120557;
  public static final int source_hint = 0x7f120558;
  public static final int space_five = 0x7f120559;
  public static final int space_two = 0x7f12055a;
  public static final int special = 0x7f12055b;
  public static final int start_from = 0x7f12055c;
  public static final int status_bar_notification_info_overflow = 0x7f12055d;
  public static final int str_bind_email = 0x7f120561;
  public static final int string_awards = 0x7f120562;
  public static final int string_introduction = 0x7f120563;
  public static final int string_less = 0x7f120564;
  public static final int subscribe_failed = 0x7f120565;
  public static final int subscribe_success_notice = 0x7f120566;
  public static final int subscription = 0x7f120567;
  public static final int success_hint_new = 0x7f120568;
  public static final int sunday = 0x7f12056a;
  public static final int switching_audio_tip = 0x7f12056b;
  public static final int system_busy = 0x7f12056c;
  public static final int system_exception = 0x7f12056d;
  public static final int tag_back = 0x7f12056e;
  public static final int tag_live = 0x7f12056f;
  public static final int tcp_speed = 0x7f120570;
  public static final int thumbnail_device_not_support = 0x7f120572;
  public static final int thumbnail_do_not_remind = 0x7f120573;
  public static final int thumbnail_identity_not_support = 0x7f120574;
  public static final int tip_force_bind_force = 0x7f120575;
  public static final int tip_force_bind_normal = 0x7f120576;
  public static final int tip_handle_later = 0x7f120577;
  public static final int tip_invalid_pro_number = 0x7f120579;
  public static final int tip_jump_page = 0x7f12057a;
  public static final int tip_password_format = 0x7f12057b;
  public static final int title_force_bind = 0x7f12057c;
  public static final int to_set_system_time = 0x7f12057d;
  public static final int toast_enter_cancel_mode = 0x7f12057e;
  public static final int toast_input_invalid_page_number = 0x7f12057f;
  public static final int toggle_player = 0x7f120581;
  public static final int toggle_ratio = 0x7f120582;
  public static final int toggle_render = 0x7f120583;
  public static final int total = 0x7f120584;
  public static final int total_movelist_number = 0x7f120585;
  public static final int total_search = 0x7f120586;
  public static final int tracks = 0x7f120587;
  public static final int umeng_btn_detail = 0x7f120589;
  public static final int unknown = 0x7f12058a;
  public static final int unkownInfo = 0x7f12058b;
  public static final int update = 0x7f12058c;
  public static final int update_account = 0x7f12058d;
  public static final int update_auto = 0x7f12058e;
  public static final int update_current_version = 0x7f12058f;
  public static final int update_download_process = 0x7f120590;
  public static final int update_fragemt_detect_upgrade = 0x7f120591;
  public static final int update_id = 0x7f120592;
  public static final int update_later = 0x7f120593;
  public static final int update_now = 0x7f120594;
  public static final int update_service_email = 0x7f120595;
  public static final int update_set = 0x7f120596;
  public static final int updating = 0x7f120597;
  public static final int upgrade_backup = 0x7f120598;
  public static final int upgrade_main = 0x7f120599;
  public static final int use_a_redeem_code = 0x7f12059a;
  public static final int use_id_notice = 0x7f12059b;
  public static final int use_number = 0x7f12059c;
  public static final int use_redeem_code_homepage = 0x7f12059d;
  public static final int use_sn_notice = 0x7f12059e;
  public static final int used_hint_new = 0x7f12059f;
  public static final int user_ef11 = 0x7f1205a0;
  public static final int user_ef12 = 0x7f1205a1;
  public static final int user_ef13 = 0x7f1205a2;
  public static final int user_ef14 = 0x7f1205a3;
  public static final int user_ef15 = 0x7f1205a4;
  public static final int user_ef16 = 0x7f1205a5;
  public static final int user_ef17 = 0x7f1205a6;
  public static final int user_token_invalid = 0x7f1205a7;
  public static final int v_cache = 0x7f1205a8;
  public static final int vdec = 0x7f1205a9;
  public static final int version_format = 0x7f1205aa;
  public static final int version_not_support_dialog_updatedownload_link = 0x7f1205ab;
  public static final int version_stop_content = 0x7f1205ac;
  public static final int version_stop_title = 0x7f1205ad;
  public static final int version_upgrade = 0x7f1205ae;
  public static final int version_upgrade_str = 0x7f1205af;
  public static final int vip_privilege = 0x7f1205b0;
  public static final int visitor_ads_skip_tips = 0x7f1205b1;
  public static final int vistorbindtip = 0x7f1205b2;
  public static final int vod_audio = 0x7f1205b3;
  public static final int vod_delete_all_records = 0x7f1205b4;
  public static final int vod_detail_no_quality = 0x7f1205b5;
  public static final int vod_detail_no_related_title = 0x7f1205b6;
  public static final int vod_detail_related_title = 0x7f1205b7;
  public static final int vod_detail_score = 0x7f1205b8;
  public static final int vod_detail_un_support_quality = 0x7f1205b9;
  public static final int vod_download_subtitle_fail = 0x7f1205ba;
  public static final int vod_feedback_close = 0x7f1205bb;
  public static final int vod_feedback_submit = 0x7f1205bc;
  public static final int vod_feedback_submit_success = 0x7f1205bd;
  public static final int vod_feedback_tip = 0x7f1205be;
  public static final int vod_guide_quality = 0x7f1205bf;
  public static final int vod_menu_audio = 0x7f1205c0;
  public static final int vod_menu_audio_settings = 0x7f1205c1;
  public static final int vod_menu_audio_subtitle = 0x7f1205c2;
  public static final int vod_menu_feedback = 0x7f1205c3;
  public static final int vod_menu_more = 0x7f1205c4;
  public static final int vod_menu_player = 0x7f1205c5;
  public static final int vod_menu_player_1 = 0x7f1205c6;
  public static final int vod_menu_player_2 = 0x7f1205c7;
  public static final int vod_menu_player_subtitle = 0x7f1205c8;
  public static final int vod_menu_selection = 0x7f1205c9;
  public static final int vod_menu_subtitle = 0x7f1205ca;
  public static final int vod_menu_switch_player_success = 0x7f1205cb;
  public static final int vod_menu_switching_player = 0x7f1205cc;
  public static final int vod_menu_videosize = 0x7f1205cd;
  public static final int vod_play_av1_hint = 0x7f1205ce;
  public static final int vod_play_av1_playing = 0x7f1205cf;
  public static final int vod_play_no_source_available = 0x7f1205d0;
  public static final int vod_playback_settings = 0x7f1205d1;
  public static final int vod_search_no_result = 0x7f1205d2;
  public static final int vod_search_no_result_hint1 = 0x7f1205d3;
  public static final int vod_search_no_result_hint2 = 0x7f1205d4;
  public static final int vod_search_text_hint = 0x7f1205d5;
  public static final int vod_setting_subtitle = 0x7f1205d6;
  public static final int vod_setting_subtitle_color = 0x7f1205d7;
  public static final int vod_setting_subtitle_size = 0x7f1205d8;
  public static final int vod_subtitle_color = 0x7f1205d9;
  public static final int vod_subtitle_color_Aa = 0x7f1205da;
  public static final int vod_subtitle_color_white = 0x7f1205db;
  public static final int vod_subtitle_color_yellow = 0x7f1205dc;
  public static final int vod_subtitle_size = 0x7f1205dd;
  public static final int vod_subtitle_size_big = 0x7f1205de;
  public static final int vod_subtitle_size_normal = 0x7f1205df;
  public static final int vod_subtitle_size_small = 0x7f1205e0;
  public static final int vod_switch_quality_failed = 0x7f1205e1;
  public static final int vod_switch_quality_success = 0x7f1205e2;
  public static final int vod_tips_switch_quality = 0x7f1205e3;
  public static final int voice_load_search_for_you = 0x7f1205e5;
  public static final int voice_no_search_result = 0x7f1205e6;
  public static final int voice_relate_search_result = 0x7f1205e7;
  public static final int warm = 0x7f1205e8;
  public static final int warm_tip = 0x7f1205e9;
  public static final int warm_tips = 0x7f1205ea;
  public static final int watch_now = 0x7f1205eb;
  public static final int weekends = 0x7f1205ed;
  public static final int whats_app = 0x7f1205ee;
  public static final int yellow_card = 0x7f1205ef;
  public static final int you_have_not_granted_app_permissions = 0x7f1205f0;
  public static final int your_new_personal_email = 0x7f1205f1;
  public static final int your_personal_email = 0x7f1205f2;

  static {
    // Each blank final above must be assigned exactly once here, or the class will not compile.
    // These assignments run when the class is initialized, which happens before any code can read
    // the fields. The assignments are in field-declaration order, and their values are still
    // strictly ascending. For example, 0x7f1201fc for download_bnt_failed sits between 0x7f1201fb
    // for download_audio and 0x7f1201fd for download_button_guide. Every value assigned here must
    // not be used by any other field in the class.
    auth_tip_not_vip = 0x7f1200ab;
    detail_season = 0x7f12019a;
    download_bnt_failed = 0x7f1201fc;
    download_delete_exist_video = 0x7f120200;
    download_download = 0x7f120201;
    download_empty = 0x7f120203;
    download_ensure_delete = 0x7f120204;
    download_failed = 0x7f120206;
    download_failed_tips = 0x7f120208;
    download_failed_unavailable = 0x7f120209;
    download_insert_usb = 0x7f12020c;
    download_no_internet = 0x7f12020d;
    download_note_1 = 0x7f12020f;
    download_pause = 0x7f120215;
    download_play_failed = 0x7f120217;
    download_please_insert_storage = 0x7f120218;
    download_repeatedly = 0x7f12021a;
    download_retry = 0x7f12021b;
    download_retry_tips = 0x7f12021c;
    download_select_audio_first = 0x7f12021e;
    download_select_episode_first = 0x7f12021f;
    download_source = 0x7f120220;
    download_storage_insufficient = 0x7f120221;
    load_audio_tip = 0x7f120334;
  }
}

    public static final class style {
        public static final int InputPasswordDialog = 0x7f130003;
        public static final int PermissionTransparent = 0x7f130005;
    }

    public static final class styleable {
        public static final int[] DefaultDownloadView = {};
    }

/**
 * XML type, byte 0x15. file_paths and network_security_config must match the names that the
 * manifest or the provider metadata refers to.
 */
public static final class xml {
    public static final int file_paths = 0x7f150000;
    public static final int network_security_config = 0x7f150001;
    public static final int standalone_badge = 0x7f150002;
    public static final int standalone_badge_gravity_bottom_end = 0x7f150003;
    public static final int standalone_badge_gravity_bottom_start = 0x7f150004;
    public static final int standalone_badge_gravity_top_start = 0x7f150005;
}
}
