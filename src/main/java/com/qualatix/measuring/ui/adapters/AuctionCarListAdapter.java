/*
 * Binds each auction inventory row, filling two text fields asynchronously and the rest
 * synchronously. The inspection badge and the consignor name are each fetched through a
 * TagBindIdDataRequest tied to the row's view and id, and the request's success, loading and
 * failure callbacks write into that view. The show name, cover image, reserve price, VIN and
 * status badges are set directly from the item. The market id and the all-tab flag are fixed at
 * construction and read on every bind. Clicks on the edit button and the detail area are
 * registered as child clicks for the host to handle.
 */
package com.qualatix.measuring.ui.adapters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.base.library.utils.app.image.ImageLoadRequest;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.BaseHttpBean;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.domain.beans.marketbean.MerchantBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.serviers.loader.id.TagBindIdDataRequest;
import com.qualatix.measuring.serviers.loader.id.listener.NetworkFlowableProvider;
import com.qualatix.measuring.serviers.loader.id.listener.NetworkFlowableProviderWithParams;
import com.qualatix.measuring.ui.fragments.auction.AuctionCarListFragment;
import com.qualatix.measuring.utils.others.MoneyUtils;

import io.reactivex.Flowable;

public class AuctionCarListAdapter extends BaseQuickAdapter<InventoryItemEntity, MyBaseViewHolder> {

    /**
     * Passed with the VIN to the newest-inspection lookup for every row.
     */
    private final Long marketId;
    /**
     * Status badges are shown only when this is true. The edit button ignores it.
     */
    private final boolean allTab;
    /**
     * One provider is shared by all rows. It looks the merchant up by id and ignores the force
     * flag.
     */
    private final NetworkFlowableProvider<MerchantBean> merchantFlowableProvider = (id, force) -> MarketService.newInstance().getMarketServerImp().getMerchantById(id);

    public AuctionCarListAdapter(Long marketId, boolean allTab) {
        super(R.layout.fragment_auction_car_list_item);
        this.marketId = marketId;
        this.allTab = allTab;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, InventoryItemEntity item) {

        // Later comparisons are written constant-first, so if no status matches the code, every
        // status badge and the edit button end up hidden instead of failing.
        EnumConstants.AuctionCarStatus auctionCarStatus = EnumConstants.AuctionCarStatus.getEnumByCode(item.getVehicleBaseInfoExtAuctionStatus());

        //加载检测状态
        TagBindIdDataRequest.newInstance((TextView) helper.getView(R.id.tv_inspection)
                , item.getId()//获取入库车辆id
                , AuctionCarListFragment.class.getName() //获取fragment
                , AddOrderBean.class// 获取需要的数据类型
        ).setNetworkFlowableProvider(new NetworkFlowableProviderWithParams<AddOrderBean, String>(item.getVin()) {
            @Override
            public Flowable<BaseHttpBean<AddOrderBean>> getNetworkFlowable(Long id, boolean force, String vin) {
                // The inspection is looked up by VIN and this adapter's marketId. The row id only
                // keys the request to the view.
                return CarService.newInstance().getAuctionCarNewestInspection(vin, marketId);
            }
        }).setSuccess((view, id, bean) -> {
            // A non-null bean means an inspection record exists, which selects the view and shows
            // the inspected label. Null shows the not-inspected label.
            view.setSelected(bean != null);
            view.setText(bean != null ? "已检测" : "未检测");
        }).setLoading((view, id) -> {
            // Loading clears the selected state so a recycled view does not keep the previous
            // row's badge styling while the new request runs.
            view.setSelected(false);
            view.setText("--");
        }).setFail((view, id, e) -> {
            // Failure leaves the text empty, which differs from both the "--" loading placeholder
            // and the not-inspected label.
            view.setSelected(false);
            view.setText("");
        }).startForce();
        //加载委托商名称
        if (item.getMerchantId() != 0) {
            // In this holder, setGone(id, true) makes the view visible, and false makes it gone.
            helper.setGone(R.id.tv_entrust, true);
            TagBindIdDataRequest.newInstance((TextView) helper.getView(R.id.tv_entrust)
                    , item.getMerchantId()
                    , AuctionCarListFragment.class.getName() //获取fragment
                    , MerchantBean.class// 获取需要的数据类型
            ).setNetworkFlowableProvider(merchantFlowableProvider)
                    .setSuccess((view, id, bean) -> {
                        view.setText(bean != null && (bean.getName() != null) ? bean.getName() : "");
                        // A null bean hides the consignor view entirely instead of leaving an
                        // empty gap.
                        view.setVisibility(bean != null ? View.VISIBLE : View.GONE);
                    }).setLoading((view, id) -> {
                view.setText("--");
            }).setFail((view, id, e) -> {
                // emptyIfNull(null) yields an empty string, so a failed lookup just clears the
                // text.
                view.setText(StrUtil.emptyIfNull(null));
            }).start();
        } else {
            //重置
            TagBindIdDataRequest.unbindViewTag(helper.getView(R.id.tv_entrust));
            helper.setGone(R.id.tv_entrust, false);
        }
        // Name fallback order is the show name, then the vehicle model name, then an empty string.
        String showNameStr = item.getShowName();
        if (StrUtil.isBlank(showNameStr)) {
            if (ObjectUtils.isNotEmpty(item.getVehicleModel()) &&
                    ObjectUtils.isNotEmpty(item.getVehicleModel().getModelName())) {
                showNameStr = item.getVehicleModel().getModelName();
            } else {
                showNameStr = "";
            }
        }
        // The same cover drawable is used while loading and on error, and the image is clipped to
        // 4dp rounded corners.
        ImageLoadRequest.newOnlineRequest(mContext, item.getPicLeftFront45())
                .roundClipDp(4)
                .errorImage(R.mipmap.img_auction_car_cover)
                .loadingImage(R.mipmap.img_auction_car_cover)
                .into((ImageView) helper.getView(R.id.img_left_front_45));
        // The price is stored in cents and formatted by MoneyUtils, then prefixed with the
        // currency sign.
        SpannableString str = new SpannableString(String.format("￥%s", MoneyUtils.getMoneyTextIfExit(item.getVehicleBaseInfoExtAuctionProtectPrice(), MoneyUtils.MoneyUnit.CENT)));
        // The span covers indexes 0 to 1, only the leading currency sign, and shrinks it to 11dp
        // because the true flag means dip units.
        str.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setVisible switches between VISIBLE and INVISIBLE, so a blank price keeps its layout
        // space. setGone collapses the status badges, and each badge appears only on the all tab
        // with its matching status.
        helper
                .setTextOrNullGone(R.id.tv_show_name, showNameStr)
                .setTextOrNullInvisible(com.xcxcar.pdi.R.id.tv_vin, item.getVin())
                .setText(R.id.tv_reserve_price, str)
                .setVisible(R.id.tv_reserve_price, StrUtil.isNotBlank(item.getVehicleBaseInfoExtAuctionProtectPrice()))
                .setGone(R.id.tv_status_wait, allTab && EnumConstants.AuctionCarStatus.WAIT.equals(auctionCarStatus))
                .setGone(R.id.tv_status_underway, allTab && EnumConstants.AuctionCarStatus.JOIN.equals(auctionCarStatus))
                .setGone(R.id.tv_status_done, allTab && EnumConstants.AuctionCarStatus.SUCCESS.equals(auctionCarStatus))
                .setGone(R.id.tv_status_recall, allTab && EnumConstants.AuctionCarStatus.RETURN.equals(auctionCarStatus))
                .setGone(R.id.tv_edit, EnumConstants.AuctionCarStatus.WAIT.equals(auctionCarStatus))
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.ll_car_detail);

    }
}
