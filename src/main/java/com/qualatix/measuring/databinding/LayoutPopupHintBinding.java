/*
 * Binds layout_popup_hint, whose root is itself the tv_popup_hint TextView, so rootView and
 * tvPopupHint refer to one object. bind does no lookup: it rejects null and casts.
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

public final class LayoutPopupHintBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, exposed under the view's id name.
   */
  @NonNull
  public final TextView tvPopupHint;

  private LayoutPopupHintBinding(@NonNull TextView rootView, @NonNull TextView tvPopupHint) {
    this.rootView = rootView;
    this.tvPopupHint = tvPopupHint;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_hint, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupHintBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root view carries the id, so a cast suffices. The cast
    // throws ClassCastException for any other view type.
    TextView tvPopupHint = (TextView) rootView;
    return new LayoutPopupHintBinding((TextView) rootView, tvPopupHint);
  }
}
