/*
 * Binds a layout whose root is a TableRow holding three check boxes and a FrameLayout, and exposes
 * them as final fields. Either inflate overload inflates the resource and passes the root to bind.
 * bind finds each child by id in order and throws a NullPointerException naming the first missing
 * one. getRoot returns the root typed as TableRow.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleOrderFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final CheckBox cbFilterBrand;

  @NonNull
  public final CheckBox cbFilterState;

  @NonNull
  public final CheckBox cbFilterType;

  @NonNull
  public final FrameLayout flFilterType;

  private ModuleOrderFilterLayoutBinding(@NonNull TableRow rootView,
      @NonNull CheckBox cbFilterBrand, @NonNull CheckBox cbFilterState,
      @NonNull CheckBox cbFilterType, @NonNull FrameLayout flFilterType) {
    this.rootView = rootView;
    this.cbFilterBrand = cbFilterBrand;
    this.cbFilterState = cbFilterState;
    this.cbFilterType = cbFilterType;
    this.flFilterType = flFilterType;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the TableRow root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attachToRoot false gives the root layout params of the parent's type
    // without attaching it. The addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.module_order_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleOrderFilterLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The lookup order is cb_filter_brand, cb_filter_state, cb_filter_type, then fl_filter_type.
    // id tracks the current lookup for the message below.
    missingId: {
      id = R.id.cb_filter_brand;
      CheckBox cbFilterBrand = rootView.findViewById(id);
      if (cbFilterBrand == null) {
        break missingId;
      }

      id = R.id.cb_filter_state;
      CheckBox cbFilterState = rootView.findViewById(id);
      if (cbFilterState == null) {
        break missingId;
      }

      id = R.id.cb_filter_type;
      CheckBox cbFilterType = rootView.findViewById(id);
      if (cbFilterType == null) {
        break missingId;
      }

      id = R.id.fl_filter_type;
      FrameLayout flFilterType = rootView.findViewById(id);
      if (flFilterType == null) {
        break missingId;
      }

      // The root must be a TableRow; any other view type makes this cast throw ClassCastException.
      return new ModuleOrderFilterLayoutBinding((TableRow) rootView, cbFilterBrand, cbFilterState,
          cbFilterType, flFilterType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
