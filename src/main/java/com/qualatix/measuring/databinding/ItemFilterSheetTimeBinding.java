/*
 * Binds the item_filter_sheet_time layout, a ConstraintLayout whose two AppCompatTextView children
 * have the IDs end_time and start_time. inflate builds the tree and passes it to bind. bind
 * returns a binding only when both children are found, and otherwise throws a NullPointerException
 * naming the missing ID.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemFilterSheetTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatTextView startTime;

  /**
   * endTime comes before startTime, matching the call in bind. Both have the same type, so
   * swapping them would compile and silently exchange the two views.
   */
  private ItemFilterSheetTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView endTime, @NonNull AppCompatTextView startTime) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSheetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSheetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root for bind; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_filter_sheet_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSheetTimeBinding bind(@NonNull View rootView) {
    int id;
    // end_time is checked first, so when both views are missing the message names end_time.
    missingId: {
      id = R.id.end_time;
      AppCompatTextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemFilterSheetTimeBinding((ConstraintLayout) rootView, endTime, startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
