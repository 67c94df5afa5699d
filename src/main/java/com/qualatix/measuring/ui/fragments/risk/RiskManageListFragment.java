/*
 * Shows one page of risk orders for a single status, or for every status when the status is null,
 * inside RiskManageFragment. RiskManageListPresenter drives paging and calls getPageData for each
 * page. That method checks permission, queries CarService with the filter view's values and page
 * size 10, feeds the result to the presenter, and reports the total back to the parent tab. Scan
 * and merchant-choice requests go out with request codes that onActivityResult routes back:
 * scanned images through uploadVinImage, whose OCR result fills the filter's VIN field, and
 * merchant choices straight into the filter view.
 */
package com.qualatix.measuring.ui.fragments.risk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.library.utils.baseactivityutils.BaseTimeClick;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.RxHttp;
import com.http.library.utils.resultinterface.OnBaseResultWrapper;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.PictureSelector;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.beans.risk.RiskOrderEntity;
import com.qualatix.measuring.domain.beans.risk.TransferInfoEntity;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.other.ViewVisibilityOrGonePresenter;
import com.qualatix.measuring.presenter.RefreshPagePresenter;
import com.qualatix.measuring.presenter.RiskManageListPresenter;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.activitys.risk.RiskManageTidyActivity;
import com.qualatix.measuring.ui.activitys.risk.RiskOrderAuditActivity;
import com.qualatix.measuring.ui.activitys.tools.ChooseMerchantActivity;
import com.qualatix.measuring.ui.adapters.risk.RiskManageListAdapter;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.ui.views.RiskManageListFilterView;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.upload.ocr.OcrVehicleRequest;
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest;
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class RiskManageListFragment extends MyBaseFragment implements BaseQuickAdapter.OnItemChildClickListener, RiskManageListFilterView.OnOperateClickListener {

    @BindView(com.xcxcar.pdi.R.id.rv_list)
    LogTouchRecyclerView rvList;
    @BindView(com.xcxcar.pdi.R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.filter_group)
    RiskManageListFilterView filterView;
    @BindView(R.id.v_filter_margin)
    View vFilterMargin;


    private RiskManageListAdapter riskManageListAdapter;


    private RefreshPagePresenter<RiskOrderEntity> pageLoadPresenter;

    private ViewVisibilityOrGonePresenter viewVisibilityOrGonePresenter;

    //列表筛选的订单状态，null 表示全部
    private Integer orderStatus;

    /**
     * The key is written only for a non-null status, so the all-orders page can be told apart from
     * a page for status 0.
     */
    public static RiskManageListFragment newInstance(Integer orderStatus) {
        Bundle arg = new Bundle();
        if (orderStatus != null) {
            arg.putInt("INTENT_KEY_1", orderStatus);
        }
        RiskManageListFragment fragment = new RiskManageListFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_risk_manage_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        Bundle data = getArguments();
        if (ObjectUtils.isNotEmpty(data)) {
            // orderStatus stays null when the key is absent, meaning no status filter.
            this.orderStatus = data.containsKey("INTENT_KEY_1") ? data.getInt("INTENT_KEY_1") : null;
        }
        // The tag-bound cache for these two bean types, keyed by this class name, is cleared here,
        // again when a first page arrives, and again in onDestroy.
        FormatUtils.clearTagBindIdDataCache(getClass().getName(), AddOrderBean.class, TransferInfoEntity.class);
        filterView.setOnOperateClickListener(this);
        riskManageListAdapter = new RiskManageListAdapter(new ArrayList<>());
        riskManageListAdapter.setOnItemChildClickListener(this);
        // requireNonNull throws if the fragment is not attached, so this must run after attach.
        pageLoadPresenter = new RiskManageListPresenter(Objects.requireNonNull(getContext()), smartRefresh, riskManageListAdapter, rvList, new LinearLayoutManager(getContext()), orderStatus);
        pageLoadPresenter.setEmptyTipText("暂无库存数据～");
        pageLoadPresenter.setOnLoadPageDataListener(page -> getPageData(page));

        viewVisibilityOrGonePresenter = new ViewVisibilityOrGonePresenter();
        // getTabBar can be null when the parent is not a RiskManageFragment, and that null is
        // passed to bind as it is.
        viewVisibilityOrGonePresenter.bind(smartRefresh, rvList, getTabBar(), vFilterMargin, filterView);
    }

    @Override
    protected void initListener() {
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The guards run in a fixed order: missing item, fast repeat click, then the edit
        // permission. A fast click with no permission shows no message.
        RiskOrderEntity item = riskManageListAdapter.getItem(position);
        if (item == null) {
            return;
        }
        if (BaseTimeClick.isFastClick()) {
            return;
        }
        if (!hasPermission("vehicle_finance_order:edit")) {
            ToastUtils.showShort(getString(R.string.no_permisson));
            return;
        }
        int vId = view.getId();
        // Check and recheck both open the audit screen; the save button opens the tidy screen; any
        // other child view is ignored.
        if (vId == R.id.tv_check || vId == R.id.tv_recheck) {
            RiskOrderAuditActivity.start(getActivity(), item);
        } else if (vId == R.id.tv_save) {
            RiskManageTidyActivity.start(getContext(), item);
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void lazyData() {
        super.lazyData();
        // The progress dialog shown here is dismissed by getPageData, either in its no-permission
        // branch or in the request callbacks.
        showDialog();
        pageLoadPresenter.smartRefresh();
    }

    @Override
    public void customOnResume() {
        super.customOnResume();
        // The presenter may still be null if resume comes before initView.
        if (pageLoadPresenter != null) {
            pageLoadPresenter.smartRefresh();
        }
    }

    private Disposable getPageData(int page) {
        // Without any of the three permissions no request is made: the parent tab's count is
        // cleared, an empty single page is shown with the no-permission tip, and null is returned
        // instead of a Disposable.
        if (!hasRiskPermission()) {
            updateStatusOrderNumber(null);
            pageLoadPresenter.setEmptyTipText(getString(R.string.no_permisson2));
            pageLoadPresenter.finishLoadSuccess(BaseList.packOnePageList(new ArrayList<>()));
            dismissDialogs();
            return null;
        }
        // The empty tip is reset on every load, so the no-permission text from an earlier load
        // does not linger.
        pageLoadPresenter.setEmptyTipText(getString(R.string.no_list_data));
        return CarService.newInstance().getRiskManageList(
                orderStatus,
                null,
                null,
                filterView.getVin(),
                filterView.getCreateTimeStart(),
                filterView.getCreateTimeEnd(),
                filterView.getMerchantId(),
                getMarketId(),
                page, 10,
                new OnBaseResultWrapper<BaseList<RiskOrderEntity>>() {
                    @Override
                    public void success(BaseList<RiskOrderEntity> data) {
                        dismissDialogs();

                        // A current page of 1 or less marks a fresh first page, so the cache is
                        // cleared before the new rows are bound.
                        if (data.getCurrent() <= 1) {
                            FormatUtils.clearTagBindIdDataCache(RiskManageListFragment.this.getClass().getName(), AddOrderBean.class, TransferInfoEntity.class);
                        }
                        // The server total becomes this status's tab count. For example, a total
                        // of 37 makes the parent tab show 37.
                        updateStatusOrderNumber((long) data.getTotal());
                        pageLoadPresenter.finishLoadSuccess(data);
                    }

                    @Override
                    public void fail(RxHttp.ApiException exception) {
                        dismissDialogs();
                        LogUtils.e(exception);
                        // A failed load clears the tab count to "—" and ends the presenter's
                        // loading state before the warning dialog is shown.
                        updateStatusOrderNumber(null);
                        pageLoadPresenter.finishLoadFail();
                        showHintWarningDialog(exception.getMessage());
                    }
                });
    }

    private boolean hasRiskPermission() {
        return hasPermission("vehicle_finance_order:view") ||
                hasPermission("vehicle_finance_order:add") ||
                hasPermission("vehicle_finance_order:edit");
    }

    @Override
    public void onFresh() {
        if (pageLoadPresenter != null) {
            pageLoadPresenter.smartRefresh();
        }
    }

    @Override
    public void openScan() {
        if (getActivity() == null) {
            return;
        }
        BottomMenuFactory
                .buildBlackTextMenu((AppCompatActivity) getActivity())
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(Arrays.asList(getString(R.string.vin_ocr), getString(R.string.driving_license_ocr)))
                .setOnMenuItemClickListener((text, index) -> {
                    // The chosen item is matched by its text: the VIN item opens the camera with
                    // request code 7191, and any other item uses 7192.
                    if (getString(R.string.vin_ocr).equals(text)) {
                        //vin识别
                        openScanCamera(7191, 6, 1);
                    } else {
                        //行驶证识别
                        openScanCamera(7192, 3, 2);
                    }
                }).show();
    }

    @Override
    public void openMerchantChoose() {
        // Request code 10001 is handled in onActivityResult, which passes the chosen merchant to
        // the filter view.
        ChooseMerchantActivity.startForResult(this, 10001,
                EnumConstants.MerchantType.MARKET, true, true, false);
    }

    private void updateStatusOrderNumber(Long orderNumber) {
        // The count is forwarded only when the parent is RiskManageFragment; otherwise it is
        // dropped.
        if (getParentFragment() instanceof RiskManageFragment) {
            ((RiskManageFragment) getParentFragment()).updateOrderStatusNumber(orderStatus, orderNumber);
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
        // The cache is cleared before super.onDestroy, after both presenters are released.
        FormatUtils.clearTagBindIdDataCache(getClass().getName(), AddOrderBean.class, TransferInfoEntity.class);
        super.onDestroy();
    }

    public void fresh() {
        if (pageLoadPresenter != null) {
            // This uses the presenter's silent refresh, unlike onFresh and customOnResume, which
            // call smartRefresh.
            pageLoadPresenter.silentRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a null intent is ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 7189:
                case 7190:
                    //单图处理
                    uploadVinImage(requestCode, FormatUtils.getSinglePictureResult(PictureSelector.obtainMultipleResult(data)));
                    break;
                case 7191:
                case 7192:
                    uploadVinImage(requestCode, data.getStringExtra("image_path"));
                    break;
                case 10001:
                    Long merchantId = data.getLongExtra("mechantId", 0L);
                    // An id of 0, which is also the default when the extra is missing, is turned
                    // into null so the filter holds no merchant.
                    if (merchantId == 0) {
                        merchantId = null;
                    }
                    String merchantName = data.getStringExtra("mechantName");
                    filterView.setMerchantResult(merchantId, merchantName);
                    break;
                default:
                    break;
            }
        }

    }


    public void uploadVinImage(int requestCode, String path) {

        // An empty path returns before any dialog is shown.
        if (ObjectUtils.isEmpty(path)) {
            return;
        }
        showDialog(getString(R.string.ocr));

        OnOcrResultListener onVinOcrResultListener = new OnOcrResultListener<VinOcrBean>() {
            @Override
            public void onSuccess(VinOcrBean bean) {
                dismissDialogs();

                if (bean.isSuccess()) {
                    // filterView is checked because the result can arrive after unbind has set it
                    // to null.
                    if (filterView != null) {
                        filterView.setVinScanResult(bean.getVin());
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


        // Codes 7191 and 7189 go to VIN recognition, and 7192 and 7190 go to vehicle recognition.
        // Both share the listener above, whose result fills only the VIN filter.
        if (7191 == requestCode || 7189 == requestCode) {
            OcrVinRequest.newInstance().setFilePath(path).start(onVinOcrResultListener);
        } else if (7192 == requestCode || 7190 == requestCode) {
            OcrVehicleRequest.newInstance().setFilePath(path).start(onVinOcrResultListener);
        }
    }

    private View getTabBar() {
        // Returns null when this page is not nested in a RiskManageFragment.
        Fragment fragment = getParentFragment();
        if (fragment instanceof RiskManageFragment) {
            return ((RiskManageFragment) fragment).getTabBar();
        }
        return null;
    }
}
