/*
 * Declares the data-binding base for a layout with eight named child views, leaving the dirty-flag
 * and rebind logic to a subclass. Its inflate methods go through ViewDataBinding, which inflates
 * the layout and builds the concrete binding for it. The class itself is abstract, so the returned
 * object is always a subclass instance.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsafen.framework.view.MediumBoldTextView;

public abstract class ActivityVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBinderRequest;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmscode;

  @NonNull
  public final ImageView exitFl;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final MediumBoldTextView titleTv;

  @NonNull
  public final TextView tvPhoneType;

  /**
   * Hands the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then keeps each child view as given.
   */
  public ActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBinderRequest, TextView btnGetCode, EditText etPhone, EditText etSmscode,
      ImageView exitFl, LinearLayout phoneLl, MediumBoldTextView titleTv, TextView tvPhoneType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBinderRequest = btnBinderRequest;
    this.btnGetCode = btnGetCode;
    this.etPhone = etPhone;
    this.etSmscode = etSmscode;
    this.exitFl = exitFl;
    this.phoneLl = phoneLl;
    this.titleTv = titleTv;
    this.tvPhoneType = tvPhoneType;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPhoneBinding>inflateInternal(inflater, 2131492968, root, attachToRoot, component);
  }
}
