/*
 * Lets the user enter or scan a VIN and a driving-license image, then opens
 * MaintenanceListActivity with business type WEIBAO or CHUXIAN, and can also list earlier
 * inspection orders for that VIN. initData reads the extras packed by start; when no VIN arrives,
 * it restores the last VIN and license URL from shared preferences. Tapping either image view
 * starts a capture, whose result returns through onActivityResult to uploadImage. There OCR fills
 * the search field and, on the license path, stores the uploaded image URL in drivingLicense. Both
 * query buttons go through openQueryActivity, which needs a non-empty drivingLicense and exactly
 * 17 characters in the search field.
 */
package com.qualatix.measuring.ui.activitys.homepage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.base.library.utils.app.DisplayUtil;
import com.base.library.utils.app.Sharedpreferences_Utils;
import com.base.library.utils.app.image.ImageLoadRequest;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.CarInspectionListBean;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.other.ViewVisibilityOrGonePresenter;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.adapters.HistoryOrderAdapter;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.UpperCaseTransform;
import com.qualatix.measuring.utils.upload.ocr.OcrVehicleRequest;
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest;
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener;

import java.util.List;

public class MaintenanceRecordsActivity extends MyBaseActivity {

    /**
     * VIN used to request the order history. It is set from the extra, from preferences or from an
     * OCR result, but the query buttons send the search field's text rather than this field.
     */
    String vin;

    @BindView(com.xcxcar.pdi.R.id.iv_image_ocr)
    ImageView mIvOcr;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.et_engineNum)
    EditText mEdtEngineNum;
    @BindView(R.id.bt_maintenance)
    TextView mBtMaintenance;
    @BindView(R.id.bt_testingfind)
    TextView mBtTestingfind;
    @BindView(R.id.tv_histrory_order_title)
    TextView mTvHistroryOrderTitle;

    @BindView(R.id.rv_order)
    LogTouchRecyclerView mRvOrder;
    @BindView(R.id.cv_order)
    CardView mCvOrder;


    @BindView(R.id.ll_input)
    LinearLayout llInput;

    @BindView(R.id.img_license)
    ImageView imgLicense;
    private String mTitle;
    /**
     * Parcelable order from the extras; it is only passed on to the report screen.
     */
    private AddOrderBean mAddOrderBean;
    private String mInspectionType;
    private String mUseDataType;
    private String mCarType;
    BaseQuickAdapter mAdapter;
    /**
     * Only when true does onCreate request the order history.
     */
    private boolean mIsSearchHistory;

    /**
     * Null until a history request succeeds; each success replaces it and rebuilds the adapter
     * over the new list.
     */
    List<CarInspectionListBean> mListBeans;
    private ViewVisibilityOrGonePresenter viewVisibilityOrGonePresenter;
    /**
     * URL of the uploaded license image. While empty, queries are refused and the text watcher
     * saves nothing.
     */
    private String drivingLicense;
    /**
     * Boxed so it can stay null until takePhoto runs. It picks the OCR parser in uploadImage and
     * is saved in onSaveInstanceState, because the capture result can arrive after the activity is
     * recreated.
     */
    Integer ocrType;

    /**
     * Every argument goes under the extra key that initData reads back, so the two key sets must
     * stay identical.
     */
    public static void start(Context context, String vin, String title, boolean isSearchHistory,
                             String carType, String use_data, String type, AddOrderBean order,String drivingLicense) {
        Intent intent = new Intent(context, MaintenanceRecordsActivity.class);
        intent.putExtra("vin", vin);
        intent.putExtra("title", title);
        intent.putExtra("is_search_history", isSearchHistory);
        intent.putExtra("carType", carType);
        intent.putExtra("use_data", use_data);
        intent.putExtra("type", type);
        intent.putExtra("order", order);
        intent.putExtra("drivingLicense", drivingLicense);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_records);
        viewVisibilityOrGonePresenter = new ViewVisibilityOrGonePresenter();
        viewVisibilityOrGonePresenter.bind(null, mRvOrder, llInput);
        // Must run before the history request below, since it sets vin and mIsSearchHistory from
        // the extras.
        initData();
        if (savedInstanceState != null && savedInstanceState.containsKey("ocrType"))
            ocrType = savedInstanceState.getInt("ocrType");

        if (mIsSearchHistory)
            //查询历史订单列表
            getInspectionOrderList();
    }

    /**
     * Called after each successful history request; it builds a new HistoryOrderAdapter over
     * mListBeans and attaches it to the list.
     */
    private void initAdapter() {
        mAdapter = new HistoryOrderAdapter(R.layout.item_order_history, mListBeans);
        //设置适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
        // Spacing of 12 dp, converted to pixels for the decoration.
        BaseItemDecoration baseItemDecoration = new BaseItemDecoration(1, DisplayUtil.dip2px(mContext, 12), true, ManagerType.LINEAR);
        mRvOrder.addItemDecoration(baseItemDecoration);
        mRvOrder.setLayoutManager(linearLayoutManager);
        // Only the ll_car_detail child is handled; it opens InspectionReportActivity with a report
        // URL built from the order's targetBusinessId.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_car_detail:
                    //查看检测报告
                    CarInspectionListBean order = mListBeans.get(position);

                    Bundle bundle = new Bundle();
                    bundle.putString("vin", order.getVin());
                    Integer targetBusinessId = order.getVehicleBusinessOrder().getTargetBusinessId();
                    String url;
                    // Picks one of three report URLs: an auction URL when the VEHICLE_AUCTION
                    // string contains the order's type, a second form when the market id is 9,
                    // otherwise the default test-report URL.
                    if (getString(R.string.VEHICLE_AUCTION).contains(mListBeans.get(position).getVehicleBusinessOrder().getType())) {
                        //竞拍车
                        url = "http://reports.example/hccx_h5/#/pages/report_detail?id=" + targetBusinessId;
                    }else if(ObjectUtils.isNotEmpty(getMarketId())&&getMarketId()==9){
                        url = "http://reports.example/#/pages/report?id=" + targetBusinessId;
                    }  else {
                        url = "http://reports.example/hccx_h5/#/pages/TestReport?&targetBusinessId=" + targetBusinessId;
                    }
                    bundle.putString("Url", url);
                    bundle.putString("use_data", mUseDataType);
                    bundle.putParcelable("order", mAddOrderBean);
                    bundle.putString("carType", mCarType);
                    bundle.putString("title", mTitle);
                    bundle.putString("type", mInspectionType);
                    bundle.putLong("carId", order.getVehicleBusinessOrder().getVehicleBaseInfoId());
                    // targetBusinessId is narrowed to int and then widened to long for the bundle.
                    bundle.putLong("InspectionId", targetBusinessId.intValue());
                    startActivityAndBundle(InspectionReportActivity.class, bundle);
                    break;
            }
        });
        mRvOrder.setAdapter(mAdapter);
    }

    private void getInspectionOrderList() {
        // With no VIN there is nothing to look up, so no request is made and the card stays in its
        // layout state.
        if (ObjectUtils.isEmpty(vin))
            return;
        CarService.newInstance().getCarOrderListByVin(vin, getMarketId(), new OnBaseResultClick<BaseList<CarInspectionListBean>>() {
            @Override
            public void success(BaseHttpBean<BaseList<CarInspectionListBean>> infoBaseHttpBean) {
                dismissDialogs();
                if (infoBaseHttpBean.isSucess()) {
                    // A successful reply without data or list returns early, leaving the title and
                    // card untouched.
                    if (infoBaseHttpBean.getData() == null || infoBaseHttpBean.getData().getList() == null)
                        return;
                    mListBeans = infoBaseHttpBean.getData().getList();
                    // The title shows the count, for example three orders give the suffix （3).
                    mTvHistroryOrderTitle.setText("历史检测订单（" + mListBeans.size() + ")");
                    // The card is shown only for a non-empty list; an empty list still updates the
                    // title and adapter.
                    if (mListBeans.size() > 0)
                        mCvOrder.setVisibility(View.VISIBLE);
                    initAdapter();
                } else {
                    showHintErrorDialog(infoBaseHttpBean.getMessage());
                }

            }

            @Override
            public void fail(Throwable throwable) {
                LogUtils.e(throwable);
                showHintWarningDialog(getString(R.string.NetWorkExcept));
            }
        });
    }

    /**
     * An extra VIN takes precedence. Only when it is empty are the VIN and license saved by
     * MyEditTextChangeListener restored.
     */
    private void initData() {
        Bundle saleBundle = getIntent().getExtras();
        if (ObjectUtils.isNotEmpty(saleBundle)) {
            vin = saleBundle.getString("vin");
            mTitle = saleBundle.getString("title");
            mIsSearchHistory = saleBundle.getBoolean("is_search_history");
            mCarType = saleBundle.getString("carType");
            mUseDataType = saleBundle.getString("use_data");
            mInspectionType = saleBundle.getString("type");
            mAddOrderBean = saleBundle.getParcelable("order");
            drivingLicense = saleBundle.getString("drivingLicense");
        }
        mEdtSearch.setTransformationMethod(new UpperCaseTransform());
        setTitle("维保查询");
        initBackImage();
        if (ObjectUtils.isEmpty(vin)) {
            String vinCode = Sharedpreferences_Utils.getInstance(getApplicationContext()).getString("vinMaintenance");
            String localDrivingLicense = Sharedpreferences_Utils.getInstance(getApplicationContext()).getString("MAINTENANCE_DRIVING_LICENSE");
            if (StrUtil.isNotEmpty(vinCode)) {
                // The saved license is restored only together with a saved VIN; a license stored
                // alone is ignored.
                if (StrUtil.isNotEmpty(localDrivingLicense)) {
                    drivingLicense = localDrivingLicense;
                    ImageLoadRequest.newOnlineRequest(this, drivingLicense).into(imgLicense);
                }
                vin = vinCode;
                mEdtSearch.setText(vin);
            }
        } else {
            if (StrUtil.isNotEmpty(drivingLicense)) {
                ImageLoadRequest.newOnlineRequest(this, drivingLicense).into(imgLicense);
            }
            mEdtSearch.setText(vin);
        }
        // Moves the cursor to the end of whatever text was filled in.
        mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
        // The watcher is added after the initial setText calls, so restoring values does not write
        // them back to preferences.
        mEdtSearch.addTextChangedListener(new MyEditTextChangeListener());
    }

    @OnClick({com.xcxcar.pdi.R.id.iv_image_ocr, R.id.bt_maintenance, R.id.bt_testingfind,R.id.img_license})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.xcxcar.pdi.R.id.iv_image_ocr:
            // Both image views start the license capture; takePhoto is called with 1 here, so the
            // VIN-only branch (type 0) is not reached from this screen.
            case R.id.img_license:
                //识别行驶证
                takePhoto(1);
                break;
            case R.id.bt_maintenance:
                //维保查询
                openQueryActivity("WEIBAO");
                break;
            case R.id.bt_testingfind:
                //出险查询
                openQueryActivity("CHUXIAN");
                break;
        }
    }

    /**
     * The checks run in order: license first, then length. For example, a 16-character entry with
     * a license uploaded shows the 17-digit toast and opens nothing. The engine number is sent as
     * typed and may be empty.
     */
    private void openQueryActivity(String businessType) {
        if(StrUtil.isEmpty(drivingLicense)){
            ToastUtils.showShort("请上传扫描行驶证");
            return;
        }
        if (mEdtSearch.getText().toString().length()!=17) {
            ToastUtils.showShort("请输入17位vin");
            return;
        }
        Intent intent = new Intent(this, MaintenanceListActivity.class);
        intent.putExtra("vin", mEdtSearch.getText().toString());
        intent.putExtra("drivingLicense", drivingLicense);
        intent.putExtra("engineNum", mEdtEngineNum.getText().toString());
        intent.putExtra("businessType", businessType);
        startActivityIntent(intent);
    }

    private void takePhoto(int type) {
        // Recorded before the camera opens so uploadImage later knows which OCR request to use;
        // each type passes its own fixed arguments to openScanCamera.
        ocrType = type;
        if (type == 0) {
            openScanCamera(7191, 6, 1);
        } else {
            openScanCamera(7192, 3, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Camera codes 7191 and 7192, and gallery code CHOOSE_REQUEST, all end in uploadImage. The parser
            // depends on ocrType, not on the request code.
            switch (requestCode) {
                case 7191:
                case 7192:
                    String VinPath = data.getStringExtra("image_path");
                    //这里开始上传照片
                    uploadImage(VinPath);
                    break;
                case PictureConfig.CHOOSE_REQUEST://相册
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The gallery result is reduced to one path by FormatUtils before the upload.
                    uploadImage(FormatUtils.getSinglePictureResult(selectList));
                    break;
            }
        }
    }

    /**
     * An empty path returns silently. Otherwise the progress dialog shown here is closed in both
     * the success and failure callbacks.
     */
    public void uploadImage(String filepath) {
        if (ObjectUtils.isEmpty(filepath))
            return;
        showDialog(getString(R.string.ocr));
        if (ocrType == 0) {
            OcrVinRequest.newInstance().setFilePath(filepath)
                    .start(new OnOcrResultListener<VinOcrBean>() {
                        @Override
                        public void onSuccess(VinOcrBean ocrBean) {
                            // The VIN-only path clears the license and its image, so a license
                            // from an earlier scan is not kept paired with the newly read VIN.
                            drivingLicense = "";
                            ImageLoadRequest.newOnlineRequest(MaintenanceRecordsActivity.this, drivingLicense).skipErrorImage().skipLoadingImage().skipHolderImage().into(imgLicense);
                            vin = ocrBean.getVin();
                            mEdtSearch.setText(ocrBean.getVin());
                            mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                            dismissDialogs();
                            showHintSucessDialog(getString(R.string.ocr_sucess));
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            LogUtils.e(throwable);
                            dismissDialogs();
                            showHintErrorDialog(getString(R.string.ocr_fail));
                        }
                    });
        } else if (ocrType == 1) {
            // The license image is uploaded to OSS along with recognition; the returned URL
            // becomes drivingLicense.
            OcrVehicleRequest.newInstance().setFilePath(filepath).setUploadToOss(true).start(new OnOcrResultListener<VinOcrBean>() {
                @Override
                public void onSuccess(VinOcrBean ocrBean) {
                    // A null URL becomes empty, which keeps the query buttons blocked until a
                    // license upload succeeds.
                    drivingLicense = ocrBean.getOssUrl() != null ? ocrBean.getOssUrl() : "";
                    ImageLoadRequest.newOnlineRequest(MaintenanceRecordsActivity.this, ocrBean.getOssUrl()).into(imgLicense);

                    vin = ocrBean.getVin();
                    // drivingLicense is already set at this point, so the text watcher fired by
                    // setText saves the new VIN together with the new license.
                    mEdtSearch.setText(ocrBean.getVin());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    dismissDialogs();
                    showHintSucessDialog(getString(R.string.ocr_sucess));
                }

                @Override
                public void onFailed(Throwable throwable) {
                    LogUtils.e(throwable);
                    dismissDialogs();
                    showHintErrorDialog(getString(R.string.ocr_fail));
                }
            });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved before the first capture, so onCreate leaves ocrType null in that case.
        if (ocrType != null)
            outState.putInt("ocrType", ocrType);
    }

    @Override
    protected void onDestroy() {
        // The presenter bound in onCreate is released before the base class tears down.
        if (viewVisibilityOrGonePresenter != null)
            viewVisibilityOrGonePresenter.destroy();
        super.onDestroy();
    }


    /**
     * Only afterTextChanged does any work. It saves only when both the field and drivingLicense
     * are non-empty, so clearing the field keeps the last saved pair.
     */
    class MyEditTextChangeListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (StrUtil.isNotEmpty(mEdtSearch.getText().toString())&&StrUtil.isNotEmpty(drivingLicense)) {
                Sharedpreferences_Utils.getInstance(getApplicationContext()).setString("vinMaintenance", mEdtSearch.getText().toString());
                Sharedpreferences_Utils.getInstance(getApplicationContext()).setString("MAINTENANCE_DRIVING_LICENSE", drivingLicense);
            }
        }
    }
}
