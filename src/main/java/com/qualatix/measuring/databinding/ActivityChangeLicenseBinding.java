/*
 * Binding for activity_change_license: a LinearLayout root with a back image, a title
 * RelativeLayout and three included sub-layouts, each wrapped in its own binding class. bind looks
 * up each include's view by ID and immediately passes it to that sub-binding's bind, so the
 * sub-binding performs the lookups inside it. Lookups here run in a fixed order, and the first
 * null one ends the search, throwing a NullPointerException with that ID's resource name.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

/**
 * A view binding for the layout R.layout.activity_change_license.
 * It caches View references to provide direct access
 * during runtime and performance optimization reasons.
 * This class is auto-generated from the XML file
 */
public final class ActivityChangeLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Sub-binding for an included layout; its views are reached through this object rather than as
   * fields of this class.
   */
  @NonNull
  public final LayoutChangeLicenseBinding includedChange;

  @NonNull
  public final LayoutChangeLicenseSuccessBinding includedLicenseSuccess;

  @NonNull
  public final LayoutChangePasscodeSuccessBinding includedPasscodeSuccess;

  @NonNull
  public final AppCompatImageView ivChangeBack;

  @NonNull
  public final RelativeLayout rlChangeTitle;

  private ActivityChangeLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutChangeLicenseBinding includedChange,
      @NonNull LayoutChangeLicenseSuccessBinding includedLicenseSuccess,
      @NonNull LayoutChangePasscodeSuccessBinding includedPasscodeSuccess,
      @NonNull AppCompatImageView ivChangeBack, @NonNull RelativeLayout rlChangeTitle) {
    this.rootView = rootView;
    this.includedChange = includedChange;
    this.includedLicenseSuccess = includedLicenseSuccess;
    this.includedPasscodeSuccess = includedPasscodeSuccess;
    this.ivChangeBack = ivChangeBack;
    this.rlChangeTitle = rlChangeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLicenseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    missingId: {
      // The view found under this ID is handed whole to LayoutChangeLicenseBinding.bind, which
      // does its own lookups inside it.
      id = com.xcxcar.pdi.R.id.included_change;
      View includedChange = rootView.findViewById(id);
      if (includedChange == null) {
        break missingId;
      }
      // Each sub-binding is built as soon as its include is found. So if included_license_success
      // is missing, the first sub-binding has already been created and is discarded when the
      // exception is thrown.
      LayoutChangeLicenseBinding binding_includedChange = LayoutChangeLicenseBinding.bind(includedChange);

      id = com.xcxcar.pdi.R.id.included_license_success;
      View includedLicenseSuccess = rootView.findViewById(id);
      if (includedLicenseSuccess == null) {
        break missingId;
      }
      LayoutChangeLicenseSuccessBinding binding_includedLicenseSuccess = LayoutChangeLicenseSuccessBinding.bind(includedLicenseSuccess);

      id = com.xcxcar.pdi.R.id.included_passcode_success;
      View includedPasscodeSuccess = rootView.findViewById(id);
      if (includedPasscodeSuccess == null) {
        break missingId;
      }
      LayoutChangePasscodeSuccessBinding binding_includedPasscodeSuccess = LayoutChangePasscodeSuccessBinding.bind(includedPasscodeSuccess);

      id = com.xcxcar.pdi.R.id.iv_change_back;
      AppCompatImageView ivChangeBack = rootView.findViewById(id);
      if (ivChangeBack == null) {
        break missingId;
      }

      id = R.id.rl_change_title;
      RelativeLayout rlChangeTitle = rootView.findViewById(id);
      if (rlChangeTitle == null) {
        break missingId;
      }

      // The three sub-bindings, not their raw views, are stored, so callers get typed access to
      // the included layouts' children.
      return new ActivityChangeLicenseBinding((LinearLayout) rootView, binding_includedChange,
          binding_includedLicenseSuccess, binding_includedPasscodeSuccess, ivChangeBack,
          rlChangeTitle);
    }
    // This message covers only the lookups made in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
