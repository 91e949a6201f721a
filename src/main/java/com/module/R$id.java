package com.module;

/**
 * Table of int ids, one per name. Every field is public static final with a literal value, which
 * makes it a compile-time constant. The Java compiler copies the number into each class that reads
 * it, and such reads may appear as switch case labels. A changed value here reaches callers only
 * after they are recompiled, and removing final would make those case labels fail to compile. All
 * values lie between 2131361793 and 2131363607, all are positive, and no two fields share a value.
 * So none equals 0 or View.NO_ID (-1), and equality alone tells any two apart.
 */
public final class R$id {
  /**
   * 2131361793 is 0x7F0A0001 in hex. In the Android resource id layout that is a top byte 0x7F, a
   * next byte 0x0A and a 16-bit entry index 0x0001. Every field in this class has the same upper
   * half, 0x7F0A. Only the low 16 bits differ, from 0x0001 here up to 0x0717 at the highest value,
   * 2131363607.
   */
  public static final int BOTTOM_END = 2131361793;
  
  public static final int BOTTOM_LEFT = 2131361794;
  
  public static final int BOTTOM_RIGHT = 2131361795;
  
  public static final int BOTTOM_START = 2131361796;
  
  /**
   * Across the whole class, sorting the names by character code gives ascending values. Upper-case
   * letters sort before lower-case ones, so Live (2131361799) falls between BOTTOM_START
   * (2131361796) and TOP_END (2131361803). Compare these ids only for equality, since their order
   * follows spelling and not any layout or screen order.
   */
  public static final int Live = 2131361799;
  
  public static final int TOP_END = 2131361803;
  
  public static final int TOP_LEFT = 2131361804;
  
  public static final int TOP_RIGHT = 2131361805;
  
  public static final int TOP_START = 2131361806;
  
  public static final int accessibility_action_clickable_span = 2131361811;
  
  public static final int accessibility_custom_action_0 = 2131361812;
  
  public static final int accessibility_custom_action_1 = 2131361813;
  
  /**
   * The numbered series sorts as strings, so _10 comes right after _1 and before _2. As a result
   * accessibility_custom_action_0 + 2 is 2131361814, which is _10, not _2 (2131361824). Refer to
   * each one by name and never compute one from another by adding an index.
   */
  public static final int accessibility_custom_action_10 = 2131361814;
  
  public static final int accessibility_custom_action_11 = 2131361815;
  
  public static final int accessibility_custom_action_12 = 2131361816;
  
  public static final int accessibility_custom_action_13 = 2131361817;
  
  public static final int accessibility_custom_action_14 = 2131361818;
  
  public static final int accessibility_custom_action_15 = 2131361819;
  
  public static final int accessibility_custom_action_16 = 2131361820;
  
  public static final int accessibility_custom_action_17 = 2131361821;
  
  public static final int accessibility_custom_action_18 = 2131361822;
  
  public static final int accessibility_custom_action_19 = 2131361823;
  
  public static final int accessibility_custom_action_2 = 2131361824;
  
  public static final int accessibility_custom_action_20 = 2131361825;
  
  public static final int accessibility_custom_action_21 = 2131361826;
  
  public static final int accessibility_custom_action_22 = 2131361827;
  
  public static final int accessibility_custom_action_23 = 2131361828;
  
  public static final int accessibility_custom_action_24 = 2131361829;
  
  public static final int accessibility_custom_action_25 = 2131361830;
  
  public static final int accessibility_custom_action_26 = 2131361831;
  
  public static final int accessibility_custom_action_27 = 2131361832;
  
  public static final int accessibility_custom_action_28 = 2131361833;
  
  public static final int accessibility_custom_action_29 = 2131361834;
  
  public static final int accessibility_custom_action_3 = 2131361835;
  
  public static final int accessibility_custom_action_30 = 2131361836;
  
  public static final int accessibility_custom_action_31 = 2131361837;
  
  public static final int accessibility_custom_action_4 = 2131361838;
  
  public static final int accessibility_custom_action_5 = 2131361839;
  
  public static final int accessibility_custom_action_6 = 2131361840;
  
  public static final int accessibility_custom_action_7 = 2131361841;
  
  public static final int accessibility_custom_action_8 = 2131361842;
  
  public static final int accessibility_custom_action_9 = 2131361843;
  
  public static final int action0 = 2131361844;
  
  public static final int action_bar = 2131361845;
  
  public static final int action_bar_activity_content = 2131361846;
  
  public static final int action_bar_container = 2131361847;
  
  public static final int action_bar_root = 2131361848;
  
  public static final int action_bar_spinner = 2131361849;
  
  public static final int action_bar_subtitle = 2131361850;
  
  public static final int action_bar_title = 2131361851;
  
  public static final int action_container = 2131361852;
  
  public static final int action_context_bar = 2131361853;
  
  public static final int action_divider = 2131361854;
  
  public static final int action_image = 2131361855;
  
  public static final int action_menu_divider = 2131361856;
  
  public static final int action_menu_presenter = 2131361857;
  
  public static final int action_mode_bar = 2131361858;
  
  public static final int action_mode_bar_stub = 2131361859;
  
  public static final int action_mode_close_button = 2131361860;
  
  public static final int action_text = 2131361861;
  
  public static final int actions = 2131361862;
  
  public static final int activity_chooser_view_content = 2131361863;
  
  public static final int add = 2131361865;
  
  public static final int adjust_height = 2131361866;
  
  public static final int adjust_width = 2131361867;
  
  public static final int alertTitle = 2131361868;
  
  public static final int always = 2131361870;
  
  public static final int async = 2131361871;
  
  public static final int auto = 2131361872;
  
  public static final int back_feedback_info = 2131361874;
  
  public static final int back_feedback_submit = 2131361875;
  
  public static final int bannerContainer = 2131361876;
  
  public static final int bannerDefaultImage = 2131361877;
  
  public static final int bannerTitle = 2131361878;
  
  public static final int bannerViewPager = 2131361879;
  
  public static final int base_dialog_root_view = 2131361881;
  
  public static final int beginning = 2131361882;
  
  public static final int blocking = 2131361884;
  
  public static final int bottom = 2131361885;
  
  public static final int btnConfirm = 2131361889;
  
  public static final int btnReEnter = 2131361891;
  
  public static final int btn_play_continue = 2131361893;
  
  public static final int btn_toPlay = 2131361897;
  
  public static final int buttonPanel = 2131361898;
  
  public static final int cancel_action = 2131361900;
  
  public static final int cancel_button = 2131361901;
  
  public static final int center = 2131361902;
  
  public static final int center_crop = 2131361903;
  
  public static final int center_inside = 2131361905;
  
  public static final int checkbox = 2131361910;
  
  public static final int checked = 2131361911;
  
  public static final int childlock_AttentionText = 2131361912;
  
  public static final int chip = 2131361914;
  
  public static final int chip_group = 2131361915;
  
  public static final int chronometer = 2131361916;
  
  public static final int circleIndicator = 2131361917;
  
  public static final int clear_text = 2131361918;
  
  public static final int collapseActionView = 2131361922;
  
  public static final int confirm_button = 2131361923;
  
  public static final int container = 2131361924;
  
  public static final int content = 2131361925;
  
  public static final int contentPanel = 2131361926;
  
  public static final int coordinator = 2131361927;
  
  public static final int custom = 2131361928;
  
  public static final int customPanel = 2131361929;
  
  public static final int cut = 2131361930;
  
  public static final int dark = 2131361932;
  
  public static final int date_picker_actions = 2131361933;
  
  public static final int decor_content_parent = 2131361935;
  
  public static final int default_activity_button = 2131361936;
  
  public static final int design_bottom_sheet = 2131361937;
  
  public static final int design_menu_item_action_area = 2131361938;
  
  public static final int design_menu_item_action_area_stub = 2131361939;
  
  public static final int design_menu_item_text = 2131361940;
  
  public static final int design_navigation_view = 2131361941;
  
  public static final int dialog_button = 2131361943;
  
  public static final int disableHome = 2131361946;
  
  public static final int dropdown_menu = 2131361947;
  
  public static final int edit_query = 2131361949;
  
  public static final int end = 2131361950;
  
  public static final int end_padder = 2131361951;
  
  public static final int expand_activities_button = 2131361959;
  
  public static final int expanded_menu = 2131361960;
  
  public static final int fade = 2131361962;
  
  public static final int fb_btn_back_abnormal_exit = 2131361963;
  
  public static final int fb_btn_back_audio_and_video_not_sync = 2131361964;
  
  public static final int fb_btn_back_blank_screen_or_video_not_sync = 2131361965;
  
  public static final int fb_btn_back_not_play = 2131361966;
  
  public static final int fb_btn_back_others = 2131361967;
  
  public static final int fb_btn_back_program_content_missing = 2131361968;
  
  public static final int fb_btn_back_program_details_error = 2131361969;
  
  public static final int fb_btn_back_program_epg_missing = 2131361970;
  
  public static final int fb_btn_back_repeat_play = 2131361971;
  
  public static final int fb_btn_back_resolution_too_low = 2131361972;
  
  public static final int fb_btn_live_epg_empty_or_error = 2131361973;
  
  public static final int fb_btn_live_language_error = 2131361974;
  
  public static final int fb_btn_live_no_signal_or_black_screen = 2131361975;
  
  public static final int fb_btn_live_no_sound_or_volume_too_low = 2131361976;
  
  public static final int fb_btn_live_others = 2131361977;
  
  public static final int fb_btn_live_playback_error = 2131361978;
  
  public static final int fb_btn_live_repeat_play = 2131361979;
  
  public static final int fb_btn_live_screen_freezing_or_glitching = 2131361980;
  
  public static final int feedback_back_grp = 2131361991;
  
  public static final int feedback_info = 2131361992;
  
  public static final int feedback_live_grp = 2131361993;
  
  public static final int fill = 2131361995;
  
  public static final int filled = 2131361998;
  
  public static final int filter_chip = 2131361999;
  
  public static final int fit_center = 2131362002;
  
  public static final int fit_end = 2131362003;
  
  public static final int fit_start = 2131362004;
  
  public static final int fit_xy = 2131362005;
  
  public static final int fixed = 2131362006;
  
  public static final int flServer = 2131362028;
  
  public static final int focus_boder_aphla = 2131362035;
  
  public static final int focus_boder_bg = 2131362036;
  
  public static final int focus_boder_decrease_y = 2131362037;
  
  public static final int focus_boder_durtion = 2131362038;
  
  public static final int focus_boder_next_rect = 2131362039;
  
  public static final int focus_boder_no_trans = 2131362040;
  
  public static final int focus_boder_regular = 2131362041;
  
  public static final int focus_boder_scale_x = 2131362042;
  
  public static final int focus_boder_scale_y = 2131362043;
  
  public static final int forever = 2131362044;
  
  public static final int fragment_container_view_tag = 2131362046;
  
  public static final int ghost_view = 2131362048;
  
  public static final int ghost_view_holder = 2131362049;
  
  public static final int glide_custom_view_target_tag = 2131362051;
  
  public static final int gone = 2131362052;
  
  public static final int group_divider = 2131362053;
  
  public static final int height = 2131362056;
  
  public static final int home = 2131362058;
  
  public static final int homeAsUp = 2131362059;
  
  public static final int icon = 2131362065;
  
  public static final int icon_group = 2131362066;
  
  public static final int icon_only = 2131362068;
  
  /**
   * If one of these ids is passed as the key to View.setTag(int, Object), its 0x7F top byte meets
   * that method's rule that a key be an application-specific resource id. A key whose top byte is
   * below 0x02 is rejected there with IllegalArgumentException.
   */
  public static final int id_tag_autolayout_margin = 2131362069;
  
  public static final int id_tag_autolayout_padding = 2131362070;
  
  public static final int id_tag_autolayout_size = 2131362071;
  
  public static final int ifRoom = 2131362072;
  
  public static final int image = 2131362073;
  
  public static final int imageView_loading = 2131362084;
  
  public static final int indicatorInside = 2131362085;
  
  public static final int info = 2131362086;
  
  public static final int invisible = 2131362087;
  
  public static final int italic = 2131362089;
  
  public static final int item1 = 2131362090;
  
  public static final int item2 = 2131362091;
  
  public static final int item3 = 2131362092;
  
  public static final int item4 = 2131362093;
  
  public static final int item_touch_helper_previous_elevation = 2131362094;
  
  public static final int ivBackQrCode = 2131362096;
  
  public static final int ivIcon = 2131362100;
  
  public static final int ivLiveQrCode = 2131362102;
  
  public static final int ivLocation = 2131362103;
  
  public static final int ivTime = 2131362115;
  
  /**
   * key_0 through key_9 are consecutive, 2131362131 to 2131362140. As the values stand, key_0 + n
   * equals key_n for n from 0 to 9. That holds only while no other name sorts between "key_0" and
   * "key_9" (a name such as key_1a would). Code that relies on the offset should check that the
   * result stays within this range.
   */
  public static final int key_0 = 2131362131;
  
  public static final int key_1 = 2131362132;
  
  public static final int key_2 = 2131362133;
  
  public static final int key_3 = 2131362134;
  
  public static final int key_4 = 2131362135;
  
  public static final int key_5 = 2131362136;
  
  public static final int key_6 = 2131362137;
  
  public static final int key_7 = 2131362138;
  
  public static final int key_8 = 2131362139;
  
  public static final int key_9 = 2131362140;
  
  public static final int labeled = 2131362142;
  
  public static final int largeLabel = 2131362143;
  
  public static final int layout_loading_text = 2131362148;
  
  public static final int lb_control_closed_captioning = 2131362149;
  
  public static final int lb_control_fast_forward = 2131362150;
  
  public static final int lb_control_fast_rewind = 2131362151;
  
  public static final int lb_control_high_quality = 2131362152;
  
  public static final int lb_control_more_actions = 2131362153;
  
  public static final int lb_control_play_pause = 2131362154;
  
  public static final int lb_control_repeat = 2131362155;
  
  public static final int lb_control_shuffle = 2131362156;
  
  public static final int lb_control_skip_next = 2131362157;
  
  public static final int lb_control_skip_previous = 2131362158;
  
  public static final int lb_control_thumbs_down = 2131362159;
  
  public static final int lb_control_thumbs_up = 2131362160;
  
  public static final int lb_focus_animator = 2131362161;
  
  public static final int lb_guidedstep_background = 2131362162;
  
  public static final int lb_row_container_header_dock = 2131362163;
  
  public static final int lb_shadow_focused = 2131362164;
  
  public static final int lb_shadow_impl = 2131362165;
  
  public static final int lb_shadow_normal = 2131362166;
  
  public static final int lb_slide_transition_value = 2131362167;
  
  public static final int left = 2131362168;
  
  public static final int light = 2131362170;
  
  public static final int line = 2131362171;
  
  public static final int line1 = 2131362172;
  
  public static final int line3 = 2131362173;
  
  public static final int listMode = 2131362174;
  
  public static final int list_item = 2131362175;
  
  public static final int live_feedback_submit = 2131362177;
  
  public static final int llActiving = 2131362179;
  
  public static final int llExchangeFail = 2131362184;
  
  public static final int llRemeedFail1 = 2131362189;
  
  public static final int llRemeedFail2 = 2131362190;
  
  public static final int llRemeedFail3 = 2131362191;
  
  public static final int llRemeedFail4 = 2131362192;
  
  public static final int ll_error_msg = 2131362198;
  
  public static final int loading = 2131362200;
  
  public static final int loading_msg = 2131362203;
  
  public static final int loading_progress = 2131362204;
  
  public static final int mAllBtnContainer = 2131362215;
  
  public static final int mAllDownloadLink = 2131362216;
  
  public static final int mBtnReLogin = 2131362274;
  
  public static final int mBtnUpdateNow = 2131362285;
  
  public static final int mBtnUpgrade = 2131362286;
  
  public static final int mButton = 2131362288;
  
  public static final int mButtonCancelOrReEnter = 2131362290;
  
  public static final int mButtonExit = 2131362292;
  
  public static final int mButtonExitFail = 2131362293;
  
  public static final int mButtonExitSuc = 2131362294;
  
  public static final int mButtonReEnter = 2131362296;
  
  public static final int mEditPasswordConfirm = 2131362347;
  
  public static final int mEditPasswordNew = 2131362350;
  
  public static final int mImageActiving = 2131362411;
  
  public static final int mImageQRCode = 2131362421;
  
  public static final int mImgWaring = 2131362453;
  
  public static final int mIvArrow = 2131362465;
  
  public static final int mIvContent = 2131362474;
  
  public static final int mIvKey0 = 2131362491;
  
  public static final int mIvPlayType = 2131362506;
  
  public static final int mIvQrCode = 2131362510;
  
  public static final int mIvWaring = 2131362538;
  
  public static final int mLayoutActiving = 2131362551;
  
  public static final int mLayoutButton = 2131362557;
  
  public static final int mLayoutButtons = 2131362558;
  
  public static final int mLayoutConfirm = 2131362565;
  
  public static final int mLayoutEdit = 2131362571;
  
  public static final int mLayoutError = 2131362573;
  
  public static final int mLayoutExit = 2131362574;
  
  public static final int mLayoutInputCode = 2131362583;
  
  public static final int mLayoutNew = 2131362594;
  
  public static final int mLayoutPasswordInput = 2131362604;
  
  public static final int mLayoutPasswordSet = 2131362605;
  
  public static final int mLayoutReConfirm = 2131362616;
  
  public static final int mLlTipInfo = 2131362672;
  
  public static final int mPauseAd = 2131362709;
  
  public static final int mPreviewFrameLayout = 2131362733;
  
  public static final int mServerList = 2131362798;
  
  public static final int mStvReleaseNote = 2131362805;
  
  public static final int mTextAuthTime = 2131362817;
  
  public static final int mTextConfirm = 2131362822;
  
  public static final int mTextContent = 2131362824;
  
  public static final int mTextContinue = 2131362825;
  
  public static final int mTextInputTip = 2131362841;
  
  public static final int mTextNew = 2131362857;
  
  public static final int mTextPressMenu = 2131362877;
  
  public static final int mTextQuestion = 2131362883;
  
  public static final int mTextShowCode = 2131362891;
  
  public static final int mTextTips = 2131362898;
  
  public static final int mTextTipsFail = 2131362899;
  
  public static final int mTextTipsSuc = 2131362900;
  
  public static final int mTextTitleSuc = 2131362902;
  
  public static final int mTextUseCode = 2131362906;
  
  public static final int mTvBackHelpCenter = 2131362919;
  
  public static final int mTvConfirmPwdHint = 2131362939;
  
  public static final int mTvContract = 2131362943;
  
  public static final int mTvDataInfo = 2131362952;
  
  public static final int mTvDontCloseApp = 2131362962;
  
  public static final int mTvDownloadFail = 2131362966;
  
  public static final int mTvDownloadLink = 2131362968;
  
  public static final int mTvDownloadLinkDesc = 2131362969;
  
  public static final int mTvForceTip = 2131362988;
  
  public static final int mTvFunc = 2131362993;
  
  public static final int mTvKeyDesc = 2131363012;
  
  public static final int mTvLiveHelpCenter = 2131363018;
  
  public static final int mTvNav = 2131363037;
  
  public static final int mTvNewFunc = 2131363040;
  
  public static final int mTvNum = 2131363050;
  
  public static final int mTvOfficialDownloadUrl = 2131363052;
  
  public static final int mTvPwdHint = 2131363077;
  
  public static final int mTvQrDesc = 2131363078;
  
  public static final int mTvServiceEmail = 2131363092;
  
  public static final int mTvUpdating = 2131363126;
  
  public static final int mTvUserMessage = 2131363128;
  
  public static final int mTvVersionName = 2131363132;
  
  public static final int mTvVodTips = 2131363136;
  
  public static final int mTvWrongHint = 2131363143;
  
  public static final int mUpvProgress = 2131363145;
  
  public static final int mViewLine = 2131363165;
  
  public static final int margin = 2131363178;
  
  public static final int marginBottom = 2131363179;
  
  public static final int marginLeft = 2131363180;
  
  public static final int marginRight = 2131363181;
  
  public static final int marginTop = 2131363182;
  
  public static final int masked = 2131363183;
  
  public static final int matrix = 2131363185;
  
  public static final int maxHeight = 2131363186;
  
  public static final int maxWidth = 2131363187;
  
  public static final int media_actions = 2131363188;
  
  public static final int media_controller_compat_view_tag = 2131363189;
  
  public static final int message = 2131363190;
  
  public static final int middle = 2131363192;
  
  public static final int minHeight = 2131363193;
  
  public static final int minWidth = 2131363194;
  
  public static final int mini = 2131363195;
  
  public static final int month_grid = 2131363196;
  
  public static final int month_navigation_bar = 2131363197;
  
  public static final int month_navigation_fragment_toggle = 2131363198;
  
  public static final int month_navigation_next = 2131363199;
  
  public static final int month_navigation_previous = 2131363200;
  
  public static final int month_title = 2131363201;
  
  public static final int mtrl_calendar_day_selector_frame = 2131363202;
  
  public static final int mtrl_calendar_days_of_week = 2131363203;
  
  public static final int mtrl_calendar_frame = 2131363204;
  
  public static final int mtrl_calendar_main_pane = 2131363205;
  
  public static final int mtrl_calendar_months = 2131363206;
  
  public static final int mtrl_calendar_selection_frame = 2131363207;
  
  public static final int mtrl_calendar_text_input_frame = 2131363208;
  
  public static final int mtrl_calendar_year_selector_frame = 2131363209;
  
  public static final int mtrl_card_checked_layer_id = 2131363210;
  
  public static final int mtrl_child_content_container = 2131363211;
  
  public static final int mtrl_internal_children_alpha_tag = 2131363212;
  
  public static final int mtrl_picker_fullscreen = 2131363213;
  
  public static final int mtrl_picker_header = 2131363214;
  
  public static final int mtrl_picker_header_selection_text = 2131363215;
  
  public static final int mtrl_picker_header_title_and_selection = 2131363216;
  
  public static final int mtrl_picker_header_toggle = 2131363217;
  
  public static final int mtrl_picker_text_input_date = 2131363218;
  
  public static final int mtrl_picker_text_input_range_end = 2131363219;
  
  public static final int mtrl_picker_text_input_range_start = 2131363220;
  
  public static final int mtrl_picker_title_text = 2131363221;
  
  public static final int multiply = 2131363222;
  
  public static final int navigation_header_container = 2131363224;
  
  public static final int never = 2131363225;
  
  public static final int none = 2131363227;
  
  public static final int normal = 2131363228;
  
  public static final int notification_background = 2131363229;
  
  public static final int notification_bar_image = 2131363230;
  
  public static final int notification_large_icon1 = 2131363231;
  
  public static final int notification_large_icon2 = 2131363232;
  
  public static final int notification_main_column = 2131363233;
  
  public static final int notification_main_column_container = 2131363234;
  
  public static final int notification_text = 2131363235;
  
  public static final int notification_title = 2131363236;
  
  public static final int numIndicator = 2131363237;
  
  public static final int numIndicatorInside = 2131363238;
  
  public static final int off = 2131363240;
  
  public static final int on = 2131363241;
  
  public static final int outline = 2131363242;
  
  public static final int packed = 2131363244;
  
  public static final int padding = 2131363245;
  
  public static final int paddingBottom = 2131363246;
  
  public static final int paddingLeft = 2131363247;
  
  public static final int paddingRight = 2131363248;
  
  public static final int paddingTop = 2131363249;
  
  public static final int parallax = 2131363250;
  
  public static final int parent = 2131363251;
  
  public static final int parentPanel = 2131363252;
  
  public static final int parent_matrix = 2131363253;
  
  public static final int password_toggle = 2131363254;
  
  public static final int percent = 2131363256;
  
  public static final int pin = 2131363257;
  
  public static final int progress_circular = 2131363289;
  
  public static final int progress_horizontal = 2131363290;
  
  public static final int radio = 2131363294;
  
  public static final int right = 2131363296;
  
  public static final int right_icon = 2131363297;
  
  public static final int right_side = 2131363298;
  
  public static final int rlConfirm = 2131363302;
  
  public static final int rootLayout = 2131363313;
  
  public static final int rounded = 2131363314;
  
  public static final int row_content = 2131363315;
  
  public static final int row_header = 2131363316;
  
  public static final int save_non_transition_alpha = 2131363321;
  
  public static final int save_overlay_view = 2131363322;
  
  public static final int scale = 2131363323;
  
  public static final int screen = 2131363324;
  
  public static final int scrollIndicatorDown = 2131363326;
  
  public static final int scrollIndicatorUp = 2131363327;
  
  public static final int scrollView = 2131363328;
  
  public static final int scrollable = 2131363329;
  
  public static final int search_badge = 2131363331;
  
  public static final int search_bar = 2131363332;
  
  public static final int search_button = 2131363333;
  
  public static final int search_close_btn = 2131363334;
  
  public static final int search_edit_frame = 2131363335;
  
  public static final int search_go_btn = 2131363336;
  
  public static final int search_mag_icon = 2131363337;
  
  public static final int search_plate = 2131363338;
  
  public static final int search_src_text = 2131363339;
  
  public static final int search_voice_btn = 2131363340;
  
  public static final int select_dialog_listview = 2131363342;
  
  public static final int selected = 2131363343;
  
  public static final int shortcut = 2131363345;
  
  public static final int showCustom = 2131363346;
  
  public static final int showHome = 2131363347;
  
  public static final int showTitle = 2131363348;
  
  public static final int slide = 2131363350;
  
  public static final int smallLabel = 2131363351;
  
  public static final int snackbar_action = 2131363352;
  
  public static final int snackbar_text = 2131363353;
  
  public static final int spacer = 2131363356;
  
  public static final int special_effects_controller_view_tag = 2131363357;
  
  public static final int split_action_bar = 2131363358;
  
  public static final int spread = 2131363359;
  
  public static final int spread_inside = 2131363360;
  
  public static final int src_atop = 2131363361;
  
  public static final int src_in = 2131363362;
  
  public static final int src_over = 2131363363;
  
  public static final int standard = 2131363364;
  
  public static final int start = 2131363365;
  
  public static final int status_bar_latest_event_content = 2131363367;
  
  public static final int stretch = 2131363368;
  
  public static final int submenuarrow = 2131363369;
  
  public static final int submit_area = 2131363370;
  
  public static final int tabMode = 2131363372;
  
  public static final int tag_accessibility_actions = 2131363373;
  
  public static final int tag_accessibility_clickable_spans = 2131363374;
  
  public static final int tag_accessibility_heading = 2131363375;
  
  public static final int tag_accessibility_pane_title = 2131363376;
  
  public static final int tag_on_apply_window_listener = 2131363377;
  
  public static final int tag_on_receive_content_listener = 2131363378;
  
  public static final int tag_on_receive_content_mime_types = 2131363379;
  
  public static final int tag_screen_reader_focusable = 2131363380;
  
  public static final int tag_state_description = 2131363381;
  
  public static final int tag_transition_group = 2131363382;
  
  public static final int tag_unhandled_key_event_manager = 2131363383;
  
  public static final int tag_unhandled_key_listeners = 2131363384;
  
  public static final int tag_window_insets_animation_callback = 2131363385;
  
  public static final int test_checkbox_android_button_tint = 2131363386;
  
  public static final int test_checkbox_app_button_tint = 2131363387;
  
  public static final int text = 2131363388;
  
  public static final int text2 = 2131363389;
  
  public static final int textSize = 2131363391;
  
  public static final int textSpacerNoButtons = 2131363392;
  
  public static final int textSpacerNoTitle = 2131363393;
  
  public static final int textView_tv = 2131363396;
  
  public static final int text_input_end_icon = 2131363399;
  
  public static final int text_input_start_icon = 2131363400;
  
  public static final int textinput_counter = 2131363402;
  
  public static final int textinput_error = 2131363403;
  
  public static final int textinput_helper_text = 2131363404;
  
  public static final int time = 2131363405;
  
  public static final int title = 2131363407;
  
  public static final int titleDividerNoCustom = 2131363408;
  
  public static final int titleView = 2131363409;
  
  public static final int title_template = 2131363410;
  
  public static final int toast_layout_root = 2131363411;
  
  public static final int top = 2131363412;
  
  public static final int topPanel = 2131363414;
  
  public static final int touch_outside = 2131363417;
  
  public static final int transitionPosition = 2131363418;
  
  public static final int transition_current_scene = 2131363419;
  
  public static final int transition_layout_save = 2131363420;
  
  public static final int transition_position = 2131363421;
  
  public static final int transition_scene_layoutid_cache = 2131363422;
  
  public static final int transition_transform = 2131363423;
  
  public static final int tvName = 2131363469;
  
  public static final int tvRedeemCode = 2131363487;
  
  public static final int tvRedeemCodeStatus = 2131363488;
  
  public static final int tvRedeemOther = 2131363489;
  
  public static final int tvRedeemOtherDes = 2131363490;
  
  public static final int tvRedeemTime = 2131363491;
  
  public static final int tvRedeemTimeDes = 2131363492;
  
  public static final int tvRedeemTips = 2131363493;
  
  public static final int tv_NewPassword = 2131363529;
  
  public static final int tv_Password = 2131363530;
  
  public static final int tv_play_date = 2131363533;
  
  public static final int tv_upgrade_toast = 2131363538;
  
  public static final int um_interstitial_bottom = 2131363546;
  
  public static final int um_interstitial_btn_detail = 2131363547;
  
  public static final int um_interstitial_content = 2131363548;
  
  public static final int um_interstitial_frame = 2131363549;
  
  public static final int um_interstitial_iv_close = 2131363550;
  
  public static final int um_interstitial_iv_logo = 2131363551;
  
  public static final int um_interstitial_mark = 2131363552;
  
  public static final int um_interstitial_tv_content = 2131363553;
  
  public static final int um_interstitial_tv_title = 2131363554;
  
  public static final int umeng_fi_close = 2131363555;
  
  public static final int umeng_fi_img = 2131363556;
  
  public static final int umeng_fi_mark = 2131363557;
  
  public static final int unchecked = 2131363558;
  
  public static final int uniform = 2131363559;
  
  public static final int unlabeled = 2131363560;
  
  public static final int up = 2131363561;
  
  public static final int upush_notification1 = 2131363562;
  
  public static final int upush_notification2 = 2131363563;
  
  public static final int upush_notification_app_name = 2131363564;
  
  public static final int upush_notification_banner = 2131363565;
  
  public static final int upush_notification_content = 2131363566;
  
  public static final int upush_notification_content_layout = 2131363567;
  
  public static final int upush_notification_date = 2131363568;
  
  public static final int upush_notification_large_iv = 2131363569;
  
  public static final int upush_notification_shade_iv = 2131363570;
  
  public static final int upush_notification_small_icon = 2131363571;
  
  public static final int upush_notification_title = 2131363572;
  
  public static final int upush_notification_top_layout = 2131363573;
  
  public static final int useLogo = 2131363574;
  
  public static final int view_offset_helper = 2131363580;
  
  public static final int view_tree_lifecycle_owner = 2131363581;
  
  public static final int view_tree_saved_state_registry_owner = 2131363582;
  
  public static final int view_tree_view_model_store_owner = 2131363583;
  
  public static final int visible = 2131363588;
  
  public static final int visible_removing_fragment_view_tag = 2131363589;
  
  public static final int vod_feedback_info = 2131363590;
  
  public static final int wide = 2131363593;
  
  public static final int width = 2131363594;
  
  public static final int withText = 2131363595;
  
  public static final int wrap = 2131363596;
  
  /**
   * 2131363597 is the highest value in this first run. The only higher values belong to the
   * non-ASCII names further down.
   */
  public static final int wrap_content = 2131363597;

  /**
   * A second run of fields. Its values also rise with the names and fall into the gaps between the
   * values above: X is 2131361807, between TOP_START at 2131361806 and
   * accessibility_action_clickable_span at 2131361811. No value in this run repeats one from the
   * first run. A field's position in the file has no effect, because readers resolve it by name.
   */
  public static final int X = 2131361807;

  public static final int Y = 2131361808;

  public static final int Z = 2131361809;

  public static final int a = 2131361810;

  public static final int b = 2131361873;

  public static final int btnDelete = 2131361890;

  public static final int c = 2131361899;

  public static final int d = 2131361931;

  public static final int e = 2131361948;

  public static final int etSearchInput = 2131361955;

  public static final int f = 2131361961;

  public static final int fb_btn_sync_error = 2131361981;

  public static final int fb_btn_vod_abnormal_exit = 2131361982;

  public static final int fb_btn_vod_audio_and_video_not_sync = 2131361983;

  public static final int fb_btn_vod_blank_screen_or_video_not_sync = 2131361984;

  public static final int fb_btn_vod_image_resolution_not_suitable = 2131361985;

  public static final int fb_btn_vod_not_play = 2131361986;

  public static final int fb_btn_vod_others = 2131361987;

  public static final int fb_btn_vod_program_details_error = 2131361988;

  public static final int fb_btn_vod_repeat_play = 2131361989;

  public static final int fb_btn_vod_resolution_too_low = 2131361990;

  public static final int feedback_vod_grp = 2131361994;

  public static final int flKeyFeedback = 2131362019;

  public static final int g = 2131362047;

  public static final int h = 2131362055;

  public static final int i = 2131362060;

  public static final int ibKeyClear = 2131362061;

  public static final int ibKeyDelete = 2131362062;

  public static final int ibKeySpace = 2131362063;

  public static final int ibKeySpace1 = 2131362064;

  public static final int imageView_img = 2131362083;

  public static final int ivChoose = 2131362097;

  public static final int ivDevice = 2131362098;

  public static final int ivSelected = 2131362107;

  public static final int ivVodQrCode = 2131362123;

  public static final int j = 2131362129;

  public static final int k = 2131362130;

  public static final int l = 2131362141;

  public static final int layout_double_dialog_msg_tv = 2131362145;

  public static final int layout_double_dialog_negative_btn = 2131362146;

  public static final int layout_double_dialog_positive_btn = 2131362147;

  public static final int llHelpCenterNetFailed = 2131362185;

  public static final int loadView = 2131362199;

  public static final int loadingView = 2131362201;

  public static final int loading_image = 2131362202;

  public static final int login_with_account = 2131362205;

  public static final int m = 2131362206;

  public static final int mAflPostWrapper = 2131362211;

  public static final int mAllKeyExit = 2131362221;

  public static final int mAllKeyInfo = 2131362222;

  public static final int mAllKeyLeft = 2131362223;

  public static final int mAllKeyOk = 2131362224;

  public static final int mAllKeyRight = 2131362225;

  public static final int mAllWrapper = 2131362228;

  public static final int mAttentionText = 2131362231;

  public static final int mBottomBar = 2131362233;

  public static final int mBtKeySearch = 2131362241;

  public static final int mBtnBind = 2131362245;

  public static final int mBtnCancel = 2131362247;

  public static final int mBtnClose = 2131362248;

  public static final int mBtnConfirm = 2131362249;

  public static final int mBtnContinue = 2131362250;

  public static final int mBtnExit = 2131362251;

  public static final int mBtnFeedback = 2131362254;

  public static final int mBtnFirst = 2131362255;

  public static final int mBtnGet = 2131362257;

  public static final int mBtnLater = 2131362261;

  public static final int mBtnLogin = 2131362263;

  public static final int mBtnLoginOther = 2131362265;

  public static final int mBtnNetFb = 2131362267;

  public static final int mBtnOk = 2131362270;

  public static final int mBtnReplay = 2131362275;

  public static final int mBtnReverseCancel = 2131362276;

  public static final int mBtnSecond = 2131362277;

  public static final int mBtnSet = 2131362278;

  public static final int mButtonCancel = 2131362289;

  public static final int mButtonConfirm = 2131362291;

  public static final int mButtonTwoConfirm = 2131362299;

  public static final int mConnectingViewExtraNet = 2131362313;

  public static final int mConnectingViewRoute = 2131362314;

  public static final int mConnectingViewServer = 2131362315;

  public static final int mContentText = 2131362317;

  public static final int mContinueUseBtn = 2131362318;

  public static final int mDialogContent = 2131362325;

  public static final int mDialogTipsOne = 2131362327;

  public static final int mDialogTipsTwo = 2131362328;

  public static final int mDialogTitle = 2131362329;

  public static final int mEditFirst = 2131362335;

  public static final int mEditFirstOne = 2131362336;

  public static final int mEditFourth = 2131362337;

  public static final int mEditFourthOne = 2131362338;

  public static final int mEditNewFirstOne = 2131362342;

  public static final int mEditNewFourthOne = 2131362343;

  public static final int mEditNewSecondOne = 2131362344;

  public static final int mEditNewThirdOne = 2131362345;

  /**
   * Ordinal words in names do not follow value order here. First is 2131362348, Fourth 2131362349,
   * Second 2131362352 and Third 2131362354, because the words sort alphabetically. Map each one by
   * name rather than by offset from First.
   */
  public static final int mEditPasswordFirst = 2131362348;

  public static final int mEditPasswordFourth = 2131362349;

  public static final int mEditPasswordSecond = 2131362352;

  public static final int mEditPasswordThird = 2131362354;

  public static final int mEditSecond = 2131362357;

  public static final int mEditSecondOne = 2131362358;

  public static final int mEditThird = 2131362359;

  public static final int mEditThirdOne = 2131362360;

  public static final int mEmailInfo = 2131362362;

  public static final int mEtConfirmPwd = 2131362365;

  public static final int mEtInput = 2131362366;

  public static final int mEtPwd = 2131362367;

  public static final int mGridDevice = 2131362387;

  public static final int mGridView = 2131362393;

  public static final int mIbSwitch = 2131362409;

  public static final int mImageIcon = 2131362416;

  public static final int mImageLine = 2131362417;

  public static final int mImageNotify = 2131362419;

  public static final int mImageSelected = 2131362423;

  public static final int mImgPlaying = 2131362442;

  public static final int mImgTarget = 2131362451;

  public static final int mIvAd = 2131362462;

  public static final int mIvArrowDown = 2131362466;

  public static final int mIvBox = 2131362469;

  public static final int mIvChoose = 2131362472;

  public static final int mIvClose = 2131362473;

  public static final int mIvCr = 2131362476;

  public static final int mIvDownload = 2131362478;

  public static final int mIvExtraNet = 2131362481;

  public static final int mIvLoading = 2131362495;

  public static final int mIvPlayStatus = 2131362505;

  public static final int mIvPost = 2131362508;

  public static final int mIvPoster = 2131362509;

  public static final int mIvRoute = 2131362517;

  public static final int mIvSeekPreview = 2131362519;

  public static final int mIvSelect = 2131362520;

  public static final int mIvServer = 2131362521;

  public static final int mIvTitle = 2131362532;

  /**
   * mKeyboardLine1 to mKeyboardLine6 are consecutive, 2131362540 to 2131362545. As with key_0 to
   * key_9, that offset holds only while no other name sorts between them.
   */
  public static final int mKeyboardLine1 = 2131362540;

  public static final int mKeyboardLine2 = 2131362541;

  public static final int mKeyboardLine3 = 2131362542;

  public static final int mKeyboardLine4 = 2131362543;

  public static final int mKeyboardLine5 = 2131362544;

  public static final int mKeyboardLine6 = 2131362545;

  public static final int mLayoutBind = 2131362553;

  public static final int mLayoutBindOrLogin = 2131362554;

  public static final int mLayoutBottomBar = 2131362555;

  public static final int mLayoutCommon = 2131362564;

  public static final int mLayoutFail = 2131362575;

  public static final int mLayoutFeedback = 2131362578;

  public static final int mLayoutLogin = 2131362588;

  public static final int mLayoutNation = 2131362592;

  public static final int mLayoutNationTitle = 2131362593;

  public static final int mLayoutPassword = 2131362603;

  public static final int mLayoutRoot = 2131362619;

  public static final int mLayoutSetNewPassword = 2131362623;

  public static final int mLayoutSuccess = 2131362631;

  public static final int mLayoutTitle = 2131362635;

  public static final int mLlNetStatus = 2131362662;

  public static final int mLoadingView = 2131362676;

  public static final int mPlaySettingView = 2131362715;

  public static final int mPreviewSeekBar = 2131362734;

  public static final int mPreviewThumbnail = 2131362735;

  public static final int mRecyclerNation = 2131362764;

  public static final int mRlInfoBar = 2131362769;

  public static final int mRlTabItem = 2131362773;

  public static final int mRlTitle = 2131362774;

  public static final int mRvtResult = 2131362789;

  public static final int mSeekBar = 2131362796;

  public static final int mSelectionView = 2131362797;

  public static final int mText = 2131362811;

  public static final int mTextAccount = 2131362812;

  public static final int mTextError = 2131362832;

  public static final int mTextNation = 2131362853;

  public static final int mTextNationCode = 2131362854;

  public static final int mTextNationName = 2131362855;

  public static final int mTextNationTitle = 2131362856;

  public static final int mTextNotify = 2131362864;

  public static final int mTextPassword = 2131362871;

  public static final int mTextSuccess = 2131362895;

  public static final int mTextTitle = 2131362901;

  public static final int mTextVersion = 2131362907;

  public static final int mToastText = 2131362912;

  public static final int mTvAccount = 2131362914;

  public static final int mTvClosedCountDown = 2131362934;

  public static final int mTvClosedTips = 2131362935;

  public static final int mTvContent = 2131362941;

  public static final int mTvCountDown = 2131362944;

  public static final int mTvCurrentTime = 2131362949;

  public static final int mTvCurrentVersion = 2131362950;

  public static final int mTvDesc = 2131362956;

  public static final int mTvDownloadHint = 2131362967;

  public static final int mTvError = 2131362976;

  public static final int mTvErrorMsg = 2131362977;

  public static final int mTvFbSuccess = 2131362982;

  public static final int mTvFlag = 2131362987;

  public static final int mTvForget = 2131362989;

  public static final int mTvGiftTips = 2131362997;

  public static final int mTvLoadingSpeed = 2131363020;

  public static final int mTvMaxTime = 2131363030;

  public static final int mTvName = 2131363036;

  public static final int mTvNetSpeed = 2131363039;

  public static final int mTvNoDevices = 2131363041;

  public static final int mTvOpenLiveAdult = 2131363053;

  public static final int mTvOpenedTips = 2131363054;

  public static final int mTvPage = 2131363056;

  public static final int mTvPlayNotice = 2131363066;

  public static final int mTvPlayPositon = 2131363067;

  public static final int mTvPlayStatus = 2131363068;

  public static final int mTvPlayer = 2131363070;

  public static final int mTvPreviewTime = 2131363071;

  public static final int mTvPwd = 2131363076;

  public static final int mTvRemember = 2131363083;

  public static final int mTvRetrieveSuccess = 2131363084;

  public static final int mTvSubTitle = 2131363100;

  public static final int mTvSwitchPlayerStatus = 2131363104;

  public static final int mTvTipNormal = 2131363111;

  public static final int mTvTips1 = 2131363113;

  public static final int mTvTips2 = 2131363114;

  public static final int mTvTitle = 2131363116;

  public static final int mTvUserId = 2131363127;

  public static final int mTvVersion = 2131363131;

  public static final int mTvVodHelpCenter = 2131363135;

  public static final int mTvWebTitle = 2131363138;

  public static final int mUpdateDownloadUrl = 2131363144;

  public static final int mVbNumberKeyboard = 2131363153;

  public static final int mVgSelectList = 2131363158;

  public static final int mWebView = 2131363175;

  public static final int mWvCommon = 2131363177;

  public static final int n = 2131363223;

  public static final int o = 2131363239;

  public static final int p = 2131363243;

  public static final int q = 2131363292;

  public static final int r = 2131363293;

  public static final int s = 2131363320;

  public static final int start_to_use = 2131363366;

  public static final int t = 2131363371;

  public static final int textView_txt = 2131363397;

  public static final int tvContact = 2131363431;

  public static final int tvContent = 2131363432;

  public static final int tvDevice = 2131363441;

  public static final int tvForget = 2131363458;

  public static final int tvLocation = 2131363463;

  public static final int tvSeanson = 2131363495;

  public static final int tvTime = 2131363500;

  public static final int tvTips = 2131363501;

  public static final int tvUpdate = 2131363511;

  public static final int tv_error_msg = 2131363532;

  public static final int tv_toast = 2131363537;

  public static final int tx_free_trial = 2131363543;

  public static final int u = 2131363545;

  public static final int use_redeem_code = 2131363576;

  public static final int v = 2131363577;

  public static final int vod_feedback_submit = 2131363591;

  public static final int w = 2131363592;

  /**
   * These names contain non-ASCII letters, which Java allows in identifiers. The file must be
   * compiled with the encoding it is saved in (for example javac -encoding UTF-8), or these names
   * will not parse and references to them will fail. Non-ASCII names sort after every ASCII name,
   * so they hold the top values, 2131363601 to 2131363607.
   */
  public static final int Á = 2131363601;

  public static final int É = 2131363602;

  public static final int Í = 2131363603;

  public static final int Ñ = 2131363604;

  public static final int Ó = 2131363605;

  public static final int Ú = 2131363606;

  /**
   * 2131363607 is 0x7F0A0717, the largest value in the class. It still shares the 0x7F0A upper
   * half with every other field.
   */
  public static final int Ü = 2131363607;
}
