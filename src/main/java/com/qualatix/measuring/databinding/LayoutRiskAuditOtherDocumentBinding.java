/*
 * Binds layout_risk_audit_other_document: a LinearLayout root, also exposed as
 * llRiskAuditOtherDocumentInfo, containing one RecyclerView. bind casts the root, looks the list
 * up by id, and throws with the id's resource name if the list is absent.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

public final class LayoutRiskAuditOtherDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout llRiskAuditOtherDocumentInfo;

  @NonNull
  public final RecyclerView rvRiskAuditOtherDocumentPhotoList;

  private LayoutRiskAuditOtherDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRiskAuditOtherDocumentInfo,
      @NonNull RecyclerView rvRiskAuditOtherDocumentPhotoList) {
    this.rootView = rootView;
    this.llRiskAuditOtherDocumentInfo = llRiskAuditOtherDocumentInfo;
    this.rvRiskAuditOtherDocumentPhotoList = rvRiskAuditOtherDocumentPhotoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiskAuditOtherDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskAuditOtherDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_risk_audit_other_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskAuditOtherDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast rather than looked up, because the root carries this id. The cast fails with
      // ClassCastException for any other root type.
      LinearLayout llRiskAuditOtherDocumentInfo = (LinearLayout) rootView;

      id = R.id.rv_risk_audit_other_document_photo_list;
      RecyclerView rvRiskAuditOtherDocumentPhotoList = rootView.findViewById(id);
      if (rvRiskAuditOtherDocumentPhotoList == null) {
        break missingId;
      }

      return new LayoutRiskAuditOtherDocumentBinding((LinearLayout) rootView,
          llRiskAuditOtherDocumentInfo, rvRiskAuditOtherDocumentPhotoList);
    }
    // Only the list lookup can break out, so id is always rv_risk_audit_other_document_photo_list
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
