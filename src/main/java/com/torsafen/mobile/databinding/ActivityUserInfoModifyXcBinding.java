/*
 * Holds typed references to the views of one layout whose root is a ScrollView, and hands that
 * root out through the ViewBinding contract. Every view field is public and not final, so any code
 * holding an instance can read or replace them. The root stays private and is reachable only
 * through getRoot.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.framework.utils.AppToolBar;

public final class ActivityUserInfoModifyXcBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @NonNull
  public ImageView bgAvatar;

  @NonNull
  public RoundedImageView civAvatar;

  @NonNull
  public ConstraintLayout clCountry;

  @NonNull
  public AppCompatImageView imgCountry;

  @NonNull
  public TextView layoutAvatar;

  @NonNull
  public LinearLayout layoutBirth;

  @NonNull
  public LinearLayout layoutConstellation;

  @NonNull
  public LinearLayout layoutDesc;

  @NonNull
  public LinearLayout layoutInterest;

  @NonNull
  public LinearLayout layoutNick;

  @NonNull
  public LinearLayout layoutSex;

  @NonNull
  public LinearLayout layoutTimbre;

  @NonNull
  public AppToolBar toolbar;

  @NonNull
  public TextView tvBirth;

  @NonNull
  public TextView tvConstellation;

  @NonNull
  public AppCompatTextView tvCountry;

  @NonNull
  public TextView tvDesc;

  @NonNull
  public TextView tvInterest;

  @NonNull
  public TextView tvNick;

  @NonNull
  public TextView tvSex;

  @NonNull
  public TextView tvTimbre;

  /**
   * Returns the private rootView field as is. Declaring ScrollView instead of View narrows the
   * return type of ViewBinding.getRoot, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

}
