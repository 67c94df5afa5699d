/*
 * Edits one vehicle for inventory entry: a VIN field, a driving-license image and two pager tabs
 * that share one row list, mList. Start-up reads the intent, builds rows for the car type, then
 * fills them from a local draft, an order, or a server record fetched by car id or VIN. OCR and a
 * VIN model search write into the same rows. saveDataDb mirrors the screen into a local draft row,
 * inserting once and then updating by mDbId. The next button checks VIN, required fields, model
 * and shop, optionally verifies the merchant password, and opens the photo step; its OK result
 * closes this screen.
 */
package com.qualatix.measuring.ui.activitys.inventory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.annimon.stream.Stream;
import com.base.library.utils.app.JsonUtils;
import com.base.library.utils.app.TimeUtils;
import com.base.library.utils.app.ToastUtils;
import com.base.library.utils.app.image.ImageLoadRequest;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.adapterbean.CarItemBean;
import com.qualatix.measuring.domain.beans.adapterbean.ItemInput;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;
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
import com.qualatix.measuring.presenter.InventoryLocalListPresenter;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.MarketService;
import com.qualatix.measuring.ui.activitys.homepage.MaintenanceRecordsActivity;
import com.qualatix.measuring.ui.adapters.MyPagerAdapter;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.ui.fragments.inventory.InventoryCarBaseInfoEditFragment;
import com.qualatix.measuring.ui.fragments.inventory.InventoryCarBusinessEditFragment;
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView;
import com.qualatix.measuring.utils.DictionaryUtils;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.IsNullUtils;
import com.qualatix.measuring.utils.TypeChangeUtils;
import com.qualatix.measuring.utils.UpperCaseTransform;
import com.qualatix.measuring.utils.db.DbUtils;
import com.qualatix.measuring.utils.others.SoftKeyboardUtils;
import com.qualatix.measuring.utils.upload.ocr.OcrVehicleRequest;
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest;
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品车录入编辑页面
 */
public class InventoryCarEditActivityV2 extends MyBaseActivity {

    /**
     * Request code for the photo step opened from matchMerchantPassword; when that step returns
     * RESULT_OK, onActivityResult finishes this screen as well, so the editor does not remain
     * behind the completed entry.
     */
    private static final int REQUST_PHOTO_PAGE = 100;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(com.xcxcar.pdi.R.id.iv_driving_license)
    RoundImageView ivDrivingLicense;
    @BindView(com.xcxcar.pdi.R.id.et_vin)
    EditText mEtVin;
    @BindView(R.id.tv_rightText)
    TextView mTvRightText;
    @BindView(com.xcxcar.pdi.R.id.view_pager)
    ViewPager viewPager;
    @BindView(com.xcxcar.pdi.R.id.tab_layout)
    SlidingTabLayout tabLayout;
    /**
     * Location of the driving-license image, kept as an empty string rather than null by every
     * assignment here; saveDataDb stores it, the maintenance query receives it, and its emptiness
     * decides whether showDrivingLicenseDialog offers a preview.
     */
    private String drivingLicense;
    private String mTitle, model_gear;
    private SoftKeyboardUtils softKeyboardUtils;
    /**
     * Written by the soft-keyboard listener and read in onPause, so the keyboard is hidden only
     * when it was showing as the screen left the foreground.
     */
    private boolean keyboardIsShowing;
    /**
     * Primary key of this car's local draft row. It is null until a draft is restored or
     * saveDataDb inserts one; once set, saveDataDb finds the row by this id instead of by VIN, so
     * changing the VIN updates the same row rather than creating another.
     */
    private Long mDbId;
    /**
     * Server id of an existing car, read with default 0 when the extra is absent; initData fetches
     * the server record only when it is non-zero.
     */
    private Long mCarId;
    /**
     * Rows shown by both tabs. Each Stream map below changes rows in place and then assigns a
     * newly collected list, so after a rebuild the fragments are handed the new list through
     * updateCarItemBean, and saveDataDb stores whichever list this field holds at that moment.
     */
    private List<CarItemBean> mList;
    /**
     * Local draft for this car: the parcel passed in at start, later replaced by whatever
     * saveDataDb last inserted or updated. The next-button rule checks read required fields from
     * this object, which is why saveDataDb runs before them.
     */
    private CarBaseDbEntity mCarBaseDbEntity;
    /**
     * Server-side record of the vehicle, or an empty bean for a new entry. getCarBase and
     * getCarBaseDetail replace it, saveDataDb attaches it to the draft, and its emptiness feeds
     * the flag passed to the maintenance query.
     */
    private CarBaseBean mCarBaseBean;
    /**
     * First stored dictionary row, used to turn code values into display text when rows are
     * prefilled; it stays null when the dictionary table is empty.
     */
    private DictionaryEntity mDictionaryEntity;
    /**
     * Selects the recognizer in uploadImage: 0, the default, runs VIN recognition only; 1, set
     * when the license image is tapped, runs vehicle-license recognition that also uploads the
     * image and fills several rows.
     */
    private int ocrType;
    /**
     * Order passed in at start. When present and use_data is not set, initOrderData prefills VIN,
     * model and rows from it; saveDataDb also records its id as the draft's order id.
     */
    private AddOrderBean mAddOrderBean;
    /**
     * Business type from the intent. "AUCTION" selects the row set without the dealer price row
     * and adds two rule-file checks on next; fetched server records whose business type differs
     * from it lose their merchant and shop fields.
     */
    public String mCarType;
    /**
     * Inspection type from the "type" extra, passed through unchanged to the maintenance query and
     * the photo step.
     */
    private String mInspectionType;
    private FragmentManager fragmentManager = getSupportFragmentManager();
    private List<MyBaseFragment> fragmentList = new ArrayList<>();
    private MyPagerAdapter pagerAdapter;
    /**
     * Titles for the two pages, in the same order as fragmentList; the array length also sets the
     * pager's off-screen limit in initView, so both pages stay retained while only one is visible.
     */
    private String[] tabTitles = new String[]{"车辆信息", "其他信息"};
    private InventoryCarBaseInfoEditFragment inventoryCarBaseInfoEditFragment = InventoryCarBaseInfoEditFragment.Companion.getInstance();
    private InventoryCarBusinessEditFragment inventoryCarBusinessEditFragment = InventoryCarBusinessEditFragment.Companion.getInstance();

    /**
     * Launches the editor. carId is only added when non-null; the receiver reads it with default
     * 0, which initData treats as no server record to fetch. A non-empty use_data switches the
     * screen into use-data mode, which every local draft query here filters on.
     */
    public static void start(Context context, AddOrderBean bean, String carType, String type, CarBaseDbEntity carBaseDbEntity, Long id, String use_data, String title) {
        Intent intent = new Intent(context, InventoryCarEditActivityV2.class);
        intent.putExtra("order", bean);
        intent.putExtra("carType", carType);
        intent.putExtra("type", type);
        intent.putExtra("carItemList", carBaseDbEntity);
        if (id != null) {
            intent.putExtra("carId", id);
        }
        intent.putExtra("use_data", use_data);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Same extras as start plus startAudit, which is forwarded to the server fetch in getCarBase
     * and to the photo step.
     */
    public static void startAudit(Context context, AddOrderBean bean, String carType, String type, CarBaseDbEntity carBaseDbEntity, Long id, String use_data, String title, String isAudit) {
        Intent intent = new Intent(context, InventoryCarEditActivityV2.class);
        intent.putExtra("order", bean);
        intent.putExtra("carType", carType);
        intent.putExtra("type", type);
        intent.putExtra("carItemList", carBaseDbEntity);
        if (id != null) {
            intent.putExtra("carId", id);
        }
        intent.putExtra("use_data", use_data);
        intent.putExtra("title", title);
        intent.putExtra("startAudit", isAudit);
        context.startActivity(intent);
    }

    /**
     * Null when opened through start; set only when opened through startAudit.
     */
    private String startAudit;

    /**
     * Order matters: initTopRight reads the intent and creates mList before initView builds the
     * pager and initData appends rows to that list and reads the extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_car_edit_v2);
        initBackImage();
        initSoftKeyboardUtils();
        setTitle(getString(R.string.car_detail_input));

        initTopRight();
        initView();
        initData();
    }

    /**
     * Guard and stored tab position for the app-bar listener in initView; the tab top is captured
     * only while isFirst is true and the tab has been laid out at a non-zero top.
     */
    private boolean isFirst;
    private int layoutY;

    /**
     * Hooks app-bar offset changes to setAppBarScroll and wires both fragments into the pager and
     * tab strip. The scroll mode is recomputed on every offset change and turns on enter-always
     * only when the offset equals minus layoutY; with layoutY 300, an offset of -300 enables it
     * and -299 or 0 disables it again.
     */
    private void initView() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (isFirst && tabLayout.getTop() != 0) {
                    layoutY = tabLayout.getTop();
                    isFirst = false;
                }
                setAppBarScroll(verticalOffset == -layoutY);
            }
        });
        fragmentList.add(inventoryCarBaseInfoEditFragment);
        fragmentList.add(inventoryCarBusinessEditFragment);
        viewPager.setOffscreenPageLimit(tabTitles.length);
        pagerAdapter = new MyPagerAdapter(fragmentManager, fragmentList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager, tabTitles);
        viewPager.setCurrentItem(0);//显示第一个fragment
    }

    /**
     * True when the use_data extra is non-empty. It is stored on the draft and is part of every
     * draft lookup, so a use-data draft and a normal draft for the same VIN are kept apart; it
     * also stops initData from prefilling from the order.
     */
    private boolean mUseDataType = false;

    /**
     * Two starting points. With a draft passed in, license image, model, VIN, rows, row id, server
     * bean and merchant all come from the draft. Otherwise the row set is built for the car type,
     * then filled from the order, or from the server when only a non-zero car id is known, and
     * both fragments receive the list.
     */
    private void initData() {
        if (this.mCarBaseDbEntity != null) {
            this.drivingLicense = this.mCarBaseDbEntity.getDrivingLicense() != null ? this.mCarBaseDbEntity.getDrivingLicense() : "";
            ImageLoadRequest.newOnlineRequest(this, drivingLicense).errorImage(R.mipmap.inventory_driving_license_icon).into( ivDrivingLicense);
            //设置车型
            inventoryCarBaseInfoEditFragment.setVehicle(mCarBaseDbEntity.getBrandname(), "" + mCarBaseDbEntity.getBrandId(), mCarBaseDbEntity.getSeriseName(), "" + mCarBaseDbEntity.getSeriseId(), mCarBaseDbEntity.getVehicleModelName(), mCarBaseDbEntity.getVehicleModelId());
            mList = this.mCarBaseDbEntity.getCarItemList();
            mDbId = this.mCarBaseDbEntity.getDbid();
            mEtVin.setText(this.mCarBaseDbEntity.getVin());
            // Cursor goes to the end of the VIN just written; the same pattern follows every
            // programmatic setText on the VIN field.
            mEtVin.setSelection(mEtVin.getText().toString().length());
            this.mCarBaseBean = mCarBaseDbEntity.getCarBaseBean();
            inventoryCarBusinessEditFragment.setMerchant(mCarBaseDbEntity.getMerchantName(), mCarBaseDbEntity.getMerchantId(), mCarBaseDbEntity.getShopName(), mCarBaseDbEntity.getShopId());
        } else {
            if ("AUCTION".equals(this.mCarType)) {
                addCarAuctionConfig();//添加车辆配置
            } else {
                addCarOtherConfig();//添加车辆配置
            }
            // Order prefill wins over a server fetch, but only outside use-data mode. getCarBase
            // answers through a callback; on success that callback assigns mCarBaseBean and
            // refills the rows through dealCarBase.
            if (!ObjectUtils.isEmpty(mAddOrderBean) && !mUseDataType) {
                initOrderData();
            } else {
                if (ObjectUtils.isNotEmpty(mCarId) && mCarId != 0) {
                    getCarBase();
                }
            }
            // Starting server bean: the order's vehicle base info when an order exists, otherwise
            // an empty bean, so a plain new entry without an order does not start with a null
            // bean.
            this.mCarBaseBean = mAddOrderBean == null ? new CarBaseBean() : mAddOrderBean.getVehicleBaseInfo();
            //设置车型，配置
            inventoryCarBaseInfoEditFragment.updateCarItemBean(this.mList);
            inventoryCarBusinessEditFragment.updateCarItemBean(this.mList);
        }
    }

    /**
     * Reads every intent extra, creates the empty row list, makes the VIN field display in upper
     * case, loads the dictionary row once, and sets up the top-right button that opens the
     * maintenance-record query.
     */
    private void initTopRight() {
        mList = new ArrayList<>();
        // A transformation method changes only how the VIN is displayed, not the stored text,
        // which is why every place that sends or stores the VIN calls toUpperCase on the text
        // itself.
        mEtVin.setTransformationMethod(new UpperCaseTransform());
        mTitle = getIntent().getStringExtra("title");
        mCarId = getIntent().getLongExtra("carId", 0L);
        mCarType = getIntent().getStringExtra("carType");
        mInspectionType = getIntent().getStringExtra("type");
        mCarBaseDbEntity = getIntent().getParcelableExtra("carItemList");
        mAddOrderBean = getIntent().getParcelableExtra("order");
        startAudit = getIntent().getStringExtra("startAudit");
        // Any non-empty use_data value turns the mode on; the value itself is not used further
        // here.
        if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("use_data"))) {
            mUseDataType = true;
        }
        if (this.mDictionaryEntity == null) {
            List<DictionaryEntity> dictionaryEntityList = DbUtils.getDbList(DictionaryEntity.class);
            if (dictionaryEntityList != null && dictionaryEntityList.size() > 0) {
                this.mDictionaryEntity = dictionaryEntityList.get(0);
            }
        }
        mTvRightText.setText("维保查询");
        mTvRightText.setVisibility(View.VISIBLE);
        mTvRightText.setOnClickListener(view -> {
            // The boolean passed is true only outside use-data mode while no server bean is held;
            // the VIN is upper-cased here because the field's display transformation leaves its
            // text unchanged.
            MaintenanceRecordsActivity.start(this, mEtVin.getText().toString().toUpperCase(), mTitle, !mUseDataType&&ObjectUtils.isEmpty(this.mCarBaseBean), mCarType, "car_data", mInspectionType, mAddOrderBean, drivingLicense);
        });
    }

    /**
     * 初始化软键盘监听
     */
    private void initSoftKeyboardUtils() {
        // When the keyboard appears, the focused EditText is given its own text again and its
        // selection and focus restored; this is posted to the root view, so it runs on a later
        // turn of the main loop rather than inside the keyboard callback.
        softKeyboardUtils = new SoftKeyboardUtils(this, findViewById(R.id.root_cl));
        softKeyboardUtils.setOnKeyboardChangeListener(isShow -> {
            keyboardIsShowing = isShow;
            if (isShow) {//显示键盘时的处理
                findViewById(R.id.root_cl).post(() -> {
                    View view = getCurrentFocus();
                    if (view instanceof EditText) {
                        EditText edit = (EditText) view;
                        int start = edit.getSelectionStart();
                        int end = edit.getSelectionEnd();
                        edit.setText(edit.getText());
                        edit.setSelection(start, end);
                        edit.requestFocus();
                    }
                });
            }
        });
    }

    /**
     * Dispatches the five clickable views. The next, model-search and VIN-lookup actions validate
     * the VIN with the same pattern, exactly 17 ASCII letters or digits, so a 16-character value
     * or one containing a dash fails, and each success or failure also decides whether the app bar
     * is expanded.
     */
    @OnClick({R.id.tv_search_model, R.id.tv_next, R.id.iv_scan_vin, R.id.tv_inventory_car, com.xcxcar.pdi.R.id.iv_driving_license})
    public void onClick(View view) {
        switch (view.getId()) {
            // Saves first so mCarBaseDbEntity holds the current inputs before the rule-file checks
            // read it; the save is skipped when the VIN is empty, and the VIN check that follows
            // then stops the flow with the app bar expanded to show the field.
            case R.id.tv_next:
                //验证录车信息

                saveDataDb();
                if (!IsNullUtils.IsNullEdit2(mEtVin, "^[A-Za-z0-9]{17}$", "VIN码不能为空", "VIN只能由数字和字母组成，长度等于17位")) {
                    appBarLayout.setExpanded(true,true);
                    return;
                }
                // Auction cars must also pass two JSON rule files checked against the draft, one
                // for base fields and one for the remaining fields; a failure returns without
                // switching tabs.
                if ("AUCTION".equals(mCarType)) {
                    //基础信息
                    if (!FormatUtils.isObjectPropertyCompleted(this, mCarBaseDbEntity, "auctionCarCheck/action_car_base_rule.json")) {
                        return;
                    }
                    //车型信息必传字段
                    List<CarItemBean> list = mCarBaseDbEntity.getCarItemList();
                    Map<String, ItemInput> map = new HashMap<>(list.size());
                    for (CarItemBean carItemBean : list) {
                        ItemInput itemInput = carItemBean.getItemInput();
                        map.put(itemInput.getKey(), itemInput);
                    }
                    if (!FormatUtils.isObjectPropertyCompleted(this, mCarBaseDbEntity, "auctionCarCheck/action_car_other_rule.json")) {
                        return;
                    }
                }
                //车辆信息必须选中车型
                if (ObjectUtils.isEmpty(inventoryCarBaseInfoEditFragment.getModelId())) {
                    ToastUtils.showShort("请选择车型");
                    appBarLayout.setExpanded(false,true);
                    inventoryCarBaseInfoEditFragment.scrollToTop();
                    viewPager.setCurrentItem(0,true);
                    return;
                }
                //商户信息必须选中商户
                matchMerchantPassword();
                break;
            case R.id.iv_scan_vin:
                // 7191 is the request code that onActivityResult handles together with 7192,
                // reading the file from the image_path extra.
                openScanCamera(7191, 6, 1);
                break;
            case R.id.tv_inventory_car:
                if (IsNullUtils.IsNullEdit2(mEtVin, "^[A-Za-z0-9]{17}$", "VIN码不能为空", "VIN只能由数字和字母组成，长度等于17位")) {
                    appBarLayout.setExpanded(true,true);
                    getCarBaseDetail();
                }
                break;
            case com.xcxcar.pdi.R.id.iv_driving_license:
                // Set before the menu opens so that an image picked from it is sent to license
                // recognition in uploadImage.
                ocrType = 1;
                showDrivingLicenseDialog();
                break;
            case R.id.tv_search_model:
                if (IsNullUtils.IsNullEdit2(mEtVin, "^[A-Za-z0-9]{17}$", "VIN码不能为空", "VIN只能由数字和字母组成，长度等于17位")) {
                    appBarLayout.setExpanded(true,true);
                    searchCarModel();
                }
                break;
        }
    }

    /**
     * Requires a shop: an empty merchant name or a merchant id of 0 sends the user to the second
     * tab. When the merchant needs a password, the input must be non-empty and exactly six
     * characters, so five characters only shows a toast, before the merchant is fetched from the
     * server; the server password matches when it is empty or equal to the input.
     */
    private void matchMerchantPassword() {
        if (TextUtils.isEmpty(inventoryCarBusinessEditFragment.getMechantName()) ||
                inventoryCarBusinessEditFragment.getMechantId() == 0) {
            ToastUtils.showShort("请选择商铺");
            appBarLayout.setExpanded(false,true);
            inventoryCarBusinessEditFragment.scrollToTop();
            viewPager.setCurrentItem(1,true);
        } else {
            if (inventoryCarBusinessEditFragment.getNeedMatchMerchantPwd()) {
                if (TextUtils.isEmpty(inventoryCarBusinessEditFragment.getMerchantPwd())) {
                    ToastUtils.showShort("请输入录车密码");
                } else {
                    if (inventoryCarBusinessEditFragment.getMerchantPwd().length() != 6) {
                        ToastUtils.showShort("请输入六位密码");
                    } else {
                        showDialog();
                        // On a match the password UI is reset, the draft saved once more, and the
                        // photo step opened with the draft re-read from the database by mDbId and
                        // use-data flag, so that screen receives the stored copy rather than this
                        // activity's object. The progress dialog is dismissed in both outcomes.
                        MarketService.newInstance().getMerchantById(inventoryCarBusinessEditFragment.getMechantId(), merchantBean -> {
                            if (TextUtils.isEmpty(merchantBean.getPassword()) || TextUtils.equals(merchantBean.getPassword(), inventoryCarBusinessEditFragment.getMerchantPwd())) {
                                inventoryCarBusinessEditFragment.updateMerchantPwdUI(false, "");
                                saveDataDb();
                                InventoryCarPhotoActivity.start(this, REQUST_PHOTO_PAGE,
                                        DbUtils.getDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.Dbid.eq(mDbId),
                                                CarBaseDbEntityDao.Properties.IsUseData.eq(mUseDataType)),
                                        null, mCarType, mInspectionType, mTitle,
                                        inventoryCarBaseInfoEditFragment.getBrandId(),inventoryCarBaseInfoEditFragment.getBrandName(),
                                        inventoryCarBaseInfoEditFragment.getSeriseId(),inventoryCarBaseInfoEditFragment.getSeriseName(),
                                        mAddOrderBean, inventoryCarBusinessEditFragment.getTagList(),startAudit,inventoryCarBaseInfoEditFragment.getShowName());
                            } else {
                                ToastUtils.showShort("录车密码错误");
                            }
                            dismissDialogs();
                        });
                    }
                }
            } else {
                // Without a password requirement the draft saved at the start of the next click is
                // passed on, re-read from the database the same way.
                InventoryCarPhotoActivity.start(this, REQUST_PHOTO_PAGE,
                        DbUtils.getDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.Dbid.eq(mDbId),
                                CarBaseDbEntityDao.Properties.IsUseData.eq(mUseDataType)),
                        null, mCarType, mInspectionType, mTitle,
                        inventoryCarBaseInfoEditFragment.getBrandId(),inventoryCarBaseInfoEditFragment.getBrandName(),
                        inventoryCarBaseInfoEditFragment.getSeriseId(),inventoryCarBaseInfoEditFragment.getSeriseName(),
                        mAddOrderBean, inventoryCarBusinessEditFragment.getTagList(),startAudit, inventoryCarBaseInfoEditFragment.getShowName());
            }
        }
    }

    /**
     * Auction row set, identical to addCarOtherConfig minus the final dealer price row. Rows are
     * appended in call order. The overload decides each row: the four-argument form preselects a
     * default option by key, the three-argument form marks nothing except the engine size unit,
     * and the form with a unit string carries that unit.
     */
    private void addCarAuctionConfig() {
        //车辆名称
        getCarConfigData("车辆名称", 1, "showName");
        //车辆号牌
        getCarConfigData("车辆号牌", 1, "license");
        //使用性质
        getCarConfigData("使用性质", 3, "vehicleUsage", "NOT_COMMERCIAL");
        //所有人性质
        getCarConfigData("所有人性质", 3, "ownerType", "PERSONAL");
        //初登日期
        getCarConfigData("初登日期", 2, "registerTime");
        //牌照所在地
        getCarConfigData("牌照所在地", 6, "locationIdOfLicense");
        //过户次数
        getCarConfigData("过户次数", 4, "transferTimes");
        //里程
        getCarConfigData("表显里程", "万公里", 1, "apparentMileage");
        //发动机排量
        getCarConfigData("发动机排量", 5, "liter");
        //变速器类型
        getCarConfigData("变速器类型", 3, "transmissionType", "AT");
        //能源
        getCarConfigData("能源类型", 3, "fuelType", "GASOLINE");
        //驱动方式
        getCarConfigData("驱动方式", 3, "drivingMode", "XE");
        //载重(乘)
        getCarConfigData("座位数", 3, "seatCount", "5");
        //车身颜色
        getCarConfigData("车身颜色", 3, "color", "WHITE");
        //年检到期日
        getCarConfigData("年检到期", 2, "motExpired");
        //交强险到期日期
        getCarConfigData("交强险到期", 2, "compulsoryInsuranceExpired");
    }

    /**
     * Non-auction row set; the only difference from the auction set is the trailing dealer price
     * row in units of 万元.
     */
    private void addCarOtherConfig() {
        //车辆名称
        getCarConfigData("车辆名称", 1, "showName");
        //车辆号牌
        getCarConfigData("车辆号牌", 1, "license");
        //使用性质
        getCarConfigData("使用性质", 3, "vehicleUsage", "NOT_COMMERCIAL");
        //所有人性质
        getCarConfigData("所有人性质", 3, "ownerType", "PERSONAL");
        //初登日期
        getCarConfigData("初登日期", 2, "registerTime");
        //牌照所在地
        getCarConfigData("牌照所在地", 6, "locationIdOfLicense");
        //过户次数
        getCarConfigData("过户次数", 4, "transferTimes");
        //里程
        getCarConfigData("表显里程", "万公里", 1, "apparentMileage");
        //发动机排量
        getCarConfigData("发动机排量", 5, "liter");
        //变速器类型
        getCarConfigData("变速器类型", 3, "transmissionType", "AT");
        //能源
        getCarConfigData("能源类型", 3, "fuelType", "GASOLINE");
        //驱动方式
        getCarConfigData("驱动方式", 3, "drivingMode", "XE");
        //载重(乘)
        getCarConfigData("座位数", 3, "seatCount", "5");
        //车身颜色
        getCarConfigData("车身颜色", 3, "color", "WHITE");
        //年检到期日
        getCarConfigData("年检到期", 2, "motExpired");
        //交强险到期日期
        getCarConfigData("交强险到期", 2, "compulsoryInsuranceExpired");
        //车商售价
        getCarConfigData("车商售价", "万元", 1, "price");
    }

    /**
     * Plain input row with a unit and no options, appended to mList so that call order becomes
     * list order.
     */
    private void getCarConfigData(String title, String unit, int type, String key) {
        CarItemBean carItemBean = new CarItemBean();
        ItemInput itemInput = new ItemInput();
        itemInput.setTitle(title);
        itemInput.setUnit(unit);
        itemInput.setKey(key);
        carItemBean.setItemInput(itemInput);
        carItemBean.setItemType(type);
        mList.add(carItemBean);
    }

    /**
     * Row with a default choice. Only types 3 and 5 get options: fixed T/L for engine size, a
     * fixed two-entry list for transfer requirement, seat counts from DbUtils, and for other known
     * keys the options stored under a string-resource type name; other keys leave the list null.
     * Each option is marked chosen when its key equals chioceId, and that option supplies display
     * and upload values; color with "WHITE" marks the option keyed WHITE. With no match the row's
     * values stay unset.
     */
    private void getCarConfigData(String title, int type, String key, String chioceId) {
        CarItemBean carItemBean = new CarItemBean();
        ItemInput itemInput = new ItemInput();
        itemInput.setTitle(title);
        itemInput.setKey(key);
        if (3 == type || 5 == type) {
            List<CarConfig> carConfigList = null;
            switch (key) {
                case "liter":
                    carConfigList = new ArrayList<>();
                    CarConfig carConfig_T = new CarConfig();
                    carConfig_T.setKey("T");
                    carConfig_T.setValue("T");
                    carConfigList.add(carConfig_T);
                    CarConfig carConfig_L = new CarConfig();
                    carConfig_L.setKey("L");
                    carConfig_L.setValue("L");
                    carConfigList.add(carConfig_L);
                    break;
                case "vehicleUsage":
                    // getDbData returns one stored config entity whose option list becomes this
                    // row's choices; the same lookup repeats for each key below with a different
                    // type name.
                    CarConfigEntity mCarUsageConfig = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.usage)));
                    carConfigList = mCarUsageConfig.getMCarConfigs();
                    break;
                case "ownerType":
                    CarConfigEntity mCarOwnerConfig = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.owner)));
                    carConfigList = mCarOwnerConfig.getMCarConfigs();
                    break;
                case "color":
                    CarConfigEntity mCarColorConfig = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.color)));
                    carConfigList = mCarColorConfig.getMCarConfigs();
                    break;
                case "seatCount":
                    carConfigList = DbUtils.getSeatCount();
                    break;
                case "fuelType":
                    CarConfigEntity mCarFuelConfig = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.fuel)));
                    carConfigList = mCarFuelConfig.getMCarConfigs();
                    break;
                case "drivingMode":
                    CarConfigEntity mCarDrivingConfig = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.driving)));
                    carConfigList = mCarDrivingConfig.getMCarConfigs();
                    break;
                case "transmissionType":
                    CarConfigEntity mCarTransmissionConfig = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.transmission)));
                    carConfigList = mCarTransmissionConfig.getMCarConfigs();
                    break;
                case "emissionStandard":
                    CarConfigEntity mCarEmissionConfig = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.emission)));
                    carConfigList = mCarEmissionConfig.getMCarConfigs();
                    break;
                case "transferRequirement":
                    carConfigList = Arrays.asList(new CarConfig("LOCAL", getString(R.string.local_city)), new CarConfig("UNLIMITED", getString(R.string.UNLIMITED)));
                    break;
            }
            itemInput.setConfigBeans(carConfigList);
            if (ObjectUtils.isNotEmpty(itemInput.getConfigBeans())) {
                for (CarConfig carConfig : itemInput.getConfigBeans()) {
                    carConfig.setChioce(TextUtils.equals(chioceId, carConfig.getKey()));
                    if (carConfig.isChioce()) {
                        itemInput.setValue(carConfig.getValue());
                        itemInput.setUpValue(carConfig.getKey());
                    }
                }
            }
        }
        carItemBean.setItemInput(itemInput);
        carItemBean.setItemType(type);
        mList.add(carItemBean);
    }

    /**
     * Same option lookups as the overload above but without a default: options are attached and
     * none is marked, except the engine size list where the second entry, L, is marked; the row's
     * display and upload values stay unset. A showName row also gets multi-line text input.
     */
    private void getCarConfigData(String title, int type, String key) {
        CarItemBean carItemBean = new CarItemBean();
        ItemInput itemInput = new ItemInput();
        itemInput.setTitle(title);
        itemInput.setKey(key);
        if ("showName".equals(key)) {
            itemInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }
        if (3 == type || 5 == type) {
            List<CarConfig> carConfigList = null;
            switch (key) {
                case "liter":
                    carConfigList = new ArrayList<>();
                    CarConfig carConfig_T = new CarConfig();
                    carConfig_T.setKey("T");
                    carConfig_T.setValue("T");
                    carConfigList.add(carConfig_T);
                    CarConfig carConfig_L = new CarConfig();
                    carConfig_L.setKey("L");
                    carConfig_L.setValue("L");
                    carConfigList.add(carConfig_L);
                    carConfigList.get(1).setChioce(true);
                    break;
                case "vehicleUsage":
                    CarConfigEntity mCarUsageConfig = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.usage)));
                    carConfigList = mCarUsageConfig.getMCarConfigs();
                    break;
                case "ownerType":
                    CarConfigEntity mCarOwnerConfig = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.owner)));
                    carConfigList = mCarOwnerConfig.getMCarConfigs();
                    break;
                case "color":
                    CarConfigEntity mCarColorConfig = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.color)));
                    carConfigList = mCarColorConfig.getMCarConfigs();
                    break;
                case "seatCount":
                    carConfigList = DbUtils.getSeatCount();
                    break;
                case "fuelType":
                    CarConfigEntity mCarFuelConfig = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.fuel)));
                    carConfigList = mCarFuelConfig.getMCarConfigs();
                    break;
                case "drivingMode":
                    CarConfigEntity mCarDrivingConfig = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.driving)));
                    carConfigList = mCarDrivingConfig.getMCarConfigs();
                    break;
                case "transmissionType":
                    CarConfigEntity mCarTransmissionConfig = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.transmission)));
                    carConfigList = mCarTransmissionConfig.getMCarConfigs();
                    break;
                case "emissionStandard":
                    CarConfigEntity mCarEmissionConfig = DbUtils.getDbData(CarConfigEntity.class, CarConfigEntityDao.Properties.Type.eq(getString(R.string.emission)));
                    carConfigList = mCarEmissionConfig.getMCarConfigs();
                    break;
                case "transferRequirement":
                    carConfigList = Arrays.asList(new CarConfig("LOCAL", getString(R.string.local_city)), new CarConfig("UNLIMITED", getString(R.string.UNLIMITED)));
                    break;
            }
            itemInput.setConfigBeans(carConfigList);
        }
        carItemBean.setItemInput(itemInput);
        carItemBean.setItemType(type);
        mList.add(carItemBean);
    }

    /**
     * Prefills from the order: model and VIN from the order itself, the license image from its
     * extra data or, when that is empty, from its vehicle base info. The extra-data bean is turned
     * into a field map through JsonUtils, and each row is filled when the map has a non-empty
     * value for its key; license and liter rows are processed even without one.
     */
    private void initOrderData() {
        if (this.mAddOrderBean == null) {
            return;
        }

        // A missing extra-data bean becomes an empty one so the getters below and the map
        // conversion still run.
        AddOrderCarDetailBean mAddOrderCarDetailBean = this.mAddOrderBean.getExtraData() != null ? this.mAddOrderBean.getExtraData() : new AddOrderCarDetailBean();
        //设置车型
        inventoryCarBaseInfoEditFragment.setVehicle(mAddOrderBean.getVehicleBrandName(), "" + mAddOrderBean.getVehicleBrandId(), mAddOrderBean.getVehicleSeriesName(), "" + mAddOrderBean.getVehicleSeriesId(), mAddOrderCarDetailBean.getModelName(), "" + mAddOrderCarDetailBean.getVehicleModelId());
        //设置vin
        mEtVin.setText(this.mAddOrderBean.getVin());
        mEtVin.setSelection(mEtVin.getText().toString().length());
        this.drivingLicense = mAddOrderCarDetailBean.getDrivingLicense() != null ? mAddOrderCarDetailBean.getDrivingLicense() : "";
        if (StrUtil.isEmpty(this.drivingLicense)) {
            this.drivingLicense = (this.mAddOrderBean.getVehicleBaseInfo() != null && this.mAddOrderBean.getVehicleBaseInfo().getDrivingLicense() != null) ? this.mAddOrderBean.getVehicleBaseInfo().getDrivingLicense() : "";
        }
        if (this.mAddOrderBean.getVehicleBaseInfo() != null) {
            this.mAddOrderBean.getVehicleBaseInfo().getVehicleBaseInfoExtAuctionProtectPrice();
        }
        try {
            Map<String, Object> carItemBeanMap = JsonUtils.getObjectToMap(mAddOrderCarDetailBean);
            this.mList = Stream.of(this.mList).map(new com.annimon.stream.function.Function<CarItemBean, CarItemBean>() {
                @Override
                public CarItemBean apply(CarItemBean carItemBean) {
                    // Engine size reads displacement and displacementUnit, mapping any unit
                    // containing T to T and everything else to L; license location takes name and
                    // id; the plate goes through getNotNullString into both values; other rows use
                    // the raw text with "null" removed as upload value, and as display value "7座"
                    // for seats of 7, or the dictionary text for the code.
                    if (ObjectUtils.isNotEmpty(carItemBeanMap.get(carItemBean.getItemInput().getKey())) || carItemBean.getItemInput().getKey().equals("license") || carItemBean.getItemInput().getKey().equals("liter")
                    ) {
                        if (carItemBean.getItemInput().getKey().equals("liter")) {
                            String liter = String.valueOf(carItemBeanMap.get("displacement"));
                            String unit = String.valueOf(carItemBeanMap.get("displacementUnit"));
                            carItemBean.getItemInput().setValue(liter);
                            if (ObjectUtils.isNotEmpty(unit)) {
                                unit = unit.contains("T") ? "T" : "L";
                                carItemBean.getItemInput().setUpValue(unit);
                            }
                        } else if (carItemBean.getItemInput().getKey().equals("locationIdOfLicense")) {
                            String name = String.valueOf(carItemBeanMap.get("licenseLocationName"));
                            String key = String.valueOf(carItemBeanMap.get("locationIdOfLicense"));
                            carItemBean.getItemInput().setValue(name);
                            carItemBean.getItemInput().setUpValue(key);
                        } else if (carItemBean.getItemInput().getKey().equals("license")) {
                            String license = getNotNullString((String) carItemBeanMap.get("license"));
                            carItemBean.getItemInput().setValue(license);
                            carItemBean.getItemInput().setUpValue(license);
                        } else {
                            String upValue = String.valueOf(carItemBeanMap.get(carItemBean.getItemInput().getKey())).replace("null", "");
                            String value;
                            if ("seatCount".equals(carItemBean.getItemInput().getKey())) {
                                value = String.format("%s座", upValue);
                            } else {
                                value = ObjectUtils.isNotEmpty(upValue) ? DictionaryUtils.getDictionary(upValue, mDictionaryEntity.getData()) : "";
                            }
                            carItemBean.getItemInput().setValue(value);
                            carItemBean.getItemInput().setUpValue(upValue);
                        }
                    }
                    return carItemBean;
                }
            }).collect(com.annimon.stream.Collectors.toList());
        } catch (IllegalAccessException e) {
            LogUtils.e(e);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Asks the server for models matching the upper-cased VIN; a successful response opens the
     * model menu, while an unsuccessful response or a transport failure shows an error dialog. The
     * progress dialog is closed first in both callbacks.
     */
    private void searchCarModel() {
        showDialog();
        CarService.newInstance().getVinModelList(mEtVin.getText().toString().toUpperCase(), new OnBaseResultClick<List<CarVinBean>>() {
            @Override
            public void success(BaseHttpBean<List<CarVinBean>> listBaseHttpBean) {
                dismissDialogs();
                if (listBaseHttpBean.isSucess()) {
                    showItemModel(listBaseHttpBean.getData());
                } else {
                    showHintErrorDialog(listBaseHttpBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable throwable) {
                dismissDialogs();
                showHintErrorDialog(throwable.toString());
            }
        });
    }

    private String discharge_standard;

    //显示车型列表
    private void showItemModel(final List<CarVinBean> carVinBeanList) {
        // Does nothing for a null or empty list. Otherwise lists model names in a bottom menu;
        // picking one sets brand, series and model on the first tab and copies the engine size
        // into the liter row, splitting number and unit: "2.0L" gives 2.0 and L, "1.5T" gives 1.5
        // and T, since L is checked first. Only the first tab is refreshed before the draft is
        // saved.
        if (ObjectUtils.isNotEmpty(carVinBeanList)) {
            List<String> list = Stream.of(carVinBeanList).map(CarVinBean::getModel_name).collect(com.annimon.stream.Collectors.toList());
            BottomMenuFactory.buildBlackTextMenu(this)
                    .setStyle(DialogSettings.STYLE.STYLE_IOS)
                    .setMenuTextList(list)
                    .setOnMenuItemClickListener((listText, selectPosition) -> {
                        inventoryCarBaseInfoEditFragment.setVehicle(carVinBeanList.get(selectPosition).getBrand_name(), "" + carVinBeanList.get(selectPosition).getBrand_id(), carVinBeanList.get(selectPosition).getSeries_name(), "" + carVinBeanList.get(selectPosition).getSeries_id(), carVinBeanList.get(selectPosition).getModel_name(), "" + carVinBeanList.get(selectPosition).getModel_id());
                        final String model_liter = carVinBeanList.get(selectPosition).getModel_liter();
                        discharge_standard = carVinBeanList.get(selectPosition).getModel_emission_standard();
                        model_gear = carVinBeanList.get(selectPosition).getModel_gear();
                        mList = Stream.of(mList).map(new com.annimon.stream.function.Function<CarItemBean, CarItemBean>() {
                            @Override
                            public CarItemBean apply(CarItemBean carItemBean) {
                                // An empty model_liter leaves the liter row as it was.
                                if ("liter".equals(carItemBean.getItemInput().getKey()) && ObjectUtils.isNotEmpty(model_liter)) {
                                    carItemBean.getItemInput().setValue(model_liter.replace("L", "").replace("T", ""));
                                    carItemBean.getItemInput().setUpValue(model_liter.contains("L") ? "L" : "T");
                                }
                                return carItemBean;
                            }
                        }).collect(com.annimon.stream.Collectors.toList());
                        inventoryCarBaseInfoEditFragment.updateCarItemBean(mList);
                        saveDataDb();
                    })
                    .show();
        }
    }

    /**
     * Fetches the server record for mCarId. When its business type differs from mCarType, merchant
     * and shop are cleared, so a record from another business line does not bring its seller
     * along. For auction entries the join status is kept from the current bean when that bean
     * already has an id, otherwise set to WAITING. A non-null record then goes through
     * dealCarBase.
     */
    private void getCarBase() {
        showDialog();
        CarService.newInstance().getCarBase(mCarId, startAudit, new OnBaseResultClick<CarBaseBean>() {
            @Override
            public void success(BaseHttpBean<CarBaseBean> carBaseBeanBaseHttpBean) {
                if (carBaseBeanBaseHttpBean.isSucess()) {
                    if (carBaseBeanBaseHttpBean.getData() != null && !TextUtils.equals(mCarType, carBaseBeanBaseHttpBean.getData().getBusinessType())) {
                        carBaseBeanBaseHttpBean.getData().setMerchantId(null);
                        carBaseBeanBaseHttpBean.getData().setMerchantName(null);
                        carBaseBeanBaseHttpBean.getData().setShopId(null);
                        carBaseBeanBaseHttpBean.getData().setShopName(null);
                    }
                    if (carBaseBeanBaseHttpBean.getData() != null && TextUtils.equals("AUCTION", mCarType)) {
                        if (mCarBaseBean!=null&&mCarBaseBean.getId()!=null) {
                            carBaseBeanBaseHttpBean.getData().setVehicleJoinAuctionStatus(mCarBaseBean.getVehicleJoinAuctionStatus());
                        } else {
                            carBaseBeanBaseHttpBean.getData().setVehicleJoinAuctionStatus("WAITING");
                        }
                    }
                    mCarBaseBean = carBaseBeanBaseHttpBean.getData();
                    if (mCarBaseBean != null) {
                        dealCarBase(mCarBaseBean);
                    }
                    dismissDialogs();
                } else {
                    dismissDialogs();
                    showHintErrorDialog(carBaseBeanBaseHttpBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable throwable) {
                LogUtils.e(throwable);
                dismissDialogs();
                showHintErrorDialog(throwable.toString());
            }
        });
    }

    /**
     * Looks up a stored vehicle by trimmed, upper-cased VIN with business type fixed to SALE and
     * the current market id; a successful response without data shows the not-found message.
     * Merchant clearing and auction status follow getCarBase; in addition, unless this screen is
     * in SALE mode, the record's id and fragile label are cleared, so the vehicle base info id
     * saved later is null.
     */
    private void getCarBaseDetail() {
        showDialog();
        CarService.newInstance().getCarBaseDetails(mEtVin.getText().toString().trim().toUpperCase(), "SALE", this.getMarketId(), new OnBaseResultClick<CarBaseBean>() {
            @Override
            public void success(BaseHttpBean<CarBaseBean> carBaseBeanBaseHttpBean) {
                dismissDialogs();
                if (carBaseBeanBaseHttpBean.isSucess()) {
                    if (!ObjectUtil.isEmpty(carBaseBeanBaseHttpBean.getData())) {
                        if (!TextUtils.equals(mCarType, carBaseBeanBaseHttpBean.getData().getBusinessType())) {
                            carBaseBeanBaseHttpBean.getData().setMerchantId(null);
                            carBaseBeanBaseHttpBean.getData().setMerchantName(null);
                            carBaseBeanBaseHttpBean.getData().setShopId(null);
                            carBaseBeanBaseHttpBean.getData().setShopName(null);
                        }
                        if (TextUtils.equals("AUCTION", mCarType)) {
                            if (mCarBaseBean!=null&&mCarBaseBean.getId()!=null) {
                                carBaseBeanBaseHttpBean.getData().setVehicleJoinAuctionStatus(mCarBaseBean.getVehicleJoinAuctionStatus());
                            } else {
                                carBaseBeanBaseHttpBean.getData().setVehicleJoinAuctionStatus("WAITING");
                            }
                        }
                        mCarBaseBean = carBaseBeanBaseHttpBean.getData();
                        if (!"SALE".equals(mCarType)) {
                            mCarBaseBean.setId(null);
                            mCarBaseBean.setFragileLabel(null);
                        }
                        dealCarBase(mCarBaseBean);
                    } else {
                        showHintErrorDialog(getString(R.string.inventory_car_not_found));
                    }
                } else {
                    showHintErrorDialog(carBaseBeanBaseHttpBean.getMessage());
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
     * With no image the menu offers only upload/scan; with one, preview comes first. Preview shows
     * the image through getDomainUrlForce; any other choice opens the album for one picture under
     * CHOOSE_REQUEST, whose result returns through onActivityResult to uploadImage with ocrType
     * still 1.
     */
    private void showDrivingLicenseDialog() {
        List<String> menuList;
        if (TextUtils.isEmpty(drivingLicense)) {
            menuList = Arrays.asList("上传/扫描");
        } else {
            menuList = Arrays.asList("预览图片", "重新上传/扫描");
        }
        BottomMenuFactory.buildBlackTextMenu(this)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(menuList)
                .setOnMenuItemClickListener(new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int selectPosition) {
                        if ("预览图片".equals(text)) {
                            List<LocalMedia> medias = new ArrayList<>();
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(ImageLoadRequest.getDomainUrlForce(drivingLicense));
                            medias.add(localMedia);
                            showPhoto(0, medias);
                        } else {
                            openPhotoAlbum(PictureConfig.CHOOSE_REQUEST,PictureConfig.SINGLE);
                        }
                    }
                }).show();
    }

    /**
     * Loads a server record into the screen: license image, model when present, VIN, and merchant
     * and shop, with empty names and 0 ids when values are missing. Every row is then matched
     * against a field map of the record, both fragments are refreshed, and the draft is saved; a
     * conversion failure only prints a stack trace and skips refresh and save.
     */
    private void dealCarBase(CarBaseBean carBaseBean) {
        if (carBaseBean == null) {
            return;
        }
        this.drivingLicense = carBaseBean.getDrivingLicense() != null ? carBaseBean.getDrivingLicense() : "";
        if (carBaseBean.getVehicleModel() != null)
            inventoryCarBaseInfoEditFragment.setVehicle(carBaseBean.getVehicleModel());
        mEtVin.setText(carBaseBean.getVin());
        mEtVin.setSelection(mEtVin.getText().toString().length());
        String merchantName = ObjectUtils.isNotEmpty(carBaseBean.getMerchantName()) ? carBaseBean.getMerchantName() : "";
        String shopName = ObjectUtils.isNotEmpty(carBaseBean.getShopName()) ? carBaseBean.getShopName() : "";
        long shopId = ObjectUtils.isNotEmpty(carBaseBean.getShopId()) ? carBaseBean.getShopId() : 0;
        long merchantId = ObjectUtils.isNotEmpty(carBaseBean.getMerchantId()) ? carBaseBean.getMerchantId() : 0;
        inventoryCarBusinessEditFragment.setMerchant(merchantName, merchantId, shopName, shopId);
        try {
            Map<String, Object> carItemBeanMap = JsonUtils.getObjectToMap(carBaseBean);
            mList = Stream.of(mList).map(new com.annimon.stream.function.Function<CarItemBean, CarItemBean>() {
                @Override
                public CarItemBean apply(CarItemBean carItemBean) {
                    // Engine size, license location, transfer requirement and insurance location
                    // are always processed; transfer requirement LOCAL or UNLIMITED gets its
                    // localized label, while any other value keeps the row's old label and only
                    // replaces the upload value. All remaining rows change only when the map holds
                    // a non-empty value for their key.
                    if (carItemBean.getItemInput().getKey().equals("liter")) {
                        String liter = String.valueOf(carItemBeanMap.get("displacement"));
                        String unit = String.valueOf(carItemBeanMap.get("displacementUnit"));
                        carItemBean.getItemInput().setValue(liter);
                        if (ObjectUtils.isNotEmpty(unit)) {
                            unit = unit.contains("T") ? "T" : "L";
                            carItemBean.getItemInput().setUpValue(unit);
                        }
                    } else if (carItemBean.getItemInput().getKey().equals("locationIdOfLicense")) {
                        String name = String.valueOf(carItemBeanMap.get("licenseLocationName"));
                        String key = String.valueOf(carItemBeanMap.get("locationIdOfLicense"));
                        carItemBean.getItemInput().setValue(name);
                        carItemBean.getItemInput().setUpValue(key);
                    } else if (carItemBean.getItemInput().getKey().equals("transferRequirement")) {
                        String value = String.valueOf(carItemBeanMap.get("transferRequirement"));
                        if ("LOCAL".equals(value)) {
                            carItemBean.getItemInput().setValue(getString(R.string.local_city));
                        } else if ("UNLIMITED".equals(value)) {
                            carItemBean.getItemInput().setValue(getString(R.string.UNLIMITED));
                        }
                        carItemBean.getItemInput().setUpValue(value);
                    } else if (carItemBean.getItemInput().getKey().equals("compulsoryInsuranceLocationId")) {
                        String name = String.valueOf(carItemBeanMap.get("compulsoryInsuranceLocationName"));
                        String key = String.valueOf(carItemBeanMap.get("compulsoryInsuranceLocationId"));
                        carItemBean.getItemInput().setValue(name);
                        carItemBean.getItemInput().setUpValue(key);
                    } else if (ObjectUtils.isNotEmpty(carItemBeanMap.get(carItemBean.getItemInput().getKey()))) {
                        ItemInput itemInput = carItemBean.getItemInput();
                        String upValue = String.valueOf(carItemBeanMap.get(itemInput.getKey())).replace("null", "");
                        String value = upValue;
                        if ("seatCount".equals(itemInput.getKey())) {
                            value = String.format("%s座", value);
                        } else {
                            value = ObjectUtils.isNotEmpty(value) ? DictionaryUtils.getDictionary(value, mDictionaryEntity.getData()) : "";
                        }
                        // Rows whose unit contains the R.string.Thousand text and whose item is
                        // marked divide have both strings passed through
                        // TypeChangeUtils.stringChangeFloat with "10000" before they are stored.
                        if (ObjectUtils.isNotEmpty(itemInput.getUnit()) && itemInput.getUnit().contains(getString(R.string.Thousand)) && itemInput.isDivide()) {
                            upValue = TypeChangeUtils.stringChangeFloat(upValue, "10000");
                            value = TypeChangeUtils.stringChangeFloat(value, "10000");
                        }
                        itemInput.setValue(value);
                        itemInput.setUpValue(upValue);
                    }
                    return carItemBean;
                }
            }).collect(com.annimon.stream.Collectors.toList());
            inventoryCarBaseInfoEditFragment.updateCarItemBean(mList);
            inventoryCarBusinessEditFragment.updateCarItemBean(mList);
            saveDataDb();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only RESULT_OK results are handled. A finished photo step closes this screen; a single album
     * pick uses the cropped path first, then the compressed one, then the original, and a
     * selection of any other size gives an empty path that uploadImage ignores; scan results 7191
     * and 7192 carry the file in the image_path extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUST_PHOTO_PAGE://上传照片
                    finish();
                    break;
                case PictureConfig.CHOOSE_REQUEST://相册行驶证
                    if (data != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        String picturePath = "";
                        if (selectList != null && selectList.size() == 1) {
                            LocalMedia media = selectList.get(0);
                            if (media.isCut()) {
                                picturePath = media.getCutPath();
                            } else if (media.isCompressed()) {
                                picturePath = media.getCompressPath();
                            } else {
                                picturePath = media.getPath();
                            }
                        }
                        uploadImage(picturePath);
                    }
                    break;
                case 7191://摄像头vin
                case 7192://相册vin
                    if (data != null) {
                        String filePath = data.getStringExtra("image_path");
                        uploadImage(filePath);
                    }
                    break;
            }
        }
    }

    /**
     * Empty paths return before any dialog is shown. ocrType 0 only fills the VIN; ocrType 1 also
     * uploads the image, stores its URL as the license image, saves the draft, then fills VIN,
     * first-registration date, plate and usage rows and refreshes the first tab. Both paths close
     * the progress dialog on success and on failure.
     */
    private void uploadImage(String filePath) {
        if (ObjectUtils.isEmpty(filePath)) {
            return;
        }
        showDialog(getString(R.string.ocr));
        if (ocrType == 0) {
            OcrVinRequest.newInstance()
                    .setFilePath(filePath)
                    .start(new OnOcrResultListener<VinOcrBean>() {

                        @Override
                        public void onSuccess(final VinOcrBean vinOcrBean) {
                            mEtVin.setText(vinOcrBean.getVin());
                            mEtVin.setSelection(mEtVin.getText().toString().length());
                            dismissDialogs();
                            showHintSucessDialog(getString(R.string.ocr_sucess));
                        }

                        @Override
                        public void onFailed(Throwable message) {
                            LogUtils.e(message);
                            dismissDialogs();
                            showHintErrorDialog(getString(R.string.ocr_fail));
                        }
                    });
        } else if (ocrType == 1) {
            OcrVehicleRequest.newInstance().setFilePath(filePath)
                    .setUploadToOss(true)
                    .start(new OnOcrResultListener<VinOcrBean>() {

                        @Override
                        public void onSuccess(final VinOcrBean vinOcrBean) {
                            // The draft is saved with the new image before the recognized VIN and
                            // rows are applied; those reach the database on the next saveDataDb
                            // call.
                            drivingLicense = vinOcrBean.getOssUrl() != null ? vinOcrBean.getOssUrl() : "";
                            ImageLoadRequest.newOnlineRequest(InventoryCarEditActivityV2.this, drivingLicense).errorImage(R.mipmap.inventory_driving_license_icon).into(ivDrivingLicense);
                            saveDataDb();
                            mEtVin.setText(vinOcrBean.getVin());
                            mEtVin.setSelection(mEtVin.getText().toString().length());
                            mList = Stream.of(mList).map(carItemBean -> {
                                if ("registerTime".equals(carItemBean.getItemInput().getKey())) {
                                    String register_date = vinOcrBean.getRegister_date();
                                    // The registration date is used only when it is exactly 8
                                    // characters long and is converted by
                                    // TimeUtils.getString2Date; any other length leaves the row
                                    // unchanged.
                                    if (ObjectUtils.isNotEmpty(register_date) && register_date.length() == 8) {
                                        carItemBean.getItemInput().setValue(TimeUtils.getString2Date(register_date));
                                    }
                                } else if ("license".equals(carItemBean.getItemInput().getKey())) {
                                    carItemBean.getItemInput().setValue(vinOcrBean.getPlate_num());
                                } else if ("vehicleUsage".equals(carItemBean.getItemInput().getKey())) {
                                    List<CarConfig> list = carItemBean.getItemInput().getConfigBeans();
                                    if (list != null) {
                                        // Usage options are compared by display value with the
                                        // recognized use character; the matching option becomes
                                        // chosen and supplies both values, all others are cleared.
                                        // If none matches, every option ends unselected while the
                                        // row keeps its old values.
                                        for (int i = list.size() - 1; i >= 0; i--) {
                                            if (list.get(i).getValue().equals(vinOcrBean.getUse_character())) {
                                                carItemBean.getItemInput().getConfigBeans().get(i).setChioce(true);
                                                carItemBean.getItemInput().setValue(carItemBean.getItemInput().getConfigBeans().get(i).getValue());
                                                carItemBean.getItemInput().setUpValue(carItemBean.getItemInput().getConfigBeans().get(i).getKey());
                                            } else {
                                                carItemBean.getItemInput().getConfigBeans().get(i).setChioce(false);
                                            }
                                        }
                                    }
                                }
                                return carItemBean;
                            }).collect(com.annimon.stream.Collectors.toList());
                            inventoryCarBaseInfoEditFragment.updateCarItemBean(mList);
                            dismissDialogs();
                            showHintSucessDialog(getString(R.string.ocr_sucess));
                        }

                        @Override
                        public void onFailed(Throwable message) {
                            LogUtils.e(message);
                            dismissDialogs();
                            showHintErrorDialog(getString(R.string.ocr_fail));
                        }
                    });
        }
    }

    //保存车辆录入基本信息和配置信息至数据库
    public void saveDataDb() {
        // Does nothing while the VIN field is empty. Without a row id the draft is found by
        // upper-cased VIN among rows not flagged as edit-car and in the same use-data mode; with
        // one it is found by id. A missing row is inserted with creation and update times from one
        // instant and its new id kept in mDbId, so later calls update it. Either way an ADD or
        // UPDATE event is posted and mCarBaseDbEntity points at the saved object.
        if (ObjectUtils.isNotEmpty(mEtVin.getText().toString())) {//车架号不为空
            CarBaseDbEntity carBaseDbEntity;
            if (ObjectUtils.isEmpty(mDbId)) {
                carBaseDbEntity = DbUtils.getDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.Vin.eq(mEtVin.getText().toString().toUpperCase()), CarBaseDbEntityDao.Properties.IsEditCar.eq(false),CarBaseDbEntityDao.Properties.IsUseData.eq(mUseDataType));
            } else {
                carBaseDbEntity = DbUtils.getDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.Dbid.eq(mDbId),CarBaseDbEntityDao.Properties.IsUseData.eq(mUseDataType));
            }
            long mills = TimeUtils.getNowMills();
            // The draft's display name is copied from the showName row; findFirst().get() expects
            // mList to contain that row.
            ItemInput showName = Stream.of(mList).filter(carItemBean -> {
                if (carItemBean.getItemInput().getKey().equals("showName")) {
                    return true;
                } else {
                    return false;
                }
            }).map(CarItemBean::getItemInput).findFirst().get();
            if (carBaseDbEntity == null) {
                carBaseDbEntity = new CarBaseDbEntity();
                carBaseDbEntity.setVin(mEtVin.getText().toString().toUpperCase());
                carBaseDbEntity.setVehicleModelName(inventoryCarBaseInfoEditFragment.getModelName());
                carBaseDbEntity.setVehicleModelId(inventoryCarBaseInfoEditFragment.getModelId());
                carBaseDbEntity.setSeriseName(inventoryCarBaseInfoEditFragment.getSeriseName());
                carBaseDbEntity.setSeriseId(FormatUtils.parseToLong(inventoryCarBaseInfoEditFragment.getSeriseId()));
                carBaseDbEntity.setBrandname(inventoryCarBaseInfoEditFragment.getBrandName());
                carBaseDbEntity.setBrandId(FormatUtils.parseToLong(inventoryCarBaseInfoEditFragment.getBrandId()));
                carBaseDbEntity.setDrivingLicense(drivingLicense);
                carBaseDbEntity.setShowName(showName != null ? showName.getValue() : "");
                carBaseDbEntity.setCarItemList(mList);
                carBaseDbEntity.setCreatTimeStamp(mills);
                carBaseDbEntity.setUpdateTimeStamp(mills);
                carBaseDbEntity.setCreatTime(TimeUtils.millis2Date(mills));
                carBaseDbEntity.setUpdateTime(TimeUtils.millis2Date(mills));
                carBaseDbEntity.setCarType(mCarType);
                carBaseDbEntity.setUseData(mUseDataType);
                carBaseDbEntity.setMerchantName(inventoryCarBusinessEditFragment.getMechantName());
                carBaseDbEntity.setMerchantId(inventoryCarBusinessEditFragment.getMechantId());
                carBaseDbEntity.setShopName(inventoryCarBusinessEditFragment.getShopName());
                carBaseDbEntity.setShopId(inventoryCarBusinessEditFragment.getShopId());
                carBaseDbEntity.setNeedMatchedMerchantPwd(inventoryCarBusinessEditFragment.getNeedMatchMerchantPwd());
                carBaseDbEntity.setInputMerchantPwd(inventoryCarBusinessEditFragment.getMerchantPwd());

                if (ObjectUtils.isNotEmpty(mAddOrderBean)) {
                    carBaseDbEntity.setOrderId(mAddOrderBean.getId());
                }
                // The server bean is attached before the auction default is applied; for auction
                // entries an empty join status on mCarBaseBean is then set to WAITING.
                carBaseDbEntity.setCarBaseBeanNotSetEditCar(mCarBaseBean);
                if (ObjectUtils.isNotEmpty(mCarBaseBean)) {
                    carBaseDbEntity.setVehicleBaseInfoId(mCarBaseBean.getId());
                    if ("AUCTION".equals(mCarType) && TextUtils.isEmpty(mCarBaseBean.getVehicleJoinAuctionStatus())) {
                        mCarBaseBean.setVehicleJoinAuctionStatus("WAITING");
                    }
                }
                this.mDbId = DbUtils.insertDbDataReturnId(carBaseDbEntity);
                EventBus.getDefault().post(new InventoryLocalListPresenter.DataChangeEvent(EnumConstants.DataChangeType.ADD, carBaseDbEntity));
            } else {
                // An existing row is reused and its id adopted, so a VIN lookup that finds an
                // earlier draft makes this screen continue editing that draft; only update time
                // changes, creation time stays.
                this.mDbId = carBaseDbEntity.getDbid();
                carBaseDbEntity.setCarBaseBeanNotSetEditCar(mCarBaseBean);
                carBaseDbEntity.setVin(mEtVin.getText().toString().toUpperCase());
                carBaseDbEntity.setShowName(showName != null ? showName.getValue() : "");
                carBaseDbEntity.setVehicleModelName(inventoryCarBaseInfoEditFragment.getModelName());
                carBaseDbEntity.setVehicleModelId(inventoryCarBaseInfoEditFragment.getModelId());
                carBaseDbEntity.setSeriseName(inventoryCarBaseInfoEditFragment.getSeriseName());
                carBaseDbEntity.setSeriseId(FormatUtils.parseToLong(inventoryCarBaseInfoEditFragment.getSeriseId()));
                carBaseDbEntity.setBrandname(inventoryCarBaseInfoEditFragment.getBrandName());
                carBaseDbEntity.setBrandId(FormatUtils.parseToLong(inventoryCarBaseInfoEditFragment.getBrandId()));
                carBaseDbEntity.setDrivingLicense(drivingLicense);
                carBaseDbEntity.setCarItemList(mList);
                carBaseDbEntity.setCarType(mCarType);
                carBaseDbEntity.setMerchantName(inventoryCarBusinessEditFragment.getMechantName());
                carBaseDbEntity.setMerchantId(inventoryCarBusinessEditFragment.getMechantId());
                carBaseDbEntity.setShopName(inventoryCarBusinessEditFragment.getShopName());
                carBaseDbEntity.setShopId(inventoryCarBusinessEditFragment.getShopId());
                carBaseDbEntity.setNeedMatchedMerchantPwd(inventoryCarBusinessEditFragment.getNeedMatchMerchantPwd());
                carBaseDbEntity.setInputMerchantPwd(inventoryCarBusinessEditFragment.getMerchantPwd());
                carBaseDbEntity.setUpdateTimeStamp(mills);
                carBaseDbEntity.setUseData(mUseDataType);
                carBaseDbEntity.setUpdateTime(TimeUtils.millis2Date(mills));
                if (ObjectUtils.isNotEmpty(mAddOrderBean)) {
                    carBaseDbEntity.setOrderId(mAddOrderBean.getId());
                }
                if (ObjectUtils.isNotEmpty(mCarBaseBean)) {
                    carBaseDbEntity.setVehicleBaseInfoId(mCarBaseBean.getId());
                    if ("AUCTION".equals(mCarType) && TextUtils.isEmpty(mCarBaseBean.getVehicleJoinAuctionStatus())) {
                        mCarBaseBean.setVehicleJoinAuctionStatus("WAITING");
                    }
                }
                DbUtils.updateDbData(carBaseDbEntity);
                EventBus.getDefault().post(new InventoryLocalListPresenter.DataChangeEvent(EnumConstants.DataChangeType.UPDATE, carBaseDbEntity));
            }
            this.mCarBaseDbEntity = carBaseDbEntity;
        }
    }

    /**
     * Hides the keyboard only when the listener last reported it as showing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (keyboardIsShowing) {
            SoftKeyboardUtils.hideKeyboard(this);
        }
    }

    /**
     * The keyboard listener is disabled before the base class tears the activity down.
     */
    @Override
    protected void onDestroy() {
        if (softKeyboardUtils != null) {
            softKeyboardUtils.disable();
        }
        super.onDestroy();
    }

    /**
     * Changes the scroll flags of the app bar's first child: with true it scrolls away and comes
     * back on any downward scroll; with false it scrolls away and returns only when the content
     * reaches its top. The params are set again so the new flags take effect.
     */
    private void setAppBarScroll(boolean isScroll) {
        View mChildView = appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams mLayoutParams = (AppBarLayout.LayoutParams) mChildView.getLayoutParams();
        if (isScroll) {
            mLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        } else {
            mLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }
        mChildView.setLayoutParams(mLayoutParams);
    }
}
