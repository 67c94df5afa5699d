/*
 * Connects RiskOrderAuditActivity's 34 view fields to views found by id under one root view. It
 * puts a debounced listener on eight views, all forwarding to onClick(View), which must tell them
 * apart by id. Five of those clickable views are also activity fields; the other three (the two
 * review buttons and the licence scan option) are held only here. The constructor needs the layout
 * to hold every id with the expected type. unbind() nulls all fields, detaches the eight listeners
 * and may be called only once.
 */
package com.qualatix.measuring.ui.activitys.risk;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qualatix.measuring.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the audit screen's info rows, remark fields, photo lists and buttons by id, and sends
 * the clicks of the option and pass/not-pass buttons to onClick(View). unbind() undoes it all.
 */
public class RiskOrderAuditActivity_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind(); the null guards against a second unbind.
     */
    private RiskOrderAuditActivity target;

    /**
     * Click views are kept here so unbind() can detach them, including the three that never get an
     * activity field.
     */
    private View tvRiskAuditRelateInspectionOrderOptView;
    private View tvRiskAuditEstimateReferenceOptView;
    private View tvRiskAuditInspectionReportOptView;
    private View tvRiskPrimaryAuditNotPassView;
    private View tvRiskPrimaryAuditPassView;
    private View tvRiskReviewPassView;
    private View tvRiskReviewNotPassView;
    private View rvRiskAuditRegisterLicenceScanOptView;

    public RiskOrderAuditActivity_ViewBinding(RiskOrderAuditActivity target) {
        // Looks views up in the window's decor view, so this needs setContentView to have run.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order, and the first missing or mistyped id throws IllegalStateException
     * naming its field or method. Nothing after it is bound, and no later listener is attached.
     */
    public RiskOrderAuditActivity_ViewBinding(final RiskOrderAuditActivity target, View source) {
        this.target = target;

        View view;
        // Plain fields: the scroll container, the tab bar and the vehicle info text rows.
        target.mNsvRiskAudit = Utils.findRequiredViewAsType(source, R.id.nsv_risk_audit, "field 'mNsvRiskAudit'", NestedScrollView.class);
        target.mTabLayoutAuditMain = Utils.findRequiredViewAsType(source, R.id.tab_layout_risk_audit_main, "field 'mTabLayoutAuditMain'", TabLayout.class);
        target.mTvLicence = Utils.findRequiredViewAsType(source, R.id.tv_risk_audit_licence, "field 'mTvLicence'", TextView.class);
        target.mTvVin = Utils.findRequiredViewAsType(source, R.id.tv_risk_audit_vin, "field 'mTvVin'", TextView.class);
        target.mTvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_risk_audit_register_time, "field 'mTvRegisterTime'", TextView.class);
        target.mTvUse = Utils.findRequiredViewAsType(source, R.id.tv_risk_audit_use, "field 'mTvUse'", TextView.class);
        target.mTvOwnerType = Utils.findRequiredViewAsType(source, R.id.tv_risk_audit_owner_type, "field 'mTvOwnerType'", TextView.class);
        target.mEdtRegisterLicenceCode = Utils.findRequiredViewAsType(source, R.id.edt_register_licence_code, "field 'mEdtRegisterLicenceCode'", EditText.class);
        target.mRvMerchantInfo = Utils.findRequiredViewAsType(source, R.id.rv_risk_audit_merchant_agent_info, "field 'mRvMerchantInfo'", RecyclerView.class);
        target.mLlMerchantInfo = Utils.findRequiredViewAsType(source, R.id.ll_risk_audit_merchant_info, "field 'mLlMerchantInfo'", LinearLayout.class);
        target.mLlOtherDocument = Utils.findRequiredViewAsType(source, R.id.ll_risk_audit_other_document_info, "field 'mLlOtherDocument'", LinearLayout.class);
        target.mLlPrimaryAuditRemark = Utils.findRequiredViewAsType(source, R.id.ll_risk_audit_primary_remark, "field 'mLlPrimaryAuditRemark'", LinearLayout.class);
        target.mEdtPrimaryAuditRemark = Utils.findRequiredViewAsType(source, R.id.edt_risk_audit_primary_audit_remark, "field 'mEdtPrimaryAuditRemark'", EditText.class);
        target.mEdtReviewRemark = Utils.findRequiredViewAsType(source, R.id.edt_risk_audit_review_remark, "field 'mEdtReviewRemark'", EditText.class);
        target.mSmartRefreshContent = Utils.findRequiredViewAsType(source, R.id.smart_refresh_risk_primary_audit, "field 'mSmartRefreshContent'", SmartRefreshLayout.class);
        target.mLlRiskReview = Utils.findRequiredViewAsType(source, R.id.ll_risk_audit_review, "field 'mLlRiskReview'", LinearLayout.class);
        // Photo lists are bound only as RecyclerView; this binding sets neither adapters nor
        // layout managers on them.
        target.mRvRiskBusinessLicencePhotoList = Utils.findRequiredViewAsType(source, R.id.rv_risk_audit_business_licence_photo_list, "field 'mRvRiskBusinessLicencePhotoList'", RecyclerView.class);
        target.mReviewPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_risk_audit_review_photo_list, "field 'mReviewPhotoList'", RecyclerView.class);
        target.mRvVehicleLicencePhotoList = Utils.findRequiredViewAsType(source, R.id.rv_risk_audit_vehicle_licence_photo_list, "field 'mRvVehicleLicencePhotoList'", RecyclerView.class);
        target.mRvVehicleAgencyAgreementPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_risk_audit_vehicle_agency_agreement_photo_list, "field 'mRvVehicleAgencyAgreementPhotoList'", RecyclerView.class);
        target.mRvVehicleAgentIdCardPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_risk_audit_vehicle_agent_id_card_photo_list, "field 'mRvVehicleAgentIdCardPhotoList'", RecyclerView.class);
        target.mRvOtherDocumentPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_risk_audit_other_document_photo_list, "field 'mRvOtherDocumentPhotoList'", RecyclerView.class);
        target.mRvVehicleRegisterLicencePhotos = Utils.findRequiredViewAsType(source, R.id.rv_risk_audit_register_licence_photos, "field 'mRvVehicleRegisterLicencePhotos'", RecyclerView.class);
        target.mRvPrimaryAuditPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_risk_audit_primary_remark_photo_list, "field 'mRvPrimaryAuditPhotoList'", RecyclerView.class);
        // Price fields: two TextViews and one EditText for the estimate.
        target.mTvEstimatePassPrice = Utils.findRequiredViewAsType(source, R.id.tv_risk_audit_estimate_pass_price, "field 'mTvEstimatePassPrice'", TextView.class);
        target.mTvCheckEstimatePrice = Utils.findRequiredViewAsType(source, R.id.tv_risk_audit_check_estimate_price, "field 'mTvCheckEstimatePrice'", TextView.class);
        target.mEdtRiskEstimatePrice = Utils.findRequiredViewAsType(source, R.id.edt_risk_audit_risk_estimate_price, "field 'mEdtRiskEstimatePrice'", EditText.class);
        // One instance plays two roles: it is cast to TextView for mTvRelatedInspection and then
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_risk_audit_relate_inspection_order_opt, "field 'mTvRelatedInspection' and method 'onClick'");
        target.mTvRelatedInspection = Utils.castView(view, R.id.tv_risk_audit_relate_inspection_order_opt, "field 'mTvRelatedInspection'", TextView.class);
        tvRiskAuditRelateInspectionOrderOptView = view;
        // ButterKnife's debouncing listener disables clicks through a flag shared by all its
        // instances until the next main-thread pass. Two taps in the same frame, even on different
        // buttons here, therefore reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain-field lookups are interleaved with the clickable ones; the order only decides
        // which id is reported when several are missing.
        target.mTvRelatedInspectionOrderId = Utils.findRequiredViewAsType(source, R.id.tv_risk_audit_related_inspection_order, "field 'mTvRelatedInspectionOrderId'", TextView.class);
        target.mRvMerchantAgentIdCardPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_risk_audit_merchant_agent_id_photo_list, "field 'mRvMerchantAgentIdCardPhotoList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_risk_audit_estimate_reference_opt, "field 'mTvEstimateReference' and method 'onClick'");
        target.mTvEstimateReference = Utils.castView(view, R.id.tv_risk_audit_estimate_reference_opt, "field 'mTvEstimateReference'", TextView.class);
        tvRiskAuditEstimateReferenceOptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_risk_audit_inspection_report_opt, "field 'mTvInspectionReport' and method 'onClick'");
        target.mTvInspectionReport = Utils.castView(view, R.id.tv_risk_audit_inspection_report_opt, "field 'mTvInspectionReport'", TextView.class);
        tvRiskAuditInspectionReportOptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Pass and not-pass are both fields and click targets, and the debounce cuts a double tap
        // on either to one onClick.
        view = Utils.findRequiredView(source, R.id.tv_risk_primary_audit_not_pass, "field 'mTvNotPass' and method 'onClick'");
        target.mTvNotPass = Utils.castView(view, R.id.tv_risk_primary_audit_not_pass, "field 'mTvNotPass'", TextView.class);
        tvRiskPrimaryAuditNotPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_risk_primary_audit_pass, "field 'mTvPass' and method 'onClick'");
        target.mTvPass = Utils.castView(view, R.id.tv_risk_primary_audit_pass, "field 'mTvPass'", TextView.class);
        tvRiskPrimaryAuditPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The review buttons and the scan option have no field, so this class holds the only
        // reference used to unbind them.
        view = Utils.findRequiredView(source, R.id.tv_risk_review_pass, "method 'onClick'");
        tvRiskReviewPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_risk_review_not_pass, "method 'onClick'");
        tvRiskReviewNotPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Found as a plain View, so the layout may give this id any view class.
        view = Utils.findRequiredView(source, R.id.rv_risk_audit_register_licence_scan_opt, "method 'onClick'");
        rvRiskAuditRegisterLicenceScanOptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local and the field cleared before anything else, so even a
        // partial first unbind leaves the guard armed.
        RiskOrderAuditActivity target = this.target;
        // Unbinding a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 34 fields are nulled, including the five that share a view with a listener below, so
        // the activity keeps none of these bound views after unbind().
        target.mNsvRiskAudit = null;
        target.mTabLayoutAuditMain = null;
        target.mTvLicence = null;
        target.mTvVin = null;
        target.mTvRegisterTime = null;
        target.mTvUse = null;
        target.mTvOwnerType = null;
        target.mEdtRegisterLicenceCode = null;
        target.mRvMerchantInfo = null;
        target.mLlMerchantInfo = null;
        target.mLlOtherDocument = null;
        target.mLlPrimaryAuditRemark = null;
        target.mEdtPrimaryAuditRemark = null;
        target.mEdtReviewRemark = null;
        target.mSmartRefreshContent = null;
        target.mLlRiskReview = null;
        target.mRvRiskBusinessLicencePhotoList = null;
        target.mReviewPhotoList = null;
        target.mRvVehicleLicencePhotoList = null;
        target.mRvVehicleAgencyAgreementPhotoList = null;
        target.mRvVehicleAgentIdCardPhotoList = null;
        target.mRvOtherDocumentPhotoList = null;
        target.mRvVehicleRegisterLicencePhotos = null;
        target.mRvPrimaryAuditPhotoList = null;
        target.mTvEstimatePassPrice = null;
        target.mTvCheckEstimatePrice = null;
        target.mEdtRiskEstimatePrice = null;
        target.mTvRelatedInspection = null;
        target.mTvRelatedInspectionOrderId = null;
        target.mRvMerchantAgentIdCardPhotoList = null;
        target.mTvEstimateReference = null;
        target.mTvInspectionReport = null;
        target.mTvNotPass = null;
        target.mTvPass = null;

        // Each listener captures the activity, so removing them stops any surviving view from
        // keeping it reachable.
        tvRiskAuditRelateInspectionOrderOptView.setOnClickListener(null);
        tvRiskAuditRelateInspectionOrderOptView = null;
        tvRiskAuditEstimateReferenceOptView.setOnClickListener(null);
        tvRiskAuditEstimateReferenceOptView = null;
        tvRiskAuditInspectionReportOptView.setOnClickListener(null);
        tvRiskAuditInspectionReportOptView = null;
        tvRiskPrimaryAuditNotPassView.setOnClickListener(null);
        tvRiskPrimaryAuditNotPassView = null;
        tvRiskPrimaryAuditPassView.setOnClickListener(null);
        tvRiskPrimaryAuditPassView = null;
        tvRiskReviewPassView.setOnClickListener(null);
        tvRiskReviewPassView = null;
        tvRiskReviewNotPassView.setOnClickListener(null);
        tvRiskReviewNotPassView = null;
        // Last of the eight; each listener set in the constructor has a matching clear here.
        rvRiskAuditRegisterLicenceScanOptView.setOnClickListener(null);
        rvRiskAuditRegisterLicenceScanOptView = null;
    }
}
