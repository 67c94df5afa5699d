/*
 * Collects twelve child views of the popup_date_interval_calendar layout into one object: a
 * CalendarView from the com.haibin.calendarview library, four navigation images, a month
 * container, five text views and a bottom view. The inflate overloads build the tree and defer to
 * bind, which resolves each child by id in field order and throws on the first miss. A successful
 * binding therefore has all twelve references non-null.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.qualatix.measuring.R;

public final class PopupDateIntervalCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only locates this view; any calendar configuration is done by whoever holds the
   * binding.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView imgLast;

  @NonNull
  public final ImageView imgLastMore;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgNextMore;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View vBottom;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private PopupDateIntervalCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView imgLast,
      @NonNull ImageView imgLastMore, @NonNull ImageView imgNext, @NonNull ImageView imgNextMore,
      @NonNull LinearLayout llMonth, @NonNull TextView tvCurrentMonth, @NonNull TextView tvEndTime,
      @NonNull TextView tvEnsure, @NonNull TextView tvReset, @NonNull TextView tvStartTime,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.imgLast = imgLast;
    this.imgLastMore = imgLastMore;
    this.imgNext = imgNext;
    this.imgNextMore = imgNextMore;
    this.llMonth = llMonth;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvEndTime = tvEndTime;
    this.tvEnsure = tvEnsure;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDateIntervalCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDateIntervalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the inflated LinearLayout itself, with layout
    // params fitted to parent. addView follows only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_date_interval_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDateIntervalCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in declaration order, each overwriting id before it searches, and the
    // first null breaks out. For example, a tree that lacks tv_end_time but has the seven views
    // before it reports tv_end_time and never checks tv_ensure or the views after it.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.img_last;
      ImageView imgLast = rootView.findViewById(id);
      if (imgLast == null) {
        break missingId;
      }

      id = R.id.img_last_more;
      ImageView imgLastMore = rootView.findViewById(id);
      if (imgLastMore == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_next_more;
      ImageView imgNextMore = rootView.findViewById(id);
      if (imgNextMore == null) {
        break missingId;
      }

      // The month container is bound as a LinearLayout, so its view in the layout must be that
      // type or a subclass, or the assignment throws ClassCastException.
      id = R.id.ll_month;
      LinearLayout llMonth = rootView.findViewById(id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      TextView tvCurrentMonth = rootView.findViewById(id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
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

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so bind on a tree with a different root type throws
      // ClassCastException even when all children are present.
      return new PopupDateIntervalCalendarBinding((LinearLayout) rootView, calendarView, imgLast,
          imgLastMore, imgNext, imgNextMore, llMonth, tvCurrentMonth, tvEndTime, tvEnsure, tvReset,
          tvStartTime, vBottom);
    }
    // Reached only through a break; getResourceName maps the stored id to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
