/*
 * Abstract data binding type for act_user_photo_gallery that holds three child views: a TextView,
 * a RecyclerView and an AppToolBar. Callers get an instance through inflate, which funnels into
 * inflateInternal with this layout id. The protected constructor only stores the views a subclass
 * found, in the order editTv, recycler, toolbar.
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

import com.torsafen.core.R;
import com.torsafen.framework.utils.AppToolBar;

/**
 * Views of act_user_photo_gallery: toolbar, edit text button and the photo grid.
 */
public abstract class ActUserPhotoGalleryBinding extends ViewDataBinding {
  @NonNull
  public final TextView editTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppToolBar toolbar;

  protected ActUserPhotoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView editTv, RecyclerView recycler, AppToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTv = editTv;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActUserPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the caller
    // must add the view itself.
    return ViewDataBinding.<ActUserPhotoGalleryBinding>inflateInternal(inflater, R.layout.act_user_photo_gallery, root, attachToRoot, component);
  }
}
