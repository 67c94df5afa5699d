/*
 * Binds a menu header layout with a RelativeLayout root, an open/close image, an item count text
 * and a title text. inflate creates the layout and passes its root to bind. bind finds the three
 * children by id in that order and throws NullPointerException naming the first id it cannot find.
 * Only bind calls the private constructor, so each field of a returned binding is non-null.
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

public final class AdapterLeftMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOpenClose;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvTitle;

  private AdapterLeftMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOpenClose,
      @NonNull TextView tvItemCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivOpenClose = ivOpenClose;
    this.tvItemCount = tvItemCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the header root itself; with attachToParent true the parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_left_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLeftMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_open_close;
      ImageView ivOpenClose = rootView.findViewById(id);
      if (ivOpenClose == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = rootView.findViewById(id);
      if (tvItemCount == null) {
        break missingId;
      }

      // The title id is read from a different generated R class than the other two, so only a view
      // carrying that class's value matches.
      id = com.xcxcar.pdi.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing view is reported
      // before a root of the wrong type.
      return new AdapterLeftMenuBinding((RelativeLayout) rootView, ivOpenClose, tvItemCount,
          tvTitle);
    }
    // With iv_open_close and tv_item_count present but no matching title, id holds the other R
    // class's tv_title value, and getResourceName resolves it against this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
