/*
 * Lets a user enter or correct a vehicle's basic details before the photo step, keeping a local
 * database draft in step with the form. The form rows live in mList, built by getCarConfigData or
 * taken from a stored draft. They are prefilled from that draft, from an order passed in the
 * intent, or from a server record fetched by car id or VIN. The model picker, VIN model lookup,
 * city and date pickers and OCR later rewrite the same rows. Most changes end in saveDataDb, which
 * inserts or updates one CarBaseDbEntity tracked by mDbId. The next button saves, validates,
 * checks the merchant password, then opens InventoryCarPhotoActivity and finishes once that
 * returns RESULT_OK.
 */
package com.qualatix.measuring.ui.activitys.inventory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.app.DateUtils;
import com.base.library.utils.app.JsonUtils;
import com.base.library.utils.app.TimeUtils;
import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.http.library.utils.resultinterface.OnBaseResultWrapper;
import com.jzxiang.pickerview.TimePickerDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.adapterbean.CarItemBean;
import com.qualatix.measuring.domain.beans.adapterbean.ItemInput;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;
import com.qualatix.measuring.domain.beans.carresultbean.CarInspectionListBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarVinBean;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderCarDetailBean;
import com.qualatix.measuring.domain.entity.CarBaseDbEntity;
import com.qualatix.measuring.domain.entity.CarConfigEntity;
import com.qualatix.measuring.domain.entity.DictionaryEntity;
import com.qualatix.measuring.domain.greendao.CarBaseDbEntityDao;
import com.qualatix.measuring.domain.greendao.CarConfigEntityDao;
import com.qualatix.measuring.other.DecimalDigitsInputFilterGreat;
import com.qualatix.measuring.presenter.InventoryLocalListPresenter;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.ui.activitys.assessment.CarParkNum;
import com.qualatix.measuring.ui.activitys.homepage.MaintenanceRecordsActivity;
import com.qualatix.measuring.ui.activitys.tools.ChooseCarBrandActivity;
import com.qualatix.measuring.ui.activitys.tools.ChooseMerchantActivity;
import com.qualatix.measuring.ui.activitys.tools.CityActivity;
import com.qualatix.measuring.ui.activitys.tools.FragileLabelCaptureActivity;
import com.qualatix.measuring.ui.adapters.CarDetailItemAdapter;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.ui.views.recycler.FullyLinearLayoutManager;
import com.qualatix.measuring.utils.DictionaryUtils;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.IsNullUtils;
import com.qualatix.measuring.utils.OrderUtils;
import com.qualatix.measuring.utils.TypeChangeUtils;
import com.qualatix.measuring.utils.UpperCaseTransform;
import com.qualatix.measuring.utils.db.DbUtils;
import com.qualatix.measuring.utils.others.MoneyUtils;
import com.qualatix.measuring.utils.others.SoftKeyboardUtils;
import com.qualatix.measuring.utils.upload.ocr.OcrVehicleRequest;
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest;
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * One screen serves several business types. mCarType values AUCTION, PRE_INSPECTION and SALE
 * change which views show, which merchant picker opens, how a server record is merged, and whether
 * a merchant password can be demanded.
 */
public class InventoryCarEditActivity extends MyBaseActivity {

    /**
     * 请求码 - 扫描易碎标签
     */
    public static final int REQUEST_FRAGI_LABEL = 13;

    /**
     * These codes, together with REQUEST_FRAGI_LABEL, PictureConfig.CHOOSE_REQUEST and the two
     * camera codes used in onOcrClick, are the cases switched on in onActivityResult, so they must
     * stay distinct from one another.
     */
    private final int REQUST_CARMODEL = 10;//选择车型
    private final int REQUEST_CITY = 11;//选择城市
    private final int REQUST_SHOP = 12;//选择商家
    private final int REQUST_PHOTO_PAGE = 100;//点击下一步采集页面


    @BindView(com.xcxcar.pdi.R.id.tv_search_car_model)
    TextView mTvSearchCarModel;
    @BindView(R.id.bt_next)
    TextView mBtNext;
    @BindView(R.id.rv_car_item)
    RecyclerView mRvCarItem;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_serise_name)
    TextView tvSeriseName;
    @BindView(com.xcxcar.pdi.R.id.tv_model_name)
    TextView mTvModelName;
    @BindView(com.xcxcar.pdi.R.id.et_vin)
    EditText mEtVin;
    @BindView(R.id.tv_chioce_shop)
    TextView mTvChioceShop;
    @BindView(R.id.tv_chioce_merchant)
    TextView mTvChioceMerchant;
    @BindView(R.id.fragi_label_tv)
    EditText fragiLabelTv;
    @BindView(R.id.nsv_scroll)
    NestedScrollView nsvScroll;

    /**
     * The form rows shown by mAdapter, saved into the DB entity by saveDataDb and rewritten by
     * every prefill path. Rewrites mutate the same CarItemBean objects in place and collect them
     * into a new list assigned back here.
     */
    private List<CarItemBean> mList;
    private CarDetailItemAdapter mAdapter;

    /**
     * Model, brand and series ids and names come from whichever source ran last: the stored draft,
     * the order, the server record, the model picker or the VIN lookup. saveDataDb copies them
     * into the row, parsing the brand and series ids with FormatUtils.parseToLong.
     */
    private String modeId;
    private String mode;
    private String brandId;
    private String brandname;
    private String seriseId;
    private String serise;
    /**
     * Set by onOcrClick (0 for VIN recognition, 1 otherwise) and read by uploadImage when the
     * picture comes back; it survives recreation through onSaveInstanceState and onCreate.
     */
    private Integer ocrType;
    /**
     * Read with a default of 0, so 0 means no car id was passed and no server lookup by id is
     * made.
     */
    private Long mCarId;//车辆ID
    private String mCarType;//车辆业务类型
    /**
     * Row index remembered when a date or city row is tapped; the REQUEST_CITY result writes into
     * mList at this index, so the list must not be rebuilt with a different order in between.
     */
    private Integer chioceDatePosition;//选择时间位置
    private String mTitle;//标题
    private String mInspectionType;//检测类型
    /**
     * Transfer requirement chosen from the bottom menu or loaded from stored data; saveDataDb
     * stores its type, or null when unset.
     */
    private EnumConstants.AuctionCarOwnershipWay ownershipWay;
    /**
     * A value of 0 means no merchant; checkNeedMatchMerchantPassword does nothing then.
     */
    private long mMerchantId;//商家id
    /**
     * A value of 0 means no shop; updateShopCanCreateCarNumber skips the remaining-lot query then.
     */
    private long shopId;//店铺id
    private String mechantName;//商家名称
    private String shopName;//店铺名称
    /**
     * Values from the last model pick or VIN lookup; seat_number, liter and discharge_standard are
     * pushed into the matching rows right after they are set.
     */
    private String seat_number, liter, discharge_standard, model_gear, model_price;
    /**
     * Inspection orders found for the current VIN; only the first element is opened, and its VIN
     * is compared to skip a repeat query.
     */
    private List<CarInspectionListBean> mCarInspectionListBeans;
    /**
     * Server-side vehicle record, or a bean created on first fragile-label input. While it is null
     * the maintenance link flags a fresh car and the inspection lookup may run.
     */
    private CarBaseBean mCarBaseBean;
    /**
     * Handle of the in-flight remaining-lot request, disposed before each new request and in
     * onDestroy.
     */
    private Disposable showCanCreateCarNumberDisposable;
    @BindView(com.xcxcar.pdi.R.id.iv_image_ocr)
    ImageView mIvImageOcr;
    @BindView(R.id.tv_contract_packing_lot)
    TextView tvContractPackingLot;
    @BindView(R.id.rl_find_car_inspection)
    LinearLayout mRlFindCarInspection;
    @BindView(R.id.tv_group_name)
    TextView mTvGroupName;
    @BindView(R.id.tv_maintenance_find)
    TextView mTvMaintenanceFind;
    @BindView(R.id.cv_merchant)
    LinearLayout mCvMerchant;
    @BindView(R.id.tv_rightText)
    TextView mTvRightText;
    @BindView(R.id.v_top)
    View vTop;
    @BindView(R.id.ll_auction_property)
    LinearLayout llAuctionProperty;
    @BindView(R.id.tv_ownership_way)
    TextView tvOwnershipWay;
    @BindView(R.id.tv_search_vin)
    TextView tvSearchVin;
    @BindView(R.id.ll_fragi_label)
    LinearLayout llFragiLabel;
    @BindView(R.id.ll_shop_area)
    LinearLayout llShopArea;
    @BindView(R.id.ll_merchant_pwd)
    LinearLayout llMerchantPwd;
    @BindView(R.id.et_merchat_pwd)
    EditText etMerchantPwd;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.et_reserve_price)
    EditText etReservePrice;

    @BindView(R.id.ll_auction_car_tip)
    LinearLayout llAuctionCarTip;

    @BindView(R.id.tv_item_title)
    TextView mTvChioceMerchantTitle;
    @BindView(R.id.rv_chioce_car_model)
    RelativeLayout mRvChioceCarModel;

    private SoftKeyboardUtils softKeyboardUtils;
    /**
     * Mirrors the keyboard listener so onPause only hides the keyboard when it is open.
     */
    private boolean keyboardIsShowing;

    /**
     * When true, the password row is visible and matchMerchantPassword checks the entered value
     * against the merchant's password before moving on.
     */
    private boolean needMatchMerchantPwd;
    private String inputMerchantPwd;

    /**
     * URL of the driving licence image returned by licence OCR, or the value carried by stored
     * data; never null once assigned, because each assignment falls back to an empty string.
     */
    private String drivingLicense;

    /**
     * Local row id of this draft. It stays empty until the first saveDataDb with a non-empty VIN
     * inserts or finds a row, and later lookups then use it.
     */
    private Long mDbId;
    /**
     * Starts as the draft passed in the intent and is replaced by the saved or updated entity at
     * the end of every effective saveDataDb.
     */
    private CarBaseDbEntity mCarBaseDbEntity;
    /**
     * Reserve price kept in MoneyUnit.CENT as a string, or null when the field is empty.
     */
    private String reservePrice;
    /**
     * First dictionary row from the local database, used by DictionaryUtils to turn stored codes
     * into labels; when it is null those rows get an empty label.
     */
    private DictionaryEntity mDictionaryEntity;

    private AddOrderBean mAddOrderBean;

    /**
     * It is also part of every DB query here, so drafts opened with and without use_data never
     * overwrite each other.
     */
    private boolean mUseDataType = false;//是否传入了use_data

    /**
     * Packs the launch extras read back in initData. The stored draft goes under the key
     * carItemList, and a null carId is left out so the reader falls back to 0.
     */
    public static void start(Context context, AddOrderBean addOrderBean, String carType, String type, CarBaseDbEntity carBaseDbEntity, Long carId, String use_data, String title) {
        Intent intent = new Intent(context, InventoryCarEditActivity.class);
        intent.putExtra("order", addOrderBean);
        intent.putExtra("carType", carType);
        intent.putExtra("type", type);
        intent.putExtra("carItemList", carBaseDbEntity);
        if (carId != null)
            intent.putExtra("carId", carId);
        intent.putExtra("use_data", use_data);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the OCR mode before anything else, because a camera result can arrive after the
        // activity was recreated and uploadImage needs ocrType.
        if (savedInstanceState != null && savedInstanceState.containsKey("ocrType"))
            ocrType = savedInstanceState.getInt("ocrType");
        setContentView(R.layout.activity_inventory_car_edit);
        vTop.setVisibility(View.GONE);
        initBackImage();
        initSoftKeyboardUtils();
        initTopRight();
        setTitle(getString(R.string.car_detail_input));
        // The order matters: initData creates mList and reads the extras, initBaseDetailList fills
        // or replaces mList, and initAdapter hands the resulting list to the adapter.
        initData();
        initBaseDetailList();
        initAdapter();
    }

    /**
     * Tracks keyboard visibility for onPause. When the keyboard opens, the focused field's text is
     * reapplied after the pending layout pass, and the selection is restored afterwards.
     */
    private void initSoftKeyboardUtils() {
        softKeyboardUtils = new SoftKeyboardUtils(this, llRoot);
        softKeyboardUtils.setOnKeyboardChangeListener(isShow -> {
            this.keyboardIsShowing = isShow;
            if (isShow) {
                // Posting defers the work until llRoot has handled the resize that the keyboard
                // causes.
                llRoot.post(() -> {
                    View focusView = getCurrentFocus();
                    if (focusView instanceof EditText) {
                        EditText editText = (EditText) focusView;
                        int selectionStart = editText.getSelectionStart();
                        int selectionEnd = editText.getSelectionEnd();
                        // setText resets the selection, so the start and end captured above are
                        // put back right after.
                        editText.setText(editText.getText());
                        editText.setSelection(selectionStart, selectionEnd);
                        editText.requestFocus();
                    }
                });
            }
        });
    }

    /**
     * Adds the maintenance-record shortcut to the title bar; initBaseDetailList hides it again for
     * AUCTION.
     */
    private void initTopRight() {
        mTvRightText.setText("维保查询");
        mTvRightText.setVisibility(View.VISIBLE);
        mTvRightText.setOnClickListener(v -> {
            // The boolean passed is true only when no use_data was given and no server record is
            // loaded; the same call is made from the tv_maintenance_find click.
            MaintenanceRecordsActivity.start(InventoryCarEditActivity.this, mEtVin.getText().toString(), mTitle
                    , !mUseDataType && ObjectUtils.isEmpty(mCarBaseBean), mCarType, "car_data", mInspectionType, mAddOrderBean, drivingLicense);
        });
    }

    /**
     * Wires the input watchers, fills the form from the draft or builds fresh rows, and adjusts
     * visibility per business type. Watchers registered before the fill also fire for the
     * programmatic setText calls in it.
     */
    private void initBaseDetailList() {

        // 保留价监听
        etReservePrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9), new DecimalDigitsInputFilterGreat().setDigits(4)});
        // Registered before any setText, so loading a stored price into the field re-derives
        // reservePrice from the text shown.
        etReservePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field clears the price instead of storing zero.
                if (StrUtil.isEmpty(s)) {
                    reservePrice = null;
                } else {
                    // The user types the amount in ten-thousands and it is stored in cents; for
                    // example 1.5 becomes 15000 yuan, which is 1500000 cents.
                    reservePrice = MoneyUtils.convertUnit(s.toString(), MoneyUtils.MoneyUnit.TEN_THOUSAND, MoneyUtils.MoneyUnit.CENT);
                }
            }
        });

        fragiLabelTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Creates the server bean on demand so that a fragile label typed without any
                // fetched record still has somewhere to live and reaches the draft through
                // setCarBaseBeanNotSetEditCar.
                if (mCarBaseBean == null) {
                    mCarBaseBean = new CarBaseBean();
                    // A new bean has no auction status yet, so auction cars start as WAITING.
                    if ("AUCTION".equals(mCarType) && TextUtils.isEmpty(mCarBaseBean.getVehicleJoinAuctionStatus())) {
                        mCarBaseBean.setVehicleJoinAuctionStatus("WAITING");
                    }
                    if (mCarBaseDbEntity != null) {
                        mCarBaseDbEntity.setCarBaseBeanNotSetEditCar(mCarBaseBean);
                    }
                }
                mCarBaseBean.setFragileLabel(s != null ? s.toString() : "");
            }
        });

        mTvChioceShop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change of the shop text, including setText from loading or picking,
                // refreshes the remaining-lot label using the shopId set just before.
                updateShopCanCreateCarNumber();
            }
        });

        // A draft passed in the intent wins: its fields and its own row list are used as they are,
        // and no rows are built or fetched.
        if (mCarBaseDbEntity != null) {
            modeId = mCarBaseDbEntity.getVehicleModelId();
            drivingLicense = mCarBaseDbEntity.getDrivingLicense() != null ? mCarBaseDbEntity.getDrivingLicense() : "";
            brandId = mCarBaseDbEntity.getBrandId() + "";
            brandname = mCarBaseDbEntity.getBrandname();
            seriseId = mCarBaseDbEntity.getSeriseId() + "";
            serise = mCarBaseDbEntity.getSeriseName();
            mode = mCarBaseDbEntity.getVehicleModelName();
            mList = mCarBaseDbEntity.getCarItemList();
            mDbId = mCarBaseDbEntity.getDbid();
            // With both names present the label reads brand, a space, then series; otherwise
            // whichever parts exist are joined without a space.
            mTvGroupName.setText(!ObjectUtils.isEmpty(brandname) && !ObjectUtils.isEmpty(serise) ?
                    String.format("%s %s", brandname, serise) : String.format("%s%s", getNotNullString(brandname), getNotNullString(serise)));

            tvBrandName.setText(getNotNullString(brandname));
            tvSeriseName.setText(getNotNullString(serise));

            reservePrice = mCarBaseDbEntity.getReservePrice();
            // Converts the stored cents back to ten-thousands for display, with an empty string
            // when there is no price; the watcher then converts the text back into reservePrice.
            etReservePrice.setText(MoneyUtils.convertUnitIfExist(reservePrice, MoneyUtils.MoneyUnit.CENT, MoneyUtils.MoneyUnit.TEN_THOUSAND, ""));
            etReservePrice.setSelection(etReservePrice.getText().length());

            // Turns the stored type string into the enum, which is null for an unknown or missing
            // type, and shows its alias.
            ownershipWay = EnumConstants.AuctionCarOwnershipWay.getEnumByType(mCarBaseDbEntity.getOwnershipWay());
            tvOwnershipWay.setText(ownershipWay != null ? ownershipWay.getAlias() : "");

            mTvModelName.setText(mode);
            mTvModelName.setVisibility(View.VISIBLE);
            mEtVin.setText(mCarBaseDbEntity.getVin());
            mEtVin.setSelection(mEtVin.getText().toString().length());

            mCarBaseBean = mCarBaseDbEntity.getCarBaseBean();
            if (mCarBaseBean != null) {
                // Setting the label fires the fragile-label watcher, which writes the same text
                // back into mCarBaseBean.
                fragiLabelTv.setText(mCarBaseBean.getFragileLabel());
                fragiLabelTv.setSelection(fragiLabelTv.getText().length());
            }

            // The ids are set before the shop text, so the shop watcher queries with the restored
            // shopId.
            mMerchantId = mCarBaseDbEntity.getMerchantId();
            shopId = mCarBaseDbEntity.getShopId();
            mTvChioceMerchant.setText(mCarBaseDbEntity.getMerchantName());
            mTvChioceShop.setText(mCarBaseDbEntity.getShopName());

            // The password watcher is not registered yet, so restoring the entered password here
            // does not trigger a save.
            if (mCarBaseDbEntity.isNeedMatchedMerchantPwd()) {
                updateMerchantPwdUI(true, mCarBaseDbEntity.getInputMerchantPwd());
                checkNeedMatchMerchantPassword(); // 若录入车时要求录车密码, 检查是否有录车密码
            } else {
                updateMerchantPwdUI(false, "");
            }
        } else {
            // Without a draft the rows are built first; auction cars get the same rows as others
            // except the dealer price row.
            if ("AUCTION".equals(mCarType)) {
                addCarAuctionConfig();
            } else {
                addCarOtherConfig();
            }
            // Order data prefills only when no use_data was passed. Otherwise a non-zero car id
            // triggers an asynchronous server fetch that fills the rows later via dealCarBase.
            if (!ObjectUtils.isEmpty(mAddOrderBean) && !mUseDataType) {
                initOrderData();
            } else {
                if (ObjectUtils.isNotEmpty(mCarId) && mCarId != 0) {//获取车辆信息
                    getCarBase();
                }
            }
        }

        // AUCTION relabels the merchant picker and hides the fragile label, shop area and
        // maintenance shortcut. PRE_INSPECTION hides the merchant card and the auction-only views,
        // and other types hide only the auction-only views.
        if ("AUCTION".equals(mCarType)) {
            mTvChioceMerchantTitle.setText("委托方");
            mTvChioceMerchant.setHint("请选择委托方");
            llFragiLabel.setVisibility(View.GONE);
            llShopArea.setVisibility(View.GONE);
            mTvRightText.setVisibility(View.GONE);
        } else if ("PRE_INSPECTION".equals(mCarType)) {
            mCvMerchant.setVisibility(View.GONE);
            llAuctionProperty.setVisibility(View.GONE);
            llAuctionCarTip.setVisibility(View.GONE);
        } else {
            llAuctionProperty.setVisibility(View.GONE);
            llAuctionCarTip.setVisibility(View.GONE);
        }

        // Registered last so the setup above does not save. Every later updateMerchantPwdUI call
        // fires this watcher too, which copies the text into inputMerchantPwd and saves the draft.
        etMerchantPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                inputMerchantPwd = s.toString();
                saveDataDb();
            }
        });
    }

    /**
     * 获取订单页输入数据
     */
    private void initOrderData() {
        // Copies brand, series, model, VIN, licence image, reserve price and ownership from the
        // order, then fills the matching rows from the order's extra data converted to a map.
        if (mAddOrderBean == null) return;
        AddOrderCarDetailBean addOrderCarDetailBean;
        // A missing extra-data block is replaced by an empty bean, so the reads below yield nulls
        // instead of throwing.
        if (mAddOrderBean.getExtraData() != null) {
            addOrderCarDetailBean = mAddOrderBean.getExtraData();
        } else {
            addOrderCarDetailBean = new AddOrderCarDetailBean();
        }
        mTvGroupName.setText(addOrderCarDetailBean.getSeriesName());
        tvBrandName.setText(getNotNullString(mAddOrderBean.getVehicleBrandName()));
        tvSeriseName.setText(getNotNullString(mAddOrderBean.getVehicleSeriesName()));

        mTvModelName.setText(addOrderCarDetailBean.getModelName());
        mTvModelName.setVisibility(View.VISIBLE);
        modeId = addOrderCarDetailBean.getVehicleModelId() + "";

        mEtVin.setText(mAddOrderBean.getVin());
        mEtVin.setSelection(mEtVin.getText().toString().length());

        // Looks for the licence image in the extra data first, then in the order's base info, and
        // falls back to an empty string.
        drivingLicense = addOrderCarDetailBean.getDrivingLicense() != null ? addOrderCarDetailBean.getDrivingLicense() : "";
        if (StrUtil.isEmpty(drivingLicense)) {
            drivingLicense = mAddOrderBean.getVehicleBaseInfo() != null && mAddOrderBean.getVehicleBaseInfo().getDrivingLicense() != null ? mAddOrderBean.getVehicleBaseInfo().getDrivingLicense() : "";
        }

        reservePrice = mAddOrderBean.getVehicleBaseInfo() != null ? mAddOrderBean.getVehicleBaseInfo().getVehicleBaseInfoExtAuctionProtectPrice() : null;
        etReservePrice.setText(MoneyUtils.convertUnitIfExist(reservePrice, MoneyUtils.MoneyUnit.CENT, MoneyUtils.MoneyUnit.TEN_THOUSAND, ""));
        etReservePrice.setSelection(etReservePrice.getText().length());

        ownershipWay = EnumConstants.AuctionCarOwnershipWay.getEnumByType(mAddOrderBean.getVehicleBaseInfo() != null ? mAddOrderBean.getVehicleBaseInfo().getTransferRequirement() : null);
        tvOwnershipWay.setText(ownershipWay != null ? ownershipWay.getAlias() : "");

        brandId = mAddOrderBean.getVehicleBrandId() + "";
        brandname = mAddOrderBean.getVehicleBrandName();
        serise = mAddOrderBean.getVehicleSeriesName();
        seriseId = mAddOrderBean.getVehicleSeriesId() + "";

        Map<String, Object> childMap = null;
        try {
            childMap = JsonUtils.getObjectToMap(addOrderCarDetailBean);
            Map<String, Object> finalChildMap = childMap;
            mList = Stream.of(mList).map(carItem -> {
                // Rows are only touched when the map has a non-empty value for their key; license
                // and liter are handled even when empty, because their values live under other
                // keys or need a fallback.
                if (ObjectUtils.isNotEmpty(finalChildMap.get(carItem.getItemInput().getKey())) || carItem.getItemInput().getKey().equals("license") || carItem.getItemInput().getKey().equals("liter")) {
                    // Displacement and its unit are separate map entries; for example 1.5 with a
                    // unit of T gives value 1.5 and unit T. A missing unit becomes the text null
                    // through String.valueOf, which has no T, so it selects L.
                    if (carItem.getItemInput().getKey().equals("liter")) {
                        String str = finalChildMap.get("displacement") != null ? String.valueOf(finalChildMap.get("displacement")) : "";
                        String unit = String.valueOf(finalChildMap.get("displacementUnit"));
                        carItem.getItemInput().setValue(str);
                        if (ObjectUtils.isNotEmpty(unit)) {
                            carItem.getItemInput().setUpValue(unit.contains("T") ? "T" : "L");
                        }
                    } else if (carItem.getItemInput().getKey().equals("locationIdOfLicense")) {
                        // The shown value is the location name and the upload value is its id.
                        String str = String.valueOf(finalChildMap.get("licenseLocationName"));
                        String id = String.valueOf(finalChildMap.get("locationIdOfLicense"));
                        carItem.getItemInput().setValue(str);
                        carItem.getItemInput().setUpValue(id);
                    } else if (carItem.getItemInput().getKey().equals("license")) {
                        // Blank-safe plate number used as both the display value and the upload
                        // value.
                        String plateNum = getNotNullString((String) finalChildMap.get("license"));
                        carItem.getItemInput().setValue(plateNum);
                        carItem.getItemInput().setUpValue(plateNum);
                    } else {
                        // The replace removes the text null that String.valueOf yields for a
                        // missing value.
                        String str = String.valueOf(finalChildMap.get(carItem.getItemInput().getKey())).replace("null", "");
                        String res;
                        if ("seatCount".equals(carItem.getItemInput().getKey())) {
                            // Seat counts display with a suffix, for example 5 becomes 5座, while
                            // the raw 5 stays the upload value.
                            res = String.format("%s座", str);
                        } else {
                            // Other codes are shown through the dictionary; without a dictionary
                            // entity or a code the label is empty.
                            res = ObjectUtils.isNotEmpty(str) && mDictionaryEntity != null ? DictionaryUtils.getDictionary(str, mDictionaryEntity.getData()) : "";
                        }
                        carItem.getItemInput().setValue(res);
                        carItem.getItemInput().setUpValue(str);
                    }
                }
                return carItem;
            }).collect(Collectors.toList());
        } catch (IllegalAccessException e) {
            LogUtils.e(e);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Appends the auction rows in display order; types 3 with a default key get an option list
     * preselected on that key.
     */
    private void addCarAuctionConfig() {
        getCarConfigData("车辆名称", 1, "showName");
        getCarConfigData("车辆号牌", 1, "license");
        getCarConfigData("使用性质", 3, "vehicleUsage", "NOT_COMMERCIAL");
        getCarConfigData("所有人性质", 3, "ownerType", "PERSONAL");
        getCarConfigData("初登日期", 2, "registerTime");
        getCarConfigData("牌照所在地", 6, "locationIdOfLicense");
        getCarConfigData("过户次数", 4, "transferTimes");
        getCarConfigData("表显里程", "万公里", 1, "apparentMileage");
        getCarConfigData("发动机排量", 5, "liter");
        getCarConfigData("变速器类型", 3, "transmissionType", "AT");
        getCarConfigData("能源类型", 3, "fuelType", "GASOLINE");
        getCarConfigData("驱动方式", 3, "drivingMode", "XE");
        getCarConfigData("座位数", 3, "seatCount", "5");
        getCarConfigData("车身颜色", 3, "color", "WHITE");
        getCarConfigData("年检到期", 2, "motExpired");
        getCarConfigData("交强险到期", 2, "compulsoryInsuranceExpired");
    }

    /**
     * 添加车辆固定配置
     */
    private void addCarOtherConfig() {
        getCarConfigData("车辆名称", 1, "showName");
        getCarConfigData("车辆号牌", 1, "license");
        getCarConfigData("使用性质", 3, "vehicleUsage", "NOT_COMMERCIAL");
        getCarConfigData("所有人性质", 3, "ownerType", "PERSONAL");
        getCarConfigData("初登日期", 2, "registerTime");
        getCarConfigData("牌照所在地", 6, "locationIdOfLicense");
        getCarConfigData("过户次数", 4, "transferTimes");
        getCarConfigData("表显里程", "万公里", 1, "apparentMileage");
        getCarConfigData("发动机排量", 5, "liter");
        getCarConfigData("变速器类型", 3, "transmissionType", "AT");
        getCarConfigData("能源类型", 3, "fuelType", "GASOLINE");
        getCarConfigData("驱动方式", 3, "drivingMode", "XE");
        getCarConfigData("座位数", 3, "seatCount", "5");
        getCarConfigData("车身颜色", 3, "color", "WHITE");
        getCarConfigData("年检到期", 2, "motExpired");
        getCarConfigData("交强险到期", 2, "compulsoryInsuranceExpired");
        // Only non-auction forms get the dealer price row, entered in ten-thousand yuan.
        getCarConfigData("车商售价", "万元", 1, "price");
    }

    /**
     * Fetches the server record for mCarId, adapts it to the current business type and fills the
     * form with it; errors show the server message or the exception text.
     */
    private void getCarBase() {
        showDialog();
        CarService.newInstance().getCarBase(mCarId, "", new OnBaseResultClick<CarBaseBean>() {
            @Override
            public void success(BaseHttpBean<CarBaseBean> baseHttpBean) {
                if (baseHttpBean.isSucess()) {
                    // A record from another business type drops its merchant and shop, so they are
                    // not carried into this one.
                    if (baseHttpBean.getData() != null && !TextUtils.equals(mCarType, baseHttpBean.getData().getBusinessType())) {
                        baseHttpBean.getData().setMerchantId(null);
                        baseHttpBean.getData().setMerchantName(null);
                        baseHttpBean.getData().setShopId(null);
                        baseHttpBean.getData().setShopName(null);
                    }
                    // For auction, the status of a record already loaded with an id is kept;
                    // otherwise the new record starts as WAITING.
                    if (baseHttpBean.getData() != null && TextUtils.equals("AUCTION", mCarType)) {
                        if (mCarBaseBean != null && mCarBaseBean.getId() != null) {
                            baseHttpBean.getData().setVehicleJoinAuctionStatus(mCarBaseBean.getVehicleJoinAuctionStatus());
                        } else {
                            baseHttpBean.getData().setVehicleJoinAuctionStatus("WAITING");
                        }
                    }
                    mCarBaseBean = baseHttpBean.getData();
                    if (mCarBaseBean != null) {
                        dealCarBase(mCarBaseBean);
                    }
                    dismissDialogs();
                } else {
                    dismissDialogs();
                    showHintErrorDialog(baseHttpBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable throwable) {
                dismissDialogs();
                showHintErrorDialog(throwable.toString());
            }
        });
    }

    /**
     * Looks up a vehicle on sale by VIN with the same merging rules as the id lookup, and reports
     * a not-found hint when no data comes back.
     */
    private void getCarBase(String vin) {
        showDialog();
        CarService.newInstance().getCarBaseDetails(vin, "SALE", getMarketId(), new OnBaseResultClick<CarBaseBean>() {
            @Override
            public void success(BaseHttpBean<CarBaseBean> baseHttpBean) {
                // The dialog is closed first because every branch below ends in a hint or a form
                // fill.
                dismissDialogs();
                if (baseHttpBean.isSucess()) {
                    if (!ObjectUtil.isEmpty(baseHttpBean.getData())) {
                        if (!TextUtils.equals(mCarType, baseHttpBean.getData().getBusinessType())) {
                            baseHttpBean.getData().setMerchantId(null);
                            baseHttpBean.getData().setMerchantName(null);
                            baseHttpBean.getData().setShopId(null);
                            baseHttpBean.getData().setShopName(null);
                        }
                        if (TextUtils.equals("AUCTION", mCarType)) {
                            if (mCarBaseBean != null && mCarBaseBean.getId() != null) {
                                baseHttpBean.getData().setVehicleJoinAuctionStatus(mCarBaseBean.getVehicleJoinAuctionStatus());
                            } else {
                                baseHttpBean.getData().setVehicleJoinAuctionStatus("WAITING");
                            }
                        }
                        mCarBaseBean = baseHttpBean.getData();
                        if (!"SALE".equals(mCarType)) {
                            // 非销售业务不沿用接口返回的车辆档案id和易碎标签
                            mCarBaseBean.setId(null);
                            mCarBaseBean.setFragileLabel(null);
                        }
                        dealCarBase(mCarBaseBean);
                    } else {
                        showHintErrorDialog(getString(com.qualatix.measuring.R.string.inventory_car_not_found));
                    }


                } else {
                    showHintErrorDialog(baseHttpBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable throwable) {
                dismissDialogs();
                showHintErrorDialog(throwable.toString());
            }
        });
    }

    /**
     * Spreads a server record over the fields and rows, then refreshes the list and saves the
     * draft. Any exception while mapping is only printed, which leaves the rows as they were.
     */
    private void dealCarBase(CarBaseBean data) {
        if (data == null) return;
        drivingLicense = data.getDrivingLicense() != null ? data.getDrivingLicense() : "";
        // 转换保留价
        reservePrice = data.getVehicleBaseInfoExtAuctionProtectPrice();
        etReservePrice.setText(MoneyUtils.convertUnitIfExist(reservePrice, MoneyUtils.MoneyUnit.CENT, MoneyUtils.MoneyUnit.TEN_THOUSAND, ""));
        etReservePrice.setSelection(etReservePrice.getText().length());
        // 转换过户要求
        ownershipWay = EnumConstants.AuctionCarOwnershipWay.getEnumByType(data.getTransferRequirement());
        tvOwnershipWay.setText(ownershipWay != null ? ownershipWay.getAlias() : "");

        if (data.getVehicleModel() != null) {
            // Shows brand and series separated by two spaces.
            mTvGroupName.setText(data.getVehicleModel().getBrandName() + "  " + data.getVehicleModel().getSeriesName());
            tvBrandName.setText(getNotNullString(data.getVehicleModel().getBrandName()));
            tvSeriseName.setText(getNotNullString(data.getVehicleModel().getSeriesName()));

            mTvModelName.setText(data.getVehicleModel().getModelName());
            mTvModelName.setVisibility(View.VISIBLE);
            modeId = data.getVehicleModel().getModelId();
            mode = data.getVehicleModel().getModelName();

            brandId = data.getVehicleModel().getBrandId();
            brandname = data.getVehicleModel().getBrandName();
            seriseId = data.getVehicleModel().getSeriesId();
            serise = data.getVehicleModel().getSeriesName();
        }

        mEtVin.setText(data.getVin());
        mEtVin.setSelection(mEtVin.getText().toString().length());

        fragiLabelTv.setText(data.getFragileLabel());
        fragiLabelTv.setSelection(fragiLabelTv.getText().length());

        String merchantName = ObjectUtils.isNotEmpty(data.getMerchantName()) ? data.getMerchantName() : "";
        String shopName = ObjectUtils.isNotEmpty(data.getShopName()) ? data.getShopName() : "";
        // Empty ids leave the current shop and merchant ids in place, while the names below are
        // always overwritten, with an empty string when missing.
        if (ObjectUtils.isNotEmpty(data.getShopId()))
            shopId = data.getShopId();
        if (ObjectUtils.isNotEmpty(data.getMerchantId())) {
            mMerchantId = data.getMerchantId();
            // A merchant taken from the record clears any password requirement; the password
            // watcher saves the draft as a side effect.
            updateMerchantPwdUI(false, "");
        }
        mTvChioceMerchant.setText(merchantName);
        // Fires the shop watcher, which refreshes the remaining-lot label for the shopId set
        // above.
        mTvChioceShop.setText(shopName);
        mechantName = merchantName;
        this.shopName = shopName;

        Map<String, Object> childMap;
        try {
            // Rows are matched to record properties by key; a few keys read their value and upload
            // id from two different properties.
            childMap = JsonUtils.getObjectToMap(data);
            mList = Stream.of(mList).map(carItem -> {
                if (carItem.getItemInput().getKey().equals("liter")) {
                    String str = childMap.get("displacement") != null ? String.valueOf(childMap.get("displacement")) : "";
                    String unit = String.valueOf(childMap.get("displacementUnit"));
                    carItem.getItemInput().setValue(str);
                    if (ObjectUtils.isNotEmpty(unit)) {
                        carItem.getItemInput().setUpValue(unit.contains("T") ? "T" : "L");
                    }
                } else if (carItem.getItemInput().getKey().equals("locationIdOfLicense")) {
                    String str = String.valueOf(childMap.get("licenseLocationName"));
                    String id = String.valueOf(childMap.get("locationIdOfLicense"));
                    carItem.getItemInput().setValue(str);
                    carItem.getItemInput().setUpValue(id);
                } else if (carItem.getItemInput().getKey().equals("transferRequirement")) {
                    String transferRequirement = String.valueOf(childMap.get("transferRequirement"));
                    // Only LOCAL and UNLIMITED get a label; any other value keeps the old label
                    // but still becomes the upload value.
                    if ("LOCAL".equals(transferRequirement)) {
                        carItem.getItemInput().setValue(getString(R.string.local_city));
                    } else if ("UNLIMITED".equals(transferRequirement)) {
                        carItem.getItemInput().setValue(getString(R.string.UNLIMITED));
                    }
                    carItem.getItemInput().setUpValue(transferRequirement);
                } else if (carItem.getItemInput().getKey().equals("compulsoryInsuranceLocationId")) {
                    String compulsoryInsuranceLocationName = String.valueOf(childMap.get("compulsoryInsuranceLocationName"));
                    String compulsoryInsuranceLocationId = String.valueOf(childMap.get("compulsoryInsuranceLocationId"));
                    carItem.getItemInput().setValue(compulsoryInsuranceLocationName);
                    carItem.getItemInput().setUpValue(compulsoryInsuranceLocationId);
                } else if (ObjectUtils.isNotEmpty(childMap.get(carItem.getItemInput().getKey()))) {
                    String str = String.valueOf(childMap.get(carItem.getItemInput().getKey())).replace("null", "");
                    String res;
                    if ("seatCount".equals(carItem.getItemInput().getKey())) {
                        res = String.format("%s座", str);
                    } else {
                        res = ObjectUtils.isNotEmpty(str) && mDictionaryEntity != null ? DictionaryUtils.getDictionary(str, mDictionaryEntity.getData()) : "";
                    }
                    // Rows whose unit contains the Thousand string and that are marked isDivide
                    // pass both the raw and the shown value through
                    // TypeChangeUtils.stringChangeFloat with 10000.
                    if (ObjectUtils.isNotEmpty(carItem.getItemInput().getUnit()) && carItem.getItemInput().getUnit().contains(getString(R.string.Thousand)) && carItem.getItemInput().isDivide()) {
                        str = TypeChangeUtils.stringChangeFloat(str, "10000");
                        res = TypeChangeUtils.stringChangeFloat(res, "10000");
                    }
                    carItem.getItemInput().setValue(res);
                    carItem.getItemInput().setUpValue(str);
                }
                return carItem;
            }).collect(Collectors.toList());
            // Redraws the rows and stores the merged record in the local draft.
            mAdapter.notifyDataSetChanged();
            saveDataDb();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a row with no option list; the second argument becomes the row's unit, for example 万公里
     * for mileage.
     */
    private void getCarConfigData(String title, String start, int type, String key) {
        CarItemBean carItemBean = new CarItemBean();
        ItemInput itemInput = new ItemInput();
        itemInput.setTitle(title);
        itemInput.setUnit(start);
        itemInput.setKey(key);
        carItemBean.setItemInput(itemInput);
        carItemBean.setItemType(type);
        mList.add(carItemBean);
    }

    /**
     * Adds a row, and for types 3 and 5 loads its options, then preselects the one whose key
     * equals upValue. For example transmissionType with AT copies that option's label and key into
     * the row; with no match the row stays empty.
     */
    private void getCarConfigData(String title, int type, String key, String upValue) {
        CarItemBean carItemBean = new CarItemBean();
        ItemInput itemInput = new ItemInput();
        itemInput.setTitle(title);
        itemInput.setKey(key);
        if (3 == type || 5 == type) {
            switch (key) {
                case "vehicleUsage":    // 使用性质
                    // Option lists for most keys come from the local CarConfigEntity table,
                    // filtered by a type name held in string resources.
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.usage))).getMCarConfigs());
                    break;
                case "ownerType":       // 所有人性质
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.owner))).getMCarConfigs());
                    break;
                case "transferRequirement":    // 过户要求
                    // Transfer requirement options are fixed in code rather than read from the
                    // database.
                    List<CarConfig> configBeans = Arrays.asList(
                            new CarConfig("LOCAL",getString(R.string.local_city)),
                            new CarConfig("UNLIMITED",getString(R.string.UNLIMITED)));
                    itemInput.setConfigBeans(configBeans);
                    break;
                case "transmissionType":    // 变速器类型
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.transmission))).getMCarConfigs());
                    break;
                case "drivingMode":     // 驱动方式
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.driving))).getMCarConfigs());
                    break;
                case "fuelType":    // 能源类型
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.fuel))).getMCarConfigs());
                    break;
                case "emissionStandard":    // 排放标准
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.emission))).getMCarConfigs());
                    break;
                case "seatCount":    // 座位数
                    itemInput.setConfigBeans(DbUtils.getSeatCount());
                    break;
                case "color":    // 车身颜色
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.color))).getMCarConfigs());
                    break;
                case "liter":     // 发动机排量单位
                    List<CarConfig> liter = new ArrayList<>();
                    liter.add(new CarConfig("T", "T"));
                    liter.add(new CarConfig("L", "L"));
                    itemInput.setConfigBeans(liter);
                    break;
            }
            if (ObjectUtils.isNotEmpty(itemInput.getConfigBeans())) {
                for (CarConfig configBean : itemInput.getConfigBeans()) {
                    configBean.setChioce(TextUtils.equals(upValue, configBean.getKey()));
                    if (configBean.isChioce()) {
                        itemInput.setValue(configBean.getValue());
                        itemInput.setUpValue(configBean.getKey());
                    }
                }
            }
        }
        carItemBean.setItemInput(itemInput);
        carItemBean.setItemType(type);
        mList.add(carItemBean);
    }

    /**
     * Adds a row with no preselection, except that the displacement unit defaults to L.
     */
    private void getCarConfigData(String title, int type, String key) {
        CarItemBean carItemBean = new CarItemBean();
        ItemInput itemInput = new ItemInput();
        itemInput.setTitle(title);
        itemInput.setKey(key);
        // The vehicle name row accepts multi-line text.
        if ("showName".equals(key)) {
            itemInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
        if (3 == type || 5 == type) {
            switch (key) {
                case "vehicleUsage":    // 使用性质
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.usage))).getMCarConfigs());
                    break;
                case "ownerType":       // 所有人性质
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.owner))).getMCarConfigs());
                    break;
                case "transferRequirement":    // 过户要求
                    List<CarConfig> configBeans = Arrays.asList(
                            new CarConfig("LOCAL",getString(R.string.local_city)),
                            new CarConfig("UNLIMITED",getString(R.string.UNLIMITED)));
                    itemInput.setConfigBeans(configBeans);
                    break;
                case "transmissionType":    // 变速器类型
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.transmission))).getMCarConfigs());
                    break;
                case "drivingMode":     // 驱动方式
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.driving))).getMCarConfigs());
                    break;
                case "fuelType":    // 能源类型
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.fuel))).getMCarConfigs());
                    break;
                case "emissionStandard":    // 排放标准
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.emission))).getMCarConfigs());
                    break;
                case "seatCount":    // 座位数
                    itemInput.setConfigBeans(DbUtils.getSeatCount());
                    break;
                case "color":    // 车身颜色
                    itemInput.setConfigBeans(DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.color))).getMCarConfigs());
                    break;
                case "liter":     // 发动机排量单位, 默认L
                    List<CarConfig> lite = new ArrayList<>();
                    lite.add(new CarConfig("T", "T"));
                    lite.add(new CarConfig("L", "L"));
                    // Index 1 is the L option added just above.
                    lite.get(1).setChioce(true);
                    itemInput.setConfigBeans(lite);
                    break;
            }
        }
        carItemBean.setItemInput(itemInput);
        carItemBean.setItemType(type);
        mList.add(carItemBean);
    }

    /**
     * Sets up a RecyclerView that never scrolls itself, so the enclosing NestedScrollView scrolls
     * the whole form. It also wires row taps to pickers and long presses to clearing.
     */
    private void initAdapter() {
        FullyLinearLayoutManager fullyGridLayoutManager_synthesis = new FullyLinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvCarItem.setLayoutManager(fullyGridLayoutManager_synthesis);
        mRvCarItem.setItemAnimator(new DefaultItemAnimator());
        mRvCarItem.setHasFixedSize(true);
        mRvCarItem.setNestedScrollingEnabled(false);
        // The adapter calls back after a row edit, and each such edit saves the draft.
        mAdapter = new CarDetailItemAdapter(mList, position -> saveDataDb());
        mRvCarItem.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rv_item_date:
                    // Remembered for the city result, which arrives later in onActivityResult.
                    chioceDatePosition = position;
                    // Type 2 rows open the date picker tagged with the row key, and type 6 rows
                    // open the city picker.
                    if (mList.get(position).getItemType() == 2) {
                        showTimeDialog(mList.get(position).getItemInput().getKey());
                    } else if (mList.get(position).getItemType() == 6) {
                        startActivityAndForResult(CityActivity.class, REQUEST_CITY);
                    }
                    break;
            }
        });

        mAdapter.setOnItemChildLongClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.rv_item_date:
                    // A long press on an empty row does nothing; a filled row asks first and then
                    // clears only its shown value.
                    if (ObjectUtils.isNotEmpty(mList.get(position).getItemInput().getValue())) {
                        hintDialogSureAndCancle(getString(R.string.clear_date), mList.get(position).getItemInput().getValue(), (baseDialog, v) -> {
                            mList.get(position).getItemInput().setValue("");
                            mAdapter.notifyDataSetChanged();
                            return false;
                        });
                    }
                    break;
            }
            // Returning true consumes the long press so no normal click follows it.
            return true;
        });
    }

    /**
     * Creates the empty row list and reads every launch extra; it must run before
     * initBaseDetailList, which appends to mList.
     */
    private void initData() {
        mList = new ArrayList<>();
        // Only the display is upper-cased; the text read back from the field keeps the case that
        // was typed.
        mEtVin.setTransformationMethod(new UpperCaseTransform());//英文全部大写
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        mCarId = intent.getLongExtra("carId", 0);
        mCarType = intent.getStringExtra("carType");
        mInspectionType = intent.getStringExtra("type");
        mCarBaseDbEntity = intent.getParcelableExtra("carItemList");
        mAddOrderBean = intent.getParcelableExtra("order");
        // Any non-empty use_data value turns the flag on; its content is not used.
        if (ObjectUtils.isNotEmpty(intent.getStringExtra("use_data")))
            mUseDataType = true;
        // Takes the first stored dictionary row, if any, for code-to-label lookups.
        if (mDictionaryEntity == null) {
            List<DictionaryEntity> dictionaryEntityList = DbUtils.getDbList(DictionaryEntity.class);
            if (dictionaryEntityList != null && dictionaryEntityList.size() > 0) {
                mDictionaryEntity = dictionaryEntityList.get(0);
            }
        }

    }

    /**
     * 扫描易碎标签
     */
    @OnClick(2131296834)
    public void onFragiLabelClick() {
        // The scanned code comes back under SCAN_RESULT in the REQUEST_FRAGI_LABEL branch of
        // onActivityResult.
        startActivityForResult(new Intent(mContext, FragileLabelCaptureActivity.class), REQUEST_FRAGI_LABEL);
    }

    /**
     * 选择过户要求
     */
    @OnClick(2131297267)
    public void onOwnershipWayClick() {
        // Lists the ownership aliases; the picked text is turned back into the enum by alias,
        // which gives null and an empty label if no alias matches.
        BottomMenuFactory.buildBlackTextMenu(this)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(EnumConstants.AuctionCarOwnershipWay.getOptionsText())
                .setOnMenuItemClickListener((text, index) -> {
                    ownershipWay = EnumConstants.AuctionCarOwnershipWay.getEnumByAlias(text);
                    tvOwnershipWay.setText(ownershipWay != null ? ownershipWay.getAlias() : "");
                })
                .show();
    }

    /**
     * 按VIN查询在售车辆
     */
    @OnClick(R.id.tv_search_vin)
    public void onSearchSaleVehicleClick() {
        // Blank input is ignored; otherwise the sale record for this VIN replaces the form
        // contents.
        String vin = mEtVin.getText().toString().trim();
        if (!TextUtils.isEmpty(vin)) {
            getCarBase(vin);
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.cv_merchant, R.id.tv_maintenance_find, R.id.rv_chioce_car_model, R.id.rl_find_car_inspection, com.xcxcar.pdi.R.id.tv_search_car_model, R.id.bt_next, com.xcxcar.pdi.R.id.iv_image_ocr})
    public void onClick(View view) {
        // Dispatches the bound clicks; the next button runs a fixed chain of checks and stops at
        // the first failure.
        switch (view.getId()) {
            case R.id.bt_next://下一步
                //跳转采集照片页面
                saveDataDb();
                // The VIN must be exactly 17 letters or digits; for example 16 characters fails
                // with the length message.
                if (!IsNullUtils.IsNullEdit2(mEtVin, "^[A-Za-z0-9]{17}$", "VIN码不能为空", "VIN只能由数字和字母组成，长度等于17位")) {
                    return;
                }
                if ("AUCTION".equals(mCarType)) {
                    // Auction cars must pass two rule files checked against the just-saved draft
                    // before the model check.
                    if (!FormatUtils.isObjectPropertyCompleted(this, mCarBaseDbEntity, "auctionCarCheck/action_car_base_rule.json")) {
                        return;
                    }
                    List<CarItemBean> carItemList = mCarBaseDbEntity.getCarItemList();
                    Map<String, ItemInput> itemInputMap = new HashMap<>(carItemList.size());
                    // 车辆信息按key存储
                    for (CarItemBean itemBean : carItemList) {
                        ItemInput itemInput = itemBean.getItemInput();
                        itemInputMap.put(itemInput.getKey(), itemInput);
                    }
                    if (!FormatUtils.isObjectPropertyCompleted(this, mCarBaseDbEntity, "auctionCarCheck/action_car_other_rule.json")) {
                        return;
                    }
                }
                // A model id is required whatever the business type.
                if (ObjectUtils.isEmpty(modeId)) {
                    ToastUtils.showShort("请选择车型");
                    return;
                }

                matchMerchantPassword();
                break;
            case R.id.rv_chioce_car_model://选择车型
                ChooseCarBrandActivity.startForResult(InventoryCarEditActivity.this, REQUST_CARMODEL, false, false);
                break;
            case R.id.cv_merchant://选择商家
                // Auction opens the entrust merchant list and other types open the market merchant
                // list, each with its own option flags.
                if ("AUCTION".equals(mCarType)) {
                    ChooseMerchantActivity.startForResult(this, REQUST_SHOP, EnumConstants.MerchantType.ENTRUST, true, false, false);
                } else {
                    ChooseMerchantActivity.startForResult(this, REQUST_SHOP, EnumConstants.MerchantType.MARKET, false, false, true);
                }
                break;
            case com.xcxcar.pdi.R.id.tv_search_car_model://VIN查询车型
                searchCarModel();
                break;
            case R.id.tv_maintenance_find://查看维保记录
                MaintenanceRecordsActivity.start(InventoryCarEditActivity.this, mEtVin.getText().toString(), mTitle
                        , !mUseDataType && ObjectUtils.isEmpty(mCarBaseBean), mCarType, "car_data", mInspectionType, mAddOrderBean, drivingLicense);
                break;
            case R.id.rl_find_car_inspection://查询预检单信息
                // Opens the first inspection record found for this VIN, if the lookup returned
                // any.
                if (ObjectUtils.isNotEmpty(mCarInspectionListBeans)) {
                    OrderUtils.gotoInspectionRecordActivity(this, mCarInspectionListBeans.get(0), getMarketId(), getInitiatorId());
                }
                break;
            case com.xcxcar.pdi.R.id.iv_image_ocr://ocr识别
                onOcrClick();
                break;
        }
    }

    /**
     * Used when a stored draft required a password: if the merchant no longer has one, the
     * requirement is dropped. No merchant id means no request.
     */
    private void checkNeedMatchMerchantPassword() {
        if (mMerchantId == 0) {
            return;
        }
        showDialog();
        MarketService.newInstance().getMerchantById(mMerchantId, merchantBean -> {
            if (TextUtils.isEmpty(merchantBean.getPassword())) {
                updateMerchantPwdUI(false, "");
            }
            dismissDialogs();
        });
    }

    /**
     * Without a password requirement it goes straight to the photo page. Otherwise the entered
     * password must be 6 characters and match the merchant's password before the draft is saved,
     * reloaded by mDbId and handed on.
     */
    private void matchMerchantPassword() {
        if (!needMatchMerchantPwd) {
            // Reloads the saved row so the photo page gets what saveDataDb stored, not the
            // in-memory entity.
            CarBaseDbEntity carItemBeansDbEntity = DbUtils.getDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.Dbid.eq(mDbId), CarBaseDbEntityDao.Properties.IsUseData.eq(mUseDataType));
            InventoryCarPhotoActivity.start(this, REQUST_PHOTO_PAGE, carItemBeansDbEntity, null, mCarType, mInspectionType, mTitle, brandId, brandname, seriseId, serise, mAddOrderBean);
        } else {
            if (TextUtils.isEmpty(inputMerchantPwd)) {
                ToastUtils.showShort("请输入录车密码");
                return;
            }
            // Only the length is checked here; the content is compared with the server value
            // below.
            if (inputMerchantPwd.length() != 6) {
                ToastUtils.showShort("请输入六位密码");
                return;
            }
            showDialog();
            MarketService.newInstance().getMerchantById(mMerchantId, merchantBean -> {
                // A merchant whose password is now empty lets the user through, the same as a
                // matching password.
                if (!TextUtils.isEmpty(merchantBean.getPassword()) && !TextUtils.equals(merchantBean.getPassword(), inputMerchantPwd)) {
                    ToastUtils.showShort("录车密码错误");
                } else {
                    // Clearing the requirement fires the password watcher; the explicit save then
                    // stores the cleared state before the row is reloaded.
                    updateMerchantPwdUI(false, "");
                    saveDataDb();
                    CarBaseDbEntity carItemBeansDbEntity = DbUtils.getDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.Dbid.eq(mDbId), CarBaseDbEntityDao.Properties.IsUseData.eq(mUseDataType));
                    InventoryCarPhotoActivity.start(this, REQUST_PHOTO_PAGE, carItemBeansDbEntity, null, mCarType, mInspectionType, mTitle, brandId, brandname, seriseId, serise, mAddOrderBean);
                }
                dismissDialogs();
            });
        }
    }

    /**
     * 图片识别
     */
    private void onOcrClick() {
        // Asks whether to recognise a VIN or a driving licence and opens the camera. The mode is
        // stored in ocrType, and the chosen request code comes back in onActivityResult.
        BottomMenuFactory.buildBlackTextMenu(this)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(
                        Arrays.asList(getString(R.string.vin_ocr),
                                getString(R.string.driving_license_ocr))
                )
                .setOnMenuItemClickListener((text, index) -> {
                    // Any option other than VIN counts as the driving licence.
                    ocrType = getString(R.string.vin_ocr).equals(text) ? 0 : 1;
                    if (getString(R.string.vin_ocr).equals(text))
                        openScanCamera(7191, 6, 1);
                    else
                        openScanCamera(7192, 3, 2);
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUST_PHOTO_PAGE: //点击下一步后
                    // The photo page returning OK ends this screen too.
                    finish();//关闭当前页面
                    break;
                case REQUST_CARMODEL://选择车型
                    // The model picker returns names, ids and model facts under fixed keys; they
                    // overwrite the current model choice.
                    brandname = data.getStringExtra("brand");
                    brandId = data.getStringExtra("BrandID");
                    serise = data.getStringExtra("serise");
                    seriseId = data.getStringExtra("SeriseID");
                    mode = data.getStringExtra("model");
                    modeId = data.getStringExtra("ModelID");
                    model_price = data.getStringExtra("model_price");
                    seat_number = data.getStringExtra("seat_number");
                    // A range keeps its lower bound and warns the user; for example 5-7 becomes 5.
                    if (ObjectUtils.isNotEmpty(seat_number) && seat_number.contains("-")) {
                        seat_number = seat_number.split("-")[0];
                        ToastUtils.showShort("请核查座位数是否准确");
                    }
                    liter = data.getStringExtra("liter");
                    discharge_standard = data.getStringExtra("discharge_standard");
                    mTvGroupName.setText(brandname + " " + serise);
                    tvBrandName.setText(getNotNullString(brandname));
                    tvSeriseName.setText(getNotNullString(serise));

                    mTvModelName.setText(mode);
                    mTvModelName.setVisibility(View.VISIBLE);
                    // Pushes the picked model into the name, seat, displacement and emission rows,
                    // mutating the same row objects.
                    mList = Stream.of(mList).map(carItemBean -> {
                        if ("showName".equals(carItemBean.getItemInput().getKey())) {//车型
                            if (ObjectUtils.isNotEmpty(mode)) {
                                carItemBean.getItemInput().setValue(mode);
                            }
                        } else if ("seatCount".equals(carItemBean.getItemInput().getKey())) {//座位数
                            if (ObjectUtils.isNotEmpty(seat_number)) {
                                // Option-type seat rows select the option whose key equals the
                                // seat count; other seat rows take the text directly.
                                if (3 == carItemBean.getItemType()) {
                                    List<CarConfig> carConfigs = carItemBean.getItemInput().getConfigBeans();
                                    String seatCount = String.valueOf(seat_number);
                                    for (int i = 0; i<carConfigs.size(); i++){
                                        carConfigs.get(i).setChioce(TextUtils.equals(carConfigs.get(i).getKey(), seatCount));
                                        if (carConfigs.get(i).isChioce()) {
                                            carItemBean.getItemInput().setValue(carConfigs.get(i).getValue());
                                            carItemBean.getItemInput().setUpValue(carConfigs.get(i).getKey());
                                        }
                                    }
                                } else {
                                    carItemBean.getItemInput().setValue(seat_number);
                                }
                            }
                        } else if ("liter".equals(carItemBean.getItemInput().getKey())) {//排量
                            // The unit letters are stripped for the value. For example 1.5T gives
                            // 1.5 with unit T, 2.0L gives 2.0 with L, and a value containing
                            // neither letter gets T.
                            if (ObjectUtils.isNotEmpty(liter)) {
                                carItemBean.getItemInput().setValue(liter.replace("L", "").replace("T", ""));
                                carItemBean.getItemInput().setUpValue(liter.contains("L") ? "L" : "T");
                            }
                        } else if ("emissionStandard".equals(carItemBean.getItemInput().getKey())) {//排放标准
                            List<CarConfig> carConfigs = carItemBean.getItemInput().getConfigBeans();
                            if (ObjectUtils.isNotEmpty(carConfigs)) {
                                if (ObjectUtils.isNotEmpty(discharge_standard)) {
                                    // Options are matched by their label, walking from the end,
                                    // and every non-matching option is deselected.
                                    for (int i = carConfigs.size() - 1; i >= 0; i--) {
                                        if (carConfigs.get(i).getValue().equals(discharge_standard)) {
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

                    mAdapter.notifyDataSetChanged();
                    saveDataDb();
                    // A newly picked model may reveal inspection orders for the current VIN.
                    getRequestInspectionData();
                    break;
                case REQUEST_CITY:
                    String fullName = data.getStringExtra("fullname");
                    // A missing geo id becomes the string 0.
                    String geoId = data.getIntExtra("geoId", 0) + "";

                    String fullName_next = data.getStringExtra("fullname_next");
                    String geoId_next = data.getIntExtra("geoId_next", 0) + "";
                    // The row shows both names joined directly, for example A plus B gives AB,
                    // while only the second id is uploaded.
                    mList.get(chioceDatePosition).getItemInput().setValue(fullName + fullName_next);
                    mList.get(chioceDatePosition).getItemInput().setUpValue(geoId_next);
                    mAdapter.notifyItemChanged(chioceDatePosition);
                    saveDataDb();
                    break;
                case REQUST_SHOP://选择商家
                    // Computed before mMerchantId is overwritten below; reordering would always
                    // report no change.
                    boolean changeMerchant = mMerchantId != data.getLongExtra("mechantId", 0);
                    mechantName = data.getStringExtra("mechantName");
                    mMerchantId = data.getLongExtra("mechantId", 0);
                    shopId = data.getLongExtra("shopId", 0);
                    shopName = data.getStringExtra("shopName");
                    String pwd = data.getStringExtra("merchantPwd");
                    mTvChioceMerchant.setText(ObjectUtils.isNotEmpty(mechantName) ? mechantName : "");
                    mTvChioceShop.setText(ObjectUtils.isNotEmpty(shopName) ? shopName : "");
                    // A password is demanded only for SALE, when the merchant really changed and
                    // the picker returned a non-empty password.
                    if ("SALE".equals(mCarType) && changeMerchant && !TextUtils.isEmpty(pwd)) {
                        updateMerchantPwdUI(true, "");
                    } else {
                        updateMerchantPwdUI(false, "");
                    }
                    saveDataDb();
                    break;
                case REQUEST_FRAGI_LABEL: {
                    final String scanResult = data.getStringExtra("SCAN_RESULT");
                    // Setting the text fires the fragile-label watcher, which already creates the
                    // bean and stores the label; the lines below repeat that for the same value.
                    fragiLabelTv.setText(scanResult);
                    fragiLabelTv.setSelection(fragiLabelTv.getText().length());
                    if (mCarBaseBean == null) {
                        mCarBaseBean = new CarBaseBean();
                        if ("AUCTION".equals(mCarType) && TextUtils.isEmpty(mCarBaseBean.getVehicleJoinAuctionStatus())) {
                            mCarBaseBean.setVehicleJoinAuctionStatus("WAITING");
                        }
                        if (mCarBaseDbEntity != null) {
                            mCarBaseDbEntity.setCarBaseBeanNotSetEditCar(mCarBaseBean);
                        }
                    }
                    mCarBaseBean.setFragileLabel(scanResult);
                    break;
                }
                case PictureConfig.CHOOSE_REQUEST:// ocr识别
                    //图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    String imageUrl = "";
                    // Exactly one item is expected; the cropped path is preferred, then the
                    // compressed one, then the original. Anything else leaves an empty path, which
                    // uploadImage ignores.
                    if (selectList != null && selectList.size() == 1) {
                        LocalMedia media = selectList.get(0);
                        if (media.isCut()) {
                            imageUrl = media.getCutPath();
                        } else if (media.isCompressed()) {
                            imageUrl = media.getCompressPath();
                        } else {
                            imageUrl = media.getPath();
                        }
                    }
                    uploadImage(imageUrl);
                    break;
                case 7191:
                case 7192: {
                    // The camera screens return the captured file under image_path.
                    uploadImage(data.getStringExtra("image_path"));
                    break;
                }
            }
        }
    }

    /**
     * 更新录车密码 UI 状态
     *
     * @param needMatchMerchantPwd true表示需要显示输入并验证
     */
    private void updateMerchantPwdUI(boolean needMatchMerchantPwd, String inputMerchantPwd) {
        // Updates the flag, the stored entry and the row's visibility together. Once the watcher
        // is registered, the setText here also triggers a save.
        this.needMatchMerchantPwd = needMatchMerchantPwd;
        this.inputMerchantPwd = inputMerchantPwd;
        llMerchantPwd.setVisibility(needMatchMerchantPwd ? View.VISIBLE : View.GONE);
        etMerchantPwd.setText(this.inputMerchantPwd);
    }

    /**
     * 保存数据
     */
    private void saveDataDb() {
        // Does nothing until a VIN is entered. It then finds or creates one draft row, copies the
        // whole form into it, stores it and remembers it in mCarBaseDbEntity.
        if (ObjectUtils.isNotEmpty(mEtVin.getText().toString())) {
            CarBaseDbEntity carItemBeansDbEntity;
            // Before a row id is known, an unedited draft with the same VIN and use_data flag is
            // reused, so reopening a VIN continues its draft instead of adding another.
            if (ObjectUtils.isEmpty(mDbId)) {
                carItemBeansDbEntity = DbUtils.getDbData(CarBaseDbEntity.class,
                        CarBaseDbEntityDao.Properties.Vin.eq(mEtVin.getText().toString()),
                        CarBaseDbEntityDao.Properties.IsEditCar.eq(false),
                        CarBaseDbEntityDao.Properties.IsUseData.eq(mUseDataType));
            } else {
                carItemBeansDbEntity = DbUtils.getDbData(CarBaseDbEntity.class,
                        CarBaseDbEntityDao.Properties.Dbid.eq(mDbId),
                        CarBaseDbEntityDao.Properties.IsUseData.eq(mUseDataType));
            }
            long time = TimeUtils.getNowMills();

            // Requires a showName row in mList, since get() on an empty result throws; both row
            // builders add one.
            ItemInput itemInput = Stream.of(mList)
                    .filter(carItem -> carItem.getItemInput().getKey().equals("showName"))
                    .map(CarItemBean::getItemInput)
                    .findFirst().get();

            // A new row gets the same timestamp for creation and update, and its generated id
            // becomes mDbId for later saves.
            if (carItemBeansDbEntity == null) {
                carItemBeansDbEntity = new CarBaseDbEntity();
                //基础信息
                carItemBeansDbEntity.setVin(mEtVin.getText().toString());//VIN
                carItemBeansDbEntity.setVehicleModelName(mTvModelName.getText().toString());//车型名称
                carItemBeansDbEntity.setVehicleModelId(modeId);//车型ID
                carItemBeansDbEntity.setSeriseName(serise);//车系
                carItemBeansDbEntity.setSeriseId(FormatUtils.parseToLong(seriseId));//车系ID
                carItemBeansDbEntity.setBrandname(brandname);//品牌
                carItemBeansDbEntity.setDrivingLicense(drivingLicense);
                carItemBeansDbEntity.setBrandId(FormatUtils.parseToLong(brandId));//品牌ID
                carItemBeansDbEntity.setShowName(itemInput != null ? itemInput.getValue() : "");//车辆名称
                carItemBeansDbEntity.setCarItemList(mList);//车辆信息集合
                carItemBeansDbEntity.setCreatTimeStamp(time);//创建时间戳
                carItemBeansDbEntity.setUpdateTimeStamp(time);//修改时间戳
                carItemBeansDbEntity.setCreatTime(TimeUtils.millis2Date(time));//创建时间
                carItemBeansDbEntity.setUpdateTime(TimeUtils.millis2Date(time));//修改时间
                carItemBeansDbEntity.setCarType(mCarType);
                carItemBeansDbEntity.setUseData(mUseDataType);
                carItemBeansDbEntity.setShopName(mTvChioceShop.getText().toString());//店铺名称
                carItemBeansDbEntity.setMerchantName(mTvChioceMerchant.getText().toString());//商家名称
                carItemBeansDbEntity.setShopId(shopId);//店铺ID
                carItemBeansDbEntity.setMerchantId(mMerchantId);//商家ID
                carItemBeansDbEntity.setNeedMatchedMerchantPwd(needMatchMerchantPwd);
                carItemBeansDbEntity.setInputMerchantPwd(inputMerchantPwd);
                carItemBeansDbEntity.setReservePrice(reservePrice);
                carItemBeansDbEntity.setOwnershipWay(ownershipWay != null ? ownershipWay.getType() : null);

                if (ObjectUtils.isNotEmpty(mAddOrderBean)) {
                    carItemBeansDbEntity.setOrderId(mAddOrderBean.getId());
                }
                // Attaches mCarBaseBean, which can still be null here; the record id is copied
                // only when the bean has content.
                carItemBeansDbEntity.setCarBaseBeanNotSetEditCar(mCarBaseBean);
                if (ObjectUtils.isNotEmpty(mCarBaseBean)) {
                    carItemBeansDbEntity.setVehicleBaseInfoId(mCarBaseBean.getId());
                    if ("AUCTION".equals(mCarType) && TextUtils.isEmpty(mCarBaseBean.getVehicleJoinAuctionStatus())) {
                        mCarBaseBean.setVehicleJoinAuctionStatus("WAITING");
                    }
                }
                mDbId = DbUtils.insertDbDataReturnId(carItemBeansDbEntity);
                // Subscribers on the default EventBus learn that a draft was added.
                EventBus.getDefault().post(new InventoryLocalListPresenter.DataChangeEvent(
                        EnumConstants.DataChangeType.ADD, carItemBeansDbEntity));
            } else {
                // Existing rows keep their creation time; only the update stamps move.
                mDbId = carItemBeansDbEntity.getDbid();
                carItemBeansDbEntity.setCarBaseBeanNotSetEditCar(mCarBaseBean);
                //基础信息
                carItemBeansDbEntity.setVin(mEtVin.getText().toString());//VIN
                carItemBeansDbEntity.setShowName(itemInput != null ? itemInput.getValue() : "");//车辆名称
                carItemBeansDbEntity.setVehicleModelName(mTvModelName.getText().toString());//车型名称
                carItemBeansDbEntity.setVehicleModelId(modeId);//车型ID
                carItemBeansDbEntity.setSeriseName(serise);//车系
                carItemBeansDbEntity.setSeriseId(FormatUtils.parseToLong(seriseId));//车系ID
                carItemBeansDbEntity.setBrandname(brandname);//品牌
                carItemBeansDbEntity.setDrivingLicense(drivingLicense);
                carItemBeansDbEntity.setBrandId(FormatUtils.parseToLong(brandId));//品牌ID
                carItemBeansDbEntity.setCarItemList(mList);//车辆信息集合
                carItemBeansDbEntity.setCarType(mCarType);
                carItemBeansDbEntity.setShopName(mTvChioceShop.getText().toString());//店铺名称
                carItemBeansDbEntity.setMerchantName(mTvChioceMerchant.getText().toString());//商家名称
                carItemBeansDbEntity.setShopId(shopId);//店铺ID
                carItemBeansDbEntity.setMerchantId(mMerchantId);//商家ID
                carItemBeansDbEntity.setNeedMatchedMerchantPwd(needMatchMerchantPwd);
                carItemBeansDbEntity.setInputMerchantPwd(inputMerchantPwd);
                carItemBeansDbEntity.setReservePrice(reservePrice);
                carItemBeansDbEntity.setOwnershipWay(ownershipWay != null ? ownershipWay.getType() : null);

                carItemBeansDbEntity.setUpdateTimeStamp(time);//修改时间戳
                carItemBeansDbEntity.setUseData(mUseDataType);
                carItemBeansDbEntity.setUpdateTime(TimeUtils.millis2Date(time));//修改时间
                if (ObjectUtils.isNotEmpty(mAddOrderBean)) {
                    carItemBeansDbEntity.setOrderId(mAddOrderBean.getId());
                }
                if (ObjectUtils.isNotEmpty(mCarBaseBean)) {
                    carItemBeansDbEntity.setVehicleBaseInfoId(mCarBaseBean.getId());
                    if ("AUCTION".equals(mCarType) && TextUtils.isEmpty(mCarBaseBean.getVehicleJoinAuctionStatus())) {
                        mCarBaseBean.setVehicleJoinAuctionStatus("WAITING");
                    }
                }
                DbUtils.updateDbData(carItemBeansDbEntity);
                // Subscribers on the default EventBus learn that this draft changed.
                EventBus.getDefault().post(new InventoryLocalListPresenter.DataChangeEvent(
                        EnumConstants.DataChangeType.UPDATE, carItemBeansDbEntity));
            }
            mCarBaseDbEntity = carItemBeansDbEntity;
        }
    }

    /**
     * OCR识别
     */
    public void uploadImage(String path) {
        // Sends the image to the OCR request chosen by ocrType and applies the result. An empty
        // path returns before any dialog opens, and ocrType must be set or the unboxing throws.
        if (ObjectUtils.isEmpty(path)) {
            return;
        }
        showDialog(getString(R.string.ocr));
        if (ocrType == 0) {
            OcrVinRequest.newInstance().setFilePath(path)
                    .start(new OnOcrResultListener<VinOcrBean>() {
                        @Override
                        public void onSuccess(VinOcrBean resultBean) {
                            mEtVin.setText(resultBean.getVin());
                            mEtVin.setSelection(mEtVin.getText().toString().length());
                            dismissDialogs();
                            showHintSucessDialog(getString(R.string.ocr_sucess));
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            LogUtils.e(e);
                            dismissDialogs();
                            showHintErrorDialog(getString(R.string.ocr_fail));
                        }
                    });
        } else if (ocrType == 1) {
            OcrVehicleRequest.newInstance().setFilePath(path).setUploadToOss(true)
                    .start(new OnOcrResultListener<VinOcrBean>() {
                        @Override
                        public void onSuccess(VinOcrBean resultBean) {
                            // Keeps the uploaded licence image URL, or an empty string when none
                            // came back.
                            drivingLicense = resultBean.getOssUrl() != null ? resultBean.getOssUrl() : "";

                            // This save runs before the recognised VIN and rows are applied, so it
                            // stores the licence URL with the earlier VIN and rows; the new values
                            // reach the database on a later save such as onPause.
                            saveDataDb();
                            mEtVin.setText(resultBean.getVin());
                            mEtVin.setSelection(mEtVin.getText().toString().length());
                            mList = Stream.of(mList).map(carItem -> {
                                if ("registerTime".equals(carItem.getItemInput().getKey())) {
                                    String time = resultBean.getRegister_date();
                                    // Only an eight-character register date is converted; any
                                    // other length leaves the row unchanged.
                                    if (ObjectUtils.isNotEmpty(time) && time.length() == 8) {
                                        carItem.getItemInput().setValue(TimeUtils.getString2Date(time));
                                    }
                                } else if ("license".equals(carItem.getItemInput().getKey())) {
                                    carItem.getItemInput().setValue(resultBean.getPlate_num());
                                } else if ("customShowName".equals(carItem.getItemInput().getKey())) {
                                    carItem.getItemInput().setValue(resultBean.getModel());
                                } else if ("vehicleUsage".equals(carItem.getItemInput().getKey())) {
                                    List<CarConfig> carConfigs = carItem.getItemInput().getConfigBeans();
                                    if (carConfigs != null) {
                                        // Usage options are matched by label against the
                                        // recognised use character, with the same
                                        // select-and-deselect walk as the emission rows.
                                        for (int i = carConfigs.size() - 1; i >= 0; i--) {
                                            if (carConfigs.get(i).getValue().equals(resultBean.getUse_character())) {
                                                carItem.getItemInput().getConfigBeans().get(i).setChioce(true);
                                                carItem.getItemInput().setValue(carItem.getItemInput().getConfigBeans().get(i).getValue());
                                                carItem.getItemInput().setUpValue(carItem.getItemInput().getConfigBeans().get(i).getKey());
                                            } else {
                                                carItem.getItemInput().getConfigBeans().get(i).setChioce(false);
                                            }
                                        }
                                    }
                                }
                                return carItem;
                            }).collect(Collectors.toList());

                            mAdapter.notifyDataSetChanged();

                            dismissDialogs();
                            showHintSucessDialog(getString(R.string.ocr_sucess));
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

    /**
     * 时间被选择事件
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
        // Writes the picked time into the row whose key equals the picker's tag, which
        // showTimeDialog received as the row key, then redraws and saves.
        super.onDateSet(timePickerView, millSeconds);

        mList = Stream.of(mList).map(carItem -> {
            if (timePickerView.getTag().equals(carItem.getItemInput().getKey())) {
                carItem.getItemInput().setValue(DateUtils.longChangeDate(millSeconds));
            }
            return carItem;
        }).collect(Collectors.toList());


        mAdapter.notifyDataSetChanged();
        saveDataDb();
    }

    public void searchCarModel() {
        // Runs only when the VIN passes the same 17-character check as the next button; the helper
        // shows the error message otherwise.
        if (IsNullUtils.IsNullEdit2(mEtVin, "^[A-Za-z0-9]{17}$", "VIN码不能为空", "VIN只能由数字和字母组成，长度等于17位")) {
            showDialog();
            CarService.newInstance().getVinModelList(mEtVin.getText().toString(), new OnBaseResultClick<List<CarVinBean>>() {
                @Override
                public void success(BaseHttpBean<List<CarVinBean>> baseHttpBean) {
                    dismissDialogs();
                    if (baseHttpBean.isSucess()) {
                        showItemModel(baseHttpBean.getData());
                    } else {
                        showHintErrorDialog(baseHttpBean.getMessage());
                    }
                }

                @Override
                public void fail(Throwable throwable) {
                    dismissDialogs();
                    showHintErrorDialog(throwable.toString());
                }
            });
        }
    }

    /**
     * 显示品牌车系车型
     */
    private void showItemModel(List<CarVinBean> carVinBeans) {
        // Lets the user pick one of the models matched by VIN. The menu index maps back to
        // carVinBeans, because the labels are collected in the same order.
        if (ObjectUtils.isNotEmpty(carVinBeans)) {
            List<String> carNameList = Stream.of(carVinBeans)
                    .map(CarVinBean::getModel_name)
                    .collect(Collectors.toList());
            BottomMenuFactory.buildBlackTextMenu(this)
                    .setStyle(DialogSettings.STYLE.STYLE_IOS)
                    .setMenuTextList(carNameList)
                    .setOnMenuItemClickListener((text, index) -> {
                        // Overwrites every model field from the chosen match, including values
                        // used only in later saves.
                        brandname = carVinBeans.get(index).getBrand_name();
                        brandId = carVinBeans.get(index).getBrand_id() + "";
                        serise = carVinBeans.get(index).getSeries_name();
                        seriseId = carVinBeans.get(index).getSeries_id() + "";
                        mode = carVinBeans.get(index).getModel_name();
                        modeId = carVinBeans.get(index).getModel_id() + "";
                        model_price = carVinBeans.get(index).getModel_price() + "";
                        liter = carVinBeans.get(index).getModel_liter();//排量
                        discharge_standard = carVinBeans.get(index).getModel_emission_standard();//排放标准
                        model_gear = carVinBeans.get(index).getModel_gear();//档位
                        mTvGroupName.setText(brandname + " " + serise);
                        tvBrandName.setText(getNotNullString(brandname));
                        tvSeriseName.setText(getNotNullString(serise));

                        mTvModelName.setText(mode);
                        mTvModelName.setVisibility(View.VISIBLE);
                        mList = Stream.of(mList).map(carItem -> {
                            if ("showName".equals(carItem.getItemInput().getKey())) {
                                carItem.getItemInput().setValue(mode);
                                carItem.getItemInput().setUpValue(mode);
                            } else if ("liter".equals(carItem.getItemInput().getKey()) && ObjectUtils.isNotEmpty(liter)) {
                                carItem.getItemInput().setValue(liter.replace("L", "").replace("T", ""));
                                carItem.getItemInput().setUpValue(liter.contains("L") ? "L" : "T");
                            } else if ("emissionStandard".equals(carItem.getItemInput().getKey())) {
                                List<CarConfig> carConfigs = carItem.getItemInput().getConfigBeans();
                                if (carConfigs != null) {
                                    for (int i = carConfigs.size() - 1; i >= 0; i--) {
                                        if (carConfigs.get(i).getValue().equals(discharge_standard)) {
                                            carItem.getItemInput().getConfigBeans().get(i).setChioce(true);
                                            carItem.getItemInput().setValue(carItem.getItemInput().getConfigBeans().get(i).getValue());
                                            carItem.getItemInput().setUpValue(carItem.getItemInput().getConfigBeans().get(i).getKey());
                                        } else {
                                            carItem.getItemInput().getConfigBeans().get(i).setChioce(false);
                                        }
                                    }
                                }
                            }
                            return carItem;
                        }).collect(Collectors.toList());

                        mAdapter.notifyDataSetChanged();
                        // Checks for inspection orders before saving the new model into the draft.
                        getRequestInspectionData();
                        saveDataDb();
                    })
                    .show();
        }
    }

    /**
     * Queries inspection orders for a complete VIN only while no server record is loaded. It skips
     * the query when the cached list already belongs to this VIN, and shows the lookup entry when
     * any exist.
     */
    private void getRequestInspectionData() {
        if (ObjectUtils.isEmpty(mEtVin.getText().toString())
                || mEtVin.getText().toString().length() < 17
                || ObjectUtils.isNotEmpty(mCarBaseBean)) return;
        // Only a non-empty cache whose first VIN equals the current one counts as a hit.
        if (!ObjectUtils.isEmpty(mCarInspectionListBeans) && mCarInspectionListBeans.size() > 0
                && mCarInspectionListBeans.get(0).getVin().equals(mEtVin.getText().toString())) {
            return;
        }

        CarService.newInstance().getInspectionList(
                null, 1, 10, null, null, mEtVin.getText().toString(), "",
                new OnBaseResultClick<BaseList<CarInspectionListBean>>() {
                    @Override
                    public void success(BaseHttpBean<BaseList<CarInspectionListBean>> baseHttpBean) {
                        dismissDialogs();
                        if (baseHttpBean.isSucess()) {
                            if (baseHttpBean.getData() != null && baseHttpBean.getData().getList() != null) {
                                // The entry shows only when the total is above zero; on an empty
                                // total the old cached list is kept but hidden.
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
                        // Network failures are only logged, leaving the entry and cache as they
                        // were.
                        LogUtils.e(throwable);
                    }
                });
    }

    /**
     * 暂停时保存数据
     */
    @Override
    protected void onPause() {
        // Leaving the screen for any reason saves the draft, and hides the keyboard if it was
        // showing.
        super.onPause();
        saveDataDb();
        if (keyboardIsShowing) {
            SoftKeyboardUtils.hideKeyboard(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the keyboard listener and cancels a pending remaining-lot request, so neither
        // touches views after destruction.
        if (softKeyboardUtils != null) {
            softKeyboardUtils.disable();
        }
        if (showCanCreateCarNumberDisposable != null && !showCanCreateCarNumberDisposable.isDisposed()) {
            showCanCreateCarNumberDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 更新店铺剩余可登记数
     */
    private void updateShopCanCreateCarNumber() {
        // Cancels any earlier query so only the latest shop's answer updates the label, and hides
        // the label until a new answer arrives.
        if (showCanCreateCarNumberDisposable != null && !showCanCreateCarNumberDisposable.isDisposed()) {
            showCanCreateCarNumberDisposable.dispose();
            showCanCreateCarNumberDisposable = null;
        }
        tvContractPackingLot.setVisibility(View.GONE);
        // Auction forms never show the remaining-lot count.
        if ("AUCTION".equals(mCarType)) {
            return;
        }

        if (shopId == 0) {
            return;
        }
        showCanCreateCarNumberDisposable = MarketService.newInstance()
                .queryShopRemainParkingLot(getMarketId(), shopId, new OnBaseResultWrapper<CarParkNum>() {
                    @Override
                    public void success(CarParkNum carParkNum) {
                        // Shows the count from the response; on failure a dash is shown instead of
                        // hiding the label.
                        tvContractPackingLot.setText(String.format("剩余可登记数:%s", carParkNum.getRealRemainLot()));
                        tvContractPackingLot.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void fail(Throwable e) {
                        tvContractPackingLot.setText("剩余可登记数:-");
                        tvContractPackingLot.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the OCR mode so a camera result delivered after recreation still knows which
        // recognition to run.
        super.onSaveInstanceState(outState);
        if (ocrType != null)
            outState.putInt("ocrType", ocrType);
    }
}
