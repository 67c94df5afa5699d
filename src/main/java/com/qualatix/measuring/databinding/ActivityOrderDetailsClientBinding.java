/*
 * Binds the activity_order_details_client layout: a RelativeLayout root with four LinearLayout
 * sections and two text views for a name and a phone. inflate creates the tree and passes it to
 * bind. bind checks each id in order and builds the binding only when all six lookups succeed.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityOrderDetailsClientBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout llClient;

  public final LinearLayout llName;

  public final LinearLayout llOrderInfo;

  public final LinearLayout llPhone;

  /**
   * The same object as the root; bind sets it by casting rootView, not by an id lookup.
   */
  public final RelativeLayout rlClient;

  public final TextView tvName;

  public final TextView tvPhone;

  private ActivityOrderDetailsClientBinding(RelativeLayout rootView, LinearLayout llClient,
      LinearLayout llName, LinearLayout llOrderInfo, LinearLayout llPhone, RelativeLayout rlClient,
      TextView tvName, TextView tvPhone) {
    this.rootView = rootView;
    this.llClient = llClient;
    this.llName = llName;
    this.llOrderInfo = llOrderInfo;
    this.llPhone = llPhone;
    this.rlClient = rlClient;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderDetailsClientBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, the call fails at addView. With false, parent may
   * be null and the caller attaches the returned root itself.
   */
  public static ActivityOrderDetailsClientBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_details_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderDetailsClientBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_client;
      LinearLayout llClient = rootView.findViewById(id);
      if (llClient == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = rootView.findViewById(id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the four
      // LinearLayout lookups have succeeded but before tv_name is checked.
      RelativeLayout rlClient = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityOrderDetailsClientBinding((RelativeLayout) rootView, llClient, llName,
          llOrderInfo, llPhone, rlClient, tvName, tvPhone);
    }
    // For example, a layout lacking only tv_phone leaves id as R.id.tv_phone, so the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
