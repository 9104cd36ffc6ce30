/*
 * Maps 802 names to int constants in a flat holder with no state. The names are written in Latin
 * letters, Chinese characters, or a mix of both. The class cannot be created or extended, so code
 * only reads its fields, as in R$string.Cancel. Names are declared in character-code order:
 * uppercase-led names first, then underscore-led, then lowercase-led, then the Chinese-character
 * names. Values rise along that order but skip numbers in places, so a value cannot be worked out
 * from a neighbour's. Each initializer is a constant expression that javac copies into the classes
 * reading it.
 */
package com.example.resource;

/**
 * A top-level final class; the dollar sign in R$string is an ordinary identifier character and
 * does not mark nesting. There are no instance members, so reading its constants is the only thing
 * a caller can do with it.
 */
public final class R$string {

    /**
     * The private constructor stops other code from creating an instance. Since every member is
     * static, an instance would hold nothing.
     */
    private R$string() {
    }

    /**
     * Lowest value in the class, 2131886080. The values then step by one through all 335 names
     * that begin with an uppercase letter, ending at Zodiac_Sign = 2131886414. In that block, 334
     * steps across 335 entries proves there is no gap.
     */
    public static final int About_us = 2131886080;
    public static final int Accompany = 2131886081;
    public static final int Account_Management = 2131886082;
    public static final int Activities = 2131886083;
    public static final int Activity_acquisition = 2131886084;
    public static final int Add_a_topic = 2131886085;
    public static final int Agency = 2131886086;
    public static final int Agree = 2131886087;
    public static final int Album = 2131886088;
    public static final int All = 2131886089;
    public static final int All_Results = 2131886090;
    public static final int Amount = 2131886091;
    public static final int Animation = 2131886092;
    public static final int Announce = 2131886093;
    public static final int Arabic_language = 2131886094;
    public static final int Are_you_sure_to_delete_this_moment = 2131886095;
    public static final int Aristocracy = 2131886096;
    public static final int Authentication = 2131886097;
    public static final int BD_Management_Center = 2131886098;
    public static final int BIG_WIN = 2131886099;
    public static final int Badge = 2131886100;
    public static final int Balance = 2131886101;
    public static final int Beans = 2131886102;
    public static final int Become = 2131886103;
    public static final int Biggest_Winners_of_This_Round = 2131886104;
    public static final int Billionaire = 2131886105;
    public static final int Binded = 2131886106;
    public static final int Bio = 2131886107;
    public static final int Birthday = 2131886108;
    public static final int Blacklist = 2131886109;
    public static final int Block = 2131886110;
    public static final int Bubble = 2131886111;
    /**
     * CP is a prefix of the next four names, so it comes first at 2131886112. CP_List precedes
     * CP_gifts because uppercase L (0x4C) is below lowercase g (0x67).
     */
    public static final int CP = 2131886112;
    public static final int CP_List = 2131886113;
    public static final int CP_gifts = 2131886114;
    public static final int CP_space = 2131886115;
    public static final int CP_unlinked = 2131886116;
    public static final int Camera = 2131886117;
    public static final int Cancel = 2131886118;
    public static final int Cancel_Sticky = 2131886119;
    public static final int Cancel_login = 2131886120;
    public static final int Cancel_unlink = 2131886121;
    public static final int Card = 2131886122;
    public static final int Change_Photo = 2131886123;
    public static final int Chat = 2131886124;
    public static final int Choose_the_quantity_of_golds_and_then_choose_a_fruit_to_spend_the_gold_on = 2131886125;
    public static final int Classic_mode = 2131886126;
    public static final int Clear_cache_data = 2131886127;
    public static final int Click_to_copy = 2131886128;
    public static final int Coin = 2131886129;
    public static final int Comments = 2131886130;
    public static final int Confirm = 2131886131;
    public static final int Confirm_Password = 2131886132;
    public static final int Confirm_to_purchase = 2131886133;
    public static final int Confirm_unlinking_the_cp = 2131886134;
    public static final int Congratulation = 2131886135;
    public static final int Congratulations_on_becoming_a_cp = 2131886136;
    /**
     * Congratulations_to and Congratulations_to_ differ only by a trailing underscore but are
     * separate constants, 2131886137 and 2131886138. Picking the wrong one compiles without
     * complaint and simply yields the other number.
     */
    public static final int Congratulations_to = 2131886137;
    public static final int Congratulations_to_ = 2131886138;
    public static final int Congratulations_to_all_users_selected_for_fruits = 2131886139;
    public static final int Congratulations_to_all_users_selected_for_vegetables = 2131886140;
    public static final int Country = 2131886141;
    public static final int Create_Room = 2131886142;
    public static final int Customize = 2131886143;
    public static final int Customize_Theme = 2131886144;
    public static final int Customized = 2131886145;
    public static final int Daily = 2131886146;
    public static final int Delete = 2131886147;
    public static final int Detail = 2131886148;
    public static final int Detection_complete_anomaly_reported = 2131886149;
    public static final int Detection_complete_no_anomalies_found = 2131886150;
    public static final int Determine = 2131886151;
    public static final int Diamonds = 2131886152;
    public static final int Done_successfully = 2131886153;
    public static final int Edit = 2131886154;
    public static final int Edit_Profile = 2131886155;
    public static final int Effective_days = 2131886156;
    public static final int Enable_Notifications = 2131886157;
    public static final int English = 2131886158;
    public static final int Enter_room_introduction = 2131886159;
    public static final int Entrance = 2131886160;
    public static final int Event = 2131886161;
    public static final int Exchange = 2131886162;
    public static final int Exit = 2131886163;
    public static final int Facebook = 2131886164;
    public static final int Failed_to_send_image_Requires_wealth_level = 2131886165;
    public static final int Failed_to_send_message_Requires_wealth_level = 2131886166;
    public static final int Failed_to_send_voice_message_Requires_wealth_level = 2131886167;
    public static final int Family = 2131886168;
    public static final int Fans = 2131886169;
    public static final int Featured = 2131886170;
    public static final int Feedback = 2131886171;
    public static final int Female = 2131886172;
    public static final int Ferris_Wheel = 2131886173;
    public static final int Flag = 2131886174;
    public static final int Follow = 2131886175;
    public static final int Followed = 2131886176;
    public static final int Following = 2131886177;
    public static final int For_each_round_you_have_30_seconds_to_select_fruits_after_which_the_winning_fruit_will_be_drawn = 2131886178;
    public static final int Forgot_Password = 2131886179;
    public static final int Friend = 2131886180;
    public static final int Friends = 2131886181;
    public static final int From_an_unfollowed_friend_Follow_now_ = 2131886182;
    public static final int Fruit_Party = 2131886183;
    public static final int GO = 2131886184;
    public static final int Get_Code = 2131886185;
    public static final int Gift = 2131886186;
    public static final int Gifts = 2131886187;
    public static final int Gifts_received = 2131886188;
    public static final int Gifts_sent = 2131886189;
    public static final int Go_Find_Rooms = 2131886190;
    public static final int Google = 2131886191;
    public static final int Got = 2131886192;
    public static final int Grab = 2131886193;
    public static final int Grab_Headline = 2131886194;
    public static final int Headwear = 2131886195;
    /**
     * Hi (2131886196) and Hi____, which ends in four underscores (2131886197), are distinct
     * identifiers. The shorter one comes first because it is a prefix of the longer.
     */
    public static final int Hi = 2131886196;
    public static final int Hi____ = 2131886197;
    public static final int His_Her_Badges = 2131886198;
    public static final int History = 2131886199;
    public static final int History_Search = 2131886200;
    public static final int Hit = 2131886201;
    public static final int Home = 2131886202;
    public static final int Hot = 2131886203;
    public static final int Hot_topic = 2131886204;
    public static final int Hourly = 2131886205;
    public static final int How_to_get = 2131886206;
    public static final int How_to_play = 2131886207;
    public static final int ID = 2131886208;
    /**
     * Java accepts any Unicode letter in an identifier, so names can mix Latin letters with
     * Chinese characters, as here. This name starts with the two letters of the name above it, so
     * it sorts right after, at 2131886209. The source file must be read by javac in the encoding
     * it was saved in; otherwise these identifiers come out as other characters or fail to
     * compile.
     */
    public static final int ID已复制到剪贴板 = 2131886209;
    public static final int If_four_administrators_are_not_selected_they_cannot_be_provisioned = 2131886210;
    public static final int If_you_have_spent_golds_on_the_winning_fruit_youll_win_the_corresponding_prize = 2131886211;
    public static final int Ignore = 2131886212;
    public static final int In_use = 2131886213;
    public static final int Instructions_of_Lucky_Gifts = 2131886214;
    public static final int Interested = 2131886215;
    public static final int It_is_recommended_to_upload_dark_colored_pictures_for_better_visual_effects = 2131886216;
    public static final int It_was_run_out = 2131886217;
    public static final int Joy_mode = 2131886218;
    public static final int Language = 2131886219;
    public static final int Latest = 2131886220;
    public static final int Level = 2131886221;
    public static final int Live = 2131886222;
    public static final int Login = 2131886223;
    public static final int Login_failed = 2131886224;
    public static final int Love_Token = 2131886225;
    public static final int Lucky = 2131886226;
    /**
     * Lucky777 (2131886227) follows Lucky (2131886226) under the prefix rule. Digits are ordinary
     * identifier characters after the first position and are compared as characters, not as a
     * number.
     */
    public static final int Lucky777 = 2131886227;
    public static final int Make_Headline = 2131886228;
    public static final int Make_the_headline = 2131886229;
    public static final int Male = 2131886230;
    public static final int Mall = 2131886231;
    public static final int MeetAndParty = 2131886232;
    public static final int Members = 2131886233;
    public static final int Message = 2131886234;
    public static final int Mic_Mode = 2131886235;
    public static final int Mic_anomaly_detection = 2131886236;
    public static final int Mic_invitations = 2131886237;
    public static final int Mine = 2131886238;
    public static final int Minimize = 2131886239;
    public static final int Moment = 2131886240;
    public static final int Moments = 2131886241;
    public static final int Monthly = 2131886242;
    public static final int More = 2131886243;
    public static final int Multiple_Draws = 2131886244;
    public static final int Multiple_Draws_tips = 2131886245;
    public static final int My_Records = 2131886246;
    public static final int My_dress_up = 2131886247;
    public static final int My_history = 2131886248;
    public static final int NABD_Billionaire = 2131886249;
    public static final int NABD_ID = 2131886250;
    public static final int New = 2131886251;
    public static final int New_Message = 2131886252;
    public static final int No_Data = 2131886253;
    public static final int No_album = 2131886254;
    public static final int No_available_rooms = 2131886255;
    public static final int No_badges_yet = 2131886256;
    public static final int No_blacklist_is_currently_set = 2131886257;
    public static final int No_corresponding_gift_yet = 2131886258;
    public static final int No_couples = 2131886259;
    public static final int No_more_cp_available_at_the_moment = 2131886260;
    public static final int No_numeric_only_passwords = 2131886261;
    public static final int No_participation_records_yet = 2131886262;
    public static final int No_room_admin_yet = 2131886263;
    public static final int No_room_viewer_yet = 2131886264;
    public static final int Notification = 2131886265;
    public static final int Notifications = 2131886266;
    public static final int Notifications_tips = 2131886267;
    public static final int Online = 2131886268;
    public static final int Only_display_records_from_the_past_30_days = 2131886269;
    public static final int Order_Confirmation = 2131886270;
    public static final int Party_mode = 2131886271;
    public static final int Password = 2131886272;
    public static final int Password_error_5_times = 2131886273;
    public static final int Personal_Introduction = 2131886274;
    public static final int Phone = 2131886275;
    public static final int Phone_Number = 2131886276;
    /**
     * Names of this length are legal. The class file stores each name as one constant-pool string,
     * limited to 65535 bytes, which is far above any name in this class.
     */
    public static final int Please_upload_pictures_that_comply_with_the_regulations_Pictures_containing_pornography_blood_and_violence_will_not_be_approved = 2131886277;
    public static final int Post = 2131886278;
    public static final int Private_Chat = 2131886279;
    public static final int Profile = 2131886280;
    public static final int Purchase = 2131886281;
    public static final int Purchase_Ride = 2131886282;
    public static final int Purchase_failed_insufficient_coins = 2131886283;
    public static final int Purchase_successful = 2131886284;
    public static final int Random_trigger = 2131886285;
    public static final int Rank = 2131886286;
    /**
     * These three names share a long prefix and are ordered by the first character that differs.
     * "gold" precedes "total" (g below t), and within the gold pair "sent" precedes "you". That
     * gives 2131886287, 2131886288 and 2131886289.
     */
    public static final int Ranking_is_based_on_the_gold_value_of_gifts_sent_in_your_room = 2131886287;
    public static final int Ranking_is_based_on_the_gold_value_of_gifts_you_recived = 2131886288;
    public static final int Ranking_is_based_on_the_total_amount_of_golds_you_recharged = 2131886289;
    public static final int Recent_photos = 2131886290;
    public static final int Recent_visitors = 2131886291;
    public static final int Recently = 2131886292;
    public static final int Recharge = 2131886293;
    public static final int Recommend = 2131886294;
    public static final int Records = 2131886295;
    public static final int Register = 2131886296;
    public static final int Remaining_days = 2131886297;
    public static final int Remove = 2131886298;
    public static final int Report = 2131886299;
    public static final int Report_and_feedback = 2131886300;
    public static final int Report_name = 2131886301;
    public static final int Report_room = 2131886302;
    public static final int Resend = 2131886303;
    public static final int Reset_Password = 2131886304;
    public static final int Result = 2131886305;
    public static final int Ride = 2131886306;
    public static final int Room = 2131886307;
    public static final int Room_Admin = 2131886308;
    public static final int Room_Notice = 2131886309;
    public static final int Room_Owner = 2131886310;
    public static final int Room_Theme = 2131886311;
    public static final int Room_Viewer = 2131886312;
    public static final int Room_cash_flow = 2131886313;
    public static final int Room_cash_rule_tips = 2131886314;
    public static final int Room_cover = 2131886315;
    public static final int Room_tag = 2131886316;
    public static final int Roulette = 2131886317;
    public static final int Round = 2131886318;
    /**
     * Rule and Rules are separate constants one apart, 2131886319 and 2131886320. The shorter
     * comes first as a prefix of the longer.
     */
    public static final int Rule = 2131886319;
    public static final int Rules = 2131886320;
    public static final int Search = 2131886321;
    public static final int Select = 2131886322;
    public static final int Select_the_quantity_of_golds_tips = 2131886323;
    public static final int Send = 2131886324;
    public static final int Send_gift_to_myself = 2131886325;
    public static final int Send_rewards = 2131886326;
    public static final int Settings = 2131886327;
    public static final int Sign_out = 2131886328;
    public static final int Sign_up = 2131886329;
    public static final int Single_Draw = 2131886330;
    public static final int Single_Draw_tips = 2131886331;
    public static final int Skip = 2131886332;
    public static final int Someone_silently_visits_you = 2131886333;
    public static final int Sorry = 2131886334;
    /**
     * Sorry, Sorry_ and Sorry_you_can_select_a_maximum_of_4_objects form a chain of prefixes,
     * declared shortest first: 2131886334, 2131886335, 2131886336.
     */
    public static final int Sorry_ = 2131886335;
    public static final int Sorry_you_can_select_a_maximum_of_4_objects = 2131886336;
    public static final int Speed_Racing = 2131886337;
    public static final int Star = 2131886338;
    public static final int Start_your_journey_on_NABD = 2131886339;
    public static final int Sticky = 2131886340;
    public static final int Success_Entering_a_cooling_off_period_CP_can_be_cancelled_at_any_time_within_24_hours = 2131886341;
    public static final int Successful = 2131886342;
    public static final int Summoned_a_gift_bomb = 2131886343;
    public static final int Summoned_the_gift_bomb = 2131886344;
    public static final int Super_Admin_Center = 2131886345;
    /**
     * Sweet_CP (2131886346) is not the same constant as the lowercase sweet_CP further down
     * (2131886902). Java identifiers are case-sensitive, so the two cannot be swapped without
     * changing the value read.
     */
    public static final int Sweet_CP = 2131886346;
    public static final int System = 2131886347;
    /**
     * This name sits between System and Taillight. T follows S, and the uppercase A (0x41) in its
     * second place is below the lowercase a (0x61) of Taillight. That gives 2131886347, 2131886348
     * and 2131886349 in that order.
     */
    public static final int TA已在麦上 = 2131886348;
    public static final int Taillight = 2131886349;
    public static final int The_final_interpretation_right_of_this_game_belongs_to_NABD_Live = 2131886350;
    public static final int The_result_of_round = 2131886351;
    public static final int There_are_currently_no_wins = 2131886352;
    public static final int There_is_no_room_background_yet = 2131886353;
    public static final int There_is_no_upper_limit_to_the_quantity_of_fruits_and_golds_that_you_can_spend = 2131886354;
    public static final int Timbre = 2131886355;
    /**
     * Time (2131886356) and the lowercase time (2131886908) are distinct constants, 552 apart,
     * because case is part of the name.
     */
    public static final int Time = 2131886356;
    public static final int Titles = 2131886357;
    public static final int To_Surpass = 2131886358;
    public static final int To_bind = 2131886359;
    public static final int To_upload_music_please_go_to_the_official_website_of_the_app = 2131886360;
    public static final int Today_Winnings = 2131886361;
    /**
     * Top1, Top2 and Top3 come before every name starting Top_, since digits sort below the
     * underscore. Among the Top_3_ names, Last_month and Last_week precede Yesterday because L is
     * below Y.
     */
    public static final int Top1 = 2131886362;
    public static final int Top2 = 2131886363;
    public static final int Top3 = 2131886364;
    public static final int Top_3_Last_month = 2131886365;
    public static final int Top_3_Last_week = 2131886366;
    public static final int Top_3_Yesterday = 2131886367;
    public static final int Top_Rooms = 2131886368;
    public static final int Top_Stars = 2131886369;
    public static final int Top_Winners_of_Today = 2131886370;
    public static final int Top_up = 2131886371;
    public static final int Topics = 2131886372;
    public static final int Treasure_Chest = 2131886373;
    public static final int Trigger = 2131886374;
    public static final int Type = 2131886375;
    /**
     * The letter ü is U+00FC, above every ASCII letter. So Türkçe sorts after Type, whose second
     * letter y is 0x79, and before Unable_to_mute_VIP5, and takes 2131886376 between them.
     */
    public static final int Türkçe = 2131886376;
    public static final int Unable_to_mute_VIP5 = 2131886377;
    public static final int Unable_to_update = 2131886378;
    public static final int Unlinking_CP_in_progress = 2131886379;
    public static final int Unlinking_date = 2131886380;
    public static final int Unlock_VIP_to_enjoy_distinguished_privileges = 2131886381;
    public static final int Update = 2131886382;
    public static final int Update_Available = 2131886383;
    public static final int Upgrade_to_Charm = 2131886384;
    public static final int Upgrade_to_wealth = 2131886385;
    public static final int Upload_an_picture_you_want_to_set_as_the_room_background = 2131886386;
    public static final int Use = 2131886387;
    public static final int VIP = 2131886388;
    public static final int Verification_Code = 2131886389;
    public static final int Version = 2131886390;
    public static final int Version_number = 2131886391;
    public static final int Very_Lucky = 2131886392;
    public static final int View = 2131886393;
    public static final int Visitors = 2131886394;
    public static final int WOW = 2131886395;
    public static final int Wait = 2131886396;
    public static final int Wait_for_you = 2131886397;
    public static final int Waiting_for_love = 2131886398;
    public static final int Wallet = 2131886399;
    public static final int Wave = 2131886400;
    public static final int Weekly = 2131886401;
    public static final int Whether_to_select_the_four_users = 2131886402;
    public static final int Win = 2131886403;
    public static final int Winnings = 2131886404;
    public static final int Woo = 2131886405;
    public static final int Yesterday = 2131886406;
    public static final int You_can_t_give_yourself_CP_gifts = 2131886407;
    public static final int You_got = 2131886408;
    public static final int You_have_been_blocked_and_cannot_send_messages = 2131886409;
    public static final int You_have_been_invited_to_the_seat_but_the_mic_has_not_been_turned_on_If_you_need_to_speak_please_turn_on_the_mic = 2131886410;
    public static final int You_have_won = 2131886411;
    public static final int You_haven_dressed_up_yet = 2131886412;
    public static final int You_were_kicked_out_of_the_room = 2131886413;
    /**
     * Highest value of the uppercase-led block, 2131886414. The first underscore-led name
     * continues at 2131886415, so these two blocks meet without a gap.
     */
    public static final int Zodiac_Sign = 2131886414;
    /**
     * The underscore (0x5F) lies between uppercase and lowercase letters in character order. That
     * places these fifteen underscore-led names between Zodiac_Sign and the lowercase-led names.
     * Inside the group, the four ASCII names come before the eleven that continue with Chinese
     * characters.
     */
    public static final int _coins_in_the_Roulette = 2131886415;
    public static final int _for_getting_ = 2131886416;
    public static final int _hour_ago = 2131886417;
    public static final int _minutes_ago = 2131886418;
    /**
     * The run breaks here: _minutes_ago is 2131886418 and this name is 2131886425. No constant in
     * this class takes the six values 2131886419 through 2131886424.
     */
    public static final int _位置_ = 2131886425;
    public static final int _图片_ = 2131886426;
    public static final int _文件_ = 2131886427;
    public static final int _机器人消息_ = 2131886428;
    public static final int _自定义消息_ = 2131886429;
    public static final int _视频_ = 2131886430;
    public static final int _语音_ = 2131886431;
    public static final int _语音消息_ = 2131886432;
    public static final int _进入房间 = 2131886433;
    public static final int _通知提醒_ = 2131886434;
    public static final int _金币_条 = 2131886435;
    /**
     * First lowercase-led name, at 2131886463. The previous constant is 2131886435, so the 27
     * values from 2131886436 to 2131886462 have no name here.
     */
    public static final int adding_a_relevant_topic_makes_your_post_more_likely_to_be_featured = 2131886463;
    public static final int agree_to_unlink_cp_tips = 2131886464;
    public static final int all_big = 2131886465;
    public static final int all_mics = 2131886466;
    public static final int all_records = 2131886467;
    public static final int all_small = 2131886468;
    public static final int app_name = 2131886471;
    public static final int are_both_on_the_mic_now = 2131886473;
    /**
     * at_TA comes before at_the_Ferris_Wheel because uppercase T (0x54) is below lowercase t
     * (0x74). A few lines up, app_name (2131886471) and are_both_on_the_mic_now (2131886473) show
     * that even neighbouring names can skip a value.
     */
    public static final int at_TA = 2131886474;
    public static final int at_the_Ferris_Wheel = 2131886475;
    public static final int at_the_Fruit_Party = 2131886476;
    public static final int become_vip = 2131886478;
    public static final int become_vip_to_unlock_visitors = 2131886479;
    public static final int biggest_winners_of_today = 2131886480;
    public static final int biggest_winners_of_yesterday = 2131886481;
    public static final int bio_write_a_personal_introduction = 2131886482;
    public static final int calculating_results_please_wait = 2131886494;
    public static final int coins = 2131886508;
    public static final int coins_back = 2131886509;
    public static final int confirm_unlink_cp_tips = 2131886552;
    public static final int congratulations_they_get = 2131886553;
    public static final int countdown_str = 2131886555;
    public static final int cp_ar_tips = 2131886556;
    /**
     * days (2131886572) is separate from title_Days (2131886914) and from the uppercase-led Daily.
     * The two similarly named constants are 342 apart, so neither can be reached from the other by
     * an offset.
     */
    public static final int days = 2131886572;
    public static final int edit_password_selectable = 2131886577;
    public static final int ferris_wheel_rule_tips_1 = 2131886587;
    public static final int ferris_wheel_rule_tips_2 = 2131886588;
    public static final int ferris_wheel_rule_tips_3 = 2131886589;
    public static final int ferris_wheel_rule_tips_4 = 2131886590;
    public static final int ferris_wheel_rule_tips_5 = 2131886591;
    public static final int for_contributing_the_most_in_Gift_bomb_and_get_reward = 2131886592;
    public static final int from_the_Treasure_Chest = 2131886595;
    public static final int fruit = 2131886596;
    public static final int gender = 2131886598;
    public static final int give_it_to = 2131886599;
    public static final int golds_to_customize_theme_1 = 2131886600;
    public static final int golds_to_customize_theme_2 = 2131886601;
    public static final int golds_to_customize_theme_3 = 2131886602;
    public static final int grab_gift = 2131886607;
    public static final int has_entered_the_room_ = 2131886608;
    public static final int has_won_coins = 2131886609;
    public static final int he_she_came_to_see_you = 2131886610;
    public static final int headline_rule_1 = 2131886611;
    public static final int headline_rule_2 = 2131886612;
    /**
     * headline_rule_2_second follows headline_rule_2 and precedes headline_rule_3 under the prefix
     * rule: 2131886612, 2131886613, 2131886614. A new name starting headline_rule_2_ would also
     * have to go before headline_rule_3.
     */
    public static final int headline_rule_2_second = 2131886613;
    public static final int headline_rule_3 = 2131886614;
    public static final int headline_rule_3_second = 2131886615;
    /**
     * Mixed-script names are ordered by their first differing character. So id…, im… and in…
     * follow one another as d, m and n do, at 2131886619 to 2131886622. The three values after
     * headline_rule_3_second (2131886615) are skipped.
     */
    public static final int id获取错误请重进房间 = 2131886619;
    public static final int im消息发送失败 = 2131886620;
    public static final int in_Lucky777 = 2131886621;
    public static final int in_the_weekend_star_reward = 2131886622;
    public static final int language_ar = 2131886627;
    public static final int luck777_placeholder = 2131886637;
    public static final int luck_gift_rule_tips = 2131886638;
    public static final int luck_receive = 2131886639;
    public static final int lucky_gift_tips = 2131886640;
    public static final int mic_invitations_notifications_tips = 2131886680;
    public static final int mic_mode_change_notify_tips = 2131886681;
    public static final int msg_fruit_party_space = 2131886683;
    /**
     * multi_users is 2131886746, while the entry before it, msg_fruit_party_space, is 2131886683.
     * The 62 values between them are not declared in this class.
     */
    public static final int multi_users = 2131886746;
    public static final int nickname = 2131886747;
    public static final int no_administrator_yet = 2131886748;
    public static final int no_one_has_participated_in_the_game_yet = 2131886749;
    public static final int no_user_in_the_room_yet = 2131886750;
    public static final int not_participating_in_this_round = 2131886751;
    public static final int obtained = 2131886756;
    public static final int only_users_with_a_specific_vip_level_can_send_this_gift = 2131886757;
    public static final int password_error_attempts_remaining = 2131886758;
    public static final int personality = 2131886764;
    public static final int photo_error = 2131886765;
    public static final int private_chat_notifications_tips = 2131886775;
    /**
     * Another break: private_chat_notifications_tips is 2131886775 and receive is 2131886854. The
     * 78 values in between have no constant here.
     */
    public static final int receive = 2131886854;
    public static final int receive_from = 2131886855;
    public static final int result_str = 2131886856;
    public static final int results_of_this_round = 2131886857;
    public static final int room_mic_mode_change_1 = 2131886858;
    public static final int room_mic_mode_change_2 = 2131886859;
    public static final int room_mic_mode_change_3 = 2131886860;
    public static final int room_mic_mode_change_4 = 2131886861;
    public static final int room_travel_doubt_txt = 2131886862;
    public static final int rule_content = 2131886863;
    public static final int save = 2131886865;
    public static final int search_id_and_nickname = 2131886866;
    public static final int send_picture_in_room_tips = 2131886876;
    public static final int send_vip_gift_tips = 2131886877;
    public static final int sent_to = 2131886878;
    public static final int spin_wheel_rule_tips = 2131886881;
    public static final int summoned_gift_bomb_in_the_room_and_get_reward = 2131886901;
    /**
     * The lowercase twin of Sweet_CP. It differs only in the case of its first letter and is 556
     * values away from it.
     */
    public static final int sweet_CP = 2131886902;
    public static final int text_forgot_password = 2131886903;
    public static final int the_data_will_be_reset_to_zero = 2131886907;
    /**
     * The lowercase time, distinct from Time above. It sits next to timer_default and times only
     * because of alphabetical placement, not because the values are related.
     */
    public static final int time = 2131886908;
    public static final int timer_default = 2131886911;
    public static final int times = 2131886912;
    public static final int times_coins = 2131886913;
    public static final int title_Days = 2131886914;
    public static final int treasure_chest_space = 2131886920;
    public static final int ucrop_crop = 2131886921;
    public static final int ucrop_gif_tag = 2131886923;
    public static final int ucrop_label_edit_photo = 2131886924;
    public static final int ucrop_label_original = 2131886925;
    public static final int ucrop_menu_crop = 2131886926;
    public static final int ucrop_not_crop = 2131886928;
    public static final int ucrop_rotate = 2131886929;
    public static final int ucrop_scale = 2131886930;
    public static final int upgrading_to_CP_May_your_love = 2131886931;
    public static final int user_Upgrade_charm_1 = 2131886932;
    public static final int user_Upgrade_charm_2 = 2131886933;
    public static final int user_Upgrade_wealth_1 = 2131886934;
    public static final int user_Upgrade_wealth_2 = 2131886935;
    public static final int user_get_gift = 2131886936;
    public static final int vegetable = 2131886939;
    public static final int version_compatibility_img_tips = 2131886940;
    public static final int vip_room_theme_tips = 2131886941;
    public static final int wear = 2131886942;
    public static final int welcome_to_NABD = 2131886943;
    public static final int win_ = 2131886944;
    public static final int won = 2131886945;
    public static final int x_at_the_speed_racing = 2131886946;
    /**
     * First name made only of Chinese characters, at 2131886954. The last Latin-led name,
     * x_at_the_speed_racing, is 2131886946, so seven values are skipped. These characters have
     * code points above all Latin letters used here, which is why the whole block comes last.
     */
    public static final int 上传失败 = 2131886954;
    public static final int 上传者_ = 2131886955;
    public static final int 上头条 = 2131886956;
    public static final int 上头条成功 = 2131886957;
    public static final int 上次更新 = 2131886958;
    public static final int 上麦 = 2131886959;
    public static final int 上麦失败 = 2131886960;
    public static final int 上麦成功 = 2131886961;
    public static final int 上麦才能发表情哦 = 2131886962;
    public static final int 下拉 = 2131886963;
    public static final int 下拉刷新 = 2131886964;
    public static final int 下麦失败 = 2131886965;
    public static final int 下麦成功 = 2131886966;
    public static final int 下麦旁听 = 2131886967;
    public static final int 不可at自己 = 2131886968;
    public static final int 不适合使用此方法脱掉外层 = 2131886969;
    public static final int 两次输入的密码不一致 = 2131886970;
    public static final int 个人兴趣含有敏感词请保证文明用语 = 2131886971;
    public static final int 个性签名含有敏感词请保证文明用语 = 2131886972;
    public static final int 主人音乐库空了 = 2131886973;
    public static final int 举报动态 = 2131886974;
    public static final int 举报成功_我们会尽快为您处理 = 2131886975;
    public static final int 举报房间 = 2131886976;
    public static final int 举报用户 = 2131886977;
    public static final int 举报评论 = 2131886978;
    public static final int 亲由于您的发言违反了平台绿色公约若有异议请联系客服 = 2131886979;
    public static final int 人声 = 2131886980;
    public static final int 人身攻击 = 2131886981;
    public static final int 从个人黑名单移除 = 2131886982;
    public static final int 余额不足_是否充值 = 2131886983;
    public static final int 你已被取消禁言 = 2131886984;
    public static final int 你已被禁言 = 2131886985;
    public static final int 你已被禁言_无法发送信息 = 2131886986;
    public static final int 保存到手机 = 2131886987;
    public static final int 保存失败 = 2131886988;
    public static final int 保存成功 = 2131886989;
    public static final int 信息不能为空 = 2131886990;
    public static final int 修改成功_等待审核 = 2131886991;
    public static final int 全部数据加载完毕 = 2131886992;
    public static final int 全部曲目 = 2131886993;
    public static final int 全麦 = 2131886994;
    public static final int 全麦送出 = 2131886995;
    public static final int 公告 = 2131886996;
    public static final int 公屏已关 = 2131886997;
    /**
     * This name and the one before it are distinct constants, 2131886998 and 2131886997. The
     * shorter one is a prefix of the longer and so is declared first.
     */
    public static final int 公屏已关闭 = 2131886998;
    public static final int 公屏已开启 = 2131886999;
    public static final int 公屏消息已经被管理员禁止_请稍候再试 = 2131887000;
    public static final int 公聊 = 2131887001;
    public static final int 关注了你 = 2131887002;
    public static final int 关注了房主 = 2131887003;
    public static final int 关注成功 = 2131887004;
    public static final int 关注成功相互关注可成为好友哦 = 2131887005;
    public static final int 关闭了房间内聊天 = 2131887006;
    public static final int 关闭公屏 = 2131887007;
    public static final int 内容含有敏感词_请保证文明用语 = 2131887008;
    public static final int 分 = 2131887009;
    public static final int 分享房间 = 2131887010;
    public static final int 分钟之前 = 2131887011;
    public static final int 删除该聊天 = 2131887012;
    public static final int 别那么高冷_赶紧去上传照片 = 2131887013;
    public static final int 前往黑名单 = 2131887014;
    public static final int 加入个人黑名单 = 2131887015;
    public static final int 加入个人黑名单成功_Ta将无法与你私聊 = 2131887016;
    public static final int 加入房间黑名单 = 2131887017;
    public static final int 加入黑名单成功_TA将无法进入该房间 = 2131887018;
    public static final int 加载中 = 2131887019;
    public static final int 加载失败_点击重试 = 2131887020;
    /**
     * A single value, 2131887021, is skipped between the previous name (2131887020) and this one
     * (2131887022). Gaps occur inside this block too, not only between blocks.
     */
    public static final int 动态发布成功_已加快审核中 = 2131887022;
    public static final int 去找TA = 2131887023;
    public static final int 参与话题 = 2131887024;
    public static final int 发布中 = 2131887025;
    public static final int 发起充值失败 = 2131887026;
    public static final int 发送 = 2131887027;
    public static final int 发送失败_小萌妹提醒您文明用语 = 2131887028;
    public static final int 发送短信验证码成功请注意查收 = 2131887029;
    public static final int 取消关注将不再是好友关系_确定取消关注 = 2131887030;
    public static final int 取消关注成功 = 2131887031;
    public static final int 取消支付 = 2131887032;
    public static final int 取消置顶 = 2131887033;
    public static final int 和 = 2131887034;
    public static final int 哇塞_恭喜 = 2131887035;
    public static final int 回复 = 2131887036;
    public static final int 回复不能为空 = 2131887037;
    public static final int 回复不能为空_请不要携带at符_会影响判断 = 2131887038;
    public static final int 图片已保存到手机 = 2131887039;
    public static final int 图片选择需要以下权限 = 2131887040;
    public static final int 在线用户 = 2131887041;
    public static final int 复制 = 2131887042;
    public static final int 复制成功 = 2131887043;
    public static final int 好人缘的您_黑名单是空哟 = 2131887044;
    public static final int 客户端版本不支持该内容 = 2131887045;
    public static final int 密码不一致 = 2131887046;
    public static final int 密码错误_请重新输入 = 2131887047;
    public static final int 对方已设置私信免打扰 = 2131887048;
    public static final int 对方正在输入 = 2131887049;
    public static final int 对方相册还没有上传照片哦 = 2131887050;
    public static final int 对象 = 2131887051;
    public static final int 封锁此座位 = 2131887052;
    public static final int 小时之前 = 2131887053;
    public static final int 小礼物特效 = 2131887054;
    public static final int 已屏蔽该房间小礼物特效 = 2131887055;
    public static final int 已开启该房间小礼物特效 = 2131887056;
    public static final int 已拉黑 = 2131887057;
    public static final int 已拉黑_无法聊天 = 2131887058;
    public static final int 已移除黑名单 = 2131887059;
    /**
     * Another single skipped value: the previous constant is 2131887059 and this one is
     * 2131887061, so 2131887060 has no name here.
     */
    public static final int 已经是最新版本 = 2131887061;
    public static final int 已被抱上麦请手动打开麦克风 = 2131887062;
    public static final int 年 = 2131887063;
    public static final int 广告骚扰 = 2131887064;
    public static final int 广场 = 2131887065;
    public static final int 广播发送间隔为10秒_请稍等 = 2131887066;
    public static final int 应用缺少必要权限提示 = 2131887067;
    public static final int 开启了房间内聊天 = 2131887068;
    public static final int 开启公屏 = 2131887069;
    public static final int 开奖中_ = 2131887070;
    public static final int 开始时间不得大于结束时间 = 2131887071;
    public static final int 当前不在麦上无法播放 = 2131887072;
    public static final int 当前弹幕文本长度_已超过最大20限制 = 2131887073;
    public static final int 当前文本长度_已超过最大500限制 = 2131887074;
    public static final int 当前网络不稳定_请检查网络 = 2131887075;
    public static final int 当前网络异常_与服务器断开连接_请检查网络 = 2131887076;
    public static final int 当前麦位已被禁不能播放音乐哦 = 2131887077;
    public static final int 当前麦克风可能被占用_请检查设备是否可用 = 2131887078;
    public static final int 录音失败请重试 = 2131887079;
    public static final int 录音达到最大时间是否发送 = 2131887080;
    public static final int 往轮结果 = 2131887081;
    public static final int 很抱歉_程序出现异常_即将退出 = 2131887082;
    public static final int 很遗憾_您还没有粉丝噢 = 2131887083;
    public static final int 您关注的TA_上线啦 = 2131887084;
    public static final int 您关注的TA上线啦_快去围观吧 = 2131887085;
    public static final int 您已拉黑对方_若要关注请在_消息_黑名单_中移除对方 = 2131887086;
    public static final int 您已被房主或管理员抱下麦 = 2131887087;
    public static final int 您已被房主移除管理员 = 2131887088;
    public static final int 您已被房主设置为管理员 = 2131887089;
    public static final int 您已被踢下线_若非正常行为_请及时修改密码 = 2131887090;
    public static final int 您的背包礼物数量不够哦 = 2131887091;
    public static final int 您还没有充值哦 = 2131887092;
    public static final int 成功_他将无法进入该房间 = 2131887093;
    public static final int 我 = 2131887094;
    public static final int 我的主页 = 2131887095;
    public static final int 我的曲库 = 2131887096;
    public static final int 我的电脑 = 2131887097;
    public static final int 房主 = 2131887098;
    public static final int 房间名字 = 2131887099;
    public static final int 房间密码 = 2131887100;
    public static final int 房间玩法不能为空 = 2131887101;
    public static final int 房间管理员 = 2131887102;
    public static final int 房间背景 = 2131887103;
    public static final int 房间设置 = 2131887104;
    public static final int 房间黑名单 = 2131887105;
    public static final int 所填内容为空 = 2131887106;
    public static final int 手指上滑取消发送 = 2131887107;
    public static final int 抱Ta上麦 = 2131887108;
    public static final int 抱Ta下麦 = 2131887109;
    public static final int 拉黑用户 = 2131887110;
    public static final int 拍照上传 = 2131887111;
    public static final int 按住说话 = 2131887112;
    public static final int 接口返回的data字段为空了 = 2131887113;
    public static final int 提示 = 2131887114;
    public static final int 搜索ID_昵称 = 2131887115;
    public static final int 搜索内容不能为空 = 2131887116;
    public static final int 搜索历史 = 2131887117;
    public static final int 撤销该管理员 = 2131887118;
    public static final int 播放列表中还没有歌曲哦 = 2131887119;
    public static final int 播放失败文件异常 = 2131887120;
    public static final int 操作成功 = 2131887121;
    public static final int 收到 = 2131887122;
    public static final int 收到一条消息 = 2131887123;
    public static final int 收起 = 2131887124;
    public static final int 政治敏感 = 2131887125;
    public static final int 数据为空 = 2131887126;
    public static final int 无法显示该内容 = 2131887127;
    public static final int 日 = 2131887128;
    public static final int 日期选择 = 2131887129;
    public static final int 时 = 2131887130;
    public static final int 时间筛选 = 2131887131;
    /**
     * This run of seven names follows character code points, not any other order the characters
     * might suggest. 三 (U+4E09) precedes 二 (U+4E8C), and 四 (U+56DB) comes after 六 (U+516D). Values
     * run 2131887132 to 2131887138 accordingly.
     */
    public static final int 星期一 = 2131887132;
    public static final int 星期三 = 2131887133;
    public static final int 星期二 = 2131887134;
    public static final int 星期五 = 2131887135;
    public static final int 星期六 = 2131887136;
    public static final int 星期四 = 2131887137;
    public static final int 星期日 = 2131887138;
    public static final int 是否将_移除黑名单列表 = 2131887139;
    public static final int 是否将_踢出房间 = 2131887140;
    public static final int 是否将该用户拉入个人黑名单_加入后他将无法与你私聊 = 2131887141;
    public static final int 是否放弃动态上传 = 2131887142;
    public static final int 昵称含有敏感词请保证文明用语 = 2131887143;
    public static final int 普通 = 2131887144;
    public static final int 暂不出售 = 2131887145;
    public static final int 暂不支持_该条信息长按at功能 = 2131887146;
    public static final int 暂无成员在麦上 = 2131887147;
    public static final int 暂无房间内容 = 2131887148;
    public static final int 暂无搜索结果 = 2131887149;
    /**
     * The previous name is 2131887149 and this one 2131887151, leaving 2131887150 without a
     * constant. A maintainer cannot assume the next free value is the previous one plus one.
     */
    public static final int 暂无数据哦 = 2131887151;
    public static final int 暂无更改 = 2131887152;
    public static final int 暂无音乐播放 = 2131887153;
    public static final int 暂时还没有收到过礼物哦 = 2131887154;
    public static final int 暂时还没有私信噢 = 2131887155;
    public static final int 暂时还没赠送过礼物哦 = 2131887156;
    public static final int 暂未有评论 = 2131887157;
    public static final int 暂未选中收礼人 = 2131887158;
    public static final int 更换绑定手机号 = 2131887159;
    public static final int 更新 = 2131887160;
    public static final int 更新完成 = 2131887161;
    public static final int 替换 = 2131887162;
    public static final int 月 = 2131887163;
    public static final int 未关注人消息_是否关注 = 2131887164;
    public static final int 未搜索到相关的歌曲 = 2131887165;
    public static final int 未点亮 = 2131887166;
    public static final int 未知通知 = 2131887167;
    public static final int 本地相册 = 2131887168;
    public static final int 本轮未参与 = 2131887169;
    public static final int 松开手指取消发送 = 2131887170;
    public static final int 松开结束 = 2131887171;
    public static final int 查看话题 = 2131887172;
    public static final int 查看资料 = 2131887173;
    public static final int 检测到有最新的版本是否更新 = 2131887174;
    public static final int 歌曲名称 = 2131887175;
    public static final int 正在加载 = 2131887176;
    public static final int 正在房间内 = 2131887177;
    public static final int 正在进房 = 2131887178;
    public static final int 正在退出 = 2131887179;
    public static final int 没有更多数据 = 2131887180;
    public static final int 没有空余坑位 = 2131887181;
    public static final int 活动倒计时同步中_请稍后重新打开 = 2131887182;
    public static final int 清空成功 = 2131887183;
    public static final int 清空自己魅力值 = 2131887184;
    public static final int 清空麦位魅力值 = 2131887185;
    public static final int 清除历史 = 2131887186;
    public static final int 点击加载更多 = 2131887187;
    public static final int 点击查看 = 2131887188;
    public static final int 点击返回房间 = 2131887189;
    public static final int 点我查看详情 = 2131887190;
    public static final int 热门曲库 = 2131887191;
    public static final int 照片已达到最大上传数 = 2131887192;
    public static final int 用户协议 = 2131887193;
    public static final int 登录即表示您同意我们的 = 2131887194;
    public static final int 直播中 = 2131887195;
    public static final int 确定取消关注 = 2131887196;
    public static final int 确定把该用户移除黑名单吗 = 2131887197;
    public static final int 确定拉黑该用户吗 = 2131887198;
    public static final int 确定移除该管理员吗 = 2131887199;
    public static final int 确定要删除歌曲吗 = 2131887200;
    public static final int 确认清空当前所有麦位魅力值吗 = 2131887201;
    public static final int 确认清空当前魅力值吗 = 2131887202;
    public static final int 礼物加载失败_请稍后再试 = 2131887203;
    public static final int 禁麦此座位 = 2131887204;
    public static final int 私信 = 2131887205;
    public static final int 秒之前 = 2131887206;
    public static final int 移到此座位 = 2131887207;
    public static final int 移除管理员 = 2131887208;
    public static final int 移除黑名单 = 2131887209;
    public static final int 管理员 = 2131887210;
    public static final int 系统消息 = 2131887211;
    /**
     * Each Chinese character in a name takes three bytes in the class file's modified UTF-8. This
     * long name therefore uses about three times as many constant-pool bytes as it has characters,
     * still well under the 65535-byte limit.
     */
    public static final int 系统通知_平台倡导绿色交友_内容凡涉及黄赌毒政等将被封号处理_此外_请用户警惕诈骗行为_避免损失 = 2131887212;
    public static final int 红颜知己NABD予你 = 2131887213;
    public static final int 绑定 = 2131887214;
    public static final int 绑定失败 = 2131887215;
    public static final int 绑定成功 = 2131887216;
    public static final int 绑定手机 = 2131887217;
    public static final int 网络已断开无法操作 = 2131887218;
    public static final int 网络异常 = 2131887219;
    public static final int 网络异常_加载失败 = 2131887220;
    /**
     * The previous constant is 2131887220 and this one 2131887222, so 2131887221 is skipped here.
     */
    public static final int 置顶该聊天 = 2131887222;
    public static final int 色情低俗 = 2131887223;
    public static final int 获取图片出错 = 2131887224;
    public static final int 获得系统赠送 = 2131887225;
    public static final int 表情准备中 = 2131887226;
    public static final int 裁剪 = 2131887227;
    public static final int 解封此座位 = 2131887228;
    public static final int 解禁此座位 = 2131887229;
    public static final int 解绑失败 = 2131887230;
    public static final int 解绑成功 = 2131887231;
    public static final int 设为管理员 = 2131887232;
    public static final int 设置管理员 = 2131887233;
    public static final int 该礼物已过期 = 2131887234;
    public static final int 请上麦 = 2131887235;
    public static final int 请先绑定手机 = 2131887236;
    public static final int 请稍后尝试 = 2131887237;
    public static final int 请稍等 = 2131887238;
    public static final int 请等待_ = 2131887239;
    public static final int 请给予应用必要权限让程序可正常工作 = 2131887240;
    public static final int 请给予应用相册权限以便可以正常使用 = 2131887241;
    public static final int 请设置房间密码 = 2131887242;
    public static final int 请设置房间标题 = 2131887243;
    public static final int 请输入动态内容哦 = 2131887244;
    public static final int 请输入已绑定的手机 = 2131887245;
    public static final int 请输入房间密码 = 2131887246;
    public static final int 请输入手机号 = 2131887247;
    public static final int 请输入歌曲_歌手名进行搜索 = 2131887248;
    public static final int 请输入歌曲歌手名上传者ID进行搜索 = 2131887249;
    public static final int 请输入正确的密码 = 2131887250;
    public static final int 请输入正确的新密码 = 2131887251;
    public static final int 请输入要发表的内容 = 2131887252;
    public static final int 请选择_ = 2131887253;
    public static final int 请选择您需要赠送的礼物哦 = 2131887254;
    public static final int 赠送 = 2131887255;
    public static final int 赠送全麦 = 2131887256;
    public static final int 赠送给 = 2131887257;
    public static final int 踢出房间 = 2131887258;
    public static final int 身高 = 2131887259;
    public static final int 输入你想说的话_最多500字 = 2131887260;
    public static final int 输入密码 = 2131887261;
    public static final int 还没有关注任何人噢 = 2131887262;
    public static final int 进入广场失败_请稍后重试 = 2131887263;
    public static final int 进入房间 = 2131887264;
    public static final int 进入私聊失败 = 2131887265;
    public static final int 进房失败 = 2131887266;
    public static final int 送礼失败 = 2131887267;
    public static final int 送礼物 = 2131887268;
    public static final int 送给 = 2131887269;
    public static final int 选择国家或地区 = 2131887270;
    public static final int 选择开始时间 = 2131887271;
    public static final int 选择提醒的人 = 2131887272;
    public static final int 选择时间 = 2131887273;
    public static final int 选择结束时间 = 2131887274;
    public static final int 释放刷新 = 2131887275;
    public static final int 重发 = 2131887276;
    public static final int 重发消息 = 2131887277;
    public static final int 重新下载 = 2131887278;
    /**
     * The previous constant is 2131887278 and this one 2131887280, leaving 2131887279 without a
     * name.
     */
    public static final int 重置 = 2131887280;
    public static final int 重置密码 = 2131887281;
    public static final int 重置密码成功 = 2131887282;
    public static final int 随机礼物 = 2131887283;
    public static final int 隐私协议 = 2131887284;
    public static final int 音乐 = 2131887285;
    public static final int 音色含有敏感词请保证文明用语 = 2131887286;
    public static final int 预览 = 2131887287;
    public static final int 验证成功 = 2131887288;
    public static final int 验证码不能为空 = 2131887289;
    /**
     * This name and 上麦 (2131886959) contain the same two characters in opposite order. They are
     * separate constants 331 apart because ordering looks at the first character first.
     */
    public static final int 麦上 = 2131887290;
    /**
     * Last and highest value in the class, 2131887291. From 2131886080 to here the range holds
     * 1212 numbers, and only 802 names are declared, so 410 values in that range have no constant
     * in this class.
     */
    public static final int 默认 = 2131887291;
}
