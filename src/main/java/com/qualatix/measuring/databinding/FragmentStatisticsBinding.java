/*
 * Binds the fragment_statistics layout, a LinearLayout root holding one RecyclerView, to typed
 * fields. inflate creates the tree and calls bind, which finds the list by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class FragmentStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReportStatistics;

  private FragmentStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReportStatistics) {
    this.rootView = rootView;
    this.rvReportStatistics = rvReportStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root, not the parent; attaching
    // is done by addView only when asked.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_report_statistics;
      RecyclerView rvReportStatistics = rootView.findViewById(id);
      if (rvReportStatistics == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's top-level view
      // is of another type.
      return new FragmentStatisticsBinding((LinearLayout) rootView, rvReportStatistics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
