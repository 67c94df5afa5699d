/*
 * Inflates a layout with a LinearLayout root and keeps four required children as final fields: a
 * filter view, a touch-logging RecyclerView subclass, a SmartRefreshLayout and a plain View. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order. The binding is
 * built only once all four are found; otherwise bind throws, naming the first id that is missing.
 * Callers read the fields directly and show getRoot.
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
import com.qualatix.measuring.ui.views.InventoryListFilterView;

public final class FragmentInventoryLocalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InventoryListFilterView filterGroup;

  @NonNull
  public final LogTouchRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View vFilterMargin;

  private FragmentInventoryLocalListBinding(@NonNull LinearLayout rootView,
      @NonNull InventoryListFilterView filterGroup, @NonNull LogTouchRecyclerView rvList,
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
  public static FragmentInventoryLocalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryLocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, so bind
    // gets the layout's own root; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_inventory_local_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryLocalListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before searching, so after a break id still holds the failing id; e.g. if
    // rv_list is absent, filter_group has already passed and the message names rv_list.
    missingId: {
      id = R.id.filter_group;
      InventoryListFilterView filterGroup = rootView.findViewById(id);
      if (filterGroup == null) {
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

      id = R.id.v_filter_margin;
      View vFilterMargin = rootView.findViewById(id);
      if (vFilterMargin == null) {
        break missingId;
      }

      // The root is cast only here, so a layout whose root is not a LinearLayout passes every
      // lookup and then fails with ClassCastException.
      return new FragmentInventoryLocalListBinding((LinearLayout) rootView, filterGroup, rvList,
          smartRefresh, vFilterMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
