/*
 * Binds a room drawer dialog with exit and minimize actions, each made of an icon, a label and a
 * separate view, inside a ConstraintLayout root. inflate creates the tree from a layout resource
 * and passes its root to bind. bind takes the root itself as clRoot and then finds six children by
 * id in a fixed order. It throws NullPointerException naming the first one missing; otherwise it
 * returns a binding whose fields point at those views.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;

@SuppressWarnings("unused")
public final class DialogRoomDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind uses the root rather than a child for this field.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivRoomExit;

  @NonNull
  public final AppCompatImageView ivRoomMinimize;

  @NonNull
  public final AppCompatTextView tvRoomExit;

  @NonNull
  public final AppCompatTextView tvRoomMinimize;

  @NonNull
  public final View viewExit;

  @NonNull
  public final View viewMinimize;

  public DialogRoomDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivRoomExit,
      @NonNull AppCompatImageView ivRoomMinimize, @NonNull AppCompatTextView tvRoomExit,
      @NonNull AppCompatTextView tvRoomMinimize, @NonNull View viewExit,
      @NonNull View viewMinimize) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivRoomExit = ivRoomExit;
    this.ivRoomMinimize = ivRoomMinimize;
    this.tvRoomExit = tvRoomExit;
    this.tvRoomMinimize = tvRoomMinimize;
    this.viewExit = viewExit;
    this.viewMinimize = viewMinimize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so bind receives the inflated root; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(2131493040, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This unchecked cast runs before any lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_room_exit;
      AppCompatImageView ivRoomExit = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomExit == null) {
        break missingId;
      }

      id = R.id.iv_room_minimize;
      AppCompatImageView ivRoomMinimize = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMinimize == null) {
        break missingId;
      }

      id = R.id.tv_room_exit;
      AppCompatTextView tvRoomExit = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomExit == null) {
        break missingId;
      }

      id = R.id.tv_room_minimize;
      AppCompatTextView tvRoomMinimize = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMinimize == null) {
        break missingId;
      }

      id = R.id.view_exit;
      View viewExit = ViewBindings.findChildViewById(rootView, id);
      if (viewExit == null) {
        break missingId;
      }

      id = R.id.view_minimize;
      View viewMinimize = ViewBindings.findChildViewById(rootView, id);
      if (viewMinimize == null) {
        break missingId;
      }

      return new DialogRoomDrawerBinding((ConstraintLayout) rootView, clRoot, ivRoomExit,
          ivRoomMinimize, tvRoomExit, tvRoomMinimize, viewExit, viewMinimize);
    }
    // For example, if every view up to tv_room_minimize exists but view_exit does not, id still
    // holds R.id.view_exit and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
