/*
 * Gives typed access to the views of the activity_forget_psw_xc layout, so callers use fields
 * instead of looking views up by id. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up fourteen child views by id in a fixed order and hands them, with the
 * root, to the constructor. The first absent id stops the lookups and is reported by resource name
 * in a NullPointerException. A root that is not a ConstraintLayout fails at the cast.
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

public final class ActivityForgetPswXcBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is typed as ConstraintLayout because bind
   * casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final Button btnModify;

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
  public final View viewPhoneBg;

  public ActivityForgetPswXcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGetCode,
      @NonNull Button btnModify, @NonNull CheckBox cbEyesConfirm, @NonNull CheckBox cbEyesPwd,
      @NonNull EditText edtNumber, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etPwdConfirm, @NonNull AppCompatImageView exitFl,
      @NonNull Guideline guidLine, @NonNull AppCompatImageView ivLogo, @NonNull TextView tvPhoneType,
      @NonNull AppCompatTextView tvPwdError, @NonNull View viewPhoneBg) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnModify = btnModify;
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
    this.viewPhoneBg = viewPhoneBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
   * params.
   */
  @NonNull
  public static ActivityForgetPswXcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPswXcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // still return the layout root; attaching is done below, so bind always gets that root rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_forget_psw_xc, parent, false);
    // When attachToRoot is true, parent must be non-null because addView is called on it.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPswXcBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labeled block to the error path; the return inside runs
    // only when all fourteen views exist.
    missingId: {
      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.cb_eyes_confirm;
      CheckBox cbEyesConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbEyesConfirm == null) {
        break missingId;
      }

      // Example: if the layout lacks cb_eyes_pwd, the first three lookups succeed, id becomes
      // R.id.cb_eyes_pwd, this check breaks out, and the exception names cb_eyes_pwd.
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
      Guideline guidLine = ViewBindings.findChildViewById(rootView, id);
      if (guidLine == null) {
        break missingId;
      }

      id = R.id.iv_logo;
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

      id = R.id.view_phone_bg;
      View viewPhoneBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityForgetPswXcBinding((ConstraintLayout) rootView, btnGetCode, btnModify,
          cbEyesConfirm, cbEyesPwd, edtNumber, etCode, etPassword, etPwdConfirm, exitFl, guidLine,
          ivLogo, tvPhoneType, tvPwdError, viewPhoneBg);
    }
    // getResourceName returns the full name in package:type/entry form, so the message shows which
    // id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
