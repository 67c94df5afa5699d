/*
 * Binds the item_order_history layout, a RelativeLayout root holding one ImageView, one
 * LinearLayout and seven TextViews that are all required. inflate creates the tree and passes it
 * to bind. bind checks each id in a fixed order and stops at the first absent one, which it
 * reports in a NullPointerException. The resulting object only holds the references found in that
 * single pass.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every field here, this is resolved once in bind and is never null on a constructed
   * instance.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCarDetail;

  @NonNull
  public final TextView tvCreattime;

  @NonNull
  public final TextView tvCreattimeTitle;

  @NonNull
  public final TextView tvInspectionType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowname;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvVinTitle;

  private ItemOrderHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout llCarDetail, @NonNull TextView tvCreattime,
      @NonNull TextView tvCreattimeTitle, @NonNull TextView tvInspectionType,
      @NonNull TextView tvName, @NonNull TextView tvShowname, @NonNull TextView tvVin,
      @NonNull TextView tvVinTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llCarDetail = llCarDetail;
    this.tvCreattime = tvCreattime;
    this.tvCreattimeTitle = tvCreattimeTitle;
    this.tvInspectionType = tvInspectionType;
    this.tvName = tvName;
    this.tvShowname = tvShowname;
    this.tvVin = tvVin;
    this.tvVinTitle = tvVinTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; actual attachment is done by addView when
    // requested.
    View root = inflater.inflate(R.layout.item_order_history, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups run in the order listed. For example, if tv_showname and tv_vin_title are both
    // absent, the error names tv_showname and the remaining lookups never run.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_car_detail;
      LinearLayout llCarDetail = rootView.findViewById(id);
      if (llCarDetail == null) {
        break missingId;
      }

      id = R.id.tv_creattime;
      TextView tvCreattime = rootView.findViewById(id);
      if (tvCreattime == null) {
        break missingId;
      }

      id = R.id.tv_creattime_title;
      TextView tvCreattimeTitle = rootView.findViewById(id);
      if (tvCreattimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_inspectionType;
      TextView tvInspectionType = rootView.findViewById(id);
      if (tvInspectionType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_showname;
      TextView tvShowname = rootView.findViewById(id);
      if (tvShowname == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.tv_vin_title;
      TextView tvVinTitle = rootView.findViewById(id);
      if (tvVinTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type raises ClassCastException here.
      return new ItemOrderHistoryBinding((RelativeLayout) rootView, ivMore, llCarDetail, tvCreattime,
          tvCreattimeTitle, tvInspectionType, tvName, tvShowname, tvVin, tvVinTitle);
    }
    // getResourceName gives the package:type/entry form of the missing id, which is easier to
    // trace back to the layout than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
