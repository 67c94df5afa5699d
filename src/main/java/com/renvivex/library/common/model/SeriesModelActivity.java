/*
 * Lets the user pick a car series and then a model, and returns the choice to the caller as an
 * activity result. Options arrive in a nested "bundle" extra; initData turns them into fields and
 * asks the server for series by VIN and/or brand. On success, config flattens the grouped series
 * into one list, builds the group filter grid and the sticky-header list, and preselects a series
 * that matches the incoming ids. Tapping a series fetches its models into a popup. Choosing a
 * model, or the not-found dialog, ends in setModelResult, which sets RESULT_OK and finishes; a
 * failed lookup can instead send the user to a brand picker and retry by brand.
 */
package com.renvivex.library.common.model;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvivex.library.R;
import com.renvivex.library.base.adapter.BaseQuickAdapter;
import com.renvivex.library.base.adapter.BaseViewHolder;
import com.renvivex.library.base.ui.BaseActivity;
import com.renvivex.library.common.http.HttpService;
import com.renvivex.library.common.model.entity.FilterInfoEntity;
import com.renvivex.library.common.model.entity.ModelInfoEntity;
import com.renvivex.library.common.model.entity.SeriesModelInfoEntity;
import com.renvivex.library.common.model.view.ModelPopupWindow;
import com.renvivex.library.common.model.view.NotFoundModelDialog;
import com.renvivex.library.common.model.view.SeriesModelPopupWindow;
import com.renvivex.library.http.HttpCallBack;
import com.renvivex.library.utils.ScreenUtils;
import com.renvivex.library.utils.UIUtils;
import com.renvivex.library.utils.Utils;
import com.renvivex.library.widget.AlertDialogTools;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class SeriesModelActivity extends BaseActivity {

    /**
     * Keys for the incoming "bundle" extra; BRAND_ID, SERIES_ID, MODEL_ID and
     * ONE_KEY_RECOGNITION_FLAG are also written into the result bundle.
     */
    public static final String BRAND_ID = "brandId";
    public static final String SERIES_ID = "seriesId";
    public static final String MODEL_ID = "modelId";
    public static final String TITLE = "title";
    public static final String VIN = "vin";
    public static final String ONE_KEY_RECOGNITION_FLAG = "oneKeyRecognitionFlag";
    public static final String NEED_LOCATION = "needLocation";
    public static final String NEED_MANUAL = "needManual";
    public static final String SHOW_PRICE = "showPrice";
    public static final String FILTER_TYPE = "filterType";

    /**
     * Accepted values of the "type" option; initData maps them to typeCode 1 and 2.
     */
    public static final String TYPE_VALUATION = "valuation";//保值
    public static final String TYPE_INSURANCE = "insurance";//保险
    public static final String SKU_NO = "skuNo";

    /**
     * Assigned in brandSelectRegister and launched only from the failure dialog's brand button.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    /**
     * Index in the flattened series list of the highlighted row, or -1 when none is highlighted;
     * used to clear the old highlight on the next tap.
     */
    private int lastPosition = -1;

    /**
     * Brand and series chosen so far, filled by a row tap or by the preselection in config, and
     * copied into the result bundle.
     */
    private String mBrand = null;
    private String mSeries = null;
    private String mSeriesId = null;
    private String mBrandId = null;
    private String mModelId = null;
    /**
     * Fallback model name for the result when no bean or bean name is given; set by the model
     * preselection or by the name typed in the not-found dialog.
     */
    private String modelName = null;
    private String mType;
    private String mSkuNo;
    private boolean needManual = false;
    private boolean oneKeyRecognitionFlag = false;
    private String title = null;
    private boolean showPrice = true;
    /**
     * 0 by default, 1 for valuation, 2 for insurance; sent with both the series and the model
     * requests.
     */
    private int typeCode = 0;
    private ModelInfoEntity mModelEntity;

    @Override
    protected int getLayoutResID() {
        return R.layout.module_act_series_model_select;
    }

    private RecyclerView mRecyclerViewSeries;
    private RecyclerView rcvFilter;

    @Override
    protected void init() {
        // Views are looked up first so the asynchronous callbacks started in initData can fill
        // them.
        initView();
        initData();
    }

    private void initView() {
        mRecyclerViewSeries = findViewById(R.id.series_model_rcv);
        rcvFilter = findViewById(R.id.rcvFilter);
        mRecyclerViewSeries.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Sent unchanged with both requests; stays null when the option is absent.
     */
    private String filterType = null;

    private void initData() {
        // Every option is read from this nested Bundle, not from the intent's top-level extras;
        // with no bundle, no series request is sent and the list stays empty.
        Bundle bundle = getIntent().getBundleExtra("bundle");

        if (null != bundle && bundle.containsKey("type")) {
            mType = bundle.getString("type");
        }

        if (null != bundle && bundle.containsKey(SKU_NO)) {
            mSkuNo = bundle.getString(SKU_NO);
        }

        // Must run before the request below, which carries typeCode: "valuation" gives 1,
        // "insurance" gives 2, and any other or missing type keeps 0.
        if (null != mType) {
            if (mType.equals(TYPE_VALUATION)) {
                typeCode = 1;
            } else if (mType.equals(TYPE_INSURANCE)) {
                typeCode = 2;
            }
        }

        if (null != bundle && bundle.containsKey(SHOW_PRICE)) {
            // Defaults to true, so models are requested with prices unless the caller turns them
            // off.
            showPrice = bundle.getBoolean(SHOW_PRICE, true);
        }

        if (null != bundle && bundle.containsKey(FILTER_TYPE)) {
            filterType = bundle.getString(FILTER_TYPE);
        }

        // VIN and brand id are each optional; the request is sent with whichever are present, the
        // other passed as null.
        if (null != bundle) {
            String vin = null;
            String brandId = null;
            if (bundle.containsKey(VIN)) {
                vin = bundle.getString(VIN);
            }
            if (bundle.containsKey(BRAND_ID)) {
                brandId = bundle.getString(BRAND_ID);
                mBrandId = brandId;
            }

            if (bundle.containsKey(SERIES_ID)) {
                mSeriesId = bundle.getString(SERIES_ID);
            }

            if (bundle.containsKey(MODEL_ID)) {
                mModelId = bundle.getString(MODEL_ID);
            }

            // The series request starts here, before NEED_MANUAL and TITLE are read; those fields
            // are only needed later, once models are shown.
            getWarrantySeriesByVIN(vin, brandId);

        }

        if (bundle != null && bundle.containsKey(NEED_MANUAL)) {
            needManual = bundle.getBoolean(NEED_MANUAL, false);
        }

        if (null != bundle && bundle.containsKey(TITLE)) {
            title = bundle.getString(TITLE);
            if (!TextUtils.isEmpty(title)) {
                // An empty or missing title leaves the toolbar text as it is.
                mToolbarTitle.setText(title);
            }
        }
        brandSelectRegister();
    }

    /**
     * Sends typeCode, VIN, brand id and filterType. A response with code 0 is stored and drawn by
     * config; any other code shows the server message and leaves the screen. A transport failure
     * offers a dialog: cancel finishes, and the brand button opens ModelSelectActivity through the
     * launcher.
     */
    private void getWarrantySeriesByVIN(String vin, String brandId) {
        HttpService.getSeriesByVIN(mContext, typeCode, vin, brandId, filterType, new HttpCallBack<SeriesModelInfoEntity>() {
            @Override
            public void onSuccess(SeriesModelInfoEntity result) {
                if (result.getCode() == 0) {
                    mSeriesModelEntity = result;
                    config();
                } else {
                    UIUtils.showToast(mContext, Utils.isNull(result.getMessage()));
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(String errorCode, String errMsg) {
                AlertDialogTools.showAlertDialogTwoButton(mContext,
                        "温馨提示",
                        new SpannableStringBuilder("vin无法解析，请检查vin或选择对应品牌"),
                        "取消", "选品牌", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, ModelSelectActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("LEVEL", 1);
                                intent.putExtra("bundle", bundle);
                                // The picker's reply is handled by the callback registered in
                                // brandSelectRegister.
                                intentActivityResultLauncher.launch(intent);
                            }
                        }, false);
            }
        });
    }

    /**
     * When the brand picker returns with no data intent, this screen finishes too. When the intent
     * has no "model" bundle, nothing happens and the screen stays. Otherwise the series lookup is
     * repeated with the chosen brand id and no VIN, so a successful reply runs config again.
     */
    private void brandSelectRegister() {
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult o) {
                        Intent intent = o.getData();
                        if (intent == null) {
                            finish();
                            return;
                        }
                        Bundle bundle = intent.getBundleExtra("model");
                        if (bundle == null) return;
                        String brandId = bundle.getString(BRAND_ID);
                        getWarrantySeriesByVIN(null, brandId);
                    }
                });
    }

    /**
     * Replaced each time a model list arrives; onDestroy dismisses whichever one is still showing.
     */
    SeriesModelPopupWindow modelPopupWindow;
    private SeriesAdapter mSeriesAdapter;
    private SeriesModelInfoEntity mSeriesModelEntity;

    /**
     * Flattens the grouped series into beanList in group order and records the group names. For
     * example, sort ["A","B"] with data {B:[b1], A:[a1,a2]} gives [a1,a2,b1] and filters [A,B]. A
     * name in sort that is empty, absent from data, or mapped to null is skipped. Without a sort
     * list, the map's insertion order is used.
     */
    private void config() {
        if (mSeriesModelEntity == null || mSeriesModelEntity.getData() == null) {
            return;
        }
        List<SeriesModelInfoEntity.SeriesBean> beanList = new ArrayList<>();
        LinkedHashMap<String, List<SeriesModelInfoEntity.SeriesBean>> seriesList = mSeriesModelEntity.getData();

        List<String> filterList = new ArrayList<>();

        List<String> mSort = mSeriesModelEntity.getSort();
        if (mSort != null && !mSort.isEmpty()) {
            mSort.forEach(s -> {
                if (!TextUtils.isEmpty(s) && seriesList != null && seriesList.containsKey(s) && seriesList.get(s) != null) {
                    beanList.addAll(seriesList.get(s));
                    filterList.add(s);
                }
            });
        } else {
            for (Map.Entry<String, List<SeriesModelInfoEntity.SeriesBean>> entry : seriesList.entrySet()) {
                List<SeriesModelInfoEntity.SeriesBean> value = entry.getValue();
                beanList.addAll(entry.getValue());
                filterList.add(entry.getKey());
            }
        }
        initFilter(filterList, beanList);
        // The adapter holds this same beanList, so setSelect on its entries changes what convert
        // draws.
        mSeriesAdapter = new SeriesAdapter(mContext, R.layout.module_brand_item_content_view_lib, beanList);
        mRecyclerViewSeries.setAdapter(mSeriesAdapter);
        mSeriesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Records the tapped series for the result, then moves the highlight and requests
                // that series' models.
                mBrand = beanList.get(position).getManufacturer();
                mBrandId = beanList.get(position).getSupportBrandId();
                mSeries = beanList.get(position).getSeries();
                mSeriesId = beanList.get(position).getId();
                // The previous row's flag is cleared and redrawn. The tapped row's flag is set
                // and it is redrawn so convert applies the highlight.
                if (lastPosition != -1 && lastPosition != position) {
                    beanList.get(lastPosition).setSelect(false);
                    mSeriesAdapter.notifyItemChanged(lastPosition);
                }
                lastPosition = position;
                beanList.get(position).setSelect(true);
                mSeriesAdapter.notifyItemChanged(position);
                // Every tap, even on the already highlighted row, sends a new model request and
                // opens a new popup.
                getModels(beanList.get(position).getId());
            }
        });

        // The sticky header shows the group of the first visible row, read from the content
        // description that convert sets to the manufacturer. It also looks at the row just under
        // the header's bottom edge. If that row starts a new group (HAS_STICKY_VIEW) and its top
        // is still below 0, the header is shifted up by top minus header height, so the incoming
        // group header pushes the old one out. Example: header 40px, row top 25px gives
        // translationY -15.
        TextView tvStickyTitle = findViewById(R.id.tv_sticky_title);
        mRecyclerViewSeries.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View firstChild = recyclerView.getChildAt(0);
                if (firstChild != null && firstChild.getContentDescription() != null) {
                    tvStickyTitle.setVisibility(View.VISIBLE);
                    tvStickyTitle.setText(String.valueOf(Utils.isNull(firstChild.getContentDescription())));
                } else {
                    tvStickyTitle.setVisibility(View.GONE);
                }
                View stickyInfoView = recyclerView.findChildViewUnder(tvStickyTitle.getMeasuredWidth() / 2, tvStickyTitle.getMeasuredHeight());
                if (stickyInfoView != null && stickyInfoView.getTag() != null) {
                    // The tag is the Integer set by SeriesAdapter.convert, one of its three sticky
                    // constants.
                    int postType = (int) stickyInfoView.getTag();
                    int dealtY = stickyInfoView.getTop() - tvStickyTitle.getMeasuredHeight();
                    if (postType == SeriesAdapter.HAS_STICKY_VIEW) {
                        if (stickyInfoView.getTop() > 0) {
                            tvStickyTitle.setTranslationY(dealtY);
                        } else {
                            tvStickyTitle.setTranslationY(0);
                        }
                    } else {
                        tvStickyTitle.setTranslationY(0);
                    }
                }
            }
        });

        // Preselects the first row whose brand id and series id both equal the incoming ones. It
        // marks the row, scrolls it to 200dp from the top, and requests its models as if it had
        // been tapped; the loop stops at that first match.
        for (int i = 0; i < beanList.size(); i++) {
            if (TextUtils.equals(beanList.get(i).getSupportBrandId(), mBrandId) && TextUtils.equals(beanList.get(i).getId(), mSeriesId)) {
                mBrand = beanList.get(i).getManufacturer();
                mSeries = beanList.get(i).getSeries();

                lastPosition = i;
                if (lastPosition != -1 && mSeriesAdapter != null) {
                    mSeriesAdapter.getList().get(lastPosition).setSelect(true);
                }
                if (mRecyclerViewSeries != null) {
                    // Posted so the scroll runs after the newly set adapter has been attached and
                    // laid out.
                    mRecyclerViewSeries.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mRecyclerViewSeries != null) {
                                ((LinearLayoutManager) mRecyclerViewSeries.getLayoutManager()).scrollToPositionWithOffset(lastPosition, ScreenUtils.dip2px(mContext, 200));
                            }
                        }
                    });
                }
                if (mSeriesAdapter != null) {
                    mSeriesAdapter.notifyDataSetChanged();
                }
                getModels(beanList.get(i).getId());
                break;
            }
        }

    }

    /**
     * Builds one chip per group name in a 3-column grid. Tapping an unselected chip makes it the
     * only selected one and scrolls the list to the first series whose manufacturer equals that
     * name, or to row 0 if none does. Tapping the selected chip clears it and scrolls to the top.
     */
    private void initFilter(List<String> filterList, List<SeriesModelInfoEntity.SeriesBean> seriesBeans) {
        List<FilterInfoEntity> seriesList = new ArrayList<>();
        filterList.forEach(s -> {
            FilterInfoEntity entity = new FilterInfoEntity(s);
            seriesList.add(entity);
        });
        rcvFilter.setLayoutManager(new GridLayoutManager(mContext, 3));
        FilterInfoAdapter adapterDis = new FilterInfoAdapter(mContext, seriesList);
        rcvFilter.setAdapter(adapterDis);
        adapterDis.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!seriesList.get(position).isSelect()) {
                    seriesList.forEach(entity -> {
                        entity.setSelect(false);
                    });
                    seriesList.get(position).setSelect(true);
                    int scrollToPosition = 0;
                    for (int i = 0; i < seriesBeans.size(); i++) {
                        SeriesModelInfoEntity.SeriesBean bean = seriesBeans.get(i);
                        if (filterList.get(position).equals(bean.getManufacturer())) {
                            scrollToPosition = i;
                            break;
                        }
                    }
                    int finalScrollToPosition = scrollToPosition;
                    mRecyclerViewSeries.post(new Runnable() {
                        @Override
                        public void run() {
                            ((LinearLayoutManager) mRecyclerViewSeries.getLayoutManager())
                                    .scrollToPositionWithOffset(finalScrollToPosition, 0);
                        }
                    });
                } else {
                    seriesList.get(position).setSelect(false);
                    mRecyclerViewSeries.post(new Runnable() {
                        @Override
                        public void run() {
                            ((LinearLayoutManager) mRecyclerViewSeries.getLayoutManager())
                                    .scrollToPositionWithOffset(0, 0);
                        }
                    });
                }
                adapterDis.notifyDataSetChanged();
            }
        });
    }

    /**
     * Binds only the group name into each filter chip.
     */
    public class FilterInfoAdapter extends BaseQuickAdapter<FilterInfoEntity> {
        public FilterInfoAdapter(Context context, List<FilterInfoEntity> list) {
            super(context, R.layout.module_model_select_filter_rcv_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, FilterInfoEntity item) {
            helper.setText(R.id.tv_filter_name, item.getName());
        }
    }

    /**
     * Asks for the models of one series. Each group's list is inserted at the front, so later map
     * entries come first while order inside a group is kept: X:[x1,x2] then Y:[y1] gives
     * [y1,x1,x2]. A response with no data shows nothing.
     */
    private void getModels(String id) {
        HttpService.getModels(mContext, typeCode, id, mType, mSkuNo, showPrice, filterType, new HttpCallBack<ModelInfoEntity>() {
            @Override
            public void onSuccess(ModelInfoEntity result) {
                mModelEntity = result;
                if (mModelEntity != null && mModelEntity.getData() != null) {
                    List<ModelInfoEntity.DataBeanX.ModelBean> beanList = new ArrayList<>();
                    for (Map.Entry<String, List<ModelInfoEntity.DataBeanX.ModelBean>> entry : mModelEntity.getData().getData().entrySet()) {
                        beanList.addAll(0, entry.getValue());
                    }
                    showModelPage(beanList);
                }
            }
        });
    }

    /**
     * Opens a new popup anchored to R.id.pl. When needManual is set, the popup also gets a
     * not-found action that leads to showNotFoundDialog. If an incoming model id matches a model,
     * its name is stored and its row is marked. mModelId is then cleared, so later series taps do
     * not preselect again.
     */
    private void showModelPage(List<ModelInfoEntity.DataBeanX.ModelBean> beanList) {
        if (!needManual) {
            modelPopupWindow = new SeriesModelPopupWindow(mContext, beanList);
        } else {
            modelPopupWindow = new SeriesModelPopupWindow(mContext, beanList, new ModelPopupWindow.OnNotFoundClickListener() {
                @Override
                public void onNotFoundClick() {
                    showNotFoundDialog();
                }
            });
        }
        View parent = findViewById(R.id.pl);
        modelPopupWindow.showAsDropDown(parent, 0, 0, Gravity.END);
        modelPopupWindow.setOnItemClickListener(new SeriesModelPopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(ModelInfoEntity.DataBeanX.ModelBean bean) {
                setModelResult(bean);
            }
        });
        if (TextUtils.isEmpty(mModelId)) {
            return;
        }
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).getId().equals(mModelId)) {
                modelName = beanList.get(i).getModel();
                if (modelPopupWindow != null) {
                    modelPopupWindow.setLastPosition(i);
                }
                mModelId = null;
                break;
            }
        }
    }

    /**
     * Builds the result for a chosen model, or for null when the not-found dialog was used; then
     * every model field is null and the name falls back to modelName. The same bundle is stored
     * under "model" and also merged into the top-level extras, so the caller can read it either
     * way. It then finishes with RESULT_OK.
     */
    private void setModelResult(ModelInfoEntity.DataBeanX.ModelBean bean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("modelBean", bean);
        bundle.putString("id", null == bean ? null : bean.getId());
        bundle.putString("min", null == bean ? null : bean.getMinRegYear());
        bundle.putString("max", null == bean ? null : bean.getMaxRegYear());
        bundle.putString("brandName", mBrand);
        bundle.putString("seriesName", mSeries);
        bundle.putString(BRAND_ID, mBrandId);
        bundle.putString(SERIES_ID, mSeriesId);
        bundle.putString("modelName", null == bean || bean.getModel() == null ? modelName : bean.getModel());
        bundle.putString(MODEL_ID, null == bean ? null : bean.getId());
        bundle.putString("modelLevel", null == bean ? null : bean.getModelLevel());
        bundle.putString("sellPrice", null == bean ? null : bean.getSellPrice());
        bundle.putString("tag", null == bean ? null : bean.getTag());
        bundle.putBoolean(ONE_KEY_RECOGNITION_FLAG, oneKeyRecognitionFlag);
        intent.putExtra("model", bundle);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Type 0 returns a result flagged for one-key recognition; any other type returns the typed
     * name as the model name. Both return with no model bean.
     */
    private void showNotFoundDialog() {
        NotFoundModelDialog.Companion.showConfirmBindDialog(mContext, new Function2<Integer, String, Unit>() {
            @Override
            public Unit invoke(Integer type, String name) {
                if (type == 0) {
                    oneKeyRecognitionFlag = true;
                } else {
                    modelName = name;
                }
                setModelResult(null);
                return null;
            }
        });
    }

    /**
     * The popup is dismissed before super.onDestroy so its window is not left attached after the
     * activity goes away.
     */
    @Override
    public void onDestroy() {
        if (modelPopupWindow != null && modelPopupWindow.isShowing()) {
            modelPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Draws one series row and tags each row for the sticky-header scroll listener: 1 for the
     * first row, 2 for a row that starts a new manufacturer group, 3 for rows that continue a
     * group. A group title is shown only on tagged starts. A bottom spacer is shown only on the
     * last row.
     */
    class SeriesAdapter extends BaseQuickAdapter<SeriesModelInfoEntity.SeriesBean> {

        public static final int FIRST_STICKY_VIEW = 1;
        public static final int HAS_STICKY_VIEW = 2;
        public static final int NONE_STICKY_VIEW = 3;

        List<SeriesModelInfoEntity.SeriesBean> mSeriesBeans;

        public SeriesAdapter(Context context, int layoutResId, List<SeriesModelInfoEntity.SeriesBean> data) {
            super(context, layoutResId, data);
            this.mSeriesBeans = data;
        }

        @Override
        protected void convert(BaseViewHolder helper, SeriesModelInfoEntity.SeriesBean item) {
            TextView tvSeriesName = (TextView) helper.getView(R.id.brand_car_name_tv);
            // The layout position is used to look up the previous item for the group comparison.
            int position = helper.getLayoutPosition();
            if (position == 0) {
                helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);  //如果是第一个数据直接显示
                helper.getConvertView().setTag(FIRST_STICKY_VIEW);
            } else {   //如果不是第一个数据判断是否与前面数据的组名一样
                // Comparing with the previous item alone is enough because config appends each
                // group as one contiguous run.
                if (!mSeriesBeans.get(position - 1).getManufacturer().equals(item.getManufacturer())) {
                    helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);//如果不一样 显示组名
                    helper.getConvertView().setTag(HAS_STICKY_VIEW);
                } else {
                    helper.getView(R.id.tv_title).setVisibility(View.GONE);  //如果一样隐藏组名
                    helper.getConvertView().setTag(NONE_STICKY_VIEW);
                }
            }
            if (position == getList().size() - 1) {
                helper.getView(R.id.vBottom).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.vBottom).setVisibility(View.GONE);
            }
            helper.getView(R.id.brand_car_iv).setVisibility(View.GONE);
            helper.setText(R.id.tv_title, Utils.isNull(item.getManufacturer()));
            helper.setText(R.id.brand_car_name_tv, Utils.isNull(item.getSeries()));
            // The scroll listener reads this content description to fill the sticky header.
            helper.getConvertView().setContentDescription(Utils.isNull(item.getManufacturer()));
            if (item.isSelect()) {
                tvSeriesName.setTextColor(mContext.getResources().getColor(R.color.theme_main, null));
                helper.getView(R.id.llContent).setSelected(true);
            } else {
                tvSeriesName.setTextColor(mContext.getResources().getColor(R.color.font_color, null));
                helper.getView(R.id.llContent).setSelected(false);
            }
        }
    }

    /**
     * Default toolbar title; a non-empty TITLE option overrides it in initData.
     */
    @Override
    protected CharSequence getToolbarTitle() {
        return "车型选择";
    }
}
