/*
 * Gives typed access to the views of the activity_language layout: three AppCompatImageViews cbAr,
 * cbEnglish and cbTr, their text views tvAr, tvEnglish and tvTr, plus imgBack, imgSave and
 * tvTitle. inflate creates the view tree, and bind finds the nine child views by id in field
 * order. It then passes them, with the ConstraintLayout root, to the constructor. The first id not
 * found ends the search and is named in a NullPointerException.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cbAr, cbEnglish and cbTr are bound as image views, not CheckBoxes, so they offer no checked
   * state; only ImageView methods apply.
   */
  @NonNull
  public final AppCompatImageView cbAr;

  @NonNull
  public final AppCompatImageView cbEnglish;

  @NonNull
  public final AppCompatImageView cbTr;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Bound as an AppCompatTextView, so callers use TextView methods on it.
   */
  @NonNull
  public final AppCompatTextView imgSave;

  @NonNull
  public final AppCompatTextView tvAr;

  @NonNull
  public final AppCompatTextView tvEnglish;

  /**
   * A plain TextView, unlike the other text fields here, which are AppCompatTextView.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTr;

  /**
   * Assigns the root and the nine child views as given, without checks; bind is where their
   * presence is verified.
   */
  public ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cbAr, @NonNull AppCompatImageView cbEnglish,
      @NonNull AppCompatImageView cbTr, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatTextView imgSave, @NonNull AppCompatTextView tvAr,
      @NonNull AppCompatTextView tvEnglish, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvTr) {
    this.rootView = rootView;
    this.cbAr = cbAr;
    this.cbEnglish = cbEnglish;
    this.cbTr = cbTr;
    this.imgBack = imgBack;
    this.imgSave = imgSave;
    this.tvAr = tvAr;
    this.tvEnglish = tvEnglish;
    this.tvTitle = tvTitle;
    this.tvTr = tvTr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent only supplies layout params; attaching happens below, so the binding's root is the
    // inflated layout itself.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // A true attachToRoot requires a non-null parent.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the error path with id still set to the failed lookup; the return
    // inside runs only when all nine views exist.
    missingId: {
      id = R.id.cb_ar;
      AppCompatImageView cbAr = ViewBindings.findChildViewById(rootView, id);
      if (cbAr == null) {
        break missingId;
      }

      id = R.id.cb_english;
      AppCompatImageView cbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (cbEnglish == null) {
        break missingId;
      }

      id = R.id.cb_tr;
      AppCompatImageView cbTr = ViewBindings.findChildViewById(rootView, id);
      if (cbTr == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_save;
      AppCompatTextView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.tv_ar;
      AppCompatTextView tvAr = ViewBindings.findChildViewById(rootView, id);
      if (tvAr == null) {
        break missingId;
      }

      id = R.id.tv_english;
      AppCompatTextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      // Reads tv_title from com.torsafen.core.R, the same class imported here as R.
      id = com.torsafen.core.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if tv_tr is missing, the eight earlier lookups succeed, id becomes R.id.tv_tr,
      // and the exception message names tv_tr.
      id = R.id.tv_tr;
      AppCompatTextView tvTr = ViewBindings.findChildViewById(rootView, id);
      if (tvTr == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; otherwise the cast throws ClassCastException.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, cbAr, cbEnglish, cbTr,
          imgBack, imgSave, tvAr, tvEnglish, tvTitle, tvTr);
    }
    // Turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
