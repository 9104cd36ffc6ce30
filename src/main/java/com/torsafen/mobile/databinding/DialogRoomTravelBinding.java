/*
 * Abstract data binding type for dialog_room_travel that exposes one ViewPager2, vp. Callers
 * inflate through either static method, and both end in inflateInternal with this layout id. The
 * concrete subclass pulls vp out of the mapped view array and passes it to the protected
 * constructor.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torsafen.core.R;

/**
 * Views of dialog_room_travel: the ViewPager2 of travel pages.
 */
public abstract class DialogRoomTravelBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vp;

  protected DialogRoomTravelBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vp = vp;
  }

  @NonNull
  public static DialogRoomTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomTravelBinding>inflateInternal(inflater, R.layout.dialog_room_travel, root, attachToRoot, component);
  }
}
