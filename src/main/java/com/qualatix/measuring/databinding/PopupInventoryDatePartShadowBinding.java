/*
 * Wraps the popup_inventory_date_part_shadow layout, whose only bound child is a RecyclerView, so
 * that after inflate or bind the list is reached through a field and the LinearLayout root through
 * getRoot.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class PopupInventoryDatePartShadowBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupInventoryDatePartShadowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInventoryDatePartShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInventoryDatePartShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the view is added to it in the next step when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_inventory_date_part_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInventoryDatePartShadowBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup guards the constructor; if it finds nothing, the break leads to the
    // exception that names the id.
    missingId: {
      // This id comes from the resources of the com.xcxcar.pdi package
      id = com.xcxcar.pdi.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when recyclerView is non-null; a non-LinearLayout root throws
      // ClassCastException here.
      return new PopupInventoryDatePartShadowBinding((LinearLayout) rootView, recyclerView);
    }
    // The id is resolved through rootView's Resources, so the message shows its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
