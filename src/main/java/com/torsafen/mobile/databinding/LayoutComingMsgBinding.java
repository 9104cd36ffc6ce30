/*
 * Creates and binds a ConstraintLayout-rooted layout that layers an AnimContainerView, an SVGA
 * view and a VapViewContainer with a VipColorTextView, a UserLabelView and a background View.
 * inflate builds the tree and forwards its root to bind, which resolves six children by id in a
 * fixed order and throws on the first one absent. The binding exposes the root twice: as rootView
 * through getRoot and as the public constraint field. All fields are final, so a binding stays
 * tied to one inflated tree.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;
import com.torsafen.framework.view.VipColorTextView;
import com.torsafen.mobile.vap.VapViewContainer;
import com.torsafen.mobile.view.AnimContainerView;
import com.torsafen.mobile.view.UserLabelView;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutComingMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimContainerView animView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final SVGAImageView svgaWa;

  @NonNull
  public final VipColorTextView tvUserName;

  @NonNull
  public final UserLabelView userLabelView;

  @NonNull
  public final VapViewContainer vapContainer;

  @NonNull
  public final View viewBg;

  /**
   * bind passes the same ConstraintLayout for rootView and constraint; direct callers of this
   * public constructor choose both themselves.
   */
  public LayoutComingMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimContainerView animView, @NonNull ConstraintLayout constraint,
      @NonNull SVGAImageView svgaWa, @NonNull VipColorTextView tvUserName,
      @NonNull UserLabelView userLabelView, @NonNull VapViewContainer vapContainer,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.animView = animView;
    this.constraint = constraint;
    this.svgaWa = svgaWa;
    this.tvUserName = tvUserName;
    this.userLabelView = userLabelView;
    this.vapContainer = vapContainer;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the new root; parent, when present, only supplies
    // layout params until the optional addView, which needs it non-null.
    View root = inflater.inflate(2131493252, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComingMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.anim_view;
      AnimContainerView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      // Not looked up: constraint is the root itself, so this step cannot fail and leaves id
      // unchanged at the anim_view id.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = 2131298024;
      SVGAImageView svgaWa = ViewBindings.findChildViewById(rootView, id);
      if (svgaWa == null) {
        break missingId;
      }

      id = 2131298457;
      VipColorTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = 2131298501;
      UserLabelView userLabelView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelView == null) {
        break missingId;
      }

      id = 2131298526;
      VapViewContainer vapContainer = ViewBindings.findChildViewById(rootView, id);
      if (vapContainer == null) {
        break missingId;
      }

      id = 2131298556;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is cast again for rootView.
      return new LayoutComingMsgBinding((ConstraintLayout) rootView, animView, constraint, svgaWa,
          tvUserName, userLabelView, vapContainer, viewBg);
    }
    // Resolves the id of the first failed lookup to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
