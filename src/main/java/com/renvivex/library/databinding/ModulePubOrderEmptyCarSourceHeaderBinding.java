/*
 * Binds the module_pub_order_empty_car_source_header layout. inflate creates the view tree,
 * optionally attaches it to a parent, and passes the root to bind. bind finds one ImageView and
 * three TextViews by id beneath the LinearLayout root and stores them in public final fields next
 * to it. Construction happens only after every lookup succeeds; otherwise a NullPointerException
 * reports the first missing view.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

public final class ModulePubOrderEmptyCarSourceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderEmpty;

  @NonNull
  public final TextView tvGuessLike;

  @NonNull
  public final TextView tvOrderEmptyBtn;

  @NonNull
  public final TextView tvOrderEmptyTitle;

  private ModulePubOrderEmptyCarSourceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderEmpty, @NonNull TextView tvGuessLike,
      @NonNull TextView tvOrderEmptyBtn, @NonNull TextView tvOrderEmptyTitle) {
    this.rootView = rootView;
    this.ivOrderEmpty = ivOrderEmpty;
    this.tvGuessLike = tvGuessLike;
    this.tvOrderEmptyBtn = tvOrderEmptyBtn;
    this.tvOrderEmptyTitle = tvOrderEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePubOrderEmptyCarSourceHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePubOrderEmptyCarSourceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout params. The explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_pub_order_empty_car_source_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePubOrderEmptyCarSourceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so the exception after the block names
    // the earliest missing view. With both tv_guess_like and tv_order_empty_title absent, only
    // tv_guess_like is reported.
    missingId: {
      id = R.id.iv_order_empty;
      ImageView ivOrderEmpty = rootView.findViewById(id);
      if (ivOrderEmpty == null) {
        break missingId;
      }

      id = R.id.tv_guess_like;
      TextView tvGuessLike = rootView.findViewById(id);
      if (tvGuessLike == null) {
        break missingId;
      }

      id = R.id.tv_order_empty_btn;
      TextView tvOrderEmptyBtn = rootView.findViewById(id);
      if (tvOrderEmptyBtn == null) {
        break missingId;
      }

      id = R.id.tv_order_empty_title;
      TextView tvOrderEmptyTitle = rootView.findViewById(id);
      if (tvOrderEmptyTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ModulePubOrderEmptyCarSourceHeaderBinding((LinearLayout) rootView, ivOrderEmpty,
          tvGuessLike, tvOrderEmptyBtn, tvOrderEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
