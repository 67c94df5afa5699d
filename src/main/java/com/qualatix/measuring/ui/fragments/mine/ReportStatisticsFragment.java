/*
 * Shows order counts per day, month or year for one processor, chosen by the "type" argument.
 * lazyData, or setUserGetData once isFirst is false, calls getListData, which picks the start of
 * the time range and sends the fee statistics request. On success, initListData rebuilds mList as
 * one empty row per period and dealStaticsFeeData adds the counts per order category. Only then is
 * the dispute request sent, and dealDisPuteData adds its counts to the same rows. The dispute
 * callback builds a new adapter over mList in every outcome, so the list is shown only after both
 * requests return.
 */
package com.qualatix.measuring.ui.fragments.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.library.utils.app.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.carresultbean.CarStaticFeeBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarStatisticsBean;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.adapters.ReportStatisticsAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 报表统计，
 */

public class ReportStatisticsFragment extends MyBaseFragment {


    private static final String TYPE = "type";
    @BindView(R.id.rv_report_statistics)
    RecyclerView rvReportStatistics;

    private ReportStatisticsAdapter mAdapter;
    private List<CarStatisticsBean> mList;
    /**
     * One of DAY, MONTH or YEAR from the arguments; any other value makes getListData send
     * nothing.
     */
    private String type;
    /**
     * Processor to report on; when it is empty, getListData falls back to getInitiatorId().
     */
    private Long mUserId;

    public static ReportStatisticsFragment newInstance(String type) {
        ReportStatisticsFragment reportStatisticsFragment = new ReportStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        reportStatisticsFragment.setArguments(bundle);
        return reportStatisticsFragment;
    }

    @Override

    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_statistics;
    }

    /**
     * 查看用户的统计
     * @param userId
     */
    public void setUserGetData(Long userId) {
        mUserId = userId;
        // While the inherited isFirst flag is true, the id is only stored and takes effect at the
        // next getListData call, such as the one from lazyData.
        if (!isFirst)
            getListData();
    }

    @Override
    protected void initData() {
        // The arguments must have been set, as newInstance does, because they are read without a
        // null check.
        type = getArguments().getString(TYPE);
    }

    @Override
    protected void lazyData() {
        super.lazyData();
        getListData();
    }

    private void getListData() {
        // The end is always the current time. DAY starts from TimeUtils.getYearMonth(), MONTH from
        // TimeUtils.getYear() and YEAR from the fixed 2019-01-01 lower bound that initListData
        // also uses. The groupBy passed is the TYPE constant, not the type value.
        if (type.equals("DAY")) {
            getOrderStaticsFee(ObjectUtils.isNotEmpty(mUserId) ? mUserId : getInitiatorId(), TimeUtils.getYearMonth(), TimeUtils.getNowString(), type, TYPE);
        } else if (type.equals("MONTH")) {
            getOrderStaticsFee(ObjectUtils.isNotEmpty(mUserId) ? mUserId : getInitiatorId(), TimeUtils.getYear(), TimeUtils.getNowString(), type, TYPE);
        } else if (type.equals("YEAR")) {
            getOrderStaticsFee(ObjectUtils.isNotEmpty(mUserId) ? mUserId : getInitiatorId(), "2019-01-01", TimeUtils.getNowString(), type, TYPE);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initAdapter() {
        mAdapter = new
                ReportStatisticsAdapter(R.layout.adapter_report_statistics, mList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        rvReportStatistics.setLayoutManager(manager);
        rvReportStatistics.setAdapter(mAdapter);
        setAdapterEmptyView(mAdapter);

    }

    /**
     * 获取各类订单的统计数量
     *
     * @param processorId
     * @param beginTime
     * @param endTime
     * @param timeFormat
     * @param groupBy
     */
    private void getOrderStaticsFee(Long processorId, String beginTime, String endTime, String timeFormat, String groupBy) {
        showDialog();
        //timeFormat：DAY\MONTH\YEAR
        CarService.newInstance().getOrderStaticsFee(getMarketId(), processorId, beginTime, endTime, timeFormat, groupBy, null, new OnBaseResultClick<List<CarStaticFeeBean>>() {
            @Override
            public void success(BaseHttpBean<List<CarStaticFeeBean>> t) {
                dismissDialogs();
                if (t.isSucess()) {
                    // mList must be rebuilt before counts are added, since the deal methods only
                    // add to rows already present and ignore items whose time matches no row.
                    initListData();
                    //填充数据
                    if (ObjectUtils.isNotEmpty(t.getData())) {
                        dealStaticsFeeData(t.getData());
                    }
                    // The dispute request is chained here so its counts land on rows already
                    // filled with fee counts; it runs even when the fee data was empty.
                    getOrderDisPute(processorId, beginTime, endTime, timeFormat, groupBy);
                } else {
                    showHintErrorDialog(t.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                LogUtils.e(e);
                showHintWarningDialog(getString(R.string.NetWorkExcept));
            }
        });
    }

    /**
     * 获取争议数据
     * @param processorId
     * @param beginTime
     * @param endTime
     * @param timeFormat
     * @param groupBy
     */
    private void getOrderDisPute(Long processorId, String beginTime, String endTime, String timeFormat, String groupBy) {
        CarService.newInstance().getOrderDisPute(getMarketId(), processorId, null, beginTime, endTime, timeFormat, groupBy, null, new OnBaseResultClick<List<CarStaticFeeBean>>() {
            @Override
            public void success(BaseHttpBean<List<CarStaticFeeBean>> t) {
                dismissDialogs();
                if (t.isSucess()) {
                    if (ObjectUtils.isNotEmpty(t.getData())) {
                        if (ObjectUtils.isNotEmpty(t.getData()))
                            dealDisPuteData(t.getData());
                    }
                } else {
                    showHintErrorDialog(t.getMessage());
                }
                // Runs after the success or error branch, so a list, possibly with zero counts, is
                // shown either way; a new adapter replaces any previous one.
                initAdapter();
            }

            @Override
            public void fail(Throwable e) {
                LogUtils.e(e);
                initAdapter();
                showHintWarningDialog(getString(R.string.NetWorkExcept));
            }


            
        });
    }

    private void dealDisPuteData(List<CarStaticFeeBean> data) {
        // Adds each item's num to disputeNum of every row whose date key equals the item's time;
        // several items for one date accumulate, with no category filter.
        int listSize = mList.size();
        int dataSize = data.size();
        for (int i = 0; i < listSize; i++) {
            for (int j = 0; j < dataSize; j++) {
                if (mList.get(i).getDateString().equals(data.get(j).getTime())) {
                    mList.get(i).setDisputeNum(mList.get(i).getDisputeNum() + data.get(j).getNum());
                }
            }
        }
    }

    private void dealStaticsFeeData(List<CarStaticFeeBean> data) {
        int listSize = mList.size();
        int dataSize = data.size();
        for (int i = 0; i < listSize; i++) {
            for (int j = 0; j < dataSize; j++) {
                // Items without a groupBy are skipped. For one day with CarCondition 3 and
                // TJ_INSPECTION 2, carConditionNum grows by 3, TJ_INSPECTIONNum by 2 and
                // orderTotal by 5.
                if (mList.get(i).getDateString().equals(data.get(j).getTime()) && ObjectUtils.isNotEmpty(data.get(j).getGroupBy())) {
                    if (data.get(j).getGroupBy().equals("CarCondition"))
                        mList.get(i).setCarConditionNum(mList.get(i).getCarConditionNum() + data.get(j).getNum());
                    else if (data.get(j).getGroupBy().equals("WarehousingInspection"))
                        mList.get(i).setWarehousingInspectionNum(mList.get(i).getWarehousingInspectionNum() + data.get(j).getNum());
                    else if (data.get(j).getGroupBy().equals("TJ_INSPECTION"))
                        mList.get(i).setTJ_INSPECTIONNum(mList.get(i).getTJ_INSPECTIONNum() + data.get(j).getNum());
                    else if (data.get(j).getGroupBy().equals("VEHICLE_AUCTION"))
                        mList.get(i).setVEHICLE_AUCTIONNum(mList.get(i).getVEHICLE_AUCTIONNum() + data.get(j).getNum());
                    else if (data.get(j).getGroupBy().equals("FINANCE_INSPECTION"))
                        mList.get(i).setFINANCE_INSPECTIONNum(mList.get(i).getFINANCE_INSPECTIONNum() + data.get(j).getNum());
                    // orderTotal takes every matched item's num, including groupBy values that
                    // match none of the five categories above.
                    mList.get(i).setOrderTotal(mList.get(i).getOrderTotal() + data.get(j).getNum());


                }
            }
        }

    }

    /**
     * 按照时间填充当前列表数据
     */
    private void initListData() {
        // Rows are added newest first, and their date keys must equal the time strings the server
        // returns, or no counts will match.
        Calendar cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1 so that labels and dates use 1 to 12.
        int mMonth = cal.get(Calendar.MONTH) + 1;
        int mDay = cal.get(Calendar.DAY_OF_MONTH);
        mList = new ArrayList<>();
        if ("YEAR".equals(type)) {

            //最小年份：2019-01-01
            while (mYear >= 2019) {
                // Keys use the first 4 characters of the formatted date; with the current month
                // and day kept fixed, one row is made per year down to 2019.
                mList.add(new CarStatisticsBean(TimeUtils.getStringDate(mYear, mMonth, mDay).substring(0, 4), mYear + "年"));
                mYear--;
            }
        } else if ("MONTH".equals(type)) {

            // For a current month of 3 this makes rows for months 3, 2 and 1, keyed by the first 7
            // characters of the formatted date.
            while (mMonth > 0) {

                mList.add(new CarStatisticsBean(TimeUtils.getStringDate(mYear, mMonth, mDay).substring(0, 7), mMonth + "月"));
                mMonth--;
            }
        } else if ("DAY".equals(type)) {

            // Counts down from today to day 1 of the current month, keying each row by the full
            // formatted date and labelling it month-day.
            while (mDay > 0) {

                mList.add(new CarStatisticsBean(TimeUtils.getStringDate(mYear, mMonth, mDay), mMonth + "-" + mDay));
                mDay--;
            }
        }
    }
}
