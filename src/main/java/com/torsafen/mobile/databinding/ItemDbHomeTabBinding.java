/*
 * Declares the data-binding contract for a tab item. It holds the label TextView and the indicator
 * ImageView, along with the bindable inputs that a subclass turns into view state. Static inflate
 * methods build the concrete binding.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsafen.core.bean.SearchTagsBean;

@SuppressWarnings("unchecked")
public abstract class ItemDbHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNameInd;

  @NonNull
  public final ImageView viewInd;

  /**
   * These protected bindable inputs are written by the subclass setters. The label text comes from
   * mItem, and the selected styling compares mSelectIndex with mPosition.
   */
  @Bindable
  protected SearchTagsBean mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected Integer mSelectIndex;

  public ItemDbHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNameInd, ImageView viewInd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNameInd = tvNameInd;
    this.viewInd = viewInd;
  }

  /**
   * Only the listener setter is declared here. Code typed as this class sets the other inputs
   * through setVariable.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @NonNull
  public static ItemDbHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDbHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The int argument is the layout resource id that inflateInternal inflates and then wraps in
    // this binding.
    return ViewDataBinding.<ItemDbHomeTabBinding>inflateInternal(inflater, 2131493155, root, attachToRoot, component);
  }
}
