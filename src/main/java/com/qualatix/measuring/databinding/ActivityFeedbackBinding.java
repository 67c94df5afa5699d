/*
 * Connects the activity_feedback layout to typed references for its submit button, text input,
 * title text and a background view, all held under a LinearLayoutCompat root. inflate creates the
 * views from the layout resource and delegates to bind. bind checks that each of the four children
 * exists before building the object, and it throws with the id of the first missing one. Callers
 * then read the fields and use getRoot as the content view.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with its exact LinearLayoutCompat type, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnFeedbackSubmit;

  @NonNull
  public final AppCompatEditText etFeedbackContent;

  @NonNull
  public final AppCompatTextView tvFeedbackTitle;

  /**
   * A plain View, so only View methods such as setBackground or setVisibility apply without a
   * cast.
   */
  @NonNull
  public final View viewFeedbackWhiteBg;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnFeedbackSubmit, @NonNull AppCompatEditText etFeedbackContent,
      @NonNull AppCompatTextView tvFeedbackTitle, @NonNull View viewFeedbackWhiteBg) {
    this.rootView = rootView;
    this.btnFeedbackSubmit = btnFeedbackSubmit;
    this.etFeedbackContent = etFeedbackContent;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.viewFeedbackWhiteBg = viewFeedbackWhiteBg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment, so the root's layout params come
   * from the layout file alone.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params; attachment is left to the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw while id still names
    // that view. The four checks run in field order.
    missingId: {
      id = R.id.btn_feedback_submit;
      AppCompatButton btnFeedbackSubmit = rootView.findViewById(R.id.btn_feedback_submit);
      if (btnFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.et_feedback_content;
      AppCompatEditText etFeedbackContent = rootView.findViewById(R.id.et_feedback_content);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      AppCompatTextView tvFeedbackTitle = rootView.findViewById(R.id.tv_feedback_title);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.view_feedback_white_bg;
      View viewFeedbackWhiteBg = rootView.findViewById(R.id.view_feedback_white_bg);
      if (viewFeedbackWhiteBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a
      // LinearLayoutCompat.
      return new ActivityFeedbackBinding((LinearLayoutCompat) rootView, btnFeedbackSubmit,
          etFeedbackContent, tvFeedbackTitle, viewFeedbackWhiteBg);
    }
    // For example, if only et_feedback_content is missing, the first check passes and the second
    // breaks. The message then carries the resource name for R.id.et_feedback_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
