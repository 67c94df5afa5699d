/*
 * Wraps the merchant fragment layout in an object with one typed field per required view. Both
 * inflate overloads build the view tree and pass its root to bind, which looks up sixteen child
 * views by ID under a LinearLayout root and hands them to the private constructor. A binding is
 * produced only when every lookup succeeds. Otherwise bind throws, and no partly filled object is
 * ever returned.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.ClearEditText;

/**
 * The view fields are final and set once in the constructor, so they always point into the one
 * tree that was bound; a freshly inflated tree needs a new bind call.
 */
public final class FragmentMerchantBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText cetStoreSearch;

  @NonNull
  public final ImageView ivStoreAgreementStatus;

  @NonNull
  public final ImageView ivStoreSort;

  @NonNull
  public final ImageView ivStoreStatus;

  @NonNull
  public final ImageView ivStoreTag;

  @NonNull
  public final LinearLayout llStoreAgreementStatus;

  @NonNull
  public final LinearLayout llStoreSort;

  @NonNull
  public final LinearLayout llStoreStatus;

  @NonNull
  public final LinearLayout llStoreTag;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final SmartRefreshLayout srlStore;

  @NonNull
  public final TextView tvMerchantTitle;

  @NonNull
  public final TextView tvStoreAgreementStatus;

  @NonNull
  public final TextView tvStoreSort;

  @NonNull
  public final TextView tvStoreStatus;

  @NonNull
  public final TextView tvStoreTag;

  /**
   * The constructor is private, so instances come only from bind. By then bind has already checked
   * every argument against null, so this just stores them.
   */
  private FragmentMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetStoreSearch, @NonNull ImageView ivStoreAgreementStatus,
      @NonNull ImageView ivStoreSort, @NonNull ImageView ivStoreStatus,
      @NonNull ImageView ivStoreTag, @NonNull LinearLayout llStoreAgreementStatus,
      @NonNull LinearLayout llStoreSort, @NonNull LinearLayout llStoreStatus,
      @NonNull LinearLayout llStoreTag, @NonNull RecyclerView rvStore,
      @NonNull SmartRefreshLayout srlStore, @NonNull TextView tvMerchantTitle,
      @NonNull TextView tvStoreAgreementStatus, @NonNull TextView tvStoreSort,
      @NonNull TextView tvStoreStatus, @NonNull TextView tvStoreTag) {
    this.rootView = rootView;
    this.cetStoreSearch = cetStoreSearch;
    this.ivStoreAgreementStatus = ivStoreAgreementStatus;
    this.ivStoreSort = ivStoreSort;
    this.ivStoreStatus = ivStoreStatus;
    this.ivStoreTag = ivStoreTag;
    this.llStoreAgreementStatus = llStoreAgreementStatus;
    this.llStoreSort = llStoreSort;
    this.llStoreStatus = llStoreStatus;
    this.llStoreTag = llStoreTag;
    this.rvStore = rvStore;
    this.srlStore = srlStore;
    this.tvMerchantTitle = tvMerchantTitle;
    this.tvStoreAgreementStatus = tvStoreAgreementStatus;
    this.tvStoreSort = tvStoreSort;
    this.tvStoreStatus = tvStoreStatus;
    this.tvStoreTag = tvStoreTag;
  }

  /**
   * Returns the same object that was passed to bind, typed as the LinearLayout it was cast to
   * there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflater applies none of the root's layout_ attributes from a
   * parent, and the tree stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout params for the root. Attach
   * is false so the call returns the inflated root itself and not the parent, which is what bind
   * must receive.
   */
  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_merchant, parent, false);
    // Attaching by hand after inflation keeps the root as the value given to bind. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first miss, so only that one ID is reported even
   * if several views are absent. The root's type is not checked until the final cast.
   */
  @NonNull
  public static FragmentMerchantBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the missing view's ID can be reported.
    int id;
    // id always holds the most recent lookup. For example, if the first two views are found but
    // iv_store_sort is not, the break leaves id at that view's ID and skips the remaining thirteen
    // lookups.
    missingId: {
      id = com.xcxcar.pdi.R.id.cet_store_search;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this ID throws ClassCastException rather than breaking out.
      ClearEditText cetStoreSearch = rootView.findViewById(id);
      if (cetStoreSearch == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_store_agreement_status;
      ImageView ivStoreAgreementStatus = rootView.findViewById(id);
      if (ivStoreAgreementStatus == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_store_sort;
      ImageView ivStoreSort = rootView.findViewById(id);
      if (ivStoreSort == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_store_status;
      ImageView ivStoreStatus = rootView.findViewById(id);
      if (ivStoreStatus == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.iv_store_tag;
      ImageView ivStoreTag = rootView.findViewById(id);
      if (ivStoreTag == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_store_agreement_status;
      LinearLayout llStoreAgreementStatus = rootView.findViewById(id);
      if (llStoreAgreementStatus == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_store_sort;
      LinearLayout llStoreSort = rootView.findViewById(id);
      if (llStoreSort == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_store_status;
      LinearLayout llStoreStatus = rootView.findViewById(id);
      if (llStoreStatus == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.ll_store_tag;
      LinearLayout llStoreTag = rootView.findViewById(id);
      if (llStoreTag == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.rv_store;
      RecyclerView rvStore = rootView.findViewById(id);
      if (rvStore == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.srl_store;
      SmartRefreshLayout srlStore = rootView.findViewById(id);
      if (srlStore == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_merchant_title;
      TextView tvMerchantTitle = rootView.findViewById(id);
      if (tvMerchantTitle == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_store_agreement_status;
      TextView tvStoreAgreementStatus = rootView.findViewById(id);
      if (tvStoreAgreementStatus == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_store_sort;
      TextView tvStoreSort = rootView.findViewById(id);
      if (tvStoreSort == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_store_status;
      TextView tvStoreStatus = rootView.findViewById(id);
      if (tvStoreStatus == null) {
        break missingId;
      }

      id = com.xcxcar.pdi.R.id.tv_store_tag;
      TextView tvStoreTag = rootView.findViewById(id);
      if (tvStoreTag == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups are non-null. A root that is not a
      // LinearLayout fails here with ClassCastException, after all lookups.
      return new FragmentMerchantBinding((LinearLayout) rootView, cetStoreSearch,
          ivStoreAgreementStatus, ivStoreSort, ivStoreStatus, ivStoreTag, llStoreAgreementStatus,
          llStoreSort, llStoreStatus, llStoreTag, rvStore, srlStore, tvMerchantTitle,
          tvStoreAgreementStatus, tvStoreSort, tvStoreStatus, tvStoreTag);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, is what lets bind keep its NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
