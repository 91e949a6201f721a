package com.main;

/**
 * Each constant is the integer ID the resource table assigns to one mipmap image. Android resource
 * IDs pack three fields as 0xPPTTEEEE: package, type and entry. For example, 2131689473 is
 * 0x7F0F0001, which is package 0x7F, type 0x0F and entry 0x0001. These values must match the
 * compiled resource table exactly. A hand-edited number makes lookups fail or load a different
 * image.
 */
public final class R$mipmap {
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
