/*
 * Shows offline auction vehicles stored in the local database as a paged, filterable list and
 * opens a chosen vehicle in the edit screen. initView wires an InventoryLocalListPresenter to the
 * adapter, the refresh layout and the list, and that presenter calls getPageData for each page.
 * getPageData builds greenDAO conditions from the filter view, queries off the main thread and
 * hands the page back to the presenter. Scan and brand-picker results come back through
 * onActivityResult: images go to OCR to fill the VIN filter, and brand choices fill the brand
 * filter. Each load also pushes the row count to the parent fragment or activity.
 */
package com.qualatix.measuring.ui.fragments.auction;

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

import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.LocalInventoryBean;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.CarBean;
import com.qualatix.measuring.domain.beans.constant.Constants;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.domain.entity.CarBaseDbEntity;
import com.qualatix.measuring.domain.greendao.CarBaseDbEntityDao;
import com.qualatix.measuring.other.CommonLinearDivider;
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.other.ViewVisibilityOrGonePresenter;
import com.qualatix.measuring.presenter.InventoryLocalListPresenter;
import com.qualatix.measuring.presenter.RefreshPagePresenter;
import com.qualatix.measuring.ui.activitys.auction.AuctionCenterActivity;
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivityV2;
import com.qualatix.measuring.ui.activitys.tools.ChooseCarBrandActivity;
import com.qualatix.measuring.ui.adapters.AuctionLocalListAdapter;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.ui.views.InventoryListFilterView;
import com.qualatix.measuring.utils.db.DataBaseManagerUtils;
import com.qualatix.measuring.utils.upload.ocr.OcrVehicleRequest;
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest;
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * 待拍卖离线车辆
 */
public class AuctionLocalListFragment extends MyBaseFragment implements InventoryListFilterView.OnOperateClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(com.xcxcar.pdi.R.id.rv_list)
    LogTouchRecyclerView rvList;
    @BindView(com.xcxcar.pdi.R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.filter_group)
    InventoryListFilterView filterView;
    @BindView(R.id.v_filter_margin)
    View vFilterMargin;

    private AuctionLocalListAdapter auctionLocalListAdapter;

    private RefreshPagePresenter<CarBean> pageLoadPresenter;
    /**
     * Car type read from the arguments in initView; it limits the query to rows of this type and
     * is passed on to the edit screen.
     */
    private String mCarType;
    private String mTitle;

    private ViewVisibilityOrGonePresenter viewVisibilityOrGonePresenter;

    /**
     * Stores "AUCTION" under "INTENT_KEY_1", which is the same value initView falls back to when
     * no arguments are set.
     */
    public static AuctionLocalListFragment newInstance() {
        Bundle bundle = new Bundle();
        AuctionLocalListFragment fragment = new AuctionLocalListFragment();
        bundle.putString("INTENT_KEY_1", "AUCTION");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        if(ObjectUtils.isNotEmpty(getArguments())){
            mCarType = getArguments().getString("INTENT_KEY_1");
        }else {
            mCarType = "AUCTION";
        }

        mTitle = "拍卖车管理";
        filterView.setOnOperateClickListener(this);
        rvList.addItemDecoration(new CommonLinearDivider(getContext()));
        auctionLocalListAdapter = new AuctionLocalListAdapter(new ArrayList<>());
        auctionLocalListAdapter.setOnItemChildClickListener(this);
        // The presenter owns paging and refresh for the list, and it asks getPageData for each
        // page through the listener set next.
        pageLoadPresenter = new InventoryLocalListPresenter(Objects.requireNonNull(getContext()),
                smartRefresh,
                auctionLocalListAdapter,
                rvList,
                new LinearLayoutManager(getContext()),
                mCarType);
        pageLoadPresenter.setOnLoadPageDataListener(this::getPageData);

        viewVisibilityOrGonePresenter = new ViewVisibilityOrGonePresenter();
        // The tab bar is only bound for show/hide when this fragment sits inside
        // AuctionCarManageFragment; otherwise only the list and filter views are bound.
        View tabBar = getTabBar();
        if (null != tabBar) {
            viewVisibilityOrGonePresenter.bind(smartRefresh, rvList, tabBar, vFilterMargin, filterView);
        } else {
            viewVisibilityOrGonePresenter.bind(smartRefresh, rvList, vFilterMargin, filterView);
        }
    }


    @Override
    protected void initListener() {

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        final CarBean item = auctionLocalListAdapter.getItem(position);

        if (null == item) {
            return;
        }

        CarBaseDbEntity carBaseDbEntity = item.getCarBaseDbEntity();
        // A row is only opened when its VIN matches the VIN of the database entity it wraps, so a
        // mismatched row is ignored without a message.
        if (!TextUtils.equals(carBaseDbEntity.getVin(), item.getVin())) {
            return;
        }


        // The market id and the edit permission are checked in turn, and each one stops the click
        // with its own toast.
        if (ObjectUtils.isEmpty(getMarketId())) {
            ToastUtils.showShort(getString(R.string.no_use));
            return;
        }




        if (!hasPermission("market:auction_vehicle:edit")) {//检测权限
            ToastUtils.showShort("暂无权限");
            return;
        }


        InventoryCarEditActivityV2.start(getContext(),
                null,
                mCarType,
                null,
                carBaseDbEntity,
                null,
                null,
                mTitle);

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void lazyData() {
        super.lazyData();
        // The loading dialog opened here is closed by each path of getPageData, whether it
        // succeeds, fails or lacks permission.
        showDialog();
        pageLoadPresenter.smartRefresh();
    }

    @Override
    public void customOnResume() {
        super.customOnResume();
        // 切换回来时刷新列表
        if (pageLoadPresenter != null) {
            // Reloads the list when the user comes back, so any edits made in the edit screen show
            // up.
            pageLoadPresenter.smartRefresh();
        }
    }





    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_auction_car_list;
    }


    /**
     * Returns null when there is no permission, after giving the presenter an empty one-page list
     * and clearing the parent's count, so the empty state shows the no-permission text.
     */
    protected Disposable getPageData(int page) {

        if (!hasPermission("market:auction_vehicle:edit")) {//检测权限
            updateStatusOrderNumber(null);
            BaseList baseList = BaseList.packOnePageList(new ArrayList<>());
            pageLoadPresenter.setEmptyTipText(getString(R.string.no_permisson2));
            pageLoadPresenter.finishLoadSuccess(baseList);
            dismissDialogs();
            return null;
        }

        pageLoadPresenter.setEmptyTipText("暂无拍卖车数据～");
        // The page number is wrapped in a Flowable so the database query runs on the io scheduler,
        // while the result is delivered on the main thread.
        return Flowable.just(page)
                .subscribeOn(Schedulers.io())
                .map(pageNum -> {

                    List<WhereCondition> conditionList = new ArrayList<>();
                    // Only rows with both IsEditCar and IsUseData false are listed; the filters
                    // below are added on top of these two.
                    conditionList.add(CarBaseDbEntityDao.Properties.IsEditCar.eq(false));
                    conditionList.add(CarBaseDbEntityDao.Properties.IsUseData.eq(false));

                    String vin = filterView.getVin();
                    if (ObjectUtils.isNotEmpty(vin)) {
                        // The pattern wraps the input in SQL wildcards, so a VIN filter of "ABC"
                        // becomes "%ABC%" and matches any VIN that contains it.
                        conditionList.add(CarBaseDbEntityDao.Properties.Vin.like(String.format("%%%s%%", vin)));
                    }

                    String carCode = filterView.getCarCode();
                    if (ObjectUtils.isNotEmpty(carCode)) {
                        // The car code is matched as a substring of the stored CarItemList text
                        // and not as its own column.
                        conditionList.add(CarBaseDbEntityDao.Properties.CarItemList.like(String.format("%%%s%%", carCode)));
                    }

                    Long createTimeStartTimestamp = filterView.getCreateTimeStartTimestamp();
                    // Each date bound is optional and inclusive, and it is only added when the
                    // filter view returns a non-null timestamp.
                    if (null != createTimeStartTimestamp) {
                        conditionList.add(CarBaseDbEntityDao.Properties.CreatTimeStamp.ge(createTimeStartTimestamp));
                    }

                    Long createTimeEndTimestamp = filterView.getCreateTimeEndTimestamp();
                    if (null != createTimeEndTimestamp) {
                        conditionList.add(CarBaseDbEntityDao.Properties.CreatTimeStamp.le(createTimeEndTimestamp));
                    }


                    // Brand, series and model each add an equality condition only when set, so
                    // choosing only a brand lists every series of that brand.
                    String brandId = filterView.getBrandId();
                    if (ObjectUtils.isNotEmpty(brandId)) {
                        conditionList.add(CarBaseDbEntityDao.Properties.BrandId.eq(brandId));
                    }
                    String seriseId = filterView.getSeriseId();
                    if (ObjectUtils.isNotEmpty(seriseId)) {
                        conditionList.add(CarBaseDbEntityDao.Properties.SeriseId.eq(seriseId));
                    }
                    String modelId = filterView.getModelId();
                    if (ObjectUtils.isNotEmpty(modelId)) {
                        conditionList.add(CarBaseDbEntityDao.Properties.VehicleModelId.eq(modelId));
                    }


                    // The array is sized to the list so that toArray fills it in place; the pages
                    // hold 30 rows, the car type is always a condition, and CreatTimeStamp is
                    // passed as the property argument.
                    WhereCondition[] conditions = new WhereCondition[conditionList.size()];
                    return DataBaseManagerUtils.getInstance().quaryPage(CarBaseDbEntity.class, pageNum, 30,
                            CarBaseDbEntityDao.Properties.CarType.eq(mCarType),//车辆类型
                            CarBaseDbEntityDao.Properties.CreatTimeStamp,
                            conditionList.toArray(conditions));
                })
                .map(LocalInventoryBean::new)//格式转换
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(inventoryBean -> {
                    dismissDialogs();
                    // The count sent to the parent is the total of the packed list built from this
                    // page's car beans.
                    BaseList baseList = BaseList.packOnePageList(inventoryBean.getCarBeans());
                    updateStatusOrderNumber((long) baseList.getTotal());
                    pageLoadPresenter.finishLoadSuccess(baseList);
                }, throwable -> {
                    // On any query or conversion error the parent count is cleared with null and
                    // the presenter is told the load failed before the warning is shown.
                    updateStatusOrderNumber(null);
                    pageLoadPresenter.finishLoadFail();
                    dismissDialogs();
                    LogUtils.e(throwable);
                    showHintWarningDialog("本地数据异常");
                });
    }

    @Override
    public void onFresh() {
        if (null != pageLoadPresenter) {
            pageLoadPresenter.smartRefresh();
        }
    }

    @Override
    public void openScan() {//打开扫一扫
        if (null == getActivity()) {
            return;
        }

        // Offers two OCR sources; the VIN entry opens the camera with request code 7191, and any
        // other entry uses 7192.
        BottomMenuFactory.buildBlackTextMenu((AppCompatActivity) getActivity())
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(Arrays.asList(getString(R.string.vin_ocr),
                        getString(R.string.driving_license_ocr)))
                .setOnMenuItemClickListener((text, which) -> {
                    if (getString(R.string.vin_ocr).equals(text)) {
                        openScanCamera(7191, 6, 1);
                    } else {
                        openScanCamera(7192, 3, 2);
                    }
                }).show();
    }

    @Override
    public void openBrandChoose() {
        // The result comes back as request code REQUST_CARMODEL in onActivityResult.
        ChooseCarBrandActivity.startForResult(this, Constants.REQUST_CARMODEL, 1, true);
    }


    /**
     * Reports the count under the key "saveLocal" to whichever of the parent fragment and activity
     * has the matching type; null is passed when there is no count to show.
     */
    protected void updateStatusOrderNumber(Long perSaleNumber) {
        if (getParentFragment() instanceof AuctionCarManageFragment) {
            ((AuctionCarManageFragment) getParentFragment()).updateOrderStatusNumber("saveLocal", perSaleNumber);
        }
        if (getActivity() instanceof AuctionCenterActivity) {
            ((AuctionCenterActivity) getActivity()).updateOrderStatusNumber("saveLocal", "saveLocal", perSaleNumber);
        }
    }

    @Override
    public void onDestroy() {
        // Both presenters are released before super.onDestroy runs.
        if (pageLoadPresenter != null) {
            pageLoadPresenter.onDestroy();
        }
        if (null != viewVisibilityOrGonePresenter) {
            viewVisibilityOrGonePresenter.destroy();
        }
        super.onDestroy();
    }

    public void fresh() {
        if (pageLoadPresenter != null) {
            pageLoadPresenter.silentRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are dropped before the request code is looked
        // at.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 7189:
            case 7190: {
                // A picked image is only used when exactly one is returned, preferring the cropped
                // path, then the compressed path, then the original; otherwise the path stays
                // empty and uploadVinImage returns at once.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String path = "";
                if (selectList != null && selectList.size() == 1) {
                    LocalMedia localMedia = selectList.get(0);
                    if (localMedia.isCut()) {
                        path = localMedia.getCutPath();
                    } else if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }
                }
                uploadVinImage(requestCode, path);
            }
            break;
            case 7191:
            case 7192: {
                // Camera results carry the photo path in the "image_path" extra.
                String path = data.getStringExtra("image_path");
                uploadVinImage(requestCode, path);
            }
            break;
            case Constants.REQUST_CARMODEL: {
                // The brand picker returns names and ids for brand, series and model in six
                // extras, and all six are passed on to the filter view together.
                String brand = data.getStringExtra("brand");
                String brandId = data.getStringExtra("BrandID");
                String serise = data.getStringExtra("serise");
                String seriseId = data.getStringExtra("SeriseID");
                String model = data.getStringExtra("model");
                String modelId = data.getStringExtra("ModelID");
                if (filterView != null) {
                    filterView.setBrandResult(brand, brandId, serise, seriseId, model, modelId);
                }
            }
            break;
        }
    }


    /**
     * 上传VIN码识别图片
     */
    public void uploadVinImage(int requestCode, String path) {
        // An empty path ends the upload before the OCR dialog is shown.
        if (ObjectUtils.isEmpty(path)) {
            return;
        }

        showDialog(getString(R.string.ocr));

        // Both OCR request types share this listener, so either kind of scan only fills the VIN
        // filter on success.
        OnOcrResultListener listener = new OnOcrResultListener<VinOcrBean>() {

            @Override
            public void onSuccess(VinOcrBean result) {
                // 返回成功
                dismissDialogs();
                // A result that arrives but is not marked successful gets the same error dialog as
                // a failed request.
                if (result.isSuccess()) {
                    if (filterView != null) {
                        filterView.setVinScanResult(result.getVin());
                    }
                } else {
                    showHintErrorDialog(getString(R.string.ocr_fail));
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // 返回失败
                LogUtils.e(e);
                dismissDialogs();
                showHintErrorDialog(getString(R.string.ocr_fail));
            }
        };
        // Codes 7189 and 7191 go to VIN OCR, while 7190 and 7192 go to vehicle OCR.
        if (7189 == requestCode ||
                7191 == requestCode) {
            OcrVinRequest request = OcrVinRequest.newInstance();
            request.setFilePath(path);
            request.start(listener);
        } else if (7190 == requestCode ||
                7192 == requestCode) {
            OcrVehicleRequest request = OcrVehicleRequest.newInstance();
            request.setFilePath(path);
            request.start(listener);
        }
    }

    /**
     * 获取tabBar布局
     */
    private View getTabBar() {
        // Returns the tab bar of the parent AuctionCarManageFragment, or null when the parent is
        // of any other type or missing.
        Fragment grandParentFragment = getParentFragment();
        if (grandParentFragment instanceof AuctionCarManageFragment) {
            return ((AuctionCarManageFragment) grandParentFragment).getTabBar();
        }
        return null;
    }
}
