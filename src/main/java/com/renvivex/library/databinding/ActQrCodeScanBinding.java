/*
 * Wraps the act_qr_code_scan layout and exposes its RelativeLayout root and four child views as
 * final fields: a CheckBox, a FrameLayout, an ImageView and a journeyapps DecoratedBarcodeView.
 * Both inflate overloads end in bind, and bind is the only way to reach the private constructor.
 * So every instance holds views that were all found under one root.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * 二维码扫描页面
 **/
public final class ActQrCodeScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbFlash;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivPhotoSelect;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActQrCodeScanBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbFlash,
      @NonNull FrameLayout flBack, @NonNull ImageView ivPhotoSelect,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.cbFlash = cbFlash;
    this.flBack = flBack;
    this.ivPhotoSelect = ivPhotoSelect;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActQrCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that the root's layout params are built for it.
   * Attaching is done afterwards by addView, so attachToParent true with a null parent fails with
   * a NullPointerException.
   */
  @NonNull
  public static ActQrCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_qr_code_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActQrCodeScanBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cbFlash;
      CheckBox cbFlash = rootView.findViewById(id);
      if (cbFlash == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ivPhotoSelect;
      ImageView ivPhotoSelect = rootView.findViewById(id);
      if (ivPhotoSelect == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = rootView.findViewById(id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActQrCodeScanBinding((RelativeLayout) rootView, cbFlash, flBack, ivPhotoSelect,
          zxingBarcodeScanner);
    }
    // getResourceName turns the int ID into its package:type/name form, so a missing flBack is
    // reported by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
