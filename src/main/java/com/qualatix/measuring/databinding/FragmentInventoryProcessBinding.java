/*
 * Inflates a LinearLayout-rooted layout and exposes a process filter view, a touch-logging
 * RecyclerView subclass, a SmartRefreshLayout and a plain View as final fields. Each inflate
 * overload ends in bind, which finds the four children by id in declaration order. bind returns a
 * binding only when every one is present and otherwise throws with the name of the first missing
 * id. The fields never change after construction.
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
import com.qualatix.measuring.ui.views.InventoryProcessFilterView;

public final class FragmentInventoryProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InventoryProcessFilterView filterGroup;

  @NonNull
  public final LogTouchRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View vFilterMargin;

  private FragmentInventoryProcessBinding(@NonNull LinearLayout rootView,
      @NonNull InventoryProcessFilterView filterGroup, @NonNull LogTouchRecyclerView rvList,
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
  public static FragmentInventoryProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the new root rather than the parent; if
    // attachToParent is true, the root is added to the parent before binding.
    View root = inflater.inflate(R.layout.fragment_inventory_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block lets any failed lookup jump to the error code with id still set to the id
    // it was searching for; the order of the checks decides which name is reported when several
    // are absent.
    missingId: {
      id = R.id.filter_group;
      InventoryProcessFilterView filterGroup = rootView.findViewById(id);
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

      // Casting here means a root of another type fails with ClassCastException even though all
      // four children were found.
      return new FragmentInventoryProcessBinding((LinearLayout) rootView, filterGroup, rvList,
          smartRefresh, vFilterMargin);
    }
    // The message is "Missing required view with ID: " followed by the resource name, e.g. ending
    // in id/smartRefresh when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
