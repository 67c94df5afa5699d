/*
 * Binds the model popup layout, a LinearLayout root holding two lists and four text views. Both
 * inflate overloads build the tree and then defer to bind. bind resolves each child by id in a
 * fixed order and passes them all to the private constructor, so every field is non-null and set
 * exactly once. The binding keeps no state beyond these final references.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModulePopupWindowModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvFilter;

  @NonNull
  public final RecyclerView rcvModel;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvPackUp;

  @NonNull
  public final TextView tvStickyTitle;

  @NonNull
  public final TextView tvYearTitle;

  /**
   * Argument order must match the call in bind exactly: several parameters share a type, so a swap
   * would still compile and silently cross the fields.
   */
  private ModulePopupWindowModelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvFilter, @NonNull RecyclerView rcvModel, @NonNull TextView tvNotFound,
      @NonNull TextView tvPackUp, @NonNull TextView tvStickyTitle, @NonNull TextView tvYearTitle) {
    this.rootView = rootView;
    this.rcvFilter = rcvFilter;
    this.rcvModel = rcvModel;
    this.tvNotFound = tvNotFound;
    this.tvPackUp = tvPackUp;
    this.tvStickyTitle = tvStickyTitle;
    this.tvYearTitle = tvYearTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePopupWindowModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePopupWindowModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false but a real parent lets that parent produce the root's layout params;
    // the addView below does the attaching and dereferences parent, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_popup_window_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePopupWindowModelBinding bind(@NonNull View rootView) {
    // A failed lookup records the missing id and breaks out to the error path.
    int id;
    // Lookups run top to bottom and the first null ends the block. If only rcv_model is absent,
    // rcvFilter has already resolved, id becomes R.id.rcv_model, and the views from tvNotFound
    // onwards are never searched, so only one missing id is ever reported.
    missingId: {
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this id throws ClassCastException here instead of being treated as missing.
      RecyclerView rcvFilter = rootView.findViewById(R.id.rcvFilter);
      if (rcvFilter == null) {
        id = R.id.rcvFilter;
        break missingId;
      }
      RecyclerView rcvModel = rootView.findViewById(R.id.rcv_model);
      if (rcvModel == null) {
        id = R.id.rcv_model;
        break missingId;
      }
      TextView tvNotFound = rootView.findViewById(R.id.tvNotFound);
      if (tvNotFound == null) {
        id = R.id.tvNotFound;
        break missingId;
      }
      TextView tvPackUp = rootView.findViewById(R.id.tv_pack_up);
      if (tvPackUp == null) {
        id = R.id.tv_pack_up;
        break missingId;
      }
      TextView tvStickyTitle = rootView.findViewById(R.id.tv_sticky_title);
      if (tvStickyTitle == null) {
        id = R.id.tv_sticky_title;
        break missingId;
      }
      TextView tvYearTitle = rootView.findViewById(R.id.tvYearTitle);
      if (tvYearTitle == null) {
        id = R.id.tvYearTitle;
        break missingId;
      }
      // The cast assumes the layout's root element is a LinearLayout; any other root class makes
      // this throw ClassCastException.
      return new ModulePopupWindowModelBinding((LinearLayout) rootView, rcvFilter, rcvModel,
          tvNotFound, tvPackUp, tvStickyTitle, tvYearTitle);
    }
    // Only breaks reach this point, so id always holds the first id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
