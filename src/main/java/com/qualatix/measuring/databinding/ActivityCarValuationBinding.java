/*
 * Binds the activity_car_valuation layout, a LinearLayout root with six children: a commit
 * control, an EditText, an ImageView, a top view and two text views. inflate builds the tree and
 * hands its root to bind. bind resolves each child by id in order. bind returns a binding only
 * when all six are present and otherwise throws a NullPointerException naming the first missing
 * id.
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

public final class ActivityCarValuationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCommit is typed as TextView, so the view under btn_commit may be a TextView or any
   * subclass, such as Button.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etVin;

  @NonNull
  public final ImageView ivImageOcr;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvSearchRecord;

  @NonNull
  public final TextView tvSearchType;

  private ActivityCarValuationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCommit, @NonNull EditText etVin, @NonNull ImageView ivImageOcr,
      @NonNull View topLayout, @NonNull TextView tvSearchRecord, @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etVin = etVin;
    this.ivImageOcr = ivImageOcr;
    this.topLayout = topLayout;
    this.tvSearchRecord = tvSearchRecord;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarValuationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarValuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind expects. Passing
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_car_valuation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarValuationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      // This id and iv_image_ocr come from another package's R class. The lookup only finds the
      // view if that integer matches the id this layout assigned.
      id = com.xcxcar.pdi.R.id.et_vin;
      EditText etVin = rootView.findViewById(id);
      if (etVin == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_image_ocr;
      ImageView ivImageOcr = rootView.findViewById(id);
      if (ivImageOcr == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_record;
      TextView tvSearchRecord = rootView.findViewById(id);
      if (tvSearchRecord == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = rootView.findViewById(id);
      if (tvSearchType == null) {
        break missingId;
      }

      return new ActivityCarValuationBinding((LinearLayout) rootView, btnCommit, etVin, ivImageOcr,
          topLayout, tvSearchRecord, tvSearchType);
    }
    // id holds whichever lookup failed last before the break. If tv_search_type alone is missing,
    // the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
