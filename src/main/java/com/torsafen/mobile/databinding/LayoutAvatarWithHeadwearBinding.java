/*
 * Creates and binds a ConstraintLayout-rooted layout holding a RoundedImageView, a static
 * head-wear image, an SVGA animation view and an AnimContainerView. inflate builds the view tree
 * from a layout resource and hands the root to bind, which finds each child by id, throws a
 * NullPointerException naming the view if one is absent, and otherwise passes them all to the
 * constructor. The fields are final, so one binding stays tied to one inflated tree.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.mobile.view.AnimContainerView;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutAvatarWithHeadwearBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final AnimContainerView animView;

	@NonNull
	public final RoundedImageView ivHead;

	@NonNull
	public final AppCompatImageView ivHeadwear;

	@NonNull
	public final SVGAImageView svgaHeadWear;

	public LayoutAvatarWithHeadwearBinding(@NonNull ConstraintLayout rootView,
			@NonNull AnimContainerView animView, @NonNull RoundedImageView ivHead, @NonNull AppCompatImageView ivHeadwear,
			@NonNull SVGAImageView svgaHeadWear) {
		this.rootView = rootView;
		this.animView = animView;
		this.ivHead = ivHead;
		this.ivHeadwear = ivHeadwear;
		this.svgaHeadWear = svgaHeadWear;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutAvatarWithHeadwearBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false makes inflate return the new root instead of the parent, while parent
		// still supplies layout params for it; attaching happens by hand below.
		View root = inflater.inflate(2131493247, parent, false);
		// With attachToParent true, parent must be non-null or addView throws.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutAvatarWithHeadwearBinding bind(@NonNull View rootView) {
		// Each lookup records its id so a missing view can be reported by name.
		int id;
		// Lookups run in a fixed order and stop at the first miss, so only the first absent view
		// is reported even when several are missing.
		missingId: {
			id = R.id.anim_view;
			AnimContainerView animView = ViewBindings.findChildViewById(rootView, id);
			if (animView == null) {
				break missingId;
			}

			id = 2131297261;
			RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
			if (ivHead == null) {
				break missingId;
			}

			id = 2131297263;
			AppCompatImageView ivHeadwear = ViewBindings.findChildViewById(rootView, id);
			if (ivHeadwear == null) {
				break missingId;
			}

			id = 2131298017;
			SVGAImageView svgaHeadWear = ViewBindings.findChildViewById(rootView, id);
			if (svgaHeadWear == null) {
				break missingId;
			}

			// The root is cast without a check; a root of another type raises ClassCastException
			// here rather than the missing-view error.
			return new LayoutAvatarWithHeadwearBinding((ConstraintLayout) rootView, animView,
					ivHead, ivHeadwear, svgaHeadWear);
		}
		// getResourceName turns the numeric id into its full package:type/entry name for the
		// message, and throws Resources.NotFoundException if the id is unknown.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
