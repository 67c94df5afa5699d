/*
 * Inflates or binds the activity_risk_order_result layout and keeps typed references to its
 * LinearLayout root, an ImageView, a top layout and two text views. Both inflate overloads end in
 * bind, which checks four ids in order and refuses to build the object if any of them is missing.
 * A built object therefore has every field non-null.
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

public final class ActivityRiskOrderResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvResult;

  private ActivityRiskOrderResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgResult, @NonNull View topLayout, @NonNull TextView tvInfo,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.imgResult = imgResult;
    this.topLayout = topLayout;
    this.tvInfo = tvInfo;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind sees the layout's root. A non-null parent supplies layout
   * params, and one is required when attachToParent is true.
   */
  @NonNull
  public static ActivityRiskOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_risk_order_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskOrderResultBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.img_result;
      ImageView imgResult = rootView.findViewById(id);
      if (imgResult == null) {
        break missingId;
      }

      // Typed as View, so only View methods are reachable without a cast.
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

      // The cast requires a LinearLayout root, and any other root type throws ClassCastException
      // even though all four lookups succeeded.
      return new ActivityRiskOrderResultBinding((LinearLayout) rootView, imgResult, topLayout,
          tvInfo, tvResult);
    }
    // If img_result and tv_info are both absent, the first break fires at img_result, so only that
    // id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
