/*
 * Binds the mall details dialog's view tree. Either inflate method loads the layout and passes its
 * root to bind, which looks up twenty-one required children by id, in field order, and builds the
 * binding from them. The first child that is absent stops the lookups, and bind throws a
 * NullPointerException naming it, so no partially filled binding is returned. The public
 * constructor lets a caller that already holds the views skip the lookups. getRoot hands back the
 * ConstraintLayout the binding was built on.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.mobile.view.AnimContainerView;

public final class DialogMallDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the lookup result to this project type, so a view with id anim_view of another
   * class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AnimContainerView animView;

  /**
   * Group is a ConstraintLayout helper that is itself a View child of the root, which is why
   * findChildViewById can return it like the other children.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group groupTaillight;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgCard;

  @NonNull
  public final AppCompatImageView imgCardBg;

  @NonNull
  public final AppCompatImageView imgCardTop;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgPic;

  @NonNull
  public final AppCompatImageView imgTaillight;

  @NonNull
  public final AppCompatImageView imgUserDefault;

  /**
   * roundImg and roundImgPic are RoundedImageView instances from the com.makeramen library; bind
   * finds them the same way as the AppCompat image views.
   */
  @NonNull
  public final RoundedImageView roundImg;

  @NonNull
  public final RoundedImageView roundImgPic;

  /**
   * A Space child draws nothing, but bind still requires it, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvBubble;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPurchase;

  @NonNull
  public final AppCompatTextView tvTaillight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each argument as given; the NonNull annotations are not checked at run time, so a
   * caller building a binding directly must supply every view.
   */
  public DialogMallDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimContainerView animView, @NonNull Group group,
      @NonNull Group groupTaillight, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView imgCard, @NonNull AppCompatImageView imgCardBg,
      @NonNull AppCompatImageView imgCardTop, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgPic, @NonNull AppCompatImageView imgTaillight,
      @NonNull AppCompatImageView imgUserDefault, @NonNull RoundedImageView roundImg,
      @NonNull RoundedImageView roundImgPic, @NonNull Space space,
      @NonNull AppCompatTextView tvBubble, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvGold, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPurchase, @NonNull AppCompatTextView tvTaillight,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animView = animView;
    this.group = group;
    this.groupTaillight = groupTaillight;
    this.imgBg = imgBg;
    this.imgCard = imgCard;
    this.imgCardBg = imgCardBg;
    this.imgCardTop = imgCardTop;
    this.imgClose = imgClose;
    this.imgPic = imgPic;
    this.imgTaillight = imgTaillight;
    this.imgUserDefault = imgUserDefault;
    this.roundImg = roundImg;
    this.roundImgPic = roundImgPic;
    this.space = space;
    this.tvBubble = tvBubble;
    this.tvCancel = tvCancel;
    this.tvGold = tvGold;
    this.tvName = tvName;
    this.tvPurchase = tvPurchase;
    this.tvTaillight = tvTaillight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * R is imported as com.torsafen.core.R, so the fully qualified name here and the short R used for
   * some ids below refer to the same class. Switching between the two forms changes nothing. As in
   * the other bindings, the layout is inflated unattached, and parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static DialogMallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root rather than parent, while parent
    // still supplies the root's layout params; bind needs that root.
    View root = inflater.inflate(com.torsafen.core.R.layout.dialog_mall_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallDetailsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error below.
    int id;
    // Lookups run in field order, so when several children are missing the error names the first;
    // for example, if both img_card and tv_gold are absent, the block breaks at img_card and never
    // reaches tv_gold.
    missingId: {
      id = R.id.anim_view;
      AnimContainerView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.group_taillight;
      Group groupTaillight = ViewBindings.findChildViewById(rootView, id);
      if (groupTaillight == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.img_card;
      AppCompatImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.img_card_bg;
      AppCompatImageView imgCardBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBg == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.img_card_top;
      AppCompatImageView imgCardTop = ViewBindings.findChildViewById(rootView, id);
      if (imgCardTop == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.img_pic;
      AppCompatImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.img_taillight;
      AppCompatImageView imgTaillight = ViewBindings.findChildViewById(rootView, id);
      if (imgTaillight == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.img_user_default;
      AppCompatImageView imgUserDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgUserDefault == null) {
        break missingId;
      }

      // The declared type sets what callers can use without a cast, so changing a child's class in
      // the layout requires changing its type here and in the field and constructor.
      id = com.torsafen.core.R.id.round_img;
      RoundedImageView roundImg = ViewBindings.findChildViewById(rootView, id);
      if (roundImg == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.round_img_pic;
      RoundedImageView roundImgPic = ViewBindings.findChildViewById(rootView, id);
      if (roundImgPic == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.tv_bubble;
      AppCompatTextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.tv_gold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.tv_purchase;
      AppCompatTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.tv_taillight;
      AppCompatTextView tvTaillight = ViewBindings.findChildViewById(rootView, id);
      if (tvTaillight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, a check made
      // only after all twenty-one lookups have succeeded.
      return new DialogMallDetailsBinding((ConstraintLayout) rootView, animView, group,
          groupTaillight, imgBg, imgCard, imgCardBg, imgCardTop, imgClose, imgPic, imgTaillight,
          imgUserDefault, roundImg, roundImgPic, space, tvBubble, tvCancel, tvGold, tvName,
          tvPurchase, tvTaillight, tvTitle);
    }
    // Reached only through a break, so id still holds the id of the failed lookup; getResourceName
    // turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
