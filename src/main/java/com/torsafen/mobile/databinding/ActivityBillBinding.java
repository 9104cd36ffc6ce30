/*
 * Holder for a ConstraintLayout-rooted screen with an arrow image, a TabLayout, a title text and a
 * ViewPager2. The inflate overloads inflate the layout without attaching, optionally add it to the
 * parent, and hand the root to bind. bind looks the four IDs up in order and returns the holder
 * only when every one resolves, otherwise throwing a NullPointerException with the missing ID's
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torsafen.core.R;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The pager and the tab layout are exposed separately; this class does not connect them.
   */
  @NonNull
  public final ViewPager2 vpBill;

  /**
   * Arguments are stored as given; non-null fields are guaranteed only on the bind path.
   */
  public ActivityBillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTitle, @NonNull ViewPager2 vpBill) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.vpBill = vpBill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; passing attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(2131492921, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that ID; for example, a missing vp_bill leaves id
    // at R.id.vp_bill.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_bill;
      ViewPager2 vpBill = ViewBindings.findChildViewById(rootView, id);
      if (vpBill == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new ActivityBillBinding((ConstraintLayout) rootView, ivArrow, tabLayout, tvTitle,
          vpBill);
    }
    // Runs only after a break, so id always holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
