package com.rentarex;

public final class R {
/**
 * Each constant names a drawable resource by its integer ID, and these values must match the app's
 * compiled resource table. Because they are static final ints, the compiler inlines them into the
 * code that reads them, so editing a value here does not reach classes that were already compiled
 * against the old one.
 */
public static final class drawable {
  /**
   * The IDs follow the Android 0xPPTTEEEE layout: 0x7f is the package byte, 0x08 is the type byte
   * shared by every drawable here, and the low 16 bits are the entry index. For example,
   * 0x7f080007 is entry 7 of type 0x08.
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
  
  public static final int abc_vector_test = 0x7f080055;
  
  /**
   * The entry index jumps from 0x55 to 0x59 here, and again further down, so the IDs are not
   * contiguous. Never work out one drawable's ID by adding an offset to another's; always use the
   * named constant.
   */
  public static final int avd_hide_password = 0x7f080059;
  
  public static final int avd_show_password = 0x7f08005a;
  
  public static final int bg_corners_dialog = 0x7f08007f;
  
  public static final int bg_corners_dialog_center = 0x7f080080;
  
  /**
   * Entries are sorted by name, and every value is distinct. If two names shared a value, both
   * would load the same drawable.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800f6;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f7;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800f8;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800f9;
  
  public static final int btn_radio_off_mtrl = 0x7f0800fb;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800fc;
  
  public static final int btn_radio_on_mtrl = 0x7f0800fd;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800fe;
  
  public static final int design_bottom_navigation_item_background = 0x7f080115;
  
  public static final int design_fab_background = 0x7f080116;
  
  public static final int design_ic_visibility = 0x7f080117;
  
  public static final int design_ic_visibility_off = 0x7f080118;
  
  public static final int design_password_eye = 0x7f080119;
  
  public static final int design_snackbar_background = 0x7f08011a;
  
  public static final int ic_calendar_black_24dp = 0x7f080133;
  
  public static final int ic_clear_black_24dp = 0x7f080136;
  
  public static final int ic_edit_black_24dp = 0x7f08013a;
  
  public static final int ic_keyboard_arrow_left_black_24dp = 0x7f080140;
  
  public static final int ic_keyboard_arrow_right_black_24dp = 0x7f080141;
  
  public static final int ic_menu_arrow_down_black_24dp = 0x7f080153;
  
  public static final int ic_menu_arrow_up_black_24dp = 0x7f080154;
  
  public static final int ic_mtrl_checked_circle = 0x7f080155;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f080156;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080157;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080158;
  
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
  
  public static final int test_custom_background = 0x7f080319;
  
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
}
}
