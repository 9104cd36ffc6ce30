/*
 * Concrete data binding that only maps views and tracks dirty state, since it declares no
 * variables or expressions. The static table tells mapBindings which array slot each view ID
 * fills, and the constructor casts those slots into the parent's fields. invalidateAll and
 * executeBindings then set and clear mDirtyFlags under the instance lock.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsafen.core.R;

public class ActivityVerifyPhoneBindingImpl extends ActivityVerifyPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers index the array built by mapBindings, with slot 0 reserved for the root. Eight
     * IDs plus the root give the size 9 passed below; for example, R.id.etPhone lands in slot 4
     * and becomes etPhone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.phoneLl, 2);
        sViewsWithIds.put(R.id.tvPhoneType, 3);
        sViewsWithIds.put(R.id.etPhone, 4);
        sViewsWithIds.put(R.id.etSmscode, 5);
        sViewsWithIds.put(R.id.btnGetCode, 6);
        sViewsWithIds.put(R.id.btnBinderRequest, 7);
        sViewsWithIds.put(R.id.exitFl, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, matching onFieldChange below, which reports no change
        // for any field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.torsafen.framework.view.MediumBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout, then setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    /**
     * Starts with every bit set. The initializer runs after the super constructor returns but
     * before the rest of this constructor. invalidateAll then lowers the value to 1, so
     * hasPendingBindings stays true until executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
