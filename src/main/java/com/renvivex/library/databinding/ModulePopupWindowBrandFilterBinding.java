/*
 * Wraps the view tree of the brand filter popup layout, whose root is a ConstraintLayout, and
 * exposes its single indexable list as a typed field. Both inflate overloads build the tree and
 * then pass the root to bind. bind looks up the child by id and either calls the private
 * constructor or throws. A binding therefore only exists when the child was found, and its two
 * final fields never change afterwards.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;
import com.renvivex.library.indexablerecyclerview.IndexableLayout;

public final class ModulePopupWindowBrandFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.index_layout anywhere under the root; never null, because bind throws instead of
   * constructing without it.
   */
  @NonNull
  public final IndexableLayout indexLayout;

  private ModulePopupWindowBrandFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndexableLayout indexLayout) {
    this.rootView = rootView;
    this.indexLayout = indexLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePopupWindowBrandFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false yields a detached root whose layout params come from the
    // XML alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePopupWindowBrandFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so it can generate the root's layout params; attaching is always
    // done by the manual addView below, which dereferences parent, so a caller passing true must
    // also pass a parent.
    View root = inflater.inflate(R.layout.module_popup_window_brand_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePopupWindowBrandFilterBinding bind(@NonNull View rootView) {
    // A failed lookup records the missing id and breaks out to the error path.
    int id;
    missingId: {
      IndexableLayout indexLayout = rootView.findViewById(R.id.index_layout);
      if (indexLayout == null) {
        id = R.id.index_layout;
        break missingId;
      }
      // The cast assumes the layout's root element is a ConstraintLayout; any other class makes
      // this throw ClassCastException rather than the NullPointerException below.
      return new ModulePopupWindowBrandFilterBinding((ConstraintLayout) rootView, indexLayout);
    }
    // Reached only through the break, so id is always assigned here; getResourceName turns the
    // number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
