/*
 * Gives typed access to the views of the risk_recycle_item_financial_vehicle_im layout: a CardView
 * root and eight TextViews. Both inflate overloads build the view tree without attaching it, add
 * it to a parent on request, and pass the root to bind. bind looks up each id in a fixed order and
 * calls the private constructor only after that. An instance therefore exists only when all eight
 * views were found; otherwise bind throws and nothing is built.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qualatix.measuring.R;

/**
 * A view Binding object can inflate XML layout resources and provide direct access to all the
 * views that have an ID in the corresponding layout.
 */

public final class RiskRecycleItemFinancialVehicleImBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Each public view field is final and set once from bind's lookups, so it always refers to a
     * view inside this binding's own root.
     */
    @NonNull
    public final TextView tvRiskFvAbsent;

    @NonNull
    public final TextView tvRiskFvCheckStatus;

    @NonNull
    public final TextView tvRiskFvDoCheck;

    @NonNull
    public final TextView tvRiskFvDoEdit;

    @NonNull
    public final TextView tvRiskFvVehicleLicence;

    @NonNull
    public final TextView tvRiskFvVehicleModel;

    @NonNull
    public final TextView tvRiskFvVin;

    @NonNull
    public final TextView tvRiskFvVinLabel;

    /**
     * Private, so the only way to get an instance is through bind after all lookups succeed; the
     * constructor itself checks nothing.
     */
    private RiskRecycleItemFinancialVehicleImBinding(@NonNull CardView rootView,
                                                     @NonNull TextView tvRiskFvAbsent, @NonNull TextView tvRiskFvCheckStatus,
                                                     @NonNull TextView tvRiskFvDoCheck, @NonNull TextView tvRiskFvDoEdit,
                                                     @NonNull TextView tvRiskFvVehicleLicence, @NonNull TextView tvRiskFvVehicleModel,
                                                     @NonNull TextView tvRiskFvVin, @NonNull TextView tvRiskFvVinLabel) {
        this.rootView = rootView;
        this.tvRiskFvAbsent = tvRiskFvAbsent;
        this.tvRiskFvCheckStatus = tvRiskFvCheckStatus;
        this.tvRiskFvDoCheck = tvRiskFvDoCheck;
        this.tvRiskFvDoEdit = tvRiskFvDoEdit;
        this.tvRiskFvVehicleLicence = tvRiskFvVehicleLicence;
        this.tvRiskFvVehicleModel = tvRiskFvVehicleModel;
        this.tvRiskFvVin = tvRiskFvVin;
        this.tvRiskFvVinLabel = tvRiskFvVinLabel;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have no container LayoutParams to resolve
     * against and are dropped, and the view stays detached.
     */
    @NonNull
    public static RiskRecycleItemFinancialVehicleImBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RiskRecycleItemFinancialVehicleImBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams. Attaching through the inflater would make it
        // return the parent rather than the new root, so attachment is done by hand and bind
        // always gets the root.
        View root = inflater.inflate(R.layout.risk_recycle_item_financial_vehicle_im, parent, false);
        // Passing attachToParent true needs a non-null parent, because with a null one the addView
        // call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RiskRecycleItemFinancialVehicleImBinding bind(@NonNull View rootView) {
        // On the first missing view, 'id' holds its id for the error below.
        int id;
        missingId: {
            id = R.id.tv_risk_fv_absent;
            // findViewById checks the root and all its descendants, so null means no view anywhere
            // in the tree has this id.
            TextView tvRiskFvAbsent = rootView.findViewById(id);
            if (tvRiskFvAbsent == null) {
                break missingId;
            }

            id = R.id.tv_risk_fv_check_status;
            TextView tvRiskFvCheckStatus = rootView.findViewById(id);
            if (tvRiskFvCheckStatus == null) {
                break missingId;
            }

            id = R.id.tv_risk_fv_do_check;
            TextView tvRiskFvDoCheck = rootView.findViewById(id);
            if (tvRiskFvDoCheck == null) {
                break missingId;
            }

            id = R.id.tv_risk_fv_do_edit;
            TextView tvRiskFvDoEdit = rootView.findViewById(id);
            if (tvRiskFvDoEdit == null) {
                break missingId;
            }

            id = R.id.tv_risk_fv_vehicle_licence;
            TextView tvRiskFvVehicleLicence = rootView.findViewById(id);
            if (tvRiskFvVehicleLicence == null) {
                break missingId;
            }

            id = R.id.tv_risk_fv_vehicle_model;
            TextView tvRiskFvVehicleModel = rootView.findViewById(id);
            if (tvRiskFvVehicleModel == null) {
                break missingId;
            }

            id = R.id.tv_risk_fv_vin;
            TextView tvRiskFvVin = rootView.findViewById(id);
            if (tvRiskFvVin == null) {
                break missingId;
            }

            id = R.id.tv_risk_fv_vin_label;
            TextView tvRiskFvVinLabel = rootView.findViewById(id);
            if (tvRiskFvVinLabel == null) {
                break missingId;
            }

            // The cast requires the layout's top-level element to be a CardView; any other type
            // throws ClassCastException here even after all lookups pass.
            return new RiskRecycleItemFinancialVehicleImBinding((CardView) rootView, tvRiskFvAbsent,
                    tvRiskFvCheckStatus, tvRiskFvDoCheck, tvRiskFvDoEdit, tvRiskFvVehicleLicence,
                    tvRiskFvVehicleModel, tvRiskFvVin, tvRiskFvVinLabel);
        }
        // For example, if the first seven lookups succeed and tv_risk_fv_vin_label is absent, id
        // holds that id and the message ends with its full resource name instead of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
