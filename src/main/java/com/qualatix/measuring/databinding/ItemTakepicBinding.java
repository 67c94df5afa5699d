/*
 * Binds the item_takepic layout: a LinearLayout root with a delete image, a picture image and a
 * title text. bind looks these up by ID in that order and builds the binding only when all three
 * exist. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ItemTakepicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView ivCarImg;

  @NonNull
  public final TextView tvTitle;

  private ItemTakepicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView ivCarImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.ivCarImg = ivCarImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. When attachToParent is true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_takepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakepicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(R.id.img_delete);
      if (imgDelete == null) {
        break missingId;
      }

      // This ID and the title's both come from the com.xcxcar.pdi package's R class, while
      // img_delete and the layout come from this module's R.
      id = com.xcxcar.pdi.R.id.iv_car_img;
      ImageView ivCarImg = rootView.findViewById(com.xcxcar.pdi.R.id.iv_car_img);
      if (ivCarImg == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.xcxcar.pdi.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups return views. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemTakepicBinding((LinearLayout) rootView, imgDelete, ivCarImg, tvTitle);
    }
    // id names whichever lookup broke out, for example tv_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
