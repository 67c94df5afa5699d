/*
 * Binds the two RoundTextView children of popup_inventory_date_start_end_item_view, tvStartDate
 * and tvEndDate, under a LinearLayout root. inflate creates the tree and passes it to bind, which
 * checks tv_end_date before tv_start_date. The first id that is not found stops construction with
 * a NullPointerException naming it. A caller then reads or sets both text views through the
 * returned instance.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class PopupInventoryDateStartEndItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object that bind casts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvEndDate;

  @NonNull
  public final RoundTextView tvStartDate;

  /**
   * Private; only bind calls it, after both lookups succeeded.
   */
  private PopupInventoryDateStartEndItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvEndDate, @NonNull RoundTextView tvStartDate) {
    this.rootView = rootView;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInventoryDateStartEndItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInventoryDateStartEndItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false gives correct LayoutParams without attaching; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_inventory_date_start_end_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInventoryDateStartEndItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks here with id set to the view that is absent.
    missingId: {
      // End date is looked up first, so if both ids are missing the message names tv_end_date.
      id = R.id.tv_end_date;
      RoundTextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      RoundTextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Argument order matches the constructor: end date before start date.
      return new PopupInventoryDateStartEndItemViewBinding((LinearLayout) rootView, tvEndDate,
          tvStartDate);
    }
    // Builds the exception text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
