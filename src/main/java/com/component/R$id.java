package com.component;

/**
 * This holder class only carries static int constants and has no state or behaviour. Its name
 * contains '$', which Java allows in identifiers, so callers must spell it R$id. A nested class id
 * inside a class com.component.R would get the same binary name, com.component.R$id. The two
 * cannot both exist in this package, because their class files would clash.
 */
public final class R$id {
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
