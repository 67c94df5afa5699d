/*
 * Connects the activity_market_assessment layout to a MultiStateView, a RecyclerView list and a
 * SmartRefreshLayout. inflate creates the tree and hands its root to bind. bind finds the three
 * children by id, in that order, and builds an immutable binding or throws on the first one
 * missing. getRoot exposes the LinearLayout root for use as the screen content.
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

import com.renvivex.library.base.ui.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class ActivityMarketAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Reached only from bind once all three lookups succeed, so no field is ever null.
   */
  private ActivityMarketAssessmentBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the layout root is returned; parent, when given,
    // only provides layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_market_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketAssessmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block means a lookup returned null, and id names that view. For example,
    // a layout without refreshLayout ends with id equal to R.id.refreshLayout.
    missingId: {
      id = R.id.multiStateView;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      // The list id is taken from com.xcxcar.pdi.R. The lookup succeeds only if the layout's list
      // view has the same integer id.
      id = com.xcxcar.pdi.R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast fixes the layout root to LinearLayout; a different root element throws
      // ClassCastException after the lookups.
      return new ActivityMarketAssessmentBinding((LinearLayout) rootView, multiStateView, rcvList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
