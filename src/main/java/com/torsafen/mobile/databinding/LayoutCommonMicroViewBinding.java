/*
 * Binds a ConstraintLayout layout that holds an avatar, head-wear and light-circle overlays, SVGA
 * animation views, a mute icon, charm and nick text, and two background views. inflate builds the
 * view tree and hands its root to bind. bind finds every child by id and passes them to the
 * constructor, which only stores them in final fields. A binding therefore either has all fourteen
 * child references non-null or is never created, because bind throws on the first lookup that
 * fails.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.framework.view.VipColorTextView;
import com.torsafen.mobile.view.AnimContainerView;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutCommonMicroViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimContainerView animView;

  @NonNull
  public final AnimContainerView animViewWear;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatImageView imgVip;

  @NonNull
  public final AppCompatImageView ivHeadWear;

  @NonNull
  public final SVGAImageView ivLightCircle;

  @NonNull
  public final AppCompatImageView muteImage;

  @NonNull
  public final AppCompatImageView roomOwnerFace;

  @NonNull
  public final SVGAImageView svgaFace;

  @NonNull
  public final SVGAImageView svgaHeadWear;

  @NonNull
  public final AppCompatTextView tvCharm;

  @NonNull
  public final VipColorTextView tvNick;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewCharmBg;

  /**
   * Stores the views exactly as given and checks nothing. Code that calls it directly, rather than
   * through bind, must pass a root and fourteen children that already match the layout.
   */
  public LayoutCommonMicroViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimContainerView animView, @NonNull AnimContainerView animViewWear,
      @NonNull RoundedImageView avatar, @NonNull AppCompatImageView imgVip,
      @NonNull AppCompatImageView ivHeadWear, @NonNull SVGAImageView ivLightCircle,
      @NonNull AppCompatImageView muteImage, @NonNull AppCompatImageView roomOwnerFace,
      @NonNull SVGAImageView svgaFace, @NonNull SVGAImageView svgaHeadWear,
      @NonNull AppCompatTextView tvCharm, @NonNull VipColorTextView tvNick, @NonNull View viewBg,
      @NonNull View viewCharmBg) {
    this.rootView = rootView;
    this.animView = animView;
    this.animViewWear = animViewWear;
    this.avatar = avatar;
    this.imgVip = imgVip;
    this.ivHeadWear = ivHeadWear;
    this.ivLightCircle = ivLightCircle;
    this.muteImage = muteImage;
    this.roomOwnerFace = roomOwnerFace;
    this.svgaFace = svgaFace;
    this.svgaHeadWear = svgaHeadWear;
    this.tvCharm = tvCharm;
    this.tvNick = tvNick;
    this.viewBg = viewBg;
    this.viewCharmBg = viewCharmBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonMicroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so root is the new layout's top view rather than
    // parent, which LayoutInflater returns when it attaches. A non-null parent still supplies
    // layout params. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(2131493255, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fourteen children under rootView in field order and builds the binding only when
   * every one is found. rootView must be a ConstraintLayout, because it is cast when the binding
   * is built.
   */
  @NonNull
  public static LayoutCommonMicroViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.anim_view;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // id. The result is assigned to the declared type, so a view of another type under this id
      // fails with ClassCastException.
      AnimContainerView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.anim_view_wear;
      AnimContainerView animViewWear = ViewBindings.findChildViewById(rootView, id);
      if (animViewWear == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.img_vip;
      AppCompatImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.ivHeadWear;
      AppCompatImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.ivLightCircle;
      SVGAImageView ivLightCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivLightCircle == null) {
        break missingId;
      }

      id = R.id.mute_image;
      AppCompatImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.room_owner_face;
      AppCompatImageView roomOwnerFace = ViewBindings.findChildViewById(rootView, id);
      if (roomOwnerFace == null) {
        break missingId;
      }

      id = R.id.svgaFace;
      SVGAImageView svgaFace = ViewBindings.findChildViewById(rootView, id);
      if (svgaFace == null) {
        break missingId;
      }

      id = R.id.svgaHeadWear;
      SVGAImageView svgaHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (svgaHeadWear == null) {
        break missingId;
      }

      id = R.id.tvCharm;
      AppCompatTextView tvCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvCharm == null) {
        break missingId;
      }

      id = R.id.tvNick;
      VipColorTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_charm_bg;
      View viewCharmBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCharmBg == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root of the wrong type that also
      // lacks a child therefore reports the missing id, not a ClassCastException.
      return new LayoutCommonMicroViewBinding((ConstraintLayout) rootView, animView, animViewWear,
          avatar, imgVip, ivHeadWear, ivLightCircle, muteImage, roomOwnerFace, svgaFace,
          svgaHeadWear, tvCharm, tvNick, viewBg, viewCharmBg);
    }
    // id still holds the first id that failed. For example, if avatar and tvNick are both absent,
    // the avatar check runs first, so the message carries the resource name of R.id.avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
