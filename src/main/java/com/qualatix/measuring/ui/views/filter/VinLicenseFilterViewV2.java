/*
 * Offers the same search box as the first variant, extended to five search types whose option list
 * comes from the caller through initSearchTypeOptions. The label text still carries the mode.
 * updateEditInputFilter switches on literal label texts to set the length limit, allowed
 * characters, hint and scan-icon visibility. Each getter returns the input only while its own
 * label is shown. Choice changes, the keyboard search action and scan results notify the listener,
 * while setFragi fills the box without notifying.
 */
package com.qualatix.measuring.ui.views.filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;

import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.SingleChooseImpl;
import com.qualatix.measuring.ui.dialogs.SingleChoosePopupWindow;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.UpperCaseTransform;

import java.util.List;

/**
 * vin\车牌 筛选框
 */
public class VinLicenseFilterViewV2 extends FrameLayout {
    private TextView tvSearchType;
    private EditText etVin;
    private ImageView imgOcr;

    private SingleChoosePopupWindow<SingleChooseImpl> searchTypeChoosePopup;
    /**
     * Holds the list exactly as passed to initSearchTypeOptions and hands it to the popup; it
     * stays null until that call.
     */
    private List<SingleChooseImpl> mSearchTypeOptions;

    public VinLicenseFilterViewV2(Context context) {
        this(context, null);
    }

    public VinLicenseFilterViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VinLicenseFilterViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public VinLicenseFilterViewV2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_vin_license_filter_view_v2, this);
        tvSearchType = findViewById(R.id.tv_search_type);
        etVin = findViewById(com.xcxcar.pdi.R.id.et_vin);
        // The transform is display-only, so getVin and getCarCode upper-case the stored text
        // themselves while the other getters return it as typed.
        etVin.setTransformationMethod(new UpperCaseTransform());
        imgOcr = findViewById(R.id.img_ocr);
        initListener();
    }

    /**
     * A hint set here is overwritten by the next updateEditInputFilter call whenever the label
     * matches one of its cases.
     */
    public void setVinHint(String vinHint) {
        etVin.setHint(vinHint);
    }

    private void initListener() {
        // Only the search action is consumed; it hides the keyboard and asks the listener to
        // refresh.
        etVin.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                closeKeyboard();
                notifyFresh();
                return true;
            }
            return false;
        });
        OnClickListener clickListener = v -> {
            switch (v.getId()) {
                case R.id.tv_search_type:
                    onSearchTypeClick(v);
                    break;
                case R.id.img_ocr:
                    if (onVinLicenseSearchListner != null) {
                        onVinLicenseSearchListner.openScan();
                    }
                    break;
            }
        };
        tvSearchType.setOnClickListener(clickListener);
        imgOcr.setOnClickListener(clickListener);
    }

    private void onSearchTypeClick(View anchor) {
        // Selected means the popup is open; the flag is cleared 100 ms after dismissal, so a tap
        // arriving in that window is ignored.
        if (tvSearchType.isSelected()) {
            return;
        }
        tvSearchType.setSelected(true);
        if (searchTypeChoosePopup == null) {
            searchTypeChoosePopup = new SingleChoosePopupWindow<>(getContext(), false, false);
            searchTypeChoosePopup.setOnDismissListener(new SingleChoosePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    resetFilterUnselected(tvSearchType);
                }
            });
            searchTypeChoosePopup.setOnOptionChooseClickListener(new SingleChoosePopupWindow.OnOptionChooseClickListener<SingleChooseImpl>() {
                @Override
                public void onOptionChoose(SingleChooseImpl option) {
                    if (option == null) {
                        return;
                    }
                    // Re-choosing the current type is a no-op, which keeps the typed text and
                    // sends no refresh.
                    if (!TextUtils.equals(tvSearchType.getText().toString(), option.getName())) {
                        tvSearchType.setText(option.getName());
                        updateEditInputFilter();
                        notifyFresh();
                    }
                }
            });
        }
        if (!searchTypeChoosePopup.isShowing()) {
            // If initSearchTypeOptions was never called, the options list and the preselected
            // entry passed here are both null.
            searchTypeChoosePopup.show(getSearchTypeOptions(),
                    getCurSearchType(tvSearchType.getText().toString()), anchor, false);
        }
    }

    private void resetFilterUnselected(final TextView tvOption) {
        tvOption.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvOption.setSelected(false);
            }
        }, 100);
    }

    /**
     * This is public so a caller that sets the label itself can apply the matching input rules;
     * the box is always cleared first.
     */
    public void updateEditInputFilter() {
        etVin.setText("");
        etVin.setSelection(etVin.getText().length());
        String searchType = tvSearchType.getText().toString();
        // Cases match literal label text while the getters compare against string resources; a
        // label matching no case only clears the text and keeps the previous filters, key
        // listener, hint and icon visibility.
        switch (searchType) {
            case "VIN":
                // Only the VIN case shows the scan icon; every other case hides it.
                imgOcr.setVisibility(View.VISIBLE);
                etVin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
                etVin.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.vin_digits)));
                etVin.setHint(getResources().getString(R.string.inspection_order_input_search_vin));
                break;
            case "车牌号":
                imgOcr.setVisibility(View.GONE);
                etVin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                etVin.setKeyListener(TextKeyListener.getInstance());
                etVin.setHint(getResources().getString(R.string.inspection_order_input_search_license));
                break;
            case "社会车 ID":
                imgOcr.setVisibility(View.GONE);
                // An empty filter array removes any length limit, and input is restricted to the
                // characters in R.string.number_digits; the last case repeats this with a
                // different hint.
                etVin.setFilters(new InputFilter[]{});
                etVin.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.number_digits)));
                etVin.setHint(getResources().getString(R.string.input_social_car_id_please));
                break;
            case "易碎贴":
                imgOcr.setVisibility(View.GONE);
                // Allows 32 characters of free text, and unlike the other cases the hint comes
                // from a literal rather than a resource.
                etVin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
                etVin.setKeyListener(TextKeyListener.getInstance());
                etVin.setHint("请输入易碎贴");
                break;
            case "无牌通行码":
                imgOcr.setVisibility(View.GONE);
                etVin.setFilters(new InputFilter[]{});
                etVin.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.number_digits)));
                etVin.setHint(getResources().getString(R.string.input_passcode_please));
                break;
        }
    }

    private List<SingleChooseImpl> getSearchTypeOptions() {
        // Returns the caller's list unchanged; unlike the first variant, nothing is built here.
        return mSearchTypeOptions;
    }

    public void initSearchTypeOptions(List<SingleChooseImpl> mSearchTypeOptions) {
        this.mSearchTypeOptions = mSearchTypeOptions;
    }

    /**
     * Linear search by name; returns null when the list is null or empty, or when no option
     * matches.
     */
    private SingleChooseImpl getCurSearchType(String type) {
        if (CollUtil.isNotEmpty(mSearchTypeOptions)) {
            for (SingleChooseImpl option : mSearchTypeOptions) {
                if (TextUtils.equals(option.getName(), type)) {
                    return option;
                }
            }
        }
        return null;
    }


    /**
     * Switches to the 易碎贴 type, which clears the box, then inserts the given text; unlike
     * setVinScanResult it neither hides the keyboard nor notifies the listener, so no refresh
     * follows unless the caller triggers one.
     */
    public void setFragi(String magi) {
        tvSearchType.setText("易碎贴");
        updateEditInputFilter();
        etVin.setText(magi);
        // the length filter may have shortened the text
        etVin.setSelection(etVin.getText().length());
    }

    public String getVin() {
        // Returns the upper-cased input only while the label equals the VIN resource string,
        // otherwise an empty string; getCarCode does the same for the plate label.
        String vin = getContext().getString(R.string.vin_upper).equals(tvSearchType.getText().toString()) ? etVin.getText().toString() : "";
        return vin.toUpperCase();
    }

    public String getCarCode() {
        String carCode = getContext().getString(R.string.car_code).equals(tvSearchType.getText().toString()) ? etVin.getText().toString() : "";
        return carCode.toUpperCase();
    }

    public String getSocialCarId() {
        // This getter and the two below return the raw text without upper-casing, each non-empty
        // only while its own label is shown; getFragi compares against a literal, the others
        // against resources.
        String socialCarId = getContext().getString(R.string.social_car_id).equals(tvSearchType.getText().toString()) ? etVin.getText().toString() : "";
        return socialCarId;
    }

    public String getFragi() {
        String fragi = "易碎贴".equals(tvSearchType.getText().toString()) ? etVin.getText().toString() : "";
        return fragi;
    }

    public String getPasscode() {
        String passcode = getContext().getString(R.string.passcode).equals(tvSearchType.getText().toString()) ? etVin.getText().toString() : "";
        return passcode;
    }

    public void setVinScanResult(String vinScanResult) {
        // VIN mode is forced first, which clears the box and shows the scan icon; then the result
        // is inserted under the 17-character limit, the keyboard is hidden and the listener is
        // told to refresh.
        tvSearchType.setText(R.string.vin_upper);
        updateEditInputFilter();
        etVin.setText(FormatUtils.getNotNullString(vinScanResult));
        etVin.setSelection(etVin.getText().length());
        closeKeyboard();
        notifyFresh();
    }

    //仅支持vin搜索
    public void setVinModeOnly() {
        // A disabled label stops delivering clicks, so the popup can no longer change the mode;
        // its compound drawables are also removed.
        tvSearchType.setEnabled(false);
        tvSearchType.setText(R.string.vin_upper);
        updateEditInputFilter();
        tvSearchType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    //仅支持车牌搜索
    public void setLicenseModeOnly() {
        tvSearchType.setEnabled(false);
        tvSearchType.setText(R.string.car_code);
        updateEditInputFilter();
        tvSearchType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    public void closeKeyboard() {
        // The keyboard is hidden through the edit box's window token, which exists only while the
        // view is attached.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etVin.getWindowToken(), 0);
    }

    private void notifyFresh() {
        // All refresh paths end here; with no listener registered, the event is dropped.
        if (onVinLicenseSearchListner != null) {
            onVinLicenseSearchListner.onVinLicenseFresh();
        }
    }

    public OnVinLicenseSearchListner onVinLicenseSearchListner;

    public void setOnVinLicenseSearchListner(OnVinLicenseSearchListner listner) {
        this.onVinLicenseSearchListner = listner;
    }

    /**
     * Implemented by the host: onVinLicenseFresh fires after a search action, a type change or a
     * scan result, and openScan fires on a tap of the scan icon, which is visible only in VIN
     * mode.
     */
    public interface OnVinLicenseSearchListner {
        void onVinLicenseFresh();//通知刷新

        void openScan();//通知打开扫码
    }
}
