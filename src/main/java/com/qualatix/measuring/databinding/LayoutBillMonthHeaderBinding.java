/*
 * Binds the layout_bill_month_header tree, a LinearLayout root with three text views, to final
 * fields. Both inflate paths end in bind, which finds each view by id under the root. It builds
 * the binding only once all three are present, and otherwise throws naming the first absent id.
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

public final class LayoutBillMonthHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillMonthContent;

  @NonNull
  public final TextView tvBillMonthMonth;

  @NonNull
  public final TextView tvBillMonthYear;

  private LayoutBillMonthHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBillMonthContent, @NonNull TextView tvBillMonthMonth,
      @NonNull TextView tvBillMonthYear) {
    this.rootView = rootView;
    this.tvBillMonthContent = tvBillMonthContent;
    this.tvBillMonthMonth = tvBillMonthMonth;
    this.tvBillMonthYear = tvBillMonthYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, which uses
    // parent only for layout params. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_bill_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillMonthHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_bill_month_content;
      TextView tvBillMonthContent = rootView.findViewById(id);
      if (tvBillMonthContent == null) {
        break missingId;
      }

      id = R.id.tv_bill_month_month;
      TextView tvBillMonthMonth = rootView.findViewById(id);
      if (tvBillMonthMonth == null) {
        break missingId;
      }

      id = R.id.tv_bill_month_year;
      TextView tvBillMonthYear = rootView.findViewById(id);
      if (tvBillMonthYear == null) {
        break missingId;
      }

      return new LayoutBillMonthHeaderBinding((LinearLayout) rootView, tvBillMonthContent,
          tvBillMonthMonth, tvBillMonthYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a tree that holds only tv_bill_month_content, id is left at tv_bill_month_month when the
    // second lookup fails, so that name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
