/*
 * Holds typed references to the sixteen child views of an inflated layout: two Groups, two
 * IOSSwitchView switches, an AppToolBar, eight AppCompatTextViews and three plain Views, all under
 * a ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind, which
 * looks up every child by id and either returns a fully populated binding or throws. The binding
 * keeps no state beyond these final references, so callers read the public fields and getRoot
 * after construction.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;
import com.torsafen.framework.utils.AppToolBar;
import com.torsafen.framework.view.IOSSwitchView;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupRoom;

  @NonNull
  public final Group groupTips;

  @NonNull
  public final IOSSwitchView switchChat;

  @NonNull
  public final IOSSwitchView switchMic;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvChat;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMessageTips;

  @NonNull
  public final AppCompatTextView tvMic;

  @NonNull
  public final AppCompatTextView tvMicTips;

  @NonNull
  public final AppCompatTextView tvRoom;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMessageBg;

  @NonNull
  public final View viewRoomBg;

  public ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupRoom, @NonNull Group groupTips, @NonNull IOSSwitchView switchChat,
      @NonNull IOSSwitchView switchMic, @NonNull AppToolBar toolbar,
      @NonNull AppCompatTextView tvChat, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvMessageTips,
      @NonNull AppCompatTextView tvMic, @NonNull AppCompatTextView tvMicTips,
      @NonNull AppCompatTextView tvRoom, @NonNull AppCompatTextView tvTips, @NonNull View viewLine,
      @NonNull View viewMessageBg, @NonNull View viewRoomBg) {
    this.rootView = rootView;
    this.groupRoom = groupRoom;
    this.groupTips = groupTips;
    this.switchChat = switchChat;
    this.switchMic = switchMic;
    this.toolbar = toolbar;
    this.tvChat = tvChat;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvMessageTips = tvMessageTips;
    this.tvMic = tvMic;
    this.tvMicTips = tvMicTips;
    this.tvRoom = tvRoom;
    this.tvTips = tvTips;
    this.viewLine = viewLine;
    this.viewMessageBg = viewMessageBg;
    this.viewRoomBg = viewRoomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams and the
   * returned tree is detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The int argument is the layout resource to inflate. Passing attachToRoot false even when
    // attaching makes inflate return the new root rather than parent, while a non-null parent
    // still supplies LayoutParams for it.
    View root = inflater.inflate(2131492941, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; attachToParent true with a null parent fails with
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported.
    int id;
    // Each step sets id before searching, so a break leaves id holding the first id not found; the
    // code after this block is reached only through a break, because a full match returns inside
    // it.
    missingId: {
      id = R.id.group_room;
      // findChildViewById searches the tree below rootView and returns the result typed by the
      // assignment, so a view with this id but an unrelated class fails with ClassCastException
      // rather than null.
      Group groupRoom = ViewBindings.findChildViewById(rootView, id);
      if (groupRoom == null) {
        break missingId;
      }

      id = R.id.groupTips;
      Group groupTips = ViewBindings.findChildViewById(rootView, id);
      if (groupTips == null) {
        break missingId;
      }

      id = R.id.switchChat;
      IOSSwitchView switchChat = ViewBindings.findChildViewById(rootView, id);
      if (switchChat == null) {
        break missingId;
      }

      id = R.id.switchMic;
      IOSSwitchView switchMic = ViewBindings.findChildViewById(rootView, id);
      if (switchMic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      AppCompatTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_tips;
      AppCompatTextView tvMessageTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTips == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      AppCompatTextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_mic_tips;
      AppCompatTextView tvMicTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMicTips == null) {
        break missingId;
      }

      id = R.id.tv_room;
      AppCompatTextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewMessageBg;
      View viewMessageBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageBg == null) {
        break missingId;
      }

      id = R.id.viewRoomBg;
      View viewRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomBg == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root fails only here, after
      // all sixteen lookups have succeeded.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, groupRoom, groupTips,
          switchChat, switchMic, toolbar, tvChat, tvConfirm, tvMessage, tvMessageTips, tvMic,
          tvMicTips, tvRoom, tvTips, viewLine, viewMessageBg, viewRoomBg);
    }
    // getResourceName turns the int id into its full package:type/name form. For example, if both
    // switchMic and tv_mic are absent, switchMic is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by this exception and never by a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
