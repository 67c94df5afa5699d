/*
 * Wraps the home screen inventory management card, a CardView root holding two LinearLayouts and
 * five TextViews. Both inflate overloads end in bind, the only place an instance is built. bind
 * looks up the seven children by id in a fixed order and stops at the first missing one. That
 * child's resource name goes into a NullPointerException. The root doubles as the cvOrder field.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutNewHomeInvenoryManagementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llInventory;

  @NonNull
  public final TextView tvBepresent;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvExitNum;

  @NonNull
  public final TextView tvInventoryNum;

  @NonNull
  public final TextView tvWarehousing;

  private LayoutNewHomeInvenoryManagementBinding(@NonNull CardView rootView,
      @NonNull CardView cvOrder, @NonNull LinearLayout llExit, @NonNull LinearLayout llInventory,
      @NonNull TextView tvBepresent, @NonNull TextView tvExit, @NonNull TextView tvExitNum,
      @NonNull TextView tvInventoryNum, @NonNull TextView tvWarehousing) {
    this.rootView = rootView;
    this.cvOrder = cvOrder;
    this.llExit = llExit;
    this.llInventory = llInventory;
    this.tvBepresent = tvBepresent;
    this.tvExit = tvExit;
    this.tvExitNum = tvExitNum;
    this.tvInventoryNum = tvInventoryNum;
    this.tvWarehousing = tvWarehousing;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHomeInvenoryManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHomeInvenoryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return this layout's root; attaching with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.layout_new_home_invenory_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHomeInvenoryManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast rather than looked up, so cvOrder and getRoot refer to one object and
      // cvOrder is never the reported missing view; a non-CardView root throws ClassCastException.
      CardView cvOrder = (CardView) rootView;

      // Order decides which id is reported: if ll_exit and ll_inventory resolve but tv_bepresent
      // does not, the remaining four lookups are skipped and tv_bepresent is named.
      id = R.id.ll_exit;
      LinearLayout llExit = rootView.findViewById(id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_inventory;
      LinearLayout llInventory = rootView.findViewById(id);
      if (llInventory == null) {
        break missingId;
      }

      id = R.id.tv_bepresent;
      TextView tvBepresent = rootView.findViewById(id);
      if (tvBepresent == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_exit_num;
      TextView tvExitNum = rootView.findViewById(id);
      if (tvExitNum == null) {
        break missingId;
      }

      id = R.id.tv_inventory_num;
      TextView tvInventoryNum = rootView.findViewById(id);
      if (tvInventoryNum == null) {
        break missingId;
      }

      id = R.id.tv_warehousing;
      TextView tvWarehousing = rootView.findViewById(id);
      if (tvWarehousing == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views.
      return new LayoutNewHomeInvenoryManagementBinding((CardView) rootView, cvOrder, llExit,
          llInventory, tvBepresent, tvExit, tvExitNum, tvInventoryNum, tvWarehousing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
