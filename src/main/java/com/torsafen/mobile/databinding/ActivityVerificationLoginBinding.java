/*
 * Builds a binding that holds typed references to fifteen child views of a layout rooted in a
 * ConstraintLayout. The inflate methods create the view tree and pass it to bind. bind looks up
 * each required child by resource ID and throws a NullPointerException naming the first one it
 * cannot find. Once built, the binding's fields are final, so the references cannot be swapped
 * after construction.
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
import com.torsafen.framework.view.MediumBoldTextView;

public final class ActivityVerificationLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbEyes;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final AppCompatImageView exitFl;

  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final AppCompatImageView imgIdIndicator;

  @NonNull
  public final AppCompatImageView imgPhoneIndicator;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView pwdTv;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final MediumBoldTextView tvId;

  @NonNull
  public final MediumBoldTextView tvPhone;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View viewPhoneBg;

  /**
   * Stores the root and each child as given, with no checks; bind is the path that guarantees none
   * of them is null.
   */
  public ActivityVerificationLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbEyes, @NonNull EditText edtNumber, @NonNull EditText edtPwd,
      @NonNull AppCompatImageView exitFl, @NonNull Guideline guidLine,
      @NonNull AppCompatImageView imgIdIndicator, @NonNull AppCompatImageView imgPhoneIndicator,
      @NonNull Button nextBtn, @NonNull TextView pwdTv, @NonNull TextView tvForgot,
      @NonNull MediumBoldTextView tvId, @NonNull MediumBoldTextView tvPhone,
      @NonNull TextView tvPhoneType, @NonNull AppCompatTextView tvTips, @NonNull View viewPhoneBg) {
    this.rootView = rootView;
    this.cbEyes = cbEyes;
    this.edtNumber = edtNumber;
    this.edtPwd = edtPwd;
    this.exitFl = exitFl;
    this.guidLine = guidLine;
    this.imgIdIndicator = imgIdIndicator;
    this.imgPhoneIndicator = imgPhoneIndicator;
    this.nextBtn = nextBtn;
    this.pwdTv = pwdTv;
    this.tvForgot = tvForgot;
    this.tvId = tvId;
    this.tvPhone = tvPhone;
    this.tvPhoneType = tvPhoneType;
    this.tvTips = tvTips;
    this.viewPhoneBg = viewPhoneBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the result is detached and the XML root's layout
   * params are not resolved against any parent.
   */
  @NonNull
  public static ActivityVerificationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and attached by hand below, so the
    // returned root is the inflated view itself rather than the parent. Passing attachToParent
    // true with a null parent therefore throws a NullPointerException at addView.
    View root = inflater.inflate(2131492967, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup returns null and the block is left, it still
    // holds the ID that failed.
    int id;
    // Labelled block: any break skips the constructor call and falls through to the error below.
    // Lookups run in a fixed order, so only the first missing view is reported. For example, if
    // cb_eyes and edt_number are found but edt_pwd is not, id still equals R.id.edt_pwd and the
    // message names that resource.
    missingId: {
      id = R.id.cb_eyes;
      CheckBox cbEyes = ViewBindings.findChildViewById(rootView, id);
      if (cbEyes == null) {
        break missingId;
      }

      id = R.id.edt_number;
      EditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      EditText edtPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.exitFl;
      AppCompatImageView exitFl = ViewBindings.findChildViewById(rootView, id);
      if (exitFl == null) {
        break missingId;
      }

      id = R.id.guidLine;
      Guideline guidLine = ViewBindings.findChildViewById(rootView, id);
      if (guidLine == null) {
        break missingId;
      }

      id = R.id.imgIdIndicator;
      AppCompatImageView imgIdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgIdIndicator == null) {
        break missingId;
      }

      id = R.id.imgPhoneIndicator;
      AppCompatImageView imgPhoneIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneIndicator == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.pwdTv;
      TextView pwdTv = ViewBindings.findChildViewById(rootView, id);
      if (pwdTv == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_id;
      MediumBoldTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      MediumBoldTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneType;
      TextView tvPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneType == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewPhoneBg;
      View viewPhoneBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view tree with another root type fails here
      // with a ClassCastException even if every child was found.
      return new ActivityVerificationLoginBinding((ConstraintLayout) rootView, cbEyes, edtNumber,
          edtPwd, exitFl, guidLine, imgIdIndicator, imgPhoneIndicator, nextBtn, pwdTv, tvForgot,
          tvId, tvPhone, tvPhoneType, tvTips, viewPhoneBg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // missing view readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
