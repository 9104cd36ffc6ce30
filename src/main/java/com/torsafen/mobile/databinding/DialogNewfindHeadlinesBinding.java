/*
 * Binds the headlines dialog's view tree, whose root is a RelativeLayout. Either inflate method
 * loads the layout and passes its root to bind, which looks up ten required children by id. bind
 * reuses the root itself as the layout field and then builds the binding. If any child is missing,
 * bind throws a NullPointerException naming the first missing id, so a binding it returns has
 * every field filled.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;

public final class DialogNewfindHeadlinesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An EditText, so callers can read and change the typed text through it.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView imgGold;

  @NonNull
  public final ImageView imgGoldBig;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuize;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldcount;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Stores each argument as given; the NonNull annotations are not checked at run time.
   */
  public DialogNewfindHeadlinesBinding(@NonNull RelativeLayout rootView, @NonNull EditText edit,
      @NonNull ImageView imgGold, @NonNull ImageView imgGoldBig, @NonNull ImageView ivClose,
      @NonNull ImageView ivGuize, @NonNull RelativeLayout layout, @NonNull TextView tvGold,
      @NonNull TextView tvGoldcount, @NonNull TextView tvPurchase, @NonNull TextView tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.edit = edit;
    this.imgGold = imgGold;
    this.imgGoldBig = imgGoldBig;
    this.ivClose = ivClose;
    this.ivGuize = ivGuize;
    this.layout = layout;
    this.tvGold = tvGold;
    this.tvGoldcount = tvGoldcount;
    this.tvPurchase = tvPurchase;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewfindHeadlinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewfindHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root rather than parent, while parent
    // still supplies its layout params; bind needs that root.
    View root = inflater.inflate(com.torsafen.core.R.layout.dialog_newfind_headlines, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewfindHeadlinesBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error below.
    int id;
    // Lookups run in field order, so when several children are missing the error names the first;
    // for example, if both iv_close and tv_purchase are absent, the block breaks at iv_close.
    missingId: {
      id = com.torsafen.core.R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.img_gold;
      ImageView imgGold = ViewBindings.findChildViewById(rootView, id);
      if (imgGold == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.img_gold_big;
      ImageView imgGoldBig = ViewBindings.findChildViewById(rootView, id);
      if (imgGoldBig == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.iv_guize;
      ImageView ivGuize = ViewBindings.findChildViewById(rootView, id);
      if (ivGuize == null) {
        break missingId;
      }

      // layout is not looked up: it is the root itself, so layout and getRoot return the same
      // object. A root of another type throws ClassCastException here, before the later lookups
      // run.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = com.torsafen.core.R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.tv_goldcount;
      TextView tvGoldcount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldcount == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.tv_purchase;
      TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      // The short R comes from the import of com.torsafen.core.R, so it names the same resource
      // class as the fully qualified ids around it.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.torsafen.core.R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the layout cast above has passed.
      return new DialogNewfindHeadlinesBinding((RelativeLayout) rootView, edit, imgGold, imgGoldBig,
          ivClose, ivGuize, layout, tvGold, tvGoldcount, tvPurchase, tvTitle, view1);
    }
    // Reached only through a break; getResourceName turns the failed id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
