/*
 * Binds the car detailed-info edit layout. inflate produces the tree, and bind looks up seven
 * required children by id in field order, failing on the first absent one. One child is an
 * included layout, kept as a nested binding. There is no scrollView field, so the root is reached
 * only through getRoot().
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.CarMsgTableItemView;

/**
 * Constructed only by bind; its fields are final and non-null once built.
 */
public final class FragmentInventoryCarDetailedInfoEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CarMsgTableItemView ctivCarColor;

  @NonNull
  public final CarMsgTableItemView ctivCarTransferTimes;

  @NonNull
  public final CarMsgTableItemView ctivDisplayedMileage;

  @NonNull
  public final CarMsgTableItemView ctivDrivingMode;

  @NonNull
  public final CarMsgTableItemView ctivEnergyType;

  /**
   * Nested binding over the included engine-displacement layout rather than a plain view.
   */
  @NonNull
  public final LayoutCarEngineDisplacementItemViewBinding ctivEngineDisplacement;

  @NonNull
  public final CarMsgTableItemView ctivTransmissionType;

  private FragmentInventoryCarDetailedInfoEditBinding(@NonNull NestedScrollView rootView,
      @NonNull CarMsgTableItemView ctivCarColor,
      @NonNull CarMsgTableItemView ctivCarTransferTimes,
      @NonNull CarMsgTableItemView ctivDisplayedMileage,
      @NonNull CarMsgTableItemView ctivDrivingMode, @NonNull CarMsgTableItemView ctivEnergyType,
      @NonNull LayoutCarEngineDisplacementItemViewBinding ctivEngineDisplacement,
      @NonNull CarMsgTableItemView ctivTransmissionType) {
    this.rootView = rootView;
    this.ctivCarColor = ctivCarColor;
    this.ctivCarTransferTimes = ctivCarTransferTimes;
    this.ctivDisplayedMileage = ctivDisplayedMileage;
    this.ctivDrivingMode = ctivDrivingMode;
    this.ctivEnergyType = ctivEnergyType;
    this.ctivEngineDisplacement = ctivEngineDisplacement;
    this.ctivTransmissionType = ctivTransmissionType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryCarDetailedInfoEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryCarDetailedInfoEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind expects;
    // passing parent still lets the inflater derive layout parameters.
    View root = inflater.inflate(R.layout.fragment_inventory_car_detailed_info_edit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryCarDetailedInfoEditBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so the failure path, reached by break, knows which view was
    // missing.
    int id;
    missingId: {
      id = com.xcxcar.pdi.R.id.ctiv_car_color;
      CarMsgTableItemView ctivCarColor = rootView.findViewById(id);
      if (ctivCarColor == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_car_transfer_times;
      CarMsgTableItemView ctivCarTransferTimes = rootView.findViewById(id);
      if (ctivCarTransferTimes == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_displayed_mileage;
      CarMsgTableItemView ctivDisplayedMileage = rootView.findViewById(id);
      if (ctivDisplayedMileage == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_driving_mode;
      CarMsgTableItemView ctivDrivingMode = rootView.findViewById(id);
      if (ctivDrivingMode == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_energy_type;
      CarMsgTableItemView ctivEnergyType = rootView.findViewById(id);
      if (ctivEnergyType == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_engine_displacement;
      View ctivEngineDisplacement = rootView.findViewById(id);
      if (ctivEngineDisplacement == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind receives a real view.
      LayoutCarEngineDisplacementItemViewBinding binding_ctivEngineDisplacement = LayoutCarEngineDisplacementItemViewBinding.bind(ctivEngineDisplacement);

      id = com.xcxcar.pdi.R.id.ctiv_transmission_type;
      CarMsgTableItemView ctivTransmissionType = rootView.findViewById(id);
      if (ctivTransmissionType == null) {
        break missingId;
      }

      // Reached when all seven lookups pass. The cast to NestedScrollView happens only here, so a
      // wrong root type surfaces after every id was found.
      return new FragmentInventoryCarDetailedInfoEditBinding((NestedScrollView) rootView,
          ctivCarColor, ctivCarTransferTimes, ctivDisplayedMileage, ctivDrivingMode,
          ctivEnergyType, binding_ctivEngineDisplacement, ctivTransmissionType);
    }
    // Example: if ctiv_energy_type is missing, the first four lookups succeed, id is left at that
    // id, and the exception names it; later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
