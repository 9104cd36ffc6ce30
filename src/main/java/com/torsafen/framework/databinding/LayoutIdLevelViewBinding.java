/*
 * Binds the views of the layout_id_level_view layout to typed final fields. inflate builds the
 * view tree and passes it to bind. bind looks up each child by ID in a fixed order and creates the
 * binding only when every child is found. A missing child stops the lookup and throws a
 * NullPointerException that names the resource of that ID. getRoot returns the ConstraintLayout
 * the tree was bound from.
 */
package com.torsafen.framework.databinding;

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

import com.torsafen.framework.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutIdLevelViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group group;

    @NonNull
    public final AppCompatImageView imgBg;

    @NonNull
    public final AppCompatImageView imgTag;

    @NonNull
    public final SVGAImageView svgaImg;

    @NonNull
    public final AppCompatTextView tvDefaultId;

    @NonNull
    public final AppCompatTextView tvId;

    @NonNull
    public final View viewLine;

    /**
     * Only bind calls this, after every child lookup has succeeded, so each field is set to a
     * non-null view.
     */
    public LayoutIdLevelViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
            @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgTag,
            @NonNull SVGAImageView svgaImg, @NonNull AppCompatTextView tvDefaultId,
            @NonNull AppCompatTextView tvId, @NonNull View viewLine) {
        this.rootView = rootView;
        this.group = group;
        this.imgBg = imgBg;
        this.imgTag = imgTag;
        this.svgaImg = svgaImg;
        this.tvDefaultId = tvDefaultId;
        this.tvId = tvId;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIdLevelViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and attached by hand below. This lets
        // parent supply layout parameters while the add happens under this method's control.
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.layout_id_level_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Child lookup and the missing-view check happen in bind, so inflate and a direct bind
        // call apply the same rules.
        return bind(root);
    }

    @NonNull
    public static LayoutIdLevelViewBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so that after a break the error message can name
        // the exact view that was not found.
        int id;
        // Any failed lookup breaks out of this labeled block straight to the throw and skips the
        // constructor. Lookups run in field order, so only the first missing view is reported. For
        // example, if both img_bg and tv_id are absent, the message names img_bg.
        missingId: {
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.img_bg;
            AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.img_tag;
            AppCompatImageView imgTag = ViewBindings.findChildViewById(rootView, id);
            if (imgTag == null) {
                break missingId;
            }

            id = R.id.svga_img;
            SVGAImageView svgaImg = ViewBindings.findChildViewById(rootView, id);
            if (svgaImg == null) {
                break missingId;
            }

            id = R.id.tv_default_id;
            AppCompatTextView tvDefaultId = ViewBindings.findChildViewById(rootView, id);
            if (tvDefaultId == null) {
                break missingId;
            }

            id = R.id.tv_id;
            AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout. Any other root type
            // throws a ClassCastException here, after all children were found.
            return new LayoutIdLevelViewBinding((ConstraintLayout) rootView, group, imgBg, imgTag,
                    svgaImg, tvDefaultId, tvId, viewLine);
        }
        // getResourceName gives the full package:type/entry form of the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
