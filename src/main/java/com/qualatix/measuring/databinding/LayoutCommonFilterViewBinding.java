/*
 * Binds the common filter layout, whose root LinearLayout is itself the filter container, so
 * binding looks up no children and cannot fail on a missing id. Both inflate overloads end in
 * bind, which wraps the given view.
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

public final class LayoutCommonFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so children added through either appear in the same
   * layout.
   */
  @NonNull
  public final LinearLayout llFilterContainer;

  private LayoutCommonFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFilterContainer) {
    this.rootView = rootView;
    this.llFilterContainer = llFilterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonFilterViewBinding bind(@NonNull View rootView) {
    // With no findViewById call to expose a null early, this explicit check reports it, using the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    LinearLayout llFilterContainer = (LinearLayout) rootView;

    return new LayoutCommonFilterViewBinding((LinearLayout) rootView, llFilterContainer);
  }
}
