/*
 * Gives the concrete friend-row binding. A static id-to-slot table drives mapBindings, the
 * constructor casts each slot into the base fields and keeps the root itself, then it tags the
 * root and marks it dirty. There are no variables or expressions, so rebinding only clears the
 * dirty state and never writes to views.
 */
package com.torsafen.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.core.R;
import com.torsafen.framework.view.VipColorTextView;

public class ItemFriendItemBindingImpl extends ItemFriendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put ties a view id to an index in the bindings array, and the constructor casts by
        // those indexes: the id put with 7 becomes btnTv through bindings[7], and the id put with
        // 2 becomes nameTv. Changing an index here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296419, 1);
        sViewsWithIds.put(2131297605, 2);
        sViewsWithIds.put(2131296893, 3);
        sViewsWithIds.put(2131297929, 4);
        // These two ids are read from com.torsafen.core.R, while the others are literal ints.
        sViewsWithIds.put(R.id.img_country, 5);
        sViewsWithIds.put(R.id.img_vip, 6);
        sViewsWithIds.put(2131296481, 7);
    }
    /**
     * The root ConstraintLayout from slot 0; the base class has no field for it, so this class
     * keeps the reference itself.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, all bits set, so the binding counts as pending until executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ItemFriendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root at index 0 plus the seven id-mapped views at indexes 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemFriendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (VipColorTextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag on the root view, then setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0 and asks for a rebind, so one executeBindings pass follows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags is under this object's lock, so the three methods
        // agree on the pending state.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work is resetting the flags to 0, so hasPendingBindings then returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the super call), so every field change
        // is ignored.
        return false;
        }

}
