/*
 * Binds the home_user_top layout, a FrameLayout root whose one required child is a RecyclerView.
 * inflate creates the tree and passes it to bind, which looks up the list by id. bind either
 * returns a binding or throws a NullPointerException naming the missing id.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class HomeUserTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvHomeSimpleInfoTop;

  /**
   * Only bind calls this, after the RecyclerView lookup succeeded, so the field is non-null for as
   * long as the binding lives.
   */
  private HomeUserTopBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvHomeSimpleInfoTop) {
    this.rootView = rootView;
    this.rvHomeSimpleInfoTop = rvHomeSimpleInfoTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_user_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_home_simple_info_top;
      RecyclerView rvHomeSimpleInfoTop = rootView.findViewById(id);
      if (rvHomeSimpleInfoTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new HomeUserTopBinding((FrameLayout) rootView, rvHomeSimpleInfoTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
