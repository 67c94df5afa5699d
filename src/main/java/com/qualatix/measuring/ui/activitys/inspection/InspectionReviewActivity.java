/*
 * Lists inspection orders for review, with filtering, paged loading and VIN recognition from a
 * photo. initView wires the filter view, the list adapter and a paging presenter, and sets
 * getPageData as the presenter's page-load callback. getPageData queries CarService with the
 * filter's current values and reports the result back to the presenter. A row click opens the
 * order detail or starts the inspection flow through OrderUtils. The filter's scan action offers
 * two OCR options; the image comes back through onActivityResult and is uploaded by
 * uploadOcrImage, and a recognised VIN is written back into the filter.
 */
package com.qualatix.measuring.ui.activitys.inspection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.base.library.utils.baseactivityutils.BaseTimeClick;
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
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.CarInspectionListBean;
import com.qualatix.measuring.domain.beans.carresultbean.VehicleBusinessOrder;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderCarDetailBean;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.other.ViewVisibilityOrGonePresenter;
import com.qualatix.measuring.presenter.NewAuctionReviewPresenter;
import com.qualatix.measuring.presenter.RefreshPagePresenter;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.ui.views.InspectionReviewFilterView;
import com.qualatix.measuring.utils.OrderUtils;
import com.qualatix.measuring.utils.upload.ocr.OcrVehicleRequest;
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest;
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InspectionReviewActivity extends MyBaseActivity implements InspectionReviewFilterView.OnOperateClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.filter_group)
    InspectionReviewFilterView filterGroup;
    @BindView(com.xcxcar.pdi.R.id.rv_list)
    LogTouchRecyclerView rvList;
    @BindView(com.xcxcar.pdi.R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * The adapter is created empty; rows arrive through the paging presenter.
     */
    private InspectionOrderAuditListAdapter auditListAdapter;
    private RefreshPagePresenter<CarInspectionListBean> pageLoadPresenter;
    private ViewVisibilityOrGonePresenter viewVisibilityOrGonePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_review);
        initBackImage();
        setTitle(getString(R.string.maintenance_auction_review));
        initView();
        loadData(true);
    }

    /**
     * With isDialog true a loading dialog is shown and the presenter's smartRefresh is used;
     * otherwise silentRefresh runs without the dialog. Nothing happens before initView has created
     * the presenter.
     */
    private void loadData(boolean isDialog) {
        if (pageLoadPresenter != null) {
            if (isDialog) {
                showDialog();
                pageLoadPresenter.smartRefresh();
            } else {
                pageLoadPresenter.silentRefresh();
            }
        }
    }

    private void initView() {
        filterGroup.setOnOperateClickListener(this);

        auditListAdapter = new InspectionOrderAuditListAdapter(new ArrayList<>(), getMarketId());
        auditListAdapter.setOnItemChildClickListener(this);

        // NewAuctionReviewPresenter takes over the refresh layout, adapter and list, and calls
        // back through the page-load listener for each page it needs.
        pageLoadPresenter = new NewAuctionReviewPresenter(this, smartRefresh, auditListAdapter, rvList, new LinearLayoutManager(this));
        pageLoadPresenter.setEmptyTipText("暂无订单～");
        pageLoadPresenter.setOnLoadPageDataListener((pageIndex) -> getPageData(pageIndex));
        viewVisibilityOrGonePresenter = new ViewVisibilityOrGonePresenter();
        // Gives the refresh layout, list and filter view to the visibility presenter, which is
        // released in onDestroy.
        viewVisibilityOrGonePresenter.bind(smartRefresh, rvList, filterGroup);
    }

    /**
     * Filter values are read at request time, so each page reflects the filter as it is when that
     * page loads; the page size is fixed at 10.
     */
    private Disposable getPageData(int pageIndex) {
        return CarService.newInstance().getInspectionList(filterGroup.getStatusCode(), null, pageIndex, 10,
                null, filterGroup.getInspectionType(), filterGroup.getVin(), filterGroup.getCarCode(), getMarketId(),
                filterGroup.getCreateTimeStart(), filterGroup.getCreateTimeEnd(),
                new OnBaseResultClick<BaseList<CarInspectionListBean>>() {
                    @Override
                    public void success(BaseHttpBean<BaseList<CarInspectionListBean>> result) {
                        // The dialog is dismissed in both callbacks because loadData may have
                        // shown one before the request.
                        dismissDialogs();
                        if (result.isSucess()) {
                            pageLoadPresenter.finishLoadSuccess(result.getData());
                        } else {
                            // On a failed response the presenter is still told that loading ended,
                            // so the refresh state does not stay pending.
                            pageLoadPresenter.finishLoadFail();
                            showHintErrorDialog(result.getMessage());
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        dismissDialogs();
                        LogUtils.e(e);
                        pageLoadPresenter.finishLoadFail();
                        showHintWarningDialog(getString(R.string.NetWorkExcept));
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CarInspectionListBean itemBean = auditListAdapter.getItem(position);
        // Rows missing the order or the inspection info are ignored, as are taps that
        // BaseTimeClick reports as too fast.
        if (itemBean == null || itemBean.getVehicleBusinessOrder() == null || itemBean.getVehicleInspectionInfo() == null || BaseTimeClick.isFastClick()) {
            return;
        }

        VehicleBusinessOrder orderBean = itemBean.getVehicleBusinessOrder();

        switch (view.getId()) {
            case R.id.ll_car_detail:
                // 进入订单详情
                OrderReviewDetailsActivity.start(this, orderBean.getId());
                break;
            case R.id.tv_order_operate:
                // Builds a minimal AddOrderBean from the row: order ID, type, status and vehicle
                // base info ID from the business order, the inspection info's ID as the target
                // business ID, and a fresh extra-data bean carrying only the row's show name.
                AddOrderBean addOrderBean = new AddOrderBean();
                addOrderBean.setId(orderBean.getId());
                addOrderBean.setType(orderBean.getType());
                addOrderBean.setStatus(orderBean.getStatus());
                addOrderBean.setVehicleBaseInfoId(orderBean.getVehicleBaseInfoId());
                addOrderBean.setTargetBusinessId(itemBean.getVehicleInspectionInfo().getId());
                addOrderBean.setExtraData(new AddOrderCarDetailBean());
                addOrderBean.getExtraData().setShowName(itemBean.getShowName());
                // 对接检测功能，直接进行检测评估
                OrderUtils.gotoCheckActivity(this, addOrderBean, getMarketId(), getInitiatorId());
                break;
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
        BottomMenuFactory.buildBlackTextMenu(this)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(Arrays.asList(getString(R.string.vin_ocr), getString(R.string.driving_license_ocr)))
                .setOnMenuItemClickListener((text, index) -> {
                    // The choice is matched by its label text; anything other than the VIN OCR
                    // item goes to the second option with request code 7192.
                    if (getString(R.string.vin_ocr).equals(text)) {
                        openScanCamera(7191, 6, 1);
                    } else {
                        openScanCamera(7192, 3, 2);
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // filePath stays empty for unknown request codes, or when the picker did not return
        // exactly one item, and uploadOcrImage then returns without doing anything.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String filePath = "";
            switch (requestCode) {
                case 7191:
                case 7192:
                    filePath = data.getStringExtra("image_path");
                    break;
                case 7189:
                case 7190:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    if (result != null && result.size() == 1) {
                        LocalMedia localMedia = result.get(0);
                        // Prefers the cropped path, then the compressed path, then the original
                        // file path.
                        filePath = localMedia.isCut() ? localMedia.getCutPath() : localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                    }
                    break;
            }
            uploadOcrImage(requestCode, filePath);
        }
    }

    /**
     * Codes 7189 and 7191 go to the VIN recogniser and 7190 and 7192 to the vehicle recogniser;
     * both report through the same listener, typed for VinOcrBean.
     */
    public void uploadOcrImage(int requestCode, String filePath) {
        if (ObjectUtils.isEmpty(filePath)) {
            return;
        }

        showDialog(getString(R.string.ocr));
        OnOcrResultListener listener = new OnOcrResultListener<VinOcrBean>() {
            @Override
            public void onSuccess(VinOcrBean vinOcrBean) {
                dismissDialogs();
                if (vinOcrBean.isSuccess()) {
                    // filterGroup is checked before use because the OCR result arrives
                    // asynchronously.
                    if (filterGroup != null) {
                        filterGroup.setVinScanResult(vinOcrBean.getVin());
                    }
                } else {
                    // A response that arrives but is not marked successful is shown as the same
                    // OCR failure as a thrown error.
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
            OcrVinRequest.newInstance().setFilePath(filePath).start(listener);
        } else if (7190 == requestCode || 7192 == requestCode) {
            OcrVehicleRequest.newInstance().setFilePath(filePath).start(listener);
        }
    }

    @Override
    public void onDestroy() {
        // Both presenters are released here, before the base class finishes destroying the
        // activity.
        if (viewVisibilityOrGonePresenter != null) {
            viewVisibilityOrGonePresenter.destroy();
        }
        if (pageLoadPresenter != null) {
            pageLoadPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
