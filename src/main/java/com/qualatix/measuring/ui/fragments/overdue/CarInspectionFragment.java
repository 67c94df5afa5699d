/*
 * Shows a paged, pull-to-refresh list of vehicle inspections loaded from CarService, filtered by
 * car type, inspection type and a search term. The search term counts as a VIN or a car code
 * depending on the search-type label. lazyData builds the adapter and loads the first page.
 * Pull-to-refresh and the search button reset page to 1, the adapter's load-more listener raises
 * it, and every path goes through getRequestData, whose results detalData merges into mList.
 * Tapping an item opens a web report, or fetches the full inspection and then opens the video
 * editor or the inspection form chosen from the stored config list. The OCR button picks a photo;
 * onActivityResult passes its path to uploadImage, and the recognised VIN fills the search box and
 * reloads the list.
 */
package com.qualatix.measuring.ui.fragments.overdue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.base.library.utils.app.DisplayUtil;
import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.http.library.utils.resultinterface.OnResultClick;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.xcxcar.pdi.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.CarInspectionListBean;
import com.qualatix.measuring.domain.beans.inspection.InspectionBean;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.OcrService;
import com.qualatix.measuring.ui.activitys.overdue.InspectionActivity;
import com.qualatix.measuring.ui.activitys.overdue.WebViewActivity;
import com.qualatix.measuring.ui.activitys.tools.VideoActivity;
import com.qualatix.measuring.ui.adapters.CarInspectionAdapter;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.utils.UpperCaseTransform;
import com.qualatix.measuring.utils.db.DbUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Deprecated
public class CarInspectionFragment extends MyBaseFragment {

    @BindView(com.qualatix.measuring.R.id.rv_car_list)
    RecyclerView mRvCarList;
    @BindView(com.qualatix.measuring.R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(com.qualatix.measuring.R.id.ll_chioce_type)
    LinearLayout mLlChioceType;
    @BindView(R.id.et_vin)
    EditText mEtVin;//输入vin
    @BindView(R.id.iv_image_ocr)
    ImageView mIvImageOcr;//图片识别
    @BindView(com.qualatix.measuring.R.id.tv_search_car)
    TextView mTvSearchCar;//搜索车辆
    @BindView(com.qualatix.measuring.R.id.tv_search_type)
    TextView mTvSearchType;//搜索类型
    BaseQuickAdapter mAdapter;
    List<CarInspectionListBean> mList;
    /**
     * 1-based number of the page to request next; the failure callbacks lower it again after a
     * load-more, so a retry asks for the same page.
     */
    Integer page = 1;
    String mCarType;
    String mTitle;
    String mInspectionType;
    String type="INSPECTION";
    /**
     * Stays null when initData finds no stored config for the market, and gotoInspectionDetail
     * then shows a toast instead of opening the form.
     */
    List<InspectiontConfigValue> mInspectiontConfigValueList;
    boolean firstVisiable;
    /**
     * The three strings travel as fragment arguments and initData reads them back; the inspection
     * type is stored under the key "type".
     */
    public static CarInspectionFragment newInstance(String carType, String title,String inspectionType){
        CarInspectionFragment carDataFragment = new CarInspectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("carType", carType);
        bundle.putString("title", title);
        bundle.putString("type", inspectionType);
        carDataFragment.setArguments(bundle);
        return carDataFragment;
    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return com.qualatix.measuring.R.layout.fragment_car_data;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置默认 Header
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Only pull-to-refresh is handled here; paging is driven by the adapter's load-more
        // listener set in initAdapter.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page=1;
            getListData();
        });
    }

    @Override
    protected void initData() {
        //大小写vin转换
        mEtVin.setTransformationMethod(new UpperCaseTransform());
        Bundle bundle = getArguments();
        if (bundle!=null){
            mCarType = bundle.getString("carType");
            mTitle = bundle.getString("title");
            mInspectionType=bundle.getString("type");
        }
        // The config is looked up by the current market id; if no entity or no data is stored,
        // mInspectiontConfigValueList keeps its null value.
        InspectionConfigEntity inspectionConfigEntity = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
        if (ObjectUtils.isNotEmpty(inspectionConfigEntity)&&ObjectUtils.isNotEmpty(inspectionConfigEntity.getData())){
            mInspectiontConfigValueList=inspectionConfigEntity.getData();
        }
    }

    @Override
    protected void lazyData() {
        super.lazyData();
        firstVisiable=true;
        showDialog(getString(com.qualatix.measuring.R.string.loading));
        // mList must exist before initAdapter hands it to the adapter, and initAdapter must run
        // before getListData because getRequestData and its callbacks use mAdapter.
        mList=new ArrayList<>();
        initAdapter();
        getListData();
    }

    private void getListData() {
        getRequestData();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * 初始化数据
     */
    private void getRequestData() {
        // The one search box feeds one of two query parameters, depending on mTvSearchType's
        // label. If the label equals the vin string, the text goes as the VIN and the car-code
        // argument is empty. If it equals the car_code string, the reverse happens, and with any
        // other label both are empty. Page size is fixed at 10.
        CarService.newInstance().getInspectionList(getInitiatorId(), page, 10, mCarType, mInspectionType, getString(com.qualatix.measuring.R.string.vin).equals(mTvSearchType.getText().toString()) ?mEtVin.getText().toString():"", getString(com.qualatix.measuring.R.string.car_code).equals(mTvSearchType.getText().toString())?mEtVin.getText().toString():"", new OnBaseResultClick<BaseList<CarInspectionListBean>>() {
            @Override
            public void success(BaseHttpBean<BaseList<CarInspectionListBean>> data) {
                dismissDialogs();
                if (data.isSucess()){
                    mRefreshLayout.finishRefresh(true);
                    // A successful response with no list still ends the refresh, but it leaves
                    // mList and the load-more state unchanged.
                    if (data.getData()!=null&&data.getData().getList()!=null){
                        detalData(data.getData());
                    }
                }else{
                    mRefreshLayout.finishRefresh(false);
                    // Undoes the increment made by the load-more listener so the next attempt
                    // repeats the same page; page 1 is never lowered.
                    if (page > 1) page--;
                    mAdapter.loadMoreFail();
                    showHintErrorDialog(data.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                LogUtils.e(e);
                // Unlike the success path, this one checks mRefreshLayout for null before using
                // it.
                if (mRefreshLayout!=null)
                    mRefreshLayout.finishRefresh(false);
                if (page > 1) page--;
                mAdapter.loadMoreFail();
                showHintWarningDialog(getString(com.qualatix.measuring.R.string.NetWorkExcept));
            }
        });

        // This is set again on every request, and each call replaces the earlier listener on the
        // adapter, so only one is active.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case com.qualatix.measuring.R.id.edit_icon:
                case com.qualatix.measuring.R.id.rl_video:
                    // Both edit and video need the full inspection record first; the view id
                    // travels along so the callback knows which screen to open.
                    getInspectionInfo(mList.get(position).getVehicleInspectionInfo().getId(), view.getId());
                    break;
                case com.qualatix.measuring.R.id.tv_inspection:
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    CarInspectionListBean carInspectionListBean = mList.get(position);
                    intent.putExtra("Title", "检测详情");
                    // When the VEHICLE_AUCTION string contains mCarType, a report-detail page
                    // keyed by the inspection id opens. Otherwise a test-report page opens,
                    // carrying the initiator, market and business type; the business type falls
                    // back to WarehousingInspection when the item has none.
                    if(getString(com.qualatix.measuring.R.string.VEHICLE_AUCTION).contains(mCarType)){
                        intent.putExtra("Url", "http://market.inspection.example/hccx_h5/#/pages/report_detail?id=" + carInspectionListBean.getVehicleInspectionInfo().getId());
                    }else{
                        intent.putExtra("modelName",mList.get(position).getShowName());
                        intent.putExtra("Url", "http://market.inspection.example/hccx_h5/#/pages/TestReport?initiatorId=" + getInitiatorId() + "&targetBusinessId="+carInspectionListBean.getVehicleInspectionInfo().getId()+"&marketId="+getMarketId()+"&type="+(ObjectUtils.isNotEmpty(carInspectionListBean.getBusinessType())? carInspectionListBean.getBusinessType():"WarehousingInspection"));
                    }
                    startActivityIntent(intent);
                    break;
            }
        });
    }

    /**
     * 请求检测项信息
     */
    private void getInspectionInfo(Long id, int viewId) {
        showDialog();//显示dialog
        CarService.newInstance().getInspectionInfo(id, new OnBaseResultClick<InspectionBean>() {
            @Override
            public void success(BaseHttpBean<InspectionBean> data) {
                if (data.isSucess()){
                    dismissDialogs();
                    // Both target screens get the same bundle: the inspection record, the list's
                    // car type and title, and the vehicle base-info id taken from the record.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("InspectionBean",data.getData());
                    bundle.putString("carType", mCarType);
                    bundle.putString("title", mTitle);
                    bundle.putLong("carBaseInfoId",data.getData().getVehicleBaseInfoId());
                    switch (viewId){
                        case com.qualatix.measuring.R.id.edit_icon:
                            gotoInspectionDetail(bundle,data);
                            break;
                        case com.qualatix.measuring.R.id.rl_video:
                            bundle.putBoolean("isEditVideo", true);
                            startActivityAndBundle(VideoActivity.class, bundle);
                            break;
                    }
                }else{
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
     * Opening the form needs the edit permission and a loaded config list. AUCTION goes straight
     * to the config whose key equals the VEHICLE_AUCTION string. Other types match the record's
     * business type to a config key, and if there is no business type the user picks from a menu
     * of every config name. If no key matches, nothing opens.
     */
    private void gotoInspectionDetail(Bundle bundle, BaseHttpBean<InspectionBean> data) {
       if (!getPermissionString().contains("vehicle:vehicle_inspection:edit")){
           ToastUtils.showShort(com.qualatix.measuring.R.string.no_inspection_permisson);
           return;
       }
       if (mInspectiontConfigValueList!=null){
           if ("AUCTION".equals(mCarType)){ //如果是拍卖直接进去填写界面
               for (int i = 0; i < mInspectiontConfigValueList.size(); i++) {
                   if (mInspectiontConfigValueList.get(i).getKey().equals(getString(com.qualatix.measuring.R.string.VEHICLE_AUCTION))){
                       bundle.putParcelable("InspectiontConfigValue", mInspectiontConfigValueList.get(i));
                       startActivityAndBundle(InspectionActivity.class, bundle);
                       break;
                   }
               }
           }else{
               String businessType = data.getData().getBusinessType();
               if (ObjectUtils.isNotEmpty(businessType)){ //检测类型不为空 跳转到填写界面
                   for (int i =0; i<mInspectiontConfigValueList.size(); i++){
                       if (mInspectiontConfigValueList.get(i).getKey().equals(businessType)){
                           bundle.putParcelable("InspectiontConfigValue", mInspectiontConfigValueList.get(i));
                           startActivityAndBundle(InspectionActivity.class, bundle);
                           break;
                       }
                   }
               }else{
                   // The names array is filled in list order, so menu index i maps straight back
                   // to mInspectiontConfigValueList.get(i) in the listener below.
                   String[] chioceTypes=new String[mInspectiontConfigValueList.size()];
                   for (int i =0; i<mInspectiontConfigValueList.size(); i++){
                       chioceTypes[i]=mInspectiontConfigValueList.get(i).getName();
                   }
                   BottomMenu.build(((AppCompatActivity) getActivity()))
                           .setStyle(DialogSettings.STYLE.STYLE_IOS)
                           .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(com.qualatix.measuring.R.color.titleBar)))
                           .setMenuTextList(chioceTypes)
                           .setOnMenuItemClickListener((text, index) -> {
                               bundle.putParcelable("InspectiontConfigValue", mInspectiontConfigValueList.get(index));
                               startActivityAndBundle(InspectionActivity.class, bundle);
                           })
                           .show();
               }
           }
       }else {
           ToastUtils.showShort(getString(com.qualatix.measuring.R.string.no_inspection_config));
       }

    }

    /**
     * 加载分页数据
     */
    private void detalData(BaseList<CarInspectionListBean> list) {
        // The server's current page, not the local page counter, decides this: page 1 replaces the
        // contents, and later pages append.
        if (list.getCurrent()==1){
            mList.clear();
        }
        mList.addAll(list.getList());
        if (mAdapter!=null){
            mAdapter.notifyDataSetChanged();
            // Load-more stops once the accumulated count reaches the server total or a page comes
            // back empty. For example,
            // with a total of 23 and pages of 10, the third page brings the size to 23 and ends
            // loading.
            if (mList.size() >= list.getTotal() || list.getList().isEmpty()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * 加载适配器
     */
    private void initAdapter(){
        // The adapter holds mList itself, so detalData only changes mList in place and notifies;
        // reassigning mList would separate it from the adapter.
        mAdapter = new CarInspectionAdapter(com.qualatix.measuring.R.layout.adapter_car_list, mList,mCarType);
        LinearLayoutManager linearLayoutManage= new LinearLayoutManager(mContext);
        linearLayoutManage.setOrientation(LinearLayoutManager.VERTICAL);
        mRvCarList.setLayoutManager(linearLayoutManage);
        mRvCarList.setAdapter(mAdapter);
        BaseItemDecoration baseItemDecoration = new BaseItemDecoration(LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(mContext,12), true, ManagerType.LINEAR);
        mRvCarList.addItemDecoration(baseItemDecoration);
        // The page is incremented before fetching, and getRequestData's failure paths decrement it
        // back.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            getListData();
        }, mRvCarList);
        setAdapterEmptyView(mAdapter);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({com.qualatix.measuring.R.id.ll_chioce_type, R.id.iv_image_ocr, com.qualatix.measuring.R.id.tv_search_car})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_image_ocr:
                BottomMenu.build(((AppCompatActivity) getActivity()))
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(com.qualatix.measuring.R.color.titleBar)))
                        .setMenuTextList(Arrays.asList(getString(com.qualatix.measuring.R.string.vin_ocr),getString(com.qualatix.measuring.R.string.driving_license_ocr)))
                        .setOnMenuItemClickListener((text, index) -> {
                            // The chosen menu index becomes ocrType: 0 for the vin_ocr entry and 1
                            // for the driving-license entry.
                            takePhoto(index);
                        })
                        .show();
                break;
            case com.qualatix.measuring.R.id.tv_search_car: //搜索车辆
                refreshData();
                break;
            case com.qualatix.measuring.R.id.ll_chioce_type://搜索类型 vin or车辆编号
                BottomMenu.build(((AppCompatActivity) getActivity()))
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(com.qualatix.measuring.R.color.titleBar)))
                        .setMenuTextList(Arrays.asList(getString(com.qualatix.measuring.R.string.vin), getString(com.qualatix.measuring.R.string.car_code)))
                        .setOnMenuItemClickListener((text, index) -> {
                            mTvSearchType.setText(text);
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * 调取照相机
     */
    Integer ocrType;
    /**
     * Index 0 is VIN OCR and anything else is driving-license OCR. ocrType is kept because the
     * upload happens later, in onActivityResult. The request code CHOOSE_REQUEST must match the case in
     * onActivityResult.
     */
    private void takePhoto(int pos) {
        ocrType = pos;
        if (ocrType==0){//vin ocr
            openPhotoAlbum(PictureConfig.CHOOSE_REQUEST,6,1,PictureConfig.SINGLE);
        }else{ //行驶证ocr
            openPhotoAlbum(PictureConfig.CHOOSE_REQUEST,PictureConfig.SINGLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    String picPath="";
                    // Anything other than exactly one selected item leaves picPath empty, and
                    // uploadImage then returns without doing anything.
                    if (selectList!=null&&selectList.size()==1){
                        LocalMedia localMedia = selectList.get(0);
                        // A cropped file is preferred over a compressed one, and either is
                        // preferred over the original path.
                        if (localMedia.isCut()) {
                            picPath=localMedia.getCutPath();
                        }else if (localMedia.isCompressed()) {
                            picPath=localMedia.getCompressPath();
                        } else {
                            //未压缩
                            picPath=localMedia.getPath();
                        }
                    }
                    uploadImage(picPath);
                    break;
            }
        }
    }

    public void uploadImage(String path){
        // The loading dialog is shown only after both checks pass, so these early returns leave no
        // dialog open.
        if (StrUtil.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        showDialog(getString(com.qualatix.measuring.R.string.ocr));
        // ocrType comes from the two-entry menu through takePhoto, so by the time the photo
        // returns it holds 0 or 1.
        if (ocrType==0){//vin ocr
            OcrService.newInstance().vinOcr(file, new OnResultClick<VinOcrBean>() {
                @Override
                public void success(VinOcrBean data) {
                    // A recognised VIN replaces the search text, and refreshData reloads from page
                    // 1 using whatever label mTvSearchType currently shows.
                    if (data.isSuccess()){
                        mEtVin.setText(data.getVin());
                        // Moves the cursor to the end of the inserted VIN.
                        mEtVin.setSelection(mEtVin.getText().toString().length());
                        refreshData();
                    }else{
                        showHintErrorDialog(getString(com.qualatix.measuring.R.string.ocr_fail));
                    }
                }

                @Override
                public void fail(Throwable e) {
                    LogUtils.e(e);
                    showHintErrorDialog(getString(com.qualatix.measuring.R.string.ocr_fail));
                }
            });
        }else if(ocrType==1){ // 行驶证ocr
            OcrService.newInstance().ocrVehicle(file, new OnResultClick<VinOcrBean>() {
                @Override
                public void success(VinOcrBean data) {
                    if (data.isSuccess()){
                        // Driving-license OCR returns the same bean type and fills the same search
                        // box as VIN OCR.
                        mEtVin.setText(data.getVin());
                        mEtVin.setSelection(mEtVin.getText().toString().length());
                        refreshData();
                    }else{
                        showHintErrorDialog(getString(com.qualatix.measuring.R.string.ocr_fail));
                    }
                }
                @Override
                public void fail(Throwable e) {
                    LogUtils.e(e);
                    showHintErrorDialog(getString(com.qualatix.measuring.R.string.ocr_fail));
                }
            });
        }
    }


    /**
     * 搜索vin再次请求数据
     */
    private void refreshData() {
        // Requesting page 1 makes the server report current page 1, which detalData treats as a
        // fresh list and clears the old rows.
        page=1;
        showDialog();
        getListData();
    }
}
