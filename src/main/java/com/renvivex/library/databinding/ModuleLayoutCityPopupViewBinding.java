/*
 * Binds a layout whose LinearLayout root contains a RecyclerView and two text views, and exposes
 * them as typed final fields. The inflate overloads inflate the layout resource and hand the root
 * to bind. bind finds each child by id and fails fast with the missing id's resource name;
 * otherwise it calls the private constructor.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleLayoutCityPopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brandSeriesModelRcv;

  @NonNull
  public final TextView tvPackUp;

  @NonNull
  public final TextView tvStickyTitle;

  private ModuleLayoutCityPopupViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brandSeriesModelRcv, @NonNull TextView tvPackUp,
      @NonNull TextView tvStickyTitle) {
    this.rootView = rootView;
    this.brandSeriesModelRcv = brandSeriesModelRcv;
    this.tvPackUp = tvPackUp;
    this.tvStickyTitle = tvStickyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLayoutCityPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLayoutCityPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root parent-derived layout
    // params without adding it. The addView call below does the attaching, so a null parent with
    // attachToParent true would throw.
    View root = inflater.inflate(R.layout.module_layout_city_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLayoutCityPopupViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // findViewById searches the root and its descendants. The first null result breaks out with id
    // still set to that child's id.
    missingId: {
      id = R.id.brand_series_model_rcv;
      RecyclerView brandSeriesModelRcv = rootView.findViewById(id);
      if (brandSeriesModelRcv == null) {
        break missingId;
      }

      id = R.id.tv_pack_up;
      TextView tvPackUp = rootView.findViewById(id);
      if (tvPackUp == null) {
        break missingId;
      }

      id = R.id.tv_sticky_title;
      TextView tvStickyTitle = rootView.findViewById(id);
      if (tvStickyTitle == null) {
        break missingId;
      }

      return new ModuleLayoutCityPopupViewBinding((LinearLayout) rootView, brandSeriesModelRcv,
          tvPackUp, tvStickyTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
