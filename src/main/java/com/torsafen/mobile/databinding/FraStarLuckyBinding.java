/*
 * Abstract binding for the star-lucky layout that stores ten views handed in by a generated
 * subclass and keeps the StarLuckyFragment variable in mFra for getFra. It inflates the fixed
 * layout through ViewDataBinding.inflateInternal. setFra is abstract, so storing the fragment and
 * rebinding are up to the subclass.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsafen.framework.utils.GradientTextView;
import com.torsafen.mobile.ui.room.starlucky.StarLuckyFragment;

public abstract class FraStarLuckyBinding extends ViewDataBinding {
  @NonNull
  public final View backV;

  @NonNull
  public final ImageView bgInlineIv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final ImageView emptyTv;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView nameTv;

  /**
   * This is a ConstraintLayout Group, so its visibility applies to all the views it references.
   */
  @NonNull
  public final Group onGroup;

  @NonNull
  public final GradientTextView tvTitle;

  @Bindable
  protected StarLuckyFragment mFra;

  /**
   * Arguments are stored in the same order as the fields, and _localFieldCount goes to the base
   * class.
   */
  public FraStarLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backV, ImageView bgInlineIv, ImageView bgIv, ImageView closeIv, TextView coinTv,
      ImageView emptyTv, ImageView giftIv, TextView nameTv, Group onGroup,
      GradientTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backV = backV;
    this.bgInlineIv = bgInlineIv;
    this.bgIv = bgIv;
    this.closeIv = closeIv;
    this.coinTv = coinTv;
    this.emptyTv = emptyTv;
    this.giftIv = giftIv;
    this.nameTv = nameTv;
    this.onGroup = onGroup;
    this.tvTitle = tvTitle;
  }

  public abstract void setFra(@Nullable StarLuckyFragment fra);

  /**
   * Returns null until a subclass's setFra stores a fragment.
   */
  @Nullable
  public StarLuckyFragment getFra() {
    return mFra;
  }

  @NonNull
  public static FraStarLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraStarLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FraStarLuckyBinding>inflateInternal(inflater, 2131493092, root, attachToRoot, component);
  }
}
