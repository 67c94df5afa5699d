/*
 * A filter bar for a list of risk-appear applications: a search-type switch with a keyword field,
 * a scan button, a merchant picker, a status picker and creation-time and back-time date ranges.
 * Each picker opens a lazily built popup anchored to its label. The chosen values are stored in
 * the labels' text and tags, and the public getters read them back from there. Every committed
 * change closes the keyboard and calls OnOperateClickListener.onFresh so the host can reload with
 * the current filters. Scan and merchant selection are delegated to the host, which writes results
 * back through setScanResult and setMerchantResult.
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
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.ui.dialogs.DateIntervalChoosePopupWindow;
import com.qualatix.measuring.ui.dialogs.SingleChoosePopupWindow;
import com.qualatix.measuring.utils.UpperCaseTransform;
import com.qualatix.measuring.utils.others.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class RiskAppearApplyFilterView extends FrameLayout {

    /**
     * Label whose text is the active search type; getVin, getCarCode and updateEditInputFilter
     * compare this text with string resources.
     */
    TextView tvSearchType;
    /**
     * Single keyword input shared by both search types; its filters and key listener are swapped
     * whenever the search type changes.
     */
    EditText etVin;
    ImageView imgOcr;
    TextView tvSearch;
    /**
     * Its tag holds the chosen range as one "start\nend" string, or null when no range is set.
     */
    TextView tvCreateTime;
    /**
     * Same "start\nend" tag scheme as tvCreateTime.
     */
    TextView tvBackTime;
    TextView tvStatus;
    /**
     * Its tag holds the merchant id as a Long; getMerchantId casts it back.
     */
    TextView tvMerchant;
    private SingleChoosePopupWindow<SingleChooseImpl> searchTypeChoosePopup;
    /**
     * Its choice is written to tvStatus, with the alias as text and the status value as an Integer
     * tag.
     */
    private SingleChoosePopupWindow<EnumConstants.RiskAppearApplyStatus> orderStatusChoosePopup;
    private List<SingleChooseImpl> mSearchTypeOptions;
    /**
     * Filled lazily from every RiskAppearApplyStatus constant and reused on later openings.
     */
    private ArrayList<EnumConstants.RiskAppearApplyStatus> mOrderStatusOptions;
    /**
     * Each popup is built on its first opening and reused afterwards, so its listeners are
     * attached only once.
     */
    private DateIntervalChoosePopupWindow createTimeIntervalPopup, backTimeIntervalPopup;
    private OnOperateClickListener mOnOperateClickListener;

    public RiskAppearApplyFilterView(Context context) {
        this(context, null);
    }

    public RiskAppearApplyFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RiskAppearApplyFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument FrameLayout constructor needs API level 21 or higher; the shorter
     * constructors all funnel into this one.
     */
    public RiskAppearApplyFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflates with this view as the parent, so the findViewById calls below search the
        // inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_risk_appear_apply_filter_view, this);

        tvSearchType = findViewById(R.id.tv_search_type);
        etVin = findViewById(com.xcxcar.pdi.R.id.et_vin);
        etVin.setTransformationMethod(new UpperCaseTransform());
        imgOcr = findViewById(R.id.img_ocr);
        tvSearch = findViewById(R.id.tv_search);
        tvCreateTime = findViewById(com.xcxcar.pdi.R.id.tv_create_time);
        tvBackTime = findViewById(R.id.tv_back_time);
        tvStatus = findViewById(R.id.tv_status);
        tvMerchant = findViewById(R.id.tv_merchant);
        // The back-time label is hidden, but its listener, popup and getters stay wired, and
        // getBackTimeStart and getBackTimeEnd return "" while no range is set.
        tvBackTime.setVisibility(GONE);
        initListener();
    }

    private void initListener() {
        // The search action on the soft keyboard triggers a refresh; returning true consumes the
        // action, and any other action returns false.
        etVin.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                closeKeyboard();
                notifyFresh();
                return true;
            }
            return false;
        });
        // One shared listener for all clickable labels, dispatched by view id.
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.tv_search_type:
                    onSearchTypeClick(v);
                    break;
                case R.id.img_ocr:
                    if (mOnOperateClickListener != null) {
                        mOnOperateClickListener.openScan();
                    }
                    break;
                case R.id.tv_merchant:
                    if (mOnOperateClickListener != null) {
                        mOnOperateClickListener.openMerchantChoose();
                    }
                    break;
                case R.id.tv_status:
                    onStatusTypeClick(v);
                    break;
                case com.xcxcar.pdi.R.id.tv_create_time:
                    showCreateTimeIntervalPopup(v);
                    break;
                case R.id.tv_back_time:
                    showBackTimeIntervalPopup(v);
                    break;
                // The search button calls onFresh directly, without closing the keyboard first.
                case R.id.tv_search:
                    if (mOnOperateClickListener != null) {
                        mOnOperateClickListener.onFresh();
                    }
                    break;
                default:
                    break;
            }
        };
        tvSearchType.setOnClickListener(listener);
        imgOcr.setOnClickListener(listener);
        tvSearch.setOnClickListener(listener);
        tvMerchant.setOnClickListener(listener);
        tvStatus.setOnClickListener(listener);
        tvCreateTime.setOnClickListener(listener);
        tvBackTime.setOnClickListener(listener);
    }

    private void showCreateTimeIntervalPopup(View anchorView) {
        // The selected flag doubles as an "already open" guard, so repeated taps do nothing while
        // the popup is showing or briefly after it closes.
        if (tvCreateTime.isSelected()) {
            return;
        }
        tvCreateTime.setSelected(true);
        if (this.createTimeIntervalPopup == null) {
            // 10 × 365 × 86,400,000 = 315,360,000,000 ms, and twice that for twenty years; leap
            // days are not counted, and the window is fixed when the popup is first built.
            long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
            long twentyYears = 20L * 365 * 1000 * 60 * 60 * 24L;
            createTimeIntervalPopup = new DateIntervalChoosePopupWindow
                    .Builder()
                    .setYearText(getResources().getString(R.string.picker_year))
                    .setMonthText(getResources().getString(R.string.picker_month))
                    .setDayText(getResources().getString(R.string.picker_day))
                    .setCyclic(false)
                    .setMinMillseconds(System.currentTimeMillis() - twentyYears)
                    .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                    .setCurrentMillseconds(System.currentTimeMillis())
                    .setThemeColor(getResources().getColor(R.color.titleBar))
                    .setType(Type.YEAR_MONTH_DAY)
                    .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                    .setWheelItemTextSelectorColor(getResources().getColor(R.color.titleBar))
                    .setWheelItemTextSize(ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_14)))
                    .build(getContext());
            // On dismissal the label's selected flag is cleared after a delay, which reopens the
            // guard above.
            this.createTimeIntervalPopup.setOnDismissListener((() -> {
                resetFilterUnselected(tvCreateTime);
            }));
            createTimeIntervalPopup.setOnDateChooseListener(new DateIntervalChoosePopupWindow.OnDateChooseListener() {
                @Override
                public void onDateChoose(long startMillis, long endMillis) {
                    setCreateTime(startMillis, endMillis);
                }

                @Override
                public void onDateReset() {
                    resetCreateTime();
                }
            });
        }

        // Reopens the picker at the stored range; both parts are "" when nothing is chosen.
        this.createTimeIntervalPopup.show(anchorView, DateUtils.dateChangeLong(getCreateTimeStart()), DateUtils.dateChangeLong(getCreateTimeEnd()));
    }

    /**
     * Mirrors showCreateTimeIntervalPopup for the back-time label, its tag and its popup.
     */
    private void showBackTimeIntervalPopup(View anchorView) {
        if (tvBackTime.isSelected()) {
            return;
        }
        tvBackTime.setSelected(true);
        if (this.backTimeIntervalPopup == null) {
            long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
            long twentyYears = 20L * 365 * 1000 * 60 * 60 * 24L;
            backTimeIntervalPopup = new DateIntervalChoosePopupWindow
                    .Builder()
                    .setYearText(getResources().getString(R.string.picker_year))
                    .setMonthText(getResources().getString(R.string.picker_month))
                    .setDayText(getResources().getString(R.string.picker_day))
                    .setCyclic(false)
                    .setMinMillseconds(System.currentTimeMillis() - twentyYears)
                    .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                    .setCurrentMillseconds(System.currentTimeMillis())
                    .setThemeColor(getResources().getColor(R.color.titleBar))
                    .setType(Type.YEAR_MONTH_DAY)
                    .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                    .setWheelItemTextSelectorColor(getResources().getColor(R.color.titleBar))
                    .setWheelItemTextSize(ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_14)))
                    .build(getContext());
            this.backTimeIntervalPopup.setOnDismissListener((() -> {
                resetFilterUnselected(tvBackTime);
            }));
            backTimeIntervalPopup.setOnDateChooseListener(new DateIntervalChoosePopupWindow.OnDateChooseListener() {
                @Override
                public void onDateChoose(long startMillis, long endMillis) {
                    setBackTime(startMillis, endMillis);
                }

                @Override
                public void onDateReset() {
                    resetBackTime();
                }
            });
        }

        this.backTimeIntervalPopup.show(anchorView, DateUtils.dateChangeLong(getBackTimeStart()), DateUtils.dateChangeLong(getBackTimeEnd()));
    }

    /**
     * Opens the status picker with the current status preselected, and refreshes only when the
     * chosen alias differs from the label text.
     */
    private void onStatusTypeClick(View view) {
        if (tvStatus.isSelected()) {
            return;
        }
        tvStatus.setSelected(true);
        if (this.orderStatusChoosePopup == null) {
            this.orderStatusChoosePopup = new SingleChoosePopupWindow<>(getContext());
            this.orderStatusChoosePopup.setOnDismissListener((() -> {
                resetFilterUnselected(tvStatus);
            }));
            orderStatusChoosePopup.setOnOptionChooseClickListener(impl -> {
                // Clears the flag at once on a choice; the dismiss listener will clear it again
                // after its delay.
                tvStatus.setSelected(false);
                // An empty label counts as "", and a null choice maps to "". Choosing nothing
                // while no status is set therefore triggers no refresh, while choosing nothing
                // over a set status clears the text and the tag.
                if (!TextUtils.equals(ObjectUtils.isEmpty(tvStatus.getText()) ? "" : tvStatus.getText(), impl != null ? impl.getAlias() : "")) {
                    tvStatus.setText(impl != null ? impl.getAlias() : "");
                    tvStatus.setTag(impl != null ? impl.getStatus() : null);
                    closeKeyboard();
                    notifyFresh();
                }

            });
        }

        if (!this.orderStatusChoosePopup.isShowing()) {
            // Preselection is looked up from the label text; an empty label passes "" to
            // getEnumByAlias.
            this.orderStatusChoosePopup.show(getOrderStatusOptions(), EnumConstants.RiskAppearApplyStatus.getEnumByAlias(tvStatus.getText().toString()), view);
        }

    }

    /**
     * The list is rebuilt whenever it is empty, so it always holds all enum constants.
     */
    private List<EnumConstants.RiskAppearApplyStatus> getOrderStatusOptions() {
        if (ObjectUtils.isEmpty(mOrderStatusOptions)) {
            mOrderStatusOptions = CollUtil.newArrayList(EnumConstants.RiskAppearApplyStatus.values());
        }
        return mOrderStatusOptions;
    }

    /**
     * 收起软键盘
     */
    private void closeKeyboard() {
        // Hides the keyboard through the input field's window token, whether or not the field
        // currently has focus.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etVin.getWindowToken(), 0);
    }

    /**
     * Opens the search-type picker, and on a new choice reconfigures the input and refreshes; a
     * null choice or the same type is ignored.
     */
    private void onSearchTypeClick(View view) {
        if (tvSearchType.isSelected()) {
            return;
        }
        tvSearchType.setSelected(true);
        if (this.searchTypeChoosePopup == null) {
            this.searchTypeChoosePopup = new SingleChoosePopupWindow<>(getContext(), false, false);
            this.searchTypeChoosePopup.setOnDismissListener((() -> {
                resetFilterUnselected(tvSearchType);
            }));
            searchTypeChoosePopup.setOnOptionChooseClickListener(impl -> {
                if (impl == null) {
                    return;
                }
                if (!TextUtils.equals(tvSearchType.getText(), impl.getName())) {
                    tvSearchType.setText(impl.getName());
                    updateEditInputFilter();
                    notifyFresh();
                }
            });
        }

        if (!this.searchTypeChoosePopup.isShowing()) {
            // Java evaluates arguments left to right, so getSearchTypeOptions fills
            // mSearchTypeOptions before getCurSearchType searches it.
            this.searchTypeChoosePopup.show(getSearchTypeOptions(), getCurSearchType(tvSearchType.getText().toString()), view, false);
        }
    }

    /**
     * 根据文本框类型更新输入框过滤器
     */
    private void updateEditInputFilter() {
        // Clearing the field comes first, so text typed for one search type never remains under
        // the other type's filters; the caret is then set to the end of the empty text.
        etVin.setText("");
        etVin.setSelection(etVin.getText().length());
        // Any label text other than the VIN string, including an empty label, selects the licence
        // branch.
        boolean haveVin = TextUtils.equals(getResources().getString(R.string.vin_upper), tvSearchType.getText());

        if (haveVin) {
            // VIN mode limits input to 17 characters drawn from the vin_digits resource; licence
            // mode limits it to 7 characters with free text entry.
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
        if (ObjectUtils.isEmpty(mSearchTypeOptions)) {
            mSearchTypeOptions = new ArrayList<>();
            mSearchTypeOptions.add(new SingleChooseImpl(getResources().getString(R.string.vin_upper)));
            mSearchTypeOptions.add(new SingleChooseImpl(getResources().getString(R.string.car_code)));
        }
        return mSearchTypeOptions;
    }

    /**
     * Matches by display name and returns null when the name is absent or the list has not yet
     * been built.
     */
    private SingleChooseImpl getCurSearchType(String curName) {
        if (CollUtil.isNotEmpty(mSearchTypeOptions)) {
            for (SingleChooseImpl impl : mSearchTypeOptions) {
                if (TextUtils.equals(impl.getName(), curName)) {
                    return impl;
                }
            }
        }
        return null;
    }

    private void resetFilterUnselected(TextView tv) {
        // The 100 ms delay keeps the label selected just after dismissal, so the show method's
        // isSelected guard still rejects a tap arriving in that window instead of reopening the
        // popup at once.
        tv.postDelayed(() -> tv.setSelected(false), 100);
    }

    /**
     * Walks the chain of ContextWrapper base contexts until it finds an Activity, and returns null
     * if none is found.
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

    /**
     * 获取VIN关键字
     */
    public String getVin() {
        // Returns the input only while the search type is VIN, otherwise ""; getCarCode is the
        // mirror, so at most one of the two is non-empty. The result is uppercased whatever case
        // the field holds.
        return (getContext().getString(R.string.vin_upper).equals(tvSearchType.getText().toString()) ? etVin.getText().toString() : "").toUpperCase();
    }

    /**
     * 获取车牌图号关键字
     */
    public String getCarCode() {
        return (getContext().getString(R.string.car_code).equals(tvSearchType.getText().toString()) ? etVin.getText().toString() : "").toUpperCase();
    }

    /**
     * 获取创单时间 开始
     */
    public String getCreateTimeStart() {
        // Splits the stored "start\nend" tag. For a tag "A\nB" this returns "A", and a null tag or
        // one without a newline gives "".
        String time = getNotNullString((String) tvCreateTime.getTag());
        if (time.contains("\n")) {
            time = time.substring(0, time.indexOf("\n"));
        } else {
            time = "";
        }
        return time;
    }

    /**
     * 获取创单时间 结束
     */
    public String getCreateTimeEnd() {
        String time = getNotNullString((String) tvCreateTime.getTag());
        if (time.contains("\n")) {
            // For a tag "A\nB" this takes everything after the first newline and returns "B".
            time = time.substring(time.indexOf("\n") + 1);
        } else {
            time = "";
        }
        return time;
    }

    /**
     * 获取撤销时间 开始
     */
    public String getBackTimeStart() {
        // Same parsing as getCreateTimeStart, applied to the back-time tag.
        String time = getNotNullString((String) tvBackTime.getTag());
        if (time.contains("\n")) {
            time = time.substring(0, time.indexOf("\n"));
        } else {
            time = "";
        }
        return time;
    }

    /**
     * 获取撤销时间 结束
     */
    public String getBackTimeEnd() {
        // Same parsing as getCreateTimeEnd, applied to the back-time tag.
        String time = getNotNullString((String) tvBackTime.getTag());
        if (time.contains("\n")) {
            time = time.substring(time.indexOf("\n") + 1);
        } else {
            time = "";
        }
        return time;
    }

    /**
     * 获取商户id
     */
    public Long getMerchantId() {
        // Returns null until setMerchantResult has stored an id.
        return (Long) tvMerchant.getTag();
    }

    /**
     * 获取状态
     */
    public Integer getStatus() {
        // Returns null when no status was chosen or the status was cleared.
        return (Integer) tvStatus.getTag();
    }

    public void setScanResult(String vin) {
        // Switches the type to VIN before updateEditInputFilter clears the field, and only then
        // writes the scan. In the reverse order the scanned text would be wiped, and the
        // 17-character length filter now applies to the value being set.
        tvSearchType.setText(R.string.vin_upper);
        updateEditInputFilter();
        etVin.setText(getNotNullString(vin));
        etVin.setSelection(etVin.getText().length());
        closeKeyboard();
        notifyFresh();
    }

    /**
     * 保存选择的商户
     */
    public void setMerchantResult(Long merchantId, String merchant) {
        // A null name is shown as empty text, while the id tag is stored as given.
        tvMerchant.setText(getNotNullString(merchant));
        tvMerchant.setTag(merchantId);
        closeKeyboard();
        notifyFresh();
    }

    /**
     * 保存选择的创单时间段
     */
    private void setCreateTime(long startMillis, long endMillis) {
        // A reversed range clears the filter rather than storing it. The text and the tag hold the
        // same two lines, but the getters read only the tag.
        if (endMillis >= startMillis) {
            String time = String.format("%s\n%s", DateUtils.longChangeDate(startMillis), DateUtils.longChangeDate(endMillis));
            tvCreateTime.setText(time);
            tvCreateTime.setTag(time);
        } else {
            tvCreateTime.setText("");
            tvCreateTime.setTag(null);
        }
        closeKeyboard();
        notifyFresh();
    }

    /**
     * Invoked by the popup's reset action; it clears the range and still refreshes.
     */
    private void resetCreateTime() {
        tvCreateTime.setText("");
        tvCreateTime.setTag(null);
        closeKeyboard();
        notifyFresh();
    }

    /**
     * 保存选择的撤回时间段
     */
    private void setBackTime(long startMillis, long endMillis) {
        // Mirrors setCreateTime for the back-time label.
        if (endMillis >= startMillis) {
            String time = String.format("%s\n%s", DateUtils.longChangeDate(startMillis), DateUtils.longChangeDate(endMillis));
            tvBackTime.setText(time);
            tvBackTime.setTag(time);
        } else {
            tvBackTime.setText("");
            tvBackTime.setTag(null);
        }
        closeKeyboard();
        notifyFresh();
    }


    private void resetBackTime() {
        tvBackTime.setText("");
        tvBackTime.setTag(null);
        closeKeyboard();
        notifyFresh();
    }

    /**
     * Common end point of every filter change; it does nothing until a listener has been set.
     */
    private void notifyFresh() {
        if (mOnOperateClickListener != null) {
            mOnOperateClickListener.onFresh();
        }
    }

    /**
     * 操作点击监听接口
     */
    public interface OnOperateClickListener {
        /**
         * 扫条码
         */
        void openScan();


        /**
         * Asks the host to pick a merchant; the host reports back through setMerchantResult.
         */
        void openMerchantChoose();

        /**
         * Asks the host to reload using the current values of the getters.
         */
        void onFresh();
    }

    public void setOnOperateClickListener(OnOperateClickListener onOperateClickListener) {
        this.mOnOperateClickListener = onOperateClickListener;
    }

    /**
     * Maps null to "", so the tag parsing and setText calls never receive null.
     */
    private String getNotNullString(String time) {
        return time == null ? "" : time;
    }
}
