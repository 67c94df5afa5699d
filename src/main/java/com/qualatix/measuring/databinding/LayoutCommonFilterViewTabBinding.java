/*
 * Binds the filter tab layout, a FrameLayout root holding one text view, to a typed holder. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the tab text by id
 * and either returns the holder or throws an exception naming the id when the view is missing.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutCommonFilterViewTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFilterTab;

  private LayoutCommonFilterViewTabBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvFilterTab) {
    this.rootView = rootView;
    this.tvFilterTab = tvFilterTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonFilterViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonFilterViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is done by addView below, which fails
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_common_filter_view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonFilterViewTabBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // findViewById also checks the root itself, so a root carrying this id would be bound as the
      // tab text and then fail the FrameLayout cast.
      id = R.id.tv_filter_tab;
      TextView tvFilterTab = rootView.findViewById(id);
      if (tvFilterTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new LayoutCommonFilterViewTabBinding((FrameLayout) rootView, tvFilterTab);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
