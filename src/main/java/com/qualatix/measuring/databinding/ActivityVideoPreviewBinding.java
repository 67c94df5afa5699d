/*
 * Binds the activity_video_preview layout into four typed view fields plus a RelativeLayout root.
 * The inflate overloads inflate the layout from this module's R and hand the root to bind. bind
 * looks up each view in turn and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;
import com.qualatix.measuring.R;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A UniversalMediaController from the com.universalvideoview library, held separately from
   * videoView; bind only finds both and does not connect them.
   */
  @NonNull
  public final UniversalMediaController mediaController;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final UniversalVideoView videoView;

  private ActivityVideoPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull UniversalMediaController mediaController, @NonNull FrameLayout videoLayout,
      @NonNull UniversalVideoView videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mediaController = mediaController;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for LayoutParams, then attaches with addView when asked; a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; the cast in the constructor call throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are read from com.xcxcar.pdi.R, while the layout comes from
      // com.qualatix.measuring.R. A lookup succeeds only if the inflated layout uses these same id
      // values.
      id = com.xcxcar.pdi.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.media_controller;
      UniversalMediaController mediaController = rootView.findViewById(id);
      if (mediaController == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.video_layout;
      FrameLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // Spelled videoView in camel case, unlike the snake-case ids above, so the layout must
      // declare an id with exactly that name.
      id = com.xcxcar.pdi.R.id.videoView;
      UniversalVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null.
      return new ActivityVideoPreviewBinding((RelativeLayout) rootView, ivBack, mediaController,
          videoLayout, videoView);
    }
    // Resolves through rootView's resources, so the name reported is whatever those resources hold
    // for the failing id value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
