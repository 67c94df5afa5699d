/*
 * Wraps the module_pub_line layout, which has no child views. inflate builds the tree and
 * optionally adds it to a parent, and bind keeps the root View for getRoot.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModulePubLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ModulePubLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePubLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePubLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_pub_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePubLineBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException carrying the message rootView. Any non-null
    // View is accepted, because no id lookup or cast follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModulePubLineBinding(rootView);
  }
}
