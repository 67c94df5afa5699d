/*
 * Holds the views of the item_series_analysis layout, whose root is a ShadowLayout. The inflate
 * overloads create the tree and delegate to bind, which resolves eight children by ID in a fixed
 * order. The constructor only receives views that bind has already checked for null. A missing
 * child ends binding at once with a NullPointerException that names the ID.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.qualatix.measuring.R;

public final class ItemSeriesAnalysisBinding implements ViewBinding {
  /**
   * Kept with its concrete ShadowLayout type so getRoot can return it without callers casting.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout llAnalysisTitle;

  @NonNull
  public final LinearLayout llCountriesEmpty;

  @NonNull
  public final RadioButton rbBrandHalfYear;

  @NonNull
  public final RadioButton rbBrandHistory;

  @NonNull
  public final RadioButton rbBrandInventory;

  @NonNull
  public final RadioButton rbBrandYear;

  @NonNull
  public final RadioGroup rgBrandType;

  @NonNull
  public final RecyclerView rvBrand;

  private ItemSeriesAnalysisBinding(@NonNull ShadowLayout rootView,
      @NonNull LinearLayout llAnalysisTitle, @NonNull LinearLayout llCountriesEmpty,
      @NonNull RadioButton rbBrandHalfYear, @NonNull RadioButton rbBrandHistory,
      @NonNull RadioButton rbBrandInventory, @NonNull RadioButton rbBrandYear,
      @NonNull RadioGroup rgBrandType, @NonNull RecyclerView rvBrand) {
    this.rootView = rootView;
    this.llAnalysisTitle = llAnalysisTitle;
    this.llCountriesEmpty = llCountriesEmpty;
    this.rbBrandHalfYear = rbBrandHalfYear;
    this.rbBrandHistory = rbBrandHistory;
    this.rbBrandInventory = rbBrandInventory;
    this.rbBrandYear = rbBrandYear;
    this.rgBrandType = rgBrandType;
    this.rvBrand = rvBrand;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes have no effect until a caller adds the root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching is done separately
    // so the result is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.item_series_analysis, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesAnalysisBinding bind(@NonNull View rootView) {
    // findViewById searches the root and all its descendants. The order below decides which ID is
    // reported when several are missing: with both rb_brand_history and rv_brand absent, only
    // rb_brand_history is named.
    int id;
    missingId: {
      id = R.id.ll_analysis_title;
      LinearLayout llAnalysisTitle = rootView.findViewById(R.id.ll_analysis_title);
      if (llAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.ll_countries_empty;
      LinearLayout llCountriesEmpty = rootView.findViewById(R.id.ll_countries_empty);
      if (llCountriesEmpty == null) {
        break missingId;
      }

      id = R.id.rb_brand_half_year;
      RadioButton rbBrandHalfYear = rootView.findViewById(R.id.rb_brand_half_year);
      if (rbBrandHalfYear == null) {
        break missingId;
      }

      id = R.id.rb_brand_history;
      RadioButton rbBrandHistory = rootView.findViewById(R.id.rb_brand_history);
      if (rbBrandHistory == null) {
        break missingId;
      }

      id = R.id.rb_brand_inventory;
      RadioButton rbBrandInventory = rootView.findViewById(R.id.rb_brand_inventory);
      if (rbBrandInventory == null) {
        break missingId;
      }

      id = R.id.rb_brand_year;
      RadioButton rbBrandYear = rootView.findViewById(R.id.rb_brand_year);
      if (rbBrandYear == null) {
        break missingId;
      }

      // The RadioGroup is resolved as a separate field, so callers can read the checked button
      // through it as well as through the four RadioButton fields.
      id = R.id.rg_brand_type;
      RadioGroup rgBrandType = rootView.findViewById(R.id.rg_brand_type);
      if (rgBrandType == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      RecyclerView rvBrand = rootView.findViewById(R.id.rv_brand);
      if (rvBrand == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a wrong root type shows up as
      // ClassCastException rather than a missing-ID error.
      return new ItemSeriesAnalysisBinding((ShadowLayout) rootView, llAnalysisTitle,
          llCountriesEmpty, rbBrandHalfYear, rbBrandHistory, rbBrandInventory, rbBrandYear,
          rgBrandType, rvBrand);
    }
    // The resource name includes the package and type, so the message identifies the exact ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
