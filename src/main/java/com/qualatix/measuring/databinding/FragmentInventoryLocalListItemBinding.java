/*
 * Wraps one inflated list row whose LinearLayout root holds eight required TextViews, each kept as
 * a final field next to the root. The inflate overloads build the row from its layout and hand it
 * to bind. bind checks the text views in declaration order and throws on the first missing one,
 * naming its resource. llCarDetail is taken from the root itself rather than looked up, so it and
 * getRoot return the same object.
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

public final class FragmentInventoryLocalListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCarDetail;

  @NonNull
  public final TextView tvActualFee;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvPayableFee;

  @NonNull
  public final TextView tvShowname;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvVin;

  /**
   * bind passes the same reference for rootView and llCarDetail, so anything set through either
   * field acts on one view.
   */
  private FragmentInventoryLocalListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCarDetail, @NonNull TextView tvActualFee,
      @NonNull TextView tvCreateTime, @NonNull TextView tvEdit, @NonNull TextView tvLicense,
      @NonNull TextView tvPayableFee, @NonNull TextView tvShowname, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.llCarDetail = llCarDetail;
    this.tvActualFee = tvActualFee;
    this.tvCreateTime = tvCreateTime;
    this.tvEdit = tvEdit;
    this.tvLicense = tvLicense;
    this.tvPayableFee = tvPayableFee;
    this.tvShowname = tvShowname;
    this.tvUpdateTime = tvUpdateTime;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryLocalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryLocalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the row's root instead of the parent; when attachToParent
    // is true the row is added afterwards, which needs a non-null parent on that path.
    View root = inflater.inflate(R.layout.fragment_inventory_local_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryLocalListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout llCarDetail = (LinearLayout) rootView;

      id = R.id.tv_actualFee;
      TextView tvActualFee = rootView.findViewById(id);
      if (tvActualFee == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_payableFee;
      TextView tvPayableFee = rootView.findViewById(id);
      if (tvPayableFee == null) {
        break missingId;
      }

      id = R.id.tv_showname;
      TextView tvShowname = rootView.findViewById(id);
      if (tvShowname == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor below means all eight text views were
      // found.
      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      return new FragmentInventoryLocalListItemBinding((LinearLayout) rootView, llCarDetail,
          tvActualFee, tvCreateTime, tvEdit, tvLicense, tvPayableFee, tvShowname, tvUpdateTime,
          tvVin);
    }
    // getResourceName turns the remembered id into a package:type/entry string for the message. An
    // id these resources do not know makes it throw Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
