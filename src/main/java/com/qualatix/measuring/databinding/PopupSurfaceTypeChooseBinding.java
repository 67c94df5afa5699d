/*
 * Binds popup_surface_type_choose: a LinearLayout root, the MaxHeightLinearLayout llContent, the
 * RecyclerView rvOptions and a View named vBottom. inflate builds the tree and passes it to bind.
 * bind takes llRoot directly from the root view and finds the other three by id. The first id that
 * is not found ends the lookups with a NullPointerException naming it.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.MaxHeightLinearLayout;

public final class PopupSurfaceTypeChooseBinding implements ViewBinding {
  /**
   * Holds the same object as llRoot; both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightLinearLayout llContent;

  /**
   * Not looked up by id: bind assigns the cast root view itself.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final View vBottom;

  /**
   * Receives rootView and llRoot as the same instance.
   */
  private PopupSurfaceTypeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightLinearLayout llContent, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvOptions, @NonNull View vBottom) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.rvOptions = rvOptions;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSurfaceTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing attaches the view or supplies its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSurfaceTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_surface_type_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSurfaceTypeChooseBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each break leaves id pointing at the view that was absent.
    missingId: {
      // ll_content is checked before the root cast, so a missing ll_content is reported even if
      // the root is not a LinearLayout.
      id = R.id.ll_content;
      MaxHeightLinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // No id and no null check, since the root is the passed view; a non-LinearLayout throws
      // ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rv_options;
      RecyclerView rvOptions = rootView.findViewById(id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // The first argument is the same cast root that llRoot already holds.
      return new PopupSurfaceTypeChooseBinding((LinearLayout) rootView, llContent, llRoot,
          rvOptions, vBottom);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
