/*
 * Binds the series popup layout, a LinearLayout root with a brand image, a name text, two lists
 * and two text views. Both inflate overloads build the tree and hand the root to bind. bind
 * resolves the six children in declaration order and calls the private constructor only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.renvivex.library.databinding;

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

import com.renvivex.library.R;

public final class ModulePopupWindowSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandCarIv;

  @NonNull
  public final TextView brandCarNameTv;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final RecyclerView rcvSeries;

  @NonNull
  public final TextView tvPackUp;

  @NonNull
  public final TextView tvStickyTitle;

  /**
   * Parameter order must mirror the call in bind, because two RecyclerViews and three TextViews
   * could be swapped without a compile error.
   */
  private ModulePopupWindowSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView brandCarIv, @NonNull TextView brandCarNameTv,
      @NonNull RecyclerView rcvFilter, @NonNull RecyclerView rcvSeries, @NonNull TextView tvPackUp,
      @NonNull TextView tvStickyTitle) {
    this.rootView = rootView;
    this.brandCarIv = brandCarIv;
    this.brandCarNameTv = brandCarNameTv;
    this.rcvFilter = rcvFilter;
    this.rcvSeries = rcvSeries;
    this.tvPackUp = tvPackUp;
    this.tvStickyTitle = tvStickyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePopupWindowSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout params come only from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePopupWindowSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the addView below attaches and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.module_popup_window_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePopupWindowSeriesBinding bind(@NonNull View rootView) {
    // A failed lookup records the missing id and breaks out to the error path.
    int id;
    // For a layout missing brand_car_name_tv, brand_car_iv resolves, id becomes
    // R.id.brand_car_name_tv, and none of the four later views are searched.
    missingId: {
      ImageView brandCarIv = rootView.findViewById(R.id.brand_car_iv);
      if (brandCarIv == null) {
        id = R.id.brand_car_iv;
        break missingId;
      }
      TextView brandCarNameTv = rootView.findViewById(R.id.brand_car_name_tv);
      if (brandCarNameTv == null) {
        id = R.id.brand_car_name_tv;
        break missingId;
      }
      // Uses R.id.rcvFilter, the same id the model binding uses, not R.id.rcv_filter from the
      // filter info binding.
      RecyclerView rcvFilter = rootView.findViewById(R.id.rcvFilter);
      if (rcvFilter == null) {
        id = R.id.rcvFilter;
        break missingId;
      }
      RecyclerView rcvSeries = rootView.findViewById(R.id.rcv_series);
      if (rcvSeries == null) {
        id = R.id.rcv_series;
        break missingId;
      }
      TextView tvPackUp = rootView.findViewById(R.id.tv_pack_up);
      if (tvPackUp == null) {
        id = R.id.tv_pack_up;
        break missingId;
      }
      TextView tvStickyTitle = rootView.findViewById(R.id.tv_sticky_title);
      if (tvStickyTitle == null) {
        id = R.id.tv_sticky_title;
        break missingId;
      }
      // The cast requires the layout's root element to be a LinearLayout, or this throws
      // ClassCastException.
      return new ModulePopupWindowSeriesBinding((LinearLayout) rootView, brandCarIv,
          brandCarNameTv, rcvFilter, rcvSeries, tvPackUp, tvStickyTitle);
    }
    // Only the breaks reach here, so id is the first failing id and getResourceName gives its
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
