/*
 * Binds a record item layout made of five text views: the new and old values, the type of each,
 * and a time. `inflate` builds the tree, optionally adds it to a parent, and passes the root to
 * `bind`. `bind` resolves the five views by id in declaration order and hands them to the private
 * constructor. A binding is either complete or never created, because any missing id ends in a
 * `NullPointerException` carrying that id's resource name. All fields are final, so one binding
 * serves one inflated row for its whole life.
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

public final class LayoutChangeVehicleRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangeVehicleNew;

  @NonNull
  public final TextView tvChangeVehicleNewType;

  @NonNull
  public final TextView tvChangeVehicleOld;

  @NonNull
  public final TextView tvChangeVehicleOldType;

  @NonNull
  public final TextView tvItemChangeVehicleTime;

  /**
   * Private so that only `bind`, after all null checks, can create instances.
   */
  private LayoutChangeVehicleRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangeVehicleNew, @NonNull TextView tvChangeVehicleNewType,
      @NonNull TextView tvChangeVehicleOld, @NonNull TextView tvChangeVehicleOldType,
      @NonNull TextView tvItemChangeVehicleTime) {
    this.rootView = rootView;
    this.tvChangeVehicleNew = tvChangeVehicleNew;
    this.tvChangeVehicleNewType = tvChangeVehicleNewType;
    this.tvChangeVehicleOld = tvChangeVehicleOld;
    this.tvChangeVehicleOldType = tvChangeVehicleOldType;
    this.tvItemChangeVehicleTime = tvItemChangeVehicleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeVehicleRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeVehicleRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` while keeping attach false generates layout params for that parent but
    // returns the item root itself. That root is what `bind` requires.
    View root = inflater.inflate(R.layout.layout_change_vehicle_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeVehicleRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup assigns `id` before searching, so a break leaves the failing id behind. For
    // example, if `tv_change_vehicle_old` is missing, the two new-value lookups succeed and the
    // block exits with `id` equal to `tv_change_vehicle_old`.
    missingId: {
      id = R.id.tv_change_vehicle_new;
      TextView tvChangeVehicleNew = (TextView) rootView.findViewById(id);
      if (tvChangeVehicleNew == null) {
        break missingId;
      }

      id = R.id.tv_change_vehicle_new_type;
      TextView tvChangeVehicleNewType = (TextView) rootView.findViewById(id);
      if (tvChangeVehicleNewType == null) {
        break missingId;
      }

      id = R.id.tv_change_vehicle_old;
      TextView tvChangeVehicleOld = (TextView) rootView.findViewById(id);
      if (tvChangeVehicleOld == null) {
        break missingId;
      }

      id = R.id.tv_change_vehicle_old_type;
      TextView tvChangeVehicleOldType = (TextView) rootView.findViewById(id);
      if (tvChangeVehicleOldType == null) {
        break missingId;
      }

      id = R.id.tv_item_change_vehicle_time;
      TextView tvItemChangeVehicleTime = (TextView) rootView.findViewById(id);
      if (tvItemChangeVehicleTime == null) {
        break missingId;
      }

      // The root must be a `LinearLayout`; otherwise this cast throws `ClassCastException` even
      // though all five children were found.
      return new LayoutChangeVehicleRecordItemBinding((LinearLayout) rootView, tvChangeVehicleNew,
          tvChangeVehicleNewType, tvChangeVehicleOld, tvChangeVehicleOldType,
          tvItemChangeVehicleTime);
    }
    // Builds the message from the resource name rather than the bare number, so the missing view
    // can be identified by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
