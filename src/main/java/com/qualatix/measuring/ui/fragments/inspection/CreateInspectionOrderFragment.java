/*
 * Builds the screen for creating or editing an inspection order: a VIN, customer name and phone,
 * plus chip rows for inspection type and fee. The chip options come from inspection configuration
 * values for the current market, cached in a field and loaded from the local database on first
 * need. On start, arguments are read, type and fee inputs are built with their first option
 * selected, an existing order or a car's VIN and licence image pre-fill the form, and the chips
 * are drawn. The VIN can also be filled by OCR from a photo. Submitting validates the form, builds
 * one parameter map and posts it as an add or an update.
 */
package com.qualatix.measuring.ui.fragments.inspection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.base.library.utils.app.JsonUtils;
import com.base.library.utils.baseactivityutils.BaseTimeClick;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.PictureSelector;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.adapterbean.ItemInput;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;
import com.qualatix.measuring.domain.beans.carresultbean.VehicleModel;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.activitys.inspection.InspectionResultActivity;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.IsNullUtils;
import com.qualatix.measuring.utils.TypeChangeUtils;
import com.qualatix.measuring.utils.UpperCaseTransform;
import com.qualatix.measuring.utils.db.DbUtils;
import com.qualatix.measuring.utils.others.ScreenUtil;
import com.qualatix.measuring.utils.upload.ocr.OcrVehicleRequest;
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest;
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The two ItemInput fields hold the current type and fee choice: value is the displayed text and
 * upValue is what is sent. mInspectionPosition links the chosen type to its fee list.
 */
public class CreateInspectionOrderFragment extends MyBaseFragment {
    @BindView(com.xcxcar.pdi.R.id.et_vin)
    EditText etVin;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.flex_type)
    FlexboxLayout flexType;
    @BindView(R.id.flex_fee)
    FlexboxLayout flexFee;

    private String mCarType;
    private String mTitle;
    private int mInspectionPosition;
    private List<InspectiontConfigValue> mInspectiontConfigValueList;
    private AddOrderBean mAddOrderBean;
    private ItemInput inspectionTypeInput;
    private ItemInput payFeeInput;
    private CarBaseBean carBaseBean;
    // ocr获取行驶证图片url
    private String drivingLicense = "";


    /**
     * The bundle keys here must match those read back in initData; either object argument may be
     * null, which selects the create path or skips car details.
     */
    public static CreateInspectionOrderFragment newInstance(String carType, AddOrderBean addOrderBean, CarBaseBean carBaseBeanTep, String title) {
        Bundle args = new Bundle();
        CreateInspectionOrderFragment fragment = new CreateInspectionOrderFragment();
        args.putString("carType", carType);
        args.putParcelable("orderCard", addOrderBean);
        args.putParcelable("carBaseDetail", carBaseBeanTep);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        etVin.setTransformationMethod(new UpperCaseTransform());
    }

    @Override
    protected void initData() {
        // Arguments are read before the inputs are built because the pre-fill step needs both the
        // order and the car bean.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mAddOrderBean = arguments.getParcelable("orderCard");
            mCarType = arguments.getString("carType");
            mTitle = arguments.getString("title");
            carBaseBean = arguments.getParcelable("carBaseDetail");
        }
        // The inputs must exist before initOrderInfoShow, since parseToData reads and changes
        // their option lists; the chips are drawn last so they show the pre-filled choice.
        initFlexData();
        initOrderInfoShow(mAddOrderBean, carBaseBean != null ? carBaseBean.getVin() : null,carBaseBean != null ? carBaseBean.getDrivingLicense() : null);
        initFlexUI();
    }


    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_create_inspection_order;
    }


    @OnClick({R.id.img_ocr, R.id.btn_create_order})
    public void onViewClicked(View view) {
        // Taps that come too quickly after the last one are dropped so one order is not submitted
        // twice.
        if (BaseTimeClick.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_create_order) {
            // An order that already has an id is updated; otherwise a new one is added, and
            // getRequestData then adds no id.
            if (ObjectUtils.isNotEmpty(mAddOrderBean)
                    && ObjectUtils.isNotEmpty(mAddOrderBean.getId())) {
                //更新订单
                commitInspectionOrderData("update");
            } else {
                //新建订单
                commitInspectionOrderData("add");
            }
        } else if (id == R.id.img_ocr) {
            onOcrClick();
        }
    }

    /**
     * 检测类型、检测费用Flexbox
     */
    private void initFlexUI() {
        // Each chip click stores the choice and calls this method again, which clears and rebuilds
        // both rows from the current option lists.
        if (ObjectUtils.isNotEmpty(inspectionTypeInput.getConfigBeans())) {
            flexType.setVisibility(View.VISIBLE);
            setFiexBox(flexType, inspectionTypeInput.getConfigBeans(), integer -> {
                // The chip index is also used as an index into the configuration list; this holds
                // because the type options are built from that list one to one and in the same
                // order.
                inspectionTypeInput.setValue(inspectionTypeInput.getConfigBeans().get(integer).getValue());
                inspectionTypeInput.setUpValue(inspectionTypeInput.getConfigBeans().get(integer).getKey());
                List<InspectiontConfigValue> inspectiontConfigValueList = getInspectiontConfigValueList();
                if (ObjectUtils.isNotEmpty(inspectiontConfigValueList)) {
                    InspectiontConfigValue inspectiontConfigValue = inspectiontConfigValueList.get(integer);
                    // Picking a type replaces the fee options with that type's fees and selects
                    // the first one.
                    setPayFeeConfigBeans(inspectiontConfigValue);
                }
                initFlexUI();
            });
        } else {
            flexType.setVisibility(View.GONE);
        }

        // With no fee options the fee row is hidden, and submitting later stops with a prompt to
        // choose a fee.
        if (ObjectUtils.isNotEmpty(payFeeInput.getConfigBeans())) {
            flexFee.setVisibility(View.VISIBLE);
            setFiexBox(flexFee, payFeeInput.getConfigBeans(), integer -> {
                payFeeInput.setValue(payFeeInput.getConfigBeans().get(integer).getValue());
                payFeeInput.setUpValue(payFeeInput.getConfigBeans().get(integer).getKey());
                initFlexUI();
            });
        } else {
            flexFee.setVisibility(View.GONE);
        }
    }

    /**
     * An existing order wins over the car bean: its VIN, customer fields, licence image, type and
     * fee fill the form. Only when there is no order is the car's VIN used, and only if it is not
     * empty.
     */
    private void initOrderInfoShow(AddOrderBean addOrderBean, String vinTep, String drivingLicenseTep) {
        if (ObjectUtils.isNotEmpty(addOrderBean)) {
            dismissDialogs();
            try {
                etVin.setText(getNotNullString(addOrderBean.getVin()));
                // The cursor is moved to the end so more typing appends to the filled text.
                etVin.setSelection(etVin.getText().length());
                drivingLicense = addOrderBean.getExtraData() != null && addOrderBean.getExtraData().getDrivingLicense() != null ? addOrderBean.getExtraData().getDrivingLicense() : "";
                etName.setText(getNotNullString(addOrderBean.getCustomerName()));
                etName.setSelection(etName.getText().length());
                etPhone.setText(getNotNullString(addOrderBean.getCustomerPhone()));
                etPhone.setSelection(etPhone.getText().length());
                // Both the order and its extraData are turned into maps so parseToData can look up
                // a field by the input's key in either one.
                Map<String, Object> objectToMap = JsonUtils.getObjectToMap(addOrderBean);
                Map<String, Object> extraDataMap = JsonUtils.getObjectToMap(addOrderBean.getExtraData());

                // Type must be parsed before fee: it sets mInspectionPosition, which picks the fee
                // list for that type.
                parseToData(inspectionTypeInput, objectToMap, extraDataMap);
                parseToData(payFeeInput, objectToMap, extraDataMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (!ObjectUtils.isEmpty(vinTep)) {
                dismissDialogs();
                etVin.setText(getNotNullString(vinTep));
                etVin.setSelection(etVin.getText().length());
                drivingLicense = drivingLicenseTep == null ? "" : drivingLicenseTep;
            }
        }

    }

    /**
     * The titles label the inputs; the keys "type" and "payableFee" are also the parameter names
     * in the submitted map and the field names read back from an existing order.
     */
    private void initFlexData() {
        inspectionTypeInput = getFlexList(getString(R.string.inspection_type), "type");
        payFeeInput = getFlexList(getString(R.string.inspection_price), "payableFee");
    }

    /**
     * 填充选择框
     */
    public void setFiexBox(FlexboxLayout flexboxLayout, List<CarConfig> list, Consumer<Integer> consumer) {
        // Old chips are removed first so repeated calls do not stack copies.
        flexboxLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            boolean chioce = list.get(i).isChioce();
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            TextView textView = new TextView(mContext);
            if (chioce) {
                textView.setBackgroundResource(R.drawable.add_inspection_flexbox_true);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                textView.setBackgroundResource(R.drawable.add_inspection_flexbox_false);
                textView.setTextColor(mContext.getResources().getColor(R.color.dark));
            }
            textView.setText(list.get(i).getValue());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(15);
            // A copy of the loop index is kept so each click listener reports its own position.
            int index = i;
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(width, height);
            // A 30% flex basis fits three chips on most rows, with the rest wrapping.
            params.setFlexBasisPercent(0.30f);
            params.setMargins(ScreenUtil.dp2px(8), ScreenUtil.dp2px(10), ScreenUtil.dp2px(8), 0);
            textView.setLayoutParams(params);
            textView.setOnClickListener(view -> {
                consumer.accept(index);
            });
            flexboxLayout.addView(textView);
        }
    }

    private void parseToData(ItemInput inputTep, Map<String, Object> objectMap, Map<String, Object> extraDataMap) {
        // A missing entry turns into the text "null", which the replace empties; for example a
        // type absent from the order map falls back to the value in extraData.
        String configKey = String.valueOf(objectMap.get(inputTep.getKey())).replace("null", "");
        if (ObjectUtils.isEmpty(configKey)) {
            configKey = String.valueOf(extraDataMap.get(inputTep.getKey())).replace("null", "").replace("null", "");
        }
        inputTep.setValue(configKey);
        inputTep.setUpValue(configKey);
        if ("payableFee".equals(inputTep.getKey())) {
            // The stored fee is passed through TypeChangeUtils with a factor of 100 and two
            // decimals; getRequestData applies the reverse conversion with the same factor when
            // sending.
            inputTep.setValue(TypeChangeUtils.stringChangeFloat(configKey, "100", 2));
            inputTep.setUpValue(TypeChangeUtils.stringChangeFloat(configKey, "100", 2));
            List<CarConfig> carConfigList = new ArrayList<>();
            if (ObjectUtils.isNotEmpty(getInspectiontConfigValueList())) {
                // Uses the type position found just before; it stays 0 when no type option
                // matched.
                InspectiontConfigValue inspectiontConfigValue = getInspectiontConfigValueList().get(mInspectionPosition);
                for (int i = 0; i < inspectiontConfigValue.getPayableFee().size(); i++) {
                    CarConfig carConfig = new CarConfig();
                    carConfig.setKey(inspectiontConfigValue.getPayableFee().get(i));
                    carConfig.setValue(inspectiontConfigValue.getPayableFee().get(i));
                    // 默认选择检测费用
                    if (ObjectUtils.isNotEmpty(inspectiontConfigValue.getPayableFee().get(i))
                            && ObjectUtils.isNotEmpty(inputTep.getUpValue())) {
                        // Fees are compared as numbers, so a configured "200" matches a restored
                        // "200.00" where string equality would not.
                        if (Double.parseDouble(inspectiontConfigValue.getPayableFee().get(i)) == Double.parseDouble(inputTep.getUpValue())) {
                            carConfig.setChioce(true);
                        } else {
                            carConfig.setChioce(false);
                        }
                    }
                    carConfigList.add(carConfig);
                }
            }
            inputTep.setConfigBeans(carConfigList);
        } else {
            // For type, every option is cleared except the one whose key equals the stored value,
            // and its index is kept for the fee lookup.
            List<CarConfig> configBeans = inputTep.getConfigBeans();
            if (configBeans != null) {
                for (int i = 0; i < configBeans.size(); i++) {
                    if (configBeans.get(i).getKey().equals(configKey)) {
                        inputTep.getConfigBeans().get(i).setChioce(true);
                        if ("type".equals(inputTep.getKey())) {
                            mInspectionPosition = i;
                        }
                    } else {
                        inputTep.getConfigBeans().get(i).setChioce(false);
                    }
                }
            }
        }
    }

    /**
     * Returns an input whose option list is empty or null when no configuration is available; when
     * options exist the first one is preselected.
     */
    private ItemInput getFlexList(String titleTep, String typeTep) {
        ItemInput itemInputTep = new ItemInput();
        itemInputTep.setTitle(titleTep);
        itemInputTep.setKey(typeTep);
        switch (typeTep) {
            case "type":
                if (ObjectUtils.isNotEmpty(getInspectiontConfigValueList())) {
                    // Each configuration value becomes one option, keeping its key for sending and
                    // its name for display.
                    List<CarConfig> configList = Stream.of(getInspectiontConfigValueList()).map(value -> {
                        return new CarConfig(value.getKey(), value.getName());
                    }).collect(Collectors.toList());
                    if (CollUtil.isNotEmpty(configList)) {
                        //默认选中检测类型
                        CarConfig carConfig = configList.get(0);
                        carConfig.setChioce(true);
                        itemInputTep.setValue(carConfig.getValue());
                        itemInputTep.setUpValue(carConfig.getKey());
                    }
                    itemInputTep.setConfigBeans(configList);
                }
                break;
            case "payableFee":
                List<CarConfig> carConfigList = new ArrayList<>();
                if (ObjectUtils.isNotEmpty(getInspectiontConfigValueList())) {
                    // On first build the fee options always come from the first type, which
                    // matches the type preselected above.
                    InspectiontConfigValue inspectiontConfigValue = getInspectiontConfigValueList().get(0);
                    if (ObjectUtils.isNotEmpty(inspectiontConfigValue.getPayableFee())) {
                        for (int i = 0; i < inspectiontConfigValue.getPayableFee().size(); i++) {
                            CarConfig carConfig = new CarConfig();
                            carConfig.setKey(inspectiontConfigValue.getPayableFee().get(i));
                            carConfig.setValue(inspectiontConfigValue.getPayableFee().get(i));
                            carConfigList.add(carConfig);
                        }
                    }
                }
                //默认选中检测价格
                if (CollUtil.isNotEmpty(carConfigList)) {
                    CarConfig carConfig = carConfigList.get(0);
                    carConfig.setChioce(true);
                    itemInputTep.setValue(carConfig.getValue());
                    itemInputTep.setUpValue(carConfig.getKey());
                }
                itemInputTep.setConfigBeans(carConfigList);
                break;
        }
        return itemInputTep;
    }


    /**
     * Rebuilds fee options for a newly chosen type and preselects the first; the previous fee
     * choice is replaced.
     */
    private void setPayFeeConfigBeans(InspectiontConfigValue inspectiontConfigValue) {
        List<CarConfig> carConfigList = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(inspectiontConfigValue.getPayableFee())) {
            for (int i = 0; i < inspectiontConfigValue.getPayableFee().size(); i++) {
                CarConfig carConfig = new CarConfig();
                carConfig.setKey(inspectiontConfigValue.getPayableFee().get(i));
                carConfig.setValue(inspectiontConfigValue.getPayableFee().get(i));
                carConfig.setValue(inspectiontConfigValue.getPayableFee().get(i));
                carConfigList.add(carConfig);
            }
            if (payFeeInput.getKey().equals("payableFee")) {
                //默认选中检测价格
                if (CollUtil.isNotEmpty(carConfigList)) {
                    CarConfig carConfig = carConfigList.get(0);
                    carConfig.setChioce(true);
                    payFeeInput.setValue(carConfig.getValue());
                    payFeeInput.setUpValue(carConfig.getKey());
                } else {
                    payFeeInput.setUpValue(null);
                    payFeeInput.setValue(null);
                }
                payFeeInput.setConfigBeans(carConfigList);
            }
        } else {
            // With no fees for the chosen type, the previous fee options and selection are cleared.
            payFeeInput.setUpValue(null);
            payFeeInput.setValue(null);
            payFeeInput.setConfigBeans(carConfigList);
            // The user is asked to configure inspection prices.
            ToastUtils.showShort("请配置检测价格");
        }
    }

    //获取检测配置，为空时从数据库读取
    public List<InspectiontConfigValue> getInspectiontConfigValueList() {
        // Loads from the database only while the cached list is empty, so a market with no stored
        // configuration is queried again on each call and yields null.
        if (CollUtil.isEmpty(mInspectiontConfigValueList)) {
            InspectionConfigEntity dbConfigEntity = DbUtils.getDbData(InspectionConfigEntity.class,
                    InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
            if (ObjectUtils.isNotEmpty(dbConfigEntity) && ObjectUtils.isNotEmpty(dbConfigEntity.getData())) {
                mInspectiontConfigValueList = dbConfigEntity.getData();
            }
        }
        return mInspectiontConfigValueList;
    }


    private void onOcrClick() {
        if (getActivity() == null) {
            return;
        }
        // The chosen menu text decides the request: VIN recognition uses 7191, driving licence
        // recognition uses 7192, matching the codes handled in onActivityResult.
        List<String> menuTextList = Arrays.asList(getString(R.string.vin_ocr), getString(R.string.driving_license_ocr));
        BottomMenuFactory.buildBlackTextMenu((AppCompatActivity) getActivity())
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(menuTextList)
                .setOnMenuItemClickListener((text, index) -> {
                    if (getString(R.string.vin_ocr).equals(text)) {
                        openScanCamera(7191, 6, 1);
                    } else {
                        openScanCamera(7192, 3, 2);
                    }
                })
                .show();
    }

    /**
     * 提交检测订单
     */
    private void commitInspectionOrderData(String type) {
        // A null map means a validation step already showed a message, so no request is sent.
        HashMap<String, Object> paramsMap = getRequestData();
        if (ObjectUtils.isEmpty(paramsMap)) {
            return;
        }
        showDialog(getString(R.string.submit));
        CarService.newInstance().insertUpdateInspectionBusinessOrder(paramsMap, type,
                new OnBaseResultClick<AddOrderBean>() {

                    @Override
                    public void success(BaseHttpBean<AddOrderBean> result) {
                        dismissDialogs();
                        if (result.isSucess()) {
                            showHintSucessDialog(getString(R.string.submitSucess));
                            if (getContext() != null) {
                                // The third flag is true for a newly created order, since only
                                // updates carry an id.
                                InspectionResultActivity.start(getContext(), true, !paramsMap.containsKey("id"), result.getData());
                            }
                            if (getActivity() != null) {
                                // On success the hosting activity is closed after the result
                                // screen is started.
                                getActivity().finish();
                            }
                        } else {
                            showHintErrorDialog(result.getMessage());
                            if (getContext() != null) {
                                InspectionResultActivity.start(getContext(), false, !paramsMap.containsKey("id"), null);
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable mError) {
                        dismissDialogs();
                        showHintWarningDialog(getString(R.string.NetWorkExcept));
                        LogUtils.e(mError);
                        // A network failure also opens the result screen, marked as failed.
                        InspectionResultActivity.start(getContext(), false, !paramsMap.containsKey("id"), null);
                    }
                });
    }


    /**
     * 校验输入并组装提交参数，校验不通过时返回null
     */
    private HashMap<String, Object> getRequestData() {
        // The VIN is checked first against a 17-character letters-and-digits pattern, with
        // separate messages for empty and invalid input.
        if (!IsNullUtils.IsNullEdit2(etVin, "^[A-Za-z0-9]{17}$", "VIN码不能为空", "VIN只能由数字和字母组成，长度等于17位")) {
            return null;
        }
        if (ObjectUtils.isEmpty(inspectionTypeInput.getUpValue())) {
            ToastUtils.showShort("请选择检测类型");
            return null;
        }
        if (ObjectUtils.isEmpty(payFeeInput.getUpValue())) {
            ToastUtils.showShort("请选择检测费用");
            return null;
        }
        if (ObjectUtils.isEmpty(etVin.getText().toString())) {
            ToastUtils.showShort("请输入车辆vin");
            return null;
        }
        if (ObjectUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showShort("请输入客户姓名");
            return null;
        }
        if (ObjectUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtils.showShort("请输入联系方式");
            return null;
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Car details are put in first so the VIN typed in the form replaces the car's VIN under
        // the same key.
        packCarBaseToMap(paramsMap, carBaseBean);
        paramsMap.put(inspectionTypeInput.getKey(), inspectionTypeInput.getUpValue());
        // The fee is converted back through TypeChangeUtils with the factor of 100 used when it
        // was displayed.
        paramsMap.put(payFeeInput.getKey(), TypeChangeUtils.stringChangeInt(payFeeInput.getUpValue(), "100"));
        paramsMap.put("customerName", etName.getText().toString().toUpperCase());
        paramsMap.put("customerPhone", etPhone.getText().toString().toUpperCase());
        paramsMap.put("vin", etVin.getText().toString().toUpperCase());
        paramsMap.put("marketId", getMarketId());
        paramsMap.put("initiatorId", getInitiatorId());
        // An update keeps the order's own status; a new order starts as waiting to be received.
        if (ObjectUtils.isNotEmpty(mAddOrderBean) && ObjectUtils.isNotEmpty(mAddOrderBean.getId())) {
            paramsMap.put("id", mAddOrderBean.getId());
            paramsMap.put("status", mAddOrderBean.getStatus());

        } else {
            paramsMap.put("status", EnumConstants.OrderStatus.WAIT_RECEIVE.getCode());
        }
        paramsMap.put("extraData", packExtraData());
        return paramsMap;
    }

    /**
     * The licence image is added even without a car bean; car display and model fields follow only
     * when that bean is present.
     */
    private HashMap<String, Object> packExtraData() {
        HashMap<String, Object> maps = new HashMap<>();
        if (StrUtil.isNotBlank(drivingLicense)) {
            maps.put("drivingLicense", drivingLicense);
        }
        if (carBaseBean == null) {
            return maps;
        }
        updatePropertyToMap(maps, "showName", carBaseBean.getShowName());
        updatePropertyToMap(maps, "VehicleModelId", carBaseBean.getVehicleModelId());
        VehicleModel vehicleModel = carBaseBean.getVehicleModel();
        if (ObjectUtils.isNotEmpty(vehicleModel)) {
            updatePropertyToMap(maps, "seriesName", vehicleModel.getSeriesName());
            updatePropertyToMap(maps, "modelName", vehicleModel.getModelName());
        }
        return maps;
    }

    /**
     * Empty values are skipped so the map carries no blank or null fields.
     */
    private void updatePropertyToMap(HashMap<String, Object> maps, String key, Object value) {
        if (ObjectUtils.isNotEmpty(value)) {
            maps.put(key, value);
        }
    }

    /**
     * Adds the car's id, licence and model fields when a car bean was passed in.
     */
    private void packCarBaseToMap(HashMap<String, Object> paramsMap, CarBaseBean carBaseBean) {
        if (carBaseBean == null) {
            return;
        }
        updatePropertyToMap(paramsMap, "vin", carBaseBean.getVin());
        updatePropertyToMap(paramsMap, "vehicleBaseInfoId", carBaseBean.getId());
        updatePropertyToMap(paramsMap, "vehicleLicense", carBaseBean.getLicense());
        VehicleModel vehicleModel = carBaseBean.getVehicleModel();
        if (vehicleModel != null) {
            updatePropertyToMap(paramsMap, "vehicleBrandId", vehicleModel.getBrandId());
            updatePropertyToMap(paramsMap, "vehicleBrandName", vehicleModel.getBrandName());
            updatePropertyToMap(paramsMap, "vehicleSeriesId", vehicleModel.getSeriesId());
            updatePropertyToMap(paramsMap, "vehicleSeriesName", vehicleModel.getSeriesName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 7189 and 7190 carry a picture selector result, 7191 and 7192 an image path extra;
            // odd codes go to VIN recognition and even ones to vehicle recognition in
            // uploadOcrImage.
            switch (requestCode) {
                case 7189:
                case 7190:
                    String singlePictureResult = FormatUtils.getSinglePictureResult(PictureSelector.obtainMultipleResult(data));
                    uploadOcrImage(requestCode, singlePictureResult);
                    break;
                case 7191:
                case 7192:
                    String imagePath = data.getStringExtra("image_path");
                    uploadOcrImage(requestCode, imagePath);
                    break;
                default:
                    break;
            }
        }
    }

    public void uploadOcrImage(int requestCode, String filePath) {
        // An empty path returns before the progress dialog is shown, so no dialog is left open.
        if (ObjectUtils.isEmpty(filePath)) {
            return;
        }
        showDialog(getString(R.string.ocr));
        if (7189 == requestCode
                || 7191 == requestCode) {
            OcrVinRequest ocrVinRequest = OcrVinRequest.newInstance();
            ocrVinRequest.setFilePath(filePath);
            ocrVinRequest.start(new OnOcrResultListener<VinOcrBean>() {
                @Override
                public void onSuccess(VinOcrBean data) {
                    // VIN recognition only fills the VIN field and leaves the licence image
                    // unchanged.
                    etVin.setText(getNotNullString(data.getVin()));
                    etVin.setSelection(etVin.getText().length());
                    dismissDialogs();
                }

                @Override
                public void onFailed(Throwable e) {
                    LogUtils.e(e);
                    dismissDialogs();
                    showHintErrorDialog(getString(R.string.ocr_fail));
                }
            });
        } else if (7190 == requestCode
                || 7192 == requestCode) {
            OcrVehicleRequest ocrVehicleRequest = OcrVehicleRequest.newInstance();
            ocrVehicleRequest.setFilePath(filePath);
            // Vehicle recognition also uploads the image, and its returned URL becomes the licence
            // image sent in extraData.
            ocrVehicleRequest.setUploadToOss(true);
            ocrVehicleRequest.start(new OnOcrResultListener<VinOcrBean>() {
                @Override
                public void onSuccess(VinOcrBean data) {

                    // A result without a URL clears any previously stored licence image.
                    drivingLicense = data.getOssUrl() != null ? data.getOssUrl() : "";
                    etVin.setText(getNotNullString(data.getVin()));
                    etVin.setSelection(etVin.getText().length());
                    dismissDialogs();
                }

                @Override
                public void onFailed(Throwable e) {
                    LogUtils.e(e);
                    dismissDialogs();
                    showHintErrorDialog(getString(R.string.ocr_fail));
                }
            });
        }
    }
}
