/*
 * Gives typed access to the risk_recycle_item_plan_list layout: a CardView root and five
 * TextViews. The inflate overloads create the tree unattached, add it to a parent on request, and
 * pass the root to bind. bind resolves the five ids in a fixed order and calls the private
 * constructor only once every view is found, so no partly filled binding can exist.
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

public final class RiskRecycleItemPlanListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The five text view fields are final and assigned once from bind's lookups, and all of them
     * lie inside the same root.
     */
    @NonNull
    public final TextView tvRiskPlanListItemActuallyCount;

    @NonNull
    public final TextView tvRiskPlanListItemEndTime;

    @NonNull
    public final TextView tvRiskPlanListItemNeedCheckCount;

    @NonNull
    public final TextView tvRiskPlanListItemNotCount;

    @NonNull
    public final TextView tvRiskPlanListItemStartTime;

    private RiskRecycleItemPlanListBinding(@NonNull CardView rootView,
                                           @NonNull TextView tvRiskPlanListItemActuallyCount, @NonNull TextView tvRiskPlanListItemEndTime,
                                           @NonNull TextView tvRiskPlanListItemNeedCheckCount, @NonNull TextView tvRiskPlanListItemNotCount,
                                           @NonNull TextView tvRiskPlanListItemStartTime) {
        this.rootView = rootView;
        this.tvRiskPlanListItemActuallyCount = tvRiskPlanListItemActuallyCount;
        this.tvRiskPlanListItemEndTime = tvRiskPlanListItemEndTime;
        this.tvRiskPlanListItemNeedCheckCount = tvRiskPlanListItemNeedCheckCount;
        this.tvRiskPlanListItemNotCount = tvRiskPlanListItemNotCount;
        this.tvRiskPlanListItemStartTime = tvRiskPlanListItemStartTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have no container to resolve against, and the
     * view is left unattached.
     */
    @NonNull
    public static RiskRecycleItemPlanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RiskRecycleItemPlanListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater so that it returns the new root, not the parent; a
        // parent given here still shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.risk_recycle_item_plan_list, parent, false);
        // A non-null parent is required when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RiskRecycleItemPlanListBinding bind(@NonNull View rootView) {
        // On the first missing view, 'id' holds its id for the error below.
        int id;
        missingId: {
            id = R.id.tv_risk_plan_list_item_actually_count;
            // Lookups run in field order and stop at the first null. If several views are missing,
            // only the earliest is reported, for example tv_risk_plan_list_item_actually_count if
            // it is among them.
            TextView tvRiskPlanListItemActuallyCount = rootView.findViewById(id);
            if (tvRiskPlanListItemActuallyCount == null) {
                break missingId;
            }

            id = R.id.tv_risk_plan_list_item_end_time;
            TextView tvRiskPlanListItemEndTime = rootView.findViewById(id);
            if (tvRiskPlanListItemEndTime == null) {
                break missingId;
            }

            id = R.id.tv_risk_plan_list_item_need_check_count;
            TextView tvRiskPlanListItemNeedCheckCount = rootView.findViewById(id);
            if (tvRiskPlanListItemNeedCheckCount == null) {
                break missingId;
            }

            id = R.id.tv_risk_plan_list_item_not_count;
            TextView tvRiskPlanListItemNotCount = rootView.findViewById(id);
            if (tvRiskPlanListItemNotCount == null) {
                break missingId;
            }

            id = R.id.tv_risk_plan_list_item_start_time;
            TextView tvRiskPlanListItemStartTime = rootView.findViewById(id);
            if (tvRiskPlanListItemStartTime == null) {
                break missingId;
            }

            // The cast needs a CardView as the layout's top-level element; any other root type
            // throws ClassCastException here.
            return new RiskRecycleItemPlanListBinding((CardView) rootView,
                    tvRiskPlanListItemActuallyCount, tvRiskPlanListItemEndTime,
                    tvRiskPlanListItemNeedCheckCount, tvRiskPlanListItemNotCount,
                    tvRiskPlanListItemStartTime);
        }
        // The numeric id is turned into its package:type/entry resource name so that the exception
        // text names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
