/*
 * Holds a quit text view and a bottom function RecyclerView, and exposes a LinearLayout as the
 * ViewBinding root; the fields are public and not final.
 */
package com.torsafen.mobile.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogRoomFunctionBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView dtvQuit;

  @NonNull
  public RecyclerView rvBottomFunction;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
