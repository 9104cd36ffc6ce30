/*
 * Binds a ConstraintLayout layout to eleven typed child views without data binding. inflate
 * creates the view tree, attaches it if asked, and passes it to bind. bind looks up every child by
 * id in a fixed order and builds the immutable holder only when all of them are found. The first
 * absent id ends the lookup and becomes a NullPointerException naming that resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;
import com.torsafen.framework.utils.AppToolBar;

/**
 * Final holder whose fields are set once by the constructor and then only read.
 */
public final class ActivityRoomCustomizeThemeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgBg;

    @NonNull
    public final AppCompatImageView imgDefaultBg;

    @NonNull
    public final AppToolBar toolbar;

    @NonNull
    public final AppCompatTextView tvConfirm;

    @NonNull
    public final AppCompatTextView tvGold;

    @NonNull
    public final AppCompatTextView tvTips1;

    @NonNull
    public final AppCompatTextView tvTips2;

    @NonNull
    public final AppCompatTextView tvTips3;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewGoldBg;

    @NonNull
    public final View viewLine;

    /**
     * Stores the root and the eleven children as given; bind is the usual entry point, since it
     * checks that each child exists first.
     */
    public ActivityRoomCustomizeThemeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgDefaultBg,
            @NonNull AppToolBar toolbar, @NonNull AppCompatTextView tvConfirm,
            @NonNull AppCompatTextView tvGold, @NonNull AppCompatTextView tvTips1,
            @NonNull AppCompatTextView tvTips2, @NonNull AppCompatTextView tvTips3,
            @NonNull AppCompatTextView tvTitle, @NonNull View viewGoldBg, @NonNull View viewLine) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        this.imgDefaultBg = imgDefaultBg;
        this.toolbar = toolbar;
        this.tvConfirm = tvConfirm;
        this.tvGold = tvGold;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvTips3 = tvTips3;
        this.tvTitle = tvTitle;
        this.viewGoldBg = viewGoldBg;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a tree with no parent, so the root gets no layout params from a parent.
     */
    @NonNull
    public static ActivityRoomCustomizeThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomCustomizeThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the new root rather than
        // the parent, and bind can search it; the parent still supplies layout params.
        View root = inflater.inflate(2131492950, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomCustomizeThemeBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the error.
        int id;
        // Each step sets id before its lookup, so a break leaves id at the absent view; if tvGold
        // is missing, imgBg through tvConfirm are found and id holds tvGold's id at the throw.
        missingId: {
            id = R.id.img_bg;
            // findChildViewById searches the views below the root, and the assignment casts the
            // result to the declared type.
            AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            // Literal ids and R.id constants are looked up the same way; only the order of the
            // steps decides which missing view gets reported.
            id = 2131296986;
            AppCompatImageView imgDefaultBg = ViewBindings.findChildViewById(rootView, id);
            if (imgDefaultBg == null) {
                break missingId;
            }

            id = R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = 2131298262;
            AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
            if (tvGold == null) {
                break missingId;
            }

            id = 2131298424;
            AppCompatTextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips1 == null) {
                break missingId;
            }

            id = 2131298425;
            AppCompatTextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips2 == null) {
                break missingId;
            }

            id = 2131298426;
            AppCompatTextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips3 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = 2131298581;
            View viewGoldBg = ViewBindings.findChildViewById(rootView, id);
            if (viewGoldBg == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new ActivityRoomCustomizeThemeBinding((ConstraintLayout) rootView, imgBg,
                    imgDefaultBg, toolbar, tvConfirm, tvGold, tvTips1, tvTips2, tvTips3, tvTitle,
                    viewGoldBg, viewLine);
        }
        // Reached only through a break; getResourceName turns the int id into its
        // package:type/name form for the message, and throws Resources.NotFoundException if the id
        // is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
