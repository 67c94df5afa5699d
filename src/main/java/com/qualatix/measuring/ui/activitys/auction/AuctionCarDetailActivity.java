/*
 * Screen for entering a vehicle's base details (brand, series and model, VIN, merchant and shop,
 * and a list of keyed form rows) plus a grid of procedure photos, before moving on to
 * AuctionCarPhotoActivity. The rows in mList are built by getCarConfigData according to the car
 * type. They are then filled from one of three sources: a saved CarBaseDbEntity draft, an
 * AddOrderBean, or a CarBaseBean fetched by car id. Model pickers, VIN lookup, OCR, date and city
 * pickers and photo results all rewrite mList or the photo list and then usually call saveDataDb,
 * which inserts or updates a single local database row tracked by mDbId. Photos with a local path
 * are compressed and uploaded one after another through an object-storage policy request, with
 * progress kept in unUpList and upIngPosition.
 */
package com.qualatix.measuring.ui.activitys.auction;

import android.content.Intent;
import android.os.Bundle;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.app.DateUtils;
import com.base.library.utils.app.DisplayUtil;
import com.base.library.utils.app.FileUtils;
import com.base.library.utils.app.JsonUtils;
import com.base.library.utils.app.TimeUtils;
import com.base.library.utils.app.ToastUtils;
import com.base.library.utils.app.image.ImageLoadRequest;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.http.library.utils.resultinterface.OnResultClick;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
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
import com.qualatix.measuring.domain.beans.carrequestbean.PhotoDesBean;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;
import com.qualatix.measuring.domain.beans.carresultbean.CarInspectionListBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarVinBean;
import com.qualatix.measuring.domain.beans.constant.Constants;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.entity.CarBaseDbEntity;
import com.qualatix.measuring.domain.entity.CarConfigEntity;
import com.qualatix.measuring.domain.entity.DictionaryEntity;
import com.qualatix.measuring.domain.greendao.CarBaseDbEntityDao;
import com.qualatix.measuring.domain.greendao.CarConfigEntityDao;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.serviers.OcrService;
import com.qualatix.measuring.ui.activitys.homepage.MaintenanceRecordsActivity;
import com.qualatix.measuring.ui.activitys.overdue.GetCarBrandActivity;
import com.qualatix.measuring.ui.activitys.overdue.MerchantChioceActivity;
import com.qualatix.measuring.ui.activitys.overdue.WebViewActivity;
import com.qualatix.measuring.ui.activitys.tools.CityActivity;
import com.qualatix.measuring.ui.adapters.CarBaseOtherPhotoAdapter;
import com.qualatix.measuring.ui.adapters.CarBasePhotoAdapter;
import com.qualatix.measuring.ui.adapters.CarDetailItemAdapter;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.ui.views.recycler.FullyLinearLayoutManager;
import com.qualatix.measuring.utils.DictionaryUtils;
import com.qualatix.measuring.utils.ImageUtils;
import com.qualatix.measuring.utils.IsNullUtils;
import com.qualatix.measuring.utils.UpperCaseTransform;
import com.qualatix.measuring.utils.db.DbUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 拍卖信息填写界面
 */
@Deprecated
public class AuctionCarDetailActivity extends MyBaseActivity {

    /**
     * Title from the "title" extra. It is not shown on this screen; it is forwarded to
     * MaintenanceRecordsActivity and to the next screen in the bt_next bundle.
     */
    private String mTitle;
    /**
     * Each entry is one form row identified by its ItemInput key, with display text in value and
     * the submitted code or id in upValue. Updates map this list with a stream that mutates each
     * bean and returns it, so the reassigned list holds the same bean objects in the same order.
     */
    private List<CarItemBean> mList; // 详细信息总列表
    /**
     * Vehicle record loaded from the server by car id, or carried inside a restored draft. While
     * it is set, getRequestInspectionData skips its lookup, and saveDataDb stores it and its id
     * with the draft.
     */
    private CarBaseBean mCarBaseBean;

    @BindView(R.id.tv_group_name)
    TextView mTvGroupName;

    @BindView(R.id.tv_item_title)
    TextView mTvChioceMerchantTitle;
    @BindView(R.id.tv_model_name)
    TextView mTvModelName;
    @BindView(R.id.tv_maintenance_find)
    TextView mTvMaintenanceFind;
    @BindView(R.id.rv_chioce_car_model)
    RelativeLayout mRvChioceCarModel;
    @BindView(R.id.rv_car_item)
    RecyclerView mRvCarItem;
    @BindView(R.id.bt_next)
    Button mBtNext;
    @BindView(R.id.cv_merchant)
    CardView mCvMerchant;
    @BindView(R.id.tv_chioce_merchant)
    TextView mTvChioceMerchant;

    @BindView(R.id.rv_otherphoto)
    RecyclerView mRvOtherphoto;

    /**
     * Draft passed in under the "carItemList" extra. When present, initBaseDetailList restores
     * rows, ids, labels and photos from it instead of building default rows.
     */
    private CarBaseDbEntity mCarBaseDbEntity;
    /**
     * Brand, series and model identity, kept as strings. They are replaced together by the model
     * picker result, the VIN lookup menu, a loaded server record or an order. bt_next forwards the
     * brand and series values and requires modeId to be non-empty.
     */
    private String brandId;
    private String brandname;
    private String seriseId;
    private String serise;
    private String mode;
    private String modeId;
    /**
     * Extra model data from the picker or the VIN lookup. seat_number is copied into the seat row;
     * model_price is only stored.
     */
    private String model_price;
    private String seat_number;

    /**
     * liter may carry an L or T suffix, which the row updates split into a number and a unit.
     * discharge_standard is matched against emission option text. model_gear is only stored.
     */
    private String liter;
    private String discharge_standard;
    private String model_gear;

    @BindView(R.id.iv_image_ocr)
    ImageView mIvImageOcr;

    @BindView(R.id.et_vin)
    EditText mEtVin;

    @BindView(R.id.tv_search_car_model)
    TextView mTvSearchCarModel;

    private CarDetailItemAdapter mAdapter;
    /**
     * Request code for the brand and model picker; its result is applied to the rows in
     * onActivityResult.
     */
    private final int REQUST_CARMODEL = 10;

    /**
     * Request codes for the photo grid's camera screen and album picker. Both results update
     * mCameraProceduresImageBeanList and then trigger the upload check.
     */
    private static final int TAKE_PICTURE_PROCEDURES = 3;
    private static final int ALBUM_PROCEDURES = 4;

    /**
     * Car type from the "carType" extra. "AUCTION" selects the auction row set, the fixed photo
     * slots and single-image album picks. "SALE" adds the two price rows. "PRE_INSPECTION" hides
     * the merchant card.
     */
    private String mCarType;
    /**
     * Position of the form row last tapped for a date or city. The REQUEST_CITY result writes into
     * this row, so the position must be stored before the city picker opens.
     */
    private Integer chioceDatePosition;
    /**
     * Grid position last tapped in the photo list. Album, editor and description results are
     * applied at this index.
     */
    private int chiocePosition;
    private final int REQUEST_CITY = 11;

    /**
     * Either CarBasePhotoAdapter or CarBaseOtherPhotoAdapter, chosen by car type. Both are given
     * mCameraProceduresImageBeanList.
     */
    private BaseQuickAdapter mGridImageAdapter;
    /**
     * Procedure photos shown in the grid, saved with the draft and walked by the upload chain.
     * Camera results replace its contents in place rather than assigning a new list, so the grid
     * adapter keeps working on the same list object.
     */
    private List<CameraImageBean> mCameraProceduresImageBeanList;
    /**
     * Set when the "use_data" extra is non-empty. It is part of every database lookup through
     * IsUseData, so drafts saved in this mode and outside it are found separately. It also makes
     * initBaseDetailList load by car id even when an order is present.
     */
    private boolean mUseDataType = false;//是否是使用数据过来的

    /**
     * Read with Bundle.getLong, which yields 0 when the extra is missing. Only a non-zero id
     * triggers getCarBase.
     */
    private Long mCarId;
    private String mInspectionType;
    /**
     * Order passed under "order". It pre-fills fields when use-data mode is off, its id is saved
     * with the draft, and the object is forwarded to the maintenance and next screens.
     */
    private AddOrderBean mAddOrderBean;
    /**
     * First dictionary row from the local database. Its data turns raw codes into display text for
     * rows filled from orders or server records.
     */
    private DictionaryEntity mDictionaryEntity;
    @BindView(R.id.rl_find_car_inspection)
    LinearLayout mRlFindCarInspection;

    /**
     * Inspection search results for the current VIN. Only the first entry is opened, and its VIN
     * is compared so the same VIN is not searched twice.
     */
    private List<CarInspectionListBean> mCarInspectionListBeans;
    /**
     * Merchant and shop ids come from the merchant chooser, a server record or a draft, and are
     * saved with every draft. shopName and mechantName hold the chooser's labels.
     */
    private long mMerchantId;
    private final int REQUST_SHOP = 9;
    private String shopName;
    private String mechantName;
    private long shopId;
    /**
     * Local database row id of this draft. It is null until saveDataDb inserts or finds a row;
     * after that, every save updates that same row.
     */
    private Long mDbId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ocrType is restored first, so an image picked before the activity was recreated still
        // goes to the matching OCR call.
        if (savedInstanceState != null && savedInstanceState.containsKey("ocrType"))
            ocrType = savedInstanceState.getInt("ocrType");
        // initData and initBaseDetailList write into views from this layout, so it is set before
        // them.
        setContentView(R.layout.activity_auction_car_detail);
        // Order matters. initData creates mList and reads the extras, initBaseDetailList fills
        // mList, and initAdapter binds it. getPhotoData then makes sure a photo list exists, and
        // only after that is the grid adapter created over that list.
        initData();
        initBaseDetailList();
        initAdapter();
        getPhotoData();
        initProceduresPhotoAdapter();
    }

    /**
     * 获取照片
     */
    private void getPhotoData() {
        // A restored draft may already have supplied photos, so a list is created only when none
        // exist. The auction type gets eleven fixed titled slots; other types start with an empty
        // list.
        if (ObjectUtils.isEmpty(mCameraProceduresImageBeanList)) {
            mCameraProceduresImageBeanList = new ArrayList<>();

            if (mCarType.equals("AUCTION")) {
                initProcedures();
            }
        }
    }

    private void initBaseDetailList() {
        // With a draft, rows, ids, labels, VIN, shop and photos all come from it. No default rows
        // are built and nothing is fetched.
        if (mCarBaseDbEntity != null) {
            brandname = mCarBaseDbEntity.getBrandname();
            modeId = mCarBaseDbEntity.getVehicleModelId();
            brandId = mCarBaseDbEntity.getBrandId() + "";
            brandname = mCarBaseDbEntity.getBrandname();

            seriseId = mCarBaseDbEntity.getSeriseId() + "";
            serise = mCarBaseDbEntity.getSeriseName();

            mode = mCarBaseDbEntity.getVehicleModelName();
            mList = mCarBaseDbEntity.getCarItemList();
            // Keeping the draft's row id makes the next saveDataDb update this row instead of
            // searching by VIN.
            mDbId = mCarBaseDbEntity.getDbid();

            mTvGroupName.setText(brandname);
            mTvModelName.setText(mode);
            mTvModelName.setVisibility(View.VISIBLE);

            mTvChioceMerchant.setText(mCarBaseDbEntity.getShopName());

            mEtVin.setText(mCarBaseDbEntity.getVin());
            // Places the cursor after the restored VIN so typing continues at the end.
            mEtVin.setSelection(mEtVin.getText().toString().length());

            mCarBaseBean = mCarBaseDbEntity.getCarBaseBean();
            mMerchantId = mCarBaseDbEntity.getMerchantId();
            shopId = mCarBaseDbEntity.getShopId();
            // getPhotoData keeps these photos, because the list is no longer empty.
            mCameraProceduresImageBeanList = mCarBaseDbEntity.getProceduresPhoto();

        } else {

            // Without a draft, the default row set is chosen by car type first. The order and
            // server fill steps below only write into rows that already exist, so this step must
            // come before them.
            if ("AUCTION".equals(mCarType)) {
                addCarAuctionConfig();
            } else {
                addCarOtherConfig();
            }

            // Order data is used only when an order exists and use-data mode is off. Otherwise a
            // non-zero car id loads the server record. With neither, the rows stay empty.
            if (ObjectUtils.isEmpty(mAddOrderBean) || mUseDataType) {
                if (ObjectUtils.isNotEmpty(mCarId) && mCarId != 0) {
                    getCarBase();
                }
            } else {
                initOrderData();
            }
        }

        // Auction relabels the merchant row title. Pre-inspection hides the merchant card. Other
        // types keep the layout's defaults.
        if ("AUCTION".equals(mCarType)) {
            mTvChioceMerchantTitle.setText("4S门店");
        } else if ("PRE_INSPECTION".equals(mCarType)) {
            mCvMerchant.setVisibility(View.GONE);
        }
    }

    private void initOrderData() {

        if (mAddOrderBean == null) {
            return;
        }

        // The group label shows the series name from the order's extra data, while the brand and
        // series ids below come from the order itself.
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

        try {
            // The extra data becomes a field map whose keys are matched against row keys. A row is
            // filled only when its key is present with a non-empty value.
            Map<String, Object> map = JsonUtils.getObjectToMap(mAddOrderBean.getExtraData());
            mList = Stream.of(mList)
                    .map(carItemBean -> {
                        // The license row is the exception: it is filled even without a matching
                        // key, using the map's vehicleLicense value for both value and upValue.
                        if (ObjectUtils.isNotEmpty(map.get(carItemBean.getItemInput().getKey()))
                                || carItemBean.getItemInput().getKey().equals("license")) {
                            // Location rows hold a readable name as value and the location id as
                            // upValue, read from two different map keys.
                            if (carItemBean.getItemInput().getKey().equals("locationIdOfLicense")) {
                                String value = String.valueOf(map.get("licenseLocationName"));
                                String upValue = String.valueOf(map.get("locationIdOfLicense"));
                                carItemBean.getItemInput().setValue(value);
                                carItemBean.getItemInput().setUpValue(upValue);
                            } else if (carItemBean.getItemInput().getKey().equals("license")) {
                                String value = String.valueOf(map.get("vehicleLicense"));
                                carItemBean.getItemInput().setValue(value);
                                carItemBean.getItemInput().setUpValue(value);
                            } else {
                                // String.valueOf turns a missing value into the text "null", which
                                // replace removes. The remaining raw value is looked up in the
                                // dictionary for display and kept unchanged as upValue.
                                String value = String.valueOf(map.get(carItemBean.getItemInput().getKey())).replace("null", "");
                                carItemBean.getItemInput().setValue(ObjectUtils.isNotEmpty(value) ?
                                        DictionaryUtils.getDictionary(value, mDictionaryEntity.getData()) : "");
                                carItemBean.getItemInput().setUpValue(value);
                            }
                        }
                        return carItemBean;
                    }).collect(Collectors.toList());

        } catch (IllegalAccessException e) {
            LogUtils.e(e);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * 添加数据
     */
    private void addCarAuctionConfig() {
        // Each call appends one row, so call order is screen order. The middle argument is the row
        // type: 2 opens the date picker, 6 the city picker, and 3 and 5 get option lists. This
        // auction set has sixteen rows and is the only one with transferRequirement and
        // customShowName.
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
        getCarConfigData("交强险到期", 2, "compulsoryInsuranceExpired");
        getCarConfigData("交强险所在地", 6, "compulsoryInsuranceLocationId");
    }

    /**
     * 添加数据
     */
    private void addCarOtherConfig() {
        // Non-auction row set: twenty-one rows for SALE, which gets both wholesale and retail
        // price, and twenty for other types, which get the deposit row instead.
        getCarConfigData("品牌车型", 1, "showName");
        getCarConfigData("车辆号牌", 1, "license");
        getCarConfigData("易碎贴编号", 1, "fragileLabel");
        getCarConfigData("发动机排量", 5, "liter");
        getCarConfigData("变速器类型", 3, "transmissionType");
        getCarConfigData("能源类型", 3, "fuelType");
        getCarConfigData("驱动方式", 3, "drivingMode");
        getCarConfigData("座位数", 4, "seatCount");
        getCarConfigData("颜色", 3, "color");

        if ("SALE".equals(mCarType)) {
            // The four-argument overload adds a unit label and never an option list.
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

    private void getCarBase() {
        // The loading dialog shown here is dismissed in dealCarBase. A non-success result or a
        // network failure shows an error dialog instead.
        showDialog();
        CarService.newInstance().getCarBase(mCarId, "", new OnBaseResultClick<CarBaseBean>() {

            @Override
            public void success(BaseHttpBean<CarBaseBean> baseHttpBean) {
                if (baseHttpBean.isSucess()) {
                    mCarBaseBean = baseHttpBean.getData();

                    if (mCarBaseBean != null) {
                        // A successful response without data leaves the form untouched.
                        dealCarBase(mCarBaseBean);
                    }
                } else {
                    showHintErrorDialog(baseHttpBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable throwable) {
                showHintErrorDialog(throwable.toString());
            }
        });
    }

    private void dealCarBase(CarBaseBean carBaseBean) {
        dismissDialogs();
        if (carBaseBean == null) {
            return;
        }

        if (carBaseBean.getVehicleModel() != null) {
            // The group label joins brand and series with two spaces. The model id comes from the
            // record's top-level vehicleModelId, not from the nested model.
            mTvGroupName.setText(carBaseBean.getVehicleModel().getBrandName() + "  " + carBaseBean.getVehicleModel().getSeriesName());
            serise = carBaseBean.getVehicleModel().getSeriesName();
            seriseId = carBaseBean.getVehicleModel().getSeriesId();
            mTvModelName.setText(carBaseBean.getVehicleModel().getModelName());
            mTvModelName.setVisibility(View.VISIBLE);
            modeId = carBaseBean.getVehicleModelId() + "";
        }

        mEtVin.setText(carBaseBean.getVin());
        mEtVin.setSelection(mEtVin.getText().toString().length());

        // The label is the merchant name, then a space and the shop name when present, then the
        // first shop tag appended with no separator. Example: merchant "A", shop "B", tag "C"
        // gives "A BC".
        String strShopMechant = (ObjectUtils.isNotEmpty(carBaseBean.getMerchantName()) ? carBaseBean.getMerchantName() : "") +
                (ObjectUtils.isNotEmpty(carBaseBean.getShopName()) ? " " + carBaseBean.getShopName() : "");
        if (ObjectUtils.isNotEmpty(carBaseBean.getShop()) && ObjectUtils.isNotEmpty(carBaseBean.getShop().getTagList())) {
            strShopMechant = strShopMechant + carBaseBean.getShop().getTagList().get(0).getName();
        }
        mTvChioceMerchant.setText(strShopMechant);
        // The line count is only known after layout, so the check runs in a posted task. Wrapping
        // text is left-aligned and single-line text right-aligned.
        mTvChioceMerchant.post(() -> {
            if (mTvChioceMerchant.getLineCount() > 1) {
                mTvChioceMerchant.setGravity(Gravity.LEFT);
            } else {
                mTvChioceMerchant.setGravity(Gravity.RIGHT);
            }
        });

        // Ids are replaced only when the record has them, so ids set earlier survive an empty
        // field.
        if (ObjectUtils.isNotEmpty(carBaseBean.getShopId())) {
            shopId = carBaseBean.getShopId();
        }

        if (ObjectUtils.isNotEmpty(carBaseBean.getMerchantId())) {
            mMerchantId = carBaseBean.getMerchantId();
        }

        try {
            // The record becomes a field map. The named branches cover rows whose data lives under
            // different field names; the final branch handles keys that match a record field
            // directly.
            Map<String, Object> carMap = JsonUtils.getObjectToMap(carBaseBean);
            mList = Stream.of(mList)
                    .map(carItemBean -> {
                        // Displacement fills the liter row. The unit becomes T when
                        // displacementUnit contains T and L otherwise. A missing unit turns into
                        // the text "null", which is non-empty and has no T, so it gives L.
                        if (carItemBean.getItemInput().getKey().equals("liter")) {
                            String value = String.valueOf(carMap.get("displacement"));
                            String upValue = String.valueOf(carMap.get("displacementUnit"));
                            carItemBean.getItemInput().setValue(value);
                            if (ObjectUtils.isNotEmpty(upValue)) {
                                carItemBean.getItemInput().setUpValue(upValue.contains("T") ? "T" : "L");
                            }
                        } else if (carItemBean.getItemInput().getKey().equals("locationIdOfLicense")) {
                            String value = String.valueOf(carMap.get("licenseLocationName"));
                            String upValue = String.valueOf(carMap.get("locationIdOfLicense"));
                            carItemBean.getItemInput().setValue(value);
                            carItemBean.getItemInput().setUpValue(upValue);
                        } else if (carItemBean.getItemInput().getKey().equals("transferRequirement")) {
                            String value = String.valueOf(carMap.get("transferRequirement"));

                            // Only the two known codes get a localized label. Any other code
                            // leaves the display value as it was, while the raw code still becomes
                            // upValue.
                            if ("LOCAL".equals(value)) {
                                carItemBean.getItemInput().setValue(getString(R.string.local_city));
                            } else if ("UNLIMITED".equals(value)) {
                                carItemBean.getItemInput().setValue(getString(R.string.UNLIMITED));
                            }

                            carItemBean.getItemInput().setUpValue(value);
                        } else if (carItemBean.getItemInput().getKey().equals("compulsoryInsuranceLocationId")) {
                            String value = String.valueOf(carMap.get("compulsoryInsuranceLocationName"));
                            String upValue = String.valueOf(carMap.get("compulsoryInsuranceLocationId"));
                            carItemBean.getItemInput().setValue(value);
                            carItemBean.getItemInput().setUpValue(upValue);
                        } else if (carItemBean.getItemInput().getKey().equals("motExpired")) {
                            // The expiry keeps at most its first seven characters, and the same
                            // string is used for both display and upValue.
                            String mot = String.valueOf(carMap.get("motExpired"));
                            if (mot.length() > 7) {
                                mot = mot.substring(0, 7);
                            }
                            carItemBean.getItemInput().setValue(mot);
                            carItemBean.getItemInput().setUpValue(mot);
                        } else if (ObjectUtils.isNotEmpty(carMap.get(carItemBean.getItemInput().getKey()))) {
                            String value = String.valueOf(carMap.get(carItemBean.getItemInput().getKey())).replace("null", "");
                            carItemBean.getItemInput().setValue(ObjectUtils.isNotEmpty(value) ?
                                    DictionaryUtils.getDictionary(value, mDictionaryEntity.getData()) : "");
                            carItemBean.getItemInput().setUpValue(value);
                        }
                        return carItemBean;
                    }).collect(Collectors.toList());

            // Rows are refreshed and the draft is saved right after filling, so a loaded record
            // reaches the local database even if the user changes nothing.
            mAdapter.notifyDataSetChanged();
            saveDataDb();

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ObjectUtils.isNotEmpty(carBaseBean)) {
            List<PhotoDesBean> photoDesBeans = null;

            // Procedure photos take priority over defect images. When neither exists,
            // photoDesBeans stays null and only the non-auction placeholder below is added.
            if (ObjectUtils.isNotEmpty(carBaseBean.getProceduresPhotos())) {
                photoDesBeans = carBaseBean.getProceduresPhotos();
            } else if (ObjectUtils.isNotEmpty(carBaseBean.getVehicleDefectImageList())) {
                photoDesBeans = carBaseBean.getVehicleDefectImageList();
            }

            // Auction maps server photos onto the fixed slots by position and appends "其它" slots
            // when the server has more. Example: eleven slots and thirteen photos add two slots,
            // then all thirteen get a url and description. With fewer photos, the remaining slots
            // keep what they had.
            if ("AUCTION".equals(mCarType)) {
                if (ObjectUtils.isNotEmpty(mCameraProceduresImageBeanList)) {
                    if (ObjectUtils.isNotEmpty(photoDesBeans)) {
                        if (ObjectUtils.isNotEmpty(photoDesBeans)) {
                            int size = photoDesBeans.size();
                            if (mCameraProceduresImageBeanList.size() < size) {
                                for (int i = mCameraProceduresImageBeanList.size(); i < size; i++) {
                                    mCameraProceduresImageBeanList.add(new CameraImageBean("其它"));
                                }
                            }

                            for (int i = 0; i < size; i++) {
                                mCameraProceduresImageBeanList.get(i).setImageUrl(photoDesBeans.get(i).getUrl());
                                mCameraProceduresImageBeanList.get(i).setImageMsg(photoDesBeans.get(i).getDescription());
                            }
                        }
                    }
                }
            } else {
                // Other types append one entry per server photo, then one entry with no path or
                // url. Album picks made on that last entry are inserted before it by dealAlbum.
                if (ObjectUtils.isNotEmpty(photoDesBeans)) {
                    List<CameraImageBean> cameraImageBeans = Stream.of(photoDesBeans)
                            .map(photoDesBean -> {
                                CameraImageBean cameraImageBean = new CameraImageBean(getString(R.string.car_procedures_photo));
                                cameraImageBean.setImageUrl(photoDesBean.getUrl());
                                cameraImageBean.setImageMsg(photoDesBean.getDescription());
                                return cameraImageBean;
                            }).collect(Collectors.toList());

                    mCameraProceduresImageBeanList.addAll(cameraImageBeans);
                }

                CameraImageBean cameraImageBean = new CameraImageBean(getString(R.string.car_procedures_photo));
                mCameraProceduresImageBeanList.add(cameraImageBean);
            }
        }

        // The grid is refreshed whatever branch ran, because both branches may have changed the
        // shared photo list.
        mGridImageAdapter.notifyDataSetChanged();
    }

    private void getCarConfigData(String title, String unit, int type, String key) {
        // Builds a row with a unit label and no option list; otherwise it matches the
        // three-argument overload, including appending to mList.
        CarItemBean mCarItemBean = new CarItemBean();
        ItemInput itemInput = new ItemInput();
        itemInput.setTitle(title);
        itemInput.setUnit(unit);
        itemInput.setKey(key);
        mCarItemBean.setItemInput(itemInput);
        mCarItemBean.setItemType(type);
        mList.add(mCarItemBean);
    }

    private void getCarConfigData(String title, int type, String key) {
        CarItemBean mCarItemBean = new CarItemBean();
        ItemInput itemInput = new ItemInput();
        itemInput.setTitle(title);
        itemInput.setKey(key);

        // Only types 3 and 5 get options. Most lists come from the CarConfigEntity row whose type
        // equals a string resource. transferRequirement is built here from the two codes
        // dealCarBase recognizes. A key with no case gets no options.
        if ((3 == type) || (5 == type)) {

            switch (key) {

                case "fuelType":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.fuel))).getMCarConfigs());
                    break;
                case "drivingMode":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.driving))).getMCarConfigs());
                    break;
                case "transmissionType":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.transmission))).getMCarConfigs());
                    break;
                case "color":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.color))).getMCarConfigs());
                    break;
                case "ownerType":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.owner))).getMCarConfigs());
                    break;
                case "vehicleUsage":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.usage))).getMCarConfigs());
                    break;
                case "transferRequirement":
                    List<CarConfig> carConfigs = Arrays.asList(new CarConfig("LOCAL", getString(R.string.local_city)),
                            new CarConfig("UNLIMITED", getString(R.string.UNLIMITED)));
                    itemInput.setConfigBeans(carConfigs);
                    break;
                case "emissionStandard":
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.emission))).getMCarConfigs());
                    break;
                case "liter":
                    List<CarConfig> carConfigsReplace = new ArrayList<>();

                    // Auction liter rows offer only L, preselected. Other types offer T and L with
                    // nothing preselected. This matches the model handlers, which force L for
                    // auction.
                    if (!"AUCTION".equals(mCarType)) {
                        carConfigsReplace.add(new CarConfig("T", "T"));
                        carConfigsReplace.add(new CarConfig("L", "L"));
                    } else {
                        carConfigsReplace.add(new CarConfig("L", "L"));
                        carConfigsReplace.get(0).setChioce(true);
                    }

                    itemInput.setConfigBeans(carConfigsReplace);
                    break;
            }

        }
        mCarItemBean.setItemInput(itemInput);
        mCarItemBean.setItemType(type);
        mList.add(mCarItemBean);
    }

    private void initAdapter() {

        // Vertical scrolling is switched off, so the form list never scrolls on its own.
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mRvCarItem.setLayoutManager(linearLayoutManager);
        mRvCarItem.setItemAnimator(new DefaultItemAnimator());
        mRvCarItem.setHasFixedSize(true);
        // The adapter's input callback saves the draft after every change. The position it passes
        // is ignored.
        mAdapter = new CarDetailItemAdapter(mList, inputKeyPosition -> {
            saveDataDb();
        });
        mRvCarItem.setAdapter(mAdapter);
        // The row position is stored before any picker opens so its result lands in that row. Type
        // 2 rows open a date picker, limited to year and month for motExpired. Type 6 rows open
        // the city picker under REQUEST_CITY.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rv_item_date:
                    chioceDatePosition = position;
                    if (mList.get(position).getItemType() == 2) {
                        if ("motExpired".equals(mList.get(position).getItemInput().getKey())) {
                            showTimeDialog(mList.get(position).getItemInput().getKey(), Type.YEAR_MONTH);
                        } else {
                            showTimeDialog(mList.get(position).getItemInput().getKey());
                        }
                    } else if (mList.get(position).getItemType() == 6) {
                        startActivityAndForResult(CityActivity.class, REQUEST_CITY);
                    }
                    break;
            }
        });

        // Long-pressing a date or city row that has a value asks for confirmation, then clears
        // only its display value and refreshes the list.
        mAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rv_item_date:
                    if (ObjectUtils.isNotEmpty(mList.get(position).getItemInput().getValue())) {
                        hintDialogSureAndCancle(getString(R.string.clear_date), mList.get(position).getItemInput().getValue(), (message, view1) -> {
                            mList.get(position).getItemInput().setValue("");
                            mAdapter.notifyDataSetChanged();
                            return false;
                        });
                    }
                    break;
            }
            return true;
        });
    }

    private void initData() {
        initBackImage();
        setTitle(getString(R.string.car_detail_input));
        // mList must exist before initBaseDetailList, because getCarConfigData appends to it.
        mList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // The transformation only changes how the VIN is drawn. getText still returns the typed
        // case, and every VIN check, lookup and save uses that text.
        mEtVin.setTransformationMethod(new UpperCaseTransform());
        mTitle = bundle.getString("title");
        mCarId = bundle.getLong("carId");
        mCarType = bundle.getString("carType");
        mInspectionType =bundle.getString("type");
        mCarBaseDbEntity = bundle.getParcelable("carItemList");
        mAddOrderBean = bundle.getParcelable("order");


        // Any non-empty "use_data" value turns on use-data mode.
        if (ObjectUtils.isNotEmpty(bundle.getString("use_data"))) {
            mUseDataType = true;
        }

        // Only the first stored dictionary row is used. When none are stored, mDictionaryEntity
        // stays null.
        if (mDictionaryEntity == null) {
            List<DictionaryEntity> dictionaryEntities = DbUtils.getDbList(DictionaryEntity.class);
            if (dictionaryEntities != null && dictionaryEntities.size() > 0) {
                mDictionaryEntity = dictionaryEntities.get(0);
            }
        }
    }


    @OnClick({R.id.tv_search_car_model, R.id.rv_chioce_car_model, R.id.cv_merchant, R.id.iv_image_ocr, R.id.tv_maintenance_find, R.id.bt_next, R.id.rl_find_car_inspection})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_maintenance_find:
                // The fourth argument is true only when use-data mode is off and no server record
                // is loaded. The VIN is passed exactly as typed.
                MaintenanceRecordsActivity.start(this,
                        mEtVin.getText().toString(),
                        mTitle,
                        (!mUseDataType && ObjectUtils.isEmpty(mCarBaseBean)),
                        mCarType,
                        "car_data",
                        mInspectionType,
                        mAddOrderBean,
                        null);
                break;

            case R.id.bt_next:
                // Saving first means the row read back below holds the latest edits.
                saveDataDb();
                Bundle bundle = new Bundle();

                // Two gates must pass before the next screen opens: a model id must be set, and
                // the VIN must be exactly 17 letters or digits.
                if (ObjectUtils.isEmpty(modeId)) {
                    ToastUtils.showShort("请选择车型");
                    return;
                }
                if (IsNullUtils.IsNullEdit2(mEtVin, "^[A-Za-z0-9]{17}$",
                        "VIN码不能为空", "VIN只能由数字和字母组成，长度等于17位")) {

                    // The draft is read back by row id and mode. The next screen receives the
                    // stored row, not the in-memory fields.
                    CarBaseDbEntity carBaseDbEntity = DbUtils.getDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.Dbid.eq(mDbId),
                            CarBaseDbEntityDao.Properties.IsUseData.eq(mUseDataType));

                    bundle.putParcelable("carItemList", carBaseDbEntity);
                    bundle.putString("carType", mCarType);
                    bundle.putString("type", mInspectionType);
                    bundle.putString("title", mTitle);
                    bundle.putString("brandId", brandId);
                    bundle.putString("brandname", brandname);
                    bundle.putString("seriseId", seriseId);
                    bundle.putString("serise", serise);

                    bundle.putParcelable("order", mAddOrderBean);

                    startActivityAndBundle(AuctionCarPhotoActivity.class, bundle);
                }
                break;

            case R.id.iv_image_ocr:
                // The chosen menu index goes to takePhoto, which records it as ocrType.
                BottomMenu.build(this)
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                        .setMenuTextList(Arrays.asList(getString(R.string.vin_ocr), getString(R.string.driving_license_ocr)))
                        .setOnMenuItemClickListener((text, index) -> takePhoto(index))
                        .show();
                break;

            case R.id.rv_chioce_car_model:
                startActivityAndForResult(GetCarBrandActivity.class, REQUST_CARMODEL);
                break;

            case R.id.rl_find_car_inspection:
                // Does nothing until a lookup has found inspections. Only the first result is
                // opened.
                if (ObjectUtils.isNotEmpty(mCarInspectionListBeans)) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    CarInspectionListBean bean = mCarInspectionListBeans.get(0);
                    intent.putExtra("Title", "检测详情");
                    // The report page depends on car type. A type found within the VEHICLE_AUCTION
                    // string opens the detail page. Otherwise, market 9 has its own page, and any
                    // other market gets a page built from initiator id, inspection id, market id
                    // and business type, with WarehousingInspection as the fallback type.
                    if (getString(R.string.VEHICLE_AUCTION).contains(mCarType)) {
                        intent.putExtra("Url", 
                                "http://reports.example/hccx_h5/#/pages/report_detail?id=" 
                                + bean.getVehicleInspectionInfo().getId());
                    } else {
                        if (ObjectUtils.isNotEmpty(getMarketId()) && getMarketId() == 9) {
                            intent.putExtra("Url",
                                    "http://reports.example/" +
                                            "#/pages/report?id=" +
                                            bean.getVehicleInspectionInfo().getId());
                        } else {
                            intent.putExtra("modelName", bean.getShowName());
                            intent.putExtra("Url",
                                    "http://reports.example/" +
                                            "hccx_h5/#/pages/TestReport?initiatorId=" +
                                            getInitiatorId() +
                                            "&targetBusinessId=" +
                                            bean.getVehicleInspectionInfo().getId() +
                                            "&marketId=" +
                                            getMarketId() +
                                            "&type=" +
                                            (ObjectUtils.isNotEmpty(bean.getBusinessType()) ? bean.getBusinessType() : "WarehousingInspection"));
                        }
                    }
                    startActivity(intent);
                }

                break;

            case R.id.cv_merchant:
                // The chooser receives the car type, and its result comes back under REQUST_SHOP.
                Bundle bundleMerchantList = new Bundle();
                bundleMerchantList.putString("carType", mCarType);
                startActivityAndBundleAndForResult(MerchantChioceActivity.class, bundleMerchantList, REQUST_SHOP);
                break;

            case R.id.tv_search_car_model:
                searchCarModel();
                break;
        }
    }

    /**
     * Integer so that "no OCR chosen yet" is null. onSaveInstanceState writes it only once it has
     * been set.
     */
    private Integer ocrType;

    /**
     * 拍照
     */
    private void takePhoto(int index) {
        // Index 0 is the VIN menu entry and index 1 the driving license entry. Both return under
        // request code CHOOSE_REQUEST, and ocrType later decides which OCR call uploadImage makes.
        ocrType = index;
        if (ocrType == 0) {
            openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, 6, 1, PictureConfig.SINGLE);
        } else {
            openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, PictureConfig.SINGLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 回调成功
        if (resultCode == RESULT_OK) {
            // Cancelled or failed results are ignored entirely.
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    String path = "";
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Exactly one picked item is used, preferring the cropped path, then the
                    // compressed path, then the original. Any other count leaves path empty, and
                    // uploadImage then returns without running OCR.
                    if (selectList != null && selectList.size() == 1) {
                        LocalMedia media = selectList.get(0);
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

                case TAKE_PICTURE_PROCEDURES:
                    // The camera screen returns the full list, which replaces the current
                    // contents.
                    dealTakePicture(data, mCameraProceduresImageBeanList, mGridImageAdapter);
                    break;

                case ALBUM_PROCEDURES:
                    dealAlbum(data, mCameraProceduresImageBeanList, mGridImageAdapter);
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
                    // A seat range keeps its first number and asks the user to check it. Example:
                    // "5-7" becomes "5".
                    if (ObjectUtils.isNotEmpty(seat_number) && seat_number.contains("-")) {
                        seat_number = seat_number.split("-")[0];
                        ToastUtils.showShort("请核查座位数是否准确");
                    }
                    liter = data.getStringExtra("liter");
                    discharge_standard = data.getStringExtra("discharge_standard");
                    mTvGroupName.setText(brandname + " " + serise);
                    mTvModelName.setText(mode);
                    mTvModelName.setVisibility(View.VISIBLE);

                    // Only the showName, seatCount, liter and emissionStandard rows change, and
                    // each only when the picker supplied a value.
                    mList = Stream.of(mList)
                            .map(carItemBean -> {

                                if ("showName".equals(carItemBean.getItemInput().getKey())) {
                                    if (ObjectUtils.isNotEmpty(mode)) {
                                        carItemBean.getItemInput().setValue(mode);
                                    }
                                } else if ("seatCount".equals(carItemBean.getItemInput().getKey())) {
                                    if (ObjectUtils.isNotEmpty(seat_number)) {
                                        carItemBean.getItemInput().setValue(seat_number);
                                    }
                                } else if ("liter".equals(carItemBean.getItemInput().getKey())) {
                                    if (ObjectUtils.isNotEmpty(liter)) {
                                        // The unit letters are stripped from the number and the
                                        // unit is kept separately. Example: "1.5T" gives value
                                        // "1.5" and unit T. For auction, the unit is then forced
                                        // to L, the only auction option.
                                        carItemBean.getItemInput().setValue(liter.replace("L", "").replace("T", ""));
                                        carItemBean.getItemInput().setUpValue(liter.contains("L") ? "L" : "T");
                                    }

                                    if ("AUCTION".equals(mCarType)) {
                                        carItemBean.getItemInput().setUpValue("L");
                                    }
                                } else if ("emissionStandard".equals(carItemBean.getItemInput().getKey())) {
                                    List<CarConfig> carConfigList = carItemBean.getItemInput().getConfigBeans();
                                    if (ObjectUtils.isNotEmpty(carConfigList)) {
                                        if (ObjectUtils.isNotEmpty(discharge_standard)) {
                                            // The option whose text equals the standard is flagged
                                            // and copied into value and upValue, and every other
                                            // option is unflagged. With no match, all options are
                                            // unflagged and the row keeps its previous value.
                                            for (int i = carConfigList.size() - 1; i >= 0; i--) {
                                                if (carConfigList.get(i).getValue().equals(discharge_standard)) {
                                                    carItemBean.getItemInput().getConfigBeans().get(i).setChioce(true);
                                                    carItemBean.getItemInput().setValue(carItemBean.getItemInput().getConfigBeans().get(i).getValue());
                                                    carItemBean.getItemInput().setUpValue(carItemBean.getItemInput().getConfigBeans().get(i).getKey());
                                                } else {
                                                    carItemBean.getItemInput().getConfigBeans().get(i).setChioce(false);
                                                }
                                            }
                                        }
                                    }
                                }
                                return carItemBean;
                            }).collect(Collectors.toList());
                    // Refresh and save, then look up inspections for the current VIN.
                    mAdapter.notifyDataSetChanged();
                    saveDataDb();
                    getRequestInspectionData();
                    break;

                case REQUST_SHOP:
                    mechantName = data.getStringExtra("mechantName");
                    mMerchantId = data.getLongExtra("mechantId", 0);
                    shopId = data.getLongExtra("shopId", 0);
                    shopName = data.getStringExtra("shopName");
                    // The label is the merchant name, then a space and the shop name. Missing ids
                    // read as 0.
                    mTvChioceMerchant.setText((ObjectUtils.isNotEmpty(mechantName) ? mechantName : "") +
                            (ObjectUtils.isNotEmpty(shopName) ? " " + shopName : ""));
                    mTvChioceMerchant.post(() -> {
                        if (mTvChioceMerchant.getLineCount() > 1) {
                            mTvChioceMerchant.setGravity(Gravity.LEFT);
                        } else {
                            mTvChioceMerchant.setGravity(Gravity.RIGHT);
                        }
                    });
                    saveDataDb();
                    break;

                case REQUEST_CITY:
                    // The city picker returns two levels. The label joins both names with no
                    // separator, and upValue is the second-level id, which becomes "0" when
                    // missing.
                    String fullname = data.getStringExtra("fullname");
                    String geoId = data.getIntExtra("geoId", 0) + "";
                    String fullname2 = data.getStringExtra("fullname_next");
                    String geoId2 = data.getIntExtra("geoId_next", 0) + "";
                    mList.get(chioceDatePosition).getItemInput().setValue(fullname + fullname2);
                    mList.get(chioceDatePosition).getItemInput().setUpValue(geoId2);
                    mAdapter.notifyItemChanged(chioceDatePosition);
                    saveDataDb();
                    break;

                // This request code matches the gotoImageEditActivity calls in the photo menus.
                case Constants.ACTION_REQUEST_PROCEDURES_EDITOIMAGE:
                    handleEditorBaseImage(data, mCameraProceduresImageBeanList, mGridImageAdapter);
                    break;
            }
        }
    }

    private void saveDataDb() {
        // Skipped while either the VIN or the model label is empty. Until both are set no row
        // exists and mDbId stays null.
        if (ObjectUtils.isNotEmpty(mEtVin.getText().toString()) && ObjectUtils.isNotEmpty(mTvModelName.getText().toString())) {

            CarBaseDbEntity carBaseDbEntity;

            // Without a known row id, an existing unedited draft with the same VIN and mode is
            // reused. Reopening the same VIN therefore continues that draft instead of adding
            // another.
            if (ObjectUtils.isEmpty(mDbId)) {
                carBaseDbEntity = DbUtils.getDbData(CarBaseDbEntity.class,
                        CarBaseDbEntityDao.Properties.Vin.eq(mEtVin.getText().toString()),
                        CarBaseDbEntityDao.Properties.IsEditCar.eq(false),
                        CarBaseDbEntityDao.Properties.IsUseData.eq(mUseDataType));
            } else {
                carBaseDbEntity = DbUtils.getDbData(CarBaseDbEntity.class,
                        CarBaseDbEntityDao.Properties.Dbid.eq(mDbId), CarBaseDbEntityDao.Properties.IsUseData.eq(mUseDataType));
            }

            // A single timestamp is used for both create and update fields.
            long time = TimeUtils.getNowMills();

            // findFirst().get() needs a showName row in mList. Both default row builders add one.
            ItemInput showNameItem = Stream.of(mList).filter(carItemBean -> {
                if (carItemBean.getItemInput().getKey().equals("showName")) {
                    return true;
                }
                return false;
            }).map(CarItemBean::getItemInput)
                    .findFirst()
                    .get();

            if (carBaseDbEntity == null) {
                carBaseDbEntity = new CarBaseDbEntity();
                carBaseDbEntity.setVin(mEtVin.getText().toString());
                carBaseDbEntity.setBrandname(mTvGroupName.getText().toString());
                carBaseDbEntity.setVehicleModelName(mTvModelName.getText().toString());
                carBaseDbEntity.setVehicleModelId(modeId);

                carBaseDbEntity.setShowName(showNameItem != null ? showNameItem.getValue() : "");
                carBaseDbEntity.setCarItemList(mList);
                carBaseDbEntity.setCreatTimeStamp(time);
                carBaseDbEntity.setUpdateTimeStamp(time);
                carBaseDbEntity.setCreatTime(TimeUtils.millis2Date(time));
                carBaseDbEntity.setUpdateTime(TimeUtils.millis2Date(time));
                carBaseDbEntity.setCarType(mCarType);
                carBaseDbEntity.setShopName(mTvChioceMerchant.getText().toString());
                carBaseDbEntity.setShopId(shopId);
                carBaseDbEntity.setProceduresPhoto(mCameraProceduresImageBeanList);
                carBaseDbEntity.setMerchantId(mMerchantId);
                carBaseDbEntity.setUseData(mUseDataType);

                if (ObjectUtils.isNotEmpty(mAddOrderBean)) {
                    carBaseDbEntity.setOrderId(mAddOrderBean.getId());
                }

                carBaseDbEntity.setCarBaseBean(mCarBaseBean);
                if (ObjectUtils.isNotEmpty(mCarBaseBean)) {
                    carBaseDbEntity.setVehicleBaseInfoId(mCarBaseBean.getId());
                }

                // The inserted row's id is kept so later saves take the update branch.
                mDbId = DbUtils.insertDbDataReturnId(carBaseDbEntity);
            } else {
                // The update path refreshes every field except the creation time.
                mDbId = carBaseDbEntity.getDbid();

                carBaseDbEntity.setCarBaseBean(mCarBaseBean);
                carBaseDbEntity.setVin(mEtVin.getText().toString());
                carBaseDbEntity.setShowName(showNameItem != null ? showNameItem.getValue() : "");
                carBaseDbEntity.setBrandname(mTvGroupName.getText().toString());
                carBaseDbEntity.setVehicleModelName(mTvModelName.getText().toString());
                carBaseDbEntity.setVehicleModelId(modeId);
                carBaseDbEntity.setCarItemList(mList);
                carBaseDbEntity.setProceduresPhoto(mCameraProceduresImageBeanList);
                carBaseDbEntity.setCarType(mCarType);
                carBaseDbEntity.setShopName(mTvChioceMerchant.getText().toString());
                carBaseDbEntity.setShopId(shopId);
                carBaseDbEntity.setMerchantId(mMerchantId);
                carBaseDbEntity.setUpdateTimeStamp(time);
                carBaseDbEntity.setUpdateTime(TimeUtils.millis2Date(time));
                carBaseDbEntity.setUseData(mUseDataType);

                if (ObjectUtils.isNotEmpty(mAddOrderBean)) {
                    carBaseDbEntity.setOrderId(mAddOrderBean.getId());
                }

                if (ObjectUtils.isNotEmpty(mCarBaseBean)) {
                    carBaseDbEntity.setVehicleBaseInfoId(mCarBaseBean.getId());
                }
                DbUtils.updateDbData(carBaseDbEntity);
            }
        }
    }


    /**
     * 搜索车型
     */
    public void searchCarModel() {
        // Same VIN rule as the next button. The matching models come back as a menu built by
        // showItemModel.
        if (IsNullUtils.IsNullEdit2(mEtVin, "^[A-Za-z0-9]{17}$",
                "VIN码不能为空", "VIN只能由数字和字母组成，长度等于17位")) {
            showDialog();
            CarService.newInstance().getVinModelList(mEtVin.getText().toString(), new OnBaseResultClick<List<CarVinBean>>() {

                @Override
                public void success(BaseHttpBean<List<CarVinBean>> baseHttpBean) {

                    // The success path dismisses the loading dialog here; the failure path shows
                    // the error dialog.
                    dismissDialogs();

                    if (baseHttpBean.isSucess()) {
                        showItemModel(baseHttpBean.getData());
                    } else {
                        showHintErrorDialog(baseHttpBean.getMessage());
                    }
                }

                @Override
                public void fail(Throwable throwable) {
                    showHintErrorDialog(throwable.toString());
                }
            });
        }
    }

    private void handleEditorBaseImage(Intent data, List<CameraImageBean> cameraImageBeans, BaseQuickAdapter adapter) {
        // Only an actual edit replaces the entry's path, and clearing its url leaves the edited
        // file as what the entry holds. The upload check and save run whether or not an edit
        // happened.
        if (data != null && data.getBooleanExtra("image_is_edit", false)) {
            String outputPath = data.getStringExtra("extra_output");

            if (cameraImageBeans != null) {
                cameraImageBeans.get(chiocePosition).setImagePath(outputPath);
                cameraImageBeans.get(chiocePosition).setImageUrl("");
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }

        inspectImage(cameraImageBeans);
        saveDataDb();
    }

    private void showItemModel(List<CarVinBean> items) {
        if (ObjectUtils.isNotEmpty(items)) {
            // Menu rows are model names, and the chosen index maps back to the same CarVinBean.
            List<String> list = Stream.of(items)
                    .map(CarVinBean::getModel_name).collect(Collectors.toList());
            BottomMenu.build(this)
                    .setStyle(DialogSettings.STYLE.STYLE_IOS)
                    .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                    .setMenuTextList(list)
                    .setOnMenuItemClickListener((text, index) -> {
                        brandname = items.get(index).getBrand_name();// 获取品牌名
                        brandId = items.get(index).getBrand_id() + ""; // 获取品牌id
                        serise = items.get(index).getSeries_name();// 获取车系名
                        seriseId = items.get(index).getSeries_id() + "";// 获取车系ID
                        mode = items.get(index).getModel_name();// 获取车型名称
                        modeId = items.get(index).getModel_id() + "";// 获取车型ID
                        model_price = items.get(index).getModel_price() + "";// 获取车型价格
                        liter = items.get(index).getModel_liter();// 获取排量
                        discharge_standard = items.get(index).getModel_emission_standard();// 获取排放标准
                        model_gear = items.get(index).getModel_gear();// 获取变速箱
                        mTvGroupName.setText(brandname + " " + serise);
                        mTvModelName.setText(mode);
                        mTvModelName.setVisibility(View.VISIBLE);

                        // Same row updates as the model picker, except that the model name also
                        // goes into upValue and the seat row is left alone.
                        mList = Stream.of(mList)
                                .map(carItemBean -> {

                                    if ("showName".equals(carItemBean.getItemInput().getKey())) {
                                        carItemBean.getItemInput().setValue(mode);
                                        carItemBean.getItemInput().setUpValue(mode);
                                    } else if ("liter".equals(carItemBean.getItemInput().getKey())) {
                                        if (ObjectUtils.isNotEmpty(liter)) {
                                            carItemBean.getItemInput().setValue(liter.replace("L", "").replace("T", ""));
                                            carItemBean.getItemInput().setUpValue(liter.contains("L") ? "L" : "T");
                                        }
                                        if ("AUCTION".equals(mCarType)) {
                                            carItemBean.getItemInput().setUpValue("L");
                                        }
                                    } else if ("emissionStandard".equals(carItemBean.getItemInput().getKey())) {
                                        List<CarConfig> carConfigList = carItemBean.getItemInput().getConfigBeans();
                                        if (carConfigList != null) {
                                            for (int i = carConfigList.size() - 1; i >= 0; i--) {
                                                // A null emission standard matches no option, so
                                                // every option ends up unflagged.
                                                if (carConfigList.get(i).getValue().equals(discharge_standard)) {
                                                    carItemBean.getItemInput().getConfigBeans().get(i).setChioce(true);
                                                    carItemBean.getItemInput().setValue(carItemBean.getItemInput().getConfigBeans().get(i).getValue());
                                                    carItemBean.getItemInput().setUpValue(carItemBean.getItemInput().getConfigBeans().get(i).getKey());
                                                } else {
                                                    carItemBean.getItemInput().getConfigBeans().get(i).setChioce(false);
                                                }
                                            }
                                        }
                                    }
                                    return carItemBean;
                                }).collect(Collectors.toList());
                        mAdapter.notifyDataSetChanged();
                        // Here the inspection lookup runs before the save, the reverse of the
                        // model picker handler.
                        getRequestInspectionData();
                        saveDataDb();
                    }).show();
        }
    }

    public void uploadImage(String path) {
        // An empty path or missing file returns without showing a dialog. This one-argument method
        // runs OCR; the four-argument overload uploads to object storage.
        if (StrUtil.isEmpty(path)) {
            return;
        }

        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        showDialog(getString(R.string.ocr));

        // ocrType 0 fills only the VIN. ocrType 1 also fills several rows from the license.
        if (ocrType == 0) {
            OcrService.newInstance().vinOcr(file, new OnResultClick<VinOcrBean>() {

                @Override
                public void success(VinOcrBean vinOcrBean) {
                    if (vinOcrBean.isSuccess()) {
                        mEtVin.setText(vinOcrBean.getVin());
                        mEtVin.setSelection(mEtVin.getText().toString().length());
                        showHintSucessDialog(getString(R.string.ocr_sucess));
                    } else {
                        showHintErrorDialog(getString(R.string.ocr_fail));
                    }
                }

                @Override
                public void fail(Throwable throwable) {
                    LogUtils.e(throwable);
                    showHintErrorDialog(getString(R.string.ocr_fail));
                }
            });
        } else if (ocrType == 1) {
            OcrService.newInstance().ocrVehicle(file, new OnResultClick<VinOcrBean>() {

                @Override
                public void success(VinOcrBean vinOcrBean) {
                    if (vinOcrBean.isSuccess()) {
                        showHintSucessDialog(getString(R.string.ocr_sucess));
                        mEtVin.setText(vinOcrBean.getVin());
                        mEtVin.setSelection(mEtVin.getText().toString().length());

                        mList = Stream.of(mList)
                                .map(carItemBean -> {

                                    if ("registerTime".equals(carItemBean.getItemInput().getKey())) {
                                        String registerTime = vinOcrBean.getRegister_date();

                                        // Only an eight-character registration date is converted;
                                        // other lengths leave the row unchanged.
                                        if (ObjectUtils.isNotEmpty(registerTime) && registerTime.length() == 8) {
                                            carItemBean.getItemInput().setValue(TimeUtils.getString2Date(registerTime));
                                        }
                                    } else if ("license".equals(carItemBean.getItemInput().getKey())) {
                                        // Plate number and model text go straight into their rows.
                                        // customShowName exists only in the auction row set, so
                                        // other types skip that branch.
                                        carItemBean.getItemInput().setValue(vinOcrBean.getPlate_num());
                                    } else if ("customShowName".equals(carItemBean.getItemInput().getKey())) {
                                        carItemBean.getItemInput().setValue(vinOcrBean.getModel());
                                    } else if ("vehicleUsage".equals(carItemBean.getItemInput().getKey())) {

                                        List<CarConfig> carConfigList = carItemBean.getItemInput().getConfigBeans();
                                        if (carConfigList != null) {
                                            // Usage is cleared first, then set to the option whose
                                            // text equals the license's use character. With no
                                            // match it stays blank.
                                            carItemBean.getItemInput().setValue("");
                                            carItemBean.getItemInput().setUpValue("");
                                            for (int i = carConfigList.size() - 1; i >= 0; i--) {
                                                if (carConfigList.get(i).getValue().equals(vinOcrBean.getUse_character())) {
                                                    carItemBean.getItemInput().getConfigBeans().get(i).setChioce(true);
                                                    carItemBean.getItemInput().setValue(carItemBean.getItemInput().getConfigBeans().get(i).getValue());
                                                    carItemBean.getItemInput().setUpValue(carItemBean.getItemInput().getConfigBeans().get(i).getKey());
                                                } else {
                                                    carItemBean.getItemInput().getConfigBeans().get(i).setChioce(false);
                                                }
                                            }
                                        }
                                    }

                                    return carItemBean;
                                }).collect(Collectors.toList());

                        // This path does not save. The filled rows reach the database on the next
                        // save, such as the one in onPause.
                        mAdapter.notifyDataSetChanged();
                    } else {
                        showHintErrorDialog(getString(R.string.ocr_fail));
                    }
                }

                @Override
                public void fail(Throwable throwable) {
                    LogUtils.e(throwable);
                    showHintErrorDialog(getString(R.string.ocr_fail));
                }
            });
        }
    }

    /**
     * Updates rows whose key equals the picker's tag: motExpired gets a year-month string and
     * every other key a full date. The list is then refreshed and saved.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        super.onDateSet(timePickerView, millseconds);

        mList = Stream.of(mList)
                .map(carItemBean -> {

                    if (timePickerView.getTag().equals(carItemBean.getItemInput().getKey())) {
                        if ("motExpired".equals(timePickerView.getTag())) {
                            carItemBean.getItemInput().setValue(DateUtils.longChangeYearAndMonth(millseconds));
                        } else {
                            carItemBean.getItemInput().setValue(DateUtils.longChangeDate(millseconds));
                        }
                    }
                    return carItemBean;
                }).collect(Collectors.toList());

        mAdapter.notifyDataSetChanged();
        saveDataDb();
    }

    private void getRequestInspectionData() {

        // Skipped until the VIN has at least 17 characters, and skipped entirely once a server
        // record is loaded.
        if (ObjectUtils.isEmpty(mEtVin.getText().toString()) ||
                (mEtVin.getText().toString().length() < 17) ||
                ObjectUtils.isNotEmpty(mCarBaseBean)) {
            return;
        }


        // Cached results for the same VIN skip a repeat request, while a changed VIN triggers a
        // new search.
        if (ObjectUtils.isNotEmpty(mCarInspectionListBeans) && mCarInspectionListBeans.size() > 0) {
            if (mCarInspectionListBeans.get(0).getVin().equals(mEtVin.getText().toString())) {
                return;
            }
        }

        // Requests the first page of up to ten inspections, filtered only by VIN.
        CarService.newInstance().getInspectionList(null,
                1,
                10,
                null,
                null,
                mEtVin.getText().toString(),
                "",
                new OnBaseResultClick<BaseList<CarInspectionListBean>>() {
                    @Override
                    public void success(BaseHttpBean<BaseList<CarInspectionListBean>> baseHttpBean) {
                        dismissDialogs();
                        if (baseHttpBean.isSucess()) {
                            // Null data or a null list changes nothing. A total above zero shows
                            // the entry and stores the list; zero hides it but keeps any earlier
                            // list. A non-success result hides it and clears the list, and a
                            // network failure is only logged.
                            if (baseHttpBean.getData() != null && baseHttpBean.getData().getList() != null) {
                                if (baseHttpBean.getData().getTotal() > 0) {
                                    mRlFindCarInspection.setVisibility(View.VISIBLE);
                                    mCarInspectionListBeans = baseHttpBean.getData().getList();
                                } else {
                                    mRlFindCarInspection.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            showHintErrorDialog(baseHttpBean.getMessage());
                            mRlFindCarInspection.setVisibility(View.GONE);
                            mCarInspectionListBeans = null;
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {

                        LogUtils.e(throwable);
                    }
                });

    }

    /**
     * 初始化图片Adapter
     */
    private void initProceduresPhotoAdapter() {

        // Three-column grid with 16 dp spacing applied through the decoration.
        mRvOtherphoto.setLayoutManager(new GridLayoutManager(AuctionCarDetailActivity.this, 3));
        mRvOtherphoto.setHasFixedSize(true);
        mRvOtherphoto.setNestedScrollingEnabled(false);
        mRvOtherphoto.setItemViewCacheSize(10);
        BaseItemDecoration baseItemDecoration = new BaseItemDecoration(3,
                DisplayUtil.dip2px(mContext, 16), true, ManagerType.GRID);
        mRvOtherphoto.addItemDecoration(baseItemDecoration);

        // Auction uses the fixed slots with single-image album picks. Other types allow multiple
        // picks and per-photo descriptions.
        if (mCarType.equals("AUCTION")) {
            mGridImageAdapter = new CarBasePhotoAdapter(R.layout.item_takepic, mCameraProceduresImageBeanList);
            mRvOtherphoto.setAdapter(mGridImageAdapter);

            mGridImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // Stored before the menu opens, because the album, editor and description results
                // read it.
                chiocePosition = position;
                switch (view.getId()) {
                    case R.id.iv_car_img:
                        BottomMenu.build(AuctionCarDetailActivity.this)
                                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                                .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                                .setMenuTextList(Arrays.asList(getString(R.string.take_picture),
                                        getString(R.string.photo), getString(R.string.map), getString(R.string.look)))
                                .setOnMenuItemClickListener((menuText, index) -> {

                                    // Menu entries are matched by their text, not their index.
                                    if (getString(R.string.take_picture).equals(menuText)) {
                                        takePicture(position, TAKE_PICTURE_PROCEDURES, mCameraProceduresImageBeanList, false);
                                    } else if (getString(R.string.photo).equals(menuText)) {
                                        openPhotoAlbum(ALBUM_PROCEDURES, PictureConfig.SINGLE);
                                    } else if (getString(R.string.map).equals(menuText)) {
                                        // The editor gets the local path when there is one,
                                        // otherwise the full url built from the stored key,
                                        // otherwise null. Its result returns under the procedures
                                        // editor request code.
                                        CameraImageBean cameraImageBean = mCameraProceduresImageBeanList.get(position);
                                        gotoImageEditActivity(ObjectUtils.isNotEmpty(cameraImageBean.getImagePath()) ? cameraImageBean.getImagePath() :
                                                (ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl()) ?
                                                        ImageLoadRequest.getDomainUrlForce(cameraImageBean.getImageUrl()) : null), Constants.ACTION_REQUEST_PROCEDURES_EDITOIMAGE);
                                    } else if (getString(R.string.look).equals(menuText)) {
                                        photoPreView(position, mCameraProceduresImageBeanList);
                                    }
                                }).show();
                        break;
                }
            });
        } else {
            mGridImageAdapter = new CarBaseOtherPhotoAdapter(R.layout.item_photo_msg, mCameraProceduresImageBeanList);
            mRvOtherphoto.setAdapter(mGridImageAdapter);

            mGridImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                chiocePosition = position;
                switch (view.getId()) {
                    case R.id.iv_car_img:
                        BottomMenu.build(AuctionCarDetailActivity.this)
                                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                                .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                                .setMenuTextList(Arrays.asList(getString(R.string.take_picture),
                                        getString(R.string.photo), getString(R.string.map), getString(R.string.look)))
                                .setOnMenuItemClickListener((menuText, index) -> {

                                    if (getString(R.string.take_picture).equals(menuText)) {
                                        takePicture(position, TAKE_PICTURE_PROCEDURES, mCameraProceduresImageBeanList, true);
                                    } else if (getString(R.string.photo).equals(menuText)) {
                                        openPhotoAlbum(ALBUM_PROCEDURES, PictureConfig.MULTIPLE);
                                    } else if (getString(R.string.map).equals(menuText)) {
                                        CameraImageBean cameraImageBean = mCameraProceduresImageBeanList.get(position);
                                        gotoImageEditActivity(ObjectUtils.isNotEmpty(cameraImageBean.getImagePath()) ? cameraImageBean.getImagePath() :
                                                (ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl()) ?
                                                        ImageLoadRequest.getDomainUrlForce(cameraImageBean.getImageUrl()) : null), Constants.ACTION_REQUEST_PROCEDURES_EDITOIMAGE);
                                    } else if (getString(R.string.look).equals(menuText)) {
                                        photoPreView(position, mCameraProceduresImageBeanList);
                                    }
                                }).show();
                        break;

                    case R.id.tv_item_msg:
                        // A description edit updates only the entry and its cell. It is stored
                        // with the next save.
                        showInputrDialog(mContext, getString(R.string.text_desc),
                                mCameraProceduresImageBeanList.get(chiocePosition).getImageMsg(),
                                text -> {
                                    mCameraProceduresImageBeanList.get(chiocePosition).setImageMsg(text);
                                    mGridImageAdapter.notifyItemChanged(chiocePosition);
                                });
                        break;
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause keeps the draft whenever the screen is left.
        saveDataDb();
    }

    private void initProcedures() {

        // Eleven slots in fixed order: four driving license slots, two insurance policy slots and
        // five registration certificate pages. dealCarBase fills server photos into them in this
        // order.
        if (ObjectUtils.isEmpty(mCameraProceduresImageBeanList)) {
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
    }

    //===========================上传图片

    private List<Integer> unUpList;
    /**
     * unUpList holds photo-list indices that still need uploading, and upIngPosition indexes into
     * unUpList. Each inspectImage call resets both, so a new call starts again from the first
     * pending entry.
     */
    private int upIngPosition;

    private boolean inspectImage(List<CameraImageBean> list) {
        // Starts the chain with the first pending entry's local path and returns true when nothing
        // is pending. The chain then moves on from the upload callback.
        unUpList = getUnUpLoad(list);

        if (unUpList.size() > 0) {
            upIngPosition = 0;
            commPressImage(list.get(unUpList.get(0)).getImagePath());
            return false;
        }

        return true;
    }

    /**
     * 处理相册
     */
    private void dealAlbum(Intent data, List<CameraImageBean> cameraImageBeans, BaseQuickAdapter gridImageAdapter) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

        // Auction: the first picked image replaces the tapped slot and its url is cleared. Other
        // types: every pick is inserted at the tapped position, ahead of the entry there. Example:
        // list [a, empty], tap index 1, pick two, giving [a, p1, p2, empty].
        if ("AUCTION".equals(mCarType)) {

            if (ObjectUtils.isNotEmpty(selectList) && selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                cameraImageBeans.get(chiocePosition).setImagePath(media.isCompressed() ? media.getCompressPath() : media.getPath());
                cameraImageBeans.get(chiocePosition).setImageUrl("");
            }

            if (gridImageAdapter != null) {
                gridImageAdapter.notifyDataSetChanged();
            }
        } else {

            if (ObjectUtils.isNotEmpty(selectList) && selectList.size() > 0) {
                List<CameraImageBean> cameraImageBeanList = Stream.of(selectList).map(localMedia -> {
                    CameraImageBean cameraImageBean = new CameraImageBean(getString(R.string.car_procedures_photo));
                    cameraImageBean.setImagePath(localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath());
                    return cameraImageBean;
                }).collect(Collectors.toList());
                mCameraProceduresImageBeanList.addAll(chiocePosition, cameraImageBeanList);
            }

            if (gridImageAdapter != null) {
                gridImageAdapter.notifyDataSetChanged();
            }
        }

        // Every album result is followed by the upload check and a save, even when nothing was
        // picked.
        inspectImage(cameraImageBeans);
        saveDataDb();
    }

    private void dealTakePicture(Intent data, List<CameraImageBean> cameraImageBeans, BaseQuickAdapter gridImageAdapter) {
        if (data != null && data.getSerializableExtra("ImageList") != null) {
            // The returned list replaces the contents in place, so the adapter and the upload
            // chain still share one list.
            List<CameraImageBean> cameraImageBeanList = (List<CameraImageBean>) data.getSerializableExtra("ImageList");
            cameraImageBeans.clear();
            cameraImageBeans.addAll(cameraImageBeanList);
            if (gridImageAdapter != null) {
                gridImageAdapter.notifyDataSetChanged();
            }
        }
        inspectImage(cameraImageBeans);
        saveDataDb();
    }

    private void commPressImage(String path) {
        // Compresses one file into the app's compressed-photo folder, then requests an upload
        // policy. ignoreBy(200) sets the size below which Luban leaves the file as it is.
        Luban.with(this)
                .load(path)
                .ignoreBy(200)
                .setFocusAlpha(false)
                .setTargetDir(FileUtils.getCompressPhotoDir(this))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        //压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        //压缩成功后调用，返回压缩后的图片文件
                        if (file != null) {
                            // The compressed file's path, not the original, is what gets uploaded.
                            getImageOss(file.getPath());
                        }
                    }

                    // A compression error ends the chain with the failure message, because
                    // nothing further is started from here.
                    @Override
                    public void onError(Throwable e) {
                        //当压缩过程出现问题时调用
                        LogUtils.e(e);
                        showHintErrorDialog(getString(R.string.upLoadFail));
                    }
                }).launch();
    }

    /**
     * 获取oss上传信息
     */
    public void getImageOss(String imagePath) {

        // Progress shows the zero-based position over the count, so the first of three uploads
        // reads "0/3".
        showDialog(getString(R.string.image_upload) + upIngPosition + "/" + unUpList.size());
        // The file suffix is used both for the random object name and for the upload's MIME type.
        String type = FileUtils.getFileSuffix(imagePath);
        String imageNameUUID = ImageUtils.getRandomImage(type);
        MarketService.newInstance().getImageOss(imageNameUUID, new OnBaseResultClick<ImageOssBean>() {

            @Override
            public void success(BaseHttpBean<ImageOssBean> baseHttpBean) {
                // When the policy request returns a non-success result the failure is shown, and
                // the chain ends at this entry.
                if (baseHttpBean.isSucess()) {
                    uploadImage(imageNameUUID, imagePath, baseHttpBean.getData(), type);
                } else {
                    showHintErrorDialog(getString(R.string.upLoadFail));
                }
            }

            @Override
            public void fail(Throwable throwable) {

                LogUtils.e(throwable);
                showHintErrorDialog(getString(R.string.upLoadFail));
            }
        });
    }

    /**
     * 上传照片
     */
    private void uploadImage(String fileName, String imagePath, ImageOssBean allDate, String type) {
        // Builds a form post for object storage from the policy response: policy, access id,
        // success status 200, signature, an object key made from the policy directory plus the
        // random name, and finally the file.
        File file = new File(imagePath);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/" + type), file);
        builder.addFormDataPart("policy", allDate.getPolicy());
        builder.addFormDataPart("OSSAccessKeyId", allDate.getAccessid());      //oss分配的公钥
        builder.addFormDataPart("success_action_status", "200");  //指定返回状态
        builder.addFormDataPart("signature", allDate.getSignature());
        builder.addFormDataPart("key", allDate.getDir() + fileName);
        builder.addFormDataPart("file", file.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();

        MarketService.newInstance().uploadImage(parts, new OnBaseResultClick<String>() {

            @Override
            public void success(BaseHttpBean<String> baseHttpBean) {
                if (baseHttpBean.isSucess()) {
                    // On success the same object key is stored as the entry's url, and the next
                    // pending entry is compressed. Example: with three pending, the third success
                    // shows the success dialog and saves the draft.
                    mCameraProceduresImageBeanList.get(unUpList.get(upIngPosition)).setImageUrl(allDate.getDir() + fileName);
                    upIngPosition++;
                    if (upIngPosition < unUpList.size()) {
                        commPressImage(mCameraProceduresImageBeanList.get(unUpList.get(upIngPosition)).getImagePath());
                    } else {
                        showHintSucessDialog(getString(R.string.upLoadSucess));
                        saveDataDb();
                    }

                } else {
                    // A non-success result stops the chain at this entry; nothing retries it here.
                    showHintErrorDialog(getString(R.string.upLoadFail));
                }
            }

            @Override
            public void fail(Throwable throwable) {

                LogUtils.e(throwable);
                showHintErrorDialog(getString(R.string.upLoadFail));
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // ocrType is written only after an OCR option has been chosen, matching the containsKey
        // check in onCreate.
        if (ocrType != null)
            outState.putInt("ocrType", ocrType);
    }
}
