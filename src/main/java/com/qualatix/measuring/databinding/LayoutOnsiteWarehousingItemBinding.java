/*
 * Gives typed access to the six child views of the layout_onsite_warehousing_item layout, one
 * RoundImageView and five TextViews under a LinearLayout root. The inflate overloads build the
 * view tree and pass its root to bind. bind checks each view by id in declaration order and builds
 * the binding only when all are present, throwing otherwise.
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
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView;

public final class LayoutOnsiteWarehousingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView rivItemOnsiteWarehousingPic;

  @NonNull
  public final TextView tvItemOnsiteWarehousing;

  @NonNull
  public final TextView tvItemOnsiteWarehousingDate;

  @NonNull
  public final TextView tvItemOnsiteWarehousingMoney;

  @NonNull
  public final TextView tvItemOnsiteWarehousingPasscode;

  @NonNull
  public final TextView tvItemOnsiteWarehousingTime;

  /**
   * Takes the views already found by bind; it does no checks of its own and relies on bind never
   * passing null.
   */
  private LayoutOnsiteWarehousingItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView rivItemOnsiteWarehousingPic,
      @NonNull TextView tvItemOnsiteWarehousing, @NonNull TextView tvItemOnsiteWarehousingDate,
      @NonNull TextView tvItemOnsiteWarehousingMoney,
      @NonNull TextView tvItemOnsiteWarehousingPasscode,
      @NonNull TextView tvItemOnsiteWarehousingTime) {
    this.rootView = rootView;
    this.rivItemOnsiteWarehousingPic = rivItemOnsiteWarehousingPic;
    this.tvItemOnsiteWarehousing = tvItemOnsiteWarehousing;
    this.tvItemOnsiteWarehousingDate = tvItemOnsiteWarehousingDate;
    this.tvItemOnsiteWarehousingMoney = tvItemOnsiteWarehousingMoney;
    this.tvItemOnsiteWarehousingPasscode = tvItemOnsiteWarehousingPasscode;
    this.tvItemOnsiteWarehousingTime = tvItemOnsiteWarehousingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnsiteWarehousingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnsiteWarehousingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater even when not attaching, so the root's layout attributes
    // can be read against the parent's LayoutParams type.
    View root = inflater.inflate(R.layout.layout_onsite_warehousing_item, parent, false);
    // attachToParent true requires a non-null parent; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnsiteWarehousingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before looking it up, so that on a break id names exactly the view
    // that was missing.
    missingId: {
      id = R.id.riv_item_onsite_warehousing_pic;
      RoundImageView rivItemOnsiteWarehousingPic = rootView.findViewById(id);
      if (rivItemOnsiteWarehousingPic == null) {
        break missingId;
      }

      id = R.id.tv_item_onsite_warehousing;
      TextView tvItemOnsiteWarehousing = rootView.findViewById(id);
      if (tvItemOnsiteWarehousing == null) {
        break missingId;
      }

      id = R.id.tv_item_onsite_warehousing_date;
      TextView tvItemOnsiteWarehousingDate = rootView.findViewById(id);
      if (tvItemOnsiteWarehousingDate == null) {
        break missingId;
      }

      id = R.id.tv_item_onsite_warehousing_money;
      TextView tvItemOnsiteWarehousingMoney = rootView.findViewById(id);
      if (tvItemOnsiteWarehousingMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_onsite_warehousing_passcode;
      TextView tvItemOnsiteWarehousingPasscode = rootView.findViewById(id);
      if (tvItemOnsiteWarehousingPasscode == null) {
        break missingId;
      }

      id = R.id.tv_item_onsite_warehousing_time;
      TextView tvItemOnsiteWarehousingTime = rootView.findViewById(id);
      if (tvItemOnsiteWarehousingTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast fails with ClassCastException if the
      // bound root is not a LinearLayout.
      return new LayoutOnsiteWarehousingItemBinding((LinearLayout) rootView,
          rivItemOnsiteWarehousingPic, tvItemOnsiteWarehousing, tvItemOnsiteWarehousingDate,
          tvItemOnsiteWarehousingMoney, tvItemOnsiteWarehousingPasscode,
          tvItemOnsiteWarehousingTime);
    }
    // The failed id is turned into its resource name through getResources, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
