/*
 * Binds the fragment_defect layout, a LinearLayout root holding one LinearLayout, three
 * RecyclerViews and a TextView, to final fields. inflate inflates the layout and hands the root to
 * bind. bind resolves all five children by id before calling the private constructor, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class FragmentDefectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDynamicSyste;

  @NonNull
  public final RecyclerView rvAppearance;

  @NonNull
  public final RecyclerView rvDynamicSystem;

  @NonNull
  public final RecyclerView rvInterior;

  @NonNull
  public final TextView tvUploadImage;

  private FragmentDefectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDynamicSyste, @NonNull RecyclerView rvAppearance,
      @NonNull RecyclerView rvDynamicSystem, @NonNull RecyclerView rvInterior,
      @NonNull TextView tvUploadImage) {
    this.rootView = rootView;
    this.llDynamicSyste = llDynamicSyste;
    this.rvAppearance = rvAppearance;
    this.rvDynamicSystem = rvDynamicSystem;
    this.rvInterior = rvInterior;
    this.tvUploadImage = tvUploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_defect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefectBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // All five ids come from the app's own R class and are checked in field order. The block
      // ends at the first absent view, and later ids are not looked up.
      id = R.id.ll_dynamic_syste;
      LinearLayout llDynamicSyste = (LinearLayout) rootView.findViewById(id);
      if (llDynamicSyste == null) {
        break missingId;
      }

      id = R.id.rv_appearance;
      RecyclerView rvAppearance = (RecyclerView) rootView.findViewById(id);
      if (rvAppearance == null) {
        break missingId;
      }

      id = R.id.rv_dynamic_system;
      RecyclerView rvDynamicSystem = (RecyclerView) rootView.findViewById(id);
      if (rvDynamicSystem == null) {
        break missingId;
      }

      id = R.id.rv_interior;
      RecyclerView rvInterior = (RecyclerView) rootView.findViewById(id);
      if (rvInterior == null) {
        break missingId;
      }

      id = R.id.tv_upload_image;
      TextView tvUploadImage = (TextView) rootView.findViewById(id);
      if (tvUploadImage == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though every
      // child was found.
      return new FragmentDefectBinding((LinearLayout) rootView, llDynamicSyste, rvAppearance,
          rvDynamicSystem, rvInterior, tvUploadImage);
    }
    // Reports the id of the one lookup that failed, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
