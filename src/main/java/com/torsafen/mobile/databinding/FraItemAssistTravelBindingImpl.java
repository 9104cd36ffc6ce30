/*
 * Wires the assist-travel layout into its binding. The static block gives twenty-six view ids the
 * array slots 1 to 26, and mapBindings fills a twenty-seven-slot array with the root in slot 0.
 * The second constructor casts each slot to the type of the parent parameter it feeds, and passes
 * the root in as the layout field instead of keeping a separate root field. There are no variables
 * or observed fields, so executeBindings only clears the dirty flag that invalidateAll sets to 1.
 */
package com.torsafen.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.core.R;
import com.torsafen.framework.view.IOSSwitchView;

public class FraItemAssistTravelBindingImpl extends FraItemAssistTravelBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, and invalidateAll in the constructor replaces it with 1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296440, 1);
        sViewsWithIds.put(2131297238, 2);
        sViewsWithIds.put(2131296998, 3);
        sViewsWithIds.put(2131297000, 4);
        sViewsWithIds.put(2131297090, 5);
        sViewsWithIds.put(2131297091, 6);
        sViewsWithIds.put(2131297019, 7);
        sViewsWithIds.put(2131297020, 8);
        sViewsWithIds.put(2131297081, 9);
        sViewsWithIds.put(2131297326, 10);
        sViewsWithIds.put(2131298410, 11);
        sViewsWithIds.put(2131298161, 12);
        sViewsWithIds.put(2131298032, 13);
        sViewsWithIds.put(2131296950, 14);
        sViewsWithIds.put(2131296948, 15);
        // Two of these ids are R constants and the rest are literals. mapBindings treats them
        // alike, and only the slot number matters.
        sViewsWithIds.put(R.id.tv_content, 16);
        sViewsWithIds.put(2131298267, 17);
        sViewsWithIds.put(2131298194, 18);
        sViewsWithIds.put(2131298268, 19);
        sViewsWithIds.put(2131298195, 20);
        sViewsWithIds.put(2131298265, 21);
        sViewsWithIds.put(2131296811, 22);
        sViewsWithIds.put(2131297230, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
        sViewsWithIds.put(2131297632, 25);
        sViewsWithIds.put(2131297823, 26);
    }

    public FraItemAssistTravelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 mapped ids plus the root. A smaller count would put the constructor's
        // bindings[26] out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public FraItemAssistTravelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in parameter order, so each cast pairs one slot with one field. For
        // example, slot 22 becomes giftListview, slots 15 and 14 become imgBox and imgBoxSeat,
        // slot 0 becomes layout, and slots 25 and 26 become normalGp and resultGp. Renumbering an
        // id in the static block means moving the matching index here.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[22], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (ImageView) bindings[23], (ImageView) bindings[2], (ImageView) bindings[10], (ConstraintLayout) bindings[0], (Group) bindings[25], (Group) bindings[26], (IOSSwitchView) bindings[13], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[11], (AppCompatTextView) bindings[24]);
        // This class keeps no separate root field, so the root is reached through layout. Its tag
        // is cleared before setRootTag attaches the binding to it.
        this.layout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, and the value is dropped.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing here triggers a rebind.
        return false;
    }
}
