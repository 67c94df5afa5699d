/*
 * Shows one auction-vehicle status as a paged, pull-to-refresh list. BasePageFragment asks this
 * class for the adapter, presenter and request stream, then hands each result to onRequestSuccess
 * or onRequestFail. The status string is read from the fragment arguments in initView and passed
 * to the adapter, the presenter and every list request. Each result pushes its total to an
 * AuctionCarManageFragment parent so the matching tab shows a count. The filter bar supplies the
 * query fields, and its scan and brand buttons call openScan and openBrandChoose. Their activity
 * results come back through onActivityResult, which either runs OCR on an image and puts the
 * recognised VIN into the filter, or puts the chosen brand, series and model into it.
 */
package com.qualatix.measuring.ui.fragments.auction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;

import com.base.library.utils.app.ToastUtils;
import com.base.library.utils.baseactivityutils.BaseTimeClick;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.BasePageFragment;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.constant.Constants;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.domain.beans.marketbean.MerchantBean;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.other.CommonLinearDivider;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.other.ViewVisibilityOrGonePresenter;
import com.qualatix.measuring.presenter.AuctionCarListPresenter;
import com.qualatix.measuring.presenter.RefreshWithPageLoader;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.loader.normal.BasePageDataLoader;
import com.qualatix.measuring.serviers.loader.normal.model.DataModel;
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivity;
import com.qualatix.measuring.ui.activitys.inventory.InventoryDetailsActivity;
import com.qualatix.measuring.ui.activitys.tools.ChooseCarBrandActivity;
import com.qualatix.measuring.ui.adapters.AuctionCarListAdapter;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.ui.views.InventoryListFilterView;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.upload.ocr.OcrVehicleRequest;
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest;
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Implements the filter bar's operate listener, so the bar's refresh, scan and brand buttons land
 * in onFresh, openScan and openBrandChoose.
 */
public class AuctionCarListFragment extends BasePageFragment<InventoryItemEntity> implements InventoryListFilterView.OnOperateClickListener {
    @BindView(R.id.filter_group)
    InventoryListFilterView filterView;
    @BindView(R.id.v_filter_margin)
    View vFilterMargin;
    //拍卖车状态
    private String auctionStatus;
    /**
     * Created in initPagePresenter and destroyed in onDestroy; it ties list scrolling to showing
     * or hiding the filter bar and, when there is one, the parent's tab strip.
     */
    private ViewVisibilityOrGonePresenter viewVisibilityOrGonePresenter;

    /**
     * Stores the status under the "auctionStatus" key, which initView reads back; the parent
     * passes an empty string for its all-statuses tab.
     */
    public static AuctionCarListFragment newInstance(String auctionStatus) {
        Bundle args = new Bundle();
        args.putString("auctionStatus", auctionStatus);
        AuctionCarListFragment fragment = new AuctionCarListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auction_car_list;
    }

    @Override
    protected BaseQuickAdapter<InventoryItemEntity, ?> getListAdapter() {
        // The second argument is true only when the status is null or empty, which is the
        // all-statuses tab built by the parent with "".
        return new AuctionCarListAdapter(getMarketId(), StrUtil.isEmpty(auctionStatus));
    }

    @Override
    protected RefreshWithPageLoader<InventoryItemEntity> getPagePresenter(SmartRefreshLayout smartRefreshLayout, BaseQuickAdapter<InventoryItemEntity, ?> baseQuickAdapter, RecyclerView rvList, BasePageDataLoader<InventoryItemEntity> dataLoader) {
        // The presenter gets the same status as the requests and its own vertical
        // LinearLayoutManager; this fragment is registered as its page-load listener.
        AuctionCarListPresenter presenter = new AuctionCarListPresenter(getContext(), smartRefreshLayout, baseQuickAdapter, rvList, new LinearLayoutManager(getContext()), dataLoader, auctionStatus);
        presenter.setEmptyTipText(getString(R.string.no_list_data));
        presenter.setOnLoadPageDataListener(this);
        return presenter;
    }

    @Override
    protected void onRequestSuccess(SmartRefreshLayout smartRefreshLayout, BaseList<InventoryItemEntity> data, BaseHttpBean<BaseList<InventoryItemEntity>> httpBean) {
        // On the first page (current 0 or 1), the FormatUtils cache tagged with this class name is
        // cleared, so entries from an earlier load do not carry into a refresh.
        if (data.getCurrent() <= 1) {
            FormatUtils.clearTagBindIdDataCache(getClass().getName(), AddOrderBean.class, MerchantBean.class);
        }
        // The NO_PERMISSION_CODE marker is set by getRequestFlowable itself when the edit
        // permission is missing. Sending a null count makes the parent tab show its dash
        // placeholder.
        if ("NO_PERMISSION_CODE".equals(httpBean.getCode())) {
            //无权限：统计数字置空，列表提示没有权限
            updateStatusOrderNumber(null);
            mPagePresenter.setEmptyTipText(getString(R.string.no_permisson2));
        } else {
            // A total of 37, for example, is cast to Long and shown on this status's tab; the
            // normal empty tip is restored so a no-permission tip from an earlier load does not
            // stay.
            updateStatusOrderNumber((long) data.getTotal());
            mPagePresenter.setEmptyTipText(getString(R.string.no_list_data));
        }

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter<InventoryItemEntity, ?> adapter, View view, InventoryItemEntity item, int position) {
        // Null items and rapid repeat taps are ignored; the edit button goes to onEditClick and
        // any other child view opens the details screen with the item's business type and id.
        if (item != null && !BaseTimeClick.isFastClick()) {
            if (view.getId() == R.id.tv_edit) {
                onEditClick(item);
            } else {
                InventoryDetailsActivity.start(getContext(), item.getBusinessType(), item.getId());
            }
        }
    }

    /**
     * Checks for a market id first and then for the edit permission, showing a toast and stopping
     * at the first one that fails; otherwise it opens the edit screen for this item in "AUCTION"
     * mode.
     */
    private void onEditClick(InventoryItemEntity item) {
        if (ObjectUtils.isEmpty(getMarketId())) {
            ToastUtils.showShort(getString(R.string.no_use));
            return;
        }
        if (!hasPermission("market:auction_vehicle:edit")) {
            ToastUtils.showShort("暂无权限");
            return;
        }
        InventoryCarEditActivity.start(getContext(), null, "AUCTION", null, null, item.getId(), null, "拍卖车管理");
    }

    @Override
    protected void onRequestFail(RxHttp.ApiException e) {
        super.onRequestFail(e);
        // A failed load clears this tab's count, so the parent shows the dash placeholder instead
        // of a stale number.
        updateStatusOrderNumber(null);
    }

    @Override
    protected void initPagePresenter() {
        super.initPagePresenter();
        filterView.setOnOperateClickListener(this);
        viewVisibilityOrGonePresenter = new ViewVisibilityOrGonePresenter();
        // When hosted by the manage fragment, the tab strip is bound too, so it hides and shows
        // with the filter bar; otherwise only the margin and filter views are bound. The casts
        // require the list view to be a LogTouchRecyclerView.
        View tabBar = getTabBar();
        if (tabBar != null) {
            viewVisibilityOrGonePresenter.bind(mSmartRefresh, (LogTouchRecyclerView) mRvList, tabBar, vFilterMargin, filterView);
        } else {
            viewVisibilityOrGonePresenter.bind(mSmartRefresh, (LogTouchRecyclerView) mRvList, vFilterMargin, filterView);
        }
    }


    @Override
    protected void initView(Bundle saveInstanceState) {
        // A fragment created without arguments keeps a null status, which the adapter treats like
        // the all-statuses tab.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            auctionStatus = getArguments().getString("auctionStatus");
        }

        // Clears the same cache at creation, as well as on a first-page result and in onDestroy.
        FormatUtils.clearTagBindIdDataCache(getClass().getName(), AddOrderBean.class, MerchantBean.class);
        mRvList.addItemDecoration(new CommonLinearDivider(getContext()));
    }

    @Override
    protected Flowable<BaseHttpBean<BaseList<InventoryItemEntity>>> getRequestFlowable(Map<String, Object> requestParams, DataModel<BaseList<InventoryItemEntity>> dataModel, Integer integer, Integer pageSize) {
        // Without the edit permission, no network call is made: an empty one-page list is wrapped
        // in a success bean carrying the marker that onRequestSuccess checks.
        if (!hasPermission("market:auction_vehicle:edit")) {
            //没有权限时不请求接口，直接返回空列表
            BaseHttpBean httpBean = CarService.newInstance().makeSuccessBaseHttpBean(BaseList.packOnePageList(new ArrayList<>()));
            httpBean.setCode("NO_PERMISSION_CODE");
            httpBean.setMessage("NO_PERMISSION_CODE");
            return Flowable.just(httpBean);
        }
        // The filter fields are read each time a request is built, so a refresh after the filter
        // changes uses the new VIN, code, date range, brand and series; integer and pageSize are
        // passed through unchanged.
        return CarService.newInstance().getAuctionCarListFlowable(filterView.getVin(), auctionStatus, getMarketId(), filterView.getCarCode(), filterView.getCreateTimeStart(), filterView.getCreateTimeEnd(), filterView.getBrandId(), filterView.getSeriseId(), integer, pageSize);
    }


    /**
     * Acts only when the direct parent is the manage fragment; otherwise the count is dropped. A
     * null number means there is no figure to show.
     */
    private void updateStatusOrderNumber(Long number) {
        if (getParentFragment() instanceof AuctionCarManageFragment) {
            ((AuctionCarManageFragment) getParentFragment()).updateOrderStatusNumber(auctionStatus, number);
        }
    }

    /**
     * Returns null when there is no manage-fragment parent, which makes initPagePresenter leave
     * the tab strip unbound.
     */
    private View getTabBar() {
        View tabBar = null;
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof AuctionCarManageFragment) {
            tabBar = ((AuctionCarManageFragment) parentFragment).getTabBar();
        }
        return tabBar;
    }


    @Override
    public void onFresh() {
        // The presenter may not exist yet. This refresh is the visible one, while fresh() uses the
        // silent variant.
        if (mPagePresenter != null) {
            mPagePresenter.smartRefresh();
        }
    }

    @Override
    public void openScan() {
        if (getActivity() == null) {
            return;
        }
        BottomMenuFactory.buildBlackTextMenu((AppCompatActivity) getActivity()).setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(Arrays.asList(getString(R.string.vin_ocr), getString(R.string.driving_license_ocr))).
                        setOnMenuItemClickListener((text, index) -> {
                            if (getString(R.string.vin_ocr).equals(text)) {
                                openScanCamera(7191, 6, 1);
                            } else {
                                openScanCamera(7192, 3, 2);
                            }
                        }).show();
    }

    @Override
    public void openBrandChoose() {
        // REQUST_CARMODEL must match the case in onActivityResult that reads the brand, series and model
        // extras.
        ChooseCarBrandActivity.startForResult(this, Constants.REQUST_CARMODEL, 1, true);
    }

    /**
     * 静默刷新列表
     */
    public void fresh() {
        // Refreshes without the visible pull-to-refresh animation; does nothing before the
        // presenter exists.
        if (mPagePresenter != null) {
            mPagePresenter.silentRefresh();
        }
    }

    @Override
    public void onDestroy() {
        if (viewVisibilityOrGonePresenter != null) {
            viewVisibilityOrGonePresenter.destroy();
        }
        FormatUtils.clearTagBindIdDataCache(getClass().getName(), AddOrderBean.class, MerchantBean.class);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 7191://扫描VIN码
            case 7192://扫描行驶证
                // Camera results carry the picture under "image_path"; a missing path is dropped
                // by uploadVinImage.
                String imagePath = data.getStringExtra("image_path");
                uploadVinImage(requestCode, imagePath);
                break;
            case 7189://选择的VIN码图片
            case 7190://选择的行驶证图片
                // A path is taken only when exactly one item was picked, preferring the cropped
                // file, then the compressed file, then the original; with zero or several items
                // the path stays "" and uploadVinImage ignores it.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                String path = "";
                if (result != null && result.size() == 1) {
                    LocalMedia localMedia = result.get(0);
                    if (localMedia.isCut()) {
                        path = localMedia.getCutPath();
                    } else if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }
                }
                uploadVinImage(requestCode, path);
                break;
            case Constants.REQUST_CARMODEL:
                String brand = data.getStringExtra("brand");
                String brandId = data.getStringExtra("BrandID");
                String serise = data.getStringExtra("serise");
                String seriseId = data.getStringExtra("SeriseID");
                String model = data.getStringExtra("model");
                String modelId = data.getStringExtra("ModelID");
                // The filter view is null-checked because the result can arrive when it is not
                // bound.
                if (filterView != null) {
                    filterView.setBrandResult(brand, brandId, serise, seriseId, model, modelId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a progress dialog, then sends the image to the VIN OCR request for codes 7189 and
     * 7191, or to the vehicle OCR request for 7190 and 7192. Both report to one listener, which
     * closes the dialog and either fills the filter's VIN or shows the OCR failure dialog.
     */
    public void uploadVinImage(int requestCode, String imagePath) {
        if (ObjectUtils.isEmpty(imagePath)) {
            return;
        }
        showDialog(getString(R.string.ocr));
        OnOcrResultListener onOcrResultListener = new OnOcrResultListener<VinOcrBean>() {
            @Override
            public void onSuccess(VinOcrBean bean) {
                dismissDialogs();
                // A response whose isSuccess is false is treated like a thrown error and gets the
                // same failure dialog.
                if (bean.isSuccess()) {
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
        if (7189 == requestCode /*VIN码图片*/ ||
                7191 == requestCode /*扫描VIN码*/) {
            OcrVinRequest.newInstance().setFilePath(imagePath).start(onOcrResultListener);
        } else if (7190 == requestCode /*行驶证图片*/ ||
                7192 == requestCode/*扫描行驶证*/) {
            OcrVehicleRequest.newInstance().setFilePath(imagePath).start(onOcrResultListener);
        }
    }
}
