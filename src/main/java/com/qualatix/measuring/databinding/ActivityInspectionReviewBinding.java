/*
 * Binds the activity_inspection_review layout to four final fields: a filter view, a refresh
 * layout, a list and a top layout, all under a LinearLayout root. inflate creates the tree and
 * delegates to bind. bind resolves the four ids in order and either returns a filled binding or
 * throws for the first id that finds nothing.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.ui.views.InspectionReviewFilterView;

public final class ActivityInspectionReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InspectionReviewFilterView filterGroup;

  @NonNull
  public final LogTouchRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View topLayout;

  private ActivityInspectionReviewBinding(@NonNull LinearLayout rootView,
      @NonNull InspectionReviewFilterView filterGroup, @NonNull LogTouchRecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull View topLayout) {
    this.rootView = rootView;
    this.filterGroup = filterGroup;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so attributes that the layout root sets for its parent's LayoutParams
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inspection_review, parent, false);
    // Needs a non-null parent whenever attachToParent is true; addView places the root after any
    // children parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionReviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.filter_group;
      InspectionReviewFilterView filterGroup = rootView.findViewById(id);
      if (filterGroup == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rv_list;
      // The declared type is only checked by the assignment, so a view with this id of another
      // class makes the generic findViewById cast throw ClassCastException instead of returning
      // null.
      LogTouchRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Every argument here is non-null because each lookup above was checked, which matches the
      // @NonNull fields.
      return new ActivityInspectionReviewBinding((LinearLayout) rootView, filterGroup, rvList,
          smartRefresh, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
