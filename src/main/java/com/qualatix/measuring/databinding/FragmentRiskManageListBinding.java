/*
 * Binds the fragment_risk_manage_list layout, rooted in a LinearLayout, to a filter view, a
 * touch-logging list, its refresh container and a spacer view. inflate builds the tree and passes
 * it to bind. bind checks four IDs in order and either returns a complete binding or throws a
 * NullPointerException naming the first ID it could not find.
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
import com.qualatix.measuring.ui.views.RiskManageListFilterView;

public final class FragmentRiskManageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RiskManageListFilterView filterGroup;

  @NonNull
  public final LogTouchRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Typed as a plain View, so any view type that carries v_filter_margin satisfies the lookup.
   */
  @NonNull
  public final View vFilterMargin;

  private FragmentRiskManageListBinding(@NonNull LinearLayout rootView,
      @NonNull RiskManageListFilterView filterGroup, @NonNull LogTouchRecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull View vFilterMargin) {
    this.rootView = rootView;
    this.filterGroup = filterGroup;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.vFilterMargin = vFilterMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; addView attaches it only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_risk_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskManageListBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the thrown message names the first missing view in the
    // order below.
    int id;
    missingId: {
      id = R.id.filter_group;
      RiskManageListFilterView filterGroup = rootView.findViewById(R.id.filter_group);
      if (filterGroup == null) {
        break missingId;
      }

      // rv_list and smartRefresh come from another R class than filter_group and v_filter_margin.
      id = com.xcxcar.pdi.R.id.rv_list;
      LogTouchRecyclerView rvList = rootView.findViewById(com.xcxcar.pdi.R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(com.xcxcar.pdi.R.id.smartRefresh);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.v_filter_margin;
      View vFilterMargin = rootView.findViewById(R.id.v_filter_margin);
      if (vFilterMargin == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout top view gives ClassCastException.
      return new FragmentRiskManageListBinding((LinearLayout) rootView, filterGroup, rvList,
          smartRefresh, vFilterMargin);
    }
    // If filter_group and v_filter_margin were both absent, only filter_group would appear here,
    // because the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
