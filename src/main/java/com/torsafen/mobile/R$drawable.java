/*
 * Maps 1701 drawable resource names to the int IDs that Android resource lookups use to find an
 * image, shape, selector or animation. The class holds only constants and has no behaviour. The
 * values run from 0x7f080029 up to 0x7f0806cd, one per field, in the order the fields are
 * declared. Each ID means something only against the resource table packed with the same build of
 * the app. A value changed by hand here points at a different drawable or at none.
 */
package com.torsafen.mobile;

/**
 * Java treats each static final int field with a constant initializer as a constant variable. Any
 * class that reads one of these fields gets the number copied into it when that class is compiled.
 * If a value here changes, every class that uses it must be recompiled too, or it keeps the old
 * ID. Because the class is final, no subclass can add or hide members.
 */
public final class R$drawable {
  /**
   * Android packs a resource ID as a package byte, a type byte and a 16-bit entry index. For
   * 0x7f080029 the package byte is 0x7f, the type byte is 0x08 and the entry index is 0x0029,
   * which is 41. All the fields share the 0x7f08 high half, so they differ only in the entry
   * index. This name sorts first because its leading underscore (0x5F) comes before every
   * lowercase letter.
   */
  public static final int _xpopup_shadow = 0x7f080029;

  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002a;

  public static final int abc_action_bar_item_background_material = 0x7f08002b;

  public static final int abc_btn_borderless_material = 0x7f08002c;

  public static final int abc_btn_check_material = 0x7f08002d;

  public static final int abc_btn_check_material_anim = 0x7f08002e;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002f;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080030;

  public static final int abc_btn_colored_material = 0x7f080031;

  public static final int abc_btn_default_mtrl_shape = 0x7f080032;

  public static final int abc_btn_radio_material = 0x7f080033;

  public static final int abc_btn_radio_material_anim = 0x7f080034;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080035;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080036;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080037;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080038;

  public static final int abc_cab_background_internal_bg = 0x7f080039;

  public static final int abc_cab_background_top_material = 0x7f08003a;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003b;

  public static final int abc_control_background_material = 0x7f08003c;

  public static final int abc_dialog_material_background = 0x7f08003d;

  public static final int abc_edit_text_material = 0x7f08003e;

  public static final int abc_ic_ab_back_material = 0x7f08003f;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080040;

  public static final int abc_ic_clear_material = 0x7f080041;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080042;

  public static final int abc_ic_go_search_api_material = 0x7f080043;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080044;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080045;

  public static final int abc_ic_menu_overflow_material = 0x7f080046;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080047;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080048;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080049;

  public static final int abc_ic_search_api_material = 0x7f08004a;

  public static final int abc_ic_voice_search_api_material = 0x7f08004b;

  public static final int abc_item_background_holo_dark = 0x7f08004c;

  public static final int abc_item_background_holo_light = 0x7f08004d;

  public static final int abc_list_divider_material = 0x7f08004e;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08004f;

  public static final int abc_list_focused_holo = 0x7f080050;

  public static final int abc_list_longpressed_holo = 0x7f080051;

  public static final int abc_list_pressed_holo_dark = 0x7f080052;

  public static final int abc_list_pressed_holo_light = 0x7f080053;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080054;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080055;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080056;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080057;

  public static final int abc_list_selector_holo_dark = 0x7f080058;

  public static final int abc_list_selector_holo_light = 0x7f080059;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005a;

  public static final int abc_popup_background_mtrl_mult = 0x7f08005b;

  public static final int abc_ratingbar_indicator_material = 0x7f08005c;

  public static final int abc_ratingbar_material = 0x7f08005d;

  public static final int abc_ratingbar_small_material = 0x7f08005e;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005f;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080060;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080061;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080062;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080063;

  public static final int abc_seekbar_thumb_material = 0x7f080064;

  public static final int abc_seekbar_tick_mark_material = 0x7f080065;

  public static final int abc_seekbar_track_material = 0x7f080066;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080067;

  public static final int abc_spinner_textfield_background_material = 0x7f080068;

  public static final int abc_star_black_48dp = 0x7f080069;

  public static final int abc_star_half_black_48dp = 0x7f08006a;

  public static final int abc_switch_thumb_material = 0x7f08006b;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08006c;

  public static final int abc_tab_indicator_material = 0x7f08006d;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006e;

  public static final int abc_text_cursor_material = 0x7f08006f;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080070;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080071;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080072;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080073;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080074;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080075;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080076;

  public static final int abc_textfield_search_material = 0x7f080077;

  public static final int abc_vector_test = 0x7f080078;

  public static final int animator_live_progress = 0x7f080079;

  public static final int arrow_left = 0x7f08007a;

  public static final int arrow_left_white = 0x7f08007b;

  public static final int arrow_right = 0x7f08007c;

  public static final int avd_hide_password = 0x7f08007d;

  public static final int avd_show_password = 0x7f08007e;

  public static final int bg_083640_12 = 0x7f08007f;

  public static final int bg_08392b_7 = 0x7f080080;

  public static final int bg_090f0d_22 = 0x7f080081;

  public static final int bg_091114_24 = 0x7f080082;

  /**
   * Names are ordered by character code, not by how they read. bg_0a1317_0b2224_15 comes after
   * bg_091114_24 because 'a' (0x61) is greater than '9' (0x39), so it gets the next ID,
   * 0x7f080083.
   */
  public static final int bg_0a1317_0b2224_15 = 0x7f080083;

  public static final int bg_0e3a23_195737_10 = 0x7f080084;

  public static final int bg_101917_8_8_0_0 = 0x7f080085;

  public static final int bg_120a30_3a345b_10_10_0_0 = 0x7f080086;

  public static final int bg_130745_8 = 0x7f080087;

  public static final int bg_130b31_18_18_0_0 = 0x7f080088;

  public static final int bg_16ffffff_6 = 0x7f080089;

  public static final int bg_1affffff_12 = 0x7f08008a;

  public static final int bg_1affffff_15 = 0x7f08008b;

  public static final int bg_1affffff_17 = 0x7f08008c;

  public static final int bg_1affffff_18 = 0x7f08008d;

  public static final int bg_1affffff_2_8_8_8 = 0x7f08008e;

  public static final int bg_1d3f47_091114_24 = 0x7f08008f;

  public static final int bg_21d7d2_0_0_8_8 = 0x7f080090;

  public static final int bg_21d7d2_1 = 0x7f080091;

  public static final int bg_21d7d2_1_12 = 0x7f080092;

  public static final int bg_21d7d2_1_15 = 0x7f080093;

  public static final int bg_21d7d2_8_8_0_0 = 0x7f080094;

  public static final int bg_21d7d2_gradient_color_1a21d7d2_tran_12 = 0x7f080095;

  public static final int bg_21d7d2_tran_17 = 0x7f080096;

  public static final int bg_262626_25 = 0x7f080097;

  public static final int bg_277e67_102c22_10 = 0x7f080098;

  public static final int bg_28c2b9_10 = 0x7f080099;

  public static final int bg_29000000_18 = 0x7f08009a;

  public static final int bg_2921d7d2_7 = 0x7f08009b;

  public static final int bg_29ffffff_17 = 0x7f08009c;

  public static final int bg_29ffffff_6 = 0x7f08009d;

  public static final int bg_2afe9d_53a7fb_17_0_0_17 = 0x7f08009e;

  public static final int bg_312a4c_0_0_8_0 = 0x7f08009f;

  public static final int bg_312a4c_0_0_8_8 = 0x7f0800a0;

  public static final int bg_312a4c_8_0_0_0 = 0x7f0800a1;

  public static final int bg_33fff3aa_5 = 0x7f0800a2;

  public static final int bg_33ffffff_312a4c_0 = 0x7f0800a3;

  public static final int bg_3c57a0_25 = 0x7f0800a4;

  public static final int bg_4d000000_17 = 0x7f0800a5;

  public static final int bg_4d132e37_10 = 0x7f0800a6;

  public static final int bg_4d21d7d2_8 = 0x7f0800a7;

  public static final int bg_4d5024ca_99ffffff_9_1 = 0x7f0800a8;

  public static final int bg_573d16_ddcf85_10 = 0x7f0800a9;

  public static final int bg_590c4d_5 = 0x7f0800aa;

  public static final int bg_592bd4_2_9_9_9 = 0x7f0800ab;

  public static final int bg_59e4c3_empty_half_radius = 0x7f0800ac;

  public static final int bg_656aff_48e9de_8 = 0x7f0800ad;

  public static final int bg_66ffffff_14 = 0x7f0800ae;

  public static final int bg_7f75ff_ffffff_12 = 0x7f0800af;

  public static final int bg_80262626_7 = 0x7f0800b0;

  public static final int bg_80262626_8 = 0x7f0800b1;

  public static final int bg_80ffffff_stroke_05 = 0x7f0800b2;

  public static final int bg_8534b9_eaa2b0_8 = 0x7f0800b3;

  public static final int bg_99000000_15 = 0x7f0800b4;

  public static final int bg_99333333_6 = 0x7f0800b5;

  public static final int bg_999999_10 = 0x7f0800b6;

  public static final int bg_999999_17 = 0x7f0800b7;

  public static final int bg_999999_22 = 0x7f0800b8;

  public static final int bg_999999_22_0_0_22 = 0x7f0800b9;

  public static final int bg_achievement_item = 0x7f0800ba;

  public static final int bg_aec05c_f8e162_8 = 0x7f0800bb;

  public static final int bg_assist_around = 0x7f0800bc;

  public static final int bg_assist_chose = 0x7f0800bd;

  public static final int bg_assist_chose_little = 0x7f0800be;

  public static final int bg_assist_travel = 0x7f0800bf;

  public static final int bg_assistance = 0x7f0800c0;

  public static final int bg_avatar_ring = 0x7f0800c1;

  public static final int bg_avatar_ring_selected = 0x7f0800c2;

  public static final int bg_barrage_message = 0x7f0800c3;

  public static final int bg_bosomfriend_private_send_shape = 0x7f0800c4;

  public static final int bg_cc000000_5 = 0x7f0800c5;

  public static final int bg_cc000000_8 = 0x7f0800c6;

  public static final int bg_ccffffff_stroke_1_10 = 0x7f0800c7;

  public static final int bg_circular_fd6063_ffffff = 0x7f0800c8;

  public static final int bg_colorf6f5f8_r20_shape = 0x7f0800c9;

  public static final int bg_common_touch_while = 0x7f0800ca;

  public static final int bg_cumcuber_free_btn = 0x7f0800cb;

  public static final int bg_d032d8_8b3ce5_8 = 0x7f0800cc;

  public static final int bg_default_empty_cry = 0x7f0800cd;

  public static final int bg_default_empty_kiss = 0x7f0800ce;

  public static final int bg_default_empty_yellow = 0x7f0800cf;

  public static final int bg_dialog_all_service_gift_level_1 = 0x7f0800d0;

  public static final int bg_dialog_all_service_gift_level_2 = 0x7f0800d1;

  public static final int bg_dialog_all_service_gift_level_3 = 0x7f0800d2;

  public static final int bg_dialog_confirm_btn = 0x7f0800d3;

  public static final int bg_dise = 0x7f0800d4;

  public static final int bg_dynamic_face_dialog_indicator_selected = 0x7f0800d5;

  public static final int bg_dynamic_face_dialog_indicator_unselected = 0x7f0800d6;

  public static final int bg_dynamic_face_dialog_selector = 0x7f0800d7;

  public static final int bg_e3a1ff_8 = 0x7f0800d8;

  public static final int bg_eb000000_12_12_0_0 = 0x7f0800d9;

  public static final int bg_edittext = 0x7f0800da;

  public static final int bg_exchange_code_corner10 = 0x7f0800db;

  public static final int bg_exchange_code_me_adapter_corner10 = 0x7f0800dc;

  public static final int bg_exchange_masonry_corner_10 = 0x7f0800dd;

  public static final int bg_f0f0f0_19 = 0x7f0800de;

  public static final int bg_f29314_10_stroke_2 = 0x7f0800df;

  public static final int bg_f2f2f3_10 = 0x7f0800e0;

  public static final int bg_f2f2f3_12 = 0x7f0800e1;

  public static final int bg_f2f2f3_6 = 0x7f0800e2;

  public static final int bg_f2f2f3_8 = 0x7f0800e3;

  public static final int bg_f2fdfc_10 = 0x7f0800e4;

  public static final int bg_f2fdfc_20 = 0x7f0800e5;

  public static final int bg_f5f5f5_half_radius = 0x7f0800e6;

  public static final int bg_f7da7a_1 = 0x7f0800e7;

  public static final int bg_f7da7a_7_1 = 0x7f0800e8;

  public static final int bg_f8f8f8_10 = 0x7f0800e9;

  public static final int bg_f8f8f8_8 = 0x7f0800ea;

  public static final int bg_f8f8f8_grey_shape = 0x7f0800eb;

  public static final int bg_fa000000_10 = 0x7f0800ec;

  public static final int bg_ferris_wheel_coin_bg = 0x7f0800ed;

  public static final int bg_ff0096_5_0_5_0 = 0x7f0800ee;

  public static final int bg_ffab00_fdd232_10 = 0x7f0800ef;

  public static final int bg_ffab00_fdd232_8 = 0x7f0800f0;

  public static final int bg_ffab00_ffee89_17_0_0_17 = 0x7f0800f1;

  public static final int bg_ffab00_ffee89_22_0_0_22 = 0x7f0800f2;

  public static final int bg_ffac00_fee645_9 = 0x7f0800f3;

  public static final int bg_ffac75_fff6a2_8 = 0x7f0800f4;

  public static final int bg_ffee89_stroke_3_60 = 0x7f0800f5;

  public static final int bg_ffffff_0_0_17_17 = 0x7f0800f6;

  public static final int bg_ffffff_10_10_0_0 = 0x7f0800f7;

  public static final int bg_ffffff_12_12_0_0 = 0x7f0800f8;

  public static final int bg_ffffff_13 = 0x7f0800f9;

  public static final int bg_ffffff_24_24_0_0 = 0x7f0800fa;

  public static final int bg_ffffff_f0f0f0_13 = 0x7f0800fb;

  public static final int bg_ffffff_f2f2f3_10 = 0x7f0800fc;

  public static final int bg_fillet_white = 0x7f0800fd;

  public static final int bg_follow_add_shape = 0x7f0800fe;

  public static final int bg_follow_already_shape = 0x7f0800ff;

  public static final int bg_gift_item_select = 0x7f080100;

  public static final int bg_gift_selector_continue_open = 0x7f080101;

  public static final int bg_global_travel = 0x7f080102;

  public static final int bg_global_travel_bubble = 0x7f080103;

  public static final int bg_global_travel_help = 0x7f080104;

  public static final int bg_global_travel_ranking = 0x7f080105;

  public static final int bg_global_travel_record = 0x7f080106;

  public static final int bg_global_travel_result_item = 0x7f080107;

  public static final int bg_global_travel_result_on = 0x7f080108;

  public static final int bg_glory_headwear = 0x7f080109;

  public static final int bg_glory_headwear2 = 0x7f08010a;

  public static final int bg_gradient_2afe9d_53a7fb_17 = 0x7f08010b;

  public static final int bg_gradient_59e4c3_21d7d2_15 = 0x7f08010c;

  public static final int bg_gradient_944a56_44051c = 0x7f08010d;

  public static final int bg_gradient_99000000_99000000_trans = 0x7f08010e;

  public static final int bg_gradient_d6faf7_tran_10 = 0x7f08010f;

  public static final int bg_gradient_ffffff_ffb5d1_24 = 0x7f080110;

  public static final int bg_gray_fifteen_radius = 0x7f080111;

  public static final int bg_gray_shape = 0x7f080112;

  public static final int bg_gray_ten_radius = 0x7f080113;

  public static final int bg_gray_white_radius = 0x7f080114;

  public static final int bg_guild_cert = 0x7f080115;

  public static final int bg_guild_exit_radius = 0x7f080116;

  public static final int bg_guild_group_split_all_radius = 0x7f080117;

  public static final int bg_guild_group_stream_detail_radius = 0x7f080118;

  public static final int bg_guild_operate_gray_btn_radius = 0x7f080119;

  public static final int bg_height20_shape = 0x7f08011a;

  public static final int bg_home = 0x7f08011b;

  public static final int bg_home_billionaire = 0x7f08011c;

  public static final int bg_home_headline = 0x7f08011d;

  public static final int bg_home_top_rooms = 0x7f08011e;

  public static final int bg_home_top_sars = 0x7f08011f;

  public static final int bg_hometop_highquality = 0x7f080120;

  public static final int bg_item_combogift = 0x7f080121;

  public static final int bg_item_music_list = 0x7f080122;

  public static final int bg_jilu_left_nor = 0x7f080123;

  public static final int bg_jilu_left_pre = 0x7f080124;

  public static final int bg_jilu_right_nor = 0x7f080125;

  public static final int bg_jilu_right_pre = 0x7f080126;

  public static final int bg_l_b_coin_add = 0x7f080127;

  public static final int bg_l_b_coin_main = 0x7f080128;

  public static final int bg_l_r_record_on = 0x7f080129;

  public static final int bg_l_r_result_item = 0x7f08012a;

  public static final int bg_l_r_screen_high = 0x7f08012b;

  public static final int bg_l_r_screen_low = 0x7f08012c;

  public static final int bg_label = 0x7f08012d;

  public static final int bg_layer_list_gradient_402c33_821543_25 = 0x7f08012e;

  public static final int bg_layer_list_gradient_efdeab_e3c589_12 = 0x7f08012f;

  public static final int bg_layer_list_gradient_efdeab_e3c589_20 = 0x7f080130;

  public static final int bg_layer_list_gradient_ffab00_ffee89_4f3811 = 0x7f080131;

  public static final int bg_layer_list_solid_gradient_21d7d2_59e4c3 = 0x7f080132;

  public static final int bg_live_pprepare_share_qipao = 0x7f080133;

  public static final int bg_loading = 0x7f080134;

  public static final int bg_login = 0x7f080135;

  public static final int bg_lucky_box = 0x7f080136;

  public static final int bg_lucky_box_next = 0x7f080137;

  public static final int bg_lv1 = 0x7f080138;

  /**
   * The order is lexical, so bg_lv10 (0x7f080139) sits right after bg_lv1 (0x7f080138). bg_lv2
   * only comes at 0x7f08013e. Code that finds level n by adding n - 1 to bg_lv1 would get bg_lv10
   * for level 2, not bg_lv2. Pick these IDs by name or from a table, not by offset.
   */
  public static final int bg_lv10 = 0x7f080139;

  public static final int bg_lv11 = 0x7f08013a;

  public static final int bg_lv12 = 0x7f08013b;

  public static final int bg_lv13 = 0x7f08013c;

  public static final int bg_lv14 = 0x7f08013d;

  public static final int bg_lv2 = 0x7f08013e;

  public static final int bg_lv3 = 0x7f08013f;

  public static final int bg_lv4 = 0x7f080140;

  public static final int bg_lv5 = 0x7f080141;

  public static final int bg_lv6 = 0x7f080142;

  public static final int bg_lv7 = 0x7f080143;

  public static final int bg_lv8 = 0x7f080144;

  public static final int bg_lv9 = 0x7f080145;

  public static final int bg_me_personality_shape_77e1de = 0x7f080146;

  public static final int bg_mes_un_read_dot = 0x7f080147;

  public static final int bg_moonbox_bubble_putong = 0x7f080148;

  public static final int bg_moonbox_bubble_zungui = 0x7f080149;

  public static final int bg_music_player = 0x7f08014a;

  public static final int bg_music_player_list = 0x7f08014b;

  public static final int bg_music_player_list_bottom = 0x7f08014c;

  public static final int bg_music_search_history_item_shape = 0x7f08014d;

  public static final int bg_personal_avatar = 0x7f08014e;

  public static final int bg_pink_bottom_new_msg = 0x7f08014f;

  public static final int bg_plant_cucumber = 0x7f080150;

  public static final int bg_red_dot = 0x7f080151;

  public static final int bg_release_audio_corener_10 = 0x7f080152;

  public static final int bg_room_audio_default = 0x7f080153;

  public static final int bg_room_mic_mode_cinfirm_22 = 0x7f080154;

  public static final int bg_room_speech_bar = 0x7f080155;

  public static final int bg_scan = 0x7f080156;

  public static final int bg_screen_star_lucky = 0x7f080157;

  public static final int bg_search_edit = 0x7f080158;

  public static final int bg_selector_confirm_15 = 0x7f080159;

  public static final int bg_selector_confirm_19 = 0x7f08015a;

  public static final int bg_selector_confirm_22 = 0x7f08015b;

  public static final int bg_selector_confirm_25 = 0x7f08015c;

  public static final int bg_semicircle_shape = 0x7f08015d;

  public static final int bg_send_red_package_et = 0x7f08015e;

  public static final int bg_sign_in_mission = 0x7f08015f;

  public static final int bg_sign_in_mission_blr_10 = 0x7f080160;

  public static final int bg_sign_in_mission_tlr_10 = 0x7f080161;

  public static final int bg_speed_racing_rank_bg_1 = 0x7f080162;

  public static final int bg_speed_racing_rank_bg_2 = 0x7f080163;

  public static final int bg_speed_racing_rank_bg_3 = 0x7f080164;

  public static final int bg_speed_racing_rank_head_wear_1 = 0x7f080165;

  public static final int bg_speed_racing_rank_head_wear_2 = 0x7f080166;

  public static final int bg_speed_racing_rank_head_wear_3 = 0x7f080167;

  public static final int bg_speed_racing_rank_item_default = 0x7f080168;

  public static final int bg_speed_racing_rank_item_highlight = 0x7f080169;

  public static final int bg_speed_racing_rank_item_highlight_2 = 0x7f08016a;

  public static final int bg_speed_racing_rank_item_highlight_3 = 0x7f08016b;

  public static final int bg_star_lucky_empty = 0x7f08016c;

  public static final int bg_star_lucky_gift_inline = 0x7f08016d;

  public static final int bg_star_lucky_win = 0x7f08016e;

  public static final int bg_start = 0x7f08016f;

  public static final int bg_start_gold_shape = 0x7f080170;

  public static final int bg_taikong = 0x7f080171;

  public static final int bg_taotaofind_shape = 0x7f080172;

  public static final int bg_theme_gray_radius = 0x7f080173;

  public static final int bg_theme_tran_all_radius = 0x7f080174;

  public static final int bg_travel_bubble_additional = 0x7f080175;

  public static final int bg_travel_bubble_putong = 0x7f080176;

  public static final int bg_travel_bubble_timelimit = 0x7f080177;

  public static final int bg_travel_bubble_zungui = 0x7f080178;

  public static final int bg_travel_record = 0x7f080179;

  public static final int bg_user_cert_icon = 0x7f08017a;

  public static final int bg_vertify_corner_5 = 0x7f08017b;

  public static final int bg_wallet_vertify_corner_20 = 0x7f08017c;

  public static final int bg_wanfan = 0x7f08017d;

  public static final int bg_white_half_radius = 0x7f08017e;

  public static final int bg_white_shape = 0x7f08017f;

  public static final int bg_white_twenty_radius = 0x7f080180;

  public static final int bg_xingji = 0x7f080181;

  public static final int bg_ziliaoka_avatar = 0x7f080182;

  public static final int bt_21d7d2_2 = 0x7f080183;

  public static final int btn_assist_space = 0x7f080184;

  public static final int btn_assistance_zhuli = 0x7f080185;

  public static final int btn_chang = 0x7f080186;

  public static final int btn_checkbox_checked_mtrl = 0x7f080187;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080188;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080189;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08018a;

  public static final int btn_close_xinji = 0x7f08018b;

  public static final int btn_codelogin_normal = 0x7f08018c;

  public static final int btn_codelogin_press = 0x7f08018d;

  public static final int btn_codelogin_selector = 0x7f08018e;

  public static final int btn_dialog_r_100_shape = 0x7f08018f;

  public static final int btn_genghuan = 0x7f080190;

  public static final int btn_getcode1_selector = 0x7f080191;

  public static final int btn_getcode_normal = 0x7f080192;

  public static final int btn_getcode_press = 0x7f080193;

  public static final int btn_getcode_selector = 0x7f080194;

  public static final int btn_glory_rode_shape = 0x7f080195;

  public static final int btn_home_zhuye = 0x7f080196;

  public static final int btn_l_r_one_off = 0x7f080197;

  public static final int btn_l_r_one_on = 0x7f080198;

  public static final int btn_l_r_ten_off = 0x7f080199;

  public static final int btn_l_r_ten_on = 0x7f08019a;

  public static final int btn_l_r_thousound_off = 0x7f08019b;

  public static final int btn_l_r_thousound_on = 0x7f08019c;

  public static final int btn_msg_chat_nor = 0x7f08019d;

  public static final int btn_msg_chat_sel = 0x7f08019e;

  public static final int btn_msg_chat_selector = 0x7f08019f;

  public static final int btn_radio_off_mtrl = 0x7f0801a0;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801a1;

  public static final int btn_radio_on_mtrl = 0x7f0801a2;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801a3;

  public static final int btn_red_shape = 0x7f0801a4;

  public static final int btn_taotaofind_dianzan_selector = 0x7f0801a5;

  public static final int btn_userglory_achievement_wear_shape = 0x7f0801a6;

  public static final int btn_weiguan = 0x7f0801a7;

  public static final int but_home_wystt = 0x7f0801a8;

  public static final int car_time = 0x7f0801a9;

  public static final int click_white_gray_selector = 0x7f0801aa;

  public static final int com_facebook_auth_dialog_background = 0x7f0801ab;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0801ac;

  public static final int com_facebook_auth_dialog_header_background = 0x7f0801ad;

  public static final int com_facebook_button_background = 0x7f0801ae;

  public static final int com_facebook_button_icon = 0x7f0801af;

  public static final int com_facebook_button_like_background = 0x7f0801b0;

  public static final int com_facebook_button_like_icon_selected = 0x7f0801b1;

  public static final int com_facebook_button_send_background = 0x7f0801b2;

  public static final int com_facebook_button_send_icon_blue = 0x7f0801b3;

  public static final int com_facebook_button_send_icon_white = 0x7f0801b4;

  public static final int com_facebook_close = 0x7f0801b5;

  public static final int com_facebook_favicon_blue = 0x7f0801b6;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f0801b7;

  public static final int com_facebook_profile_picture_blank_square = 0x7f0801b8;

  public static final int com_facebook_send_button_icon = 0x7f0801b9;

  public static final int com_facebook_tooltip_black_background = 0x7f0801ba;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f0801bb;

  public static final int com_facebook_tooltip_black_topnub = 0x7f0801bc;

  public static final int com_facebook_tooltip_black_xout = 0x7f0801bd;

  public static final int com_facebook_tooltip_blue_background = 0x7f0801be;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0801bf;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f0801c0;

  public static final int com_facebook_tooltip_blue_xout = 0x7f0801c1;

  public static final int common_full_open_on_phone = 0x7f0801c2;

  public static final int common_google_signin_btn_icon_dark = 0x7f0801c3;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0801c4;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0801c5;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0801c6;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0801c7;

  public static final int common_google_signin_btn_icon_light = 0x7f0801c8;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0801c9;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0801ca;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0801cb;

  public static final int common_google_signin_btn_text_dark = 0x7f0801cc;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0801cd;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0801ce;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0801cf;

  public static final int common_google_signin_btn_text_disabled = 0x7f0801d0;

  public static final int common_google_signin_btn_text_light = 0x7f0801d1;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0801d2;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0801d3;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0801d4;

  public static final int cursor_shape = 0x7f0801d5;

  public static final int design_fab_background = 0x7f0801d6;

  public static final int design_ic_visibility = 0x7f0801d7;

  public static final int design_ic_visibility_off = 0x7f0801d8;

  public static final int design_password_eye = 0x7f0801d9;

  public static final int design_snackbar_background = 0x7f0801da;

  public static final int dialog_background = 0x7f0801db;

  public static final int dialog_bg_shape_10 = 0x7f0801dc;

  public static final int dialog_bottom_left_color_normal = 0x7f0801dd;

  public static final int dialog_bottom_left_color_press = 0x7f0801de;

  public static final int dialog_bottom_only_confirm_bg = 0x7f0801df;

  public static final int dialog_bottom_only_confirm_color_normal = 0x7f0801e0;

  public static final int dialog_bottom_only_confirm_color_press = 0x7f0801e1;

  public static final int dialog_bottom_right_bg = 0x7f0801e2;

  public static final int dialog_bottom_right_color_normal = 0x7f0801e3;

  public static final int dialog_bottom_right_color_press = 0x7f0801e4;

  public static final int dialog_btn_color = 0x7f0801e5;

  public static final int ed_fillet_shape = 0x7f0801e6;

  public static final int ed_gray_shape = 0x7f0801e7;

  public static final int edit_msg_shape = 0x7f0801e8;

  public static final int edit_style_shape = 0x7f0801e9;

  public static final int edittext_dialog_shape = 0x7f0801ea;

  public static final int exchange_masonry_corner = 0x7f0801eb;

  public static final int explosion = 0x7f0801ec;

  public static final int explosion_five = 0x7f0801ed;

  public static final int explosion_four = 0x7f0801ee;

  public static final int explosion_one = 0x7f0801ef;

  public static final int explosion_three = 0x7f0801f0;

  public static final int explosion_two = 0x7f0801f1;

  public static final int find_bg_friendship = 0x7f0801f2;

  public static final int find_ic_gaobai = 0x7f0801f3;

  public static final int findlist_toutiao = 0x7f0801f4;

  public static final int fragmentation_help = 0x7f0801f5;

  public static final int fragmentation_ic_expandable = 0x7f0801f6;

  public static final int fragmentation_ic_right = 0x7f0801f7;

  public static final int fragmentation_ic_stack = 0x7f0801f8;

  public static final int full_dialog_btn_bg = 0x7f0801f9;

  public static final int gift_package_moon_box_num = 0x7f0801fa;

  public static final int gift_popup = 0x7f0801fb;

  public static final int global_travel_bj = 0x7f0801fc;

  public static final int global_travel_db = 0x7f0801fd;

  public static final int global_travel_jlp = 0x7f0801fe;

  public static final int global_travel_new = 0x7f0801ff;

  public static final int global_travel_normal = 0x7f080200;

  public static final int global_travel_result_rank_one = 0x7f080201;

  public static final int global_travel_result_rank_three = 0x7f080202;

  public static final int global_travel_result_rank_two = 0x7f080203;

  public static final int global_travel_tb = 0x7f080204;

  public static final int global_travel_wns = 0x7f080205;

  public static final int global_travel_xg = 0x7f080206;

  public static final int global_travel_xjb = 0x7f080207;

  public static final int googleg_disabled_color_18 = 0x7f080208;

  public static final int googleg_standard_color_18 = 0x7f080209;

  public static final int gray_circle_bg = 0x7f08020a;

  public static final int gray_square_circle_bg_white_stroke = 0x7f08020b;

  public static final int guang_img = 0x7f08020c;

  public static final int guild_btn_neglect = 0x7f08020d;

  public static final int guild_btn_refuse = 0x7f08020e;

  public static final int guild_group_edit = 0x7f08020f;

  public static final int guild_main_top_go = 0x7f080210;

  public static final int guild_ranking_avatar_normal = 0x7f080211;

  public static final int guild_ranking_three = 0x7f080212;

  public static final int guild_ranking_two = 0x7f080213;

  public static final int home_banner_bottom_shape = 0x7f080214;

  public static final int home_ic_hot = 0x7f080215;

  public static final int home_ic_room = 0x7f080216;

  public static final int home_img_vacant_position = 0x7f080217;

  public static final int ic_action_close = 0x7f080218;

  public static final int ic_agency = 0x7f080219;

  public static final int ic_arrow_back_black_24 = 0x7f08021a;

  public static final int ic_arrow_down_24dp = 0x7f08021b;

  public static final int ic_arrow_left_yellow = 0x7f08021c;

  public static final int ic_arrow_right_22 = 0x7f08021d;

  public static final int ic_arrow_right_appcolor_27 = 0x7f08021e;

  public static final int ic_assist_back = 0x7f08021f;

  public static final int ic_assist_moon = 0x7f080220;

  public static final int ic_assist_more = 0x7f080221;

  public static final int ic_assist_space_title = 0x7f080222;

  public static final int ic_assist_star = 0x7f080223;

  public static final int ic_assistance_guide = 0x7f080224;

  public static final int ic_assistance_jiantou = 0x7f080225;

  public static final int ic_attention_state_selector = 0x7f080226;

  public static final int ic_audio_bofang = 0x7f080227;

  public static final int ic_audio_guanbi = 0x7f080228;

  public static final int ic_audio_luyin = 0x7f080229;

  public static final int ic_audio_play = 0x7f08022a;

  public static final int ic_audio_room_lock = 0x7f08022b;

  public static final int ic_audio_room_lock_one = 0x7f08022c;

  public static final int ic_audio_tingzhi = 0x7f08022d;

  public static final int ic_badge = 0x7f08022e;

  public static final int ic_badge_dialog_bg = 0x7f08022f;

  public static final int ic_badge_dialog_big_bg = 0x7f080230;

  public static final int ic_badge_dialog_gradient_bg = 0x7f080231;

  public static final int ic_badge_empty_bg = 0x7f080232;

  public static final int ic_badge_left_more = 0x7f080233;

  /**
   * ic_badge_level_1 through ic_badge_level_5 hold 0x7f080234 to 0x7f080238 with nothing between
   * them, because single-digit suffixes sort the same way as numbers. This neat run holds only for
   * the values as they stand here.
   */
  public static final int ic_badge_level_1 = 0x7f080234;

  public static final int ic_badge_level_2 = 0x7f080235;

  public static final int ic_badge_level_3 = 0x7f080236;

  public static final int ic_badge_level_4 = 0x7f080237;

  public static final int ic_badge_level_5 = 0x7f080238;

  public static final int ic_badge_name_gradient_bg = 0x7f080239;

  public static final int ic_badge_rank_bg = 0x7f08023a;

  public static final int ic_badge_right_more = 0x7f08023b;

  public static final int ic_badge_star = 0x7f08023c;

  public static final int ic_basic_bg = 0x7f08023d;

  public static final int ic_bd_management_center = 0x7f08023e;

  public static final int ic_beans = 0x7f08023f;

  public static final int ic_become_cp_tag = 0x7f080240;

  public static final int ic_biaoqing = 0x7f080241;

  public static final int ic_billionaire_bg = 0x7f080242;

  public static final int ic_black_close = 0x7f080243;

  public static final int ic_blacklist = 0x7f080244;

  public static final int ic_bosomfriend = 0x7f080245;

  public static final int ic_boy = 0x7f080246;

  public static final int ic_call_answer = 0x7f080247;

  public static final int ic_call_answer_low = 0x7f080248;

  public static final int ic_call_answer_video = 0x7f080249;

  public static final int ic_call_answer_video_low = 0x7f08024a;

  public static final int ic_call_decline = 0x7f08024b;

  public static final int ic_call_decline_low = 0x7f08024c;

  public static final int ic_charge_gold = 0x7f08024d;

  public static final int ic_charm = 0x7f08024e;

  public static final int ic_charm_hat = 0x7f08024f;

  public static final int ic_check_mic_pull_stream_state = 0x7f080250;

  public static final int ic_checkbox_tick_select = 0x7f080251;

  public static final int ic_checkbox_tick_unselect = 0x7f080252;

  public static final int ic_chonglu = 0x7f080253;

  public static final int ic_clean_all_msg = 0x7f080254;

  public static final int ic_clear_black_24 = 0x7f080255;

  public static final int ic_click_gift_time_bg = 0x7f080256;

  public static final int ic_clock_black_24dp = 0x7f080257;

  public static final int ic_close_50 = 0x7f080258;

  public static final int ic_coins_back_1 = 0x7f080259;

  public static final int ic_coins_back_2 = 0x7f08025a;

  public static final int ic_coins_back_3 = 0x7f08025b;

  public static final int ic_cp_avatar_circle_bg = 0x7f08025c;

  public static final int ic_cp_default_avatar = 0x7f08025d;

  public static final int ic_cp_dialog_close = 0x7f08025e;

  public static final int ic_cp_gift_seat = 0x7f08025f;

  public static final int ic_cp_gray_heart_bg = 0x7f080260;

  public static final int ic_cp_heart_bg = 0x7f080261;

  public static final int ic_cp_help = 0x7f080262;

  public static final int ic_cp_item_gradient_bg = 0x7f080263;

  public static final int ic_cp_item_gray_gradient_bg = 0x7f080264;

  public static final int ic_cp_item_red_gradient_bg = 0x7f080265;

  public static final int ic_cp_left_wing_level_1 = 0x7f080266;

  public static final int ic_cp_left_wing_level_2 = 0x7f080267;

  public static final int ic_cp_left_wing_level_3 = 0x7f080268;

  public static final int ic_cp_left_wing_level_4 = 0x7f080269;

  public static final int ic_cp_level_0_bg = 0x7f08026a;

  public static final int ic_cp_level_1_bg = 0x7f08026b;

  public static final int ic_cp_level_2_bg = 0x7f08026c;

  public static final int ic_cp_level_3_bg = 0x7f08026d;

  public static final int ic_cp_level_4_bg = 0x7f08026e;

  public static final int ic_cp_level_bg = 0x7f08026f;

  public static final int ic_cp_level_bottom_bg = 0x7f080270;

  public static final int ic_cp_level_gray_bg = 0x7f080271;

  public static final int ic_cp_list_bg = 0x7f080272;

  public static final int ic_cp_list_empty_bg = 0x7f080273;

  public static final int ic_cp_list_item_select_bg = 0x7f080274;

  public static final int ic_cp_msg_enter_room_bg = 0x7f080275;

  public static final int ic_cp_msg_up_mic_bg = 0x7f080276;

  public static final int ic_cp_red_broken_heart_bg = 0x7f080277;

  public static final int ic_cp_right_wing_level_1 = 0x7f080278;

  public static final int ic_cp_right_wing_level_2 = 0x7f080279;

  public static final int ic_cp_right_wing_level_3 = 0x7f08027a;

  public static final int ic_cp_right_wing_level_4 = 0x7f08027b;

  public static final int ic_cp_seat = 0x7f08027c;

  public static final int ic_cp_seat_select = 0x7f08027d;

  public static final int ic_cp_space_bottom_bg = 0x7f08027e;

  public static final int ic_cp_space_bottom_heart = 0x7f08027f;

  public static final int ic_cp_space_default_bg = 0x7f080280;

  public static final int ic_cp_space_item_bg = 0x7f080281;

  public static final int ic_cp_space_item_select_bg = 0x7f080282;

  public static final int ic_cp_space_title_bg = 0x7f080283;

  public static final int ic_cp_space_token_bg = 0x7f080284;

  public static final int ic_cp_space_un_link = 0x7f080285;

  public static final int ic_cp_text_msg_holder_gradient_34 = 0x7f080286;

  public static final int ic_cp_text_msg_holder_gradient_60 = 0x7f080287;

  public static final int ic_cp_value = 0x7f080288;

  public static final int ic_cp_view_holder_bg = 0x7f080289;

  public static final int ic_cpk_cancel_sel = 0x7f08028a;

  public static final int ic_dagou_nor = 0x7f08028b;

  public static final int ic_dagou_pre = 0x7f08028c;

  public static final int ic_default_avatar = 0x7f08028d;

  public static final int ic_default_avatar_round = 0x7f08028e;

  public static final int ic_default_banner = 0x7f08028f;

  public static final int ic_default_charm = 0x7f080290;

  public static final int ic_default_loading = 0x7f080291;

  public static final int ic_default_loading_round = 0x7f080292;

  public static final int ic_dialog_mic_complete = 0x7f080293;

  public static final int ic_dialog_mic_error_reported = 0x7f080294;

  public static final int ic_dialog_room_drawer_exit = 0x7f080295;

  public static final int ic_dialog_room_drawer_minimize = 0x7f080296;

  public static final int ic_diamonds = 0x7f080297;

  public static final int ic_down_arrow = 0x7f080298;

  public static final int ic_dynamic = 0x7f080299;

  public static final int ic_dynamic_select = 0x7f08029a;

  public static final int ic_edit_find = 0x7f08029b;

  public static final int ic_facebook_account = 0x7f08029c;

  public static final int ic_fangzhu = 0x7f08029d;

  public static final int ic_fanhui = 0x7f08029e;

  public static final int ic_fans = 0x7f08029f;

  public static final int ic_fans_select = 0x7f0802a0;

  public static final int ic_fasong = 0x7f0802a1;

  public static final int ic_ferris_wheel_add = 0x7f0802a2;

  public static final int ic_ferris_wheel_balance_bg = 0x7f0802a3;

  public static final int ic_ferris_wheel_bg = 0x7f0802a4;

  public static final int ic_ferris_wheel_box = 0x7f0802a5;

  public static final int ic_ferris_wheel_box_mask = 0x7f0802a6;

  public static final int ic_ferris_wheel_box_select = 0x7f0802a7;

  public static final int ic_ferris_wheel_box_win = 0x7f0802a8;

  /**
   * The coin amounts 10, 100, 1000 and 10000 sort as growing prefixes of each other, so they take
   * the consecutive IDs 0x7f0802a9 to 0x7f0802ac. ic_ferris_wheel_coin_bg follows at 0x7f0802ad
   * because 'b' sorts after every digit.
   */
  public static final int ic_ferris_wheel_coin_10 = 0x7f0802a9;

  public static final int ic_ferris_wheel_coin_100 = 0x7f0802aa;

  public static final int ic_ferris_wheel_coin_1000 = 0x7f0802ab;

  public static final int ic_ferris_wheel_coin_10000 = 0x7f0802ac;

  public static final int ic_ferris_wheel_coin_bg = 0x7f0802ad;

  public static final int ic_ferris_wheel_coin_select_bg = 0x7f0802ae;

  public static final int ic_ferris_wheel_fire = 0x7f0802af;

  public static final int ic_ferris_wheel_head_wear_1 = 0x7f0802b0;

  public static final int ic_ferris_wheel_head_wear_2 = 0x7f0802b1;

  public static final int ic_ferris_wheel_head_wear_3 = 0x7f0802b2;

  public static final int ic_ferris_wheel_hot = 0x7f0802b3;

  public static final int ic_ferris_wheel_light_1 = 0x7f0802b4;

  public static final int ic_ferris_wheel_light_2 = 0x7f0802b5;

  public static final int ic_ferris_wheel_mask = 0x7f0802b6;

  public static final int ic_ferris_wheel_meteor = 0x7f0802b7;

  public static final int ic_ferris_wheel_my_bg = 0x7f0802b8;

  public static final int ic_ferris_wheel_new = 0x7f0802b9;

  public static final int ic_ferris_wheel_rack = 0x7f0802ba;

  public static final int ic_ferris_wheel_rank = 0x7f0802bb;

  public static final int ic_ferris_wheel_rank_bg_1 = 0x7f0802bc;

  public static final int ic_ferris_wheel_rank_bg_2 = 0x7f0802bd;

  public static final int ic_ferris_wheel_rank_bg_3 = 0x7f0802be;

  public static final int ic_ferris_wheel_rank_item_bg = 0x7f0802bf;

  public static final int ic_ferris_wheel_records = 0x7f0802c0;

  public static final int ic_ferris_wheel_roundel_bg = 0x7f0802c1;

  public static final int ic_ferris_wheel_rule_number_1 = 0x7f0802c2;

  public static final int ic_ferris_wheel_rule_number_2 = 0x7f0802c3;

  public static final int ic_ferris_wheel_rule_number_3 = 0x7f0802c4;

  public static final int ic_ferris_wheel_rule_number_4 = 0x7f0802c5;

  public static final int ic_ferris_wheel_rule_number_5 = 0x7f0802c6;

  public static final int ic_ferris_wheel_rules = 0x7f0802c7;

  public static final int ic_ferris_wheel_select = 0x7f0802c8;

  public static final int ic_ferris_wheel_select_gray = 0x7f0802c9;

  public static final int ic_ferris_wheel_type_1 = 0x7f0802ca;

  public static final int ic_ferris_wheel_type_2 = 0x7f0802cb;

  public static final int ic_ferris_wheel_type_3 = 0x7f0802cc;

  public static final int ic_ferris_wheel_type_4 = 0x7f0802cd;

  public static final int ic_ferris_wheel_type_5 = 0x7f0802ce;

  public static final int ic_ferris_wheel_type_6 = 0x7f0802cf;

  public static final int ic_ferris_wheel_type_7 = 0x7f0802d0;

  public static final int ic_ferris_wheel_type_8 = 0x7f0802d1;

  public static final int ic_ferris_wheel_win = 0x7f0802d2;

  public static final int ic_ferris_wheel_win_bg = 0x7f0802d3;

  public static final int ic_ferris_wheel_win_gold_bg = 0x7f0802d4;

  public static final int ic_ferris_wheel_x10 = 0x7f0802d5;

  public static final int ic_ferris_wheel_x15 = 0x7f0802d6;

  public static final int ic_ferris_wheel_x25 = 0x7f0802d7;

  public static final int ic_ferris_wheel_x45 = 0x7f0802d8;

  public static final int ic_ferris_wheel_x5 = 0x7f0802d9;

  public static final int ic_follow = 0x7f0802da;

  public static final int ic_follow_select = 0x7f0802db;

  public static final int ic_friend = 0x7f0802dc;

  public static final int ic_friend_select = 0x7f0802dd;

  public static final int ic_gif = 0x7f0802de;

  public static final int ic_gift_avatar_owner_tag = 0x7f0802df;

  public static final int ic_gift_bomb_avatar_bg = 0x7f0802e0;

  public static final int ic_gift_bomb_avatar_small_bg = 0x7f0802e1;

  public static final int ic_gift_bomb_box_1 = 0x7f0802e2;

  public static final int ic_gift_bomb_box_2 = 0x7f0802e3;

  public static final int ic_gift_bomb_box_3 = 0x7f0802e4;

  public static final int ic_gift_bomb_box_4 = 0x7f0802e5;

  public static final int ic_gift_bomb_box_5 = 0x7f0802e6;

  public static final int ic_gift_bomb_box_6 = 0x7f0802e7;

  public static final int ic_gift_bomb_box_7 = 0x7f0802e8;

  public static final int ic_gift_bomb_box_open_1 = 0x7f0802e9;

  public static final int ic_gift_bomb_box_open_2 = 0x7f0802ea;

  public static final int ic_gift_bomb_box_open_3 = 0x7f0802eb;

  public static final int ic_gift_bomb_box_open_4 = 0x7f0802ec;

  public static final int ic_gift_bomb_box_open_5 = 0x7f0802ed;

  public static final int ic_gift_bomb_box_open_6 = 0x7f0802ee;

  public static final int ic_gift_bomb_box_open_7 = 0x7f0802ef;

  public static final int ic_gift_bomb_go_bg = 0x7f0802f0;

  public static final int ic_gift_bomb_grap_bg = 0x7f0802f1;

  public static final int ic_gift_bomb_light_bg = 0x7f0802f2;

  public static final int ic_gift_bomb_msg_bg = 0x7f0802f3;

  /**
   * Here lexical order splits the numeric run. ic_gift_bomb_number_1 is 0x7f0802f4,
   * ic_gift_bomb_number_10 takes 0x7f0802f5, and ic_gift_bomb_number_2 starts at 0x7f0802f6. The
   * offset from number_1 to number_n is n for n from 2 to 9, not n - 1.
   */
  public static final int ic_gift_bomb_number_1 = 0x7f0802f4;

  public static final int ic_gift_bomb_number_10 = 0x7f0802f5;

  public static final int ic_gift_bomb_number_2 = 0x7f0802f6;

  public static final int ic_gift_bomb_number_3 = 0x7f0802f7;

  public static final int ic_gift_bomb_number_4 = 0x7f0802f8;

  public static final int ic_gift_bomb_number_5 = 0x7f0802f9;

  public static final int ic_gift_bomb_number_6 = 0x7f0802fa;

  public static final int ic_gift_bomb_number_7 = 0x7f0802fb;

  public static final int ic_gift_bomb_number_8 = 0x7f0802fc;

  public static final int ic_gift_bomb_number_9 = 0x7f0802fd;

  public static final int ic_gift_bomb_open_result_bg = 0x7f0802fe;

  public static final int ic_gift_bomb_result_bg = 0x7f0802ff;

  public static final int ic_gift_bomb_result_light = 0x7f080300;

  public static final int ic_gift_bomb_streamer_bg = 0x7f080301;

  public static final int ic_gift_cp_banner_bg = 0x7f080302;

  public static final int ic_gift_empty_default = 0x7f080303;

  public static final int ic_gift_gold = 0x7f080304;

  public static final int ic_gift_item_cp_tag_bg = 0x7f080305;

  public static final int ic_gift_mic_owner_tag = 0x7f080306;

  public static final int ic_gift_pack_select = 0x7f080307;

  public static final int ic_gift_pack_unselect = 0x7f080308;

  public static final int ic_gift_send_arrow = 0x7f080309;

  public static final int ic_gift_vip_banner_bg = 0x7f08030a;

  public static final int ic_girl = 0x7f08030b;

  public static final int ic_globa_item_bg = 0x7f08030c;

  public static final int ic_global_add = 0x7f08030d;

  public static final int ic_global_close = 0x7f08030e;

  public static final int ic_global_coin_mask = 0x7f08030f;

  public static final int ic_global_fruit_mask = 0x7f080310;

  public static final int ic_global_rank_avatar_1 = 0x7f080311;

  public static final int ic_global_rank_bg = 0x7f080312;

  public static final int ic_global_rank_tag_left = 0x7f080313;

  public static final int ic_global_rank_tag_right = 0x7f080314;

  public static final int ic_global_result_bg = 0x7f080315;

  public static final int ic_global_robot = 0x7f080316;

  public static final int ic_global_travel_select = 0x7f080317;

  public static final int ic_global_travel_select_light = 0x7f080318;

  public static final int ic_global_travel_unselect = 0x7f080319;

  public static final int ic_global_win_coin = 0x7f08031a;

  public static final int ic_glory_cornermarker = 0x7f08031b;

  public static final int ic_glory_headwear_close = 0x7f08031c;

  public static final int ic_go_assist_travel = 0x7f08031d;

  public static final int ic_gold_12 = 0x7f08031e;

  public static final int ic_gold_16 = 0x7f08031f;

  public static final int ic_gold_18 = 0x7f080320;

  public static final int ic_gold_32 = 0x7f080321;

  public static final int ic_gradient_21d7d2_bg = 0x7f080322;

  public static final int ic_guan_bi = 0x7f080323;

  public static final int ic_guanbi_start = 0x7f080324;

  public static final int ic_guanbi_toutiao = 0x7f080325;

  public static final int ic_guanli = 0x7f080326;

  public static final int ic_guild_group_cert = 0x7f080327;

  public static final int ic_guild_group_introduce = 0x7f080328;

  public static final int ic_guild_group_owner = 0x7f080329;

  public static final int ic_guild_group_room = 0x7f08032a;

  public static final int ic_guild_group_stream_search = 0x7f08032b;

  public static final int ic_guild_notice = 0x7f08032c;

  public static final int ic_guild_ranking = 0x7f08032d;

  public static final int ic_guild_record = 0x7f08032e;

  public static final int ic_guize = 0x7f08032f;

  public static final int ic_guize_toutiao = 0x7f080330;

  public static final int ic_help = 0x7f080331;

  public static final int ic_highqualitylist_recommend = 0x7f080332;

  public static final int ic_hit_bg = 0x7f080333;

  public static final int ic_home = 0x7f080334;

  public static final int ic_home_cp_bg = 0x7f080335;

  public static final int ic_home_create_room = 0x7f080336;

  public static final int ic_home_my_home_bg = 0x7f080337;

  public static final int ic_home_my_home_empty_bg = 0x7f080338;

  public static final int ic_home_recharge_bg = 0x7f080339;

  public static final int ic_home_room_rank_bg = 0x7f08033a;

  public static final int ic_home_scan = 0x7f08033b;

  public static final int ic_home_select = 0x7f08033c;

  public static final int ic_home_sousuo = 0x7f08033d;

  public static final int ic_hometitle = 0x7f08033e;

  public static final int ic_hot = 0x7f08033f;

  public static final int ic_huati_find = 0x7f080340;

  public static final int ic_idcopy = 0x7f080341;

  public static final int ic_item_badge_bg = 0x7f080342;

  public static final int ic_jianpan = 0x7f080343;

  public static final int ic_jiantou = 0x7f080344;

  public static final int ic_jiantou_start = 0x7f080345;

  public static final int ic_keyboard_black_24dp = 0x7f080346;

  public static final int ic_king_one = 0x7f080347;

  public static final int ic_king_three = 0x7f080348;

  public static final int ic_king_two = 0x7f080349;

  public static final int ic_l_r_gailv = 0x7f08034a;

  public static final int ic_l_r_main_item_select = 0x7f08034b;

  public static final int ic_l_r_main_item_unselect = 0x7f08034c;

  public static final int ic_l_r_rule = 0x7f08034d;

  public static final int ic_language_setting = 0x7f08034e;

  public static final int ic_launcher_background = 0x7f08034f;

  public static final int ic_launcher_foreground = 0x7f080350;

  public static final int ic_line_me = 0x7f080351;

  public static final int ic_little_search = 0x7f080352;

  public static final int ic_lock = 0x7f080353;

  public static final int ic_login_eyes_close = 0x7f080354;

  public static final int ic_login_eyes_open = 0x7f080355;

  public static final int ic_login_facebook = 0x7f080356;

  public static final int ic_login_google = 0x7f080357;

  public static final int ic_login_phone = 0x7f080358;

  public static final int ic_login_switched = 0x7f080359;

  public static final int ic_login_title_s = 0x7f08035a;

  public static final int ic_login_triangle = 0x7f08035b;

  public static final int ic_logo_launcher_24 = 0x7f08035c;

  public static final int ic_luck_gift_help = 0x7f08035d;

  public static final int ic_luck_gift_new_tag = 0x7f08035e;

  public static final int ic_luck_gift_panel_bg = 0x7f08035f;

  public static final int ic_lucky_gift_close = 0x7f080360;

  public static final int ic_lucky_gift_get = 0x7f080361;

  public static final int ic_lucky_gift_record_bg = 0x7f080362;

  public static final int ic_m3_chip_check = 0x7f080363;

  public static final int ic_m3_chip_checked_circle = 0x7f080364;

  public static final int ic_m3_chip_close = 0x7f080365;

  public static final int ic_main_close = 0x7f080366;

  public static final int ic_mall_activity_bg = 0x7f080367;

  public static final int ic_mall_bg = 0x7f080368;

  public static final int ic_mall_bubble_bg = 0x7f080369;

  public static final int ic_mall_card_bg = 0x7f08036a;

  public static final int ic_mall_card_default_bg = 0x7f08036b;

  public static final int ic_mall_details_dialog_bg = 0x7f08036c;

  public static final int ic_mall_dialog_close = 0x7f08036d;

  public static final int ic_mall_entrance_bg = 0x7f08036e;

  public static final int ic_mall_headwear_bg = 0x7f08036f;

  public static final int ic_mall_item_select = 0x7f080370;

  public static final int ic_mall_mine = 0x7f080371;

  public static final int ic_mall_play = 0x7f080372;

  public static final int ic_mall_ride_bg = 0x7f080373;

  public static final int ic_mall_tab_select_bg = 0x7f080374;

  public static final int ic_mall_taillight_bg = 0x7f080375;

  public static final int ic_mall_time = 0x7f080376;

  public static final int ic_mall_user_bg = 0x7f080377;

  public static final int ic_mall_wave_bg = 0x7f080378;

  public static final int ic_market_play = 0x7f080379;

  public static final int ic_mask_number_1 = 0x7f08037a;

  public static final int ic_mask_number_2 = 0x7f08037b;

  public static final int ic_mask_number_3 = 0x7f08037c;

  public static final int ic_message_placeholder = 0x7f08037d;

  public static final int ic_mic_classic_mode_bg = 0x7f08037e;

  public static final int ic_mic_classic_mode_big_bg = 0x7f08037f;

  public static final int ic_mic_classic_mode_tag = 0x7f080380;

  public static final int ic_mic_classic_mode_tag_select = 0x7f080381;

  public static final int ic_mic_joy_mode_bg = 0x7f080382;

  public static final int ic_mic_joy_mode_big_bg = 0x7f080383;

  public static final int ic_mic_joy_mode_tag = 0x7f080384;

  public static final int ic_mic_joy_mode_tag_select = 0x7f080385;

  public static final int ic_mic_owner_tag = 0x7f080386;

  public static final int ic_mic_party_mode_bg = 0x7f080387;

  public static final int ic_mic_party_mode_big_bg = 0x7f080388;

  public static final int ic_mic_party_mode_tag = 0x7f080389;

  public static final int ic_mic_party_mode_tag_select = 0x7f08038a;

  public static final int ic_mine_cp = 0x7f08038b;

  public static final int ic_mine_cp_heart_bg = 0x7f08038c;

  public static final int ic_mine_dress_up = 0x7f08038d;

  public static final int ic_mine_level = 0x7f08038e;

  public static final int ic_mine_mall = 0x7f08038f;

  public static final int ic_mine_top_bg = 0x7f080390;

  public static final int ic_mine_wallet = 0x7f080391;

  public static final int ic_moment_publish = 0x7f080392;

  public static final int ic_more = 0x7f080393;

  public static final int ic_msg = 0x7f080394;

  public static final int ic_msg_fruits_trigger_bg = 0x7f080395;

  public static final int ic_msg_luck_gift_bg_1 = 0x7f080396;

  public static final int ic_msg_luck_gift_bg_2 = 0x7f080397;

  public static final int ic_msg_luck_gift_bg_3 = 0x7f080398;

  public static final int ic_msg_mark_top_tag = 0x7f080399;

  public static final int ic_msg_select = 0x7f08039a;

  public static final int ic_msg_vegetables_trigger_bg = 0x7f08039b;

  public static final int ic_mtrl_checked_circle = 0x7f08039c;

  public static final int ic_mtrl_chip_checked_black = 0x7f08039d;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08039e;

  public static final int ic_mtrl_chip_close_circle = 0x7f08039f;

  public static final int ic_music_list_tab_underline = 0x7f0803a0;

  public static final int ic_music_player_list_add = 0x7f0803a1;

  public static final int ic_music_player_list_adjust = 0x7f0803a2;

  public static final int ic_music_player_list_del = 0x7f0803a3;

  public static final int ic_music_player_list_more = 0x7f0803a4;

  public static final int ic_music_player_list_play = 0x7f0803a5;

  public static final int ic_music_player_list_search = 0x7f0803a6;

  public static final int ic_music_player_list_stop = 0x7f0803a7;

  public static final int ic_music_search_del = 0x7f0803a8;

  public static final int ic_nav_xiangxia = 0x7f0803a9;

  public static final int ic_new_bg = 0x7f0803aa;

  public static final int ic_new_time = 0x7f0803ab;

  public static final int ic_nim_right = 0x7f0803ac;

  public static final int ic_normal_back = 0x7f0803ad;

  /**
   * ic_number_0 to ic_number_9 are single characters, so their IDs run in digit order from
   * 0x7f0803ae to 0x7f0803b7. For example, ic_number_0 + 7 = 0x7f0803b5, which is ic_number_7.
   * ic_number_x follows at 0x7f0803b8 because 'x' sorts after the digits. The arithmetic matches
   * only these values as declared.
   */
  public static final int ic_number_0 = 0x7f0803ae;

  public static final int ic_number_1 = 0x7f0803af;

  public static final int ic_number_2 = 0x7f0803b0;

  public static final int ic_number_3 = 0x7f0803b1;

  public static final int ic_number_4 = 0x7f0803b2;

  public static final int ic_number_5 = 0x7f0803b3;

  public static final int ic_number_6 = 0x7f0803b4;

  public static final int ic_number_7 = 0x7f0803b5;

  public static final int ic_number_8 = 0x7f0803b6;

  public static final int ic_number_9 = 0x7f0803b7;

  public static final int ic_number_x = 0x7f0803b8;

  public static final int ic_paihangbang = 0x7f0803b9;

  public static final int ic_password_close = 0x7f0803ba;

  public static final int ic_password_open = 0x7f0803bb;

  public static final int ic_personal_edit = 0x7f0803bc;

  public static final int ic_photo = 0x7f0803bd;

  public static final int ic_pic = 0x7f0803be;

  public static final int ic_picture_checkbox = 0x7f0803bf;

  public static final int ic_picture_checkbox_select = 0x7f0803c0;

  public static final int ic_plant_bean_msg_setting_disable = 0x7f0803c1;

  public static final int ic_plant_bean_msg_setting_enable = 0x7f0803c2;

  public static final int ic_pound_egg_closs = 0x7f0803c3;

  public static final int ic_private_chat = 0x7f0803c4;

  public static final int ic_purple_dot = 0x7f0803c5;

  public static final int ic_pwd_error = 0x7f0803c6;

  public static final int ic_rank_default_avatar = 0x7f0803c7;

  public static final int ic_rank_head_wear_1 = 0x7f0803c8;

  public static final int ic_rank_head_wear_2 = 0x7f0803c9;

  public static final int ic_rank_head_wear_3 = 0x7f0803ca;

  public static final int ic_rank_top_tag_bg = 0x7f0803cb;

  public static final int ic_recharge_rank_1 = 0x7f0803cc;

  public static final int ic_recharge_rank_2 = 0x7f0803cd;

  public static final int ic_recharge_rank_3 = 0x7f0803ce;

  public static final int ic_rechargereward_left = 0x7f0803cf;

  public static final int ic_rechargereward_right = 0x7f0803d0;

  public static final int ic_red_packet_close_black = 0x7f0803d1;

  public static final int ic_red_packet_close_white = 0x7f0803d2;

  public static final int ic_redu = 0x7f0803d3;

  public static final int ic_redu_find = 0x7f0803d4;

  public static final int ic_release_shanchu = 0x7f0803d5;

  public static final int ic_room_admin_back = 0x7f0803d6;

  public static final int ic_room_admin_select = 0x7f0803d7;

  public static final int ic_room_cash_flow_help = 0x7f0803d8;

  public static final int ic_room_cash_flow_king = 0x7f0803d9;

  public static final int ic_room_charm_female = 0x7f0803da;

  public static final int ic_room_charm_male = 0x7f0803db;

  public static final int ic_room_close = 0x7f0803dc;

  public static final int ic_room_customize_bg = 0x7f0803dd;

  public static final int ic_room_customize_theme_default_bg = 0x7f0803de;

  public static final int ic_room_default_bg = 0x7f0803df;

  public static final int ic_room_ferris_wheel = 0x7f0803e0;

  public static final int ic_room_follow = 0x7f0803e1;

  public static final int ic_room_follow_pre = 0x7f0803e2;

  public static final int ic_room_game = 0x7f0803e3;

  public static final int ic_room_gift_number_bg = 0x7f0803e4;

  public static final int ic_room_in_mic = 0x7f0803e5;

  public static final int ic_room_item_mark = 0x7f0803e6;

  public static final int ic_room_more1 = 0x7f0803e7;

  public static final int ic_room_msg_ferris_wheel_bg = 0x7f0803e8;

  public static final int ic_room_msg_mark = 0x7f0803e9;

  public static final int ic_room_msg_spin_wheel_bg = 0x7f0803ea;

  public static final int ic_room_music = 0x7f0803eb;

  /**
   * The room play icons show the same split. ic_room_play_1 is 0x7f0803ec, ic_room_play_10 through
   * ic_room_play_19 fill 0x7f0803ed to 0x7f0803f6, and ic_room_play_2 lands at 0x7f0803f7, with
   * ic_room_play_20 right after it. Look up a numbered icon by its name, since its ID cannot be
   * worked out from its number.
   */
  public static final int ic_room_play_1 = 0x7f0803ec;

  public static final int ic_room_play_10 = 0x7f0803ed;

  public static final int ic_room_play_11 = 0x7f0803ee;

  public static final int ic_room_play_12 = 0x7f0803ef;

  public static final int ic_room_play_13 = 0x7f0803f0;

  public static final int ic_room_play_14 = 0x7f0803f1;

  public static final int ic_room_play_15 = 0x7f0803f2;

  public static final int ic_room_play_16 = 0x7f0803f3;

  public static final int ic_room_play_17 = 0x7f0803f4;

  public static final int ic_room_play_18 = 0x7f0803f5;

  public static final int ic_room_play_19 = 0x7f0803f6;

  public static final int ic_room_play_2 = 0x7f0803f7;

  public static final int ic_room_play_20 = 0x7f0803f8;

  public static final int ic_room_play_3 = 0x7f0803f9;

  public static final int ic_room_play_4 = 0x7f0803fa;

  public static final int ic_room_play_5 = 0x7f0803fb;

  public static final int ic_room_play_6 = 0x7f0803fc;

  public static final int ic_room_play_7 = 0x7f0803fd;

  public static final int ic_room_play_8 = 0x7f0803fe;

  public static final int ic_room_play_9 = 0x7f0803ff;

  public static final int ic_room_rank_avatar_one_bg = 0x7f080400;

  public static final int ic_room_rank_avatar_three_bg = 0x7f080401;

  public static final int ic_room_rank_avatar_two_bg = 0x7f080402;

  public static final int ic_room_rank_bg = 0x7f080403;

  public static final int ic_room_rank_indicator_bg = 0x7f080404;

  public static final int ic_room_rank_nick_mask = 0x7f080405;

  public static final int ic_room_rank_top_three_bg = 0x7f080406;

  public static final int ic_room_roulette = 0x7f080407;

  public static final int ic_room_send_gift = 0x7f080408;

  public static final int ic_room_setting = 0x7f080409;

  public static final int ic_room_share = 0x7f08040a;

  public static final int ic_room_speed = 0x7f08040b;

  public static final int ic_room_spin_wheel = 0x7f08040c;

  public static final int ic_room_theme_more = 0x7f08040d;

  public static final int ic_room_total_experience = 0x7f08040e;

  public static final int ic_room_user_admin_tag = 0x7f08040f;

  public static final int ic_room_user_owner_tag = 0x7f080410;

  public static final int ic_room_user_ride_tag = 0x7f080411;

  public static final int ic_room_user_viewer_tag = 0x7f080412;

  public static final int ic_room_user_vip_tag = 0x7f080413;

  public static final int ic_roulette_msg_bg = 0x7f080414;

  public static final int ic_search_black_24 = 0x7f080415;

  public static final int ic_search_clear = 0x7f080416;

  public static final int ic_send = 0x7f080417;

  public static final int ic_send_gift_select1_shape = 0x7f080418;

  public static final int ic_send_gift_unselect1_shape = 0x7f080419;

  public static final int ic_share = 0x7f08041a;

  public static final int ic_shezhi = 0x7f08041b;

  public static final int ic_space_aibum = 0x7f08041c;

  public static final int ic_space_chat = 0x7f08041d;

  public static final int ic_space_copy = 0x7f08041e;

  public static final int ic_space_delete = 0x7f08041f;

  public static final int ic_space_follow_n = 0x7f080420;

  public static final int ic_space_follow_s = 0x7f080421;

  public static final int ic_space_room = 0x7f080422;

  public static final int ic_spin_wheel_777 = 0x7f080423;

  public static final int ic_spin_wheel_avatar_rank = 0x7f080424;

  public static final int ic_spin_wheel_bg = 0x7f080425;

  public static final int ic_spin_wheel_bottom_bg = 0x7f080426;

  public static final int ic_spin_wheel_button_time_1 = 0x7f080427;

  public static final int ic_spin_wheel_button_time_2 = 0x7f080428;

  public static final int ic_spin_wheel_button_time_3 = 0x7f080429;

  public static final int ic_spin_wheel_button_time_4 = 0x7f08042a;

  public static final int ic_spin_wheel_coin_100 = 0x7f08042b;

  public static final int ic_spin_wheel_coin_1000 = 0x7f08042c;

  public static final int ic_spin_wheel_coin_100k = 0x7f08042d;

  public static final int ic_spin_wheel_coin_10k = 0x7f08042e;

  public static final int ic_spin_wheel_coin_bg = 0x7f08042f;

  public static final int ic_spin_wheel_coin_select = 0x7f080430;

  public static final int ic_spin_wheel_default_item_bg = 0x7f080431;

  public static final int ic_spin_wheel_dialog_bottom_bg = 0x7f080432;

  public static final int ic_spin_wheel_dialog_title_top_bg = 0x7f080433;

  public static final int ic_spin_wheel_helper = 0x7f080434;

  public static final int ic_spin_wheel_hot = 0x7f080435;

  public static final int ic_spin_wheel_hot_bg = 0x7f080436;

  public static final int ic_spin_wheel_input_bg = 0x7f080437;

  public static final int ic_spin_wheel_item_bg = 0x7f080438;

  public static final int ic_spin_wheel_lemon = 0x7f080439;

  public static final int ic_spin_wheel_light_ring = 0x7f08043a;

  public static final int ic_spin_wheel_light_ring_select = 0x7f08043b;

  public static final int ic_spin_wheel_line = 0x7f08043c;

  public static final int ic_spin_wheel_loop_fruit_bg = 0x7f08043d;

  public static final int ic_spin_wheel_loop_select_bg = 0x7f08043e;

  public static final int ic_spin_wheel_menu = 0x7f08043f;

  public static final int ic_spin_wheel_number_2 = 0x7f080440;

  public static final int ic_spin_wheel_number_8 = 0x7f080441;

  public static final int ic_spin_wheel_plinth_bg = 0x7f080442;

  public static final int ic_spin_wheel_pointer = 0x7f080443;

  public static final int ic_spin_wheel_rank = 0x7f080444;

  public static final int ic_spin_wheel_result_bg = 0x7f080445;

  public static final int ic_spin_wheel_result_coming_bg = 0x7f080446;

  public static final int ic_spin_wheel_result_dialog_bg = 0x7f080447;

  public static final int ic_spin_wheel_rotate = 0x7f080448;

  public static final int ic_spin_wheel_select_item_bg = 0x7f080449;

  public static final int ic_spin_wheel_select_time_bg = 0x7f08044a;

  /**
   * The single-character suffixes 0 to 9 give ic_spin_wheel_time_0 to ic_spin_wheel_time_9 the
   * unbroken IDs 0x7f08044b to 0x7f080454. ic_spin_wheel_time_s comes right after, at 0x7f080455,
   * because 's' sorts after the digits.
   */
  public static final int ic_spin_wheel_time_0 = 0x7f08044b;

  public static final int ic_spin_wheel_time_1 = 0x7f08044c;

  public static final int ic_spin_wheel_time_2 = 0x7f08044d;

  public static final int ic_spin_wheel_time_3 = 0x7f08044e;

  public static final int ic_spin_wheel_time_4 = 0x7f08044f;

  public static final int ic_spin_wheel_time_5 = 0x7f080450;

  public static final int ic_spin_wheel_time_6 = 0x7f080451;

  public static final int ic_spin_wheel_time_7 = 0x7f080452;

  public static final int ic_spin_wheel_time_8 = 0x7f080453;

  public static final int ic_spin_wheel_time_9 = 0x7f080454;

  public static final int ic_spin_wheel_time_s = 0x7f080455;

  public static final int ic_spin_wheel_vertical_line = 0x7f080456;

  public static final int ic_spin_wheel_wait = 0x7f080457;

  public static final int ic_spin_wheel_watermelon = 0x7f080458;

  public static final int ic_spin_wheel_win_list_my_bg = 0x7f080459;

  public static final int ic_star_bg = 0x7f08045a;

  public static final int ic_star_lucky_close = 0x7f08045b;

  public static final int ic_suo = 0x7f08045c;

  public static final int ic_super_admin = 0x7f08045d;

  public static final int ic_switch_cyy = 0x7f08045e;

  public static final int ic_switch_jianpan = 0x7f08045f;

  public static final int ic_taotaofind_dianzan_nor = 0x7f080460;

  public static final int ic_taotaofind_dianzan_per = 0x7f080461;

  public static final int ic_taotaofind_gengduo = 0x7f080462;

  public static final int ic_taotaofind_huati = 0x7f080463;

  public static final int ic_taotaofind_pinglun = 0x7f080464;

  public static final int ic_time = 0x7f080465;

  public static final int ic_timetravel_banner = 0x7f080466;

  public static final int ic_timetravel_getgiftlist_guizhe = 0x7f080467;

  public static final int ic_timetravel_getgiftlist_guizhe1 = 0x7f080468;

  public static final int ic_timetravel_getgiftlist_lishi = 0x7f080469;

  public static final int ic_timetravel_introductiontorules_close = 0x7f08046a;

  public static final int ic_title_arrow_left_ = 0x7f08046b;

  public static final int ic_title_arrow_right = 0x7f08046c;

  public static final int ic_to_mall_bg = 0x7f08046d;

  public static final int ic_top = 0x7f08046e;

  public static final int ic_top_item_find = 0x7f08046f;

  public static final int ic_travel_box = 0x7f080470;

  public static final int ic_travel_box_opne = 0x7f080471;

  public static final int ic_travel_box_seat = 0x7f080472;

  public static final int ic_travel_default = 0x7f080473;

  public static final int ic_travel_gift = 0x7f080474;

  public static final int ic_travel_help = 0x7f080475;

  public static final int ic_travel_line = 0x7f080476;

  public static final int ic_travel_lottery_select = 0x7f080477;

  public static final int ic_travel_lottery_unselect = 0x7f080478;

  public static final int ic_travel_putong = 0x7f080479;

  public static final int ic_travel_rank = 0x7f08047a;

  public static final int ic_travel_rank_bg_star = 0x7f08047b;

  public static final int ic_travel_rank_head_wear = 0x7f08047c;

  public static final int ic_travel_rank_king = 0x7f08047d;

  public static final int ic_travel_record = 0x7f08047e;

  public static final int ic_travel_zungui = 0x7f08047f;

  public static final int ic_upgrade_bg = 0x7f080480;

  public static final int ic_upgrade_wear = 0x7f080481;

  public static final int ic_user_car_bg = 0x7f080482;

  public static final int ic_user_female = 0x7f080483;

  public static final int ic_user_follow = 0x7f080484;

  public static final int ic_user_following = 0x7f080485;

  public static final int ic_user_guild_cert = 0x7f080486;

  public static final int ic_user_info_at = 0x7f080487;

  public static final int ic_user_info_badge_bg = 0x7f080488;

  public static final int ic_user_info_chat = 0x7f080489;

  public static final int ic_user_info_follow = 0x7f08048a;

  public static final int ic_user_info_gift = 0x7f08048b;

  public static final int ic_user_info_mine = 0x7f08048c;

  public static final int ic_user_info_more = 0x7f08048d;

  public static final int ic_user_info_select_follow = 0x7f08048e;

  public static final int ic_user_male = 0x7f08048f;

  public static final int ic_user_upgrade_charm_bg = 0x7f080490;

  public static final int ic_user_upgrade_wealth_bg = 0x7f080491;

  public static final int ic_vip = 0x7f080492;

  public static final int ic_vip_banner_bg = 0x7f080493;

  public static final int ic_vip_go = 0x7f080494;

  public static final int ic_vip_level_num_1 = 0x7f080495;

  public static final int ic_vip_level_num_2 = 0x7f080496;

  public static final int ic_vip_level_num_3 = 0x7f080497;

  public static final int ic_vip_level_num_4 = 0x7f080498;

  public static final int ic_vip_level_num_5 = 0x7f080499;

  public static final int ic_vip_send_img_bg = 0x7f08049a;

  public static final int ic_visitors_avatar_default = 0x7f08049b;

  public static final int ic_waiting_for_love = 0x7f08049c;

  public static final int ic_wallet_beans_bg = 0x7f08049d;

  public static final int ic_wallet_coin_bg = 0x7f08049e;

  public static final int ic_wallet_diamonds_bg = 0x7f08049f;

  public static final int ic_wallet_records = 0x7f0804a0;

  public static final int ic_wancheng = 0x7f0804a1;

  public static final int ic_warning = 0x7f0804a2;

  public static final int ic_wentifankui_yiya = 0x7f0804a3;

  public static final int ic_white_back = 0x7f0804a4;

  public static final int ic_xing1 = 0x7f0804a5;

  public static final int ic_xingjilvxing = 0x7f0804a6;

  public static final int ic_yuying = 0x7f0804a7;

  public static final int ic_zonedetails_pinglun = 0x7f0804a8;

  public static final int icon_add_photo = 0x7f0804a9;

  public static final int icon_audio_room_more = 0x7f0804aa;

  public static final int icon_audio_room_msg = 0x7f0804ab;

  public static final int icon_charm_guild = 0x7f0804ac;

  public static final int icon_close_dialog = 0x7f0804ad;

  public static final int icon_download_new = 0x7f0804ae;

  public static final int icon_error = 0x7f0804af;

  public static final int icon_face_btn = 0x7f0804b0;

  public static final int icon_gift_right_arrow = 0x7f0804b1;

  public static final int icon_global_travel_check = 0x7f0804b2;

  public static final int icon_global_travel_fifteen_pre = 0x7f0804b3;

  public static final int icon_global_travel_five_pre = 0x7f0804b4;

  public static final int icon_global_travel_fourty_five_pre = 0x7f0804b5;

  public static final int icon_global_travel_fruit = 0x7f0804b6;

  public static final int icon_global_travel_item_first = 0x7f0804b7;

  public static final int icon_global_travel_item_nor = 0x7f0804b8;

  public static final int icon_global_travel_item_second = 0x7f0804b9;

  public static final int icon_global_travel_item_third = 0x7f0804ba;

  public static final int icon_global_travel_new = 0x7f0804bb;

  public static final int icon_global_travel_ten_pre = 0x7f0804bc;

  public static final int icon_global_travel_twnty_five_pre = 0x7f0804bd;

  public static final int icon_global_travel_uncheck = 0x7f0804be;

  public static final int icon_global_travel_vegetable = 0x7f0804bf;

  public static final int icon_go_tour_around = 0x7f0804c0;

  public static final int icon_go_travel = 0x7f0804c1;

  public static final int icon_guild_cert = 0x7f0804c2;

  public static final int icon_home_bottom_point_normal = 0x7f0804c3;

  public static final int icon_home_top_bg = 0x7f0804c4;

  public static final int icon_home_top_gradient_bg = 0x7f0804c5;

  public static final int icon_input_code = 0x7f0804c6;

  public static final int icon_jilu = 0x7f0804c7;

  public static final int icon_login_logo = 0x7f0804c8;

  public static final int icon_music_box_pack_up = 0x7f0804c9;

  public static final int icon_music_empty = 0x7f0804ca;

  public static final int icon_music_list_more = 0x7f0804cb;

  public static final int icon_music_next = 0x7f0804cc;

  public static final int icon_music_pause_small = 0x7f0804cd;

  public static final int icon_music_play = 0x7f0804ce;

  public static final int icon_music_pro = 0x7f0804cf;

  public static final int icon_ormosia = 0x7f0804d0;

  public static final int icon_remote_mute_close = 0x7f0804d1;

  public static final int icon_remote_mute_open = 0x7f0804d2;

  public static final int icon_room_all_charmvalue_empty = 0x7f0804d3;

  public static final int icon_room_charmvalue_empty = 0x7f0804d4;

  public static final int icon_room_close_mic = 0x7f0804d5;

  public static final int icon_room_left_back_white = 0x7f0804d6;

  public static final int icon_room_lock_micro = 0x7f0804d7;

  public static final int icon_room_mic = 0x7f0804d8;

  public static final int icon_room_music_voice = 0x7f0804d9;

  public static final int icon_room_mute_micro = 0x7f0804da;

  public static final int icon_room_open_mic = 0x7f0804db;

  public static final int icon_room_owner_state = 0x7f0804dc;

  public static final int icon_room_pub_off = 0x7f0804dd;

  public static final int icon_room_pub_on = 0x7f0804de;

  public static final int icon_room_report = 0x7f0804df;

  public static final int icon_room_up_micro = 0x7f0804e0;

  public static final int icon_room_voice_point = 0x7f0804e1;

  public static final int icon_scan_result_live = 0x7f0804e2;

  public static final int icon_travel = 0x7f0804e3;

  public static final int icon_user_gift_record_close = 0x7f0804e4;

  public static final int icon_yanzheng_wallet = 0x7f0804e5;

  public static final int img_guang = 0x7f0804e6;

  public static final int img_head_portraits = 0x7f0804e7;

  public static final int img_hometop_highquality_top1 = 0x7f0804e8;

  public static final int img_hometop_highquality_top2 = 0x7f0804e9;

  public static final int img_hometop_highquality_top3 = 0x7f0804ea;

  public static final int img_xignqiu = 0x7f0804eb;

  public static final int img_yichu = 0x7f0804ec;

  public static final int indeterminate_static = 0x7f0804ed;

  public static final int iv_cancel = 0x7f0804ee;

  public static final int jiaoyou_bg = 0x7f0804ef;

  public static final int l_r_test = 0x7f0804f0;

  public static final int le_bubble_arrow_light = 0x7f0804f1;

  public static final int le_bubble_cancel = 0x7f0804f2;

  public static final int load_failed = 0x7f0804f3;

  public static final int loading_animated_drawable = 0x7f0804f4;

  public static final int loading_progress = 0x7f0804f5;

  public static final int loading_progress_animated_drawable = 0x7f0804f6;

  public static final int loading_spinner = 0x7f0804f7;

  public static final int login_input_down_bg = 0x7f0804f8;

  public static final int m3_avd_hide_password = 0x7f0804f9;

  public static final int m3_avd_show_password = 0x7f0804fa;

  public static final int m3_bottom_sheet_drag_handle = 0x7f0804fb;

  public static final int m3_password_eye = 0x7f0804fc;

  public static final int m3_popupmenu_background_overlay = 0x7f0804fd;

  public static final int m3_radiobutton_ripple = 0x7f0804fe;

  public static final int m3_selection_control_ripple = 0x7f0804ff;

  public static final int m3_tabs_background = 0x7f080500;

  public static final int m3_tabs_line_indicator = 0x7f080501;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080502;

  public static final int m3_tabs_transparent_background = 0x7f080503;

  public static final int massage_chat_bubble_ta = 0x7f080504;

  public static final int massage_chat_bubble_who = 0x7f080505;

  public static final int material_cursor_drawable = 0x7f080506;

  public static final int material_ic_calendar_black_24dp = 0x7f080507;

  public static final int material_ic_clear_black_24dp = 0x7f080508;

  public static final int material_ic_edit_black_24dp = 0x7f080509;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08050a;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08050b;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08050c;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08050d;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08050e;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08050f;

  public static final int message_bg_next = 0x7f080510;

  public static final int message_chat_bubble_me = 0x7f080511;

  public static final int message_chat_bubble_mine = 0x7f080512;

  public static final int messenger_bubble_large_blue = 0x7f080513;

  public static final int messenger_bubble_large_white = 0x7f080514;

  public static final int messenger_bubble_small_blue = 0x7f080515;

  public static final int messenger_bubble_small_white = 0x7f080516;

  public static final int messenger_button_blue_bg_round = 0x7f080517;

  public static final int messenger_button_blue_bg_selector = 0x7f080518;

  public static final int messenger_button_send_round_shadow = 0x7f080519;

  public static final int messenger_button_white_bg_round = 0x7f08051a;

  public static final int messenger_button_white_bg_selector = 0x7f08051b;

  public static final int met_ic_clear = 0x7f08051c;

  public static final int mtrl_bottomsheet_drag_handle = 0x7f08051d;

  public static final int mtrl_checkbox_button = 0x7f08051e;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f08051f;

  public static final int mtrl_checkbox_button_icon = 0x7f080520;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080521;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080522;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080523;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080524;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080525;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080526;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080527;

  public static final int mtrl_dialog_background = 0x7f080528;

  public static final int mtrl_dropdown_arrow = 0x7f080529;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08052a;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08052b;

  public static final int mtrl_ic_cancel = 0x7f08052c;

  public static final int mtrl_ic_check_mark = 0x7f08052d;

  public static final int mtrl_ic_checkbox_checked = 0x7f08052e;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f08052f;

  public static final int mtrl_ic_error = 0x7f080530;

  public static final int mtrl_ic_indeterminate = 0x7f080531;

  public static final int mtrl_navigation_bar_item_background = 0x7f080532;

  public static final int mtrl_popupmenu_background = 0x7f080533;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080534;

  public static final int mtrl_switch_thumb = 0x7f080535;

  public static final int mtrl_switch_thumb_checked = 0x7f080536;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f080537;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080538;

  public static final int mtrl_switch_thumb_pressed = 0x7f080539;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f08053a;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f08053b;

  public static final int mtrl_switch_thumb_unchecked = 0x7f08053c;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f08053d;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f08053e;

  public static final int mtrl_switch_track = 0x7f08053f;

  public static final int mtrl_switch_track_decoration = 0x7f080540;

  public static final int mtrl_tabs_default_indicator = 0x7f080541;

  public static final int music_voice_seekbar_view = 0x7f080542;

  public static final int navigation_empty_icon = 0x7f080543;

  public static final int nim_actionbar_dark_back_icon = 0x7f080544;

  public static final int nim_actionbar_search_dark_icon = 0x7f080545;

  public static final int nim_actionbar_white_back_icon = 0x7f080546;

  public static final int nim_align_bottom_green_btn_selector = 0x7f080547;

  public static final int nim_arrow_right = 0x7f080548;

  public static final int nim_audio_animation_list_left = 0x7f080549;

  public static final int nim_audio_animation_list_left_1 = 0x7f08054a;

  public static final int nim_audio_animation_list_left_2 = 0x7f08054b;

  public static final int nim_audio_animation_list_left_3 = 0x7f08054c;

  public static final int nim_audio_animation_list_right = 0x7f08054d;

  public static final int nim_audio_animation_list_right_1 = 0x7f08054e;

  public static final int nim_audio_animation_list_right_2 = 0x7f08054f;

  public static final int nim_audio_animation_list_right_3 = 0x7f080550;

  public static final int nim_avatar_default = 0x7f080551;

  public static final int nim_avatar_group = 0x7f080552;

  public static final int nim_bg_edittext_rectangle = 0x7f080553;

  public static final int nim_bg_edittext_rectangle_focused = 0x7f080554;

  public static final int nim_bg_edittext_rectangle_normal = 0x7f080555;

  public static final int nim_bg_message_tip = 0x7f080556;

  public static final int nim_blue_edit_text_bg = 0x7f080557;

  public static final int nim_bottom_divider_match_parent_selector = 0x7f080558;

  public static final int nim_cameras = 0x7f080559;

  public static final int nim_cameras_hover = 0x7f08055a;

  public static final int nim_cameras_selector = 0x7f08055b;

  public static final int nim_cancel_record_red_bg = 0x7f08055c;

  public static final int nim_contact_checkbox_checked_green = 0x7f08055d;

  public static final int nim_contact_checkbox_checked_grey = 0x7f08055e;

  public static final int nim_contact_checkbox_unchecked = 0x7f08055f;

  public static final int nim_contact_hit_letter_bg = 0x7f080560;

  public static final int nim_contact_letter_view_hit_point = 0x7f080561;

  public static final int nim_contact_list_item_selecter = 0x7f080562;

  public static final int nim_contact_select_dot_avatar = 0x7f080563;

  public static final int nim_default_img_failed = 0x7f080564;

  public static final int nim_dialog_toast_bg = 0x7f080565;

  public static final int nim_emoji_ck_bg = 0x7f080566;

  public static final int nim_emoji_del = 0x7f080567;

  public static final int nim_emoji_icon = 0x7f080568;

  public static final int nim_emoji_icon_inactive = 0x7f080569;

  public static final int nim_emoji_item_selector = 0x7f08056a;

  public static final int nim_g_ic_failed_small = 0x7f08056b;

  public static final int nim_ic_failed = 0x7f08056c;

  public static final int nim_ic_trans_fail = 0x7f08056d;

  public static final int nim_icon_download_pause = 0x7f08056e;

  public static final int nim_icon_download_resume = 0x7f08056f;

  public static final int nim_icon_edit_delete = 0x7f080570;

  public static final int nim_image_default = 0x7f080571;

  public static final int nim_image_download_failed = 0x7f080572;

  public static final int nim_list_item_selector = 0x7f080573;

  public static final int nim_loading_small_white = 0x7f080574;

  public static final int nim_location_bk = 0x7f080575;

  public static final int nim_message_activity_top_tip = 0x7f080576;

  public static final int nim_message_button_bottom_send_selector = 0x7f080577;

  public static final int nim_message_input_send_normal = 0x7f080578;

  public static final int nim_message_input_send_pressed = 0x7f080579;

  public static final int nim_message_item_left_new = 0x7f08057a;

  public static final int nim_message_item_round_bg = 0x7f08057b;

  public static final int nim_message_plus_location_normal = 0x7f08057c;

  public static final int nim_message_plus_location_pressed = 0x7f08057d;

  public static final int nim_message_plus_location_selector = 0x7f08057e;

  public static final int nim_message_unread_news_icon_normal = 0x7f08057f;

  public static final int nim_message_unread_news_icon_pressed = 0x7f080580;

  public static final int nim_message_unread_news_icon_selector = 0x7f080581;

  public static final int nim_message_view_bottom = 0x7f080582;

  public static final int nim_moon_page_selected = 0x7f080583;

  public static final int nim_moon_page_unselected = 0x7f080584;

  public static final int nim_music_icon_play = 0x7f080585;

  public static final int nim_new_message_notify = 0x7f080586;

  public static final int nim_nim_action_bar_button_selector = 0x7f080587;

  public static final int nim_picker_image_normal = 0x7f080588;

  public static final int nim_picker_image_selected = 0x7f080589;

  public static final int nim_picker_orignal_checked = 0x7f08058a;

  public static final int nim_picker_orignal_normal = 0x7f08058b;

  public static final int nim_picker_preview_btn_selector = 0x7f08058c;

  public static final int nim_picker_preview_disable = 0x7f08058d;

  public static final int nim_picker_preview_normal = 0x7f08058e;

  public static final int nim_picker_preview_pressed = 0x7f08058f;

  public static final int nim_picker_preview_unselected = 0x7f080590;

  public static final int nim_play_btn_select = 0x7f080591;

  public static final int nim_popup_menu_bg = 0x7f080592;

  public static final int nim_popup_menu_item_black_selector = 0x7f080593;

  public static final int nim_popup_menu_item_selector = 0x7f080594;

  public static final int nim_progress_small_white = 0x7f080595;

  public static final int nim_recent_contact_ic_sending = 0x7f080596;

  public static final int nim_record_start = 0x7f080597;

  public static final int nim_record_video = 0x7f080598;

  public static final int nim_red_round_button = 0x7f080599;

  public static final int nim_red_round_button_pressed = 0x7f08059a;

  public static final int nim_red_round_button_selector = 0x7f08059b;

  public static final int nim_robot_link_view_press_round = 0x7f08059c;

  public static final int nim_robot_link_view_round = 0x7f08059d;

  public static final int nim_robot_link_view_selector = 0x7f08059e;

  public static final int nim_scrollbar_handle_holo_dark = 0x7f08059f;

  public static final int nim_semitransparency_selector = 0x7f0805a0;

  public static final int nim_slide_toggle = 0x7f0805a1;

  public static final int nim_slide_toggle_off = 0x7f0805a2;

  public static final int nim_slide_toggle_on = 0x7f0805a3;

  public static final int nim_sticker_button_background_normal_layer_list = 0x7f0805a4;

  public static final int nim_sticker_button_background_pressed_layer_list = 0x7f0805a5;

  public static final int nim_team_admin_icon = 0x7f0805a6;

  public static final int nim_team_member_add_normal = 0x7f0805a7;

  public static final int nim_team_member_add_pressed = 0x7f0805a8;

  public static final int nim_team_member_add_selector = 0x7f0805a9;

  public static final int nim_team_member_delete_normal = 0x7f0805aa;

  public static final int nim_team_member_delete_pressed = 0x7f0805ab;

  public static final int nim_team_member_delete_selector = 0x7f0805ac;

  public static final int nim_team_member_item_delete_icon = 0x7f0805ad;

  public static final int nim_team_owner_icon = 0x7f0805ae;

  public static final int nim_unsupport_mime_type = 0x7f0805af;

  public static final int nim_video_capture_start_btn = 0x7f0805b0;

  public static final int nim_video_capture_stop_btn = 0x7f0805b1;

  public static final int nim_video_play_icon = 0x7f0805b2;

  public static final int nim_video_play_icon_pressed = 0x7f0805b3;

  public static final int nim_video_play_icon_selector = 0x7f0805b4;

  public static final int nim_view_pager_indicator_selector = 0x7f0805b5;

  public static final int nim_watch_video_download_progress_background = 0x7f0805b6;

  public static final int nim_watch_video_download_progress_foreground = 0x7f0805b7;

  public static final int notification_action_background = 0x7f0805b8;

  public static final int notification_bg = 0x7f0805b9;

  public static final int notification_bg_low = 0x7f0805ba;

  public static final int notification_bg_low_normal = 0x7f0805bb;

  public static final int notification_bg_low_pressed = 0x7f0805bc;

  public static final int notification_bg_normal = 0x7f0805bd;

  public static final int notification_bg_normal_pressed = 0x7f0805be;

  public static final int notification_icon_background = 0x7f0805bf;

  public static final int notification_oversize_large_icon_bg = 0x7f0805c0;

  public static final int notification_template_icon_bg = 0x7f0805c1;

  public static final int notification_template_icon_low_bg = 0x7f0805c2;

  public static final int notification_tile_bg = 0x7f0805c3;

  public static final int notify_panel_notification_icon_bg = 0x7f0805c4;

  public static final int preference_list_divider_material = 0x7f0805c5;

  public static final int progress_blue = 0x7f0805c6;

  public static final int progress_drawable = 0x7f0805c7;

  public static final int progress_horizontal = 0x7f0805c8;

  public static final int progress_horizontal_rocket = 0x7f0805c9;

  public static final int progress_horizontal_rocket_bg = 0x7f0805ca;

  public static final int ps_album_bg = 0x7f0805cb;

  public static final int ps_anim_progress = 0x7f0805cc;

  public static final int ps_audio_placeholder = 0x7f0805cd;

  public static final int ps_btn_left_bottom_selector = 0x7f0805ce;

  public static final int ps_btn_left_normal = 0x7f0805cf;

  public static final int ps_btn_left_select = 0x7f0805d0;

  public static final int ps_btn_right_bottom_selector = 0x7f0805d1;

  public static final int ps_btn_right_normal = 0x7f0805d2;

  public static final int ps_btn_right_select = 0x7f0805d3;

  public static final int ps_btn_selector = 0x7f0805d4;

  public static final int ps_cancel_default_bg = 0x7f0805d5;

  public static final int ps_checkbox_selector = 0x7f0805d6;

  public static final int ps_default_num_oval_normal = 0x7f0805d7;

  public static final int ps_default_num_oval_selected = 0x7f0805d8;

  public static final int ps_default_num_selector = 0x7f0805d9;

  public static final int ps_dialog_loading_bg = 0x7f0805da;

  public static final int ps_dialog_shadow = 0x7f0805db;

  public static final int ps_gif_tag = 0x7f0805dc;

  public static final int ps_ic_audio = 0x7f0805dd;

  public static final int ps_ic_audio_placeholder = 0x7f0805de;

  public static final int ps_ic_audio_play = 0x7f0805df;

  public static final int ps_ic_audio_play_cover = 0x7f0805e0;

  public static final int ps_ic_audio_stop = 0x7f0805e1;

  public static final int ps_ic_back = 0x7f0805e2;

  public static final int ps_ic_black_back = 0x7f0805e3;

  public static final int ps_ic_camera = 0x7f0805e4;

  public static final int ps_ic_default_arrow = 0x7f0805e5;

  public static final int ps_ic_delete = 0x7f0805e6;

  public static final int ps_ic_editor = 0x7f0805e7;

  public static final int ps_ic_fast_play = 0x7f0805e8;

  public static final int ps_ic_grey_arrow = 0x7f0805e9;

  public static final int ps_ic_no_data = 0x7f0805ea;

  public static final int ps_ic_normal = 0x7f0805eb;

  public static final int ps_ic_normal_back = 0x7f0805ec;

  public static final int ps_ic_placeholder = 0x7f0805ed;

  public static final int ps_ic_preview_selected = 0x7f0805ee;

  public static final int ps_ic_progress = 0x7f0805ef;

  public static final int ps_ic_seek_bar_thumb = 0x7f0805f0;

  public static final int ps_ic_selected = 0x7f0805f1;

  public static final int ps_ic_shadow_bg = 0x7f0805f2;

  public static final int ps_ic_slow_audio = 0x7f0805f3;

  public static final int ps_ic_trans_1px = 0x7f0805f4;

  public static final int ps_ic_video = 0x7f0805f5;

  public static final int ps_ic_video_play = 0x7f0805f6;

  public static final int ps_image_placeholder = 0x7f0805f7;

  public static final int ps_item_select_bg = 0x7f0805f8;

  public static final int ps_layer_progress = 0x7f0805f9;

  public static final int ps_num_oval = 0x7f0805fa;

  public static final int ps_orange_oval = 0x7f0805fb;

  public static final int ps_original_checkbox = 0x7f0805fc;

  public static final int ps_original_wechat_normal = 0x7f0805fd;

  public static final int ps_original_wechat_selected = 0x7f0805fe;

  public static final int ps_preview_checkbox_selector = 0x7f0805ff;

  public static final int ps_preview_gallery_bg = 0x7f080600;

  public static final int ps_preview_gallery_frame = 0x7f080601;

  public static final int ps_seek_bar_thumb_normal = 0x7f080602;

  public static final int ps_seek_bar_thumb_pressed = 0x7f080603;

  public static final int ps_select_complete_bg = 0x7f080604;

  public static final int ps_select_complete_normal_bg = 0x7f080605;

  public static final int ps_transparent_space = 0x7f080606;

  public static final int ps_view_normal = 0x7f080607;

  public static final int ps_view_press = 0x7f080608;

  public static final int ptr_rotate_arrow = 0x7f080609;

  public static final int pub_msg_bub_default_shape = 0x7f08060a;

  public static final int pub_msg_bub_shape = 0x7f08060b;

  public static final int radio_global_travel_check = 0x7f08060c;

  public static final int room_global_travel_icon = 0x7f08060d;

  public static final int room_ic_countdown = 0x7f08060e;

  public static final int room_messagetype_nor_shape = 0x7f08060f;

  public static final int room_messagetype_sel_shape = 0x7f080610;

  public static final int room_messagetype_selector = 0x7f080611;

  public static final int round_blue = 0x7f080612;

  public static final int scan_line = 0x7f080613;

  public static final int seek_bar_progress_rocket = 0x7f080614;

  public static final int sel_radio_btn = 0x7f080615;

  public static final int select_spin_wheel_light_ring_bg = 0x7f080616;

  public static final int selector_apply_micro = 0x7f080617;

  public static final int selector_bg_travel_lottery = 0x7f080618;

  public static final int selector_f2f2f3_21d7d2_12 = 0x7f080619;

  public static final int selector_f7da7a_29f7da7a_17 = 0x7f08061a;

  public static final int selector_ffffff_101917_1 = 0x7f08061b;

  public static final int selector_ffffff_88ffffff_3 = 0x7f08061c;

  public static final int selector_follow = 0x7f08061d;

  public static final int selector_gift_avatar = 0x7f08061e;

  public static final int selector_gift_pack_bg = 0x7f08061f;

  public static final int selector_icon_gender = 0x7f080620;

  public static final int selector_left_gift_record_btn = 0x7f080621;

  public static final int selector_login_eyes = 0x7f080622;

  public static final int selector_mic_classic_mode = 0x7f080623;

  public static final int selector_mic_joy_mode = 0x7f080624;

  public static final int selector_mic_party_mode = 0x7f080625;

  public static final int selector_picture_checkbox = 0x7f080626;

  public static final int selector_right_gift_record_btn = 0x7f080627;

  public static final int selector_send_gift_people1 = 0x7f080628;

  public static final int selector_send_gift_people_owner = 0x7f080629;

  public static final int selector_tick_checkbox = 0x7f08062a;

  public static final int setting_right = 0x7f08062b;

  public static final int shape_08392b_7 = 0x7f08062c;

  public static final int shape_106b4f_25a85e_16 = 0x7f08062d;

  public static final int shape_1967f9_7 = 0x7f08062e;

  public static final int shape_1af7da7a_17 = 0x7f08062f;

  public static final int shape_21d7d2_9 = 0x7f080630;

  public static final int shape_apply_micro_select = 0x7f080631;

  public static final int shape_bg_1af26112_10 = 0x7f080632;

  public static final int shape_bg_1affab00_10 = 0x7f080633;

  public static final int shape_bg_39554c_9 = 0x7f080634;

  public static final int shape_bg_fa101917_16_16_0_0 = 0x7f080635;

  public static final int shape_black_98 = 0x7f080636;

  public static final int shape_black_shaer_r_10 = 0x7f080637;

  public static final int shape_car_pay = 0x7f080638;

  public static final int shape_dialog_btn_white_bg = 0x7f080639;

  public static final int shape_dialog_btn_white_bg_hl = 0x7f08063a;

  public static final int shape_dialog_input_code_bg = 0x7f08063b;

  public static final int shape_exchange_awards_dialog_bg = 0x7f08063c;

  public static final int shape_f5f5f5_2dp = 0x7f08063d;

  public static final int shape_f7da7a_transparent_left_1 = 0x7f08063e;

  public static final int shape_f7da7a_transparent_right_1 = 0x7f08063f;

  public static final int shape_f7f7f7_r_20 = 0x7f080640;

  public static final int shape_fa000000_room_giftdialog_bottom = 0x7f080641;

  public static final int shape_fdbf56_2 = 0x7f080642;

  public static final int shape_ffee89_ffee89_12 = 0x7f080643;

  public static final int shape_fff9f6_r_13 = 0x7f080644;

  public static final int shape_ffffff_transparent_left_1 = 0x7f080645;

  public static final int shape_ffffff_transparent_right_1 = 0x7f080646;

  public static final int shape_gift_to_all_round_bg = 0x7f080647;

  public static final int shape_gradient_120a30_33ffffff = 0x7f080648;

  public static final int shape_gradient_191262_300c66_10 = 0x7f080649;

  public static final int shape_gradient_192724_15201b_16 = 0x7f08064a;

  public static final int shape_gradient_21d7d2_59e4c3_19 = 0x7f08064b;

  public static final int shape_gradient_21d7d2_59e4c3_22 = 0x7f08064c;

  public static final int shape_gradient_2afe9d_53a7fb_6_18_18_18 = 0x7f08064d;

  public static final int shape_gradient_2afe9d_53e4fb_6 = 0x7f08064e;

  public static final int shape_gradient_59e4c3_21d7d2_13 = 0x7f08064f;

  public static final int shape_gradient_59e4c3_21d7d2_22 = 0x7f080650;

  public static final int shape_gradient_59e4c3_21d7d2_25 = 0x7f080651;

  public static final int shape_gradient_59e4c3_21d7d2_29000000_25 = 0x7f080652;

  public static final int shape_gradient_6ed7ff_959cff_22 = 0x7f080653;

  public static final int shape_gradient_8059e4c3_8034eae3_25 = 0x7f080654;

  public static final int shape_gradient_8534b9_431a5d_10_10_0_0 = 0x7f080655;

  public static final int shape_gradient_8815de_4d43e3_4_13_13_13 = 0x7f080656;

  public static final int shape_gradient_apply_micro_normal = 0x7f080657;

  public static final int shape_gradient_c1c1c1_5b5b5b_6 = 0x7f080658;

  public static final int shape_gradient_c52988_c529c1_8 = 0x7f080659;

  public static final int shape_gradient_cb52ff_86b9ff_17 = 0x7f08065a;

  public static final int shape_gradient_cc000000_transparent_20 = 0x7f08065b;

  public static final int shape_gradient_fdbf56_trans = 0x7f08065c;

  public static final int shape_gradient_fdddb2_fac795_12 = 0x7f08065d;

  public static final int shape_gradient_ffee53_fbc000_14 = 0x7f08065e;

  public static final int shape_gradient_ffee53_fbc000_22 = 0x7f08065f;

  public static final int shape_gradient_trans_39554c_trans = 0x7f080660;

  public static final int shape_gradient_trans_f7da7a_trans = 0x7f080661;

  public static final int shape_gradient_trans_fdbf56 = 0x7f080662;

  public static final int shape_indicator_bg = 0x7f080663;

  public static final int shape_input_code = 0x7f080664;

  public static final int shape_not_search_history_select = 0x7f080665;

  public static final int shape_redpack_r_20 = 0x7f080666;

  public static final int shape_semi_round_gray_solid = 0x7f080667;

  public static final int shape_white_conner_15dp = 0x7f080668;

  public static final int shape_white_r_1 = 0x7f080669;

  public static final int shape_white_r_10 = 0x7f08066a;

  public static final int shape_white_r_12 = 0x7f08066b;

  public static final int shape_white_r_16 = 0x7f08066c;

  public static final int shape_white_r_17 = 0x7f08066d;

  public static final int shape_white_r_20 = 0x7f08066e;

  public static final int shape_white_round_15 = 0x7f08066f;

  public static final int speed_item_line_bg = 0x7f080670;

  public static final int speed_new_icon = 0x7f080671;

  public static final int speed_other_input_gold_bg = 0x7f080672;

  public static final int speed_racing_add = 0x7f080673;

  public static final int speed_racing_content = 0x7f080674;

  public static final int speed_racing_countdown_bg = 0x7f080675;

  public static final int speed_racing_float_bg = 0x7f080676;

  public static final int speed_racing_msg_bg = 0x7f080677;

  public static final int speed_racing_page_bg_1 = 0x7f080678;

  public static final int speed_racing_page_bg_2 = 0x7f080679;

  public static final int speed_racing_page_bg_3 = 0x7f08067a;

  public static final int speed_racing_page_loading = 0x7f08067b;

  public static final int speed_racing_rank = 0x7f08067c;

  public static final int speed_racing_rank_1_flag = 0x7f08067d;

  public static final int speed_racing_rank_2_flag = 0x7f08067e;

  public static final int speed_racing_rank_3_flag = 0x7f08067f;

  public static final int speed_racing_record = 0x7f080680;

  public static final int speed_racing_result_bg = 0x7f080681;

  public static final int speed_racing_result_dialog_bg = 0x7f080682;

  public static final int speed_racing_result_icon_bg = 0x7f080683;

  public static final int speed_racing_rule = 0x7f080684;

  public static final int speed_racing_sound_close = 0x7f080685;

  public static final int speed_racing_sound_open = 0x7f080686;

  /**
   * The underscore (0x5F) sorts after every digit, so all the speed_racing_type_ names with a
   * digit right after the underscore come first. speed_racing_type_9 is 0x7f08068d. The
   * double-underscore names start after it, with speed_racing_type__1 at 0x7f08068e. Within the
   * single-underscore run, speed_racing_type_10 (0x7f080688) again sits between _1 and _2.
   */
  public static final int speed_racing_type_1 = 0x7f080687;

  public static final int speed_racing_type_10 = 0x7f080688;

  public static final int speed_racing_type_2 = 0x7f080689;

  public static final int speed_racing_type_3 = 0x7f08068a;

  public static final int speed_racing_type_4 = 0x7f08068b;

  public static final int speed_racing_type_5 = 0x7f08068c;

  public static final int speed_racing_type_9 = 0x7f08068d;

  public static final int speed_racing_type__1 = 0x7f08068e;

  public static final int speed_racing_type__2 = 0x7f08068f;

  public static final int speed_racing_type__3 = 0x7f080690;

  public static final int speed_racing_type__4 = 0x7f080691;

  public static final int speed_racing_type__5 = 0x7f080692;

  public static final int speed_racing_type__6 = 0x7f080693;

  public static final int speed_racing_type__7 = 0x7f080694;

  public static final int speed_racing_type__8 = 0x7f080695;

  /**
   * speed_racing_type_icon_1 is 0x7f080696 and speed_racing_type_icon_10 is 0x7f080697. That
   * pushes speed_racing_type_icon_2 to 0x7f080698 and speed_racing_type_icon_9 to 0x7f08069f. A
   * name-to-ID table keeps this mapping right; an index computed from the first ID does not.
   */
  public static final int speed_racing_type_icon_1 = 0x7f080696;

  public static final int speed_racing_type_icon_10 = 0x7f080697;

  public static final int speed_racing_type_icon_2 = 0x7f080698;

  public static final int speed_racing_type_icon_3 = 0x7f080699;

  public static final int speed_racing_type_icon_4 = 0x7f08069a;

  public static final int speed_racing_type_icon_5 = 0x7f08069b;

  public static final int speed_racing_type_icon_6 = 0x7f08069c;

  public static final int speed_racing_type_icon_7 = 0x7f08069d;

  public static final int speed_racing_type_icon_8 = 0x7f08069e;

  public static final int speed_racing_type_icon_9 = 0x7f08069f;

  public static final int speed_record_title_bg = 0x7f0806a0;

  public static final int speed_room_msg_bg = 0x7f0806a1;

  public static final int speed_shape_line_bottom_bg = 0x7f0806a2;

  public static final int speed_tv_hot_bg = 0x7f0806a3;

  public static final int speed_user_gold_bg = 0x7f0806a4;

  public static final int speed_win_gold_bg = 0x7f0806a5;

  public static final int tab_indicator_triangle_f = 0x7f0806a6;

  public static final int tab_indicator_triangle_z = 0x7f0806a7;

  public static final int test_level_drawable = 0x7f0806a8;

  public static final int timepicker_divider_line = 0x7f0806a9;

  public static final int timepicker_sel_text_item = 0x7f0806aa;

  public static final int toast_bg = 0x7f0806ab;

  public static final int tooltip_frame_dark = 0x7f0806ac;

  public static final int tooltip_frame_light = 0x7f0806ad;

  public static final int touxiang_quan = 0x7f0806ae;

  public static final int tv_drawable_coin_7 = 0x7f0806af;

  public static final int ucrop_crop = 0x7f0806b0;

  public static final int ucrop_gallery_bg = 0x7f0806b1;

  public static final int ucrop_gallery_current = 0x7f0806b2;

  public static final int ucrop_ic_angle = 0x7f0806b3;

  public static final int ucrop_ic_crop = 0x7f0806b4;

  public static final int ucrop_ic_crop_unselected = 0x7f0806b5;

  public static final int ucrop_ic_cross = 0x7f0806b6;

  public static final int ucrop_ic_done = 0x7f0806b7;

  public static final int ucrop_ic_next = 0x7f0806b8;

  public static final int ucrop_ic_reset = 0x7f0806b9;

  public static final int ucrop_ic_rotate = 0x7f0806ba;

  public static final int ucrop_ic_rotate_unselected = 0x7f0806bb;

  public static final int ucrop_ic_scale = 0x7f0806bc;

  public static final int ucrop_ic_scale_unselected = 0x7f0806bd;

  public static final int ucrop_rotate = 0x7f0806be;

  public static final int ucrop_scale = 0x7f0806bf;

  public static final int ucrop_shadow_upside = 0x7f0806c0;

  public static final int ucrop_vector_ic_crop = 0x7f0806c1;

  public static final int ucrop_vector_loader = 0x7f0806c2;

  public static final int ucrop_vector_loader_animated = 0x7f0806c3;

  public static final int ucrop_wrapper_controls_shape = 0x7f0806c4;

  public static final int user_glorylist_item_nor_shape = 0x7f0806c5;

  public static final int user_glorylist_item_shape = 0x7f0806c6;

  public static final int utils_toast_bg = 0x7f0806c7;

  public static final int wallet_vertify_close = 0x7f0806c8;

  public static final int wheel_bg = 0x7f0806c9;

  public static final int wheel_val = 0x7f0806ca;

  public static final int withdraw_arrow_right = 0x7f0806cb;

  public static final int xun = 0x7f0806cc;

  /**
   * This is the highest ID in the class. The entry index 0x06cd is 1741, and 1741 - 41 + 1 = 1701
   * matches the number of fields.
   */
  public static final int yy_dialog_background = 0x7f0806cd;

  /**
   * The private constructor stops any code outside the class from making an instance, so the class
   * is used only as a namespace for its static constants.
   */
  private R$drawable() {}
}
