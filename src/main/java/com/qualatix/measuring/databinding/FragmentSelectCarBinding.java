/*
 * Binds the fragment_select_car layout, rooted in a NestedScrollView, to four table-row views, a
 * tab row with two round text options, and a nested binding for an included plate-entry layout.
 * inflate creates the tree and delegates to bind. bind finds each required child in order. For the
 * included layout it first finds the include's root and then hands it to
 * LayoutCarLicensePlateItemViewBinding.bind, which does its own checks. A binding is returned only
 * when every step succeeds; otherwise the first missing ID is reported.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.CarMsgTableItemView;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class FragmentSelectCarBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CarMsgTableItemView itemSelectCarCouponNum;

  @NonNull
  public final CarMsgTableItemView itemSelectCarCouponReason;

  @NonNull
  public final CarMsgTableItemView itemSelectCarPasscode;

  @NonNull
  public final CarMsgTableItemView itemSelectCarVin;

  /**
   * This is not a View but a binding over the included layout, so its children are reached through
   * this object's own fields and its root through its getRoot.
   */
  @NonNull
  public final LayoutCarLicensePlateItemViewBinding layoutSelectCarWithPlate;

  @NonNull
  public final LinearLayoutCompat llSelectCarTab;

  @NonNull
  public final RoundTextView tvSelectCarNoPlate;

  @NonNull
  public final RoundTextView tvSelectCarWithPlate;

  /**
   * Only bind calls this, with every argument already checked, including the finished nested
   * binding.
   */
  private FragmentSelectCarBinding(@NonNull NestedScrollView rootView,
      @NonNull CarMsgTableItemView itemSelectCarCouponNum,
      @NonNull CarMsgTableItemView itemSelectCarCouponReason,
      @NonNull CarMsgTableItemView itemSelectCarPasscode,
      @NonNull CarMsgTableItemView itemSelectCarVin,
      @NonNull LayoutCarLicensePlateItemViewBinding layoutSelectCarWithPlate,
      @NonNull LinearLayoutCompat llSelectCarTab, @NonNull RoundTextView tvSelectCarNoPlate,
      @NonNull RoundTextView tvSelectCarWithPlate) {
    this.rootView = rootView;
    this.itemSelectCarCouponNum = itemSelectCarCouponNum;
    this.itemSelectCarCouponReason = itemSelectCarCouponReason;
    this.itemSelectCarPasscode = itemSelectCarPasscode;
    this.itemSelectCarVin = itemSelectCarVin;
    this.layoutSelectCarWithPlate = layoutSelectCarWithPlate;
    this.llSelectCarTab = llSelectCarTab;
    this.tvSelectCarNoPlate = tvSelectCarNoPlate;
    this.tvSelectCarWithPlate = tvSelectCarWithPlate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCarBinding bind(@NonNull View rootView) {
    // id records the lookup in progress; the exception below reports whichever ID it holds when
    // the block exits.
    int id;
    missingId: {
      id = R.id.item_select_car_coupon_num;
      CarMsgTableItemView itemSelectCarCouponNum = rootView.findViewById(R.id.item_select_car_coupon_num);
      if (itemSelectCarCouponNum == null) {
        break missingId;
      }

      id = R.id.item_select_car_coupon_reason;
      CarMsgTableItemView itemSelectCarCouponReason = rootView.findViewById(R.id.item_select_car_coupon_reason);
      if (itemSelectCarCouponReason == null) {
        break missingId;
      }

      id = R.id.item_select_car_passcode;
      CarMsgTableItemView itemSelectCarPasscode = rootView.findViewById(R.id.item_select_car_passcode);
      if (itemSelectCarPasscode == null) {
        break missingId;
      }

      id = R.id.item_select_car_vin;
      CarMsgTableItemView itemSelectCarVin = rootView.findViewById(R.id.item_select_car_vin);
      if (itemSelectCarVin == null) {
        break missingId;
      }

      // The included layout is located by the include tag's ID and checked for null before the
      // nested bind runs, so a missing include is reported under this ID.
      id = R.id.layout_select_car_with_plate;
      View layoutSelectCarWithPlate = rootView.findViewById(R.id.layout_select_car_with_plate);
      if (layoutSelectCarWithPlate == null) {
        break missingId;
      }
      // The nested bind performs its own lookups. If the included layout lacks one of its required
      // views, that call throws its own exception, and the lookups after this point never run.
      LayoutCarLicensePlateItemViewBinding binding_layoutSelectCarWithPlate = LayoutCarLicensePlateItemViewBinding.bind(layoutSelectCarWithPlate);

      // The two round text views below are looked up separately from this container, not through
      // it.
      id = R.id.ll_select_car_tab;
      LinearLayoutCompat llSelectCarTab = rootView.findViewById(R.id.ll_select_car_tab);
      if (llSelectCarTab == null) {
        break missingId;
      }

      id = R.id.tv_select_car_no_plate;
      RoundTextView tvSelectCarNoPlate = rootView.findViewById(R.id.tv_select_car_no_plate);
      if (tvSelectCarNoPlate == null) {
        break missingId;
      }

      id = R.id.tv_select_car_with_plate;
      RoundTextView tvSelectCarWithPlate = rootView.findViewById(R.id.tv_select_car_with_plate);
      if (tvSelectCarWithPlate == null) {
        break missingId;
      }

      // The root cast comes last, so a top view that is not a NestedScrollView fails with
      // ClassCastException only after every child is found.
      return new FragmentSelectCarBinding((NestedScrollView) rootView, itemSelectCarCouponNum,
          itemSelectCarCouponReason, itemSelectCarPasscode, itemSelectCarVin,
          binding_layoutSelectCarWithPlate, llSelectCarTab, tvSelectCarNoPlate, tvSelectCarWithPlate);
    }
    // Reports the first missing ID by its resource name, for example an entry like
    // item_select_car_vin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
