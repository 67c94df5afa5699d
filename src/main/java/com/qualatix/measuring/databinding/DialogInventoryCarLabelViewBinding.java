/*
 * Binds the views of the dialog_inventory_car_label_view layout: a close image, a RecyclerView and
 * a confirm RoundTextView, under a RoundConstraintLayout root. The inflate overloads build the
 * layout and pass its root to bind. bind checks the three ids in order and throws with the first
 * missing id's name, or else returns the binding. The RecyclerView is only located here; its
 * adapter and layout manager are left to the caller.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundConstraintLayout;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class DialogInventoryCarLabelViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerCarLab;

  @NonNull
  public final RoundTextView tvDialogSure;

  /**
   * Only bind calls this, once all three children have been found.
   */
  private DialogInventoryCarLabelViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerCarLab,
      @NonNull RoundTextView tvDialogSure) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerCarLab = recyclerCarLab;
    this.tvDialogSure = tvDialogSure;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInventoryCarLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInventoryCarLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root. Attaching happens by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_inventory_car_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInventoryCarLabelViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_car_lab;
      // Assigning to RecyclerView casts the found view. An element with this id of another type
      // throws ClassCastException.
      RecyclerView recyclerCarLab = rootView.findViewById(id);
      if (recyclerCarLab == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sure;
      RoundTextView tvDialogSure = rootView.findViewById(id);
      if (tvDialogSure == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RoundConstraintLayout.
      return new DialogInventoryCarLabelViewBinding((RoundConstraintLayout) rootView, ivClose,
          recyclerCarLab, tvDialogSure);
    }
    // id holds the value from the failing lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
