/*
 * Wraps the activity_clue_customer_detail layout in an object whose final fields point at its
 * seventeen named child views, among them a SmartRefreshLayout, a CommonTabLayout and a ViewPager.
 * The inflate overloads create the layout without attaching it inside the inflater, optionally add
 * it to a parent, and pass its root to bind. bind runs one lookup per id, in the order the fields
 * are declared. It either builds the binding with all seventeen views or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundConstraintLayout;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class ActivityClueCustomerDetailBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundConstraintLayout clTitle;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivOpenWechat;

  /**
   * Typed as a plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Also a plain View, so bind checks only that the id exists and not what kind of view it is.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvBusinessSource;

  @NonNull
  public final TextView tvCarShowname;

  @NonNull
  public final RoundTextView tvCustomerEdit;

  @NonNull
  public final RoundTextView tvCustomerFollow;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvOriginalRegistDate;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSalesman;

  @NonNull
  public final TextView tvWechatNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, and reached only from bind after every lookup has returned a non-null view, which is
   * what makes the NonNull annotations on the fields hold.
   */
  private ActivityClueCustomerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundConstraintLayout clTitle, @NonNull ImageView ivCallPhone,
      @NonNull ImageView ivOpenWechat, @NonNull View lineView1,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonTabLayout tabLayout,
      @NonNull View topLayout, @NonNull TextView tvBusinessSource,
      @NonNull TextView tvCarShowname, @NonNull RoundTextView tvCustomerEdit,
      @NonNull RoundTextView tvCustomerFollow, @NonNull TextView tvCustomerName,
      @NonNull TextView tvOriginalRegistDate, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvSalesman, @NonNull TextView tvWechatNum, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivCallPhone = ivCallPhone;
    this.ivOpenWechat = ivOpenWechat;
    this.lineView1 = lineView1;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.tvBusinessSource = tvBusinessSource;
    this.tvCarShowname = tvCarShowname;
    this.tvCustomerEdit = tvCustomerEdit;
    this.tvCustomerFollow = tvCustomerFollow;
    this.tvCustomerName = tvCustomerName;
    this.tvOriginalRegistDate = tvOriginalRegistDate;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSalesman = tvSalesman;
    this.tvWechatNum = tvWechatNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClueCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClueCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true, inflate would return the parent rather than the
    // layout root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_clue_customer_detail, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps the result pointing at the layout root; a null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClueCustomerDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block gives every failed lookup a single exit: break skips the constructor call
    // and falls through to the error report with id still set to the failing id.
    missingId: {
      // Lookups run in declaration order, and that order decides what is reported: if both
      // cl_title and view_pager are absent, only cl_title is named.
      id = R.id.cl_title;
      // findViewById searches the root and all its descendants, and assigning the generic result
      // to this type adds a cast, so a view of another class under this id throws
      // ClassCastException instead of returning null.
      RoundConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      // This id and most of those below are read from a second R class rather than the one that
      // names the layout; a lookup succeeds only if the integer matches the id assigned in the
      // inflated layout.
      id = com.xcxcar.pdi.R.id.iv_call_phone;
      ImageView ivCallPhone = rootView.findViewById(id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_open_wechat;
      ImageView ivOpenWechat = rootView.findViewById(id);
      if (ivOpenWechat == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.line_view_1;
      View lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Read from the same R class as the layout, unlike the ids on either side of it.
      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_business_source;
      TextView tvBusinessSource = rootView.findViewById(id);
      if (tvBusinessSource == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_car_showname;
      TextView tvCarShowname = rootView.findViewById(id);
      if (tvCarShowname == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_customer_edit;
      RoundTextView tvCustomerEdit = rootView.findViewById(id);
      if (tvCustomerEdit == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_customer_follow;
      RoundTextView tvCustomerFollow = rootView.findViewById(id);
      if (tvCustomerFollow == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_original_regist_date;
      TextView tvOriginalRegistDate = rootView.findViewById(id);
      if (tvOriginalRegistDate == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_salesman;
      TextView tvSalesman = rootView.findViewById(id);
      if (tvSalesman == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_wechat_num;
      TextView tvWechatNum = rootView.findViewById(id);
      if (tvWechatNum == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityClueCustomerDetailBinding((LinearLayout) rootView, clTitle, ivCallPhone,
          ivOpenWechat, lineView1, refreshLayout, tabLayout, topLayout, tvBusinessSource,
          tvCarShowname, tvCustomerEdit, tvCustomerFollow, tvCustomerName, tvOriginalRegistDate,
          tvPhoneNum, tvSalesman, tvWechatNum, viewPager);
    }
    // Resolves the failing integer id through the root's resources into its package:id/name form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
