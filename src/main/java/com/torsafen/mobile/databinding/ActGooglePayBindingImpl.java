/*
 * Connects the wallet layout to a GooglePayActivity: clicks on the three item rows, the back icon
 * and the bill text all go to that activity's onClick(View). setAct sets dirty bit 0x1 and
 * schedules a rebind. executeBindings later takes and clears the flags. If bit 0x1 or the
 * invalidateAll bit 0x2 is set, it installs one shared OnClickListenerImpl aimed at the activity,
 * or null listeners when there is no activity. The listener object is made once and reused; only
 * its target changes.
 */
package com.torsafen.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsafen.core.R;
import com.torsafen.mobile.ui.me.pay.GooglePayActivity;

/**
 * Hands every button click of the wallet screen to act.onClick.
 */
public class ActGooglePayBindingImpl extends ActGooglePayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_beans, 1);
        sViewsWithIds.put(R.id.group_diamonds, 2);
        sViewsWithIds.put(R.id.item_beans, 3);
        sViewsWithIds.put(R.id.item_charge, 4);
        sViewsWithIds.put(R.id.item_diamonds, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.tv_beans_number, 8);
        sViewsWithIds.put(R.id.tv_bill, 9);
        sViewsWithIds.put(R.id.tv_diamonds_number, 10);
        sViewsWithIds.put(R.id.tv_number, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl mActOnClickAndroidViewViewOnClickListener;

    public ActGooglePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActGooglePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 11 are cast in the same order as the sViewsWithIds entries; reordering one
        // side alone would hand views to the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit, one above the act bit 0x1, so a fresh binding wires its
                // listeners even if setAct is never called.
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
        // 1 is BR.act. Any other id returns false, so the caller learns that the variable does not
        // belong to this layout.
        if (1 == variableId) {
            setAct((GooglePayActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable GooglePayActivity act) {
        this.mAct = act;
        synchronized(this) {
            // OR keeps any bits already pending, such as the all bit from the constructor.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that act changed before the rebind is scheduled.
        notifyPropertyChanged(1);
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
            mDirtyFlags = 0;
        }
        GooglePayActivity act = mAct;
        android.view.View.OnClickListener actOnClickAndroidViewViewOnClickListener = null;
        // 0x3 covers both the act bit and the all bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no activity the listener stays null, and the next block clears click
                // handling from the five views.
                if (act != null) {
                    // read act::onClick
                    actOnClickAndroidViewViewOnClickListener = (((mActOnClickAndroidViewViewOnClickListener == null) ? (mActOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views get the same listener instance; the activity tells them apart by the
            // View it receives.
            this.itemBeans.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.itemCharge.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.itemDiamonds.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
            this.tvBill.setOnClickListener(actOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Static, so it keeps only the activity it is given, not the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GooglePayActivity value;
        public OnClickListenerImpl setValue(GooglePayActivity value) {
            this.value = value;
            // Returning null for a null target is what lets executeBindings pass null to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The target is read at click time, so after a later setAct the existing listener
            // already calls the new activity.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
