/*
 * Confirmation screen for the OCR result, built around one LicenseEntity that every step shares.
 * init binds the view, reads the licence, car type and origin from the bundle, fills the form, and
 * attaches the pickers and buttons. submit writes the form back into that same entity, requires a
 * VIN and then picks the send path by origin. sendResult posts the entity and finishes the
 * activities ActivityUtils tracks and this one. Because the entity is edited in place, the posted
 * object is exactly what the form showed at submit.
 */
package com.renvivex.library.common.camera;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvivex.library.R;
import com.renvivex.library.base.ui.BaseActivity;
import com.renvivex.library.common.camera.entity.ValidateEntity;
import com.renvivex.library.common.http.HttpService;
import com.renvivex.library.common.view.PickerBottomDialog;
import com.renvivex.library.common.view.PlateNumberDialog;
import com.renvivex.library.databinding.ModuleActTravelBookInfoBinding;
import com.renvivex.library.http.BaseResponse;
import com.renvivex.library.http.HttpCallBack;
import com.renvivex.library.utils.ActivityUtils;
import com.renvivex.library.utils.EventCenter;
import com.renvivex.library.utils.UIUtils;
import com.renvivex.library.utils.Utils;
import com.renvivex.library.widget.AlertDialogTools;

import org.greenrobot.eventbus.EventBus;

/**
 * 行驶证信息：shows what the licence camera recognised (bundle "license"), lets the user correct
 * it, and on submit posts it as EventCenter.OCR_INFO_SUCCESS and closes the camera flow. Outside
 * the valuation flow the dates are first checked with the warranty date validation, whose tips
 * are shown before the result goes out. "重新拍摄" goes back to the camera.
 */
public class TravelBookInfoActivity extends BaseActivity {

    /**
     * Bound to the first child of the content frame, so the layout from getLayoutResID must
     * already be the content view when init runs.
     */
    private ModuleActTravelBookInfoBinding binding;
    /**
     * Never null after init; submit overwrites its fields with the edited values before posting
     * it.
     */
    private LicenseEntity mLicense;
    /**
     * Handed to validateDate unchanged; null when the bundle does not contain it.
     */
    private String mCarType;
    /**
     * Only FROM_OCR_FROM_VALUATION skips validation; any other value, null included, takes the
     * validateDate path.
     */
    private String mFrom;

    @Override
    protected int getLayoutResID() {
        return R.layout.module_act_travel_book_info;
    }

    @Override
    protected CharSequence getToolbarTitle() {
        return "行驶证信息";
    }

    @Override
    protected void init() {
        binding = ModuleActTravelBookInfoBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        Bundle bundle = getIntent().getBundleExtra(BUNDLE);
        if (bundle != null) {
            mLicense = bundle.getParcelable("license");
            mCarType = bundle.getString("carType");
            mFrom = bundle.getString(Camera2Activity.FROM_OCR_KEY);
        }
        // With this fallback, showLicense and submit can use the entity without null checks.
        if (mLicense == null) {
            mLicense = new LicenseEntity();
        }
        showLicense();
        binding.tvCarNoProvince.setOnClickListener(v -> {
            PlateNumberDialog dialog = new PlateNumberDialog(mContext);
            dialog.setSelectStrAndColor(binding.tvCarNoProvince.getText().toString(), null);
            dialog.setOnItemSelectedListener(province -> binding.tvCarNoProvince.setText(province));
            dialog.show();
        });
        binding.trFirstRegisterDate.setOnClickListener(v -> pickDate(binding.tvFirstRegisterDate));
        binding.trIssueDate.setOnClickListener(v -> pickDate(binding.tvIssueDate));
        binding.tvAgain.setOnClickListener(v -> finish());
        binding.tvSubmit.setOnClickListener(v -> submit());
    }

    private void showLicense() {
        if (!TextUtils.isEmpty(mLicense.getPath())) {
            Glide.with(this).load(mLicense.getPath()).into(binding.ivLicense);
        }
        // Nothing recognised: the fields stay empty for typing and the failure note shows.
        boolean recognised = !TextUtils.isEmpty(mLicense.getVin()) || !TextUtils.isEmpty(mLicense.getCarNo());
        binding.tvFailed.setVisibility(recognised ? View.GONE : View.VISIBLE);
        binding.etVin.setText(Utils.isNull(mLicense.getVin()));
        String carNo = Utils.isNull(mLicense.getCarNo());
        // Splits the plate into its first character for the province view and the rest for the
        // edit text, e.g. "京A12345" gives "京" and "A12345". An empty plate leaves both views as
        // the layout set them.
        if (carNo.length() > 0) {
            binding.tvCarNoProvince.setText(carNo.substring(0, 1));
            binding.etCarNo.setText(carNo.substring(1));
        }
        binding.etEngineNo.setText(Utils.isNull(mLicense.getEngineNo()));
        binding.etName.setText(Utils.isNull(mLicense.getUseName()));
        binding.etOperation.setText(Utils.isNull(mLicense.getOperation()));
        binding.tvFirstRegisterDate.setText(Utils.isNull(mLicense.getFirstRegDate()));
        binding.tvIssueDate.setText(Utils.isNull(mLicense.getIssueDate()));
    }

    private void pickDate(final TextView target) {
        new PickerBottomDialog(mContext).showDatePickerDialog(date -> target.setText(date));
    }

    private void submit() {
        mLicense.setVin(binding.etVin.getText().toString().trim().toUpperCase());
        // Only the typed part is trimmed and upper-cased; the province text is prepended as shown,
        // e.g. "京" + " a12345 " becomes "京A12345".
        mLicense.setCarNo(binding.tvCarNoProvince.getText().toString() + binding.etCarNo.getText().toString().trim().toUpperCase());
        mLicense.setEngineNo(binding.etEngineNo.getText().toString().trim());
        mLicense.setUseName(binding.etName.getText().toString().trim());
        mLicense.setOperation(binding.etOperation.getText().toString().trim());
        mLicense.setFirstRegDate(binding.tvFirstRegisterDate.getText().toString().trim());
        mLicense.setIssueDate(binding.tvIssueDate.getText().toString().trim());
        // The VIN is the only required field; the others may be submitted empty.
        if (TextUtils.isEmpty(mLicense.getVin())) {
            UIUtils.showToast(mContext, "请输入车架号");
            return;
        }
        // Calling equals on the constant keeps a null mFrom from throwing; null simply goes on to
        // validation.
        if (Camera2Activity.FROM_OCR_FROM_VALUATION.equals(mFrom)) {
            sendResult();
            return;
        }
        // The last argument tells validateDate whether a full-size picture path is present.
        HttpService.validateDate(mContext, mLicense.getIssueDate(), mLicense.getFirstRegDate(), mCarType,
                !TextUtils.isEmpty(mLicense.getFilepath()), new HttpCallBack<BaseResponse<ValidateEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<ValidateEntity> response) {
                        // A non-zero code shows the server message and keeps the user on the form,
                        // where submit can be pressed again.
                        if (response.getCode() != 0) {
                            UIUtils.showToast(mContext, Utils.isNull(response.getMessage()));
                            return;
                        }
                        ValidateEntity data = response.getData();
                        // The tips dialog appears only when data is present, flags more than 100
                        // days and has text; its single button sends the result. In every other
                        // case, including null data, the result goes out at once.
                        if (data != null && data.isMoreThan100Days() && !TextUtils.isEmpty(data.getTips())) {
                            AlertDialogTools.showAlertDialogOneButton(mContext, "温馨提示", new SpannableStringBuilder(data.getTips()),
                                    "确定", v -> sendResult(), false);
                        } else {
                            sendResult();
                        }
                    }
                });
    }

    private void sendResult() {
        // The posted event carries the same mLicense object that submit just filled in.
        EventBus.getDefault().post(new EventCenter<>(EventCenter.OCR_INFO_SUCCESS, mLicense));
        // finishAllActivity closes the activities ActivityUtils tracks; finish() then closes this
        // screen as well.
        ActivityUtils.getInstance().finishAllActivity();
        finish();
    }
}
