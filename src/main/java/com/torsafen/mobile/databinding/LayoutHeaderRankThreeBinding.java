/*
 * Holds direct references to the views of the layout_header_rank_three layout, so callers can
 * reach them without repeated lookups. A caller either calls inflate, which builds the view tree
 * and hands it to bind, or calls bind on a tree that already exists. bind resolves each of the 25
 * child views by ID and passes them to the constructor, which stores them in final fields. The
 * views come in parallel sets with no suffix, a Two suffix and a Three suffix. A tree that lacks
 * any one of the IDs makes bind throw instead of returning a partial binding.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.framework.view.VipColorTextView;
import com.torsafen.core.R;
import com.torsafen.mobile.view.IDLevelView;
import com.torsafen.mobile.view.UserLabelView;

import org.libpag.PAGImageView;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. Every field is
 * final, so an instance never changes once it is built.
 */
public final class LayoutHeaderRankThreeBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. It is typed ConstraintLayout because
   * bind casts the view it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Group helpers. Setting visibility on a Group applies it to each view the
   * Group references, and the layout decides which views those are.
   */
  @NonNull
  public final Group groupThree;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final IDLevelView idView;

  @NonNull
  public final IDLevelView idViewThree;

  @NonNull
  public final IDLevelView idViewTwo;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final RoundedImageView imgAvatarThree;

  @NonNull
  public final RoundedImageView imgAvatarTwo;

  /**
   * PAGImageView comes from libpag and renders PAG animation files. There is one for each of the
   * three sets.
   */
  @NonNull
  public final PAGImageView pagHeadWear;

  @NonNull
  public final PAGImageView pagHeadWearThree;

  @NonNull
  public final PAGImageView pagHeadWearTwo;

  /**
   * The gold and to-surpass text views exist only for the Two and Three sets, while tvTime exists
   * only in the unsuffixed form.
   */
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

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvToSurpassThree;

  @NonNull
  public final AppCompatTextView tvToSurpassTwo;

  @NonNull
  public final UserLabelView userLabelLevelView;

  @NonNull
  public final UserLabelView userLabelLevelViewThree;

  @NonNull
  public final UserLabelView userLabelLevelViewTwo;

  @NonNull
  public final UserLabelView userLabelView;

  @NonNull
  public final UserLabelView userLabelViewThree;

  @NonNull
  public final UserLabelView userLabelViewTwo;

  public LayoutHeaderRankThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupThree, @NonNull Group groupTwo, @NonNull IDLevelView idView,
      @NonNull IDLevelView idViewThree, @NonNull IDLevelView idViewTwo,
      @NonNull RoundedImageView imgAvatar, @NonNull RoundedImageView imgAvatarThree,
      @NonNull RoundedImageView imgAvatarTwo, @NonNull PAGImageView pagHeadWear,
      @NonNull PAGImageView pagHeadWearThree, @NonNull PAGImageView pagHeadWearTwo,
      @NonNull AppCompatTextView tvGoldThree, @NonNull AppCompatTextView tvGoldTwo,
      @NonNull VipColorTextView tvNick, @NonNull VipColorTextView tvNickThree,
      @NonNull VipColorTextView tvNickTwo, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvToSurpassThree, @NonNull AppCompatTextView tvToSurpassTwo,
      @NonNull UserLabelView userLabelLevelView, @NonNull UserLabelView userLabelLevelViewThree,
      @NonNull UserLabelView userLabelLevelViewTwo, @NonNull UserLabelView userLabelView,
      @NonNull UserLabelView userLabelViewThree, @NonNull UserLabelView userLabelViewTwo) {
    this.rootView = rootView;
    this.groupThree = groupThree;
    this.groupTwo = groupTwo;
    this.idView = idView;
    this.idViewThree = idViewThree;
    this.idViewTwo = idViewTwo;
    this.imgAvatar = imgAvatar;
    this.imgAvatarThree = imgAvatarThree;
    this.imgAvatarTwo = imgAvatarTwo;
    this.pagHeadWear = pagHeadWear;
    this.pagHeadWearThree = pagHeadWearThree;
    this.pagHeadWearTwo = pagHeadWearTwo;
    this.tvGoldThree = tvGoldThree;
    this.tvGoldTwo = tvGoldTwo;
    this.tvNick = tvNick;
    this.tvNickThree = tvNickThree;
    this.tvNickTwo = tvNickTwo;
    this.tvTime = tvTime;
    this.tvToSurpassThree = tvToSurpassThree;
    this.tvToSurpassTwo = tvToSurpassTwo;
    this.userLabelLevelView = userLabelLevelView;
    this.userLabelLevelViewThree = userLabelLevelViewThree;
    this.userLabelLevelViewTwo = userLabelLevelViewTwo;
    this.userLabelView = userLabelView;
    this.userLabelViewThree = userLabelViewThree;
    this.userLabelViewTwo = userLabelViewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot set to false, so the parent supplies layout params for the root
   * without the root being added to it. The root is then added by hand when attachToParent is
   * true, and in that case parent must be non-null or addView throws a NullPointerException. In
   * both cases the tree goes through bind, so a layout that is missing an ID also fails here.
   */
  @NonNull
  public static LayoutHeaderRankThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_rank_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required ID in a fixed order and returns a binding only when all 25 are found.
   * rootView itself must be a ConstraintLayout, or the cast before construction throws a
   * ClassCastException.
   */
  @NonNull
  public static LayoutHeaderRankThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this labeled block
    // therefore leaves id holding the first ID, in the order listed, that was not found; the IDs
    // after it are never searched.
    missingId: {
      id = R.id.group_three;
      // findChildViewById searches the views below rootView and returns null when the ID is
      // absent. Its generic return type is inferred from the variable, so a view of the wrong
      // class raises a ClassCastException here instead of producing null.
      Group groupThree = ViewBindings.findChildViewById(rootView, id);
      if (groupThree == null) {
        break missingId;
      }

      id = R.id.group_two;
      Group groupTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupTwo == null) {
        break missingId;
      }

      id = R.id.id_view;
      IDLevelView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.id_view_three;
      IDLevelView idViewThree = ViewBindings.findChildViewById(rootView, id);
      if (idViewThree == null) {
        break missingId;
      }

      id = R.id.id_view_two;
      IDLevelView idViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (idViewTwo == null) {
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

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_surpass_three;
      AppCompatTextView tvToSurpassThree = ViewBindings.findChildViewById(rootView, id);
      if (tvToSurpassThree == null) {
        break missingId;
      }

      id = R.id.tv_to_surpass_two;
      AppCompatTextView tvToSurpassTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvToSurpassTwo == null) {
        break missingId;
      }

      id = R.id.user_label_levelView;
      UserLabelView userLabelLevelView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelLevelView == null) {
        break missingId;
      }

      id = R.id.user_label_levelView_three;
      UserLabelView userLabelLevelViewThree = ViewBindings.findChildViewById(rootView, id);
      if (userLabelLevelViewThree == null) {
        break missingId;
      }

      id = R.id.user_label_levelView_two;
      UserLabelView userLabelLevelViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (userLabelLevelViewTwo == null) {
        break missingId;
      }

      id = R.id.userLabelView;
      UserLabelView userLabelView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelView == null) {
        break missingId;
      }

      id = R.id.userLabelView_three;
      UserLabelView userLabelViewThree = ViewBindings.findChildViewById(rootView, id);
      if (userLabelViewThree == null) {
        break missingId;
      }

      id = R.id.userLabelView_two;
      UserLabelView userLabelViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (userLabelViewTwo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor
      // parameters exactly, because many of them share a type and a swapped pair would still
      // compile.
      return new LayoutHeaderRankThreeBinding((ConstraintLayout) rootView, groupThree, groupTwo,
          idView, idViewThree, idViewTwo, imgAvatar, imgAvatarThree, imgAvatarTwo, pagHeadWear,
          pagHeadWearThree, pagHeadWearTwo, tvGoldThree, tvGoldTwo, tvNick, tvNickThree, tvNickTwo,
          tvTime, tvToSurpassThree, tvToSurpassTwo, userLabelLevelView, userLabelLevelViewThree,
          userLabelLevelViewTwo, userLabelView, userLabelViewThree, userLabelViewTwo);
    }
    // For example, if id_view is absent, id still holds R.id.id_view at this point.
    // getResourceName then yields a string of the form package:id/id_view, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
