/*
 * Holds typed references to the views of the module_act_camera_license layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind; callers may also call bind directly on a tree they inflated themselves. bind finds each of
 * the thirteen child views by ID and hands them, with the root, to the private constructor. The
 * root must be a LinearLayout and every listed ID must be present, otherwise bind throws instead
 * of returning a partial binding. All fields are final and set once, so an instance stays tied to
 * the one view tree it was built from.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleActCameraLicenseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTipsLayout;

  @NonNull
  public final ImageView ivBottomRight;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout llMask;

  @NonNull
  public final RelativeLayout rlCameraLayout;

  @NonNull
  public final RelativeLayout rlOperaLayout;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TableRow trCenter;

  @NonNull
  public final TextView tvPhotoSelect;

  @NonNull
  public final TextView tvTakePicture;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLeftBg;

  @NonNull
  public final View vTop;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * constructed instance is null.
   */
  private ModuleActCameraLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTipsLayout, @NonNull ImageView ivBottomRight,
      @NonNull ImageView ivTopLeft, @NonNull LinearLayout llMask,
      @NonNull RelativeLayout rlCameraLayout, @NonNull RelativeLayout rlOperaLayout,
      @NonNull TextureView textureView, @NonNull TableRow trCenter,
      @NonNull TextView tvPhotoSelect, @NonNull TextView tvTakePicture, @NonNull View vBottom,
      @NonNull View vLeftBg, @NonNull View vTop) {
    this.rootView = rootView;
    this.flTipsLayout = flTipsLayout;
    this.ivBottomRight = ivBottomRight;
    this.ivTopLeft = ivTopLeft;
    this.llMask = llMask;
    this.rlCameraLayout = rlCameraLayout;
    this.rlOperaLayout = rlOperaLayout;
    this.textureView = textureView;
    this.trCenter = trCenter;
    this.tvPhotoSelect = tvPhotoSelect;
    this.tvTakePicture = tvTakePicture;
    this.vBottom = vBottom;
    this.vLeftBg = vLeftBg;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActCameraLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActCameraLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is always
    // done separately below, so the inflater returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.module_act_camera_license, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; the view is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActCameraLicenseBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order and id always holds the one being tried, so the exception
      // names the earliest missing view; findViewById searches the root and all its descendants.
      id = R.id.fl_tips_layout;
      FrameLayout flTipsLayout = rootView.findViewById(id);
      if (flTipsLayout == null) {
        break missingId;
      }

      id = R.id.iv_bottom_right;
      ImageView ivBottomRight = rootView.findViewById(id);
      if (ivBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_top_left;
      ImageView ivTopLeft = rootView.findViewById(id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.ll_mask;
      LinearLayout llMask = rootView.findViewById(id);
      if (llMask == null) {
        break missingId;
      }

      id = R.id.rl_camera_layout;
      RelativeLayout rlCameraLayout = rootView.findViewById(id);
      if (rlCameraLayout == null) {
        break missingId;
      }

      id = R.id.rl_opera_layout;
      RelativeLayout rlOperaLayout = rootView.findViewById(id);
      if (rlOperaLayout == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tr_center;
      TableRow trCenter = rootView.findViewById(id);
      if (trCenter == null) {
        break missingId;
      }

      id = R.id.tv_photo_select;
      TextView tvPhotoSelect = rootView.findViewById(id);
      if (tvPhotoSelect == null) {
        break missingId;
      }

      id = R.id.tv_take_picture;
      TextView tvTakePicture = rootView.findViewById(id);
      if (tvTakePicture == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_left_bg;
      View vLeftBg = rootView.findViewById(id);
      if (vLeftBg == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other root type fails here
      // with ClassCastException rather than the missing-view exception.
      return new ModuleActCameraLicenseBinding((LinearLayout) rootView, flTipsLayout, ivBottomRight,
          ivTopLeft, llMask, rlCameraLayout, rlOperaLayout, textureView, trCenter, tvPhotoSelect,
          tvTakePicture, vBottom, vLeftBg, vTop);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable ID name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception at bind time means a layout that is out of step with this class fails
    // at once, rather than later when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
