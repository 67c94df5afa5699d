/*
 * Binds popup_single_layout: a LinearLayout root, the RecyclerView rvPopupSingle and a View named
 * viewPopupBusiness. inflate builds the tree and calls bind, which finds both children by id in
 * that order. It throws a NullPointerException naming the first id that is absent. Callers reach
 * the list and the extra view through the returned instance.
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

public final class PopupSingleLayoutBinding implements ViewBinding {
  /**
   * The view bind received, after the cast; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPopupSingle;

  @NonNull
  public final View viewPopupBusiness;

  /**
   * Private; bind calls it only when both lookups are non-null.
   */
  private PopupSingleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPopupSingle, @NonNull View viewPopupBusiness) {
    this.rootView = rootView;
    this.rvPopupSingle = rvPopupSingle;
    this.viewPopupBusiness = viewPopupBusiness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives matching LayoutParams; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSingleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup exits with id still holding the absent view.
    missingId: {
      // rv_popup_single is checked first, so when both ids are absent the message names it.
      id = R.id.rv_popup_single;
      RecyclerView rvPopupSingle = rootView.findViewById(id);
      if (rvPopupSingle == null) {
        break missingId;
      }

      id = R.id.view_popup_business;
      View viewPopupBusiness = rootView.findViewById(id);
      if (viewPopupBusiness == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's top element is not a LinearLayout.
      return new PopupSingleLayoutBinding((LinearLayout) rootView, rvPopupSingle,
          viewPopupBusiness);
    }
    // The missing id is reported by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
