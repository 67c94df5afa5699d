/*
 * Binds the filter_sheet_dialog layout, whose ConstraintLayout root holds a title, a close button,
 * reset and confirm buttons and a FilterRecyclerView. Both inflate overloads end in bind. bind
 * fetches the five children in the order close, confirm, filter_list, reset, title and stops at
 * the first one that is absent. One binding gives callers typed access to every control on the
 * sheet without repeating the lookups.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.activitys.passage.filter.FilterRecyclerView;

public final class FilterSheetDialogBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, so bind's cast fails with ClassCastException if the tree passed
   * in has another root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final FilterRecyclerView filterList;

  @NonNull
  public final AppCompatButton reset;

  @NonNull
  public final AppCompatTextView title;

  private FilterSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton close, @NonNull AppCompatButton confirm,
      @NonNull FilterRecyclerView filterList, @NonNull AppCompatButton reset,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.filterList = filterList;
    this.reset = reset;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, and the caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes this call return the layout's own root. Had the inflater
    // attached it, the call would return the parent instead.
    View root = inflater.inflate(R.layout.filter_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSheetDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.filter_list;
      // The generic return type of findViewById gives a FilterRecyclerView here. A view with this
      // id but of another class would throw ClassCastException at this assignment.
      FilterRecyclerView filterList = rootView.findViewById(id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.reset;
      AppCompatButton reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every argument was checked for null above, which matches the @NonNull declarations on the
      // fields.
      return new FilterSheetDialogBinding((ConstraintLayout) rootView, close, confirm, filterList,
          reset, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
