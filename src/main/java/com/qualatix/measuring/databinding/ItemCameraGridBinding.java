/*
 * Binds the item_camera_grid cell layout, a RelativeLayout root with two ImageViews, an inner
 * RelativeLayout and a name TextView. bind resolves the four children by id in the order written
 * and constructs the binding only when all are present. On the first absent id it throws with that
 * id's resource name.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemCameraGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final RelativeLayout rvItem;

  @NonNull
  public final TextView tvName;

  private ItemCameraGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icDelete,
      @NonNull ImageView ivItem, @NonNull RelativeLayout rvItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icDelete = icDelete;
    this.ivItem = ivItem;
    this.rvItem = rvItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_camera_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ic_delete;
      ImageView icDelete = rootView.findViewById(id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      // Looked up by id rather than taken from the root; findViewById also matches the root
      // itself, so this would return the root if the root carried rv_item.
      id = R.id.rv_item;
      RelativeLayout rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached with all four references non-null; the root must be a RelativeLayout or the cast
      // throws.
      return new ItemCameraGridBinding((RelativeLayout) rootView, icDelete, ivItem, rvItem, tvName);
    }
    // For a cell missing tv_name, the message ends in com.qualatix.measuring:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
