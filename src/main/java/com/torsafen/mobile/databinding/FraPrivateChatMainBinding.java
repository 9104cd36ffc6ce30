/*
 * Declares typed references to eight views of a layout plus one bindable PrivateChatMainFragment
 * variable, mFra. The subclass created by inflateInternal supplies setFra and passes the looked-up
 * views into the constructor, which only stores them. getFra reads the variable back. The
 * three-argument inflate fills in the default binding component and delegates to the four-argument
 * one.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torsafen.mobile.ui.room.avroom.chat.PrivateChatMainFragment;

public abstract class FraPrivateChatMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView attentionIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout attentionLayoutLl;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout customHead;
    @NonNull
    public final android.widget.FrameLayout flRoomMsgContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCountry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgVip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPrivateChatClose;
    @NonNull
    public final com.torsafen.framework.view.VipColorTextView tvListDataTitle;
    @Bindable
    protected PrivateChatMainFragment mFra;
    /**
     * Parameters must arrive in the order the subclass reads its bindings array; two
     * ConstraintLayouts and three AppCompatImageViews share types, so a swap would compile and
     * bind the wrong view.
     */
    public FraPrivateChatMainBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView attentionIv
        , androidx.constraintlayout.widget.ConstraintLayout attentionLayoutLl
        , androidx.constraintlayout.widget.ConstraintLayout customHead
        , android.widget.FrameLayout flRoomMsgContainer
        , androidx.appcompat.widget.AppCompatImageView imgCountry
        , androidx.appcompat.widget.AppCompatImageView imgVip
        , androidx.appcompat.widget.AppCompatImageView ivPrivateChatClose
        , com.torsafen.framework.view.VipColorTextView tvListDataTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.attentionIv = attentionIv;
        this.attentionLayoutLl = attentionLayoutLl;
        this.customHead = customHead;
        this.flRoomMsgContainer = flRoomMsgContainer;
        this.imgCountry = imgCountry;
        this.imgVip = imgVip;
        this.ivPrivateChatClose = ivPrivateChatClose;
        this.tvListDataTitle = tvListDataTitle;
    }
    /**
     * Left to the subclass, which is also the class that receives the views through the
     * constructor above.
     */
    public abstract void setFra(@Nullable PrivateChatMainFragment fra);

    /**
     * Returns the last fragment stored in mFra, or null if none was set.
     */
    @Nullable
    public PrivateChatMainFragment getFra() {
        return mFra;
    }

    @NonNull
    public static FraPrivateChatMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraPrivateChatMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflateInternal creates a binding of this type for that layout
        // id; the object returned is that subclass, not this abstract class.
        return (FraPrivateChatMainBinding)inflateInternal(inflater, 2131493089, root, attachToRoot, component);
    }
}
