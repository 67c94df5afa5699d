/*
 * Screen for creating a risk-management order from a 17-character VIN. The VIN is typed, or filled
 * in by OCR: a bottom menu starts a camera scan, onActivityResult routes the returned image by
 * request code to uploadOcrImage, and a recognised VIN is written to the field and then used to
 * look up and show its merchant. Two chip rows, for business type and fee, are drawn from the
 * ItemInput state held in typeInput and payFeeInput. Submitting validates the VIN, calls the order
 * service and opens the result screen for success or failure.
 */
package com.qualatix.measuring.ui.fragments.risk;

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
import com.base.library.utils.baseactivityutils.BaseTimeClick;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.http.library.utils.resultinterface.OnBaseResultWrapper;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.PictureSelector;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.adapterbean.ItemInput;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.domain.beans.risk.RiskOrderEntity;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.activitys.risk.RiskOrderResultActivity;
import com.qualatix.measuring.ui.activitys.tools.ChooseMerchantActivity;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.IsNullUtils;
import com.qualatix.measuring.utils.TypeChangeUtils;
import com.qualatix.measuring.utils.UpperCaseTransform;
import com.qualatix.measuring.utils.others.ScreenUtil;
import com.qualatix.measuring.utils.upload.ocr.OcrVehicleRequest;
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest;
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 创建风险管理单
 */

public class CreateRiskOrderFragment extends MyBaseFragment {


    /**
     * Shows the chosen merchant name; setMerchantData also stores the merchant id as this view's
     * tag.
     */
    @BindView(R.id.tv_merchant)
    TextView tvMerchant;
    @BindView(com.xcxcar.pdi.R.id.et_vin)
    EditText etVin;
    /**
     * Chip row for business type, drawn by initFlexUI from typeInput and hidden when that input
     * has no configs.
     */
    @BindView(R.id.flex_type)
    FlexboxLayout flexType;
    /**
     * Chip row for the fee, drawn from payFeeInput and hidden when its config list is empty.
     */
    @BindView(R.id.flex_fee)
    FlexboxLayout flexFee;


    /**
     * The bundle is empty and nothing in this fragment reads it back.
     */
    public static CreateRiskOrderFragment newInstance() {
        Bundle args = new Bundle();

        CreateRiskOrderFragment fragment = new CreateRiskOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // A transformation method only changes how text is drawn, so getText() still returns
        // exactly what was typed, which is why the VIN is uppercased again before it is sent.
        etVin.setTransformationMethod(new UpperCaseTransform());
    }

    @Override
    protected void initData() {
        // Order matters: initFlexUI dereferences typeInput and payFeeInput, which stay null until
        // initFlexData builds them.
        initFlexData();
        initFlexUI();

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_create_risk_order;
    }


    @OnClick({R.id.ll_merchant, R.id.img_ocr, R.id.btn_create_order})
    public void onViewClicked(View view) {
        // A click inside BaseTimeClick's fast-click window is dropped before any branch runs.
        if (BaseTimeClick.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_merchant:
                //点击选择市场
                ChooseMerchantActivity.startForResult(this, 10001, EnumConstants.MerchantType.MARKET, true, false, false);
                break;
            case R.id.img_ocr:
                //点击车架号扫码
                onOcrClick();
                break;
            case R.id.btn_create_order:
                //点击创建风险管理单
                createRiskOrder();
                break;
        }
    }


    private void onOcrClick() {
        // The menu needs the host activity, so nothing is shown once the fragment is detached.
        if (getActivity() == null) {
            return;
        }
        BottomMenuFactory.buildBlackTextMenu((AppCompatActivity) getActivity())
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(Arrays.asList(getString(R.string.vin_ocr), getString(R.string.driving_license_ocr)))
                .setOnMenuItemClickListener((text, index) -> {
                    // The tapped label is compared with the VIN menu text, and any other item
                    // falls to the license scan. The request code chosen here, 7191 or 7192, later
                    // decides in uploadOcrImage which OCR request parses the photo.
                    if (getString(R.string.vin_ocr).equals(text)) {
                        //扫描VIN
                        openScanCamera(7191, 6, 1);
                    } else {
                        //扫描行驶证
                        openScanCamera(7192, 3, 2);
                    }
                })
                .show();
    }


    /**
     * 创建风险管理单
     */
    private void createRiskOrder() {
        // The pattern requires exactly 17 ASCII letters or digits, so a 16-character entry or one
        // containing a dash fails. Separate messages are passed for the empty case and the
        // malformed case.
        if (!IsNullUtils.IsNullEdit2(etVin, "^[A-Za-z0-9]{17}$", "VIN码不能为空", "VIN只能由数字和字母组成，长度等于17位")) {
            return;
        }

        if (ObjectUtils.isEmpty(etVin.getText().toString())) {
            ToastUtils.showShort("请输入车辆vin");
            return;
        }
        showDialog(getString(R.string.submit));
        // The VIN is uppercased here because the field's transformation affects only display. The
        // loading dialog opened above is dismissed in both callbacks.
        CarService.newInstance().createRiskManageOrder(getMarketId(), etVin.getText().toString().toUpperCase(), new OnBaseResultWrapper<RiskOrderEntity>() {
            @Override
            public void success(RiskOrderEntity data) {
                dismissDialogs();
                showHintSucessDialog(getString(R.string.submitSucess));
                // Context and activity are checked because the response can arrive after the
                // fragment has detached. On success the host activity is finished, so the result
                // screen is what remains.
                if (getContext() != null) {
                    RiskOrderResultActivity.startSuccess(getContext(), data);
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void fail(RxHttp.ApiException e) {
                dismissDialogs();
                LogUtils.e(e);
                if (getContext() != null) {
                    // Failure also opens the result screen, in fail mode, passing the
                    // WAIT_FIRST_CHECK status and the server's message.
                    RiskOrderResultActivity.startFail(getContext(), EnumConstants.RiskOrderStatus.WAIT_FIRST_CHECK, e.getMessage());
                }
            }
        });
    }

    /**
     * 初始化flex布局 UI
     */
    private void initFlexUI() {
        // Tapping a type chip copies that config's value and key into typeInput, rebuilds
        // payFeeInput from typeInput and redraws both rows. The recursive call runs only inside
        // click handlers, so a single call draws once.
        if (ObjectUtils.isNotEmpty(typeInput.getConfigBeans())) {
            flexType.setVisibility(View.VISIBLE);
            setFlexBox(flexType, this.typeInput.getConfigBeans(), data -> {
                typeInput.setValue(typeInput.getConfigBeans().get(data).getValue());
                typeInput.setUpValue(typeInput.getConfigBeans().get(data).getKey());
                initPayFeeInput(typeInput);
                initFlexUI();
            });
        } else {
            flexType.setVisibility(View.GONE);
        }

        if (ObjectUtils.isNotEmpty(payFeeInput.getConfigBeans())) {
            flexFee.setVisibility(View.VISIBLE);
            // A fee tap only updates payFeeInput's value and key before redrawing; the type row is
            // left as it is.
            setFlexBox(flexFee, this.payFeeInput.getConfigBeans(), data -> {
                payFeeInput.setValue(payFeeInput.getConfigBeans().get(data).getValue());
                payFeeInput.setUpValue(payFeeInput.getConfigBeans().get(data).getKey());
                initFlexUI();
            });
        } else {
            flexFee.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化flex布局 数据
     */
    private void initFlexData() {
        initTypeInput();
        // payFeeInput is derived from the selected type, so typeInput must already exist when this
        // runs.
        initPayFeeInput(typeInput);
    }

    /**
     * 费用类型
     */
    private ItemInput payFeeInput = null;
    /**
     * 业务类型
     */
    private ItemInput typeInput = null;

    //初始化业务类型
    private void initTypeInput() {
        // Builds one CarConfig per RiskOrderType constant, in declaration order, and preselects
        // the first, copying its value and key into the input. If there are no constants, the
        // input keeps no value.
        this.typeInput = new ItemInput();
        this.typeInput.setKey("type");

        List<CarConfig> configList = Stream.of(EnumConstants.RiskOrderType.values())
                .map(type -> new CarConfig(type.getType(), type.getAlias()))
                .collect(Collectors.toList());
        if (CollUtil.isNotEmpty(configList)) {
            CarConfig config = configList.get(0);
            config.setChioce(true);
            this.typeInput.setValue(config.getValue());
            this.typeInput.setUpValue(config.getKey());
        }
        this.typeInput.setConfigBeans(configList);
    }

    //初始化费用类型
    private void initPayFeeInput(ItemInput input) {
        // Each call replaces payFeeInput with a new ItemInput, so an earlier fee choice is
        // discarded and the first config of the new list is preselected.
        List<CarConfig> configList = getPayFeeConfigs(getSelectedOrderType(input));
        this.payFeeInput = new ItemInput();
        this.payFeeInput.setKey("payableFee");

        if (CollUtil.isNotEmpty(configList)) {
            CarConfig config = configList.get(0);
            config.setChioce(true);
            this.payFeeInput.setValue(config.getValue());
            this.payFeeInput.setUpValue(config.getKey());
        }
        this.payFeeInput.setConfigBeans(configList);
    }

    /**
     * 费用类型配置，目前不区分业务类型，只返回“暂无”占位项
     */
    private List<CarConfig> getPayFeeConfigs(EnumConstants.RiskOrderType typeEnum) {
        List<CarConfig> payFeeConfigs = new ArrayList<>();
        if (CollUtil.isEmpty(payFeeConfigs)) {
            payFeeConfigs.add(new CarConfig("", "暂无"));
        }
        return payFeeConfigs;
    }


    /**
     * 获取已经选中的配置类
     */
    private EnumConstants.RiskOrderType getSelectedOrderType(ItemInput input) {
        // Finds the first config flagged as chosen and looks up the enum by its value. A null or
        // empty list passes null to the lookup.
        CarConfig config = CollUtil.isEmpty(input.getConfigBeans()) ? null : Stream.of(input.getConfigBeans()).filter(CarConfig::isChioce).findFirst().get();
        return EnumConstants.RiskOrderType.getEnumByType(config != null ? config.getValue() : null);
    }


    public void setFlexBox(FlexboxLayout flex, List<CarConfig> configs, Consumer<Integer> consumer) {
        // 要在flex里添加相应的FlexboxLayout.LayoutParams()
        flex.removeAllViews();
        for (int i = 0; i < configs.size(); i++) {
            TextView textView = new TextView(mContext);
            // Chip style follows the config's chosen flag: white text on the true background, dark
            // text on the false one.
            if (configs.get(i).isChioce()) {
                textView.setBackgroundResource(R.drawable.add_inspection_flexbox_true);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                textView.setBackgroundResource(R.drawable.add_inspection_flexbox_false);
                textView.setTextColor(mContext.getResources().getColor(R.color.dark));
            }
            textView.setText(configs.get(i).getValue());//设置文字
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(15);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setFlexBasisPercent(0.3f);//设置Item的宽度，不包含padding和margin
            params.setMargins(ScreenUtil.dp2px(8), ScreenUtil.dp2px(10), ScreenUtil.dp2px(8), 0);
            textView.setLayoutParams(params);
            // The loop counter is copied because the lambda may capture only an effectively final
            // variable. For a three-item list, a tap on the middle chip passes 1 to the consumer.
            int j = i;
            textView.setOnClickListener(v -> consumer.accept(j));

            flex.addView(textView);
        }
    }

    /**
     * 获取请求参数
     */
    private HashMap<String, Object> getRequestData() {
        if (ObjectUtils.isEmpty(etVin.getText().toString())) {
            ToastUtils.showShort("请输入车辆vin");
            return null;
        }

        if (!IsNullUtils.IsNullEdit2(etVin, "^[A-Za-z0-9]{17}$", "VIN码不能为空", "VIN只能由数字和字母组成，长度等于17位")) {
            return null;
        }
        if (ObjectUtils.isEmpty(typeInput.getValue())) {
            ToastUtils.showShort("请选择业务类型");
            return null;
        }
        if (ObjectUtils.isEmpty(payFeeInput.getValue())) {
            ToastUtils.showShort("请选择费用");
            return null;
        }


        HashMap<String, Object> paramData = new HashMap<>();
        paramData.put("vin", etVin.getText().toString().toUpperCase());
        paramData.put(typeInput.getKey(), typeInput.getUpValue());

        Integer payFee = TypeChangeUtils.stringChangeInt(payFeeInput.getUpValue(), "100");
        if (ObjectUtils.isNotEmpty(payFee)) {
            paramData.put(payFeeInput.getKey(), payFee);
        }
        paramData.put("status", EnumConstants.RiskOrderStatus.WAIT_FIRST_CHECK.getCode());

        return paramData;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data are handled, and unknown request codes are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 10001:
                    // A missing extra yields 0, which setMerchantData treats as no merchant.
                    long mechantId = data.getLongExtra("mechantId", 0);
                    String mechantName = data.getStringExtra("mechantName");
                    setMerchantData(mechantId, mechantName);
                    break;
                case 7191:
                case 7192:
                    // Codes 7191 and 7192 carry a file path in the image_path extra.
                    uploadOcrImage(requestCode, data.getStringExtra("image_path"));
                    break;
                case 7189:
                case 7190:
                    // Codes 7189 and 7190 carry a PictureSelector result, which is reduced to a
                    // single picture path.
                    uploadOcrImage(requestCode, FormatUtils.getSinglePictureResult(PictureSelector.obtainMultipleResult(data)));
                    break;
            }
        }
    }


    /**
     * 设置市场数据
     */
    private void setMerchantData(Long mechantId, String mechantName) {
        // The null check must come before the comparison with 0, because comparing a null Long
        // unboxes it and throws. A blank name also leaves the current merchant unchanged.
        if (ObjectUtils.isEmpty(mechantId) || mechantId == 0 || StrUtil.isEmpty(mechantName)) {
            return;
        }
        tvMerchant.setTag(mechantId);
        tvMerchant.setText(mechantName);
    }

    /**
     * 扫码
     */
    public void uploadOcrImage(int requestCode, String filePath) {
        // An empty path returns before the OCR dialog is shown.
        if (ObjectUtils.isEmpty(filePath))
            return;
        showDialog(getString(R.string.ocr));
        OnOcrResultListener resultInterface = new OnOcrResultListener<VinOcrBean>() {
            @Override
            public void onSuccess(VinOcrBean ocrBean) {

                // Both OCR requests report through this VinOcrBean listener. The cursor is moved
                // to the end of the filled VIN, and the merchant lookup starts after this dialog
                // is closed.
                etVin.setText(getNotNullString(ocrBean.getVin()));
                etVin.setSelection(etVin.getText().length());
                dismissDialogs();
                //绑定vin所属市场
                bindVinMerchant(ocrBean.getVin());
            }

            @Override
            public void onFailed(Throwable e) {
                LogUtils.e(e);
                dismissDialogs();
                showHintErrorDialog(getString(R.string.ocr_fail));
            }
        };
        // Codes 7189 and 7191 go to VIN recognition, and 7190 and 7192 go to vehicle-license
        // recognition.
        if (7189 == requestCode || 7191 == requestCode) {
            OcrVinRequest.newInstance().setFilePath(filePath).start(resultInterface);
        } else if (7190 == requestCode || 7192 == requestCode) {
            OcrVehicleRequest.newInstance().setFilePath(filePath).start(resultInterface);
        }
    }

    /**
     * 绑定vin所属商家
     */
    private void bindVinMerchant(String vin) {
        // An empty VIN, for example when OCR recognised none, skips the lookup.
        if (StrUtil.isEmpty(vin)) {
            return;
        }

        showDialog();

        // Queries the car by VIN with SALE and the current market id. Only a response flagged as
        // successful and carrying data updates the merchant label.
        CarService.newInstance().getCarBaseDetails(vin, "SALE", getMarketId(), new OnBaseResultClick<CarBaseBean>() {
            @Override
            public void success(BaseHttpBean<CarBaseBean> baseResultBean) {
                dismissDialogs();
                CarBaseBean baseBean = baseResultBean.getData();

                if (baseResultBean.isSucess() && ObjectUtils.isNotEmpty(baseBean)) {
                    setMerchantData(baseBean.getMerchantId(), baseBean.getMerchantName());
                }
            }

            @Override
            public void fail(Throwable e) {
                dismissDialogs();
                // On failure the exception text is shown in an error dialog, while the VIN already
                // entered stays in the field.
                showHintErrorDialog(e.toString());
            }
        });
    }
}
