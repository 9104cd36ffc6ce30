/*
 * Exposes the friend list RecyclerView and the SmartRefreshLayout as typed fields, with static
 * inflate methods that inflate fra_friend_item through ViewDataBinding.inflateInternal.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torsafen.core.R;

/**
 * Views of fra_friend_item: the refreshable friend list.
 */
public abstract class FraFriendItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView friendRv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The Impl class supplies friendRv from bindings[1] and smartRefreshLayout from bindings[2], in
   * that order.
   */
  protected FraFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView friendRv, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendRv = friendRv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FraFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default DataBindingComponent, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag, then returns the
    // binding created for the resulting view.
    return ViewDataBinding.<FraFriendItemBinding>inflateInternal(inflater, R.layout.fra_friend_item, root, attachToRoot, component);
  }
}
