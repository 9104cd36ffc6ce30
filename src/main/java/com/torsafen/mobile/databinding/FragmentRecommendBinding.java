/*
 * Binds the views of the fragment_recommend layout, whose root is a SmartRefreshLayout, to typed
 * final fields. inflate inflates the layout without attaching, optionally adds it to the parent,
 * and hands the root to bind. bind looks up each required child by ID in a fixed order and either
 * constructs the binding or throws a NullPointerException naming the first missing ID. The
 * instance only holds references, and getRoot returns the root it was built with.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.framework.view.CustomViewPager;
import com.torsafen.framework.view.VipColorTextView;
import com.torsafen.mobile.ui.home.view.danmu.MsgDanMuView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentRecommendBinding implements ViewBinding {
  /**
   * The inflated root; bind passes this same object again as swipe.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerRank;

  @NonNull
  public final View bg;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayout;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references, since it
   * is not a container of its own.
   */
  @NonNull
  public final Group groupMakeHeadline;

  @NonNull
  public final AppBarLayout homeAppbarLayout;

  @NonNull
  public final AppCompatImageView imgMakeHeadline;

  @NonNull
  public final AppCompatImageView ivProtraits;

  @NonNull
  public final MsgDanMuView msgDanMuView;

  @NonNull
  public final AppCompatImageView noDataIcon;

  @NonNull
  public final AppCompatTextView noDataText;

  /**
   * Not a child view: it is the root itself, cast in bind, so swipe and getRoot() give back one
   * instance.
   */
  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topbg;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final VipColorTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Stores each argument without checks; bind is the path that ensures every reference was found,
   * and it passes the root both as rootView and as swipe.
   */
  public FragmentRecommendBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull Banner banner, @NonNull Banner bannerRank,
      @NonNull View bg, @NonNull CollapsingToolbarLayout collapsingtoolbarlayout,
      @NonNull Group groupMakeHeadline, @NonNull AppBarLayout homeAppbarLayout,
      @NonNull AppCompatImageView imgMakeHeadline, @NonNull AppCompatImageView ivProtraits,
      @NonNull MsgDanMuView msgDanMuView, @NonNull AppCompatImageView noDataIcon,
      @NonNull AppCompatTextView noDataText, @NonNull SmartRefreshLayout swipe,
      @NonNull TabLayout tabLayout, @NonNull View topbg, @NonNull AppCompatTextView tvContent,
      @NonNull VipColorTextView tvName, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewGradient, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.banner = banner;
    this.bannerRank = bannerRank;
    this.bg = bg;
    this.collapsingtoolbarlayout = collapsingtoolbarlayout;
    this.groupMakeHeadline = groupMakeHeadline;
    this.homeAppbarLayout = homeAppbarLayout;
    this.imgMakeHeadline = imgMakeHeadline;
    this.ivProtraits = ivProtraits;
    this.msgDanMuView = msgDanMuView;
    this.noDataIcon = noDataIcon;
    this.noDataText = noDataText;
    this.swipe = swipe;
    this.tabLayout = tabLayout;
    this.topbg = topbg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewGradient = viewGradient;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with true it is dereferenced to add the
   * view, and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. It also keeps the
    // return value the layout root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the SmartRefreshLayout root of fragment_recommend. It is cast to that type,
   * so another root type fails with ClassCastException even if all IDs are present.
   */
  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so on a break it holds the ID that was not found.
    int id;
    // Any failed lookup breaks here to the error path; the success path returns inside the block,
    // so the code after it runs only on failure.
    missingId: {
      // For example, if avatar and banner resolve but banner_rank is absent, the break leaves id
      // at R.id.banner_rank and the error names that entry; the views after it are never searched.
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_rank;
      Banner bannerRank = ViewBindings.findChildViewById(rootView, R.id.banner_rank);
      if (bannerRank == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = R.id.collapsingtoolbarlayout;
      CollapsingToolbarLayout collapsingtoolbarlayout = ViewBindings.findChildViewById(rootView, R.id.collapsingtoolbarlayout);
      if (collapsingtoolbarlayout == null) {
        break missingId;
      }

      id = R.id.group_make_headline;
      Group groupMakeHeadline = ViewBindings.findChildViewById(rootView, R.id.group_make_headline);
      if (groupMakeHeadline == null) {
        break missingId;
      }

      id = R.id.home_appbar_layout;
      AppBarLayout homeAppbarLayout = ViewBindings.findChildViewById(rootView, R.id.home_appbar_layout);
      if (homeAppbarLayout == null) {
        break missingId;
      }

      id = R.id.img_make_headline;
      AppCompatImageView imgMakeHeadline = ViewBindings.findChildViewById(rootView, R.id.img_make_headline);
      if (imgMakeHeadline == null) {
        break missingId;
      }

      id = R.id.iv_protraits;
      AppCompatImageView ivProtraits = ViewBindings.findChildViewById(rootView, R.id.iv_protraits);
      if (ivProtraits == null) {
        break missingId;
      }

      id = R.id.msg_dan_mu_view;
      MsgDanMuView msgDanMuView = ViewBindings.findChildViewById(rootView, R.id.msg_dan_mu_view);
      if (msgDanMuView == null) {
        break missingId;
      }

      id = R.id.no_data_icon;
      AppCompatImageView noDataIcon = ViewBindings.findChildViewById(rootView, R.id.no_data_icon);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      AppCompatTextView noDataText = ViewBindings.findChildViewById(rootView, R.id.no_data_text);
      if (noDataText == null) {
        break missingId;
      }

      // The refresh layout is the root, not one of its children, so it is taken by cast; that step
      // cannot miss, hence no id update or null check.
      SmartRefreshLayout swipe = (SmartRefreshLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topbg;
      View topbg = ViewBindings.findChildViewById(rootView, R.id.topbg);
      if (topbg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      VipColorTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, R.id.view_gradient);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root goes in both as rootView and as swipe.
      return new FragmentRecommendBinding((SmartRefreshLayout) rootView, avatar, banner, bannerRank,
          bg, collapsingtoolbarlayout, groupMakeHeadline, homeAppbarLayout, imgMakeHeadline,
          ivProtraits, msgDanMuView, noDataIcon, noDataText, swipe, tabLayout, topbg, tvContent,
          tvName, tvTitle, viewGradient, viewPager);
    }
    // Turns the numeric ID into its full resource name so the message is readable; views already
    // found are dropped and nothing is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
