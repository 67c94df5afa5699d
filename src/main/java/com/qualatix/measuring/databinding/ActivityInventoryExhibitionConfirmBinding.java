/*
 * Binds the activity_inventory_exhibition_confirm layout, rooted at a RelativeLayout, to eighteen
 * typed view fields: seven EditText inputs, two RadioButtons and a RadioGroup, a LinearLayout, a
 * plain View, and six TextViews. Both inflate overloads end in bind, the only caller of the
 * private constructor, so a holder exists only once every view has been found. bind searches the
 * ids in the order the fields are declared and throws a NullPointerException naming the first id
 * it cannot find. The fields are final, so a holder keeps pointing at the same views for its whole
 * lifetime.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

/**
 * The fields are public so callers reach each view directly, for example through
 * binding.etExhibitionConfirmPrice, without their own findViewById calls.
 */
public final class ActivityInventoryExhibitionConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etExhibitionConfirmDisplacement;

  @NonNull
  public final EditText etExhibitionConfirmMileage;

  @NonNull
  public final EditText etExhibitionConfirmNewPrice;

  @NonNull
  public final EditText etExhibitionConfirmPrice;

  @NonNull
  public final EditText etExhibitionConfirmTax;

  @NonNull
  public final EditText etInventoryExhibitionExplain;

  @NonNull
  public final EditText etInventoryExhibitionParameter;

  @NonNull
  public final LinearLayout llExhibitionConfirmBottom;

  @NonNull
  public final RadioButton rbInventoryExhibitionL;

  @NonNull
  public final RadioButton rbInventoryExhibitionT;

  @NonNull
  public final RadioGroup rgInventoryExhibition;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvExhibitionConfirmCarMode;

  @NonNull
  public final TextView tvExhibitionConfirmCarType;

  @NonNull
  public final TextView tvExhibitionConfirmCondition;

  @NonNull
  public final TextView tvExhibitionConfirmDate;

  @NonNull
  public final TextView tvExhibitionConfirmSave;

  @NonNull
  public final TextView tvInventoryExhibitionConfirm;

  private ActivityInventoryExhibitionConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etExhibitionConfirmDisplacement,
      @NonNull EditText etExhibitionConfirmMileage, @NonNull EditText etExhibitionConfirmNewPrice,
      @NonNull EditText etExhibitionConfirmPrice, @NonNull EditText etExhibitionConfirmTax,
      @NonNull EditText etInventoryExhibitionExplain,
      @NonNull EditText etInventoryExhibitionParameter,
      @NonNull LinearLayout llExhibitionConfirmBottom, @NonNull RadioButton rbInventoryExhibitionL,
      @NonNull RadioButton rbInventoryExhibitionT, @NonNull RadioGroup rgInventoryExhibition,
      @NonNull View topLayout, @NonNull TextView tvExhibitionConfirmCarMode,
      @NonNull TextView tvExhibitionConfirmCarType, @NonNull TextView tvExhibitionConfirmCondition,
      @NonNull TextView tvExhibitionConfirmDate, @NonNull TextView tvExhibitionConfirmSave,
      @NonNull TextView tvInventoryExhibitionConfirm) {
    this.rootView = rootView;
    this.etExhibitionConfirmDisplacement = etExhibitionConfirmDisplacement;
    this.etExhibitionConfirmMileage = etExhibitionConfirmMileage;
    this.etExhibitionConfirmNewPrice = etExhibitionConfirmNewPrice;
    this.etExhibitionConfirmPrice = etExhibitionConfirmPrice;
    this.etExhibitionConfirmTax = etExhibitionConfirmTax;
    this.etInventoryExhibitionExplain = etInventoryExhibitionExplain;
    this.etInventoryExhibitionParameter = etInventoryExhibitionParameter;
    this.llExhibitionConfirmBottom = llExhibitionConfirmBottom;
    this.rbInventoryExhibitionL = rbInventoryExhibitionL;
    this.rbInventoryExhibitionT = rbInventoryExhibitionT;
    this.rgInventoryExhibition = rgInventoryExhibition;
    this.topLayout = topLayout;
    this.tvExhibitionConfirmCarMode = tvExhibitionConfirmCarMode;
    this.tvExhibitionConfirmCarType = tvExhibitionConfirmCarType;
    this.tvExhibitionConfirmCondition = tvExhibitionConfirmCondition;
    this.tvExhibitionConfirmDate = tvExhibitionConfirmDate;
    this.tvExhibitionConfirmSave = tvExhibitionConfirmSave;
    this.tvInventoryExhibitionConfirm = tvInventoryExhibitionConfirm;
  }

  /**
   * Returns the concrete RelativeLayout type rather than View, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryExhibitionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryExhibitionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. When parent is non-null it still
    // supplies layout params for the root, and the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_inventory_exhibition_confirm, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryExhibitionConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still set to the id that failed.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported.
      // For example, if both et_exhibition_confirm_mileage and et_exhibition_confirm_tax are
      // absent, the break at mileage fires and the message names mileage.
      id = R.id.et_exhibition_confirm_displacement;
      EditText etExhibitionConfirmDisplacement = rootView.findViewById(id);
      if (etExhibitionConfirmDisplacement == null) {
        break missingId;
      }

      id = R.id.et_exhibition_confirm_mileage;
      EditText etExhibitionConfirmMileage = rootView.findViewById(id);
      if (etExhibitionConfirmMileage == null) {
        break missingId;
      }

      id = R.id.et_exhibition_confirm_new_price;
      EditText etExhibitionConfirmNewPrice = rootView.findViewById(id);
      if (etExhibitionConfirmNewPrice == null) {
        break missingId;
      }

      id = R.id.et_exhibition_confirm_price;
      EditText etExhibitionConfirmPrice = rootView.findViewById(id);
      if (etExhibitionConfirmPrice == null) {
        break missingId;
      }

      id = R.id.et_exhibition_confirm_tax;
      EditText etExhibitionConfirmTax = rootView.findViewById(id);
      if (etExhibitionConfirmTax == null) {
        break missingId;
      }

      id = R.id.et_inventory_exhibition_explain;
      EditText etInventoryExhibitionExplain = rootView.findViewById(id);
      if (etInventoryExhibitionExplain == null) {
        break missingId;
      }

      id = R.id.et_inventory_exhibition_parameter;
      EditText etInventoryExhibitionParameter = rootView.findViewById(id);
      if (etInventoryExhibitionParameter == null) {
        break missingId;
      }

      id = R.id.ll_exhibition_confirm_bottom;
      LinearLayout llExhibitionConfirmBottom = rootView.findViewById(id);
      if (llExhibitionConfirmBottom == null) {
        break missingId;
      }

      // The capital L and T suffixes of these ids carry over into the field names
      // rbInventoryExhibitionL and rbInventoryExhibitionT.
      id = R.id.rb_inventory_exhibition_L;
      RadioButton rbInventoryExhibitionL = rootView.findViewById(id);
      if (rbInventoryExhibitionL == null) {
        break missingId;
      }

      id = R.id.rb_inventory_exhibition_T;
      RadioButton rbInventoryExhibitionT = rootView.findViewById(id);
      if (rbInventoryExhibitionT == null) {
        break missingId;
      }

      id = R.id.rg_inventory_exhibition;
      RadioGroup rgInventoryExhibition = rootView.findViewById(id);
      if (rgInventoryExhibition == null) {
        break missingId;
      }

      // This view is typed as a plain View, so whatever view class carries top_layout in the
      // layout passes this check.
      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_confirm_car_mode;
      TextView tvExhibitionConfirmCarMode = rootView.findViewById(id);
      if (tvExhibitionConfirmCarMode == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_confirm_car_type;
      TextView tvExhibitionConfirmCarType = rootView.findViewById(id);
      if (tvExhibitionConfirmCarType == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_confirm_condition;
      TextView tvExhibitionConfirmCondition = rootView.findViewById(id);
      if (tvExhibitionConfirmCondition == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_confirm_date;
      TextView tvExhibitionConfirmDate = rootView.findViewById(id);
      if (tvExhibitionConfirmDate == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_confirm_save;
      TextView tvExhibitionConfirmSave = rootView.findViewById(id);
      if (tvExhibitionConfirmSave == null) {
        break missingId;
      }

      id = R.id.tv_inventory_exhibition_confirm;
      TextView tvInventoryExhibitionConfirm = rootView.findViewById(id);
      if (tvInventoryExhibitionConfirm == null) {
        break missingId;
      }

      // The root is cast without a check. A tree whose root is not a RelativeLayout throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ActivityInventoryExhibitionConfirmBinding((RelativeLayout) rootView,
          etExhibitionConfirmDisplacement, etExhibitionConfirmMileage, etExhibitionConfirmNewPrice,
          etExhibitionConfirmPrice, etExhibitionConfirmTax, etInventoryExhibitionExplain,
          etInventoryExhibitionParameter, llExhibitionConfirmBottom, rbInventoryExhibitionL,
          rbInventoryExhibitionT, rgInventoryExhibition, topLayout, tvExhibitionConfirmCarMode,
          tvExhibitionConfirmCarType, tvExhibitionConfirmCondition, tvExhibitionConfirmDate,
          tvExhibitionConfirmSave, tvInventoryExhibitionConfirm);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/tv_exhibition_confirm_save.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
