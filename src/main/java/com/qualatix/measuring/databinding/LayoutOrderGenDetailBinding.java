/*
 * Binds the layout_order_gen_detail layout, whose ConstraintLayout root holds seven
 * AppCompatTextViews, a plain divider View and a Group. Callers inflate it, or call bind on an
 * existing root, and then work through the final fields. bind returns only after every id below
 * has been found beneath the root, so no field of a binding is null.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutOrderGenDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detail;

  /**
   * Typed only as View, so callers get no widget-specific methods for the divider.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so several views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final AppCompatTextView orderAmount;

  @NonNull
  public final AppCompatTextView orderDiscount;

  @NonNull
  public final AppCompatTextView purchase;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleOrderAmount;

  @NonNull
  public final AppCompatTextView titleOrderDiscount;

  private LayoutOrderGenDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detail, @NonNull View divider, @NonNull Group groupDiscount,
      @NonNull AppCompatTextView orderAmount, @NonNull AppCompatTextView orderDiscount,
      @NonNull AppCompatTextView purchase, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleOrderAmount, @NonNull AppCompatTextView titleOrderDiscount) {
    this.rootView = rootView;
    this.detail = detail;
    this.divider = divider;
    this.groupDiscount = groupDiscount;
    this.orderAmount = orderAmount;
    this.orderDiscount = orderDiscount;
    this.purchase = purchase;
    this.title = title;
    this.titleOrderAmount = titleOrderAmount;
    this.titleOrderDiscount = titleOrderDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderGenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderGenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout's root, which bind needs; attaching
    // happens through addView.
    View root = inflater.inflate(R.layout.layout_order_gen_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderGenDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in field order, and the first one to return null ends the block; for
    // example, with divider absent the message names divider and group_discount is never searched.
    missingId: {
      id = R.id.detail;
      AppCompatTextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_discount;
      Group groupDiscount = rootView.findViewById(id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.order_amount;
      AppCompatTextView orderAmount = rootView.findViewById(id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.order_discount;
      AppCompatTextView orderDiscount = rootView.findViewById(id);
      if (orderDiscount == null) {
        break missingId;
      }

      id = R.id.purchase;
      AppCompatTextView purchase = rootView.findViewById(id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_order_amount;
      AppCompatTextView titleOrderAmount = rootView.findViewById(id);
      if (titleOrderAmount == null) {
        break missingId;
      }

      id = R.id.title_order_discount;
      AppCompatTextView titleOrderDiscount = rootView.findViewById(id);
      if (titleOrderDiscount == null) {
        break missingId;
      }

      // ClassCastException here means the root passed to bind is not a ConstraintLayout.
      return new LayoutOrderGenDetailBinding((ConstraintLayout) rootView, detail, divider,
          groupDiscount, orderAmount, orderDiscount, purchase, title, titleOrderAmount,
          titleOrderDiscount);
    }
    // A missing view surfaces at once as a NullPointerException with the resource name, rather
    // than as a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
