/*
 * Binds the layout_car_license_plate_item_view row, a ConstraintLayout root whose edit field, line
 * view, title and RoundTextView are stored in public final fields. Every instance comes from bind,
 * reached either directly or after inflate. bind constructs the binding only once all four ids
 * resolve under the root, and otherwise throws naming the first absent id.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class LayoutCarLicensePlateItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputLicensePlate;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final RoundTextView tvPlateLocation;

  private LayoutCarLicensePlateItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputLicensePlate, @NonNull View lineView, @NonNull TextView tvMsgTitle,
      @NonNull RoundTextView tvPlateLocation) {
    this.rootView = rootView;
    this.etInputLicensePlate = etInputLicensePlate;
    this.lineView = lineView;
    this.tvMsgTitle = tvMsgTitle;
    this.tvPlateLocation = tvPlateLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarLicensePlateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller gets a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarLicensePlateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. The addView below performs the attach, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_car_license_plate_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarLicensePlateItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = com.xcxcar.pdi.R.id.et_input_license_plate;
      // Lookups run in field order and search the whole subtree, including the root view itself.
      EditText etInputLicensePlate = rootView.findViewById(id);
      if (etInputLicensePlate == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_msg_title;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_plate_location;
      // The found view is cast to RoundTextView on assignment. A view of another type under this
      // id throws ClassCastException instead of being reported as missing.
      RoundTextView tvPlateLocation = rootView.findViewById(id);
      if (tvPlateLocation == null) {
        break missingId;
      }

      return new LayoutCarLicensePlateItemViewBinding((ConstraintLayout) rootView,
          etInputLicensePlate, lineView, tvMsgTitle, tvPlateLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tv_msg_title is missing, id holds it at the break after two successful
    // lookups. The message names tv_msg_title, and tv_plate_location is not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
