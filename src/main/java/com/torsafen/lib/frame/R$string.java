/*
 * Holds integer identifiers for string resources as public static final fields that callers
 * reference by name instead of by number. As with the layout ids, every value is a compile-time
 * constant, values rise with the field order, and a private constructor blocks instantiation.
 */
package com.torsafen.lib.frame;

public final class R$string {
    /**
     * Because these are constant expressions, readers get the number inlined at compile time, so
     * editing a value here needs every dependent class to be recompiled to take effect.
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
    /**
     * The cube_ptr and cube_views_load_more ids form one unbroken run, 2131886557 through
     * 2131886569, each exactly one greater than the field before it.
     */
    public static final int cube_ptr_hours_ago = 2131886557;
    public static final int cube_ptr_last_update = 2131886558;
    public static final int cube_ptr_minutes_ago = 2131886559;
    public static final int cube_ptr_pull_down = 2131886560;
    public static final int cube_ptr_pull_down_to_refresh = 2131886561;
    public static final int cube_ptr_refresh_complete = 2131886562;
    public static final int cube_ptr_release_to_refresh = 2131886563;
    public static final int cube_ptr_seconds_ago = 2131886564;
    public static final int cube_views_load_more_click_to_load_more = 2131886565;
    public static final int cube_views_load_more_error = 2131886566;
    public static final int cube_views_load_more_loaded_empty = 2131886567;
    public static final int cube_views_load_more_loaded_no_more = 2131886568;
    public static final int cube_views_load_more_loading = 2131886569;
    public static final int search_menu_title = 2131886867;
    public static final int status_bar_notification_info_overflow = 2131886899;
    /**
     * These identifiers use non-ASCII characters, which Java allows in names; any source that
     * refers to them must be read with an encoding that keeps those characters intact, or the
     * names will not resolve.
     */
    public static final int 加载中 = 2131887019;
    public static final int 加载更多 = 2131887021;
    public static final int 已经到底啦 = 2131887060;
    public static final int 暂无数据 = 2131887150;
    public static final int 网络有点差哦 = 2131887221;
    public static final int 重新加载 = 2131887279;

    /**
     * Private and empty, so the class serves only as a holder of static ids and is never
     * instantiated.
     */
    private R$string() {
    }
}
