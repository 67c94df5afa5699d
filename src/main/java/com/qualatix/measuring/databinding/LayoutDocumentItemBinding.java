/*
 * Binds the document list item layout, a LinearLayout root with one title TextView. inflate
 * inflates the layout resource and hands the root to bind. bind finds the title by id and either
 * returns the binding or throws a NullPointerException whose message carries the resource name of
 * the missing id.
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

public final class LayoutDocumentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemDocumentTitle;

  private LayoutDocumentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemDocumentTitle) {
    this.rootView = rootView;
    this.tvItemDocumentTitle = tvItemDocumentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only shapes the layout params; addView below attaches it on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps the lookup and the error report apart: any null result breaks out
    // with id still set, and only a full success reaches the return.
    missingId: {
      id = R.id.tv_item_document_title;
      TextView tvItemDocumentTitle = rootView.findViewById(id);
      if (tvItemDocumentTitle == null) {
        break missingId;
      }

      // Cast to LinearLayout; a different root type throws ClassCastException.
      return new LayoutDocumentItemBinding((LinearLayout) rootView, tvItemDocumentTitle);
    }
    // getResourceName gives the name of the id that was not found, for example
    // package:id/tv_item_document_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
