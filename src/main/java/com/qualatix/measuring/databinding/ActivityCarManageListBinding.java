/*
 * Binds the activity_car_manage_list layout, a LinearLayout root with a FrameLayout container and
 * a top view. inflate builds the tree and passes its root to bind. bind resolves both children or
 * throws a NullPointerException naming the missing id.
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

public final class ActivityCarManageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Typed as plain View, so any view class under top_layout satisfies the lookup.
   */
  @NonNull
  public final View topLayout;

  private ActivityCarManageListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCarManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root for bind. The optional parent
    // is attached only afterwards and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarManageListBinding bind(@NonNull View rootView) {
    int id;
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

      // The root cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown even though both children were found.
      return new ActivityCarManageListBinding((LinearLayout) rootView, flContent, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
