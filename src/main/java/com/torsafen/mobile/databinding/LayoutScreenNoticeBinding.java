/*
 * Binds a notice layout whose only child is an SVGAImageView from the svgaplayer library, under a
 * ConstraintLayout root. The one-argument inflate delegates with no parent and no attach. The
 * three-argument inflate builds the root and calls bind, which looks the child up by id and throws
 * if it is absent.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.torsafen.core.R;

/**
 * 全服公告
 */
public final class LayoutScreenNoticeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SVGAImageView svgaScreenNotice;

    private LayoutScreenNoticeBinding(@NonNull ConstraintLayout rootView,
            @NonNull SVGAImageView svgaScreenNotice) {
        this.rootView = rootView;
        this.svgaScreenNotice = svgaScreenNotice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutScreenNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout width and height are not turned into LayoutParams
        // until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScreenNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false; when attachToParent is true the root is added by hand, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_screen_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScreenNoticeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.svga_screen_notice;
            SVGAImageView svgaScreenNotice = ViewBindings.findChildViewById(rootView, id);
            if (svgaScreenNotice == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new LayoutScreenNoticeBinding((ConstraintLayout) rootView, svgaScreenNotice);
        }
        // id still holds R.id.svga_screen_notice, so the exception message carries that resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
