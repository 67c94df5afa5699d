/*
 * Binds the activity_app_info layout to typed fields: a LinearLayout root with a
 * SmartRefreshLayout, a View and a TextView. inflate hands the inflated root to bind. bind looks
 * up the three ids in order and throws a NullPointerException with the name of the first one not
 * found; otherwise the private constructor stores the views.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class ActivityAppInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id, and callers must
   * cast it before using anything beyond View methods.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvInfo;

  private ActivityAppInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull View topLayout, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.smartRefresh = smartRefresh;
    this.topLayout = topLayout;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. The root is attached afterwards, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id is read from a different R class than the two lookups after it.
      id = com.xcxcar.pdi.R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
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

      // The cast assumes the layout root is a LinearLayout; a different root class fails here with
      // a ClassCastException.
      return new ActivityAppInfoBinding((LinearLayout) rootView, smartRefresh, topLayout, tvInfo);
    }
    // Only a break reaches this point, and id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
