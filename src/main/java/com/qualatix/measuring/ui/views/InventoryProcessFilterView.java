/*
 * Builds a filter bar for an inventory application list, with a VIN and plate search box above a
 * horizontal row of five filter labels. Tapping a label either asks the registered
 * OnOperateClickListener to open a merchant or brand picker, or opens a single-choice popup for
 * apply type, apply status or detection state. Popup choices, and picker results passed back
 * through setMerchantResult and setBrandResult, update the stored criteria and the tapped label's
 * text, then call onFresh so the host reloads and reads the criteria through the getters. A
 * label's selected state marks it busy, and taps on it are ignored until that state clears.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.SingleChooseImpl;
import com.qualatix.measuring.domain.beans.BrandChooseResultCache;
import com.qualatix.measuring.domain.beans.customer.BePresentEntity;
import com.qualatix.measuring.domain.beans.customer.DetectionStateEntity;
import com.qualatix.measuring.domain.beans.customer.LockStateEntity;
import com.qualatix.measuring.ui.dialogs.SingleChoosePopupWindow;
import com.qualatix.measuring.ui.views.filter.VinLicenseFilterViewV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InventoryProcessFilterView extends FrameLayout {

    private VinLicenseFilterViewV2 editFilter;
    private RecyclerView rvFilter;
    private BaseQuickAdapter<String, MyBaseViewHolder> mRvFilterAdapter;
    private SingleChoosePopupWindow<BePresentEntity> mBePresentSinglePopup;
    private SingleChoosePopupWindow<LockStateEntity> mLockStateSinglePopup;
    private SingleChoosePopupWindow<DetectionStateEntity> mDetectionStateSinglePopup;
    private OnOperateClickListener mOnOperateClickListener;

    private BrandChooseResultCache brandResultCache;
    private String applyType;//申请类型
    /**
     * Starts as "apply", the code of the pending entry in mApplyStatus, so the pending filter is
     * in force before any choice while the label still shows its title.
     */
    private String applyStatus = "apply";//申请状态(默认待审核)
    private String detectionState;//检测状态
    /**
     * Null means no merchant filter; setMerchantResult stores an id of 0 as null.
     */
    private Long mechantId;//商户id
    /**
     * Field initializers run after the FrameLayout super constructor, so getResources() is usable
     * here; the constructor hands this list to the search box as its search-type options.
     */
    private List<SingleChooseImpl> searchTypeOptions = Arrays.asList(new SingleChooseImpl(getResources().getString(R.string.vin_upper)),
            new SingleChooseImpl(getResources().getString(R.string.car_code)));

    private List<String> mFilterData = new ArrayList<>();//筛选栏
    /**
     * In each option list the first entry is the "全部" option with a null code, which clears that
     * criterion.
     */
    private List<BePresentEntity> mApplyType = Arrays.asList(new BePresentEntity("全部", null),
            new BePresentEntity("入库申请","storage"), new BePresentEntity("销售、出库申请","sale"));//申请类型
    /**
     * Unlike the other two lists, the default for this criterion is the pending entry, not the
     * first one.
     */
    private List<LockStateEntity> mApplyStatus = Arrays.asList(new LockStateEntity("全部",null), new LockStateEntity("待审核","apply"),
            new LockStateEntity("已通过","pass"), new LockStateEntity("已拒绝","refuse"), new LockStateEntity("已失效","invalid")); //申请状态
    private List<DetectionStateEntity> mDetectionList = Arrays.asList(new DetectionStateEntity("全部", null),
            new DetectionStateEntity("已检测", "1"), new DetectionStateEntity("未检测", "0"));//检测状态

    public InventoryProcessFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InventoryProcessFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public InventoryProcessFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflation must come before the findViewById calls, and editFilter must exist before
        // initView sets its search listener.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_inventory_process_view, this);
        editFilter = findViewById(R.id.edit_filter);
        editFilter.initSearchTypeOptions(searchTypeOptions);
        editFilter.setVinHint("支持VIN、车牌号搜索");
        rvFilter = findViewById(R.id.rv_filter);
        initView();
    }

    private void initView(){

        // Order matters: setMerchantResult reads the label at position 0 and setBrandResult the
        // label at position 1, and showFilterPopup matches these exact strings.
        mFilterData.add("商户");
        mFilterData.add("品牌车型");
        mFilterData.add("申请类型");
        mFilterData.add("申请状态");
        mFilterData.add("检测状态");
        mRvFilterAdapter = new BaseQuickAdapter<String, MyBaseViewHolder>(R.layout.layout_inventory_filter_item_view, mFilterData) {
            @Override
            protected void convert(MyBaseViewHolder holder, String item) {
                // Each item shows only its title; the same view id is looked up again later when
                // the title is rewritten to show a chosen value.
                holder.setText(com.xcxcar.pdi.R.id.tv_create_time,item);
            }
        };
        mRvFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The title from mFilterData, not the label's current text, picks the branch, so a
            // label already showing a chosen value still opens the right popup; the clicked item
            // view is passed so the popup can anchor to it.
            showFilterPopup(view,mFilterData.get(position));
            rvFilter.smoothScrollToPosition(position);
        });

        CenterLayoutManager manager = new CenterLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFilter.setLayoutManager(manager);
        rvFilter.setAdapter(mRvFilterAdapter);

        // Refreshes and scan requests from the search box are forwarded to the host listener, and
        // are skipped when none is set.
        editFilter.setOnVinLicenseSearchListner(new VinLicenseFilterViewV2.OnVinLicenseSearchListner() {
            @Override
            public void onVinLicenseFresh() {
                if(mOnOperateClickListener!=null){
                    mOnOperateClickListener.onFresh();
                }
            }

            @Override
            public void openScan() {
                if(mOnOperateClickListener!=null){
                    mOnOperateClickListener.openScan();
                }
            }
        });
    }

    private void showFilterPopup(View v,String title) {
        TextView tvTitle = v.findViewById(com.xcxcar.pdi.R.id.tv_create_time);
        // A selected label means its popup is open, or its picker was opened less than 200 ms ago,
        // so the tap is ignored.
        if (tvTitle.isSelected()) return;
        switch (title) {
            case "商户":
                if(tvTitle.isSelected()) return;
                if (mOnOperateClickListener != null) {
                    // The label is marked only when a listener exists; clearing the mark after 200
                    // ms stops a quick double tap from opening the picker twice.
                    tvTitle.setSelected(true);
                    mOnOperateClickListener.chooseMerchant();
                    tvTitle.postDelayed(() -> tvTitle.setSelected(false), 200);
                }
                break;
            case "品牌车型":
                if(tvTitle.isSelected()) return;
                if (mOnOperateClickListener != null) {
                    tvTitle.setSelected(true);
                    mOnOperateClickListener.openBrandChoose();
                    tvTitle.postDelayed(() -> tvTitle.setSelected(false), 200);
                }
                break;
            case "申请类型":
                showApplyTypePopup(tvTitle);
                break;
            case "申请状态":
                showApplyStatusPopup(tvTitle);
                break;
                case "检测状态":
                showDetectionStatePopup(tvTitle);
                break;
        }

    }

    /**
     * Marks the label selected, builds the popup and its listeners on first use only, then shows
     * it anchored to the label with the entry matching the label's text highlighted. The listeners
     * keep the label view passed on that first call. Dismissing clears the selected state 100 ms
     * later. For example, picking "入库申请" sets the label to that text and applyType to "storage";
     * picking "全部" afterwards restores "申请类型" and sets applyType to null. Each change calls
     * notifyFresh, and picking the option already shown does nothing.
     */
    private void showApplyTypePopup(TextView textView){
        textView.setSelected(true);
        if (mBePresentSinglePopup == null) {
            mBePresentSinglePopup = new SingleChoosePopupWindow<>(getContext(),false,false);
            mBePresentSinglePopup.setOnDismissListener(() -> {
                textView.postDelayed(() -> textView.setSelected(false),100);
            });
            mBePresentSinglePopup.setOnOptionChooseClickListener(entity -> {
                if(null == entity) return;
                //同一个选项，不作处理
                if(textView.getText().toString().equals(entity.getShowText())){
                    return;
                }
                if(textView.getText().toString().equals("申请类型") && entity.getShowText().equals("全部")) return;
                if(entity.getShowText().equals("全部")){
                    textView.setText("申请类型");
                }else{
                    textView.setText(entity.getShowText());
                }

                applyType = entity.getCode();
                notifyFresh();
            });
        }
        mBePresentSinglePopup.show(mApplyType, getSelectedPresentEntity(textView.getText().toString()), textView, false);
    }
    /**
     * Returns the option whose name equals the label text. While the label shows its title, the
     * first entry whose name does not match makes it return a new "全部" entry. It returns null when
     * nothing matches.
     */
    private BePresentEntity getSelectedPresentEntity(String filterName){
        //选中已选就筛选栏中的名称匹配
        for (BePresentEntity bePresentEntity : mApplyType) {
            if(bePresentEntity.getName().equals(filterName)){
                return bePresentEntity;
            }else if(filterName.contains("申请类型")){//未选中，popupwindow全部高亮
                return new BePresentEntity("全部",null);
            }
        }
        return null;
    }

    /**
     * Follows the same flow as showApplyTypePopup, except that the pending option "待审核" stands for
     * the default. Choosing it restores the "申请状态" title and sets applyStatus back to "apply".
     * Choosing "全部" shows "全部" on the label and sets applyStatus to null.
     */
    private void showApplyStatusPopup(TextView textView){
        textView.setSelected(true);
        if (mLockStateSinglePopup == null) {
            mLockStateSinglePopup = new SingleChoosePopupWindow<>(getContext(),false,false);
            mLockStateSinglePopup.setOnDismissListener(() -> {
                textView.postDelayed(() -> textView.setSelected(false),100);
            });
            mLockStateSinglePopup.setOnOptionChooseClickListener(entity -> {
                if(null == entity) return;
                //同一个选项，不作处理
                if(textView.getText().toString().equals(entity.getShowText())){
                    return;
                }
                // While the title is shown the status is already pending, so picking pending again
                // changes nothing.
                if(textView.getText().toString().equals("申请状态") && entity.getShowText().equals("待审核")) return;
                if(entity.getShowText().contains("待审核")){
                    textView.setText("申请状态");
                }else{
                    textView.setText(entity.getShowText());
                }

                applyStatus = entity.getCode();
                notifyFresh();
            });
        }
        mLockStateSinglePopup.show(mApplyStatus, getSelectedLockEntity(textView.getText().toString()), textView, false);
    }
    /**
     * While the label shows its title, this returns a fresh pending entry so the popup highlights
     * the default status.
     */
    private LockStateEntity getSelectedLockEntity(String filterName){
        //选中已选就筛选栏中的名称匹配
        for (LockStateEntity bePresentEntity : mApplyStatus) {
            if(bePresentEntity.getName().equals(filterName)){
                return bePresentEntity;
            }else if(filterName.contains("申请状态")){//未选中，popupwindow待审核高亮
                return new LockStateEntity("待审核","apply");
            }
        }
        return null;
    }

    /**
     * Follows the same flow as the apply type popup. "全部" restores the "检测状态" title and sets
     * detectionState to null; any other choice stores "1" or "0" from mDetectionList.
     */
    private void showDetectionStatePopup(TextView textView){
        textView.setSelected(true);
        if (mDetectionStateSinglePopup == null) {
            mDetectionStateSinglePopup = new SingleChoosePopupWindow<>(getContext(),false,false);
            mDetectionStateSinglePopup.setOnDismissListener(() -> {
                textView.postDelayed(() -> textView.setSelected(false),100);
            });
            mDetectionStateSinglePopup.setOnOptionChooseClickListener(entity -> {
                if(null == entity) return;
                //同一个选项，不作处理
                if(textView.getText().toString().equals(entity.getShowText())){
                    return;
                }
                if(textView.getText().toString().equals("检测状态") && entity.getShowText().equals("全部")) return;
                if(entity.getShowText().contains("全部")){
                    textView.setText("检测状态");
                }else{
                    textView.setText(entity.getShowText());
                }

                detectionState = entity.getCode();
                notifyFresh();
            });
        }
        mDetectionStateSinglePopup.show(mDetectionList, getSelectedDetectionEntity(textView.getText().toString()), textView, false);
    }
    private DetectionStateEntity getSelectedDetectionEntity(String filterName){
        //选中已选就筛选栏中的名称匹配
        for (DetectionStateEntity bePresentEntity : mDetectionList) {
            if(bePresentEntity.getName().equals(filterName)){
                return bePresentEntity;
            }else if(filterName.contains("检测状态")){//未选中，popupwindow全部高亮
                return new DetectionStateEntity("全部",null);
            }
        }
        return null;
    }

    /**
     * Walks the chain of ContextWrapper base contexts until it reaches an Activity, and returns
     * null when the chain ends without one.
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

    //搜索栏-----------------------------------------------------------------------

    /**
     * 获取VIN
     */
    public String getVin() {
        return editFilter != null ? editFilter.getVin() : null;
    }

    /**
     * 获取车牌号
     */
    public String getCarCode() {
        return editFilter != null ? editFilter.getCarCode() : null;
    }

    public String getBrandId() {
        // The three brand getters return an empty string, never null, when no brand result has
        // been set.
        return getNotNullString(brandResultCache != null ? brandResultCache.getBrandId() : null);
    }

    public String getSeriseId() {
        return getNotNullString(brandResultCache != null ? brandResultCache.getSeriseId() : null);
    }

    public String getCarName() {
        return getNotNullString(brandResultCache != null ? brandResultCache.getFilterShowName() : null);
    }


    public String getApplyType() {
        return applyType;
    }
    public String getApplyStatus() {
        return applyStatus;
    }
    public String getDetectionState() {
        return detectionState;
    }
    public Long getMechantId() {
        return mechantId;
    }

    /**
     * 设置扫码得到的vin
     */
    public void setVinScanResult(String vin) {
       editFilter.setVinScanResult(vin);
    }

    /**
     * 选择品牌的结果
     * @param groupId   品牌id
     * @param merchantId    车系id
     * @param brandName 品牌名称
     */
    public void setBrandResult(String groupId, String merchantId, String tagIds, String brandName) {
        // The cache is replaced before the label checks, so the getters reflect the latest result
        // even when the label stays unchanged and no refresh follows.
        brandResultCache = new BrandChooseResultCache(groupId, merchantId, tagIds, brandName, "", "");
        //修改条件栏名称
        TextView rightTv = (TextView) mRvFilterAdapter.getViewByPosition(rvFilter, 1, com.xcxcar.pdi.R.id.tv_create_time);
        // The label at position 1 is the brand item; clearing its selected state ends the busy
        // mark set when the picker opened.
        rightTv.setSelected(false);
        // An empty result while the title is already shown, or a name equal to the current label,
        // returns early without closing the keyboard or refreshing.
        if (TextUtils.isEmpty(brandResultCache.getFilterShowName()) && rightTv.getText().toString().equals("品牌车型"))
            return;
        if (rightTv.getText().toString().equals(brandResultCache.getFilterShowName())) return;
        rightTv.setText(!TextUtils.isEmpty(brandResultCache.getFilterShowName()) ? brandResultCache.getFilterShowName() : "品牌车型");

        editFilter.closeKeyboard();
        notifyFresh();
    }

    /**
     * 选择商户的结果
     */
    public void setMerchantResult(String mechantName,Long mechantId){
        // Stored before the label checks, so an id of 0 becomes null and getMechantId reflects the
        // result even when no refresh follows.
        this.mechantId = mechantId == 0L ? null : mechantId;
        TextView leftTv = (TextView)mRvFilterAdapter.getViewByPosition(rvFilter, 0, com.xcxcar.pdi.R.id.tv_create_time);
        leftTv.setSelected(false);

        if (TextUtils.isEmpty(mechantName) && leftTv.getText().toString().equals("商户")) return;
        if (leftTv.getText().toString().equals(mechantName)) return;
        // An empty name puts back the "商户" title; the keyboard is closed and a refresh requested
        // only when the label text actually changed.
        leftTv.setText(TextUtils.isEmpty(mechantName) ? "商户" : mechantName);
        editFilter.closeKeyboard();
        notifyFresh();
    }

    /**
     * Every criterion change ends here, asking the host to reload; nothing happens when no
     * listener is set.
     */
    private void notifyFresh() {
        if (mOnOperateClickListener != null) {
            mOnOperateClickListener.onFresh();
        }
    }

    public void setOnOperateClickListener(OnOperateClickListener OnScreenSelectClickListener) {
        this.mOnOperateClickListener = OnScreenSelectClickListener;
    }

    public OnOperateClickListener getOnOperateClickListener() {
        return mOnOperateClickListener;
    }

    /**
     * The host gets onFresh after any criterion change or search refresh, and the other three
     * calls when the user asks for the scanner or a picker.
     */
    public interface OnOperateClickListener {

        /**
         * 列表刷新
         */
        void onFresh();

        /**
         * 打开VIN码扫码界面
         */
        void openScan();

        /**
         *  打开商户选择
         */
        void chooseMerchant();

        /**
         * 打开品牌/车系/车型选择界面
         */
        void openBrandChoose();

    }

    private String getNotNullString(String orgStr) {
        return orgStr == null ? "" : orgStr;
    }
}
