/*
 * Holds direct references to the views of one inflated bottom-gift dialog layout, so callers can
 * reach them without repeated lookups. inflate builds the view tree and hands its root to bind.
 * bind looks up each required child by id in a fixed order. It then either passes all of them to
 * the constructor or throws, naming the first id it could not find. Once built, the object only
 * stores and returns these references; it keeps no other state and never repeats the lookups.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torsafen.core.R;

/**
 * Implements ViewBinding, so getRoot is the only contract method; every other view is reached
 * through the public final fields, which are fixed at construction.
 */
public final class DialogYiyaBottomGiftBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final AppCompatImageView btnRecharge;

  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final AppCompatImageView descLayoutCoin;

  @NonNull
  public final View giftNumberLayout;

  @NonNull
  public final AppCompatTextView giftNumberText;

  /**
   * A ConstraintLayout Group helper: changing its visibility applies to the views it references
   * rather than to a widget of its own.
   */
  @NonNull
  public final Group groupVip;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgCpBg;

  @NonNull
  public final AppCompatImageView imgKnapsack;

  @NonNull
  public final AppCompatImageView imgLuckGiftBg;

  @NonNull
  public final AppCompatImageView imgLuckGiftHelp;

  @NonNull
  public final AppCompatImageView imgLuckGiftNew;

  @NonNull
  public final AppCompatImageView imgLuckGiftRecord;

  @NonNull
  public final AppCompatImageView imgVip;

  @NonNull
  public final AppCompatImageView imgVipBg;

  @NonNull
  public final View llBtnRecharge;

  @NonNull
  public final LinearLayoutCompat llVap;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final View rlDialogBottomGift;

  @NonNull
  public final AppCompatTextView textGold;

  @NonNull
  public final AppCompatTextView tvGiftAll;

  @NonNull
  public final AppCompatTextView tvVipGo;

  @NonNull
  public final AppCompatTextView tvVipTips;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLinePack;

  /**
   * AndroidX ViewPager2; the binding only finds and stores it, and its adapter is set elsewhere.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public DialogYiyaBottomGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView avatarList, @NonNull AppCompatImageView btnRecharge,
      @NonNull AppCompatTextView btnSend, @NonNull AppCompatImageView descLayoutCoin,
      @NonNull View giftNumberLayout, @NonNull AppCompatTextView giftNumberText,
      @NonNull Group groupVip, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgCpBg, @NonNull AppCompatImageView imgKnapsack,
      @NonNull AppCompatImageView imgLuckGiftBg, @NonNull AppCompatImageView imgLuckGiftHelp,
      @NonNull AppCompatImageView imgLuckGiftNew, @NonNull AppCompatImageView imgLuckGiftRecord,
      @NonNull AppCompatImageView imgVip, @NonNull AppCompatImageView imgVipBg,
      @NonNull View llBtnRecharge, @NonNull LinearLayoutCompat llVap,
      @NonNull RecyclerView recyclerViewTab, @NonNull View rlDialogBottomGift,
      @NonNull AppCompatTextView textGold, @NonNull AppCompatTextView tvGiftAll,
      @NonNull AppCompatTextView tvVipGo, @NonNull AppCompatTextView tvVipTips,
      @NonNull View viewBg, @NonNull View viewLinePack, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.avatarList = avatarList;
    this.btnRecharge = btnRecharge;
    this.btnSend = btnSend;
    this.descLayoutCoin = descLayoutCoin;
    this.giftNumberLayout = giftNumberLayout;
    this.giftNumberText = giftNumberText;
    this.groupVip = groupVip;
    this.imgArrow = imgArrow;
    this.imgCpBg = imgCpBg;
    this.imgKnapsack = imgKnapsack;
    this.imgLuckGiftBg = imgLuckGiftBg;
    this.imgLuckGiftHelp = imgLuckGiftHelp;
    this.imgLuckGiftNew = imgLuckGiftNew;
    this.imgLuckGiftRecord = imgLuckGiftRecord;
    this.imgVip = imgVip;
    this.imgVipBg = imgVipBg;
    this.llBtnRecharge = llBtnRecharge;
    this.llVap = llVap;
    this.recyclerViewTab = recyclerViewTab;
    this.rlDialogBottomGift = rlDialogBottomGift;
    this.textGold = textGold;
    this.tvGiftAll = tvGiftAll;
    this.tvVipGo = tvVipGo;
    this.tvVipTips = tvVipTips;
    this.viewBg = viewBg;
    this.viewLinePack = viewLinePack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object bind received as rootView, so it is an ancestor of every field view.
    return rootView;
  }

  @NonNull
  public static DialogYiyaBottomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout parameters for the root, but the root itself is returned instead of the parent, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(2131493066, parent, false);
    // Attaching is done by hand afterwards; a true flag with a null parent throws
    // NullPointerException at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw, so inflate either returns a complete binding or propagates
    // that exception.
    return bind(root);
  }

  @NonNull
  public static DialogYiyaBottomGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, with id still holding the
    // id that failed. Success returns from inside the block, so the throw below runs only on
    // failure.
    missingId: {
      id = R.id.avatarList;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches. Its generic result is cast to the declared
      // type, so a view of another class with this id throws ClassCastException.
      RecyclerView avatarList = ViewBindings.findChildViewById(rootView, id);
      if (avatarList == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      AppCompatImageView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btnSend;
      AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.descLayoutCoin;
      AppCompatImageView descLayoutCoin = ViewBindings.findChildViewById(rootView, id);
      if (descLayoutCoin == null) {
        break missingId;
      }

      id = R.id.giftNumberLayout;
      View giftNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberLayout == null) {
        break missingId;
      }

      id = R.id.giftNumberText;
      AppCompatTextView giftNumberText = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberText == null) {
        break missingId;
      }

      id = R.id.group_vip;
      Group groupVip = ViewBindings.findChildViewById(rootView, id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_cp_bg;
      AppCompatImageView imgCpBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCpBg == null) {
        break missingId;
      }

      id = R.id.img_knapsack;
      AppCompatImageView imgKnapsack = ViewBindings.findChildViewById(rootView, id);
      if (imgKnapsack == null) {
        break missingId;
      }

      id = R.id.img_luck_gift_bg;
      AppCompatImageView imgLuckGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (imgLuckGiftBg == null) {
        break missingId;
      }

      id = R.id.img_luck_gift_help;
      AppCompatImageView imgLuckGiftHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgLuckGiftHelp == null) {
        break missingId;
      }

      id = R.id.img_luck_gift_new;
      AppCompatImageView imgLuckGiftNew = ViewBindings.findChildViewById(rootView, id);
      if (imgLuckGiftNew == null) {
        break missingId;
      }

      id = R.id.img_luck_gift_record;
      AppCompatImageView imgLuckGiftRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgLuckGiftRecord == null) {
        break missingId;
      }

      // Lookups run in field order. For example, if img_vip is absent, the fourteen earlier
      // lookups succeed and id stays R.id.img_vip. The message reports that name even if later
      // views are also missing.
      id = R.id.img_vip;
      AppCompatImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.img_vip_bg;
      AppCompatImageView imgVipBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVipBg == null) {
        break missingId;
      }

      id = R.id.llBtnRecharge;
      View llBtnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llBtnRecharge == null) {
        break missingId;
      }

      id = R.id.ll_vap;
      LinearLayoutCompat llVap = ViewBindings.findChildViewById(rootView, id);
      if (llVap == null) {
        break missingId;
      }

      id = R.id.recyclerViewTab;
      RecyclerView recyclerViewTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = R.id.rl_dialog_bottom_gift;
      View rlDialogBottomGift = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogBottomGift == null) {
        break missingId;
      }

      id = R.id.textGold;
      AppCompatTextView textGold = ViewBindings.findChildViewById(rootView, id);
      if (textGold == null) {
        break missingId;
      }

      id = R.id.tv_gift_all;
      AppCompatTextView tvGiftAll = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAll == null) {
        break missingId;
      }

      id = R.id.tv_vip_go;
      AppCompatTextView tvVipGo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGo == null) {
        break missingId;
      }

      id = R.id.tv_vip_tips;
      AppCompatTextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line_pack;
      View viewLinePack = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePack == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This is the last lookup; getting past this check means all twenty-seven views were found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException rather than as the missing-view message.
      return new DialogYiyaBottomGiftBinding((ConstraintLayout) rootView, avatarList, btnRecharge,
          btnSend, descLayoutCoin, giftNumberLayout, giftNumberText, groupVip, imgArrow, imgCpBg,
          imgKnapsack, imgLuckGiftBg, imgLuckGiftHelp, imgLuckGiftNew, imgLuckGiftRecord, imgVip,
          imgVipBg, llBtnRecharge, llVap, recyclerViewTab, rlDialogBottomGift, textGold, tvGiftAll,
          tvVipGo, tvVipTips, viewBg, viewLinePack, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resolved name, so a layout that drops or renames one required view
    // fails at bind time instead of on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
