/*
 * Provides a filter bar for a list search. Its inflated layout holds a search-type label, a text
 * field, a scan icon, and create-time, brand and shop buttons. Each filter change stores its value
 * on a view or a view tag, hides the keyboard and calls onFresh on the registered listener.
 * Changes come from an IME search, a type switch, a date pick or reset, or a brand, shop or scan
 * result pushed in by the host. The listener then reads the current values back through the
 * getters. The search-type label decides whether the field is read as VIN or car code and which
 * input rules apply.
 */
package com.qualatix.measuring.ui.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;

import com.base.library.utils.app.DateUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jzxiang.pickerview.data.Type;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.SingleChooseImpl;
import com.qualatix.measuring.domain.beans.BrandChooseResultCache;
import com.qualatix.measuring.ui.dialogs.DateIntervalChoosePopupWindow;
import com.qualatix.measuring.ui.dialogs.SingleChoosePopupWindow;
import com.qualatix.measuring.utils.UpperCaseTransform;
import com.qualatix.measuring.utils.others.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Title：金融风控车源筛选view
 */
public class RiskFinancialVehicleFilter extends FrameLayout {

    /**
     * Child views looked up from the inflated layout in the constructor and used by every method
     * below without null checks.
     */
    TextView tvSearchType;
    EditText etVin;
    ImageView imgOcr;
    TextView tvCreateTime;
    TextView tvBrand;
    TextView mTvShop;
    /**
     * Created on the first click and reused afterwards, so its listeners are attached only once.
     */
    private SingleChoosePopupWindow<SingleChooseImpl> searchTypeChoosePopup;
    /**
     * Built by getSearchTypeOptions; getCurSearchType only reads it and never builds it.
     */
    private List<SingleChooseImpl> mSearchTypeOptions;
    private DateIntervalChoosePopupWindow dateIntervalPopup;
    /**
     * Receives refresh and open requests; it may be null, and every call site checks it before
     * use.
     */
    private OnOperateClickListener mOnOperateClickListener;

    public RiskFinancialVehicleFilter(Context context) {
        this(context, null);
    }

    public RiskFinancialVehicleFilter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RiskFinancialVehicleFilter(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The shorter constructors all chain down to this one with null attrs and zero style values.
     */
    public RiskFinancialVehicleFilter(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflates into this FrameLayout itself, so the findViewById calls below find the
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_risk_financial_vehicle_filter, this);

        tvSearchType = findViewById(R.id.tv_search_type);
        tvSearchType.setEnabled(false);
        etVin = findViewById(com.xcxcar.pdi.R.id.et_vin);
        // A TransformationMethod only changes how text is displayed, not the stored text, which is
        // why getVin and getCarCode still call toUpperCase themselves.
        etVin.setTransformationMethod(new UpperCaseTransform());
        imgOcr = findViewById(R.id.img_ocr);
        tvCreateTime = findViewById(com.xcxcar.pdi.R.id.tv_create_time);
        tvBrand = findViewById(R.id.tv_brand);
        mTvShop = findViewById(R.id.tv_shop);
        initListener();
    }


    private void initListener() {
        //监听键盘回车键
        etVin.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Consumes only the IME search action by hiding the keyboard and refreshing; any other
            // action returns false so the default handling still runs.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                closeKeyboard();
                notifyFresh();
                return true;
            }
            return false;
        });
        // One shared click listener dispatches on view id; scan, brand and shop clicks only
        // forward to the host listener, and ids not listed do nothing.
        OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.tv_search_type://选择查询条件类型 牌照号 车架号
                    onSearchTypeClick(v);
                    break;
                case R.id.img_ocr://打开扫码
                    if (mOnOperateClickListener != null) {
                        mOnOperateClickListener.openScan();
                    }
                    break;
                case com.xcxcar.pdi.R.id.tv_create_time: //时间筛选
                    showDateIntervalPopup(v);
                    break;
                case R.id.tv_brand: //筛选品牌
                    if (mOnOperateClickListener != null) {
                        mOnOperateClickListener.openBrandChoose();
                    }
                    break;

                case R.id.tv_shop:
                    if (mOnOperateClickListener != null) {
                        mOnOperateClickListener.openMerchantChoose();
                    }
                    break;
            }
        };

        tvSearchType.setOnClickListener(listener);
        imgOcr.setOnClickListener(listener);
        tvBrand.setOnClickListener(listener);
        tvCreateTime.setOnClickListener(listener);
        mTvShop.setOnClickListener(listener);

    }


    private void showDateIntervalPopup(View tv) {
        // The selected flag acts as an is-open guard: a click while the popup is up, or within 100
        // ms after it closes, returns early.
        if (tvCreateTime.isSelected()) {
            return;
        }
        tvCreateTime.setSelected(true);
        if (dateIntervalPopup == null) {
            // The picker range is computed once, at first build: from 20 times the parsed constant
            // before that moment to 10 times after it, so it does not move while the popup is
            // reused.
            dateIntervalPopup = new DateIntervalChoosePopupWindow.Builder()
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
            // Dismissal clears the selected flag after a delay, which re-arms the guard above.
            dateIntervalPopup.setOnDismissListener(() -> resetFilterUnselected(tvCreateTime));
            dateIntervalPopup.setOnDateChooseListener(new DateIntervalChoosePopupWindow.OnDateChooseListener() {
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
        // Opens on the range parsed back from the tag, so the popup shows the last choice.
        dateIntervalPopup.show(tv, DateUtils.dateChangeLong(getCreateTimeStart()),
                DateUtils.dateChangeLong(getCreateTimeEnd()));
    }

    private void onSearchTypeClick(View view) {
        // Same open guard as the date popup, using the search-type label's own selected flag.
        if (tvSearchType.isSelected()) {
            return;
        }
        tvSearchType.setSelected(true);
        if (searchTypeChoosePopup == null) {
            searchTypeChoosePopup = new SingleChoosePopupWindow<>(getContext(), false, false);
            searchTypeChoosePopup.setOnDismissListener(() -> resetFilterUnselected(tvSearchType));
            searchTypeChoosePopup.setOnOptionChooseClickListener(option -> {
                if (option == null) {
                    return;
                }
                // Picking the type already shown does nothing; a different type clears the field,
                // swaps the input rules and refreshes.
                if (!TextUtils.equals(tvSearchType.getText(), option.getName())) {
                    tvSearchType.setText(option.getName());
                    updateEditInputFilter();
                    notifyFresh();
                }
            });
        }
        if (!searchTypeChoosePopup.isShowing()) {
            // Arguments evaluate left to right, so getSearchTypeOptions builds the list before
            // getCurSearchType searches it; a label that matches no option gives a null
            // preselection.
            searchTypeChoosePopup.show(getSearchTypeOptions(), getCurSearchType(tvSearchType.getText().toString()), view, false);
        }
    }

    private void updateEditInputFilter() {
        // Clears the field before changing rules, so text typed under one mode never carries into
        // the other; the selection call then puts the cursor at 0.
        etVin.setText("");
        etVin.setSelection(etVin.getText().length());
        // VIN label: at most 17 chars, keys limited to the characters in the vin_digits resource.
        // Any other label allows at most 7 chars of free text.
        if (TextUtils.equals(getResources().getString(R.string.vin_upper), tvSearchType.getText())) {
            etVin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
            etVin.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.vin_digits)));
            etVin.setHint(getResources().getString(R.string.inspection_order_input_search_vin));
        } else {
            etVin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
            etVin.setKeyListener(TextKeyListener.getInstance());
            etVin.setHint(getResources().getString(R.string.inspection_order_input_search_license));
        }
    }

    private List<SingleChooseImpl> getSearchTypeOptions() {
        // Builds two options, VIN first and car code second; it rebuilds if the list is null or
        // empty.
        if (ObjectUtils.isEmpty(mSearchTypeOptions)) {
            mSearchTypeOptions = new ArrayList<>();
            mSearchTypeOptions.add(new SingleChooseImpl(getResources().getString(R.string.vin_upper)));
            mSearchTypeOptions.add(new SingleChooseImpl(getResources().getString(R.string.car_code)));
        }
        return mSearchTypeOptions;
    }

    /**
     * Matches by name only; returns null when the list is null or empty, or when no option name
     * equals typeName.
     */
    private SingleChooseImpl getCurSearchType(String typeName) {
        if (CollUtil.isNotEmpty(mSearchTypeOptions)) {
            for (SingleChooseImpl option : mSearchTypeOptions) {
                if (TextUtils.equals(option.getName(), typeName)) {
                    return option;
                }
            }
        }
        return null;
    }

    /**
     * 筛选按钮焦点变化及时还原
     */
    private void resetFilterUnselected(final TextView tv) {
        // The 100 ms delay keeps the flag set briefly after dismissal, so a click arriving in that
        // window is dropped by the isSelected guard instead of reopening the popup.
        tv.postDelayed(() -> tv.setSelected(false), 100);
    }

    public Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity is found; returns null if none is.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public String getVin() {
        String vin = "";
        // Returns the field text only while the label reads VIN, else an empty string, upper-cased
        // either way; getCarCode mirrors this for the car-code label, so at most one of the two is
        // non-empty.
        if (this.getContext().getString(R.string.vin_upper).equals(tvSearchType.getText().toString())) {
            vin = etVin.getText().toString();
        }
        return vin.toUpperCase();
    }

    public String getCarCode() {
        String carCode = "";
        if (this.getContext().getString(R.string.car_code).equals(tvSearchType.getText().toString())) {
            carCode = etVin.getText().toString();
        }
        return carCode.toUpperCase();
    }

    public String getCreateTimeStart() {
        // The tag holds "start\nend" as written by setCreateTime; a null tag or one without a
        // newline gives "". Example: tag "S\nE" gives start "S".
        String dateStr = getNotNullString((String) tvCreateTime.getTag());
        if (dateStr.contains("\n")) {
            return dateStr.substring(0, dateStr.indexOf("\n"));
        }
        return "";
    }

    public Long getCreateTimeStartTimestamp() {
        Long timestamp = DateUtils.dateChangeLong(getCreateTimeStart());
        // A null result from the date parse is passed on as null; otherwise the stamp is moved to
        // its day start.
        if (timestamp != null) {
            return DateUtils.getDayStartTimeMilliseconds(timestamp);
        }
        return null;
    }

    public String getCreateTimeEnd() {
        String dateStr = getNotNullString((String) tvCreateTime.getTag());
        if (dateStr.contains("\n")) {
            // Returns the text after the first newline; for the tag "S\nE" that is "E".
            return dateStr.substring(dateStr.indexOf("\n") + 1);
        }
        return "";
    }

    public Long getCreateTimeEndTimestamp() {
        Long timestamp = DateUtils.dateChangeLong(getCreateTimeEnd());
        // Mirrors the start variant but moves the stamp to its day end.
        if (timestamp != null) {
            return DateUtils.getDayEndTimeMilliseconds(timestamp);
        }
        return null;
    }

    public String getBrandId() {
        // Brand, series and model ids all come from the cache object tagged by setBrandResult;
        // before any pick the tag is null and each getter returns "".
        BrandChooseResultCache brandCache = (BrandChooseResultCache) tvBrand.getTag();
        return getNotNullString(brandCache != null ? brandCache.getBrandId() : null);
    }

    public String getSeriseId() {
        BrandChooseResultCache brandCache = (BrandChooseResultCache) tvBrand.getTag();
        return getNotNullString(brandCache != null ? brandCache.getSeriseId() : null);
    }


    public String getModelId() {
        BrandChooseResultCache brandCache = (BrandChooseResultCache) tvBrand.getTag();
        return getNotNullString(brandCache != null ? brandCache.getModelId() : null);
    }

    /**
     * 扫码识别
     */
    public void setScanResult(String data) {
        // Forces VIN mode first, so updateEditInputFilter empties the field and applies the
        // 17-char filter. TextView also applies length filters in setText, so a longer scan result
        // is cut to 17 chars.
        tvSearchType.setText(R.string.vin_upper);
        updateEditInputFilter();
        etVin.setText(getNotNullString(data));
        etVin.setSelection(etVin.getText().length());
        closeKeyboard();
        notifyFresh();
    }


    /**
     * 获取选择的商家ID
     */
    public Long getMerchantId() {
        // Null until setMerchantResult tags a Long.
        return (Long) mTvShop.getTag();
    }

    /**
     * 商家选择结果设置
     */
    public void setMerchantResult(Long shopId, String shopName) {
        mTvShop.setText(getNotNullString(shopName));
        mTvShop.setTag(shopId);
        closeKeyboard();
        notifyFresh();
    }

    /**
     * 品牌选择结果设置
     */
    public void setBrandResult(String brandId, String seriseId, String modelId,
                               String brandName, String seriseName, String modelName) {
        // The cache object keeps all six values on the tag; only its display name goes on the
        // label.
        BrandChooseResultCache brandResult = new BrandChooseResultCache(brandId, seriseId, modelId,
                brandName, seriseName, modelName);
        tvBrand.setText(getNotNullString(brandResult.getFilterShowName()));
        tvBrand.setTag(brandResult);
        closeKeyboard();
        notifyFresh();
    }

    /**
     * 时间选择结果设置
     */
    public void setCreateTime(long startTime, long endTime) {
        // A reversed range, where end is before start, clears the filter instead of storing it;
        // equal stamps are stored.
        if (endTime >= startTime) {
            // Text and tag hold the same two-line string; the getters parse the tag, not the
            // label.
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
        // Clears the range the same way a reversed range does in setCreateTime, and still
        // refreshes.
        tvCreateTime.setText("");
        tvCreateTime.setTag(null);
        closeKeyboard();
        notifyFresh();
    }

    /**
     * 刷新页面，重新请求
     */
    private void notifyFresh() {
        if (mOnOperateClickListener != null) {
            mOnOperateClickListener.onFresh();
        }
    }

    private void closeKeyboard() {
        // Uses the text field's window token, so the keyboard is hidden whichever button triggered
        // the call.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etVin.getWindowToken(), 0);
    }

    public void setOnOperateClickListener(OnOperateClickListener l) {
        this.mOnOperateClickListener = l;
    }

    /**
     * onFresh fires after any filter change; the open methods let the host show its own scanner or
     * picker and push the result back through setScanResult, setBrandResult or setMerchantResult.
     */
    public interface OnOperateClickListener {
        void onFresh();

        /**
         * 打开扫码
         */
        void openScan();

        /**
         * 品牌选择弹出
         */
        void openBrandChoose();

        void openMerchantChoose();
    }

    private String getNotNullString(String content) {
        return content == null ? "" : content;
    }
}
