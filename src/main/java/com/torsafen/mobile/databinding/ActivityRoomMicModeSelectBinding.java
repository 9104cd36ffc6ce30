/*
 * Binds a ConstraintLayout layout with three mode groups to fifteen typed child views. Each group
 * has a rounded image, a tag image, a text view and a gradient view, and there is also a result
 * image, a toolbar and a tvUse text. inflate builds the tree, optionally attaches it to a parent,
 * and always passes the root to bind. bind checks the children in a fixed order and returns the
 * immutable holder only when all are present; otherwise it throws with the name of the first
 * missing id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.framework.utils.AppToolBar;

/**
 * Final holder; every field is assigned once in the constructor and read by callers afterwards.
 */
public final class ActivityRoomMicModeSelectBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView imgClassicMode;

    @NonNull
    public final AppCompatImageView imgClassicModeTag;

    @NonNull
    public final RoundedImageView imgJoyMode;

    @NonNull
    public final AppCompatImageView imgJoyModeTag;

    @NonNull
    public final RoundedImageView imgPartyMode;

    @NonNull
    public final AppCompatImageView imgPartyModeTag;

    @NonNull
    public final AppCompatImageView imgResult;

    @NonNull
    public final AppToolBar toolbar;

    @NonNull
    public final AppCompatTextView tvClassicMode;

    @NonNull
    public final AppCompatTextView tvJoyMode;

    @NonNull
    public final AppCompatTextView tvPartyMode;

    @NonNull
    public final AppCompatTextView tvUse;

    @NonNull
    public final View viewGradientClassic;

    @NonNull
    public final View viewGradientJoy;

    @NonNull
    public final View viewGradientParty;

    /**
     * Takes the root and the fifteen children in lookup order; bind is the intended caller because
     * it proves each view exists before building.
     */
    public ActivityRoomMicModeSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView imgClassicMode,
            @NonNull AppCompatImageView imgClassicModeTag, @NonNull RoundedImageView imgJoyMode,
            @NonNull AppCompatImageView imgJoyModeTag, @NonNull RoundedImageView imgPartyMode,
            @NonNull AppCompatImageView imgPartyModeTag, @NonNull AppCompatImageView imgResult,
            @NonNull AppToolBar toolbar, @NonNull AppCompatTextView tvClassicMode,
            @NonNull AppCompatTextView tvJoyMode, @NonNull AppCompatTextView tvPartyMode,
            @NonNull AppCompatTextView tvUse, @NonNull View viewGradientClassic,
            @NonNull View viewGradientJoy, @NonNull View viewGradientParty) {
        this.rootView = rootView;
        this.imgClassicMode = imgClassicMode;
        this.imgClassicModeTag = imgClassicModeTag;
        this.imgJoyMode = imgJoyMode;
        this.imgJoyModeTag = imgJoyModeTag;
        this.imgPartyMode = imgPartyMode;
        this.imgPartyModeTag = imgPartyModeTag;
        this.imgResult = imgResult;
        this.toolbar = toolbar;
        this.tvClassicMode = tvClassicMode;
        this.tvJoyMode = tvJoyMode;
        this.tvPartyMode = tvPartyMode;
        this.tvUse = tvUse;
        this.viewGradientClassic = viewGradientClassic;
        this.viewGradientJoy = viewGradientJoy;
        this.viewGradientParty = viewGradientParty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomMicModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToParent false yields a detached root without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomMicModeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so inflate returns the new root even when it will be attached, which
        // bind needs as its search root.
        View root = inflater.inflate(2131492952, parent, false);
        if (attachToParent) {
            // This path needs a non-null parent; a null parent with attachToParent true throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomMicModeSelectBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the error.
        int id;
        // The labeled block lets any failed lookup jump straight to the error below with id still
        // holding that view's id; for example, if imgJoyMode is absent, the two classic views pass
        // and the message names imgJoyMode's id.
        missingId: {
            // The three groups are checked in order classic, joy, party, each as a rounded image
            // followed by its tag image.
            id = 2131296956;
            // The result is cast to RoundedImageView on assignment, so a view of another class
            // under this id throws ClassCastException here rather than the missing-view error.
            RoundedImageView imgClassicMode = ViewBindings.findChildViewById(rootView, id);
            if (imgClassicMode == null) {
                break missingId;
            }

            id = 2131296957;
            AppCompatImageView imgClassicModeTag = ViewBindings.findChildViewById(rootView, id);
            if (imgClassicModeTag == null) {
                break missingId;
            }

            id = 2131297034;
            RoundedImageView imgJoyMode = ViewBindings.findChildViewById(rootView, id);
            if (imgJoyMode == null) {
                break missingId;
            }

            id = 2131297035;
            AppCompatImageView imgJoyModeTag = ViewBindings.findChildViewById(rootView, id);
            if (imgJoyModeTag == null) {
                break missingId;
            }

            id = 2131297075;
            RoundedImageView imgPartyMode = ViewBindings.findChildViewById(rootView, id);
            if (imgPartyMode == null) {
                break missingId;
            }

            id = 2131297076;
            AppCompatImageView imgPartyModeTag = ViewBindings.findChildViewById(rootView, id);
            if (imgPartyModeTag == null) {
                break missingId;
            }

            id = 2131297093;
            AppCompatImageView imgResult = ViewBindings.findChildViewById(rootView, id);
            if (imgResult == null) {
                break missingId;
            }

            // The toolbar is looked up by its shared core id, so the first view with that id found
            // under the root is used.
            id = R.id.toolbar;
            AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The mode texts follow the same classic, joy, party order, then tvUse.
            id = 2131298186;
            AppCompatTextView tvClassicMode = ViewBindings.findChildViewById(rootView, id);
            if (tvClassicMode == null) {
                break missingId;
            }

            id = 2131298300;
            AppCompatTextView tvJoyMode = ViewBindings.findChildViewById(rootView, id);
            if (tvJoyMode == null) {
                break missingId;
            }

            id = 2131298350;
            AppCompatTextView tvPartyMode = ViewBindings.findChildViewById(rootView, id);
            if (tvPartyMode == null) {
                break missingId;
            }

            id = 2131298454;
            AppCompatTextView tvUse = ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null) {
                break missingId;
            }

            // The gradient views are typed as plain View, so only their absence, never a cast, can
            // stop the bind at these steps.
            id = 2131298587;
            View viewGradientClassic = ViewBindings.findChildViewById(rootView, id);
            if (viewGradientClassic == null) {
                break missingId;
            }

            id = 2131298588;
            View viewGradientJoy = ViewBindings.findChildViewById(rootView, id);
            if (viewGradientJoy == null) {
                break missingId;
            }

            id = 2131298590;
            View viewGradientParty = ViewBindings.findChildViewById(rootView, id);
            if (viewGradientParty == null) {
                break missingId;
            }

            // All fifteen lookups succeeded here; the cast requires the root to be a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityRoomMicModeSelectBinding((ConstraintLayout) rootView,
                    imgClassicMode, imgClassicModeTag, imgJoyMode, imgJoyModeTag, imgPartyMode,
                    imgPartyModeTag, imgResult, toolbar, tvClassicMode, tvJoyMode, tvPartyMode,
                    tvUse, viewGradientClassic, viewGradientJoy, viewGradientParty);
        }
        // Reached only through a break; the resource name makes the message readable, and an id
        // the resources do not know throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
