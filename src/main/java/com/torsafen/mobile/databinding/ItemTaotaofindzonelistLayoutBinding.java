/*
 * Holds a ConstraintLayout root and sixteen public view references, including a nested
 * ConstraintLayout, a RecyclerView, a Guideline, several image and text views, and project view
 * types; getRoot returns the root.
 */
package com.torsafen.mobile.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsafen.framework.view.VipColorTextView;
import com.torsafen.mobile.ui.common.widget.CircleImageView;
import com.torsafen.mobile.ui.home.view.CollapsibleTextView;
import com.torsafen.mobile.view.UserLabelView;

public final class ItemTaotaofindzonelistLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public CircleImageView avatar;

  @NonNull
  public CollapsibleTextView colltext;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn and serves only as an anchor for
   * other views' constraints, so changing its visibility has no visible effect.
   */
  @NonNull
  public Guideline guidLine;

  @NonNull
  public AppCompatImageView imgCountry;

  /**
   * ivGo is typed TextView despite its iv prefix, so it takes text calls, not image setters.
   */
  @NonNull
  public TextView ivGo;

  @NonNull
  public ImageView ivMore;

  @NonNull
  public ImageView ivSex;

  /**
   * layout is a nested ConstraintLayout separate from the root field, so changes to it reach only
   * its own descendants.
   */
  @NonNull
  public ConstraintLayout layout;

  /**
   * A RecyclerView shows nothing until both an adapter and a LayoutManager are set on it.
   */
  @NonNull
  public RecyclerView receiver;

  /**
   * Counts put into tvDianzan or tvPinlun must be Strings, because setText(int) looks the value up
   * as a resource ID.
   */
  @NonNull
  public TextView tvDianzan;

  @NonNull
  public TextView tvHuati;

  @NonNull
  public VipColorTextView tvNick;

  @NonNull
  public TextView tvPinlun;

  @NonNull
  public TextView tvTime;

  @NonNull
  public UserLabelView userCerTagView;

  @NonNull
  public UserLabelView userLabelView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
