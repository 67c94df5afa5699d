/*
 * Keeps typed references to the parking-order layout: a confirm button, a two-column info view, an
 * empty-state view, the top area and two included layouts. The included layouts are wrapped in
 * their own binding objects rather than kept as plain views. bind checks the ids in order. For
 * each included layout, it finds the view and passes it to that layout's binding class before
 * moving on. Any missing id ends the block, and bind throws NullPointerException with that id's
 * resource name.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.base.library.views.TwoColsTextView;
import com.qualatix.measuring.R;

public final class ActivityParkingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TwoColsTextView carInfoList;

  @NonNull
  public final View layoutEmpty;

  /**
   * A binding object, not a view. bind builds it by passing the view found under order_gen_detail
   * to LayoutOrderGenDetailBinding.bind.
   */
  @NonNull
  public final LayoutOrderGenDetailBinding orderGenDetail;

  @NonNull
  public final LayoutOrderGenPayCodeBinding orderGenPayCode;

  @NonNull
  public final View topLayout;

  /**
   * Private, so instances exist only through bind, after every lookup and both nested binds have
   * returned.
   */
  private ActivityParkingOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull TwoColsTextView carInfoList,
      @NonNull View layoutEmpty, @NonNull LayoutOrderGenDetailBinding orderGenDetail,
      @NonNull LayoutOrderGenPayCodeBinding orderGenPayCode, @NonNull View topLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.carInfoList = carInfoList;
    this.layoutEmpty = layoutEmpty;
    this.orderGenDetail = orderGenDetail;
    this.orderGenPayCode = orderGenPayCode;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root that bind
    // casts, not the parent.
    View root = inflater.inflate(R.layout.activity_parking_order, parent, false);
    // Attaching is manual, so a null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.car_info_list;
      TwoColsTextView carInfoList = rootView.findViewById(id);
      if (carInfoList == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.order_gen_detail;
      View orderGenDetail = rootView.findViewById(id);
      if (orderGenDetail == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises escapes before
      // order_gen_pay_code and top_layout are checked.
      LayoutOrderGenDetailBinding binding_orderGenDetail = LayoutOrderGenDetailBinding.bind(orderGenDetail);

      id = R.id.order_gen_pay_code;
      View orderGenPayCode = rootView.findViewById(id);
      if (orderGenPayCode == null) {
        break missingId;
      }
      // Same pattern for the second included layout, built only after the first nested binding has
      // succeeded.
      LayoutOrderGenPayCodeBinding binding_orderGenPayCode = LayoutOrderGenPayCodeBinding.bind(orderGenPayCode);

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ActivityParkingOrderBinding((LinearLayoutCompat) rootView, btnConfirm, carInfoList,
          layoutEmpty, binding_orderGenDetail, binding_orderGenPayCode, topLayout);
    }
    // Reached only when a direct lookup returns null. id holds that id, for example
    // order_gen_pay_code's when only that included view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
