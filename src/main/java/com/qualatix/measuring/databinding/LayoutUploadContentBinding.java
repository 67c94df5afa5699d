/*
 * Holds typed references to the cover image, delete image and name text inside the
 * layout_upload_content tree. Both inflate overloads build the tree and pass its root to bind,
 * which looks each child up by id. bind can also wrap a tree that was inflated elsewhere.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutUploadContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvName;

  private LayoutUploadContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull ImageView imgDelete, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgDelete = imgDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params suited
    // to that parent, while the returned root stays the inflated layout itself. Attaching happens
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_upload_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first child that was
    // not found, in the order cover, delete, name. The root must be a LinearLayout for the cast
    // below to succeed.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutUploadContentBinding((LinearLayout) rootView, imgCover, imgDelete, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
