/*
 * Hosts an inventory filter bar made of a search box with three search types from string
 * resources, and a horizontal row of label chips for merchant, brand, presence, lock, detection
 * and date filters. Tapping a chip is routed by its label either to a popup that is built on first
 * use, or through OnOperateClickListener to the host for merchant and brand. The host answers
 * those two later through setMerchantResult or setBrandResult. Each chip's TextView text also
 * holds its current choice: popups compare against it to skip repeated picks, and notifyFresh
 * records the visible texts in mChipTexts before calling onFresh. The host then reads the chosen
 * values through the getters.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.utils.app.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.SingleChooseImpl;
import com.qualatix.measuring.domain.beans.BrandChooseResultCache;
import com.qualatix.measuring.domain.beans.customer.BePresentEntity;
import com.qualatix.measuring.domain.beans.customer.DetectionStateEntity;
import com.qualatix.measuring.domain.beans.customer.LockStateEntity;
import com.qualatix.measuring.ui.dialogs.SingleChoosePopupWindow;
import com.qualatix.measuring.ui.dialogs.xpopup.InventoryDatePopup;
import com.qualatix.measuring.ui.views.filter.VinLicenseFilterViewV2;
import com.qualatix.measuring.utils.CalendarUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class InventoryListFilterViewV2 extends FrameLayout {
    /**
     * Search types offered by the search box. The constructor seeds three, and addSearchTypeOption
     * appends one, each time handing the whole list to editFilter again.
     */
    private final List<SingleChooseImpl> searchTypeOptions = new ArrayList<>();
    private VinLicenseFilterViewV2 editFilter;
    private RecyclerView rvFilter;
    /**
     * Chip labels in display order. The adapter binds this same list, so every change here needs a
     * matching adapter notify. The labels also choose the popup in showFilterPopup and are the
     * keys of mChipTexts.
     */
    private List<String> mFilterData = new ArrayList<>();
    private BaseQuickAdapter<String, MyBaseViewHolder> mRvFilterAdapter;
    /**
     * Text each chip last showed, keyed by its filter label, so a rebound chip keeps its choice.
     */
    private final Map<String, String> mChipTexts = new HashMap<>();
    /**
     * Each popup is built on its first use and reused afterwards, so it stays bound to the
     * TextView it was first opened from.
     */
    private InventoryDatePopup quickDatePopup, outBoundPopup;
    private SingleChoosePopupWindow<BePresentEntity> mBePresentSinglePopup;
    /**
     * Options for the presence popup. Picking the first option stores its null code in
     * bePresentState, which means no presence filter.
     */
    private List<BePresentEntity> mBePresentList = Arrays.asList(
            new BePresentEntity("全部", null),
            new BePresentEntity("已入场", "INSIDE"),
            new BePresentEntity("已出场", "OUTSIDE"));
    private SingleChoosePopupWindow<LockStateEntity> mLockStateSinglePopup;
    private List<LockStateEntity> mLockStateList = Arrays.asList(
            new LockStateEntity("全部", null),
            new LockStateEntity("已锁定", "LOCK"),
            new LockStateEntity("未锁定", "UNLOCK"));
    private SingleChoosePopupWindow<DetectionStateEntity> mDetectionStateSinglePopup;
    /**
     * Day count of the last quick inbound-date option. It is null when the all option or a custom
     * date range is in effect.
     */
    private Integer singleTime;

    private List<DetectionStateEntity> mDetectionList = Arrays.asList(
            new DetectionStateEntity("全部", null),
            new DetectionStateEntity("已检测", "1"),
            new DetectionStateEntity("未检测", "0"));

    private Long mechantId; //商户ID
    private String mechantName; //商户名称
    /**
     * These start as null and become "" when a date filter is reset, so a getter can return either
     * value for "no filter".
     */
    private String startTime, endTime, cancelTimeBegin, cancelTimeEnd, bePresentState, lockState, detectionState;
    private BrandChooseResultCache brandResultCache;
    private OnOperateClickListener mOnOperateClickListener;
    private OnItemClickListener onItemClickListener;
    /**
     * Records which date filter changed last: "create_time" for inbound, "cancel" for outbound, ""
     * after a reset and null before any choice. Both date popups write it, so the later one wins.
     */
    private String type;

    public InventoryListFilterViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public InventoryListFilterViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The search types are built first, then the layout is inflated so that editFilter and
     * rvFilter exist before they receive the options and before initView wires the chips.
     */
    public InventoryListFilterViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        searchTypeOptions.add(new SingleChooseImpl(getResources().getString(R.string.vin_upper)));
        searchTypeOptions.add(new SingleChooseImpl(getResources().getString(R.string.car_code)));
        searchTypeOptions.add(new SingleChooseImpl(getResources().getString(R.string.fragile)));

        LayoutInflater.from(getContext()).inflate(R.layout.layout_inventory_filter_view_v2, this);

        editFilter = findViewById(R.id.edit_filter);
        editFilter.initSearchTypeOptions(searchTypeOptions);
        rvFilter = findViewById(R.id.rv_filter);

        initView();
    }

    /**
     * Only a count of 6 does anything: it drops the presence chip if present and appends the
     * outbound-date chip. For example, the six default labels become 商户, 品牌车型, 锁定状态, 检测状态, 入库时间,
     * 出库时间. Because the list both shrinks and grows, the whole adapter is refreshed.
     */
    public void setFilterCount(int count) {
        if (count == 6) {
            if (mFilterData.contains("在场状态"))
                mFilterData.remove("在场状态");
            mFilterData.add("出库时间");
            mRvFilterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the six default labels. setMerchantResult and setBrandResult rely on merchant staying
     * at position 0 and brand at position 1.
     */
    private void initView() {
        mFilterData.add("商户");
        mFilterData.add("品牌车型");
        mFilterData.add("在场状态");
        mFilterData.add("锁定状态");
        mFilterData.add("检测状态");
        mFilterData.add("入库时间");

        mRvFilterAdapter = new BaseQuickAdapter<String, MyBaseViewHolder>(R.layout.layout_inventory_filter_item_view, mFilterData) {

            @Override
            protected void convert(MyBaseViewHolder holder, String item) {
                // Text saved by notifyFresh takes priority, so a chip rebound after scrolling or a
                // full refresh keeps its chosen value instead of falling back to the bare label.
                String shown = mChipTexts.get(item);
                holder.setText(com.xcxcar.pdi.R.id.tv_create_time, shown != null ? shown : item);
            }
        };

        mRvFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showFilterPopup(adapter, view, position);

                // The scroll runs after the popup is opened, so the tapped chip moves into view
                // while the popup is showing.
                rvFilter.smoothScrollToPosition(position);
            }
        });

        CenterLayoutManager cl = new CenterLayoutManager(getContext());
        cl.setOrientation(RecyclerView.HORIZONTAL);
        rvFilter.setLayoutManager(cl);

        rvFilter.setAdapter(mRvFilterAdapter);
        // Search-box refreshes go straight to onFresh and, unlike notifyFresh, do not record chip
        // texts.
        editFilter.setOnVinLicenseSearchListner(new VinLicenseFilterViewV2.OnVinLicenseSearchListner() {
            @Override
            public void onVinLicenseFresh() {
                if (mOnOperateClickListener != null)
                    mOnOperateClickListener.onFresh();
            }

            @Override
            public void openScan() {
                if (mOnOperateClickListener != null)
                    mOnOperateClickListener.openScan();
            }
        });
    }

    public void addSearchTypeOption(String searchType) {
        searchTypeOptions.add(new SingleChooseImpl(searchType));
        editFilter.initSearchTypeOptions(searchTypeOptions);
    }

    /**
     * Replaces every label. Removal is notified with the old size before the insertion with the
     * new size; for example, 6 old labels and 4 new ones give remove(0, 6) and then insert(0, 4).
     * Entries in mChipTexts are not cleared, so a label that comes back shows its last recorded
     * text.
     */
    public void setFilterData(String[] data) {
        int size = mFilterData.size();
        mFilterData.clear();
        mRvFilterAdapter.notifyItemRangeRemoved(0, size);

        mFilterData.addAll(Arrays.asList(data));
        mRvFilterAdapter.notifyItemRangeInserted(0, data.length);
    }

    /**
     * 给指定位置的筛选项设置 新的筛选内容
     *
     * @param position 筛选项位置
     * @param data     新的筛选内容
     * @return true 设置后有变化，并执行了刷新，false 设置后未改变，也没执行刷新
     */
    public boolean setFilterData(int position, String data) {
        // The position must index an existing chip. An equal label returns false without a notify,
        // so callers can use the result to decide whether anything else needs refreshing.
        if (mFilterData.get(position).equals(data)) {
            return false;
        }
        mFilterData.set(position, data);
        mRvFilterAdapter.notifyItemChanged(position);
        return true;
    }

    /**
     * Opens the outbound-date popup for a view the caller supplies. Because the popup is created
     * once, the first TextView it was opened with stays its anchor and the target of its text
     * updates.
     */
    public void showDatePickerPopup(TextView targetView) {
        showOutBoundPopup(targetView);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void showFilterPopup(BaseQuickAdapter adapter, View convertView, int position) {
        TextView v = convertView.findViewById(com.xcxcar.pdi.R.id.tv_create_time);
        // A selected chip counts as already busy: its popup is open, or it was tapped within the
        // last 100–200 ms. A repeated tap therefore opens nothing.
        if (v.isSelected()) return;
        // When an external item listener is set, it replaces the built-in dispatch completely, and
        // none of the popups below open.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(convertView, position);
        } else {
            String filterName = mFilterData.get(position);
            // Dispatch uses the current label at this position, so a label set through
            // setFilterData that matches none of these cases does nothing on tap.
            switch (filterName) {
                case "在场状态":
                    showBePresentPopup(v);
                    break;

                case "入库时间":
                    showQuickDatePopup(v);
                    break;

                case "出库时间":
                    showOutBoundPopup(v);
                    break;

                case "锁定状态":
                    showLockStatePopup(v);
                    break;

                case "检测状态":
                    showDetectionStatePopup(v);
                    break;

                case "品牌车型":
                    if (v.isSelected())
                        return;
                    // Selection is held for 200 ms as a tap guard while the host opens its
                    // chooser. The choice comes back through setBrandResult, which also clears the
                    // selection.
                    if (mOnOperateClickListener != null) {
                        v.setSelected(true);
                        mOnOperateClickListener.openBrandChoose();
                        v.postDelayed(() -> v.setSelected(false), 200);
                    }
                    break;

                case "商户":
                    if (v.isSelected())
                        return;

                    // Same flow as brand, with the result returned through setMerchantResult.
                    if (mOnOperateClickListener != null) {
                        v.setSelected(true);
                        mOnOperateClickListener.chooseMerchant();
                        v.postDelayed(() -> v.setSelected(false), 200);
                    }
                    break;
            }
        }

    }

    /**
     * Outbound-date popup. Its quick options compute the begin and end dates at once, and a custom
     * range stores the picked dates. Both results go into cancelTimeBegin and cancelTimeEnd with
     * type "cancel".
     */
    private void showOutBoundPopup(TextView v) {
        v.setSelected(true);
        if (null == outBoundPopup) {
            outBoundPopup = (InventoryDatePopup) new XPopup.Builder(getContext())
                    .atView(v)
                    .isViewMode(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            // Selection is cleared as soon as the popup dismisses, which reopens
                            // the chip to taps.
                            v.setSelected(false);
                        }
                    })
                    .asCustom(new InventoryDatePopup(getContext(), v, (filterWhich, singleTime) -> {
                                // filterWhich is the label of the chosen quick option and
                                // singleTime is its day count. The callback does nothing when the
                                // chip shows its placeholder and all is picked, or when the pick
                                // equals the current chip text.
                                if (((TextView) v).getText().toString().equals("出库时间")
                                        && filterWhich.equals("全部"))
                                    return null;
                                if (((TextView) v).getText().toString().equals(filterWhich))
                                    return null;

                                // Both bounds are cleared first so that an earlier custom range
                                // does not linger. For example, a quick option with singleTime 7
                                // sets begin to CalendarUtils monthDay(-7) and end to monthDay(0),
                                // sets type to "cancel" and shows the option label.
                                cancelTimeBegin = cancelTimeEnd = "";
                                if (filterWhich.equals("全部") || singleTime.equals(null)) {
                                    ((TextView) v).setText("出库时间");
                                    type = "";
                                } else {
                                    cancelTimeEnd = CalendarUtils.Companion.monthDay(0);
                                    cancelTimeBegin = CalendarUtils.Companion.monthDay(-singleTime);
                                    type = "cancel";
                                    ((TextView) v).setText(filterWhich);
                                }
                                notifyFresh();
                                return Unit.INSTANCE;
                            },
                            (startDate, endDate) -> {
                                // An empty start or end date resets the chip to its placeholder
                                // and clears the range. When both dates are set, the chip shows
                                // them on two lines as "start\nend" and is skipped if its text
                                // already contains both.
                                if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                                    if (((TextView) v).getText().toString().equals("出库时间"))
                                        return null;
                                    ((TextView) v).setText("出库时间");
                                    cancelTimeBegin = cancelTimeEnd = "";
                                    type = "";
                                } else {
                                    if (((TextView) v).getText().toString().contains(startDate) && ((TextView) v).getText().toString().contains(endDate))
                                        return null;
                                    ((TextView) v).setText(String.format("%s\n%s", startDate, endDate));
                                    cancelTimeBegin = startDate;
                                    cancelTimeEnd = endDate;
                                    type = "cancel";
                                }
                                notifyFresh();
                                return Unit.INSTANCE;
                            }));
        }

        outBoundPopup.show();
    }

    /**
     * Inbound-date popup. Unlike the outbound popup, its quick options store the day count in
     * singleTime and leave startTime and endTime empty. Callers therefore read getSingleTime for
     * quick options and the create-time getters for custom ranges.
     */
    private void showQuickDatePopup(TextView v) {
        v.setSelected(true);
        if (null == quickDatePopup) {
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
                    .asCustom(new InventoryDatePopup(getContext(), v, (filterWhich, singleTime) -> {
                                if (((TextView) v).getText().toString().equals("入库时间")
                                        && filterWhich.equals("全部"))
                                    return null;
                                if (((TextView) v).getText().toString().equals(filterWhich))
                                    return null;

                                startTime = endTime = "";

                                if (filterWhich.equals("全部")) {
                                    ((TextView) v).setText("入库时间");
                                    // The lambda parameter has the same name as the field. Inside
                                    // a lambda, this is the view itself, so this.singleTime writes
                                    // the field.
                                    this.singleTime = null;
                                    type = "";
                                } else {
                                    this.singleTime = singleTime;
                                    type = "create_time";
                                    ((TextView) v).setText(filterWhich);
                                }
                                notifyFresh();
                                return Unit.INSTANCE;
                            },
                            (startDate, endDate) -> {
                                if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                                    if (((TextView) v).getText().toString().equals("入库时间"))
                                        return null;
                                    ((TextView) v).setText("入库时间");
                                    // This lambda has no singleTime parameter, so the plain name
                                    // refers to the field. Clearing it here means a custom range
                                    // and a quick day count are never set at the same time.
                                    singleTime = null;
                                    startTime = endTime = "";
                                    type = "";
                                } else {
                                    if (((TextView) v).getText().toString().contains(startDate) && ((TextView) v).getText().toString().contains(endDate))
                                        return null;
                                    ((TextView) v).setText(String.format("%s\n%s", startDate, endDate));
                                    singleTime = null;
                                    startTime = startDate;
                                    endTime = endDate;
                                    type = "create_time";
                                }
                                notifyFresh();
                                return Unit.INSTANCE;
                            }));
        }

        quickDatePopup.show();
    }

    /**
     * Presence popup. The chip text decides which option is preselected, and a pick stores the
     * option's code in bePresentState.
     */
    private void showBePresentPopup(TextView v) {
        v.setSelected(true);

        if (null == mBePresentSinglePopup) {
            mBePresentSinglePopup = new SingleChoosePopupWindow<>(getContext(), false, false);

            // Selection is cleared 100 ms after dismissal, so the guard in showFilterPopup still
            // ignores a tap that lands within that window.
            mBePresentSinglePopup.setOnDismissListener(() -> v.postDelayed(() -> v.setSelected(false), 100));

            mBePresentSinglePopup.setOnOptionChooseClickListener(entity -> {
                if (null == entity) return;
                // Repeating the current choice, or picking all while the chip shows its
                // placeholder, triggers no refresh. Picking all restores the placeholder, and its
                // null code clears the filter.
                if (v.getText().toString().equals(entity.getShowText())) return;
                if (v.getText().toString().equals("在场状态") && entity.getShowText().equals("全部"))
                    return;
                if (entity.getShowText().equals("全部"))
                    v.setText("在场状态");
                else
                    v.setText(entity.getShowText());

                bePresentState = entity.getCode();

                notifyFresh();
            });
        }

        // The last argument passes false to show, the same as the lock and detection popups.
        mBePresentSinglePopup.show(mBePresentList, getSelectedPresentEntity(v.getText().toString()), v, false);
    }


    /**
     * The first loop pass either returns an entity whose name equals the text or, when the text
     * contains the presence placeholder, returns a new all entity. Other texts keep scanning, and
     * the method returns null when no name matches.
     */
    private BePresentEntity getSelectedPresentEntity(String text) {
        for (BePresentEntity entity : mBePresentList) {
            if (entity.getName().equals(text))
                return entity;
            else if (text.contains("在场状态"))
                return new BePresentEntity("全部", null);
        }
        return null;
    }

    /**
     * Lock-state popup; the flow is the same as presence, with the code stored in lockState.
     */
    private void showLockStatePopup(TextView v) {
        v.setSelected(true);

        if (null == mLockStateSinglePopup) {
            mLockStateSinglePopup = new SingleChoosePopupWindow<>(getContext(), false, false);

            mLockStateSinglePopup.setOnDismissListener(() -> v.postDelayed(() -> v.setSelected(false), 100));

            mLockStateSinglePopup.setOnOptionChooseClickListener(entity -> {
                if (null == entity) return;
                if (v.getText().toString().equals(entity.getShowText())) return;
                if (v.getText().toString().equals("锁定状态") && entity.getShowText().equals("全部"))
                    return;
                // The all option is recognised with contains, while the presence popup uses
                // equals.
                if (entity.getShowText().contains("全部"))
                    v.setText("锁定状态");
                else
                    v.setText(entity.getShowText());

                lockState = entity.getCode();
                notifyFresh();
            });
        }

        mLockStateSinglePopup.show(mLockStateList, getSelectedLockEntity(v.getText().toString()), v, false);
    }

    /**
     * Same lookup as getSelectedPresentEntity, using the lock placeholder and the lock options.
     */
    private LockStateEntity getSelectedLockEntity(String text) {
        for (LockStateEntity entity : mLockStateList) {
            if (entity.getName().equals(text))
                return entity;
            else if (text.contains("锁定状态"))
                return new LockStateEntity("全部", null);
        }
        return null;
    }

    /**
     * Detection-state popup; the flow is the same as presence, with the code stored in
     * detectionState.
     */
    private void showDetectionStatePopup(TextView v) {
        v.setSelected(true);

        if (null == mDetectionStateSinglePopup) {
            mDetectionStateSinglePopup = new SingleChoosePopupWindow<>(getContext(), false, false);

            mDetectionStateSinglePopup.setOnDismissListener(() -> v.postDelayed(() -> v.setSelected(false), 100));

            mDetectionStateSinglePopup.setOnOptionChooseClickListener(entity -> {
                if (null == entity) return;
                if (v.getText().toString().equals(entity.getShowText())) return;
                if (v.getText().toString().equals("检测状态") && entity.getShowText().equals("全部"))
                    return;
                if (entity.getShowText().contains("全部"))
                    v.setText("检测状态");
                else
                    v.setText(entity.getShowText());

                detectionState = entity.getCode();

                notifyFresh();
            });
        }

        mDetectionStateSinglePopup.show(mDetectionList, getSelectedDetectionEntity(v.getText().toString()), v, false);
    }

    /**
     * Same lookup as getSelectedPresentEntity, using the detection placeholder and the detection
     * options.
     */
    private DetectionStateEntity getSelectedDetectionEntity(String s) {
        for (DetectionStateEntity entity : mDetectionList) {
            if (entity.getName().equals(s))
                return entity;
            else if (s.contains("检测状态"))
                return new DetectionStateEntity("全部", null);
        }
        return null;
    }

    private void resetFilterUnselected(TextView v) {
        // Uses the same 100 ms delay as the dismiss listeners of the single-choice popups.
        v.postDelayed(() -> v.setSelected(false), 100);
    }

    /**
     * Walks the ContextWrapper chain until it reaches an Activity. It returns null when the chain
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

    /**
     * The search fields are read live from editFilter and are not cached in this view.
     */
    public String getVin() {
        return null != editFilter ? editFilter.getVin() : null;
    }

    public String getCarCode() {
        return null != editFilter ? editFilter.getCarCode() : null;
    }

    public String getPassCode() {
        return null != editFilter ? editFilter.getPasscode() : null;
    }

    public String getCreateTimeStart() {
        return startTime;
    }

    /**
     * Parses the start date string with DateUtils. A null parse result gives null; otherwise the
     * result is the start of that day in milliseconds.
     */
    public Long getCreateTimeStartTimestamp() {
        Long timestamp = DateUtils.dateChangeLong(getCreateTimeStart());
        return null != timestamp ? DateUtils.getDayStartTimeMilliseconds(timestamp) : null;
    }

    public String getCreateTimeEnd() {
        return endTime;
    }

    public String getCancelTimeBegin() {
        return cancelTimeBegin;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCancelTimeBegin(String cancelTimeBegin) {
        this.cancelTimeBegin = cancelTimeBegin;
    }

    public String getCancelTimeEnd() {
        return cancelTimeEnd;
    }

    public void setCancelTimeEnd(String cancelTimeEnd) {
        this.cancelTimeEnd = cancelTimeEnd;
    }

    /**
     * Same as the start timestamp, but converted to the end of the parsed day.
     */
    public Long getCreateTimeEndTimestamp() {
        Long timestamp = DateUtils.dateChangeLong(getCreateTimeEnd());
        return null != timestamp ? DateUtils.getDayEndTimeMilliseconds(timestamp) : null;
    }

    public Integer getSingleTime() {
        return singleTime;
    }

    public String getBrandId() {
        // Returns "" rather than null when no brand has been chosen, so callers can send the value
        // as it is.
        return getNotNullString(null == brandResultCache ? null : brandResultCache.getBrandId());
    }

    public String getSeriseId() {
        return getNotNullString(null == brandResultCache ? null : brandResultCache.getSeriseId());
    }

    public String getBePresentState() {
        return bePresentState;
    }

    public String getLockState() {
        return lockState;
    }

    public String getDetectionState() {
        return detectionState;
    }

    public String getFragi() {
        return editFilter.getFragi();
    }

    public void setFragi(String fragi) {
        editFilter.setFragi(fragi);
    }

    public void setEditClear() {
        editFilter.updateEditInputFilter();
    }

    public Long getMechantId() {
        return mechantId;
    }

    public void setVinScanResult(String contents) {
        editFilter.setVinScanResult(contents);
    }

    /**
     * The cache is replaced before any early return, so getBrandId and getSeriseId reflect the new
     * ids even when the chip text and the refresh are skipped.
     */
    public void setBrandResult(String logoPath, String brandId, String seriesId, String seriesName) {
        brandResultCache = new BrandChooseResultCache(logoPath, brandId, seriesId, seriesName, "", "");

        // Looks up the brand chip at adapter position 1, which must match the order built in
        // initView.
        TextView targetView = ((TextView) mRvFilterAdapter.getViewByPosition(rvFilter, 1, com.xcxcar.pdi.R.id.tv_create_time));
        targetView.setSelected(false);

        // Nothing chosen while the chip already shows its placeholder, or an unchanged name, skips
        // the refresh. Otherwise the chip shows the name, or the placeholder when the name is
        // empty.
        if (TextUtils.isEmpty(brandResultCache.getFilterShowName()) && targetView.getText().toString().equals("品牌车型"))
            return;
        //如果名字相同，不调用刷新
        if (targetView.getText().toString().equals(brandResultCache.getFilterShowName())) return;

        targetView.setText(TextUtils.isEmpty(brandResultCache.getFilterShowName()) ? "品牌车型" : brandResultCache.getFilterShowName());
        editFilter.closeKeyboard();

        notifyFresh();
    }

    /**
     * Name and id are stored before the early returns. An id of 0 is stored as null, so
     * getMechantId reports no merchant.
     */
    public void setMerchantResult(String mechantName, Long mechantId) {
        this.mechantName = mechantName;
        this.mechantId = mechantId == 0 ? null : mechantId;
        // Looks up the merchant chip at adapter position 0, which must match the order built in
        // initView.
        TextView targetView = ((TextView) mRvFilterAdapter.getViewByPosition(rvFilter, 0, com.xcxcar.pdi.R.id.tv_create_time));
        targetView.setSelected(false);
        if (TextUtils.isEmpty(mechantName) && targetView.getText().toString().equals("商户"))
            return;
        //如果名字相同，不调用刷新
        if (targetView.getText().toString().equals(mechantName)) return;
        targetView.setText(TextUtils.isEmpty(mechantName) ? "商户" : mechantName);

        editFilter.closeKeyboard();

        notifyFresh();
    }

    /**
     * Records the text of each chip that is currently attached, keyed by its label, then tells the
     * host to reload. Chips that are scrolled out of view are not recorded.
     */
    private void notifyFresh() {
        for (int i = 0; i < rvFilter.getChildCount(); i++) {
            View child = rvFilter.getChildAt(i);
            int pos = rvFilter.getChildAdapterPosition(child);
            // Skips children with no adapter position, or whose position lies beyond the label
            // list after a data change.
            if (pos == RecyclerView.NO_POSITION || pos >= mFilterData.size()) continue;
            TextView tv = child.findViewById(com.xcxcar.pdi.R.id.tv_create_time);
            if (tv != null) mChipTexts.put(mFilterData.get(pos), tv.getText().toString());
        }
        if (mOnOperateClickListener != null)
            mOnOperateClickListener.onFresh();
    }

    public void setOnOperateClickListener(OnOperateClickListener onOperateClickListener) {
        mOnOperateClickListener = onOperateClickListener;
    }

    /**
     * chooseMerchant and openBrandChoose ask the host to open its choosers, which are expected to
     * answer through setMerchantResult and setBrandResult. onFresh follows any filter change, and
     * openScan comes from the search box, with its result returned through setVinScanResult.
     */
    public interface OnOperateClickListener {
        void chooseMerchant();

        void openBrandChoose();

        void onFresh();

        void openScan();
    }

    private String getNotNullString(String s) {
        return s == null ? "" : s;
    }

    /**
     * When set, this listener receives the tapped chip view and its position, and replaces every
     * built-in popup.
     */
    public interface OnItemClickListener {
        void onItemClick(View contentView, int position);
    }
}
