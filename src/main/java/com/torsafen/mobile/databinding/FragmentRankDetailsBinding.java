/*
 * Binds the views of the fragment_rank_details layout, whose root is a SmartRefreshLayout, to
 * typed final fields so callers reach each view without their own lookups. Callers usually get an
 * instance from inflate, which inflates the layout and hands its root to bind, or call bind
 * directly on a root they already inflated. bind looks up each required child by ID in a fixed
 * order. It then either passes all of them to the constructor or throws, naming the first ID it
 * could not find. Once built, the object only holds references and adds no behavior beyond
 * getRoot.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.framework.view.VipColorTextView;
import com.torsafen.mobile.view.IDLevelView;
import com.torsafen.mobile.view.UserLabelView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qgame.animplayer.AnimView;

import org.libpag.PAGImageView;

/**
 * Every field is final and set once in the constructor, so the references stay fixed for the life
 * of the binding; the view objects themselves stay mutable.
 */
public final class FragmentRankDetailsBinding implements ViewBinding {
  /**
   * The inflated root; bind passes this same object again as refreshLayout, so both fields refer
   * to one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * The three Group fields are ConstraintLayout helpers: setting a Group's visibility applies to
   * the views it references in the layout, since a Group is not a container.
   */
  @NonNull
  public final Group groupOne;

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
   * PAG head-wear views exist only with the Two and Three suffixes; the one head-wear view without
   * a suffix is the vapHeadWear AnimView.
   */
  @NonNull
  public final PAGImageView pagHeadWearThree;

  @NonNull
  public final PAGImageView pagHeadWearTwo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up among the children: bind fills it by casting the root itself, so it is the same
   * instance getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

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
  public final AppCompatTextView tvToSurpassThree;

  @NonNull
  public final AppCompatTextView tvToSurpassTwo;

  @NonNull
  public final AppCompatTextView tvTopTitle;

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

  @NonNull
  public final AnimView vapHeadWear;

  @NonNull
  public final View viewRadiusBg;

  public FragmentRankDetailsBinding(@NonNull SmartRefreshLayout rootView, @NonNull Barrier barrier,
      @NonNull Group groupOne, @NonNull Group groupThree, @NonNull Group groupTwo,
      @NonNull IDLevelView idView, @NonNull IDLevelView idViewThree, @NonNull IDLevelView idViewTwo,
      @NonNull RoundedImageView imgAvatar, @NonNull RoundedImageView imgAvatarThree,
      @NonNull RoundedImageView imgAvatarTwo, @NonNull PAGImageView pagHeadWearThree,
      @NonNull PAGImageView pagHeadWearTwo, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvGoldThree,
      @NonNull AppCompatTextView tvGoldTwo, @NonNull VipColorTextView tvNick,
      @NonNull VipColorTextView tvNickThree, @NonNull VipColorTextView tvNickTwo,
      @NonNull AppCompatTextView tvToSurpassThree, @NonNull AppCompatTextView tvToSurpassTwo,
      @NonNull AppCompatTextView tvTopTitle, @NonNull UserLabelView userLabelLevelView,
      @NonNull UserLabelView userLabelLevelViewThree,
      @NonNull UserLabelView userLabelLevelViewTwo, @NonNull UserLabelView userLabelView,
      @NonNull UserLabelView userLabelViewThree, @NonNull UserLabelView userLabelViewTwo,
      @NonNull AnimView vapHeadWear, @NonNull View viewRadiusBg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.groupOne = groupOne;
    this.groupThree = groupThree;
    this.groupTwo = groupTwo;
    this.idView = idView;
    this.idViewThree = idViewThree;
    this.idViewTwo = idViewTwo;
    this.imgAvatar = imgAvatar;
    this.imgAvatarThree = imgAvatarThree;
    this.imgAvatarTwo = imgAvatarTwo;
    this.pagHeadWearThree = pagHeadWearThree;
    this.pagHeadWearTwo = pagHeadWearTwo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvGoldThree = tvGoldThree;
    this.tvGoldTwo = tvGoldTwo;
    this.tvNick = tvNick;
    this.tvNickThree = tvNickThree;
    this.tvNickTwo = tvNickTwo;
    this.tvToSurpassThree = tvToSurpassThree;
    this.tvToSurpassTwo = tvToSurpassTwo;
    this.tvTopTitle = tvTopTitle;
    this.userLabelLevelView = userLabelLevelView;
    this.userLabelLevelViewThree = userLabelLevelViewThree;
    this.userLabelLevelViewTwo = userLabelLevelViewTwo;
    this.userLabelView = userLabelView;
    this.userLabelViewThree = userLabelViewThree;
    this.userLabelViewTwo = userLabelViewTwo;
    this.vapHeadWear = vapHeadWear;
    this.viewRadiusBg = viewRadiusBg;
  }

  /**
   * Returns the root typed as SmartRefreshLayout rather than View, a narrower return type that the
   * ViewBinding interface permits through covariant overriding.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is then
   * dereferenced to add the view; with false a null parent is accepted.
   */
  @NonNull
  public static FragmentRankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without attaching. Attaching then happens once, below, and the value handed to bind
    // is the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_rank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the whole tree at once, so a layout lacking any required ID fails here rather
    // than later, on first use of that field.
    return bind(root);
  }

  /**
   * rootView must be the SmartRefreshLayout root of fragment_rank_details. It is cast to that
   * type, so a root of another type throws ClassCastException even when every ID is present.
   */
  @NonNull
  public static FragmentRankDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor; success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Each step sets id before searching so the two stay in step. For example, if barrier and
      // the three groups are found but id_view is absent, the break leaves id equal to
      // R.id.id_view and the error names that entry; later views are never searched.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group_one;
      Group groupOne = ViewBindings.findChildViewById(rootView, R.id.group_one);
      if (groupOne == null) {
        break missingId;
      }

      id = R.id.group_three;
      Group groupThree = ViewBindings.findChildViewById(rootView, R.id.group_three);
      if (groupThree == null) {
        break missingId;
      }

      id = R.id.group_two;
      Group groupTwo = ViewBindings.findChildViewById(rootView, R.id.group_two);
      if (groupTwo == null) {
        break missingId;
      }

      id = R.id.id_view;
      IDLevelView idView = ViewBindings.findChildViewById(rootView, R.id.id_view);
      if (idView == null) {
        break missingId;
      }

      id = R.id.id_view_three;
      IDLevelView idViewThree = ViewBindings.findChildViewById(rootView, R.id.id_view_three);
      if (idViewThree == null) {
        break missingId;
      }

      id = R.id.id_view_two;
      IDLevelView idViewTwo = ViewBindings.findChildViewById(rootView, R.id.id_view_two);
      if (idViewTwo == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, R.id.img_avatar);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_avatar_three;
      RoundedImageView imgAvatarThree = ViewBindings.findChildViewById(rootView, R.id.img_avatar_three);
      if (imgAvatarThree == null) {
        break missingId;
      }

      id = R.id.img_avatar_two;
      RoundedImageView imgAvatarTwo = ViewBindings.findChildViewById(rootView, R.id.img_avatar_two);
      if (imgAvatarTwo == null) {
        break missingId;
      }

      id = R.id.pag_head_wear_three;
      PAGImageView pagHeadWearThree = ViewBindings.findChildViewById(rootView, R.id.pag_head_wear_three);
      if (pagHeadWearThree == null) {
        break missingId;
      }

      id = R.id.pag_head_wear_two;
      PAGImageView pagHeadWearTwo = ViewBindings.findChildViewById(rootView, R.id.pag_head_wear_two);
      if (pagHeadWearTwo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is not among its own children, so it is taken by cast rather than found; this
      // step cannot miss, hence no id update or null check.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_gold_three;
      AppCompatTextView tvGoldThree = ViewBindings.findChildViewById(rootView, R.id.tv_gold_three);
      if (tvGoldThree == null) {
        break missingId;
      }

      id = R.id.tv_gold_two;
      AppCompatTextView tvGoldTwo = ViewBindings.findChildViewById(rootView, R.id.tv_gold_two);
      if (tvGoldTwo == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      VipColorTextView tvNick = ViewBindings.findChildViewById(rootView, R.id.tv_nick);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_nick_three;
      VipColorTextView tvNickThree = ViewBindings.findChildViewById(rootView, R.id.tv_nick_three);
      if (tvNickThree == null) {
        break missingId;
      }

      id = R.id.tv_nick_two;
      VipColorTextView tvNickTwo = ViewBindings.findChildViewById(rootView, R.id.tv_nick_two);
      if (tvNickTwo == null) {
        break missingId;
      }

      id = R.id.tv_to_surpass_three;
      AppCompatTextView tvToSurpassThree = ViewBindings.findChildViewById(rootView, R.id.tv_to_surpass_three);
      if (tvToSurpassThree == null) {
        break missingId;
      }

      id = R.id.tv_to_surpass_two;
      AppCompatTextView tvToSurpassTwo = ViewBindings.findChildViewById(rootView, R.id.tv_to_surpass_two);
      if (tvToSurpassTwo == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      AppCompatTextView tvTopTitle = ViewBindings.findChildViewById(rootView, R.id.tv_top_title);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.user_label_level_view;
      UserLabelView userLabelLevelView = ViewBindings.findChildViewById(rootView, R.id.user_label_level_view);
      if (userLabelLevelView == null) {
        break missingId;
      }

      id = R.id.user_label_level_view_three;
      UserLabelView userLabelLevelViewThree = ViewBindings.findChildViewById(rootView, R.id.user_label_level_view_three);
      if (userLabelLevelViewThree == null) {
        break missingId;
      }

      id = R.id.user_label_level_view_two;
      UserLabelView userLabelLevelViewTwo = ViewBindings.findChildViewById(rootView, R.id.user_label_level_view_two);
      if (userLabelLevelViewTwo == null) {
        break missingId;
      }

      id = R.id.user_label_view;
      UserLabelView userLabelView = ViewBindings.findChildViewById(rootView, R.id.user_label_view);
      if (userLabelView == null) {
        break missingId;
      }

      id = R.id.user_label_view_three;
      UserLabelView userLabelViewThree = ViewBindings.findChildViewById(rootView, R.id.user_label_view_three);
      if (userLabelViewThree == null) {
        break missingId;
      }

      id = R.id.user_label_view_two;
      UserLabelView userLabelViewTwo = ViewBindings.findChildViewById(rootView, R.id.user_label_view_two);
      if (userLabelViewTwo == null) {
        break missingId;
      }

      id = R.id.vap_head_wear;
      AnimView vapHeadWear = ViewBindings.findChildViewById(rootView, R.id.vap_head_wear);
      if (vapHeadWear == null) {
        break missingId;
      }

      id = R.id.view_radius_bg;
      View viewRadiusBg = ViewBindings.findChildViewById(rootView, R.id.view_radius_bg);
      if (viewRadiusBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView argument
      // and also passed as refreshLayout.
      return new FragmentRankDetailsBinding((SmartRefreshLayout) rootView, barrier, groupOne,
          groupThree, groupTwo, idView, idViewThree, idViewTwo, imgAvatar, imgAvatarThree,
          imgAvatarTwo, pagHeadWearThree, pagHeadWearTwo, recyclerView, refreshLayout, tvGoldThree,
          tvGoldTwo, tvNick, tvNickThree, tvNickTwo, tvToSurpassThree, tvToSurpassTwo, tvTopTitle,
          userLabelLevelView, userLabelLevelViewThree, userLabelLevelViewTwo, userLabelView,
          userLabelViewThree, userLabelViewTwo, vapHeadWear, viewRadiusBg);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the failure are discarded and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
