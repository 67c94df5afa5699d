/*
 * Shows one inventory vehicle by id and lets the user run stock operations on it. start or
 * processStart put the id, car type and optional status and audit status into the intent. onCreate
 * reads them, builds the list adapter and a loader, then starts the first load. Each load result
 * arrives in onDataChange, which stores the item in mInventoryInfo and redraws the header, banner,
 * info list, status labels and bottom buttons. Taps on those buttons go to InventoryDelegate;
 * every success callback stores the item it returns and loads again, and EventBus events or
 * returning to the screen can also close it or reload.
 */
package com.qualatix.measuring.ui.activitys.inventory;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.library.utils.app.GlideEngine;
import com.base.library.utils.app.ToastUtils;
import com.base.library.utils.app.image.ImageLoadRequest;
import com.base.library.utils.baseactivityutils.BaseTimeClick;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.kongzue.dialog.v3.CustomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.InventoryDetailsEntity;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.customer.EventData;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.presenter.RefreshWithLoader;
import com.qualatix.measuring.rfid.BleManager;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.loader.normal.BaseDataLoader;
import com.qualatix.measuring.ui.activitys.mine.ConnectRfidActivity;
import com.qualatix.measuring.ui.activitys.tools.FragileLabelCaptureActivity;
import com.qualatix.measuring.ui.adapters.InventoryDetailsBaseAdapter;
import com.qualatix.measuring.ui.delegators.InventoryDelegate;
import com.qualatix.measuring.ui.dialogs.InventoryDetailsMoreOperateDialog;
import com.qualatix.measuring.ui.views.CommonDialog;
import com.qualatix.measuring.ui.views.gallery.AutoImageBannerView;
import com.qualatix.measuring.ui.views.recycler.DealScrollRecyclerView;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.FullyLinearLayoutManager;
import com.qualatix.measuring.utils.TypeChangeUtils;

import io.reactivex.Flowable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 库存车辆详情
 */
public class InventoryDetailsActivity extends MyBaseActivity implements InventoryDelegate.inventoryDelegateInterface, RefreshWithLoader.OnRefreshListener<InventoryDetailsEntity> {

    /**
     * Shown for an auction car only in the WAIT auction state, and for other cars whenever the
     * status is not OUT_STORAGE (see updateTopUI).
     */
    @BindView(R.id.img_edit)
    ImageView imgEdit;
    @BindView(R.id.image_banner)
    AutoImageBannerView imageBanner;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Hidden for auction car types; otherwise holds the price text built in updateTopUI.
     */
    @BindView(com.xcxcar.pdi.R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    /**
     * Handed to refreshPresenter in initRefresh, which drives loading through this layout.
     */
    @BindView(com.xcxcar.pdi.R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Hidden in initRefresh before the first request and shown in onDataChange, so the page body
     * stays hidden until data has arrived at least once.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Filled in configureBottomView; when an audit status was passed in, every label here except
     * this one shows "-".
     */
    @BindView(R.id.tv_detection_status)
    TextView tv_detection_status;
    @BindView(R.id.tv_library_status)
    TextView tv_library_status;
    @BindView(R.id.tv_entry_and_exit_status)
    TextView tv_entry_and_exit_status;
    @BindView(R.id.tv_upper_and_lower_status)
    TextView tv_upper_and_lower_status;
    @BindView(R.id.tv_lock_status)
    TextView tv_lock_status;
    /**
     * Hidden for WAIT_CHECK without an apply or refuse audit status and on PROCESS_CODE events;
     * nothing in this class shows it again.
     */
    @BindView(R.id.cl_inventory_details_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.tv_more_operate)
    RoundTextView tvMoreOperate;
    @BindView(R.id.tv_out_library)
    RoundTextView tvOutLibrary;
    @BindView(R.id.tv_fragile_sticker)
    RoundTextView tvFragileSticker;
    /**
     * Hidden in updateContentUI when the item's business type is AUCTION, and never shown again
     * here.
     */
    @BindView(R.id.group_fragile_sticker)
    Group group_fragile_sticker;
    /**
     * Intent extra "carType", passed to both detail requests and to the edit screen; the value
     * "AUCTION" hides the price and switches the edit-button rule in updateTopUI.
     */
    private String mCarType;

    private String mTitle = "";
    /**
     * Created last in onCreate, after initRefresh has already started the first load; it holds
     * this activity only through a weak reference.
     */
    private InventoryDelegate mDelegate;
    private RefreshWithLoader<InventoryDetailsEntity> refreshPresenter;
    private InventoryDetailsBaseAdapter inventoryDetailsBaseAdapter;
    // 车辆id
    private long carId;
    /**
     * A non-empty value switches the loader to getProcessById and makes onEditClick pass "edit" to
     * the edit screen.
     */
    private String status;// 待审核状态拿到的
    /**
     * A non-empty value replaces four status labels with "-"; with WAIT_CHECK, "apply" or "refuse"
     * turns the label button into the audit button.
     */
    private String auditStatus;// 待审核状态拿到的

    /**
     * Null until the first successful load, and onViewClicked ignores every tap while it is null.
     * Each delegate operation replaces it with the item it returns before the reload finishes.
     */
    private InventoryItemEntity mInventoryInfo;


    /**
     * Does nothing when the context or id is null; the id is unboxed and read back in initData
     * with 0 as its default.
     */
    public static void start(@Nullable Context mContext, @Nullable String carType, @Nullable Long carId) {
        if (mContext != null && carId != null) {
            Intent intent = new Intent(mContext, InventoryDetailsActivity.class);
            intent.putExtra("carId", carId.longValue());
            intent.putExtra("carType", carType);
            mContext.startActivity(intent);
        }
    }

    /**
     * Same as start, plus the two extras that put the screen in application mode: other loader,
     * "-" labels and the audit button.
     */
    public static void processStart(@Nullable Context mContext, @Nullable String carType, @Nullable Long carId, @Nullable String status, @Nullable String auditStatus) {
        if (mContext != null && carId != null) {
            Intent intent = new Intent(mContext, InventoryDetailsActivity.class);
            intent.putExtra("carId", carId.longValue());
            intent.putExtra("carType", carType);
            intent.putExtra("status", status);
            intent.putExtra("auditStatus", auditStatus);
            mContext.startActivity(intent);
        }
    }

    /**
     * Order matters: initData must run before initRefresh because the loader reads carId, status
     * and mCarType, and initAdapter must run before data arrives because onDataChange fills that
     * adapter. The registration is guarded because EventBus throws when the same subscriber
     * registers twice.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_details);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initBackImage();
        setTitle("车辆详情");
        initData();
        initAdapter();
        initRefresh();
        mDelegate = new InventoryDelegate(new WeakReference<>(this));
    }


    /**
     * Stores the item first because updateContentUI and configureBottomView both read
     * mInventoryInfo rather than only their argument.
     */
    @Override
    public void onDataChange(SmartRefreshLayout layout, InventoryDetailsEntity data, BaseHttpBean<InventoryDetailsEntity> baseHttpBean) {
        mInventoryInfo = data.getInventoryItem();
        updateContentUI(data);
        configureBottomView(mInventoryInfo);
        llContent.setVisibility(View.VISIBLE);
        dismissDialogs();
    }


    @OnClick({R.id.img_edit, R.id.tv_more_operate, R.id.tv_out_library, R.id.tv_fragile_sticker})
    public void onViewClicked(View view) {
        // Both guards apply to all four buttons: nothing runs before the first load, and
        // BaseTimeClick filters repeated fast taps.
        if (mInventoryInfo == null || BaseTimeClick.isFastClick()) return;
        switch (view.getId()) {
            case R.id.img_edit:
                onEditClick();
                break;
            case R.id.tv_more_operate:
                showOperationDialog();
                break;
            case R.id.tv_out_library:
                clickTvOutLibrary();
                break;
            case R.id.tv_fragile_sticker:
                clickTvFragileSticker();
                break;
            default:
                break;
        }
    }

    /**
     * One button toggles stock: its label is "出库" for IN_STORAGE and "入库" for OUT_STORAGE.
     * IN_STORAGE calls onStorageClick(false), and every other known status calls
     * onStorageClick(true). An unknown status does nothing.
     */
    private void clickTvOutLibrary() {
        EnumConstants.InventoryStatus enumByCode = EnumConstants.InventoryStatus.getEnumByCode(mInventoryInfo.getStatus(), mInventoryInfo.getRegisterStatus());
        if (enumByCode == null) return;
        if (enumByCode == EnumConstants.InventoryStatus.IN_STORAGE) {
            onStorageClick(false);
        } else {
            onStorageClick(true);
        }
    }

    /**
     * Set before a label bind or change flow leaves this screen, so the next onResume skips one
     * reload; onResume then clears it.
     */
    private boolean isChangeLabel = false;


    /**
     * The same button has two roles: for WAIT_CHECK it starts the audit, and for any other known
     * status it binds a fragile label through RfidDialogActivity. An empty handheld name from
     * BleManager means no reader is connected, so a dialog is shown instead. isChangeLabel is set
     * on both paths, so the next return to this screen does not reload.
     */
    private void clickTvFragileSticker() {
        EnumConstants.InventoryStatus enumByCode = EnumConstants.InventoryStatus.getEnumByCode(mInventoryInfo.getStatus(), mInventoryInfo.getRegisterStatus());
        if (enumByCode == null) return;
        if (enumByCode == EnumConstants.InventoryStatus.WAIT_CHECK) {
            onAuditClick(mInventoryInfo);//审核
        } else {
            isChangeLabel = true;
            if (TextUtils.isEmpty(BleManager.getInstance().getName())) {
                // Confirming only opens ConnectRfidActivity; after connecting, the user has to tap
                // bind again.
                CommonDialog.Companion.showCenterDialog(mContext, "温馨提示", "请先连接手持机，再进行绑定。", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        startActivity(new Intent(mContext, ConnectRfidActivity.class));
                        return null;
                    }
                });
            } else {
                RfidDialogActivity.Companion.bindActivity(InventoryDetailsActivity.this, mInventoryInfo, 0);
            }
        }
    }

    /**
     * Returns before touching any view when the status code pair maps to no enum value. The status
     * and fragile label come from the argument, and the other fields from mInventoryInfo;
     * onDataChange passes that same object.
     */
    private void configureBottomView(InventoryItemEntity inventoryItemEntity) {
        EnumConstants.InventoryStatus enumByCode = EnumConstants.InventoryStatus.getEnumByCode(inventoryItemEntity.getStatus(), inventoryItemEntity.getRegisterStatus());
        if (enumByCode == null) return;
        // Each label checks for one enum value and shows the opposite text for anything else. For
        // example, a null warehouse status shows "已入场", because only OUTSIDE gives "已出场".
        if (TextUtils.isEmpty(auditStatus)) {//非未审核
            tv_library_status.setText(enumByCode.equals(EnumConstants.InventoryStatus.OUT_STORAGE) ? "已出库" : "已入库");
            tv_entry_and_exit_status.setText(EnumConstants.InventoryWareHouseStatus.OUTSIDE.getStatus().equals(mInventoryInfo.getWareHouseStatus()) ? "已出场" : "已入场");
            tv_upper_and_lower_status.setText(EnumConstants.InventoryPutawayStatus.NOTAVAILABLE.getStatus().equals(mInventoryInfo.getPutawayStatus()) ? "已下架" : "已上架");
            tv_lock_status.setText(EnumConstants.InventoryLockStatus.LOCK.getStatus().equals(mInventoryInfo.getLockStatus()) ? "已锁定" : "未锁定");
            // A detection status of 0 means not yet detected. Otherwise the detection label
            // appears in brackets only when showReportFlag is non-zero.
            if (mInventoryInfo.getCbsDetectionStatus() == 0) {
                tv_detection_status.setText("未检测");
            } else {
                tv_detection_status.setText(mInventoryInfo.getShowReportFlag() != 0 ? String.format("已检测（%s）", mInventoryInfo.getCbsDetectionLabel()) : "已检测");
            }
        } else {
            tv_library_status.setText("-");
            tv_entry_and_exit_status.setText("-");
            tv_upper_and_lower_status.setText("-");
            tv_lock_status.setText("-");
            if (mInventoryInfo.getCbsDetectionStatus() == 0) {
                tv_detection_status.setText("未检测");
            } else {
                tv_detection_status.setText("已检测");
            }
        }
        // There is no default branch, so any other status keeps the button visibility from the
        // layout or from the previous load.
        switch (enumByCode) {
            case OUT_STORAGE:
                tvFragileSticker.setVisibility(View.GONE);
                tvOutLibrary.setVisibility(View.VISIBLE);
                tvOutLibrary.setText("入库");
                tvMoreOperate.setVisibility(View.GONE);
                break;
            case IN_STORAGE:
                //如果没有绑定易碎贴, 显示
                tvFragileSticker.setVisibility(ObjectUtils.isEmpty(inventoryItemEntity.getFragileLabel()) ? View.VISIBLE : View.GONE);
                tvFragileSticker.setText("绑定易碎贴");
                tvOutLibrary.setVisibility(View.VISIBLE);
                tvOutLibrary.setText("出库");
                tvMoreOperate.setVisibility(View.VISIBLE);
                break;
            case WAIT_CHECK:
                // In this case the fragile-sticker button reads "审核通过", and clickTvFragileSticker
                // sends WAIT_CHECK taps to onAuditClick.
                if (!TextUtils.isEmpty(auditStatus) && (auditStatus.equals("apply") || auditStatus.equals("refuse"))) {
                    tvFragileSticker.setText("审核通过");
                    tvOutLibrary.setVisibility(View.GONE);
                    tvMoreOperate.setVisibility(View.GONE);
                    tvFragileSticker.setVisibility(View.VISIBLE);
                } else {
                    tvFragileSticker.setVisibility(View.GONE);
                    clBottom.setVisibility(View.GONE);
                }
                break;
        }
    }

    private InventoryDetailsMoreOperateDialog operateDialog;

    /**
     * Builds a bottom sheet of toggles whose labels come from FormatUtils for the current status.
     * Each click handler compares the shown text to a string resource to pick the action. If the
     * FormatUtils text matches neither resource, the tap only closes the sheet.
     */
    private void showOperationDialog() {
        EnumConstants.InventoryStatus enumByCode = EnumConstants.InventoryStatus.getEnumByCode(mInventoryInfo.getStatus(), mInventoryInfo.getRegisterStatus());
        if (enumByCode == null) return;
        CustomDialog.show(getAppCompatActivity(), R.layout.dialog_inventory_operation_view, (dialog, v) -> {
            v.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.doDismiss());
            RoundTextView tvOptionOne = v.findViewById(R.id.tv_operate_one);
            tvOptionOne.setText(FormatUtils.getInventoryPutawayText(mInventoryInfo.getPutawayStatus()));
            // Highlighted whenever the putaway status is anything other than NOTAVAILABLE; the
            // next two toggles follow the same rule against OUTSIDE and LOCK.
            tvOptionOne.setViewSelected(!EnumConstants.InventoryPutawayStatus.NOTAVAILABLE.getStatus().equals(mInventoryInfo.getPutawayStatus()));
            tvOptionOne.setOnClickListener(view -> {
                String text = (String) tvOptionOne.getText();
                if (TextUtils.equals(getText(R.string.inventory_opt_putaway_available), text)) {//可用
                    onPutAwayClick(true);
                } else if (TextUtils.equals(getText(R.string.inventory_opt_putaway_cancel), text)) {//取消
                    onPutAwayClick(false);
                }
                dialog.doDismiss();
            });
            RoundTextView tvOptionTwo = v.findViewById(R.id.tv_operate_two);
            tvOptionTwo.setViewSelected(!EnumConstants.InventoryWareHouseStatus.OUTSIDE.getStatus().equals(mInventoryInfo.getWareHouseStatus()));
            tvOptionTwo.setText(FormatUtils.getInventoryWareHouseText(mInventoryInfo.getWareHouseStatus()));
            tvOptionTwo.setOnClickListener(view -> {
                String text = (String) tvOptionTwo.getText();
                if (TextUtils.equals(getText(R.string.inventory_opt_ware_hose_inside), text)) {//入场
                    onAppearClick(true);
                } else if (TextUtils.equals(getText(R.string.inventory_opt_ware_hose_outside), text)) {//出场
                    onAppearClick(false);
                }
                dialog.doDismiss();
            });
            RoundTextView tvOptionThree = v.findViewById(R.id.tv_operate_three);
            tvOptionThree.setViewSelected(!EnumConstants.InventoryLockStatus.LOCK.getStatus().equals(mInventoryInfo.getLockStatus()));
            tvOptionThree.setText(FormatUtils.getInventoryLockText(mInventoryInfo.getLockStatus()));
            tvOptionThree.setOnClickListener(view -> {
                String text = (String) tvOptionThree.getText();
                if (TextUtils.equals(getText(R.string.inventory_opt_lock_status_lock), text)) {//锁定
                    onLockClick(true);
                } else if (TextUtils.equals(getText(R.string.inventory_opt_lock_status_unlock), text)) {//解锁
                    onLockClick(false);
                }
                dialog.doDismiss();
            });
            v.findViewById(R.id.tv_detection_order).setOnClickListener(view -> {
                // Passes this activity to the delegate, which handles the order flow itself; the
                // sheet closes right after.
                mDelegate.placeOrder(InventoryDetailsActivity.this);
                dialog.doDismiss();
            });
            RoundTextView tvExhibitionPrinting = v.findViewById(R.id.tv_exhibition_printing);
            // Offered only when the market id's string form is "88" or "103"; otherwise the button
            // is hidden and gets no listener.
            if ("88".equals(getMarketId().toString()) || "103".equals(getMarketId().toString())) {
                tvExhibitionPrinting.setVisibility(View.VISIBLE);
                tvExhibitionPrinting.setOnClickListener(view -> {
                    InventoryExhibitionConfirmActivity.Companion.startActivity(InventoryDetailsActivity.this, mInventoryInfo.getVehicleModelId(), mInventoryInfo.getId());
                    dialog.doDismiss();
                });
            } else {
                tvExhibitionPrinting.setVisibility(View.GONE);
            }
            RoundTextView tvViewQuotation = v.findViewById(R.id.tv_view_quotation);
            // Visible only when the item has at least one insurance image. A tap wraps each URL in
            // a CameraImageBean, in order, for photoPreView.
            tvViewQuotation.setVisibility(mInventoryInfo.getInsurancePicUrls() == null || mInventoryInfo.getInsurancePicUrls().isEmpty() ? View.GONE : View.VISIBLE);
            tvViewQuotation.setOnClickListener(view -> {
                ArrayList<CameraImageBean> list = new ArrayList<>();
                for (String imageUrl : mInventoryInfo.getInsurancePicUrls()) {
                    CameraImageBean cameraImageBean = new CameraImageBean();
                    cameraImageBean.setImageUrl(imageUrl);
                    list.add(cameraImageBean);
                }
                photoPreView(1, list);
                dialog.doDismiss();
            });
            v.findViewById(com.xcxcar.pdi.R.id.tv_cancel).setOnClickListener(view -> dialog.doDismiss());

            RoundTextView tvDetectionChangeLabel = v.findViewById(R.id.tv_detection_change_label);
            //如果没有绑定易碎贴, 不能显示
            if (TextUtils.isEmpty(mInventoryInfo.getFragileLabel())) tvDetectionChangeLabel.setVisibility(View.GONE);
            // The sheet closes first, then the same reader check as in clickTvFragileSticker runs,
            // but a connected reader leads to changeActivity instead of bindActivity.
            tvDetectionChangeLabel.setOnClickListener(view -> {
                dialog.doDismiss();
                isChangeLabel = true;
                if (TextUtils.isEmpty(BleManager.getInstance().getName())) {
                    CommonDialog.Companion.showCenterDialog(mContext, "温馨提示", "请先连接手持机，再进行绑定。", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            startActivity(new Intent(mContext, ConnectRfidActivity.class));
                            return null;
                        }
                    });
                } else {
                    RfidDialogActivity.Companion.changeActivity(InventoryDetailsActivity.this, mInventoryInfo, 0);
                }
            });


        }).setAlign(CustomDialog.ALIGN.BOTTOM).show();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the view change below needs no posting.
     * Events arrive only between registration in onCreate and unregistration in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeClueEvent(EventData event) {
        // CLOSE_PAGE and REFRESH_PAGE close this screen. PROCESS_CODE only hides the bottom bar, and
        // nothing here shows it again.
        if (event.getEventType() == EventData.CLOSE_PAGE || event.getEventType() == EventData.REFRESH_PAGE) {
            finish();
        } else if (event.getEventType() == EventData.PROCESS_CODE) {
            if (clBottom != null) clBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(RxHttp.ApiException apiException) {
        // If the first load fails, llContent stays hidden because only onDataChange shows it.
        showHintWarningDialog(apiException.getMessage());
        dismissDialogs();
    }

    /**
     * 静默刷新
     */
    private void requestRefresh() {
        // Used only after a fragile label update; the other operations reload with smartRefresh
        // instead.
        if (refreshPresenter != null) {
            refreshPresenter.silentRefresh();
        }
    }

    /**
     * 更新内容视图
     *
     * @param data
     */
    private void updateContentUI(InventoryDetailsEntity data) {
        // The listener and images are set again on every load. With no car images, the banner
        // shows the default mipmap.
        imageBanner.setOnImageClickListener((position, imageUrl, model) -> previewImages(position, model));
        imageBanner.setImagesWithDefault(data.getCarImages(), R.mipmap.img_inventory_car_image_default);
        updateTopUI(mInventoryInfo);
        // Replaces the whole list with the entries from this response.
        inventoryDetailsBaseAdapter.replaceData(data.getInventoryBases());
        //如果是拍卖车，不展示易碎贴
        if ("AUCTION".equalsIgnoreCase(mInventoryInfo.getBusinessType())) {
            group_fragile_sticker.setVisibility(View.GONE);
        }
    }

    /**
     * 编辑
     */
    private void onEditClick() {
        // Without a market id no edit is allowed. Auction items need the explicit auction edit
        // permission. Other items go through two substring checks on the permission string: a
        // string holding only "vehicle:vehicle_stock:add" passes both, because it contains the
        // shorter key.
        if (ObjectUtils.isEmpty(getMarketId())) {
            ToastUtils.showShort(getString(R.string.no_use));
            return;
        }
        if ("AUCTION".equalsIgnoreCase(mInventoryInfo.getBusinessType())) {
            if (!hasPermission("market:auction_vehicle:edit")) {
                ToastUtils.showShort("暂无权限");
                return;
            }
        } else {
            if (!getPermissionString().contains("vehicle:vehicle_stock")) {
                ToastUtils.showShort("暂无权限");
                return;
            } else {
                if (!getPermissionString().contains("vehicle:vehicle_stock:add")) {
                    ToastUtils.showShort(R.string.no_add_car);
                    return;
                }
            }
        }
        //修改库存
        InventoryCarEditActivityV2.startAudit(InventoryDetailsActivity.this, null,
                mCarType, null, null, mInventoryInfo.getId(), null, mTitle, TextUtils.isEmpty(status) ? "" : "edit");
    }

    /**
     * Uses the same permission checks as the non-auction branch of onEditClick, but passes the raw
     * status through.
     */
    private void onAuditClick(InventoryItemEntity inventoryInfo) {//审核车辆信息
        if (ObjectUtils.isEmpty(getMarketId())) {
            ToastUtils.showShort(getString(R.string.no_use));
            return;
        }
        if (!getPermissionString().contains("vehicle:vehicle_stock")) {
            ToastUtils.showShort("暂无权限");
            return;
        } else {
            if (!getPermissionString().contains("vehicle:vehicle_stock:add")) {
                ToastUtils.showShort(R.string.no_add_car);
                return;
            }
        }
        //修改库存
        InventoryCarEditActivityV2.startAudit(InventoryDetailsActivity.this, null, mCarType, null, null, inventoryInfo.getId(), null, mTitle, status);
    }

    /**
     * 更新头部视图（车名，价格）
     *
     * @param info
     */
    private void updateTopUI(InventoryItemEntity info) {
        // A missing vehicle model is replaced by an empty bean, so the three getters below can be
        // called safely. showName is used only when the joined name comes out empty.
        InventoryItemEntity.VehicleModelBean vehicleModel = info.getVehicleModel() != null ? info.getVehicleModel() : new InventoryItemEntity.VehicleModelBean();
        // The parts are separated by a full-width space.
        String joinName = StrUtil.join("　", vehicleModel.getBrandName(), vehicleModel.getSeriesName(), vehicleModel.getModelName());
        if (ObjectUtils.isEmpty(joinName)) {
            joinName = getNotNullString(info.getShowName());
        }
        tvName.setText(getNotNullString(joinName));

        String priceStr = TypeChangeUtils.stringChangeFloat(info.getPrice(), "10000");
        if (ObjectUtils.isNotEmpty(priceStr)) {
            // The last two characters, the space and "万", are drawn at 14dp and in bold. For
            // example, "12.5" gives "￥12.5 万", which is 7 characters long, so both spans cover 5
            // to 7.
            SpannableString spannableString = new SpannableString(String.format("￥%s 万", priceStr));
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), spannableString.length() - 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), spannableString.length() - 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(spannableString);
        } else {
            // An empty conversion result is shown as it is, without the currency sign or unit.
            tvPrice.setText(priceStr);
        }
        // 拍卖车非待拍状态、库存车已出库时隐藏编辑按钮
        if ("AUCTION".equals(mCarType)) {// 拍卖
            tvPrice.setVisibility(View.GONE);
            EnumConstants.AuctionCarStatus enumByCode = EnumConstants.AuctionCarStatus.getEnumByCode(info.getVehicleBaseInfoExtAuctionStatus());
            // A status code that maps to no enum value counts as not WAIT, so the edit button is
            // hidden.
            imgEdit.setVisibility(!EnumConstants.AuctionCarStatus.WAIT.equals(enumByCode) ? View.GONE : View.VISIBLE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            EnumConstants.InventoryStatus enumByCode = EnumConstants.InventoryStatus.getEnumByCode(info.getStatus(), info.getRegisterStatus());
            // Here an unknown status leaves the edit button visible, since only OUT_STORAGE hides
            // it.
            imgEdit.setVisibility(EnumConstants.InventoryStatus.OUT_STORAGE.equals(enumByCode) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initAdapter() {
        inventoryDetailsBaseAdapter = new InventoryDetailsBaseAdapter();
        DealScrollRecyclerView.dealAdapter(inventoryDetailsBaseAdapter, rvInfo, new FullyLinearLayoutManager(this));
    }


    /**
     * 初始化smartRefresh
     */
    private void initRefresh() {
        // The request is chosen each time the loader runs. status only changes in initData, so
        // every load of this screen uses the same endpoint.
        BaseDataLoader<InventoryDetailsEntity> detailsLoader = new BaseDataLoader<InventoryDetailsEntity>() {
            @Override
            protected Flowable<BaseHttpBean<InventoryDetailsEntity>> getRequestFlowable(Map<String, Object> params) {
                if (TextUtils.isEmpty(status)) {
                    return CarService.newInstance().getInventoryDetailsOnDetailPageFlowable(carId, mCarType);
                } else {
                    // 申请流程的车辆
                    return CarService.newInstance().getProcessById(carId, mCarType);
                }
            }
        };

        refreshPresenter = new RefreshWithLoader<>(this, smartRefresh, detailsLoader);
        // The listener is set before the first smartRefresh, so the first result reaches
        // onDataChange.
        refreshPresenter.setOnRefreshListener(this);

        //第一次刷新时不显示内容视图，在刷新过程中不用手动进行显示
        llContent.setVisibility(View.GONE);
        refreshPresenter.smartRefresh();
    }

    /**
     * 初始化intent获取到的数据
     */
    private void initData() {
        // A missing id becomes 0; start and processStart never launch without one.
        carId = getIntent().getLongExtra("carId", 0);
        status = getIntent().getStringExtra("status");
        auditStatus = getIntent().getStringExtra("auditStatus");
        mCarType = getIntent().getStringExtra("carType");
        mTitle = getString(R.string.stock_registration);
    }

    /**
     * Lets onResume skip the reload on the resume that follows onCreate, because initRefresh has
     * already loaded.
     */
    private boolean firstResume = true;

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume, the else branch clears firstResume. After that, returning from any
        // screen reloads, except the one return after a label flow, where the flag is cleared
        // instead. For example: open, no reload; back from editing, reload; back from binding, no
        // reload.
        if (!firstResume && !isChangeLabel) {
            refreshPresenter.smartRefresh();
        } else {
            firstResume = false;
            isChangeLabel = false;
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before unregistering, and super runs last.
        if (refreshPresenter != null)
            refreshPresenter.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled; every other result is ignored.
        if (resultCode == RESULT_OK && null != data) {
            switch (requestCode) {
                //易碎贴扫描回调
                case 8001:
                    String result = data.getStringExtra("SCAN_RESULT");
                    if (TextUtils.isEmpty(result)){
                        return;
                    }
                    mDelegate.setFragileCoe(result);
                    break;
                case 9026:
                    int type = data.getIntExtra("type", 0);
                    // Only types 2 and 3 reload; a missing extra reads as 0 and changes nothing.
                    if (type == 3 || type == 2) {
                        if (refreshPresenter != null) {
                            refreshPresenter.smartRefresh();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Called by InventoryDelegate through its interface; the result comes back in onActivityResult
     * under 8001.
     */
    @Override
    public void scanFragileCode() {
        Intent intent = new Intent(mContext, FragileLabelCaptureActivity.class);
        startActivityForResult(intent, 8001);
    }

    /**
     * 可用 || 不可用
     */
    public void onPutAwayClick(boolean available) {
        mDelegate.doPutAwayAvailableOrUnavailable(available, mInventoryInfo, new InventoryDelegate.InventoryOptionResultCallBack() {
            @Override
            public void onSuccess(InventoryItemEntity inventoryItem) {
                mInventoryInfo = inventoryItem;
                ToastUtils.showShort(R.string.sys_hint_success);
                refreshPresenter.smartRefresh();
            }
        });
    }

    /**
     * 入库 || 出库
     */
    public void onStorageClick(boolean inStorage) {
        mDelegate.doStockInOrOut(inStorage, mInventoryInfo, new InventoryDelegate.InventoryOptionResultCallBack() {
            @Override
            public void onSuccess(InventoryItemEntity inventoryItem) {
                mInventoryInfo = inventoryItem;
                ToastUtils.showShort(R.string.sys_hint_success);
                refreshPresenter.smartRefresh();
            }
        });
    }

    /**
     * 锁定 || 解锁
     */
    public void onLockClick(boolean lock) {
        mDelegate.doLockOrUnlock(lock, mInventoryInfo, new InventoryDelegate.InventoryOptionResultCallBack() {
            @Override
            public void onSuccess(InventoryItemEntity inventoryItem) {
                mInventoryInfo = inventoryItem;
                ToastUtils.showShort(R.string.sys_hint_success);
                refreshPresenter.smartRefresh();
            }
        });
    }

    /**
     * 入场 || 出场
     */
    public void onAppearClick(boolean isInSide) {
        mDelegate.doWareHouseInOrOut(mInventoryInfo, isInSide, new InventoryDelegate.InventoryOptionResultCallBack() {
            @Override
            public void onSuccess(InventoryItemEntity inventoryItem) {
                mInventoryInfo = inventoryItem;
                ToastUtils.showShort(R.string.sys_hint_success);
                refreshPresenter.smartRefresh();
            }
        });
    }

    /**
     * 绑定易碎贴
     */
    public void onFragiLabelClick() {
        // Unlike the operations above, this one reloads silently, and it toasts after starting the
        // reload.
        mDelegate.doUpdateFragile(mInventoryInfo, new InventoryDelegate.InventoryOptionResultCallBack() {
            @Override
            public void onSuccess(InventoryItemEntity inventoryItem) {
                mInventoryInfo = inventoryItem;
                requestRefresh();
                ToastUtils.showShort(R.string.sys_hint_success);
            }
        });

    }

    /**
     * index is the tapped banner position. Each path is turned into a full URL before the preview
     * opens, and the lazy stream is only collected when openExternalPreview is called.
     */
    public void previewImages(int index, List<String> dataList) {
        Stream<LocalMedia> localMediaStream = Stream.of(dataList).map(imagePath -> {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(ImageLoadRequest.getDomainUrlForce(imagePath));
            return localMedia;
        });
        PictureSelector.create(InventoryDetailsActivity.this)
                .themeStyle(R.style.picture_chioce_style)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .imageEngine(GlideEngine.createGlideEngine())
                .isNotPreviewDownload(true)
                .openExternalPreview(index, localMediaStream.collect(Collectors.toList()));
    }

    /**
     * Supplies the activity for CustomDialog.show and for InventoryDelegate through its interface.
     */
    @Override
    public AppCompatActivity getAppCompatActivity() {
        return this;
    }
}
