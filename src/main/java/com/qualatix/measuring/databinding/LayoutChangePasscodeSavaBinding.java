/*
 * Binds the save-passcode layout: an image view, a passcode text view, and a field that refers to
 * the root itself. `inflate` builds the tree and `bind` finds the two children by id under the
 * root. The private constructor keeps the views in final fields, so the binding stays tied to that
 * one tree. A missing child makes `bind` throw `NullPointerException` with the resource name of
 * the first id not found, checked in the order image, then text.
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

public final class LayoutChangePasscodeSavaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSaveQrCode;

  /**
   * Holds the very same object as `rootView`, because `bind` fills it from the root instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout llChangeSava;

  @NonNull
  public final TextView tvSaveQrCodePasscode;

  private LayoutChangePasscodeSavaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSaveQrCode, @NonNull LinearLayout llChangeSava,
      @NonNull TextView tvSaveQrCodePasscode) {
    this.rootView = rootView;
    this.ivSaveQrCode = ivSaveQrCode;
    this.llChangeSava = llChangeSava;
    this.tvSaveQrCodePasscode = tvSaveQrCodePasscode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangePasscodeSavaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangePasscodeSavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_change_passcode_sava, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangePasscodeSavaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_save_qr_code;
      ImageView ivSaveQrCode = (ImageView) rootView.findViewById(id);
      if (ivSaveQrCode == null) {
        break missingId;
      }

      // The root is used directly, with no lookup, so this view can never be the missing one. A
      // root that is not a `LinearLayout` throws `ClassCastException` here, before the text-view
      // lookup runs.
      LinearLayout llChangeSava = (LinearLayout) rootView;

      id = R.id.tv_save_qr_code_passcode;
      TextView tvSaveQrCodePasscode = (TextView) rootView.findViewById(id);
      if (tvSaveQrCodePasscode == null) {
        break missingId;
      }

      // The root is passed twice, once as `rootView` and once as `llChangeSava`, so both fields
      // point at one view.
      return new LayoutChangePasscodeSavaBinding((LinearLayout) rootView, ivSaveQrCode, llChangeSava,
          tvSaveQrCodePasscode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
