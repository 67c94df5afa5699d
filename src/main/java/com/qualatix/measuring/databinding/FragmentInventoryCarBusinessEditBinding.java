/*
 * Binds the car business edit layout to typed fields. inflate creates the tree from the layout
 * resource, and bind resolves six table-item views and three text views by id in field order,
 * throwing on the first one absent. The root view doubles as the scrollView field, so getRoot()
 * and scrollView return one object.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.CarMsgTableItemView;

/**
 * Built only by bind through the private constructor; its final fields point into one inflated
 * tree.
 */
public final class FragmentInventoryCarBusinessEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CarMsgTableItemView ctivCarLabel;

  @NonNull
  public final CarMsgTableItemView ctivJiaoqiangDate;

  @NonNull
  public final CarMsgTableItemView ctivMerchant;

  @NonNull
  public final CarMsgTableItemView ctivMerchantPwd;

  @NonNull
  public final CarMsgTableItemView ctivNianjianDate;

  @NonNull
  public final CarMsgTableItemView ctivPrice;

  /**
   * Not looked up by id: this is the root itself, the same object getRoot() returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCarBusinessStoreContent;

  @NonNull
  public final TextView tvCarBusinessStoreTitle;

  @NonNull
  public final TextView tvEditBusinessHint;

  private FragmentInventoryCarBusinessEditBinding(@NonNull NestedScrollView rootView,
      @NonNull CarMsgTableItemView ctivCarLabel, @NonNull CarMsgTableItemView ctivJiaoqiangDate,
      @NonNull CarMsgTableItemView ctivMerchant, @NonNull CarMsgTableItemView ctivMerchantPwd,
      @NonNull CarMsgTableItemView ctivNianjianDate, @NonNull CarMsgTableItemView ctivPrice,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCarBusinessStoreContent,
      @NonNull TextView tvCarBusinessStoreTitle, @NonNull TextView tvEditBusinessHint) {
    this.rootView = rootView;
    this.ctivCarLabel = ctivCarLabel;
    this.ctivJiaoqiangDate = ctivJiaoqiangDate;
    this.ctivMerchant = ctivMerchant;
    this.ctivMerchantPwd = ctivMerchantPwd;
    this.ctivNianjianDate = ctivNianjianDate;
    this.ctivPrice = ctivPrice;
    this.scrollView = scrollView;
    this.tvCarBusinessStoreContent = tvCarBusinessStoreContent;
    this.tvCarBusinessStoreTitle = tvCarBusinessStoreTitle;
    this.tvEditBusinessHint = tvEditBusinessHint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryCarBusinessEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryCarBusinessEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the layout's root rather than parent, which bind
    // requires; attaching, if asked, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_inventory_car_business_edit, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryCarBusinessEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path can report which id was missing.
    int id;
    // A null lookup breaks to the throw below; a complete pass leaves through the return instead.
    missingId: {
      id = com.xcxcar.pdi.R.id.ctiv_car_label;
      CarMsgTableItemView ctivCarLabel = rootView.findViewById(id);
      if (ctivCarLabel == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_jiaoqiang_date;
      CarMsgTableItemView ctivJiaoqiangDate = rootView.findViewById(id);
      if (ctivJiaoqiangDate == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_merchant;
      CarMsgTableItemView ctivMerchant = rootView.findViewById(id);
      if (ctivMerchant == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_merchant_pwd;
      CarMsgTableItemView ctivMerchantPwd = rootView.findViewById(id);
      if (ctivMerchantPwd == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_nianjian_date;
      CarMsgTableItemView ctivNianjianDate = rootView.findViewById(id);
      if (ctivNianjianDate == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ctiv_price;
      CarMsgTableItemView ctivPrice = rootView.findViewById(id);
      if (ctivPrice == null) {
        break missingId;
      }

      // This cast runs before the three text-view lookups. A root that is not a NestedScrollView
      // therefore throws ClassCastException even if one of those views is also missing.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = com.xcxcar.pdi.R.id.tv_car_business_store_content;
      TextView tvCarBusinessStoreContent = rootView.findViewById(id);
      if (tvCarBusinessStoreContent == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_car_business_store_title;
      TextView tvCarBusinessStoreTitle = rootView.findViewById(id);
      if (tvCarBusinessStoreTitle == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_edit_business_hint;
      TextView tvEditBusinessHint = rootView.findViewById(id);
      if (tvEditBusinessHint == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; rootView is cast a second time for the root
      // field.
      return new FragmentInventoryCarBusinessEditBinding((NestedScrollView) rootView, ctivCarLabel,
          ctivJiaoqiangDate, ctivMerchant, ctivMerchantPwd, ctivNianjianDate, ctivPrice, scrollView,
          tvCarBusinessStoreContent, tvCarBusinessStoreTitle, tvEditBusinessHint);
    }
    // For example, with tv_edit_business_hint absent, the first eight lookups pass, id keeps that
    // last id, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
