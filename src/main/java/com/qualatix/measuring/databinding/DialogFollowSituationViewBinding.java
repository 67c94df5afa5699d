/*
 * Binds the views of the dialog_follow_situation_view layout: a text input, the RoundLinearLayout
 * holding it, a line view, cancel and submit RoundTextViews, and a title. The inflate overloads
 * build the layout and route the root through bind. bind resolves each view by id and either
 * returns a fully populated binding or throws a NullPointerException naming the first id that was
 * not found. The root must be a RoundConstraintLayout for the final cast to succeed.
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
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

/**
 * 跟进情况弹窗
 */
public final class DialogFollowSituationViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final EditText etInputFollowInfo;

  /**
   * Declared and looked up as RoundLinearLayout, so the layout element with id fl_input must be
   * that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout flInput;

  @NonNull
  public final View lineView1;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which passes views it has already checked against null.
   */
  private DialogFollowSituationViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull EditText etInputFollowInfo, @NonNull RoundLinearLayout flInput,
      @NonNull View lineView1, @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputFollowInfo = etInputFollowInfo;
    this.flInput = flInput;
    this.lineView1 = lineView1;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowSituationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowSituationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. Attachment happens separately below, so the
    // returned binding's root is the inflated view, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_follow_situation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowSituationViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.et_input_follow_info;
      EditText etInputFollowInfo = rootView.findViewById(id);
      if (etInputFollowInfo == null) {
        break missingId;
      }

      id = R.id.fl_input;
      RoundLinearLayout flInput = rootView.findViewById(id);
      if (flInput == null) {
        break missingId;
      }

      // line_view_1, tv_cancel, tv_submit and tv_title are resolved through a different R class
      // than et_input_follow_info and fl_input. They must match the ids in this layout, or the
      // lookup yields null.
      id = com.xcxcar.pdi.R.id.line_view_1;
      View lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_cancel;
      RoundTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_submit;
      RoundTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RoundConstraintLayout happens only after all six children are found, so a
      // wrong root type surfaces as ClassCastException, not as a missing id.
      return new DialogFollowSituationViewBinding((RoundConstraintLayout) rootView, etInputFollowInfo,
          flInput, lineView1, tvCancel, tvSubmit, tvTitle);
    }
    // id still holds the last id assigned before the break, which is the first one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
