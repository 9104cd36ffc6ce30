/*
 * Holds typed references to views under a FrameLayout root: two EditTexts, two ImageViews, two
 * TextViews, a Button and a LinearLayout. The fields are plain, non-final public fields, and
 * getRoot returns whatever rootView holds at the time of the call.
 */
package com.torsafen.mobile.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public EditText accountEdt;

  @NonNull
  public ImageView exitFl;

  @NonNull
  public TextView forgetPwdTv;

  @NonNull
  public ImageView ivSwitch;

  @NonNull
  public Button nextBtn;

  @NonNull
  public LinearLayout phoneLl;

  @NonNull
  public EditText pwdEdt;

  @NonNull
  public TextView tvPhoneType;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
