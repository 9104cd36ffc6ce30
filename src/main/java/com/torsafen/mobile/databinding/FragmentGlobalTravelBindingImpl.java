/*
 * Fills the global travel binding from the inflated layout. A static table maps thirty-seven view
 * ids and one include to the slots of a thirty-nine-element array. mapBindings fills that array,
 * and the constructor casts each slot to its field. The included result binding is treated as a
 * child: invalidation, pending checks, the lifecycle owner and executeBindings are passed down to
 * it, and its whole-object changes set a bit here. mDirtyFlags is guarded by this object's
 * monitor, and since no expressions are bound, a binding pass only clears it and runs the child's
 * pass.
 */
package com.torsafen.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsafen.mobile.BR;
import com.torsafen.mobile.R;

public class FragmentGlobalTravelBindingImpl extends FragmentGlobalTravelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirty-nine slots: 0 is the root ConstraintLayout, 1 is the included binding,
        // and 2 to 38 are the ids below. setIncludes records that the view in slot 0 contains one
        // include, the include_global_travel_result layout, whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, 
            new String[] {"include_global_travel_result"},
            new int[] {1},
            new int[] {com.torsafen.mobile.R.layout.include_global_travel_result});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_iv, 2);
        sViewsWithIds.put(R.id.img_global_robot, 3);
        sViewsWithIds.put(R.id.help_tv, 4);
        sViewsWithIds.put(R.id.record_iv, 5);
        sViewsWithIds.put(R.id.img_close, 6);
        sViewsWithIds.put(R.id.ranking_iv, 7);
        sViewsWithIds.put(R.id.view_list_bg, 8);
        sViewsWithIds.put(R.id.random_rv, 9);
        sViewsWithIds.put(R.id.countdown_tv, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.one_tv, 12);
        sViewsWithIds.put(R.id.one_light, 13);
        sViewsWithIds.put(R.id.img_gold10, 14);
        sViewsWithIds.put(R.id.tv_10, 15);
        sViewsWithIds.put(R.id.two_tv, 16);
        sViewsWithIds.put(R.id.two_light, 17);
        sViewsWithIds.put(R.id.img_gold100, 18);
        sViewsWithIds.put(R.id.tv_100, 19);
        sViewsWithIds.put(R.id.three_tv, 20);
        sViewsWithIds.put(R.id.three_light, 21);
        sViewsWithIds.put(R.id.img_gold1000, 22);
        sViewsWithIds.put(R.id.tv_1000, 23);
        sViewsWithIds.put(R.id.four_tv, 24);
        sViewsWithIds.put(R.id.four_light, 25);
        sViewsWithIds.put(R.id.img_gold10000, 26);
        sViewsWithIds.put(R.id.tv_10000, 27);
        sViewsWithIds.put(R.id.view_left, 28);
        sViewsWithIds.put(R.id.view_right, 29);
        sViewsWithIds.put(R.id.tv_balance_title, 30);
        sViewsWithIds.put(R.id.tv_winnings_title, 31);
        sViewsWithIds.put(R.id.img_gold, 32);
        sViewsWithIds.put(R.id.coin_tv, 33);
        sViewsWithIds.put(R.id.today_earnings_tv, 34);
        sViewsWithIds.put(R.id.img_win, 35);
        sViewsWithIds.put(R.id.bg_result, 36);
        sViewsWithIds.put(R.id.pastResult_tv, 37);
        sViewsWithIds.put(R.id.result_rv, 38);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is used here only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a change reported by the included binding, and bit 0x2 a full invalidation.
     * The starting value of -1 sets both bits until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentGlobalTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and puts each view, and the include's binding, in
        // the slot the two tables give it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public FragmentGlobalTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for resultInclude, and onFieldChange
        // routes changes by that id.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (com.torsafen.mobile.view.StrokeTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.ImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.torsafen.mobile.databinding.IncludeGlobalTravelResultBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (com.torsafen.mobile.view.StrokeTextView) bindings[15]
            , (com.torsafen.mobile.view.StrokeTextView) bindings[19]
            , (com.torsafen.mobile.view.StrokeTextView) bindings[23]
            , (com.torsafen.mobile.view.StrokeTextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[29]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks resultInclude as contained in this binding, which the data binding library uses to
        // route the child's rebind requests through this parent.
        setContainedBinding(this.resultInclude);
        setRootTag(root);
        // Must come after the fields are assigned, because invalidateAll uses resultInclude.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit with the full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind also refreshes the included layout.
        resultInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads its own flags under the lock and asks the child only after releasing it; if
            // either has work pending, the result is true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resultInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout uses the same lifecycle as this one.
        resultInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the included binding, is handled; any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeResultInclude((com.torsafen.mobile.databinding.IncludeGlobalTravelResultBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeResultInclude(com.torsafen.mobile.databinding.IncludeGlobalTravelResultBinding ResultInclude, int fieldId) {
        // Only a change to the whole child, reported as BR._all, sets bit 0x1 and returns true. A
        // change to a single property of the child returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so a child change that arrives while the child is
            // executing sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(resultInclude);
    }
}
