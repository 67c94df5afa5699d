/*
 * Binds the layout_car_engine_displacement_item_view row, a ConstraintLayout root with an edit
 * field, a line view, two RoundTextViews and a title text view. inflate routes through bind, which
 * looks up each of the five ids under the root in field order. bind builds the binding only when
 * all five are present, and otherwise throws naming the first absent id.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class LayoutCarEngineDisplacementItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputMsg;

  @NonNull
  public final View lineView;

  @NonNull
  public final RoundTextView tvEngineL;

  @NonNull
  public final RoundTextView tvEngineT;

  @NonNull
  public final TextView tvMsgTitle;

  private LayoutCarEngineDisplacementItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputMsg, @NonNull View lineView, @NonNull RoundTextView tvEngineL,
      @NonNull RoundTextView tvEngineT, @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.etInputMsg = etInputMsg;
    this.lineView = lineView;
    this.tvEngineL = tvEngineL;
    this.tvEngineT = tvEngineT;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarEngineDisplacementItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarEngineDisplacementItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater. When it is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_car_engine_displacement_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarEngineDisplacementItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = com.xcxcar.pdi.R.id.et_input_msg;
      EditText etInputMsg = rootView.findViewById(id);
      if (etInputMsg == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.line_view;
      // lineView is a plain View, so this lookup accepts any view type that carries the id.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_engine_L;
      // The assignment casts the found view to RoundTextView. A view of another type under this id
      // throws ClassCastException instead of breaking out.
      RoundTextView tvEngineL = rootView.findViewById(id);
      if (tvEngineL == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_engine_T;
      RoundTextView tvEngineT = rootView.findViewById(id);
      if (tvEngineT == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_msg_title;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws.
      return new LayoutCarEngineDisplacementItemViewBinding((ConstraintLayout) rootView, etInputMsg,
          lineView, tvEngineL, tvEngineT, tvMsgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_engine_L present and tv_engine_T absent, id holds tv_engine_T at the break.
    // That name ends the message, and tv_msg_title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
