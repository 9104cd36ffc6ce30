/*
 * Holds references to an AvatarStackView, two ImageView fields and a TextView under a FrameLayout
 * root, and returns that root from getRoot.
 */
package com.torsafen.mobile.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torsafen.mobile.view.widget.avatarStack.AvatarStackView;

public final class ItemMeMainGiftBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  /**
   * avatarStackView has the project's own AvatarStackView type, so the calls it accepts are
   * defined by that class.
   */
  @NonNull
  public AvatarStackView avatarStackView;

  @NonNull
  public ImageView ivArrow;

  @NonNull
  public ImageView ivIcon;

  @NonNull
  public TextView tvTitle;

  private ItemMeMainGiftBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarStackView avatarStackView, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatarStackView = avatarStackView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Overrides ViewBinding's getRoot with a FrameLayout return type, so callers get the frame
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
