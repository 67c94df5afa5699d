/*
 * Wraps one inflated car-list card so callers reach its fifteen child views through typed final
 * fields instead of repeated lookups. Either inflate method builds the layout and hands its root
 * to bind. bind looks up each required child by id in a fixed order and throws on the first
 * missing one. Only bind calls the private constructor, so every instance holds non-null
 * references into the tree that getRoot returns.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class AdapterCarListBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to it; a root of any other class makes bind
   * throw ClassCastException, but only after all fifteen lookups have succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView icFail;

  @NonNull
  public final ImageView icVideoFalse;

  @NonNull
  public final LinearLayout llCarDetail;

  @NonNull
  public final RelativeLayout rlCarDetail;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvCreattime;

  @NonNull
  public final TextView tvInspection;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowname;

  @NonNull
  public final TextView tvUpdatetime;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null;
   * the parameters follow the same order as the lookups in bind.
   */
  private AdapterCarListBinding(@NonNull CardView rootView, @NonNull ImageView editIcon,
      @NonNull ImageView icFail, @NonNull ImageView icVideoFalse,
      @NonNull LinearLayout llCarDetail, @NonNull RelativeLayout rlCarDetail,
      @NonNull RelativeLayout rlVideo, @NonNull TextView tvColor, @NonNull TextView tvCreattime,
      @NonNull TextView tvInspection, @NonNull TextView tvMileage, @NonNull TextView tvName,
      @NonNull TextView tvShowname, @NonNull TextView tvUpdatetime, @NonNull TextView tvVin,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.icFail = icFail;
    this.icVideoFalse = icVideoFalse;
    this.llCarDetail = llCarDetail;
    this.rlCarDetail = rlCarDetail;
    this.rlVideo = rlVideo;
    this.tvColor = tvColor;
    this.tvCreattime = tvCreattime;
    this.tvInspection = tvInspection;
    this.tvMileage = tvMileage;
    this.tvName = tvName;
    this.tvShowname = tvShowname;
    this.tvUpdatetime = tvUpdatetime;
    this.tvVin = tvVin;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no parent-specific layout params are created for the root and it is
   * attached nowhere.
   */
  @NonNull
  public static AdapterCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's own root rather than the
   * parent, which is what bind needs; attaching is then done by hand. A true attachToParent needs
   * a non-null parent, because addView is called on it.
   */
  @NonNull
  public static AdapterCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so the root itself or any view
   * below it can satisfy a lookup.
   */
  @NonNull
  public static AdapterCarListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order: with edit_icon present and ic_fail absent, the block is left
    // with id set to R.id.ic_fail, and the later views are never searched.
    missingId: {
      id = R.id.edit_icon;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.ic_fail;
      ImageView icFail = rootView.findViewById(id);
      if (icFail == null) {
        break missingId;
      }

      id = R.id.ic_video_false;
      ImageView icVideoFalse = rootView.findViewById(id);
      if (icVideoFalse == null) {
        break missingId;
      }

      id = R.id.ll_car_detail;
      LinearLayout llCarDetail = rootView.findViewById(id);
      if (llCarDetail == null) {
        break missingId;
      }

      id = R.id.rl_car_detail;
      RelativeLayout rlCarDetail = rootView.findViewById(id);
      if (rlCarDetail == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_creattime;
      TextView tvCreattime = rootView.findViewById(id);
      if (tvCreattime == null) {
        break missingId;
      }

      id = R.id.tv_inspection;
      TextView tvInspection = rootView.findViewById(id);
      if (tvInspection == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = rootView.findViewById(id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_showname;
      TextView tvShowname = rootView.findViewById(id);
      if (tvShowname == null) {
        break missingId;
      }

      id = R.id.tv_updatetime;
      TextView tvUpdatetime = rootView.findViewById(id);
      if (tvUpdatetime == null) {
        break missingId;
      }

      // This id is read from a different generated R class than the other lookups, so a view
      // matches only if it carries that class's tv_vin value.
      id = com.xcxcar.pdi.R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      return new AdapterCarListBinding((CardView) rootView, editIcon, icFail, icVideoFalse,
          llCarDetail, rlCarDetail, rlVideo, tvColor, tvCreattime, tvInspection, tvMileage, tvName,
          tvShowname, tvUpdatetime, tvVin, tvYear);
    }
    // getResourceName turns the saved id into a package:type/entry string, for example one ending
    // in id/ic_fail, so the message names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
