/*
 * Typed holder for the message main layout: two text tabs, two image buttons, an unread marker, a
 * background view and a CustomViewPager, plus a bindable MessageMainFragment reference. The
 * subclass implements setFra to store that reference and attach its click handler to the clickable
 * views on the next bind. The inflate helpers create the concrete instance through the data
 * binding runtime.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsafen.framework.view.CustomViewPager;
import com.torsafen.mobile.ui.message.fragment.MessageMainFragment;

public abstract class FraMessageMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView friendsTv;

  @NonNull
  public final AppCompatImageView imgCleanMsg;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final TextView momentTv;

  @NonNull
  public final ImageView unReadIv;

  @NonNull
  public final View viewBg;

  @NonNull
  public final CustomViewPager viewpager;

  @Bindable
  protected MessageMainFragment mFra;

  /**
   * Parameter order must match the casts in FraMessageMainBindingImpl; for example, friendsTv
   * arrives from bindings[2] and momentTv from bindings[1].
   */
  public FraMessageMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView friendsTv, AppCompatImageView imgCleanMsg, AppCompatImageView imgSearch,
      TextView momentTv, ImageView unReadIv, View viewBg, CustomViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendsTv = friendsTv;
    this.imgCleanMsg = imgCleanMsg;
    this.imgSearch = imgSearch;
    this.momentTv = momentTv;
    this.unReadIv = unReadIv;
    this.viewBg = viewBg;
    this.viewpager = viewpager;
  }

  /**
   * Null is accepted; in FraMessageMainBindingImpl it leaves the four click listeners null after
   * the next bind.
   */
  public abstract void setFra(@Nullable MessageMainFragment fra);

  @Nullable
  public MessageMainFragment getFra() {
    // Returns the last value passed to setFra, or null before any call.
    return mFra;
  }

  @NonNull
  public static FraMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The numeric layout id fixes which layout is inflated, and the field types assume its views.
    return ViewDataBinding.<FraMessageMainBinding>inflateInternal(inflater, 2131493085, root, attachToRoot, component);
  }
}
