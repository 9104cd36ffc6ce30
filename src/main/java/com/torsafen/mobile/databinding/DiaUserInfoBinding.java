/*
 * Declares the data-binding contract for the user info dialog layout. It holds one final, non-null
 * reference for each view the layout exposes, plus two bindable variables: a certificate-name
 * string and the owning UserInfoDialog. The constructor receives every view already resolved by a
 * concrete subclass and only stores them. Subclasses implement setDia and decide how variable
 * changes reach the views. The static inflate methods inflate the layout through the data-binding
 * library, which returns an instance of the concrete subclass, so callers normally obtain
 * instances through inflate rather than the constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsafen.framework.view.VipColorTextView;
import com.torsafen.mobile.ui.room.dialog.UserInfoDialog;
import com.torsafen.mobile.view.AnimContainerView;
import com.torsafen.mobile.view.IDLevelView;
import com.torsafen.mobile.view.UserLabelView;
import com.torsafen.mobile.view.widget.HeadWearImageView;

public abstract class DiaUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final AnimContainerView animView;

  @NonNull
  public final HeadWearImageView avatar;

  /**
   * Typed as a plain View, so only View methods such as setOnClickListener are reachable without a
   * cast.
   */
  @NonNull
  public final View bgCl;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * field shows or hides a whole section at once; the same holds for groupBottom.
   */
  @NonNull
  public final Group groupBadge;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final AppCompatImageView imgBadgeBg;

  @NonNull
  public final AppCompatImageView imgCopy;

  @NonNull
  public final AppCompatImageView imgCountry;

  @NonNull
  public final AppCompatImageView imgFullCard;

  @NonNull
  public final AppCompatImageView imgMine;

  @NonNull
  public final AppCompatImageView infoCardBgIv;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPrivateMsg;

  @NonNull
  public final AppCompatImageView ivSelectFollow;

  @NonNull
  public final AppCompatImageView ivSelectHe;

  @NonNull
  public final AppCompatImageView ivSendGift;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final VipColorTextView nick;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceCard;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final AppCompatTextView tvAtTa;

  @NonNull
  public final AppCompatTextView tvBadgeTitle;

  @NonNull
  public final AppCompatTextView tvChat;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final UserLabelView userCerTagView;

  @NonNull
  public final UserLabelView userLabelBadgeView;

  @NonNull
  public final UserLabelView userLabelView;

  @NonNull
  public final View viewBadge;

  @NonNull
  public final IDLevelView viewId;

  /**
   * Bindable backing field for the certificate name; protected so the concrete subclass can assign
   * it directly in its setter.
   */
  @Bindable
  protected String mCertName;

  /**
   * Bindable backing field for the dialog; getDia reads it and the subclass's setDia writes it.
   */
  @Bindable
  protected UserInfoDialog mDia;

  /**
   * Arguments arrive in the same order the fields are declared. Many share a type such as
   * AppCompatImageView, so swapping two of them would still compile but store the wrong view in a
   * field.
   */
  public DiaUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimContainerView animView, HeadWearImageView avatar, View bgCl, Group groupBadge,
      Group groupBottom, AppCompatImageView imgBadgeBg, AppCompatImageView imgCopy,
      AppCompatImageView imgCountry, AppCompatImageView imgFullCard, AppCompatImageView imgMine,
      AppCompatImageView infoCardBgIv, AppCompatImageView ivBg, AppCompatImageView ivMore,
      AppCompatImageView ivPrivateMsg, AppCompatImageView ivSelectFollow,
      AppCompatImageView ivSelectHe, AppCompatImageView ivSendGift, ConstraintLayout layout1,
      VipColorTextView nick, Space space, Space spaceCard, Space spaceTop, AppCompatTextView tvAtTa,
      AppCompatTextView tvBadgeTitle, AppCompatTextView tvChat, AppCompatTextView tvFollow,
      AppCompatTextView tvGift, UserLabelView userCerTagView, UserLabelView userLabelBadgeView,
      UserLabelView userLabelView, View viewBadge, IDLevelView viewId) {
    // The base class receives the component, root view and observable-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.avatar = avatar;
    this.bgCl = bgCl;
    this.groupBadge = groupBadge;
    this.groupBottom = groupBottom;
    this.imgBadgeBg = imgBadgeBg;
    this.imgCopy = imgCopy;
    this.imgCountry = imgCountry;
    this.imgFullCard = imgFullCard;
    this.imgMine = imgMine;
    this.infoCardBgIv = infoCardBgIv;
    this.ivBg = ivBg;
    this.ivMore = ivMore;
    this.ivPrivateMsg = ivPrivateMsg;
    this.ivSelectFollow = ivSelectFollow;
    this.ivSelectHe = ivSelectHe;
    this.ivSendGift = ivSendGift;
    this.layout1 = layout1;
    this.nick = nick;
    this.space = space;
    this.spaceCard = spaceCard;
    this.spaceTop = spaceTop;
    this.tvAtTa = tvAtTa;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvChat = tvChat;
    this.tvFollow = tvFollow;
    this.tvGift = tvGift;
    this.userCerTagView = userCerTagView;
    this.userLabelBadgeView = userLabelBadgeView;
    this.userLabelView = userLabelView;
    this.viewBadge = viewBadge;
    this.viewId = viewId;
  }

  /**
   * Abstract so the concrete subclass can pair storing the dialog with marking its bindings dirty;
   * null is accepted and clears the dialog.
   */
  public abstract void setDia(@Nullable UserInfoDialog dia);

  /**
   * Returns whatever setDia last stored, or null before the first call.
   */
  @Nullable
  public UserInfoDialog getDia() {
    return mDia;
  }

  @NonNull
  public static DiaUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil, so most callers never
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with the numeric layout resource id and returns
    // the result typed as this class.
    return ViewDataBinding.<DiaUserInfoBinding>inflateInternal(inflater, 2131493009, root, attachToRoot, component);
  }
}
