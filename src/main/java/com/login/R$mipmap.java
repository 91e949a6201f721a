package com.login;

/**
 * Each value is an Android resource ID laid out as 0xPPTTEEEE: package byte, type byte, entry
 * index. For example, 2131689474 is 0x7F0F0002, meaning package 0x7F, type 0x0F and entry 2. The
 * IDs must match the resource table packaged with the app. A hand-edited value resolves to a
 * different image or throws Resources.NotFoundException. Every field is a static final int, so it
 * is a compile-time constant copied into each class that reads it. Changing a value only takes
 * effect in classes that are recompiled.
 */
public final class R$mipmap {
    /**
     * Within this type, IDs rise in the string order of the names. Renaming an entry can therefore
     * renumber the entries that follow it.
     */
    public static final int bg_dialog_brasiliptv_feedback = 2131689474;
    public static final int bg_dialog_edit = 2131689475;
    public static final int bg_kids_placehoder = 2131689482;
    public static final int bg_seekbar_text = 2131689489;
    public static final int bg_voice_live_tag = 2131689496;
    public static final int focus_circle = 2131689498;
    /**
     * The four connecting frames have consecutive IDs, 2131689501 to 2131689504, followed by
     * ic_connecting_default at 2131689505. Computing ic_connecting_0 + 4 would return the default
     * image rather than a fifth frame.
     */
    public static final int ic_connecting_0 = 2131689501;
    public static final int ic_connecting_1 = 2131689502;
    public static final int ic_connecting_2 = 2131689503;
    public static final int ic_connecting_3 = 2131689504;
    public static final int ic_connecting_default = 2131689505;
    public static final int ic_launcher = 2131689508;
    public static final int ic_launcher_round = 2131689509;
    /**
     * The loading frames are numbered by string order, not numeric order. Adding 1 to ic_loading_1
     * (2131689510) gives 2131689511, which is ic_loading_10, not ic_loading_2. Code that walks the
     * frames must look each one up by name or through an explicit array.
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
    /**
     * Levels 0 to 4 occupy 2131689536 to 2131689540. Because of that, ic_wifi_level_0 + n picks
     * level n only for n from 0 to 4. This offset holds only while these five names stay adjacent
     * in sort order. Nothing here rejects an n outside that range.
     */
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
    /**
     * Each person entry comes as a focus, normal, second triple with consecutive IDs. For example,
     * the about-us triple is 2131689673, 2131689674 and 2131689675. The order within a triple
     * follows the alphabetical order of the suffixes.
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
