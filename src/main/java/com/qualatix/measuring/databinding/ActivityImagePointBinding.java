/*
 * Binds the activity_image_point layout, a RelativeLayout root containing a MosaicView from the
 * app's ui.views package, a title view, two nested RelativeLayouts and a TextView, to typed public
 * fields. inflate builds the views and forwards the root to bind. bind confirms all five children
 * exist before building the object, and throws with the first missing id otherwise. getRoot
 * returns the root RelativeLayout for use as content.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.MosaicView;

public final class ActivityImagePointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * MosaicView is a custom view from this app's ui.views package, required under id img_point.
   */
  @NonNull
  public final MosaicView imgPoint;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View pointTitle;

  /**
   * This and relativePointParent are both RelativeLayouts, so the compiler cannot catch a mix-up
   * between them. They are distinguished only by the ids relative_point and relative_point_parent.
   */
  @NonNull
  public final RelativeLayout relativePoint;

  @NonNull
  public final RelativeLayout relativePointParent;

  @NonNull
  public final TextView tvPoint;

  /**
   * The two RelativeLayout parameters sit next to each other. Their order here must match the call
   * at the end of bind, or the fields would hold the wrong views.
   */
  private ActivityImagePointBinding(@NonNull RelativeLayout rootView,
      @NonNull MosaicView imgPoint, @NonNull View pointTitle,
      @NonNull RelativeLayout relativePoint, @NonNull RelativeLayout relativePointParent,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.imgPoint = imgPoint;
    this.pointTitle = pointTitle;
    this.relativePoint = relativePoint;
    this.relativePointParent = relativePointParent;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attachment happens through
   * addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityImagePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, each preceded by storing its id, so the first absent view is the
    // one reported. Later views are not checked once a break occurs.
    missingId: {
      id = R.id.img_point;
      MosaicView imgPoint = rootView.findViewById(R.id.img_point);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.point_title;
      View pointTitle = rootView.findViewById(R.id.point_title);
      if (pointTitle == null) {
        break missingId;
      }

      id = R.id.relative_point;
      RelativeLayout relativePoint = rootView.findViewById(R.id.relative_point);
      if (relativePoint == null) {
        break missingId;
      }

      id = R.id.relative_point_parent;
      RelativeLayout relativePointParent = rootView.findViewById(R.id.relative_point_parent);
      if (relativePointParent == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(R.id.tv_point);
      if (tvPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityImagePointBinding((RelativeLayout) rootView, imgPoint, pointTitle,
          relativePoint, relativePointParent, tvPoint);
    }
    // If relative_point_parent is missing but the earlier three exist, id holds
    // R.id.relative_point_parent here, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
