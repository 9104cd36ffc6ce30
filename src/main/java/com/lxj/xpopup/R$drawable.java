/*
 * Maps drawable resource names to fixed integer identifiers, which code passes to Android resource
 * lookups instead of the names. Every member is a public static final int set from a hexadecimal
 * literal, so each one is a compile-time constant. The class holds no changing state and needs no
 * call order. The values grow as the names go in alphabetical order but skip ranges, so no id can
 * be worked out from its neighbour.
 */
package com.lxj.xpopup;

/**
 * The class is final and its constructor is private, so it works only as a namespace of constants
 * read as R$drawable.name. Java inlines each constant's value into any class compiled against it.
 * If a value here changes, callers already compiled keep the old number until they are recompiled
 * as well.
 */
public final class R$drawable {
  /**
   * This entry sorts first because an underscore comes before lowercase letters in character
   * order. It also holds the lowest id in the class, 0x7f080029, one below the next entry's
   * 0x7f08002a.
   */
  public static final int _xpopup_shadow=0x7f080029;

  /**
   * This starts an unbroken run of ids that go up by exactly one per entry, from 0x7f08002a here
   * to 0x7f080078 at the end of the run. That gives 79 entries with no gaps, so within this run an
   * entry's position does match its id.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f08002a;

  public static final int abc_action_bar_item_background_material=0x7f08002b;

  public static final int abc_btn_borderless_material=0x7f08002c;

  public static final int abc_btn_check_material=0x7f08002d;

  public static final int abc_btn_check_material_anim=0x7f08002e;

  /**
   * The digits at the end of this name and the next one are part of the identifier text only. They
   * are not numeric values and have no link to the ids.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f08002f;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f080030;

  public static final int abc_btn_colored_material=0x7f080031;

  public static final int abc_btn_default_mtrl_shape=0x7f080032;

  public static final int abc_btn_radio_material=0x7f080033;

  public static final int abc_btn_radio_material_anim=0x7f080034;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080035;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080036;

  /**
   * Here the suffixes 00001 and 00012 are also just characters in the name, while the ids stay
   * consecutive: 0x7f080037 and then 0x7f080038.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080037;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080038;

  public static final int abc_cab_background_internal_bg=0x7f080039;

  public static final int abc_cab_background_top_material=0x7f08003a;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f08003b;

  public static final int abc_control_background_material=0x7f08003c;

  public static final int abc_dialog_material_background=0x7f08003d;

  public static final int abc_edit_text_material=0x7f08003e;

  public static final int abc_ic_ab_back_material=0x7f08003f;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080040;

  public static final int abc_ic_clear_material=0x7f080041;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080042;

  public static final int abc_ic_go_search_api_material=0x7f080043;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080044;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080045;

  public static final int abc_ic_menu_overflow_material=0x7f080046;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080047;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080048;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080049;

  public static final int abc_ic_search_api_material=0x7f08004a;

  public static final int abc_ic_voice_search_api_material=0x7f08004b;

  public static final int abc_item_background_holo_dark=0x7f08004c;

  public static final int abc_item_background_holo_light=0x7f08004d;

  public static final int abc_list_divider_material=0x7f08004e;

  public static final int abc_list_divider_mtrl_alpha=0x7f08004f;

  public static final int abc_list_focused_holo=0x7f080050;

  public static final int abc_list_longpressed_holo=0x7f080051;

  public static final int abc_list_pressed_holo_dark=0x7f080052;

  public static final int abc_list_pressed_holo_light=0x7f080053;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f080054;

  public static final int abc_list_selector_background_transition_holo_light=0x7f080055;

  public static final int abc_list_selector_disabled_holo_dark=0x7f080056;

  public static final int abc_list_selector_disabled_holo_light=0x7f080057;

  public static final int abc_list_selector_holo_dark=0x7f080058;

  public static final int abc_list_selector_holo_light=0x7f080059;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08005a;

  public static final int abc_popup_background_mtrl_mult=0x7f08005b;

  public static final int abc_ratingbar_indicator_material=0x7f08005c;

  public static final int abc_ratingbar_material=0x7f08005d;

  public static final int abc_ratingbar_small_material=0x7f08005e;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08005f;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080060;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080061;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080062;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080063;

  public static final int abc_seekbar_thumb_material=0x7f080064;

  public static final int abc_seekbar_tick_mark_material=0x7f080065;

  public static final int abc_seekbar_track_material=0x7f080066;

  public static final int abc_spinner_mtrl_am_alpha=0x7f080067;

  public static final int abc_spinner_textfield_background_material=0x7f080068;

  public static final int abc_star_black_48dp=0x7f080069;

  public static final int abc_star_half_black_48dp=0x7f08006a;

  public static final int abc_switch_thumb_material=0x7f08006b;

  public static final int abc_switch_track_mtrl_alpha=0x7f08006c;

  public static final int abc_tab_indicator_material=0x7f08006d;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f08006e;

  public static final int abc_text_cursor_material=0x7f08006f;

  public static final int abc_text_select_handle_left_mtrl=0x7f080070;

  public static final int abc_text_select_handle_middle_mtrl=0x7f080071;

  public static final int abc_text_select_handle_right_mtrl=0x7f080072;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f080073;

  public static final int abc_textfield_default_mtrl_alpha=0x7f080074;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080075;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080076;

  public static final int abc_textfield_search_material=0x7f080077;

  /**
   * This entry ends the consecutive run. The next id, at the entry below, jumps from 0x7f080078 to
   * 0x7f08007d, so code must not assume that ids in this class are contiguous.
   */
  public static final int abc_vector_test=0x7f080078;

  /**
   * The hide and show entries take 0x7f08007d and 0x7f08007e, which sort by name: hide comes
   * before show.
   */
  public static final int avd_hide_password=0x7f08007d;

  public static final int avd_show_password=0x7f08007e;

  /**
   * Another large jump comes here, from 0x7f08007e to 0x7f080187. Each name keeps its own fixed
   * number whatever the distance to the entry before it.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f080187;

  /**
   * Animation entries sit between their static counterparts only because of alphabetical order.
   * Checked, checked-to-unchecked, unchecked and unchecked-to-checked take four consecutive ids,
   * 0x7f080187 through 0x7f08018a.
   */
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080188;

  public static final int btn_checkbox_unchecked_mtrl=0x7f080189;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08018a;

  /**
   * The radio entries follow the same pattern in a second block of four, from 0x7f0801a0 to
   * 0x7f0801a3, after a gap from the checkbox block.
   */
  public static final int btn_radio_off_mtrl=0x7f0801a0;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f0801a1;

  public static final int btn_radio_on_mtrl=0x7f0801a2;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0801a3;

  public static final int design_fab_background=0x7f0801d6;

  public static final int design_ic_visibility=0x7f0801d7;

  public static final int design_ic_visibility_off=0x7f0801d8;

  public static final int design_password_eye=0x7f0801d9;

  public static final int design_snackbar_background=0x7f0801da;

  /**
   * Icon entries are widely spaced. This one is 0x7f080257 and the next is 0x7f080346, so nearby
   * names can be far apart in value.
   */
  public static final int ic_clock_black_24dp=0x7f080257;

  public static final int ic_keyboard_black_24dp=0x7f080346;

  public static final int ic_mtrl_checked_circle=0x7f08039c;

  public static final int ic_mtrl_chip_checked_black=0x7f08039d;

  public static final int ic_mtrl_chip_checked_circle=0x7f08039e;

  public static final int ic_mtrl_chip_close_circle=0x7f08039f;

  /**
   * The entries with this prefix run from 0x7f080506 to 0x7f08050f, ten consecutive ids in name
   * order.
   */
  public static final int material_cursor_drawable=0x7f080506;

  public static final int material_ic_calendar_black_24dp=0x7f080507;

  public static final int material_ic_clear_black_24dp=0x7f080508;

  public static final int material_ic_edit_black_24dp=0x7f080509;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f08050a;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f08050b;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f08050c;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f08050d;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f08050e;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f08050f;

  public static final int mtrl_dialog_background=0x7f080528;

  public static final int mtrl_dropdown_arrow=0x7f080529;

  public static final int mtrl_ic_arrow_drop_down=0x7f08052a;

  public static final int mtrl_ic_arrow_drop_up=0x7f08052b;

  public static final int mtrl_ic_cancel=0x7f08052c;

  /**
   * The id skips from 0x7f08052c on the entry above to 0x7f080530 here, so even short runs that
   * share a prefix can have holes.
   */
  public static final int mtrl_ic_error=0x7f080530;

  public static final int mtrl_navigation_bar_item_background=0x7f080532;

  public static final int mtrl_popupmenu_background=0x7f080533;

  public static final int mtrl_tabs_default_indicator=0x7f080541;

  public static final int navigation_empty_icon=0x7f080543;

  /**
   * The notification-related entries span 0x7f0805b8 to 0x7f0805c4. Between the icon background at
   * 0x7f0805bf and the template icon at 0x7f0805c1, the value 0x7f0805c0 is not used by any field
   * in this class.
   */
  public static final int notification_action_background=0x7f0805b8;

  public static final int notification_bg=0x7f0805b9;

  public static final int notification_bg_low=0x7f0805ba;

  public static final int notification_bg_low_normal=0x7f0805bb;

  public static final int notification_bg_low_pressed=0x7f0805bc;

  public static final int notification_bg_normal=0x7f0805bd;

  public static final int notification_bg_normal_pressed=0x7f0805be;

  public static final int notification_icon_background=0x7f0805bf;

  public static final int notification_template_icon_bg=0x7f0805c1;

  public static final int notification_template_icon_low_bg=0x7f0805c2;

  public static final int notification_tile_bg=0x7f0805c3;

  public static final int notify_panel_notification_icon_bg=0x7f0805c4;

  /**
   * The two tooltip frames hold the highest ids in the class, 0x7f0806ac and 0x7f0806ad, which
   * fits their names sorting last.
   */
  public static final int tooltip_frame_dark=0x7f0806ac;

  public static final int tooltip_frame_light=0x7f0806ad;

  /**
   * The private, empty constructor stops code outside the class from creating an instance, so the
   * fields are only reached statically.
   */
  private R$drawable() {
  }
}
