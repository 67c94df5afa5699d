/*
 * Inflates or binds the activity_risk_order_audit layout and keeps typed references to eleven of
 * its views: button rows, a scroll view, a refresh layout, a tab bar, a top layout and four text
 * views. Both inflate overloads funnel into bind, which looks up ten children by id in a fixed
 * order and takes the root itself as the eleventh. The first lookup that returns null stops the
 * sequence and becomes a NullPointerException naming that id, so a built object always has every
 * field set.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class ActivityRiskOrderAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRiskAuditPrimaryAuditButtons;

  @NonNull
  public final LinearLayout llRiskAuditReviewButtons;

  /**
   * Refers to the same object as rootView, so getRoot() and this field can be used
   * interchangeably.
   */
  @NonNull
  public final LinearLayout llRiskAuditRoot;

  @NonNull
  public final NestedScrollView nsvRiskAudit;

  @NonNull
  public final SmartRefreshLayout smartRefreshRiskPrimaryAudit;

  @NonNull
  public final TabLayout tabLayoutRiskAuditMain;

  /**
   * Typed as plain View, so callers must cast it to reach anything beyond View methods.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvRiskPrimaryAuditNotPass;

  @NonNull
  public final TextView tvRiskPrimaryAuditPass;

  @NonNull
  public final TextView tvRiskReviewNotPass;

  @NonNull
  public final TextView tvRiskReviewPass;

  private ActivityRiskOrderAuditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRiskAuditPrimaryAuditButtons,
      @NonNull LinearLayout llRiskAuditReviewButtons, @NonNull LinearLayout llRiskAuditRoot,
      @NonNull NestedScrollView nsvRiskAudit,
      @NonNull SmartRefreshLayout smartRefreshRiskPrimaryAudit,
      @NonNull TabLayout tabLayoutRiskAuditMain, @NonNull View topLayout,
      @NonNull TextView tvRiskPrimaryAuditNotPass, @NonNull TextView tvRiskPrimaryAuditPass,
      @NonNull TextView tvRiskReviewNotPass, @NonNull TextView tvRiskReviewPass) {
    this.rootView = rootView;
    this.llRiskAuditPrimaryAuditButtons = llRiskAuditPrimaryAuditButtons;
    this.llRiskAuditReviewButtons = llRiskAuditReviewButtons;
    this.llRiskAuditRoot = llRiskAuditRoot;
    this.nsvRiskAudit = nsvRiskAudit;
    this.smartRefreshRiskPrimaryAudit = smartRefreshRiskPrimaryAudit;
    this.tabLayoutRiskAuditMain = tabLayoutRiskAuditMain;
    this.topLayout = topLayout;
    this.tvRiskPrimaryAuditNotPass = tvRiskPrimaryAuditNotPass;
    this.tvRiskPrimaryAuditPass = tvRiskPrimaryAuditPass;
    this.tvRiskReviewNotPass = tvRiskReviewNotPass;
    this.tvRiskReviewPass = tvRiskReviewPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskOrderAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind sees the layout's own root, and a non-null parent only
   * supplies layout params. When attachToParent is true the parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static ActivityRiskOrderAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_risk_order_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskOrderAuditBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookup order decides which child is reported when several are missing: the earliest one in
      // this sequence wins.
      id = R.id.ll_risk_audit_primary_audit_buttons;
      LinearLayout llRiskAuditPrimaryAuditButtons = rootView.findViewById(id);
      if (llRiskAuditPrimaryAuditButtons == null) {
        break missingId;
      }

      id = R.id.ll_risk_audit_review_buttons;
      LinearLayout llRiskAuditReviewButtons = rootView.findViewById(id);
      if (llRiskAuditReviewButtons == null) {
        break missingId;
      }

      // The root is not searched for but cast directly, so a root that is not a LinearLayout
      // throws ClassCastException here, before the remaining lookups run.
      LinearLayout llRiskAuditRoot = (LinearLayout) rootView;

      id = R.id.nsv_risk_audit;
      NestedScrollView nsvRiskAudit = rootView.findViewById(id);
      if (nsvRiskAudit == null) {
        break missingId;
      }

      id = R.id.smart_refresh_risk_primary_audit;
      SmartRefreshLayout smartRefreshRiskPrimaryAudit = rootView.findViewById(id);
      if (smartRefreshRiskPrimaryAudit == null) {
        break missingId;
      }

      id = R.id.tab_layout_risk_audit_main;
      TabLayout tabLayoutRiskAuditMain = rootView.findViewById(id);
      if (tabLayoutRiskAuditMain == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_risk_primary_audit_not_pass;
      TextView tvRiskPrimaryAuditNotPass = rootView.findViewById(id);
      if (tvRiskPrimaryAuditNotPass == null) {
        break missingId;
      }

      id = R.id.tv_risk_primary_audit_pass;
      TextView tvRiskPrimaryAuditPass = rootView.findViewById(id);
      if (tvRiskPrimaryAuditPass == null) {
        break missingId;
      }

      id = R.id.tv_risk_review_not_pass;
      TextView tvRiskReviewNotPass = rootView.findViewById(id);
      if (tvRiskReviewNotPass == null) {
        break missingId;
      }

      id = R.id.tv_risk_review_pass;
      TextView tvRiskReviewPass = rootView.findViewById(id);
      if (tvRiskReviewPass == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llRiskAuditRoot, which is why both
      // fields point to one view.
      return new ActivityRiskOrderAuditBinding((LinearLayout) rootView,
          llRiskAuditPrimaryAuditButtons, llRiskAuditReviewButtons, llRiskAuditRoot, nsvRiskAudit,
          smartRefreshRiskPrimaryAudit, tabLayoutRiskAuditMain, topLayout,
          tvRiskPrimaryAuditNotPass, tvRiskPrimaryAuditPass, tvRiskReviewNotPass, tvRiskReviewPass);
    }
    // id holds the last value assigned before the break. For example, if only tv_risk_review_pass
    // is absent, the nine earlier lookups succeed and the message names that id in
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
