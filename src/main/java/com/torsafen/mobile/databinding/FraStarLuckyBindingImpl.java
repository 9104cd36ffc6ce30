/*
 * Connects the star-lucky layout to a StarLuckyFragment so that taps on four of its views reach
 * the fragment's onClick. The views are collected once by mapBindings into an 11-slot array and
 * passed to the superclass constructor. setFra stores the fragment, sets a dirty bit and requests
 * a rebind. executeBindings later takes and clears the dirty bits under a lock, then attaches one
 * shared listener, or null, to those views.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsafen.core.R;

public class FraStarLuckyBindingImpl extends FraStarLuckyBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 5 to 10 of the bindings array; mapBindings fills the
        // remaining slots 0 to 4 from the layout's other bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.clo_mask, 6);
        sViewsWithIds.put(R.id.p_mask, 7);
        sViewsWithIds.put(R.id.p_mask_title, 8);
        sViewsWithIds.put(R.id.empty_tv, 9);
        sViewsWithIds.put(R.id.no_gift_group, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.torsafen.mobile.databinding.FraStarLuckyBindingImpl.OnClickListenerImpl mFraOnClickAndroidViewViewOnClickListener;

    public FraStarLuckyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count, indices 0 to 10, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FraStarLuckyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.torsafen.framework.utils.GradientTextView) bindings[5]
            );
        // The tags that mapBindings used to locate these views are no longer needed once the
        // references are held, so they are cleared.
        this.backV.setTag(null);
        this.bgIv.setTag(null);
        this.closeIv.setTag(null);
        this.emptyTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-invalidation bit and schedules a first
        // pass, so listeners are applied even before setFra is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 0x2 already covers every binding
                // and makes the other pending bits redundant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits are cleared only in executeBindings, so any set or invalidation since the last
            // pass keeps this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of the "fra" variable
        if (5 == variableId) {
            setFra((com.torsafen.mobile.ui.room.starlucky.StarLuckyFragment) variable);
        }
        else {
            // False tells the caller that this layout does not declare the given variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFra(@Nullable com.torsafen.mobile.ui.room.starlucky.StarLuckyFragment Fra) {
        this.mFra = Fra;
        synchronized(this) {
            // OR keeps a pending full-invalidation bit intact, so a set that arrives right after
            // construction still leads to one complete pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, because the superclass was given zero observable local
        // fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so a setFra that runs during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsafen.mobile.ui.room.starlucky.StarLuckyFragment fra = mFra;
        com.torsafen.mobile.databinding.FraStarLuckyBindingImpl.OnClickListenerImpl fraOnClickAndroidViewViewOnClickListener = null;
        // Mask 0x3 covers both the fragment bit and the full bit; after the constructor the flags
        // are 0x2, and 0x2 & 0x3 = 2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no fragment the listener stays null.
                if (fra != null) {
                    // read fra::onClick
                    fraOnClickAndroidViewViewOnClickListener = (((mFraOnClickAndroidViewViewOnClickListener == null) ? (mFraOnClickAndroidViewViewOnClickListener = new com.torsafen.mobile.databinding.FraStarLuckyBindingImpl.OnClickListenerImpl()) : mFraOnClickAndroidViewViewOnClickListener).setValue(fra));
                }
        }
        // Runs even when the listener is null, so calling setFra(null) after a fragment was set
        // removes click handling from all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backV.setOnClickListener(fraOnClickAndroidViewViewOnClickListener);
            this.bgIv.setOnClickListener(fraOnClickAndroidViewViewOnClickListener);
            this.closeIv.setOnClickListener(fraOnClickAndroidViewViewOnClickListener);
            this.emptyTv.setOnClickListener(fraOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torsafen.mobile.ui.room.starlucky.StarLuckyFragment value;
        /**
         * Returns null for a null target, which keeps an empty forwarder from ever being attached
         * to a view.
         */
        public OnClickListenerImpl setValue(com.torsafen.mobile.ui.room.starlucky.StarLuckyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through, so the fragment's single onClick can tell the four
            // views apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fra
        flag 1 (0x2L): null
    flag mapping end*/
}
