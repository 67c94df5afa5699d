/*
 * Gives typed access to the views of the dialog_clue_reject_view layout: an input field, two line
 * views, the layout around the input, and three text views. Both inflate overloads build the
 * layout and hand its root to bind. bind looks up each child by id in a fixed order and either
 * returns a binding holding all of them or throws a NullPointerException naming the first id it
 * could not find. The fields are set once in the private constructor and are not changed
 * afterwards.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundConstraintLayout;
import com.qualatix.measuring.ui.views.roundView.view.RoundLinearLayout;

public final class DialogClueRejectViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final EditText etInputReason;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final RoundLinearLayout llInputReason;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private DialogClueRejectViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull EditText etInputReason, @NonNull View lineView1, @NonNull View lineView2,
      @NonNull RoundLinearLayout llInputReason, @NonNull TextView tvCancel,
      @NonNull TextView tvRejectReason, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etInputReason = etInputReason;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.llInputReason = llInputReason;
    this.tvCancel = tvCancel;
    this.tvRejectReason = tvRejectReason;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClueRejectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container and
    // nothing is attached, so the caller must place getRoot() into a dialog or view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClueRejectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand below so that
    // root stays the inflated layout rather than the parent. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_clue_reject_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClueRejectViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.et_input_reason;
      EditText etInputReason = rootView.findViewById(id);
      if (etInputReason == null) {
        break missingId;
      }

      // This id, and the tv_cancel and tv_submit ids, come from a different R class than the
      // layout and the other ids. They must match the ids in dialog_clue_reject_view, or
      // findViewById returns null and bind throws.
      id = com.xcxcar.pdi.R.id.line_view_1;
      View lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view_2;
      View lineView2 = rootView.findViewById(id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.ll_input_reason;
      RoundLinearLayout llInputReason = rootView.findViewById(id);
      if (llInputReason == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = rootView.findViewById(id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RoundConstraintLayout, even
      // when every child was found.
      return new DialogClueRejectViewBinding((RoundConstraintLayout) rootView, etInputReason,
          lineView1, lineView2, llInputReason, tvCancel, tvRejectReason, tvSubmit);
    }
    // Reached only through a break, with id still holding the last id tried. If both
    // et_input_reason and tv_submit are absent, the message names et_input_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
