/*
 * Defines the typed view holder for a layout whose only bound view is a RecyclerView, exposed as
 * giftRv. The static inflate methods hand construction to the data binding runtime, which locates
 * that view and passes it to the constructor.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraItemRoomTravelPrizeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView giftRv;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks;
   * FraItemRoomTravelPrizeBindingImpl passes 0 because it observes none.
   */
  public FraItemRoomTravelPrizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView giftRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftRv = giftRv;
  }

  @NonNull
  public static FraItemRoomTravelPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so callers without a custom
    // DataBindingComponent get the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraItemRoomTravelPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed numeric layout id picks the layout to inflate, and the cast into giftRv assumes
    // that layout's root is a RecyclerView.
    return ViewDataBinding.<FraItemRoomTravelPrizeBinding>inflateInternal(inflater, 2131493082, root, attachToRoot, component);
  }
}
