/*
 * Declares an abstract data-binding base for a friend row: a rounded avatar, a VIP-coloured name,
 * id and button texts, and country, VIP and sex icons. The static inflate methods create the
 * concrete binding through ViewDataBinding.inflateInternal, and the concrete class fills the seven
 * final fields through the constructor.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.framework.view.VipColorTextView;

public abstract class ItemFriendItemBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView avatarIv;

  /**
   * A text view used as a button, so the caller sets its click handling on it directly.
   */
  @NonNull
  public final AppCompatTextView btnTv;

  @NonNull
  public final AppCompatTextView idTv;

  @NonNull
  public final AppCompatImageView imgCountry;

  @NonNull
  public final AppCompatImageView imgVip;

  /**
   * VipColorTextView rather than a plain text view, so the name's colour styling comes from that
   * widget.
   */
  @NonNull
  public final VipColorTextView nameTv;

  @NonNull
  public final AppCompatImageView sexIv;

  /**
   * The order of parameters matters: the subclass passes slots of its bindings array by position,
   * so swapping two of the same type, such as imgCountry and imgVip, would quietly bind the wrong
   * views.
   */
  public ItemFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarIv, AppCompatTextView btnTv, AppCompatTextView idTv,
      AppCompatImageView imgCountry, AppCompatImageView imgVip, VipColorTextView nameTv,
      AppCompatImageView sexIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.btnTv = btnTv;
    this.idTv = idTv;
    this.imgCountry = imgCountry;
    this.imgVip = imgVip;
    this.nameTv = nameTv;
    this.sexIv = sexIv;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ItemFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout picked by the fixed int and returns the typed binding,
    // adding the view to parent only when attachToParent is true.
    return ViewDataBinding.<ItemFriendItemBinding>inflateInternal(inflater, 2131493166, parent, attachToParent, component);
  }
}
