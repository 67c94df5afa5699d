/*
 * Binds the dialog_surface_type_choose layout, whose root is a MaxHeightLinearLayout holding an
 * options RecyclerView. inflate builds the view tree and hands it to bind. bind needs only one
 * lookup, because the content container is the root itself.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.MaxHeightLinearLayout;

public final class DialogSurfaceTypeChooseBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  /**
   * Refers to the very same view as rootView, not to a child of it.
   */
  @NonNull
  public final MaxHeightLinearLayout llContent;

  @NonNull
  public final RecyclerView rvOptions;

  private DialogSurfaceTypeChooseBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull MaxHeightLinearLayout llContent, @NonNull RecyclerView rvOptions) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvOptions = rvOptions;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurfaceTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurfaceTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView adds the view, and
    // that call requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_surface_type_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurfaceTypeChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The content layout needs no findViewById. This cast throws ClassCastException if the root
      // is any other type.
      MaxHeightLinearLayout llContent = (MaxHeightLinearLayout) rootView;

      id = R.id.rv_options;
      RecyclerView rvOptions = rootView.findViewById(id);
      if (rvOptions == null) {
        break missingId;
      }

      return new DialogSurfaceTypeChooseBinding((MaxHeightLinearLayout) rootView, llContent,
          rvOptions);
    }
    // Reached only when rv_options is absent, because that is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
