/*
 * Binds the music player panel to a MusicPlayViewFragment so that clicks on six views go to the
 * fragment's onViewClicked. The constructor builds a 10-slot view array, passes it to the
 * superclass and marks a full rebind. setFra stores the fragment and sets its own dirty bit.
 * executeBindings reads and clears those bits under synchronized(this), then attaches or clears
 * one shared listener. The dirty bits and a cached OnClickListenerImpl are the state kept between
 * calls.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FraMusicPlayerViewBindingImpl extends FraMusicPlayerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 9 come from these view-id entries; slots 0 to 5 are the tagged views whose tags
     * the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297590, 6);
        sViewsWithIds.put(2131297352, 7);
        sViewsWithIds.put(2131298671, 8);
        sViewsWithIds.put(2131297592, 9);
    }

    /**
     * Kept across rebinds so a changed fragment updates the existing listener rather than creating
     * another one.
     */
    private OnClickListenerImpl mFraOnViewClickedAndroidViewViewOnClickListener;
    /**
     * 0x1 marks fra changed and 0x2 a full rebind; every bit stays set until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FraMusicPlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots cover indices 0 to 9, which the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FraMusicPlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.SeekBar) bindings[8]
        );
        // Only the six views found by binding tag have their tags cleared here.
        this.flRoot.setTag(null);
        this.musicListMore.setTag(null);
        this.musicPlayNext.setTag(null);
        this.musicPlayPause.setTag(null);
        this.musicPlayPro.setTag(null);
        this.packUp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5, the fra variable, is handled; other ids return false.
        if (5 == variableId) {
            setFra((com.torsafen.mobile.ui.room.audio.MusicPlayViewFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFra(@Nullable com.torsafen.mobile.ui.room.audio.MusicPlayViewFragment Fra) {
        this.mFra = Fra;
        synchronized (this) {
            // Example: setFra(null) still sets 0x1, so the next executeBindings runs and removes
            // all six listeners.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setFra during binding
            // leaves a new bit and causes another rebind rather than being dropped.
            mDirtyFlags = 0;
        }
        com.torsafen.mobile.ui.room.audio.MusicPlayViewFragment fra = mFra;
        OnClickListenerImpl fraOnViewClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When fra is null the listener stays null.
                if (fra != null) {
                    // read fra::onViewClicked
                    fraOnViewClickedAndroidViewViewOnClickListener = (((mFraOnViewClickedAndroidViewViewOnClickListener == null) ? (mFraOnViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFraOnViewClickedAndroidViewViewOnClickListener).setValue(fra));
                }
        }
        // Either bit in 0x3 reassigns all six listeners; ivVoice, musicBoxLayout, musicName and
        // voiceSeek get no listener here.
        if ((dirtyFlags & 0x3L) != 0) {

            this.flRoot.setOnClickListener(fraOnViewClickedAndroidViewViewOnClickListener);
            this.musicListMore.setOnClickListener(fraOnViewClickedAndroidViewViewOnClickListener);
            this.musicPlayNext.setOnClickListener(fraOnViewClickedAndroidViewViewOnClickListener);
            this.musicPlayPause.setOnClickListener(fraOnViewClickedAndroidViewViewOnClickListener);
            this.musicPlayPro.setOnClickListener(fraOnViewClickedAndroidViewViewOnClickListener);
            this.packUp.setOnClickListener(fraOnViewClickedAndroidViewViewOnClickListener);
        }
    }
    /**
     * One instance serves all six views and forwards the clicked view to the fragment's
     * onViewClicked, so that argument alone identifies which view was clicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.torsafen.mobile.ui.room.audio.MusicPlayViewFragment value;
        public OnClickListenerImpl setValue(com.torsafen.mobile.ui.room.audio.MusicPlayViewFragment value) {
            this.value = value;
            // A null fragment yields null, so setOnClickListener clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onViewClicked(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): fra
        flag 1 (0x2L): null
    flag mapping end*/
}
