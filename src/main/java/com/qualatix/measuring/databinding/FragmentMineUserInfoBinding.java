/*
 * Wraps a small statistics card layout, whose root is a CardView, in an object with typed fields.
 * inflate builds the tree and passes its root to bind. bind casts the root, looks up five child
 * views by ID, and constructs the binding. The first missing ID makes bind throw instead of
 * returning.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

/**
 * The fields are final and set once, so they stay tied to the tree that was bound.
 */
public final class FragmentMineUserInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvReportStatistics;

  /**
   * The field is typed LinearLayout, so the view found under this ID must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rvReportStatistics;

  @NonNull
  public final TextView tvBusinessTotal;

  @NonNull
  public final TextView tvStatisticsDay;

  @NonNull
  public final TextView tvStatisticsDispute;

  @NonNull
  public final TextView tvStatisticsMonth;

  @NonNull
  public final TextView tvStatisticsYear;

  private FragmentMineUserInfoBinding(@NonNull CardView rootView,
      @NonNull CardView cvReportStatistics, @NonNull LinearLayout rvReportStatistics,
      @NonNull TextView tvBusinessTotal, @NonNull TextView tvStatisticsDay,
      @NonNull TextView tvStatisticsDispute, @NonNull TextView tvStatisticsMonth,
      @NonNull TextView tvStatisticsYear) {
    this.rootView = rootView;
    this.cvReportStatistics = cvReportStatistics;
    this.rvReportStatistics = rvReportStatistics;
    this.tvBusinessTotal = tvBusinessTotal;
    this.tvStatisticsDay = tvStatisticsDay;
    this.tvStatisticsDispute = tvStatisticsDispute;
    this.tvStatisticsMonth = tvStatisticsMonth;
    this.tvStatisticsYear = tvStatisticsYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is false during inflation so the root, not the parent, reaches bind. A true
   * attachToParent requires a non-null parent for addView.
   */
  @NonNull
  public static FragmentMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineUserInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing view's ID can be reported.
    int id;
    // id keeps the last attempted ID. For example, if tv_statistics_month is absent, the break
    // leaves id there and tv_statistics_year is never looked up.
    missingId: {
      // The root itself fills this field with no lookup. A root that is not a CardView throws
      // ClassCastException here, before any view is searched.
      CardView cvReportStatistics = (CardView) rootView;

      id = R.id.rv_report_statistics;
      LinearLayout rvReportStatistics = rootView.findViewById(id);
      if (rvReportStatistics == null) {
        break missingId;
      }

      id = R.id.tv_business_total;
      TextView tvBusinessTotal = rootView.findViewById(id);
      if (tvBusinessTotal == null) {
        break missingId;
      }

      id = R.id.tv_statistics_day;
      TextView tvStatisticsDay = rootView.findViewById(id);
      if (tvStatisticsDay == null) {
        break missingId;
      }

      id = R.id.tv_statistics_dispute;
      TextView tvStatisticsDispute = rootView.findViewById(id);
      if (tvStatisticsDispute == null) {
        break missingId;
      }

      id = R.id.tv_statistics_month;
      TextView tvStatisticsMonth = rootView.findViewById(id);
      if (tvStatisticsMonth == null) {
        break missingId;
      }

      id = R.id.tv_statistics_year;
      TextView tvStatisticsYear = rootView.findViewById(id);
      if (tvStatisticsYear == null) {
        break missingId;
      }

      // cvReportStatistics and the rootView argument are the same CardView object, which getRoot
      // later returns.
      return new FragmentMineUserInfoBinding((CardView) rootView, cvReportStatistics,
          rvReportStatistics, tvBusinessTotal, tvStatisticsDay, tvStatisticsDispute,
          tvStatisticsMonth, tvStatisticsYear);
    }
    // The resource name replaces the raw number in the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
