/*
 * Holds typed references to the views of one insurance quote item layout, so callers can reach
 * them without looking each one up again. A caller can use either inflate overload, and both end
 * in bind, or it can pass an already inflated view straight to bind. bind looks up seven child
 * views by id in a fixed order. It builds the instance only when all seven are found, and
 * otherwise throws an exception naming the first id that is absent.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundConstraintLayout;
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class LayoutInsuranceQuoteItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCarImg;

  @NonNull
  public final TextView tvBusinessFrom;

  @NonNull
  public final TextView tvCarModelName;

  @NonNull
  public final RoundTextView tvInventoryDate;

  @NonNull
  public final RoundTextView tvToQuote;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final RoundTextView tvWatchQuote;

  /**
   * The constructor is private so that instances come only from bind, which passes no argument
   * until its lookup has returned non-null.
   */
  private LayoutInsuranceQuoteItemViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundImageView ivCarImg, @NonNull TextView tvBusinessFrom,
      @NonNull TextView tvCarModelName, @NonNull RoundTextView tvInventoryDate,
      @NonNull RoundTextView tvToQuote, @NonNull TextView tvVin,
      @NonNull RoundTextView tvWatchQuote) {
    this.rootView = rootView;
    this.ivCarImg = ivCarImg;
    this.tvBusinessFrom = tvBusinessFrom;
    this.tvCarModelName = tvCarModelName;
    this.tvInventoryDate = tvInventoryDate;
    this.tvToQuote = tvToQuote;
    this.tvVin = tvVin;
    this.tvWatchQuote = tvWatchQuote;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInsuranceQuoteItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This has the same effect as inflating with no parent: the root gets no parent layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInsuranceQuoteItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root. A given parent still supplies layout params. parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_insurance_quote_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInsuranceQuoteItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Each break leaves id set to the lookup that failed. For example, if tv_to_quote, the fifth
    // lookup, returns null, the four views already found are dropped and the message names
    // tv_to_quote.
    missingId: {
      id = com.xcxcar.pdi.R.id.iv_car_img;
      RoundImageView ivCarImg = rootView.findViewById(id);
      if (ivCarImg == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_business_from;
      TextView tvBusinessFrom = rootView.findViewById(id);
      if (tvBusinessFrom == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_car_model_name;
      TextView tvCarModelName = rootView.findViewById(id);
      if (tvCarModelName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_inventory_date;
      RoundTextView tvInventoryDate = rootView.findViewById(id);
      if (tvInventoryDate == null) {
        break missingId;
      }

      id = R.id.tv_to_quote;
      RoundTextView tvToQuote = rootView.findViewById(id);
      if (tvToQuote == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.tv_watch_quote;
      RoundTextView tvWatchQuote = rootView.findViewById(id);
      if (tvWatchQuote == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root that is not a
      // RoundConstraintLayout throws ClassCastException here.
      return new LayoutInsuranceQuoteItemViewBinding((RoundConstraintLayout) rootView, ivCarImg,
          tvBusinessFrom, tvCarModelName, tvInventoryDate, tvToQuote, tvVin, tvWatchQuote);
    }
    // getResourceName turns the numeric id back into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
