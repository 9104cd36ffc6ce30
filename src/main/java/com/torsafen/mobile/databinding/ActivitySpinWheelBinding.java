/*
 * Ties the views of the activity_spin_wheel layout to typed final fields, so callers reach each
 * one without their own lookups. Callers enter through inflate, which builds the view tree from
 * the layout resource, or through bind, which takes a tree already built; inflate always ends in
 * bind. bind checks every id in a fixed order and, only once all are found, hands the views by
 * position to the constructor, so a binding either has every field set or is never created. The
 * root is kept both as rootView, returned by getRoot, and as the public clRoot field, and no field
 * changes after construction.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;

/**
 * Holds one final reference per required view; all are set once in the constructor, so an instance
 * always describes the single tree it was built from, and a new tree needs a new call to bind.
 */
public final class ActivitySpinWheelBinding implements ViewBinding {
  /**
   * Same object as clRoot, since bind casts the one root view for both; getRoot hands it out as
   * the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id like the other fields: bind takes it from the root view itself, so the
   * layout's top element must be a ConstraintLayout or bind fails before any lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Found by R.id.coinContainer, the one id here written in camelCase; every other field is the
   * camelCase form of a snake_case id, so img_coin_100_select gives imgCoin100Select and tv_input1
   * gives tvInput1.
   */
  @NonNull
  public final RelativeLayout coinContainer;

  /**
   * A ConstraintLayout helper Group, so setting its visibility applies to every view it references
   * in the layout, and code can show or hide that set through this one field.
   */
  @NonNull
  public final Group groupTime;

  /**
   * The only field typed as RoundedImageView; if the layout element at img_avatar were another
   * class, the typed assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgAvatarRankBg;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgBottomBg;

  /**
   * Fields are declared in ASCII order of their names, which is why imgCoin1000 and
   * imgCoin1000Select come before imgCoin100Select and imgCoin100k comes before imgCoin10k; the
   * constructor parameters, the assignments and the lookups in bind keep this same order.
   */
  @NonNull
  public final AppCompatImageView imgCoin100;

  @NonNull
  public final AppCompatImageView imgCoin1000;

  @NonNull
  public final AppCompatImageView imgCoin1000Select;

  @NonNull
  public final AppCompatImageView imgCoin100Select;

  @NonNull
  public final AppCompatImageView imgCoin100k;

  @NonNull
  public final AppCompatImageView imgCoin100kSelect;

  @NonNull
  public final AppCompatImageView imgCoin10k;

  @NonNull
  public final AppCompatImageView imgCoin10kSelect;

  @NonNull
  public final AppCompatImageView imgDefaultItemBg;

  @NonNull
  public final AppCompatImageView imgFruitBg;

  @NonNull
  public final AppCompatImageView imgGold;

  @NonNull
  public final AppCompatImageView imgHelp;

  /**
   * Hot, hot background, number, result and result background views come in triples suffixed 1 to
   * 3, each with its own required id, so a fourth entry would need a new field, constructor
   * parameter, assignment, lookup and argument.
   */
  @NonNull
  public final AppCompatImageView imgHot1;

  @NonNull
  public final AppCompatImageView imgHot2;

  @NonNull
  public final AppCompatImageView imgHot3;

  @NonNull
  public final AppCompatImageView imgHotBg1;

  @NonNull
  public final AppCompatImageView imgHotBg2;

  @NonNull
  public final AppCompatImageView imgHotBg3;

  @NonNull
  public final AppCompatImageView imgLightRing;

  @NonNull
  public final AppCompatImageView imgLoopBg;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final AppCompatImageView imgNumber1;

  @NonNull
  public final AppCompatImageView imgNumber2;

  @NonNull
  public final AppCompatImageView imgNumber3;

  @NonNull
  public final AppCompatImageView imgPointer;

  @NonNull
  public final AppCompatImageView imgRank;

  @NonNull
  public final AppCompatImageView imgResult1;

  @NonNull
  public final AppCompatImageView imgResult2;

  @NonNull
  public final AppCompatImageView imgResult3;

  @NonNull
  public final AppCompatImageView imgResultBg1;

  @NonNull
  public final AppCompatImageView imgResultBg2;

  @NonNull
  public final AppCompatImageView imgResultBg3;

  @NonNull
  public final AppCompatImageView imgRotate;

  @NonNull
  public final AppCompatImageView imgSeconds;

  @NonNull
  public final AppCompatImageView imgSelectItemBg;

  @NonNull
  public final AppCompatImageView imgTimeFirst;

  @NonNull
  public final AppCompatImageView imgTimeSecond;

  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final AppCompatImageView imgWait;

  /**
   * The only list container in the binding; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFruit;

  /**
   * Text views are only held here; the binding reads and sets no text on them.
   */
  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvInput1;

  @NonNull
  public final AppCompatTextView tvInput2;

  @NonNull
  public final AppCompatTextView tvInput3;

  @NonNull
  public final AppCompatTextView tvWinGold;

  /**
   * Typed as plain View, so bind accepts any view class at these ids and no cast can fail for the
   * view fields; only a missing id stops bind at them.
   */
  @NonNull
  public final View viewClose;

  @NonNull
  public final View viewCoinBg;

  @NonNull
  public final View viewInput1;

  @NonNull
  public final View viewInput2;

  @NonNull
  public final View viewInput3;

  @NonNull
  public final View viewPlinthBg;

  @NonNull
  public final View viewTransition;

  public ActivitySpinWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RelativeLayout coinContainer,
      @NonNull Group groupTime, @NonNull RoundedImageView imgAvatar,
      @NonNull AppCompatImageView imgAvatarRankBg, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView imgBottomBg, @NonNull AppCompatImageView imgCoin100,
      @NonNull AppCompatImageView imgCoin1000, @NonNull AppCompatImageView imgCoin1000Select,
      @NonNull AppCompatImageView imgCoin100Select, @NonNull AppCompatImageView imgCoin100k,
      @NonNull AppCompatImageView imgCoin100kSelect, @NonNull AppCompatImageView imgCoin10k,
      @NonNull AppCompatImageView imgCoin10kSelect, @NonNull AppCompatImageView imgDefaultItemBg,
      @NonNull AppCompatImageView imgFruitBg, @NonNull AppCompatImageView imgGold,
      @NonNull AppCompatImageView imgHelp, @NonNull AppCompatImageView imgHot1,
      @NonNull AppCompatImageView imgHot2, @NonNull AppCompatImageView imgHot3,
      @NonNull AppCompatImageView imgHotBg1, @NonNull AppCompatImageView imgHotBg2,
      @NonNull AppCompatImageView imgHotBg3, @NonNull AppCompatImageView imgLightRing,
      @NonNull AppCompatImageView imgLoopBg, @NonNull AppCompatImageView imgMenu,
      @NonNull AppCompatImageView imgNumber1, @NonNull AppCompatImageView imgNumber2,
      @NonNull AppCompatImageView imgNumber3, @NonNull AppCompatImageView imgPointer,
      @NonNull AppCompatImageView imgRank, @NonNull AppCompatImageView imgResult1,
      @NonNull AppCompatImageView imgResult2, @NonNull AppCompatImageView imgResult3,
      @NonNull AppCompatImageView imgResultBg1, @NonNull AppCompatImageView imgResultBg2,
      @NonNull AppCompatImageView imgResultBg3, @NonNull AppCompatImageView imgRotate,
      @NonNull AppCompatImageView imgSeconds, @NonNull AppCompatImageView imgSelectItemBg,
      @NonNull AppCompatImageView imgTimeFirst, @NonNull AppCompatImageView imgTimeSecond,
      @NonNull AppCompatImageView imgTitle, @NonNull AppCompatImageView imgWait,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlFruit,
      @NonNull AppCompatTextView tvGold, @NonNull AppCompatTextView tvInput1,
      @NonNull AppCompatTextView tvInput2, @NonNull AppCompatTextView tvInput3,
      @NonNull AppCompatTextView tvWinGold, @NonNull View viewClose, @NonNull View viewCoinBg,
      @NonNull View viewInput1, @NonNull View viewInput2, @NonNull View viewInput3,
      @NonNull View viewPlinthBg, @NonNull View viewTransition) {
    // bind passes the same object as rootView and clRoot, but the constructor keeps them as
    // separate fields and does not check that they match.
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.coinContainer = coinContainer;
    this.groupTime = groupTime;
    this.imgAvatar = imgAvatar;
    this.imgAvatarRankBg = imgAvatarRankBg;
    this.imgBg = imgBg;
    this.imgBottomBg = imgBottomBg;
    this.imgCoin100 = imgCoin100;
    this.imgCoin1000 = imgCoin1000;
    this.imgCoin1000Select = imgCoin1000Select;
    this.imgCoin100Select = imgCoin100Select;
    this.imgCoin100k = imgCoin100k;
    this.imgCoin100kSelect = imgCoin100kSelect;
    this.imgCoin10k = imgCoin10k;
    this.imgCoin10kSelect = imgCoin10kSelect;
    this.imgDefaultItemBg = imgDefaultItemBg;
    this.imgFruitBg = imgFruitBg;
    this.imgGold = imgGold;
    this.imgHelp = imgHelp;
    this.imgHot1 = imgHot1;
    this.imgHot2 = imgHot2;
    this.imgHot3 = imgHot3;
    this.imgHotBg1 = imgHotBg1;
    this.imgHotBg2 = imgHotBg2;
    this.imgHotBg3 = imgHotBg3;
    this.imgLightRing = imgLightRing;
    this.imgLoopBg = imgLoopBg;
    this.imgMenu = imgMenu;
    this.imgNumber1 = imgNumber1;
    this.imgNumber2 = imgNumber2;
    this.imgNumber3 = imgNumber3;
    this.imgPointer = imgPointer;
    this.imgRank = imgRank;
    this.imgResult1 = imgResult1;
    this.imgResult2 = imgResult2;
    this.imgResult3 = imgResult3;
    this.imgResultBg1 = imgResultBg1;
    this.imgResultBg2 = imgResultBg2;
    this.imgResultBg3 = imgResultBg3;
    this.imgRotate = imgRotate;
    this.imgSeconds = imgSeconds;
    this.imgSelectItemBg = imgSelectItemBg;
    this.imgTimeFirst = imgTimeFirst;
    this.imgTimeSecond = imgTimeSecond;
    this.imgTitle = imgTitle;
    this.imgWait = imgWait;
    this.recyclerView = recyclerView;
    this.rlFruit = rlFruit;
    this.tvGold = tvGold;
    this.tvInput1 = tvInput1;
    this.tvInput2 = tvInput2;
    this.tvInput3 = tvInput3;
    this.tvWinGold = tvWinGold;
    this.viewClose = viewClose;
    this.viewCoinBg = viewCoinBg;
    this.viewInput1 = viewInput1;
    this.viewInput2 = viewInput2;
    this.viewInput3 = viewInput3;
    this.viewPlinthBg = viewPlinthBg;
    this.viewTransition = viewTransition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view that bind received, the same object as clRoot, so callers can attach or
    // display the whole tree through it.
    return rootView;
  }

  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, so the attach
    // branch never runs on this path and the root gets no parent to build its layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ActivitySpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the inflater can build layout parameters
    // suited to parent while still returning the inflated root; attaching through the inflater
    // would return parent instead, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_spin_wheel, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent before bind runs, so if a required id is
      // missing, the exception comes after the root is already attached.
      parent.addView(root);
    }
    // Lookups run on the inflated root, not on parent, so views elsewhere in parent are never
    // matched.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, as long as its top view is a
   * ConstraintLayout and it holds every id checked below; otherwise it throws instead of returning
   * a partly filled binding.
   */
  @NonNull
  public static ActivitySpinWheelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: a lookup that finds nothing jumps past the return to the throw below, with id
    // still holding the id that failed. Checks follow field order, so with both img_avatar and
    // img_wait missing, the exception names img_avatar.
    missingId: {
      // The cast comes first and needs no id, so a root of another type throws ClassCastException
      // here rather than the NullPointerException at the end.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.coinContainer;
      // findChildViewById looks among the root's descendants, and its result type is inferred from
      // the variable, so a view at this id that is not a RelativeLayout throws ClassCastException
      // on assignment instead of yielding null.
      RelativeLayout coinContainer = ViewBindings.findChildViewById(rootView, id);
      // A null means no view with this id exists below the root; the block ends here and later ids
      // are not looked up at all.
      if (coinContainer == null) {
        break missingId;
      }

      id = R.id.group_time;
      Group groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_avatar_rank_bg;
      AppCompatImageView imgAvatarRankBg = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarRankBg == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_bottom_bg;
      AppCompatImageView imgBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomBg == null) {
        break missingId;
      }

      // Each coin image is looked up apart from its select partner, so both members of every pair
      // must exist in the layout for bind to succeed.
      id = R.id.img_coin_100;
      AppCompatImageView imgCoin100 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin100 == null) {
        break missingId;
      }

      id = R.id.img_coin_1000;
      AppCompatImageView imgCoin1000 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin1000 == null) {
        break missingId;
      }

      id = R.id.img_coin_1000_select;
      AppCompatImageView imgCoin1000Select = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin1000Select == null) {
        break missingId;
      }

      id = R.id.img_coin_100_select;
      AppCompatImageView imgCoin100Select = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin100Select == null) {
        break missingId;
      }

      id = R.id.img_coin_100k;
      AppCompatImageView imgCoin100k = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin100k == null) {
        break missingId;
      }

      id = R.id.img_coin_100k_select;
      AppCompatImageView imgCoin100kSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin100kSelect == null) {
        break missingId;
      }

      id = R.id.img_coin_10k;
      AppCompatImageView imgCoin10k = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin10k == null) {
        break missingId;
      }

      id = R.id.img_coin_10k_select;
      AppCompatImageView imgCoin10kSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin10kSelect == null) {
        break missingId;
      }

      id = R.id.img_default_item_bg;
      AppCompatImageView imgDefaultItemBg = ViewBindings.findChildViewById(rootView, id);
      if (imgDefaultItemBg == null) {
        break missingId;
      }

      id = R.id.img_fruit_bg;
      AppCompatImageView imgFruitBg = ViewBindings.findChildViewById(rootView, id);
      if (imgFruitBg == null) {
        break missingId;
      }

      id = R.id.img_gold;
      AppCompatImageView imgGold = ViewBindings.findChildViewById(rootView, id);
      if (imgGold == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      // bind has no loop over the numbered views; each index is its own lookup and its own chance
      // to stop the block.
      id = R.id.img_hot_1;
      AppCompatImageView imgHot1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHot1 == null) {
        break missingId;
      }

      id = R.id.img_hot_2;
      AppCompatImageView imgHot2 = ViewBindings.findChildViewById(rootView, id);
      if (imgHot2 == null) {
        break missingId;
      }

      id = R.id.img_hot_3;
      AppCompatImageView imgHot3 = ViewBindings.findChildViewById(rootView, id);
      if (imgHot3 == null) {
        break missingId;
      }

      id = R.id.img_hot_bg_1;
      AppCompatImageView imgHotBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHotBg1 == null) {
        break missingId;
      }

      id = R.id.img_hot_bg_2;
      AppCompatImageView imgHotBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imgHotBg2 == null) {
        break missingId;
      }

      id = R.id.img_hot_bg_3;
      AppCompatImageView imgHotBg3 = ViewBindings.findChildViewById(rootView, id);
      if (imgHotBg3 == null) {
        break missingId;
      }

      id = R.id.img_light_ring;
      AppCompatImageView imgLightRing = ViewBindings.findChildViewById(rootView, id);
      if (imgLightRing == null) {
        break missingId;
      }

      id = R.id.img_loop_bg;
      AppCompatImageView imgLoopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgLoopBg == null) {
        break missingId;
      }

      id = R.id.img_menu;
      AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_number_1;
      AppCompatImageView imgNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber1 == null) {
        break missingId;
      }

      id = R.id.img_number_2;
      AppCompatImageView imgNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber2 == null) {
        break missingId;
      }

      id = R.id.img_number_3;
      AppCompatImageView imgNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber3 == null) {
        break missingId;
      }

      id = R.id.img_pointer;
      AppCompatImageView imgPointer = ViewBindings.findChildViewById(rootView, id);
      if (imgPointer == null) {
        break missingId;
      }

      id = R.id.img_rank;
      AppCompatImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.img_result_1;
      AppCompatImageView imgResult1 = ViewBindings.findChildViewById(rootView, id);
      if (imgResult1 == null) {
        break missingId;
      }

      id = R.id.img_result_2;
      AppCompatImageView imgResult2 = ViewBindings.findChildViewById(rootView, id);
      if (imgResult2 == null) {
        break missingId;
      }

      id = R.id.img_result_3;
      AppCompatImageView imgResult3 = ViewBindings.findChildViewById(rootView, id);
      if (imgResult3 == null) {
        break missingId;
      }

      id = R.id.img_result_bg_1;
      AppCompatImageView imgResultBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgResultBg1 == null) {
        break missingId;
      }

      id = R.id.img_result_bg_2;
      AppCompatImageView imgResultBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imgResultBg2 == null) {
        break missingId;
      }

      id = R.id.img_result_bg_3;
      AppCompatImageView imgResultBg3 = ViewBindings.findChildViewById(rootView, id);
      if (imgResultBg3 == null) {
        break missingId;
      }

      id = R.id.img_rotate;
      AppCompatImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.img_seconds;
      AppCompatImageView imgSeconds = ViewBindings.findChildViewById(rootView, id);
      if (imgSeconds == null) {
        break missingId;
      }

      id = R.id.img_select_item_bg;
      AppCompatImageView imgSelectItemBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectItemBg == null) {
        break missingId;
      }

      id = R.id.img_time_first;
      AppCompatImageView imgTimeFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeFirst == null) {
        break missingId;
      }

      id = R.id.img_time_second;
      AppCompatImageView imgTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeSecond == null) {
        break missingId;
      }

      id = R.id.img_title;
      AppCompatImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.img_wait;
      AppCompatImageView imgWait = ViewBindings.findChildViewById(rootView, id);
      if (imgWait == null) {
        break missingId;
      }

      // The RecyclerView is only found here; bind attaches nothing to it.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_fruit;
      RelativeLayout rlFruit = ViewBindings.findChildViewById(rootView, id);
      if (rlFruit == null) {
        break missingId;
      }

      // Text views are fetched like the images, with the same cast on assignment.
      id = R.id.tv_gold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_input1;
      AppCompatTextView tvInput1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput1 == null) {
        break missingId;
      }

      id = R.id.tv_input2;
      AppCompatTextView tvInput2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput2 == null) {
        break missingId;
      }

      id = R.id.tv_input3;
      AppCompatTextView tvInput3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInput3 == null) {
        break missingId;
      }

      id = R.id.tv_win_gold;
      AppCompatTextView tvWinGold = ViewBindings.findChildViewById(rootView, id);
      if (tvWinGold == null) {
        break missingId;
      }

      // Lookups typed as View cannot fail the cast, so only an absent id breaks out at these
      // steps.
      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_coin_bg;
      View viewCoinBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCoinBg == null) {
        break missingId;
      }

      id = R.id.view_input1;
      View viewInput1 = ViewBindings.findChildViewById(rootView, id);
      if (viewInput1 == null) {
        break missingId;
      }

      id = R.id.view_input2;
      View viewInput2 = ViewBindings.findChildViewById(rootView, id);
      if (viewInput2 == null) {
        break missingId;
      }

      id = R.id.view_input3;
      View viewInput3 = ViewBindings.findChildViewById(rootView, id);
      if (viewInput3 == null) {
        break missingId;
      }

      id = R.id.view_plinth_bg;
      View viewPlinthBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPlinthBg == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every variable in the block is non-null.
      id = R.id.view_transition;
      View viewTransition = ViewBindings.findChildViewById(rootView, id);
      if (viewTransition == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the root is passed twice, once
      // cast here as rootView and once as clRoot, both the same object.
      return new ActivitySpinWheelBinding((ConstraintLayout) rootView, clRoot, coinContainer,
          groupTime, imgAvatar, imgAvatarRankBg, imgBg, imgBottomBg, imgCoin100, imgCoin1000,
          imgCoin1000Select, imgCoin100Select, imgCoin100k, imgCoin100kSelect, imgCoin10k,
          imgCoin10kSelect, imgDefaultItemBg, imgFruitBg, imgGold, imgHelp, imgHot1, imgHot2,
          imgHot3, imgHotBg1, imgHotBg2, imgHotBg3, imgLightRing, imgLoopBg, imgMenu, imgNumber1,
          imgNumber2, imgNumber3, imgPointer, imgRank, imgResult1, imgResult2, imgResult3,
          imgResultBg1, imgResultBg2, imgResultBg3, imgRotate, imgSeconds, imgSelectItemBg,
          imgTimeFirst, imgTimeSecond, imgTitle, imgWait, recyclerView, rlFruit, tvGold, tvInput1,
          tvInput2, tvInput3, tvWinGold, viewClose, viewCoinBg, viewInput1, viewInput2, viewInput3,
          viewPlinthBg, viewTransition);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into the form package:id/entry, such as one ending in id/img_wait.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name signals a layout lacking a view this binding
    // requires; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
