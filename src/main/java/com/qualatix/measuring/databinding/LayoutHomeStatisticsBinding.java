/*
 * Gives typed access to the home statistics layout's views, so callers do not look them up by ID
 * again and again. Callers either inflate the layout through an inflate method, which passes the
 * new root on to bind, or hand an already inflated root straight to bind. bind looks up nine
 * required children by ID in a fixed order. It builds the holder only when every lookup succeeds;
 * otherwise it throws, naming the first ID it could not find.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutHomeStatisticsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as LinearLayout because bind casts the supplied root to that
   * class before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLayoutStatisticsDataDaily;

  @NonNull
  public final RecyclerView rvHomeStatisticsData;

  @NonNull
  public final AppCompatTextView tvHomeStatisticsTitle;

  /**
   * The four rate text views are looked up one by one, so each must exist in the layout or bind
   * throws.
   */
  @NonNull
  public final AppCompatTextView tvLayoutStatisticsRate1;

  @NonNull
  public final AppCompatTextView tvLayoutStatisticsRate2;

  @NonNull
  public final AppCompatTextView tvLayoutStatisticsRate3;

  @NonNull
  public final AppCompatTextView tvLayoutStatisticsRate4;

  @NonNull
  public final LinearLayout viewHomeStatisticsCard;

  /**
   * Declared only as View, so widget-specific calls on it need a cast by the caller.
   */
  @NonNull
  public final View viewHomeStatisticsDivider;

  /**
   * Private, so instances come only from bind, which passes in every view only after checking it
   * is non-null.
   */
  private LayoutHomeStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLayoutStatisticsDataDaily,
      @NonNull RecyclerView rvHomeStatisticsData, @NonNull AppCompatTextView tvHomeStatisticsTitle,
      @NonNull AppCompatTextView tvLayoutStatisticsRate1,
      @NonNull AppCompatTextView tvLayoutStatisticsRate2,
      @NonNull AppCompatTextView tvLayoutStatisticsRate3,
      @NonNull AppCompatTextView tvLayoutStatisticsRate4,
      @NonNull LinearLayout viewHomeStatisticsCard, @NonNull View viewHomeStatisticsDivider) {
    this.rootView = rootView;
    this.ivLayoutStatisticsDataDaily = ivLayoutStatisticsDataDaily;
    this.rvHomeStatisticsData = rvHomeStatisticsData;
    this.tvHomeStatisticsTitle = tvHomeStatisticsTitle;
    this.tvLayoutStatisticsRate1 = tvLayoutStatisticsRate1;
    this.tvLayoutStatisticsRate2 = tvLayoutStatisticsRate2;
    this.tvLayoutStatisticsRate3 = tvLayoutStatisticsRate3;
    this.tvLayoutStatisticsRate4 = tvLayoutStatisticsRate4;
    this.viewHomeStatisticsCard = viewHomeStatisticsCard;
    this.viewHomeStatisticsDivider = viewHomeStatisticsDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand. That way root is the
    // layout itself and not the parent, which is what inflate returns when it attaches. Passing
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStatisticsBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so that the code after the block can report which lookup
    // failed.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, landing on the
    // throw below.
    missingId: {
      id = R.id.iv_layout_statistics_data_daily;
      // findViewById searches the root and its descendants. If the view found with this ID is of
      // another class, assigning it to the declared type throws ClassCastException.
      AppCompatImageView ivLayoutStatisticsDataDaily = rootView.findViewById(id);
      if (ivLayoutStatisticsDataDaily == null) {
        break missingId;
      }

      id = R.id.rv_home_statistics_data;
      RecyclerView rvHomeStatisticsData = rootView.findViewById(id);
      if (rvHomeStatisticsData == null) {
        break missingId;
      }

      id = R.id.tv_home_statistics_title;
      AppCompatTextView tvHomeStatisticsTitle = rootView.findViewById(id);
      if (tvHomeStatisticsTitle == null) {
        break missingId;
      }

      id = R.id.tv_layout_statistics_rate1;
      AppCompatTextView tvLayoutStatisticsRate1 = rootView.findViewById(id);
      if (tvLayoutStatisticsRate1 == null) {
        break missingId;
      }

      id = R.id.tv_layout_statistics_rate2;
      AppCompatTextView tvLayoutStatisticsRate2 = rootView.findViewById(id);
      if (tvLayoutStatisticsRate2 == null) {
        break missingId;
      }

      id = R.id.tv_layout_statistics_rate3;
      AppCompatTextView tvLayoutStatisticsRate3 = rootView.findViewById(id);
      if (tvLayoutStatisticsRate3 == null) {
        break missingId;
      }

      id = R.id.tv_layout_statistics_rate4;
      AppCompatTextView tvLayoutStatisticsRate4 = rootView.findViewById(id);
      if (tvLayoutStatisticsRate4 == null) {
        break missingId;
      }

      id = R.id.view_home_statistics_card;
      LinearLayout viewHomeStatisticsCard = rootView.findViewById(id);
      if (viewHomeStatisticsCard == null) {
        break missingId;
      }

      id = R.id.view_home_statistics_divider;
      View viewHomeStatisticsDivider = rootView.findViewById(id);
      if (viewHomeStatisticsDivider == null) {
        break missingId;
      }

      // The cast works only if the root view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutHomeStatisticsBinding((LinearLayout) rootView, ivLayoutStatisticsDataDaily,
          rvHomeStatisticsData, tvHomeStatisticsTitle, tvLayoutStatisticsRate1,
          tvLayoutStatisticsRate2, tvLayoutStatisticsRate3, tvLayoutStatisticsRate4,
          viewHomeStatisticsCard, viewHomeStatisticsDivider);
    }
    // getResourceName turns the numeric ID into a readable name for the message. For example, a
    // missing divider is reported as "package:id/view_home_statistics_divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
