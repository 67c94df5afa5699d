/*
 * Binds the layout_market_ranking_item layout, whose root is a LinearLayout, to an ImageView and
 * three TextViews. The inflate overloads build the tree and pass it to bind. bind resolves the
 * four children by ID in a fixed order and returns a new binding, or throws naming the first ID
 * whose view is absent. The name and score IDs are the same R.id entries that
 * LayoutMarketRankingHeaderBinding looks up.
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

public final class LayoutMarketRankingItemBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so a root that is not a LinearLayout throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemMarketRankingNum;

  @NonNull
  public final TextView tvItemMarketRankingName;

  @NonNull
  public final TextView tvItemMarketRankingNum;

  @NonNull
  public final TextView tvItemMarketRankingScore;

  private LayoutMarketRankingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemMarketRankingNum, @NonNull TextView tvItemMarketRankingName,
      @NonNull TextView tvItemMarketRankingNum, @NonNull TextView tvItemMarketRankingScore) {
    this.rootView = rootView;
    this.ivItemMarketRankingNum = ivItemMarketRankingNum;
    this.tvItemMarketRankingName = tvItemMarketRankingName;
    this.tvItemMarketRankingNum = tvItemMarketRankingNum;
    this.tvItemMarketRankingScore = tvItemMarketRankingScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching waits for the check below, and true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.layout_market_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketRankingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of the block, leaving id on that view. For example, if
    // iv_item_market_ranking_num is missing, the break fires on the first lookup and none of the
    // three TextViews is searched.
    missingId: {
      id = R.id.iv_item_market_ranking_num;
      ImageView ivItemMarketRankingNum = rootView.findViewById(id);
      if (ivItemMarketRankingNum == null) {
        break missingId;
      }

      id = R.id.tv_item_market_ranking_name;
      TextView tvItemMarketRankingName = rootView.findViewById(id);
      if (tvItemMarketRankingName == null) {
        break missingId;
      }

      // The number appears both as an ImageView and as a TextView under two IDs, and both must
      // exist for binding to succeed.
      id = R.id.tv_item_market_ranking_num;
      TextView tvItemMarketRankingNum = rootView.findViewById(id);
      if (tvItemMarketRankingNum == null) {
        break missingId;
      }

      id = R.id.tv_item_market_ranking_score;
      TextView tvItemMarketRankingScore = rootView.findViewById(id);
      if (tvItemMarketRankingScore == null) {
        break missingId;
      }

      return new LayoutMarketRankingItemBinding((LinearLayout) rootView, ivItemMarketRankingNum,
          tvItemMarketRankingName, tvItemMarketRankingNum, tvItemMarketRankingScore);
    }
    // Turns the ID left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
