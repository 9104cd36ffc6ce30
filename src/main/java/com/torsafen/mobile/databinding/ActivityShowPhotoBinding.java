package com.torsafen.mobile.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torsafen.framework.view.CustomViewPager;

/**
 * Holds the page counter and pager of one screen in non-final public fields.
 */
public final class ActivityShowPhotoBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public TextView tvCount;

  @NonNull
  public CustomViewPager viewpager;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
