/*
 * Exposes public, non-final references to 23 views of one layout, typed as images, text views,
 * edit fields, relative and constraint layouts and an IOSSwitchView. getRoot hands back the
 * ConstraintLayout root.
 */
package com.torsafen.mobile.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsafen.framework.view.IOSSwitchView;

/**
 * The class has no constructor or lookup of its own, so every field holds whatever its callers
 * assign.
 */
public final class ActivityRoomSettingBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatImageView imgBack;

  @NonNull
  public ImageView iv1;

  @NonNull
  public ConstraintLayout clRoomCover;

  @NonNull
  public AppCompatImageView imgRoomCover;

  @NonNull
  public RelativeLayout bgLayout;

  @NonNull
  public ImageView ivRoomBg;

  @NonNull
  public TextView tvRoomTag;

  @NonNull
  public RelativeLayout rlRoomRag;

  @NonNull
  public RelativeLayout rlRoomTip;

  @NonNull
  public AppCompatTextView tvSave;

  @NonNull
  public ConstraintLayout rlMicMode;

  @NonNull
  public ImageView imgMore;

  @NonNull
  public AppCompatTextView tvTitle;

  @NonNull
  public AppCompatImageView imgModeMore;

  @NonNull
  public IOSSwitchView sbSmallGiftEffect;

  @NonNull
  public AppCompatTextView tvMicMode;

  @NonNull
  public RelativeLayout rlSmallGiftEffect;

  @NonNull
  public RelativeLayout managerLayout;

  @NonNull
  public RelativeLayout blackLayout;

  @NonNull
  public TextView pwdText;

  @NonNull
  public EditText pwdEdit;

  @NonNull
  public TextView nameText;

  @NonNull
  public EditText nameEdit;

  /**
   * Returns the stored root field exactly as it was last assigned.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
