/*
 * Implements a filter bar for an inspection order list, with a VIN/plate search field and three
 * tappable filters: creation date range, inspection type, and brand/series/model. Each tappable
 * filter stores its chosen value in its TextView tag, and the public getters read it back as a
 * string that is empty when nothing is set. Every filter change closes the keyboard and calls
 * onFresh on the registered listener so the host can re-query. Brand choice and scanning are
 * handed to the host through that listener, and the host returns results through setBrandResult
 * and setVinScanResult. Inspection-type options come from a per-market config row in the local
 * database, and the market id is resolved lazily from the stored user row.
 */
package com.qualatix.measuring.ui.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;

import com.base.library.utils.app.DateUtils;
import com.base.library.utils.app.Sharedpreferences_Utils;
import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jzxiang.pickerview.data.Type;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.BrandChooseResultCache;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.constant.EnumConstants.InspectionType;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.domain.greendao.UserBeanDao;
import com.qualatix.measuring.ui.dialogs.DateIntervalChoosePopupWindow;
import com.qualatix.measuring.ui.dialogs.SingleChoosePopupWindow;
import com.qualatix.measuring.ui.dialogs.date.DateIntervalCalendarPopup;
import com.qualatix.measuring.ui.views.filter.VinLicenseFilterView;
import com.qualatix.measuring.utils.db.DbUtils;
import com.qualatix.measuring.utils.others.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class InspectionOrderFilterView extends FrameLayout {

    private VinLicenseFilterView editFilter;
    private TextView tvCreateTime;
    private TextView tvInspectionType;
    private TextView tvBrand;

    /**
     * Each popup is built on its first tap and reused afterwards, so its listeners are attached
     * only once.
     */
    private DateIntervalCalendarPopup dateIntervalCalendar;
    private DateIntervalChoosePopupWindow dateIntervalPopup;
    private SingleChoosePopupWindow<InspectionType> inspectionTypeChoosePopup;

    private OnOperateClickListener mOnOperateClickListener;

    // 检测类别选项
    private ArrayList<InspectionType> mInspectionTypes;

    /**
     * Cached user row, loaded by getDbQueryBean and then read by getMarketId.
     */
    private UserBean mDbQueryBean;

    /**
     * Cached market id, filled by getMarketId from the user row; it stays empty while no user row
     * is found.
     */
    private Long marketId;

    /**
     * Cached current user id, read from shared preferences on first use.
     */
    private Long initiatorId;

    public InspectionOrderFilterView(Context context) {
        this(context, null);
    }

    public InspectionOrderFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InspectionOrderFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The layout is inflated into this FrameLayout before the findViewById calls, and initListener
     * runs last because it needs all four views to exist.
     */
    public InspectionOrderFilterView(Context context, AttributeSet attrFilterContainers, int defStyleAttr, int defStyleRes) {
        super(context, attrFilterContainers, defStyleAttr, defStyleRes);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_inspection_order_filter_view, this);

        editFilter = findViewById(R.id.edit_filter);
        tvCreateTime = findViewById(com.xcxcar.pdi.R.id.tv_create_time);
        tvInspectionType = findViewById(R.id.tv_inspection_type);
        tvBrand = findViewById(R.id.tv_brand);

        initListener();
    }

    private void initListener() {
        // A single listener is shared by the three filter texts and picks its action by the
        // clicked view's id.
        View.OnClickListener listener = view -> {
            int id = view.getId();
            if (id == R.id.tv_brand) {
                if (mOnOperateClickListener != null) {
                    mOnOperateClickListener.openBrandChoose();
                }
            } else if (id == com.xcxcar.pdi.R.id.tv_create_time) {
                // 时间选择
                showDateIntervalPopup(view);
            } else if (id == R.id.tv_inspection_type) {
                onInspectionTypeClick(view);
            }
        };
        tvInspectionType.setOnClickListener(listener);
        tvBrand.setOnClickListener(listener);
        tvCreateTime.setOnClickListener(listener);

        // 车辆信息
        editFilter.setOnVinLicenseSearchListner(new VinLicenseFilterView.OnVinLicenseSearchListner() {
            @Override
            public void onVinLicenseFresh() {
                // A refresh from the search field goes to the same onFresh callback as the filter
                // changes, so the host re-queries the same way for both.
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

    /**
     * 日历形式的日期区间选择
     */
    private void showDateIntervalCalendar(View anchor) {
        // The selected state works as an open flag: while it is set, taps are ignored so a second
        // popup cannot stack on the first.
        if (tvCreateTime.isSelected()) {
            return;
        }

        tvCreateTime.setSelected(true);
        if (dateIntervalCalendar == null) {
            dateIntervalCalendar = new DateIntervalCalendarPopup(getContext());

            // Dismissing the calendar clears the selected state through the delayed reset, which
            // lets the filter be opened again.
            dateIntervalCalendar.setOnDismissListener(() -> resetFilterUnselected(tvCreateTime));

            dateIntervalCalendar.setOnDateChooseListener(new DateIntervalCalendarPopup.OnDateChooseListener() {
                @Override
                public void onDateChoose(long startTime, long endTime) {
                    setCreateTime(startTime, endTime);
                }

                @Override
                public void onDateReset() {
                    resetCreateTime();
                }
            });
        }

        // The stored range is passed back in, so the calendar opens on the current selection.
        dateIntervalCalendar.show(anchor, DateUtils.dateChangeLong(getCreateTimeStart()), DateUtils.dateChangeLong(getCreateTimeEnd()));
    }

    /**
     * 传统的时间滚轮
     */
    private void showDateIntervalPopup(View anchor) {
        // Same open guard as the calendar variant; this wheel popup is the one the create-time
        // click actually opens.
        if (tvCreateTime.isSelected()) {
            return;
        }

        tvCreateTime.setSelected(true);
        if (dateIntervalPopup == null) {

            // The min and max bounds come from the current time when the popup is first built, and
            // they stay fixed for as long as this view keeps the popup.
            dateIntervalPopup = new DateIntervalChoosePopupWindow.Builder()
                    .setYearText(getResources().getString(R.string.picker_year))
                    .setMonthText(getResources().getString(R.string.picker_month))
                    .setDayText(getResources().getString(R.string.picker_day))
                    .setCyclic(false)
                    .setMinMillseconds(System.currentTimeMillis() - Long.parseLong("31536000000") * 20L)
                    .setMaxMillseconds(System.currentTimeMillis() + Long.parseLong("31536000000") * 10L)
                    .setCurrentMillseconds(System.currentTimeMillis())
                    .setThemeColor(getResources().getColor(R.color.titleBar))
                    .setType(Type.YEAR_MONTH_DAY)
                    .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                    .setWheelItemTextSelectorColor(getResources().getColor(R.color.titleBar))
                    .setWheelItemTextSize(ScreenUtil.getXmlDef(getContext(), R.dimen.sp_14))
                    .build(getContext());

            dateIntervalPopup.setOnDismissListener(() -> resetFilterUnselected(tvCreateTime));

            dateIntervalPopup.setOnDateChooseListener(new DateIntervalChoosePopupWindow.OnDateChooseListener() {
                @Override
                public void onDateChoose(long startTime, long endTime) {
                    setCreateTime(startTime, endTime);
                }

                @Override
                public void onDateReset() {
                    resetCreateTime();
                }
            });
        }

        // The current start and end strings are converted back to milliseconds so the wheels start
        // at the existing selection.
        dateIntervalPopup.show(anchor, DateUtils.dateChangeLong(getCreateTimeStart()), DateUtils.dateChangeLong(getCreateTimeEnd()));
    }

    private void onInspectionTypeClick(View anchor) {
        if (tvInspectionType.isSelected()) {
            return;
        }

        tvInspectionType.setSelected(true);
        if (inspectionTypeChoosePopup == null) {
            inspectionTypeChoosePopup = new SingleChoosePopupWindow<>(getContext());

            inspectionTypeChoosePopup.setOnDismissListener(() -> resetFilterUnselected(tvInspectionType));

            // The callback fires for every choice, but work is done only when the alias differs
            // from the shown text, so choosing the same type again triggers no refresh.
            inspectionTypeChoosePopup.setOnOptionChooseClickListener(label -> {

                // Empty text is treated as "" so a blank filter and a null label compare as equal.
                CharSequence oldSelect = ObjectUtils.isEmpty(tvInspectionType.getText()) ? "" : tvInspectionType.getText();
                String newSelect = label != null ? label.getAlias() : "";
                if (!TextUtils.equals(oldSelect, newSelect)) {
                    tvInspectionType.setText(label != null ? label.getAlias() : "");
                    // The text shows the alias while the tag holds the type value, and
                    // getInspectionType returns the tag.
                    tvInspectionType.setTag(label != null ? label.getType() : "");

                    this.closeKeyboard();
                    notifyFresh();
                }
            });
        }
        // The current text is mapped back to its enum so the popup can mark the selected option.
        if (!inspectionTypeChoosePopup.isShowing()) {
            inspectionTypeChoosePopup.show(getInspectionTypeOptions(), EnumConstants.InspectionType.getEnumByAlias(tvInspectionType.getText().toString()), anchor);
        }
    }

    /**
     * Builds the type options once from the market's config row and caches them. Config keys with
     * no matching InspectionType are skipped. A toast is shown whenever the result is empty.
     */
    public List<InspectionType> getInspectionTypeOptions() {
        // The cache is filled only while it is empty, so a failed lookup is tried again on the
        // next call.
        if (ObjectUtils.isEmpty(mInspectionTypes)) {
            // 读取配置
            InspectionConfigEntity inspectionConfigEntity = ObjectUtils.isEmpty(getMarketId()) ? null : DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
            List<InspectiontConfigValue> values = new ArrayList<>();
            if (ObjectUtils.isNotEmpty(inspectionConfigEntity) && ObjectUtils.isNotEmpty(inspectionConfigEntity.getData())) {
                values = inspectionConfigEntity.getData();
            }
            if (ObjectUtils.isNotEmpty(values)) {
                for (InspectiontConfigValue config : values) {
                    InspectionType anEnum = InspectionType.getEnumByType(config.getKey());
                    if (anEnum == null)
                        continue;

                    // The list is created only when at least one key matches, so the method
                    // returns null when nothing matches.
                    if (mInspectionTypes == null) {
                        mInspectionTypes = new ArrayList<>();
                    }
                    mInspectionTypes.add(anEnum);
                }
            }
        }

        if (CollUtil.isEmpty(mInspectionTypes)) {
            ToastUtils.showShort(R.string.no_inspection_config);
        }

        return mInspectionTypes;
    }

    private void resetFilterUnselected(TextView filter) {
        // Clearing the selection 100 ms after dismissal means a tap that lands in that window is
        // still ignored by the open guard.
        filter.postDelayed(() -> filter.setSelected(false), 100);
    }


    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity; it
     * returns null if the chain ends without one.
     */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // 串码
    public String getVin() {
        return editFilter != null ? editFilter.getVin() : null;
    }

    // 车牌号
    public String getCarCode() {
        return editFilter != null ? editFilter.getCarCode() : null;
    }

    // 创建开始时间
    public String getCreateTimeStart() {
        // The tag holds "start\nend", as written by setCreateTime. For a tag "A\nB" the start is
        // "A" and the end is "B"; when there is no tag or no newline, both are "".
        String createTime = getNotNullString((String) tvCreateTime.getTag());
        return createTime.contains("\n") ? createTime.substring(0, createTime.indexOf("\n")) : "";
    }

    public String getCreateTimeEnd() {
        String createTime = getNotNullString((String) tvCreateTime.getTag());
        // Takes everything after the first newline, so this is the end date of the stored range.
        return createTime.contains("\n") ? createTime.substring(createTime.indexOf("\n") + 1) : "";
    }

    // 检测类型
    public String getInspectionType() {
        // Returns the type value stored by the option callback, or "" when no type is set.
        return getNotNullString((String) tvInspectionType.getTag());
    }


    // 品牌/车系/车型
    public String getBrandId() {
        // The brand tag holds a BrandChooseResultCache built in setBrandResult; the three brand
        // getters return "" until one is set.
        BrandChooseResultCache brand = (BrandChooseResultCache) tvBrand.getTag();
        return getNotNullString(brand != null ? brand.getBrandId() : null);
    }

    public String getSeriseId() {
        BrandChooseResultCache brand = (BrandChooseResultCache) tvBrand.getTag();
        return getNotNullString(brand != null ? brand.getSeriseId() : null);
    }

    public String getModelId() {
        BrandChooseResultCache brand = (BrandChooseResultCache) tvBrand.getTag();
        return getNotNullString(brand != null ? brand.getModelId() : null);
    }


    // setData
    public void setVinScanResult(String vin) {
        // Passes a scanned VIN into the search field.
        editFilter.setVinScanResult(vin);
    }

    /**
     * Unlike the type filter, a brand result always triggers a refresh, even when it matches the
     * current one.
     */
    public void setBrandResult(String brandId, String seriseId, String modelId, String brandName, String seriseName, String modelName) {
        BrandChooseResultCache brand = new BrandChooseResultCache(brandId, seriseId, modelId, brandName, seriseName, modelName);
        tvBrand.setText(getNotNullString(brand.getFilterShowName()));
        tvBrand.setTag(brand);

        this.closeKeyboard();
        notifyFresh();
    }

    // 时间区间
    private void setCreateTime(long start, long end) {
        // An equal start and end is accepted as a one-day range. A reversed range clears the
        // filter instead, and a refresh is still sent in that case.
        if (end >= start) {
            String time = String.format("%s\n%s", DateUtils.longChangeDate(start), DateUtils.longChangeDate(end));
            tvCreateTime.setText(time);
            tvCreateTime.setTag(time);
        } else {
            tvCreateTime.setText("");
            tvCreateTime.setTag(null);
        }

        this.closeKeyboard();
        notifyFresh();
    }

    /**
     * Clears both the text and the tag, so the start and end getters then return "".
     */
    private void resetCreateTime() {
        tvCreateTime.setText("");
        tvCreateTime.setTag(null);

        this.closeKeyboard();
        notifyFresh();
    }


    /**
     * Does nothing until a listener is set, so changes made before registration trigger no query.
     */
    private void notifyFresh() {
        if (mOnOperateClickListener != null) {
            mOnOperateClickListener.onFresh();
        }
    }


    // listener
    public void setOnOperateClickListener(OnOperateClickListener onOperateClickListener) {
        mOnOperateClickListener = onOperateClickListener;
    }

    public void closeKeyboard() {
        if (editFilter != null) {
            editFilter.closeKeyboard();
        }
    }

    public Long getMarketId() {
        // Resolution stops at the first non-empty source: the employee's market, then the user's
        // market, then the merchant's market id. If none is present, the id stays empty and is
        // resolved again on the next call.
        if (ObjectUtils.isEmpty(marketId)) {
            if (getDbQueryBean() == null) {
                return marketId;
            }
            if (ObjectUtils.isNotEmpty(mDbQueryBean.getEmployee())) {
                marketId = mDbQueryBean.getEmployee().getMarket().getId();
            } else if (ObjectUtils.isNotEmpty(mDbQueryBean.getMarket())) {
                marketId = mDbQueryBean.getMarket().getId();
            } else if (ObjectUtils.isNotEmpty(mDbQueryBean.getMerchant())) {
                marketId = mDbQueryBean.getMerchant().getMarketId();
            }
        }
        return marketId;
    }


    public UserBean getDbQueryBean() {
        // Loads the user row whose id matches the current user id; the row is cached only once it
        // is found.
        if (ObjectUtils.isEmpty(mDbQueryBean)) {
            mDbQueryBean = DbUtils.getDbData(UserBean.class, UserBeanDao.Properties.Id.eq(getInitiatorId()));
        }
        return mDbQueryBean;
    }

    public Long getInitiatorId() {
        if (ObjectUtils.isEmpty(initiatorId)) {
            // The user id is read from shared preferences under "userId" through the application
            // context.
            initiatorId = Sharedpreferences_Utils.getInstance(getContext().getApplicationContext()).getLong("userId");
        }
        return initiatorId;
    }


    /**
     * Maps null to "" so getters never return null from an unset tag.
     */
    private String getNotNullString(String value) {
        return value == null ? "" : value;
    }


    /**
     * Callbacks to the host: onFresh asks for a re-query, and the other two hand brand choice and
     * scanning to the host.
     */
    public interface OnOperateClickListener {

        void onFresh();

        void openBrandChoose();

        void openScan();

    }

}
