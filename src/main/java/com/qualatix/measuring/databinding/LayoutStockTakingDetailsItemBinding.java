/*
 * Wraps one inflated stock-taking details row, exposing its eight child views as final fields. The
 * inflate overloads create the row from its layout resource and pass it to bind; bind also accepts
 * a row inflated elsewhere. bind finds each child by id in a fixed order and throws on the first
 * one missing, so a returned binding never holds a null field. The root is cast to LinearLayout,
 * so the layout's top element must be one.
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

public final class LayoutStockTakingDetailsItemBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStockDetailsAll;

  @NonNull
  public final TextView tvStockDetailsAlready;

  @NonNull
  public final TextView tvStockDetailsName;

  @NonNull
  public final TextView tvStockDetailsShopName;

  @NonNull
  public final TextView tvStockDetailsStatus;

  @NonNull
  public final TextView tvStockDetailsUn;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewStockDetailsStatus;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private LayoutStockTakingDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStockDetailsAll, @NonNull TextView tvStockDetailsAlready,
      @NonNull TextView tvStockDetailsName, @NonNull TextView tvStockDetailsShopName,
      @NonNull TextView tvStockDetailsStatus, @NonNull TextView tvStockDetailsUn,
      @NonNull View viewLine, @NonNull View viewStockDetailsStatus) {
    this.rootView = rootView;
    this.tvStockDetailsAll = tvStockDetailsAll;
    this.tvStockDetailsAlready = tvStockDetailsAlready;
    this.tvStockDetailsName = tvStockDetailsName;
    this.tvStockDetailsShopName = tvStockDetailsShopName;
    this.tvStockDetailsStatus = tvStockDetailsStatus;
    this.tvStockDetailsUn = tvStockDetailsUn;
    this.viewLine = viewLine;
    this.viewStockDetailsStatus = viewStockDetailsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static LayoutStockTakingDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockTakingDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated row as the returned view; a non-null parent only supplies
    // layout parameters for it.
    View root = inflater.inflate(R.layout.layout_stock_taking_details_item, parent, false);
    // attachToParent true with a null parent fails at addView, so callers pair true with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockTakingDetailsItemBinding bind(@NonNull View rootView) {
    // Holds the id of the view being searched, so the code after the block can name whichever
    // lookup broke out.
    int id;
    missingId: {
      // Lookups run in field order; if both tv_stock_details_all and view_line were absent, only
      // tv_stock_details_all would be reported.
      id = R.id.tv_stock_details_all;
      TextView tvStockDetailsAll = rootView.findViewById(id);
      if (tvStockDetailsAll == null) {
        break missingId;
      }

      id = R.id.tv_stock_details_already;
      TextView tvStockDetailsAlready = rootView.findViewById(id);
      if (tvStockDetailsAlready == null) {
        break missingId;
      }

      id = R.id.tv_stock_details_name;
      TextView tvStockDetailsName = rootView.findViewById(id);
      if (tvStockDetailsName == null) {
        break missingId;
      }

      id = R.id.tv_stock_details_shop_name;
      TextView tvStockDetailsShopName = rootView.findViewById(id);
      if (tvStockDetailsShopName == null) {
        break missingId;
      }

      id = R.id.tv_stock_details_status;
      TextView tvStockDetailsStatus = rootView.findViewById(id);
      if (tvStockDetailsStatus == null) {
        break missingId;
      }

      id = R.id.tv_stock_details_un;
      TextView tvStockDetailsUn = rootView.findViewById(id);
      if (tvStockDetailsUn == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_stock_details_status;
      View viewStockDetailsStatus = rootView.findViewById(id);
      if (viewStockDetailsStatus == null) {
        break missingId;
      }

      // All eight views were found; a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new LayoutStockTakingDetailsItemBinding((LinearLayout) rootView, tvStockDetailsAll,
          tvStockDetailsAlready, tvStockDetailsName, tvStockDetailsShopName, tvStockDetailsStatus,
          tvStockDetailsUn, viewLine, viewStockDetailsStatus);
    }
    // The resource name of the missing id is used in the message in place of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
