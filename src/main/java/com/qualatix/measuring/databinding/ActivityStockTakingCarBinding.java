/*
 * Binds the activity_stock_taking_car layout to seventeen typed, non-null child references plus
 * its RelativeLayout root. inflate always builds the tree detached, optionally adds it to a
 * parent, and then hands the root to bind. bind looks up every child by ID in one fixed sequence
 * and constructs the binding only when all of them resolve. The first absent view aborts the
 * sequence with a NullPointerException carrying its resource name. Callers therefore never see a
 * partially filled binding, and every public field can be used without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.base.ui.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class ActivityStockTakingCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers reach anything more specific on it by casting or by their own
   * lookups.
   */
  @NonNull
  public final View included;

  @NonNull
  public final ImageView ivStockTakingRfidStatus;

  @NonNull
  public final LinearLayout llStockTakingCar;

  @NonNull
  public final LinearLayout llStockTakingCarBottom;

  /**
   * The multiStateView, rcv_list and refreshLayout IDs are the same three that
   * ActivityStockTakingBinding looks up. Renaming one of them in a layout affects both bindings.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlStockTakingCarHeader;

  @NonNull
  public final TextView tvStockTakingCarAll;

  @NonNull
  public final TextView tvStockTakingCarAlready;

  @NonNull
  public final TextView tvStockTakingCarEnter;

  @NonNull
  public final TextView tvStockTakingCarName;

  @NonNull
  public final TextView tvStockTakingCarRead;

  @NonNull
  public final TextView tvStockTakingCarRemake;

  @NonNull
  public final TextView tvStockTakingCarRemakeHint;

  @NonNull
  public final TextView tvStockTakingCarTime;

  @NonNull
  public final TextView tvStockTakingCarUn;

  private ActivityStockTakingCarBinding(@NonNull RelativeLayout rootView, @NonNull View included,
      @NonNull ImageView ivStockTakingRfidStatus, @NonNull LinearLayout llStockTakingCar,
      @NonNull LinearLayout llStockTakingCarBottom, @NonNull MultiStateView multiStateView,
      @NonNull RecyclerView rcvList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlStockTakingCarHeader, @NonNull TextView tvStockTakingCarAll,
      @NonNull TextView tvStockTakingCarAlready, @NonNull TextView tvStockTakingCarEnter,
      @NonNull TextView tvStockTakingCarName, @NonNull TextView tvStockTakingCarRead,
      @NonNull TextView tvStockTakingCarRemake, @NonNull TextView tvStockTakingCarRemakeHint,
      @NonNull TextView tvStockTakingCarTime, @NonNull TextView tvStockTakingCarUn) {
    // Only bind calls this private constructor, and only after every argument passed its null
    // check. That is what makes the @NonNull promises on the fields hold.
    this.rootView = rootView;
    this.included = included;
    this.ivStockTakingRfidStatus = ivStockTakingRfidStatus;
    this.llStockTakingCar = llStockTakingCar;
    this.llStockTakingCarBottom = llStockTakingCarBottom;
    this.multiStateView = multiStateView;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.rlStockTakingCarHeader = rlStockTakingCarHeader;
    this.tvStockTakingCarAll = tvStockTakingCarAll;
    this.tvStockTakingCarAlready = tvStockTakingCarAlready;
    this.tvStockTakingCarEnter = tvStockTakingCarEnter;
    this.tvStockTakingCarName = tvStockTakingCarName;
    this.tvStockTakingCarRead = tvStockTakingCarRead;
    this.tvStockTakingCarRemake = tvStockTakingCarRemake;
    this.tvStockTakingCarRemakeHint = tvStockTakingCarRemakeHint;
    this.tvStockTakingCarTime = tvStockTakingCarTime;
    this.tvStockTakingCarUn = tvStockTakingCarUn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the concrete RelativeLayout rather than View, so callers get layout-specific methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityStockTakingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockTakingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only provides layout parameters. When
    // attachToParent is true, the root is added to the parent by the explicit addView below, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.activity_stock_taking_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockTakingCarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before calling findViewById, so when a null result breaks out of
    // the block, id names exactly the view that was missing. For example, if included and
    // iv_stock_taking_rfid_status are found but ll_stock_taking_car is not, the exception names
    // ll_stock_taking_car, and none of the fourteen later lookups runs. Several missing views are
    // therefore reported one per failure.
    missingId: {
      id = R.id.included;
      // findViewById searches rootView itself and all its descendants. A view with this ID but of
      // an incompatible type makes the typed assignments here throw ClassCastException rather than
      // break.
      View included = rootView.findViewById(id);
      if (included == null) {
        break missingId;
      }

      id = R.id.iv_stock_taking_rfid_status;
      ImageView ivStockTakingRfidStatus = rootView.findViewById(id);
      if (ivStockTakingRfidStatus == null) {
        break missingId;
      }

      id = R.id.ll_stock_taking_car;
      LinearLayout llStockTakingCar = rootView.findViewById(id);
      if (llStockTakingCar == null) {
        break missingId;
      }

      id = R.id.ll_stock_taking_car_bottom;
      LinearLayout llStockTakingCarBottom = rootView.findViewById(id);
      if (llStockTakingCarBottom == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is read from another package's R class. It must equal the
      // ID the layout assigns to its list view, or this lookup returns null.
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

      id = R.id.rl_stock_taking_car_header;
      RelativeLayout rlStockTakingCarHeader = rootView.findViewById(id);
      if (rlStockTakingCarHeader == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_car_all;
      TextView tvStockTakingCarAll = rootView.findViewById(id);
      if (tvStockTakingCarAll == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_car_already;
      TextView tvStockTakingCarAlready = rootView.findViewById(id);
      if (tvStockTakingCarAlready == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_car_enter;
      TextView tvStockTakingCarEnter = rootView.findViewById(id);
      if (tvStockTakingCarEnter == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_car_name;
      TextView tvStockTakingCarName = rootView.findViewById(id);
      if (tvStockTakingCarName == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_car_read;
      TextView tvStockTakingCarRead = rootView.findViewById(id);
      if (tvStockTakingCarRead == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_car_remake;
      TextView tvStockTakingCarRemake = rootView.findViewById(id);
      if (tvStockTakingCarRemake == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_car_remake_hint;
      TextView tvStockTakingCarRemakeHint = rootView.findViewById(id);
      if (tvStockTakingCarRemakeHint == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_car_time;
      TextView tvStockTakingCarTime = rootView.findViewById(id);
      if (tvStockTakingCarTime == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_car_un;
      TextView tvStockTakingCarUn = rootView.findViewById(id);
      if (tvStockTakingCarUn == null) {
        break missingId;
      }

      // The RelativeLayout cast holds only while activity_stock_taking_car keeps a RelativeLayout
      // as its top element.
      return new ActivityStockTakingCarBinding((RelativeLayout) rootView, included,
          ivStockTakingRfidStatus, llStockTakingCar, llStockTakingCarBottom, multiStateView,
          rcvList, refreshLayout, rlStockTakingCarHeader, tvStockTakingCarAll,
          tvStockTakingCarAlready, tvStockTakingCarEnter, tvStockTakingCarName, tvStockTakingCarRead,
          tvStockTakingCarRemake, tvStockTakingCarRemakeHint, tvStockTakingCarTime, tvStockTakingCarUn);
    }
    // Runs only after a break. The resource name, of the form package:id/entry, is appended to the
    // message, so a crash log shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
