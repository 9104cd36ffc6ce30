/*
 * Holds typed references to a RelativeLayout-rooted row made of an image, a LinearLayout, four
 * text views and a plain View; getRoot exposes the RelativeLayout in rootView as the row's
 * top-level view.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemUserGiftRecordListBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView ivGiftImg;

  @NonNull
  public LinearLayout llGiftTop;

  @NonNull
  public TextView tvGiftGold;

  @NonNull
  public TextView tvGiftName;

  @NonNull
  public TextView tvGiveName;

  @NonNull
  public TextView tvGiveTime;

  @NonNull
  public View viewLine;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
