/*
 * Concrete binding for the public-square layout that forwards clicks on five views to a
 * PublicSquareFragment. The constructor receives a twenty-slot array from mapBindings, passes the
 * typed views to the base class and schedules the first bind. setFra and invalidateAll record bits
 * in mDirtyFlags and request a rebind. executeBindings consumes those bits to attach one shared
 * OnClickListenerImpl, or to remove it when no fragment is set.
 */
package com.torsafen.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsafen.core.R;

public class FraSquareBindingImpl extends FraSquareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fourteen id-based views occupy slots 6 to 19, and slots 0 to 5 hold the root and the
        // tagged views that get listeners; for example R.id.tv_content maps to slot 12, which is
        // passed on as tvContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296418, 6);
        sViewsWithIds.put(2131298542, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(2131297218, 9);
        sViewsWithIds.put(2131298328, 10);
        sViewsWithIds.put(2131298501, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(2131298261, 13);
        sViewsWithIds.put(2131296921, 14);
        sViewsWithIds.put(2131296922, 15);
        sViewsWithIds.put(2131297997, 16);
        sViewsWithIds.put(2131297525, 17);
        sViewsWithIds.put(2131297839, 18);
        sViewsWithIds.put(2131297176, 19);
    }
    // listeners
    private OnClickListenerImpl fraClickListener;

    public FraSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, one more than the highest index 19 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FraSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's field order, not slot order: slot 6 is
        // avatarGp, while avatar comes from slot 1.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.torsafen.mobile.view.PublicMsgView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.rallavel.lib.wigets.statusview.StatusView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.torsafen.framework.view.VipColorTextView) bindings[10]
            , (com.torsafen.mobile.view.UserLabelView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Only the six views taken from tags, root included, have their tags cleared.
        this.avatar.setTag(null);
        this.clRoot.setTag(null);
        this.inputSend.setTag(null);
        this.ivShangtoutiao.setTag(null);
        this.ivTorob.setTag(null);
        this.tvCountDown.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs, leaving only the full-rebind bit 0x2.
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
        // Only id 5 is handled; other ids return false with no side effects.
        if (5 == variableId) {
            setFra((com.torsafen.mobile.ui.square.PublicSquareFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFra(@Nullable com.torsafen.mobile.ui.square.PublicSquareFragment Fra) {
        this.mFra = Fra;
        synchronized(this) {
            // The fragment bit 0x1 is set before the rebind request, so the next executeBindings
            // reapplies the listeners.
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
            // Taken and cleared in one locked step, so bits set afterwards trigger another pass.
            mDirtyFlags = 0;
        }
        com.torsafen.mobile.ui.square.PublicSquareFragment fra = mFra;
        OnClickListenerImpl fraClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Worked case: setFra(f) sets 0x1, the 0x3 mask matches, and the cached listener
                // is pointed at f and installed on all five views; setFra(null) leaves the
                // listener null and removes it from them.
                if (fra != null) {
                    // read fra::onClick
                    fraClickListener = (((this.fraClickListener == null) ? (this.fraClickListener = new OnClickListenerImpl()) : this.fraClickListener).setValue(fra));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatar.setOnClickListener(fraClickListener);
            this.inputSend.setOnClickListener(fraClickListener);
            this.ivShangtoutiao.setOnClickListener(fraClickListener);
            this.ivTorob.setOnClickListener(fraClickListener);
            this.tvCountDown.setOnClickListener(fraClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torsafen.mobile.ui.square.PublicSquareFragment value;
        public OnClickListenerImpl setValue(com.torsafen.mobile.ui.square.PublicSquareFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses whichever fragment setValue stored last, since one instance is shared by all
            // five views.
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
