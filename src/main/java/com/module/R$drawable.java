package com.module;

/**
 * Holds the drawable resource ids as int constants, one field per drawable. Each id packs three
 * parts as 0xPPTTEEEE: package byte, type byte and entry index. In the first field, 0x7f080007
 * splits into package 0x7f, type 0x08 and entry 0x0007. Every field here shares the 0x7f08 prefix,
 * so only the low 16 bits tell two drawables apart.
 */
public final class R$drawable {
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
    public static final int bg_nation_popup = 0x7f0800c0;
    public static final int bg_nation_title = 0x7f0800c1;
    /**
     * This field and the bg_notify_* fields below are blank finals. The static block must assign
     * each of them exactly once, or the class fails to compile.
     */
    public static final int bg_net_check_delay;
    public static final int bg_net_check_item = 0x7f0800c3;
    public static final int bg_net_speed = 0x7f0800c4;
    public static final int bg_notify_error;
    public static final int bg_notify_login;
    public static final int bg_notify_success;
    public static final int bg_number_seekbar = 0x7f0800c8;
    public static final int bg_pause_ad_flag = 0x7f0800ca;
    public static final int bg_pause_qr_code = 0x7f0800cb;
    /**
     * bg_placehoder is spelled as it stands. Renaming the field without renaming every use by the
     * same name breaks lookups of this drawable.
     */
    public static final int bg_placehoder;
    public static final int bg_placehoder_vertical;
    public static final int bg_play_continue_pop = 0x7f0800d0;
    public static final int bg_pop_rounded_rectangle_gray;
    public static final int bg_pop_rounded_rectangle_red;
    public static final int bg_progress_thumbnail;
    public static final int bg_retrieve_method = 0x7f0800d8;
    public static final int bg_retrieve_method_normal = 0x7f0800d9;
    public static final int bg_retrieve_method_selected = 0x7f0800da;
    public static final int bg_seekbar_background = 0x7f0800dc;
    public static final int bg_seekbar_buffering = 0x7f0800dd;
    public static final int bg_seekbar_progress = 0x7f0800de;
    public static final int bg_series_left_title_pop;
    public static final int bg_series_right_title_pop;
    public static final int bg_series_title_pop;
    public static final int bg_time_remain = 0x7f0800e6;
    public static final int bg_time_remain_etv = 0x7f0800e7;
    public static final int bg_time_remain_latino = 0x7f0800e8;
    public static final int bg_time_remain_luna = 0x7f0800e9;
    public static final int bg_time_remain_unitv = 0x7f0800ea;
    public static final int bg_toast = 0x7f0800eb;
    public static final int bg_unfocused = 0x7f0800ec;
    public static final int bg_unfocused_etv = 0x7f0800ed;
    public static final int bg_unfocused_luna = 0x7f0800ee;
    public static final int bg_upgrade_official_url = 0x7f0800ef;
    public static final int bg_vod_search_edit = 0x7f0800f1;
    public static final int bg_vod_search_feedback = 0x7f0800f2;
    public static final int bg_vod_search_key = 0x7f0800f3;
    public static final int bg_vod_search_keyboard = 0x7f0800f4;
    public static final int bg_vod_search_nav = 0x7f0800f5;
    public static final int bg_vod_search_refresh = 0x7f0800f6;
    public static final int bg_vod_search_search = 0x7f0800f7;
    public static final int bg_voice_search = 0x7f0800f8;
    public static final int black_background = 0x7f0800f9;
    public static final int btn_checkbox_checked_mtrl = 0x7f0800fa;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800fb;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800fc;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800fd;
    public static final int btn_radio_off_mtrl = 0x7f0800ff;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080100;
    public static final int btn_radio_on_mtrl = 0x7f080101;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080102;
    public static final int common_full_open_on_phone = 0x7f080105;
    public static final int common_google_signin_btn_icon_dark = 0x7f080106;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f080107;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f080108;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080109;
    public static final int common_google_signin_btn_icon_disabled = 0x7f08010a;
    public static final int common_google_signin_btn_icon_light = 0x7f08010b;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f08010c;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f08010d;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08010e;
    public static final int common_google_signin_btn_text_dark = 0x7f08010f;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f080110;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f080111;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080112;
    public static final int common_google_signin_btn_text_disabled = 0x7f080113;
    public static final int common_google_signin_btn_text_light = 0x7f080114;
    public static final int common_google_signin_btn_text_light_focused = 0x7f080115;
    public static final int common_google_signin_btn_text_light_normal = 0x7f080116;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080117;
    /**
     * connecting is assigned 0x7f080118 in the static block, which fits between the signin ids
     * ending at 0x7f080117 and 0x7f080119.
     */
    public static final int connecting;
    public static final int design_bottom_navigation_item_background = 0x7f080119;
    public static final int design_fab_background = 0x7f08011a;
    public static final int design_ic_visibility = 0x7f08011b;
    public static final int design_ic_visibility_off = 0x7f08011c;
    public static final int design_password_eye = 0x7f08011d;
    public static final int design_snackbar_background = 0x7f08011e;
    public static final int dialog_title_bg = 0x7f08011f;
    public static final int feedback_radio_checked = 0x7f080120;
    public static final int feedback_radio_focused = 0x7f080121;
    public static final int feedback_radio_normal = 0x7f080122;
    public static final int focus_home_navigation = 0x7f080123;
    public static final int focus_navigation = 0x7f080124;
    public static final int googleg_disabled_color_18 = 0x7f080125;
    public static final int googleg_standard_color_18 = 0x7f080126;
    public static final int gray_radius = 0x7f080127;
    /**
     * The ids jump from 0x7f080127 to 0x7f080142. Entries between these values have no field in
     * this class.
     */
    public static final int ic_ad_key_0 = 0x7f080142;
    public static final int ic_ad_key_down = 0x7f080143;
    public static final int ic_buffer_loading = 0x7f080146;
    public static final int ic_calendar_black_24dp = 0x7f080147;
    public static final int ic_clear_black_24dp = 0x7f08014a;
    public static final int ic_down_icon = 0x7f08014d;
    public static final int ic_edit_black_24dp = 0x7f08014e;
    public static final int ic_guide_thumbnail_arrow = 0x7f08014f;
    public static final int ic_keyboard_arrow_left_black_24dp = 0x7f080154;
    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f080155;
    public static final int ic_match_down = 0x7f08015a;
    public static final int ic_match_home_all_event = 0x7f08015c;
    public static final int ic_match_home_event_schedule = 0x7f08015d;
    public static final int ic_match_home_ranking = 0x7f08015e;
    public static final int ic_menu_arrow_down_black_24dp = 0x7f080167;
    public static final int ic_menu_arrow_up_black_24dp = 0x7f080168;
    public static final int ic_mtrl_checked_circle = 0x7f080169;
    public static final int ic_mtrl_chip_checked_black = 0x7f08016a;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08016b;
    public static final int ic_mtrl_chip_close_circle = 0x7f08016c;
    public static final int ic_privacy_selected_focused = 0x7f080182;
    public static final int ic_privacy_selected_normal = 0x7f080183;
    public static final int ic_privacy_unselected_focused = 0x7f080184;
    public static final int ic_privacy_unselected_normal = 0x7f080185;
    public static final int ic_retrieve_method_email = 0x7f080186;
    public static final int ic_retrieve_method_phone = 0x7f080187;
    public static final int ic_setting_play_left_focus = 0x7f080188;
    public static final int ic_setting_play_left_normal = 0x7f080189;
    public static final int ic_setting_play_right_focus = 0x7f08018a;
    public static final int ic_setting_play_right_normal = 0x7f08018b;
    public static final int ic_up_icon = 0x7f080192;
    public static final int ic_vod_search_123 = 0x7f080193;
    public static final int ic_vod_search_123_default = 0x7f080194;
    public static final int ic_vod_search_abc = 0x7f080195;
    public static final int ic_vod_search_abc_default = 0x7f080196;
    public static final int ic_vod_search_clear = 0x7f080197;
    public static final int ic_vod_search_clear_default = 0x7f080198;
    public static final int ic_vod_search_delete = 0x7f080199;
    public static final int ic_vod_search_delete_default = 0x7f08019a;
    public static final int ic_vod_search_space = 0x7f08019b;
    public static final int ic_vod_search_space_default = 0x7f08019c;
    public static final int ic_voice_search_loading = 0x7f08019d;
    public static final int ic_web_goback = 0x7f08019e;
    public static final int icon_activing1 = 0x7f0801a0;
    public static final int icon_activing2 = 0x7f0801a1;
    public static final int icon_activing3 = 0x7f0801a2;
    public static final int icon_between_line = 0x7f0801a3;
    public static final int icon_coupons_expired = 0x7f0801a5;
    public static final int icon_coupons_used = 0x7f0801a6;
    public static final int icon_dropdown_arrow;
    public static final int icon_edit_cursor = 0x7f0801a8;
    public static final int icon_edit_cursor_tigre = 0x7f0801a9;
    public static final int icon_edit_cursor_unitv = 0x7f0801aa;
    public static final int icon_feedback_bg_bnt_normal = 0x7f0801ab;
    public static final int icon_login_account_focus = 0x7f0801ac;
    public static final int icon_login_account_normal = 0x7f0801ad;
    public static final int icon_nation_add;
    public static final int icon_nation_arrow = 0x7f0801b4;
    public static final int icon_nation_selected;
    public static final int icon_nation_selected_focus;
    public static final int icon_notify_error = 0x7f0801b7;
    public static final int icon_notify_success;
    public static final int icon_notify_success_login;
    public static final int icon_tab_line = 0x7f0801c1;
    public static final int icon_text_dot = 0x7f0801c2;
    public static final int kids_item_focused_bg = 0x7f0801d6;
    public static final int kids_item_normal_bg = 0x7f0801d7;
    public static final int lb_card_shadow_focused = 0x7f0801d8;
    public static final int lb_card_shadow_normal = 0x7f0801d9;
    public static final int live_channel_default_icon;
    /**
     * load_1 to load_8 take consecutive ids 0x7f08020e through 0x7f080215. That run holds only for
     * these eight, so any loop over them should still use the fields.
     */
    public static final int load_1 = 0x7f08020e;
    public static final int load_2 = 0x7f08020f;
    public static final int load_3 = 0x7f080210;
    public static final int load_4 = 0x7f080211;
    public static final int load_5 = 0x7f080212;
    public static final int load_6 = 0x7f080213;
    public static final int load_7 = 0x7f080214;
    public static final int load_8 = 0x7f080215;
    public static final int loading_thumbnail = 0x7f08021b;
    public static final int match_item_focus_grey = 0x7f080223;
    public static final int match_item_normal_grey = 0x7f080224;
    public static final int mtrl_dialog_background = 0x7f08022b;
    public static final int mtrl_dropdown_arrow = 0x7f08022c;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08022d;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08022e;
    public static final int mtrl_ic_cancel = 0x7f08022f;
    public static final int mtrl_ic_error = 0x7f080230;
    public static final int mtrl_popupmenu_background = 0x7f080231;
    public static final int mtrl_popupmenu_background_dark = 0x7f080232;
    public static final int mtrl_tabs_default_indicator = 0x7f080233;
    public static final int navigation_empty_icon = 0x7f080234;
    public static final int no_banner = 0x7f080235;
    public static final int notification_action_background = 0x7f080236;
    public static final int notification_bg = 0x7f080237;
    public static final int notification_bg_low = 0x7f080238;
    public static final int notification_bg_low_normal = 0x7f080239;
    public static final int notification_bg_low_pressed = 0x7f08023a;
    public static final int notification_bg_normal = 0x7f08023b;
    public static final int notification_bg_normal_pressed = 0x7f08023c;
    public static final int notification_icon_background = 0x7f08023d;
    public static final int notification_template_icon_bg = 0x7f08023e;
    public static final int notification_template_icon_low_bg = 0x7f08023f;
    public static final int notification_tile_bg = 0x7f080240;
    public static final int notify_panel_notification_icon_bg = 0x7f080241;
    public static final int player_window_focus = 0x7f080244;
    public static final int poster_focus = 0x7f080245;
    public static final int poster_focus_nohalo;
    public static final int previewseekbar_morph;
    public static final int redeem_code = 0x7f080249;
    public static final int search_keybord_textselector = 0x7f080251;
    public static final int sel_bg_force_bind_btn = 0x7f080254;
    public static final int sel_bg_force_bind_btn_normal = 0x7f080255;
    public static final int sel_bg_forget_pwd = 0x7f080256;
    public static final int sel_bg_search_type = 0x7f080258;
    public static final int sel_bg_text = 0x7f080259;
    public static final int sel_bg_voice_live_item = 0x7f08025a;
    public static final int sel_comon_tips_dialog_button_bg = 0x7f08025c;
    public static final int sel_device_bg = 0x7f08025d;
    public static final int sel_device_limit_button_bg = 0x7f08025e;
    public static final int sel_dropdown_item;
    public static final int sel_episode_select_status = 0x7f080261;
    public static final int sel_feedback_radio_btn = 0x7f080262;
    public static final int sel_frag_account_bind_button_bg = 0x7f080263;
    public static final int sel_fragment_account_button_bg = 0x7f080264;
    public static final int sel_icon_dropdown_arrow;
    public static final int sel_poster_no_hovered = 0x7f080270;
    public static final int sel_poster_nohalo = 0x7f080271;
    public static final int sel_search_icon_del = 0x7f080274;
    public static final int sel_search_icon_feedback = 0x7f080275;
    public static final int sel_vod_category = 0x7f080276;
    public static final int sel_vod_selection = 0x7f08027b;
    public static final int selector_account_login_button = 0x7f08027c;
    public static final int selector_ad_tag_bg = 0x7f08027f;
    public static final int selector_base_bg_forget_pwd = 0x7f080283;
    public static final int selector_base_search_key = 0x7f080284;
    public static final int selector_base_text_bg = 0x7f080285;
    public static final int selector_bg_button = 0x7f080286;
    public static final int selector_bg_notification = 0x7f080288;
    public static final int selector_bind_type_bg = 0x7f080289;
    public static final int selector_button_checkbox = 0x7f08028b;
    public static final int selector_category_left = 0x7f08028c;
    public static final int selector_category_tab = 0x7f08028e;
    public static final int selector_cb_privacy_policy_selected = 0x7f08028f;
    public static final int selector_cb_privacy_policy_unselected = 0x7f080290;
    public static final int selector_color_text = 0x7f080293;
    public static final int selector_coupon_focus = 0x7f080294;
    public static final int selector_coupons_bg = 0x7f080296;
    public static final int selector_coupons_left = 0x7f080297;
    public static final int selector_dialog_btn_account = 0x7f080298;
    public static final int selector_dialog_btn_coupon = 0x7f080299;
    public static final int selector_dialog_btn_exit = 0x7f08029a;
    public static final int selector_dialog_btn_vod_detailmenu = 0x7f08029b;
    public static final int selector_dialog_btn_watch = 0x7f08029c;
    public static final int selector_dialog_button = 0x7f08029d;
    public static final int selector_dialog_button_login = 0x7f08029e;
    public static final int selector_dialog_rectangle = 0x7f0802a0;
    public static final int selector_feedback_bg_bnt = 0x7f0802a1;
    public static final int selector_forget_pwd_button = 0x7f0802a2;
    public static final int selector_home_navigation = 0x7f0802a8;
    public static final int selector_home_navigation_btn = 0x7f0802a9;
    public static final int selector_item_comm_bg = 0x7f0802b4;
    public static final int selector_item_nation = 0x7f0802b5;
    public static final int selector_kid_category_left = 0x7f0802b6;
    public static final int selector_kid_category_left_tow = 0x7f0802b7;
    public static final int selector_lock_btn_pwd = 0x7f0802c6;
    public static final int selector_lock_pwd_set_et = 0x7f0802c7;
    public static final int selector_match_home_all_event = 0x7f0802ca;
    public static final int selector_match_home_event_schedule = 0x7f0802cb;
    public static final int selector_match_home_ranking = 0x7f0802cc;
    public static final int selector_match_item_grey = 0x7f0802cd;
    public static final int selector_menu_item_bg = 0x7f0802cf;
    public static final int selector_navigation = 0x7f0802d0;
    public static final int selector_notification = 0x7f0802d1;
    public static final int selector_personal_info_text = 0x7f0802d2;
    public static final int selector_phone_login_button = 0x7f0802d3;
    public static final int selector_screen_ad_bg = 0x7f0802d6;
    public static final int selector_search_icon_space = 0x7f0802d7;
    public static final int selector_setting_play_left = 0x7f0802d9;
    public static final int selector_setting_play_right = 0x7f0802da;
    public static final int selector_sms_login_button = 0x7f0802db;
    public static final int selector_to_play = 0x7f0802df;
    /**
     * selector_vod_search_123 and selector_vod_search_abc take values from the static block,
     * 0x7f0802e7 and 0x7f0802e8. These sit just before selector_vod_search_clear at 0x7f0802e9.
     */
    public static final int selector_vod_search_123;
    public static final int selector_vod_search_abc;
    public static final int selector_vod_search_clear = 0x7f0802e9;
    public static final int selector_vod_search_delete = 0x7f0802ea;
    public static final int selector_vod_search_space = 0x7f0802eb;
    public static final int selelect_base_search_icon_clean = 0x7f0802ec;
    public static final int shape_base_search_edit_bg = 0x7f0802ef;
    public static final int shape_bg_mf_infobar = 0x7f0802f3;
    public static final int shape_btn_focus = 0x7f0802f9;
    public static final int shape_btn_normal = 0x7f0802fa;
    public static final int shape_btn_pwd_normal = 0x7f0802fb;
    public static final int shape_btn_thumbnail = 0x7f0802fc;
    public static final int shape_btn_vod_detaildialog_focus = 0x7f0802fd;
    public static final int shape_btn_vod_detaildialog_normal = 0x7f0802fe;
    public static final int shape_edit_cursor = 0x7f080304;
    public static final int shape_edit_focus = 0x7f080305;
    public static final int shape_edit_nornal = 0x7f080306;
    public static final int shape_feedback_bg_bnt_focused = 0x7f080307;
    public static final int shape_feedback_bg_bnt_normal = 0x7f080308;
    public static final int shape_focus_device = 0x7f080309;
    public static final int shape_invite_benefit_bg = 0x7f080311;
    public static final int shape_invite_scan_participate_bg = 0x7f080312;
    public static final int shape_invite_white_dot = 0x7f080313;
    public static final int shape_item_comm_focus_bg = 0x7f080314;
    public static final int shape_ont_fb_btn = 0x7f08031a;
    public static final int shape_redmption_focused = 0x7f08031f;
    public static final int shape_redmption_normal = 0x7f080320;
    public static final int shape_scrollbar_thumb = 0x7f080325;
    public static final int shape_scrollbar_track = 0x7f080326;
    public static final int test_custom_background = 0x7f08032d;
    public static final int thumb_progress_thumbnail;
    public static final int tooltip_frame_dark = 0x7f080330;
    public static final int tooltip_frame_light = 0x7f080331;
    public static final int umeng_btn_blue = 0x7f080332;
    public static final int umeng_union_close = 0x7f080333;
    public static final int umeng_union_close2 = 0x7f080334;
    public static final int umeng_union_mark = 0x7f080335;
    public static final int umeng_union_mark2 = 0x7f080336;
    public static final int umeng_union_mark3 = 0x7f080337;
    public static final int umeng_union_sound_off = 0x7f080338;
    public static final int umeng_union_sound_on = 0x7f080339;
    public static final int update_btn_selected_bg = 0x7f08033a;
    public static final int update_btn_selector = 0x7f08033b;
    public static final int update_btn_unselect_bg = 0x7f08033c;
    /**
     * video_frame is the last blank final. Its value 0x7f08033d lies between
     * update_btn_unselect_bg and vod_category_tab_bg.
     */
    public static final int video_frame;
    public static final int vod_category_tab_bg = 0x7f080340;
    public static final int white_radius = 0x7f08034b;

    // These ids are assigned at class initialization, so they are not compile-time constants.
    static {
        // Assignments may run in any order, but each blank final above needs exactly one. A field
        // left out, or assigned twice, stops the class from compiling. Every value here keeps the
        // 0x7f08 prefix shared by the constant fields.
        bg_dialog_rounded_rectangle_red = 0x7f080097;
        bg_dropdown_list = 0x7f08009b;
        bg_net_check_delay = 0x7f0800c2;
        bg_notify_error = 0x7f0800c5;
        bg_notify_login = 0x7f0800c6;
        bg_notify_success = 0x7f0800c7;
        bg_placehoder = 0x7f0800ce;
        bg_placehoder_vertical = 0x7f0800cf;
        bg_pop_rounded_rectangle_gray = 0x7f0800d1;
        bg_pop_rounded_rectangle_red = 0x7f0800d2;
        bg_progress_thumbnail = 0x7f0800d5;
        bg_series_left_title_pop = 0x7f0800df;
        bg_series_right_title_pop = 0x7f0800e0;
        bg_series_title_pop = 0x7f0800e1;
        connecting = 0x7f080118;
        icon_dropdown_arrow = 0x7f0801a7;
        icon_nation_add = 0x7f0801b3;
        icon_nation_selected = 0x7f0801b5;
        icon_nation_selected_focus = 0x7f0801b6;
        icon_notify_success = 0x7f0801b8;
        icon_notify_success_login = 0x7f0801b9;
        live_channel_default_icon = 0x7f0801db;
        poster_focus_nohalo = 0x7f080246;
        previewseekbar_morph = 0x7f080247;
        sel_dropdown_item = 0x7f080260;
        sel_icon_dropdown_arrow = 0x7f080267;
        selector_vod_search_123 = 0x7f0802e7;
        selector_vod_search_abc = 0x7f0802e8;
        thumb_progress_thumbnail = 0x7f08032f;
        video_frame = 0x7f08033d;
    }
}
