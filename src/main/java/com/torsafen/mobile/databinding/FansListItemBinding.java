/*
 * Resolves the views of one fans list row from an inflated tree and keeps typed references to
 * them. The short inflate overload forwards to the full one with no parent and no attaching. The
 * full one inflates the row and hands its root to bind, which runs four id lookups in order and
 * reports the first failure by resource name.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;

/**
 * Row holder for a fans list item. bind fills every field or throws; rly is the row's root itself.
 */
public final class FansListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attentionImg;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final RelativeLayout rly;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FansListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView attentionImg,
      @NonNull RoundedImageView imageView, @NonNull RelativeLayout rly,
      @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.attentionImg = attentionImg;
    this.imageView = imageView;
    this.rly = rly;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters from, so
    // layout_ attributes on the row's root element are not applied until the row is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the row root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fans_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first failure, which leaves that id in id for the message below.
      id = R.id.attention_img;
      TextView attentionImg = ViewBindings.findChildViewById(rootView, id);
      if (attentionImg == null) {
        break missingId;
      }

      id = R.id.image_view;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // rly is the root itself.
      RelativeLayout rly = (RelativeLayout) rootView;

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast twice and both casts yield the same object, so getRoot() and rly always
      // return one view.
      return new FansListItemBinding((RelativeLayout) rootView, attentionImg, imageView, rly,
          tvUserName, viewLine);
    }
    // For example, without view_line the first three lookups succeed, id stays R.id.view_line, and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
