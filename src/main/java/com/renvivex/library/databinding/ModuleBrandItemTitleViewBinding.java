/*
 * Wraps the inflated module_brand_item_title_view layout so callers reach its title TextView
 * without repeated lookups. Either inflate method builds the view tree and hands it to bind, which
 * finds the child by id and creates one immutable instance. A caller that already has the inflated
 * view can call bind directly.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModuleBrandItemTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandTitleTv;

  private ModuleBrandItemTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandTitleTv) {
    this.rootView = rootView;
    this.brandTitleTv = brandTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBrandItemTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and false matches the
    // fact that there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBrandItemTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from it,
    // while the addView below decides attachment; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.module_brand_item_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBrandItemTitleViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.brand_title_tv;
      TextView brandTitleTv = rootView.findViewById(id);
      if (brandTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when the title view exists.
      return new ModuleBrandItemTitleViewBinding((LinearLayout) rootView, brandTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
