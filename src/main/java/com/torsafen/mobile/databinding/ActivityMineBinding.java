/*
 * Maps one inflated layout onto typed fields: a ConstraintLayout root plus each required child
 * view, from images and counters to a RecyclerView and custom label views. The path runs inflate,
 * then bind, then the constructor. inflate builds the view tree from a fixed layout id. bind finds
 * every child by its resource id in a fixed order, and only when all are present does it call the
 * constructor with them. If any lookup fails, bind stops at that view and throws with its resource
 * name, so a half-filled binding is never built, and once built the fields are final.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.torsafen.core.R;
import com.torsafen.framework.view.VipColorTextView;
import com.torsafen.mobile.view.IDLevelView;
import com.torsafen.mobile.view.UserLabelView;
import com.torsafen.mobile.view.widget.HeadWearImageView;

public final class ActivityMineBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the ancestor under which every other
   * field was looked up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCountry;

  @NonNull
  public final AppCompatImageView imgDress;

  @NonNull
  public final AppCompatImageView imgGender;

  @NonNull
  public final AppCompatImageView imgLevel;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatImageView imgShop;

  @NonNull
  public final AppCompatImageView imgVip;

  @NonNull
  public final AppCompatImageView imgVipBanner;

  @NonNull
  public final AppCompatImageView imgVipNum;

  @NonNull
  public final AppCompatImageView imgWallet;

  @NonNull
  public final HeadWearImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llVap;

  @NonNull
  public final RecyclerView recyclerViewSetting;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvDress;

  /**
   * Label and count views come in pairs (tvFans/tvFansNumber, tvFollowing/tvFollowingNumber,
   * tvFriends/tvFriendsNumber), each with a View field of the same stem further down; every one is
   * its own field and its own required lookup in bind.
   */
  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final AppCompatTextView tvFansNumber;

  @NonNull
  public final AppCompatTextView tvFollowing;

  @NonNull
  public final AppCompatTextView tvFollowingNumber;

  @NonNull
  public final AppCompatTextView tvFriends;

  @NonNull
  public final AppCompatTextView tvFriendsNumber;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final VipColorTextView tvNick;

  @NonNull
  public final AppCompatTextView tvShop;

  @NonNull
  public final AppCompatTextView tvVipTips;

  @NonNull
  public final AppCompatTextView tvWallet;

  @NonNull
  public final UserLabelView userCerTagView;

  @NonNull
  public final UserLabelView userLabelView;

  @NonNull
  public final View viewAvatar;

  @NonNull
  public final View viewBgTop;

  @NonNull
  public final View viewFans;

  @NonNull
  public final View viewFollowing;

  @NonNull
  public final View viewFriends;

  @NonNull
  public final IDLevelView viewId;

  @NonNull
  public final View viewItemBg;

  /**
   * Stores each view as given with no checks of its own; bind is the path that proves every
   * argument is non-null and found under rootView, so calling this directly skips those checks.
   */
  public ActivityMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Barrier barrier,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgCountry,
      @NonNull AppCompatImageView imgDress, @NonNull AppCompatImageView imgGender,
      @NonNull AppCompatImageView imgLevel, @NonNull AppCompatImageView imgMore,
      @NonNull AppCompatImageView imgShop, @NonNull AppCompatImageView imgVip,
      @NonNull AppCompatImageView imgVipBanner, @NonNull AppCompatImageView imgVipNum,
      @NonNull AppCompatImageView imgWallet, @NonNull HeadWearImageView ivAvatar,
      @NonNull LinearLayoutCompat llVap, @NonNull RecyclerView recyclerViewSetting,
      @NonNull Space space, @NonNull AppCompatTextView tvCopy, @NonNull AppCompatTextView tvDress,
      @NonNull AppCompatTextView tvFans, @NonNull AppCompatTextView tvFansNumber,
      @NonNull AppCompatTextView tvFollowing, @NonNull AppCompatTextView tvFollowingNumber,
      @NonNull AppCompatTextView tvFriends, @NonNull AppCompatTextView tvFriendsNumber,
      @NonNull AppCompatTextView tvLevel, @NonNull VipColorTextView tvNick,
      @NonNull AppCompatTextView tvShop, @NonNull AppCompatTextView tvVipTips,
      @NonNull AppCompatTextView tvWallet, @NonNull UserLabelView userCerTagView,
      @NonNull UserLabelView userLabelView, @NonNull View viewAvatar, @NonNull View viewBgTop,
      @NonNull View viewFans, @NonNull View viewFollowing, @NonNull View viewFriends,
      @NonNull IDLevelView viewId, @NonNull View viewItemBg) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.barrier = barrier;
    this.imgBack = imgBack;
    this.imgCountry = imgCountry;
    this.imgDress = imgDress;
    this.imgGender = imgGender;
    this.imgLevel = imgLevel;
    this.imgMore = imgMore;
    this.imgShop = imgShop;
    this.imgVip = imgVip;
    this.imgVipBanner = imgVipBanner;
    this.imgVipNum = imgVipNum;
    this.imgWallet = imgWallet;
    this.ivAvatar = ivAvatar;
    this.llVap = llVap;
    this.recyclerViewSetting = recyclerViewSetting;
    this.space = space;
    this.tvCopy = tvCopy;
    this.tvDress = tvDress;
    this.tvFans = tvFans;
    this.tvFansNumber = tvFansNumber;
    this.tvFollowing = tvFollowing;
    this.tvFollowingNumber = tvFollowingNumber;
    this.tvFriends = tvFriends;
    this.tvFriendsNumber = tvFriendsNumber;
    this.tvLevel = tvLevel;
    this.tvNick = tvNick;
    this.tvShop = tvShop;
    this.tvVipTips = tvVipTips;
    this.tvWallet = tvWallet;
    this.userCerTagView = userCerTagView;
    this.userLabelView = userLabelView;
    this.viewAvatar = viewAvatar;
    this.viewBgTop = viewBgTop;
    this.viewFans = viewFans;
    this.viewFollowing = viewFollowing;
    this.viewFriends = viewFriends;
    this.viewId = viewId;
    this.viewItemBg = viewItemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root the binding was built from, the same view that was inflated or passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are taken from a container and the returned
    // tree is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The numeric id is the layout resource inflated here. attachToRoot is always false even when
    // attaching is requested: the parent still supplies layout params for the root, attaching is
    // done by hand below, and the view returned is the new root itself rather than the parent.
    View root = inflater.inflate(2131492938, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; a null parent then ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Looks up each child under rootView in the same order as the constructor's parameters and
   * builds the binding only if every lookup returns a view. ViewBindings.findChildViewById
   * searches the children of rootView, so rootView itself is never matched by id.
   */
  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labeled block, skipping the return inside it; falling
    // out of the block is the only route to the throw below, and id then holds the id of the first
    // missing view.
    missingId: {
      // Lookups run top to bottom, so when several views are absent only the earliest is named;
      // with both img_back and tv_nick missing, the message names img_back.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_country;
      AppCompatImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.img_dress;
      AppCompatImageView imgDress = ViewBindings.findChildViewById(rootView, id);
      if (imgDress == null) {
        break missingId;
      }

      id = R.id.img_gender;
      AppCompatImageView imgGender = ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.img_level;
      AppCompatImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.img_more;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_shop;
      AppCompatImageView imgShop = ViewBindings.findChildViewById(rootView, id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.img_vip;
      AppCompatImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.img_vip_banner;
      AppCompatImageView imgVipBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgVipBanner == null) {
        break missingId;
      }

      id = R.id.img_vip_num;
      AppCompatImageView imgVipNum = ViewBindings.findChildViewById(rootView, id);
      if (imgVipNum == null) {
        break missingId;
      }

      id = R.id.img_wallet;
      AppCompatImageView imgWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but of another class fails with ClassCastException rather than the
      // missing-view message.
      HeadWearImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_vap;
      LinearLayoutCompat llVap = ViewBindings.findChildViewById(rootView, id);
      if (llVap == null) {
        break missingId;
      }

      id = R.id.recycler_view_setting;
      RecyclerView recyclerViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSetting == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_dress;
      AppCompatTextView tvDress = ViewBindings.findChildViewById(rootView, id);
      if (tvDress == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      AppCompatTextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_number;
      AppCompatTextView tvFansNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_following;
      AppCompatTextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tv_following_number;
      AppCompatTextView tvFollowingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingNumber == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      AppCompatTextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_friends_number;
      AppCompatTextView tvFriendsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsNumber == null) {
        break missingId;
      }

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      VipColorTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      AppCompatTextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_vip_tips;
      AppCompatTextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      AppCompatTextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // These two ids are camel-case in the resources, and the field names match them as written.
      id = R.id.userCerTagView;
      UserLabelView userCerTagView = ViewBindings.findChildViewById(rootView, id);
      if (userCerTagView == null) {
        break missingId;
      }

      id = R.id.userLabelView;
      UserLabelView userLabelView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelView == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      View viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      id = R.id.view_bg_top;
      View viewBgTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTop == null) {
        break missingId;
      }

      id = R.id.view_fans;
      View viewFans = ViewBindings.findChildViewById(rootView, id);
      if (viewFans == null) {
        break missingId;
      }

      id = R.id.view_following;
      View viewFollowing = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowing == null) {
        break missingId;
      }

      id = R.id.view_friends;
      View viewFriends = ViewBindings.findChildViewById(rootView, id);
      if (viewFriends == null) {
        break missingId;
      }

      id = R.id.view_id;
      IDLevelView viewId = ViewBindings.findChildViewById(rootView, id);
      if (viewId == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means none of the earlier checks broke out.
      id = R.id.view_item_bg;
      View viewItemBg = ViewBindings.findChildViewById(rootView, id);
      if (viewItemBg == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all children were already found.
      return new ActivityMineBinding((ConstraintLayout) rootView, appbarLayout, barrier, imgBack,
          imgCountry, imgDress, imgGender, imgLevel, imgMore, imgShop, imgVip, imgVipBanner,
          imgVipNum, imgWallet, ivAvatar, llVap, recyclerViewSetting, space, tvCopy, tvDress,
          tvFans, tvFansNumber, tvFollowing, tvFollowingNumber, tvFriends, tvFriendsNumber, tvLevel,
          tvNick, tvShop, tvVipTips, tvWallet, userCerTagView, userLabelView, viewAvatar, viewBgTop,
          viewFans, viewFollowing, viewFriends, viewId, viewItemBg);
    }
    // getResourceName turns the saved int id into its full package:type/entry name for the
    // message; this line is reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of both inflate methods never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
