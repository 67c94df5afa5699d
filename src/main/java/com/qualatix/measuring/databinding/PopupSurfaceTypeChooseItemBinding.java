/*
 * Binds popup_surface_type_choose_item, a LinearLayout root with one TextView, tvItemName. inflate
 * passes the new tree to bind, which throws a NullPointerException naming tv_item_name when that
 * view is absent.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class PopupSurfaceTypeChooseItemBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemName;

  /**
   * Called only from bind, after the single lookup succeeded.
   */
  private PopupSurfaceTypeChooseItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSurfaceTypeChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays unparented, with no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSurfaceTypeChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only the LayoutParams; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.popup_surface_type_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSurfaceTypeChooseItemBinding bind(@NonNull View rootView) {
    int id;
    // One lookup; if it returns null, control goes to the error code with id set to tv_item_name.
    missingId: {
      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout throws ClassCastException at this cast.
      return new PopupSurfaceTypeChooseItemBinding((LinearLayout) rootView, tvItemName);
    }
    // The message carries the full package:type/entry name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
