/*
 * Gives typed access to the inspection review filter layout: a VinLicenseFilterView plus text
 * views for create time, inspection type and status. The inflate methods inflate the layout and
 * then call bind. bind looks up each child in order and throws at the first one it cannot find, so
 * a returned holder has all four children.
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
import com.qualatix.measuring.ui.views.filter.VinLicenseFilterView;

public final class LayoutInspectionReviewFilterViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VinLicenseFilterView editFilter;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvInspectionType;

  @NonNull
  public final TextView tvStatus;

  private LayoutInspectionReviewFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull VinLicenseFilterView editFilter, @NonNull TextView tvCreateTime,
      @NonNull TextView tvInspectionType, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.editFilter = editFilter;
    this.tvCreateTime = tvCreateTime;
    this.tvInspectionType = tvInspectionType;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionReviewFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionReviewFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so root is always the layout itself. A null
    // parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_inspection_review_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionReviewFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so the throw after this labeled block can name it.
    missingId: {
      id = R.id.edit_filter;
      VinLicenseFilterView editFilter = rootView.findViewById(id);
      if (editFilter == null) {
        break missingId;
      }

      // Resolved from another package's R class, unlike the other IDs here, so the layout has to
      // carry that exact ID.
      id = com.xcxcar.pdi.R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_inspection_type;
      TextView tvInspectionType = rootView.findViewById(id);
      if (tvInspectionType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all four lookups return views. The cast needs the layout root to be a
      // LinearLayout.
      return new LayoutInspectionReviewFilterViewBinding((LinearLayout) rootView, editFilter,
          tvCreateTime, tvInspectionType, tvStatus);
    }
    // Turns the failed numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
