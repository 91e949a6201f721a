package com.component;

public final class R {

    public static final class mipmap {
        public static final int bg_dialog_brasiliptv_feedback = 2131689474;
        public static final int bg_dialog_edit = 2131689475;
        public static final int bg_kids_placehoder = 2131689482;
        public static final int bg_seekbar_text = 2131689489;
        public static final int bg_voice_live_tag = 2131689496;
        public static final int focus_circle = 2131689498;
        public static final int ic_connecting_0 = 2131689501;
        public static final int ic_connecting_1 = 2131689502;
        public static final int ic_connecting_2 = 2131689503;
        public static final int ic_connecting_3 = 2131689504;
        public static final int ic_connecting_default = 2131689505;
        public static final int ic_launcher = 2131689508;
        public static final int ic_launcher_round = 2131689509;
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
        public static final int ic_wifi_level_0 = 2131689536;
        public static final int ic_wifi_level_1 = 2131689537;
        public static final int ic_wifi_level_2 = 2131689538;
        public static final int ic_wifi_level_3 = 2131689539;
        public static final int ic_wifi_level_4 = 2131689540;
        public static final int icon_back_state = 2131689551;
        public static final int icon_checkbox_checked = 2131689561;
        public static final int icon_checkbox_default = 2131689562;
        public static final int icon_checkbox_focused = 2131689563;
        public static final int icon_checkbox_focused_checked = 2131689564;
        public static final int icon_coupon_dialog_person = 2131689566;
        public static final int icon_coupons_left_nomal = 2131689568;
        public static final int icon_coupons_left_select = 2131689569;
        public static final int icon_cover_christmas = 2131689570;
        public static final int icon_cover_halloween = 2131689571;
        public static final int icon_cover_newyear = 2131689572;
        public static final int icon_device_selected = 2131689585;
        public static final int icon_device_unselected = 2131689586;
        public static final int icon_dropdown_item_choosed = 2131689588;
        public static final int icon_dropdown_item_choosed_focused = 2131689589;
        public static final int icon_episode_selected = 2131689590;
        public static final int icon_episode_selected_focused = 2131689591;
        public static final int icon_error = 2131689592;
        public static final int icon_facebook = 2131689593;
        public static final int icon_failed_cry = 2131689594;
        public static final int icon_force_logo = 2131689596;
        public static final int icon_function_cr_switch_close = 2131689606;
        public static final int icon_function_cr_switch_open = 2131689607;
        public static final int icon_guide_0 = 2131689613;
        public static final int icon_guide_down = 2131689614;
        public static final int icon_guide_menu = 2131689615;
        public static final int icon_guide_right = 2131689616;
        public static final int icon_home_app = 2131689618;
        public static final int icon_home_personal = 2131689619;
        public static final int icon_home_personal_2 = 2131689620;
        public static final int icon_info_back = 2131689623;
        public static final int icon_info_exit = 2131689624;
        public static final int icon_info_fast = 2131689625;
        public static final int icon_info_infobar = 2131689626;
        public static final int icon_info_menu = 2131689627;
        public static final int icon_info_ok = 2131689628;
        public static final int icon_infobar_arrow_down = 2131689629;
        public static final int icon_item_choose = 2131689630;
        public static final int icon_location = 2131689639;
        public static final int icon_login_phone_focus = 2131689640;
        public static final int icon_login_phone_normal = 2131689641;
        public static final int icon_login_sms_focus = 2131689642;
        public static final int icon_login_sms_normal = 2131689643;
        public static final int icon_logo_qrcode = 2131689644;
        public static final int icon_mob = 2131689645;
        public static final int icon_net_work_off = 2131689648;
        public static final int icon_net_work_on = 2131689649;
        public static final int icon_notify_error = 2131689651;
        public static final int icon_notify_error_login = 2131689652;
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
        public static final int icon_play_index_selection = 2131689710;
        public static final int icon_play_type_accelerate = 2131689711;
        public static final int icon_play_type_aws = 2131689712;
        public static final int icon_play_type_default = 2131689713;
        public static final int icon_remote_login_tip = 2131689720;
        public static final int icon_search_clear = 2131689721;
        public static final int icon_search_clear_focused = 2131689722;
        public static final int icon_search_delete = 2131689723;
        public static final int icon_search_delete_focused = 2131689724;
        public static final int icon_search_feedback = 2131689725;
        public static final int icon_search_space = 2131689726;
        public static final int icon_search_space_focused = 2131689727;
        public static final int icon_status_backward = 2131689731;
        public static final int icon_status_forward = 2131689732;
        public static final int icon_status_pause = 2131689733;
        public static final int icon_status_pause_not_fullscreen = 2131689734;
        public static final int icon_success_smile = 2131689736;
        public static final int icon_support_audio = 2131689737;
        public static final int icon_support_subtitles = 2131689738;
        public static final int icon_time = 2131689740;
        public static final int icon_tv = 2131689742;
        public static final int icon_unknow = 2131689743;
        public static final int icon_warn = 2131689744;
        public static final int icon_web = 2131689745;
        public static final int icon_whatsapp = 2131689747;
        public static final int img_thubnail_default = 2131689751;
        public static final int live_search_feedback_icon_f = 2131689760;
        public static final int vod_bg_personal_collect = 2131689780;
        public static final int vod_category_left_bg = 2131689785;
        public static final int vod_category_left_item_bg = 2131689786;
        public static final int vod_help_center_bg = 2131689788;
        public static final int vod_help_center_navigation_bg = 2131689789;
        public static final int vod_icon_qr_code_scan = 2131689814;
        public static final int vod_image_help_center_back = 2131689831;
        public static final int vod_image_help_center_net_fail = 2131689832;


    }

    public static final class xml {
        public static final int file_paths = 2132082688;
        public static final int network_security_config = 2132082689;
        public static final int standalone_badge = 2132082690;
        public static final int standalone_badge_gravity_bottom_end = 2132082691;
        public static final int standalone_badge_gravity_bottom_start = 2132082692;
        public static final int standalone_badge_gravity_top_start = 2132082693;
    }

    public static final class plurals {
        public static final int mtrl_badge_content_description = 2131755008;
    }

    public static final class raw {
        public static final int firebase_common_keep = 2131820544;
    }

/**
 * One int id per drawable, keyed by field name. Every field is a compile-time constant, so Java
 * copies the value into each class that reads it at compile time; changing a number here leaves
 * already-built callers holding the old value until they are recompiled too. All values are
 * distinct, so any of them can serve as case labels in a single switch without a duplicate-label
 * error. The class has only static members, so an instance carries nothing.
 */
public static final class drawable {
  /**
   * Each id follows the Android resource id layout 0xPPTTEEEE: a package byte, a type byte, then a
   * 16-bit entry index. For this field, 0x7f080007 splits into package 0x7f, type 0x08 and entry
   * 0x0007. Every value in this class shares the 0x7f08 prefix, so only the low 16 bits tell two
   * drawables apart. The top byte 0x7f keeps every id positive as a Java int, and no field here
   * equals 0.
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
   * Values rise with the field names in alphabetical order but are not contiguous. This entry is
   * 0x0055 and the next field is 0x0057. Look up each drawable through its own field, never by
   * adding an offset to a neighbour's id.
   */
  public static final int abc_vector_test = 0x7f080055;
  /**
   * animation_activing and animation_loading sit at adjacent entries 0x0057 and 0x0058, but
   * nothing in this class ties them together. Being next to each other here is ordering by name,
   * not a grouping.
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
  /**
   * bg_btn_dialog_default and bg_btn_dialog_defaults are separate drawables, 0x0064 and 0x0065,
   * and the same holds for the focus and focuss pair below. The trailing letter is part of the
   * key, so using one name in place of the other compiles cleanly and selects a different
   * drawable.
   */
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
  public static final int bg_dialog_rounded_rectangle_red = 0x7f080097;
  public static final int bg_dialog_tigre = 0x7f080098;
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
  /**
   * The three numbered icons have consecutive ids 0x018c, 0x018d and 0x018e. Stepping from the
   * first by +1 reaches the others only because of the values written here. Reference each field
   * explicitly when building a frame sequence from them.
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
   * load_1 through load_8 run from 0x7f0801fa to 0x7f080201, which is 0x01fa + 7 = 0x0201. The run
   * crosses the 0x01ff/0x0200 boundary, showing that the entry index is a full 16-bit count, not a
   * single byte. As with the icons above, contiguity holds only for these values, so a loop over
   * the frames should list the fields rather than count from load_1.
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
  public static final int sel_bg_force_bind_btn = 0x7f080240;
  public static final int sel_bg_force_bind_btn_normal = 0x7f080241;
  public static final int sel_bg_forget_pwd = 0x7f080242;
  public static final int sel_bg_search_type = 0x7f080244;
  public static final int sel_bg_text = 0x7f080245;
  public static final int sel_bg_voice_live_item = 0x7f080246;
  public static final int sel_comon_tips_dialog_button_bg = 0x7f080248;
  public static final int sel_device_bg = 0x7f080249;
  public static final int sel_device_limit_button_bg = 0x7f08024a;
  public static final int sel_dropdown_item = 0x7f08024c;
  public static final int sel_episode_select_status = 0x7f08024d;
  public static final int sel_feedback_radio_btn = 0x7f08024e;
  public static final int sel_frag_account_bind_button_bg = 0x7f08024f;
  public static final int sel_fragment_account_button_bg = 0x7f080250;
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
  public static final int selector_setting_play_left = 0x7f0802c5;
  public static final int selector_setting_play_right = 0x7f0802c6;
  public static final int selector_sms_login_button = 0x7f0802c7;
  public static final int selector_to_play = 0x7f0802cb;
  public static final int selector_vod_search_123 = 0x7f0802d3;
  public static final int selector_vod_search_abc = 0x7f0802d4;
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
  /**
   * The id is bound to the field name exactly as spelled. Renaming the field changes every
   * reference to it, while the number stays attached to the drawable entry.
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
  public static final int white_radius = 0x7f080337;
}

/**
 * This holder class only carries static int constants and has no state or behaviour. Its name
 * contains '$', which Java allows in identifiers, so callers must spell it R$id. A nested class id
 * inside a class com.component.R would get the same binary name, com.component.R$id. The two
 * cannot both exist in this package, because their class files would clash.
 */
public static final class id {
    /**
     * Every value here is a compile-time constant: public static final int with a literal
     * initializer. javac inlines the number into every class that reads it. Changing a literal in
     * this file therefore has no effect on already-compiled callers until they are recompiled too.
     * The values follow the Android resource ID layout: top byte is the package (0x7f), next byte
     * is the type (0x0a for every entry in this class), and the low 16 bits are the entry index.
     * For example, 0x7f0a0001 has entry index 1 and decimal value 2131361793.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    /**
     * The values are not consecutive. BOTTOM_START is 0x7f0a0004 and Live is 0x7f0a0007, so
     * nothing here is assigned 0x7f0a0005 or 0x7f0a0006. Code must never derive one ID from
     * another by adding an offset unless the block in question is shown to be contiguous.
     */
    public static final int BOTTOM_LEFT = 0x7f0a0002;
    public static final int BOTTOM_RIGHT = 0x7f0a0003;
    public static final int BOTTOM_START = 0x7f0a0004;
    /**
     * Throughout the file, values increase in the same order as the names compared character by
     * character by code. Capitalized names therefore come before all lowercase ones, and '_' (95)
     * sorts between 'Z' (90) and 'a' (97). For example, textView_tv (0x7f0a0644) comes before
     * text_input_end_icon (0x7f0a0647), because 'V' is less than '_'. Keeping this order makes it
     * easy to find an entry and to spot a duplicate.
     */
    public static final int Live = 0x7f0a0007;
    /**
     * No two constants in this class share a value. Keep it that way: a switch with case labels
     * for two equal constants is a compile error, and two views given the same ID make lookup by
     * that ID ambiguous. None of the values is 0, which the Android platform treats as "no
     * resource", so each one can serve as a real ID.
     */
    public static final int TOP_END = 0x7f0a000b;
    public static final int TOP_LEFT = 0x7f0a000c;
    public static final int TOP_RIGHT = 0x7f0a000d;
    public static final int TOP_START = 0x7f0a000e;
    public static final int X = 0x7f0a000f;
    public static final int Y = 0x7f0a0010;
    public static final int Z = 0x7f0a0011;
    public static final int a = 0x7f0a0012;
    public static final int accessibility_action_clickable_span = 0x7f0a0013;
    /**
     * The 32 accessibility_custom_action_0 to _31 entries fill the contiguous block 0x7f0a0014 to
     * 0x7f0a0033 (0x33 - 0x14 = 31, plus one). Inside that block, values run in string order of
     * the names (0, 1, 10, 11, ..., 19, 2, 20, ...), not in numeric order of the suffix.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0014;
    public static final int accessibility_custom_action_1 = 0x7f0a0015;
    public static final int accessibility_custom_action_10 = 0x7f0a0016;
    public static final int accessibility_custom_action_11 = 0x7f0a0017;
    public static final int accessibility_custom_action_12 = 0x7f0a0018;
    public static final int accessibility_custom_action_13 = 0x7f0a0019;
    public static final int accessibility_custom_action_14 = 0x7f0a001a;
    public static final int accessibility_custom_action_15 = 0x7f0a001b;
    public static final int accessibility_custom_action_16 = 0x7f0a001c;
    public static final int accessibility_custom_action_17 = 0x7f0a001d;
    public static final int accessibility_custom_action_18 = 0x7f0a001e;
    public static final int accessibility_custom_action_19 = 0x7f0a001f;
    /**
     * The order here is by name, so the numeric suffix does not match the value order.
     * accessibility_custom_action_2 is 0x7f0a0020, while accessibility_custom_action_10 is
     * 0x7f0a0016. Code that picks one of these by index must not compute
     * accessibility_custom_action_0 + n, because that gives _10 for n = 2. Look the IDs up by name
     * or through an explicit table instead.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0020;
    public static final int accessibility_custom_action_20 = 0x7f0a0021;
    public static final int accessibility_custom_action_21 = 0x7f0a0022;
    public static final int accessibility_custom_action_22 = 0x7f0a0023;
    public static final int accessibility_custom_action_23 = 0x7f0a0024;
    public static final int accessibility_custom_action_24 = 0x7f0a0025;
    public static final int accessibility_custom_action_25 = 0x7f0a0026;
    public static final int accessibility_custom_action_26 = 0x7f0a0027;
    public static final int accessibility_custom_action_27 = 0x7f0a0028;
    public static final int accessibility_custom_action_28 = 0x7f0a0029;
    public static final int accessibility_custom_action_29 = 0x7f0a002a;
    public static final int accessibility_custom_action_3 = 0x7f0a002b;
    public static final int accessibility_custom_action_30 = 0x7f0a002c;
    public static final int accessibility_custom_action_31 = 0x7f0a002d;
    public static final int accessibility_custom_action_4 = 0x7f0a002e;
    public static final int accessibility_custom_action_5 = 0x7f0a002f;
    public static final int accessibility_custom_action_6 = 0x7f0a0030;
    public static final int accessibility_custom_action_7 = 0x7f0a0031;
    public static final int accessibility_custom_action_8 = 0x7f0a0032;
    public static final int accessibility_custom_action_9 = 0x7f0a0033;
    public static final int action0 = 0x7f0a0034;
    public static final int action_bar = 0x7f0a0035;
    public static final int action_bar_activity_content = 0x7f0a0036;
    public static final int action_bar_container = 0x7f0a0037;
    public static final int action_bar_root = 0x7f0a0038;
    public static final int action_bar_spinner = 0x7f0a0039;
    public static final int action_bar_subtitle = 0x7f0a003a;
    public static final int action_bar_title = 0x7f0a003b;
    public static final int action_container = 0x7f0a003c;
    public static final int action_context_bar = 0x7f0a003d;
    public static final int action_divider = 0x7f0a003e;
    public static final int action_image = 0x7f0a003f;
    public static final int action_menu_divider = 0x7f0a0040;
    public static final int action_menu_presenter = 0x7f0a0041;
    public static final int action_mode_bar = 0x7f0a0042;
    public static final int action_mode_bar_stub = 0x7f0a0043;
    public static final int action_mode_close_button = 0x7f0a0044;
    public static final int action_text = 0x7f0a0045;
    public static final int actions = 0x7f0a0046;
    public static final int activity_chooser_view_content = 0x7f0a0047;
    public static final int add = 0x7f0a0049;
    public static final int adjust_height = 0x7f0a004a;
    public static final int adjust_width = 0x7f0a004b;
    public static final int alertTitle = 0x7f0a004c;
    public static final int always = 0x7f0a004e;
    public static final int async = 0x7f0a004f;
    public static final int auto = 0x7f0a0050;
    public static final int b = 0x7f0a0051;
    public static final int back_feedback_info = 0x7f0a0052;
    public static final int back_feedback_submit = 0x7f0a0053;
    public static final int bannerContainer = 0x7f0a0054;
    public static final int bannerDefaultImage = 0x7f0a0055;
    public static final int bannerTitle = 0x7f0a0056;
    public static final int bannerViewPager = 0x7f0a0057;
    public static final int base_dialog_root_view = 0x7f0a0059;
    public static final int beginning = 0x7f0a005a;
    public static final int blocking = 0x7f0a005c;
    public static final int bottom = 0x7f0a005d;
    public static final int btnConfirm = 0x7f0a0061;
    public static final int btnDelete = 0x7f0a0062;
    public static final int btnReEnter = 0x7f0a0063;
    public static final int btn_play_continue = 0x7f0a0065;
    public static final int btn_toPlay = 0x7f0a0069;
    public static final int buttonPanel = 0x7f0a006a;
    public static final int c = 0x7f0a006b;
    public static final int cancel_action = 0x7f0a006c;
    public static final int cancel_button = 0x7f0a006d;
    public static final int center = 0x7f0a006e;
    public static final int center_crop = 0x7f0a006f;
    public static final int center_inside = 0x7f0a0071;
    public static final int checkbox = 0x7f0a0076;
    public static final int checked = 0x7f0a0077;
    public static final int childlock_AttentionText = 0x7f0a0078;
    public static final int chip = 0x7f0a007a;
    public static final int chip_group = 0x7f0a007b;
    public static final int chronometer = 0x7f0a007c;
    public static final int circleIndicator = 0x7f0a007d;
    public static final int clear_text = 0x7f0a007e;
    public static final int collapseActionView = 0x7f0a0082;
    public static final int confirm_button = 0x7f0a0083;
    public static final int container = 0x7f0a0084;
    public static final int content = 0x7f0a0085;
    public static final int contentPanel = 0x7f0a0086;
    public static final int coordinator = 0x7f0a0087;
    public static final int custom = 0x7f0a0088;
    public static final int customPanel = 0x7f0a0089;
    public static final int cut = 0x7f0a008a;
    public static final int d = 0x7f0a008b;
    public static final int dark = 0x7f0a008c;
    public static final int date_picker_actions = 0x7f0a008d;
    public static final int decor_content_parent = 0x7f0a008f;
    public static final int default_activity_button = 0x7f0a0090;
    public static final int design_bottom_sheet = 0x7f0a0091;
    public static final int design_menu_item_action_area = 0x7f0a0092;
    public static final int design_menu_item_action_area_stub = 0x7f0a0093;
    public static final int design_menu_item_text = 0x7f0a0094;
    public static final int design_navigation_view = 0x7f0a0095;
    public static final int dialog_button = 0x7f0a0097;
    public static final int disableHome = 0x7f0a009a;
    public static final int dropdown_menu = 0x7f0a009b;
    public static final int e = 0x7f0a009c;
    public static final int edit_query = 0x7f0a009d;
    public static final int end = 0x7f0a009e;
    public static final int end_padder = 0x7f0a009f;
    public static final int etSearchInput = 0x7f0a00a3;
    public static final int expand_activities_button = 0x7f0a00a7;
    public static final int expanded_menu = 0x7f0a00a8;
    public static final int f = 0x7f0a00a9;
    public static final int fade = 0x7f0a00aa;
    /**
     * The fb_btn_ entries form one contiguous run, from 0x7f0a00ab (fb_btn_back_abnormal_exit) to
     * 0x7f0a00c6 (fb_btn_vod_resolution_too_low). That is 28 values in name order: the back group,
     * then the live group, then fb_btn_sync_error, then the vod group. Position in this run
     * follows the sort order of the names, not any grouping in a screen layout.
     */
    public static final int fb_btn_back_abnormal_exit = 0x7f0a00ab;
    public static final int fb_btn_back_audio_and_video_not_sync = 0x7f0a00ac;
    public static final int fb_btn_back_blank_screen_or_video_not_sync = 0x7f0a00ad;
    public static final int fb_btn_back_not_play = 0x7f0a00ae;
    public static final int fb_btn_back_others = 0x7f0a00af;
    public static final int fb_btn_back_program_content_missing = 0x7f0a00b0;
    public static final int fb_btn_back_program_details_error = 0x7f0a00b1;
    public static final int fb_btn_back_program_epg_missing = 0x7f0a00b2;
    public static final int fb_btn_back_repeat_play = 0x7f0a00b3;
    public static final int fb_btn_back_resolution_too_low = 0x7f0a00b4;
    public static final int fb_btn_live_epg_empty_or_error = 0x7f0a00b5;
    public static final int fb_btn_live_language_error = 0x7f0a00b6;
    public static final int fb_btn_live_no_signal_or_black_screen = 0x7f0a00b7;
    public static final int fb_btn_live_no_sound_or_volume_too_low = 0x7f0a00b8;
    public static final int fb_btn_live_others = 0x7f0a00b9;
    public static final int fb_btn_live_playback_error = 0x7f0a00ba;
    public static final int fb_btn_live_repeat_play = 0x7f0a00bb;
    public static final int fb_btn_live_screen_freezing_or_glitching = 0x7f0a00bc;
    public static final int fb_btn_sync_error = 0x7f0a00bd;
    public static final int fb_btn_vod_abnormal_exit = 0x7f0a00be;
    public static final int fb_btn_vod_audio_and_video_not_sync = 0x7f0a00bf;
    public static final int fb_btn_vod_blank_screen_or_video_not_sync = 0x7f0a00c0;
    public static final int fb_btn_vod_image_resolution_not_suitable = 0x7f0a00c1;
    public static final int fb_btn_vod_not_play = 0x7f0a00c2;
    public static final int fb_btn_vod_others = 0x7f0a00c3;
    public static final int fb_btn_vod_program_details_error = 0x7f0a00c4;
    public static final int fb_btn_vod_repeat_play = 0x7f0a00c5;
    public static final int fb_btn_vod_resolution_too_low = 0x7f0a00c6;
    /**
     * The four feedback_ entries (0x7f0a00c7 to 0x7f0a00ca) come straight after the fb_btn_ run.
     * Adding one to the last fb_btn_ value therefore lands on feedback_back_grp, not on another
     * button.
     */
    public static final int feedback_back_grp = 0x7f0a00c7;
    public static final int feedback_info = 0x7f0a00c8;
    public static final int feedback_live_grp = 0x7f0a00c9;
    public static final int feedback_vod_grp = 0x7f0a00ca;
    public static final int fill = 0x7f0a00cb;
    public static final int filled = 0x7f0a00ce;
    public static final int filter_chip = 0x7f0a00cf;
    public static final int fit_center = 0x7f0a00d2;
    public static final int fit_end = 0x7f0a00d3;
    public static final int fit_start = 0x7f0a00d4;
    public static final int fit_xy = 0x7f0a00d5;
    public static final int fixed = 0x7f0a00d6;
    public static final int flKeyFeedback = 0x7f0a00e3;
    public static final int flServer = 0x7f0a00ec;
    /**
     * The focus_boder_ names are spelled as they stand. Any code that looks them up by string,
     * rather than through these constants, must use exactly this spelling.
     */
    public static final int focus_boder_aphla = 0x7f0a00f3;
    public static final int focus_boder_bg = 0x7f0a00f4;
    public static final int focus_boder_decrease_y = 0x7f0a00f5;
    public static final int focus_boder_durtion = 0x7f0a00f6;
    public static final int focus_boder_next_rect = 0x7f0a00f7;
    public static final int focus_boder_no_trans = 0x7f0a00f8;
    public static final int focus_boder_regular = 0x7f0a00f9;
    public static final int focus_boder_scale_x = 0x7f0a00fa;
    public static final int focus_boder_scale_y = 0x7f0a00fb;
    public static final int forever = 0x7f0a00fc;
    public static final int fragment_container_view_tag = 0x7f0a00fe;
    public static final int g = 0x7f0a00ff;
    public static final int ghost_view = 0x7f0a0100;
    public static final int ghost_view_holder = 0x7f0a0101;
    public static final int glide_custom_view_target_tag = 0x7f0a0103;
    public static final int gone = 0x7f0a0104;
    public static final int group_divider = 0x7f0a0105;
    public static final int h = 0x7f0a0107;
    public static final int height = 0x7f0a0108;
    public static final int home = 0x7f0a010a;
    public static final int homeAsUp = 0x7f0a010b;
    public static final int i = 0x7f0a010c;
    public static final int ibKeyClear = 0x7f0a010d;
    public static final int ibKeyDelete = 0x7f0a010e;
    public static final int ibKeySpace = 0x7f0a010f;
    public static final int ibKeySpace1 = 0x7f0a0110;
    public static final int icon = 0x7f0a0111;
    public static final int icon_group = 0x7f0a0112;
    public static final int icon_only = 0x7f0a0114;
    /**
     * The three id_tag_autolayout_ entries are contiguous, from 0x7f0a0115 to 0x7f0a0117, and sort
     * as margin, padding, size.
     */
    public static final int id_tag_autolayout_margin = 0x7f0a0115;
    public static final int id_tag_autolayout_padding = 0x7f0a0116;
    public static final int id_tag_autolayout_size = 0x7f0a0117;
    public static final int ifRoom = 0x7f0a0118;
    public static final int image = 0x7f0a0119;
    public static final int imageView_img = 0x7f0a0123;
    public static final int imageView_loading = 0x7f0a0124;
    public static final int indicatorInside = 0x7f0a0125;
    public static final int info = 0x7f0a0126;
    public static final int invisible = 0x7f0a0127;
    public static final int italic = 0x7f0a0129;
    /**
     * item1 to item4 are contiguous, from 0x7f0a012a to 0x7f0a012d. The single-digit suffixes sort
     * the same as numbers, so item1 + (n - 1) equals itemn for n from 1 to 4.
     */
    public static final int item1 = 0x7f0a012a;
    public static final int item2 = 0x7f0a012b;
    public static final int item3 = 0x7f0a012c;
    public static final int item4 = 0x7f0a012d;
    public static final int item_touch_helper_previous_elevation = 0x7f0a012e;
    public static final int ivBackQrCode = 0x7f0a0130;
    public static final int ivChoose = 0x7f0a0131;
    public static final int ivDevice = 0x7f0a0132;
    public static final int ivIcon = 0x7f0a0134;
    public static final int ivLiveQrCode = 0x7f0a0136;
    public static final int ivLocation = 0x7f0a0137;
    public static final int ivSelected = 0x7f0a013b;
    public static final int ivTime = 0x7f0a0143;
    public static final int ivVodQrCode = 0x7f0a014b;
    public static final int j = 0x7f0a0151;
    public static final int k = 0x7f0a0152;
    /**
     * key_0 to key_9 are contiguous and in digit order, from 0x7f0a0153 to 0x7f0a015c. With the
     * literals as they stand, key_0 + d equals key_d for d from 0 to 9, and key_9 - key_0 is 9.
     * Any arithmetic of that kind breaks as soon as one of these ten literals changes or another
     * value is placed between them.
     */
    public static final int key_0 = 0x7f0a0153;
    public static final int key_1 = 0x7f0a0154;
    public static final int key_2 = 0x7f0a0155;
    public static final int key_3 = 0x7f0a0156;
    public static final int key_4 = 0x7f0a0157;
    public static final int key_5 = 0x7f0a0158;
    public static final int key_6 = 0x7f0a0159;
    public static final int key_7 = 0x7f0a015a;
    public static final int key_8 = 0x7f0a015b;
    public static final int key_9 = 0x7f0a015c;
    public static final int l = 0x7f0a015d;
    public static final int labeled = 0x7f0a015e;
    public static final int largeLabel = 0x7f0a015f;
    public static final int layout_double_dialog_msg_tv = 0x7f0a0161;
    public static final int layout_double_dialog_negative_btn = 0x7f0a0162;
    public static final int layout_double_dialog_positive_btn = 0x7f0a0163;
    public static final int layout_loading_text = 0x7f0a0164;
    /**
     * The lb_control_ entries are contiguous, from 0x7f0a0165 to 0x7f0a0170, so they span 12
     * values in name order. The lb_ entries after them continue without a gap up to
     * lb_slide_transition_value at 0x7f0a0177.
     */
    public static final int lb_control_closed_captioning = 0x7f0a0165;
    public static final int lb_control_fast_forward = 0x7f0a0166;
    public static final int lb_control_fast_rewind = 0x7f0a0167;
    public static final int lb_control_high_quality = 0x7f0a0168;
    public static final int lb_control_more_actions = 0x7f0a0169;
    public static final int lb_control_play_pause = 0x7f0a016a;
    public static final int lb_control_repeat = 0x7f0a016b;
    public static final int lb_control_shuffle = 0x7f0a016c;
    public static final int lb_control_skip_next = 0x7f0a016d;
    public static final int lb_control_skip_previous = 0x7f0a016e;
    public static final int lb_control_thumbs_down = 0x7f0a016f;
    public static final int lb_control_thumbs_up = 0x7f0a0170;
    public static final int lb_focus_animator = 0x7f0a0171;
    public static final int lb_guidedstep_background = 0x7f0a0172;
    public static final int lb_row_container_header_dock = 0x7f0a0173;
    public static final int lb_shadow_focused = 0x7f0a0174;
    public static final int lb_shadow_impl = 0x7f0a0175;
    public static final int lb_shadow_normal = 0x7f0a0176;
    public static final int lb_slide_transition_value = 0x7f0a0177;
    public static final int left = 0x7f0a0178;
    public static final int light = 0x7f0a017a;
    public static final int line = 0x7f0a017b;
    public static final int line1 = 0x7f0a017c;
    public static final int line3 = 0x7f0a017d;
    public static final int listMode = 0x7f0a017e;
    public static final int list_item = 0x7f0a017f;
    public static final int live_feedback_submit = 0x7f0a0181;
    public static final int llActiving = 0x7f0a0183;
    public static final int llExchangeFail = 0x7f0a0188;
    public static final int llHelpCenterNetFailed = 0x7f0a0189;
    /**
     * llRemeedFail1 to llRemeedFail4 are contiguous, from 0x7f0a018d to 0x7f0a0190, with the
     * suffix in numeric order. llRemeedFail1 + (n - 1) equals llRemeedFailn for n from 1 to 4,
     * while these literals stay unchanged.
     */
    public static final int llRemeedFail1 = 0x7f0a018d;
    public static final int llRemeedFail2 = 0x7f0a018e;
    public static final int llRemeedFail3 = 0x7f0a018f;
    public static final int llRemeedFail4 = 0x7f0a0190;
    public static final int ll_error_msg = 0x7f0a0196;
    public static final int loadView = 0x7f0a0197;
    public static final int loading = 0x7f0a0198;
    public static final int loadingView = 0x7f0a0199;
    public static final int loading_image = 0x7f0a019a;
    public static final int loading_msg = 0x7f0a019b;
    public static final int loading_progress = 0x7f0a019c;
    public static final int login_with_account = 0x7f0a019d;
    public static final int m = 0x7f0a019e;
    public static final int mAflPostWrapper = 0x7f0a01a3;
    public static final int mAllBtnContainer = 0x7f0a01a7;
    public static final int mAllDownloadLink = 0x7f0a01a8;
    public static final int mAllKeyExit = 0x7f0a01ad;
    public static final int mAllKeyInfo = 0x7f0a01ae;
    public static final int mAllKeyLeft = 0x7f0a01af;
    public static final int mAllKeyOk = 0x7f0a01b0;
    public static final int mAllKeyRight = 0x7f0a01b1;
    public static final int mAllWrapper = 0x7f0a01b4;
    public static final int mAttentionText = 0x7f0a01b7;
    public static final int mBottomBar = 0x7f0a01b9;
    public static final int mBtKeySearch = 0x7f0a01c1;
    public static final int mBtnBind = 0x7f0a01c5;
    public static final int mBtnCancel = 0x7f0a01c7;
    public static final int mBtnClose = 0x7f0a01c8;
    public static final int mBtnConfirm = 0x7f0a01c9;
    public static final int mBtnContinue = 0x7f0a01ca;
    public static final int mBtnExit = 0x7f0a01cb;
    public static final int mBtnFeedback = 0x7f0a01ce;
    public static final int mBtnFirst = 0x7f0a01cf;
    public static final int mBtnGet = 0x7f0a01d1;
    public static final int mBtnLater = 0x7f0a01d5;
    public static final int mBtnLogin = 0x7f0a01d7;
    public static final int mBtnLoginOther = 0x7f0a01d9;
    public static final int mBtnNetFb = 0x7f0a01db;
    public static final int mBtnOk = 0x7f0a01de;
    public static final int mBtnReLogin = 0x7f0a01e2;
    public static final int mBtnReplay = 0x7f0a01e3;
    public static final int mBtnReverseCancel = 0x7f0a01e4;
    public static final int mBtnSecond = 0x7f0a01e5;
    public static final int mBtnSet = 0x7f0a01e6;
    public static final int mBtnUpdateNow = 0x7f0a01ed;
    public static final int mBtnUpgrade = 0x7f0a01ee;
    public static final int mButton = 0x7f0a01f0;
    public static final int mButtonCancel = 0x7f0a01f1;
    public static final int mButtonCancelOrReEnter = 0x7f0a01f2;
    public static final int mButtonConfirm = 0x7f0a01f3;
    public static final int mButtonExit = 0x7f0a01f4;
    public static final int mButtonExitFail = 0x7f0a01f5;
    public static final int mButtonExitSuc = 0x7f0a01f6;
    public static final int mButtonReEnter = 0x7f0a01f8;
    public static final int mButtonTwoConfirm = 0x7f0a01fb;
    public static final int mConnectingViewExtraNet = 0x7f0a0209;
    public static final int mConnectingViewRoute = 0x7f0a020a;
    public static final int mConnectingViewServer = 0x7f0a020b;
    public static final int mContentText = 0x7f0a020d;
    public static final int mContinueUseBtn = 0x7f0a020e;
    public static final int mDialogContent = 0x7f0a0215;
    public static final int mDialogTipsOne = 0x7f0a0217;
    public static final int mDialogTipsTwo = 0x7f0a0218;
    public static final int mDialogTitle = 0x7f0a0219;
    /**
     * The mEdit names do not form a block you can index into. mEditFirst is 0x7f0a021f and
     * mEditSecond is 0x7f0a0235, so First, Second, Third and Fourth are not spaced by any fixed
     * step. mEditFourth sorts before mEditSecond by name, even though the words suggest the
     * opposite order.
     */
    public static final int mEditFirst = 0x7f0a021f;
    public static final int mEditFirstOne = 0x7f0a0220;
    public static final int mEditFourth = 0x7f0a0221;
    public static final int mEditFourthOne = 0x7f0a0222;
    public static final int mEditNewFirstOne = 0x7f0a0226;
    public static final int mEditNewFourthOne = 0x7f0a0227;
    public static final int mEditNewSecondOne = 0x7f0a0228;
    public static final int mEditNewThirdOne = 0x7f0a0229;
    /**
     * mEditPasswordConfirm through mEditPasswordThird also follow string order, so Confirm, First
     * and Fourth come before New, Second and Third. The values have gaps (0x022f and 0x0231 are
     * unused here), so a loop over them needs an explicit list.
     */
    public static final int mEditPasswordConfirm = 0x7f0a022b;
    public static final int mEditPasswordFirst = 0x7f0a022c;
    public static final int mEditPasswordFourth = 0x7f0a022d;
    public static final int mEditPasswordNew = 0x7f0a022e;
    public static final int mEditPasswordSecond = 0x7f0a0230;
    public static final int mEditPasswordThird = 0x7f0a0232;
    public static final int mEditSecond = 0x7f0a0235;
    public static final int mEditSecondOne = 0x7f0a0236;
    public static final int mEditThird = 0x7f0a0237;
    public static final int mEditThirdOne = 0x7f0a0238;
    public static final int mEmailInfo = 0x7f0a023a;
    public static final int mEtConfirmPwd = 0x7f0a023d;
    public static final int mEtInput = 0x7f0a023e;
    public static final int mEtPwd = 0x7f0a023f;
    public static final int mGridDevice = 0x7f0a0253;
    public static final int mGridView = 0x7f0a0259;
    public static final int mIbSwitch = 0x7f0a0269;
    public static final int mImageActiving = 0x7f0a026b;
    public static final int mImageIcon = 0x7f0a0270;
    public static final int mImageLine = 0x7f0a0271;
    public static final int mImageNotify = 0x7f0a0273;
    public static final int mImageQRCode = 0x7f0a0275;
    public static final int mImageSelected = 0x7f0a0277;
    public static final int mImgPlaying = 0x7f0a028a;
    public static final int mImgTarget = 0x7f0a0293;
    public static final int mImgWaring = 0x7f0a0295;
    public static final int mIvAd = 0x7f0a029e;
    public static final int mIvArrow = 0x7f0a02a1;
    public static final int mIvArrowDown = 0x7f0a02a2;
    public static final int mIvBox = 0x7f0a02a5;
    public static final int mIvChoose = 0x7f0a02a8;
    public static final int mIvClose = 0x7f0a02a9;
    public static final int mIvContent = 0x7f0a02aa;
    public static final int mIvCr = 0x7f0a02ac;
    public static final int mIvDownload = 0x7f0a02ae;
    public static final int mIvExtraNet = 0x7f0a02b1;
    public static final int mIvKey0 = 0x7f0a02bb;
    public static final int mIvLoading = 0x7f0a02bf;
    public static final int mIvPlayStatus = 0x7f0a02c9;
    public static final int mIvPlayType = 0x7f0a02ca;
    public static final int mIvPost = 0x7f0a02cc;
    public static final int mIvPoster = 0x7f0a02cd;
    public static final int mIvQrCode = 0x7f0a02ce;
    public static final int mIvRoute = 0x7f0a02d5;
    public static final int mIvSeekPreview = 0x7f0a02d7;
    public static final int mIvSelect = 0x7f0a02d8;
    public static final int mIvServer = 0x7f0a02d9;
    public static final int mIvTitle = 0x7f0a02e4;
    public static final int mIvWaring = 0x7f0a02ea;
    /**
     * mKeyboardLine1 to mKeyboardLine6 run contiguously from 0x7f0a02ec to 0x7f0a02f1, and the
     * suffixes match numeric order. mKeyboardLine6 - mKeyboardLine1 is 5.
     */
    public static final int mKeyboardLine1 = 0x7f0a02ec;
    public static final int mKeyboardLine2 = 0x7f0a02ed;
    public static final int mKeyboardLine3 = 0x7f0a02ee;
    public static final int mKeyboardLine4 = 0x7f0a02ef;
    public static final int mKeyboardLine5 = 0x7f0a02f0;
    public static final int mKeyboardLine6 = 0x7f0a02f1;
    public static final int mLayoutActiving = 0x7f0a02f7;
    public static final int mLayoutBind = 0x7f0a02f9;
    public static final int mLayoutBindOrLogin = 0x7f0a02fa;
    public static final int mLayoutBottomBar = 0x7f0a02fb;
    public static final int mLayoutButton = 0x7f0a02fd;
    public static final int mLayoutButtons = 0x7f0a02fe;
    public static final int mLayoutCommon = 0x7f0a0304;
    public static final int mLayoutConfirm = 0x7f0a0305;
    public static final int mLayoutEdit = 0x7f0a030b;
    public static final int mLayoutError = 0x7f0a030d;
    public static final int mLayoutExit = 0x7f0a030e;
    public static final int mLayoutFail = 0x7f0a030f;
    public static final int mLayoutFeedback = 0x7f0a0312;
    public static final int mLayoutInputCode = 0x7f0a0317;
    public static final int mLayoutLogin = 0x7f0a031c;
    public static final int mLayoutNation = 0x7f0a0320;
    public static final int mLayoutNationTitle = 0x7f0a0321;
    public static final int mLayoutNew = 0x7f0a0322;
    public static final int mLayoutPassword = 0x7f0a032b;
    public static final int mLayoutPasswordInput = 0x7f0a032c;
    public static final int mLayoutPasswordSet = 0x7f0a032d;
    public static final int mLayoutReConfirm = 0x7f0a0338;
    public static final int mLayoutRoot = 0x7f0a033b;
    public static final int mLayoutSetNewPassword = 0x7f0a033f;
    public static final int mLayoutSuccess = 0x7f0a0347;
    public static final int mLayoutTitle = 0x7f0a034b;
    public static final int mLlNetStatus = 0x7f0a0366;
    public static final int mLlTipInfo = 0x7f0a0370;
    public static final int mLoadingView = 0x7f0a0374;
    public static final int mPauseAd = 0x7f0a0395;
    public static final int mPlaySettingView = 0x7f0a039b;
    public static final int mPreviewFrameLayout = 0x7f0a03ad;
    public static final int mPreviewSeekBar = 0x7f0a03ae;
    public static final int mPreviewThumbnail = 0x7f0a03af;
    public static final int mRecyclerNation = 0x7f0a03cc;
    public static final int mRlInfoBar = 0x7f0a03d1;
    public static final int mRlTabItem = 0x7f0a03d5;
    public static final int mRlTitle = 0x7f0a03d6;
    public static final int mRvtResult = 0x7f0a03e5;
    public static final int mSeekBar = 0x7f0a03ec;
    public static final int mSelectionView = 0x7f0a03ed;
    public static final int mServerList = 0x7f0a03ee;
    public static final int mStvReleaseNote = 0x7f0a03f5;
    public static final int mText = 0x7f0a03fb;
    public static final int mTextAccount = 0x7f0a03fc;
    public static final int mTextAuthTime = 0x7f0a0401;
    public static final int mTextConfirm = 0x7f0a0406;
    public static final int mTextContent = 0x7f0a0408;
    public static final int mTextContinue = 0x7f0a0409;
    public static final int mTextError = 0x7f0a0410;
    public static final int mTextInputTip = 0x7f0a0419;
    public static final int mTextNation = 0x7f0a0425;
    public static final int mTextNationCode = 0x7f0a0426;
    public static final int mTextNationName = 0x7f0a0427;
    public static final int mTextNationTitle = 0x7f0a0428;
    public static final int mTextNew = 0x7f0a0429;
    public static final int mTextNotify = 0x7f0a0430;
    public static final int mTextPassword = 0x7f0a0437;
    public static final int mTextPressMenu = 0x7f0a043d;
    public static final int mTextQuestion = 0x7f0a0443;
    public static final int mTextShowCode = 0x7f0a044b;
    public static final int mTextSuccess = 0x7f0a044f;
    public static final int mTextTips = 0x7f0a0452;
    public static final int mTextTipsFail = 0x7f0a0453;
    public static final int mTextTipsSuc = 0x7f0a0454;
    public static final int mTextTitle = 0x7f0a0455;
    public static final int mTextTitleSuc = 0x7f0a0456;
    public static final int mTextUseCode = 0x7f0a045a;
    public static final int mTextVersion = 0x7f0a045b;
    public static final int mToastText = 0x7f0a0460;
    public static final int mTvAccount = 0x7f0a0462;
    public static final int mTvBackHelpCenter = 0x7f0a0467;
    public static final int mTvClosedCountDown = 0x7f0a0476;
    public static final int mTvClosedTips = 0x7f0a0477;
    public static final int mTvConfirmPwdHint = 0x7f0a047b;
    public static final int mTvContent = 0x7f0a047d;
    public static final int mTvContract = 0x7f0a047f;
    public static final int mTvCountDown = 0x7f0a0480;
    public static final int mTvCurrentTime = 0x7f0a0485;
    public static final int mTvCurrentVersion = 0x7f0a0486;
    public static final int mTvDataInfo = 0x7f0a0488;
    public static final int mTvDesc = 0x7f0a048c;
    public static final int mTvDontCloseApp = 0x7f0a0492;
    public static final int mTvDownloadFail = 0x7f0a0496;
    public static final int mTvDownloadHint = 0x7f0a0497;
    public static final int mTvDownloadLink = 0x7f0a0498;
    public static final int mTvDownloadLinkDesc = 0x7f0a0499;
    public static final int mTvError = 0x7f0a04a0;
    public static final int mTvErrorMsg = 0x7f0a04a1;
    public static final int mTvFbSuccess = 0x7f0a04a6;
    public static final int mTvFlag = 0x7f0a04ab;
    public static final int mTvForceTip = 0x7f0a04ac;
    public static final int mTvForget = 0x7f0a04ad;
    public static final int mTvFunc = 0x7f0a04b1;
    public static final int mTvGiftTips = 0x7f0a04b5;
    public static final int mTvKeyDesc = 0x7f0a04c4;
    public static final int mTvLiveHelpCenter = 0x7f0a04ca;
    public static final int mTvLoadingSpeed = 0x7f0a04cc;
    public static final int mTvMaxTime = 0x7f0a04d6;
    public static final int mTvName = 0x7f0a04dc;
    public static final int mTvNav = 0x7f0a04dd;
    public static final int mTvNetSpeed = 0x7f0a04df;
    public static final int mTvNewFunc = 0x7f0a04e0;
    public static final int mTvNoDevices = 0x7f0a04e1;
    public static final int mTvNum = 0x7f0a04ea;
    public static final int mTvOfficialDownloadUrl = 0x7f0a04ec;
    public static final int mTvOpenLiveAdult = 0x7f0a04ed;
    public static final int mTvOpenedTips = 0x7f0a04ee;
    public static final int mTvPage = 0x7f0a04f0;
    public static final int mTvPlayNotice = 0x7f0a04fa;
    public static final int mTvPlayPositon = 0x7f0a04fb;
    public static final int mTvPlayStatus = 0x7f0a04fc;
    public static final int mTvPlayer = 0x7f0a04fe;
    public static final int mTvPreviewTime = 0x7f0a04ff;
    public static final int mTvPwd = 0x7f0a0504;
    public static final int mTvPwdHint = 0x7f0a0505;
    public static final int mTvQrDesc = 0x7f0a0506;
    public static final int mTvRemember = 0x7f0a050b;
    public static final int mTvRetrieveSuccess = 0x7f0a050c;
    public static final int mTvServiceEmail = 0x7f0a0514;
    public static final int mTvSubTitle = 0x7f0a051c;
    public static final int mTvSwitchPlayerStatus = 0x7f0a0520;
    public static final int mTvTipNormal = 0x7f0a0527;
    public static final int mTvTips1 = 0x7f0a0529;
    public static final int mTvTips2 = 0x7f0a052a;
    public static final int mTvTitle = 0x7f0a052c;
    public static final int mTvUpdating = 0x7f0a0536;
    public static final int mTvUserId = 0x7f0a0537;
    public static final int mTvUserMessage = 0x7f0a0538;
    public static final int mTvVersion = 0x7f0a053b;
    public static final int mTvVersionName = 0x7f0a053c;
    public static final int mTvVodHelpCenter = 0x7f0a053f;
    public static final int mTvVodTips = 0x7f0a0540;
    public static final int mTvWebTitle = 0x7f0a0542;
    public static final int mTvWrongHint = 0x7f0a0547;
    public static final int mUpdateDownloadUrl = 0x7f0a0548;
    public static final int mUpvProgress = 0x7f0a0549;
    public static final int mVbNumberKeyboard = 0x7f0a0551;
    public static final int mVgSelectList = 0x7f0a0556;
    public static final int mViewLine = 0x7f0a055d;
    public static final int mWebView = 0x7f0a0567;
    public static final int mWvCommon = 0x7f0a0569;
    public static final int margin = 0x7f0a056a;
    public static final int marginBottom = 0x7f0a056b;
    public static final int marginLeft = 0x7f0a056c;
    public static final int marginRight = 0x7f0a056d;
    public static final int marginTop = 0x7f0a056e;
    public static final int masked = 0x7f0a056f;
    public static final int matrix = 0x7f0a0571;
    public static final int maxHeight = 0x7f0a0572;
    public static final int maxWidth = 0x7f0a0573;
    public static final int media_actions = 0x7f0a0574;
    public static final int media_controller_compat_view_tag = 0x7f0a0575;
    public static final int message = 0x7f0a0576;
    public static final int middle = 0x7f0a0578;
    public static final int minHeight = 0x7f0a0579;
    public static final int minWidth = 0x7f0a057a;
    public static final int mini = 0x7f0a057b;
    public static final int month_grid = 0x7f0a057c;
    public static final int month_navigation_bar = 0x7f0a057d;
    public static final int month_navigation_fragment_toggle = 0x7f0a057e;
    public static final int month_navigation_next = 0x7f0a057f;
    public static final int month_navigation_previous = 0x7f0a0580;
    public static final int month_title = 0x7f0a0581;
    /**
     * The mtrl_ entries run without a gap from 0x7f0a0582 to 0x7f0a0595. That is 20 values,
     * ordered by name.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a0582;
    public static final int mtrl_calendar_days_of_week = 0x7f0a0583;
    public static final int mtrl_calendar_frame = 0x7f0a0584;
    public static final int mtrl_calendar_main_pane = 0x7f0a0585;
    public static final int mtrl_calendar_months = 0x7f0a0586;
    public static final int mtrl_calendar_selection_frame = 0x7f0a0587;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a0588;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0589;
    public static final int mtrl_card_checked_layer_id = 0x7f0a058a;
    public static final int mtrl_child_content_container = 0x7f0a058b;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a058c;
    public static final int mtrl_picker_fullscreen = 0x7f0a058d;
    public static final int mtrl_picker_header = 0x7f0a058e;
    public static final int mtrl_picker_header_selection_text = 0x7f0a058f;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0590;
    public static final int mtrl_picker_header_toggle = 0x7f0a0591;
    public static final int mtrl_picker_text_input_date = 0x7f0a0592;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a0593;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a0594;
    public static final int mtrl_picker_title_text = 0x7f0a0595;
    public static final int multiply = 0x7f0a0596;
    public static final int n = 0x7f0a0597;
    public static final int navigation_header_container = 0x7f0a0598;
    public static final int never = 0x7f0a0599;
    public static final int none = 0x7f0a059b;
    public static final int normal = 0x7f0a059c;
    public static final int notification_background = 0x7f0a059d;
    public static final int notification_bar_image = 0x7f0a059e;
    /**
     * notification_large_icon1 and notification_large_icon2 are adjacent, at 0x7f0a059f and
     * 0x7f0a05a0.
     */
    public static final int notification_large_icon1 = 0x7f0a059f;
    public static final int notification_large_icon2 = 0x7f0a05a0;
    public static final int notification_main_column = 0x7f0a05a1;
    public static final int notification_main_column_container = 0x7f0a05a2;
    public static final int notification_text = 0x7f0a05a3;
    public static final int notification_title = 0x7f0a05a4;
    public static final int numIndicator = 0x7f0a05a5;
    public static final int numIndicatorInside = 0x7f0a05a6;
    public static final int o = 0x7f0a05a7;
    public static final int off = 0x7f0a05a8;
    public static final int on = 0x7f0a05a9;
    public static final int outline = 0x7f0a05aa;
    public static final int p = 0x7f0a05ab;
    public static final int packed = 0x7f0a05ac;
    public static final int padding = 0x7f0a05ad;
    public static final int paddingBottom = 0x7f0a05ae;
    public static final int paddingLeft = 0x7f0a05af;
    public static final int paddingRight = 0x7f0a05b0;
    public static final int paddingTop = 0x7f0a05b1;
    public static final int parallax = 0x7f0a05b2;
    public static final int parent = 0x7f0a05b3;
    public static final int parentPanel = 0x7f0a05b4;
    public static final int parent_matrix = 0x7f0a05b5;
    public static final int password_toggle = 0x7f0a05b6;
    public static final int percent = 0x7f0a05b8;
    public static final int pin = 0x7f0a05b9;
    public static final int progress_circular = 0x7f0a05d9;
    public static final int progress_horizontal = 0x7f0a05da;
    public static final int q = 0x7f0a05dc;
    public static final int r = 0x7f0a05dd;
    public static final int radio = 0x7f0a05de;
    public static final int right = 0x7f0a05e0;
    public static final int right_icon = 0x7f0a05e1;
    public static final int right_side = 0x7f0a05e2;
    public static final int rlConfirm = 0x7f0a05e6;
    public static final int rootLayout = 0x7f0a05f1;
    public static final int rounded = 0x7f0a05f2;
    public static final int row_content = 0x7f0a05f3;
    public static final int row_header = 0x7f0a05f4;
    public static final int s = 0x7f0a05f8;
    public static final int save_non_transition_alpha = 0x7f0a05f9;
    public static final int save_overlay_view = 0x7f0a05fa;
    public static final int scale = 0x7f0a05fb;
    public static final int screen = 0x7f0a05fc;
    public static final int scrollIndicatorDown = 0x7f0a05fe;
    public static final int scrollIndicatorUp = 0x7f0a05ff;
    public static final int scrollView = 0x7f0a0600;
    public static final int scrollable = 0x7f0a0601;
    public static final int search_badge = 0x7f0a0603;
    public static final int search_bar = 0x7f0a0604;
    public static final int search_button = 0x7f0a0605;
    public static final int search_close_btn = 0x7f0a0606;
    public static final int search_edit_frame = 0x7f0a0607;
    public static final int search_go_btn = 0x7f0a0608;
    public static final int search_mag_icon = 0x7f0a0609;
    public static final int search_plate = 0x7f0a060a;
    public static final int search_src_text = 0x7f0a060b;
    public static final int search_voice_btn = 0x7f0a060c;
    public static final int select_dialog_listview = 0x7f0a060e;
    public static final int selected = 0x7f0a060f;
    public static final int shortcut = 0x7f0a0611;
    public static final int showCustom = 0x7f0a0612;
    public static final int showHome = 0x7f0a0613;
    public static final int showTitle = 0x7f0a0614;
    public static final int slide = 0x7f0a0616;
    public static final int smallLabel = 0x7f0a0617;
    public static final int snackbar_action = 0x7f0a0618;
    public static final int snackbar_text = 0x7f0a0619;
    public static final int spacer = 0x7f0a061c;
    public static final int special_effects_controller_view_tag = 0x7f0a061d;
    public static final int split_action_bar = 0x7f0a061e;
    public static final int spread = 0x7f0a061f;
    public static final int spread_inside = 0x7f0a0620;
    public static final int src_atop = 0x7f0a0621;
    public static final int src_in = 0x7f0a0622;
    public static final int src_over = 0x7f0a0623;
    public static final int standard = 0x7f0a0624;
    public static final int start = 0x7f0a0625;
    public static final int start_to_use = 0x7f0a0626;
    public static final int status_bar_latest_event_content = 0x7f0a0627;
    public static final int stretch = 0x7f0a0628;
    public static final int submenuarrow = 0x7f0a0629;
    public static final int submit_area = 0x7f0a062a;
    public static final int t = 0x7f0a062b;
    public static final int tabMode = 0x7f0a062c;
    /**
     * The tag_ entries run contiguously from 0x7f0a062d (tag_accessibility_actions) to 0x7f0a0639
     * (tag_window_insets_animation_callback). That is 13 values in name order.
     */
    public static final int tag_accessibility_actions = 0x7f0a062d;
    public static final int tag_accessibility_clickable_spans = 0x7f0a062e;
    public static final int tag_accessibility_heading = 0x7f0a062f;
    public static final int tag_accessibility_pane_title = 0x7f0a0630;
    public static final int tag_on_apply_window_listener = 0x7f0a0631;
    public static final int tag_on_receive_content_listener = 0x7f0a0632;
    public static final int tag_on_receive_content_mime_types = 0x7f0a0633;
    public static final int tag_screen_reader_focusable = 0x7f0a0634;
    public static final int tag_state_description = 0x7f0a0635;
    public static final int tag_transition_group = 0x7f0a0636;
    public static final int tag_unhandled_key_event_manager = 0x7f0a0637;
    public static final int tag_unhandled_key_listeners = 0x7f0a0638;
    public static final int tag_window_insets_animation_callback = 0x7f0a0639;
    public static final int test_checkbox_android_button_tint = 0x7f0a063a;
    public static final int test_checkbox_app_button_tint = 0x7f0a063b;
    public static final int text = 0x7f0a063c;
    public static final int text2 = 0x7f0a063d;
    public static final int textSize = 0x7f0a063f;
    public static final int textSpacerNoButtons = 0x7f0a0640;
    public static final int textSpacerNoTitle = 0x7f0a0641;
    public static final int textView_tv = 0x7f0a0644;
    public static final int textView_txt = 0x7f0a0645;
    public static final int text_input_end_icon = 0x7f0a0647;
    public static final int text_input_start_icon = 0x7f0a0648;
    public static final int textinput_counter = 0x7f0a064a;
    public static final int textinput_error = 0x7f0a064b;
    public static final int textinput_helper_text = 0x7f0a064c;
    public static final int time = 0x7f0a064d;
    public static final int title = 0x7f0a064f;
    public static final int titleDividerNoCustom = 0x7f0a0650;
    public static final int titleView = 0x7f0a0651;
    public static final int title_template = 0x7f0a0652;
    public static final int toast_layout_root = 0x7f0a0653;
    public static final int top = 0x7f0a0654;
    public static final int topPanel = 0x7f0a0656;
    public static final int touch_outside = 0x7f0a0659;
    public static final int transitionPosition = 0x7f0a065a;
    public static final int transition_current_scene = 0x7f0a065b;
    public static final int transition_layout_save = 0x7f0a065c;
    public static final int transition_position = 0x7f0a065d;
    public static final int transition_scene_layoutid_cache = 0x7f0a065e;
    public static final int transition_transform = 0x7f0a065f;
    public static final int tvContact = 0x7f0a0667;
    public static final int tvContent = 0x7f0a0668;
    public static final int tvDevice = 0x7f0a0671;
    public static final int tvForget = 0x7f0a0682;
    public static final int tvLocation = 0x7f0a0687;
    public static final int tvName = 0x7f0a068d;
    public static final int tvRedeemCode = 0x7f0a069f;
    public static final int tvRedeemCodeStatus = 0x7f0a06a0;
    public static final int tvRedeemOther = 0x7f0a06a1;
    public static final int tvRedeemOtherDes = 0x7f0a06a2;
    public static final int tvRedeemTime = 0x7f0a06a3;
    public static final int tvRedeemTimeDes = 0x7f0a06a4;
    public static final int tvRedeemTips = 0x7f0a06a5;
    public static final int tvSeanson = 0x7f0a06a7;
    public static final int tvTime = 0x7f0a06ac;
    public static final int tvTips = 0x7f0a06ad;
    public static final int tvUpdate = 0x7f0a06b7;
    /**
     * tv_NewPassword and tv_Password sort after every tvX name because '_' sorts above all
     * uppercase letters. tv_NewPassword (0x7f0a06c9) is therefore greater than tvUpdate
     * (0x7f0a06b7).
     */
    public static final int tv_NewPassword = 0x7f0a06c9;
    public static final int tv_Password = 0x7f0a06ca;
    public static final int tv_error_msg = 0x7f0a06cc;
    public static final int tv_play_date = 0x7f0a06cd;
    public static final int tv_toast = 0x7f0a06d1;
    public static final int tv_upgrade_toast = 0x7f0a06d2;
    public static final int tx_free_trial = 0x7f0a06d7;
    public static final int u = 0x7f0a06d9;
    /**
     * The um_interstitial_ entries (0x7f0a06da to 0x7f0a06e2) and umeng_fi_ entries (0x7f0a06e3 to
     * 0x7f0a06e5) are adjacent only because of how their names sort. "um_" sorts before "umeng"
     * since '_' (95) is less than 'e' (101).
     */
    public static final int um_interstitial_bottom = 0x7f0a06da;
    public static final int um_interstitial_btn_detail = 0x7f0a06db;
    public static final int um_interstitial_content = 0x7f0a06dc;
    public static final int um_interstitial_frame = 0x7f0a06dd;
    public static final int um_interstitial_iv_close = 0x7f0a06de;
    public static final int um_interstitial_iv_logo = 0x7f0a06df;
    public static final int um_interstitial_mark = 0x7f0a06e0;
    public static final int um_interstitial_tv_content = 0x7f0a06e1;
    public static final int um_interstitial_tv_title = 0x7f0a06e2;
    public static final int umeng_fi_close = 0x7f0a06e3;
    public static final int umeng_fi_img = 0x7f0a06e4;
    public static final int umeng_fi_mark = 0x7f0a06e5;
    public static final int unchecked = 0x7f0a06e6;
    public static final int uniform = 0x7f0a06e7;
    public static final int unlabeled = 0x7f0a06e8;
    public static final int up = 0x7f0a06e9;
    /**
     * upush_notification1 and upush_notification2 are adjacent, at 0x7f0a06ea and 0x7f0a06eb. The
     * rest of the upush_notification_ entries follow in name order up to 0x7f0a06f5.
     */
    public static final int upush_notification1 = 0x7f0a06ea;
    public static final int upush_notification2 = 0x7f0a06eb;
    public static final int upush_notification_app_name = 0x7f0a06ec;
    public static final int upush_notification_banner = 0x7f0a06ed;
    public static final int upush_notification_content = 0x7f0a06ee;
    public static final int upush_notification_content_layout = 0x7f0a06ef;
    public static final int upush_notification_date = 0x7f0a06f0;
    public static final int upush_notification_large_iv = 0x7f0a06f1;
    public static final int upush_notification_shade_iv = 0x7f0a06f2;
    public static final int upush_notification_small_icon = 0x7f0a06f3;
    public static final int upush_notification_title = 0x7f0a06f4;
    public static final int upush_notification_top_layout = 0x7f0a06f5;
    public static final int useLogo = 0x7f0a06f6;
    public static final int use_redeem_code = 0x7f0a06f8;
    public static final int v = 0x7f0a06f9;
    public static final int view_offset_helper = 0x7f0a06fc;
    public static final int view_tree_lifecycle_owner = 0x7f0a06fd;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a06fe;
    public static final int view_tree_view_model_store_owner = 0x7f0a06ff;
    public static final int visible = 0x7f0a0704;
    public static final int visible_removing_fragment_view_tag = 0x7f0a0705;
    public static final int vod_feedback_info = 0x7f0a0706;
    public static final int vod_feedback_submit = 0x7f0a0707;
    public static final int w = 0x7f0a0708;
    public static final int wide = 0x7f0a0709;
    public static final int width = 0x7f0a070a;
    public static final int withText = 0x7f0a070b;
    public static final int wrap = 0x7f0a070c;
    public static final int wrap_content = 0x7f0a070d;
    /**
     * The identifiers from here down are non-ASCII letters, which Java accepts in names. The
     * source file must be compiled with an encoding that keeps these characters intact, such as
     * UTF-8. A mismatched encoding changes the identifiers, and references elsewhere then fail to
     * compile. These entries sort after every ASCII name because the names are ordered by
     * character code, and they take the highest values in the file, 0x7f0a0711 to 0x7f0a0717.
     */
    public static final int Á = 0x7f0a0711;
    public static final int É = 0x7f0a0712;
    public static final int Í = 0x7f0a0713;
    public static final int Ñ = 0x7f0a0714;
    public static final int Ó = 0x7f0a0715;
    public static final int Ú = 0x7f0a0716;
    /**
     * The largest value in the file is 0x7f0a0717, which is 2131363607 in decimal. It is below
     * Integer.MAX_VALUE (0x7fffffff), so every ID here is a positive signed int. A package byte of
     * 0x80 or more would make the ints negative.
     */
    public static final int Ü = 0x7f0a0717;
}
}
