/*
 * Binds the dialog_center_layout layout to typed fields: a close icon, title, content, cancel and
 * confirm texts, and a divider under a LinearLayout root. The inflate overloads create the layout
 * and pass its root to bind, which looks up all six child views by id in a fixed order. The
 * private constructor runs only when every view is present, so every field is non-null.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class DialogCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Held as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View viewDialogLine;

  /**
   * Private so a binding can be built only by bind, once all six views are checked for null.
   */
  private DialogCenterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogTitle, @NonNull View viewDialogLine) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.viewDialogLine = viewDialogLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams while the root stays unattached; addView runs
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing view ends the search, and its id is what the exception names.
   */
  @NonNull
  public static DialogCenterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // For example, if tv_dialog_content is absent, the close icon, cancel and confirm lookups
    // succeed, id is left as R.id.tv_dialog_content, and the title and divider lookups are
    // skipped.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = (ImageView) rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = (TextView) rootView.findViewById(id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      TextView tvDialogConfirm = (TextView) rootView.findViewById(id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = (TextView) rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_dialog_line;
      // No cast, since the field type is View, so only a missing id can fail this step.
      View viewDialogLine = rootView.findViewById(id);
      if (viewDialogLine == null) {
        break missingId;
      }

      // rootView becomes the root field through a LinearLayout cast, which throws
      // ClassCastException if the layout's top element is another type.
      return new DialogCenterLayoutBinding((LinearLayout) rootView, ivDialogClose, tvDialogCancel,
          tvDialogConfirm, tvDialogContent, tvDialogTitle, viewDialogLine);
    }
    // The name from getResourceName, in package:type/entry form, ends for example in
    // id/tv_dialog_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
