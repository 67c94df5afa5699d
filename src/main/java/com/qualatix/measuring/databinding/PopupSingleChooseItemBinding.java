/*
 * Binds popup_single_choose_item, a LinearLayout root with one TextView, tvItemName. inflate
 * creates the tree and passes it to bind, which throws a NullPointerException naming tv_item_name
 * when that view is absent.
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

public final class PopupSingleChooseItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; cast from the view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemName;

  /**
   * Called only from bind after tvItemName was found.
   */
  private PopupSingleChooseItemBinding(@NonNull LinearLayout rootView,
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
  public static PopupSingleChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated view is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSingleChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.popup_single_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSingleChooseItemBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup; a null result breaks to the error code with id set to tv_item_name.
    missingId: {
      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new PopupSingleChooseItemBinding((LinearLayout) rootView, tvItemName);
    }
    // Builds the message from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
