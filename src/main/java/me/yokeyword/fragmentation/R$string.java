/*
 * Holds a fixed set of public int constants, looked up by name, with no behaviour and no mutable
 * state; callers only read the fields.
 */
package me.yokeyword.fragmentation;

public final class R$string {
    /**
     * The private constructor keeps the class from being instantiated, so it serves only as a
     * holder for its static fields.
     */
    private R$string() {}

    /**
     * From this line through abc_toolbar_collapse_description, each value is one more than the one
     * before; the two values after that block break the run.
     */
    public static final int abc_action_bar_home_description = 2131886436;
    public static final int abc_action_bar_up_description = 2131886437;
    public static final int abc_action_menu_overflow_description = 2131886438;
    public static final int abc_action_mode_done = 2131886439;
    public static final int abc_activity_chooser_view_see_all = 2131886440;
    public static final int abc_activitychooserview_choose_application = 2131886441;
    public static final int abc_capital_off = 2131886442;
    public static final int abc_capital_on = 2131886443;
    public static final int abc_menu_alt_shortcut_label = 2131886444;
    public static final int abc_menu_ctrl_shortcut_label = 2131886445;
    public static final int abc_menu_delete_shortcut_label = 2131886446;
    public static final int abc_menu_enter_shortcut_label = 2131886447;
    public static final int abc_menu_function_shortcut_label = 2131886448;
    public static final int abc_menu_meta_shortcut_label = 2131886449;
    public static final int abc_menu_shift_shortcut_label = 2131886450;
    public static final int abc_menu_space_shortcut_label = 2131886451;
    public static final int abc_menu_sym_shortcut_label = 2131886452;
    public static final int abc_prepend_shortcut_label = 2131886453;
    public static final int abc_search_hint = 2131886454;
    public static final int abc_searchview_description_clear = 2131886455;
    public static final int abc_searchview_description_query = 2131886456;
    public static final int abc_searchview_description_search = 2131886457;
    public static final int abc_searchview_description_submit = 2131886458;
    public static final int abc_searchview_description_voice = 2131886459;
    public static final int abc_shareactionprovider_share_with = 2131886460;
    public static final int abc_shareactionprovider_share_with_application = 2131886461;
    public static final int abc_toolbar_collapse_description = 2131886462;
    public static final int search_menu_title = 2131886867;
    public static final int status_bar_notification_info_overflow = 2131886899;
    /**
     * These two have no initializer and are set in the static block, so they are not compile-time
     * constants. Other classes read them at run time instead of copying the value in, and they
     * cannot be used as switch case labels.
     */
    public static final int fragmentation_stack_help;
    public static final int fragmentation_stack_view;

    static {
        // Each blank final must be assigned exactly once here, before class initialization
        // finishes, or the code will not compile.
        fragmentation_stack_help = 2131886593;
        fragmentation_stack_view = 2131886594;
    }
}
