/*
 * Binds the module_brand_item_content_view_lib layout, holding an image view, two text views, an
 * inner LinearLayout and a plain View. The inflate overloads pass the inflated root to bind. bind
 * checks the five ids in order, throws on the first missing one, and otherwise wraps the root,
 * cast to LinearLayout, in a new instance.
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

public final class ModuleBrandItemContentViewLibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandCarIv;

  @NonNull
  public final TextView brandCarNameTv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  private ModuleBrandItemContentViewLibBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView brandCarIv, @NonNull TextView brandCarNameTv,
      @NonNull LinearLayout llContent, @NonNull TextView tvTitle, @NonNull View vBottom) {
    this.rootView = rootView;
    this.brandCarIv = brandCarIv;
    this.brandCarNameTv = brandCarNameTv;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBrandItemContentViewLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBrandItemContentViewLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_brand_item_content_view_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBrandItemContentViewLibBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // brand_car_iv and brand_car_name_tv are also used by the hot brand header binding; each
      // bind searches only the subtree of the root it is given, so the same id resolves separately
      // in each layout.
      id = R.id.brand_car_iv;
      ImageView brandCarIv = rootView.findViewById(id);
      if (brandCarIv == null) {
        break missingId;
      }

      id = R.id.brand_car_name_tv;
      TextView brandCarNameTv = rootView.findViewById(id);
      if (brandCarNameTv == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Typed as plain View, so any view class carrying this id is accepted without a cast
      // failure.
      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must still be a LinearLayout or the
      // cast throws ClassCastException.
      return new ModuleBrandItemContentViewLibBinding((LinearLayout) rootView, brandCarIv,
          brandCarNameTv, llContent, tvTitle, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
