/*
 * Binds a header view made of three parallel slots and exposes each slot's views as final fields.
 * The slots are an unsuffixed one, a Two and a Three, and each has an avatar, a gold image and
 * text, a tag, a VIP image, a PAG head-wear view, a nickname and a mask view. inflate builds the
 * tree from a layout resource and passes its root to bind. bind looks up every child by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
 * Callers then reach the views through the fields and getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.framework.view.VipColorTextView;

import org.libpag.PAGImageView;

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the one view
 * tree it was built from, and a new tree needs a new instance from bind or inflate.
 */
public final class LayoutHeaderRoomRankThreeBinding implements ViewBinding {
  /**
   * This field is private and read only through getRoot. bind fills it by casting the view it was
   * given, so it always holds the same object as that view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references; the layout,
   * not this class, decides which views those are. Only the Two and Three slots have a group
   * field.
   */
  @NonNull
  public final Group groupThree;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final RoundedImageView imgAvatarThree;

  @NonNull
  public final RoundedImageView imgAvatarTwo;

  @NonNull
  public final AppCompatImageView imgGold;

  @NonNull
  public final AppCompatImageView imgGoldThree;

  @NonNull
  public final AppCompatImageView imgGoldTwo;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final AppCompatImageView imgTagThree;

  @NonNull
  public final AppCompatImageView imgTagTwo;

  @NonNull
  public final AppCompatImageView imgVip;

  @NonNull
  public final AppCompatImageView imgVipThree;

  @NonNull
  public final AppCompatImageView imgVipTwo;

  /**
   * A libpag PAGImageView; each slot pairs one of these with the RoundedImageView avatar of the
   * same suffix.
   */
  @NonNull
  public final PAGImageView pagHeadWear;

  @NonNull
  public final PAGImageView pagHeadWearThree;

  @NonNull
  public final PAGImageView pagHeadWearTwo;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvGoldThree;

  @NonNull
  public final AppCompatTextView tvGoldTwo;

  @NonNull
  public final VipColorTextView tvNick;

  @NonNull
  public final VipColorTextView tvNickThree;

  @NonNull
  public final VipColorTextView tvNickTwo;

  /**
   * Typed only as View, so whatever this mask shows comes from the layout. Each of the three slots
   * has its own mask.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final View viewMaskThree;

  @NonNull
  public final View viewMaskTwo;

  /**
   * The constructor only stores its arguments, in parameter order, and does no null checks of its
   * own. Code that calls it directly instead of through bind must therefore supply real views
   * itself.
   */
  public LayoutHeaderRoomRankThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupThree, @NonNull Group groupTwo, @NonNull RoundedImageView imgAvatar,
      @NonNull RoundedImageView imgAvatarThree, @NonNull RoundedImageView imgAvatarTwo,
      @NonNull AppCompatImageView imgGold, @NonNull AppCompatImageView imgGoldThree,
      @NonNull AppCompatImageView imgGoldTwo, @NonNull AppCompatImageView imgTag,
      @NonNull AppCompatImageView imgTagThree, @NonNull AppCompatImageView imgTagTwo,
      @NonNull AppCompatImageView imgVip, @NonNull AppCompatImageView imgVipThree,
      @NonNull AppCompatImageView imgVipTwo, @NonNull PAGImageView pagHeadWear,
      @NonNull PAGImageView pagHeadWearThree, @NonNull PAGImageView pagHeadWearTwo,
      @NonNull AppCompatTextView tvGold, @NonNull AppCompatTextView tvGoldThree,
      @NonNull AppCompatTextView tvGoldTwo, @NonNull VipColorTextView tvNick,
      @NonNull VipColorTextView tvNickThree, @NonNull VipColorTextView tvNickTwo,
      @NonNull View viewMask, @NonNull View viewMaskThree, @NonNull View viewMaskTwo) {
    this.rootView = rootView;
    this.groupThree = groupThree;
    this.groupTwo = groupTwo;
    this.imgAvatar = imgAvatar;
    this.imgAvatarThree = imgAvatarThree;
    this.imgAvatarTwo = imgAvatarTwo;
    this.imgGold = imgGold;
    this.imgGoldThree = imgGoldThree;
    this.imgGoldTwo = imgGoldTwo;
    this.imgTag = imgTag;
    this.imgTagThree = imgTagThree;
    this.imgTagTwo = imgTagTwo;
    this.imgVip = imgVip;
    this.imgVipThree = imgVipThree;
    this.imgVipTwo = imgVipTwo;
    this.pagHeadWear = pagHeadWear;
    this.pagHeadWearThree = pagHeadWearThree;
    this.pagHeadWearTwo = pagHeadWearTwo;
    this.tvGold = tvGold;
    this.tvGoldThree = tvGoldThree;
    this.tvGoldTwo = tvGoldTwo;
    this.tvNick = tvNick;
    this.tvNickThree = tvNickThree;
    this.tvNickTwo = tvNickTwo;
    this.viewMask = viewMask;
    this.viewMaskThree = viewMaskThree;
    this.viewMaskTwo = viewMaskTwo;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it. If
   * it is false, parent may be null and the root is returned detached.
   */
  @NonNull
  public static LayoutHeaderRoomRankThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root itself rather than the
    // parent. bind needs that root to search its children, and adding it to the parent happens
    // separately on the next lines.
    View root = inflater.inflate(2131493288, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout that lacks a required child throws here even after the
    // root has been added to parent.
    return bind(root);
  }

  /**
   * The returned binding holds every view or none. For example, if both img_gold and tv_nick are
   * missing, the lookups stop at img_gold, and the exception names img_gold only.
   */
  @NonNull
  public static LayoutHeaderRoomRankThreeBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with id naming that child.
    int id;
    // Each step writes id before it searches, so a break always leaves id holding the lookup that
    // failed. Reaching the return statement leaves the method and skips the throw after the block.
    missingId: {
      // Lookups run in field order: the two groups, then the avatars, gold images, tags, VIP
      // images, head-wear views, gold texts, nicknames and masks. Within each kind the order is
      // unsuffixed, then Three, then Two.
      id = R.id.group_three;
      Group groupThree = ViewBindings.findChildViewById(rootView, id);
      if (groupThree == null) {
        break missingId;
      }

      id = R.id.group_two;
      Group groupTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupTwo == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_avatar_three;
      RoundedImageView imgAvatarThree = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarThree == null) {
        break missingId;
      }

      id = R.id.img_avatar_two;
      RoundedImageView imgAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarTwo == null) {
        break missingId;
      }

      // From here on the same pattern repeats for each remaining child. A null result ends the
      // search at once, and the later lookups never run.
      id = R.id.img_gold;
      AppCompatImageView imgGold = ViewBindings.findChildViewById(rootView, id);
      if (imgGold == null) {
        break missingId;
      }

      id = R.id.img_gold_three;
      AppCompatImageView imgGoldThree = ViewBindings.findChildViewById(rootView, id);
      if (imgGoldThree == null) {
        break missingId;
      }

      id = R.id.img_gold_two;
      AppCompatImageView imgGoldTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgGoldTwo == null) {
        break missingId;
      }

      id = R.id.img_tag;
      AppCompatImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.img_tag_three;
      AppCompatImageView imgTagThree = ViewBindings.findChildViewById(rootView, id);
      if (imgTagThree == null) {
        break missingId;
      }

      id = R.id.img_tag_two;
      AppCompatImageView imgTagTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTagTwo == null) {
        break missingId;
      }

      id = R.id.img_vip;
      AppCompatImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.img_vip_three;
      AppCompatImageView imgVipThree = ViewBindings.findChildViewById(rootView, id);
      if (imgVipThree == null) {
        break missingId;
      }

      id = R.id.img_vip_two;
      AppCompatImageView imgVipTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgVipTwo == null) {
        break missingId;
      }

      // The PAG head-wear views are found by id in the same way as the plain image views; their
      // type only matters through the generic return of findChildViewById.
      id = R.id.pag_head_wear;
      PAGImageView pagHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (pagHeadWear == null) {
        break missingId;
      }

      id = R.id.pag_head_wear_three;
      PAGImageView pagHeadWearThree = ViewBindings.findChildViewById(rootView, id);
      if (pagHeadWearThree == null) {
        break missingId;
      }

      id = R.id.pag_head_wear_two;
      PAGImageView pagHeadWearTwo = ViewBindings.findChildViewById(rootView, id);
      if (pagHeadWearTwo == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_three;
      AppCompatTextView tvGoldThree = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldThree == null) {
        break missingId;
      }

      id = R.id.tv_gold_two;
      AppCompatTextView tvGoldTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTwo == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      VipColorTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_nick_three;
      VipColorTextView tvNickThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNickThree == null) {
        break missingId;
      }

      id = R.id.tv_nick_two;
      VipColorTextView tvNickTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNickTwo == null) {
        break missingId;
      }

      // The masks are looked up as plain View, so any view type with these ids satisfies the
      // check.
      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_mask_three;
      View viewMaskThree = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskThree == null) {
        break missingId;
      }

      // This is the last of the 26 child lookups, and only its success lets control reach the
      // constructor call.
      id = R.id.view_mask_two;
      View viewMaskTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskTwo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all 26 lookups succeed. A root of another
      // type therefore fails with a ClassCastException rather than a missing-view message.
      return new LayoutHeaderRoomRankThreeBinding((ConstraintLayout) rootView, groupThree,
          groupTwo, imgAvatar, imgAvatarThree, imgAvatarTwo, imgGold, imgGoldThree, imgGoldTwo,
          imgTag, imgTagThree, imgTagTwo, imgVip, imgVipThree, imgVipTwo, pagHeadWear,
          pagHeadWearThree, pagHeadWearTwo, tvGold, tvGoldThree, tvGoldTwo, tvNick, tvNickThree,
          tvNickTwo, viewMask, viewMaskThree, viewMaskTwo);
    }
    // getResourceName gives the full package:type/entry form, so a missing img_gold yields a
    // message of the form "Missing required view with ID: <package>:id/img_gold".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, which is unchecked, so callers of
    // bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
