/*
 * Drives the risk-control audit screen for one order, acting as a first-pass audit or a review
 * depending on the order's status. onCreate builds the tabs, nine keyed photo lists
 * (ImageListPresenter objects held in presenterMap) and an editable customer form. The first
 * onResume loads vehicle base data and, for a review, the server's full order, which refills the
 * photo lists and turns the form into read-only rows. Any photo change starts a chain that
 * compresses each pending image, fetches an upload signature and posts the file. Passing needs
 * checkItems to succeed and no pending photos before the order is sent as JSON; rejecting only
 * patches its status.
 */
package com.qualatix.measuring.ui.activitys.risk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.NumberUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.MessageDialogCustom;
import com.base.library.utils.app.FileUtils;
import com.base.library.utils.app.GlideEngine;
import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.http.library.utils.resultinterface.OnBaseResultWrapper;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.adapterbean.ItemInput;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;
import com.qualatix.measuring.domain.beans.carresultbean.VehicleModel;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.beans.inspection.InspectionBean;
import com.qualatix.measuring.domain.beans.marketbean.ImageOssBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.beans.risk.CarValuationPramsEntity;
import com.qualatix.measuring.domain.beans.risk.InspectionBeanWithOrder;
import com.qualatix.measuring.domain.beans.risk.RiskOrderCheckEntity;
import com.qualatix.measuring.domain.beans.risk.RiskOrderCustomerEntity;
import com.qualatix.measuring.domain.beans.risk.RiskOrderEntity;
import com.qualatix.measuring.domain.beans.risk.RiskOrderOtherEntity;
import com.qualatix.measuring.domain.beans.risk.RiskOrderVehicleEntity;
import com.qualatix.measuring.domain.entity.CarConfigEntity;
import com.qualatix.measuring.domain.entity.DictionaryEntity;
import com.qualatix.measuring.domain.greendao.CarConfigEntityDao;
import com.qualatix.measuring.other.DecimalDigitsInputFilterGreat;
import com.qualatix.measuring.presenter.ImageListPresenter;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.ui.activitys.tools.CurrentCameraActivity;
import com.qualatix.measuring.ui.activitys.tools.FragileLabelCaptureActivity;
import com.qualatix.measuring.ui.adapters.risk.FormAdapter;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.ui.views.recycler.FullyLinearLayoutManager;
import com.qualatix.measuring.utils.ContextUtils;
import com.qualatix.measuring.utils.ImageUtils;
import com.qualatix.measuring.utils.OrderUtils;
import com.qualatix.measuring.utils.db.DbUtils;
import com.qualatix.measuring.utils.others.MoneyUtils;
import com.qualatix.measuring.utils.span.CustomImageSpan;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements both presenter callbacks so that every photo list built in initImageLists reports
 * taps (to open the camera, album or preview menu) and list changes (to start uploading) back to
 * this activity, which is the single place that handles activity results for all lists.
 */
public class RiskOrderAuditActivity extends MyBaseActivity implements ImageListPresenter.OnItemImageClickListener,
        ImageListPresenter.OnImageListChangedListener {

    /**
     * Tag for the Log.d calls in this class; it is public, so other classes can read it too.
     */
    public static final String TAG = "RiskPrimaryAudit";

    /**
     * Keys that tie each SettingsBean to its presenter: initImageLists stores presenters under
     * these keys, and setImagePresenters, loadPresenter and checkItems look them up again. A key
     * that was never stored yields null from presenterMap.
     */
    private static final String PRESENTER_KEY_VEHICLE_LICENCE = "vehicleLicence";
    private static final String PRESENTER_KEY_VEHICLE_REGISTER_LICENCE = "vehicleRegisterLicence";
    private static final String PRESENTER_KEY_MERCHANT_AGENT_ID_CARD = "merchantAgentIdCard";
    private static final String PRESENTER_KEY_BUSINESS_LICENCE = "businessLicence";
    private static final String PRESENTER_KEY_VEHICLE_AGENCY_AGREEMENT = "vehicleAgencyAgreement";
    private static final String PRESENTER_KEY_VEHICLE_AGENT_ID_CARD = "vehicleAgentIdCard";
    private static final String PRESENTER_KEY_OTHER_DOCUMENT = "otherDocument";
    private static final String PRESENTER_KEY_PRIMARY_AUDIT = "primaryAudit";
    private static final String PRESENTER_KEY_REVIEW = "review";

    /**
     * Keys of the customer form rows. getAuditParams turns mMerchantInfo into a key-to-value map
     * and reads each request field back by these keys, so every row must keep a distinct key and
     * the same key in both initMerchantInfo and the review rebuild in getRiskOrderDetail.
     */
    public static final String PARAM_KEY_CUSTOM_NAME = "customName";
    public static final String PARAM_KEY_ID_NO = "idNo";
    public static final String PARAM_KEY_ID_ADDRESS = "idAddress";
    public static final String PARAM_KEY_MERCHANT_NAME = "merchantName";
    public static final String PARAM_KEY_MERCHANT_AGENT_NAME = "merchantAgent";
    public static final String PARAM_KEY_DUTY_NO = "dutyNo";
    public static final String PARAM_KEY_BUSINESS_ADDRESS = "businessAddress";
    public static final String PARAM_KEY_BANK_CARD_NO = "bankCardNo";
    public static final String PARAM_KEY_BANK_NAME = "bankName";

    @BindView(R.id.nsv_risk_audit)
    NestedScrollView mNsvRiskAudit;
    @BindView(R.id.tab_layout_risk_audit_main)
    TabLayout mTabLayoutAuditMain;
    @BindView(R.id.tv_risk_audit_licence)
    TextView mTvLicence;
    @BindView(R.id.tv_risk_audit_vin)
    TextView mTvVin;
    @BindView(R.id.tv_risk_audit_register_time)
    TextView mTvRegisterTime;
    @BindView(R.id.tv_risk_audit_use)
    TextView mTvUse;
    @BindView(R.id.tv_risk_audit_owner_type)
    TextView mTvOwnerType;
    @BindView(R.id.edt_register_licence_code)
    EditText mEdtRegisterLicenceCode;
    @BindView(R.id.rv_risk_audit_merchant_agent_info)
    RecyclerView mRvMerchantInfo;

    @BindView(R.id.ll_risk_audit_merchant_info)
    LinearLayout mLlMerchantInfo;
    @BindView(R.id.ll_risk_audit_other_document_info)
    LinearLayout mLlOtherDocument;
    @BindView(R.id.ll_risk_audit_primary_remark)
    LinearLayout mLlPrimaryAuditRemark;

    @BindView(R.id.edt_risk_audit_primary_audit_remark)
    EditText mEdtPrimaryAuditRemark;
    @BindView(R.id.edt_risk_audit_review_remark)
    EditText mEdtReviewRemark;

    @BindView(R.id.smart_refresh_risk_primary_audit)
    SmartRefreshLayout mSmartRefreshContent;
    @BindView(R.id.ll_risk_audit_review)
    LinearLayout mLlRiskReview;
    @BindView(R.id.rv_risk_audit_business_licence_photo_list)
    RecyclerView mRvRiskBusinessLicencePhotoList;

    //复审反馈图片
    @BindView(R.id.rv_risk_audit_review_photo_list)
    RecyclerView mReviewPhotoList;

    @BindView(R.id.rv_risk_audit_vehicle_licence_photo_list)
    RecyclerView mRvVehicleLicencePhotoList;
    @BindView(R.id.rv_risk_audit_vehicle_agency_agreement_photo_list)
    RecyclerView mRvVehicleAgencyAgreementPhotoList;
    @BindView(R.id.rv_risk_audit_vehicle_agent_id_card_photo_list)
    RecyclerView mRvVehicleAgentIdCardPhotoList;
    @BindView(R.id.rv_risk_audit_other_document_photo_list)
    RecyclerView mRvOtherDocumentPhotoList;
    @BindView(R.id.rv_risk_audit_register_licence_photos)
    RecyclerView mRvVehicleRegisterLicencePhotos;
    @BindView(R.id.rv_risk_audit_primary_remark_photo_list)
    RecyclerView mRvPrimaryAuditPhotoList;
    @BindView(R.id.tv_risk_audit_estimate_pass_price)
    TextView mTvEstimatePassPrice;
    @BindView(R.id.tv_risk_audit_check_estimate_price)
    TextView mTvCheckEstimatePrice;
    @BindView(R.id.edt_risk_audit_risk_estimate_price)
    EditText mEdtRiskEstimatePrice;
    /**
     * Starts the lookup of inspection orders for the vehicle's VIN; the chosen order supplies the
     * check estimate price.
     */
    @BindView(R.id.tv_risk_audit_relate_inspection_order_opt)
    TextView mTvRelatedInspection;
    /**
     * Its text doubles as the "an inspection order is linked" flag: viewEstimateReference and
     * viewInspectionReport refuse to proceed while it is empty. Only the OK handler of the link
     * dialog writes it.
     */
    @BindView(R.id.tv_risk_audit_related_inspection_order)
    TextView mTvRelatedInspectionOrderId;
    @BindView(R.id.rv_risk_audit_merchant_agent_id_photo_list)
    RecyclerView mRvMerchantAgentIdCardPhotoList;

    @BindView(R.id.tv_risk_audit_estimate_reference_opt)
    TextView mTvEstimateReference;
    @BindView(R.id.tv_risk_audit_inspection_report_opt)
    TextView mTvInspectionReport;
    @BindView(R.id.tv_risk_primary_audit_not_pass)
    TextView mTvNotPass;
    @BindView(R.id.tv_risk_primary_audit_pass)
    TextView mTvPass;

    /**
     * One presenter per settings key, filled in initImageLists. passAudit walks all of its values
     * to find photos that still need uploading, and checkItems fetches single lists from it by
     * key.
     */
    private Map<String, ImageListPresenter> presenterMap;

    /**
     * The list whose image was tapped last, set in onImageClick. onActivityResult hands camera and
     * album results to it; while it is still null, those results are dropped.
     */
    private ImageListPresenter mCurrentOptPresenter;
    private DictionaryEntity mDictionaryEntity;
    /**
     * Lets onResume load the remote data only once, so coming back from the camera, album, scanner
     * or valuation screens does not reload and overwrite what the auditor has entered.
     */
    private boolean isFirstResume = true;
    /**
     * Inspection details of the linked order, set when requestAllInspectionInfo succeeds; its
     * estimate price is copied into the risk order.
     */
    private InspectionBean mInspectionBean;

    //缓存的，当前选中的检测订单
    AddOrderBean inspectionOrderRelatedCache;

    /**
     * Primary remark read from its field inside checkItems and written into the check data by
     * getAuditParams, so checkItems must run before getAuditParams.
     */
    private String mPrimaryRemark;

    /**
     * Vehicle base data from initPrimaryAuditInfo. It stays null until that request succeeds, and
     * relationInspection, viewEstimateReference and checkItems read it without a null check.
     */
    private CarBaseBean mCarBaseBean;
    /*     * 客户信息表单 */
    private List<ItemInput> mMerchantInfo;
    /**
     * Adapter over mMerchantInfo. getRiskOrderDetail clears and refills that same list and then
     * notifies this adapter, so the list object must not be swapped for a new one.
     */
    private FormAdapter mMerchantInfoAdapter;

    /**
     * 行驶证图片上传
     */
    ImageListPresenter mVehicleLicenceImagePresenter;
    /**
     * 登记证图片上传
     */
    ImageListPresenter mVehicleRegisterImagePresenter;

    /**
     * 经办人身份证
     */
    ImageListPresenter mMerchantAgentIdCardImagePresenter;
    /**
     * 营业执照
     */
    ImageListPresenter mBusinessLicenceImagePresenter;
    /**
     * 代办人协议
     */
    ImageListPresenter mVehicleAgencyAgreementImagePresenter;
    /*     * 代办人身份证 */
    ImageListPresenter mVehicleAgentIdCardImagePresenter;
    /**
     * 其他资料 上传
     */
    ImageListPresenter mOtherDocumentImagePresenter;
    /**
     * 初审反馈 上传
     */
    ImageListPresenter mPrimaryAuditImagePresenter;
    /**
     * 复审反馈 上传
     */
    ImageListPresenter mReviewImagePresenter;

    /**
     * 风控审核订单实体
     */
    RiskOrderEntity mRiskOrderEntity;

    /**
     * Register certificate number taken from its edit field in checkItems and sent in the
     * registration data by getAuditParams.
     */
    private String mVehicleRegisterNo;

    /**
     * Settings of all photo lists, built once in initImageLists from getImageListsSettings.
     */
    private List<ImageListPresenter.SettingsBean> mImageListSettingBeans;

    /**
     * The batch the upload chain is working through, replaced by each call to inspectImage.
     * uploadImage writes the remote path into the entry at mCurrentUploadinPosition and then
     * advances that index; getImageOss shows it as progress.
     */
    protected List<CameraImageBean> unUploadPhotos;
    private int mCurrentUploadinPosition = 0;

    /**
     * @param context       上下文
     * @param riskOrderById 风控审核订单
     */
    public static void start(Context context, @Nonnull RiskOrderEntity riskOrderById) {
        // The order travels as a Parcelable extra under "INTENT_KEY_1", which onCreate reads back
        // with getParcelableExtra.
        Intent intent = new Intent(context, RiskOrderAuditActivity.class);
        intent.putExtra("INTENT_KEY_1", riskOrderById);
        // The activity is started only when the intent resolves; otherwise the call does nothing
        // and shows no error to the caller.
        if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException anf) {
                Log.e("RiskCheckPlanActivity", "activity RiskFinancialVehicleListActivity not found", anf);
            }
        }
    }


    /**
     * Anything other than the waiting-for-first-check status counts as a review. The check reads
     * the current mRiskOrderEntity, which getRiskOrderDetail replaces with the server's copy, so
     * after that load the answer follows the server's status.
     */
    private boolean isPrimaryAudit() {
        return EnumConstants.RiskOrderStatus.WAIT_FIRST_CHECK.getCode().equals(mRiskOrderEntity.getStatus());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the order entity must be read before initView, because
        // isPrimaryAudit uses it; initImageLists must fill presenterMap before setImagePresenters
        // reads it; and the form is built before any remote data can arrive in onResume.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_order_audit);
        initBackImage();
        mRiskOrderEntity = getIntent().getParcelableExtra("INTENT_KEY_1");
        // Pull-to-refresh is turned off, so the refresh layout works only as a container; data is
        // loaded once from onResume.
        mSmartRefreshContent.setEnableRefresh(false);
        initView();
        initImageLists();
        setImagePresenters();
        initMerchantInfo();
        // The finance estimate is typed in ten-thousand units, limited to 9 characters and a
        // filter configured with 2 decimal digits.
        mEdtRiskEstimatePrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9), new DecimalDigitsInputFilterGreat().setDigits(2)});
        mEdtRiskEstimatePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                try {
                    if (sequence.length() > 0) {
                        // The pass price shown is 70% of the typed estimate, in the same
                        // ten-thousand unit with 2 decimals; typing 10 gives a pass price of 7
                        // (shown as 7.00, depending on MoneyUtils formatting).
                        String passPrice = NumberUtil.mul(NumberUtil.toBigDecimal(String.valueOf(sequence)), 0.7D).toString();
                        mTvEstimatePassPrice.setText(MoneyUtils.convertUnitIfExist(passPrice, MoneyUtils.MoneyUnit.TEN_THOUSAND, MoneyUtils.MoneyUnit.TEN_THOUSAND, 2));
                        //保存风控评估价，单位分
                        String centAmount = MoneyUtils.convertUnit(String.valueOf(sequence), MoneyUtils.MoneyUnit.TEN_THOUSAND, MoneyUtils.MoneyUnit.CENT);
                        mRiskOrderEntity.setFinanceEstimatePrice(centAmount);
                    } else {
                        // An empty field clears both the shown pass price and the stored estimate,
                        // so checkItems then asks for a finance estimate again.
                        mTvEstimatePassPrice.setText("");
                        mRiskOrderEntity.setFinanceEstimatePrice(null);
                    }
                } catch (Exception e) {
                    Log.d(TAG, "onTextChanged: " + e);
                    // Text that cannot be converted also clears the stored estimate rather than
                    // keeping an older value.
                    mRiskOrderEntity.setFinanceEstimatePrice(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The leading "#" is only a slot: the image span replaces that single character with the
        // hint icon in front of the text. The same spannable hint is shared by both remark fields.
        SpannableString spannableString = new SpannableString("#" + "请输入...");
        CustomImageSpan span = new CustomImageSpan(this, R.mipmap.ic_input_hint, 2);
        spannableString.setSpan(span, 0, "#".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEdtPrimaryAuditRemark.setHint(spannableString);
        mEdtReviewRemark.setHint(spannableString);
    }

    /**
     * Chooses the title, tab set, visible sections and button row, once, based on the order's
     * status when the screen opens.
     */
    private void initView() {
        if (isPrimaryAudit()) {
            setPrimaryAuditInfo();
        } else {
            setReviewInfo();
        }
    }

    /**
     * Builds one presenter per settings entry and registers this activity as its tap and change
     * listener. If building any presenter returns null, a warning is shown and the loop stops, so
     * that presenter's key and all later keys stay absent from presenterMap.
     */
    private void initImageLists() {
        mImageListSettingBeans = getImageListsSettings();
        presenterMap = new HashMap<>();
        if (ObjectUtils.isNotEmpty(mImageListSettingBeans)) {
            for (ImageListPresenter.SettingsBean settingsBean : mImageListSettingBeans) {
                ImageListPresenter presenter = ImageListPresenter.buildImageListPresenter(this, settingsBean);
                if (presenter == null) {
                    showHintWarningDialog(getString(R.string.sys_hint_error));
                    return;
                }
                presenter.setMOnItemImageClickListener(this);
                presenter.setMOnImageListChangedListener(this);
                presenterMap.put(settingsBean.getKey(), presenter);
            }
        }
    }

    /**
     * Copies the presenters into named fields for getAuditParams; these are the same objects that
     * checkItems fetches from presenterMap by key.
     */
    private void setImagePresenters() {
        mVehicleLicenceImagePresenter = presenterMap.get(PRESENTER_KEY_VEHICLE_LICENCE);
        mVehicleRegisterImagePresenter = presenterMap.get(PRESENTER_KEY_VEHICLE_REGISTER_LICENCE);
        mMerchantAgentIdCardImagePresenter = presenterMap.get(PRESENTER_KEY_MERCHANT_AGENT_ID_CARD);
        mBusinessLicenceImagePresenter = presenterMap.get(PRESENTER_KEY_BUSINESS_LICENCE);
        mVehicleAgencyAgreementImagePresenter = presenterMap.get(PRESENTER_KEY_VEHICLE_AGENCY_AGREEMENT);
        mVehicleAgentIdCardImagePresenter = presenterMap.get(PRESENTER_KEY_VEHICLE_AGENT_ID_CARD);
        mOtherDocumentImagePresenter = presenterMap.get(PRESENTER_KEY_OTHER_DOCUMENT);
        mPrimaryAuditImagePresenter = presenterMap.get(PRESENTER_KEY_PRIMARY_AUDIT);
        mReviewImagePresenter = presenterMap.get(PRESENTER_KEY_REVIEW);
    }


    /**
     * The ID-card style lists start with two fixed placeholders keyed "font" and "back", and the
     * business licence list with one required placeholder; the other lists start empty with a
     * title string. The image-url keys set here ("pics", "licensePic", "agreement") are the same
     * names as the entity fields these lists are later loaded from and written to.
     */
    private List<ImageListPresenter.SettingsBean> getImageListsSettings() {
        List<ImageListPresenter.SettingsBean> imageListSettingBeans = new ArrayList<>();
        ImageListPresenter.SettingsBean vehicleLicenseSettings = new ImageListPresenter.SettingsBean(
                PRESENTER_KEY_VEHICLE_LICENCE, true, 2, R.id.rv_risk_audit_vehicle_licence_photo_list,
                2, initIdCardPhotoPlaceHolderImageList(
                getString(R.string.risk_audit_vehicle_licence_front_photo_title),
                getString(R.string.risk_audit_vehicle_licence_back_photo_title)), null, true, 1);
        imageListSettingBeans.add(vehicleLicenseSettings);
        ImageListPresenter.SettingsBean vehicleRegisterSettingsBean = new ImageListPresenter.SettingsBean(
                PRESENTER_KEY_VEHICLE_REGISTER_LICENCE, true, 2, R.id.rv_risk_audit_register_licence_photos,
                3, new ArrayList<>(),
                getString(R.string.risk_audit_vehicle_info_register_licence_photo_title),
                true, 2).setImageUrlKey("pics");
        imageListSettingBeans.add(vehicleRegisterSettingsBean);
        ImageListPresenter.SettingsBean merchantAgentIdCardSettingsBean = new ImageListPresenter.SettingsBean(
                PRESENTER_KEY_MERCHANT_AGENT_ID_CARD, true, 1, R.id.rv_risk_audit_merchant_agent_id_photo_list,
                2, initIdCardPhotoPlaceHolderImageList(
                getString(R.string.risk_audit_merchant_id_card_front_photo_title),
                getString(R.string.risk_audit_merchant_id_card_back_photo_title)), null, true, 1);
        imageListSettingBeans.add(merchantAgentIdCardSettingsBean);
        // The business licence list gets one placeholder that is single-shot (not multi) and
        // required, so its first image is the one getAuditParams sends as licensePic.
        List<CameraImageBean> ysImages = new ArrayList<>();
        CameraImageBean businessLicenceCameraImageBean = new CameraImageBean("营业执照");
        businessLicenceCameraImageBean.setMulti(false);
        businessLicenceCameraImageBean.setNecessary(true);
        ysImages.add(businessLicenceCameraImageBean);
        ImageListPresenter.SettingsBean businessLicenceSettingsBean = new ImageListPresenter.SettingsBean(
                PRESENTER_KEY_BUSINESS_LICENCE, true, 2, R.id.rv_risk_audit_business_licence_photo_list,
                3, ysImages, null,
                true, 0).setImageUrlKey("licensePic");
        imageListSettingBeans.add(businessLicenceSettingsBean);
        ImageListPresenter.SettingsBean vehicleAgencyAgreementSettingsBean = new ImageListPresenter.SettingsBean(
                PRESENTER_KEY_VEHICLE_AGENCY_AGREEMENT, true, 2, R.id.rv_risk_audit_vehicle_agency_agreement_photo_list,
                3, new ArrayList<>(), getString(R.string.risk_audit_agency_agreement_photo_title),
                true, 2).setImageUrlKey("agreement");
        imageListSettingBeans.add(vehicleAgencyAgreementSettingsBean);
        ImageListPresenter.SettingsBean vehicleAgentIdCardSettingsBean = new ImageListPresenter.SettingsBean(
                PRESENTER_KEY_VEHICLE_AGENT_ID_CARD, true, 1, R.id.rv_risk_audit_vehicle_agent_id_card_photo_list,
                2, initIdCardPhotoPlaceHolderImageList(
                getString(R.string.risk_audit_vehicle_agent_id_card_front_photo_title),
                getString(R.string.risk_audit_vehicle_agent_id_card_back_photo_title)), null, true, 1);
        imageListSettingBeans.add(vehicleAgentIdCardSettingsBean);
        ImageListPresenter.SettingsBean otherDocumentSettingsBean = new ImageListPresenter.SettingsBean(
                PRESENTER_KEY_OTHER_DOCUMENT, true, 2, R.id.rv_risk_audit_other_document_photo_list,
                3, new ArrayList<>(), getString(R.string.risk_audit_other_document_photo_title),
                false, 2).setImageUrlKey("pics");
        imageListSettingBeans.add(otherDocumentSettingsBean);
        ImageListPresenter.SettingsBean primaryAuditSettingsBean = new ImageListPresenter.SettingsBean(
                PRESENTER_KEY_PRIMARY_AUDIT, true, 2, R.id.rv_risk_audit_primary_remark_photo_list,
                3, new ArrayList<>(), null,
                true, 2).setImageUrlKey("pics");
        imageListSettingBeans.add(primaryAuditSettingsBean);
        ImageListPresenter.SettingsBean reviewSettingsBean = new ImageListPresenter.SettingsBean(
                PRESENTER_KEY_REVIEW, true, 2, R.id.rv_risk_audit_review_photo_list,
                3, new ArrayList<>(), null,
                true, 2).setImageUrlKey("pics");
        imageListSettingBeans.add(reviewSettingsBean);
        return imageListSettingBeans;
    }

    /**
     * Review layout: the review section and the review buttons are shown, the first-audit buttons
     * are hidden, and three tabs are added.
     */
    private void setReviewInfo() {
        setTitle(ContextUtils.getString(R.string.risk_audit_review_title));
        mLlRiskReview.setVisibility(View.VISIBLE);
        findViewById(R.id.ll_risk_audit_review_buttons).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_risk_audit_primary_audit_buttons).setVisibility(View.GONE);
        mTabLayoutAuditMain.addTab(mTabLayoutAuditMain.newTab().setText("资质复审"), 0);
        mTabLayoutAuditMain.addTab(mTabLayoutAuditMain.newTab().setText("评估报告复审"), 1);
        mTabLayoutAuditMain.addTab(mTabLayoutAuditMain.newTab().setText("复审意见"), 2);
        mTabLayoutAuditMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab scrolls the page: tab 0 to the top, tab 1 to the top of the primary
                // remark block and tab 2 to that block's bottom edge.
                switch (tab.getPosition()) {
                    case 0:
                        mNsvRiskAudit.smoothScrollTo(0, 0);
                        break;
                    case 1:
                        mNsvRiskAudit.smoothScrollTo(0, mLlPrimaryAuditRemark.getTop());
                        break;
                    case 2:
                        mNsvRiskAudit.smoothScrollTo(0, mLlPrimaryAuditRemark.getBottom());
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * First-audit layout: the review section and buttons are hidden, and each of the four tabs
     * scrolls the page to the top edge of its section.
     */
    private void setPrimaryAuditInfo() {
        setTitle(ContextUtils.getString(R.string.risk_audit_primary_title));
        mLlRiskReview.setVisibility(View.GONE);
        findViewById(R.id.ll_risk_audit_review_buttons).setVisibility(View.GONE);
        findViewById(R.id.ll_risk_audit_primary_audit_buttons).setVisibility(View.VISIBLE);
        mTabLayoutAuditMain.addTab(mTabLayoutAuditMain.newTab().setText("车辆信息"), 0);
        mTabLayoutAuditMain.addTab(mTabLayoutAuditMain.newTab().setText("客户信息"), 1);
        mTabLayoutAuditMain.addTab(mTabLayoutAuditMain.newTab().setText("其他资料"), 2);
        mTabLayoutAuditMain.addTab(mTabLayoutAuditMain.newTab().setText("审批意见"), 3);
        mTabLayoutAuditMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        mNsvRiskAudit.smoothScrollTo(0, 0);
                        break;
                    case 1:
                        mNsvRiskAudit.smoothScrollTo(0, mLlMerchantInfo.getTop());
                        break;
                    case 2:
                        mNsvRiskAudit.smoothScrollTo(0, mLlOtherDocument.getTop());
                        break;
                    case 3:
                        mNsvRiskAudit.smoothScrollTo(0, mLlPrimaryAuditRemark.getTop());
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Produces the two required, single-image placeholders for the front and back of a card. Their
     * keys "font" and "back" are the keys getAuditParams reads with getImageUrlWithKey, so
     * changing one spelling without the other loses that image from the request.
     */
    private List<CameraImageBean> initIdCardPhotoPlaceHolderImageList(String frontTitle, String backTitle) {
        List<CameraImageBean> images = new ArrayList<>();
        //初始化身份证正反面图片
        CameraImageBean vehicleAgencyIdFrontImageBean = new CameraImageBean(frontTitle);
        Boolean isMulti = false;
        vehicleAgencyIdFrontImageBean.setMulti(isMulti);
        vehicleAgencyIdFrontImageBean.setNecessary(true);
        vehicleAgencyIdFrontImageBean.setKey("font");
        CameraImageBean vehicleAgencyIdBackImageBean = new CameraImageBean(backTitle);
        vehicleAgencyIdBackImageBean.setMulti(isMulti);
        vehicleAgencyIdBackImageBean.setNecessary(true);
        vehicleAgencyIdBackImageBean.setKey("back");
        images.add(vehicleAgencyIdFrontImageBean);
        images.add(vehicleAgencyIdBackImageBean);
        return images;
    }

    /**
     * Needs mCarBaseBean, which initPrimaryAuditInfo loads, and a VIN; without a VIN it shows a
     * toast and sends no request. The lookup is by VIN and the current market id.
     */
    private void relationInspection(View view) {
        String vin = mCarBaseBean.getVin();
        if (TextUtils.isEmpty(vin)) {
            ToastUtils.showShort("缺少必要的车辆信息");
            return;
        }
        String status = EnumConstants.OrderStatus.WAIT_CHECK.getCode() + "," + EnumConstants.OrderStatus.DONE.getCode();
        showDialog();
        // The progress dialog is dismissed on both success and failure; on success every returned
        // order is offered in the selection dialog.
        CarService.newInstance().getRiskFinancialInspectionList(vin, getMarketId(), new OnBaseResultWrapper<List<AddOrderBean>>() {
            @Override
            public void success(List<AddOrderBean> orderBeans) {
                dismissDialogs();
                showRelationInspectionDialog(orderBeans);
            }

            @Override
            public void fail(RxHttp.ApiException e) {
                dismissDialogs();
                LogUtils.e(e);
                showHintWarningDialog(e.getMessage());
            }
        });
    }

    /**
     * Shows the returned orders in a spinner; the ArrayAdapter labels each AddOrderBean with its
     * toString. Selecting an item caches it and at once writes its id into the risk order, which
     * checkItems later requires in a review.
     */
    private void showRelationInspectionDialog(List<AddOrderBean> orderBeans) {
        MessageDialogCustom.build(this)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setTheme(DialogSettings.THEME.LIGHT)
                .setCancelButton(R.string.tv_cancel)
                .setTitle(getString(R.string.risk_audit_related_inspection_dialog_title))
                .setMessage(null)
                .setCustomView(R.layout.layout_dialog_sustom_view_domain_select, (custom, v) -> {
                    Spinner spinnerInspection = v.findViewById(R.id.sp_custom_view_domain_select);
                    TextView tvClue = v.findViewById(R.id.tv_custom_view_domain_select);
                    tvClue.setText(R.string.risk_audit_related_inspection_dialog_label);
                    ArrayAdapter<AddOrderBean> adapterClue = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, orderBeans);
                    adapterClue.setDropDownViewResource(R.layout.layout_spinner_dropdown_item_inventory_area);
                    spinnerInspection.setAdapter(adapterClue);
                    spinnerInspection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            inspectionOrderRelatedCache = adapterClue.getItem(position);
                            mRiskOrderEntity.setVehicleBusinessOrderId(inspectionOrderRelatedCache.getId());
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            inspectionOrderRelatedCache = null;
                        }
                    });
                }).setOnOkButtonClickListener((dialog, v) -> {
                    // With nothing cached (for example, an empty list), OK only closes the dialog;
                    // otherwise it shows the serial, which acts as the link flag, and fetches that
                    // order's estimate price.
                    if (this.inspectionOrderRelatedCache != null) {
                        mTvRelatedInspectionOrderId.setText(inspectionOrderRelatedCache.getSerial());
                        //查询检测详情，获取检测评估价格
                        requestAllInspectionInfo(this.inspectionOrderRelatedCache);
                    }
                    return false;
                })
                .show();
    }

    /**
     * Fetches the inspection details of the linked order. An empty estimate price only shows a
     * warning and leaves the stored check price as it was; otherwise the price is stored in cents
     * and shown in ten-thousand units with 2 decimals, for example 6500000 cents shown as 65.00.
     */
    private void requestAllInspectionInfo(AddOrderBean orderBean) {
        showDialog();
        CarService.newInstance().getRiskFinancialInspectionInfo(orderBean, new OnBaseResultWrapper<InspectionBeanWithOrder>() {
            @Override
            public void success(InspectionBeanWithOrder inspectionBeanWithOrder) {
                dismissDialogs();
                AddOrderBean inspectionOrder = inspectionBeanWithOrder.getOrderBean();
                mInspectionBean = inspectionBeanWithOrder.getInspectionBean();
                String estimatePrice = mInspectionBean.getEstimatePrice();
                if (TextUtils.isEmpty(estimatePrice)) {
                    showHintWarningDialog("没有查询到检测评估价格");
                    return;
                }
                try {
                    mRiskOrderEntity.setCheckEstimatePrice(estimatePrice);
                    mTvCheckEstimatePrice.setText(MoneyUtils.convertUnit(estimatePrice, MoneyUtils.MoneyUnit.CENT, MoneyUtils.MoneyUnit.TEN_THOUSAND, 2, true));
                } catch (Exception e) {
                    Log.d(TAG, "success: " + e);
                    showHintErrorDialog("获取检测评估价格异常");
                }
            }

            @Override
            public void fail(RxHttp.ApiException e) {
                dismissDialogs();
                showHintErrorDialog(e.getMessage());
            }
        });
    }


    @Override
    protected void onResume() {
        // Loading here rather than in onCreate still happens once, guarded by isFirstResume, so
        // returning from other screens keeps the auditor's edits.
        super.onResume();
        //只在第一次进入时加载数据
        if (isFirstResume) {
            isFirstResume = false;
            loadData();
        }
    }

    @OnClick({R.id.tv_risk_audit_estimate_reference_opt,
            R.id.tv_risk_audit_inspection_report_opt,
            R.id.tv_risk_audit_relate_inspection_order_opt,
            R.id.tv_risk_primary_audit_pass,
            R.id.tv_risk_primary_audit_not_pass,
            R.id.tv_risk_review_pass,
            R.id.tv_risk_review_not_pass,
            R.id.rv_risk_audit_register_licence_scan_opt})
    public void onClick(View view) {
        //解决界面获得焦点的问题
        LinearLayout mLlRooEdt = (LinearLayout) findViewById(R.id.ll_risk_audit_root);
        mLlRooEdt.requestFocus();
        switch (view.getId()) {
            case R.id.rv_risk_audit_register_licence_scan_opt://登记证扫码
                Intent intent = new Intent(mContext, FragileLabelCaptureActivity.class);
                // Request code 9025 is matched in onActivityResult, which copies the scanned text
                // into the register certificate field.
                startActivityForResult(intent, 9025);
                break;
            case R.id.tv_risk_audit_relate_inspection_order_opt://关联检测订单
                relationInspection(view);
                break;
            case R.id.tv_risk_audit_estimate_reference_opt:
                viewEstimateReference();
                break;
            case R.id.tv_risk_audit_inspection_report_opt:
                viewInspectionReport();
                break;
            // Both pass buttons share one confirmation dialog, whose title and message depend on
            // the button clicked; confirming runs passAudit, which decides between first audit and
            // review by the order's status, not by the button.
            case R.id.tv_risk_primary_audit_pass:
            case R.id.tv_risk_review_pass:
                MessageDialogCustom.build(this)
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setTheme(DialogSettings.THEME.LIGHT)
                        .setTitle(view.getId() == R.id.tv_risk_primary_audit_pass ? "通过初审" : "通过复审")
                        .setMessage(view.getId() == R.id.tv_risk_primary_audit_pass ? "是否确认通过初审" : "是否确认通过复审")
                        .setOkButton(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                passAudit();
                                return false;
                            }
                        })
                        .setCancelButton("取消")
                        .show();
                break;
            // Both reject buttons share one confirmation dialog; confirming runs notPassAudit,
            // which sends only the rejected status.
            case R.id.tv_risk_primary_audit_not_pass:
            case R.id.tv_risk_review_not_pass:
                MessageDialogCustom.build(this)
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setTheme(DialogSettings.THEME.LIGHT)
                        .setTitle(view.getId() == R.id.tv_risk_primary_audit_not_pass ? "不通过初审" : "不通过复审")
                        .setMessage(view.getId() == R.id.tv_risk_primary_audit_not_pass ? "是否确认不通过初审" : "是否确认不通过复审")
                        .setOkButton(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                notPassAudit();
                                return false;
                            }
                        })
                        .setCancelButton("取消")
                        .show();
                break;
        }
    }


    /**
     * Requires a linked inspection order, then fills the valuation parameters from mCarBaseBean.
     * City, mileage and model are set only when present, while the register time is always passed,
     * even if empty.
     */
    private void viewEstimateReference() {
        if (TextUtils.isEmpty(mTvRelatedInspectionOrderId.getText())) {
            ToastUtils.showShort("请关联检测订单");
            return;
        }
        CarValuationPramsEntity carValuationPramsEntity = new CarValuationPramsEntity();
        carValuationPramsEntity.setVin(mCarBaseBean.getVin());
        //处理城市信息
        if (ObjectUtils.isNotEmpty(mCarBaseBean.getLocationIdOfLicense())) {
            carValuationPramsEntity.setCityInfo(mCarBaseBean.getLocationIdOfLicense().toString(), mCarBaseBean.getLicenseLocationName());
        }
        //处理表显里程
        if (ObjectUtils.isNotEmpty(mCarBaseBean.getApparentMileage())) {
            carValuationPramsEntity.setMileage(mCarBaseBean.getApparentMileage().toString());
        }
        //处理登记时间信息
        carValuationPramsEntity.setRegisterTime(mCarBaseBean.getRegisterTime());

        VehicleModel vehicleModel = mCarBaseBean.getVehicleModel();
        if (ObjectUtils.isNotEmpty(vehicleModel)) {
            carValuationPramsEntity.setModelInfo(vehicleModel.getBrandId(),
                    vehicleModel.getBrandName(),
                    vehicleModel.getSeriesId(),
                    vehicleModel.getSeriesName(),
                    vehicleModel.getModelId(),
                    vehicleModel.getModelName());
        }
        CarValuationActivity.start(this, carValuationPramsEntity);
    }

    /**
     * Needs both the shown serial and the cached order object, because the inspection record
     * screen is opened from the cached order together with the market and initiator ids.
     */
    private void viewInspectionReport() {
        if (TextUtils.isEmpty(mTvRelatedInspectionOrderId.getText())) {
            ToastUtils.showShort("请关联检测订单");
            return;
        }
        if (ObjectUtils.isEmpty(inspectionOrderRelatedCache)) {
            ToastUtils.showShort("没能获取到检测信息");
            return;
        }
        OrderUtils.gotoInspectionRecordActivity(this, inspectionOrderRelatedCache, getMarketId(), getInitiatorId());
    }

    /**
     * 打开图库选择照片
     *
     * @param mRequestCode 请求码
     * @param aspectRatioX 裁剪的横向比例
     * @param aspectRatioY 裁剪的纵向比例
     */
    public void openAlbumChoose(int mRequestCode, int aspectRatioX, int aspectRatioY, int selectionMode) {
        // Gallery picker without camera, between 1 and 10 images, with the selection mode supplied
        // by the tapped presenter; the result comes back to onActivityResult under the given
        // request code and goes to mCurrentOptPresenter.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .maxSelectNum(10)
                .minSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .selectionMode(selectionMode)
                .previewImage(true)
                .imageFormat(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? ".jpeg" : "image/png")
                .isZoomAnim(true)
                .enableCrop(false)// 是否裁剪
                .withAspectRatio(aspectRatioX, aspectRatioY)// 比例
                .compress(true)// 是否压缩
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .openClickSound(false)
                .previewEggs(true)// 预览图片时，是否增强左右滑动的体验，开启后，如果预览的当前不是第一张或者最后一张，会去除两端淡入淡出的效果
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .synOrAsy(true)//压缩 true 同步false 异步
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .cropCompressQuality(90)// 裁剪压缩质量
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .isMultipleSkipCrop(false)// 多图裁剪时是否支持跳过裁剪
                .forResult(mRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Request 9025 is the scanner, CHOOSE_REQUEST the album and
        // 2000 the in-app camera started from onImageClick.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 9025:
                    // 取得扫描到的文字信息
                    String result = data.getStringExtra("SCAN_RESULT");
                    // An empty scan leaves the register certificate field unchanged.
                    if (TextUtils.isEmpty(result)) {
                        return;
                    }
                    mEdtRegisterLicenceCode.setText(result, TextView.BufferType.EDITABLE);
                    break;
                //相册
                case PictureConfig.CHOOSE_REQUEST:
                    if (mCurrentOptPresenter != null) {
                        mCurrentOptPresenter.dealAlbumSelectImages(data);
                    }
                    break;
                //自己的拍照
                case 2000:
                    if (mCurrentOptPresenter != null) {
                        mCurrentOptPresenter.dealTakePhotos(data);
                    }
                    break;
            }
        }
    }


    /**
     * Returns true when the list holds no pending photo. Otherwise it starts the chain at the
     * first pending photo and returns false at once: commPressImage, then getImageOss, then
     * uploadImage, which moves on to the next photo. Each call replaces the batch and resets the
     * index, so a chain that is still running carries on through the new batch.
     */
    public boolean inspectImage(List<CameraImageBean> images) {
        this.unUploadPhotos = getUnUploadPhotos(images);
        mCurrentUploadinPosition = 0;
        if (unUploadPhotos.size() > 0) {
            commPressImage(unUploadPhotos.get(mCurrentUploadinPosition).getImagePath());
            return false;
        }
        return true;
    }

    /**
     * A photo is pending when it has a local path but no remote url. For example, with three
     * entries (one already uploaded, one taken but not uploaded, one empty placeholder), only the
     * second is returned.
     */
    public List<CameraImageBean> getUnUploadPhotos(List<CameraImageBean> imageList) {
        List<CameraImageBean> unUploadList = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(imageList)) {
            for (int i = 0; i < imageList.size(); i++) {
                CameraImageBean photo = imageList.get(i);
                if (ObjectUtils.isEmpty(photo.getImageUrl()) && ObjectUtils.isNotEmpty(photo.getImagePath())) {
                    unUploadList.add(photo);
                }
            }
        }
        return unUploadList;
    }

    /**
     * 上传图片
     *
     * @param imageName  远程文件名
     * @param imagePath  本地文件路径
     * @param extenstion 文件后缀
     */
    private void uploadImage(String imageName, String imagePath, ImageOssBean imageOssBean, String extenstion) {
        // The form follows the signed-POST layout for the object store: the policy, access id,
        // signature and success status come from the signature response, and the object key is the
        // signed directory plus the generated name.
        File file = new File(imagePath);
        final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/" + extenstion), file);
        builder.addFormDataPart("policy", imageOssBean.getPolicy());
        builder.addFormDataPart("OSSAccessKeyId", imageOssBean.getAccessid());
        builder.addFormDataPart("success_action_status", "200");
        builder.addFormDataPart("signature", imageOssBean.getSignature());
        builder.addFormDataPart("key", imageOssBean.getDir() + imageName);
        builder.addFormDataPart("file", file.getName(), fileBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        MarketService.newInstance().uploadImage(parts, new OnBaseResultClick<String>() {
            @Override
            public void success(BaseHttpBean<String> httpBean) {
                // On success the photo gets its remote path dir + name, which removes it from the
                // next getUnUploadPhotos result, and the chain moves on; after the last photo a
                // success dialog is shown. When a later call to inspectImage runs after a failure,
                // it resumes with the photos that still lack a url.
                if (httpBean.isSucess()) {
                    unUploadPhotos.get(mCurrentUploadinPosition).setImageUrl(imageOssBean.getDir() + imageName);
                    Log.d(TAG, "image url: " + imageOssBean.getDir() + imageName);
                    mCurrentUploadinPosition++;
                    if (mCurrentUploadinPosition < unUploadPhotos.size()) {
                        commPressImage(unUploadPhotos.get(mCurrentUploadinPosition).getImagePath());
                    } else {
                        showHintSucessDialog(getString(R.string.upLoadSucess));
                    }
                }
            }

            @Override
            public void fail(Throwable error) {
                // A transport failure ends this batch at the current photo with the failure
                // message; photos uploaded earlier keep their remote paths.
                LogUtils.e(error);
                showHintErrorDialog(getString(R.string.upLoadFail));
            }
        });
    }


    /**
     * 压缩图片
     *
     * @param imagePath 本地图片路径
     */
    private void commPressImage(String imagePath) {
        // Luban leaves images under 200 KB as they are and writes the others into the compress
        // directory; the path handed on for upload is the file Luban returns, while the photo
        // entry keeps its original local path.
        Log.d(TAG, "commPressImage: image path :" + imagePath);
        Luban.with(getApplicationContext())
                .load(imagePath)
                .ignoreBy(200)
                .setFocusAlpha(false)
                .setTargetDir(FileUtils.getCompressPhotoDir(getApplicationContext()))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file != null) {
                            getImageOss(file.getPath());
                        }
                    }

                    // A compression error ends the upload chain for this batch at this photo, with
                    // the failure message.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e);
                        showHintErrorDialog(getString(R.string.upLoadFail));
                    }
                }).launch();
    }


    /**
     * 获取阿里OSS图片地址
     *
     * @param imagePath 文件在本地的路径
     */
    public void getImageOss(String imagePath) {
        // Progress counts photos already finished with a zero-based index: the first of three
        // photos shows 0/3 and the last shows 2/3.
        showDialog(getString(R.string.image_upload) + mCurrentUploadinPosition + "/" + unUploadPhotos.size());
        // The file suffix decides both the random remote name and, in uploadImage, the
        // "image/<suffix>" media type; the same name is passed on so that the recorded url matches
        // the key under which the file was posted.
        String extenstion = FileUtils.getFileSuffix(imagePath);
        String imageName = ImageUtils.getRandomImage(extenstion);
        MarketService.newInstance().getImageOss(imageName, new OnBaseResultClick<ImageOssBean>() {
            @Override
            public void success(BaseHttpBean<ImageOssBean> httpBean) {
                if (httpBean.isSucess()) {
                    uploadImage(imageName, imagePath, httpBean.getData(), extenstion);
                }
            }

            @Override
            public void fail(Throwable error) {
                LogUtils.e(error);
                showHintErrorDialog(getString(R.string.upLoadFail));
            }
        });
    }

    /**
     * Vehicle base data is always loaded; only a review also loads the full order detail, because
     * a first audit starts from the blank editable form.
     */
    protected void loadData() {
        //获取车辆信息基础数据
        initPrimaryAuditInfo();
        if (!isPrimaryAudit()) {
            //复审状态下，需要查询风控审核数据
            getRiskOrderDetail(mRiskOrderEntity.getId());
        }
    }

    /**
     * Needs the vehicle base info, with its merchant id, on the order passed in through the
     * intent. The result map must hold a CarBaseBean under "carBaseBean"; without it a warning is
     * shown and the vehicle section stays blank, which later blocks checkItems.
     */
    private void initPrimaryAuditInfo() {
        showDialog();
        CarService.newInstance().getPrimaryAuditInfo(mRiskOrderEntity.getVehicleBaseInfo().getMerchantId(),
                mRiskOrderEntity.getVehicleBaseInfoId(),
                new OnBaseResultWrapper<HashMap<String, Object>>() {
                    @Override
                    public void success(HashMap<String, Object> integrateMap) {
                        dismissDialogs();
                        mCarBaseBean = (CarBaseBean) integrateMap.get("carBaseBean");
                        if (ObjectUtils.isEmpty(mCarBaseBean)) {
                            showHintWarningDialog("获取必要的车辆信息失败");
                        } else {
                            initVehicleInfo();
                        }
                    }
                });
    }

    /**
     * Builds the nine editable rows of the first audit; customer name, ID number, bank card number
     * and bank name are the required ones, and only the bank card row asks for a number keyboard.
     */
    private void initMerchantInfo() {
        mMerchantInfo = new ArrayList<>();
        mMerchantInfo.add(initMerchantInfoItem(getString(R.string.risk_audit_merchant_info_custom_name),
                null,
                getString(R.string.risk_audit_merchant_info_hint_custom_name),
                PARAM_KEY_CUSTOM_NAME,
                null, null, true, true));
        mMerchantInfo.add(initMerchantInfoItem(getString(R.string.risk_audit_merchant_info_id_no),
                null,
                getString(R.string.risk_audit_merchant_info_hint_id_no),
                PARAM_KEY_ID_NO,
                null, null, true, true));
        mMerchantInfo.add(initMerchantInfoItem(getString(R.string.risk_audit_merchant_info_id_address),
                null,
                getString(R.string.risk_audit_merchant_info_hint_id_address),
                PARAM_KEY_ID_ADDRESS,
                null, null, false, true));
        mMerchantInfo.add(initMerchantInfoItem(getString(R.string.risk_audit_merchant_info_business_licence_name),
                null,
                getString(R.string.risk_audit_merchant_info_hint_business_licence_name),
                PARAM_KEY_MERCHANT_NAME,
                null, null, false, true));
        mMerchantInfo.add(initMerchantInfoItem(getString(R.string.risk_audit_merchant_info_agent_name),
                null,
                getString(R.string.risk_audit_merchant_info_hint_agent_name),
                PARAM_KEY_MERCHANT_AGENT_NAME,
                null, null, false, true));
        mMerchantInfo.add(initMerchantInfoItem(getString(R.string.risk_audit_merchant_info_duty_no),
                null,
                getString(R.string.risk_audit_merchant_info_hint_duty_no),
                PARAM_KEY_DUTY_NO,
                null, null, false, true));
        mMerchantInfo.add(initMerchantInfoItem(getString(R.string.risk_audit_merchant_info_business_address),
                null,
                getString(R.string.risk_audit_merchant_info_hint_business_address),
                PARAM_KEY_BUSINESS_ADDRESS,
                null, null, false, true));
        mMerchantInfo.add(initMerchantInfoItem(getString(R.string.risk_audit_merchant_info_bank_no),
                InputType.TYPE_CLASS_NUMBER,
                getString(R.string.risk_audit_merchant_info_hint_bank_no),
                PARAM_KEY_BANK_CARD_NO,
                null, null, true, true));
        mMerchantInfo.add(initMerchantInfoItem(getString(R.string.risk_audit_merchant_info_bank_name),
                null,
                getString(R.string.risk_audit_merchant_info_hint_bank_name),
                PARAM_KEY_BANK_NAME,
                null, null, true, true));
        mMerchantInfoAdapter = new FormAdapter(mMerchantInfo);
        // Vertical scrolling is turned off so that all rows are laid out inside the outer
        // NestedScrollView, which does all the scrolling.
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        };
        mRvMerchantInfo.setLayoutManager(fullyLinearLayoutManager);
        mRvMerchantInfo.setItemAnimator(new DefaultItemAnimator());
        mRvMerchantInfo.setHasFixedSize(true);//用于确定RecyclerView的子项是否始终具有相同大小，如果返回值为True。设置此选项可以避免重复布局RecyclerView，因为如果RecyclerView适配器内容的更改不会更改每个项目的布局大小，则适配器的改变将不会影响RecyclerView本身的大小
        mRvMerchantInfo.setNestedScrollingEnabled(false);//解决RecyclerView 和ScrollView滑动冲突问题

        mRvMerchantInfo.setAdapter(mMerchantInfoAdapter);
    }

    /**
     * Plain field copy into a form row: a null inputType keeps the row's default input type, and
     * value and upValue are left null for blank rows.
     */
    public ItemInput initMerchantInfoItem(String title, Integer inputType, String valueHint, String key, String value, String upValue, boolean necessary, boolean canEdit) {
        ItemInput defaultItem = new ItemInput();
        defaultItem.setTitle(title);
        defaultItem.setValueHint(valueHint);
        defaultItem.setInputType(inputType);
        defaultItem.setNecessary(necessary);
        defaultItem.setEditAble(canEdit);
        defaultItem.setKey(key);
        defaultItem.setValue(value);
        defaultItem.setUpValue(upValue);
        return defaultItem;
    }

    /**
     * The usage and owner codes are turned into display labels through the configuration lists
     * stored in the local database under the usage and owner types. The scan runs from the end and
     * does not stop at a match, so if a key occurs twice, the earliest entry in the list is the
     * label that stays shown.
     */
    private void initVehicleInfo() {
        mTvLicence.setText(mCarBaseBean.getLicense());
        mTvVin.setText(mCarBaseBean.getVin());
        mTvRegisterTime.setText(mCarBaseBean.getRegisterTime());
        if (!TextUtils.isEmpty(mCarBaseBean.getVehicleUsage())) {
            CarConfigEntity entity = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.usage)));
            List<CarConfig> mCarConfigs = entity.getMCarConfigs();
            for (int i = mCarConfigs.size() - 1; i >= 0; i--) {
                if (mCarConfigs.get(i).getKey().equals(mCarBaseBean.getVehicleUsage())) {
                    mTvUse.setText(mCarConfigs.get(i).getValue());
                }
            }
        }
        if (!TextUtils.isEmpty(mCarBaseBean.getOwnerType())) {
            CarConfigEntity entity = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.owner)));
            List<CarConfig> mCarConfigs = entity.getMCarConfigs();
            for (int i = mCarConfigs.size() - 1; i >= 0; i--) {
                if (mCarConfigs.get(i).getKey().equals(mCarBaseBean.getOwnerType())) {
                    mTvOwnerType.setText(mCarConfigs.get(i).getValue());
                }
            }
        }
    }

    /**
     * Replaces the entity from the intent with the server's full order; later edits, such as the
     * finance estimate, go into this new object.
     */
    private void getRiskOrderDetail(Long riskOrderId) {
        showDialog();
        CarService.newInstance().getRiskOrderDetail(riskOrderId, new OnBaseResultWrapper<RiskOrderEntity>() {
            @Override
            public void success(RiskOrderEntity data) {
                dismissDialogs();
                mRiskOrderEntity = data;
                RiskOrderVehicleEntity vehicleEntity;
                RiskOrderVehicleEntity.DrivingLicenseBean drivingLicenseBean;
                RiskOrderVehicleEntity.RegistrationBean registrationBean;
                // The form is rebuilt as read-only rows (input type 0, not editable) only for the
                // sections the server returned, so rows for missing sections disappear; checkItems
                // then checks only the rows that exist, and getAuditParams sends null for their
                // keys.
                mMerchantInfo.clear();
                RiskOrderCheckEntity riskOrderCheckEntity;
                if (ObjectUtils.isNotEmpty(vehicleEntity = mRiskOrderEntity.getVehicleData())) {
                    if (ObjectUtils.isNotEmpty(drivingLicenseBean = vehicleEntity.getDrivingLicense())) {
                        loadPresenter(PRESENTER_KEY_VEHICLE_LICENCE, drivingLicenseBean);
                    }
                    // Registration is loaded, and its number copied into the edit field, only when
                    // it has pictures; otherwise the field stays as the auditor left it.
                    if (ObjectUtils.isNotEmpty(registrationBean = vehicleEntity.getRegistration()) && ObjectUtils.isNotEmpty(registrationBean.getPics())) {
                        loadPresenter(PRESENTER_KEY_VEHICLE_REGISTER_LICENCE, registrationBean);
                        mEdtRegisterLicenceCode.setText(registrationBean.getNo());
                    }
                }
                RiskOrderCustomerEntity customerEntity;
                if (ObjectUtils.isNotEmpty(customerEntity = mRiskOrderEntity.getCustomerData())) {
                    // A local alias of the same list, so the rows added below go into the
                    // adapter's data.
                    List<ItemInput> mMerchantInfo = RiskOrderAuditActivity.this.mMerchantInfo;
                    //客户名称
                    mMerchantInfo.add(initMerchantInfoItem(getString(R.string.risk_audit_merchant_info_custom_name),
                            0,
                            null,
                            PARAM_KEY_CUSTOM_NAME,
                            customerEntity.getName(), null, true, false));
                    RiskOrderCustomerEntity.IdentityBean identityEntity;
                    RiskOrderCustomerEntity.BusinessLicenseBean businessLicenseEntity;
                    RiskOrderCustomerEntity.Filebean filebeanEntity;
                    if (ObjectUtils.isNotEmpty(customerEntity.getIdentity())) {
                        loadPresenter(PRESENTER_KEY_MERCHANT_AGENT_ID_CARD, (identityEntity = customerEntity.getIdentity()));
                        mMerchantInfo.add(initMerchantInfoItem(getString(R.string.risk_audit_merchant_info_id_no),
                                0,
                                null,
                                PARAM_KEY_ID_NO,
                                identityEntity.getNo(), null, true, false));
                        mMerchantInfo.add(initMerchantInfoItem(getString(R.string.risk_audit_merchant_info_id_address),
                                0,
                                null,
                                PARAM_KEY_ID_ADDRESS,
                                identityEntity.getAddress(), null, false, false));
                    }
                    if (ObjectUtils.isNotEmpty(customerEntity.getBusinessLicense())) {
                        loadPresenter(PRESENTER_KEY_BUSINESS_LICENCE, (businessLicenseEntity = customerEntity.getBusinessLicense()));
                        mMerchantInfo.add(initMerchantInfoItem(getString(R.string.risk_audit_merchant_info_business_licence_name),
                                0, null,
                                PARAM_KEY_MERCHANT_NAME,
                                businessLicenseEntity.getName(), null, false, false));
                        mMerchantInfo.add(initMerchantInfoItem(getString(R.string.risk_audit_merchant_info_agent_name),
                                0, null,
                                PARAM_KEY_MERCHANT_AGENT_NAME,
                                businessLicenseEntity.getPerson(), null, false, false));
                        mMerchantInfo.add(initMerchantInfoItem(getString(R.string.risk_audit_merchant_info_duty_no),
                                0,
                                null,
                                PARAM_KEY_DUTY_NO,
                                businessLicenseEntity.getNo(), null, false, false));
                        mMerchantInfo.add(initMerchantInfoItem(getString(R.string.risk_audit_merchant_info_business_address),
                                0,
                                null,
                                PARAM_KEY_BUSINESS_ADDRESS,
                                businessLicenseEntity.getAddress(), null, false, false));
                    }
                    // getBack carries the bank card number and bank name shown in these two rows.
                    if (ObjectUtils.isNotEmpty(customerEntity.getBack())) {
                        mMerchantInfo.add(initMerchantInfoItem(getString(R.string.risk_audit_merchant_info_bank_no),
                                0,
                                null,
                                PARAM_KEY_BANK_CARD_NO,
                                (filebeanEntity = customerEntity.getBack()).getNo(), null, true, false));
                        mMerchantInfo.add(initMerchantInfoItem(getString(R.string.risk_audit_merchant_info_bank_name),
                                0,
                                null,
                                PARAM_KEY_BANK_NAME,
                                filebeanEntity.getName(), null, true, false));
                    }
                    RiskOrderCustomerEntity.VehicleHolderBean vehicleHolderEntity;

                    // The vehicle holder feeds two lists: its agreement photos and its own
                    // identity card photos.
                    if (ObjectUtils.isNotEmpty(vehicleHolderEntity = customerEntity.getVehicleHolder())) {
                        loadPresenter(PRESENTER_KEY_VEHICLE_AGENCY_AGREEMENT, vehicleHolderEntity);
                        loadPresenter(PRESENTER_KEY_VEHICLE_AGENT_ID_CARD, vehicleHolderEntity.getIdentity());
                    }
                }
                RiskOrderOtherEntity riskOrderOtherEntity;
                if (ObjectUtils.isNotEmpty(riskOrderOtherEntity = mRiskOrderEntity.getOtherData())) {
                    loadPresenter(PRESENTER_KEY_OTHER_DOCUMENT, riskOrderOtherEntity);
                }
                // The first audit's photos and remark are shown again so the reviewer can see
                // them; checkItems reads this remark back in a review as well.
                if (ObjectUtils.isNotEmpty(riskOrderCheckEntity = mRiskOrderEntity.getCheckData())) {
                    loadPresenter(PRESENTER_KEY_PRIMARY_AUDIT, riskOrderCheckEntity);
                    mEdtPrimaryAuditRemark.setText(riskOrderCheckEntity.getRemark(), TextView.BufferType.EDITABLE);
                }
                // Needed because the list was refilled in place instead of being given to a new
                // adapter.
                mMerchantInfoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Skips quietly when the key has no presenter or the entity is empty, so missing sections
     * leave their lists with the placeholders from the settings.
     */
    private void loadPresenter(String presentKey, Object entity) {
        ImageListPresenter imageListPresenter = presenterMap.get(presentKey);
        if (ObjectUtils.isNotEmpty(imageListPresenter) && ObjectUtils.isNotEmpty(entity)) {
            imageListPresenter.loadPresenter(entity);
        }
    }

    /**
     * 构造两个固定的拍照
     *
     * @param frontImageUrl 正面图片地址
     * @param backImageUrl  反面图片地址
     * @param titleOfFront  正面标题
     * @param titleOfBack   反面标题
     * @return 图片列表
     */
    public List<CameraImageBean> constructTwoFixPhotoList(String frontImageUrl,
                                                          String backImageUrl, String titleOfFront, String titleOfBack) {
        // Builds up to two already-uploaded images keyed "font" and "back", the same keys as the
        // placeholders; a side whose url is empty is left out, so the result can hold 0, 1 or 2
        // entries.
        List<CameraImageBean> photos = new ArrayList<>();
        if (!TextUtils.isEmpty(frontImageUrl)) {
            CameraImageBean imageBean = new CameraImageBean();
            imageBean.setImageUrl(frontImageUrl);
            imageBean.setMulti(false);
            imageBean.setNecessary(true);
            imageBean.setValue(titleOfFront);
            imageBean.setKey("font");
            photos.add(imageBean);
        }
        if (!TextUtils.isEmpty(backImageUrl)) {
            CameraImageBean imageBean = new CameraImageBean();
            imageBean.setImageUrl(backImageUrl);
            imageBean.setMulti(false);
            imageBean.setNecessary(true);
            imageBean.setValue(titleOfBack);
            imageBean.setKey("back");
            photos.add(imageBean);
        }
        return photos;
    }

    /**
     * Fetches a vehicle by id, with an empty second argument, and fills the same vehicle text
     * views as initVehicleInfo from the response, without storing it in mCarBaseBean.
     */
    private void getCarBase(Long carBaseId) {
        showDialog();
        CarService.newInstance().getCarBase(carBaseId, "", new OnBaseResultClick<CarBaseBean>() {
            @Override
            public void success(BaseHttpBean<CarBaseBean> baseBean) {
                if (baseBean.isSucess()) {
                    dismissDialogs();
                    // A successful response without data shows the generic error instead of
                    // clearing the shown fields.
                    if (ObjectUtils.isEmpty(baseBean) || ObjectUtils.isEmpty(baseBean.getData())) {
                        showHintErrorDialog(getString(R.string.sys_hint_error));
                        return;
                    }
                    CarBaseBean carBaseBean = baseBean.getData();
                    mTvLicence.setText(carBaseBean.getLicense());
                    mTvVin.setText(carBaseBean.getVin());
                    mTvRegisterTime.setText(carBaseBean.getRegisterTime());
                    if (!TextUtils.isEmpty(carBaseBean.getVehicleUsage())) {
                        CarConfigEntity entity = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.usage)));
                        List<CarConfig> mCarConfigs = entity.getMCarConfigs();
                        for (int i = mCarConfigs.size() - 1; i >= 0; i--) {
                            if (mCarConfigs.get(i).getKey().equals(carBaseBean.getVehicleUsage())) {
                                mTvUse.setText(mCarConfigs.get(i).getValue());
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(carBaseBean.getOwnerType())) {
                        CarConfigEntity entity = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.owner)));
                        List<CarConfig> mCarConfigs = entity.getMCarConfigs();
                        for (int i = mCarConfigs.size() - 1; i >= 0; i--) {
                            if (mCarConfigs.get(i).getKey().equals(carBaseBean.getOwnerType())) {
                                mTvOwnerType.setText(mCarConfigs.get(i).getValue());
                            }
                        }
                    }
                } else {
                    showHintErrorDialog(baseBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable error) {
                showHintErrorDialog(error.toString());
            }
        });
    }


    /**
     * 通过审核
     */
    protected void passAudit() {
        // Validation comes first, because checkItems also captures the register number and primary
        // remark that getAuditParams needs.
        if (!checkItems()) {
            return;
        } else {
            // presenterMap is a HashMap, so lists are visited in no fixed order. The first list
            // with pending photos starts an upload chain and the method returns without
            // submitting; the auditor must press pass again once uploads finish, and submission
            // goes ahead only when every list reports nothing pending.
            List<ImageListPresenter> allPresenters = new ArrayList<>(presenterMap.values());
            for (ImageListPresenter presenter : allPresenters) {
                if (!inspectImage(presenter.getMImages())) {
                    return;
                }
            }
            // The JSON from getAuditParams carries the next status; on success the screen closes.
            CarService.newInstance().submitRiskAudit(getAuditParams(), new OnBaseResultWrapper<RiskOrderEntity>() {
                @Override
                public void success(RiskOrderEntity riskOrderEntity) {
                    dismissDialogs();
                    finish();
                }
            });
        }
    }

    /**
     * 验证当前输入输出的数据合法性
     *
     * @return 是否通过验证
     */
    protected boolean checkItems() {
        // Checks run in the order of the page, and the first failing one shows its message and
        // stops; vehicle base fields come first and can only be completed on the merchant side.
        if (TextUtils.isEmpty(mCarBaseBean.getLicense())
                || TextUtils.isEmpty(mCarBaseBean.getVin())
                || TextUtils.isEmpty(mCarBaseBean.getVehicleUsage())
                || TextUtils.isEmpty(mCarBaseBean.getOwnerType())
                || TextUtils.isEmpty(mCarBaseBean.getRegisterTime())) {
            ToastUtils.showShort("车辆信息不全，请让车商补全车辆信息");
            return false;
        }
        //行驶证、登记证信息点检
        if (!presenterMap.get(PRESENTER_KEY_VEHICLE_LICENCE).checkNecessaryPhotosTaken()) {
            ToastUtils.showShort("请上传行驶证正、副页照片");
            return false;
        }
        if (!presenterMap.get(PRESENTER_KEY_VEHICLE_REGISTER_LICENCE).checkNecessaryPhotosTaken()) {
            ToastUtils.showShort("请上传机动车登记证书照片");
            return false;
        }
        // Side effect relied on by getAuditParams: the register number is read here, not when the
        // request is built.
        mVehicleRegisterNo = ((EditText) findViewById(R.id.edt_register_licence_code)).getText().toString();
        //商户信息点检
        if (!presenterMap.get(PRESENTER_KEY_MERCHANT_AGENT_ID_CARD).checkNecessaryPhotosTaken()) {
            ToastUtils.showShort("请上传商户经办人身份证照片");
            return false;
        }
        if (!presenterMap.get(PRESENTER_KEY_BUSINESS_LICENCE).checkNecessaryPhotosTaken()) {
            ToastUtils.showShort("请上传营业执照照片");
            return false;
        }
        //验证客户信息必填项
        Map<String, String> params = Stream.of(mMerchantInfo).collect(Collectors.toMap(ItemInput::getKey, ItemInput::getValue));
        // Only rows marked necessary must be filled: four of the nine in the editable form, and in
        // a review only those rebuilt rows that exist.
        for (ItemInput input : mMerchantInfo) {
            if (input.getNecessary() && TextUtils.isEmpty(input.getValue())) {
                ToastUtils.showShort("请完善客户信息必填项");
                return false;
            }
        }
        if (!presenterMap.get(PRESENTER_KEY_VEHICLE_AGENCY_AGREEMENT).checkNecessaryPhotosTaken()) {
            ToastUtils.showShort("请上传背户人协议照片");
            return false;
        }
        if (!presenterMap.get(PRESENTER_KEY_VEHICLE_AGENT_ID_CARD).checkNecessaryPhotosTaken()) {
            ToastUtils.showShort("请上传背户人身份证照片");
            return false;
        }
        if (!presenterMap.get(PRESENTER_KEY_PRIMARY_AUDIT).checkNecessaryPhotosTaken()) {
            ToastUtils.showShort("请上传初审反馈照片");
            return false;
        }
        // Required in both modes; in a review the field was filled from the server's check data in
        // getRiskOrderDetail.
        mPrimaryRemark = ((EditText) findViewById(R.id.edt_risk_audit_primary_audit_remark)).getText().toString();
        if (TextUtils.isEmpty(mPrimaryRemark)) {
            ToastUtils.showShort("请填写初审意见");
            return false;
        }
        // A review must also have a linked inspection order with a priced estimate, a finance
        // estimate, review photos and a review remark.
        if (!isPrimaryAudit()) {
            //复审时，检测订单必填
            if (ObjectUtils.isEmpty(mRiskOrderEntity.getVehicleBusinessOrderId())) {
                ToastUtils.showShort("请关联检测订单");
                return false;
            }
            if (TextUtils.isEmpty(mRiskOrderEntity.getCheckEstimatePrice())) {
                ToastUtils.showShort("相关检测尚未估价，无法执行下一步");
                return false;
            }

            if (TextUtils.isEmpty(mRiskOrderEntity.getFinanceEstimatePrice())) {
                ToastUtils.showShort("请填写风控评估价格");
                return false;
            }
            try {
                // Both values are in cents, so they compare directly; for example, a finance
                // estimate of 7000000 against a check estimate of 6500000 is refused. Text that
                // cannot be parsed shows the generic error instead.
                if (Double.parseDouble(mRiskOrderEntity.getFinanceEstimatePrice()) > Double.parseDouble(mRiskOrderEntity.getCheckEstimatePrice())) {
                    ToastUtils.showShort("风控评估价格不能高于检测评估价格，请重设风控评估价");
                    return false;
                }
            } catch (Exception e) {
                showHintErrorDialog(getString(R.string.sys_hint_error));
                return false;
            }

            if (!mReviewImagePresenter.checkNecessaryPhotosTaken()) {
                ToastUtils.showShort("请上传复审反馈照片");
                return false;
            }
            if (!presenterMap.get(PRESENTER_KEY_REVIEW).checkNecessaryPhotosTaken()) {
                ToastUtils.showShort("请上传复审反馈照片");
                return false;
            }
            if (TextUtils.isEmpty(mEdtReviewRemark.getText())) {
                ToastUtils.showShort("请填写复审意见");
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the submitted order by creating new vehicle, customer, other and check sub-objects
     * from the presenters and form, replacing whatever the server had sent. Form values are read
     * through a key-to-value map of the rows, which relies on each row key being unique.
     */
    public String getAuditParams() {
        Map<String, String> params = Stream.of(mMerchantInfo).collect(Collectors.toMap(ItemInput::getKey, ItemInput::getValue));
        RiskOrderVehicleEntity vehicleEntity = new RiskOrderVehicleEntity();
        mRiskOrderEntity.setVehicleData(vehicleEntity);
        RiskOrderVehicleEntity.DrivingLicenseBean drivingLicenseBean;
        vehicleEntity.setDrivingLicense(drivingLicenseBean = new RiskOrderVehicleEntity.DrivingLicenseBean());
        RiskOrderVehicleEntity.RegistrationBean registrationBean;
        vehicleEntity.setRegistration(registrationBean = new RiskOrderVehicleEntity.RegistrationBean());
        // Front and back urls are picked by the "font" and "back" keys given to the placeholders.
        drivingLicenseBean.setFont(mVehicleLicenceImagePresenter.getImageUrlWithKey("font"));
        drivingLicenseBean.setBack(mVehicleLicenceImagePresenter.getImageUrlWithKey("back"));
        registrationBean.setNo(mVehicleRegisterNo);
        registrationBean.setPics(mVehicleRegisterImagePresenter.getImageUrlList());
        //客户信息
        RiskOrderCustomerEntity customerEntity;
        mRiskOrderEntity.setCustomerData(customerEntity = new RiskOrderCustomerEntity());
        customerEntity.setName(params.get(PARAM_KEY_CUSTOM_NAME));
        //身份证信息，商户经办人身份证
        RiskOrderCustomerEntity.IdentityBean identityBean;
        customerEntity.setIdentity(identityBean = new RiskOrderCustomerEntity.IdentityBean());
        //营业执照信息
        RiskOrderCustomerEntity.BusinessLicenseBean businessLicenseBean;
        customerEntity.setBusinessLicense(businessLicenseBean = new RiskOrderCustomerEntity.BusinessLicenseBean());
        //银行卡信息
        RiskOrderCustomerEntity.Filebean filebean;
        customerEntity.setBack(filebean = new RiskOrderCustomerEntity.Filebean());
        //关联背户人
        RiskOrderCustomerEntity.VehicleHolderBean vehicleHolderBean;
        customerEntity.setVehicleHolder(vehicleHolderBean = new RiskOrderCustomerEntity.VehicleHolderBean());
        RiskOrderCustomerEntity.IdentityBean vehicleAgentIdentityBean;
        vehicleHolderBean.setIdentity(vehicleAgentIdentityBean = new RiskOrderCustomerEntity.IdentityBean());
        RiskOrderOtherEntity riskOrderOtherEntity;
        mRiskOrderEntity.setOtherData(riskOrderOtherEntity = new RiskOrderOtherEntity());
        RiskOrderCheckEntity riskOrderCheckEntity;
        mRiskOrderEntity.setCheckData(riskOrderCheckEntity = new RiskOrderCheckEntity());
        identityBean.setFont(mMerchantAgentIdCardImagePresenter.getImageUrlWithKey("font"));
        identityBean.setBack(mMerchantAgentIdCardImagePresenter.getImageUrlWithKey("back"));
        // The ID number is upper-cased when present, so a trailing lower-case x is sent as X; an
        // empty value is sent as null.
        identityBean.setNo(ObjectUtils.isNotEmpty(params.get(PARAM_KEY_ID_NO)) ? params.get(PARAM_KEY_ID_NO).toUpperCase() : null);
        identityBean.setAddress(params.get(PARAM_KEY_ID_ADDRESS));
        businessLicenseBean.setNo(params.get(PARAM_KEY_DUTY_NO));
        businessLicenseBean.setName(params.get(PARAM_KEY_MERCHANT_NAME));
        businessLicenseBean.setAddress(params.get(PARAM_KEY_BUSINESS_ADDRESS));
        businessLicenseBean.setPerson(params.get(PARAM_KEY_MERCHANT_AGENT_NAME));
        // Only the first image of the business licence list is sent, or null when that list is
        // empty.
        businessLicenseBean.setLicensePic(!ObjectUtils.isEmpty(mBusinessLicenceImagePresenter.getMImages()) ? mBusinessLicenceImagePresenter.getMImages().get(0).getImageUrl() : null);
        filebean.setNo(params.get(PARAM_KEY_BANK_CARD_NO));
        filebean.setName(params.get(PARAM_KEY_BANK_NAME));
        vehicleHolderBean.setAgreement(mVehicleAgencyAgreementImagePresenter.getImageUrlList());
        vehicleAgentIdentityBean.setFont(mVehicleAgentIdCardImagePresenter.getImageUrlWithKey("font"));
        vehicleAgentIdentityBean.setBack(mVehicleAgentIdCardImagePresenter.getImageUrlWithKey("back"));
        mRiskOrderEntity.setOtherData(riskOrderOtherEntity);
        riskOrderOtherEntity.setPics(mOtherDocumentImagePresenter.getImageUrlList());
        riskOrderCheckEntity.setRemark(mPrimaryRemark);
        riskOrderCheckEntity.setPics(mPrimaryAuditImagePresenter.getImageUrlList());
        //缓存下原来的状态
        int originStatus = mRiskOrderEntity.getStatus();
        if (isPrimaryAudit()) {
            mRiskOrderEntity.setStatus(EnumConstants.RiskOrderStatus.WAIT_RECHECK.getCode());
        } else {
            // A review adds its own check record from the review photos and remark next to the
            // first audit's record.
            RiskOrderCheckEntity riskOrderCheckEntityReview = new RiskOrderCheckEntity();
            riskOrderCheckEntityReview.setPics(mReviewImagePresenter.getImageUrlList());
            riskOrderCheckEntityReview.setRemark(String.valueOf(mEdtReviewRemark.getText()));
            mRiskOrderEntity.setReCheckData(riskOrderCheckEntityReview);
            //更改状态
            mRiskOrderEntity.setStatus(EnumConstants.RiskOrderStatus.WAIT_TIDY.getCode());
        }
        String json = new Gson().toJson(mRiskOrderEntity);
        //还原状态
        mRiskOrderEntity.setStatus(originStatus);
        return json;
    }

    /**
     * 不通过审核
     */
    protected void notPassAudit() {
        // Rejection sends just the id and the rejected status: no validation, uploads or remarks
        // are involved.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mRiskOrderEntity.getId());
        params.put("status", EnumConstants.RiskOrderStatus.REJECT.getCode());
        showDialog();
        CarService.newInstance().patchRiskManageOrder(params, new OnBaseResultWrapper<RiskOrderEntity>() {
            @Override
            public void success(RiskOrderEntity orderEntity) {
                dismissDialogs();
                finish();
            }
        });
    }

    @Override
    public void onImageClick(ImageListPresenter presenter, int position) {
        // The picked presenter is remembered so that the camera (2000) and album (CHOOSE_REQUEST) results in
        // onActivityResult go to the list whose image was tapped.
        mCurrentOptPresenter = presenter;
        // The menu offers only what the tapped list allows; position -1 means no existing image
        // was tapped, so there is nothing to preview.
        List<String> menu = new ArrayList<>();
        if (presenter.isMAllowTakePhoto()) {
            menu.add(getString(R.string.take_picture));
        }
        if (presenter.isMAllAlbumChose()) {
            menu.add(getString(R.string.photo));
        }
        if (position != -1) {
            menu.add(getString(R.string.look));
        }
        BottomMenuFactory.buildBlackTextMenu(this)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(menu)
                .setOnMenuItemClickListener((text, index) -> {
                    // The chosen action is found by comparing the menu text. Camera request 2000
                    // and CHOOSE_REQUEST are the codes onActivityResult routes to
                    // mCurrentOptPresenter, and the album uses the list's own selection mode.
                    if (getString(R.string.take_picture).equals(text)) {
                        CurrentCameraActivity.start(RiskOrderAuditActivity.this, 2000, 1, 1);
                    } else if (getString(R.string.photo).equals(text)) {
                        openAlbumChoose(PictureConfig.CHOOSE_REQUEST, 1, 1, presenter.getAlbumSelectModel());
                    } else if (getString(R.string.look).equals(text)) {
                        Log.d(TAG, "shouPhotoOptions: 查看照片");
                        photoPreView(position, presenter.getMImages());
                    }
                }).show();
    }

    @Override
    public void onImageListChanged(ImageListPresenter presenter) {
        // Every change to a list starts uploading that list's pending photos at once, so by the
        // time pass is pressed the lists usually have nothing left to upload.
        inspectImage(presenter.getMImages());
    }
}
