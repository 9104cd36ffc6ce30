/*
 * Declares the data-binding holder for the user-detail layout, which exposes a single RecyclerView
 * as receiver. Its static inflate methods defer to ViewDataBinding.inflateInternal with that
 * layout's resource id, and the concrete subclass supplies the binding logic.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraUserDetailBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView receiver;

    public FraUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView receiver) {
        super(_bindingComponent, _root, _localFieldCount);
        this.receiver = receiver;
    }

    @NonNull
    public static FraUserDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and passes attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding in one call, returning it typed as this
        // class.
        return ViewDataBinding.<FraUserDetailBinding>inflateInternal(inflater, 2131493093, root, attachToRoot, component);
    }
}
