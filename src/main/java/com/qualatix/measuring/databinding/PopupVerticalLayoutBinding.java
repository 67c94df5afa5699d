/*
 * Binds popup_vertical_layout: a LinearLayout root, the RecyclerView rvPopupVertical and a View
 * named viewPopupVertical. inflate creates the tree and calls bind, which finds both children by
 * id in order. It throws a NullPointerException naming the first one that is absent. The list and
 * the view are then reached through the returned instance.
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

public final class PopupVerticalLayoutBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPopupVertical;

  @NonNull
  public final View viewPopupVertical;

  /**
   * Private, so instances exist only after both lookups have succeeded.
   */
  private PopupVerticalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPopupVertical, @NonNull View viewPopupVertical) {
    this.rootView = rootView;
    this.rvPopupVertical = rvPopupVertical;
    this.viewPopupVertical = viewPopupVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields correct LayoutParams without adding the view; a true flag
    // needs a non-null parent below.
    View root = inflater.inflate(R.layout.popup_vertical_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVerticalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break exits with id naming the absent view.
    missingId: {
      // rv_popup_vertical is checked first, so it is the one reported when both ids are missing.
      id = R.id.rv_popup_vertical;
      RecyclerView rvPopupVertical = rootView.findViewById(id);
      if (rvPopupVertical == null) {
        break missingId;
      }

      id = R.id.view_popup_vertical;
      View viewPopupVertical = rootView.findViewById(id);
      if (viewPopupVertical == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new PopupVerticalLayoutBinding((LinearLayout) rootView, rvPopupVertical,
          viewPopupVertical);
    }
    // Resolves the failing id to its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
