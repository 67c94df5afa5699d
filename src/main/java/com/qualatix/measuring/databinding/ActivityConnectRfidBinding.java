/*
 * Binds the activity_connect_rfid layout to eight typed child-view fields plus its RelativeLayout
 * root. inflate parses the layout and always ends in bind, which looks up each child by id and
 * passes them all to the private constructor. The fields are final and set once, so a binding
 * never changes after creation. Any absent child makes bind throw a NullPointerException that
 * names the id, so callers can use every field without null checks.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityConnectRfidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRfidBleConnect;

  @NonNull
  public final LinearLayout llRfidBleList;

  @NonNull
  public final LinearLayout llRfidBleLogo;

  @NonNull
  public final RecyclerView rvConnectRfid;

  /**
   * Typed only as View, so the layout may use any widget for this id; callers must cast if they
   * need more.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvConnectRfid;

  @NonNull
  public final TextView tvRfidBleConnect;

  @NonNull
  public final TextView tvRfidBleHint;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityConnectRfidBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRfidBleConnect, @NonNull LinearLayout llRfidBleList,
      @NonNull LinearLayout llRfidBleLogo, @NonNull RecyclerView rvConnectRfid,
      @NonNull View topLayout, @NonNull TextView tvConnectRfid, @NonNull TextView tvRfidBleConnect,
      @NonNull TextView tvRfidBleHint) {
    this.rootView = rootView;
    this.llRfidBleConnect = llRfidBleConnect;
    this.llRfidBleList = llRfidBleList;
    this.llRfidBleLogo = llRfidBleLogo;
    this.rvConnectRfid = rvConnectRfid;
    this.topLayout = topLayout;
    this.tvConnectRfid = tvConnectRfid;
    this.tvRfidBleConnect = tvRfidBleConnect;
    this.tvRfidBleHint = tvRfidBleHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectRfidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; passing parent still lets the root get layout
    // params that match that parent type.
    View root = inflater.inflate(R.layout.activity_connect_rfid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectRfidBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, so if two views are missing, ll_rfid_ble_connect is reported
    // before ll_rfid_ble_list.
    missingId: {
      id = R.id.ll_rfid_ble_connect;
      LinearLayout llRfidBleConnect = rootView.findViewById(id);
      if (llRfidBleConnect == null) {
        break missingId;
      }

      id = R.id.ll_rfid_ble_list;
      LinearLayout llRfidBleList = rootView.findViewById(id);
      if (llRfidBleList == null) {
        break missingId;
      }

      id = R.id.ll_rfid_ble_logo;
      LinearLayout llRfidBleLogo = rootView.findViewById(id);
      if (llRfidBleLogo == null) {
        break missingId;
      }

      id = R.id.rv_connect_rfid;
      // findViewById is generic here, so a view of the wrong class under this id fails with
      // ClassCastException, not with the missing-view error.
      RecyclerView rvConnectRfid = rootView.findViewById(id);
      if (rvConnectRfid == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_connect_rfid;
      TextView tvConnectRfid = rootView.findViewById(id);
      if (tvConnectRfid == null) {
        break missingId;
      }

      id = R.id.tv_rfid_ble_connect;
      TextView tvRfidBleConnect = rootView.findViewById(id);
      if (tvRfidBleConnect == null) {
        break missingId;
      }

      id = R.id.tv_rfid_ble_hint;
      TextView tvRfidBleHint = rootView.findViewById(id);
      if (tvRfidBleHint == null) {
        break missingId;
      }

      // The cast fails unless the layout's root element is a RelativeLayout.
      return new ActivityConnectRfidBinding((RelativeLayout) rootView, llRfidBleConnect,
          llRfidBleList, llRfidBleLogo, rvConnectRfid, topLayout, tvConnectRfid, tvRfidBleConnect,
          tvRfidBleHint);
    }
    // Reached only through a break, with id set to the view that was not found, e.g.
    // tv_rfid_ble_hint when it is the sole absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
