/*
 * Runs a multi-page vehicle inspection form and submits its results. The intent extras supply a
 * configuration whose inspection-base entries and value entries each become a page, followed by a
 * defect-photo page and an evaluator-summary page. A pager without swiping and a tab strip share
 * the current page index vpItemposition, which the next button, the back button, the back key and
 * the page listener all keep in step. On the last page the next button submits: getRequestData
 * reads every page fragment, folds their inputs into one parameter map, and sends it as an add or
 * an update. A successful response opens the car list and removes this inspection's cached
 * entries.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.base.BaseAppManager;
import com.base.library.utils.app.CloneUtils;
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
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.activitys.homepage.MaintenanceListActivity;
import com.qualatix.measuring.ui.activitys.homepage.MaintenanceRecordsActivity;
import com.qualatix.measuring.ui.adapters.TabFragmentAdapter;
import com.qualatix.measuring.ui.fragments.inspection.DefectPhotoFragment;
import com.qualatix.measuring.ui.fragments.inspection.EvaluateFragment;
import com.qualatix.measuring.ui.fragments.inspection.InspectionFragment;
import com.qualatix.measuring.ui.fragments.inspection.PaintInspectionFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class InspectionActivity extends MyBaseActivity {

    @BindView(com.xcxcar.pdi.R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_view)
    NoScrollViewPager mVpView;
    @BindView(R.id.tv_rightText)
    TextView mTvRightText;
    private String mCarType;
    private InspectiontConfigValue mInspectiontConfigValue;
    private List<Fragment> listFragment = new ArrayList<>();
    private TabFragmentAdapter mPagerAdapter;
    private InspectionRequestBean mInspectionRequestBean;
    private Context mContext;
    private List<String> mTitles;
    /**
     * Exposed through isClear; it becomes true only once clearCache has run after a successful
     * submit and is never reset.
     */
    boolean mClear;
    private ACache mCache;
    /**
     * Read from the "carBaseInfoId" extra, defaulting to 0 when absent; together with mUseDataType
     * it ends every cache key read in initFragemnt and removed in clearCache.
     */
    private Long mCarBaseInfoId;
    /**
     * Appended to each cache key; a non-empty value also makes getRequestData use the add call
     * even when an existing InspectionBean was passed in.
     */
    private String mUseDataType;
    private AddOrderBean mAddOrderBean;
    @BindView(R.id.tv_inspection_next)
    TextView mTvInspectionNext;
    /**
     * Index of the page on screen, kept within 0 and listFragment.size() - 1 by
     * setVpViewCurrentItem; it decides whether the next button reads save and which tabs
     * setTabClick leaves clickable.
     */
    private int vpItemposition = 0;
    /**
     * Existing inspection record from the extras; when present and mUseDataType is empty,
     * submitting updates this record by its id, and its presence also turns on tab locking in
     * setTabClick.
     */
    private InspectionBean mInspectionBean;
    private String mTitle;
    /**
     * Joins the belData values of a paint-surface item into one string in
     * addPaintSurfaceAttrtubeList.
     */
    private final String SEPARATOR = ",";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before initFragemnt, because the pages and their titles are built from
        // the configuration, record, car id and cache that initData stores in fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection);
        initBackImage();
        initData();
        initFragemnt();
        initLister();
        setCrash();
    }

    @Override
    public void initBackImage() {
        RelativeLayout btnBack = (RelativeLayout) findViewById(R.id.rl_Back);
        btnBack.setVisibility(View.VISIBLE);
        // Behaves like onBackPressed: it steps back one page, and only on the first page asks for
        // confirmation before finishing.
        btnBack.setOnClickListener(v -> {
            if (vpItemposition > 0) {
                vpItemposition--;
                setVpViewCurrentItem();
            } else {
                hintDialogSureAndCancle(getString(R.string.inspection_unfinish), getString(R.string.exit_inspection),
                        (dialog, dialogView) -> {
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
        mVpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps vpItemposition in step when the page changes through a tab tap rather than
                // the buttons; with 7 pages, selecting index 6 relabels the button to save and any
                // other index to next.
                vpItemposition = position;
                mTvInspectionNext.setText(vpItemposition == listFragment.size() - 1
                        ? getString(R.string.save)
                        : getString(R.string.next));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTvRightText.setOnClickListener(v -> {
            // The VIN is taken from the order's vehicle info first and falls back to the existing
            // record's vehicle info only when that leaves it empty.
            String vin = "";
            if (ObjectUtils.isNotEmpty(mAddOrderBean) && ObjectUtils.isNotEmpty(mAddOrderBean.getVehicleBaseInfo()))
                vin = mAddOrderBean.getVehicleBaseInfo().getVin();
            if (ObjectUtils.isEmpty(vin) && ObjectUtils.isNotEmpty(mInspectionBean))
                vin = mInspectionBean.getVehicleBaseInfo().getVin();

            if (ObjectUtils.isEmpty(mTitle) && ObjectUtils.isNotEmpty(mInspectiontConfigValue)) {
                mTitle = mInspectiontConfigValue.getName();
            }
            // The boolean passed on is true only when neither a use_data type nor an existing
            // record was supplied.
            MaintenanceRecordsActivity.start(this,vin,mTitle,
                    ObjectUtils.isEmpty(mUseDataType) && ObjectUtils.isEmpty(mInspectionBean),
                    mCarType,"car_inspection",
                    mInspectiontConfigValue.getKey(),mAddOrderBean,null);
        });
    }

    /**
     * 初始化tablayou
     */
    private void initTabLayout() {
        //tablayout与viewpager建立关联
        mTabLayout.setupWithViewPager(mVpView);
        setTabClick();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        mTvRightText.setText("维保查询");
        mTvRightText.setVisibility(View.VISIBLE);
        mContext = InspectionActivity.this;
        mCache = ACache.get(this);
        mCarType = bundle.getString("carType");
        mTitle = bundle.getString("title");
        mUseDataType = bundle.getString("use_data");
        mAddOrderBean = bundle.getParcelable("order");
        // Falls back to 0 when the extra is missing, so the cache keys still get a fixed car id
        // part.
        mCarBaseInfoId = bundle.getLong("carBaseInfoId", 0l);//车源id
        mInspectiontConfigValue = bundle.getParcelable("InspectiontConfigValue");
        mInspectionBean = bundle.getParcelable("InspectionBean");
        if (ObjectUtils.isEmpty(mUseDataType))
            mUseDataType = ""; //如果没有传值，就给空值，保证不报空指针
        // Without a configuration the title is left empty, and initFragemnt then builds no pages
        // at all.
        setTitle(mInspectiontConfigValue != null ? mInspectiontConfigValue.getName() : "");
    }

    private void initFragemnt() {
        // Pages go in this order: one per inspection-base entry, one per value entry, then defect
        // photos, then the evaluator summary; with 2 base entries and 3 value entries that gives 7
        // pages and the summary sits at index 6. listFragment and mTitles must stay index-aligned,
        // since the adapter pairs them by position.
        mTitles = new ArrayList<>();
        if (mInspectiontConfigValue != null) {
            if (mInspectiontConfigValue.getInspectionBase() != null && mInspectiontConfigValue.getInspectionBase().size() > 0) {
                for (int i = 0; i < mInspectiontConfigValue.getInspectionBase().size(); i++) {
                    InspectionBaseBean inspectionBaseBean = mInspectiontConfigValue.getInspectionBase().get(i);
                    listFragment.add(InspectionFragment.newInstance(mInspectiontConfigValue.getKey(),
                            inspectionBaseBean.getInspectionBaseKey(), inspectionBaseBean,mInspectionBean));
                    //获取缓存中的名称
                    String base_config_name = mCache.getAsString("base_config_name" + inspectionBaseBean.getInspectionBaseKey() + mCarBaseInfoId + mUseDataType);
                    // A name stored in the cache under the base key, car id and use_data type
                    // replaces the configured base name as the tab title.
                    mTitles.add(ObjectUtils.isNotEmpty(base_config_name) ? base_config_name : inspectionBaseBean.getInspectionBaseName());
                }
            }
            // Stays null when no value entry has the paint_surface key; it is handed to
            // EvaluateFragment either way.
            TitleValue paintSurfaceTitleValue=null;
            for (int i = 0; i < mInspectiontConfigValue.getValue().size(); i++) {
                if (getString(R.string.paint_surface).equals(mInspectiontConfigValue.getValue().get(i).getKey().getKey())){
                    paintSurfaceTitleValue= mInspectiontConfigValue.getValue().get(i);
                    // When getMarketId() returns 51 the paint entry uses the generic
                    // InspectionFragment instead of PaintInspectionFragment; getRequestData
                    // handles both by checking the page's title key.
                    if (getMarketId()==51){
                        listFragment.add(InspectionFragment.newInstance(mInspectiontConfigValue.getKey(),
                                mInspectiontConfigValue.getValue().get(i).getKey().getKey(), mInspectiontConfigValue.getValue().get(i),mInspectionBean));
                    } else {
                        listFragment.add(PaintInspectionFragment.Companion.newInstance(mInspectiontConfigValue.getKey(),
                                mInspectiontConfigValue.getValue().get(i).getKey().getKey(), mInspectiontConfigValue.getValue().get(i), mInspectionBean));
                    }
                    mTitles.add(mInspectiontConfigValue.getValue().get(i).getKey().getValue());
                } else {
                    listFragment.add(InspectionFragment.newInstance(mInspectiontConfigValue.getKey(),
                            mInspectiontConfigValue.getValue().get(i).getKey().getKey(), mInspectiontConfigValue.getValue().get(i),mInspectionBean));
                    mTitles.add(mInspectiontConfigValue.getValue().get(i).getKey().getValue());
                }
            }
            listFragment.add(DefectPhotoFragment.newInstance(mInspectiontConfigValue.getKey(),mInspectionBean));
            mTitles.add("缺陷照片");
            listFragment.add(EvaluateFragment.newInstance(mInspectiontConfigValue.getKey(),mInspectionBean,paintSurfaceTitleValue));
            mTitles.add("评估师总结");
            mPagerAdapter=new TabFragmentAdapter(listFragment, mTitles, getSupportFragmentManager());
            mVpView.setAdapter(mPagerAdapter);
            // With the limit equal to the page count every page stays within range of the current
            // one, so none is torn down and getRequestData can read all inputs at submit time.
            mVpView.setOffscreenPageLimit(listFragment.size());
            mVpView.setCurrentItem(vpItemposition,false);
            // The tabs are linked only after the adapter is set, so they take their labels from
            // mTitles through the adapter.
            initTabLayout();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK or carry another request code are ignored.
        if (RESULT_OK == resultCode) {
            if (requestCode == Constants.SCAN_QR_CODE) {
                String inspectionCode = data.getStringExtra("SCAN_RESULT");
                // Request code SCAN_QR_CODE carries a scan result. It goes to the last page, which the
                // build order in initFragemnt makes the EvaluateFragment.
                EvaluateFragment  item=(EvaluateFragment)mPagerAdapter.getItem(listFragment.size()-1);
                item.setQrCode(inspectionCode);
            }
        }
    }

    @OnClick(R.id.tv_inspection_next)
    public void onClick() {
        // Either check is enough to submit: the button label reading save, or the index being on
        // the last page.
        if (getString(R.string.save).equals(mTvInspectionNext.getText().toString())
                || vpItemposition == listFragment.size() - 1) {
            // The connection is checked before the confirmation dialog; without one only an error
            // is shown and nothing is collected or sent.
            if (NetworkUtils.isConnected()) {
                hintDialogSureAndCancle(getString(R.string.sure_dinish_inspection), getString(R.string.continue_commit),
                        (dialog, view) -> {
                            getRequestData();
                            return false;
                        });
            } else {
                showHintErrorDialog(getString(R.string.NetWorkExcept));
            }
        } else {
            //执行下一步
            nextCurrentItemDeal();
        }
    }

    /**
     * 添加车源
     *
     * @param paraMap
     * @param operation
     */
    private void commitInspectionData(HashMap<String, Object> paraMap, String operation) {
        // After a successful add, a present order is linked to the new record's id through
        // updateOrderStatus, which navigates only once that second call succeeds; without an order
        // it navigates straight to the car list at page index 2 and clears the cache.
        CarService.newInstance().insertUpdateInspection(paraMap, operation, new OnBaseResultClick<InspectionReturnBean>() {
            @Override
            public void success(BaseHttpBean<InspectionReturnBean> t) {
                if (t.isSucess()) {
                    BaseAppManager.getInstance().clearCountActivities(1);
                    if (ObjectUtils.isNotEmpty(mAddOrderBean)) {
                        updateOrderStatus("" + t.getData().getId());
                    } else {
                        showHintSucessDialog(getString(R.string.submitSucess));
                        Bundle bundle=new Bundle();
                        bundle.putInt("viewPagerPosition",2);
                        bundle.putString("carType",mCarType);
                        // Falls back to the configuration name so the car list always receives a
                        // title when a configuration exists.
                        if (ObjectUtils.isEmpty(mTitle) && ObjectUtils.isNotEmpty(mInspectiontConfigValue)) {
                            mTitle = mInspectiontConfigValue.getName();
                        }
                        bundle.putString("title", mTitle);
                        bundle.putString("type", mInspectiontConfigValue.getKey());
                        gotoActivityAndBundleDelayed(CarListActivity.class,bundle);
                        clearCache(mCarBaseInfoId);
                    }
                } else {
                    showHintErrorDialog(t.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(e);
            }
        });
    }

    /**
     * 更新车源状态
     */
    private void updateOrderStatus(String businessId) {
        // Links the order to the new inspection id and sets its status to RE_INSPECTION; the car
        // list then opens at index 2 for the AUCTION car type and at 1 otherwise.
        HashMap<String, Object> paraMap = new HashMap<>();
        paraMap.put("id", mAddOrderBean.getId());
        paraMap.put("targetBusinessId", businessId);
        paraMap.put("status", "RE_INSPECTION");
        CarService.newInstance().insertUpdateInspectionBusinessOrder(paraMap, "update", new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> t) {
                if (t.isSucess()) {
                    showHintSucessDialog(getString(R.string.submitSucess));
                    Bundle bundle=new Bundle();
                    bundle.putInt("viewPagerPosition","AUCTION".equals(mCarType) ? 2 : 1);
                    bundle.putString("carType",mCarType);
                    bundle.putString("title", mTitle);
                    bundle.putString("type", mAddOrderBean.getType());
                    gotoActivityAndBundleDelayed(CarListActivity.class,bundle);
                    clearCache(mCarBaseInfoId);
                } else {
                    showHintErrorDialog(t.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(e);
            }
        });

    }

    /**
     * 更新车源
     *
     * @param paraMap
     * @param operation
     */
    private void updateInspection(HashMap<String, Object> paraMap, String operation) {
        // Used for edits of an existing record; on success the list type comes from the order when
        // one exists and from the record's business type otherwise.
        CarService.newInstance().updateInspection(paraMap, operation, new OnBaseResultClick<String>() {
            @Override
            public void success(BaseHttpBean<String> t) {
                if (t.isSucess()) {
                    showHintSucessDialog(getString(R.string.submitSucess));
                    BaseAppManager.getInstance().clearCountActivities(1);
                    Bundle bundle=new Bundle();
                    bundle.putInt("viewPagerPosition","AUCTION".equals(mCarType) ? 2 : 1);
                    bundle.putString("carType",mCarType);
                    bundle.putString("title", mTitle);
                    if (ObjectUtils.isNotEmpty(mAddOrderBean))
                        bundle.putString("type",mAddOrderBean.getType());
                    else
                        bundle.putString("type",mInspectionBean.getBusinessType());
                    gotoActivityAndBundleDelayed(CarListActivity.class,bundle);
                    clearCache(mCarBaseInfoId);
                } else {
                    showHintErrorDialog(t.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(e);
            }
        });
    }

    /**
     * 提交值
     */
    private void getRequestData() {
        showDialog(getString(R.string.submit));
        mInspectionRequestBean = new InspectionRequestBean();
        // Only paraMap is sent; the request bean holds values that are copied into the map below,
        // where accountId is taken from getInitiatorId instead of this market id.
        mInspectionRequestBean.setAccountId(getMarketId()+"");
        mInspectionRequestBean.setVehicleBaseInfoId(mCarBaseInfoId);
        mInspectionRequestBean.setOperation(getOperation());
        List<AttributeBean> attributeList = new ArrayList<>();
        List<PaintSurfaceAttributeBean> paintSurfaceList = new ArrayList<>();
        //遍历fragment，获取输入内容
        HashMap<String, Object> paraMap = new HashMap<>();
        for (int i = 0; i < listFragment.size(); i++) {
            TitleValue mTitleValue;
            // An InspectionFragment with a title value is a value-entry page and yields attribute
            // beans, with the paint-surface key sending them to paintSurfaceList; without one it
            // is a base page whose config items become top-level keys of paraMap.
            if (listFragment.get(i) instanceof InspectionFragment) {
                mTitleValue = ((InspectionFragment) listFragment.get(i)).getTitleValue();
                if (mTitleValue != null) {
                    if (getString(R.string.paint_surface).equals(mTitleValue.getKey().getKey())) {
                        for (int j = 0; j < mTitleValue.getValue().getCategoryList().size(); j++) {
                            addPaintSurfaceAttrtubeList(mTitleValue.getValue().getCategoryList().get(j),paintSurfaceList);
                        }
                    } else {
                        for (int j = 0; j < mTitleValue.getValue().getCategoryList().size(); j++) {
                            if (!addAttrtubeList(mTitleValue.getValue().getCategoryList().get(j),
                                    attributeList,mTitleValue.getKey().getKey(),mTitleValue.getKey().getValue())) {
                                return;
                            }
                        }
                    }
                } else {
                    if (((InspectionFragment) listFragment.get(i)).getInspectiontConfigList() != null) {
                        //遍历配置项，依次获取
                        for (InspectiontConfig mInspectiontConfig : ((InspectionFragment) listFragment.get(i)).getInspectiontConfigList()) {
                            // Item type 3 is sent as EXIST when chosen and NONE otherwise; other
                            // item types are sent only when they hold a non-empty value, so blank
                            // fields are left out of the map.
                            if (mInspectiontConfig.getItemType() == 3) {
                                paraMap.put(mInspectiontConfig.getKey(), mInspectiontConfig.isChioce() ? "EXIST" : "NONE");
                            } else {
                                if (ObjectUtils.isNotEmpty(mInspectiontConfig.getUpValue()))
                                    paraMap.put(mInspectiontConfig.getKey(), mInspectiontConfig.getUpValue());
                            }
                        }
                    }
                }
            } else if (listFragment.get(i) instanceof PaintInspectionFragment) {
                //覆盖件配置列表
                TitleValue mPaintSurfaceTitlevalue = ((PaintInspectionFragment) listFragment.get(i)).getTitleValue();
                if (ObjectUtils.isNotEmpty(mPaintSurfaceTitlevalue)) {
                    for (int j = 0; j < mPaintSurfaceTitlevalue.getValue().getCategoryList().size(); j++) {
                        addPaintSurfaceAttrtubeList(mPaintSurfaceTitlevalue.getValue().getCategoryList().get(j), paintSurfaceList);
                    }
                }
            } else if (listFragment.get(i) instanceof DefectPhotoFragment) {
                // The defect photo and evaluator pages fill request bean fields that are copied
                // into paraMap after the loop.
                mInspectionRequestBean.setDefectImageList(((DefectPhotoFragment) listFragment.get(i)).getImageList());
            } else if (listFragment.get(i) instanceof EvaluateFragment) {
                EvaluateFragment item=(EvaluateFragment)listFragment.get(i);
                mInspectionRequestBean.setAdditionalInformation(item.getAdditionalInformation());
                mInspectionRequestBean.setInspectionCode(item.getQrCode());
            }
        }
        mInspectionRequestBean.setAttributeList(attributeList);
        mInspectionRequestBean.setPaintSurfaceAttributeList(paintSurfaceList);
        // These fixed fields are put after the loop, so they replace any base-config key of the
        // same name.
        paraMap.put("paintSurfaceAttributeList", mInspectionRequestBean.getPaintSurfaceAttributeList());
        paraMap.put("attributeList", mInspectionRequestBean.getAttributeList());
        paraMap.put("accountId", getInitiatorId());
        paraMap.put("businessType", mInspectiontConfigValue.getKey());
        paraMap.put("businessTypeName", mInspectiontConfigValue.getName());
        paraMap.put("additionalInformation", mInspectionRequestBean.getAdditionalInformation());
        paraMap.put("operation", mInspectionRequestBean.getOperation());
        paraMap.put("vehicleBaseInfoId", mInspectionRequestBean.getVehicleBaseInfoId());
        paraMap.put("defectImageList", mInspectionRequestBean.getDefectImageList());
        paraMap.put("videoList", mInspectionRequestBean.getVideoList());
        paraMap.put("inspectionCode", mInspectionRequestBean.getInspectionCode());//录入序号

       // An add is sent when there is no existing record or a use_data type was given; otherwise
       // the map gets the record's id and an update is sent.
       if (mInspectionBean == null || ObjectUtils.isNotEmpty(mUseDataType)) {
           //走【添加】接口
           commitInspectionData(paraMap,"add");
       } else {
           if (mInspectionBean != null){
               paraMap.put("id",mInspectionBean.getId());
           }

           updateInspection(paraMap,"info/update");
       }
    }

    /**
     * 车身覆盖件
     *
     * @param inspectiontCategoryList 该固定词条信息
     */
    private void addPaintSurfaceAttrtubeList(InspectiontCategoryList inspectiontCategoryList, List<PaintSurfaceAttributeBean> paintSurfaceList) {
        // Builds one paint-surface bean per category from its description, key and belData, then a
        // status from the exception type.
        List<ImageListBean> imageListBeans = CloneUtils.deepCopyList(inspectiontCategoryList.getImageListBeans());
        // Removes camera entries from a deep copy of the category's list. i-- re-checks the shifted
        // index.
        for (int i = 0; i < imageListBeans.size(); i++) {
            if (imageListBeans.get(i).isTypeCamera()){
                imageListBeans.remove(i);
                i--;
            }
        }
        PaintSurfaceAttributeBean paintSurfaceAttributeBean = new PaintSurfaceAttributeBean();
        paintSurfaceAttributeBean.setDescription(inspectiontCategoryList.getDescription());
        paintSurfaceAttributeBean.setPosition(inspectiontCategoryList.getKey());
        StringBuilder stringBuilder = new StringBuilder();
        // The values are joined with commas and the trailing one is cut, so ["12", "15"] becomes
        // "12,15," and then "12,15"; with null or empty belData the value is left unset.
        if (null != inspectiontCategoryList.getBelData() && inspectiontCategoryList.getBelData().size() > 0) {
            for (String mData : inspectiontCategoryList.getBelData()) {
                stringBuilder.append(mData).append(SEPARATOR);
            }
            String str = stringBuilder.toString();
            System.out.println(str);
            paintSurfaceAttributeBean.setValue(str.substring(0, str.length() - 1));
        }
        StringBuffer sb = new StringBuffer();
        // For -1 the chosen status keys are joined, so choosing A and C gives "A,C" and choosing
        // none gives FAIL; 0 gives NONE, 1 and 2 give SUCCESS, and any other type adds no bean.
        switch (inspectiontCategoryList.getExceptType()) {
            case -1: // 多选
                //只是会把key值传上去
                if (inspectiontCategoryList.getStatusList() != null) {
                    for (int k = 0; k < inspectiontCategoryList.getStatusList().size(); k++) {
                        InspectiontStatusList mStatusList = inspectiontCategoryList.getStatusList().get(k);
                        if (mStatusList.isChioce()) {
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            sb.append(mStatusList.getKey());
                        }
                    }
                }
                if (ObjectUtils.isEmpty(sb.toString())) {
                    paintSurfaceAttributeBean.setStatus("FAIL");
                }else {
                    paintSurfaceAttributeBean.setStatus(sb.toString());
                }
                paintSurfaceList.add(paintSurfaceAttributeBean);
                break;
            case 0:
                paintSurfaceAttributeBean.setStatus("NONE");
                paintSurfaceList.add(paintSurfaceAttributeBean);
                break;
            case 1:
                paintSurfaceAttributeBean.setStatus("SUCCESS");
                paintSurfaceList.add(paintSurfaceAttributeBean);
                break;
            case 2:
                paintSurfaceAttributeBean.setStatus("SUCCESS");
                paintSurfaceList.add(paintSurfaceAttributeBean);
        }
    }

    /***
     *
     * @param inspectiontCategoryList 固定词条信息
     * @param attributeList - 汇总信息
     * @param key -
     * @param value -
     * @return
     */
    private boolean addAttrtubeList(InspectiontCategoryList inspectiontCategoryList, List<AttributeBean> attributeList, String key, String value) {
        //深复制图片列表，并去掉拍照项
        List<ImageListBean> imageListBeans = CloneUtils.deepCopyList(inspectiontCategoryList.getImageListBeans());
        for (int i = 0; i < imageListBeans.size(); i++) {
            if (imageListBeans.get(i).isTypeCamera()){
                imageListBeans.remove(i);
                i--;
            }
        }
        AttributeBean mAttributeBean = new AttributeBean();
        mAttributeBean.setDescription(inspectiontCategoryList.getDescription());
        mAttributeBean.setImageList(imageListBeans);
        mAttributeBean.setCategory(key);
        mAttributeBean.setAttributeCategory(inspectiontCategoryList.getKey());
        StringBuffer sb = new StringBuffer();
        // For -1 the chosen keys are joined as in the paint-surface method, with FAIL when none is
        // chosen; 0 adds NONE, 1 sets SUCCESS without adding the bean, 2 adds SUCCESS only when a
        // description or image exists, 3 adds DOUBT, 4 adds NONE with description and images
        // emptied, and other types add nothing.
        switch (inspectiontCategoryList.getExceptType()) {
            case -1: // 多选
                //只是会把key值传上去
                if (inspectiontCategoryList.getStatusList() != null) {
                    for (int k = 0; k < inspectiontCategoryList.getStatusList().size(); k++) {
                        InspectiontStatusList mStatusList = inspectiontCategoryList.getStatusList().get(k);
                        if (mStatusList.isChioce()) {
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            sb.append(mStatusList.getKey());
                        }
                    }
                }
                if (ObjectUtils.isEmpty(sb.toString())) {
                    mAttributeBean.setStatus("FAIL");
                }else {
                    mAttributeBean.setStatus(sb.toString());
                }
                attributeList.add(mAttributeBean);
                break;
            case 0:
                mAttributeBean.setStatus("NONE");
                attributeList.add(mAttributeBean);
                break;
            case 1:
                mAttributeBean.setStatus("SUCCESS");
                break;
            case 2:
                mAttributeBean.setStatus("SUCCESS");
                if (ObjectUtils.isNotEmpty(mAttributeBean.getDescription()) || ObjectUtils.isNotEmpty(mAttributeBean.getImageList()))
                    attributeList.add(mAttributeBean);
                break;
            case 3:
                mAttributeBean.setStatus("DOUBT");
                attributeList.add(mAttributeBean);
                break;
            case 4:
                mAttributeBean.setStatus("NONE");
                mAttributeBean.setDescription("");
                mAttributeBean.getImageList().clear();
                attributeList.add(mAttributeBean);
                break;
        }
        return true;
    }

    /**
     * Advances one page; setVpViewCurrentItem undoes the step when it would pass the last page.
     */
    private void nextCurrentItemDeal() {
        vpItemposition++;
        setVpViewCurrentItem();
    }

    private void setVpViewCurrentItem() {
        // Stepping past the end is rolled back: with 7 pages at index 6 the increment makes 7,
        // which is reduced to 6 and nothing else changes.
        if (vpItemposition >= listFragment.size()) {
            vpItemposition--;
            return;
        }
        mTvInspectionNext.setText(getString(vpItemposition == listFragment.size() - 1 ? R.string.save : R.string.next));
        // The page is set without animation, and onPageSelected then repeats the same label
        // choice.
        mVpView.setCurrentItem(vpItemposition, false);
        setTabClick();
    }

    private void setTabClick() {
        // Only when editing an existing record, tabs after the current index are made unclickable,
        // so tabs can go back but not jump ahead; the tab views are the children of the
        // TabLayout's first child.
        if (ObjectUtils.isNotEmpty(mInspectionBean)) {
            LinearLayout tabStrip = (LinearLayout) this.mTabLayout.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);
                if (tabView != null) {
                    if (i > vpItemposition)//大于当前位置的禁止点击
                    {
                        tabView.setClickable(false);
                    } else//其余可以点击
                    {
                        tabView.setClickable(true);
                    }
                }
            }
        }


    }

    @Override
    public void onBackPressed() {
        // Steps back one page instead of leaving; only on the first page does a confirmation
        // dialog offer to finish.
        if (vpItemposition > 0) {
            vpItemposition--;
            setVpViewCurrentItem();
        } else {
            hintDialogSureAndCancle(getString(R.string.inspection_unfinish), getString(R.string.exit_inspection),
                    (dialog, view) -> {
                        finish();
                        return false;
                    });
        }
    }

    /**
     * 删除缓存数据
     *
     * @param carBaseInfoId
     */
    private void clearCache(Long carBaseInfoId) {
        // Removes the cached input for every value entry and base entry, plus the fixed
        // per-inspection keys, each built from the configuration key, the car id and mUseDataType.
        mClear = true;
        String key = mInspectiontConfigValue.getKey();
        for (int i = 0; i < mInspectiontConfigValue.getValue().size(); i++) {
            String entryKey = mInspectiontConfigValue.getValue().get(i).getKey().getKey();
            mCache.remove(key + entryKey + carBaseInfoId + mUseDataType);
        }
        if (mInspectiontConfigValue.getInspectionBase() != null) {
            for (int j = 0; j < mInspectiontConfigValue.getInspectionBase().size(); j++) {
                String entryKey = mInspectiontConfigValue.getInspectionBase().get(j).getInspectionBaseKey();
                mCache.remove(key + entryKey + carBaseInfoId + mUseDataType);
                mCache.remove("base_config_name" + key + entryKey + carBaseInfoId + mUseDataType);
            }
        }
        mCache.remove("additionalInformation" + key + carBaseInfoId + mUseDataType);
        mCache.remove("dataAppearanceList" + key + carBaseInfoId + mUseDataType);
        mCache.remove("dataInteriorList" + key + carBaseInfoId + mUseDataType);
        mCache.remove("dataDynamicSystemList" + key + carBaseInfoId + mUseDataType);
        mCache.remove("inspectionCode" + key + carBaseInfoId + mUseDataType);
    }

    //查询维保记录
    private void getMaintenanceList(String carVinNO) {
        // Asks for the first page of up to 10 WEIBAO records for the VIN; with any result it opens
        // the first record's detail, otherwise it opens the maintenance list for that VIN.
        showDialog();
        CarService.newInstance().getMaintenanceList(null, carVinNO, 1, 10,
                "WEIBAO", //维保
                new OnBaseResultClick<BaseList<MaintenanceBean>>() {
                    @Override
                    public void success(BaseHttpBean<BaseList<MaintenanceBean>> t) {
                        dismissDialogs();
                        if (t.isSucess() && t.getData().getTotal() > 0) {
                            MaintenanceBean maintenanceBean = t.getData().getList().get(0);

                            //取出维保id,查询详情
                            getMaintenanceDetail(maintenanceBean.getId());

                        } else {
                            //展示维保列表
                            Intent intent = new Intent(InspectionActivity.this, MaintenanceListActivity.class);
                            intent.putExtra("vin",carVinNO);
                            intent.putExtra("businessType","WEIBAO");
                            startActivityIntent(intent);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        showHintErrorDialog(e.toString());
                    }
                });
    }

    //维保列表详情
    private void getMaintenanceDetail(Long id) {
        showDialog();
        // A web view opens only when the detail carries a non-empty report URL; otherwise the
        // dialog is dismissed and nothing else happens.
        CarService.newInstance().getMaintenanceDetail(id, new OnBaseResultClick<MaintenanceBean>() {
            @Override
            public void success(BaseHttpBean<MaintenanceBean> t) {
                dismissDialogs();
                if (t.isSucess()) {
                    MaintenanceBean maintenanceBean = t.getData();

                    if (maintenanceBean != null && ObjectUtils.isNotEmpty(maintenanceBean.getReportUrl())) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("Title", "查询详情");
                        intent.putExtra("Url", maintenanceBean.getReportUrl());
                        startActivityIntent(intent);
                    }

                } else {
                    showHintErrorDialog(t.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                showHintErrorDialog(e.toString());
            }
        });
    }
}
