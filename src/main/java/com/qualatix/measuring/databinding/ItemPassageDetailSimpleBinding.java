/*
 * Binds the item_passage_detail_simple layout: a ConstraintLayout root with a TwoColsTextView, two
 * AppCompatTextViews and a RecyclerView, all required. Both inflate overloads end in bind, which
 * looks up the four ids in order and builds the binding only when each one is found. Otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.library.views.TwoColsTextView;
import com.qualatix.measuring.R;

public final class ItemPassageDetailSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup is assigned directly to TwoColsTextView, so the layout element with this id must be
   * that class or a subclass.
   */
  @NonNull
  public final TwoColsTextView cols;

  @NonNull
  public final AppCompatTextView extra;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final AppCompatTextView title;

  private ItemPassageDetailSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TwoColsTextView cols, @NonNull AppCompatTextView extra,
      @NonNull RecyclerView imgList, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cols = cols;
    this.extra = extra;
    this.imgList = imgList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassageDetailSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassageDetailSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's layout params; the root is attached below only when
    // attachToParent is true and the parent is non-null.
    View root = inflater.inflate(R.layout.item_passage_detail_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassageDetailSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in order, so with both img_list and title absent the message names img_list
    // and title is never looked up.
    missingId: {
      id = R.id.cols;
      TwoColsTextView cols = rootView.findViewById(id);
      if (cols == null) {
        break missingId;
      }

      id = R.id.extra;
      AppCompatTextView extra = rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.img_list;
      RecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout's root element is
      // of another type.
      return new ItemPassageDetailSimpleBinding((ConstraintLayout) rootView, cols, extra, imgList,
          title);
    }
    // The resolved package:type/entry name of the missing id goes into the exception message
    // rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
