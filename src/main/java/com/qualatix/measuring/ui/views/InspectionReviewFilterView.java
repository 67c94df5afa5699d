/*
 * Shows a filter bar for an inspection-review list: a VIN/licence search field, plus three text
 * views for creation-date range, inspection type and order status. Each text view opens a popup
 * that is built on first use and then reused. A chosen value is written to the view's text for
 * display and to its tag as the query value, and the public getters read those tags back. Any
 * filter change, and any refresh from the search field, reaches the host through
 * OnOperateClickListener.onFresh. Inspection-type options come from the local database, keyed by a
 * market id derived from the user id kept in shared preferences; that id is cached once found.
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
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.domain.greendao.UserBeanDao;
import com.qualatix.measuring.ui.dialogs.DateIntervalChoosePopupWindow;
import com.qualatix.measuring.ui.dialogs.SingleChoosePopupWindow;
import com.qualatix.measuring.ui.views.filter.VinLicenseFilterView;
import com.qualatix.measuring.utils.db.DbUtils;
import com.qualatix.measuring.utils.others.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class InspectionReviewFilterView extends FrameLayout {

    /**
     * Each view's text is what the user sees, and its tag is what the getters return: an
     * order-status code, an inspection-type value, or "start\nend" for the date range.
     */
    private TextView tvCreateTime, tvInspectionType, tvStatus;
    private DateIntervalChoosePopupWindow dateIntervalPopup;
    private SingleChoosePopupWindow<EnumConstants.OrderStatus> orderStatusChoosePopup;
    private ArrayList<EnumConstants.OrderStatus> mOrderStatusOptions;
    private OnOperateClickListener mOnOperateClickListener;
    private VinLicenseFilterView editFilter;
    private SingleChoosePopupWindow<EnumConstants.InspectionType> inspectionTypeChoosePopup;
    private ArrayList<EnumConstants.InspectionType> mInspectionTypes;
    /**
     * Both stay null until getMarketId/getInitiatorId first resolve them, and are then reused.
     */
    private Long marketId, initiatorId;
    /**
     * User row loaded by getDbQueryBean and kept after the first non-empty result.
     */
    private UserBean mDbQueryBean;

    public InspectionReviewFilterView(Context context) {
        this(context,null);
    }

    public InspectionReviewFilterView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public InspectionReviewFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs,defStyleAttr,0);
    }

    /**
     * All shorter constructors end here. The layout must be inflated before the findViewById
     * calls, because the child views only exist after inflation. initListener must run after those
     * lookups because it dereferences every field they set.
     */
    public InspectionReviewFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_inspection_review_filter_view, this);
        editFilter = findViewById(R.id.edit_filter);
        tvCreateTime = findViewById(com.xcxcar.pdi.R.id.tv_create_time);
        tvInspectionType = findViewById(R.id.tv_inspection_type);
        tvStatus = findViewById(R.id.tv_status);

        initListener();
    }

    private void initListener() {
        // A single listener serves all three filter views and dispatches on the clicked view's id.
        OnClickListener listener = view -> {
            int id = view.getId();
            if (id == com.xcxcar.pdi.R.id.tv_create_time) {
                showDateIntervalPopup(view);
            } else if (id == R.id.tv_inspection_type) {
                onInspectionTypeClick(view);
            } else if (id == R.id.tv_status) {
                onStatusTypeClick(view);
            }
        };

        tvInspectionType.setOnClickListener(listener);
        tvStatus.setOnClickListener(listener);
        tvCreateTime.setOnClickListener(listener);

        // Refresh and scan requests from the search field go straight to the host, and are dropped
        // while no listener is set.
        editFilter.setOnVinLicenseSearchListner(new VinLicenseFilterView.OnVinLicenseSearchListner() {
            @Override
            public void onVinLicenseFresh() {
                if (mOnOperateClickListener!=null){
                    mOnOperateClickListener.onFresh();
                }
            }

            @Override
            public void openScan() {
                if (mOnOperateClickListener!=null){
                    mOnOperateClickListener.openScan();
                }
            }
        });
    }


    /**
     * The selected flag is the open/closed guard: while it is true, further taps return here. The
     * popup's dismiss listener clears it after a short delay.
     */
    private void showDateIntervalPopup(View view) {
        if (tvCreateTime.isSelected()) {
            return;
        }
        tvCreateTime.setSelected(true);
        // The popup and its listeners are created once and then reused on later taps.
        if (dateIntervalPopup == null) {
            dateIntervalPopup = new DateIntervalChoosePopupWindow.Builder()
                    .setYearText(getResources().getString(R.string.picker_year))
                    .setMonthText(getResources().getString(R.string.picker_month))
                    .setDayText(getResources().getString(R.string.picker_day))
                    .setCyclic(false)
                    .setMinMillseconds(System.currentTimeMillis() - Long.parseLong("31536000000") * 20)
                    .setMaxMillseconds(System.currentTimeMillis() + Long.parseLong("31536000000") * 10)
                    .setCurrentMillseconds(System.currentTimeMillis())
                    .setThemeColor(getResources().getColor(com.qualatix.measuring.R.color.titleBar))
                    .setType(Type.YEAR_MONTH_DAY)
                    .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                    .setWheelItemTextSelectorColor(getResources().getColor(com.qualatix.measuring.R.color.titleBar))
                    .setWheelItemTextSize(ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_14)))
                    .build(getContext());
            dateIntervalPopup.setOnDismissListener(() -> resetFilterUnselected(tvCreateTime));
            dateIntervalPopup.setOnDateChooseListener(new DateIntervalChoosePopupWindow.OnDateChooseListener() {
                @Override
                public void onDateChoose(long startMilliseconds, long endMilliseconds) {
                    setCreateTime(startMilliseconds, endMilliseconds);
                }

                @Override
                public void onDateReset() {
                    resetCreateTime();
                }
            });
        }
        // The current tag range is passed back in so the popup opens on the previously chosen
        // dates.
        dateIntervalPopup.show(view, DateUtils.dateChangeLong(getCreateTimeStart()), DateUtils.dateChangeLong(getCreateTimeEnd()));
    }

    private void onStatusTypeClick(View view) {
        if (tvStatus.isSelected()) {
            return;
        }

        tvStatus.setSelected(true);
        if (orderStatusChoosePopup == null) {
            orderStatusChoosePopup = new SingleChoosePopupWindow<>(getContext());
            orderStatusChoosePopup.setOnDismissListener(() -> resetFilterUnselected(tvStatus));
            orderStatusChoosePopup.setOnOptionChooseClickListener(new SingleChoosePopupWindow.OnOptionChooseClickListener<EnumConstants.OrderStatus>() {
                @Override
                public void onOptionChoose(EnumConstants.OrderStatus item) {
                    // Selection is cleared immediately here, and the dismiss listener clears it
                    // again after its delay.
                    tvStatus.setSelected(false);
                    // Only a change of alias updates the view and triggers a refresh, so picking
                    // the status already shown does nothing. A null item maps to "", which clears
                    // both text and tag.
                    CharSequence tvStatusTagAlias = ObjectUtils.isEmpty(tvStatus.getText()) ? "" : tvStatus.getText();
                    if (!TextUtils.equals(tvStatusTagAlias, item != null ? item.getAlias() : "")) {
                        tvStatus.setText(item != null ? item.getAlias() : "");
                        // The tag holds the status code that getStatusCode returns.
                        tvStatus.setTag(item != null ? item.getCode() : "");
                        editFilter.closeKeyboard();
                        notifyFresh();
                    }
                }
            });
        }
        // Guards against showing the popup twice; the current text is mapped back to an enum so
        // the popup can mark the existing choice.
        if (!orderStatusChoosePopup.isShowing()) {
            EnumConstants.OrderStatus selected = EnumConstants.OrderStatus.getEnumByAlias(tvStatus.getText().toString());
            List<EnumConstants.OrderStatus> mOptions = getOrderStatusOptions();
            orderStatusChoosePopup.show(mOptions, selected, view);
        }
    }

    /**
     * The two fixed statuses are built on the first call and cached. The list is rebuilt only when
     * it is empty.
     */
    private List<EnumConstants.OrderStatus> getOrderStatusOptions() {
        if (ObjectUtils.isEmpty(mOrderStatusOptions)) {
            mOrderStatusOptions = new ArrayList<>();
            mOrderStatusOptions.add(EnumConstants.OrderStatus.WAIT_CHECK);
            mOrderStatusOptions.add(EnumConstants.OrderStatus.DONE);
        }
        return mOrderStatusOptions;
    }

    private void onInspectionTypeClick(View view) {
        if (tvInspectionType.isSelected()) {
            return;
        }

        tvInspectionType.setSelected(true);
        if (inspectionTypeChoosePopup == null) {
            inspectionTypeChoosePopup = new SingleChoosePopupWindow<>(getContext());
            inspectionTypeChoosePopup.setOnDismissListener(() -> resetFilterUnselected(tvInspectionType));
            inspectionTypeChoosePopup.setOnOptionChooseClickListener(new SingleChoosePopupWindow.OnOptionChooseClickListener<EnumConstants.InspectionType>() {
                @Override
                public void onOptionChoose(EnumConstants.InspectionType item) {
                    tvInspectionType.setSelected(false);
                    // Same change check as the status popup: re-picking the shown alias neither
                    // updates the view nor refreshes.
                    CharSequence tvBrandTagAlias = ObjectUtils.isEmpty(tvInspectionType.getText()) ? "" : tvInspectionType.getText();
                    if (!TextUtils.equals(tvBrandTagAlias, item != null ? item.getAlias() : "")) {
                        tvInspectionType.setText(item != null ? item.getAlias() : "");
                        // The tag holds the enum's type value, which getInspectionType returns.
                        tvInspectionType.setTag(item != null ? item.getType() : "");
                        editFilter.closeKeyboard();
                        notifyFresh();
                    }
                }
            });
        }
        // Shows the popup only when it is not already up, preselecting the enum whose alias
        // matches the current text.
        if (!inspectionTypeChoosePopup.isShowing()) {
            EnumConstants.InspectionType selected = EnumConstants.InspectionType.getEnumByAlias(tvInspectionType.getText().toString());
            List<EnumConstants.InspectionType> mOptions = getInspectionTypeOptions();
            inspectionTypeChoosePopup.show(mOptions, selected, view);
        }
    }

    /**
     * Builds the option list once, from the stored config entity for the current market. Each
     * config key is mapped through getEnumByType; keys with no matching enum are skipped, and the
     * stored order is kept. If nothing maps, the list stays null, so the lookup is attempted again
     * on the next call.
     */
    public List<EnumConstants.InspectionType> getInspectionTypeOptions() {
        if (ObjectUtils.isEmpty(mInspectionTypes)) {
            // Without a market id no query is made, and datas stays empty.
            InspectionConfigEntity entity = ObjectUtils.isEmpty(getMarketId()) ? null : DbUtils.getDbData(InspectionConfigEntity.class,
                    InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
            List<InspectiontConfigValue> datas = new ArrayList<>();
            if (ObjectUtils.isNotEmpty(entity) && ObjectUtils.isNotEmpty(entity.getData())) {
                datas = entity.getData();
            }

            if (ObjectUtils.isNotEmpty(datas)) {
                for (InspectiontConfigValue data : datas) {
                    EnumConstants.InspectionType t = EnumConstants.InspectionType.getEnumByType(data.getKey());
                    if (t != null) {
                        if (mInspectionTypes == null) {
                            mInspectionTypes = new ArrayList<>();
                        }
                        mInspectionTypes.add(t);
                    }
                }
            }
        }
        // The toast shows on every call that ends with no options.
        if (CollUtil.isEmpty(mInspectionTypes)) {
            ToastUtils.showShort(R.string.no_inspection_config);
        }
        return mInspectionTypes;
    }



    /**
     * The flag stays set for 100 ms, so a tap landing in that window still hits the isSelected
     * guard and returns early.
     */
    private void resetFilterUnselected(TextView view) {
        view.postDelayed(() -> view.setSelected(false), 100);
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found. Returns null if the chain ends
     * without one, for example with an application context.
     */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    public String getVin() {
        return editFilter !=null ? editFilter.getVin() : null;
    }

    public String getCarCode() {
        return editFilter !=null ? editFilter.getCarCode() : null;
    }

    /**
     * Reads the "start\nend" tag written by setCreateTime and returns the part before the first
     * newline. For example, tag "S\nE" gives "S". A null tag, or one with no newline, gives "".
     */
    public String getCreateTimeStart() {
        String tag = getNotNullString((String) tvCreateTime.getTag());
        return tag.contains("\n") ? tag.substring(0, tag.indexOf("\n")) : "";
    }

    /**
     * For tag "S\nE" this returns "E", the part after the first newline.
     */
    public String getCreateTimeEnd() {
        String tag = getNotNullString((String) tvCreateTime.getTag());
        return tag.contains("\n") ? tag.substring(tag.indexOf("\n") + 1) : "";
    }

    public String getInspectionType() {
        return getNotNullString((String) tvInspectionType.getTag());
    }

    /**
     * An empty tag, meaning nothing chosen or a null pick stored as "", returns both shown status
     * codes joined by a comma, so the query covers both.
     */
    public String getStatusCode() {
        Object tag = tvStatus.getTag();
        return ObjectUtils.isEmpty(tag) ? String.format("%s,%s", EnumConstants.OrderStatus.WAIT_CHECK.getCode(),EnumConstants.OrderStatus.DONE.getCode()) : String.valueOf(tag);
    }

    public void setVinScanResult(String result) {
        editFilter.setVinScanResult(result);
    }

    /**
     * A range whose end is before its start clears the filter; equal values are kept as a
     * single-day range. The keyboard is closed and the host refreshed in both branches.
     */
    private void setCreateTime(long startMilliseconds, long endMilliseconds) {
        if (endMilliseconds >= startMilliseconds) {
            String text = String.format("%s\n%s", DateUtils.longChangeDate(startMilliseconds), DateUtils.longChangeDate(endMilliseconds));
            tvCreateTime.setText(text);
            tvCreateTime.setTag(text);
        } else {
            tvCreateTime.setText("");
            tvCreateTime.setTag(null);
        }
        editFilter.closeKeyboard();
        notifyFresh();
    }

    /**
     * Clears text and tag, so the time getters return "", then refreshes.
     */
    private void resetCreateTime() {
        tvCreateTime.setText("");
        tvCreateTime.setTag(null);
        editFilter.closeKeyboard();
        notifyFresh();
    }



    private void notifyFresh() {
        if (mOnOperateClickListener != null) {
            mOnOperateClickListener.onFresh();
        }
    }

    public void setOnOperateClickListener(OnOperateClickListener onOperateClickListener) {
        mOnOperateClickListener = onOperateClickListener;
    }

    /**
     * Resolution order is the employee's market, then the user's market, then the merchant's
     * market id; the first non-empty one is cached. With no user row it returns the still-empty
     * field, and the lookup runs again on the next call.
     */
    public Long getMarketId(){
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

    /**
     * Looks up the user row by the initiator id; a fresh query runs on every call until a
     * non-empty row is returned.
     */
    public UserBean getDbQueryBean() {
        if (ObjectUtils.isEmpty(mDbQueryBean)) {
            mDbQueryBean = DbUtils.getDbData(UserBean.class, UserBeanDao.Properties.Id.eq(getInitiatorId()));
        }
        return mDbQueryBean;
    }

    /**
     * Read from the "userId" key in shared preferences, using the application context, and cached
     * once non-empty.
     */
    public Long getInitiatorId(){
        if (ObjectUtils.isEmpty(initiatorId)) {
            initiatorId = Sharedpreferences_Utils.getInstance(getContext().getApplicationContext()).getLong("userId");
        }
        return initiatorId;
    }


    private String getNotNullString(String value) {
        return value == null ? "" : value;
    }

    /**
     * onFresh fires whenever a filter value changes or the search field asks for a refresh;
     * openScan is passed on from the search field.
     */
    public interface OnOperateClickListener {

        void onFresh();

        void openScan();
    }

}
