/*
 * Binds a profile badge screen layout: a ConstraintLayout root holding rank and star images and
 * texts, two plain background views, and a list inside a refresh layout and a scroll view. inflate
 * creates the tree from a fixed layout resource and passes it to bind. bind checks for ten
 * required children in field order. It either returns a binding with every field set or throws a
 * NullPointerException naming the first missing id. Most ids are fixed numbers, while the list's
 * id comes from the core module's R class.
 */
package com.torsafen.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsafen.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgRank;

  @NonNull
  public final AppCompatImageView imgStar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvRankTitle;

  @NonNull
  public final AppCompatTextView tvStar;

  /**
   * Typed as plain View, so any view class with this id is accepted. The same holds for viewStar.
   */
  @NonNull
  public final View viewRankBg;

  @NonNull
  public final View viewStar;

  /**
   * Public and unchecked, so the non-null promise on each field holds only when the caller,
   * normally bind, passes found views.
   */
  public FragmentUserBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgRank, @NonNull AppCompatImageView imgStar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvRankTitle, @NonNull AppCompatTextView tvStar,
      @NonNull View viewRankBg, @NonNull View viewStar) {
    this.rootView = rootView;
    this.imgRank = imgRank;
    this.imgStar = imgStar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvRank = tvRank;
    this.tvRankTitle = tvRankTitle;
    this.tvStar = tvStar;
    this.viewRankBg = viewRankBg;
    this.viewStar = viewStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, which bind needs to
    // cast.
    View root = inflater.inflate(2131493131, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws here, before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBadgeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = 2131297081;
      // A view with this id but not an AppCompatImageView fails with ClassCastException at this
      // assignment, not with the missing-view exception below.
      AppCompatImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = 2131297122;
      AppCompatImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      // This is the only id here taken by name from com.torsafen.core.R. The layout must use that
      // module's recycler_view id, not a local one with the same name.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout and scroll view are separate required children, so both ids must exist
      // under the root even though they wrap the list.
      id = 2131297812;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297898;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298362;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = 2131298363;
      AppCompatTextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = 2131298409;
      AppCompatTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = 2131298639;
      View viewRankBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRankBg == null) {
        break missingId;
      }

      id = 2131298649;
      View viewStar = ViewBindings.findChildViewById(rootView, id);
      if (viewStar == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentUserBadgeBinding((ConstraintLayout) rootView, imgRank, imgStar,
          recyclerView, refreshLayout, scrollView, tvRank, tvRankTitle, tvStar, viewRankBg,
          viewStar);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException before
    // this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
