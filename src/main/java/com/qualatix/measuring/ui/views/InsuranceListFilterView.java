/*
 * Shows a filter bar for an insurance list: a search field with two search types, plus merchant,
 * brand and date filter views. Merchant and brand taps only ask the host to pick a value; the host
 * sends the result back through setMerchantResult or setBrandResult. The date view opens a popup
 * offering either a quick period or an explicit from/to range. State lives in fields that the
 * getters expose for building a query, and every change calls the listener's onFresh.
 */
package com.qualatix.measuring.ui.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.base.library.utils.app.DateUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qualatix.measuring.domain.SingleChooseImpl;
import com.qualatix.measuring.domain.beans.BrandChooseResultCache;
import com.qualatix.measuring.ui.dialogs.xpopup.InventoryDatePopup;
import com.qualatix.measuring.ui.views.filter.VinLicenseFilterViewV2;
import com.qualatix.measuring.utils.ViewKt;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class InsuranceListFilterView extends FrameLayout {

    private TextView tvMerchant, tvBrand, tvDate;
    private InventoryDatePopup quickDatePopup;
    private BrandChooseResultCache brandResultCache;
    private OnOperateClickListener mOnOperateClickListener;
    /**
     * This field initializer runs after the superclass constructor, so getResources() is already
     * usable. The constructor passes the list to the search field right after inflation.
     */
    private List<SingleChooseImpl> searchTypeOptions = Arrays.asList(new SingleChooseImpl(getResources().getString(com.qualatix.measuring.R.string.vin_upper)), new SingleChooseImpl("易碎贴"));
    private VinLicenseFilterViewV2 editFilter;
    /**
     * A quick period (singleTime) and an explicit range (startTime/endTime) exclude each other:
     * setting one clears the other in the date popup callbacks.
     */
    private String startTime, endTime;
    private Long mechantId;
    private String mechantName;
    private Integer singleTime;

    public InsuranceListFilterView(Context context) {
        this(context, null);
    }

    public InsuranceListFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsuranceListFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The layout must be inflated before the lookups, and initView needs every field they set.
     */
    public InsuranceListFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(getContext()).inflate(com.qualatix.measuring.R.layout.layout_insurance_filter_view, this);
        editFilter = findViewById(com.qualatix.measuring.R.id.edit_filter);
        editFilter.initSearchTypeOptions(searchTypeOptions);
        tvMerchant = findViewById(com.qualatix.measuring.R.id.tv_merchant);
        tvBrand = findViewById(com.qualatix.measuring.R.id.tv_brand);
        tvDate = findViewById(com.qualatix.measuring.R.id.tv_date);
        initView();
    }

    private void initView() {
        // The selected flag blocks repeat taps while the host handles chooseMerchant, and it is
        // cleared 200 ms later. With no listener set the tap does nothing. Returning null
        // satisfies Function0<Unit> from Java.
        ViewKt.INSTANCE.setOnSingleClickListener(tvMerchant, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (tvMerchant.isSelected()) {
                    return null;
                }

                if (mOnOperateClickListener != null) {
                    tvMerchant.setSelected(true);
                    mOnOperateClickListener.chooseMerchant();
                    tvMerchant.postDelayed(() -> tvMerchant.setSelected(false), 200);
                }

                return null;
            }
        });

        // Same guard as the merchant view. setBrandResult also clears the flag when the host
        // returns a brand.
        ViewKt.INSTANCE.setOnSingleClickListener(tvBrand, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (tvBrand.isSelected()) {
                    return null;
                }
                if (mOnOperateClickListener != null) {
                    tvBrand.setSelected(true);
                    mOnOperateClickListener.openBrandChoose();
                    tvBrand.postDelayed(() -> tvBrand.setSelected(false), 200);
                }
                return null;
            }
        });

        ViewKt.INSTANCE.setOnSingleClickListener(tvDate, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showQuickDatePopup(tvDate);
                return null;
            }
        });

        editFilter.setOnVinLicenseSearchListner(new VinLicenseFilterViewV2.OnVinLicenseSearchListner() {
            @Override
            public void onVinLicenseFresh() {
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
     * The popup is built once and kept, and its callbacks capture v, so they always write to the
     * view first passed in. The selected flag is set on every show and cleared by the dismiss
     * callback.
     */
    private void showQuickDatePopup(TextView v) {
        v.setSelected(true);
        if (quickDatePopup == null) {
            quickDatePopup = (InventoryDatePopup) new XPopup.Builder(getContext())
                    .atView(v)
                    .isViewMode(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            v.setSelected(false);
                        }
                    })
                    .asCustom(new InventoryDatePopup(getContext(), v, (tile, period) -> {
                        v.setText(tile);
                        singleTime = period;
                        startTime = "";
                        endTime = "";
                        notifyFresh();
                        return Unit.INSTANCE;
                    }, (fromDate, toDate) -> {
                        // If either date is missing, the label is reset to its fixed placeholder
                        // text and both the range and the period are cleared.
                        if (TextUtils.isEmpty(fromDate) || TextUtils.isEmpty(toDate)) {
                            v.setText("创建时间");
                            singleTime = null;
                            startTime = "";
                            endTime = "";
                        } else {
                            // The range is shown on two lines and kept as raw strings; the
                            // timestamp getters convert it.
                            v.setText(String.format("%s\n%s", fromDate, toDate));
                            singleTime = null;
                            startTime = fromDate;
                            endTime = toDate;
                        }
                        notifyFresh();
                        return Unit.INSTANCE;
                    }));
        }
        quickDatePopup.show();
    }


    private void resetFilterUnselected(TextView view) {
        view.postDelayed(() -> view.setSelected(false), 100);
    }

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

    public String getVin() {
        return editFilter != null ? editFilter.getVin() : null;
    }

    public String getCarCode() {
        return editFilter != null ? editFilter.getCarCode() : null;
    }

    public String getCreateTimeStart() {
        return startTime;
    }

    /**
     * Converts the start string and moves it to the start of that day, so the range covers whole
     * days. Null passes through as null.
     */
    public Long getCreateTimeStartTimestamp() {
        Long start = DateUtils.dateChangeLong(getCreateTimeStart());
        return start != null ? DateUtils.getDayStartTimeMilliseconds(start) : null;
    }

    public String getCreateTimeEnd() {
        return endTime;
    }

    /**
     * Moves the converted end to the end of its day, so records created during the final day still
     * match.
     */
    public Long getCreateTimeEndTimestamp() {
        Long end = DateUtils.dateChangeLong(getCreateTimeEnd());
        return end != null ? DateUtils.getDayEndTimeMilliseconds(end) : null;
    }

    public Integer getSingleTime() {
        return singleTime;
    }

    /**
     * These three return "" rather than null when no brand has been chosen.
     */
    public String getBrandId() {
        return getNotNullString(brandResultCache != null ? brandResultCache.getBrandId() : null);
    }

    public String getSeriseId() {
        return getNotNullString(brandResultCache != null ? brandResultCache.getSeriseId() : null);
    }

    public String getModelId() {
        return getNotNullString(brandResultCache != null ? brandResultCache.getModelId() : null);
    }

    public String getFragi() {
        return editFilter.getFragi();
    }

    public Long getMechantId() {
        return mechantId;
    }

    public void setVinScanResult(String result) {
        editFilter.setVinScanResult(result);
    }

    /**
     * The last two cache fields are stored as "". The label falls back to a fixed text when the
     * cache has no display name.
     */
    public void setBrandResult(String brandId, String serise, String modelId, String modelName) {
        brandResultCache = new BrandChooseResultCache(brandId, serise, modelId, modelName, "", "");
        tvBrand.setSelected(false);
        tvBrand.setText(TextUtils.isEmpty(brandResultCache.getFilterShowName()) ? "全部" : brandResultCache.getFilterShowName());
        editFilter.closeKeyboard();
        notifyFresh();
    }

    /**
     * An id of 0 is stored as null, so getMechantId reports no merchant filter. An empty name
     * shows the fixed fallback label.
     */
    public void setMerchantResult(String mechantName, Long mechantId) {
        this.mechantName = mechantName;
        this.mechantId = mechantId == 0 ? null : mechantId;
        tvMerchant.setSelected(false);
        tvMerchant.setText(TextUtils.isEmpty(mechantName) ? "全部" : mechantName);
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

    private String getNotNullString(String value) {
        return value == null ? "" : value;
    }

    /**
     * onFresh signals that the filter changed. The other three ask the host to open a chooser or
     * the scanner.
     */
    public interface OnOperateClickListener {
        void onFresh();

        void openBrandChoose();

        void chooseMerchant();

        void openScan();
    }

}
