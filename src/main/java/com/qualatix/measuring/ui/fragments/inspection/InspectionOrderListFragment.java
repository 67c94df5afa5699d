/*
 * Shows a paged, filterable list of inspection orders for one status, and lets the user open,
 * cancel, start or take an order from its row. initView builds the adapter and a paging presenter
 * whose page callback is getPageData. lazyData, customOnResume, onFresh and fresh all drive that
 * presenter, which calls back into getPageData with a page index. Each page result also reports
 * the order total to a NewHomeInspectionFragment parent when there is one. The filter view
 * supplies the query fields and asks for OCR scans and brand choice, and their activity results
 * are written back into it.
 */
package com.qualatix.measuring.ui.fragments.inspection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;

import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.constant.Constants;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.other.ViewVisibilityOrGonePresenter;
import com.qualatix.measuring.presenter.InspectionOrderListPresenter;
import com.qualatix.measuring.presenter.RefreshPagePresenter;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.activitys.inspection.InspectionOrderInfoActivity;
import com.qualatix.measuring.ui.activitys.inspection.NewAddInspectionOrderActivity;
import com.qualatix.measuring.ui.activitys.inspection.OrderStatusResultActivity;
import com.qualatix.measuring.ui.activitys.tools.ChooseCarBrandActivity;
import com.qualatix.measuring.ui.adapters.InspectionOrderListAdapter;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.ui.fragments.main.NewHomeInspectionFragment;
import com.qualatix.measuring.ui.views.InspectionOrderFilterView;
import com.qualatix.measuring.utils.OrderUtils;
import com.qualatix.measuring.utils.db.DbUtils;
import com.qualatix.measuring.utils.upload.ocr.OcrVehicleRequest;
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest;
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the listener for both the filter view's operate buttons and the adapter's row child
 * views, so both sets of events land in this one object.
 */
public class InspectionOrderListFragment extends MyBaseFragment implements InspectionOrderFilterView.OnOperateClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(com.xcxcar.pdi.R.id.rv_list)
    LogTouchRecyclerView rvList;
    @BindView(com.xcxcar.pdi.R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.filter_group)
    InspectionOrderFilterView filterGroup;
    @BindView(R.id.v_filter_margin)
    View vFilterMargin;
    /**
     * Inspection config values for the current market, read from the local database; stays null
     * when no stored entity for the market has data.
     */
    private List<InspectiontConfigValue> mInspectiontConfigValueList;

    private InspectionOrderListAdapter inspectionOrderListAdapter;
    private RefreshPagePresenter<AddOrderBean> pageLoadPresenter;
    private ViewVisibilityOrGonePresenter viewVisibilityOrGonePresenter;
    /**
     * 订单状态预约单等的状态，如果传null则显示所有类型
     * 详见{@link EnumConstants.OrderStatus}
     */
    private Integer orderStatus;

    /**
     * Puts the status into the arguments only when it is non-null, so initView can tell "all
     * types" (key absent) from a real status.
     */
    public static InspectionOrderListFragment newInstance(Integer orderStatus) {

        Bundle bundle = new Bundle();
        InspectionOrderListFragment instance = new InspectionOrderListFragment();
        if (orderStatus != null) {
            bundle.putInt("orderStatus", orderStatus);
        }
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_inspection_order_list;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        if (ObjectUtils.isNotEmpty(getArguments())) {
            // getInt alone would return 0 for a missing key; the containsKey check keeps null
            // meaning all types.
            orderStatus = getArguments().containsKey("orderStatus") ? getArguments().getInt("orderStatus") : null;
        }
        filterGroup.setOnOperateClickListener(this);
        inspectionOrderListAdapter = new InspectionOrderListAdapter(new ArrayList<>(), getMarketId());
        inspectionOrderListAdapter.setOnItemChildClickListener(this);
        // The presenter owns refresh and load-more on smartRefresh and rvList; requireNonNull
        // throws if no context is available at this point.
        pageLoadPresenter = new InspectionOrderListPresenter(Objects.requireNonNull(getContext()), smartRefresh, inspectionOrderListAdapter, rvList, new LinearLayoutManager(getContext()), orderStatus, filterGroup);
        pageLoadPresenter.setEmptyTipText("暂无订单～");
        // The presenter asks for a page index; the Disposable comes from getPageData and is null
        // when the permission check short-circuits.
        pageLoadPresenter.setOnLoadPageDataListener(pageIndex -> {
            return getPageData(pageIndex);
        });
        viewVisibilityOrGonePresenter = new ViewVisibilityOrGonePresenter();
        // The tab bar is null when the parent is not a NewHomeInspectionFragment, and is passed on
        // as is.
        viewVisibilityOrGonePresenter.bind(smartRefresh, rvList, getTabBar(), vFilterMargin, filterGroup);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Routes by the clicked child view id: the car detail area opens order details, cancel either
     * cancels or re-creates the order, inspection checks the config before starting, and the
     * operate button hands off to OrderUtils with receivingOrder as the accept callback.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AddOrderBean bean = inspectionOrderListAdapter.getItem(position);
        // Returns without action when the adapter has no item at this position.
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_car_detail:
                InspectionOrderInfoActivity.start(getActivity(), bean.getId());
                break;
            case com.xcxcar.pdi.R.id.tv_cancel:
                onOrderCancelClick(bean);
                break;
            case R.id.tv_inspection:
                OrderUtils.checkGotoInspectionActivity((AppCompatActivity) getActivity(), bean, getInspectiontConfigValueList());
                break;
            case R.id.tv_order_operate:
                OrderUtils.onOrderOperateClick((AppCompatActivity) getActivity(), bean, getMarketId(), getInitiatorId(), getInspectiontConfigValueList(), (AddOrderBean bean1) -> receivingOrder(bean1));
                break;
        }
    }
    /**
     * Falls back to a database lookup by market id when the cached list is null or empty, so
     * callers can still get the config if initData found none; returns null if the database has
     * none either.
     */
    public List<InspectiontConfigValue> getInspectiontConfigValueList() {
        if (CollUtil.isEmpty(mInspectiontConfigValueList)) {
            InspectionConfigEntity inspectionConfigEntity = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
            if (ObjectUtils.isNotEmpty(inspectionConfigEntity) && ObjectUtils.isNotEmpty(inspectionConfigEntity.getData())) {
                mInspectiontConfigValueList = inspectionConfigEntity.getData();
            }
        }
        return mInspectiontConfigValueList;
    }
    /**
     * Accepts an order by sending a dispatch update that names the current initiator as processor
     * and sets the status to waiting-for-inspection.
     */
    private void receivingOrder(AddOrderBean bean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", bean.getId());
        map.put("processorId", getInitiatorId());
        //已接单
        map.put("status", EnumConstants.OrderStatus.WAIT_INSPECTION.getCode());
        showDialog(getString(R.string.receivingOrderIng));
        CarService.newInstance().insertUpdateInspectionBusinessOrder(map, "dispatch", new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> bean) {
                dismissDialogs();
                // A response that arrived but failed shows the server message; a transport failure
                // in fail shows the generic network warning instead.
                if (bean.isSucess()) {
                    OrderStatusResultActivity.start(getContext(), bean.getData());
                } else {
                    showHintErrorDialog(bean.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                dismissDialogs();
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(e);
            }
        });
    }

    /**
     * The cancel button has two meanings by status: on an already-cancelled order it opens the add
     * screen prefilled from this order, otherwise it asks for confirmation and then cancels.
     */
    private void onOrderCancelClick(AddOrderBean bean) {
        if (TextUtils.equals(String.valueOf(EnumConstants.OrderStatus.CANCEL.getCode()), bean.getStatus())) {
            // The Gson round trip yields a separate object, so clearing its id does not touch the
            // adapter's item, and the add screen receives the order with no id.
            AddOrderBean newOrderBean = GsonUtils.fromJson(GsonUtils.toJson(bean), AddOrderBean.class);
            newOrderBean.setId(null);
            NewAddInspectionOrderActivity.start(getContext(), "PRE_INSPECTION", newOrderBean, getString(R.string.add_inspection_order));
        } else {
            hintDialogSureAndCancle("提示", "确认取消订单", (baseDialog, v) -> {
                cancelOrder(bean);
                return false;
            });
        }
    }

    @Override
    protected void lazyData() {
        super.lazyData();
        // Shows the loading dialog for the first load; the callbacks in getPageData dismiss it.
        showDialog();
        pageLoadPresenter.smartRefresh();
    }

    @Override
    public void customOnResume() {
        super.customOnResume();
        // Skips the refresh when initView has not yet created the presenter.
        if (pageLoadPresenter != null) {
            pageLoadPresenter.smartRefresh();
        }
    }

    /**
     * Public entry for other components to reload the list through the presenter's silent refresh.
     */
    public void fresh() {
        if (pageLoadPresenter != null) {
            pageLoadPresenter.silentRefresh();
        }
    }

    /**
     * Loads one page of 10 orders. Without the view permission, it feeds the presenter an empty
     * page with a no-permission tip, reports a null count and returns null instead of starting a
     * request.
     */
    private Disposable getPageData(int currentPage) {
        if (!getPermissionString().contains("vehicle:vehicle_inspection_order:view")) {
            updateStatusOrderNumber(null);
            BaseList<AddOrderBean> pageLoadBean = BaseList.packOnePageList(new ArrayList<>());
            pageLoadPresenter.setEmptyTipText(getString(R.string.no_permisson2));
            pageLoadPresenter.finishLoadSuccess(pageLoadBean);
            dismissDialogs();
            return null;
        }

        // Resets the empty tip on each call, because an earlier call without permission may have
        // replaced it.
        pageLoadPresenter.setEmptyTipText(getString(R.string.no_list_data));
        // For the waiting-to-receive status the initiator id is sent as null, so that query is not
        // limited to the current initiator. A null orderStatus sends no status filter; for
        // example, orderStatus null sends status null together with getInitiatorId().
        return CarService.newInstance().getCarInspectionOrderList(
                filterGroup.getVin(),
                filterGroup.getCarCode(),
                null,
                EnumConstants.OrderStatus.WAIT_RECEIVE.getCode().equals(orderStatus) ? null : getInitiatorId(),
                getMarketId(), currentPage, 10,
                orderStatus != null ? String.valueOf(orderStatus) : null,
                filterGroup.getInspectionType(),
                filterGroup.getCreateTimeStart(),
                filterGroup.getCreateTimeEnd(),
                filterGroup.getBrandId(),
                filterGroup.getSeriseId(),
                new OnBaseResultClick<BaseList<AddOrderBean>>() {
            @Override
            public void success(BaseHttpBean<BaseList<AddOrderBean>> bean) {
                dismissDialogs();
                // Success passes the page to the presenter and its total to the parent. Any
                // failure reports a null count and marks the load failed, so the presenter can end
                // its loading state.
                if (bean.isSucess()) {
                    updateStatusOrderNumber(bean);
                    pageLoadPresenter.finishLoadSuccess(bean.getData());
                } else {
                    updateStatusOrderNumber(null);
                    pageLoadPresenter.finishLoadFail();
                    showHintErrorDialog(bean.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                dismissDialogs();
                LogUtils.e(e);
                updateStatusOrderNumber(null);
                pageLoadPresenter.finishLoadFail();
                showHintWarningDialog(getString(R.string.NetWorkExcept));
            }
        });
    }

    /**
     * Reports the total order count for this fragment's status to the parent, with null meaning
     * unknown; does nothing when the parent is not a NewHomeInspectionFragment.
     */
    private void updateStatusOrderNumber(BaseHttpBean<BaseList<AddOrderBean>> bean) {
        if (getParentFragment() instanceof NewHomeInspectionFragment) {
            ((NewHomeInspectionFragment) getParentFragment()).updateOrderStatusNumber(orderStatus, bean != null ? (long) bean.getData().getTotal() : null);
        }
    }

    /**
     * Loads the market's config at startup. With no market id it only shows a toast and leaves the
     * list unset.
     */
    @Override
    protected void initData() {
        if (ObjectUtils.isNotEmpty(getMarketId())) {
            InspectionConfigEntity inspectionConfigEntity = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
            if (ObjectUtils.isNotEmpty(inspectionConfigEntity) && ObjectUtils.isNotEmpty(inspectionConfigEntity.getData())) {
                mInspectiontConfigValueList = inspectionConfigEntity.getData();
            }
        } else {
            ToastUtils.showShort(getString(R.string.no_market));
        }
    }

    /**
     * A null status (all types) reads as 0, as NewHomeInspectionFragment compares the 全部 tab's.
     */
    public int getOrderStatus() {
        return orderStatus == null ? 0 : orderStatus;
    }

    @Override
    public void onDestroy() {
        // Both presenters can still be null if initView never ran, so each is checked before
        // release and before the superclass teardown.
        if (pageLoadPresenter != null) {
            pageLoadPresenter.onDestroy();
        }
        if (viewVisibilityOrGonePresenter != null) {
            viewVisibilityOrGonePresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onFresh() {
        if (pageLoadPresenter != null) {
            pageLoadPresenter.smartRefresh();
        }
    }

    @Override
    public void openScan() {
        if (getActivity() == null) return;
        BottomMenuFactory.buildBlackTextMenu((AppCompatActivity) getActivity())
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(Arrays.asList(getString(R.string.vin_ocr), getString(R.string.driving_license_ocr)))
                .setOnMenuItemClickListener((text, index) -> {
                    if (getString(R.string.vin_ocr).equals(text)) {
                        openScanCamera(7191, 6, 1);
                    } else {
                        openScanCamera(7192, 3, 2);
                    }
                }).show();
    }

    @Override
    public void openBrandChoose() {
        // Request code REQUST_CARMODEL is the one handled in onActivityResult to fill the brand filter.
        ChooseCarBrandActivity.startForResult(this, Constants.REQUST_CARMODEL, 1, true);
    }

    /**
     * Only OK results that carry data are handled. Codes 7189 and 7190 carry picture-selector
     * results, and 7191 and 7192 carry a scan image path in "image_path"; all four go to
     * uploadOcrImage with their own code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case Constants.REQUST_CARMODEL:
                    String brand = data.getStringExtra("brand");
                    String brandId = data.getStringExtra("BrandID");
                    String serise = data.getStringExtra("serise");
                    String seriseId = data.getStringExtra("SeriseID");
                    String model = data.getStringExtra("model");
                    String modelId = data.getStringExtra("ModelID");
                    if (filterGroup != null) {
                        filterGroup.setBrandResult(brand, brandId, serise, seriseId, model, modelId);
                    }
                    break;
                //相册选取
                case 7189:
                case 7190:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    String photo = "";
                    if (list != null && list.size() == 1) {
                        LocalMedia localMedia = list.get(0);
                        // Prefers the cropped file, then the compressed one, then the original
                        // path. Any selection other than exactly one item leaves photo empty,
                        // which uploadOcrImage ignores.
                        photo = localMedia.isCut() ? localMedia.getCutPath() : localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    }
                    uploadOcrImage(requestCode, photo);
                    break;
                //打开扫描
                case 7191:
                case 7192:
                    String path = data.getStringExtra("image_path");
                    uploadOcrImage(requestCode, path);
                    break;

            }
        }
    }

    /**
     * Does nothing for an empty path. Codes 7189 and 7191 use VIN OCR, and 7190 and 7192 use
     * vehicle OCR; both share one listener that parses a VinOcrBean.
     */
    public void uploadOcrImage(int requestCode, String imagePath) {
        if (ObjectUtils.isEmpty(imagePath)) {
            return;
        }

        showDialog(getString(R.string.ocr));
        OnOcrResultListener resultListener = new OnOcrResultListener<VinOcrBean>() {
            @Override
            public void onSuccess(VinOcrBean data) {
                dismissDialogs();
                // Only the VIN from the response goes into the filter, whichever OCR request
                // produced it.
                if (data.isSuccess()) {
                    if (filterGroup != null) {
                        filterGroup.setVinScanResult(data.getVin());
                    }
                } else {
                    showHintErrorDialog(getString(R.string.ocr_fail));
                }
            }

            @Override
            public void onFailed(Throwable e) {
                LogUtils.e(e);
                dismissDialogs();
                showHintErrorDialog(getString(R.string.ocr_fail));
            }
        };
        if (7189 == requestCode || 7191 == requestCode) {
            OcrVinRequest.newInstance().setFilePath(imagePath).start(resultListener);
        } else if (7190 == requestCode || 7192 == requestCode) {
            OcrVehicleRequest ocrVehicleRequest = OcrVehicleRequest.newInstance().setFilePath(imagePath);
            ocrVehicleRequest.start(resultListener);
        }
    }

    /**
     * Sends a cancel update with an empty remark. On success it shows a confirmation and opens the
     * result screen with the returned order.
     */
    private void cancelOrder(AddOrderBean bean) {
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", bean.getId());
        map.put("remark", "");

        showDialog(getString(R.string.tvCancleOrderIng));
        CarService.newInstance().insertUpdateInspectionBusinessOrder(map, "cancel", new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> bean) {
                dismissDialogs();
                if (bean.isSucess()) {
                    showHintSucessDialog(getString(R.string.cancleSucess));
                    OrderStatusResultActivity.start(getContext(), bean.getData());
                } else {
                    showHintErrorDialog(bean.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                dismissDialogs();
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(e);
            }
        });
    }

    /**
     * Returns null when the fragment is not hosted in a NewHomeInspectionFragment.
     */
    private View getTabBar() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof NewHomeInspectionFragment) {
            return ((NewHomeInspectionFragment) parentFragment).getTabBar();
        }
        return null;
    }

}
