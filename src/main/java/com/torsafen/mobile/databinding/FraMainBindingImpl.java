/*
 * Concrete binding for the main screen layout. A static table maps four view ids to slots 1–4 of
 * the bindings array. mapBindings fills those slots plus slot 0 for the root, and the constructor
 * casts each slot to its field type. There are no variables, so executeBindings only clears the
 * dirty flag that invalidateAll set.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsafen.mobile.R;

public class FraMainBindingImpl extends FraMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads. The slot numbers here must agree with the constructor's
        // casts; for example, R.id.live_fw goes to slot 3, which becomes liveFw.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_fragment, 1);
        sViewsWithIds.put(R.id.main_tab_layout, 2);
        sViewsWithIds.put(R.id.live_fw, 3);
        sViewsWithIds.put(R.id.home_gifteffect, 4);
    }

    public FraMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 for the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FraMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torsafen.mobile.view.widget.HomeGiftEffectView) bindings[4]
            , (com.torsafen.mobile.view.FloatWindowView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.torsafen.mobile.view.widget.MainTabLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Only the root's tag is cleared, because the other four views were located by id rather
        // than by binding tag.
        this.root.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first bind, so hasPendingBindings is true until it runs.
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
            // Any set bit means a bind is still owed.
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
        // No observable fields exist, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply, only the flag is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
