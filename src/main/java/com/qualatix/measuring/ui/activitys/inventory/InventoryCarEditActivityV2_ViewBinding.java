/*
 * Finds the edit screen's views under a root view, stores six of them on the activity, and
 * attaches the activity's onClick to five clickable views. The constructor does every lookup and
 * listener hookup in one pass, and unbind reverses both. The five held view fields exist so unbind
 * can detach the listeners later. Binding must happen after the layout is in place, and unbind can
 * run only once.
 */
package com.qualatix.measuring.ui.activitys.inventory;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView;

public class InventoryCarEditActivityV2_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, and a null value here marks the binding as already cleared.
     */
    private InventoryCarEditActivityV2 target;

    /**
     * These are the views that got a click listener, kept so unbind can remove it. Only the
     * license icon is also stored on the activity; the other four are reachable only through these
     * fields.
     */
    private View view2131296719;
    private View view2131296480;
    private View view2131296340;
    private View view2131296326;
    private View view2131296661;

    /**
     * Searches from the window's decor view, so a view anywhere in the activity's window can be
     * found. The content view must already be set, or the required lookups below throw.
     */
    public InventoryCarEditActivityV2_ViewBinding(InventoryCarEditActivityV2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public InventoryCarEditActivityV2_ViewBinding(final InventoryCarEditActivityV2 target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException naming the quoted field when the id is
        // missing from source. The typed variant also throws when the view has another class, so a
        // layout change fails here rather than at first use.
        target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'mTvRightText'", TextView.class);
        target.mEtVin = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.et_vin, "field 'mEtVin'", EditText.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);

        target.tabLayout = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.view_pager, "field 'viewPager'", ViewPager.class);

        // The license icon is both a field and a click target, so it is found once as a plain View
        // and then cast for the field. The same reference is reused for the listener.
        view = Utils.findRequiredView(source, com.xcxcar.pdi.R.id.iv_driving_license, "field 'ivDrivingLicense' and method 'onClick'");
        target.ivDrivingLicense = Utils.castView(view, com.xcxcar.pdi.R.id.iv_driving_license, "field 'ivDrivingLicense'", RoundImageView.class);
        view2131296719 = view;
        // The debouncing listener ignores a further click on any debounced view until its
        // re-enable post runs on the main thread. A quick double tap therefore reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The next four views are wired only for clicks. All of them share onClick, which has to
        // tell them apart by the view it is passed.
        view = Utils.findRequiredView(source, R.id.iv_scan_vin, "method 'onClick'");
        view2131296480 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_inventory_car, "method 'onClick'");
        view2131296340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_search_model, "method 'onClick'");
        view2131296326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
        view2131296661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InventoryCarEditActivityV2 target = this.target;
        // A second unbind finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRightText = null;
        target.mEtVin = null;
        target.appBarLayout = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.ivDrivingLicense = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // captures the activity as target.
        view2131296719.setOnClickListener(null);
        view2131296719 = null;
        view2131296480.setOnClickListener(null);
        view2131296480 = null;
        view2131296340.setOnClickListener(null);
        view2131296340 = null;
        view2131296326.setOnClickListener(null);
        view2131296326 = null;
        view2131296661.setOnClickListener(null);
        view2131296661 = null;
    }
}
