/*
 * Holds the inventory list filter bar: a VIN/licence input, a creation-date range field and a
 * brand field, and reports user actions through OnOperateClickListener. The date range and brand
 * choice live in the tags of their TextViews, and the public getters read those tags back. Every
 * change to a filter closes the keyboard and calls onFresh so the host can reload. Brand choice
 * and scanning run outside this view: the host receives openBrandChoose/openScan and later hands
 * the outcome back via setBrandResult or setVinScanResult.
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
import com.qualatix.measuring.domain.SingleChooseImpl;
import com.qualatix.measuring.domain.beans.BrandChooseResultCache;
import com.qualatix.measuring.ui.dialogs.DateIntervalChoosePopupWindow;
import com.qualatix.measuring.ui.dialogs.SingleChoosePopupWindow;
import com.qualatix.measuring.ui.views.filter.VinLicenseFilterView;
import com.qualatix.measuring.utils.others.ScreenUtil;

import java.util.List;

/**
 * desc   : 库存筛选view
 */
public class InventoryListFilterView extends FrameLayout {

    /**
     * Supplies the VIN and car code text and forwards its refresh and scan events to the host
     * listener.
     */
    private VinLicenseFilterView editFilter;

    /**
     * Its tag holds the chosen range as "start\nend", or null when no range is set.
     */
    private TextView tvCreateTime;
    /**
     * Its tag holds a BrandChooseResultCache, or null before any brand is chosen.
     */
    private TextView tvBrand;

    /**
     * Built on first use, then reused, so its listeners are registered only once.
     */
    private DateIntervalChoosePopupWindow dateIntervalPopup;

    private List<SingleChooseImpl> mSearchTypeOptions;
    private SingleChoosePopupWindow<SingleChooseImpl> searchTypeChoosePopup;

    /**
     * May be null; each callback into it is null-checked, so events before it is set are dropped.
     */
    private OnOperateClickListener mOnOperateClickListener;

    public InventoryListFilterView(Context context) {
        this(context, null);
    }

    public InventoryListFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InventoryListFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public InventoryListFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflates into this view, so the findViewById calls below search the inflated layout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_inventory_filter_view, this);
        editFilter = findViewById(R.id.edit_filter);
        tvCreateTime = findViewById(com.xcxcar.pdi.R.id.tv_create_time);
        tvBrand = findViewById(R.id.tv_brand);
        initListener();
    }

    private void initListener() {
        // One listener serves both text fields, dispatching on the clicked view id.
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case com.xcxcar.pdi.R.id.tv_create_time:
                    showDateIntervalPopup(v);
                    break;
                case R.id.tv_brand:
                    if (mOnOperateClickListener != null) {
                        mOnOperateClickListener.openBrandChoose();
                    }
                    break;
                default:
                    break;
            }
        };

        tvBrand.setOnClickListener(onClickListener);
        tvCreateTime.setOnClickListener(onClickListener);

        editFilter.setOnVinLicenseSearchListner(new VinLicenseFilterView.OnVinLicenseSearchListner() {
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
     * The selected state of tvCreateTime marks the popup as open, so repeated taps while it is
     * showing do nothing.
     */
    private void showDateIntervalPopup(View anchor) {
        if (tvCreateTime.isSelected()) {
            return;
        }
        tvCreateTime.setSelected(true);
        if (dateIntervalPopup == null) {
            // The wheel allows the current time minus twenty times the parsed constant up to plus
            // ten times it, and starts at the current time.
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

            // The selected flag is cleared only on dismissal, which lets the date field open the
            // popup again.
            dateIntervalPopup.setOnDismissListener(() -> resetFilterUnselected(tvCreateTime));

            // A chosen range is validated and stored by setCreateTime, while a reset clears the
            // stored range; both paths notify a refresh.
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

        // Preselects the stored range by converting the tag's start and end strings back to
        // milliseconds; with no range set both strings are empty.
        dateIntervalPopup.show(anchor, DateUtils.dateChangeLong(getCreateTimeStart()), DateUtils.dateChangeLong(getCreateTimeEnd()));
    }

    private void resetFilterUnselected(final TextView anchor) {
        // The flag is cleared 100 ms after dismissal, so a click that lands inside that window
        // still hits the early return above.
        anchor.postDelayed(() -> anchor.setSelected(false), 100);
    }

    /**
     * Walks the ContextWrapper chain until it reaches an Activity, and returns null if the chain
     * ends without one.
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

    public String getVin() {
        return editFilter != null ? editFilter.getVin() : null;
    }

    public String getCarCode() {
        return editFilter != null ? editFilter.getCarCode() : null;
    }

    /**
     * For tag "A\nB" this returns "A". A null tag, or a tag without a newline, gives "".
     */
    public String getCreateTimeStart() {
        String createTime = getNotNullString((String)tvCreateTime.getTag());
        if (createTime.contains("\n")) {
            createTime = createTime.substring(0, createTime.indexOf("\n"));
        } else {
            createTime = "";
        }
        return createTime;
    }

    public Long getCreateTimeStartTimestamp() {
        // Converts the start string to milliseconds, then moves to the start of that day; it is
        // null when there is no usable start date.
        Long millseconds = DateUtils.dateChangeLong(getCreateTimeStart());
        return millseconds != null ? DateUtils.getDayStartTimeMilliseconds(millseconds) : null;
    }

    public String getCreateTimeEnd() {
        String createTime = getNotNullString((String) tvCreateTime.getTag());
        if (createTime.contains("\n")) {
            // Skips past the newline, so "A\nB" gives "B".
            createTime = createTime.substring(createTime.indexOf("\n") + "\n".length());
        } else {
            createTime = "";
        }
        return createTime;
    }

    public Long getCreateTimeEndTimestamp() {
        // Same pattern as the start timestamp, but moves to the end of the day so the last chosen
        // day is included.
        Long millseconds = DateUtils.dateChangeLong(getCreateTimeEnd());
        return millseconds != null ? DateUtils.getDayEndTimeMilliseconds(millseconds) : null;
    }

    public String getBrandId() {
        // Each of the three id getters returns "" rather than null when no brand has been chosen.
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

    public void setVinScanResult(String result) {
        editFilter.setVinScanResult(result);
    }

    /**
     * Replaces any earlier choice with a new cache object, whose display name becomes the field
     * text.
     */
    public void setBrandResult(String brandId, String seriseId, String modelId,
                               String brandName, String seriseName, String modelName) {
        BrandChooseResultCache brandCache = new BrandChooseResultCache(brandId, seriseId, modelId,
                brandName, seriseName, modelName);
        tvBrand.setText(getNotNullString(brandCache.getFilterShowName()));
        tvBrand.setTag(brandCache);
        editFilter.closeKeyboard();
        notifyFresh();
    }

    public void setCreateTime(long startMillis, long endMillis) {
        // An end equal to the start is accepted as a one-day range. An end before the start clears
        // the range instead of storing it.
        if (endMillis >= startMillis) {
            // Text and tag share the "start\nend" form that the getters split on.
            String createTime = String.format("%s\n%s", DateUtils.longChangeDate(startMillis), DateUtils.longChangeDate(endMillis));
            tvCreateTime.setText(createTime);
            tvCreateTime.setTag(createTime);
        } else {
            tvCreateTime.setText("");
            tvCreateTime.setTag(null);
        }
        // Runs in both branches, so even a rejected range triggers a refresh.
        editFilter.closeKeyboard();
        notifyFresh();
    }

    /**
     * Reached from the popup's reset action; it clears the text and tag and refreshes, the same as
     * a rejected range.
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

    public void setOnOperateClickListener (OnOperateClickListener onOperateClickListener) {
        this.mOnOperateClickListener = onOperateClickListener;
    }

    public interface OnOperateClickListener {
        void openScan();            //打开扫描界面
        void openBrandChoose();     //打开品牌选择界面
        void onFresh();             //刷新数据
    }

    /**
     * Turns null into "" so callers can rely on a non-null string.
     */
    private String getNotNullString(String s) {
        return s == null ? "" : s;
    }
}
