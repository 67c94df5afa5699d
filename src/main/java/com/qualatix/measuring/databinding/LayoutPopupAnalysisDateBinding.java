/*
 * Binds the layout_popup_analysis_date layout, whose root view is itself a RecyclerView, so no
 * lookup by id is needed. bind casts the root and stores it twice, as rootView and as
 * rvPopupAnalysis, so getRoot() and rvPopupAnalysis are the same object.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutPopupAnalysisDateBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPopupAnalysis;

  private LayoutPopupAnalysisDateBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvPopupAnalysis) {
    this.rootView = rootView;
    this.rvPopupAnalysis = rvPopupAnalysis;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupAnalysisDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupAnalysisDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popup_analysis_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupAnalysisDateBinding bind(@NonNull View rootView) {
    // An explicit check is needed because @NonNull does not stop a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a RecyclerView.
    RecyclerView rvPopupAnalysis = (RecyclerView) rootView;

    return new LayoutPopupAnalysisDateBinding((RecyclerView) rootView, rvPopupAnalysis);
  }
}
