/*
 * Declares a data-binding class for a layout holding one EditText and two TextViews, with the
 * concrete subclass supplying the binding logic. Both inflate overloads route through
 * ViewDataBinding.inflateInternal, the three-argument one filling in the default binding component
 * from DataBindingUtil.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGuildIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final EditText introduceEt;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Forwards the component, root view and count of observed local fields to ViewDataBinding, then
   * keeps the three view references that subclasses pass in.
   */
  public DialogGuildIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText introduceEt, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introduceEt = introduceEt;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogGuildIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, so callers without a custom
    // DataBindingComponent can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuildIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout resource and returns the binding that data binding
    // created for it, cast to this type.
    return ViewDataBinding.<DialogGuildIntroduceBinding>inflateInternal(inflater, 2131493027, root, attachToRoot, component);
  }
}
