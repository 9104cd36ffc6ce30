/*
 * Maps Android layout resource ids to the binding classes that wrap inflated views, so data
 * binding can turn a tagged root view into a typed ViewDataBinding. A layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal number from 1 to 53.
 * getDataBinder then checks that the root view carries a tag and picks one of two switch methods
 * by blocks of 50. That method compares the tag with the expected "layout/<name>_0" string before
 * constructing the matching binding. InnerLayoutIdLookup runs the reverse direction, from tag
 * string to layout resource id, for getLayoutId, while InnerBrLookup turns small bindable-property
 * ids into their names; all three tables are static and filled once in static initializers, and
 * collectDependencies hands back three further mappers.
 */
package com.torsafen.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsafen.mobile.databinding.ActBaseBindingImpl;
import com.torsafen.mobile.databinding.ActGooglePayBindingImpl;
import com.torsafen.mobile.databinding.ActScanBindingImpl;
import com.torsafen.mobile.databinding.ActSquareBindingImpl;
import com.torsafen.mobile.databinding.ActUserPhotoGalleryBindingImpl;
import com.torsafen.mobile.databinding.ActivityBinderPhoneBindingImpl;
import com.torsafen.mobile.databinding.ActivityCommonWebViewBindingImpl;
import com.torsafen.mobile.databinding.ActivityResetNewPasswordBindingImpl;
import com.torsafen.mobile.databinding.ActivityRoomBlackListBindingImpl;
import com.torsafen.mobile.databinding.ActivityVerifyPhoneBindingImpl;
import com.torsafen.mobile.databinding.DiaUserInfoBindingImpl;
import com.torsafen.mobile.databinding.DialogGuildIntroduceBindingImpl;
import com.torsafen.mobile.databinding.DialogRoomAssistanceBindingImpl;
import com.torsafen.mobile.databinding.DialogRoomTravelBindingImpl;
import com.torsafen.mobile.databinding.DialogRoomTravelDoubtBindingImpl;
import com.torsafen.mobile.databinding.DialogRoomTravelMoreBindingImpl;
import com.torsafen.mobile.databinding.DialogRoomTravelPrizeMainBindingImpl;
import com.torsafen.mobile.databinding.DialogRoomTravelRecordBindingImpl;
import com.torsafen.mobile.databinding.FraBaseBindingImpl;
import com.torsafen.mobile.databinding.FraDynamicItemBindingImpl;
import com.torsafen.mobile.databinding.FraDynamicPostBindingImpl;
import com.torsafen.mobile.databinding.FraFriendItemBindingImpl;
import com.torsafen.mobile.databinding.FraFriendsMainBindingImpl;
import com.torsafen.mobile.databinding.FraGiftNormalBindingImpl;
import com.torsafen.mobile.databinding.FraGloryItemBindingImpl;
import com.torsafen.mobile.databinding.FraHomeMainItemBindingImpl;
import com.torsafen.mobile.databinding.FraHomeMessageBindingImpl;
import com.torsafen.mobile.databinding.FraHotTopicBindingImpl;
import com.torsafen.mobile.databinding.FraItemAssistTravelBindingImpl;
import com.torsafen.mobile.databinding.FraItemRoomTravelPrizeBindingImpl;
import com.torsafen.mobile.databinding.FraItemRoomTravelRecordBindingImpl;
import com.torsafen.mobile.databinding.FraMainBindingImpl;
import com.torsafen.mobile.databinding.FraMessageMainBindingImpl;
import com.torsafen.mobile.databinding.FraMusicListBindingImpl;
import com.torsafen.mobile.databinding.FraMusicListItemBindingImpl;
import com.torsafen.mobile.databinding.FraMusicPlayerViewBindingImpl;
import com.torsafen.mobile.databinding.FraPrivateChatMainBindingImpl;
import com.torsafen.mobile.databinding.FraRoomChatMainBindingImpl;
import com.torsafen.mobile.databinding.FraSquareBindingImpl;
import com.torsafen.mobile.databinding.FraStarLuckyBindingImpl;
import com.torsafen.mobile.databinding.FraUserDetailBindingImpl;
import com.torsafen.mobile.databinding.FraUserInfoGloryBindingImpl;
import com.torsafen.mobile.databinding.FragmentGlobalTravelAllRecordBindingImpl;
import com.torsafen.mobile.databinding.FragmentGlobalTravelBindingImpl;
import com.torsafen.mobile.databinding.FragmentGlobalTravelRecordBindingImpl;
import com.torsafen.mobile.databinding.FragmentGlobalTravelRecordMainBindingImpl;
import com.torsafen.mobile.databinding.FragmentGlobalTravelRuleBindingImpl;
import com.torsafen.mobile.databinding.FragmentGlobalTravelTodayRankingBindingImpl;
import com.torsafen.mobile.databinding.IncludeGlobalTravelResultBindingImpl;
import com.torsafen.mobile.databinding.ItemDbHomeTabBindingImpl;
import com.torsafen.mobile.databinding.ItemFindBindingImpl;
import com.torsafen.mobile.databinding.ItemFriendItemBindingImpl;
import com.torsafen.mobile.databinding.PopSquareTopicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, whose five abstract methods are overridden
 * below; the two public internalGetViewDataBinding methods are called only from getDataBinder
 * within this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1 and run without gaps to 53, in the sorted order of the
   * layout names. 0 is left free because SparseIntArray.get returns 0 for a key it does not hold,
   * so 0 means the layout is not one of these. Adding a layout means adding a constant here, an
   * entry in both lookup tables, and a case in the switch method that covers its block of 50.
   */
  private static final int LAYOUT_ACTBASE = 1;

  private static final int LAYOUT_ACTGOOGLEPAY = 2;

  private static final int LAYOUT_ACTSCAN = 3;

  private static final int LAYOUT_ACTSQUARE = 4;

  private static final int LAYOUT_ACTUSERPHOTOGALLERY = 5;

  private static final int LAYOUT_ACTIVITYBINDERPHONE = 6;

  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 7;

  private static final int LAYOUT_ACTIVITYRESETNEWPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYROOMBLACKLIST = 9;

  private static final int LAYOUT_ACTIVITYVERIFYPHONE = 10;

  private static final int LAYOUT_DIAUSERINFO = 11;

  private static final int LAYOUT_DIALOGGUILDINTRODUCE = 12;

  private static final int LAYOUT_DIALOGROOMASSISTANCE = 13;

  private static final int LAYOUT_DIALOGROOMTRAVEL = 14;

  private static final int LAYOUT_DIALOGROOMTRAVELDOUBT = 15;

  private static final int LAYOUT_DIALOGROOMTRAVELMORE = 16;

  private static final int LAYOUT_DIALOGROOMTRAVELPRIZEMAIN = 17;

  private static final int LAYOUT_DIALOGROOMTRAVELRECORD = 18;

  private static final int LAYOUT_FRABASE = 19;

  private static final int LAYOUT_FRADYNAMICITEM = 20;

  private static final int LAYOUT_FRADYNAMICPOST = 21;

  private static final int LAYOUT_FRAFRIENDITEM = 22;

  private static final int LAYOUT_FRAFRIENDSMAIN = 23;

  private static final int LAYOUT_FRAGIFTNORMAL = 24;

  private static final int LAYOUT_FRAGLORYITEM = 25;

  private static final int LAYOUT_FRAHOMEMAINITEM = 26;

  private static final int LAYOUT_FRAHOMEMESSAGE = 27;

  private static final int LAYOUT_FRAHOTTOPIC = 28;

  private static final int LAYOUT_FRAITEMASSISTTRAVEL = 29;

  private static final int LAYOUT_FRAITEMROOMTRAVELPRIZE = 30;

  private static final int LAYOUT_FRAITEMROOMTRAVELRECORD = 31;

  private static final int LAYOUT_FRAMAIN = 32;

  private static final int LAYOUT_FRAMESSAGEMAIN = 33;

  private static final int LAYOUT_FRAMUSICLIST = 34;

  private static final int LAYOUT_FRAMUSICLISTITEM = 35;

  private static final int LAYOUT_FRAMUSICPLAYERVIEW = 36;

  private static final int LAYOUT_FRAPRIVATECHATMAIN = 37;

  private static final int LAYOUT_FRAROOMCHATMAIN = 38;

  private static final int LAYOUT_FRASQUARE = 39;

  private static final int LAYOUT_FRASTARLUCKY = 40;

  private static final int LAYOUT_FRAUSERDETAIL = 41;

  private static final int LAYOUT_FRAUSERINFOGLORY = 42;

  private static final int LAYOUT_FRAGMENTGLOBALTRAVEL = 43;

  private static final int LAYOUT_FRAGMENTGLOBALTRAVELALLRECORD = 44;

  private static final int LAYOUT_FRAGMENTGLOBALTRAVELRECORD = 45;

  private static final int LAYOUT_FRAGMENTGLOBALTRAVELRECORDMAIN = 46;

  private static final int LAYOUT_FRAGMENTGLOBALTRAVELRULE = 47;

  private static final int LAYOUT_FRAGMENTGLOBALTRAVELTODAYRANKING = 48;

  private static final int LAYOUT_INCLUDEGLOBALTRAVELRESULT = 49;

  /**
   * LAYOUT_ITEMDBHOMETAB is 50, the last number handled by internalGetViewDataBinding0. Every
   * number above it, starting with LAYOUT_ITEMFIND at 51, belongs to internalGetViewDataBinding1,
   * because (50 - 1) / 50 is 0 while (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_ITEMDBHOMETAB = 50;

  private static final int LAYOUT_ITEMFIND = 51;

  private static final int LAYOUT_ITEMFRIENDITEM = 52;

  /**
   * LAYOUT_POPSQUARETOPIC at 53 is the highest number, and it equals the entry count of both
   * lookup tables below.
   */
  private static final int LAYOUT_POPSQUARETOPIC = 53;

  /**
   * Keyed by the real R.layout resource id and holding the internal number. The initial capacity
   * of 53 matches the 53 puts below, so the array need not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each put pairs a resource id with its internal number. A layout missing here makes
    // getDataBinder return null even if a case for it exists, because the lookup yields 0 and the
    // greater-than-zero check fails.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.act_base, LAYOUT_ACTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.act_google_pay, LAYOUT_ACTGOOGLEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.act_scan, LAYOUT_ACTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.act_square, LAYOUT_ACTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.act_user_photo_gallery, LAYOUT_ACTUSERPHOTOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.activity_binder_phone, LAYOUT_ACTIVITYBINDERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.activity_common_web_view, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.activity_reset_new_password, LAYOUT_ACTIVITYRESETNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.activity_room_black_list, LAYOUT_ACTIVITYROOMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.activity_verify_phone, LAYOUT_ACTIVITYVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.dia_user_info, LAYOUT_DIAUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.dialog_guild_introduce, LAYOUT_DIALOGGUILDINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.dialog_room_assistance, LAYOUT_DIALOGROOMASSISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.dialog_room_travel, LAYOUT_DIALOGROOMTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.dialog_room_travel_doubt, LAYOUT_DIALOGROOMTRAVELDOUBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.dialog_room_travel_more, LAYOUT_DIALOGROOMTRAVELMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.dialog_room_travel_prize_main, LAYOUT_DIALOGROOMTRAVELPRIZEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.dialog_room_travel_record, LAYOUT_DIALOGROOMTRAVELRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_base, LAYOUT_FRABASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_dynamic_item, LAYOUT_FRADYNAMICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_dynamic_post, LAYOUT_FRADYNAMICPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_friend_item, LAYOUT_FRAFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_friends_main, LAYOUT_FRAFRIENDSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_gift_normal, LAYOUT_FRAGIFTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_glory_item, LAYOUT_FRAGLORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_home_main_item, LAYOUT_FRAHOMEMAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_home_message, LAYOUT_FRAHOMEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_hot_topic, LAYOUT_FRAHOTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_item_assist_travel, LAYOUT_FRAITEMASSISTTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_item_room_travel_prize, LAYOUT_FRAITEMROOMTRAVELPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_item_room_travel_record, LAYOUT_FRAITEMROOMTRAVELRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_main, LAYOUT_FRAMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_message_main, LAYOUT_FRAMESSAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_music_list, LAYOUT_FRAMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_music_list_item, LAYOUT_FRAMUSICLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_music_player_view, LAYOUT_FRAMUSICPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_private_chat_main, LAYOUT_FRAPRIVATECHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_room_chat_main, LAYOUT_FRAROOMCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_square, LAYOUT_FRASQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_star_lucky, LAYOUT_FRASTARLUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_user_detail, LAYOUT_FRAUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fra_user_info_glory, LAYOUT_FRAUSERINFOGLORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fragment_global_travel, LAYOUT_FRAGMENTGLOBALTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fragment_global_travel_all_record, LAYOUT_FRAGMENTGLOBALTRAVELALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fragment_global_travel_record, LAYOUT_FRAGMENTGLOBALTRAVELRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fragment_global_travel_record_main, LAYOUT_FRAGMENTGLOBALTRAVELRECORDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fragment_global_travel_rule, LAYOUT_FRAGMENTGLOBALTRAVELRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.fragment_global_travel_today_ranking, LAYOUT_FRAGMENTGLOBALTRAVELTODAYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.include_global_travel_result, LAYOUT_INCLUDEGLOBALTRAVELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.item_db_home_tab, LAYOUT_ITEMDBHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.item_find, LAYOUT_ITEMFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.item_friend_item, LAYOUT_ITEMFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torsafen.mobile.R.layout.pop_square_topic, LAYOUT_POPSQUARETOPIC);
  }

  /**
   * Builds the binding for internal numbers 1 through 50. Each case accepts only the exact tag
   * string expected on the layout's root, the layout name wrapped as "layout/<name>_0". Any other
   * tag throws IllegalArgumentException quoting the tag received, so a view from a different
   * layout fails loudly instead of being bound to the wrong fields. The literal is the receiver of
   * equals, so a non-String tag simply fails the comparison and takes the throw path.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTBASE: {
        // For example, a root tagged "layout/act_base_0" yields an ActBaseBindingImpl built from
        // the given component and view; a root carrying any other tag value, such as a String the
        // app set itself, reaches the throw below.
        if ("layout/act_base_0".equals(tag)) {
          return new ActBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTGOOGLEPAY: {
        if ("layout/act_google_pay_0".equals(tag)) {
          return new ActGooglePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_google_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSCAN: {
        if ("layout/act_scan_0".equals(tag)) {
          return new ActScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSQUARE: {
        if ("layout/act_square_0".equals(tag)) {
          return new ActSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_square is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUSERPHOTOGALLERY: {
        if ("layout/act_user_photo_gallery_0".equals(tag)) {
          return new ActUserPhotoGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_user_photo_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDERPHONE: {
        if ("layout/activity_binder_phone_0".equals(tag)) {
          return new ActivityBinderPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binder_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
        if ("layout/activity_common_web_view_0".equals(tag)) {
          return new ActivityCommonWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETNEWPASSWORD: {
        if ("layout/activity_reset_new_password_0".equals(tag)) {
          return new ActivityResetNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMBLACKLIST: {
        if ("layout/activity_room_black_list_0".equals(tag)) {
          return new ActivityRoomBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPHONE: {
        if ("layout/activity_verify_phone_0".equals(tag)) {
          return new ActivityVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
      }
      // The dia_ and dialog_ layouts differ only in prefix; since matching is exact, each has its
      // own tag string and binding class.
      case  LAYOUT_DIAUSERINFO: {
        if ("layout/dia_user_info_0".equals(tag)) {
          return new DiaUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dia_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGUILDINTRODUCE: {
        if ("layout/dialog_guild_introduce_0".equals(tag)) {
          return new DialogGuildIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guild_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMASSISTANCE: {
        if ("layout/dialog_room_assistance_0".equals(tag)) {
          return new DialogRoomAssistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_assistance is invalid. Received: " + tag);
      }
      // The four dialog_room_travel layouts each need their own case because the tag check is an
      // exact string match: "layout/dialog_room_travel_0" does not accept a view tagged
      // "layout/dialog_room_travel_more_0", and that view would throw here.
      case  LAYOUT_DIALOGROOMTRAVEL: {
        if ("layout/dialog_room_travel_0".equals(tag)) {
          return new DialogRoomTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMTRAVELDOUBT: {
        if ("layout/dialog_room_travel_doubt_0".equals(tag)) {
          return new DialogRoomTravelDoubtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_travel_doubt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMTRAVELMORE: {
        if ("layout/dialog_room_travel_more_0".equals(tag)) {
          return new DialogRoomTravelMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_travel_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMTRAVELPRIZEMAIN: {
        if ("layout/dialog_room_travel_prize_main_0".equals(tag)) {
          return new DialogRoomTravelPrizeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_travel_prize_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMTRAVELRECORD: {
        if ("layout/dialog_room_travel_record_0".equals(tag)) {
          return new DialogRoomTravelRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_travel_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRABASE: {
        if ("layout/fra_base_0".equals(tag)) {
          return new FraBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRADYNAMICITEM: {
        if ("layout/fra_dynamic_item_0".equals(tag)) {
          return new FraDynamicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_dynamic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRADYNAMICPOST: {
        if ("layout/fra_dynamic_post_0".equals(tag)) {
          return new FraDynamicPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_dynamic_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAFRIENDITEM: {
        if ("layout/fra_friend_item_0".equals(tag)) {
          return new FraFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_friend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAFRIENDSMAIN: {
        if ("layout/fra_friends_main_0".equals(tag)) {
          return new FraFriendsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_friends_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGIFTNORMAL: {
        if ("layout/fra_gift_normal_0".equals(tag)) {
          return new FraGiftNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_gift_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGLORYITEM: {
        if ("layout/fra_glory_item_0".equals(tag)) {
          return new FraGloryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_glory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAHOMEMAINITEM: {
        if ("layout/fra_home_main_item_0".equals(tag)) {
          return new FraHomeMainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_home_main_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAHOMEMESSAGE: {
        if ("layout/fra_home_message_0".equals(tag)) {
          return new FraHomeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_home_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAHOTTOPIC: {
        if ("layout/fra_hot_topic_0".equals(tag)) {
          return new FraHotTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_hot_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAITEMASSISTTRAVEL: {
        if ("layout/fra_item_assist_travel_0".equals(tag)) {
          return new FraItemAssistTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_item_assist_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAITEMROOMTRAVELPRIZE: {
        if ("layout/fra_item_room_travel_prize_0".equals(tag)) {
          return new FraItemRoomTravelPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_item_room_travel_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAITEMROOMTRAVELRECORD: {
        if ("layout/fra_item_room_travel_record_0".equals(tag)) {
          return new FraItemRoomTravelRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_item_room_travel_record is invalid. Received: " + tag);
      }
      // Cases appear in ascending internal number, but the switch does not depend on that order.
      // What matters is that each case label equals the constant whose lookup entry points to this
      // layout.
      case  LAYOUT_FRAMAIN: {
        if ("layout/fra_main_0".equals(tag)) {
          return new FraMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMESSAGEMAIN: {
        if ("layout/fra_message_main_0".equals(tag)) {
          return new FraMessageMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_message_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMUSICLIST: {
        if ("layout/fra_music_list_0".equals(tag)) {
          return new FraMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_music_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMUSICLISTITEM: {
        if ("layout/fra_music_list_item_0".equals(tag)) {
          return new FraMusicListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_music_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMUSICPLAYERVIEW: {
        if ("layout/fra_music_player_view_0".equals(tag)) {
          return new FraMusicPlayerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_music_player_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAPRIVATECHATMAIN: {
        if ("layout/fra_private_chat_main_0".equals(tag)) {
          return new FraPrivateChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_private_chat_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAROOMCHATMAIN: {
        if ("layout/fra_room_chat_main_0".equals(tag)) {
          return new FraRoomChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_room_chat_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASQUARE: {
        if ("layout/fra_square_0".equals(tag)) {
          return new FraSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_square is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASTARLUCKY: {
        if ("layout/fra_star_lucky_0".equals(tag)) {
          return new FraStarLuckyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_star_lucky is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAUSERDETAIL: {
        if ("layout/fra_user_detail_0".equals(tag)) {
          return new FraUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAUSERINFOGLORY: {
        if ("layout/fra_user_info_glory_0".equals(tag)) {
          return new FraUserInfoGloryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_user_info_glory is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGLOBALTRAVEL: {
        if ("layout/fragment_global_travel_0".equals(tag)) {
          return new FragmentGlobalTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_global_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGLOBALTRAVELALLRECORD: {
        if ("layout/fragment_global_travel_all_record_0".equals(tag)) {
          return new FragmentGlobalTravelAllRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_global_travel_all_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGLOBALTRAVELRECORD: {
        if ("layout/fragment_global_travel_record_0".equals(tag)) {
          return new FragmentGlobalTravelRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_global_travel_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGLOBALTRAVELRECORDMAIN: {
        if ("layout/fragment_global_travel_record_main_0".equals(tag)) {
          return new FragmentGlobalTravelRecordMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_global_travel_record_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGLOBALTRAVELRULE: {
        if ("layout/fragment_global_travel_rule_0".equals(tag)) {
          return new FragmentGlobalTravelRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_global_travel_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGLOBALTRAVELTODAYRANKING: {
        if ("layout/fragment_global_travel_today_ranking_0".equals(tag)) {
          return new FragmentGlobalTravelTodayRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_global_travel_today_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEGLOBALTRAVELRESULT: {
        if ("layout/include_global_travel_result_0".equals(tag)) {
          return new IncludeGlobalTravelResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_global_travel_result is invalid. Received: " + tag);
      }
      // The last case of this method, LAYOUT_ITEMDBHOMETAB at 50, the top of the first block.
      case  LAYOUT_ITEMDBHOMETAB: {
        if ("layout/item_db_home_tab_0".equals(tag)) {
          return new ItemDbHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_db_home_tab is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, which getDataBinder's grouping rules out for
    // numbers 1 to 50. A direct caller passing 0 or a number of 51 or more gets null here.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 53, the three layouts past the first block of
   * 50. It uses the same exact-tag check and the same exception as internalGetViewDataBinding0.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMFIND: {
        if ("layout/item_find_0".equals(tag)) {
          return new ItemFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDITEM: {
        if ("layout/item_friend_item_0".equals(tag)) {
          return new ItemFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSQUARETOPIC: {
        if ("layout/pop_square_topic_0".equals(tag)) {
          return new PopSquareTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_square_topic is invalid. Received: " + tag);
      }
    }
    // Null for any number outside 51 to 53, such as a direct call with a first-block number.
    return null;
  }

  /**
   * Entry point for a single-root layout. It converts layoutId, a real R.layout id, to the
   * internal number, requires the root view to carry a tag, and delegates to the switch method for
   * that number's block. Layouts not in the table yield null, which a caller can read as not
   * handled here; a known layout whose view has no tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any resource id not put in the static
    // block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of unrelated layouts never reach the
      // null-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout throws rather than returning null, so a null result
        // keeps meaning only that the layout is not in this mapper.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal number 51 (item_find) gives (51 - 1) / 50 = 1 and goes to
      // internalGetViewDataBinding1, while 50 (item_db_home_tab) gives 49 / 50 = 0 and stays with
      // internalGetViewDataBinding0. Since the table holds only numbers 1 to 53, the index here is
      // 0 or 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for layouts absent from the lookup, and for a methodIndex other than 0 or 1, which the
    // current numbering cannot produce.
    return null;
  }

  /**
   * Counterpart taking several root views. It returns null for a null or empty array, maps the
   * layout the same way, and throws when the first view of a known layout has no tag. Past that
   * check it returns null for every layout, since neither switch method is called on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the R.layout id it belongs to, backed by
   * InnerLayoutIdLookup. A null tag and a tag with no entry both produce 0, which Android never
   * assigns as a resource id, so callers can treat 0 as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The next line tests for that before unboxing,
    // since unboxing a null Integer would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 11 come back as
    // null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one builds on: the data binding library's base-adapters
   * mapper and the mappers of the two other packages named below. Layouts and property ids defined
   * in those modules can then be resolved alongside the ones here. A new list is built on each
   * call, and its capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fourmob.datetimepicker.DataBinderMapperImpl());
    result.add(new com.torsafen.lib.frame.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps the small integer ids of bindable properties to their names for convertBrIdToString. Ids
   * run from 0 to 11 without gaps, and the names are in sorted order.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 maps to "_all"; an id that is not put here resolves to null in convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "act");
      sKeys.put(2, "certName");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "dia");
      sKeys.put(5, "fra");
      sKeys.put(6, "item");
      sKeys.put(7, "itemClick");
      sKeys.put(8, "itemLongClick");
      sKeys.put(9, "onLongClickListener");
      sKeys.put(10, "position");
      sKeys.put(11, "selectIndex");
    }
  }

  /**
   * Keys are the exact tag strings checked in the switch methods, and values are the R.layout ids.
   * Each key must match the literal in its case exactly; otherwise getLayoutId would map a tag
   * that getDataBinder then rejects, or the reverse. The capacity of 53 is only a sizing hint: a
   * HashMap resizes once its load factor is reached, so it grows once while these 53 entries go
   * in.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // For example, getLayoutId("layout/act_base_0") returns R.layout.act_base. Passing that id
      // to getDataBinder leads back through INTERNAL_LAYOUT_ID_LOOKUP to internal number 1 and the
      // act_base case, which accepts the same string.
      sKeys.put("layout/act_base_0", com.torsafen.mobile.R.layout.act_base);
      sKeys.put("layout/act_google_pay_0", com.torsafen.mobile.R.layout.act_google_pay);
      sKeys.put("layout/act_scan_0", com.torsafen.mobile.R.layout.act_scan);
      sKeys.put("layout/act_square_0", com.torsafen.mobile.R.layout.act_square);
      sKeys.put("layout/act_user_photo_gallery_0", com.torsafen.mobile.R.layout.act_user_photo_gallery);
      sKeys.put("layout/activity_binder_phone_0", com.torsafen.mobile.R.layout.activity_binder_phone);
      sKeys.put("layout/activity_common_web_view_0", com.torsafen.mobile.R.layout.activity_common_web_view);
      sKeys.put("layout/activity_reset_new_password_0", com.torsafen.mobile.R.layout.activity_reset_new_password);
      sKeys.put("layout/activity_room_black_list_0", com.torsafen.mobile.R.layout.activity_room_black_list);
      sKeys.put("layout/activity_verify_phone_0", com.torsafen.mobile.R.layout.activity_verify_phone);
      sKeys.put("layout/dia_user_info_0", com.torsafen.mobile.R.layout.dia_user_info);
      sKeys.put("layout/dialog_guild_introduce_0", com.torsafen.mobile.R.layout.dialog_guild_introduce);
      sKeys.put("layout/dialog_room_assistance_0", com.torsafen.mobile.R.layout.dialog_room_assistance);
      sKeys.put("layout/dialog_room_travel_0", com.torsafen.mobile.R.layout.dialog_room_travel);
      sKeys.put("layout/dialog_room_travel_doubt_0", com.torsafen.mobile.R.layout.dialog_room_travel_doubt);
      sKeys.put("layout/dialog_room_travel_more_0", com.torsafen.mobile.R.layout.dialog_room_travel_more);
      sKeys.put("layout/dialog_room_travel_prize_main_0", com.torsafen.mobile.R.layout.dialog_room_travel_prize_main);
      sKeys.put("layout/dialog_room_travel_record_0", com.torsafen.mobile.R.layout.dialog_room_travel_record);
      sKeys.put("layout/fra_base_0", com.torsafen.mobile.R.layout.fra_base);
      sKeys.put("layout/fra_dynamic_item_0", com.torsafen.mobile.R.layout.fra_dynamic_item);
      sKeys.put("layout/fra_dynamic_post_0", com.torsafen.mobile.R.layout.fra_dynamic_post);
      sKeys.put("layout/fra_friend_item_0", com.torsafen.mobile.R.layout.fra_friend_item);
      sKeys.put("layout/fra_friends_main_0", com.torsafen.mobile.R.layout.fra_friends_main);
      sKeys.put("layout/fra_gift_normal_0", com.torsafen.mobile.R.layout.fra_gift_normal);
      sKeys.put("layout/fra_glory_item_0", com.torsafen.mobile.R.layout.fra_glory_item);
      sKeys.put("layout/fra_home_main_item_0", com.torsafen.mobile.R.layout.fra_home_main_item);
      sKeys.put("layout/fra_home_message_0", com.torsafen.mobile.R.layout.fra_home_message);
      sKeys.put("layout/fra_hot_topic_0", com.torsafen.mobile.R.layout.fra_hot_topic);
      sKeys.put("layout/fra_item_assist_travel_0", com.torsafen.mobile.R.layout.fra_item_assist_travel);
      sKeys.put("layout/fra_item_room_travel_prize_0", com.torsafen.mobile.R.layout.fra_item_room_travel_prize);
      sKeys.put("layout/fra_item_room_travel_record_0", com.torsafen.mobile.R.layout.fra_item_room_travel_record);
      sKeys.put("layout/fra_main_0", com.torsafen.mobile.R.layout.fra_main);
      sKeys.put("layout/fra_message_main_0", com.torsafen.mobile.R.layout.fra_message_main);
      sKeys.put("layout/fra_music_list_0", com.torsafen.mobile.R.layout.fra_music_list);
      sKeys.put("layout/fra_music_list_item_0", com.torsafen.mobile.R.layout.fra_music_list_item);
      sKeys.put("layout/fra_music_player_view_0", com.torsafen.mobile.R.layout.fra_music_player_view);
      sKeys.put("layout/fra_private_chat_main_0", com.torsafen.mobile.R.layout.fra_private_chat_main);
      sKeys.put("layout/fra_room_chat_main_0", com.torsafen.mobile.R.layout.fra_room_chat_main);
      sKeys.put("layout/fra_square_0", com.torsafen.mobile.R.layout.fra_square);
      sKeys.put("layout/fra_star_lucky_0", com.torsafen.mobile.R.layout.fra_star_lucky);
      sKeys.put("layout/fra_user_detail_0", com.torsafen.mobile.R.layout.fra_user_detail);
      sKeys.put("layout/fra_user_info_glory_0", com.torsafen.mobile.R.layout.fra_user_info_glory);
      sKeys.put("layout/fragment_global_travel_0", com.torsafen.mobile.R.layout.fragment_global_travel);
      sKeys.put("layout/fragment_global_travel_all_record_0", com.torsafen.mobile.R.layout.fragment_global_travel_all_record);
      sKeys.put("layout/fragment_global_travel_record_0", com.torsafen.mobile.R.layout.fragment_global_travel_record);
      sKeys.put("layout/fragment_global_travel_record_main_0", com.torsafen.mobile.R.layout.fragment_global_travel_record_main);
      sKeys.put("layout/fragment_global_travel_rule_0", com.torsafen.mobile.R.layout.fragment_global_travel_rule);
      sKeys.put("layout/fragment_global_travel_today_ranking_0", com.torsafen.mobile.R.layout.fragment_global_travel_today_ranking);
      sKeys.put("layout/include_global_travel_result_0", com.torsafen.mobile.R.layout.include_global_travel_result);
      sKeys.put("layout/item_db_home_tab_0", com.torsafen.mobile.R.layout.item_db_home_tab);
      sKeys.put("layout/item_find_0", com.torsafen.mobile.R.layout.item_find);
      sKeys.put("layout/item_friend_item_0", com.torsafen.mobile.R.layout.item_friend_item);
      // pop_square_topic is the 53rd and last entry, matching LAYOUT_POPSQUARETOPIC and the final
      // case of internalGetViewDataBinding1.
      sKeys.put("layout/pop_square_topic_0", com.torsafen.mobile.R.layout.pop_square_topic);
    }
  }
}
