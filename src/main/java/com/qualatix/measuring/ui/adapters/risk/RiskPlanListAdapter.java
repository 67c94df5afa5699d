/*
 * Binds check plan rows. The start and end times are shortened, and three count fields are each
 * filled by a TagBindIdDataRequest keyed by the plan id. All three requests use the same provider,
 * which reduces the server's count list to a single RiskCheckPlanCountBean. They also share the
 * loading and failure callbacks, which blank the text. The "not checked" figure is derived from
 * the other two counts, and any missing number is shown as "--".
 */
package com.qualatix.measuring.ui.adapters.risk;

import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.risk.RiskCheckPlanCountBean;
import com.qualatix.measuring.domain.beans.risk.RiskPlanBean;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.loader.consumer.Consumer2;
import com.qualatix.measuring.serviers.loader.consumer.Consumer3;
import com.qualatix.measuring.serviers.loader.id.TagBindIdDataRequest;
import com.qualatix.measuring.serviers.loader.id.listener.NetworkFlowableProvider;
import com.qualatix.measuring.ui.activitys.risk.RiskCheckPlanActivity;
import com.qualatix.measuring.utils.others.TimeFormatUtils;

import java.util.List;

public class RiskPlanListAdapter extends BaseQuickAdapter<RiskPlanBean, MyBaseViewHolder> {

    /**
     * Maps the HTTP result to a single bean. A failed result is converted with null data, and an
     * empty list gives a new empty bean. Otherwise the first element is used, so from a list of
     * two counts only the first is shown.
     */
    private final NetworkFlowableProvider<RiskCheckPlanCountBean> coundBeanFlowableProvider = (aLong, needLocation) -> CarService.newInstance()
            .getServerImp()
            .getRiskCheckPlanCountWithId(aLong)
            .map(httpResultBean -> {
                if (!httpResultBean.isSucess()) {
                    return CarService.newInstance().convertBaseHttpBean(httpResultBean, null);
                }
                if (CollUtil.isEmpty(httpResultBean.getData())) {
                    return CarService.newInstance().convertBaseHttpBean(httpResultBean, new RiskCheckPlanCountBean());
                }
                return CarService.newInstance().convertBaseHttpBean(httpResultBean, httpResultBean.getData().get(0));
            });
    /**
     * Shared by all three requests, so a failure leaves the count blank instead of showing "--".
     */
    private final Consumer3<TextView, Long, Throwable> failFunc = (view, aLong, throwable) -> view.setText("");
    /**
     * While a request is in progress, the count text is cleared.
     */
    private final Consumer2<TextView, Long> loadingFunc = (view, aLong) -> view.setText("");

    public RiskPlanListAdapter(List<RiskPlanBean> data) {
        super(R.layout.risk_recycle_item_plan_list, data);
    }

    @Override
    protected void convert(@NonNull MyBaseViewHolder helper, @NonNull RiskPlanBean item) {
        //时间只显示月日时分秒
        //各控件时间
        String startTime = item.getStartTime();
        // Only non-empty times are reformatted, and the year is dropped in the process. An empty
        // or null time passes through unchanged to setTextOrNullGone.
        startTime = ObjectUtils.isNotEmpty(startTime) ? TimeFormatUtils.formatConvert(startTime, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss") : startTime;
        String endTime = item.getEndTime();
        endTime = ObjectUtils.isNotEmpty(endTime) ? TimeFormatUtils.formatConvert(endTime, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss") : endTime;
        // The three requests below use the same plan id, the activity class name and the same
        // provider. Only their target view and the count they display differ.
        helper.setTextOrNullGone(R.id.tv_risk_plan_list_item_start_time, startTime)
                .setTextOrNullGone(R.id.tv_risk_plan_list_item_end_time, endTime);
        //请求各个车数
        TagBindIdDataRequest
                .newInstance((TextView) helper.getView(R.id.tv_risk_plan_list_item_need_check_count),
                        item.getId(),
                        RiskCheckPlanActivity.class.getName(),
                        RiskCheckPlanCountBean.class)
                .setNetworkFlowableProvider(coundBeanFlowableProvider)
                .setSuccess((view, aLong, riskCheckPlanCountBean) -> view.setText(getNumberString(riskCheckPlanCountBean != null ? riskCheckPlanCountBean.getCountVehicle() : null)))
                .setLoading(loadingFunc)
                .setFail(failFunc)
                .startForce();
        // Shows the actual count from the same bean the first request uses for the total.
        TagBindIdDataRequest
                .newInstance((TextView) helper.getView(R.id.tv_risk_plan_list_item_actually_count),
                        item.getId(),
                        RiskCheckPlanActivity.class.getName(),
                        RiskCheckPlanCountBean.class)
                .setNetworkFlowableProvider(coundBeanFlowableProvider)
                .setSuccess((view, aLong, riskCheckPlanCountBean) -> view.setText(getNumberString(riskCheckPlanCountBean != null ? riskCheckPlanCountBean.getCountRealVehicle() : null)))
                .setLoading(loadingFunc)
                .setFail(failFunc)
                .startForce();
        // Shows the difference between the total count and the actual count.
        TagBindIdDataRequest
                .newInstance((TextView) helper.getView(R.id.tv_risk_plan_list_item_not_count),
                        item.getId(),
                        RiskCheckPlanActivity.class.getName(),
                        RiskCheckPlanCountBean.class)
                .setNetworkFlowableProvider(coundBeanFlowableProvider)
                .setSuccess((view, aLong, riskCheckPlanCountBean) -> {
                    Integer not = null;
                    // The difference is computed only when both counts exist. For example, 10
                    // total and 7 actual give 3. If either count is null, "not" stays null and
                    // "--" is shown.
                    if (riskCheckPlanCountBean != null && riskCheckPlanCountBean.getCountVehicle() != null && riskCheckPlanCountBean.getCountRealVehicle() != null) {
                        not = riskCheckPlanCountBean.getCountVehicle() - riskCheckPlanCountBean.getCountRealVehicle();
                    }
                    view.setText(getNumberString(not));
                })
                .setLoading(loadingFunc).setFail(failFunc).startForce();
    }

    /**
     * 根据实体数字获取文字
     */
    private String getNumberString(Integer count) {
        // A null count becomes "--". Any other value, zero or negative included, is printed as is.
        return count != null ? String.valueOf(count) : "--";
    }
}
