package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a CardView root plus a close ImageView, a RecyclerView and two TextViews; getRoot returns
 * the root typed as CardView, which narrows the plain View that ViewBinding declares.
 */
public final class DialogGiftRecordListBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @NonNull
  public ImageView ivCloseDialog;

  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public TextView tvGiftHistoryEmpty;

  @NonNull
  public TextView tvListDataTitle;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
