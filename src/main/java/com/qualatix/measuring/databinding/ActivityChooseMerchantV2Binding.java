/*
 * Binds the activity_choose_merchant_v2 layout, whose root is a ConstraintLayout holding a search
 * field, a word navigation view, a list inside a refresh container and a text view. inflate
 * creates the tree and passes its root to bind. bind checks six children in declaration order and
 * either returns a holder of final references or throws, naming the first id it could not find.
 * Callers that already have the inflated root can call bind directly.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.utils.WordsNavigation;

public final class ActivityChooseMerchantV2Binding implements ViewBinding {
  /**
   * Kept as ConstraintLayout because bind casts the incoming root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchMerchant;

  @NonNull
  public final WordsNavigation nvWords;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvWord;

  private ActivityChooseMerchantV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchMerchant, @NonNull WordsNavigation nvWords,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull View topLayout, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.etSearchMerchant = etSearchMerchant;
    this.nvWords = nvWords;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.topLayout = topLayout;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMerchantV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root has no container layout
    // parameters until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMerchantV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; it is attached
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_choose_merchant_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMerchantV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup exits this block early, leaving id set to the constant that failed.
    missingId: {
      id = com.xcxcar.pdi.R.id.et_search_merchant;
      EditText etSearchMerchant = rootView.findViewById(id);
      if (etSearchMerchant == null) {
        break missingId;
      }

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

      // Unlike the ids around it, this one comes from this package's own R class; each constant
      // must match the id actually set in the inflated layout.
      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a view that is not a ConstraintLayout.
      return new ActivityChooseMerchantV2Binding((ConstraintLayout) rootView, etSearchMerchant,
          nvWords, rvList, smartRefresh, topLayout, tvWord);
    }
    // If et_search_merchant is missing, no other lookup runs and the message names
    // et_search_merchant in full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
