/*
 * Declares the typed view fields of a layout handled by the androidx data binding runtime rather
 * than by explicit id lookups. Its inflate overloads delegate to ViewDataBinding.inflateInternal,
 * which inflates the layout and returns the binding the runtime maps to it, typed as this class by
 * generic inference.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsafen.framework.view.MediumBoldTextView;

public abstract class ActivityResetNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button commitBtn;

  @NonNull
  public final ImageView exitFl;

  @NonNull
  public final EditText inputNewPwdEdt;

  @NonNull
  public final EditText inputPwdEdt;

  @NonNull
  public final ImageView pwdBtn;

  @NonNull
  public final ImageView pwdBtnAgain;

  @NonNull
  public final MediumBoldTextView titleTv;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then keeps
   * the seven views exactly as given.
   */
  public ActivityResetNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button commitBtn, ImageView exitFl, EditText inputNewPwdEdt, EditText inputPwdEdt,
      ImageView pwdBtn, ImageView pwdBtnAgain, MediumBoldTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.exitFl = exitFl;
    this.inputNewPwdEdt = inputNewPwdEdt;
    this.inputPwdEdt = inputPwdEdt;
    this.pwdBtn = pwdBtn;
    this.pwdBtnAgain = pwdBtnAgain;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityResetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil as the default, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The int argument is the layout resource; the component passed through is handed to the
    // runtime unchanged and may be null.
    return ViewDataBinding.inflateInternal(inflater, 2131492946, root, attachToRoot, component);
  }
}
