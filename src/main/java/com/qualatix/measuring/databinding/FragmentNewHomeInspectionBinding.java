/*
 * Gives typed access to the fragment_new_home_inspection layout: a LinearLayout root holding a
 * TextView, a FrameLayout, two ImageViews, a NumberPagerSlidingTabStrip and a ViewPager. The
 * inflate methods create the layout and defer to bind, which resolves the six child ids in order
 * and throws on the first one that is absent. bind is public, so it also works on a view inflated
 * elsewhere. The class only stores references; it does not connect the tab strip to the pager or
 * to any adapter.
 */
package com.qualatix.measuring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qualatix.measuring.R;
import com.qualatix.measuring.other.slidetab.NumberPagerSlidingTabStrip;

public final class FragmentNewHomeInspectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed TextView to match the layout, so only TextView methods are available on it without a
     * cast.
     */
    @NonNull
    public final TextView btnCreateOrder;

    @NonNull
    public final FrameLayout flHead;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgCreateOrder;

    @NonNull
    public final NumberPagerSlidingTabStrip tabStrip;

    @NonNull
    public final ViewPager viewPager;

    private FragmentNewHomeInspectionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnCreateOrder, @NonNull FrameLayout flHead, @NonNull ImageView imgBack,
            @NonNull ImageView imgCreateOrder, @NonNull NumberPagerSlidingTabStrip tabStrip,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnCreateOrder = btnCreateOrder;
        this.flHead = flHead;
        this.imgBack = imgBack;
        this.imgCreateOrder = imgCreateOrder;
        this.tabStrip = tabStrip;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewHomeInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewHomeInspectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, parent only provides layout params. The optional addView below
        // does the attaching and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_new_home_inspection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewHomeInspectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Six views are checked in field order, and the first one that fails decides the message.
        // For example, if img_back is absent, btn_create_order and fl_head are found first, and
        // the exception names img_back.
        missingId: {
            id = R.id.btn_create_order;
            TextView btnCreateOrder = rootView.findViewById(id);
            if (btnCreateOrder == null) {
                break missingId;
            }

            id = R.id.fl_head;
            FrameLayout flHead = rootView.findViewById(id);
            if (flHead == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_create_order;
            ImageView imgCreateOrder = rootView.findViewById(id);
            if (imgCreateOrder == null) {
                break missingId;
            }

            // This id and the next come from a second R class imported by its full name, unlike
            // the four before them. They are still searched in the same rootView, so the inflated
            // layout must carry views with exactly these id values.
            id = com.xcxcar.pdi.R.id.tab_strip;
            NumberPagerSlidingTabStrip tabStrip = rootView.findViewById(id);
            if (tabStrip == null) {
                break missingId;
            }

            id = com.xcxcar.pdi.R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all six lookups succeed, so a root of
            // the wrong type gives ClassCastException, not the missing-view message.
            return new FragmentNewHomeInspectionBinding((LinearLayout) rootView, btnCreateOrder,
                    flHead, imgBack, imgCreateOrder, tabStrip, viewPager);
        }
        // Builds the message from the full resource name of the absent id and throws, so no
        // partial binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
