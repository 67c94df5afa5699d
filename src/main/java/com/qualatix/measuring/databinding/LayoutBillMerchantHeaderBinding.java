/*
 * Wraps the layout_bill_merchant_header view tree, a LinearLayout root with four text views kept
 * in public final fields. Both inflate overloads end in bind, which looks up each id under the
 * root in field order. The private constructor runs only after all four views are found, so every
 * instance holds non-null views.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutBillMerchantHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillMerachantYear;

  @NonNull
  public final TextView tvBillMerchantContent;

  @NonNull
  public final TextView tvBillMerchantDate;

  @NonNull
  public final TextView tvBillMerchantTitle;

  private LayoutBillMerchantHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBillMerachantYear, @NonNull TextView tvBillMerchantContent,
      @NonNull TextView tvBillMerchantDate, @NonNull TextView tvBillMerchantTitle) {
    this.rootView = rootView;
    this.tvBillMerachantYear = tvBillMerachantYear;
    this.tvBillMerchantContent = tvBillMerchantContent;
    this.tvBillMerchantDate = tvBillMerchantDate;
    this.tvBillMerchantTitle = tvBillMerchantTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillMerchantHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillMerchantHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done by
    // addView just below, so a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_bill_merchant_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillMerchantHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_bill_merachant_year;
      TextView tvBillMerachantYear = rootView.findViewById(id);
      if (tvBillMerachantYear == null) {
        break missingId;
      }

      id = R.id.tv_bill_merchant_content;
      TextView tvBillMerchantContent = rootView.findViewById(id);
      if (tvBillMerchantContent == null) {
        break missingId;
      }

      id = R.id.tv_bill_merchant_date;
      TextView tvBillMerchantDate = rootView.findViewById(id);
      if (tvBillMerchantDate == null) {
        break missingId;
      }

      id = R.id.tv_bill_merchant_title;
      TextView tvBillMerchantTitle = rootView.findViewById(id);
      if (tvBillMerchantTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // four lookups have succeeded.
      return new LayoutBillMerchantHeaderBinding((LinearLayout) rootView, tvBillMerachantYear,
          tvBillMerchantContent, tvBillMerchantDate, tvBillMerchantTitle);
    }
    // Example: if the year view is found but tv_bill_merchant_content is not, id still holds that
    // content id at the break. The message then ends with its resource name, and the date and
    // title lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
