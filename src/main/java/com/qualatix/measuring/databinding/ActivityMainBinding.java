/*
 * Holds typed references to the views of the activity_main layout: a ConstraintLayout root with a
 * NoScrollViewPager, a CommonTabLayout, two ImageViews, a top RelativeLayout and a TextView.
 * inflate builds the layout and hands the tree to bind. bind looks up the six views by id in
 * declaration order and creates the holder only when all six are present. A missing view stops
 * binding with a NullPointerException that carries the resource name of the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.library.views.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.qualatix.measuring.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised field name follows the id MainHome_Viewpager with its underscore removed.
   */
  @NonNull
  public final NoScrollViewPager MainHomeViewpager;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final CommonTabLayout tabHome;

  @NonNull
  public final TextView tvMarketName;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollViewPager MainHomeViewpager, @NonNull ImageView ivMessage,
      @NonNull ImageView ivSetting, @NonNull RelativeLayout rlTop, @NonNull CommonTabLayout tabHome,
      @NonNull TextView tvMarketName) {
    this.rootView = rootView;
    this.MainHomeViewpager = MainHomeViewpager;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.rlTop = rlTop;
    this.tabHome = tabHome;
    this.tvMarketName = tvMarketName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root. Attaching to parent,
    // when requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.MainHome_Viewpager;
      NoScrollViewPager MainHomeViewpager = rootView.findViewById(id);
      if (MainHomeViewpager == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tab_home;
      // The result of findViewById is assigned to CommonTabLayout without a check, so a different
      // view class under tab_home throws ClassCastException here.
      CommonTabLayout tabHome = rootView.findViewById(id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      TextView tvMarketName = rootView.findViewById(id);
      if (tvMarketName == null) {
        break missingId;
      }

      // This return is reached only after all six lookups succeed. The root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, MainHomeViewpager, ivMessage,
          ivSetting, rlTop, tabHome, tvMarketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
