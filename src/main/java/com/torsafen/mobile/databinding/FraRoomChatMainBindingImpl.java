/*
 * Concrete binding for the room-chat layout that routes clicks on the cancel view to a
 * RoomChatMainFragment. The views are located into a four-slot array. setFra or invalidateAll mark
 * bits in mDirtyFlags and request a rebind, and executeBindings consumes those bits to attach or
 * detach a cached OnClickListenerImpl that forwards each click to the fragment's onClick.
 */
package com.torsafen.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FraRoomChatMainBindingImpl extends FraRoomChatMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id and become miRoomChat and vpRoomChat, while slots 0 and 1
        // come from layout tags.
        sViewsWithIds.put(2131297528, 2);
        sViewsWithIds.put(2131298677, 3);
    }
    // listeners
    private OnClickListenerImpl fraClickListener;

    public FraRoomChatMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FraRoomChatMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself fills slot 0 as containLl, so no separate rootView field is kept.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.torsafen.mobile.view.widget.magicindicator.MagicIndicator) bindings[2]
            , (com.torsafen.framework.view.CustomViewPager) bindings[3]
            );
        this.containLl.setTag(null);
        this.ivCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind that does not depend on the fragment bit.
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
        // Any id but 5 returns false and changes nothing.
        if (5 == variableId) {
            setFra((com.torsafen.mobile.ui.room.avroom.chat.RoomChatMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFra(@Nullable com.torsafen.mobile.ui.room.avroom.chat.RoomChatMainFragment Fra) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked block keeps a later setFra from being
            // lost between the two steps.
            mDirtyFlags = 0;
        }
        com.torsafen.mobile.ui.room.avroom.chat.RoomChatMainFragment fra = mFra;
        OnClickListenerImpl fraClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With fra null the listener stays null, and ivCancel below loses its click
                // handler.
                if (fra != null) {
                    // read fra::onClick
                    fraClickListener = (((this.fraClickListener == null) ? (this.fraClickListener = new OnClickListenerImpl()) : this.fraClickListener).setValue(fra));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setFra(null) the flag 0x1 passes the 0x3 mask, the listener is
            // null, and the click handler is removed.
            this.ivCancel.setOnClickListener(fraClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torsafen.mobile.ui.room.avroom.chat.RoomChatMainFragment value;
        public OnClickListenerImpl setValue(com.torsafen.mobile.ui.room.avroom.chat.RoomChatMainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Throws NullPointerException if value is null; executeBindings installs this listener
            // only after setValue has been given a non-null fragment.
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
