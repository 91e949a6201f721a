package com.main;

public final class R {
    public static final class color {
        public static final int color_main = 0x7f060022;
    }

/**
 * Holds the drawable resource IDs as int constants. Each value follows the Android resource ID
 * layout 0xPPTTEEEE: 0x7f is the package byte, 0x08 is the type byte shared by every field here,
 * and the low 16 bits are the entry index. For example, 0x7f080007 is entry 7 of type 0x08. The
 * values must match the compiled resource table, so a hand-edited number makes lookups resolve to
 * a different drawable or fail to resolve. The class is final and has only static fields, so
 * nothing subclasses or instantiates it for its data.
 */
public static final class drawable {
  /**
   * Every field with an initializer on its declaration line is a compile-time constant. Classes
   * compiled against it copy the number into their own code, so changing a value here has no
   * effect on them until they are recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 
    0x7f080008;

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

  public static final int abc_list_selector_background_transition_holo_dark = 
    0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 
    0x7f080032;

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

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 
    0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 
    0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 
    0x7f080045;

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

  public static final int abc_textfield_search_activated_mtrl_alpha = 
    0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 
    0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  /**
   * Entry 0x56 has no field, so indices are not contiguous. Code must not derive one ID from
   * another by adding offsets; look each one up by its field.
   */
  public static final int animation_activing = 0x7f080057;

  public static final int animation_loading = 0x7f080058;

  public static final int avd_hide_password = 0x7f080059;

  public static final int avd_show_password = 0x7f08005a;

  public static final int bg_asset_horizon_more = 0x7f08005b;

  public static final int bg_asset_vertical_more = 0x7f08005c;

  public static final int bg_auth_selector = 0x7f08005d;

  public static final int bg_auth_selector_etv = 0x7f08005e;

  public static final int bg_auth_selector_luna = 0x7f08005f;

  public static final int bg_auth_tigre_selector = 0x7f080060;

  public static final int bg_bind_type_focus = 0x7f080061;

  public static final int bg_bind_type_normal = 0x7f080062;

  public static final int bg_bl_search = 0x7f080063;

  public static final int bg_btn_dialog_default = 0x7f080064;

  public static final int bg_btn_dialog_defaults = 0x7f080065;

  public static final int bg_btn_dialog_focus = 0x7f080066;

  public static final int bg_btn_dialog_focuss = 0x7f080067;

  public static final int bg_btn_focused = 0x7f080068;

  public static final int bg_btn_focused_etv = 0x7f080069;

  public static final int bg_btn_focused_luna = 0x7f08006a;

  public static final int bg_btn_focused_tigre = 0x7f08006b;

  public static final int bg_btn_focused_unitv = 0x7f08006c;

  public static final int bg_btn_match_func = 0x7f08006d;

  public static final int bg_btn_match_func_activated = 0x7f08006e;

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

  public static final int bg_cr_switch_btn = 0x7f080081;

  public static final int bg_cr_switch_focus = 0x7f080082;

  public static final int bg_detia_button = 0x7f080083;

  public static final int bg_detia_button_focus = 0x7f080084;

  public static final int bg_device_manager_dialog = 0x7f080085;

  public static final int bg_dialog = 0x7f080086;

  public static final int bg_dialog_brasiliptv = 0x7f080087;

  public static final int bg_dialog_coupon = 0x7f080088;

  /**
   * Entry 0x89 has no field, so the dialog backgrounds do not form an unbroken index run.
   */
  public static final int bg_dialog_etv = 0x7f08008a;

  public static final int bg_dialog_free_gift = 0x7f08008b;

  public static final int bg_dialog_guide_down_left = 0x7f08008c;

  public static final int bg_dialog_guide_down_right = 0x7f08008d;

  public static final int bg_dialog_guide_up_left = 0x7f08008e;

  public static final int bg_dialog_guide_up_right = 0x7f08008f;

  public static final int bg_dialog_input = 0x7f080090;

  public static final int bg_dialog_latino = 0x7f080091;

  public static final int bg_dialog_luna = 0x7f080092;

  public static final int bg_dialog_match_reserve = 0x7f080093;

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

  public static final int bg_force_password_btn = 0x7f0800a6;

  public static final int bg_free_gift_dialog_button = 0x7f0800a7;

  public static final int bg_head_placehoder = 0x7f0800a8;

  public static final int bg_home_live_channel_item = 0x7f0800a9;

  public static final int bg_home_navigation_focus = 0x7f0800aa;

  public static final int bg_home_player_no = 0x7f0800ab;

  public static final int bg_input_light = 0x7f0800ac;

  public static final int bg_item_member_center_tab = 0x7f0800ad;

  public static final int bg_item_person_menu = 0x7f0800ae;

  public static final int bg_launch_ad_count_down = 0x7f0800af;

  public static final int bg_launch_ad_version = 0x7f0800b0;

  public static final int bg_live_adult_btn_focus = 0x7f0800b1;

  public static final int bg_login_failed = 0x7f0800b2;

  public static final int bg_match_card = 0x7f0800b3;

  public static final int bg_match_count_down = 0x7f0800b4;

  public static final int bg_match_detail = 0x7f0800b5;

  public static final int bg_match_finished = 0x7f0800b6;

  public static final int bg_match_nav = 0x7f0800b7;

  public static final int bg_match_nav_indicator = 0x7f0800b8;

  public static final int bg_match_player = 0x7f0800b9;

  public static final int bg_match_shadow_divide = 0x7f0800ba;

  public static final int bg_my_account_bind_gift = 0x7f0800bb;

  public static final int bg_nation_popup = 0x7f0800bc;

  public static final int bg_nation_title = 0x7f0800bd;

  public static final int bg_net_check_delay = 0x7f0800be;

  public static final int bg_net_check_item = 0x7f0800bf;

  public static final int bg_net_speed = 0x7f0800c0;

  public static final int bg_notify_error = 0x7f0800c1;

  public static final int bg_notify_login = 0x7f0800c2;

  public static final int bg_notify_success = 0x7f0800c3;

  public static final int bg_number_seekbar = 0x7f0800c4;

  public static final int bg_order_list = 0x7f0800c5;

  public static final int bg_pause_ad_flag = 0x7f0800c6;

  public static final int bg_pause_qr_code = 0x7f0800c7;

  public static final int bg_person_tab_line = 0x7f0800c8;

  public static final int bg_personal_head = 0x7f0800c9;

  /**
   * This is a blank final assigned in the static block, not at its declaration. It is therefore
   * not a compile-time constant: callers read it when the class is initialised instead of copying
   * the number in. It cannot be used as a switch case label or in an annotation value, although
   * every other field here can.
   */
  public static final int bg_placehoder;

  /**
   * Next to bg_placehoder, which gets entry 0xca in the static block, so the 0xc9, 0xca, 0xcb run
   * stays unbroken.
   */
  public static final int bg_placehoder_vertical = 0x7f0800cb;

  public static final int bg_play_continue_pop = 0x7f0800cc;

  public static final int bg_pop_rounded_rectangle_gray = 0x7f0800cd;

  public static final int bg_pop_rounded_rectangle_red = 0x7f0800ce;

  public static final int bg_pop_window = 0x7f0800cf;

  public static final int bg_poster_column = 0x7f0800d0;

  public static final int bg_progress_thumbnail = 0x7f0800d1;

  public static final int bg_purchase_bind = 0x7f0800d2;

  public static final int bg_recommend_column = 0x7f0800d3;

  public static final int bg_retrieve_method = 0x7f0800d4;

  public static final int bg_retrieve_method_normal = 0x7f0800d5;

  public static final int bg_retrieve_method_selected = 0x7f0800d6;

  public static final int bg_search_divider = 0x7f0800d7;

  public static final int bg_seekbar_background = 0x7f0800d8;

  public static final int bg_seekbar_buffering = 0x7f0800d9;

  public static final int bg_seekbar_progress = 0x7f0800da;

  public static final int bg_series_left_title_pop = 0x7f0800db;

  public static final int bg_series_right_title_pop = 0x7f0800dc;

  public static final int bg_series_title_pop = 0x7f0800dd;

  public static final int bg_settings_upgrade_item = 0x7f0800de;

  public static final int bg_special_more = 0x7f0800df;

  public static final int bg_subscribe_success_notice = 0x7f0800e0;

  public static final int bg_subtitle_switch_focus = 0x7f0800e1;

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

  public static final int bg_visit_player_no = 0x7f0800ec;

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

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 
    0x7f0800f7;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800f8;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 
    0x7f0800f9;

  public static final int btn_pwd_selector = 0x7f0800fa;

  public static final int btn_radio_off_mtrl = 0x7f0800fb;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800fc;

  public static final int btn_radio_on_mtrl = 0x7f0800fd;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800fe;

  public static final int btn_redeem_selector = 0x7f0800ff;

  public static final int btn_selector_blue_gray = 0x7f080100;

  public static final int common_full_open_on_phone = 0x7f080101;

  public static final int common_google_signin_btn_icon_dark = 0x7f080102;

  public static final int common_google_signin_btn_icon_dark_focused = 
    0x7f080103;

  public static final int common_google_signin_btn_icon_dark_normal = 
    0x7f080104;

  public static final int common_google_signin_btn_icon_dark_normal_background = 
    0x7f080105;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080106;

  public static final int common_google_signin_btn_icon_light = 0x7f080107;

  public static final int common_google_signin_btn_icon_light_focused = 
    0x7f080108;

  public static final int common_google_signin_btn_icon_light_normal = 
    0x7f080109;

  public static final int common_google_signin_btn_icon_light_normal_background = 
    0x7f08010a;

  public static final int common_google_signin_btn_text_dark = 0x7f08010b;

  public static final int common_google_signin_btn_text_dark_focused = 
    0x7f08010c;

  public static final int common_google_signin_btn_text_dark_normal = 
    0x7f08010d;

  public static final int common_google_signin_btn_text_dark_normal_background = 
    0x7f08010e;

  public static final int common_google_signin_btn_text_disabled = 0x7f08010f;

  public static final int common_google_signin_btn_text_light = 0x7f080110;

  public static final int common_google_signin_btn_text_light_focused = 
    0x7f080111;

  public static final int common_google_signin_btn_text_light_normal = 
    0x7f080112;

  public static final int common_google_signin_btn_text_light_normal_background = 
    0x7f080113;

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

  public static final int home_live_btn_all_focus = 0x7f080124;

  public static final int home_live_btn_all_normal = 0x7f080125;

  public static final int home_live_btn_fav_focus = 0x7f080126;

  public static final int home_live_btn_fav_normal = 0x7f080127;

  public static final int home_live_btn_search_focus = 0x7f080128;

  public static final int home_live_btn_search_normal = 0x7f080129;

  public static final int home_live_channel_down = 0x7f08012a;

  public static final int home_live_channel_play_focus = 0x7f08012b;

  public static final int home_live_channel_play_normal = 0x7f08012c;

  public static final int home_live_channel_up = 0x7f08012d;

  public static final int ic_ad_key_0 = 0x7f08012e;

  public static final int ic_ad_key_down = 0x7f08012f;

  public static final int ic_asset_more = 0x7f080130;

  public static final int ic_bl_search = 0x7f080131;

  public static final int ic_buffer_loading = 0x7f080132;

  public static final int ic_calendar_black_24dp = 0x7f080133;

  public static final int ic_channel_fav = 0x7f080134;

  public static final int ic_channel_lock = 0x7f080135;

  public static final int ic_clear_black_24dp = 0x7f080136;

  public static final int ic_detail_fullscreen = 0x7f080137;

  public static final int ic_detail_subscribe = 0x7f080138;

  public static final int ic_down_icon = 0x7f080139;

  public static final int ic_edit_black_24dp = 0x7f08013a;

  public static final int ic_guide_thumbnail_arrow = 0x7f08013b;

  public static final int ic_info_left = 0x7f08013c;

  public static final int ic_info_left_and_right = 0x7f08013d;

  public static final int ic_info_menu = 0x7f08013e;

  public static final int ic_info_right = 0x7f08013f;

  public static final int ic_keyboard_arrow_left_black_24dp = 0x7f080140;

  public static final int ic_keyboard_arrow_right_black_24dp = 0x7f080141;

  public static final int ic_launcher_background = 0x7f080142;

  public static final int ic_launcher_foreground = 0x7f080143;

  public static final int ic_line_up_player_default = 0x7f080144;

  public static final int ic_live_channel_function = 0x7f080145;

  public static final int ic_match_down = 0x7f080146;

  public static final int ic_match_event = 0x7f080147;

  public static final int ic_match_home_all_event = 0x7f080148;

  public static final int ic_match_home_event_schedule = 0x7f080149;

  public static final int ic_match_home_ranking = 0x7f08014a;

  public static final int ic_match_logo_default = 0x7f08014b;

  public static final int ic_match_play = 0x7f08014c;

  public static final int ic_match_play_off_default = 0x7f08014d;

  public static final int ic_match_ranking_champion_cup = 0x7f08014e;

  public static final int ic_match_ranking_vs = 0x7f08014f;

  public static final int ic_match_reverse = 0x7f080150;

  public static final int ic_match_reverse_selected = 0x7f080151;

  public static final int ic_match_vs = 0x7f080152;

  public static final int ic_menu_arrow_down_black_24dp = 0x7f080153;

  public static final int ic_menu_arrow_up_black_24dp = 0x7f080154;

  public static final int ic_mtrl_checked_circle = 0x7f080155;

  public static final int ic_mtrl_chip_checked_black = 0x7f080156;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080157;

  public static final int ic_mtrl_chip_close_circle = 0x7f080158;

  public static final int ic_notify_coupon_flag = 0x7f080159;

  public static final int ic_notify_download = 0x7f08015a;

  public static final int ic_notify_fliter = 0x7f08015b;

  public static final int ic_notify_fliter_focus = 0x7f08015c;

  public static final int ic_notify_message = 0x7f08015d;

  public static final int ic_notify_message_focus = 0x7f08015e;

  public static final int ic_notify_personal = 0x7f08015f;

  public static final int ic_notify_personal_focus = 0x7f080160;

  public static final int ic_notify_records = 0x7f080161;

  public static final int ic_notify_records_focus = 0x7f080162;

  public static final int ic_notify_search = 0x7f080163;

  public static final int ic_notify_search_focus = 0x7f080164;

  public static final int ic_notify_vip_flag = 0x7f080165;

  public static final int ic_personal_account = 0x7f080166;

  public static final int ic_personal_email = 0x7f080167;

  public static final int ic_personal_eventcenter = 0x7f080168;

  public static final int ic_personal_favorite = 0x7f080169;

  public static final int ic_personal_head = 0x7f08016a;

  public static final int ic_personal_password = 0x7f08016b;

  public static final int ic_personal_phone = 0x7f08016c;

  public static final int ic_personal_subscribe = 0x7f08016d;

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

  public static final int ic_shortcut_live_search = 0x7f080178;

  public static final int ic_sort_a_z = 0x7f080179;

  public static final int ic_sort_z_a = 0x7f08017a;

  public static final int ic_team_logo_default = 0x7f08017b;

  public static final int ic_uhd = 0x7f08017c;

  public static final int ic_up_down_arrow = 0x7f08017d;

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

  public static final int ic_website = 0x7f08018b;

  /**
   * The three icon_activing entries hold the consecutive indices 0x18c through 0x18e.
   */
  public static final int icon_activing1 = 0x7f08018c;

  public static final int icon_activing2 = 0x7f08018d;

  public static final int icon_activing3 = 0x7f08018e;

  public static final int icon_between_line = 0x7f08018f;

  public static final int icon_clear_normal = 0x7f080190;

  public static final int icon_coupons_expired = 0x7f080191;

  public static final int icon_coupons_used = 0x7f080192;

  public static final int icon_dropdown_arrow = 0x7f080193;

  public static final int icon_edit_cursor = 0x7f080194;

  public static final int icon_edit_cursor_tigre = 0x7f080195;

  public static final int icon_edit_cursor_unitv = 0x7f080196;

  public static final int icon_feedback_bg_bnt_normal = 0x7f080197;

  public static final int icon_login_account_focus = 0x7f080198;

  public static final int icon_login_account_normal = 0x7f080199;

  public static final int icon_match_event_enter = 0x7f08019a;

  public static final int icon_match_event_goal = 0x7f08019b;

  public static final int icon_match_event_leave = 0x7f08019c;

  public static final int icon_match_red_card = 0x7f08019d;

  public static final int icon_match_yellow_card = 0x7f08019e;

  public static final int icon_nation_add = 0x7f08019f;

  public static final int icon_nation_arrow = 0x7f0801a0;

  public static final int icon_nation_selected = 0x7f0801a1;

  public static final int icon_nation_selected_focus = 0x7f0801a2;

  public static final int icon_notify_error = 0x7f0801a3;

  public static final int icon_notify_success = 0x7f0801a4;

  public static final int icon_notify_success_login = 0x7f0801a5;

  public static final int icon_order_mgs = 0x7f0801a6;

  /**
   * Entry 0x1a7 has no field, so the icon_ entries jump from 0x1a6 to 0x1a8.
   */
  public static final int icon_phone = 0x7f0801a8;

  public static final int icon_pop_item_choose = 0x7f0801a9;

  public static final int icon_right_arrow = 0x7f0801aa;

  public static final int icon_subtitle_switch_off = 0x7f0801ab;

  public static final int icon_subtitle_switch_on = 0x7f0801ac;

  public static final int icon_tab_line = 0x7f0801ad;

  public static final int icon_text_dot = 0x7f0801ae;

  public static final int icon_white_vs = 0x7f0801af;

  public static final int image_down = 0x7f0801b0;

  public static final int image_up = 0x7f0801b1;

  /**
   * Entries 0x1b2 through 0x1c1 have no fields here. Sixteen indices are skipped between image_up
   * and kids_item_focused_bg.
   */
  public static final int kids_item_focused_bg = 0x7f0801c2;

  public static final int kids_item_normal_bg = 0x7f0801c3;

  public static final int lb_card_shadow_focused = 0x7f0801c4;

  public static final int lb_card_shadow_normal = 0x7f0801c5;

  public static final int live_channel_back = 0x7f0801c6;

  public static final int live_channel_default_icon = 0x7f0801c7;

  public static final int live_channel_fav = 0x7f0801c8;

  public static final int live_channel_lock = 0x7f0801c9;

  public static final int live_channel_play_normal = 0x7f0801ca;

  public static final int live_channel_play_selected = 0x7f0801cb;

  public static final int live_channel_top_line = 0x7f0801cc;

  /**
   * Entry 0x1cd has no field, so the live_channel_ and live_child_lock_ entries are not adjacent.
   */
  public static final int live_child_lock_bg_edit = 0x7f0801ce;

  public static final int live_child_lock_time_focused = 0x7f0801cf;

  public static final int live_child_lock_time_interval = 0x7f0801d0;

  public static final int live_child_lock_time_normal = 0x7f0801d1;

  public static final int live_info_back_focus = 0x7f0801d2;

  public static final int live_info_back_normal = 0x7f0801d3;

  public static final int live_info_fav_focus = 0x7f0801d4;

  public static final int live_info_fav_normal = 0x7f0801d5;

  public static final int live_info_feedback_focus = 0x7f0801d6;

  public static final int live_info_feedback_normal = 0x7f0801d7;

  public static final int live_info_hd_focus = 0x7f0801d8;

  public static final int live_info_hd_normal = 0x7f0801d9;

  public static final int live_info_lock_focus = 0x7f0801da;

  public static final int live_info_lock_normal = 0x7f0801db;

  public static final int live_info_pip_focus = 0x7f0801dc;

  public static final int live_info_pip_normal = 0x7f0801dd;

  public static final int live_info_pip_off = 0x7f0801de;

  public static final int live_info_pip_on = 0x7f0801df;

  public static final int live_info_ratio_focus = 0x7f0801e0;

  public static final int live_info_ratio_normal = 0x7f0801e1;

  public static final int live_info_switch_player_focus = 0x7f0801e2;

  public static final int live_info_switch_player_normal = 0x7f0801e3;

  public static final int live_infor_hd_bg = 0x7f0801e4;

  public static final int live_match_icon = 0x7f0801e5;

  public static final int live_match_more = 0x7f0801e6;

  public static final int live_search_bg_edit = 0x7f0801e7;

  public static final int live_search_bg_shadow = 0x7f0801e8;

  public static final int live_search_ic_clear_focused = 0x7f0801e9;

  public static final int live_search_ic_clear_normal = 0x7f0801ea;

  public static final int live_search_ic_delete_focused = 0x7f0801eb;

  public static final int live_search_ic_delete_normal = 0x7f0801ec;

  public static final int live_search_ic_feedback_focused = 0x7f0801ed;

  public static final int live_search_ic_feedback_normal = 0x7f0801ee;

  public static final int live_search_ic_space_focused = 0x7f0801ef;

  public static final int live_search_ic_space_normal = 0x7f0801f0;

  public static final int live_tab_channel = 0x7f0801f1;

  public static final int live_tab_channel_focus = 0x7f0801f2;

  public static final int live_tab_fav = 0x7f0801f3;

  public static final int live_tab_fav_focus = 0x7f0801f4;

  public static final int live_tab_lock = 0x7f0801f5;

  public static final int live_tab_reservation = 0x7f0801f6;

  public static final int live_tab_reservation_focus = 0x7f0801f7;

  public static final int live_tab_search = 0x7f0801f8;

  public static final int live_tab_search_focus = 0x7f0801f9;

  /**
   * The eight load_ entries hold the consecutive indices 0x1fa through 0x201, in numeric order of
   * their suffix. Any code that steps through them by number relies on this run and on no entry
   * being inserted between them.
   */
  public static final int load_1 = 0x7f0801fa;

  public static final int load_2 = 0x7f0801fb;

  public static final int load_3 = 0x7f0801fc;

  public static final int load_4 = 0x7f0801fd;

  public static final int load_5 = 0x7f0801fe;

  public static final int load_6 = 0x7f0801ff;

  public static final int load_7 = 0x7f080200;

  public static final int load_8 = 0x7f080201;

  public static final int loaddown_aws_icon = 0x7f080202;

  public static final int loaddown_icon = 0x7f080203;

  public static final int loaddown_kcp_icon = 0x7f080204;

  public static final int loaddown_pcdn = 0x7f080205;

  public static final int loaddown_ranger = 0x7f080206;

  public static final int loading_thumbnail = 0x7f080207;

  public static final int match_date_down = 0x7f080208;

  public static final int match_date_up = 0x7f080209;

  public static final int match_division_focus = 0x7f08020a;

  public static final int match_division_normal = 0x7f08020b;

  public static final int match_event_bg = 0x7f08020c;

  public static final int match_event_item_down_bg = 0x7f08020d;

  public static final int match_event_item_up_bg = 0x7f08020e;

  public static final int match_item_focus_grey = 0x7f08020f;

  public static final int match_item_normal_grey = 0x7f080210;

  public static final int match_logo_all = 0x7f080211;

  public static final int match_no_internet_icon = 0x7f080212;

  public static final int match_no_schedule_icon = 0x7f080213;

  public static final int match_over_icon = 0x7f080214;

  public static final int match_schedule_bg_focus = 0x7f080215;

  public static final int match_schedule_bg_normal = 0x7f080216;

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

  public static final int personal_history_more_bg = 0x7f08022e;

  public static final int play_icon = 0x7f08022f;

  public static final int player_window_focus = 0x7f080230;

  public static final int poster_focus = 0x7f080231;

  public static final int poster_focus_nohalo = 0x7f080232;

  public static final int previewseekbar_morph = 0x7f080233;

  public static final int progressbar = 0x7f080234;

  public static final int redeem_code = 0x7f080235;

  public static final int reservation_date_focus = 0x7f080236;

  public static final int reservation_date_select = 0x7f080237;

  public static final int reservation_icon = 0x7f080238;

  public static final int reservation_nomal = 0x7f080239;

  public static final int scrollbar_thumb_match_rank_vertical = 0x7f08023a;

  public static final int scrollbar_thumb_match_stat_vertical = 0x7f08023b;

  public static final int scrollbar_track_vertical = 0x7f08023c;

  public static final int search_keybord_textselector = 0x7f08023d;

  public static final int sel_bg_download_button = 0x7f08023e;

  public static final int sel_bg_download_tab = 0x7f08023f;

  public static final int sel_bg_force_bind_btn = 0x7f080240;

  public static final int sel_bg_force_bind_btn_normal = 0x7f080241;

  public static final int sel_bg_forget_pwd = 0x7f080242;

  public static final int sel_bg_notification_bar = 0x7f080243;

  public static final int sel_bg_search_type = 0x7f080244;

  public static final int sel_bg_text = 0x7f080245;

  public static final int sel_bg_voice_live_item = 0x7f080246;

  public static final int sel_btn_detail_more = 0x7f080247;

  public static final int sel_comon_tips_dialog_button_bg = 0x7f080248;

  public static final int sel_device_bg = 0x7f080249;

  public static final int sel_device_limit_button_bg = 0x7f08024a;

  public static final int sel_dialog_btn_download = 0x7f08024b;

  public static final int sel_dropdown_item = 0x7f08024c;

  public static final int sel_episode_select_status = 0x7f08024d;

  public static final int sel_feedback_radio_btn = 0x7f08024e;

  public static final int sel_frag_account_bind_button_bg = 0x7f08024f;

  public static final int sel_fragment_account_button_bg = 0x7f080250;

  public static final int sel_function_bg = 0x7f080251;

  public static final int sel_icon_download_audio = 0x7f080252;

  public static final int sel_icon_dropdown_arrow = 0x7f080253;

  public static final int sel_kids_item_bg = 0x7f080254;

  public static final int sel_notify_fliter = 0x7f080255;

  public static final int sel_notify_message = 0x7f080256;

  public static final int sel_notify_personal = 0x7f080257;

  public static final int sel_notify_records = 0x7f080258;

  public static final int sel_notify_search = 0x7f080259;

  public static final int sel_personal_item_home = 0x7f08025a;

  public static final int sel_player_window = 0x7f08025b;

  public static final int sel_poster_no_hovered = 0x7f08025c;

  public static final int sel_poster_nohalo = 0x7f08025d;

  public static final int sel_purchase_label_item_bg = 0x7f08025e;

  public static final int sel_radiobutton = 0x7f08025f;

  public static final int sel_search_icon_del = 0x7f080260;

  public static final int sel_search_icon_feedback = 0x7f080261;

  public static final int sel_vod_category = 0x7f080262;

  public static final int sel_vod_filter = 0x7f080263;

  public static final int sel_vod_kids_filter = 0x7f080264;

  public static final int sel_vod_kids_search = 0x7f080265;

  public static final int sel_vod_search = 0x7f080266;

  public static final int sel_vod_selection = 0x7f080267;

  public static final int selector_account_login_button = 0x7f080268;

  public static final int selector_actor_item_list = 0x7f080269;

  public static final int selector_actor_list = 0x7f08026a;

  public static final int selector_ad_tag_bg = 0x7f08026b;

  public static final int selector_audio_and_subtitle_select = 0x7f08026c;

  public static final int selector_audio_select = 0x7f08026d;

  public static final int selector_audio_subtitle_bg = 0x7f08026e;

  public static final int selector_base_bg_forget_pwd = 0x7f08026f;

  public static final int selector_base_search_key = 0x7f080270;

  public static final int selector_base_text_bg = 0x7f080271;

  public static final int selector_bg_button = 0x7f080272;

  public static final int selector_bg_my_list_edit = 0x7f080273;

  public static final int selector_bg_notification = 0x7f080274;

  public static final int selector_bind_type_bg = 0x7f080275;

  public static final int selector_btn_live_adult = 0x7f080276;

  public static final int selector_button_checkbox = 0x7f080277;

  public static final int selector_category_left = 0x7f080278;

  public static final int selector_category_list = 0x7f080279;

  public static final int selector_category_tab = 0x7f08027a;

  public static final int selector_cb_privacy_policy_selected = 0x7f08027b;

  public static final int selector_cb_privacy_policy_unselected = 0x7f08027c;

  public static final int selector_circle_arrow_down = 0x7f08027d;

  public static final int selector_circle_arrow_up = 0x7f08027e;

  public static final int selector_color_text = 0x7f08027f;

  public static final int selector_coupon_focus = 0x7f080280;

  public static final int selector_coupon_get_now = 0x7f080281;

  public static final int selector_coupons_bg = 0x7f080282;

  public static final int selector_coupons_left = 0x7f080283;

  public static final int selector_dialog_btn_account = 0x7f080284;

  public static final int selector_dialog_btn_coupon = 0x7f080285;

  public static final int selector_dialog_btn_exit = 0x7f080286;

  public static final int selector_dialog_btn_vod_detailmenu = 0x7f080287;

  public static final int selector_dialog_btn_watch = 0x7f080288;

  public static final int selector_dialog_button = 0x7f080289;

  public static final int selector_dialog_button_login = 0x7f08028a;

  public static final int selector_dialog_line_drawable = 0x7f08028b;

  public static final int selector_dialog_rectangle = 0x7f08028c;

  public static final int selector_feedback_bg_bnt = 0x7f08028d;

  public static final int selector_forget_pwd_button = 0x7f08028e;

  public static final int selector_home_live_btn_all_bg = 0x7f08028f;

  public static final int selector_home_live_btn_fav_bg = 0x7f080290;

  public static final int selector_home_live_btn_search_bg = 0x7f080291;

  public static final int selector_home_live_channel = 0x7f080292;

  public static final int selector_home_live_channel_icon_bg = 0x7f080293;

  public static final int selector_home_navigation = 0x7f080294;

  public static final int selector_home_navigation_btn = 0x7f080295;

  public static final int selector_home_search_bg = 0x7f080296;

  public static final int selector_home_tab_bg = 0x7f080297;

  public static final int selector_info_btn_back = 0x7f080298;

  public static final int selector_info_btn_fav = 0x7f080299;

  public static final int selector_info_btn_feedback = 0x7f08029a;

  public static final int selector_info_btn_hd = 0x7f08029b;

  public static final int selector_info_btn_lock = 0x7f08029c;

  public static final int selector_info_btn_pip = 0x7f08029d;

  public static final int selector_info_btn_ratio = 0x7f08029e;

  public static final int selector_info_btn_switch_player = 0x7f08029f;

  public static final int selector_item_comm_bg = 0x7f0802a0;

  public static final int selector_item_nation = 0x7f0802a1;

  public static final int selector_kid_category_left = 0x7f0802a2;

  public static final int selector_kid_category_left_tow = 0x7f0802a3;

  public static final int selector_live_channel_play = 0x7f0802a4;

  public static final int selector_live_child_lock_time_btn = 0x7f0802a5;

  public static final int selector_live_date = 0x7f0802a6;

  public static final int selector_live_focused = 0x7f0802a7;

  public static final int selector_live_reserve_bg_clear = 0x7f0802a8;

  public static final int selector_live_reserve_btn_common = 0x7f0802a9;

  public static final int selector_live_search_bg_key = 0x7f0802aa;

  public static final int selector_live_search_bg_menu = 0x7f0802ab;

  public static final int selector_live_search_ic_clear = 0x7f0802ac;

  public static final int selector_live_search_ic_delete = 0x7f0802ad;

  public static final int selector_live_search_ic_feedback = 0x7f0802ae;

  public static final int selector_live_search_ic_space = 0x7f0802af;

  public static final int selector_live_search_keyboard_text = 0x7f0802b0;

  public static final int selector_live_select = 0x7f0802b1;

  public static final int selector_lock_btn_pwd = 0x7f0802b2;

  public static final int selector_lock_pwd_set_et = 0x7f0802b3;

  public static final int selector_match_category_bg = 0x7f0802b4;

  public static final int selector_match_division_bg = 0x7f0802b5;

  public static final int selector_match_home_all_event = 0x7f0802b6;

  public static final int selector_match_home_event_schedule = 0x7f0802b7;

  public static final int selector_match_home_ranking = 0x7f0802b8;

  public static final int selector_match_item_grey = 0x7f0802b9;

  public static final int selector_match_schedule_bg = 0x7f0802ba;

  public static final int selector_menu_item_bg = 0x7f0802bb;

  public static final int selector_navigation = 0x7f0802bc;

  public static final int selector_notification = 0x7f0802bd;

  public static final int selector_personal_info_text = 0x7f0802be;

  public static final int selector_phone_login_button = 0x7f0802bf;

  public static final int selector_pop_filter_item = 0x7f0802c0;

  public static final int selector_reservation_item = 0x7f0802c1;

  public static final int selector_screen_ad_bg = 0x7f0802c2;

  public static final int selector_search_icon_space = 0x7f0802c3;

  public static final int selector_select_season_bg = 0x7f0802c4;

  public static final int selector_setting_play_left = 0x7f0802c5;

  public static final int selector_setting_play_right = 0x7f0802c6;

  public static final int selector_sms_login_button = 0x7f0802c7;

  public static final int selector_subtitle_switch = 0x7f0802c8;

  public static final int selector_subtitle_switch_bg = 0x7f0802c9;

  public static final int selector_thumb_drawable = 0x7f0802ca;

  public static final int selector_to_play = 0x7f0802cb;

  public static final int selector_vod_bg_message_item = 0x7f0802cc;

  public static final int selector_vod_category_list = 0x7f0802cd;

  public static final int selector_vod_detail_download = 0x7f0802ce;

  public static final int selector_vod_item_subtitle_and_audio_bg = 0x7f0802cf;

  public static final int selector_vod_package_bg = 0x7f0802d0;

  public static final int selector_vod_playback_setting_bg = 0x7f0802d1;

  public static final int selector_vod_pwd_lock_inputtext = 0x7f0802d2;

  public static final int selector_vod_search_123 = 0x7f0802d3;

  public static final int selector_vod_search_abc = 0x7f0802d4;

  public static final int selector_vod_search_clear = 0x7f0802d5;

  public static final int selector_vod_search_delete = 0x7f0802d6;

  public static final int selector_vod_search_space = 0x7f0802d7;

  public static final int selelect_base_search_icon_clean = 0x7f0802d8;

  public static final int seletor_vod_special_collect = 0x7f0802d9;

  public static final int shape_0fffffff_r24 = 0x7f0802da;

  public static final int shape_base_search_edit_bg = 0x7f0802db;

  public static final int shape_bg_account_btn = 0x7f0802dc;

  public static final int shape_bg_function = 0x7f0802dd;

  public static final int shape_bg_indicator = 0x7f0802de;

  public static final int shape_bg_mf_infobar = 0x7f0802df;

  public static final int shape_bg_new_message = 0x7f0802e0;

  public static final int shape_bg_personal_func = 0x7f0802e1;

  public static final int shape_bg_poster_title = 0x7f0802e2;

  public static final int shape_bg_redeem = 0x7f0802e3;

  public static final int shape_bg_series_update = 0x7f0802e4;

  public static final int shape_btn_focus = 0x7f0802e5;

  public static final int shape_btn_normal = 0x7f0802e6;

  public static final int shape_btn_pwd_normal = 0x7f0802e7;

  public static final int shape_btn_thumbnail = 0x7f0802e8;

  public static final int shape_btn_vod_detaildialog_focus = 0x7f0802e9;

  public static final int shape_btn_vod_detaildialog_normal = 0x7f0802ea;

  public static final int shape_circle_focus = 0x7f0802eb;

  public static final int shape_details_bg_bnt_focused = 0x7f0802ec;

  public static final int shape_dialog_receivable_coupon = 0x7f0802ed;

  public static final int shape_dialog_rv_line = 0x7f0802ee;

  public static final int shape_dialog_thumb = 0x7f0802ef;

  public static final int shape_edit_cursor = 0x7f0802f0;

  public static final int shape_edit_focus = 0x7f0802f1;

  public static final int shape_edit_nornal = 0x7f0802f2;

  public static final int shape_feedback_bg_bnt_focused = 0x7f0802f3;

  public static final int shape_feedback_bg_bnt_normal = 0x7f0802f4;

  public static final int shape_focus_device = 0x7f0802f5;

  public static final int shape_home_live_bottom_bg = 0x7f0802f6;

  public static final int shape_home_live_channel_focus = 0x7f0802f7;

  public static final int shape_home_live_channel_icon_bg = 0x7f0802f8;

  public static final int shape_home_search_bg = 0x7f0802f9;

  public static final int shape_home_tab_bg = 0x7f0802fa;

  public static final int shape_indicator_selected_radius = 0x7f0802fb;

  public static final int shape_indicator_unselected_radius = 0x7f0802fc;

  public static final int shape_invite_benefit_bg = 0x7f0802fd;

  public static final int shape_invite_scan_participate_bg = 0x7f0802fe;

  public static final int shape_invite_white_dot = 0x7f0802ff;

  public static final int shape_item_comm_focus_bg = 0x7f080300;

  public static final int shape_live_adult_btn_normal = 0x7f080301;

  public static final int shape_live_child_lock_cursor = 0x7f080302;

  public static final int shape_match_event_default = 0x7f080303;

  public static final int shape_match_oval_bg = 0x7f080304;

  public static final int shape_more_btn_normal = 0x7f080305;

  public static final int shape_ont_fb_btn = 0x7f080306;

  public static final int shape_personal_bg_bnt_focused = 0x7f080307;

  public static final int shape_personal_bg_bnt_normal = 0x7f080308;

  public static final int shape_personal_btn = 0x7f080309;

  public static final int shape_purchase_member_bg = 0x7f08030a;

  public static final int shape_redmption_focused = 0x7f08030b;

  public static final int shape_redmption_normal = 0x7f08030c;

  public static final int shape_scrollbar_gray_thumb = 0x7f08030d;

  public static final int shape_scrollbar_gray_track = 0x7f08030e;

  public static final int shape_scrollbar_match_thumb = 0x7f08030f;

  public static final int shape_scrollbar_match_track = 0x7f080310;

  public static final int shape_scrollbar_thumb = 0x7f080311;

  public static final int shape_scrollbar_track = 0x7f080312;

  public static final int shape_setting_white = 0x7f080313;

  public static final int shape_vod_genre_bg = 0x7f080314;

  public static final int shape_vod_item_genre = 0x7f080315;

  public static final int shape_vod_kids_number_text_bg = 0x7f080316;

  public static final int shape_vod_kids_text_bg = 0x7f080317;

  public static final int shape_vod_serial_state_bg = 0x7f080318;

  public static final int test_custom_background = 0x7f080319;

  public static final int text_redeem_selector = 0x7f08031a;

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

  public static final int vod_bg_pop_window = 0x7f08032a;

  public static final int vod_bg_tab_focus = 0x7f08032b;

  public static final int vod_category_tab_bg = 0x7f08032c;

  public static final int vod_email_icon = 0x7f08032d;

  public static final int vod_feedback_radio_checked = 0x7f08032e;

  public static final int vod_personal_item_home = 0x7f08032f;

  public static final int vod_personal_more_bg_selector = 0x7f080330;

  public static final int vod_sel_personal_setting_bg = 0x7f080331;

  public static final int vod_selector_bg_details_bnt = 0x7f080332;

  public static final int vod_selector_bg_genre = 0x7f080333;

  public static final int vod_selector_bg_personal_safe = 0x7f080334;

  public static final int vod_setting_clear_line = 0x7f080335;

  public static final int vod_shape_disp_qr_bg = 0x7f080336;

  public static final int white_radius = 0x7f080337;

  static {
    // This is the only assignment to bg_placehoder. Java requires a blank static final to be
    // assigned exactly once before static initialisation finishes, so removing this line or adding
    // a second assignment is a compile error. Its value, 0x7f0800ca, sits between bg_personal_head
    // (0xc9) and bg_placehoder_vertical (0xcb), which keeps the index order of the other fields.
    bg_placehoder = 0x7f0800ca;
  }
}

/**
 * Holds the view and tag IDs for this package as compile-time int constants. Each value follows
 * the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index.
 * Java inlines static final ints into every class that reads them, so changing a value here
 * without recompiling those classes leaves them with the old number.
 */
public static final class id {
    /**
     * 2131361793 is 0x7F0B0001: package 0x7F, type 0x0B, entry 1. Every constant in this class
     * shares the 0x7F0B prefix, so only the low 16 bits vary.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_LEFT = 2131361794;
    public static final int BOTTOM_RIGHT = 2131361795;
    public static final int BOTTOM_START = 2131361796;
    /**
     * The values jump from 2131361796 to 2131361799 here, and similar gaps occur further down.
     * Entry indices are not dense, so never compute one ID by adding an offset to another.
     */
    public static final int Live = 2131361799;
    public static final int TOP_END = 2131361803;
    public static final int TOP_LEFT = 2131361804;
    public static final int TOP_RIGHT = 2131361805;
    public static final int TOP_START = 2131361806;
    public static final int X = 2131361807;
    public static final int Y = 2131361808;
    public static final int Z = 2131361809;
    public static final int a = 2131361810;
    public static final int accessibility_action_clickable_span = 2131361811;
    /**
     * Names are sorted as strings, so _10 through _19 come before _2. As a result, the values do
     * not rise with the numeric suffix. Map an action number to its ID through an explicit table,
     * not by arithmetic on _0.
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
    public static final int adLayout = 2131361864;
    public static final int add = 2131361865;
    public static final int adjust_height = 2131361866;
    public static final int adjust_width = 2131361867;
    public static final int alertTitle = 2131361868;
    /**
     * Entry 2131361869 is skipped between alertTitle and always. This is another sign that
     * neighbouring names need not have neighbouring values.
     */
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
    public static final int base_dialog_root_view = 2131361881;
    public static final int beginning = 2131361882;
    public static final int bind_now = 2131361883;
    public static final int blocking = 2131361884;
    public static final int bottom = 2131361885;
    public static final int bottomLeftFocus = 2131361886;
    public static final int bottomRightFocus = 2131361887;
    public static final int broader = 2131361888;
    public static final int btnConfirm = 2131361889;
    public static final int btnDelete = 2131361890;
    public static final int btnReEnter = 2131361891;
    public static final int btn_negative = 2131361892;
    public static final int btn_play_continue = 2131361893;
    public static final int btn_positive = 2131361894;
    public static final int btn_pwd_time_ok = 2131361895;
    public static final int btn_pwd_time_unlock = 2131361896;
    public static final int btn_toPlay = 2131361897;
    public static final int buttonPanel = 2131361898;
    public static final int c = 2131361899;
    public static final int cancel_action = 2131361900;
    public static final int cancel_button = 2131361901;
    public static final int center = 2131361902;
    public static final int center_crop = 2131361903;
    public static final int center_inside = 2131361905;
    public static final int chListTitle = 2131361907;
    public static final int channelBarLayout = 2131361909;
    public static final int checkbox = 2131361910;
    public static final int checked = 2131361911;
    public static final int childlock_AttentionText = 2131361912;
    public static final int childlock_TextNotify = 2131361913;
    public static final int chip = 2131361914;
    public static final int chip_group = 2131361915;
    public static final int chronometer = 2131361916;
    public static final int circleIndicator = 2131361917;
    public static final int clear_text = 2131361918;
    public static final int codeTipBtn = 2131361921;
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
    public static final int daysForBind = 2131361934;
    public static final int decor_content_parent = 2131361935;
    public static final int default_activity_button = 2131361936;
    public static final int design_bottom_sheet = 2131361937;
    public static final int design_menu_item_action_area = 2131361938;
    public static final int design_menu_item_action_area_stub = 2131361939;
    public static final int design_menu_item_text = 2131361940;
    public static final int design_navigation_view = 2131361941;
    public static final int detail_genre = 2131361942;
    public static final int dialog_button = 2131361943;
    public static final int disableHome = 2131361946;
    public static final int dropdown_menu = 2131361947;
    public static final int e = 2131361948;
    public static final int edit_query = 2131361949;
    public static final int end = 2131361950;
    public static final int end_padder = 2131361951;
    public static final int epgContent = 2131361954;
    public static final int etSearchInput = 2131361955;
    public static final int et_lock_time_one = 2131361956;
    public static final int et_lock_time_two = 2131361957;
    public static final int expand_activities_button = 2131361959;
    public static final int expanded_menu = 2131361960;
    public static final int f = 2131361961;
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
    public static final int feedback_back_grp = 2131361991;
    public static final int feedback_info = 2131361992;
    public static final int feedback_live_grp = 2131361993;
    public static final int feedback_vod_grp = 2131361994;
    public static final int fill = 2131361995;
    public static final int filled = 2131361998;
    public static final int filter_chip = 2131361999;
    public static final int firstBtn = 2131362000;
    public static final int fit_center = 2131362002;
    public static final int fit_end = 2131362003;
    public static final int fit_start = 2131362004;
    public static final int fit_xy = 2131362005;
    public static final int fixed = 2131362006;
    public static final int flAccountSecurity = 2131362007;
    public static final int flAccountSecurityLocal = 2131362008;
    public static final int flChoose = 2131362009;
    public static final int flContainer = 2131362010;
    public static final int flEmailIcon = 2131362011;
    public static final int flEventCenter = 2131362012;
    public static final int flEventCenterLocal = 2131362013;
    public static final int flGetMembershop = 2131362014;
    public static final int flGetMembershopView = 2131362015;
    public static final int flInfoMore = 2131362016;
    public static final int flInviteFriends = 2131362017;
    public static final int flInviteFriendsLocal = 2131362018;
    public static final int flKeyFeedback = 2131362019;
    public static final int flLockBg = 2131362020;
    public static final int flLockIcon = 2131362021;
    public static final int flOpenQRCode = 2131362022;
    public static final int flOpenQRCodeLocal = 2131362023;
    public static final int flPhoneIcon = 2131362024;
    public static final int flPwdIcon = 2131362025;
    public static final int flRedmptionCenter = 2131362026;
    public static final int flSearchFeedback = 2131362027;
    public static final int flServer = 2131362028;
    public static final int flSubtitleColorBlack = 2131362029;
    public static final int flSubtitleColorWhite = 2131362030;
    public static final int flSubtitleColorYellow = 2131362031;
    public static final int flSubtitleSizeBig = 2131362032;
    public static final int flSubtitleSizeNormal = 2131362033;
    public static final int flSubtitleSizeSmall = 2131362034;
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
    public static final int fragmentContainer = 2131362045;
    public static final int fragment_container_view_tag = 2131362046;
    public static final int g = 2131362047;
    public static final int ghost_view = 2131362048;
    public static final int ghost_view_holder = 2131362049;
    public static final int glTopicDetail = 2131362050;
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
    public static final int icon_more = 2131362067;
    public static final int icon_only = 2131362068;
    public static final int id_tag_autolayout_margin = 2131362069;
    public static final int id_tag_autolayout_padding = 2131362070;
    public static final int id_tag_autolayout_size = 2131362071;
    public static final int ifRoom = 2131362072;
    public static final int image = 2131362073;
    public static final int imageAbout = 2131362074;
    public static final int imageCache = 2131362075;
    public static final int imageCr = 2131362076;
    public static final int imageFeedBack = 2131362077;
    public static final int imageHelp = 2131362078;
    public static final int imageParentLock = 2131362079;
    public static final int imagePlaySetting = 2131362080;
    public static final int imageUpgrade = 2131362081;
    public static final int imageView = 2131362082;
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
    public static final int ivArrow = 2131362095;
    public static final int ivBackQrCode = 2131362096;
    public static final int ivChoose = 2131362097;
    public static final int ivDevice = 2131362098;
    public static final int ivFeedbackQr = 2131362099;
    public static final int ivIcon = 2131362100;
    public static final int ivLive = 2131362101;
    public static final int ivLiveQrCode = 2131362102;
    public static final int ivLocation = 2131362103;
    public static final int ivProPoster = 2131362104;
    public static final int ivQrDesOne = 2131362105;
    public static final int ivSearchHint = 2131362106;
    public static final int ivSelected = 2131362107;
    public static final int ivState = 2131362108;
    public static final int ivSubtitleColorBlack = 2131362109;
    public static final int ivSubtitleColorWhite = 2131362110;
    public static final int ivSubtitleColorYellow = 2131362111;
    public static final int ivSubtitleSizeBig = 2131362112;
    public static final int ivSubtitleSizeNormal = 2131362113;
    public static final int ivSubtitleSizeSmall = 2131362114;
    public static final int ivTime = 2131362115;
    public static final int ivTopicBg = 2131362116;
    public static final int ivTopicImage = 2131362117;
    public static final int ivTopicVideoPoster = 2131362118;
    public static final int ivVideo4kTag = 2131362119;
    public static final int ivVideoPoster = 2131362120;
    public static final int ivVideoSubtitleTag = 2131362121;
    public static final int ivVideoTsTag = 2131362122;
    public static final int ivVodQrCode = 2131362123;
    public static final int ivVs = 2131362124;
    public static final int ivWhatsApp = 2131362125;
    public static final int ivWhatsAppLogo1 = 2131362126;
    public static final int ivWhatsAppTwo = 2131362127;
    public static final int iv_status = 2131362128;
    public static final int j = 2131362129;
    public static final int k = 2131362130;
    /**
     * key_0 to key_9 happen to be consecutive, 2131362131 to 2131362140. That only holds because
     * the names sort in digit order with nothing between them. Adding any id whose name sorts
     * inside this range would shift them.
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
    public static final int leftKeybord = 2131362169;
    public static final int light = 2131362170;
    public static final int line = 2131362171;
    public static final int line1 = 2131362172;
    public static final int line3 = 2131362173;
    public static final int listMode = 2131362174;
    public static final int list_item = 2131362175;
    public static final int live_epg_panel = 2131362176;
    public static final int live_feedback_submit = 2131362177;
    public static final int live_lock_time_root = 2131362178;
    public static final int llActiving = 2131362179;
    public static final int llCentreItem = 2131362180;
    public static final int llContainer = 2131362181;
    public static final int llContent = 2131362182;
    public static final int llEpgDes = 2131362183;
    public static final int llExchangeFail = 2131362184;
    public static final int llHelpCenterNetFailed = 2131362185;
    public static final int llLoginView = 2131362186;
    public static final int llMeun = 2131362187;
    public static final int llRefresh = 2131362188;
    public static final int llRemeedFail1 = 2131362189;
    public static final int llRemeedFail2 = 2131362190;
    public static final int llRemeedFail3 = 2131362191;
    public static final int llRemeedFail4 = 2131362192;
    public static final int llSeanson = 2131362193;
    public static final int llSubtitle = 2131362194;
    public static final int llWhatsAppTips = 2131362195;
    public static final int llWhatsAppTipsTwo = 2131362196;
    public static final int ll_date = 2131362197;
    public static final int ll_error_msg = 2131362198;
    public static final int loadView = 2131362199;
    public static final int loading = 2131362200;
    public static final int loadingView = 2131362201;
    public static final int loading_image = 2131362202;
    public static final int loading_msg = 2131362203;
    public static final int loading_progress = 2131362204;
    public static final int login_with_account = 2131362205;
    public static final int m = 2131362206;
    public static final int mActorListIndicator = 2131362207;
    public static final int mActorListLayout = 2131362208;
    public static final int mAdultTips = 2131362209;
    public static final int mAflContent = 2131362210;
    public static final int mAflPostWrapper = 2131362211;
    public static final int mAflRightArrow = 2131362212;
    public static final int mAlBindTip = 2131362213;
    public static final int mAlPurChase = 2131362214;
    public static final int mAllBtnContainer = 2131362215;
    public static final int mAllDownloadLink = 2131362216;
    public static final int mAllFilterPanel = 2131362217;
    public static final int mAllFuncWrapper = 2131362218;
    public static final int mAllHomeMenu = 2131362219;
    public static final int mAllHotSearchPanel = 2131362220;
    public static final int mAllKeyExit = 2131362221;
    public static final int mAllKeyInfo = 2131362222;
    public static final int mAllKeyLeft = 2131362223;
    public static final int mAllKeyOk = 2131362224;
    public static final int mAllKeyRight = 2131362225;
    public static final int mAllNoData = 2131362226;
    public static final int mAllSearchResultPanel = 2131362227;
    public static final int mAllWrapper = 2131362228;
    public static final int mArlContentRoot = 2131362229;
    public static final int mArlTotal = 2131362230;
    public static final int mAttentionText = 2131362231;
    public static final int mBanner = 2131362232;
    public static final int mBottomBar = 2131362233;
    public static final int mBtCancel = 2131362234;
    public static final int mBtChangePwd = 2131362235;
    public static final int mBtConfirm = 2131362236;
    public static final int mBtDelete = 2131362237;
    public static final int mBtDownload = 2131362238;
    public static final int mBtDownloadList = 2131362239;
    public static final int mBtForgetPwd = 2131362240;
    public static final int mBtKeySearch = 2131362241;
    public static final int mBtPlay = 2131362242;
    public static final int mBtReemCode = 2131362243;
    public static final int mBtnBack = 2131362244;
    public static final int mBtnBind = 2131362245;
    public static final int mBtnBindEmail = 2131362246;
    public static final int mBtnCancel = 2131362247;
    public static final int mBtnClose = 2131362248;
    public static final int mBtnConfirm = 2131362249;
    public static final int mBtnContinue = 2131362250;
    public static final int mBtnExit = 2131362251;
    public static final int mBtnFav = 2131362252;
    public static final int mBtnFeedBack = 2131362253;
    public static final int mBtnFeedback = 2131362254;
    public static final int mBtnFirst = 2131362255;
    public static final int mBtnFullscreen = 2131362256;
    public static final int mBtnGet = 2131362257;
    public static final int mBtnGoToLogin = 2131362258;
    public static final int mBtnHD = 2131362259;
    public static final int mBtnHome = 2131362260;
    public static final int mBtnLater = 2131362261;
    public static final int mBtnLock = 2131362262;
    public static final int mBtnLogin = 2131362263;
    public static final int mBtnLoginAnother = 2131362264;
    public static final int mBtnLoginOther = 2131362265;
    public static final int mBtnMatch = 2131362266;
    public static final int mBtnNetFb = 2131362267;
    public static final int mBtnNext = 2131362268;
    public static final int mBtnNextStep = 2131362269;
    public static final int mBtnOk = 2131362270;
    public static final int mBtnPip = 2131362271;
    public static final int mBtnPre = 2131362272;
    public static final int mBtnRatio = 2131362273;
    public static final int mBtnReLogin = 2131362274;
    public static final int mBtnReplay = 2131362275;
    public static final int mBtnReverseCancel = 2131362276;
    public static final int mBtnSecond = 2131362277;
    public static final int mBtnSet = 2131362278;
    public static final int mBtnSetConfirm = 2131362279;
    public static final int mBtnSetPwdConfirm = 2131362280;
    public static final int mBtnSubscrbe = 2131362281;
    public static final int mBtnSwitchPlayer = 2131362282;
    public static final int mBtnToReturn = 2131362283;
    public static final int mBtnToWatch = 2131362284;
    public static final int mBtnUpdateNow = 2131362285;
    public static final int mBtnUpgrade = 2131362286;
    public static final int mBufferView = 2131362287;
    public static final int mButton = 2131362288;
    public static final int mButtonCancel = 2131362289;
    public static final int mButtonCancelOrReEnter = 2131362290;
    public static final int mButtonConfirm = 2131362291;
    public static final int mButtonExit = 2131362292;
    public static final int mButtonExitFail = 2131362293;
    public static final int mButtonExitSuc = 2131362294;
    public static final int mButtonMovie = 2131362295;
    public static final int mButtonReEnter = 2131362296;
    public static final int mButtonSeries = 2131362297;
    public static final int mButtonSetConfirm = 2131362298;
    public static final int mButtonTwoConfirm = 2131362299;
    public static final int mChangeAccounts = 2131362300;
    public static final int mChangeEditVerificationCode = 2131362301;
    public static final int mChannelName = 2131362302;
    public static final int mCheckBox = 2131362303;
    public static final int mChooseImg = 2131362304;
    public static final int mCleanAllBtn = 2131362305;
    public static final int mCleanHistoryBtn = 2131362306;
    public static final int mCleanImageBtn = 2131362307;
    public static final int mCollectText = 2131362308;
    public static final int mColumnHorizonItem = 2131362309;
    public static final int mConfirm = 2131362310;
    public static final int mConfirmBtn = 2131362311;
    public static final int mConfirmPassword = 2131362312;
    public static final int mConnectingViewExtraNet = 2131362313;
    public static final int mConnectingViewRoute = 2131362314;
    public static final int mConnectingViewServer = 2131362315;
    public static final int mContainerLayout = 2131362316;
    public static final int mContentText = 2131362317;
    public static final int mContinueUseBtn = 2131362318;
    public static final int mCountDownPanel = 2131362319;
    public static final int mDefaultView = 2131362320;
    public static final int mDeleteImg = 2131362321;
    public static final int mDeleteLayout = 2131362322;
    public static final int mDetailLayout = 2131362323;
    public static final int mDialogCon = 2131362324;
    public static final int mDialogContent = 2131362325;
    public static final int mDialogRv = 2131362326;
    public static final int mDialogTipsOne = 2131362327;
    public static final int mDialogTipsTwo = 2131362328;
    public static final int mDialogTitle = 2131362329;
    public static final int mDivider = 2131362330;
    public static final int mDividerLineView = 2131362331;
    public static final int mDpView = 2131362332;
    public static final int mEditAccount = 2131362333;
    public static final int mEditEmail = 2131362334;
    public static final int mEditFirst = 2131362335;
    public static final int mEditFirstOne = 2131362336;
    public static final int mEditFourth = 2131362337;
    public static final int mEditFourthOne = 2131362338;
    public static final int mEditImg = 2131362339;
    public static final int mEditLayout = 2131362340;
    public static final int mEditNewEmail = 2131362341;
    public static final int mEditNewFirstOne = 2131362342;
    public static final int mEditNewFourthOne = 2131362343;
    public static final int mEditNewSecondOne = 2131362344;
    public static final int mEditNewThirdOne = 2131362345;
    public static final int mEditPassword = 2131362346;
    public static final int mEditPasswordConfirm = 2131362347;
    public static final int mEditPasswordFirst = 2131362348;
    public static final int mEditPasswordFourth = 2131362349;
    public static final int mEditPasswordNew = 2131362350;
    public static final int mEditPasswordOriginal = 2131362351;
    public static final int mEditPasswordSecond = 2131362352;
    public static final int mEditPasswordSetInitial = 2131362353;
    public static final int mEditPasswordThird = 2131362354;
    public static final int mEditPhoneNum = 2131362355;
    public static final int mEditSearch = 2131362356;
    public static final int mEditSecond = 2131362357;
    public static final int mEditSecondOne = 2131362358;
    public static final int mEditThird = 2131362359;
    public static final int mEditThirdOne = 2131362360;
    public static final int mEditVerificationCode = 2131362361;
    public static final int mEmailInfo = 2131362362;
    public static final int mEmptyLeftLayout = 2131362363;
    public static final int mEndTimeText = 2131362364;
    public static final int mEtConfirmPwd = 2131362365;
    public static final int mEtInput = 2131362366;
    public static final int mEtPwd = 2131362367;
    public static final int mEventCenter = 2131362368;
    public static final int mEventInfoWrapper = 2131362369;
    public static final int mFavorite = 2131362370;
    public static final int mFifthRecord = 2131362371;
    public static final int mFirstRecord = 2131362372;
    public static final int mFlChildContent = 2131362373;
    public static final int mFlContainer = 2131362374;
    public static final int mFlContent = 2131362375;
    public static final int mFlDivisionAll = 2131362376;
    public static final int mFlLive = 2131362377;
    public static final int mFlMainLive = 2131362378;
    public static final int mFlPip = 2131362379;
    public static final int mFlRoot = 2131362380;
    public static final int mFlSeason = 2131362381;
    public static final int mFocusBorderView = 2131362382;
    public static final int mFourthRecord = 2131362383;
    public static final int mGenreNoData = 2131362384;
    public static final int mGridActorList = 2131362385;
    public static final int mGridCategory = 2131362386;
    public static final int mGridDevice = 2131362387;
    public static final int mGridGenre = 2131362388;
    public static final int mGridProgram = 2131362389;
    public static final int mGridRelated = 2131362390;
    public static final int mGridTab = 2131362391;
    public static final int mGridTabBg = 2131362392;
    public static final int mGridView = 2131362393;
    public static final int mGridWorksList = 2131362394;
    public static final int mGroupAudio = 2131362395;
    public static final int mGroupContent = 2131362396;
    public static final int mGroupSubtitles = 2131362397;
    public static final int mHSv = 2131362399;
    public static final int mHgvAudio = 2131362400;
    public static final int mHgvCountry = 2131362401;
    public static final int mHgvGenre = 2131362402;
    public static final int mHgvYear = 2131362403;
    public static final int mHistoryRecyclerView = 2131362404;
    public static final int mHnbSearchNavBar = 2131362405;
    public static final int mHorizonList = 2131362406;
    public static final int mHorizonMore = 2131362407;
    public static final int mHorizonTitle = 2131362408;
    public static final int mIbSwitch = 2131362409;
    public static final int mImageAccountLogin = 2131362410;
    public static final int mImageActiving = 2131362411;
    public static final int mImageClear = 2131362412;
    public static final int mImageDelete = 2131362413;
    public static final int mImageDownArrow = 2131362414;
    public static final int mImageFeedBack = 2131362415;
    public static final int mImageIcon = 2131362416;
    public static final int mImageLine = 2131362417;
    public static final int mImageLoadStatue = 2131362418;
    public static final int mImageNotify = 2131362419;
    public static final int mImagePhoneLogin = 2131362420;
    public static final int mImageQRCode = 2131362421;
    public static final int mImageSMSLogin = 2131362422;
    public static final int mImageSelected = 2131362423;
    public static final int mImageSpace = 2131362424;
    public static final int mImageUHD = 2131362425;
    public static final int mImageUpArrow = 2131362426;
    public static final int mImageView = 2131362427;
    public static final int mImg4kTag = 2131362428;
    public static final int mImgActorHeader = 2131362429;
    public static final int mImgEmail1 = 2131362430;
    public static final int mImgEmail2 = 2131362431;
    public static final int mImgEthernet = 2131362432;
    public static final int mImgFavorite = 2131362433;
    public static final int mImgHeader = 2131362434;
    public static final int mImgLayout = 2131362435;
    public static final int mImgLogo = 2131362437;
    public static final int mImgMessage = 2131362438;
    public static final int mImgNewTag = 2131362439;
    public static final int mImgPhone = 2131362440;
    public static final int mImgPhoneQrCode = 2131362441;
    public static final int mImgPlaying = 2131362442;
    public static final int mImgPoster = 2131362443;
    public static final int mImgQrCode = 2131362444;
    public static final int mImgQuality = 2131362445;
    public static final int mImgRecords = 2131362446;
    public static final int mImgSpecialTag = 2131362447;
    public static final int mImgStatus = 2131362448;
    public static final int mImgSubscribe = 2131362449;
    public static final int mImgSubtitleTag = 2131362450;
    public static final int mImgTarget = 2131362451;
    public static final int mImgTsTag = 2131362452;
    public static final int mImgWaring = 2131362453;
    public static final int mImgWifi = 2131362454;
    public static final int mInfoBar = 2131362455;
    public static final int mInfoFav = 2131362456;
    public static final int mInfoLayout = 2131362457;
    public static final int mInfoLock = 2131362458;
    public static final int mItemResult = 2131362459;
    public static final int mIv4k = 2131362460;
    public static final int mIvAccountPhoto = 2131362461;
    public static final int mIvAd = 2131362462;
    public static final int mIvAllColumn = 2131362463;
    public static final int mIvAllEvent = 2131362464;
    public static final int mIvArrow = 2131362465;
    public static final int mIvArrowDown = 2131362466;
    public static final int mIvBack = 2131362467;
    public static final int mIvBackState = 2131362468;
    public static final int mIvBox = 2131362469;
    public static final int mIvChampionTeamLogo = 2131362470;
    public static final int mIvChannelIcon = 2131362471;
    public static final int mIvChoose = 2131362472;
    public static final int mIvClose = 2131362473;
    public static final int mIvContent = 2131362474;
    public static final int mIvCouponFlag = 2131362475;
    public static final int mIvCr = 2131362476;
    public static final int mIvDown = 2131362477;
    public static final int mIvDownload = 2131362478;
    public static final int mIvDrawable = 2131362479;
    public static final int mIvEventSchedule = 2131362480;
    public static final int mIvExtraNet = 2131362481;
    public static final int mIvFav = 2131362482;
    public static final int mIvFilter = 2131362483;
    public static final int mIvFullScreen = 2131362484;
    public static final int mIvFullscreen = 2131362485;
    public static final int mIvHomeTeam = 2131362487;
    public static final int mIvHomeTeamLogo = 2131362488;
    public static final int mIvHot = 2131362489;
    public static final int mIvIcon = 2131362490;
    public static final int mIvKey0 = 2131362491;
    public static final int mIvLeftHomeLogo = 2131362492;
    public static final int mIvLeftTeamLogo = 2131362493;
    public static final int mIvLeftVisitLogo = 2131362494;
    public static final int mIvLoading = 2131362495;
    public static final int mIvLock = 2131362496;
    public static final int mIvLogoCover = 2131362497;
    public static final int mIvMatchDown = 2131362498;
    public static final int mIvMatchLogo = 2131362499;
    public static final int mIvMenu = 2131362500;
    public static final int mIvNoRecords = 2131362501;
    public static final int mIvPersonal = 2131362502;
    public static final int mIvPipSwitch = 2131362503;
    public static final int mIvPlay = 2131362504;
    public static final int mIvPlayStatus = 2131362505;
    public static final int mIvPlayType = 2131362506;
    public static final int mIvPlayer = 2131362507;
    public static final int mIvPost = 2131362508;
    public static final int mIvPoster = 2131362509;
    public static final int mIvQrCode = 2131362510;
    public static final int mIvRanking = 2131362511;
    public static final int mIvReserveClear = 2131362512;
    public static final int mIvRightArrow = 2131362513;
    public static final int mIvRightHomeLogo = 2131362514;
    public static final int mIvRightTeamLogo = 2131362515;
    public static final int mIvRightVisitLogo = 2131362516;
    public static final int mIvRoute = 2131362517;
    public static final int mIvSearch = 2131362518;
    public static final int mIvSeekPreview = 2131362519;
    public static final int mIvSelect = 2131362520;
    public static final int mIvServer = 2131362521;
    public static final int mIvStatus = 2131362522;
    public static final int mIvSubscribe = 2131362523;
    public static final int mIvSubtitleAndAudio = 2131362524;
    public static final int mIvSupportAudio = 2131362525;
    public static final int mIvSupportSubtitle = 2131362526;
    public static final int mIvSwitch = 2131362527;
    public static final int mIvTab = 2131362528;
    public static final int mIvTeam1 = 2131362529;
    public static final int mIvTeam2 = 2131362530;
    public static final int mIvTeamLogo = 2131362531;
    public static final int mIvTitle = 2131362532;
    public static final int mIvUp = 2131362533;
    public static final int mIvVipFlag = 2131362534;
    public static final int mIvVisitTeam = 2131362535;
    public static final int mIvVisitTeamLogo = 2131362536;
    public static final int mIvVs = 2131362537;
    public static final int mIvWaring = 2131362538;
    public static final int mIvvPlayer = 2131362539;
    public static final int mKeyboardLine1 = 2131362540;
    public static final int mKeyboardLine2 = 2131362541;
    public static final int mKeyboardLine3 = 2131362542;
    public static final int mKeyboardLine4 = 2131362543;
    public static final int mKeyboardLine5 = 2131362544;
    public static final int mKeyboardLine6 = 2131362545;
    public static final int mLLEmail = 2131362546;
    public static final int mLLEmpty = 2131362547;
    public static final int mLLPhone = 2131362548;
    public static final int mLayoutAbout = 2131362549;
    public static final int mLayoutAccount = 2131362550;
    public static final int mLayoutActiving = 2131362551;
    public static final int mLayoutAudio = 2131362552;
    public static final int mLayoutBind = 2131362553;
    public static final int mLayoutBindOrLogin = 2131362554;
    public static final int mLayoutBottomBar = 2131362555;
    public static final int mLayoutBtn = 2131362556;
    public static final int mLayoutButton = 2131362557;
    public static final int mLayoutButtons = 2131362558;
    public static final int mLayoutCache = 2131362559;
    public static final int mLayoutChangeEmail = 2131362560;
    public static final int mLayoutChangePhone = 2131362561;
    public static final int mLayoutColor = 2131362562;
    public static final int mLayoutColumn = 2131362563;
    public static final int mLayoutCommon = 2131362564;
    public static final int mLayoutConfirm = 2131362565;
    public static final int mLayoutContainer = 2131362566;
    public static final int mLayoutCoupon = 2131362567;
    public static final int mLayoutCouponTips = 2131362568;
    public static final int mLayoutCrSwitch = 2131362569;
    public static final int mLayoutDownload = 2131362570;
    public static final int mLayoutEdit = 2131362571;
    public static final int mLayoutEmail = 2131362572;
    public static final int mLayoutError = 2131362573;
    public static final int mLayoutExit = 2131362574;
    public static final int mLayoutFail = 2131362575;
    public static final int mLayoutFavorite = 2131362576;
    public static final int mLayoutFeedBack = 2131362577;
    public static final int mLayoutFeedback = 2131362578;
    public static final int mLayoutFirst = 2131362579;
    public static final int mLayoutFullscreen = 2131362580;
    public static final int mLayoutHelp = 2131362581;
    public static final int mLayoutInfo = 2131362582;
    public static final int mLayoutInputCode = 2131362583;
    public static final int mLayoutInputEmail = 2131362584;
    public static final int mLayoutInputPhone = 2131362585;
    public static final int mLayoutLanguage = 2131362586;
    public static final int mLayoutList = 2131362587;
    public static final int mLayoutLogin = 2131362588;
    public static final int mLayoutMatchHome = 2131362589;
    public static final int mLayoutModify = 2131362590;
    public static final int mLayoutMore = 2131362591;
    public static final int mLayoutNation = 2131362592;
    public static final int mLayoutNationTitle = 2131362593;
    public static final int mLayoutNew = 2131362594;
    public static final int mLayoutNotice = 2131362595;
    public static final int mLayoutNotify = 2131362596;
    public static final int mLayoutOrderItem = 2131362597;
    public static final int mLayoutOriginal = 2131362598;
    public static final int mLayoutPackage = 2131362599;
    public static final int mLayoutPackageA = 2131362600;
    public static final int mLayoutPackageB = 2131362601;
    public static final int mLayoutParentLock = 2131362602;
    public static final int mLayoutPassword = 2131362603;
    public static final int mLayoutPasswordInput = 2131362604;
    public static final int mLayoutPasswordSet = 2131362605;
    public static final int mLayoutPersonal = 2131362606;
    public static final int mLayoutPhone = 2131362607;
    public static final int mLayoutPhoneLogin = 2131362608;
    public static final int mLayoutPhoneLoginText = 2131362609;
    public static final int mLayoutPlaySetting = 2131362610;
    public static final int mLayoutPoster = 2131362611;
    public static final int mLayoutPrivacy = 2131362612;
    public static final int mLayoutProgram = 2131362613;
    public static final int mLayoutQuality = 2131362614;
    public static final int mLayoutQualityItem = 2131362615;
    public static final int mLayoutReConfirm = 2131362616;
    public static final int mLayoutResult = 2131362617;
    public static final int mLayoutRetrieve = 2131362618;
    public static final int mLayoutRoot = 2131362619;
    public static final int mLayoutSecurity = 2131362620;
    public static final int mLayoutService = 2131362621;
    public static final int mLayoutSet = 2131362622;
    public static final int mLayoutSetNewPassword = 2131362623;
    public static final int mLayoutSetPwd = 2131362624;
    public static final int mLayoutSharePhone = 2131362625;
    public static final int mLayoutShareTV = 2131362626;
    public static final int mLayoutSize = 2131362627;
    public static final int mLayoutStyle = 2131362628;
    public static final int mLayoutSubscribe = 2131362629;
    public static final int mLayoutSubtitle = 2131362630;
    public static final int mLayoutSuccess = 2131362631;
    public static final int mLayoutSwitch = 2131362632;
    public static final int mLayoutTextOtherLogin = 2131362633;
    public static final int mLayoutTips1 = 2131362634;
    public static final int mLayoutTitle = 2131362635;
    public static final int mLayoutUpgrade = 2131362636;
    public static final int mLayoutVerifyEmail = 2131362637;
    public static final int mLayoutVerifyPhone = 2131362638;
    public static final int mLeftLayout = 2131362639;
    public static final int mLiChangeAccounts = 2131362640;
    public static final int mLiConfirmPassword = 2131362641;
    public static final int mLiNewPassword = 2131362642;
    public static final int mLiOriginalPassword = 2131362643;
    public static final int mLiTextTips = 2131362644;
    public static final int mListView = 2131362645;
    public static final int mListViewMessage = 2131362646;
    public static final int mLiveLogo = 2131362647;
    public static final int mLiveRoot = 2131362648;
    public static final int mLlBind = 2131362649;
    public static final int mLlBindEmail = 2131362650;
    public static final int mLlBindPhone = 2131362651;
    public static final int mLlBottomInfo = 2131362652;
    public static final int mLlContent = 2131362653;
    public static final int mLlCoupon = 2131362654;
    public static final int mLlCouponGetHint = 2131362655;
    public static final int mLlFastBtn = 2131362656;
    public static final int mLlFilter = 2131362657;
    public static final int mLlFilterFocus = 2131362658;
    public static final int mLlFunction = 2131362659;
    public static final int mLlMenu = 2131362660;
    public static final int mLlName = 2131362661;
    public static final int mLlNetStatus = 2131362662;
    public static final int mLlNoInternet = 2131362663;
    public static final int mLlNoSchedule = 2131362664;
    public static final int mLlPipSwitch = 2131362665;
    public static final int mLlProgress = 2131362666;
    public static final int mLlSearch = 2131362667;
    public static final int mLlSearchFocus = 2131362668;
    public static final int mLlServiceEmail = 2131362669;
    public static final int mLlServiceWeb = 2131362670;
    public static final int mLlTab = 2131362671;
    public static final int mLlTipInfo = 2131362672;
    public static final int mLlTwoBtn = 2131362673;
    public static final int mLlWrapper = 2131362674;
    public static final int mLoading = 2131362675;
    public static final int mLoadingView = 2131362676;
    public static final int mLockBtn = 2131362677;
    public static final int mLvCategory = 2131362678;
    public static final int mLvChannelList = 2131362679;
    public static final int mLvDate = 2131362680;
    public static final int mLvEpg = 2131362681;
    public static final int mLvLineUp = 2131362682;
    public static final int mLvLoading = 2131362683;
    public static final int mLvTab = 2131362684;
    public static final int mMainUpView = 2131362685;
    public static final int mMatchDesc = 2131362686;
    public static final int mMatchInfoPanel = 2131362687;
    public static final int mMatchMenuPanel = 2131362688;
    public static final int mMatchNavBar = 2131362689;
    public static final int mMdsDataStat = 2131362690;
    public static final int mMenuBtn = 2131362691;
    public static final int mMenuInfo = 2131362692;
    public static final int mMlvDate = 2131362693;
    public static final int mMlvEpg = 2131362694;
    public static final int mMlvMatchSchedule = 2131362695;
    public static final int mMpsPercentStat = 2131362696;
    public static final int mNationSelectView = 2131362697;
    public static final int mNavigationPanel = 2131362698;
    public static final int mNewPassword = 2131362699;
    public static final int mNewsDiv = 2131362700;
    public static final int mNewsLayout = 2131362701;
    public static final int mNextPlayInfo = 2131362702;
    public static final int mNoResultView = 2131362703;
    public static final int mNoticeView = 2131362704;
    public static final int mNotificationBar = 2131362705;
    public static final int mNowPlayInfo = 2131362706;
    public static final int mOriginalPassword = 2131362707;
    public static final int mPageIndicatorLayout = 2131362708;
    public static final int mPauseAd = 2131362709;
    public static final int mPbProgress = 2131362710;
    public static final int mPersonImg = 2131362711;
    public static final int mPersonLayout = 2131362712;
    public static final int mPersonRoot = 2131362713;
    public static final int mPlayFrameLayout = 2131362714;
    public static final int mPlaySettingView = 2131362715;
    public static final int mPlayerController = 2131362716;
    public static final int mPlayerFocusView = 2131362717;
    public static final int mPlayerName = 2131362718;
    public static final int mPlayerNo = 2131362719;
    public static final int mPlayerPanel = 2131362720;
    public static final int mPlayerWindow = 2131362721;
    public static final int mPosterImg = 2131362722;
    public static final int mPosterLayout = 2131362723;
    public static final int mPosterView01 = 2131362724;
    public static final int mPosterView02 = 2131362725;
    public static final int mPosterView03 = 2131362726;
    public static final int mPosterView04 = 2131362727;
    public static final int mPosterView05 = 2131362728;
    public static final int mPosterView06 = 2131362729;
    public static final int mPosterView07 = 2131362730;
    public static final int mPosterView08 = 2131362731;
    public static final int mPovPromotion = 2131362732;
    public static final int mPreviewFrameLayout = 2131362733;
    public static final int mPreviewSeekBar = 2131362734;
    public static final int mPreviewThumbnail = 2131362735;
    public static final int mProgramTitle = 2131362736;
    public static final int mProgramUpdateContent = 2131362737;
    public static final int mQrFeedBack = 2131362738;
    public static final int mQualityText = 2131362739;
    public static final int mRadioGroup = 2131362740;
    public static final int mRbAbout = 2131362741;
    public static final int mRbAccount = 2131362742;
    public static final int mRbAdult = 2131362743;
    public static final int mRbComplete = 2131362744;
    public static final int mRbCrSwitch = 2131362745;
    public static final int mRbDownloading = 2131362746;
    public static final int mRbFavorite = 2131362747;
    public static final int mRbFeedback = 2131362748;
    public static final int mRbHistory = 2131362749;
    public static final int mRbParentLock = 2131362750;
    public static final int mRbPlaySetting = 2131362751;
    public static final int mRbPurchase = 2131362752;
    public static final int mRbSubscribe = 2131362753;
    public static final int mRbUpgrade = 2131362754;
    public static final int mRcAudio = 2131362755;
    public static final int mReceivableTitle = 2131362756;
    public static final int mRecommend01 = 2131362757;
    public static final int mRecommend02 = 2131362758;
    public static final int mRecommend03 = 2131362759;
    public static final int mRecommend04 = 2131362760;
    public static final int mRecommend05 = 2131362761;
    public static final int mRecommend06 = 2131362762;
    public static final int mRecyclerFreeArea = 2131362763;
    public static final int mRecyclerNation = 2131362764;
    public static final int mRecyclerResult = 2131362765;
    public static final int mRecyclerView = 2131362766;
    public static final int mRightContainerLayout = 2131362767;
    public static final int mRlCategoryItem = 2131362768;
    public static final int mRlInfoBar = 2131362769;
    public static final int mRlNumber = 2131362770;
    public static final int mRlPackage = 2131362771;
    public static final int mRlRoot = 2131362772;
    public static final int mRlTabItem = 2131362773;
    public static final int mRlTitle = 2131362774;
    public static final int mRootLayout = 2131362775;
    public static final int mRootView = 2131362776;
    public static final int mRvAudio = 2131362777;
    public static final int mRvColor = 2131362778;
    public static final int mRvCompleteList = 2131362779;
    public static final int mRvFreeList = 2131362780;
    public static final int mRvFutureMatch = 2131362781;
    public static final int mRvLanguage = 2131362782;
    public static final int mRvList = 2131362783;
    public static final int mRvMatch = 2131362784;
    public static final int mRvMatchEvent = 2131362785;
    public static final int mRvMatchSchedule = 2131362786;
    public static final int mRvRank = 2131362787;
    public static final int mRvSize = 2131362788;
    public static final int mRvtResult = 2131362789;
    public static final int mScaleText = 2131362790;
    public static final int mScreenLayout = 2131362791;
    public static final int mScrollView = 2131362792;
    public static final int mSearchAndFilter = 2131362793;
    public static final int mSecondRecord = 2131362794;
    public static final int mSecurity = 2131362795;
    public static final int mSeekBar = 2131362796;
    public static final int mSelectionView = 2131362797;
    public static final int mServerList = 2131362798;
    public static final int mShadowImg = 2131362799;
    public static final int mShowCouponBtn = 2131362800;
    public static final int mStartTimeText = 2131362801;
    public static final int mStubMatchLoading = 2131362802;
    public static final int mStubMatchNavigation = 2131362803;
    public static final int mStubMatchStatus = 2131362804;
    public static final int mStvReleaseNote = 2131362805;
    public static final int mSubTitleText = 2131362806;
    public static final int mSubscribe = 2131362807;
    public static final int mSubtitleRec = 2131362808;
    public static final int mSvStat = 2131362809;
    public static final int mTabRecyclerview = 2131362810;
    public static final int mText = 2131362811;
    public static final int mTextAccount = 2131362812;
    public static final int mTextActor = 2131362813;
    public static final int mTextActorName = 2131362814;
    public static final int mTextAppName = 2131362815;
    public static final int mTextAreaFlag = 2131362816;
    public static final int mTextAuthTime = 2131362817;
    public static final int mTextAwards = 2131362818;
    public static final int mTextChannel = 2131362819;
    public static final int mTextChannelIndex = 2131362820;
    public static final int mTextChannelNo = 2131362821;
    public static final int mTextConfirm = 2131362822;
    public static final int mTextContact = 2131362823;
    public static final int mTextContent = 2131362824;
    public static final int mTextContinue = 2131362825;
    public static final int mTextCurVersion = 2131362826;
    public static final int mTextDeviceId = 2131362827;
    public static final int mTextDirector = 2131362828;
    public static final int mTextDislike = 2131362829;
    public static final int mTextEmailVerify = 2131362830;
    public static final int mTextEmpty = 2131362831;
    public static final int mTextError = 2131362832;
    public static final int mTextFavorite = 2131362833;
    public static final int mTextFeedBack = 2131362834;
    public static final int mTextForget = 2131362835;
    public static final int mTextForgetPwd = 2131362836;
    public static final int mTextFuncStr = 2131362837;
    public static final int mTextGetCode = 2131362838;
    public static final int mTextInitial = 2131362839;
    public static final int mTextInputNumber = 2131362840;
    public static final int mTextInputTip = 2131362841;
    public static final int mTextIntroduction = 2131362842;
    public static final int mTextLike = 2131362843;
    public static final int mTextLogin = 2131362844;
    public static final int mTextMessage = 2131362845;
    public static final int mTextMessageContent = 2131362846;
    public static final int mTextMessageNumber = 2131362847;
    public static final int mTextMessageTime = 2131362848;
    public static final int mTextMessageTitle = 2131362849;
    public static final int mTextMoreHint = 2131362850;
    public static final int mTextMsgNumber = 2131362851;
    public static final int mTextName = 2131362852;
    public static final int mTextNation = 2131362853;
    public static final int mTextNationCode = 2131362854;
    public static final int mTextNationName = 2131362855;
    public static final int mTextNationTitle = 2131362856;
    public static final int mTextNew = 2131362857;
    public static final int mTextNextStep = 2131362858;
    public static final int mTextNoRecords = 2131362859;
    public static final int mTextNoRelatedTip = 2131362860;
    public static final int mTextNoWorksTip = 2131362861;
    public static final int mTextNotPerson = 2131362862;
    public static final int mTextNotice = 2131362863;
    public static final int mTextNotify = 2131362864;
    public static final int mTextOrderNumber = 2131362865;
    public static final int mTextOrderNumberTitle = 2131362866;
    public static final int mTextOtherLogin = 2131362867;
    public static final int mTextPackageName = 2131362868;
    public static final int mTextPage = 2131362869;
    public static final int mTextPageIndicator = 2131362870;
    public static final int mTextPassword = 2131362871;
    public static final int mTextPhoneVerify = 2131362872;
    public static final int mTextPipOff = 2131362873;
    public static final int mTextPipOn = 2131362874;
    public static final int mTextPipOperate = 2131362875;
    public static final int mTextPolicy = 2131362876;
    public static final int mTextPressMenu = 2131362877;
    public static final int mTextPrice = 2131362878;
    public static final int mTextPriceType = 2131362879;
    public static final int mTextPurchaseTime = 2131362880;
    public static final int mTextPurchaseTimeTitle = 2131362881;
    public static final int mTextQuality = 2131362882;
    public static final int mTextQuestion = 2131362883;
    public static final int mTextRecords = 2131362884;
    public static final int mTextRelated = 2131362885;
    public static final int mTextRetrieve = 2131362886;
    public static final int mTextSanTip = 2131362887;
    public static final int mTextScore = 2131362888;
    public static final int mTextScreen = 2131362889;
    public static final int mTextSeries = 2131362890;
    public static final int mTextShowCode = 2131362891;
    public static final int mTextSpeed = 2131362892;
    public static final int mTextStatus = 2131362893;
    public static final int mTextSubscribe = 2131362894;
    public static final int mTextSuccess = 2131362895;
    public static final int mTextTime = 2131362896;
    public static final int mTextTimeType = 2131362897;
    public static final int mTextTips = 2131362898;
    public static final int mTextTipsFail = 2131362899;
    public static final int mTextTipsSuc = 2131362900;
    public static final int mTextTitle = 2131362901;
    public static final int mTextTitleSuc = 2131362902;
    public static final int mTextTotal = 2131362903;
    public static final int mTextUpdate = 2131362904;
    public static final int mTextUpdateNote = 2131362905;
    public static final int mTextUseCode = 2131362906;
    public static final int mTextVersion = 2131362907;
    public static final int mThirdRecord = 2131362908;
    public static final int mTimeRanger = 2131362909;
    public static final int mTitleLayout = 2131362910;
    public static final int mTitleText = 2131362911;
    public static final int mToastText = 2131362912;
    public static final int mTotalText = 2131362913;
    public static final int mTvAccount = 2131362914;
    public static final int mTvAdultDisable = 2131362915;
    public static final int mTvAdultTips = 2131362916;
    public static final int mTvAnime = 2131362917;
    public static final int mTvAudios = 2131362918;
    public static final int mTvBackHelpCenter = 2131362919;
    public static final int mTvBackTag = 2131362920;
    public static final int mTvBenefit1 = 2131362921;
    public static final int mTvBenefit2 = 2131362922;
    public static final int mTvBindGiftMail = 2131362923;
    public static final int mTvBindGiftPhone = 2131362924;
    public static final int mTvBindTips = 2131362925;
    public static final int mTvCategoryName = 2131362926;
    public static final int mTvChampionship = 2131362927;
    public static final int mTvChangeCrPwd = 2131362928;
    public static final int mTvChangeEmail = 2131362929;
    public static final int mTvChangePhone = 2131362930;
    public static final int mTvChannel = 2131362931;
    public static final int mTvChannelName = 2131362932;
    public static final int mTvChoose = 2131362933;
    public static final int mTvClosedCountDown = 2131362934;
    public static final int mTvClosedTips = 2131362935;
    public static final int mTvCode = 2131362936;
    public static final int mTvColumnTitle = 2131362937;
    public static final int mTvConfirm = 2131362938;
    public static final int mTvConfirmPwdHint = 2131362939;
    public static final int mTvContactWhatsApp1 = 2131362940;
    public static final int mTvContent = 2131362941;
    public static final int mTvContentTag = 2131362942;
    public static final int mTvContract = 2131362943;
    public static final int mTvCountDown = 2131362944;
    public static final int mTvCouponPrice = 2131362945;
    public static final int mTvCrSwitchContent = 2131362946;
    public static final int mTvCrTips = 2131362947;
    public static final int mTvCurrentEpg = 2131362948;
    public static final int mTvCurrentTime = 2131362949;
    public static final int mTvCurrentVersion = 2131362950;
    public static final int mTvD = 2131362951;
    public static final int mTvDataInfo = 2131362952;
    public static final int mTvDate = 2131362953;
    public static final int mTvDayFirst = 2131362954;
    public static final int mTvDaySecond = 2131362955;
    public static final int mTvDesc = 2131362956;
    public static final int mTvDescription = 2131362957;
    public static final int mTvDetailSubtitleAndAudio = 2131362958;
    public static final int mTvDetailType = 2131362959;
    public static final int mTvDifPts = 2131362960;
    public static final int mTvDiskName = 2131362961;
    public static final int mTvDontCloseApp = 2131362962;
    public static final int mTvDownSpeed = 2131362963;
    public static final int mTvDownload = 2131362964;
    public static final int mTvDownloadApkUrl = 2131362965;
    public static final int mTvDownloadFail = 2131362966;
    public static final int mTvDownloadHint = 2131362967;
    public static final int mTvDownloadLink = 2131362968;
    public static final int mTvDownloadLinkDesc = 2131362969;
    public static final int mTvE = 2131362970;
    public static final int mTvEmail = 2131362971;
    public static final int mTvEmail1 = 2131362972;
    public static final int mTvEmail2 = 2131362973;
    public static final int mTvEmailTips = 2131362974;
    public static final int mTvEmailTitle = 2131362975;
    public static final int mTvError = 2131362976;
    public static final int mTvErrorMsg = 2131362977;
    public static final int mTvExpiresTimeA = 2131362978;
    public static final int mTvExpiresTimeB = 2131362979;
    public static final int mTvExpiresTimeC = 2131362980;
    public static final int mTvExpiresTimeD = 2131362981;
    public static final int mTvFbSuccess = 2131362982;
    public static final int mTvFileSize = 2131362983;
    public static final int mTvFilledEmail = 2131362984;
    public static final int mTvFilter = 2131362985;
    public static final int mTvFinished = 2131362986;
    public static final int mTvFlag = 2131362987;
    public static final int mTvForceTip = 2131362988;
    public static final int mTvForget = 2131362989;
    public static final int mTvForgetCrPwd = 2131362990;
    public static final int mTvFullScreen = 2131362991;
    public static final int mTvFullscreen = 2131362992;
    public static final int mTvFunc = 2131362993;
    public static final int mTvFuncSelect = 2131362994;
    public static final int mTvGenre = 2131362995;
    public static final int mTvGetMembership = 2131362996;
    public static final int mTvGiftTips = 2131362997;
    public static final int mTvGroupName = 2131362998;
    public static final int mTvHelpCenter = 2131362999;
    public static final int mTvHint = 2131363000;
    public static final int mTvHint1 = 2131363001;
    public static final int mTvHint2 = 2131363002;
    public static final int mTvHintNum1 = 2131363003;
    public static final int mTvHintNum2 = 2131363004;
    public static final int mTvHomeTeam = 2131363005;
    public static final int mTvHomeTeamName = 2131363006;
    public static final int mTvHourFirst = 2131363007;
    public static final int mTvHourSecond = 2131363008;
    public static final int mTvIP = 2131363009;
    public static final int mTvIndex = 2131363010;
    public static final int mTvJ = 2131363011;
    public static final int mTvKeyDesc = 2131363012;
    public static final int mTvKids = 2131363013;
    public static final int mTvLabel = 2131363014;
    public static final int mTvLanguageTitle = 2131363015;
    public static final int mTvLeftHomeName = 2131363016;
    public static final int mTvLeftVisitName = 2131363017;
    public static final int mTvLiveHelpCenter = 2131363018;
    public static final int mTvLoading = 2131363019;
    public static final int mTvLoadingSpeed = 2131363020;
    public static final int mTvLocation = 2131363021;
    public static final int mTvLockTimeHint = 2131363022;
    public static final int mTvLoginOther = 2131363023;
    public static final int mTvLogout = 2131363024;
    public static final int mTvMatchDate = 2131363025;
    public static final int mTvMatchName = 2131363026;
    public static final int mTvMatchSchedule = 2131363027;
    public static final int mTvMatchScheduleHint = 2131363028;
    public static final int mTvMatchTime = 2131363029;
    public static final int mTvMaxTime = 2131363030;
    public static final int mTvMembership = 2131363031;
    public static final int mTvMenu = 2131363032;
    public static final int mTvMinuteFirst = 2131363033;
    public static final int mTvMinuteSecond = 2131363034;
    public static final int mTvMovies = 2131363035;
    public static final int mTvName = 2131363036;
    public static final int mTvNav = 2131363037;
    public static final int mTvNeedPwd = 2131363038;
    public static final int mTvNetSpeed = 2131363039;
    public static final int mTvNewFunc = 2131363040;
    public static final int mTvNoDevices = 2131363041;
    public static final int mTvNoResult = 2131363042;
    public static final int mTvNoResultTitle = 2131363043;
    public static final int mTvNotSetPwd = 2131363044;
    public static final int mTvNote1 = 2131363045;
    public static final int mTvNote2 = 2131363046;
    public static final int mTvNote3 = 2131363047;
    public static final int mTvNoteTitle = 2131363048;
    public static final int mTvNotify = 2131363049;
    public static final int mTvNum = 2131363050;
    public static final int mTvNumber = 2131363051;
    public static final int mTvOfficialDownloadUrl = 2131363052;
    public static final int mTvOpenLiveAdult = 2131363053;
    public static final int mTvOpenedTips = 2131363054;
    public static final int mTvOriginalPrice = 2131363055;
    public static final int mTvPage = 2131363056;
    public static final int mTvParticipate = 2131363057;
    public static final int mTvPassword = 2131363058;
    public static final int mTvPc = 2131363059;
    public static final int mTvPerDayPrice = 2131363060;
    public static final int mTvPersonal = 2131363061;
    public static final int mTvPf = 2131363062;
    public static final int mTvPhone = 2131363063;
    public static final int mTvPhoneDownloadApkUrl = 2131363064;
    public static final int mTvPhoneTipsTwo = 2131363065;
    public static final int mTvPlayNotice = 2131363066;
    public static final int mTvPlayPositon = 2131363067;
    public static final int mTvPlayStatus = 2131363068;
    public static final int mTvPlayTip = 2131363069;
    public static final int mTvPlayer = 2131363070;
    public static final int mTvPreviewTime = 2131363071;
    public static final int mTvPrice = 2131363072;
    public static final int mTvPriceType = 2131363073;
    public static final int mTvProcessing = 2131363074;
    public static final int mTvPts = 2131363075;
    public static final int mTvPwd = 2131363076;
    public static final int mTvPwdHint = 2131363077;
    public static final int mTvQrDesc = 2131363078;
    public static final int mTvQuality = 2131363079;
    public static final int mTvRankIndex = 2131363080;
    public static final int mTvRatio = 2131363081;
    public static final int mTvReemCode = 2131363082;
    public static final int mTvRemember = 2131363083;
    public static final int mTvRetrieveSuccess = 2131363084;
    public static final int mTvRightHomeName = 2131363085;
    public static final int mTvRightVisitName = 2131363086;
    public static final int mTvScore = 2131363087;
    public static final int mTvSearch = 2131363088;
    public static final int mTvSearchHint = 2131363089;
    public static final int mTvSeason = 2131363090;
    public static final int mTvSeries = 2131363091;
    public static final int mTvServiceEmail = 2131363092;
    public static final int mTvSize = 2131363093;
    public static final int mTvSizeTitle = 2131363094;
    public static final int mTvSource = 2131363095;
    public static final int mTvSpeed = 2131363096;
    public static final int mTvStatus = 2131363097;
    public static final int mTvStorageName = 2131363098;
    public static final int mTvStyleTitle = 2131363099;
    public static final int mTvSubTitle = 2131363100;
    public static final int mTvSubscribe = 2131363101;
    public static final int mTvSubtitle = 2131363102;
    public static final int mTvSubtitlesName = 2131363103;
    public static final int mTvSwitchPlayerStatus = 2131363104;
    public static final int mTvTab = 2131363105;
    public static final int mTvTeam1 = 2131363106;
    public static final int mTvTeam2 = 2131363107;
    public static final int mTvTeamName = 2131363108;
    public static final int mTvTime = 2131363109;
    public static final int mTvTimeOrScore = 2131363110;
    public static final int mTvTipNormal = 2131363111;
    public static final int mTvTips = 2131363112;
    public static final int mTvTips1 = 2131363113;
    public static final int mTvTips2 = 2131363114;
    public static final int mTvTipsTwo = 2131363115;
    public static final int mTvTitle = 2131363116;
    public static final int mTvTitleAudioName = 2131363117;
    public static final int mTvTitleFileSize = 2131363118;
    public static final int mTvTitleStorageName = 2131363119;
    public static final int mTvTitleSubtitlesName = 2131363120;
    public static final int mTvTopicName = 2131363121;
    public static final int mTvTotal = 2131363122;
    public static final int mTvTotalTime = 2131363123;
    public static final int mTvTs = 2131363124;
    public static final int mTvUntilMatchBegin = 2131363125;
    public static final int mTvUpdating = 2131363126;
    public static final int mTvUserId = 2131363127;
    public static final int mTvUserMessage = 2131363128;
    public static final int mTvUserName = 2131363129;
    public static final int mTvV = 2131363130;
    public static final int mTvVersion = 2131363131;
    public static final int mTvVersionName = 2131363132;
    public static final int mTvVisitTeam = 2131363133;
    public static final int mTvVisitTeamName = 2131363134;
    public static final int mTvVodHelpCenter = 2131363135;
    public static final int mTvVodTips = 2131363136;
    public static final int mTvWebTitle = 2131363138;
    public static final int mTvWebsite = 2131363139;
    public static final int mTvWeekday = 2131363140;
    public static final int mTvWhatsApp1 = 2131363141;
    public static final int mTvWhatsApp1Time = 2131363142;
    public static final int mTvWrongHint = 2131363143;
    public static final int mUpdateDownloadUrl = 2131363144;
    public static final int mUpvProgress = 2131363145;
    public static final int mUserFeedbackLayout = 2131363146;
    public static final int mVBottomLine = 2131363147;
    public static final int mVEmpty = 2131363148;
    public static final int mVInterval = 2131363149;
    public static final int mVLine = 2131363150;
    public static final int mVbConfrontationRecords = 2131363151;
    public static final int mVbMatchStatistics = 2131363152;
    public static final int mVbNumberKeyboard = 2131363153;
    public static final int mVerticalItem = 2131363154;
    public static final int mVerticalList = 2131363155;
    public static final int mVerticalMore = 2131363156;
    public static final int mVerticalTitle = 2131363157;
    public static final int mVgSelectList = 2131363158;
    public static final int mVgView = 2131363159;
    public static final int mVgvFilterResult = 2131363160;
    public static final int mVgvResult = 2131363161;
    public static final int mVgvShowResult = 2131363162;
    public static final int mVideoNameText = 2131363163;
    public static final int mVideoStateText = 2131363164;
    public static final int mViewLine = 2131363165;
    public static final int mViewLogo = 2131363166;
    public static final int mViewPager = 2131363167;
    public static final int mVpNav = 2131363168;
    public static final int mVpSearchResult = 2131363169;
    public static final int mVsBlSearch = 2131363170;
    public static final int mVsFilterPanel = 2131363171;
    public static final int mVsNoResult = 2131363172;
    public static final int mVsNormalSearch = 2131363173;
    public static final int mVsSearchResult = 2131363174;
    public static final int mWebView = 2131363175;
    public static final int mWorksLayout = 2131363176;
    public static final int mWvCommon = 2131363177;
    public static final int margin = 2131363178;
    public static final int marginBottom = 2131363179;
    public static final int marginLeft = 2131363180;
    public static final int marginRight = 2131363181;
    public static final int marginTop = 2131363182;
    public static final int masked = 2131363183;
    public static final int match_loading = 2131363184;
    public static final int matrix = 2131363185;
    public static final int maxHeight = 2131363186;
    public static final int maxWidth = 2131363187;
    public static final int media_actions = 2131363188;
    public static final int media_controller_compat_view_tag = 2131363189;
    public static final int message = 2131363190;
    public static final int mian_layout = 2131363191;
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
    public static final int playback_image_16_9 = 2131363258;
    public static final int playback_image_4_3 = 2131363259;
    public static final int playback_image_audio_en = 2131363260;
    public static final int playback_image_audio_es = 2131363261;
    public static final int playback_image_audio_pt = 2131363262;
    public static final int playback_image_full_screen = 2131363263;
    public static final int playback_image_normal = 2131363264;
    public static final int playback_image_subtitle_english = 2131363265;
    public static final int playback_image_subtitle_portugues = 2131363266;
    public static final int playback_image_subtitle_western = 2131363267;
    public static final int playback_setting_16_9 = 2131363268;
    public static final int playback_setting_4_3 = 2131363269;
    public static final int playback_setting_audio_en = 2131363270;
    public static final int playback_setting_audio_es = 2131363271;
    public static final int playback_setting_audio_pt = 2131363272;
    public static final int playback_setting_full_screen = 2131363273;
    public static final int playback_setting_normal = 2131363274;
    public static final int playback_setting_subtitle_english = 2131363275;
    public static final int playback_setting_subtitle_portugues = 2131363276;
    public static final int playback_setting_subtitle_western = 2131363277;
    public static final int playback_tv_16_9 = 2131363278;
    public static final int playback_tv_4_3 = 2131363279;
    public static final int playback_tv_audio_en = 2131363280;
    public static final int playback_tv_audio_es = 2131363281;
    public static final int playback_tv_audio_pt = 2131363282;
    public static final int playback_tv_full_screen = 2131363283;
    public static final int playback_tv_normal = 2131363284;
    public static final int playback_tv_subtitle_english = 2131363285;
    public static final int playback_tv_subtitle_portugues = 2131363286;
    public static final int playback_tv_subtitle_western = 2131363287;
    public static final int progress_circular = 2131363289;
    public static final int progress_horizontal = 2131363290;
    public static final int purchase_plan = 2131363291;
    public static final int q = 2131363292;
    public static final int r = 2131363293;
    public static final int radio = 2131363294;
    public static final int recyclerView = 2131363295;
    public static final int right = 2131363296;
    public static final int right_icon = 2131363297;
    public static final int right_side = 2131363298;
    public static final int rlActivationCode = 2131363299;
    public static final int rlBroader = 2131363300;
    public static final int rlCancel = 2131363301;
    public static final int rlConfirm = 2131363302;
    public static final int rlContent = 2131363303;
    public static final int rlConversionHistory = 2131363304;
    public static final int rlGetMembership = 2131363305;
    public static final int rlOrderHistory = 2131363306;
    public static final int rlPhoneContainer = 2131363307;
    public static final int rlRewardingInvitation = 2131363308;
    public static final int rlTeamA = 2131363309;
    public static final int rlTeamB = 2131363310;
    public static final int rlTopicLayout = 2131363311;
    public static final int rl_item_img_cancel = 2131363312;
    public static final int rootLayout = 2131363313;
    public static final int rounded = 2131363314;
    public static final int row_content = 2131363315;
    public static final int row_header = 2131363316;
    public static final int rvAudioList = 2131363317;
    public static final int rvQuality = 2131363318;
    public static final int rvSubtitleList = 2131363319;
    public static final int s = 2131363320;
    public static final int save_non_transition_alpha = 2131363321;
    public static final int save_overlay_view = 2131363322;
    public static final int scale = 2131363323;
    public static final int screen = 2131363324;
    public static final int scrollIndicatorDown = 2131363326;
    public static final int scrollIndicatorUp = 2131363327;
    public static final int scrollView = 2131363328;
    public static final int scrollable = 2131363329;
    public static final int searchGridview = 2131363330;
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
    public static final int secondBtn = 2131363341;
    public static final int select_dialog_listview = 2131363342;
    public static final int selected = 2131363343;
    public static final int setting_feedback_scan_qr = 2131363344;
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
    public static final int textView = 2131363395;
    public static final int textView_tv = 2131363396;
    public static final int textView_txt = 2131363397;
    public static final int text_info = 2131363398;
    public static final int text_input_end_icon = 2131363399;
    public static final int text_input_start_icon = 2131363400;
    public static final int text_order_history_num = 2131363401;
    public static final int textinput_counter = 2131363402;
    public static final int textinput_error = 2131363403;
    public static final int textinput_helper_text = 2131363404;
    public static final int time = 2131363405;
    public static final int timeSplit = 2131363406;
    public static final int title = 2131363407;
    public static final int titleDividerNoCustom = 2131363408;
    public static final int titleView = 2131363409;
    public static final int title_template = 2131363410;
    public static final int toast_layout_root = 2131363411;
    public static final int top = 2131363412;
    public static final int topLeftFocus = 2131363413;
    public static final int topPanel = 2131363414;
    public static final int topRightFocus = 2131363415;
    public static final int topicMoreGridview = 2131363416;
    public static final int touch_outside = 2131363417;
    public static final int transitionPosition = 2131363418;
    public static final int transition_current_scene = 2131363419;
    public static final int transition_layout_save = 2131363420;
    public static final int transition_position = 2131363421;
    public static final int transition_scene_layoutid_cache = 2131363422;
    public static final int transition_transform = 2131363423;
    public static final int tvAv1Hint = 2131363424;
    public static final int tvAwards = 2131363425;
    public static final int tvAwardsDes = 2131363426;
    public static final int tvAwardsMore = 2131363427;
    public static final int tvBlock = 2131363428;
    public static final int tvBorn = 2131363429;
    public static final int tvChannelList = 2131363430;
    public static final int tvContact = 2131363431;
    public static final int tvContent = 2131363432;
    public static final int tvCouponsTitle = 2131363433;
    public static final int tvCrSwitch = 2131363434;
    public static final int tvDate = 2131363435;
    public static final int tvDes1 = 2131363436;
    public static final int tvDes2 = 2131363437;
    public static final int tvDesOne = 2131363438;
    public static final int tvDesTwo = 2131363439;
    public static final int tvDetailsType = 2131363440;
    public static final int tvDevice = 2131363441;
    public static final int tvEmail = 2131363442;
    public static final int tvEmailAccount = 2131363443;
    public static final int tvEmailAccountDes = 2131363444;
    public static final int tvEmailBind = 2131363445;
    public static final int tvEmailDes = 2131363446;
    public static final int tvEmailStatus = 2131363447;
    public static final int tvEmailStatusDes = 2131363448;
    public static final int tvEmailUnBind = 2131363449;
    public static final int tvEmpty = 2131363450;
    public static final int tvEpgDate = 2131363451;
    public static final int tvEpgDes = 2131363452;
    public static final int tvEpgTips = 2131363453;
    public static final int tvEpgTitle = 2131363454;
    public static final int tvFav = 2131363455;
    public static final int tvFeedBack = 2131363456;
    public static final int tvFilter = 2131363457;
    public static final int tvForget = 2131363458;
    public static final int tvGoPurchase = 2131363459;
    public static final int tvIntroductionDes = 2131363460;
    public static final int tvIntroductionMore = 2131363461;
    public static final int tvLive = 2131363462;
    public static final int tvLocation = 2131363463;
    public static final int tvLockDes = 2131363464;
    public static final int tvLockStatus = 2131363465;
    public static final int tvLockStatusDes = 2131363466;
    public static final int tvMore = 2131363467;
    public static final int tvMovelistNumb = 2131363468;
    public static final int tvName = 2131363469;
    public static final int tvPageNum = 2131363470;
    public static final int tvParentLock = 2131363471;
    public static final int tvPhoneAccount = 2131363472;
    public static final int tvPhoneAccountDes = 2131363473;
    public static final int tvPhoneBind = 2131363474;
    public static final int tvPhoneDes = 2131363475;
    public static final int tvPhoneStatus = 2131363476;
    public static final int tvPhoneStatusDes = 2131363477;
    public static final int tvPlaySetting = 2131363478;
    public static final int tvPrev = 2131363479;
    public static final int tvPrice = 2131363480;
    public static final int tvProgress = 2131363481;
    public static final int tvPwdDes = 2131363482;
    public static final int tvPwdForget = 2131363483;
    public static final int tvPwdSet = 2131363484;
    public static final int tvPwdStatus = 2131363485;
    public static final int tvPwdStatusDes = 2131363486;
    public static final int tvRedeemCode = 2131363487;
    public static final int tvRedeemCodeStatus = 2131363488;
    public static final int tvRedeemOther = 2131363489;
    public static final int tvRedeemOtherDes = 2131363490;
    public static final int tvRedeemTime = 2131363491;
    public static final int tvRedeemTimeDes = 2131363492;
    public static final int tvRedeemTips = 2131363493;
    public static final int tvRlTopDes = 2131363494;
    public static final int tvSeanson = 2131363495;
    public static final int tvSearch = 2131363496;
    public static final int tvSort = 2131363497;
    public static final int tvSource = 2131363498;
    public static final int tvTagSubtitle = 2131363499;
    public static final int tvTime = 2131363500;
    public static final int tvTips = 2131363501;
    public static final int tvTitle = 2131363502;
    public static final int tvTopicDes = 2131363503;
    public static final int tvTopicGrade = 2131363504;
    public static final int tvTopicName = 2131363505;
    public static final int tvTopicTag = 2131363506;
    public static final int tvTopicVideoName = 2131363507;
    public static final int tvTotalNum = 2131363508;
    public static final int tvTotalText = 2131363509;
    public static final int tvTsTag = 2131363510;
    public static final int tvUpdate = 2131363511;
    public static final int tvUpdateNum = 2131363512;
    public static final int tvUpgrade = 2131363513;
    public static final int tvUseOn = 2131363514;
    public static final int tvUserName = 2131363515;
    public static final int tvVersionName = 2131363516;
    public static final int tvVideoName = 2131363517;
    public static final int tvVideoScore = 2131363518;
    public static final int tvVideoState = 2131363519;
    public static final int tvVip = 2131363520;
    public static final int tvWeb = 2131363521;
    public static final int tvWebTips = 2131363522;
    public static final int tvWhatsApp = 2131363523;
    public static final int tvWhatsAppTime = 2131363524;
    public static final int tvWhatsAppTimeTwo = 2131363525;
    public static final int tvWhatsAppTitle = 2131363526;
    public static final int tvWhatsAppTitleTwo = 2131363527;
    public static final int tvWhatsAppTwo = 2131363528;
    public static final int tv_NewPassword = 2131363529;
    public static final int tv_Password = 2131363530;
    public static final int tv_content = 2131363531;
    public static final int tv_error_msg = 2131363532;
    public static final int tv_play_date = 2131363533;
    public static final int tv_time = 2131363534;
    public static final int tv_time_channel = 2131363535;
    public static final int tv_tip_1 = 2131363536;
    public static final int tv_toast = 2131363537;
    public static final int tv_upgrade_toast = 2131363538;
    public static final int tv_vod_feedback_close = 2131363539;
    public static final int tv_vod_feedback_notice = 2131363540;
    public static final int tvdDtailsSroce = 2131363541;
    public static final int tx_code_tip = 2131363542;
    public static final int tx_free_trial = 2131363543;
    public static final int tx_vip_over = 2131363544;
    public static final int u = 2131363545;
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
    public static final int use_a_redeem_code = 2131363575;
    public static final int use_redeem_code = 2131363576;
    public static final int v = 2131363577;
    public static final int v_anchor = 2131363578;
    public static final int video_new_tag = 2131363579;
    public static final int view_offset_helper = 2131363580;
    public static final int view_tree_lifecycle_owner = 2131363581;
    public static final int view_tree_saved_state_registry_owner = 2131363582;
    public static final int view_tree_view_model_store_owner = 2131363583;
    public static final int vipOverToBind = 2131363584;
    public static final int vipOverToCancel = 2131363585;
    public static final int vipOverToCode = 2131363586;
    public static final int vipOverToPurchase = 2131363587;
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
    public static final int x = 2131363598;
    public static final int y = 2131363599;
    public static final int z = 2131363600;
    /**
     * The accented names sort after all ASCII names, so they get the highest entries. Java accepts
     * them as identifiers.
     */
    public static final int Á = 2131363601;
    public static final int É = 2131363602;
    public static final int Í = 2131363603;
    public static final int Ñ = 2131363604;
    public static final int Ó = 2131363605;
    public static final int Ú = 2131363606;
    /**
     * 2131363607 is 0x7F0B0717, which is entry 1815 (0x717 = 7*256 + 1*16 + 7), the largest index
     * in this class. Every entry in the class fits in 16 bits.
     */
    public static final int Ü = 2131363607;
}

    public static final class layout {
        public static final int activity_home = 0x7f0d0009;
        public static final int dialog_ad_festival = 0x7f0d001c;
        public static final int fragment_freefragment = 0x7f0d0078;
        public static final int item_free_area_channel_list = 0x7f0d0094;
        public static final int item_free_area_vod_list = 0x7f0d0095;
        public static final int item_free_live_area_outer = 0x7f0d0096;
        public static final int item_free_vod_area_outer = 0x7f0d0097;
    }

/**
 * Each constant is the integer ID the resource table assigns to one mipmap image. Android resource
 * IDs pack three fields as 0xPPTTEEEE: package, type and entry. For example, 2131689473 is
 * 0x7F0F0001, which is package 0x7F, type 0x0F and entry 0x0001. These values must match the
 * compiled resource table exactly. A hand-edited number makes lookups fail or load a different
 * image.
 */
public static final class mipmap {
    /**
     * Because these are static final int constants, the compiler copies the value into every class
     * that reads them. Changing a value here does not reach classes compiled against the old value
     * until those classes are rebuilt.
     */
    public static final int bg_app_info = 2131689473;
    public static final int bg_dialog_brasiliptv_feedback = 2131689474;
    public static final int bg_dialog_edit = 2131689475;
    public static final int bg_gray = 2131689476;
    /**
     * The entry field does not have to be contiguous in this class. It jumps from 2131689476 to
     * 2131689478, so code must never compute a neighbouring ID by adding one.
     */
    public static final int bg_home_live_divider = 2131689478;
    public static final int bg_icon_coupon_hint = 2131689480;
    public static final int bg_icon_order_history = 2131689481;
    public static final int bg_kids_placehoder = 2131689482;
    public static final int bg_live_channel_item = 2131689483;
    public static final int bg_message_item_focus = 2131689484;
    public static final int bg_message_item_normal = 2131689485;
    public static final int bg_message_read_flag = 2131689486;
    public static final int bg_msg_item_br = 2131689487;
    public static final int bg_order_history = 2131689488;
    public static final int bg_seekbar_text = 2131689489;
    public static final int bg_shadow_number_input = 2131689490;
    public static final int bg_special_detail = 2131689491;
    public static final int bg_vod_more = 2131689493;
    public static final int bg_vod_refresh_h = 2131689494;
    public static final int bg_vod_refresh_n = 2131689495;
    public static final int bg_voice_live_tag = 2131689496;
    public static final int divider_vertical = 2131689497;
    public static final int focus_circle = 2131689498;
    /**
     * The connecting frames run 0 to 3 on consecutive IDs, but only a separate lookup by name or
     * an explicit array keeps the order safe if entries shift.
     */
    public static final int ic_connecting_0 = 2131689501;
    public static final int ic_connecting_1 = 2131689502;
    public static final int ic_connecting_2 = 2131689503;
    public static final int ic_connecting_3 = 2131689504;
    public static final int ic_connecting_default = 2131689505;
    public static final int ic_down_blue_circle_arrow = 2131689506;
    public static final int ic_down_gray_circle_arrow = 2131689507;
    public static final int ic_launcher = 2131689508;
    public static final int ic_launcher_round = 2131689509;
    /**
     * The loading frames are declared in name order, so ic_loading_10 through ic_loading_13 sit
     * between 1 and 2. Frame order has to come from an explicit list, not from ascending IDs.
     */
    public static final int ic_loading_1 = 2131689510;
    public static final int ic_loading_10 = 2131689511;
    public static final int ic_loading_11 = 2131689512;
    public static final int ic_loading_12 = 2131689513;
    public static final int ic_loading_13 = 2131689514;
    public static final int ic_loading_2 = 2131689515;
    public static final int ic_loading_3 = 2131689516;
    public static final int ic_loading_4 = 2131689517;
    public static final int ic_loading_5 = 2131689518;
    public static final int ic_loading_6 = 2131689519;
    public static final int ic_loading_7 = 2131689520;
    public static final int ic_loading_8 = 2131689521;
    public static final int ic_loading_9 = 2131689522;
    public static final int ic_net_check_box = 2131689523;
    public static final int ic_net_check_error = 2131689524;
    public static final int ic_net_check_extra_net = 2131689525;
    public static final int ic_net_check_route = 2131689526;
    public static final int ic_net_check_server = 2131689527;
    public static final int ic_no_person_placeholder = 2131689528;
    public static final int ic_right_black_arrow = 2131689529;
    public static final int ic_right_gray_arrow = 2131689530;
    public static final int ic_soft_update = 2131689531;
    public static final int ic_toast_err = 2131689532;
    public static final int ic_toast_smile = 2131689533;
    public static final int ic_up_blue_circle_arrow = 2131689534;
    public static final int ic_up_gray_circle_arrow = 2131689535;
    /**
     * The wifi level icons 0 to 4 happen to have consecutive IDs here. Index by level through an
     * array rather than by offset from ic_wifi_level_0.
     */
    public static final int ic_wifi_level_0 = 2131689536;
    public static final int ic_wifi_level_1 = 2131689537;
    public static final int ic_wifi_level_2 = 2131689538;
    public static final int ic_wifi_level_3 = 2131689539;
    public static final int ic_wifi_level_4 = 2131689540;
    public static final int icon_account_photo = 2131689541;
    public static final int icon_account_security = 2131689542;
    public static final int icon_app = 2131689543;
    public static final int icon_app_inside = 2131689544;
    public static final int icon_audio_default = 2131689545;
    public static final int icon_audio_focused = 2131689546;
    public static final int icon_audio_select_disenable = 2131689547;
    public static final int icon_audio_select_nomal = 2131689548;
    public static final int icon_audio_select_select = 2131689549;
    public static final int icon_audio_selected = 2131689550;
    public static final int icon_back_state = 2131689551;
    public static final int icon_category_adult = 2131689552;
    public static final int icon_category_anime = 2131689553;
    public static final int icon_category_filter_f = 2131689554;
    public static final int icon_category_filter_n = 2131689555;
    public static final int icon_category_national = 2131689556;
    public static final int icon_category_search_f = 2131689557;
    public static final int icon_category_search_n = 2131689558;
    public static final int icon_category_show = 2131689559;
    public static final int icon_category_sports = 2131689560;
    public static final int icon_checkbox_checked = 2131689561;
    public static final int icon_checkbox_default = 2131689562;
    public static final int icon_checkbox_focused = 2131689563;
    public static final int icon_checkbox_focused_checked = 2131689564;
    public static final int icon_coupon_center = 2131689565;
    public static final int icon_coupon_dialog_person = 2131689566;
    public static final int icon_coupon_empty = 2131689567;
    public static final int icon_coupons_left_nomal = 2131689568;
    public static final int icon_coupons_left_select = 2131689569;
    public static final int icon_cover_christmas = 2131689570;
    public static final int icon_cover_halloween = 2131689571;
    public static final int icon_cover_newyear = 2131689572;
    public static final int icon_crown_oreder_history = 2131689573;
    public static final int icon_detail_display = 2131689574;
    public static final int icon_detail_download = 2131689575;
    public static final int icon_detail_downloading = 2131689576;
    public static final int icon_detail_favorite = 2131689577;
    public static final int icon_detail_favorited = 2131689578;
    public static final int icon_detail_fullscreen = 2131689579;
    public static final int icon_detail_quality = 2131689580;
    public static final int icon_detail_subscribe = 2131689581;
    public static final int icon_detail_subscribed = 2131689582;
    public static final int icon_detail_subtitle = 2131689583;
    public static final int icon_detail_subtitle_audio = 2131689584;
    public static final int icon_device_selected = 2131689585;
    public static final int icon_device_unselected = 2131689586;
    public static final int icon_download_select = 2131689587;
    public static final int icon_dropdown_item_choosed = 2131689588;
    public static final int icon_dropdown_item_choosed_focused = 2131689589;
    public static final int icon_episode_selected = 2131689590;
    public static final int icon_episode_selected_focused = 2131689591;
    public static final int icon_error = 2131689592;
    public static final int icon_facebook = 2131689593;
    public static final int icon_failed_cry = 2131689594;
    public static final int icon_feedback_whatapp = 2131689595;
    public static final int icon_force_logo = 2131689596;
    public static final int icon_free_kids = 2131689597;
    public static final int icon_free_live = 2131689598;
    public static final int icon_free_more = 2131689599;
    public static final int icon_free_movie = 2131689600;
    public static final int icon_free_tv = 2131689601;
    public static final int icon_full_screen = 2131689602;
    public static final int icon_function_about = 2131689603;
    public static final int icon_function_clean = 2131689604;
    public static final int icon_function_cr_switch = 2131689605;
    public static final int icon_function_cr_switch_close = 2131689606;
    public static final int icon_function_cr_switch_open = 2131689607;
    public static final int icon_function_feedback = 2131689608;
    public static final int icon_function_help_center = 2131689609;
    public static final int icon_function_lock = 2131689610;
    public static final int icon_function_play_setting = 2131689611;
    public static final int icon_function_upgrade = 2131689612;
    public static final int icon_guide_0 = 2131689613;
    public static final int icon_guide_down = 2131689614;
    public static final int icon_guide_menu = 2131689615;
    public static final int icon_guide_right = 2131689616;
    public static final int icon_home_announcement = 2131689617;
    public static final int icon_home_app = 2131689618;
    public static final int icon_home_personal = 2131689619;
    public static final int icon_home_personal_2 = 2131689620;
    public static final int icon_home_search = 2131689621;
    public static final int icon_home_vip = 2131689622;
    public static final int icon_info_back = 2131689623;
    public static final int icon_info_exit = 2131689624;
    public static final int icon_info_fast = 2131689625;
    public static final int icon_info_infobar = 2131689626;
    public static final int icon_info_menu = 2131689627;
    public static final int icon_info_ok = 2131689628;
    public static final int icon_infobar_arrow_down = 2131689629;
    public static final int icon_item_choose = 2131689630;
    public static final int icon_kids_category_filter_f = 2131689631;
    public static final int icon_kids_category_filter_n = 2131689632;
    public static final int icon_kids_category_search_f = 2131689633;
    public static final int icon_kids_category_search_n = 2131689634;
    /**
     * The IDs skip from 2131689634 to 2131689637 and later to 2131689663, which is another reason
     * never to derive an ID arithmetically.
     */
    public static final int icon_live_free_placeholder = 2131689637;
    public static final int icon_live_source_flag = 2131689638;
    public static final int icon_location = 2131689639;
    public static final int icon_login_phone_focus = 2131689640;
    public static final int icon_login_phone_normal = 2131689641;
    public static final int icon_login_sms_focus = 2131689642;
    public static final int icon_login_sms_normal = 2131689643;
    public static final int icon_logo_qrcode = 2131689644;
    public static final int icon_mob = 2131689645;
    public static final int icon_navigation_title_kids = 2131689646;
    public static final int icon_navigation_title_uhd = 2131689647;
    public static final int icon_net_work_off = 2131689648;
    public static final int icon_net_work_on = 2131689649;
    public static final int icon_no_records = 2131689650;
    public static final int icon_notify_error = 2131689651;
    public static final int icon_notify_error_login = 2131689652;
    /**
     * The _f and _n pairs are the focused and normal states of one icon. Each keeps its own ID, so
     * both must be referenced when a selector swaps them.
     */
    public static final int icon_pager_audio_f = 2131689663;
    public static final int icon_pager_audio_n = 2131689664;
    public static final int icon_pager_more_f = 2131689665;
    public static final int icon_pager_more_n = 2131689666;
    public static final int icon_pager_ratio_f = 2131689667;
    public static final int icon_pager_ratio_n = 2131689668;
    public static final int icon_pager_selection_f = 2131689669;
    public static final int icon_pager_selection_n = 2131689670;
    public static final int icon_pager_subtitle_f = 2131689671;
    public static final int icon_pager_subtitle_n = 2131689672;
    /**
     * Each person_* entry comes in focus, normal and second variants with consecutive IDs. Only
     * the names tie a variant to its state.
     */
    public static final int icon_person_about_us_focus = 2131689673;
    public static final int icon_person_about_us_normal = 2131689674;
    public static final int icon_person_about_us_second = 2131689675;
    public static final int icon_person_feedback_focus = 2131689676;
    public static final int icon_person_feedback_normal = 2131689677;
    public static final int icon_person_feedback_second = 2131689678;
    public static final int icon_person_help_center_focus = 2131689679;
    public static final int icon_person_help_center_normal = 2131689680;
    public static final int icon_person_help_center_second = 2131689681;
    public static final int icon_person_lock_focus = 2131689682;
    public static final int icon_person_lock_normal = 2131689683;
    public static final int icon_person_lock_second = 2131689684;
    public static final int icon_person_member_center_focus = 2131689685;
    public static final int icon_person_member_center_normal = 2131689686;
    public static final int icon_person_member_center_second = 2131689687;
    public static final int icon_person_my_account_focus = 2131689688;
    public static final int icon_person_my_account_normal = 2131689689;
    public static final int icon_person_my_account_second = 2131689690;
    public static final int icon_person_my_list_focus = 2131689691;
    public static final int icon_person_my_list_normal = 2131689692;
    public static final int icon_person_my_list_second = 2131689693;
    public static final int icon_person_order_history_focus = 2131689694;
    public static final int icon_person_order_history_normal = 2131689695;
    public static final int icon_person_order_history_second = 2131689696;
    public static final int icon_person_playback_settings_focus = 2131689697;
    public static final int icon_person_playback_settings_normal = 2131689698;
    public static final int icon_person_playback_settings_second = 2131689699;
    public static final int icon_person_set_up_focus = 2131689700;
    public static final int icon_person_set_up_normal = 2131689701;
    public static final int icon_person_set_up_second = 2131689702;
    public static final int icon_person_share_app_focus = 2131689703;
    public static final int icon_person_share_app_normal = 2131689704;
    public static final int icon_person_share_app_second = 2131689705;
    public static final int icon_personal_history_more = 2131689706;
    public static final int icon_personal_info_not_vip = 2131689707;
    public static final int icon_personal_info_vip = 2131689708;
    public static final int icon_personal_info_visitor = 2131689709;
    public static final int icon_play_index_selection = 2131689710;
    public static final int icon_play_type_accelerate = 2131689711;
    public static final int icon_play_type_aws = 2131689712;
    public static final int icon_play_type_default = 2131689713;
    public static final int icon_purchase_google_lens = 2131689714;
    public static final int icon_purchase_magis_logo = 2131689715;
    public static final int icon_purchase_mobile = 2131689716;
    public static final int icon_purchase_package_item_coupon = 2131689717;
    public static final int icon_purchase_tv = 2131689718;
    public static final int icon_purchase_unbind = 2131689719;
    public static final int icon_remote_login_tip = 2131689720;
    public static final int icon_search_clear = 2131689721;
    public static final int icon_search_clear_focused = 2131689722;
    public static final int icon_search_delete = 2131689723;
    public static final int icon_search_delete_focused = 2131689724;
    public static final int icon_search_feedback = 2131689725;
    public static final int icon_search_space = 2131689726;
    public static final int icon_search_space_focused = 2131689727;
    public static final int icon_share_phone = 2131689728;
    public static final int icon_share_tv = 2131689729;
    public static final int icon_share_tv_default = 2131689730;
    public static final int icon_status_backward = 2131689731;
    public static final int icon_status_forward = 2131689732;
    public static final int icon_status_pause = 2131689733;
    public static final int icon_status_pause_not_fullscreen = 2131689734;
    public static final int icon_success_oreder_history = 2131689735;
    public static final int icon_success_smile = 2131689736;
    public static final int icon_support_audio = 2131689737;
    public static final int icon_support_subtitles = 2131689738;
    public static final int icon_tag_score_bg = 2131689739;
    public static final int icon_time = 2131689740;
    public static final int icon_ts_tip = 2131689741;
    public static final int icon_tv = 2131689742;
    public static final int icon_unknow = 2131689743;
    public static final int icon_warn = 2131689744;
    public static final int icon_web = 2131689745;
    public static final int icon_website = 2131689746;
    public static final int icon_whatsapp = 2131689747;
    public static final int image_help_center_net_fail = 2131689748;
    public static final int img_no_download_content = 2131689749;
    public static final int img_no_usb_disk = 2131689750;
    public static final int img_thubnail_default = 2131689751;
    public static final int img_vod_arrow_left = 2131689752;
    public static final int item_fav_gridview_collect_cancel_icon = 2131689754;
    public static final int live_ic_info_block = 2131689755;
    public static final int live_ic_info_fav = 2131689756;
    public static final int live_ic_info_menu = 2131689757;
    public static final int live_ic_info_prev = 2131689758;
    public static final int live_ic_info_sort = 2131689759;
    public static final int live_search_feedback_icon_f = 2131689760;
    public static final int personal_account_bg = 2131689761;
    public static final int radiobutton_f = 2131689762;
    public static final int radiobutton_n = 2131689763;
    public static final int radiobutton_s = 2131689764;
    public static final int redeem_code = 2131689765;
    public static final int toast_err = 2131689766;
    public static final int topic_new_more_poster = 2131689767;
    public static final int vod_bg_account_security = 2131689768;
    public static final int vod_bg_bind_confirm = 2131689769;
    public static final int vod_bg_event_center = 2131689770;
    public static final int vod_bg_invite_friends = 2131689771;
    public static final int vod_bg_invite_participate = 2131689772;
    public static final int vod_bg_login = 2131689773;
    public static final int vod_bg_login_focus = 2131689774;
    public static final int vod_bg_most_setting = 2131689775;
    public static final int vod_bg_news = 2131689776;
    public static final int vod_bg_open_qr_code = 2131689777;
    public static final int vod_bg_package_focus = 2131689778;
    public static final int vod_bg_package_normal = 2131689779;
    public static final int vod_bg_personal_collect = 2131689780;
    public static final int vod_bg_prompt_bind = 2131689781;
    public static final int vod_bg_redemption_center = 2131689782;
    public static final int vod_bg_redemption_more = 2131689783;
    public static final int vod_category_left_bg = 2131689785;
    public static final int vod_category_left_item_bg = 2131689786;
    public static final int vod_detail_ts = 2131689787;
    public static final int vod_help_center_bg = 2131689788;
    public static final int vod_help_center_navigation_bg = 2131689789;
    public static final int vod_icon_android = 2131689790;
    public static final int vod_icon_collect = 2131689791;
    public static final int vod_icon_del_blue = 2131689794;
    public static final int vod_icon_del_gray = 2131689795;
    public static final int vod_icon_del_white = 2131689796;
    public static final int vod_icon_download = 2131689797;
    public static final int vod_icon_edit_blue = 2131689798;
    public static final int vod_icon_edit_gray = 2131689799;
    public static final int vod_icon_edit_white = 2131689800;
    public static final int vod_icon_event_center = 2131689801;
    public static final int vod_icon_invite_camara = 2131689802;
    public static final int vod_icon_more = 2131689803;
    public static final int vod_icon_more_exchange_record = 2131689804;
    public static final int vod_icon_more_get_membership = 2131689805;
    public static final int vod_icon_more_order_history = 2131689806;
    public static final int vod_icon_more_redemption_center = 2131689807;
    public static final int vod_icon_more_rewarding_invitation = 2131689808;
    public static final int vod_icon_package_hot = 2131689809;
    public static final int vod_icon_package_selected = 2131689810;
    public static final int vod_icon_pop_item_choose = 2131689811;
    public static final int vod_icon_qr_code = 2131689812;
    public static final int vod_icon_qr_code_one = 2131689813;
    public static final int vod_icon_qr_code_scan = 2131689814;
    public static final int vod_icon_qr_code_two = 2131689815;
    public static final int vod_icon_redemption_center = 2131689816;
    public static final int vod_icon_safe_email = 2131689817;
    public static final int vod_icon_safe_lock = 2131689818;
    public static final int vod_icon_safe_phone = 2131689819;
    public static final int vod_icon_safe_pwd = 2131689820;
    public static final int vod_icon_subscribe = 2131689821;
    public static final int vod_icon_subtitle_choose = 2131689822;
    public static final int vod_icon_tag_4k = 2131689823;
    public static final int vod_icon_tag_new = 2131689824;
    public static final int vod_icon_tag_score_bg = 2131689825;
    public static final int vod_icon_tag_special = 2131689826;
    public static final int vod_icon_tag_special_pt = 2131689827;
    public static final int vod_icon_tag_subtitle = 2131689828;
    public static final int vod_icon_tag_ts = 2131689829;
    public static final int vod_icon_ultra_hd_4k = 2131689830;
    public static final int vod_image_help_center_back = 2131689831;
    public static final int vod_image_help_center_net_fail = 2131689832;
    public static final int vod_kids_bg = 2131689833;
    public static final int vod_kids_knot_bg = 2131689834;
    public static final int vod_kids_left_top_bg = 2131689835;
    public static final int vod_kids_rope_bg = 2131689836;
    public static final int vod_kids_rope_length_bg = 2131689837;
    public static final int vod_rl_more_bg_default = 2131689838;
    public static final int vod_rl_more_bg_focus = 2131689839;
    public static final int vod_search_line_uni = 2131689840;
    public static final int vod_switch_off = 2131689841;
    public static final int vod_switch_on = 2131689842;
}

public static final class plurals {
    /**
     * This is the plurals ID, 0x7F100000, so it takes a quantity when it is resolved.
     */
    public static final int mtrl_badge_content_description = 2131755008;
}

public static final class raw {
    /**
     * This is the raw resource ID, 0x7F110000, and it is read as an unprocessed stream.
     */
    public static final int firebase_common_keep = 2131820544;
}

/**
 * Each field is a static final int initialised with a constant, so Java copies its value into
 * every class that reads it when that class is compiled. If a value here changes, every class that
 * uses it must be recompiled, or it keeps the old number. The class is final and has no instance
 * state; only the constants are used.
 */
public static final class string {
        public static final int reward_view = 0x7f1205f8;
        public static final int auth_option_retry = 0x7f1205f7;
        public static final int auth_option_login = 0x7f1205f6;
    /**
     * Values rise by one per field, in the sorted order of the names, starting at 2131886080.
     * Uppercase names sort before lowercase ones, which is why Ignore and N_A come first. Code
     * should look up each string by its field and should never compute an id from a neighbour's
     * value.
     */
    public static final int Ignore = 2131886080;
    public static final int N_A = 2131886081;
    public static final int TrackType_audio = 2131886082;
    public static final int TrackType_metadata = 2131886083;
    public static final int TrackType_subtitle = 2131886084;
    public static final int TrackType_timedtext = 2131886085;
    public static final int TrackType_unknown = 2131886086;
    public static final int TrackType_video = 2131886087;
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
    /**
     * The run has gaps. This value is 2131886278, so 2131886277 is not assigned to any field here.
     * Code must not assume the ids are contiguous or use the difference between two fields as a
     * count.
     */
    public static final int bottom_sheet_behavior = 2131886278;
    public static final int btn_fav = 2131886279;
    public static final int btn_hd = 2131886280;
    public static final int btn_lock = 2131886281;
    public static final int btn_pip = 2131886282;
    public static final int btn_pre = 2131886283;
    public static final int btn_screen = 2131886284;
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
    public static final int ch_list_reservation = 2131886362;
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
    /**
     * The count jumps from 2131886394 to 2131886396, so 2131886395 is not a field of this class.
     * This shows again that the range cannot be walked by stepping through every integer.
     */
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
    public static final int description = 2131886469;
    public static final int detail_actor = 2131886470;
    public static final int detail_awards = 2131886471;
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
    public static final int dialog_clear_tip_format = 2131886506;
    public static final int dialog_close = 2131886507;
    public static final int dialog_code_tip_head = 2131886508;
    public static final int dialog_code_tip_one = 2131886509;
    public static final int dialog_code_tip_three = 2131886510;
    public static final int dialog_code_tip_two = 2131886511;
    public static final int dialog_code_tip_tx = 2131886512;
    public static final int dialog_exist_negative = 2131886513;
    public static final int dialog_exist_positive = 2131886514;
    public static final int dialog_exist_tip_format = 2131886515;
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
    public static final int dialog_time_negative = 2131886568;
    public static final int dialog_time_positive = 2131886569;
    public static final int dialog_time_tip_format = 2131886570;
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
    public static final int epg_ok_tips = 2131886660;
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
    public static final int favorite = 2131886693;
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
    public static final int fri = 2131886766;
    public static final int get_active_code_hint = 2131886768;
    public static final int get_bind_gift_days_tips = 2131886769;
    public static final int get_free_gift_days_tips = 2131886770;
    public static final int get_md5_fail = 2131886771;
    public static final int getting_epg = 2131886772;
    public static final int goal = 2131886773;
    /**
     * The gap here is wider: goal is 2131886773 and gslb_backup is 2131886780, so six values in
     * between have no field. A range check between the first and last field would accept ids that
     * no field here defines.
     */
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
    public static final int info_feedback = 2131886828;
    public static final int info_infobar = 2131886829;
    public static final int info_key = 2131886830;
    public static final int info_menu = 2131886831;
    public static final int info_ok = 2131886832;
    public static final int infobar_add_pip = 2131886833;
    public static final int infobar_pip_off = 2131886834;
    public static final int infobar_pip_on = 2131886835;
    public static final int infobar_pip_switch = 2131886836;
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
    public static final int live_channel_ok_function = 2131886886;
    public static final int live_channel_ok_function_list = 2131886887;
    public static final int live_child_lock_time = 2131886888;
    public static final int live_child_lock_time_ok = 2131886889;
    public static final int live_child_lock_time_unlock = 2131886890;
    public static final int live_cr_tip = 2131886891;
    public static final int live_feedback_notice = 2131886892;
    public static final int live_searcg_feedback_notice = 2131886893;
    public static final int live_search_hint_edit = 2131886894;
    public static final int live_search_search_result = 2131886895;
    public static final int live_tab_channel = 2131886896;
    public static final int live_tab_favorite = 2131886897;
    public static final int live_tab_reservation = 2131886898;
    public static final int live_tab_search = 2131886899;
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
    public static final int match_all = 2131886922;
    public static final int match_confrontation_records = 2131886923;
    public static final int match_count_down_days = 2131886924;
    public static final int match_count_down_hours = 2131886925;
    public static final int match_count_down_minutes = 2131886926;
    public static final int match_event = 2131886927;
    public static final int match_finished = 2131886928;
    public static final int match_fullscreen = 2131886929;
    public static final int match_hint_content_unavailable = 2131886930;
    public static final int match_hint_info_unavailable = 2131886931;
    public static final int match_hint_recording = 2131886932;
    public static final int match_hint_until_begin = 2131886933;
    public static final int match_hint_user_goto_channel = 2131886934;
    public static final int match_home_all_event = 2131886935;
    public static final int match_home_event_schedule = 2131886936;
    public static final int match_home_ranking = 2131886937;
    public static final int match_line_up = 2131886938;
    public static final int match_loading = 2131886939;
    public static final int match_more = 2131886940;
    public static final int match_no_internet = 2131886941;
    public static final int match_no_schedule = 2131886942;
    public static final int match_not_start = 2131886943;
    public static final int match_notify_watch = 2131886944;
    public static final int match_notify_will_started = 2131886945;
    public static final int match_press_exit = 2131886946;
    public static final int match_processing = 2131886947;
    public static final int match_rank = 2131886948;
    public static final int match_rank_d = 2131886949;
    public static final int match_rank_dif_pts = 2131886950;
    public static final int match_rank_e = 2131886951;
    public static final int match_rank_glossary = 2131886952;
    public static final int match_rank_j = 2131886953;
    public static final int match_rank_pc = 2131886954;
    public static final int match_rank_pf = 2131886955;
    public static final int match_rank_playoff = 2131886956;
    public static final int match_rank_pts = 2131886957;
    public static final int match_rank_v = 2131886958;
    public static final int match_schedule = 2131886959;
    public static final int match_schedule_hint = 2131886960;
    public static final int match_stat = 2131886961;
    public static final int match_stat_corner_kick = 2131886962;
    public static final int match_stat_faults = 2131886963;
    public static final int match_stat_inside_the_box = 2131886964;
    public static final int match_stat_offside = 2131886965;
    public static final int match_stat_outside_the_box = 2131886966;
    public static final int match_stat_possession = 2131886967;
    public static final int match_stat_record_championship = 2131886968;
    public static final int match_stat_record_date = 2131886969;
    public static final int match_stat_record_lastest = 2131886970;
    public static final int match_stat_red_cards = 2131886971;
    public static final int match_stat_save = 2131886972;
    public static final int match_stat_yellow_cards = 2131886973;
    public static final int match_statistics = 2131886974;
    public static final int match_subscribe = 2131886975;
    public static final int match_subscribed = 2131886976;
    public static final int match_subscribed_simple = 2131886977;
    public static final int match_unsubscribed = 2131886978;
    public static final int match_watch = 2131886979;
    public static final int media_information = 2131886980;
    public static final int memory_tips_content = 2131886981;
    public static final int memory_tips_title = 2131886982;
    public static final int menu = 2131886983;
    public static final int menu_des = 2131886984;
    public static final int message_number_hint = 2131886985;
    public static final int message_number_hint_end = 2131886986;
    public static final int message_number_hint_end_complex = 2131886987;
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
    public static final int module_name = 2131887016;
    public static final int mon = 2131887017;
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
    public static final int next_play = 2131887085;
    public static final int no_ad_for_vips = 2131887086;
    public static final int no_back_play_data = 2131887087;
    public static final int no_content = 2131887088;
    public static final int no_data = 2131887089;
    public static final int no_data_because_timezone = 2131887090;
    public static final int no_epg_data = 2131887091;
    public static final int no_favorite_yet = 2131887092;
    public static final int no_history_channel = 2131887093;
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
    public static final int now_play = 2131887115;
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
    public static final int pwd_time_change_error = 2131887346;
    public static final int pwd_time_change_suc = 2131887347;
    public static final int pwd_time_error = 2131887348;
    public static final int pwd_time_input_error = 2131887349;
    public static final int pwd_time_suc = 2131887350;
    public static final int pwd_time_unlocked = 2131887351;
    public static final int pwd_time_unlocked_error = 2131887352;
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
    public static final int sat = 2131887406;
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
    /**
     * This value follows 2131887453 with 2131887457, so three values are skipped. Any table built
     * from these ids must be keyed by the value itself, not by its position from the first field.
     */
    public static final int str_bind_email = 2131887457;
    public static final int string_awards = 2131887458;
    public static final int string_introduction = 2131887459;
    public static final int string_less = 2131887460;
    public static final int subscribe_failed = 2131887461;
    public static final int subscribe_success_notice = 2131887462;
    public static final int subscription = 2131887463;
    public static final int success_hint_new = 2131887464;
    public static final int sun = 2131887465;
    public static final int sunday = 2131887466;
    public static final int switching_audio_tip = 2131887467;
    public static final int system_busy = 2131887468;
    public static final int system_exception = 2131887469;
    public static final int tag_back = 2131887470;
    public static final int tag_live = 2131887471;
    public static final int tcp_speed = 2131887472;
    public static final int thu = 2131887473;
    public static final int thumbnail_device_not_support = 2131887474;
    public static final int thumbnail_do_not_remind = 2131887475;
    public static final int thumbnail_identity_not_support = 2131887476;
    public static final int tip_force_bind_force = 2131887477;
    public static final int tip_force_bind_normal = 2131887478;
    public static final int tip_handle_later = 2131887479;
    public static final int tip_invalid_number = 2131887480;
    public static final int tip_invalid_pro_number = 2131887481;
    public static final int tip_jump_page = 2131887482;
    public static final int tip_password_format = 2131887483;
    public static final int title_force_bind = 2131887484;
    public static final int to_set_system_time = 2131887485;
    public static final int toast_enter_cancel_mode = 2131887486;
    public static final int toast_input_invalid_page_number = 2131887487;
    public static final int today = 2131887488;
    public static final int toggle_player = 2131887489;
    public static final int toggle_ratio = 2131887490;
    public static final int toggle_render = 2131887491;
    public static final int total = 2131887492;
    public static final int total_movelist_number = 2131887493;
    public static final int total_search = 2131887494;
    public static final int tracks = 2131887495;
    public static final int tue = 2131887496;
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
    public static final int voice_channel_loading = 2131887588;
    public static final int voice_load_search_for_you = 2131887589;
    public static final int voice_no_search_result = 2131887590;
    public static final int voice_relate_search_result = 2131887591;
    public static final int warm = 2131887592;
    public static final int warm_tip = 2131887593;
    public static final int warm_tips = 2131887594;
    public static final int watch_now = 2131887595;
    public static final int wed = 2131887596;
    public static final int weekends = 2131887597;
    public static final int whats_app = 2131887598;
    public static final int yellow_card = 2131887599;
    public static final int you_have_not_granted_app_permissions = 2131887600;
    public static final int your_new_personal_email = 2131887601;
    /**
     * This is the largest value in the class, 2131887602. It is 1522 above the first field, yet
     * there are fewer fields than that because of the gaps.
     */
    public static final int your_personal_email = 2131887602;
}

public static final class xml {
    /**
     * This is the first xml resource, 0x7F150000. The following entries rise by one from here.
     */
    public static final int file_paths = 2132082688;
    public static final int network_security_config = 2132082689;
    public static final int standalone_badge = 2132082690;
    public static final int standalone_badge_gravity_bottom_end = 2132082691;
    public static final int standalone_badge_gravity_bottom_start = 2132082692;
    public static final int standalone_badge_gravity_top_start = 2132082693;
}
}
