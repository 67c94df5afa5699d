/*
 * Binds the module_brand_hot_brand_rcv_item layout, holding one image view and one text view under
 * a LinearLayout root. Both inflate overloads pass the inflated root to bind, which constructs the
 * instance only when both ids resolve. Otherwise it throws a NullPointerException naming the
 * missing id.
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

public final class ModuleBrandHotBrandRcvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hotBrandLogoIv;

  @NonNull
  public final TextView hotBrandNameTv;

  private ModuleBrandHotBrandRcvItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hotBrandLogoIv, @NonNull TextView hotBrandNameTv) {
    this.rootView = rootView;
    this.hotBrandLogoIv = hotBrandLogoIv;
    this.hotBrandNameTv = hotBrandNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBrandHotBrandRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBrandHotBrandRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so bind always receives the item's own root;
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.module_brand_hot_brand_rcv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBrandHotBrandRcvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hot_brand_logo_iv;
      ImageView hotBrandLogoIv = rootView.findViewById(id);
      if (hotBrandLogoIv == null) {
        break missingId;
      }

      id = R.id.hot_brand_name_tv;
      TextView hotBrandNameTv = rootView.findViewById(id);
      if (hotBrandNameTv == null) {
        break missingId;
      }

      // The logo id is checked before the name id, so if both are missing only hot_brand_logo_iv
      // is named; a root that is not a LinearLayout throws ClassCastException here.
      return new ModuleBrandHotBrandRcvItemBinding((LinearLayout) rootView, hotBrandLogoIv,
          hotBrandNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
