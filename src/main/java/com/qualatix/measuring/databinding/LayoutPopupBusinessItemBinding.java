/*
 * Wraps the inflated layout_popup_business_item layout, whose root is a single TextView, so
 * callers get that view already typed. Both inflate overloads end in bind, which only rejects null
 * and casts.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutPopupBusinessItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutPopupBusinessItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupBusinessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupBusinessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs. A
    // non-null parent still supplies matching layout params, and attaching is done afterward by
    // addView.
    View root = inflater.inflate(R.layout.layout_popup_business_item, parent, false);
    // When this flag is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupBusinessItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView, for example when a view from
    // another layout is passed in.
    return new LayoutPopupBusinessItemBinding((TextView) rootView);
  }
}
