/*
 * Supplies typed, final references to six views of the activity_insurance_entry_list layout
 * beneath a ConstraintLayout root: a search field, an image, a search frame, a list, a refresh
 * layout and a top layout. inflate builds the tree without letting the inflater attach it,
 * optionally adds it to a parent, and then calls bind. bind resolves each id in turn and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it constructs the binding.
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

public final class ActivityInsuranceEntryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputSearch;

  @NonNull
  public final ImageView ivAddMoreMortgage;

  @NonNull
  public final RoundFrameLayout rlSearch;

  @NonNull
  public final LogTouchRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View topLayout;

  private ActivityInsuranceEntryListBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the ConstraintLayout that bind cast the incoming view to.
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceEntryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceEntryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs the root's LayoutParams; the actual attach happens
    // below, so the inflater's return value stays the layout root.
    View root = inflater.inflate(R.layout.activity_insurance_entry_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent fails here with
      // a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceEntryListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = com.xcxcar.pdi.R.id.et_input_search;
      // EditText is the declared type, so a view with this id of another class fails the implicit
      // cast instead of yielding null.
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

      // Reached only after all six lookups returned non-null views, which keeps the @NonNull
      // promises on the fields.
      return new ActivityInsuranceEntryListBinding((ConstraintLayout) rootView, etInputSearch,
          ivAddMoreMortgage, rlSearch, rvList, smartRefresh, topLayout);
    }
    // The message carries the full resource name, ending in id/rv_list when only the list is
    // absent, because id holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
