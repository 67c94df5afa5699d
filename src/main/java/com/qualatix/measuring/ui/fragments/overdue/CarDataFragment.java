/*
 * Lists vehicles for one car type and status, and lets the user search, edit, delete or start an
 * inspection for each. For the status "saveLocal" the rows come from the local greenDAO table; for
 * "uploadCar" and "inspectionCar" they come from a paged server request of ten per page. lazyData
 * builds the adapter on mList before the first load. Refresh, search and load-more all go through
 * getListData, and each load re-registers the row click listeners. Starting an inspection looks up
 * an existing order, creates one if none is found, and then opens InspectionActivity with the
 * matching entry of mInspectiontConfigValueList.
 */
package com.qualatix.measuring.ui.fragments.overdue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.app.DisplayUtil;
import com.base.library.utils.app.TimeUtils;
import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.http.library.utils.resultinterface.OnResultClick;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.adapterbean.ItemInput;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.CarBean;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.entity.CarBaseDbEntity;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.CarBaseDbEntityDao;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.OcrService;
import com.qualatix.measuring.ui.activitys.auction.AuctionCarDetailActivity;
import com.qualatix.measuring.ui.activitys.overdue.CarDetailActivity;
import com.qualatix.measuring.ui.activitys.overdue.InspectionActivity;
import com.qualatix.measuring.ui.adapters.CarListAdapter;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.utils.TypeChangeUtils;
import com.qualatix.measuring.utils.UpperCaseTransform;
import com.qualatix.measuring.utils.db.DbUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Must be created through newInstance, because initData reads mCarStasus from the arguments and
 * several methods call equals on it without a null check.
 */
@Deprecated
public class CarDataFragment extends MyBaseFragment {

    @BindView(R.id.rl_et_layout)
    LinearLayout mLlEtLayout;
    @BindView(R.id.tv_search_type)
    TextView mTvSearchType;
    @BindView(R.id.tv_search_car)
    TextView mTvSearchCar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_car_list)
    RecyclerView mRvCarList;
    /**
     * One-based page number sent to getCarList. Load-more adds one, and refresh or search resets
     * it to 1. A failed request takes it back one step, so the next load-more asks for the same
     * page again: if page 3 fails, page returns to 2 and the retry requests 3.
     */
    Integer page = 1;
    /**
     * The adapter is built on this exact list instance, so loads clear and refill it in place
     * rather than replacing it.
     */
    List<CarBean> mList;

    BaseQuickAdapter mAdapter;
    String mCarType;//车辆类型：代售 SALE,拍卖 AUCTION
    String mCarStasus;//车辆状态 上传车辆 uploadCar 待检列表 inspectionCar 保存到本地 saveLocal
    /**
     * Sent as "type" in the inspection order map and passed to the detail screens under the same
     * key.
     */
    String mInspectionType;
    String mTitle;
    @BindView(R.id.ll_chioce_type)
    LinearLayout mLlChioceType;
    @BindView(com.xcxcar.pdi.R.id.et_vin)
    EditText mEtVin;
    @BindView(com.xcxcar.pdi.R.id.iv_image_ocr)
    ImageView mIvImageOcr;
    /**
     * Entities from the last local query, kept in the same order as mList because the stream map
     * preserves order. The local click handlers index this list with the adapter position, so it
     * has to be reassigned on every local load.
     */
    List<CarBaseDbEntity> mCabaseDbEntityList;

    /**
     * Set only in lazyData. onResume checks it so it doesn't reload local data before initAdapter
     * has created mAdapter.
     */
    boolean firstVisiable = false;

    //识别类型：0 VIN识别，1 行驶证识别
    Integer ocrType;

    /**
     * The keys must match those read in initData; the inspection type travels under "type".
     */
    public static CarDataFragment newInstance(String carType, String carStatus, String title, String inspectionType) {
        CarDataFragment carDataFragment = new CarDataFragment();
        Bundle args = new Bundle();
        args.putString("carType", carType);
        args.putString("carStatus", carStatus);
        args.putString("title", title);
        args.putString("type", inspectionType);
        carDataFragment.setArguments(args);
        return carDataFragment;
    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_car_data;
    }

    @Override
    protected void initView(Bundle state) {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        // Pull-to-refresh starts again from page 1. Local mode calls getLocalData directly, which
        // ends the refresh itself.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            if (mCarStasus.equals("saveLocal")) {
                getLocalData();
            } else {
                getListData();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // A TransformationMethod changes only the displayed text, so mEtVin.getText() still
        // returns the characters as typed.
        mEtVin.setTransformationMethod(new UpperCaseTransform());
        Bundle arguments = getArguments();
        if (arguments != null) {
            mCarType = arguments.getString("carType");
            mCarStasus = arguments.getString("carStatus");
            mInspectionType = arguments.getString("type");
            mTitle = arguments.getString("title");
        }

        // Caches the inspection config stored for the current market. If none is found,
        // mInspectiontConfigValueList stays null and the inspection button only shows the
        // no_inspection_config toast.
        if (ObjectUtils.isNotEmpty(getMarketId())) {
            InspectionConfigEntity inspectionConfigEntity = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
            if (ObjectUtils.isNotEmpty(inspectionConfigEntity) && ObjectUtils.isNotEmpty(inspectionConfigEntity.getData())) {
                mInspectiontConfigValueList = inspectionConfigEntity.getData();
            }
        } else {
            ToastUtils.showShort(getString(R.string.no_market));
        }

    }

    @Override
    protected void lazyData() {
        super.lazyData();
        firstVisiable = true;
        // The list and adapter must exist before the first fetch, because the load paths call
        // mAdapter without creating it.
        showDialog(getString(R.string.loading));
        mList = new ArrayList<>();
        initAdapter();
        getListData();
    }


    private void getListData() {
        // Dispatches on the status given in the arguments; any other value loads nothing. The
        // local list has no server search, so its search bar is hidden.
        if (mCarStasus.equals("saveLocal")) {
            getLocalData();
            mLlEtLayout.setVisibility(View.GONE);
        } else if (mCarStasus.equals("uploadCar")) {
            getRequestData();
        } else if (mCarStasus.equals("inspectionCar")) {
            getRequestData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the local list when returning from a detail screen so edits and deletions show
        // up. It waits until lazyData has run.
        if (firstVisiable && mCarStasus.equals("saveLocal")) {
            getLocalData();
        }
    }

    /**
     * 获取本地存储的车辆数据
     */
    private void getLocalData() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // Selects entities whose CarType equals mCarType and whose IsEditCar and IsUseData are
        // both false, and keeps the result in mCabaseDbEntityList for the click handlers.
        List<CarBean> carBeanList = Stream.of(mCabaseDbEntityList = DbUtils.getDbList(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.CarType.eq(mCarType), CarBaseDbEntityDao.Properties.IsEditCar.eq(false), CarBaseDbEntityDao.Properties.IsUseData.eq(false)))
                .map(carBaseDbEntity -> {
                    CarBean carBean = new CarBean();
                    carBean.setVin(carBaseDbEntity.getVin());
                    // Copies only the item inputs with keys color, apparentMileage,
                    // transmissionType and registerTime into the bean; other keys are ignored.
                    int size = carBaseDbEntity.getCarItemList().size();
                    //获取list中的key值取汽车的属性
                    for (int i = 0; i < size; i++) {
                        ItemInput itemInput = carBaseDbEntity.getCarItemList().get(i).getItemInput();
                        if (itemInput.getKey().equals("color")) {
                            carBean.setColor(itemInput.getUpValue());

                        } else if (itemInput.getKey().equals("apparentMileage")) {
                            try {
                                if (ObjectUtils.isNotEmpty(itemInput.getUpValue())) {
                                    // The stored mileage is multiplied by 10000, so an input of
                                    // "3.5" becomes 35000.0. An empty value leaves the field
                                    // unset, and text that can't be parsed sets 0.00.
                                    carBean.setApparentMileage(Double.valueOf(itemInput.getUpValue()) * 10000);

                                }
                            } catch (NumberFormatException e) {
                                carBean.setApparentMileage(0.00);
                            }

                        } else if (itemInput.getKey().equals("transmissionType")) {
                            carBean.setTransmissionType(itemInput.getUpValue());

                        } else if (itemInput.getKey().equals("registerTime")) {
                            carBean.setRegisterTime(itemInput.getUpValue());

                        }
                    }
                    carBean.setShowName(carBaseDbEntity.getShowName());

                    carBean.setCreateTime(carBaseDbEntity.getCreatTime());
                    carBean.setModifyTime(carBaseDbEntity.getUpdateTime());
                    carBean.setLocal(true);
                    return carBean;
                }).collect(Collectors.toList());

        // The local list is loaded in one piece, so load-more is ended at once and the
        // pull-to-refresh is closed as successful.
        mList.clear();
        mList.addAll(carBeanList);
        dismissDialogs();
        mAdapter.notifyDataSetChanged();
        mAdapter.loadMoreEnd();
        mRefreshLayout.finishRefresh(true);

        // These listeners replace any set earlier. For SALE cars, editing needs the
        // vehicle_stock:add permission. The selected database entity is passed as a parcelable to
        // the auction or the regular detail screen, chosen by mCarType.
        mAdapter.setOnItemChildClickListener((adapter, view, p) -> {
            int i = view.getId();
            if (i == R.id.edit_icon) {
                if ("SALE".equals(mCarType)) {
                    if (getPermissionString().contains("vehicle:vehicle_stock:add")) {
                    } else {
                        ToastUtils.showShort(R.string.no_add_car);
                        return;
                    }
                }

                Bundle bundle = new Bundle();
                bundle.putParcelable("carItemList", mCabaseDbEntityList.get(p));
                bundle.putString("carType", mCarType);
                bundle.putString("title", mTitle);
                bundle.putString("type", mInspectionType);
                startActivityAndBundle("AUCTION".equals(mCarType) ? AuctionCarDetailActivity.class : CarDetailActivity.class, bundle);
            }
        });
        // A long press on a row asks for confirmation, deletes the entity by its Dbid and reloads
        // the list. Returning true consumes the long press.
        mAdapter.setOnItemChildLongClickListener((adapter, view, p) -> {
            int i = view.getId();
            if (i == R.id.ll_car_detail) {
                if (mCarStasus.equals("saveLocal")) {
                    hintDialogSureAndCancle(getString(R.string.title), getString(R.string.sure_delete), (dialog, v) -> {
                        DbUtils.deleteDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.Dbid.eq(mCabaseDbEntityList.get(p).getDbid()));
                        getLocalData();//删除该车，并重新加载列表

                        return false;
                    });
                }
            }
            return true;

        });
    }

    /**
     * 请求数据
     */
    private void getRequestData() {
        // Requests page `page` with a size of 10. The search text goes into the VIN parameter when
        // the label in mTvSearchType equals the vin string, into the code parameter when it equals
        // car_code, and otherwise both are sent empty. For example, with the car_code label and
        // the text "ABC", the arguments are "" and "ABC".
        CarService.newInstance().getCarList(getInitiatorId(), page, 10, mCarType, getString(R.string.vin).equals(mTvSearchType.getText().toString()) ? mEtVin.getText().toString() : "", getString(R.string.car_code).equals(mTvSearchType.getText().toString()) ? mEtVin.getText().toString() : "", new OnBaseResultClick<BaseList<CarBean>>() {

            @Override
            public void success(BaseHttpBean<BaseList<CarBean>> httpBean) {
                dismissDialogs();
                // On success the refresh is closed, and rows are merged only when both the data
                // and its list are present.
                if (httpBean.isSucess()) {
                    mRefreshLayout.finishRefresh(true);
                    if (httpBean.getData() != null && httpBean.getData().getList() != null) {
                        detalData(httpBean.getData());
                    }

                } else {
                    // Rolls the page back so the failed page is requested again by the next
                    // load-more.
                    if (page > 1) {
                        page--;
                    }
                    mRefreshLayout.finishRefresh(false);
                    mAdapter.loadMoreFail();
                    showHintErrorDialog(httpBean.getMessage());
                }

            }

            @Override
            public void fail(Throwable e) {
                LogUtils.e(e);
                if (page > 1) {
                    page--;
                }
                // These fields are null-checked before use in the network-failure callback.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh(false);
                }
                if (mAdapter != null) {
                    mAdapter.loadMoreFail();
                }
                showHintWarningDialog(getString(R.string.NetWorkExcept));

            }


        });

        // Row listeners for server data. For SALE cars, editing needs the vehicle_stock:edit
        // permission. The work is posted to a later main-thread message after the loading dialog
        // is shown. The detail screen gets the server id and, if one exists, the local entity
        // whose VehicleBaseInfoId matches and whose IsUseData is false.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int i = view.getId();
            if (i == R.id.edit_icon) {
                if ("SALE".equals(mCarType)) {
                    if (getPermissionString().contains("vehicle:vehicle_stock:edit")) {

                    } else {
                        ToastUtils.showShort(R.string.no_edit_car);
                        return;
                    }
                }
                showDialog();
                new Handler().post(() -> getActivity().runOnUiThread(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putLong("carId", mList.get(position).getId());
                    bundle.putString("carType", mCarType);
                    bundle.putString("title", mTitle);
                    bundle.putString("type", mInspectionType);
                    bundle.putParcelable("carItemList", DbUtils.getDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.VehicleBaseInfoId.eq(mList.get(position).getId()), CarBaseDbEntityDao.Properties.IsUseData.eq(false)));
                    startActivityAndBundle("AUCTION".equals(mCarType) ? AuctionCarDetailActivity.class : CarDetailActivity.class, bundle);
                    dismissDialogs(100);
                }));


            } else if (i == R.id.tv_inspection) {// getPermissionString 权限
                // Starting an inspection needs the vehicle_inspection:edit permission and a config
                // loaded in initData. getOrderRequestData and getInspectypeConfig both iterate
                // mInspectiontConfigValueList and depend on this null check.
                if (!getPermissionString().contains("vehicle:vehicle_inspection:edit")) {
                    ToastUtils.showShort(R.string.no_inspection_permisson);
                    return;
                }


                if (mInspectiontConfigValueList != null) {
                    getCarOrderListByVehicleBaseInfoId(mList.get(position), mList.get(position).getId());
                } else {
                    ToastUtils.showShort(getString(R.string.no_inspection_config));
                }
            }

        });
    }

    /**
     * 处理数据
     */
    private void detalData(BaseList<CarBean> detailData) {
        // The server's current page 1 replaces the list; later pages are appended.
        if (detailData.getCurrent() == 1) {
            mList.clear();
        }
        mList.addAll(detailData.getList());

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            // Load-more ends once the count reaches the server total or a page comes back empty. For
            // example, with a total of 25 and a page size of 10, the third page brings mList to 25.
            if (mList.size() >= detailData.getTotal() || detailData.getList().isEmpty()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }


    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // initAdapter is called only from lazyData, so the item decoration is added once.
        // Load-more advances page and goes through getListData, which in local mode ends load-more
        // at once through getLocalData.
        mAdapter = new CarListAdapter(R.layout.adapter_car_list, mList, mCarType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        int spacing = DisplayUtil.dip2px(mContext, 12);
        BaseItemDecoration itemDecoration = new BaseItemDecoration(1, spacing, true, ManagerType.LINEAR);
        mRvCarList.addItemDecoration(itemDecoration);
        mRvCarList.setLayoutManager(layoutManager);
        mRvCarList.setAdapter(mAdapter);

        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            getListData();
        }, mRvCarList);
        setAdapterEmptyView(mAdapter);

    }

    @OnClick({R.id.tv_search_car, R.id.ll_chioce_type, com.xcxcar.pdi.R.id.iv_image_ocr})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.xcxcar.pdi.R.id.iv_image_ocr://ocr识别
                // Menu position 0 selects VIN recognition and position 1 selects driving-licence
                // recognition; the position becomes ocrType.
                BottomMenu.build((AppCompatActivity) getActivity()).
                        setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                        .setMenuTextList(Arrays.asList(getString(R.string.vin_ocr), getString(R.string.driving_license_ocr)))
                        .setOnMenuItemClickListener((text, position) -> {
                            takePhoto(position);

                        }).show();
                break;
            case R.id.ll_chioce_type://选择搜索方式
                BottomMenu.build((AppCompatActivity) getActivity()).
                        setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar)))
                        .setMenuTextList(Arrays.asList(getString(R.string.vin), getString(R.string.car_code)))
                        .setOnMenuItemClickListener((text, position) -> {
                            // The label shown here decides which request parameter receives the
                            // search text in getRequestData.
                            mTvSearchType.setText(text);
                        }).show();
                break;
            //搜索车辆
            case R.id.tv_search_car:
                // A search always restarts from page 1, so detalData replaces the list instead of
                // appending.
                refreshData();
                break;
        }
    }

    private void takePhoto(int position) {
        // Stored so that onActivityResult and uploadImage, which run after the picker returns,
        // know which OCR service to call.
        ocrType = position;
        if (ocrType == 0) {
            // CHOOSE_REQUEST must match the request code handled in onActivityResult.
            openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, 6, 1, PictureConfig.SINGLE);//1,1比例
        } else {
            openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, PictureConfig.SINGLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the OCR choice saved in onSaveInstanceState. containsKey is checked first
        // because the value is saved only when ocrType is not null.
        if (savedInstanceState != null && savedInstanceState.containsKey("ocrType")) {
            ocrType = savedInstanceState.getInt("ocrType");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (ocrType != null) {
            outState.putInt("ocrType", ocrType);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with exactly one item gives a path. The cropped path is
        // preferred, then the compressed one, then the original. Otherwise the path stays empty
        // and uploadImage returns without doing anything.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    String path = "";
                    if (selectList != null && selectList.size() == 1) {

                        LocalMedia media = selectList.get(0);
                        if (media.isCut()) {
                            // 1.media.getPath(); 为原图path
                            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();切勿直接使用
                            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();切勿直接使用
                            path = media.getCutPath();//media.isCut();为true  media.getCutPath()可取出裁剪地址

                        } else if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                    }
                    uploadImage(path);
                    break;
            }
        }
    }

    /**
     * 上传照片
     *
     * @param path 图片路径
     */
    public void uploadImage(String path) {
        // An empty path or a missing file returns before the loading dialog is shown.
        if (StrUtil.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        showDialog(getString(R.string.ocr));
        // ocrType is unboxed here, so it must have been set by takePhoto or restored in onCreate.
        // A value of 0 calls vinOcr, 1 calls ocrVehicle, and any other value starts no request.
        if (ocrType == 0) {
            OcrService.newInstance().vinOcr(file, new OnResultClick<VinOcrBean>() {
                @Override
                public void success(VinOcrBean result) {
                    // 成功
                    if (result.isSuccess()) {
                        // The recognised VIN fills the search box, the cursor moves to the end,
                        // and a search from page 1 runs at once.
                        mEtVin.setText(result.getVin());
                        mEtVin.setSelection(mEtVin.getText().toString().length());
                        refreshData();
                    } else {
                        showHintErrorDialog(getString(R.string.ocr_fail));
                    }
                }

                @Override
                public void fail(Throwable e) {
                    LogUtils.e(e);//定位错误点
                    showHintErrorDialog(getString(R.string.ocr_fail));
                }
            });
        } else if (ocrType == 1) {
            OcrService.newInstance().ocrVehicle(file, new OnResultClick<VinOcrBean>() {
                @Override
                public void success(VinOcrBean result) {
                    // 成功
                    if (result.isSuccess()) {
                        // Same handling as the VIN branch: the text returned by getVin of the
                        // licence result fills the search box and a search starts.
                        mEtVin.setText(result.getVin());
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
            });
        }


    }

    /**
     * 重新刷新页面
     */
    private void refreshData() {
        // Starts a search from page 1. Both the search button and a successful OCR result come
        // through here.
        page = 1;
        showDialog();
        getListData();
    }

    /**
     * 根据id获取车检单
     *
     * @param id 车辆base Info id
     */
    private void getCarOrderListByVehicleBaseInfoId(CarBean carBean, Long id) {
        showDialog();
        // Asks for page 1 with one order for this vehicle and market, with status
        // INITIAL_INSPECTION and the business type VEHICLE_AUCTION for auction cars or null
        // otherwise. If an order is found it is opened. If none is found and carBean is given, an
        // order is created. The re-query after creation passes null, so a second empty result
        // stops instead of creating another order.
        CarService.newInstance().getCarOrderListByVehicleBaseInfoId(id, getMarketId(), 1, 1, "INITIAL_INSPECTION", "AUCTION".equals(mCarType) ? "VEHICLE_AUCTION" : null, new OnBaseResultClick<BaseList<AddOrderBean>>() {
            @Override
            public void success(BaseHttpBean<BaseList<AddOrderBean>> httpBean) {
                dismissDialogs();
                if (httpBean.isSucess()) {
                    if (ObjectUtils.isNotEmpty(httpBean.getData().getList())) {

                        AddOrderBean addOrderBean = httpBean.getData().getList().get(0);
                        getInspectypeConfig(addOrderBean);
                    } else {
                        if (ObjectUtils.isEmpty(carBean)) {
                            return;
                        }
                        commitInspectionOrderData("add", carBean);

                    }
                } else {
                    // On an error response, load-more is marked failed and the server message is
                    // shown.
                    mAdapter.loadMoreFail();
                    showHintErrorDialog(httpBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable error) {
                LogUtils.e(error);
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh(false);
                }
                showHintWarningDialog(getString(R.string.NetWorkExcept));

            }
        });
    }

    //检测配置
    List<InspectiontConfigValue> mInspectiontConfigValueList;

    /**
     * 提交车检单的数据
     */
    private void commitInspectionOrderData(String type, CarBean
            carBean) {
        // Builds the order from the local config and the row's bean; an empty map stops before any
        // request is made.
        HashMap<String, Object> orderData = getOrderRequestData(carBean);
        if (ObjectUtils.isEmpty(orderData)) {
            return;
        }
        showDialog(getString(R.string.submit));
        // On success, the order list is queried again with a null bean so the order just created
        // is found and opened.
        CarService.newInstance().insertUpdateInspectionBusinessOrder(orderData, type, new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> httpBean) {
                if (httpBean.isSucess()) {
                    getCarOrderListByVehicleBaseInfoId(null, carBean.getId());
                } else {
                    showHintErrorDialog(httpBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(e);
            }
        });
    }

    /**
     * 组装车检单的请求数据
     *
     * @param orderData 车辆信息
     */

    private HashMap<String, Object> getOrderRequestData(CarBean orderData) {
        // Reloads the config from the database before reading it. The payable fee comes from the
        // entry whose key is VEHICLE_AUCTION, and if several match, the last one wins. Only the
        // first fee string is used.
        InspectionConfigEntity inspectionConfigEntity = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
        if (ObjectUtils.isNotEmpty(inspectionConfigEntity) && ObjectUtils.isNotEmpty(inspectionConfigEntity.getData())) {
            mInspectiontConfigValueList = inspectionConfigEntity.getData();
        }
        List<String> payableFee = null;
        for (int i = 0; i < mInspectiontConfigValueList.size(); i++) {
            if ("VEHICLE_AUCTION".equals(mInspectiontConfigValueList.get(i).getKey())) {
                payableFee = mInspectiontConfigValueList.get(i).getPayableFee();
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", mInspectionType);
        if (!ObjectUtil.isEmpty(payableFee)) {
            map.put("payableFee", TypeChangeUtils.stringChangeInt(payableFee.get(0), "100"));
        }
        map.put("vin", orderData.getVin());
        map.put("vehicleLicense", orderData.getLicense());
        map.put("vehicleBaseInfoId", orderData.getId());
        map.put("marketId", getMarketId());
        map.put("initiatorId", getInitiatorId());
        // The current user is both initiator and processor. The status INITIAL_INSPECTION matches
        // the filter used by the follow-up query, so that query can find this order.
        map.put("processorId", getInitiatorId());
        map.put("appliedTime", TimeUtils.getNowDate());
        map.put("processorName", getUserName());
        map.put("remark", orderData.getAdditionalInformation());
        map.put("status", "INITIAL_INSPECTION");
        return map;
    }

    /**
     * Opens InspectionActivity with the first config entry whose key equals the order type. The
     * toast appears only when the last index is reached without a match; for example, with keys
     * [A, B] a type of B opens at index 1 and a type of C shows the toast at index 1. An empty
     * config list does neither.
     */
    private void getInspectypeConfig(AddOrderBean addOrderBean) {
        Bundle bundle = new Bundle();
        bundle.putLong("carBaseInfoId", addOrderBean.getVehicleBaseInfoId());
        bundle.putString("carType", mCarType);
        bundle.putString("title", mTitle);
        bundle.putParcelable("order", addOrderBean);

        for (int i = 0; i < mInspectiontConfigValueList.size(); i++) {
            if (mInspectiontConfigValueList.get(i).getKey().equals(addOrderBean.getType())) {
                bundle.putParcelable("InspectiontConfigValue", mInspectiontConfigValueList.get(i));

                startActivityAndBundle(InspectionActivity.class, bundle);

                break;
            } else {
                if (i == mInspectiontConfigValueList.size() - 1) {
                    ToastUtils.showShort(getString(R.string.no_inspection_config));

                }

            }
        }


    }
}
