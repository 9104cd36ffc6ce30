/*
 * Holds compile-time int ids for layout resources, with one public static final field per layout,
 * so code can refer to a layout by field instead of a literal number. The class is final and has a
 * private constructor, so it serves only as a namespace of constants and is never instantiated.
 * Field values rise strictly in the same order as the alphabetically sorted field names, so every
 * value is unique. Each field is a constant variable set from a literal, so javac copies its value
 * into any class that reads it, and a changed number here reaches compiled callers only after they
 * are rebuilt.
 */
package com.torsafen.framework;

/**
 * Every value lies between 2131492864 (0x7F0C0000) and 2131493578 (0x7F0C02CA). The top two bytes,
 * 0x7F0C, are the same for all fields, which fits the Android package-type-entry id layout in
 * which only the low 16 bits vary per entry.
 */
public final class R$layout {
    /**
     * The twenty ids from here through _xpopup_position_popup_view are consecutive, 2131492864 up
     * to 2131492883, so each is its predecessor plus one. A leading underscore sorts before any
     * lowercase letter in ASCII, so this group heads the ascending order.
     */
    public static final int _xpopup_adapter_text = 2131492864;
    public static final int _xpopup_adapter_text_match = 2131492865;
    public static final int _xpopup_attach_impl_list = 2131492866;
    public static final int _xpopup_attach_popup_view = 2131492867;
    public static final int _xpopup_bottom_impl_list = 2131492868;
    public static final int _xpopup_bottom_popup_view = 2131492869;
    public static final int _xpopup_bubble_attach_popup_view = 2131492870;
    public static final int _xpopup_center_impl_confirm = 2131492871;
    public static final int _xpopup_center_impl_list = 2131492872;
    public static final int _xpopup_center_impl_loading = 2131492873;
    public static final int _xpopup_center_popup_view = 2131492874;
    public static final int _xpopup_divider = 2131492875;
    public static final int _xpopup_drawer_popup_view = 2131492876;
    public static final int _xpopup_ext_city_picker = 2131492877;
    public static final int _xpopup_ext_common_picker = 2131492878;
    public static final int _xpopup_ext_time_picker = 2131492879;
    public static final int _xpopup_fullscreen_popup_view = 2131492880;
    public static final int _xpopup_image_viewer_popup_view = 2131492881;
    public static final int _xpopup_partshadow_popup_view = 2131492882;
    public static final int _xpopup_position_popup_view = 2131492883;
    /**
     * The next twenty-eight ids continue the same run without a break, 2131492884 through
     * 2131492911 for abc_tooltip, which gives 48 consecutive values from the top of the class.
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
     * The sequence jumps here from 2131492911 to 2131492971, a step of 60. Numbering is therefore
     * not dense across the class, and an id cannot be worked out from a field's position; it must
     * be read from the field itself.
     */
    public static final int browser_actions_context_menu_page = 2131492971;
    public static final int browser_actions_context_menu_row = 2131492972;
    /**
     * 2131492973 directly follows 2131492972, but the next field is 2131492977, four further on.
     */
    public static final int brvah_quick_view_load_more = 2131492973;
    /**
     * These five share one prefix and run consecutively from 2131492977 to 2131492981.
     */
    public static final int com_facebook_activity_layout = 2131492977;
    public static final int com_facebook_device_auth_dialog_fragment = 2131492978;
    public static final int com_facebook_login_fragment = 2131492979;
    public static final int com_facebook_smart_device_dialog_fragment = 2131492980;
    public static final int com_facebook_tooltip_bubble = 2131492981;
    /**
     * A gap of four again separates 2131492981 from 2131492985. From here the values stay
     * consecutive through the design_ group, up to 2131493007.
     */
    public static final int cube_ptr_classic_default_header = 2131492985;
    public static final int cube_views_load_more_default_footer = 2131492986;
    public static final int custom_dialog = 2131492987;
    public static final int date_picker_dialog = 2131492988;
    public static final int date_picker_done_button = 2131492989;
    public static final int date_picker_header_view = 2131492990;
    public static final int date_picker_selected_date = 2131492991;
    public static final int date_picker_view_animator = 2131492992;
    /**
     * The fifteen design_ ids fill 2131492993 to 2131493007 with no gap.
     */
    public static final int design_bottom_navigation_item = 2131492993;
    public static final int design_bottom_sheet_dialog = 2131492994;
    public static final int design_layout_snackbar = 2131492995;
    public static final int design_layout_snackbar_include = 2131492996;
    public static final int design_layout_tab_icon = 2131492997;
    public static final int design_layout_tab_text = 2131492998;
    public static final int design_menu_item_action_area = 2131492999;
    public static final int design_navigation_item = 2131493000;
    public static final int design_navigation_item_header = 2131493001;
    public static final int design_navigation_item_separator = 2131493002;
    public static final int design_navigation_item_subheader = 2131493003;
    public static final int design_navigation_menu = 2131493004;
    public static final int design_navigation_menu_item = 2131493005;
    public static final int design_text_input_end_icon = 2131493006;
    public static final int design_text_input_start_icon = 2131493007;
    /**
     * expand_button sits at 2131493067, 60 above the previous field, and image_frame at 2131493132
     * is 65 above that, so this stretch is sparse.
     */
    public static final int expand_button = 2131493067;
    public static final int image_frame = 2131493132;
    /**
     * 2131493134 is two above image_frame's value, and this pair is itself consecutive.
     */
    public static final int ime_base_split_test_activity = 2131493134;
    public static final int ime_secondary_split_test_activity = 2131493135;
    /**
     * item_databinding_null and item_dummy_view differ by four (2131493154 and 2131493158).
     */
    public static final int item_databinding_null = 2131493154;
    public static final int item_dummy_view = 2131493158;
    /**
     * The layout_ ids spread from 2131493258 to 2131493332 with uneven steps. For example, the
     * step from layout_default_loading (2131493263) to layout_id_level_view (2131493291) is 28,
     * while the six layout_tab variants run consecutively from 2131493326 to 2131493331.
     */
    public static final int layout_common_popup_dialog_button = 2131493258;
    public static final int layout_default_empty = 2131493262;
    public static final int layout_default_loading = 2131493263;
    public static final int layout_id_level_view = 2131493291;
    public static final int layout_rv_viewholder_empty = 2131493316;
    public static final int layout_status_view = 2131493320;
    public static final int layout_status_view_default_empty = 2131493321;
    public static final int layout_status_view_default_loading = 2131493322;
    public static final int layout_tab = 2131493326;
    public static final int layout_tab_bottom = 2131493327;
    public static final int layout_tab_left = 2131493328;
    public static final int layout_tab_right = 2131493329;
    public static final int layout_tab_segment = 2131493330;
    public static final int layout_tab_top = 2131493331;
    public static final int layout_toast_view = 2131493332;
    /**
     * The m3_ triple starts 27 above layout_toast_view, at 2131493359. The digit 3 sorts before
     * the letter a, which places it ahead of the material_ ids.
     */
    public static final int m3_alert_dialog = 2131493359;
    public static final int m3_alert_dialog_actions = 2131493360;
    public static final int m3_alert_dialog_title = 2131493361;
    /**
     * Fourteen material_ ids run consecutively from 2131493365 to 2131493378.
     */
    public static final int material_chip_input_combo = 2131493365;
    public static final int material_clock_display = 2131493366;
    public static final int material_clock_display_divider = 2131493367;
    public static final int material_clock_period_toggle = 2131493368;
    public static final int material_clock_period_toggle_land = 2131493369;
    public static final int material_clockface_textview = 2131493370;
    public static final int material_clockface_view = 2131493371;
    public static final int material_radial_view_group = 2131493372;
    public static final int material_textinput_timepicker = 2131493373;
    public static final int material_time_chip = 2131493374;
    public static final int material_time_input = 2131493375;
    public static final int material_timepicker = 2131493376;
    public static final int material_timepicker_dialog = 2131493377;
    public static final int material_timepicker_textinput_display = 2131493378;
    /**
     * Six consecutive ids run from 2131493380 to 2131493385, starting two above the last material_
     * value.
     */
    public static final int messenger_button_send_blue_large = 2131493380;
    public static final int messenger_button_send_blue_round = 2131493381;
    public static final int messenger_button_send_blue_small = 2131493382;
    public static final int messenger_button_send_white_large = 2131493383;
    public static final int messenger_button_send_white_round = 2131493384;
    public static final int messenger_button_send_white_small = 2131493385;
    /**
     * The mtrl_ ids break only once: mtrl_alert_select_dialog_singlechoice at 2131493392 is
     * followed by mtrl_calendar_day at 2131493394. After that the run continues unbroken to
     * 2131493416.
     */
    public static final int mtrl_alert_dialog = 2131493387;
    public static final int mtrl_alert_dialog_actions = 2131493388;
    public static final int mtrl_alert_dialog_title = 2131493389;
    public static final int mtrl_alert_select_dialog_item = 2131493390;
    public static final int mtrl_alert_select_dialog_multichoice = 2131493391;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131493392;
    public static final int mtrl_calendar_day = 2131493394;
    public static final int mtrl_calendar_day_of_week = 2131493395;
    public static final int mtrl_calendar_days_of_week = 2131493396;
    public static final int mtrl_calendar_horizontal = 2131493397;
    public static final int mtrl_calendar_month = 2131493398;
    public static final int mtrl_calendar_month_labeled = 2131493399;
    public static final int mtrl_calendar_month_navigation = 2131493400;
    public static final int mtrl_calendar_months = 2131493401;
    public static final int mtrl_calendar_vertical = 2131493402;
    public static final int mtrl_calendar_year = 2131493403;
    public static final int mtrl_layout_snackbar = 2131493404;
    public static final int mtrl_layout_snackbar_include = 2131493405;
    public static final int mtrl_navigation_rail_item = 2131493406;
    public static final int mtrl_picker_actions = 2131493407;
    public static final int mtrl_picker_dialog = 2131493408;
    public static final int mtrl_picker_fullscreen = 2131493409;
    public static final int mtrl_picker_header_dialog = 2131493410;
    public static final int mtrl_picker_header_fullscreen = 2131493411;
    public static final int mtrl_picker_header_selection_text = 2131493412;
    public static final int mtrl_picker_header_title_text = 2131493413;
    public static final int mtrl_picker_header_toggle = 2131493414;
    public static final int mtrl_picker_text_input_date = 2131493415;
    public static final int mtrl_picker_text_input_date_range = 2131493416;
    /**
     * The notification_ block begins 70 above 2131493416 and covers fifteen consecutive ids,
     * 2131493486 through 2131493500.
     */
    public static final int notification_action = 2131493486;
    public static final int notification_action_tombstone = 2131493487;
    public static final int notification_media_action = 2131493488;
    public static final int notification_media_cancel_action = 2131493489;
    public static final int notification_template_big_media = 2131493490;
    public static final int notification_template_big_media_custom = 2131493491;
    public static final int notification_template_big_media_narrow = 2131493492;
    public static final int notification_template_big_media_narrow_custom = 2131493493;
    public static final int notification_template_custom_big = 2131493494;
    public static final int notification_template_icon_group = 2131493495;
    public static final int notification_template_lines_media = 2131493496;
    public static final int notification_template_media = 2131493497;
    public static final int notification_template_media_custom = 2131493498;
    public static final int notification_template_part_chronometer = 2131493499;
    public static final int notification_template_part_time = 2131493500;
    /**
     * After a gap of six, the preference_ and ps_ ids form one unbroken run of 38 values,
     * 2131493506 through 2131493543: sixteen preference_ fields followed by twenty-two ps_ fields.
     */
    public static final int preference = 2131493506;
    public static final int preference_category = 2131493507;
    public static final int preference_category_material = 2131493508;
    public static final int preference_dialog_edittext = 2131493509;
    public static final int preference_dropdown = 2131493510;
    public static final int preference_dropdown_material = 2131493511;
    public static final int preference_information = 2131493512;
    public static final int preference_information_material = 2131493513;
    public static final int preference_list_fragment = 2131493514;
    public static final int preference_material = 2131493515;
    public static final int preference_recyclerview = 2131493516;
    public static final int preference_widget_checkbox = 2131493517;
    public static final int preference_widget_seekbar = 2131493518;
    public static final int preference_widget_seekbar_material = 2131493519;
    public static final int preference_widget_switch = 2131493520;
    public static final int preference_widget_switch_compat = 2131493521;
    public static final int ps_activity_container = 2131493522;
    public static final int ps_album_folder_item = 2131493523;
    public static final int ps_alert_dialog = 2131493524;
    public static final int ps_bottom_nav_bar = 2131493525;
    public static final int ps_common_dialog = 2131493526;
    public static final int ps_complete_selected_layout = 2131493527;
    public static final int ps_custom_preview_image = 2131493528;
    public static final int ps_dialog_camera_selected = 2131493529;
    public static final int ps_empty = 2131493530;
    public static final int ps_fragment_preview = 2131493531;
    public static final int ps_fragment_selector = 2131493532;
    public static final int ps_item_grid_audio = 2131493533;
    public static final int ps_item_grid_camera = 2131493534;
    public static final int ps_item_grid_image = 2131493535;
    public static final int ps_item_grid_video = 2131493536;
    public static final int ps_preview_audio = 2131493537;
    public static final int ps_preview_gallery_item = 2131493538;
    public static final int ps_preview_image = 2131493539;
    public static final int ps_preview_video = 2131493540;
    public static final int ps_remind_dialog = 2131493541;
    public static final int ps_title_bar = 2131493542;
    public static final int ps_window_folder = 2131493543;
    /**
     * select_dialog_ ids start at 2131493545, two above the last ps_ value. From here to the end,
     * steps between neighbouring fields range from one to six, as in 2131493572 to 2131493578 for
     * the final field.
     */
    public static final int select_dialog_item_material = 2131493545;
    public static final int select_dialog_multichoice_material = 2131493546;
    public static final int select_dialog_singlechoice_material = 2131493547;
    public static final int sh_default_progress_layout = 2131493548;
    public static final int sh_item_photoview = 2131493549;
    public static final int sh_layout_preview = 2131493550;
    public static final int srl_classics_footer = 2131493552;
    public static final int srl_classics_header = 2131493553;
    public static final int support_simple_spinner_dropdown_item = 2131493554;
    public static final int time_header_label = 2131493556;
    public static final int time_picker_dialog = 2131493557;
    /**
     * Nine consecutive ucrop_ ids run from 2131493562 to 2131493570, five above
     * time_picker_dialog.
     */
    public static final int ucrop_activity_multiple = 2131493562;
    public static final int ucrop_activity_photobox = 2131493563;
    public static final int ucrop_aspect_ratio = 2131493564;
    public static final int ucrop_controls = 2131493565;
    public static final int ucrop_fragment_photobox = 2131493566;
    public static final int ucrop_gallery_adapter_item = 2131493567;
    public static final int ucrop_layout_rotate_wheel = 2131493568;
    public static final int ucrop_layout_scale_wheel = 2131493569;
    public static final int ucrop_view = 2131493570;
    public static final int utils_toast_view = 2131493572;
    /**
     * This is the highest value in the class, 2131493578, which is still below Integer.MAX_VALUE
     * (2147483647), so every id here is a positive int.
     */
    public static final int year_label_text_view = 2131493578;

    /**
     * Being private and empty, it prevents any instance from being created outside the class, so
     * all access goes through the static fields.
     */
    private R$layout() {
    }
}
