/*
 * Binds the layout_inventory_filter_item_view layout, whose root is a LinearLayout, and exposes
 * its single create-time TextView. inflate builds the tree and passes it to bind. bind finds the
 * one child by ID and either returns a new binding or throws with that ID's resource name.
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

public final class LayoutInventoryFilterItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  private LayoutInventoryFilterItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInventoryFilterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInventoryFilterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.layout_inventory_filter_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInventoryFilterItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID comes from another package's R class, not the app's R imported above.
      id = com.xcxcar.pdi.R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      return new LayoutInventoryFilterItemViewBinding((LinearLayout) rootView, tvCreateTime);
    }
    // Reached only when the single lookup returned null, so id is always the tv_create_time ID
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
