/*
 * Presents a search box whose meaning switches between VIN and plate-number input when the user
 * taps a label that opens a single-choice popup. The label's text is the only record of the
 * current mode. onSearchTypeClick changes it, updateEditInputFilter reads it to set the length
 * limit, allowed characters and hint, and getVin/getCarCode read it to decide which getter returns
 * the typed text. The keyboard search action, a changed choice and a scan result all end in
 * notifyFresh, which calls the registered listener. The scan icon only asks the listener to open a
 * scanner, and setVinScanResult takes the result back in.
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

import com.blankj.utilcode.util.ObjectUtils;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.SingleChooseImpl;
import com.qualatix.measuring.ui.dialogs.SingleChoosePopupWindow;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.UpperCaseTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * vin\车牌 筛选框
 */
public class VinLicenseFilterView extends FrameLayout {
    private TextView tvSearchType;
    private EditText etVin;
    private ImageView imgOcr;

    /**
     * Built lazily on the first tap and then reused, so its dismiss and choose listeners are
     * attached only once.
     */
    private SingleChoosePopupWindow<SingleChooseImpl> searchTypeChoosePopup;
    /**
     * Filled on first use by getSearchTypeOptions; getCurSearchType searches these same instances
     * to preselect the current entry.
     */
    private List<SingleChooseImpl> mSearchTypeOptions;

    public VinLicenseFilterView(Context context) {
        this(context, null);
    }

    public VinLicenseFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VinLicenseFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public VinLicenseFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_vin_license_filter_view, this);
        tvSearchType = findViewById(R.id.tv_search_type);
        etVin = findViewById(com.xcxcar.pdi.R.id.et_vin);
        // A transformation method only changes what is displayed, so the stored text keeps its
        // typed case, which is why getVin and getCarCode call toUpperCase again.
        etVin.setTransformationMethod(new UpperCaseTransform());
        imgOcr = findViewById(R.id.img_ocr);
        initListener();
    }

    private void initListener() {
        // Returning true consumes the search action; any other action returns false so the
        // editor's default handling still runs.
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
        // The selected state marks an open popup; it is cleared 100 ms after dismissal, so a tap
        // landing in that window is ignored instead of reopening the list.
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
                    // Picking the type that is already active does nothing, so the typed text is
                    // not wiped and no refresh fires.
                    if (!TextUtils.equals(tvSearchType.getText(), option.getName())) {
                        tvSearchType.setText(option.getName());
                        updateEditInputFilter();
                        notifyFresh();
                    }
                }
            });
        }
        if (!searchTypeChoosePopup.isShowing()) {
            // The preselected entry is looked up by the label text; if no option has that name,
            // null is passed as the current choice.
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

    private void updateEditInputFilter() {
        // Clearing happens before the new filter and key listener are installed, so text typed in
        // one mode never carries over into the other.
        etVin.setText("");
        etVin.setSelection(etVin.getText().length());
        if (TextUtils.equals(getResources().getString(R.string.vin_upper),
                tvSearchType.getText())) {
            // VIN mode allows at most 17 characters, limited to those listed in
            // R.string.vin_digits, so a 20-character paste keeps its first 17; the else branch
            // covers every other label with a 7-character limit and free text.
            etVin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
            etVin.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.vin_digits)));
            etVin.setHint(getResources().getString(R.string.inspection_order_input_search_vin));
        } else {
            etVin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
            etVin.setKeyListener(TextKeyListener.getInstance());
            etVin.setHint(getResources().getString(R.string.inspection_order_input_search_license));
        }
    }


    private List<SingleChooseImpl> getSearchTypeOptions() {
        // The two options are created only while the list is null or empty; after that the same
        // objects are returned on every tap.
        if (ObjectUtils.isEmpty(mSearchTypeOptions)) {
            mSearchTypeOptions = new ArrayList<>();
            mSearchTypeOptions.add(new SingleChooseImpl(getResources().getString(R.string.vin_upper)));
            mSearchTypeOptions.add(new SingleChooseImpl(getResources().getString(R.string.car_code)));
        }
        return mSearchTypeOptions;
    }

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

    public String getVin() {
        // Yields the upper-cased input only while the label equals the VIN string, otherwise an
        // empty string; getCarCode mirrors this for the plate label, so at most one of the two is
        // non-empty.
        String vin = getContext().getString(R.string.vin_upper).equals(tvSearchType.getText().toString()) ? etVin.getText().toString() : "";
        return vin.toUpperCase();
    }

    public String getCarCode() {
        String carCode = getContext().getString(R.string.car_code).equals(tvSearchType.getText().toString()) ? etVin.getText().toString() : "";
        return carCode.toUpperCase();
    }

    public void setVinScanResult(String vinScanResult) {
        // VIN mode is forced first because updateEditInputFilter clears the box; the scan text is
        // then inserted under the 17-character filter, the keyboard is hidden and the search
        // refreshes.
        tvSearchType.setText(R.string.vin_upper);
        updateEditInputFilter();
        etVin.setText(FormatUtils.getNotNullString(vinScanResult));
        etVin.setSelection(etVin.getText().length());
        closeKeyboard();
        notifyFresh();
    }

    //仅支持vin搜索
    public void setVinModeOnly() {
        // A disabled view does not deliver clicks, so the popup can no longer be opened and the
        // mode stays fixed; the compound drawables on the label are cleared as well.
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
        // Uses the edit box's window token, so the keyboard can only be hidden while the view is
        // attached to a window.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etVin.getWindowToken(), 0);
    }

    /**
     * Every refresh path funnels through here; with no listener set, the event is dropped.
     */
    private void notifyFresh() {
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
     * scan result, and openScan fires when the scan icon is tapped.
     */
    public interface OnVinLicenseSearchListner {
        void onVinLicenseFresh();//通知刷新
        void openScan();//通知打开扫码
    }
}
