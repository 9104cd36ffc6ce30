/*
 * Holds references to eight views under a ConstraintLayout root, mixing AppCompat, library and
 * project types. They are the IDLevelView idView, the RoundedImageView imgAvatar, the
 * AppCompatImageView imgCountry, three AppCompatTextView fields, the VipColorTextView tvNick and
 * the UserLabelView userLabelView. Callers read the public fields to fill the layout and attach
 * the root from getRoot.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.framework.view.VipColorTextView;
import com.torsafen.mobile.view.IDLevelView;
import com.torsafen.mobile.view.UserLabelView;

public final class ItemRankListBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public IDLevelView idView;

  @NonNull
  public RoundedImageView imgAvatar;

  @NonNull
  public AppCompatImageView imgCountry;

  @NonNull
  public AppCompatTextView tvGold;

  @NonNull
  public VipColorTextView tvNick;

  @NonNull
  public AppCompatTextView tvRank;

  @NonNull
  public AppCompatTextView tvToSurpass;

  @NonNull
  public UserLabelView userLabelView;

  /**
   * The constructor takes nine arguments in field order. tvGold, tvRank and tvToSurpass share a
   * type, so a swap among them compiles but binds the wrong view.
   */
  private ItemRankListBinding(@NonNull ConstraintLayout rootView, @NonNull IDLevelView idView,
      @NonNull RoundedImageView imgAvatar, @NonNull AppCompatImageView imgCountry,
      @NonNull AppCompatTextView tvGold, @NonNull VipColorTextView tvNick,
      @NonNull AppCompatTextView tvRank, @NonNull AppCompatTextView tvToSurpass,
      @NonNull UserLabelView userLabelView) {
    this.rootView = rootView;
    this.idView = idView;
    this.imgAvatar = imgAvatar;
    this.imgCountry = imgCountry;
    this.tvGold = tvGold;
    this.tvNick = tvNick;
    this.tvRank = tvRank;
    this.tvToSurpass = tvToSurpass;
    this.userLabelView = userLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
