/*
 * Abstract data binding type for dialog_room_travel_doubt that exposes a single ImageView, ivBack.
 * Both inflate overloads reach inflateInternal with this layout id. The protected constructor
 * stores the view found by the concrete subclass.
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

import com.torsafen.core.R;

/**
 * Views of dialog_room_travel_doubt: the rules text page with its back button.
 */
public abstract class DialogRoomTravelDoubtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * _localFieldCount is passed unchanged to the base class, which uses it to size its tracking of
   * observed fields.
   */
  protected DialogRoomTravelDoubtBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static DialogRoomTravelDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomTravelDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for this layout, typed by the type argument.
    return ViewDataBinding.<DialogRoomTravelDoubtBinding>inflateInternal(inflater, R.layout.dialog_room_travel_doubt, root, attachToRoot, component);
  }
}
