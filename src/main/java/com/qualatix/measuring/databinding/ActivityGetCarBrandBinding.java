/*
 * Maps the activity_get_car_brand layout, a RelativeLayout with a ListView, a top view, a TextView
 * and a WordsNavigation from the app's utils package, to typed fields. inflate turns the layout
 * resource into views and hands the root to bind. bind verifies all four children, then builds the
 * object; if any is absent, it throws naming the first missing id.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.utils.WordsNavigation;

public final class ActivityGetCarBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ListView, so it is filled through a ListAdapter; binding only exposes the view and sets no
   * adapter.
   */
  @NonNull
  public final ListView list;

  /**
   * Held as a plain View, so any type-specific methods need a cast by the caller.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tv;

  /**
   * WordsNavigation is defined in this app's utils package, and bind requires it under id words.
   */
  @NonNull
  public final WordsNavigation words;

  private ActivityGetCarBrandBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull View topLayout, @NonNull TextView tv, @NonNull WordsNavigation words) {
    this.rootView = rootView;
    this.list = list;
    this.topLayout = topLayout;
    this.tv = tv;
    this.words = words;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent passed here only shapes layout params. The later addView makes a non-null parent
   * mandatory when attachToParent is true.
   */
  @NonNull
  public static ActivityGetCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_car_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetCarBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Four lookups run in field order. The id stored before each one is what the failure message
    // reports if that lookup returns null.
    missingId: {
      id = R.id.list;
      ListView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.words;
      WordsNavigation words = rootView.findViewById(R.id.words);
      if (words == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityGetCarBrandBinding((RelativeLayout) rootView, list, topLayout, tv, words);
    }
    // For instance, a layout lacking only the words view fails the fourth check, and the message
    // ends with the resource name of R.id.words.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
