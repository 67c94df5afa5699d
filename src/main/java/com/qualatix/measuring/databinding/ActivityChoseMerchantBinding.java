/*
 * Binds the activity_chose_merchant layout: a search field, a multi-state container, a word
 * navigation view, a list with its refresh layout and a text view under a LinearLayout root.
 * inflate creates the view tree and hands its root to bind, the only way to build an instance.
 * bind checks each of the six children in order and returns a holder of final references, or
 * throws with the resource name of the first id that was absent.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.base.ui.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.utils.WordsNavigation;

public final class ActivityChoseMerchantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchMerchant;

  /**
   * A view found by id and typed as MultiStateView; the view in the layout must be of that class
   * or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final WordsNavigation nvWords;

  @NonNull
  public final RecyclerView rcvList;

  /**
   * Typed with the SmartRefreshLayout from the smart.refresh.layout package, not the class used by
   * the choose_merchant bindings, so the layout must declare a view of this exact class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvWord;

  private ActivityChoseMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchMerchant, @NonNull MultiStateView multiStateView,
      @NonNull WordsNavigation nvWords, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.etSearchMerchant = etSearchMerchant;
    this.multiStateView = multiStateView;
    this.nvWords = nvWords;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoseMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoseMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; when attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_chose_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoseMerchantBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null.
    missingId: {
      id = com.xcxcar.pdi.R.id.et_search_merchant;
      EditText etSearchMerchant = rootView.findViewById(id);
      if (etSearchMerchant == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.nv_words;
      WordsNavigation nvWords = rootView.findViewById(id);
      if (nvWords == null) {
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

      id = com.xcxcar.pdi.R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      // All six views were found; the cast fails if the root given to bind is not a LinearLayout.
      return new ActivityChoseMerchantBinding((LinearLayout) rootView, etSearchMerchant,
          multiStateView, nvWords, rcvList, refreshLayout, tvWord);
    }
    // id holds the failed constant. If multiStateView and tv_word were both absent, the message
    // names only multiStateView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
