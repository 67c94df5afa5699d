/*
 * Binds layout_bill_item: a LinearLayout root with seven text views, three with check IDs, one
 * title, and three with yanbao IDs. inflate inflates the layout, optionally attaches it, then
 * calls bind. bind searches in declaration order (check count, check money, check money point,
 * title, yanbao count, yanbao money, yanbao money point). It returns the binding or throws
 * NullPointerException with the first missing name. Every field is final and set once in the
 * constructor.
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

public final class LayoutBillItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemBillCheckCount;

  @NonNull
  public final TextView tvItemBillCheckMoney;

  @NonNull
  public final TextView tvItemBillCheckMoneyPoint;

  @NonNull
  public final TextView tvItemBillTitle;

  @NonNull
  public final TextView tvItemBillYanbaoCount;

  @NonNull
  public final TextView tvItemBillYanbaoMoney;

  @NonNull
  public final TextView tvItemBillYanbaoMoneyPoint;

  /**
   * Private and called only from bind, after all seven lookups succeeded.
   */
  private LayoutBillItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemBillCheckCount, @NonNull TextView tvItemBillCheckMoney,
      @NonNull TextView tvItemBillCheckMoneyPoint, @NonNull TextView tvItemBillTitle,
      @NonNull TextView tvItemBillYanbaoCount, @NonNull TextView tvItemBillYanbaoMoney,
      @NonNull TextView tvItemBillYanbaoMoneyPoint) {
    this.rootView = rootView;
    this.tvItemBillCheckCount = tvItemBillCheckCount;
    this.tvItemBillCheckMoney = tvItemBillCheckMoney;
    this.tvItemBillCheckMoneyPoint = tvItemBillCheckMoneyPoint;
    this.tvItemBillTitle = tvItemBillTitle;
    this.tvItemBillYanbaoCount = tvItemBillYanbaoCount;
    this.tvItemBillYanbaoMoney = tvItemBillYanbaoMoney;
    this.tvItemBillYanbaoMoneyPoint = tvItemBillYanbaoMoneyPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so parent only supplies layout parameters and
    // addView attaches. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillItemBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each findViewById. For example, if both tv_item_bill_check_money_point
    // and tv_item_bill_yanbao_money are missing, the break at the third lookup leaves id at
    // check_money_point, so only that name is reported.
    missingId: {
      id = R.id.tv_item_bill_check_count;
      TextView tvItemBillCheckCount = (TextView) rootView.findViewById(id);
      if (tvItemBillCheckCount == null) {
        break missingId;
      }

      id = R.id.tv_item_bill_check_money;
      TextView tvItemBillCheckMoney = (TextView) rootView.findViewById(id);
      if (tvItemBillCheckMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_bill_check_money_point;
      TextView tvItemBillCheckMoneyPoint = (TextView) rootView.findViewById(id);
      if (tvItemBillCheckMoneyPoint == null) {
        break missingId;
      }

      id = R.id.tv_item_bill_title;
      TextView tvItemBillTitle = (TextView) rootView.findViewById(id);
      if (tvItemBillTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_bill_yanbao_count;
      TextView tvItemBillYanbaoCount = (TextView) rootView.findViewById(id);
      if (tvItemBillYanbaoCount == null) {
        break missingId;
      }

      id = R.id.tv_item_bill_yanbao_money;
      TextView tvItemBillYanbaoMoney = (TextView) rootView.findViewById(id);
      if (tvItemBillYanbaoMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_bill_yanbao_money_point;
      TextView tvItemBillYanbaoMoneyPoint = (TextView) rootView.findViewById(id);
      if (tvItemBillYanbaoMoneyPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new LayoutBillItemBinding((LinearLayout) rootView, tvItemBillCheckCount,
          tvItemBillCheckMoney, tvItemBillCheckMoneyPoint, tvItemBillTitle, tvItemBillYanbaoCount,
          tvItemBillYanbaoMoney, tvItemBillYanbaoMoneyPoint);
    }
    // Only reached through a break; getResourceName turns the stored ID into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
