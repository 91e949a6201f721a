package com.live;

/**
 * Resource IDs for mipmap images, looked up by these constants wherever an image of this type is
 * set. Each value has the form 0x7fTTEEEE: package byte 0x7f, type byte 0x0f shared by every entry
 * here, and an entry index in the low 16 bits. Indices increase with the names in sorted order.
 * Gaps such as 0x0003 to 0x0006 are ids whose fields are not listed here. The values are assigned
 * when the resources are built, so code must refer to the constant and never store or compare a
 * raw number that could shift after images are added or removed.
 */
public final class R$mipmap {
    public static final int bg_dialog_brasiliptv_feedback = 0x7f0f0002;
    public static final int bg_dialog_edit = 0x7f0f0003;
    public static final int bg_home_live_divider = 0x7f0f0006;
    public static final int bg_kids_placehoder = 0x7f0f000a;
    public static final int bg_live_channel_item = 0x7f0f000b;
    public static final int bg_seekbar_text = 0x7f0f0011;
    public static final int bg_voice_live_tag = 0x7f0f0018;
    public static final int focus_circle = 0x7f0f001a;
    /**
     * The connecting frames run from 0x001d to 0x0020 in order, so frame n is 0x7f0f001d + n for n
     * from 0 to 3. The default image is a separate entry at 0x0021 and does not continue that run.
     */
    public static final int ic_connecting_0 = 0x7f0f001d;
    public static final int ic_connecting_1 = 0x7f0f001e;
    public static final int ic_connecting_2 = 0x7f0f001f;
    public static final int ic_connecting_3 = 0x7f0f0020;
    public static final int ic_connecting_default = 0x7f0f0021;
    public static final int ic_launcher = 0x7f0f0024;
    public static final int ic_launcher_round = 0x7f0f0025;
    /**
     * Loading frames are ordered by their names as text, not by number: ic_loading_1 is 0x0026,
     * then 10 through 13 take 0x0027 to 0x002a, and 2 through 9 take 0x002b to 0x0032. Adding a
     * base id to a frame number therefore gives the wrong image. A playback order must list each
     * constant by name.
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
     * Wifi levels 0 to 4 are contiguous from 0x0040, so level n maps to 0x7f0f0040 + n. This holds
     * only while no other entry sorts between these names.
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
    public static final int icon_full_screen = 0x7f0f0082;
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
    public static final int icon_live_source_flag = 0x7f0f00a6;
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
    /**
     * Pager icons come in pairs: the _f entry is one index below its _n partner, for example audio
     * uses 0x00bf and 0x00c0.
     */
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
    /**
     * Each person menu item has three states in the order focus, normal, second, on consecutive
     * indices. For example about_us uses 0x00c9 to 0x00cb.
     */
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
    public static final int img_no_download_content = 0x7f0f0115;
    public static final int img_no_usb_disk = 0x7f0f0116;
    public static final int img_thubnail_default = 0x7f0f0117;
    public static final int live_ic_info_block = 0x7f0f011b;
    public static final int live_ic_info_fav = 0x7f0f011c;
    public static final int live_ic_info_menu = 0x7f0f011d;
    public static final int live_ic_info_prev = 0x7f0f011e;
    public static final int live_ic_info_sort = 0x7f0f011f;
    public static final int live_search_feedback_icon_f = 0x7f0f0120;
    public static final int vod_bg_personal_collect = 0x7f0f0134;
    public static final int vod_category_left_bg = 0x7f0f0139;
    public static final int vod_category_left_item_bg = 0x7f0f013a;
    public static final int vod_help_center_bg = 0x7f0f013c;
    public static final int vod_help_center_navigation_bg = 0x7f0f013d;
    public static final int vod_icon_qr_code_scan = 0x7f0f0156;
    public static final int vod_image_help_center_back = 0x7f0f0167;
    public static final int vod_image_help_center_net_fail = 0x7f0f0168;
}
