/*
 * Binds the risk appear apply list layout: a filter view, a recycler view, a refresh container and
 * a top layout under a LinearLayout root. bind looks the four views up in order and returns a
 * binding only when all are present, otherwise it throws naming the absent id. filter_group and
 * top_layout come from this package's R, while rv_list and smartRefresh come from
 * com.xcxcar.pdi.R.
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
import com.qualatix.measuring.ui.views.RiskAppearApplyFilterView;

public final class ActivityRiskAppearApplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RiskAppearApplyFilterView filterGroup;

  /**
   * Declared as LogTouchRecyclerView, so callers get that subclass's API without casting.
   */
  @NonNull
  public final LogTouchRecyclerView rvList;

  /**
   * Typed as com.scwang.smartrefresh.layout.SmartRefreshLayout, a different class from the
   * com.scwang.smart.refresh.layout one used by the rental car binding, so the two fields are not
   * interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View topLayout;

  private ActivityRiskAppearApplyListBinding(@NonNull LinearLayout rootView,
      @NonNull RiskAppearApplyFilterView filterGroup, @NonNull LogTouchRecyclerView rvList,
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
  public static ActivityRiskAppearApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskAppearApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the optional addView below attaches the root, so it is never added
    // twice.
    View root = inflater.inflate(R.layout.activity_risk_appear_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskAppearApplyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_group;
      RiskAppearApplyFilterView filterGroup = rootView.findViewById(id);
      if (filterGroup == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rv_list;
      LogTouchRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The lookup fails unless this constant matches the id used in the inflated layout.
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

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityRiskAppearApplyListBinding((LinearLayout) rootView, filterGroup, rvList,
          smartRefresh, topLayout);
    }
    // Reached only via break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
