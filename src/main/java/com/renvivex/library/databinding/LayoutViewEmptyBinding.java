/*
 * Binds the layout_view_empty layout: a LinearLayout root with one Button, one ImageView and four
 * TextViews. inflate builds the view tree and passes it to bind. bind looks up the six IDs in
 * order and stops at the first one it cannot find, throwing a NullPointerException whose message
 * carries that ID's resource name. A successful bind always yields the root plus six non-null
 * child references.
 */
package com.renvivex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.R;

/**
 * 空布局
 **/
public final class LayoutViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEmptyBtn;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView tvBtnOrange;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvListEmpty;

  /**
   * Only bind calls this, so every argument has already been checked against null.
   */
  private LayoutViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button btnEmptyBtn,
      @NonNull ImageView imgEmpty, @NonNull TextView tvBtnOrange, @NonNull TextView tvContent,
      @NonNull TextView tvEmpty, @NonNull TextView tvListEmpty) {
    this.rootView = rootView;
    this.btnEmptyBtn = btnEmptyBtn;
    this.imgEmpty = imgEmpty;
    this.tvBtnOrange = tvBtnOrange;
    this.tvContent = tvContent;
    this.tvEmpty = tvEmpty;
    this.tvListEmpty = tvListEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater itself is always told not to attach.
   */
  @NonNull
  public static LayoutViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewEmptyBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_empty_btn;
      Button btnEmptyBtn = rootView.findViewById(id);
      if (btnEmptyBtn == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      // Example: if tv_btn_orange is absent, btn_empty_btn and img_empty have already been found,
      // the last three lookups never run, and the exception names tv_btn_orange.
      id = R.id.tv_btn_orange;
      TextView tvBtnOrange = rootView.findViewById(id);
      if (tvBtnOrange == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_list_empty;
      TextView tvListEmpty = rootView.findViewById(id);
      if (tvListEmpty == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when all six
      // children were found.
      return new LayoutViewEmptyBinding((LinearLayout) rootView, btnEmptyBtn, imgEmpty,
          tvBtnOrange, tvContent, tvEmpty, tvListEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
