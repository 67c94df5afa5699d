/*
 * Inflates or binds the activity_setting layout and keeps typed references to its ConstraintLayout
 * root and eight child views: an arrow image, two RelativeLayout rows, a Switch, a top layout and
 * three text views. Both inflate overloads end in bind, which looks up the eight ids in a fixed
 * order. Any missing id aborts with a NullPointerException naming it, so a built object has every
 * field non-null.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlSaveImage;

  /**
   * Typed as android.widget.Switch, so the view under R.id.switchs must be that class or a
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchs;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvCacheNum;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvSaveImage;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull RelativeLayout rlClearCache,
      @NonNull RelativeLayout rlSaveImage, @NonNull Switch switchs, @NonNull View topLayout,
      @NonNull TextView tvCacheNum, @NonNull TextView tvClearCache,
      @NonNull TextView tvSaveImage) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.rlClearCache = rlClearCache;
    this.rlSaveImage = rlSaveImage;
    this.switchs = switchs;
    this.topLayout = topLayout;
    this.tvCacheNum = tvCacheNum;
    this.tvClearCache = tvClearCache;
    this.tvSaveImage = tvSaveImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind sees the layout's root, and a non-null parent lends layout params.
   * When attachToParent is true a parent is required, because addView is called on it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = rootView.findViewById(id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_save_image;
      RelativeLayout rlSaveImage = rootView.findViewById(id);
      if (rlSaveImage == null) {
        break missingId;
      }

      id = R.id.switchs;
      Switch switchs = rootView.findViewById(id);
      if (switchs == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_cache_num;
      TextView tvCacheNum = rootView.findViewById(id);
      if (tvCacheNum == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = rootView.findViewById(id);
      if (tvClearCache == null) {
        break missingId;
      }

      // The resource name is tv_saveImage, mixed case unlike the other ids, while the field is
      // tvSaveImage. Renaming the layout id means changing this reference to match.
      id = R.id.tv_saveImage;
      TextView tvSaveImage = rootView.findViewById(id);
      if (tvSaveImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and this cast runs only after all eight lookups
      // succeed.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ivRightArrow, rlClearCache,
          rlSaveImage, switchs, topLayout, tvCacheNum, tvClearCache, tvSaveImage);
    }
    // If rl_clear_cache and tv_cache_num are both missing, the break fires at rl_clear_cache, so
    // only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
