/*
 * Binds the module_pub_dialog_call layout. inflate creates the view tree and, when asked, adds it
 * to a parent. bind then finds three TextViews by id under the RelativeLayout root and keeps them
 * in public final fields. bind either returns a fully populated binding or throws, so every field
 * is non-null once an instance exists.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModulePubDialogCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogPhoneNum;

  @NonNull
  public final TextView tvDialogSure;

  private ModulePubDialogCallBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogPhoneNum,
      @NonNull TextView tvDialogSure) {
    this.rootView = rootView;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogPhoneNum = tvDialogPhoneNum;
    this.tvDialogSure = tvDialogSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePubDialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePubDialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. The view is
    // attached separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_pub_dialog_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePubDialogCallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, phone number, sure. The first miss breaks out with id still
    // holding that view's id, which the code after the block turns into a resource name for the
    // exception message.
    missingId: {
      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = rootView.findViewById(id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_phone_num;
      TextView tvDialogPhoneNum = rootView.findViewById(id);
      if (tvDialogPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sure;
      TextView tvDialogSure = rootView.findViewById(id);
      if (tvDialogSure == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new ModulePubDialogCallBinding((RelativeLayout) rootView, tvDialogCancel,
          tvDialogPhoneNum, tvDialogSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
