/*
 * Wraps the module_pub_bottom_sheet_dialog_common layout. inflate builds the view tree, optionally
 * adds it to a parent, and hands the root to bind. bind finds the cancel button and the menu
 * RecyclerView by id and keeps them next to the LinearLayout root. If a required view is missing,
 * construction stops with a NullPointerException that names its resource.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModulePubBottomSheetDialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final RecyclerView rcvDialogMenu;

  private ModulePubBottomSheetDialogCommonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull RecyclerView rcvDialogMenu) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.rcvDialogMenu = rcvDialogMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePubBottomSheetDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePubBottomSheetDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view. The add happens below only when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.module_pub_bottom_sheet_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePubBottomSheetDialogCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching, so a break out of this block leaves id at
    // the view that was not found. If rcv_dialog_menu is absent, the message names it, not
    // btn_dialog_cancel.
    missingId: {
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.rcv_dialog_menu;
      RecyclerView rcvDialogMenu = rootView.findViewById(id);
      if (rcvDialogMenu == null) {
        break missingId;
      }

      return new ModulePubBottomSheetDialogCommonBinding((LinearLayout) rootView, btnDialogCancel,
          rcvDialogMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
