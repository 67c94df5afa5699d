/*
 * Binding for activity_change_vehicle_record: a LinearLayout root holding a ClearEditText, a back
 * ImageView, a MultiStateView, a RecyclerView and a SmartRefreshLayout, kept in final fields for
 * direct access. The inflate overloads inflate the layout unattached, attach it on request and
 * pass it to bind. bind searches the five IDs in a fixed order, stops at the first one absent and
 * throws a NullPointerException naming it. When all are found, it casts the root and builds the
 * binding.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.base.ui.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.ClearEditText;

/**
 * A view binding for the layout R.layout.activity_change_vehicle_record.
 * It caches View references to provide direct access
 * during runtime and performance optimization reasons.
 * This class is auto-generated from the XML file
 */
public final class ActivityChangeVehicleRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ClearEditText, so the view under this ID must be that class or a subclass for the
   * assignment from findViewById to succeed.
   */
  @NonNull
  public final ClearEditText cetChangeRecord;

  @NonNull
  public final ImageView ivChangeRecordBack;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityChangeVehicleRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetChangeRecord, @NonNull ImageView ivChangeRecordBack,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.cetChangeRecord = cetChangeRecord;
    this.ivChangeRecordBack = ivChangeRecordBack;
    this.multiStateView = multiStateView;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeVehicleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeVehicleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_vehicle_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeVehicleRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    // If multiStateView and refreshLayout are both absent, the break at multiStateView leaves id
    // equal to R.id.multiStateView. The message then names that one, and rcv_list is never
    // searched.
    missingId: {
      id = com.xcxcar.pdi.R.id.cet_change_record;
      ClearEditText cetChangeRecord = rootView.findViewById(id);
      if (cetChangeRecord == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_change_record_back;
      ImageView ivChangeRecordBack = rootView.findViewById(id);
      if (ivChangeRecordBack == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Only reached after all five lookups returned non-null views; the root cast to LinearLayout
      // comes last.
      return new ActivityChangeVehicleRecordBinding((LinearLayout) rootView, cetChangeRecord,
          ivChangeRecordBack, multiStateView, rcvList, refreshLayout);
    }
    // Runs only on a break, turning the stored int ID into a readable package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
