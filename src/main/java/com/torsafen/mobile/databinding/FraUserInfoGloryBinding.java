/*
 * Declares the binding contract for a layout that holds one CustomViewPager. The pager is kept as
 * a final field, and an optional UserGloryFragment variable is read back through getFra. Both
 * static inflate entry points end in ViewDataBinding.inflateInternal. Subclasses must supply
 * setFra, which is the only code that writes mFra.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsafen.framework.view.CustomViewPager;
import com.torsafen.mobile.ui.me.user.information.UserGloryFragment;

public abstract class FraUserInfoGloryBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Only the subclass's setFra writes this. Until that runs, getFra returns null.
   */
  @Bindable
  protected UserGloryFragment mFra;

  public FraUserInfoGloryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  public abstract void setFra(@Nullable UserGloryFragment fra);

  @Nullable
  public UserGloryFragment getFra() {
    return mFra;
  }

  @NonNull
  public static FraUserInfoGloryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraUserInfoGloryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed integer goes to inflateInternal as the layout to inflate, and that layout must
    // produce a binding of this type.
    return ViewDataBinding.<FraUserInfoGloryBinding>inflateInternal(inflater, 2131493095, root, attachToRoot, component);
  }
}
