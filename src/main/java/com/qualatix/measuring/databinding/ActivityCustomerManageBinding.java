/*
 * Gives typed access to the views of the activity_customer_manage layout: a search field and its
 * RoundFrameLayout container, a LogTouchRecyclerView inside a SmartRefreshLayout, a top view, and
 * four groups named business, date, jqxdq and syxdq. Each group has a LinearLayout, an ImageView
 * and a TextView. Either inflate overload builds the tree and hands it to bind. bind looks up the
 * seventeen children in a fixed order and passes them all to the private constructor. The first
 * missing one makes bind throw a NullPointerException with its resource name, so a binding that
 * exists always has every field set.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.ui.views.roundView.view.RoundFrameLayout;

public final class ActivityCustomerManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All view fields are final and set once in the constructor, so a binding always points at the
   * same views.
   */
  @NonNull
  public final EditText etInputSearch;

  @NonNull
  public final ImageView ivCustomerManageBusiness;

  @NonNull
  public final ImageView ivCustomerManageDate;

  @NonNull
  public final ImageView ivCustomerManageJqxdq;

  @NonNull
  public final ImageView ivCustomerManageSyxdq;

  @NonNull
  public final LinearLayout llCustomerManageBusiness;

  @NonNull
  public final LinearLayout llCustomerManageDate;

  @NonNull
  public final LinearLayout llCustomerManageJqxdq;

  @NonNull
  public final LinearLayout llCustomerManageSyxdq;

  @NonNull
  public final RoundFrameLayout rlSearch;

  /**
   * The layout must use LogTouchRecyclerView or a subclass under rv_list; a plain RecyclerView
   * there fails the typed lookup.
   */
  @NonNull
  public final LogTouchRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Declared only as View, so the layout can use any widget type for top_layout.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvCustomerManageBusiness;

  @NonNull
  public final TextView tvCustomerManageDate;

  @NonNull
  public final TextView tvCustomerManageJqxdq;

  @NonNull
  public final TextView tvCustomerManageSyxdq;

  /**
   * Private, so only bind creates instances; the parameter order must match the argument order in
   * bind's return statement.
   */
  private ActivityCustomerManageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputSearch, @NonNull ImageView ivCustomerManageBusiness,
      @NonNull ImageView ivCustomerManageDate, @NonNull ImageView ivCustomerManageJqxdq,
      @NonNull ImageView ivCustomerManageSyxdq, @NonNull LinearLayout llCustomerManageBusiness,
      @NonNull LinearLayout llCustomerManageDate, @NonNull LinearLayout llCustomerManageJqxdq,
      @NonNull LinearLayout llCustomerManageSyxdq, @NonNull RoundFrameLayout rlSearch,
      @NonNull LogTouchRecyclerView rvList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull View topLayout, @NonNull TextView tvCustomerManageBusiness,
      @NonNull TextView tvCustomerManageDate, @NonNull TextView tvCustomerManageJqxdq,
      @NonNull TextView tvCustomerManageSyxdq) {
    this.rootView = rootView;
    this.etInputSearch = etInputSearch;
    this.ivCustomerManageBusiness = ivCustomerManageBusiness;
    this.ivCustomerManageDate = ivCustomerManageDate;
    this.ivCustomerManageJqxdq = ivCustomerManageJqxdq;
    this.ivCustomerManageSyxdq = ivCustomerManageSyxdq;
    this.llCustomerManageBusiness = llCustomerManageBusiness;
    this.llCustomerManageDate = llCustomerManageDate;
    this.llCustomerManageJqxdq = llCustomerManageJqxdq;
    this.llCustomerManageSyxdq = llCustomerManageSyxdq;
    this.rlSearch = rlSearch;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.topLayout = topLayout;
    this.tvCustomerManageBusiness = tvCustomerManageBusiness;
    this.tvCustomerManageDate = tvCustomerManageDate;
    this.tvCustomerManageJqxdq = tvCustomerManageJqxdq;
    this.tvCustomerManageSyxdq = tvCustomerManageSyxdq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without adding it;
    // the addView below does that only on request.
    View root = inflater.inflate(R.layout.activity_customer_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerManageBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookups go in the same order as the fields, so with several views missing only the earliest,
    // et_input_search first, is reported.
    missingId: {
      id = com.xcxcar.pdi.R.id.et_input_search;
      EditText etInputSearch = rootView.findViewById(id);
      if (etInputSearch == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_customer_manage_business;
      ImageView ivCustomerManageBusiness = rootView.findViewById(id);
      if (ivCustomerManageBusiness == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_customer_manage_date;
      ImageView ivCustomerManageDate = rootView.findViewById(id);
      if (ivCustomerManageDate == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_customer_manage_jqxdq;
      ImageView ivCustomerManageJqxdq = rootView.findViewById(id);
      if (ivCustomerManageJqxdq == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_customer_manage_syxdq;
      ImageView ivCustomerManageSyxdq = rootView.findViewById(id);
      if (ivCustomerManageSyxdq == null) {
        break missingId;
      }

      // The LinearLayout lookups for the four groups follow their ImageView lookups, so a missing
      // icon is reported before a missing container.
      id = com.xcxcar.pdi.R.id.ll_customer_manage_business;
      LinearLayout llCustomerManageBusiness = rootView.findViewById(id);
      if (llCustomerManageBusiness == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_customer_manage_date;
      LinearLayout llCustomerManageDate = rootView.findViewById(id);
      if (llCustomerManageDate == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_customer_manage_jqxdq;
      LinearLayout llCustomerManageJqxdq = rootView.findViewById(id);
      if (llCustomerManageJqxdq == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_customer_manage_syxdq;
      LinearLayout llCustomerManageSyxdq = rootView.findViewById(id);
      if (llCustomerManageSyxdq == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RoundFrameLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      // findViewById searches the whole tree, so rv_list may be nested inside the
      // SmartRefreshLayout rather than sit directly under the root.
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

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_customer_manage_business;
      TextView tvCustomerManageBusiness = rootView.findViewById(id);
      if (tvCustomerManageBusiness == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_customer_manage_date;
      TextView tvCustomerManageDate = rootView.findViewById(id);
      if (tvCustomerManageDate == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_customer_manage_jqxdq;
      TextView tvCustomerManageJqxdq = rootView.findViewById(id);
      if (tvCustomerManageJqxdq == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_customer_manage_syxdq;
      TextView tvCustomerManageSyxdq = rootView.findViewById(id);
      if (tvCustomerManageSyxdq == null) {
        break missingId;
      }

      // The root element of activity_customer_manage must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityCustomerManageBinding((LinearLayout) rootView, etInputSearch,
          ivCustomerManageBusiness, ivCustomerManageDate, ivCustomerManageJqxdq,
          ivCustomerManageSyxdq, llCustomerManageBusiness, llCustomerManageDate,
          llCustomerManageJqxdq, llCustomerManageSyxdq, rlSearch, rvList, smartRefresh, topLayout,
          tvCustomerManageBusiness, tvCustomerManageDate, tvCustomerManageJqxdq,
          tvCustomerManageSyxdq);
    }
    // For example, if only tv_customer_manage_syxdq is absent, every earlier lookup succeeds, id
    // holds that view's id, and the message ends with its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
