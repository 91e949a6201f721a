package com.prinolix;

public final class R {
    public static final class color {
        public static final int black = 0x7f060000;
        public static final int color_000000 = 0x7f060001;
        public static final int color_00ffffff = 0x7f060002;
        public static final int color_0a6638 = 0x7f060003;
        public static final int color_0b0b0b = 0x7f060004;
        public static final int color_1a1a1a = 0x7f060006;
        public static final int color_8d5429 = 0x7f06000d;
        public static final int color_bnt_focused = 0x7f06000f;
        public static final int color_c4c4c4 = 0x7f060010;
        public static final int color_detail_font_des = 0x7f060011;
        public static final int color_f6e33f = 0x7f060016;
        public static final int color_ffffff = 0x7f060019;
        public static final int color_kids_item_text_f = 0x7f060021;
    }

/**
 * Integer ids for the drawable resources the app can reference, such as R$drawable.bg_toast passed
 * to a resource lookup. Each field is a compile-time constant, so Java copies its value into every
 * class that reads it. If a value here changes, every class using it must be recompiled, or it
 * will keep the old number and resolve the wrong drawable or none. The values follow the Android
 * layout 0xPPTTEEEE: package byte, type byte, 16-bit entry index.
 */
public static final class drawable {
  /**
   * Worked example: 2131230727 is 0x7F080007. That is package 0x7F, type 0x08, entry 0x0007. Every
   * field in this class shares the 0x7F08 prefix, so only the low 16 bits differ.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  
  public static final int abc_action_bar_item_background_material = 2131230728;
  
  public static final int abc_btn_borderless_material = 2131230729;
  
  public static final int abc_btn_check_material = 2131230730;
  
  public static final int abc_btn_check_material_anim = 2131230731;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
  
  public static final int abc_btn_colored_material = 2131230734;
  
  public static final int abc_btn_default_mtrl_shape = 2131230735;
  
  public static final int abc_btn_radio_material = 2131230736;
  
  public static final int abc_btn_radio_material_anim = 2131230737;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
  
  public static final int abc_cab_background_internal_bg = 2131230742;
  
  public static final int abc_cab_background_top_material = 2131230743;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
  
  public static final int abc_control_background_material = 2131230745;
  
  public static final int abc_dialog_material_background = 2131230746;
  
  public static final int abc_edit_text_material = 2131230747;
  
  public static final int abc_ic_ab_back_material = 2131230748;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
  
  public static final int abc_ic_clear_material = 2131230750;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
  
  public static final int abc_ic_go_search_api_material = 2131230752;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
  
  public static final int abc_ic_menu_overflow_material = 2131230755;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
  
  public static final int abc_ic_search_api_material = 2131230759;
  
  public static final int abc_ic_voice_search_api_material = 2131230760;
  
  public static final int abc_item_background_holo_dark = 2131230761;
  
  public static final int abc_item_background_holo_light = 2131230762;
  
  public static final int abc_list_divider_material = 2131230763;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230764;
  
  public static final int abc_list_focused_holo = 2131230765;
  
  public static final int abc_list_longpressed_holo = 2131230766;
  
  public static final int abc_list_pressed_holo_dark = 2131230767;
  
  public static final int abc_list_pressed_holo_light = 2131230768;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230770;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230771;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230772;
  
  public static final int abc_list_selector_holo_dark = 2131230773;
  
  public static final int abc_list_selector_holo_light = 2131230774;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
  
  public static final int abc_popup_background_mtrl_mult = 2131230776;
  
  public static final int abc_ratingbar_indicator_material = 2131230777;
  
  public static final int abc_ratingbar_material = 2131230778;
  
  public static final int abc_ratingbar_small_material = 2131230779;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
  
  public static final int abc_seekbar_thumb_material = 2131230785;
  
  public static final int abc_seekbar_tick_mark_material = 2131230786;
  
  public static final int abc_seekbar_track_material = 2131230787;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230788;
  
  public static final int abc_spinner_textfield_background_material = 2131230789;
  
  public static final int abc_star_black_48dp = 2131230790;
  
  public static final int abc_star_half_black_48dp = 2131230791;
  
  public static final int abc_switch_thumb_material = 2131230792;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230793;
  
  public static final int abc_tab_indicator_material = 2131230794;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
  
  public static final int abc_text_cursor_material = 2131230796;
  
  public static final int abc_text_select_handle_left_mtrl = 2131230797;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131230798;
  
  public static final int abc_text_select_handle_right_mtrl = 2131230799;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230801;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
  
  public static final int abc_textfield_search_material = 2131230804;
  
  /**
   * Ids rise with the names in alphabetical order but are not contiguous. This one is 0x7F080055
   * and the next is 0x7F080057. Code must never compute a neighbouring drawable by adding to an
   * id; always name the field.
   */
  public static final int abc_vector_test = 2131230805;
  
  public static final int animation_activing = 2131230807;
  
  public static final int animation_loading = 2131230808;
  
  public static final int avd_hide_password = 2131230809;
  
  public static final int avd_show_password = 2131230810;
  
  public static final int bg_asset_horizon_more = 2131230811;
  
  public static final int bg_asset_vertical_more = 2131230812;
  
  public static final int bg_auth_selector = 2131230813;
  
  public static final int bg_auth_selector_etv = 2131230814;
  
  public static final int bg_auth_selector_luna = 2131230815;
  
  public static final int bg_auth_tigre_selector = 2131230816;
  
  public static final int bg_bind_type_focus = 2131230817;
  
  public static final int bg_bind_type_normal = 2131230818;
  
  public static final int bg_bl_search = 2131230819;
  
  public static final int bg_btn_dialog_default = 2131230820;
  
  public static final int bg_btn_dialog_defaults = 2131230821;
  
  public static final int bg_btn_dialog_focus = 2131230822;
  
  public static final int bg_btn_dialog_focuss = 2131230823;
  
  public static final int bg_btn_focused = 2131230824;
  
  public static final int bg_btn_focused_etv = 2131230825;
  
  public static final int bg_btn_focused_luna = 2131230826;
  
  public static final int bg_btn_focused_tigre = 2131230827;
  
  public static final int bg_btn_focused_unitv = 2131230828;
  
  /**
   * A jump of three from bg_btn_focused_unitv to this one (2131230828 to 2131230831). This is
   * another reason never to derive one id from another.
   */
  public static final int bg_btn_relogin = 2131230831;
  
  public static final int bg_btn_selector = 2131230832;
  
  public static final int bg_btn_selector_brasiliptv = 2131230833;
  
  public static final int bg_btn_selector_brasiliptv_redmption = 2131230834;
  
  public static final int bg_btn_selector_etv = 2131230835;
  
  public static final int bg_btn_selector_luna = 2131230836;
  
  public static final int bg_btn_selector_unitv = 2131230837;
  
  public static final int bg_btn_tigre_selector = 2131230838;
  
  public static final int bg_btn_unfocused = 2131230839;
  
  public static final int bg_btn_unfocused_etv = 2131230840;
  
  public static final int bg_btn_unfocused_luna = 2131230841;
  
  public static final int bg_btn_unfocused_unitv = 2131230842;
  
  public static final int bg_button_focused = 2131230843;
  
  public static final int bg_button_normal = 2131230844;
  
  public static final int bg_childlock_toast = 2131230845;
  
  public static final int bg_common_toast = 2131230846;
  
  public static final int bg_corners_dialog = 2131230847;
  
  public static final int bg_corners_dialog_center = 2131230848;
  
  public static final int bg_detia_button = 2131230851;
  
  public static final int bg_detia_button_focus = 2131230852;
  
  public static final int bg_device_manager_dialog = 2131230853;
  
  public static final int bg_dialog = 2131230854;
  
  public static final int bg_dialog_brasiliptv = 2131230855;
  
  public static final int bg_dialog_coupon = 2131230856;
  
  public static final int bg_dialog_etv = 2131230858;
  
  public static final int bg_dialog_free_gift = 2131230859;
  
  public static final int bg_dialog_guide_down_left = 2131230860;
  
  public static final int bg_dialog_guide_down_right = 2131230861;
  
  public static final int bg_dialog_guide_up_left = 2131230862;
  
  public static final int bg_dialog_guide_up_right = 2131230863;
  
  public static final int bg_dialog_input = 2131230864;
  
  public static final int bg_dialog_latino = 2131230865;
  
  public static final int bg_dialog_luna = 2131230866;
  
  public static final int bg_dialog_new = 2131230868;
  
  public static final int bg_dialog_rectangle_button = 2131230869;
  
  public static final int bg_dialog_rounded_rectangle_gray = 2131230870;
  
  public static final int bg_dialog_rounded_rectangle_red = 2131230871;
  
  public static final int bg_dialog_tigre = 2131230872;
  
  public static final int bg_download_progressbar = 2131230873;
  
  public static final int bg_dropdown_item = 2131230874;
  
  public static final int bg_dropdown_list = 2131230875;
  
  public static final int bg_edit = 2131230876;
  
  public static final int bg_edit_brasiliptv = 2131230877;
  
  public static final int bg_edit_etv = 2131230878;
  
  public static final int bg_edit_input_brasiliptv = 2131230879;
  
  public static final int bg_edit_tigre = 2131230880;
  
  public static final int bg_edit_unitv = 2131230881;
  
  public static final int bg_focused = 2131230882;
  
  public static final int bg_focused_etv = 2131230883;
  
  public static final int bg_focused_luna = 2131230884;
  
  public static final int bg_focused_tigre = 2131230885;
  
  public static final int bg_free_gift_dialog_button = 2131230887;
  
  public static final int bg_head_placehoder = 2131230888;
  
  public static final int bg_home_navigation_focus = 2131230890;
  
  public static final int bg_launch_ad_count_down = 2131230895;
  
  public static final int bg_launch_ad_version = 2131230896;
  
  public static final int bg_login_failed = 2131230898;
  
  public static final int bg_nation_popup = 2131230908;
  
  public static final int bg_nation_title = 2131230909;
  
  public static final int bg_net_check_delay = 2131230910;
  
  public static final int bg_net_check_item = 2131230911;
  
  public static final int bg_net_speed = 2131230912;
  
  public static final int bg_notify_error = 2131230913;
  
  public static final int bg_notify_login = 2131230914;
  
  public static final int bg_notify_success = 2131230915;
  
  public static final int bg_number_seekbar = 2131230916;
  
  public static final int bg_pause_ad_flag = 2131230918;
  
  public static final int bg_pause_qr_code = 2131230919;
  
  public static final int bg_placehoder = 2131230922;
  
  public static final int bg_placehoder_vertical = 2131230923;
  
  public static final int bg_play_continue_pop = 2131230924;
  
  public static final int bg_pop_rounded_rectangle_gray = 2131230925;
  
  public static final int bg_pop_rounded_rectangle_red = 2131230926;
  
  public static final int bg_poster_column = 2131230928;
  
  public static final int bg_progress_thumbnail = 2131230929;
  
  public static final int bg_recommend_column = 2131230931;
  
  public static final int bg_retrieve_method = 2131230932;
  
  public static final int bg_retrieve_method_normal = 2131230933;
  
  public static final int bg_retrieve_method_selected = 2131230934;
  
  public static final int bg_seekbar_background = 2131230936;
  
  public static final int bg_seekbar_buffering = 2131230937;
  
  public static final int bg_seekbar_progress = 2131230938;
  
  public static final int bg_series_left_title_pop = 2131230939;
  
  public static final int bg_series_right_title_pop = 2131230940;
  
  public static final int bg_series_title_pop = 2131230941;
  
  public static final int bg_special_more = 2131230943;
  
  public static final int bg_subscribe_success_notice = 2131230944;
  
  public static final int bg_subtitle_switch_focus = 2131230945;
  
  public static final int bg_time_remain = 2131230946;
  
  public static final int bg_time_remain_etv = 2131230947;
  
  public static final int bg_time_remain_latino = 2131230948;
  
  public static final int bg_time_remain_luna = 2131230949;
  
  public static final int bg_time_remain_unitv = 2131230950;
  
  public static final int bg_toast = 2131230951;
  
  public static final int bg_unfocused = 2131230952;
  
  public static final int bg_unfocused_etv = 2131230953;
  
  public static final int bg_unfocused_luna = 2131230954;
  
  public static final int bg_upgrade_official_url = 2131230955;
  
  public static final int bg_vod_search_edit = 2131230957;
  
  public static final int bg_vod_search_feedback = 2131230958;
  
  public static final int bg_vod_search_key = 2131230959;
  
  public static final int bg_vod_search_keyboard = 2131230960;
  
  public static final int bg_vod_search_nav = 2131230961;
  
  public static final int bg_vod_search_refresh = 2131230962;
  
  public static final int bg_vod_search_search = 2131230963;
  
  public static final int bg_voice_search = 2131230964;
  
  public static final int black_background = 2131230965;
  
  public static final int btn_checkbox_checked_mtrl = 2131230966;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230967;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131230968;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230969;
  
  public static final int btn_radio_off_mtrl = 2131230971;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230972;
  
  public static final int btn_radio_on_mtrl = 2131230973;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230974;
  
  public static final int btn_selector_blue_gray = 2131230976;
  
  public static final int common_full_open_on_phone = 2131230977;
  
  /**
   * These entries are alphabetical by name, not grouped by meaning. Related drawables such as the
   * dark/light and focused/normal variants are found by name, not by id order.
   */
  public static final int common_google_signin_btn_icon_dark = 2131230978;
  
  public static final int common_google_signin_btn_icon_dark_focused = 2131230979;
  
  public static final int common_google_signin_btn_icon_dark_normal = 2131230980;
  
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131230981;
  
  public static final int common_google_signin_btn_icon_disabled = 2131230982;
  
  public static final int common_google_signin_btn_icon_light = 2131230983;
  
  public static final int common_google_signin_btn_icon_light_focused = 2131230984;
  
  public static final int common_google_signin_btn_icon_light_normal = 2131230985;
  
  public static final int common_google_signin_btn_icon_light_normal_background = 2131230986;
  
  public static final int common_google_signin_btn_text_dark = 2131230987;
  
  public static final int common_google_signin_btn_text_dark_focused = 2131230988;
  
  public static final int common_google_signin_btn_text_dark_normal = 2131230989;
  
  public static final int common_google_signin_btn_text_dark_normal_background = 2131230990;
  
  public static final int common_google_signin_btn_text_disabled = 2131230991;
  
  public static final int common_google_signin_btn_text_light = 2131230992;
  
  public static final int common_google_signin_btn_text_light_focused = 2131230993;
  
  public static final int common_google_signin_btn_text_light_normal = 2131230994;
  
  public static final int common_google_signin_btn_text_light_normal_background = 2131230995;
  
  public static final int connecting = 2131230996;
  
  public static final int design_bottom_navigation_item_background = 2131230997;
  
  public static final int design_fab_background = 2131230998;
  
  public static final int design_ic_visibility = 2131230999;
  
  public static final int design_ic_visibility_off = 2131231000;
  
  public static final int design_password_eye = 2131231001;
  
  public static final int design_snackbar_background = 2131231002;
  
  public static final int dialog_title_bg = 2131231003;
  
  public static final int feedback_radio_checked = 2131231004;
  
  public static final int feedback_radio_focused = 2131231005;
  
  public static final int feedback_radio_normal = 2131231006;
  
  public static final int focus_home_navigation = 2131231007;
  
  public static final int focus_navigation = 2131231008;
  
  public static final int googleg_disabled_color_18 = 2131231009;
  
  public static final int googleg_standard_color_18 = 2131231010;
  
  public static final int gray_radius = 2131231011;
  
  /**
   * The values here are plain ints. An id from this class and one from another resource type may
   * share neither type byte nor meaning, so do not mix them in one lookup. The 0x08 byte marks the
   * drawable type only within this class.
   */
  public static final int ic_ad_key_0 = 2131231022;
  
  public static final int ic_ad_key_down = 2131231023;
  
  public static final int ic_asset_more = 2131231024;
  
  public static final int ic_bl_search = 2131231025;
  
  public static final int ic_buffer_loading = 2131231026;
  
  public static final int ic_calendar_black_24dp = 2131231027;
  
  public static final int ic_clear_black_24dp = 2131231030;
  
  public static final int ic_down_icon = 2131231033;
  
  public static final int ic_edit_black_24dp = 2131231034;
  
  public static final int ic_guide_thumbnail_arrow = 2131231035;
  
  public static final int ic_keyboard_arrow_left_black_24dp = 2131231040;
  
  public static final int ic_keyboard_arrow_right_black_24dp = 2131231041;
  
  public static final int ic_launcher_foreground = 2131231043;
  
  public static final int ic_match_down = 2131231046;
  
  public static final int ic_match_home_all_event = 2131231048;
  
  public static final int ic_match_home_event_schedule = 2131231049;
  
  public static final int ic_match_home_ranking = 2131231050;
  
  public static final int ic_menu_arrow_down_black_24dp = 2131231059;
  
  public static final int ic_menu_arrow_up_black_24dp = 2131231060;
  
  public static final int ic_mtrl_checked_circle = 2131231061;
  
  public static final int ic_mtrl_chip_checked_black = 2131231062;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231063;
  
  public static final int ic_mtrl_chip_close_circle = 2131231064;
  
  public static final int ic_notify_coupon_flag = 2131231065;
  
  public static final int ic_notify_download = 2131231066;
  
  public static final int ic_notify_fliter = 2131231067;
  
  public static final int ic_notify_fliter_focus = 2131231068;
  
  public static final int ic_notify_message = 2131231069;
  
  public static final int ic_notify_message_focus = 2131231070;
  
  public static final int ic_notify_personal = 2131231071;
  
  public static final int ic_notify_personal_focus = 2131231072;
  
  public static final int ic_notify_records = 2131231073;
  
  public static final int ic_notify_records_focus = 2131231074;
  
  public static final int ic_notify_search = 2131231075;
  
  public static final int ic_notify_search_focus = 2131231076;
  
  public static final int ic_notify_vip_flag = 2131231077;
  
  public static final int ic_privacy_selected_focused = 2131231086;
  
  public static final int ic_privacy_selected_normal = 2131231087;
  
  public static final int ic_privacy_unselected_focused = 2131231088;
  
  public static final int ic_privacy_unselected_normal = 2131231089;
  
  public static final int ic_retrieve_method_email = 2131231090;
  
  public static final int ic_retrieve_method_phone = 2131231091;
  
  public static final int ic_setting_play_left_focus = 2131231092;
  
  public static final int ic_setting_play_left_normal = 2131231093;
  
  public static final int ic_setting_play_right_focus = 2131231094;
  
  public static final int ic_setting_play_right_normal = 2131231095;
  
  public static final int ic_up_icon = 2131231102;
  
  public static final int ic_vod_search_123 = 2131231103;
  
  public static final int ic_vod_search_123_default = 2131231104;
  
  public static final int ic_vod_search_abc = 2131231105;
  
  public static final int ic_vod_search_abc_default = 2131231106;
  
  public static final int ic_vod_search_clear = 2131231107;
  
  public static final int ic_vod_search_clear_default = 2131231108;
  
  public static final int ic_vod_search_delete = 2131231109;
  
  public static final int ic_vod_search_delete_default = 2131231110;
  
  public static final int ic_vod_search_space = 2131231111;
  
  public static final int ic_vod_search_space_default = 2131231112;
  
  public static final int ic_voice_search_loading = 2131231113;
  
  public static final int ic_web_goback = 2131231114;
  
  /**
   * icon_activing1 through icon_activing3 are consecutive ids here (2131231116 to 2131231118). The
   * same caution as for load_1 to load_8 applies.
   */
  public static final int icon_activing1 = 2131231116;
  
  public static final int icon_activing2 = 2131231117;
  
  public static final int icon_activing3 = 2131231118;
  
  public static final int icon_between_line = 2131231119;
  
  public static final int icon_coupons_expired = 2131231121;
  
  public static final int icon_coupons_used = 2131231122;
  
  public static final int icon_dropdown_arrow = 2131231123;
  
  public static final int icon_edit_cursor = 2131231124;
  
  public static final int icon_edit_cursor_tigre = 2131231125;
  
  public static final int icon_edit_cursor_unitv = 2131231126;
  
  public static final int icon_feedback_bg_bnt_normal = 2131231127;
  
  public static final int icon_login_account_focus = 2131231128;
  
  public static final int icon_login_account_normal = 2131231129;
  
  public static final int icon_nation_add = 2131231135;
  
  public static final int icon_nation_arrow = 2131231136;
  
  public static final int icon_nation_selected = 2131231137;
  
  public static final int icon_nation_selected_focus = 2131231138;
  
  public static final int icon_notify_error = 2131231139;
  
  public static final int icon_notify_success = 2131231140;
  
  public static final int icon_notify_success_login = 2131231141;
  
  public static final int icon_phone = 2131231144;
  
  public static final int icon_subtitle_switch_off = 2131231147;
  
  public static final int icon_subtitle_switch_on = 2131231148;
  
  public static final int icon_tab_line = 2131231149;
  
  public static final int icon_text_dot = 2131231150;
  
  public static final int kids_item_focused_bg = 2131231170;
  
  public static final int kids_item_normal_bg = 2131231171;
  
  public static final int lb_card_shadow_focused = 2131231172;
  
  public static final int lb_card_shadow_normal = 2131231173;
  
  public static final int live_channel_default_icon = 2131231175;
  
  /**
   * load_1 through load_8 happen to hold consecutive ids, 2131231226 through 2131231233. Code that
   * relies on that run must be checked again whenever the resources are regenerated. Listing the
   * fields explicitly avoids the dependency.
   */
  public static final int load_1 = 2131231226;
  
  public static final int load_2 = 2131231227;
  
  public static final int load_3 = 2131231228;
  
  public static final int load_4 = 2131231229;
  
  public static final int load_5 = 2131231230;
  
  public static final int load_6 = 2131231231;
  
  public static final int load_7 = 2131231232;
  
  public static final int load_8 = 2131231233;
  
  public static final int loading_thumbnail = 2131231239;
  
  public static final int match_item_focus_grey = 2131231247;
  
  public static final int match_item_normal_grey = 2131231248;
  
  public static final int mtrl_dialog_background = 2131231255;
  
  public static final int mtrl_dropdown_arrow = 2131231256;
  
  public static final int mtrl_ic_arrow_drop_down = 2131231257;
  
  public static final int mtrl_ic_arrow_drop_up = 2131231258;
  
  public static final int mtrl_ic_cancel = 2131231259;
  
  public static final int mtrl_ic_error = 2131231260;
  
  public static final int mtrl_popupmenu_background = 2131231261;
  
  public static final int mtrl_popupmenu_background_dark = 2131231262;
  
  public static final int mtrl_tabs_default_indicator = 2131231263;
  
  public static final int navigation_empty_icon = 2131231264;
  
  public static final int no_banner = 2131231265;
  
  public static final int notification_action_background = 2131231266;
  
  public static final int notification_bg = 2131231267;
  
  public static final int notification_bg_low = 2131231268;
  
  public static final int notification_bg_low_normal = 2131231269;
  
  public static final int notification_bg_low_pressed = 2131231270;
  
  public static final int notification_bg_normal = 2131231271;
  
  public static final int notification_bg_normal_pressed = 2131231272;
  
  public static final int notification_icon_background = 2131231273;
  
  public static final int notification_template_icon_bg = 2131231274;
  
  public static final int notification_template_icon_low_bg = 2131231275;
  
  public static final int notification_tile_bg = 2131231276;
  
  public static final int notify_panel_notification_icon_bg = 2131231277;
  
  public static final int player_window_focus = 2131231280;
  
  public static final int poster_focus = 2131231281;
  
  public static final int poster_focus_nohalo = 2131231282;
  
  public static final int previewseekbar_morph = 2131231283;
  
  public static final int redeem_code = 2131231285;
  
  public static final int search_keybord_textselector = 2131231293;
  
  public static final int sel_bg_download_button = 2131231294;
  
  public static final int sel_bg_download_tab = 2131231295;
  
  public static final int sel_bg_force_bind_btn = 2131231296;
  
  public static final int sel_bg_force_bind_btn_normal = 2131231297;
  
  public static final int sel_bg_forget_pwd = 2131231298;
  
  public static final int sel_bg_notification_bar = 2131231299;
  
  public static final int sel_bg_search_type = 2131231300;
  
  public static final int sel_bg_text = 2131231301;
  
  public static final int sel_bg_voice_live_item = 2131231302;
  
  public static final int sel_btn_detail_more = 2131231303;
  
  public static final int sel_comon_tips_dialog_button_bg = 2131231304;
  
  public static final int sel_device_bg = 2131231305;
  
  public static final int sel_device_limit_button_bg = 2131231306;
  
  public static final int sel_dialog_btn_download = 2131231307;
  
  public static final int sel_dropdown_item = 2131231308;
  
  public static final int sel_episode_select_status = 2131231309;
  
  public static final int sel_feedback_radio_btn = 2131231310;
  
  public static final int sel_frag_account_bind_button_bg = 2131231311;
  
  public static final int sel_fragment_account_button_bg = 2131231312;
  
  public static final int sel_icon_download_audio = 2131231314;
  
  public static final int sel_icon_dropdown_arrow = 2131231315;
  
  public static final int sel_kids_item_bg = 2131231316;
  
  public static final int sel_notify_fliter = 2131231317;
  
  public static final int sel_notify_message = 2131231318;
  
  public static final int sel_notify_personal = 2131231319;
  
  public static final int sel_notify_records = 2131231320;
  
  public static final int sel_notify_search = 2131231321;
  
  public static final int sel_player_window = 2131231323;
  
  public static final int sel_poster_no_hovered = 2131231324;
  
  public static final int sel_poster_nohalo = 2131231325;
  
  public static final int sel_radiobutton = 2131231327;
  
  public static final int sel_search_icon_del = 2131231328;
  
  public static final int sel_search_icon_feedback = 2131231329;
  
  public static final int sel_vod_category = 2131231330;
  
  public static final int sel_vod_filter = 2131231331;
  
  public static final int sel_vod_kids_filter = 2131231332;
  
  public static final int sel_vod_kids_search = 2131231333;
  
  public static final int sel_vod_search = 2131231334;
  
  public static final int sel_vod_selection = 2131231335;
  
  public static final int selector_account_login_button = 2131231336;
  
  public static final int selector_actor_item_list = 2131231337;
  
  public static final int selector_actor_list = 2131231338;
  
  public static final int selector_ad_tag_bg = 2131231339;
  
  public static final int selector_audio_and_subtitle_select = 2131231340;
  
  public static final int selector_audio_select = 2131231341;
  
  public static final int selector_audio_subtitle_bg = 2131231342;
  
  public static final int selector_base_bg_forget_pwd = 2131231343;
  
  public static final int selector_base_search_key = 2131231344;
  
  public static final int selector_base_text_bg = 2131231345;
  
  public static final int selector_bg_button = 2131231346;
  
  public static final int selector_bg_notification = 2131231348;
  
  public static final int selector_bind_type_bg = 2131231349;
  
  public static final int selector_button_checkbox = 2131231351;
  
  public static final int selector_category_left = 2131231352;
  
  public static final int selector_category_tab = 2131231354;
  
  public static final int selector_cb_privacy_policy_selected = 2131231355;
  
  public static final int selector_cb_privacy_policy_unselected = 2131231356;
  
  public static final int selector_circle_arrow_down = 2131231357;
  
  public static final int selector_circle_arrow_up = 2131231358;
  
  public static final int selector_color_text = 2131231359;
  
  public static final int selector_coupon_focus = 2131231360;
  
  public static final int selector_coupons_bg = 2131231362;
  
  public static final int selector_coupons_left = 2131231363;
  
  public static final int selector_dialog_btn_account = 2131231364;
  
  public static final int selector_dialog_btn_coupon = 2131231365;
  
  public static final int selector_dialog_btn_exit = 2131231366;
  
  public static final int selector_dialog_btn_vod_detailmenu = 2131231367;
  
  public static final int selector_dialog_btn_watch = 2131231368;
  
  public static final int selector_dialog_button = 2131231369;
  
  public static final int selector_dialog_button_login = 2131231370;
  
  public static final int selector_dialog_rectangle = 2131231372;
  
  public static final int selector_feedback_bg_bnt = 2131231373;
  
  public static final int selector_forget_pwd_button = 2131231374;
  
  public static final int selector_home_navigation = 2131231380;
  
  public static final int selector_home_navigation_btn = 2131231381;
  
  public static final int selector_home_search_bg = 2131231382;
  
  public static final int selector_item_comm_bg = 2131231392;
  
  public static final int selector_item_nation = 2131231393;
  
  public static final int selector_kid_category_left = 2131231394;
  
  public static final int selector_kid_category_left_tow = 2131231395;
  
  public static final int selector_lock_btn_pwd = 2131231410;
  
  public static final int selector_lock_pwd_set_et = 2131231411;
  
  public static final int selector_match_home_all_event = 2131231414;
  
  public static final int selector_match_home_event_schedule = 2131231415;
  
  public static final int selector_match_home_ranking = 2131231416;
  
  public static final int selector_match_item_grey = 2131231417;
  
  public static final int selector_menu_item_bg = 2131231419;
  
  public static final int selector_navigation = 2131231420;
  
  public static final int selector_notification = 2131231421;
  
  public static final int selector_personal_info_text = 2131231422;
  
  public static final int selector_phone_login_button = 2131231423;
  
  public static final int selector_pop_filter_item = 2131231424;
  
  public static final int selector_screen_ad_bg = 2131231426;
  
  public static final int selector_search_icon_space = 2131231427;
  
  public static final int selector_select_season_bg = 2131231428;
  
  public static final int selector_setting_play_left = 2131231429;
  
  public static final int selector_setting_play_right = 2131231430;
  
  public static final int selector_sms_login_button = 2131231431;
  
  public static final int selector_subtitle_switch = 2131231432;
  
  public static final int selector_subtitle_switch_bg = 2131231433;
  
  public static final int selector_to_play = 2131231435;
  
  public static final int selector_vod_bg_message_item = 2131231436;
  
  public static final int selector_vod_category_list = 2131231437;
  
  public static final int selector_vod_detail_download = 2131231438;
  
  public static final int selector_vod_item_subtitle_and_audio_bg = 2131231439;
  
  public static final int selector_vod_playback_setting_bg = 2131231441;
  
  public static final int selector_vod_search_123 = 2131231443;
  
  public static final int selector_vod_search_abc = 2131231444;
  
  public static final int selector_vod_search_clear = 2131231445;
  
  public static final int selector_vod_search_delete = 2131231446;
  
  public static final int selector_vod_search_space = 2131231447;
  
  public static final int selelect_base_search_icon_clean = 2131231448;
  
  public static final int seletor_vod_special_collect = 2131231449;
  
  public static final int shape_base_search_edit_bg = 2131231451;
  
  public static final int shape_bg_indicator = 2131231454;
  
  public static final int shape_bg_mf_infobar = 2131231455;
  
  public static final int shape_bg_new_message = 2131231456;
  
  public static final int shape_bg_poster_title = 2131231458;
  
  public static final int shape_bg_series_update = 2131231460;
  
  public static final int shape_btn_focus = 2131231461;
  
  public static final int shape_btn_normal = 2131231462;
  
  public static final int shape_btn_pwd_normal = 2131231463;
  
  public static final int shape_btn_thumbnail = 2131231464;
  
  public static final int shape_btn_vod_detaildialog_focus = 2131231465;
  
  public static final int shape_btn_vod_detaildialog_normal = 2131231466;
  
  public static final int shape_circle_focus = 2131231467;
  
  public static final int shape_details_bg_bnt_focused = 2131231468;
  
  public static final int shape_edit_cursor = 2131231472;
  
  public static final int shape_edit_focus = 2131231473;
  
  public static final int shape_edit_nornal = 2131231474;
  
  public static final int shape_feedback_bg_bnt_focused = 2131231475;
  
  public static final int shape_feedback_bg_bnt_normal = 2131231476;
  
  public static final int shape_focus_device = 2131231477;
  
  public static final int shape_home_search_bg = 2131231481;
  
  public static final int shape_indicator_selected_radius = 2131231483;
  
  public static final int shape_indicator_unselected_radius = 2131231484;
  
  public static final int shape_invite_benefit_bg = 2131231485;
  
  public static final int shape_invite_scan_participate_bg = 2131231486;
  
  public static final int shape_invite_white_dot = 2131231487;
  
  public static final int shape_item_comm_focus_bg = 2131231488;
  
  public static final int shape_more_btn_normal = 2131231493;
  
  public static final int shape_ont_fb_btn = 2131231494;
  
  public static final int shape_redmption_focused = 2131231499;
  
  public static final int shape_redmption_normal = 2131231500;
  
  public static final int shape_scrollbar_gray_thumb = 2131231501;
  
  public static final int shape_scrollbar_gray_track = 2131231502;
  
  public static final int shape_scrollbar_thumb = 2131231505;
  
  public static final int shape_scrollbar_track = 2131231506;
  
  public static final int shape_setting_white = 2131231507;
  
  public static final int shape_vod_genre_bg = 2131231508;
  
  public static final int shape_vod_item_genre = 2131231509;
  
  public static final int shape_vod_kids_number_text_bg = 2131231510;
  
  public static final int shape_vod_kids_text_bg = 2131231511;
  
  public static final int shape_vod_serial_state_bg = 2131231512;
  
  public static final int test_custom_background = 2131231513;
  
  public static final int thumb_progress_thumbnail = 2131231515;
  
  public static final int tooltip_frame_dark = 2131231516;
  
  public static final int tooltip_frame_light = 2131231517;
  
  public static final int umeng_btn_blue = 2131231518;
  
  public static final int umeng_union_close = 2131231519;
  
  public static final int umeng_union_close2 = 2131231520;
  
  public static final int umeng_union_mark = 2131231521;
  
  public static final int umeng_union_mark2 = 2131231522;
  
  public static final int umeng_union_mark3 = 2131231523;
  
  public static final int umeng_union_sound_off = 2131231524;
  
  public static final int umeng_union_sound_on = 2131231525;
  
  public static final int update_btn_selected_bg = 2131231526;
  
  public static final int update_btn_selector = 2131231527;
  
  public static final int update_btn_unselect_bg = 2131231528;
  
  public static final int video_frame = 2131231529;
  
  public static final int vod_bg_pop_window = 2131231530;
  
  public static final int vod_bg_tab_focus = 2131231531;
  
  public static final int vod_category_tab_bg = 2131231532;
  
  public static final int vod_personal_item_home = 2131231535;
  
  public static final int vod_selector_bg_details_bnt = 2131231538;
  
  public static final int vod_selector_bg_genre = 2131231539;
  
  public static final int vod_setting_clear_line = 2131231541;
  
  /**
   * The last id is 0x7F080587, well within the 16-bit entry range of 0x0000 to 0xFFFF for this
   * type.
   */
  public static final int white_radius = 2131231543;
}

    public static final class id {
        public static final int mTvSubtitle = 0x7f0a051e;
        public static final int bannerViewPager = 0x7f0a0057;
        public static final int flChoose = 0x7f0a00d9;
        public static final int flSearchFeedback = 0x7f0a00eb;
        public static final int ivArrow = 0x7f0a012f;
        public static final int ivFeedbackQr = 0x7f0a0133;
        public static final int ivIcon = 0x7f0a0134;
        public static final int ivTopicImage = 0x7f0a0145;
        public static final int ivTopicVideoPoster = 0x7f0a0146;
        public static final int ivVideo4kTag = 0x7f0a0147;
        public static final int ivVideoPoster = 0x7f0a0148;
        public static final int ivVideoSubtitleTag = 0x7f0a0149;
        public static final int ivVideoTsTag = 0x7f0a014a;
        public static final int leftKeybord = 0x7f0a0179;
        public static final int llCentreItem = 0x7f0a0184;
        public static final int llContainer = 0x7f0a0185;
        public static final int llContent = 0x7f0a0186;
        public static final int llMeun = 0x7f0a018b;
        public static final int llRefresh = 0x7f0a018c;
        public static final int llSeanson = 0x7f0a0191;
        public static final int loading = 0x7f0a0198;
        public static final int loadingView = 0x7f0a0199;
        public static final int mActorListIndicator = 0x7f0a019f;
        public static final int mActorListLayout = 0x7f0a01a0;
        public static final int mAllFilterPanel = 0x7f0a01a9;
        public static final int mAllHotSearchPanel = 0x7f0a01ac;
        public static final int mArlTotal = 0x7f0a01b6;
        public static final int mBanner = 0x7f0a01b8;
        public static final int mBtnConfirm = 0x7f0a01c9;
        public static final int mBtnExit = 0x7f0a01cb;
        public static final int mBtnOk = 0x7f0a01de;
        public static final int mBtnToReturn = 0x7f0a01eb;
        public static final int mBtnToWatch = 0x7f0a01ec;
        public static final int mButtonMovie = 0x7f0a01f7;
        public static final int mButtonSeries = 0x7f0a01f9;
        public static final int mChooseImg = 0x7f0a0200;
        public static final int mColumnHorizonItem = 0x7f0a0205;
        public static final int mDialogTitle = 0x7f0a0219;
        public static final int mEmptyLeftLayout = 0x7f0a023b;
        public static final int mFocusBorderView = 0x7f0a024e;
        public static final int mGenreNoData = 0x7f0a0250;
        public static final int mGridActorList = 0x7f0a0251;
        public static final int mGridCategory = 0x7f0a0252;
        public static final int mGridGenre = 0x7f0a0254;
        public static final int mGridProgram = 0x7f0a0255;
        public static final int mGridRelated = 0x7f0a0256;
        public static final int mGridWorksList = 0x7f0a025a;
        public static final int mHgvAudio = 0x7f0a0260;
        public static final int mHgvCountry = 0x7f0a0261;
        public static final int mHgvGenre = 0x7f0a0262;
        public static final int mHgvYear = 0x7f0a0263;
        public static final int mHnbSearchNavBar = 0x7f0a0265;
        public static final int mHorizonList = 0x7f0a0266;
        public static final int mIvvPlayer = 0x7f0a02eb;
        public static final int mHorizonMore = 0x7f0a0267;
        public static final int mHorizonTitle = 0x7f0a0268;
        public static final int mImageUpArrow = 0x7f0a027a;
        public static final int mImg4kTag = 0x7f0a027c;
        public static final int mImgActorHeader = 0x7f0a027d;
        public static final int mImgEthernet = 0x7f0a0280;
        public static final int mImgFavorite = 0x7f0a0281;
        public static final int mImgHeader = 0x7f0a0282;
        public static final int mImgMessage = 0x7f0a0286;
        public static final int mImgNewTag = 0x7f0a0287;
        public static final int mImgPoster = 0x7f0a028b;
        public static final int mImgRecords = 0x7f0a028e;
        public static final int mImgSpecialTag = 0x7f0a028f;
        public static final int mImgSubscribe = 0x7f0a0291;
        public static final int mImgSubtitleTag = 0x7f0a0292;
        public static final int mImgTsTag = 0x7f0a0294;
        public static final int mImgWifi = 0x7f0a0296;
        public static final int mInfoBar = 0x7f0a0297;
        public static final int mInfoLayout = 0x7f0a0299;
        public static final int mIv4k = 0x7f0a029c;
        public static final int mIvArrow = 0x7f0a02a1;
        public static final int mIvCouponFlag = 0x7f0a02ab;
        public static final int mIvDownload = 0x7f0a02ae;
        public static final int mIvDrawable = 0x7f0a02af;
        public static final int mIvFilter = 0x7f0a02b3;
        public static final int mIvPersonal = 0x7f0a02c6;
        public static final int mIvPoster = 0x7f0a02cd;
        public static final int mIvSearch = 0x7f0a02d6;
        public static final int mIvStatus = 0x7f0a02da;
        public static final int mIvSupportAudio = 0x7f0a02dd;
        public static final int mIvSupportSubtitle = 0x7f0a02de;
        public static final int mIvSwitch = 0x7f0a02df;
        public static final int mIvVipFlag = 0x7f0a02e6;
        public static final int mLayoutAudio = 0x7f0a02f8;
        public static final int mLayoutButtons = 0x7f0a02fe;
        public static final int mLayoutColor = 0x7f0a0302;
        public static final int mLayoutDownload = 0x7f0a030a;
        public static final int mLayoutFavorite = 0x7f0a0310;
        public static final int mLayoutFullscreen = 0x7f0a0314;
        public static final int mLayoutLanguage = 0x7f0a031a;
        public static final int mLayoutNotice = 0x7f0a0323;
        public static final int mLayoutPoster = 0x7f0a0333;
        public static final int mLayoutQuality = 0x7f0a0336;
        public static final int mLayoutQualityItem = 0x7f0a0337;
        public static final int mLayoutSize = 0x7f0a0343;
        public static final int mLayoutSubscribe = 0x7f0a0345;
        public static final int mLayoutSubtitle = 0x7f0a0346;
        public static final int mLayoutSwitch = 0x7f0a0348;
        public static final int mListView = 0x7f0a0355;
        public static final int mListViewMessage = 0x7f0a0356;
        public static final int mLlFilter = 0x7f0a0361;
        public static final int mLlFilterFocus = 0x7f0a0362;
        public static final int mLlName = 0x7f0a0365;
        public static final int mLlSearch = 0x7f0a036b;
        public static final int mLlSearchFocus = 0x7f0a036c;
        public static final int mLoadingView = 0x7f0a0374;
        public static final int mLvLoading = 0x7f0a037b;
        public static final int mNoResultView = 0x7f0a038f;
        public static final int mPersonImg = 0x7f0a0397;
        public static final int mPersonLayout = 0x7f0a0398;
        public static final int mPersonRoot = 0x7f0a0399;
        public static final int mPlayerWindow = 0x7f0a03a1;
        public static final int mPosterView01 = 0x7f0a03a4;
        public static final int mPosterView02 = 0x7f0a03a5;
        public static final int mPosterView03 = 0x7f0a03a6;
        public static final int mPosterView04 = 0x7f0a03a7;
        public static final int mPosterView05 = 0x7f0a03a8;
        public static final int mPosterView06 = 0x7f0a03a9;
        public static final int mPosterView07 = 0x7f0a03aa;
        public static final int mPosterView08 = 0x7f0a03ab;
        public static final int mProgramTitle = 0x7f0a03b0;
        public static final int mProgramUpdateContent = 0x7f0a03b1;
        public static final int mRecommend01 = 0x7f0a03c5;
        public static final int mRecommend02 = 0x7f0a03c6;
        public static final int mRecommend03 = 0x7f0a03c7;
        public static final int mRecommend04 = 0x7f0a03c8;
        public static final int mRecommend05 = 0x7f0a03c9;
        public static final int mRecommend06 = 0x7f0a03ca;
        public static final int mRlRoot = 0x7f0a03d4;
        public static final int mRlTabItem = 0x7f0a03d5;
        public static final int mRlTitle = 0x7f0a03d6;
        public static final int mRootView = 0x7f0a03d8;
        public static final int mRvAudio = 0x7f0a03d9;
        public static final int mRvColor = 0x7f0a03da;
        public static final int mRvLanguage = 0x7f0a03de;
        public static final int mRvSize = 0x7f0a03e4;
        public static final int mScrollView = 0x7f0a03e8;
        public static final int mSearchAndFilter = 0x7f0a03e9;
        public static final int mSelectionView = 0x7f0a03ed;
        public static final int mShadowImg = 0x7f0a03ef;
        public static final int mSubTitleText = 0x7f0a03f6;
        public static final int mTextActor = 0x7f0a03fd;
        public static final int mTextActorName = 0x7f0a03fe;
        public static final int mTextAwards = 0x7f0a0402;
        public static final int mTextContent = 0x7f0a0408;
        public static final int mTextCurVersion = 0x7f0a040a;
        public static final int mTextDirector = 0x7f0a040c;
        public static final int mTextEmpty = 0x7f0a040f;
        public static final int mTextFavorite = 0x7f0a0411;
        public static final int mTextInputNumber = 0x7f0a0418;
        public static final int mTextIntroduction = 0x7f0a041a;
        public static final int mTextMessage = 0x7f0a041d;
        public static final int mTextMessageContent = 0x7f0a041e;
        public static final int mTextMessageNumber = 0x7f0a041f;
        public static final int mTextMessageTime = 0x7f0a0420;
        public static final int mTextMessageTitle = 0x7f0a0421;
        public static final int mTextMoreHint = 0x7f0a0422;
        public static final int mTextMsgNumber = 0x7f0a0423;
        public static final int mTextName = 0x7f0a0424;
        public static final int mTextNoRelatedTip = 0x7f0a042c;
        public static final int mTextNoWorksTip = 0x7f0a042d;
        public static final int mTextNotPerson = 0x7f0a042e;
        public static final int mTextPage = 0x7f0a0435;
        public static final int mTextPageIndicator = 0x7f0a0436;
        public static final int mTextRecords = 0x7f0a0444;
        public static final int mTextRelated = 0x7f0a0445;
        public static final int mTextScore = 0x7f0a0448;
        public static final int mTextSeries = 0x7f0a044a;
        public static final int mTextSubscribe = 0x7f0a044e;
        public static final int mTextTime = 0x7f0a0450;
        public static final int mTextTimeType = 0x7f0a0451;
        public static final int mTextTitle = 0x7f0a0455;
        public static final int mTextTotal = 0x7f0a0457;
        public static final int mTextUpdate = 0x7f0a0458;
        public static final int mTextUpdateNote = 0x7f0a0459;
        public static final int mTvAdultTips = 0x7f0a0464;
        public static final int mTvAnime = 0x7f0a0465;
        public static final int mTvChoose = 0x7f0a0475;
        public static final int mTvContent = 0x7f0a047d;
        public static final int mTvContentTag = 0x7f0a047e;
        public static final int mTvDetailType = 0x7f0a048f;
        public static final int mTvDownload = 0x7f0a0494;
        public static final int mTvFilter = 0x7f0a04a9;
        public static final int mTvFullScreen = 0x7f0a04af;
        public static final int mTvGenre = 0x7f0a04b3;
        public static final int mTvKids = 0x7f0a04c5;
        public static final int mTvLanguageTitle = 0x7f0a04c7;
        public static final int mTvMembership = 0x7f0a04d7;
        public static final int mTvMovies = 0x7f0a04db;
        public static final int mTvName = 0x7f0a04dc;
        public static final int mTvNav = 0x7f0a04dd;
        public static final int mTvNoResult = 0x7f0a04e2;
        public static final int mTvNum = 0x7f0a04ea;
        public static final int mTvPersonal = 0x7f0a04f5;
        public static final int mTvSearch = 0x7f0a0510;
        public static final int mTvSearchHint = 0x7f0a0511;
        public static final int mTvSeries = 0x7f0a0513;
        public static final int mTvSizeTitle = 0x7f0a0516;
        public static final int mTvStyleTitle = 0x7f0a051b;
        public static final int mTvTitle = 0x7f0a052c;
        public static final int mTvTopicName = 0x7f0a0531;
        public static final int mTvTotal = 0x7f0a0532;
        public static final int mTvTs = 0x7f0a0534;
        public static final int mVInterval = 0x7f0a054d;
        public static final int mVerticalItem = 0x7f0a0552;
        public static final int mVerticalList = 0x7f0a0553;
        public static final int mVerticalMore = 0x7f0a0554;
        public static final int mVerticalTitle = 0x7f0a0555;
        public static final int mVgvFilterResult = 0x7f0a0558;
        public static final int mVgvResult = 0x7f0a0559;
        public static final int mVgvShowResult = 0x7f0a055a;
        public static final int mVpSearchResult = 0x7f0a0561;
        public static final int mVsBlSearch = 0x7f0a0562;
        public static final int mVsFilterPanel = 0x7f0a0563;
        public static final int mVsNoResult = 0x7f0a0564;
        public static final int mVsNormalSearch = 0x7f0a0565;
        public static final int mVsSearchResult = 0x7f0a0566;
        public static final int mian_layout = 0x7f0a0577;
        public static final int rlContent = 0x7f0a05e7;
        public static final int rlTopicLayout = 0x7f0a05ef;
        public static final int rvAudioList = 0x7f0a05f5;
        public static final int rvQuality = 0x7f0a05f6;
        public static final int searchGridview = 0x7f0a0602;
        public static final int topicMoreGridview = 0x7f0a0658;
        public static final int tvAwards = 0x7f0a0661;
        public static final int tvAwardsDes = 0x7f0a0662;
        public static final int tvAwardsMore = 0x7f0a0663;
        public static final int tvBorn = 0x7f0a0665;
        public static final int tvFilter = 0x7f0a0681;
        public static final int tvIntroductionDes = 0x7f0a0684;
        public static final int tvIntroductionMore = 0x7f0a0685;
        public static final int tvMore = 0x7f0a068b;
        public static final int tvMovelistNumb = 0x7f0a068c;
        public static final int tvName = 0x7f0a068d;
        public static final int tvPageNum = 0x7f0a068e;
        public static final int tvSeanson = 0x7f0a06a7;
        public static final int tvSearch = 0x7f0a06a8;
        public static final int tvSource = 0x7f0a06aa;
        public static final int tvTime = 0x7f0a06ac;
        public static final int tvTopicGrade = 0x7f0a06b0;
        public static final int tvTopicVideoName = 0x7f0a06b3;
        public static final int tvTotalNum = 0x7f0a06b4;
        public static final int tvTotalText = 0x7f0a06b5;
        public static final int tvVideoName = 0x7f0a06bd;
        public static final int tvVideoScore = 0x7f0a06be;
        public static final int tvVideoState = 0x7f0a06bf;
    }

    public static final class layout {
        public static final int activity_actor_details = 0x7f0d0002;
        public static final int activity_filter = 0x7f0d0006;
        public static final int activity_kidscategory = 0x7f0d000b;
        public static final int activity_restrict_level_search = 0x7f0d0012;
        public static final int activity_topic = 0x7f0d0116;
        public static final int fragment_vod_play = 0x7f0d0118;
        public static final int activity_topicmore = 0x7f0d0013;
        public static final int activity_vodcategory = 0x7f0d0015;
        public static final int activity_voddetails = 0x7f0d0016;
        public static final int activity_vodsearch = 0x7f0d0017;
        public static final int dialog_actor_detail_explain = 0x7f0d001b;
        public static final int dialog_msg_push = 0x7f0d0042;
        public static final int dialog_msg_push_program = 0x7f0d0043;
        public static final int dialog_msg_push_upgrade = 0x7f0d0044;
        public static final int dialog_program_introduction = 0x7f0d0050;
        public static final int dialog_select_quality = 0x7f0d005b;
        public static final int dialog_select_subtitle_audio = 0x7f0d005d;
        public static final int frag_vod_director = 0x7f0d006f;
        public static final int frag_vod_show = 0x7f0d0070;
        public static final int fragment_category = 0x7f0d0073;
        public static final int fragment_featured = 0x7f0d0076;
        public static final int fragment_home_vod = 0x7f0d007a;
        public static final int fragment_kids = 0x7f0d007b;
        public static final int fragment_movies = 0x7f0d0080;
        public static final int fragment_series = 0x7f0d0086;
        public static final int fragment_uhd = 0x7f0d0088;
        public static final int item_asset_horizon_more = 0x7f0d0089;
        public static final int item_asset_vertical_more = 0x7f0d008a;
        public static final int item_column_horizon = 0x7f0d008b;
        public static final int item_column_horizon_list = 0x7f0d008c;
        public static final int item_column_person = 0x7f0d008d;
        public static final int item_column_person_list = 0x7f0d008e;
        public static final int item_column_vertical = 0x7f0d008f;
        public static final int item_column_vertical_list = 0x7f0d0090;
        public static final int item_message_list = 0x7f0d00a2;
        public static final int item_recommend4 = 0x7f0d00a6;
        public static final int item_recommend5 = 0x7f0d00a7;
        public static final int item_recommend6 = 0x7f0d00a8;
        public static final int item_select_subtitle_audio_audio = 0x7f0d00aa;
        public static final int item_select_subtitle_audio_sub_big_color = 0x7f0d00ab;
        public static final int item_select_subtitle_audio_sub_content = 0x7f0d00ac;
        public static final int item_vod_more_topic = 0x7f0d00ad;
        public static final int item_vod_program_new_search_list = 0x7f0d00ae;
        public static final int item_vod_search_person_list = 0x7f0d00b0;
        public static final int layout_checkupdate_dialog = 0x7f0d00b4;
        public static final int layout_guide_subscribe = 0x7f0d00c2;
        public static final int layout_guide_vod_detail_download = 0x7f0d00c3;
        public static final int layout_guide_vod_detail_subtitle = 0x7f0d00c4;
        public static final int layout_guide_vod_play_quality = 0x7f0d00c5;
        public static final int layout_item_actor_list = 0x7f0d00ca;
        public static final int layout_item_actor_works = 0x7f0d00cb;
        public static final int layout_item_filter = 0x7f0d00ce;
        public static final int layout_item_filter_list = 0x7f0d00cf;
        public static final int layout_item_select_quality = 0x7f0d00d5;
        public static final int layout_item_vod_category = 0x7f0d00dc;
        public static final int layout_item_vod_genre = 0x7f0d00dd;
        public static final int layout_item_vod_kids_category = 0x7f0d00de;
        public static final int layout_item_vod_kids_programs = 0x7f0d00df;
        public static final int layout_item_vod_programs = 0x7f0d00e0;
        public static final int layout_item_vod_similar = 0x7f0d00e1;
        public static final int layout_item_vod_subtitle_and_audio = 0x7f0d00e2;
        public static final int layout_news = 0x7f0d00fa;
        public static final int layout_notification_bar = 0x7f0d00fb;
        public static final int layout_poster_banner = 0x7f0d00fe;
        public static final int layout_vod_detail_bottom_panel = 0x7f0d010c;
        public static final int layout_vod_detail_left_panel = 0x7f0d010d;
        public static final int layout_vod_detail_menu_panel = 0x7f0d010e;
        public static final int layout_vod_search_nav = 0x7f0d010f;
        public static final int topic_item = 0x7f0d0112;
        public static final int view_poster = 0x7f0d0115;
    }

/**
 * Generated table of mipmap resource IDs. Each value follows the Android 0xPPTTEEEE layout:
 * package 0x7F, type byte, then entry index. For example, 2131689474 is 0x7F0F0002, meaning
 * package 0x7F, type 0x0F, entry 2. Every field is a compile-time constant, so javac copies the
 * number into each caller. Editing a value here without rebuilding those callers leaves them
 * holding the old ID. The values come from the resource build, so they change whenever resources
 * are added or removed. Use the field names and never a stored number.
 */
public static final class mipmap {
    /**
     * Entry indices skip values: 0x0002 and 0x0003 are here, then 0x0004, then 0x000A. Indices in
     * between are not declared in this class, so a gap does not mean the resource is gone.
     */
    public static final int bg_dialog_brasiliptv_feedback = 2131689474;
    public static final int bg_dialog_edit = 2131689475;
    public static final int bg_gray = 2131689476;
    public static final int bg_kids_placehoder = 2131689482;
    public static final int bg_message_item_focus = 2131689484;
    public static final int bg_message_item_normal = 2131689485;
    public static final int bg_message_read_flag = 2131689486;
    public static final int bg_msg_item_br = 2131689487;
    public static final int bg_seekbar_text = 2131689489;
    public static final int bg_shadow_number_input = 2131689490;
    public static final int bg_special_detail = 2131689491;
    public static final int bg_vod_refresh_h = 2131689494;
    public static final int bg_vod_refresh_n = 2131689495;
    public static final int bg_voice_live_tag = 2131689496;
    public static final int focus_circle = 2131689498;
    /**
     * The ic_connecting frames sit at consecutive IDs 0 through 3 only because nothing sorts
     * between them. Code that steps through them should list the fields explicitly and not add an
     * offset to ic_connecting_0.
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
     * IDs are assigned in lexical name order, so ic_loading_10 through ic_loading_13 fall between
     * ic_loading_1 and ic_loading_2. Adding n to ic_loading_1 does not give frame n+1. For
     * example, ic_loading_1 + 1 is ic_loading_10 (2131689511), not ic_loading_2 (2131689515). Keep
     * frame order in an explicit array of these fields.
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
     * The wifi levels 0 to 4 are contiguous here, 2131689536 through 2131689540. That holds only
     * while no new name sorts between them, so index them through an array instead of by
     * arithmetic on ic_wifi_level_0.
     */
    public static final int ic_wifi_level_0 = 2131689536;
    public static final int ic_wifi_level_1 = 2131689537;
    public static final int ic_wifi_level_2 = 2131689538;
    public static final int ic_wifi_level_3 = 2131689539;
    public static final int ic_wifi_level_4 = 2131689540;
    /**
     * After ic_wifi_level_4 the entry index jumps from 0x0044 to 0x0048. IDs shift whenever names
     * are added or dropped nearby.
     */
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
    public static final int icon_coupon_dialog_person = 2131689566;
    public static final int icon_coupons_left_nomal = 2131689568;
    public static final int icon_coupons_left_select = 2131689569;
    public static final int icon_cover_christmas = 2131689570;
    public static final int icon_cover_halloween = 2131689571;
    public static final int icon_cover_newyear = 2131689572;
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
    public static final int icon_force_logo = 2131689596;
    /**
     * Entries 0x0055 to 0x005D are absent between icon_force_logo and this field. Nothing in this
     * class refers to them.
     */
    public static final int icon_function_cr_switch_close = 2131689606;
    public static final int icon_function_cr_switch_open = 2131689607;
    public static final int icon_guide_0 = 2131689613;
    public static final int icon_guide_down = 2131689614;
    public static final int icon_guide_menu = 2131689615;
    public static final int icon_guide_right = 2131689616;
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
     * Each person menu item has three states, focus, normal and second, and they sort into
     * consecutive IDs. Keep all three names in step when adding an item, or state-list lookups
     * will mix icons from different items.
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
    public static final int icon_personal_info_visitor = 2131689709;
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
    public static final int icon_tag_score_bg = 2131689739;
    public static final int icon_time = 2131689740;
    public static final int icon_ts_tip = 2131689741;
    public static final int icon_tv = 2131689742;
    public static final int icon_unknow = 2131689743;
    public static final int icon_warn = 2131689744;
    public static final int icon_web = 2131689745;
    public static final int icon_whatsapp = 2131689747;
    public static final int img_no_download_content = 2131689749;
    public static final int img_no_usb_disk = 2131689750;
    public static final int img_thubnail_default = 2131689751;
    public static final int img_vod_arrow_left = 2131689752;
    public static final int live_search_feedback_icon_f = 2131689760;
    public static final int radiobutton_f = 2131689762;
    public static final int radiobutton_n = 2131689763;
    public static final int radiobutton_s = 2131689764;
    /**
     * toast_err and ic_toast_err are separate resources with separate IDs. Renaming one does not
     * affect the other.
     */
    public static final int toast_err = 2131689766;
    public static final int topic_new_more_poster = 2131689767;
    public static final int vod_bg_news = 2131689776;
    public static final int vod_bg_personal_collect = 2131689780;
    public static final int vod_category_left_bg = 2131689785;
    public static final int vod_category_left_item_bg = 2131689786;
    public static final int vod_detail_ts = 2131689787;
    public static final int vod_help_center_bg = 2131689788;
    public static final int vod_help_center_navigation_bg = 2131689789;
    /**
     * From vod_help_center_navigation_bg (0x007D) the index jumps to 0x0093 here. Entries in that
     * gap are not declared in this class.
     */
    public static final int vod_icon_pop_item_choose = 2131689811;
    public static final int vod_icon_qr_code_scan = 2131689814;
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
    public static final int vod_search_line_uni = 2131689840;
    public static final int vod_switch_off = 2131689841;
    /**
     * vod_switch_on is the last mipmap entry, at index 0x0092. The next type in this package
     * starts at a new type byte, not at the next integer.
     */
    public static final int vod_switch_on = 2131689842;
}

/**
 * Plurals type, 0x7F10xxxx. The only entry is index 0, so 2131755008 is 0x7F100000. Resolve it
 * through a quantity-aware lookup, because the same ID yields different strings per count.
 */
public static final class plurals {
    public static final int mtrl_badge_content_description = 2131755008;
}

/**
 * Raw type, 0x7F11xxxx. The single entry, 2131820544, is 0x7F110000. Inlined like the other
 * constants, so callers need rebuilding if it moves.
 */
public static final class raw {
    public static final int firebase_common_keep = 2131820544;
}

/**
 * Holds the integer IDs of the string resources, one constant per resource name. Code passes these
 * IDs to resource lookups instead of the text itself. Each value has to match the entry with the
 * same name in the compiled resource table. A changed or duplicated number makes lookups return
 * the wrong string or fail with a resource-not-found error.
 */
public static final class string {
    /**
     * Every ID follows the Android resource layout 0xPPTTEEEE: package byte, type byte, then a
     * 16-bit entry index. For example, 0x7f120000 is package 0x7f, type 0x12 and entry 0x0000. All
     * constants in this class share the 0x7f12 prefix, so only the low 16 bits tell them apart.
     */
    public static final int Ignore = 0x7f120000;
    public static final int N_A = 0x7f120001;
    public static final int TrackType_audio = 0x7f120002;
    public static final int TrackType_metadata = 0x7f120003;
    public static final int TrackType_subtitle = 0x7f120004;
    public static final int TrackType_timedtext = 0x7f120005;
    public static final int TrackType_unknown = 0x7f120006;
    public static final int TrackType_video = 0x7f120007;
    public static final int VideoView_ar_16_9_fit_parent = 0x7f120008;
    public static final int VideoView_ar_4_3_fit_parent = 0x7f120009;
    public static final int VideoView_ar_aspect_fill_parent = 0x7f12000a;
    public static final int VideoView_ar_aspect_fit_parent = 0x7f12000b;
    public static final int VideoView_ar_aspect_wrap_content = 0x7f12000c;
    public static final int VideoView_ar_match_parent = 0x7f12000d;
    public static final int VideoView_error_button = 0x7f12000e;
    public static final int VideoView_error_text_invalid_progressive_playback = 0x7f12000f;
    public static final int VideoView_error_text_unknown = 0x7f120010;
    public static final int VideoView_player_AndroidMediaPlayer = 0x7f120011;
    public static final int VideoView_player_IjkExoMediaPlayer = 0x7f120012;
    public static final int VideoView_player_IjkMediaPlayer = 0x7f120013;
    public static final int VideoView_player_none = 0x7f120014;
    public static final int VideoView_render_none = 0x7f120015;
    public static final int VideoView_render_surface_view = 0x7f120016;
    public static final int VideoView_render_texture_view = 0x7f120017;
    public static final int a_cache = 0x7f120018;
    public static final int abc_action_bar_home_description = 0x7f120019;
    public static final int abc_action_bar_up_description = 0x7f12001a;
    public static final int abc_action_menu_overflow_description = 0x7f12001b;
    public static final int abc_action_mode_done = 0x7f12001c;
    public static final int abc_activity_chooser_view_see_all = 0x7f12001d;
    public static final int abc_activitychooserview_choose_application = 0x7f12001e;
    public static final int abc_capital_off = 0x7f12001f;
    public static final int abc_capital_on = 0x7f120020;
    public static final int abc_menu_alt_shortcut_label = 0x7f120021;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f120022;
    public static final int abc_menu_delete_shortcut_label = 0x7f120023;
    public static final int abc_menu_enter_shortcut_label = 0x7f120024;
    public static final int abc_menu_function_shortcut_label = 0x7f120025;
    public static final int abc_menu_meta_shortcut_label = 0x7f120026;
    public static final int abc_menu_shift_shortcut_label = 0x7f120027;
    public static final int abc_menu_space_shortcut_label = 0x7f120028;
    public static final int abc_menu_sym_shortcut_label = 0x7f120029;
    public static final int abc_prepend_shortcut_label = 0x7f12002a;
    public static final int abc_search_hint = 0x7f12002b;
    public static final int abc_searchview_description_clear = 0x7f12002c;
    public static final int abc_searchview_description_query = 0x7f12002d;
    public static final int abc_searchview_description_search = 0x7f12002e;
    public static final int abc_searchview_description_submit = 0x7f12002f;
    public static final int abc_searchview_description_voice = 0x7f120030;
    public static final int abc_shareactionprovider_share_with = 0x7f120031;
    public static final int abc_shareactionprovider_share_with_application = 0x7f120032;
    public static final int abc_toolbar_collapse_description = 0x7f120033;
    public static final int about_me = 0x7f120034;
    public static final int access_failed = 0x7f120035;
    public static final int account_already_login = 0x7f120036;
    public static final int account_area_invalid = 0x7f120037;
    public static final int account_bind_email = 0x7f120038;
    public static final int account_binding = 0x7f120039;
    public static final int account_blacklist = 0x7f12003a;
    public static final int account_change_email = 0x7f12003b;
    public static final int account_change_pwd = 0x7f12003c;
    public static final int account_cur_column_invisible = 0x7f12003d;
    public static final int account_device_id = 0x7f12003e;
    public static final int account_device_not_support = 0x7f12003f;
    public static final int account_dialog_new_user = 0x7f120040;
    public static final int account_dialog_old_user = 0x7f120041;
    public static final int account_disenable = 0x7f120042;
    public static final int account_does_not_exist = 0x7f120043;
    public static final int account_exit_app = 0x7f120044;
    public static final int account_forbidden = 0x7f120045;
    public static final int account_frozen = 0x7f120046;
    public static final int account_go_bind = 0x7f120047;
    public static final int account_incorrect_account_or_password = 0x7f120048;
    public static final int account_incorrect_email = 0x7f120049;
    public static final int account_input_account = 0x7f12004a;
    public static final int account_input_account_tip = 0x7f12004b;
    public static final int account_input_email = 0x7f12004c;
    public static final int account_input_email_hint = 0x7f12004d;
    public static final int account_input_password = 0x7f12004e;
    public static final int account_input_pwd_tip = 0x7f12004f;
    public static final int account_input_text_tips = 0x7f120050;
    public static final int account_login = 0x7f120051;
    public static final int account_login_another = 0x7f120052;
    public static final int account_login_failed = 0x7f120053;
    public static final int account_login_timeout = 0x7f120054;
    public static final int account_login_token_invalid = 0x7f120055;
    public static final int account_logout = 0x7f120056;
    public static final int account_logout_failed = 0x7f120057;
    public static final int account_not_activated = 0x7f120058;
    public static final int account_not_suport_email = 0x7f120059;
    public static final int account_questions_contact = 0x7f12005a;
    public static final int account_relogin = 0x7f12005b;
    public static final int account_relogin_content = 0x7f12005c;
    public static final int account_remote_confirm_tip = 0x7f12005d;
    public static final int account_remote_ip = 0x7f12005e;
    public static final int account_remote_location = 0x7f12005f;
    public static final int account_remote_login_tip = 0x7f120060;
    public static final int account_remote_time = 0x7f120061;
    public static final int account_reset_password_tip = 0x7f120062;
    public static final int account_retrieve_password = 0x7f120063;
    public static final int account_same_with_service_email = 0x7f120064;
    /**
     * This field is a blank final that gets its value in the static initializer below, not on this
     * line. It is therefore not a compile-time constant. It cannot be used as a switch case label
     * or an annotation argument, and callers read it at run time instead of having it inlined. Its
     * value still sits in sequence between its neighbours (0x7f120064 and 0x7f120066).
     */
    public static final int account_tips;
    public static final int account_unbind_email = 0x7f120066;
    public static final int account_version_disable = 0x7f120067;
    public static final int action_settings = 0x7f120068;
    public static final int activation_code_reuse = 0x7f120069;
    public static final int activation_code_used = 0x7f12006a;
    public static final int activation_eg1 = 0x7f12006b;
    public static final int activation_eg10 = 0x7f12006c;
    public static final int activation_eg2 = 0x7f12006d;
    public static final int activation_eg3 = 0x7f12006e;
    public static final int activation_eg4 = 0x7f12006f;
    public static final int activation_eg5 = 0x7f120070;
    public static final int activation_eg6 = 0x7f120071;
    public static final int activation_eg7 = 0x7f120072;
    public static final int activation_eg8 = 0x7f120073;
    public static final int activation_eg9 = 0x7f120074;
    public static final int activation_failed = 0x7f120075;
    public static final int activation_failed_and_code_used = 0x7f120076;
    public static final int activation_last_date = 0x7f120077;
    public static final int activation_now_date = 0x7f120078;
    public static final int activation_period = 0x7f120079;
    public static final int activation_successful = 0x7f12007a;
    public static final int activing_new = 0x7f12007b;
    public static final int ad_ad_flag = 0x7f12007c;
    public static final int ad_backup = 0x7f12007d;
    public static final int ad_count_down = 0x7f12007e;
    public static final int ad_key_0_for_more = 0x7f12007f;
    public static final int ad_key_down_to_close = 0x7f120080;
    public static final int ad_main = 0x7f120081;
    public static final int ad_scan_for_more_details = 0x7f120082;
    public static final int ad_screen_close_ad = 0x7f120083;
    public static final int ad_screen_go = 0x7f120084;
    public static final int add_account_forget = 0x7f120085;
    public static final int ads_skip = 0x7f120086;
    public static final int adult_content = 0x7f120087;
    public static final int adult_control_category_display_tips = 0x7f120088;
    public static final int adult_disable = 0x7f120089;
    public static final int adult_forgot_child_pwd = 0x7f12008a;
    public static final int adult_forgot_pwd = 0x7f12008b;
    public static final int adult_live_channels = 0x7f12008c;
    public static final int adult_live_invisible = 0x7f12008d;
    public static final int adult_live_visible = 0x7f12008e;
    public static final int adult_live_want_see_tips = 0x7f12008f;
    public static final int adult_need_pwd = 0x7f120090;
    public static final int adult_need_pwd_to_show_live = 0x7f120091;
    public static final int adult_password = 0x7f120092;
    public static final int adult_pwd_use = 0x7f120093;
    public static final int adult_reset_child_pwd_without_pwd_tips_other = 0x7f120094;
    public static final int adult_reset_child_pwd_without_pwd_tips_own = 0x7f120095;
    public static final int adult_return_channel = 0x7f120096;
    public static final int adult_set_child_pwd_tips_1 = 0x7f120097;
    public static final int adult_set_child_pwd_tips_2 = 0x7f120098;
    public static final int adult_sure_close_tip_1 = 0x7f120099;
    public static final int adult_sure_close_tip_2 = 0x7f12009a;
    public static final int adult_vod = 0x7f12009b;
    public static final int adult_want_watch_live = 0x7f12009c;
    /**
     * This is a blank final like account_tips, assigned in the static block. Its value 0x7f12009d
     * fills the gap between adult_vod and app_name.
     */
    public static final int adult_zones_tip;
    public static final int app_name = 0x7f12009e;
    public static final int app_out_date_hint = 0x7f12009f;
    public static final int appbar_scrolling_view_behavior = 0x7f1200a0;
    public static final int audio_ara = 0x7f1200a1;
    public static final int audio_default = 0x7f1200a2;
    public static final int audio_dut = 0x7f1200a3;
    public static final int audio_ger = 0x7f1200a4;
    public static final int audio_heb = 0x7f1200a5;
    public static final int audio_ita = 0x7f1200a6;
    public static final int audio_jpn = 0x7f1200a7;
    public static final int audio_waitting = 0x7f1200a8;
    public static final int audio_zh = 0x7f1200a9;
    public static final int auth_tip_no_access_play = 0x7f1200aa;
    public static final int auth_tip_not_vip = 0x7f1200ab;
    public static final int auth_tip_not_vip_local = 0x7f1200ac;
    public static final int auth_tip_vip_over_due = 0x7f1200ad;
    public static final int auth_tip_vip_over_due_local = 0x7f1200ae;
    public static final int authmanager_later = 0x7f1200af;
    public static final int authmanager_purchase = 0x7f1200b0;
    public static final int authmanager_tips = 0x7f1200b1;
    public static final int available_only_for_android = 0x7f1200b2;
    public static final int benefits_valid_until = 0x7f1200b3;
    public static final int norvanex_backup = 0x7f1200b4;
    public static final int norvanex_main = 0x7f1200b5;
    public static final int bind = 0x7f1200b6;
    public static final int bind_account = 0x7f1200b7;
    public static final int bind_account_first = 0x7f1200b8;
    public static final int bind_email = 0x7f1200b9;
    public static final int bind_email_success = 0x7f1200ba;
    public static final int bind_for_security = 0x7f1200bb;
    public static final int bind_go_account_security = 0x7f1200bc;
    public static final int bind_now = 0x7f1200bd;
    public static final int bind_phone = 0x7f1200be;
    public static final int bing_account = 0x7f1200bf;
    public static final int bit_rate = 0x7f1200c0;
    public static final int bl_search_content_hint = 0x7f1200c1;
    public static final int bl_search_input_hint;
    public static final int bl_search_no_result = 0x7f1200c3;
    public static final int block = 0x7f1200c4;
    /**
     * Entry indexes are not contiguous in this class: 0x7f1200c5 does not appear between block and
     * bottom_sheet_behavior. A neighbour's ID cannot be derived by adding one to the previous
     * constant.
     */
    public static final int bottom_sheet_behavior = 0x7f1200c6;
    /**
     * The step here is 0x7f1200c6 to 0x7f1200cd. IDs jump by more than one in several places, so
     * code must use the named constant and never an offset from another field.
     */
    public static final int buffering = 0x7f1200cd;
    public static final int button_cancel_new = 0x7f1200ce;
    public static final int button_confirm_new = 0x7f1200cf;
    public static final int button_next_new = 0x7f1200d0;
    public static final int button_re_enter_new = 0x7f1200d1;
    public static final int button_reset = 0x7f1200d2;
    public static final int buy_by_email = 0x7f1200d3;
    public static final int buy_by_email_tip = 0x7f1200d4;
    public static final int buy_email = 0x7f1200d5;
    public static final int buy_plan = 0x7f1200d6;
    public static final int cancel = 0x7f1200d7;
    public static final int cdn_ea1 = 0x7f1200d8;
    public static final int cdn_ea10 = 0x7f1200d9;
    public static final int cdn_ea11 = 0x7f1200da;
    public static final int cdn_ea12 = 0x7f1200db;
    public static final int cdn_ea13 = 0x7f1200dc;
    public static final int cdn_ea14 = 0x7f1200dd;
    public static final int cdn_ea15 = 0x7f1200de;
    public static final int cdn_ea16 = 0x7f1200df;
    public static final int cdn_ea17 = 0x7f1200e0;
    public static final int cdn_ea18 = 0x7f1200e1;
    public static final int cdn_ea19 = 0x7f1200e2;
    public static final int cdn_ea2 = 0x7f1200e3;
    public static final int cdn_ea20 = 0x7f1200e4;
    public static final int cdn_ea3 = 0x7f1200e5;
    public static final int cdn_ea4 = 0x7f1200e6;
    public static final int cdn_ea5 = 0x7f1200e7;
    public static final int cdn_ea6 = 0x7f1200e8;
    public static final int cdn_ea7 = 0x7f1200e9;
    public static final int cdn_ea7_2 = 0x7f1200ea;
    public static final int cdn_ea8 = 0x7f1200eb;
    public static final int cdn_ea9 = 0x7f1200ec;
    public static final int cdn_ea9_2 = 0x7f1200ed;
    public static final int cdn_eb1 = 0x7f1200ee;
    public static final int cdn_eb2 = 0x7f1200ef;
    public static final int cdn_eb3 = 0x7f1200f0;
    public static final int cdn_ec1 = 0x7f1200f1;
    public static final int cdn_ec10 = 0x7f1200f2;
    public static final int cdn_ec11 = 0x7f1200f3;
    public static final int cdn_ec12 = 0x7f1200f4;
    public static final int cdn_ec13 = 0x7f1200f5;
    public static final int cdn_ec14 = 0x7f1200f6;
    public static final int cdn_ec15 = 0x7f1200f7;
    public static final int cdn_ec2 = 0x7f1200f8;
    public static final int cdn_ec20 = 0x7f1200f9;
    public static final int cdn_ec21 = 0x7f1200fa;
    public static final int cdn_ec22 = 0x7f1200fb;
    public static final int cdn_ec23 = 0x7f1200fc;
    public static final int cdn_ec3 = 0x7f1200fd;
    public static final int cdn_ec4 = 0x7f1200fe;
    public static final int cdn_ec5 = 0x7f1200ff;
    public static final int cdn_ec6 = 0x7f120100;
    public static final int cdn_ec7 = 0x7f120101;
    public static final int cdn_ec8 = 0x7f120102;
    public static final int cdn_ec9 = 0x7f120103;
    public static final int cdn_ed1 = 0x7f120104;
    public static final int cdn_ed2 = 0x7f120105;
    public static final int cdn_ed3 = 0x7f120106;
    public static final int cdn_ed4 = 0x7f120107;
    public static final int cdn_ed5 = 0x7f120108;
    public static final int cdn_ed6 = 0x7f120109;
    public static final int cdn_ed7 = 0x7f12010a;
    public static final int cdn_ee1 = 0x7f12010b;
    public static final int cdn_ee2 = 0x7f12010c;
    public static final int cdn_ee3 = 0x7f12010d;
    public static final int cdn_ef1 = 0x7f12010e;
    public static final int cdn_ef10 = 0x7f12010f;
    public static final int cdn_ef2 = 0x7f120110;
    public static final int cdn_ef3 = 0x7f120111;
    public static final int cdn_ef4 = 0x7f120112;
    public static final int cdn_ef5 = 0x7f120113;
    public static final int cdn_ef6 = 0x7f120114;
    public static final int cdn_ef7 = 0x7f120115;
    public static final int cdn_ef8 = 0x7f120116;
    public static final int cdn_ef9 = 0x7f120117;
    public static final int cdn_ep1 = 0x7f120118;
    public static final int cdn_ep12 = 0x7f120119;
    public static final int change_bind_incorrect_password = 0x7f12011b;
    public static final int change_email_token_null = 0x7f12011c;
    public static final int change_phone_input_phone_hint = 0x7f12011d;
    public static final int character_counter_content_description = 0x7f12011e;
    public static final int character_counter_overflowed_content_description = 0x7f12011f;
    public static final int character_counter_pattern = 0x7f120120;
    public static final int check_update_fail = 0x7f120121;
    public static final int child_lock = 0x7f120122;
    public static final int child_lock_pwd_modify = 0x7f120123;
    public static final int chip_text = 0x7f120124;
    public static final int clean_all = 0x7f120125;
    public static final int clean_image_cache = 0x7f120126;
    public static final int clean_play_cache = 0x7f120127;
    public static final int clear = 0x7f120128;
    public static final int clear_all = 0x7f120129;
    public static final int clear_memory = 0x7f12012a;
    public static final int clear_text_end_icon_content_description = 0x7f12012b;
    public static final int close = 0x7f12012c;
    public static final int close_ads_close = 0x7f12012d;
    public static final int close_ads_huo = 0x7f12012e;
    public static final int close_ads_string = 0x7f12012f;
    public static final int code_eg1 = 0x7f120130;
    public static final int code_eg1_result = 0x7f120131;
    public static final int code_eg2 = 0x7f120132;
    public static final int code_eg3 = 0x7f120133;
    public static final int code_eg4 = 0x7f120134;
    public static final int code_eg5 = 0x7f120135;
    public static final int code_eg6 = 0x7f120136;
    public static final int code_eg7 = 0x7f120137;
    public static final int code_eg8 = 0x7f120138;
    public static final int code_eg9 = 0x7f120139;
    public static final int code_invalid_new = 0x7f12013a;
    public static final int commmon_cancel_text = 0x7f12013c;
    public static final int commmon_confirm_text = 0x7f12013d;
    public static final int commmon_exit_text = 0x7f12013e;
    public static final int commmon_refresh_text = 0x7f12013f;
    public static final int common_google_play_services_enable_button = 0x7f120140;
    public static final int common_google_play_services_enable_text = 0x7f120141;
    public static final int common_google_play_services_enable_title = 0x7f120142;
    public static final int common_google_play_services_install_button = 0x7f120143;
    public static final int common_google_play_services_install_text = 0x7f120144;
    public static final int common_google_play_services_install_title = 0x7f120145;
    public static final int common_google_play_services_notification_channel_name = 0x7f120146;
    public static final int common_google_play_services_notification_ticker = 0x7f120147;
    public static final int common_google_play_services_unknown_issue = 0x7f120148;
    public static final int common_google_play_services_unsupported_text = 0x7f120149;
    public static final int common_google_play_services_update_button = 0x7f12014a;
    public static final int common_google_play_services_update_text = 0x7f12014b;
    public static final int common_google_play_services_update_title = 0x7f12014c;
    public static final int common_google_play_services_updating_text = 0x7f12014d;
    public static final int common_google_play_services_wear_update_text = 0x7f12014e;
    public static final int common_open_on_phone = 0x7f12014f;
    public static final int common_signin_button_text = 0x7f120150;
    public static final int common_signin_button_text_long = 0x7f120151;
    public static final int confirm = 0x7f120152;
    public static final int confirm_again_new = 0x7f120153;
    public static final int confirm_new_password = 0x7f120154;
    public static final int confirm_password = 0x7f120155;
    public static final int confirm_password_wrong = 0x7f120156;
    public static final int contact_seller = 0x7f120157;
    public static final int content_msg_str = 0x7f120158;
    public static final int continue_play_new = 0x7f120159;
    public static final int continue_watch = 0x7f12015a;
    public static final int coupons_activity_expired = 0x7f12015b;
    public static final int coupons_center = 0x7f12015c;
    public static final int coupons_empty = 0x7f12015d;
    public static final int coupons_go_purchase = 0x7f12015e;
    public static final int coupons_receivable_confirm = 0x7f12015f;
    public static final int coupons_receiveable_title = 0x7f120160;
    public static final int coupons_received_ok = 0x7f120161;
    public static final int coupons_received_title = 0x7f120162;
    public static final int coupons_reduced = 0x7f120163;
    public static final int coupons_retrieve_failed = 0x7f120164;
    public static final int coupons_retrieve_failed_again = 0x7f120165;
    public static final int coupons_retrieve_success = 0x7f120166;
    public static final int coupons_still_now_claim = 0x7f120167;
    public static final int coupons_use_on = 0x7f120168;
    public static final int coupons_view_coupon = 0x7f120169;
    public static final int cr_switch_change_parent_control_pwd = 0x7f12016a;
    public static final int cr_switch_close_failed = 0x7f12016b;
    public static final int cr_switch_lock_status_no = 0x7f12016c;
    public static final int cr_switch_lock_status_off = 0x7f12016d;
    public static final int cr_switch_modify_parent_control_pwd = 0x7f12016e;
    public static final int cr_switch_open_failed = 0x7f12016f;
    public static final int cr_switch_open_tips = 0x7f120170;
    public static final int cr_switch_please_open = 0x7f120171;
    public static final int cr_switch_restriction = 0x7f120172;
    public static final int cr_switch_state = 0x7f120173;
    public static final int cr_switch_tip_password_error = 0x7f120174;
    public static final int cr_switch_tip_turn_off = 0x7f120175;
    public static final int cr_switch_tip_turn_on = 0x7f120176;
    public static final int cr_switch_to_set_pwd = 0x7f120177;
    public static final int cr_switch_to_set_pwd_tips = 0x7f120178;
    public static final int cr_switch_to_set_pwd_toast_tips = 0x7f120179;
    public static final int current_price = 0x7f12017a;
    public static final int current_version_str;
    public static final int customer_service = 0x7f12017c;
    public static final int datacollect_backup = 0x7f12017d;
    public static final int datacollect_main = 0x7f12017e;
    public static final int date = 0x7f12017f;
    public static final int date_format = 0x7f120180;
    public static final int days_remain_dialog_new = 0x7f120181;
    public static final int dccore_backup = 0x7f120182;
    public static final int dccore_main = 0x7f120183;
    public static final int default_notification_channel_id = 0x7f120184;
    public static final int detail_actor = 0x7f120186;
    public static final int detail_awards = 0x7f120187;
    public static final int detail_awards_;
    public static final int detail_born = 0x7f120189;
    public static final int detail_cast_introduction = 0x7f12018a;
    public static final int detail_collect;
    public static final int detail_collect_success_hint;
    public static final int detail_director = 0x7f12018d;
    public static final int detail_filmography = 0x7f12018e;
    public static final int detail_genre = 0x7f12018f;
    public static final int detail_introduction = 0x7f120190;
    public static final int detail_movies = 0x7f120191;
    public static final int detail_name = 0x7f120192;
    public static final int detail_no_collect_success_hint;
    public static final int detail_no_data;
    public static final int detail_no_person = 0x7f120195;
    public static final int detail_no_related_works = 0x7f120196;
    public static final int detail_no_season;
    public static final int detail_original_title = 0x7f120198;
    public static final int detail_pg = 0x7f120199;
    public static final int detail_season;
    public static final int detail_season_over;
    public static final int detail_season_set;
    public static final int detail_series = 0x7f12019d;
    public static final int detail_temp_set;
    public static final int detail_ts_tip = 0x7f12019f;
    public static final int detail_update_to = 0x7f1201a0;
    public static final int details = 0x7f1201a1;
    public static final int devces_expired_tips = 0x7f1201a2;
    public static final int device_limit_no_devices = 0x7f1201a3;
    public static final int device_limit_reached = 0x7f1201a4;
    public static final int device_limit_reached_remove = 0x7f1201a5;
    public static final int device_limit_reached_tips = 0x7f1201a6;
    public static final int dialog_bind_now = 0x7f1201a7;
    public static final int dialog_clear_negative = 0x7f1201a8;
    public static final int dialog_clear_positive = 0x7f1201a9;
    public static final int dialog_close = 0x7f1201ab;
    public static final int dialog_code_tip_head = 0x7f1201ac;
    public static final int dialog_code_tip_one = 0x7f1201ad;
    public static final int dialog_code_tip_three = 0x7f1201ae;
    public static final int dialog_code_tip_two = 0x7f1201af;
    public static final int dialog_code_tip_tx = 0x7f1201b0;
    public static final int dialog_free_experience = 0x7f1201b4;
    public static final int dialog_free_trial_over = 0x7f1201b5;
    public static final int dialog_get_it_now = 0x7f1201b6;
    public static final int dialog_get_verification_code = 0x7f1201b7;
    public static final int dialog_guide_back = 0x7f1201b8;
    public static final int dialog_guide_back_infobar_menu = 0x7f1201b9;
    public static final int dialog_guide_back_more_function = 0x7f1201ba;
    public static final int dialog_guide_child_lock = 0x7f1201bb;
    public static final int dialog_guide_digit_0 = 0x7f1201bc;
    public static final int dialog_guide_epg_right = 0x7f1201bd;
    public static final int dialog_guide_event = 0x7f1201be;
    public static final int dialog_guide_global_search = 0x7f1201bf;
    public static final int dialog_guide_live_search = 0x7f1201c0;
    public static final int dialog_guide_lock_button = 0x7f1201c1;
    public static final int dialog_guide_menu = 0x7f1201c2;
    public static final int dialog_guide_menu_pip = 0x7f1201c3;
    public static final int dialog_guide_more = 0x7f1201c4;
    public static final int dialog_guide_next;
    public static final int dialog_guide_ok;
    public static final int dialog_guide_personal_cr_switch = 0x7f1201c7;
    public static final int dialog_guide_personal_subtitle = 0x7f1201c8;
    public static final int dialog_guide_qrcode = 0x7f1201c9;
    public static final int dialog_guide_redemption = 0x7f1201ca;
    public static final int dialog_guide_security = 0x7f1201cb;
    public static final int dialog_guide_subscribe = 0x7f1201cc;
    public static final int dialog_guide_thumbnail = 0x7f1201cd;
    public static final int dialog_guide_vod_details_subtitle = 0x7f1201ce;
    public static final int dialog_guide_vod_more_function = 0x7f1201cf;
    public static final int dialog_guide_vod_more_function_new = 0x7f1201d0;
    public static final int dialog_guide_vod_player_options = 0x7f1201d1;
    public static final int dialog_impression_dislike = 0x7f1201d2;
    public static final int dialog_impression_like = 0x7f1201d3;
    public static final int dialog_login_account = 0x7f1201d4;
    public static final int dialog_no_subtitles = 0x7f1201d5;
    public static final int dialog_notice_ok = 0x7f1201d6;
    public static final int dialog_notify = 0x7f1201d7;
    public static final int dialog_ok = 0x7f1201d8;
    public static final int dialog_only_account = 0x7f1201d9;
    public static final int dialog_other_login = 0x7f1201da;
    public static final int dialog_over_redeem_code = 0x7f1201db;
    public static final int dialog_phone = 0x7f1201dc;
    public static final int dialog_phone_hint = 0x7f1201dd;
    public static final int dialog_phone_login = 0x7f1201de;
    public static final int dialog_purchase_plan = 0x7f1201df;
    public static final int dialog_show_coupon_cancel = 0x7f1201e0;
    public static final int dialog_show_coupon_tips_congratulation = 0x7f1201e1;
    public static final int dialog_show_coupon_tips_one = 0x7f1201e2;
    public static final int dialog_show_coupon_tips_two = 0x7f1201e3;
    public static final int dialog_sms = 0x7f1201e4;
    public static final int dialog_sms_already_send = 0x7f1201e5;
    public static final int dialog_sms_login = 0x7f1201e6;
    public static final int dialog_start_use = 0x7f1201e7;
    public static final int dialog_tip = 0x7f1201eb;
    public static final int dialog_tips = 0x7f1201ec;
    public static final int dialog_title_impression = 0x7f1201ed;
    public static final int dialog_use_redeem_code = 0x7f1201ee;
    public static final int dialog_verification_code = 0x7f1201ef;
    public static final int dialog_verification_send_time = 0x7f1201f0;
    public static final int dialog_vip_over = 0x7f1201f1;
    public static final int diamond_backup = 0x7f1201f2;
    public static final int diamond_main = 0x7f1201f3;
    public static final int display_free_trial_over = 0x7f1201f4;
    public static final int display_vip_over = 0x7f1201f5;
    public static final int dlg_cancel = 0x7f1201f6;
    public static final int dlg_ok = 0x7f1201f7;
    public static final int domain_is_security = 0x7f1201f8;
    public static final int download_added_to_list = 0x7f1201f9;
    public static final int download_again = 0x7f1201fa;
    public static final int download_audio = 0x7f1201fb;
    public static final int download_bnt_failed = 0x7f1201fc;
    public static final int download_button_guide = 0x7f1201fd;
    public static final int download_completed = 0x7f1201fe;
    public static final int download_delete = 0x7f1201ff;
    public static final int download_delete_exist_video = 0x7f120200;
    public static final int download_download = 0x7f120201;
    public static final int download_downloading = 0x7f120202;
    public static final int download_empty = 0x7f120203;
    public static final int download_ensure_delete = 0x7f120204;
    public static final int download_entrance_tip = 0x7f120205;
    public static final int download_failed = 0x7f120206;
    public static final int download_failed_for_storage = 0x7f120207;
    public static final int download_failed_tips = 0x7f120208;
    public static final int download_failed_unavailable = 0x7f120209;
    public static final int download_file_size = 0x7f12020a;
    public static final int download_ing_notify = 0x7f12020b;
    public static final int download_insert_usb = 0x7f12020c;
    public static final int download_no_internet = 0x7f12020d;
    public static final int download_note = 0x7f12020e;
    public static final int download_note_1 = 0x7f12020f;
    public static final int download_note_2 = 0x7f120210;
    public static final int download_note_3 = 0x7f120211;
    public static final int download_note_complete = 0x7f120212;
    public static final int download_over_notify = 0x7f120213;
    public static final int download_over_notify1 = 0x7f120214;
    public static final int download_pause = 0x7f120215;
    public static final int download_play = 0x7f120216;
    public static final int download_play_failed = 0x7f120217;
    public static final int download_please_insert_storage;
    public static final int download_queue_fulled = 0x7f120219;
    public static final int download_repeatedly = 0x7f12021a;
    public static final int download_retry = 0x7f12021b;
    public static final int download_retry_tips = 0x7f12021c;
    public static final int download_select = 0x7f12021d;
    public static final int download_select_audio_first = 0x7f12021e;
    public static final int download_select_episode_first = 0x7f12021f;
    public static final int download_source = 0x7f120220;
    public static final int download_storage_insufficient = 0x7f120221;
    public static final int download_storage_name = 0x7f120222;
    public static final int download_subtitles = 0x7f120223;
    public static final int email_binded_back = 0x7f120224;
    public static final int email_binded_forget_password = 0x7f120225;
    public static final int email_binded_go_to_login = 0x7f120226;
    public static final int email_binded_tips = 0x7f120227;
    public static final int email_binded_tips_content = 0x7f120228;
    public static final int email_binding_account = 0x7f120229;
    public static final int email_binding_close = 0x7f12022a;
    public static final int email_binding_please_remember = 0x7f12022b;
    public static final int email_binding_success = 0x7f12022c;
    public static final int email_change_bind_success = 0x7f12022d;
    public static final int email_incorrect = 0x7f12022e;
    public static final int email_input_must_not_empty = 0x7f12022f;
    public static final int email_input_not_exist = 0x7f120230;
    public static final int email_repeat_notice = 0x7f120231;
    public static final int email_reset_password_success = 0x7f120232;
    public static final int email_verify_code_failed = 0x7f120233;
    public static final int email_verifycode_sent = 0x7f120234;
    public static final int empty = 0x7f120235;
    public static final int empty_fav = 0x7f120236;
    public static final int empty_fav_play_recode = 0x7f120237;
    public static final int empty_sn_new = 0x7f120238;
    public static final int end_of_video = 0x7f120239;
    public static final int enter_code_new = 0x7f12023a;
    public static final int enter_code_redemption = 0x7f12023b;
    public static final int enter_cur_password = 0x7f12023c;
    public static final int enter_the_field = 0x7f12023d;
    public static final int epg4b_data_backup = 0x7f12023e;
    public static final int epg4b_data_main = 0x7f12023f;
    public static final int epg4b_sn_backup = 0x7f120240;
    public static final int epg4b_sn_main = 0x7f120241;
    public static final int epg_backup = 0x7f120242;
    public static final int epg_main = 0x7f120243;
    public static final int error_code_cateory_type = 0x7f120245;
    public static final int error_code_code_type = 0x7f120246;
    public static final int error_code_net_type = 0x7f120247;
    public static final int error_code_neterror = 0x7f120248;
    public static final int error_code_pcdn_type = 0x7f120249;
    public static final int error_code_play_type = 0x7f12024a;
    public static final int error_code_product_type = 0x7f12024b;
    public static final int error_code_programe = 0x7f12024c;
    public static final int error_code_sn_string = 0x7f12024d;
    public static final int error_code_sn_string2 = 0x7f12024e;
    public static final int error_code_sn_type = 0x7f12024f;
    public static final int error_code_user_type = 0x7f120250;
    public static final int error_dialog_account = 0x7f120251;
    public static final int error_dialog_version = 0x7f120252;
    public static final int error_hint_no_browser = 0x7f120253;
    public static final int error_icon_content_description = 0x7f120254;
    public static final int error_no_channel = 0x7f120255;
    public static final int error_no_key = 0x7f120256;
    public static final int event_notification;
    public static final int exit = 0x7f120258;
    public static final int exit_app_content = 0x7f120259;
    public static final int exit_continue_use = 0x7f12025a;
    public static final int exit_new = 0x7f12025b;
    public static final int exit_tips = 0x7f12025c;
    public static final int exposed_dropdown_menu_content_description = 0x7f12025d;
    public static final int fab_transformation_scrim_behavior = 0x7f12025e;
    public static final int fab_transformation_sheet_behavior = 0x7f12025f;
    public static final int facebook = 0x7f120260;
    public static final int fail_hint_new = 0x7f120261;
    public static final int fail_update = 0x7f120262;
    public static final int fav = 0x7f120263;
    public static final int fav_common = 0x7f120264;
    public static final int favorite_failed;
    public static final int fcm_fallback_notification_channel_label = 0x7f120267;
    public static final int feedback_abnormal_subtitles = 0x7f120268;
    public static final int feedback_abnormal_video_ratio = 0x7f120269;
    public static final int feedback_back_blank_screen_or_video_not_sync = 0x7f12026a;
    public static final int feedback_back_no_selete_tip = 0x7f12026b;
    public static final int feedback_back_not_play = 0x7f12026c;
    public static final int feedback_back_program_content_missing = 0x7f12026d;
    public static final int feedback_back_program_epg_missing = 0x7f12026e;
    public static final int feedback_back_resolution_too_low = 0x7f12026f;
    public static final int feedback_black_screen = 0x7f120270;
    public static final int feedback_contract_us = 0x7f120271;
    public static final int feedback_distorted_screen = 0x7f120272;
    public static final int feedback_ec9 = 0x7f120273;
    public static final int feedback_email = 0x7f120274;
    public static final int feedback_live_epg_empty_or_error = 0x7f120275;
    public static final int feedback_live_language_error = 0x7f120276;
    public static final int feedback_live_no_signal_or_black_screen = 0x7f120277;
    public static final int feedback_live_no_sound_or_volume_too_low = 0x7f120278;
    public static final int feedback_live_playback_error = 0x7f120279;
    public static final int feedback_live_repeat_play = 0x7f12027a;
    public static final int feedback_live_screen_freezing_or_glitching = 0x7f12027b;
    public static final int feedback_low_resolution = 0x7f12027c;
    public static final int feedback_no_content_loading = 0x7f12027d;
    public static final int feedback_offical_website = 0x7f12027e;
    public static final int feedback_others = 0x7f12027f;
    public static final int feedback_repeated_playback = 0x7f120280;
    public static final int feedback_screen_freeze = 0x7f120281;
    public static final int feedback_submit_success = 0x7f120282;
    public static final int feedback_sync = 0x7f120283;
    public static final int feedback_tips = 0x7f120284;
    public static final int feedback_vod_abnormal_exit = 0x7f120285;
    public static final int feedback_vod_audio_and_video_not_sync = 0x7f120286;
    public static final int feedback_vod_blank_screen_or_video_not_sync = 0x7f120287;
    public static final int feedback_vod_image_resolution_not_suitable = 0x7f120288;
    public static final int feedback_vod_not_play = 0x7f120289;
    public static final int feedback_vod_program_details_error = 0x7f12028a;
    public static final int feedback_vod_repeat_play = 0x7f12028b;
    public static final int feedback_vod_resolution_too_low = 0x7f12028c;
    public static final int feedback_whatApp = 0x7f12028d;
    public static final int filter_anime = 0x7f12028e;
    public static final int filter_audio = 0x7f12028f;
    public static final int filter_back_key_hint;
    public static final int filter_earlier_year = 0x7f120291;
    public static final int filter_kids = 0x7f120292;
    public static final int filter_movies = 0x7f120293;
    public static final int filter_series = 0x7f120294;
    public static final int filter_type = 0x7f120295;
    public static final int filter_vod_reset = 0x7f120296;
    public static final int filter_vod_title;
    public static final int filter_vodarea = 0x7f120298;
    public static final int filter_vodfilter = 0x7f120299;
    public static final int filter_vodtype = 0x7f12029a;
    public static final int filter_vodyear = 0x7f12029b;
    public static final int flow_hint = 0x7f12029c;
    public static final int force_bind_later = 0x7f12029d;
    public static final int force_bind_now = 0x7f12029e;
    public static final int force_to_binding = 0x7f12029f;
    public static final int force_update = 0x7f1202a0;
    public static final int force_upgrade_cant_download = 0x7f1202a1;
    public static final int force_upgrade_close = 0x7f1202a2;
    public static final int force_upgrade_contract_email = 0x7f1202a3;
    public static final int force_upgrade_current_version = 0x7f1202a4;
    public static final int force_upgrade_dont_close_app = 0x7f1202a5;
    public static final int force_upgrade_download_fail = 0x7f1202a6;
    public static final int force_upgrade_download_link = 0x7f1202a7;
    public static final int force_upgrade_goto_app_store = 0x7f1202a8;
    public static final int force_upgrade_install = 0x7f1202a9;
    public static final int force_upgrade_updating = 0x7f1202aa;
    public static final int fps = 0x7f1202ab;
    public static final int free_time_over = 0x7f1202ac;
    public static final int frequent_operation_notice = 0x7f1202ad;
    public static final int get_active_code_hint = 0x7f1202b0;
    public static final int get_bind_gift_days_tips = 0x7f1202b1;
    public static final int get_free_gift_days_tips = 0x7f1202b2;
    public static final int get_md5_fail = 0x7f1202b3;
    public static final int goal = 0x7f1202b5;
    public static final int gslb_backup = 0x7f1202bc;
    public static final int gslb_main = 0x7f1202bd;
    public static final int h5_main = 0x7f1202be;
    public static final int hardware_low = 0x7f1202bf;
    public static final int hardware_low_4k = 0x7f1202c0;
    public static final int have_activation_code_new;
    public static final int help_center = 0x7f1202c2;
    public static final int help_center_net_fail_notice = 0x7f1202c3;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1202c4;
    public static final int history_watched_movies = 0x7f1202c5;
    public static final int history_watched_series = 0x7f1202c6;
    public static final int home_category_3d = 0x7f1202c7;
    public static final int home_category_adult = 0x7f1202c8;
    public static final int home_category_air = 0x7f1202c9;
    public static final int home_category_all = 0x7f1202ca;
    public static final int home_category_anime = 0x7f1202cb;
    public static final int home_category_doc = 0x7f1202cc;
    public static final int home_category_featured = 0x7f1202cd;
    public static final int home_category_free = 0x7f1202ce;
    public static final int home_category_genera = 0x7f1202cf;
    public static final int home_category_kids = 0x7f1202d0;
    public static final int home_category_kids_l = 0x7f1202d1;
    public static final int home_category_live = 0x7f1202d2;
    public static final int home_category_match = 0x7f1202d3;
    public static final int home_category_movies = 0x7f1202d4;
    public static final int home_category_music = 0x7f1202d5;
    public static final int home_category_national = 0x7f1202d6;
    public static final int home_category_new = 0x7f1202d7;
    public static final int home_category_personal = 0x7f1202d8;
    public static final int home_category_ranking = 0x7f1202d9;
    public static final int home_category_series = 0x7f1202da;
    public static final int home_category_show = 0x7f1202db;
    public static final int home_category_showtime = 0x7f1202dc;
    public static final int home_category_special = 0x7f1202dd;
    public static final int home_category_sports = 0x7f1202de;
    public static final int home_category_top = 0x7f1202df;
    public static final int home_category_uhd = 0x7f1202e0;
    public static final int home_coupon_receive = 0x7f1202e1;
    public static final int home_live_channel_list = 0x7f1202e2;
    public static final int home_live_search_hint = 0x7f1202e3;
    public static final int home_plan = 0x7f1202e4;
    public static final int home_weekly_rankings = 0x7f1202e5;
    public static final int icon_content_description = 0x7f1202e6;
    public static final int image_cache = 0x7f1202e7;
    public static final int info_back = 0x7f1202e8;
    public static final int info_box = 0x7f1202e9;
    public static final int info_exit = 0x7f1202ea;
    public static final int info_fast = 0x7f1202eb;
    public static final int info_infobar = 0x7f1202ed;
    public static final int info_menu = 0x7f1202ef;
    public static final int info_ok = 0x7f1202f0;
    public static final int initial_password = 0x7f1202f5;
    public static final int input_error_tip_new = 0x7f1202f6;
    public static final int input_more_error_tip = 0x7f1202f7;
    public static final int input_num_error_new = 0x7f1202f8;
    public static final int input_pwd_hint = 0x7f1202f9;
    public static final int input_your_new_personal_email = 0x7f1202fa;
    public static final int input_your_personal_email = 0x7f1202fb;
    public static final int insufficient_disk_space = 0x7f1202fc;
    public static final int insufficient_storage = 0x7f1202fd;
    public static final int invite_benefit = 0x7f1202fe;
    public static final int invite_benefit_1 = 0x7f1202ff;
    public static final int invite_benefit_2 = 0x7f120300;
    public static final int invite_click_participate = 0x7f120301;
    public static final int invite_download_tele = 0x7f120302;
    public static final int invite_get_vip = 0x7f120303;
    public static final int invite_my_code = 0x7f120304;
    public static final int invite_participate = 0x7f120305;
    public static final int invite_scan_participate = 0x7f120306;
    public static final int invite_take_photo = 0x7f120307;
    public static final int invite_tips = 0x7f120308;
    public static final int json_err_new = 0x7f120309;
    public static final int language_en = 0x7f12030a;
    public static final int language_english = 0x7f12030b;
    public static final int language_es = 0x7f12030c;
    public static final int language_fr = 0x7f12030d;
    public static final int language_hi = 0x7f12030e;
    public static final int language_ms = 0x7f12030f;
    public static final int language_null = 0x7f120310;
    public static final int language_portugues = 0x7f120311;
    public static final int language_pt = 0x7f120312;
    public static final int language_western = 0x7f120313;
    public static final int language_zh = 0x7f120314;
    public static final int language_zh_HK = 0x7f120315;
    public static final int latest_version;
    public static final int latest_version_frg = 0x7f120317;
    public static final int lb_guidedactions_item_disabled_chevron_alpha = 0x7f120319;
    public static final int lb_guidedactions_item_disabled_description_text_alpha = 0x7f12031a;
    public static final int lb_guidedactions_item_disabled_text_alpha = 0x7f12031b;
    public static final int lb_guidedactions_item_enabled_chevron_alpha = 0x7f12031c;
    public static final int lb_guidedactions_item_unselected_description_text_alpha = 0x7f12031d;
    public static final int lb_guidedactions_item_unselected_text_alpha = 0x7f12031e;
    public static final int lb_guidedactions_width_weight = 0x7f12031f;
    public static final int lb_guidedactions_width_weight_two_panels = 0x7f120320;
    public static final int lb_guidedstep_height_weight = 0x7f120321;
    public static final int lb_guidedstep_height_weight_translucent = 0x7f120322;
    public static final int leave_the_field = 0x7f120323;
    public static final int less_than_limit = 0x7f120324;
    public static final int less_than_one_day = 0x7f120325;
    public static final int live_cr_tip = 0x7f12032b;
    public static final int live_feedback_notice = 0x7f12032c;
    public static final int load_audio_tip;
    public static final int load_complete = 0x7f120335;
    public static final int load_cost = 0x7f120336;
    public static final int loading = 0x7f120337;
    public static final int loading_bad_error = 0x7f120338;
    public static final int loading_error = 0x7f120339;
    public static final int log_key = 0x7f12033a;
    public static final int login_account = 0x7f12033b;
    public static final int login_failed = 0x7f12033c;
    public static final int login_failed_limit = 0x7f12033d;
    public static final int login_invaild_text = 0x7f12033e;
    public static final int login_invaild_tips = 0x7f12033f;
    public static final int login_password = 0x7f120340;
    public static final int logout_cancel = 0x7f120341;
    public static final int logout_confirm = 0x7f120342;
    public static final int logout_dialog_tip = 0x7f120343;
    public static final int loing_password_hint = 0x7f120344;
    public static final int macth_back_play_hint = 0x7f120345;
    public static final int macth_find_error = 0x7f120346;
    public static final int macth_find_fail = 0x7f120347;
    public static final int market_backup = 0x7f120348;
    public static final int market_main = 0x7f120349;
    public static final int media_information = 0x7f120384;
    public static final int memory_tips_content = 0x7f120385;
    public static final int memory_tips_title = 0x7f120386;
    public static final int menu = 0x7f120387;
    public static final int menu_des = 0x7f120388;
    public static final int message_number_hint;
    public static final int message_number_hint_end;
    public static final int message_number_hint_end_complex;
    public static final int mi__selected_audio_track = 0x7f12038c;
    public static final int mi__selected_subtitle_track = 0x7f12038d;
    public static final int mi__selected_video_track = 0x7f12038e;
    public static final int mi_audio_decoder = 0x7f12038f;
    public static final int mi_bit_rate = 0x7f120390;
    public static final int mi_channels = 0x7f120391;
    public static final int mi_codec = 0x7f120392;
    public static final int mi_exo_version = 0x7f120393;
    public static final int mi_ffmpeg_version = 0x7f120394;
    public static final int mi_format = 0x7f120395;
    public static final int mi_frame_rate = 0x7f120396;
    public static final int mi_hint = 0x7f120397;
    public static final int mi_ijk_version = 0x7f120398;
    public static final int mi_language = 0x7f120399;
    public static final int mi_length = 0x7f12039a;
    public static final int mi_media = 0x7f12039b;
    public static final int mi_pixel_format = 0x7f12039c;
    public static final int mi_player = 0x7f12039d;
    public static final int mi_profile_level = 0x7f12039e;
    public static final int mi_ranger_version = 0x7f12039f;
    public static final int mi_resolution = 0x7f1203a0;
    public static final int mi_sample_rate = 0x7f1203a1;
    public static final int mi_stream_fmt1 = 0x7f1203a2;
    public static final int mi_titan_version = 0x7f1203a3;
    public static final int mi_type = 0x7f1203a4;
    public static final int mi_version = 0x7f1203a5;
    public static final int mi_video_codec = 0x7f1203a6;
    public static final int mi_video_decoder = 0x7f1203a7;
    public static final int module_name = 0x7f1203a8;
    public static final int mon_to_fri = 0x7f1203aa;
    public static final int more_char;
    public static final int more_info;
    public static final int mtrl_badge_numberless_content_description = 0x7f1203ad;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1203ae;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1203af;
    public static final int mtrl_picker_a11y_next_month = 0x7f1203b0;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1203b1;
    public static final int mtrl_picker_announce_current_selection = 0x7f1203b2;
    public static final int mtrl_picker_cancel = 0x7f1203b3;
    public static final int mtrl_picker_confirm = 0x7f1203b4;
    public static final int mtrl_picker_date_header_selected = 0x7f1203b5;
    public static final int mtrl_picker_date_header_title = 0x7f1203b6;
    public static final int mtrl_picker_date_header_unselected = 0x7f1203b7;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1203b8;
    public static final int mtrl_picker_invalid_format = 0x7f1203b9;
    public static final int mtrl_picker_invalid_format_example = 0x7f1203ba;
    public static final int mtrl_picker_invalid_format_use = 0x7f1203bb;
    public static final int mtrl_picker_invalid_range = 0x7f1203bc;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1203bd;
    public static final int mtrl_picker_out_of_range = 0x7f1203be;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1203bf;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1203c0;
    public static final int mtrl_picker_range_header_selected = 0x7f1203c1;
    public static final int mtrl_picker_range_header_title = 0x7f1203c2;
    public static final int mtrl_picker_range_header_unselected = 0x7f1203c3;
    public static final int mtrl_picker_save = 0x7f1203c4;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1203c5;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1203c6;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1203c7;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1203c8;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1203c9;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1203ca;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1203cb;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1203cc;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1203cd;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1203ce;
    public static final int my_account_btn_bind_email = 0x7f1203cf;
    public static final int my_account_btn_bind_phone = 0x7f1203d0;
    public static final int my_account_btn_change_email = 0x7f1203d1;
    public static final int my_account_btn_change_phone = 0x7f1203d2;
    public static final int my_account_btn_redeem_code = 0x7f1203d3;
    public static final int my_account_mail_has_bind = 0x7f1203d4;
    public static final int my_account_membership = 0x7f1203d5;
    public static final int my_account_mobile_has_bind = 0x7f1203d6;
    public static final int my_account_mobile_no_bind = 0x7f1203d7;
    public static final int my_account_package_valid_until = 0x7f1203d8;
    public static final int my_account_tips_free_day = 0x7f1203d9;
    public static final int my_account_vip = 0x7f1203da;
    public static final int my_account_vip_has_expired = 0x7f1203db;
    public static final int my_count_login_other_tips = 0x7f1203dc;
    public static final int my_count_mail_no_bind = 0x7f1203dd;
    public static final int my_count_pwd_has_set = 0x7f1203de;
    public static final int my_count_pwd_not_set = 0x7f1203df;
    public static final int my_count_pwd_not_set_tips = 0x7f1203e0;
    public static final int nd_click_fb = 0x7f1203e1;
    public static final int nd_fb_suc = 0x7f1203e2;
    public static final int nd_stable_connect;
    public static final int net_state_tip_new;
    public static final int network_detection = 0x7f1203e5;
    public static final int network_detection_check_network = 0x7f1203e6;
    public static final int network_detection_check_router = 0x7f1203e7;
    public static final int network_timed_out = 0x7f1203e8;
    public static final int new_function = 0x7f1203e9;
    public static final int new_password = 0x7f1203ea;
    public static final int new_pwd_error = 0x7f1203eb;
    public static final int next_epg = 0x7f1203ec;
    public static final int no_ad_for_vips = 0x7f1203ee;
    public static final int no_favorite_yet = 0x7f1203f4;
    public static final int no_item_data;
    public static final int no_lock = 0x7f1203f7;
    public static final int no_subscribe_yet = 0x7f1203f8;
    public static final int normal_upgrade_cancel = 0x7f1203f9;
    public static final int normal_upgrade_click_download_url = 0x7f1203fa;
    public static final int normal_upgrade_download_fail = 0x7f1203fb;
    public static final int normal_upgrade_downloading = 0x7f1203fc;
    public static final int normal_upgrade_goto_app_store = 0x7f1203fd;
    public static final int normal_upgrade_ok = 0x7f1203fe;
    public static final int normal_upgrade_version = 0x7f1203ff;
    public static final int not_keep_activities_later = 0x7f120400;
    public static final int not_keep_activities_set = 0x7f120401;
    public static final int not_keep_activities_title = 0x7f120402;
    public static final int notice_backup = 0x7f120403;
    public static final int notice_main = 0x7f120404;
    public static final int notification_download = 0x7f120405;
    public static final int notification_message = 0x7f120406;
    public static final int notification_personal = 0x7f120407;
    public static final int notification_record = 0x7f120408;
    public static final int notification_search = 0x7f120409;
    public static final int notification_setting = 0x7f12040a;
    public static final int number_limit_tips = 0x7f12040c;
    public static final int old_pwd_error = 0x7f12040d;
    public static final int operation_failed_tips = 0x7f12040e;
    public static final int order_history_active_code = 0x7f12040f;
    public static final int order_history_exchange_success = 0x7f120410;
    public static final int order_history_order_num = 0x7f120411;
    public static final int order_history_paid = 0x7f120412;
    public static final int order_history_purchase_time = 0x7f120413;
    public static final int order_history_refunded = 0x7f120414;
    public static final int order_history_trading_close = 0x7f120415;
    public static final int order_history_unpaid = 0x7f120416;
    public static final int order_history_use_time = 0x7f120417;
    public static final int original_password = 0x7f120418;
    public static final int original_password_wrong = 0x7f120419;
    public static final int out_of_date_new = 0x7f12041a;
    public static final int over_range_hint_new = 0x7f12041b;
    public static final int password_format_wrong = 0x7f12041c;
    public static final int password_not_set = 0x7f12041d;
    public static final int password_set_tip = 0x7f12041e;
    public static final int password_setting_page_tip = 0x7f12041f;
    public static final int password_toggle_content_description = 0x7f120420;
    public static final int path_password_eye = 0x7f120421;
    public static final int path_password_eye_mask_strike_through = 0x7f120422;
    public static final int path_password_eye_mask_visible = 0x7f120423;
    public static final int path_password_strike_through = 0x7f120424;
    public static final int personal_Login_now = 0x7f120426;
    public static final int personal_about = 0x7f120427;
    public static final int personal_account_local_tip = 0x7f120428;
    public static final int personal_account_not_available = 0x7f120429;
    public static final int personal_account_not_vip = 0x7f12042a;
    public static final int personal_account_yes_trial = 0x7f12042b;
    public static final int personal_bind_email = 0x7f12042c;
    public static final int personal_bind_mobile = 0x7f12042d;
    public static final int personal_bind_phone = 0x7f12042e;
    public static final int personal_clean_cache = 0x7f12042f;
    public static final int personal_common_functions = 0x7f120430;
    public static final int personal_confirm_pwd = 0x7f120431;
    public static final int personal_conversion_record_get_failed = 0x7f120432;
    public static final int personal_coupons_coupon_package = 0x7f120433;
    public static final int personal_cur_upgrade = 0x7f120434;
    public static final int personal_email_account = 0x7f120435;
    public static final int personal_email_account_no = 0x7f120436;
    public static final int personal_email_id = 0x7f120437;
    public static final int personal_email_not_exits = 0x7f120438;
    public static final int personal_email_or_verification_code_empty = 0x7f120439;
    public static final int personal_email_retrieve_tip = 0x7f12043a;
    public static final int personal_email_status = 0x7f12043b;
    public static final int personal_email_status_linked = 0x7f12043c;
    public static final int personal_email_status_not_linked = 0x7f12043d;
    public static final int personal_email_unbind_success = 0x7f12043e;
    public static final int personal_enter_new_password = 0x7f12043f;
    public static final int personal_enter_password = 0x7f120440;
    public static final int personal_event_center = 0x7f120441;
    public static final int personal_exchange_record = 0x7f120442;
    public static final int personal_favorites = 0x7f120443;
    public static final int personal_feedback = 0x7f120444;
    public static final int personal_goto_personal_get_vip;
    public static final int personal_help_center = 0x7f120446;
    public static final int personal_incorrect_password = 0x7f120447;
    public static final int personal_invite_friends = 0x7f120448;
    public static final int personal_join_membership;
    public static final int personal_lock = 0x7f12044a;
    public static final int personal_lock_button = 0x7f12044b;
    public static final int personal_login_password = 0x7f12044c;
    public static final int personal_member_center = 0x7f12044d;
    public static final int personal_mobile_account = 0x7f12044e;
    public static final int personal_modify_login_password = 0x7f12044f;
    public static final int personal_my_account = 0x7f120450;
    public static final int personal_my_collection = 0x7f120451;
    public static final int personal_my_favorite_adult = 0x7f120452;
    public static final int personal_my_list = 0x7f120453;
    public static final int personal_my_subscribe = 0x7f120454;
    public static final int personal_new_email = 0x7f120455;
    public static final int personal_new_mobile_account = 0x7f120456;
    public static final int personal_no_conversion_recordes = 0x7f120457;
    public static final int personal_no_order_recordes = 0x7f120458;
    public static final int personal_not_binded = 0x7f120459;
    public static final int personal_open_qrcode = 0x7f12045a;
    public static final int personal_order_history = 0x7f12045b;
    public static final int personal_order_record_get_failed = 0x7f12045c;
    public static final int personal_package_charge = 0x7f12045d;
    public static final int personal_password = 0x7f12045e;
    public static final int personal_password_comfirm = 0x7f12045f;
    public static final int personal_password_format = 0x7f120460;
    public static final int personal_password_format_incorrect = 0x7f120461;
    public static final int personal_password_has_set = 0x7f120462;
    public static final int personal_password_inconsistent = 0x7f120463;
    public static final int personal_password_initial = 0x7f120464;
    public static final int personal_password_modified_successfully = 0x7f120465;
    public static final int personal_password_modify = 0x7f120466;
    public static final int personal_password_new = 0x7f120467;
    public static final int personal_password_not_set = 0x7f120468;
    public static final int personal_password_original = 0x7f120469;
    public static final int personal_password_original_hint = 0x7f12046a;
    public static final int personal_password_reset_email_failed = 0x7f12046b;
    public static final int personal_password_set = 0x7f12046c;
    public static final int personal_password_setting = 0x7f12046d;
    public static final int personal_password_status = 0x7f12046e;
    public static final int personal_password_tips = 0x7f12046f;
    public static final int personal_password_tips_visitor = 0x7f120470;
    public static final int personal_password_tips_visitor_only_email = 0x7f120471;
    public static final int personal_phone_account = 0x7f120472;
    public static final int personal_phone_account_no = 0x7f120473;
    public static final int personal_phone_bind = 0x7f120474;
    public static final int personal_phone_id = 0x7f120475;
    public static final int personal_phone_status = 0x7f120476;
    public static final int personal_phone_status_binded = 0x7f120477;
    public static final int personal_phone_status_not_binded = 0x7f120478;
    public static final int personal_playback_settings = 0x7f120479;
    public static final int personal_please_agree_privacy_policy = 0x7f12047a;
    public static final int personal_please_link_email = 0x7f12047b;
    public static final int personal_primary_password_wrong = 0x7f12047c;
    public static final int personal_read_and_agree = 0x7f12047d;
    public static final int personal_read_and_agree_privacy_policy = 0x7f12047e;
    public static final int personal_recorde = 0x7f12047f;
    public static final int personal_redemption_center = 0x7f120480;
    public static final int personal_redemption_center_singleline = 0x7f120481;
    public static final int personal_renewal_now = 0x7f120482;
    public static final int personal_reset_password = 0x7f120483;
    public static final int personal_retrieve_login_password = 0x7f120484;
    public static final int personal_retrieve_method_email = 0x7f120485;
    public static final int personal_retrieve_method_phone = 0x7f120486;
    public static final int personal_retrieve_through_email = 0x7f120487;
    public static final int personal_retrieve_through_phone = 0x7f120488;
    public static final int personal_rewarding_invitation_singleline = 0x7f120489;
    public static final int personal_safe = 0x7f12048a;
    public static final int personal_scan_tip = 0x7f12048b;
    public static final int personal_select_retrieve_method = 0x7f12048c;
    public static final int personal_send_email = 0x7f12048d;
    public static final int personal_set_pwd_first = 0x7f12048e;
    public static final int personal_set_pwd_visitor_tips;
    public static final int personal_set_up = 0x7f120490;
    public static final int personal_setting_login_password = 0x7f120491;
    public static final int personal_settings_init_parental = 0x7f120492;
    public static final int personal_settings_parental_controls = 0x7f120493;
    public static final int personal_share_app = 0x7f120494;
    public static final int personal_share_app_phone = 0x7f120495;
    public static final int personal_share_app_tv = 0x7f120496;
    public static final int personal_tip_bind_email = 0x7f120497;
    public static final int personal_tip_bind_emal_gift_days = 0x7f120498;
    public static final int personal_tip_dateout_time = 0x7f120499;
    public static final int personal_tip_dateout_time_expired = 0x7f12049a;
    public static final int personal_tip_exp_timeout = 0x7f12049b;
    public static final int personal_tip_has_expired = 0x7f12049c;
    public static final int personal_tip_link_email = 0x7f12049d;
    public static final int personal_tip_link_phone = 0x7f12049e;
    public static final int personal_tip_not_vip = 0x7f12049f;
    public static final int personal_tip_password_reset = 0x7f1204a0;
    public static final int personal_upgrade = 0x7f1204a1;
    public static final int personal_verification_code_empty = 0x7f1204a2;
    public static final int personal_visitor = 0x7f1204a3;
    public static final int phone_already_bind = 0x7f1204a4;
    public static final int phone_bind_failed = 0x7f1204a5;
    public static final int phone_binding_account = 0x7f1204a6;
    public static final int phone_binding_close = 0x7f1204a7;
    public static final int phone_binding_please_remember = 0x7f1204a8;
    public static final int phone_binding_success = 0x7f1204a9;
    public static final int phone_change_bind_dialog_title = 0x7f1204aa;
    public static final int phone_change_bind_success = 0x7f1204ab;
    public static final int phone_mumber_invalid = 0x7f1204ac;
    public static final int phone_number_not_exitst = 0x7f1204ad;
    public static final int phone_please_input_number = 0x7f1204ae;
    public static final int phone_please_input_verifitation_code = 0x7f1204af;
    public static final int phone_retrieve_tip = 0x7f1204b0;
    public static final int phone_sms_already_send = 0x7f1204b1;
    public static final int phone_sms_limited = 0x7f1204b2;
    public static final int phone_sms_system_maintenance = 0x7f1204b3;
    public static final int phone_verification_code_invalid = 0x7f1204b4;
    public static final int phone_verifitation_code_send = 0x7f1204b5;
    public static final int play_bind_email_notice = 0x7f1204b6;
    public static final int play_continue = 0x7f1204b7;
    public static final int play_form_begin = 0x7f1204b8;
    public static final int play_last_time = 0x7f1204b9;
    public static final int play_not_link_email = 0x7f1204ba;
    public static final int play_not_vip;
    public static final int play_not_vip_noflag;
    public static final int play_not_vip_vod = 0x7f1204bd;
    public static final int play_service_expired = 0x7f1204be;
    public static final int play_service_expired_vod = 0x7f1204bf;
    public static final int play_setting_audio = 0x7f1204c0;
    public static final int play_setting_play_ratio = 0x7f1204c1;
    public static final int play_setting_playratio = 0x7f1204c2;
    public static final int play_suggestion_4k = 0x7f1204c3;
    public static final int player_full = 0x7f1204c4;
    public static final int please_scan = 0x7f1204c5;
    public static final int popular_search = 0x7f1204c6;
    public static final int portal_backup = 0x7f1204c7;
    public static final int portal_main = 0x7f1204c8;
    public static final int press_again_to_exits = 0x7f1204c9;
    public static final int press_menu_new = 0x7f1204ca;
    public static final int press_menu_to_purchase = 0x7f1204cb;
    public static final int prev = 0x7f1204cc;
    public static final int program_score;
    public static final int program_title_str = 0x7f1204ce;
    public static final int program_update_to;
    public static final int pruchase_bind_select_method_tips = 0x7f1204d1;
    public static final int purchase_contact = 0x7f1204d2;
    public static final int purchase_coupon_price = 0x7f1204d3;
    public static final int purchase_coupon_tips = 0x7f1204d4;
    public static final int purchase_day = 0x7f1204d5;
    public static final int purchase_dont_use = 0x7f1204d6;
    public static final int purchase_email_input_tip = 0x7f1204d7;
    public static final int purchase_google_lens = 0x7f1204d8;
    public static final int purchase_magis = 0x7f1204d9;
    public static final int purchase_method_first = 0x7f1204da;
    public static final int purchase_method_second = 0x7f1204db;
    public static final int purchase_mobile = 0x7f1204dc;
    public static final int purchase_package_notice = 0x7f1204dd;
    public static final int purchase_qr_scan_tip = 0x7f1204de;
    public static final int purchase_scan_with_the_folling_tools = 0x7f1204df;
    public static final int purchase_tips1 = 0x7f1204e0;
    public static final int purchase_tips2 = 0x7f1204e1;
    public static final int purchase_tv = 0x7f1204e2;
    public static final int purchase_vip_can_login_in = 0x7f1204e3;
    public static final int push_dram_title;
    public static final int push_msg_content = 0x7f1204e5;
    public static final int push_program_title;
    public static final int push_update_text;
    public static final int push_update_title;
    public static final int pwd_cancel = 0x7f1204e9;
    public static final int pwd_confim = 0x7f1204ea;
    public static final int pwd_consistent = 0x7f1204eb;
    public static final int pwd_input_error = 0x7f1204ec;
    public static final int pwd_input_format_error = 0x7f1204ed;
    public static final int pwd_modify_fail = 0x7f1204ee;
    public static final int pwd_modify_suc = 0x7f1204ef;
    public static final int pwd_set_fail = 0x7f1204f0;
    public static final int pwd_set_suc;
    public static final int pwd_time_suc = 0x7f1204f6;
    public static final int qm = 0x7f1204f9;
    public static final int qr_des_one_pref = 0x7f1204fa;
    public static final int qr_des_one_suff = 0x7f1204fb;
    public static final int qr_des_two_perf = 0x7f1204fc;
    public static final int qr_des_two_suff = 0x7f1204fd;
    public static final int questions_contact = 0x7f1204fe;
    public static final int re_login = 0x7f1204ff;
    public static final int recent = 0x7f120500;
    public static final int red_card = 0x7f120501;
    public static final int redeem_already_used_tips = 0x7f120502;
    public static final int redeem_code = 0x7f120503;
    public static final int redeem_code_status = 0x7f120504;
    public static final int redeem_disable = 0x7f120505;
    public static final int redeem_disable_tips = 0x7f120506;
    public static final int redeem_expired = 0x7f120507;
    public static final int redeem_failed = 0x7f120508;
    public static final int redeem_invalid = 0x7f120509;
    public static final int redeem_invalid_tips = 0x7f12050a;
    public static final int redeem_only_expires_tips = 0x7f12050b;
    public static final int redeem_only_mobile_tips = 0x7f12050c;
    public static final int redeem_page_expired = 0x7f12050d;
    public static final int redeem_relogin = 0x7f12050e;
    public static final int redeem_service_days = 0x7f12050f;
    public static final int redeem_time_use = 0x7f120510;
    public static final int redeem_unuse = 0x7f120511;
    public static final int redeem_used = 0x7f120512;
    public static final int redeem_used_tips = 0x7f120513;
    public static final int redeem_valid_until = 0x7f120514;
    public static final int redemption_center = 0x7f120515;
    public static final int redemption_code_expired = 0x7f120516;
    public static final int redemption_code_limited = 0x7f120517;
    public static final int redemption_code_used = 0x7f120518;
    public static final int redemption_code_used_see_result = 0x7f120519;
    public static final int redemption_invalid_code = 0x7f12051a;
    public static final int redemption_success = 0x7f12051b;
    public static final int redemption_success_see_result = 0x7f12051c;
    public static final int refresh = 0x7f12051d;
    public static final int reloading = 0x7f12051e;
    public static final int relogin_tips = 0x7f12051f;
    public static final int remove_device_tips = 0x7f120520;
    public static final int remove_from_favorite;
    public static final int replay = 0x7f120522;
    public static final int resolution = 0x7f120523;
    public static final int restrict_18_tip = 0x7f120524;
    public static final int restrict_lock_deny_tip = 0x7f120525;
    public static final int retrieve_not_bind_email = 0x7f120526;
    public static final int retrieve_not_bind_phone = 0x7f120527;
    public static final int retrieve_pwd_success = 0x7f120528;
    public static final int reverse_virus_present = 0x7f120529;
    public static final int rm_favorite_failed;
    public static final int rm_subscribe_failed;
    public static final int rm_subscription;
    public static final int sample = 0x7f12052d;
    public static final int saturday = 0x7f12052f;
    public static final int scan_qr = 0x7f120530;
    public static final int scan_qr_login = 0x7f120531;
    public static final int screen_16_9 = 0x7f120532;
    public static final int screen_4_3 = 0x7f120533;
    public static final int screen_full = 0x7f120534;
    public static final int screen_normal = 0x7f120535;
    public static final int search = 0x7f120536;
    public static final int search_menu_title = 0x7f120537;
    public static final int search_result_hint;
    public static final int search_type_all;
    public static final int search_type_cast;
    public static final int seek_cost = 0x7f12053b;
    public static final int seek_load_cost = 0x7f12053c;
    public static final int selete_page_hit = 0x7f12053d;
    public static final int send_buy_url = 0x7f12053e;
    public static final int server_timeout_new = 0x7f12053f;
    public static final int set_new_password = 0x7f120540;
    public static final int setting_about_email = 0x7f120541;
    public static final int setting_about_info = 0x7f120542;
    public static final int setting_about_title = 0x7f120543;
    public static final int setting_feedback_iv_contact = 0x7f120544;
    public static final int setting_feedback_iv_notice = 0x7f120545;
    public static final int setting_update_found_latest = 0x7f120546;
    public static final int settings = 0x7f120547;
    public static final int share_app_phone = 0x7f120548;
    public static final int share_app_phone_method1 = 0x7f120549;
    public static final int share_app_phone_method2 = 0x7f12054a;
    public static final int share_app_phone_tips = 0x7f12054b;
    public static final int share_app_phone_tips_one = 0x7f12054c;
    public static final int share_app_phone_tips_two = 0x7f12054d;
    public static final int share_app_tv = 0x7f12054e;
    public static final int share_app_tv_method1 = 0x7f12054f;
    public static final int share_app_tv_method2 = 0x7f120550;
    public static final int share_app_tv_tips = 0x7f120551;
    public static final int share_app_tv_tips_one = 0x7f120552;
    public static final int share_app_tv_tips_three = 0x7f120553;
    public static final int share_app_tv_tips_two = 0x7f120554;
    public static final int show_info = 0x7f120555;
    public static final int sort = 0x7f120556;
    public static final int source;
    public static final int source_hint;
    public static final int space_five = 0x7f120559;
    public static final int space_two = 0x7f12055a;
    public static final int special = 0x7f12055b;
    public static final int start_from = 0x7f12055c;
    public static final int status_bar_notification_info_overflow = 0x7f12055d;
    public static final int str_bind_email = 0x7f120561;
    public static final int string_awards;
    public static final int string_introduction;
    public static final int string_less = 0x7f120564;
    public static final int subscribe_failed;
    public static final int subscribe_success_notice = 0x7f120566;
    public static final int subscription;
    public static final int success_hint_new = 0x7f120568;
    public static final int sunday = 0x7f12056a;
    public static final int switching_audio_tip;
    public static final int system_busy = 0x7f12056c;
    public static final int system_exception = 0x7f12056d;
    public static final int tag_back = 0x7f12056e;
    public static final int tag_live = 0x7f12056f;
    public static final int tcp_speed = 0x7f120570;
    public static final int thumbnail_device_not_support = 0x7f120572;
    public static final int thumbnail_do_not_remind = 0x7f120573;
    public static final int thumbnail_identity_not_support = 0x7f120574;
    public static final int tip_force_bind_force = 0x7f120575;
    public static final int tip_force_bind_normal = 0x7f120576;
    public static final int tip_handle_later = 0x7f120577;
    public static final int tip_invalid_pro_number;
    public static final int tip_jump_page = 0x7f12057a;
    public static final int tip_password_format = 0x7f12057b;
    public static final int title_force_bind = 0x7f12057c;
    public static final int to_set_system_time = 0x7f12057d;
    public static final int toast_enter_cancel_mode = 0x7f12057e;
    public static final int toast_input_invalid_page_number = 0x7f12057f;
    public static final int toggle_player = 0x7f120581;
    public static final int toggle_ratio = 0x7f120582;
    public static final int toggle_render = 0x7f120583;
    public static final int total;
    public static final int total_movelist_number;
    public static final int total_search = 0x7f120586;
    public static final int tracks = 0x7f120587;
    public static final int umeng_btn_detail = 0x7f120589;
    public static final int unknown;
    public static final int unkownInfo = 0x7f12058b;
    public static final int update = 0x7f12058c;
    public static final int update_account = 0x7f12058d;
    public static final int update_auto = 0x7f12058e;
    public static final int update_current_version = 0x7f12058f;
    public static final int update_download_process = 0x7f120590;
    public static final int update_fragemt_detect_upgrade = 0x7f120591;
    public static final int update_id = 0x7f120592;
    public static final int update_later = 0x7f120593;
    public static final int update_now = 0x7f120594;
    public static final int update_service_email = 0x7f120595;
    public static final int update_set = 0x7f120596;
    public static final int updating = 0x7f120597;
    public static final int upgrade_backup = 0x7f120598;
    public static final int upgrade_main = 0x7f120599;
    public static final int use_a_redeem_code = 0x7f12059a;
    public static final int use_id_notice = 0x7f12059b;
    public static final int use_number = 0x7f12059c;
    public static final int use_redeem_code_homepage = 0x7f12059d;
    public static final int use_sn_notice = 0x7f12059e;
    public static final int used_hint_new = 0x7f12059f;
    public static final int user_ef11 = 0x7f1205a0;
    public static final int user_ef12 = 0x7f1205a1;
    public static final int user_ef13 = 0x7f1205a2;
    public static final int user_ef14 = 0x7f1205a3;
    public static final int user_ef15 = 0x7f1205a4;
    public static final int user_ef16 = 0x7f1205a5;
    public static final int user_ef17 = 0x7f1205a6;
    public static final int user_token_invalid = 0x7f1205a7;
    public static final int v_cache = 0x7f1205a8;
    public static final int vdec = 0x7f1205a9;
    public static final int version_format = 0x7f1205aa;
    public static final int version_not_support_dialog_updatedownload_link = 0x7f1205ab;
    public static final int version_stop_content = 0x7f1205ac;
    public static final int version_stop_title = 0x7f1205ad;
    public static final int version_upgrade = 0x7f1205ae;
    public static final int version_upgrade_str;
    public static final int vip_privilege = 0x7f1205b0;
    public static final int visitor_ads_skip_tips = 0x7f1205b1;
    public static final int vistorbindtip = 0x7f1205b2;
    public static final int vod_audio = 0x7f1205b3;
    public static final int vod_delete_all_records = 0x7f1205b4;
    public static final int vod_detail_no_quality;
    public static final int vod_detail_no_related_title = 0x7f1205b6;
    public static final int vod_detail_related_title = 0x7f1205b7;
    public static final int vod_detail_score;
    public static final int vod_detail_un_support_quality;
    public static final int vod_download_subtitle_fail;
    public static final int vod_feedback_close = 0x7f1205bb;
    public static final int vod_feedback_submit = 0x7f1205bc;
    public static final int vod_feedback_submit_success = 0x7f1205bd;
    public static final int vod_feedback_tip = 0x7f1205be;
    public static final int vod_guide_quality = 0x7f1205bf;
    public static final int vod_menu_audio = 0x7f1205c0;
    public static final int vod_menu_audio_settings = 0x7f1205c1;
    public static final int vod_menu_audio_subtitle = 0x7f1205c2;
    public static final int vod_menu_feedback = 0x7f1205c3;
    public static final int vod_menu_more = 0x7f1205c4;
    public static final int vod_menu_player = 0x7f1205c5;
    public static final int vod_menu_player_1 = 0x7f1205c6;
    public static final int vod_menu_player_2 = 0x7f1205c7;
    public static final int vod_menu_player_subtitle = 0x7f1205c8;
    public static final int vod_menu_selection = 0x7f1205c9;
    public static final int vod_menu_subtitle = 0x7f1205ca;
    public static final int vod_menu_switch_player_success = 0x7f1205cb;
    public static final int vod_menu_switching_player = 0x7f1205cc;
    public static final int vod_menu_videosize = 0x7f1205cd;
    public static final int vod_play_av1_hint = 0x7f1205ce;
    public static final int vod_play_av1_playing;
    public static final int vod_play_no_source_available;
    public static final int vod_playback_settings = 0x7f1205d1;
    public static final int vod_search_no_result = 0x7f1205d2;
    public static final int vod_search_no_result_hint1 = 0x7f1205d3;
    public static final int vod_search_no_result_hint2 = 0x7f1205d4;
    public static final int vod_search_text_hint = 0x7f1205d5;
    public static final int vod_setting_subtitle = 0x7f1205d6;
    public static final int vod_setting_subtitle_color = 0x7f1205d7;
    public static final int vod_setting_subtitle_size = 0x7f1205d8;
    public static final int vod_subtitle_color = 0x7f1205d9;
    public static final int vod_subtitle_color_Aa;
    public static final int vod_subtitle_color_white = 0x7f1205db;
    public static final int vod_subtitle_color_yellow = 0x7f1205dc;
    public static final int vod_subtitle_size = 0x7f1205dd;
    public static final int vod_subtitle_size_big;
    public static final int vod_subtitle_size_normal;
    public static final int vod_subtitle_size_small;
    public static final int vod_switch_quality_failed = 0x7f1205e1;
    public static final int vod_switch_quality_success = 0x7f1205e2;
    public static final int vod_tips_switch_quality;
    public static final int voice_load_search_for_you = 0x7f1205e5;
    public static final int voice_no_search_result = 0x7f1205e6;
    public static final int voice_relate_search_result = 0x7f1205e7;
    public static final int warm = 0x7f1205e8;
    public static final int warm_tip = 0x7f1205e9;
    public static final int warm_tips = 0x7f1205ea;
    public static final int watch_now = 0x7f1205eb;
    public static final int weekends = 0x7f1205ed;
    public static final int whats_app = 0x7f1205ee;
    public static final int yellow_card = 0x7f1205ef;
    public static final int you_have_not_granted_app_permissions = 0x7f1205f0;
    public static final int your_new_personal_email = 0x7f1205f1;
    /**
     * This is the highest entry index in the class, 0x05f2. Any value for this type must stay
     * below 0x10000, because the entry takes only 16 bits.
     */
    public static final int your_personal_email = 0x7f1205f2;

    static {
        // Every blank final declared above receives its single assignment here. Java rejects the
        // class if one is assigned twice or left unassigned. The values are literals, so the order
        // of these lines does not affect the result. The first read of any field in this class
        // runs this block before the value is returned.
        account_tips = 0x7f120065;
        adult_zones_tip = 0x7f12009d;
        bl_search_input_hint = 0x7f1200c2;
        current_version_str = 0x7f12017b;
        detail_awards_ = 0x7f120188;
        detail_collect = 0x7f12018b;
        detail_collect_success_hint = 0x7f12018c;
        detail_no_collect_success_hint = 0x7f120193;
        detail_no_data = 0x7f120194;
        detail_no_season = 0x7f120197;
        detail_season = 0x7f12019a;
        detail_season_over = 0x7f12019b;
        detail_season_set = 0x7f12019c;
        detail_temp_set = 0x7f12019e;
        dialog_guide_next = 0x7f1201c5;
        dialog_guide_ok = 0x7f1201c6;
        download_please_insert_storage = 0x7f120218;
        event_notification = 0x7f120257;
        favorite_failed = 0x7f120266;
        // The value 0x7f120290 places filter_back_key_hint between filter_audio (0x7f12028f) and
        // filter_earlier_year (0x7f120291), the same slot it has in the declaration order.
        filter_back_key_hint = 0x7f120290;
        filter_vod_title = 0x7f120297;
        have_activation_code_new = 0x7f1202c1;
        latest_version = 0x7f120316;
        load_audio_tip = 0x7f120334;
        message_number_hint = 0x7f120389;
        message_number_hint_end = 0x7f12038a;
        message_number_hint_end_complex = 0x7f12038b;
        more_char = 0x7f1203ab;
        more_info = 0x7f1203ac;
        nd_stable_connect = 0x7f1203e3;
        net_state_tip_new = 0x7f1203e4;
        no_item_data = 0x7f1203f6;
        personal_goto_personal_get_vip = 0x7f120445;
        personal_join_membership = 0x7f120449;
        personal_set_pwd_visitor_tips = 0x7f12048f;
        play_not_vip = 0x7f1204bb;
        play_not_vip_noflag = 0x7f1204bc;
        program_score = 0x7f1204cd;
        program_update_to = 0x7f1204cf;
        push_dram_title = 0x7f1204e4;
        push_program_title = 0x7f1204e6;
        push_update_text = 0x7f1204e7;
        push_update_title = 0x7f1204e8;
        pwd_set_suc = 0x7f1204f1;
        remove_from_favorite = 0x7f120521;
        rm_favorite_failed = 0x7f12052a;
        rm_subscribe_failed = 0x7f12052b;
        rm_subscription = 0x7f12052c;
        search_result_hint = 0x7f120538;
        search_type_all = 0x7f120539;
        search_type_cast = 0x7f12053a;
        source = 0x7f120557;
        source_hint = 0x7f120558;
        string_awards = 0x7f120562;
        string_introduction = 0x7f120563;
        subscribe_failed = 0x7f120565;
        subscription = 0x7f120567;
        switching_audio_tip = 0x7f12056b;
        tip_invalid_pro_number = 0x7f120579;
        // total and total_movelist_number take consecutive entries 0x0584 and 0x0585.
        // total_search, a plain constant, follows at 0x0586, so plain and blank-final fields share
        // one numbering sequence.
        total = 0x7f120584;
        total_movelist_number = 0x7f120585;
        unknown = 0x7f12058a;
        version_upgrade_str = 0x7f1205af;
        vod_detail_no_quality = 0x7f1205b5;
        vod_detail_score = 0x7f1205b8;
        vod_detail_un_support_quality = 0x7f1205b9;
        vod_download_subtitle_fail = 0x7f1205ba;
        vod_play_av1_playing = 0x7f1205cf;
        vod_play_no_source_available = 0x7f1205d0;
        vod_subtitle_color_Aa = 0x7f1205da;
        vod_subtitle_size_big = 0x7f1205de;
        vod_subtitle_size_normal = 0x7f1205df;
        vod_subtitle_size_small = 0x7f1205e0;
        vod_tips_switch_quality = 0x7f1205e3;
    }
}

    public static final class style {
        public static final int InputPasswordDialog = 0x7f130003;
        public static final int message_pop_style = 0x7f13000a;
        public static final int style_movie_rate_large = 0x7f13000b;
        public static final int style_movie_rate_small = 0x7f13000c;
        public static final int style_msg_size_color = 0x7f13000d;
    }

    public static final class styleable {
        public static final int[] MetroItemPoster = {0x7f010005, 0x7f010006, 0x7f01000a};
        public static final int MetroItemPoster_isLeft = 0;
        public static final int MetroItemPoster_isRight = 1;
        public static final int MetroItemPoster_posterType = 2;
    }

/**
 * XML type, 0x7F15xxxx, with entries 0 to 5 contiguous from 2132082688 (0x7F150000). They sort by
 * name, so file_paths comes first and the badge variants follow alphabetically.
 */
public static final class xml {
    public static final int file_paths = 2132082688;
    public static final int network_security_config = 2132082689;
    /**
     * The standalone_badge gravity variants share a prefix and sort right after it. There is no
     * top_end variant, so do not derive one from an offset.
     */
    public static final int standalone_badge = 2132082690;
    public static final int standalone_badge_gravity_bottom_end = 2132082691;
    public static final int standalone_badge_gravity_bottom_start = 2132082692;
    public static final int standalone_badge_gravity_top_start = 2132082693;
}
}
