/*
 * Binds the item_merchant_pop layout, whose LinearLayout root must contain one required TextView.
 * inflate builds the view tree and hands it to bind, which looks up tvItemMerchant and throws a
 * NullPointerException naming its id if the layout lacks it.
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

public final class ItemMerchantPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemMerchant;

  private ItemMerchantPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemMerchant) {
    this.rootView = rootView;
    this.tvItemMerchant = tvItemMerchant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView when
    // attachToParent is set, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_merchant_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_item_merchant;
      TextView tvItemMerchant = rootView.findViewById(id);
      if (tvItemMerchant == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even though the
      // text view exists.
      return new ItemMerchantPopBinding((LinearLayout) rootView, tvItemMerchant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name of tv_item_merchant, the only id this binding
    // checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
