/*
 * Binds the alert dialog layout, a RelativeLayout root holding three buttons, a close image, two
 * table rows and two text views. Both inflate overloads build the tree and pass the root to bind.
 * bind resolves the eight children in declaration order and gives them to the private constructor.
 * It throws at the first one it cannot find, so every field of a binding is non-null.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModulePubAlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The centre, left and right buttons all sit under fixed ids; bind requires all three to exist
   * even when the layout shows only some of them.
   */
  @NonNull
  public final Button btnDialogCenter;

  @NonNull
  public final Button btnDialogLeft;

  @NonNull
  public final Button btnDialogRight;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * Looked up by R.id.tr_one_button; the findViewById result is cast on assignment, so a
   * non-TableRow view under this id throws ClassCastException during bind.
   */
  @NonNull
  public final TableRow trOneButton;

  @NonNull
  public final TableRow trTwoButton;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * The eight parameters include three Buttons, two TableRows and two TextViews, so the order must
   * match the call in bind exactly or views would be crossed silently.
   */
  private ModulePubAlertDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDialogCenter, @NonNull Button btnDialogLeft, @NonNull Button btnDialogRight,
      @NonNull ImageView ivDialogClose, @NonNull TableRow trOneButton, @NonNull TableRow trTwoButton,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogCenter = btnDialogCenter;
    this.btnDialogLeft = btnDialogLeft;
    this.btnDialogRight = btnDialogRight;
    this.ivDialogClose = ivDialogClose;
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
  public static ModulePubAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePubAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the addView below, which
    // dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_pub_alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePubAlertDialogLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup records the missing id and breaks out to the error path.
    int id;
    // Lookups stop at the first null. If only tr_two_button is missing, the three buttons, the
    // close image and tr_one_button resolve, id becomes R.id.tr_two_button, and the two text views
    // are never searched.
    missingId: {
      Button btnDialogCenter = rootView.findViewById(R.id.btn_dialog_center);
      if (btnDialogCenter == null) {
        id = R.id.btn_dialog_center;
        break missingId;
      }
      Button btnDialogLeft = rootView.findViewById(R.id.btn_dialog_left);
      if (btnDialogLeft == null) {
        id = R.id.btn_dialog_left;
        break missingId;
      }
      Button btnDialogRight = rootView.findViewById(R.id.btn_dialog_right);
      if (btnDialogRight == null) {
        id = R.id.btn_dialog_right;
        break missingId;
      }
      ImageView ivDialogClose = rootView.findViewById(R.id.iv_dialog_close);
      if (ivDialogClose == null) {
        id = R.id.iv_dialog_close;
        break missingId;
      }
      TableRow trOneButton = rootView.findViewById(R.id.tr_one_button);
      if (trOneButton == null) {
        id = R.id.tr_one_button;
        break missingId;
      }
      TableRow trTwoButton = rootView.findViewById(R.id.tr_two_button);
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
      // The cast requires a RelativeLayout root element, or this throws ClassCastException instead
      // of building the binding.
      return new ModulePubAlertDialogLayoutBinding((RelativeLayout) rootView, btnDialogCenter,
          btnDialogLeft, btnDialogRight, ivDialogClose, trOneButton, trTwoButton, tvDialogMessage,
          tvDialogTitle);
    }
    // id is always assigned here because only the breaks reach this line; getResourceName makes it
    // readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
