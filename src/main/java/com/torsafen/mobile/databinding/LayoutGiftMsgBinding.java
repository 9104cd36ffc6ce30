/*
 * View binding for a layout whose root is a plain View, exposing five text views; getRoot returns
 * the rootView field without narrowing its type.
 */
package com.torsafen.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutGiftMsgBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @NonNull
  public TextView tvContent;

  @NonNull
  public TextView tvGift;

  @NonNull
  public TextView tvGiftNumber;

  @NonNull
  public TextView tvNick;

  @NonNull
  public TextView tvNickTarget;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
