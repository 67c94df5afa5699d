/*
 * Binds the request history layout: a material TabLayout, a top layout and a ViewPager under a
 * ConstraintLayout root. Both inflate overloads funnel into bind. bind either returns a binding
 * with all three views set or throws NullPointerException naming the first absent id in lookup
 * order.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qualatix.measuring.R;

public final class ActivityRequestHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tbRequestHistory;

  @NonNull
  public final View topLayout;

  @NonNull
  public final ViewPager vpRequestHistory;

  private ActivityRequestHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tbRequestHistory, @NonNull View topLayout,
      @NonNull ViewPager vpRequestHistory) {
    this.rootView = rootView;
    this.tbRequestHistory = tbRequestHistory;
    this.topLayout = topLayout;
    this.vpRequestHistory = vpRequestHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root's layout_ attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_request_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps straight to the error path below with id holding the lookup that returned
    // null; the constructor is never called with a missing view.
    missingId: {
      id = R.id.tb_request_history;
      TabLayout tbRequestHistory = rootView.findViewById(id);
      if (tbRequestHistory == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so a top_layout view anywhere in the
      // tree satisfies this check.
      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vp_request_history;
      ViewPager vpRequestHistory = rootView.findViewById(id);
      if (vpRequestHistory == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityRequestHistoryBinding((ConstraintLayout) rootView, tbRequestHistory,
          topLayout, vpRequestHistory);
    }
    // Reached only through a break; the resource name makes the message readable instead of
    // showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
