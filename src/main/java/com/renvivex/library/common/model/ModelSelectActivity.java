/*
 * Lets the user pick a vehicle in up to three cascading steps (brand, then series, then model) and
 * returns the choice to the calling screen as a result. init reads the caller's options, initViews
 * builds an indexed brand list topped by an optional hot-brand grid, and initData fetches the
 * brands; tapping a brand calls getSeries, which opens a series popup, and tapping a series calls
 * getModels, which opens a model popup. The level option decides at which step setModelResult
 * packs the fields gathered so far and finishes. With needLocation set, the caller's preset brand,
 * series and model ids drive the same cascade automatically, each step marking its matching row
 * and clearing the flag at the final level. A search screen can also return a model, which is
 * packaged the same way.
 */
package com.renvivex.library.common.model;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivex.library.R;
import com.renvivex.library.base.adapter.BaseQuickAdapter;
import com.renvivex.library.base.ui.BaseActivity;
import com.renvivex.library.common.city.adapter.EmptyHeaderAdapter;
import com.renvivex.library.common.http.HttpService;
import com.renvivex.library.common.model.adapter.BrandInfoAdapter;
import com.renvivex.library.common.model.adapter.HotBrandsAdapter;
import com.renvivex.library.common.model.entity.BrandsInfoEntity;
import com.renvivex.library.common.model.entity.HotBrandEntity;
import com.renvivex.library.common.model.entity.ModelInfoEntity;
import com.renvivex.library.common.model.entity.SeriesInfoEntity;
import com.renvivex.library.common.model.view.ModelPopupWindow;
import com.renvivex.library.common.model.view.NotFoundModelDialog;
import com.renvivex.library.common.model.view.SeriesPopupWindow;
import com.renvivex.library.http.HttpCallBack;
import com.renvivex.library.indexablerecyclerview.IndexableAdapter;
import com.renvivex.library.indexablerecyclerview.IndexableLayout;
import com.renvivex.library.utils.UIUtils;
import com.renvivex.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The selection is spread over instance fields (brandName/brandId, seriesName/seriesId,
 * modelName/modelId) that each step overwrites, so whatever they hold when setModelResult runs is
 * what the caller receives.
 */
public class ModelSelectActivity extends BaseActivity {

    /**
     * 底部列表弹窗 用于显示车系
     */
    private SeriesPopupWindow seriesPopupWindow;
    /**
     * 底部列表弹窗 用于显示车型
     */
    private ModelPopupWindow modelPopupWindow;
    /**
     * 全部品牌列表
     */
    private BrandsInfoEntity mBrandsEntity;
    /**
     * 车系列表
     */
    private SeriesInfoEntity mSeriesEntity;
    /**
     * 车型列表
     */
    private ModelInfoEntity mModelEntity;
    /**
     * List品牌选中框
     */
    private int lastPosition = -1;
    /**
     * Assigned to this activity in init before initViews and initData run, because both use it for
     * inflating views, colors and HTTP calls.
     */
    private Context mContext;
    /**
     * 品牌适配器
     */
    private BrandInfoAdapter mBrandsAdapter;
    /**
     * Stays hidden until a brand request succeeds; the success callbacks make it visible.
     */
    private IndexableLayout mIndexableLayout;
    //从第三方传过来的品牌名称
    private String brandName = null;
    //从第三方传过来的品牌Id
    private String brandId = null;
    //从第三方传过来的品牌logo
    private String brandLogo = null;
    //从第三方传过来的车系名称
    private String seriesName = null;
    //从第三方传过来的车系Id
    private String seriesId = null;
    //从第三方传过来的车型名称
    private String modelName = null;
    //从第三方传过来的车型Id
    private String modelId = null;
    //是否需要定位
    private boolean needLocation = false;
    /**
     * Defaults to true, so the hot-brand grid appears unless the caller passes false under
     * NEED_HOT_MODEL.
     */
    private boolean needHot = true;
    /**
     * 是否需要添加全部
     */
    private boolean needAll = false;
    /**
     * 是否加载全部车系
     */
    private boolean needAllSeries = false;
    /**
     * 是否显示全部车型
     */
    private boolean needAllModel = false;
    /**
     * 是否需要搜索
     */
    private boolean needSearch = true;
    /**
     * 是否加载奢侈品品牌
     */
    private boolean isLuxury = false;
    /**
     * 是否需要手动录入
     */
    private boolean needManual = false;
    /**
     * 一键补充车籍类型
     */
    public static final String ONE_KEY_RECOGNITION_FLAG = "oneKeyRecognitionFlag";
    /**
     * 是否需要 一键补充车籍
     */
    private boolean oneKeyRecognitionFlag = false;
    /**
     * 顶部标题
     */
    private String title = null;

    //是否显示价格
    private boolean showPrice = true;
    /**
     * 类型
     */
    private String mType;

    //是否需要全部品牌
    public static final String NEED_ALL = "needAll";
    /**
     * The value read under this key is kept in mSkuNo and forwarded to every brand, series and
     * model request.
     */
    public static final String SKU_NO = "skuNo";
    //是否需要加载全部车系
    public static final String NEED_ALL_SERIES = "needAllSeries";
    //是否显示全部车型
    public static final String NEED_ALL_MODEL = "needAllModel";
    //是否显示搜索Icon
    public static final String NEED_SEARCH = "needSearch";
    //奢侈品
    public static final String IS_LUXURY = "luxury";
    //是否需要一键补充车籍功能
    public static final String NEED_MANUAL = "needManual";
    //类型
    public static final String TYPE = "type";
    //指定一级模块
    public static final String TYPE_VALUATION = "valuation";
    //指定一级模块
    public static final String TYPE_INSURANCE = "insurance";
    //层级 1:品牌  2:车系 3：车型
    public static final String LEVEL = "LEVEL";
    //用于过滤品牌车型
    public static final String FILTER_TYPE = "filterType";
    //新车上市
    public static final String FILTER_TYPE_FUTURE_SALE = "1";
    //在售或者改款
    public static final String FILTER_TYPE_SALE = "2";
    //在销或停产
    public static final String FILTER_TYPE_STOP_PRODUCTION_SALE = "3";
    //停售
    public static final String FILTER_TYPE_STOP_SALE = "4";
    /**
     * These three id keys preset a selection; with NEED_LOCATION set they are matched against the
     * fetched lists to mark rows and open the next step on their own.
     */
    public static final String BRAND_ID = "brandId";
    public static final String SERIES_ID = "seriesId";
    public static final String MODEL_ID = "modelId";
    //顶部标题
    public static final String TITLE = "title";
    //是否显示价格
    public static final String SHOW_PRICE = "showPrice";
    //层级 1:品牌
    private static final int LEVEL_BRAND = 1;
    //层级 2:车系
    private static final int LEVEL_SERIES = 2;
    //层级 3：车型
    private static final int LEVEL_MODEL = 3;

    /**
     * Stays 0 unless TYPE is "valuation" (1) or "insurance" (2); the number is sent with every
     * request and to the search page.
     */
    private int mTypeCode = 0;

    /**
     * 需要热门
     */
    public static final String NEED_HOT_MODEL = "needHot";
    /**
     * 需要定位
     */
    public static final String NEED_LOCATION = "needLocation";


    /**
     * 1 finishes after a brand is chosen, 2 after a series, and any other value runs through to
     * the model popup.
     */
    private int level = 3;//层级 默认是3级 到车型级
    /**
     * Forwarded unchanged to every HTTP request and to the search page; it is never interpreted
     * here.
     */
    private String filterType = null;//用于过滤品牌车型

    /**
     * onActivityResult accepts a search result only when this request code comes back together
     * with RESULT_CODE_SEARCH, not RESULT_OK, so the search screen must reply with that code.
     */
    private static final int REQUST_CODE_SEARCH = 1000;
    private static final int RESULT_CODE_SEARCH = 2000;

    @Override
    protected int getLayoutResID() {
        return R.layout.module_act_model_select;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // The search icon is shown here; initViews hides it again when needSearch is false, so
        // that check must stay after this call.
        mToolbarRightPic.setVisibility(View.VISIBLE);
        mToolbarRightPic.setImageResource(R.drawable.ic_order_search);
        mToolbarRightPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search page gets the same type code, level, filter and luxury flag, so its
                // results stay within the scope of this picker.
                Bundle bundle = new Bundle();
                bundle.putInt(TYPE, mTypeCode);
                bundle.putInt(LEVEL, level);
                bundle.putString(FILTER_TYPE, filterType);
                bundle.putBoolean(IS_LUXURY, isLuxury);
                actionStartForResult(mContext, SearchPageActivity.class, bundle, REQUST_CODE_SEARCH);
            }
        });
    }

    @Override
    protected void init() {
        // Every option is read from a nested Bundle under the "bundle" extra; when that Bundle is
        // missing, all fields keep their initial values.
        Bundle bundle = getIntent().getBundleExtra("bundle");

        // Each option overwrites its field only when its key is present, so an absent key leaves
        // the default (for example level 3 or needSearch true) in place.
        if (bundle != null && bundle.containsKey(NEED_HOT_MODEL)) {
            needHot = bundle.getBoolean(NEED_HOT_MODEL);
        }
        if (bundle != null && bundle.containsKey(NEED_ALL)) {
            needAll = bundle.getBoolean(NEED_ALL, false);
        }
        if (bundle != null && bundle.containsKey(NEED_ALL_SERIES)) {
            needAllSeries = bundle.getBoolean(NEED_ALL_SERIES);
        }
        if (bundle != null && bundle.containsKey(NEED_ALL_MODEL)) {
            needAllModel = bundle.getBoolean(NEED_ALL_MODEL, false);
        }
        if (bundle != null && bundle.containsKey(NEED_SEARCH)) {
            needSearch = bundle.getBoolean(NEED_SEARCH, true);
        }
        if (bundle != null && bundle.containsKey(LEVEL)) {
            level = bundle.getInt(LEVEL, 3);
        }

        if (bundle != null && bundle.containsKey(NEED_LOCATION)) {
            needLocation = bundle.getBoolean(NEED_LOCATION);
        }

        if (bundle != null && bundle.containsKey(BRAND_ID)) {
            brandId = bundle.getString(BRAND_ID);
        }

        if (bundle != null && bundle.containsKey(SERIES_ID)) {
            seriesId = bundle.getString(SERIES_ID);
        }
        if (bundle != null && bundle.containsKey(MODEL_ID)) {
            modelId = bundle.getString(MODEL_ID);
        }
        if (bundle != null && bundle.containsKey(IS_LUXURY)) {
            isLuxury = bundle.getBoolean(IS_LUXURY);
        }
        if (bundle != null && bundle.containsKey(TYPE)) {
            mType = bundle.getString(TYPE);
        }
        // Any other or missing type string leaves mTypeCode at 0; for example "insurance" gives 2.
        if (mType != null) {
            if (mType.equals(TYPE_VALUATION)) {
                mTypeCode = 1;
            } else if (mType.equals(TYPE_INSURANCE)) {
                mTypeCode = 2;
            }
        }
        if (bundle != null && bundle.containsKey(SKU_NO)) {
            mSkuNo = bundle.getString(SKU_NO);
        }
        if (bundle != null && bundle.containsKey(NEED_MANUAL)) {
            needManual = bundle.getBoolean(NEED_MANUAL, false);
        }

        if (bundle != null && bundle.containsKey(FILTER_TYPE)) {
            filterType = bundle.getString(FILTER_TYPE);
        }

        if (bundle != null && bundle.containsKey(TITLE)) {
            title = bundle.getString(TITLE);
            // An empty title keeps the default title from getToolbarTitle.
            if (!TextUtils.isEmpty(title)) {
                mToolbarTitle.setText(title);
            }
        }

        if (bundle != null && bundle.containsKey(SHOW_PRICE)) {
            showPrice = bundle.getBoolean(SHOW_PRICE, true);
        }

        // Must run before initViews and initData, which read mContext.
        mContext = this;
        initViews();
        initData();
    }

    @Override
    protected CharSequence getToolbarTitle() {
        return "车型选择";
    }

    private void initViews() {
        // Done after initToolbar has made the icon visible, so a caller's needSearch=false takes
        // effect.
        if (!needSearch) {
            mToolbarRightPic.setVisibility(View.GONE);
        }

        mIndexableLayout = findViewById(R.id.index_layout);
        mIndexableLayout.setLayoutManager(new LinearLayoutManager(this));
        // Sets the color of the overlay that shows the current index letter.
        mIndexableLayout.setOverlayStyle_MaterialDesign(ContextCompat.getColor(mContext, R.color.orange));

        // Inflated against the layout for correct layout params but not attached;
        // EmptyHeaderAdapter places it as a header above the indexed brand rows.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.module_brand_header_hot_brand, mIndexableLayout, false);
        configHeaderView(headerView);
        mIndexableLayout.addHeaderAdapter(new EmptyHeaderAdapter(headerView));

        mBrandsAdapter = new BrandInfoAdapter(this);
        mIndexableLayout.setAdapter(mBrandsAdapter);
        // originalPosition indexes getItems() directly, so the selection flag is set on the
        // underlying item rather than on its on-screen position after indexing.
        mBrandsAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<BrandsInfoEntity.DataBeanX.DataBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, BrandsInfoEntity.DataBeanX.DataBean entity) {
                // Clears the previous item's flag only when a different brand is tapped; for
                // example lastPosition 3 and a tap on 7 unselects item 3 and selects 7, while a
                // second tap on 7 skips the clear.
                if (lastPosition != -1 && lastPosition != originalPosition) {
                    mBrandsAdapter.getItems().get(lastPosition).setSelect(false);
                    mBrandsAdapter.notifyDataSetChanged();
                }
                // setSelected highlights the tapped view at once; the item's select flag keeps the
                // highlight when rows are rebound.
                v.setSelected(true);
                lastPosition = originalPosition;
                mBrandsAdapter.getItems().get(originalPosition).setSelect(true);

                brandName = entity.getBrandName();
                brandId = entity.getId();
                brandLogo = entity.getLogoLight();

                // At brand level the result is returned with no model bean; brand fields carry the
                // choice and series or model fields keep whatever they already hold.
                if (level == LEVEL_BRAND) {
                    setModelResult(null);
                } else {
                    getSeries(entity.getId());
                }
            }
        });
    }


    private void configHeaderView(View headerView) {
        // The ten hot brands are fixed here with local drawables and fixed brand ids; the
        // five-column grid lays them out in two rows.
        if (needHot) {
            headerView.findViewById(R.id.llHotModel).setVisibility(View.VISIBLE);
            final List<HotBrandEntity> hotBrandEntities = new ArrayList<>();
            hotBrandEntities.add(new HotBrandEntity(R.drawable.ic_hot_1, "大众", "416"));
            hotBrandEntities.add(new HotBrandEntity(R.drawable.ic_hot_2, "日产", "569"));
            hotBrandEntities.add(new HotBrandEntity(R.drawable.ic_hot_3, "丰田", "491"));
            hotBrandEntities.add(new HotBrandEntity(R.drawable.ic_hot_4, "本田", "564"));
            hotBrandEntities.add(new HotBrandEntity(R.drawable.ic_hot_5, "奥迪", "414"));
            hotBrandEntities.add(new HotBrandEntity(R.drawable.ic_hot_6, "奔驰", "536"));
            hotBrandEntities.add(new HotBrandEntity(R.drawable.ic_hot_7, "宝马", "526"));
            hotBrandEntities.add(new HotBrandEntity(R.drawable.ic_hot_8, "别克", "412"));
            hotBrandEntities.add(new HotBrandEntity(R.drawable.ic_hot_9, "福特", "477"));
            hotBrandEntities.add(new HotBrandEntity(R.drawable.ic_hot_10, "现代", "400"));

            RecyclerView recyclerView = headerView.findViewById(R.id.hot_brand_recycler_view);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
            HotBrandsAdapter hotBrandsAdapter = new HotBrandsAdapter(mContext, R.layout.module_brand_hot_brand_rcv_item, hotBrandEntities);
            recyclerView.setAdapter(hotBrandsAdapter);
            hotBrandsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    brandName = hotBrandEntities.get(position).getBrandName();
                    brandId = hotBrandEntities.get(position).getBrandId();
                    // The logo is stored as "res_" plus the drawable resource id, unlike list
                    // taps, which store the server's logo value; showSeriesPopup passes either
                    // form on through showBrandInfo.
                    brandLogo = "res_" + hotBrandEntities.get(position).getLogoResID();

                    // A hot-brand pick replaces any list pick, so the list's highlighted item is
                    // cleared; lastPosition itself is left unchanged.
                    if (lastPosition != -1) {
                        mBrandsAdapter.getItems().get(lastPosition).setSelect(false);
                        mBrandsAdapter.notifyDataSetChanged();
                    }

                    if (level == LEVEL_BRAND) {

                        setModelResult(null);

                    } else {
                        getSeries(hotBrandEntities.get(position).getBrandId());
                    }
                }
            });
        }

        // The optional "all" row finishes at once with no model bean, so brand and series fields
        // are returned as they stand, normally null unless the caller preset them.
        if (needAll) {
            //添加全部
            headerView.findViewById(R.id.ll_model_all).setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.ll_model_select_all).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setModelResult(null);
                }
            });

        }
    }


    /**
     * Filled from the SKU_NO option in init and sent with every request.
     */
    private String mSkuNo = null;

    /**
     * Luxury mode uses the luxury brand endpoint; both success callbacks apply the same
     * processing, so a change to one must be mirrored in the other.
     */
    private void initData() {
        if (!this.isLuxury) {
            HttpService.getBrands(this.mContext, this.mTypeCode, this.mSkuNo, this.filterType, new HttpCallBack<BrandsInfoEntity>() {
                public void onSuccess(BrandsInfoEntity response) {
                    ModelSelectActivity.this.mIndexableLayout.setVisibility(View.VISIBLE);
                    ModelSelectActivity.this.mBrandsEntity = response;
                    // Presetting scans the fetched brands for brandId; on a match it records name
                    // and logo, marks the item and remembers its index.
                    if (ModelSelectActivity.this.needLocation) {// 获取品牌  根据第三方传过来的品牌Id  拿到名称
                        for (int i = 0; i < ModelSelectActivity.this.mBrandsEntity.getData().getData().size(); i++) {
                            if (ModelSelectActivity.this.mBrandsEntity.getData().getData().get(i).getId().equals(ModelSelectActivity.this.brandId)) {
                                ModelSelectActivity.this.brandName = ModelSelectActivity.this.mBrandsEntity.getData().getData().get(i).getBrandName();
                                ModelSelectActivity.this.brandLogo = ModelSelectActivity.this.mBrandsEntity.getData().getData().get(i).getLogoLight();
                                ModelSelectActivity.this.mBrandsEntity.getData().getData().get(i).setSelect(true);
                                ModelSelectActivity.this.lastPosition = i;
                                if (ModelSelectActivity.this.mIndexableLayout != null) {
                                    // post defers setLastPosition until after this callback
                                    // returns, by which time setDatas below has loaded the list
                                    // the index refers to.
                                    ModelSelectActivity.this.mIndexableLayout.post(new Runnable() {
                                        public void run() {
                                            if (ModelSelectActivity.this.mIndexableLayout != null) {
                                                ModelSelectActivity.this.mIndexableLayout.setLastPosition(ModelSelectActivity.this.lastPosition);
                                            }
                                        }
                                    });
                                }
                                break;
                            }
                        }
                        // getSeries runs whenever a non-empty preset brandId was passed, whether
                        // or not the loop above found it in the list.
                        if (ModelSelectActivity.this.brandId != null && !TextUtils.isEmpty(ModelSelectActivity.this.brandId)) {
                            ModelSelectActivity.this.getSeries(ModelSelectActivity.this.brandId);
                        }
                    }
                    // At brand level there is nothing further to locate, so the flag is cleared;
                    // at deeper levels it stays set for the series and model popups to use.
                    if (ModelSelectActivity.this.level == ModelSelectActivity.LEVEL_BRAND) {
                        ModelSelectActivity.this.needLocation = false;
                    }
                    // Data is handed to the adapter after the preset item has been flagged, so the
                    // list first renders with it highlighted.
                    ModelSelectActivity.this.mBrandsAdapter.setDatas(ModelSelectActivity.this.mBrandsEntity.getData().getData());
                }
            });
            return;
        }
        // Luxury branch; identical to the non-luxury callback except for the endpoint.
        HttpService.getLuxuryBrands(this.mContext, this.mTypeCode, this.mSkuNo, this.filterType, new HttpCallBack<BrandsInfoEntity>() {
            public void onSuccess(BrandsInfoEntity response) {
                ModelSelectActivity.this.mIndexableLayout.setVisibility(View.VISIBLE);
                ModelSelectActivity.this.mBrandsEntity = response;
                if (ModelSelectActivity.this.needLocation) {// 获取品牌  根据第三方传过来的品牌Id  拿到名称
                    for (int i = 0; i < ModelSelectActivity.this.mBrandsEntity.getData().getData().size(); i++) {
                        if (ModelSelectActivity.this.mBrandsEntity.getData().getData().get(i).getId().equals(ModelSelectActivity.this.brandId)) {
                            ModelSelectActivity.this.brandName = ModelSelectActivity.this.mBrandsEntity.getData().getData().get(i).getBrandName();
                            ModelSelectActivity.this.brandLogo = ModelSelectActivity.this.mBrandsEntity.getData().getData().get(i).getLogoLight();
                            ModelSelectActivity.this.mBrandsEntity.getData().getData().get(i).setSelect(true);
                            ModelSelectActivity.this.lastPosition = i;
                            if (ModelSelectActivity.this.mIndexableLayout != null) {
                                ModelSelectActivity.this.mIndexableLayout.post(new Runnable() {
                                    public void run() {
                                        if (ModelSelectActivity.this.mIndexableLayout != null) {
                                            ModelSelectActivity.this.mIndexableLayout.setLastPosition(ModelSelectActivity.this.lastPosition);
                                        }
                                    }
                                });
                            }
                            break;
                        }
                    }
                    if (ModelSelectActivity.this.brandId != null && !TextUtils.isEmpty(ModelSelectActivity.this.brandId)) {
                        ModelSelectActivity.this.getSeries(ModelSelectActivity.this.brandId);
                    }
                }
                if (ModelSelectActivity.this.level == ModelSelectActivity.LEVEL_BRAND) {
                    ModelSelectActivity.this.needLocation = false;
                }
                ModelSelectActivity.this.mBrandsAdapter.setDatas(ModelSelectActivity.this.mBrandsEntity.getData().getData());
            }
        });
    }

    //按是否是奢侈品加载车系
    private void getSeries(String brandId) {
        // Both branches store the response in mSeriesEntity and then open a new series popup; only
        // the endpoint differs.
        if (!this.isLuxury) {
            HttpService.getSeries(this.mContext, brandId, this.mTypeCode, this.mSkuNo, this.filterType, new HttpCallBack<SeriesInfoEntity>() {
                public void onSuccess(SeriesInfoEntity response) {
                    ModelSelectActivity.this.mSeriesEntity = response;
                    ModelSelectActivity.this.showSeriesPopup();
                }
            });
        } else {
            HttpService.getLuxurySeries(this.mContext, brandId, this.mTypeCode, this.mSkuNo, this.filterType, new HttpCallBack<SeriesInfoEntity>() {
                public void onSuccess(SeriesInfoEntity response) {
                    ModelSelectActivity.this.mSeriesEntity = response;
                    ModelSelectActivity.this.showSeriesPopup();
                }
            });
        }
    }

    private void showSeriesPopup() {

        // A fresh popup is built from the latest series data on every call, and this field is
        // replaced by it.
        this.seriesPopupWindow = new SeriesPopupWindow(this.mContext, this.needAllSeries, this.mSeriesEntity);

        View targetView = findViewById(R.id.pl);
        // The popup is anchored below the view with id pl and aligned to its end edge.
        this.seriesPopupWindow.showAsDropDown(targetView, 0, 0, Gravity.END);
        this.seriesPopupWindow.setOnItemClickListener(new SeriesPopupWindow.OnItemClickListener() {
            public void onItemClick(SeriesInfoEntity.DataBeanX.SeriesBean result) {
                ModelSelectActivity.this.seriesName = result.getSeries();
                ModelSelectActivity.this.seriesId = result.getId();
                // Choosing a series closes any open model popup before a new one may be opened for
                // this series.
                if (ModelSelectActivity.this.modelPopupWindow != null && ModelSelectActivity.this.modelPopupWindow.isShowing()) {
                    ModelSelectActivity.this.modelPopupWindow.dismiss();
                }
                // At series level the result is returned here; a series without an id also
                // finishes with no model, and any other series fetches its models with that
                // series' own filter.
                if (ModelSelectActivity.this.level == LEVEL_SERIES) {
                    ModelSelectActivity.this.setModelResult(null);
                } else if (ModelSelectActivity.this.seriesId == null) {
                    ModelSelectActivity.this.setModelResult(null);
                } else {
                    ModelSelectActivity.this.getModels(result.getId(), result.getFilter());
                }

            }
        });
        // The popup header shows the brand chosen so far, using the name and logo set by the brand
        // step.
        this.seriesPopupWindow.showBrandInfo(this.brandName, this.brandLogo);
        // With no preset series id there is nothing to locate, so this returns before the level
        // check below.
        if (this.needLocation) {// 获取车系  根据第三方传过来的车系Id  拿到车系名称
            if (TextUtils.isEmpty(this.seriesId)) {
                return;
            }
            // All grouped series lists are flattened in map iteration order, skipping null groups;
            // the matched index i is a position in this flattened list and is passed to
            // setLastPosition.
            List<SeriesInfoEntity.DataBeanX.SeriesBean> seriesBeans = new ArrayList();
            if (this.mSeriesEntity.getData().getData() != null) {
                for (Map.Entry<String, List<SeriesInfoEntity.DataBeanX.SeriesBean>> entry : this.mSeriesEntity.getData().getData().entrySet()) {
                    if (entry.getValue() != null) {
                        seriesBeans.addAll(entry.getValue());
                    }
                }
            }
            for (int i = 0; i < seriesBeans.size(); i++) {
                if (seriesBeans.get(i).getId().equals(this.seriesId)) {
                    this.seriesName = seriesBeans.get(i).getSeries();
                    if (this.seriesPopupWindow != null) {
                        this.seriesPopupWindow.setLastPosition(i);
                    }
                    // At model level a located series goes straight on to fetch its models.
                    if (this.level == LEVEL_MODEL) {
                        getModels(this.seriesId, seriesBeans.get(i).getFilter());
                    }
                    break;
                }
            }
        }
        // At series level locating ends here, so the flag is cleared.
        if (this.level == LEVEL_SERIES) {
            this.needLocation = false;
        }
    }

    /**
     * filter travels from the chosen series to the model popup; only the non-luxury request also
     * sends showPrice.
     */
    private void getModels(String seriesId, final String filter) {
        if (!this.isLuxury) {
            HttpService.getModels(this.mContext, this.mTypeCode, seriesId, this.mType, this.mSkuNo, this.showPrice, this.filterType, new HttpCallBack<ModelInfoEntity>() {
                public void onSuccess(ModelInfoEntity response) {
                    // Only code 0 opens the popup; any other code shows the response message as a
                    // toast and the page stays open. The luxury branch has no such check.
                    if (response.getCode() == 0) {
                        ModelSelectActivity.this.mModelEntity = response;
                        ModelSelectActivity.this.showModelsPopup(filter);
                        return;
                    }
                    UIUtils.showToast(ModelSelectActivity.this.mContext, Utils.isNull(response.getMessage()));
                }
            });
        } else {
            HttpService.getLuxuryModels(this.mContext, this.mTypeCode, seriesId, this.mType, this.mSkuNo, this.filterType, new HttpCallBack<ModelInfoEntity>() {
                public void onSuccess(ModelInfoEntity response) {
                    ModelSelectActivity.this.mModelEntity = response;
                    ModelSelectActivity.this.showModelsPopup(filter);
                }
            });
        }
    }

    private void showModelsPopup(final String filter) {
        // When there is no model data, no popup is shown and the user stays on the series step.
        if (this.mModelEntity != null && this.mModelEntity.getData() != null) {
            if (!this.needManual) {
                this.modelPopupWindow = new ModelPopupWindow(this.mContext, this.needAllModel, filter, this.mModelEntity);
            } else {
                // With needManual the popup gets a not-found callback that opens the manual-entry
                // dialog.
                this.modelPopupWindow = new ModelPopupWindow(this.mContext, this.needAllModel, filter, this.mModelEntity, new ModelPopupWindow.OnNotFoundClickListener() {
                    public void onNotFoundClick() {
                        ModelSelectActivity.this.showNotFoundDialog();
                    }
                });
            }
            this.modelPopupWindow.setOnItemClickListener(new ModelPopupWindow.OnItemClickListener() {
                public void onItemClick(ModelInfoEntity.DataBeanX.ModelBean modelBean) {
                    // modelId is recorded before finishing, because setModelResult reads it from
                    // the field and not from the bean.
                    ModelSelectActivity.this.modelId = modelBean.getId();
                    ModelSelectActivity.this.setModelResult(modelBean);
                }
            });

            View targetView = findViewById(R.id.pl);
            this.modelPopupWindow.showAsDropDown(targetView, 0, 0, Gravity.END);

            if (this.needLocation) {
                if (TextUtils.isEmpty(this.modelId)) {
                    return;
                }
                List<ModelInfoEntity.DataBeanX.ModelBean> modelBeans = new ArrayList();
                // addAll(0, …) prepends each group, so groups end up in reverse iteration order;
                // for groups A=[a1,a2] then B=[b1] the list is [b1,a1,a2], and that index is what
                // setLastPosition receives.
                for (Map.Entry<String, List<ModelInfoEntity.DataBeanX.ModelBean>> entry : this.mModelEntity.getData().getData().entrySet()) {
                    modelBeans.addAll(0, entry.getValue());
                }
                for (int i = 0; i < modelBeans.size(); i++) {
                    if (modelBeans.get(i).getId().equals(this.modelId)) {
                        this.modelName = modelBeans.get(i).getModel();
                        if (this.modelPopupWindow != null) {
                            this.modelPopupWindow.setLastPosition(i);
                        }
                        break;
                    }
                }
            }
            // Model level is the last step, so locating ends here.
            if (this.level == LEVEL_MODEL) {
                this.needLocation = false;
            }
        }
    }

    private void showNotFoundDialog() {
        // Type 0 sets oneKeyRecognitionFlag; any other type keeps the typed name as modelName.
        // Both then finish with no model bean, so the typed name reaches the result through the
        // modelName fallback. Returning null satisfies the Kotlin Unit return.
        NotFoundModelDialog.Companion.showConfirmBindDialog(this.mContext, new Function2<Integer, String, Unit>() {
            public Unit invoke(Integer type, String name) {
                if (type.intValue() == 0) {
                    ModelSelectActivity.this.oneKeyRecognitionFlag = true;
                } else {
                    ModelSelectActivity.this.modelName = name;
                }
                ModelSelectActivity.this.setModelResult(null);
                return null;
            }
        });
    }


    /**
     * Finishes the page with RESULT_OK. With a null bean, id, min, max, modelLevel, sellPrice and
     * tag are null and modelName falls back to the field; the brand, series, modelId and flag
     * fields are always sent as they stand.
     */
    private void setModelResult(ModelInfoEntity.DataBeanX.ModelBean modelBean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // putSerializable means ModelBean must implement Serializable for the bean to reach the
        // caller.
        bundle.putSerializable("modelBean", modelBean);
        bundle.putString("id", modelBean != null ? modelBean.getId() : null);
        bundle.putString("min", modelBean != null ? modelBean.getMinRegYear() : null);
        bundle.putString("max", modelBean != null ? modelBean.getMaxRegYear() : null);
        bundle.putString("brandName", this.brandName);
        bundle.putString("brandId", this.brandId);
        bundle.putString("seriesName", this.seriesName);
        bundle.putString("seriesId", this.seriesId);
        bundle.putString("modelName", modelBean != null ? modelBean.getModel() : this.modelName);
        bundle.putString("modelId", this.modelId);
        bundle.putString("modelLevel", modelBean != null ? modelBean.getModelLevel() : null);
        bundle.putString("sellPrice", modelBean != null ? modelBean.getSellPrice() : null);
        bundle.putString("tag", modelBean != null ? modelBean.getTag() : null);
        bundle.putBoolean("oneKeyRecognitionFlag", this.oneKeyRecognitionFlag);
        intent.putExtra("model", bundle);
        // The caller finds everything inside the "model" extra.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Any popup still showing is dismissed before the activity is torn down, so no popup window
     * outlives it.
     */
    public void onDestroy() {
        if (this.seriesPopupWindow != null && this.seriesPopupWindow.isShowing()) {
            this.seriesPopupWindow.dismiss();
        }
        if (this.modelPopupWindow != null && this.modelPopupWindow.isShowing()) {
            this.modelPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the model popup, then the series popup, and only then leaves the
        // page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.modelPopupWindow != null && this.modelPopupWindow.isShowing()) {
                this.modelPopupWindow.dismiss();
                return true;
            } else if (this.seriesPopupWindow != null && this.seriesPopupWindow.isShowing()) {
                this.seriesPopupWindow.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 页面执行返回方法
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /**
         * 请求码回调请求搜索的code
         */
        if (requestCode == REQUST_CODE_SEARCH && resultCode == RESULT_CODE_SEARCH) {
            // Only a search reply with data is turned into a result; the returned fields overwrite
            // the brand, series and model fields before the bean is built.
            if (data == null) {
                return;
            }
            String id = data.getStringExtra("id");
            String minRegYear = data.getStringExtra("minRegYear");
            String maxRegYear = data.getStringExtra("maxRegYear");
            brandName = data.getStringExtra("brandName");
            seriesName = data.getStringExtra("seriesName");
            modelName = data.getStringExtra("modelName");
            brandId = data.getStringExtra("brandId");
            seriesId = data.getStringExtra("seriesId");
            // The returned "id" serves both as the bean id and as modelId, so both keys in the
            // result carry the same value.
            modelId = data.getStringExtra("id");
            String sellPrice = data.getStringExtra("sellPrice");
            String modelLevel = data.getStringExtra("modelLevel");

            // The rebuilt bean goes through setModelResult like a popup pick, so min, max, price
            // and level in the result come from the search screen's extras.
            ModelInfoEntity.DataBeanX.ModelBean mInfo = new ModelInfoEntity.DataBeanX.ModelBean(id, maxRegYear, minRegYear, modelName);
            mInfo.setSellPrice(sellPrice);
            mInfo.setModelLevel(modelLevel);

            setModelResult(mInfo);
        }
        // Every result is also passed to the base class, including ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
