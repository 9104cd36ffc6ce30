/*
 * Holds typed references to the views of an audio room layout whose root is a ConstraintLayout, so
 * callers reach children through fields instead of repeated findViewById calls. inflate builds the
 * view tree and passes its root to bind. bind resolves each child id in a fixed order and stops at
 * the first one that is absent. Only when every lookup succeeds does bind call the constructor,
 * which stores each reference once in a final field. getRoot returns the same ConstraintLayout
 * that bind received.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.mobile.ui.room.avroom.widget.AudioBottomView;
import com.torsafen.mobile.ui.room.avroom.widget.ContainerGiftView;
import com.torsafen.mobile.ui.room.avroom.widget.EntryRoomView;
import com.torsafen.mobile.ui.room.avroom.widget.GiftBombContainerView;
import com.torsafen.mobile.ui.room.avroom.widget.GiftBombView;
import com.torsafen.mobile.ui.room.avroom.widget.GiftClickTimeView;
import com.torsafen.mobile.ui.room.avroom.widget.GiftCoinsBackView;
import com.torsafen.mobile.ui.room.avroom.widget.GiftLuckContainerView;
import com.torsafen.mobile.ui.room.avroom.widget.GiftMsgView;
import com.torsafen.mobile.ui.room.avroom.widget.GiftView;
import com.torsafen.mobile.ui.room.avroom.widget.InputMsgView;
import com.torsafen.mobile.ui.room.avroom.widget.MessageView;
import com.torsafen.mobile.ui.room.avroom.widget.RoomFullScreenGiftView;
import com.torsafen.mobile.ui.room.avroom.widget.RoomMicroContainerView;
import com.torsafen.mobile.ui.room.gift.GiftSelector;
import com.torsafen.mobile.view.AnimContainerView;
import com.torsafen.mobile.view.IDLevelView;
import com.torsafen.mobile.view.widget.avatarStack.AvatarStackView;
import com.youth.banner.Banner;

public final class FragmentAudioRoomBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the very view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarStackView asvContributors;

  /**
   * Typed as Barrier, a ConstraintLayout helper. The view found for R.id.barrier must be of that
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AudioBottomView bottomView;

  @NonNull
  public final RoomMicroContainerView clMic;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup, so it never
   * refers to a separate child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EntryRoomView entryRoomView;

  @NonNull
  public final GiftBombContainerView giftBombContainerView;

  @NonNull
  public final GiftBombView giftBombView;

  @NonNull
  public final GiftClickTimeView giftClickTime;

  @NonNull
  public final GiftCoinsBackView giftCoinsBackView;

  @NonNull
  public final GiftLuckContainerView giftLuckContainerView;

  @NonNull
  public final GiftSelector giftSelector;

  @NonNull
  public final GiftView giftView;

  @NonNull
  public final AppCompatImageView icGame;

  /**
   * Banner comes from the com.youth.banner library. Like the other fields, it is bound only if a
   * view of that type carries R.id.ic_room_banner.
   */
  @NonNull
  public final Banner icRoomBanner;

  @NonNull
  public final AppCompatImageView imgGiftBomb;

  @NonNull
  public final AppCompatImageView imgRank;

  @NonNull
  public final InputMsgView inputLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEncryption;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivGlobal;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final AppCompatImageView ivRoomBg;

  @NonNull
  public final RoundedImageView ivRoomOwner;

  @NonNull
  public final AppCompatImageView ivRoulette;

  @NonNull
  public final ContainerGiftView llDoubleHit;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final GiftMsgView msgContainer;

  @NonNull
  public final ProgressBar progressHorizontalBar;

  @NonNull
  public final AnimContainerView roomCpView;

  @NonNull
  public final RoomFullScreenGiftView roomFullView;

  @NonNull
  public final AppCompatTextView roomTitle;

  @NonNull
  public final AppCompatTextView tvOnlineNum1;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final IDLevelView tvRoomUid;

  /**
   * Declared as a plain View, so any view type with R.id.viewRankBg satisfies the lookup, unlike
   * the more specific fields above.
   */
  @NonNull
  public final View viewRankBg;

  public FragmentAudioRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarStackView asvContributors, @NonNull Barrier barrier,
      @NonNull AudioBottomView bottomView, @NonNull RoomMicroContainerView clMic,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTitle,
      @NonNull EntryRoomView entryRoomView, @NonNull GiftBombContainerView giftBombContainerView,
      @NonNull GiftBombView giftBombView, @NonNull GiftClickTimeView giftClickTime,
      @NonNull GiftCoinsBackView giftCoinsBackView,
      @NonNull GiftLuckContainerView giftLuckContainerView,
      @NonNull GiftSelector giftSelector, @NonNull GiftView giftView,
      @NonNull AppCompatImageView icGame, @NonNull Banner icRoomBanner,
      @NonNull AppCompatImageView imgGiftBomb, @NonNull AppCompatImageView imgRank,
      @NonNull InputMsgView inputLayout, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivEncryption, @NonNull AppCompatImageView ivFollow,
      @NonNull AppCompatImageView ivGlobal, @NonNull AppCompatImageView ivMusic,
      @NonNull AppCompatImageView ivNotice, @NonNull AppCompatImageView ivRoomBg,
      @NonNull RoundedImageView ivRoomOwner, @NonNull AppCompatImageView ivRoulette,
      @NonNull ContainerGiftView llDoubleHit, @NonNull MessageView messageView,
      @NonNull GiftMsgView msgContainer, @NonNull ProgressBar progressHorizontalBar,
      @NonNull AnimContainerView roomCpView, @NonNull RoomFullScreenGiftView roomFullView,
      @NonNull AppCompatTextView roomTitle, @NonNull AppCompatTextView tvOnlineNum1,
      @NonNull AppCompatTextView tvRank, @NonNull IDLevelView tvRoomUid,
      @NonNull View viewRankBg) {
    this.rootView = rootView;
    this.asvContributors = asvContributors;
    this.barrier = barrier;
    this.bottomView = bottomView;
    this.clMic = clMic;
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.entryRoomView = entryRoomView;
    this.giftBombContainerView = giftBombContainerView;
    this.giftBombView = giftBombView;
    this.giftClickTime = giftClickTime;
    this.giftCoinsBackView = giftCoinsBackView;
    this.giftLuckContainerView = giftLuckContainerView;
    this.giftSelector = giftSelector;
    this.giftView = giftView;
    this.icGame = icGame;
    this.icRoomBanner = icRoomBanner;
    this.imgGiftBomb = imgGiftBomb;
    this.imgRank = imgRank;
    this.inputLayout = inputLayout;
    this.ivClose = ivClose;
    this.ivEncryption = ivEncryption;
    this.ivFollow = ivFollow;
    this.ivGlobal = ivGlobal;
    this.ivMusic = ivMusic;
    this.ivNotice = ivNotice;
    this.ivRoomBg = ivRoomBg;
    this.ivRoomOwner = ivRoomOwner;
    this.ivRoulette = ivRoulette;
    this.llDoubleHit = llDoubleHit;
    this.messageView = messageView;
    this.msgContainer = msgContainer;
    this.progressHorizontalBar = progressHorizontalBar;
    this.roomCpView = roomCpView;
    this.roomFullView = roomFullView;
    this.roomTitle = roomTitle;
    this.tvOnlineNum1 = tvOnlineNum1;
    this.tvRank = tvRank;
    this.tvRoomUid = tvRoomUid;
    this.viewRankBg = viewRankBg;
  }

  /**
   * Returns the root stored at construction. For a binding made by inflate, this is the freshly
   * inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent supplies the layout params but the view is not
    // added yet. Adding is done explicitly just below.
    View root = inflater.inflate(2131493096, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so if an id is missing the exception comes after the
    // view is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the result's getRoot is that root.
    return bind(root);
  }

  /**
   * Looks up every required child by id and builds the binding. It throws NullPointerException
   * naming the first missing id. The ids come from com.torsafen.core.R, so the layout must use exactly
   * those ids.
   */
  @NonNull
  public static FragmentAudioRoomBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so that the failing id can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed sequence, and id is reassigned just before each one, so at a
      // break it holds the id that failed. For example, if both R.id.barrier and R.id.cl_title are
      // absent, the block exits at barrier and only that name is reported.
      id = R.id.asv_contributors;
      // findChildViewById returns the match cast to the declared type. A view that has this id but
      // belongs to another class fails with ClassCastException here and never reaches the
      // missing-id path.
      AvatarStackView asvContributors = ViewBindings.findChildViewById(rootView, id);
      if (asvContributors == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      AudioBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cl_mic;
      RoomMicroContainerView clMic = ViewBindings.findChildViewById(rootView, id);
      if (clMic == null) {
        break missingId;
      }

      // The root is used for clRoot with no lookup and no null check. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any later id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.entryRoomView;
      EntryRoomView entryRoomView = ViewBindings.findChildViewById(rootView, id);
      if (entryRoomView == null) {
        break missingId;
      }

      id = R.id.gift_bomb_container_view;
      GiftBombContainerView giftBombContainerView = ViewBindings.findChildViewById(rootView, id);
      if (giftBombContainerView == null) {
        break missingId;
      }

      id = R.id.gift_bomb_view;
      GiftBombView giftBombView = ViewBindings.findChildViewById(rootView, id);
      if (giftBombView == null) {
        break missingId;
      }

      id = R.id.gift_click_time;
      GiftClickTimeView giftClickTime = ViewBindings.findChildViewById(rootView, id);
      if (giftClickTime == null) {
        break missingId;
      }

      id = R.id.gift_coins_back_view;
      GiftCoinsBackView giftCoinsBackView = ViewBindings.findChildViewById(rootView, id);
      if (giftCoinsBackView == null) {
        break missingId;
      }

      id = R.id.gift_luck_container_view;
      GiftLuckContainerView giftLuckContainerView = ViewBindings.findChildViewById(rootView, id);
      if (giftLuckContainerView == null) {
        break missingId;
      }

      id = R.id.gift_selector;
      GiftSelector giftSelector = ViewBindings.findChildViewById(rootView, id);
      if (giftSelector == null) {
        break missingId;
      }

      // R.id.giftView is looked up exactly as spelled in com.torsafen.core.R, so renaming the id
      // in the layout requires the same change here.
      id = R.id.giftView;
      GiftView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.ic_game;
      AppCompatImageView icGame = ViewBindings.findChildViewById(rootView, id);
      if (icGame == null) {
        break missingId;
      }

      id = R.id.ic_room_banner;
      Banner icRoomBanner = ViewBindings.findChildViewById(rootView, id);
      if (icRoomBanner == null) {
        break missingId;
      }

      id = R.id.img_gift_bomb;
      AppCompatImageView imgGiftBomb = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftBomb == null) {
        break missingId;
      }

      id = R.id.img_rank;
      AppCompatImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      InputMsgView inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_encryption;
      AppCompatImageView ivEncryption = ViewBindings.findChildViewById(rootView, id);
      if (ivEncryption == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_global;
      AppCompatImageView ivGlobal = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobal == null) {
        break missingId;
      }

      id = R.id.iv_music;
      AppCompatImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      AppCompatImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_room_bg;
      AppCompatImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.iv_room_owner;
      RoundedImageView ivRoomOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomOwner == null) {
        break missingId;
      }

      id = R.id.iv_roulette;
      AppCompatImageView ivRoulette = ViewBindings.findChildViewById(rootView, id);
      if (ivRoulette == null) {
        break missingId;
      }

      id = R.id.ll_double_hit;
      ContainerGiftView llDoubleHit = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleHit == null) {
        break missingId;
      }

      id = R.id.messageView;
      MessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.msg_container;
      GiftMsgView msgContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgContainer == null) {
        break missingId;
      }

      id = R.id.progress_horizontal_bar;
      // ProgressBar is the framework widget type, so any subclass of it carrying this id is
      // accepted.
      ProgressBar progressHorizontalBar = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontalBar == null) {
        break missingId;
      }

      id = R.id.room_cp_view;
      AnimContainerView roomCpView = ViewBindings.findChildViewById(rootView, id);
      if (roomCpView == null) {
        break missingId;
      }

      id = R.id.room_full_view;
      RoomFullScreenGiftView roomFullView = ViewBindings.findChildViewById(rootView, id);
      if (roomFullView == null) {
        break missingId;
      }

      id = R.id.room_title;
      AppCompatTextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      id = R.id.tv_online_num1;
      AppCompatTextView tvOnlineNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum1 == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_room_uid;
      IDLevelView tvRoomUid = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomUid == null) {
        break missingId;
      }

      id = R.id.viewRankBg;
      // Last lookup in the chain. Getting past it means every id was found, so the error path
      // below is reached only through a break.
      View viewRankBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRankBg == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and clRoot refer to the same
      // object.
      return new FragmentAudioRoomBinding((ConstraintLayout) rootView, asvContributors, barrier,
          bottomView, clMic, clRoot, clTitle, entryRoomView, giftBombContainerView, giftBombView,
          giftClickTime, giftCoinsBackView, giftLuckContainerView, giftSelector, giftView, icGame,
          icRoomBanner, imgGiftBomb, imgRank, inputLayout, ivClose, ivEncryption, ivFollow, ivGlobal,
          ivMusic, ivNotice, ivRoomBg, ivRoomOwner, ivRoulette, llDoubleHit, messageView, msgContainer,
          progressHorizontalBar, roomCpView, roomFullView, roomTitle, tvOnlineNum1, tvRank,
          tvRoomUid, viewRankBg);
    }
    // Reached only through break missingId, with id holding the failed lookup. getResourceName
    // gives the full package:type/entry name and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a binding with a null field is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
