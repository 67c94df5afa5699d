/*
 * Binds the views of the activity_add_order layout to typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up sixteen required child views by id, in a fixed order, and throws a
 * NullPointerException naming the first id it does not find. The constructor only stores what bind
 * found, so an instance exists only when every lookup succeeded. getRoot hands back the
 * ConstraintLayout root.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityAddOrderBinding implements ViewBinding {
  /**
   * The inflated layout root, reachable only through getRoot. It is typed as ConstraintLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAddcar;

  @NonNull
  public final CardView cvCarmodelLayout;

  @NonNull
  public final CardView cvRv;

  @NonNull
  public final EditText etEvaluate;

  @NonNull
  public final EditText etVin;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final ImageView ivImageOcr;

  @NonNull
  public final LinearLayout rlEtLayout;

  @NonNull
  public final LinearLayout rlFindCarInspection;

  @NonNull
  public final RecyclerView rvCarphotoItem;

  @NonNull
  public final RelativeLayout rvChioceCarModel;

  @NonNull
  public final RecyclerView rvOrderItem;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id, and callers must
   * cast before using anything beyond View methods.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvSearchCarModel;

  /**
   * Private, so a binding can only come from inflate or bind, which pass in only views that were
   * actually found.
   */
  private ActivityAddOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAddcar,
      @NonNull CardView cvCarmodelLayout, @NonNull CardView cvRv, @NonNull EditText etEvaluate,
      @NonNull EditText etVin, @NonNull ImageView icMore, @NonNull ImageView ivImageOcr,
      @NonNull LinearLayout rlEtLayout, @NonNull LinearLayout rlFindCarInspection,
      @NonNull RecyclerView rvCarphotoItem, @NonNull RelativeLayout rvChioceCarModel,
      @NonNull RecyclerView rvOrderItem, @NonNull View topLayout, @NonNull TextView tvGroupName,
      @NonNull TextView tvModelName, @NonNull TextView tvSearchCarModel) {
    this.rootView = rootView;
    this.btAddcar = btAddcar;
    this.cvCarmodelLayout = cvCarmodelLayout;
    this.cvRv = cvRv;
    this.etEvaluate = etEvaluate;
    this.etVin = etVin;
    this.icMore = icMore;
    this.ivImageOcr = ivImageOcr;
    this.rlEtLayout = rlEtLayout;
    this.rlFindCarInspection = rlFindCarInspection;
    this.rvCarphotoItem = rvCarphotoItem;
    this.rvChioceCarModel = rvChioceCarModel;
    this.rvOrderItem = rvOrderItem;
    this.topLayout = topLayout;
    this.tvGroupName = tvGroupName;
    this.tvModelName = tvModelName;
    this.tvSearchCarModel = tvSearchCarModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params have nothing to resolve against,
    // and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent is passed only so the root gets layout
    // params generated by it; attaching happens as a separate step below.
    View root = inflater.inflate(R.layout.activity_add_order, parent, false);
    // When attachToParent is true, parent must be non-null despite the @Nullable annotation,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before searching, so after a break id still holds the id of
    // the view that failed. For example, if et_evaluate is absent, the three lookups before it
    // succeed and the exception names et_evaluate.
    missingId: {
      id = R.id.bt_addcar;
      Button btAddcar = rootView.findViewById(id);
      if (btAddcar == null) {
        break missingId;
      }

      id = R.id.cv_carmodel_layout;
      CardView cvCarmodelLayout = rootView.findViewById(id);
      if (cvCarmodelLayout == null) {
        break missingId;
      }

      id = R.id.cv_rv;
      CardView cvRv = rootView.findViewById(id);
      if (cvRv == null) {
        break missingId;
      }

      id = R.id.et_evaluate;
      EditText etEvaluate = rootView.findViewById(id);
      if (etEvaluate == null) {
        break missingId;
      }

      // This id, and three more below, are read from a different R class than the other lookups;
      // the search works the same way.
      id = com.xcxcar.pdi.R.id.et_vin;
      EditText etVin = rootView.findViewById(id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.ic_more;
      ImageView icMore = rootView.findViewById(id);
      if (icMore == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_image_ocr;
      ImageView ivImageOcr = rootView.findViewById(id);
      if (ivImageOcr == null) {
        break missingId;
      }

      id = R.id.rl_et_layout;
      LinearLayout rlEtLayout = rootView.findViewById(id);
      if (rlEtLayout == null) {
        break missingId;
      }

      id = R.id.rl_find_car_inspection;
      LinearLayout rlFindCarInspection = rootView.findViewById(id);
      if (rlFindCarInspection == null) {
        break missingId;
      }

      id = R.id.rv_carphoto_item;
      RecyclerView rvCarphotoItem = rootView.findViewById(id);
      if (rvCarphotoItem == null) {
        break missingId;
      }

      id = R.id.rv_chioce_car_model;
      RelativeLayout rvChioceCarModel = rootView.findViewById(id);
      if (rvChioceCarModel == null) {
        break missingId;
      }

      id = R.id.rv_order_item;
      RecyclerView rvOrderItem = rootView.findViewById(id);
      if (rvOrderItem == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_model_name;
      TextView tvModelName = rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_search_car_model;
      TextView tvSearchCarModel = rootView.findViewById(id);
      if (tvSearchCarModel == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A root of any other
      // class fails here with a ClassCastException rather than the missing-view error.
      return new ActivityAddOrderBinding((ConstraintLayout) rootView, btAddcar, cvCarmodelLayout,
          cvRv, etEvaluate, etVin, icMore, ivImageOcr, rlEtLayout, rlFindCarInspection,
          rvCarphotoItem, rvChioceCarModel, rvOrderItem, topLayout, tvGroupName, tvModelName,
          tvSearchCarModel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
