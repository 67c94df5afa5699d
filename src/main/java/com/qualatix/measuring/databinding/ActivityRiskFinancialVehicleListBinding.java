/*
 * Binds the activity_risk_financial_vehicle_list layout, whose children are a
 * RiskFinancialVehicleFilter, a LogTouchRecyclerView, a SmartRefreshLayout and the top_layout
 * view. inflate builds the tree and delegates to bind. bind looks up the four children in a fixed
 * order and either returns a binding holding all of them or throws, naming the first one that is
 * missing. Callers therefore never receive a partly filled binding.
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
import com.qualatix.measuring.ui.views.RiskFinancialVehicleFilter;

public final class ActivityRiskFinancialVehicleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RiskFinancialVehicleFilter filterRiskVehicle;

  @NonNull
  public final LogTouchRecyclerView rvRiskFinancialVehicleList;

  @NonNull
  public final SmartRefreshLayout smartRefreshRiskFinancialVehicleList;

  /**
   * Typed as plain View, so whatever widget the layout uses for top_layout is accepted without a
   * cast.
   */
  @NonNull
  public final View topLayout;

  private ActivityRiskFinancialVehicleListBinding(@NonNull LinearLayout rootView,
      @NonNull RiskFinancialVehicleFilter filterRiskVehicle,
      @NonNull LogTouchRecyclerView rvRiskFinancialVehicleList,
      @NonNull SmartRefreshLayout smartRefreshRiskFinancialVehicleList,
      @NonNull View topLayout) {
    this.rootView = rootView;
    this.filterRiskVehicle = filterRiskVehicle;
    this.rvRiskFinancialVehicleList = rvRiskFinancialVehicleList;
    this.smartRefreshRiskFinancialVehicleList = smartRefreshRiskFinancialVehicleList;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskFinancialVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskFinancialVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_risk_financial_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskFinancialVehicleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_risk_vehicle;
      // Each lookup casts to the field's declared type; if the layout gives this id to a view of
      // another class, the cast throws ClassCastException rather than the missing-view error
      // below.
      RiskFinancialVehicleFilter filterRiskVehicle = (RiskFinancialVehicleFilter) rootView.findViewById(id);
      if (filterRiskVehicle == null) {
        break missingId;
      }

      id = R.id.rv_risk_financial_vehicle_list;
      LogTouchRecyclerView rvRiskFinancialVehicleList = (LogTouchRecyclerView) rootView.findViewById(id);
      if (rvRiskFinancialVehicleList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_risk_financial_vehicle_list;
      SmartRefreshLayout smartRefreshRiskFinancialVehicleList = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshRiskFinancialVehicleList == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityRiskFinancialVehicleListBinding((LinearLayout) rootView, filterRiskVehicle,
          rvRiskFinancialVehicleList, smartRefreshRiskFinancialVehicleList, topLayout);
    }
    // Reached only through a break, when id still holds the identifier that came back null;
    // getResourceName turns it into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
