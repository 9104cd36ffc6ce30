/*
 * Binds the private-chat layout to a PrivateChatMainFragment by making that fragment the click
 * handler of two views. The views are found into a nine-slot array and passed to the base binding.
 * setFra and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later
 * takes and clears those bits under the same lock. One cached OnClickListenerImpl is re-pointed at
 * the current fragment and forwards each click to that fragment's onClick.
 */
package com.torsafen.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torsafen.core.R;

public class FraPrivateChatMainBindingImpl extends FraPrivateChatMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills, while slots 0 to 2 come from
        // layout tags; for example R.id.img_country goes to slot 5, which the constructor casts to
        // AppCompatImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296617, 3);
        sViewsWithIds.put(2131298304, 4);
        sViewsWithIds.put(R.id.img_country, 5);
        sViewsWithIds.put(R.id.img_vip, 6);
        sViewsWithIds.put(2131296774, 7);
        sViewsWithIds.put(R.id.attention_layout_ll, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;
    // listeners
    private OnClickListenerImpl fraClickListener;

    public FraPrivateChatMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FraPrivateChatMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, so onFieldChange has nothing to handle; each
        // cast must match the view type found at that slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.torsafen.framework.view.VipColorTextView) bindings[4]
            );
        // Clears the tags used to find the three tagged views, then registers this binding on the
        // root and schedules the first full bind.
        this.attentionIv.setTag(null);
        this.ivPrivateChatClose.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so 0x2 alone forces a rebind that the 0x3 mask in
                // executeBindings catches even when the fragment bit is not set.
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
        // Only variable id 5 is handled; any other id returns false and changes nothing.
        if (5 == variableId) {
            setFra((com.torsafen.mobile.ui.room.avroom.chat.PrivateChatMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFra(@Nullable com.torsafen.mobile.ui.room.avroom.chat.PrivateChatMainFragment Fra) {
        this.mFra = Fra;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setFra that arrives afterwards
            // starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsafen.mobile.ui.room.avroom.chat.PrivateChatMainFragment fra = mFra;
        OnClickListenerImpl fraClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With fra null the listener stays null and the two setters below remove click
                // handling; otherwise the cached listener is created once and then re-pointed.
                if (fra != null) {
                    // read fra::onClick
                    fraClickListener = (((this.fraClickListener == null) ? (this.fraClickListener = new OnClickListenerImpl()) : this.fraClickListener).setValue(fra));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.attentionIv.setOnClickListener(fraClickListener);
            this.ivPrivateChatClose.setOnClickListener(fraClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torsafen.mobile.ui.room.avroom.chat.PrivateChatMainFragment value;
        public OnClickListenerImpl setValue(com.torsafen.mobile.ui.room.avroom.chat.PrivateChatMainFragment value) {
            this.value = value;
            // A null fragment gives a null result, so the view's click listener is cleared.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fra
        flag 1 (0x2L): null
    flag mapping end*/
}
