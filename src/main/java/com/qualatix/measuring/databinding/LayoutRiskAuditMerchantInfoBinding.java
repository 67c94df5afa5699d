/*
 * Binds layout_risk_audit_merchant_info: a LinearLayout root, itself exposed as
 * llRiskAuditMerchantInfo, holding five RecyclerViews. bind casts the root once for that field,
 * then looks up the five lists in order. Each lookup sets id first, so a null result breaks out of
 * the labeled block and the code after it throws with that id's resource name. A returned binding
 * therefore holds all five lists.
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

public final class LayoutRiskAuditMerchantInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since the root view carries this id.
   */
  @NonNull
  public final LinearLayout llRiskAuditMerchantInfo;

  @NonNull
  public final RecyclerView rvRiskAuditBusinessLicencePhotoList;

  @NonNull
  public final RecyclerView rvRiskAuditMerchantAgentIdPhotoList;

  @NonNull
  public final RecyclerView rvRiskAuditMerchantAgentInfo;

  @NonNull
  public final RecyclerView rvRiskAuditVehicleAgencyAgreementPhotoList;

  @NonNull
  public final RecyclerView rvRiskAuditVehicleAgentIdCardPhotoList;

  private LayoutRiskAuditMerchantInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRiskAuditMerchantInfo,
      @NonNull RecyclerView rvRiskAuditBusinessLicencePhotoList,
      @NonNull RecyclerView rvRiskAuditMerchantAgentIdPhotoList,
      @NonNull RecyclerView rvRiskAuditMerchantAgentInfo,
      @NonNull RecyclerView rvRiskAuditVehicleAgencyAgreementPhotoList,
      @NonNull RecyclerView rvRiskAuditVehicleAgentIdCardPhotoList) {
    this.rootView = rootView;
    this.llRiskAuditMerchantInfo = llRiskAuditMerchantInfo;
    this.rvRiskAuditBusinessLicencePhotoList = rvRiskAuditBusinessLicencePhotoList;
    this.rvRiskAuditMerchantAgentIdPhotoList = rvRiskAuditMerchantAgentIdPhotoList;
    this.rvRiskAuditMerchantAgentInfo = rvRiskAuditMerchantAgentInfo;
    this.rvRiskAuditVehicleAgencyAgreementPhotoList = rvRiskAuditVehicleAgencyAgreementPhotoList;
    this.rvRiskAuditVehicleAgentIdCardPhotoList = rvRiskAuditVehicleAgentIdCardPhotoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiskAuditMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskAuditMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the root LinearLayout; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_risk_audit_merchant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskAuditMerchantInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root carries this id, so it is cast rather than searched. The cast throws
      // ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout llRiskAuditMerchantInfo = (LinearLayout) rootView;

      id = R.id.rv_risk_audit_business_licence_photo_list;
      // findViewById searches the root's whole subtree; null means the layout lacks this id.
      RecyclerView rvRiskAuditBusinessLicencePhotoList = rootView.findViewById(id);
      if (rvRiskAuditBusinessLicencePhotoList == null) {
        break missingId;
      }

      id = R.id.rv_risk_audit_merchant_agent_id_photo_list;
      RecyclerView rvRiskAuditMerchantAgentIdPhotoList = rootView.findViewById(id);
      if (rvRiskAuditMerchantAgentIdPhotoList == null) {
        break missingId;
      }

      id = R.id.rv_risk_audit_merchant_agent_info;
      RecyclerView rvRiskAuditMerchantAgentInfo = rootView.findViewById(id);
      if (rvRiskAuditMerchantAgentInfo == null) {
        break missingId;
      }

      id = R.id.rv_risk_audit_vehicle_agency_agreement_photo_list;
      RecyclerView rvRiskAuditVehicleAgencyAgreementPhotoList = rootView.findViewById(id);
      if (rvRiskAuditVehicleAgencyAgreementPhotoList == null) {
        break missingId;
      }

      id = R.id.rv_risk_audit_vehicle_agent_id_card_photo_list;
      RecyclerView rvRiskAuditVehicleAgentIdCardPhotoList = rootView.findViewById(id);
      if (rvRiskAuditVehicleAgentIdCardPhotoList == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llRiskAuditMerchantInfo.
      return new LayoutRiskAuditMerchantInfoBinding((LinearLayout) rootView,
          llRiskAuditMerchantInfo, rvRiskAuditBusinessLicencePhotoList,
          rvRiskAuditMerchantAgentIdPhotoList, rvRiskAuditMerchantAgentInfo,
          rvRiskAuditVehicleAgencyAgreementPhotoList, rvRiskAuditVehicleAgentIdCardPhotoList);
    }
    // id holds the last id assigned before the break. For example, it is
    // rv_risk_audit_merchant_agent_info when the first two lists were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
