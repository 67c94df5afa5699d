/*
 * Wraps the activity_risk_check_plan layout and exposes its root LinearLayout and three child
 * views as final fields, so callers can reach them without their own lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind resolves each child once and either
 * returns a fully populated binding or throws. bind can also be called directly on a tree that was
 * inflated elsewhere.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class ActivityRiskCheckPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRiskCheckPlanList;

  @NonNull
  public final SmartRefreshLayout smartRefreshRiskCheckPlanList;

  @NonNull
  public final View topLayout;

  private ActivityRiskCheckPlanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRiskCheckPlanList,
      @NonNull SmartRefreshLayout smartRefreshRiskCheckPlanList, @NonNull View topLayout) {
    this.rootView = rootView;
    this.rvRiskCheckPlanList = rvRiskCheckPlanList;
    this.smartRefreshRiskCheckPlanList = smartRefreshRiskCheckPlanList;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskCheckPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskCheckPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while leaving attachment to the explicit addView below; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_risk_check_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskCheckPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_risk_check_plan_list;
      RecyclerView rvRiskCheckPlanList = (RecyclerView) rootView.findViewById(id);
      if (rvRiskCheckPlanList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_risk_check_plan_list;
      SmartRefreshLayout smartRefreshRiskCheckPlanList = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshRiskCheckPlanList == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityRiskCheckPlanBinding((LinearLayout) rootView, rvRiskCheckPlanList,
          smartRefreshRiskCheckPlanList, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
