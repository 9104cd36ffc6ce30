/*
 * Holds the integer resource IDs for the app's color resources, one public static final int per
 * resource name, with no methods and no state beyond these constants. Code elsewhere passes one of
 * these IDs to the platform's resource lookup, such as Context.getColor, ContextCompat.getColor or
 * getColorStateList, which turns it into an ARGB value or a color state list. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it, and a changed
 * number here takes effect only where those classes are recompiled. Every value begins with the
 * same sixteen bits, 0x7f06.
 */
package com.torsafen.framework;

/**
 * Declared final and given only a private constructor, so the type can be neither subclassed nor
 * instantiated; it acts purely as a namespace, and its fields are read statically, for example
 * R$color.white, never through an instance.
 */
public final class R$color {
  /**
   * Each value follows the platform's resource ID layout 0xPPTTEEEE: package byte, type byte, then
   * a sixteen-bit entry index. For this first field, 0x7f060001 splits into package 0x7f, type
   * 0x06 and entry 0x0001, which is 1. The type byte is assigned when resources are packaged, so
   * code must compare an ID against these names and never against a literal number copied from
   * here.
   */
  public static final int _xpopup_content_color = 0x7f060001;

  public static final int _xpopup_dark_color = 0x7f060002;

  public static final int _xpopup_light_color = 0x7f060003;

  public static final int _xpopup_list_dark_divider = 0x7f060004;

  public static final int _xpopup_list_divider = 0x7f060005;

  public static final int _xpopup_title_color = 0x7f060006;

  public static final int _xpopup_white_color = 0x7f060007;

  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060008;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f060009;

  public static final int abc_btn_colored_borderless_text_material = 0x7f06000a;

  public static final int abc_btn_colored_text_material = 0x7f06000b;

  public static final int abc_color_highlight_material = 0x7f06000c;

  public static final int abc_decor_view_status_guard = 0x7f06000d;

  public static final int abc_decor_view_status_guard_light = 0x7f06000e;

  public static final int abc_hint_foreground_material_dark = 0x7f06000f;

  public static final int abc_hint_foreground_material_light = 0x7f060010;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060011;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060012;

  public static final int abc_primary_text_material_dark = 0x7f060013;

  public static final int abc_primary_text_material_light = 0x7f060014;

  public static final int abc_search_url_text = 0x7f060015;

  public static final int abc_search_url_text_normal = 0x7f060016;

  public static final int abc_search_url_text_pressed = 0x7f060017;

  public static final int abc_search_url_text_selected = 0x7f060018;

  public static final int abc_secondary_text_material_dark = 0x7f060019;

  public static final int abc_secondary_text_material_light = 0x7f06001a;

  /**
   * Resources.getColor on an ID whose resource is a color state list returns only that list's
   * default color. Callers that need per-state colors, such as separate pressed and disabled
   * tints, must read the same int through getColorStateList or ContextCompat.getColorStateList
   * instead.
   */
  public static final int abc_tint_btn_checkable = 0x7f06001b;

  public static final int abc_tint_default = 0x7f06001c;

  public static final int abc_tint_edittext = 0x7f06001d;

  public static final int abc_tint_seek_thumb = 0x7f06001e;

  public static final int abc_tint_spinner = 0x7f06001f;

  public static final int abc_tint_switch_track = 0x7f060020;

  public static final int accent_material_dark = 0x7f060021;

  public static final int accent_material_light = 0x7f060022;

  /**
   * IDs are not contiguous: accent_material_light above has entry 0x0022 while this field has
   * 0x0025, so entries 0x0023 and 0x0024 have no name in this class. Code must never step from one
   * ID to the next by adding 1, nor size an array by subtracting the first ID from the last.
   */
  public static final int ampm_text_color = 0x7f060025;

  public static final int androidx_core_ripple_material_light = 0x7f060026;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060027;

  /**
   * An ID is meaningful only against the Resources of the package whose resource table it indexes.
   * Handing it to a Context for another package, such as one from createPackageContext, looks up
   * that package's table, which also uses package byte 0x7f, so it resolves to some other entry or
   * to none.
   */
  public static final int background_floating_material_dark = 0x7f06002a;

  public static final int background_floating_material_light = 0x7f06002b;

  public static final int background_material_dark = 0x7f06002c;

  public static final int background_material_light = 0x7f06002d;

  /**
   * A name such as black is not enforced by this class: 0x7f06002f is only a lookup key, and the
   * color it yields comes from the resource table, where configuration-qualified resources can
   * supply a different value. Resolve it through a Context whose configuration matches the screen
   * being drawn.
   */
  public static final int black = 0x7f06002f;

  public static final int black_transparent_50 = 0x7f060031;

  public static final int blue = 0x7f060032;

  public static final int bright_foreground_disabled_material_dark = 0x7f060033;

  public static final int bright_foreground_disabled_material_light = 0x7f060034;

  public static final int bright_foreground_inverse_material_dark = 0x7f060035;

  public static final int bright_foreground_inverse_material_light = 0x7f060036;

  /**
   * Resources.getColor on an ID that has no entry in the table throws Resources.NotFoundException
   * rather than returning 0 or a fallback color, so code that accepts an arbitrary color ID from a
   * caller should either catch that exception or restrict its input to constants from this class.
   */
  public static final int bright_foreground_material_dark = 0x7f060037;

  public static final int bright_foreground_material_light = 0x7f060038;

  public static final int browser_actions_bg_grey = 0x7f060039;

  public static final int browser_actions_divider_color = 0x7f06003a;

  public static final int browser_actions_text_color = 0x7f06003b;

  public static final int browser_actions_title_color = 0x7f06003c;

  /**
   * No field in this class has the value 0, which the platform reserves as an invalid resource ID
   * (Resources.ID_NULL). Code that uses 0 to mean no color chosen therefore cannot clash with any
   * of these IDs.
   */
  public static final int button_material_dark = 0x7f060041;

  public static final int button_material_light = 0x7f060042;

  public static final int calendar_header = 0x7f060043;

  public static final int call_notification_answer_color = 0x7f060044;

  public static final int call_notification_decline_color = 0x7f060045;

  /**
   * Because every field is a constant variable, it is legal as a case label, so a switch over an
   * incoming color ID can list cardview_dark_background and cardview_light_background directly.
   * That works only while the fields stay static final; without final, each such case label stops
   * compiling.
   */
  public static final int cardview_dark_background = 0x7f060046;

  public static final int cardview_light_background = 0x7f060047;

  public static final int cardview_shadow_end_color = 0x7f060048;

  public static final int cardview_shadow_start_color = 0x7f060049;

  public static final int circle_background = 0x7f06004a;

  /**
   * Field names match the resource names exactly, mixed case included, as in colorAccent and
   * colorPrimaryDark. Lookups go by the int, but Resources.getIdentifier("colorAccent", "color",
   * packageName) should return this same number at run time when resources and this class come
   * from the same build.
   */
  public static final int colorAccent = 0x7f06004b;

  public static final int colorPrimary = 0x7f06004c;

  public static final int colorPrimaryDark = 0x7f06004d;

  /**
   * The names in this run end in hex-like suffixes, yet nothing in the class ties a name to the
   * color it resolves to; the class holds only IDs. Read the resolved value at run time rather
   * than parsing a color out of the field name.
   */
  public static final int color_262626 = 0x7f060079;

  public static final int color_28C2B9 = 0x7f06007c;

  public static final int color_3BB3FF = 0x7f060091;

  public static final int color_4D21D7D2 = 0x7f06009b;

  public static final int color_65F2D1 = 0x7f0600b4;

  public static final int color_66000000 = 0x7f0600b5;

  public static final int color_D139FF = 0x7f0600ff;

  public static final int color_D24BFF = 0x7f060100;

  public static final int color_F2F2F3 = 0x7f060116;

  public static final int color_FAAB32 = 0x7f060125;

  public static final int color_FF3938 = 0x7f060135;

  public static final int color_FFD1A3 = 0x7f060145;

  public static final int color_db92fe = 0x7f060171;

  public static final int color_f5f5f5 = 0x7f060179;

  public static final int color_f8f8f8 = 0x7f06017b;

  /**
   * The sixteen fields starting here occupy consecutive entries 0x019c through 0x01ab with no gap.
   * Even so, contiguity inside a run depends on the current set of resource names and must not be
   * used to walk or index these IDs.
   */
  public static final int com_facebook_blue = 0x7f06019c;

  public static final int com_facebook_button_background_color = 0x7f06019d;

  public static final int com_facebook_button_background_color_disabled = 0x7f06019e;

  public static final int com_facebook_button_background_color_pressed = 0x7f06019f;

  public static final int com_facebook_button_send_background_color = 0x7f0601a0;

  public static final int com_facebook_button_send_background_color_pressed = 0x7f0601a1;

  public static final int com_facebook_button_text_color = 0x7f0601a2;

  public static final int com_facebook_device_auth_text = 0x7f0601a3;

  public static final int com_facebook_likeboxcountview_border_color = 0x7f0601a4;

  public static final int com_facebook_likeboxcountview_text_color = 0x7f0601a5;

  public static final int com_facebook_likeview_text_color = 0x7f0601a6;

  public static final int com_facebook_messenger_blue = 0x7f0601a7;

  public static final int com_facebook_primary_button_disabled_text_color = 0x7f0601a8;

  public static final int com_facebook_primary_button_pressed_text_color = 0x7f0601a9;

  public static final int com_facebook_primary_button_text_color = 0x7f0601aa;

  public static final int com_facebook_send_button_text_color = 0x7f0601ab;

  public static final int com_smart_login_code = 0x7f0601ac;

  public static final int common_color_11_transparent_90 = 0x7f0601ae;

  /**
   * Keeping the ID and resolving it late matters when the configuration can change: an ARGB int
   * cached at startup keeps whatever light or dark value applied at that moment, while resolving
   * this ID again after a configuration change picks up the value for the new one.
   */
  public static final int common_google_signin_btn_text_dark = 0x7f0601b3;

  public static final int common_google_signin_btn_text_dark_default = 0x7f0601b4;

  public static final int common_google_signin_btn_text_dark_disabled = 0x7f0601b5;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0601b6;

  public static final int common_google_signin_btn_text_dark_pressed = 0x7f0601b7;

  public static final int common_google_signin_btn_text_light = 0x7f0601b8;

  public static final int common_google_signin_btn_text_light_default = 0x7f0601b9;

  public static final int common_google_signin_btn_text_light_disabled = 0x7f0601ba;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0601bb;

  public static final int common_google_signin_btn_text_light_pressed = 0x7f0601bc;

  public static final int common_google_signin_btn_tint = 0x7f0601bd;

  /**
   * TextView.setTextColor and View.setBackgroundColor take a resolved ARGB int, not an ID, so
   * passing custom_button_text_color straight in compiles but paints the raw number as a color:
   * 0x7f0601c3 read as ARGB has alpha byte 0x7f, about half opacity. Resolve first with
   * ContextCompat.getColor.
   */
  public static final int custom_button_press_color = 0x7f0601c2;

  public static final int custom_button_text_color = 0x7f0601c3;

  public static final int darker_blue = 0x7f0601c4;

  /**
   * Context.getColor and Context.getColorStateList resolve theme attributes inside a color
   * resource against the context's theme, while the deprecated single-argument Resources.getColor
   * resolves without any theme. The same ID can therefore yield different results, or fail,
   * depending on which path reads it.
   */
  public static final int date_picker_selector = 0x7f0601c5;

  public static final int date_picker_text_normal = 0x7f0601c6;

  public static final int date_picker_view_animator = 0x7f0601c7;

  public static final int date_picker_year_selector = 0x7f0601c8;

  public static final int default_bg_color = 0x7f0601c9;

  public static final int default_content_tint_tv_color = 0x7f0601ca;

  public static final int default_content_tv_color = 0x7f0601cb;

  public static final int default_dialog_warning_color = 0x7f0601cc;

  public static final int default_disable_color = 0x7f0601cd;

  public static final int default_line_color = 0x7f0601ce;

  /**
   * Storing the ID instead of the resolved color suits Bundle or Parcelable state, since the int
   * is resolved again after restore. An ID must still not be written to disk or sent over the
   * network, because a later build may give the same number to a different color or to none.
   */
  public static final int default_theme_color = 0x7f0601cf;

  public static final int default_title_tv_color = 0x7f0601d0;

  /**
   * From here to the end of the default_user_ block, names combine twelve bases, six bg and six
   * tv, with three suffixes each, _disable, _nor and _press, giving thirty-six fields on entries
   * 0x01d1 through 0x01f4. Nothing in the class links the three members of a group; any mapping
   * from a view state to one of them has to be written by the caller.
   */
  public static final int default_user_bg_bottom_disable = 0x7f0601d1;

  public static final int default_user_bg_bottom_nor = 0x7f0601d2;

  public static final int default_user_bg_bottom_press = 0x7f0601d3;

  public static final int default_user_bg_deep_disable = 0x7f0601d4;

  public static final int default_user_bg_deep_nor = 0x7f0601d5;

  public static final int default_user_bg_deep_press = 0x7f0601d6;

  public static final int default_user_bg_main_disable = 0x7f0601d7;

  public static final int default_user_bg_main_nor = 0x7f0601d8;

  public static final int default_user_bg_main_press = 0x7f0601d9;

  public static final int default_user_bg_tint_disable = 0x7f0601da;

  public static final int default_user_bg_tint_nor = 0x7f0601db;

  public static final int default_user_bg_tint_press = 0x7f0601dc;

  public static final int default_user_bg_warning_disable = 0x7f0601dd;

  public static final int default_user_bg_warning_nor = 0x7f0601de;

  public static final int default_user_bg_warning_press = 0x7f0601df;

  public static final int default_user_bg_with_border_disable = 0x7f0601e0;

  public static final int default_user_bg_with_border_nor = 0x7f0601e1;

  public static final int default_user_bg_with_border_press = 0x7f0601e2;

  /**
   * Inside each group the suffixes sort as disable, nor, press, so here the three IDs are 0x01e3,
   * 0x01e4 and 0x01e5. That spacing follows only from the alphabetical order of the names and
   * would shift if a suffix or a neighbouring name changed, so never derive one member from
   * another by offset.
   */
  public static final int default_user_tv_bottom_disable = 0x7f0601e3;

  public static final int default_user_tv_bottom_nor = 0x7f0601e4;

  public static final int default_user_tv_bottom_press = 0x7f0601e5;

  public static final int default_user_tv_deep_disable = 0x7f0601e6;

  public static final int default_user_tv_deep_nor = 0x7f0601e7;

  public static final int default_user_tv_deep_press = 0x7f0601e8;

  public static final int default_user_tv_main_disable = 0x7f0601e9;

  public static final int default_user_tv_main_nor = 0x7f0601ea;

  public static final int default_user_tv_main_press = 0x7f0601eb;

  public static final int default_user_tv_tint_disable = 0x7f0601ec;

  public static final int default_user_tv_tint_nor = 0x7f0601ed;

  public static final int default_user_tv_tint_press = 0x7f0601ee;

  public static final int default_user_tv_warning_disable = 0x7f0601ef;

  public static final int default_user_tv_warning_nor = 0x7f0601f0;

  public static final int default_user_tv_warning_press = 0x7f0601f1;

  public static final int default_user_tv_with_border_disable = 0x7f0601f2;

  public static final int default_user_tv_with_border_nor = 0x7f0601f3;

  public static final int default_user_tv_with_border_press = 0x7f0601f4;

  public static final int design_bottom_navigation_shadow_color = 0x7f0601f5;

  public static final int design_box_stroke_color = 0x7f0601f6;

  /**
   * Names with and without _dark_ are separate IDs: this dark background is entry 0x01f7 and
   * design_default_color_background is 0x0204, thirteen entries later. Which of the two to read is
   * the caller's choice; a single ID can already resolve to different values when a
   * night-qualified resource exists.
   */
  public static final int design_dark_default_color_background = 0x7f0601f7;

  public static final int design_dark_default_color_error = 0x7f0601f8;

  public static final int design_dark_default_color_on_background = 0x7f0601f9;

  public static final int design_dark_default_color_on_error = 0x7f0601fa;

  public static final int design_dark_default_color_on_primary = 0x7f0601fb;

  public static final int design_dark_default_color_on_secondary = 0x7f0601fc;

  public static final int design_dark_default_color_on_surface = 0x7f0601fd;

  public static final int design_dark_default_color_primary = 0x7f0601fe;

  public static final int design_dark_default_color_primary_dark = 0x7f0601ff;

  public static final int design_dark_default_color_primary_variant = 0x7f060200;

  public static final int design_dark_default_color_secondary = 0x7f060201;

  public static final int design_dark_default_color_secondary_variant = 0x7f060202;

  public static final int design_dark_default_color_surface = 0x7f060203;

  public static final int design_default_color_background = 0x7f060204;

  public static final int design_default_color_error = 0x7f060205;

  public static final int design_default_color_on_background = 0x7f060206;

  public static final int design_default_color_on_error = 0x7f060207;

  public static final int design_default_color_on_primary = 0x7f060208;

  public static final int design_default_color_on_secondary = 0x7f060209;

  public static final int design_default_color_on_surface = 0x7f06020a;

  public static final int design_default_color_primary = 0x7f06020b;

  public static final int design_default_color_primary_dark = 0x7f06020c;

  public static final int design_default_color_primary_variant = 0x7f06020d;

  public static final int design_default_color_secondary = 0x7f06020e;

  public static final int design_default_color_secondary_variant = 0x7f06020f;

  public static final int design_default_color_surface = 0x7f060210;

  /**
   * Every getColor call walks the resource table, so drawing code that runs many times per frame
   * can resolve design_error once per configuration and keep the int, refreshing it when the
   * configuration changes.
   */
  public static final int design_error = 0x7f060211;

  public static final int design_fab_shadow_end_color = 0x7f060212;

  public static final int design_fab_shadow_mid_color = 0x7f060213;

  public static final int design_fab_shadow_start_color = 0x7f060214;

  public static final int design_fab_stroke_end_inner_color = 0x7f060215;

  public static final int design_fab_stroke_end_outer_color = 0x7f060216;

  public static final int design_fab_stroke_top_inner_color = 0x7f060217;

  public static final int design_fab_stroke_top_outer_color = 0x7f060218;

  /**
   * ImageView.setImageTintList and similar tint setters take a ColorStateList, so a tint ID should
   * be read with ContextCompat.getColorStateList. Reading it with getColor and wrapping the result
   * in ColorStateList.valueOf keeps only the default color and drops every per-state value.
   */
  public static final int design_icon_tint = 0x7f060219;

  public static final int design_snackbar_background_color = 0x7f06021a;

  public static final int dim_foreground_disabled_material_dark = 0x7f06021b;

  public static final int dim_foreground_disabled_material_light = 0x7f06021c;

  public static final int dim_foreground_material_dark = 0x7f06021d;

  public static final int dim_foreground_material_light = 0x7f06021e;

  public static final int done_text_color = 0x7f06021f;

  public static final int done_text_color_disabled = 0x7f060220;

  public static final int done_text_color_normal = 0x7f060221;

  /**
   * Several error-named IDs exist side by side: error_color_material_dark at 0x0222,
   * error_color_material_light at 0x0223, design_error at 0x0211 and mtrl_error at 0x049f. They
   * are independent keys, and changing the value behind one changes none of the others.
   */
  public static final int error_color_material_dark = 0x7f060222;

  public static final int error_color_material_light = 0x7f060223;

  public static final int foreground_material_dark = 0x7f060224;

  public static final int foreground_material_light = 0x7f060225;

  public static final int highlighted_text_material_dark = 0x7f06022b;

  public static final int highlighted_text_material_light = 0x7f06022c;

  public static final int line_background = 0x7f060230;

  public static final int line_color = 0x7f060231;

  /**
   * The m3_ fields begin here and run to m3_tonal_button_ripple_color_selector. As elsewhere,
   * entry indexes rise with the alphabetical order of the names, which is why
   * m3_appbar_overlay_color at 0x0232 comes just before m3_assist_chip_icon_tint_color at 0x0233.
   */
  public static final int m3_appbar_overlay_color = 0x7f060232;

  public static final int m3_assist_chip_icon_tint_color = 0x7f060233;

  public static final int m3_assist_chip_stroke_color = 0x7f060234;

  public static final int m3_button_background_color_selector = 0x7f060236;

  public static final int m3_button_foreground_color_selector = 0x7f060237;

  public static final int m3_button_outline_color_selector = 0x7f060238;

  public static final int m3_button_ripple_color = 0x7f060239;

  public static final int m3_button_ripple_color_selector = 0x7f06023a;

  public static final int m3_calendar_item_disabled_text = 0x7f06023b;

  public static final int m3_calendar_item_stroke_color = 0x7f06023c;

  public static final int m3_card_foreground_color = 0x7f06023d;

  public static final int m3_card_ripple_color = 0x7f06023e;

  public static final int m3_card_stroke_color = 0x7f06023f;

  public static final int m3_chip_assist_text_color = 0x7f060242;

  public static final int m3_chip_background_color = 0x7f060243;

  public static final int m3_chip_ripple_color = 0x7f060244;

  public static final int m3_chip_stroke_color = 0x7f060245;

  public static final int m3_chip_text_color = 0x7f060246;

  public static final int m3_dark_default_color_primary_text = 0x7f060247;

  public static final int m3_dark_default_color_secondary_text = 0x7f060248;

  public static final int m3_dark_highlighted_text = 0x7f060249;

  public static final int m3_dark_hint_foreground = 0x7f06024a;

  public static final int m3_dark_primary_text_disable_only = 0x7f06024b;

  public static final int m3_default_color_primary_text = 0x7f06024c;

  public static final int m3_default_color_secondary_text = 0x7f06024d;

  public static final int m3_dynamic_dark_default_color_primary_text = 0x7f06024e;

  public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f06024f;

  public static final int m3_dynamic_dark_highlighted_text = 0x7f060250;

  public static final int m3_dynamic_dark_hint_foreground = 0x7f060251;

  public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f060252;

  public static final int m3_dynamic_default_color_primary_text = 0x7f060253;

  public static final int m3_dynamic_default_color_secondary_text = 0x7f060254;

  public static final int m3_dynamic_highlighted_text = 0x7f060255;

  public static final int m3_dynamic_hint_foreground = 0x7f060256;

  public static final int m3_dynamic_primary_text_disable_only = 0x7f060257;

  public static final int m3_elevated_chip_background_color = 0x7f060259;

  public static final int m3_highlighted_text = 0x7f06025e;

  public static final int m3_hint_foreground = 0x7f06025f;

  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f060261;

  public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f060262;

  public static final int m3_navigation_bar_ripple_color_selector = 0x7f060263;

  public static final int m3_navigation_item_background_color = 0x7f060264;

  public static final int m3_navigation_item_icon_tint = 0x7f060265;

  public static final int m3_navigation_item_text_color = 0x7f060267;

  public static final int m3_popupmenu_overlay_color = 0x7f06026b;

  public static final int m3_primary_text_disable_only = 0x7f06026c;

  public static final int m3_radiobutton_ripple_tint = 0x7f06026e;

  /**
   * Tone suffixes sort as strings, not as numbers: neutral10 is 0x0271, neutral100 is 0x0272 and
   * neutral20 is 0x0275, so 100 falls between 10 and 20, and entries 0x0273 and 0x0274 carry no
   * name here. A loop over IDs in order does not visit tones lightest to darkest, so keep an
   * explicit array of the constants in the order required.
   */
  public static final int m3_ref_palette_dynamic_neutral0 = 0x7f060270;

  public static final int m3_ref_palette_dynamic_neutral10 = 0x7f060271;

  public static final int m3_ref_palette_dynamic_neutral100 = 0x7f060272;

  public static final int m3_ref_palette_dynamic_neutral20 = 0x7f060275;

  public static final int m3_ref_palette_dynamic_neutral30 = 0x7f060278;

  public static final int m3_ref_palette_dynamic_neutral40 = 0x7f06027a;

  public static final int m3_ref_palette_dynamic_neutral50 = 0x7f06027b;

  public static final int m3_ref_palette_dynamic_neutral60 = 0x7f06027d;

  public static final int m3_ref_palette_dynamic_neutral70 = 0x7f06027e;

  public static final int m3_ref_palette_dynamic_neutral80 = 0x7f06027f;

  public static final int m3_ref_palette_dynamic_neutral90 = 0x7f060281;

  public static final int m3_ref_palette_dynamic_neutral95 = 0x7f060284;

  public static final int m3_ref_palette_dynamic_neutral99 = 0x7f060287;

  /**
   * The dynamic neutral_variant run shows the same gaps as the dynamic neutral run, for example
   * neutral_variant100 at 0x028a and neutral_variant20 at 0x028d, so the two runs match in tone
   * names but not in entry spacing.
   */
  public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060288;

  public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060289;

  public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f06028a;

  public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f06028d;

  public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f060290;

  public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f060292;

  public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f060293;

  public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f060295;

  public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f060296;

  public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f060297;

  public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060299;

  public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f06029c;

  public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f06029f;

  /**
   * In the dynamic primary, secondary and tertiary runs, the thirteen tones 0, 10, 100, 20 through
   * 90, 95 and 99 take thirteen consecutive entries, 0x02a0 through 0x02ac for primary. The
   * neutral runs above skip entries, so a tone table built by offset from the zero tone would be
   * right here and wrong there.
   */
  public static final int m3_ref_palette_dynamic_primary0 = 0x7f0602a0;

  public static final int m3_ref_palette_dynamic_primary10 = 0x7f0602a1;

  public static final int m3_ref_palette_dynamic_primary100 = 0x7f0602a2;

  public static final int m3_ref_palette_dynamic_primary20 = 0x7f0602a3;

  public static final int m3_ref_palette_dynamic_primary30 = 0x7f0602a4;

  public static final int m3_ref_palette_dynamic_primary40 = 0x7f0602a5;

  public static final int m3_ref_palette_dynamic_primary50 = 0x7f0602a6;

  public static final int m3_ref_palette_dynamic_primary60 = 0x7f0602a7;

  public static final int m3_ref_palette_dynamic_primary70 = 0x7f0602a8;

  public static final int m3_ref_palette_dynamic_primary80 = 0x7f0602a9;

  public static final int m3_ref_palette_dynamic_primary90 = 0x7f0602aa;

  public static final int m3_ref_palette_dynamic_primary95 = 0x7f0602ab;

  public static final int m3_ref_palette_dynamic_primary99 = 0x7f0602ac;

  public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0602ad;

  public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0602ae;

  public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0602af;

  public static final int m3_ref_palette_dynamic_secondary20 = 0x7f0602b0;

  public static final int m3_ref_palette_dynamic_secondary30 = 0x7f0602b1;

  public static final int m3_ref_palette_dynamic_secondary40 = 0x7f0602b2;

  public static final int m3_ref_palette_dynamic_secondary50 = 0x7f0602b3;

  public static final int m3_ref_palette_dynamic_secondary60 = 0x7f0602b4;

  public static final int m3_ref_palette_dynamic_secondary70 = 0x7f0602b5;

  public static final int m3_ref_palette_dynamic_secondary80 = 0x7f0602b6;

  public static final int m3_ref_palette_dynamic_secondary90 = 0x7f0602b7;

  public static final int m3_ref_palette_dynamic_secondary95 = 0x7f0602b8;

  public static final int m3_ref_palette_dynamic_secondary99 = 0x7f0602b9;

  public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f0602ba;

  public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f0602bb;

  public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f0602bc;

  public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f0602bd;

  public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f0602be;

  public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f0602bf;

  public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f0602c0;

  public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f0602c1;

  public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f0602c2;

  public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f0602c3;

  public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f0602c4;

  public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f0602c5;

  public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f0602c6;

  /**
   * The static error palette covers 0x02c7 through 0x02d3 with the same thirteen tones, but the
   * class declares no dynamic error palette. Code that picks a static or dynamic palette by name
   * must treat error as a case with no dynamic counterpart.
   */
  public static final int m3_ref_palette_error0 = 0x7f0602c7;

  public static final int m3_ref_palette_error10 = 0x7f0602c8;

  public static final int m3_ref_palette_error100 = 0x7f0602c9;

  public static final int m3_ref_palette_error20 = 0x7f0602ca;

  public static final int m3_ref_palette_error30 = 0x7f0602cb;

  public static final int m3_ref_palette_error40 = 0x7f0602cc;

  public static final int m3_ref_palette_error50 = 0x7f0602cd;

  public static final int m3_ref_palette_error60 = 0x7f0602ce;

  public static final int m3_ref_palette_error70 = 0x7f0602cf;

  public static final int m3_ref_palette_error80 = 0x7f0602d0;

  public static final int m3_ref_palette_error90 = 0x7f0602d1;

  public static final int m3_ref_palette_error95 = 0x7f0602d2;

  public static final int m3_ref_palette_error99 = 0x7f0602d3;

  /**
   * The static neutral run repeats the gaps of its dynamic twin: neutral100 is 0x02d6 and
   * neutral20 is 0x02d9, with 0x02d7 and 0x02d8 unnamed in this class.
   */
  public static final int m3_ref_palette_neutral0 = 0x7f0602d4;

  public static final int m3_ref_palette_neutral10 = 0x7f0602d5;

  public static final int m3_ref_palette_neutral100 = 0x7f0602d6;

  public static final int m3_ref_palette_neutral20 = 0x7f0602d9;

  public static final int m3_ref_palette_neutral30 = 0x7f0602dc;

  public static final int m3_ref_palette_neutral40 = 0x7f0602de;

  public static final int m3_ref_palette_neutral50 = 0x7f0602df;

  public static final int m3_ref_palette_neutral60 = 0x7f0602e1;

  public static final int m3_ref_palette_neutral70 = 0x7f0602e2;

  public static final int m3_ref_palette_neutral80 = 0x7f0602e3;

  public static final int m3_ref_palette_neutral90 = 0x7f0602e5;

  public static final int m3_ref_palette_neutral95 = 0x7f0602e8;

  public static final int m3_ref_palette_neutral99 = 0x7f0602eb;

  /**
   * In contrast, the static neutral_variant run is unbroken, thirteen tones on entries 0x02ec
   * through 0x02f8, while its dynamic twin above has gaps; two runs with identical tone names can
   * still differ in spacing.
   */
  public static final int m3_ref_palette_neutral_variant0 = 0x7f0602ec;

  public static final int m3_ref_palette_neutral_variant10 = 0x7f0602ed;

  public static final int m3_ref_palette_neutral_variant100 = 0x7f0602ee;

  public static final int m3_ref_palette_neutral_variant20 = 0x7f0602ef;

  public static final int m3_ref_palette_neutral_variant30 = 0x7f0602f0;

  public static final int m3_ref_palette_neutral_variant40 = 0x7f0602f1;

  public static final int m3_ref_palette_neutral_variant50 = 0x7f0602f2;

  public static final int m3_ref_palette_neutral_variant60 = 0x7f0602f3;

  public static final int m3_ref_palette_neutral_variant70 = 0x7f0602f4;

  public static final int m3_ref_palette_neutral_variant80 = 0x7f0602f5;

  public static final int m3_ref_palette_neutral_variant90 = 0x7f0602f6;

  public static final int m3_ref_palette_neutral_variant95 = 0x7f0602f7;

  public static final int m3_ref_palette_neutral_variant99 = 0x7f0602f8;

  public static final int m3_ref_palette_primary0 = 0x7f0602f9;

  public static final int m3_ref_palette_primary10 = 0x7f0602fa;

  public static final int m3_ref_palette_primary100 = 0x7f0602fb;

  public static final int m3_ref_palette_primary20 = 0x7f0602fc;

  public static final int m3_ref_palette_primary30 = 0x7f0602fd;

  public static final int m3_ref_palette_primary40 = 0x7f0602fe;

  public static final int m3_ref_palette_primary50 = 0x7f0602ff;

  public static final int m3_ref_palette_primary60 = 0x7f060300;

  public static final int m3_ref_palette_primary70 = 0x7f060301;

  public static final int m3_ref_palette_primary80 = 0x7f060302;

  public static final int m3_ref_palette_primary90 = 0x7f060303;

  public static final int m3_ref_palette_primary95 = 0x7f060304;

  public static final int m3_ref_palette_primary99 = 0x7f060305;

  public static final int m3_ref_palette_secondary0 = 0x7f060306;

  public static final int m3_ref_palette_secondary10 = 0x7f060307;

  public static final int m3_ref_palette_secondary100 = 0x7f060308;

  public static final int m3_ref_palette_secondary20 = 0x7f060309;

  public static final int m3_ref_palette_secondary30 = 0x7f06030a;

  public static final int m3_ref_palette_secondary40 = 0x7f06030b;

  public static final int m3_ref_palette_secondary50 = 0x7f06030c;

  public static final int m3_ref_palette_secondary60 = 0x7f06030d;

  public static final int m3_ref_palette_secondary70 = 0x7f06030e;

  public static final int m3_ref_palette_secondary80 = 0x7f06030f;

  public static final int m3_ref_palette_secondary90 = 0x7f060310;

  public static final int m3_ref_palette_secondary95 = 0x7f060311;

  public static final int m3_ref_palette_secondary99 = 0x7f060312;

  public static final int m3_ref_palette_tertiary0 = 0x7f060313;

  public static final int m3_ref_palette_tertiary10 = 0x7f060314;

  public static final int m3_ref_palette_tertiary100 = 0x7f060315;

  public static final int m3_ref_palette_tertiary20 = 0x7f060316;

  public static final int m3_ref_palette_tertiary30 = 0x7f060317;

  public static final int m3_ref_palette_tertiary40 = 0x7f060318;

  public static final int m3_ref_palette_tertiary50 = 0x7f060319;

  public static final int m3_ref_palette_tertiary60 = 0x7f06031a;

  public static final int m3_ref_palette_tertiary70 = 0x7f06031b;

  public static final int m3_ref_palette_tertiary80 = 0x7f06031c;

  public static final int m3_ref_palette_tertiary90 = 0x7f06031d;

  public static final int m3_ref_palette_tertiary95 = 0x7f06031e;

  public static final int m3_ref_palette_tertiary99 = 0x7f06031f;

  public static final int m3_selection_control_ripple_color_selector = 0x7f060321;

  public static final int m3_slider_active_track_color = 0x7f060323;

  public static final int m3_slider_inactive_track_color = 0x7f060326;

  public static final int m3_slider_thumb_color = 0x7f060328;

  public static final int m3_switch_thumb_tint = 0x7f06032a;

  public static final int m3_switch_track_tint = 0x7f06032b;

  /**
   * The static dark and light role runs each declare twenty-six roles, and the two dynamic runs
   * declare twenty-two: error, error_container, on_error and on_error_container exist only in
   * static form here. A lookup that turns a static role into its dynamic twin by inserting
   * dynamic_ into the name must fall back for those four.
   */
  public static final int m3_sys_color_dark_background = 0x7f06032c;

  public static final int m3_sys_color_dark_error = 0x7f06032d;

  public static final int m3_sys_color_dark_error_container = 0x7f06032e;

  public static final int m3_sys_color_dark_inverse_on_surface = 0x7f06032f;

  public static final int m3_sys_color_dark_inverse_primary = 0x7f060330;

  public static final int m3_sys_color_dark_inverse_surface = 0x7f060331;

  public static final int m3_sys_color_dark_on_background = 0x7f060332;

  public static final int m3_sys_color_dark_on_error = 0x7f060333;

  public static final int m3_sys_color_dark_on_error_container = 0x7f060334;

  public static final int m3_sys_color_dark_on_primary = 0x7f060335;

  public static final int m3_sys_color_dark_on_primary_container = 0x7f060336;

  public static final int m3_sys_color_dark_on_secondary = 0x7f060337;

  public static final int m3_sys_color_dark_on_secondary_container = 0x7f060338;

  public static final int m3_sys_color_dark_on_surface = 0x7f060339;

  public static final int m3_sys_color_dark_on_surface_variant = 0x7f06033a;

  public static final int m3_sys_color_dark_on_tertiary = 0x7f06033b;

  public static final int m3_sys_color_dark_on_tertiary_container = 0x7f06033c;

  public static final int m3_sys_color_dark_outline = 0x7f06033d;

  public static final int m3_sys_color_dark_primary = 0x7f06033f;

  public static final int m3_sys_color_dark_primary_container = 0x7f060340;

  public static final int m3_sys_color_dark_secondary = 0x7f060341;

  public static final int m3_sys_color_dark_secondary_container = 0x7f060342;

  public static final int m3_sys_color_dark_surface = 0x7f060343;

  public static final int m3_sys_color_dark_surface_variant = 0x7f06034b;

  public static final int m3_sys_color_dark_tertiary = 0x7f06034c;

  public static final int m3_sys_color_dark_tertiary_container = 0x7f06034d;

  /**
   * The missing error roles show up as jumps in the dynamic runs: this background is entry 0x034e
   * and the next field, dynamic_dark_inverse_on_surface, is 0x0351.
   */
  public static final int m3_sys_color_dynamic_dark_background = 0x7f06034e;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f060351;

  public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060352;

  public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060353;

  public static final int m3_sys_color_dynamic_dark_on_background = 0x7f060354;

  public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f060357;

  public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060358;

  public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f060359;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f06035a;

  public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f06035b;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f06035c;

  public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f06035d;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f06035e;

  public static final int m3_sys_color_dynamic_dark_outline = 0x7f06035f;

  public static final int m3_sys_color_dynamic_dark_primary = 0x7f060361;

  public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f060362;

  public static final int m3_sys_color_dynamic_dark_secondary = 0x7f060363;

  public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f060364;

  public static final int m3_sys_color_dynamic_dark_surface = 0x7f060365;

  public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f06036d;

  public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f06036e;

  public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f06036f;

  public static final int m3_sys_color_dynamic_light_background = 0x7f060370;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060373;

  public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f060374;

  public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f060375;

  public static final int m3_sys_color_dynamic_light_on_background = 0x7f060376;

  public static final int m3_sys_color_dynamic_light_on_primary = 0x7f060379;

  public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f06037a;

  public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f06037b;

  public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f06037c;

  public static final int m3_sys_color_dynamic_light_on_surface = 0x7f06037d;

  public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06037e;

  public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f06037f;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f060380;

  public static final int m3_sys_color_dynamic_light_outline = 0x7f060381;

  public static final int m3_sys_color_dynamic_light_primary = 0x7f060383;

  public static final int m3_sys_color_dynamic_light_primary_container = 0x7f060384;

  public static final int m3_sys_color_dynamic_light_secondary = 0x7f060385;

  public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f060386;

  public static final int m3_sys_color_dynamic_light_surface = 0x7f060387;

  public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f06038f;

  public static final int m3_sys_color_dynamic_light_tertiary = 0x7f060390;

  public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f060391;

  /**
   * The static light run starts at 0x039e, well past the last dynamic light entry 0x0391. Choosing
   * between the dark and light runs at run time means mapping each role by hand, for example by
   * testing Configuration.uiMode against UI_MODE_NIGHT_MASK, unless the resources already differ
   * by night qualifier.
   */
  public static final int m3_sys_color_light_background = 0x7f06039e;

  public static final int m3_sys_color_light_error = 0x7f06039f;

  public static final int m3_sys_color_light_error_container = 0x7f0603a0;

  public static final int m3_sys_color_light_inverse_on_surface = 0x7f0603a1;

  public static final int m3_sys_color_light_inverse_primary = 0x7f0603a2;

  public static final int m3_sys_color_light_inverse_surface = 0x7f0603a3;

  public static final int m3_sys_color_light_on_background = 0x7f0603a4;

  public static final int m3_sys_color_light_on_error = 0x7f0603a5;

  public static final int m3_sys_color_light_on_error_container = 0x7f0603a6;

  public static final int m3_sys_color_light_on_primary = 0x7f0603a7;

  public static final int m3_sys_color_light_on_primary_container = 0x7f0603a8;

  public static final int m3_sys_color_light_on_secondary = 0x7f0603a9;

  public static final int m3_sys_color_light_on_secondary_container = 0x7f0603aa;

  public static final int m3_sys_color_light_on_surface = 0x7f0603ab;

  public static final int m3_sys_color_light_on_surface_variant = 0x7f0603ac;

  public static final int m3_sys_color_light_on_tertiary = 0x7f0603ad;

  public static final int m3_sys_color_light_on_tertiary_container = 0x7f0603ae;

  public static final int m3_sys_color_light_outline = 0x7f0603af;

  public static final int m3_sys_color_light_primary = 0x7f0603b1;

  public static final int m3_sys_color_light_primary_container = 0x7f0603b2;

  public static final int m3_sys_color_light_secondary = 0x7f0603b3;

  public static final int m3_sys_color_light_secondary_container = 0x7f0603b4;

  public static final int m3_sys_color_light_surface = 0x7f0603b5;

  public static final int m3_sys_color_light_surface_variant = 0x7f0603bd;

  public static final int m3_sys_color_light_tertiary = 0x7f0603be;

  public static final int m3_sys_color_light_tertiary_container = 0x7f0603bf;

  public static final int m3_tabs_icon_color = 0x7f0603cc;

  public static final int m3_tabs_ripple_color = 0x7f0603ce;

  public static final int m3_text_button_background_color_selector = 0x7f0603d2;

  public static final int m3_text_button_foreground_color_selector = 0x7f0603d3;

  public static final int m3_text_button_ripple_color_selector = 0x7f0603d4;

  public static final int m3_textfield_filled_background_color = 0x7f0603d5;

  public static final int m3_textfield_indicator_text_color = 0x7f0603d6;

  public static final int m3_textfield_input_text_color = 0x7f0603d7;

  public static final int m3_textfield_label_color = 0x7f0603d8;

  public static final int m3_textfield_stroke_color = 0x7f0603d9;

  public static final int m3_timepicker_button_background_color = 0x7f0603da;

  public static final int m3_timepicker_button_ripple_color = 0x7f0603db;

  public static final int m3_timepicker_button_text_color = 0x7f0603dc;

  public static final int m3_timepicker_clock_text_color = 0x7f0603dd;

  public static final int m3_timepicker_display_background_color = 0x7f0603de;

  public static final int m3_timepicker_display_ripple_color = 0x7f0603df;

  public static final int m3_timepicker_display_text_color = 0x7f0603e0;

  public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f0603e1;

  public static final int m3_timepicker_secondary_text_button_text_color = 0x7f0603e2;

  public static final int m3_tonal_button_ripple_color_selector = 0x7f0603e4;

  public static final int material_blue_grey_800 = 0x7f0603e6;

  public static final int material_blue_grey_900 = 0x7f0603e7;

  public static final int material_blue_grey_950 = 0x7f0603e8;

  public static final int material_cursor_color = 0x7f0603e9;

  public static final int material_deep_teal_200 = 0x7f0603ea;

  public static final int material_deep_teal_500 = 0x7f0603eb;

  public static final int material_divider_color = 0x7f0603ec;

  /**
   * Unlike the m3_ref_palette dynamic neutral run, this material_dynamic_neutral run fills 0x03f5
   * through 0x0401 with no gaps. Families with the same tone names still hold separate IDs, so
   * neither can stand in for the other by offset or by swapping prefixes.
   */
  public static final int material_dynamic_neutral0 = 0x7f0603f5;

  public static final int material_dynamic_neutral10 = 0x7f0603f6;

  public static final int material_dynamic_neutral100 = 0x7f0603f7;

  public static final int material_dynamic_neutral20 = 0x7f0603f8;

  public static final int material_dynamic_neutral30 = 0x7f0603f9;

  public static final int material_dynamic_neutral40 = 0x7f0603fa;

  public static final int material_dynamic_neutral50 = 0x7f0603fb;

  public static final int material_dynamic_neutral60 = 0x7f0603fc;

  public static final int material_dynamic_neutral70 = 0x7f0603fd;

  public static final int material_dynamic_neutral80 = 0x7f0603fe;

  public static final int material_dynamic_neutral90 = 0x7f0603ff;

  public static final int material_dynamic_neutral95 = 0x7f060400;

  public static final int material_dynamic_neutral99 = 0x7f060401;

  public static final int material_dynamic_neutral_variant0 = 0x7f060402;

  public static final int material_dynamic_neutral_variant10 = 0x7f060403;

  public static final int material_dynamic_neutral_variant100 = 0x7f060404;

  public static final int material_dynamic_neutral_variant20 = 0x7f060405;

  public static final int material_dynamic_neutral_variant30 = 0x7f060406;

  public static final int material_dynamic_neutral_variant40 = 0x7f060407;

  public static final int material_dynamic_neutral_variant50 = 0x7f060408;

  public static final int material_dynamic_neutral_variant60 = 0x7f060409;

  public static final int material_dynamic_neutral_variant70 = 0x7f06040a;

  public static final int material_dynamic_neutral_variant80 = 0x7f06040b;

  public static final int material_dynamic_neutral_variant90 = 0x7f06040c;

  public static final int material_dynamic_neutral_variant95 = 0x7f06040d;

  public static final int material_dynamic_neutral_variant99 = 0x7f06040e;

  public static final int material_dynamic_primary0 = 0x7f06040f;

  public static final int material_dynamic_primary10 = 0x7f060410;

  public static final int material_dynamic_primary100 = 0x7f060411;

  public static final int material_dynamic_primary20 = 0x7f060412;

  public static final int material_dynamic_primary30 = 0x7f060413;

  public static final int material_dynamic_primary40 = 0x7f060414;

  public static final int material_dynamic_primary50 = 0x7f060415;

  public static final int material_dynamic_primary60 = 0x7f060416;

  public static final int material_dynamic_primary70 = 0x7f060417;

  public static final int material_dynamic_primary80 = 0x7f060418;

  public static final int material_dynamic_primary90 = 0x7f060419;

  public static final int material_dynamic_primary95 = 0x7f06041a;

  public static final int material_dynamic_primary99 = 0x7f06041b;

  public static final int material_dynamic_secondary0 = 0x7f06041c;

  public static final int material_dynamic_secondary10 = 0x7f06041d;

  public static final int material_dynamic_secondary100 = 0x7f06041e;

  public static final int material_dynamic_secondary20 = 0x7f06041f;

  public static final int material_dynamic_secondary30 = 0x7f060420;

  public static final int material_dynamic_secondary40 = 0x7f060421;

  public static final int material_dynamic_secondary50 = 0x7f060422;

  public static final int material_dynamic_secondary60 = 0x7f060423;

  public static final int material_dynamic_secondary70 = 0x7f060424;

  public static final int material_dynamic_secondary80 = 0x7f060425;

  public static final int material_dynamic_secondary90 = 0x7f060426;

  public static final int material_dynamic_secondary95 = 0x7f060427;

  public static final int material_dynamic_secondary99 = 0x7f060428;

  public static final int material_dynamic_tertiary0 = 0x7f060429;

  public static final int material_dynamic_tertiary10 = 0x7f06042a;

  public static final int material_dynamic_tertiary100 = 0x7f06042b;

  public static final int material_dynamic_tertiary20 = 0x7f06042c;

  public static final int material_dynamic_tertiary30 = 0x7f06042d;

  public static final int material_dynamic_tertiary40 = 0x7f06042e;

  public static final int material_dynamic_tertiary50 = 0x7f06042f;

  public static final int material_dynamic_tertiary60 = 0x7f060430;

  public static final int material_dynamic_tertiary70 = 0x7f060431;

  public static final int material_dynamic_tertiary80 = 0x7f060432;

  public static final int material_dynamic_tertiary90 = 0x7f060433;

  public static final int material_dynamic_tertiary95 = 0x7f060434;

  public static final int material_dynamic_tertiary99 = 0x7f060435;

  /**
   * Grey suffixes sort as strings as well: material_grey_100 is 0x0436, 300 is 0x0437, 50 is
   * 0x0438 and 600 is 0x0439, so 50 sits between 300 and 600 in ID order.
   */
  public static final int material_grey_100 = 0x7f060436;

  public static final int material_grey_300 = 0x7f060437;

  public static final int material_grey_50 = 0x7f060438;

  public static final int material_grey_600 = 0x7f060439;

  public static final int material_grey_800 = 0x7f06043a;

  public static final int material_grey_850 = 0x7f06043b;

  public static final int material_grey_900 = 0x7f06043c;

  public static final int material_on_background_disabled = 0x7f060441;

  public static final int material_on_background_emphasis_high_type = 0x7f060442;

  public static final int material_on_background_emphasis_medium = 0x7f060443;

  public static final int material_on_primary_disabled = 0x7f060444;

  public static final int material_on_primary_emphasis_high_type = 0x7f060445;

  public static final int material_on_primary_emphasis_medium = 0x7f060446;

  public static final int material_on_surface_disabled = 0x7f060447;

  public static final int material_on_surface_emphasis_high_type = 0x7f060448;

  public static final int material_on_surface_emphasis_medium = 0x7f060449;

  public static final int material_on_surface_stroke = 0x7f06044a;

  public static final int material_slider_active_tick_marks_color = 0x7f06047f;

  public static final int material_slider_active_track_color = 0x7f060480;

  public static final int material_slider_halo_color = 0x7f060481;

  public static final int material_slider_inactive_tick_marks_color = 0x7f060482;

  public static final int material_slider_inactive_track_color = 0x7f060483;

  public static final int material_slider_thumb_color = 0x7f060484;

  public static final int material_timepicker_button_background = 0x7f060485;

  public static final int material_timepicker_button_stroke = 0x7f060486;

  public static final int material_timepicker_clock_text_color = 0x7f060487;

  public static final int material_timepicker_clockface = 0x7f060488;

  public static final int material_timepicker_modebutton_tint = 0x7f060489;

  /**
   * mtrl_btn_ripple_color at 0x048d and m3_button_ripple_color at 0x0239 have similar names but
   * are distinct IDs; moving a widget from one to the other changes which resource it reads, so
   * each must be checked on its own when colors are adjusted.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f06048c;

  public static final int mtrl_btn_ripple_color = 0x7f06048d;

  public static final int mtrl_btn_stroke_color_selector = 0x7f06048e;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06048f;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060490;

  public static final int mtrl_btn_text_color_disabled = 0x7f060491;

  public static final int mtrl_btn_text_color_selector = 0x7f060492;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060493;

  public static final int mtrl_calendar_item_stroke_color = 0x7f060494;

  public static final int mtrl_calendar_selected_range = 0x7f060495;

  public static final int mtrl_card_view_foreground = 0x7f060496;

  public static final int mtrl_card_view_ripple = 0x7f060497;

  public static final int mtrl_chip_background_color = 0x7f060498;

  public static final int mtrl_chip_close_icon_tint = 0x7f060499;

  public static final int mtrl_chip_surface_color = 0x7f06049a;

  public static final int mtrl_chip_text_color = 0x7f06049b;

  public static final int mtrl_choice_chip_background_color = 0x7f06049c;

  public static final int mtrl_choice_chip_ripple_color = 0x7f06049d;

  public static final int mtrl_choice_chip_text_color = 0x7f06049e;

  public static final int mtrl_error = 0x7f06049f;

  public static final int mtrl_fab_bg_color_selector = 0x7f0604a0;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f0604a1;

  public static final int mtrl_fab_ripple_color = 0x7f0604a2;

  public static final int mtrl_filled_background_color = 0x7f0604a3;

  public static final int mtrl_filled_icon_tint = 0x7f0604a4;

  public static final int mtrl_filled_stroke_color = 0x7f0604a5;

  public static final int mtrl_indicator_text_color = 0x7f0604a6;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0604a7;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0604a8;

  public static final int mtrl_navigation_bar_item_tint = 0x7f0604a9;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f0604aa;

  public static final int mtrl_navigation_item_background_color = 0x7f0604ab;

  public static final int mtrl_navigation_item_icon_tint = 0x7f0604ac;

  public static final int mtrl_navigation_item_text_color = 0x7f0604ad;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0604ae;

  public static final int mtrl_on_surface_ripple_color = 0x7f0604af;

  public static final int mtrl_outlined_icon_tint = 0x7f0604b0;

  public static final int mtrl_outlined_stroke_color = 0x7f0604b1;

  public static final int mtrl_popupmenu_overlay_color = 0x7f0604b2;

  public static final int mtrl_scrim_color = 0x7f0604b3;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f0604b8;

  public static final int mtrl_tabs_icon_color_selector = 0x7f0604b9;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0604ba;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0604bb;

  public static final int mtrl_tabs_ripple_color = 0x7f0604bc;

  public static final int mtrl_text_btn_text_color_selector = 0x7f0604bd;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0604be;

  public static final int mtrl_textinput_disabled_color = 0x7f0604bf;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0604c0;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0604c1;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0604c2;

  public static final int new_bg = 0x7f0604c3;

  public static final int new_bg_press = 0x7f0604c4;

  /**
   * NotificationCompat.Builder.setColor and RemoteViews.setTextColor take resolved ARGB ints.
   * RemoteViews are inflated in another process, so resolve the ID in this app's own context
   * before handing over the value.
   */
  public static final int notification_action_color_filter = 0x7f0604c5;

  public static final int notification_icon_bg_color = 0x7f0604c6;

  public static final int notification_material_background_media_default_color = 0x7f0604c7;

  public static final int numbers_text_color = 0x7f0604c8;

  /**
   * Names mix camel case into snake case, as in pickerview_bgColor_default, because each field
   * must equal its resource name. Renaming a field by hand breaks the match with the resource
   * table and with getIdentifier lookups.
   */
  public static final int pickerview_bgColor_default = 0x7f0604c9;

  public static final int pickerview_bgColor_overlay = 0x7f0604ca;

  public static final int pickerview_bg_topbar = 0x7f0604cb;

  public static final int pickerview_timebtn_nor = 0x7f0604cc;

  public static final int pickerview_timebtn_pre = 0x7f0604cd;

  public static final int pickerview_topbar_title = 0x7f0604ce;

  public static final int pickerview_wheelview_textcolor_center = 0x7f0604cf;

  public static final int pickerview_wheelview_textcolor_divider = 0x7f0604d0;

  public static final int pickerview_wheelview_textcolor_out = 0x7f0604d1;

  public static final int preference_fallback_accent_color = 0x7f0604d2;

  public static final int primary = 0x7f0604d3;

  public static final int primary_dark_material_dark = 0x7f0604d5;

  public static final int primary_dark_material_light = 0x7f0604d6;

  public static final int primary_material_dark = 0x7f0604d7;

  public static final int primary_material_light = 0x7f0604d8;

  public static final int primary_text_default_material_dark = 0x7f0604d9;

  public static final int primary_text_default_material_light = 0x7f0604da;

  public static final int primary_text_disabled_material_dark = 0x7f0604db;

  public static final int primary_text_disabled_material_light = 0x7f0604dc;

  /**
   * Mixed-case suffixes sort by character code, where uppercase letters precede lowercase:
   * ps_color_E4E4E4 is 0x04ec and ps_color_a83 follows at 0x04ed, while ps_color_0077F6 opens the
   * run at 0x04dd because digits sort before letters.
   */
  public static final int ps_color_0077F6 = 0x7f0604dd;

  public static final int ps_color_20 = 0x7f0604de;

  public static final int ps_color_20c064 = 0x7f0604df;

  public static final int ps_color_33 = 0x7f0604e0;

  public static final int ps_color_394a3e = 0x7f0604e1;

  public static final int ps_color_4d = 0x7f0604e2;

  public static final int ps_color_4e4d4e = 0x7f0604e3;

  public static final int ps_color_529BeA = 0x7f0604e4;

  public static final int ps_color_53575e = 0x7f0604e5;

  public static final int ps_color_66 = 0x7f0604e6;

  public static final int ps_color_70 = 0x7f0604e7;

  public static final int ps_color_80 = 0x7f0604e8;

  public static final int ps_color_8D57FC = 0x7f0604e9;

  public static final int ps_color_99_black = 0x7f0604ea;

  public static final int ps_color_9b = 0x7f0604eb;

  public static final int ps_color_E4E4E4 = 0x7f0604ec;

  public static final int ps_color_a83 = 0x7f0604ed;

  public static final int ps_color_aab2bd = 0x7f0604ee;

  public static final int ps_color_ba3 = 0x7f0604ef;

  public static final int ps_color_bd = 0x7f0604f0;

  public static final int ps_color_bfe85d = 0x7f0604f1;

  public static final int ps_color_black = 0x7f0604f2;

  public static final int ps_color_blue = 0x7f0604f3;

  public static final int ps_color_e = 0x7f0604f4;

  public static final int ps_color_e0ff6100 = 0x7f0604f5;

  public static final int ps_color_eb = 0x7f0604f6;

  public static final int ps_color_ec = 0x7f0604f7;

  public static final int ps_color_f0 = 0x7f0604f8;

  public static final int ps_color_f2 = 0x7f0604f9;

  public static final int ps_color_fa = 0x7f0604fa;

  public static final int ps_color_fa632d = 0x7f0604fb;

  public static final int ps_color_ff572e = 0x7f0604fc;

  public static final int ps_color_ffd042 = 0x7f0604fd;

  public static final int ps_color_ffe85d = 0x7f0604fe;

  public static final int ps_color_grey = 0x7f0604ff;

  public static final int ps_color_grey_3e = 0x7f060500;

  public static final int ps_color_half_grey = 0x7f060501;

  public static final int ps_color_half_white = 0x7f060502;

  public static final int ps_color_light_grey = 0x7f060503;

  /**
   * ps_color_transparent at 0x0504, transparent at 0x052d and transparent_black at 0x052e are
   * three unrelated IDs; whether any of them resolves to a zero-alpha color is decided by the
   * resource table, not by this class.
   */
  public static final int ps_color_transparent = 0x7f060504;

  public static final int ps_color_transparent_e0db = 0x7f060505;

  public static final int ps_color_transparent_white = 0x7f060506;

  public static final int ps_color_white = 0x7f060507;

  public static final int ripple_material_dark = 0x7f06050a;

  public static final int ripple_material_light = 0x7f06050b;

  public static final int secondary_text_default_material_dark = 0x7f06050d;

  public static final int secondary_text_default_material_light = 0x7f06050e;

  public static final int secondary_text_disabled_material_dark = 0x7f06050f;

  public static final int secondary_text_disabled_material_light = 0x7f060510;

  public static final int switch_thumb_disabled_material_dark = 0x7f06051b;

  public static final int switch_thumb_disabled_material_light = 0x7f06051c;

  public static final int switch_thumb_material_dark = 0x7f06051d;

  public static final int switch_thumb_material_light = 0x7f06051e;

  public static final int switch_thumb_normal_material_dark = 0x7f06051f;

  public static final int switch_thumb_normal_material_light = 0x7f060520;

  public static final int text_1A1A1A = 0x7f060521;

  public static final int tooltip_background_dark = 0x7f06052b;

  public static final int tooltip_background_light = 0x7f06052c;

  public static final int transparent = 0x7f06052d;

  public static final int transparent_black = 0x7f06052e;

  /**
   * The ucrop_ fields run unbroken for twenty-eight entries, 0x052f through 0x054a; the field
   * after the last of them, white, is 0x054c rather than 0x054b.
   */
  public static final int ucrop_color_20 = 0x7f06052f;

  public static final int ucrop_color_80 = 0x7f060530;

  public static final int ucrop_color_active_aspect_ratio = 0x7f060531;

  public static final int ucrop_color_active_controls_color = 0x7f060532;

  public static final int ucrop_color_black = 0x7f060533;

  public static final int ucrop_color_blaze_orange = 0x7f060534;

  public static final int ucrop_color_crop_background = 0x7f060535;

  public static final int ucrop_color_default_crop_frame = 0x7f060536;

  public static final int ucrop_color_default_crop_grid = 0x7f060537;

  public static final int ucrop_color_default_dimmed = 0x7f060538;

  public static final int ucrop_color_default_logo = 0x7f060539;

  public static final int ucrop_color_divider_line = 0x7f06053a;

  public static final int ucrop_color_ebony_clay = 0x7f06053b;

  public static final int ucrop_color_heather = 0x7f06053c;

  public static final int ucrop_color_inactive_aspect_ratio = 0x7f06053d;

  public static final int ucrop_color_inactive_controls_color = 0x7f06053e;

  public static final int ucrop_color_progress_wheel_line = 0x7f06053f;

  public static final int ucrop_color_statusbar = 0x7f060540;

  public static final int ucrop_color_toolbar = 0x7f060541;

  public static final int ucrop_color_toolbar_widget = 0x7f060542;

  public static final int ucrop_color_white = 0x7f060543;

  public static final int ucrop_color_widget = 0x7f060544;

  public static final int ucrop_color_widget_active = 0x7f060545;

  public static final int ucrop_color_widget_background = 0x7f060546;

  public static final int ucrop_color_widget_rotate_angle = 0x7f060547;

  public static final int ucrop_color_widget_rotate_mid_line = 0x7f060548;

  public static final int ucrop_color_widget_text = 0x7f060549;

  public static final int ucrop_scale_text_view_selector = 0x7f06054a;

  /**
   * white holds the highest ID here, entry 0x054c, which is 1356, yet the class declares only 792
   * fields, so an entry index is not a count or a position, and no array should be sized or
   * indexed by it.
   */
  public static final int white = 0x7f06054c;

  /**
   * Private and empty so nothing outside the class can create an instance, and no code inside
   * calls it. Reflection with setAccessible could still invoke it, but the object it returns holds
   * no instance state.
   */
  private R$color() {
  }
}
