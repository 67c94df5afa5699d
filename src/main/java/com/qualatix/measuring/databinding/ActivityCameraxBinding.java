/*
 * Wraps the activity_camerax layout so callers reach its nine child views through typed final
 * fields rather than repeated lookups. The inflate methods build the view tree and pass its root
 * to bind. bind finds each child by id in a fixed order and hands them all to the private
 * constructor. A binding exists only after every required view was found, so its fields need no
 * null checks; if a view is missing, bind throws a NullPointerException naming the first absent
 * id.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.carmera.FocusImageView;

public final class ActivityCameraxBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot. bind casts the given view to FrameLayout, so a root of any
   * other type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCameraSelector;

  @NonNull
  public final ImageView btnLight;

  @NonNull
  public final ImageButton captureButton;

  /**
   * findViewById is generic, so assigning its result to FocusImageView inserts a cast. A view
   * under focus_view of another class throws ClassCastException rather than returning null.
   */
  @NonNull
  public final FocusImageView focusView;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final RelativeLayout rlBorder;

  @NonNull
  public final RecyclerView rvImageLayout;

  @NonNull
  public final TextView tvCarTitle;

  @NonNull
  public final PreviewView viewFinder;

  private ActivityCameraxBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCameraSelector, @NonNull ImageView btnLight,
      @NonNull ImageButton captureButton, @NonNull FocusImageView focusView,
      @NonNull LinearLayout llFinish, @NonNull RelativeLayout rlBorder,
      @NonNull RecyclerView rvImageLayout, @NonNull TextView tvCarTitle,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnCameraSelector = btnCameraSelector;
    this.btnLight = btnLight;
    this.captureButton = captureButton;
    this.focusView = focusView;
    this.llFinish = llFinish;
    this.rlBorder = rlBorder;
    this.rvImageLayout = rvImageLayout;
    this.tvCarTitle = tvCarTitle;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached tree, which the caller must attach itself, for
    // example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which is what bind
    // needs, instead of the parent. The parent still supplies the layout parameters, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_camerax, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraxBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break the variable still holds the id
    // that failed. If btn_light is absent, the first lookup succeeds, the second returns null, and
    // id stays R.id.btn_light.
    missingId: {
      id = R.id.btn_camera_selector;
      ImageView btnCameraSelector = rootView.findViewById(id);
      if (btnCameraSelector == null) {
        break missingId;
      }

      id = R.id.btn_light;
      ImageView btnLight = rootView.findViewById(id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.capture_button;
      ImageButton captureButton = rootView.findViewById(id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.focus_view;
      FocusImageView focusView = rootView.findViewById(id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = rootView.findViewById(id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.rl_border;
      RelativeLayout rlBorder = rootView.findViewById(id);
      if (rlBorder == null) {
        break missingId;
      }

      id = R.id.rv_ImageLayout;
      RecyclerView rvImageLayout = rootView.findViewById(id);
      if (rvImageLayout == null) {
        break missingId;
      }

      id = R.id.tv_car_title;
      TextView tvCarTitle = rootView.findViewById(id);
      if (tvCarTitle == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      return new ActivityCameraxBinding((FrameLayout) rootView, btnCameraSelector, btnLight,
          captureButton, focusView, llFinish, rlBorder, rvImageLayout, tvCarTitle, viewFinder);
    }
    // getResourceName turns the integer back into the full resource name, ending in id/btn_light
    // in the example above, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
