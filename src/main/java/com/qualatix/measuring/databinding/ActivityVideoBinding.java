/*
 * Binds the activity_video layout: the two inflate overloads inflate it and pass the root to bind,
 * and bind looks up six required views in a fixed order. It returns an instance with every field
 * set, or throws a NullPointerException naming the first missing id. The root must be a
 * ConstraintLayout, since bind casts it to that type.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.qualatix.measuring.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btUpload;

  @NonNull
  public final CardView cvDelete;

  /**
   * A JzvdStd from the cn.jzvd player library; bind only locates it, so any player setup is left
   * to the caller.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final RelativeLayout rvPlay;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View topLayout;

  private ActivityVideoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btDelete,
      @NonNull Button btUpload, @NonNull CardView cvDelete, @NonNull JzvdStd jzVideo,
      @NonNull RelativeLayout rvPlay, @NonNull View topLayout) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btUpload = btUpload;
    this.cvDelete = cvDelete;
    this.jzVideo = jzVideo;
    this.rvPlay = rvPlay;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for LayoutParams but attaches only through addView, so the returned
   * root is the layout's own. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that lookup's id; later lookups are
    // skipped.
    missingId: {
      id = R.id.bt_delete;
      Button btDelete = rootView.findViewById(id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_upload;
      Button btUpload = rootView.findViewById(id);
      if (btUpload == null) {
        break missingId;
      }

      id = R.id.cv_delete;
      CardView cvDelete = rootView.findViewById(id);
      if (cvDelete == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.rv_play;
      RelativeLayout rvPlay = rootView.findViewById(id);
      if (rvPlay == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a non-ConstraintLayout root fails here with
      // ClassCastException.
      return new ActivityVideoBinding((ConstraintLayout) rootView, btDelete, btUpload, cvDelete,
          jzVideo, rvPlay, topLayout);
    }
    // getResourceName gives the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
