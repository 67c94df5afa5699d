/*
 * Binds the empty document layout, whose root is a LinearLayout with no child views exposed.
 * inflate inflates the layout and passes the root to bind, which only checks for null and casts
 * the root, so no id lookups can fail.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutDocumentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDocumentEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_document_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentEmptyBinding bind(@NonNull View rootView) {
    // An explicit null check, because without any findViewById call a null root would otherwise
    // reach the cast and be wrapped silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new LayoutDocumentEmptyBinding((LinearLayout) rootView);
  }
}
