/*
 * Connects the activity_market_ranking layout to five typed children: a cycle row and its text, a
 * MultiStateView, a RecyclerView list and a SmartRefreshLayout. Either inflate overload creates
 * the tree and calls bind. bind searches the children in a fixed order and returns an immutable
 * binding, or throws naming the first absent id. getRoot returns the LinearLayout root that
 * callers attach as the screen content.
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

public final class ActivityMarketRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMarketRankingCycle;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMarketRankingCycle;

  private ActivityMarketRankingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMarketRankingCycle, @NonNull MultiStateView multiStateView,
      @NonNull RecyclerView rcvList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvMarketRankingCycle) {
    this.rootView = rootView;
    this.llMarketRankingCycle = llMarketRankingCycle;
    this.multiStateView = multiStateView;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvMarketRankingCycle = tvMarketRankingCycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind expects. Any
    // attaching happens afterwards through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_market_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the id just tried. If
    // ll_market_ranking_cycle is absent, the message names it and none of the other four views are
    // searched.
    missingId: {
      // This id and the list and cycle-text ids below come from com.xcxcar.pdi.R; findViewById
      // matches them only by integer value.
      id = com.xcxcar.pdi.R.id.ll_market_ranking_cycle;
      LinearLayout llMarketRankingCycle = rootView.findViewById(id);
      if (llMarketRankingCycle == null) {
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

      id = com.xcxcar.pdi.R.id.tv_market_ranking_cycle;
      TextView tvMarketRankingCycle = rootView.findViewById(id);
      if (tvMarketRankingCycle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type fails here with
      // ClassCastException.
      return new ActivityMarketRankingBinding((LinearLayout) rootView, llMarketRankingCycle,
          multiStateView, rcvList, refreshLayout, tvMarketRankingCycle);
    }
    // Maps the failing id back to its resource name so the exception names the required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
