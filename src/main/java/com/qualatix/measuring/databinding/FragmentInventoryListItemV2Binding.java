/*
 * Binds one card layout, fragment_inventory_list_item_v2, whose root is a FrameLayout, to 24 typed
 * view fields. These are a constraint barrier, an image, tag and state containers, and many plain
 * and rounded text views. inflate builds the tree and passes its root to bind. bind resolves 23
 * children by id in a fixed order and also uses the root itself for one field. It throws at the
 * first missing id, so a returned binding holds every field non-null.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class FragmentInventoryListItemV2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as clContent, because bind uses the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clCarBaseInfo;

  /**
   * Not looked up by id. It is the root cast to FrameLayout, so it equals rootView.
   */
  @NonNull
  public final FrameLayout clContent;

  @NonNull
  public final FrameLayout flCarTag;

  @NonNull
  public final RoundImageView ivCarImg;

  @NonNull
  public final View lineView1;

  @NonNull
  public final LinearLayout llCarOperation;

  @NonNull
  public final LinearLayout llCarState;

  @NonNull
  public final LinearLayout llCarTag;

  @NonNull
  public final TextView tvAppear;

  @NonNull
  public final TextView tvCarMoreOperation;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarShowname;

  @NonNull
  public final TextView tvCarVin;

  @NonNull
  public final RoundTextView tvChangeLicense;

  @NonNull
  public final TextView tvDetection;

  @NonNull
  public final RoundTextView tvEditCar;

  @NonNull
  public final RoundTextView tvFragile;

  @NonNull
  public final RoundTextView tvFragileOpt;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final RoundTextView tvStockStatus;

  @NonNull
  public final TextView tvUpperAndLower;

  @NonNull
  public final RoundTextView tvWarehousTime;

  @NonNull
  public final RoundTextView tvWarehousTime2;

  private FragmentInventoryListItemV2Binding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clCarBaseInfo,
      @NonNull FrameLayout clContent, @NonNull FrameLayout flCarTag,
      @NonNull RoundImageView ivCarImg, @NonNull View lineView1,
      @NonNull LinearLayout llCarOperation, @NonNull LinearLayout llCarState,
      @NonNull LinearLayout llCarTag, @NonNull TextView tvAppear,
      @NonNull TextView tvCarMoreOperation, @NonNull TextView tvCarName,
      @NonNull TextView tvCarShowname, @NonNull TextView tvCarVin,
      @NonNull RoundTextView tvChangeLicense, @NonNull TextView tvDetection,
      @NonNull RoundTextView tvEditCar, @NonNull RoundTextView tvFragile,
      @NonNull RoundTextView tvFragileOpt, @NonNull TextView tvLock,
      @NonNull RoundTextView tvStockStatus, @NonNull TextView tvUpperAndLower,
      @NonNull RoundTextView tvWarehousTime, @NonNull RoundTextView tvWarehousTime2) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clCarBaseInfo = clCarBaseInfo;
    this.clContent = clContent;
    this.flCarTag = flCarTag;
    this.ivCarImg = ivCarImg;
    this.lineView1 = lineView1;
    this.llCarOperation = llCarOperation;
    this.llCarState = llCarState;
    this.llCarTag = llCarTag;
    this.tvAppear = tvAppear;
    this.tvCarMoreOperation = tvCarMoreOperation;
    this.tvCarName = tvCarName;
    this.tvCarShowname = tvCarShowname;
    this.tvCarVin = tvCarVin;
    this.tvChangeLicense = tvChangeLicense;
    this.tvDetection = tvDetection;
    this.tvEditCar = tvEditCar;
    this.tvFragile = tvFragile;
    this.tvFragileOpt = tvFragileOpt;
    this.tvLock = tvLock;
    this.tvStockStatus = tvStockStatus;
    this.tvUpperAndLower = tvUpperAndLower;
    this.tvWarehousTime = tvWarehousTime;
    this.tvWarehousTime2 = tvWarehousTime2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryListItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens via addView, which throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_inventory_list_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryListItemV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so on a break it names the first missing view. The 23 lookups
    // run in constructor order. Because findViewById casts to the declared type, a view found with
    // the right id but the wrong class throws ClassCastException at its assignment rather than
    // being reported as missing.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_car_base_info;
      ConstraintLayout clCarBaseInfo = rootView.findViewById(id);
      if (clCarBaseInfo == null) {
        break missingId;
      }

      // This cast sits between lookups. A non-FrameLayout root therefore throws ClassCastException
      // only after barrier and cl_car_base_info were found; if barrier is missing, the missing-id
      // exception comes first.
      FrameLayout clContent = (FrameLayout) rootView;

      id = R.id.fl_car_tag;
      FrameLayout flCarTag = rootView.findViewById(id);
      if (flCarTag == null) {
        break missingId;
      }

      // iv_car_img, line_view_1, tv_car_showname and tv_change_license are resolved through
      // com.xcxcar.pdi.R. The other ids use this package's R.
      id = com.xcxcar.pdi.R.id.iv_car_img;
      RoundImageView ivCarImg = rootView.findViewById(id);
      if (ivCarImg == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.line_view_1;
      View lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.ll_car_operation;
      LinearLayout llCarOperation = rootView.findViewById(id);
      if (llCarOperation == null) {
        break missingId;
      }

      id = R.id.ll_car_state;
      LinearLayout llCarState = rootView.findViewById(id);
      if (llCarState == null) {
        break missingId;
      }

      id = R.id.ll_car_tag;
      LinearLayout llCarTag = rootView.findViewById(id);
      if (llCarTag == null) {
        break missingId;
      }

      id = R.id.tv_appear;
      TextView tvAppear = rootView.findViewById(id);
      if (tvAppear == null) {
        break missingId;
      }

      id = R.id.tv_car_more_operation;
      TextView tvCarMoreOperation = rootView.findViewById(id);
      if (tvCarMoreOperation == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_car_showname;
      TextView tvCarShowname = rootView.findViewById(id);
      if (tvCarShowname == null) {
        break missingId;
      }

      id = R.id.tv_car_vin;
      TextView tvCarVin = rootView.findViewById(id);
      if (tvCarVin == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_change_license;
      RoundTextView tvChangeLicense = rootView.findViewById(id);
      if (tvChangeLicense == null) {
        break missingId;
      }

      id = R.id.tv_detection;
      TextView tvDetection = rootView.findViewById(id);
      if (tvDetection == null) {
        break missingId;
      }

      id = R.id.tv_edit_car;
      RoundTextView tvEditCar = rootView.findViewById(id);
      if (tvEditCar == null) {
        break missingId;
      }

      id = R.id.tv_fragile;
      RoundTextView tvFragile = rootView.findViewById(id);
      if (tvFragile == null) {
        break missingId;
      }

      id = R.id.tv_fragile_opt;
      RoundTextView tvFragileOpt = rootView.findViewById(id);
      if (tvFragileOpt == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_stock_status;
      RoundTextView tvStockStatus = rootView.findViewById(id);
      if (tvStockStatus == null) {
        break missingId;
      }

      id = R.id.tv_upper_and_lower;
      TextView tvUpperAndLower = rootView.findViewById(id);
      if (tvUpperAndLower == null) {
        break missingId;
      }

      // tv_warehous_time and tv_warehous_time_2 are separate ids held in separate fields. Either
      // one being absent stops binding.
      id = R.id.tv_warehous_time;
      RoundTextView tvWarehousTime = rootView.findViewById(id);
      if (tvWarehousTime == null) {
        break missingId;
      }

      id = R.id.tv_warehous_time_2;
      RoundTextView tvWarehousTime2 = rootView.findViewById(id);
      if (tvWarehousTime2 == null) {
        break missingId;
      }

      // The root is cast again for rootView. It is the same object already stored as clContent, so
      // the two fields always refer to one view.
      return new FragmentInventoryListItemV2Binding((FrameLayout) rootView, barrier,
          clCarBaseInfo, clContent, flCarTag, ivCarImg, lineView1, llCarOperation, llCarState,
          llCarTag, tvAppear, tvCarMoreOperation, tvCarName, tvCarShowname, tvCarVin, tvChangeLicense,
          tvDetection, tvEditCar, tvFragile, tvFragileOpt, tvLock, tvStockStatus, tvUpperAndLower,
          tvWarehousTime, tvWarehousTime2);
    }
    // Only a break reaches this line. id holds the first missing view, and getResourceName gives
    // its package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
