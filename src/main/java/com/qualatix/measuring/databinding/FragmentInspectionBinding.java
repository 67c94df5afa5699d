/*
 * Binds the fragment_inspection layout, a LinearLayout root with a RecyclerView, a title TextView
 * and a ViewStub. inflate passes the inflated root to bind. bind looks up the three children in
 * order and throws a NullPointerException naming the first id that is not found.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class FragmentInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleInspection;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Holds the stub itself, not the layout it may later inflate. Once inflated, a ViewStub removes
   * itself from its parent, so the view it produced comes from the return value of inflate, not
   * from this field.
   */
  @NonNull
  public final ViewStub viewStub;

  private FragmentInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleInspection, @NonNull TextView tvTitleText,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.recycleInspection = recycleInspection;
    this.tvTitleText = tvTitleText;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. addView below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order, recycle_inspection, then tv_TitleText, then view_stub, decides which id
      // an error names when several views are absent.
      id = R.id.recycle_inspection;
      RecyclerView recycleInspection = (RecyclerView) rootView.findViewById(id);
      if (recycleInspection == null) {
        break missingId;
      }

      id = R.id.tv_TitleText;
      TextView tvTitleText = (TextView) rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The view under this id must be a ViewStub at bind time, or the cast throws
      // ClassCastException.
      id = R.id.view_stub;
      ViewStub viewStub = (ViewStub) rootView.findViewById(id);
      if (viewStub == null) {
        break missingId;
      }

      return new FragmentInspectionBinding((LinearLayout) rootView, recycleInspection, tvTitleText,
          viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
