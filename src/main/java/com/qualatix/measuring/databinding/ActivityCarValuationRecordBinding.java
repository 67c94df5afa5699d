/*
 * Binding for activity_car_valuation_record, where the root LinearLayout is the only view exposed,
 * so there are no child lookups. inflate creates the layout, optionally adds it to a parent and
 * passes it to bind, which only casts and stores the root.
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

/**
 * A view binding for the layout R.layout.activity_car_valuation_record.
 * It caches View references to provide direct access
 * during runtime and performance optimization reasons.
 * This class is auto-generated from the XML file
 */
public final class ActivityCarValuationRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCarValuationRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarValuationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarValuationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; the root is
    // attached explicitly below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_valuation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarValuationRecordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ActivityCarValuationRecordBinding((LinearLayout) rootView);
  }
}
