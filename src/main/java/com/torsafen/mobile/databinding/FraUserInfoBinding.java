/*
 * Holds typed references to the views of the user-info screen, whose root is a CoordinatorLayout.
 * inflate creates the layout detached, adds it to the parent if asked, and hands the root to bind.
 * bind looks up each required child by id in a fixed order and builds the holder only when every
 * lookup succeeds. If any view is absent, bind stops at the first missing one and throws a
 * NullPointerException naming its resource. A layout edit that removes or renames one of these ids
 * therefore fails at binding time rather than later on first use.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.framework.view.CustomViewPager;
import com.torsafen.framework.view.VipColorTextView;
import com.torsafen.mobile.view.DrawableCenterTextView;
import com.torsafen.mobile.view.IDLevelView;
import com.torsafen.mobile.view.UserLabelView;
import com.torsafen.mobile.view.widget.HeadWearImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

public final class FraUserInfoBinding implements ViewBinding {
  /**
   * This is what getRoot returns; it is the same object as coordinator, because bind passes the
   * root view for both fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final ConstraintLayout clFindRoom;

  /**
   * Not looked up by id: bind fills this field by casting the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final HeadWearImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgCopy;

  @NonNull
  public final AppCompatImageView imgCountry;

  @NonNull
  public final HeadWearImageView imgCpAvatar;

  @NonNull
  public final AppCompatImageView imgLiveProgress;

  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * Typed as DrawableCenterTextView despite the iv prefix; the field type, not the name, decides
   * which methods callers can use, and ivFollow is the same.
   */
  @NonNull
  public final DrawableCenterTextView ivChat;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCloseBlack;

  @NonNull
  public final DrawableCenterTextView ivFollow;

  /**
   * Also a text view rather than an image view, as is ivRoom.
   */
  @NonNull
  public final AppCompatTextView ivMore;

  @NonNull
  public final AppCompatImageView ivMoreOther;

  @NonNull
  public final AppCompatTextView ivRoom;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final UserLabelView labelLevel;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final ConstraintLayout operatorCl;

  @NonNull
  public final SVGAImageView svgaFullScreen;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout topLl;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvFansNum;

  @NonNull
  public final AppCompatTextView tvFollowNum;

  @NonNull
  public final VipColorTextView tvName;

  @NonNull
  public final UserLabelView userCerTagView;

  @NonNull
  public final UserLabelView userLabelView;

  @NonNull
  public final AnimView vapCp;

  /**
   * Typed as a plain View, so a view of any class under this id satisfies bind.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final IDLevelView viewId;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Only stores the references and checks nothing, so a caller other than bind must itself supply
   * non-null views that match the ids.
   */
  public FraUserInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RoundedImageView avatarIv, @NonNull ConstraintLayout clFindRoom,
      @NonNull CoordinatorLayout coordinator, @NonNull HeadWearImageView imgAvatar,
      @NonNull AppCompatImageView imgCopy, @NonNull AppCompatImageView imgCountry,
      @NonNull HeadWearImageView imgCpAvatar, @NonNull AppCompatImageView imgLiveProgress,
      @NonNull AppCompatImageView ivBg, @NonNull DrawableCenterTextView ivChat,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivCloseBlack,
      @NonNull DrawableCenterTextView ivFollow, @NonNull AppCompatTextView ivMore,
      @NonNull AppCompatImageView ivMoreOther, @NonNull AppCompatTextView ivRoom,
      @NonNull AppCompatImageView ivSex, @NonNull UserLabelView labelLevel,
      @NonNull ConstraintLayout layout1, @NonNull AppCompatTextView nameTv,
      @NonNull ConstraintLayout operatorCl, @NonNull SVGAImageView svgaFullScreen,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ConstraintLayout topLl,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tvFansNum, @NonNull AppCompatTextView tvFollowNum,
      @NonNull VipColorTextView tvName, @NonNull UserLabelView userCerTagView,
      @NonNull UserLabelView userLabelView, @NonNull AnimView vapCp, @NonNull View view3,
      @NonNull IDLevelView viewId, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avatarIv = avatarIv;
    this.clFindRoom = clFindRoom;
    this.coordinator = coordinator;
    this.imgAvatar = imgAvatar;
    this.imgCopy = imgCopy;
    this.imgCountry = imgCountry;
    this.imgCpAvatar = imgCpAvatar;
    this.imgLiveProgress = imgLiveProgress;
    this.ivBg = ivBg;
    this.ivChat = ivChat;
    this.ivClose = ivClose;
    this.ivCloseBlack = ivCloseBlack;
    this.ivFollow = ivFollow;
    this.ivMore = ivMore;
    this.ivMoreOther = ivMoreOther;
    this.ivRoom = ivRoom;
    this.ivSex = ivSex;
    this.labelLevel = labelLevel;
    this.layout1 = layout1;
    this.nameTv = nameTv;
    this.operatorCl = operatorCl;
    this.svgaFullScreen = svgaFullScreen;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.toolbarLayout = toolbarLayout;
    this.topLl = topLl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvName = tvName;
    this.userCerTagView = userCerTagView;
    this.userLabelView = userLabelView;
    this.vapCp = vapCp;
    this.view3 = view3;
    this.viewId = viewId;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root that bind received, which is the view that inflate created.
    return rootView;
  }

  @NonNull
  public static FraUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the returned root is the new view rather than parent.
    View root = inflater.inflate(2131493094, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent,
    // parent.addView throws a NullPointerException.
    if (attachToParent) {
      // Adding after inflation has the same effect as attaching during inflate, but root keeps
      // pointing at the inflated view.
      parent.addView(root);
    }
    // If a required id is missing, bind throws while the view stays added to parent.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout; any other type throws ClassCastException once the first
   * three lookups have succeeded.
   */
  @NonNull
  public static FraUserInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labelled block: a null lookup breaks out to the error path below it, and the success path
    // returns from inside the block.
    missingId: {
      // Each step sets id before searching; for example, if appbar is absent, id is still
      // R.id.appbar when the block exits, and the message uses that resource's name.
      id = R.id.appbar;
      // findChildViewById searches the children of rootView and their descendants for the id and
      // returns null when none matches.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      RoundedImageView avatarIv = ViewBindings.findChildViewById(rootView, R.id.avatar_iv);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.cl_find_room;
      ConstraintLayout clFindRoom = ViewBindings.findChildViewById(rootView, R.id.cl_find_room);
      if (clFindRoom == null) {
        break missingId;
      }

      // The root needs no lookup because it is the coordinator itself.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.imgAvatar;
      HeadWearImageView imgAvatar = ViewBindings.findChildViewById(rootView, R.id.imgAvatar);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_copy;
      AppCompatImageView imgCopy = ViewBindings.findChildViewById(rootView, R.id.img_copy);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_country;
      AppCompatImageView imgCountry = ViewBindings.findChildViewById(rootView, R.id.img_country);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.img_cp_avatar;
      HeadWearImageView imgCpAvatar = ViewBindings.findChildViewById(rootView, R.id.img_cp_avatar);
      if (imgCpAvatar == null) {
        break missingId;
      }

      id = R.id.img_live_progress;
      AppCompatImageView imgLiveProgress = ViewBindings.findChildViewById(rootView, R.id.img_live_progress);
      if (imgLiveProgress == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      DrawableCenterTextView ivChat = ViewBindings.findChildViewById(rootView, R.id.iv_chat);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_black;
      AppCompatImageView ivCloseBlack = ViewBindings.findChildViewById(rootView, R.id.iv_close_black);
      if (ivCloseBlack == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      DrawableCenterTextView ivFollow = ViewBindings.findChildViewById(rootView, R.id.iv_follow);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatTextView ivMore = ViewBindings.findChildViewById(rootView, R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_other;
      AppCompatImageView ivMoreOther = ViewBindings.findChildViewById(rootView, R.id.iv_more_other);
      if (ivMoreOther == null) {
        break missingId;
      }

      id = R.id.iv_room;
      AppCompatTextView ivRoom = ViewBindings.findChildViewById(rootView, R.id.iv_room);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, R.id.iv_sex);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.label_level;
      UserLabelView labelLevel = ViewBindings.findChildViewById(rootView, R.id.label_level);
      if (labelLevel == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, R.id.layout1);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.operator_cl;
      ConstraintLayout operatorCl = ViewBindings.findChildViewById(rootView, R.id.operator_cl);
      if (operatorCl == null) {
        break missingId;
      }

      // The lookup matches on id alone; if a view of another class carries this id, the typed
      // assignment throws ClassCastException instead of taking the missing-view path.
      id = R.id.svgaFullScreen;
      SVGAImageView svgaFullScreen = ViewBindings.findChildViewById(rootView, R.id.svgaFullScreen);
      if (svgaFullScreen == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_ll;
      ConstraintLayout topLl = ViewBindings.findChildViewById(rootView, R.id.top_ll);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      AppCompatTextView tvFansNum = ViewBindings.findChildViewById(rootView, R.id.tv_fans_num);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      AppCompatTextView tvFollowNum = ViewBindings.findChildViewById(rootView, R.id.tv_follow_num);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      VipColorTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_cer_tag_view;
      UserLabelView userCerTagView = ViewBindings.findChildViewById(rootView, R.id.user_cer_tag_view);
      if (userCerTagView == null) {
        break missingId;
      }

      id = R.id.user_label_view;
      UserLabelView userLabelView = ViewBindings.findChildViewById(rootView, R.id.user_label_view);
      if (userLabelView == null) {
        break missingId;
      }

      id = R.id.vap_cp;
      AnimView vapCp = ViewBindings.findChildViewById(rootView, R.id.vap_cp);
      if (vapCp == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_id;
      IDLevelView viewId = ViewBindings.findChildViewById(rootView, R.id.view_id);
      if (viewId == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means every required view was found.
      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as coordinator, so both fields refer to the same
      // view.
      return new FraUserInfoBinding((CoordinatorLayout) rootView, appbar, avatarIv, clFindRoom,
          coordinator, imgAvatar, imgCopy, imgCountry, imgCpAvatar, imgLiveProgress, ivBg, ivChat,
          ivClose, ivCloseBlack, ivFollow, ivMore, ivMoreOther, ivRoom, ivSex, labelLevel, layout1,
          nameTv, operatorCl, svgaFullScreen, tabLayout, toolBar, toolbarLayout, topLl, tv1, tv2,
          tvFansNum, tvFollowNum, tvName, userCerTagView, userLabelView, vapCp, view3, viewId,
          viewPager);
    }
    // getResourceName gives the id's full name in package:type/entry form, which makes the message
    // point to the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several views are absent, because the block
    // exits at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
