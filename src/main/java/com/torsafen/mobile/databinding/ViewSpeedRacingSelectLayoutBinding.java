/*
 * Inflates a layout and binds sixteen child views, eight AppCompatImageViews and eight
 * AppCompatTextViews, to final fields under a LinearLayout root. inflate never lets the inflater
 * attach the view; it adds the root to the parent itself when asked, then calls bind. bind looks
 * up each child by resource id in a fixed order and stops at the first one not found, turning that
 * id into its resource name for the exception. The constructor is reached only when all sixteen
 * are found, so a binding built by bind never holds a null view.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSpeedRacingSelectLayoutBinding implements ViewBinding {

    /**
     * The root the binding was made from; getRoot returns it, and bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The eight image fields, like the eight text fields below, are final and set once in the
     * constructor from views that bind has already checked for null.
     */
    @NonNull
    public final AppCompatImageView ivType1;
    @NonNull
    public final AppCompatImageView ivType2;
    @NonNull
    public final AppCompatImageView ivType3;
    @NonNull
    public final AppCompatImageView ivType4;
    @NonNull
    public final AppCompatImageView ivType5;
    @NonNull
    public final AppCompatImageView ivType6;
    @NonNull
    public final AppCompatImageView ivType7;
    @NonNull
    public final AppCompatImageView ivType8;
    @NonNull
    public final AppCompatTextView tvType1;
    @NonNull
    public final AppCompatTextView tvType2;
    @NonNull
    public final AppCompatTextView tvType3;
    @NonNull
    public final AppCompatTextView tvType4;
    @NonNull
    public final AppCompatTextView tvType5;
    @NonNull
    public final AppCompatTextView tvType6;
    @NonNull
    public final AppCompatTextView tvType7;
    @NonNull
    public final AppCompatTextView tvType8;

    /**
     * Stores the given views as they are, with no lookup or null checks of its own; bind is the
     * path that checks them first.
     */
    public ViewSpeedRacingSelectLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivType1,
            @NonNull AppCompatImageView ivType2, @NonNull AppCompatImageView ivType3,
            @NonNull AppCompatImageView ivType4, @NonNull AppCompatImageView ivType5,
            @NonNull AppCompatImageView ivType6, @NonNull AppCompatImageView ivType7,
            @NonNull AppCompatImageView ivType8, @NonNull AppCompatTextView tvType1,
            @NonNull AppCompatTextView tvType2, @NonNull AppCompatTextView tvType3,
            @NonNull AppCompatTextView tvType4, @NonNull AppCompatTextView tvType5,
            @NonNull AppCompatTextView tvType6, @NonNull AppCompatTextView tvType7,
            @NonNull AppCompatTextView tvType8) {
        this.rootView = rootView;
        this.ivType1 = ivType1;
        this.ivType2 = ivType2;
        this.ivType3 = ivType3;
        this.ivType4 = ivType4;
        this.ivType5 = ivType5;
        this.ivType6 = ivType6;
        this.ivType7 = ivType7;
        this.ivType8 = ivType8;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
        this.tvType4 = tvType4;
        this.tvType5 = tvType5;
        this.tvType6 = tvType6;
        this.tvType7 = tvType7;
        this.tvType8 = tvType8;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSpeedRacingSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so the root is added at most once by
        // the step below, while a non-null parent still supplies layout parameters.
        View root = inflater.inflate(2131493577, parent, false);
        // With attachToParent true the caller must pass a non-null parent, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any of the sixteen children is missing, and by then the root may already
        // have been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ViewSpeedRacingSelectLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, reported if it is missing
        int id;
        // Each lookup sets id before searching, so when a break leaves the block, id still names
        // the view that was not found; for example, if the fourth image is missing, id holds the
        // value set just above that lookup, and none of the later lookups run.
        missingId: {
            id = 2131297334;
            // findChildViewById searches the root's descendants and returns null when no view has
            // the id.
            AppCompatImageView ivType1 = ViewBindings.findChildViewById(rootView, id);
            if (ivType1 == null) {
                break missingId;
            }

            id = 2131297336;
            AppCompatImageView ivType2 = ViewBindings.findChildViewById(rootView, id);
            if (ivType2 == null) {
                break missingId;
            }

            id = 2131297338;
            AppCompatImageView ivType3 = ViewBindings.findChildViewById(rootView, id);
            if (ivType3 == null) {
                break missingId;
            }

            id = 2131297340;
            AppCompatImageView ivType4 = ViewBindings.findChildViewById(rootView, id);
            if (ivType4 == null) {
                break missingId;
            }

            id = 2131297342;
            AppCompatImageView ivType5 = ViewBindings.findChildViewById(rootView, id);
            if (ivType5 == null) {
                break missingId;
            }

            id = 2131297344;
            AppCompatImageView ivType6 = ViewBindings.findChildViewById(rootView, id);
            if (ivType6 == null) {
                break missingId;
            }

            id = 2131297346;
            AppCompatImageView ivType7 = ViewBindings.findChildViewById(rootView, id);
            if (ivType7 == null) {
                break missingId;
            }

            id = 2131297348;
            AppCompatImageView ivType8 = ViewBindings.findChildViewById(rootView, id);
            if (ivType8 == null) {
                break missingId;
            }

            // The text views are checked only after all eight images, so a layout missing both an
            // image and a text view reports the image.
            id = 2131298443;
            AppCompatTextView tvType1 = ViewBindings.findChildViewById(rootView, id);
            if (tvType1 == null) {
                break missingId;
            }

            id = 2131298444;
            AppCompatTextView tvType2 = ViewBindings.findChildViewById(rootView, id);
            if (tvType2 == null) {
                break missingId;
            }

            id = 2131298445;
            AppCompatTextView tvType3 = ViewBindings.findChildViewById(rootView, id);
            if (tvType3 == null) {
                break missingId;
            }

            id = 2131298446;
            AppCompatTextView tvType4 = ViewBindings.findChildViewById(rootView, id);
            if (tvType4 == null) {
                break missingId;
            }

            id = 2131298447;
            AppCompatTextView tvType5 = ViewBindings.findChildViewById(rootView, id);
            if (tvType5 == null) {
                break missingId;
            }

            id = 2131298448;
            AppCompatTextView tvType6 = ViewBindings.findChildViewById(rootView, id);
            if (tvType6 == null) {
                break missingId;
            }

            id = 2131298449;
            AppCompatTextView tvType7 = ViewBindings.findChildViewById(rootView, id);
            if (tvType7 == null) {
                break missingId;
            }

            id = 2131298450;
            AppCompatTextView tvType8 = ViewBindings.findChildViewById(rootView, id);
            if (tvType8 == null) {
                break missingId;
            }

            // Reached only if every lookup succeeded; the cast requires the root given to bind to
            // be a LinearLayout and throws ClassCastException otherwise.
            return new ViewSpeedRacingSelectLayoutBinding((LinearLayout) rootView, ivType1, ivType2, ivType3,
                    ivType4, ivType5, ivType6, ivType7, ivType8, tvType1, tvType2, tvType3, tvType4, tvType5,
                    tvType6, tvType7, tvType8);
        }
        // Reached only through a break; getResourceName turns the failing id into its full
        // resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view fails here, at bind time, rather than later when a
        // field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
