/*
 * Binds the nine views of popup_date_time_choose to final fields: five WheelView columns named
 * year, month, day, hour and minute, the LinearLayout that holds them, two TextViews and one plain
 * View. inflate creates the tree and defers to bind. bind resolves the ids one after another and
 * throws a NullPointerException carrying the resource name of the first id it cannot find. Callers
 * then read the wheels and the text views straight from the returned instance.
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

import com.jzxiang.pickerview.wheel.WheelView;
import com.qualatix.measuring.R;

public final class PopupDateTimeChooseBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind stores it after casting, so the layout's outermost element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout linearWheel;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final WheelView month;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final View vBottom;

  @NonNull
  public final WheelView year;

  /**
   * Reached only from bind once all nine lookups have returned non-null views.
   */
  private PopupDateTimeChooseBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull LinearLayout linearWheel, @NonNull WheelView minute,
      @NonNull WheelView month, @NonNull TextView tvEnsure, @NonNull TextView tvReset,
      @NonNull View vBottom, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.linearWheel = linearWheel;
    this.minute = minute;
    this.month = month;
    this.tvEnsure = tvEnsure;
    this.tvReset = tvReset;
    this.vBottom = vBottom;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDateTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unparented; a caller that later adds it to a container supplies the
    // LayoutParams itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDateTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; adding the view is done separately, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.popup_date_time_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDateTimeChooseBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the error code, and id keeps the value of the view
    // that was missing.
    missingId: {
      // Lookups run from day to year as written; when several ids are absent, only the first one
      // in this order is reported.
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.linear_wheel;
      LinearLayout linearWheel = rootView.findViewById(id);
      if (linearWheel == null) {
        break missingId;
      }

      id = R.id.minute;
      WheelView minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // linearWheel is found by its own id, separately from the root, so it is a different element
      // from rootView.
      return new PopupDateTimeChooseBinding((LinearLayout) rootView, day, hour, linearWheel, minute,
          month, tvEnsure, tvReset, vBottom, year);
    }
    // Converts the numeric id into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
