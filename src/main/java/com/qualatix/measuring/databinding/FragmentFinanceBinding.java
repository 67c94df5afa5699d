/*
 * Wraps the fragment_finance layout, whose root is a RelativeLayout with no bound children. bind
 * only checks the view and casts it, so no missing-view case exists. getRoot returns that same
 * root.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class FragmentFinanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentFinanceBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. It must be non-null if attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinanceBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because bind has no findViewById call that would otherwise
    // dereference rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only requirement: any root that is not a RelativeLayout throws
    // ClassCastException.
    return new FragmentFinanceBinding((RelativeLayout) rootView);
  }
}
