/*
 * Loads a risk order's tidy data, shows its linked transfer number, remark and one image row per
 * configured file, and submits the result to mark the order done. start passes the order in, and
 * onCreate reads it before initView starts the first load through requestData; assembleImagesData
 * then builds the rows from the server config plus any pictures already saved on the order or
 * found in its customer and vehicle data. The transfer link lives in the tag of tvTransferSerial,
 * which is set by the load or by the VIN lookup dialog and read back on commit. Camera and album
 * results come back through onActivityResult and are applied to the row remembered in
 * takingPictureOption.
 */
package com.qualatix.measuring.ui.activitys.risk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.StrUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.MessageDialogCustom;
import com.base.library.utils.app.ToastUtils;
import com.base.library.utils.baseactivityutils.BaseTimeClick;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.RxHttp;
import com.http.library.utils.resultinterface.OnBaseResultWrapper;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.RiskOrderConfigEntity;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.domain.beans.risk.RiskFilePicsEntity;
import com.qualatix.measuring.domain.beans.risk.RiskManageTidyImagesOption;
import com.qualatix.measuring.domain.beans.risk.RiskOrderCustomerEntity;
import com.qualatix.measuring.domain.beans.risk.RiskOrderEntity;
import com.qualatix.measuring.domain.beans.risk.RiskOrderFileEntity;
import com.qualatix.measuring.domain.beans.risk.RiskOrderVehicleEntity;
import com.qualatix.measuring.domain.beans.risk.TidyRiskOrderInfo;
import com.qualatix.measuring.domain.beans.risk.TransferInfoEntity;
import com.qualatix.measuring.presenter.RefreshPresenter;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.adapters.BaseAdapterWithHF;
import com.qualatix.measuring.ui.adapters.RiskTidyImageAdapter;
import com.qualatix.measuring.ui.adapters.risk.RiskManageTidyImagesAdapter;
import com.qualatix.measuring.ui.dialogs.BottomMenuFactory;
import com.qualatix.measuring.ui.views.recycler.DealScrollRecyclerView;
import com.qualatix.measuring.ui.views.recycler.FullyLinearLayoutManager;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.span.CustomImageSpan;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 风控整理
 */
public class RiskManageTidyActivity extends MyBaseActivity implements RiskTidyImageAdapter.OnOperateClickListener {

    /**
     * Only the text is for display; its tag holds the linked TransferInfoEntity, and onCommitCLick
     * reads the tag, not the text, to find the transfer id.
     */
    @BindView(R.id.tv_transfer_serial)
    TextView tvTransferSerial;
    @BindView(com.xcxcar.pdi.R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(com.xcxcar.pdi.R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Starts as the intent extra and is replaced by the server's order in requestData, so later
     * ids and file data come from the freshly loaded order.
     */
    private RiskOrderEntity riskOrder;
    /**
     * Tracks only the transfer-list lookup, so a repeated lookup and onDestroy can dispose the
     * pending request.
     */
    private Disposable transferDisposable;
    private RefreshPresenter refreshPresenter;
    //拍照的配置项
    private RiskManageTidyImagesOption takingPictureOption;
    /**
     * Holds one RiskManageTidyImagesOption per configured file; its data list is what the commit
     * step validates and uploads.
     */
    private RiskManageTidyImagesAdapter tidyImagesAdapter;


    /**
     * Written by the spinner listener while the transfer dialog is open, then read and reset to
     * null by the dialog's OK button.
     */
    TransferInfoEntity transferInfoCache;//缓存选择的过户信息

    /**
     * Silently does nothing when the context, the order or its id is null; the extra key must
     * match the one read by getParcelableExtra in initData.
     */
    public static void start(Context context, RiskOrderEntity riskOrder) {
        if (context == null || riskOrder == null || riskOrder.getId() == null) return;
        Intent intent = new Intent(context, RiskManageTidyActivity.class);
        intent.putExtra("INTENT_KEY_1", riskOrder);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_manage_tidy);
        // Must run before initView, because initView starts the first load and requestData sends
        // riskOrder to the server.
        initData();
        initBackImage();
        setTitle(getString(R.string.risk_order_tidy));
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // The leading '#' is only a placeholder character: the span over index 0 to 1 draws the
        // input-hint icon in its place, so the hint shows an icon followed by the text.
        SpannableString spannableString = new SpannableString("#请输入...");
        CustomImageSpan span = new CustomImageSpan(this, R.mipmap.ic_input_hint, 2);
        spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etRemarks.setHint(spannableString);
        //recyclerview set adapter and so on
        tidyImagesAdapter = new RiskManageTidyImagesAdapter(new ArrayList<>());
        DealScrollRecyclerView.dealAdapter(tidyImagesAdapter, rvList, new FullyLinearLayoutManager(this));
        refreshPresenter = new RefreshPresenter(this, smartRefresh);
        // A pull gesture reloads the screen through requestData; the success path later turns
        // pulling off.
        refreshPresenter.setOnRefreshListener(() -> requestData());
        //一开始隐藏内容
        llContent.setVisibility(View.GONE);
        // This loading dialog is dismissed by either callback in requestData.
        showDialog();
        refreshPresenter.smartRefresh();
        // Routes clicks on a row's images and add button to onImageClick and onAddClick below.
        tidyImagesAdapter.setOnImageOperateClickListener(this);
    }

    /**
     * 点击事件处理
     */
    @OnClick({R.id.tv_relevance, R.id.btn_commit})
    public void onViewClicked(View view) {
        //如果没有订单就不处理事件
        if (riskOrder == null || BaseTimeClick.isFastClick()) return;
        // Reached only after the guard above, so both handlers can rely on riskOrder being
        // non-null.
        switch (view.getId()) {
            case R.id.tv_relevance://关联过户信息
                this.onRelevanceClick();
                break;
            case R.id.btn_commit://确认完成风控整理
                this.onCommitCLick();
                break;
            default:
                break;
        }
    }

    /**
     * 点击完成整理
     */
    private void onCommitCLick() {
        //对上传的数据做出检查
        TransferInfoEntity transferInfo = (TransferInfoEntity) tvTransferSerial.getTag();
        //没有过户信息
        if (transferInfo == null || transferInfo.getId() == null || transferInfo.getId() == 0) {
            // Reached when nothing was linked, or when the linked record has a null or zero id;
            // the tag is set only by requestData or by the transfer dialog's OK button.
            ToastUtils.showShort("请关联过户");
            return;
        }

        // Each required row must hold at least one image; the first row that has none stops the
        // commit and names the missing file in the toast.
        List<RiskManageTidyImagesOption> images = tidyImagesAdapter.getData();
        for (RiskManageTidyImagesOption image : images) {
            //去检查是否有选中图片
            if (image.isMust() && CollUtil.isEmpty(image.getImages())) {
                ToastUtils.showShort(String.format("还没有上传%s", image.getName()));
                return;
            }
        }
        //校验成功，准备上传数据
        String remarks = getNotNullString(etRemarks.getText());
        // The request carries the order id, the vehicle id, the DONE status code and the chosen
        // transfer id, while the remark is wrapped in a RiskOrderFileEntity under fileData.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", riskOrder.getId());
        params.put("vehicleBaseInfoId", riskOrder.getVehicleBaseInfoId());
        params.put("status", EnumConstants.RiskOrderStatus.DONE.getCode());
        params.put("vehicleTransferInfoId", transferInfo.getId());
        //添加备注
        RiskOrderFileEntity orderFileEntity = new RiskOrderFileEntity();
        orderFileEntity.setRemark(remarks);
        params.put("fileData", orderFileEntity);
        showDialog();
        // The image options go to the service separately from params, as the adapter's own list,
        // together with the transfer entity and the vehicle id.
        CarService.newInstance().tidyRiskManageOrder(riskOrder.getVehicleBaseInfoId(), transferInfo, params, images, new OnBaseResultWrapper<RiskOrderEntity>() {
            @Override
            public void success(RiskOrderEntity data) {
                dismissDialogs();
                showHintSucessDialog(getString(R.string.submitSucess));
                // Closes the screen straight after showing the success hint; on failure the screen
                // stays open, so the user can correct the data and commit again.
                finish();
            }

            @Override
            public void fail(RxHttp.ApiException e) {
                dismissDialogs();
                LogUtils.e(e);
                showHintWarningDialog(e.getMessage());
            }
        });
    }

    /**
     * 下拉刷新，请求数据
     */
    private void requestData() {
        // Sends the current order and, on success, replaces riskOrder with the returned one before
        // filling the views from it.
        CarService.newInstance().getTidyRiskManageOrderInfo(riskOrder, new OnBaseResultWrapper<TidyRiskOrderInfo>() {
            @Override
            public void success(TidyRiskOrderInfo data) {
                //设置订单
                riskOrder = data.getRiskOrder();
                //设置过户信息
                TransferInfoEntity transferInfoEntity = riskOrder.getVehicleTransferInfo();
                // The number and tag are set only when the order has a transfer with a non-empty
                // number; otherwise the tag keeps its old value, which is null on the first load,
                // so the user must link one before committing.
                if (ObjectUtils.isNotEmpty(transferInfoEntity)
                        && StrUtil.isNotEmpty(transferInfoEntity.getTransferNumber())) {
                    tvTransferSerial.setText(transferInfoEntity.getTransferNumber());
                    tvTransferSerial.setTag(transferInfoEntity);
                }
                //设置备注
                RiskOrderFileEntity fileEntity = riskOrder.getFileData();
                if (ObjectUtils.isNotEmpty(fileEntity) && StrUtil.isNotEmpty(fileEntity.getRemark())) {
                    etRemarks.setText(fileEntity.getRemark());
                    // Moves the cursor to the end of the loaded remark so typing continues after
                    // it.
                    etRemarks.setSelection(etRemarks.getText().length());
                }
                //设置图片数据
                assembleImagesData(data.getRiskOrderConfig(), riskOrder);
                //设置刷新状态
                refreshPresenter.finishRefresh(true);
                // After one successful load, pulling no longer reloads, so images added by the
                // user are not replaced by a later requestData.
                smartRefresh.setEnableRefresh(false);
                //刷新完成后一直显示内容
                llContent.setVisibility(View.VISIBLE);
                dismissDialogs();
            }

            @Override
            public void fail(RxHttp.ApiException e) {
                // On failure the content stays hidden and pulling stays enabled, so the user can
                // pull down to try again.
                dismissDialogs();
                refreshPresenter.finishRefresh(false);
                showHintWarningDialog(e.getMessage());
                LogUtils.e(e);
            }
        });
    }

    /**
     * 根据请求返回的数据，配合订单的数据，组装显示的数据
     */
    private void assembleImagesData(RiskOrderConfigEntity riskOrderConfig, RiskOrderEntity riskOrderEntity) {
        //判断数据是否完整
        if (ObjectUtils.isEmpty(riskOrderConfig)
                || ObjectUtils.isEmpty(riskOrderConfig.getFileData())
                || CollUtil.isEmpty(riskOrderConfig.getFileData().getFiles())) {
            // With no config, no file data or an empty file list the adapter is left untouched, so
            // on the first load the screen shows no image rows.
            return;
        }
        List<RiskOrderConfigEntity.FileDataBean.FilesBean> files = riskOrderConfig.getFileData().getFiles();
        // Supplies pictures already known for each file, either from the order itself or derived
        // from its customer and vehicle data.
        List<RiskFilePicsEntity> initFilesData = getInitFilesData(files, riskOrderEntity);
        List<RiskManageTidyImagesOption> initData = new ArrayList<>();
        for (RiskOrderConfigEntity.FileDataBean.FilesBean fileBean : files) {
            // Saved pictures are matched to a config entry by name, and the first match wins.
            RiskFilePicsEntity first = Stream.of(initFilesData).filter(item -> StrUtil.equals(item.getName(), fileBean.getName())).findFirst().orElse(null);
            // A missing pics config or a multi config gives -1, read as no limit in onAddClick; a
            // single config gives 1. For example, isMulti false gives maxSize 1, so the album
            // opens in SINGLE mode with a count of 1.
            int maxSize = fileBean.getPics() == null || fileBean.getPics().isMulti() ? -1 : 1;
            RiskManageTidyImagesOption option;
            if (first != null) {
                // Pre-fills the row with the pictures matched by name; the other branch creates
                // the same row with no pictures.
                option = new RiskManageTidyImagesOption(fileBean.getName(), fileBean.getLabel(), fileBean.isRequired(), maxSize, true, first.getPics());
            } else {
                option = new RiskManageTidyImagesOption(fileBean.getName(), fileBean.getLabel(), fileBean.isRequired(), maxSize, true, null);
            }
            initData.add(option);
        }
        // Replaces all rows at once, in the order of the config's file list.
        tidyImagesAdapter.setNewData(initData);
    }

    /**
     * 组装好数据
     */
    private List<RiskFilePicsEntity> getInitFilesData(List<RiskOrderConfigEntity.FileDataBean.FilesBean> files, RiskOrderEntity order) {
        List<RiskFilePicsEntity> fileData = null;
        // The order's own saved files win whenever they are present and non-empty; only otherwise
        // are pictures gathered from the customer and vehicle data.
        if (ObjectUtils.isNotEmpty(order.getFileData()) && CollUtil.isNotEmpty(order.getFileData().getFiles())) {
            fileData = order.getFileData().getFiles();
        } else {
            //订单没有文件数据时，从客户和车辆信息中组装
            fileData = fillOtherInfoToFilesData(files, order);
        }
        return fileData;
    }

    /**
     * 将配置项配置到数据上。
     * 存在自定义文件和数据的相关联业务
     * 文件名都是固定的，后台组装对应的数据
     */
    private List<RiskFilePicsEntity> fillOtherInfoToFilesData(List<RiskOrderConfigEntity.FileDataBean.FilesBean> files, RiskOrderEntity order) {
        // The result can be shorter than files: names without a known source or without pictures
        // add nothing, and their rows in assembleImagesData start empty.
        List<RiskFilePicsEntity> fileData = new ArrayList<>();
        for (RiskOrderConfigEntity.FileDataBean.FilesBean fileBean : files) {
            RiskFilePicsEntity fillCustomInfo = fillCustomInfo(fileBean.getName(), order);
            if (fillCustomInfo != null) {
                fileData.add(fillCustomInfo);
            }
        }
        return fileData;
    }

    /**
     * 图片复杂组装
     *
     * @param fileName 文件名
     * @param order    请求回来的订单数据
     */
    private RiskFilePicsEntity fillCustomInfo(String fileName, RiskOrderEntity order) {
        //数据有问题不组装
        if (StrUtil.isEmpty(fileName) || order == null) return null;
        RiskFilePicsEntity picsEntity = null;
        RiskOrderCustomerEntity customerData = order.getCustomerData();
        RiskOrderVehicleEntity vehicleData = order.getVehicleData();
        // Only six fixed file names have a source. Each branch checks every object on the path
        // before reading it and passes null when one is missing, and an unknown name returns null.
        switch (fileName) {
            case "holderLicense"://车主授权
                picsEntity = createRiskFilePicsEntity(fileName, ObjectUtils.isNotEmpty(customerData) && ObjectUtils.isNotEmpty(customerData.getVehicleHolder())
                        ? customerData.getVehicleHolder().getAgreement() : null);
                break;
            case "identityFont"://身份证正面
                picsEntity = createRiskFilePicsEntity(fileName, ObjectUtils.isNotEmpty(customerData) && ObjectUtils.isNotEmpty(customerData.getVehicleHolder())
                        && ObjectUtils.isNotEmpty(customerData.getVehicleHolder().getIdentity())
                        ? customerData.getVehicleHolder().getIdentity().getFont() : null);
                break;
            case "identityBack"://身份证反面
                picsEntity = createRiskFilePicsEntity(fileName, ObjectUtils.isNotEmpty(customerData) && ObjectUtils.isNotEmpty(customerData.getVehicleHolder())
                        && ObjectUtils.isNotEmpty(customerData.getVehicleHolder().getIdentity())
                        ? customerData.getVehicleHolder().getIdentity().getBack() : null);
                break;
            case "driveLicenseFont"://行驶证正面
                picsEntity = createRiskFilePicsEntity(fileName, ObjectUtils.isNotEmpty(vehicleData) && ObjectUtils.isNotEmpty(vehicleData.getDrivingLicense())
                        ? vehicleData.getDrivingLicense().getFont() : null);
                break;
            case "driveLicenseBack"://行驶证反面
                picsEntity = createRiskFilePicsEntity(fileName, ObjectUtils.isNotEmpty(vehicleData) && ObjectUtils.isNotEmpty(vehicleData.getDrivingLicense())
                        ? vehicleData.getDrivingLicense().getBack() : null);
                break;
            case "register"://车辆登记证
                picsEntity = createRiskFilePicsEntity(fileName, ObjectUtils.isNotEmpty(vehicleData) && ObjectUtils.isNotEmpty(vehicleData.getRegistration())
                        ? vehicleData.getRegistration().getPics() : null);
                break;
            default:
                break;
        }
        return picsEntity;
    }

    /**
     * 创建创建对象
     */
    private RiskFilePicsEntity createRiskFilePicsEntity(String name, List<String> pics) {
        // Returns null for an empty name or an empty or null list; otherwise the given list is
        // used as it is.
        if (StrUtil.isEmpty(name) || CollUtil.isEmpty(pics)) return null;
        return new RiskFilePicsEntity(name, pics);
    }

    /**
     * 创建创建对象
     */
    private RiskFilePicsEntity createRiskFilePicsEntity(String name, String... path) {
        // Returns null for an empty name or no paths at all; null, empty and "null" entries are
        // then removed, which can leave the entity with an empty list.
        if (StrUtil.isEmpty(name) || ArrayUtil.isEmpty(path)) return null;
        return new RiskFilePicsEntity(name, CollUtil.newArrayList(deleteArrayNull(path)));
    }

    /**
     * 去除null
     */
    public  String[] deleteArrayNull(String[] path) {
        // Copies into an ArrayList because the list from Arrays.asList has a fixed size and its
        // iterator cannot remove.
        List<String> strings = new ArrayList<>(Arrays.asList(path));
        for (Iterator<String> iterator = strings.iterator(); iterator.hasNext(); ) {
            String next = iterator.next();
            // Drops null, empty strings and the literal text "null"; for example {"a.jpg", null,
            // "null", ""} becomes {"a.jpg"}.
            if (ObjectUtils.isEmpty(next) || "null".equals(next)) {
                iterator.remove();//移除字符串
            }
        }
        return strings.toArray(new String[0]);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Is null if the screen was opened without the extra; onViewClicked checks for that before
        // handling clicks.
        riskOrder = getIntent().getParcelableExtra("INTENT_KEY_1");
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending transfer lookup so its callback does not show a dialog for a destroyed
        // screen.
        if (transferDisposable != null && !transferDisposable.isDisposed()) {
            transferDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 点击过户，关联过户信息
     */
    private void onRelevanceClick() {
        //判断vin号
        InventoryItemEntity carInfo = riskOrder.getVehicleBaseInfo();
        // The lookup is keyed by VIN, so without a vehicle or a VIN the user only gets a toast.
        if (ObjectUtils.isEmpty(carInfo) || StrUtil.isEmpty(carInfo.getVin())) {
            ToastUtils.showShort("没有获取到VIN");
            return;
        }
        showDialog();
        // Cancels an earlier lookup still in flight, so only the latest result opens a selection
        // dialog.
        if (transferDisposable != null && !transferDisposable.isDisposed()) {
            transferDisposable.dispose();
        }
        //根据vin查询过户信息
        transferDisposable = CarService.newInstance().getTransferList(getMarketId(), carInfo.getVin(), new OnBaseResultWrapper<BaseList<TransferInfoEntity>>() {
            @Override
            public void success(BaseList<TransferInfoEntity> data) {
                dismissDialogs();
                showSelectTransferDialog(data.getList());
            }

            @Override
            public void fail(RxHttp.ApiException e) {
                dismissDialogs();
                showHintWarningDialog(e.getMessage());
                LogUtils.e(e);
            }
        });
    }

    /**
     * 展示选择过户集合
     */
    private void showSelectTransferDialog(List<TransferInfoEntity> list) {
        // An empty or null list shows a toast instead of an empty dialog.
        if (CollUtil.isEmpty(list)) {
            ToastUtils.showShort(R.string.risk_order_choose_transfer_none);
            return;
        }
        MessageDialogCustom dialog = MessageDialogCustom.build(this).setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setTheme(DialogSettings.THEME.LIGHT);
        dialog.build(dialog, R.layout.activity_risk_manage_tidy_transfer_dialog);
        dialog.setCancelButton(R.string.tv_cancel).setTitle(R.string.risk_order_choose_transfer)
                .setMessage(null).setCustomView(R.layout.activity_risk_manage_tidy_transfer_dialog_custom,
                (dialog1, v) -> {
                    Spinner spinner = v.findViewById(R.id.sp_custom_view_domain_select);
                    TextView tvDomain = v.findViewById(R.id.tv_custom_view_domain_select);
                    tvDomain.setText("订单号：");
                    // The raw ArrayAdapter labels each spinner entry with the entity's toString.
                    ArrayAdapter dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, list);

                    dataAdapter.setDropDownViewResource(R.layout.layout_spinner_dropdown_item_inventory_area);
                    spinner.setAdapter(dataAdapter);
                    spinner.setSelection(0);

                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The adapter is untyped, so the item is checked before the cast; any
                            // other value clears the cache.
                            Object itemObj = dataAdapter.getItem(position); // 获取对应位置的过户信息
                            if (itemObj instanceof TransferInfoEntity) {
                                transferInfoCache = (TransferInfoEntity) itemObj;
                            } else {
                                transferInfoCache = null;
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            transferInfoCache = null;
                        }
                    });
                }).setOkButton((baseDialog, v) -> {
            // OK copies the cached selection into the text and tag; with nothing cached it clears
            // both, which makes the next commit ask for a link again.
            if (transferInfoCache != null) {
                tvTransferSerial.setText(transferInfoCache.getTransferNumber());
                tvTransferSerial.setTag(transferInfoCache);
            } else {
                tvTransferSerial.setText("");
                tvTransferSerial.setTag(null);
            }
            // Cleared so a selection from this dialog cannot carry over into the next one.
            transferInfoCache = null;
            return false;
        }).show();
    }

    /**
     * 点击查看图片
     */
    @Override
    public void onImageClick(RiskManageTidyImagesOption riskManageTidyImagesOption,
                             View sender,
                             int position,
                             CameraImageBean imageBean,
                             BaseAdapterWithHF<CameraImageBean, RiskTidyImageAdapter.ViewHolder> adapter) {
        // Opens the preview on the tapped position within the row's own image list.
        if (riskManageTidyImagesOption == null || imageBean == null || BaseTimeClick.isFastClick()) return;
        photoPreView(position, adapter.getDatas());
    }

    /**
     * 点击添加图片
     */
    @Override
    public void onAddClick(RiskManageTidyImagesOption riskManageTidyImagesOption,
                           View sender,
                           int position,
                           BaseAdapterWithHF<CameraImageBean, RiskTidyImageAdapter.ViewHolder> adapter) {
        if (riskManageTidyImagesOption == null || BaseTimeClick.isFastClick()) return;
        //缓存用于处理数据
        takingPictureOption = riskManageTidyImagesOption;
        //弹出底部弹窗
        BottomMenuFactory.buildBlackTextMenu(this)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setMenuTextList(Arrays.asList(getString(R.string.take_picture), getString(R.string.photo)))
                .setOnMenuItemClickListener((text, position1) -> {
                    // The branch is chosen by comparing the tapped text with the same two string
                    // resources used to build the menu.
                    if (getString(R.string.take_picture).equals(text)) {
                        // Copies the row's current images and appends a blank bean, so the index
                        // size minus 1 points at the new slot; for example two images give a list
                        // of three and index 2. Request code 2000 matches onActivityResult, and
                        // the last argument is false only for a single-image row.
                        List oldImages = adapter.getDatas();
                        List images = new ArrayList(oldImages);
                        images.add(new CameraImageBean());
                        takePicture(images.size() - 1, 2000, images, riskManageTidyImagesOption.getMaxSize() == 1 ? false : true);
                    } else if (getString(R.string.photo).equals(text)) {
                        // Request code CHOOSE_REQUEST must match onActivityResult. The second argument is SINGLE
                        // for a single-image option and MULTIPLE otherwise. The count is the option's
                        // maxSize, with the -1 "no limit" value mapped to 10.
                        openPhotoAlbum(PictureConfig.CHOOSE_REQUEST, riskManageTidyImagesOption.getMaxSize() == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE,
                                riskManageTidyImagesOption.getMaxSize() == -1 ? 10 : riskManageTidyImagesOption.getMaxSize());
                    }
                })
                .show();
    }

    /**
     * 处理拍照和相册返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        // Only RESULT_OK is handled, so a cancelled capture or pick leaves the row's images
        // unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 2000://拍照选中的图片
                        dealTakePicture(i, takingPictureOption);
                        break;
                    case PictureConfig.CHOOSE_REQUEST: //相册选中的图片
                        dealAlbum(i, takingPictureOption);
                        break;
                }
                break;
        }
    }

    /**
     * 处理拍照返回的数据，并且替换到数据集中
     */
    private void dealTakePicture(@Nullable Intent i, RiskManageTidyImagesOption riskManageTidyImagesOption) {
        // Needs the remembered row and a serializable "ImageList" extra; without either the result
        // is ignored.
        if (riskManageTidyImagesOption == null
                || i == null
                || i.getSerializableExtra("ImageList") == null) return;
        List<CameraImageBean> images = (List<CameraImageBean>) i.getSerializableExtra("ImageList");
        //过滤没有地址的图片
        List<CameraImageBean> cameraImageBeans = Stream.of(images).filter(bean -> {
            // Keeps a bean whose URL still has text after removing "null", or that has a local
            // path; a URL of "null" with no path is dropped.
            return (StrUtil.isNotEmpty(bean.getImageUrl()) && StrUtil.isNotEmpty(bean.getImageUrl().replace("null", ""))) || StrUtil.isNotEmpty(bean.getImagePath());
        }).collect(Collectors.toList());
        //将结果集赋值
        List<CameraImageBean> optionImages = riskManageTidyImagesOption.getImages();
        // The returned list replaces the row's images instead of being added to them, matching the
        // full list that onAddClick passes to takePicture.
        if (optionImages == null) {
            optionImages = new ArrayList<>();
            riskManageTidyImagesOption.setImages(optionImages);
        } else {
            optionImages.clear();
        }
        if (CollUtil.isNotEmpty(cameraImageBeans)) {
            optionImages.addAll(cameraImageBeans);
        }
        // Rebinds every row so the changed image list is drawn.
        tidyImagesAdapter.notifyDataSetChanged();
    }

    /**
     * 处理选中相册的数据，并且加到数据集中
     */
    private void dealAlbum(@Nullable Intent i, RiskManageTidyImagesOption riskManageTidyImagesOption) {
        if (riskManageTidyImagesOption == null) return;
        // An empty or missing selection changes nothing.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(i);
        if (CollUtil.isEmpty(selectList)) return;
        // Each pick becomes a bean with only its local path and an empty URL.
        List<CameraImageBean> imageList = Stream.of(selectList).map(localMedia -> {
            CameraImageBean imageBean = new CameraImageBean();
            imageBean.setImagePath(FormatUtils.getLocalMediaPath(localMedia));
            imageBean.setImageUrl("");
            return imageBean;
        }).collect(Collectors.toList());

        // Unlike camera results, album picks are added after the row's existing images.
        List<CameraImageBean> optionImages = riskManageTidyImagesOption.getImages();
        if (optionImages == null) {
            optionImages = new ArrayList<>();
            riskManageTidyImagesOption.setImages(optionImages);
        }
        if (imageList != null) {
            optionImages.addAll(imageList);
        }
        tidyImagesAdapter.notifyDataSetChanged();
    }
}
