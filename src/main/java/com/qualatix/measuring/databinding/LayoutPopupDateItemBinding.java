/*
 * Binds the layout_popup_date_item layout: a LinearLayout root holding a TextView with id
 * tv_popup_date. The inflate overloads build the view tree and hand it to bind. bind looks up the
 * child and, when it is missing, fails with the id's resource name, so a binding never holds a
 * null child.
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

public final class LayoutPopupDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopupDate;

  private LayoutPopupDateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopupDate) {
    this.rootView = rootView;
    this.tvPopupDate = tvPopupDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated LinearLayout rather than parent, so bind gets the
    // layout root. parent, if given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.layout_popup_date_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupDateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_popup_date;
      // findViewById searches the root and all its descendants; null means the view passed in
      // lacks this id.
      TextView tvPopupDate = rootView.findViewById(id);
      if (tvPopupDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPopupDateItemBinding((LinearLayout) rootView, tvPopupDate);
    }
    // Reached only through the break, so id holds the id that was not found; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
