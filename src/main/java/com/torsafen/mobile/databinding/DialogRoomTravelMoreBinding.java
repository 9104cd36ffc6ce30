/*
 * Abstract data binding type for dialog_room_travel_more that exposes four ImageViews: ivBack and
 * view1 through view3. The static inflate methods reach inflateInternal with this layout id, and
 * the shorter one supplies the default binding component. The protected constructor stores
 * whatever views a concrete subclass maps out of the layout.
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
 * Views of dialog_room_travel_more: back button and the three entry buttons.
 */
public abstract class DialogRoomTravelMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final ImageView view3;

  /**
   * Views must be given in the order ivBack, view1, view2, view3. Swapping arguments of the same
   * type would still compile but store the wrong views.
   */
  protected DialogRoomTravelMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView view1, ImageView view2, ImageView view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static DialogRoomTravelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomTravelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomTravelMoreBinding>inflateInternal(inflater, R.layout.dialog_room_travel_more, root, attachToRoot, component);
  }
}
