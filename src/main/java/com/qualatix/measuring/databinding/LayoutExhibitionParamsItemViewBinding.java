/*
 * Binds the exhibition parameter item layout, whose root is a single TextView. bind needs no id
 * lookup: it casts the root and exposes that same view both as the root and as tvParam. inflate
 * inflates the layout and passes its root to bind.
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

public final class LayoutExhibitionParamsItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvParam;

  private LayoutExhibitionParamsItemViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvParam) {
    this.rootView = rootView;
    this.tvParam = tvParam;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExhibitionParamsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExhibitionParamsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_exhibition_params_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExhibitionParamsItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The parameter view is the root itself, not a child, so a root that is not a TextView throws
    // ClassCastException here.
    TextView tvParam = (TextView) rootView;

    // Both fields end up referencing one object, so changes made through tvParam and through
    // getRoot affect the same view.
    return new LayoutExhibitionParamsItemViewBinding((TextView) rootView, tvParam);
  }
}
