/*
 * Connects a CarDetailActivity to its views. The two-argument constructor finds each id under a
 * root view, stores the typed views in the activity's fields and attaches debounced click
 * listeners that call back into the activity. unbind() undoes both steps. Every lookup is
 * required, so building the binding before the layout exists, or with a layout that lacks an id,
 * fails at once. Nine clickable views are also kept here so that unbind() can detach their
 * listeners; two of them, the VIN search and the car-model search, have no field on the activity.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

/**
 * Binds the car form's views by id and wires its clicks: the fragile label to onFragiLabelClick,
 * the VIN search to onSearchSaleVehicleClick, the rest to onClick(View). unbind() undoes it all.
 */
public class CarDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind() sets it to null, and that null is how a repeated unbind
     * is detected.
     */
    private CarDetailActivity target;

    /**
     * Each clickable view is kept apart from the activity's field, so unbind() can still reach it
     * to remove its listener after those fields are nulled.
     */
    private View btNextView;
    private View rvChioceCarModelView;
    private View tvMaintenanceFindView;
    private View rlFindCarInspectionView;
    private View cvMerchantView;
    private View fragiLabelTvView;
    private View ivImageOcrView;
    private View tvSearchVinView;
    private View tvSearchCarModelView;

    public CarDetailActivity_ViewBinding(CarDetailActivity target) {
        // Looks views up in the window's decor view, so this needs setContentView to have run.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root to search, and ids resolve anywhere beneath it. A missing id, or an id
     * that holds a different view class, throws IllegalStateException here rather than leaving a
     * null field to fail later.
     */
    public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are split for clickable views because the same raw view is needed for
        // both the typed field and the listener. The description string only feeds the error
        // message.
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
        target.mBtNext = Utils.castView(view, R.id.bt_next, "field 'mBtNext'", Button.class);
        btNextView = view;
        // The debouncing listener lets one click through, then ignores clicks on every debounced
        // view until its posted re-enable runs on the main thread. A double tap therefore reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onClick can switch on its id. This one handler
                // serves seven of the bound views.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_chioce_car_model, "field 'mRvChioceCarModel' and method 'onClick'");
        // The cast fixes the type, so the view under this id must be a RelativeLayout or a
        // subclass of it.
        target.mRvChioceCarModel = Utils.castView(view, R.id.rv_chioce_car_model, "field 'mRvChioceCarModel'", RelativeLayout.class);
        rvChioceCarModelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_maintenance_find, "field 'mTvMaintenanceFind' and method 'onClick'");
        target.mTvMaintenanceFind = Utils.castView(view, R.id.tv_maintenance_find, "field 'mTvMaintenanceFind'", TextView.class);
        tvMaintenanceFindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_find_car_inspection, "field 'mRlFindCarInspection' and method 'onClick'");
        // The cast here is to LinearLayout, so the layout must hold a LinearLayout under this id
        // whatever the id is called.
        target.mRlFindCarInspection = Utils.castView(view, R.id.rl_find_car_inspection, "field 'mRlFindCarInspection'", LinearLayout.class);
        rlFindCarInspectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views get a field but no listener, so unbind() only nulls them and has no
        // listener to clear.
        target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
        target.mTvChioceMerchantTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'mTvChioceMerchantTitle'", TextView.class);
        target.mRvCarItem = Utils.findRequiredViewAsType(source, R.id.rv_car_item, "field 'mRvCarItem'", RecyclerView.class);
        // This id, and those of the VIN field, the OCR image and the car-model search, resolve
        // through another package's R class, but they must still name views inside this source
        // tree.
        target.mTvModelName = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tv_model_name, "field 'mTvModelName'", TextView.class);
        target.mTvChioceMerchant = Utils.findRequiredViewAsType(source, R.id.tv_chioce_merchant, "field 'mTvChioceMerchant'", TextView.class);
        target.mEtVin = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.et_vin, "field 'mEtVin'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cv_merchant, "field 'mCvMerchant' and method 'onClick'");
        target.mCvMerchant = Utils.castView(view, R.id.cv_merchant, "field 'mCvMerchant'", CardView.class);
        cvMerchantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragi_label_tv, "field 'fragiLabelTv' and method 'onFragiLabelClick'");
        target.fragiLabelTv = Utils.castView(view, R.id.fragi_label_tv, "field 'fragiLabelTv'", TextView.class);
        fragiLabelTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onFragiLabelClick takes no argument, so the clicked view is dropped.
                target.onFragiLabelClick();
            }
        });
        view = Utils.findRequiredView(source, com.xcxcar.pdi.R.id.iv_image_ocr, "field 'mIvImageOcr' and method 'onClick'");
        target.mIvImageOcr = Utils.castView(view, com.xcxcar.pdi.R.id.iv_image_ocr, "field 'mIvImageOcr'", ImageView.class);
        ivImageOcrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // @OnClick(2131298671) names the id by number; it is tv_search_vin, the VIN search button
        // that InventoryCarEditActivity and CarBaseInfoFragment bind to the same method.
        view = Utils.findRequiredView(source, R.id.tv_search_vin, "method 'onSearchSaleVehicleClick'");
        // The activity gets no field for this view. The reference kept here is the only one, and
        // unbind() uses it.
        tvSearchVinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchSaleVehicleClick();
            }
        });
        view = Utils.findRequiredView(source, com.xcxcar.pdi.R.id.tv_search_car_model, "method 'onClick'");
        tvSearchCarModelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local first so that this.target can be cleared before the fields are nulled.
        CarDetailActivity target = this.target;
        // Unbinding a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a second unbind() fails the check above.
        this.target = null;

        // Nulling the fields lets the view tree be released while the activity object lives on.
        // Code that reads these fields after unbind() sees null.
        target.mBtNext = null;
        target.mRvChioceCarModel = null;
        target.mTvMaintenanceFind = null;
        target.mRlFindCarInspection = null;
        target.mTvGroupName = null;
        target.mTvChioceMerchantTitle = null;
        target.mRvCarItem = null;
        target.mTvModelName = null;
        target.mTvChioceMerchant = null;
        target.mEtVin = null;
        target.mCvMerchant = null;
        target.fragiLabelTv = null;
        target.mIvImageOcr = null;

        // Each anonymous listener holds the activity, so it is removed to drop the
        // view-to-activity reference before the stored view is cleared.
        btNextView.setOnClickListener(null);
        btNextView = null;
        rvChioceCarModelView.setOnClickListener(null);
        rvChioceCarModelView = null;
        tvMaintenanceFindView.setOnClickListener(null);
        tvMaintenanceFindView = null;
        rlFindCarInspectionView.setOnClickListener(null);
        rlFindCarInspectionView = null;
        cvMerchantView.setOnClickListener(null);
        cvMerchantView = null;
        fragiLabelTvView.setOnClickListener(null);
        fragiLabelTvView = null;
        ivImageOcrView.setOnClickListener(null);
        ivImageOcrView = null;
        tvSearchVinView.setOnClickListener(null);
        tvSearchVinView = null;
        tvSearchCarModelView.setOnClickListener(null);
        tvSearchCarModelView = null;
    }
}
