package com.open.leanback;

public final class R {
/**
 * Resource IDs for string entries. Each value is fixed when resources are compiled, and code
 * passes it to resource lookups instead of the text itself. Editing a value here by hand breaks
 * the link to the packaged string table.
 */
public static final class string {
    /**
     * The appcompat entries are numbered consecutively. The app_name entry and the ones after it
     * jump ahead in the numbering, so the IDs give no count or position of strings.
     */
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
    public static final int app_name = 0x7f12009e;
    /**
     * These leanback guided-step entries hold alpha and weight numbers stored as strings. A caller
     * has to parse the returned text before it can use the value.
     */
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
    public static final int loading = 0x7f120337;
    public static final int search_menu_title = 0x7f120537;
    /**
     * Every value shares the 0x7f12 high bits, which place it in this package's string type. Only
     * the low 16 bits tell the entries apart.
     */
    public static final int status_bar_notification_info_overflow = 0x7f12055d;
}
}
