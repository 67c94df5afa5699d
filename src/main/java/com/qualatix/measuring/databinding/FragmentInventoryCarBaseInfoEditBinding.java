/*
 * Binds the car base-info edit layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally attaches it, and hands the root to bind. bind looks up each required
 * child by id in field order and stops at the first one missing. Two children are included
 * layouts, so their fields hold nested binding objects rather than views, and every field points
 * into the one tree bind received.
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
 * Instances exist only through bind or inflate because the constructor is private. All fields are
 * final, so a binding always reflects the tree it was built from, and a re-inflated layout needs a
 * new binding.
 */
public final class FragmentInventoryCarBaseInfoEditBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object here and in
   * scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CarMsgTableItemView ctivCarBrand;

  @NonNull
  public final CarMsgTableItemView ctivCarColor;

  /**
   * Holds the binding of the included license-plate layout, not a view; that layout's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutCarLicensePlateItemViewBinding ctivCarLicensePlate;

  @NonNull
  public final CarMsgTableItemView ctivCarModel;

  @NonNull
  public final CarMsgTableItemView ctivCarSerise;

  @NonNull
  public final CarMsgTableItemView ctivCarTransferTimes;

  @NonNull
  public final CarMsgTableItemView ctivDisplayedMileage;

  @NonNull
  public final CarMsgTableItemView ctivDrivingMode;

  @NonNull
  public final CarMsgTableItemView ctivEnergyType;

  /**
   * Like ctivCarLicensePlate, this is a nested binding wrapping the included engine-displacement
   * layout.
   */
  @NonNull
  public final LayoutCarEngineDisplacementItemViewBinding ctivEngineDisplacement;

  @NonNull
  public final CarMsgTableItemView ctivFirstDate;

  @NonNull
  public final CarMsgTableItemView ctivLicensePlateLocation;

  @NonNull
  public final CarMsgTableItemView ctivOperationNature;

  @NonNull
  public final CarMsgTableItemView ctivOvnerNature;

  @NonNull
  public final CarMsgTableItemView ctivTransmissionType;

  /**
   * Same instance as rootView, cast from the view passed to bind, so this field and getRoot() are
   * interchangeable.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is set once and
   * none is null.
   */
  private FragmentInventoryCarBaseInfoEditBinding(@NonNull NestedScrollView rootView,
      @NonNull CarMsgTableItemView ctivCarBrand, @NonNull CarMsgTableItemView ctivCarColor,
      @NonNull LayoutCarLicensePlateItemViewBinding ctivCarLicensePlate,
      @NonNull CarMsgTableItemView ctivCarModel, @NonNull CarMsgTableItemView ctivCarSerise,
      @NonNull CarMsgTableItemView ctivCarTransferTimes,
      @NonNull CarMsgTableItemView ctivDisplayedMileage,
      @NonNull CarMsgTableItemView ctivDrivingMode, @NonNull CarMsgTableItemView ctivEnergyType,
      @NonNull LayoutCarEngineDisplacementItemViewBinding ctivEngineDisplacement,
      @NonNull CarMsgTableItemView ctivFirstDate,
      @NonNull CarMsgTableItemView ctivLicensePlateLocation,
      @NonNull CarMsgTableItemView ctivOperationNature,
      @NonNull CarMsgTableItemView ctivOvnerNature,
      @NonNull CarMsgTableItemView ctivTransmissionType, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.ctivCarBrand = ctivCarBrand;
    this.ctivCarColor = ctivCarColor;
    this.ctivCarLicensePlate = ctivCarLicensePlate;
    this.ctivCarModel = ctivCarModel;
    this.ctivCarSerise = ctivCarSerise;
    this.ctivCarTransferTimes = ctivCarTransferTimes;
    this.ctivDisplayedMileage = ctivDisplayedMileage;
    this.ctivDrivingMode = ctivDrivingMode;
    this.ctivEnergyType = ctivEnergyType;
    this.ctivEngineDisplacement = ctivEngineDisplacement;
    this.ctivFirstDate = ctivFirstDate;
    this.ctivLicensePlateLocation = ctivLicensePlateLocation;
    this.ctivOperationNature = ctivOperationNature;
    this.ctivOvnerNature = ctivOvnerNature;
    this.ctivTransmissionType = ctivTransmissionType;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryCarBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryCarBaseInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater would
    // otherwise return the parent instead of the layout's own root, and bind needs that root; the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_inventory_car_base_info_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryCarBaseInfoEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup that returns null breaks out of this block. Its only normal exit is the return
    // at its end, so the code after the block runs only on failure.
    missingId: {
      id = com.xcxcar.pdi.R.id.ctiv_car_brand;
      CarMsgTableItemView ctivCarBrand = rootView.findViewById(id);
      if (ctivCarBrand == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_car_color;
      CarMsgTableItemView ctivCarColor = rootView.findViewById(id);
      if (ctivCarColor == null) {
        break missingId;
      }

      id = R.id.ctiv_car_license_plate;
      View ctivCarLicensePlate = rootView.findViewById(id);
      if (ctivCarLicensePlate == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding right after its null check, so the nested
      // bind always receives a view that is present.
      LayoutCarLicensePlateItemViewBinding binding_ctivCarLicensePlate = LayoutCarLicensePlateItemViewBinding.bind(ctivCarLicensePlate);

      id = com.xcxcar.pdi.R.id.ctiv_car_model;
      CarMsgTableItemView ctivCarModel = rootView.findViewById(id);
      if (ctivCarModel == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_car_serise;
      CarMsgTableItemView ctivCarSerise = rootView.findViewById(id);
      if (ctivCarSerise == null) {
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
      LayoutCarEngineDisplacementItemViewBinding binding_ctivEngineDisplacement = LayoutCarEngineDisplacementItemViewBinding.bind(ctivEngineDisplacement);

      id = com.xcxcar.pdi.R.id.ctiv_first_date;
      CarMsgTableItemView ctivFirstDate = rootView.findViewById(id);
      if (ctivFirstDate == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_license_plate_location;
      CarMsgTableItemView ctivLicensePlateLocation = rootView.findViewById(id);
      if (ctivLicensePlateLocation == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_operation_nature;
      CarMsgTableItemView ctivOperationNature = rootView.findViewById(id);
      if (ctivOperationNature == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_ovner_nature;
      CarMsgTableItemView ctivOvnerNature = rootView.findViewById(id);
      if (ctivOvnerNature == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_transmission_type;
      CarMsgTableItemView ctivTransmissionType = rootView.findViewById(id);
      if (ctivTransmissionType == null) {
        break missingId;
      }

      // The root itself is the scroll container. If the layout's root were not a NestedScrollView,
      // this cast would throw ClassCastException even though all lookups had passed.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Reached only when all fifteen lookups succeed; the root is passed both as rootView and,
      // already cast, as scrollView.
      return new FragmentInventoryCarBaseInfoEditBinding((NestedScrollView) rootView, ctivCarBrand,
          ctivCarColor, binding_ctivCarLicensePlate, ctivCarModel, ctivCarSerise,
          ctivCarTransferTimes, ctivDisplayedMileage, ctivDrivingMode, ctivEnergyType,
          binding_ctivEngineDisplacement, ctivFirstDate, ctivLicensePlateLocation,
          ctivOperationNature, ctivOvnerNature, ctivTransmissionType, scrollView);
    }
    // Turns the failed id into its resource name for the message. For example, if ctiv_car_color
    // is absent, the brand lookup before it passes, id still holds the color id, the exception
    // names ctiv_car_color, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
