/*
 * Inflates or binds the activity_risk_recording layout, whose only looked-up child is a
 * JCameraView, and keeps it together with the LinearLayout root.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cjt2325.cameralibrary.JCameraView;
import com.qualatix.measuring.R;

public final class ActivityRiskRecordingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the jcameraview id anywhere in the root's view hierarchy, not only among direct
   * children.
   */
  @NonNull
  public final JCameraView jcameraview;

  private ActivityRiskRecordingBinding(@NonNull LinearLayout rootView,
      @NonNull JCameraView jcameraview) {
    this.rootView = rootView;
    this.jcameraview = jcameraview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind receives the layout's root. When attachToParent is true the parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityRiskRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_risk_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A single lookup guards construction: if jcameraview is absent, no object is built and the
   * NullPointerException names that id.
   */
  @NonNull
  public static ActivityRiskRecordingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.jcameraview;
      JCameraView jcameraview = rootView.findViewById(id);
      if (jcameraview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new ActivityRiskRecordingBinding((LinearLayout) rootView, jcameraview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
