/*
 * Binds the fragment_agreement_info layout, a LinearLayout with eight TextViews whose ids end in
 * area, car, date, give, group, merchant, money and store. bind fetches the eight views in that
 * order. A binding is created only if every one of them is present; otherwise the exception names
 * the first missing id. All fields are final, so each reference is set once in the constructor and
 * never changes.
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

public final class FragmentAgreementInfoBinding implements ViewBinding {
  /**
   * Holds the LinearLayout that bind received. getRoot returns it so callers can add the whole
   * tree to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the eight public TextViews below refers to a child found under its snake_case id; for
   * this one the id is tv_agreement_info_area.
   */
  @NonNull
  public final TextView tvAgreementInfoArea;

  @NonNull
  public final TextView tvAgreementInfoCar;

  @NonNull
  public final TextView tvAgreementInfoDate;

  @NonNull
  public final TextView tvAgreementInfoGive;

  @NonNull
  public final TextView tvAgreementInfoGroup;

  @NonNull
  public final TextView tvAgreementInfoMerchant;

  @NonNull
  public final TextView tvAgreementInfoMoney;

  @NonNull
  public final TextView tvAgreementInfoStore;

  /**
   * Parameter order matches the field order and the lookup order in bind. A view added to the
   * layout needs its own parameter, field and lookup to appear here.
   */
  private FragmentAgreementInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgreementInfoArea, @NonNull TextView tvAgreementInfoCar,
      @NonNull TextView tvAgreementInfoDate, @NonNull TextView tvAgreementInfoGive,
      @NonNull TextView tvAgreementInfoGroup, @NonNull TextView tvAgreementInfoMerchant,
      @NonNull TextView tvAgreementInfoMoney, @NonNull TextView tvAgreementInfoStore) {
    this.rootView = rootView;
    this.tvAgreementInfoArea = tvAgreementInfoArea;
    this.tvAgreementInfoCar = tvAgreementInfoCar;
    this.tvAgreementInfoDate = tvAgreementInfoDate;
    this.tvAgreementInfoGive = tvAgreementInfoGive;
    this.tvAgreementInfoGroup = tvAgreementInfoGroup;
    this.tvAgreementInfoMerchant = tvAgreementInfoMerchant;
    this.tvAgreementInfoMoney = tvAgreementInfoMoney;
    this.tvAgreementInfoStore = tvAgreementInfoStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so the inflater returns the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_agreement_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The lookups run in this order. A missing view ends them at once, so the views after it are
      // never searched.
      id = R.id.tv_agreement_info_area;
      TextView tvAgreementInfoArea = rootView.findViewById(id);
      if (tvAgreementInfoArea == null) {
        break missingId;
      }

      id = R.id.tv_agreement_info_car;
      TextView tvAgreementInfoCar = rootView.findViewById(id);
      if (tvAgreementInfoCar == null) {
        break missingId;
      }

      id = R.id.tv_agreement_info_date;
      TextView tvAgreementInfoDate = rootView.findViewById(id);
      if (tvAgreementInfoDate == null) {
        break missingId;
      }

      id = R.id.tv_agreement_info_give;
      TextView tvAgreementInfoGive = rootView.findViewById(id);
      if (tvAgreementInfoGive == null) {
        break missingId;
      }

      id = R.id.tv_agreement_info_group;
      TextView tvAgreementInfoGroup = rootView.findViewById(id);
      if (tvAgreementInfoGroup == null) {
        break missingId;
      }

      id = R.id.tv_agreement_info_merchant;
      TextView tvAgreementInfoMerchant = rootView.findViewById(id);
      if (tvAgreementInfoMerchant == null) {
        break missingId;
      }

      // Example: if area through merchant are all found but money is missing, id equals
      // tv_agreement_info_money at the break. getResourceName then turns it into the full resource
      // name shown in the message.
      id = R.id.tv_agreement_info_money;
      TextView tvAgreementInfoMoney = rootView.findViewById(id);
      if (tvAgreementInfoMoney == null) {
        break missingId;
      }

      id = R.id.tv_agreement_info_store;
      TextView tvAgreementInfoStore = rootView.findViewById(id);
      if (tvAgreementInfoStore == null) {
        break missingId;
      }

      return new FragmentAgreementInfoBinding((LinearLayout) rootView, tvAgreementInfoArea,
          tvAgreementInfoCar, tvAgreementInfoDate, tvAgreementInfoGive, tvAgreementInfoGroup,
          tvAgreementInfoMerchant, tvAgreementInfoMoney, tvAgreementInfoStore);
    }
    // Converts the numeric id into its package:type/entry name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
