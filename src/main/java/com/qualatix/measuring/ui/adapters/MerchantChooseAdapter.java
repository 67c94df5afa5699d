/*
 * Shows a list of merchants or shops, choosing between them by an int mode that also sets the
 * header text, group captions and how clicks are passed on. refreshDatas with a mode stores the
 * mode and the market and merchant ids before it hands the list to the base adapter, so later
 * binds see the new values. In SHOP mode with showTotalRegisterLot set, each ShopBean row starts a
 * request for its remaining registrable count. A click on a row's item layout reaches the base
 * click listener, and the choose-listener wrapper casts the item to MerchantBean or ShopBean
 * according to the current mode.
 */
package com.qualatix.measuring.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.util.StrUtil;

import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.AdapterNameInterface;
import com.qualatix.measuring.domain.beans.marketbean.MerchantBean;
import com.qualatix.measuring.domain.beans.marketbean.ShopBean;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.serviers.loader.consumer.Consumer2;
import com.qualatix.measuring.serviers.loader.consumer.Consumer3;
import com.qualatix.measuring.serviers.loader.id.TagBindIdDataRequest;
import com.qualatix.measuring.ui.activitys.assessment.CarParkNum;
import com.qualatix.measuring.ui.activitys.tools.ChooseMerchantActivity;

import java.util.List;

public class MerchantChooseAdapter extends BaseAdapterWithHF<AdapterNameInterface, MerchantChooseAdapter.ViewHolder> {

    public static final int MERCHANT = 0;
    public static final int SHOP = 1;

    /**
     * Holds MERCHANT or SHOP when set through refreshDatas(int, ...); the constructor and setMode
     * do not check the value.
     */
    private int mode;

    /**
     * This is final, so the remaining-count line can only be switched on or off at construction.
     */
    private final boolean showTotalRegisterLot;

    private OnItemChooseListener onItemChooseListener;
    private Long marketId;
    private Long merchantId;

    /**
     * Shared handlers for the remaining-count request: the fail handler shows the label with a
     * dash, and the loading handler shows the bare label until a value arrives.
     */
    private final Consumer3<TextView, Long, Throwable> failFunc = (view, l, e) -> view.setText("剩余可登记数:-");
    private final Consumer2<TextView, Long> loadingFunc = (view, l) -> view.setText("剩余可登记数:");

    public MerchantChooseAdapter(Context context,int mode, boolean showTotalRegisterLot) {
        super(context);
        this.mode = mode;
        this.showTotalRegisterLot = showTotalRegisterLot;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, AdapterNameInterface data) {
        // Positions below getHeaderCount() get the fixed header row. Here getHeaderCount returns
        // 0, so every position is bound as content.
        if (position < getHeaderCount()) {
            onBindHeaderView(holder);
        } else {
            onBindContentView(holder, position, data);
        }
    }

    private void onBindContentView(ViewHolder holder, int position, AdapterNameInterface data) {
        holder.tvItemName.setText(data.getAdapterShowName());

        String group = data.getAdapterShowGroup();
        // A null or empty group becomes an empty caption; any other group is upper-cased, so "b"
        // shows as "B".
        holder.tvGroupName.setText(StrUtil.isNotEmpty(group) ? group.toUpperCase() : "");
        // Captions show only in MERCHANT mode, and only on the first row of each run of equal
        // groups, so a list ordered by group gets one heading per group.
        holder.tvGroupName.setVisibility(mode==MERCHANT&& isGroupFirst(position, data) ? View.VISIBLE : View.GONE);

        //未登记数
        if(mode==SHOP && showTotalRegisterLot) {
            // Visibility is set again here because a recycled holder may have been hidden by the
            // else branch while bound to an earlier row.
            holder.tvContractPackingLot.setVisibility(View.VISIBLE);
            if(data instanceof ShopBean) {
                ShopBean shop = (ShopBean) data;
                // The request is built around this TextView and the shop id and is started with
                // startForce. Its network step queries with the marketId stored by the last
                // refreshDatas, and on success it writes getRealRemainLot into the label.
                TagBindIdDataRequest.newInstance(holder.tvContractPackingLot, shop.getId(), ChooseMerchantActivity.class.getName(), CarParkNum.class)
                        .setNetworkFlowableProvider((shopId, forceRefresh) -> MarketService.newInstance().queryShopRemainParkingLot(marketId, shopId))
                        .setSuccess((view, aLong, remainParkingLot) -> view.setText(String.format("剩余可登记数:%s",remainParkingLot.getRealRemainLot())))
                        .setLoading(loadingFunc)
                        .setFail(failFunc)
                        .startForce();
            } else {
                // Rows that are not ShopBean items show the dash label in SHOP mode, and no
                // request is made for them.
                holder.tvContractPackingLot.setText("剩余可登记数:-");
            }
        } else {
            holder.tvContractPackingLot.setVisibility(View.GONE);
        }
    }

    /**
     * A null previous item, or one whose group text differs, starts a new group. TextUtils.equals
     * treats two null groups as equal.
     */
    private boolean isGroupFirst(int position, AdapterNameInterface merchant) {
        AdapterNameInterface lastMerchant = getItemData(position - 1);
        return lastMerchant == null || !TextUtils.equals(lastMerchant.getAdapterShowGroup(), merchant.getAdapterShowGroup());
    }

    private void onBindHeaderView(ViewHolder holder) {
        String first = getAllTipText();
        holder.tvItemName.setText(first);
        holder.tvGroupName.setVisibility(View.GONE);
    }

    /**
     * Returns "" for any mode other than MERCHANT or SHOP.
     */
    public String getAllTipText(){
        String first="";
        switch (mode){
            case MERCHANT:
                first="全部商户";
                break;
            case SHOP:
                first="不限商铺";
                break;
        }
        return first;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, so the parent adds the row itself.
        View item = inflater.inflate(R.layout.activity_choose_car_merchant_item, viewGroup, false);
        return new ViewHolder(item);
    }

    /**
     * Deprecated so that callers use setOnItemChooseListener, which turns a click into a typed
     * callback.
     */
    @Deprecated
    @Override
    public void setOnItemClickListener(OnItemClickListener<AdapterNameInterface, ViewHolder> onItemChooseListener) {
        super.setOnItemClickListener(onItemChooseListener);
    }

    /**
     * Passing null also clears the base click listener. The non-null wrapper reads the listener
     * and the mode back from the adapter at click time, so a later setMode changes how the same
     * click is cast. MERCHANT casts the item to MerchantBean, SHOP casts it to ShopBean, and any
     * other mode drops the click.
     */
    public void setOnItemChooseListener(OnItemChooseListener onItemChooseListener) {
        this.onItemChooseListener = onItemChooseListener;
        if(onItemChooseListener == null) {
            super.setOnItemClickListener(null);
        } else {
            super.setOnItemClickListener((view, position, data, adapter) -> {
                MerchantChooseAdapter chooseAdapter = (MerchantChooseAdapter) adapter;
                OnItemChooseListener chooseListener = chooseAdapter.getOnItemChooseListener();
                if(chooseListener == null) return;
                switch (chooseAdapter.getMode()) {
                    case MERCHANT:
                        chooseListener.onMerchantChoose(view, position, (MerchantBean) data, chooseAdapter);
                        break;
                    case SHOP:
                        chooseListener.onShopChoose(view, position, (ShopBean) data, chooseAdapter);
                        break;
                }
            });
        }
    }

    public OnItemChooseListener getOnItemChooseListener() {
        return onItemChooseListener;
    }

    /**
     * No footer rows, so positions past the header map straight to data.
     */
    @Override
    public int getFooterCount() {
        return 0;
    }

    @Deprecated
    @Override
    public void refreshDatas(List<? extends AdapterNameInterface> datas) {
        super.refreshDatas(datas);
    }

    /**
     * The mode is checked first, so an invalid value throws IllegalArgumentException before any
     * field or the list changes.
     */
    public void refreshDatas(int mode, List<? extends AdapterNameInterface> data, Long marketId, Long merchantId) {
        checkModeParam(mode);
        this.mode = mode;
        this.marketId = marketId;
        this.merchantId = merchantId;

        super.refreshDatas(data);
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    private void checkModeParam(int mode) {
        if(!(mode == MERCHANT || mode == SHOP)) {
            throw new IllegalArgumentException("mode must be MERCHANT(0) or SHOP(1)");
        }
    }

    public class ViewHolder extends BaseAdapterWithHF<AdapterNameInterface, MerchantChooseAdapter.ViewHolder>.ViewHolder {
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;
        @BindView(R.id.tv_contract_packing_lot)
        TextView tvContractPackingLot;

        @BindView(R.id.ll_item_name)
        LinearLayout llItemName;

        /**
         * The whole-row click listener is cleared and this holder is attached to llItemName
         * instead. The holder acts as the OnClickListener, so a tap outside the item layout does
         * nothing.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(null);
            llItemName.setOnClickListener(this);
        }
    }

    /**
     * Only one callback fires for each click, chosen by the adapter's mode at that moment.
     */
    public interface OnItemChooseListener {
        void onMerchantChoose(View view, int position, MerchantBean data, MerchantChooseAdapter adapter);
        void onShopChoose(View view, int position, ShopBean data, MerchantChooseAdapter adapter);
    }
}
