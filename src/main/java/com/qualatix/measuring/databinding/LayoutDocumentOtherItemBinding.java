/*
 * Binds the other document item layout, whose root is itself an ImageView with no child lookups.
 * inflate inflates the layout, attaches it if asked, and passes it to bind, which checks for null
 * and casts it.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutDocumentOtherItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutDocumentOtherItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_document_other_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentOtherItemBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail on, this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImageView; any other view type throws ClassCastException here.
    return new LayoutDocumentOtherItemBinding((ImageView) rootView);
  }
}
