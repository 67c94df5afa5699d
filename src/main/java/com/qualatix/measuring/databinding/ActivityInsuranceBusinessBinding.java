/*
 * Wraps the activity_insurance_business layout so that its ten child views are available as final
 * fields next to the LinearLayout root: two CardViews, two RoundLinearLayouts, a top layout and
 * five TextViews. Creation always runs through bind, either directly on an existing tree or after
 * one of the inflate overloads builds it. bind checks the ten ids one after another, and the
 * constructor runs only when none is missing, so a binding never holds a null field.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundLinearLayout;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityInsuranceBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvInsuranceInput;

  @NonNull
  public final CardView cvInsuranceQuote;

  @NonNull
  public final RoundLinearLayout llQuoted;

  @NonNull
  public final RoundLinearLayout llWaitQuote;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvInsuranceInputTitle;

  @NonNull
  public final TextView tvInsuranceQuote;

  @NonNull
  public final TextView tvQuotedNum;

  @NonNull
  public final TextView tvWaitQuoteNum;

  /**
   * Takes its arguments in the same order bind resolves them; it does no checks of its own and
   * relies on bind having rejected nulls.
   */
  private ActivityInsuranceBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvInsuranceInput, @NonNull CardView cvInsuranceQuote,
      @NonNull RoundLinearLayout llQuoted, @NonNull RoundLinearLayout llWaitQuote,
      @NonNull View topLayout, @NonNull TextView tvInputNum,
      @NonNull TextView tvInsuranceInputTitle, @NonNull TextView tvInsuranceQuote,
      @NonNull TextView tvQuotedNum, @NonNull TextView tvWaitQuoteNum) {
    this.rootView = rootView;
    this.cvInsuranceInput = cvInsuranceInput;
    this.cvInsuranceQuote = cvInsuranceQuote;
    this.llQuoted = llQuoted;
    this.llWaitQuote = llWaitQuote;
    this.topLayout = topLayout;
    this.tvInputNum = tvInputNum;
    this.tvInsuranceInputTitle = tvInsuranceInputTitle;
    this.tvInsuranceQuote = tvInsuranceQuote;
    this.tvQuotedNum = tvQuotedNum;
    this.tvWaitQuoteNum = tvWaitQuoteNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, the type bind cast it to, rather than as a plain
    // View.
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind then casts;
    // with true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_insurance_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // Lookups run in field order and the first failing one decides the exception, so if both
      // card views were missing only the input card's id is reported.
      id = com.xcxcar.pdi.R.id.cv_insurance_input;
      CardView cvInsuranceInput = rootView.findViewById(id);
      if (cvInsuranceInput == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.cv_insurance_quote;
      CardView cvInsuranceQuote = rootView.findViewById(id);
      if (cvInsuranceQuote == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_quoted;
      RoundLinearLayout llQuoted = rootView.findViewById(id);
      if (llQuoted == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_wait_quote;
      RoundLinearLayout llWaitQuote = rootView.findViewById(id);
      if (llWaitQuote == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_input_num;
      TextView tvInputNum = rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_insurance_input_title;
      TextView tvInsuranceInputTitle = rootView.findViewById(id);
      if (tvInsuranceInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_insurance_quote;
      TextView tvInsuranceQuote = rootView.findViewById(id);
      if (tvInsuranceQuote == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_quoted_num;
      TextView tvQuotedNum = rootView.findViewById(id);
      if (tvQuotedNum == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_wait_quote_num;
      TextView tvWaitQuoteNum = rootView.findViewById(id);
      if (tvWaitQuoteNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw, even after all ten lookups have
      // succeeded.
      return new ActivityInsuranceBusinessBinding((LinearLayout) rootView, cvInsuranceInput,
          cvInsuranceQuote, llQuoted, llWaitQuote, topLayout, tvInputNum, tvInsuranceInputTitle,
          tvInsuranceQuote, tvQuotedNum, tvWaitQuoteNum);
    }
    // getResourceName turns the int id back into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
