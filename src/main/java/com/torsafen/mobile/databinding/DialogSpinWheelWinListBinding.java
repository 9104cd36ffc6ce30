/*
 * Binds the eleven required children of an inflated tree with a ConstraintLayout root, so callers
 * get typed fields instead of repeated id lookups. inflate builds the tree from a fixed resource
 * and hands its root to bind. bind searches for each child in field order and either returns a
 * fully populated, immutable holder or throws a NullPointerException that names the first absent
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.mobile.ui.room.avroom.widget.GiftFontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogSpinWheelWinListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView, so the view under img_avatar must be that class, or bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgMyBg;

  @NonNull
  public final AppCompatImageView imgTopBg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view under smart_refresh_layout must be a SmartRefreshLayout. findChildViewById still
   * finds it and the RecyclerView because both sit under rootView.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvNick;

  /**
   * Typed as the project's GiftFontTextView, so an ordinary TextView under tv_rank would make bind
   * throw a ClassCastException rather than report a missing view.
   */
  @NonNull
  public final GiftFontTextView tvRank;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewClose;

  /**
   * Stores all twelve references unchecked. Only bind guarantees that they are non-null and belong
   * to one tree.
   */
  public DialogSpinWheelWinListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgAvatar, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView imgMyBg, @NonNull AppCompatImageView imgTopBg,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvGold, @NonNull AppCompatTextView tvNick,
      @NonNull GiftFontTextView tvRank, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewClose) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgBg = imgBg;
    this.imgMyBg = imgMyBg;
    this.imgTopBg = imgTopBg;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvGold = tvGold;
    this.tvNick = tvNick;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpinWheelWinListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinWheelWinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false for attachToRoot so that the value returned is the inflated root, which bind
    // requires. Attaching is done by hand below only when asked.
    View root = inflater.inflate(2131493062, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinWheelWinListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to the failing child. Later lookups are skipped,
    // so only the first absent id, in field order, reaches the message. If img_avatar is present
    // but img_bg and tv_nick are both absent, img_bg is reported.
    missingId: {
      id = R.id.img_avatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_my_bg;
      AppCompatImageView imgMyBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMyBg == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      AppCompatImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      GiftFontTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // The root cast is checked last, so a root other than a ConstraintLayout fails with a
      // ClassCastException only after all eleven lookups succeed.
      return new DialogSpinWheelWinListBinding((ConstraintLayout) rootView, imgAvatar, imgBg,
          imgMyBg, imgTopBg, recyclerView, smartRefreshLayout, tvGold, tvNick, tvRank, tvTitle,
          viewClose);
    }
    // Reached only via a break. getResourceName converts the id into its resource name for the
    // message, and throws if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
