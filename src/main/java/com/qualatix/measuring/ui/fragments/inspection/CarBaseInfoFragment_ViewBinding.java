/*
 * Connects a CarBaseInfoFragment to the views of its inflated layout using ButterKnife's Utils
 * helpers. The constructor looks up each id under the given root, casts it to the type of the
 * matching fragment field and assigns it. For clickable views it also keeps the view in a private
 * field and installs a debouncing listener that forwards to onClick, onFragiLabelClick or
 * onSearchSaleVehicleClick. unbind reverses this exactly once: it nulls the fragment's fields,
 * removes the listeners and drops the kept views, and it throws if called again.
 */
package com.qualatix.measuring.ui.fragments.inspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class CarBaseInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what makes a second unbind call throw.
     */
    private CarBaseInfoFragment target;
    /**
     * Views with listeners are held here only so unbind can clear those listeners, including the
     * two buttons that have no field on the fragment.
     */
    private View rlFindCarInspectionView;
    private View ivImageOcrView;
    private View tvSearchCarModelView;
    private View tvMaintenanceFindView;
    private View rvChioceCarModelView;
    private View cvMerchantView;
    private View fragiLabelBtView;
    private View tvSearchVinView;

    /**
     * source must be the root that contains every id below; findRequiredView throws with the
     * quoted field or method description in its message when an id is missing, so a layout lacking
     * any of them fails at bind time.
     */
    public CarBaseInfoFragment_ViewBinding(final CarBaseInfoFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_find_car_inspection, "field 'mRlFindCarInspection' and method 'onClick'");
        // castView throws if the found view is not a LinearLayout; the same view is then both the
        // fragment field and the click source.
        target.mRlFindCarInspection = Utils.castView(view, R.id.rl_find_car_inspection, "field 'mRlFindCarInspection'", LinearLayout.class);
        rlFindCarInspectionView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
        // doClick, so a rapid double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each of the six field-backed clickable views forwards the clicked view to the
                // same onClick, so the fragment has to tell them apart by view id.
                target.onClick(p0);
            }
        });
        // This id, like those of mIvImageOcr, mTvSearchCarModel and mTvModelName, comes from a
        // different R class than the rest, yet it must still resolve to a view inside source.
        target.mEtVin = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.et_vin, "field 'mEtVin'", EditText.class);
        // The field is typed EditText, so the cast fails if the layout puts a plain TextView at
        // this id.
        target.fragiLabelTv = Utils.findRequiredViewAsType(source, R.id.fragi_label_tv, "field 'fragiLabelTv'", EditText.class);
        target.llfragiLabel = Utils.findRequiredViewAsType(source, R.id.ll_fragi_label, "field 'llfragiLabel'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.xcxcar.pdi.R.id.iv_image_ocr, "field 'mIvImageOcr' and method 'onClick'");
        target.mIvImageOcr = Utils.castView(view, com.xcxcar.pdi.R.id.iv_image_ocr, "field 'mIvImageOcr'", ImageView.class);
        ivImageOcrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.xcxcar.pdi.R.id.tv_search_car_model, "field 'mTvSearchCarModel' and method 'onClick'");
        target.mTvSearchCarModel = Utils.castView(view, com.xcxcar.pdi.R.id.tv_search_car_model, "field 'mTvSearchCarModel'", TextView.class);
        tvSearchCarModelView = view;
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
        view = Utils.findRequiredView(source, R.id.rv_chioce_car_model, "field 'mRvChioceCarModel' and method 'onClick'");
        // Cast to RelativeLayout, not RecyclerView; any other widget type at this id makes
        // castView throw.
        target.mRvChioceCarModel = Utils.castView(view, R.id.rv_chioce_car_model, "field 'mRvChioceCarModel'", RelativeLayout.class);
        rvChioceCarModelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
        target.tvSeriseName = Utils.findRequiredViewAsType(source, R.id.tv_serise_name, "field 'tvSeriseName'", TextView.class);
        target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
        target.mTvModelName = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tv_model_name, "field 'mTvModelName'", TextView.class);
        target.mRvCarItem = Utils.findRequiredViewAsType(source, R.id.rv_car_item, "field 'mRvCarItem'", RecyclerView.class);
        // The field is filled from the generic tv_item_title id; if that id occurs more than once
        // under source, the first view found is the one bound.
        target.mTvChioceMerchantTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'mTvChioceMerchantTitle'", TextView.class);
        target.mTvChioceMerchant = Utils.findRequiredViewAsType(source, R.id.tv_chioce_merchant, "field 'mTvChioceMerchant'", TextView.class);
        target.mTvChioceShop = Utils.findRequiredViewAsType(source, R.id.tv_chioce_shop, "field 'mTvChioceShop'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cv_merchant, "field 'mCvMerchant' and method 'onClick'");
        target.mCvMerchant = Utils.castView(view, R.id.cv_merchant, "field 'mCvMerchant'", LinearLayout.class);
        cvMerchantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llAuctionCarTip = Utils.findRequiredViewAsType(source, R.id.ll_auction_car_tip, "field 'llAuctionCarTip'", LinearLayout.class);
        target.llAuctionProperty = Utils.findRequiredViewAsType(source, R.id.ll_auction_property, "field 'llAuctionProperty'", LinearLayout.class);
        target.llEvaluatorContainer = Utils.findRequiredViewAsType(source, R.id.ll_evaluator_container, "field 'llEvaluatorContainer'", LinearLayout.class);
        target.mRvCarphotoItem = Utils.findRequiredViewAsType(source, R.id.rv_carphoto_item, "field 'mRvCarphotoItem'", RecyclerView.class);
        target.mRvOtherphoto = Utils.findRequiredViewAsType(source, R.id.rv_otherphoto, "field 'mRvOtherphoto'", RecyclerView.class);
        target.mEtEvaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'mEtEvaluate'", EditText.class);
        // This view gets no fragment field; it is kept only in fragiLabelBtView, and its click
        // calls onFragiLabelClick without passing the view.
        view = Utils.findRequiredView(source, R.id.fragi_label_bt, "method 'onFragiLabelClick'");
        fragiLabelBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFragiLabelClick();
            }
        });
        // Same pattern as above: no field, and the click calls onSearchSaleVehicleClick with no
        // argument.
        view = Utils.findRequiredView(source, R.id.tv_search_vin, "method 'onSearchSaleVehicleClick'");
        tvSearchVinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchSaleVehicleClick();
            }
        });
    }

    @Override
    public void unbind() {
        CarBaseInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling these fields means the fragment keeps no references to the bound views after
        // unbind.
        target.mRlFindCarInspection = null;
        target.mEtVin = null;
        target.fragiLabelTv = null;
        target.llfragiLabel = null;
        target.mIvImageOcr = null;
        target.mTvSearchCarModel = null;
        target.mTvMaintenanceFind = null;
        target.mRvChioceCarModel = null;
        target.tvBrandName = null;
        target.tvSeriseName = null;
        target.mTvGroupName = null;
        target.mTvModelName = null;
        target.mRvCarItem = null;
        target.mTvChioceMerchantTitle = null;
        target.mTvChioceMerchant = null;
        target.mTvChioceShop = null;
        target.mCvMerchant = null;
        target.llAuctionCarTip = null;
        target.llAuctionProperty = null;
        target.llEvaluatorContainer = null;
        target.mRvCarphotoItem = null;
        target.mRvOtherphoto = null;
        target.mEtEvaluate = null;
        // The anonymous listeners capture target, so each one must be detached through its stored
        // view; otherwise the view tree would keep the fragment reachable.
        rlFindCarInspectionView.setOnClickListener(null);
        rlFindCarInspectionView = null;
        ivImageOcrView.setOnClickListener(null);
        ivImageOcrView = null;
        tvSearchCarModelView.setOnClickListener(null);
        tvSearchCarModelView = null;
        tvMaintenanceFindView.setOnClickListener(null);
        tvMaintenanceFindView = null;
        rvChioceCarModelView.setOnClickListener(null);
        rvChioceCarModelView = null;
        cvMerchantView.setOnClickListener(null);
        cvMerchantView = null;
        fragiLabelBtView.setOnClickListener(null);
        fragiLabelBtView = null;
        tvSearchVinView.setOnClickListener(null);
        tvSearchVinView = null;
    }
}
