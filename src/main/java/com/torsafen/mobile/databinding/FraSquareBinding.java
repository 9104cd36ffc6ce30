/*
 * Abstract binding for the public-square layout that exposes twenty views as final fields and the
 * fragment as a bindable variable. A generated subclass passes the views into the constructor in
 * the order they are declared here and implements setFra. The static inflate methods build that
 * subclass from a fixed layout through ViewDataBinding.inflateInternal.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallavel.lib.wigets.statusview.StatusView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.framework.view.VipColorTextView;
import com.torsafen.mobile.ui.square.PublicSquareFragment;
import com.torsafen.mobile.view.PublicMsgView;
import com.torsafen.mobile.view.UserLabelView;

public abstract class FraSquareBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group avatarGp;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * imgArrowLeft and imgArrowRight are found by id only; the subclass binds no listener to them.
   */
  @NonNull
  public final AppCompatImageView imgArrowLeft;

  @NonNull
  public final AppCompatImageView imgArrowRight;

  @NonNull
  public final AppCompatEditText inputEdit;

  /**
   * One of the five views whose clicks the subclass forwards to the fragment.
   */
  @NonNull
  public final AppCompatImageView inputSend;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatTextView ivShangtoutiao;

  @NonNull
  public final AppCompatTextView ivTorob;

  @NonNull
  public final PublicMsgView messageView;

  @NonNull
  public final RelativeLayout rlChatInput;

  @NonNull
  public final StatusView statusLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvGlod;

  @NonNull
  public final VipColorTextView tvName;

  @NonNull
  public final UserLabelView userLabelView;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewLine;

  /**
   * Set through setFra and read by the subclass when it binds click listeners.
   */
  @Bindable
  protected PublicSquareFragment mFra;

  /**
   * Each argument is stored unchanged; _localFieldCount tells the base class how many observable
   * fields the subclass tracks.
   */
  public FraSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, Group avatarGp, ConstraintLayout clRoot,
      AppCompatImageView imgArrowLeft, AppCompatImageView imgArrowRight,
      AppCompatEditText inputEdit, AppCompatImageView inputSend, AppCompatImageView iv1,
      AppCompatTextView ivShangtoutiao, AppCompatTextView ivTorob, PublicMsgView messageView,
      RelativeLayout rlChatInput, StatusView statusLayout, AppCompatTextView tvContent,
      AppCompatTextView tvCountDown, AppCompatTextView tvGlod, VipColorTextView tvName,
      UserLabelView userLabelView, View view1, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarGp = avatarGp;
    this.clRoot = clRoot;
    this.imgArrowLeft = imgArrowLeft;
    this.imgArrowRight = imgArrowRight;
    this.inputEdit = inputEdit;
    this.inputSend = inputSend;
    this.iv1 = iv1;
    this.ivShangtoutiao = ivShangtoutiao;
    this.ivTorob = ivTorob;
    this.messageView = messageView;
    this.rlChatInput = rlChatInput;
    this.statusLayout = statusLayout;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvGlod = tvGlod;
    this.tvName = tvName;
    this.userLabelView = userLabelView;
    this.view1 = view1;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the subclass, which also schedules the rebind.
   */
  public abstract void setFra(@Nullable PublicSquareFragment fra);

  @NonNull
  public static FraSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout, attaches it to root only when attachToRoot is true, and returns
    // it cast to this type.
    return ViewDataBinding.<FraSquareBinding>inflateInternal(inflater, 2131493091, root, attachToRoot, component);
  }
}
