/*
 * Binds the views of the store-cycle layout to typed final fields. The inflate methods inflate the
 * layout and hand its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves eight children in a fixed order and stops at the first missing one, throwing with that
 * view's resource name. Callers therefore get either a complete binding or an exception.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.base.ui.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

/**
 * 店铺周期 页面布局
 */
public final class ActivityStoreCycleBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so a root that is not a RelativeLayout fails with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Kept only as a View, so the binding exposes none of the views inside it; callers reach those
     * through this reference.
     */
    @NonNull
    public final View included;

    @NonNull
    public final LinearLayout llStoreCycleBottom;

    @NonNull
    public final MultiStateView multiStateView;

    @NonNull
    public final RecyclerView rcvList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvStoreCycleGoto;

    @NonNull
    public final TextView tvStoreCycleName;

    @NonNull
    public final TextView tvStoreCycleTitle;

    /**
     * Called only from bind, after each view has been checked for null.
     */
    private ActivityStoreCycleBinding(@NonNull RelativeLayout rootView, @NonNull View included,
            @NonNull LinearLayout llStoreCycleBottom, @NonNull MultiStateView multiStateView,
            @NonNull RecyclerView rcvList, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvStoreCycleGoto, @NonNull TextView tvStoreCycleName,
            @NonNull TextView tvStoreCycleTitle) {
        this.rootView = rootView;
        this.included = included;
        this.llStoreCycleBottom = llStoreCycleBottom;
        this.multiStateView = multiStateView;
        this.rcvList = rcvList;
        this.refreshLayout = refreshLayout;
        this.tvStoreCycleGoto = tvStoreCycleGoto;
        this.tvStoreCycleName = tvStoreCycleName;
        this.tvStoreCycleTitle = tvStoreCycleTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoreCycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it.
     */
    @NonNull
    public static ActivityStoreCycleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still returns the layout's own root, which bind needs;
        // the parent is used only for layout params until the explicit addView.
        View root = inflater.inflate(R.layout.activity_store_cycle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoreCycleBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id for the error below.
        int id;
        // Each check below breaks here with id still set to the view just searched. For example,
        // if refreshLayout is missing, id is the refreshLayout id and the three text views are
        // never looked up.
        missingId: {
            id = R.id.included;
            View included = rootView.findViewById(R.id.included);
            if (included == null) {
                break missingId;
            }

            id = R.id.ll_store_cycle_bottom;
            LinearLayout llStoreCycleBottom = rootView.findViewById(R.id.ll_store_cycle_bottom);
            if (llStoreCycleBottom == null) {
                break missingId;
            }

            id = R.id.multiStateView;
            MultiStateView multiStateView = rootView.findViewById(R.id.multiStateView);
            if (multiStateView == null) {
                break missingId;
            }

            // This id and tv_store_cycle_goto come from a resource class other than this module's
            // R; the lookups still run in the same tree.
            id = com.xcxcar.pdi.R.id.rcv_list;
            RecyclerView rcvList = rootView.findViewById(com.xcxcar.pdi.R.id.rcv_list);
            if (rcvList == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_store_cycle_goto;
            TextView tvStoreCycleGoto = rootView.findViewById(com.xcxcar.pdi.R.id.tv_store_cycle_goto);
            if (tvStoreCycleGoto == null) {
                break missingId;
            }

            id = R.id.tv_store_cycle_name;
            TextView tvStoreCycleName = rootView.findViewById(R.id.tv_store_cycle_name);
            if (tvStoreCycleName == null) {
                break missingId;
            }

            id = R.id.tv_store_cycle_title;
            TextView tvStoreCycleTitle = rootView.findViewById(R.id.tv_store_cycle_title);
            if (tvStoreCycleTitle == null) {
                break missingId;
            }

            // Reached only when all eight views were found; the root is cast here, so its type is
            // checked only after the lookups.
            return new ActivityStoreCycleBinding((RelativeLayout) rootView, included, llStoreCycleBottom,
                    multiStateView, rcvList, refreshLayout, tvStoreCycleGoto, tvStoreCycleName,
                    tvStoreCycleTitle);
        }
        // Converts the failing id into its full resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
