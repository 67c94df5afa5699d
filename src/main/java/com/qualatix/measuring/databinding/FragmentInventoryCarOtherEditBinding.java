/*
 * Binds the car "other" edit layout. bind resolves three required table-item views by id in field
 * order and throws a NullPointerException naming the first absent one.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.CarMsgTableItemView;

/**
 * Created only via bind; its three view fields are final and never null.
 */
public final class FragmentInventoryCarOtherEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CarMsgTableItemView ctivCarLabel;

  @NonNull
  public final CarMsgTableItemView ctivJiaoqiangDate;

  @NonNull
  public final CarMsgTableItemView ctivNianjianDate;

  private FragmentInventoryCarOtherEditBinding(@NonNull NestedScrollView rootView,
      @NonNull CarMsgTableItemView ctivCarLabel, @NonNull CarMsgTableItemView ctivJiaoqiangDate,
      @NonNull CarMsgTableItemView ctivNianjianDate) {
    this.rootView = rootView;
    this.ctivCarLabel = ctivCarLabel;
    this.ctivJiaoqiangDate = ctivJiaoqiangDate;
    this.ctivNianjianDate = ctivNianjianDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryCarOtherEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryCarOtherEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind needs. Attaching
    // happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inventory_car_other_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryCarOtherEditBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks out here to the throw; success leaves through the return.
    missingId: {
      id = com.xcxcar.pdi.R.id.ctiv_car_label;
      CarMsgTableItemView ctivCarLabel = rootView.findViewById(id);
      if (ctivCarLabel == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_jiaoqiang_date;
      CarMsgTableItemView ctivJiaoqiangDate = rootView.findViewById(id);
      if (ctivJiaoqiangDate == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_nianjian_date;
      CarMsgTableItemView ctivNianjianDate = rootView.findViewById(id);
      if (ctivNianjianDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView, or it throws
      // ClassCastException.
      return new FragmentInventoryCarOtherEditBinding((NestedScrollView) rootView, ctivCarLabel,
          ctivJiaoqiangDate, ctivNianjianDate);
    }
    // If ctiv_nianjian_date is absent, the first two lookups pass, id keeps that id, and the
    // message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
