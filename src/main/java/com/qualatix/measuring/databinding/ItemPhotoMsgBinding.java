/*
 * Binds the item_photo_msg layout: inflate builds the view tree and bind resolves its three
 * children by ID into final fields. If any child is missing, bind throws a NullPointerException
 * carrying that child's resource name.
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

public final class ItemPhotoMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView ivCarImg;

  @NonNull
  public final TextView tvItemMsg;

  private ItemPhotoMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView ivCarImg, @NonNull TextView tvItemMsg) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.ivCarImg = ivCarImg;
    this.tvItemMsg = tvItemMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching afterwards keeps the returned view as the
    // layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_photo_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(R.id.img_delete);
      if (imgDelete == null) {
        break missingId;
      }

      // This ID comes from the com.xcxcar.pdi package's R class, not this module's R, so the
      // lookup only succeeds if that ID is the one used in the inflated layout.
      id = com.xcxcar.pdi.R.id.iv_car_img;
      ImageView ivCarImg = rootView.findViewById(com.xcxcar.pdi.R.id.iv_car_img);
      if (ivCarImg == null) {
        break missingId;
      }

      id = R.id.tv_item_msg;
      TextView tvItemMsg = rootView.findViewById(R.id.tv_item_msg);
      if (tvItemMsg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new ItemPhotoMsgBinding((LinearLayout) rootView, imgDelete, ivCarImg, tvItemMsg);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
