/*
 * Binds the layout_paint_inspection_image layout, which is inflated straight into a caller's
 * container rather than returned as a separate root. inflate adds the layout to the given parent
 * and then binds that parent, so getRoot returns the parent itself. bind then finds the image view
 * and the progress bar inside it.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutPaintInspectionImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imgBitmap;

  @NonNull
  public final ProgressBar pbProgress;

  private LayoutPaintInspectionImageBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imgBitmap, @NonNull ProgressBar pbProgress) {
    this.rootView = rootView;
    this.imgBitmap = imgBitmap;
    this.pbProgress = pbProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaintInspectionImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException named after the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, which is why bind is called on
    // parent rather than on a returned root.
    inflater.inflate(R.layout.layout_paint_inspection_image, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPaintInspectionImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = com.xcxcar.pdi.R.id.img_bitmap;
      AppCompatImageView imgBitmap = rootView.findViewById(id);
      if (imgBitmap == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      return new LayoutPaintInspectionImageBinding(rootView, imgBitmap, pbProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
