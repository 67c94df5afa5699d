/*
 * Binds the views of a CarValuationActivity to its fields through ButterKnife and sends clicks
 * from seven views to the activity's single onViewClicked handler. The one-argument constructor
 * looks the views up in the window's decor view, and the two-argument constructor does the
 * lookups. The clickable views are kept in private fields so that unbind can detach their
 * listeners later. unbind then clears the activity's view fields and those listeners, and it works
 * only once per binding.
 */
package com.qualatix.measuring.ui.activitys.risk;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xcxcar.pdi.R;

/**
 * 车辆估值
 */
public class CarValuationActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null here means the bindings have already been cleared.
     */
    private CarValuationActivity target;

    /**
     * Each clickable view is kept only so unbind can reach it again to remove its listener.
     */
    private View view7f090307;

    private View view7f090396;
    private View view7f0903fe;
    private View view7f09096d;
    private View view7f0900d5;
    private View view7f0903aa;
    private View view7f0903fb;

    /**
     * The decor view covers the whole window, so this must run after the activity has set its
     * content view, or every required lookup fails.
     */
    public CarValuationActivity_ViewBinding(CarValuationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of another type throws, naming the field in
     * the message. et_vin, tv_vin and iv_image_ocr resolve through com.xcxcar.pdi.R and the other
     * ids through com.qualatix.measuring.R, so the inflated layout must carry both sets.
     */
    public CarValuationActivity_ViewBinding(final CarValuationActivity target, View source) {
        this.target = target;

        View view;
        target.etVin = Utils.findRequiredViewAsType(source, R.id.et_vin, "field 'etVin'", EditText.class);
        target.tvOrderCode = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
        target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
        target.tvUrl = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.tv_url, "field 'tvUrl'", TextView.class);
        target.tvQueryTime = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.tv_query_time, "field 'tvQueryTime'", TextView.class);
        target.tvValuationAmount = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.tv_valuation_amount, "field 'tvValuationAmount'", TextView.class);
        // ll_record_content is both a field and a click target, so it is found once as a plain
        // View, then cast for the field and given a listener.
        view = Utils.findRequiredView(source, com.qualatix.measuring.R.id.ll_record_content, "field 'llRecordContent' and method 'onViewClicked'");
        target.llRecordContent = Utils.castView(view, com.qualatix.measuring.R.id.ll_record_content, "field 'llRecordContent'", LinearLayout.class);
        // Stored so unbind can clear this view's listener.
        view7f0903fb = view;
        // ButterKnife's debouncing listener collapses rapid repeat taps into one doClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click target calls the same handler, so onViewClicked must tell the views
                // apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        target.llRecordNone = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.ll_record_none, "field 'llRecordNone'", LinearLayout.class);
        target.llRecordQuery = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.ll_record_query, "field 'llRecordQuery'", LinearLayout.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvRegister = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.tv_register, "field 'tvRegister'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.tv_city, "field 'tvCity'", TextView.class);
        target.etMileage = Utils.findRequiredViewAsType(source, com.qualatix.measuring.R.id.et_mileage, "field 'etMileage'", EditText.class);
        // iv_image_ocr is bound for clicks only; the activity gets no field for it.
        view7f090307 = Utils.findRequiredView(source, R.id.iv_image_ocr, "method 'onViewClicked'");
        view7f090307.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f09096d = Utils.findRequiredView(source, com.qualatix.measuring.R.id.tv_search_record, "method 'onViewClicked'");
        view7f09096d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f090396 = Utils.findRequiredView(source, com.qualatix.measuring.R.id.ll_brand, "method 'onViewClicked'");
        view7f090396.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0903fe = Utils.findRequiredView(source, com.qualatix.measuring.R.id.ll_register, "method 'onViewClicked'");
        view7f0903fe.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0903aa = Utils.findRequiredView(source, com.qualatix.measuring.R.id.ll_city, "method 'onViewClicked'");
        view7f0903aa.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0900d5 = Utils.findRequiredView(source, com.qualatix.measuring.R.id.btn_commit, "method 'onViewClicked'");
        view7f0900d5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the target into a local and nulling the field first makes a second unbind throw
        // instead of clearing things twice.
        CarValuationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etVin = null;
        target.tvOrderCode = null;
        target.tvVin = null;
        target.tvUrl = null;
        target.tvQueryTime = null;
        target.tvValuationAmount = null;
        target.llRecordContent = null;
        target.llRecordNone = null;
        target.llRecordQuery = null;
        target.tvBrand = null;
        target.tvRegister = null;
        target.tvCity = null;
        target.etMileage = null;

        // Removing the listeners drops the anonymous listeners, and with them their reference to
        // the activity, from views that may outlive it.
        view7f0903fb.setOnClickListener(null);
        view7f0903fb = null;
        view7f090307.setOnClickListener(null);
        view7f090307 = null;
        view7f09096d.setOnClickListener(null);
        view7f09096d = null;
        view7f090396.setOnClickListener(null);
        view7f090396 = null;
        view7f0903fe.setOnClickListener(null);
        view7f0903fe = null;
        view7f0903aa.setOnClickListener(null);
        view7f0903aa = null;
        view7f0900d5.setOnClickListener(null);
        view7f0900d5 = null;
    }
}
