/*
 * Binds the item_shop layout, a LinearLayout root holding a single TextView. Inflation always
 * passes through bind, which fails with a NullPointerException naming tv_item_shanghuname if that
 * view is absent.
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

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemShanghuname;

  /**
   * Private, so instances exist only after bind has verified the TextView.
   */
  private ItemShopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemShanghuname) {
    this.rootView = rootView;
    this.tvItemShanghuname = tvItemShanghuname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below so bind receives the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_shanghuname;
      TextView tvItemShanghuname = rootView.findViewById(R.id.tv_item_shanghuname);
      // With only one lookup, this is the only path to the exception below.
      if (tvItemShanghuname == null) {
        break missingId;
      }

      return new ItemShopBinding((LinearLayout) rootView, tvItemShanghuname);
    }
    // id can only be tv_item_shanghuname here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
