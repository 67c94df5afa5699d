package com.qualatix.measuring.ui.fragments.inspection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.annimon.stream.Stream;
import com.base.library.utils.app.DateUtils;
import com.base.library.utils.app.DisplayUtil;
import com.base.library.utils.app.FileUtils;
import com.base.library.utils.app.JsonUtils;
import com.base.library.utils.app.TimeUtils;
import com.base.library.utils.app.ToastUtils;
import com.base.library.utils.app.image.ImageLoadRequest;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.jzxiang.pickerview.TimePickerDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xinlan.imageeditlibrary.editimage.utils.ACache;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.CarInspectionBaseTemp;
import com.qualatix.measuring.domain.beans.adapterbean.CarItemBean;
import com.qualatix.measuring.domain.beans.adapterbean.ItemInput;
import com.qualatix.measuring.domain.beans.carrequestbean.Operation;
import com.qualatix.measuring.domain.beans.carrequestbean.PhotoDesBean;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;
import com.qualatix.measuring.domain.beans.carresultbean.CarInspectionListBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarVinBean;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderCarDetailBean;
import com.qualatix.measuring.domain.beans.risk.CarValuationPramsEntity;
import com.qualatix.measuring.domain.entity.CarBaseDbEntity;
import com.qualatix.measuring.domain.entity.CarConfigEntity;
import com.qualatix.measuring.domain.entity.ConfigurationEntity;
import com.qualatix.measuring.domain.entity.DictionaryEntity;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.entity.OperationEntity;
import com.qualatix.measuring.domain.greendao.CarBaseDbEntityDao;
import com.qualatix.measuring.domain.greendao.CarConfigEntityDao;
import com.qualatix.measuring.domain.greendao.ConfigurationEntityDao;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.domain.greendao.OperationEntityDao;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.serviers.loader.consumer.Consumer1;
import com.qualatix.measuring.ui.activitys.homepage.MaintenanceRecordsActivity;
import com.qualatix.measuring.ui.activitys.inspection.NewInspectionActivity;
import com.qualatix.measuring.ui.activitys.tools.ChooseCarBrandActivity;
import com.qualatix.measuring.ui.activitys.tools.ChooseMerchantActivity;
import com.qualatix.measuring.ui.activitys.tools.CityActivity;
import com.qualatix.measuring.ui.activitys.tools.FragileLabelCaptureActivity;
import com.qualatix.measuring.ui.adapters.CarBaseOtherPhotoAdapter;
import com.qualatix.measuring.ui.adapters.CarBasePhotoAdapter;
import com.qualatix.measuring.ui.adapters.CarDetailItemAdapter;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.ui.views.recycler.FullyLinearLayoutManager;
import com.qualatix.measuring.utils.DictionaryUtils;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.ImageUtils;
import com.qualatix.measuring.utils.IsNullUtils;
import com.qualatix.measuring.utils.OrderUtils;
import com.qualatix.measuring.utils.TypeChangeUtils;
import com.qualatix.measuring.utils.UpperCaseTransform;
import com.qualatix.measuring.utils.db.DbUtils;
import com.qualatix.measuring.utils.upload.ocr.OcrVehicleRequest;
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest;
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Lifecycle hooks and many edit handlers persist the draft, so state changes must go through
 * mList, the tag-held temp object or the photo lists to survive a save.
 */
public class CarBaseInfoFragment extends MyBaseFragment {

    /**
     * Request codes for activities started for a result. onActivityResult hands every result to
     * both dealBaseResult and dealPhotoResult, so these values, the 2000-range photo codes and the
     * literal OCR codes 7191 and 7192 must stay distinct or one result would be handled twice.
     */
    public static final int REQUST_CARMODEL = 3010;
    public static final int REQUEST_CITY = 3011;
    public static final int REQUST_SHOP = 3012;
    public static final int REQUEST_FRAGI_LABEL = 3013;
    public static final int REQUEST_VIN_IMAGE = 3014;

    /**
     * Photo request codes. TAKE_PICTURE, TAKE_PICTURE_OTHER and TAKE_PICTURE_OTHER_ALBUM are also
     * passed down the upload chain (inspectImage, commPressImage, getImageOss, uploadImage) as a
     * tag that picks the list receiving the uploaded key: base photos, other photos and procedures
     * photos respectively.
     */
    public static final int TAKE_PICTURE = 2000;
    public static final int TAKE_PICTURE_OTHER = 2001;
    public static final int TAKE_PICTURE_OTHER_ALBUM = 2002;
    public static final int TAKE_PICTURE_PROCEDURES = 2003;
    public static final int ALBUM_PROCEDURES = 2004;
    public static final int REQUEST_PHOTO_IMAGE = 2005;
    public static final int ACTION_REQUEST_EDITIMAGE = 2006;
    public static final int ACTION_REQUEST_PROCEDURES_EDITOIMAGE = 2007;
    public static final int ACTION_REQUEST_OTHER_EDITOIMAGE = 2008;
    /**
     * Index of the cell last tapped in whichever photo grid. The click listeners set it before a
     * picker, editor or dialog opens, and the result handlers read it to decide which cell to
     * update or where to insert new cells.
     */
    private int chiocePosition;

    @BindView(R.id.tv_chioce_merchant)
    TextView mTvChioceMerchant;
    @BindView(R.id.tv_item_title)
    TextView mTvChioceMerchantTitle;
    @BindView(R.id.cv_merchant)
    LinearLayout mCvMerchant;
    @BindView(R.id.tv_maintenance_find)
    TextView mTvMaintenanceFind;
    @BindView(R.id.rv_car_item)
    RecyclerView mRvCarItem;
    @BindView(R.id.rv_chioce_car_model)
    RelativeLayout mRvChioceCarModel;
    @BindView(R.id.ll_fragi_label)
    LinearLayout llfragiLabel;
    @BindView(R.id.fragi_label_tv)
    EditText fragiLabelTv;
    @BindView(R.id.ll_auction_property)
    LinearLayout llAuctionProperty;
    @BindView(R.id.ll_auction_car_tip)
    LinearLayout llAuctionCarTip;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_serise_name)
    TextView tvSeriseName;
    @BindView(com.xcxcar.pdi.R.id.iv_image_ocr)
    ImageView mIvImageOcr;
    @BindView(com.xcxcar.pdi.R.id.tv_search_car_model)
    TextView mTvSearchCarModel;

    @BindView(R.id.ll_evaluator_container)
    LinearLayout llEvaluatorContainer;
    @BindView(R.id.et_evaluate)
    EditText mEtEvaluate;

    @BindView(R.id.rl_find_car_inspection)
    LinearLayout mRlFindCarInspection;
    @BindView(R.id.rv_carphoto_item)
    RecyclerView mRvCarphotoItem;
    @BindView(R.id.rv_otherphoto)
    RecyclerView mRvOtherphoto;
    //车型
    @BindView(R.id.tv_group_name)
    TextView mTvGroupName;
    //车型
    @BindView(com.xcxcar.pdi.R.id.tv_model_name)
    TextView mTvModelName;
    //VIN 码
    @BindView(com.xcxcar.pdi.R.id.et_vin)
    EditText mEtVin;

    //收货商户
    @BindView(R.id.tv_chioce_shop)
    TextView mTvChioceShop;

    /**
     * Title from the arguments, forwarded unchanged to MaintenanceRecordsActivity.
     */
    private String mTitle;


    /**
     * Packs the arguments. carId is stored only when non-null, so initBaseParams reads 0 for a
     * missing id and the fetch by id is skipped; olanType is stored under use_data, and any
     * non-empty string there switches the fragment into in-use-data mode.
     */
    public static CarBaseInfoFragment newInstance(AddOrderBean order, String carType, String type, CarBaseDbEntity carItemList, Long carId, final String olanType, String title) {

        Bundle args = new Bundle();
        args.putParcelable("order", order);
        args.putString("carType", carType);
        args.putString("type", type);
        args.putParcelable("carItemList", carItemList);
        if (carId != null) {
            args.putLong("carId", carId);
        }
        args.putString("use_data", olanType);
        args.putString("title",title);
        CarBaseInfoFragment fragment = new CarBaseInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Form rows in display order. The Stream map passes in this class change each row in place and
     * return it, so a reassigned mList still holds the same row objects as before.
     */
    private List<CarItemBean> mList;
    private CarDetailItemAdapter mAdapter;
    /**
     * First row of the local dictionary table, used to turn stored codes into display labels;
     * stays null when that table is empty.
     */
    private DictionaryEntity mDictionaryEntity;
    private AddOrderBean mAddOrderBean;
    private Long mCarId;
    private String mCarType;
    /**
     * Field map of a vehicle record built by reflection, passed with the record's picInfos to
     * FormatUtils.fillAllCameraImageBean to fill the base photo cells.
     */
    private Map<String, Object> carBaseToMap;
    /**
     * Server record of the vehicle, or the one stored in the draft. While it is null
     * getRequestInspectionData may query earlier inspections; once set, getRequestAddCarData takes
     * its id and auction status.
     */
    private CarBaseBean mCarBaseBean;
    private String mInspectionType;
    private List<CarInspectionListBean> mCarInspectionListBeans;
    /**
     * Last saved draft row. saveBaseDataDb replaces it after each write, and the request builders
     * read from it rather than from the live form.
     */
    private CarBaseDbEntity mCarBaseDbEntity;
    /**
     * Database id of the draft row; null until the first save with a VIN. Once set, saves update
     * this row by id instead of looking it up by VIN, and savePhotoDataDb can run.
     */
    private Long mDbId;
    /**
     * Set when the use_data argument is non-empty; saveBaseDataDb matches draft rows on this flag,
     * and getRequestAddCarData leaves the record id out when the saved draft carries it.
     */
    private boolean mUseDataType = false;//是否在用数据

    /**
     * Price configuration of the current market. It is kept between calls, so a later call that
     * finds no stored configuration reuses the previous list.
     */
    private List<InspectiontConfigValue> mInspectiontConfigValueList;//配置单价格配置列表


    @Override
    protected void initListener() {

    }

    /**
     * The transformation changes only how the VIN is drawn; getText still returns what was typed,
     * so lowercase letters reach the regex checks, the lookups and the saved draft as typed.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mEtVin.setTransformationMethod(new UpperCaseTransform());
    }

    /**
     * Base area first: initPhotoParams reads mCarBaseDbEntity, mCarBaseBean, mCarType and
     * mAddOrderBean, which initBaseParams and initBaseDetailList set. A server record that arrives
     * later refreshes the base photo grid through dealCarBaseImages.
     */
    @Override
    protected void initData() {
        initBaseArea();
        initPhotoArea();
    }


    /**
     * Arguments and dictionary first, then the rows from defaults, a draft or an order, then the
     * adapter over the finished mList.
     */
    private void initBaseArea() {
        initBaseParams();
        initBaseDetailList();
        initBaseAdapter();
    }

    /**
     * Each dispatcher ignores results that are not RESULT_OK or whose request code is not one of
     * its own.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dealBaseResult(requestCode, resultCode, data);
        dealPhotoResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        saveBaseAndPhotoDb();
    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        return R.layout.fragment_car_base_info;
    }

    /**
     * Both savers read view fields, so nothing is saved while the VIN field is not bound.
     */
    private void saveBaseAndPhotoDb() {
        if (mEtVin == null)
            return;
        saveBaseDataDb();
        savePhotoDataDb();
    }

    /**
     * When the fragment is reported as no longer visible to the user the draft is saved, so
     * entries survive switching away.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            saveBaseAndPhotoDb();
        }
    }

    /**
     * Saves once more before the fragment goes away; saveBaseAndPhotoDb returns early if the VIN
     * view is not bound.
     */
    @Override
    public void onDestroy() {
        saveBaseAndPhotoDb();
        super.onDestroy();
    }

    /**
     * Gate for moving on. It saves first so the checks and the request builders see the same data,
     * then requires a model, a 17-character alphanumeric VIN and no pending uploads in the base,
     * procedures and other photo lists, in that order. A photo list with pending images returns
     * false at once and starts uploading them, so the caller must try again once uploads finish.
     */
    public boolean canNextClick() {
        saveBaseAndPhotoDb();
        CarInspectionBaseTemp baseTempData = getBaseTempData();
        // Model ids are built with + "", so a missing id arrives as the text "null"; removing that
        // text makes the case empty as well. Example: a draft with no model id holds "null", which
        // becomes "" and shows the choose-model toast.
        if (ObjectUtils.isEmpty(baseTempData.getModelId()) || ObjectUtils.isEmpty(baseTempData.getModelId().replace("null", ""))) {
            ToastUtils.showShort("请选择车型");
            return false;
        }
        // Same rule as searchCarModel: exactly 17 letters or digits.
        if (!IsNullUtils.IsNullEdit2(mEtVin, "^[A-Za-z0-9]{17}$", "VIN码不能为空", "VIN只能由数字和字母组成，长度等于17位")) {
            return false;
        }
        // The second argument is the upload tag, not a request code here; TAKE_PICTURE_OTHER_ALBUM
        // sends the procedures list's URLs back to that list.
        if (!inspectImage(mCameraImageBeanList, TAKE_PICTURE))
            return false;

        if (!inspectImage(mCameraProceduresImageBeanList, TAKE_PICTURE_OTHER_ALBUM))
            return false;

        if (!inspectImage(mCameraOtherImageBeanList, TAKE_PICTURE_OTHER))
            return false;

        return true;
    }

    /**
     * 扫描易碎贴
     */
    @OnClick({R.id.ll_fragi_label})
    public void onFragiLabelClick() {
        // The scanned label returns under REQUEST_FRAGI_LABEL and is stored by dealBaseResult.
        Intent intent1 = new Intent(mContext, FragileLabelCaptureActivity.class);
        startActivityForResult(intent1, REQUEST_FRAGI_LABEL);
    }

    /**
     * 按 VIN 查询库存车辆
     */
    @OnClick({R.id.tv_search_sale_vehicle})
    public void onSearchSaleVehicleClick() {
        // A blank VIN does nothing; unlike searchCarModel, no length check runs before the lookup.
        String vin = mEtVin.getText().toString().trim();
        if (!TextUtils.isEmpty(vin)) {
            getCarBase(vin);
        }
    }

    /**
     * 车型选择、商户选择、维保查询、VIN 查车型、车检记录、OCR 识别
     */
    @OnClick({R.id.rv_chioce_car_model, R.id.cv_merchant, R.id.tv_maintenance_find, com.xcxcar.pdi.R.id.tv_search_car_model, R.id.rl_find_car_inspection, com.xcxcar.pdi.R.id.iv_image_ocr})
    public void onClick(View v) {
        // Routes the bound clicks; results of the activities started here arrive in
        // onActivityResult.
        switch (v.getId()) {
            case R.id.cv_merchant:
                ChooseMerchantActivity.startForResult(this, REQUST_SHOP, null, false, false, false);
                break;
            case R.id.tv_maintenance_find:
                CarInspectionBaseTemp baseTemp = getBaseTempData();
                // The boolean is true only outside in-use-data mode and when no server record is
                // loaded. The driving-license value comes from the tag-held temp object, not from
                // the saved draft.
                MaintenanceRecordsActivity.start(getContext(), mEtVin.getText().toString(), mTitle, (!mUseDataType && ObjectUtils.isEmpty(mCarBaseBean)) ? true : false, mCarType, "car_data", mInspectionType, mAddOrderBean, baseTemp.getDrivingLicense());
                break;
            case com.xcxcar.pdi.R.id.tv_search_car_model:
                searchCarModel();
                break;
            case R.id.rv_chioce_car_model:
                ChooseCarBrandActivity.startForResult(this, REQUST_CARMODEL, false, false);
                break;
            case R.id.rl_find_car_inspection:
                // Opens the first record of the list cached by getRequestInspectionData; nothing
                // happens until that lookup has found records.
                if (ObjectUtils.isNotEmpty(mCarInspectionListBeans)) {
                    CarInspectionListBean carInspectionListBean = mCarInspectionListBeans.get(0);
                    OrderUtils.gotoInspectionRecordActivity(getContext(), carInspectionListBean, getMarketId(), getInitiatorId());
                }
                break;
            case com.xcxcar.pdi.R.id.iv_image_ocr:
                onOcrClick();
                break;
            default:
                break;
        }
    }

    /**
     * Recognition mode chosen in the OCR menu; uploadImage(String) runs VIN recognition for 0 and
     * OcrVehicleRequest for 1. Null until a choice is made, and carried through the instance state
     * so a camera result after recreation still finds it.
     */
    private Integer ocrType; //0:vin ocr  1: 行驶证ocr

    /**
     * Hides the keyboard when the host is NewInspectionActivity, then offers the two OCR modes.
     * The menu builder needs the host to be an AppCompatActivity.
     */
    private void onOcrClick() {
        if (getActivity() == null)
            return;
        if (getActivity() instanceof NewInspectionActivity) {
            ((NewInspectionActivity) getActivity()).hideKeyboard();
        }

        BottomMenuFactory.buildBlackTextMenu(((AppCompatActivity) getActivity()))
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(Arrays.asList(getString(R.string.vin_ocr), getString(R.string.driving_license_ocr)))
                .setOnMenuItemClickListener((text, index) -> {
                    // The mode comes from the tapped text, so an entry other than the VIN label
                    // counts as mode 1.
                    ocrType = getString(R.string.vin_ocr).equals(text) ? 0 : 1;
                    if (getString(R.string.vin_ocr).equals(text)) {
                        // Both request codes come back to dealBaseResult, which calls
                        // uploadImage(String) for either; which recognition runs is decided by
                        // ocrType, not by the code.
                        openScanCamera(7191, 6, 1);
                    } else {
                        openScanCamera(7192, 3, 2);
                    }
                }).show();

    }

    /**
     * Looks up candidate models for the typed VIN after validating it. The progress dialog is
     * dismissed on success, on an error response and on a network failure; errors show the server
     * message or the exception text.
     */
    public void searchCarModel() {
        if (IsNullUtils.IsNullEdit2(mEtVin, "^[A-Za-z0-9]{17}$", "VIN码不能为空", "VIN只能由数字和字母组成，长度等于17位")) {
            showDialog();
            CarService.newInstance().getVinModelList(mEtVin.getText().toString(), new OnBaseResultClick<List<CarVinBean>>() {
                @Override
                public void success(BaseHttpBean<List<CarVinBean>> t) {
                    dismissDialogs();
                    if (t.isSucess()) {
                        showItemModel(t.getData());
                    } else {
                        showHintErrorDialog(t.getMessage());
                    }
                }

                @Override
                public void fail(Throwable error) {
                    dismissDialogs();
                    showHintErrorDialog(error.toString());
                }
            });
        }
    }

    /**
     * Shows the model names as a menu; an empty or null list shows nothing. The tapped index
     * points into the same list because the names are mapped in order.
     */
    private void showItemModel(List<CarVinBean> itemEntityList) {

        if (ObjectUtils.isNotEmpty(itemEntityList)) {
            List<String> itemEntityListStrList = Stream.of(itemEntityList).map(CarVinBean::getModel_name).collect(com.annimon.stream.Collectors.toList());

            BottomMenuFactory.buildBlackTextMenu((AppCompatActivity) requireActivity())
                    .setStyle(DialogSettings.STYLE.STYLE_IOS)
                    .setMenuTextList(itemEntityListStrList)
                    .setOnMenuItemClickListener((text, index) -> onCarModelSearchChoose(itemEntityList, index)).show();
        }

    }

    /**
     * Applies a model picked from the VIN search. Numeric ids become strings with + "", so a null
     * id is stored as "null". After the temp object is written back, the header views and the
     * showName, liter and emissionStandard rows are updated, the rows redrawn, earlier inspections
     * looked up and the draft saved.
     */
    private void onCarModelSearchChoose(List<CarVinBean> itemEntityList, int i) {
        updateBaseTempData(temp -> {
            temp.setBrandName(itemEntityList.get(i).getBrand_name());
            temp.setBrandId(itemEntityList.get(i).getBrand_id() + "");
            temp.setSeries(itemEntityList.get(i).getSeries_name());
            temp.setSeriesId(itemEntityList.get(i).getSeries_id() + "");
            temp.setModel(itemEntityList.get(i).getModel_name());
            temp.setModelId(itemEntityList.get(i).getModel_id() + "");
            temp.setModelPrice(itemEntityList.get(i).getModel_price() + "");
            temp.setLiter(itemEntityList.get(i).getModel_liter());
            temp.setDischargeStandard(itemEntityList.get(i).getModel_emission_standard());
            temp.setModelGear(itemEntityList.get(i).getModel_gear());
        }, temp -> {
            mTvGroupName.setText(String.format("%s  %s", temp.getBrandName(), temp.getSeries()));
            tvBrandName.setText(getNotNullString(temp.getBrandName()));
            tvSeriseName.setText(getNotNullString(temp.getSeries()));
            mTvModelName.setText(temp.getModel());
            mTvModelName.setVisibility(View.VISIBLE);

            mList = Stream.of(mList).map(data -> {
                if ("showName".equals(data.getItemInput().getKey())) {
                    data.getItemInput().setValue(temp.getModel());
                    data.getItemInput().setUpValue(temp.getModel());
                } else if ("liter".equals(data.getItemInput().getKey()) && ObjectUtils.isNotEmpty(temp.getLiter())) {
                    // Splits a displacement such as "1.5T" into value "1.5" and unit "T", or
                    // "2.0L" into "2.0" and "L". The unit is L whenever the text contains L,
                    // otherwise T.
                    data.getItemInput().setValue(temp.getLiter().replace("L", "").replace("T", ""));
                    data.getItemInput().setUpValue(temp.getLiter().contains("L") ? "L" : "T");
                } else if ("emissionStandard".equals(data.getItemInput().getKey())) {
                    // Flags the option whose display value equals the discharge standard and
                    // clears the rest. Walking backwards means that, with duplicate values, the
                    // lowest matching index sets value and upValue last; with no match every flag
                    // is cleared and the row keeps its previous value.
                    List<CarConfig> configBeans = data.getItemInput().getConfigBeans();
                    if (configBeans != null)
                        for (int j = configBeans.size() - 1; j >= 0; j--) {
                            if (configBeans.get(j).getValue().equals(temp.getDischargeStandard())) {
                                data.getItemInput().getConfigBeans().get(j).setChioce(true);
                                data.getItemInput().setValue(data.getItemInput().getConfigBeans().get(j).getValue());
                                data.getItemInput().setUpValue(data.getItemInput().getConfigBeans().get(j).getKey());
                            } else {
                                data.getItemInput().getConfigBeans().get(j).setChioce(false);
                            }
                        }
                }

                return data;
            }).collect(com.annimon.stream.Collectors.toList());

            mAdapter.notifyDataSetChanged();
            getRequestInspectionData();
            saveBaseDataDb();
        });
    }

    /**
     * Reads the arguments. getLong returns 0 when carId was not stored, which initBaseDetailList
     * treats as no id.
     */
    private void initBaseParams() {
        mList = new ArrayList<>();
        Bundle arg = getArguments() != null ? getArguments() : new Bundle();
        mCarId = arg.getLong("carId");
        mCarType = arg.getString("carType");
        mInspectionType = arg.getString("type");
        mCarBaseDbEntity = arg.getParcelable("carItemList");
        mAddOrderBean = arg.getParcelable("order");

        mTitle = arg.getString("title");

        if (ObjectUtils.isNotEmpty(arg.getString("use_data"))) {
            mUseDataType = true;
        }

        // Loaded once; a later call keeps the entity already held.
        if (mDictionaryEntity == null) {
            List<DictionaryEntity> list = DbUtils.getDbList(DictionaryEntity.class);
            if (list != null && list.size() > 0)
                mDictionaryEntity = list.get(0);
        }


    }

    /**
     * Fills the rows from one source. A saved draft restores its rows and header as they were;
     * otherwise default rows are built and filled from the order outside in-use-data mode, or
     * fetched by car id. The PRE_INSPECTION visibility rules apply in every case.
     */
    private void initBaseDetailList() {
        if (mCarBaseDbEntity != null) {

            // Restores the header from the draft. Brand and series ids become strings, so a null
            // id is held as "null".
            updateBaseTempData(temp -> {
                temp.setModelId(mCarBaseDbEntity.getVehicleModelId());
                temp.setModel(mCarBaseDbEntity.getVehicleModelName());
                temp.setBrandId(mCarBaseDbEntity.getBrandId() + "");
                temp.setBrandName(mCarBaseDbEntity.getBrandname());
                temp.setSeriesId(mCarBaseDbEntity.getSeriseId() + "");
                temp.setSeries(mCarBaseDbEntity.getSeriseName());
                temp.setDrivingLicense(mCarBaseDbEntity.getDrivingLicense() != null ? mCarBaseDbEntity.getDrivingLicense() : "");
            }, temp -> {
                // Two spaces separate brand and series only when both are present; otherwise the
                // present one is shown alone. Example: brand "X" with no series shows "X".
                if (!ObjectUtils.isEmpty(temp.getBrandName()) && !ObjectUtils.isEmpty(temp.getSeries())) {
                    mTvGroupName.setText(String.format("%s  %s", temp.getBrandName(), temp.getSeries()));
                } else {
                    mTvGroupName.setText(String.format("%s%s", getNotNullString(temp.getBrandName()),
                            getNotNullString(temp.getSeries())));
                }
                tvBrandName.setText(getNotNullString(temp.getBrandName()));
                tvSeriseName.setText(getNotNullString(temp.getSeries()));
                mTvModelName.setText(temp.getModel());
                mTvModelName.setVisibility(View.VISIBLE);
            });

            // The draft's rows replace the list, and restoring mDbId makes later saves update this
            // same row.
            mList = mCarBaseDbEntity.getCarItemList();
            mDbId = mCarBaseDbEntity.getDbid();
            mEtVin.setText(mCarBaseDbEntity.getVin());
            mEtVin.setSelection(mEtVin.getText().toString().length());
            mCarBaseBean = mCarBaseDbEntity.getCarBaseBean();
            updateBaseTempData(temp -> {
                temp.setMerchantId(mCarBaseDbEntity.getMerchantId());
                temp.setMerchantName(mCarBaseDbEntity.getMerchantName());
                temp.setShopId(mCarBaseDbEntity.getShopId());
                temp.setShopName(mCarBaseDbEntity.getShopName());
            }, temp -> {
                mTvChioceMerchant.setText(temp.getMerchantName());
                mTvChioceShop.setText(temp.getShopName());
            });

        } else {

            // Auction cars get the same row set as the others, since addCarAuctionConfig delegates
            // to addCarOtherConfig.
            if ("AUCTION".equals(mCarType)) {
                addCarAuctionConfig();
            } else {
                addCarOtherConfig();
            }

            // An order takes precedence over a car id; the id fetch runs only without an order or
            // in in-use-data mode, and only for a non-zero id. That fetch answers later and fills
            // the rows through dealCarBase.
            if (!ObjectUtils.isEmpty(mAddOrderBean) && !mUseDataType) {
                initOrderData();
            } else if (ObjectUtils.isNotEmpty(mCarId) && mCarId != 0) {
                getCarBase();
            }
        }

        // Pre-inspection hides the merchant, fragile label and auction sections; the evaluator
        // container is shown for every other type.
        if ("PRE_INSPECTION".equals(mCarType)) {
            mCvMerchant.setVisibility(View.GONE);
            llfragiLabel.setVisibility(View.GONE);
            llAuctionProperty.setVisibility(View.GONE);
            llAuctionCarTip.setVisibility(View.GONE);
        }
        llEvaluatorContainer.setVisibility("PRE_INSPECTION".equals(mCarType) ? View.GONE : View.VISIBLE);
    }

    private void initBaseAdapter() {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvCarItem.setLayoutManager(layoutManager);
        mRvCarItem.setItemAnimator(new DefaultItemAnimator());
        mRvCarItem.setHasFixedSize(true);

        // The adapter's callback saves the draft; its Integer argument is ignored.
        mAdapter = new CarDetailItemAdapter(mList, integer -> saveBaseDataDb());

        mRvCarItem.setAdapter(mAdapter);
        // A tap on a row's picker area remembers the row in chioceDatePosition. Type 2 rows open a
        // date picker tagged with the row key, answered in onDateSet; type 6 rows open
        // CityActivity, answered under REQUEST_CITY.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rv_item_date) {
                chioceDatePosition = position;
                if (mList.get(position).getItemType() == 2) {
                    showTimeDialog(mList.get(position).getItemInput().getKey());
                } else if (mList.get(position).getItemType() == 6) {
                    startActivityForResult(CityActivity.class, REQUEST_CITY);
                }
            }
        });
        // A long press on a filled picker row offers to clear it; after confirmation the row's
        // display value is emptied and the rows are redrawn. The long press is consumed.
        mAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rv_item_date) {
                if (ObjectUtils.isNotEmpty(mList.get(position).getItemInput().getValue()))
                    hintDialogSureAndCancle(getString(R.string.clear_date), mList.get(position).getItemInput().getValue(), (dialog, v) -> {
                        mList.get(position).getItemInput().setValue("");
                        mAdapter.notifyDataSetChanged();
                        return false;
                    });
            }
            return true;
        });
    }

    /**
     * Fills the header and rows from an order. It runs before the adapter exists, so no redraw is
     * needed. A missing extraData is replaced by an empty bean so the reads below do not fail on
     * null.
     */
    private void initOrderData() {

        //申请单过来的cell数据
        if (mAddOrderBean == null)
            return;

        AddOrderCarDetailBean extraData = mAddOrderBean.getExtraData() != null ?
                mAddOrderBean.getExtraData() : new AddOrderCarDetailBean();

        updateBaseTempData(temp -> {

            temp.setModelId(extraData.getVehicleModelId() + "");
            temp.setModel(extraData.getModelName());
            temp.setBrandId(mAddOrderBean.getVehicleBrandId() + "");
            temp.setBrandName(mAddOrderBean.getVehicleBrandName());
            temp.setSeries(mAddOrderBean.getVehicleSeriesName());
            temp.setSeriesId(mAddOrderBean.getVehicleSeriesId() + "");
            String drivingLicense = extraData.getDrivingLicense() != null ? extraData.getDrivingLicense() : "";
            // The driving license is taken from extraData, else from the order's vehicle base
            // info, else "".
            temp.setDrivingLicense(StrUtil.isEmpty(drivingLicense) ?
                    (mAddOrderBean.getVehicleBaseInfo() != null &&
                            mAddOrderBean.getVehicleBaseInfo().getDrivingLicense() != null ?
                            mAddOrderBean.getVehicleBaseInfo().getDrivingLicense() : "") : drivingLicense);

        }, temp -> {
            // The showName row gets the model name, while the header group text uses the series
            // name from extraData.
            ItemInput itemInput = Stream.of(mList).filter(item ->
                    item.getItemInput().getKey().equals("showName")
            ).map(CarItemBean::getItemInput).findFirst().orElse(null);
            if (itemInput != null)
                itemInput.setValue(temp.getModel());

            mTvGroupName.setText(extraData.getSeriesName());
            tvBrandName.setText(getNotNullString(temp.getBrandName()));
            tvSeriseName.setText(getNotNullString(temp.getSeries()));
            mTvModelName.setText(extraData.getModelName());
            mTvModelName.setVisibility(View.VISIBLE);
        });

        mEtVin.setText(mAddOrderBean.getVin());
        mEtVin.setSelection(mEtVin.getText().toString().length());
        // The order's vehicle info is read as a field map by reflection. If anything throws, the
        // error is logged and mList keeps its reference, though rows already visited may have been
        // changed in place.
        try {
            Map<String, Object> objectToMap = JsonUtils.getObjectToMap(mAddOrderBean.getVehicleBaseInfo());

            mList = Stream.of(mList).map(data -> {
                // A row is filled when the map holds a non-empty value for its key; license and
                // liter rows are visited regardless.
                if (ObjectUtils.isNotEmpty(objectToMap.get(data.getItemInput().getKey())) || data.getItemInput().getKey().equals("license") || data.getItemInput().getKey().equals("liter")) {
                    // String.valueOf turns a missing value into the text "null", which is not
                    // empty, so a missing unit picks L. Example: displacement 1.5 with unit "T"
                    // gives value "1.5" and upValue "T".
                    if (data.getItemInput().getKey().equals("liter")) {
                        String liter = String.valueOf(objectToMap.get("displacement"));
                        String stringField = String.valueOf(objectToMap.get("displacementUnit"));
                        data.getItemInput().setValue(liter);
                        if (ObjectUtils.isNotEmpty(stringField))
                            data.getItemInput().setUpValue(stringField.contains("T") ? "T" : "L");
                    } else if (data.getItemInput().getKey().equals("locationIdOfLicense")) {
                        // Plate location: the display name and the geo id come from two separate
                        // fields of the map.
                        String value = String.valueOf((objectToMap.get("licenseLocationName")));
                        String key = String.valueOf((objectToMap.get("locationIdOfLicense")));
                        data.getItemInput().setValue(value);
                        data.getItemInput().setUpValue(key);
                    } else if (data.getItemInput().getKey().equals("license")) {
                        String value = getNotNullString((String) objectToMap.get("license"));
                        data.getItemInput().setValue(value);
                        data.getItemInput().setUpValue(value);
                    } else {
                        // The stored code goes to upValue and its dictionary label to value;
                        // seatCount is shown as the number followed by 座 instead, so a stored 5
                        // shows "5座" with upValue "5".
                        String itemKey = String.valueOf(objectToMap.get(data.getItemInput().getKey())).replace("null", "");
                        String stringField = "seatCount".equals(data.getItemInput().getKey()) ? String.format("%s座", getNotNullString(itemKey)) : ObjectUtils.isNotEmpty(itemKey) ? DictionaryUtils.getDictionary(itemKey, mDictionaryEntity.getData()) : "";
                        data.getItemInput().setValue(stringField);
                        data.getItemInput().setUpValue(itemKey);
                    }
                }
                return data;
            }).collect(com.annimon.stream.Collectors.toList());
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }


    private void addCarAuctionConfig() {
        addCarOtherConfig();
    }

    /**
     * Builds the default rows; their order is the display order and the positions used by the row
     * click handlers. Type 2 rows are date pickers and type 6 the city picker, while types 3 and 5
     * carry option lists. Four-argument calls preselect the option whose key equals the last
     * argument, and rows whose unit contains the Thousand string resource are rescaled with a
     * 10000 factor when a server record is loaded and when the body is built.
     */
    private void addCarOtherConfig() {
        getCarConfigData("车辆名称", 1, "showName");
        getCarConfigData("车辆号牌", 1, "license");
        getCarConfigData("使用性质", 3, "vehicleUsage", "NOT_COMMERCIAL");
        getCarConfigData("所有人性质", 3, "ownerType", "PERSONAL");
        getCarConfigData("初登日期", 2, "registerTime");
        getCarConfigData("出厂日期", 2, "productionTime");
        getCarConfigData("牌照所在地", 6, "locationIdOfLicense");
        getCarConfigData("过户次数", 4, "transferTimes");
        getCarConfigData("表显里程", "万公里", 1, "apparentMileage");
        getCarConfigData("发动机排量", 5, "liter");
        getCarConfigData("变速器类型", 3, "transmissionType", "AT");
        getCarConfigData("能源类型", 3, "fuelType", "GASOLINE");
        getCarConfigData("驱动方式", 3, "drivingMode", "XE");
        getCarConfigData("座位数", 3, "seatCount", "5");
        getCarConfigData("车身颜色", 3, "color", "WHITE");
        getCarConfigData("年审到期", 2, "motExpired");
        getCarConfigData("交强险到期", 2, "compulsoryInsuranceExpired");
        getCarConfigData("车商售价", "万元", 1, "price");

    }


    //根据 mCarId 请求车辆的信息
    private void getCarBase() {
        // Fetches the server record for mCarId. A successful response without data changes
        // nothing; an error shows the server message or the exception text.
        showDialog();
        CarService.newInstance().getCarBase(mCarId, "", new OnBaseResultClick<CarBaseBean>() {
            @Override
            public void success(BaseHttpBean<CarBaseBean> t) {
                dismissDialogs();
                if (t.isSucess()) {
                    mCarBaseBean = t.getData();
                    if (mCarBaseBean != null) {
                        dealCarBase(mCarBaseBean);
                    }
                } else {
                    showHintErrorDialog(t.getMessage());
                }
            }

            @Override
            public void fail(Throwable error) {
                dismissDialogs();
                showHintErrorDialog(error.toString());
            }
        });
    }

    /**
     * Looks up a stock record by VIN in the current market. For types other than SALE and AUCTION
     * the id and fragile label are cleared before use, so the submission carries no id or label
     * from that record. An empty result shows the not-found message.
     */
    private void getCarBase(String vin) {
        showDialog();
        CarService.newInstance().getCarBaseDetails(vin, null, getMarketId(), new OnBaseResultClick<CarBaseBean>() {

            @Override
            public void success(BaseHttpBean<CarBaseBean> t) {
                dismissDialogs();
                if (t.isSucess()) {

                    if (!ObjectUtil.isEmpty(t.getData())) {
                        mCarBaseBean = t.getData();
                        if (!"SALE".equals(mCarType) && !"AUCTION".equals(mCarType)) {
                            mCarBaseBean.setId(null);
                            mCarBaseBean.setFragileLabel(null);
                        }
                        dealCarBase(mCarBaseBean);
                    } else {
                        showHintErrorDialog(getString(R.string.inventory_car_not_found));
                    }

                } else {
                    showHintErrorDialog(t.getMessage());
                }
            }

            @Override
            public void fail(Throwable error) {
                dismissDialogs();
                showHintErrorDialog(error.toString());
            }
        });
    }

    /**
     * Applies a server record: driving license, model header, VIN, merchant and shop, then the
     * rows, a draft save and the base photos. The first temp update passes no bind step, so the
     * driving license is written without redrawing.
     */
    private void dealCarBase(CarBaseBean carBaseBean) {

        dismissDialogs();
        if (carBaseBean == null)
            return;
        updateBaseTempData(temp -> {
            temp.setDrivingLicense(carBaseBean.getDrivingLicense() != null ? carBaseBean.getDrivingLicense() : "");
        }, null);

        if (carBaseBean.getVehicleModel() != null) {
            updateBaseTempData(temp -> {
                temp.setModelId(carBaseBean.getVehicleModel().getModelId());
                temp.setModel(carBaseBean.getVehicleModel().getModelName());
                temp.setBrandId(carBaseBean.getVehicleModel().getBrandId());
                temp.setBrandName(carBaseBean.getVehicleModel().getBrandName());
                temp.setSeriesId(carBaseBean.getVehicleModel().getSeriesId());
                temp.setSeries(carBaseBean.getVehicleModel().getSeriesName());

            }, temp -> {

                mTvGroupName.setText(String.format("%s  %s", carBaseBean.getVehicleModel().getBrandName(),
                        carBaseBean.getVehicleModel().getSeriesName()));
                tvBrandName.setText(getNotNullString(carBaseBean.getVehicleModel().getBrandName()));
                tvSeriseName.setText(getNotNullString(carBaseBean.getVehicleModel().getSeriesName()));
                mTvModelName.setText(carBaseBean.getVehicleModel().getModelName());
                mTvModelName.setVisibility(View.VISIBLE);

                ItemInput itemInput = Stream.of(mList).filter(item ->
                        item.getItemInput().getKey().equals("showName")).map(CarItemBean::getItemInput).findFirst().orElse(null);
                if (itemInput != null)
                    itemInput.setValue(temp.getModel());
            });
        }

        mEtVin.setText(carBaseBean.getVin());
        mEtVin.setSelection(mEtVin.getText().toString().length());

        // Merchant and shop ids keep their previous values when the record has none, while the
        // names are replaced, with "" when absent.
        updateBaseTempData(temp -> {
            if (ObjectUtils.isNotEmpty(carBaseBean.getMerchantId())) {
                temp.setMerchantId(carBaseBean.getMerchantId());
            }
            temp.setMerchantName(ObjectUtils.isNotEmpty(carBaseBean.getMerchantName()) ? carBaseBean.getMerchantName() : "");

            if (ObjectUtils.isNotEmpty(carBaseBean.getShopId())) {
                temp.setShopId(carBaseBean.getShopId());
            }
            temp.setShopName(ObjectUtils.isNotEmpty(carBaseBean.getShopName()) ? carBaseBean.getShopName() : "");
        }, temp -> {
            mTvChioceMerchant.setText(temp.getMerchantName());
            mTvChioceShop.setText(temp.getShopName());
        });

        // Rows are filled as in initOrderData but from the record's own fields. If the reflection
        // or a row step throws, the redraw and the draft save are skipped, but the photos below
        // are still applied.
        try {
            Map<String, Object> objectToMap = JsonUtils.getObjectToMap(carBaseBean);
            mList = Stream.of(mList).map(data -> {
                if (data.getItemInput().getKey().equals("liter")) {
                    String liter = String.valueOf(objectToMap.get("displacement"));
                    String stringField = String.valueOf(objectToMap.get("displacementUnit"));
                    data.getItemInput().setValue(liter);
                    if (ObjectUtils.isNotEmpty(stringField))
                        data.getItemInput().setUpValue(stringField.contains("T") ? "T" : "L");
                } else if (data.getItemInput().getKey().equals("locationIdOfLicense")) {
                    String value = String.valueOf((objectToMap.get("licenseLocationName")));
                    String key = String.valueOf((objectToMap.get("locationIdOfLicense")));
                    data.getItemInput().setValue(value);
                    data.getItemInput().setUpValue(key);
                } else if (data.getItemInput().getKey().equals("transferRequirement")) {
                    // LOCAL and UNLIMITED get translated labels; any other value keeps the
                    // previous display text, while upValue takes the raw value.
                    String value = String.valueOf((objectToMap.get("transferRequirement")));
                    if ("LOCAL".equals(value)) {
                        data.getItemInput().setValue(getString(R.string.local_city));
                    } else if ("UNLIMITED".equals(value)) {
                        data.getItemInput().setValue(getString(R.string.UNLIMITED));
                    }
                    data.getItemInput().setUpValue(value);
                } else if (data.getItemInput().getKey().equals("compulsoryInsuranceLocationId")) {
                    String value = String.valueOf((objectToMap.get("compulsoryInsuranceLocationName")));
                    String key = String.valueOf((objectToMap.get("compulsoryInsuranceLocationId")));
                    data.getItemInput().setValue(value);
                    data.getItemInput().setUpValue(key);
                } else if (ObjectUtils.isNotEmpty(objectToMap.get(data.getItemInput().getKey()))) {
                    ItemInput item = data.getItemInput();
                    String itemKey = String.valueOf(objectToMap.get(item.getKey())).replace("null", "");
                    String stringField = "seatCount".equals(item.getKey()) ? String.format("%s座", itemKey) : ObjectUtils.isNotEmpty(itemKey) ? DictionaryUtils.getDictionary(itemKey, mDictionaryEntity.getData()) : "";
                    // Rows whose unit contains the Thousand string and that are marked for
                    // division have both the raw value and the label rescaled by
                    // TypeChangeUtils.stringChangeFloat with a 10000 factor.
                    if (ObjectUtils.isNotEmpty(item.getUnit()) && item.getUnit().contains(getString(R.string.Thousand)) && item.isDivide()) {
                        itemKey = TypeChangeUtils.stringChangeFloat(itemKey, "10000");
                        stringField = TypeChangeUtils.stringChangeFloat(stringField, "10000");
                    }
                    item.setValue(stringField);
                    item.setUpValue(itemKey);
                }
                return data;
            }).collect(com.annimon.stream.Collectors.toList());
            mAdapter.notifyDataSetChanged();
            saveBaseDataDb();
        } catch (Exception e) {
            e.printStackTrace();
        }
        dealCarBaseImages(carBaseBean);

    }

    /**
     * Rebuilds the base photo cells for a server record. The template is the market's auction or
     * base image configuration, falling back to the shared auction photo type; options of its
     * first list entry that pass showPicOption become cells, filled from the record's fields and
     * picInfos. The existing list object is cleared and refilled so the grid adapter keeps its
     * reference; without a template the list ends up empty.
     */
    private void dealCarBaseImages(CarBaseBean carBaseBean) {
        ConfigurationEntity photoConfigEntity = DbUtils.getDbData(ConfigurationEntity.class,
                ConfigurationEntityDao.Properties.Type.eq(mCarType.equals("AUCTION") ?
                                getString(R.string.MARKET_BASE_AUCTION_IMAGE) : getString(R.string.MARKET_BASE_IMAGE))
                , ConfigurationEntityDao.Properties.CreateId.eq(getMarketId()));
        if (photoConfigEntity == null) {
            photoConfigEntity = DbUtils.getDbData(ConfigurationEntity.class,
                    ConfigurationEntityDao.Properties.Type.eq(getString(R.string.auction_photo)));
        }

        List<CameraImageBean> cameraImageBeans = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(photoConfigEntity) && photoConfigEntity.getMConfigurationBean().getList() != null &&
                photoConfigEntity.getMConfigurationBean().getList().size() > 0) {

            // The remarks field and carBaseToMap are refreshed only when a template exists; a
            // failed reflection keeps the previous map.
            if (ObjectUtils.isNotEmpty(carBaseBean)) {
                mEtEvaluate.setText(carBaseBean.getAdditionalInformation());
                try {
                    this.carBaseToMap = JsonUtils.getObjectToMap(carBaseBean);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

            List<CameraImageBean> cameraImageBeanList = Stream.of(photoConfigEntity.getMConfigurationBean().getList().get(0).getData())
                    .filter(data -> FormatUtils.showPicOption(data.getKey())).map(it -> {
                        CameraImageBean cameraImageBean = new CameraImageBean();
                        cameraImageBean.setValue(it.getValue());
                        cameraImageBean.setKey(it.getKey());
                        cameraImageBean.setMulti(it.getMulti());
                        cameraImageBean.setParent(it.getParent());

                        return cameraImageBean;
                    }).collect(com.annimon.stream.Collectors.toList());

            cameraImageBeans = FormatUtils.fillAllCameraImageBean(cameraImageBeanList,
                    carBaseToMap, this.mCarBaseBean != null ? this.mCarBaseBean.getPicInfos() : null);
        }

        if (mCameraImageBeanList != null) {
            mCameraImageBeanList.clear();
            if (CollUtil.isNotEmpty(cameraImageBeans))
                mCameraImageBeanList.addAll(cameraImageBeans);
            mGridImageAdapter.notifyDataSetChanged();
        }
    }



    //车型已选
    private void getCarConfigData(String title, int itemType, String key) {
        // Builds one row. showName gets multi-line text input. Types 3 and 5 load options from the
        // local configuration tables by type, seat counts from DbUtils, and fixed lists for
        // transfer requirement and displacement unit. This overload selects no value: for liter
        // only the L flag is set, and value and upValue remain unset until a record, an order or a
        // model choice fills them.
        CarItemBean item = new CarItemBean();
        ItemInput itemInput = new ItemInput();
        itemInput.setTitle(title);
        itemInput.setKey(key);

        if ("showName".equals(key)) {
            itemInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }

        if (3 == itemType || 5 == itemType) {
            switch (key) {
                case "vehicleUsage":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.usage))).getMCarConfigs());
                    break;
                case "ownerType":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.owner))).getMCarConfigs());
                    break;
                case "fuelType":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.fuel))).getMCarConfigs());
                    break;
                case "transferRequirement":
                    List<CarConfig> transferRequirement = Arrays.asList(new CarConfig("LOCAL", getString(R.string.local_city)), new CarConfig("UNLIMITED", getString(R.string.UNLIMITED)));
                    itemInput.setConfigBeans(transferRequirement);
                    break;
                case "emissionStandard":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.emission))).getMCarConfigs());
                    break;
                case "color":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.color))).getMCarConfigs());
                    break;
                case "drivingMode":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.driving))).getMCarConfigs());
                    break;
                case "seatCount":
                    itemInput.setConfigBeans(DbUtils.getSeatCount());
                    break;
                case "transmissionType":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.transmission))).getMCarConfigs());
                    break;
                case "liter":
                    List<CarConfig> itemList = new ArrayList<>();
                    itemList.add(new CarConfig("T", "T"));
                    itemList.add(new CarConfig("L", "L"));
                    itemList.get(1).setChioce(true);
                    itemInput.setConfigBeans(itemList);
                    break;
            }
        }
        item.setItemInput(itemInput);
        item.setItemType(itemType);
        mList.add(item);
    }

    //车型已选
    private void getCarConfigData(String title, int itemType, String key, String defaultKey) {
        // Loads options as the three-argument overload does, then flags the option whose key
        // equals defaultKey and copies its label into value and its key into upValue. Example:
        // seatCount with "5" selects the option keyed "5"; if keys repeat, the last match sets the
        // value. No multi-line input type is applied here.
        CarItemBean item = new CarItemBean();
        ItemInput itemInput = new ItemInput();
        itemInput.setTitle(title);
        itemInput.setKey(key);

        if (3 == itemType || 5 == itemType) {
            switch (key) {
                case "vehicleUsage":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.usage))).getMCarConfigs());
                    break;
                case "ownerType":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.owner))).getMCarConfigs());
                    break;
                case "fuelType":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.fuel))).getMCarConfigs());
                    break;
                case "transferRequirement":
                    List<CarConfig> transferRequirement = Arrays.asList(new CarConfig("LOCAL", getString(R.string.local_city)), new CarConfig("UNLIMITED", getString(R.string.UNLIMITED)));
                    itemInput.setConfigBeans(transferRequirement);
                    break;
                case "emissionStandard":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.emission))).getMCarConfigs());
                    break;
                case "color":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.color))).getMCarConfigs());
                    break;
                case "drivingMode":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.driving))).getMCarConfigs());
                    break;
                case "seatCount":
                    itemInput.setConfigBeans(DbUtils.getSeatCount());
                    break;
                case "transmissionType":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.transmission))).getMCarConfigs());
                    break;
                case "liter":
                    List<CarConfig> itemList = new ArrayList<>();
                    itemList.add(new CarConfig("T", "T"));
                    itemList.add(new CarConfig("L", "L"));
                    itemInput.setConfigBeans(itemList);
                    break;
            }

            if (ObjectUtils.isNotEmpty(itemInput.getConfigBeans())) {
                for (CarConfig itemEntity : itemInput.getConfigBeans()) {
                    itemEntity.setChioce(TextUtils.equals(defaultKey, itemEntity.getKey()));
                    if (itemEntity.isChioce()) {
                        itemInput.setValue(itemEntity.getValue());
                        itemInput.setUpValue(itemEntity.getKey());
                    }
                }
            }
        }
        item.setItemInput(itemInput);
        item.setItemType(itemType);
        mList.add(item);
    }

    /**
     * Free-input row that carries a unit and no options.
     */
    private void getCarConfigData(String title, String unit, int itemType, String key) {
        CarItemBean item = new CarItemBean();
        ItemInput itemInput = new ItemInput();
        itemInput.setTitle(title);
        itemInput.setUnit(unit);
        itemInput.setKey(key);
        item.setItemInput(itemInput);
        item.setItemType(itemType);
        mList.add(item);
    }


    /**
     * Writes the header and rows to the local draft table, only once a VIN is entered. Without
     * mDbId the row is found by VIN, not-edit-car and the current use-data flag; with it, by id
     * and the flag. A missing row is inserted with equal create and update times and its new id
     * kept in mDbId; an existing row is updated and keeps its creation time. Photos and remarks
     * are written separately by savePhotoDataDb.
     */
    private void saveBaseDataDb() {
        if (ObjectUtils.isNotEmpty(mEtVin.getText().toString())) {
            CarBaseDbEntity carBaseDbEntity;
            if (ObjectUtils.isEmpty(mDbId)) {
                carBaseDbEntity = DbUtils.getDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.Vin.eq(mEtVin.getText().toString()),
                        CarBaseDbEntityDao.Properties.IsEditCar.eq(false), CarBaseDbEntityDao.Properties.IsUseData.eq(mUseDataType));
            } else {
                carBaseDbEntity = DbUtils.getDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.Dbid.eq(mDbId)
                        , CarBaseDbEntityDao.Properties.IsUseData.eq(mUseDataType));
            }

            long nowMills = TimeUtils.getNowMills();
            ItemInput itemInputCar = Stream.of(mList).filter(item ->
                    item.getItemInput().getKey().equals("showName")).map(CarItemBean::getItemInput).findFirst().orElse(null);
            CarInspectionBaseTemp baseTemp = getBaseTempData();
            if (carBaseDbEntity == null) {
                carBaseDbEntity = new CarBaseDbEntity();
                carBaseDbEntity.setVin(mEtVin.getText().toString());
                // The model name is read from the header text view, not from the temp object.
                carBaseDbEntity.setVehicleModelName(mTvModelName.getText().toString());
                carBaseDbEntity.setVehicleModelId(baseTemp.getModelId());
                carBaseDbEntity.setSeriseName(baseTemp.getSeries());
                carBaseDbEntity.setSeriseId(FormatUtils.parseToLong(baseTemp.getSeriesId()));
                carBaseDbEntity.setBrandname(baseTemp.getBrandName());
                carBaseDbEntity.setBrandId(FormatUtils.parseToLong(baseTemp.getBrandId()));
                carBaseDbEntity.setDrivingLicense(baseTemp.getDrivingLicense());
                carBaseDbEntity.setShowName(itemInputCar != null ? itemInputCar.getValue() : "");
                carBaseDbEntity.setCarItemList(mList);
                carBaseDbEntity.setCreatTimeStamp(nowMills);
                carBaseDbEntity.setUpdateTimeStamp(nowMills);
                carBaseDbEntity.setCreatTime(TimeUtils.millis2Date(nowMills));
                carBaseDbEntity.setUpdateTime(TimeUtils.millis2Date(nowMills));
                carBaseDbEntity.setCarType(mCarType);
                carBaseDbEntity.setUseData(mUseDataType);
                carBaseDbEntity.setShopName(mTvChioceShop.getText().toString());
                carBaseDbEntity.setMerchantName(mTvChioceMerchant.getText().toString());
                carBaseDbEntity.setShopId(baseTemp.getShopId());
                carBaseDbEntity.setMerchantId(baseTemp.getMerchantId());

                if (ObjectUtils.isNotEmpty(mAddOrderBean))
                    carBaseDbEntity.setOrderId(mAddOrderBean.getId());
                carBaseDbEntity.setCarBaseBean(mCarBaseBean);
                if (ObjectUtils.isNotEmpty(mCarBaseBean))
                    carBaseDbEntity.setVehicleBaseInfoId(mCarBaseBean.getId());

                mDbId = DbUtils.insertDbDataReturnId(carBaseDbEntity);
            } else {
                mDbId = carBaseDbEntity.getDbid();
                carBaseDbEntity.setCarBaseBean(mCarBaseBean);

                carBaseDbEntity.setVin(mEtVin.getText().toString());
                carBaseDbEntity.setShowName(itemInputCar != null ? itemInputCar.getValue() : "");
                carBaseDbEntity.setVehicleModelName(mTvModelName.getText().toString());
                carBaseDbEntity.setVehicleModelId(baseTemp.getModelId());
                carBaseDbEntity.setSeriseName(baseTemp.getSeries());
                carBaseDbEntity.setSeriseId(FormatUtils.parseToLong(baseTemp.getSeriesId()));
                carBaseDbEntity.setBrandname(baseTemp.getBrandName());
                carBaseDbEntity.setBrandId(FormatUtils.parseToLong(baseTemp.getBrandId()));
                carBaseDbEntity.setDrivingLicense(baseTemp.getDrivingLicense());
                carBaseDbEntity.setCarItemList(mList);
                carBaseDbEntity.setCarType(mCarType);
                carBaseDbEntity.setShopName(mTvChioceShop.getText().toString());
                carBaseDbEntity.setMerchantName(mTvChioceMerchant.getText().toString());
                carBaseDbEntity.setShopId(baseTemp.getShopId());
                carBaseDbEntity.setMerchantId(baseTemp.getMerchantId());
                carBaseDbEntity.setUpdateTimeStamp(nowMills);
                carBaseDbEntity.setUseData(mUseDataType);
                carBaseDbEntity.setUpdateTime(TimeUtils.millis2Date(nowMills));
                if (ObjectUtils.isNotEmpty(mAddOrderBean))
                    carBaseDbEntity.setOrderId(mAddOrderBean.getId());

                if (ObjectUtils.isNotEmpty(mCarBaseBean))
                    carBaseDbEntity.setVehicleBaseInfoId(mCarBaseBean.getId());
                DbUtils.updateDbData(carBaseDbEntity);
            }

            // The request builders read this entity, so they see the last save rather than the
            // live form.
            mCarBaseDbEntity = carBaseDbEntity;
        }
    }


    /**
     * 处理评估基础里的各种结果回调，包括车型result里面的内容
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    private void dealBaseResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUST_CARMODEL:
                    String brandName = data.getStringExtra("brand");
                    String brandId = data.getStringExtra("BrandID");
                    String series = data.getStringExtra("serise");
                    String seriesId = data.getStringExtra("SeriseID");
                    String modelName = data.getStringExtra("model");
                    String modelId = data.getStringExtra("ModelID");
                    String modelPrice = data.getStringExtra("model_price");
                    String seatNumber = data.getStringExtra("seat_number");
                    // A range such as "5-7" keeps its first number, "5", and a toast asks the user
                    // to check the seat count.
                    if (ObjectUtils.isNotEmpty(seatNumber) && seatNumber.contains("-")) {
                        seatNumber = seatNumber.split("-")[0];
                        ToastUtils.showShort("请核查座位数是否准确");
                    }
                    String liter = data.getStringExtra("liter");
                    String dischargeStandard = data.getStringExtra("discharge_standard");

                    updateCarModelData(brandName, brandId,
                            series, seriesId,
                            modelName, modelId, modelPrice, seatNumber, liter, dischargeStandard);
                    break;
                case REQUEST_CITY:
                    // The two name levels are joined for display and the lower-level id is stored;
                    // a missing id becomes "0". Example: names "A" and "B" with geoId_next 12 give
                    // value "AB" and upValue "12". The target row is the one remembered when the
                    // picker opened.
                    String geoName = data.getStringExtra("fullname");
                    String geoId = data.getIntExtra("geoId", 0) + "";
                    String geoName1 = data.getStringExtra("fullname_next");
                    String geoId1 = data.getIntExtra("geoId_next", 0) + "";
                    mList.get(chioceDatePosition).getItemInput().setValue(geoName + geoName1);
                    mList.get(chioceDatePosition).getItemInput().setUpValue(geoId1);
                    mAdapter.notifyItemChanged(chioceDatePosition);
                    saveBaseDataDb();
                    break;
                case REQUST_SHOP:
                    String mechantName = data.getStringExtra("mechantName");
                    // Missing ids default to 0; getRequestAddCarData leaves zero merchant and shop
                    // ids out.
                    long mechantId = data.getLongExtra("mechantId", 0);
                    long shopId = data.getLongExtra("shopId", 0);
                    String shopName = data.getStringExtra("shopName");


                    // The temp object takes the ids and names, and the bind step shows the names
                    // and saves the draft, which already reads the updated tag.
                    updateBaseTempData(temp -> {
                        temp.setMerchantId(mechantId);
                        temp.setMerchantName(mechantName);
                        temp.setShopId(shopId);
                        temp.setShopName(shopName);
                    }, temp -> {
                        mTvChioceMerchant.setText(ObjectUtils.isNotEmpty(temp.getMerchantName()) ? temp.getMerchantName() : "");
                        mTvChioceShop.setText(ObjectUtils.isNotEmpty(temp.getShopName()) ? temp.getShopName() : "");
                        saveBaseDataDb();
                    });

                    break;
                case REQUEST_FRAGI_LABEL:
                    String SCAN_RESULT = data.getStringExtra("SCAN_RESULT");

                    this.fragiLabelTv.setText(SCAN_RESULT);
                    fragiLabelTv.setSelection(fragiLabelTv.getText().length());

                    // Creates a record holder when none exists and attaches it to the draft entity
                    // so the label travels with the submission. From then on mCarBaseBean is
                    // non-null, which stops getRequestInspectionData from querying and sends
                    // getRequestAddCarData down the existing-record branch.
                    if (this.mCarBaseBean == null) {
                        this.mCarBaseBean = new CarBaseBean();
                        if (mCarBaseDbEntity != null) {
                            mCarBaseDbEntity.setCarBaseBean(mCarBaseBean);
                        }
                    }
                    mCarBaseBean.setFragileLabel(SCAN_RESULT);
                    break;
                case REQUEST_VIN_IMAGE:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    String compressPath = "";
                    // Only a single selection is used; the path prefers the cropped file, then the
                    // compressed one, then the original. An empty path is ignored by uploadImage.
                    if (selectList != null && selectList.size() == 1) {
                        LocalMedia localMedia = selectList.get(0);
                        compressPath = localMedia.isCut() ? localMedia.getCutPath() : localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    }
                    uploadImage(compressPath);
                    break;

                // Both OCR camera codes send the captured file to the same recognition call.
                case 7192:
                    uploadImage(data.getStringExtra("image_path"));
                    break;
                case 7191:
                    uploadImage(data.getStringExtra("image_path"));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Applies a model chosen in ChooseCarBrandActivity. After the header views, the showName,
     * seatCount, liter and emissionStandard rows follow the temp object, then the rows are
     * redrawn, the draft saved and earlier inspections looked up.
     */
    private void updateCarModelData(String brandName, String brandId, String series, String seriesId, String modelName, String modelId, String modelPrice, String seatNumber, String liter, String dischargeStandard) {
        updateBaseTempData(temp -> temp.setCarModelInfo(brandName, brandId, series, seriesId, modelName, modelId, modelPrice, seatNumber, liter, dischargeStandard), temp -> {
            mTvGroupName.setText(String.format("%s  %s", temp.getBrandName(), temp.getSeries()));
            tvBrandName.setText(getNotNullString(temp.getBrandName()));
            tvSeriseName.setText(getNotNullString(temp.getSeries()));
            mTvModelName.setText(temp.getModel());
            mTvModelName.setVisibility(View.VISIBLE);

            mList = Stream.of(mList).map(data -> {
                if ("showName".equals(data.getItemInput().getKey())) {
                    if (ObjectUtils.isNotEmpty(temp.getModel())) {
                        data.getItemInput().setValue(temp.getModel());
                    }
                } else if ("seatCount".equals(data.getItemInput().getKey())) {
                    if (ObjectUtils.isNotEmpty(temp.getSeatNumber())) {
                        // For option rows (type 3) only the selection flags follow the seat count,
                        // while value and upValue keep their old contents; other row types take
                        // the text directly.
                        if (3 == data.getItemType()) {
                            List<CarConfig> configBeans = data.getItemInput().getConfigBeans();
                            String charSequence = String.valueOf(temp.getSeatNumber());
                            for (CarConfig configBean : configBeans) {
                                configBean.setChioce(TextUtils.equals(configBean.getKey(), charSequence));
                            }
                        } else {
                            data.getItemInput().setValue(temp.getSeatNumber());
                        }
                    }
                } else if ("liter".equals(data.getItemInput().getKey())) {
                    if (ObjectUtils.isNotEmpty(temp.getLiter())) {
                        data.getItemInput().setValue(temp.getLiter().replace("L", "").replace("T", ""));
                        data.getItemInput().setUpValue(temp.getLiter().contains("L") ? "L" : "T");
                    }
                } else if ("emissionStandard".equals(data.getItemInput().getKey())) {
                    List<CarConfig> configBeans = data.getItemInput().getConfigBeans();
                    // Unlike the VIN search path, nothing is touched when the options or the
                    // discharge standard are empty.
                    if (ObjectUtils.isNotEmpty(configBeans) && ObjectUtils.isNotEmpty(temp.getDischargeStandard()))
                        for (int j = configBeans.size() - 1; j >= 0; j--) {
                            if (configBeans.get(j).getValue().equals(temp.getDischargeStandard())) {
                                data.getItemInput().getConfigBeans().get(j).setChioce(true);
                                data.getItemInput().setValue(data.getItemInput().getConfigBeans().get(j).getValue());
                                data.getItemInput().setUpValue(data.getItemInput().getConfigBeans().get(j).getKey());
                            } else {
                                data.getItemInput().getConfigBeans().get(j).setChioce(false);
                            }
                        }
                }

                return data;
            }).collect(com.annimon.stream.Collectors.toList());


            mAdapter.notifyDataSetChanged();
            saveBaseDataDb();
            getRequestInspectionData();

        });
    }


    /**
     * The temp object exists only as a JSON string in the view tag, so each call returns a fresh
     * copy whose changes are lost unless written back through updateBaseTempData. A null parse
     * result is replaced by a new empty object.
     */
    private synchronized CarInspectionBaseTemp getBaseTempData() {
        CarInspectionBaseTemp baseTemp = GsonUtils.fromJson((String) this.mRvChioceCarModel.getTag(), CarInspectionBaseTemp.class);
        return baseTemp != null ? baseTemp : new CarInspectionBaseTemp();
    }

    /**
     * Read, modify, write back, then bind: the JSON is stored before bindViewData runs, so a
     * saveBaseDataDb inside the bind step already sees the change. Both methods synchronize on the
     * fragment, and Java monitors are reentrant, so the nested getBaseTempData call does not
     * block.
     */
    private synchronized void updateBaseTempData(Consumer1<CarInspectionBaseTemp> updateData, Consumer1<CarInspectionBaseTemp> bindViewData) {
        CarInspectionBaseTemp baseTemp = getBaseTempData();
        updateData.accept(baseTemp);
        this.mRvChioceCarModel.setTag(GsonUtils.toJson(baseTemp));
        if (bindViewData != null) {
            bindViewData.accept(baseTemp);
        }
    }


    /**
     * Runs OCR on a captured or chosen image. Mode 0 fills the VIN. Mode 1 also uploads the image,
     * keeps the returned URL as the driving license, saves the draft, and fills the VIN, the
     * registration date, the plate, the customShowName row and the vehicle usage option.
     */
    public void uploadImage(String compressPath) {
        if (ObjectUtils.isEmpty(compressPath)) return;
        showDialog(getString(R.string.ocr));
        if (ocrType == 0) {
            OcrVinRequest.newInstance()
                    .setFilePath(compressPath)
                    .start(new OnOcrResultListener<VinOcrBean>() {
                        @Override
                        public void onSuccess(VinOcrBean vinOcrBean) {
                            mEtVin.setText(vinOcrBean.getVin());
                            mEtVin.setSelection(mEtVin.getText().toString().length());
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
            OcrVehicleRequest.newInstance()
                    .setFilePath(compressPath)
                    .setUploadToOss(true)
                    .start(new OnOcrResultListener<VinOcrBean>() {
                        @Override
                        public void onSuccess(VinOcrBean vinOcrBean) {

                            updateBaseTempData(temp -> {
                                temp.setDrivingLicense(vinOcrBean.getOssUrl() != null ? vinOcrBean.getOssUrl() : "");
                            }, temp -> {
                                saveBaseDataDb();
                                mEtVin.setText(vinOcrBean.getVin());
                                mEtVin.setSelection(mEtVin.getText().toString().length());
                                mList = Stream.of(mList).map(data -> {
                                    if ("registerTime".equals(data.getItemInput().getKey())) {
                                        String register_date = vinOcrBean.getRegister_date();
                                        // Only an eight-character date string is converted by
                                        // TimeUtils.getString2Date; other lengths leave the row
                                        // unchanged.
                                        if (ObjectUtils.isNotEmpty(register_date) && register_date.length() == 8) {
                                            data.getItemInput().setValue(TimeUtils.getString2Date(register_date));
                                        }
                                    } else if ("license".equals(data.getItemInput().getKey())) {
                                        data.getItemInput().setValue(vinOcrBean.getPlate_num());
                                    } else if ("customShowName".equals(data.getItemInput().getKey())) {
                                        data.getItemInput().setValue(vinOcrBean.getModel());
                                    } else if ("vehicleUsage".equals(data.getItemInput().getKey())) {
                                        // The usage option whose label equals the recognised text
                                        // is selected. With no match, value and upValue are
                                        // cleared unless the current value already equals that
                                        // text.
                                        List<CarConfig> configBeans = data.getItemInput().getConfigBeans();
                                        if (configBeans != null)
                                            for (int j = configBeans.size() - 1; j >= 0; j--) {
                                                if (configBeans.get(j).getValue().equals(vinOcrBean.getUse_character())) {
                                                    data.getItemInput().getConfigBeans().get(j).setChioce(true);
                                                    data.getItemInput().setValue(data.getItemInput().getConfigBeans().get(j).getValue());
                                                    data.getItemInput().setUpValue(data.getItemInput().getConfigBeans().get(j).getKey());
                                                } else {
                                                    data.getItemInput().getConfigBeans().get(j).setChioce(false);
                                                    if (!TextUtils.equals(data.getItemInput().getValue(), vinOcrBean.getUse_character())) {
                                                        data.getItemInput().setValue("");
                                                        data.getItemInput().setUpValue("");
                                                    }
                                                }
                                            }
                                    }

                                    return data;
                                }).collect(com.annimon.stream.Collectors.toList());

                                mAdapter.notifyDataSetChanged();
                                dismissDialogs();
                                showHintSucessDialog(getString(R.string.ocr_sucess));
                            });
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

    //获取当前车的车检单列表
    private void getRequestInspectionData() {

        // Looks up earlier inspections for the VIN, only when it has at least 17 characters and no
        // server record is loaded. The request is skipped when the cached list's first entry
        // already carries this VIN.
        if (!ObjectUtils.isEmpty(mEtVin.getText().toString()) &&
                mEtVin.getText().toString().length() >= 17 && !ObjectUtils.isNotEmpty(mCarBaseBean)) {
            if (ObjectUtils.isNotEmpty(mCarInspectionListBeans))
                if (mCarInspectionListBeans.size() > 0)
                    if (mCarInspectionListBeans.get(0).getVin().equals(mEtVin.getText().toString()))
                        return;
            // First page with ten entries; no progress dialog is opened for this request.
            CarService.newInstance().getInspectionList(null, 1, 10, null, null, mEtVin.getText().toString(), "", new OnBaseResultClick<BaseList<CarInspectionListBean>>() {

                @Override
                public void success(BaseHttpBean<BaseList<CarInspectionListBean>> t) {
                    dismissDialogs();
                    if (t.isSucess()) {
                        if (t.getData() != null && t.getData().getList() != null) {
                            // A zero total hides the entry but keeps the previous cached list; an
                            // error response hides it and drops the cache; a network failure is
                            // only logged.
                            if (t.getData().getTotal() > 0) {
                                mRlFindCarInspection.setVisibility(View.VISIBLE);
                                mCarInspectionListBeans = t.getData().getList();
                            } else {
                                mRlFindCarInspection.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        showHintErrorDialog(t.getMessage());
                        mRlFindCarInspection.setVisibility(View.GONE);
                        mCarInspectionListBeans = null;
                    }
                }

                @Override
                public void fail(Throwable th) {
                    LogUtils.e(th);
                }
            });
        }

    }

    /**
     * Row index remembered when a date or city picker opens; the city result writes into this row.
     */
    private Integer chioceDatePosition;
    private List<CameraImageBean> mCameraImageBeanList;

    /**
     * Finds the row whose key equals the picker's tag, which showTimeDialog received from the row
     * key, stores the formatted date as its display value, then redraws and saves.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        super.onDateSet(timePickerDialog, millseconds);
        mList = Stream.of(mList).map(data -> {
            if (timePickerDialog.getTag() != null)
                if (timePickerDialog.getTag().equals(data.getItemInput().getKey())) {
                    data.getItemInput().setValue(DateUtils.longChangeDate(millseconds));
                }
            return data;
        }).collect(com.annimon.stream.Collectors.toList());

        mAdapter.notifyDataSetChanged();
        saveBaseDataDb();
    }

    /**
     * The second adapter's concrete type depends on the car type: AUCTION shows procedures photos
     * in it, other types show the other photos with descriptions.
     */
    private CarBasePhotoAdapter mGridImageAdapter;
    private BaseQuickAdapter<CameraImageBean, MyBaseViewHolder> mGridOtherImageAdapter;

    private List<CameraImageBean> mCameraOtherImageBeanList;
    private List<CameraImageBean> mCameraProceduresImageBeanList;

    private ACache mCache;

    private void initPhotoArea() {
        mCache = ACache.get(getContext());
        initPhotoParams();
        initPhotoAdapter();
        initOtherPhotoAdapter();
    }


    /**
     * Prepares the three photo lists. Lists stored in the draft are used as they are. An empty
     * base list is built from the photo template, filled from the record and then, when the order
     * has vehicle info, filled again from that info. The other list gets the record's defect
     * images plus an empty cell, and the procedures list gets fixed slots filled in order from the
     * record.
     */
    private void initPhotoParams() {
        Bundle arg = getArguments() != null ? getArguments() : new Bundle();
        if (mCarBaseDbEntity != null) {
            this.mCameraImageBeanList = mCarBaseDbEntity.getBasePhoto();
            this.mCameraProceduresImageBeanList = mCarBaseDbEntity.getProceduresPhoto();
            this.mCameraOtherImageBeanList = mCarBaseDbEntity.getOtherPhoto();
            mEtEvaluate.setText(mCarBaseDbEntity.getAdditionalInformation());
        }

        if (mCameraImageBeanList == null || mCameraImageBeanList.size() == 0) {
            ConfigurationEntity photoConfigEntity = DbUtils.getDbData(ConfigurationEntity.class,
                    ConfigurationEntityDao.Properties.Type.eq(mCarType.equals("AUCTION") ?
                                    getString(R.string.MARKET_BASE_AUCTION_IMAGE) : getString(R.string.MARKET_BASE_IMAGE))
                    , ConfigurationEntityDao.Properties.CreateId.eq(getMarketId()));
            if (photoConfigEntity == null) {
                photoConfigEntity = DbUtils.getDbData(ConfigurationEntity.class,
                        ConfigurationEntityDao.Properties.Type.eq(getString(R.string.auction_photo)));
            }

            if (ObjectUtils.isNotEmpty(photoConfigEntity) && photoConfigEntity.getMConfigurationBean().getList() != null &&
                    photoConfigEntity.getMConfigurationBean().getList().size() > 0) {

                if (ObjectUtils.isNotEmpty(mCarBaseBean)) {
                    mEtEvaluate.setText(mCarBaseBean.getAdditionalInformation());
                    try {
                        this.carBaseToMap = JsonUtils.getObjectToMap(mCarBaseBean);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }

                this.mCameraImageBeanList = Stream.of(photoConfigEntity.getMConfigurationBean().getList().get(0).getData())
                        .filter(data -> FormatUtils.showPicOption(data.getKey())).map(it -> {
                            CameraImageBean cameraImageBean = new CameraImageBean();
                            cameraImageBean.setValue(it.getValue());
                            cameraImageBean.setKey(it.getKey());
                            cameraImageBean.setMulti(it.getMulti());
                            cameraImageBean.setParent(it.getParent());

                            return cameraImageBean;
                        }).collect(com.annimon.stream.Collectors.toList());

                this.mCameraImageBeanList = FormatUtils.fillAllCameraImageBean(this.mCameraImageBeanList,
                        this.carBaseToMap, this.mCarBaseBean != null ? this.mCarBaseBean.getPicInfos() : null);
            }

            // The order's vehicle info is applied after the record, replacing carBaseToMap with
            // the order's field map.
            if (ObjectUtils.isNotEmpty(mAddOrderBean) && ObjectUtils.isNotEmpty(mAddOrderBean.getVehicleBaseInfo())) {
                try {
                    this.carBaseToMap = JsonUtils.getObjectToMap(mAddOrderBean.getVehicleBaseInfo());
                    this.mCameraImageBeanList = FormatUtils.fillAllCameraImageBean(this.mCameraImageBeanList,
                            this.carBaseToMap, mAddOrderBean.getVehicleBaseInfo().getPicInfos());
                } catch (IllegalAccessException e) {
                    LogUtils.e(e);
                }
            }
        }

        // A null list is built from defect images; an empty but non-null list from the draft is
        // left as it is.
        if (mCameraOtherImageBeanList == null || mCameraOtherImageBeanList.size() == 0) {
            if (mCameraOtherImageBeanList == null) {
                this.mCameraOtherImageBeanList = new ArrayList<>();

                if (mCarBaseBean != null)
                    if (ObjectUtils.isNotEmpty(mCarBaseBean.getVehicleDefectImageList())) {
                        List<CameraImageBean> collect = Stream.of(mCarBaseBean.getVehicleDefectImageList()).map(item -> {
                            CameraImageBean cameraImageBean = new CameraImageBean(getString(R.string.car_procedures_photo));
                            cameraImageBean.setImageUrl(item.getUrl());
                            cameraImageBean.setImageMsg(item.getDescription());
                            return cameraImageBean;
                        }).collect(com.annimon.stream.Collectors.toList());

                        if (collect != null)
                            this.mCameraOtherImageBeanList.addAll(collect);

                    }

                // An empty cell follows the defect images; album picks are inserted at the tapped
                // position, so such a cell stays last.
                CameraImageBean cameraImageBean = new CameraImageBean(getString(R.string.car_procedures_photo));
                this.mCameraOtherImageBeanList.add(cameraImageBean);
            }
        }


        // An empty or null list gets the eleven fixed slots from initProcedures before the
        // record's photos are applied.
        if (mCameraProceduresImageBeanList == null || mCameraProceduresImageBeanList.size() == 0) {
            if (ObjectUtils.isEmpty(mCameraProceduresImageBeanList)) {
                initProcedures();

                if (mCarBaseBean != null) {
                    if (ObjectUtils.isNotEmpty(mCarBaseBean.getProceduresPhotos())) {
                        int proceduressize = this.mCarBaseBean.getProceduresPhotos().size();
                        // Extra "其它" cells are appended when the record has more photos than
                        // slots, then photos fill cells by index. Example: 13 photos add 2 cells
                        // and fill positions 0 to 12; 4 photos fill the first four slots and leave
                        // the other seven empty.
                        if (mCameraProceduresImageBeanList.size() < proceduressize) {
                            int missing = proceduressize - mCameraProceduresImageBeanList.size();
                            for (int i = 0; i < missing; i++) {
                                CameraImageBean cameraImageBean = new CameraImageBean("其它");
                                mCameraProceduresImageBeanList.add(cameraImageBean);
                            }
                        }

                        for (int i = 0; i < proceduressize; i++) {
                            mCameraProceduresImageBeanList.get(i).setImageUrl(mCarBaseBean.getProceduresPhotos().get(i).getUrl());
                            mCameraProceduresImageBeanList.get(i).setImageMsg(mCarBaseBean.getProceduresPhotos().get(i).getDescription());
                        }
                    }
                }
            }
        }
    }


    /**
     * Fixed procedures slots in this order: driving license original pages 1 and 2, duplicate
     * pages 1 and 2, compulsory and commercial insurance policies, and registration certificate
     * pages 1 to 5. Record photos are matched to slots by position, so reordering changes which
     * photo lands where.
     */
    private void initProcedures() {
        mCameraProceduresImageBeanList = new ArrayList<>();
        mCameraProceduresImageBeanList.add(new CameraImageBean("行驶证正本1"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("行驶证正本2"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("行驶证副本1"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("行驶证副本2"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("交强险保单"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("商业险保单"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("登记证1页"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("登记证2页"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("登记证3页"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("登记证4页"));
        mCameraProceduresImageBeanList.add(new CameraImageBean("登记证5页"));
    }

    /**
     * Three-column grid of base photos with 16 dp spacing and nested scrolling off. A tap records
     * chiocePosition first so the returning result lands in the tapped cell.
     */
    private void initPhotoAdapter() {

        mRvCarphotoItem.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvCarphotoItem.setHasFixedSize(true);
        mRvCarphotoItem.setNestedScrollingEnabled(false);
        mRvCarphotoItem.setItemViewCacheSize(10);
        BaseItemDecoration baseItemDecoration = new BaseItemDecoration(3,
                DisplayUtil.dip2px(mContext, 16), true, ManagerType.GRID);
        mRvCarphotoItem.addItemDecoration(baseItemDecoration);


        mGridImageAdapter = new CarBasePhotoAdapter(R.layout.item_takepic, mCameraImageBeanList, true);
        mRvCarphotoItem.setAdapter(mGridImageAdapter);
        mGridImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            chiocePosition = position;
            int id = view.getId();
            if (id == R.id.img_delete) {
                CameraImageBean item = mGridImageAdapter.getItem(position);
                if (item == null)
                    return;
                // Cells that allow several pictures are removed; single cells are emptied in place
                // so the template slot remains.
                if (FormatUtils.isMultiPic(item)) {
                    mGridImageAdapter.remove(position);
                } else {
                    item.setImageUrl(null);
                    item.setImagePath(null);
                    item.setImageMsg(null);
                    mGridImageAdapter.setData(position, item);
                }
            } else if (id == com.xcxcar.pdi.R.id.iv_car_img) {
                BottomMenuFactory.buildBlackTextMenu(((AppCompatActivity) requireActivity()))
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextList(Arrays.asList(getString(R.string.take_picture), getString(R.string.photo), getString(R.string.map), getString(R.string.look)))
                        .setOnMenuItemClickListener((text, index) -> {
                            if (getString(R.string.take_picture).equals(text)) {
                                takePicture(position, TAKE_PICTURE, mCameraImageBeanList, false);
                            } else if (getString(R.string.photo).equals(text)) {
                                openPhotoAlbum(REQUEST_PHOTO_IMAGE, PictureConfig.SINGLE);
                            } else if (getString(R.string.map).equals(text)) {
                                // The editor gets the local file when there is one, else the full
                                // URL built from the stored key, else null.
                                CameraImageBean cameraImageBean = mCameraImageBeanList.get(position);
                                String imageUrl = ObjectUtils.isNotEmpty(cameraImageBean.getImagePath()) ? cameraImageBean.getImagePath() :
                                        ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl()) ? ImageLoadRequest.getDomainUrlForce(cameraImageBean.getImageUrl()) : null;
                                gotoImageEditActivity(imageUrl, ACTION_REQUEST_EDITIMAGE);
                            } else if (getString(R.string.look).equals(text)) {
                                photoPreView(position, mCameraImageBeanList);
                            }
                        })
                        .show();
            }
        });
    }


    private void initOtherPhotoAdapter() {

        mRvOtherphoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvOtherphoto.setHasFixedSize(true);
        mRvOtherphoto.setNestedScrollingEnabled(false);
        mRvOtherphoto.setItemViewCacheSize(10);

        BaseItemDecoration baseItemDecoration = new BaseItemDecoration(3,
                DisplayUtil.dip2px(mContext, 16), true, ManagerType.GRID);
        mRvOtherphoto.addItemDecoration(baseItemDecoration);


        // Auction cars show the procedures list here; delete removes the cell, fixed slots
        // included.
        if (mCarType.equals("AUCTION")) {
            mGridOtherImageAdapter = new CarBasePhotoAdapter(R.layout.item_takepic, mCameraProceduresImageBeanList);
            mRvOtherphoto.setAdapter(mGridOtherImageAdapter);
            mGridOtherImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                chiocePosition = position;
                int id = view.getId();

                if (id == R.id.img_delete) {
                    mGridOtherImageAdapter.remove(position);
                } else if (view.getId() == com.xcxcar.pdi.R.id.iv_car_img) {
                    BottomMenuFactory.buildBlackTextMenu(((AppCompatActivity) requireActivity()))
                            .setStyle(DialogSettings.STYLE.STYLE_IOS)
                            .setMenuTextList(Arrays.asList(getString(R.string.take_picture), getString(R.string.photo), getString(R.string.map), getString(R.string.look)))
                            .setOnMenuItemClickListener((text, index) -> {
                                if (getString(R.string.take_picture).equals(text)) {
                                    takePicture(position, TAKE_PICTURE_PROCEDURES, mCameraProceduresImageBeanList, false);
                                } else if (getString(R.string.photo).equals(text)) {
                                    openPhotoAlbum(ALBUM_PROCEDURES, PictureConfig.SINGLE);
                                } else if (getString(R.string.map).equals(text)) {
                                    CameraImageBean cameraImageBean = mCameraProceduresImageBeanList.get(position);
                                    String imageUrl = ObjectUtils.isNotEmpty(cameraImageBean.getImagePath()) ? cameraImageBean.getImagePath() :
                                            ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl()) ? ImageLoadRequest.getDomainUrlForce(cameraImageBean.getImageUrl()) : null;
                                    gotoImageEditActivity(imageUrl, ACTION_REQUEST_PROCEDURES_EDITOIMAGE);
                                } else if (getString(R.string.look).equals(text)) {
                                    photoPreView(position, mCameraProceduresImageBeanList);
                                }
                            })
                            .show();
                }
            });
        } else {
            // Other car types show the other-photo list with descriptions and allow
            // multi-selection from the album.
            mGridOtherImageAdapter = new CarBaseOtherPhotoAdapter(R.layout.item_photo_msg, mCameraOtherImageBeanList, true);
            mRvOtherphoto.setAdapter(mGridOtherImageAdapter);
            mGridOtherImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                chiocePosition = position;
                int i = view.getId();
                if (i == R.id.img_delete) {
                    mGridOtherImageAdapter.remove(position);
                } else if (i == com.xcxcar.pdi.R.id.iv_car_img) {
                    BottomMenuFactory.buildBlackTextMenu(((AppCompatActivity) requireActivity()))
                            .setStyle(DialogSettings.STYLE.STYLE_IOS)
                            .setMenuTextList(Arrays.asList(getString(R.string.take_picture), getString(R.string.photo), getString(R.string.map), getString(R.string.look)))
                            .setOnMenuItemClickListener((text, index) -> {
                                if (getString(R.string.take_picture).equals(text)) {
                                    takePicture(position, TAKE_PICTURE_OTHER, mCameraOtherImageBeanList, true);
                                } else if (getString(R.string.photo).equals(text)) {
                                    openPhotoAlbum(TAKE_PICTURE_OTHER_ALBUM, PictureConfig.MULTIPLE);
                                } else if (getString(R.string.map).equals(text)) {
                                    CameraImageBean cameraImageBean = mCameraOtherImageBeanList.get(position);
                                    String imageUrl = ObjectUtils.isNotEmpty(cameraImageBean.getImagePath()) ? cameraImageBean.getImagePath() :
                                            ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl()) ? ImageLoadRequest.getDomainUrlForce(cameraImageBean.getImageUrl()) : null;
                                    gotoImageEditActivity(imageUrl, ACTION_REQUEST_OTHER_EDITOIMAGE);
                                } else if (getString(R.string.look).equals(text)) {
                                    photoPreView(position, mCameraOtherImageBeanList);
                                }
                            })
                            .show();

                } else if (i == R.id.tv_item_msg) {
                    // Editing a description writes into the cell at chiocePosition and redraws
                    // only that cell.
                    showInputrDialog(mContext, getString(R.string.text_desc), mCameraOtherImageBeanList.get(chiocePosition).getImageMsg(), value -> {
                        mCameraOtherImageBeanList.get(chiocePosition).setImageMsg(value);
                        mGridOtherImageAdapter.notifyItemChanged(chiocePosition);
                    });
                }
            });
        }
    }


    /**
     * Maps each photo result to its list, adapter and upload tag; each handler ends by starting
     * pending uploads and saving.
     */
    private void dealPhotoResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TAKE_PICTURE:
                    dealTakePicture(data, mCameraImageBeanList, mGridImageAdapter, TAKE_PICTURE);
                    break;
                case TAKE_PICTURE_OTHER:
                    dealTakePicture(data, mCameraOtherImageBeanList, mGridOtherImageAdapter, TAKE_PICTURE_OTHER);
                    break;
                case TAKE_PICTURE_OTHER_ALBUM:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    if (localMedias != null && localMedias.size() > 0) {
                        // Album picks are inserted before the tapped cell, so an empty cell at the
                        // end stays last. Example: three picks with chiocePosition 2 land at 2, 3
                        // and 4, and the old cell 2 moves to 5.
                        mCameraOtherImageBeanList.addAll(chiocePosition,
                                Stream.of(localMedias).map(localMedia -> {
                                    CameraImageBean cameraImageBean = new CameraImageBean(getString(R.string.car_procedures_photo));
                                    cameraImageBean.setImagePath(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath());
                                    return cameraImageBean;
                                }).collect(com.annimon.stream.Collectors.toList()));
                    }
                    if (mGridOtherImageAdapter != null)
                        mGridOtherImageAdapter.notifyDataSetChanged();
                    inspectImage(mCameraOtherImageBeanList, TAKE_PICTURE_OTHER);
                    saveBaseAndPhotoDb();
                    break;
                case TAKE_PICTURE_PROCEDURES:
                    // Procedures results use TAKE_PICTURE_OTHER_ALBUM as the upload tag, which
                    // routes the keys to the procedures list.
                    dealTakePicture(data, mCameraProceduresImageBeanList, mGridOtherImageAdapter, TAKE_PICTURE_OTHER_ALBUM);
                    break;
                case ALBUM_PROCEDURES:
                    dealAlbum(data, mCameraProceduresImageBeanList, mGridOtherImageAdapter, TAKE_PICTURE_OTHER_ALBUM);
                    break;
                case REQUEST_PHOTO_IMAGE:
                    dealAlbum(data, mCameraImageBeanList, mGridImageAdapter, TAKE_PICTURE);
                    break;
                case ACTION_REQUEST_EDITIMAGE:
                    handleEditorBaseImage(data, mCameraImageBeanList, mGridImageAdapter, TAKE_PICTURE);
                    break;
                case ACTION_REQUEST_PROCEDURES_EDITOIMAGE:
                    handleEditorBaseImage(data, mCameraProceduresImageBeanList, mGridOtherImageAdapter, TAKE_PICTURE_OTHER_ALBUM);
                    break;
                case ACTION_REQUEST_OTHER_EDITOIMAGE:
                    handleEditorBaseImage(data, mCameraOtherImageBeanList, mGridOtherImageAdapter, TAKE_PICTURE_OTHER);
                    break;
            }
        }

    }


    /**
     * Only the first selected file is used. The tapped cell takes the local path and its URL is
     * cleared so the next scan treats it as pending; addEmptyToAdapter then runs with that cell,
     * or with null when nothing was picked.
     */
    private void dealAlbum(Intent data, List<CameraImageBean> list, BaseQuickAdapter<CameraImageBean, MyBaseViewHolder> adapter, int REQUEST_CODE) {
        List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
        CameraImageBean cameraImageBean = null;
        if (localMedias != null && localMedias.size() > 0) {
            LocalMedia localMedia = localMedias.get(0);
            cameraImageBean = list.get(chiocePosition);
            cameraImageBean.setImagePath(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath());
            cameraImageBean.setImageUrl("");
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            FormatUtils.addEmptyToAdapter(adapter, cameraImageBean);
        }
        inspectImage(list, REQUEST_CODE);
        saveBaseAndPhotoDb();
    }


    /**
     * Returns true when the list has nothing pending. Otherwise it replaces the shared
     * pending-index list, resets the cursor, starts compressing the first pending image and
     * returns false at once; the chain continues in uploadImage.
     */
    private boolean inspectImage(List<CameraImageBean> list, int REQUEST_CODE) {
        unUpList = getUnUpLoad(list);
        if (unUpList.size() > 0) {
            upIngPosition = 0;
            commPressImage(list.get(unUpList.get(upIngPosition)).getImagePath(), REQUEST_CODE);
            return false;
        }
        return true;
    }

    public List<Integer> getUnUpLoad(List<CameraImageBean> cameraImageBeans) {
        List<Integer> unUploadedIndexes = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(cameraImageBeans)) {
            for (int i = 0; i < cameraImageBeans.size(); i++) {
                CameraImageBean cameraImageBean = cameraImageBeans.get(i);
                // Pending means a local path but no URL. Example: cells [URL only, path only,
                // both, neither] give [1].
                if (ObjectUtils.isEmpty(cameraImageBean.getImageUrl()) && !ObjectUtils.isEmpty(cameraImageBean.getImagePath())) {
                    unUploadedIndexes.add(i);
                }
            }
        }
        return unUploadedIndexes;
    }

    /**
     * Compresses one image with Luban into the app's compressed-photo directory, leaving files
     * under 200 KB uncompressed, then requests an upload policy. A failure shows an error and ends
     * the chain, leaving the image pending.
     */
    private void commPressImage(String imagePath, int REQUEST_CODE) {
        Luban.with(getContext())
                .load(imagePath)                                   // 传人要压缩的图片
                .ignoreBy(200)                                  // 忽略不压缩图片的大小
                .setFocusAlpha(false)
                .setTargetDir(FileUtils.getCompressPhotoDir(requireContext()))//设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        if (file != null) {
                            getImageOss(file.getPath(), REQUEST_CODE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        LogUtils.e(e);
                        dismissDialogs();
                        showHintErrorDialog(getString(R.string.upLoadFail));
                    }
                }).launch();    //启动压缩
    }


    /**
     * A camera result delivers the whole list under ImageList; the list is emptied and refilled in
     * place so the adapter keeps its reference, then empty cells are supplemented. Without that
     * extra the list is unchanged, but pending uploads still start.
     */
    private void dealTakePicture(Intent data, List<CameraImageBean> list, BaseQuickAdapter<CameraImageBean, MyBaseViewHolder> adapter, int REQUEST_CODE) {
        if (data != null && data.getSerializableExtra("ImageList") != null) {
            List<CameraImageBean> image_list = (List<CameraImageBean>) data.getSerializableExtra("ImageList");
            list.clear();
            if (image_list != null)
                list.addAll(image_list);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                FormatUtils.checkAndSupplementEmptyToAdapter(adapter);

            }
        }
        inspectImage(list, REQUEST_CODE);
        saveBaseAndPhotoDb();
    }

    /**
     * Cursor into unUpList and the pending positions from the last inspectImage call. Positions
     * refer to the list as scanned, so the list must not change shape while a chain runs.
     */
    private int upIngPosition;
    private List<Integer> unUpList;

    /**
     * Acts only when the editor reports a change: the tapped cell takes the edited file and its
     * URL is cleared so it is uploaded again.
     */
    private void handleEditorBaseImage(Intent data, List<CameraImageBean> list, BaseQuickAdapter<CameraImageBean, MyBaseViewHolder> adapter, int REQUEST_CODE) {
        if (data != null) {
            boolean isEdit = data.getBooleanExtra("image_is_edit", false);
            if (isEdit) {
                String newFilePath = data.getStringExtra("extra_output");

                if (list != null) {
                    CameraImageBean cameraImageBean = list.get(chiocePosition);
                    cameraImageBean.setImagePath(newFilePath);
                    cameraImageBean.setImageUrl("");
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        FormatUtils.addEmptyToAdapter(adapter, cameraImageBean);
                    }
                }
            }
        }

        inspectImage(list, REQUEST_CODE);
        saveBaseAndPhotoDb();
    }

    /**
     * Writes the photo lists and remarks to the draft row found by id; without mDbId, meaning no
     * VIN has been saved yet, nothing is stored.
     */
    private void savePhotoDataDb() {
        if (mDbId != null) {
            CarBaseDbEntity carBaseDbEntity = DbUtils.getDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.Dbid.eq(mDbId));
            if (carBaseDbEntity != null) {
                long nowMills = TimeUtils.getNowMills();
                carBaseDbEntity.setBasePhoto(mCameraImageBeanList);
                carBaseDbEntity.setOtherPhoto(mCameraOtherImageBeanList);
                carBaseDbEntity.setProceduresPhoto(mCameraProceduresImageBeanList);
                carBaseDbEntity.setAdditionalInformation(mEtEvaluate.getText().toString());
                carBaseDbEntity.setUpdateTimeStamp(nowMills);
                carBaseDbEntity.setUpdateTime(TimeUtils.millis2Date(nowMills));
                DbUtils.updateDbData(carBaseDbEntity);
            }
        }
    }

    public void getImageOss(final String compressPath, int REQUEST_CODE) {
        // The counter shows the cursor before the current upload, so three pending images show
        // 0/3, 1/3 and 2/3.
        showDialog(getString(R.string.image_upload) + upIngPosition + "/" + unUpList.size());
        final String type = FileUtils.getFileSuffix(compressPath);
        // Random object name keeping the file's suffix; appended to the policy's directory to form
        // the stored key.
        final String imageNameUUID = ImageUtils.getRandomImage(type);

        MarketService.newInstance().getImageOss(imageNameUUID, new OnBaseResultClick<ImageOssBean>() {

            @Override
            public void success(BaseHttpBean<ImageOssBean> t) {
                if (t.isSucess()) {
                    uploadImage(imageNameUUID, compressPath, t.getData(), type, REQUEST_CODE);

                } else {
                    dismissDialogs();
                    showHintErrorDialog(t.getMessage());
                }
            }

            @Override
            public void fail(Throwable error) {
                LogUtils.e(error);
                // On a network failure the error is shown and the chain stops; the pending image
                // is retried by the next inspectImage call.
                showHintErrorDialog(getString(R.string.upLoadFail));
            }
        });

    }


    //开始上传图片
    private void uploadImage(final String imageNameUUID, String path, final ImageOssBean imageOssBean, String suffix, int REQUEST_CODE) {
        // Posts the file as a form with the policy, access id, signature and the key directory
        // plus name, adding the file part last as policy-based form uploads expect. On success the
        // stored key, not a full URL, becomes the cell's imageUrl, the cursor advances, and either
        // the next pending image is compressed or a success message is shown and the draft saved.
        File uploadFile = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/" + suffix), uploadFile);
        builder.addFormDataPart("policy", imageOssBean.getPolicy());
        builder.addFormDataPart("OSSAccessKeyId", imageOssBean.getAccessid());
        builder.addFormDataPart("success_action_status", "200");
        builder.addFormDataPart("signature", imageOssBean.getSignature());
        builder.addFormDataPart("key", imageOssBean.getDir() + imageNameUUID);
        builder.addFormDataPart("file", uploadFile.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();

        MarketService.newInstance().uploadImage(parts, new OnBaseResultClick<String>() {
            @Override
            public void success(BaseHttpBean<String> t) {
                if (t.isSucess()) {
                    // The upload tag picks the list: TAKE_PICTURE base, TAKE_PICTURE_OTHER other,
                    // TAKE_PICTURE_OTHER_ALBUM procedures.
                    if (REQUEST_CODE == TAKE_PICTURE) {
                        mCameraImageBeanList.get(unUpList.get(upIngPosition)).setImageUrl(imageOssBean.getDir() + imageNameUUID);
                        upIngPosition++;
                        if (upIngPosition < unUpList.size()) {
                            commPressImage(mCameraImageBeanList.get(unUpList.get(upIngPosition)).getImagePath(), REQUEST_CODE);
                        } else {
                            showHintSucessDialog(getString(R.string.upLoadSucess));
                            saveBaseAndPhotoDb();
                        }
                    } else if (REQUEST_CODE == TAKE_PICTURE_OTHER) {
                        mCameraOtherImageBeanList.get(unUpList.get(upIngPosition)).setImageUrl(imageOssBean.getDir() + imageNameUUID);
                        upIngPosition++;
                        if (upIngPosition < unUpList.size()) {
                            commPressImage(mCameraOtherImageBeanList.get(unUpList.get(upIngPosition)).getImagePath(), REQUEST_CODE);
                        } else {
                            showHintSucessDialog(getString(R.string.upLoadSucess));
                            saveBaseAndPhotoDb();
                        }
                    } else if (REQUEST_CODE == TAKE_PICTURE_OTHER_ALBUM) {
                        mCameraProceduresImageBeanList.get(unUpList.get(upIngPosition)).setImageUrl(imageOssBean.getDir() + imageNameUUID);
                        upIngPosition++;
                        if (upIngPosition < unUpList.size()) {
                            commPressImage(mCameraProceduresImageBeanList.get(unUpList.get(upIngPosition)).getImagePath(), REQUEST_CODE);
                        } else {
                            showHintSucessDialog(getString(R.string.upLoadSucess));
                            saveBaseAndPhotoDb();
                        }
                    }


                }
            }

            @Override
            public void fail(Throwable error) {
                LogUtils.e(error);
                showHintErrorDialog(getString(R.string.upLoadFail));
            }
        });
    }


    /**
     * Null when the VIN field is not bound.
     */
    public String getVinValue() {
        return mEtVin != null ? mEtVin.getText().toString() : null;
    }

    public String getDrivingLicenseValue() {
        CarInspectionBaseTemp baseTempData = getBaseTempData();
        return baseTempData.getDrivingLicense();

    }

    /**
     * Records the server id on the in-memory draft entity, creating a record holder when it has
     * none; the database is not written here.
     */
    public void setVehicleBaseInfoId(Long vehicleBaseInfoId) {
        if (mCarBaseDbEntity != null) {
            mCarBaseDbEntity.setVehicleBaseInfoId(vehicleBaseInfoId);
            if (mCarBaseDbEntity.getCarBaseBean() == null) {
                this.mCarBaseBean = new CarBaseBean();
                mCarBaseDbEntity.setCarBaseBean(this.mCarBaseBean);
            }
            mCarBaseDbEntity.getCarBaseBean().setId(vehicleBaseInfoId);
        }
    }

    public AddOrderBean getAddOrderBean() {
        return mAddOrderBean;
    }

    public CarBaseBean getCarBaseBean() {
        return mCarBaseBean;
    }

    public CarBaseDbEntity getCarBaseDbEntity() {
        return mCarBaseDbEntity;
    }

    public Long getmDbId() {
        return mDbId;
    }

    /**
     * Brand, series and model fields read from the tag-held temp object.
     */
    public HashMap<String, Object> getBrandSerisedata() {
        HashMap<String, Object> hashMap = new HashMap<>();
        CarInspectionBaseTemp baseTempData = getBaseTempData();
        hashMap.put("vehicleBrandId", baseTempData.getBrandId());
        hashMap.put("vehicleBrandName", baseTempData.getBrandName());
        hashMap.put("vehicleSeriesId", baseTempData.getSeriesId());
        hashMap.put("vehicleSeriesName", baseTempData.getSeries());
        hashMap.put("modeName", baseTempData.getModel());
        hashMap.put("modeId", baseTempData.getModelId());
        return hashMap;
    }

    /**
     * 组装车检单提交参数，未找到价格配置时返回 null
     *
     * @return
     */
    public HashMap<String, Object> getCommitInspectionOrderRequestData() {
        // Builds the inspection order body. The fee comes from the market's stored price
        // configuration; without a VEHICLE_AUCTION fee a toast is shown and null returned. The VIN
        // and rows come from mCarBaseDbEntity, so a saved draft must exist.
        InspectionConfigEntity inspectionConfigEntity = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
        List<String> payableFee = null;
        if (ObjectUtils.isNotEmpty(inspectionConfigEntity) && ObjectUtils.isNotEmpty(inspectionConfigEntity.getData())) {
            this.mInspectiontConfigValueList = inspectionConfigEntity.getData();
        }

        //VEHICLE_AUCTION 是车检单的类型key
        int i = 0;
        // Scans the whole list; with several VEHICLE_AUCTION entries the last one's fee is kept.
        while (mInspectiontConfigValueList != null && i < mInspectiontConfigValueList.size()) {
            if ("VEHICLE_AUCTION".equals(mInspectiontConfigValueList.get(i).getKey())) {
                payableFee = mInspectiontConfigValueList.get(i).getPayableFee();
            }
            i++;
        }

        if (ObjectUtils.isEmpty(payableFee)) {
            ToastUtils.showShort(R.string.no_inspection_config);
            return null;
        }

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", "VEHICLE_AUCTION"); //检测项
        // The first fee string is converted by TypeChangeUtils.stringChangeInt with a factor of
        // 100.
        hashMap.put("payableFee", TypeChangeUtils.stringChangeInt(payableFee.get(0), "100"));
        hashMap.put("vin", mCarBaseDbEntity.getVin());

        List<CarItemBean> itemBeanList = mCarBaseDbEntity.getCarItemList();
        if (itemBeanList != null)
            for (int i1 = 0; i1 < itemBeanList.size(); i1++) {
                ItemInput itemBean = itemBeanList.get(i1).getItemInput();
                // The license upValue is uppercased in place on the draft row before it is sent.
                if ("license".equals(itemBean.getKey())) {
                    itemBean.setUpValue(itemBean.getUpValue().toUpperCase());
                    hashMap.put("vehicleLicense", itemBean.getUpValue());
                    break;
                }
            }
        CarInspectionBaseTemp baseTempData = getBaseTempData();
        hashMap.put("vehicleBrandId", baseTempData.getBrandId());
        hashMap.put("vehicleBrandName", baseTempData.getBrandName());
        hashMap.put("vehicleSeriesId", baseTempData.getSeriesId());
        hashMap.put("vehicleSeriesName", baseTempData.getSeries());
        hashMap.put("marketId", getMarketId());
        hashMap.put("initiatorId", getInitiatorId());
        hashMap.put("processorId", getInitiatorId());
        hashMap.put("appliedTime", TimeUtils.getNowDate());
        hashMap.put("processorName", getUserName());
        hashMap.put("remark", mEtEvaluate.getText().toString());
        // An existing order keeps its id and status; a new one starts as WAIT_RECEIVE.
        if (ObjectUtils.isNotEmpty(mAddOrderBean) && ObjectUtils.isNotEmpty(mAddOrderBean.getId())) {
            hashMap.put("id", mAddOrderBean.getId());
            hashMap.put("status", mAddOrderBean.getStatus());
        } else {
            hashMap.put("status", String.valueOf(EnumConstants.OrderStatus.WAIT_RECEIVE.getCode()));
        }
        return hashMap;
    }


    /**
     * Builds the vehicle body from the last saved draft rather than the live form, so it should
     * follow a save such as the one in canNextClick.
     */
    public HashMap<String, Object> getRequestAddCarData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (mCarBaseDbEntity != null && StrUtil.isNotBlank(mCarBaseDbEntity.getDrivingLicense()))
            hashMap.put("drivingLicense", mCarBaseDbEntity.getDrivingLicense());

        List<CarItemBean> carItemBeans = (mCarBaseDbEntity != null && mCarBaseDbEntity.getCarItemList() != null) ?
                this.mCarBaseDbEntity.getCarItemList() : new ArrayList<>();

        if (carItemBeans != null)
            for (int i = 0; i < carItemBeans.size(); i++) {
                ItemInput itemBean = carItemBeans.get(i).getItemInput();
                String key = itemBean.getKey();

                // upValue is uppercased in place on the draft rows, except for the two free-text
                // name keys.
                if (!"customShowName".equals(key) && !"customerName".equals(key)) {
                    itemBean.setUpValue(itemBean.getUpValue().toUpperCase());
                }


                if ("liter".equals(key)) {
                    hashMap.put("displacement", itemBean.getValue());
                    hashMap.put("displacementUnit", itemBean.getUpValue());
                } else if (ObjectUtils.isNotEmpty(itemBean.getUnit()) && itemBean.getUnit().contains(getString(R.string.Thousand))) {
                    // Rows with the Thousand unit go through stringChangeInteger with a 10000
                    // factor.
                    hashMap.put(key, TypeChangeUtils.stringChangeInteger(itemBean.getUpValue(), "10000", null));
                } else if ("transferRequirement".equals(key)) {
                    if (ObjectUtils.isNotEmpty(itemBean.getUpValue())) hashMap.put("transferRequirement", itemBean.getUpValue());
                } else if ("motExpired".equals(key)) {
                    if (ObjectUtils.isNotEmpty(itemBean.getUpValue())) {
                        // A value of seven characters or fewer, such as yyyy-MM, gets "-01"
                        // appended to form a full date; longer values are sent as they are.
                        if (itemBean.getUpValue().length() > 7) {
                            hashMap.put(key, itemBean.getUpValue());
                        } else {
                            hashMap.put(key, itemBean.getUpValue() + "-01");
                        }
                    }
                } else {
                    hashMap.put(key, itemBean.getUpValue());
                }
            }

        if (mCameraImageBeanList != null) {
            for (int i = 0; i < mCameraImageBeanList.size(); i++) {
                CameraImageBean cameraImageBean = mCameraImageBeanList.get(i);

                // Uploaded base photos go under their own keys unless their parent belongs to
                // picInfos; the full list is also passed to getPicInfosList.
                if (ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl())) {
                    if (!FormatUtils.parentIsPicInfos(cameraImageBean.getParent())) {
                        hashMap.put(cameraImageBean.getKey(), cameraImageBean.getImageUrl().replace("null", ""));
                    }
                }
            }
            hashMap.put("picInfos", FormatUtils.getPicInfosList(mCameraImageBeanList));
        }

        hashMap.put("additionalInformation", mEtEvaluate.getText().toString().trim());

        Operation operation = getOperation();
        operation.setAccountId("" + getInitiatorId());
        hashMap.put("operation", operation);
        hashMap.put("marketId", "" + getMarketId());
        hashMap.put("initiatorId", "" + getInitiatorId());
        hashMap.put("handlerId", "" + getInitiatorId());
        hashMap.put("businessType", mCarType);
        hashMap.put("fragileLabel", mCarBaseBean == null ? "" : mCarBaseBean.getFragileLabel());

        // Defaults keep these keys present: emissionStandard as "" and
        // compulsoryInsuranceLocationId as "0".
        if (ObjectUtils.isEmpty(hashMap.get("emissionStandard"))) {
            hashMap.put("emissionStandard", "");
        }
        //保险地址
        if (ObjectUtils.isEmpty(hashMap.get("compulsoryInsuranceLocationId"))) {
            hashMap.put("compulsoryInsuranceLocationId", "0");
        }

        hashMap.put("vin", mCarBaseDbEntity.getVin());
        hashMap.put("vehicleModelId", mCarBaseDbEntity.getVehicleModelId());
        // Merchant and shop ids are sent only when set and non-zero.
        if (ObjectUtils.isNotEmpty(mCarBaseDbEntity) && ObjectUtils.isNotEmpty(mCarBaseDbEntity.getMerchantId()) && mCarBaseDbEntity.getMerchantId() != 0) {
            hashMap.put("merchantId", mCarBaseDbEntity.getMerchantId());
        }

        if (ObjectUtils.isNotEmpty(mCarBaseDbEntity) && ObjectUtils.isNotEmpty(mCarBaseDbEntity.getShopId()) && mCarBaseDbEntity.getShopId() != 0) {
            hashMap.put("shopId", mCarBaseDbEntity.getShopId());
        }


        // Uploaded other and procedures photos are merged into one list of URL and description
        // pairs; cells without a URL are skipped.
        List<PhotoDesBean> imageList = new ArrayList<>(); // 其它的照片
        if (ObjectUtils.isNotEmpty(mCameraOtherImageBeanList)) {
            for (int i = 0; i < mCameraOtherImageBeanList.size(); i++) {
                CameraImageBean cameraImageBean = mCameraOtherImageBeanList.get(i);
                if (ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl())) {
                    PhotoDesBean photoDesBean = new PhotoDesBean();
                    photoDesBean.setUrl(cameraImageBean.getImageUrl());
                    photoDesBean.setDescription(cameraImageBean.getImageMsg());
                    imageList.add(photoDesBean);
                }
            }
        }


        // 手续照片
        if (ObjectUtils.isNotEmpty(mCameraProceduresImageBeanList)) {
            for (int i = 0; i < mCameraProceduresImageBeanList.size(); i++) {
                CameraImageBean cameraImageBean = mCameraProceduresImageBeanList.get(i);
                if (ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl())) {
                    PhotoDesBean photoDesBean = new PhotoDesBean();
                    photoDesBean.setUrl(cameraImageBean.getImageUrl());
                    photoDesBean.setDescription(cameraImageBean.getImageMsg());
                    imageList.add(photoDesBean);
                }
            }
        }
        // The merged photos go under proceduresPhotos for AUCTION and under vehicleDefectImageList
        // otherwise. Auction status comes from the record, or WAITING when none is loaded; the
        // record id is sent unless the draft is in in-use-data mode.
        if (mCarBaseBean != null) {
            if (!this.mCarBaseDbEntity.getIsUseData()) {
                hashMap.put("id", mCarBaseBean.getId());
            }
            if (mCarType.equals("AUCTION")) {
                hashMap.put("proceduresPhotos", imageList);
                hashMap.put("vehicleJoinAuctionStatus", mCarBaseBean.getVehicleJoinAuctionStatus());
            } else {
                hashMap.put("vehicleDefectImageList", imageList);
            }
        } else {
            if (mCarType.equals("AUCTION")) {
                hashMap.put("proceduresPhotos", imageList);
                hashMap.put("vehicleJoinAuctionStatus", "WAITING");
            } else {
                hashMap.put("vehicleDefectImageList", imageList);
            }
        }

        return hashMap;
    }

    public Operation getOperation() {
        Operation operation = new Operation();

        // Location comes from the operation row with id 1; without it both coordinates are "0".
        OperationEntity operationDb = DbUtils.getDbData(OperationEntity.class, OperationEntityDao.Properties.Dbid.eq(1));
        if (operationDb != null) {
            operation.setLongitude(operationDb.getLongitude() + "");
            operation.setLatitude(operationDb.getLatitude() + "");
        } else {
            operation.setLongitude("0");
            operation.setLatitude("0");
        }
        return operation;
    }

    /**
     * Builds valuation parameters from the temp object and the live rows, not the saved draft.
     * Mileage goes through stringChangeInt with a 10000 factor, and a null result is passed on as
     * null.
     */
    public CarValuationPramsEntity getQueryValuationPrams() {
        CarValuationPramsEntity valuationPramsEntity = new CarValuationPramsEntity();
        CarInspectionBaseTemp baseTemp = getBaseTempData();
        valuationPramsEntity.setModelInfo(baseTemp.getBrandId(), baseTemp.getBrandName(), baseTemp.getSeriesId(), baseTemp.getSeries(), baseTemp.getModelId(), baseTemp.getModel());
        for (CarItemBean carItemBean : mList) {
            ItemInput itemInput = carItemBean.getItemInput();
            if (itemInput == null) continue;
            if ("locationIdOfLicense".equals(itemInput.getKey())) {
                valuationPramsEntity.setCityInfo(itemInput.getValue(), itemInput.getUpValue());
            } else if ("apparentMileage".equals(itemInput.getKey())) {
                Integer mileage = TypeChangeUtils.stringChangeInt(itemInput.getUpValue(), "10000");
                valuationPramsEntity.setMileage(mileage != null ? String.valueOf(mileage) : null);
            } else if ("registerTime".equals(itemInput.getKey())) {
                valuationPramsEntity.setRegisterTime(itemInput.getUpValue());
            }

        }
        return valuationPramsEntity;
    }

    /**
     * Returns false unconditionally.
     */
    public boolean needCommitInspectionOrderData() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the OCR mode so a camera result arriving after recreation is routed to the
        // right recognition.
        if (savedInstanceState != null && savedInstanceState.containsKey("ocrType"))
            ocrType = savedInstanceState.getInt("ocrType");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a chosen mode is saved; onCreate restores it when the key is present.
        if (ocrType != null)
            outState.putInt("ocrType", ocrType);
    }
}
