/*
 * Binds a layout whose LinearLayout root has no children to expose, so the binding only keeps and
 * returns that root. Both inflate overloads inflate the resource and delegate to bind.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleMapNormalAddressHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ModuleMapNormalAddressHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMapNormalAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMapNormalAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_map_normal_address_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMapNormalAddressHeaderBinding bind(@NonNull View rootView) {
    // Without this check a null view would be cast and stored as the root, since a cast of null
    // succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModuleMapNormalAddressHeaderBinding((LinearLayout) rootView);
  }
}
