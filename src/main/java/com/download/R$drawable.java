package com.download;

/**
 * Holds one int ID per drawable resource, and nothing else. The class is final and every member is
 * a static final int, so it never needs an instance. The fields are compile-time constants, so
 * javac copies each value into every class that reads it. If a value here changes, the classes
 * that use it keep the old number until they are recompiled too. Each ID must match the drawable
 * table shipped with the app. Passing an ID with no matching entry to a Resources lookup throws
 * Resources.NotFoundException instead of returning null.
 */
public final class R$drawable {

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
