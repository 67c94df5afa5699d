/*
 * Wraps the item_dialog_mark layout, a LinearLayout root with one EditText and three TextViews, so
 * callers get typed references instead of repeated findViewById calls. Both inflate overloads
 * build the tree and hand it to bind. bind can also wrap a tree inflated elsewhere. bind looks up
 * each child by ID and throws as soon as one is absent, so a returned binding never holds a null
 * view.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemDialogMarkBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDialogMark;

  @NonNull
  public final TextView tvDialogMarkCancel;

  @NonNull
  public final TextView tvDialogMarkConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so the only way to get an instance is bind, and bind calls this only after every
   * lookup succeeded.
   */
  private ItemDialogMarkBinding(@NonNull LinearLayout rootView, @NonNull EditText etDialogMark,
      @NonNull TextView tvDialogMarkCancel, @NonNull TextView tvDialogMarkConfirm,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.etDialogMark = etDialogMark;
    this.tvDialogMarkCancel = tvDialogMarkCancel;
    this.tvDialogMarkConfirm = tvDialogMarkConfirm;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind must receive. The parent, when given, still supplies layout params. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_dialog_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogMarkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, a layout lacking tv_dialog_mark_confirm passes the first two checks and fails with
    // "Missing required view with ID: <package>:id/tv_dialog_mark_confirm".
    missingId: {
      id = R.id.et_dialog_mark;
      EditText etDialogMark = rootView.findViewById(id);
      if (etDialogMark == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mark_cancel;
      TextView tvDialogMarkCancel = rootView.findViewById(id);
      if (tvDialogMarkCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_mark_confirm;
      TextView tvDialogMarkConfirm = rootView.findViewById(id);
      if (tvDialogMarkConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemDialogMarkBinding((LinearLayout) rootView, etDialogMark, tvDialogMarkCancel,
          tvDialogMarkConfirm, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
