/*
 * Binds the activity_order_details layout: a LinearLayout root holding a content container, a
 * SmartRefreshLayout, a top view and four text views. inflate builds the tree and calls bind. bind
 * resolves the seven children in order and throws on the first absent one, so every field of a
 * returned binding is non-null.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

/**
 * Instances are created only through bind, after each lookup has returned a view.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llContent;

  public final SmartRefreshLayout smartRefresh;

  public final View topLayout;

  public final TextView tvCancel;

  public final TextView tvInspection;

  public final TextView tvOrderOperate;

  public final TextView tvPay;

  private ActivityOrderDetailsBinding(LinearLayout rootView, LinearLayout llContent,
      SmartRefreshLayout smartRefresh, View topLayout, TextView tvCancel, TextView tvInspection,
      TextView tvOrderOperate, TextView tvPay) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.smartRefresh = smartRefresh;
    this.topLayout = topLayout;
    this.tvCancel = tvCancel;
    this.tvInspection = tvInspection;
    this.tvOrderOperate = tvOrderOperate;
    this.tvPay = tvPay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // Like tv_cancel below, this id comes from com.xcxcar.pdi.R. The lookup succeeds only if the
      // view in the layout carries that same id value.
      id = com.xcxcar.pdi.R.id.smartRefresh;
      // findViewById is generic, so the result is cast to SmartRefreshLayout on assignment. A view
      // of another class at this id fails with ClassCastException instead of reaching the null
      // check.
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_inspection;
      TextView tvInspection = rootView.findViewById(id);
      if (tvInspection == null) {
        break missingId;
      }

      id = R.id.tv_order_operate;
      TextView tvOrderOperate = rootView.findViewById(id);
      if (tvOrderOperate == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      return new ActivityOrderDetailsBinding((LinearLayout) rootView, llContent, smartRefresh,
          topLayout, tvCancel, tvInspection, tvOrderOperate, tvPay);
    }
    // The message carries the full resource name of the id being searched when the block was left.
    // For example, it names tv_pay if the six views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
