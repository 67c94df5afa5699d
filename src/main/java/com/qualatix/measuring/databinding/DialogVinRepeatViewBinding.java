/*
 * Binds the dialog_vin_repeat_view layout, a RoundConstraintLayout with a close icon, a divider
 * view and two text views. Callers get an instance from inflate, which builds the tree and passes
 * it to bind, or by calling bind on a tree that already exists. bind checks four children in order
 * and throws, naming the first one not found.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundConstraintLayout;

public final class DialogVinRepeatViewBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as a plain View, so only View methods can be reached through it without a cast.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final TextView tvAuditPass;

  @NonNull
  public final TextView tvWatchCustom;

  private DialogVinRepeatViewBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull View lineView1, @NonNull TextView tvAuditPass,
      @NonNull TextView tvWatchCustom) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lineView1 = lineView1;
    this.tvAuditPass = tvAuditPass;
    this.tvWatchCustom = tvWatchCustom;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVinRepeatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVinRepeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the returned tree has no parent, and the caller must add
    // getRoot to a container itself.
    View root = inflater.inflate(R.layout.dialog_vin_repeat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVinRepeatViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.line_view_1;
      View lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
        break missingId;
      }

      // Reaching this lookup means iv_close and line_view_1 were both found. A miss here leaves id
      // at tv_audit_pass's value, and that value goes into the message.
      id = R.id.tv_audit_pass;
      TextView tvAuditPass = rootView.findViewById(id);
      if (tvAuditPass == null) {
        break missingId;
      }

      id = R.id.tv_watch_custom;
      TextView tvWatchCustom = rootView.findViewById(id);
      if (tvWatchCustom == null) {
        break missingId;
      }

      // Built only after all four lookups succeed, so no public field is ever null.
      return new DialogVinRepeatViewBinding((RoundConstraintLayout) rootView, ivClose, lineView1,
          tvAuditPass, tvWatchCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
