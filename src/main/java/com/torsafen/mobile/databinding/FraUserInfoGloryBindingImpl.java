/*
 * Concrete binding for the one-pager layout. The constructor maps the inflated tree into a
 * two-slot array, with slot 0 as the root NestedScrollView and slot 1 as the pager. It then marks
 * the binding dirty and asks for a rebind. The dirty-flag long, guarded by synchronized(this), is
 * the only state shared by invalidateAll, hasPendingBindings and executeBindings. No view property
 * is bound from the fra variable, so executeBindings only clears the flags.
 */
package com.torsafen.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsafen.framework.view.CustomViewPager;
import com.torsafen.core.R;
import com.torsafen.mobile.ui.me.user.information.UserGloryFragment;

public class FraUserInfoGloryBindingImpl extends FraUserInfoGloryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the pager's id in slot 1 of the bindings array. Slot 0 holds the root, so
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.viewpager, 1);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FraUserInfoGloryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FraUserInfoGloryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since no observable is tracked. This matches onFieldChange, which
        // reports no change for any field.
        super(bindingComponent, root, 0
            , (CustomViewPager) bindings[1]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag the binding layer used to find this view while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the binding for rebind. hasPendingBindings then reports true until
                // executeBindings sets the flags back to 0.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "fra" binding variable
        if (5 == variableId) {
            setFra((UserGloryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFra(@Nullable UserGloryFragment Fra) {
        this.mFra = Fra;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
