/*
 * Abstract data-binding base for a layout with a count TextView, a RecyclerView, a
 * SmartRefreshLayout and an AppToolBar. A subclass maps the views and passes them to the
 * constructor, which stores them in final public fields. Callers get an instance through inflate,
 * which hands the layout resource to ViewDataBinding.inflateInternal.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.framework.utils.AppToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRoomBlackListBinding extends ViewDataBinding {
    @NonNull
    public final TextView count;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout srlBlack;

    @NonNull
    public final AppToolBar toolbar;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
     * ViewDataBinding.
     */
    public ActivityRoomBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView count, RecyclerView recyclerView, SmartRefreshLayout srlBlack, AppToolBar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.recyclerView = recyclerView;
        this.srlBlack = srlBlack;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRoomBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRoomBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the XML to inflate, and the generic call expects that layout's
        // binding to be this type or a subclass of it.
        return ViewDataBinding.<ActivityRoomBlackListBinding>inflateInternal(inflater, 2131492948, root, attachToRoot, component);
    }
}
