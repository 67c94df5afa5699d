/*
 * Binds the statement variant of the alert dialog layout, whose RelativeLayout root holds two
 * buttons, a text under the left-button id, a table row, a linear layout and two text views. It
 * uses the same ids as the alert dialog binding, with some views typed differently and with no
 * close image. Both inflate overloads build the tree and then defer to bind. bind resolves the
 * seven children in order, then either calls the private constructor or throws at the first
 * missing one.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModulePubAlertDialogStatementLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDialogCenter;

  /**
   * Declared as TextView although it is looked up under R.id.btn_dialog_left, so callers get only
   * TextView methods. A Button under that id would also fit, since Button extends TextView.
   */
  @NonNull
  public final TextView btnDialogLeft;

  @NonNull
  public final Button btnDialogRight;

  @NonNull
  public final TableRow trOneButton;

  /**
   * Declared as LinearLayout under R.id.tr_two_button; a TableRow there would also satisfy the
   * cast, since TableRow extends LinearLayout.
   */
  @NonNull
  public final LinearLayout trTwoButton;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Parameter order must match the call in bind: two Buttons and three TextViews could be swapped
   * without a compile error.
   */
  private ModulePubAlertDialogStatementLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDialogCenter, @NonNull TextView btnDialogLeft,
      @NonNull Button btnDialogRight, @NonNull TableRow trOneButton,
      @NonNull LinearLayout trTwoButton, @NonNull TextView tvDialogMessage,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogCenter = btnDialogCenter;
    this.btnDialogLeft = btnDialogLeft;
    this.btnDialogRight = btnDialogRight;
    this.trOneButton = trOneButton;
    this.trTwoButton = trTwoButton;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePubAlertDialogStatementLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePubAlertDialogStatementLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call so that the parent only supplies layout params;
    // the addView below attaches and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_pub_alert_dialog_statement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePubAlertDialogStatementLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup records the missing id and breaks out to the error path.
    int id;
    // Lookups run in declaration order and the first null breaks out. A layout without
    // tv_dialog_message, for example, reports R.id.tv_dialog_message and never looks up
    // tv_dialog_title.
    missingId: {
      Button btnDialogCenter = rootView.findViewById(R.id.btn_dialog_center);
      if (btnDialogCenter == null) {
        id = R.id.btn_dialog_center;
        break missingId;
      }
      // The generic lookup casts on assignment, so a view under this id that is not a TextView
      // throws ClassCastException instead of counting as missing.
      TextView btnDialogLeft = rootView.findViewById(R.id.btn_dialog_left);
      if (btnDialogLeft == null) {
        id = R.id.btn_dialog_left;
        break missingId;
      }
      Button btnDialogRight = rootView.findViewById(R.id.btn_dialog_right);
      if (btnDialogRight == null) {
        id = R.id.btn_dialog_right;
        break missingId;
      }
      TableRow trOneButton = rootView.findViewById(R.id.tr_one_button);
      if (trOneButton == null) {
        id = R.id.tr_one_button;
        break missingId;
      }
      LinearLayout trTwoButton = rootView.findViewById(R.id.tr_two_button);
      if (trTwoButton == null) {
        id = R.id.tr_two_button;
        break missingId;
      }
      TextView tvDialogMessage = rootView.findViewById(R.id.tv_dialog_message);
      if (tvDialogMessage == null) {
        id = R.id.tv_dialog_message;
        break missingId;
      }
      TextView tvDialogTitle = rootView.findViewById(R.id.tv_dialog_title);
      if (tvDialogTitle == null) {
        id = R.id.tv_dialog_title;
        break missingId;
      }
      // The cast requires the layout's root element to be a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new ModulePubAlertDialogStatementLayoutBinding((RelativeLayout) rootView,
          btnDialogCenter, btnDialogLeft, btnDialogRight, trOneButton, trTwoButton,
          tvDialogMessage, tvDialogTitle);
    }
    // Only breaks reach this line, so id always names the first view that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
