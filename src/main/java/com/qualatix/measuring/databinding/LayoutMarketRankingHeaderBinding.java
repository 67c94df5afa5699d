/*
 * Binds the layout_market_ranking_header layout, whose root is a LinearLayout, to a name TextView
 * and a score TextView. The inflate overloads build the tree and pass it to bind, which finds both
 * views by ID and returns a new binding, or throws with the first missing ID's name.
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

import com.qualatix.measuring.R;

public final class LayoutMarketRankingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMarketRankingName;

  @NonNull
  public final TextView tvItemMarketRankingScore;

  private LayoutMarketRankingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemMarketRankingName, @NonNull TextView tvItemMarketRankingScore) {
    this.rootView = rootView;
    this.tvItemMarketRankingName = tvItemMarketRankingName;
    this.tvItemMarketRankingScore = tvItemMarketRankingScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketRankingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no LayoutParams from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketRankingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below, which calls addView and so needs a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.layout_market_ranking_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketRankingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The name view is checked first, so if only the score view is missing, id has already moved
    // on to tv_item_market_ranking_score when the break fires.
    missingId: {
      id = R.id.tv_item_market_ranking_name;
      TextView tvItemMarketRankingName = rootView.findViewById(id);
      if (tvItemMarketRankingName == null) {
        break missingId;
      }

      id = R.id.tv_item_market_ranking_score;
      TextView tvItemMarketRankingScore = rootView.findViewById(id);
      if (tvItemMarketRankingScore == null) {
        break missingId;
      }

      return new LayoutMarketRankingHeaderBinding((LinearLayout) rootView, tvItemMarketRankingName,
          tvItemMarketRankingScore);
    }
    // Reached only after a break; the exception text is the fixed prefix followed by the resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
