/*
 * Binds the home_car_top layout: a RelativeLayout root with one ImageView and five TextViews. bind
 * looks the six children up in a fixed order and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id. inflate creates a new
 * tree, while bind takes a view already inflated elsewhere.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class HomeCarTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHomePhone;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind after all six lookups passed. The five TextView
   * parameters share a type, so their order must match the call in bind.
   */
  private HomeCarTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUserPhoto,
      @NonNull TextView tvAddress, @NonNull TextView tvHomePhone, @NonNull TextView tvMarketName,
      @NonNull TextView tvSkill, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserPhoto = ivUserPhoto;
    this.tvAddress = tvAddress;
    this.tvHomePhone = tvHomePhone;
    this.tvMarketName = tvMarketName;
    this.tvSkill = tvSkill;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCarTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_car_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCarTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this first lookup fails, id already holds this value, so the message names iv_userPhoto
      // and no later view.
      id = R.id.iv_userPhoto;
      ImageView ivUserPhoto = rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_home_phone;
      TextView tvHomePhone = rootView.findViewById(id);
      if (tvHomePhone == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      TextView tvMarketName = rootView.findViewById(id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = rootView.findViewById(id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new HomeCarTopBinding((RelativeLayout) rootView, ivUserPhoto, tvAddress, tvHomePhone,
          tvMarketName, tvSkill, tvUserName);
    }
    // Reached only through a break, with id set just before the failed lookup. For example, it
    // holds R.id.tv_skill when the first four views exist but tv_skill does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
