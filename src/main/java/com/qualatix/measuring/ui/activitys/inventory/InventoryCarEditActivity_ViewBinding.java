/*
 * Looks up the inventory car edit screen's views under a root view, assigns them to fields on the
 * activity, and attaches click handlers to ten views. Seven of those views share onClick(View).
 * The search button, the label button and the ownership row each call their own no-argument
 * method. All lookups and wiring happen in the constructor, in layout order as listed. unbind
 * nulls every field and removes every listener, and a second unbind throws.
 */
package com.qualatix.measuring.ui.activitys.inventory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualatix.measuring.R;

public class InventoryCarEditActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value means the bindings are gone.
     */
    private InventoryCarEditActivity target;

    /**
     * Views that received a listener, kept so unbind can detach it. Eight are also stored on the
     * activity. The label button and the ownership row exist only here, so these fields are the
     * only way to reach them for cleanup.
     */
    private View view2131296632;
    private View view2131296646;
    private View view2131296485;
    private View view2131296692;
    private View view2131296702;
    private View view2131296768;
    private View view2131296671;
    private View view2131296346;
    private View view2131297096;
    private View view2131296617;

    /**
     * Uses the window's decor view as the search root, which requires setContentView to have run
     * first. Otherwise the required lookups throw.
     */
    public InventoryCarEditActivity_ViewBinding(InventoryCarEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InventoryCarEditActivity_ViewBinding(final InventoryCarEditActivity target, View source) {
        this.target = target;

        View view;
        // vTop is found without a type cast, so any view class in the layout is accepted for it.
        target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
        target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'mTvRightText'", TextView.class);
        // A view that is both a field and a click target is fetched once, cast to the field's
        // type, and then handed a listener. castView throws IllegalStateException if the layout's
        // view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.rl_find_car_inspection, "field 'mRlFindCarInspection' and method 'onClick'");
        target.mRlFindCarInspection = Utils.castView(view, R.id.rl_find_car_inspection, "field 'mRlFindCarInspection'", LinearLayout.class);
        view2131296632 = view;
        // Debouncing drops a second click on any debounced view until the main thread runs the
        // listener's re-enable post. Rapid taps on two buttons therefore trigger only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtVin = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.et_vin, "field 'mEtVin'", EditText.class);
        // The search button calls onSearchSaleVehicleClick with no argument, so that handler never
        // sees which view fired. It is kept apart from the shared onClick.
        view = Utils.findRequiredView(source, R.id.tv_search_vin, "field 'tvSearchVin' and method 'onSearchSaleVehicleClick'");
        target.tvSearchVin = Utils.castView(view, R.id.tv_search_vin, "field 'tvSearchVin'", TextView.class);
        view2131296646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchSaleVehicleClick();
            }
        });
        // These two are stored only for the activity to read or update, and they get no listener.
        target.fragiLabelTv = Utils.findRequiredViewAsType(source, R.id.fragi_label_tv, "field 'fragiLabelTv'", EditText.class);
        target.llFragiLabel = Utils.findRequiredViewAsType(source, R.id.ll_fragi_label, "field 'llFragiLabel'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.xcxcar.pdi.R.id.iv_image_ocr, "field 'mIvImageOcr' and method 'onClick'");
        target.mIvImageOcr = Utils.castView(view, com.xcxcar.pdi.R.id.iv_image_ocr, "field 'mIvImageOcr'", ImageView.class);
        view2131296485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the other shared-onClick views, the model search text passes itself as p0. onClick
        // must branch on that view to know which action was requested.
        view = Utils.findRequiredView(source, com.xcxcar.pdi.R.id.tv_search_car_model, "field 'mTvSearchCarModel' and method 'onClick'");
        target.mTvSearchCarModel = Utils.castView(view, com.xcxcar.pdi.R.id.tv_search_car_model, "field 'mTvSearchCarModel'", TextView.class);
        view2131296692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_maintenance_find, "field 'mTvMaintenanceFind' and method 'onClick'");
        target.mTvMaintenanceFind = Utils.castView(view, R.id.tv_maintenance_find, "field 'mTvMaintenanceFind'", TextView.class);
        view2131296702 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // If the layout changes this id to a view that is not a RelativeLayout, castView throws
        // here during construction rather than failing later inside the activity.
        view = Utils.findRequiredView(source, R.id.rv_chioce_car_model, "field 'mRvChioceCarModel' and method 'onClick'");
        target.mRvChioceCarModel = Utils.castView(view, R.id.rv_chioce_car_model, "field 'mRvChioceCarModel'", RelativeLayout.class);
        view2131296768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A run of display and input views with no listeners. Each lookup still throws if its id
        // is missing, so every one of these ids must exist in the layout that source holds.
        target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
        target.tvSeriseName = Utils.findRequiredViewAsType(source, R.id.tv_serise_name, "field 'tvSeriseName'", TextView.class);
        target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
        target.mTvModelName = Utils.findRequiredViewAsType(source, com.xcxcar.pdi.R.id.tv_model_name, "field 'mTvModelName'", TextView.class);
        target.mRvCarItem = Utils.findRequiredViewAsType(source, R.id.rv_car_item, "field 'mRvCarItem'", RecyclerView.class);
        target.mTvChioceMerchantTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'mTvChioceMerchantTitle'", TextView.class);
        target.mTvChioceMerchant = Utils.findRequiredViewAsType(source, R.id.tv_chioce_merchant, "field 'mTvChioceMerchant'", TextView.class);
        target.etMerchantPwd = Utils.findRequiredViewAsType(source, R.id.et_merchat_pwd, "field 'etMerchantPwd'", EditText.class);
        target.llMerchantPwd = Utils.findRequiredViewAsType(source, R.id.ll_merchant_pwd, "field 'llMerchantPwd'", LinearLayout.class);
        target.mTvChioceShop = Utils.findRequiredViewAsType(source, R.id.tv_chioce_shop, "field 'mTvChioceShop'", TextView.class);
        target.llShopArea = Utils.findRequiredViewAsType(source, R.id.ll_shop_area, "field 'llShopArea'", LinearLayout.class);
        target.tvContractPackingLot = Utils.findRequiredViewAsType(source, R.id.tv_contract_packing_lot, "field 'tvContractPackingLot'", TextView.class);
        // The merchant container is clickable as a whole and routes to the shared onClick like the
        // earlier views.
        view = Utils.findRequiredView(source, R.id.cv_merchant, "field 'mCvMerchant' and method 'onClick'");
        target.mCvMerchant = Utils.castView(view, R.id.cv_merchant, "field 'mCvMerchant'", LinearLayout.class);
        view2131296671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The reserve price, ownership text and the two auction layouts are plain lookups. The
        // ownership row that opens the chooser is bound separately at the end.
        target.etReservePrice = Utils.findRequiredViewAsType(source, R.id.et_reserve_price, "field 'etReservePrice'", EditText.class);
        target.tvOwnershipWay = Utils.findRequiredViewAsType(source, R.id.tv_ownership_way, "field 'tvOwnershipWay'", TextView.class);

        target.llAuctionCarTip = Utils.findRequiredViewAsType(source, R.id.ll_auction_car_tip, "field 'llAuctionCarTip'", LinearLayout.class);
        target.llAuctionProperty = Utils.findRequiredViewAsType(source, R.id.ll_auction_property, "field 'llAuctionProperty'", LinearLayout.class);


        // The next button is typed as TextView, so the layout view must be a TextView or a
        // subclass of it.
        view = Utils.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onClick'");
        target.mBtNext = Utils.castView(view, R.id.bt_next, "field 'mBtNext'", TextView.class);
        view2131296346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.nsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'nsvScroll'", NestedScrollView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        // The label button has no activity field. Only the listener and the held view field refer
        // to it.
        view = Utils.findRequiredView(source, R.id.fragi_label_bt, "method 'onFragiLabelClick'");
        view2131297096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFragiLabelClick();
            }
        });

        // The ownership row calls onOwnershipWayClick without the view, the same pattern as the
        // label button above.
        view = Utils.findRequiredView(source, R.id.ll_ownership_way, "method 'onOwnershipWayClick'");
        view2131296617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOwnershipWayClick();
            }
        });

    }

    @Override
    public void unbind() {
        InventoryCarEditActivity target = this.target;
        // Clearing target before touching the fields makes any later unbind call throw rather than
        // repeat the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so activity code that runs after
        // unbind must not use them.
        target.vTop = null;
        target.mTvRightText = null;
        target.mRlFindCarInspection = null;
        target.mEtVin = null;
        target.tvSearchVin = null;
        target.fragiLabelTv = null;
        target.llFragiLabel = null;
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
        target.etMerchantPwd = null;
        target.llMerchantPwd = null;
        target.mTvChioceShop = null;
        target.llShopArea = null;
        target.tvContractPackingLot = null;
        target.mCvMerchant = null;

        target.etReservePrice = null;
        target.tvOwnershipWay = null;
        target.llAuctionCarTip = null;
        target.llAuctionProperty = null;


        target.mBtNext = null;
        target.nsvScroll = null;
        target.llRoot = null;

        // Each listener captures the activity. Detaching them here keeps the views from holding
        // the activity after unbind, including the two views that have no activity field.
        view2131296632.setOnClickListener(null);
        view2131296632 = null;
        view2131296646.setOnClickListener(null);
        view2131296646 = null;
        view2131296485.setOnClickListener(null);
        view2131296485 = null;
        view2131296692.setOnClickListener(null);
        view2131296692 = null;
        view2131296702.setOnClickListener(null);
        view2131296702 = null;
        view2131296768.setOnClickListener(null);
        view2131296768 = null;
        view2131296671.setOnClickListener(null);
        view2131296671 = null;
        view2131296346.setOnClickListener(null);
        view2131296346 = null;
        view2131297096.setOnClickListener(null);
        view2131297096 = null;
        view2131296617.setOnClickListener(null);
        view2131296617 = null;

    }
}
