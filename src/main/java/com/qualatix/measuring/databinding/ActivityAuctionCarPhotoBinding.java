/*
 * Binds the five required views of the auction car photo layout to final fields. inflate builds
 * R.layout.activity_auction_car_photo and passes its root to bind, which looks each view up by id
 * and throws naming the first one that is absent. The root must be a ConstraintLayout for the
 * final cast to succeed.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityAuctionCarPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etEvaluate;

  @NonNull
  public final RecyclerView rvCardataItem;

  @NonNull
  public final RecyclerView rvCarphotoItem;

  @NonNull
  public final View topLayout;

  private ActivityAuctionCarPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btNext,
      @NonNull EditText etEvaluate, @NonNull RecyclerView rvCardataItem,
      @NonNull RecyclerView rvCarphotoItem, @NonNull View topLayout) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etEvaluate = etEvaluate;
    this.rvCardataItem = rvCardataItem;
    this.rvCarphotoItem = rvCarphotoItem;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionCarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionCarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root; the parent, if given, only shapes its
    // layout params until addView below.
    View root = inflater.inflate(R.layout.activity_auction_car_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionCarPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Breaking out leaves id set to the lookup that failed; for example, if rv_cardata_item is
    // absent, rv_carphoto_item and top_layout are never looked up and the message names
    // rv_cardata_item.
    missingId: {
      id = R.id.bt_next;
      Button btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_evaluate;
      EditText etEvaluate = rootView.findViewById(id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.rv_cardata_item;
      RecyclerView rvCardataItem = rootView.findViewById(id);
      if (rvCardataItem == null) {
        break missingId;
      }

      id = R.id.rv_carphoto_item;
      RecyclerView rvCarphotoItem = rootView.findViewById(id);
      if (rvCarphotoItem == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityAuctionCarPhotoBinding((ConstraintLayout) rootView, btNext, etEvaluate,
          rvCardataItem, rvCarphotoItem, topLayout);
    }
    // Resolves the failing id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
