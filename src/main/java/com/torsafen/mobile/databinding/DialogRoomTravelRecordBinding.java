/*
 * Declares the data-binding base type for a dialog with two ImageViews, an AppCompatTextView and a
 * ViewPager2, plus its inflate entry points. The three-argument inflate supplies the default
 * binding component and forwards to the four-argument form. That form delegates to
 * ViewDataBinding.inflateInternal, which inflates the layout resource and returns the generated
 * subclass, so callers get a working binding without naming the implementation class.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class DialogRoomTravelRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The view arguments arrive already found by the subclass. _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  public DialogRoomTravelRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, AppCompatTextView tvTitle, ImageView view1, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.vp = vp;
  }

  @NonNull
  public static DialogRoomTravelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomTravelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so the result needs no cast at the call
    // site.
    return ViewDataBinding.<DialogRoomTravelRecordBinding>inflateInternal(inflater, 2131493052, root, attachToRoot, component);
  }
}
