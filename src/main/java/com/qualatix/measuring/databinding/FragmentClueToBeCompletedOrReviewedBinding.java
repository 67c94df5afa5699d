/*
 * Binds the two required children of fragment_clue_to_be_completed_or_reviewed, a list and a
 * refresh container, under a ConstraintLayout root. Inflation and lookup run in the same order as
 * the other bindings: inflate, then bind, then the private constructor.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.other.LogTouchRecyclerView;

public final class FragmentClueToBeCompletedOrReviewedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LogTouchRecyclerView rvList;

  public final SmartRefreshLayout smartRefresh;

  private FragmentClueToBeCompletedOrReviewedBinding(ConstraintLayout rootView,
      LogTouchRecyclerView rvList, SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentClueToBeCompletedOrReviewedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentClueToBeCompletedOrReviewedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so this method returns the layout root even when
    // a parent is given; a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_clue_to_be_completed_or_reviewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentClueToBeCompletedOrReviewedBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so if both views are absent the
    // message names rv_list.
    missingId: {
      id = com.xcxcar.pdi.R.id.rv_list;
      LogTouchRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FragmentClueToBeCompletedOrReviewedBinding((ConstraintLayout) rootView, rvList,
          smartRefresh);
    }
    // The exception is a NullPointerException carrying the resource name, thrown before any
    // binding object exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
