/*
 * Exposes public, non-final references to the views of one layout under a LinearLayout root:
 * images, a search edit field, a TagFlowLayout, a RecyclerView and a StatusLayout. getRoot returns
 * that root.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsafen.framework.flowlayout.TagFlowLayout;
import com.torsafen.mobile.ui.common.widget.StatusLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView ivSearchClearHistory;

  @NonNull
  public LinearLayout llSearchHistoryBg;

  @NonNull
  public TagFlowLayout flowSearch;

  @NonNull
  public AppCompatImageView imgBack;

  @NonNull
  public ImageView searchIcon;

  @NonNull
  public ImageView ivClear;

  @NonNull
  public EditText searchEdit;

  @NonNull
  public TextView tvSearch;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public View searchBg;

  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public StatusLayout statusLayout;

  /**
   * Returns the root field as last assigned.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
