package com.brivotra;

/**
 * Resource IDs for the mipmap type. Each value packs three fields as 0xPPTTEEEE: package byte
 * 0x7f, type byte 0x0f, and a 16-bit entry index. For example, 0x7f0f0002 is package 0x7f, type
 * 0x0f, entry 2. Every constant in this class must keep the 0x7f0f prefix. A value with a
 * different type byte would resolve to another resource type, or fail to resolve at run time.
 */
public final class R$mipmap {
    /**
     * These are compile-time constant ints, so javac copies the value into every class that reads
     * it. If a value changes here, every class that uses it must be recompiled, or it keeps the
     * old ID. The constants also act as switch case labels for the same reason.
     */
    public static final int bg_dialog_brasiliptv_feedback = 0x7f0f0002;
    public static final int bg_dialog_edit = 0x7f0f0003;
    public static final int bg_icon_coupon_hint = 0x7f0f0008;
    public static final int bg_icon_order_history = 0x7f0f0009;
    public static final int bg_kids_placehoder = 0x7f0f000a;
    public static final int bg_order_history = 0x7f0f0010;
    public static final int bg_seekbar_text = 0x7f0f0011;
    public static final int bg_voice_live_tag = 0x7f0f0018;
    public static final int divider_vertical = 0x7f0f0019;
    public static final int focus_circle = 0x7f0f001a;
    /**
     * The connecting frames take consecutive entries 0x1d to 0x20, and the default frame follows
     * at 0x21. An ID is still not a safe base for arithmetic, because the indices follow name
     * order, not frame order.
     */
    public static final int ic_connecting_0 = 0x7f0f001d;
    public static final int ic_connecting_1 = 0x7f0f001e;
    public static final int ic_connecting_2 = 0x7f0f001f;
    public static final int ic_connecting_3 = 0x7f0f0020;
    public static final int ic_connecting_default = 0x7f0f0021;
    public static final int ic_launcher = 0x7f0f0024;
    public static final int ic_launcher_round = 0x7f0f0025;
    /**
     * The entries are sorted by name, so ic_loading_10 through ic_loading_13 sit between
     * ic_loading_1 and ic_loading_2. Frame n is therefore not ic_loading_1 + (n - 1). For example,
     * 0x7f0f0026 + 1 is 0x7f0f0027, which is ic_loading_10, not ic_loading_2. To step through the
     * frames, list the named constants in the order you need.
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
     * Wifi levels 0 to 4 use entries 0x40 to 0x44 in level order. Even so, map a level to its icon
     * through these named constants and not by adding an offset, since the next entry after level
     * 4 (0x45) is an unrelated icon.
     */
    public static final int ic_wifi_level_0 = 0x7f0f0040;
    public static final int ic_wifi_level_1 = 0x7f0f0041;
    public static final int ic_wifi_level_2 = 0x7f0f0042;
    public static final int ic_wifi_level_3 = 0x7f0f0043;
    public static final int ic_wifi_level_4 = 0x7f0f0044;
    public static final int icon_account_photo = 0x7f0f0045;
    public static final int icon_account_security = 0x7f0f0046;
    public static final int icon_back_state = 0x7f0f004f;
    /**
     * The four checkbox states are separate IDs, so code that picks a state must choose from all
     * four explicitly. A focused and checked box uses icon_checkbox_focused_checked, not a mix of
     * two IDs.
     */
    public static final int icon_checkbox_checked = 0x7f0f0059;
    public static final int icon_checkbox_default = 0x7f0f005a;
    public static final int icon_checkbox_focused = 0x7f0f005b;
    public static final int icon_checkbox_focused_checked = 0x7f0f005c;
    public static final int icon_coupon_center = 0x7f0f005d;
    public static final int icon_coupon_dialog_person = 0x7f0f005e;
    public static final int icon_coupon_empty = 0x7f0f005f;
    public static final int icon_coupons_left_nomal = 0x7f0f0060;
    public static final int icon_coupons_left_select = 0x7f0f0061;
    public static final int icon_cover_christmas = 0x7f0f0062;
    public static final int icon_cover_halloween = 0x7f0f0063;
    public static final int icon_cover_newyear = 0x7f0f0064;
    public static final int icon_crown_oreder_history = 0x7f0f0065;
    public static final int icon_device_selected = 0x7f0f0071;
    public static final int icon_device_unselected = 0x7f0f0072;
    public static final int icon_dropdown_item_choosed = 0x7f0f0074;
    public static final int icon_dropdown_item_choosed_focused = 0x7f0f0075;
    public static final int icon_episode_selected = 0x7f0f0076;
    public static final int icon_episode_selected_focused = 0x7f0f0077;
    public static final int icon_error = 0x7f0f0078;
    public static final int icon_facebook = 0x7f0f0079;
    public static final int icon_failed_cry = 0x7f0f007a;
    public static final int icon_feedback_whatapp = 0x7f0f007b;
    public static final int icon_force_logo = 0x7f0f007c;
    public static final int icon_function_about = 0x7f0f0083;
    public static final int icon_function_clean = 0x7f0f0084;
    public static final int icon_function_cr_switch = 0x7f0f0085;
    public static final int icon_function_cr_switch_close = 0x7f0f0086;
    public static final int icon_function_cr_switch_open = 0x7f0f0087;
    public static final int icon_function_feedback = 0x7f0f0088;
    public static final int icon_function_help_center = 0x7f0f0089;
    public static final int icon_function_lock = 0x7f0f008a;
    public static final int icon_function_play_setting = 0x7f0f008b;
    public static final int icon_function_upgrade = 0x7f0f008c;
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
    public static final int icon_no_records = 0x7f0f00b2;
    public static final int icon_notify_error = 0x7f0f00b3;
    public static final int icon_notify_error_login = 0x7f0f00b4;
    /**
     * The pager icons come in pairs: the _f and _n suffixes mark two variants of the same icon.
     * Each pair has adjacent entries, with _f one lower than _n, because f sorts before n.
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
     * Each person_* item has a focus, normal and second variant, always in that order in three
     * consecutive entries. The order comes from name sorting, so renaming a variant can reorder
     * the IDs.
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
    public static final int icon_personal_history_more = 0x7f0f00ea;
    public static final int icon_personal_info_not_vip = 0x7f0f00eb;
    public static final int icon_personal_info_vip = 0x7f0f00ec;
    public static final int icon_play_index_selection = 0x7f0f00ee;
    public static final int icon_play_type_accelerate = 0x7f0f00ef;
    public static final int icon_play_type_aws = 0x7f0f00f0;
    public static final int icon_play_type_default = 0x7f0f00f1;
    public static final int icon_purchase_google_lens = 0x7f0f00f2;
    public static final int icon_purchase_magis_logo = 0x7f0f00f3;
    public static final int icon_purchase_mobile = 0x7f0f00f4;
    public static final int icon_purchase_package_item_coupon = 0x7f0f00f5;
    public static final int icon_purchase_tv = 0x7f0f00f6;
    public static final int icon_purchase_unbind = 0x7f0f00f7;
    public static final int icon_remote_login_tip = 0x7f0f00f8;
    public static final int icon_search_clear = 0x7f0f00f9;
    public static final int icon_search_clear_focused = 0x7f0f00fa;
    public static final int icon_search_delete = 0x7f0f00fb;
    public static final int icon_search_delete_focused = 0x7f0f00fc;
    public static final int icon_search_feedback = 0x7f0f00fd;
    public static final int icon_search_space = 0x7f0f00fe;
    public static final int icon_search_space_focused = 0x7f0f00ff;
    public static final int icon_share_phone = 0x7f0f0100;
    public static final int icon_share_tv = 0x7f0f0101;
    public static final int icon_share_tv_default = 0x7f0f0102;
    public static final int icon_status_backward = 0x7f0f0103;
    public static final int icon_status_forward = 0x7f0f0104;
    public static final int icon_status_pause = 0x7f0f0105;
    public static final int icon_status_pause_not_fullscreen = 0x7f0f0106;
    public static final int icon_success_oreder_history = 0x7f0f0107;
    public static final int icon_success_smile = 0x7f0f0108;
    public static final int icon_support_audio = 0x7f0f0109;
    public static final int icon_support_subtitles = 0x7f0f010a;
    public static final int icon_time = 0x7f0f010c;
    public static final int icon_tv = 0x7f0f010e;
    public static final int icon_unknow = 0x7f0f010f;
    public static final int icon_warn = 0x7f0f0110;
    public static final int icon_web = 0x7f0f0111;
    public static final int icon_website = 0x7f0f0112;
    public static final int icon_whatsapp = 0x7f0f0113;
    public static final int image_help_center_net_fail = 0x7f0f0114;
    /**
     * The name is spelled thubnail. Code must refer to it by this exact identifier.
     */
    public static final int img_thubnail_default = 0x7f0f0117;
    public static final int item_fav_gridview_collect_cancel_icon = 0x7f0f011a;
    public static final int live_search_feedback_icon_f = 0x7f0f0120;
    public static final int personal_account_bg = 0x7f0f0121;
    public static final int redeem_code = 0x7f0f0125;
    public static final int vod_bg_account_security = 0x7f0f0128;
    public static final int vod_bg_bind_confirm = 0x7f0f0129;
    public static final int vod_bg_event_center = 0x7f0f012a;
    public static final int vod_bg_invite_friends = 0x7f0f012b;
    public static final int vod_bg_invite_participate = 0x7f0f012c;
    public static final int vod_bg_login = 0x7f0f012d;
    public static final int vod_bg_login_focus = 0x7f0f012e;
    public static final int vod_bg_most_setting = 0x7f0f012f;
    public static final int vod_bg_open_qr_code = 0x7f0f0131;
    public static final int vod_bg_package_focus = 0x7f0f0132;
    public static final int vod_bg_package_normal = 0x7f0f0133;
    public static final int vod_bg_personal_collect = 0x7f0f0134;
    public static final int vod_bg_prompt_bind = 0x7f0f0135;
    public static final int vod_bg_redemption_center = 0x7f0f0136;
    public static final int vod_bg_redemption_more = 0x7f0f0137;
    public static final int vod_category_left_bg = 0x7f0f0139;
    public static final int vod_category_left_item_bg = 0x7f0f013a;
    public static final int vod_help_center_bg = 0x7f0f013c;
    public static final int vod_help_center_navigation_bg = 0x7f0f013d;
    public static final int vod_icon_android = 0x7f0f013e;
    public static final int vod_icon_collect = 0x7f0f013f;
    public static final int vod_icon_del_blue = 0x7f0f0142;
    public static final int vod_icon_del_gray = 0x7f0f0143;
    public static final int vod_icon_del_white = 0x7f0f0144;
    public static final int vod_icon_download = 0x7f0f0145;
    public static final int vod_icon_edit_blue = 0x7f0f0146;
    public static final int vod_icon_edit_gray = 0x7f0f0147;
    public static final int vod_icon_edit_white = 0x7f0f0148;
    public static final int vod_icon_event_center = 0x7f0f0149;
    public static final int vod_icon_invite_camara = 0x7f0f014a;
    public static final int vod_icon_more = 0x7f0f014b;
    public static final int vod_icon_more_exchange_record = 0x7f0f014c;
    public static final int vod_icon_more_get_membership = 0x7f0f014d;
    public static final int vod_icon_more_order_history = 0x7f0f014e;
    public static final int vod_icon_more_redemption_center = 0x7f0f014f;
    public static final int vod_icon_more_rewarding_invitation = 0x7f0f0150;
    public static final int vod_icon_package_hot = 0x7f0f0151;
    public static final int vod_icon_package_selected = 0x7f0f0152;
    public static final int vod_icon_qr_code = 0x7f0f0154;
    public static final int vod_icon_qr_code_one = 0x7f0f0155;
    public static final int vod_icon_qr_code_scan = 0x7f0f0156;
    public static final int vod_icon_qr_code_two = 0x7f0f0157;
    public static final int vod_icon_redemption_center = 0x7f0f0158;
    public static final int vod_icon_safe_email = 0x7f0f0159;
    public static final int vod_icon_safe_lock = 0x7f0f015a;
    public static final int vod_icon_safe_phone = 0x7f0f015b;
    public static final int vod_icon_safe_pwd = 0x7f0f015c;
    public static final int vod_icon_subscribe = 0x7f0f015d;
    public static final int vod_icon_tag_4k = 0x7f0f015f;
    public static final int vod_icon_tag_new = 0x7f0f0160;
    public static final int vod_icon_tag_score_bg = 0x7f0f0161;
    public static final int vod_icon_tag_special = 0x7f0f0162;
    public static final int vod_icon_tag_special_pt = 0x7f0f0163;
    public static final int vod_icon_tag_subtitle = 0x7f0f0164;
    public static final int vod_icon_tag_ts = 0x7f0f0165;
    public static final int vod_image_help_center_back = 0x7f0f0167;
    public static final int vod_image_help_center_net_fail = 0x7f0f0168;
    public static final int vod_rl_more_bg_default = 0x7f0f016e;
    public static final int vod_rl_more_bg_focus = 0x7f0f016f;
}
