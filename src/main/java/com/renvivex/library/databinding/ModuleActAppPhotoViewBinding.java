/*
 * Binds the module_act_app_photo_view layout: a RelativeLayout root holding an ImageView, a
 * TextView and a ViewPager. inflate creates the tree and passes it to bind, which resolves the
 * three IDs in order. bind returns a binding only when all three are present; otherwise it throws
 * a NullPointerException naming the first missing ID.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renvivex.library.R;

public final class ModuleActAppPhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPictureNum;

  @NonNull
  public final ViewPager vpPhotos;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private ModuleActAppPhotoViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvPictureNum, @NonNull ViewPager vpPhotos) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvPictureNum = tvPictureNum;
    this.vpPhotos = vpPhotos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root comes back unattached. Its layout_ attributes are not
   * applied against any container here.
   */
  @NonNull
  public static ModuleActAppPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActAppPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_act_app_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActAppPhotoViewBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_picture_num;
      TextView tvPictureNum = rootView.findViewById(id);
      if (tvPictureNum == null) {
        break missingId;
      }

      // Example: with iv_back and tv_picture_num present but vp_photos absent, id is left at
      // R.id.vp_photos and the message names vp_photos.
      id = R.id.vp_photos;
      ViewPager vpPhotos = rootView.findViewById(id);
      if (vpPhotos == null) {
        break missingId;
      }

      return new ModuleActAppPhotoViewBinding((RelativeLayout) rootView, ivBack, tvPictureNum,
          vpPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
