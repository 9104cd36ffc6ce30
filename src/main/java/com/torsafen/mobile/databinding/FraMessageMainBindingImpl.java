/*
 * Connects a MessageMainFragment to the message screen. setFra stores the fragment, sets dirty bit
 * 0x1 and schedules a rebind. executeBindings then wraps the fragment in a reused
 * OnClickListenerImpl and installs it on friendsTv, momentTv, imgCleanMsg and imgSearch.
 * invalidateAll uses bit 0x2, and both bits fall under mask 0x3, so either path reinstalls the
 * listeners.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.message.fragment.MessageMainFragment;

public class FraMessageMainBindingImpl extends FraMessageMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The raw id is mapped by number rather than through R; slot 5 becomes viewBg in the
        // constructor.
        sViewsWithIds.put(2131298556, 5);
        sViewsWithIds.put(R.id.unReadIv, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    /**
     * The root ConstraintLayout has no public field in the base class, so this subclass keeps its
     * own reference, taken from bindings[0].
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first bind with a non-null fragment and reused after that, so later binds do
     * not allocate a new listener.
     */
    private OnClickListenerImpl mFraOnClickAndroidViewViewOnClickListener;

    public FraMessageMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, four tagged views at 1–4 and three id-mapped views at 5–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FraMessageMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.torsafen.framework.view.CustomViewPager) bindings[7]
            );
        // Tags are cleared only on the five tagged views; unReadIv, viewBg and viewpager came from
        // the id table and are left alone.
        this.friendsTv.setTag(null);
        this.imgCleanMsg.setTag(null);
        this.imgSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.momentTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 because bit 0x1 belongs to the fra variable; executeBindings treats
                // both alike through mask 0x3.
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
        // 5 is the only variable id this binding handles; any other id returns false, meaning
        // nothing was set.
        if (5 == variableId) {
            setFra((MessageMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFra(@Nullable MessageMainFragment fra) {
        this.mFra = fra;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit, so a setFra right after invalidateAll still
            // gets a full bind.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 5 that setVariable routes here.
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
            // Copying and clearing under the lock means a setFra that arrives during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses a single fragment value.
        MessageMainFragment fra = mFra;
        android.view.View.OnClickListener fraOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null fragment the listener stays null, so the next block removes click
                // handling. For example, setFra(null) sets 0x1, 0x1 & 0x3 is nonzero, and each
                // view gets setOnClickListener(null).
                if (fra != null) {
                    // read fra::onClick
                    fraOnClickAndroidViewViewOnClickListener = (((mFraOnClickAndroidViewViewOnClickListener == null) ? (mFraOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFraOnClickAndroidViewViewOnClickListener).setValue(fra));
                }
        }
        // Same mask as above, so the listeners are reapplied whenever either bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.friendsTv.setOnClickListener(fraOnClickAndroidViewViewOnClickListener);
            this.imgCleanMsg.setOnClickListener(fraOnClickAndroidViewViewOnClickListener);
            this.imgSearch.setOnClickListener(fraOnClickAndroidViewViewOnClickListener);
            this.momentTv.setOnClickListener(fraOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Static, so it holds no reference to the binding; its only link is the fragment in value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MessageMainFragment value;
        public OnClickListenerImpl setValue(MessageMainFragment value) {
            this.value = value;
            // Returning null for a null fragment means no listener is installed, rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view along, so the fragment's one onClick handler serves all four
            // views.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
