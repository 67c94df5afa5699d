/*
 * Binds the item_config_chioce layout: a RelativeLayout root holding a value TextView, a Switch
 * and a title TextView. The inflate overloads create the layout and pass its root to bind. bind
 * resolves each child by id in a fixed order and throws on the first one that is absent, so an
 * instance exists only when all three children were found.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class ItemConfigChioceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView here, while the identification item types the same et_value id as EditText,
   * so code shared between the two can rely only on TextView methods.
   */
  @NonNull
  public final TextView etValue;

  @NonNull
  public final Switch switchs;

  @NonNull
  public final TextView tvItemTitle;

  private ItemConfigChioceBinding(@NonNull RelativeLayout rootView, @NonNull TextView etValue,
      @NonNull Switch switchs, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.switchs = switchs;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigChioceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigChioceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the new root rather than parent. Attaching is
    // then done explicitly, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_config_chioce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigChioceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run et_value, switchs, tv_item_title; whichever id is held in id when the block
    // is left is the one named in the exception.
    missingId: {
      id = R.id.et_value;
      TextView etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.switchs;
      Switch switchs = rootView.findViewById(id);
      if (switchs == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, and it is reached
      // only after all three children were found.
      return new ItemConfigChioceBinding((RelativeLayout) rootView, etValue, switchs,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
