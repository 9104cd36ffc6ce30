/*
 * Holds references to five views under a ConstraintLayout root and returns the root from getRoot.
 * They are the ImageView fields iv and ivGuild, the TextView ivGuildNick, a nested
 * ConstraintLayout layout and the TextView tv.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemMeUserinfoGuildCertBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView iv;

  @NonNull
  public ImageView ivGuild;

  /**
   * ivGuildNick is declared as a TextView, so text calls, not image calls, apply to it.
   */
  @NonNull
  public TextView ivGuildNick;

  @NonNull
  public ConstraintLayout layout;

  @NonNull
  public TextView tv;

  private ItemMeUserinfoGuildCertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivGuild, @NonNull TextView ivGuildNick,
      @NonNull ConstraintLayout layout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivGuild = ivGuild;
    this.ivGuildNick = ivGuildNick;
    this.layout = layout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
