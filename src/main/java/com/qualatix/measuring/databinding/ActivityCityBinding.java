/*
 * Holds typed references to the views of the activity_city layout, whose root is a LinearLayout.
 * Either inflate overload builds the layout and hands its root to bind, which looks up six child
 * views by id and throws a NullPointerException naming the first id it cannot find. A binding that
 * is returned therefore has every field set to a non-null view.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.utils.WordsNavigation;

public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearCurrentCity;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final WordsNavigation words;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearCurrentCity, @NonNull ListView list, @NonNull TextView tv,
      @NonNull TextView tvCity, @NonNull TextView tvRefresh, @NonNull WordsNavigation words) {
    this.rootView = rootView;
    this.linearCurrentCity = linearCurrentCity;
    this.list = list;
    this.tv = tv;
    this.tvCity = tvCity;
    this.tvRefresh = tvRefresh;
    this.words = words;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because attaching inside inflate would
    // return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here, since parent is used without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.linear_current_city;
      LinearLayout linearCurrentCity = rootView.findViewById(id);
      if (linearCurrentCity == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.words;
      WordsNavigation words = rootView.findViewById(id);
      if (words == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityCityBinding((LinearLayout) rootView, linearCurrentCity, list, tv, tvCity,
          tvRefresh, words);
    }
    // id still holds the last id tried, which is the one whose lookup returned null, and
    // getResourceName turns it into a readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
