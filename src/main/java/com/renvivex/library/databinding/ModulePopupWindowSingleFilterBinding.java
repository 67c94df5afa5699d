/*
 * Binds the single filter popup layout, a ConstraintLayout root with one list. Both inflate
 * overloads create the tree and defer to bind. bind finds the list by id and builds the binding,
 * or throws naming the id when the list is missing.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModulePopupWindowSingleFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null in a constructed binding, because bind throws before construction when
   * R.id.rcv_single_choice is absent.
   */
  @NonNull
  public final RecyclerView rcvSingleChoice;

  private ModulePopupWindowSingleFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvSingleChoice) {
    this.rootView = rootView;
    this.rcvSingleChoice = rcvSingleChoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePopupWindowSingleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePopupWindowSingleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the parent only supplies layout params; the
    // addView below attaches and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_popup_window_single_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePopupWindowSingleFilterBinding bind(@NonNull View rootView) {
    // A failed lookup records the missing id and breaks out to the error path.
    int id;
    missingId: {
      RecyclerView rcvSingleChoice = rootView.findViewById(R.id.rcv_single_choice);
      if (rcvSingleChoice == null) {
        id = R.id.rcv_single_choice;
        break missingId;
      }
      // The cast assumes the layout's root element is a ConstraintLayout; another root class
      // throws ClassCastException.
      return new ModulePopupWindowSingleFilterBinding((ConstraintLayout) rootView, rcvSingleChoice);
    }
    // The one lookup is the only break, so id is always R.id.rcv_single_choice here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
