/*
 * Abstract binding for the room-chat layout that holds the four views a generated subclass passes
 * in, plus the fragment variable. Static inflate helpers build the binding from a LayoutInflater.
 * setFra is left to the subclass, which must store the value in mFra for getFra to return it.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsafen.framework.view.CustomViewPager;
import com.torsafen.mobile.ui.room.avroom.chat.RoomChatMainFragment;
import com.torsafen.mobile.view.widget.magicindicator.MagicIndicator;

public abstract class FraRoomChatMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containLl;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final MagicIndicator miRoomChat;

  @NonNull
  public final CustomViewPager vpRoomChat;

  /**
   * The bindable fragment used as the click target; it stays null until setFra stores one.
   */
  @Bindable
  protected RoomChatMainFragment mFra;

  public FraRoomChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containLl, ImageView ivCancel, MagicIndicator miRoomChat,
      CustomViewPager vpRoomChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containLl = containLl;
    this.ivCancel = ivCancel;
    this.miRoomChat = miRoomChat;
    this.vpRoomChat = vpRoomChat;
  }

  public abstract void setFra(@Nullable RoomChatMainFragment fra);

  @Nullable
  public RoomChatMainFragment getFra() {
    return mFra;
  }

  @NonNull
  public static FraRoomChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraRoomChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource, attaches it to root only when
    // attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<FraRoomChatMainBinding>inflateInternal(inflater, 2131493090, root, attachToRoot, component);
  }
}
