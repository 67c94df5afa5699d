/*
 * Binds the activity_onsite_warehousing screen: a ClearEditText, two LinearLayouts, a
 * MultiStateView, a RecyclerView, a SmartRefreshLayout and a TextView under a LinearLayout root.
 * inflate builds the tree and defers to bind, which resolves the seven children in a fixed order.
 * A missing child ends bind with a NullPointerException that carries the child's resource name. A
 * successful bind yields an instance whose fields and root all come from one inflated tree.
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
import com.qualatix.measuring.ui.views.ClearEditText;

public final class ActivityOnsiteWarehousingBinding implements ViewBinding {
  /**
   * The same object that bind received, returned by getRoot; it is never null once construction
   * succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ClearEditText is this app's own view class, so the layout must use it under
   * cet_onsite_warehousing, or the generic findViewById throws ClassCastException.
   */
  @NonNull
  public final ClearEditText cetOnsiteWarehousing;

  @NonNull
  public final LinearLayout llOnsiteWarehousingHeader;

  @NonNull
  public final LinearLayout llOnsiteWarehousingUnlicensed;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvOnsiteWarehousingSearch;

  /**
   * The constructor is private, so bind is the only caller and has already checked every argument
   * for null.
   */
  private ActivityOnsiteWarehousingBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetOnsiteWarehousing, @NonNull LinearLayout llOnsiteWarehousingHeader,
      @NonNull LinearLayout llOnsiteWarehousingUnlicensed,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvOnsiteWarehousingSearch) {
    this.rootView = rootView;
    this.cetOnsiteWarehousing = cetOnsiteWarehousing;
    this.llOnsiteWarehousingHeader = llOnsiteWarehousingHeader;
    this.llOnsiteWarehousingUnlicensed = llOnsiteWarehousingUnlicensed;
    this.multiStateView = multiStateView;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvOnsiteWarehousingSearch = tvOnsiteWarehousingSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnsiteWarehousingBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnsiteWarehousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null if attachToParent is true,
    // because the add below calls it.
    View root = inflater.inflate(R.layout.activity_onsite_warehousing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnsiteWarehousingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out with id unchanged. If cet_onsite_warehousing and the header are
    // present but ll_onsite_warehousing_unlicensed is not, the message names the unlicensed
    // layout.
    missingId: {
      id = R.id.cet_onsite_warehousing;
      ClearEditText cetOnsiteWarehousing = rootView.findViewById(id);
      if (cetOnsiteWarehousing == null) {
        break missingId;
      }

      id = R.id.ll_onsite_warehousing_header;
      LinearLayout llOnsiteWarehousingHeader = rootView.findViewById(id);
      if (llOnsiteWarehousingHeader == null) {
        break missingId;
      }

      id = R.id.ll_onsite_warehousing_unlicensed;
      LinearLayout llOnsiteWarehousingUnlicensed = rootView.findViewById(id);
      if (llOnsiteWarehousingUnlicensed == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      // rcv_list is read from the com.xcxcar.pdi R class, and the other six ids come from this
      // package's R.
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

      id = R.id.tv_onsite_warehousing_search;
      TextView tvOnsiteWarehousingSearch = rootView.findViewById(id);
      if (tvOnsiteWarehousingSearch == null) {
        break missingId;
      }

      // The root is cast only after all seven views are found, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new ActivityOnsiteWarehousingBinding((LinearLayout) rootView, cetOnsiteWarehousing,
          llOnsiteWarehousingHeader, llOnsiteWarehousingUnlicensed, multiStateView, rcvList,
          refreshLayout, tvOnsiteWarehousingSearch);
    }
    // getResourceName gives the package:type/entry form of the failed id, and this path is reached
    // only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
