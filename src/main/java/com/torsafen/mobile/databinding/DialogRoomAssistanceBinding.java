/*
 * Declares the data-binding type for a room assistance dialog, holding final references to its
 * image views, a RecyclerView and three count TextViews. This abstract class only stores what its
 * constructor receives; DialogRoomAssistanceBindingImpl supplies the views after mapping the
 * layout. Callers get an instance through inflate, which lets ViewDataBinding inflate the layout
 * and create the binding.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogRoomAssistanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aroundBg;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView goAround;

  @NonNull
  public final ImageView goTravel;

  @NonNull
  public final ImageView ivAssistanceBtn;

  @NonNull
  public final ImageView ivGold1;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivMoon;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RecyclerView receiver;

  @NonNull
  public final ImageView travelBg;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvMoonNum;

  @NonNull
  public final TextView tvStartNum;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  public DialogRoomAssistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aroundBg, ImageView bgIv, ImageView goAround, ImageView goTravel, ImageView ivAssistanceBtn,
      ImageView ivGold1, ImageView ivGuide, ImageView ivMoon, ImageView ivStar, RecyclerView receiver,
      ImageView travelBg, TextView tvGoldNum, TextView tvMoonNum, TextView tvStartNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aroundBg = aroundBg;
    this.bgIv = bgIv;
    this.goAround = goAround;
    this.goTravel = goTravel;
    this.ivAssistanceBtn = ivAssistanceBtn;
    this.ivGold1 = ivGold1;
    this.ivGuide = ivGuide;
    this.ivMoon = ivMoon;
    this.ivStar = ivStar;
    this.receiver = receiver;
    this.travelBg = travelBg;
    this.tvGoldNum = tvGoldNum;
    this.tvMoonNum = tvMoonNum;
    this.tvStartNum = tvStartNum;
  }

  @NonNull
  public static DialogRoomAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the raw layout id with the given parent and attach flag, then
    // returns the binding created for that layout, cast to this type.
    return ViewDataBinding.<DialogRoomAssistanceBinding>inflateInternal(inflater, 2131493037, root, attachToRoot, component);
  }
}
