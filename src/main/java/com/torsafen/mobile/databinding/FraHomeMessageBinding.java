/*
 * Declares the data-binding holder for a layout that has a FrameLayout container and a plain View,
 * both exposed as final fields that a subclass fills from the mapped view tree. Both inflate
 * methods end in ViewDataBinding.inflateInternal with a fixed layout resource id, and the result
 * is cast to this type.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FraHomeMessageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentLayout;
    @NonNull
    public final View view1;

    public FraHomeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentLayout, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentLayout = fragmentLayout;
        this.view1 = view1;
    }

    @NonNull
    public static FraHomeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraHomeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding built for this layout id extends
        // FraHomeMessageBinding, as FraHomeMessageBindingImpl does.
        return (FraHomeMessageBinding) ViewDataBinding.inflateInternal(inflater, 2131493078, root, attachToRoot, component);
    }
}
