/*
 * Binds a layout of eleven views, a ConstraintLayout root and ten children, to the fields of
 * PopSquareTopicBinding, and tracks pending work in one dirty-flag word. The static table maps
 * resource ids to slots in an eleven-entry array that mapBindings fills from the view tree, and
 * the second constructor casts each slot to its view type. No variables are bound, so
 * executeBindings only clears the flags.
 */
package com.torsafen.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsafen.core.R;

public class PopSquareTopicBindingImpl extends PopSquareTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, so the child ids take slots 1 to 10; for example tv_title
        // lands in slot 2, which the constructor passes on as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298542, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(2131297238, 3);
        sViewsWithIds.put(2131297260, 4);
        sViewsWithIds.put(2131296697, 5);
        sViewsWithIds.put(2131298360, 6);
        sViewsWithIds.put(2131297008, 7);
        sViewsWithIds.put(2131298273, 8);
        sViewsWithIds.put(2131297003, 9);
        sViewsWithIds.put(2131298262, 10);
    }

    // Bit set of bindings that still need to be applied
    private long mDirtyFlags = -1L;

    public PopSquareTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the array: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PopSquareTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.layout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that hasPendingBindings reports true until the first
        // executeBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, so any nonzero value means a rebind is still owed.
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
            // Returns true for every id, without storing or checking the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent;
            // there is nothing else to apply.
            mDirtyFlags = 0;
        }
    }
}
