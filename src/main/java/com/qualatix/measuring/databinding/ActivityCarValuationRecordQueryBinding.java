/*
 * Binding for activity_car_valuation_record_query, exposing just the root LinearLayout through
 * getRoot and again as llRecordQuery, both pointing at the same view. No child lookups happen:
 * bind rejects a null view, casts the root and wraps it. Its only failures are therefore a
 * NullPointerException or a ClassCastException.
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
 * A view binding for the layout R.layout.activity_car_valuation_record_query.
 * It caches View references to provide direct access
 * during runtime and performance optimization reasons.
 * This class is auto-generated from the XML file
 */
public final class ActivityCarValuationRecordQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecordQuery;

  private ActivityCarValuationRecordQueryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecordQuery) {
    this.rootView = rootView;
    this.llRecordQuery = llRecordQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarValuationRecordQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarValuationRecordQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root even when parent is given.
    // The explicit addView below then attaches it if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_valuation_record_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarValuationRecordQueryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llRecordQuery is the root itself, not a child found by ID.
    LinearLayout llRecordQuery = (LinearLayout) rootView;

    return new ActivityCarValuationRecordQueryBinding((LinearLayout) rootView, llRecordQuery);
  }
}
