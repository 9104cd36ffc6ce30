/*
 * Binds a layout whose root ConstraintLayout holds three Group helpers, one SVGAImageView, image
 * views, text views and three plain View fields. That makes seventeen public references, with the
 * root counted once as clRoot. inflate creates the tree and passes it to bind. bind resolves each
 * child id in the order the fields are declared, and either returns a complete binding or throws
 * with the name of the first id it could not find. No field can be reassigned after construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutGiftBombViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the root itself, not a child: bind assigns it from the cast root, so clRoot and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Group is a ConstraintLayout helper. Its visibility is applied to the views it references in
   * the layout, so changing it can change several views at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group groupAvatar;

  @NonNull
  public final Group groupResult;

  @NonNull
  public final RoundedImageView imgAvatarLarge;

  @NonNull
  public final AppCompatImageView imgHeadWearLarge;

  @NonNull
  public final AppCompatImageView imgNum;

  @NonNull
  public final AppCompatImageView imgResult;

  @NonNull
  public final AppCompatImageView imgResultLight;

  /**
   * The lookup in bind is generic, so assigning its result to this type inserts a runtime cast.
   * The layout must declare SVGAImageView, or a subclass of it, under this id, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final SVGAImageView svgaBox;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGiftTitle;

  @NonNull
  public final AppCompatTextView tvGrap;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The three plain View fields have no widget type, so a view of any class under these ids
   * satisfies the lookup.
   */
  @NonNull
  public final View viewCircular;

  @NonNull
  public final View viewComplete;

  @NonNull
  public final View viewResultBg;

  public LayoutGiftBombViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Group group, @NonNull Group groupAvatar,
      @NonNull Group groupResult, @NonNull RoundedImageView imgAvatarLarge,
      @NonNull AppCompatImageView imgHeadWearLarge, @NonNull AppCompatImageView imgNum,
      @NonNull AppCompatImageView imgResult, @NonNull AppCompatImageView imgResultLight,
      @NonNull SVGAImageView svgaBox, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvGiftTitle, @NonNull AppCompatTextView tvGrap,
      @NonNull AppCompatTextView tvTime, @NonNull View viewCircular, @NonNull View viewComplete,
      @NonNull View viewResultBg) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.group = group;
    this.groupAvatar = groupAvatar;
    this.groupResult = groupResult;
    this.imgAvatarLarge = imgAvatarLarge;
    this.imgHeadWearLarge = imgHeadWearLarge;
    this.imgNum = imgNum;
    this.imgResult = imgResult;
    this.imgResultLight = imgResultLight;
    this.svgaBox = svgaBox;
    this.tvGiftName = tvGiftName;
    this.tvGiftTitle = tvGiftTitle;
    this.tvGrap = tvGrap;
    this.tvTime = tvTime;
    this.viewCircular = viewCircular;
    this.viewComplete = viewComplete;
    this.viewResultBg = viewResultBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftBombViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching waits on attachToParent, and the
    // new root goes to bind either way.
    View root = inflater.inflate(2131493273, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftBombViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class fails here with a
      // ClassCastException before any id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in field order, so when several ids are missing, group is reported first if it
      // is among them. Restoring it shows the next missing id on the following run.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.groupAvatar;
      Group groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.groupResult;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.imgAvatarLarge;
      RoundedImageView imgAvatarLarge = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarLarge == null) {
        break missingId;
      }

      id = R.id.imgHeadWearLarge;
      AppCompatImageView imgHeadWearLarge = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadWearLarge == null) {
        break missingId;
      }

      id = R.id.imgNum;
      AppCompatImageView imgNum = ViewBindings.findChildViewById(rootView, id);
      if (imgNum == null) {
        break missingId;
      }

      id = R.id.imgResult;
      AppCompatImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.imgResultLight;
      AppCompatImageView imgResultLight = ViewBindings.findChildViewById(rootView, id);
      if (imgResultLight == null) {
        break missingId;
      }

      id = R.id.svgaBox;
      SVGAImageView svgaBox = ViewBindings.findChildViewById(rootView, id);
      if (svgaBox == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      AppCompatTextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvGrap;
      AppCompatTextView tvGrap = ViewBindings.findChildViewById(rootView, id);
      if (tvGrap == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewCircular;
      View viewCircular = ViewBindings.findChildViewById(rootView, id);
      if (viewCircular == null) {
        break missingId;
      }

      id = R.id.viewComplete;
      View viewComplete = ViewBindings.findChildViewById(rootView, id);
      if (viewComplete == null) {
        break missingId;
      }

      id = R.id.viewResultBg;
      View viewResultBg = ViewBindings.findChildViewById(rootView, id);
      if (viewResultBg == null) {
        break missingId;
      }

      // This line is reached only when all sixteen child lookups succeeded. The root is passed
      // twice, once as rootView and once as clRoot.
      return new LayoutGiftBombViewBinding((ConstraintLayout) rootView, clRoot, group, groupAvatar,
          groupResult, imgAvatarLarge, imgHeadWearLarge, imgNum, imgResult, imgResultLight, svgaBox,
          tvGiftName, tvGiftTitle, tvGrap, tvTime, viewCircular, viewComplete, viewResultBg);
    }
    // After a break, id still holds the id that failed. Every break follows an assignment, which
    // also satisfies Java's definite-assignment rule for this read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
