/*
 * Binds the layout_car_msg_table_item_view row, a ConstraintLayout root with an edit field, an end
 * icon, a line view and three text views. inflate creates the tree and hands it to bind, which
 * finds all six ids in field order before the private constructor stores them. A tree that lacks
 * any of the six fails with a NullPointerException naming the first absent id.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutCarMsgTableItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputMsg;

  @NonNull
  public final AppCompatImageView ivEndIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvEditSuffix;

  @NonNull
  public final TextView tvInputMsg;

  @NonNull
  public final TextView tvMsgTitle;

  private LayoutCarMsgTableItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputMsg, @NonNull AppCompatImageView ivEndIcon, @NonNull View lineView,
      @NonNull TextView tvEditSuffix, @NonNull TextView tvInputMsg, @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.etInputMsg = etInputMsg;
    this.ivEndIcon = ivEndIcon;
    this.lineView = lineView;
    this.tvEditSuffix = tvEditSuffix;
    this.tvInputMsg = tvInputMsg;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarMsgTableItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarMsgTableItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing; the addView below does. A null parent with attachToParent
    // true therefore throws there, before bind runs.
    View root = inflater.inflate(R.layout.layout_car_msg_table_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarMsgTableItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = com.xcxcar.pdi.R.id.et_input_msg;
      EditText etInputMsg = rootView.findViewById(id);
      if (etInputMsg == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_end_icon;
      // The assignment casts the found view to AppCompatImageView, so a view of another type under
      // this id throws ClassCastException.
      AppCompatImageView ivEndIcon = rootView.findViewById(id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_edit_suffix;
      TextView tvEditSuffix = rootView.findViewById(id);
      if (tvEditSuffix == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_input_msg;
      // The edit field and this text view are looked up by separate ids, so both must exist for
      // binding to succeed.
      TextView tvInputMsg = rootView.findViewById(id);
      if (tvInputMsg == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_msg_title;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // Reached only when all six views exist. The root must be a ConstraintLayout, or this cast
      // throws.
      return new LayoutCarMsgTableItemViewBinding((ConstraintLayout) rootView, etInputMsg, ivEndIcon,
          lineView, tvEditSuffix, tvInputMsg, tvMsgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_edit_suffix alone is absent, three lookups pass and id is tv_edit_suffix at
    // the break. The message names it, and the last two ids go unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
