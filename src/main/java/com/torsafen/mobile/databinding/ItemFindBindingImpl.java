/*
 * Gives the concrete binding for the item with an ImageView in a LinearLayout root. The
 * constructor maps the root's views into a two-slot array, casts the slots into the base fields,
 * tags the root and marks everything dirty. The layout has no variables or expressions, so a
 * rebind only clears the dirty flags.
 */
package com.torsafen.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFindBindingImpl extends ItemFindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts one view id in slot 1 of the bindings array, which is why the constructor casts
        // bindings[1] to ImageView; slot 0 holds the root.
        sViewsWithIds.put(2131297225, 1);
    }

    /**
     * Starting at -1, every bit set, makes hasPendingBindings report true before the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 2 slots, the root plus the one id-mapped
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the tag that marked the root for mapping, then setRootTag stores this binding on
        // root so lookups from the view find it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and requests a rebind, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings never see a half-updated value.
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
        // There is nothing to write to the views, so executing bindings only resets the flags to
        // 0, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: the method reports true for whatever id and value it receives.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count passed to super is 0, so no observable field is registered and no change can
        // start a rebind.
        return false;
        }

}
