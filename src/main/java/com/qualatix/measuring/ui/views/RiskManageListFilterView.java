/*
 * Provides a list filter bar built around an embedded VinLicenseFilterView, locked to VIN mode,
 * which handles text search and scanning. This view itself handles a create-time range picker and
 * a merchant button. Search and scan events from the embedded view are forwarded to the registered
 * listener as onFresh and openScan. Date picks, date resets and merchant results are stored on
 * their TextViews' tags, close the keyboard through the embedded view and then call onFresh. The
 * range is kept as one "start\nend" string that the getters split.
 */
package com.qualatix.measuring.ui.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.base.library.utils.app.DateUtils;
import com.jzxiang.pickerview.data.Type;
import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.dialogs.DateIntervalChoosePopupWindow;
import com.qualatix.measuring.ui.views.filter.VinLicenseFilterView;
import com.qualatix.measuring.utils.others.ScreenUtil;

/**
 * Title：风控管理列表筛选view
 */
public class RiskManageListFilterView extends FrameLayout {

    /**
     * Owns the text input and scan icon; getVin, getCarCode, closeKeyboard and setVinScanResult
     * all delegate to it.
     */
    private VinLicenseFilterView editFilter;
    private TextView tvCreateTime;
    private TextView tvMerchant;
    /**
     * Built on the first click and reused, so its listeners are attached only once.
     */
    private DateIntervalChoosePopupWindow createTimeIntervalPopup;
    private OnOperateClickListener mOnOperateClickListener;


    public RiskManageListFilterView(Context context) {
        this(context, null);
    }

    public RiskManageListFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RiskManageListFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RiskManageListFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_risk_manage_list_filter_view, this);
        editFilter = findViewById(R.id.edit_filter);
        tvCreateTime = findViewById(com.xcxcar.pdi.R.id.tv_create_time);
        tvMerchant = findViewById(R.id.tv_merchant);
        // Locks the embedded filter to VIN mode right after lookup, before any listener is
        // attached.
        editFilter.setVinModeOnly();
        initListener();
    }


    private void initListener() {
        // Dispatches on view id; ids other than the two listed do nothing.
        OnClickListener listener = v -> {
            switch (v.getId()) {
                case com.xcxcar.pdi.R.id.tv_create_time: //时间筛选
                    showCreateTimeIntervalPopup(v);
                    break;
                case R.id.tv_merchant:
                    if (mOnOperateClickListener != null) {
                        mOnOperateClickListener.openMerchantChoose();
                    }
                    break;
            }
        };

        tvMerchant.setOnClickListener(listener);
        tvCreateTime.setOnClickListener(listener);
        // Bridges the embedded view's search and scan callbacks to this view's listener; each call
        // is skipped while no listener is set.
        editFilter.setOnVinLicenseSearchListner(new VinLicenseFilterView.OnVinLicenseSearchListner() {
            @Override
            public void onVinLicenseFresh() {//搜索
                if (mOnOperateClickListener != null) {
                    mOnOperateClickListener.onFresh();
                }
            }

            @Override
            public void openScan() {
                if (mOnOperateClickListener != null) {
                    mOnOperateClickListener.openScan();
                }
            }
        });
    }

    private void showCreateTimeIntervalPopup(View tv){
        // The selected flag is an is-open guard: a click while the popup shows, or within 100 ms
        // of its dismissal, is ignored.
        if (tvCreateTime.isSelected()) {
            return;
        }
        tvCreateTime.setSelected(true);
        if (createTimeIntervalPopup == null) {
            // The range bounds are taken once at first build: 20 times the parsed constant before
            // that moment and 10 times after it, and they stay fixed while the popup is reused.
            createTimeIntervalPopup = new DateIntervalChoosePopupWindow.Builder()
                    .setYearText(getResources().getString(R.string.picker_year))
                    .setMonthText(getResources().getString(R.string.picker_month))
                    .setDayText(getResources().getString(R.string.picker_day))
                    .setCyclic(false)
                    .setMinMillseconds(System.currentTimeMillis() - Long.parseLong("31536000000") * 20)
                    .setMaxMillseconds(System.currentTimeMillis() + Long.parseLong("31536000000") * 10)
                    .setCurrentMillseconds(System.currentTimeMillis())
                    .setThemeColor(getResources().getColor(R.color.titleBar))
                    .setType(Type.YEAR_MONTH_DAY)
                    .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                    .setWheelItemTextSelectorColor(getResources().getColor(R.color.titleBar))
                    .setWheelItemTextSize(ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_14)))
                    .build(getContext());
            createTimeIntervalPopup.setOnDismissListener(() -> resetFilterUnselected(tvCreateTime));
            createTimeIntervalPopup.setOnDateChooseListener(new DateIntervalChoosePopupWindow.OnDateChooseListener() {
                @Override
                public void onDateChoose(long startTimeStamp, long endTimeStamp) {
                    setCreateTime(startTimeStamp, endTimeStamp);
                }

                @Override
                public void onDateReset() {
                    resetCreateTime();
                }
            });
        }
        // Presets the popup with the range parsed back from the tag.
        createTimeIntervalPopup.show(tv,DateUtils.dateChangeLong(getCreateTimeStart()),
                DateUtils. dateChangeLong(getCreateTimeEnd()));
    }

    private void closeKeyboard() {
        // Hides the keyboard only through the embedded view, which owns the text field.
        if (editFilter != null) {
            editFilter.closeKeyboard();
        }
    }

    /**
     * 筛选按钮焦点变化及时还原
     */

    private void resetFilterUnselected(final TextView tv) {
        // The delay keeps the guard in showCreateTimeIntervalPopup active briefly after the popup
        // closes.
        tv.postDelayed(() -> tv.setSelected(false), 100);
    }
    public Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity turns up; returns null otherwise.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
    public String getVin() {
        // Returns null only while editFilter is null; otherwise returns what the embedded view
        // reports.
        return editFilter != null ? editFilter.getVin() : null;
    }
    public String getCarCode() {
        return editFilter != null ? editFilter.getCarCode() : null;
    }

    public String getCreateTimeStart() {
        // The start is the text before the first newline of the "start\nend" tag; a null tag or
        // one without a newline gives "". Tag "S\nE" gives "S".
        String dateStr = getNotNullString((String) tvCreateTime.getTag());
        if (dateStr.contains("\n")) {
            return dateStr.substring(0, dateStr.indexOf("\n"));
        }
        return "";
    }

    public String getCreateTimeEnd() {
        String dateStr = getNotNullString((String) tvCreateTime.getTag());
        if (dateStr.contains("\n")) {
            // The end is the text after the first newline; for "S\nE" that is "E".
            return dateStr.substring(dateStr.indexOf("\n") + 1);
        }
        return "";
    }
    /**
     * 获取选择的商家ID
     */
    public Long getMerchantId() {
        // Null until setMerchantResult tags a Long.
        return (Long) tvMerchant.getTag();
    }
    /**
     * 扫码识别
     */
    public void setVinScanResult(String result) {
        // Passed straight to the embedded view; this method itself neither closes the keyboard nor
        // calls notifyFresh.
        editFilter.setVinScanResult(result);
    }

    /**
     * 商家选择结果设置
     */
    public void setMerchantResult(Long shopId, String shopName) {
        // The name goes on the label, and the id goes on the tag for getMerchantId.
        tvMerchant.setText(getNotNullString(shopName));
        tvMerchant.setTag(shopId);
        closeKeyboard();
        notifyFresh();
    }
    /**
     * 时间选择结果设置
     */
    private void setCreateTime(long startTime, long endTime) {
        // An end before the start clears the range instead of storing it; equal stamps are stored.
        // Text and tag get the same two-line string.
        if (endTime >= startTime) {
            String createTime = String.format("%s\n%s", DateUtils.longChangeDate(startTime),
                    DateUtils.longChangeDate(endTime));
            tvCreateTime.setText(createTime);
            tvCreateTime.setTag(createTime);
        } else {
            tvCreateTime.setText("");
            tvCreateTime.setTag(null);
        }
        closeKeyboard();
        notifyFresh();
    }
    private void resetCreateTime() {
        // Runs on the popup's reset and clears text and tag the same way a reversed range does.
        tvCreateTime.setText("");
        tvCreateTime.setTag(null);
        closeKeyboard();
        notifyFresh();
    }
    private void notifyFresh() {
        if (mOnOperateClickListener != null) {
            mOnOperateClickListener.onFresh();
        }
    }

    public void setOnOperateClickListener(OnOperateClickListener l) {
        this.mOnOperateClickListener = l;
    }


    /**
     * onFresh fires after any filter change; openScan and openMerchantChoose ask the host to show
     * its own scanner or picker and push the result back through setVinScanResult or
     * setMerchantResult.
     */
    public interface OnOperateClickListener {
        void onFresh();

        /**
         * 打开扫码
         */
        void openScan();

        /**
         * 商家选择弹出
         */
        void openMerchantChoose();

    }
    private String getNotNullString(String content) {
        return content == null ? "" : content;
    }
}
