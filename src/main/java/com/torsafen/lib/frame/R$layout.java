/*
 * Holds integer identifiers for layout resources as public static final fields, so other code can
 * name a layout by a field rather than by a literal number. The class has no state or behavior
 * beyond these constants. Each field is a compile-time constant, and a private constructor keeps
 * the class from being instantiated.
 */
package com.torsafen.lib.frame;

/**
 * Declared final with only static members, so it cannot be subclassed and acts purely as a
 * namespace for the ids.
 */
public final class R$layout {
    /**
     * Each initializer is a constant expression, so Java copies the number into every class that
     * reads the field; a changed value here reaches those callers only after they are recompiled
     * as well.
     */
    public static final int abc_action_bar_title_item = 2131492884;
    public static final int abc_action_bar_up_container = 2131492885;
    public static final int abc_action_menu_item_layout = 2131492886;
    public static final int abc_action_menu_layout = 2131492887;
    public static final int abc_action_mode_bar = 2131492888;
    public static final int abc_action_mode_close_item_material = 2131492889;
    public static final int abc_activity_chooser_view = 2131492890;
    public static final int abc_activity_chooser_view_list_item = 2131492891;
    public static final int abc_alert_dialog_button_bar_material = 2131492892;
    public static final int abc_alert_dialog_material = 2131492893;
    public static final int abc_alert_dialog_title_material = 2131492894;
    public static final int abc_cascading_menu_item_layout = 2131492895;
    public static final int abc_dialog_title_material = 2131492896;
    public static final int abc_expanded_menu_layout = 2131492897;
    public static final int abc_list_menu_item_checkbox = 2131492898;
    public static final int abc_list_menu_item_icon = 2131492899;
    public static final int abc_list_menu_item_layout = 2131492900;
    public static final int abc_list_menu_item_radio = 2131492901;
    public static final int abc_popup_menu_header_item_layout = 2131492902;
    public static final int abc_popup_menu_item_layout = 2131492903;
    public static final int abc_screen_content_include = 2131492904;
    public static final int abc_screen_simple = 2131492905;
    public static final int abc_screen_simple_overlay_action_mode = 2131492906;
    public static final int abc_screen_toolbar = 2131492907;
    public static final int abc_search_dropdown_item_icons_2line = 2131492908;
    public static final int abc_search_view = 2131492909;
    public static final int abc_select_dialog_material = 2131492910;
    public static final int abc_tooltip = 2131492911;
    /**
     * Fields are ordered by name and their values rise in that same order, with gaps between
     * groups, for example from 2131492911 for abc_tooltip to 2131492985 here; no two fields share
     * a value, so an id identifies exactly one layout.
     */
    public static final int cube_ptr_classic_default_header = 2131492985;
    public static final int cube_views_load_more_default_footer = 2131492986;
    public static final int custom_dialog = 2131492987;
    public static final int item_databinding_null = 2131493154;
    public static final int item_dummy_view = 2131493158;
    public static final int layout_default_empty = 2131493262;
    public static final int layout_default_loading = 2131493263;
    public static final int layout_rv_viewholder_empty = 2131493316;
    public static final int layout_status_view = 2131493320;
    public static final int layout_status_view_default_empty = 2131493321;
    public static final int layout_status_view_default_loading = 2131493322;
    public static final int notification_action = 2131493486;
    public static final int notification_action_tombstone = 2131493487;
    public static final int notification_template_custom_big = 2131493494;
    public static final int notification_template_icon_group = 2131493495;
    public static final int notification_template_part_chronometer = 2131493499;
    public static final int notification_template_part_time = 2131493500;
    public static final int select_dialog_item_material = 2131493545;
    public static final int select_dialog_multichoice_material = 2131493546;
    public static final int select_dialog_singlechoice_material = 2131493547;
    public static final int support_simple_spinner_dropdown_item = 2131493554;

    /**
     * Private and empty so no instance can ever be created; all access goes through the static
     * fields.
     */
    private R$layout() {
    }
}
