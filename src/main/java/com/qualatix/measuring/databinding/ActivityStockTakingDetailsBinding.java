/*
 * Binds the activity_stock_taking_details layout to fifteen typed, non-null child references plus
 * its LinearLayout root. inflate builds the tree detached, attaches it only when asked, and passes
 * the root to bind. bind resolves the children by ID in a fixed order and creates the immutable
 * binding only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first ID not found, so callers can use every public field without null checks.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.base.ui.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.ClearEditText;

public final class ActivityStockTakingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's own ClearEditText, so the layout must declare that class for this ID,
   * not a plain EditText, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText cetStockTakingDetails;

  @NonNull
  public final ImageView ivStockTakingDetailsStatus;

  @NonNull
  public final LinearLayout llStockTakingDetailsBusiness;

  @NonNull
  public final LinearLayout llStockTakingDetailsCar;

  /**
   * These three IDs also appear in ActivityStockTakingBinding and ActivityStockTakingCarBinding;
   * renaming one changes what all three bindings expect.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvStockTakingDetailsBusinessAll;

  @NonNull
  public final TextView tvStockTakingDetailsBusinessAlready;

  @NonNull
  public final TextView tvStockTakingDetailsBusinessUn;

  @NonNull
  public final TextView tvStockTakingDetailsCarAll;

  @NonNull
  public final TextView tvStockTakingDetailsCarAlready;

  @NonNull
  public final TextView tvStockTakingDetailsCarUn;

  @NonNull
  public final TextView tvStockTakingDetailsName;

  @NonNull
  public final TextView tvStockTakingDetailsTime;

  private ActivityStockTakingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetStockTakingDetails, @NonNull ImageView ivStockTakingDetailsStatus,
      @NonNull LinearLayout llStockTakingDetailsBusiness,
      @NonNull LinearLayout llStockTakingDetailsCar, @NonNull MultiStateView multiStateView,
      @NonNull RecyclerView rcvList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvStockTakingDetailsBusinessAll,
      @NonNull TextView tvStockTakingDetailsBusinessAlready,
      @NonNull TextView tvStockTakingDetailsBusinessUn,
      @NonNull TextView tvStockTakingDetailsCarAll,
      @NonNull TextView tvStockTakingDetailsCarAlready, @NonNull TextView tvStockTakingDetailsCarUn,
      @NonNull TextView tvStockTakingDetailsName, @NonNull TextView tvStockTakingDetailsTime) {
    // Reached only from bind once all fifteen lookups returned non-null views, which backs the
    // @NonNull annotations on these fields.
    this.rootView = rootView;
    this.cetStockTakingDetails = cetStockTakingDetails;
    this.ivStockTakingDetailsStatus = ivStockTakingDetailsStatus;
    this.llStockTakingDetailsBusiness = llStockTakingDetailsBusiness;
    this.llStockTakingDetailsCar = llStockTakingDetailsCar;
    this.multiStateView = multiStateView;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvStockTakingDetailsBusinessAll = tvStockTakingDetailsBusinessAll;
    this.tvStockTakingDetailsBusinessAlready = tvStockTakingDetailsBusinessAlready;
    this.tvStockTakingDetailsBusinessUn = tvStockTakingDetailsBusinessUn;
    this.tvStockTakingDetailsCarAll = tvStockTakingDetailsCarAll;
    this.tvStockTakingDetailsCarAlready = tvStockTakingDetailsCarAlready;
    this.tvStockTakingDetailsCarUn = tvStockTakingDetailsCarUn;
    this.tvStockTakingDetailsName = tvStockTakingDetailsName;
    this.tvStockTakingDetailsTime = tvStockTakingDetailsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The concrete LinearLayout type lets callers use it without casting back from View.
    return rootView;
  }

  @NonNull
  public static ActivityStockTakingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockTakingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent is used only to build
    // layout parameters. The attach happens in the addView below, where a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_stock_taking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockTakingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit point: each step stores its ID in id before looking it
    // up, and the first null jumps straight to the throw below. For example, if the first five
    // views resolve but rcv_list does not, id holds that ID, the message names rcv_list, and the
    // nine remaining lookups are skipped.
    missingId: {
      id = R.id.cet_stock_taking_details;
      ClearEditText cetStockTakingDetails = rootView.findViewById(id);
      if (cetStockTakingDetails == null) {
        break missingId;
      }

      id = R.id.iv_stock_taking_details_status;
      ImageView ivStockTakingDetailsStatus = rootView.findViewById(id);
      if (ivStockTakingDetailsStatus == null) {
        break missingId;
      }

      id = R.id.ll_stock_taking_details_business;
      LinearLayout llStockTakingDetailsBusiness = rootView.findViewById(id);
      if (llStockTakingDetailsBusiness == null) {
        break missingId;
      }

      id = R.id.ll_stock_taking_details_car;
      LinearLayout llStockTakingDetailsCar = rootView.findViewById(id);
      if (llStockTakingDetailsCar == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      // This ID is taken from a different package's R class than its neighbours. The layout's list
      // view must use that exact ID for the lookup to find it.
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

      // The six count-style TextViews are checked in pairs of groups, business first and then car,
      // with all, already and un in each. The first one missing is the one reported.
      id = R.id.tv_stock_taking_details_business_all;
      TextView tvStockTakingDetailsBusinessAll = rootView.findViewById(id);
      if (tvStockTakingDetailsBusinessAll == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_details_business_already;
      TextView tvStockTakingDetailsBusinessAlready = rootView.findViewById(id);
      if (tvStockTakingDetailsBusinessAlready == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_details_business_un;
      TextView tvStockTakingDetailsBusinessUn = rootView.findViewById(id);
      if (tvStockTakingDetailsBusinessUn == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_details_car_all;
      TextView tvStockTakingDetailsCarAll = rootView.findViewById(id);
      if (tvStockTakingDetailsCarAll == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_details_car_already;
      TextView tvStockTakingDetailsCarAlready = rootView.findViewById(id);
      if (tvStockTakingDetailsCarAlready == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_details_car_un;
      TextView tvStockTakingDetailsCarUn = rootView.findViewById(id);
      if (tvStockTakingDetailsCarUn == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_details_name;
      TextView tvStockTakingDetailsName = rootView.findViewById(id);
      if (tvStockTakingDetailsName == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_details_time;
      TextView tvStockTakingDetailsTime = rootView.findViewById(id);
      if (tvStockTakingDetailsTime == null) {
        break missingId;
      }

      // Casting requires activity_stock_taking_details to keep a LinearLayout as its top element;
      // any other root type throws ClassCastException.
      return new ActivityStockTakingDetailsBinding((LinearLayout) rootView, cetStockTakingDetails,
          ivStockTakingDetailsStatus, llStockTakingDetailsBusiness, llStockTakingDetailsCar,
          multiStateView, rcvList, refreshLayout, tvStockTakingDetailsBusinessAll,
          tvStockTakingDetailsBusinessAlready, tvStockTakingDetailsBusinessUn,
          tvStockTakingDetailsCarAll, tvStockTakingDetailsCarAlready, tvStockTakingDetailsCarUn,
          tvStockTakingDetailsName, tvStockTakingDetailsTime);
    }
    // getResourceName yields the package:id/entry form for the failing ID, giving the message a
    // readable name instead of a bare integer. It throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
