/*
 * Wraps one inflated stock-taking summary row, giving typed access to its status image, two
 * grouping layouts and eight text views. inflate creates the row from its layout resource,
 * optionally adds it to a parent, and hands it to bind. bind searches each child by id in field
 * order and throws on the first one not found, so every field of a returned binding is set. The
 * root is cast to RelativeLayout, so the layout must use one as its top element.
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
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutStockTakingItemBinding implements ViewBinding {
  /**
   * Private root; getRoot is the only way to reach it, and it returns the same view bind was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStockTakingStatus;

  @NonNull
  public final LinearLayout llStockTakingBusiness;

  @NonNull
  public final LinearLayout llStockTakingCar;

  @NonNull
  public final TextView tvStockTakingBusinessAll;

  @NonNull
  public final TextView tvStockTakingBusinessAlready;

  @NonNull
  public final TextView tvStockTakingBusinessUn;

  @NonNull
  public final TextView tvStockTakingCarAll;

  @NonNull
  public final TextView tvStockTakingCarAlready;

  @NonNull
  public final TextView tvStockTakingCarUn;

  @NonNull
  public final TextView tvStockTakingName;

  @NonNull
  public final TextView tvStockTakingTime;

  /**
   * Private so the only path to an instance is bind, which has checked all eleven views first.
   */
  private LayoutStockTakingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStockTakingStatus, @NonNull LinearLayout llStockTakingBusiness,
      @NonNull LinearLayout llStockTakingCar, @NonNull TextView tvStockTakingBusinessAll,
      @NonNull TextView tvStockTakingBusinessAlready, @NonNull TextView tvStockTakingBusinessUn,
      @NonNull TextView tvStockTakingCarAll, @NonNull TextView tvStockTakingCarAlready,
      @NonNull TextView tvStockTakingCarUn, @NonNull TextView tvStockTakingName,
      @NonNull TextView tvStockTakingTime) {
    this.rootView = rootView;
    this.ivStockTakingStatus = ivStockTakingStatus;
    this.llStockTakingBusiness = llStockTakingBusiness;
    this.llStockTakingCar = llStockTakingCar;
    this.tvStockTakingBusinessAll = tvStockTakingBusinessAll;
    this.tvStockTakingBusinessAlready = tvStockTakingBusinessAlready;
    this.tvStockTakingBusinessUn = tvStockTakingBusinessUn;
    this.tvStockTakingCarAll = tvStockTakingCarAll;
    this.tvStockTakingCarAlready = tvStockTakingCarAlready;
    this.tvStockTakingCarUn = tvStockTakingCarUn;
    this.tvStockTakingName = tvStockTakingName;
    this.tvStockTakingTime = tvStockTakingTime;
  }

  /**
   * Returns the view that bind received, not a copy, so changes made through the fields appear in
   * this view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and attachToParent false, leaving the row detached.
   */
  @NonNull
  public static LayoutStockTakingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockTakingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the row; the parent, if any,
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.layout_stock_taking_item, parent, false);
    // addView is called on parent without a check, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockTakingItemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it names the view whose lookup
    // returned null.
    int id;
    missingId: {
      // Every step writes id before calling findViewById; on the first null the block ends, and no
      // later id is searched.
      id = R.id.iv_stock_taking_status;
      ImageView ivStockTakingStatus = rootView.findViewById(id);
      if (ivStockTakingStatus == null) {
        break missingId;
      }

      id = R.id.ll_stock_taking_business;
      LinearLayout llStockTakingBusiness = rootView.findViewById(id);
      if (llStockTakingBusiness == null) {
        break missingId;
      }

      id = R.id.ll_stock_taking_car;
      LinearLayout llStockTakingCar = rootView.findViewById(id);
      if (llStockTakingCar == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_business_all;
      TextView tvStockTakingBusinessAll = rootView.findViewById(id);
      if (tvStockTakingBusinessAll == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_business_already;
      TextView tvStockTakingBusinessAlready = rootView.findViewById(id);
      if (tvStockTakingBusinessAlready == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_business_un;
      TextView tvStockTakingBusinessUn = rootView.findViewById(id);
      if (tvStockTakingBusinessUn == null) {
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

      id = R.id.tv_stock_taking_car_un;
      TextView tvStockTakingCarUn = rootView.findViewById(id);
      if (tvStockTakingCarUn == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_name;
      TextView tvStockTakingName = rootView.findViewById(id);
      if (tvStockTakingName == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_time;
      TextView tvStockTakingTime = rootView.findViewById(id);
      if (tvStockTakingTime == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; a root other than a RelativeLayout makes this
      // cast throw ClassCastException.
      return new LayoutStockTakingItemBinding((RelativeLayout) rootView, ivStockTakingStatus,
          llStockTakingBusiness, llStockTakingCar, tvStockTakingBusinessAll,
          tvStockTakingBusinessAlready, tvStockTakingBusinessUn, tvStockTakingCarAll,
          tvStockTakingCarAlready, tvStockTakingCarUn, tvStockTakingName, tvStockTakingTime);
    }
    // getResourceName resolves the integer id to its package:type/entry name, so the message names
    // the missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
