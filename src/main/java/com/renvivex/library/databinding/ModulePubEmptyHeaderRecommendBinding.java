/*
 * Wraps the module_pub_empty_header_recommend layout, whose root is a FrameLayout. inflate creates
 * the tree and optionally attaches it, and bind stores that root twice: as the private root and as
 * the public flEmptyContent field.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModulePubEmptyHeaderRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEmptyContent;

  private ModulePubEmptyHeaderRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEmptyContent) {
    this.rootView = rootView;
    this.flEmptyContent = flEmptyContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePubEmptyHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePubEmptyHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_pub_empty_header_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePubEmptyHeaderRecommendBinding bind(@NonNull View rootView) {
    // The check rejects a null root up front with the message rootView, since this binding makes
    // no child lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flEmptyContent is the root itself, not a child found by id. Both fields therefore refer to
    // the same FrameLayout, and the layout's root must be a FrameLayout for the cast to succeed.
    FrameLayout flEmptyContent = (FrameLayout) rootView;

    return new ModulePubEmptyHeaderRecommendBinding((FrameLayout) rootView, flEmptyContent);
  }
}
