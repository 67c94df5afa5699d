/*
 * Binds a layout that has no child views to expose, so the binding only holds and returns its
 * RelativeLayout root. The inflate overloads inflate the resource and pass the root to bind, which
 * does no lookups.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleLayoutViewLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ModuleLayoutViewLoadingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLayoutViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLayoutViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_layout_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLayoutViewLoadingBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null view would be stored as the root. It is
    // rejected here with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModuleLayoutViewLoadingBinding((RelativeLayout) rootView);
  }
}
