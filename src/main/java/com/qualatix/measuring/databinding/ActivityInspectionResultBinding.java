/*
 * Gives typed access to the seven child views of the activity_inspection_result layout under its
 * LinearLayout root. The inflate overloads create the tree and pass it to bind. bind looks up each
 * id in a fixed order and stops with a NullPointerException naming the first one not found. Only
 * when all seven are present does it build the binding through the private constructor. Fields are
 * final and public, so callers read views straight off the instance.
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

public final class ActivityInspectionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final TextView btnOrderOperate;

  @NonNull
  public final TextView btnView;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvResult;

  private ActivityInspectionResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAgain, @NonNull TextView btnOrderOperate, @NonNull TextView btnView,
      @NonNull ImageView imgResult, @NonNull View topLayout, @NonNull TextView tvInfo,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnOrderOperate = btnOrderOperate;
    this.btnView = btnView;
    this.imgResult = imgResult;
    this.topLayout = topLayout;
    this.tvInfo = tvInfo;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, which is the top of the tree whose children the public
    // fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityInspectionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a tree with no parent; the tree is never attached and gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately means the returned view is always the
    // inflated layout itself rather than parent, which bind needs because it casts that view.
    View root = inflater.inflate(R.layout.activity_inspection_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.btn_again;
      // findViewById searches rootView and all its descendants, so a nested view with this id also
      // matches; the first match in traversal order wins.
      TextView btnAgain = rootView.findViewById(id);
      if (btnAgain == null) {
        break missingId;
      }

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

      return new ActivityInspectionResultBinding((LinearLayout) rootView, btnAgain,
          btnOrderOperate, btnView, imgResult, topLayout, tvInfo, tvResult);
    }
    // Example: if tv_result alone is missing, id still holds its value from the last assignment,
    // so the message ends with that view's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
