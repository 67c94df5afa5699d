/*
 * Binds the item_car_base_city row layout, a RelativeLayout root with two TextViews, an ImageView
 * and a plain View. bind finds those four by id, reuses the root as rvItemDate, and throws naming
 * the first missing id. Otherwise it returns an immutable binding of all five references.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemCarBaseCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView etValue;

  @NonNull
  public final ImageView ivIcMoreGrey;

  @NonNull
  public final RelativeLayout rvItemDate;

  /**
   * Typed as a plain View, so no text methods are available on it through this binding.
   */
  @NonNull
  public final View tvItemBorder;

  @NonNull
  public final TextView tvItemTitle;

  private ItemCarBaseCityBinding(@NonNull RelativeLayout rootView, @NonNull TextView etValue,
      @NonNull ImageView ivIcMoreGrey, @NonNull RelativeLayout rvItemDate,
      @NonNull View tvItemBorder, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivIcMoreGrey = ivIcMoreGrey;
    this.rvItemDate = rvItemDate;
    this.tvItemBorder = tvItemBorder;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBaseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBaseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_base_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBaseCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_value;
      TextView etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_ic_more_grey;
      ImageView ivIcMoreGrey = rootView.findViewById(id);
      if (ivIcMoreGrey == null) {
        break missingId;
      }

      // Taken from the root without a lookup, between the image and border checks; if the root is
      // not a RelativeLayout, the cast throws ClassCastException here, after two lookups have
      // succeeded.
      RelativeLayout rvItemDate = (RelativeLayout) rootView;

      id = R.id.tv_item_border;
      View tvItemBorder = rootView.findViewById(id);
      if (tvItemBorder == null) {
        break missingId;
      }

      // Last lookup; if only tv_item_title is absent, the first three checks pass and the error
      // names tv_item_title.
      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemCarBaseCityBinding((RelativeLayout) rootView, etValue, ivIcMoreGrey,
          rvItemDate, tvItemBorder, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
