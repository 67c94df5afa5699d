/*
 * Looks up an existing valuation record for a VIN and requests a new vehicle valuation. The VIN
 * comes from typing, the "INTENT_KEY_1" parameters, the last VIN saved under "vinCarValuation", or
 * OCR of a photo. A valid 17-character VIN is saved as it is typed. Model, city and OCR results
 * come back through onActivityResult into view text and tags, which requestValuation reads as
 * request fields. Both a lookup and a new valuation render through updateRecordUI, whose content
 * row keeps the report URL as its tag for opening in a web view.
 */
package com.qualatix.measuring.ui.activitys.risk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.base.library.utils.app.DateUtils;
import com.base.library.utils.app.Sharedpreferences_Utils;
import com.base.library.utils.app.ToastUtils;
import com.base.library.utils.baseactivityutils.BaseTimeClick;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.RxHttp;
import com.http.library.utils.resultinterface.OnBaseResultWrapper;
import com.jzxiang.pickerview.TimePickerDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.PictureSelector;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.constant.Constants;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.domain.beans.risk.CarValuationEntity;
import com.qualatix.measuring.domain.beans.risk.CarValuationPramsEntity;
import com.qualatix.measuring.other.DecimalDigitsInputFilterGreat;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.activitys.tools.ChooseCarBrandActivity;
import com.qualatix.measuring.ui.activitys.tools.CityActivity;
import com.qualatix.measuring.ui.activitys.tools.NewWebViewActivity;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.IsNullUtils;
import com.qualatix.measuring.utils.TypeChangeUtils;
import com.qualatix.measuring.utils.UpperCaseTransform;
import com.qualatix.measuring.utils.upload.ocr.OcrVehicleRequest;
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest;
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener;

import java.util.Arrays;
import java.util.HashMap;

public class CarValuationActivity extends MyBaseActivity {

    /**
     * Placeholder shown before any lookup; updateRecordUI hides it on the first result or failure.
     */
    @BindView(R.id.ll_record_query)
    LinearLayout llRecordQuery;
    @BindView(R.id.ll_record_none)
    LinearLayout llRecordNone;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(com.xcxcar.pdi.R.id.tv_vin)
    TextView tvVin;
    @BindView(R.id.tv_query_time)
    TextView tvQueryTime;
    /**
     * Its tag holds the report URL of the shown record, and tapping the row opens that URL.
     */
    @BindView(R.id.ll_record_content)
    LinearLayout llRecordContent;
    @BindView(com.xcxcar.pdi.R.id.et_vin)
    EditText etVin;
    /**
     * The text is the model name shown to the user; the tag is the model id sent as modelId.
     */
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    /**
     * The tag carries the geo id sent as zone; the text is only the display name.
     */
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_mileage)
    EditText etMileage;
    @BindView(R.id.tv_valuation_amount)
    TextView tvValuationAmount;
    @BindView(R.id.tv_url)
    TextView tvUrl;

    public static void start(Context context) {
        Intent intent = new Intent(context, CarValuationActivity.class);
        context.startActivity(intent);
    }

    /**
     * The parameters travel as a Parcelable under INTENT_KEY_1 and are read back in onCreate to
     * prefill the form.
     */
    public static void start(Context context, CarValuationPramsEntity pramsEntity) {
        Intent intent = new Intent(context, CarValuationActivity.class);
        intent.putExtra("INTENT_KEY_1", pramsEntity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_valuation);
        ButterKnife.bind(this);
        initBackImage();
        setTitle(getString(R.string.new_home_tool_vehicle_valuation));
        // Mileage is capped at 9 characters and also passes through the decimal-digit filter
        // configured with 4.
        InputFilter[] filters = {new InputFilter.LengthFilter(9), new DecimalDigitsInputFilterGreat().setDigits(4)};
        etMileage.setFilters(filters);
        // A transformation method changes only how the VIN is displayed; the stored text keeps the
        // user's case, which is why getInputVin uppercases it.
        etVin.setTransformationMethod(new UpperCaseTransform());
        etVin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a 17-character alphanumeric VIN is saved, so partial input never overwrites
                // the last complete one; for example, 16 characters leave the saved value
                // unchanged.
                boolean vinMatch = IsNullUtils.isMatch(etVin, "^[A-Za-z0-9]{17}$");
                if (vinMatch) {
                    Sharedpreferences_Utils.getInstance(getApplicationContext()).setString("vinCarValuation", getInputVin());
                }
            }
        });
        // Intent parameters take priority; the saved VIN is used only when the parameters are
        // absent or carry an empty VIN.
        CarValuationPramsEntity pramsEntity = getIntent().getParcelableExtra("INTENT_KEY_1");
        String vin = null;
        if (pramsEntity != null) {
            vin = pramsEntity.getVin();
            initParamsUI(pramsEntity);
        }
        if (StrUtil.isEmpty(vin)) {
            vin = Sharedpreferences_Utils.getInstance(getApplicationContext()).getString("vinCarValuation");
        }
        if (StrUtil.isNotEmpty(vin)) {
            // setText also fires the watcher above, so a valid VIN is saved again here.
            etVin.setText(vin);
            etVin.setSelection(etVin.getText().length());
            // The record lookup starts automatically only for a full 17-character alphanumeric
            // VIN; shorter values just fill the field.
            boolean vinMatch = IsNullUtils.isMatch(vin, "^[A-Za-z0-9]{17}$");
            if (vinMatch) {
                requestRecord();
            }
        }
    }

    private void initParamsUI(CarValuationPramsEntity pramsEntity) {
        tvBrand.setText(pramsEntity.getModelName());
        tvBrand.setTag(pramsEntity.getModelId());
        tvRegister.setText(getNotNullString(pramsEntity.getRegisterTime()));
        if (StrUtil.isNotEmpty(pramsEntity.getMileage())) {
            // Mileage from the parameters is converted through stringChangeFloat with "10000"
            // before display; requestValuation converts the entered value back with
            // stringChangeInt and the same "10000".
            etMileage.setText(TypeChangeUtils.stringChangeFloat(String.valueOf(pramsEntity.getMileage()), "10000"));
            etMileage.setSelection(etMileage.getText().length());
        }
        tvRegister.setEnabled(true);
    }

    @OnClick({com.xcxcar.pdi.R.id.iv_image_ocr, R.id.tv_search_record, R.id.ll_record_content, R.id.ll_brand, R.id.ll_register, R.id.ll_city, R.id.btn_commit})
    public void onViewClicked(View view) {
        // Taps that come too soon after the previous one are ignored, so a double tap cannot start
        // two requests or two screens.
        if (BaseTimeClick.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.xcxcar.pdi.R.id.iv_image_ocr:
                openScan();
                break;
            case R.id.tv_search_record:
                requestRecord();
                break;
            case R.id.ll_record_content:
                // Only updateRecordUI sets this tag, so before a record is shown it is null and
                // the tap does nothing.
                String url = (String) llRecordContent.getTag();
                if (StrUtil.isNotEmpty(url)) {
                    NewWebViewActivity.start(this, null, null, url, "查询详情", null, null,false);
                }
                break;
            case R.id.ll_brand:
                ChooseCarBrandActivity.startForResult(this, Constants.REQUST_CARMODEL, false, false);
                break;
            case R.id.ll_register:
                // The key is passed to the base class's picker, and the picked date comes back
                // through onDateSet.
                showTimeDialog("CarValuationRegisterTime");
                break;
            case R.id.ll_city:
                // Request code 10001 is matched in onActivityResult to read the chosen province
                // and city.
                startActivityForResult(new Intent(this, CityActivity.class), 10001);
                break;
            case R.id.btn_commit:
                requestValuation();
                break;
            default:
        }
    }

    /**
     * Looks up the record for the current VIN; both success and failure end in updateRecordUI, and
     * failure passes null so the no-record state shows.
     */
    private void requestRecord() {
        showDialog(getString(R.string.loading));
        CarService.newInstance().requestCarValuationRecordList(getInputVin(), new OnBaseResultWrapper<CarValuationEntity>() {
            @Override
            public void success(CarValuationEntity data) {
                dismissDialogs();
                updateRecordUI(data);
            }

            @Override
            public void fail(RxHttp.ApiException e) {
                dismissDialogs();
                LogUtils.e(e);
                showHintWarningDialog(e.getMessage());
                updateRecordUI(null);
            }
        });
    }

    private void updateRecordUI(CarValuationEntity record) {
        llRecordQuery.setVisibility(View.GONE);
        // A record without an id is treated the same as null, as no record.
        if (record == null || record.getId() == null) {
            llRecordNone.setVisibility(View.VISIBLE);
            llRecordContent.setVisibility(View.GONE);
        } else {
            llRecordNone.setVisibility(View.GONE);
            llRecordContent.setVisibility(View.VISIBLE);
            tvOrderCode.setText(getNotNullString(record.getNo()));
            tvVin.setText(getNotNullString(record.getVin()));
            // The raw URL goes into the tag for the tap handler, while the text shows it
            // underlined through HTML.
            llRecordContent.setTag(record.getUrl());
            tvUrl.setText(Html.fromHtml(String.format("<u>%s</u>", getNotNullString(record.getUrl()))));
            tvQueryTime.setText(String.format("查询时间:%s", getNotNullString(record.getCreateTime())));
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first missing one, toasting that field's
     * hint; the valuation is created only when every check passes.
     */
    private void requestValuation() {
        String vin = getInputVin();
        if (StrUtil.isEmpty(vin)) {
            showHintToast("输入车辆Vin码");
            return;
        }
        // Brand and city are checked by their tags rather than their text, because the tags hold
        // the ids the request sends.
        String brand = (String) tvBrand.getTag();
        if (StrUtil.isEmpty(brand)) {
            showHintToast(tvBrand.getHint());
            return;
        }
        String register = (String) tvRegister.getText();
        if (StrUtil.isEmpty(register)) {
            showHintToast(tvRegister.getHint());
            return;
        }
        String city = (String) tvCity.getTag();
        if (StrUtil.isEmpty(city)) {
            showHintToast(tvCity.getHint());
            return;
        }
        String inputMileage = etMileage.getText().toString();
        if (StrUtil.isEmpty(inputMileage)) {
            showHintToast(etMileage.getHint());
            return;
        }
        // A mileage that cannot be converted yields null and is reported the same way as an empty
        // field.
        Integer inputMileageInt = TypeChangeUtils.stringChangeInt(inputMileage, "10000");
        if (inputMileageInt == null) {
            showHintToast(etMileage.getHint());
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("vin", vin);
        params.put("modelId", brand);
        params.put("registerDate", register);
        params.put("zone", city);
        params.put("mile", inputMileageInt);
        showDialog();
        CarService.newInstance().createCarValuation(params, new OnBaseResultWrapper<CarValuationEntity>() {
            @Override
            public void success(CarValuationEntity data) {
                dismissDialogs();
                updateRecordUI(data);
                // After a successful valuation, the new record is shown and its report opens
                // straight away in the web view.
                NewWebViewActivity.start(CarValuationActivity.this, null, null, data.getUrl(), "查询详情", null, null,false);
            }

            @Override
            public void fail(RxHttp.ApiException e) {
                dismissDialogs();
                LogUtils.e(e);
                showHintWarningDialog(e.getMessage());
            }
        });
    }

    private void showHintToast(CharSequence hint) {
        // The hint is wrapped in a fixed format string, so each validation toast reuses the
        // field's own hint text.
        ToastUtils.showShort(String.format("请%s", hint));
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        super.onDateSet(timePickerDialog, millseconds);
        // Formats the picked time in milliseconds into the registration text that requestValuation
        // later reads back.
        tvRegister.setText(DateUtils.longChangeDate(millseconds));
    }

    public void openScan() {
        // Offers two OCR modes in a bottom menu; the VIN item uses request code 7191 and any other
        // item uses 7192, the codes that onActivityResult and uploadOcrImage route on.
        BottomMenuFactory.buildBlackTextMenu(this)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(Arrays.asList(getString(R.string.vin_ocr), getString(R.string.driving_license_ocr)))
                .setOnMenuItemClickListener((text, index) -> {
                    if (getString(R.string.vin_ocr).equals(text)) {
                        openScanCamera(7191, 6, 1);
                    } else {
                        openScanCamera(7192, 3, 2);
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data are ignored entirely.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 7189:
                case 7190:
                    // These codes carry a picture-selector result; FormatUtils picks a single path
                    // from it, which goes to OCR under the same request code.
                    String photoPath = FormatUtils.getSinglePictureResult(PictureSelector.obtainMultipleResult(data));
                    uploadOcrImage(requestCode, photoPath);
                    break;
                case 7191:
                case 7192:
                    // The camera screen returns its image path in the "image_path" extra.
                    String imagePath = data.getStringExtra("image_path");
                    uploadOcrImage(requestCode, imagePath);
                    break;
                case Constants.REQUST_CARMODEL:
                    String brand = data.getStringExtra("model");
                    String brandId = data.getStringExtra("ModelID");
                    tvBrand.setText(brand);
                    tvBrand.setTag(brandId);
                    break;
                case 10001:
                    String pro = data.getStringExtra("fullname");
                    // getIntExtra defaults to 0, so a missing geo id becomes the string "0".
                    String proId = data.getIntExtra("geoId", 0) + "";
                    String city = data.getStringExtra("fullname_next");
                    String cityId = data.getIntExtra("geoId_next", 0) + "";
                    // A non-zero city id wins; for example, geoId 12 with geoId_next 0 shows the
                    // province name and tags 12. With a city id but an empty city name, the
                    // province name is shown while the city id is kept.
                    if (!"0".equals(cityId)) {
                        String cityName = StrUtil.isEmpty(city) ? pro : city;
                        tvCity.setText(cityName);
                        tvCity.setTag(cityId);
                    } else {
                        tvCity.setText(pro);
                        tvCity.setTag(proId);
                    }
                    break;
                default:
            }
        }
    }

    public void uploadOcrImage(int requestCode, String imagePath) {
        // An empty path, such as when no image came back, skips OCR without showing the dialog.
        if (ObjectUtils.isEmpty(imagePath)) {
            return;
        }
        showDialog(getString(R.string.ocr));
        // One listener serves both OCR kinds; each result is read as a VinOcrBean and only its VIN
        // is used.
        OnOcrResultListener listener = new OnOcrResultListener<VinOcrBean>() {
            @Override
            public void onSuccess(VinOcrBean resultBean) {
                dismissDialogs();
                if (resultBean.isSuccess()) {
                    // Filling the VIN here also fires the text watcher, which saves it when it is
                    // 17 alphanumeric characters.
                    etVin.setText(resultBean.getVin());
                    etVin.setSelection(etVin.getText().length());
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
        if (7189 == requestCode || 7191 == requestCode) {//ocr vin
            OcrVinRequest.newInstance().setFilePath(imagePath).start(listener);
        } else if (7190 == requestCode || 7192 == requestCode) {//ocr dl
            OcrVehicleRequest.newInstance().setFilePath(imagePath).start(listener);
        }
    }

    private String getInputVin() {
        // Every request and the saved VIN use this uppercased form, so lowercase input is sent in
        // upper case.
        return etVin.getText().toString().toUpperCase();
    }

}
