/*
 * Binds the views of the activity_insurance_quote_detail layout to final fields of one object: two
 * RecyclerViews, a NestedScrollView, a SmartRefreshLayout and several text and image views.
 * inflate builds the layout and forwards its root to bind. bind finds each required id in turn and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and all fields are
 * final.
 */
public final class ActivityInsuranceQuoteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCarImg;

  /**
   * The two lists are held only as references. Any adapter or layout manager a RecyclerView needs
   * to show items must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvDrivingLicense;

  @NonNull
  public final RecyclerView rvInsurance;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Held as the concrete SmartRefreshLayout type, so callers can use its refresh API without
   * casting.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvBusinessFrom;

  @NonNull
  public final TextView tvCarModelName;

  @NonNull
  public final TextView tvDrvingTitle;

  @NonNull
  public final RoundTextView tvInventoryDate;

  @NonNull
  public final TextView tvVin;

  /**
   * Stores the views exactly as bind found them. No lookups or checks happen here.
   */
  private ActivityInsuranceQuoteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCarImg, @NonNull RecyclerView rvDrivingLicense,
      @NonNull RecyclerView rvInsurance, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull View topLayout,
      @NonNull TextView tvBusinessFrom, @NonNull TextView tvCarModelName,
      @NonNull TextView tvDrvingTitle, @NonNull RoundTextView tvInventoryDate,
      @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.ivCarImg = ivCarImg;
    this.rvDrivingLicense = rvDrivingLicense;
    this.rvInsurance = rvInsurance;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.topLayout = topLayout;
    this.tvBusinessFrom = tvBusinessFrom;
    this.tvCarModelName = tvCarModelName;
    this.tvDrvingTitle = tvDrvingTitle;
    this.tvInventoryDate = tvInventoryDate;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done separately after inflation, so a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityInsuranceQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's root, not the parent, and that root is what
    // bind must search.
    View root = inflater.inflate(R.layout.activity_insurance_quote_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceQuoteDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this block, so the code after it runs only when a view is missing.
    missingId: {
      // Order matters for the error. If iv_car_img is absent, the block is left at once with id
      // set to it, so the message names iv_car_img even when later ids are also absent.
      id = com.xcxcar.pdi.R.id.iv_car_img;
      RoundImageView ivCarImg = rootView.findViewById(id);
      if (ivCarImg == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rv_driving_license;
      RecyclerView rvDrivingLicense = rootView.findViewById(id);
      if (rvDrivingLicense == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rv_insurance;
      RecyclerView rvInsurance = rootView.findViewById(id);
      if (rvInsurance == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_business_from;
      TextView tvBusinessFrom = rootView.findViewById(id);
      if (tvBusinessFrom == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_car_model_name;
      TextView tvCarModelName = rootView.findViewById(id);
      if (tvCarModelName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_drving_title;
      TextView tvDrvingTitle = rootView.findViewById(id);
      if (tvDrvingTitle == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_inventory_date;
      // The view under this id must be a RoundTextView. Any other type throws ClassCastException
      // here rather than the missing-view error.
      RoundTextView tvInventoryDate = rootView.findViewById(id);
      if (tvInventoryDate == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityInsuranceQuoteDetailBinding((LinearLayout) rootView, ivCarImg,
          rvDrivingLicense, rvInsurance, scrollView, smartRefresh, topLayout, tvBusinessFrom,
          tvCarModelName, tvDrvingTitle, tvInventoryDate, tvVin);
    }
    // id is the id of the lookup that failed. getResourceName gives the package:type/name text
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
