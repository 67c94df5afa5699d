/*
 * Binds the views of the activity_inventory_car_edit_v2 layout, whose root is a ConstraintLayout,
 * to fourteen public typed fields plus the private root. inflate inflates the layout, attaches it
 * to a parent if asked, and passes the root to bind. bind looks up each child by ID in a fixed
 * order; if all are present it calls the private constructor, otherwise it throws, naming the
 * first absent ID. Four of the IDs are read from a different R class than the layout resource, so
 * the layout must contain views carrying those exact resource IDs. Every field is final and set
 * once, so a binding never changes after bind returns.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView;
import com.qualatix.measuring.ui.views.roundView.view.RoundLinearLayout;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;

public final class ActivityInventoryCarEditV2Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final EditText etVin;
    @NonNull
    public final RoundImageView ivDrivingLicense;
    @NonNull
    public final ImageView ivScanVin;
    @NonNull
    public final RoundLinearLayout llSearchInput;
    /**
     * Always the same object as rootView, because bind takes it by casting the root rather than by
     * a lookup.
     */
    @NonNull
    public final ConstraintLayout rootCl;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View topLayout;
    @NonNull
    public final RoundTextView tvInventoryCar;
    @NonNull
    public final RoundTextView tvNext;
    @NonNull
    public final RoundTextView tvSearchModel;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances only come from bind, which has already checked every view argument for
     * null before calling it.
     */
    private ActivityInventoryCarEditV2Binding(@NonNull ConstraintLayout rootView,
                                              @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clBottom,
                                              @NonNull EditText etVin, @NonNull RoundImageView ivDrivingLicense, @NonNull ImageView ivScanVin,
                                              @NonNull RoundLinearLayout llSearchInput, @NonNull ConstraintLayout rootCl,
                                              @NonNull SlidingTabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull View topLayout,
                                              @NonNull RoundTextView tvInventoryCar, @NonNull RoundTextView tvNext,
                                              @NonNull RoundTextView tvSearchModel, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clBottom = clBottom;
        this.etVin = etVin;
        this.ivDrivingLicense = ivDrivingLicense;
        this.ivScanVin = ivScanVin;
        this.llSearchInput = llSearchInput;
        this.rootCl = rootCl;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.tvInventoryCar = tvInventoryCar;
        this.tvNext = tvNext;
        this.tvSearchModel = tvSearchModel;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInventoryCarEditV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false lets the inflater give the root layout params for that
     * parent. The root is then added by hand only when attachToParent is true, which requires
     * parent to be non-null.
     */
    @NonNull
    public static ActivityInventoryCarEditV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_inventory_car_edit_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order written and stop at the first miss. If both cl_bottom and tv_next
     * are absent, the exception names cl_bottom only, and tv_next is never searched for.
     */
    @NonNull
    public static ActivityInventoryCarEditV2Binding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any null lookup jump straight to the throw, with id still
        // holding the ID that failed.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = rootView.findViewById(id);
            if (clBottom == null) {
                break missingId;
            }

            // This ID is taken from a different R class than the layout and most other lookups;
            // the same holds for iv_driving_license, tab_layout and view_pager below.
            id = com.xcxcar.pdi.R.id.et_vin;
            EditText etVin = rootView.findViewById(id);
            if (etVin == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.iv_driving_license;
            RoundImageView ivDrivingLicense = rootView.findViewById(id);
            if (ivDrivingLicense == null) {
                break missingId;
            }

            id = R.id.iv_scan_vin;
            ImageView ivScanVin = rootView.findViewById(id);
            if (ivScanVin == null) {
                break missingId;
            }

            id = R.id.ll_search_input;
            RoundLinearLayout llSearchInput = rootView.findViewById(id);
            if (llSearchInput == null) {
                break missingId;
            }

            // The root is cast instead of searched for. A root that is not a ConstraintLayout
            // fails here with a ClassCastException, before the remaining lookups run.
            ConstraintLayout rootCl = (ConstraintLayout) rootView;

            id = com.xcxcar.pdi.R.id.tab_layout;
            SlidingTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.top_layout;
            View topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_inventory_car;
            RoundTextView tvInventoryCar = rootView.findViewById(id);
            if (tvInventoryCar == null) {
                break missingId;
            }

            id = R.id.tv_next;
            RoundTextView tvNext = rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_search_model;
            RoundTextView tvSearchModel = rootView.findViewById(id);
            if (tvSearchModel == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast repeats the one made for rootCl, so rootView and rootCl refer to one
            // object.
            return new ActivityInventoryCarEditV2Binding((ConstraintLayout) rootView, appBarLayout,
                    clBottom, etVin, ivDrivingLicense, ivScanVin, llSearchInput,
                    rootCl, tabLayout, toolbar, topLayout, tvInventoryCar,
                    tvNext, tvSearchModel, viewPager);
        }
        // getResourceName yields the full name in "package:type/entry" form, which gives a message
        // such as "Missing required view with ID: <package>:id/toolbar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
