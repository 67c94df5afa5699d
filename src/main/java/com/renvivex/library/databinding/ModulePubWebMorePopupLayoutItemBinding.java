/*
 * Binds one item row of the popup list: a LinearLayout root, which is also exposed as
 * llHeaderLayout, and a TextView. inflate builds the tree from
 * module_pub_web_more_popup_layout_item and hands it to bind. bind casts the root and looks up
 * tv_more_item, throwing with that id's resource name if it is missing.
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

public final class ModulePubWebMorePopupLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself under a second name; both fields point at one view.
   */
  @NonNull
  public final LinearLayout llHeaderLayout;

  @NonNull
  public final TextView tvMoreItem;

  private ModulePubWebMorePopupLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeaderLayout, @NonNull TextView tvMoreItem) {
    this.rootView = rootView;
    this.llHeaderLayout = llHeaderLayout;
    this.tvMoreItem = tvMoreItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePubWebMorePopupLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePubWebMorePopupLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent then adds the row itself,
    // which fails if the parent is null.
    View root = inflater.inflate(R.layout.module_pub_web_more_popup_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePubWebMorePopupLayoutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout llHeaderLayout = (LinearLayout) rootView;

      id = R.id.tv_more_item;
      TextView tvMoreItem = rootView.findViewById(id);
      if (tvMoreItem == null) {
        break missingId;
      }

      return new ModulePubWebMorePopupLayoutItemBinding((LinearLayout) rootView, llHeaderLayout,
          tvMoreItem);
    }
    // Only the tv_more_item lookup can break to this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
