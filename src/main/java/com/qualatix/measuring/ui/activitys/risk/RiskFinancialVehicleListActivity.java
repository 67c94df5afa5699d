/*
 * Shows the vehicles of one financial inventory plan in a paged pull-to-refresh list, filtered by
 * the VIN and merchant held in the filter view. The plan id comes in through start() as an intent
 * extra and goes into every page request made by the RefreshWithPageLoader. The first onResume
 * starts the load with a progress dialog, which onDataChange or onFail dismisses. Row buttons
 * either open the record screen or mark the vehicle absent through a remark dialog and a review
 * request. The scan, brand and merchant actions open other screens, and onActivityResult handles
 * their results: OCR images are uploaded, and the recognized VIN, brand or merchant is written
 * into the filter.
 */
package com.qualatix.measuring.ui.activitys.risk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.library.utils.MessageDialogCustom;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.RiskPlanCarDetailsBean;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.constant.Constants;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.domain.beans.risk.RiskFinancialVehicleCheckBean;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.other.ViewVisibilityOrGonePresenter;
import com.qualatix.measuring.presenter.RefreshWithPageLoader;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.loader.normal.BasePageDataLoader;
import com.qualatix.measuring.serviers.loader.normal.model.DataModel;
import com.qualatix.measuring.ui.activitys.tools.ChooseCarBrandActivity;
import com.qualatix.measuring.ui.activitys.tools.ChooseMerchantActivity;
import com.qualatix.measuring.ui.adapters.risk.RiskFinancialVehicleListAdapter;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.ui.views.RiskFinancialVehicleFilter;
import com.qualatix.measuring.utils.ContextUtils;
import com.qualatix.measuring.utils.upload.ocr.OcrVehicleRequest;
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest;
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener;

import io.reactivex.Flowable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 金融盘点 ： 盘点车辆列表
 */
public class RiskFinancialVehicleListActivity extends MyBaseActivity
        implements RiskFinancialVehicleFilter.OnOperateClickListener, RefreshWithPageLoader.OnLoadPageDataListener<RiskFinancialVehicleCheckBean> {

    /**
     * Log tag used by the record-result branch of onActivityResult.
     */
    public static final String TAG = "RiskVehicleList";

    /**
     * Assigned by RiskFinancialVehicleListActivity_ViewBinding from these layout ids; the loader
     * and the visibility presenter both use it.
     */
    @BindView(R.id.rv_risk_financial_vehicle_list)
    LogTouchRecyclerView mRvRiskFinancialVehicleList;
    @BindView(R.id.smart_refresh_risk_financial_vehicle_list)
    SmartRefreshLayout mSrRiskFinancialVehicleList;

    /**
     * Source of the VIN and merchant id that each page request reads, and target of the scan,
     * brand and merchant results.
     */
    @BindView(R.id.filter_risk_vehicle)
    RiskFinancialVehicleFilter filterView;

    /**
     * Its getData() list is edited in place by updateListWithItem and onActivityResult, so rows
     * change without a reload.
     */
    private RiskFinancialVehicleListAdapter mRiskFinancialVehicleListAdapter;
    /**
     * Stays 0 when the launch intent has no extras; sent both as the page-request plan filter and
     * as vehicleBaseInfoReviewOrderId in the absent request.
     */
    private Long mPlanId;
    private RefreshWithPageLoader<RiskFinancialVehicleCheckBean> mLoader;
    private ViewVisibilityOrGonePresenter viewVisibilityOrGonePresenter;
    /**
     * Limits the automatic load to the first onResume, so coming back from the record screen does
     * not reload; that screen's result patches one row instead.
     */
    private boolean isFirstResume = true;
    /**
     * Stays -1 until a check or edit click, so the REQUEST_RISK_RECORD result branch can tell
     * whether a row is known.
     */
    private int mPreviousClickedPosition = -1;//记录上一次点击的item的位置

    /**
     * Points at the remark field of the absent dialog currently shown; onBind sets it and the OK
     * handler reads it.
     */
    private WeakReference<EditText> mWeakEdtViewAbsent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_financial_vehicle_list);
        // initView uses the bound list, refresh and filter views, so it runs only after the layout
        // is set.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load happens here rather than in onCreate, and the flag is cleared so that
        // later resumes skip it.
        if (isFirstResume) {
            loadData(true);//首次进入加载
            isFirstResume = false;
        }

    }

    /**
     * Throws IllegalArgumentException on a null planId. Otherwise the id goes under the
     * "risk_plan_id" key that initView reads back.
     */
    public static void start(Context context, Long planId) {
        if (planId == null) {
            throw new IllegalArgumentException("id can not be null");
        }

        Intent intent = new Intent(context, RiskFinancialVehicleListActivity.class);
        intent.putExtra("risk_plan_id", planId);
        // The activity starts only when the intent resolves; if it doesn't, the call does nothing
        // and no error is shown.
        if (context.getPackageManager().resolveActivity(
                intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Log.e("RiskCheckPlanActivity", "activity RiskFinancialVehicleListActivity not found", ex);
            }
        }
    }


    void initView() {
        initBackImage();
        this.setTitle(getString(R.string.risk_financial_vehicle_check_list_title));
        Bundle bundleExtras = getIntent().getExtras();
        // Defaults to 0 so the field is never null. finish() only schedules the close, so initList
        // and the listener setup still run.
        mPlanId = 0L;
        if (ObjectUtils.isNotEmpty(bundleExtras)) {
            // Bundle.getLong gives 0 when the key is absent, so extras without "risk_plan_id" also
            // leave mPlanId at 0.
            mPlanId = bundleExtras.getLong("risk_plan_id");
        } else {
            finish();
        }

        initList();
        filterView.setOnOperateClickListener(this);

    }

    /**
     * Builds the adapter with its row-button handling and a loader whose request reads the
     * filter's values at request time. A refresh after a filter change therefore uses the new VIN
     * and merchant.
     */
    void initList() {

        mRiskFinancialVehicleListAdapter = new RiskFinancialVehicleListAdapter(new ArrayList<>());
        mRiskFinancialVehicleListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RiskFinancialVehicleCheckBean item =
                        mRiskFinancialVehicleListAdapter.getItem(position);
                // A null item for the tapped position shows a generic error instead of going on.
                if (item == null) {
                    showHintWarningDialog(ContextUtils.getString(R.string.sys_hint_error));
                    return;
                }
                switch (view.getId()) {
                    // Edit and check share one action. The position is stored so that the
                    // REQUEST_RISK_RECORD result can update this same row.
                    case R.id.tv_risk_fv_do_edit://编辑
                    case R.id.tv_risk_fv_do_check: {//盘点
                        mPreviousClickedPosition = position;

                        // The row's existing video, if any, is handed to the record screen; a row
                        // without data passes null.
                        String videoUrl = ObjectUtils.isNotEmpty(item.getData()) ? item.getData().getVideo() : null;

                        RiskFinancialVehicleRecordActivity.start(
                                RiskFinancialVehicleListActivity.this,
                                item.getId(),
                                videoUrl
                                );


                    }
                    break;

                    // Marks the vehicle absent: a dialog collects a remark, and OK sends a review
                    // request for this row.
                    case R.id.tv_risk_fv_absent: {//缺车

                        MessageDialogCustom.build(RiskFinancialVehicleListActivity.this)
                                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                                .setTheme(DialogSettings.THEME.LIGHT)
                                .setTitle(ContextUtils.getString(R.string.risk_fv_absent_dialog_title_label))
                                .setMessage(null)
                                .setCancelButton(R.string.cancel)
                                .setCustomView(R.layout.layout_risk_fv_absent_dialog_custom_view,
                                        new MessageDialogCustom.OnBindView() {
                                            @Override
                                            public void onBind(MessageDialogCustom dialog, View v) {
                                                EditText edtRemark = (EditText) v.findViewById(R.id.edt_risk_fv_absent_dialog_remark);
                                                // Kept in a field so the OK listener, built
                                                // separately, can read the remark text.
                                                mWeakEdtViewAbsent = new WeakReference<>(edtRemark);
                                            }
                                        })
                                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        // The progress dialog shown here is dismissed at the start
                                        // of the success callback.
                                        showDialog();

                                        // Request body: the remark, plan id, row id, a fixed
                                        // reviewStatus of 200, and a DataBean built from an empty
                                        // string.
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("reviewRemark", mWeakEdtViewAbsent.get().getText().toString());
                                        map.put("vehicleBaseInfoReviewOrderId", mPlanId);
                                        map.put("id", item.getId());
                                        map.put("reviewStatus", 200);
                                        map.put("data", new RiskPlanCarDetailsBean.DataBean(""));
                                        CarService.newInstance().riskVehicleReview(map, new OnBaseResultClick<RiskFinancialVehicleCheckBean>() {

                                            @Override
                                            public void success(BaseHttpBean<RiskFinancialVehicleCheckBean> response) {
                                                dismissDialogs();
                                                if (response.isSucess()) {

                                                    if (ObjectUtils.isNotEmpty(response.getData())) {
                                                        RiskFinancialVehicleCheckBean data = response.getData();
                                                        // The row's existing vehicle base info is copied
                                                        // onto the returned bean, so the replacement row
                                                        // keeps it.
                                                        data.setVehicleBaseInfo(item.getVehicleBaseInfo());

                                                        // Replaces the row at the position captured when the
                                                        // button was tapped.
                                                        updateListWithItem(position, data);
                                                    }

                                                } else {
                                                    // A failed response only shows its message; the row
                                                    // stays unchanged.
                                                    ToastUtils.showShort(response.getMessage());
                                                }

                                            }
                                        });
                                        return false;
                                    }
                                })
                                .show();

                    }
                    break;
                }
            }
        });

        // Each page request takes page and page size from the loader's data model, plus mPlanId
        // and the filter's current VIN and merchant id.
        mLoader = new RefreshWithPageLoader<>(this, mSrRiskFinancialVehicleList, mRiskFinancialVehicleListAdapter, mRvRiskFinancialVehicleList, new LinearLayoutManager(this), new BasePageDataLoader<RiskFinancialVehicleCheckBean>() {
            @Override
            protected Flowable<BaseHttpBean<BaseList<RiskFinancialVehicleCheckBean>>> getRequestFlowable(Map<String, Object> map) {
                DataModel<BaseList<RiskFinancialVehicleCheckBean>> dataModel = getDataModel();
                return CarService.newInstance().getRiskCheckVehiclesFlowable(
                        dataModel.getPage(),
                        dataModel.getPageSize(),
                        mPlanId,
                        filterView.getVin(),
                        filterView.getMerchantId()
                );
            }
        });
        mLoader.setEmptyTipText("暂无金融盘点车辆~");
        // This activity's onDataChange and onFail then close the progress dialog after each load.
        mLoader.setOnLoadPageDataListener(this);

        viewVisibilityOrGonePresenter = new ViewVisibilityOrGonePresenter();
        // The presenter is released in onDestroy.
        viewVisibilityOrGonePresenter.bind(mSrRiskFinancialVehicleList, mRvRiskFinancialVehicleList, filterView);
    }

    /**
     * A fresh load shows a progress dialog and calls smartRefresh; otherwise silentRefresh runs
     * with no dialog. Once onDestroy has cleared mLoader, this does nothing.
     */
    private void loadData(boolean isFresh) {
        if (mLoader != null) {
            if (isFresh) {
                showDialog();
                mLoader.smartRefresh();
            } else {
                mLoader.silentRefresh();
            }

        }
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed and the references are cleared before super.onDestroy.
        if (viewVisibilityOrGonePresenter != null) {
            viewVisibilityOrGonePresenter.destroy();
        }
        if (mRiskFinancialVehicleListAdapter != null) {
            mRiskFinancialVehicleListAdapter = null;
        }

        if (mRvRiskFinancialVehicleList != null) {
            mRvRiskFinancialVehicleList = null;
        }

        if (mSrRiskFinancialVehicleList != null) {
            mSrRiskFinancialVehicleList = null;
        }

        if (mLoader != null) {
            mLoader = null;
        }

        super.onDestroy();
    }

    @Override
    public void onFresh() {
        if (mLoader != null) {
            mLoader.smartRefresh();
        }
    }

    @Override
    public void openScan() {
        BottomMenuFactory.buildBlackTextMenu(this)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(Arrays.asList(getString(R.string.vin_ocr),
                        getString(R.string.driving_license_ocr)))
                .setOnMenuItemClickListener((text, index) -> {
                    if (getString(R.string.vin_ocr).equals(text)) {//VIN ocr
                        openScanCamera(7191, 6, 1);
                    } else {
                        openScanCamera(7192, 3, 2);//行驶证正面
                    }
                })
                .show();
    }


    @Override
    public void openBrandChoose() {
        // The result comes back under REQUST_CARMODEL with brand, series and model names and IDs.
        ChooseCarBrandActivity.startForResult(this, Constants.REQUST_CARMODEL, 1, true);
    }

    @Override
    public void openMerchantChoose() {
        ChooseMerchantActivity.startForResult(
                this,
                3012,
                EnumConstants.MerchantType.MARKET,
                true,
                true, false);
    }

    /**
     * 更新列表中某一项
     * @param position
     * @param data
     */
    public void updateListWithItem(int position, RiskFinancialVehicleCheckBean data){
        if (mRiskFinancialVehicleListAdapter == null) {
            return;
        }
        // The element is replaced in the adapter's own list, and only that row is redrawn, with no
        // reload.
        mRiskFinancialVehicleListAdapter.getData().set(position, data);
        mRiskFinancialVehicleListAdapter.notifyItemChanged(position);
    }

    /**
     * 上传车辆识别VIN请求
     *
     * @param requestCode
     * @param path
     */
    public void uploadVinImage(int requestCode, String path) {
        // An empty path returns before any dialog is shown; this covers a picker result that did
        // not give exactly one image.
        if (ObjectUtils.isEmpty(path)) {
            return;
        }
        // Both listener callbacks dismiss this dialog.
        showDialog(getString(R.string.ocr));
        OnOcrResultListener listener = new OnOcrResultListener<VinOcrBean>() {
            @Override
            public void onSuccess(VinOcrBean response) {
                dismissDialogs();
                // Only the VIN from a successful recognition reaches the filter; an unsuccessful
                // one shows the OCR failure dialog.
                if (response.isSuccess()) {
                    if (filterView != null) {
                        filterView.setScanResult(response.getVin());
                    }

                } else {
                    showHintErrorDialog(getString(R.string.ocr_fail));
                }
            }

            @Override
            public void onFailed(Throwable e) {
                LogUtils.e(e);
                dismissDialogs();
                showHintErrorDialog(getString(R.string.ocr_fail));
            }
        };
        // Codes 7192 and 7190 go to OcrVehicleRequest, and 7191 and 7189 go to OcrVinRequest. Both
        // report to the same listener, which reads a VIN from the result.
        if (7192 == requestCode ||
                7190 == requestCode) {//行驶证
            OcrVehicleRequest.newInstance()
                    .setFilePath(path)
                    .start(listener);
        } else if (7191 == requestCode ||
                7189 == requestCode) {//vin
            OcrVinRequest.newInstance()
                    .setFilePath(path)
                    .start(listener);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent are ignored for every request code.
        if (Activity.RESULT_OK == resultCode && data != null) {
            //选择车辆型号
            if (Constants.REQUST_CARMODEL == requestCode) {
                // The extra keys "serise" and "SeriseID" must match what the brand chooser puts.
                String brandName = data.getStringExtra("brand");
                String brandId = data.getStringExtra("BrandID");
                String seriesName = data.getStringExtra("serise");
                String seriesId = data.getStringExtra("SeriseID");
                String modelName = data.getStringExtra("model");
                String modelId = data.getStringExtra("ModelID");
                if (filterView != null) {
                    filterView.setBrandResult(
                            brandName, brandId,
                            seriesName, seriesId,
                            modelName, modelId
                    );
                }
            } else if (7191 == requestCode || 7192 == requestCode) {//拍照识别结果
                // Camera results from openScan carry the file path directly.
                String path = data.getStringExtra("image_path");
                uploadVinImage(requestCode, path);
            } else if (3012 == requestCode) {//商户选择
                // 0 means no merchant was chosen and becomes null, so the filter gets no merchant
                // id. For example, 0 gives null, while 15 gives 15.
                Long mechantId = data.getLongExtra("mechantId", 0l);
                Long selectedMerchantId = null;
                if (mechantId != 0) {
                    selectedMerchantId = Long.valueOf(mechantId);
                }
                String mechantName = data.getStringExtra("mechantName");
                filterView.setMerchantResult(selectedMerchantId, mechantName);
            } else if (7190 == requestCode ||
                    7189 == requestCode) {//车架号/行驶证ocr 结果处理
                // Picker results are used only when exactly one image came back. The cropped path
                // is preferred, then the compressed one, then the original; otherwise the path
                // stays empty and uploadVinImage returns at once.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String path = "";
                if (selectList != null && selectList.size() == 1) {
                    LocalMedia localMedia = selectList.get(0);
                    if (localMedia.isCut()) {
                        path = localMedia.getCutPath();
                    } else if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }
                }
                uploadVinImage(requestCode, path);
            } else if (Constants.REQUEST_RISK_RECORD == requestCode) {//盘点记录
                if (mRiskFinancialVehicleListAdapter.getData() == null
                        || mRiskFinancialVehicleListAdapter.getData().size() == 0
                        || mPreviousClickedPosition == -1) {
                    Log.d(TAG, "onActivityResult: 异常，盘点数据为空，或记录的点击的position 异常：position " + mPreviousClickedPosition);
                    //盘点数据为空，或记录的点击的position 异常
                    loadData(true);
                    return;
                }
                Log.d(TAG, "onActivityResult: \n vehicleList length :" + mRiskFinancialVehicleListAdapter.getData().size() + "\n 点击的position : " + mPreviousClickedPosition);
                RiskFinancialVehicleCheckBean item = mRiskFinancialVehicleListAdapter.getData().get(mPreviousClickedPosition);
                // The review status falls back to 100 when the extra is absent.
                item.setReviewStatus(data.getIntExtra("reviewStatus", 100));
                item.setReviewTime(data.getStringExtra("reviewTime"));
                // A row without a DataBean gets a new one built around the returned video, so the
                // video is stored either way.
                if (item.getData() != null) {
                    item.getData().setVideo(data.getStringExtra("video"));
                } else {
                    item.setData(new RiskPlanCarDetailsBean.DataBean(data.getStringExtra("video")));
                }
                mRiskFinancialVehicleListAdapter.notifyItemChanged(mPreviousClickedPosition);
            }
        }

    }

    /**
     * Only closes the progress dialog; the loader itself fills the adapter.
     */
    @Override
    public void onDataChange(SmartRefreshLayout smartRefreshLayout, BaseList<RiskFinancialVehicleCheckBean> pageList, BaseHttpBean<BaseList<RiskFinancialVehicleCheckBean>> baseResult) {
        dismissDialogs();
    }

    @Override
    public void onFail(RxHttp.ApiException e) {
        // The loader's error message is shown after the dialog is closed.
        dismissDialogs();
        showHintWarningDialog(e.getMessage());
    }


}
