/*
 * Binds the RFID dialog layout, whose five children are exposed as their own bindings rather than
 * as raw views. bind finds each child by id and at once calls the matching binding's bind on that
 * view, so each child binding looks up its own views inside that subtree. A missing id makes this
 * method throw with that id's name. Any exception from a child bind propagates before later
 * children are looked up. The root must be a RelativeLayout.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ActivityRfidDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Child bindings are final and built once in bind, so each keeps referring to the subtree found
   * under this binding's root.
   */
  @NonNull
  public final ItemDialogBindLabelBinding includedBind;

  @NonNull
  public final ItemDialogChangeLabelBinding includedChange;

  @NonNull
  public final ItemDialogFragileLabelBinding includedLabel;

  @NonNull
  public final ItemDialogLabelReadBinding includedRead;

  @NonNull
  public final ItemDialogLabelUpdateSuccessBinding includedSuccess;

  private ActivityRfidDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemDialogBindLabelBinding includedBind,
      @NonNull ItemDialogChangeLabelBinding includedChange,
      @NonNull ItemDialogFragileLabelBinding includedLabel,
      @NonNull ItemDialogLabelReadBinding includedRead,
      @NonNull ItemDialogLabelUpdateSuccessBinding includedSuccess) {
    this.rootView = rootView;
    this.includedBind = includedBind;
    this.includedChange = includedChange;
    this.includedLabel = includedLabel;
    this.includedRead = includedRead;
    this.includedSuccess = includedSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRfidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRfidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rfid_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRfidDialogBinding bind(@NonNull View rootView) {
    int id;
    // ids come from com.xcxcar.pdi.R; each must match the id given to the corresponding child in
    // the inflated layout or the lookup returns null.
    missingId: {
      id = com.xcxcar.pdi.R.id.included_bind;
      // An include tag's id is applied to the included layout's root, so this lookup returns that
      // root, which is then handed to the child binding.
      View includedBind = rootView.findViewById(id);
      if (includedBind == null) {
        break missingId;
      }
      // Runs before the next lookup, so a failure inside this child bind surfaces before
      // included_change is ever checked.
      ItemDialogBindLabelBinding binding_includedBind = ItemDialogBindLabelBinding.bind(includedBind);

      id = com.xcxcar.pdi.R.id.included_change;
      View includedChange = rootView.findViewById(id);
      if (includedChange == null) {
        break missingId;
      }
      ItemDialogChangeLabelBinding binding_includedChange = ItemDialogChangeLabelBinding.bind(includedChange);

      id = com.xcxcar.pdi.R.id.included_label;
      View includedLabel = rootView.findViewById(id);
      if (includedLabel == null) {
        break missingId;
      }
      ItemDialogFragileLabelBinding binding_includedLabel = ItemDialogFragileLabelBinding.bind(includedLabel);

      id = com.xcxcar.pdi.R.id.included_read;
      View includedRead = rootView.findViewById(id);
      if (includedRead == null) {
        break missingId;
      }
      ItemDialogLabelReadBinding binding_includedRead = ItemDialogLabelReadBinding.bind(includedRead);

      id = com.xcxcar.pdi.R.id.included_success;
      View includedSuccess = rootView.findViewById(id);
      if (includedSuccess == null) {
        break missingId;
      }
      // Last child; only after it is bound can the outer binding be built with all five child
      // bindings.
      ItemDialogLabelUpdateSuccessBinding binding_includedSuccess = ItemDialogLabelUpdateSuccessBinding.bind(includedSuccess);

      return new ActivityRfidDialogBinding((RelativeLayout) rootView, binding_includedBind,
          binding_includedChange, binding_includedLabel, binding_includedRead,
          binding_includedSuccess);
    }
    // Names only ids looked up in this method; a view missing inside a child subtree is reported
    // by that child's bind, if at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
