/*
 * Wraps the module_act_model_select layout, whose LinearLayout root holds one IndexableLayout that
 * bind finds by ID. Both inflate overloads end in bind, so every instance has a non-null
 * indexLayout tied to a single view tree, and a missing view throws instead of producing a
 * binding.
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
import com.renvivex.library.indexablerecyclerview.IndexableLayout;

public final class ModuleActModelSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexableLayout indexLayout;

  private ModuleActModelSelectBinding(@NonNull LinearLayout rootView,
      @NonNull IndexableLayout indexLayout) {
    this.rootView = rootView;
    this.indexLayout = indexLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActModelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActModelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView, keeps the returned view the layout root
    // even when a parent is given; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.module_act_model_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActModelSelectBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.index_layout;
      IndexableLayout indexLayout = rootView.findViewById(id);
      if (indexLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a LinearLayout.
      return new ModuleActModelSelectBinding((LinearLayout) rootView, indexLayout);
    }
    // The ID is turned into its resource name so the message reads as the layout ID rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
