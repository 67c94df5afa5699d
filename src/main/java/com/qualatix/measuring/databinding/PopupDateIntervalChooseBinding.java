/*
 * Binds the popup_date_interval_choose layout: three WheelView pickers from the
 * com.jzxiang.pickerview library named year, month and day, three LinearLayouts, six text views
 * and a bottom view. Inflation passes the new tree to bind. bind fetches the thirteen children in
 * alphabetical order of their ids, so day is checked first and year last. It throws on the first
 * child that is absent, so a returned binding holds no null references.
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

public final class PopupDateIntervalChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final LinearLayout linearWheel;

  @NonNull
  public final LinearLayout llEndMode;

  @NonNull
  public final LinearLayout llStartMode;

  @NonNull
  public final WheelView month;

  @NonNull
  public final TextView tvEndDay;

  @NonNull
  public final TextView tvEndMode;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartDay;

  @NonNull
  public final TextView tvStartMode;

  @NonNull
  public final View vBottom;

  @NonNull
  public final WheelView year;

  /**
   * Takes the thirteen views in the same alphabetical order in which bind passes them; adding a
   * view means updating the field, the constructor and bind together.
   */
  private PopupDateIntervalChooseBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull LinearLayout linearWheel, @NonNull LinearLayout llEndMode,
      @NonNull LinearLayout llStartMode, @NonNull WheelView month, @NonNull TextView tvEndDay,
      @NonNull TextView tvEndMode, @NonNull TextView tvEnsure, @NonNull TextView tvReset,
      @NonNull TextView tvStartDay, @NonNull TextView tvStartMode, @NonNull View vBottom,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.linearWheel = linearWheel;
    this.llEndMode = llEndMode;
    this.llStartMode = llStartMode;
    this.month = month;
    this.tvEndDay = tvEndDay;
    this.tvEndMode = tvEndMode;
    this.tvEnsure = tvEnsure;
    this.tvReset = tvReset;
    this.tvStartDay = tvStartDay;
    this.tvStartMode = tvStartMode;
    this.vBottom = vBottom;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDateIntervalChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDateIntervalChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the LinearLayout root itself. The
    // parent, when non-null, supplies layout params, and it receives the root only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_date_interval_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDateIntervalChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching. For example, if only year is missing, the first
    // twelve lookups succeed and the message names year, while a missing day stops the chain at
    // once.
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.linear_wheel;
      LinearLayout linearWheel = rootView.findViewById(id);
      if (linearWheel == null) {
        break missingId;
      }

      id = R.id.ll_end_mode;
      LinearLayout llEndMode = rootView.findViewById(id);
      if (llEndMode == null) {
        break missingId;
      }

      id = R.id.ll_start_mode;
      LinearLayout llStartMode = rootView.findViewById(id);
      if (llStartMode == null) {
        break missingId;
      }

      // A WheelView is expected at month; any other widget class under this id fails the implicit
      // cast on assignment.
      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.tv_end_day;
      TextView tvEndDay = rootView.findViewById(id);
      if (tvEndDay == null) {
        break missingId;
      }

      id = R.id.tv_end_mode;
      TextView tvEndMode = rootView.findViewById(id);
      if (tvEndMode == null) {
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

      id = R.id.tv_start_day;
      TextView tvStartDay = rootView.findViewById(id);
      if (tvStartDay == null) {
        break missingId;
      }

      id = R.id.tv_start_mode;
      TextView tvStartMode = rootView.findViewById(id);
      if (tvStartMode == null) {
        break missingId;
      }

      // vBottom is bound as a plain View, so any widget type satisfies this lookup.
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

      // The root cast to LinearLayout is the final check; a tree with a different root type throws
      // ClassCastException here rather than the missing-view exception.
      return new PopupDateIntervalChooseBinding((LinearLayout) rootView, day, linearWheel,
          llEndMode, llStartMode, month, tvEndDay, tvEndMode, tvEnsure, tvReset, tvStartDay,
          tvStartMode, vBottom, year);
    }
    // The numeric id from the failed step is resolved to its resource name so the
    // NullPointerException identifies which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
