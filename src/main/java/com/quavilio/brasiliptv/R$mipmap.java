package com.quavilio.brasiliptv;

/**
 * Each constant packs a resource id as 0xPPTTEEEE: package byte 0x7f, type byte 0x0f shared by
 * every entry in this class, and a 16-bit entry index. For example, ic_launcher is 0x7f0f0024:
 * package 0x7f, type 0x0f, entry 0x24, which is 36. The numbers must match the resource table
 * packaged with the app. A value changed here on its own makes a lookup show a different image or
 * throw Resources.NotFoundException.
 */
public final class R$mipmap {
  public static final int app_icon_banner = 0x7f0f0000;
  public static final int bg_app_info = 0x7f0f0001;
  public static final int bg_dialog_brasiliptv_feedback = 0x7f0f0002;
  public static final int bg_dialog_edit = 0x7f0f0003;
  public static final int bg_gray = 0x7f0f0004;
  public static final int bg_home = 0x7f0f0005;
  public static final int bg_home_live_divider = 0x7f0f0006;
  public static final int bg_home_new = 0x7f0f0007;
  public static final int bg_icon_coupon_hint = 0x7f0f0008;
  public static final int bg_icon_order_history = 0x7f0f0009;
  public static final int bg_kids_placehoder = 0x7f0f000a;
  public static final int bg_live_channel_item = 0x7f0f000b;
  public static final int bg_message_item_focus = 0x7f0f000c;
  public static final int bg_message_item_normal = 0x7f0f000d;
  public static final int bg_message_read_flag = 0x7f0f000e;
  public static final int bg_msg_item_br = 0x7f0f000f;
  public static final int bg_order_history = 0x7f0f0010;
  public static final int bg_seekbar_text = 0x7f0f0011;
  public static final int bg_shadow_number_input = 0x7f0f0012;
  public static final int bg_special_detail = 0x7f0f0013;
  public static final int bg_vod_filter = 0x7f0f0014;
  public static final int bg_vod_more = 0x7f0f0015;
  public static final int bg_vod_refresh_h = 0x7f0f0016;
  public static final int bg_vod_refresh_n = 0x7f0f0017;
  public static final int bg_voice_live_tag = 0x7f0f0018;
  public static final int divider_vertical = 0x7f0f0019;
  public static final int focus_circle = 0x7f0f001a;
  public static final int guide_page_01 = 0x7f0f001b;
  public static final int guide_page_02 = 0x7f0f001c;
  /**
   * The four connecting frames sit on consecutive entries 0x1d to 0x20, so frame N is 0x7f0f001d +
   * N today. That holds only while no new name sorts between them, so listing each constant is the
   * stable way to step through them.
   */
  public static final int ic_connecting_0 = 0x7f0f001d;
  public static final int ic_connecting_1 = 0x7f0f001e;
  public static final int ic_connecting_2 = 0x7f0f001f;
  public static final int ic_connecting_3 = 0x7f0f0020;
  /**
   * The name ends in a letter, which sorts after the digit suffixes, so this entry sits at 0x21
   * just past ic_connecting_3. A loop that runs one step too far lands here.
   */
  public static final int ic_connecting_default = 0x7f0f0021;
  public static final int ic_down_blue_circle_arrow = 0x7f0f0022;
  public static final int ic_down_gray_circle_arrow = 0x7f0f0023;
  public static final int ic_launcher = 0x7f0f0024;
  public static final int ic_launcher_round = 0x7f0f0025;
  /**
   * The loading frames follow string order, not number order. ic_loading_1 is 0x26, ic_loading_10
   * to ic_loading_13 take 0x27 to 0x2a, and ic_loading_2 comes after them at 0x2b. Counting up
   * from ic_loading_1 plays the frames out of order: frame 2 is ic_loading_1 + 5, not + 1. An
   * animation over these needs an explicit list in the intended order.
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
  public static final int ic_no_person_placeholder = 0x7f0f0038;
  public static final int ic_right_black_arrow = 0x7f0f0039;
  public static final int ic_right_gray_arrow = 0x7f0f003a;
  public static final int ic_soft_update = 0x7f0f003b;
  public static final int ic_toast_err = 0x7f0f003c;
  public static final int ic_toast_smile = 0x7f0f003d;
  public static final int ic_up_blue_circle_arrow = 0x7f0f003e;
  public static final int ic_up_gray_circle_arrow = 0x7f0f003f;
  /**
   * Levels 0 to 4 are 0x40 to 0x44, so level N is 0x7f0f0040 + N only for N in 0..4. Level 5 gives
   * 0x45, which is icon_account_photo, and level -1 gives 0x3f, ic_up_gray_circle_arrow, with no
   * error in either case. Clamp the level before any such arithmetic.
   */
  public static final int ic_wifi_level_0 = 0x7f0f0040;
  public static final int ic_wifi_level_1 = 0x7f0f0041;
  public static final int ic_wifi_level_2 = 0x7f0f0042;
  public static final int ic_wifi_level_3 = 0x7f0f0043;
  public static final int ic_wifi_level_4 = 0x7f0f0044;
  public static final int icon_account_photo = 0x7f0f0045;
  public static final int icon_account_security = 0x7f0f0046;
  public static final int icon_app = 0x7f0f0047;
  public static final int icon_app_inside = 0x7f0f0048;
  public static final int icon_audio_default = 0x7f0f0049;
  public static final int icon_audio_focused = 0x7f0f004a;
  public static final int icon_audio_select_disenable = 0x7f0f004b;
  public static final int icon_audio_select_nomal = 0x7f0f004c;
  public static final int icon_audio_select_select = 0x7f0f004d;
  public static final int icon_audio_selected = 0x7f0f004e;
  public static final int icon_back_state = 0x7f0f004f;
  public static final int icon_category_adult = 0x7f0f0050;
  public static final int icon_category_anime = 0x7f0f0051;
  /**
   * As with the pager icons, the _f entry is one below its _n entry: filter is 0x52 and 0x53,
   * search is 0x55 and 0x56. icon_category_national at 0x54 sits between the two pairs, so the
   * pairs are not evenly spaced.
   */
  public static final int icon_category_filter_f = 0x7f0f0052;
  public static final int icon_category_filter_n = 0x7f0f0053;
  public static final int icon_category_national = 0x7f0f0054;
  public static final int icon_category_search_f = 0x7f0f0055;
  public static final int icon_category_search_n = 0x7f0f0056;
  public static final int icon_category_show = 0x7f0f0057;
  public static final int icon_category_sports = 0x7f0f0058;
  /**
   * Focused and checked together have their own image, 0x5c. A checkbox needs all four ids to draw
   * every state; a focus overlay on the checked image is not the same.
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
  public static final int icon_detail_display = 0x7f0f0066;
  public static final int icon_detail_download = 0x7f0f0067;
  public static final int icon_detail_downloading = 0x7f0f0068;
  public static final int icon_detail_favorite = 0x7f0f0069;
  public static final int icon_detail_favorited = 0x7f0f006a;
  public static final int icon_detail_fullscreen = 0x7f0f006b;
  public static final int icon_detail_quality = 0x7f0f006c;
  public static final int icon_detail_subscribe = 0x7f0f006d;
  public static final int icon_detail_subscribed = 0x7f0f006e;
  public static final int icon_detail_subtitle = 0x7f0f006f;
  public static final int icon_detail_subtitle_audio = 0x7f0f0070;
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
  public static final int icon_feedback_whatapp = 0x7f0f007b;
  public static final int icon_force_logo = 0x7f0f007c;
  public static final int icon_free_kids = 0x7f0f007d;
  public static final int icon_free_live = 0x7f0f007e;
  public static final int icon_free_more = 0x7f0f007f;
  public static final int icon_free_movie = 0x7f0f0080;
  public static final int icon_free_tv = 0x7f0f0081;
  public static final int icon_full_screen = 0x7f0f0082;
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
  public static final int icon_home_announcement = 0x7f0f0091;
  public static final int icon_home_app = 0x7f0f0092;
  public static final int icon_home_personal = 0x7f0f0093;
  public static final int icon_home_personal_2 = 0x7f0f0094;
  public static final int icon_home_search = 0x7f0f0095;
  public static final int icon_home_vip = 0x7f0f0096;
  public static final int icon_info_back = 0x7f0f0097;
  public static final int icon_info_exit = 0x7f0f0098;
  public static final int icon_info_fast = 0x7f0f0099;
  public static final int icon_info_infobar = 0x7f0f009a;
  public static final int icon_info_menu = 0x7f0f009b;
  public static final int icon_info_ok = 0x7f0f009c;
  public static final int icon_infobar_arrow_down = 0x7f0f009d;
  public static final int icon_item_choose = 0x7f0f009e;
  public static final int icon_kids_category_filter_f = 0x7f0f009f;
  public static final int icon_kids_category_filter_n = 0x7f0f00a0;
  public static final int icon_kids_category_search_f = 0x7f0f00a1;
  public static final int icon_kids_category_search_n = 0x7f0f00a2;
  public static final int icon_list_down_inner = 0x7f0f00a3;
  public static final int icon_list_up_inner = 0x7f0f00a4;
  public static final int icon_live_free_placeholder = 0x7f0f00a5;
  public static final int icon_live_source_flag = 0x7f0f00a6;
  public static final int icon_location = 0x7f0f00a7;
  public static final int icon_login_phone_focus = 0x7f0f00a8;
  public static final int icon_login_phone_normal = 0x7f0f00a9;
  public static final int icon_login_sms_focus = 0x7f0f00aa;
  public static final int icon_login_sms_normal = 0x7f0f00ab;
  public static final int icon_logo_qrcode = 0x7f0f00ac;
  public static final int icon_mob = 0x7f0f00ad;
  public static final int icon_navigation_title_kids = 0x7f0f00ae;
  public static final int icon_navigation_title_uhd = 0x7f0f00af;
  public static final int icon_net_work_off = 0x7f0f00b0;
  public static final int icon_net_work_on = 0x7f0f00b1;
  public static final int icon_no_records = 0x7f0f00b2;
  public static final int icon_notify_error = 0x7f0f00b3;
  public static final int icon_notify_error_login = 0x7f0f00b4;
  /**
   * The plain name sorts before its _focus form, so each focus image is one above its plain image:
   * message is 0xb5 and 0xb6, setting is 0xbd and 0xbe. icon_notify_error and
   * icon_notify_error_login are separate images, not such a pair.
   */
  public static final int icon_notify_message = 0x7f0f00b5;
  public static final int icon_notify_message_focus = 0x7f0f00b6;
  public static final int icon_notify_personal = 0x7f0f00b7;
  public static final int icon_notify_personal_focus = 0x7f0f00b8;
  public static final int icon_notify_records = 0x7f0f00b9;
  public static final int icon_notify_records_focus = 0x7f0f00ba;
  public static final int icon_notify_search = 0x7f0f00bb;
  public static final int icon_notify_search_focus = 0x7f0f00bc;
  public static final int icon_notify_setting = 0x7f0f00bd;
  public static final int icon_notify_setting_focus = 0x7f0f00be;
  /**
   * The _f suffix sorts before _n, so each focused id is one below its normal pair. For example,
   * icon_pager_audio_f is 0xbf and icon_pager_audio_n is 0xc0. The same holds for the other pager
   * pairs here.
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
   * Each person menu item has three states on consecutive entries in the order focus, normal,
   * second. For example, about_us is 0xc9, 0xca, 0xcb, and feedback starts at 0xcc. The eleven
   * items are three apart only while every item keeps exactly these three state names.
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
  public static final int icon_personal_info_visitor = 0x7f0f00ed;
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
  public static final int icon_tag_score_bg = 0x7f0f010b;
  public static final int icon_time = 0x7f0f010c;
  public static final int icon_ts_tip = 0x7f0f010d;
  public static final int icon_tv = 0x7f0f010e;
  public static final int icon_unknow = 0x7f0f010f;
  public static final int icon_warn = 0x7f0f0110;
  public static final int icon_web = 0x7f0f0111;
  public static final int icon_website = 0x7f0f0112;
  public static final int icon_whatsapp = 0x7f0f0113;
  public static final int image_help_center_net_fail = 0x7f0f0114;
  public static final int img_no_download_content = 0x7f0f0115;
  public static final int img_no_usb_disk = 0x7f0f0116;
  public static final int img_thubnail_default = 0x7f0f0117;
  public static final int img_vod_arrow_left = 0x7f0f0118;
  public static final int img_vod_category_line = 0x7f0f0119;
  public static final int item_fav_gridview_collect_cancel_icon = 0x7f0f011a;
  public static final int live_ic_info_block = 0x7f0f011b;
  public static final int live_ic_info_fav = 0x7f0f011c;
  public static final int live_ic_info_menu = 0x7f0f011d;
  public static final int live_ic_info_prev = 0x7f0f011e;
  public static final int live_ic_info_sort = 0x7f0f011f;
  public static final int live_search_feedback_icon_f = 0x7f0f0120;
  public static final int personal_account_bg = 0x7f0f0121;
  public static final int radiobutton_f = 0x7f0f0122;
  public static final int radiobutton_n = 0x7f0f0123;
  public static final int radiobutton_s = 0x7f0f0124;
  public static final int redeem_code = 0x7f0f0125;
  public static final int toast_err = 0x7f0f0126;
  public static final int topic_new_more_poster = 0x7f0f0127;
  public static final int vod_bg_account_security = 0x7f0f0128;
  public static final int vod_bg_bind_confirm = 0x7f0f0129;
  public static final int vod_bg_event_center = 0x7f0f012a;
  public static final int vod_bg_invite_friends = 0x7f0f012b;
  public static final int vod_bg_invite_participate = 0x7f0f012c;
  public static final int vod_bg_login = 0x7f0f012d;
  public static final int vod_bg_login_focus = 0x7f0f012e;
  public static final int vod_bg_most_setting = 0x7f0f012f;
  public static final int vod_bg_news = 0x7f0f0130;
  public static final int vod_bg_open_qr_code = 0x7f0f0131;
  public static final int vod_bg_package_focus = 0x7f0f0132;
  public static final int vod_bg_package_normal = 0x7f0f0133;
  public static final int vod_bg_personal_collect = 0x7f0f0134;
  public static final int vod_bg_prompt_bind = 0x7f0f0135;
  public static final int vod_bg_redemption_center = 0x7f0f0136;
  public static final int vod_bg_redemption_more = 0x7f0f0137;
  public static final int vod_bg_switch_focus = 0x7f0f0138;
  public static final int vod_category_left_bg = 0x7f0f0139;
  public static final int vod_category_left_item_bg = 0x7f0f013a;
  public static final int vod_detail_ts = 0x7f0f013b;
  public static final int vod_help_center_bg = 0x7f0f013c;
  public static final int vod_help_center_navigation_bg = 0x7f0f013d;
  public static final int vod_icon_android = 0x7f0f013e;
  public static final int vod_icon_collect = 0x7f0f013f;
  /**
   * off sorts before on, so the on id is the off id + 1 here (0x140 and 0x141). Picking an image
   * by adding a boolean to the off id works only while nothing sorts between the two names. The
   * same holds for vod_switch_off and vod_switch_on at 0x171 and 0x172.
   */
  public static final int vod_icon_cr_off = 0x7f0f0140;
  public static final int vod_icon_cr_on = 0x7f0f0141;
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
  public static final int vod_icon_pop_item_choose = 0x7f0f0153;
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
  public static final int vod_icon_subtitle_choose = 0x7f0f015e;
  public static final int vod_icon_tag_4k = 0x7f0f015f;
  public static final int vod_icon_tag_new = 0x7f0f0160;
  public static final int vod_icon_tag_score_bg = 0x7f0f0161;
  public static final int vod_icon_tag_special = 0x7f0f0162;
  public static final int vod_icon_tag_special_pt = 0x7f0f0163;
  public static final int vod_icon_tag_subtitle = 0x7f0f0164;
  public static final int vod_icon_tag_ts = 0x7f0f0165;
  public static final int vod_icon_ultra_hd_4k = 0x7f0f0166;
  public static final int vod_image_help_center_back = 0x7f0f0167;
  public static final int vod_image_help_center_net_fail = 0x7f0f0168;
  public static final int vod_kids_bg = 0x7f0f0169;
  public static final int vod_kids_knot_bg = 0x7f0f016a;
  public static final int vod_kids_left_top_bg = 0x7f0f016b;
  public static final int vod_kids_rope_bg = 0x7f0f016c;
  public static final int vod_kids_rope_length_bg = 0x7f0f016d;
  public static final int vod_rl_more_bg_default = 0x7f0f016e;
  public static final int vod_rl_more_bg_focus = 0x7f0f016f;
  public static final int vod_search_line_uni = 0x7f0f0170;
  public static final int vod_switch_off = 0x7f0f0171;
  public static final int vod_switch_on = 0x7f0f0172;
  public static final int wind_bg = 0x7f0f0173;
}
