/*
 * Binds the item_countries_analysis layout, whose root is a ShadowLayout from the com.lihang
 * library. The layout holds a title row and title text, two radio groups together with five radio
 * buttons, an empty-state LinearLayout and a WebView. The inflate overloads create the layout and
 * pass its root to bind. bind runs eleven id lookups in a fixed sequence and throws a
 * NullPointerException naming the first id that returns null; only when all eleven succeed is the
 * root cast and an instance built. Every reference is final, so one instance always points at the
 * same views it was built with.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.qualatix.measuring.R;

public final class ItemCountriesAnalysisBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout llAnalysisTitle;

  @NonNull
  public final LinearLayout llCountriesEmpty;

  /**
   * Both the radio groups and the individual buttons are exposed, so a caller can listen on a
   * group or set and check a single button directly.
   */
  @NonNull
  public final RadioButton rbAnalysisAll;

  @NonNull
  public final RadioButton rbAnalysisHalfYear;

  @NonNull
  public final RadioButton rbAnalysisOneYear;

  @NonNull
  public final RadioButton rbCountriesForSale;

  @NonNull
  public final RadioButton rbCountriesSold;

  @NonNull
  public final RadioGroup rgAnalysisType;

  @NonNull
  public final RadioGroup rgCountries;

  @NonNull
  public final TextView tvAnalysisTitle;

  /**
   * Typed as WebView, so a different view type under wv_analysis_content fails with
   * ClassCastException in bind rather than with the missing-view error.
   */
  @NonNull
  public final WebView wvAnalysisContent;

  /**
   * Arguments follow the same order as the lookups in bind, with the root first.
   */
  private ItemCountriesAnalysisBinding(@NonNull ShadowLayout rootView,
      @NonNull LinearLayout llAnalysisTitle, @NonNull LinearLayout llCountriesEmpty,
      @NonNull RadioButton rbAnalysisAll, @NonNull RadioButton rbAnalysisHalfYear,
      @NonNull RadioButton rbAnalysisOneYear, @NonNull RadioButton rbCountriesForSale,
      @NonNull RadioButton rbCountriesSold, @NonNull RadioGroup rgAnalysisType,
      @NonNull RadioGroup rgCountries, @NonNull TextView tvAnalysisTitle,
      @NonNull WebView wvAnalysisContent) {
    this.rootView = rootView;
    this.llAnalysisTitle = llAnalysisTitle;
    this.llCountriesEmpty = llCountriesEmpty;
    this.rbAnalysisAll = rbAnalysisAll;
    this.rbAnalysisHalfYear = rbAnalysisHalfYear;
    this.rbAnalysisOneYear = rbAnalysisOneYear;
    this.rbCountriesForSale = rbCountriesForSale;
    this.rbCountriesSold = rbCountriesSold;
    this.rgAnalysisType = rgAnalysisType;
    this.rgCountries = rgCountries;
    this.tvAnalysisTitle = tvAnalysisTitle;
    this.wvAnalysisContent = wvAnalysisContent;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountriesAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the ShadowLayout root's XML layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountriesAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so this returns the ShadowLayout root rather than parent. The root is
    // then attached by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_countries_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountriesAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The sequence is title row, empty-state layout, the three analysis buttons, the two countries
    // buttons, the two groups, the title text and finally the WebView. Since buttons come before
    // groups, a layout missing both rb_countries_sold and rg_countries reports rb_countries_sold.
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

      id = R.id.rb_analysis_all;
      RadioButton rbAnalysisAll = rootView.findViewById(id);
      if (rbAnalysisAll == null) {
        break missingId;
      }

      id = R.id.rb_analysis_half_year;
      RadioButton rbAnalysisHalfYear = rootView.findViewById(id);
      if (rbAnalysisHalfYear == null) {
        break missingId;
      }

      id = R.id.rb_analysis_one_year;
      RadioButton rbAnalysisOneYear = rootView.findViewById(id);
      if (rbAnalysisOneYear == null) {
        break missingId;
      }

      id = R.id.rb_countries_for_sale;
      RadioButton rbCountriesForSale = rootView.findViewById(id);
      if (rbCountriesForSale == null) {
        break missingId;
      }

      id = R.id.rb_countries_sold;
      RadioButton rbCountriesSold = rootView.findViewById(id);
      if (rbCountriesSold == null) {
        break missingId;
      }

      id = R.id.rg_analysis_type;
      RadioGroup rgAnalysisType = rootView.findViewById(id);
      if (rgAnalysisType == null) {
        break missingId;
      }

      id = R.id.rg_countries;
      RadioGroup rgCountries = rootView.findViewById(id);
      if (rgCountries == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_analysis_title;
      TextView tvAnalysisTitle = rootView.findViewById(id);
      if (tvAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.wv_analysis_content;
      WebView wvAnalysisContent = rootView.findViewById(id);
      if (wvAnalysisContent == null) {
        break missingId;
      }

      // This cast is reached only after all eleven lookups succeed. It throws ClassCastException
      // if the root is not a ShadowLayout.
      return new ItemCountriesAnalysisBinding((ShadowLayout) rootView, llAnalysisTitle,
          llCountriesEmpty, rbAnalysisAll, rbAnalysisHalfYear, rbAnalysisOneYear,
          rbCountriesForSale, rbCountriesSold, rgAnalysisType, rgCountries, tvAnalysisTitle,
          wvAnalysisContent);
    }
    // The id left over from the failed lookup, for example rg_countries, is turned into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
