/*
 * Inflates or binds the activity_sear_car_model layout and keeps typed references to its
 * ConstraintLayout root and seventeen child views, ten of them PersonalItemView rows. The layout
 * resource itself comes from com.qualatix.measuring.R. Both inflate overloads lead into bind,
 * which checks each id in field order and stops at the first missing view. Only when all seventeen
 * are found does the private constructor run, so every public field is non-null.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.library.views.PersonalItemView;
import com.qualatix.measuring.R;

public final class ActivitySearCarModelBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, and getRoot returns that type rather than a LinearLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etVin;

  @NonNull
  public final ImageView ivImageOcr;

  @NonNull
  public final LinearLayout llCarModel;

  /**
   * Ten consecutive fields share the PersonalItemView type from com.base.library.views, and bind
   * finds each by its own id.
   */
  @NonNull
  public final PersonalItemView pvEngineNum;

  @NonNull
  public final PersonalItemView pvModel;

  @NonNull
  public final PersonalItemView pvModelEmissionStandard;

  @NonNull
  public final PersonalItemView pvModelGear;

  @NonNull
  public final PersonalItemView pvModelLiter;

  @NonNull
  public final PersonalItemView pvModelPrice;

  @NonNull
  public final PersonalItemView pvPlateNum;

  @NonNull
  public final PersonalItemView pvRegisterDate;

  @NonNull
  public final PersonalItemView pvUseCharacter;

  @NonNull
  public final PersonalItemView pvVehicleType;

  @NonNull
  public final LinearLayout rlEtLayout;

  /**
   * Typed as plain View, so callers cast it for anything beyond View methods.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvSearchCarModel;

  private ActivitySearCarModelBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etVin,
      @NonNull ImageView ivImageOcr, @NonNull LinearLayout llCarModel,
      @NonNull PersonalItemView pvEngineNum, @NonNull PersonalItemView pvModel,
      @NonNull PersonalItemView pvModelEmissionStandard, @NonNull PersonalItemView pvModelGear,
      @NonNull PersonalItemView pvModelLiter, @NonNull PersonalItemView pvModelPrice,
      @NonNull PersonalItemView pvPlateNum, @NonNull PersonalItemView pvRegisterDate,
      @NonNull PersonalItemView pvUseCharacter, @NonNull PersonalItemView pvVehicleType,
      @NonNull LinearLayout rlEtLayout, @NonNull View topLayout, @NonNull TextView tvModelName,
      @NonNull TextView tvSearchCarModel) {
    this.rootView = rootView;
    this.etVin = etVin;
    this.ivImageOcr = ivImageOcr;
    this.llCarModel = llCarModel;
    this.pvEngineNum = pvEngineNum;
    this.pvModel = pvModel;
    this.pvModelEmissionStandard = pvModelEmissionStandard;
    this.pvModelGear = pvModelGear;
    this.pvModelLiter = pvModelLiter;
    this.pvModelPrice = pvModelPrice;
    this.pvPlateNum = pvPlateNum;
    this.pvRegisterDate = pvRegisterDate;
    this.pvUseCharacter = pvUseCharacter;
    this.pvVehicleType = pvVehicleType;
    this.rlEtLayout = rlEtLayout;
    this.topLayout = topLayout;
    this.tvModelName = tvModelName;
    this.tvSearchCarModel = tvSearchCarModel;
  }

  /**
   * Returns the ConstraintLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_sear_car_model unattached so bind sees its root. When attachToParent is true
   * the parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivitySearCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sear_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast happens only after all seventeen lookups pass,
   * so a wrong root type surfaces as ClassCastException rather than as a missing-view error.
   */
  @NonNull
  public static ActivitySearCarModelBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Ids come from two R classes. Most come from com.xcxcar.pdi.R, while rl_et_layout and
      // top_layout come from com.qualatix.measuring.R. Switching an id to the other class changes the
      // int searched for.
      id = com.xcxcar.pdi.R.id.et_vin;
      EditText etVin = rootView.findViewById(id);
      if (etVin == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_image_ocr;
      ImageView ivImageOcr = rootView.findViewById(id);
      if (ivImageOcr == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_car_model;
      LinearLayout llCarModel = rootView.findViewById(id);
      if (llCarModel == null) {
        break missingId;
      }

      // The ten PersonalItemView lookups run in field order, so when several are missing the
      // earliest one is reported, starting with pv_engine_num.
      id = com.xcxcar.pdi.R.id.pv_engine_num;
      PersonalItemView pvEngineNum = rootView.findViewById(id);
      if (pvEngineNum == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.pv_model;
      PersonalItemView pvModel = rootView.findViewById(id);
      if (pvModel == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.pv_model_emission_standard;
      PersonalItemView pvModelEmissionStandard = rootView.findViewById(id);
      if (pvModelEmissionStandard == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.pv_model_gear;
      PersonalItemView pvModelGear = rootView.findViewById(id);
      if (pvModelGear == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.pv_model_liter;
      PersonalItemView pvModelLiter = rootView.findViewById(id);
      if (pvModelLiter == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.pv_model_price;
      PersonalItemView pvModelPrice = rootView.findViewById(id);
      if (pvModelPrice == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.pv_plate_num;
      PersonalItemView pvPlateNum = rootView.findViewById(id);
      if (pvPlateNum == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.pv_register_date;
      PersonalItemView pvRegisterDate = rootView.findViewById(id);
      if (pvRegisterDate == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.pv_use_character;
      PersonalItemView pvUseCharacter = rootView.findViewById(id);
      if (pvUseCharacter == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.pv_vehicle_type;
      PersonalItemView pvVehicleType = rootView.findViewById(id);
      if (pvVehicleType == null) {
        break missingId;
      }

      // From com.qualatix.measuring.R, unlike the lookups before it.
      id = R.id.rl_et_layout;
      // The generic findViewById result is cast to LinearLayout on assignment, so a different
      // widget type under this id throws ClassCastException.
      LinearLayout rlEtLayout = rootView.findViewById(id);
      if (rlEtLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Lookups return to com.xcxcar.pdi.R after the two com.qualatix.measuring.R ids.
      id = com.xcxcar.pdi.R.id.tv_model_name;
      TextView tvModelName = rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_search_car_model;
      TextView tvSearchCarModel = rootView.findViewById(id);
      if (tvSearchCarModel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type
      // here would still compile but would bind each to the wrong field.
      return new ActivitySearCarModelBinding((ConstraintLayout) rootView, etVin, ivImageOcr,
          llCarModel, pvEngineNum, pvModel, pvModelEmissionStandard, pvModelGear, pvModelLiter,
          pvModelPrice, pvPlateNum, pvRegisterDate, pvUseCharacter, pvVehicleType, rlEtLayout,
          topLayout, tvModelName, tvSearchCarModel);
    }
    // getResourceName resolves the failed id through the view's Resources, whichever R class
    // supplied it. For example, if et_vin is missing, no other lookup runs and only that id is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
