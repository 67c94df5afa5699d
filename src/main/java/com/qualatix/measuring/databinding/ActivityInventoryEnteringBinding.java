/*
 * Holds typed references to the views of the activity_inventory_entering layout, whose root is a
 * LinearLayout. A caller either inflates the layout through inflate, which hands the new tree to
 * bind, or passes an already-inflated tree to bind directly. bind looks up nine views by id in a
 * fixed order and builds the holder only when every one is found. Otherwise it throws, naming the
 * first missing id. getRoot returns the root view for the caller to display or add to a parent.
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

import com.qualatix.measuring.R;

public final class ActivityInventoryEnteringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBackList;

  @NonNull
  public final TextView btnCreateOrder;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final LinearLayout llShowName;

  @NonNull
  public final LinearLayout llVin;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final TextView tvVin;

  private ActivityInventoryEnteringBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBackList, @NonNull TextView btnCreateOrder,
      @NonNull LinearLayout llLicense, @NonNull LinearLayout llShowName,
      @NonNull LinearLayout llVin, @NonNull View topLayout, @NonNull TextView tvLicense,
      @NonNull TextView tvShowName, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.btnBackList = btnBackList;
    this.btnCreateOrder = btnCreateOrder;
    this.llLicense = llLicense;
    this.llShowName = llShowName;
    this.llVin = llVin;
    this.topLayout = topLayout;
    this.tvLicense = tvLicense;
    this.tvShowName = tvShowName;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryEnteringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryEnteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only borrows parent for layout params and
    // returns the layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_inventory_entering, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryEnteringBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break out of this block leaves id holding the
    // first view that was not found, and the code after the block reports that id.
    missingId: {
      id = R.id.btn_back_list;
      TextView btnBackList = rootView.findViewById(id);
      if (btnBackList == null) {
        break missingId;
      }

      id = R.id.btn_create_order;
      TextView btnCreateOrder = rootView.findViewById(id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.ll_license;
      LinearLayout llLicense = rootView.findViewById(id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.ll_show_name;
      LinearLayout llShowName = rootView.findViewById(id);
      if (llShowName == null) {
        break missingId;
      }

      id = R.id.ll_vin;
      LinearLayout llVin = rootView.findViewById(id);
      if (llVin == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_show_name;
      TextView tvShowName = rootView.findViewById(id);
      if (tvShowName == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is read from another package's R class rather than the
      // imported one.
      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed tree is not a LinearLayout.
      return new ActivityInventoryEnteringBinding((LinearLayout) rootView, btnBackList,
          btnCreateOrder, llLicense, llShowName, llVin, topLayout, tvLicense, tvShowName, tvVin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
