/*
 * Keeps typed references to the seven views of the order-status result layout: two tappable texts,
 * a result image, the top area and three text views. Either inflate overload inflates that layout
 * and passes its root to bind. bind searches for each id in order and builds the instance only if
 * all are present. Otherwise it throws NullPointerException naming the first missing id.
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

import com.qualatix.measuring.R;

public final class ActivityOrderStatusResultBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts the supplied view to LinearLayout, so the layout
   * root must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOrderOperate;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final ImageView imgResult;

  /**
   * Plain View, so bind requires only that the id exists under the root, with no class check.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvShowName;

  private ActivityOrderStatusResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOrderOperate, @NonNull TextView btnView, @NonNull ImageView imgResult,
      @NonNull View topLayout, @NonNull TextView tvInfo, @NonNull TextView tvResult,
      @NonNull TextView tvShowName) {
    this.rootView = rootView;
    this.btnOrderOperate = btnOrderOperate;
    this.btnView = btnView;
    this.imgResult = imgResult;
    this.topLayout = topLayout;
    this.tvInfo = tvInfo;
    this.tvResult = tvResult;
    this.tvShowName = tvShowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderStatusResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderStatusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point, so the inflater returns the layout root rather than
    // the parent, and bind gets the view it expects.
    View root = inflater.inflate(R.layout.activity_order_status_result, parent, false);
    if (attachToParent) {
      // Manual attach. A null parent combined with attachToParent true throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderStatusResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_order_operate;
      TextView btnOrderOperate = rootView.findViewById(id);
      if (btnOrderOperate == null) {
        break missingId;
      }

      id = R.id.btn_view;
      TextView btnView = rootView.findViewById(id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.img_result;
      ImageView imgResult = rootView.findViewById(id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_show_name;
      TextView tvShowName = rootView.findViewById(id);
      if (tvShowName == null) {
        break missingId;
      }

      return new ActivityOrderStatusResultBinding((LinearLayout) rootView, btnOrderOperate, btnView,
          imgResult, topLayout, tvInfo, tvResult, tvShowName);
    }
    // If img_result were missing while btn_order_operate and btn_view exist, id would hold
    // img_result's id, and the message would end with the package name and ":id/img_result".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
