/*
 * Shows a paged, filterable list of inventory vehicles and lets the user act on each entry.
 * initView reads the arguments and wires the filter view, the adapter and an
 * InventoryListPresenter, whose page-load callback is getPageData; that method sends the current
 * filter values, plus this instance's fixed car type and status pair, to CarService and hands each
 * result back to the presenter. Row buttons and the bottom operation dialog go through
 * InventoryDelegate, and its success callbacks call updateInventoryItem to put the returned entity
 * into the same row. Results of started screens (brand, merchant, photos for OCR, fragile-label
 * scan, RFID binding) arrive in onActivityResult and feed the filter view or the list. EventBus
 * events, visibility and the isTemporarilyStopRefresh flag decide when the list reloads.
 */
package com.qualatix.measuring.ui.fragments.inventory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.library.utils.app.DisplayUtil;
import com.base.library.utils.app.ToastUtils;
import com.base.library.utils.baseactivityutils.BaseTimeClick;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.renvivex.library.common.model.ModelSelectActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.kongzue.dialog.v3.CustomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.constant.Constants;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.customer.EventData;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.other.ViewVisibilityOrGonePresenter;
import com.qualatix.measuring.presenter.InventoryListPresenter;
import com.qualatix.measuring.presenter.RefreshPagePresenter;
import com.qualatix.measuring.rfid.BleManager;
import com.qualatix.measuring.rfid.RfidManager;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.social.ChangeLicenseActivity;
import com.qualatix.measuring.ui.activitys.auction.AuctionCenterActivity;
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivityV2;
import com.qualatix.measuring.ui.activitys.inventory.InventoryDetailsActivity;
import com.qualatix.measuring.ui.activitys.inventory.InventoryExhibitionConfirmActivity;
import com.qualatix.measuring.ui.activitys.inventory.RfidDialogActivity;
import com.qualatix.measuring.ui.activitys.mine.ConnectRfidActivity;
import com.qualatix.measuring.ui.activitys.tools.ChooseMerchantActivityV2;
import com.qualatix.measuring.ui.activitys.tools.FragileLabelCaptureActivity;
import com.qualatix.measuring.ui.adapters.InventoryListAdapter;
import com.qualatix.measuring.ui.delegators.InventoryDelegate;
import com.qualatix.measuring.ui.fragments.main.InventoryFragment;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.CommonDialog;
import com.qualatix.measuring.ui.views.InventoryListFilterViewV2;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;
import com.qualatix.measuring.utils.upload.ocr.OcrVehicleRequest;
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest;
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the filter view's operation listener, both adapter click listeners and the delegate's
 * interface, so filter actions (scan, brand, merchant, fragile scan), row taps and delegate
 * requests such as onFresh or getAppCompatActivity all come back to this fragment.
 */
public class InventoryListFragment extends MyBaseFragment implements InventoryListFilterViewV2.OnOperateClickListener,
                                                                    BaseQuickAdapter.OnItemChildClickListener,
                                                                    BaseQuickAdapter.OnItemClickListener, InventoryDelegate.inventoryDelegateInterface {
    /**
     * Request code for the merchant chooser; onActivityResult matches it to write the chosen
     * merchant into the filter view.
     */
    private static final int REQUEST_CHOOSE_MERCHANT = 0x1011;
    @BindView(R.id.filter_group)
    InventoryListFilterViewV2 filterView;
    @BindView(com.xcxcar.pdi.R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(com.xcxcar.pdi.R.id.rv_list)
    LogTouchRecyclerView rvList;
    @BindView(R.id.v_filter_margin)
    View vFilterMargin;
    @BindView(R.id.ll_inventory_fragile_label)
    LinearLayout llFragileLabel;
    /**
     * Shows which fragile-label key the current results were searched for; filled in each
     * successful page callback.
     */
    @BindView(R.id.tv_inventory_fragile_label)
    TextView tvFragileLabel;
    /**
     * Clears the filter's edit text and reloads the list.
     */
    @BindView(R.id.tv_inventory_fragile_label_clear)
    TextView tvClear;
    /**
     * Backing adapter for the list; its data list is edited in place by updateInventoryItem.
     */
    private InventoryListAdapter inventoryListAdapter;
    /**
     * Owns paging and refresh; it calls getPageData for each page and is told the outcome through
     * finishLoadSuccess or finishLoadFail.
     */
    private RefreshPagePresenter<InventoryItemEntity> pageLoadPresenter;
    /**
     * Taken from the INTENT_KEY_1 argument, or "SALE" when there are no arguments; sent with every
     * page request and to the edit and audit screens.
     */
    private String mCarType;
    /**
     * Fixed per instance from the arguments; sent with every page request and reported to the host
     * together with the list total.
     */
    private String registerStatus;
    private String status;
    /**
     * Passed as the title argument when the edit or audit screen is started.
     */
    private String mTitle;
    public static final String TAG = "InventoryListFragment";
    /**
     * Performs stock, warehouse, lock, putaway and order operations for a row; it holds this
     * fragment only through a WeakReference.
     */
    private InventoryDelegate mDelegate;
    private ViewVisibilityOrGonePresenter viewVisibilityOrGonePresenter;
    /**
     * True between showAndData and unShowAndData; RFID events change the fragile-label filter only
     * while it is true.
     */
    private boolean isShow;
    /**
     * True while the fragile-label scanner is open; fresh() does nothing while it is set.
     */
    private boolean isTemporarilyStopRefresh;

    /**
     * Stores the car type, status and register status under the keys that initView reads back.
     */
    public static InventoryListFragment newInstance(String type, String status, String registerStatus) {
        InventoryListFragment fragment = new InventoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_KEY_1", type);
        bundle.putString("status", status);
        bundle.putString("registerStatus", registerStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The registration check keeps a repeated initView from registering twice; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without arguments, status and registerStatus stay null and only the car type gets a
        // default.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            status = getArguments().getString("status");
            registerStatus = getArguments().getString("registerStatus");
            mCarType = getArguments().getString("INTENT_KEY_1");
        } else {
            mCarType = "SALE";
        }
        mTitle = getString(R.string.stock_registration);
        // The cancelled-stock list ("IN_STOCK_CANCEL") sets the filter view's count to 6.
        if ("IN_STOCK_CANCEL".equals(registerStatus)) {
            filterView.setFilterCount(6);
        }
        filterView.setOnOperateClickListener(this);
        rvList.addItemDecoration(new BaseItemDecoration(
                RecyclerView.VERTICAL, DisplayUtil.dip2px(mContext, 10), 0, false, ManagerType.LINEAR));
        inventoryListAdapter = new InventoryListAdapter(new ArrayList<>());
        inventoryListAdapter.setOnItemChildClickListener(this);
        inventoryListAdapter.setOnItemClickListener(this);
        // The presenter gets the same car type and status pair that getPageData sends, plus a
        // fresh vertical layout manager for the list.
        pageLoadPresenter = new InventoryListPresenter(mContext, smartRefresh, inventoryListAdapter, rvList, new LinearLayoutManager(getContext()), mCarType, status, registerStatus);
        pageLoadPresenter.setEmptyTipText("暂无库存数据～");
        // getPageData is called by the presenter for each page it loads.
        pageLoadPresenter.setOnLoadPageDataListener(this::getPageData);
        viewVisibilityOrGonePresenter = new ViewVisibilityOrGonePresenter();
        // getTabBar returns a view only when hosted by InventoryFragment or AuctionCenterActivity;
        // in that case the tab bar is bound together with the refresh layout, list, margin view
        // and filter view, otherwise only the latter four.
        View customView = getTabBar();
        if (customView != null) {
            viewVisibilityOrGonePresenter.bind(smartRefresh, rvList, customView, vFilterMargin, filterView);
        } else {
            viewVisibilityOrGonePresenter.bind(smartRefresh, rvList, vFilterMargin, filterView);
        }
        mDelegate = new InventoryDelegate(new WeakReference<>(this));

        // Clearing the filter text without the reload would leave the old results and the
        // fragile-label banner on screen.
        tvClear.setOnClickListener(v -> {
            filterView.setEditClear();
            pageLoadPresenter.smartRefresh();
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InventoryItemEntity itemEntity = inventoryListAdapter.getItem(position);
        // An out-of-range position gives no entity and a fast repeat tap is ignored, so the detail
        // screen is not opened twice.
        if (itemEntity == null || BaseTimeClick.isFastClick()) {
            return;
        }
        // The detail screen is keyed by the row's business type and id.
        InventoryDetailsActivity.start(getContext(), itemEntity.getBusinessType(), itemEntity.getId());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        InventoryItemEntity itemEntity = inventoryListAdapter.getItem(position);
        if (itemEntity == null) {
            return;
        }
        // Child clicks are dispatched by view id; several buttons carry a text tag set on the
        // view, and that tag chooses between two actions.
        switch (view.getId()) {
            case R.id.tv_fragile:
                // Binding a fragile label needs a connected handheld, judged by a non-empty
                // BleManager name; without one, the dialog leads to ConnectRfidActivity, otherwise
                // RfidDialogActivity opens with type 2, the entity and its position, and the
                // answer comes back under REQUEST_CODE_BIND_LABEL.
                if (view.getTag() == "绑定易碎贴") {
                    if (TextUtils.isEmpty(BleManager.getInstance().getName())) {
                        CommonDialog.Companion.showCenterDialog(mContext, "温馨提示", "请先连接手持机，再进行绑定。", () -> {
                            startActivity(new Intent(mContext, ConnectRfidActivity.class));
                            return null;
                        });
                    } else {
                        startActivityForResult(new Intent(mContext, RfidDialogActivity.class).putExtra("type", 2)
                                .putExtra("itemEntity", itemEntity).putExtra("itemPosition", position), Constants.REQUEST_CODE_BIND_LABEL);
                    }
                } else {
                    // Any other tag on this button stocks the vehicle in through onStorageClick
                    // with true.
                    onStorageClick(true, itemEntity, position);
                }
                break;
            // Opens the license-change screen with the row's pass code, license and VIN.
            case com.xcxcar.pdi.R.id.tv_change_license:
                ChangeLicenseActivity.Companion.comeHome(mContext,
                        itemEntity.getPassCode(), itemEntity.getLicense(), itemEntity.getVin(),"");
                break;
            case R.id.tv_car_more_operation:
                // 更多操作
                showOperationDialog(itemEntity, position);
                break;

            case R.id.tv_edit_car:
                // The "编辑" tag opens the editor; any other tag opens the audit screen.
                if (view.getTag() == "编辑") {
                    onEditClick(itemEntity);
                } else {
                    onAuditClick(itemEntity);
                }
                break;

            case R.id.tv_stock_status:
                // The "出库" tag stocks the vehicle out; any other tag moves it into the warehouse
                // through the delegate, and on success the row is replaced with the returned
                // entity.
                if (view.getTag() == "出库") {
                    onStorageClick(false, itemEntity, position);
                } else {
                    mDelegate.doWareHouseInOrOut(itemEntity, true, new InventoryDelegate.InventoryOptionResultCallBack() {
                        @Override
                        public void onSuccess(InventoryItemEntity itemEntity) {
                            updateInventoryItem(position, itemEntity);
                            ToastUtils.showShort(R.string.sys_hint_success);
                        }
                    });
                }

                break;

        }
    }

    /**
     * Checks run in order: market id, then "vehicle:vehicle_stock", then
     * "vehicle:vehicle_stock:add"; the first that fails picks the toast. contains is a substring
     * test on the permission string, so holding only the add permission also passes the second
     * check.
     */
    private void onAuditClick(InventoryItemEntity itemEntity) {
        if (ObjectUtils.isEmpty(getMarketId())) {
            ToastUtils.showShort(getString(R.string.no_use));
            return;
        }
        if (!getPermissionString().contains("vehicle:vehicle_stock")) {
            ToastUtils.showShort("暂无权限");
            return;
        }
        if (!getPermissionString().contains("vehicle:vehicle_stock:add")) {
            ToastUtils.showShort(R.string.no_add_car);
            return;
        }
        // Starts the audit variant of the edit screen for this row's id, with the extra trailing
        // argument that start does not take.
        InventoryCarEditActivityV2.startAudit(getContext(), null, mCarType, null, null, itemEntity.getId(), null, mTitle,"");
    }

    /**
     * lock true asks the delegate to lock, false to unlock; on success the row at position is
     * replaced with the entity the delegate returns.
     */
    private void onLockClick(boolean lock,InventoryItemEntity info, int position){

        mDelegate.doLockOrUnlock(lock, info, new InventoryDelegate.InventoryOptionResultCallBack() {
            @Override
            public void onSuccess(InventoryItemEntity itemEntity) {
                updateInventoryItem(position, itemEntity);
                ToastUtils.showShort(R.string.sys_hint_success);
            }
        });
    }

    /**
     * lock true makes the vehicle available, false unavailable, as chosen by the putaway button in
     * the operation dialog.
     */
    private void onPutAwayClick(boolean lock,InventoryItemEntity info, int itemPosition){

        mDelegate.doPutAwayAvailableOrUnavailable(lock,info,new InventoryDelegate.InventoryOptionResultCallBack() {
            @Override
            public void onSuccess(InventoryItemEntity itemEntity) {
                updateInventoryItem(itemPosition, itemEntity);
                ToastUtils.showShort(R.string.sys_hint_success);
            }
        });
    }

    /**
     * lock true stocks in and false stocks out; the child-click handler chooses it from the
     * button's tag.
     */
    private void onStorageClick(boolean lock,InventoryItemEntity info, int position){

        mDelegate.doStockInOrOut(lock,info,new InventoryDelegate.InventoryOptionResultCallBack() {
            @Override
            public void onSuccess(InventoryItemEntity itemEntity) {
                updateInventoryItem(position, itemEntity);
                ToastUtils.showShort(R.string.sys_hint_success);
            }
        });
    }

    /**
     * Same three checks, in the same order, as onAuditClick; only the screen started differs.
     */
    private void onEditClick(InventoryItemEntity itemEntity) {
        if (ObjectUtils.isEmpty(getMarketId())) {
            ToastUtils.showShort(getString(R.string.no_use));
            return;
        }
        if (!getPermissionString().contains("vehicle:vehicle_stock")) {
            ToastUtils.showShort("暂无权限");
            return;
        }
        if (!getPermissionString().contains("vehicle:vehicle_stock:add")) {
            ToastUtils.showShort(R.string.no_add_car);
            return;
        }
        InventoryCarEditActivityV2.start(getContext(), null, mCarType, null, null, itemEntity.getId(), null, mTitle);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_inventory_list;
    }

    /**
     * The loading dialog is shown before the first refresh and dismissed in each of getPageData's
     * outcomes, including the no-permission branch.
     */
    @Override
    protected void lazyData() {
        super.lazyData();
        showDialog();
        pageLoadPresenter.smartRefresh();
    }

    /**
     * Reloads on every custom resume; the null check keeps this from failing whenever the
     * presenter has not been created yet.
     */
    @Override
    public void customOnResume() {
        super.customOnResume();
        if (pageLoadPresenter != null) {
            pageLoadPresenter.smartRefresh();
        }
    }

    @Override
    protected void showAndData() {
        // Marks the list as visible so RFID events may change its filter.
        super.showAndData();
        isShow = true;
    }

    @Override
    protected void unShowAndData() {
        super.unShowAndData();
        isShow = false;
    }

    /**
     * Without "vehicle:vehicle_stock" no request is sent: the count is reported as unknown, an
     * empty one-page list finishes the load with the no-permission tip, and null is returned in
     * place of a Disposable.
     */
    private Disposable getPageData(int pageIndex) {
        if (!getPermissionString().contains("vehicle:vehicle_stock")) {
            updateStatusOrderNumber(null);
            BaseList baseList = BaseList.packOnePageList(new ArrayList());
            pageLoadPresenter.setEmptyTipText(getString(R.string.no_permisson2));
            pageLoadPresenter.finishLoadSuccess(baseList);
            dismissDialogs();
            return null;
        }
        // The tip is reset on each request because the no-permission branch may have replaced it
        // earlier.
        pageLoadPresenter.setEmptyTipText(getString(R.string.no_list_data));
        // The filter getters are read when each page is requested, so every page uses the filter
        // as it is at that moment; the page size is 10.
        return CarService.newInstance().getInventoryPageList(
                filterView.getVin(),
                registerStatus,
                status,
                getMarketId(),
                filterView.getCarCode(),
                filterView.getCreateTimeStart(),
                filterView.getSingleTime(),
                filterView.getCreateTimeEnd(),
                filterView.getBrandId(),
                filterView.getSeriseId(),
                mCarType,
                filterView.getDetectionState(),
                filterView.getLockState(),
                filterView.getBePresentState(),
                filterView.getFragi(),
                filterView.getMechantId(),
                pageIndex,
                10,
                filterView.getType(),
                filterView.getCancelTimeBegin(),
                filterView.getCancelTimeEnd(),
                new OnBaseResultClick<BaseList<InventoryItemEntity>>() {
                    @Override
                    public void success(BaseHttpBean<BaseList<InventoryItemEntity>> result) {
                        // The fragile-label banner is updated before the result is checked, so it
                        // appears on both success and server error.
                        dismissDialogs();
                        if (filterView.getFragi().isEmpty()) {
                            llFragileLabel.setVisibility(View.GONE);
                        } else {
                            llFragileLabel.setVisibility(View.VISIBLE);
                            String key = filterView.getFragi();
                            // Keys longer than 7 characters keep only their first and last 3; for
                            // example "abcdefghij" is shown as "ABC...HIJ", while "abcdefg" stays
                            // whole. The key is upper-cased and HTML-escaped before it goes inside
                            // the font tag.
                            if (filterView.getFragi().length() > 7) {
                                key = filterView.getFragi().substring(0, 3) + "..." +
                                        filterView.getFragi().substring(filterView.getFragi().length() - 3);
                            }
                            tvFragileLabel.setText(Html.fromHtml("以下是“<font color='#445EE0'>" + TextUtils.htmlEncode((key).toUpperCase()) + "</font>”的搜索结果"));
                        }
                        // On success the server total goes to the host's counter as a Long; on a
                        // server error the counter gets null and the message is shown.
                        if (result.isSucess()) {
                            updateStatusOrderNumber((long)result.getData().getTotal());
                            pageLoadPresenter.finishLoadSuccess(result.getData());
                        } else {
                            updateStatusOrderNumber(null);
                            pageLoadPresenter.finishLoadFail();
                            showHintErrorDialog(result.getMessage());
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // A network failure hides the banner, reports an unknown count and ends
                        // the load as failed.
                        dismissDialogs();
                        llFragileLabel.setVisibility(View.GONE);
                        LogUtils.e(e);
                        updateStatusOrderNumber(null);
                        pageLoadPresenter.finishLoadFail();
                        showHintWarningDialog(getString(R.string.NetWorkExcept));
                    }
                });
    }

    /**
     * Delivered on the main thread, so the handler may touch views and the presenter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(EventData locationData) {
        // Types 0 and REFRESH_PAGE both reload the list. Type RFID_EPC carries a list of strings whose first
        // entry is the fragile-label key.
        switch (locationData.getEventType()) {
            case 0:
                onFresh();
                break;
            case EventData.REFRESH_PAGE:
                onFresh();
                break;
            case EventData.RFID_EPC: {
                String key = "";
                List<String>  data = (List<String>) locationData.getMessage();
                // An empty or missing list leaves the key "", so a later event without data clears
                // a fragile-label filter that was set.
                if( data != null && data.size() > 0){
                    key = data.get(0);
                }
                // A key equal to the current filter, or any key while the list is hidden, changes
                // nothing.
                if (isShow && !filterView.getFragi().equals(key)) {
                    onFresh();
                    filterView.setFragi(key);
                }
                break;
            }
        }
    }

    @Override
    public void onFresh() {
        if (pageLoadPresenter != null) {
            pageLoadPresenter.smartRefresh();
        }
    }

    @Override
    public void openScan() {
        // Without a host activity the camera cannot be started, so nothing happens.
        if (getActivity() == null) {
            return;
        }
        // The camera answers under request code 7191, which onActivityResult passes to
        // uploadVinImage and then to the VIN OCR request.
        openScanCamera(7191, 6, 1);
    }

    @Override
    public void openBrandChoose() {
        // Asks the model chooser for level 2 (brand and series), with "all" entries for both and
        // no search box.
        Bundle bundle = new Bundle();
        bundle.putInt("LEVEL", 2);
        bundle.putBoolean("needAll", true);
        bundle.putBoolean("needAllSeries", true);
        bundle.putBoolean("needSearch", false);
        Intent intent = new Intent(mContext, ModelSelectActivity.class);
        intent.putExtra("bundle", bundle);
        // The brand and series choice comes back under request code REQUST_CARMODEL.
        startActivityForResult(intent, Constants.REQUST_CARMODEL);
    }

    @Override
    public void chooseMerchant() {
        // The merchant chooser answers under REQUEST_CHOOSE_MERCHANT, and onActivityResult copies
        // the name and id into the filter.
        ChooseMerchantActivityV2.startForResult(
                this,
                REQUEST_CHOOSE_MERCHANT,
                EnumConstants.MerchantType.MARKET,
                0,
                true,
                false);
    }

    /**
     * Reports the total to whichever host is present: the parent InventoryFragment, the
     * AuctionCenterActivity, or both; with neither, nothing is reported. null stands for an
     * unknown count.
     */
    private void updateStatusOrderNumber(Long total) {
        if (getParentFragment() instanceof InventoryFragment) {
            ((InventoryFragment) getParentFragment()).updateOrderStatusNumber(status, registerStatus, total);
        }
        if (getActivity() instanceof AuctionCenterActivity) {
            ((AuctionCenterActivity)getActivity()).updateOrderStatusNumber(status, registerStatus, total);
        }
    }

    @Override
    public void onDestroy() {
        if (pageLoadPresenter != null) {
            pageLoadPresenter.onDestroy();
        }
        if (viewVisibilityOrGonePresenter != null) {
            viewVisibilityOrGonePresenter.destroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        RfidManager.INSTANCE.setFront(isVisibleToUser);
    }

    /**
     * Reloads without the full refresh used elsewhere; skipped while the fragile-label scanner is
     * open.
     */
    public void fresh() {
        if (pageLoadPresenter != null && !isTemporarilyStopRefresh) {
            pageLoadPresenter.silentRefresh();
        }
    }

    /**
     * Builds a bottom dialog for one row. Each status button's label is chosen from the row's
     * current status, and its click checks the same status again to pick the direction; for
     * example, a NOTAVAILABLE putaway status shows "上架" and calls onPutAwayClick with true.
     */
    private void showOperationDialog(InventoryItemEntity info, int itemPosition) {
        CustomDialog.show(getAppCompatActivity(), R.layout.dialog_inventory_operation_view, (dialog, customView) -> {
            customView.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.doDismiss());
            //上下架
            RoundTextView tvOne = (RoundTextView) customView.findViewById(R.id.tv_operate_one);
            if (TextUtils.equals(EnumConstants.InventoryPutawayStatus.getEnumByStatus(info.getPutawayStatus()).getStatus(
            ), EnumConstants.InventoryPutawayStatus.NOTAVAILABLE.getStatus())) {
                tvOne.setViewSelected(false);
                tvOne.setText("上架");
            } else {
                tvOne.setViewSelected(true);
                tvOne.setText("下架");
            }

            tvOne.setOnClickListener(v -> {
                if(TextUtils.equals(EnumConstants.InventoryPutawayStatus.getEnumByStatus(info.getPutawayStatus()).getStatus(
                ), EnumConstants.InventoryPutawayStatus.NOTAVAILABLE.getStatus())){
                    onPutAwayClick(true, info, itemPosition);
                }else {
                    onPutAwayClick(false, info, itemPosition);
                }
                dialog.doDismiss();
            });
            //出入场
            RoundTextView tvTwo = (RoundTextView) customView.findViewById(R.id.tv_operate_two);
            // INSIDE shows "出场" and moves the vehicle out (false); any other warehouse status
            // shows "入场" and moves it in (true).
            if (TextUtils.equals(EnumConstants.InventoryWareHouseStatus.getEnumByStatus(info.getWareHouseStatus()).getStatus(
            ), EnumConstants.InventoryWareHouseStatus.INSIDE.getStatus())) {
                tvTwo.setViewSelected(true);
                tvTwo.setText("出场");
            } else {
                tvTwo.setViewSelected(false);
                tvTwo.setText("入场");
            }

            tvTwo.setOnClickListener(v -> {
                if(TextUtils.equals(EnumConstants.InventoryWareHouseStatus.getEnumByStatus(info.getWareHouseStatus()).getStatus(
                ), EnumConstants.InventoryWareHouseStatus.INSIDE.getStatus())){
                    mDelegate.doWareHouseInOrOut(info, false, new InventoryDelegate.InventoryOptionResultCallBack() {
                        @Override
                        public void onSuccess(InventoryItemEntity itemEntity) {
                            updateInventoryItem(itemPosition, itemEntity);
                            ToastUtils.showShort(R.string.sys_hint_success);
                        }
                    });
                }else {
                    mDelegate.doWareHouseInOrOut(info, true, new InventoryDelegate.InventoryOptionResultCallBack() {
                        @Override
                        public void onSuccess(InventoryItemEntity itemEntity) {
                            updateInventoryItem(itemPosition, itemEntity);
                            ToastUtils.showShort(R.string.sys_hint_success);
                        }
                    });
                }
                dialog.doDismiss();
            });
            //锁定
            RoundTextView tvThree = (RoundTextView) customView.findViewById(R.id.tv_operate_three);
            // A LOCK status shows "解锁" and unlocks (false); any other status shows "锁定" and locks
            // (true).
            if (TextUtils.equals(EnumConstants.InventoryLockStatus.getEnumByStatus(info.getLockStatus()).getStatus(
            ), EnumConstants.InventoryLockStatus.LOCK.getStatus())) {
                tvThree.setText("解锁");
                tvThree.setViewSelected(false);
            } else {
                tvThree.setText("锁定");
                tvThree.setViewSelected(true);
            }

            tvThree.setOnClickListener(v -> {
                if(TextUtils.equals(EnumConstants.InventoryLockStatus.getEnumByStatus(info.getLockStatus()).getStatus(
                ), EnumConstants.InventoryLockStatus.LOCK.getStatus())){
                    onLockClick(false,info,itemPosition);
                }else {
                    onLockClick(true,info,itemPosition);

                }
                dialog.doDismiss();
            });

            //下检测单
            customView.findViewById(R.id.tv_detection_order).setOnClickListener(v -> {
                // The delegate places a detection order from the host activity.
                mDelegate.placeOrder(getActivity());
                dialog.doDismiss();
            });

            //出场打印
            RoundTextView tvExhibitionPrinting = customView.findViewById(R.id.tv_exhibition_printing);
            // The exit-printing button is shown only when the market id is "88" or "103"; for
            // other markets it stays hidden and has no listener.
            if ("88".equals(getMarketId().toString()) || "103".equals(getMarketId().toString())) {
                tvExhibitionPrinting.setVisibility(View.VISIBLE);
                tvExhibitionPrinting.setOnClickListener(v -> {
                    InventoryExhibitionConfirmActivity.Companion.startActivity(getAppCompatActivity(), info.getVehicleModelId(), info.getId());
                    dialog.doDismiss();
                });
            } else {
                tvExhibitionPrinting.setVisibility(View.GONE);
            }

            //查看报价单
            RoundTextView tvViewQuotation = customView.findViewById(R.id.tv_view_quotation);
            // Hidden when the row has no insurance picture URLs; the click wraps each URL in a
            // CameraImageBean and opens the preview with that list.
            tvViewQuotation.setVisibility((info.getInsurancePicUrls() == null || info.getInsurancePicUrls().isEmpty()) ? View.GONE : View.VISIBLE);
            tvViewQuotation.setOnClickListener(v -> {
                ArrayList<CameraImageBean> imageList = new ArrayList<>();
                for (String imageUrl : info.getInsurancePicUrls()) {
                    CameraImageBean imageBean = new CameraImageBean();
                    imageBean.setImageUrl(imageUrl);
                    imageList.add(imageBean);
                }
                photoPreView(1, imageList);
                dialog.doDismiss();
            });

            customView.findViewById(com.xcxcar.pdi.R.id.tv_cancel).setOnClickListener(v -> {
                dialog.doDismiss();
            });

            // 更换易碎贴
            customView.findViewById(R.id.tv_detection_change_label).setOnClickListener(v -> {
                dialog.doDismiss();
                if (TextUtils.isEmpty(BleManager.getInstance().getName())) {
                    CommonDialog.Companion.showCenterDialog(mContext, "温馨提示", "请先连接手持机，再进行绑定。", () -> {
                        startActivity(new Intent(mContext, ConnectRfidActivity.class));
                        return null;
                    });
                } else {
                    startActivityForResult(new Intent(mContext, RfidDialogActivity.class).putExtra("type", 3)
                            .putExtra("itemEntity", info).putExtra("itemPosition", itemPosition), Constants.REQUEST_CODE_BIND_LABEL);
                }
            });

            RoundTextView tvChangeLabel = customView.findViewById(R.id.tv_detection_change_label);
            // Changing a label only makes sense when the row has one, so the button is hidden when
            // the label is empty.
            if (TextUtils.isEmpty(info.getFragileLabel())) {
                tvChangeLabel.setVisibility(View.GONE);
            }
        }).setAlign(CustomDialog.ALIGN.BOTTOM).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh block is lifted for any result of the fragile scanner, including a cancel,
        // before the result code is checked.
        if (requestCode == Constants.REQUEST_IMAGE_OCR_FRAGILE_SCAN) {
            isTemporarilyStopRefresh = false;
        }
        // Only results with RESULT_OK and data are handled below.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case Constants.REQUST_CARMODEL:
                    // The model chooser returns brand and series names and ids inside the "model"
                    // bundle.
                    Bundle bundle = data.getBundleExtra("model");
                    String brandName = bundle.getString("brandName");
                    String brandId = bundle.getString("brandId");
                    String serisName = bundle.getString("seriesName");
                    String serierId = bundle.getString("seriesId");
                    if (filterView != null) {
                        filterView.setBrandResult(brandName, brandId, serisName, serierId);
                    }
                    break;
                // Camera results carry the cropped image path under "image_path"; 7191 and 7192
                // choose which OCR request uploadVinImage sends.
                case 7191://相机选图
                case 7192:
                    String imagePath_crop = data.getStringExtra("image_path");
                    uploadVinImage(requestCode, imagePath_crop);
                    break;
                case 7189://手机相册选图
                case 7190:
                    // Only a single picked image is used, preferring the cut path, then the
                    // compressed path, then the original; any other count leaves the path empty,
                    // and uploadVinImage then returns without a request.
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    String imagePath = "";
                    if (list != null && list.size() == 1) {
                        LocalMedia localMedia = list.get(0);
                        if (localMedia.isCut()) {
                            imagePath = localMedia.getCutPath();
                        } else if (localMedia.isCompressed()) {
                            imagePath = localMedia.getCompressPath();
                        } else {
                            imagePath = localMedia.getPath();
                        }
                    }
                    uploadVinImage(requestCode, imagePath);
                    break;
                case REQUEST_CHOOSE_MERCHANT:
                    String mechantName = data.getStringExtra("mechantName");
                    // A missing merchant id arrives as 0.
                    Long mechantId = data.getLongExtra("mechantId", 0L);
                    if (filterView != null) {
                        filterView.setMerchantResult(mechantName, mechantId);
                    }
                    break;
                case Constants.REQUEST_IMAGE_OCR_FRAGILE_SCAN:
                    String fragileCoe = data.getStringExtra("SCAN_RESULT");
                    // An empty scan result ends handling without calling the delegate.
                    if (TextUtils.isEmpty(fragileCoe)) {
                        return;
                    }
                    mDelegate.setFragileCoe(fragileCoe);
                    break;
                case Constants.REQUEST_CODE_BIND_LABEL:
                    // Type 3 (label change) reloads the list silently; any other type replaces the
                    // row at the returned position with the returned entity, and the position
                    // defaults to 0 when it is missing.
                    InventoryItemEntity itemEntity = data.getParcelableExtra("itemEntity");
                    int itemPosition = data.getIntExtra("itemPosition", 0);
                    int type = data.getIntExtra("type", 0);
                    if (type == 3) {
                        fresh();
                    } else {
                        updateInventoryItem(itemPosition, itemEntity);
                    }
                    break;
            }
        }
    }

    /**
     * Returns at once on an empty path, before any dialog is shown. Request codes 7189 and 7191
     * send the image to OcrVinRequest and 7190 and 7192 to OcrVehicleRequest; both answer through
     * the same listener.
     */
    public void uploadVinImage(int requestCode, String imagePath) {
        if (ObjectUtils.isEmpty(imagePath)) {
            return;
        }
        showDialog(getString(R.string.ocr));
        OnOcrResultListener resultListener = new OnOcrResultListener<VinOcrBean>() {
            @Override
            public void onSuccess(VinOcrBean vinOcrBean) {
                dismissDialogs();

                // Only a successful recognition writes the VIN into the filter; an unsuccessful
                // one and a failed request both show the OCR failure dialog.
                if (vinOcrBean.isSuccess()) {
                    if (filterView != null) {
                        filterView.setVinScanResult(vinOcrBean.getVin());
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
            OcrVinRequest.newInstance()
                    .setFilePath(imagePath)
                    .start(resultListener);
        } else if (7190 == requestCode || 7192 == requestCode) {
            OcrVehicleRequest.newInstance()
                    .setFilePath(imagePath)
                    .start(resultListener);
        }
    }

    /**
     * position must index the adapter's current data or set throws; only that one row is redrawn.
     */
    public void updateInventoryItem(int position, InventoryItemEntity itemEntity) {
        inventoryListAdapter.getData().set(position, itemEntity);
        inventoryListAdapter.notifyItemChanged(position);
    }

    @Override
    public AppCompatActivity getAppCompatActivity() {
        if (getActivity() instanceof AppCompatActivity) {
            return (AppCompatActivity) getActivity();
        }
        return null;
    }

    /**
     * Opens the fragile-label scanner; its answer arrives under REQUEST_IMAGE_OCR_FRAGILE_SCAN and
     * the code goes to the delegate.
     */
    @Override
    public void scanFragileCode() {
        // The flag is set before the scanner opens. Until the scanner returns, fresh() no longer
        // starts silent refreshes.
        isTemporarilyStopRefresh = true;
        Intent intent = new Intent(mContext, FragileLabelCaptureActivity.class);
        startActivityForResult(intent, Constants.REQUEST_IMAGE_OCR_FRAGILE_SCAN);
    }

    /**
     * The parent fragment is checked before the host activity; with neither host type, null makes
     * initView bind no tab bar.
     */
    private View getTabBar() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof InventoryFragment) {
            return ((InventoryFragment) fragment).getTabBar();
        }

        FragmentActivity activity = getActivity();
        if (activity instanceof AuctionCenterActivity) {
            return ((AuctionCenterActivity) activity).getTabBar();
        }

        return null;
    }
}
