/*
 * Gives typed access to the simple web page layout: a LinearLayout root holding a RelativeLayout
 * container and an included toolbar layout. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds the container, then finds the toolbar's root view and binds it with
 * ModulePubToolbarBinding, then nests that binding in this one.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleSimplePubWebLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final RelativeLayout rlWebContainer;

  /**
   * Binding for the included toolbar, built from the view with id toolBarLayout rather than held
   * as a plain view reference.
   */
  @NonNull
  public final ModulePubToolbarBinding toolBarLayout;

  private ModuleSimplePubWebLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlParent, @NonNull RelativeLayout rlWebContainer,
      @NonNull ModulePubToolbarBinding toolBarLayout) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.rlWebContainer = rlWebContainer;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSimplePubWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSimplePubWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.module_simple_pub_web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSimplePubWebLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rlParent is the root itself, so it and getRoot refer to the same LinearLayout.
      LinearLayout rlParent = (LinearLayout) rootView;

      id = R.id.rlWebContainer;
      RelativeLayout rlWebContainer = rootView.findViewById(id);
      if (rlWebContainer == null) {
        break missingId;
      }

      id = R.id.toolBarLayout;
      View toolBarLayout = rootView.findViewById(id);
      if (toolBarLayout == null) {
        break missingId;
      }
      // This runs only after the toolbar view is found. Anything the toolbar's own bind throws
      // propagates out of this method uncaught and skips the missing-id message below.
      ModulePubToolbarBinding binding_toolBarLayout = ModulePubToolbarBinding.bind(toolBarLayout);

      return new ModuleSimplePubWebLayoutBinding((LinearLayout) rootView, rlParent, rlWebContainer,
          binding_toolBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
