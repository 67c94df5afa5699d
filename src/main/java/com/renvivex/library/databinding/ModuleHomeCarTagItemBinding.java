/*
 * Wraps the module_home_car_tag_item layout, whose root is a FrameLayout rather than a
 * LinearLayout, and exposes its single required TextView. inflate builds the view and passes it to
 * bind, which finds the TextView by id or throws with its resource name.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleHomeCarTagItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBuyCarBuyBack;

  private ModuleHomeCarTagItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBuyCarBuyBack) {
    this.rootView = rootView;
    this.tvBuyCarBuyBack = tvBuyCarBuyBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHomeCarTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeCarTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attachment is left to addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.module_home_car_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeCarTagItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    // Only tv_buy_car_buy_back is required, so a break always reports that id.
    missingId: {
      id = R.id.tv_buy_car_buy_back;
      TextView tvBuyCarBuyBack = rootView.findViewById(id);
      if (tvBuyCarBuyBack == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ModuleHomeCarTagItemBinding((FrameLayout) rootView, tvBuyCarBuyBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
