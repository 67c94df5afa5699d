/*
 * Binds the module_pub_full_screen_dialog layout. inflate creates the tree and optionally attaches
 * it, then bind finds the ivContent ImageView by id and reuses the RelativeLayout root as
 * rlContent. If the image view is absent, binding fails with a NullPointerException that names the
 * missing id.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModulePubFullScreenDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final RelativeLayout rlContent;

  private ModulePubFullScreenDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContent, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePubFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePubFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attachment is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_pub_full_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePubFullScreenDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      // rlContent is the root cast, not a lookup. getRoot and rlContent therefore return the same
      // object, and no id check can fail for it.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new ModulePubFullScreenDialogBinding((RelativeLayout) rootView, ivContent,
          rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
