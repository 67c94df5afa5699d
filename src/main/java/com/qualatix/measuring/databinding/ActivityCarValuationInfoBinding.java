/*
 * Wraps the inflated activity_car_valuation_info layout so callers reach its EditText, three
 * LinearLayouts and three TextViews through final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which looks up each required child by ID once. If a child is not found,
 * bind stops at that one and reports it by resource name; if all are found, it builds the binding
 * through the private constructor. getRoot returns the top LinearLayout, the view to hand to
 * setContentView or add to a parent.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

/**
 * A view binding for the layout R.layout.activity_car_valuation_info.
 * It caches View references to provide direct access
 * during runtime and performance optimization reasons.
 * This class is auto-generated from the XML file
 */
public final class ActivityCarValuationInfoBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it receives to LinearLayout, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMileage;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvRegister;

  private ActivityCarValuationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMileage, @NonNull LinearLayout llBrand, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llRegister, @NonNull TextView tvBrand, @NonNull TextView tvCity,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.etMileage = etMileage;
    this.llBrand = llBrand;
    this.llCity = llCity;
    this.llRegister = llRegister;
    this.tvBrand = tvBrand;
    this.tvCity = tvCity;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarValuationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarValuationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent,
    // while parent can still supply layout params. The root is then added by hand when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_valuation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarValuationInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves id naming the first
    // missing view. For example, if ll_city is absent, id holds R.id.ll_city and the four later
    // lookups are skipped.
    missingId: {
      id = R.id.et_mileage;
      EditText etMileage = rootView.findViewById(id);
      if (etMileage == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = rootView.findViewById(id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayout llRegister = rootView.findViewById(id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      return new ActivityCarValuationInfoBinding((LinearLayout) rootView, etMileage, llBrand,
          llCity, llRegister, tvBrand, tvCity, tvRegister);
    }
    // Reached only through a break; getResourceName turns the int ID into the package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
