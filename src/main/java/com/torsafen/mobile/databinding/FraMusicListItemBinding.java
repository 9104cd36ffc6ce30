/*
 * Holds typed references to the two views of a list layout, a RecyclerView and a
 * SmartRefreshLayout, and declares no binding variables. Both inflate overloads end in
 * inflateInternal with the same layout id, and the three-argument one supplies the default binding
 * component.
 */
package com.torsafen.mobile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMusicListItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recordRv;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    /**
     * The generated subclass looks the views up before calling this constructor, which only stores
     * them.
     */
    public FraMusicListItemBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recordRv
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recordRv = recordRv;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    @NonNull
    public static FraMusicListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraMusicListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal creating a binding of this type for that layout id.
        return (FraMusicListItemBinding)inflateInternal(inflater, 2131493087, root, attachToRoot, component);
    }
}
