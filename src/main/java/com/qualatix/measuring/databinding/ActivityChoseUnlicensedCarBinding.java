/*
 * Binds the activity_chose_unlicensed_car layout, a RelativeLayout root with an included header
 * view, a list in a refresh layout inside a multi-state container, and a next button made of a
 * LinearLayout and its text. inflate creates the tree and passes its root to bind, which looks up
 * the six children in order. If all are found it returns an instance of final references;
 * otherwise it throws, naming the first id that was missing.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.base.ui.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class ActivityChoseUnlicensedCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so this class gives no direct access to the included view's children;
   * callers must look them up themselves.
   */
  @NonNull
  public final View included;

  /**
   * Together with the text view below, this forms the next control; both are separate lookups and
   * each must exist.
   */
  @NonNull
  public final LinearLayout llChoseUnlicensedNext;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChoseUnlicensedNext;

  private ActivityChoseUnlicensedCarBinding(@NonNull RelativeLayout rootView,
      @NonNull View included, @NonNull LinearLayout llChoseUnlicensedNext,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvChoseUnlicensedNext) {
    this.rootView = rootView;
    this.included = included;
    this.llChoseUnlicensedNext = llChoseUnlicensedNext;
    this.multiStateView = multiStateView;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvChoseUnlicensedNext = tvChoseUnlicensedNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoseUnlicensedCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoseUnlicensedCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; it is added to parent
    // only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_chose_unlicensed_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoseUnlicensedCarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out with id set to the constant being checked.
    missingId: {
      id = R.id.included;
      View included = rootView.findViewById(id);
      if (included == null) {
        break missingId;
      }

      id = R.id.ll_chose_unlicensed_next;
      LinearLayout llChoseUnlicensedNext = rootView.findViewById(id);
      if (llChoseUnlicensedNext == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      // This id is read from a different R class than its neighbours; the lookup succeeds only if
      // the constant matches the id in the inflated layout.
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

      id = R.id.tv_chose_unlicensed_next;
      TextView tvChoseUnlicensedNext = rootView.findViewById(id);
      if (tvChoseUnlicensedNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityChoseUnlicensedCarBinding((RelativeLayout) rootView, included,
          llChoseUnlicensedNext, multiStateView, rcvList, refreshLayout, tvChoseUnlicensedNext);
    }
    // The message uses the full resource name. If included were missing, no other lookup would run
    // and only included would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
