/*
 * Binds the activity_risk_manage_tidy layout to eight typed child references under its root
 * LinearLayout. inflate builds the tree and delegates to bind. bind resolves the children in
 * declaration order, drawing ids from two generated R classes, and returns a binding only when all
 * eight are found. The first missing child ends the lookup with a NullPointerException that names
 * it.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class ActivityRiskManageTidyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so bind accepts a Button or any other TextView subclass under btn_commit.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvRelevance;

  @NonNull
  public final TextView tvTransferSerial;

  private ActivityRiskManageTidyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCommit, @NonNull EditText etRemarks, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull View topLayout, @NonNull TextView tvRelevance, @NonNull TextView tvTransferSerial) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etRemarks = etRemarks;
    this.llContent = llContent;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.topLayout = topLayout;
    this.tvRelevance = tvRelevance;
    this.tvTransferSerial = tvTransferSerial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskManageTidyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskManageTidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the explicit addView below does the attaching, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_risk_manage_tidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskManageTidyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the identifier being looked up, so after a break the message below reports
    // that view; for example, if et_remarks is missing, btn_commit has already been found, the
    // break happens with id equal to R.id.et_remarks, and none of the six later lookups run.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = (TextView) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = (EditText) rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // rv_list and smartRefresh are resolved from com.xcxcar.pdi.R rather than
      // com.qualatix.measuring.R. The inflated layout must carry those exact ids.
      id = com.xcxcar.pdi.R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_relevance;
      TextView tvRelevance = (TextView) rootView.findViewById(id);
      if (tvRelevance == null) {
        break missingId;
      }

      id = R.id.tv_transfer_serial;
      TextView tvTransferSerial = (TextView) rootView.findViewById(id);
      if (tvTransferSerial == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityRiskManageTidyBinding((LinearLayout) rootView, btnCommit, etRemarks,
          llContent, rvList, smartRefresh, topLayout, tvRelevance, tvTransferSerial);
    }
    // On a break, getResourceName turns the failed id into a readable resource name for the
    // message; if these resources do not know the id, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
