/*
 * Binds one item of a ferris wheel draw display: a Group, ten AppCompatImageViews, a LinearLayout
 * and a StrokeTextView under a ConstraintLayout root. inflate creates the tree from its layout
 * resource and calls bind. bind fetches each child by id in field order and passes all thirteen to
 * the public constructor. A single absent child makes bind throw, so an instance returned by bind
 * has no null field.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;
import com.torsafen.mobile.view.StrokeTextView;

/**
 * 摇奖 摩天轮
 */
public final class LayoutSingleFerrisWheelViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group sets the visibility of every view it references in its layout
     * definition, so changing its visibility can change several of the image views at once.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final AppCompatImageView imgBox;

    @NonNull
    public final AppCompatImageView imgBoxMark;

    @NonNull
    public final AppCompatImageView imgHot;

    @NonNull
    public final AppCompatImageView imgLight;

    @NonNull
    public final AppCompatImageView imgMack;

    @NonNull
    public final AppCompatImageView imgNumber;

    @NonNull
    public final AppCompatImageView imgSelect;

    @NonNull
    public final AppCompatImageView imgType;

    @NonNull
    public final AppCompatImageView imgViewGold;

    @NonNull
    public final AppCompatImageView imgWin;

    @NonNull
    public final LinearLayout llFerris;

    @NonNull
    public final StrokeTextView tvViewGold;

    public LayoutSingleFerrisWheelViewBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull Group group, @NonNull AppCompatImageView imgBox,
                                               @NonNull AppCompatImageView imgBoxMark, @NonNull AppCompatImageView imgHot,
                                               @NonNull AppCompatImageView imgLight, @NonNull AppCompatImageView imgMack,
                                               @NonNull AppCompatImageView imgNumber, @NonNull AppCompatImageView imgSelect,
                                               @NonNull AppCompatImageView imgType, @NonNull AppCompatImageView imgViewGold,
                                               @NonNull AppCompatImageView imgWin, @NonNull LinearLayout llFerris,
                                               @NonNull StrokeTextView tvViewGold) {
        this.rootView = rootView;
        this.group = group;
        this.imgBox = imgBox;
        this.imgBoxMark = imgBoxMark;
        this.imgHot = imgHot;
        this.imgLight = imgLight;
        this.imgMack = imgMack;
        this.imgNumber = imgNumber;
        this.imgSelect = imgSelect;
        this.imgType = imgType;
        this.imgViewGold = imgViewGold;
        this.imgWin = imgWin;
        this.llFerris = llFerris;
        this.tvViewGold = tvViewGold;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSingleFerrisWheelViewBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the root by hand when attachToParent is true. A null
        // parent with attachToParent true makes addView throw a NullPointerException.
        View root = inflater.inflate(2131493319, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is called after the optional attach, so a missing child throws while the root is
        // already attached.
        return bind(root);
    }

    @NonNull
    public static LayoutSingleFerrisWheelViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Only this lookup uses a named R.id constant; the later ones pass resource ids as
            // integers. Every lookup assigns id before searching, so a failure reports the right
            // entry.
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            // Each step follows the same pattern: record the id, search the children of rootView,
            // and break out of the block on null, so later lookups never run once one fails.
            id = 2131296948;
            AppCompatImageView imgBox = ViewBindings.findChildViewById(rootView, id);
            if (imgBox == null) {
                break missingId;
            }

            id = 2131296949;
            AppCompatImageView imgBoxMark = ViewBindings.findChildViewById(rootView, id);
            if (imgBoxMark == null) {
                break missingId;
            }

            id = 2131297023;
            AppCompatImageView imgHot = ViewBindings.findChildViewById(rootView, id);
            if (imgHot == null) {
                break missingId;
            }

            id = 2131297044;
            AppCompatImageView imgLight = ViewBindings.findChildViewById(rootView, id);
            if (imgLight == null) {
                break missingId;
            }

            id = 2131297054;
            AppCompatImageView imgMack = ViewBindings.findChildViewById(rootView, id);
            if (imgMack == null) {
                break missingId;
            }

            id = 2131297071;
            AppCompatImageView imgNumber = ViewBindings.findChildViewById(rootView, id);
            if (imgNumber == null) {
                break missingId;
            }

            id = 2131297118;
            AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = 2131297137;
            AppCompatImageView imgType = ViewBindings.findChildViewById(rootView, id);
            if (imgType == null) {
                break missingId;
            }

            id = 2131297150;
            AppCompatImageView imgViewGold = ViewBindings.findChildViewById(rootView, id);
            if (imgViewGold == null) {
                break missingId;
            }

            id = 2131297160;
            AppCompatImageView imgWin = ViewBindings.findChildViewById(rootView, id);
            if (imgWin == null) {
                break missingId;
            }

            id = 2131297410;
            LinearLayout llFerris = ViewBindings.findChildViewById(rootView, id);
            if (llFerris == null) {
                break missingId;
            }

            // This is the last lookup; control reaches the constructor call only after all
            // thirteen children are found.
            id = 2131298461;
            StrokeTextView tvViewGold = ViewBindings.findChildViewById(rootView, id);
            if (tvViewGold == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; a different root type
            // throws ClassCastException.
            return new LayoutSingleFerrisWheelViewBinding((ConstraintLayout) rootView, group, imgBox,
                    imgBoxMark, imgHot, imgLight, imgMack, imgNumber, imgSelect, imgType,
                    imgViewGold, imgWin, llFerris, tvViewGold);
        }
        // Example: if group and imgBox resolve but imgBoxMark does not, id still holds that third
        // id, and getResourceName turns it into the name shown in the message. If the id has no
        // resource entry, getResourceName itself throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
