package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * 全服公告
 */
public final class LayoutScreenNoticeBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    /**
     * svgaScreenNotice is an SVGAImageView, which plays SVGA animation files. It is the only child
     * view this binding holds.
     */
    @NonNull
    public SVGAImageView svgaScreenNotice;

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

}
