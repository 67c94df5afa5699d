/*
 * Binds the fifteen required views of the auction review layout to final fields, among them a
 * SmartRefreshLayout, a RecyclerView and an EditText. inflate builds
 * R.layout.activity_auction_review and passes the root to bind. bind searches for each id in a
 * fixed order and builds the object only when all fifteen are found. The first one missing ends
 * the search and is reported by name in a NullPointerException. The root is cast to
 * ConstraintLayout.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class ActivityAuctionReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields keep the capitalized names of their layout ids, such as ChioceBlock for
   * R.id.ChioceBlock.
   */
  @NonNull
  public final RelativeLayout ChioceBlock;

  @NonNull
  public final TextView ChioceInspectypeText;

  @NonNull
  public final LinearLayout ChioceLayout;

  @NonNull
  public final TextView ChioceStatusText;

  @NonNull
  public final TextView ChioceTimeText;

  @NonNull
  public final RelativeLayout MachineName;

  @NonNull
  public final EditText etVin;

  @NonNull
  public final ImageView ivImageOcr;

  @NonNull
  public final LinearLayout llChioceType;

  /**
   * Typed as SmartRefreshLayout, so the view with id refreshLayout must be that class or a
   * subclass, or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlEtLayout;

  @NonNull
  public final RecyclerView rvCarList;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvSearchCar;

  @NonNull
  public final TextView tvSearchType;

  /**
   * Private; reached only from bind after all fifteen lookups returned non-null views.
   */
  private ActivityAuctionReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ChioceBlock, @NonNull TextView ChioceInspectypeText,
      @NonNull LinearLayout ChioceLayout, @NonNull TextView ChioceStatusText,
      @NonNull TextView ChioceTimeText, @NonNull RelativeLayout MachineName,
      @NonNull EditText etVin, @NonNull ImageView ivImageOcr, @NonNull LinearLayout llChioceType,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rlEtLayout,
      @NonNull RecyclerView rvCarList, @NonNull View topLayout, @NonNull TextView tvSearchCar,
      @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.ChioceBlock = ChioceBlock;
    this.ChioceInspectypeText = ChioceInspectypeText;
    this.ChioceLayout = ChioceLayout;
    this.ChioceStatusText = ChioceStatusText;
    this.ChioceTimeText = ChioceTimeText;
    this.MachineName = MachineName;
    this.etVin = etVin;
    this.ivImageOcr = ivImageOcr;
    this.llChioceType = llChioceType;
    this.refreshLayout = refreshLayout;
    this.rlEtLayout = rlEtLayout;
    this.rvCarList = rvCarList;
    this.topLayout = topLayout;
    this.tvSearchCar = tvSearchCar;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes get no parent layout params
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the new root, which bind then
    // searches; attaching, if asked for, happens right after.
    View root = inflater.inflate(R.layout.activity_auction_review, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Every lookup stores its id before searching, so a break leaves id naming the view that was
    // not found, for example MachineName when the five Chioce views exist but it does not.
    missingId: {
      id = R.id.ChioceBlock;
      RelativeLayout ChioceBlock = rootView.findViewById(id);
      if (ChioceBlock == null) {
        break missingId;
      }

      id = R.id.ChioceInspectypeText;
      TextView ChioceInspectypeText = rootView.findViewById(id);
      if (ChioceInspectypeText == null) {
        break missingId;
      }

      id = R.id.ChioceLayout;
      LinearLayout ChioceLayout = rootView.findViewById(id);
      if (ChioceLayout == null) {
        break missingId;
      }

      id = R.id.ChioceStatusText;
      TextView ChioceStatusText = rootView.findViewById(id);
      if (ChioceStatusText == null) {
        break missingId;
      }

      id = R.id.ChioceTimeText;
      TextView ChioceTimeText = rootView.findViewById(id);
      if (ChioceTimeText == null) {
        break missingId;
      }

      id = R.id.MachineName;
      RelativeLayout MachineName = rootView.findViewById(id);
      if (MachineName == null) {
        break missingId;
      }

      // The et_vin and iv_image_ocr ids are read from another package's R class rather than the
      // imported one; findViewById takes them as plain ints all the same.
      id = com.xcxcar.pdi.R.id.et_vin;
      EditText etVin = rootView.findViewById(id);
      if (etVin == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_image_ocr;
      ImageView ivImageOcr = rootView.findViewById(id);
      if (ivImageOcr == null) {
        break missingId;
      }

      id = R.id.ll_chioce_type;
      LinearLayout llChioceType = rootView.findViewById(id);
      if (llChioceType == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_et_layout;
      LinearLayout rlEtLayout = rootView.findViewById(id);
      if (rlEtLayout == null) {
        break missingId;
      }

      id = R.id.rv_car_list;
      RecyclerView rvCarList = rootView.findViewById(id);
      if (rvCarList == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_car;
      TextView tvSearchCar = rootView.findViewById(id);
      if (tvSearchCar == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = rootView.findViewById(id);
      if (tvSearchType == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the bound view is any
      // other type.
      return new ActivityAuctionReviewBinding((ConstraintLayout) rootView, ChioceBlock,
          ChioceInspectypeText, ChioceLayout, ChioceStatusText, ChioceTimeText, MachineName, etVin,
          ivImageOcr, llChioceType, refreshLayout, rlEtLayout, rvCarList, topLayout, tvSearchCar,
          tvSearchType);
    }
    // Resolves the failing id to a package:id/entry name; an id the resources do not know makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
