/*
 * Binds a three-part item layout whose root RelativeLayout also serves as the clItem field,
 * alongside an image and a title found by id. inflate creates the layout and passes its root to
 * bind. bind throws NullPointerException naming the first missing id, so a returned binding always
 * holds non-null fields.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class AdapterHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clItem;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvTitle;

  private AdapterHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clItem,
      @NonNull ImageView ivBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivBg = ivBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // clItem is the root itself, cast rather than searched for, so it can never be missing and
      // never sets id; a root that is not a RelativeLayout throws ClassCastException here, before
      // any lookup.
      RelativeLayout clItem = (RelativeLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // The title id comes from a different generated R class than iv_bg, so only a view carrying
      // that class's value matches.
      id = com.xcxcar.pdi.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterHomeBinding((RelativeLayout) rootView, clItem, ivBg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
