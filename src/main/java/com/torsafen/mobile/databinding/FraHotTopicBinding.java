/*
 * Declares the binding for a layout that holds a RecyclerView, a SmartRefreshLayout and an
 * AppToolBar, each exposed as a non-null final field. A subclass finds the three views in the
 * mapped tree and passes them to the constructor. The static inflate methods get the concrete
 * binding for a fixed layout id through ViewDataBinding.inflateInternal and cast it to this type.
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

import com.torsafen.framework.utils.AppToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraHotTopicBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final AppToolBar toolbar;

    public FraHotTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout, AppToolBar toolbar) {
        // The local field count is passed through to ViewDataBinding. FraHotTopicBindingImpl
        // passes 0 because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FraHotTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraHotTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding built for this layout id extending FraHotTopicBinding.
        return (FraHotTopicBinding) ViewDataBinding.inflateInternal(inflater, 2131493079, root, attachToRoot, component);
    }
}
