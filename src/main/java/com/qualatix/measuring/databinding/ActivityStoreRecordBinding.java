/*
 * Gives typed access to the views of the store-record layout, whose root is a LinearLayout. The
 * inflate overloads inflate that layout and pass the root to bind, and bind also accepts a tree
 * built elsewhere. bind looks up ten children in a set order, and the first one it cannot find
 * ends the call with an exception carrying that view's resource name. A returned binding therefore
 * always has every field non-null. The fields are final and never change after construction.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.base.ui.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;

/**
 * 店铺记录 页面
 */
public final class ActivityStoreRecordBinding implements ViewBinding {
    /**
     * Root of the layout as a LinearLayout; unlike the stop-car-pay binding, no second field
     * points to it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Container whose id is looked up first, so a layout missing it fails before any other view is
     * searched.
     */
    @NonNull
    public final LinearLayout llStoreRecordCycle;

    @NonNull
    public final MultiStateView multiStateView;

    @NonNull
    public final RecyclerView rcvList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvStoreRecordCycle;

    @NonNull
    public final TextView tvStoreRecordName;

    @NonNull
    public final TextView tvStoreRecordPhone;

    @NonNull
    public final TextView tvStoreRecordScore;

    @NonNull
    public final TextView tvStoreRecordSort;

    @NonNull
    public final TextView tvStoreRecordTitle;

    /**
     * Private; bind is the only caller, and it passes the views only after every null check has
     * passed.
     */
    private ActivityStoreRecordBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llStoreRecordCycle, @NonNull MultiStateView multiStateView,
            @NonNull RecyclerView rcvList, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvStoreRecordCycle, @NonNull TextView tvStoreRecordName,
            @NonNull TextView tvStoreRecordPhone, @NonNull TextView tvStoreRecordScore,
            @NonNull TextView tvStoreRecordSort, @NonNull TextView tvStoreRecordTitle) {
        this.rootView = rootView;
        this.llStoreRecordCycle = llStoreRecordCycle;
        this.multiStateView = multiStateView;
        this.rcvList = rcvList;
        this.refreshLayout = refreshLayout;
        this.tvStoreRecordCycle = tvStoreRecordCycle;
        this.tvStoreRecordName = tvStoreRecordName;
        this.tvStoreRecordPhone = tvStoreRecordPhone;
        this.tvStoreRecordScore = tvStoreRecordScore;
        this.tvStoreRecordSort = tvStoreRecordSort;
        this.tvStoreRecordTitle = tvStoreRecordTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the inflated root gets no container layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityStoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true and parent is null, addView fails with a NullPointerException.
     */
    @NonNull
    public static ActivityStoreRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root rather than the parent.
        // Attaching happens separately, and bind always sees the layout's own root.
        View root = inflater.inflate(R.layout.activity_store_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the given view and its descendants by id; nothing is inflated here. The root must
     * be a LinearLayout for the final cast to succeed.
     */
    @NonNull
    public static ActivityStoreRecordBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id for the error below.
        int id;
        // A null result from any lookup breaks out of this block with id naming that view. For
        // example, if rcv_list is absent, id holds the rcv_list id, and refreshLayout and the text
        // views are not searched.
        missingId: {
            // Most ids in this method come from a resource class other than this module's R;
            // multiStateView and refreshLayout use R itself.
            id = com.xcxcar.pdi.R.id.ll_store_record_cycle;
            LinearLayout llStoreRecordCycle = rootView.findViewById(com.xcxcar.pdi.R.id.ll_store_record_cycle);
            if (llStoreRecordCycle == null) {
                break missingId;
            }

            id = R.id.multiStateView;
            MultiStateView multiStateView = rootView.findViewById(R.id.multiStateView);
            if (multiStateView == null) {
                break missingId;
            }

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

            id = com.xcxcar.pdi.R.id.tv_store_record_cycle;
            TextView tvStoreRecordCycle = rootView.findViewById(com.xcxcar.pdi.R.id.tv_store_record_cycle);
            if (tvStoreRecordCycle == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_store_record_name;
            TextView tvStoreRecordName = rootView.findViewById(com.xcxcar.pdi.R.id.tv_store_record_name);
            if (tvStoreRecordName == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_store_record_phone;
            TextView tvStoreRecordPhone = rootView.findViewById(com.xcxcar.pdi.R.id.tv_store_record_phone);
            if (tvStoreRecordPhone == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_store_record_score;
            TextView tvStoreRecordScore = rootView.findViewById(com.xcxcar.pdi.R.id.tv_store_record_score);
            if (tvStoreRecordScore == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_store_record_sort;
            TextView tvStoreRecordSort = rootView.findViewById(com.xcxcar.pdi.R.id.tv_store_record_sort);
            if (tvStoreRecordSort == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_store_record_title;
            TextView tvStoreRecordTitle = rootView.findViewById(com.xcxcar.pdi.R.id.tv_store_record_title);
            if (tvStoreRecordTitle == null) {
                break missingId;
            }

            // Only reached after all ten lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityStoreRecordBinding((LinearLayout) rootView, llStoreRecordCycle,
                    multiStateView, rcvList, refreshLayout, tvStoreRecordCycle, tvStoreRecordName,
                    tvStoreRecordPhone, tvStoreRecordScore, tvStoreRecordSort, tvStoreRecordTitle);
        }
        // getResourceName gives the full package:type/entry name of the first view not found, for
        // the error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view as a NullPointerException at binding time rather than leaving a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
