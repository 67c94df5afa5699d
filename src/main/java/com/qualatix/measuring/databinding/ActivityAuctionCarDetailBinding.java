/*
 * Binds the views of the auction car detail layout to typed fields, so callers reach them without
 * their own lookups. A caller either calls inflate, which builds
 * R.layout.activity_auction_car_detail and hands the root to bind, or calls bind on a view tree
 * that already exists. bind looks up each of the twenty-one required child views by id in a fixed
 * order. It builds the object only when every one is found, and otherwise throws naming the first
 * id it could not find. The fields are final and set once, so a binding stays tied to the tree it
 * was built from.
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

public final class ActivityAuctionCarDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a tree whose root is another type fails with ClassCastException.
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
  public final CardView cvPhoto;

  @NonNull
  public final CardView cvRv;

  @NonNull
  public final EditText etVin;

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

  @NonNull
  public final RecyclerView rvOtherphoto;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvChioceMerchant;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvMaintenanceFind;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvSearchCarModel;

  /**
   * Private, so bind is the only way in; bind calls it only after every lookup returned non-null,
   * which keeps the NonNull fields true.
   */
  private ActivityAuctionCarDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btNext,
      @NonNull CardView cvCarmodelLayout, @NonNull CardView cvMerchant, @NonNull CardView cvPhoto,
      @NonNull CardView cvRv, @NonNull EditText etVin, @NonNull ImageView icMore,
      @NonNull ImageView ivIcMoreGrey, @NonNull ImageView ivImageOcr, @NonNull LinearLayout rlEtLayout,
      @NonNull LinearLayout rlFindCarInspection, @NonNull RecyclerView rvCarItem,
      @NonNull RelativeLayout rvChioceCarModel, @NonNull RecyclerView rvOtherphoto,
      @NonNull View topLayout, @NonNull TextView tvChioceMerchant, @NonNull TextView tvGroupName,
      @NonNull TextView tvItemTitle, @NonNull TextView tvMaintenanceFind,
      @NonNull TextView tvModelName, @NonNull TextView tvSearchCarModel) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.cvCarmodelLayout = cvCarmodelLayout;
    this.cvMerchant = cvMerchant;
    this.cvPhoto = cvPhoto;
    this.cvRv = cvRv;
    this.etVin = etVin;
    this.icMore = icMore;
    this.ivIcMoreGrey = ivIcMoreGrey;
    this.ivImageOcr = ivImageOcr;
    this.rlEtLayout = rlEtLayout;
    this.rlFindCarInspection = rlFindCarInspection;
    this.rvCarItem = rvCarItem;
    this.rvChioceCarModel = rvChioceCarModel;
    this.rvOtherphoto = rvOtherphoto;
    this.topLayout = topLayout;
    this.tvChioceMerchant = tvChioceMerchant;
    this.tvGroupName = tvGroupName;
    this.tvItemTitle = tvItemTitle;
    this.tvMaintenanceFind = tvMaintenanceFind;
    this.tvModelName = tvModelName;
    this.tvSearchCarModel = tvSearchCarModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityAuctionCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to build layout
    // params from, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the new root itself rather than
    // the parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_auction_car_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; parent must be non-null when attachToParent is
      // true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionCarDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // skipping every later lookup and the constructor call.
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one here, for example bt_next before cv_photo.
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

      id = R.id.cv_photo;
      CardView cvPhoto = rootView.findViewById(id);
      if (cvPhoto == null) {
        break missingId;
      }

      id = R.id.cv_rv;
      CardView cvRv = rootView.findViewById(id);
      if (cvRv == null) {
        break missingId;
      }

      // This id, like iv_image_ocr, tv_model_name and tv_search_car_model, is read from another
      // package's R class rather than the imported one; findViewById takes it like any other int.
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

      id = R.id.rv_otherphoto;
      RecyclerView rvOtherphoto = rootView.findViewById(id);
      if (rvOtherphoto == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // top_layout is held as a plain View, so a view of any type with that id satisfies the
      // lookup.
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

      // Reached only when all twenty-one lookups succeeded; the cast assumes the root passed in is
      // itself a ConstraintLayout.
      return new ActivityAuctionCarDetailBinding((ConstraintLayout) rootView, btNext,
          cvCarmodelLayout, cvMerchant, cvPhoto, cvRv, etVin, icMore, ivIcMoreGrey, ivImageOcr,
          rlEtLayout, rlFindCarInspection, rvCarItem, rvChioceCarModel, rvOtherphoto, topLayout,
          tvChioceMerchant, tvGroupName, tvItemTitle, tvMaintenanceFind, tvModelName,
          tvSearchCarModel);
    }
    // Turns the int id into its full resource name, of the form package:id/entry, for example one
    // ending in id/cv_rv if cv_rv was the first missing view; getResourceName throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException rather than returned as null, so
    // a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
