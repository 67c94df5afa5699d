/*
 * Builds the evaluation step of an inspection, which covers a notes field, a valuation input, an
 * overall assessment level, a QR code, and a paint-surface image with a status-color strip.
 * lazyData seeds the fields either from the InspectionBean argument or, when that is absent, from
 * ACache entries that saveData writes. The cache keys are scoped by inspection type, info id and
 * use_data via getCacheKey. dealImage reads a TitleValue JSON from the same cache. It fills the
 * color list, and each color click changes statusKey and reloads the image through
 * notifyCurrentSurfaceTypeImage, which keeps at most one load subscription alive. mCache is
 * assigned in initData, so every cache read relies on that having run first.
 */
package com.qualatix.measuring.ui.fragments.inspection;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.net.url.UrlBuilder;
import cn.hutool.core.net.url.UrlQuery;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xinlan.imageeditlibrary.editimage.utils.ACache;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.constant.Constants;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inspection.InspectionBean;
import com.qualatix.measuring.domain.beans.inspection.InspectiontStatusList;
import com.qualatix.measuring.domain.beans.inspection.TitleValue;
import com.qualatix.measuring.other.DecimalDigitsInputFilterGreat;
import com.qualatix.measuring.ui.activitys.inspection.NewInspectionActivity;
import com.qualatix.measuring.ui.activitys.tools.FragileLabelCaptureActivity;
import com.qualatix.measuring.ui.views.InspectionEvaluateLevelView;
import com.qualatix.measuring.ui.views.inspection.PintInspectionImageView;
import com.qualatix.measuring.utils.QRCodeUtils;
import com.qualatix.measuring.utils.TypeChangeUtils;
import com.qualatix.measuring.utils.inspection.PaintInspectionImageInfo;
import com.qualatix.measuring.utils.inspection.PaintInspectionImageLoadRequest;
import com.qualatix.measuring.utils.inspection.RotateAngle;
import com.qualatix.measuring.utils.span.CustomImageSpan;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class EvaluateFragment extends MyBaseFragment {
    private static final String INSPECTIONTYPE = "carInspectionType";
    private static final String INSPECTIONBEAN = "InspectionBean";
    private static final String TITLEVALUE = "TitleValue";
    //表面处理
    private static final String SURFACE_REPAIR = "SURFACE_REPAIR";
    //修补漆
    private static final String PUTTY_REPAIR = "PUTTY_REPAIR";
    //外观翻新
    private static final String APPEARANCE_REPLACEMENT = "APPEARANCE_REPLACEMENT";

    @BindView(R.id.et_valuation)
    EditText etValuation;
    @BindView(R.id.ll_valuation)
    LinearLayout llValuation;
    @BindView(R.id.ll_inspection_evaluation)
    LinearLayout llInspectionEvaluation;
    @BindView(R.id.ll_inspection_evaluation_level)
    InspectionEvaluateLevelView llInspectionEvaluationLevel;
    @BindView(R.id.et_additionalInformation)
    EditText mAdditionalInformation;
    @BindView(com.xcxcar.pdi.R.id.rv_color)
    RecyclerView mRvColor;
    @BindView(com.xcxcar.pdi.R.id.iv_car_display)
    PintInspectionImageView mIvCarDismantling;
    @BindView(R.id.ll_scroll)
    LinearLayout mLlScroll;
    @BindView(com.xcxcar.pdi.R.id.iv_qr_code)
    ImageView ivQrCode;
    /**
     * Compared with InspectionType values to decide which sections are visible, and embedded in
     * every cache key.
     */
    private String mCarInspectionType;
    /**
     * Taken from the activity's "use_data" extra and forced to "" when missing. It stays null when
     * the intent has no extras, and concatenation then writes "null" into the keys.
     */
    private String mUseDataType;
    ACache mCache;
    /**
     * 额外信息
     */
    String additionalInformation;
    /**
     * 估价
     */
    String estimatePrice;
    /**
     * 综合评估
     */
    String comprehensiveAssessment;
    InspectionBean inspectionBean;
    private String inspectionCode;
    private Long carBaseInfoId;
    TitleValue mTitleValue = null;
    private Disposable paintInspectionImageLoadDisposable;
    /**
     * Key of the selected paint status, used both to highlight a color row and to pick what the
     * image load draws. It starts as SURFACE_REPAIR.
     */
    String statusKey = "SURFACE_REPAIR";

    /**
     * Packs the arguments that lazyData reads back. The type is stored as a Serializable, so it
     * must be read with getSerializable.
     */
    public static EvaluateFragment newInstance(String carInspectionType,
                                               InspectionBean inspectionBean, TitleValue titleValue
    ) {
        Bundle args = new Bundle();
        args.putSerializable(INSPECTIONTYPE, carInspectionType);
        args.putParcelable(INSPECTIONBEAN, inspectionBean);
        args.putParcelable(TITLEVALUE, titleValue);
        EvaluateFragment fragment = new EvaluateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyData() {
        super.lazyData();
        mCarInspectionType = (String) requireArguments().getSerializable(INSPECTIONTYPE);
        Bundle bundle = requireActivity().getIntent().getExtras();
        if (ObjectUtils.isNotEmpty(bundle)) {
            mUseDataType = bundle.getString("use_data");
            carBaseInfoId = bundle.getLong("carBaseInfoId", 0);
            if (ObjectUtils.isEmpty(mUseDataType)) {
                mUseDataType = "";
            }
        }
        inspectionBean = requireArguments().getParcelable(INSPECTIONBEAN);
        mTitleValue = requireArguments().getParcelable(TITLEVALUE);
        if (ObjectUtils.isNotEmpty(inspectionBean)) {
            additionalInformation = inspectionBean.getAdditionalInformation();
            inspectionCode = inspectionBean.getInspectionCode();
            // The bean value is passed through TypeChangeUtils with factor "1000000" and 4 digits.
            // saveData and getEstimatePrice use stringChangeInteger with the same factor.
            estimatePrice = TypeChangeUtils.stringChangeFloat(
                    getNotNullString(inspectionBean.getEstimatePrice()), "1000000", 4);
            comprehensiveAssessment = inspectionBean.getComprehensiveAssessment();
        } else {
            // No bean was passed, so the values come from the cache entries saveData stored under
            // the same scoped keys.
            additionalInformation = mCache.getAsString(getCacheKey("additionalInformation"));
            inspectionCode = mCache.getAsString(getCacheKey("inspectionCode"));
            estimatePrice = TypeChangeUtils.stringChangeFloat(
                    mCache.getAsString(getCacheKey("estimatePrice")), "1000000", 4);
            comprehensiveAssessment = mCache.getAsString(getCacheKey("comprehensiveAssessment"));
        }
        /*noteInputHint*/
        SpannableString hint = new SpannableString("#请输入...");
        CustomImageSpan imageSpan = new CustomImageSpan(getContext(), R.mipmap.ic_input_hint, 2);
        // The image span covers only index 0, the leading '#', so the icon stands in for that
        // character ahead of the hint text.
        hint.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAdditionalInformation.setHint(hint);
        mAdditionalInformation.setSelection(mAdditionalInformation.getText().toString().length());
        // The watcher is attached before setText, so the setText below also assigns
        // additionalInformation through onTextChanged.
        mAdditionalInformation.addTextChangedListener(new MyEditTextChangeListener(mAdditionalInformation));
        //车况综合评估
        mAdditionalInformation.setText(additionalInformation);

        // The input is capped at 9 characters with at most 4 decimal digits, which matches the 4
        // digits used when converting the stored value.
        etValuation.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9), new DecimalDigitsInputFilterGreat().setDigits(4)});
        etValuation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is kept as typed; conversion happens only when saving or reading it
                // out.
                estimatePrice = s.toString();
            }
        });
        etValuation.setText(estimatePrice);
        etValuation.setSelection(etValuation.getText().length());
        // The valuation row shows only for the FINANCIAL inspection type.
        llValuation.setVisibility(EnumConstants.InspectionType.FINANCIAL.getType().equals(mCarInspectionType) ?
                View.VISIBLE : View.GONE);
        // The listener is set before setSelectView, so any callback fired by the preselection also
        // writes comprehensiveAssessment.
        llInspectionEvaluationLevel.setOnLevelCheckListener(level -> comprehensiveAssessment = level);
        llInspectionEvaluationLevel.setSelectView(comprehensiveAssessment);
        //综合评估
        llInspectionEvaluation.setVisibility(EnumConstants.InspectionType.VEHICLE_CONDITION.getType().equals(mCarInspectionType) ?
                View.VISIBLE : View.GONE);
        setQrCode(inspectionCode);

        dealImage();
    }

    @OnClick(R.id.bt_qrcode)
    public void onQrCodeClick(){
        // Started from the activity with request code SCAN_QR_CODE, so the result goes to the activity's
        // onActivityResult, not this fragment's.
        FragmentActivity activity=getActivity();
        if(activity!=null){
            Intent intent=new Intent(mContext, FragileLabelCaptureActivity.class);
            getActivity().startActivityForResult(intent,Constants.SCAN_QR_CODE);
        }
    }

    @OnClick(R.id.tv_query_valuation)
    public void onQueryValuationClick(){
        if (getActivity() instanceof NewInspectionActivity){
            ((NewInspectionActivity)getActivity()).queryValuation();
        }
    }

    /**
     * Empty input leaves the current code and image untouched. For an http URL whose query has
     * ukBusinessNo=AB12, the code becomes AB12. Without that parameter the whole URL is kept, and
     * other strings are used as they are.
     */
    public void setQrCode(String qrCode) {
        if(TextUtils.isEmpty(qrCode)){
            return;
        }
        if(qrCode.startsWith("http")){
            UrlBuilder builder=UrlBuilder.of(qrCode, StandardCharsets.UTF_8);
            UrlQuery urlQuery=builder.getQuery();
            CharSequence ukNo=urlQuery==null?null:urlQuery.get("ukBusinessNo");
            inspectionCode=ukNo==null?qrCode:ukNo.toString();
        }else{
            inspectionCode = qrCode;
        }

        Bitmap bitmap = QRCodeUtils.createQRcodeImage(inspectionCode);
        ivQrCode.setImageBitmap(bitmap);
    }

    /**
     * Treats both an empty value and the literal text "null" as no code and returns null.
     */
    public String getQrCode() {
       return !ObjectUtils.isEmpty(inspectionCode)&&!"null".equals(inspectionCode)?inspectionCode:null;
    }

    /**
     * 处理车身标图片
     */
    private void dealImage() {
        //处理车身标
        TitleValue titleValue = getTitleValue();
        // No cached TitleValue or no value inside it means there is nothing to draw, so the list
        // and image are left as they are.
        if (ObjectUtils.isEmpty(titleValue)||ObjectUtils.isEmpty(titleValue.getValue())) {
            return;
        }
        if (ObjectUtils.isEmpty(titleValue)) {
            mRvColor.setVisibility(View.GONE);
            mIvCarDismantling.setVisibility(View.GONE);
            return;
        }
        // There is no base image for the current surface type, so the color list and image load
        // are skipped.
        if (ObjectUtils.isEmpty(titleValue.getValue().getCurrentSurfaceType() != null ? titleValue.getValue().getCurrentSurfaceType().getBaseImg() : null)) {
            return;
        }
        initPaintInspectionColorRecycler(titleValue);
    }

    /**
     * 初始化漆面状态颜色列表
     */

    private void initPaintInspectionColorRecycler(TitleValue titleInfo) {
        List<InspectiontStatusList> statusList = titleInfo.getValue().getStatusList();
        // A null or empty status list leaves the RecyclerView without an adapter and starts no
        // image load.
        if (statusList == null || statusList.size() <= 0) {
            return;
        }
        LinearLayoutManager mColorLayoutManager = new LinearLayoutManager(mContext);
        mColorLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvColor.setLayoutManager(mColorLayoutManager);
        mRvColor.setHasFixedSize(true);
        BaseQuickAdapter mColorAdapter = new BaseQuickAdapter<InspectiontStatusList, MyBaseViewHolder>(R.layout.item_color,
                titleInfo.getValue().getStatusList()) {
            @Override
            protected void convert(MyBaseViewHolder helper, final InspectiontStatusList value) {
                helper.setText(R.id.tv_colorname, value.getValue());
                View mV_color = helper.getView(R.id.v_color);
                TextView mTv_colorname = helper.getView(R.id.tv_colorname);
                LinearLayout mLl_color = helper.getView(R.id.ll_color);
                // Rows without a color are hidden. The others keep their own color, at full
                // opacity with an animation for the row matching statusKey and at half opacity
                // otherwise. Color.parseColor throws on a malformed color string.
                if (ObjectUtils.isNotEmpty(value.getColor())) {
                    if (TextUtils.equals(statusKey, value.getKey())) {
                        mV_color.setBackgroundColor(Color.parseColor(value.getColor()));
                        mTv_colorname.setTextColor(Color.parseColor(value.getColor()));
                        mLl_color.setAlpha(1.0F);
                        //带移动的动画
                        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.vodani);
                        helper.getConvertView().startAnimation(animation);
                    } else {
                        mV_color.setBackgroundColor(Color.parseColor(value.getColor()));
                        mTv_colorname.setTextColor(Color.parseColor(value.getColor()));
                        mLl_color.setAlpha(0.5F);
                    }
                    helper.setVisible(R.id.ll_color, true);
                } else {
                    helper.setVisible(R.id.ll_color, false);
                }
                // The click changes the shared statusKey, rebinds every row so the highlight
                // moves, and then reloads the image for the new status.
                helper.setOnClickListener(R.id.ll_color, v -> {
                    statusKey = value.getKey();
                    notifyDataSetChanged();
                    notifyCurrentSurfaceTypeImage();
                });
            }
        };
        mRvColor.setAdapter(mColorAdapter);
        // Draws the image once for the initial statusKey without waiting for a click.
        notifyCurrentSurfaceTypeImage();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroyView() {
        // A pending load is disposed here so its callback never reaches the image view once the
        // view hierarchy is gone.
        if (paintInspectionImageLoadDisposable != null && !paintInspectionImageLoadDisposable.isDisposed()) {
            paintInspectionImageLoadDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        mCache = ACache.get(getActivity());
    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_evaluate;
    }

    @Override
    protected void saveData() {
        super.saveData();
        mCache.put(getCacheKey("additionalInformation"), mAdditionalInformation.getText()
                .toString());
        mCache.put(getCacheKey("inspectionCode"), inspectionCode);
        // A price that cannot be converted is stored as "" instead of null.
        Integer integer = TypeChangeUtils.stringChangeInteger(estimatePrice, "1000000", null);
        String billingAmount = integer != null ? String.valueOf(integer) : "";
        mCache.put(getCacheKey("estimatePrice"), billingAmount);
        mCache.put(getCacheKey("comprehensiveAssessment"), comprehensiveAssessment);
    }


    /**
     * Appends type, info id and use_data to the tag. For example, tag "inspectionCode" with type
     * A, id 42 and use_data "" gives "inspectionCodeA42".
     */
    private String getCacheKey(String tag) {
        return tag + mCarInspectionType + getCacheInfoId() + mUseDataType;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    /**
     * 获取估价
     */
    public String getEstimatePrice() {
        // Converts the typed text with the same factor as saveData and returns null when the
        // conversion yields no integer.
        Integer integer = TypeChangeUtils.stringChangeInteger(estimatePrice, "1000000", null);
        return integer != null ? String.valueOf(integer) : null;
    }

    public String getComprehensiveAssessment() {
        return comprehensiveAssessment;
    }

    /**
     * 通知绘制画面
     */
    private synchronized void notifyCurrentSurfaceTypeImage() {
        if (paintInspectionImageLoadDisposable != null && !paintInspectionImageLoadDisposable.isDisposed()) {
            paintInspectionImageLoadDisposable.dispose();
        }

        TitleValue titleInfo = getTitleValue();
        if (titleInfo == null) {
            return;
        }

        mIvCarDismantling.showLoading();
        paintInspectionImageLoadDisposable = PaintInspectionImageLoadRequest.newRequest(requireContext(),
                titleInfo.getValue().getCurrentSurfaceType(), titleInfo.getValue().getStatusList(),
                RotateAngle.ANGLE_0, statusKey)
                .start((info, bitmap) -> EvaluateFragment.this.updateImageViewBitmap(info, bitmap),
                        e -> mIvCarDismantling.clearImageResult());
    }

    private void updateImageViewBitmap(PaintInspectionImageInfo info, Bitmap bitmap) {
        // The usable width is the container width minus its start and end padding. For example,
        // 1080 wide with 24 padding on each side gives 1032. The height bound is left open.
        int mIvWidth = mLlScroll.getWidth() - mLlScroll.getPaddingStart() - mLlScroll.getPaddingEnd();
        mIvCarDismantling.setImageResult(info, bitmap, mIvWidth, Integer.MAX_VALUE, false);
    }

    /**
     * Reads the JSON under type + the paint_surface string + info id + use_data and parses a fresh
     * TitleValue on every call. It returns null when nothing is cached.
     */
    public TitleValue getTitleValue() {
        String key = mCarInspectionType + mContext.getString(R.string.paint_surface) + getCacheInfoId() + mUseDataType;
        String cacheStr = mCache.getAsString(key);
        TitleValue titleValue = null;
        if (ObjectUtils.isNotEmpty(cacheStr)) {
            Type type = new TypeToken<TitleValue>() {
            }.getType();
            titleValue = new Gson().fromJson(cacheStr, type);
        }
        return titleValue;
    }

    /**
     * 当前fragment显示时调用，在这里做刷新
     */
    @Override
    protected void showAndData() {
        super.showAndData();
        // The first showing is skipped because lazyData already called dealImage. Later showings
        // rebuild the list and image from the current cache.
        if (this.isFirst) {
            return;
        }
        dealImage();
    }

    /**
     * Prefers the id held by NewInspectionActivity. Otherwise it falls back to carBaseInfoId,
     * which is "0" when the extra is missing and "null" when the intent had no extras at all.
     */
    public String getCacheInfoId() {
        FragmentActivity activity = getActivity();
        if (activity instanceof NewInspectionActivity) {
            return ((NewInspectionActivity) activity).getCacheInfoId();
        }
        return "" + carBaseInfoId;
    }

    /**
     * Copies the whole EditText content into additionalInformation on every change, so the getter
     * always reflects the latest text.
     */
    class MyEditTextChangeListener implements TextWatcher {
        EditText editText;

        public MyEditTextChangeListener(EditText editText) {
            super();
            this.editText = editText;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            additionalInformation = editText.getText().toString();
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


}
