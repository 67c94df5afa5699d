/*
 * Binds the activity_create_risk_order layout: a LinearLayout root with a FrameLayout content area
 * and a top view. inflate parses the layout and calls bind, which finds both children. The binding
 * exists only if both are found; otherwise bind throws with the missing id.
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

public final class ActivityCreateRiskOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final View topLayout;

  private ActivityCreateRiskOrderBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCreateRiskOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRiskOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added here, and
    // a null parent throws.
    View root = inflater.inflate(R.layout.activity_create_risk_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRiskOrderBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // The first lookup that returns null exits this block and skips the constructor.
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

      // The root element must be a LinearLayout for this cast to work.
      return new ActivityCreateRiskOrderBinding((LinearLayout) rootView, flContent, topLayout);
    }
    // getResourceName turns the int id into its full resource name, which the exception message
    // then uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
