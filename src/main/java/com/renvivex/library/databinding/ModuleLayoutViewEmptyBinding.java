/*
 * Binds a layout whose LinearLayout root holds an image and two text views, and exposes them as
 * final fields. Callers either inflate through one of the two factory methods or pass an existing
 * root to bind. Either way, the children are looked up once, in bind, and held for the life of the
 * binding.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleLayoutViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyButton;

  private ModuleLayoutViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmpty,
      @NonNull TextView tvEmpty, @NonNull TextView tvEmptyButton) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.tvEmpty = tvEmpty;
    this.tvEmptyButton = tvEmptyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLayoutViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLayoutViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_layout_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLayoutViewEmptyBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // A missing child ends the block early. The three lookups run in the order img_empty,
    // tv_empty, tv_empty_button, so a layout lacking several of them reports only the earliest.
    missingId: {
      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_button;
      TextView tvEmptyButton = rootView.findViewById(id);
      if (tvEmptyButton == null) {
        break missingId;
      }

      return new ModuleLayoutViewEmptyBinding((LinearLayout) rootView, imgEmpty, tvEmpty,
          tvEmptyButton);
    }
    // Reached only through a break above, so id always holds the id of a child that findViewById
    // could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
