/*
 * Binds the model filter info layout, a LinearLayout root with a title text and a list. Both
 * inflate overloads create the tree and defer to bind. bind finds the two children by id, reuses
 * the root itself as the header layout, and hands all of them to the private constructor. It
 * throws on the first child it cannot find.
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

public final class ModulePopupWindowModelFilterInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterTitleTv;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final LinearLayout llHeaderLayout;

  @NonNull
  public final RecyclerView rcvFilter;

  private ModulePopupWindowModelFilterInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterTitleTv, @NonNull LinearLayout llHeaderLayout,
      @NonNull RecyclerView rcvFilter) {
    this.rootView = rootView;
    this.filterTitleTv = filterTitleTv;
    this.llHeaderLayout = llHeaderLayout;
    this.rcvFilter = rcvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePopupWindowModelFilterInfoViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePopupWindowModelFilterInfoViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView below, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_popup_window_model_filter_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePopupWindowModelFilterInfoViewBinding bind(@NonNull View rootView) {
    // A failed lookup records the missing id and breaks out to the error path.
    int id;
    // If filter_title_tv is missing, the break happens before rcv_filter is looked up, so the
    // message names only the title id.
    missingId: {
      TextView filterTitleTv = rootView.findViewById(R.id.filter_title_tv);
      if (filterTitleTv == null) {
        id = R.id.filter_title_tv;
        break missingId;
      }
      // No lookup here: the root is cast and reused as the header, so this step cannot fail and
      // never assigns id.
      LinearLayout llHeaderLayout = (LinearLayout) rootView;
      // Looked up by R.id.rcv_filter, a different resource id from R.id.rcvFilter, which the model
      // and series bindings use.
      RecyclerView rcvFilter = rootView.findViewById(R.id.rcv_filter);
      if (rcvFilter == null) {
        id = R.id.rcv_filter;
        break missingId;
      }
      return new ModulePopupWindowModelFilterInfoViewBinding((LinearLayout) rootView, filterTitleTv,
          llHeaderLayout, rcvFilter);
    }
    // id always holds the failing lookup's id here, since only the breaks reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
