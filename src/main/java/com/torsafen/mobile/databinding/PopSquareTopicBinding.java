/*
 * Data-binding base for one layout that keeps final typed references to eleven of its views, all
 * passed in once through the constructor. Its static inflate methods build an instance. The
 * three-argument inflate fills in DataBindingUtil's default component and calls the four-argument
 * one, which passes a fixed layout resource id to ViewDataBinding.inflateInternal. The class is
 * abstract, so the object returned is always a concrete subclass.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopSquareTopicBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView imgGold;

  @NonNull
  public final ImageView imgGoldBig;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuize;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldcount;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  /**
   * The super call with the component, root and local field count must come first, as Java
   * requires. The constructor then stores each view. The fields are final, so each reference stays
   * fixed for the instance's lifetime.
   */
  public PopSquareTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit, ImageView imgGold, ImageView imgGoldBig, ImageView ivClose,
      ImageView ivGuize, ConstraintLayout layout, TextView tvGold, TextView tvGoldcount,
      TextView tvPurchase, TextView tvTitle, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.imgGold = imgGold;
    this.imgGoldBig = imgGoldBig;
    this.ivClose = ivClose;
    this.ivGuize = ivGuize;
    this.layout = layout;
    this.tvGold = tvGold;
    this.tvGoldcount = tvGoldcount;
    this.tvPurchase = tvPurchase;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  /**
   * This is the preferred overload. It supplies DataBindingUtil's default component so callers
   * need not pass one.
   */
  @NonNull
  public static PopSquareTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PopSquareTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding built through either overload is for the same
    // layout.
    return ViewDataBinding.<PopSquareTopicBinding>inflateInternal(inflater, 2131493505, root, attachToRoot, component);
  }
}
