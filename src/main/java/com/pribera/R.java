package com.pribera;

public final class R {
    public static final class color {
        public static final int color_green = 0x7f060020;
        public static final int color_red = 0x7f060024;
    }

/**
 * Holds the integer IDs of the drawable resources, one static final int per drawable name. Code
 * passes these to resource lookups instead of file names. Because each field is a compile-time
 * constant, javac copies its value into every class that reads it. If a resource is renamed or
 * removed, or IDs are reassigned, every user must be recompiled together with this class, or it
 * will keep the old number.
 */
public static final class drawable {
    /**
     * Each value follows the usual Android packed-ID layout: the high byte is the package, the
     * next byte is the resource type, and the low 16 bits are the entry index. For example,
     * 2131230727 is 0x7F080007, which is package 0x7F, type 0x08 and entry 7. All fields here
     * share the 0x7F08 prefix, so the entries differ only in the low bits.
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
     * Values rise with the alphabetical order of the names but are not contiguous. This field is
     * 2131230805 and the next is 2131230807, so never derive one ID by adding or subtracting from
     * another; always reference the named field.
     */
    public static final int abc_vector_test = 2131230805;
    public static final int animation_activing = 2131230807;
    public static final int animation_loading = 2131230808;
    public static final int avd_hide_password = 2131230809;
    public static final int avd_show_password = 2131230810;
    public static final int bg_auth_selector = 2131230813;
    public static final int bg_auth_selector_etv = 2131230814;
    public static final int bg_auth_selector_luna = 2131230815;
    public static final int bg_auth_tigre_selector = 2131230816;
    /**
     * Several drawables come in families that differ only by a suffix, such as focused, unfocused
     * and selector, each with and without _etv, _luna, _tigre or _unitv. Code that picks a variant
     * has to map each suffix to its own field here. There is no numeric relation between variants;
     * this field and bg_btn_focused_etv are adjacent only because of the name ordering.
     */
    public static final int bg_btn_focused = 2131230824;
    public static final int bg_btn_focused_etv = 2131230825;
    public static final int bg_btn_focused_luna = 2131230826;
    public static final int bg_btn_focused_tigre = 2131230827;
    public static final int bg_btn_focused_unitv = 2131230828;
    public static final int bg_btn_selector = 2131230832;
    public static final int bg_btn_selector_brasiliptv = 2131230833;
    public static final int bg_btn_selector_brasiliptv_redmption = 2131230834;
    public static final int bg_btn_selector_etv = 2131230835;
    public static final int bg_btn_selector_luna = 2131230836;
    public static final int bg_btn_selector_unitv = 2131230837;
    public static final int bg_btn_tigre_selector = 2131230838;
    /**
     * The suffix families are not complete. bg_btn_unfocused has _etv, _luna and _unitv but no
     * _tigre field, while bg_btn_focused has a _tigre field. Code that builds a variant choice
     * must not assume every suffix exists for every base name.
     */
    public static final int bg_btn_unfocused = 2131230839;
    public static final int bg_btn_unfocused_etv = 2131230840;
    public static final int bg_btn_unfocused_luna = 2131230841;
    public static final int bg_btn_unfocused_unitv = 2131230842;
    public static final int bg_button_focused = 2131230843;
    public static final int bg_button_normal = 2131230844;
    public static final int bg_corners_dialog = 2131230847;
    public static final int bg_corners_dialog_center = 2131230848;
    public static final int bg_dialog_brasiliptv = 2131230855;
    public static final int bg_dialog_etv = 2131230858;
    public static final int bg_dialog_latino = 2131230865;
    public static final int bg_dialog_luna = 2131230866;
    public static final int bg_dialog_new = 2131230868;
    public static final int bg_dialog_tigre = 2131230872;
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
    public static final int bg_notify_error = 2131230913;
    public static final int bg_time_remain = 2131230946;
    public static final int bg_time_remain_etv = 2131230947;
    public static final int bg_time_remain_latino = 2131230948;
    public static final int bg_time_remain_luna = 2131230949;
    public static final int bg_time_remain_unitv = 2131230950;
    public static final int bg_unfocused = 2131230952;
    public static final int bg_unfocused_etv = 2131230953;
    public static final int bg_unfocused_luna = 2131230954;
    public static final int btn_checkbox_checked_mtrl = 2131230966;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230967;
    public static final int btn_checkbox_unchecked_mtrl = 2131230968;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230969;
    public static final int btn_radio_off_mtrl = 2131230971;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230972;
    public static final int btn_radio_on_mtrl = 2131230973;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230974;
    public static final int design_bottom_navigation_item_background = 2131230997;
    public static final int design_fab_background = 2131230998;
    public static final int design_ic_visibility = 2131230999;
    public static final int design_ic_visibility_off = 2131231000;
    public static final int design_password_eye = 2131231001;
    public static final int design_snackbar_background = 2131231002;
    public static final int dialog_title_bg = 2131231003;
    public static final int ic_calendar_black_24dp = 2131231027;
    public static final int ic_clear_black_24dp = 2131231030;
    public static final int ic_edit_black_24dp = 2131231034;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131231040;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131231041;
    public static final int ic_menu_arrow_down_black_24dp = 2131231059;
    public static final int ic_menu_arrow_up_black_24dp = 2131231060;
    public static final int ic_mtrl_checked_circle = 2131231061;
    public static final int ic_mtrl_chip_checked_black = 2131231062;
    public static final int ic_mtrl_chip_checked_circle = 2131231063;
    public static final int ic_mtrl_chip_close_circle = 2131231064;
    /**
     * The numbered names icon_activing1 to 3 and load_1 to 8 get consecutive IDs here only because
     * their names sort next to each other. If a frame is added or renamed, the IDs can shift, so
     * frame sequences should list the fields by name.
     */
    public static final int icon_activing1 = 2131231116;
    public static final int icon_activing2 = 2131231117;
    public static final int icon_activing3 = 2131231118;
    public static final int icon_between_line = 2131231119;
    public static final int icon_edit_cursor = 2131231124;
    public static final int icon_edit_cursor_tigre = 2131231125;
    public static final int icon_edit_cursor_unitv = 2131231126;
    public static final int icon_notify_error = 2131231139;
    public static final int icon_tab_line = 2131231149;
    public static final int icon_text_dot = 2131231150;
    /**
     * load_1 to load_8 currently run from 2131231226 to 2131231233, which are eight consecutive
     * values. That holds only for this build's ID assignment.
     */
    public static final int load_1 = 2131231226;
    public static final int load_2 = 2131231227;
    public static final int load_3 = 2131231228;
    public static final int load_4 = 2131231229;
    public static final int load_5 = 2131231230;
    public static final int load_6 = 2131231231;
    public static final int load_7 = 2131231232;
    public static final int load_8 = 2131231233;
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
    public static final int selector_bg_button = 2131231346;
    public static final int selector_color_text = 2131231359;
    public static final int shape_redmption_focused = 2131231499;
    public static final int shape_redmption_normal = 2131231500;
    public static final int test_custom_background = 2131231513;
    public static final int tooltip_frame_dark = 2131231516;
    public static final int tooltip_frame_light = 2131231517;
    /**
     * The umeng_ prefixed drawables are named for the library that ships them. They keep their
     * library names, so renaming them here alone would break the library's own lookups.
     */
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
}

    public static final class id {
        public static final int btnConfirm = 0x7f0a0061;
        public static final int btnReEnter = 0x7f0a0063;
        public static final int llActiving = 0x7f0a0183;
        public static final int llExchangeFail = 0x7f0a0188;
        public static final int llRemeedFail2 = 0x7f0a018e;
        public static final int llRemeedFail3 = 0x7f0a018f;
        public static final int llRemeedFail4 = 0x7f0a0190;
        public static final int mButtonExit = 0x7f0a01f4;
        public static final int mImageActiving = 0x7f0a026b;
        public static final int mImageQRCode = 0x7f0a0275;
        public static final int mLayoutExit = 0x7f0a030e;
        public static final int mTextAuthTime = 0x7f0a0401;
        public static final int mTextContinue = 0x7f0a0409;
        public static final int mTextPressMenu = 0x7f0a043d;
        public static final int mTextShowCode = 0x7f0a044b;
        public static final int mTextTips = 0x7f0a0452;
        public static final int mTextTitle = 0x7f0a0455;
        public static final int mTextUseCode = 0x7f0a045a;
        public static final int tvRedeemCode = 0x7f0a069f;
        public static final int tvRedeemCodeStatus = 0x7f0a06a0;
        public static final int tvRedeemOther = 0x7f0a06a1;
        public static final int tvRedeemOtherDes = 0x7f0a06a2;
        public static final int tvRedeemTime = 0x7f0a06a3;
        public static final int tvRedeemTimeDes = 0x7f0a06a4;
        public static final int tvRedeemTips = 0x7f0a06a5;
    }

    public static final class layout {
        public static final int dialog_bottom_info_brasiliptv = 0x7f0d0024;
        public static final int dialog_exchange_brasiliptv = 0x7f0d0033;
    }

    public static final class string {
        public static final int activation_eg10 = 0x7f12006c;
        public static final int activation_eg7 = 0x7f120072;
        public static final int activation_eg8 = 0x7f120073;
        public static final int activation_failed = 0x7f120075;
        public static final int activation_failed_and_code_used = 0x7f120076;
        public static final int authmanager_purchase = 0x7f1200b0;
        public static final int empty_sn_new = 0x7f120238;
        public static final int have_activation_code_new = 0x7f1202c1;
        public static final int input_error_tip_new = 0x7f1202f6;
        public static final int net_state_tip_new = 0x7f1203e4;
        public static final int press_menu_new = 0x7f1204ca;
        public static final int press_menu_to_purchase = 0x7f1204cb;
        public static final int redeem_already_used_tips = 0x7f120502;
        public static final int redeem_expired = 0x7f120507;
        public static final int redeem_failed = 0x7f120508;
        public static final int redeem_invalid = 0x7f120509;
        public static final int redeem_invalid_tips = 0x7f12050a;
        public static final int redeem_only_expires_tips = 0x7f12050b;
        public static final int redeem_only_mobile_tips = 0x7f12050c;
        public static final int redeem_service_days = 0x7f12050f;
        public static final int redeem_time_use = 0x7f120510;
        public static final int redeem_unuse = 0x7f120511;
        public static final int redeem_used = 0x7f120512;
        public static final int redeem_used_tips = 0x7f120513;
        public static final int redeem_valid_until = 0x7f120514;
        public static final int redemption_code_expired = 0x7f120516;
        public static final int redemption_code_limited = 0x7f120517;
        public static final int redemption_code_used = 0x7f120518;
        public static final int redemption_code_used_see_result = 0x7f120519;
        public static final int redemption_invalid_code = 0x7f12051a;
        public static final int redemption_success = 0x7f12051b;
        public static final int redemption_success_see_result = 0x7f12051c;
        public static final int server_timeout_new = 0x7f12053f;
    }

    public static final class style {
        public static final int dialog = 0x7f130008;
    }
}
