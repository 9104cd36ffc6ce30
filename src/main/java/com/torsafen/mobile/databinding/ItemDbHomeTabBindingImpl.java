/*
 * Implements the tab item binding by recording which inputs changed in a bitmask and applying only
 * the affected view updates when the framework runs executeBindings. Each setter stores its value,
 * sets one dirty bit under the lock, notifies observers and requests a rebind. executeBindings
 * snapshots and clears the mask, then sets the label text, the selection styling and the root
 * click listener. An item counts as selected when the select index equals its position, and that
 * switches text color, text size and indicator visibility together.
 */
package com.torsafen.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsafen.core.R;

public class ItemDbHomeTabBindingImpl extends ItemDbHomeTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private OnClickListenerImpl clickListenerImpl;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDbHomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root LinearLayout, 1 the label TextView and 2 the indicator ImageView. The 0
     * passed to super means no observable fields are tracked, which is why onFieldChange returns
     * false.
     */
    public ItemDbHomeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views, then tagging the root with
        // this binding, lets the framework look the binding up from its root.
        this.rootLayout.setTag(null);
        this.tvNameInd.setTag(null);
        this.viewInd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in. 0x10 is part of every mask in executeBindings (0x11,
     * 0x1a, 0x14), so the next pass rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Routes a variable id to its typed setter, and each setter passes that same id to
     * notifyPropertyChanged. Unknown ids change nothing and return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((com.torsafen.core.bean.SearchTagsBean) variable);
        }
        else if (10 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setSelectIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dirty bits are 0x1 item, 0x2 position, 0x4 click listener and 0x8 select index. Each setter
     * stores the value first, then marks its bit, then requests a rebind.
     */
    public void setItem(@Nullable com.torsafen.core.bean.SearchTagsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setSelectIndex(@Nullable java.lang.Integer SelectIndex) {
        this.mSelectIndex = SelectIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshotting and zeroing the mask under the lock means a setter called during this pass
     * marks a fresh bit for a later pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsafen.core.bean.SearchTagsBean item = mItem;
        java.lang.Integer position = mPosition;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Integer selectIndex = mSelectIndex;
        int colorInt = 0;
        java.lang.String itemNameText = null;
        boolean isSelect = false;
        OnClickListenerImpl clickListenerValue = null;
        float indTvSizeValue = 0;
        int viewIndVisibility = 0;

        // Mask 0x11 covers the item or a full refresh. A null item leaves itemNameText null, and
        // that null is still passed on, so the earlier label text is cleared.
        if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    itemNameText = item.getName();
                }
        }
        // Mask 0x1a covers position (0x2), select index (0x8) and full refresh (0x10), the only
        // inputs the selection styling depends on.
        if ((dirtyFlags & 0x1aL) != 0) {
                    // the boxed values are compared by value
                    isSelect = java.util.Objects.equals(selectIndex, position);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(isSelect) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if(isSelect) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                    // For example, select index 2 with position 2 gives the selected color
                    // resource, sp_22 and a visible indicator. Position 3 gives color_999999,
                    // sp_16 and INVISIBLE. When both values are null, Objects.equals returns true
                    // and the item is styled as selected.
                    if(isSelect) {
                        // selected text color
                        colorInt = getColorFromResource(tvNameInd, 2131099765);
                    } else {
                        colorInt = getColorFromResource(tvNameInd, R.color.color_999999);
                    }
                    // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies
                    // its value in pixel units, so the sp value is not scaled twice.
                    if(isSelect) {
                        indTvSizeValue = tvNameInd.getResources().getDimension(R.dimen.sp_22);
                    } else {
                        indTvSizeValue = tvNameInd.getResources().getDimension(R.dimen.sp_16);
                    }
                    // the indicator is only shown under the selected tab
                    viewIndVisibility = isSelect ? View.VISIBLE : View.INVISIBLE;
        }
        // Mask 0x14 covers the click listener or a full refresh. The wrapper is created once and
        // reused. A null listener leaves clickListenerValue null, which removes the root's
        // listener.
        if ((dirtyFlags & 0x14L) != 0) {
            if(clickListener != null) {
                    if (this.clickListenerImpl == null) {
                        this.clickListenerImpl = new OnClickListenerImpl();
                    }
                clickListenerValue = this.clickListenerImpl.setValue(clickListener);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            this.rootLayout.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameInd, itemNameText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.tvNameInd.setTextColor(colorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvNameInd, indTvSizeValue);
            this.viewInd.setVisibility(viewIndVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
