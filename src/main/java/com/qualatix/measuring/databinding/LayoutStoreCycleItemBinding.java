/*
 * Wraps one inflated store cycle row, exposing its date, rank and sort text views as final fields.
 * inflate builds the row and passes it to bind, which can also take a row inflated elsewhere. bind
 * finds the three views by id in order and throws on the first one missing, naming it, so a
 * returned binding has all three set.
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

public final class LayoutStoreCycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemStoreCycleDate;

  @NonNull
  public final TextView tvItemStoreStoreCycleRank;

  @NonNull
  public final TextView tvItemStoreStoreCycleSort;

  /**
   * Private so that only bind creates instances, after all three lookups have succeeded.
   */
  private LayoutStoreCycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemStoreCycleDate, @NonNull TextView tvItemStoreStoreCycleRank,
      @NonNull TextView tvItemStoreStoreCycleSort) {
    this.rootView = rootView;
    this.tvItemStoreCycleDate = tvItemStoreCycleDate;
    this.tvItemStoreStoreCycleRank = tvItemStoreStoreCycleRank;
    this.tvItemStoreStoreCycleSort = tvItemStoreStoreCycleSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreCycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreCycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row as the returned view; any parent only provides layout parameters, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.layout_store_cycle_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreCycleItemBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      // Each lookup sets id first; if the date view is absent, the block ends here and the rank
      // and sort views are never searched.
      id = R.id.tv_item_store_cycle_date;
      TextView tvItemStoreCycleDate = rootView.findViewById(id);
      if (tvItemStoreCycleDate == null) {
        break missingId;
      }

      id = R.id.tv_item_store_store_cycle_rank;
      TextView tvItemStoreStoreCycleRank = rootView.findViewById(id);
      if (tvItemStoreStoreCycleRank == null) {
        break missingId;
      }

      id = R.id.tv_item_store_store_cycle_sort;
      TextView tvItemStoreStoreCycleSort = rootView.findViewById(id);
      if (tvItemStoreStoreCycleSort == null) {
        break missingId;
      }

      // All three views exist; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new LayoutStoreCycleItemBinding((LinearLayout) rootView, tvItemStoreCycleDate,
          tvItemStoreStoreCycleRank, tvItemStoreStoreCycleSort);
    }
    // Converts the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
