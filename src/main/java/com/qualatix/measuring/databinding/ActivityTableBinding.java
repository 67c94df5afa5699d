/*
 * Holds typed references to the views of the table layout: a title bar with back button and radio
 * buttons, header and left-column lists, two horizontal scroll views, and a refreshable list. The
 * inflate overloads inflate the layout and give its root to bind, and bind can also wrap a tree
 * inflated elsewhere. bind resolves eighteen children in a fixed order and throws on the first one
 * missing, naming it. The binding only stores these views; any coordination between the scroll
 * views or lists is left to the caller.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvivex.library.base.ui.MultiStateView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.databoard.SyncHorizontalScrollView;

/**
 * 表格 页面
 */
public final class ActivityTableBinding implements ViewBinding {
    /**
     * Layout root; bind casts the given view to LinearLayout, so any other root type fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both scroll views are bound as independent fields; the binding itself links neither to the
     * other.
     */
    @NonNull
    public final SyncHorizontalScrollView hsvTableContent;

    @NonNull
    public final SyncHorizontalScrollView hsvTableTop;

    @NonNull
    public final ImageView ivTableBack;

    @NonNull
    public final MultiStateView multiStateView;

    /**
     * Both radio buttons and rgTableButton are found separately by id; bind does not check that
     * the buttons sit inside that group.
     */
    @NonNull
    public final RadioButton rbTableData;

    @NonNull
    public final RadioButton rbTableHistory;

    @NonNull
    public final RecyclerView rcvList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RadioGroup rgTableButton;

    @NonNull
    public final RelativeLayout rlTableTitle;

    /**
     * Header and left-column lists are bound separately from rcvList; each needs its own adapter
     * and layout manager from the caller.
     */
    @NonNull
    public final RecyclerView rvTableHeader;

    @NonNull
    public final RecyclerView rvTableLeft;

    /**
     * Both shadow containers are required by bind even if the caller never uses them, so removing
     * either from the layout makes binding fail.
     */
    @NonNull
    public final ShadowLayout slTableLeft;

    @NonNull
    public final ShadowLayout slTableTop;

    @NonNull
    public final TextView tvTableDate;

    @NonNull
    public final TextView tvTableDealers;

    @NonNull
    public final TextView tvTableName;

    @NonNull
    public final TextView tvTableTitle;

    /**
     * Private; only bind constructs the binding, and every argument has passed a null check first.
     */
    private ActivityTableBinding(@NonNull LinearLayout rootView,
            @NonNull SyncHorizontalScrollView hsvTableContent,
            @NonNull SyncHorizontalScrollView hsvTableTop, @NonNull ImageView ivTableBack,
            @NonNull MultiStateView multiStateView, @NonNull RadioButton rbTableData,
            @NonNull RadioButton rbTableHistory, @NonNull RecyclerView rcvList,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup rgTableButton,
            @NonNull RelativeLayout rlTableTitle, @NonNull RecyclerView rvTableHeader,
            @NonNull RecyclerView rvTableLeft, @NonNull ShadowLayout slTableLeft,
            @NonNull ShadowLayout slTableTop, @NonNull TextView tvTableDate,
            @NonNull TextView tvTableDealers, @NonNull TextView tvTableName,
            @NonNull TextView tvTableTitle) {
        this.rootView = rootView;
        this.hsvTableContent = hsvTableContent;
        this.hsvTableTop = hsvTableTop;
        this.ivTableBack = ivTableBack;
        this.multiStateView = multiStateView;
        this.rbTableData = rbTableData;
        this.rbTableHistory = rbTableHistory;
        this.rcvList = rcvList;
        this.refreshLayout = refreshLayout;
        this.rgTableButton = rgTableButton;
        this.rlTableTitle = rlTableTitle;
        this.rvTableHeader = rvTableHeader;
        this.rvTableLeft = rvTableLeft;
        this.slTableLeft = slTableLeft;
        this.slTableTop = slTableTop;
        this.tvTableDate = tvTableDate;
        this.tvTableDealers = tvTableDealers;
        this.tvTableName = tvTableName;
        this.tvTableTitle = tvTableTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is left unattached.
     */
    @NonNull
    public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the method calls addView on it.
     */
    @NonNull
    public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root and not the parent; the parent
        // still supplies layout params, and attaching is done by the explicit addView.
        View root = inflater.inflate(R.layout.activity_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on an already inflated tree and searches it by id from the root down. The root must be
     * a LinearLayout and contain all eighteen views.
     */
    @NonNull
    public static ActivityTableBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id for the error below.
        int id;
        // On any null lookup, control breaks out of this block with id holding that view. For
        // example, if rv_table_left is missing, id is the rv_table_left id and the two shadow
        // layouts and four text views are never searched.
        missingId: {
            // Ids from a resource class other than this module's R are mixed with ids from R
            // itself, such as multiStateView and the radio buttons.
            id = com.xcxcar.pdi.R.id.hsv_table_content;
            SyncHorizontalScrollView hsvTableContent = rootView.findViewById(com.xcxcar.pdi.R.id.hsv_table_content);
            if (hsvTableContent == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.hsv_table_top;
            SyncHorizontalScrollView hsvTableTop = rootView.findViewById(com.xcxcar.pdi.R.id.hsv_table_top);
            if (hsvTableTop == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.iv_table_back;
            ImageView ivTableBack = rootView.findViewById(com.xcxcar.pdi.R.id.iv_table_back);
            if (ivTableBack == null) {
                break missingId;
            }

            id = R.id.multiStateView;
            MultiStateView multiStateView = rootView.findViewById(R.id.multiStateView);
            if (multiStateView == null) {
                break missingId;
            }

            id = R.id.rb_table_data;
            RadioButton rbTableData = rootView.findViewById(R.id.rb_table_data);
            if (rbTableData == null) {
                break missingId;
            }

            id = R.id.rb_table_history;
            RadioButton rbTableHistory = rootView.findViewById(R.id.rb_table_history);
            if (rbTableHistory == null) {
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

            // Looked up after both radio buttons, so a layout lacking a button reports that
            // button, not the group.
            id = com.xcxcar.pdi.R.id.rg_table_button;
            RadioGroup rgTableButton = rootView.findViewById(com.xcxcar.pdi.R.id.rg_table_button);
            if (rgTableButton == null) {
                break missingId;
            }

            id = R.id.rl_table_title;
            RelativeLayout rlTableTitle = rootView.findViewById(R.id.rl_table_title);
            if (rlTableTitle == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.rv_table_header;
            RecyclerView rvTableHeader = rootView.findViewById(com.xcxcar.pdi.R.id.rv_table_header);
            if (rvTableHeader == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.rv_table_left;
            RecyclerView rvTableLeft = rootView.findViewById(com.xcxcar.pdi.R.id.rv_table_left);
            if (rvTableLeft == null) {
                break missingId;
            }

            id = R.id.sl_table_left;
            ShadowLayout slTableLeft = rootView.findViewById(R.id.sl_table_left);
            if (slTableLeft == null) {
                break missingId;
            }

            id = R.id.sl_table_top;
            ShadowLayout slTableTop = rootView.findViewById(R.id.sl_table_top);
            if (slTableTop == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_table_date;
            TextView tvTableDate = rootView.findViewById(com.xcxcar.pdi.R.id.tv_table_date);
            if (tvTableDate == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_table_dealers;
            TextView tvTableDealers = rootView.findViewById(com.xcxcar.pdi.R.id.tv_table_dealers);
            if (tvTableDealers == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_table_name;
            TextView tvTableName = rootView.findViewById(com.xcxcar.pdi.R.id.tv_table_name);
            if (tvTableName == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.tv_table_title;
            TextView tvTableTitle = rootView.findViewById(com.xcxcar.pdi.R.id.tv_table_title);
            if (tvTableTitle == null) {
                break missingId;
            }

            // Reached only when all eighteen views were found; the root is cast last, so a wrong
            // root type fails only after the lookups succeed.
            return new ActivityTableBinding((LinearLayout) rootView, hsvTableContent, hsvTableTop,
                    ivTableBack, multiStateView, rbTableData, rbTableHistory, rcvList, refreshLayout,
                    rgTableButton, rlTableTitle, rvTableHeader, rvTableLeft, slTableLeft, slTableTop,
                    tvTableDate, tvTableDealers, tvTableName, tvTableTitle);
        }
        // Turns the id of the first missing view into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws a NullPointerException naming the view, so a layout that lacks any required view
        // fails when bound rather than later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
