/*
 * Wraps one inflated stock-taking car row so callers reach its eleven child views through final
 * fields instead of repeated findViewById calls. Both inflate methods end in bind, and callers
 * holding an already inflated row can call bind directly. bind looks up every child by id and
 * stops at the first one absent from the hierarchy, throwing with that id's resource name, so a
 * returned instance has every field set. The root must be a RelativeLayout, because bind casts it
 * before calling the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutStockTakingCarItemBinding implements ViewBinding {
  /**
   * Root of the row, kept private and reached only through getRoot, which returns the same view
   * that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llStockTakingCarListener;

  @NonNull
  public final TextView tvStockTakingCarBind;

  @NonNull
  public final TextView tvStockTakingCarDetails;

  @NonNull
  public final TextView tvStockTakingCarListener;

  @NonNull
  public final TextView tvStockTakingCarName;

  @NonNull
  public final TextView tvStockTakingCarNow;

  @NonNull
  public final TextView tvStockTakingCarNowButton;

  @NonNull
  public final TextView tvStockTakingCarStatus;

  @NonNull
  public final TextView tvStockTakingCarVin;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewStockTakingCarStatus;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private LayoutStockTakingCarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llStockTakingCarListener, @NonNull TextView tvStockTakingCarBind,
      @NonNull TextView tvStockTakingCarDetails, @NonNull TextView tvStockTakingCarListener,
      @NonNull TextView tvStockTakingCarName, @NonNull TextView tvStockTakingCarNow,
      @NonNull TextView tvStockTakingCarNowButton, @NonNull TextView tvStockTakingCarStatus,
      @NonNull TextView tvStockTakingCarVin, @NonNull View viewLine,
      @NonNull View viewStockTakingCarStatus) {
    this.rootView = rootView;
    this.llStockTakingCarListener = llStockTakingCarListener;
    this.tvStockTakingCarBind = tvStockTakingCarBind;
    this.tvStockTakingCarDetails = tvStockTakingCarDetails;
    this.tvStockTakingCarListener = tvStockTakingCarListener;
    this.tvStockTakingCarName = tvStockTakingCarName;
    this.tvStockTakingCarNow = tvStockTakingCarNow;
    this.tvStockTakingCarNowButton = tvStockTakingCarNowButton;
    this.tvStockTakingCarStatus = tvStockTakingCarStatus;
    this.tvStockTakingCarVin = tvStockTakingCarVin;
    this.viewLine = viewLine;
    this.viewStockTakingCarStatus = viewStockTakingCarStatus;
  }

  /**
   * Returns the exact view given to bind, so adding it to a container shows the same views the
   * public fields point at.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters on the XML root are not resolved against any
   * container and the row stays detached.
   */
  @NonNull
  public static LayoutStockTakingCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockTakingCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters for the root; false keeps
    // the returned view as the row itself, and attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_stock_taking_car_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockTakingCarItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      // Each step sets id before its lookup, and the first null leaves the block, so later views
      // are not searched and only that first missing id is reported.
      id = R.id.ll_stock_taking_car_listener;
      LinearLayout llStockTakingCarListener = rootView.findViewById(id);
      if (llStockTakingCarListener == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_car_bind;
      TextView tvStockTakingCarBind = rootView.findViewById(id);
      if (tvStockTakingCarBind == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_car_details;
      TextView tvStockTakingCarDetails = rootView.findViewById(id);
      if (tvStockTakingCarDetails == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_car_listener;
      TextView tvStockTakingCarListener = rootView.findViewById(id);
      if (tvStockTakingCarListener == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_car_name;
      TextView tvStockTakingCarName = rootView.findViewById(id);
      if (tvStockTakingCarName == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_car_now;
      TextView tvStockTakingCarNow = rootView.findViewById(id);
      if (tvStockTakingCarNow == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_car_now_button;
      TextView tvStockTakingCarNowButton = rootView.findViewById(id);
      if (tvStockTakingCarNowButton == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_car_status;
      TextView tvStockTakingCarStatus = rootView.findViewById(id);
      if (tvStockTakingCarStatus == null) {
        break missingId;
      }

      id = R.id.tv_stock_taking_car_vin;
      TextView tvStockTakingCarVin = rootView.findViewById(id);
      if (tvStockTakingCarVin == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_stock_taking_car_status;
      View viewStockTakingCarStatus = rootView.findViewById(id);
      if (viewStockTakingCarStatus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutStockTakingCarItemBinding((RelativeLayout) rootView,
          llStockTakingCarListener, tvStockTakingCarBind, tvStockTakingCarDetails,
          tvStockTakingCarListener, tvStockTakingCarName, tvStockTakingCarNow,
          tvStockTakingCarNowButton, tvStockTakingCarStatus, tvStockTakingCarVin, viewLine,
          viewStockTakingCarStatus);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so a
    // missing view_line is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
