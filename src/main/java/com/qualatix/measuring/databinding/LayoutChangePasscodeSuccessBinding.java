/*
 * Binds the passcode-change success layout: one image view and five text views. `inflate` builds
 * the tree from `R.layout.layout_change_passcode_success` and may add it to a parent, then calls
 * `bind`. `bind` looks up the six children by id in a fixed order and builds the binding only when
 * all are found. Fields are final and assigned once in the private constructor, so nothing changes
 * after `bind` returns. `getRoot` exposes the `LinearLayout` root for placing the tree into a
 * window or container.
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

public final class LayoutChangePasscodeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChangeQrCode;

  @NonNull
  public final TextView tvChangePasscodeBack;

  @NonNull
  public final TextView tvChangePasscodeCopy;

  @NonNull
  public final TextView tvChangePasscodePasscode;

  @NonNull
  public final TextView tvChangeQrCodePasscode;

  @NonNull
  public final TextView tvChangeSave;

  private LayoutChangePasscodeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChangeQrCode, @NonNull TextView tvChangePasscodeBack,
      @NonNull TextView tvChangePasscodeCopy, @NonNull TextView tvChangePasscodePasscode,
      @NonNull TextView tvChangeQrCodePasscode, @NonNull TextView tvChangeSave) {
    // Plain assignments in parameter order. Since the constructor is private, `bind` is the only
    // caller and argument order must match the parameter list exactly.
    this.rootView = rootView;
    this.ivChangeQrCode = ivChangeQrCode;
    this.tvChangePasscodeBack = tvChangePasscodeBack;
    this.tvChangePasscodeCopy = tvChangePasscodeCopy;
    this.tvChangePasscodePasscode = tvChangePasscodePasscode;
    this.tvChangeQrCodePasscode = tvChangeQrCodePasscode;
    this.tvChangeSave = tvChangeSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangePasscodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangePasscodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned value is the layout root. A null parent with
    // `attachToParent` true fails at `addView` with `NullPointerException`.
    View root = inflater.inflate(R.layout.layout_change_passcode_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangePasscodeSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order is image, back, copy, passcode, QR-code passcode, save. The exception names
    // whichever comes first among the missing ones. For example, if only `tv_change_passcode_copy`
    // and `tv_change_save` are absent, `id` holds the copy id when the block is left.
    missingId: {
      id = com.xcxcar.pdi.R.id.iv_change_qr_code;
      ImageView ivChangeQrCode = (ImageView) rootView.findViewById(id);
      if (ivChangeQrCode == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_change_passcode_back;
      TextView tvChangePasscodeBack = (TextView) rootView.findViewById(id);
      if (tvChangePasscodeBack == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_change_passcode_copy;
      TextView tvChangePasscodeCopy = (TextView) rootView.findViewById(id);
      if (tvChangePasscodeCopy == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_change_passcode_passcode;
      TextView tvChangePasscodePasscode = (TextView) rootView.findViewById(id);
      if (tvChangePasscodePasscode == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_change_qr_code_passcode;
      TextView tvChangeQrCodePasscode = (TextView) rootView.findViewById(id);
      if (tvChangeQrCodePasscode == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_change_save;
      TextView tvChangeSave = (TextView) rootView.findViewById(id);
      if (tvChangeSave == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null. The cast of the root to `LinearLayout` can
      // still throw `ClassCastException` here.
      return new LayoutChangePasscodeSuccessBinding((LinearLayout) rootView, ivChangeQrCode,
          tvChangePasscodeBack, tvChangePasscodeCopy, tvChangePasscodePasscode,
          tvChangeQrCodePasscode, tvChangeSave);
    }
    // Converts the id that caused the break into its resource name for the message. An id not
    // known to these resources makes `getResourceName` throw `Resources.NotFoundException`
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
