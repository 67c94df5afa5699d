/*
 * Binds the fragment_select_coupon layout, whose root is itself a SmartRefreshLayout wrapping a
 * list. inflate builds the tree and passes it to bind. bind looks up only the list, since the
 * refresh layout is the root, and throws a NullPointerException naming rv_list if the list is not
 * found.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

public final class FragmentSelectCouponBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Found by ID under the root; this is the only child bind searches for.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Refers to the same object as rootView, so getRoot and this field can be used interchangeably.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentSelectCouponBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.xcxcar.pdi.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(com.xcxcar.pdi.R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of another type throws ClassCastException
      // instead of the missing-view message.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentSelectCouponBinding((SmartRefreshLayout) rootView, rvList, smartRefresh);
    }
    // id can only hold rv_list here, because that is the sole lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
