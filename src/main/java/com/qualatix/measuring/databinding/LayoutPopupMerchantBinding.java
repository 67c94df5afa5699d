/*
 * Binds layout_popup_merchant, a lone RecyclerView that serves as both the root and the
 * rvPopupMerchant field. inflate creates the view detached, optionally adds it to a parent, then
 * calls bind, which only checks for null and casts.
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

public final class LayoutPopupMerchantBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same instance as rootView, since the layout's root carries this id.
   */
  @NonNull
  public final RecyclerView rvPopupMerchant;

  private LayoutPopupMerchantBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvPopupMerchant) {
    this.rootView = rootView;
    this.rvPopupMerchant = rvPopupMerchant;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the RecyclerView itself is returned. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_popup_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupMerchantBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view passed in is not a RecyclerView.
    RecyclerView rvPopupMerchant = (RecyclerView) rootView;
    return new LayoutPopupMerchantBinding((RecyclerView) rootView, rvPopupMerchant);
  }
}
