/*
 * Connects the activity_market_record layout to five typed children: a cycle row and its text, a
 * MultiStateView, a RecyclerView list and a SmartRefreshLayout. inflate builds the tree from the
 * layout resource and passes its root to bind. bind finds each child by id in a fixed order and
 * returns an immutable binding, or throws on the first one missing. getRoot yields the
 * LinearLayout root for use as the screen content.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.base.ui.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class ActivityMarketRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMarketRecordCycle;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMarketRecordCycle;

  /**
   * Only bind constructs instances, and only after all five lookups return non-null.
   */
  private ActivityMarketRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMarketRecordCycle, @NonNull MultiStateView multiStateView,
      @NonNull RecyclerView rcvList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvMarketRecordCycle) {
    this.rootView = rootView;
    this.llMarketRecordCycle = llMarketRecordCycle;
    this.multiStateView = multiStateView;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvMarketRecordCycle = tvMarketRecordCycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no parent-derived layout params and stays detached until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root instead of parent. Attaching is
    // then done by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups proceed in order and id tracks the current one. On a null result the break skips the
    // remaining lookups, and id names the first missing view.
    missingId: {
      // The cycle-row, list and cycle-text ids are read from com.xcxcar.pdi.R rather than the
      // app's R; findViewById compares integer values only.
      id = com.xcxcar.pdi.R.id.ll_market_record_cycle;
      LinearLayout llMarketRecordCycle = rootView.findViewById(id);
      if (llMarketRecordCycle == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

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

      id = com.xcxcar.pdi.R.id.tv_market_record_cycle;
      TextView tvMarketRecordCycle = rootView.findViewById(id);
      if (tvMarketRecordCycle == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException after the lookups succeed.
      return new ActivityMarketRecordBinding((LinearLayout) rootView, llMarketRecordCycle,
          multiStateView, rcvList, refreshLayout, tvMarketRecordCycle);
    }
    // Looks up the resource name of the failing id so the NullPointerException message states
    // which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
