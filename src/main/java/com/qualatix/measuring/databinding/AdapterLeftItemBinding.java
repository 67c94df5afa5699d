/*
 * Binds a menu row whose RelativeLayout root doubles as the rlMenuItem field, alongside two images
 * and a title found by id. inflate creates the layout and passes its root to bind. bind checks
 * iv_chioce, iv_open_close and tv_item_title in that order and throws NullPointerException naming
 * the first one absent. The private constructor is reached only from bind, so all fields of a
 * returned binding are non-null.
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

public final class AdapterLeftItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChioce;

  @NonNull
  public final ImageView ivOpenClose;

  @NonNull
  public final RelativeLayout rlMenuItem;

  @NonNull
  public final TextView tvItemTitle;

  private AdapterLeftItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChioce,
      @NonNull ImageView ivOpenClose, @NonNull RelativeLayout rlMenuItem,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivChioce = ivChioce;
    this.ivOpenClose = ivOpenClose;
    this.rlMenuItem = rlMenuItem;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row root for bind; attachToParent true
    // requires a non-null parent because of addView.
    View root = inflater.inflate(R.layout.adapter_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLeftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_chioce;
      ImageView ivChioce = rootView.findViewById(id);
      if (ivChioce == null) {
        break missingId;
      }

      id = R.id.iv_open_close;
      ImageView ivOpenClose = rootView.findViewById(id);
      if (ivOpenClose == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it leaves id unchanged and can't cause
      // a break; a root that is not a RelativeLayout throws ClassCastException at this point,
      // after the two image lookups.
      RelativeLayout rlMenuItem = (RelativeLayout) rootView;

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new AdapterLeftItemBinding((RelativeLayout) rootView, ivChioce, ivOpenClose,
          rlMenuItem, tvItemTitle);
    }
    // For example, with both images present and tv_item_title absent, id holds R.id.tv_item_title
    // and the message ends with id/tv_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
