/*
 * Binds layout_risk_appear_apply_filter_view, a LinearLayout root holding an EditText, an
 * ImageView and six TextViews. bind looks up all eight children in declaration order inside a
 * labeled block. Each step records its id before searching, so the first null result breaks out
 * with id naming that view, and the code after the block throws a NullPointerException carrying
 * its resource name. Only when all eight resolve is the root cast and the binding built.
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

public final class LayoutRiskAppearApplyFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVin;

  @NonNull
  public final ImageView imgOcr;

  @NonNull
  public final TextView tvBackTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchType;

  @NonNull
  public final TextView tvStatus;

  private LayoutRiskAppearApplyFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etVin, @NonNull ImageView imgOcr, @NonNull TextView tvBackTime,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMerchant, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchType, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etVin = etVin;
    this.imgOcr = imgOcr;
    this.tvBackTime = tvBackTime;
    this.tvCreateTime = tvCreateTime;
    this.tvMerchant = tvMerchant;
    this.tvSearch = tvSearch;
    this.tvSearchType = tvSearchType;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiskAppearApplyFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskAppearApplyFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root for bind. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_risk_appear_apply_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskAppearApplyFilterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id, like tv_create_time below, is read from a different R class than the layout and
      // the other ids.
      id = com.xcxcar.pdi.R.id.et_vin;
      // The search covers the whole subtree of the root, so how deeply the view is nested in the
      // layout does not matter.
      EditText etVin = rootView.findViewById(id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.img_ocr;
      ImageView imgOcr = rootView.findViewById(id);
      if (imgOcr == null) {
        break missingId;
      }

      id = R.id.tv_back_time;
      TextView tvBackTime = rootView.findViewById(id);
      if (tvBackTime == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_merchant;
      TextView tvMerchant = rootView.findViewById(id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = rootView.findViewById(id);
      if (tvSearchType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // All eight views were found; the root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new LayoutRiskAppearApplyFilterViewBinding((LinearLayout) rootView, etVin, imgOcr,
          tvBackTime, tvCreateTime, tvMerchant, tvSearch, tvSearchType, tvStatus);
    }
    // If tv_search is absent, the five earlier lookups succeed and id was last set to tv_search's
    // id, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
