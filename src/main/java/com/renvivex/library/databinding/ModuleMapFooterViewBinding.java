/*
 * Binds a layout whose LinearLayout root contains a TableRow and two text views, and gives typed
 * final fields for each. Inflation always goes through bind. bind looks the children up in a fixed
 * order and throws a NullPointerException naming the first missing id; otherwise the private
 * constructor stores the root and children.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleMapFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableRow trNotSupportCity;

  @NonNull
  public final TextView tvCityModify;

  @NonNull
  public final TextView tvCityNotSupport;

  private ModuleMapFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull TableRow trNotSupportCity, @NonNull TextView tvCityModify,
      @NonNull TextView tvCityNotSupport) {
    this.rootView = rootView;
    this.trNotSupportCity = trNotSupportCity;
    this.tvCityModify = tvCityModify;
    this.tvCityNotSupport = tvCityNotSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMapFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMapFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. addView attaches the root when asked, and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.module_map_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMapFooterViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // For example, if tv_city_modify is absent, the row lookup succeeds and id is then set to
    // R.id.tv_city_modify. findViewById returns null, and the break leaves that id for the message
    // below.
    missingId: {
      id = R.id.tr_not_support_city;
      TableRow trNotSupportCity = rootView.findViewById(id);
      if (trNotSupportCity == null) {
        break missingId;
      }

      id = R.id.tv_city_modify;
      TextView tvCityModify = rootView.findViewById(id);
      if (tvCityModify == null) {
        break missingId;
      }

      id = R.id.tv_city_not_support;
      TextView tvCityNotSupport = rootView.findViewById(id);
      if (tvCityNotSupport == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ModuleMapFooterViewBinding((LinearLayout) rootView, trNotSupportCity,
          tvCityModify, tvCityNotSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
