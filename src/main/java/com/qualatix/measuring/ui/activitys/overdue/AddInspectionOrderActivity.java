/*
 * Runs a form screen that creates a new inspection order or edits the one passed in the
 * "orderCard" extra, then submits it to CarService as "add" or "update". onCreate builds the field
 * rows (mOrderList) and two photo slots (mCameraImageBeanList), binds them to two RecyclerViews,
 * and copies any existing order into them. The VIN can be typed, read from a photo by OCR, or used
 * to look up a model and earlier inspections of the same car. Each new photo goes through a chain
 * of compress, fetch an upload policy, then upload, which stores the remote key in its slot.
 * getRequestData turns rows, model fields and photo keys into the request map.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.base.BaseAppManager;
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
import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;
import com.qualatix.measuring.domain.beans.carresultbean.CarInspectionListBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarVinBean;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.entity.CarConfigEntity;
import com.qualatix.measuring.domain.greendao.CarConfigEntityDao;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.serviers.OcrService;
import com.qualatix.measuring.ui.activitys.tools.CityActivity;
import com.qualatix.measuring.ui.adapters.CarBasePhotoAdapter;
import com.qualatix.measuring.ui.adapters.CarOrderDetailItemAdapter;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.ui.views.recycler.FullyLinearLayoutManager;
import com.qualatix.measuring.utils.ImageUtils;
import com.qualatix.measuring.utils.IsNullUtils;
import com.qualatix.measuring.utils.TypeChangeUtils;
import com.qualatix.measuring.utils.UpperCaseTransform;
import com.qualatix.measuring.utils.db.DbUtils;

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

@Deprecated
public class AddInspectionOrderActivity extends MyBaseActivity {

    /**
     * Index into getInspectiontConfigValueList() of the chosen inspection type. dealCarOrderBase
     * sets it while marking the "type" row and reads it for the "payableFee" options; it starts at
     * 0.
     */
    private int mInspectionPosition;

    @BindView(R.id.et_vin)
    EditText mEtVin;
    @BindView(R.id.iv_image_ocr)
    ImageView mIvImageOcr;
    @BindView(R.id.et_evaluate)
    EditText mEtEvaluate;
    @BindView(R.id.rl_find_car_inspection)
    LinearLayout mRlFindCarInspection;
    @BindView(R.id.tv_model_name)
    TextView mTvModelName;
    @BindView(R.id.tv_group_name)
    TextView mTvGroupName;
    @BindView(R.id.tv_search_car_model)
    TextView mTvSearchCarModel;
    @BindView(R.id.rv_chioce_car_model)
    RelativeLayout mRvChioceCarModel;
    @BindView(R.id.bt_addcar)
    Button mBtAddcar;

    @BindView(R.id.rv_order_item)
    RecyclerView mRvOrderItem;

    @BindView(R.id.rv_carphoto_item)
    RecyclerView mRvCarphotoItem;

    /**
     * Photo slot last tapped in the grid. dealAlbum and handleEditorBaseImage write their result
     * into this slot.
     */
    private int chiocePosition;
    /**
     * Row index of the date or city row last tapped. It is set before the picker opens, and the
     * REQUEST_CITY result is written back to this row.
     */
    private Integer chioceDatePosition;

    /**
     * Photo slots in upload order. getRequestData reads index 0 and index 1 by position, so that
     * order has to match initPhotoAdapter.
     */
    private List<CameraImageBean> mCameraImageBeanList;


    /**
     * These two values have two roles: they are the OCR menu indices tested on ocrType, and they
     * are the request codes for camera and album results in onActivityResult.
     */
    private static final int TAKE_PICTURE = 0;
    private static final int CHOOSE_PICTURE = 1;
    /**
     * Holds the OCR kind picked in the menu until the image comes back. It is an Integer so that
     * "not chosen yet" stays null, and it survives recreation through onSaveInstanceState.
     */
    Integer ocrType;

    private String mCarType;
    private String mTitle;
    /**
     * Inspections found for the VIN last looked up. getRequestInspectionData uses the first
     * entry's VIN to skip a repeat lookup, and the report link uses the first entry.
     */
    List<CarInspectionListBean> mCarInspectionListBeans;

    /**
     * Brand, series and model of the chosen car. They are set by the model picker result, by the
     * VIN lookup menu or by dealCarOrderBase, and getRequestData sends them.
     */
    private String brandname;
    private String brandId;
    private String serise;
    private String seriseId;
    private String modeName;
    private String modeId;
    private String model_price;
    /**
     * liter and discharge_standard are filled only by the VIN lookup in showItemModel. They are
     * read later when the REQUST_CARMODEL result updates the rows.
     */
    private String liter;
    private String discharge_standard;
    private String seat_number;
    private String model_gear;
    /**
     * Request codes for the model and city pickers. The image editor result uses the literal 11,
     * which is passed in initPhotoAdapter and matched in onActivityResult.
     */
    private final int REQUST_CARMODEL = 10;
    private final int REQUEST_CITY = 13;
    CarOrderDetailItemAdapter mAdapter;
    BaseQuickAdapter mGridImageAdapter;
    /**
     * Form rows in display order. Each row's ItemInput keeps the shown text in value and the
     * submitted text in upValue. The list is rebuilt by streams in several places, but the bean
     * objects stay the same.
     */
    List<CarItemBean> mOrderList;

    /**
     * Order passed in by the caller. When it has an id, the screen edits that order and submits
     * "update" instead of "add".
     */
    AddOrderBean mAddOrderBean;
    /**
     * Slot indices still to upload, as returned by getUnUpLoad. upIngPosition walks through them
     * during one upload chain.
     */
    private List<Integer> unUpList;
    private final int REQUST_SHOP = 12;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the OCR kind if the activity was recreated while the picker was open, so that
        // uploadImage(String) can still pick the right recognition call.
        if (savedInstanceState != null && savedInstanceState.containsKey("ocrType"))
            ocrType = savedInstanceState.getInt("ocrType");
        setContentView(R.layout.activity_add_order);

        // The order matters. initData reads the intent before anything else, the rows must exist
        // before initAdapter hands them to the adapter, and the photo slots and their adapter must
        // exist before dealCarOrderBase fills them.
        initData();
        initBaseList();
        initAdapter();
        initPhotoAdapter();

        // An existing order prefills the rows, VIN, model labels and photos. A new order keeps the
        // blank rows.
        if (ObjectUtils.isNotEmpty(mAddOrderBean)) {
            dealCarOrderBase(mAddOrderBean);
        }

    }

    private void initAdapter() {
        // Vertical scrolling is turned off here, so the row list does not scroll on its own.
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mRvOrderItem.setLayoutManager(linearLayoutManager);
        mRvOrderItem.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets both the row list and the inspection configs. It shares the row bean
        // objects that later code changes in place before calling notify.
        mAdapter = new CarOrderDetailItemAdapter(mOrderList,getInspectiontConfigValueList());
        mRvOrderItem.setAdapter(mAdapter);
        // One child view id, rv_item_date, serves both picker kinds. Row type 2 opens a date
        // dialog tagged with the row key, and type 6 opens CityActivity.
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId()==R.id.rv_item_date) {
                chioceDatePosition = position;
                if (mOrderList.get(position).getItemType() == 2) {
                    showTimeDialog(mOrderList.get(position).getItemInput().getKey());
                } else if (mOrderList.get(position).getItemType() == 6) {
                    startActivityAndForResult(CityActivity.class, REQUEST_CITY);
                }

            }
        });


    }


    private void initBaseList() {

        // A fresh list is needed before addCarAuctionConfig appends to it, because every
        // getCarConfigData overload adds to mOrderList.
        mOrderList = new ArrayList<>();
        addCarAuctionConfig();

    }

    private void initData() {
        initBackImage();
        // When "orderCard" is absent, mAddOrderBean stays null and the screen acts as a new-order
        // form.
        Bundle intentExtras = getIntent().getExtras();
        mAddOrderBean = intentExtras.getParcelable("orderCard");
        mCarType = intentExtras.getString("carType");
        mTitle = intentExtras.getString("title");
        // The transformation only changes what is displayed and the stored text keeps its case,
        // which is why getRequestData upper-cases the VIN before sending.
        mEtVin.setTransformationMethod(new UpperCaseTransform());
        setTitle(mTitle);
    }


    /**
     * Copies a saved order into the screen. Header fields are set directly, and each row is then
     * looked up by its key, first on the order and then on its extraData. Type 3 rows get their
     * chosen option marked, and each photo slot takes its URL from extraData under the slot key.
     */
    private void dealCarOrderBase(AddOrderBean carOrderBase) {
        dismissDialogs();
        if (carOrderBase == null) {
            return;
        }

        try {
            mAdapter.notifyDataSetChanged();
            mEtVin.setText(carOrderBase.getVin());
            mTvGroupName.setText(carOrderBase.getExtraData().getSeriesName());
            mTvModelName.setText(carOrderBase.getExtraData().getModelName());

            // Ids are concatenated into strings, so a null id becomes the text "null".
            // getRequestData checks for exactly that.
            brandId = carOrderBase.getVehicleBrandId() + "";
            brandname = carOrderBase.getVehicleBrandName();
            seriseId = carOrderBase.getVehicleSeriesId() + "";
            serise = carOrderBase.getVehicleSeriesName() + "";
            mTvModelName.setVisibility(View.VISIBLE);
            mEtEvaluate.setText(carOrderBase.getRemark());
            modeId = carOrderBase.getExtraData().getVehicleModelId() + "";

            // The order and its extraData become maps, so each row can be looked up by its key
            // name without one getter per field.
            Map requestData = JsonUtils.getObjectToMap(carOrderBase);
            Map extraMap = JsonUtils.getObjectToMap(carOrderBase.getExtraData());
            mOrderList = Stream.of(mOrderList).map(bean -> {

                // String.valueOf turns a missing key into "null", and the replace then makes it
                // "", which sends the lookup on to extraData.
                String value = String.valueOf(requestData.get(bean.getItemInput().getKey())).replace("null", "");
                String upValue = value;
                if (ObjectUtils.isEmpty(value)) {
                    // The city row shows the place name but submits the id, so the two values come
                    // from different extraData keys. These are the same pair getRequestData writes.
                    if (bean.getItemInput().getKey().equals("locationIdOfLicense")) {
                        value = String.valueOf(extraMap.get("licenseLocationName")).replace("null", "");
                        upValue = String.valueOf(extraMap.get("locationIdOfLicense")).replace("null", "");
                    } else {
                        value = String.valueOf(extraMap.get(bean.getItemInput().getKey())).replace("null", "").replace("null", "");
                        upValue = value;
                    }
                }
                bean.getItemInput().setValue(value);
                bean.getItemInput().setUpValue(upValue);
                // Type 3 rows are option lists. Their chosen flags have to match the loaded value,
                // or the adapter would show no selection.
                if (bean.getItemType() == 3) {
                    if ("payableFee".equals(bean.getItemInput().getKey())) {
                        // Both the display and submit values go through factor "100" with 2
                        // decimals. This is the counterpart of the factor "100" applied to
                        // payableFee in getRequestData, so change the two sides together.
                        bean.getItemInput().setValue(TypeChangeUtils.stringChangeFloat(value, "100", 2));
                        bean.getItemInput().setUpValue(TypeChangeUtils.stringChangeFloat(upValue, "100", 2));
                        List<CarConfig> carConfigList = new ArrayList<>();
                        if (ObjectUtils.isNotEmpty(getInspectiontConfigValueList())){
                            // The index comes from the "type" row handled earlier in this same
                            // pass. addCarAuctionConfig adds "type" before
                            // "payableFee"; reordering those rows would pair the fee options with
                            // the previous index, or the initial 0.
                            InspectiontConfigValue inspectiontConfigValue = getInspectiontConfigValueList().get(mInspectionPosition);
                            for (int i = 0; i < inspectiontConfigValue.getPayableFee().size(); i++) {
                                CarConfig carConfig = new CarConfig();
                                carConfig.setKey(inspectiontConfigValue.getPayableFee().get(i));
                                carConfig.setValue(inspectiontConfigValue.getPayableFee().get(i));
                                // Fees are compared as doubles, so option "150" matches a saved
                                // "150.0" or "150.00" even though the strings differ.
                                if (ObjectUtils.isNotEmpty(inspectiontConfigValue.getPayableFee().get(i)) && ObjectUtils.isNotEmpty(bean.getItemInput().getUpValue()) && Double.parseDouble(inspectiontConfigValue.getPayableFee().get(i)) == Double.parseDouble(bean.getItemInput().getUpValue())) {
                                    carConfig.setChioce(true);
                                }
                                carConfigList.add(carConfig);
                            }
                        }
                        bean.getItemInput().setConfigBeans(carConfigList);
                    } else {
                        // Exactly the options whose key equals the loaded value are marked, and
                        // all others are cleared. For the "type" row, the matching index is also
                        // kept for the fee options that follow.
                        List<CarConfig> configBeans = bean.getItemInput().getConfigBeans();
                        if (configBeans != null) {
                            for (int i = 0; i < configBeans.size(); i++) {
                                if (configBeans.get(i).getKey().equals(value)) {
                                    bean.getItemInput().getConfigBeans().get(i).setChioce(true);
                                    if ("type".equals(bean.getItemInput().getKey())){
                                        mInspectionPosition = i;
                                    }
                                } else {
                                    bean.getItemInput().getConfigBeans().get(i).setChioce(false);
                                }
                            }
                        }
                    }
                }
                return bean;
            }).collect(Collectors.toList());

            // Each slot's URL comes from extraData under the slot key, such as picLeftFront45. A
            // slot with no stored key gets "".
            mCameraImageBeanList = Stream.of(mCameraImageBeanList).map(bean -> {
                bean.setImageUrl(String.valueOf(extraMap.get(bean.getKey())).replace("null", ""));
                return bean;
            }).collect(Collectors.toList());

            mGridImageAdapter.notifyDataSetChanged();

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Defines the form rows and their display order. Type 1 rows get no extra setup here, type 2
     * is a date, type 3 an option list and type 6 the licence city. The "type" row is skipped when
     * there are no inspection configs, which leaves 10 rows instead of 11.
     */
    private void addCarAuctionConfig() {

        getCarConfigData(getString(R.string.customerName), 1, "customerName");
        getCarConfigData(getString(R.string.customerPhone), 1, "customerPhone",3);

        getCarConfigData(getString(R.string.inspection_type), 3, "type");
        getCarConfigData(getString(R.string.inspection_price), 3, "payableFee");

        getCarConfigData("品牌车型", 1, "showName");
        getCarConfigData("车辆号牌", 1, "vehicleLicense", 1);
        getCarConfigData("初登日期", 2, "registerTime");
        getCarConfigData("牌照所在地", 6, "locationIdOfLicense");
        getCarConfigData("使用性质", 3, "vehicleUsage");
        getCarConfigData("表显里程", "（万公里）", 1, "apparentMileage");
        getCarConfigData("颜色", 3, "color");
    }

    /**
     * Variant for rows with a unit label. getRequestData looks at the unit to decide which values
     * to convert.
     */
    private void getCarConfigData(String title, String uint, int type, String key) {
        CarItemBean itemBean = new CarItemBean();
        ItemInput itemInput = new ItemInput();
        itemInput.setTitle(title);
        itemInput.setUnit(uint);
        itemInput.setKey(key);
        itemBean.setItemInput(itemInput);
        itemBean.setItemType(type);
        mOrderList.add(itemBean);
    }

    /**
     * For type 3 rows, the options are chosen by key. The inspection type and fee come from the
     * inspection configs, and colour and usage come from the local database entity whose type
     * matches the string resource.
     */
    private void getCarConfigData(String title, int type, String key) {
        CarItemBean itemBean = new CarItemBean();
        ItemInput itemInput = new ItemInput();
        itemInput.setTitle(title);
        itemInput.setKey(key);
        if (3 == type) {
            switch (key) {
                case "type":{
                    // without inspection configs the item is left out entirely
                    if (ObjectUtils.isEmpty(getInspectiontConfigValueList())) {
                        return;
                    }
                    itemInput.setConfigBeans(Stream.of(getInspectiontConfigValueList())
                            .map(configValue -> new CarConfig(configValue.getKey(), configValue.getName())).collect(Collectors.toList()));
                }

                    break;
                case "payableFee": {
                    List<CarConfig> carConfigList = new ArrayList<>();
                    if (ObjectUtils.isNotEmpty(getInspectiontConfigValueList())) {
                        // Before an order is loaded, the fee options come from the first config.
                        // dealCarOrderBase rebuilds them for the saved inspection type. Each fee
                        // string serves as both key and label.
                        InspectiontConfigValue inspectiontListBeans = getInspectiontConfigValueList().get(0);
                        if (ObjectUtils.isNotEmpty(inspectiontListBeans.getPayableFee())) {
                            for (int i = 0; i < inspectiontListBeans.getPayableFee().size(); i++) {
                                CarConfig carConfig = new CarConfig();
                                carConfig.setKey(inspectiontListBeans.getPayableFee().get(i));
                                carConfig.setValue(inspectiontListBeans.getPayableFee().get(i));
                                carConfigList.add(carConfig);
                            }
                        }
                    }

                    itemInput.setConfigBeans(carConfigList);
                    break;
                }
                case "color": {
                    // The query result is used without a null check, so the database has to
                    // already hold a CarConfigEntity of this type when the form is built.
                    CarConfigEntity carConfigEntityDao = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.color)));
                    itemInput.setConfigBeans(carConfigEntityDao.getMCarConfigs());
                    break;

                }
                case "vehicleUsage": {
                    CarConfigEntity carConfigEntityDao = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.usage)));
                    itemInput.setConfigBeans(carConfigEntityDao.getMCarConfigs());
                    break;

                }

            }

        }

        itemBean.setItemInput(itemInput);
        itemBean.setItemType(type);
        mOrderList.add(itemBean);
    }


    /**
     * Variant that sets both a unit and an input type on the row.
     */
    private void getCarConfigData(String title, String uint, int type, String key, int inputType) {
        CarItemBean itemBean = new CarItemBean();
        ItemInput itemInput = new ItemInput();
        itemInput.setTitle(title);
        itemInput.setUnit(uint);
        itemInput.setKey(key);
        itemInput.setInputType(inputType);
        itemBean.setItemInput(itemInput);
        itemBean.setItemType(type);
        mOrderList.add(itemBean);
    }

    /**
     * Variant that sets an input type. Its type 3 branch fills options only for the "type" key,
     * and it does not check whether the config list is empty.
     */
    private void getCarConfigData(String title, int type, String key, int inputType) {
        CarItemBean itemBean = new CarItemBean();
        ItemInput itemInput = new ItemInput();
        itemInput.setTitle(title);
        itemInput.setKey(key);
        itemInput.setInputType(inputType);
        if (3 == type){
            switch (key){
                case "type":
                    itemInput.setConfigBeans(Stream.of(getInspectiontConfigValueList()).map(value ->new CarConfig(value.getKey(),value.getName())).collect(Collectors.toList()));
                    break;
            }
        }
        itemBean.setItemInput(itemInput);
        itemBean.setItemType(type);
        mOrderList.add(itemBean);
    }

    /**
     * Builds the submit map or returns null after a toast. It checks an empty VIN, then the
     * 17-character VIN rule, then a chosen model, and inside the loop an empty fee. Each row's
     * upValue goes under its key into both the top-level map and extraData, and some keys are then
     * converted or replaced.
     */
    private HashMap<String, Object> getRequestData() {

        if (ObjectUtils.isEmpty(mEtVin.getText().toString())) {
            ToastUtils.showShort("请输入车辆vin");
            return null;
        }

        // The pattern allows exactly 17 ASCII letters or digits. A 16-character VIN or one
        // containing a dash fails here.
        if (!IsNullUtils.IsNullEdit2(mEtVin, "^[A-Za-z0-9]{17}$", "VIN码不能为空",
                "VIN只能由数字和字母组成，长度等于17位")) {
            return null;
        }

        // brandId is built by string concatenation (in dealCarOrderBase and showItemModel), so a
        // missing id arrives as the text "null". Stripping it treats that case as no model chosen.
        if (ObjectUtils.isEmpty(brandId) || ObjectUtils.isEmpty((brandId.replace("null", "")))) {
            ToastUtils.showShort("请选择车型");
            return null;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> extraData = new HashMap<>();

        if (mOrderList != null) {
            for (int i = 0; i < mOrderList.size(); i++) {
                ItemInput itemSBBean = mOrderList.get(i).getItemInput();
                String key = itemSBBean.getKey();
                // This default copy is what most rows send. The branches below overwrite or remove
                // it for the licence city, unit rows and the fee.
                hashMap.put(key, itemSBBean.getUpValue());
                extraData.put(key, itemSBBean.getUpValue());
                // The city row keeps the place name in value and the geoId in upValue. For
                // example, a pick with geoId_next 1234 sends locationIdOfLicense "1234", and
                // extraData also records the names under licenseLocationName.
                if ("locationIdOfLicense".equals(key)) {
                    extraData.put("licenseLocationName",itemSBBean.getValue());
                    extraData.put("locationIdOfLicense",itemSBBean.getUpValue());
                }else if (ObjectUtils.isNotEmpty(itemSBBean.getUnit()) && itemSBBean.getUnit().contains(getString(R.string.Thousand))) {
                    hashMap.put(key, TypeChangeUtils.stringChangeInt(itemSBBean.getUpValue(), "10000"));
                    extraData.remove(key);
                    if ("apparentMileage".equals(key)) {
                        extraData.put(key, TypeChangeUtils.stringChangeInt(itemSBBean.getUpValue(), "10000"));
                    }
                } else if ("payableFee".equals(key)) {
                    if (ObjectUtils.isEmpty(itemSBBean.getUpValue())){
                        ToastUtils.showShort("请选择检测费用");
                        return null;
                    }
                    hashMap.put(key, TypeChangeUtils.stringChangeInt(itemSBBean.getUpValue(), "100"));
                    extraData.remove(key);
                }
            }
        }

        hashMap.put("vin", mEtVin.getText().toString().toUpperCase());
        //市场ID
        hashMap.put("marketId", getMarketId());
        //发起人id
        hashMap.put("initiatorId", getInitiatorId());

        // Empty ids and names are sent as null rather than "".
        hashMap.put("vehicleBrandId", ObjectUtils.isNotEmpty(brandId) ? brandId : null);
        hashMap.put("vehicleBrandName", ObjectUtils.isNotEmpty(brandname) ? brandname : null);
        hashMap.put("vehicleSeriesId", ObjectUtils.isNotEmpty(seriseId) ? seriseId : null);
        hashMap.put("vehicleSeriesName", ObjectUtils.isNotEmpty(serise) ? serise : null);
        hashMap.put("remark", mEtEvaluate.getText().toString());

        // An order with an id is an edit, so its id and current status are sent back. The same
        // test in onClick picks "update" versus "add", so keep both conditions alike.
        if (ObjectUtils.isNotEmpty(mAddOrderBean) && ObjectUtils.isNotEmpty(mAddOrderBean.getId())){
            hashMap.put("id",mAddOrderBean.getId());
            hashMap.put("status",mAddOrderBean.getStatus());
        }else {
            hashMap.put("status","WAITING_APPLY");
        }

        //组装extra图片
        extraData.put("picLeftFront45",ObjectUtils.isNotEmpty(mCameraImageBeanList.get(0).getImageUrl()) ? mCameraImageBeanList.get(0).getImageUrl() : "");
        // Both photo keys are read by position, index 0 for the front-left slot and index 1 for
        // the rear-right slot. A slot that has not been uploaded yet sends "".
        extraData.put("picRightBack45",ObjectUtils.isNotEmpty(mCameraImageBeanList.get(1).getImageUrl()) ? mCameraImageBeanList.get(1).getImageUrl() : "");
        extraData.put("VehicleModelId",ObjectUtils.isNotEmpty(modeId) ? modeId : null);
        // Series and model names are taken from the labels as shown, so they match what the user
        // saw.
        extraData.put("seriesName",mTvGroupName.getText().toString());
        extraData.put("modelName",mTvModelName.getText().toString());

        hashMap.put("extraData",extraData);

        return hashMap;
    }




    /**
     * method is "add" or "update", chosen in onClick. The service receives the same map for both.
     */
    private void commitInspectionOrderData(String method) {
        HashMap<String, Object> requestData = getRequestData();
        // A null map means a validation toast has already been shown, so no progress dialog is
        // opened.
        if (ObjectUtils.isEmpty(requestData)) {
            return;
        }

        showDialog(getString(R.string.submit));
        CarService.newInstance().insertUpdateInspectionBusinessOrder(requestData, method, new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> baseHttpBean) {
                if (baseHttpBean.isSucess()) {
                    showHintSucessDialog(getString(R.string.submitSucess));
                    Bundle bundle = new Bundle();
                    bundle.putInt("viewPagerPosition", 0);
                    bundle.putString("carType", mCarType);
                    // On success, earlier activities are cleared and the order list opens on its
                    // first page for the same car type.
                    BaseAppManager.getInstance().clearCountActivities(1);
                    gotoActivityAndBundleDelayed(OrderListActivity.class, bundle);

                } else {
                    showHintErrorDialog(baseHttpBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable throwable) {
                // A transport failure shows a generic network warning. A server rejection shows
                // the server's own message instead.
                showHintWarningDialog(getString(R.string.NetWorkExcept));

                LogUtils.e(throwable);
            }
        });
    }


    @OnClick({R.id.iv_image_ocr, R.id.rv_chioce_car_model, R.id.tv_search_car_model,
            R.id.bt_addcar, R.id.rl_find_car_inspection})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_find_car_inspection:
                if (ObjectUtils.isNotEmpty(mCarInspectionListBeans)) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    CarInspectionListBean carInspectionListBean = mCarInspectionListBeans.get(0);
                    intent.putExtra("Title", "检测详情");
                    // The report link depends on the first inspection found. A business type
                    // contained in the auction string opens the detail page, market id 9 opens
                    // another report page, and otherwise a report page is opened with the
                    // initiator, market and a business type that defaults to
                    // "WarehousingInspection".
                    if (ObjectUtils.isNotEmpty(carInspectionListBean.getBusinessType()) && getString(R.string.VEHICLE_AUCTION).contains(carInspectionListBean.getBusinessType())) {
                        intent.putExtra("Url", "http://market.report-host.example/hccx_h5/#/pages/report_detail?id=" + carInspectionListBean.getVehicleInspectionInfo().getId());
                    } else if (ObjectUtils.isNotEmpty(getMarketId()) && getMarketId() == 9) { intent.putExtra("Url", "http://market.report-host.example/#/pages/report?id=" + carInspectionListBean.getVehicleInspectionInfo().getId());
                    } else {
                        intent.putExtra("modelName", carInspectionListBean.getShowName());
                        intent.putExtra("Url", "http://market.report-host.example/hccx_h5/#/pages/TestReport?initiatorId=" + getInitiatorId() + "&targetBusinessId=" + carInspectionListBean.getVehicleInspectionInfo().getId() + "&marketId=" + getMarketId() + "&type=" + (ObjectUtils.isNotEmpty(carInspectionListBean.getBusinessType()) ? carInspectionListBean.getBusinessType() : "WarehousingInspection"));
                    }
                    startActivity(intent);
                }
                break;
            case R.id.iv_image_ocr:
                // Menu position 0 is VIN OCR and position 1 is licence OCR. These match
                // TAKE_PICTURE and CHOOSE_PICTURE in uploadImage(String).
                BottomMenu.build(this).setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                        .setMenuTextList(Arrays.asList(getString(R.string.vin_ocr), getString(R.string.driving_license_ocr)))
                        .setOnMenuItemClickListener((text, index1) -> {
                            takePhoto(index1);
                        }).show();

                break;
            case R.id.rv_chioce_car_model:
                // The picked model returns under REQUST_CARMODEL, where the fields and rows are
                // updated.
                startActivityAndForResult(GetCarBrandActivity.class, REQUST_CARMODEL);
                break;
            case R.id.tv_search_car_model:
                searchCarModel();
                break;

            case R.id.bt_addcar:
                // An order with an id is submitted as an update and anything else as a new order,
                // in step with the id and status logic in getRequestData.
                if (ObjectUtils.isNotEmpty(mAddOrderBean) && ObjectUtils.isNotEmpty(mAddOrderBean.getId())){
                    commitInspectionOrderData("update");
                }else {
                    commitInspectionOrderData("add");
                }
                break;
            default:
                break;
        }
    }

    private void takePhoto(int index) {
        // The OCR choice has to be remembered here because both pickers return with request code
        // CHOOSE_REQUEST. uploadImage(String) uses ocrType to decide which recognition call to make.
        ocrType = index;
        // VIN OCR uses the album overload with extra arguments, and licence OCR uses the plain
        // single-pick overload. Both return under CHOOSE_REQUEST.
        if (index == TAKE_PICTURE) {
            openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, 6, 1, PictureConfig.SINGLE);
        } else {
            openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, PictureConfig.SINGLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored entirely, including the CHOOSE_REQUEST branch below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PICTURE:
                    dealTakePicture(data, mCameraImageBeanList, mGridImageAdapter);
                    break;
                case CHOOSE_PICTURE:
                    dealAlbum(data, mCameraImageBeanList, mGridImageAdapter);
                    break;
                // 11 is the image editor launched from the photo menu with gotoImageEditActivity.
                case 11:
                    handleEditorBaseImage(data, mCameraImageBeanList, mGridImageAdapter);
                    break;
                case REQUST_CARMODEL:
                    // The picker returns names and ids as separate extras. The group label joins
                    // brand and series with one space, for example "BrandA SeriesB".
                    brandname = data.getStringExtra("brand");
                    brandId = data.getStringExtra("BrandID");
                    serise = data.getStringExtra("serise");
                    seriseId = data.getStringExtra("SeriseID");
                    modeName = data.getStringExtra("model");
                    modeId = data.getStringExtra("ModelID");
                    mTvGroupName.setText(brandname + " " + serise);
                    mTvModelName.setText(modeName);
                    mTvModelName.setVisibility(View.VISIBLE);

                    // Only rows with a matching key change. Liter and emission rows reuse values
                    // saved by the last VIN lookup.
                    mOrderList = Stream.of(mOrderList).map(bean -> {
                        if ("showName".equals(bean.getItemInput().getKey())) {
                            bean.getItemInput().setValue(modeName);
                        }else if ("liter".equals(bean.getItemInput().getKey()) && ObjectUtils.isNotEmpty(liter)){
                            // A liter such as "2.0T" shows "2.0" and submits "T". "1.5L" submits
                            // "L", and for carType "AUCTION" the submitted value is always "L".
                            bean.getItemInput().setValue(liter.replace("L","").replace("T",""));
                            bean.getItemInput().setUpValue(liter.contains("L") ? "L" : "T");
                            if ("AUCTION".equals(mCarType)){
                                bean.getItemInput().setUpValue("L");
                            }
                        }else if ("emissionStandard".equals(bean.getItemInput().getKey())){
                            List<CarConfig> configBeans = bean.getItemInput().getConfigBeans();
                            if (configBeans != null){
                                // The scan runs from the end, so when several options match, the
                                // value and upValue left behind come from the lowest matching
                                // index.
                                for (int i = configBeans.size() -1;i>=0;i--){
                                    if (configBeans.get(i).getValue().equals(discharge_standard)){

                                        bean.getItemInput().getConfigBeans().get(i).setChioce(true);
                                        bean.getItemInput().setValue(bean.getItemInput().getConfigBeans().get(i).getValue());
                                        bean.getItemInput().setUpValue(bean.getItemInput().getConfigBeans().get(i).getKey());
                                    }else {
                                        bean.getItemInput().getConfigBeans().get(i).setChioce(false);
                                    }
                                }

                            }
                        }
                        return bean;
                    }).collect(Collectors.toList());
                    mAdapter.notifyDataSetChanged();


                    // A new model triggers the lookup of earlier inspections for the current VIN.
                    getRequestInspectionData();
                    break;


                case REQUEST_CITY: {
                    String provinceName = data.getStringExtra("fullname");
                    // A missing geoId extra reads as 0 and becomes the text "0". Only the
                    // city-level geoId is stored in the row.
                    String internId = data.getIntExtra("geoId", 0) + "";

                    String mCityName = data.getStringExtra("fullname_next");
                    String mGeoId = data.getIntExtra("geoId_next", 0) + "";

                    // value holds the province and city names joined with nothing between them,
                    // and upValue holds the city geoId.
                    mOrderList.get(chioceDatePosition).getItemInput().setValue(provinceName + "" + mCityName);
                    mOrderList.get(chioceDatePosition).getItemInput().setUpValue(mGeoId);
                    mAdapter.notifyItemChanged(chioceDatePosition);
                }
                break;
            }

            // Results for request CHOOSE_REQUEST are handled outside the switch. Only a single selected file
            // is used, preferring the cropped path, then the compressed one, then the original.
            // With no selection or several, the path stays empty and uploadImage returns at once.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String image = "";
                if (selectList != null && selectList.size() == 1) {
                    LocalMedia localMedia = selectList.get(0);
                    if (localMedia.isCut()) {
                        image = localMedia.getCutPath();
                    } else if (localMedia.isCompressed()) {
                        image = localMedia.getCompressPath();
                    } else {
                        image = localMedia.getPath();
                    }
                }

                uploadImage(image);


            }


        }
    }

    /**
     * The camera screen returns the whole slot list as "ImageList". It replaces the slots, and any
     * slots needing upload are then started.
     */
    private void dealTakePicture(Intent data, List<CameraImageBean> mTakePhotoBeanList, BaseQuickAdapter adapter) {
        if (data != null && data.getSerializableExtra("ImageList") != null) {
            List<CameraImageBean> photoBeanList = (List<CameraImageBean>) data.getSerializableExtra("ImageList");
            // clear and addAll keep the same list object, which the grid adapter also holds, so
            // notify shows the new slots.
            mTakePhotoBeanList.clear();
            mTakePhotoBeanList.addAll(photoBeanList);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // This runs even when no list came back, so slots still pending from before get another
        // upload attempt.
        inspectImage(mTakePhotoBeanList);
    }

    /**
     * Takes the first picked media and prefers its compressed path.
     */
    private void dealAlbum(Intent data, List<CameraImageBean> mTakePhotoBeanList, BaseQuickAdapter adapter) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList != null && selectList.size() > 0) {
            LocalMedia localMedia = selectList.get(0);
            String image;
            if (localMedia.isCompressed()) {
                image = localMedia.getCompressPath();
            } else {
                image = localMedia.getPath();
            }
            // The old remote URL is cleared so the slot no longer shows or submits the previous
            // upload.
            mTakePhotoBeanList.get(chiocePosition).setImagePath(image);


            mTakePhotoBeanList.get(chiocePosition).setImageUrl("");

        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        inspectImage(mTakePhotoBeanList);
    }


    /**
     * The VIN is validated before the lookup. IsNullEdit2 is given two messages, one for an empty
     * field and one for a bad pattern, and no request is made if it fails.
     */
    public void searchCarModel() {
        //检查数据
        if (IsNullUtils.IsNullEdit2(mEtVin, "^[A-Za-z0-9]{17}$", "VIN码不能为空", "VIN只能由数字和字母组成，长度等于17位")) {
            showDialog();

            CarService.newInstance().getVinModelList(mEtVin.getText().toString(), new OnBaseResultClick<List<CarVinBean>>() {
                @Override
                public void success(BaseHttpBean<List<CarVinBean>> baseHttpBean) {
                    dismissDialogs();
                    if (baseHttpBean.isSucess()) {
                        // A successful lookup opens a menu of candidate models. An empty list
                        // shows nothing.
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


    /**
     * Choosing an entry copies its brand, series, model and technical fields into the activity.
     * The showName row is updated and the inspection lookup runs. Ids are concatenated, so a
     * missing id becomes "null".
     */
    private void showItemModel(List<CarVinBean> carVinBeans) {
        if (ObjectUtils.isNotEmpty(carVinBeans)) {
            List<String> modelsName = Stream.of(carVinBeans).map(o -> o.getModel_name()).collect(Collectors.toList());
            BottomMenu.build(this).setStyle(DialogSettings.STYLE.STYLE_IOS).setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar))).setMenuTextList(modelsName).setOnMenuItemClickListener((text, index) -> {
                brandname = carVinBeans.get(index).getBrand_name();
                brandId = carVinBeans.get(index).getBrand_id() + "";
                serise = carVinBeans.get(index).getSeries_name();
                seriseId = carVinBeans.get(index).getSeries_id() + "";
                modeName = carVinBeans.get(index).getModel_name();
                modeId = carVinBeans.get(index).getModel_id() + "";
                model_price = carVinBeans.get(index).getModel_price() + "";
                liter = carVinBeans.get(index).getModel_liter();
                discharge_standard = carVinBeans.get(index).getModel_emission_standard();
                model_gear = carVinBeans.get(index).getModel_gear();

                mTvGroupName.setText(brandname + " " + serise);
                mTvModelName.setText(modeName);
                mTvModelName.setVisibility(View.VISIBLE);

                mOrderList = Stream.of(mOrderList).map(bean -> {
                    if ("showName".equals(bean.getItemInput().getKey())) {
                        bean.getItemInput().setValue(modeName);
                    }
                    return bean;
                }).collect(Collectors.toList());
                mAdapter.notifyDataSetChanged();
                getRequestInspectionData();
            }).show();
        }

    }


    /**
     * OCR entry point for the single image returned from the album. An empty path or a missing
     * file returns before any dialog is shown.
     */
    public void uploadImage(String picPath) {

        if (StrUtil.isEmpty(picPath)) {
            return;
        }
        File file = new File(picPath);
        if (!file.exists()) {
            return;
        }

        showDialog(getString(R.string.ocr));
        // ocrType decides the call. VIN OCR fills only the VIN field, and licence OCR also fills
        // several rows.
        if (ocrType == TAKE_PICTURE) {
            OcrService.newInstance().vinOcr(file, new OnResultClick<VinOcrBean>() {
                @Override
                public void success(VinOcrBean bean) {
                    if (bean.isSuccess()) {
                        mEtVin.setText(bean.getVin());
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
        } else if (ocrType == CHOOSE_PICTURE) {
            OcrService.newInstance().ocrVehicle(file, new OnResultClick<VinOcrBean>() {
                @Override
                public void success(VinOcrBean bean) {

                    if (bean.isSuccess()) {
                        showHintSucessDialog(getString(R.string.ocr_sucess));
                        mEtVin.setText(bean.getVin());
                        mEtVin.setSelection(mEtVin.getText().toString().length());
                        // Licence OCR fills rows by key: registration date, plate, model name and
                        // usage. Other rows stay as they were.
                        mOrderList = Stream.of(mOrderList).map(item -> {
                            if ("registerTime".equals(item.getItemInput().getKey())) {
                                String register_date = bean.getRegister_date();
                                // The date is converted only when it has exactly eight characters.
                                // Any other length leaves the row unchanged.
                                if (ObjectUtils.isNotEmpty(register_date) && register_date.length() == 8) {
                                    item.getItemInput().setValue(TimeUtils.getString2Date(register_date));
                                }
                            } else if ("vehicleLicense".equals(item.getItemInput().getKey())) {
                                item.getItemInput().setValue(bean.getPlate_num());
                            } else if ("showName".equals(item.getItemInput().getKey())) {
                                item.getItemInput().setValue(bean.getModel());
                            } else if ("vehicleUsage".equals(item.getItemInput().getKey())) {
                                // Usage is reset first, so an OCR value that matches no option
                                // leaves the row empty. The chosen option's key becomes upValue.
                                List<CarConfig> configBeans = item.getItemInput().getConfigBeans();
                                if (configBeans != null) {
                                    item.getItemInput().setValue("");
                                    item.getItemInput().setUpValue("");
                                    for (int i = configBeans.size() -1;i>=0;i--){
                                        if (configBeans.get(i).getValue().equals(bean.getUse_character())){
                                            item.getItemInput().getConfigBeans().get(i).setChioce(true);
                                            item.getItemInput().setValue(item.getItemInput().getConfigBeans().get(i).getValue());
                                            item.getItemInput().setUpValue(item.getItemInput().getConfigBeans().get(i).getKey());
                                        }else {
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
                public void fail(Throwable throwable) {
                    LogUtils.e(throwable);
                    showHintErrorDialog(getString(R.string.ocr_fail));
                }
            });
        }

    }


    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        super.onDateSet(timePickerDialog, millseconds);

        mOrderList = Stream.of(mOrderList).map(bean -> {
            if (timePickerDialog.getTag().equals(bean.getItemInput().getKey())) {
                bean.getItemInput().setValue(DateUtils.longChangeDate(millseconds));
            }
            return bean;
        }).collect(Collectors.toList());
        mAdapter.notifyDataSetChanged();

    }


    private void initPhotoAdapter() {
        // Slot order here fixes the upload order and the indices that getRequestData reads.
        mCameraImageBeanList = new ArrayList<>();

        //上传的图片顺序
        mCameraImageBeanList.add(new CameraImageBean("picLeftFront45", "车辆左前45度"));
        mCameraImageBeanList.add(new CameraImageBean("picRightBack45", "车辆右后45度"));

        mRvCarphotoItem.setLayoutManager(new GridLayoutManager(this, 3));
        mRvCarphotoItem.setHasFixedSize(true);
        mRvCarphotoItem.setNestedScrollingEnabled(false);
        mRvCarphotoItem.setItemViewCacheSize(10);
        // Three columns with 16dp spacing, converted to pixels for the current screen.
        BaseItemDecoration gridItemDecoration = new BaseItemDecoration(3, DisplayUtil.dip2px(mContext, 16), true, ManagerType.GRID);
        mRvCarphotoItem.addItemDecoration(gridItemDecoration);
        mGridImageAdapter = new CarBasePhotoAdapter(R.layout.item_takepic, mCameraImageBeanList);
        mRvCarphotoItem.setAdapter(mGridImageAdapter);
        // The tapped slot is saved before the menu opens, so album and editor results know where
        // to write.
        mGridImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            chiocePosition = position;
            if (view.getId() == R.id.iv_car_img) {
                BottomMenu.build(this).setStyle(DialogSettings.STYLE.STYLE_IOS).setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                        .setMenuTextList(Arrays.asList(getString(R.string.take_picture), getString(R.string.photo), getString(R.string.map), getString(R.string.look)))
                        .setOnMenuItemClickListener((text, index1) -> {
                            // Menu items are matched by their text against the same string
                            // resources used to build the list.
                            if (getString(R.string.take_picture).equals(text)) {
                                takePicture(position, 0, mCameraImageBeanList, false);
                            } else if (getString(R.string.photo).equals(text)) {
                                // Album picks for a slot use request code 1, CHOOSE_PICTURE, so
                                // they go to dealAlbum and not to the OCR path.
                                openPhotoAlbum(1, PictureConfig.SINGLE);
                            } else if (getString(R.string.map).equals(text)) {
                                // The editor gets the local path if there is one, or else the
                                // stored key expanded to a full address. With neither, it receives
                                // null.
                                CameraImageBean cameraImageBean = mCameraImageBeanList.get(position);
                                String path = null;
                                if (ObjectUtils.isNotEmpty(cameraImageBean.getImagePath())) {
                                    path = cameraImageBean.getImagePath();
                                } else if (ObjectUtils.isNotEmpty(cameraImageBean.getImageUrl())) {
                                    path = ImageLoadRequest.getDomainUrlForce(cameraImageBean.getImageUrl());
                                }
                                gotoImageEditActivity(path, 11);
                            } else if (getString(R.string.look).equals(text)) {
                                photoPreView(position, mCameraImageBeanList);
                            }
                        }).show();
            }
        });
    }


    /**
     * Starts the upload chain at the first pending slot and returns false. It returns true when
     * nothing is pending. Each later step is started from the previous step's callback.
     */
    private boolean inspectImage(List<CameraImageBean> photoBeans) {
        unUpList = getUnUpLoad(photoBeans);
        if (unUpList.size() > 0) {
            upIngPosition = 0;
            commPressImage(photoBeans.get(unUpList.get(0)).getImagePath());
            return false;
        } else {
            return true;
        }
    }

    private void commPressImage(String path) {
        // Luban leaves files below the ignoreBy threshold of 200 uncompressed and writes output to
        // the app's compress directory. Only a non-null result continues to the policy request.
        Luban.with(this).load(path).ignoreBy(200).setFocusAlpha(false).setTargetDir(FileUtils.getCompressPhotoDir(this)).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    getImageOss(file.getPath());
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e(e);
                showHintErrorDialog(getString(R.string.upLoadFail));
            }
        }).launch();

    }


    /**
     * Position within unUpList of the slot being uploaded. It advances only after a successful
     * upload.
     */
    private int upIngPosition;

    /**
     * Asks the market service for an upload policy for a new random file name with the same
     * suffix. The file is sent only once the policy has arrived.
     */
    public void getImageOss(String file) {
        // The progress text shows completed uploads over the total. With two pending slots it
        // reads 0/2 and then 1/2.
        showDialog(getString(R.string.image_upload) + upIngPosition + "/" + unUpList.size());
        String suffix = FileUtils.getFileSuffix(file);
        String imageNameUUID = ImageUtils.getRandomImage(suffix);
        MarketService.newInstance().getImageOss(imageNameUUID, new OnBaseResultClick<ImageOssBean>() {
            @Override
            public void success(BaseHttpBean<ImageOssBean> baseHttpBean) {
                if (baseHttpBean.isSucess()) {
                    uploadImage(imageNameUUID, file, baseHttpBean.getData(), suffix);
                } else {
                    showHintErrorDialog(baseHttpBean.getMessage());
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
     * Sends the file as a multipart form carrying the signed policy, access id, signature and
     * object key, and asks for a 200 status on success.
     */
    private void uploadImage(String imageNameUUID, String path, ImageOssBean ossBean, String suffix) {
        File file = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MediaType mediaType = MediaType.parse("image/" + suffix);
        RequestBody body = RequestBody.create(mediaType, file);
        builder.addFormDataPart("policy", ossBean.getPolicy());
        builder.addFormDataPart("OSSAccessKeyId", ossBean.getAccessid());
        builder.addFormDataPart("success_action_status", "200");
        builder.addFormDataPart("signature", ossBean.getSignature());
        // The object key is the directory plus the random file name. The same string is stored as
        // the slot's image URL after success, and the photo menu in initPhotoAdapter expands it to
        // a full address when editing.
        builder.addFormDataPart("key", ossBean.getDir() + imageNameUUID);
        builder.addFormDataPart("file", file.getName(), body);
        List<MultipartBody.Part> parts = builder.build().parts();
        MarketService.newInstance().uploadImage(parts, new OnBaseResultClick<String>() {
            @Override
            public void success(BaseHttpBean<String> baseHttpBean) {
                if (baseHttpBean.isSucess()) {
                    // A success stores the key in the slot being uploaded and moves on. For
                    // example, with unUpList [0, 1] the first success fills slot 0, upIngPosition
                    // becomes 1, and slot 1 is compressed next.
                    mCameraImageBeanList.get(unUpList.get(upIngPosition)).setImageUrl(ossBean.getDir() + imageNameUUID);
                    upIngPosition += 1;
                    if (upIngPosition < unUpList.size()) {
                        commPressImage(mCameraImageBeanList.get(unUpList.get(upIngPosition)).getImagePath());
                    } else {
                        showHintSucessDialog(getString(R.string.upLoadSucess));
                        // After the last slot, the grid is reset with the same list, so the stored
                        // URLs are shown.
                        mGridImageAdapter.setNewData(mCameraImageBeanList);
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {
                // Any failed step shows an error and ends the chain. The remaining slots wait
                // until inspectImage runs again and rebuilds unUpList.
                LogUtils.e(throwable);
                showHintErrorDialog(getString(R.string.upLoadFail));
            }
        });
    }


    /**
     * Only an edited image replaces the tapped slot's path and clears its URL. The upload check
     * runs in either case.
     */
    private void handleEditorBaseImage(Intent data, List<CameraImageBean> mTakePhotoBeanList, BaseQuickAdapter adapter) {
        if (data != null) {
            if (data.getBooleanExtra("image_is_edit", false)) {
                String path = data.getStringExtra("extra_output");
                if (mTakePhotoBeanList != null) {
                    mTakePhotoBeanList.get(chiocePosition).setImagePath(path);
                    mTakePhotoBeanList.get(chiocePosition).setImageUrl("");
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        inspectImage(mTakePhotoBeanList);

    }

    /**
     * Looks up earlier inspections for the VIN when it has at least 17 characters. The result
     * decides whether the report link row is visible.
     */
    private void getRequestInspectionData() {
        if (ObjectUtils.isEmpty(mEtVin.getText().toString()) || mEtVin.getText().toString().length() < 17) {
            return;
        }
        // The lookup is skipped when the cached first result already belongs to this exact VIN
        // text.
        if (ObjectUtils.isNotEmpty(mCarInspectionListBeans) && mCarInspectionListBeans.size() > 0 && mCarInspectionListBeans.get(0).getVin().equals(mEtVin.getText().toString())) {
            return;
        }

        // Only the first page of 10 results is requested, and the report link in onClick uses only
        // the first entry.
        CarService.newInstance().getInspectionList(null, 1, 10, null, null, mEtVin.getText().toString(), "", new OnBaseResultClick<BaseList<CarInspectionListBean>>() {
            @Override
            public void success(BaseHttpBean<BaseList<CarInspectionListBean>> baseHttpBean) {
                dismissDialogs();
                if (baseHttpBean.isSucess()) {
                    if (baseHttpBean.getData() != null && baseHttpBean.getData().getList() != null) {
                        // A total of 0 hides the link row but keeps the previous cache.
                        if (baseHttpBean.getData().getTotal() > 0) {
                            mRlFindCarInspection.setVisibility(View.VISIBLE);
                            mCarInspectionListBeans = baseHttpBean.getData().getList();
                        } else {
                            mRlFindCarInspection.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A server error hides the row and clears the cache, so the next call queries
                    // again.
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

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when an OCR kind was chosen, which matches the containsKey check in onCreate.
        if (ocrType != null)
            outState.putInt("ocrType", ocrType);
    }
}
