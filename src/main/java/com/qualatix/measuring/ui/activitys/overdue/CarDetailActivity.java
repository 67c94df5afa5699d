/*
 * Collects a vehicle's base data for an inspection or listing: the VIN, brand, series and model,
 * merchant and shop, a scanned fragile label and a list of configuration rows shown in a
 * RecyclerView. At startup it reads the intent extras. It then either restores a locally saved
 * CarBaseDbEntity or builds rows for the car type and fills them from an order or from server base
 * info. Values then arrive from picker activities, VIN model lookup, photo OCR and a date picker,
 * and each source rewrites the matching rows of mList by key. Most changes, and onPause, call
 * saveDataDb, which inserts or updates one CarBaseDbEntity row, and the next button hands that
 * stored row to CarPhotoActivity.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.app.DateUtils;
import com.base.library.utils.app.JsonUtils;
import com.base.library.utils.app.TimeUtils;
import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.http.library.utils.resultinterface.OnResultClick;
import com.jzxiang.pickerview.TimePickerDialog;
import com.king.zxing.CaptureActivity;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.adapterbean.CarItemBean;
import com.qualatix.measuring.domain.beans.adapterbean.ItemInput;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;
import com.qualatix.measuring.domain.beans.carresultbean.CarInspectionListBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarVinBean;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.entity.CarBaseDbEntity;
import com.qualatix.measuring.domain.entity.CarConfigEntity;
import com.qualatix.measuring.domain.entity.DictionaryEntity;
import com.qualatix.measuring.domain.greendao.CarBaseDbEntityDao;
import com.qualatix.measuring.domain.greendao.CarConfigEntityDao;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.OcrService;
import com.qualatix.measuring.ui.activitys.homepage.MaintenanceRecordsActivity;
import com.qualatix.measuring.ui.activitys.tools.CityActivity;
import com.qualatix.measuring.ui.adapters.CarDetailItemAdapter;
import com.qualatix.measuring.ui.views.recycler.FullyLinearLayoutManager;
import com.qualatix.measuring.utils.DictionaryUtils;
import com.qualatix.measuring.utils.IsNullUtils;
import com.qualatix.measuring.utils.UpperCaseTransform;
import com.qualatix.measuring.utils.db.DbUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Holds the whole draft state of one vehicle entry in fields. The rows in mList are the single
 * source of truth for configuration values, and the loose strings hold the chosen model, which is
 * not a row of its own.
 */
@Deprecated
public class CarDetailActivity extends MyBaseActivity {

    @BindView(R.id.bt_next)
    Button mBtNext;
    /**
     * Request codes for startActivityForResult; onActivityResult switches on them together with
     * PictureConfig.CHOOSE_REQUEST, so all five must stay distinct or the switch will not compile.
     */
    private final int REQUST_CARMODEL = 10;
    private final int REQUEST_CITY = 11;
    private final int REQUST_SHOP = 12;
    public static final int REQUEST_FRAGI_LABEL = 13;
    @BindView(R.id.rv_chioce_car_model)
    RelativeLayout mRvChioceCarModel;
    @BindView(R.id.tv_maintenance_find)
    TextView mTvMaintenanceFind;
    @BindView(R.id.rl_find_car_inspection)
    LinearLayout mRlFindCarInspection;
    @BindView(R.id.tv_group_name)
    TextView mTvGroupName;
    @BindView(R.id.tv_item_title)
    TextView mTvChioceMerchantTitle;

    @BindView(R.id.rv_car_item)
    RecyclerView mRvCarItem;
    @BindView(com.xcxcar.pdi.R.id.tv_model_name)
    TextView mTvModelName;
    @BindView(R.id.tv_chioce_merchant)
    TextView mTvChioceMerchant;
    @BindView(com.xcxcar.pdi.R.id.et_vin)
    EditText mEtVin;
    @BindView(R.id.cv_merchant)
    CardView mCvMerchant;
    /**
     * Built once in initAdapter. Later code reassigns mList to freshly collected lists, but their
     * lambdas mutate each item in place and return it, so the new list holds the same item objects
     * in the same order.
     */
    CarDetailItemAdapter mAdapter;
    /**
     * Configuration rows in display order. Each row's ItemInput carries a key naming the field, a
     * value with the text shown, an upValue with the code that is stored, and optional choice
     * lists.
     */
    List<CarItemBean> mList;
    /**
     * Model selection from the model picker, VIN lookup, order or saved record. The ids are kept
     * as strings, so numeric ids are converted with + "" where they are read.
     */
    private String serise, seat_number, model_price, mode, brandname, model_gear, seriseId, modeId, brandId;
    private String liter, discharge_standard, mechantName, shopName;
    /**
     * Both stay 0 until a saved record, server base info or the shop picker supplies them.
     * saveDataDb stores whatever they hold.
     */
    private long mMerchantId;
    private long shopId;
    /**
     * mCarType picks the row set: "AUCTION" gets the auction rows and a single L displacement
     * unit, "SALE" gets price rows, and "PRE_INSPECTION" hides the merchant card. mInspectionType
     * is only passed on.
     */
    String mCarType, mInspectionType;
    /**
     * Index chosen in the OCR menu: 0 means VIN photo and 1 means driving license. It is kept in
     * the saved instance state, because the activity may be recreated while the photo picker is
     * open.
     */
    Integer ocrType;
    String mTitle;
    /**
     * Inspection records found for the current VIN. Only the first entry is used, by the
     * inspection-detail row.
     */
    List<CarInspectionListBean> mCarInspectionListBeans;
    /**
     * Local database id of the draft row. It is null until the first insert in saveDataDb or a
     * restore from a saved record, and once set every later save updates that same row.
     */
    Long mDbId;
    Long mCarId;
    DictionaryEntity mDictionaryEntity;
    CarBaseDbEntity mCarBaseDbEntity;
    /**
     * Position of the row that opened the date or city picker. The city result writes into this
     * row, so it must be set before CityActivity starts.
     */
    private Integer chioceDatePosition;
    private AddOrderBean mAddOrderBean;
    /**
     * True when the extras carry a non-empty "use_data". Every database query here filters on it,
     * so drafts of the two modes never overwrite each other.
     */
    private boolean mUseDataType = false;
    /**
     * Server base info for the car, or a bean created locally for the fragile label. While it is
     * non-empty, getRequestInspectionData does nothing.
     */
    CarBaseBean mCarBaseBean;
    @BindView(R.id.fragi_label_tv)
    TextView fragiLabelTv;
    @BindView(com.xcxcar.pdi.R.id.iv_image_ocr)
    ImageView mIvImageOcr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the OCR mode saved in onSaveInstanceState, so a photo returned after recreation
        // is sent to the right OCR call.
        if (savedInstanceState != null && savedInstanceState.containsKey("ocrType"))
            ocrType = savedInstanceState.getInt("ocrType");
        setContentView(R.layout.activity_car_detail);
        // Order matters here. initData reads the extras and creates mList, initBaseDetailList
        // fills or replaces mList, and only then does initAdapter build the adapter on the final
        // list. initData also uses bound views such as mEtVin, so it runs after setContentView.
        initData();
        initBaseDetailList();
        initAdapter();
        setCrash();
    }

    private void initBaseDetailList() {

        // 有本地保存的记录时直接回显，否则按类型生成配置项并加载订单或后台数据
        if (mCarBaseDbEntity != null) {
            brandname = mCarBaseDbEntity.getBrandname();
            modeId = mCarBaseDbEntity.getVehicleModelId();

            // Ids become strings to match the form delivered by the model pickers, which
            // saveDataDb and the next button pass on unchanged.
            brandId = mCarBaseDbEntity.getBrandId() + "";
            brandname = mCarBaseDbEntity.getBrandname();
            seriseId = mCarBaseDbEntity.getSeriseId() + "";
            serise = mCarBaseDbEntity.getSeriseName();
            mode = mCarBaseDbEntity.getVehicleModelName();
            // The saved row list replaces the empty list, so no config builder runs. Every saved
            // value, upValue and choice flag comes back exactly as stored.
            mList = mCarBaseDbEntity.getCarItemList();
            mDbId = mCarBaseDbEntity.getDbid();

            //赋值
            mTvGroupName.setText(brandname);
            mTvModelName.setText(mode);
            mTvModelName.setVisibility(View.VISIBLE);
            mTvChioceMerchant.setText(mCarBaseDbEntity.getShopName());
            mEtVin.setText(mCarBaseDbEntity.getVin());
            mEtVin.setSelection(mEtVin.getText().toString().length());
            // The saved server bean also carries the fragile label, which is shown only when the
            // bean exists.
            mCarBaseBean = mCarBaseDbEntity.getCarBaseBean();
            if(mCarBaseBean!=null){
                fragiLabelTv.setText(mCarBaseBean.getFragileLabel());
            }
            // Restoring the ids keeps saveDataDb from writing 0 over them on the next save.
            mMerchantId = mCarBaseDbEntity.getMerchantId();
            shopId = mCarBaseDbEntity.getShopId();

        } else {
            // Restoring a saved record skips this branch. Otherwise the rows are first built empty
            // for the car type, so that the order or server data below has rows to fill.
            if ("AUCTION".equals(mCarType)) {
                addCarAuctionConfig();
            } else {
                addCarOtherConfig();
            }
            // Order data wins when an order was passed and the screen is not in use_data mode.
            // Otherwise a server fetch runs only for a real car id, because Bundle.getLong yields
            // 0 when "carId" is absent.
            if (!ObjectUtils.isEmpty(mAddOrderBean) && !mUseDataType) {
                initOrderData();
            } else {
                if (ObjectUtils.isNotEmpty(mCarId) && mCarId != 0) {
                    getCarBase();
                }
            }
        }
        // Runs after both branches, so restored drafts get the same label and visibility as new
        // ones.
        if ("AUCTION".equals(mCarType)) {
            mTvChioceMerchantTitle.setText("4S门店");
        } else if ("PRE_INSPECTION".equals(mCarType)) {
            mCvMerchant.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the passed order into the header views, the model fields and the matching rows. It
     * runs synchronously before initAdapter, so no adapter notify is needed.
     */
    private void initOrderData() {
        if (mAddOrderBean == null) {
            return;
        }

        mTvGroupName.setText(mAddOrderBean.getExtraData().getSeriesName());
        mTvModelName.setText(mAddOrderBean.getExtraData().getModelName());
        mTvModelName.setVisibility(View.VISIBLE);
        modeId = mAddOrderBean.getExtraData().getVehicleModelId() + "";
        mEtVin.setText(mAddOrderBean.getVin());
        mEtVin.setSelection(mEtVin.getText().toString().length());
        brandId = mAddOrderBean.getVehicleBrandId() + "";
        brandname = mAddOrderBean.getVehicleBrandName();
        serise = mAddOrderBean.getVehicleSeriesName();
        seriseId = mAddOrderBean.getVehicleSeriesId() + "";

        // The order's extra data is turned into a map that is looked up by each row's key.
        Map<String, Object> map;
        try {
            map = JsonUtils.getObjectToMap(mAddOrderBean.getExtraData());
            mList = Stream.of(mList)
                    .map(item -> {
                        // A row is touched only when the map has a non-empty value for its key.
                        // License is the exception, because its value comes from "vehicleLicense"
                        // and not from a "license" entry.
                        if (ObjectUtils.isNotEmpty(map.get(item.getItemInput().getKey()))
                                || item.getItemInput().getKey().equals("license")) {
                            if (item.getItemInput().getKey().equals("locationIdOfLicense")) {
                                // The location row shows the location name but stores the location
                                // id as its upValue.
                                String locationName = String.valueOf(map.get("licenseLocationName"));
                                String locationCode = String.valueOf(map.get("locationIdOfLicense"));
                                item.getItemInput().setValue(locationName);
                                item.getItemInput().setUpValue(locationCode);
                            } else if (item.getItemInput().getKey().equals("license")) {
                                // String.valueOf turns a missing vehicleLicense into the text
                                // "null", which is then stored in both fields.
                                String vehicleLicense = String.valueOf(map.get("vehicleLicense"));
                                item.getItemInput().setValue(vehicleLicense);
                                item.getItemInput().setUpValue(vehicleLicense);
                            } else {
                                // Removing "null" makes an absent value empty. A non-empty code is
                                // shown through its dictionary text and kept raw as upValue. For
                                // example, a color code X is shown as
                                // DictionaryUtils.getDictionary(X, ...) and stored as X.
                                String value = String.valueOf(map.get(item.getItemInput().getKey()))
                                        .replace("null", "");

                                item.getItemInput().setValue(ObjectUtils.isNotEmpty(value) ?
                                        DictionaryUtils.getDictionary(value, mDictionaryEntity.getData()) : "");
                                item.getItemInput().setUpValue(value);
                            }
                        }

                        return item;
                    }).collect(Collectors.toList());

        } catch (IllegalAccessException e) {
            LogUtils.e(e);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * 添加拍卖车的配置项
     */
    private void addCarAuctionConfig() {

        getCarConfigData("品牌车系", 1, "showName");
        getCarConfigData("品牌型号", 1, "customShowName");

        getCarConfigData("过户要求", 3, "transferRequirement");
        getCarConfigData("初登日期", 2, "registerTime");
        getCarConfigData("牌照所在地", 6, "locationIdOfLicense");
        getCarConfigData("车辆号牌", 1, "license");
        getCarConfigData("使用性质", 3, "vehicleUsage");
        getCarConfigData("所有人性质", 3, "ownerType");
        getCarConfigData("座位数", 4, "seatCount");
        getCarConfigData("年检到期", 2, "motExpired");
        getCarConfigData("颜色", 3, "color");
        getCarConfigData("发动机排量", 5, "liter");
        getCarConfigData("能源类型", 3, "fuelType");
        getCarConfigData("过户次数", 4, "transferTimes");
        getCarConfigData("实车轮胎规格", 1, "tireSpecification");
        // The unit overload adds no choice list, so it is used only for plain type 1 rows.
        getCarConfigData("表显里程", "（万公里）", 1, "apparentMileage");
        getCarConfigData("交强险到期", 2, "compulsoryInsuranceExpired");
        getCarConfigData("交强险所在地", 6, "compulsoryInsuranceLocationId");

        getCarConfigData("变速器类型", 3, "transmissionType");
        getCarConfigData("驱动方式", 3, "drivingMode");
    }

    /**
     * 添加正常车的配置项
     */
    private void addCarOtherConfig() {
        getCarConfigData("品牌车型", 1, "showName");
        getCarConfigData("车辆号牌", 1, "license");
        getCarConfigData("发动机排量", 5, "liter");
        getCarConfigData("变速器类型", 3, "transmissionType");
        getCarConfigData("能源类型", 3, "fuelType");
        getCarConfigData("驱动方式", 3, "drivingMode");

        getCarConfigData("座位数", 4, "seatCount");
        getCarConfigData("颜色", 3, "color");

        // SALE cars get wholesale and retail price rows, and every other non-auction type gets a
        // deposit row instead. Either way, the mileage row follows right after.
        if ("SALE".equals(mCarType)) {
            getCarConfigData("批发价", "（万元）", 1, "wholesalePrice");
            getCarConfigData("零售价", "（万元）", 1, "price");
        } else {
            getCarConfigData("退车保证金", "（万元）", 1, "depositPrice");
        }
        getCarConfigData("表显里程", "（万公里）", 1, "apparentMileage");
        getCarConfigData("初登日期", 2, "registerTime");
        getCarConfigData("牌照所在地", 6, "locationIdOfLicense");
        getCarConfigData("使用性质", 3, "vehicleUsage");
        getCarConfigData("排放标准", 3, "emissionStandard");
        getCarConfigData("所有人性质", 3, "ownerType");
        getCarConfigData("年检到期", 2, "motExpired");
        getCarConfigData("交强险到期", 2, "compulsoryInsuranceExpired");
        getCarConfigData("交强险所在地", 6, "compulsoryInsuranceLocationId");
        getCarConfigData("过户次数", 4, "transferTimes");

    }


    /**
     * 获取车辆基本信息
     */
    private void getCarBase() {
        showDialog();
        CarService.newInstance().getCarBase(mCarId, "", new OnBaseResultClick<CarBaseBean>() {


            @Override
            public void success(BaseHttpBean<CarBaseBean> bean) {
                if (bean.isSucess()) {
                    mCarBaseBean = bean.getData();
                    if(mCarBaseBean!=null){
                        dealCarBase(mCarBaseBean);
                    } else {
                        dismissDialogs();
                    }
                } else {
                    showHintErrorDialog(bean.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                showHintErrorDialog(e.toString());
            }
        });
    }

    /**
     * 获取车辆base信息
     */
    private void getCarBase(String vin) {
        showDialog();
        CarService.newInstance().getCarBase(vin, null, getMarketId(), new OnBaseResultClick<BaseList<CarBaseBean>>() {


            @Override
            public void success(BaseHttpBean<BaseList<CarBaseBean>> bean) {
                if (bean.isSucess()) {
                    List<CarBaseBean> carBaseBeanList = bean.getData().getList();
                    if (!ObjectUtil.isEmpty(carBaseBeanList)) {
                        mCarBaseBean = carBaseBeanList.get(0);
                        // Clearing the id and fragile label makes the found record a template.
                        // saveDataDb then stores no vehicleBaseInfoId for it, and the other car's
                        // fragile label is not shown.
                        mCarBaseBean.setId(null);
                        mCarBaseBean.setFragileLabel(null);
                        if (mCarBaseBean != null) {
                            dealCarBase(mCarBaseBean);
                        }
                    }
                    dismissDialogs();
                } else {
                    showHintErrorDialog(bean.getMessage());
                }


            }

            @Override
            public void fail(Throwable e) {
                showHintErrorDialog(e.toString());
            }
        });
    }

    /**
     * Copies server base info into the header, merchant text and ids, maps its fields onto the
     * rows by key, refreshes the adapter and saves the draft.
     */
    private void dealCarBase(CarBaseBean carBaseEntity) {

        dismissDialogs();

        if (carBaseEntity == null) {
            return;
        }

        if (carBaseEntity.getVehicleModel() != null) {
            mTvGroupName.setText(carBaseEntity.getVehicleModel().getBrandName() + "  " + carBaseEntity.getVehicleModel().getSeriesName());
            mTvModelName.setText(carBaseEntity.getVehicleModel().getModelName());
            mTvModelName.setVisibility(View.VISIBLE);
            modeId = carBaseEntity.getVehicleModelId()+"";

        }
        mEtVin.setText(carBaseEntity.getVin());
        mEtVin.setSelection(mEtVin.getText().toString().length());
        fragiLabelTv.setText(carBaseEntity.getFragileLabel());
        // Merchant text is built as name, then a space and the shop name, then the first shop tag
        // with no separator. For example, name A, shop B and tag C give "A BC".
        String merchant = "";
        if(ObjectUtils.isNotEmpty(carBaseEntity.getMerchantName())){
            merchant = merchant + carBaseEntity.getMerchantName();
        }
        if(ObjectUtils.isNotEmpty(carBaseEntity.getShopName())){
            merchant = merchant +" "+ carBaseEntity.getShopName();
        }
        String message = merchant;
        if(ObjectUtils.isNotEmpty(carBaseEntity.getShop())
                &&ObjectUtils.isNotEmpty(carBaseEntity.getShop().getTagList())){
            message =  merchant +carBaseEntity.getShop().getTagList().get(0).getName();
        }
        mTvChioceMerchant.setText(message);
        // Posted so that it runs after layout, when getLineCount is known. Wrapped text is
        // left-aligned and single-line text is right-aligned.
        mTvChioceMerchant.post(() -> {
            if (mTvChioceMerchant.getLineCount() > 1) {
                mTvChioceMerchant.setGravity(Gravity.LEFT);
            } else {
                mTvChioceMerchant.setGravity(Gravity.RIGHT);
            }
        });

        // The ids are only overwritten when present, so values already chosen survive a server
        // record that has none.
        if(ObjectUtils.isNotEmpty(carBaseEntity.getShopId())){
            shopId = carBaseEntity.getShopId();
        }
        if(ObjectUtils.isNotEmpty(carBaseEntity.getMerchantId())){
            mMerchantId = carBaseEntity.getMerchantId();
        }

        Map<String, Object> map;
        try {
            // The bean's fields are read through a map so that each row can find its value by key.
            // Some keys are served from differently named fields.
            map = JsonUtils.getObjectToMap(carBaseEntity);


            mList = Stream.of(mList)
                    .map(item -> {

                        if (item.getItemInput().getKey().equals("liter")) {
                            // Displacement is split into a number and a unit. Any unit containing
                            // "T" becomes T and anything else becomes L. A missing unit arrives as
                            // the text "null", which is non-empty and so becomes L.
                            String liter = String.valueOf(map.get("displacement"));
                            String literUnit = String.valueOf(map.get("displacementUnit"));
                            item.getItemInput().setValue(liter);
                            if(ObjectUtils.isNotEmpty(literUnit)){
                                literUnit = literUnit.contains("T") ? "T" : "L";
                                item.getItemInput().setUpValue(literUnit);
                            }
                        } else if (item.getItemInput().getKey().equals("locationIdOfLicense")) {
                            String locationName = String.valueOf(map.get("licenseLocationName"));
                            String locationCode = String.valueOf(map.get("locationIdOfLicense"));
                            item.getItemInput().setValue(locationName);
                            item.getItemInput().setUpValue(locationCode);

                        } else if (item.getItemInput().getKey().equals("transferRequirement")) {
                            // Only LOCAL and UNLIMITED get display text. The raw value is always
                            // stored as upValue, so other values leave the previous display text
                            // in place.
                            String transferRequirement = String.valueOf(map.get("transferRequirement"));
                            if ("LOCAL".equals(transferRequirement)) {
                                item.getItemInput().setValue(getString(R.string.local_city));
                            } else if ("UNLIMITED".equals(transferRequirement)) {
                                item.getItemInput().setValue(getString(R.string.UNLIMITED));
                            }
                            item.getItemInput().setUpValue(transferRequirement);
                        } else if (item.getItemInput().getKey().equals("compulsoryInsuranceLocationId")) {
                            String locationName = String.valueOf(map.get("compulsoryInsuranceLocationName"));
                            String locationCode = String.valueOf(map.get("compulsoryInsuranceLocationId"));
                            item.getItemInput().setValue(locationName);
                            item.getItemInput().setUpValue(locationCode);
                        } else {
                            // Same lookup as for order data: an empty value leaves the row
                            // untouched, and a non-empty one is shown through the dictionary and
                            // stored raw.
                            if (ObjectUtils.isNotEmpty(map.get(item.getItemInput().getKey()))) {
                                String value = String.valueOf(map.get(item.getItemInput().getKey()))
                                        .replace("null", "");

                                item.getItemInput().setValue( ObjectUtils.isNotEmpty(value) ?
                                        DictionaryUtils.getDictionary(value, mDictionaryEntity.getData()) : "");


                                item.getItemInput().setUpValue(value);
                                // A loaded value is in its own unit again, until the adapter shows it in 万.
                                item.getItemInput().setDivide(false);
                            }
                        }
                        return item;
                    })
                    .collect(Collectors.toList());

            // Refreshes and saves only after all rows are mapped. An exception anywhere above
            // skips both.
            mAdapter.notifyDataSetChanged();
            saveDataDb();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * 添加一项配置
     *
     * @param title 标题
     * @param type  类型
     * @param key   配置项的key
     */
    private void getCarConfigData(String title, int type, String key) {
        CarItemBean itemBean = new CarItemBean();
        ItemInput itemInput = new ItemInput();
        itemInput.setTitle(title);
        itemInput.setKey(key);
        if (5 == type || 3 == type) {
            switch (key) {
                case "color":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class,
                            CarConfigEntityDao.Properties.Type.eq(getString(R.string.color)))
                            .getMCarConfigs());
                    break;
                case "vehicleUsage":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class,
                            CarConfigEntityDao.Properties.Type.eq(getString(R.string.usage)))
                            .getMCarConfigs());
                    break;
                case "ownerType":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class,
                            CarConfigEntityDao.Properties.Type.eq(getString(R.string.owner)))
                            .getMCarConfigs());
                    break;
                case "fuelType":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class,
                            CarConfigEntityDao.Properties.Type.eq(getString(R.string.fuel)))
                            .getMCarConfigs());
                    break;
                case "emissionStandard":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class,
                            CarConfigEntityDao.Properties.Type.eq(getString(R.string.emission)))
                            .getMCarConfigs());
                    break;
                case "drivingMode":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class,
                            CarConfigEntityDao.Properties.Type.eq(getString(R.string.driving)))
                            .getMCarConfigs());
                    break;
                case "transmissionType":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class,
                            CarConfigEntityDao.Properties.Type.eq(getString(R.string.transmission)))
                            .getMCarConfigs());
                    break;
                case "liter":
                    List<CarConfig> carConfigs = new ArrayList<>();
                    // Non-auction cars may pick T or L. Auction cars get only L, already chosen,
                    // which matches the L forced when a model is picked.
                    if (!"AUCTION".equals(mCarType)) {
                        carConfigs.add(new CarConfig("T", "T"));
                        carConfigs.add(new CarConfig("L", "L"));
                    } else {
                        carConfigs.add(new CarConfig("L", "L"));
                        carConfigs.get(0).setChioce(true);
                    }
                    itemInput.setConfigBeans(carConfigs);
                    break;
                case "transferRequirement":
                    itemInput.setConfigBeans(Arrays.asList(new CarConfig("LOCAL", getString(R.string.local_city)),
                            new CarConfig("UNLIMITED", getString(R.string.UNLIMITED))));
                    break;
            }
        }
        itemBean.setItemInput(itemInput);
        itemBean.setItemType(type);
        // Appends to mList, so mList must already exist, which initData ensures before any builder
        // runs.
        mList.add(itemBean);
    }

    private void getCarConfigData(String title, String unit, int type, String key) {
        CarItemBean itemBean = new CarItemBean();
        ItemInput itemInput = new ItemInput();
        itemInput.setTitle(title);
        itemInput.setUnit(unit);
        itemInput.setKey(key);
        itemBean.setItemInput(itemInput);
        itemBean.setItemType(type);
        mList.add(itemBean);
    }

    /**
     * Sets up the row list, saves on every row edit, and routes taps on date and city rows to
     * their pickers.
     */
    private void initAdapter() {
        // Vertical scrolling is turned off, so the RecyclerView never scrolls on its own.
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        mRvCarItem.setLayoutManager(layoutManager);
        mRvCarItem.setItemAnimator(new DefaultItemAnimator());
        mRvCarItem.setHasFixedSize(true);

        // The adapter reports every row edit, and each one is saved right away.
        mAdapter = new CarDetailItemAdapter(mList, position -> {
            saveDataDb();
        });

        mRvCarItem.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rv_item_date) {
                // The position is recorded before either picker opens. The city result depends on
                // it, and onDateSet finds its row by key instead.
                chioceDatePosition = position;
                if (mList.get(position).getItemType() == 2) {
                    // The row key is handed to the time dialog, and onDateSet later matches the
                    // dialog's tag against row keys.
                    showTimeDialog(mList.get(position).getItemInput().getKey());
                } else if (mList.get(position).getItemType() == 6) {
                    startActivityAndForResult(CityActivity.class, REQUEST_CITY);
                }
            }
        });

        //长按
        mAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            // Long-pressing a filled date or city row asks before clearing it. Only the shown
            // value is emptied, upValue is kept, and the change is saved on the next save.
            if (view.getId() == R.id.rv_item_date) {
                if (ObjectUtils.isNotEmpty(mList.get(position).getItemInput().getValue())) {
                    hintDialogSureAndCancle(getString(R.string.clear_date), mList.get(position).getItemInput().getValue(), (dialog, v) -> {
                        mList.get(position).getItemInput().setValue("");
                        mAdapter.notifyDataSetChanged();
                        return false;
                    });
                }
            }
            // Returns true for every long-press, so it is consumed even when nothing was shown.
            return true;
        });
    }

    /**
     * Reads the extras, so the intent must carry a bundle. It also loads the first stored
     * dictionary, which the value mapping uses to turn codes into display text.
     */
    private void initData() {


        initBackImage();
        setTitle(getString(R.string.car_detail_input));

        mList = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        // Shows the VIN in upper case while typing. What the text holds, and so what gets saved,
        // is decided by UpperCaseTransform.
        mEtVin.setTransformationMethod(new UpperCaseTransform());
        mTitle = bundle.getString("title");
        // A missing carId reads as 0, which initBaseDetailList treats as "no car to fetch".
        mCarId = bundle.getLong("carId");
        mCarType = bundle.getString("carType");
        mInspectionType = bundle.getString("type");
        mCarBaseDbEntity = bundle.getParcelable("carItemList");
        mAddOrderBean = bundle.getParcelable("order");
        if (ObjectUtils.isNotEmpty(bundle.getString("use_data"))) {
            mUseDataType = true;
        }
        if (mDictionaryEntity == null) {
            List<DictionaryEntity> mDictionaryEntities = DbUtils.getDbList(DictionaryEntity.class);
            if (mDictionaryEntities != null && mDictionaryEntities.size() > 0) {
                mDictionaryEntity = mDictionaryEntities.get(0);
            }
        }
    }

    /**
     * Opens the barcode scanner. The scanned text comes back under REQUEST_FRAGI_LABEL.
     */
    @OnClick(R.id.fragi_label_tv)
    public void onFragiLabelClick(){
        startActivityForResult(new Intent(mContext, CaptureActivity.class),REQUEST_FRAGI_LABEL);
    }

    @OnClick(2131298671)
    public void onSearchSaleVehicleClick() {
        String vin = mEtVin.getText().toString().trim();
        if (!TextUtils.isEmpty(vin)) {
            getCarBase(vin);
        }
    }

    @OnClick({R.id.rv_chioce_car_model, R.id.tv_maintenance_find, R.id.rl_find_car_inspection, R.id.cv_merchant,
            com.xcxcar.pdi.R.id.tv_search_car_model, R.id.bt_next, com.xcxcar.pdi.R.id.iv_image_ocr})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.xcxcar.pdi.R.id.tv_search_car_model:
                searchCarModel();
                break;
            case R.id.rl_find_car_inspection:
                // Opens a web report for the first inspection record, and only when records exist.
                // Auction types, market id 9 and all other markets each use a different report
                // page.
                if (ObjectUtils.isNotEmpty(mCarInspectionListBeans)) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    CarInspectionListBean bean = mCarInspectionListBeans.get(0);
                    intent.putExtra("Title", "检测详情");
                    // This is a substring test: any car type contained in the VEHICLE_AUCTION
                    // string counts as auction.
                    if (getString(R.string.VEHICLE_AUCTION).contains(mCarType)) {
                        intent.putExtra("Url", "http://market.vehicle-report.example/hccx_h5/#/pages/report_detail?id=" + bean.getVehicleInspectionInfo().getId());
                    } else {
                        if (ObjectUtils.isNotEmpty(getMarketId()) && getMarketId() == 9) {
                            intent.putExtra("Url", "http://market.vehicle-report.example/#/pages/report?id=" + bean.getVehicleInspectionInfo().getId());
                        } else {
                            intent.putExtra("modelName", bean.getShowName());
                            // The report type falls back to WarehousingInspection when the record
                            // has no business type.
                            intent.putExtra("Url", "http://market.vehicle-report.example/hccx_h5/#/pages/TestReport?initiatorId="
                                    + getInitiatorId() + "&targetBusinessId=" + bean.getVehicleInspectionInfo().getId() + "&marketId=" + getMarketId() + "&type=" +
                                    (ObjectUtils.isNotEmpty(bean.getBusinessType()) ? bean.getBusinessType() : "WarehousingInspection"));
                        }
                    }
                    startActivity(intent);
                }
                break;
            case com.xcxcar.pdi.R.id.iv_image_ocr:
                // The menu index becomes the OCR mode: 0 for VIN and 1 for driving license.
                BottomMenu.build(this)
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                        .setMenuTextList(Arrays.asList(getString(R.string.vin_ocr), getString(R.string.driving_license_ocr)))
                        .setOnMenuItemClickListener((text, index) -> takePhoto(index))
                        .show();
                break;

            case R.id.bt_next:
                // Saved before validating, so the draft is kept even when the checks below stop
                // navigation. The record handed on is read back from the database and so reflects
                // this save.
                saveDataDb();
                Bundle bundle = new Bundle();
                if (ObjectUtils.isEmpty(modeId)) {
                    ToastUtils.showShort("请选择车型");
                    return;
                }
                // The VIN must be exactly 17 letters or digits. IsNullEdit2 gives the empty and
                // wrong-format messages.
                if (!IsNullUtils.IsNullEdit2(mEtVin, "^[A-Za-z0-9]{17}$",
                        "VIN码不能为空", "VIN只能由数字和字母组成，长度等于17位")) {
                    return;
                }
                // The record is looked up by mDbId and mode. It is null when no save has inserted
                // a row yet, which happens only when the VIN was empty.
                bundle.putParcelable("carItemList", DbUtils.getDbData(CarBaseDbEntity.class,
                        CarBaseDbEntityDao.Properties.Dbid.eq(mDbId),
                        CarBaseDbEntityDao.Properties.IsUseData.eq(mUseDataType)));
                bundle.putString("carType", mCarType);
                bundle.putString("type", mInspectionType);
                bundle.putString("title", mTitle);
                bundle.putString("brandId", brandId);
                bundle.putString("brandname", brandname);
                bundle.putString("seriseId", seriseId);
                bundle.putString("serise", serise);
                bundle.putParcelable("order", mAddOrderBean);
                startActivityAndBundle(CarPhotoActivity.class, bundle);
                break;

            case R.id.cv_merchant:
                Bundle merchantBundle = new Bundle();
                merchantBundle.putString("carType", mCarType);
                startActivityAndBundleAndForResult(MerchantChioceActivity.class, merchantBundle, REQUST_SHOP);
                break;
            case R.id.rv_chioce_car_model:
                startActivityAndForResult(GetCarBrandActivity.class, REQUST_CARMODEL);
                break;

            case R.id.tv_maintenance_find:
                // The second-to-last flag is true only outside use_data mode and when no server
                // base info is held.
                MaintenanceRecordsActivity.start(this,
                        mEtVin.getText().toString(),
                        mTitle,
                        !mUseDataType&&ObjectUtils.isEmpty(mCarBaseBean),
                        mCarType,
                        "car_data",
                        mInspectionType,
                        mAddOrderBean,null);
                break;

        }
    }

    /**
     * ocrType is stored before the picker opens, because uploadImage reads it when the photo
     * returns. The VIN photo uses the overload with extra arguments.
     */
    private void takePhoto(int type) {
        ocrType = type;
        if (type == 0) {
            openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, 6,1,PictureConfig.SINGLE);
        } else {
            openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, PictureConfig.SINGLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request.
        if (resultCode == RESULT_OK) {
            String path = "";
            switch (requestCode) {
                case REQUEST_FRAGI_LABEL:
                    // The scanned text becomes the fragile label. A bean is created when none
                    // exists and is attached to a restored record, so the label is saved with it
                    // on the next save.
                    String barCode = data.getStringExtra("SCAN_RESULT");
                    fragiLabelTv.setText(barCode);
                    // A bean created here also makes getRequestInspectionData return early from
                    // then on.
                    if( mCarBaseBean == null){
                        mCarBaseBean =  new CarBaseBean();
                        if (mCarBaseDbEntity != null) {
                            mCarBaseDbEntity.setCarBaseBean(mCarBaseBean);
                        }
                    }
                    mCarBaseBean.setFragileLabel(barCode);
                    break;
                case PictureConfig.CHOOSE_REQUEST://最新压缩、裁剪
                    List<LocalMedia> pictures = PictureSelector.obtainMultipleResult(data);
                    // Exactly one picture is expected. A cropped path is preferred over a
                    // compressed one, then the original. With no usable picture the path stays
                    // empty and uploadImage returns at once.
                    if (pictures != null && pictures.size() == 1) {
                        LocalMedia media = pictures.get(0);
                        if (media.isCut()) {
                            // 裁剪过
                            path = pictures.get(0).getCutPath();
                        } else if (media.isCompressed()) {
                            // 压缩过
                            path = pictures.get(0).getCompressPath();
                        } else {
                            path = pictures.get(0).getPath();
                        }
                    }
                    uploadImage(path);
                    break;
                case REQUST_CARMODEL:

                    brandname = data.getStringExtra("brand");
                    brandId = data.getStringExtra("BrandID");
                    serise = data.getStringExtra("serise");
                    seriseId = data.getStringExtra("SeriseID");
                    mode = data.getStringExtra("model");
                    modeId = data.getStringExtra("ModelID");
                    model_price = data.getStringExtra("model_price");
                    seat_number = data.getStringExtra("seat_number");
                    // A seat range keeps only its lower bound and asks the user to check it. For
                    // example, "5-7" becomes "5".
                    if (ObjectUtils.isNotEmpty(seat_number) && seat_number.contains("-")) {
                        seat_number = seat_number.split("-")[0];
                        ToastUtils.showShort("请核查座位数是否准确");
                    }
                    // These values also fill rows below. Model price is stored but not used
                    // anywhere here.
                    liter = data.getStringExtra("liter");
                    discharge_standard = data.getStringExtra("discharge_standard");
                    mTvGroupName.setText(brandname + " " + serise);
                    mTvModelName.setText(mode);
                    mTvModelName.setVisibility(View.VISIBLE);
                    mList = Stream.of(mList)
                            .map(item -> {
                                if ("showName".equals(item.getItemInput().getKey())) {
                                    if (ObjectUtils.isNotEmpty(mode)) {
                                        item.getItemInput().setValue(mode);
                                    }

                                } else if ("seatCount".equals(item.getItemInput().getKey())) {
                                    if (ObjectUtils.isNotEmpty(seat_number)) {
                                        item.getItemInput().setValue(seat_number);
                                    }
                                } else if ("liter".equals(item.getItemInput().getKey())) {
                                    if (ObjectUtils.isNotEmpty(liter)) {
                                        // For example, "2.0T" gives value "2.0" with unit T, and
                                        // "1.5L" gives "1.5" with L. A string with no L is treated
                                        // as T.
                                        item.getItemInput().setValue(liter.replace("L", "").replace("T", ""));
                                        item.getItemInput().setUpValue(liter.contains("L") ? "L" : "T");
                                    }
                                    // Auction cars always get L, even when no displacement came
                                    // back.
                                    if ("AUCTION".equals(mCarType)) {
                                        item.getItemInput().setUpValue("L");
                                    }
                                } else if ("emissionStandard".equals(item.getItemInput().getKey())) {
                                    List<CarConfig> carConfigs = item.getItemInput().getConfigBeans();
                                    if (ObjectUtils.isNotEmpty(carConfigs) &&
                                            ObjectUtils.isNotEmpty(discharge_standard)) {

                                        // Marks the option whose text equals the model's emission
                                        // standard and clears the others. Because the loop runs
                                        // from the end, the first match in the list is the last
                                        // one written.
                                        for (int i = carConfigs.size() - 1; i >= 0; i--) {
                                            if (carConfigs.get(i).getValue().equals(discharge_standard)) {
                                                item.getItemInput().getConfigBeans().get(i).setChioce(true);
                                                item.getItemInput().setValue(item.getItemInput().getConfigBeans().get(i).getValue());
                                                item.getItemInput().setUpValue(item.getItemInput().getConfigBeans().get(i).getKey());
                                            } else {
                                                item.getItemInput().getConfigBeans().get(i).setChioce(false);
                                            }
                                        }
                                    }
                                }
                                return item;
                            }).collect(Collectors.toList());
                    // Refreshes, saves, then looks up inspection records for the VIN. The lookup
                    // only runs when the VIN has 17 characters and no base info is held.
                    mAdapter.notifyDataSetChanged();
                    saveDataDb();
                    getRequestInspectionData();
                    break;
                case REQUEST_CITY:
                    //选择城市
                    String city = data.getStringExtra("fullname");
                    // A missing geo id reads as 0, so the code becomes "0". The row shows city
                    // plus area, but only the area code is stored.
                    String cityCode = "" + data.getIntExtra("geoId", 0);
                    String areaName = data.getStringExtra("fullname_next");
                    String areaCode = "" + data.getIntExtra("geoId_next", 0);
                    mList.get(chioceDatePosition).getItemInput().setValue(city + areaName);
                    mList.get(chioceDatePosition).getItemInput().setUpValue(areaCode);
                    mAdapter.notifyItemChanged(chioceDatePosition);
                    saveDataDb();
                    break;

                case REQUST_SHOP:
                    mechantName = data.getStringExtra("mechantName");
                    // Missing ids read as 0. The text joins the merchant and shop names with a
                    // space, leaving out whichever is empty.
                    mMerchantId = data.getLongExtra("mechantId", 0);
                    shopId = data.getLongExtra("shopId", 0);
                    shopName = data.getStringExtra("shopName");
                    mTvChioceMerchant.setText((ObjectUtils.isNotEmpty(mechantName) ? mechantName : "") +
                            (ObjectUtils.isNotEmpty(shopName) ? (" " + shopName) : ""));
                    // Same alignment rule as in dealCarBase: left for wrapped text and right for a
                    // single line.
                    mTvChioceMerchant.post(() -> {
                        if (mTvChioceMerchant.getLineCount() > 1) {
                            mTvChioceMerchant.setGravity(Gravity.LEFT);
                        } else {
                            mTvChioceMerchant.setGravity(Gravity.RIGHT);
                        }
                    });
                    saveDataDb();
                    break;
            }
        }


    }

    /**
     * 将数据保存到数据库
     */
    private void saveDataDb() {
        // Nothing is saved while the VIN is empty, so an entry without a VIN never reaches the
        // database.
        if (ObjectUtils.isNotEmpty(mEtVin.getText().toString())) {
            CarBaseDbEntity carBaseDbEntity;
            // Without a local id, a stored record with the same VIN that is not marked as edited
            // and has the same mode is reused. This way, re-entering a VIN continues that draft
            // instead of making a new one.
            if (ObjectUtils.isEmpty(mDbId)) {
                //没有本地id时，按Vin码查找未编辑过的已存记录进行覆盖
                carBaseDbEntity = DbUtils.getDbData(CarBaseDbEntity.class,
                        CarBaseDbEntityDao.Properties.Vin.eq(mEtVin.getText().toString()),
                        CarBaseDbEntityDao.Properties.IsEditCar.eq(false),
                        CarBaseDbEntityDao.Properties.IsUseData.eq(mUseDataType));
            } else {
                carBaseDbEntity = DbUtils.getDbData(CarBaseDbEntity.class,
                        CarBaseDbEntityDao.Properties.Dbid.eq(mDbId),
                        CarBaseDbEntityDao.Properties.IsUseData.eq(mUseDataType));
            }
            long currentTimeStamp = TimeUtils.getNowMills();
            // Finds the showName row. Both row builders add one, and the lookup relies on that.
            ItemInput vehicleModel = Stream.of(mList).filter(carItemBean -> {
                if (carItemBean.getItemInput().getKey().equals("showName")) {
                    return true;
                } else {
                    return false;
                }
            }).map(CarItemBean::getItemInput)
                    .findFirst()
                    .get();

            // A new record gets equal create and update times. The returned id is kept, so later
            // saves update this row instead of inserting another.
            if (carBaseDbEntity == null) {
                carBaseDbEntity = new CarBaseDbEntity();
                carBaseDbEntity.setVin(mEtVin.getText().toString());
                carBaseDbEntity.setBrandname(mTvGroupName.getText().toString());
                carBaseDbEntity.setVehicleModelName(mTvModelName.getText().toString());
                carBaseDbEntity.setVehicleModelId(modeId);
                carBaseDbEntity.setShowName(vehicleModel != null ? vehicleModel.getValue() : "");
                carBaseDbEntity.setCarItemList(mList);
                carBaseDbEntity.setCreatTimeStamp(currentTimeStamp);
                carBaseDbEntity.setUpdateTimeStamp(currentTimeStamp);
                carBaseDbEntity.setCreatTime(TimeUtils.millis2Date(currentTimeStamp));
                carBaseDbEntity.setUpdateTime(TimeUtils.millis2Date(currentTimeStamp));
                carBaseDbEntity.setCarType(mCarType);
                carBaseDbEntity.setUseData(mUseDataType);
                carBaseDbEntity.setShopName(mTvChioceMerchant.getText().toString());
                carBaseDbEntity.setShopId(shopId);
                carBaseDbEntity.setMerchantId(mMerchantId);
                if (ObjectUtils.isNotEmpty(mAddOrderBean)) {
                    carBaseDbEntity.setOrderId(mAddOrderBean.getId());
                }
                carBaseDbEntity.setCarBaseBean(mCarBaseBean);
                if(ObjectUtils.isNotEmpty(mCarBaseBean)){
                    carBaseDbEntity.setVehicleBaseInfoId(mCarBaseBean.getId());
                }
                mDbId = DbUtils.insertDbDataReturnId(carBaseDbEntity);
            } else {
                // Adopting the found record's id ties later saves to it. The create times are left
                // as they were, and only the update times change.
                mDbId = carBaseDbEntity.getDbid();
                carBaseDbEntity.setCarBaseBean(mCarBaseBean);
                carBaseDbEntity.setVin(mEtVin.getText().toString());
                carBaseDbEntity.setShowName(vehicleModel != null ? vehicleModel.getValue() : "");
                carBaseDbEntity.setBrandname(mTvGroupName.getText().toString());
                carBaseDbEntity.setVehicleModelName(mTvModelName.getText().toString());
                carBaseDbEntity.setVehicleModelId(modeId);
                carBaseDbEntity.setCarItemList(mList);
                carBaseDbEntity.setCarType(mCarType);
                carBaseDbEntity.setShopName(mTvChioceMerchant.getText().toString());
                carBaseDbEntity.setShopId(shopId);
                carBaseDbEntity.setMerchantId(mMerchantId);
                carBaseDbEntity.setUpdateTimeStamp(currentTimeStamp);
                carBaseDbEntity.setUseData(mUseDataType);
                carBaseDbEntity.setUpdateTime(TimeUtils.millis2Date(currentTimeStamp));
                if (ObjectUtils.isNotEmpty(mAddOrderBean)) {
                    carBaseDbEntity.setOrderId(mAddOrderBean.getId());
                }
                if(ObjectUtils.isNotEmpty(mCarBaseBean)){
                    carBaseDbEntity.setVehicleBaseInfoId(mCarBaseBean.getId());
                }
                DbUtils.updateDbData(carBaseDbEntity);
            }
        }
    }

    /**
     * 搜索车系
     */
    public void searchCarModel() {

        if (IsNullUtils.IsNullEdit2(mEtVin, "^[A-Za-z0-9]{17}$",
                "VIN码不能为空", "VIN只能由数字和字母组成，长度等于17位")) {
            showDialog();
            CarService.newInstance().getVinModelList(mEtVin.getText().toString(), new OnBaseResultClick<List<CarVinBean>>() {

                @Override
                public void success(BaseHttpBean<List<CarVinBean>> bean) {
                    dismissDialogs();
                    if (bean.isSucess()) {
                        showItemModel(bean.getData());
                    } else {
                        showHintErrorDialog(bean.getMessage());
                    }
                }

                @Override
                public void fail(Throwable e) {
                    showHintErrorDialog(e.toString());
                }
            });
        }
    }

    /**
     * 显示车型
     */
    private void showItemModel(final List<CarVinBean> list) {
        if (ObjectUtils.isNotEmpty(list)) {
            List<String> modelName = Stream.of(list).map(CarVinBean::getModel_name)
                    .collect(Collectors.toList());
            BottomMenu.build(this)
                    .setStyle(DialogSettings.STYLE.STYLE_IOS)
                    .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                    .setMenuTextList(modelName)
                    .setOnMenuItemClickListener((text, index) -> {

                        brandname = list.get(index).getBrand_name();
                        brandId = list.get(index).getBrand_id() + "";
                        serise = list.get(index).getSeries_name();
                        seriseId = list.get(index).getSeries_id() + "";
                        mode = list.get(index).getModel_name();
                        modeId = list.get(index).getModel_id() + "";
                        model_price = list.get(index).getModel_price() + "";
                        liter = list.get(index).getModel_liter();
                        discharge_standard = list.get(index).getModel_emission_standard();
                        model_gear = list.get(index).getModel_gear();
                        mTvGroupName.setText(brandname + " " + serise);
                        mTvModelName.setText(mode);
                        mTvModelName.setVisibility(View.VISIBLE);
                        mList = Stream.of(mList)
                                .map(item -> {
                                    if ("showName".equals(item.getItemInput().getKey())) {
                                        // The model name is both shown and stored for the showName
                                        // row.
                                        item.getItemInput().setValue(mode);
                                        item.getItemInput().setUpValue(mode);
                                    } else if ("liter".equals(item.getItemInput().getKey())) {
                                        if (ObjectUtils.isNotEmpty(liter)) {
                                            item.getItemInput().setValue(liter.replace("L", "").replace("T", ""));
                                            item.getItemInput().setUpValue(liter.contains("L") ? "L" : "T");
                                        }
                                        if ("AUCTION".equals(mCarType)) {
                                            item.getItemInput().setUpValue("L");
                                        }
                                    } else if ("emissionStandard".equals(item.getItemInput().getKey())) {
                                        List<CarConfig> carConfigs = item.getItemInput().getConfigBeans();
                                        // When no emission standard came back, equals never
                                        // matches, so every option ends up unchosen while value
                                        // and upValue stay as they were.
                                        if (carConfigs != null) {
                                            for (int i = carConfigs.size() - 1; i >= 0; i--) {
                                                if (carConfigs.get(i).getValue().equals(discharge_standard)) {
                                                    item.getItemInput().getConfigBeans().get(i).setChioce(true);
                                                    item.getItemInput().setValue(item.getItemInput().getConfigBeans().get(i).getValue());
                                                    item.getItemInput().setUpValue(item.getItemInput().getConfigBeans().get(i).getKey());
                                                } else {
                                                    item.getItemInput().getConfigBeans().get(i).setChioce(false);
                                                }
                                            }
                                        }
                                    }
                                    return item;
                                }).collect(Collectors.toList());
                        // The inspection lookup runs before the save here, and uses the VIN now in
                        // the field.
                        mAdapter.notifyDataSetChanged();
                        getRequestInspectionData();
                        saveDataDb();
                    })
                    .show();
        }

    }


    /*
     * @param path       图片地址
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
            //上传VIN图片识别
            OcrService.newInstance().vinOcr(file, new OnResultClick<VinOcrBean>() {
                @Override
                public void success(VinOcrBean bean) {
                    // VIN OCR only replaces the VIN and moves the cursor to its end.
                    if (bean.isSuccess()) {
                        mEtVin.setText(bean.getVin());
                        mEtVin.setSelection(mEtVin.getText().toString().length());
                        showHintSucessDialog(getString(R.string.ocr_sucess));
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
            //上传行驶证证识别
            OcrService.newInstance().ocrVehicle(file, new OnResultClick<VinOcrBean>() {
                @Override
                public void success(VinOcrBean bean) {
                    if (bean.isSuccess()) {
                        showHintSucessDialog(getString(R.string.ocr_sucess));
                        mEtVin.setText(bean.getVin());
                        mEtVin.setSelection(mEtVin.getText().toString().length());
                        // License OCR fills the VIN and the rows it can read. Nothing is saved
                        // here, so the results reach the database at the next save, at the latest
                        // in onPause.
                        mList = Stream.of(mList)
                                .map(item -> {
                                    if ("registerTime".equals(item.getItemInput().getKey())) {
                                        String time = bean.getRegister_date();
                                        // The register date is taken only when it has exactly 8
                                        // characters, and is converted by
                                        // TimeUtils.getString2Date.
                                        if (ObjectUtils.isNotEmpty(time) && time.length() == 8) {
                                            item.getItemInput().setValue(TimeUtils.getString2Date(time));
                                        }
                                    } else if ("license".equals(item.getItemInput().getKey())) {
                                        item.getItemInput().setValue(bean.getPlate_num());
                                    } else if ("customShowName".equals(item.getItemInput().getKey())) {
                                        item.getItemInput().setValue(bean.getModel());
                                    } else if ("vehicleUsage".equals(item.getItemInput().getKey())) {
                                        List<CarConfig> carConfigs = item.getItemInput().getConfigBeans();
                                        if (carConfigs != null) {
                                            // Usage is cleared first, so a usage that matches no
                                            // option leaves the row empty instead of keeping an
                                            // old choice.
                                            item.getItemInput().setValue("");
                                            item.getItemInput().setUpValue("");
                                            for (int i = carConfigs.size() - 1; i >= 0; i--) {
                                                if (carConfigs.get(i).getValue().equals(bean.getUse_character())) {
                                                    item.getItemInput().getConfigBeans().get(i).setChioce(true);
                                                    item.getItemInput().setValue(item.getItemInput()
                                                            .getConfigBeans().get(i).getValue());
                                                    item.getItemInput().setUpValue(item.getItemInput().getConfigBeans().get(i).getKey());
                                                } else {
                                                    item.getItemInput().getConfigBeans().get(i).setChioce(false);
                                                }
                                            }
                                        }
                                    }
                                    return item;
                                }).collect(Collectors.toList());
                        mAdapter.notifyDataSetChanged();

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

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        super.onDateSet(timePickerDialog, millseconds);

        // Sets the picked date on the row whose key equals the dialog's tag. Only the shown value
        // changes, then the list is saved.
        mList = Stream.of(mList)
                .map(item -> {
                    if (timePickerDialog.getTag().equals(item.getItemInput().getKey())) {
                        item.getItemInput().setValue(DateUtils.longChangeDate(millseconds));
                    }
                    return item;
                }).collect(Collectors.toList());
        mAdapter.notifyDataSetChanged();
        saveDataDb();
    }

    /**
     * 获取该Vin码的检测记录
     */
    private void getRequestInspectionData() {

        if (ObjectUtils.isEmpty(mEtVin.getText().toString())) {
            return;
        }

        // Lookups are skipped for incomplete VINs, when base info is already held, and when the
        // cached records already belong to this VIN.
        if (mEtVin.getText().toString().length() < 17) {
            return;
        }
        if (ObjectUtils.isNotEmpty(mCarBaseBean)) {
            return;
        }
        if (ObjectUtils.isNotEmpty(mCarInspectionListBeans)) {
            if (mCarInspectionListBeans.size() > 0) {
                if (mCarInspectionListBeans.get(0).getVin().equals(mEtVin.getText().toString())) {
                    return;
                }
            }
        }

        CarService.newInstance().getInspectionList(null,
                1,
                10,
                null,
                null,
                mEtVin.getText().toString(), "",
                new OnBaseResultClick<BaseList<CarInspectionListBean>>() {
                    @Override
                    public void success(BaseHttpBean<BaseList<CarInspectionListBean>> bean) {
                        dismissDialogs();
                        if (bean.isSucess()) {
                            if (bean.getData() != null) {
                                if (bean.getData().getList() != null) {
                                    // With no records the row is hidden, but the previous list is
                                    // kept.
                                    if (bean.getData().getTotal() > 0) {
                                        mRlFindCarInspection.setVisibility(View.VISIBLE);
                                        mCarInspectionListBeans = bean.getData().getList();
                                    } else {
                                        mRlFindCarInspection.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            showHintErrorDialog(bean.getMessage());
                            mRlFindCarInspection.setVisibility(View.GONE);
                            mCarInspectionListBeans = null;
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // A network failure is only logged and leaves the row as it was.
                        LogUtils.e(e);
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the draft whenever the screen leaves the foreground, which also covers picker
        // activities and the next screen.
        saveDataDb();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only once a mode has been chosen, since putInt cannot take null.
        if (ocrType != null)
            outState.putInt("ocrType", ocrType);
    }
}
