/*
 * Holds typed references to the views of the item_color layout: a LinearLayout root, a text view
 * and a plain view. Both inflate overloads end in bind, and bind can also be given a root that is
 * already inflated; it looks up each child by id and throws on the first one it cannot find.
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

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final TextView tvColorname;

  @NonNull
  public final View vColor;

  private ItemColorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llColor,
      @NonNull TextView tvColorname, @NonNull View vColor) {
    this.rootView = rootView;
    this.llColor = llColor;
    this.tvColorname = tvColorname;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while attaching is done by hand
    // below. Inflating with attach set to true would return parent instead of the new root, which
    // bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found; if
    // both children are missing, the message names tv_colorname because it is checked first.
    missingId: {
      LinearLayout llColor = (LinearLayout) rootView;

      id = R.id.tv_colorname;
      TextView tvColorname = rootView.findViewById(id);
      if (tvColorname == null) {
        break missingId;
      }

      id = R.id.v_color;
      View vColor = rootView.findViewById(id);
      if (vColor == null) {
        break missingId;
      }

      return new ItemColorBinding((LinearLayout) rootView, llColor, tvColorname, vColor);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
