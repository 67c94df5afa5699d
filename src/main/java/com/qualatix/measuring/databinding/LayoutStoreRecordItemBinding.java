/*
 * Wraps one inflated store record row, exposing four text views and one plain view as final
 * fields. inflate builds the row, optionally adds it to a parent and passes it to bind. bind
 * searches the five children by id in order and throws on the first missing one, naming its
 * resource, so a returned binding has every field set. The root must be a LinearLayout, because
 * bind casts it.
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

public final class LayoutStoreRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemStoreRecordDate;

  @NonNull
  public final TextView tvItemStoreRecordScore;

  @NonNull
  public final TextView tvItemStoreRecordTitle;

  @NonNull
  public final TextView tvItemStoreRecordTotalScore;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewItemStoreRecord;

  /**
   * Private so that instances come only from bind, after all five views have been found.
   */
  private LayoutStoreRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemStoreRecordDate, @NonNull TextView tvItemStoreRecordScore,
      @NonNull TextView tvItemStoreRecordTitle, @NonNull TextView tvItemStoreRecordTotalScore,
      @NonNull View viewItemStoreRecord) {
    this.rootView = rootView;
    this.tvItemStoreRecordDate = tvItemStoreRecordDate;
    this.tvItemStoreRecordScore = tvItemStoreRecordScore;
    this.tvItemStoreRecordTitle = tvItemStoreRecordTitle;
    this.tvItemStoreRecordTotalScore = tvItemStoreRecordTotalScore;
    this.viewItemStoreRecord = viewItemStoreRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching.
   */
  @NonNull
  public static LayoutStoreRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row; a non-null parent only supplies its layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_store_record_item, parent, false);
    // Callers that pass true must also pass a parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreRecordItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it holds the id of the view that
    // was not found.
    int id;
    missingId: {
      // Each step writes id before searching; the first null lookup ends the block, so a missing
      // date view hides any later missing view.
      id = R.id.tv_item_store_record_date;
      TextView tvItemStoreRecordDate = rootView.findViewById(id);
      if (tvItemStoreRecordDate == null) {
        break missingId;
      }

      id = R.id.tv_item_store_record_score;
      TextView tvItemStoreRecordScore = rootView.findViewById(id);
      if (tvItemStoreRecordScore == null) {
        break missingId;
      }

      id = R.id.tv_item_store_record_title;
      TextView tvItemStoreRecordTitle = rootView.findViewById(id);
      if (tvItemStoreRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_store_record_total_score;
      TextView tvItemStoreRecordTotalScore = rootView.findViewById(id);
      if (tvItemStoreRecordTotalScore == null) {
        break missingId;
      }

      id = R.id.view_item_store_record;
      View viewItemStoreRecord = rootView.findViewById(id);
      if (viewItemStoreRecord == null) {
        break missingId;
      }

      // All five views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new LayoutStoreRecordItemBinding((LinearLayout) rootView, tvItemStoreRecordDate,
          tvItemStoreRecordScore, tvItemStoreRecordTitle, tvItemStoreRecordTotalScore,
          viewItemStoreRecord);
    }
    // getResourceName gives the missing view's full resource name for the message instead of its
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
