/*
 * Declares typed handles for a prize dialog's back ImageView and ViewPager2, plus two static
 * inflate methods that both reach ViewDataBinding.inflateInternal with the
 * dialog_room_travel_prize_main layout.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torsafen.core.R;

/**
 * Views of dialog_room_travel_prize_main: back button and the ViewPager2 of prize pages.
 */
public abstract class DialogRoomTravelPrizeMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 vp;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the Impl class
   * passes 0.
   */
  protected DialogRoomTravelPrizeMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.vp = vp;
  }

  @NonNull
  public static DialogRoomTravelPrizeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null unless one was set
    // globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomTravelPrizeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; either way a non-null root
    // supplies the layout params.
    return ViewDataBinding.<DialogRoomTravelPrizeMainBinding>inflateInternal(inflater, R.layout.dialog_room_travel_prize_main, root, attachToRoot, component);
  }
}
