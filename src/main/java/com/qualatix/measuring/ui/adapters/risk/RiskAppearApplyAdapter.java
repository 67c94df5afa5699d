/*
 * Binds one application row from a RiskAppearApplyItemEntity, showing vehicle, status, reason and
 * times. Approve and reject controls appear only while the application is waiting. The merchant
 * name and applicant name are not in the item; they are fetched by id through
 * TagBindIdDataRequest, which writes loading, success or failure text into the row's TextView.
 * Labels are built with joinSuffixOnNotEmpty, and times go through formatTime.
 */
package com.qualatix.measuring.ui.adapters.risk;

import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.domain.beans.marketbean.MerchantBean;
import com.qualatix.measuring.domain.beans.risk.RiskAppearApplyItemEntity;
import com.qualatix.measuring.domain.beans.userresultbean.AccountBean;
import com.qualatix.measuring.serviers.LoginService;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.serviers.loader.id.TagBindIdDataRequest;
import com.qualatix.measuring.serviers.loader.id.listener.NetworkFlowableProvider;
import com.qualatix.measuring.ui.activitys.risk.RiskAppearApplyListActivity;
import com.qualatix.measuring.utils.others.TimeFormatUtils;

public class RiskAppearApplyAdapter extends BaseQuickAdapter<RiskAppearApplyItemEntity, MyBaseViewHolder> {

    /**
     * Shared by every row: given an id, it returns the network call that loads that merchant. The
     * forceRequest flag is ignored.
     */
    private final NetworkFlowableProvider<MerchantBean> merchantFlowableProvider = (id, forceRequest) ->
            MarketService.newInstance().getMarketServerImp().getMerchantById(id);

    /**
     * Same pattern for the applicant's account, keyed by account id.
     */
    private final NetworkFlowableProvider<AccountBean> accountFlowableProvider = (id, forceRequest) ->
            LoginService.newInstance().getServerImp().getAccountData(id);

    public RiskAppearApplyAdapter() {
        super(R.layout.activity_risk_appear_apply_list_item);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, RiskAppearApplyItemEntity item) {
        // An unknown status yields null, which later gives empty status text and a grey colour.
        final EnumConstants.RiskAppearApplyStatus status = EnumConstants.RiskAppearApplyStatus.getEnumByStatus(item.getStatus());
        final boolean isChecking = EnumConstants.RiskAppearApplyStatus.WAIT.equals(status);
        // Missing vehicle info is replaced by an empty bean so the getters below never run on
        // null.
        final InventoryItemEntity carInfo = item.getVehicleBaseInfo() == null ? new InventoryItemEntity() : item.getVehicleBaseInfo();

        // setGone(id, true) shows a view and false removes it. The agree and reject buttons, their
        // container and the divider therefore appear only for a waiting application, and the
        // returned-time row is always removed.
        helper.setTextOrNullInvisible(R.id.tv_show_name, carInfo.getShowName())
                .setTextOrNullInvisible(R.id.tv_status, status == null ? null : status.getAlias())
                .setTextOrNullInvisible(com.xcxcar.pdi.R.id.tv_vin, joinSuffixOnNotEmpty("VIN", carInfo.getVin()))
                .setTextOrNullGone(R.id.tv_license, carInfo.getLicense())
                .setTextOrNullGone(R.id.tv_reason, joinSuffixOnNotEmpty("申请理由", item.getApplyRemark()))
                .setTextOrNullGone(com.xcxcar.pdi.R.id.tv_create_time, formatTime("申请时间", item.getCreateTime()))
                .setTextOrNullGone(R.id.tv_scheduled_time, formatTime("预计返场", item.getBackTime()))
                .setTextOrNullGone(R.id.tv_returned_time, formatTime("实际返场", null))
                .setGone(R.id.tv_returned_time, false)
                .setGone(R.id.tv_agree, isChecking)
                .setGone(R.id.tv_reject, isChecking)
                .setGone(R.id.ll_operate, isChecking)
                .setGone(R.id.v_line, isChecking)
                .setTextColor(R.id.tv_status, status == null ? 0xFF999999 : status.getColor())
                .addOnClickListener(R.id.tv_agree)
                .addOnClickListener(R.id.tv_reject);


        // The merchant label shows nothing while loading, the merchant's name on success and "--"
        // on failure, each behind the same prefix.
        TagBindIdDataRequest.newInstance((TextView) helper.getView(R.id.tv_merchant),
                carInfo.getMerchantId(),
                RiskAppearApplyListActivity.class.getName(),
                MerchantBean.class)
                .setNetworkFlowableProvider(merchantFlowableProvider)
                .setSuccess((textView, id, bean) -> textView
                        .setText(joinSuffixOnNotEmpty("所属车行",
                                bean == null ? null : bean.getName())))
                .setLoading((textView, id) -> textView
                        .setText(joinSuffixOnNotEmpty("所属车行", null)))
                .setFail((textView, id, e) -> textView
                        .setText(joinSuffixOnNotEmpty("所属车行", "--")))
                .start();


        // Same three-state text for the applicant, using the account's nickname.
        TagBindIdDataRequest.newInstance((TextView) helper.getView(R.id.tv_applier),
                item.getApplyAccountId(),
                RiskAppearApplyListActivity.class.getName(),
                AccountBean.class)
                .setNetworkFlowableProvider(accountFlowableProvider)
                .setSuccess((textView, id, bean) -> textView
                        .setText(joinSuffixOnNotEmpty("申请人",
                                bean == null ? null : bean.getNickName())))
                .setLoading((textView, id) -> textView
                        .setText(joinSuffixOnNotEmpty("申请人", null)))
                .setFail((textView, id, e) -> textView
                        .setText(joinSuffixOnNotEmpty("申请人", "--")))
                .start();
    }

    /**
     * An empty time gives the prefix with the "nn-nn nn:nn" placeholder, so time labels never
     * disappear. Otherwise a "yyyy-MM-dd HH:mm:ss" string is reduced to "MM-dd HH:mm", dropping
     * the year and seconds.
     */
    private String formatTime(String prefix, String time) {
        if (StrUtil.isEmpty(time)) {
            return joinSuffixOnNotEmpty(prefix, "nn-nn nn:nn");
        }
        return joinSuffixOnNotEmpty(prefix, TimeFormatUtils.formatConvert(time, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
    }

    /**
     * Returns "" when content is null or empty; otherwise it joins prefix and content with a
     * colon, e.g. ("VIN", "ABC") gives "VIN:ABC". The setTextOrNull* calls then receive an empty
     * label for missing data instead of a bare prefix.
     */
    private String joinSuffixOnNotEmpty(String prefix, String content) {
        return StrUtil.isEmpty(content) ? "" : StrUtil.join(":", prefix, content);
    }
}
