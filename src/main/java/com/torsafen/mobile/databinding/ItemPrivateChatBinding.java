/*
 * Holds references to eight views under a ConstraintLayout root and returns the root from getRoot.
 * They are a plain View commonDivider, two AppCompatImageView, a RoundedImageView, three
 * AppCompatTextView and the VipColorTextView tvGiftName. The public fields are not final, so any
 * holder can swap a reference, whereas rootView is private and set only by the constructor.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.framework.view.VipColorTextView;

public final class ItemPrivateChatBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public View commonDivider;

  @NonNull
  public AppCompatImageView imgCountry;

  @NonNull
  public AppCompatImageView imgVip;

  @NonNull
  public RoundedImageView ivAvatar;

  @NonNull
  public AppCompatTextView tvContent;

  @NonNull
  public VipColorTextView tvGiftName;

  @NonNull
  public AppCompatTextView tvTime;

  @NonNull
  public AppCompatTextView unreadCountTv;

  /**
   * tvContent, tvTime and unreadCountTv are all AppCompatTextView, so swapping their arguments
   * compiles but mixes up which view each field points to.
   */
  private ItemPrivateChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull View commonDivider, @NonNull AppCompatImageView imgCountry,
      @NonNull AppCompatImageView imgVip, @NonNull RoundedImageView ivAvatar,
      @NonNull AppCompatTextView tvContent, @NonNull VipColorTextView tvGiftName,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView unreadCountTv) {
    this.rootView = rootView;
    this.commonDivider = commonDivider;
    this.imgCountry = imgCountry;
    this.imgVip = imgVip;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvGiftName = tvGiftName;
    this.tvTime = tvTime;
    this.unreadCountTv = unreadCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
