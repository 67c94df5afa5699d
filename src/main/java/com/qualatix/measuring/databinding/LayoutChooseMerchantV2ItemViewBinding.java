/*
 * Binds a list-item layout whose root is a `LinearLayoutCompat` containing a `ConstraintLayout`,
 * two text views and a plain divider view. `inflate` builds the tree, optionally adds it to a
 * parent, and passes the root to `bind`. `bind` resolves the four children by id and constructs
 * the binding. Every field is final and non-null once `bind` returns. A missing child produces a
 * `NullPointerException` with the first missing id's resource name, in the order item name, group
 * name, item text, line.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutChooseMerchantV2ItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as `ConstraintLayout` despite its name; `bind` casts to that class, so the layout must
   * declare this id on a `ConstraintLayout`.
   */
  @NonNull
  public final ConstraintLayout llItemName;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvItemName;

  /**
   * Declared as `View`, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View viewLine;

  private LayoutChooseMerchantV2ItemViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout llItemName, @NonNull TextView tvGroupName,
      @NonNull TextView tvItemName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llItemName = llItemName;
    this.tvGroupName = tvGroupName;
    this.tvItemName = tvItemName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseMerchantV2ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseMerchantV2ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_choose_merchant_v2_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseMerchantV2ItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ll_item_name;
      ConstraintLayout llItemName = (ConstraintLayout) rootView.findViewById(id);
      if (llItemName == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = (TextView) rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is needed here because the field type is `View`. This lookup can fail only by
      // being null, never by `ClassCastException`.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to `LinearLayoutCompat`. A layout whose root is an ordinary
      // `LinearLayout` would throw `ClassCastException` here after all four lookups succeed.
      return new LayoutChooseMerchantV2ItemViewBinding((LinearLayoutCompat) rootView, llItemName,
          tvGroupName, tvItemName, viewLine);
    }
    // Uses the id left by the failed step. For example, if only `tv_item_name` is absent, the
    // message carries that name, because `ll_item_name` and `tv_group_name` were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
