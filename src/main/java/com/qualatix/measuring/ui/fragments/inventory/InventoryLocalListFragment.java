/*
 * Lists cars stored in the local database that match a filter bar, loading them a page at a time
 * through a refresh presenter. initView builds the adapter and InventoryLocalListPresenter and
 * registers getPageData as the presenter's page loader; lazyData, customOnResume, onFresh and
 * fresh then trigger reloads. getPageData reads the filter view, runs a greenDAO page query on the
 * io scheduler, gives the page to the presenter and reports the count to the host screen. Filter
 * actions open a scan menu or a brand picker, whose results return through onActivityResult and
 * fill the filter view, directly or after OCR in uploadVinImage.
 */
package com.qualatix.measuring.ui.fragments.inventory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import com.qualatix.measuring.other.LogTouchRecyclerView;
import com.qualatix.measuring.other.ViewVisibilityOrGonePresenter;
import com.qualatix.measuring.presenter.InventoryLocalListPresenter;
import com.qualatix.measuring.presenter.RefreshPagePresenter;
import com.qualatix.measuring.ui.activitys.auction.AuctionCenterActivity;
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivity;
import com.qualatix.measuring.ui.activitys.tools.ChooseCarBrandActivity;
import com.qualatix.measuring.ui.adapters.InventoryLocalListAdapter;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.ui.fragments.auction.AuctionCarManageFragment;
import com.qualatix.measuring.ui.fragments.main.InventoryFragment;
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
 * 库存管理 -> 本地库存列表Fragment
 */
public class InventoryLocalListFragment extends MyBaseFragment implements
    InventoryListFilterView.OnOperateClickListener, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * These four views are assigned by InventoryLocalListFragment_ViewBinding and set back to null
     * by its unbind.
     */
    @BindView(com.xcxcar.pdi.R.id.rv_list)
    LogTouchRecyclerView rvList;

    @BindView(com.xcxcar.pdi.R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.filter_group)
    InventoryListFilterView filterView;

    @BindView(R.id.v_filter_margin)
    View vFilterMargin;

    /**
     * Starts with an empty list; the presenter fills it from the pages that getPageData delivers.
     */
    private InventoryLocalListAdapter inventoryListAdapter;

    /**
     * 页面加载器可以使列表的 上拉加载更多, 下拉刷新 等功能
     */
    private RefreshPagePresenter<CarBean> pageLoadPresenter;
    /**
     * Set from a string resource in initView and passed to the edit screen when a row is opened.
     */
    private String mTitle;
    /**
     * Restricts every page query to this CarType, and is also handed to the presenter and the edit
     * screen.
     */
    private String mCarType;

    /**
     * 列表滚动时控制相关视图的显示或隐藏
     */
    private ViewVisibilityOrGonePresenter viewVisibilityOrGonePresenter;
    /**
     * Mirrors the last value passed to setUserVisibleHint.
     */
    public boolean isFragmentShow;

    /**
     * The car type is stored under INTENT_KEY_1 and read back in initView; without arguments the
     * fragment falls back to SALE.
     */
    public static InventoryLocalListFragment newInstance(String carType) {
        Bundle bundle = new Bundle();
        InventoryLocalListFragment fragment = new InventoryLocalListFragment();
        bundle.putString("INTENT_KEY_1", carType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_inventory_local_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle bundle) {
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCarType = getArguments().getString("INTENT_KEY_1");
        } else {
            mCarType = "SALE";
        }
        this.mTitle = getString(R.string.stock_registration);
        filterView.setOnOperateClickListener(this);
        inventoryListAdapter = new InventoryLocalListAdapter(new ArrayList<>());
        inventoryListAdapter.setOnItemChildClickListener(this);

        // requireNonNull fails fast if the fragment has no context; the presenter then calls
        // getPageData with a page number for each load.
        pageLoadPresenter = new InventoryLocalListPresenter(Objects.requireNonNull(getContext()), smartRefresh, inventoryListAdapter, rvList, new LinearLayoutManager(getContext()), mCarType);
        pageLoadPresenter.setOnLoadPageDataListener(this::getPageData);

        viewVisibilityOrGonePresenter = new ViewVisibilityOrGonePresenter();
        // When the host supplies a tab bar, it joins the filter views that are shown or hidden as
        // the list scrolls.
        View tabBar = getTabBar();
        if (tabBar != null) {
            viewVisibilityOrGonePresenter.bind(smartRefresh, rvList, tabBar, vFilterMargin, filterView);
        } else {
            viewVisibilityOrGonePresenter.bind(smartRefresh, rvList, vFilterMargin, filterView);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem returns null for a position outside the adapter's data, so such clicks are
        // ignored.
        CarBean carBean = inventoryListAdapter.getItem(position);
        if (carBean == null) {
            return;
        }
        CarBaseDbEntity carBaseDbEntity = carBean.getCarBaseDbEntity();
        // Rows whose bean and stored entity disagree on VIN are skipped; TextUtils.equals treats
        // two nulls as equal, so a record with no VIN on either side still passes.
        if (!TextUtils.equals(carBaseDbEntity.getVin(), carBean.getVin())) {
            return;
        }

        // Checks run in order: market id, base stock permission, add permission. The first one
        // that fails shows its toast and stops.
        if (ObjectUtils.isEmpty(getMarketId())) {
            ToastUtils.showShort(getString(R.string.no_use));
            return;
        }
        // contains is a substring test, so this also passes when only vehicle:vehicle_stock:add is
        // present in the permission string.
        if (!getPermissionString().contains("vehicle:vehicle_stock")) {
            ToastUtils.showShort("暂无权限");
            return;
        }
        if (!getPermissionString().contains("vehicle:vehicle_stock:add")) {
            ToastUtils.showShort(R.string.no_add_car);
            return;
        }
        //进入库存编辑界面
        InventoryCarEditActivity.start(getContext(), null, mCarType, null, carBaseDbEntity, null, null, mTitle);
    }

    /**
     * Shows the loading dialog before the first load; every branch of getPageData dismisses it.
     */
    @Override
    protected void lazyData() {
        super.lazyData();
        showDialog();
        pageLoadPresenter.smartRefresh();
    }

    /**
     * The null check covers a resume that arrives before initView has created the presenter.
     */
    @Override
    public void customOnResume() {
        super.customOnResume();
        if (pageLoadPresenter != null) {
            pageLoadPresenter.smartRefresh();
        }
    }

    /**
     * Returns the Disposable of the running query, or null when the permission check fails and an
     * empty page is delivered at once.
     */
    protected Disposable getPageData(int page) {
        // 查看有无权限
        if (!getPermissionString().contains("vehicle:vehicle_stock")) {
            updateStatusOrderNumber(null);
            BaseList baseList = BaseList.packOnePageList(new ArrayList<>());
            pageLoadPresenter.setEmptyTipText(getString(R.string.no_permisson2));
            pageLoadPresenter.finishLoadSuccess(baseList);
            dismissDialogs();
            return null;
        }
        // Resets the empty tip, because the no-permission branch replaces it with its own text.
        pageLoadPresenter.setEmptyTipText("暂无库存数据～");

        // 执行本地的分页查询
        return Flowable.just(page)
            .subscribeOn(Schedulers.io())
            .map(integer -> {
                // Condition
                List<WhereCondition> whereConditionList = new ArrayList<>();
                // Only rows with both IsEditCar and IsUseData false are listed.
                whereConditionList.add(CarBaseDbEntityDao.Properties.IsEditCar.eq(false));
                whereConditionList.add(CarBaseDbEntityDao.Properties.IsUseData.eq(false));
                // The filter values are read inside map on the io thread, so each query uses the
                // filter as it stands when the query runs.
                String vin = filterView.getVin();
                if (ObjectUtils.isNotEmpty(vin)) {
                    // The format wraps the text in LIKE wildcards: vin ABC becomes %ABC%, which
                    // matches ABC anywhere in the VIN.
                    whereConditionList.add(CarBaseDbEntityDao.Properties.Vin.like(String.format("%%%s%%", vin)));
                }
                String carCode = filterView.getCarCode();
                if (ObjectUtils.isNotEmpty(carCode)) {
                    // Same wildcard match, applied to CarItemList.
                    whereConditionList.add(CarBaseDbEntityDao.Properties.CarItemList.like(String.format("%%%s%%", carCode)));
                }
                // Both date bounds are inclusive (ge and le), and each one applies on its own when
                // only one date is set.
                Long createTimeStartTimestamp = filterView.getCreateTimeStartTimestamp();
                if (createTimeStartTimestamp != null) {
                    whereConditionList.add(CarBaseDbEntityDao.Properties.CreatTimeStamp.ge(createTimeStartTimestamp));
                }
                Long createTimeEndTimestamp = filterView.getCreateTimeEndTimestamp();
                if (createTimeEndTimestamp != null) {
                    whereConditionList.add(CarBaseDbEntityDao.Properties.CreatTimeStamp.le(createTimeEndTimestamp));
                }
                // 品牌车系车型
                String brandId = filterView.getBrandId();
                if (ObjectUtils.isNotEmpty(brandId)) {
                    whereConditionList.add(CarBaseDbEntityDao.Properties.BrandId.eq(brandId));
                }
                String seriseId = filterView.getSeriseId();
                if (ObjectUtils.isNotEmpty(seriseId)) {
                    whereConditionList.add(CarBaseDbEntityDao.Properties.SeriseId.eq(seriseId));
                }
                String modelId = filterView.getModelId();
                if (ObjectUtils.isNotEmpty(modelId)) {
                    whereConditionList.add(CarBaseDbEntityDao.Properties.VehicleModelId.eq(modelId));
                }

                // The array is sized to the list, so toArray fills it without allocating a new
                // one.
                WhereCondition[] whereConditionArray = new WhereCondition[whereConditionList.size()];
                // Requests page integer at 30 rows per page, always filtered by mCarType, with
                // CreatTimeStamp passed as the ordering property and every condition collected
                // above.
                return DataBaseManagerUtils.getInstance().quaryPage(CarBaseDbEntity.class,
                    integer, 30, CarBaseDbEntityDao.Properties.CarType.eq(mCarType), CarBaseDbEntityDao.Properties.CreatTimeStamp,
                    whereConditionList.toArray(whereConditionArray));
            })
            // 转换成Bean
            .map(LocalInventoryBean::new)
            // 切换到主线程
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(inventoryLocalListBean -> {
                // On success the page's CarBeans are wrapped as a one-page BaseList, and its total
                // is passed to the host as the saveLocal count.
                dismissDialogs();
                BaseList baseList = BaseList.packOnePageList(inventoryLocalListBean.getCarBeans());
                updateStatusOrderNumber((long)baseList.getTotal());
                pageLoadPresenter.finishLoadSuccess(baseList);
            }, error -> {
                // On failure the host count is cleared, the presenter leaves its loading state,
                // and a warning dialog is shown.
                updateStatusOrderNumber(null);
                pageLoadPresenter.finishLoadFail();
                dismissDialogs();
                LogUtils.e(error);
                showHintWarningDialog("本地数据异常");
            });
    }

    @Override
    public void onFresh() {
        if (pageLoadPresenter != null) {
            pageLoadPresenter.smartRefresh();
        }
    }

    /**
     * Both menu entries open the camera. The request code, 7191 for VIN or 7192 for driving
     * licence, comes back in onActivityResult and selects the OCR request in uploadVinImage.
     */
    @Override
    public void openScan() {
        if (getActivity() == null) {
            return;
        }
        BottomMenuFactory.buildBlackTextMenu((AppCompatActivity) getActivity())
            .setStyle(DialogSettings.STYLE.STYLE_IOS)
            .setMenuTextList(Arrays.asList(getString(R.string.vin_ocr), getString(R.string.driving_license_ocr)))
            .setOnMenuItemClickListener((menuText, index) -> {
                // The choice is made by menu text, so any entry other than the VIN text falls
                // through to the licence scan.
                if (getString(R.string.vin_ocr).equals(menuText)) {
                    // 打开VIN码扫描
                    openScanCamera(7191, 6, 1);
                } else {
                    openScanCamera(7192, 3, 2);
                }
            })
            .show();
    }

    /**
     * The chosen brand, series and model return in onActivityResult under REQUST_CARMODEL.
     */
    @Override
    public void openBrandChoose() {
        // 进入车型选择界面
        ChooseCarBrandActivity.startForResult(this, Constants.REQUST_CARMODEL, 1, true);
    }


    /**
     * 更新订单状态下的订单数量
     * @param numberOfOrders 要更新的订单数量
     */
    protected void updateStatusOrderNumber(Long numberOfOrders) {
        // Each host type is checked on its own; if neither matches, the count is not reported
        // anywhere.
        if (getParentFragment() instanceof InventoryFragment) {
            ((InventoryFragment) getParentFragment()).updateOrderStatusNumber("saveLocal", "saveLocal", numberOfOrders);
        }
        if (getActivity() instanceof AuctionCenterActivity) {
            ((AuctionCenterActivity) getActivity()).updateOrderStatusNumber("saveLocal", "saveLocal", numberOfOrders);
        }
    }

    /**
     * Both presenters are released before super.onDestroy. The null checks cover a fragment
     * destroyed before initView ran.
     */
    @Override
    public void onDestroy() {
        if (this.pageLoadPresenter != null) {
            this.pageLoadPresenter.onDestroy();
        }
        if (this.viewVisibilityOrGonePresenter != null) {
            this.viewVisibilityOrGonePresenter.destroy();
        }
        super.onDestroy();
    }

    /**
     * 静默刷新列表
     */
    public void fresh() {
        if (pageLoadPresenter != null) {
            pageLoadPresenter.silentRefresh();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case Constants.REQUST_CARMODEL:
                    // 打开品牌车系车型
                    String brandName = data.getStringExtra("brand");
                    String brandId = data.getStringExtra("BrandID");
                    String seriseName = data.getStringExtra("serise");
                    String seriseId = data.getStringExtra("SeriseID");
                    String modelName = data.getStringExtra("model");
                    String modelId = data.getStringExtra("ModelID");
                    if (filterView != null) {
                        filterView.setBrandResult(brandName, brandId, seriseName, seriseId, modelName, modelId);
                    }
                    break;
                // Album results: uploadVinImage treats 7189 like the VIN camera code and 7190 like
                // the licence code.
                case 7190:
                case 7189:
                    // 打开相册
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    String path2 = "";
                    // A path is taken only when exactly one item was picked, preferring the
                    // cropped path, then the compressed one, then the original. Otherwise the
                    // empty path makes uploadVinImage return at once.
                    if (selectList2 != null && selectList2.size() == 1) {
                        final LocalMedia media2 = selectList2.get(0);
                        if (media2.isCut()) {
                            path2 = media2.getCutPath();
                        } else if (media2.isCompressed()) {
                            path2 = media2.getCompressPath();
                        } else {
                            path2 = media2.getPath();
                        }
                    }
                    uploadVinImage(requestCode, path2);
                    break;
                case 7192:
                case 7191:
                    // 打开相机
                    String path = data.getStringExtra("image_path");
                    uploadVinImage(requestCode, path);
                    break;
            }
        }
    }

    /**
     * Returns before showing any dialog when the path is null or empty. Both OCR requests report
     * to one listener: a result with isSuccess true writes the VIN into the filter, and any other
     * outcome shows the OCR failure dialog.
     */
    public void uploadVinImage(int requestCode, String imageFilePath) {
        if (ObjectUtils.isEmpty(imageFilePath)) {
            return;
        }
        this.showDialog(getString(R.string.ocr));
        OnOcrResultListener onOcrResultListener = new OnOcrResultListener<VinOcrBean>() {
            @Override
            public void onSuccess(VinOcrBean vinOcrBean) {
                dismissDialogs();
                if (vinOcrBean.isSuccess()) {
                    if (filterView != null) {
                        filterView.setVinScanResult(vinOcrBean.getVin());
                    }
                } else {
                    showHintErrorDialog(getString(R.string.ocr_fail));
                }
            }

            @Override
            public void onFailed(Throwable error) {
                LogUtils.e(error);
                dismissDialogs();
                showHintErrorDialog(getString(R.string.ocr_fail));
            }
        };

        // 7189 and 7191 run VIN OCR; 7190 and 7192 run driving-licence OCR.
        if (7189 == requestCode || 7191 == requestCode) {
            // 解析VIN
            OcrVinRequest.newInstance().setFilePath(imageFilePath).start(onOcrResultListener);
        } else if (7190 == requestCode || 7192 == requestCode) {
            // 解析驾驶证
            OcrVehicleRequest.newInstance().setFilePath(imageFilePath).start(onOcrResultListener);
        }
    }

     /**
      * Checks the parent fragment first, then the host activity. Returns null when neither is a
      * known host, and initView then binds without a tab bar.
      */
     private View getTabBar() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof InventoryFragment) {
            return ((InventoryFragment) parentFragment).getTabBar();
        }
        if (parentFragment instanceof AuctionCarManageFragment) {
            return ((AuctionCarManageFragment) parentFragment).getTabBar();
        }

        FragmentActivity activity = getActivity();
        if (activity instanceof AuctionCenterActivity) {
             return ((AuctionCenterActivity) activity).getTabBar();
        }
        return null;
     }

    /**
     * Records visibility for callers outside this class that read isFragmentShow.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isFragmentShow = isVisibleToUser;
    }

}
