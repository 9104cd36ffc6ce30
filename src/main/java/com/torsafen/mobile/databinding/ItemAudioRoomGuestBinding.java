/*
 * Binds a guest-seat item layout whose root is a LinearLayout. inflate builds the tree from the
 * core module's item_audio_room_guest layout. bind looks up fourteen required children by their
 * R.id names in field order, and the private constructor stores them. Any absent id stops the
 * lookups and raises a NullPointerException that names that id, so every returned binding has all
 * fields set. The fields mix plain images and texts, a ConstraintLayout Group, a FrameLayout, and
 * several SVGAImageView players.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.torsafen.core.R;

public final class ItemAudioRoomGuestBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots elsewhere, and bind casts to match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ConstraintLayout avatarBg;

  @NonNull
  public final TextView charmTv;

  @NonNull
  public final Group groupAvatar;

  @NonNull
  public final SVGAImageView headWear;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final FrameLayout microLayout;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final TextView nick;

  @NonNull
  public final ImageView staticHeadWear;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final SVGAImageView svgaCpmicposition;

  @NonNull
  public final SVGAImageView svgaMic;

  @NonNull
  public final ImageView upImage;

  /**
   * Private, so every instance passes through bind's presence checks.
   */
  private ItemAudioRoomGuestBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ConstraintLayout avatarBg,
      @NonNull TextView charmTv, @NonNull Group groupAvatar, @NonNull SVGAImageView headWear,
      @NonNull ImageView lockImage, @NonNull FrameLayout microLayout, @NonNull ImageView muteImage,
      @NonNull TextView nick, @NonNull ImageView staticHeadWear, @NonNull SVGAImageView svga,
      @NonNull SVGAImageView svgaCpmicposition, @NonNull SVGAImageView svgaMic,
      @NonNull ImageView upImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.charmTv = charmTv;
    this.groupAvatar = groupAvatar;
    this.headWear = headWear;
    this.lockImage = lockImage;
    this.microLayout = microLayout;
    this.muteImage = muteImage;
    this.nick = nick;
    this.staticHeadWear = staticHeadWear;
    this.svga = svga;
    this.svgaCpmicposition = svgaCpmicposition;
    this.svgaMic = svgaMic;
    this.upImage = upImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioRoomGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root has no container layout params until a caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioRoomGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's top view, which bind needs to
    // cast to LinearLayout.
    View root = inflater.inflate(R.layout.item_audio_room_guest, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioRoomGuestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this fixed order. If several views are missing, only the earliest one's
      // id reaches the message.
      id = R.id.avatar;
      // The generic lookup casts at assignment, so a view of the wrong class with this id throws
      // ClassCastException rather than the missing-view exception.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_bg;
      ConstraintLayout avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.charm_tv;
      TextView charmTv = ViewBindings.findChildViewById(rootView, id);
      if (charmTv == null) {
        break missingId;
      }

      id = R.id.group_avatar;
      // A ConstraintLayout Group only controls the visibility of the views it references, but it
      // is still required here as a child with this id.
      Group groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.head_wear;
      SVGAImageView headWear = ViewBindings.findChildViewById(rootView, id);
      if (headWear == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.micro_layout;
      FrameLayout microLayout = ViewBindings.findChildViewById(rootView, id);
      if (microLayout == null) {
        break missingId;
      }

      id = R.id.mute_image;
      ImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.static_head_wear;
      ImageView staticHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (staticHeadWear == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.svga_cpmicposition;
      SVGAImageView svgaCpmicposition = ViewBindings.findChildViewById(rootView, id);
      if (svgaCpmicposition == null) {
        break missingId;
      }

      id = R.id.svga_mic;
      SVGAImageView svgaMic = ViewBindings.findChildViewById(rootView, id);
      if (svgaMic == null) {
        break missingId;
      }

      id = R.id.up_image;
      ImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemAudioRoomGuestBinding((LinearLayout) rootView, avatar, avatarBg, charmTv,
          groupAvatar, headWear, lockImage, microLayout, muteImage, nick, staticHeadWear, svga,
          svgaCpmicposition, svgaMic, upImage);
    }
    // id holds the last id tried, which is the missing one. getResourceName throws
    // Resources.NotFoundException if that id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
