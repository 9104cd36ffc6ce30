/*
 * Binds the music-list screen's layout to a MusicListFragment, and its only job is to route clicks
 * from nine views to the fragment's onClick. The constructor maps the inflated view tree into a
 * 28-slot array, hands the views to the superclass and marks everything dirty. setFra stores the
 * fragment and sets its own dirty bit. The library later calls executeBindings, which turns the
 * dirty bits into listener updates. Between calls the class keeps the mDirtyFlags bit set, guarded
 * by synchronized(this), and one OnClickListenerImpl that is reused across rebinds.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsafen.core.R;

public class FraMusicListBindingImpl extends FraMusicListBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for views found by id rather than by
     * binding tag; slots 10 to 27 come from here and slots 0 to 9 from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296906, 10);
        sViewsWithIds.put(2131298112, 11);
        sViewsWithIds.put(2131297600, 12);
        sViewsWithIds.put(2131296877, 13);
        sViewsWithIds.put(2131296700, 14);
        sViewsWithIds.put(2131298442, 15);
        sViewsWithIds.put(2131298665, 16);
        sViewsWithIds.put(2131298541, 17);
        sViewsWithIds.put(2131298322, 18);
        // The keys are view ids, as this entry shows; slot 19 holds the AppCompatSeekBar handed to
        // the superclass.
        sViewsWithIds.put(R.id.seekbar, 19);
        sViewsWithIds.put(2131298323, 20);
        sViewsWithIds.put(2131298321, 21);
        sViewsWithIds.put(2131296715, 22);
        sViewsWithIds.put(2131297716, 23);
        sViewsWithIds.put(2131297915, 24);
        sViewsWithIds.put(2131297913, 25);
        sViewsWithIds.put(2131297909, 26);
        sViewsWithIds.put(2131297917, 27);
    }

    /**
     * Cached across executeBindings runs so a changed fragment reuses this listener instead of
     * allocating a new one; it stays null until fra is first bound non-null.
     */
    private OnClickListenerImpl mFraOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0 (0x1) marks fra changed and bit 1 (0x2) marks a full rebind; starting at -1 sets every
     * bit, so hasPendingBindings reports true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FraMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array and must exceed the highest slot index, 27, that
        // the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public FraMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[14]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[12]
                , (androidx.constraintlayout.widget.Group) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (com.torsafen.mobile.view.widget.NoSlideViewPager) bindings[27]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[17]
                , (com.torsafen.framework.view.CustomViewPager) bindings[16]
        );
        // Clears the tags that mapBindings used to find the ten tagged views in slots 0 to 9.
        this.clearTv.setTag(null);
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.ivMusicMore.setTag(null);
        this.ivMusicState.setTag(null);
        this.ivMusicTuning.setTag(null);
        this.rootCl.setTag(null);
        this.searchCancelTv.setTag(null);
        this.tvHotmusic.setTag(null);
        this.tvMymusic.setTag(null);
        setRootTag(root);
        // Flags a full rebind so the first executeBindings attaches the listeners, or clears them,
        // even if setFra is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing loses nothing: 0x2 alone already falls inside the 0x3
            // mask that executeBindings tests, the same mask a pending fra bit would hit.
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
        // Id 5 is the same id setFra reports through notifyPropertyChanged; any other id returns
        // false so the caller knows this binding has no such variable.
        if (5 == variableId) {
            setFra((com.torsafen.mobile.ui.room.audio.MusicListFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFra(@Nullable com.torsafen.mobile.ui.room.audio.MusicListFragment Fra) {
        this.mFra = Fra;
        synchronized (this) {
            // Example: right after construction mDirtyFlags is 0x2; setFra ORs in 0x1 to make 0x3,
            // and the next executeBindings sees a nonzero 0x3 mask and rebinds all nine listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are told first, then requestRebind schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the superclass was built with
        // a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setFra that arrives during
        // this run sets a fresh bit and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsafen.mobile.ui.room.audio.MusicListFragment fra = mFra;
        OnClickListenerImpl fraOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With fra null the listener stays null, so every setOnClickListener call below
                // removes the previous listener.
                if (fra != null) {
                    // read fra::onClick
                    fraOnClickAndroidViewViewOnClickListener = (((mFraOnClickAndroidViewViewOnClickListener == null) ? (mFraOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFraOnClickAndroidViewViewOnClickListener).setValue(fra));
                }
        }
        // Both bits share the 0x3 mask, so either a new fragment or invalidateAll reassigns all
        // nine views, and the same listener object serves every one of them.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clearTv.setOnClickListener(fraOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(fraOnClickAndroidViewViewOnClickListener);
            this.ivClose.setOnClickListener(fraOnClickAndroidViewViewOnClickListener);
            this.ivMusicMore.setOnClickListener(fraOnClickAndroidViewViewOnClickListener);
            this.ivMusicState.setOnClickListener(fraOnClickAndroidViewViewOnClickListener);
            this.ivMusicTuning.setOnClickListener(fraOnClickAndroidViewViewOnClickListener);
            this.searchCancelTv.setOnClickListener(fraOnClickAndroidViewViewOnClickListener);
            this.tvHotmusic.setOnClickListener(fraOnClickAndroidViewViewOnClickListener);
            this.tvMymusic.setOnClickListener(fraOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards each click, with the clicked view, to the fragment's onClick; one instance is
     * shared by all nine views, so the view argument is the only thing that identifies which one
     * was clicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.torsafen.mobile.ui.room.audio.MusicListFragment value;
        public OnClickListenerImpl setValue(com.torsafen.mobile.ui.room.audio.MusicListFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): fra
        flag 1 (0x2L): null
    flag mapping end*/
}
