/*
 * Binds the views of the activity_dress_mall layout to typed, final fields for the dress-mall
 * screen's code. The inflate overloads build the tree from the layout resource and pass the root
 * to bind. bind resolves each required id in order and constructs the binding only when all are
 * present; otherwise it throws, naming the first missing id. getRoot exposes the root
 * ConstraintLayout.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.framework.utils.AppToolBar;
import com.torsafen.framework.view.CustomViewPager;

/**
 * Each field is assigned once and refers to a view inside the single tree this binding was built
 * from.
 */
public final class ActivityDressMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupSend;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvCharge;

  @NonNull
  public final AppCompatTextView tvMine;

  @NonNull
  public final AppCompatTextView tvUserGold;

  @NonNull
  public final View viewBgTop;

  /**
   * Two pagers of different types share this layout: a ViewPager2 here and the app's
   * CustomViewPager below. Each needs the adapter and listener API of its own class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final CustomViewPager viewPagerSend;

  @NonNull
  public final View viewSendBg;

  @NonNull
  public final AppCompatImageView viewUserBg;

  /**
   * Positional like the other binding's constructor. The four AppCompatTextView and View arguments
   * can be swapped without a compile error, so argument order in bind matters.
   */
  public ActivityDressMallBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupSend,
      @NonNull RoundedImageView imgAvatar, @NonNull RecyclerView recyclerViewTab,
      @NonNull TabLayout tabLayout, @NonNull AppToolBar toolbar, @NonNull AppCompatTextView tvCharge,
      @NonNull AppCompatTextView tvMine, @NonNull AppCompatTextView tvUserGold,
      @NonNull View viewBgTop, @NonNull ViewPager2 viewPager,
      @NonNull CustomViewPager viewPagerSend, @NonNull View viewSendBg,
      @NonNull AppCompatImageView viewUserBg) {
    this.rootView = rootView;
    this.groupSend = groupSend;
    this.imgAvatar = imgAvatar;
    this.recyclerViewTab = recyclerViewTab;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCharge = tvCharge;
    this.tvMine = tvMine;
    this.tvUserGold = tvUserGold;
    this.viewBgTop = viewBgTop;
    this.viewPager = viewPager;
    this.viewPagerSend = viewPagerSend;
    this.viewSendBg = viewSendBg;
    this.viewUserBg = viewUserBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDressMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout attributes are not applied until it is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDressMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches by hand, so bind always runs on a standalone root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dress_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDressMallBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Example: with group_send and img_avatar present but recycler_view_tab absent, id equals
    // R.id.recycler_view_tab at the break and the remaining lookups are skipped.
    missingId: {
      id = R.id.group_send;
      Group groupSend = ViewBindings.findChildViewById(rootView, id);
      if (groupSend == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.recycler_view_tab;
      RecyclerView recyclerViewTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      // This id and viewPager are camelCase in the layout, while the others use underscores. The
      // R.id constant matches the XML name exactly.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      AppCompatTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      AppCompatTextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_user_gold;
      AppCompatTextView tvUserGold = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGold == null) {
        break missingId;
      }

      id = R.id.view_bg_top;
      View viewBgTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPager_send;
      CustomViewPager viewPagerSend = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSend == null) {
        break missingId;
      }

      id = R.id.view_send_bg;
      View viewSendBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSendBg == null) {
        break missingId;
      }

      id = R.id.view_user_bg;
      AppCompatImageView viewUserBg = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here even though every child view was found.
      return new ActivityDressMallBinding((ConstraintLayout) rootView, groupSend, imgAvatar,
          recyclerViewTab, tabLayout, toolbar, tvCharge, tvMine, tvUserGold, viewBgTop, viewPager,
          viewPagerSend, viewSendBg, viewUserBg);
    }
    // Only the break path reaches this line. The message carries the full resource name of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
