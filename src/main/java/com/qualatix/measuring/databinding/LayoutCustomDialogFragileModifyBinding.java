/*
 * Binds the fragile-code modify dialog layout, with its clear button, code input, scan image, row
 * container and label, to typed fields. Both inflate overloads inflate the layout and pass the
 * root to bind. bind resolves each child by id in a fixed order and builds the holder only when
 * all five exist. Otherwise it throws an exception naming the first missing id, so callers get a
 * fully populated binding or nothing.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutCustomDialogFragileModifyBinding implements ViewBinding {
  /**
   * Returned by getRoot; the dialog content is placed by handing out this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCustomFragileClear;

  @NonNull
  public final EditText edtCustomDialogFragileCode;

  @NonNull
  public final ImageView imgCustomDialogFragileScan;

  @NonNull
  public final LinearLayout linCustomFragile1;

  @NonNull
  public final TextView tvCustomViewLabelFragile;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private LayoutCustomDialogFragileModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCustomFragileClear, @NonNull EditText edtCustomDialogFragileCode,
      @NonNull ImageView imgCustomDialogFragileScan, @NonNull LinearLayout linCustomFragile1,
      @NonNull TextView tvCustomViewLabelFragile) {
    this.rootView = rootView;
    this.btnCustomFragileClear = btnCustomFragileClear;
    this.edtCustomDialogFragileCode = edtCustomDialogFragileCode;
    this.imgCustomDialogFragileScan = imgCustomDialogFragileScan;
    this.linCustomFragile1 = linCustomFragile1;
    this.tvCustomViewLabelFragile = tvCustomViewLabelFragile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogFragileModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached root with no parent-derived layout params, which suits content the
    // caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogFragileModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_custom_dialog_fragile_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogFragileModifyBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Each assignment to id happens before its lookup, so when a break occurs id still holds the
      // id that failed.
      id = R.id.btn_custom_fragile_clear;
      Button btnCustomFragileClear = rootView.findViewById(id);
      if (btnCustomFragileClear == null) {
        break missingId;
      }

      id = R.id.edt_custom_dialog_fragile_code;
      EditText edtCustomDialogFragileCode = rootView.findViewById(id);
      if (edtCustomDialogFragileCode == null) {
        break missingId;
      }

      id = R.id.img_custom_dialog_fragile_scan;
      ImageView imgCustomDialogFragileScan = rootView.findViewById(id);
      if (imgCustomDialogFragileScan == null) {
        break missingId;
      }

      // Only this container is looked up; any views inside it that are not listed here get no
      // field.
      id = R.id.lin_custom_fragile_1;
      LinearLayout linCustomFragile1 = rootView.findViewById(id);
      if (linCustomFragile1 == null) {
        break missingId;
      }

      id = R.id.tv_custom_view_label_fragile;
      TextView tvCustomViewLabelFragile = rootView.findViewById(id);
      if (tvCustomViewLabelFragile == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout, even after every
      // lookup has succeeded.
      return new LayoutCustomDialogFragileModifyBinding((ConstraintLayout) rootView,
          btnCustomFragileClear, edtCustomDialogFragileCode, imgCustomDialogFragileScan,
          linCustomFragile1, tvCustomViewLabelFragile);
    }
    // Converts the failing id to its full resource name, which is the only detail the exception
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
