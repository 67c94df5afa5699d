/*
 * Binds a layout whose LinearLayout root has seven required children and exposes each as a final
 * field. These include a ClearableEditText from this library and a ShadowLayout from the
 * com.lihang package. The inflate overloads inflate the resource and call bind, which checks the
 * children one by one and constructs the binding only when all seven are found.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;
import com.renvivex.library.view.ClearableEditText;
import com.lihang.ShadowLayout;

public final class ModuleNotFoundModelDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ClearableEditText cetInputModel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShadowLayout slLayout;

  @NonNull
  public final TextView tvOneKeyRecognition;

  @NonNull
  public final TextView tvRecogIntro;

  @NonNull
  public final TextView tvTimeLimitPrice;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling it.
   */
  private ModuleNotFoundModelDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ClearableEditText cetInputModel,
      @NonNull ImageView ivClose, @NonNull ShadowLayout slLayout,
      @NonNull TextView tvOneKeyRecognition, @NonNull TextView tvRecogIntro,
      @NonNull TextView tvTimeLimitPrice) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cetInputModel = cetInputModel;
    this.ivClose = ivClose;
    this.slLayout = slLayout;
    this.tvOneKeyRecognition = tvOneKeyRecognition;
    this.tvRecogIntro = tvRecogIntro;
    this.tvTimeLimitPrice = tvTimeLimitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleNotFoundModelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleNotFoundModelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens through addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_not_found_model_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleNotFoundModelDialogLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Seven lookups run in the order of the fields, and id is updated before each. The break
    // reports the first child that is missing, even if later ones are missing too.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cetInputModel;
      // findViewById returns a generic type. If the view with this id is some other class, the
      // implicit cast here throws ClassCastException instead of taking the null path.
      ClearableEditText cetInputModel = rootView.findViewById(id);
      if (cetInputModel == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.slLayout;
      ShadowLayout slLayout = rootView.findViewById(id);
      if (slLayout == null) {
        break missingId;
      }

      id = R.id.tvOneKeyRecognition;
      TextView tvOneKeyRecognition = rootView.findViewById(id);
      if (tvOneKeyRecognition == null) {
        break missingId;
      }

      id = R.id.tvRecogIntro;
      TextView tvRecogIntro = rootView.findViewById(id);
      if (tvRecogIntro == null) {
        break missingId;
      }

      id = R.id.tvTimeLimitPrice;
      TextView tvTimeLimitPrice = rootView.findViewById(id);
      if (tvTimeLimitPrice == null) {
        break missingId;
      }

      return new ModuleNotFoundModelDialogLayoutBinding((LinearLayout) rootView, btnConfirm,
          cetInputModel, ivClose, slLayout, tvOneKeyRecognition, tvRecogIntro, tvTimeLimitPrice);
    }
    // The resource name, in package:type/entry form, makes the exception message name the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
