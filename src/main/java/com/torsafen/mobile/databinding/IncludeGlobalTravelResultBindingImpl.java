/*
 * The concrete binding for the result panel. A static table maps each child view id to a slot in a
 * 22-element array. mapBindings fills that array by walking the inflated tree, and the second
 * constructor passes each slot to the matching field of the abstract parent. The layout binds no
 * variables or observable fields. As a result, the dirty-flag cycle only records that a rebind was
 * requested, and executeBindings just clears that record.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <p>Implementation class for {@link IncludeGlobalTravelResultBinding}</p>
 */
public class IncludeGlobalTravelResultBindingImpl extends IncludeGlobalTravelResultBinding {

    /**
     * Null means the layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 does not appear because
     * mapBindings puts the root there. For example, the view with id 2131296440 lands in slot 1
     * and becomes bgIv.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296440, 1);
        sViewsWithIds.put(2131298600, 2);
        sViewsWithIds.put(2131297825, 3);
        sViewsWithIds.put(2131296608, 4);
        sViewsWithIds.put(2131298641, 5);
        sViewsWithIds.put(2131298367, 6);
        sViewsWithIds.put(2131298079, 7);
        sViewsWithIds.put(2131298476, 8);
        sViewsWithIds.put(2131297085, 9);
        sViewsWithIds.put(2131297779, 10);
        sViewsWithIds.put(2131297776, 11);
        sViewsWithIds.put(2131298479, 12);
        sViewsWithIds.put(2131296679, 13);
        sViewsWithIds.put(2131297777, 14);
        sViewsWithIds.put(2131297774, 15);
        sViewsWithIds.put(2131297647, 16);
        sViewsWithIds.put(2131296676, 17);
        sViewsWithIds.put(2131297778, 18);
        sViewsWithIds.put(2131297775, 19);
        sViewsWithIds.put(2131298081, 20);
        sViewsWithIds.put(2131296677, 21);
    }

    public IncludeGlobalTravelResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the 21 mapped ids plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public IncludeGlobalTravelResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Each cast must match the view type found
        // at that slot, for example slot 4 must be a TextView to become countdownTv. A layout
        // change that swaps types throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (com.torsafen.framework.view.MediumBoldTextView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.torsafen.mobile.view.DrawableCenterTextView) bindings[7]
            , (com.torsafen.framework.view.MediumBoldTextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.torsafen.framework.view.MediumBoldTextView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            );
        // resultCl is slot 0, the root. Its tag is cleared once mapBindings has read it.
        this.resultCl.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit ever set. The all-ones initial value is replaced here when
                // the constructor calls this method.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed up is 0, so no change ever
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
