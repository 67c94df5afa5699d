/*
 * Wraps the item_maintenance_layout view tree so callers get its CardView root and eight child
 * views as typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * searches the tree for each required id in a fixed order. It then either builds the binding or
 * throws a NullPointerException that names the first id it could not find. An instance only holds
 * references; the views stay in the hierarchy that owns them.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

/**
 * Every public field is set once and is non-null for any instance, because the private constructor
 * is called only from bind after all eight lookups succeed.
 */
public final class ItemMaintenanceLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvMaintenanceModelName;

  @NonNull
  public final TextView tvMaintenanceTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVin;

  private ItemMaintenanceLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout llDetail,
      @NonNull TextView tvData, @NonNull TextView tvMaintenanceModelName,
      @NonNull TextView tvMaintenanceTitle, @NonNull TextView tvName, @NonNull TextView tvOrderType,
      @NonNull TextView tvType, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.llDetail = llDetail;
    this.tvData = tvData;
    this.tvMaintenanceModelName = tvMaintenanceModelName;
    this.tvMaintenanceTitle = tvMaintenanceTitle;
    this.tvName = tvName;
    this.tvOrderType = tvOrderType;
    this.tvType = tvType;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container until some other code
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build layout params for the root, and attachment is left
    // to addView below. This way the layout is never attached twice.
    View root = inflater.inflate(R.layout.item_maintenance_layout, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a required id throws only after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_model_name;
      TextView tvMaintenanceModelName = rootView.findViewById(id);
      if (tvMaintenanceModelName == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_title;
      TextView tvMaintenanceTitle = rootView.findViewById(id);
      if (tvMaintenanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView; any other root type raises
      // ClassCastException even when every child was found.
      return new ItemMaintenanceLayoutBinding((CardView) rootView, llDetail, tvData,
          tvMaintenanceModelName, tvMaintenanceTitle, tvName, tvOrderType, tvType, tvVin);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tv_type
    // produces a message ending in id/tv_type rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
