/*
 * Gives typed access to the single filter list item layout, a LinearLayout root holding one
 * TextView. Either inflate overload inflates the layout and hands its root to bind. bind finds the
 * TextView and builds the binding, or throws if the TextView is absent.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleRcvItemSingleFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSingleFilter;

  private ModuleRcvItemSingleFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSingleFilter) {
    this.rootView = rootView;
    this.tvSingleFilter = tvSingleFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleRcvItemSingleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleRcvItemSingleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params without attaching the root.
    // The step below does the attaching and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.module_rcv_item_single_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleRcvItemSingleFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_single_filter;
      TextView tvSingleFilter = rootView.findViewById(id);
      if (tvSingleFilter == null) {
        break missingId;
      }

      // Only the child is checked before this point. A root of another type fails here with a
      // ClassCastException rather than with the missing-view exception.
      return new ModuleRcvItemSingleFilterBinding((LinearLayout) rootView, tvSingleFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
