/*
 * Wraps one inflated market record row, a LinearLayout root with five TextViews and one plain
 * View, and exposes those children as public fields. Both inflate overloads end in bind, so every
 * instance passes through the same id lookups. bind finds each child by id and builds the object
 * only when all six are present. Otherwise it reports the first missing child by resource name in
 * a NullPointerException.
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

public final class LayoutMarketRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMarketRecordDate;

  @NonNull
  public final TextView tvItemMarketRecordScore;

  @NonNull
  public final TextView tvItemMarketRecordStore;

  @NonNull
  public final TextView tvItemMarketRecordTitle;

  @NonNull
  public final TextView tvItemMarketRecordTotalScore;

  /**
   * Typed only as View, so whatever view class carries this id in the layout is accepted.
   */
  @NonNull
  public final View viewItemMarketRecord;

  private LayoutMarketRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemMarketRecordDate, @NonNull TextView tvItemMarketRecordScore,
      @NonNull TextView tvItemMarketRecordStore, @NonNull TextView tvItemMarketRecordTitle,
      @NonNull TextView tvItemMarketRecordTotalScore, @NonNull View viewItemMarketRecord) {
    this.rootView = rootView;
    this.tvItemMarketRecordDate = tvItemMarketRecordDate;
    this.tvItemMarketRecordScore = tvItemMarketRecordScore;
    this.tvItemMarketRecordStore = tvItemMarketRecordStore;
    this.tvItemMarketRecordTitle = tvItemMarketRecordTitle;
    this.tvItemMarketRecordTotalScore = tvItemMarketRecordTotalScore;
    this.viewItemMarketRecord = viewItemMarketRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to resolve the root's layout_
   * attributes against and drops them; callers must set layout params themselves.
   */
  @NonNull
  public static LayoutMarketRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the layout root rather than the parent, which
    // bind needs; the parent still supplies the root's layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_market_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the listed order and the first null skips the rest: if date and score are
    // found but store is not, id still holds R.id.tv_item_market_record_store and that name goes
    // into the message.
    missingId: {
      id = R.id.tv_item_market_record_date;
      TextView tvItemMarketRecordDate = rootView.findViewById(id);
      if (tvItemMarketRecordDate == null) {
        break missingId;
      }

      id = R.id.tv_item_market_record_score;
      TextView tvItemMarketRecordScore = rootView.findViewById(id);
      if (tvItemMarketRecordScore == null) {
        break missingId;
      }

      id = R.id.tv_item_market_record_store;
      TextView tvItemMarketRecordStore = rootView.findViewById(id);
      if (tvItemMarketRecordStore == null) {
        break missingId;
      }

      id = R.id.tv_item_market_record_title;
      TextView tvItemMarketRecordTitle = rootView.findViewById(id);
      if (tvItemMarketRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_market_record_total_score;
      TextView tvItemMarketRecordTotalScore = rootView.findViewById(id);
      if (tvItemMarketRecordTotalScore == null) {
        break missingId;
      }

      id = R.id.view_item_market_record;
      View viewItemMarketRecord = rootView.findViewById(id);
      if (viewItemMarketRecord == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutMarketRecordItemBinding((LinearLayout) rootView, tvItemMarketRecordDate,
          tvItemMarketRecordScore, tvItemMarketRecordStore, tvItemMarketRecordTitle,
          tvItemMarketRecordTotalScore, viewItemMarketRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
