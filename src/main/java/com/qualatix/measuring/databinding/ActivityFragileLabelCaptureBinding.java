/*
 * Binds the activity_fragile_label_capture layout, a FrameLayout holding a camera SurfaceView, a
 * zxing ViewfinderView and three ImageView controls, to typed public fields. inflate builds the
 * views and passes the root to bind. bind requires all five children, checking them in declaration
 * order. It throws on the first absent child, and otherwise passes them to the private
 * constructor. getRoot returns the FrameLayout so the whole capture screen can be set as content.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.king.zxing.ViewfinderView;
import com.qualatix.measuring.R;

public final class ActivityFragileLabelCaptureBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the incoming root to that class. The children in the
   * layout stack on top of each other inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTorch;

  /**
   * A SurfaceView, whose surface is created and destroyed separately from the view itself, so code
   * drawing camera frames to it must wait for its surface callbacks.
   */
  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Comes from the com.king.zxing library rather than the Android framework.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Parameter order must follow the call at the end of bind. The three ImageView arguments are
   * easy to swap without a compile error.
   */
  private ActivityFragileLabelCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAlbum, @NonNull ImageView ivBack, @NonNull ImageView ivTorch,
      @NonNull SurfaceView surfaceView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.ivTorch = ivTorch;
    this.surfaceView = surfaceView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragileLabelCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. If attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityFragileLabelCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fragile_label_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragileLabelCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the first missing
    // view. Ids here mix camelCase, such as ivAlbum, with snake_case, such as iv_back, and each
    // must match the layout exactly.
    missingId: {
      id = R.id.ivAlbum;
      ImageView ivAlbum = rootView.findViewById(R.id.ivAlbum);
      if (ivAlbum == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.xcxcar.pdi.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTorch;
      ImageView ivTorch = rootView.findViewById(R.id.ivTorch);
      if (ivTorch == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = rootView.findViewById(R.id.surfaceView);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(R.id.viewfinderView);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a FrameLayout.
      return new ActivityFragileLabelCaptureBinding((FrameLayout) rootView, ivAlbum, ivBack,
          ivTorch, surfaceView, viewfinderView);
    }
    // If surfaceView is the first absent view, id equals R.id.surfaceView at this point, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
