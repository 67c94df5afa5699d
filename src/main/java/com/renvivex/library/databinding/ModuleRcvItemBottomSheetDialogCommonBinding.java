/*
 * Binds a bottom sheet dialog list item: a LinearLayout root with a title TextView and a divider
 * View. inflate builds the tree from module_rcv_item_bottom_sheet_dialog_common and passes it to
 * bind. bind requires both children, checking the title first, before it constructs the binding.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleRcvItemBottomSheetDialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDialogItemTitle;

  /**
   * Kept as a plain View; unlike an included layout it gets no nested binding.
   */
  @NonNull
  public final View pubLine;

  private ModuleRcvItemBottomSheetDialogCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDialogItemTitle, @NonNull View pubLine) {
    this.rootView = rootView;
    this.btnDialogItemTitle = btnDialogItemTitle;
    this.pubLine = pubLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleRcvItemBottomSheetDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleRcvItemBottomSheetDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching waits for the check below, which calls
    // addView on the parent and so needs it non-null.
    View root = inflater.inflate(R.layout.module_rcv_item_bottom_sheet_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleRcvItemBottomSheetDialogCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_dialog_item_title;
      TextView btnDialogItemTitle = rootView.findViewById(id);
      if (btnDialogItemTitle == null) {
        break missingId;
      }

      id = R.id.pub_line;
      View pubLine = rootView.findViewById(id);
      if (pubLine == null) {
        break missingId;
      }

      // The root cast happens only after both lookups pass, so a missing child is reported before
      // a wrongly typed root.
      return new ModuleRcvItemBottomSheetDialogCommonBinding((LinearLayout) rootView,
          btnDialogItemTitle, pubLine);
    }
    // If both children are absent, the message names btn_dialog_item_title, since the search stops
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
