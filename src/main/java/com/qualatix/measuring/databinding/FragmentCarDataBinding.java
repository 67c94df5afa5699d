/*
 * Collects the views of the fragment_car_data layout into typed fields so callers can use them
 * without their own ID lookups. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up eight required children by ID and passes them, with the ConstraintLayout
 * root, to the private constructor. A caller can also inflate the layout some other way and call
 * bind directly; the fields never change after construction.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class FragmentCarDataBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText etVin;

  public final ImageView ivImageOcr;

  public final LinearLayout llChioceType;

  public final SmartRefreshLayout refreshLayout;

  public final LinearLayout rlEtLayout;

  public final RecyclerView rvCarList;

  public final TextView tvSearchCar;

  public final TextView tvSearchType;

  private FragmentCarDataBinding(ConstraintLayout rootView, EditText etVin, ImageView ivImageOcr,
      LinearLayout llChioceType, SmartRefreshLayout refreshLayout, LinearLayout rlEtLayout,
      RecyclerView rvCarList, TextView tvSearchCar, TextView tvSearchType) {
    this.rootView = rootView;
    this.etVin = etVin;
    this.ivImageOcr = ivImageOcr;
    this.llChioceType = llChioceType;
    this.refreshLayout = refreshLayout;
    this.rlEtLayout = rlEtLayout;
    this.rvCarList = rvCarList;
    this.tvSearchCar = tvSearchCar;
    this.tvSearchType = tvSearchType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it.
   */
  public static FragmentCarDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCarDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and calling addView separately means the inflated root is returned, not the
    // parent. LayoutInflater returns the parent when it attaches the view itself. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_car_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCarDataBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before calling findViewById. When a null result breaks out
    // of this labeled block, id therefore still names the view that was missing.
    missingId: {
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

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentCarDataBinding((ConstraintLayout) rootView, etVin, ivImageOcr,
          llChioceType, refreshLayout, rlEtLayout, rvCarList, tvSearchCar, tvSearchType);
    }
    // Turns the failing ID into its full resource name for the message: a tree lacking rv_car_list
    // ends with an exception naming rv_car_list. getResourceName throws
    // Resources.NotFoundException instead if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
