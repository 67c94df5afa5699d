/*
 * Binds the same three children as the first VIN filter binding, but over
 * layout_vin_license_filter_view_v2, whose root is a RoundLinearLayout, so getRoot returns that
 * type. Inflation feeds bind, which resolves the children in order and throws on the first one
 * that is absent.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundLinearLayout;

public final class LayoutVinLicenseFilterViewV2Binding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final EditText etVin;

  @NonNull
  public final ImageView imgOcr;

  @NonNull
  public final TextView tvSearchType;

  private LayoutVinLicenseFilterViewV2Binding(@NonNull RoundLinearLayout rootView,
      @NonNull EditText etVin, @NonNull ImageView imgOcr, @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.etVin = etVin;
    this.imgOcr = imgOcr;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVinLicenseFilterViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVinLicenseFilterViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root; addView runs only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vin_license_filter_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVinLicenseFilterViewV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.xcxcar.pdi.R.id.et_vin;
      EditText etVin = rootView.findViewById(id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.img_ocr;
      ImageView imgOcr = rootView.findViewById(id);
      if (imgOcr == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = rootView.findViewById(id);
      if (tvSearchType == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RoundLinearLayout; a tree with any other root
      // type fails here even after all three lookups have succeeded.
      return new LayoutVinLicenseFilterViewV2Binding((RoundLinearLayout) rootView, etVin, imgOcr,
          tvSearchType);
    }
    // id still holds the value set before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
