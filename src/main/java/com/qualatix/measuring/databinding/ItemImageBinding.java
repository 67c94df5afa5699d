/*
 * Binds item_image, a ConstraintLayout root holding two ImageViews, a RelativeLayout and a
 * TextView found by the IDs iv_item, rl_iv_item, tv_del and tv_item_addmsg. inflate builds the
 * tree and hands it to bind. bind checks the four IDs in that order and throws a
 * NullPointerException naming the first one missing, so every field of a returned binding is
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final RelativeLayout rlIvItem;

  @NonNull
  public final ImageView tvDel;

  @NonNull
  public final TextView tvItemAddmsg;

  /**
   * ivItem and tvDel are both ImageView, so swapping their positions here or in bind would compile
   * and exchange the two views.
   */
  private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItem,
      @NonNull RelativeLayout rlIvItem, @NonNull ImageView tvDel, @NonNull TextView tvItemAddmsg) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.rlIvItem = rlIvItem;
    this.tvDel = tvDel;
    this.tvItemAddmsg = tvItemAddmsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root for bind; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break reports the first absent view.
    // For example, if rl_iv_item and tv_del are both missing, only rl_iv_item is named, since the
    // search stops there.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.rl_iv_item;
      RelativeLayout rlIvItem = rootView.findViewById(id);
      if (rlIvItem == null) {
        break missingId;
      }

      id = R.id.tv_del;
      ImageView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_item_addmsg;
      TextView tvItemAddmsg = rootView.findViewById(id);
      if (tvItemAddmsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemImageBinding((ConstraintLayout) rootView, ivItem, rlIvItem, tvDel,
          tvItemAddmsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
