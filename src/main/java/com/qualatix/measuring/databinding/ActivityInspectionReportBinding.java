/*
 * Holds typed references to the six child views of the activity_inspection_report layout and to
 * its ConstraintLayout root, so callers can reach them without their own lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind finds each child by id, throws on the
 * first one that is absent, and otherwise calls the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. All fields are final and set once, so a binding stays
 * tied to the tree it was made from.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityInspectionReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView etVin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlEtLayout;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvUseData;

  @NonNull
  public final WebView webView;

  private ActivityInspectionReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etVin, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rlEtLayout, @NonNull View topLayout, @NonNull TextView tvUseData,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.etVin = etVin;
    this.progressBar = progressBar;
    this.rlEtLayout = rlEtLayout;
    this.topLayout = topLayout;
    this.tvUseData = tvUseData;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind was given, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityInspectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater has no parent to build LayoutParams from,
    // so layout_* attributes on the layout's root element are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams and
    // attaching happens on the next line; a true attachToParent with a null parent dereferences
    // null there.
    View root = inflater.inflate(R.layout.activity_inspection_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionReportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = com.xcxcar.pdi.R.id.et_vin;
      TextView etVin = rootView.findViewById(id);
      if (etVin == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_et_layout;
      LinearLayout rlEtLayout = rootView.findViewById(id);
      if (rlEtLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_use_data;
      TextView tvUseData = rootView.findViewById(id);
      if (tvUseData == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout,
      // for example the root of a tree from a different layout.
      return new ActivityInspectionReportBinding((ConstraintLayout) rootView, etVin, progressBar,
          rlEtLayout, topLayout, tvUseData, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
