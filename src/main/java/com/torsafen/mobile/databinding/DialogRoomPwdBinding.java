/*
 * View binding for dialog_room_pwd: a ConstraintLayout root holding an EditText and two TextViews.
 * Inflation always goes through bind, which resolves et_pwd, tv_cancel and tv_confirm in that
 * order and stores them in the final fields. The constructor is private, so inflate and bind are
 * the only ways to get an instance.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;

/**
 * Binding for dialog_room_pwd: the password field with cancel and confirm buttons.
 */
public final class DialogRoomPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogRoomPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPwd,
      @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters written on the root element of the file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_pwd;
      // Each lookup is checked at once; a null ends the block before any later id is looked up.
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogRoomPwdBinding((ConstraintLayout) rootView, etPwd, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by its resource name, so a missing tv_confirm shows its full
    // name instead of a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
