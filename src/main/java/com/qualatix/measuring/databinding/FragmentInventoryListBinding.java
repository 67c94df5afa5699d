/*
 * Binds the fragment_inventory_list layout, whose root is a LinearLayout, to typed fields. These
 * are a filter view, a fragile-label row with its text and clear views, a margin view, and a
 * recycler inside a refresh layout. inflate builds the tree and always finishes in bind. bind
 * looks up each child by id, stops at the first that is absent, and then throws with that view's
 * resource name. A binding therefore exists only when all seven children were found.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.ui.views.InventoryListFilterViewV2;

public final class FragmentInventoryListBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is the inflated layout root, not the parent passed to inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InventoryListFilterViewV2 filterGroup;

  @NonNull
  public final LinearLayout llInventoryFragileLabel;

  @NonNull
  public final LogTouchRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvInventoryFragileLabel;

  @NonNull
  public final TextView tvInventoryFragileLabelClear;

  @NonNull
  public final View vFilterMargin;

  private FragmentInventoryListBinding(@NonNull LinearLayout rootView,
      @NonNull InventoryListFilterViewV2 filterGroup,
      @NonNull LinearLayout llInventoryFragileLabel, @NonNull LogTouchRecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvInventoryFragileLabel,
      @NonNull TextView tvInventoryFragileLabelClear, @NonNull View vFilterMargin) {
    this.rootView = rootView;
    this.filterGroup = filterGroup;
    this.llInventoryFragileLabel = llInventoryFragileLabel;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.tvInventoryFragileLabel = tvInventoryFragileLabel;
    this.tvInventoryFragileLabelClear = tvInventoryFragileLabelClear;
    this.vFilterMargin = vFilterMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the root stays detached until addView. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_inventory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in constructor-argument order, and id is set before each search. If, for
    // example, both ll_inventory_fragile_label and v_filter_margin are missing, the break after
    // the second lookup leaves id on ll_inventory_fragile_label, and only that one is reported.
    missingId: {
      id = R.id.filter_group;
      InventoryListFilterViewV2 filterGroup = rootView.findViewById(id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.ll_inventory_fragile_label;
      LinearLayout llInventoryFragileLabel = rootView.findViewById(id);
      if (llInventoryFragileLabel == null) {
        break missingId;
      }

      // rv_list and smartRefresh are resolved through com.xcxcar.pdi.R, while the other ids here
      // use this package's R. The exit-trip list binding reads the same two ids from the same
      // class.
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

      id = R.id.tv_inventory_fragile_label;
      TextView tvInventoryFragileLabel = rootView.findViewById(id);
      if (tvInventoryFragileLabel == null) {
        break missingId;
      }

      id = R.id.tv_inventory_fragile_label_clear;
      TextView tvInventoryFragileLabelClear = rootView.findViewById(id);
      if (tvInventoryFragileLabelClear == null) {
        break missingId;
      }

      id = R.id.v_filter_margin;
      View vFilterMargin = rootView.findViewById(id);
      if (vFilterMargin == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException after all
      // lookups succeed.
      return new FragmentInventoryListBinding((LinearLayout) rootView, filterGroup,
          llInventoryFragileLabel, rvList, smartRefresh, tvInventoryFragileLabel,
          tvInventoryFragileLabelClear, vFilterMargin);
    }
    // Reached only by a break, so id is always the id of a view that was not found. The message
    // appends its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
