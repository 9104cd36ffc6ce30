package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Row holder for a fans list item. Its fields are not final, so code holding an instance can
 * reassign them.
 */
public final class FansListItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public TextView attentionImg;

  @NonNull
  public RoundedImageView imageView;

  @NonNull
  public RelativeLayout rly;

  @NonNull
  public TextView tvUserName;

  @NonNull
  public View viewLine;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
