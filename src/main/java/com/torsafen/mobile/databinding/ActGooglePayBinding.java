/*
 * Binding type for act_google_pay, the wallet screen. It holds final references to eleven views
 * with ids: two groups, three item rows, the back icon, the list and four texts. It has one
 * bindable variable, the GooglePayActivity. ActGooglePayBindingImpl fills these fields from the
 * array built by the mapper and implements setAct; callers get an instance through inflate.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.core.R;
import com.torsafen.mobile.ui.me.pay.GooglePayActivity;

/**
 * Views of act_google_pay (wallet: balances, charge list) and the activity whose onClick handles its buttons.
 */
public abstract class ActGooglePayBinding extends ViewDataBinding {
  @NonNull
  public final Group groupBeans;

  @NonNull
  public final Group groupDiamonds;

  @NonNull
  public final ConstraintLayout itemBeans;

  @NonNull
  public final ConstraintLayout itemCharge;

  @NonNull
  public final ConstraintLayout itemDiamonds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBeansNumber;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvDiamondsNumber;

  @NonNull
  public final TextView tvNumber;

  /**
   * Set through setAct. The implementation reads it in executeBindings to wire click listeners,
   * and a null activity removes them.
   */
  @Bindable
  protected GooglePayActivity mAct;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The views arrive
   * already cast, in the same order as the fields.
   */
  protected ActGooglePayBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupBeans, Group groupDiamonds, ConstraintLayout itemBeans, ConstraintLayout itemCharge, ConstraintLayout itemDiamonds, ImageView ivBack, RecyclerView recyclerView, TextView tvBeansNumber, TextView tvBill, TextView tvDiamondsNumber, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBeans = groupBeans;
    this.groupDiamonds = groupDiamonds;
    this.itemBeans = itemBeans;
    this.itemCharge = itemCharge;
    this.itemDiamonds = itemDiamonds;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvBeansNumber = tvBeansNumber;
    this.tvBill = tvBill;
    this.tvDiamondsNumber = tvDiamondsNumber;
    this.tvNumber = tvNumber;
  }

  /**
   * An implementation must mark the variable dirty and request a rebind, so that the listeners
   * follow the new activity.
   */
  public abstract void setAct(@Nullable GooglePayActivity act);

  @Nullable
  public GooglePayActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_google_pay and maps it to its binding class by that layout id.
    return ViewDataBinding.<ActGooglePayBinding>inflateInternal(inflater, R.layout.act_google_pay, root, attachToRoot, component);
  }
}
