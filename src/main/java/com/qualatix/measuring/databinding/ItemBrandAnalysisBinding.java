/*
 * Binds the item_brand_analysis layout, whose ShadowLayout root holds two LinearLayouts, four
 * RadioButtons, a RadioGroup and a RecyclerView. inflate builds the tree, and bind resolves all
 * eight children by id in a fixed order. It returns the binding only if every one exists and
 * otherwise throws with the name of the first id not found. The binding holds no state beyond
 * these final references.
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

public final class ItemBrandAnalysisBinding implements ViewBinding {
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

  /**
   * The adapter and layout manager are not set here, so the caller must attach them before the
   * list shows rows.
   */
  @NonNull
  public final RecyclerView rvBrand;

  private ItemBrandAnalysisBinding(@NonNull ShadowLayout rootView,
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
  public static ItemBrandAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters but never attaches inside the inflater;
    // attaching, when asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brand_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight lookups share one exit, and every step sets id first, so a break carries the id that
    // failed; a layout without rv_brand, for example, passes the first seven checks and reports
    // rv_brand.
    missingId: {
      id = R.id.ll_analysis_title;
      LinearLayout llAnalysisTitle = rootView.findViewById(id);
      if (llAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.ll_countries_empty;
      LinearLayout llCountriesEmpty = rootView.findViewById(id);
      if (llCountriesEmpty == null) {
        break missingId;
      }

      id = R.id.rb_brand_half_year;
      RadioButton rbBrandHalfYear = rootView.findViewById(id);
      if (rbBrandHalfYear == null) {
        break missingId;
      }

      id = R.id.rb_brand_history;
      RadioButton rbBrandHistory = rootView.findViewById(id);
      if (rbBrandHistory == null) {
        break missingId;
      }

      id = R.id.rb_brand_inventory;
      RadioButton rbBrandInventory = rootView.findViewById(id);
      if (rbBrandInventory == null) {
        break missingId;
      }

      id = R.id.rb_brand_year;
      RadioButton rbBrandYear = rootView.findViewById(id);
      if (rbBrandYear == null) {
        break missingId;
      }

      // The group is looked up after its buttons, so a layout missing both a button and the group
      // reports the button.
      id = R.id.rg_brand_type;
      RadioGroup rgBrandType = rootView.findViewById(id);
      if (rgBrandType == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      RecyclerView rvBrand = rootView.findViewById(id);
      if (rvBrand == null) {
        break missingId;
      }

      // Returns only when all eight views were found; the root must be a ShadowLayout or the cast
      // throws ClassCastException.
      return new ItemBrandAnalysisBinding((ShadowLayout) rootView, llAnalysisTitle, llCountriesEmpty,
          rbBrandHalfYear, rbBrandHistory, rbBrandInventory, rbBrandYear, rgBrandType, rvBrand);
    }
    // The exception is a NullPointerException that carries the resource name, not a null
    // dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
