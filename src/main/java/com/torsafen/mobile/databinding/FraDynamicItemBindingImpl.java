/*
 * Concrete binding that takes its two views out of the inflated tree and binds no values, so its
 * only state is a dirty flag that executeBindings clears.
 */
package com.torsafen.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FraDynamicItemBindingImpl extends FraDynamicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the item_rv id to slot 1, so mapBindings finds the RecyclerView by id, while the
        // tagged root refresh layout takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_rv, 1);
    }

    private long mDirtyFlags = -1L;

    public FraDynamicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 matches the two slots: 0 for the tagged root and 1 for the view
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FraDynamicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] feeds itemRv and bindings[0] feeds refresh, matching the order of the
        // superclass parameters.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // mapBindings has read the root's binding tag, and it is cleared here; the RecyclerView
        // was matched by id, not by tag.
        this.refresh.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first executeBindings, which clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
}
