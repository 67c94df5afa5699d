/*
 * Wraps one inflated store row, exposing five text views as final fields. The inflate overloads
 * create the row and pass it to bind, which also serves rows inflated elsewhere. bind looks up
 * each view by id in field order and throws on the first one absent, naming its resource, so no
 * field of a returned binding is null. The root is cast to LinearLayout.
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

public final class LayoutStoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemStoreAgreementNum;

  @NonNull
  public final TextView tvItemStoreName;

  @NonNull
  public final TextView tvItemStorePhone;

  @NonNull
  public final TextView tvItemStoreStockNum;

  @NonNull
  public final TextView tvItemStoreTitle;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private LayoutStoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemStoreAgreementNum, @NonNull TextView tvItemStoreName,
      @NonNull TextView tvItemStorePhone, @NonNull TextView tvItemStoreStockNum,
      @NonNull TextView tvItemStoreTitle) {
    this.rootView = rootView;
    this.tvItemStoreAgreementNum = tvItemStoreAgreementNum;
    this.tvItemStoreName = tvItemStoreName;
    this.tvItemStorePhone = tvItemStorePhone;
    this.tvItemStoreStockNum = tvItemStoreStockNum;
    this.tvItemStoreTitle = tvItemStoreTitle;
  }

  /**
   * Returns the same view that bind received, so the fields and the root describe one hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row itself is returned; a supplied parent only lends
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_store_item, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreItemBinding bind(@NonNull View rootView) {
    // Kept outside the block so that, once a lookup breaks out, it identifies the missing view.
    int id;
    missingId: {
      // Lookups run in field order; if both tv_item_store_phone and tv_item_store_title were
      // absent, only tv_item_store_phone would be reported.
      id = R.id.tv_item_store_agreement_num;
      TextView tvItemStoreAgreementNum = rootView.findViewById(id);
      if (tvItemStoreAgreementNum == null) {
        break missingId;
      }

      id = R.id.tv_item_store_name;
      TextView tvItemStoreName = rootView.findViewById(id);
      if (tvItemStoreName == null) {
        break missingId;
      }

      id = R.id.tv_item_store_phone;
      TextView tvItemStorePhone = rootView.findViewById(id);
      if (tvItemStorePhone == null) {
        break missingId;
      }

      id = R.id.tv_item_store_stock_num;
      TextView tvItemStoreStockNum = rootView.findViewById(id);
      if (tvItemStoreStockNum == null) {
        break missingId;
      }

      id = R.id.tv_item_store_title;
      TextView tvItemStoreTitle = rootView.findViewById(id);
      if (tvItemStoreTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new LayoutStoreItemBinding((LinearLayout) rootView, tvItemStoreAgreementNum,
          tvItemStoreName, tvItemStorePhone, tvItemStoreStockNum, tvItemStoreTitle);
    }
    // The missing id is turned into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
