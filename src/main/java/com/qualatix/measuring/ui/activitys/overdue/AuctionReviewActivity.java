/*
 * Shows a paged, pull-to-refresh list of inspection records and opens a video detail or a web
 * report from a row. The status, inspection type, search text, market and begin/end date filters
 * live in fields. Filter controls update those fields and call refreshData, which resets page to 1
 * and reloads, while load-more increments page. detalData merges each response into mList, which
 * the adapter shares, and onResume marks a row DONE when its order id was left in shared
 * preferences. An OCR flow picks a photo, recognizes a VIN or driving licence, writes the result
 * into the search box and reloads; ocrType is saved across recreation so that flow can finish.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.base.library.utils.app.DateUtils;
import com.base.library.utils.app.DisplayUtil;
import com.base.library.utils.app.Sharedpreferences_Utils;
import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.http.library.utils.resultinterface.OnResultClick;
import com.jzxiang.pickerview.TimePickerDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.CarInspectionListBean;
import com.qualatix.measuring.domain.beans.inspection.InspectionBean;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.OcrService;
import com.qualatix.measuring.ui.activitys.tools.VideoActivity;
import com.qualatix.measuring.ui.adapters.CarReviewAdapter;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.utils.UpperCaseTransform;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 拍卖场复审列表
 */
@Deprecated
public class AuctionReviewActivity extends MyBaseActivity {

    @BindView(R.id.rv_car_list)
    RecyclerView mRvCarList;
    @BindView(R.id.ll_chioce_type)
    LinearLayout mLlChioceType;
    @BindView(R.id.tv_search_car)
    TextView mTvSearchCar;
    @BindView(R.id.tv_search_type)
    TextView mTvSearchType;
    @BindView(R.id.ChioceInspectypeText)
    TextView mChioceInspectypeText;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ChioceStatusText)
    TextView mChioceStatusText;
    @BindView(R.id.ChioceTimeText)
    TextView mChioceTimeText;
    @BindView(com.xcxcar.pdi.R.id.iv_image_ocr)
    ImageView mIvImageOcr;
    @BindView(com.xcxcar.pdi.R.id.et_vin)
    EditText mEtVin;

    /**
     * Starts as the comma-separated pair "DONE,RE_INSPECTION". Picking from the status menu
     * narrows it to one value.
     */
    private String status;
    /**
     * Stays null until the inspection-type menu sets a config key, and is sent as-is.
     */
    private String inspectionType;
    BaseQuickAdapter mAdapter;
    List<CarInspectionListBean> mList;
    String mCarType;
    /**
     * One-based page number sent with a page size of 10.
     */
    Integer page = 1;
    private String beginTime;
    private String endTime;
    /**
     * 0 means VIN recognition and 1 means driving-licence recognition, matching the photo menu's
     * item index. It stays null until takePhoto runs or state is restored.
     */
    Integer ocrType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else because a pending picker result may be delivered to the
        // recreated activity.
        if (savedInstanceState != null && savedInstanceState.containsKey("ocrType"))
            ocrType = savedInstanceState.getInt("ocrType");
        setContentView(R.layout.activity_auction_review);
        // initData must run before initAdapter, since the adapter is built from mList and
        // mCarType. getListData must come after both, because getRequestData uses mAdapter.
        initData();
        initAdapter();
        showDialog();
        getListData();
    }

    private void initData() {
        initBackImage();
        initTitle();
        status = "DONE,RE_INSPECTION";
        mList = new ArrayList<>();
        mCarType = "AUCTION";
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Paging is driven by the adapter's load-more listener instead of the refresh layout.
        mRefreshLayout.setEnableLoadMore(false);
        // A TransformationMethod changes only what is displayed, so the query still sends the text
        // as typed.
        mEtVin.setTransformationMethod(new UpperCaseTransform());
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getListData();
        });
    }

    private void initTitle() {
        setTitle(getString(R.string.maintenance_auction_review));
    }

    private void getListData() {
        getRequestData();
    }

    private void getRequestData() {
        // The search text goes into the VIN argument or the car-code argument depending on the
        // label in mTvSearchType, and the other gets "". For example, with the label showing the
        // vin string and "abc" typed, vin is "abc" and car code is "".
        CarService.newInstance().getInspectionList(status,null,page, 10,null,
                inspectionType,
                getString(R.string.vin).equals(mTvSearchType.getText().toString()) ? mEtVin.getText().toString() : "",
                getString(R.string.car_code).equals(mTvSearchType.getText().toString()) ? mEtVin.getText().toString() : ""
                , getMarketId(),
                beginTime,
                endTime,
                new OnBaseResultClick<BaseList<CarInspectionListBean>>() {


                    @Override
                    public void success(BaseHttpBean<BaseList<CarInspectionListBean>> data) {
                        dismissDialogs();
                        if (data.isSucess()) {
                            mRefreshLayout.finishRefresh(true);
                            // detalData runs only when both the page object and its list are
                            // present; otherwise the refresh simply finishes.
                            if (data.getData() != null && data.getData().getList() != null) detalData(data.getData());

                        } else {
                            mRefreshLayout.finishRefresh(false);
                            mAdapter.loadMoreFail();
                            showHintErrorDialog(data.getMessage());
                        }

                    }

                    @Override
                    public void fail(Throwable e) {
                        LogUtils.e(e);
                        if(mRefreshLayout!=null){
                            mRefreshLayout.finishRefresh(false);
                        }
                        // Rolls back the increment made by load-more. If page 3 fails, page
                        // returns to 2 so the next load-more asks for 3 again.
                        if (page > 1) page--;
                        mAdapter.loadMoreFail();
                        showHintWarningDialog(getString(R.string.NetWorkExcept));
                    }
                });
        // Set again on every request, each time replacing the previous listener. position indexes
        // mList, the same list the adapter displays.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.rl_video:
                    getInspectionInfo(mList.get(position).getVehicleInspectionInfo().getId(),view.getId());
                    break;
                case R.id.tv_order_add_car:
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("inspectionCar", mList.get(position));
                    if (ObjectUtils.isNotEmpty(mList.get(position).getVehicleBusinessOrder()))
                        intent.putExtra("status", mList.get(position).getVehicleBusinessOrder().getStatus());
                    CarInspectionListBean bean = mList.get(position);
                    intent.putExtra("Title", "检测详情");
                    // Picks the report page: the detail page when the order type occurs within the
                    // VEHICLE_AUCTION string, otherwise the market-9 report page, otherwise the
                    // TestReport page. The TestReport page gets the initiator, inspection id,
                    // market and order type, with "WarehousingInspection" used when the order or
                    // its type is empty.
                    if (bean.getVehicleBusinessOrder() != null && bean.getVehicleBusinessOrder().getType() != null && getString(R.string.VEHICLE_AUCTION).contains(bean.getVehicleBusinessOrder().getType())) {
                        intent.putExtra("Url", "http://market.report-host.example/hccx_h5/#/pages/report_detail?id=" + bean.getVehicleInspectionInfo().getId());
                    }
                    else {
                        if (ObjectUtils.isNotEmpty(getMarketId()) && getMarketId() == 9) {
                            intent.putExtra("Url", "http://market.report-host.example/#/pages/report?id=" + bean.getVehicleInspectionInfo().getId());
                        }else{
                            intent.putExtra("modelName", bean.getShowName());
                            intent.putExtra("Url", "http://market.report-host.example/hccx_h5/#/pages/TestReport?initiatorId=" + getInitiatorId()+"&targetBusinessId="+bean.getVehicleInspectionInfo().getId()+"&marketId="+getMarketId()+"&type="+ (ObjectUtils.isNotEmpty(bean.getVehicleBusinessOrder()) && ObjectUtils.isNotEmpty(bean.getVehicleBusinessOrder().getType()) ? bean.getVehicleBusinessOrder().getType()  :  "WarehousingInspection"));
                        }

                    }
                    startActivity(intent);
                    break;
            }
        });
    }

    private void detalData(BaseList<CarInspectionListBean> data) {

        // Page 1 replaces the list; later pages append to it. A pull-to-refresh or a filter change
        // therefore starts the list fresh.
        if (data.getCurrent() == 1) mList.clear();
        mList.addAll(data.getList());
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            // Stops load-more once the row count reaches the server total or a page comes back
            // empty. With a total of 23 and pages of 10, that happens after the third page (10 + 10 + 3).
            if (mList.size() >= data.getTotal() || data.getList().isEmpty()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }

    }

    private void initAdapter() {
        // mList is passed by reference, so changes made in detalData and dealRevieworderStatus
        // appear after notifyDataSetChanged.
        mAdapter = new CarReviewAdapter(R.layout.adapter_received_order_list, mList, mCarType, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvCarList.setLayoutManager(layoutManager);
        mRvCarList.setAdapter(mAdapter);
        // Adds 12dp spacing between rows of the vertical list.
        BaseItemDecoration decoration = new BaseItemDecoration(1, DisplayUtil.dip2px(mContext, 12), true, ManagerType.LINEAR);
        mRvCarList.addItemDecoration(decoration);
        mAdapter.setOnLoadMoreListener(() -> {
            // Advances to the next page; fail() takes the step back if the request errors.
            page++;
            getListData();
        }, mRvCarList);

        setAdapterEmptyAndLoadMoreView(mAdapter);
    }

    /**
     * 视频详情
     *
     * @param inspectionId
     */
    private void getInspectionInfo(Long inspectionId, int ViewId) {
        showDialog();
        CarService.newInstance().getInspectionInfo(inspectionId, new OnBaseResultClick<InspectionBean>() {


            @Override
            public void success(BaseHttpBean<InspectionBean> data) {
                if (data.isSucess()) {
                    dismissDialogs();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("InspectionBean", data.getData());
                    bundle.putString("carType", mCarType);
                    bundle.putBoolean("isEditVideo", false);
                    bundle.putLong("carBaseInfoId", data.getData().getVehicleBaseInfoId());
                    //进入视频详情
                    if (ViewId == R.id.rl_video) { startActivityAndBundle(VideoActivity.class, bundle); }
                } else {
                    showHintErrorDialog(data.getMessage());
                }

            }

            @Override
            public void fail(Throwable e) {
                showHintErrorDialog(e.toString());
            }

        });

    }

    /**
     * One handler for every filter control; each menu choice updates a filter field and usually
     * reloads from page 1.
     */
    @OnClick({com.xcxcar.pdi.R.id.iv_image_ocr, R.id.ll_chioce_type, R.id.tv_search_car, R.id.ChioceInspectypeText, R.id.ChioceStatusText, R.id.ChioceTimeText})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.xcxcar.pdi.R.id.iv_image_ocr:
                BottomMenu.build(this)
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                        .setMenuTextList(Arrays.asList(getString(R.string.vin_ocr), getString(R.string.driving_license_ocr)))
                        .setOnMenuItemClickListener((text, index) -> {
                            // The menu index becomes ocrType: 0 is VIN OCR and 1 is
                            // driving-licence OCR.
                            takePhoto(index);
                        })
                        .show();
                break;
            case R.id.ll_chioce_type:
                BottomMenu.build(this)
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                        .setMenuTextList(Arrays.asList(getString(R.string.vin), getString(R.string.car_code)))
                        .setOnMenuItemClickListener((text, index) -> {
                            // Only the label changes here; getRequestData reads it on the next
                            // request to route the search text.
                            mTvSearchType.setText(text);
                        })
                        .show();
                break;
            case R.id.tv_search_car:
                refreshData();
                break;
            case R.id.ChioceInspectypeText:
                // Names are collected in config order, so the chosen index maps back to the same
                // entry's key at the lookup below.
                List<String> inspectionTypeList = new ArrayList<>();
                if (ObjectUtils.isNotEmpty(getInspectiontConfigValueList())) {
                    for (int i = 0; i < getInspectiontConfigValueList().size(); i++) {
                        inspectionTypeList.add(getInspectiontConfigValueList().get(i).getName());
                    }
                }
                if (ObjectUtils.isNotEmpty(inspectionTypeList)) {
                    BottomMenu.build(this)
                            .setStyle(DialogSettings.STYLE.STYLE_IOS)
                            .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                            .setMenuTextList(inspectionTypeList)
                            .setOnMenuItemClickListener((text, index) -> {
                                mChioceInspectypeText.setText(text);
                                inspectionType = getInspectiontConfigValueList().get(index).getKey();
                                refreshData();
                            })
                            .show();
                } else {
                    ToastUtils.showShort(R.string.no_inspection_config);
                }
                break;
            case R.id.ChioceStatusText:
                BottomMenu.build(this)
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                        .setMenuTextList(Arrays.asList(getNewDictionaryEntity("RE_INSPECTION", "zg_business_order", "status"), getNewDictionaryEntity("DONE", "zg_business_order", "status")))
                        .setOnMenuItemClickListener((text, index) -> {
                            // Status is chosen by matching the selected text against the
                            // dictionary labels. If neither matches, status keeps its previous
                            // value.
                            if (text.equals(getNewDictionaryEntity("RE_INSPECTION", "zg_business_order", "status"))) {
                                status = "RE_INSPECTION";
                            } else if (text.equals(getNewDictionaryEntity("DONE", "zg_business_order", "status"))) {
                                status = "DONE";
                            }
                            mChioceStatusText.setText(text);
                            refreshData();
                        })
                        .show();
                break;
            case R.id.ChioceTimeText:
                // Starts a two-step date selection: the begin picker comes first, and onDateSet
                // then opens the end picker.
                showTimeDialog("beginTime", getString(R.string.chioceBeginTime));
                break;
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        super.onDateSet(timePickerView, millseconds);
        // The "beginTime" tag stores the start and opens the end picker. The "endTime" tag stores
        // the end, shows both dates on two lines and reloads.
        if (timePickerView.getTag() == "beginTime") {
            beginTime = DateUtils.longChangeDate(millseconds);
            showTimeDialog("endTime", getString(R.string.chioceEndTime));
        } else if (timePickerView.getTag() == "endTime") {
            endTime = DateUtils.longChangeDate(millseconds);
            mChioceTimeText.setText(beginTime + "\n" + endTime);
            refreshData();
        }
    }

    private void takePhoto(int type) {
        // Stored before the picker opens because the image arrives later in onActivityResult,
        // which uses ocrType to choose the service.
        ocrType = type;
        if (type == 0) {
            // Both branches use request code CHOOSE_REQUEST, the only code onActivityResult handles.
            openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, 6, 1, PictureConfig.SINGLE);
        } else {
            openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, PictureConfig.SINGLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST result is handled; other codes and cancellations are
        // ignored.
        if (resultCode == RESULT_OK) { //判断方法结果码
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://拍摄照片的结果回调
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    String path = "";
                    // Prefers the cropped path, then the compressed path, then the original.
                    // Unless exactly one item came back, path stays empty and uploadImage ignores
                    // it.
                    if (localMediaList != null && localMediaList.size() == 1) {
                        LocalMedia media = localMediaList.get(0);
                        if (media.isCut()) {
                            path = media.getCutPath();
                        } else if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                    }
                    uploadImage(path);
                    break;
            }
        }
    }

    /**
     * Returns silently when the path is empty or the file does not exist. Otherwise it shows the
     * OCR dialog and sends the file to the VIN or vehicle-licence service according to ocrType.
     */
    public void uploadImage(String path) {
        if (StrUtil.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        showDialog(getString(R.string.ocr));
        if (ocrType == 0) {
            OcrService.newInstance().vinOcr(file, new OnResultClick<VinOcrBean>() {
                @Override
                public void success(VinOcrBean data) {
                    if (data.isSuccess()) {
                        mEtVin.setText(data.getVin());
                        // Moves the cursor to the end of the recognized VIN before reloading from
                        // page 1 with it as the search text.
                        mEtVin.setSelection(mEtVin.getText().toString().length());
                        refreshData();
                    } else {
                        showHintErrorDialog(getString(R.string.ocr_fail));
                    }
                }

                @Override
                public void fail(Throwable e) {
                    LogUtils.e(e);
                    showHintErrorDialog(getString(R.string.ocr_fail));
                }
            });
        } else if (ocrType == 1) {
            OcrService.newInstance().ocrVehicle(file, new OnResultClick<VinOcrBean>() {
                @Override
                public void success(VinOcrBean data) {
                    if (data.isSuccess()) {
                        mEtVin.setText(data.getVin());
                        mEtVin.setSelection(mEtVin.getText().toString().length());
                        refreshData();
                    } else {
                        showHintErrorDialog(getString(R.string.ocr_fail));
                    }
                }

                @Override
                public void fail(Throwable e) {
                    LogUtils.e(e);
                    showHintErrorDialog(getString(R.string.ocr_fail));
                }
            });
        }
    }

    /**
     * Resets to page 1 and shows the loading dialog before reloading, so detalData replaces the
     * list instead of appending.
     */
    private void refreshData() {
        page = 1;
        showDialog();
        getListData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on the first resume, but returns early there because mList is still
        // empty.
        dealRevieworderStatus();
    }

    /**
     * Uses the "ReviewOrderid" preference once: it marks the first row whose order id matches as
     * DONE, refreshes the list and removes the key. The key is removed even when no row matches.
     * When the list or adapter is empty it returns early and leaves the key for a later resume.
     */
    private void dealRevieworderStatus(){
        if(ObjectUtils.isEmpty(mList) || ObjectUtils.isEmpty(mAdapter)) return;
        String ReviewOrderid = Sharedpreferences_Utils.getInstance(getApplicationContext()).getString("ReviewOrderid");
        if( ObjectUtils.isNotEmpty(ReviewOrderid)){
            for(int i = 0 ;i < mList.size() ; i++ ){
                if( ObjectUtils.isNotEmpty(mList.get(i)) &&  ObjectUtils.isNotEmpty(mList.get(i).getVehicleBusinessOrder()) && ReviewOrderid.equals(""+mList.get(i).getVehicleBusinessOrder().getId()) ){
                    mList.get(i).getVehicleBusinessOrder().setStatus("DONE");
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();
            Sharedpreferences_Utils.getInstance(getApplicationContext()).remove("ReviewOrderid");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves ocrType so a recreated activity still knows which OCR service to call when the
        // picker result arrives.
        if (ocrType != null)
            outState.putInt("ocrType", ocrType);
    }
}
