/*
 * Maps the mortgage seconds loan layout onto typed fields: a search input, an add button, a search
 * container, a list and a refresh wrapper. inflate builds the ConstraintLayout root and passes it
 * to bind. bind finds all six children, fails fast with a NullPointerException naming the first
 * absent ID, and otherwise builds the immutable binding.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.ui.views.roundView.view.RoundFrameLayout;

public final class ActivityMortgageSecondsLoanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputSearch;

  @NonNull
  public final ImageView ivAddMoreMortgage;

  @NonNull
  public final RoundFrameLayout rlSearch;

  /**
   * LogTouchRecyclerView is a project class; only its declared type is relied on here, via the
   * cast from findViewById.
   */
  @NonNull
  public final LogTouchRecyclerView rvList;

  /**
   * SmartRefreshLayout, from the SmartRefresh library, whose refresh and load callbacks are wired
   * up by the caller.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View topLayout;

  /**
   * Private; reachable only through bind, after every argument is known to be non-null.
   */
  private ActivityMortgageSecondsLoanBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputSearch, @NonNull ImageView ivAddMoreMortgage,
      @NonNull RoundFrameLayout rlSearch, @NonNull LogTouchRecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull View topLayout) {
    this.rootView = rootView;
    this.etInputSearch = etInputSearch;
    this.ivAddMoreMortgage = ivAddMoreMortgage;
    this.rlSearch = rlSearch;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMortgageSecondsLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMortgageSecondsLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout root itself rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_mortgage_seconds_loan, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMortgageSecondsLoanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the missing view for the message
    // after the block.
    missingId: {
      id = com.xcxcar.pdi.R.id.et_input_search;
      EditText etInputSearch = rootView.findViewById(id);
      if (etInputSearch == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_add_more_mortgage;
      ImageView ivAddMoreMortgage = rootView.findViewById(id);
      if (ivAddMoreMortgage == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RoundFrameLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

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

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityMortgageSecondsLoanBinding((ConstraintLayout) rootView, etInputSearch,
          ivAddMoreMortgage, rlSearch, rvList, smartRefresh, topLayout);
    }
    // Converts the remembered ID to its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
