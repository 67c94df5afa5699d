/*
 * Binds the item_config_identification layout: a RelativeLayout root with an EditText, an
 * ImageView and a title TextView. Either inflate overload inflates the layout and hands its root
 * to bind. bind looks up the three children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot resolve.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemConfigIdentificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, unlike the TextView used for et_value in the chioce and date items. The
   * assignment from findViewById therefore throws ClassCastException if this layout puts a plain
   * TextView under that id.
   */
  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivIdentification;

  @NonNull
  public final TextView tvItemTitle;

  private ItemConfigIdentificationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etValue, @NonNull ImageView ivIdentification,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivIdentification = ivIdentification;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind requires. Attaching
    // by hand afterward needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_config_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigIdentificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are checked as et_value, iv_identification, tv_item_title. If, say, only the image
    // is missing, id still holds iv_identification when the block is left.
    missingId: {
      id = R.id.et_value;
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_identification;
      ImageView ivIdentification = rootView.findViewById(id);
      if (ivIdentification == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root cast happens last, after every child was found, and fails with ClassCastException
      // for any root that is not a RelativeLayout.
      return new ItemConfigIdentificationBinding((RelativeLayout) rootView, etValue,
          ivIdentification, tvItemTitle);
    }
    // Converts the stored numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
