package com.main;

/**
 * Holds the drawable resource IDs as int constants. Each value follows the Android resource ID
 * layout 0xPPTTEEEE: 0x7f is the package byte, 0x08 is the type byte shared by every field here,
 * and the low 16 bits are the entry index. For example, 0x7f080007 is entry 7 of type 0x08. The
 * values must match the compiled resource table, so a hand-edited number makes lookups resolve to
 * a different drawable or fail to resolve. The class is final and has only static fields, so
 * nothing subclasses or instantiates it for its data.
 */
public final class R$drawable {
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
