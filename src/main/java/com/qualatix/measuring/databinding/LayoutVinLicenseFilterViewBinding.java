/*
 * Gives typed access to the VIN text field, OCR image and search-type text of the
 * layout_vin_license_filter_view tree, whose root is a LinearLayout. The inflate overloads produce
 * the tree and delegate to bind. bind fetches the three children in sequence and fails with the
 * name of the first one it cannot find.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutVinLicenseFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVin;

  @NonNull
  public final ImageView imgOcr;

  @NonNull
  public final TextView tvSearchType;

  private LayoutVinLicenseFilterViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etVin,
      @NonNull ImageView imgOcr, @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.etVin = etVin;
    this.imgOcr = imgOcr;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVinLicenseFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVinLicenseFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. When attachToParent is set, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_vin_license_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVinLicenseFilterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.xcxcar.pdi.R.id.et_vin;
      EditText etVin = rootView.findViewById(id);
      if (etVin == null) {
        break missingId;
      }

      // Reached only when the VIN field was found; a missing OCR image breaks out with id still
      // set to img_ocr.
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

      return new LayoutVinLicenseFilterViewBinding((LinearLayout) rootView, etVin, imgOcr,
          tvSearchType);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
