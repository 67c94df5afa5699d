/*
 * Runs a vehicle inspection as a paged, tabbed wizard whose pages are built from the
 * InspectiontConfigValue in the launching intent: car base info first, then the configured
 * inspection steps, then defect photos and the evaluator summary. The next button, the back key
 * and the back image move through the pages, and the shared vpItemposition keeps the pager, the
 * button label and tab clickability in step. On the last page a confirmed save runs a chain of
 * server calls in which each success callback starts the next: optionally create an order, add or
 * update the car, attach the car to the order, submit the inspection built by getRequestData, and
 * then update the order status. Draft values live in an ACache under keys made of the config key,
 * step key, order id and use-data type; they are removed on entry unless the order is waiting for
 * inspection, and again after a successful submit.
 */
package com.qualatix.measuring.ui.activitys.inspection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.base.library.utils.app.CloneUtils;
import com.base.library.utils.app.ToastUtils;
import com.base.library.views.NoScrollViewPager;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.xinlan.imageeditlibrary.editimage.utils.ACache;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.MaintenanceBean;
import com.qualatix.measuring.domain.beans.constant.Constants;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inspection.AttributeBean;
import com.qualatix.measuring.domain.beans.inspection.ImageListBean;
import com.qualatix.measuring.domain.beans.inspection.InspectionBaseBean;
import com.qualatix.measuring.domain.beans.inspection.InspectionBean;
import com.qualatix.measuring.domain.beans.inspection.InspectionRequestBean;
import com.qualatix.measuring.domain.beans.inspection.InspectionReturnBean;
import com.qualatix.measuring.domain.beans.inspection.InspectiontCategoryList;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfig;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.inspection.InspectiontStatusList;
import com.qualatix.measuring.domain.beans.inspection.PaintSurfaceAttributeBean;
import com.qualatix.measuring.domain.beans.inspection.TitleValue;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.beans.risk.CarValuationPramsEntity;
import com.qualatix.measuring.domain.entity.CarBaseDbEntity;
import com.qualatix.measuring.domain.greendao.CarBaseDbEntityDao;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.activitys.homepage.MaintenanceListActivity;
import com.qualatix.measuring.ui.activitys.homepage.MaintenanceRecordsActivity;
import com.qualatix.measuring.ui.activitys.overdue.WebViewActivity;
import com.qualatix.measuring.ui.activitys.risk.CarValuationActivity;
import com.qualatix.measuring.ui.adapters.TabFragmentAdapter;
import com.qualatix.measuring.ui.fragments.inspection.CarBaseInfoFragment;
import com.qualatix.measuring.ui.fragments.inspection.DefectPhotoFragment;
import com.qualatix.measuring.ui.fragments.inspection.EvaluateFragment;
import com.qualatix.measuring.ui.fragments.inspection.InspectionFragment;
import com.qualatix.measuring.ui.fragments.inspection.NewPaintInspectionFragment;
import com.qualatix.measuring.ui.fragments.inspection.PaintInspectionFragment;
import com.qualatix.measuring.utils.db.DbUtils;
import com.qualatix.measuring.utils.others.SoftKeyboardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description ：检测评估正式开始检测页面
 */

public class NewInspectionActivity extends MyBaseActivity {
    /**
     * Tabs mirror the pager pages once initTabLayout links them; tab views are later enabled or
     * disabled by setTabClick.
     */
    @BindView(com.xcxcar.pdi.R.id.tab_layout)
    TabLayout mTabLayout;
    /**
     * Pages are changed in code through setCurrentItem from the next, back and tab handlers,
     * always without animation.
     */
    @BindView(R.id.vp_view)
    NoScrollViewPager mVpView;
    /**
     * Its label switches between the next and save strings, and onClick compares that label text
     * to decide whether to submit or advance.
     */
    @BindView(R.id.tv_inspection_next)
    TextView mTvInspectionNext;

    /**
     * Pages in pager order, built by initFragemnt; whenever pages exist, index 0 is
     * CarBaseInfoFragment and the last index is EvaluateFragment. Other methods find pages by
     * instanceof or by that last index.
     */
    private List<Fragment> listFragment = new ArrayList<>();
    /**
     * Tab titles parallel to listFragment, so the title at index i names the page at index i.
     */
    private List<String> mTitles;
    private TabFragmentAdapter mPagerAdapter;
    /**
     * Index of the current page, 0 before any move; kept equal to the pager by onPageSelected and
     * by the back and next handlers, and used by setTabClick as the last clickable tab.
     */
    private int vpItemposition = 0;
    @BindView(R.id.tv_rightText)
    TextView mTvRightText;
    private Context mContext;
    /**
     * Draft store shared with the cache-key logic; every key ends with getCacheInfoId() plus
     * mUseDataType.
     */
    private ACache mCache;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private SoftKeyboardUtils softKeyboardUtils;
    /**
     * Updated only by the keyboard listener, so hideKeyboard acts only while the listener reports
     * the keyboard as shown.
     */
    private boolean keyboardIsShowing;

    /**
     * Set to true only by clearCache after a successful submit, and read from outside through
     * isClear.
     */
    boolean  mClear;

    private String mInspectionType;

    /**
     * Car entity from the launching intent, handed unchanged to CarBaseInfoFragment.
     */
    private CarBaseDbEntity mCarBaseDbEntity;

    private String mTitle;

    /**
     * Never null after initData, which turns a missing extra into "". It is part of every cache
     * key, and a non-empty value sends getRequestData down the "add" path even when
     * mInspectionBean is set.
     */
    private String mUseDataType;

    /**
     * 0 when the intent has no id, because Bundle.getLong falls back to 0; requestAddCar replaces
     * it with the id the server returns, and getRequestData sends it as vehicleBaseInfoId.
     */
    private Long mCarBaseInfoId;

    private AddOrderBean mAddOrderBean;

    private InspectionRequestBean mInspectionRequestBean;

    private String mCarType;

    private InspectiontConfigValue mInspectiontConfigValue;

    /**
     * Existing inspection being edited; when it is null a submit creates a new inspection, and
     * when it is set setTabClick restricts which tabs can be tapped.
     */
    private InspectionBean mInspectionBean;

    /**
     * 0 when the intent carries no car id, for the same Bundle.getLong reason as mCarBaseInfoId.
     */
    private Long mCarId;

    /**
     * Joins several selected status keys, or several bel data entries, into one string value.
     */
    private final String SEPARATOR = ",";

    /**
     * Extra names here must match those read in initData. The two Long ids go through
     * putExtra(String, long), so a null would fail while unboxing; that is why they are written
     * only when non-null and read back as 0 otherwise.
     */
    public static void start(Context context, Long carBaseInfoId, InspectiontConfigValue inspectiontConfigValue, AddOrderBean addOrderBean,String carType, InspectionBean inspectionBean,String type, CarBaseDbEntity carBaseDbEntity, Long carId, String useDataType, String title) {
        Intent intent = new Intent(context, NewInspectionActivity.class);
        if(carBaseInfoId != null){
            intent.putExtra("carBaseInfoId",carBaseInfoId);
        }
        intent.putExtra("InspectiontConfigValue",inspectiontConfigValue);
        intent.putExtra("order",addOrderBean);
        intent.putExtra("carType",carType);
        intent.putExtra("InspectionBean",inspectionBean);
        intent.putExtra("type",type);
        intent.putExtra("carItemList",carBaseDbEntity);
        if(carId != null){
            intent.putExtra("carId",carId);
        }
        intent.putExtra("use_data",useDataType);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection);

        initBackImage();

        initSoftKeyboardUtils();
        // initData must run first because it sets the config, order and use-data values that make
        // up the cache keys.
        initData();

        // Drafts are kept only for an order that is waiting for inspection; otherwise old drafts
        // are removed before initFragemnt reads cached tab titles.
        if (!needCacheParams()) {
            clearRedundantCache();
        }

        initFragemnt();
        initLister();

        setCrash();
    }

    private void initSoftKeyboardUtils() {
        softKeyboardUtils = new SoftKeyboardUtils(this, llRoot);
        // The listener can fire repeatedly; each call records the latest visibility for
        // hideKeyboard.
        softKeyboardUtils.setOnKeyboardChangeListener(isShowing -> {
            keyboardIsShowing = isShowing;
            if (isShowing) {
                // Posting to llRoot runs the block after the pending layout pass caused by the
                // keyboard appearing.
                llRoot.post(() -> {
                    View view = getCurrentFocus();
                    if (view instanceof EditText) {
                        EditText editText = (EditText) view;
                        // The selection must be read before setText, because replacing the text
                        // resets the cursor; it is then put back at the same start and end.
                        int startSelection = editText.getSelectionStart();
                        int endSelection = editText.getSelectionEnd();
                        Editable editable = editText.getText();
                        editText.setText(editable);//重新设置自身文本并恢复选区
                        editText.setSelection(startSelection, endSelection);
                        editText.requestFocus();
                    }
                });
            }
        });
    }

    /**
     * @param:void
     * @des:返回键监听事件
     */
    @Override
    public void initBackImage() {
        // Makes the back image behave like onBackPressed: step back one page, or on the first page
        // ask before leaving.
        RelativeLayout relativeLayout = findViewById(R.id.rl_Back);
        relativeLayout.setVisibility(View.VISIBLE);
        /**未填写完成的弹框提示*/
        relativeLayout.setOnClickListener(v -> {
            // On the first page nothing moves; finish happens only from the dialog's confirm
            // callback.
            if (vpItemposition > 0) {
                vpItemposition--;
                setVpViewCurrentItem();
            } else {
                hintDialogSureAndCancle(getString(R.string.inspection_unfinish), getString(R.string.exit_inspection), (dialog, v1) -> {
                    finish();
                    return false;
                });
            }
        });
    }

    public boolean isClear() {
        return mClear;
    }

    private void initLister() {
        // Keeps vpItemposition in step when the page changes through a tab tap rather than through
        // the buttons.
        mVpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                vpItemposition = position;
                // With 8 pages, position 7 shows the save label and positions 0 to 6 show next.
                mTvInspectionNext.setText(vpItemposition == listFragment.size() - 1 ? getString(R.string.save) : getString(R.string.next));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens maintenance records for the VIN and driving license resolved through the fallback
        // chains in getInputVin and getInputDrivingLicense.
        mTvRightText.setOnClickListener(v -> {
            CarBaseInfoFragment carBaseInfoFragment = getCarBaseInfoFragment();
            // An empty title falls back to the config name, and that value is kept in mTitle for
            // later taps.
            if (ObjectUtils.isEmpty(mTitle) && ObjectUtils.isNotEmpty(mInspectiontConfigValue)) {
                mTitle = mInspectiontConfigValue.getName();
            }
            // The boolean passed is true only when there is neither a use-data type nor an
            // existing inspection, i.e. a brand-new inspection. This line reads
            // mInspectiontConfigValue.getKey() directly, so it expects the config to be present.
            MaintenanceRecordsActivity.start(NewInspectionActivity.this,getInputVin(carBaseInfoFragment), mTitle, ObjectUtils.isEmpty(mUseDataType) && ObjectUtils.isEmpty(mInspectionBean),mCarType,"car_inspection",mInspectiontConfigValue.getKey(),mAddOrderBean,getInputDrivingLicense(carBaseInfoFragment));
        });
    }

    private void initTabLayout() {
        // Called only after the adapter is set, so tabs are created for the existing pages and
        // their titles.
        mTabLayout.setupWithViewPager(mVpView);
        //设置标记的监听  便于参数的获取
        setTabClick();
    }

    private void initData() {
        Bundle data;
        // Without extras an empty Bundle is used, so every getter below returns null or 0 instead
        // of failing.
        if(getIntent().getExtras() != null){
           data = getIntent().getExtras();
        }
        else {
            data = new Bundle();
        }
        //定义右侧textview
        mTvRightText.setText("维保查询");
        mTvRightText.setVisibility(View.VISIBLE);
        mContext = this;
        mCache = ACache.get(this);
        mCarType = data.getString("carType");
        mTitle = data.getString("title");
        mUseDataType = data.getString("use_data");
        mAddOrderBean = data.getParcelable("order");
        // Missing id gives 0 through the getLong default; start writes it only when non-null.
        mCarBaseInfoId = data.getLong("carBaseInfoId",0);
        mInspectiontConfigValue = data.getParcelable("InspectiontConfigValue");
        mInspectionBean = data.getParcelable("InspectionBean");
        mInspectionType = data.getString("type");
        mCarBaseDbEntity=data.getParcelable("carItemList");
        mCarId = data.getLong("carId");
        // Normalises a missing use-data type to "" so cache keys never contain the text "null".
        if (ObjectUtils.isEmpty(mUseDataType)) {
            mUseDataType = "";
        }
        // The screen title is the config name, or empty when no config was passed.
        setTitle(mInspectiontConfigValue !=null ? mInspectiontConfigValue.getName():"");
    }

    /**
     * Without an order bean the id part is empty. A null id gives the text "null", and that text
     * then becomes part of every cache key.
     */
    public String getCacheInfoId() {
        return mAddOrderBean != null ? mAddOrderBean.getId() + "" : "";
    }

    private void initFragemnt() {
        //传递订单信息和显示的车型名称
        mTitles = new ArrayList<>();
        // Without a config no page, adapter or tab is built, and listFragment stays empty.
        // Example: 2 inspection bases and 3 config values give 1 + 2 + 3 + 2 = 8 pages, with
        // EvaluateFragment at index 7.
        if(mInspectiontConfigValue != null) {
            mTitles.add("车辆基本信息");//第一个车辆基本信息Fragment需要单独处理
            listFragment.add(CarBaseInfoFragment.newInstance(mAddOrderBean, mCarType, mInspectionType, mCarBaseDbEntity, mCarId, mUseDataType, mTitle));

            //基础配置类
            if (mInspectiontConfigValue.getInspectionBase() != null && mInspectiontConfigValue.getInspectionBase().size() > 0) {
                for (int j = 0; j < mInspectiontConfigValue.getInspectionBase().size(); j++) {
                    InspectionBaseBean inspectionBaseBean = mInspectiontConfigValue.getInspectionBase().get(j);
                    listFragment.add(InspectionFragment.newInstance(mInspectiontConfigValue.getKey(), inspectionBaseBean.getInspectionBaseKey(), inspectionBaseBean, mInspectionBean));
                    // A cached title wins over the configured name. With base key "A", order id 12
                    // and use-data "" the key read is "base_config_nameA12".
                    String cacheTitle = mCache.getAsString("base_config_name" + inspectionBaseBean.getInspectionBaseKey() + getCacheInfoId() + mUseDataType);
                    mTitles.add(ObjectUtils.isNotEmpty(cacheTitle) ? cacheTitle : inspectionBaseBean.getInspectionBaseName());
                }
            }

            // Stays null when no value matches the paint-surface key; if several match, the last
            // one is kept and passed to EvaluateFragment.
            TitleValue titleValuePaint = null;

            // getValue() is read without a null check, so a config with pages must carry a value
            // list, even an empty one.
            for (int i = 0; i < mInspectiontConfigValue.getValue().size(); i++) {
                // A value counts as paint surface when its inner key equals the paint_surface
                // string resource exactly.
                if (getString(R.string.paint_surface).equals(mInspectiontConfigValue.getValue().get(i).getKey().getKey())) {
                    //油漆面检测
                    titleValuePaint = mInspectiontConfigValue.getValue().get(i);
                    //商户51使用通用检测页面，其他商户使用油漆面检测页面
                    if (getMarketId() == 51) {
                        listFragment.add(InspectionFragment.newInstance(mInspectiontConfigValue.getKey(), mInspectiontConfigValue.getValue().get(i).getKey().getKey(), mInspectiontConfigValue.getValue().get(i), mInspectionBean));
                    } else {
                        listFragment.add(NewPaintInspectionFragment.Companion.newInstance(mInspectiontConfigValue.getKey(), mInspectiontConfigValue.getValue().get(i).getKey().getKey(), mInspectiontConfigValue.getValue().get(i), mInspectionBean));
                    }
                    mTitles.add(mInspectiontConfigValue.getValue().get(i).getKey().getValue());
                } else {
                    //检测轮胎等
                    listFragment.add(InspectionFragment.newInstance(mInspectiontConfigValue.getKey(), mInspectiontConfigValue.getValue().get(i).getKey().getKey(), mInspectiontConfigValue.getValue().get(i), mInspectionBean));
                    mTitles.add(mInspectiontConfigValue.getValue().get(i).getKey().getValue());
                }
            }
            //缺陷照片
            listFragment.add(DefectPhotoFragment.newInstance(mInspectiontConfigValue.getKey(), mInspectionBean));
            mTitles.add("缺陷照片");
            //评估师总结
            listFragment.add(EvaluateFragment.newInstance(mInspectiontConfigValue.getKey(), mInspectionBean, titleValuePaint));
            mTitles.add("评估师总结");
            // The adapter receives the same list objects, so its page indexes are the listFragment
            // indexes.
            mPagerAdapter = new TabFragmentAdapter(listFragment, mTitles, getSupportFragmentManager());
            // A limit equal to the page count keeps every page retained while off screen, so
            // getRequestData can still read the input of all pages at submit.
            mVpView.setOffscreenPageLimit(listFragment.size());
            mVpView.setAdapter(mPagerAdapter);
            // vpItemposition is still 0 here on first build, so the first page is shown without
            // animation.
            mVpView.setCurrentItem(vpItemposition, false);
            initTabLayout();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            // A scan result goes to the last page, which is cast to EvaluateFragment, as its QR
            // code.
            if (requestCode == Constants.SCAN_QR_CODE) {
                String codedContent = data.getStringExtra("SCAN_RESULT");
                EvaluateFragment itemFragment = (EvaluateFragment) mPagerAdapter.getItem(listFragment.size() - 1);
                itemFragment.setQrCode(codedContent);
            }
            // These request codes belong to the car base info page, so the result is forwarded
            // only to the CarBaseInfoFragment instance in the list.
            if ((requestCode >= 3010 && requestCode <= 3014)
                    || (requestCode >= 2000 && requestCode <= 2008)
                    || (requestCode == 7191)) {
                for (Fragment fragment : listFragment) {
                    if (fragment instanceof CarBaseInfoFragment) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            } else if (requestCode == Constants.SCAN_QR_CODE) {
                String codedContent = data.getStringExtra("SCAN_RESULT");
                EvaluateFragment itemFragment = (EvaluateFragment) mPagerAdapter.getItem(listFragment.size() - 1);
                itemFragment.setQrCode(codedContent);
            }
        }
    }

    /**
     * @des:车辆信息评估下一页  等同于提交保存
     */
    @OnClick(R.id.tv_inspection_next)
    public void onClick() {
        // The keyboard is hidden first so a pending edit is not left in an open input while the
        // page changes.
        hideKeyboard();
        int currentItem = mVpView.getCurrentItem();
        // Guards against an empty list, which happens when no config was passed.
        if (currentItem < 0 || currentItem >= listFragment.size()) return;
        Fragment fragment = listFragment.get(currentItem);
        //获得的是第一个
        if (fragment instanceof CarBaseInfoFragment) {
            if (!((CarBaseInfoFragment) fragment).canNextClick()) {
                return;
            }
        }

        // Either the save label or being on the last index triggers submit, so a stale label
        // cannot skip submit on the last page.
        if (getString(R.string.save).equals(mTvInspectionNext.getText().toString())
                || vpItemposition == listFragment.size() - 1) {

            EvaluateFragment evaluateFragment = getEvaluateFragment();
            if(evaluateFragment == null) {
                showHintErrorDialog("未知异常");
                return;
            }

            // Financial inspections need an estimate price and vehicle-condition inspections need
            // an overall assessment; other types, or a missing config, skip both checks.
            if( mInspectiontConfigValue!=null && EnumConstants.InspectionType.FINANCIAL.getType().equals(mInspectiontConfigValue.getKey())){
                if(StrUtil.isEmpty(evaluateFragment.getEstimatePrice())){
                    ToastUtils.showShort("请输入评估价格");
                    return;
                }
            }else if( mInspectiontConfigValue!=null && EnumConstants.InspectionType.VEHICLE_CONDITION.getType().equals(mInspectiontConfigValue.getKey())){
                if(StrUtil.isEmpty(evaluateFragment.getComprehensiveAssessment())){
                    ToastUtils.showShort("请选择车辆综合评定结果");
                    return;
                }
            }
            // Connectivity is checked before the confirm dialog, so an offline user never starts
            // the submit chain.
            if (!NetworkUtils.isConnected()) {
                showHintErrorDialog(getString(R.string.NetWorkExcept));
                return;
            }

            // submitData runs only from the dialog's confirm callback, and the early return keeps
            // the page from advancing behind the dialog.
            hintDialogSureAndCancle(getString(R.string.sure_dinish_inspection), getString(R.string.continue_commit), (dialog, v) -> {
                submitData();
                return false;
            });
            return;
        }
        // Not on the last page: advance one page, clamped by setVpViewCurrentItem.
        nextCurrentItemDeal();
    }

    //获得基础信息的Fragment
    public CarBaseInfoFragment getCarBaseInfoFragment() {
        // Returns null when no pages were built; otherwise returns the first CarBaseInfoFragment,
        // which initFragemnt always puts at index 0.
        if(ObjectUtils.isEmpty(listFragment)) return null;
        CarBaseInfoFragment itemFragment = null;
        for(Fragment fragment : listFragment) {
            if(fragment instanceof CarBaseInfoFragment) {
                itemFragment = (CarBaseInfoFragment)fragment;
                break;
            }
        }
        return itemFragment;
    }


    //获得评估师总结的Fragment
    public EvaluateFragment getEvaluateFragment() {
        // Same lookup for the summary page; null only when no pages were built.
        if(ObjectUtils.isEmpty(listFragment)) return null;
        EvaluateFragment itemFragment = null;
        for(Fragment fragment : listFragment) {
            if(fragment instanceof EvaluateFragment) {
                itemFragment = (EvaluateFragment)fragment;
                break;
            }
        }
        return itemFragment;
    }
    //提交整个检测数据
    private void commitInspectionData(HashMap<String, Object> params,String operation) {
        // Success with an order continues to updateOrderStatus with the returned inspection id and
        // vehicle id; success without an order ends the flow here.
        CarService.newInstance().insertUpdateInspection(params, operation, new OnBaseResultClick<InspectionReturnBean>() {
            @Override
            public void success(BaseHttpBean<InspectionReturnBean> inspectionBaseBean) {
                if (inspectionBaseBean.isSucess()) {
                    if(ObjectUtils.isNotEmpty(mAddOrderBean)) {
                        updateOrderStatus(inspectionBaseBean.getData().getId(),inspectionBaseBean.getData().getVehicleBaseInfoId());
                    }else {
                        // Without an order, the cache is cleared and the screen finishes after the
                        // result screen is started.
                        OrderStatusResultActivity.start(NewInspectionActivity.this, (AddOrderBean) null);
                        clearCache(mCarBaseInfoId);
                        finish();
                    }
                } else {
                    // A server-side failure shows the server message, while a transport failure
                    // below shows the generic network warning and logs the exception.
                    showHintErrorDialog(inspectionBaseBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable ex) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(ex);
            }
        });
    }

    //更新订单状态为WAIT_CHECK待验车
    private void updateOrderStatus(Long targetBusinessId,Long vehicleBaseInfoId) {
        // Only non-null ids are put, so a missing id is left out of the request rather than sent
        // as null.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mAddOrderBean.getId());
        if( targetBusinessId != null ){
            params.put("targetBusinessId", targetBusinessId);
        }
        if( vehicleBaseInfoId != null ){
            params.put("vehicleBaseInfoId", vehicleBaseInfoId);
        }
        // Moves the order to the WAIT_CHECK status code after the inspection is stored.
        params.put("status", EnumConstants.OrderStatus.WAIT_CHECK.getCode());
        CarService.newInstance().insertUpdateInspectionBusinessOrder(params, "update", new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> addOrderBean) {
                if (addOrderBean.isSucess()) {
                    getCarBaseInfoFragment();
                    // Order of steps: show the result with the returned order, clear local data
                    // and drafts, then finish this screen.
                    OrderStatusResultActivity.start(NewInspectionActivity.this, addOrderBean.getData());
                    clearCache(mCarBaseInfoId);
                    finish();
                } else {
                    showHintErrorDialog(addOrderBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable ex) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(ex);
            }
        });
    }

    //更新检测单
    private void updateInspection(HashMap<String, Object> params, String operation) {
        // Edit path reached from getRequestData with "info/update"; on success it shows the result
        // for the current order's id, clears caches and finishes.
        CarService.newInstance().updateInspection(params, operation, new OnBaseResultClick<String>() {
            @Override
            public void success(BaseHttpBean<String> inspectionBaseBean) {
                if (inspectionBaseBean.isSucess()) {
                    OrderStatusResultActivity.start(NewInspectionActivity.this, mAddOrderBean.getId());
                    clearCache(mCarBaseInfoId);
                    finish();
                } else {
                    showHintErrorDialog(inspectionBaseBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable ex) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(ex);
            }
        });
    }

    private void getRequestData() {
        // The progress dialog opens here and stays up across the submit call that follows.
        showDialog(getString(R.string.submit));

        mInspectionRequestBean = new InspectionRequestBean();
        // The bean's account id comes from getMarketId, but the map sent below uses getInitiatorId
        // for accountId.
        mInspectionRequestBean.setAccountId(getMarketId() + "");
        mInspectionRequestBean.setVehicleBaseInfoId(mCarBaseInfoId);
        mInspectionRequestBean.setOperation(getOperation());
        List<AttributeBean> attributeList = new ArrayList<>();
        List<PaintSurfaceAttributeBean> paintSurfaceAttributeList = new ArrayList<>();
        HashMap<String, Object> params = new HashMap<>();

        // Gathers every page's input by page type; pages of other types add nothing.
        for (int i = 0; i < listFragment.size(); i++) {
            if (listFragment.get(i) instanceof InspectionFragment) {
                TitleValue titleValue = ((InspectionFragment) listFragment.get(i)).getTitleValue();
                if (titleValue != null) {
                    //油漆面特殊处理
                    if (getString(R.string.paint_surface).equals(titleValue.getKey().getKey())) {
                        for (int j = 0; j < titleValue.getValue().getCategoryList().size(); j++) {
                            addPaintSurfaceAttrtubeList(titleValue.getValue().getCategoryList().get(j), paintSurfaceAttributeList, null);
                        }
                    } else {
                        for (int j = 0; j < titleValue.getValue().getCategoryList().size(); j++) {
                            // A false result would abandon the whole submit, but every path of
                            // addAttrtubeList returns true.
                            if (!addAttrtubeList(titleValue.getValue().getCategoryList().get(j), attributeList, titleValue.getKey().getKey(), titleValue.getKey().getValue())) {
                                return;
                            }
                        }
                    }
                } else if (((InspectionFragment) listFragment.get(i)).getInspectiontConfigList() != null) {
                    for(InspectiontConfig inspectiontConfig : ((InspectionFragment) listFragment.get(i)).getInspectiontConfigList()) {
                        if(inspectiontConfig.getItemType() == 3) {
                            //选择类型的字段做特殊处理
                            params.put(inspectiontConfig.getKey(), inspectiontConfig.isChioce() ? "EXIST" : "NONE");
                        } else {
                            if (ObjectUtils.isNotEmpty(inspectiontConfig.getUpValue())) {
                                params.put(inspectiontConfig.getKey(), inspectiontConfig.getUpValue());
                            }
                        }
                    }
                }
            } else if (listFragment.get(i) instanceof PaintInspectionFragment) {
                TitleValue titleValue = ((PaintInspectionFragment) listFragment.get(i)).getTitleValue();
                // Only the currently chosen surface type is sent, with its key as the surface type
                // of each attribute.
                if (ObjectUtils.isNotEmpty(titleValue) && titleValue.getValue().getCurrentSurfaceType() != null) {
                    for (int j = 0; j < titleValue.getValue().getCurrentSurfaceType().getCategoryList().size(); j++) {
                        addPaintSurfaceAttrtubeList(titleValue.getValue().getCurrentSurfaceType().getCategoryList().get(j), paintSurfaceAttributeList, titleValue.getValue().getCurrentSurfaceType().getKey());
                    }
                }
            } else if (listFragment.get(i) instanceof DefectPhotoFragment) {
                mInspectionRequestBean.setDefectImageList(((DefectPhotoFragment) listFragment.get(i)).getImageList());
            } else if (listFragment.get(i) instanceof EvaluateFragment) {
                EvaluateFragment itemFragment = (EvaluateFragment) listFragment.get(i);
                mInspectionRequestBean.setAdditionalInformation(itemFragment.getAdditionalInformation());
                mInspectionRequestBean.setInspectionCode(itemFragment.getQrCode());
                mInspectionRequestBean.setEstimatePrice(itemFragment.getEstimatePrice());
                mInspectionRequestBean.setComprehensiveAssessment(itemFragment.getComprehensiveAssessment());
            }
        }

        mInspectionRequestBean.setAttributeList(attributeList);
        mInspectionRequestBean.setPaintSurfaceAttributeList(paintSurfaceAttributeList);
        // The fixed keys are put after the base-config keys, so a config key with the same name,
        // such as "operation", is overwritten here.
        params.put("paintSurfaceAttributeList", mInspectionRequestBean.getPaintSurfaceAttributeList());
        params.put("attributeList", mInspectionRequestBean.getAttributeList());
        params.put("accountId", getInitiatorId());
        params.put("businessType", mInspectiontConfigValue.getKey());
        params.put("businessTypeName", mInspectiontConfigValue.getName());
        params.put("additionalInformation", mInspectionRequestBean.getAdditionalInformation());
        params.put("operation", mInspectionRequestBean.getOperation());
        params.put("vehicleBaseInfoId", mInspectionRequestBean.getVehicleBaseInfoId());
        params.put("defectImageList", mInspectionRequestBean.getDefectImageList());
        params.put("videoList", mInspectionRequestBean.getVideoList());
        params.put("inspectionCode",mInspectionRequestBean.getInspectionCode());
        params.put("estimatePrice",mInspectionRequestBean.getEstimatePrice());
        params.put("comprehensiveAssessment",mInspectionRequestBean.getComprehensiveAssessment());

        // New when there is no inspection to edit or a use-data type is set; for example
        // mInspectionBean set with mUseDataType "" takes the edit path and sends the inspection
        // id.
        if (mInspectionBean == null || ObjectUtils.isNotEmpty(mUseDataType)) {//新建
            commitInspectionData(params,"add");
        } else {//编辑
            if(mInspectionBean != null) {
                params.put("id", mInspectionBean.getId());
            }
            updateInspection(params, "info/update");
        }
    }

    //添加油漆面Attr列表 存在多个类型,每个类型拥有多个油漆面
    private void addPaintSurfaceAttrtubeList( InspectiontCategoryList inspectiontCategoryList, List<PaintSurfaceAttributeBean> paintSurfaceAttributeList,String surfaceType) {
        // Camera entries are removed from the category's own image list; iterating a copy avoids a
        // ConcurrentModificationException while removing.
        List<ImageListBean> imageListBeanList = new ArrayList<>();
        imageListBeanList.addAll(inspectiontCategoryList.getImageListBeans());

        for (ImageListBean obj:imageListBeanList){
            if(obj.isTypeCamera()){
                inspectiontCategoryList.getImageListBeans().remove(obj);
            }
        }

        PaintSurfaceAttributeBean paintSurfaceAttributeBean = new PaintSurfaceAttributeBean();
        paintSurfaceAttributeBean.setDescription(inspectiontCategoryList.getDescription());
        paintSurfaceAttributeBean.setPosition(inspectiontCategoryList.getKey());
        paintSurfaceAttributeBean.setSurfaceType(surfaceType);

        StringBuilder strBuilder = new StringBuilder();
        // Example: bel data ["a","b"] builds "a,b," and the substring drops the trailing
        // separator, giving "a,b". Empty or null bel data leaves the value unset.
        if (inspectiontCategoryList.getBelData() != null && inspectiontCategoryList.getBelData().size() > 0) {
            for (String obj : inspectiontCategoryList.getBelData()) {
                strBuilder.append(obj).append(SEPARATOR);
            }
            String str = strBuilder.toString();
            System.out.println(str);
            paintSurfaceAttributeBean.setValue(str.substring(0, str.length() - SEPARATOR.length()));
        }

        StringBuffer attributesStrBuilder = new StringBuffer();
        // Type -1 joins the chosen status keys, 1 and 2 give "SUCCESS", 0 gives "NONE"; any other
        // type adds no entry.
        switch (inspectiontCategoryList.getExceptType()) {
            case -1:
                if (inspectiontCategoryList.getStatusList() != null) {
                    for (int j = 0; j < inspectiontCategoryList.getStatusList().size(); j++) {
                        InspectiontStatusList inspectiontStatusList = inspectiontCategoryList.getStatusList().get(j);
                        if (inspectiontStatusList.isChioce()) {
                            if (attributesStrBuilder.length() > 0) {
                                attributesStrBuilder.append(SEPARATOR);
                            }
                            attributesStrBuilder.append(inspectiontStatusList.getKey());
                        }
                    }
                }
                // With status keys X, Y and Z where X and Z are chosen, the status is "X,Z"; with
                // none chosen it is "FAIL".
                if (ObjectUtils.isEmpty(attributesStrBuilder.toString())) {
                    paintSurfaceAttributeBean.setStatus("FAIL");
                } else {
                    paintSurfaceAttributeBean.setStatus(attributesStrBuilder.toString());
                }
                paintSurfaceAttributeList.add(paintSurfaceAttributeBean);
                break;
            case 1:
            case 2:
                paintSurfaceAttributeBean.setStatus("SUCCESS");
                paintSurfaceAttributeList.add(paintSurfaceAttributeBean);
                break;
            case 0:
                paintSurfaceAttributeBean.setStatus("NONE");
                paintSurfaceAttributeList.add(paintSurfaceAttributeBean);
                break;
        }
    }

    private boolean addAttrtubeList(InspectiontCategoryList inspectiontCategoryList, List<AttributeBean> attributeList, String category,String categoryName) {
        // Works on a deep copy, so removing camera entries and clearing images below never changes
        // the fragment's own list.
        List<ImageListBean> imageListBeanList = CloneUtils.deepCopyList(inspectiontCategoryList.getImageListBeans());
        // Decrementing z after a removal rechecks the slot that the next element shifted into.
        // Example: [camera, camera, photo] removes both camera entries and leaves [photo].
        for (int z = 0; z < imageListBeanList.size(); z++) {
            if(imageListBeanList.get(z).isTypeCamera()){
                imageListBeanList.remove(z);
                z--;
            }
        }
        // The attribute is tagged with the step key as category and the category item's key as
        // attribute category.
        AttributeBean attributeBean = new AttributeBean();
        attributeBean.setDescription(inspectiontCategoryList.getDescription());
        attributeBean.setImageList(imageListBeanList);
        attributeBean.setCategory(category);
        attributeBean.setAttributeCategory(inspectiontCategoryList.getKey());

        StringBuffer attributesStrBuilder = new StringBuffer();
        // Each case sets a status; only the -1, 0, 3 and 4 cases always add the entry, and type
        // values outside -1 to 4 add nothing.
        switch (inspectiontCategoryList.getExceptType()) {
            case -1://多个文字
                if (inspectiontCategoryList.getStatusList() != null) {
                    for (int j = 0; j < inspectiontCategoryList.getStatusList().size(); j++) {
                        InspectiontStatusList inspectiontStatusList = inspectiontCategoryList.getStatusList().get(j);
                        if (inspectiontStatusList.isChioce()) {
                            if (attributesStrBuilder.length() > 0) {
                                attributesStrBuilder.append(SEPARATOR);
                            }
                            attributesStrBuilder.append(inspectiontStatusList.getKey());
                        }
                    }
                }
                // No chosen status gives "FAIL"; chosen keys X and Z give "X,Z".
                if (ObjectUtils.isEmpty(attributesStrBuilder.toString())) {
                    attributeBean.setStatus("FAIL");
                } else {
                    attributeBean.setStatus(attributesStrBuilder.toString());
                }
                attributeList.add(attributeBean);
                break;
            case 0:
                attributeBean.setStatus("NONE");
                attributeList.add(attributeBean);
                break;
            case 1://正常项不加入列表
                attributeBean.setStatus("SUCCESS");
                return true;
            case 2://有图片或者文字说明时才加入列表
                attributeBean.setStatus("SUCCESS");
                // Example: an item marked normal with an empty description and no images after the
                // camera filter is left out of the request.
                if(ObjectUtils.isNotEmpty(attributeBean.getDescription()) || ObjectUtils.isNotEmpty(attributeBean.getImageList())) {
                    attributeList.add(attributeBean);
                }
                break;
            case 3:
                attributeBean.setStatus("DOUBT");
                attributeList.add(attributeBean);
                break;
            case 4://清空说明和图片
                attributeBean.setStatus("NONE");
                attributeBean.setDescription("");
                // Clears only the copied list, since imageListBeanList is the deep copy made
                // above.
                attributeBean.getImageList().clear();
                attributeList.add(attributeBean);
                break;
        }
        // Every path returns true, so the early return in getRequestData is never taken.
        return true;
    }

    //下一步Item
    private void nextCurrentItemDeal() {
        // Clamping is left to setVpViewCurrentItem, which undoes this increment when it passes the
        // end.
        vpItemposition++;
        setVpViewCurrentItem();
    }

    //设置VP当前的Item
    private void setVpViewCurrentItem() {
        // Example: with 8 pages, a move from 7 makes 8, which is set back to 7 and the page stays.
        if (vpItemposition >= listFragment.size()) {
            vpItemposition--;
            return;
        }
        mTvInspectionNext.setText(vpItemposition == listFragment.size() - 1 ? getString(R.string.save) : getString(R.string.next));
        mVpView.setCurrentItem(vpItemposition, false);
        // Tab clickability is recomputed after every move, because it depends on vpItemposition.
        setTabClick();
    }

    /**
     * @param:void
     * @des:设置tab点击 已完成的能点击 未完成的不能点击
     */
    private void setTabClick() {
        // Restrictions apply only when an existing inspection is edited; otherwise tab
        // clickability is left unchanged.
        if (ObjectUtils.isNotEmpty(mInspectionBean)) {
            // Relies on the TabLayout's first child being the strip that holds one view per tab.
            LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View view = linearLayout.getChildAt(i);
                if (view != null) {
                    // Example: at position 2, tabs 0 to 2 are clickable and tab 3 onward is not.
                    if (i > vpItemposition) {
                        view.setClickable(false);
                    } else {
                        view.setClickable(true);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the activity finishes only from the confirm
        // dialog.
        if (vpItemposition > 0) {
            vpItemposition--;
            setVpViewCurrentItem();
        } else {
            hintDialogSureAndCancle(getString(R.string.inspection_unfinish), getString(R.string.exit_inspection), (dialog, v) -> {
                finish();
                return false;
            });
        }
    }

    //删除本地车辆信息并清除检测缓存
    private void clearCache(Long carBaseInfoId) {
        // Expects the car base info page to exist, as deleteBaseInfoLocalData reads it directly;
        // that holds whenever pages were built.
        deleteBaseInfoLocalData(getCarBaseInfoFragment());
        // Set before the drafts are removed, so isClear already reports true while the caller
        // finishes the screen.
        mClear = true;
        clearRedundantCache();
    }

    private void clearRedundantCache() {
        // Expects mInspectiontConfigValue to be non-null, since it is read here without a check.
        String name = mInspectiontConfigValue.getKey();
        String keyTitle;
        for (int i = 0; i < mInspectiontConfigValue.getValue().size(); i++) {
            keyTitle = mInspectiontConfigValue.getValue().get(i).getKey().getKey();
            // Example: config key "F", step key "tire", order id 12 and use-data "" remove the key
            // "Ftire12".
            mCache.remove(name + keyTitle + getCacheInfoId() + mUseDataType);
        }
        if (mInspectiontConfigValue.getInspectionBase() != null) {
            for (int j = 0; j < mInspectiontConfigValue.getInspectionBase().size(); j++) {
                keyTitle = mInspectiontConfigValue.getInspectionBase().get(j).getInspectionBaseKey();
                mCache.remove(name + keyTitle + getCacheInfoId() + mUseDataType);
                mCache.remove("base_config_name" + name + keyTitle + getCacheInfoId() + mUseDataType);
            }
        }
        // Removes the page-independent drafts for this config and order, such as the summary text,
        // inspection code and estimate price.
        mCache.remove("additionalInformation" + name + getCacheInfoId() + mUseDataType);
        mCache.remove("dataAppearanceList" + name + getCacheInfoId() + mUseDataType);
        mCache.remove("dataInteriorList" + name + getCacheInfoId() + mUseDataType);
        mCache.remove("dataDynamicSystemList" + name + getCacheInfoId() + mUseDataType);
        mCache.remove("inspectionCode" + name + getCacheInfoId() + mUseDataType);
        mCache.remove("estimatePrice" + name + getCacheInfoId() + mUseDataType);
    }

    //获得维保查询
    private void getMaintenanceList(String vin) {
        showDialog();
        String businessType = "WEIBAO";
        // Asks for the first page of up to 10 maintenance records of type WEIBAO for the VIN.
        CarService.newInstance().getMaintenanceList(null, vin, 1, 10,businessType, new OnBaseResultClick<BaseList<MaintenanceBean>>() {

            @Override
            public void success(BaseHttpBean<BaseList<MaintenanceBean>> baseBean) {
                dismissDialogs();
                // With at least one record only the first is opened in detail; with none, or a
                // failed response, the list screen opens for the same VIN and type.
                if (baseBean.isSucess() && baseBean.getData().getTotal() > 0) {
                   MaintenanceBean maintenanceBean = baseBean.getData().getList().get(0);
                   getMaintenanceDetail(maintenanceBean.getId());//获得详情内容
                } else {
                    Intent intent = new Intent(NewInspectionActivity.this,MaintenanceListActivity.class);
                    intent.putExtra("vin",vin);
                    intent.putExtra("businessType",businessType);
                    startActivityIntent(intent);
                }
            }

            @Override
            public void fail(Throwable ex) {
                showHintErrorDialog(ex.toString());
            }
        });
    }

    //获得维保详情
    private void getMaintenanceDetail(Long maintenanceId) {
        showDialog();
        CarService.newInstance().getMaintenanceDetail(maintenanceId, new OnBaseResultClick<MaintenanceBean>() {
            @Override
            public void success(BaseHttpBean<MaintenanceBean> baseBean) {
                dismissDialogs();
                if (baseBean.isSucess()) {
                    MaintenanceBean maintenanceBean = baseBean.getData();
                    if( maintenanceBean!=null ){
                        // The web view opens only when the detail has a report URL; otherwise the
                        // call ends with nothing shown.
                        if(ObjectUtils.isNotEmpty(maintenanceBean.getReportUrl())) {
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("Title", "查询详情");
                            intent.putExtra("Url", maintenanceBean.getReportUrl());
                            startActivityIntent(intent);
                        }
                    }
                } else {
                    showHintErrorDialog(baseBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable ex) {
                showHintErrorDialog(ex.toString());
            }
        });
    }

    /*** 开始提交数据
     * 有车辆基本信息页时：需要时先新建检测订单，再新增或修改车辆信息并更新订单，最后提交检测数据
     * 没有车辆基本信息页时直接提交检测数据
     ****/
    private void submitData() {
        CarBaseInfoFragment carBaseInfoFragment = getCarBaseInfoFragment();
        if(carBaseInfoFragment != null) {
            // Validated again here because onClick checks the base info page only while it is the
            // current page, and submit happens from the last page.
            if (!carBaseInfoFragment.canNextClick()) {
                return;
            }
            if (carBaseInfoFragment.needCommitInspectionOrderData()) {//需要先新建订单
                commitInspectionOrderData(carBaseInfoFragment, "add");
            } else {
                // With no order bean the order id stays null and the chain runs without it.
                AddOrderBean addOrderBean = carBaseInfoFragment.getAddOrderBean();//使用已有订单
                String orderId = null;
                if (ObjectUtils.isNotEmpty(addOrderBean)) {
                    orderId = addOrderBean.getId().toString();
                }
                requestAddCar(carBaseInfoFragment, orderId);
            }
        }else {
            getRequestData();//直接填写侦测单保存
        }
    }

    //现有订单新增或者修改车辆信息
    private void requestAddCar(CarBaseInfoFragment carBaseInfoFragment, String orderId) {
        // The request data is read before the dialog opens; its "id" entry decides between add and
        // update.
        HashMap<String, Object> carInfoData = carBaseInfoFragment.getRequestAddCarData();
        showDialog(getString(R.string.submit));
        String operation = "add";
        // Example: not using existing data and the data has an id gives "update"; using existing
        // data always gives "add".
        if (!carBaseInfoFragment.getCarBaseDbEntity().getIsUseData()) {//不使用已有数据
            if (carInfoData.get("id") != null) {
                operation = "update";//修改
            }
        }
        CarService.newInstance().insertUpdateCar(carInfoData, operation, new OnBaseResultClick<InventoryItemEntity>() {
            @Override
            public void success(BaseHttpBean<InventoryItemEntity> carBaseListBean) {
                if (carBaseListBean.isSucess()) {
                    Long carBaseInfoId = carBaseListBean.getData().getId();//取得车辆的id
                    if (ObjectUtils.isNotEmpty(carBaseInfoId)) {
                        // The returned id replaces mCarBaseInfoId so getRequestData sends the
                        // stored car's id.
                        mCarBaseInfoId = carBaseInfoId;
                        carBaseInfoFragment.setVehicleBaseInfoId(carBaseInfoId);
                    }
                    // Continues the chain by attaching the car to the order; the base info is
                    // re-read from the fragment after the id was set.
                    updateCarOrderStatus(carBaseInfoFragment.getRequestAddCarData(), carBaseInfoFragment.getBrandSerisedata(), String.valueOf(carBaseInfoId), orderId);
                } else {
                    showHintErrorDialog(carBaseListBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable ex) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(ex);
            }
        });
    }

    //删除本地保存的车辆信息
    private void deleteBaseInfoLocalData(CarBaseInfoFragment carBaseInfoFragment) {
        AddOrderBean addOrderBean = carBaseInfoFragment.getAddOrderBean();
        CarBaseDbEntity mCarBaseDbEntity = carBaseInfoFragment.getCarBaseDbEntity();
        // Local rows are deleted only when the form came from a local record, first by VIN and
        // then, with an order, by order id.
        if (carBaseInfoFragment.getmDbId() != null) {
            DbUtils.deleteDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.Vin.eq(mCarBaseDbEntity.getVin()));
            if (ObjectUtils.isNotEmpty(addOrderBean)) {
                DbUtils.deleteDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.OrderId.eq(addOrderBean.getId()));
            }
        }
    }

    //将车辆信息更新到订单
    private void updateCarOrderStatus(HashMap<String, Object> requestAddCarParams, HashMap<String, Object> brandSeriesdata, String carBaseInfoId, String orderId) {
        HashMap<String, Object> params = new HashMap<>();
        // The order id may be null when the chain runs without an order bean.
        params.put("id", orderId);
        params.put("vehicleBaseInfoId", carBaseInfoId);
        packBaseInfoToMap(params, requestAddCarParams, brandSeriesdata);
        HashMap<String, Object> extraData = packExtraData(requestAddCarParams, brandSeriesdata);
        params.put("extraData", extraData);
        CarService.newInstance().insertUpdateInspectionBusinessOrder(params, "update", new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> addOrderBean) {
                if (addOrderBean.isSucess()) {
                    // Next step of the chain: collect all pages and submit the inspection.
                    getRequestData();
                } else {
                    showHintErrorDialog(addOrderBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable ex) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(ex);
            }
        });
    }

    //将车辆信息添加到Map
    private void packBaseInfoToMap(HashMap<String, Object> params, HashMap<String, Object> requestAddCarParams, HashMap<String, Object> brandSeriesdata) {
        if (ObjectUtils.isNotEmpty(requestAddCarParams)) {
            // The car form's "license" value is sent to the order as "vehicleLicense"; empty
            // values are skipped.
            updatePropertyToMap(params, "vin", requestAddCarParams.get("vin"));
            updatePropertyToMap(params, "vehicleLicense", requestAddCarParams.get("license"));
        }
        if (ObjectUtils.isNotEmpty(brandSeriesdata)) {
            updatePropertyToMap(params, "vehicleBrandId", brandSeriesdata.get("vehicleBrandId"));
            updatePropertyToMap(params, "vehicleBrandName", brandSeriesdata.get("vehicleBrandName"));
            updatePropertyToMap(params, "vehicleSeriesId", brandSeriesdata.get("vehicleSeriesId"));
            updatePropertyToMap(params, "vehicleSeriesName", brandSeriesdata.get("vehicleSeriesName"));

        }
    }

    private HashMap<String, Object> packExtraData(HashMap<String, Object> requestAddCarParams, HashMap<String, Object> brandSerisedata) {
        // Key names change on the way: "vehicleModelId" is sent as "VehicleModelId",
        // "vehicleSeriesName" as "seriesName" and "modeName" as "modelName".
        HashMap<String, Object> extraDataParams = new HashMap<>();
        if (ObjectUtils.isNotEmpty(requestAddCarParams)) {
            updatePropertyToMap(extraDataParams, "showName", requestAddCarParams.get("showName"));
            updatePropertyToMap(extraDataParams, "vehicleLicense", requestAddCarParams.get("license"));
            updatePropertyToMap(extraDataParams, "registerTime", requestAddCarParams.get("registerTime"));
            updatePropertyToMap(extraDataParams, "productionTime", requestAddCarParams.get("productionTime"));
            updatePropertyToMap(extraDataParams, "locationIdOfLicense", requestAddCarParams.get("locationIdOfLicense"));
            updatePropertyToMap(extraDataParams, "vehicleUsage", requestAddCarParams.get("vehicleUsage"));
            updatePropertyToMap(extraDataParams, "apparentMileage", requestAddCarParams.get("apparentMileage"));
            updatePropertyToMap(extraDataParams, "color", requestAddCarParams.get("color"));
            updatePropertyToMap(extraDataParams, "drivingLicense", requestAddCarParams.get("drivingLicense"));
            updatePropertyToMap(extraDataParams, "picLeftFront45", requestAddCarParams.get("picLeftFront45"));
            updatePropertyToMap(extraDataParams, "picRightBack45", requestAddCarParams.get("picRightBack45"));
            updatePropertyToMap(extraDataParams, "VehicleModelId", requestAddCarParams.get("vehicleModelId"));
        }
        if (ObjectUtils.isNotEmpty(brandSerisedata)) {
            updatePropertyToMap(extraDataParams, "seriesName", brandSerisedata.get("vehicleSeriesName"));
            updatePropertyToMap(extraDataParams, "modelName", brandSerisedata.get("modeName"));
        }
        return extraDataParams;
    }

    private void updatePropertyToMap(HashMap<String, Object> params, String key, Object value) {
        // Uses ObjectUtils emptiness, so null, empty strings and empty collections are skipped and
        // leave any existing entry unchanged.
        if (ObjectUtils.isNotEmpty(value)) {
            params.put(key, value);
        }
    }

    //新建检测订单
    private void commitInspectionOrderData(CarBaseInfoFragment carBaseInfoFragment,String operation) {
        HashMap<String,Object> commitInspectionData = carBaseInfoFragment.getCommitInspectionOrderRequestData();
        // Empty request data stops the submit here without opening the progress dialog.
        if( ObjectUtils.isEmpty(commitInspectionData) ) {
            return;
        }
        showDialog(getString(R.string.submit));
        CarService.newInstance().insertUpdateInspectionBusinessOrder(commitInspectionData, operation, new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> inspectionBaseBean) {
                if (inspectionBaseBean.isSucess()) {
                    // The new order's id is passed on as text to the car step.
                    requestAddCar(carBaseInfoFragment, String.valueOf(inspectionBaseBean.getData().getId()));
                } else {
                    showHintErrorDialog(inspectionBaseBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable ex) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(ex);
            }
        });
    }

    //检测状态监测  true  AddOrder不为空并且订单状态为发起检测  待检测
    public boolean needCacheParams() {
        // True only when an order exists and its status string equals the WAIT_INSPECTION code as
        // decimal text; a null order or any other status gives false.
        return mAddOrderBean != null  && TextUtils.equals(mAddOrderBean.getStatus(),String.valueOf(EnumConstants.OrderStatus.WAIT_INSPECTION.getCode()));
    }

    //隐藏键盘
    @Override
    protected void onPause() {
        super.onPause();
        // Hiding the keyboard when the screen pauses keeps it from staying open over the next
        // screen.
        hideKeyboard();
    }

    public void hideKeyboard() {
        if (keyboardIsShowing) {
            SoftKeyboardUtils.hideKeyboard(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (softKeyboardUtils != null) {
            // The keyboard listener is disabled before super.onDestroy so it stops reporting
            // changes for this screen.
            softKeyboardUtils.disable();
        }
        super.onDestroy();
    }

    public void queryValuation(){
        CarBaseInfoFragment fragment = getCarBaseInfoFragment();

        String vin = getInputVin(fragment);
        // An empty VIN from every fallback source stops here with a toast.
        if(StrUtil.isEmpty(vin)) {
            ToastUtils.showShort("还没有输入VIN");
            return;
        }
        CarValuationPramsEntity queryPramsEntity = null;
        // Without a base info page, a new parameter object holding only the VIN is used.
        if(fragment!= null){
            queryPramsEntity = fragment.getQueryValuationPrams();
        }else {
            queryPramsEntity =  new CarValuationPramsEntity();
        }
        queryPramsEntity.setVin(vin);
        CarValuationActivity.start(this,queryPramsEntity);
    }

    /**
     * Fallback order: the VIN typed on the base info page, the order's vehicle info, the edited
     * inspection's vehicle info, then the order's own VIN; each source is tried only while the
     * value is still empty.
     */
    private String getInputVin(CarBaseInfoFragment fragment){
        String vin=null;
        if(fragment!= null){
            String inputVin = fragment.getVinValue();
            vin = inputVin;
        }

        if(ObjectUtils.isEmpty(vin)) {//取订单上面的
            if (ObjectUtils.isNotEmpty(mAddOrderBean) && ObjectUtils.isNotEmpty(mAddOrderBean.getVehicleBaseInfo())) {
                vin = mAddOrderBean.getVehicleBaseInfo().getVin();
            }else {
                // Sets "" rather than null, which still counts as empty, so the later sources are
                // still tried.
                vin = "";
            }
        }

        if(ObjectUtils.isEmpty(vin)) {//取侦测单子上面的
            if (ObjectUtils.isNotEmpty(mInspectionBean)) {
                vin = mInspectionBean.getVehicleBaseInfo().getVin();
            }

        }
        if(ObjectUtils.isEmpty(vin)){//取订单本身的
            if (ObjectUtils.isNotEmpty(mAddOrderBean)) {
                vin = mAddOrderBean.getVin();
            }
        }
        return vin;
    }

    /**
     * Same fallback order as getInputVin, except that the last source is the order's extra data;
     * the result can be null when there is no page value, no order and no inspection.
     */
    private String getInputDrivingLicense(CarBaseInfoFragment fragment){
        String drivingLicense=null;
        if(fragment!= null){
            drivingLicense = fragment.getDrivingLicenseValue();
        }

        if(ObjectUtils.isEmpty(drivingLicense)) {//取订单上面的
            if (ObjectUtils.isNotEmpty(mAddOrderBean) ) {
                //必须有车辆基本信息
                if(ObjectUtils.isNotEmpty(mAddOrderBean.getVehicleBaseInfo()) && mAddOrderBean.getVehicleBaseInfo().getDrivingLicense() != null){
                    drivingLicense = mAddOrderBean.getVehicleBaseInfo().getDrivingLicense();
                }else {
                    drivingLicense = "";
                }
            }
        }

        if(ObjectUtils.isEmpty(drivingLicense)) {//取侦测单子上面的
            if (ObjectUtils.isNotEmpty(mInspectionBean)) {
                drivingLicense = mInspectionBean.getVehicleBaseInfo().getDrivingLicense();
            }

        }
        if(ObjectUtils.isEmpty(drivingLicense)){//取订单本身的
            if (ObjectUtils.isNotEmpty(mAddOrderBean)) {
                //必须有扩展信息
                if(ObjectUtils.isNotEmpty(mAddOrderBean.getExtraData()) ){
                    drivingLicense = mAddOrderBean.getExtraData().getDrivingLicense();
                }else {
                    drivingLicense = "";
                }
            }
        }
        return drivingLicense;
    }


}
