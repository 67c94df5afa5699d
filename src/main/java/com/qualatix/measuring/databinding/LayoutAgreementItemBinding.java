/*
 * Holds typed references to the five text views of layout_agreement_item, under a LinearLayout
 * root. inflate inflates the layout, optionally adds it to a parent, then delegates to bind. bind
 * looks up each view by ID in the order code, date, money, name, store, and either builds the
 * binding or throws, naming the first ID not found. All fields are final, so a binding stays tied
 * to the hierarchy it was built from.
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

public final class LayoutAgreementItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemAgreementCode;

  @NonNull
  public final TextView tvItemAgreementDate;

  @NonNull
  public final TextView tvItemAgreementMoney;

  @NonNull
  public final TextView tvItemAgreementName;

  @NonNull
  public final TextView tvItemAgreementStore;

  /**
   * Only bind calls this, after confirming that none of the five views is null.
   */
  private LayoutAgreementItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemAgreementCode, @NonNull TextView tvItemAgreementDate,
      @NonNull TextView tvItemAgreementMoney, @NonNull TextView tvItemAgreementName,
      @NonNull TextView tvItemAgreementStore) {
    this.rootView = rootView;
    this.tvItemAgreementCode = tvItemAgreementCode;
    this.tvItemAgreementDate = tvItemAgreementDate;
    this.tvItemAgreementMoney = tvItemAgreementMoney;
    this.tvItemAgreementName = tvItemAgreementName;
    this.tvItemAgreementStore = tvItemAgreementStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the root picks up parent's layout parameters without being
    // added; the addView below does the adding. If attachToParent is true but parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_agreement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreementItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out of this block leaves it at the ID
    // whose lookup came back null.
    missingId: {
      id = R.id.tv_item_agreement_code;
      TextView tvItemAgreementCode = (TextView) rootView.findViewById(id);
      if (tvItemAgreementCode == null) {
        break missingId;
      }

      id = R.id.tv_item_agreement_date;
      TextView tvItemAgreementDate = (TextView) rootView.findViewById(id);
      if (tvItemAgreementDate == null) {
        break missingId;
      }

      id = R.id.tv_item_agreement_money;
      TextView tvItemAgreementMoney = (TextView) rootView.findViewById(id);
      if (tvItemAgreementMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_agreement_name;
      TextView tvItemAgreementName = (TextView) rootView.findViewById(id);
      if (tvItemAgreementName == null) {
        break missingId;
      }

      id = R.id.tv_item_agreement_store;
      TextView tvItemAgreementStore = (TextView) rootView.findViewById(id);
      if (tvItemAgreementStore == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind receives a root of another type.
      return new LayoutAgreementItemBinding((LinearLayout) rootView, tvItemAgreementCode,
          tvItemAgreementDate, tvItemAgreementMoney, tvItemAgreementName, tvItemAgreementStore);
    }
    // Only reached through a break; the exception message carries the full resource name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
