/*
 * Binds a ConstraintLayout layout holding three parallel sets of views, one unsuffixed and two
 * suffixed Bottom and Top, each with an avatar, country image, progress bar, mark image,
 * popularity text and view, and title, plus two Group views. inflate turns a layout resource into
 * a view tree and hands it to bind. bind finds every child by id in a fixed sequence and either
 * returns a binding holding all 23 views or throws, naming the first absent one. The binding only
 * stores references and keeps no other state.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;

/**
 * Every field is final and set once by the constructor, so an instance always refers to the same
 * view objects it was built with.
 */
public final class LayoutHeaderHotRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Group widgets, which apply their visibility and elevation to the member views
   * the layout references for them.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final Group groupTop;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final RoundedImageView imgAvatarBottom;

  @NonNull
  public final RoundedImageView imgAvatarTop;

  @NonNull
  public final AppCompatImageView imgCountry;

  @NonNull
  public final AppCompatImageView imgCountryBottom;

  @NonNull
  public final AppCompatImageView imgCountryTop;

  /**
   * Typed as ProgressBar, so the view at this id must be a ProgressBar or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar imgLiveProgress;

  @NonNull
  public final ProgressBar imgLiveProgressBottom;

  @NonNull
  public final ProgressBar imgLiveProgressTop;

  @NonNull
  public final RoundedImageView imgMark;

  @NonNull
  public final RoundedImageView imgMarkBottom;

  @NonNull
  public final RoundedImageView imgMarkTop;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvPopularityBottom;

  @NonNull
  public final TextView tvPopularityTop;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleBottom;

  @NonNull
  public final AppCompatTextView tvTitleTop;

  /**
   * Declared as plain View, so any widget type at these ids is accepted; only their presence is
   * checked.
   */
  @NonNull
  public final View viewPopularity;

  @NonNull
  public final View viewPopularityBottom;

  @NonNull
  public final View viewPopularityTop;

  /**
   * Takes the root plus 23 child views; the parameter order must match the call at the end of bind
   * exactly, because several parameters share a type and a swapped pair would still compile.
   */
  public LayoutHeaderHotRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBottom, @NonNull Group groupTop, @NonNull RoundedImageView imgAvatar,
      @NonNull RoundedImageView imgAvatarBottom, @NonNull RoundedImageView imgAvatarTop,
      @NonNull AppCompatImageView imgCountry, @NonNull AppCompatImageView imgCountryBottom,
      @NonNull AppCompatImageView imgCountryTop, @NonNull ProgressBar imgLiveProgress,
      @NonNull ProgressBar imgLiveProgressBottom, @NonNull ProgressBar imgLiveProgressTop,
      @NonNull RoundedImageView imgMark, @NonNull RoundedImageView imgMarkBottom,
      @NonNull RoundedImageView imgMarkTop, @NonNull TextView tvPopularity,
      @NonNull TextView tvPopularityBottom, @NonNull TextView tvPopularityTop,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleBottom,
      @NonNull AppCompatTextView tvTitleTop, @NonNull View viewPopularity,
      @NonNull View viewPopularityBottom, @NonNull View viewPopularityTop) {
    this.rootView = rootView;
    this.groupBottom = groupBottom;
    this.groupTop = groupTop;
    this.imgAvatar = imgAvatar;
    this.imgAvatarBottom = imgAvatarBottom;
    this.imgAvatarTop = imgAvatarTop;
    this.imgCountry = imgCountry;
    this.imgCountryBottom = imgCountryBottom;
    this.imgCountryTop = imgCountryTop;
    this.imgLiveProgress = imgLiveProgress;
    this.imgLiveProgressBottom = imgLiveProgressBottom;
    this.imgLiveProgressTop = imgLiveProgressTop;
    this.imgMark = imgMark;
    this.imgMarkBottom = imgMarkBottom;
    this.imgMarkTop = imgMarkTop;
    this.tvPopularity = tvPopularity;
    this.tvPopularityBottom = tvPopularityBottom;
    this.tvPopularityTop = tvPopularityTop;
    this.tvTitle = tvTitle;
    this.tvTitleBottom = tvTitleBottom;
    this.tvTitleTop = tvTitleTop;
    this.viewPopularity = viewPopularity;
    this.viewPopularityBottom = viewPopularityBottom;
    this.viewPopularityTop = viewPopularityTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderHotRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the inflater derive layout params from
    // parent without adding the view; the next step attaches it explicitly.
    View root = inflater.inflate(2131493284, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs right after inflation, so a layout resource lacking any expected id fails here
    // rather than later.
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated elsewhere; the root must be a ConstraintLayout and
   * must contain every id below.
   */
  @NonNull
  public static LayoutHeaderHotRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so on a break id still holds the view just found
    // missing; for example, if imgCountryTop is absent, id holds its id when control reaches the
    // message below.
    missingId: {
      id = 2131296835;
      // findChildViewById searches the root's descendants, not the root view itself, and its
      // generic result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException.
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = 2131296851;
      Group groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = 2131296923;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = 2131296927;
      RoundedImageView imgAvatarBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarBottom == null) {
        break missingId;
      }

      id = 2131296933;
      RoundedImageView imgAvatarTop = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarTop == null) {
        break missingId;
      }

      // This id and tv_title are read from com.torsafen.core.R, while every other id here is a literal
      // value written into this class.
      id = R.id.img_country;
      AppCompatImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = 2131296974;
      AppCompatImageView imgCountryBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryBottom == null) {
        break missingId;
      }

      id = 2131296975;
      AppCompatImageView imgCountryTop = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryTop == null) {
        break missingId;
      }

      id = 2131297046;
      ProgressBar imgLiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveProgress == null) {
        break missingId;
      }

      id = 2131297047;
      ProgressBar imgLiveProgressBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveProgressBottom == null) {
        break missingId;
      }

      id = 2131297048;
      ProgressBar imgLiveProgressTop = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveProgressTop == null) {
        break missingId;
      }

      id = 2131297057;
      RoundedImageView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      id = 2131297058;
      RoundedImageView imgMarkBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkBottom == null) {
        break missingId;
      }

      id = 2131297059;
      RoundedImageView imgMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkTop == null) {
        break missingId;
      }

      id = 2131298356;
      TextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = 2131298357;
      TextView tvPopularityBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularityBottom == null) {
        break missingId;
      }

      id = 2131298358;
      TextView tvPopularityTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularityTop == null) {
        break missingId;
      }

      // Like img_country, this id is taken from com.torsafen.core.R rather than written as a literal.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131298428;
      AppCompatTextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      id = 2131298431;
      AppCompatTextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = 2131298633;
      View viewPopularity = ViewBindings.findChildViewById(rootView, id);
      if (viewPopularity == null) {
        break missingId;
      }

      id = 2131298634;
      View viewPopularityBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPopularityBottom == null) {
        break missingId;
      }

      id = 2131298635;
      View viewPopularityTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPopularityTop == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast of rootView to ConstraintLayout
      // throws ClassCastException for any other root type.
      return new LayoutHeaderHotRoomBinding((ConstraintLayout) rootView, groupBottom, groupTop,
          imgAvatar, imgAvatarBottom, imgAvatarTop, imgCountry, imgCountryBottom, imgCountryTop,
          imgLiveProgress, imgLiveProgressBottom, imgLiveProgressTop, imgMark, imgMarkBottom,
          imgMarkTop, tvPopularity, tvPopularityBottom, tvPopularityTop, tvTitle, tvTitleBottom,
          tvTitleTop, viewPopularity, viewPopularityBottom, viewPopularityTop);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; an id
    // the resources cannot resolve makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
