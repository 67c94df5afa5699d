/*
 * Loads a paged order list from CarService into a quick adapter. Pull-to-refresh resets to page 1
 * and load-more moves to the next page. Every filter lives in a field and is read when the request
 * is made (search text and its type, brand, inspection type and date range), so changing a filter
 * only needs refreshData(). The OCR button picks a photo, sends it to OcrService and puts the VIN
 * it returns into the search box. Row buttons lead to the order form, the cancel/detail screen or
 * the payment screen, depending on the order.
 */
package com.qualatix.measuring.ui.activitys.overdue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.base.library.utils.app.DateUtils;
import com.base.library.utils.app.DisplayUtil;
import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.http.library.utils.resultinterface.OnResultClick;
import com.jzxiang.pickerview.TimePickerDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.OcrService;
import com.qualatix.measuring.ui.activitys.inspection.OrderCancleActivity;
import com.qualatix.measuring.ui.adapters.CarOrderManageAdapter;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.utils.UpperCaseTransform;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 订单管理: the inspection orders this user started, 10 a page, searched by VIN or plate and
 * filtered by brand, inspection type and creation time. Callers pass "carType" (handed on to the
 * order form) and "viewPagerPosition"; this screen has a single list, so the position is not used.
 */
public class OrderListActivity extends MyBaseActivity {

    /**
     * Request code for the brand picker. It must differ from PictureConfig.CHOOSE_REQUEST, because
     * onActivityResult tells the two results apart by it.
     */
    private static final int REQUEST_BRAND = 10;

    @BindView(R.id.rv_car_list)
    RecyclerView mRvCarList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(com.xcxcar.pdi.R.id.et_vin)
    EditText mEtVin;
    @BindView(R.id.tv_search_type)
    TextView mTvSearchType;
    @BindView(R.id.ChioceBrandText)
    TextView mChioceBrandText;
    @BindView(R.id.ChioceInspectypeText)
    TextView mChioceInspectypeText;
    @BindView(R.id.ChioceTimeText)
    TextView mChioceTimeText;

    BaseQuickAdapter mAdapter;
    /**
     * The adapter shares this list. Rows appear by appending to it and calling
     * notifyDataSetChanged, so the list must not be replaced after initAdapter().
     */
    List<AddOrderBean> mList;
    String mCarType;
    /**
     * The 1-based page to request. Load-more raises it before the request, and a failed request
     * lowers it again.
     */
    Integer page = 1;
    /**
     * Each filter stays null until it is picked and is sent unchanged with every later request.
     * Nothing here clears it again.
     */
    private String inspectionType;
    private String brandId;
    private String beginTime;
    private String endTime;
    /**
     * Which OCR option was picked: 0 for VIN, 1 for driving licence, in the bottom menu's order.
     * It is boxed so the saved state can tell "never picked" (null) from 0.
     */
    Integer ocrType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else, so a photo result delivered after recreation goes to the
        // same OCR service.
        if (savedInstanceState != null && savedInstanceState.containsKey("ocrType"))
            ocrType = savedInstanceState.getInt("ocrType");
        setContentView(R.layout.activity_order_list);
        initData();
        initAdapter();
        // Only the first load and refreshData() show the progress dialog. Pull-to-refresh relies
        // on the header instead.
        showDialog();
        getListData();
    }

    private void initData() {
        initBackImage();
        setTitle(getString(R.string.order_manage));
        // The home tile passes no extras; orders are then pre-inspection orders.
        Bundle bundle = getIntent().getExtras();
        mCarType = bundle != null && bundle.getString("carType") != null ? bundle.getString("carType") : "PRE_INSPECTION";
        mList = new ArrayList<>();
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Paging runs through the adapter's load-more, so the refresh layout's own load-more is
        // turned off.
        mRefreshLayout.setEnableLoadMore(false);
        // The transform only changes how the text looks, so the stored text can still be lower
        // case. That is why getListData upper-cases it again.
        mEtVin.setTransformationMethod(new UpperCaseTransform());
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // A refresh restarts at page 1. detalData then clears the old rows, because the
            // reply's current page is 1.
            page = 1;
            getListData();
        });
    }

    private void getListData() {
        // The search text goes to the plate when the search type shows car_code, else to the VIN.
        String key = ObjectUtils.isNotEmpty(mEtVin.getText().toString()) ? mEtVin.getText().toString().toUpperCase() : null;
        boolean byCarCode = getString(R.string.car_code).equals(mTvSearchType.getText().toString());
        // The last three arguments reach the list request as begin, end and vehicleBrandId.
        CarService.newInstance().getCarOrderList(byCarCode ? null : key, byCarCode ? key : null,
                getInitiatorId(), null, getMarketId(), page, 10, null, inspectionType,
                beginTime, endTime, brandId,
                new OnBaseResultClick<BaseList<AddOrderBean>>() {
                    @Override
                    public void success(BaseHttpBean<BaseList<AddOrderBean>> data) {
                        // The dialog is dismissed on every reply, including pull-to-refreshes that
                        // never showed it.
                        dismissDialogs();
                        if (data.isSucess()) {
                            mRefreshLayout.finishRefresh(true);
                            // A successful reply with no data or no list leaves both the rows and
                            // the load-more state as they were.
                            if (data.getData() != null && data.getData().getList() != null) detalData(data.getData());
                        } else {
                            mRefreshLayout.finishRefresh(false);
                            // Stepping back undoes load-more's increment, so the next load-more
                            // asks for the same page. Example: page 3 fails, page becomes 2, and
                            // the next load-more requests 3 again. Page 1 stays 1.
                            if (page > 1) page--;
                            mAdapter.loadMoreFail();
                            showHintErrorDialog(data.getMessage());
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        LogUtils.e(e);
                        dismissDialogs();
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh(false);
                        }
                        if (page > 1) page--;
                        if (mAdapter != null) mAdapter.loadMoreFail();
                        showHintWarningDialog(getString(R.string.NetWorkExcept));
                    }
                });
    }

    private void detalData(BaseList<AddOrderBean> data) {
        // The server's current page, not this.page, decides between replacing and appending. A
        // reply for page 1 wipes the old rows.
        if (data.getCurrent() == 1) mList.clear();
        mList.addAll(data.getList());
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            // Load-more ends once the list holds at least the reported total, or when a page comes
            // back empty. Example: with a total of 23, pages of 10, 20 and 23 rows give 23 >= 23,
            // so page 4 is never asked for.
            if (mList.size() >= data.getTotal() || data.getList().isEmpty()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    private void initAdapter() {
        // Built on mList itself, so later changes to mList show after notifyDataSetChanged.
        mAdapter = new CarOrderManageAdapter(R.layout.adapter_manage_order_list, mList, getMarketId());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvCarList.setLayoutManager(layoutManager);
        mRvCarList.setAdapter(mAdapter);
        BaseItemDecoration decoration = new BaseItemDecoration(1, DisplayUtil.dip2px(mContext, 12), true, ManagerType.LINEAR);
        mRvCarList.addItemDecoration(decoration);
        mAdapter.setOnLoadMoreListener(() -> {
            // The page is raised before the request is sent. On failure the callbacks lower it
            // again.
            page++;
            getListData();
        }, mRvCarList);
        // Routed by the clicked child's id. Only the child views the adapter registers reach this
        // listener.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemClick(view.getId(), mList.get(position)));
        setAdapterEmptyAndLoadMoreView(mAdapter);
    }

    /**
     * A waiting order is edited on the order form and a cancelled one is copied there without its
     * id as a new order. Cancel, refund, settlement and details open OrderCancleActivity, whose
     * "title" picks the action; 收款 opens PayActivity.
     */
    private void onItemClick(int viewId, AddOrderBean bean) {
        // Every branch passes the order and carType. The title, where one is set, picks what the
        // next screen does.
        Bundle bundle = new Bundle();
        bundle.putParcelable("orderCard", bean);
        bundle.putString("carType", mCarType);
        switch (viewId) {
            // Only WAITING_APPLY orders are editable. Any other status opens the order details.
            case R.id.tv_order_et:
                if ("WAITING_APPLY".equals(bean.getStatus())) {
                    bundle.putString("title", getString(R.string.add_inspection_order));
                    startActivityAndBundle(AddInspectionOrderActivity.class, bundle);
                } else {
                    bundle.putString("title", getString(R.string.ORDER_DEATIL));
                    startActivityAndBundle(OrderCancleActivity.class, bundle);
                }
                break;
            case R.id.rl_car_detail:
                bundle.putString("title", getString(R.string.ORDER_DEATIL));
                startActivityAndBundle(OrderCancleActivity.class, bundle);
                break;
            case R.id.tv_cancle:
                if ("CANCEL".equals(bean.getStatus())) {
                    // The JSON round trip yields a separate object, so clearing its id leaves the
                    // row's bean in mList untouched.
                    AddOrderBean newOrderBean = GsonUtils.fromJson(GsonUtils.toJson(bean), AddOrderBean.class);
                    newOrderBean.setId(null);
                    bundle.putParcelable("orderCard", newOrderBean);
                    bundle.putString("title", getString(R.string.add_inspection_order));
                    startActivityAndBundle(AddInspectionOrderActivity.class, bundle);
                } else {
                    bundle.putString("title", getString(R.string.tvCancleOrder));
                    startActivityAndBundle(OrderCancleActivity.class, bundle);
                }
                break;
            case R.id.tv_pay:
                // The pay-type text picks the screen. When it equals the pay string the order goes
                // to PayActivity. Otherwise that text becomes the title OrderCancleActivity acts
                // on.
                if (getString(R.string.pay).equals(bean.getPayTypeString())) {
                    startActivityAndBundle(PayActivity.class, bundle);
                } else {
                    bundle.putString("title", bean.getPayTypeString());
                    startActivityAndBundle(OrderCancleActivity.class, bundle);
                }
                break;
        }
    }

    @OnClick({com.xcxcar.pdi.R.id.iv_image_ocr, R.id.ll_chioce_type, R.id.tv_search_car, R.id.ChioceBrandText,
            R.id.ChioceInspectypeText, R.id.ChioceTimeText, R.id.bt_addcar})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.xcxcar.pdi.R.id.iv_image_ocr:
                // The menu index becomes ocrType through takePhoto: 0 for VIN recognition, 1 for
                // the driving licence.
                BottomMenu.build(this)
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                        .setMenuTextList(Arrays.asList(getString(R.string.vin_ocr), getString(R.string.driving_license_ocr)))
                        .setOnMenuItemClickListener((text, index) -> takePhoto(index))
                        .show();
                break;
            case R.id.ll_chioce_type:
                // The chosen text is itself the state, since getListData compares mTvSearchType's
                // text with car_code. No reload happens until the search button is pressed.
                BottomMenu.build(this)
                        .setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                        .setMenuTextList(Arrays.asList(getString(R.string.vin), getString(R.string.car_code)))
                        .setOnMenuItemClickListener((text, index) -> mTvSearchType.setText(text))
                        .show();
                break;
            case R.id.tv_search_car:
                refreshData();
                break;
            case R.id.ChioceBrandText:
                startActivityAndForResult(GetCarBrandActivity.class, REQUEST_BRAND);
                break;
            case R.id.ChioceInspectypeText:
                // Names and keys come from the same config list, so menu index i maps back to the
                // key at index i when a type is picked.
                List<String> inspectionTypeList = new ArrayList<>();
                if (ObjectUtils.isNotEmpty(getInspectiontConfigValueList())) {
                    for (int i = 0; i < getInspectiontConfigValueList().size(); i++) {
                        inspectionTypeList.add(getInspectiontConfigValueList().get(i).getName());
                    }
                }
                if (ObjectUtils.isNotEmpty(inspectionTypeList)) {
                    BottomMenu.build(this)
                            .setStyle(DialogSettings.STYLE.STYLE_IOS)
                            .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                            .setMenuTextList(inspectionTypeList)
                            .setOnMenuItemClickListener((text, index) -> {
                                mChioceInspectypeText.setText(text);
                                inspectionType = getInspectiontConfigValueList().get(index).getKey();
                                refreshData();
                            })
                            .show();
                } else {
                    // Without inspection config no menu is shown, and the current filter stays as
                    // it was.
                    ToastUtils.showShort(R.string.no_inspection_config);
                }
                break;
            case R.id.ChioceTimeText:
                // Starts a two-step pick. The begin dialog's tag makes onDateSet open the end-time
                // dialog next.
                showTimeDialog("beginTime", getString(R.string.chioceBeginTime));
                break;
            case R.id.bt_addcar:
                Bundle bundle = new Bundle();
                bundle.putString("carType", mCarType);
                bundle.putString("title", getString(R.string.add_inspection_order));
                startActivityAndBundle(AddInspectionOrderActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        super.onDateSet(timePickerView, millseconds);
        // The two dialogs are told apart by tag. The list reloads only after the end time is
        // picked, so closing the second dialog keeps the new beginTime next to the earlier
        // endTime.
        if ("beginTime".equals(timePickerView.getTag())) {
            beginTime = DateUtils.longChangeDate(millseconds);
            showTimeDialog("endTime", getString(R.string.chioceEndTime));
        } else if ("endTime".equals(timePickerView.getTag())) {
            endTime = DateUtils.longChangeDate(millseconds);
            // The label shows the two dates on two lines, in the format DateUtils.longChangeDate
            // returns.
            mChioceTimeText.setText(beginTime + "\n" + endTime);
            refreshData();
        }
    }

    private void takePhoto(int type) {
        ocrType = type;
        // The VIN pick passes the extra values 6 and 1 to openPhotoAlbum. The licence pick uses
        // the shorter form.
        if (type == 0) {
            openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, 6, 1, PictureConfig.SINGLE);
        } else {
            openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, PictureConfig.SINGLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored for both request codes.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_BRAND) {
            mChioceBrandText.setText(data.getStringExtra("brand"));
            brandId = data.getStringExtra("BrandID");
            refreshData();
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            // Path preference is the cropped file, then the compressed file, then the original.
            // Any count other than exactly one item leaves the path empty, and uploadImage ignores
            // an empty path.
            String path = "";
            if (localMediaList != null && localMediaList.size() == 1) {
                LocalMedia media = localMediaList.get(0);
                path = media.isCut() ? media.getCutPath() : media.isCompressed() ? media.getCompressPath() : media.getPath();
            }
            uploadImage(path);
        }
    }

    public void uploadImage(String path) {
        // Returns with no dialog or message when there is no usable file.
        if (StrUtil.isEmpty(path) || !new File(path).exists()) {
            return;
        }
        showDialog(getString(R.string.ocr));
        OnResultClick<VinOcrBean> resultClick = new OnResultClick<VinOcrBean>() {
            @Override
            public void success(VinOcrBean data) {
                if (data.isSuccess()) {
                    // The recognised VIN fills the search box and the list reloads with the
                    // current search type. The cursor is moved to the end of the new text.
                    mEtVin.setText(data.getVin());
                    mEtVin.setSelection(mEtVin.getText().toString().length());
                    refreshData();
                } else {
                    showHintErrorDialog(getString(R.string.ocr_fail));
                }
            }

            @Override
            public void fail(Throwable e) {
                LogUtils.e(e);
                showHintErrorDialog(getString(R.string.ocr_fail));
            }
        };
        // ocrType 0 sends the photo to vinOcr and any other value sends it to ocrVehicle. Both
        // replies are read as a VinOcrBean.
        if (ocrType == 0) {
            OcrService.newInstance().vinOcr(new File(path), resultClick);
        } else {
            OcrService.newInstance().ocrVehicle(new File(path), resultClick);
        }
    }

    private void refreshData() {
        // Every filter change comes through here. Going back to page 1 makes detalData replace the
        // list instead of appending to it.
        page = 1;
        showDialog();
        getListData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only once an OCR option has been picked. Otherwise onCreate's containsKey check
        // finds nothing and leaves ocrType null.
        if (ocrType != null)
            outState.putInt("ocrType", ocrType);
    }
}
