/*
 * Binds the activity_car_photo layout, a ConstraintLayout holding a button, an EditText, two
 * RecyclerViews and a top view. inflate creates the tree and calls bind. bind resolves the five
 * children in a fixed order and builds the binding only when all are present. Otherwise it throws
 * a NullPointerException naming the first id that returned null.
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

public final class ActivityCarPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etEvaluate;

  @NonNull
  public final RecyclerView rvCarphotoItem;

  /**
   * Looked up under its own id, rv_otherphoto, separate from rv_carphoto_item, so the two lists
   * are never the same view unless the layout gives both ids to one view, which it cannot.
   */
  @NonNull
  public final RecyclerView rvOtherphoto;

  @NonNull
  public final View topLayout;

  private ActivityCarPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btNext,
      @NonNull EditText etEvaluate, @NonNull RecyclerView rvCarphotoItem,
      @NonNull RecyclerView rvOtherphoto, @NonNull View topLayout) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etEvaluate = etEvaluate;
    this.rvCarphotoItem = rvCarphotoItem;
    this.rvOtherphoto = rvOtherphoto;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind casts. The
    // parent only supplies layout parameters until the manual addView.
    View root = inflater.inflate(R.layout.activity_car_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes id first, so a null result leaves the id of the missing view for the
      // error after the block; with et_evaluate absent, id remains R.id.et_evaluate.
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

      id = R.id.rv_carphoto_item;
      RecyclerView rvCarphotoItem = rootView.findViewById(id);
      if (rvCarphotoItem == null) {
        break missingId;
      }

      id = R.id.rv_otherphoto;
      RecyclerView rvOtherphoto = rootView.findViewById(id);
      if (rvOtherphoto == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityCarPhotoBinding((ConstraintLayout) rootView, btNext, etEvaluate,
          rvCarphotoItem, rvOtherphoto, topLayout);
    }
    // getResourceName maps that saved integer to its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
