/*
 * Binds the item_add_image layout, a ConstraintLayout root holding two RoundImageView children,
 * delete and image. bind looks up delete first, then image, and throws a NullPointerException
 * naming the first one absent. On success the private constructor stores both along with the root.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView;

public final class ItemAddImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the layout declares either id on a view that is not a RoundImageView, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView delete;

  @NonNull
  public final RoundImageView image;

  private ItemAddImageBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView delete,
      @NonNull RoundImageView image) {
    this.rootView = rootView;
    this.delete = delete;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root stays detached unless attachToParent is
    // true, in which case addView below attaches it.
    View root = inflater.inflate(R.layout.item_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      RoundImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new ItemAddImageBinding((ConstraintLayout) rootView, delete, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
