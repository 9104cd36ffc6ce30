/*
 * Wraps the fragment_members layout, whose root is a SmartRefreshLayout holding an owner row and
 * two RecyclerViews, each with a header text. Callers get an instance from inflate, which builds
 * the view tree, or from bind, which takes a tree already inflated; inflate always ends by calling
 * bind. bind looks up each child once and hands the views to the constructor, which only stores
 * them. As a result, every public field of a constructed binding points into the same tree that
 * getRoot returns.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torsafen.framework.view.VipColorTextView;
import com.torsafen.core.R;
import com.torsafen.mobile.view.UserLabelView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMembersBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView imgInMic;

  @NonNull
  public final RoundedImageView roundOwner;

  @NonNull
  public final RecyclerView rvRoomAdmin;

  @NonNull
  public final RecyclerView rvRoomViewer;

  /**
   * This is the same object as rootView, because bind passes the cast root for both, so this field
   * and getRoot return one view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final VipColorTextView tvNick;

  @NonNull
  public final AppCompatTextView tvRoomAdmin;

  @NonNull
  public final AppCompatTextView tvRoomOwner;

  @NonNull
  public final AppCompatTextView tvRoomViewer;

  @NonNull
  public final UserLabelView userLabelView;

  @NonNull
  public final View viewOwner;

  /**
   * Only assigns and checks nothing; bind is the path that finds each view and rejects nulls
   * before calling this.
   */
  public FragmentMembersBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatImageView imgInMic, @NonNull RoundedImageView roundOwner,
      @NonNull RecyclerView rvRoomAdmin, @NonNull RecyclerView rvRoomViewer,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull VipColorTextView tvNick,
      @NonNull AppCompatTextView tvRoomAdmin, @NonNull AppCompatTextView tvRoomOwner,
      @NonNull AppCompatTextView tvRoomViewer, @NonNull UserLabelView userLabelView,
      @NonNull View viewOwner) {
    this.rootView = rootView;
    this.imgInMic = imgInMic;
    this.roundOwner = roundOwner;
    this.rvRoomAdmin = rvRoomAdmin;
    this.rvRoomViewer = rvRoomViewer;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNick = tvNick;
    this.tvRoomAdmin = tvRoomAdmin;
    this.tvRoomOwner = tvRoomOwner;
    this.tvRoomViewer = tvRoomViewer;
    this.userLabelView = userLabelView;
    this.viewOwner = viewOwner;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than parent, which
    // is what bind expects. addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is absent the break leaves id naming
    // that view. Lookups run in field order, and only the first missing view is reported.
    missingId: {
      id = R.id.img_in_mic;
      AppCompatImageView imgInMic = ViewBindings.findChildViewById(rootView, id);
      if (imgInMic == null) {
        break missingId;
      }

      id = R.id.round_owner;
      RoundedImageView roundOwner = ViewBindings.findChildViewById(rootView, id);
      if (roundOwner == null) {
        break missingId;
      }

      id = R.id.rv_room_admin;
      RecyclerView rvRoomAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomAdmin == null) {
        break missingId;
      }

      id = R.id.rv_room_viewer;
      RecyclerView rvRoomViewer = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomViewer == null) {
        break missingId;
      }

      // The root itself serves as smartRefreshLayout, so no lookup is made. A root of any other
      // type fails here with ClassCastException instead of the missing-ID error.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_nick;
      VipColorTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_room_admin;
      AppCompatTextView tvRoomAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAdmin == null) {
        break missingId;
      }

      id = R.id.tv_room_owner;
      AppCompatTextView tvRoomOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomOwner == null) {
        break missingId;
      }

      id = R.id.tv_room_viewer;
      AppCompatTextView tvRoomViewer = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomViewer == null) {
        break missingId;
      }

      id = R.id.userLabelView;
      UserLabelView userLabelView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelView == null) {
        break missingId;
      }

      id = R.id.view_owner;
      View viewOwner = ViewBindings.findChildViewById(rootView, id);
      if (viewOwner == null) {
        break missingId;
      }

      return new FragmentMembersBinding((SmartRefreshLayout) rootView, imgInMic, roundOwner,
          rvRoomAdmin, rvRoomViewer, smartRefreshLayout, tvNick, tvRoomAdmin, tvRoomOwner,
          tvRoomViewer, userLabelView, viewOwner);
    }
    // Reached only by a break. For example, if tv_nick is absent, the four earlier lookups
    // succeed, id holds R.id.tv_nick, and the message ends with a resource name of the form
    // package:id/tv_nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
