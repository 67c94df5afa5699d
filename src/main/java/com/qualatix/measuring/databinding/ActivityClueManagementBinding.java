/*
 * Gives typed access to the views of the activity_clue_management layout. Either inflate overload
 * parses the layout and passes the tree to bind, which finds four child views and stores them with
 * the root in one immutable instance. bind can also wrap a tree that was inflated elsewhere. If a
 * child is missing, construction stops with an exception, so a partly filled binding is never
 * returned.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.qualatix.measuring.R;

public final class ActivityClueManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddMoreClue;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final View topLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityClueManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddMoreClue, @NonNull CommonTabLayout tabLayout,
      @NonNull View topLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivAddMoreClue = ivAddMoreClue;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClueManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClueManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only to build layout params;
    // attaching happens below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_clue_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClueManagementBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing id; the
    // return inside is reached only when all four views exist.
    missingId: {
      id = com.xcxcar.pdi.R.id.iv_add_more_clue;
      ImageView ivAddMoreClue = rootView.findViewById(id);
      if (ivAddMoreClue == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityClueManagementBinding((ConstraintLayout) rootView, ivAddMoreClue,
          tabLayout, topLayout, viewPager);
    }
    // getResourceName returns the full name, so a missing tab_layout gives a message ending in
    // ":id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
