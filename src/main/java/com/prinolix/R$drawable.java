package com.prinolix;

/**
 * Integer ids for the drawable resources the app can reference, such as R$drawable.bg_toast passed
 * to a resource lookup. Each field is a compile-time constant, so Java copies its value into every
 * class that reads it. If a value here changes, every class using it must be recompiled, or it
 * will keep the old number and resolve the wrong drawable or none. The values follow the Android
 * layout 0xPPTTEEEE: package byte, type byte, 16-bit entry index.
 */
public final class R$drawable {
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
