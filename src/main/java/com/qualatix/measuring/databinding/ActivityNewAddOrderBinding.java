/*
 * Binds the new add order layout: a LinearLayout root holding a FrameLayout content slot and a top
 * bar view. inflate creates the root and passes it to bind, which must find both children before
 * it builds the binding. If either is absent, bind throws with that view's resource name.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityNewAddOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the view bound under this ID must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final View topLayout;

  private ActivityNewAddOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull View topLayout) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is the LinearLayout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_new_add_order, parent, false);
    // Adding to parent requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddOrderBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order; the first null one breaks out with id set to that view's ID.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityNewAddOrderBinding((LinearLayout) rootView, flContent, topLayout);
    }
    // Reached only after a break; the message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
