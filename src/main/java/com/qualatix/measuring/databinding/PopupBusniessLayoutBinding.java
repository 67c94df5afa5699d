/*
 * Binds the popup_busniess_layout tree, exposing its RecyclerView, two text views and a plain
 * view. Either inflate overload ends in bind, which looks the four children up in a fixed order.
 * bind returns a binding when all four exist and otherwise throws, naming the first missing id.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class PopupBusniessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPopupBusiness;

  @NonNull
  public final TextView tvPopupBusinessChoice;

  @NonNull
  public final TextView tvPopupBusinessReset;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewPopupBusiness;

  private PopupBusniessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPopupBusiness, @NonNull TextView tvPopupBusinessChoice,
      @NonNull TextView tvPopupBusinessReset, @NonNull View viewPopupBusiness) {
    this.rootView = rootView;
    this.rvPopupBusiness = rvPopupBusiness;
    this.tvPopupBusinessChoice = tvPopupBusinessChoice;
    this.tvPopupBusinessReset = tvPopupBusinessReset;
    this.viewPopupBusiness = viewPopupBusiness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBusniessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBusniessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the LinearLayout root. A given
    // parent only supplies layout params, unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.popup_busniess_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBusniessLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is list, choice text, reset text, plain view. A tree missing both the reset
    // text and the plain view reports only tv_popup_business_reset, the first failure.
    missingId: {
      id = R.id.rv_popup_business;
      RecyclerView rvPopupBusiness = rootView.findViewById(id);
      if (rvPopupBusiness == null) {
        break missingId;
      }

      id = R.id.tv_popup_business_choice;
      TextView tvPopupBusinessChoice = rootView.findViewById(id);
      if (tvPopupBusinessChoice == null) {
        break missingId;
      }

      id = R.id.tv_popup_business_reset;
      TextView tvPopupBusinessReset = rootView.findViewById(id);
      if (tvPopupBusinessReset == null) {
        break missingId;
      }

      id = R.id.view_popup_business;
      View viewPopupBusiness = rootView.findViewById(id);
      if (viewPopupBusiness == null) {
        break missingId;
      }

      return new PopupBusniessLayoutBinding((LinearLayout) rootView, rvPopupBusiness,
          tvPopupBusinessChoice, tvPopupBusinessReset, viewPopupBusiness);
    }
    // The id left by the failed step becomes a readable resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
