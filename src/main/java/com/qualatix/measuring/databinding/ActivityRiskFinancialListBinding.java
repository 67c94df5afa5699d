/*
 * Binds the activity_risk_financial_list layout: inflate builds the tree and passes it to bind,
 * which looks up the content FrameLayout and the top_layout view and returns a binding holding
 * them with the root LinearLayout, or throws if either is absent.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityRiskFinancialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final View topLayout;

  private ActivityRiskFinancialListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull View topLayout) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskFinancialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskFinancialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_risk_financial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskFinancialListBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the identifier of the lookup in progress, so when a lookup returns null and the
    // block is left, the code after it names exactly that view; for example, with fl_content
    // present but top_layout absent, the message reports top_layout.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityRiskFinancialListBinding((LinearLayout) rootView, flContent, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
