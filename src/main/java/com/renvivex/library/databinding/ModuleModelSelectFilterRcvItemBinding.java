/*
 * Binds a layout whose LinearLayout root holds an image and a text view, and exposes both as final
 * fields. The three-argument inflate gives the root layout params from a parent. It and the
 * one-argument form both end in bind, which finds the two children by id and builds the instance.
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

public final class ModuleModelSelectFilterRcvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvFilterName;

  private ModuleModelSelectFilterRcvItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilter, @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleModelSelectFilterRcvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleModelSelectFilterRcvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent-derived layout params.
    // The root stays detached unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.module_model_select_filter_rcv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleModelSelectFilterRcvItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The image lookup uses R.id.ivFilter and the text lookup uses R.id.tv_filter_name. Whichever
    // is missing first is the id reported.
    missingId: {
      id = R.id.ivFilter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      return new ModuleModelSelectFilterRcvItemBinding((LinearLayout) rootView, ivFilter,
          tvFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
