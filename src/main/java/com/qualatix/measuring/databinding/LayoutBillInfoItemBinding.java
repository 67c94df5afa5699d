/*
 * Binds layout_bill_info_item: a LinearLayout root with four text views whose IDs end in date,
 * money, title and type. inflate inflates the layout, optionally attaches it, and hands the root
 * to bind. bind checks the IDs in that order and builds the binding, or throws
 * NullPointerException naming the first ID it cannot find.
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

public final class LayoutBillInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemBillInfoDate;

  @NonNull
  public final TextView tvItemBillInfoMoney;

  @NonNull
  public final TextView tvItemBillInfoTitle;

  @NonNull
  public final TextView tvItemBillInfoType;

  /**
   * Only bind calls this, once all four views are non-null.
   */
  private LayoutBillInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemBillInfoDate, @NonNull TextView tvItemBillInfoMoney,
      @NonNull TextView tvItemBillInfoTitle, @NonNull TextView tvItemBillInfoType) {
    this.rootView = rootView;
    this.tvItemBillInfoDate = tvItemBillInfoDate;
    this.tvItemBillInfoMoney = tvItemBillInfoMoney;
    this.tvItemBillInfoTitle = tvItemBillInfoTitle;
    this.tvItemBillInfoType = tvItemBillInfoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater with false, so it only provides layout parameters; the
    // addView below attaches when requested, and fails with NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.layout_bill_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress. For example, if tv_item_bill_info_money is
    // missing, the break there leaves id at that ID, and title and type are never searched.
    missingId: {
      id = R.id.tv_item_bill_info_date;
      TextView tvItemBillInfoDate = (TextView) rootView.findViewById(id);
      if (tvItemBillInfoDate == null) {
        break missingId;
      }

      id = R.id.tv_item_bill_info_money;
      TextView tvItemBillInfoMoney = (TextView) rootView.findViewById(id);
      if (tvItemBillInfoMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_bill_info_title;
      TextView tvItemBillInfoTitle = (TextView) rootView.findViewById(id);
      if (tvItemBillInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_bill_info_type;
      TextView tvItemBillInfoType = (TextView) rootView.findViewById(id);
      if (tvItemBillInfoType == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutBillInfoItemBinding((LinearLayout) rootView, tvItemBillInfoDate,
          tvItemBillInfoMoney, tvItemBillInfoTitle, tvItemBillInfoType);
    }
    // Only the break path reaches here; the resource name identifies the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
