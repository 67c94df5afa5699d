/*
 * Binds the color_chose_item_layout layout, one row with two images and a title under a
 * LinearLayout root, to typed fields. The inflate overloads create the row and pass its root to
 * bind; bind can also be called on a row view that is already inflated. bind builds the binding
 * only once every child view is found.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ColorChoseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivColor and ivFlag are both ImageView, so the casts in bind check only for that type.
   */
  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvColorTitle;

  private ColorChoseItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColor,
      @NonNull ImageView ivFlag, @NonNull TextView tvColorTitle) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.ivFlag = ivFlag;
    this.tvColorTitle = tvColorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorChoseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorChoseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without the root being attached; attachToParent true calls
    // addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.color_chose_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ivColor, ivFlag, tvColorTitle, and the first missing one ends the
   * search.
   */
  @NonNull
  public static ColorChoseItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // For example, if iv_flag is absent, id holds R.id.iv_flag at the break, and tv_color_title is
    // never looked up.
    missingId: {
      id = R.id.iv_color;
      ImageView ivColor = (ImageView) rootView.findViewById(id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = (ImageView) rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_color_title;
      TextView tvColorTitle = (TextView) rootView.findViewById(id);
      if (tvColorTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // children were found.
      return new ColorChoseItemLayoutBinding((LinearLayout) rootView, ivColor, ivFlag,
          tvColorTitle);
    }
    // The name from getResourceName, in package:type/entry form, makes the missing view readable
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
