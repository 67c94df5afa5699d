/*
 * Holds typed references to the views of the order-list layout: the choice rows and texts, the
 * search field, the add button, the refresh container and the list. inflate builds the layout and
 * defers to bind. bind checks sixteen child ids one after another and stops at the first one that
 * is missing. When every lookup succeeds, bind passes the views to the private constructor.
 * Otherwise it turns the id it reached into a resource name and throws NullPointerException with
 * it, so callers get either a complete binding or an exception, never a partly filled one.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class ActivityOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to ConstraintLayout, so a differently typed
   * root throws ClassCastException after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ChioceBlock;

  @NonNull
  public final TextView ChioceBrandText;

  @NonNull
  public final TextView ChioceInspectypeText;

  @NonNull
  public final LinearLayout ChioceLayout;

  @NonNull
  public final TextView ChioceTimeText;

  @NonNull
  public final RelativeLayout MachineName;

  @NonNull
  public final Button btAddcar;

  @NonNull
  public final EditText etVin;

  @NonNull
  public final ImageView ivImageOcr;

  @NonNull
  public final LinearLayout llChioceType;

  /**
   * Typed as SmartRefreshLayout, so the view under refreshLayout must be of that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlEtLayout;

  @NonNull
  public final RecyclerView rvCarList;

  /**
   * Typed as plain View, so bind only checks that a view with this id exists, whatever its class.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvSearchCar;

  @NonNull
  public final TextView tvSearchType;

  private ActivityOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ChioceBlock, @NonNull TextView ChioceBrandText,
      @NonNull TextView ChioceInspectypeText, @NonNull LinearLayout ChioceLayout,
      @NonNull TextView ChioceTimeText, @NonNull RelativeLayout MachineName,
      @NonNull Button btAddcar, @NonNull EditText etVin, @NonNull ImageView ivImageOcr,
      @NonNull LinearLayout llChioceType, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rlEtLayout, @NonNull RecyclerView rvCarList, @NonNull View topLayout,
      @NonNull TextView tvSearchCar, @NonNull TextView tvSearchType) {
    // Reached only from bind after all sixteen lookups return non-null views, so none of these
    // fields can hold null.
    this.rootView = rootView;
    this.ChioceBlock = ChioceBlock;
    this.ChioceBrandText = ChioceBrandText;
    this.ChioceInspectypeText = ChioceInspectypeText;
    this.ChioceLayout = ChioceLayout;
    this.ChioceTimeText = ChioceTimeText;
    this.MachineName = MachineName;
    this.btAddcar = btAddcar;
    this.etVin = etVin;
    this.ivImageOcr = ivImageOcr;
    this.llChioceType = llChioceType;
    this.refreshLayout = refreshLayout;
    this.rlEtLayout = rlEtLayout;
    this.rvCarList = rvCarList;
    this.topLayout = topLayout;
    this.tvSearchCar = tvSearchCar;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. It returns the layout root itself, which bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    // Adds the root manually when asked. With attachToParent true, a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on the parent, so the lookups are the same whether or
    // not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups follow this order, so when several ids are missing, the one reported is the
      // earliest. For example, if both ChioceBlock and tv_search_type were absent, the message
      // would name ChioceBlock.
      id = R.id.ChioceBlock;
      RelativeLayout ChioceBlock = rootView.findViewById(id);
      if (ChioceBlock == null) {
        break missingId;
      }

      id = R.id.ChioceBrandText;
      TextView ChioceBrandText = rootView.findViewById(id);
      if (ChioceBrandText == null) {
        break missingId;
      }

      id = R.id.ChioceInspectypeText;
      TextView ChioceInspectypeText = rootView.findViewById(id);
      if (ChioceInspectypeText == null) {
        break missingId;
      }

      id = R.id.ChioceLayout;
      LinearLayout ChioceLayout = rootView.findViewById(id);
      if (ChioceLayout == null) {
        break missingId;
      }

      id = R.id.ChioceTimeText;
      TextView ChioceTimeText = rootView.findViewById(id);
      if (ChioceTimeText == null) {
        break missingId;
      }

      id = R.id.MachineName;
      RelativeLayout MachineName = rootView.findViewById(id);
      if (MachineName == null) {
        break missingId;
      }

      id = R.id.bt_addcar;
      Button btAddcar = rootView.findViewById(id);
      if (btAddcar == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.et_vin;
      EditText etVin = rootView.findViewById(id);
      if (etVin == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_image_ocr;
      ImageView ivImageOcr = rootView.findViewById(id);
      if (ivImageOcr == null) {
        break missingId;
      }

      id = R.id.ll_chioce_type;
      LinearLayout llChioceType = rootView.findViewById(id);
      if (llChioceType == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_et_layout;
      LinearLayout rlEtLayout = rootView.findViewById(id);
      if (rlEtLayout == null) {
        break missingId;
      }

      id = R.id.rv_car_list;
      RecyclerView rvCarList = rootView.findViewById(id);
      if (rvCarList == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_car;
      TextView tvSearchCar = rootView.findViewById(id);
      if (tvSearchCar == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = rootView.findViewById(id);
      if (tvSearchType == null) {
        break missingId;
      }

      // The cast happens only after every lookup has passed, so a missing view is reported before
      // a wrong root class would be.
      return new ActivityOrderListBinding((ConstraintLayout) rootView, ChioceBlock, ChioceBrandText,
          ChioceInspectypeText, ChioceLayout, ChioceTimeText, MachineName, btAddcar, etVin,
          ivImageOcr, llChioceType, refreshLayout, rlEtLayout, rvCarList, topLayout, tvSearchCar,
          tvSearchType);
    }
    // Reached only through break. id still holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
