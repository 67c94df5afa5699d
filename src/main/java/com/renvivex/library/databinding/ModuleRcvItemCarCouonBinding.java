/*
 * Binds a car listing item: a LinearLayout root holding seventeen required children of mixed
 * widget types. inflate builds the tree from module_rcv_item_car_couon and passes it to bind. bind
 * looks up each child in the order the fields are declared and constructs the binding only after
 * all seventeen are found. Any absent child makes bind throw a NullPointerException naming the
 * first missing id, so a returned binding never holds a null view.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleRcvItemCarCouonBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the passed view to LinearLayout only after all the
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final ImageView ivBuyCarCertificationTag;

  @NonNull
  public final ImageView ivBuyCarLogo;

  @NonNull
  public final ImageView ivBuyCarLogoAd;

  @NonNull
  public final ImageView ivBuyCarVideo;

  @NonNull
  public final LinearLayout llBuyCarCondition;

  @NonNull
  public final LinearLayout llContentAd;

  @NonNull
  public final LinearLayout llItemCar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TableRow trBuyCarInfo;

  @NonNull
  public final TextView tvBuyCarDate;

  @NonNull
  public final TextView tvBuyCarMiles;

  @NonNull
  public final TextView tvBuyCarModel;

  @NonNull
  public final TextView tvBuyCarPrice;

  @NonNull
  public final TextView tvBuyCarRealCarSource;

  @NonNull
  public final TextView tvHomeCarIntro;

  /**
   * Receives the views in the same order bind finds them. Reordering the parameters means changing
   * the call in bind to match, because many parameters share a type and a swapped pair would still
   * compile.
   */
  private ModuleRcvItemCarCouonBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLogo,
      @NonNull HorizontalScrollView horizontalScroll,
      @NonNull ImageView ivBuyCarCertificationTag, @NonNull ImageView ivBuyCarLogo,
      @NonNull ImageView ivBuyCarLogoAd, @NonNull ImageView ivBuyCarVideo,
      @NonNull LinearLayout llBuyCarCondition, @NonNull LinearLayout llContentAd,
      @NonNull LinearLayout llItemCar, @NonNull RelativeLayout rlContent,
      @NonNull TableRow trBuyCarInfo, @NonNull TextView tvBuyCarDate,
      @NonNull TextView tvBuyCarMiles, @NonNull TextView tvBuyCarModel,
      @NonNull TextView tvBuyCarPrice, @NonNull TextView tvBuyCarRealCarSource,
      @NonNull TextView tvHomeCarIntro) {
    this.rootView = rootView;
    this.flLogo = flLogo;
    this.horizontalScroll = horizontalScroll;
    this.ivBuyCarCertificationTag = ivBuyCarCertificationTag;
    this.ivBuyCarLogo = ivBuyCarLogo;
    this.ivBuyCarLogoAd = ivBuyCarLogoAd;
    this.ivBuyCarVideo = ivBuyCarVideo;
    this.llBuyCarCondition = llBuyCarCondition;
    this.llContentAd = llContentAd;
    this.llItemCar = llItemCar;
    this.rlContent = rlContent;
    this.trBuyCarInfo = trBuyCarInfo;
    this.tvBuyCarDate = tvBuyCarDate;
    this.tvBuyCarMiles = tvBuyCarMiles;
    this.tvBuyCarModel = tvBuyCarModel;
    this.tvBuyCarPrice = tvBuyCarPrice;
    this.tvBuyCarRealCarSource = tvBuyCarRealCarSource;
    this.tvHomeCarIntro = tvHomeCarIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleRcvItemCarCouonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching, so the root has
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleRcvItemCarCouonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches here; the parent, if given, supplies layout params. A true
    // attachToParent adds the root below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.module_rcv_item_car_couon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleRcvItemCarCouonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom, and a failed one skips all later ones, so only the first
      // missing id is ever reported.
      id = R.id.fl_logo;
      FrameLayout flLogo = rootView.findViewById(id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = rootView.findViewById(id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.iv_buy_car_certification_tag;
      ImageView ivBuyCarCertificationTag = rootView.findViewById(id);
      if (ivBuyCarCertificationTag == null) {
        break missingId;
      }

      id = R.id.iv_buy_car_logo;
      ImageView ivBuyCarLogo = rootView.findViewById(id);
      if (ivBuyCarLogo == null) {
        break missingId;
      }

      id = R.id.iv_buy_car_logo_ad;
      ImageView ivBuyCarLogoAd = rootView.findViewById(id);
      if (ivBuyCarLogoAd == null) {
        break missingId;
      }

      id = R.id.iv_buy_car_video;
      ImageView ivBuyCarVideo = rootView.findViewById(id);
      if (ivBuyCarVideo == null) {
        break missingId;
      }

      id = R.id.ll_buy_car_condition;
      LinearLayout llBuyCarCondition = rootView.findViewById(id);
      if (llBuyCarCondition == null) {
        break missingId;
      }

      id = R.id.ll_content_ad;
      LinearLayout llContentAd = rootView.findViewById(id);
      if (llContentAd == null) {
        break missingId;
      }

      // ll_item_car is searched from the root like the other children. Because findViewById also
      // matches the view it is called on, a root carrying this id would satisfy the lookup itself.
      id = R.id.ll_item_car;
      LinearLayout llItemCar = rootView.findViewById(id);
      if (llItemCar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tr_buy_car_info;
      TableRow trBuyCarInfo = rootView.findViewById(id);
      if (trBuyCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_buy_car_date;
      TextView tvBuyCarDate = rootView.findViewById(id);
      if (tvBuyCarDate == null) {
        break missingId;
      }

      id = R.id.tv_buy_car_miles;
      TextView tvBuyCarMiles = rootView.findViewById(id);
      if (tvBuyCarMiles == null) {
        break missingId;
      }

      id = R.id.tv_buy_car_model;
      TextView tvBuyCarModel = rootView.findViewById(id);
      if (tvBuyCarModel == null) {
        break missingId;
      }

      id = R.id.tv_buy_car_price;
      TextView tvBuyCarPrice = rootView.findViewById(id);
      if (tvBuyCarPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_car_real_car_source;
      TextView tvBuyCarRealCarSource = rootView.findViewById(id);
      if (tvBuyCarRealCarSource == null) {
        break missingId;
      }

      id = R.id.tv_home_car_intro;
      TextView tvHomeCarIntro = rootView.findViewById(id);
      if (tvHomeCarIntro == null) {
        break missingId;
      }

      // The root is cast here, not at the start, so a root that is not a LinearLayout fails with
      // ClassCastException only after every child id has been found.
      return new ModuleRcvItemCarCouonBinding((LinearLayout) rootView, flLogo, horizontalScroll,
          ivBuyCarCertificationTag, ivBuyCarLogo, ivBuyCarLogoAd, ivBuyCarVideo,
          llBuyCarCondition, llContentAd, llItemCar, rlContent, trBuyCarInfo, tvBuyCarDate,
          tvBuyCarMiles, tvBuyCarModel, tvBuyCarPrice, tvBuyCarRealCarSource, tvHomeCarIntro);
    }
    // For example, if iv_buy_car_video and tv_buy_car_price are both absent, id still holds
    // iv_buy_car_video, which is checked sixth, and the message ends in id/iv_buy_car_video.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch only other exception types will not
    // intercept a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
