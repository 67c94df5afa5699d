/*
 * Wraps the item_analysis_button layout, whose root is itself a TextView with no child views to
 * bind. bind therefore does no id lookups: it only checks the view for null and casts it.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

import java.util.Objects;

public final class ItemAnalysisButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAnalysisButtonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalysisButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_analysis_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisButtonBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message rootView here, before the cast
    // is reached.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a TextView throws ClassCastException.
    return new ItemAnalysisButtonBinding((TextView) rootView);
  }
}
