/*
 * Binds the activity_agreement layout to typed fields: a LinearLayout root with a MultiStateView,
 * a RecyclerView and a SmartRefreshLayout. inflate inflates the layout and hands the root to bind.
 * bind resolves the three ids in order and throws a NullPointerException naming the first one that
 * is absent. The private constructor only stores the results.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.base.ui.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is a separate step, guarded by
    // attachToParent, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and the first break ends the block. If both multiStateView and
    // rcv_list are missing, only multiStateView is reported.
    missingId: {
      id = R.id.multiStateView;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      // Unlike the other two lookups, this id is read from a different R class.
      id = com.xcxcar.pdi.R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root fails here with a
      // ClassCastException.
      return new ActivityAgreementBinding((LinearLayout) rootView, multiStateView, rcvList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
