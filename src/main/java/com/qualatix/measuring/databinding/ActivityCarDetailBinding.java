/*
 * Binds the activity_car_detail layout, exposing twenty-three child views plus the
 * ConstraintLayout root as final fields. Callers normally go through inflate, which builds the
 * tree and forwards its root to bind. bind can also be used directly on an already inflated tree.
 * bind looks up every child by id in a fixed order and stops at the first one that is missing,
 * throwing a NullPointerException that carries that id's resource name. Only a complete set of
 * views ever reaches the private constructor, so every field is non-null for the life of the
 * binding.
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

public final class ActivityCarDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to ConstraintLayout, so passing a view
   * of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final CardView cvCarmodelLayout;

  @NonNull
  public final CardView cvMerchant;

  @NonNull
  public final CardView cvRv;

  @NonNull
  public final EditText etVin;

  @NonNull
  public final Button fragiLabelBt;

  @NonNull
  public final TextView fragiLabelTv;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final ImageView ivIcMoreGrey;

  @NonNull
  public final ImageView ivImageOcr;

  @NonNull
  public final LinearLayout rlEtLayout;

  @NonNull
  public final LinearLayout rlFindCarInspection;

  @NonNull
  public final RecyclerView rvCarItem;

  @NonNull
  public final RelativeLayout rvChioceCarModel;

  /**
   * Declared as plain View, so the lookup accepts a view of any class under top_layout.
   * tvItemBorder below is typed the same way.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvChioceMerchant;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final View tvItemBorder;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvMaintenanceFind;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvSearchCarModel;

  @NonNull
  public final TextView tvSearchVin;

  /**
   * Reached only from the last step of bind, after all twenty-three lookups returned non-null, so
   * no argument is ever null here.
   */
  private ActivityCarDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btNext,
      @NonNull CardView cvCarmodelLayout, @NonNull CardView cvMerchant, @NonNull CardView cvRv,
      @NonNull EditText etVin, @NonNull Button fragiLabelBt, @NonNull TextView fragiLabelTv,
      @NonNull ImageView icMore, @NonNull ImageView ivIcMoreGrey, @NonNull ImageView ivImageOcr,
      @NonNull LinearLayout rlEtLayout, @NonNull LinearLayout rlFindCarInspection,
      @NonNull RecyclerView rvCarItem, @NonNull RelativeLayout rvChioceCarModel,
      @NonNull View topLayout, @NonNull TextView tvChioceMerchant, @NonNull TextView tvGroupName,
      @NonNull View tvItemBorder, @NonNull TextView tvItemTitle, @NonNull TextView tvMaintenanceFind,
      @NonNull TextView tvModelName, @NonNull TextView tvSearchCarModel,
      @NonNull TextView tvSearchVin) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.cvCarmodelLayout = cvCarmodelLayout;
    this.cvMerchant = cvMerchant;
    this.cvRv = cvRv;
    this.etVin = etVin;
    this.fragiLabelBt = fragiLabelBt;
    this.fragiLabelTv = fragiLabelTv;
    this.icMore = icMore;
    this.ivIcMoreGrey = ivIcMoreGrey;
    this.ivImageOcr = ivImageOcr;
    this.rlEtLayout = rlEtLayout;
    this.rlFindCarInspection = rlFindCarInspection;
    this.rvCarItem = rvCarItem;
    this.rvChioceCarModel = rvChioceCarModel;
    this.topLayout = topLayout;
    this.tvChioceMerchant = tvChioceMerchant;
    this.tvGroupName = tvGroupName;
    this.tvItemBorder = tvItemBorder;
    this.tvItemTitle = tvItemTitle;
    this.tvMaintenanceFind = tvMaintenanceFind;
    this.tvModelName = tvModelName;
    this.tvSearchCarModel = tvSearchCarModel;
    this.tvSearchVin = tvSearchVin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a tree that is not attached anywhere; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent. bind
    // needs that root. The parent, when given, still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_car_detail, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so callers
    // must pass both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. The id
    // variable is overwritten before each lookup, so on a jump it names the exact view that was
    // absent.
    missingId: {
      id = R.id.bt_next;
      Button btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.cv_carmodel_layout;
      CardView cvCarmodelLayout = rootView.findViewById(id);
      if (cvCarmodelLayout == null) {
        break missingId;
      }

      id = R.id.cv_merchant;
      CardView cvMerchant = rootView.findViewById(id);
      if (cvMerchant == null) {
        break missingId;
      }

      id = R.id.cv_rv;
      CardView cvRv = rootView.findViewById(id);
      if (cvRv == null) {
        break missingId;
      }

      // This id, like iv_image_ocr, tv_model_name and tv_search_car_model further down, is read
      // from another package's R class. findViewById matches only if that integer equals the id
      // the layout assigned.
      id = com.xcxcar.pdi.R.id.et_vin;
      EditText etVin = rootView.findViewById(id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.fragi_label_bt;
      Button fragiLabelBt = rootView.findViewById(id);
      if (fragiLabelBt == null) {
        break missingId;
      }

      id = R.id.fragi_label_tv;
      TextView fragiLabelTv = rootView.findViewById(id);
      if (fragiLabelTv == null) {
        break missingId;
      }

      id = R.id.ic_more;
      ImageView icMore = rootView.findViewById(id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.iv_ic_more_grey;
      ImageView ivIcMoreGrey = rootView.findViewById(id);
      if (ivIcMoreGrey == null) {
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

      id = R.id.rv_car_item;
      RecyclerView rvCarItem = rootView.findViewById(id);
      if (rvCarItem == null) {
        break missingId;
      }

      id = R.id.rv_chioce_car_model;
      RelativeLayout rvChioceCarModel = rootView.findViewById(id);
      if (rvChioceCarModel == null) {
        break missingId;
      }

      // Looked up as View, so the only requirement is that some view carries the top_layout id.
      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_chioce_merchant;
      TextView tvChioceMerchant = rootView.findViewById(id);
      if (tvChioceMerchant == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_item_border;
      View tvItemBorder = rootView.findViewById(id);
      if (tvItemBorder == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_find;
      TextView tvMaintenanceFind = rootView.findViewById(id);
      if (tvMaintenanceFind == null) {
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

      id = R.id.tv_search_vin;
      TextView tvSearchVin = rootView.findViewById(id);
      if (tvSearchVin == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The arguments follow the constructor's
      // parameter order, so a new view must be added at the same position in both.
      return new ActivityCarDetailBinding((ConstraintLayout) rootView, btNext, cvCarmodelLayout,
          cvMerchant, cvRv, etVin, fragiLabelBt, fragiLabelTv, icMore, ivIcMoreGrey, ivImageOcr,
          rlEtLayout, rlFindCarInspection, rvCarItem, rvChioceCarModel, topLayout, tvChioceMerchant,
          tvGroupName, tvItemBorder, tvItemTitle, tvMaintenanceFind, tvModelName, tvSearchCarModel,
          tvSearchVin);
    }
    // Converts the saved integer back to a name such as one ending in id/tv_search_vin. If the
    // last lookup failed, the exception text reads "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
