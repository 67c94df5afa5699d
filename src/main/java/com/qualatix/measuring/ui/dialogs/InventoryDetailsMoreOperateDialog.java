/*
 * Shows a bottom sheet of actions for one inventory item and reports the chosen action to a
 * listener. show stores the item and displays the dialog. It then sets each action row's label,
 * selected icon and visibility from the item's status, register status, putaway, lock, warehouse
 * and fragile-label fields. A click on a row reads back the label it was given and turns it into a
 * boolean for the matching listener method, so the labels set in show and the string resources
 * compared in onViewClicked must stay in step. Views are bound only in onCreate, which the first
 * show triggers.
 */
package com.qualatix.measuring.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.constant.EnumConstants.InventoryLockStatus;
import com.qualatix.measuring.domain.beans.constant.EnumConstants.InventoryPutawayStatus;
import com.qualatix.measuring.domain.beans.constant.EnumConstants.InventoryStatus;
import com.qualatix.measuring.domain.beans.constant.EnumConstants.InventoryWareHouseStatus;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.utils.ContextUtils;
import com.qualatix.measuring.utils.FormatUtils;

public class InventoryDetailsMoreOperateDialog extends Dialog {

    @BindView(R.id.img_putaway)
    ImageView imgPutaway;
    @BindView(R.id.tv_putaway)
    TextView tvPutaway;
    @BindView(R.id.ll_putaway)
    LinearLayout llPutaway;
    @BindView(R.id.img_lock)
    ImageView imgLock;
    @BindView(R.id.tv_lock)
    TextView tvLock;
    @BindView(R.id.ll_lock)
    LinearLayout llLock;
    @BindView(R.id.img_appear)
    ImageView imgAppear;
    @BindView(R.id.tv_appear)
    TextView tvAppear;
    @BindView(R.id.ll_appear)
    LinearLayout llAppear;
    @BindView(R.id.img_storage)
    ImageView imgStorage;
    @BindView(R.id.tv_storage)
    TextView tvStorage;
    @BindView(R.id.ll_storage)
    LinearLayout llStorage;
    @BindView(R.id.tv_fragi_label)
    TextView tvFragiLabel;
    @BindView(R.id.tv_audit)
    TextView tvAudit;

    /**
     * Item from the latest show call, passed unchanged to every listener callback; null until show
     * has run.
     */
    private InventoryItemEntity mInventory;
    /**
     * Optional; when it is null, a click only hides the dialog.
     */
    private OnOperateClickListener onOperateClickListener;

    /**
     * Applies the dialog style and layout, then stretches the window to full width with wrapped
     * height and pins it to the bottom of the screen; the null check skips sizing if there is no
     * window.
     */
    public InventoryDetailsMoreOperateDialog(Context context) {
        super(context, R.style.dialog_inventory_details_more_operate);
        setContentView(R.layout.dialog_inventory_details_more_operate);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields stay null until this runs, and Dialog calls onCreate only during the
        // first show, so no update method may run before that.
        ButterKnife.bind(this);
    }

    public void show(InventoryItemEntity mInventory) {
        this.mInventory = mInventory;
        // super.show() must come before the update calls below, because on the first call it
        // triggers onCreate, which binds the views they write to.
        super.show();
        // The display status is derived from both the item status and the register status;
        // mInventory must be non-null here.
        InventoryStatus inventoryStatus = InventoryStatus.getEnumByCode(mInventory.getStatus(), mInventory.getRegisterStatus());
        // 上架、锁车
        updatePutAwayUI(mInventory, inventoryStatus);
        updateLockUI(mInventory, inventoryStatus);
        // 入库、出库
        updateStorageUI(inventoryStatus);
        // 库内、库外
        updateAppearUI(mInventory);
        // 易碎品标签
        updateFragiLabel(mInventory, inventoryStatus);
        // 稽核
        updateAuditUI(inventoryStatus);
    }

    /**
     * The audit entry is hidden for every status, so its click branch in onViewClicked is not
     * reachable from a visible view.
     */
    private void updateAuditUI(InventoryStatus inventoryStatus) {
        tvAudit.setVisibility(View.GONE);
    }

    private void updateFragiLabel(InventoryItemEntity inventory, InventoryStatus inventoryStatus) {
        // ObjectUtils.isEmpty treats a null or empty fragile label as absent, giving the bind
        // text; any other value gives the change text.
        tvFragiLabel.setText(ContextUtils.getString(ObjectUtils.isEmpty(inventory.getFragileLabel()) ? R.string.inventory_opt_fragile_label_bind : R.string.inventory_opt_fragile_label_change));
        // The fragile-label entry appears only when the item is IN_STORAGE.
        tvFragiLabel.setVisibility(InventoryStatus.IN_STORAGE.equals(inventoryStatus) ? View.VISIBLE : View.GONE);
    }

    private void updateAppearUI(InventoryItemEntity inventory) {
        // equals is called on the constant's code, so a null warehouse status simply leaves the
        // icon unselected instead of throwing.
        imgAppear.setSelected(InventoryWareHouseStatus.OUTSIDE.getStatus().equals(inventory.getWareHouseStatus()));
        tvAppear.setText(FormatUtils.getInventoryWareHouseText(inventory.getWareHouseStatus()));
    }

    /**
     * For OUT_STORAGE the icon is selected and the label reads stock in, so a click later sends
     * true. For IN_STORAGE the label reads stock out and a click sends false. Any other status
     * hides the row.
     */
    private void updateStorageUI(InventoryStatus inventoryStatus) {
        imgStorage.setSelected(InventoryStatus.OUT_STORAGE.equals(inventoryStatus));
        tvStorage.setText(ContextUtils.getString(InventoryStatus.OUT_STORAGE.equals(inventoryStatus) ? R.string.inventory_opt_stock_in : R.string.inventory_opt_stock_out));
        llStorage.setVisibility(InventoryStatus.OUT_STORAGE.equals(inventoryStatus) || InventoryStatus.IN_STORAGE.equals(inventoryStatus) ? View.VISIBLE : View.GONE);
    }

    private void updateLockUI(InventoryItemEntity inventory, InventoryStatus inventoryStatus) {
        // The icon is selected when the lock status equals LOCK's code; the label text comes from
        // FormatUtils and decides the flag sent on click.
        imgLock.setSelected(InventoryLockStatus.LOCK.getStatus().equals(inventory.getLockStatus()));
        tvLock.setText(FormatUtils.getInventoryLockText(inventory.getLockStatus()));
        // Lock and putaway rows are shown only for IN_STORAGE items.
        llLock.setVisibility(InventoryStatus.IN_STORAGE.equals(inventoryStatus) ? View.VISIBLE : View.GONE);
    }

    private void updatePutAwayUI(InventoryItemEntity inventory, InventoryStatus inventoryStatus) {
        // The icon is selected when the putaway status equals NOTAVAILABLE's code.
        imgPutaway.setSelected(InventoryPutawayStatus.NOTAVAILABLE.getStatus().equals(inventory.getPutawayStatus()));
        tvPutaway.setText(FormatUtils.getInventoryPutawayText(inventory.getPutawayStatus()));
        llPutaway.setVisibility(InventoryStatus.IN_STORAGE.equals(inventoryStatus) ? View.VISIBLE : View.GONE);
    }

    /**
     * One handler serves every bound view; cancel and close match no case and only reach the hide
     * at the end.
     */
    @OnClick({R.id.ll_putaway, R.id.ll_lock, R.id.ll_appear, R.id.ll_storage, R.id.tv_fragi_label, R.id.tv_audit, com.xcxcar.pdi.R.id.tv_cancel, R.id.img_close})
    public void onViewClicked(View view) {
        if (onOperateClickListener != null) {
            switch (view.getId()) {
                case R.id.ll_putaway:
                    // The action comes from matching the current label against two string
                    // resources. A label that matches neither, for example one FormatUtils
                    // produced from an unknown status, sends no callback.
                    String putAwayText = (String) tvPutaway.getText();
                    if (TextUtils.equals(getContext().getText(R.string.inventory_opt_putaway_available), putAwayText)) {
                        onOperateClickListener.onPutAwayClick(mInventory, true);
                    } else if (TextUtils.equals(getContext().getText(R.string.inventory_opt_putaway_cancel), putAwayText)) {
                        onOperateClickListener.onPutAwayClick(mInventory, false);
                    }
                    break;
                case R.id.ll_lock:
                    String lockText = (String) tvLock.getText();
                    if (TextUtils.equals(getContext().getText(R.string.inventory_opt_lock_status_lock), lockText)) {
                        onOperateClickListener.onLockClick(mInventory, true);
                    } else if (TextUtils.equals(getContext().getText(R.string.inventory_opt_lock_status_unlock), lockText)) {
                        onOperateClickListener.onLockClick(mInventory, false);
                    }
                    break;
                case R.id.ll_appear:
                    String appearText = (String) tvAppear.getText();
                    if (TextUtils.equals(getContext().getText(R.string.inventory_opt_ware_hose_inside), appearText)) {
                        onOperateClickListener.onAppearClick(mInventory, true);
                    } else if (TextUtils.equals(getContext().getText(R.string.inventory_opt_ware_hose_outside), appearText)) {
                        onOperateClickListener.onAppearClick(mInventory, false);
                    }
                    break;
                case R.id.ll_storage:
                    // Example: an OUT_STORAGE item was labelled stock in by updateStorageUI, so
                    // this branch calls onStorageClick with true.
                    String storageText = (String) tvStorage.getText();
                    if (TextUtils.equals(getContext().getText(R.string.inventory_opt_stock_in), storageText)) {
                        onOperateClickListener.onStorageClick(mInventory, true);
                    } else if (TextUtils.equals(getContext().getText(R.string.inventory_opt_stock_out), storageText)) {
                        onOperateClickListener.onStorageClick(mInventory, false);
                    }
                    break;
                case R.id.tv_fragi_label:
                    onOperateClickListener.onFragiLabelClick(mInventory);
                    break;
                case R.id.tv_audit:
                    onOperateClickListener.onAuditClick(mInventory);
                    break;
            }
        }
        // Runs after every click, whether or not a listener is set or a label matched. It hides
        // the dialog rather than dismissing it, so the same instance can be shown again.
        hide();
    }

    public void setOnOperateClickListener(OnOperateClickListener onOperateClickListener) {
        this.onOperateClickListener = onOperateClickListener;
    }

    /**
     * Each boolean reports the action the row's label offered: true for putaway available, lock,
     * inside, and stock in; false for cancel putaway, unlock, outside, and stock out.
     */
    public interface OnOperateClickListener {
        void onPutAwayClick(InventoryItemEntity item, boolean putAway);

        void onLockClick(InventoryItemEntity item, boolean lock);

        void onAppearClick(InventoryItemEntity inventory, boolean status);

        void onStorageClick(InventoryItemEntity inventory, boolean status);

        void onFragiLabelClick(InventoryItemEntity inventory);

        void onAuditClick(InventoryItemEntity inventory);
    }
}
