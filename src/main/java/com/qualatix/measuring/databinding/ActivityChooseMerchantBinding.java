/*
 * Holds typed references to the views of the activity_choose_merchant layout: a list, its refresh
 * container, a word navigation view and several text views under a RelativeLayout root. Both
 * inflate methods create the tree and route it through bind, the only way to get an instance. bind
 * looks up eight children in a fixed order; if all are found it builds the holder with final
 * fields, otherwise it throws, naming the first missing id. getRoot returns the same root that was
 * passed to bind.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.utils.WordsNavigation;

public final class ActivityChooseMerchantBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final WordsNavigation nvWords;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvWord;

  private ActivityChooseMerchantBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull WordsNavigation nvWords,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull View topLayout, @NonNull TextView tvMerchant, @NonNull TextView tvShop,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.nvWords = nvWords;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.topLayout = topLayout;
    this.tvMerchant = tvMerchant;
    this.tvShop = tvShop;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than the parent;
    // addView then attaches it when asked. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMerchantBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every failed lookup breaks here with id set to the constant it was checking.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // This id comes from a different R class than fl_content; the lookup only succeeds if that
      // constant equals the id carried by the view in this tree.
      id = com.xcxcar.pdi.R.id.nv_words;
      WordsNavigation nvWords = rootView.findViewById(id);
      if (nvWords == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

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

      id = R.id.tv_merchant;
      TextView tvMerchant = rootView.findViewById(id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      // All eight views were found; the cast throws ClassCastException if the view passed in is
      // not a RelativeLayout.
      return new ActivityChooseMerchantBinding((RelativeLayout) rootView, flContent, nvWords,
          rvList, smartRefresh, topLayout, tvMerchant, tvShop, tvWord);
    }
    // The message carries the full resource name. If tv_shop and tv_word were both missing, only
    // tv_shop would be reported, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
