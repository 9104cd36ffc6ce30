/*
 * Maps each string resource name to the fixed int ID that Android's Resources (for example
 * Context.getString(int) or Resources.getString(int)) uses to look up that string's text for the
 * current locale and configuration. The class holds only public static final int constants and a
 * private constructor. There is no state, no instance and no required call order: a caller reads a
 * field and passes its number to the resource system. The values form one block from 0x7f120000 to
 * 0x7f1204bb, one ID per field. In each value the top byte is 0x7f, the next byte is 0x12, and the
 * low 16 bits are the entry index within that block.
 */
package com.torsafen.mobile;

/**
 * Being final prevents subclassing, and together with the private constructor this leaves the
 * class as a holder of static constants only. The `$` is an ordinary identifier character in Java,
 * so this top-level class has to be referenced by exactly the name R$string.
 */
public final class R$string {
  /**
   * Read each value as 0xPPTTEEEE, where PP = 0x7f, TT = 0x12 and EEEE is the entry index.
   * About_us has entry 0x0000, so it opens the block. From here each following line raises the
   * entry by one, with one exception near the com_ names further down. Example: Cancel =
   * 0x7f120026 splits into 0x7f, 0x12 and entry 0x26 = 38.
   */
  public static final int About_us = 0x7f120000;
  /**
   * Every field is a constant variable, meaning a static final primitive initialized with a
   * literal. javac therefore copies the number into each class that reads the field, rather than
   * reading it from here at run time. If a value here is edited while those classes are not
   * recompiled, they keep the old number. These fields can also serve as case labels in a switch.
   */
  public static final int Accompany = 0x7f120001;
  public static final int Account_Management = 0x7f120002;
  public static final int Activities = 0x7f120003;
  public static final int Activity_acquisition = 0x7f120004;
  public static final int Add_a_topic = 0x7f120005;
  public static final int Agency = 0x7f120006;
  public static final int Agree = 0x7f120007;
  public static final int Album = 0x7f120008;
  /**
   * All (entry 0x09) comes just before All_Results (0x0a) because a name that is a prefix of
   * another sorts first. The list follows plain character-code order throughout, and each name's
   * entry index grows with its position in that order.
   */
  public static final int All = 0x7f120009;
  public static final int All_Results = 0x7f12000a;
  public static final int Amount = 0x7f12000b;
  public static final int Animation = 0x7f12000c;
  public static final int Announce = 0x7f12000d;
  /**
   * Arabic_language is a separate constant from language_ar further down, with entry 0x0e against
   * 0x223. Two names that seem to describe the same thing still get distinct IDs, and changing one
   * does not affect the other.
   */
  public static final int Arabic_language = 0x7f12000e;
  public static final int Are_you_sure_to_delete_this_moment = 0x7f12000f;
  public static final int Aristocracy = 0x7f120010;
  public static final int Authentication = 0x7f120011;
  public static final int BD_Management_Center = 0x7f120012;
  public static final int BIG_WIN = 0x7f120013;
  public static final int Badge = 0x7f120014;
  public static final int Balance = 0x7f120015;
  public static final int Beans = 0x7f120016;
  public static final int Become = 0x7f120017;
  public static final int Biggest_Winners_of_This_Round = 0x7f120018;
  public static final int Billionaire = 0x7f120019;
  public static final int Binded = 0x7f12001a;
  public static final int Bio = 0x7f12001b;
  public static final int Birthday = 0x7f12001c;
  public static final int Blacklist = 0x7f12001d;
  public static final int Block = 0x7f12001e;
  public static final int Bubble = 0x7f12001f;
  /**
   * CP comes before CP_List because it is a prefix of it. CP_List comes before CP_gifts because
   * 'L' (0x4C) is lower than 'g' (0x67). This means uppercase-led suffixes sort ahead of lowercase
   * ones within a shared prefix, even though that is not dictionary order.
   */
  public static final int CP = 0x7f120020;
  public static final int CP_List = 0x7f120021;
  public static final int CP_gifts = 0x7f120022;
  public static final int CP_space = 0x7f120023;
  public static final int CP_unlinked = 0x7f120024;
  public static final int Camera = 0x7f120025;
  /**
   * Cancel = 0x7f120026 is the value a caller passes to getString to fetch this entry.
   * Resources.getString throws Resources.NotFoundException for an ID that is absent from the
   * packaged string table, so these numbers must match the resources the app ships with.
   */
  public static final int Cancel = 0x7f120026;
  public static final int Cancel_Sticky = 0x7f120027;
  public static final int Cancel_login = 0x7f120028;
  public static final int Cancel_unlink = 0x7f120029;
  public static final int Card = 0x7f12002a;
  public static final int Change_Photo = 0x7f12002b;
  public static final int Chat = 0x7f12002c;
  public static final int Choose_the_quantity_of_golds_and_then_choose_a_fruit_to_spend_the_gold_on = 0x7f12002d;
  public static final int Classic_mode = 0x7f12002e;
  public static final int Clear_cache_data = 0x7f12002f;
  public static final int Click_to_copy = 0x7f120030;
  public static final int Coin = 0x7f120031;
  public static final int Comments = 0x7f120032;
  /**
   * Confirm (0x33) precedes Confirm_Password (0x34) and Confirm_to_purchase (0x35). Within that
   * pair, 'P' (0x50) is below 't' (0x74), so the uppercase-led suffix takes the lower entry.
   */
  public static final int Confirm = 0x7f120033;
  public static final int Confirm_Password = 0x7f120034;
  public static final int Confirm_to_purchase = 0x7f120035;
  public static final int Confirm_unlinking_the_cp = 0x7f120036;
  public static final int Congratulation = 0x7f120037;
  public static final int Congratulations_on_becoming_a_cp = 0x7f120038;
  public static final int Congratulations_to = 0x7f120039;
  /**
   * Congratulations_to_ differs from Congratulations_to on the line above only by its trailing
   * underscore. Java identifiers are exact, so these are two constants with two IDs (0x39 and
   * 0x3a), and using one in place of the other fetches a different string.
   */
  public static final int Congratulations_to_ = 0x7f12003a;
  public static final int Congratulations_to_all_users_selected_for_fruits = 0x7f12003b;
  public static final int Congratulations_to_all_users_selected_for_vegetables = 0x7f12003c;
  public static final int Country = 0x7f12003d;
  public static final int Create_Room = 0x7f12003e;
  public static final int Customize = 0x7f12003f;
  public static final int Customize_Theme = 0x7f120040;
  public static final int Customized = 0x7f120041;
  public static final int Daily = 0x7f120042;
  public static final int Delete = 0x7f120043;
  public static final int Detail = 0x7f120044;
  /**
   * Detection_complete_anomaly_reported (0x45) sorts before Detection_complete_no_anomalies_found
   * (0x46) at the first differing character, where 'a' is below 'n'.
   */
  public static final int Detection_complete_anomaly_reported = 0x7f120045;
  public static final int Detection_complete_no_anomalies_found = 0x7f120046;
  public static final int Determine = 0x7f120047;
  public static final int Diamonds = 0x7f120048;
  public static final int Done_successfully = 0x7f120049;
  public static final int Edit = 0x7f12004a;
  public static final int Edit_Profile = 0x7f12004b;
  public static final int Effective_days = 0x7f12004c;
  public static final int Enable_Notifications = 0x7f12004d;
  public static final int English = 0x7f12004e;
  public static final int Enter_room_introduction = 0x7f12004f;
  public static final int Entrance = 0x7f120050;
  public static final int Event = 0x7f120051;
  public static final int Exchange = 0x7f120052;
  public static final int Exit = 0x7f120053;
  public static final int Facebook = 0x7f120054;
  public static final int Failed_to_send_image_Requires_wealth_level = 0x7f120055;
  public static final int Failed_to_send_message_Requires_wealth_level = 0x7f120056;
  public static final int Failed_to_send_voice_message_Requires_wealth_level = 0x7f120057;
  public static final int Family = 0x7f120058;
  public static final int Fans = 0x7f120059;
  public static final int Featured = 0x7f12005a;
  public static final int Feedback = 0x7f12005b;
  public static final int Female = 0x7f12005c;
  public static final int Ferris_Wheel = 0x7f12005d;
  public static final int Flag = 0x7f12005e;
  /**
   * Follow, Followed and Following take entries 0x5f, 0x60 and 0x61. Follow is a prefix of the
   * other two, so it comes first. Followed then precedes Following because 'e' (0x65) is below 'i'
   * (0x69).
   */
  public static final int Follow = 0x7f12005f;
  public static final int Followed = 0x7f120060;
  public static final int Following = 0x7f120061;
  /**
   * Java places no practical limit on identifier length, so a name that spells out a whole
   * sentence compiles like any short one. The ID, 0x7f120062 here, depends only on the name's
   * position in the sorted list, not on its length or wording.
   */
  public static final int For_each_round_you_have_30_seconds_to_select_fruits_after_which_the_winning_fruit_will_be_drawn = 0x7f120062;
  public static final int Forgot_Password = 0x7f120063;
  public static final int Friend = 0x7f120064;
  public static final int Friends = 0x7f120065;
  public static final int From_an_unfollowed_friend_Follow_now_ = 0x7f120066;
  public static final int Fruit_Party = 0x7f120067;
  public static final int GO = 0x7f120068;
  public static final int Get_Code = 0x7f120069;
  /**
   * Gift (0x6a) and Gifts (0x6b) are separate entries that differ by one trailing letter. Passing
   * the wrong one to getString returns the other resource's text without raising any error.
   */
  public static final int Gift = 0x7f12006a;
  public static final int Gifts = 0x7f12006b;
  public static final int Gifts_received = 0x7f12006c;
  public static final int Gifts_sent = 0x7f12006d;
  public static final int Go_Find_Rooms = 0x7f12006e;
  public static final int Google = 0x7f12006f;
  public static final int Got = 0x7f120070;
  public static final int Grab = 0x7f120071;
  public static final int Grab_Headline = 0x7f120072;
  public static final int Headwear = 0x7f120073;
  /**
   * Hi (0x74) and Hi____ on the next line (0x75) are distinct names. Trailing underscores count as
   * identifier characters, so each spelling is its own constant.
   */
  public static final int Hi = 0x7f120074;
  public static final int Hi____ = 0x7f120075;
  public static final int His_Her_Badges = 0x7f120076;
  public static final int History = 0x7f120077;
  public static final int History_Search = 0x7f120078;
  public static final int Hit = 0x7f120079;
  public static final int Home = 0x7f12007a;
  public static final int Hot = 0x7f12007b;
  public static final int Hot_topic = 0x7f12007c;
  public static final int Hourly = 0x7f12007d;
  public static final int How_to_get = 0x7f12007e;
  public static final int How_to_play = 0x7f12007f;
  public static final int ID = 0x7f120080;
  /**
   * Java identifiers may contain any Unicode letter, so a name that mixes Latin and CJK characters
   * is legal. It sits right after ID because ID is its prefix. The source has to be compiled with
   * an encoding that reads these characters correctly, such as javac -encoding UTF-8, or the
   * identifiers will not match their uses.
   */
  public static final int ID已复制到剪贴板 = 0x7f120081;
  /**
   * If_four_administrators... follows the CJK-suffixed ID name because the second characters
   * compare 'D' (0x44) against 'f' (0x66). Only the first differing character decides the order,
   * and whatever follows has no effect.
   */
  public static final int If_four_administrators_are_not_selected_they_cannot_be_provisioned = 0x7f120082;
  public static final int If_you_have_spent_golds_on_the_winning_fruit_youll_win_the_corresponding_prize = 0x7f120083;
  public static final int Ignore = 0x7f120084;
  public static final int In_use = 0x7f120085;
  public static final int Instructions_of_Lucky_Gifts = 0x7f120086;
  public static final int Interested = 0x7f120087;
  public static final int It_is_recommended_to_upload_dark_colored_pictures_for_better_visual_effects = 0x7f120088;
  public static final int It_was_run_out = 0x7f120089;
  public static final int Joy_mode = 0x7f12008a;
  public static final int Language = 0x7f12008b;
  public static final int Latest = 0x7f12008c;
  public static final int Level = 0x7f12008d;
  public static final int Live = 0x7f12008e;
  public static final int Login = 0x7f12008f;
  public static final int Login_failed = 0x7f120090;
  public static final int Love_Token = 0x7f120091;
  public static final int Lucky = 0x7f120092;
  /**
   * Digits are allowed after the first character of an identifier. Lucky (0x92) is a prefix of
   * Lucky777 (0x93), so it takes the lower entry.
   */
  public static final int Lucky777 = 0x7f120093;
  public static final int Make_Headline = 0x7f120094;
  public static final int Make_the_headline = 0x7f120095;
  public static final int Male = 0x7f120096;
  public static final int Mall = 0x7f120097;
  public static final int MeetAndParty = 0x7f120098;
  public static final int Members = 0x7f120099;
  public static final int Message = 0x7f12009a;
  public static final int Mic_Mode = 0x7f12009b;
  public static final int Mic_anomaly_detection = 0x7f12009c;
  public static final int Mic_invitations = 0x7f12009d;
  public static final int Mine = 0x7f12009e;
  public static final int Minimize = 0x7f12009f;
  /**
   * Moment (0xa0) and Moments (0xa1) are adjacent entries because the plural only appends a
   * letter. The same prefix rule places Notification just before Notifications at 0xb9 and 0xba.
   */
  public static final int Moment = 0x7f1200a0;
  public static final int Moments = 0x7f1200a1;
  public static final int Monthly = 0x7f1200a2;
  public static final int More = 0x7f1200a3;
  public static final int Multiple_Draws = 0x7f1200a4;
  public static final int Multiple_Draws_tips = 0x7f1200a5;
  public static final int My_Records = 0x7f1200a6;
  public static final int My_dress_up = 0x7f1200a7;
  public static final int My_history = 0x7f1200a8;
  public static final int NABD_Billionaire = 0x7f1200a9;
  public static final int NABD_ID = 0x7f1200aa;
  /**
   * New follows NABD_ID because the second characters compare 'A' (0x41) against 'e' (0x65). Under
   * character-code order, any name with an uppercase second letter precedes the same initial
   * followed by a lowercase letter.
   */
  public static final int New = 0x7f1200ab;
  public static final int New_Message = 0x7f1200ac;
  public static final int No_Data = 0x7f1200ad;
  public static final int No_album = 0x7f1200ae;
  public static final int No_available_rooms = 0x7f1200af;
  public static final int No_badges_yet = 0x7f1200b0;
  public static final int No_blacklist_is_currently_set = 0x7f1200b1;
  public static final int No_corresponding_gift_yet = 0x7f1200b2;
  public static final int No_couples = 0x7f1200b3;
  public static final int No_more_cp_available_at_the_moment = 0x7f1200b4;
  public static final int No_numeric_only_passwords = 0x7f1200b5;
  public static final int No_participation_records_yet = 0x7f1200b6;
  public static final int No_room_admin_yet = 0x7f1200b7;
  public static final int No_room_viewer_yet = 0x7f1200b8;
  public static final int Notification = 0x7f1200b9;
  public static final int Notifications = 0x7f1200ba;
  public static final int Notifications_tips = 0x7f1200bb;
  public static final int Online = 0x7f1200bc;
  /**
   * A number written inside a name, such as the 30 here, has no bearing on the ID. It is just part
   * of the identifier text, and 0x7f1200bd reflects only where the name falls in the sorted list.
   */
  public static final int Only_display_records_from_the_past_30_days = 0x7f1200bd;
  public static final int Order_Confirmation = 0x7f1200be;
  public static final int Party_mode = 0x7f1200bf;
  public static final int Password = 0x7f1200c0;
  /**
   * Password_error_5_times differs from the lowercase password_error_attempts_remaining further
   * down (0x2a6). Because uppercase letters sort before lowercase ones, the two sit 0x1e5 entries
   * apart even though they share most of their spelling.
   */
  public static final int Password_error_5_times = 0x7f1200c1;
  public static final int Personal_Introduction = 0x7f1200c2;
  public static final int Phone = 0x7f1200c3;
  public static final int Phone_Number = 0x7f1200c4;
  /**
   * This is the longest name in the list. It compiles and resolves like any other, and its entry
   * is 0xc5 = 197.
   */
  public static final int Please_upload_pictures_that_comply_with_the_regulations_Pictures_containing_pornography_blood_and_violence_will_not_be_approved = 0x7f1200c5;
  public static final int Post = 0x7f1200c6;
  public static final int Private_Chat = 0x7f1200c7;
  public static final int Profile = 0x7f1200c8;
  public static final int Purchase = 0x7f1200c9;
  public static final int Purchase_Ride = 0x7f1200ca;
  public static final int Purchase_failed_insufficient_coins = 0x7f1200cb;
  public static final int Purchase_successful = 0x7f1200cc;
  public static final int Random_trigger = 0x7f1200cd;
  public static final int Rank = 0x7f1200ce;
  public static final int Ranking_is_based_on_the_gold_value_of_gifts_sent_in_your_room = 0x7f1200cf;
  public static final int Ranking_is_based_on_the_gold_value_of_gifts_you_recived = 0x7f1200d0;
  public static final int Ranking_is_based_on_the_total_amount_of_golds_you_recharged = 0x7f1200d1;
  public static final int Recent_photos = 0x7f1200d2;
  public static final int Recent_visitors = 0x7f1200d3;
  public static final int Recently = 0x7f1200d4;
  public static final int Recharge = 0x7f1200d5;
  public static final int Recommend = 0x7f1200d6;
  public static final int Records = 0x7f1200d7;
  public static final int Register = 0x7f1200d8;
  public static final int Remaining_days = 0x7f1200d9;
  public static final int Remove = 0x7f1200da;
  public static final int Report = 0x7f1200db;
  public static final int Report_and_feedback = 0x7f1200dc;
  public static final int Report_name = 0x7f1200dd;
  public static final int Report_room = 0x7f1200de;
  public static final int Resend = 0x7f1200df;
  public static final int Reset_Password = 0x7f1200e0;
  public static final int Result = 0x7f1200e1;
  public static final int Ride = 0x7f1200e2;
  public static final int Room = 0x7f1200e3;
  public static final int Room_Admin = 0x7f1200e4;
  public static final int Room_Notice = 0x7f1200e5;
  public static final int Room_Owner = 0x7f1200e6;
  public static final int Room_Theme = 0x7f1200e7;
  public static final int Room_Viewer = 0x7f1200e8;
  public static final int Room_cash_flow = 0x7f1200e9;
  public static final int Room_cash_rule_tips = 0x7f1200ea;
  public static final int Room_cover = 0x7f1200eb;
  public static final int Room_tag = 0x7f1200ec;
  public static final int Roulette = 0x7f1200ed;
  public static final int Round = 0x7f1200ee;
  /**
   * Rule (0xef) and Rules (0xf0) are separate entries. The lowercase ps_rule near the end of the
   * ps_ names is yet another constant, with entry 0x2ed.
   */
  public static final int Rule = 0x7f1200ef;
  public static final int Rules = 0x7f1200f0;
  public static final int Search = 0x7f1200f1;
  public static final int Select = 0x7f1200f2;
  public static final int Select_the_quantity_of_golds_tips = 0x7f1200f3;
  public static final int Send = 0x7f1200f4;
  public static final int Send_gift_to_myself = 0x7f1200f5;
  public static final int Send_rewards = 0x7f1200f6;
  public static final int Settings = 0x7f1200f7;
  public static final int Sign_out = 0x7f1200f8;
  public static final int Sign_up = 0x7f1200f9;
  public static final int Single_Draw = 0x7f1200fa;
  public static final int Single_Draw_tips = 0x7f1200fb;
  public static final int Skip = 0x7f1200fc;
  public static final int Someone_silently_visits_you = 0x7f1200fd;
  /**
   * Sorry (0xfe) and Sorry_ on the next line (0xff) are two constants.
   * Sorry_you_can_select_a_maximum_of_4_objects then follows at 0x100 because Sorry_ is its
   * prefix. Past this point the low 16 bits run beyond 0xff, so the entry index needs more than
   * one byte.
   */
  public static final int Sorry = 0x7f1200fe;
  public static final int Sorry_ = 0x7f1200ff;
  public static final int Sorry_you_can_select_a_maximum_of_4_objects = 0x7f120100;
  public static final int Speed_Racing = 0x7f120101;
  public static final int Star = 0x7f120102;
  public static final int Start_your_journey_on_NABD = 0x7f120103;
  public static final int Sticky = 0x7f120104;
  public static final int Success_Entering_a_cooling_off_period_CP_can_be_cancelled_at_any_time_within_24_hours = 0x7f120105;
  public static final int Successful = 0x7f120106;
  public static final int Summoned_a_gift_bomb = 0x7f120107;
  public static final int Summoned_the_gift_bomb = 0x7f120108;
  public static final int Super_Admin_Center = 0x7f120109;
  /**
   * Sweet_CP here (0x10a) and sweet_CP further down (0x336) differ only in the case of the first
   * letter. Java is case-sensitive, so these are unrelated constants with different IDs.
   */
  public static final int Sweet_CP = 0x7f12010a;
  public static final int System = 0x7f12010b;
  /**
   * TA已在麦上 sorts between System and Taillight because "TA" compares below "Ta": 'A' (0x41) is
   * lower than 'a' (0x61). Only the first two characters are needed to place it.
   */
  public static final int TA已在麦上 = 0x7f12010c;
  public static final int Taillight = 0x7f12010d;
  public static final int The_final_interpretation_right_of_this_game_belongs_to_NABD_Live = 0x7f12010e;
  public static final int The_result_of_round = 0x7f12010f;
  public static final int There_are_currently_no_wins = 0x7f120110;
  public static final int There_is_no_room_background_yet = 0x7f120111;
  public static final int There_is_no_upper_limit_to_the_quantity_of_fruits_and_golds_that_you_can_spend = 0x7f120112;
  public static final int Timbre = 0x7f120113;
  /**
   * Time (0x114) here and time further down (0x33c) are separate constants. The capital letter
   * places this one in the uppercase-initial range, which ends at entry 0x14e.
   */
  public static final int Time = 0x7f120114;
  public static final int Titles = 0x7f120115;
  public static final int To_Surpass = 0x7f120116;
  public static final int To_bind = 0x7f120117;
  public static final int To_upload_music_please_go_to_the_official_website_of_the_app = 0x7f120118;
  public static final int Today_Winnings = 0x7f120119;
  /**
   * Top1, Top2 and Top3 take entries 0x11a to 0x11c, ahead of Top_3_Last_month. The digits 0x31 to
   * 0x33 sort below '_' (0x5F), so the digit-suffixed names come first.
   */
  public static final int Top1 = 0x7f12011a;
  public static final int Top2 = 0x7f12011b;
  public static final int Top3 = 0x7f12011c;
  public static final int Top_3_Last_month = 0x7f12011d;
  public static final int Top_3_Last_week = 0x7f12011e;
  public static final int Top_3_Yesterday = 0x7f12011f;
  public static final int Top_Rooms = 0x7f120120;
  public static final int Top_Stars = 0x7f120121;
  public static final int Top_Winners_of_Today = 0x7f120122;
  public static final int Top_up = 0x7f120123;
  public static final int Topics = 0x7f120124;
  public static final int Treasure_Chest = 0x7f120125;
  public static final int Trigger = 0x7f120126;
  public static final int Type = 0x7f120127;
  /**
   * Türkçe contains non-ASCII letters, which Java accepts in identifiers. It follows Type because
   * 'ü' (U+00FC) compares above 'y' (0x79). Its entry is 0x128.
   */
  public static final int Türkçe = 0x7f120128;
  public static final int Unable_to_mute_VIP5 = 0x7f120129;
  public static final int Unable_to_update = 0x7f12012a;
  public static final int Unlinking_CP_in_progress = 0x7f12012b;
  public static final int Unlinking_date = 0x7f12012c;
  public static final int Unlock_VIP_to_enjoy_distinguished_privileges = 0x7f12012d;
  public static final int Update = 0x7f12012e;
  public static final int Update_Available = 0x7f12012f;
  public static final int Upgrade_to_Charm = 0x7f120130;
  public static final int Upgrade_to_wealth = 0x7f120131;
  public static final int Upload_an_picture_you_want_to_set_as_the_room_background = 0x7f120132;
  public static final int Use = 0x7f120133;
  public static final int VIP = 0x7f120134;
  public static final int Verification_Code = 0x7f120135;
  public static final int Version = 0x7f120136;
  public static final int Version_number = 0x7f120137;
  public static final int Very_Lucky = 0x7f120138;
  public static final int View = 0x7f120139;
  public static final int Visitors = 0x7f12013a;
  public static final int WOW = 0x7f12013b;
  public static final int Wait = 0x7f12013c;
  public static final int Wait_for_you = 0x7f12013d;
  public static final int Waiting_for_love = 0x7f12013e;
  public static final int Wallet = 0x7f12013f;
  public static final int Wave = 0x7f120140;
  public static final int Weekly = 0x7f120141;
  public static final int Whether_to_select_the_four_users = 0x7f120142;
  public static final int Win = 0x7f120143;
  public static final int Winnings = 0x7f120144;
  public static final int Woo = 0x7f120145;
  public static final int Yesterday = 0x7f120146;
  public static final int You_can_t_give_yourself_CP_gifts = 0x7f120147;
  public static final int You_got = 0x7f120148;
  public static final int You_have_been_blocked_and_cannot_send_messages = 0x7f120149;
  public static final int You_have_been_invited_to_the_seat_but_the_mic_has_not_been_turned_on_If_you_need_to_speak_please_turn_on_the_mic = 0x7f12014a;
  public static final int You_have_won = 0x7f12014b;
  public static final int You_haven_dressed_up_yet = 0x7f12014c;
  public static final int You_were_kicked_out_of_the_room = 0x7f12014d;
  /**
   * Zodiac_Sign = 0x7f12014e closes the names that start with an uppercase letter. Those run from
   * entry 0x000 to 0x14e, which is 335 constants.
   */
  public static final int Zodiac_Sign = 0x7f12014e;
  /**
   * Names that start with '_' come after every uppercase-initial name and before every
   * lowercase-initial one, because '_' (0x5F) lies between 'Z' (0x5A) and 'a' (0x61). This one
   * takes entry 0x14f.
   */
  public static final int _coins_in_the_Roulette = 0x7f12014f;
  public static final int _for_getting_ = 0x7f120150;
  public static final int _hour_ago = 0x7f120151;
  public static final int _minutes_ago = 0x7f120152;
  /**
   * The six _xpopup_ext_ names take consecutive entries 0x153 to 0x158, ordered by their suffixes:
   * day, hours, minutes, month, seconds, year. Note that minutes precedes month because 'i' is
   * below 'o'.
   */
  public static final int _xpopup_ext_day = 0x7f120153;
  public static final int _xpopup_ext_hours = 0x7f120154;
  public static final int _xpopup_ext_minutes = 0x7f120155;
  public static final int _xpopup_ext_month = 0x7f120156;
  public static final int _xpopup_ext_seconds = 0x7f120157;
  public static final int _xpopup_ext_year = 0x7f120158;
  /**
   * _位置_ follows the _xpopup_ext_ names because CJK code points are far above every ASCII letter.
   * Among the '_'-led names, the ones with CJK second characters therefore come last, in
   * code-point order.
   */
  public static final int _位置_ = 0x7f120159;
  public static final int _图片_ = 0x7f12015a;
  public static final int _文件_ = 0x7f12015b;
  public static final int _机器人消息_ = 0x7f12015c;
  public static final int _自定义消息_ = 0x7f12015d;
  public static final int _视频_ = 0x7f12015e;
  public static final int _语音_ = 0x7f12015f;
  public static final int _语音消息_ = 0x7f120160;
  public static final int _进入房间 = 0x7f120161;
  public static final int _通知提醒_ = 0x7f120162;
  public static final int _金币_条 = 0x7f120163;
  /**
   * abc_action_bar_home_description at 0x164 (entry 356) is the first lowercase-initial name. The
   * underscore-led names before it end at _金币_条, entry 0x163.
   */
  public static final int abc_action_bar_home_description = 0x7f120164;
  public static final int abc_action_bar_up_description = 0x7f120165;
  public static final int abc_action_menu_overflow_description = 0x7f120166;
  public static final int abc_action_mode_done = 0x7f120167;
  public static final int abc_activity_chooser_view_see_all = 0x7f120168;
  public static final int abc_activitychooserview_choose_application = 0x7f120169;
  public static final int abc_capital_off = 0x7f12016a;
  public static final int abc_capital_on = 0x7f12016b;
  public static final int abc_menu_alt_shortcut_label = 0x7f12016c;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f12016d;
  public static final int abc_menu_delete_shortcut_label = 0x7f12016e;
  public static final int abc_menu_enter_shortcut_label = 0x7f12016f;
  public static final int abc_menu_function_shortcut_label = 0x7f120170;
  public static final int abc_menu_meta_shortcut_label = 0x7f120171;
  public static final int abc_menu_shift_shortcut_label = 0x7f120172;
  public static final int abc_menu_space_shortcut_label = 0x7f120173;
  public static final int abc_menu_sym_shortcut_label = 0x7f120174;
  public static final int abc_prepend_shortcut_label = 0x7f120175;
  public static final int abc_search_hint = 0x7f120176;
  public static final int abc_searchview_description_clear = 0x7f120177;
  public static final int abc_searchview_description_query = 0x7f120178;
  public static final int abc_searchview_description_search = 0x7f120179;
  public static final int abc_searchview_description_submit = 0x7f12017a;
  public static final int abc_searchview_description_voice = 0x7f12017b;
  public static final int abc_shareactionprovider_share_with = 0x7f12017c;
  public static final int abc_shareactionprovider_share_with_application = 0x7f12017d;
  public static final int abc_toolbar_collapse_description = 0x7f12017e;
  public static final int adding_a_relevant_topic_makes_your_post_more_likely_to_be_featured = 0x7f12017f;
  public static final int agree_to_unlink_cp_tips = 0x7f120180;
  public static final int all_big = 0x7f120181;
  public static final int all_mics = 0x7f120182;
  public static final int all_records = 0x7f120183;
  public static final int all_small = 0x7f120184;
  public static final int ampm_circle_radius_multiplier = 0x7f120185;
  public static final int androidx_startup = 0x7f120186;
  /**
   * app_name, like every field here, holds only the lookup ID 0x7f120187. The text itself is
   * resolved at run time by Resources for the active locale, so the same int can produce different
   * strings on different devices.
   */
  public static final int app_name = 0x7f120187;
  public static final int appbar_scrolling_view_behavior = 0x7f120188;
  public static final int are_both_on_the_mic_now = 0x7f120189;
  public static final int at_TA = 0x7f12018a;
  public static final int at_the_Ferris_Wheel = 0x7f12018b;
  public static final int at_the_Fruit_Party = 0x7f12018c;
  public static final int banner_adapter_null_error = 0x7f12018d;
  public static final int become_vip = 0x7f12018e;
  public static final int become_vip_to_unlock_visitors = 0x7f12018f;
  public static final int biggest_winners_of_today = 0x7f120190;
  public static final int biggest_winners_of_yesterday = 0x7f120191;
  public static final int bio_write_a_personal_introduction = 0x7f120192;
  public static final int bottom_sheet_behavior = 0x7f120193;
  public static final int bottomsheet_action_collapse = 0x7f120194;
  public static final int bottomsheet_action_expand = 0x7f120195;
  public static final int bottomsheet_action_expand_halfway = 0x7f120196;
  public static final int bottomsheet_drag_handle_clicked = 0x7f120197;
  public static final int bottomsheet_drag_handle_content_description = 0x7f120198;
  public static final int brvah_load_complete = 0x7f120199;
  public static final int brvah_load_end = 0x7f12019a;
  public static final int brvah_load_failed = 0x7f12019b;
  public static final int brvah_loading = 0x7f12019c;
  public static final int btn_original = 0x7f12019d;
  public static final int calculating_results_please_wait = 0x7f12019e;
  public static final int call_notification_answer_action = 0x7f12019f;
  public static final int call_notification_answer_video_action = 0x7f1201a0;
  public static final int call_notification_decline_action = 0x7f1201a1;
  public static final int call_notification_hang_up_action = 0x7f1201a2;
  public static final int call_notification_incoming_text = 0x7f1201a3;
  public static final int call_notification_ongoing_text = 0x7f1201a4;
  public static final int call_notification_screening_text = 0x7f1201a5;
  public static final int character_counter_content_description = 0x7f1201a6;
  public static final int character_counter_overflowed_content_description = 0x7f1201a7;
  public static final int character_counter_pattern = 0x7f1201a8;
  public static final int circle_radius_multiplier = 0x7f1201a9;
  public static final int circle_radius_multiplier_24HourMode = 0x7f1201aa;
  public static final int clear_text_end_icon_content_description = 0x7f1201ab;
  /**
   * coins (0x1ac) and coins_back (0x1ad) follow the prefix rule. The com_ names come next, and
   * they break the one-per-line numbering described at the start.
   */
  public static final int coins = 0x7f1201ac;
  public static final int coins_back = 0x7f1201ad;
  /**
   * The numbering skips from 0x1ad to 0x1af here. Entry 0x1ae belongs to
   * com_google_firebase_crashlytics_mapping_file_id further down, even though that name sorts
   * after the whole com_facebook_ group.
   */
  public static final int com_facebook_device_auth_instructions = 0x7f1201af;
  public static final int com_facebook_image_download_unknown_error = 0x7f1201b0;
  public static final int com_facebook_internet_permission_error_message = 0x7f1201b1;
  public static final int com_facebook_internet_permission_error_title = 0x7f1201b2;
  public static final int com_facebook_like_button_liked = 0x7f1201b3;
  public static final int com_facebook_like_button_not_liked = 0x7f1201b4;
  public static final int com_facebook_loading = 0x7f1201b5;
  public static final int com_facebook_loginview_cancel_action = 0x7f1201b6;
  public static final int com_facebook_loginview_log_in_button = 0x7f1201b7;
  public static final int com_facebook_loginview_log_in_button_continue = 0x7f1201b8;
  public static final int com_facebook_loginview_log_in_button_long = 0x7f1201b9;
  public static final int com_facebook_loginview_log_out_action = 0x7f1201ba;
  public static final int com_facebook_loginview_log_out_button = 0x7f1201bb;
  public static final int com_facebook_loginview_logged_in_as = 0x7f1201bc;
  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f1201bd;
  public static final int com_facebook_send_button_text = 0x7f1201be;
  public static final int com_facebook_share_button_text = 0x7f1201bf;
  public static final int com_facebook_smart_device_instructions = 0x7f1201c0;
  public static final int com_facebook_smart_device_instructions_or = 0x7f1201c1;
  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f1201c2;
  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f1201c3;
  public static final int com_facebook_smart_login_confirmation_title = 0x7f1201c4;
  public static final int com_facebook_tooltip_default = 0x7f1201c5;
  /**
   * This field holds 0x7f1201ae, the entry skipped before the com_facebook_ names, so from 0x1ad
   * to 0x1c5 numeric order and textual order diverge. Code must not derive one ID from a
   * neighbour's by adding one, or infer a name's position in this list from its value.
   */
  public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f1201ae;
  /**
   * Numbering resumes here at 0x1c6, right after com_facebook_tooltip_default at 0x1c5. From this
   * point each line again raises the entry by one.
   */
  public static final int common_google_play_services_enable_button = 0x7f1201c6;
  public static final int common_google_play_services_enable_text = 0x7f1201c7;
  public static final int common_google_play_services_enable_title = 0x7f1201c8;
  public static final int common_google_play_services_install_button = 0x7f1201c9;
  public static final int common_google_play_services_install_text = 0x7f1201ca;
  public static final int common_google_play_services_install_title = 0x7f1201cb;
  public static final int common_google_play_services_notification_channel_name = 0x7f1201cc;
  public static final int common_google_play_services_notification_ticker = 0x7f1201cd;
  public static final int common_google_play_services_unknown_issue = 0x7f1201ce;
  public static final int common_google_play_services_unsupported_text = 0x7f1201cf;
  public static final int common_google_play_services_update_button = 0x7f1201d0;
  public static final int common_google_play_services_update_text = 0x7f1201d1;
  public static final int common_google_play_services_update_title = 0x7f1201d2;
  public static final int common_google_play_services_updating_text = 0x7f1201d3;
  public static final int common_google_play_services_wear_update_text = 0x7f1201d4;
  public static final int common_open_on_phone = 0x7f1201d5;
  public static final int common_signin_button_text = 0x7f1201d6;
  public static final int common_signin_button_text_long = 0x7f1201d7;
  public static final int confirm_unlink_cp_tips = 0x7f1201d8;
  public static final int congratulations_they_get = 0x7f1201d9;
  public static final int copy = 0x7f1201da;
  public static final int countdown_str = 0x7f1201db;
  public static final int cp_ar_tips = 0x7f1201dc;
  public static final int cube_ptr_hours_ago = 0x7f1201dd;
  public static final int cube_ptr_last_update = 0x7f1201de;
  public static final int cube_ptr_minutes_ago = 0x7f1201df;
  public static final int cube_ptr_pull_down = 0x7f1201e0;
  public static final int cube_ptr_pull_down_to_refresh = 0x7f1201e1;
  public static final int cube_ptr_refresh_complete = 0x7f1201e2;
  public static final int cube_ptr_release_to_refresh = 0x7f1201e3;
  public static final int cube_ptr_seconds_ago = 0x7f1201e4;
  public static final int cube_views_load_more_click_to_load_more = 0x7f1201e5;
  public static final int cube_views_load_more_error = 0x7f1201e6;
  public static final int cube_views_load_more_loaded_empty = 0x7f1201e7;
  public static final int cube_views_load_more_loaded_no_more = 0x7f1201e8;
  public static final int cube_views_load_more_loading = 0x7f1201e9;
  public static final int day_of_week_label_typeface = 0x7f1201ea;
  public static final int day_picker_description = 0x7f1201eb;
  public static final int days = 0x7f1201ec;
  /**
   * default_web_client_id holds only a resource ID. The configured text is a separate string in
   * the packaged resources and has to be read through getString with this number.
   */
  public static final int default_web_client_id = 0x7f1201ed;
  public static final int define_roundedimageview = 0x7f1201ee;
  public static final int deleted_key = 0x7f1201ef;
  public static final int done_label = 0x7f1201f0;
  public static final int edit_password_selectable = 0x7f1201f1;
  public static final int error_a11y_label = 0x7f1201f2;
  public static final int error_icon_content_description = 0x7f1201f3;
  public static final int expand_button_title = 0x7f1201f4;
  public static final int exposed_dropdown_menu_content_description = 0x7f1201f5;
  public static final int fab_transformation_scrim_behavior = 0x7f1201f6;
  public static final int fab_transformation_sheet_behavior = 0x7f1201f7;
  /**
   * facebook_app_id, facebook_client_token and fb_login_protocol_scheme are three adjacent
   * entries, 0x1f8 to 0x1fa. Each int is a key into the string table, not the configured value
   * itself.
   */
  public static final int facebook_app_id = 0x7f1201f8;
  public static final int facebook_client_token = 0x7f1201f9;
  public static final int fb_login_protocol_scheme = 0x7f1201fa;
  /**
   * The ferris_wheel_rule_tips_ names with suffixes 1 to 5 take consecutive entries 0x1fb to
   * 0x1ff. Under the character-code order this list follows, a suffix of 10 would sort between _1
   * and _2, so entry order matches numeric order only while suffixes stay single digits.
   */
  public static final int ferris_wheel_rule_tips_1 = 0x7f1201fb;
  public static final int ferris_wheel_rule_tips_2 = 0x7f1201fc;
  public static final int ferris_wheel_rule_tips_3 = 0x7f1201fd;
  public static final int ferris_wheel_rule_tips_4 = 0x7f1201fe;
  public static final int ferris_wheel_rule_tips_5 = 0x7f1201ff;
  public static final int for_contributing_the_most_in_Gift_bomb_and_get_reward = 0x7f120200;
  public static final int fragmentation_stack_help = 0x7f120201;
  public static final int fragmentation_stack_view = 0x7f120202;
  public static final int from_the_Treasure_Chest = 0x7f120203;
  public static final int fruit = 0x7f120204;
  /**
   * gcm_defaultSenderId keeps an internal uppercase letter. Resource names, like Java identifiers,
   * are case-sensitive, so this exact spelling is required wherever the name is used.
   */
  public static final int gcm_defaultSenderId = 0x7f120205;
  public static final int gender = 0x7f120206;
  public static final int give_it_to = 0x7f120207;
  public static final int golds_to_customize_theme_1 = 0x7f120208;
  public static final int golds_to_customize_theme_2 = 0x7f120209;
  public static final int golds_to_customize_theme_3 = 0x7f12020a;
  /**
   * google_api_key, google_app_id, google_crash_reporting_api_key and google_storage_bucket take
   * entries 0x20b to 0x20e. As with the other configuration-style names, the int is only the
   * lookup key for the stored text.
   */
  public static final int google_api_key = 0x7f12020b;
  public static final int google_app_id = 0x7f12020c;
  public static final int google_crash_reporting_api_key = 0x7f12020d;
  public static final int google_storage_bucket = 0x7f12020e;
  public static final int grab_gift = 0x7f12020f;
  public static final int has_entered_the_room_ = 0x7f120210;
  public static final int has_won_coins = 0x7f120211;
  public static final int he_she_came_to_see_you = 0x7f120212;
  /**
   * The headline_rule_ names run 1, 2, 2_second, 3, 3_second at 0x213 to 0x217. A bare digit sorts
   * before the same digit followed by "_second" because the shorter name is a prefix of the longer
   * one.
   */
  public static final int headline_rule_1 = 0x7f120213;
  public static final int headline_rule_2 = 0x7f120214;
  public static final int headline_rule_2_second = 0x7f120215;
  public static final int headline_rule_3 = 0x7f120216;
  public static final int headline_rule_3_second = 0x7f120217;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120218;
  public static final int hour_picker_description = 0x7f120219;
  public static final int icon_content_description = 0x7f12021a;
  /**
   * id获取错误请重进房间 sits between icon_content_description and im消息发送失败. 'c' < 'd' < 'm' at the second
   * character decides the order, and the CJK suffix plays no part.
   */
  public static final int id获取错误请重进房间 = 0x7f12021b;
  public static final int im消息发送失败 = 0x7f12021c;
  public static final int in_Lucky777 = 0x7f12021d;
  public static final int in_the_weekend_star_reward = 0x7f12021e;
  public static final int indicator = 0x7f12021f;
  public static final int indicator_color_error = 0x7f120220;
  public static final int item_is_selected = 0x7f120221;
  public static final int item_view_role_description = 0x7f120222;
  public static final int language_ar = 0x7f120223;
  public static final int library_roundedimageview_author = 0x7f120224;
  public static final int library_roundedimageview_authorWebsite = 0x7f120225;
  public static final int library_roundedimageview_isOpenSource = 0x7f120226;
  public static final int library_roundedimageview_libraryDescription = 0x7f120227;
  public static final int library_roundedimageview_libraryName = 0x7f120228;
  public static final int library_roundedimageview_libraryVersion = 0x7f120229;
  public static final int library_roundedimageview_libraryWebsite = 0x7f12022a;
  public static final int library_roundedimageview_licenseId = 0x7f12022b;
  public static final int library_roundedimageview_repositoryLink = 0x7f12022c;
  public static final int luck777_placeholder = 0x7f12022d;
  public static final int luck_gift_rule_tips = 0x7f12022e;
  public static final int luck_receive = 0x7f12022f;
  public static final int lucky_gift_tips = 0x7f120230;
  /**
   * The m3_ names precede material_ because their second characters compare '3' (0x33) against 'a'
   * (0x61). That puts them at 0x231 to 0x240, ahead of material_clock_display_divider at 0x241.
   */
  public static final int m3_exceed_max_badge_text_suffix = 0x7f120231;
  public static final int m3_ref_typeface_brand_medium = 0x7f120232;
  public static final int m3_ref_typeface_brand_regular = 0x7f120233;
  public static final int m3_ref_typeface_plain_medium = 0x7f120234;
  public static final int m3_ref_typeface_plain_regular = 0x7f120235;
  public static final int m3_sys_motion_easing_emphasized = 0x7f120236;
  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f120237;
  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f120238;
  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f120239;
  public static final int m3_sys_motion_easing_legacy = 0x7f12023a;
  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f12023b;
  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f12023c;
  public static final int m3_sys_motion_easing_linear = 0x7f12023d;
  public static final int m3_sys_motion_easing_standard = 0x7f12023e;
  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f12023f;
  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f120240;
  public static final int material_clock_display_divider = 0x7f120241;
  public static final int material_clock_toggle_content_description = 0x7f120242;
  public static final int material_hour_24h_suffix = 0x7f120243;
  public static final int material_hour_selection = 0x7f120244;
  public static final int material_hour_suffix = 0x7f120245;
  public static final int material_minute_selection = 0x7f120246;
  public static final int material_minute_suffix = 0x7f120247;
  public static final int material_motion_easing_accelerated = 0x7f120248;
  public static final int material_motion_easing_decelerated = 0x7f120249;
  public static final int material_motion_easing_emphasized = 0x7f12024a;
  public static final int material_motion_easing_linear = 0x7f12024b;
  public static final int material_motion_easing_standard = 0x7f12024c;
  public static final int material_slider_range_end = 0x7f12024d;
  public static final int material_slider_range_start = 0x7f12024e;
  public static final int material_slider_value = 0x7f12024f;
  public static final int material_timepicker_am = 0x7f120250;
  public static final int material_timepicker_clock_mode_description = 0x7f120251;
  public static final int material_timepicker_hour = 0x7f120252;
  public static final int material_timepicker_minute = 0x7f120253;
  public static final int material_timepicker_pm = 0x7f120254;
  public static final int material_timepicker_select_time = 0x7f120255;
  public static final int material_timepicker_text_input_mode_description = 0x7f120256;
  public static final int messenger_send_button_text = 0x7f120257;
  public static final int mic_invitations_notifications_tips = 0x7f120258;
  public static final int mic_mode_change_notify_tips = 0x7f120259;
  public static final int minute_picker_description = 0x7f12025a;
  public static final int msg_fruit_party_space = 0x7f12025b;
  /**
   * The mtrl_ names run from 0x25c to 0x299. They follow the material_ and minute_ names because
   * 't' (0x74) at the second character is above 'a' and 'i'.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f12025c;
  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f12025d;
  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f12025e;
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f12025f;
  public static final int mtrl_checkbox_button_icon_path_name = 0x7f120260;
  public static final int mtrl_checkbox_button_path_checked = 0x7f120261;
  public static final int mtrl_checkbox_button_path_group_name = 0x7f120262;
  public static final int mtrl_checkbox_button_path_name = 0x7f120263;
  public static final int mtrl_checkbox_button_path_unchecked = 0x7f120264;
  public static final int mtrl_checkbox_state_description_checked = 0x7f120265;
  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f120266;
  public static final int mtrl_checkbox_state_description_unchecked = 0x7f120267;
  public static final int mtrl_chip_close_icon_content_description = 0x7f120268;
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120269;
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f12026a;
  public static final int mtrl_picker_a11y_next_month = 0x7f12026b;
  public static final int mtrl_picker_a11y_prev_month = 0x7f12026c;
  public static final int mtrl_picker_announce_current_range_selection = 0x7f12026d;
  public static final int mtrl_picker_announce_current_selection = 0x7f12026e;
  public static final int mtrl_picker_announce_current_selection_none = 0x7f12026f;
  public static final int mtrl_picker_cancel = 0x7f120270;
  public static final int mtrl_picker_confirm = 0x7f120271;
  public static final int mtrl_picker_date_header_selected = 0x7f120272;
  public static final int mtrl_picker_date_header_title = 0x7f120273;
  public static final int mtrl_picker_date_header_unselected = 0x7f120274;
  public static final int mtrl_picker_day_of_week_column_header = 0x7f120275;
  public static final int mtrl_picker_end_date_description = 0x7f120276;
  public static final int mtrl_picker_invalid_format = 0x7f120277;
  public static final int mtrl_picker_invalid_format_example = 0x7f120278;
  public static final int mtrl_picker_invalid_format_use = 0x7f120279;
  public static final int mtrl_picker_invalid_range = 0x7f12027a;
  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f12027b;
  public static final int mtrl_picker_navigate_to_year_description = 0x7f12027c;
  public static final int mtrl_picker_out_of_range = 0x7f12027d;
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f12027e;
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f12027f;
  public static final int mtrl_picker_range_header_selected = 0x7f120280;
  public static final int mtrl_picker_range_header_title = 0x7f120281;
  public static final int mtrl_picker_range_header_unselected = 0x7f120282;
  public static final int mtrl_picker_save = 0x7f120283;
  public static final int mtrl_picker_start_date_description = 0x7f120284;
  public static final int mtrl_picker_text_input_date_hint = 0x7f120285;
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f120286;
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120287;
  public static final int mtrl_picker_text_input_day_abbr = 0x7f120288;
  public static final int mtrl_picker_text_input_month_abbr = 0x7f120289;
  public static final int mtrl_picker_text_input_year_abbr = 0x7f12028a;
  public static final int mtrl_picker_today_description = 0x7f12028b;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f12028c;
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f12028d;
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f12028e;
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f12028f;
  public static final int mtrl_switch_thumb_group_name = 0x7f120290;
  public static final int mtrl_switch_thumb_path_checked = 0x7f120291;
  public static final int mtrl_switch_thumb_path_morphing = 0x7f120292;
  public static final int mtrl_switch_thumb_path_name = 0x7f120293;
  public static final int mtrl_switch_thumb_path_pressed = 0x7f120294;
  public static final int mtrl_switch_thumb_path_unchecked = 0x7f120295;
  public static final int mtrl_switch_track_decoration_path = 0x7f120296;
  public static final int mtrl_switch_track_path = 0x7f120297;
  public static final int mtrl_timepicker_cancel = 0x7f120298;
  public static final int mtrl_timepicker_confirm = 0x7f120299;
  public static final int multi_users = 0x7f12029a;
  public static final int nickname = 0x7f12029b;
  public static final int no_administrator_yet = 0x7f12029c;
  public static final int no_one_has_participated_in_the_game_yet = 0x7f12029d;
  public static final int no_user_in_the_room_yet = 0x7f12029e;
  public static final int not_participating_in_this_round = 0x7f12029f;
  public static final int not_set = 0x7f1202a0;
  public static final int numbers_radius_multiplier_inner = 0x7f1202a1;
  public static final int numbers_radius_multiplier_normal = 0x7f1202a2;
  public static final int numbers_radius_multiplier_outer = 0x7f1202a3;
  public static final int obtained = 0x7f1202a4;
  public static final int only_users_with_a_specific_vip_level_can_send_this_gift = 0x7f1202a5;
  /**
   * password_error_attempts_remaining (0x2a6) is distinct from password_toggle_content_description
   * on the next line. It also differs from the uppercase-initial Password_error_5_times, which
   * sits in the first range at 0xc1.
   */
  public static final int password_error_attempts_remaining = 0x7f1202a6;
  public static final int password_toggle_content_description = 0x7f1202a7;
  public static final int path_password_eye = 0x7f1202a8;
  public static final int path_password_eye_mask_strike_through = 0x7f1202a9;
  public static final int path_password_eye_mask_visible = 0x7f1202aa;
  public static final int path_password_strike_through = 0x7f1202ab;
  public static final int personality = 0x7f1202ac;
  public static final int photo_error = 0x7f1202ad;
  public static final int picker_cancel = 0x7f1202ae;
  public static final int picker_day = 0x7f1202af;
  public static final int picker_hour = 0x7f1202b0;
  public static final int picker_minute = 0x7f1202b1;
  public static final int picker_month = 0x7f1202b2;
  public static final int picker_sure = 0x7f1202b3;
  public static final int picker_title = 0x7f1202b4;
  public static final int picker_year = 0x7f1202b5;
  public static final int preference_copied = 0x7f1202b6;
  public static final int private_chat_notifications_tips = 0x7f1202b7;
  public static final int project_id = 0x7f1202b8;
  /**
   * ps_all_audio opens a run of ps_ names that ends with ps_webp_tag at 0x304, 76 entries in all.
   * Within the run, order again follows character codes, so ps_audio_empty (0x2bb) precedes
   * ps_audio_error (0x2bc).
   */
  public static final int ps_all_audio = 0x7f1202b9;
  public static final int ps_audio = 0x7f1202ba;
  public static final int ps_audio_empty = 0x7f1202bb;
  public static final int ps_audio_error = 0x7f1202bc;
  public static final int ps_camera = 0x7f1202bd;
  public static final int ps_camera_roll = 0x7f1202be;
  public static final int ps_camera_roll_num = 0x7f1202bf;
  public static final int ps_cancel = 0x7f1202c0;
  public static final int ps_choose_limit_seconds = 0x7f1202c1;
  public static final int ps_choose_max_seconds = 0x7f1202c2;
  public static final int ps_choose_min_seconds = 0x7f1202c3;
  public static final int ps_completed = 0x7f1202c4;
  public static final int ps_confirm = 0x7f1202c5;
  public static final int ps_current_month = 0x7f1202c6;
  public static final int ps_current_week = 0x7f1202c7;
  public static final int ps_data_exception = 0x7f1202c8;
  public static final int ps_data_null = 0x7f1202c9;
  public static final int ps_default_original_image = 0x7f1202ca;
  public static final int ps_done = 0x7f1202cb;
  public static final int ps_done_front_num = 0x7f1202cc;
  public static final int ps_editor = 0x7f1202cd;
  public static final int ps_empty = 0x7f1202ce;
  public static final int ps_empty_audio_title = 0x7f1202cf;
  public static final int ps_empty_title = 0x7f1202d0;
  public static final int ps_error = 0x7f1202d1;
  public static final int ps_gif_tag = 0x7f1202d2;
  public static final int ps_go_setting = 0x7f1202d3;
  public static final int ps_jurisdiction = 0x7f1202d4;
  public static final int ps_know = 0x7f1202d5;
  public static final int ps_long_chart = 0x7f1202d6;
  public static final int ps_message_audio_max_num = 0x7f1202d7;
  public static final int ps_message_max_num = 0x7f1202d8;
  public static final int ps_message_video_max_num = 0x7f1202d9;
  public static final int ps_min_audio_num = 0x7f1202da;
  public static final int ps_min_img_num = 0x7f1202db;
  public static final int ps_min_video_num = 0x7f1202dc;
  public static final int ps_not_crop_data = 0x7f1202dd;
  public static final int ps_original_image = 0x7f1202de;
  public static final int ps_pause_audio = 0x7f1202df;
  public static final int ps_photograph = 0x7f1202e0;
  public static final int ps_play_audio = 0x7f1202e1;
  public static final int ps_please = 0x7f1202e2;
  public static final int ps_please_select = 0x7f1202e3;
  public static final int ps_preview = 0x7f1202e4;
  public static final int ps_preview_image_num = 0x7f1202e5;
  public static final int ps_preview_num = 0x7f1202e6;
  public static final int ps_prompt = 0x7f1202e7;
  public static final int ps_prompt_audio_content = 0x7f1202e8;
  public static final int ps_prompt_image_content = 0x7f1202e9;
  public static final int ps_prompt_video_content = 0x7f1202ea;
  public static final int ps_quit_audio = 0x7f1202eb;
  public static final int ps_record_video = 0x7f1202ec;
  /**
   * ps_rule (0x2ed) is distinct from Rule and Rules in the uppercase-initial range. A lookup has
   * to name the exact constant it needs.
   */
  public static final int ps_rule = 0x7f1202ed;
  public static final int ps_save_audio_error = 0x7f1202ee;
  public static final int ps_save_image_error = 0x7f1202ef;
  public static final int ps_save_success = 0x7f1202f0;
  public static final int ps_save_video_error = 0x7f1202f1;
  public static final int ps_select = 0x7f1202f2;
  public static final int ps_select_audio_max_second = 0x7f1202f3;
  public static final int ps_select_audio_min_second = 0x7f1202f4;
  public static final int ps_select_max_size = 0x7f1202f5;
  public static final int ps_select_min_size = 0x7f1202f6;
  public static final int ps_select_no_support = 0x7f1202f7;
  public static final int ps_select_video_max_second = 0x7f1202f8;
  public static final int ps_select_video_min_second = 0x7f1202f9;
  public static final int ps_send = 0x7f1202fa;
  public static final int ps_send_num = 0x7f1202fb;
  public static final int ps_stop_audio = 0x7f1202fc;
  public static final int ps_take_picture = 0x7f1202fd;
  public static final int ps_tape = 0x7f1202fe;
  public static final int ps_use_camera = 0x7f1202ff;
  public static final int ps_use_sound = 0x7f120300;
  public static final int ps_video_error = 0x7f120301;
  public static final int ps_video_toast = 0x7f120302;
  public static final int ps_warning = 0x7f120303;
  public static final int ps_webp_tag = 0x7f120304;
  public static final int radial_numbers_typeface = 0x7f120305;
  public static final int receive = 0x7f120306;
  public static final int receive_from = 0x7f120307;
  public static final int result_str = 0x7f120308;
  public static final int results_of_this_round = 0x7f120309;
  /**
   * The room_mic_mode_change_ names with suffixes 1 to 4 take 0x30a to 0x30d in numeric order,
   * because every suffix is a single digit.
   */
  public static final int room_mic_mode_change_1 = 0x7f12030a;
  public static final int room_mic_mode_change_2 = 0x7f12030b;
  public static final int room_mic_mode_change_3 = 0x7f12030c;
  public static final int room_mic_mode_change_4 = 0x7f12030d;
  public static final int room_travel_doubt_txt = 0x7f12030e;
  public static final int rule_content = 0x7f12030f;
  public static final int sans_serif = 0x7f120310;
  public static final int save = 0x7f120311;
  public static final int search_id_and_nickname = 0x7f120312;
  public static final int search_menu_title = 0x7f120313;
  public static final int searchbar_scrolling_view_behavior = 0x7f120314;
  public static final int searchview_clear_text_content_description = 0x7f120315;
  public static final int searchview_navigation_content_description = 0x7f120316;
  public static final int select_day = 0x7f120317;
  public static final int select_hours = 0x7f120318;
  public static final int select_minutes = 0x7f120319;
  public static final int select_year = 0x7f12031a;
  public static final int selection_radius_multiplier = 0x7f12031b;
  public static final int send_picture_in_room_tips = 0x7f12031c;
  public static final int send_vip_gift_tips = 0x7f12031d;
  public static final int sent_to = 0x7f12031e;
  public static final int side_sheet_accessibility_pane_title = 0x7f12031f;
  public static final int side_sheet_behavior = 0x7f120320;
  public static final int spin_wheel_rule_tips = 0x7f120321;
  /**
   * The srl_ names (0x322 to 0x332) are ordered so that srl_component_falsify and
   * srl_content_empty come first, then all the footer names, then all the header names, because
   * "co" < "fo" < "he".
   */
  public static final int srl_component_falsify = 0x7f120322;
  public static final int srl_content_empty = 0x7f120323;
  public static final int srl_footer_failed = 0x7f120324;
  public static final int srl_footer_finish = 0x7f120325;
  public static final int srl_footer_loading = 0x7f120326;
  public static final int srl_footer_nothing = 0x7f120327;
  public static final int srl_footer_pulling = 0x7f120328;
  public static final int srl_footer_refreshing = 0x7f120329;
  public static final int srl_footer_release = 0x7f12032a;
  public static final int srl_header_failed = 0x7f12032b;
  public static final int srl_header_finish = 0x7f12032c;
  public static final int srl_header_loading = 0x7f12032d;
  public static final int srl_header_pulling = 0x7f12032e;
  public static final int srl_header_refreshing = 0x7f12032f;
  public static final int srl_header_release = 0x7f120330;
  public static final int srl_header_secondary = 0x7f120331;
  public static final int srl_header_update = 0x7f120332;
  public static final int status_bar_notification_info_overflow = 0x7f120333;
  public static final int summary_collapsed_preference_list = 0x7f120334;
  public static final int summoned_gift_bomb_in_the_room_and_get_reward = 0x7f120335;
  public static final int sweet_CP = 0x7f120336;
  public static final int text_forgot_password = 0x7f120337;
  public static final int text_size_multiplier_inner = 0x7f120338;
  public static final int text_size_multiplier_normal = 0x7f120339;
  public static final int text_size_multiplier_outer = 0x7f12033a;
  public static final int the_data_will_be_reset_to_zero = 0x7f12033b;
  /**
   * time (0x33c) is the lowercase counterpart of Time (0x114). time_placeholder and time_separator
   * follow it because it is their prefix, and timer_default comes after those because '_' (0x5F)
   * is below 'r' (0x72).
   */
  public static final int time = 0x7f12033c;
  public static final int time_placeholder = 0x7f12033d;
  public static final int time_separator = 0x7f12033e;
  public static final int timer_default = 0x7f12033f;
  public static final int times = 0x7f120340;
  public static final int times_coins = 0x7f120341;
  public static final int title_Days = 0x7f120342;
  public static final int toast_deny_permission_save_failed = 0x7f120343;
  public static final int toast_load_failed = 0x7f120344;
  public static final int toast_save_failed = 0x7f120345;
  public static final int toast_save_success = 0x7f120346;
  public static final int toast_start_download = 0x7f120347;
  public static final int treasure_chest_space = 0x7f120348;
  public static final int ucrop_crop = 0x7f120349;
  public static final int ucrop_error_input_data_is_absent = 0x7f12034a;
  public static final int ucrop_gif_tag = 0x7f12034b;
  public static final int ucrop_label_edit_photo = 0x7f12034c;
  public static final int ucrop_label_original = 0x7f12034d;
  public static final int ucrop_menu_crop = 0x7f12034e;
  public static final int ucrop_mutate_exception_hint = 0x7f12034f;
  public static final int ucrop_not_crop = 0x7f120350;
  public static final int ucrop_rotate = 0x7f120351;
  public static final int ucrop_scale = 0x7f120352;
  public static final int upgrading_to_CP_May_your_love = 0x7f120353;
  /**
   * In user_Upgrade_charm_1 and the names after it, the capital U comes after an underscore, so it
   * does not move these names out of the lowercase-initial range. They sort by the first
   * character, 'u'.
   */
  public static final int user_Upgrade_charm_1 = 0x7f120354;
  public static final int user_Upgrade_charm_2 = 0x7f120355;
  public static final int user_Upgrade_wealth_1 = 0x7f120356;
  public static final int user_Upgrade_wealth_2 = 0x7f120357;
  public static final int user_get_gift = 0x7f120358;
  /**
   * v7_preference_off and v7_preference_on take 0x359 and 0x35a. Off precedes on because 'f'
   * (0x66) is below 'n' (0x6E).
   */
  public static final int v7_preference_off = 0x7f120359;
  public static final int v7_preference_on = 0x7f12035a;
  public static final int vegetable = 0x7f12035b;
  public static final int version_compatibility_img_tips = 0x7f12035c;
  public static final int vip_room_theme_tips = 0x7f12035d;
  public static final int wear = 0x7f12035e;
  public static final int welcome_to_NABD = 0x7f12035f;
  /**
   * win_ (0x360) differs from Win in the uppercase range (0x143) by case and a trailing
   * underscore, so the two are separate constants.
   */
  public static final int win_ = 0x7f120360;
  public static final int won = 0x7f120361;
  /**
   * x_at_the_speed_racing precedes the xpopup_ names because '_' (0x5F) is below 'p' (0x70). This
   * is the same rule that places every underscore-continued name ahead of letter-continued
   * siblings.
   */
  public static final int x_at_the_speed_racing = 0x7f120362;
  public static final int xpopup_cancel = 0x7f120363;
  public static final int xpopup_image_not_exist = 0x7f120364;
  public static final int xpopup_ok = 0x7f120365;
  public static final int xpopup_save = 0x7f120366;
  public static final int xpopup_saved_fail = 0x7f120367;
  public static final int xpopup_saved_to_gallery = 0x7f120368;
  public static final int year_picker_description = 0x7f120369;
  /**
   * 上传失败 at 0x36a (entry 874) is the first name with a CJK initial. From here to the end, names
   * are ordered by Unicode code point, not by any reading order.
   */
  public static final int 上传失败 = 0x7f12036a;
  public static final int 上传者_ = 0x7f12036b;
  public static final int 上头条 = 0x7f12036c;
  public static final int 上头条成功 = 0x7f12036d;
  public static final int 上次更新 = 0x7f12036e;
  public static final int 上麦 = 0x7f12036f;
  public static final int 上麦失败 = 0x7f120370;
  public static final int 上麦成功 = 0x7f120371;
  public static final int 上麦才能发表情哦 = 0x7f120372;
  /**
   * 下拉 (0x373) precedes 下拉刷新 (0x374) because it is a prefix of it. The prefix rule applies to CJK
   * names exactly as it does to Latin ones.
   */
  public static final int 下拉 = 0x7f120373;
  public static final int 下拉刷新 = 0x7f120374;
  public static final int 下麦失败 = 0x7f120375;
  public static final int 下麦成功 = 0x7f120376;
  public static final int 下麦旁听 = 0x7f120377;
  public static final int 不可at自己 = 0x7f120378;
  public static final int 不适合使用此方法脱掉外层 = 0x7f120379;
  public static final int 两次输入的密码不一致 = 0x7f12037a;
  public static final int 个人兴趣含有敏感词请保证文明用语 = 0x7f12037b;
  public static final int 个性签名含有敏感词请保证文明用语 = 0x7f12037c;
  public static final int 主人音乐库空了 = 0x7f12037d;
  public static final int 举报动态 = 0x7f12037e;
  public static final int 举报成功_我们会尽快为您处理 = 0x7f12037f;
  public static final int 举报房间 = 0x7f120380;
  public static final int 举报用户 = 0x7f120381;
  public static final int 举报评论 = 0x7f120382;
  public static final int 亲由于您的发言违反了平台绿色公约若有异议请联系客服 = 0x7f120383;
  public static final int 人声 = 0x7f120384;
  public static final int 人身攻击 = 0x7f120385;
  public static final int 从个人黑名单移除 = 0x7f120386;
  public static final int 余额不足_是否充值 = 0x7f120387;
  public static final int 你已被取消禁言 = 0x7f120388;
  public static final int 你已被禁言 = 0x7f120389;
  public static final int 你已被禁言_无法发送信息 = 0x7f12038a;
  public static final int 保存到手机 = 0x7f12038b;
  public static final int 保存失败 = 0x7f12038c;
  public static final int 保存成功 = 0x7f12038d;
  public static final int 信息不能为空 = 0x7f12038e;
  public static final int 修改成功_等待审核 = 0x7f12038f;
  public static final int 全部数据加载完毕 = 0x7f120390;
  public static final int 全部曲目 = 0x7f120391;
  public static final int 全麦 = 0x7f120392;
  public static final int 全麦送出 = 0x7f120393;
  public static final int 公告 = 0x7f120394;
  public static final int 公屏已关 = 0x7f120395;
  public static final int 公屏已关闭 = 0x7f120396;
  public static final int 公屏已开启 = 0x7f120397;
  public static final int 公屏消息已经被管理员禁止_请稍候再试 = 0x7f120398;
  public static final int 公聊 = 0x7f120399;
  public static final int 关注了你 = 0x7f12039a;
  public static final int 关注了房主 = 0x7f12039b;
  public static final int 关注成功 = 0x7f12039c;
  public static final int 关注成功相互关注可成为好友哦 = 0x7f12039d;
  public static final int 关闭了房间内聊天 = 0x7f12039e;
  public static final int 关闭公屏 = 0x7f12039f;
  public static final int 内容含有敏感词_请保证文明用语 = 0x7f1203a0;
  /**
   * A single-character name such as 分 is a valid identifier. Its place, entry 0x3a1, comes only
   * from comparing its one code point against its neighbours.
   */
  public static final int 分 = 0x7f1203a1;
  public static final int 分享房间 = 0x7f1203a2;
  public static final int 分钟之前 = 0x7f1203a3;
  public static final int 删除该聊天 = 0x7f1203a4;
  public static final int 别那么高冷_赶紧去上传照片 = 0x7f1203a5;
  public static final int 前往黑名单 = 0x7f1203a6;
  public static final int 加入个人黑名单 = 0x7f1203a7;
  public static final int 加入个人黑名单成功_Ta将无法与你私聊 = 0x7f1203a8;
  public static final int 加入房间黑名单 = 0x7f1203a9;
  public static final int 加入黑名单成功_TA将无法进入该房间 = 0x7f1203aa;
  public static final int 加载中 = 0x7f1203ab;
  public static final int 加载失败_点击重试 = 0x7f1203ac;
  public static final int 加载更多 = 0x7f1203ad;
  public static final int 动态发布成功_已加快审核中 = 0x7f1203ae;
  public static final int 去找TA = 0x7f1203af;
  public static final int 参与话题 = 0x7f1203b0;
  public static final int 发布中 = 0x7f1203b1;
  public static final int 发起充值失败 = 0x7f1203b2;
  public static final int 发送 = 0x7f1203b3;
  public static final int 发送失败_小萌妹提醒您文明用语 = 0x7f1203b4;
  public static final int 发送短信验证码成功请注意查收 = 0x7f1203b5;
  public static final int 取消关注将不再是好友关系_确定取消关注 = 0x7f1203b6;
  public static final int 取消关注成功 = 0x7f1203b7;
  public static final int 取消支付 = 0x7f1203b8;
  public static final int 取消置顶 = 0x7f1203b9;
  public static final int 和 = 0x7f1203ba;
  public static final int 哇塞_恭喜 = 0x7f1203bb;
  public static final int 回复 = 0x7f1203bc;
  public static final int 回复不能为空 = 0x7f1203bd;
  public static final int 回复不能为空_请不要携带at符_会影响判断 = 0x7f1203be;
  public static final int 图片已保存到手机 = 0x7f1203bf;
  public static final int 图片选择需要以下权限 = 0x7f1203c0;
  public static final int 在线用户 = 0x7f1203c1;
  public static final int 复制 = 0x7f1203c2;
  public static final int 复制成功 = 0x7f1203c3;
  public static final int 好人缘的您_黑名单是空哟 = 0x7f1203c4;
  public static final int 客户端版本不支持该内容 = 0x7f1203c5;
  public static final int 密码不一致 = 0x7f1203c6;
  public static final int 密码错误_请重新输入 = 0x7f1203c7;
  public static final int 对方已设置私信免打扰 = 0x7f1203c8;
  public static final int 对方正在输入 = 0x7f1203c9;
  public static final int 对方相册还没有上传照片哦 = 0x7f1203ca;
  public static final int 对象 = 0x7f1203cb;
  public static final int 封锁此座位 = 0x7f1203cc;
  public static final int 小时之前 = 0x7f1203cd;
  public static final int 小礼物特效 = 0x7f1203ce;
  public static final int 已屏蔽该房间小礼物特效 = 0x7f1203cf;
  public static final int 已开启该房间小礼物特效 = 0x7f1203d0;
  public static final int 已拉黑 = 0x7f1203d1;
  public static final int 已拉黑_无法聊天 = 0x7f1203d2;
  public static final int 已移除黑名单 = 0x7f1203d3;
  public static final int 已经到底啦 = 0x7f1203d4;
  public static final int 已经是最新版本 = 0x7f1203d5;
  public static final int 已被抱上麦请手动打开麦克风 = 0x7f1203d6;
  public static final int 年 = 0x7f1203d7;
  public static final int 广告骚扰 = 0x7f1203d8;
  public static final int 广场 = 0x7f1203d9;
  public static final int 广播发送间隔为10秒_请稍等 = 0x7f1203da;
  public static final int 应用缺少必要权限提示 = 0x7f1203db;
  public static final int 开启了房间内聊天 = 0x7f1203dc;
  public static final int 开启公屏 = 0x7f1203dd;
  public static final int 开奖中_ = 0x7f1203de;
  public static final int 开始时间不得大于结束时间 = 0x7f1203df;
  public static final int 当前不在麦上无法播放 = 0x7f1203e0;
  public static final int 当前弹幕文本长度_已超过最大20限制 = 0x7f1203e1;
  public static final int 当前文本长度_已超过最大500限制 = 0x7f1203e2;
  public static final int 当前网络不稳定_请检查网络 = 0x7f1203e3;
  public static final int 当前网络异常_与服务器断开连接_请检查网络 = 0x7f1203e4;
  public static final int 当前麦位已被禁不能播放音乐哦 = 0x7f1203e5;
  public static final int 当前麦克风可能被占用_请检查设备是否可用 = 0x7f1203e6;
  public static final int 录音失败请重试 = 0x7f1203e7;
  public static final int 录音达到最大时间是否发送 = 0x7f1203e8;
  public static final int 往轮结果 = 0x7f1203e9;
  public static final int 很抱歉_程序出现异常_即将退出 = 0x7f1203ea;
  public static final int 很遗憾_您还没有粉丝噢 = 0x7f1203eb;
  public static final int 您关注的TA_上线啦 = 0x7f1203ec;
  public static final int 您关注的TA上线啦_快去围观吧 = 0x7f1203ed;
  public static final int 您已拉黑对方_若要关注请在_消息_黑名单_中移除对方 = 0x7f1203ee;
  public static final int 您已被房主或管理员抱下麦 = 0x7f1203ef;
  public static final int 您已被房主移除管理员 = 0x7f1203f0;
  public static final int 您已被房主设置为管理员 = 0x7f1203f1;
  public static final int 您已被踢下线_若非正常行为_请及时修改密码 = 0x7f1203f2;
  public static final int 您的背包礼物数量不够哦 = 0x7f1203f3;
  public static final int 您还没有充值哦 = 0x7f1203f4;
  public static final int 成功_他将无法进入该房间 = 0x7f1203f5;
  public static final int 我 = 0x7f1203f6;
  public static final int 我的主页 = 0x7f1203f7;
  public static final int 我的曲库 = 0x7f1203f8;
  public static final int 我的电脑 = 0x7f1203f9;
  public static final int 房主 = 0x7f1203fa;
  public static final int 房间名字 = 0x7f1203fb;
  public static final int 房间密码 = 0x7f1203fc;
  public static final int 房间玩法不能为空 = 0x7f1203fd;
  public static final int 房间管理员 = 0x7f1203fe;
  public static final int 房间背景 = 0x7f1203ff;
  public static final int 房间设置 = 0x7f120400;
  public static final int 房间黑名单 = 0x7f120401;
  public static final int 所填内容为空 = 0x7f120402;
  public static final int 手指上滑取消发送 = 0x7f120403;
  public static final int 抱Ta上麦 = 0x7f120404;
  public static final int 抱Ta下麦 = 0x7f120405;
  public static final int 拉黑用户 = 0x7f120406;
  public static final int 拍照上传 = 0x7f120407;
  public static final int 按住说话 = 0x7f120408;
  public static final int 接口返回的data字段为空了 = 0x7f120409;
  public static final int 提示 = 0x7f12040a;
  public static final int 搜索ID_昵称 = 0x7f12040b;
  public static final int 搜索内容不能为空 = 0x7f12040c;
  public static final int 搜索历史 = 0x7f12040d;
  public static final int 撤销该管理员 = 0x7f12040e;
  public static final int 播放列表中还没有歌曲哦 = 0x7f12040f;
  public static final int 播放失败文件异常 = 0x7f120410;
  public static final int 操作成功 = 0x7f120411;
  public static final int 收到 = 0x7f120412;
  public static final int 收到一条消息 = 0x7f120413;
  public static final int 收起 = 0x7f120414;
  public static final int 政治敏感 = 0x7f120415;
  public static final int 数据为空 = 0x7f120416;
  public static final int 无法显示该内容 = 0x7f120417;
  public static final int 日 = 0x7f120418;
  public static final int 日期选择 = 0x7f120419;
  public static final int 时 = 0x7f12041a;
  public static final int 时间筛选 = 0x7f12041b;
  /**
   * The seven names beginning 星期 take 0x41c to 0x422 in code-point order of their last character:
   * 一 (U+4E00) < 三 (U+4E09) < 二 (U+4E8C). Consecutive IDs here therefore do not follow the
   * sequence those characters denote, and code should not compute one ID from another by offset.
   */
  public static final int 星期一 = 0x7f12041c;
  public static final int 星期三 = 0x7f12041d;
  public static final int 星期二 = 0x7f12041e;
  public static final int 星期五 = 0x7f12041f;
  public static final int 星期六 = 0x7f120420;
  public static final int 星期四 = 0x7f120421;
  public static final int 星期日 = 0x7f120422;
  public static final int 是否将_移除黑名单列表 = 0x7f120423;
  public static final int 是否将_踢出房间 = 0x7f120424;
  public static final int 是否将该用户拉入个人黑名单_加入后他将无法与你私聊 = 0x7f120425;
  public static final int 是否放弃动态上传 = 0x7f120426;
  public static final int 昵称含有敏感词请保证文明用语 = 0x7f120427;
  public static final int 普通 = 0x7f120428;
  public static final int 暂不出售 = 0x7f120429;
  public static final int 暂不支持_该条信息长按at功能 = 0x7f12042a;
  public static final int 暂无成员在麦上 = 0x7f12042b;
  public static final int 暂无房间内容 = 0x7f12042c;
  public static final int 暂无搜索结果 = 0x7f12042d;
  public static final int 暂无数据 = 0x7f12042e;
  public static final int 暂无数据哦 = 0x7f12042f;
  public static final int 暂无更改 = 0x7f120430;
  public static final int 暂无音乐播放 = 0x7f120431;
  public static final int 暂时还没有收到过礼物哦 = 0x7f120432;
  public static final int 暂时还没有私信噢 = 0x7f120433;
  public static final int 暂时还没赠送过礼物哦 = 0x7f120434;
  public static final int 暂未有评论 = 0x7f120435;
  public static final int 暂未选中收礼人 = 0x7f120436;
  public static final int 更换绑定手机号 = 0x7f120437;
  public static final int 更新 = 0x7f120438;
  public static final int 更新完成 = 0x7f120439;
  public static final int 替换 = 0x7f12043a;
  public static final int 月 = 0x7f12043b;
  public static final int 未关注人消息_是否关注 = 0x7f12043c;
  public static final int 未搜索到相关的歌曲 = 0x7f12043d;
  public static final int 未点亮 = 0x7f12043e;
  public static final int 未知通知 = 0x7f12043f;
  public static final int 本地相册 = 0x7f120440;
  public static final int 本轮未参与 = 0x7f120441;
  public static final int 松开手指取消发送 = 0x7f120442;
  public static final int 松开结束 = 0x7f120443;
  public static final int 查看话题 = 0x7f120444;
  public static final int 查看资料 = 0x7f120445;
  public static final int 检测到有最新的版本是否更新 = 0x7f120446;
  public static final int 歌曲名称 = 0x7f120447;
  public static final int 正在加载 = 0x7f120448;
  public static final int 正在房间内 = 0x7f120449;
  public static final int 正在进房 = 0x7f12044a;
  public static final int 正在退出 = 0x7f12044b;
  public static final int 没有更多数据 = 0x7f12044c;
  public static final int 没有空余坑位 = 0x7f12044d;
  public static final int 活动倒计时同步中_请稍后重新打开 = 0x7f12044e;
  public static final int 清空成功 = 0x7f12044f;
  public static final int 清空自己魅力值 = 0x7f120450;
  public static final int 清空麦位魅力值 = 0x7f120451;
  public static final int 清除历史 = 0x7f120452;
  public static final int 点击加载更多 = 0x7f120453;
  public static final int 点击查看 = 0x7f120454;
  public static final int 点击返回房间 = 0x7f120455;
  public static final int 点我查看详情 = 0x7f120456;
  public static final int 热门曲库 = 0x7f120457;
  public static final int 照片已达到最大上传数 = 0x7f120458;
  public static final int 用户协议 = 0x7f120459;
  public static final int 登录即表示您同意我们的 = 0x7f12045a;
  public static final int 直播中 = 0x7f12045b;
  public static final int 确定取消关注 = 0x7f12045c;
  public static final int 确定把该用户移除黑名单吗 = 0x7f12045d;
  public static final int 确定拉黑该用户吗 = 0x7f12045e;
  public static final int 确定移除该管理员吗 = 0x7f12045f;
  public static final int 确定要删除歌曲吗 = 0x7f120460;
  public static final int 确认清空当前所有麦位魅力值吗 = 0x7f120461;
  public static final int 确认清空当前魅力值吗 = 0x7f120462;
  public static final int 礼物加载失败_请稍后再试 = 0x7f120463;
  public static final int 禁麦此座位 = 0x7f120464;
  public static final int 私信 = 0x7f120465;
  public static final int 秒之前 = 0x7f120466;
  public static final int 移到此座位 = 0x7f120467;
  public static final int 移除管理员 = 0x7f120468;
  public static final int 移除黑名单 = 0x7f120469;
  public static final int 管理员 = 0x7f12046a;
  public static final int 系统消息 = 0x7f12046b;
  /**
   * This very long CJK name compiles like any other identifier. Its entry, 0x46c, follows from its
   * first character compared with its neighbours; the rest of its length has no effect on the ID.
   */
  public static final int 系统通知_平台倡导绿色交友_内容凡涉及黄赌毒政等将被封号处理_此外_请用户警惕诈骗行为_避免损失 = 0x7f12046c;
  public static final int 红颜知己NABD予你 = 0x7f12046d;
  public static final int 绑定 = 0x7f12046e;
  public static final int 绑定失败 = 0x7f12046f;
  public static final int 绑定成功 = 0x7f120470;
  public static final int 绑定手机 = 0x7f120471;
  public static final int 网络已断开无法操作 = 0x7f120472;
  public static final int 网络异常 = 0x7f120473;
  public static final int 网络异常_加载失败 = 0x7f120474;
  public static final int 网络有点差哦 = 0x7f120475;
  public static final int 置顶该聊天 = 0x7f120476;
  public static final int 色情低俗 = 0x7f120477;
  public static final int 获取图片出错 = 0x7f120478;
  public static final int 获得系统赠送 = 0x7f120479;
  public static final int 表情准备中 = 0x7f12047a;
  public static final int 裁剪 = 0x7f12047b;
  public static final int 解封此座位 = 0x7f12047c;
  public static final int 解禁此座位 = 0x7f12047d;
  public static final int 解绑失败 = 0x7f12047e;
  public static final int 解绑成功 = 0x7f12047f;
  public static final int 设为管理员 = 0x7f120480;
  public static final int 设置管理员 = 0x7f120481;
  public static final int 该礼物已过期 = 0x7f120482;
  public static final int 请上麦 = 0x7f120483;
  public static final int 请先绑定手机 = 0x7f120484;
  public static final int 请稍后尝试 = 0x7f120485;
  public static final int 请稍等 = 0x7f120486;
  public static final int 请等待_ = 0x7f120487;
  public static final int 请给予应用必要权限让程序可正常工作 = 0x7f120488;
  public static final int 请给予应用相册权限以便可以正常使用 = 0x7f120489;
  public static final int 请设置房间密码 = 0x7f12048a;
  public static final int 请设置房间标题 = 0x7f12048b;
  public static final int 请输入动态内容哦 = 0x7f12048c;
  public static final int 请输入已绑定的手机 = 0x7f12048d;
  public static final int 请输入房间密码 = 0x7f12048e;
  public static final int 请输入手机号 = 0x7f12048f;
  public static final int 请输入歌曲_歌手名进行搜索 = 0x7f120490;
  public static final int 请输入歌曲歌手名上传者ID进行搜索 = 0x7f120491;
  public static final int 请输入正确的密码 = 0x7f120492;
  public static final int 请输入正确的新密码 = 0x7f120493;
  public static final int 请输入要发表的内容 = 0x7f120494;
  public static final int 请选择_ = 0x7f120495;
  public static final int 请选择您需要赠送的礼物哦 = 0x7f120496;
  public static final int 赠送 = 0x7f120497;
  public static final int 赠送全麦 = 0x7f120498;
  public static final int 赠送给 = 0x7f120499;
  public static final int 踢出房间 = 0x7f12049a;
  public static final int 身高 = 0x7f12049b;
  public static final int 输入你想说的话_最多500字 = 0x7f12049c;
  public static final int 输入密码 = 0x7f12049d;
  public static final int 还没有关注任何人噢 = 0x7f12049e;
  public static final int 进入广场失败_请稍后重试 = 0x7f12049f;
  public static final int 进入房间 = 0x7f1204a0;
  public static final int 进入私聊失败 = 0x7f1204a1;
  public static final int 进房失败 = 0x7f1204a2;
  public static final int 送礼失败 = 0x7f1204a3;
  public static final int 送礼物 = 0x7f1204a4;
  public static final int 送给 = 0x7f1204a5;
  public static final int 选择国家或地区 = 0x7f1204a6;
  public static final int 选择开始时间 = 0x7f1204a7;
  public static final int 选择提醒的人 = 0x7f1204a8;
  public static final int 选择时间 = 0x7f1204a9;
  public static final int 选择结束时间 = 0x7f1204aa;
  public static final int 释放刷新 = 0x7f1204ab;
  public static final int 重发 = 0x7f1204ac;
  public static final int 重发消息 = 0x7f1204ad;
  public static final int 重新下载 = 0x7f1204ae;
  public static final int 重新加载 = 0x7f1204af;
  public static final int 重置 = 0x7f1204b0;
  public static final int 重置密码 = 0x7f1204b1;
  public static final int 重置密码成功 = 0x7f1204b2;
  public static final int 随机礼物 = 0x7f1204b3;
  public static final int 隐私协议 = 0x7f1204b4;
  public static final int 音乐 = 0x7f1204b5;
  public static final int 音色含有敏感词请保证文明用语 = 0x7f1204b6;
  public static final int 预览 = 0x7f1204b7;
  public static final int 验证成功 = 0x7f1204b8;
  public static final int 验证码不能为空 = 0x7f1204b9;
  public static final int 麦上 = 0x7f1204ba;
  /**
   * 默认 = 0x7f1204bb is the last entry. The low 16 bits give index 0x4bb = 1211, so the block holds
   * 1212 string IDs, from entry 0 through entry 1211.
   */
  public static final int 默认 = 0x7f1204bb;

  /**
   * The private constructor means no instance can be created from outside the class. Every member
   * is static, so callers only ever read fields through the class name.
   */
  private R$string() {}
}
