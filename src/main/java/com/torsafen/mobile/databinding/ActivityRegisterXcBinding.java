/*
 * Holds typed references to the fifteen child views of an inflated layout under a ConstraintLayout
 * root: four EditTexts, two CheckBoxes, a Button, two TextViews, two AppCompatTextViews, two
 * AppCompatImageViews, a Guideline and a plain View. The inflate overloads create the tree and
 * pass it to bind, which looks up each child by id in a fixed order and builds the binding only
 * when all are present. The first absent id produces an exception naming that resource. No state
 * exists beyond the final references set once in the constructor.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;

public final class ActivityRegisterXcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbEyesConfirm;

  @NonNull
  public final CheckBox cbEyesPwd;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPwdConfirm;

  @NonNull
  public final AppCompatImageView exitFl;

  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final AppCompatTextView tvPwdError;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View viewPhoneBg;

  /**
   * Assigns each argument to its field without checks; only bind guarantees every view was found,
   * so direct callers must supply real views themselves.
   */
  public ActivityRegisterXcBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetCode, @NonNull Button btnRegister, @NonNull CheckBox cbEyesConfirm,
      @NonNull CheckBox cbEyesPwd, @NonNull EditText edtNumber, @NonNull EditText etCode,
      @NonNull EditText etPassword, @NonNull EditText etPwdConfirm,
      @NonNull AppCompatImageView exitFl, @NonNull Guideline guidLine,
      @NonNull AppCompatImageView ivLogo, @NonNull TextView tvPhoneType,
      @NonNull AppCompatTextView tvPwdError, @NonNull AppCompatTextView tvTips,
      @NonNull View viewPhoneBg) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnRegister = btnRegister;
    this.cbEyesConfirm = cbEyesConfirm;
    this.cbEyesPwd = cbEyesPwd;
    this.edtNumber = edtNumber;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPwdConfirm = etPwdConfirm;
    this.exitFl = exitFl;
    this.guidLine = guidLine;
    this.ivLogo = ivLogo;
    this.tvPhoneType = tvPhoneType;
    this.tvPwdError = tvPwdError;
    this.tvTips = tvTips;
    this.viewPhoneBg = viewPhoneBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterXcBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root with no parent LayoutParams and detached from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterXcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The int argument is the layout resource. attachToRoot is passed as false so the return value
    // is the new root, while a non-null parent still lends it LayoutParams.
    View root = inflater.inflate(2131492945, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException before
      // any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterXcBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported.
    int id;
    // Each step records its id first, so a break leaves id naming the view that was not found.
    // Order decides which name appears: if et_code and tv_tips are both missing, et_code is
    // reported.
    missingId: {
      id = R.id.btn_get_code;
      // The declared type is TextView, so any TextView subclass in the layout, such as a Button,
      // satisfies this lookup; an unrelated view class fails with ClassCastException.
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_eyes_confirm;
      CheckBox cbEyesConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbEyesConfirm == null) {
        break missingId;
      }

      id = R.id.cb_eyes_pwd;
      CheckBox cbEyesPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbEyesPwd == null) {
        break missingId;
      }

      id = R.id.edt_number;
      EditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_pwd_confirm;
      EditText etPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPwdConfirm == null) {
        break missingId;
      }

      id = R.id.exit_fl;
      AppCompatImageView exitFl = ViewBindings.findChildViewById(rootView, id);
      if (exitFl == null) {
        break missingId;
      }

      id = R.id.guid_line;
      // A Guideline is itself a View, so it is found by id like any other child even though it
      // draws nothing.
      Guideline guidLine = ViewBindings.findChildViewById(rootView, id);
      if (guidLine == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_phone_type;
      TextView tvPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneType == null) {
        break missingId;
      }

      id = R.id.tv_pwd_error;
      AppCompatTextView tvPwdError = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdError == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewPhoneBg;
      View viewPhoneBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneBg == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another type fails this cast after all fifteen
      // lookups succeed.
      return new ActivityRegisterXcBinding((ConstraintLayout) rootView, btnGetCode, btnRegister,
          cbEyesConfirm, cbEyesPwd, edtNumber, etCode, etPassword, etPwdConfirm, exitFl, guidLine,
          ivLogo, tvPhoneType, tvPwdError, tvTips, viewPhoneBg);
    }
    // Converts the int id to its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
