/*
 * Binds one item layout, fragment_inventory_list_item, whose root is a LinearLayout, to typed
 * fields. There are 16 TextViews and an inner LinearLayout, reached by id, and the root, which is
 * exposed twice. inflate creates the tree and passes it to bind. bind casts the root first, then
 * resolves the 17 children in a fixed order. It returns a binding only if every child exists;
 * otherwise it throws naming the first absent id.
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

public final class FragmentInventoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView. bind assigns the root here instead of searching for a
   * child, so changing this field's view changes the root.
   */
  @NonNull
  public final LinearLayout llCarDetail;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvActualFee;

  @NonNull
  public final TextView tvAppear;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFragileOpt;

  @NonNull
  public final TextView tvFragileStatus;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPayableFee;

  @NonNull
  public final TextView tvPutaway;

  @NonNull
  public final TextView tvShowname;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvVin;

  /**
   * Takes rootView and llCarDetail as separate parameters, though bind passes the same view for
   * both.
   */
  private FragmentInventoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCarDetail, @NonNull LinearLayout llMore, @NonNull TextView tvActualFee,
      @NonNull TextView tvAppear, @NonNull TextView tvCreateTime, @NonNull TextView tvEdit,
      @NonNull TextView tvFragileOpt, @NonNull TextView tvFragileStatus,
      @NonNull TextView tvLicense, @NonNull TextView tvLock, @NonNull TextView tvMore,
      @NonNull TextView tvOperate, @NonNull TextView tvPayableFee, @NonNull TextView tvPutaway,
      @NonNull TextView tvShowname, @NonNull TextView tvStatus, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.llCarDetail = llCarDetail;
    this.llMore = llMore;
    this.tvActualFee = tvActualFee;
    this.tvAppear = tvAppear;
    this.tvCreateTime = tvCreateTime;
    this.tvEdit = tvEdit;
    this.tvFragileOpt = tvFragileOpt;
    this.tvFragileStatus = tvFragileStatus;
    this.tvLicense = tvLicense;
    this.tvLock = tvLock;
    this.tvMore = tvMore;
    this.tvOperate = tvOperate;
    this.tvPayableFee = tvPayableFee;
    this.tvPutaway = tvPutaway;
    this.tvShowname = tvShowname;
    this.tvStatus = tvStatus;
    this.tvUpdateTime = tvUpdateTime;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added with addView afterwards, and a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_inventory_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llCarDetail = (LinearLayout) rootView;

    // The cast of the root to LinearLayout, done just above, runs before any lookup. A root of
    // another type throws ClassCastException even if every child exists.
    int id;
    // There are 17 lookups, each storing its id first. If, for example, tv_edit and tv_vin are
    // both absent, the break after tv_edit leaves id on tv_edit, and tv_vin is never searched.
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_actualFee;
      TextView tvActualFee = rootView.findViewById(id);
      if (tvActualFee == null) {
        break missingId;
      }

      id = R.id.tv_appear;
      TextView tvAppear = rootView.findViewById(id);
      if (tvAppear == null) {
        break missingId;
      }

      // tv_create_time is resolved through com.xcxcar.pdi.R, as tv_vin is below. The remaining ids
      // come from this package's R.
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

      id = R.id.tv_fragile_opt;
      TextView tvFragileOpt = rootView.findViewById(id);
      if (tvFragileOpt == null) {
        break missingId;
      }

      id = R.id.tv_fragile_status;
      TextView tvFragileStatus = rootView.findViewById(id);
      if (tvFragileStatus == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_payableFee;
      TextView tvPayableFee = rootView.findViewById(id);
      if (tvPayableFee == null) {
        break missingId;
      }

      id = R.id.tv_putaway;
      TextView tvPutaway = rootView.findViewById(id);
      if (tvPutaway == null) {
        break missingId;
      }

      id = R.id.tv_showname;
      TextView tvShowname = rootView.findViewById(id);
      if (tvShowname == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // tv_vin is the last lookup; it is reached only when all 16 earlier children were found.
      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView, returned by getRoot, and once as llCarDetail.
      return new FragmentInventoryListItemBinding((LinearLayout) rootView, llCarDetail, llMore,
          tvActualFee, tvAppear, tvCreateTime, tvEdit, tvFragileOpt, tvFragileStatus, tvLicense,
          tvLock, tvMore, tvOperate, tvPayableFee, tvPutaway, tvShowname, tvStatus, tvUpdateTime,
          tvVin);
    }
    // Reached only through a break. id then holds the absent view's id, and getResourceName
    // renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
